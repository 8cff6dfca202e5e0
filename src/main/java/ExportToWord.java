/*
 * Builds an RTF report from the tool's tab panels. createWordDoc first saves a JPEG snapshot of
 * each panel in the system temp folder, then writes a cover page, an instructions page, a summary
 * page with the first tab's image and a graph image, and one page for each of five detail tabs
 * holding its image and a two-column table of attribute names and ticked comments. The constructor
 * only stores the panels and the Cursor whose tab names, attribute names, checkboxes and comments
 * drive the content, and it fixes the temp folder. Snapshot paths are built from that folder plus
 * each tab name, so the writes, the reads and the final deletes must agree. An exception along the
 * way makes createWordDoc return false.
 */
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.rtf.RtfFont;
import com.lowagie.text.rtf.RtfWriter2;
import com.lowagie.text.rtf.field.RtfPageNumber;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JPanel;

public class ExportToWord
{
	/**
	 * Indexed in step with cursor.tabNames: panels[i] is the panel snapshotted into the image file
	 * named after tabNames[i].
	 */
	JPanel panels[] = null;
	
	/**
	 * Source of every name, checkbox and comment in the report; its arrays are indexed by tab,
	 * then by attribute.
	 */
	Cursor cursor = null;
	
	/**
	 * Shared by the snapshot writes, the image reads and the final deletes, so all three build the
	 * same paths.
	 */
	String tempFolder = null;
	
	/**
	 * Only stores its arguments and resolves the temp folder; no file is touched until
	 * createWordDoc runs.
	 */
	public ExportToWord(JPanel panels[], Cursor cursor)
	{
		this.panels = panels;
		this.cursor = cursor;
		
		// Ends with a separator, so snapshot file names can be appended to it.
		tempFolder = new File(System.getProperty("java.io.tmpdir")) + File.separator;
		System.out.println(tempFolder);
	}
	
