/*
 * Starts the program and checks that the main window shows with its seven tabs and six menus in
 * order. It also checks that a criteria label and the print and export buttons have been laid out.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;

import org.junit.Test;

public class StartTest {

    @Test
    public void mainBuildsTheWindowWithItsTabsMenusAndVisibleControls() {
        // main runs only once per test run, so this sees the same window as every other test.
        Cursor cursor = Program.start();
        assertTrue(cursor.isShowing());
        String[] tabs = new String[cursor.tabbedPane.getTabCount()];
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = cursor.tabbedPane.getTitleAt(i);
        }
        assertArrayEquals(new String[] {"Summary", "Principles", "Processes", "Practices", "Patterns", "Portfolio Management", "Graph"}, tabs);
        String[] menus = new String[cursor.menuBar.getMenuCount()];
        for (int i = 0; i < menus.length; i++) {
            menus[i] = cursor.menuBar.getMenu(i).getText();
        }
        assertArrayEquals(new String[] {"File", "Edit", "View", "User Field", "Export", "Help"}, menus);
        // A criteria label is as wide as its picture less 40.
        assertEquals(210, cursor.labels[1][0].getWidth());
        for (JButton button : new JButton[] {cursor.printPs, cursor.exportButton}) {
            // isShowing needs the whole parent chain visible, and a positive size shows the layout
            // has placed the button.
            assertTrue(button.isShowing() && button.getWidth() > 0 && button.getHeight() > 0);
        }
    }
}
