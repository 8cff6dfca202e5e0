import java.awt.Color;
import java.awt.Font;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * This class shows the help option in the S-EA-T Tool.  
 *
 **/
public class SEATHelp
{
	/**
	 * The parent window for the modal help dialog.
	 */
	Cursor cursor = null;
	
	/**
	 * Default constructor 
	 * @param cursor
	 */
	public SEATHelp(Cursor cursor)
	{
		this.cursor = cursor;
	}//END of Constructor
	
	/**
	 * This method displays a message in the Tool if a user clicks on Help from Menu.
	 */
	public void showHelp()
	{
		// Modal, so showHelp returns only after the window is closed.
		JDialog helpWindow = new JDialog(cursor,  Constants.title, true);
		StringBuffer helpText = new StringBuffer();
		// JLabel renders text that starts with "<HTML>" as HTML. The link is displayed but does
		// not respond to clicks in a JLabel.
		helpText.append("<HTML>");
	    helpText.append("<CENTER>");
	    helpText.append("<B>");
	    helpText.append("Maturity Estimation Simplification");
	    helpText.append("</B>");
	    helpText.append("<BR>");
	    helpText.append("A  Simple Enterprise Architecture Toolset  (S-EA-T) Component");
	    helpText.append("<BR>");
	    helpText.append("<BR>");
	    helpText.append("This product is not for re-sale and is distributed Free of Charge for ");
	    helpText.append("<BR>");
	    helpText.append("academic use only.");
	    helpText.append("<BR>");
	    helpText.append("<BR>");
	    
	    helpText.append("Visit <A HREF='http://www.bluefield.example'>http://www.bluefield.example</A> for terms and condition of use.");	 
	    helpText.append("<BR>");
	    helpText.append("<BR>");
	    helpText.append("Copyright \u00a9Bluefield Consulting (UK) 2008");
	    helpText.append("<BR>");
	    helpText.append("All rights reserved.");
	    helpText.append("</CENTER>");
	    helpText.append("<HTML>");
	    
	    	    
		JLabel helpMsg = new JLabel(helpText.toString());
		helpMsg.setBounds(10, 10, 390, 250);
		helpMsg.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		helpMsg.setBackground(Color.white);
		
		helpWindow.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		helpWindow.setResizable(false);
		helpWindow.setSize(400, 300);
		helpWindow.setLocation(350, 250);
		// Null layout, so the label's bounds place it inside the 400 x 300 window.
		helpWindow.getContentPane().setLayout(null);
		helpWindow.getContentPane().setBackground(Color.white);
		helpWindow.getContentPane().add(helpMsg);
		
		helpWindow.setVisible(true);
		
	}//END of showHelp()
	
	/**
	 * This method is used to display the users guide.
	 */
	public void showAbout()
	{
		// Relative path with backslashes, resolved against the working directory.
		String file = "seat\\matmodel\\EAM User Guide.pdf";
        try
        {
            // Hands the file to rundll32, which is found only on Windows. exec returns at once,
            // and an IOException is thrown only when the command cannot be started.
            Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + file);
        }
        catch (IOException ex)
        {
        	//Displaying error while opening users guide
            ex.printStackTrace();            
        }         
	}//END of showAbout()

}
