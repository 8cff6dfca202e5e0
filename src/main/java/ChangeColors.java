/*
 * Modal dialog that lets the user pick seven display colours (text, small cursor, big cursor,
 * background and three graph colours) and apply them to the program-wide Constants. Each row's
 * Change button stores which colour is being edited in optionSelected and opens a nested modal
 * JColorChooser dialog. That dialog's OK writes the pick into the matching working field, and the
 * row's swatch is refreshed once the nested dialog closes. The outer OK copies all seven working
 * colours into Constants, then recolours the owning Cursor window's labels, panels, sliders and
 * checkboxes; the outer Cancel only hides. A single actionPerformed handles every button and tells
 * them apart by event source.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Every button in both this dialog and the nested chooser dialog registers this instance as its
 * listener, so all clicks arrive in the one actionPerformed below.
 */
public class ChangeColors extends JDialog implements ActionListener{
  JLabel             textColorsLabel            ;
  JLabel             smallCursorColorLabel      ;
  JLabel             bigCursorCoolrLabel        ;
  JLabel             backgroundColorLabel    ;
  JButton            textColorsButton           ;
  JButton            smallCursorColorButton     ;
  JButton            bigCursorColorButton       ;
  JButton            backgroundColorButton   ;
  JColorChooser      colorChooser               ;
  DrawingSquare      textColorSquare            ;
  DrawingSquare      smallCursorColorSquare     ;
  DrawingSquare      bigCursorColorSqaure          ;
  DrawingSquare      backgroundColorSquare  ;
  /**
   * Working copies of the colours being edited. The constructor seeds them from Constants, the
   * chooser's OK overwrites one of them, and only the outer OK copies them back into Constants.
   */
  Color              textColor                  ;
  Color              smallCursorColor           ;
  Color              bigCursorColor         ;
  Color              backgroundColor         ;
  JButton            colorChooserOk             ;
  JButton            colorChooserCancel         ;
  JButton            ok                         ;
  JButton            cancel                     ;
  JLabel             graphOuterLabel            ;
  JLabel             graphExpectedLabel            ;
  JLabel             graphCurrentLabel            ;
  JButton            graphOuterButton           ;
  JButton            graphExpectedButton       ;
  JButton            graphCurrentButton          ;
  DrawingSquare      graphOuterSquare           ;
  DrawingSquare      graphExpectedSquare      ;
  DrawingSquare      graphCurrentSqaure            ;
  /**
   * Working copies of the three graph colours, handled the same way as the four above.
   */
  Color              graphOuterColor            ;
  Color              graphExpectedColor   ;
  Color              graphCurrentColor   ;
  /**
   * Replaced by a new dialog on every showColorSelect call, so colorChooser, colorChooserOk and
   * colorChooserCancel always refer to the most recently opened chooser.
   */
  JDialog            colorFrame                 ;
  /**
   * Top-left origin of the absolute layout grid: 50 and 20, set in the constructor. Every label,
   * swatch and button position is an offset from these.
   */
  int XPOSITION                             ;
  int YPOSITION                             ;
  /**
   * Tag naming the colour that the chooser's OK should overwrite. Each Change branch sets it
   * before opening the chooser. It starts empty, and in that state the chooser's OK changes no
   * field.
   */
  String optionSelected = "";
  /**
   * Owning window. It is also the target of changeAllControlsColors when OK is pressed.
   */
  Cursor cursor = null;

