/*
 * Builds HTML tables from one tab's data in a Cursor and shows each table in a new fixed-size
 * Swing window. Both view methods walk that tab's attributeNames, skip entries named "UD", stripe
 * rows by index and render the markup through a JLabel on a null-layout panel. viewDocument rates
 * each attribute High or Low from two sliders; viewText lists stored comments. Both need an
 * instance built with the Cursor constructor, since they read cursor without a null check.
 */
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ViewItems {
	/**
	 * Read by both view methods; stays null unless the Cursor constructor is used.
	 */
	Cursor cursor = null;
	JPanel panel = null;

	public ViewItems(JPanel selectedPanel) {
		panel = selectedPanel;
	}

	public ViewItems(Cursor cursor) {
		this.cursor = cursor;
	}

	public ViewItems() {
	}

	/**
	 * Each call opens a separate frame; tabIndex must be a valid first index into the cursor
	 * arrays.
	 */
	public void viewDocument(int tabIndex) {

		JFrame setupFrame = new JFrame("View Document");
		setupFrame.getContentPane().setBackground(Constants.backGround);
		JPanel panel1 = new JPanel();
		StringBuffer sbd = new StringBuffer();
		sbd.append("<HTML>");
		sbd.append("<BODY>");
		sbd.append("<TABLE border =1 bgcolor='#FFFFFF' width = '530' >");
		sbd.append("<TR BGCOLOR='#FFFFFF'>");
		sbd
				.append("<TD width ='20%'> HOT SPOTS  </TD>");
		sbd.append("<TD width ='20%'>Area</TD>");
		sbd
				.append("<TD width ='60%'>Score                                           </TD>");
		sbd.append("</TR>");
		String Score = "";
		// Only the Cursor constructor sets cursor, which this loop reads. sliders, sliders1 and
		// tabNames are read with the same tabIndex and i indexes.
		for (int i = 0; i < cursor.attributeNames[tabIndex].length; i++) {
			if ("UD".equalsIgnoreCase(cursor.attributeNames[tabIndex][i]))
				continue;
			// High only when both sliders exist and the first value is strictly greater, so 7
			// against 5 gives High while 5 against 5, or a missing slider, gives Low.
			if (cursor.sliders[tabIndex][i] != null
					&& cursor.sliders1[tabIndex][i] != null
					&& cursor.sliders[tabIndex][i].getValue() > cursor.sliders1[tabIndex][i]
							.getValue() )
				Score = "High";
			else
				Score = "Low";
			// Striping follows i, not the rows written, so when i=1 is a skipped "UD" entry, the
			// rows for i=0 and i=2 are both pink.
			if ((i % 2) == 0)
				sbd.append("<TR BGCOLOR='#FFCCFF'>");
			else
				sbd.append("<TR BGCOLOR='#FFFFFF'>");
			sbd.append("<TD>" + cursor.tabNames[tabIndex] + " </TD>");
			sbd.append("<TD>" + cursor.attributeNames[tabIndex][i] + " </TD>");
			sbd.append("<TD>" + Score + "</TD>");
			sbd.append("</TR>");
		}
		sbd.append("</TABLE>");
		sbd.append("</BODY>");
		sbd.append("</HTML>");
		// Swing renders label text that starts with <HTML> as HTML.
		JLabel docType = new JLabel(sbd.toString());
		docType.setBackground(Constants.backGround);
		docType.setBounds(1, 1, 540, 440);
		panel1.setSize(540, 440);
		// With a null layout, setBounds fixes positions, so a table taller than 440 pixels is
		// clipped with no scrolling.
		panel1.setLayout(null);
		panel1.add(docType);
		panel1.setBounds(1, 1, 540, 440);
		panel1.setBackground(Constants.backGround);
		setupFrame.setSize(550, 450);
		setupFrame.setLocation(350, 200);
		setupFrame.getContentPane().setLayout(null);
		setupFrame.getContentPane().add(panel1);
		// show() has the same effect as setVisible(true).
		setupFrame.show();
	}

	/**
	 * Same window and table layout as viewDocument, with comments in the third column; the frame
	 * opens at x=300 instead of 350.
	 */
	public void viewText(int tabIndex) {

		JFrame setupFrame = new JFrame("View Text");
		setupFrame.getContentPane().setBackground(Constants.backGround);
		JPanel panel1 = new JPanel();
		StringBuffer sbd = new StringBuffer();
		sbd.append("<HTML>");
		sbd.append("<BODY>");
		sbd.append("<TABLE border =1 bgcolor='#FFFFFF' width = '530' >");
		sbd.append("<TR BGCOLOR='#FFFFFF'>");
		sbd.append("<TD width ='20%'> 5P </TD>");
		sbd.append("<TD width ='20%'>Domain</TD>");
		sbd
				.append("<TD width ='60%'>Comment                                        </TD>");
		sbd.append("</TR>");
		for (int i = 0; i < cursor.attributeNames[tabIndex].length; i++) {
			if ("UD".equalsIgnoreCase(cursor.attributeNames[tabIndex][i]))
				continue;
			if ((i % 2) == 0)
				sbd.append("<TR BGCOLOR='#FFCCFF'>");
			else
				sbd.append("<TR BGCOLOR='#FFFFFF'>");
			sbd.append("<TD>" + cursor.tabNames[tabIndex] + " </TD>");
			sbd.append("<TD>" + cursor.attributeNames[tabIndex][i] + " </TD>");
			// A null comment gives a blank cell; string concatenation would otherwise print the
			// text "null".
			if (cursor.comments[tabIndex][i] != null)
				sbd.append("<TD>" + cursor.comments[tabIndex][i] + " </TD>");
			else
				sbd.append("<TD> </TD>");
			sbd.append("</TR>");
		}
		sbd.append("</TABLE>");
		sbd.append("</BODY>");
		sbd.append("</HTML>");
		JLabel docType = new JLabel(sbd.toString());
		docType.setBackground(Constants.backGround);
		docType.setBounds(1, 1, 540, 440);
		panel1.setSize(540, 440);
		panel1.setLayout(null);
		panel1.add(docType);
		panel1.setBounds(1, 1, 540, 440);
		panel1.setBackground(Constants.backGround);
		setupFrame.setSize(550, 450);
		setupFrame.setLocation(300, 200);
		setupFrame.getContentPane().setLayout(null);
		setupFrame.getContentPane().add(panel1);
		setupFrame.show();
	}

}
