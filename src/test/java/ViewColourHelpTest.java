/*
 * Checks the View frames, the Change Color dialog and the Help message. View Document lists the
 * selected tab's ratings as High or Low and View Text its comments, both as HTML table rows with
 * "UD" slots left out, and Summary has no comments to view. Colour picks apply on OK, reach the
 * drawn graph, and are dropped on Cancel. Since the colour fields in Constants are static and
 * shared by every test, they are saved before each test and put back after it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import javax.swing.JColorChooser;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ViewColourHelpTest {
    Cursor cursor;
    Color[] colours;

    @Before
    public void newModel() {
        cursor = Program.fresh();
        // Saved here and restored in restoreColours, so later tests paint with the normal colours.
        colours = new Color[] {Constants.labelColor, Constants.graphExpectedColor, Constants.graphCurrentColor};
    }

    @After
    public void restoreColours() {
        Constants.labelColor = colours[0];
        Constants.graphExpectedColor = colours[1];
        Constants.graphCurrentColor = colours[2];
    }

    /**
     * Text of the showing frame with this title, which is then closed; null when none shows.
     */
    String closeFrame(String title) {
        for (Frame frame : Frame.getFrames()) {
            if (frame.isShowing() && title.equals(frame.getTitle())) {
                // The first JLabel found depth first carries the frame's HTML text.
                String text = Program.find(frame, JLabel.class).getText();
                // Disposing the frame stops a later lookup from finding it again.
                frame.dispose();
                return text;
            }
        }
        return null;
    }

    @Test
    public void viewShowsRatingsAndCommentsOfTheSelectedTab() {
        Program.edt(() -> {
            cursor.tabbedPane.setSelectedIndex(1);
            cursor.sliders[1][0].setValue(80);
            cursor.comments[1][1] = "Noted";
            cursor.viewDocument.doClick();
            cursor.viewText.doClick();
        });
        String ratings = closeFrame("View Document");
        // A rating of 80 reads High, and an untouched criterion at 0 reads Low.
        assertTrue(ratings.contains("<TD>Business </TD><TD>High</TD>"));
        assertTrue(ratings.contains("<TD>Application </TD><TD>Low</TD>"));
        assertFalse(ratings.contains("UD"));
        String text = closeFrame("View Text");
        assertTrue(text.contains("<TD>Application </TD><TD>Noted </TD>"));
        // A criterion without a comment gets a blank cell.
        assertTrue(text.contains("<TD>Business </TD><TD> </TD>"));
        // The Summary has no comments to view.
        Program.edt(() -> {
            cursor.tabbedPane.setSelectedIndex(0);
            cursor.viewText.doClick();
        });
        assertNull(closeFrame("View Text"));
    }

    Consumer<java.awt.Dialog> pick(Color colour) {
        return d -> {
            Program.find(d, JColorChooser.class).setColor(colour);
            Program.button(d, "OK").doClick();
        };
    }

    @Test
    public void changeColoursAppliesPicksOnOkAndDropsThemOnCancel() throws Throwable {
        Color expected = new Color(255, 0, 0);
        Color current = new Color(0, 255, 0);
        // The steps alternate: a button in Change Color opens the nested "Select Color" chooser,
        // pick sets the colour and presses OK, and control returns to Change Color; the last OK
        // applies all three picks.
        Program.Answers answers = Program.answer("Change Color", d -> ((ChangeColors) d).graphExpectedButton.doClick())
                .on("Select Color", pick(expected))
                .on("Change Color", d -> ((ChangeColors) d).graphCurrentButton.doClick())
                .on("Select Color", pick(current))
                .on("Change Color", d -> ((ChangeColors) d).textColorsButton.doClick())
                .on("Select Color", pick(Color.blue))
                .on("Change Color", Program.click("OK")).go();
        Program.edt(() -> {
            // Two adjacent axes give the current polygon an edge off the spokes.
            for (int i = 0; i < 6; i++) {
                cursor.sliders[1][i].setValue(100);
                cursor.sliders[2][i].setValue(100);
            }
            // The Graph tab is shown so the DrawGraph on it has a size to paint into.
            cursor.tabbedPane.setSelectedIndex(6);
            cursor.editChangeColour.doClick();
        });
        answers.finish();
        assertEquals(expected, Constants.graphExpectedColor);
        assertEquals(current, Constants.graphCurrentColor);
        assertEquals(Color.blue, cursor.labels[1][0].getForeground());
        DrawGraph graph = Program.find(cursor.panels[6], DrawGraph.class);
        // The graph is painted into an image so its pixels can be searched for both picked
        // colours.
        BufferedImage image = new BufferedImage(graph.getWidth(), graph.getHeight(), BufferedImage.TYPE_INT_RGB);
        Program.edt(() -> graph.paint(image.getGraphics()));
        boolean[] seen = new boolean[2];
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                seen[0] |= image.getRGB(x, y) == expected.getRGB();
                seen[1] |= image.getRGB(x, y) == current.getRGB();
            }
        }
        assertTrue(seen[0] && seen[1]);

        // A pick followed by Cancel must leave labelColor blue.
        answers = Program.answer("Change Color", d -> ((ChangeColors) d).textColorsButton.doClick())
                .on("Select Color", pick(Color.green))
                .on("Change Color", Program.click("Cancel")).go();
        Program.edt(() -> cursor.editChangeColour.doClick());
        answers.finish();
        assertEquals(Color.blue, Constants.labelColor);
    }

    @Test
    public void helpShowsTheHelpText() throws Throwable {
        String[] text = new String[1];
        // Help shows a dialog titled with the program title; it has no button the script presses,
        // so it is hidden after its label text is read.
        Program.Answers answers = Program.answer(Constants.title, d -> {
            text[0] = Program.find(d, JLabel.class).getText();
            d.setVisible(false);
        }).go();
        Program.edt(() -> cursor.helpHelp.doClick());
        answers.finish();
        assertTrue(text[0].contains("Maturity Estimation Simplification"));
    }
}