   /**
    * The true flag makes the dialog modal over the Cursor window. The whole component tree is
    * built here, but the dialog is not shown until showColorsWindow.
    */
   public ChangeColors(Cursor frame){
       super(frame,"Change Color",true);
       textColorsLabel            = null ;
       smallCursorColorLabel      = null ;
       bigCursorCoolrLabel        = null ;
       backgroundColorLabel    = null ;
       textColorsButton           = null ;
       smallCursorColorButton     = null ;
       bigCursorColorButton       = null ;
       backgroundColorButton   = null ;
       colorChooser               = null ;
       textColorSquare            = null ;
       smallCursorColorSquare     = null ;
       bigCursorColorSqaure          = null ;
       backgroundColorSquare  = null ;
       // Seeding from the current Constants values means that rows the user never touches are
       // written back unchanged when OK copies all seven colours.
       textColor                  = Constants.labelColor;
       smallCursorColor           = Constants.smallCursorColor;
       bigCursorColor         = Constants.bigCursorColor ;
       backgroundColor         = Constants.backGround;
       colorChooserOk             = null ;
       colorChooserCancel         = null ;
       ok                         = null ;
       cancel                     = null ;
       graphOuterLabel            = null ;
       graphExpectedLabel            = null ;
       graphCurrentLabel            = null ;
       graphOuterButton           = null ;
       graphExpectedButton       = null ;
       graphCurrentButton          = null ;
       graphOuterSquare           = null ;
       graphExpectedSquare      = null ;
       graphCurrentSqaure            = null ;
       graphOuterColor             = Constants.graphOuterColor;
       graphExpectedColor
                                  = Constants.graphExpectedColor;
       graphCurrentColor
                                  =Constants.graphCurrentColor;
       colorFrame                 = null ;
       XPOSITION                              = 50;
       YPOSITION                              = 20;
       cursor = frame;
       // Layout depends on XPOSITION and YPOSITION, so it must run after they are assigned above.
       createColorsWindow();
   }
 /**
  * Builds a 400x400 absolute-layout panel with seven rows spaced 45 px apart. Each row has a label
  * at x=50 (100 wide), a 20x20 swatch at x=170 and a Change button at x=220 (100 wide). An OK and
  * Cancel pair sits beneath the rows.
  */
 public void createColorsWindow(){
   JPanel colorsPanel = new JPanel(false);
   // With a null layout nothing sizes the children, so each one needs its own setBounds call. A
   // component without bounds stays zero-sized and does not appear.
   colorsPanel.setLayout(null);
   getContentPane().setBackground(Constants.backGround);
   colorsPanel.setBackground(Constants.backGround);
   textColorsLabel = new JLabel("Text");
   textColorsLabel.setForeground(textColor);
   smallCursorColorLabel = new JLabel("Small Cursor");
   bigCursorCoolrLabel = new JLabel("Big Cursor");
   backgroundColorLabel = new JLabel("Back ground");
   smallCursorColorLabel.setForeground(textColor);
   bigCursorCoolrLabel.setForeground(textColor);
   backgroundColorLabel.setForeground(textColor);
   graphOuterLabel = new JLabel("Graph Outer line");
   graphExpectedLabel = new JLabel("Graph Expected");
   graphCurrentLabel = new JLabel("Graph Current");
   graphOuterLabel.setForeground(textColor);
   graphExpectedLabel.setForeground(textColor);
   graphCurrentLabel.setForeground(textColor);
   // Row k sits at YPOSITION + 45*k. For example, the seventh row (k=6) is at 20 + 270 = 290 and,
   // being 25 tall, ends at 315.
   textColorsLabel.setBounds(XPOSITION,YPOSITION,100,25);
   smallCursorColorLabel.setBounds(XPOSITION,YPOSITION+45,100,25);
   bigCursorCoolrLabel.setBounds(XPOSITION,YPOSITION+90,100,25);
   backgroundColorLabel.setBounds(XPOSITION,YPOSITION+135,100,25);
   graphOuterLabel.setBounds(XPOSITION,YPOSITION+180,100,25);
   graphExpectedLabel.setBounds(XPOSITION,YPOSITION+225,100,25);
   graphCurrentLabel.setBounds(XPOSITION,YPOSITION+270,100,25);
   colorsPanel.add(graphOuterLabel);
   colorsPanel.add(graphExpectedLabel);
   colorsPanel.add(graphCurrentLabel);
   colorsPanel.add(textColorsLabel);
   colorsPanel.add(smallCursorColorLabel);
   colorsPanel.add(bigCursorCoolrLabel);
   colorsPanel.add(backgroundColorLabel);
   // Swatches start from the current colours, and actionPerformed later repaints them with the
   // working colour after each chooser closes.
   textColorSquare = new DrawingSquare(Constants.labelColor);
   textColorSquare.setBounds(XPOSITION+120,YPOSITION,20,20);
   colorsPanel.add(textColorSquare);
   smallCursorColorSquare = new DrawingSquare(Constants.smallCursorColor);
   smallCursorColorSquare.setBounds(XPOSITION+120,YPOSITION+45,20,20);
   colorsPanel.add(smallCursorColorSquare);
   bigCursorColorSqaure = new DrawingSquare(Constants.bigCursorColor);
   bigCursorColorSqaure.setBounds(XPOSITION+120,YPOSITION+90,20,20);
   colorsPanel.add(bigCursorColorSqaure);
   backgroundColorSquare = new DrawingSquare(Constants.backGround);
   backgroundColorSquare.setBounds(XPOSITION+120,YPOSITION+135,20,20);
   colorsPanel.add(backgroundColorSquare);
   graphOuterSquare = new DrawingSquare(graphOuterColor);
   graphOuterSquare.setBounds(XPOSITION+120,YPOSITION+180,20,20);
   colorsPanel.add(graphOuterSquare);
   graphExpectedSquare = new DrawingSquare(graphExpectedColor);
   graphExpectedSquare.setBounds(XPOSITION+120,YPOSITION+225,20,20);
   colorsPanel.add(graphExpectedSquare);
   graphCurrentSqaure = new DrawingSquare(graphCurrentColor);
   graphCurrentSqaure.setBounds(XPOSITION+120,YPOSITION+270,20,20);
   colorsPanel.add(graphCurrentSqaure);
   textColorsButton = new JButton("Change");
   smallCursorColorButton = new JButton("Change");
   bigCursorColorButton = new JButton("Change");
   backgroundColorButton = new JButton("Change");
   graphOuterButton = new JButton("Change");
   graphExpectedButton = new JButton("Change");
   graphCurrentButton = new JButton("Change");
   // All seven buttons share one label, "Change", so they can only be told apart by identity in
   // actionPerformed, not by their action command text.
   textColorsButton.addActionListener(this);
   smallCursorColorButton.addActionListener(this);
   bigCursorColorButton.addActionListener(this);
   backgroundColorButton.addActionListener(this);
   graphOuterButton.addActionListener(this);
   graphExpectedButton.addActionListener(this);
   graphCurrentButton.addActionListener(this);
   textColorsButton.setBounds(XPOSITION+170,YPOSITION,100,25);
   smallCursorColorButton.setBounds(XPOSITION+170,YPOSITION+45,100,25);
   bigCursorColorButton.setBounds(XPOSITION+170,YPOSITION+90,100,25);
   backgroundColorButton.setBounds(XPOSITION+170,YPOSITION+135,100,25);
   graphOuterButton.setBounds(XPOSITION+170,YPOSITION+180,100,25);
   graphExpectedButton.setBounds(XPOSITION+170,YPOSITION+225,100,25);
   graphCurrentButton.setBounds(XPOSITION+170,YPOSITION+270,100,25);
   colorsPanel.add(textColorsButton);
   colorsPanel.add(smallCursorColorButton);
   colorsPanel.add(bigCursorColorButton);
   colorsPanel.add(backgroundColorButton);
   colorsPanel.add(graphOuterButton);
   colorsPanel.add(graphExpectedButton);
   colorsPanel.add(graphCurrentButton);
   ok = new JButton("OK");
   cancel = new JButton("Cancel");
   ok.addActionListener(this);
   cancel.addActionListener(this);
   // YPOSITION+310 = 330 places OK and Cancel just under the last row, which ends at 315.
   ok.setBounds(XPOSITION+50,YPOSITION+310,60,25);
   cancel.setBounds(XPOSITION+150,YPOSITION+310,80,25);
   colorsPanel.add(ok);
   colorsPanel.add(cancel);
   colorsPanel.revalidate();
   colorsPanel.repaint();
   // Closing from the title bar only hides the dialog and writes nothing to Constants, so it acts
   // like Cancel, and the same instance can be shown again.
   setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
   setResizable(false);
   setSize(400,400);
   setLocation(350,250);
   // The content pane also uses a null layout, so the panel needs the explicit bounds set on the
   // next line in order to appear.
   getContentPane().setLayout(null);
   colorsPanel.setBounds(1,1,399,399);
   getContentPane().add(colorsPanel);
 }//end of createColorsWindow method
 /**
  * The dialog is modal, so this call does not return until OK, Cancel or the close button hides
  * it.
  */
 public void showColorsWindow(){
    show();
 }//end of showColorsWindow method
 /**
  * Builds a fresh modal chooser dialog owned by this dialog. Because it is modal, show() blocks,
  * and the Change branch that called this method resumes only after the chooser's OK or Cancel
  * hides it.
  */
 public void showColorSelect(){
   colorFrame = new JDialog(this,"Select Color",true);
   colorChooserOk = new JButton("OK");
   colorChooserCancel = new JButton("Cancel");
   colorFrame.getContentPane().setLayout(null);
   colorFrame.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);

