/*
 * Checks two features against the one shared program window, which is reset before each test.
 * Ticking a criterion's checkbox opens a comment dialog: OK stores the typed text and Cancel keeps
 * the old text. The User Field add button names the next user slot of the open tab and counts it,
 * stops at two with a message, and does nothing on Summary. Each dialog is answered by a
 * Program.Answers script that is started with go before the click that opens it and joined with
 * finish afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

public class CommentAndUserFieldTest {
    Cursor cursor;

    @Before
    public void newModel() {
        // Program.fresh gives a new, saved model on the Summary tab, so ratings and comments left
        // by earlier tests in the shared window cannot leak in.
        cursor = Program.fresh();
    }

    @Test
    public void commentDialogStoresTheTextOnOkAndKeepsTheOldOnCancel() throws Throwable {
        Program.edt(() -> cursor.tabbedPane.setSelectedIndex(3));
        // The script must run before the click, because the modal dialog blocks the edt call until
        // it is answered; finish rethrows any failure from inside the script.
        Program.Answers answers = Program.answer(Constants.title, Program.type("Needs work")).go();
        Program.edt(() -> cursor.checkboxes[3][2].setSelected(true));
        answers.finish();
        assertEquals("Needs work", cursor.comments[3][2]);
        // Unticking first makes the next setSelected(true) a real change, so the comment dialog
        // opens again.
        Program.edt(() -> cursor.checkboxes[3][2].setSelected(false));
        answers = Program.answer(Constants.title, d -> {
            Program.find(d, javax.swing.JTextArea.class).setText("Dropped");
            Program.button(d, "Cancel").doClick();
        }).go();
        Program.edt(() -> cursor.checkboxes[3][2].setSelected(true));
        answers.finish();
        assertEquals("Needs work", cursor.comments[3][2]);
    }

    @Test
    public void addNamesTheNextUserSlotAndCountsItButNoMoreThanTwo() throws Throwable {
        Program.edt(() -> cursor.tabbedPane.setSelectedIndex(4));
        // Slot 8 on tab 4 stays hidden until a name is given to it.
        assertFalse(cursor.sliders[4][8].isVisible());
        // Empty text and "NA" add nothing.
        for (String nothing : new String[] {"", "NA"}) {
            Program.Answers answers = Program.answer("Patterns", Program.type(nothing)).go();
            Program.edt(() -> cursor.userFieldAdd.doClick());
            answers.finish();
            // userDefProp keeps PROPERTY_TAB_OPENED, so neither empty text nor "NA" counts as a
            // user field.
            assertEquals(Constants.PROPERTY_TAB_OPENED, cursor.userDefProp[4]);
        }
        // Each step waits for its own "Patterns" prompt, so the two clicks below name slots 8 and
        // 9 in that order.
        Program.Answers answers = Program.answer("Patterns", Program.type("Reuse Board"))
                .on("Patterns", Program.type("Catalogue")).go();
        Program.edt(() -> cursor.userFieldAdd.doClick());
        Program.edt(() -> cursor.userFieldAdd.doClick());
        answers.finish();
        assertEquals("Reuse Board", cursor.attributeNames[4][8]);
        assertEquals("Catalogue", cursor.attributeNames[4][9]);
        assertTrue(cursor.labels[4][8].isVisible() && cursor.sliders[4][9].isVisible());
        assertEquals(Constants.TWO_USER_PROPERTY, cursor.userDefProp[4]);
        Program.edt(() -> cursor.sliders[4][8].setValue(100));
        // The average at slot 10 now divides by ten criteria, both user slots among them, so one
        // slider at 100 with the rest at 0 gives 100 / 10 = 10.
        assertEquals(100 / 10, cursor.sliders[4][10].getValue());

        // A one-element array lets the lambda on the event thread hand the message text back to
        // the test.
        String[] message = new String[1];
        answers = Program.answer("Message", d -> {
            message[0] = (String) Program.find(d, JOptionPane.class).getMessage();
            Program.button(d, "OK").doClick();
        }).go();
        Program.edt(() -> cursor.userFieldAdd.doClick());
        answers.finish();
        assertEquals("User properties already added", message[0]);
    }

    @Test
    public void summaryTabTakesNoUserField() {
        // Counting windows before and after the click shows that no dialog was opened.
        int before = java.awt.Window.getWindows().length;
        Program.edt(() -> cursor.userFieldAdd.doClick());
        assertEquals(before, java.awt.Window.getWindows().length);
        assertEquals(Constants.NO_USER_PROPERTY, cursor.userDefProp[0]);
    }
}
