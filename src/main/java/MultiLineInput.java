import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * A modal comment editor. The constructor only stores the starting text, and
 * createAndDisplayControl builds the dialog and shows it.
 */
public class MultiLineInput extends JDialog implements ActionListener
{
	

	Cursor cursor;
	
	JButton ok = null;
	JButton cancel = null;
	JTextArea commentBox = null;
	JLabel label = null;
	String commentText = "";

	public MultiLineInput(Cursor parent, String msg)
	{
		// The dialog is modal, so setVisible(true) blocks until OK or Cancel hides it. After that,
		// getCommentText returns the result.
		super(parent, Constants.title, true);
		cursor = parent;
		if(msg != null)
			commentText = msg;
		
	}
	
	public void createAndDisplayControl()
	{
		
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		setResizable(false);
		setSize(380, 200);
		setBackground(Constants.backGround);
		Container controlsArea = getContentPane();
		// Null layout, so every control uses absolute bounds inside the 380 x 200 window.
		controlsArea.setLayout(null);

		label = new JLabel("Enter your Comment here");
		label.setBounds(10, 10, 200, 25);
		
		controlsArea.add(label);
		
		commentBox = new JTextArea(commentText);
		
		commentBox.setBounds(10, 35, 350, 100);
		
		commentBox.setBorder(BorderFactory.createLineBorder(Color.black));
		
		controlsArea.add(commentBox);
		
		ok = new JButton("OK");
		ok.setBounds(100,140,70, 25);
		controlsArea.add(ok);
		ok.addActionListener(this);
		
		cancel = new JButton("Cancel");
		cancel.setBounds(200,140,80, 25);
		controlsArea.add(cancel);
		cancel.addActionListener(this);
				
		setLocation(300, 300);
		setVisible(true);		
	}
	
	/**
	 * This method is used to capture any button click performed
	 */
	public void actionPerformed(ActionEvent event)
	{
		if(event.getSource() == ok)
		{
			// Only OK replaces commentText. Cancel or closing the window keeps the starting text,
			// which is msg or "" when msg is null.
			commentText = commentBox.getText();
			
			//Make this dialog Invisible
		    setVisible(false);
		}
		else if(event.getSource() == cancel)
		{
			//Make this dialog Invisible without storing the comment in the comment box
			setVisible(false);
		}		
	}
	
	/**
	 * This method is used to retrieve the comment entered in the Text Box
	 * @return 
	 */
	public String getCommentText()
	{
		return commentText;
	}
	
}
