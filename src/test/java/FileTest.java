/*
 * Drives the File and Export menus through their dialogs, and every file goes under a JUnit
 * TemporaryFolder. Save As followed by Open brings back both rating sets, comments, a user field,
 * the graph notes and the window title. Save writes straight to the known file, while a cancelled
 * Save As and a New both leave that file alone. New asks before it drops unsaved work. Export
 * writes an RTF report, asks before it overwrites one, deletes its per-tab JPEG snapshots and says
 * it failed when those snapshots cannot be written.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTest {
    /**
     * JUnit makes a new directory for each test and deletes it afterwards, so saved models and
     * reports never pile up.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Cursor cursor;

    @Before
    public void newModel() {
        cursor = Program.fresh();
    }

    @Test
    public void savedModelOpensAgainAndSaveReusesItsName() throws Throwable {
        File file = new File(folder.getRoot(), "model.txt");
        Program.edt(() -> cursor.tabbedPane.setSelectedIndex(4));
        // A named user slot on Patterns gives the model a user field to carry through the file.
        Program.Answers answers = Program.answer("Patterns", Program.type("Reuse Board")).go();
        Program.edt(() -> cursor.userFieldAdd.doClick());
        answers.finish();
        Program.edt(() -> cursor.tabbedPane.setSelectedIndex(2));
        // The comment holds a newline, which checks that multi-line text survives the save and the
        // load.
        answers = Program.answer(Constants.title, Program.type("first\nsecond")).go();
        Program.edt(() -> cursor.checkboxes[2][1].setSelected(true));
        answers.finish();
        Program.edt(() -> {
            // sliders holds the current rating and sliders1 the expected one; two different values
            // show that both are saved.
            cursor.sliders[1][2].setValue(70);
            cursor.sliders1[1][2].setValue(90);
            cursor.textArea.setText("Graph notes\nmore");
        });
        // Save As shows a chooser titled "Save"; Program.choose selects the file and approves it.
        answers = Program.answer("Save", Program.choose(file)).go();
        Program.edt(() -> cursor.fileSaveAs.doClick());
        answers.finish();
        assertTrue(cursor.saved);

        Program.edt(() -> {
            cursor.fileNew.doClick();
            // The graph notes are cleared here, so only Open can bring them back.
            cursor.textArea.setText("");
            // The visit hides the user slots of the new model.
            cursor.tabbedPane.setSelectedIndex(4);
        });
        assertEquals(0, cursor.sliders[1][2].getValue());
        // New leaves the model unsaved, so Open asks first.
        answers = Program.answer(Constants.title, Program.click("Yes")).on("Open", Program.choose(file)).go();
        Program.edt(() -> cursor.fileOpen.doClick());
        answers.finish();
        assertEquals(70, cursor.sliders[1][2].getValue());
        assertEquals(90, cursor.sliders1[1][2].getValue());
        assertEquals("first\nsecond", cursor.comments[2][1]);
        assertTrue(cursor.checkboxes[2][1].isSelected());
        assertEquals("Reuse Board", cursor.attributeNames[4][8]);
        assertEquals("Reuse Board", cursor.labels[4][8].getText());
        assertTrue(cursor.labels[4][8].isVisible() && cursor.sliders[4][8].isVisible() && cursor.checkboxes[4][8].isVisible());
        assertEquals(Constants.ONE_USER_PROPERTY, cursor.userDefProp[4]);
        assertEquals("Graph notes\nmore", cursor.textArea.getText());
        assertEquals(Constants.title + " - model.txt", cursor.getTitle());

        // Save writes to the known file without asking.
        Program.edt(() -> {
            cursor.sliders[1][2].setValue(20);
            // No answer script here: fileSave must write without a dialog, or this edt call would
            // block.
            cursor.fileSave.doClick();
        });
        // The file is read as text and must hold the new current value 20 in its Current-Value
        // tag.
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("<Current-Value>20</Current-Value>"));

        // Cancel in Save As writes nothing, even with the file highlighted.
        answers = Program.answer("Save", d -> {
            JFileChooser chooser = Program.find(d, JFileChooser.class);
            chooser.setSelectedFile(file);
            chooser.cancelSelection();
        }).go();
        Program.edt(() -> {
            cursor.sliders[1][2].setValue(30);
            cursor.fileSaveAs.doClick();
        });
        answers.finish();
        // Still 20 rather than 30, so the cancelled Save As wrote nothing.
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("<Current-Value>20</Current-Value>"));
        // After New, Save asks for a file again instead of writing over the old one.
        answers = Program.answer(Constants.title, Program.click("Yes")).on("Save", Program.click("Cancel")).go();
        Program.edt(() -> {
            cursor.fileNew.doClick();
            cursor.fileSave.doClick();
        });
        answers.finish();
        assertEquals(Constants.title, cursor.getTitle());
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("<Current-Value>20</Current-Value>"));
    }

    @Test
    public void newResetsTheModelAndAsksFirstWhenUnsaved() throws Throwable {
        Program.edt(() -> cursor.tabbedPane.setSelectedIndex(5));
        Program.Answers answers = Program.answer("Portfolio Management", Program.type("Cloud")).go();
        Program.edt(() -> cursor.userFieldAdd.doClick());
        answers.finish();
        Program.edt(() -> {
            cursor.sliders[3][1].setValue(40);
            cursor.sliders1[3][1].setValue(90);
            // The comment is set straight in the array, with no dialog.
            cursor.comments[3][1] = "old";
        });
        // No to the question keeps the model, so the slider stays at 40.
        answers = Program.answer(Constants.title, Program.click("No")).go();
        Program.edt(() -> cursor.fileNew.doClick());
        answers.finish();
        assertEquals(40, cursor.sliders[3][1].getValue());

        answers = Program.answer(Constants.title, Program.click("Yes")).go();
        Program.edt(() -> cursor.fileNew.doClick());
        answers.finish();
        assertEquals(0, cursor.sliders[3][1].getValue());
        // After Yes, current ratings go back to 0, expected ratings to 50 and comments to empty.
        assertEquals(50, cursor.sliders1[3][1].getValue());
        assertEquals("", cursor.comments[3][1]);
        // The user field is gone: hidden, and no longer counted in the average.
        Program.edt(() -> {
            cursor.tabbedPane.setSelectedIndex(5);
            // If slot 7 still counted at 0, the seven ratings of 60 would average 7 * 60 / 8 = 52;
            // an average of 60 at index 9 shows it no longer counts.
            for (int i = 0; i < 7; i++) {
                cursor.sliders[5][i].setValue(60);
            }
        });
        assertFalse(cursor.sliders[5][7].isVisible());
        assertEquals(60, cursor.sliders[5][9].getValue());
    }

    @Test
    public void exportWritesTheReportAndAsksBeforeOverwriting() throws Throwable {
        File dir = folder.getRoot();
        // The report takes this fixed name in the chosen folder.
        File report = new File(dir, "Maturity.rtf");
        Program.edt(() -> cursor.tabbedPane.setSelectedIndex(1));
        Program.Answers answers = Program.answer(Constants.title, Program.type("Export note")).go();
        Program.edt(() -> cursor.checkboxes[1][0].setSelected(true));
        answers.finish();
        String[] message = new String[1];
        Consumer<Dialog> keepMessage = d -> {
            message[0] = (String) Program.find(d, JOptionPane.class).getMessage();
            Program.button(d, "OK").doClick();
        };
        // Answered in order: a "Message" dialog, then the "Save" chooser choosing the folder, then
        // the closing message, which is kept.
        answers = Program.answer("Message", Program.click("OK"))
                .on("Save", Program.choose(dir))
                .on(Constants.title, keepMessage).go();
        Program.edt(() -> cursor.exportSub.doClick());
        answers.finish();
        assertEquals("Export completed", message[0]);
        // ISO-8859-1 maps each byte to one char, so any bytes decode and the checks for headings
        // and comment text apply.
        String rtf = new String(Files.readAllBytes(report.toPath()), "ISO-8859-1");
        for (String section : new String[] {"PRINCIPLES", "PROCESSES", "PRACTICES", "PATTERNS", "PORTFOLIO MANAGEMENT", "Export note"}) {
            assertTrue(section, rtf.contains(section));
        }
        String temp = System.getProperty("java.io.tmpdir");
        // The snapshot for each tab, named after the tab, must be gone from the temporary folder
        // after the export.
        for (String tab : cursor.tabNames) {
            assertFalse(new File(temp, tab + ".jpeg").exists());
        }
        assertTrue(cursor.exportButton.isVisible() && cursor.sliders1[1][0].isVisible());

        // No to overwriting leaves the report as it was.
        Files.write(report.toPath(), "kept".getBytes());
        answers = Program.answer("Message", Program.click("OK"))
                .on("Save", Program.choose(dir))
                .on(Constants.title, Program.click("No")).go();
        Program.edt(() -> cursor.exportButton.doClick());
        answers.finish();
        assertEquals("kept", new String(Files.readAllBytes(report.toPath())));

        // When the tab snapshots cannot be written, the export says it failed.
        File other = folder.newFolder();
        // With java.io.tmpdir pointing at a folder that does not exist, the snapshots cannot be
        // written; the finally block puts it back so later tests use the real folder.
        System.setProperty("java.io.tmpdir", new File(other, "missing").getPath());
        try {
            answers = Program.answer("Message", Program.click("OK"))
                    .on("Save", Program.choose(other))
                    .on(Constants.title, keepMessage).go();
            Program.edt(() -> cursor.exportButton.doClick());
            answers.finish();
        } finally {
            System.setProperty("java.io.tmpdir", temp);
        }
        assertTrue(message[0].startsWith("Could not export document"));
    }
}
