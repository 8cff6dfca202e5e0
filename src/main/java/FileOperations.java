import java.awt.Color;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JOptionPane;

/**
 * This Class performs all the File Operation at the time of storing Tool Data, it writes and reads all the attributes required for new
 * instantiation of the tool 
 *
 **/
public class FileOperations
{
	/**
	 * Cursor object to access main GUI data
	 */
	Cursor cursor = null;
	
	/**
	 * File Operation Constructor
	 * @param cur
	 */
	public FileOperations(Cursor cur)
	{
		cursor = cur;
	}//end of FileOperations Constructor	
	
	/*
	 * This method is used to save tool data to a file specified by the user
	 * @param fileName : path of the file selected by the user at the time of saving the tool data
	 */
	public void saveFile(String fileName)
	{
		//Comment text with its new lines escaped
		String escapedComment = "";
		try
		{
			//Opening FileWriter to write data to File
			FileWriter fileWriter = new FileWriter (fileName);
			PrintWriter file = new PrintWriter(fileWriter);			
			
			// The last tab is not saved. Each attribute is written as five lines: opening tag,
			// Current-Value, Wanted-Value, Comment and closing tag. openFile reads by line
			// position, so this order must not change.
			for(int i=0; i< (cursor.tabNames.length -1); i++)
			{	
				//This stores the Tag (Tab Names in the GUI for Navigation)
				file.println("<"+cursor.tabNames[i]+">");
				for(int j = 0; j<cursor.attributeNames[i].length; j++)
				{
					file.println("<"+ cursor.attributeNames[i][j] + ">");
					//Stores the Current Value
					file.println("<Current-Value>" + cursor.sliders[i][j].getValue() + "</Current-Value>");
					//Stores the Wanted Value
					file.println("<Wanted-Value>" + cursor.sliders1[i][j].getValue() + "</Wanted-Value>");
					// Newlines are replaced so that each comment stays on one line. A null comment
					// is written as "null", which openFile treats as no comment.
					escapedComment = removeNewLine(cursor.comments[i][j]);
					
					file.println("<Comment>" + escapedComment + "</Comment>");					
					file.println("</"+cursor.attributeNames[i][j] + ">");
				}
				file.println("</" + cursor.tabNames[i] + ">");
			}
			//Text area content, kept on a single line
			file.println(removeNewLine(cursor.textArea.getText()));
			
			// Exactly six lines are written here, and openFile parses each one as an int.
			for(int i=0; i<6;i++)
			{
				//This stores the User defined property values
				file.println(cursor.userDefProp[i]);
			}
			//File close
			file.close();
			// PrintWriter keeps write errors to itself until asked.
			if(file.checkError())
			{
				throw new IOException("Could not write " + fileName);
			}
		}
		catch (IOException e)
		{
			//Print error if file writing fails, and tell the user
   			e.printStackTrace();		
   			JOptionPane.showMessageDialog(cursor, "Could not save the file.", Constants.title, JOptionPane.ERROR_MESSAGE);
		}
	}//END of saveFile	
	
	
	/**
	 * This method is used to read the saved tool data from a file which was selected by user to open
	 * @param fileName
	 */
	public void openFile(String fileName)
	{
		// The reader is closed however the reading ends.
		try (FileReader fileReader = new FileReader(fileName))
		{
			BufferedReader file = new BufferedReader(fileReader);
			String line = null;
			String aName = null;
			String comment = null;
			String restoredComment= null;

			int index1 = 0;
			int val = 0;
			
			
			// The reader depends on the saved line layout. Tag names are not checked; only the
			// attribute name is taken from its line.
			for(int i=0; i< (cursor.tabNames.length -1); i++)
			{	
				//Reading and ignoring Tab Names Tag Data
				line = file.readLine();
				for(int j = 0; j<cursor.attributeNames[i].length; j++)
				{
					//Reading Attribute Name Tag
					line = file.readLine();
					// Strips the angle brackets, so "<Cost>" becomes "Cost".
					aName = line.substring(1, line.length()-1);
					
					//Reading Current Value Tag
					line = file.readLine();
					index1 = line.indexOf("</");
					// 15 is the length of "<Current-Value>". The value runs up to the closing tag.
					val = Integer.parseInt(line.substring(15, index1));
					//Current Slider value is restored
					cursor.sliders[i][j].setValue(val);
						
					//Reading Wanted Value Tag					
					line = file.readLine();
					index1 = line.indexOf("</");
					// 14 is the length of "<Wanted-Value>".
					val = Integer.parseInt(line.substring(14, index1));
					//Wanted Slider value is restored
					cursor.sliders1[i][j].setValue(val);
												
					//Reading Comment Tag
					line = file.readLine();
					index1 = line.indexOf("</");
					// 9 is the length of "<Comment>". The text ends at the first "</", so a
					// comment that contains "</" comes back cut short.
					comment = line.substring(9, index1);
					
					//Storing Attribute Name and Restoring it to the GUI
					cursor.attributeNames[i][j] =  aName;
					// Only user-defined slots get their label text restored, and their row shown.
					if(MyUtils.userDefinedProperty(cursor, i, j))
					{
						cursor.labels[i][j].setForeground(Color.black);
						cursor.labels[i][j].setText(aName);
						cursor.showHideProperty(i, j, true);
					}
					
					
					//Storing Comments and Restoring it to the GUI
					if(!(comment.equalsIgnoreCase("null") || comment.equalsIgnoreCase("")))
					{
						// displayCommentBox is false only while the checkbox is being ticked from
						// code.
						cursor.displayCommentBox = false;
						cursor.checkboxes[i][j].setSelected(true);
						cursor.displayCommentBox = true;
						restoredComment = addNewLine(comment);
						cursor.comments[i][j] = restoredComment;
					}
					
					//Checking for User defined Attribute
					if(aName.equalsIgnoreCase("UD"))
					{
						cursor.showHideProperty(i, j, false);
					}
							
					//reading the tag end
					line = file.readLine();
						
				}//end of inner loop i.e. Attribute Names
				
				//reading tabNames ending Tag
				line = file.readLine();
								
			}//end of outer loop i.e. Tab Names
			
			//Reading and restoring the text area content
			line = file.readLine();
			cursor.textArea.setText(addNewLine(line));
			
			for(int i=0; i<6;i++)
			{		//reading the user defined property values from the file into the global array
					line = file.readLine();
				    // A line that is not a number throws NumberFormatException, which this method
				    // does not catch.
				    cursor.userDefProp[i] = Integer.parseInt(line);
			}
			
			//File Close
			file.close();
		}
		catch(IOException e)
		{
			//Print Error if file reading fails, and tell the user
   			e.printStackTrace();		
   			JOptionPane.showMessageDialog(cursor, "Could not read the file.", Constants.title, JOptionPane.ERROR_MESSAGE);
		}		
	}//END of openFile
	
	/**
	 * This method replaces the actual Enter(New Lines) character in a comment to special character that will be retained when storing to a file
	 * @param oldString
	 * @return
	 */
	private String removeNewLine(String oldString)
	{
		String newLine = null;
		// A null input returns null.
		if(oldString != null)
		{
			// A comment that already contains "@@@@@" comes back with a newline in that place.
			newLine = oldString.replaceAll("\n", "@@@@@");
		}
		return newLine;		
	}//END of removeNewLine
	
	/**
	 * This method replaces the special characters added in place of new Lines to the original comment while reading a file
	 * @param oldString
	 * @return
	 */
	private String addNewLine(String oldString)
	{
		String newLine = null;
		if(oldString != null)
		{
			newLine = oldString.replaceAll("@@@@@", "\n");
		}
		return newLine;
		
	}//END of addNewLine
}