	/**
	 * The path is a folder, and the report goes to path + "/Maturity.rtf". Returns false when the
	 * report cannot be written.
	 */
	public boolean createWordDoc(String path)
	{
		// Declared outside the try so the failure handler can close the stream if it was opened.
		FileOutputStream out = null;
		try
		{
			File tempFile = null;
			Document document = null;
			try
			{
				document = new Document();
				// An existing Maturity.rtf in that folder is overwritten; a missing folder makes
				// the stream constructor throw, which leads to the false return just below.
				out = new FileOutputStream(path + "/Maturity.rtf");
				// Binds the document to the stream, so content added after open is written out as
				// RTF.
				RtfWriter2.getInstance(document, out);				
			}
			catch(IOException ex)
			{
				// Returns before any snapshot has been written.
				return false;
			}
			
			// Every tab is snapshotted before any image is read back, because the summary and
			// detail pages load these files by the same folder-plus-name paths.
			for(int i = 0; i< cursor.tabNames.length; i++)
				{
					CreateImages.createImage(panels[i] , tempFolder + cursor.tabNames[i] + ".jpeg");
				}				
				// One slot per detail tab handled by the loop further down.
				com.lowagie.text.Image imgs[] = new com.lowagie.text.Image[5];
	        	// A relative path, so the logo is found only when the program runs from the folder
	        	// that holds images.
	        	Image logoImage = Image.getInstance("images/logo.jpg");
	        			        
	        	// set the absolute position
		        logoImage.setAbsolutePosition(0F, 0F);
		        // Forced to 100 by 100 points whatever the logo's own proportions.
		        logoImage.scaleAbsolute(100F, 100F);
		        logoImage.setAlignment(Image.ALIGN_CENTER);
		        
		        Paragraph pageNumber = new Paragraph("");
				// The page number is an RTF field, so the word processor fills in each page's own
				// number.
				pageNumber.add(new RtfPageNumber());
				pageNumber.setAlignment("CENTER");
				
				// points per inch
				float inch = 72f;
				// Left and right margins are 1.25 in, which is 90 pt, and top and bottom are 72
				// pt; they are set before open so they apply from the first page.
				document.setMargins(1.25f * inch, 1.25f * inch, inch, inch);
				RtfFont footerFont = new RtfFont("Times New Roman", 8);
				StringBuffer footerMsg = new StringBuffer();
				footerMsg.append("Bluefield Consulting assumes no responsibility or liability for any injury, loss or damage incurred as a result of any use or");
				footerMsg.append("\n reliance upon the information and material contained within this document.");
				footerMsg.append("\n\n");
				footerMsg.append("Bluefield Consulting provides this document free of charge as a template and  has taken considerable care in preparing");
				footerMsg.append("\n information presented and exported from its toolsets and which are rendered in this report. However, Bluefield Consulting is");
				footerMsg.append("\n unable to provide any warranty concerning the accuracy or completeness of any information contained herein.");
				
				Paragraph footerText = new Paragraph(footerMsg.toString(), footerFont);
				footerText.setAlignment(Paragraph.ALIGN_LEFT);

				// Footer content in order: the centred page number, then the left-aligned notice.
				RtfHeaderFooter footer = new RtfHeaderFooter(new Element[] {pageNumber,footerText});
	            // Opened only after the writer binding and margins are in place, and before any
	            // element is added.
	            document.open();
	            document.setFooter(footer);
	                
 		        document.add(logoImage);
	        	
	        	document.add(new Paragraph("\n\n")); // The spaces
	        		        	
	        	RtfFont font1 = new RtfFont("Verdana", 32);
	        	// Cover title; each embedded newline starts a new line within the one 32 pt
	        	// paragraph.
	        	Paragraph p = new Paragraph("ENTERPRISE \n ARCHITECTURE \n MATURITY MODEL\n REPORT BASED ON THE \n 5PS", font1);
	        	p.setAlignment("CENTER");        	
	        	document.add(p);
	        	document.add(new Paragraph("\n\n\n\n"));
	        	
	        	RtfFont font2 = new RtfFont("Verdana", 18);
	        	Paragraph p1 = new Paragraph("A SIMPLE ENTERPRISE ARCHITECTURE \n TOOLSET GENERATED REPORT", font2);
	        	p1.setAlignment("CENTER");
	        	document.add(p1);
	        	// Ends the cover; page two follows with the heading, introduction and usage notes.
	        	document.newPage();
				
	        	StringBuffer page2HeadingText = new StringBuffer();
	        	page2HeadingText.append("\n\n");
	        	page2HeadingText.append("ENTERPRISE ARCHITECTURE(EA) \n");
	        	page2HeadingText.append("MATURITY ASSESMENT \n");
	        	
	        	RtfFont page2HeadingFont = new RtfFont("Verdana", 22);	        	
	        	Paragraph page2Heading = new Paragraph(page2HeadingText.toString(), page2HeadingFont);
	        	page2Heading.setAlignment(com.lowagie.text.Paragraph.ALIGN_CENTER);					        	
	        	document.add(page2Heading);
	        	
	        	
	        	// 11 pt body font, reused for the introduction, instructions, summary text and the
	        	// Comments Entered label.
	        	RtfFont page2Font = new RtfFont("Verdana", 11);
	        	Paragraph page2Heading1  = new Paragraph("CURSOR VIEW OF EA MATURITY", page2Font);	        	
	        	page2Heading1.setAlignment(com.lowagie.text.Paragraph.ALIGN_CENTER);		        	
				document.add(page2Heading1);
				
				StringBuffer paraText = new StringBuffer();
				paraText.append("\n\n\n");
				paraText.append("The 5 Ps  - Principles , Practices, Patterns, Process and Portfolio Management can provide an insight into the maturity of the Orgnaistational maturity levels of the Enterprise Architecture.");
				paraText.append("\n\n");
				paraText.append("On its own each P work stream adds value, but alone it is not a true mechanism or yardstick of the level of maturity.");
				paraText.append("\n\n");
				paraText.append("This document is generated via Bluefield Maturity tool \u2013 atool that is distributed free of charge and enables the user through engagement with stakholders to present a cursory view of the maturity of an Enterprise Architecture practice in the organisation.");
				paraText.append("\n\n");
				
				Paragraph pageText = new Paragraph(paraText.toString(), page2Font);
				pageText.setAlignment(com.lowagie.text.Paragraph.ALIGN_JUSTIFIED);			           	
		        document.add(pageText);
		        
		        // paraText is reused for each text block, so every block starts by clearing it;
		        // leftover text would otherwise run into the next paragraph.
		        paraText.delete(0, paraText.length());
		        paraText.append("-----------------------------------------------------------------------------------------------\n");
				paraText.append("HOW TO USE AND MODIFY THIS REPORT TEMPLATE\n");
				paraText.append("-----------------------------------------------------------------------------------------------\n\n");
				
				// Bold 9 pt, shared by every dashed section banner in the report.
				RtfFont pageSubHeadFont = new RtfFont("Verdana", 9, com.lowagie.text.Font.BOLD);
	        	Paragraph page2SubHead = new Paragraph(paraText.toString(), pageSubHeadFont);
	        	page2SubHead.setAlignment(com.lowagie.text.Paragraph.ALIGN_CENTER);		        	
	        	document.add(page2SubHead);
	        	
	        	Paragraph page2Text1  = new Paragraph("TO CREATE YOUR OWN VERSION OF THIS TEMPLATE:\n\n", new RtfFont("Verdana", 9));	        	
	        	page2Text1.setAlignment(com.lowagie.text.Paragraph.ALIGN_JUSTIFIED);					        	
				document.add(page2Text1);
				paraText.delete(0, paraText.length());		        
				
				paraText.append("\t 1.\tInsert your company name, address and other information in place of the text on the cover page.");				
				paraText.append("\n\n");
				paraText.append("\t 2.\tOn the File menu, click Save As. In the Save as type list, click Document Template.");
				paraText.append("\n\n");
				
				Paragraph page2Text2  = new Paragraph(paraText.toString(), page2Font);
				document.add(page2Text2);
				
				paraText.delete(0, paraText.length());
				paraText.append("-----------------------------------------------------------------------------------------------\n");
				paraText.append("HOW TO CREATE A REPORT \n");
				paraText.append("-----------------------------------------------------------------------------------------------\n\n");
						        	
	        	Paragraph page2SubHead2 = new Paragraph(paraText.toString(), pageSubHeadFont);
	        	page2SubHead2.setAlignment(com.lowagie.text.Paragraph.ALIGN_CENTER);		        	
	        	document.add(page2SubHead2);
	        	paraText.delete(0, paraText.length());
	        	paraText.append("This report is a direct export of the BFC Maturity Tool and is the export of the graphics entered in the tool.");
	        	Paragraph page2Text3  = new Paragraph(paraText.toString(), page2Font);
	        	document.add(page2Text3);
	        	// Page three holds the summary: the first tab's image, its explanation, then the
	        	// graph.
	        	document.newPage();
	        	
			    paraText.delete(0, paraText.length());
			    paraText.append("-----------------------------------------------------------------------------------------------\n");
	        	paraText.append("SUMMARY 5PS\n");
	        	paraText.append("-----------------------------------------------------------------------------------------------\n\n");
	        	paraText.append("\n\n\n\n");
	        	Paragraph page3Heading = new Paragraph(paraText.toString(), pageSubHeadFont);
	        	page3Heading.setAlignment(com.lowagie.text.Paragraph.ALIGN_CENTER);		        	
	        	document.add(page3Heading);
	        	
	        	// Summary.jpeg and Graph.jpeg must already exist in tempFolder. scaleToFit keeps
	        	// the aspect ratio within 450 x 800 pt, so a 900 x 600 image becomes 450 x 300.
	        	com.lowagie.text.Image img = com.lowagie.text.Image.getInstance(tempFolder + cursor.tabNames[0] + ".jpeg");
	        	
	        	// set the absolute position
				img.setAbsolutePosition(0F, 0F);
				img.scaleToFit(450F, 800F);
				document.add(img);
				
				
				paraText.delete(0, paraText.length());		        
				paraText.append("\n\n");
				paraText.append("The above scores represent the consolidation of all of the 5Ps to represent an indication of maturity within the Organisations Enterprise Architecture function.");
				paraText.append("\n\n");
				paraText.append("The above is an indication based on the scores awarded in the individual domains \u2013 these scores and can be modified by changing the scores in each domain");
				Paragraph page3Text  = new Paragraph(paraText.toString(), page2Font);
				page3Text.setAlignment(com.lowagie.text.Paragraph.ALIGN_CENTER);								
				document.add(page3Text);
				
				
				com.lowagie.text.Image img1 = com.lowagie.text.Image.getInstance(tempFolder + "Graph.jpeg");
	        	
	        	// set the absolute position
				img1.setAbsolutePosition(0F, 0F);
				img1.scaleToFit(450F, 800F);
				document.add(img1);				
				document.newPage();
				
				Paragraph pages = null;
			    String tabName = "";
				
				// Five detail tabs at indices 1 to 5, so tabNames, attributeNames, checkboxes and
				// comments must each hold at least six entries; index 0 is the summary tab already
				// shown.
				for(int i = 0; i< 5; i++)
				{
			        paraText.delete(0, paraText.length());
			        // Upper case is only for the banner; the image lookup below keeps the original
			        // case so it matches the file written earlier.
			        tabName = cursor.tabNames[i+1].toUpperCase();
			        paraText.append("-----------------------------------------------------------------------------------------------\n");
					paraText.append(tabName + "\n");
					paraText.append("-----------------------------------------------------------------------------------------------\n\n");
					paraText.append("\n\n\n");
					pages = new Paragraph(paraText.toString(), pageSubHeadFont);
					pages.setAlignment(com.lowagie.text.Paragraph.ALIGN_CENTER);
					document.add(pages);
					
					imgs[i] = com.lowagie.text.Image.getInstance(tempFolder + cursor.tabNames[i+1] + ".jpeg");
								        	
					// set the absolute position
					imgs[i].setAbsolutePosition(0F, 0F);
					imgs[i].scaleToFit(450F, 800F);			        	
					document.add(imgs[i]);
					
					document.add(new Paragraph("Comments Entered\n\n", page2Font));
					// Two columns, filled cell by cell and row after row, so each attribute must
					// add exactly two cells to keep names and comments on the same row.
					Table commentsTabel = new Table(2);
					// Stops one short of the end, so the last attribute of each tab never appears;
					// with 7 attributes, j runs from 0 to 5.
					for(int j = 0; j< (cursor.attributeNames[i+1].length - 1); j++)
					{															
						// Rows still named UD, the same names openFile hides, are left out of the
						// table.
						if(!("UD".equalsIgnoreCase(cursor.attributeNames[i+1][j])))
						{
							commentsTabel.addCell(cursor.attributeNames[i+1][j]);
						    
							// A comment is printed only when its checkbox is ticked; otherwise an
							// empty cell keeps the row two cells wide.
							if(cursor.checkboxes[i+1][j].isSelected())
						    {	
						    	commentsTabel.addCell(cursor.comments[i+1][j]);	    
							}
							else
							{
								commentsTabel.addCell("");
							}
						}	
					}
					document.add(commentsTabel);
					// Each detail tab gets its own page.
					document.newPage();
				}
				                         
                // Close Document 
                document.close();
                // Reached only after a successful close; it removes the snapshot file of each tab
                // and ignores whether each delete succeeds.
                for(int i = 0; i< cursor.tabNames.length; i++)
				{
					tempFile = new File(tempFolder + cursor.tabNames[i] + ".jpeg");
					tempFile.delete();
				}				          
                // true means the file is complete; both failure paths return false.
                return true;			
			}
		catch(Exception e)
		{
			// Print Error if there is a problem while creating Word Document, and let the file go.
			e.printStackTrace();
			// out is still null when the stream was never opened, hence the check.
			try
			{
				if(out != null) out.close();
			}
			catch(IOException ex)
			{
			}
			return false;
		}

	}//END of createWordDoc

}