    colorFrame.getContentPane().setBackground(Constants.backGround);
   colorFrame.setResizable(false);
   colorFrame.setSize(470,400);
   colorFrame.setLocation(250,150);
   // The chooser always opens on blue, whatever colour the row currently holds.
   colorChooser = new JColorChooser(java.awt.Color.blue);
   colorChooser.setBackground(Constants.backGround);
   colorChooser.setForeground(Constants.backGround);
   // The chooser fills a 450x310 area inside the 470x400 dialog. The two buttons sit below it at
   // y=330.
   colorChooser.setBounds(10,10,450,310);
   colorChooserOk.setBounds(100,330,60,30);
   colorChooserCancel.setBounds(200,330,80,30);
   colorFrame.getContentPane().add(colorChooser);
   colorFrame.getContentPane().add(colorChooserOk);
   // These new buttons also report to this instance. Their fields were just reassigned, so the
   // source comparisons in actionPerformed match this chooser's buttons.
   colorChooserOk.addActionListener(this);
   colorChooserCancel.addActionListener(this);
   colorFrame.getContentPane().add(colorChooserCancel);
   colorFrame.show();
 }//end of showColorSelect method
 /**
  * Handles three groups of buttons: the seven Change buttons, the chooser's OK and Cancel, and
  * this dialog's OK and Cancel. The chooser's events are processed inside the nested modal loop
  * while a Change branch is still waiting in showColorSelect.
  */
 public void actionPerformed(ActionEvent ae){
   if(ae.getSource() == textColorsButton){
      // The tag must be set before the chooser opens, because the chooser's OK branch reads it to
      // decide which field to overwrite.
      optionSelected = "TEXT";
      showColorSelect();
      // Runs only after the chooser has closed. If the user cancelled there, textColor is
      // unchanged and the swatch is simply redrawn in the same colour.
      textColorsLabel.setForeground(textColor);
      textColorSquare.setBackground(textColor);
      textColorSquare.repaint();
   }
   else if(ae.getSource() == smallCursorColorButton){
      optionSelected = "SMALL_CURSOR";
      showColorSelect();
      // Every row's label is refreshed with the working text colour, not the row's own colour. The
      // swatch is the part that shows the row's colour.
      smallCursorColorLabel.setForeground(textColor);
      smallCursorColorSquare.setBackground(smallCursorColor);
      smallCursorColorSquare.repaint();
   }
   else if(ae.getSource() == bigCursorColorButton){
      optionSelected = "BIG_CURSOR";
      showColorSelect();
      bigCursorCoolrLabel.setForeground(textColor);
      bigCursorColorSqaure.setBackground(bigCursorColor);
      bigCursorColorSqaure.repaint();
   }
   else if(ae.getSource() == backgroundColorButton){
      optionSelected = "BACKGROUND";
      showColorSelect();
      backgroundColorLabel.setForeground(textColor);
      backgroundColorSquare.setBackground(backgroundColor);
      backgroundColorSquare.repaint();
   }
   else if(ae.getSource() == graphOuterButton){
      optionSelected = "OUTER";
      showColorSelect();
      graphOuterLabel.setForeground(textColor);
      graphOuterSquare.setBackground(graphOuterColor);
      graphOuterSquare.repaint();
   }
   else if(ae.getSource() == graphExpectedButton){
      optionSelected = "EXPECTED";
      showColorSelect();
      graphExpectedLabel.setForeground(textColor);
      graphExpectedSquare.setBackground(graphExpectedColor);
      graphExpectedSquare.repaint();
   }
   else if(ae.getSource() == graphCurrentButton){
      optionSelected = "CURRENT";
      showColorSelect();
      graphCurrentLabel.setForeground(textColor);
      graphCurrentSqaure.setBackground(graphCurrentColor);
      graphCurrentSqaure.repaint();
   }
   else if(ae.getSource() == colorChooserOk){
       // Matches the tags set by the Change branches. If no tag matches, no field changes, but the
       // chooser is still hidden below.
       if(optionSelected.equalsIgnoreCase("TEXT")){
           textColor = colorChooser.getColor();
       }
       else if(optionSelected.equalsIgnoreCase("SMALL_CURSOR")){
           smallCursorColor = colorChooser.getColor();
       }
       else if(optionSelected.equalsIgnoreCase("BIG_CURSOR")){
           bigCursorColor = colorChooser.getColor();
       }
       else if(optionSelected.equalsIgnoreCase("BACKGROUND")){
           backgroundColor = colorChooser.getColor();
       }
       else if(optionSelected.equalsIgnoreCase("OUTER")){
           this.graphOuterColor = colorChooser.getColor();
       }
       else if(optionSelected.equalsIgnoreCase("EXPECTED")){
           this.graphExpectedColor = colorChooser.getColor();
       }
       else if(optionSelected.equalsIgnoreCase("CURRENT")){
           this.graphCurrentColor = colorChooser.getColor();
       }
       // Hiding ends the chooser's modal show(), which lets the waiting Change branch go on to
       // repaint its swatch.
       colorFrame.hide();
   }
   else if(ae.getSource() == colorChooserCancel){
       // Leaves every working colour as it was.
       colorFrame.hide();
   }
   else if(ae.getSource() == ok){
       // Constants must be written before changeAllControlsColors runs, because that method reads
       // labelColor and backGround from Constants rather than from these fields.
       Constants.labelColor = textColor;
       Constants.smallCursorColor = smallCursorColor;
       Constants.bigCursorColor = bigCursorColor;
       Constants.backGround = backgroundColor;
       Constants.graphOuterColor = graphOuterColor;
       Constants.graphExpectedColor = graphExpectedColor;
       Constants.graphCurrentColor = graphCurrentColor;
       // Only the label and background colours are pushed to Cursor's components here. DrawGraph
       // reads the graph colours from Constants on every paint, so those show up at its next
       // repaint.
       changeAllControlsColors(cursor);//calling method to change all the labels and other
       //components background color to the selected one
       setVisible(false);
   }
   else if(ae.getSource() == cancel){
       //no need to do any changes just hide this window
       setVisible(false);
   }
 }//end of actionPerformed method
 /**
  * Walks Cursor's component arrays and applies Constants.labelColor to label text and
  * Constants.backGround to panels, sliders and checkboxes, skipping null entries. Several arrays
  * must have at least 7 entries, and the slider and checkbox arrays at least 6x12, because the
  * loop bounds are fixed.
  */
 private void changeAllControlsColors(Cursor cursor) {
   for(int i=0; i<cursor.labels.length;i++){
       for(int j=0; j<cursor.labels[i].length; j++){
           // The column at attributeNames[i].length - 1 is left untouched in each row. For
           // example, if row i has 9 attribute names, column 8 keeps its current colour.
           if(cursor.labels[i][j] !=null && j!=cursor.attributeNames[i].length -1){
               cursor.labels[i][j].setForeground(Constants.labelColor);
           }
       }
   }
   // The fixed bound of 7 requires panels, mainPanel, criteriaPanel and positionsPanel to each
   // hold at least 7 entries.
   for(int i=0; i<7;i++){
      if(cursor.panels[i] != null) cursor.panels[i].setBackground(Constants.backGround);
      if(cursor.mainPanel[i] != null) cursor.mainPanel[i].setBackground(Constants.backGround);
      if(cursor.avgPanel[i] != null);
      if(cursor.criteriaPanel[i] != null) cursor.criteriaPanel[i].setBackground(Constants.backGround);
      if(cursor.positionsPanel[i] != null) cursor.positionsPanel[i].setBackground(Constants.backGround);
   }
   // The fixed 6x12 grid requires sliders, sliders1 and checkboxes to be at least that size, and
   // attributeNames to have at least 6 rows.
   for(int i=0; i<6; i++){
       for(int j=0; j<12; j++){
           // Uses the same last-column skip rule as the labels loop above.
           if(cursor.sliders[i][j] != null && j!=cursor.attributeNames[i].length -1){
               cursor.sliders[i][j].setBackground(Constants.backGround);
           }
           if(cursor.sliders1[i][j] != null && j!=cursor.attributeNames[i].length -1){
               cursor.sliders1[i][j].setBackground(Constants.backGround);
           }
           if(cursor.checkboxes[i][j] != null && j!=cursor.attributeNames[i].length -1){
               cursor.checkboxes[i][j].setBackground(Constants.backGround);
           }
       }
   }
}//end of changeAllControlsColors method

}//end of ChangeColors class
