/*
 * Calls PrintUtilities.print straight onto a white 612 by 792 image, which is a Letter sheet in
 * points, using the default PageFormat with its 72-point margins and 468-point imageable width.
 * The pixel checks confirm the margin shift, drawing at full size, scaling down to half, and the
 * missing second page. It also presses both print buttons, answers the print dialog or the
 * no-printer message, and checks the window returns to its state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

public class PrintTest {
    /**
     * The page that PrintUtilities hands the printer, drawn on a white Letter sheet in points.
     */
    BufferedImage page(Component component, int index) throws Exception {
        BufferedImage image = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 612, 792);
        // Index 0 must give PAGE_EXISTS and any other index NO_SUCH_PAGE; painting Swing
        // components runs on the event thread.
        Program.edt(() -> assertEquals(index == 0 ? Printable.PAGE_EXISTS : Printable.NO_SUCH_PAGE,
                new PrintUtilities(component).print(g, new PageFormat(), index)));
        return image;
    }

    JPanel red(int width, int height) {
        JPanel panel = new JPanel();
        panel.setBackground(Color.red);
        // Without a layout, setSize alone gives the panel the size that print scales against.
        panel.setSize(width, height);
        return panel;
    }

    @Test
    public void printButtonsPrintTheirTabAndComeBack() throws Throwable {
        Cursor cursor = Program.fresh();
        for (JButton button : new JButton[] {cursor.printPs, cursor.printGraph}) {
            // The print dialog, or the message that no printer is there.
            Program.Answers answers = Program.answer("Print|Message", d -> {
                AbstractButton cancel = Program.button(d, "Cancel");
                (cancel != null ? cancel : Program.button(d, "OK")).doClick();
            }).go();
            Program.edt(() -> button.doClick());
            answers.finish();
            assertTrue(button.isVisible());
            assertFalse(cursor.titleLabel.isVisible());
        }
        BufferedImage summary = page(cursor.panels[0], 0);
        boolean smallCursor = false;
        for (int x = 0; x < 612; x++) {
            for (int y = 0; y < 792; y++) {
                smallCursor |= summary.getRGB(x, y) == Constants.smallCursorColor.getRGB();
                // print moves drawing to the imageable origin, so the 72-point top and left
                // margins must stay white.
                if (x < 72 || y < 72) {
                    assertEquals(Color.white.getRGB(), summary.getRGB(x, y));
                }
            }
        }
        assertTrue(smallCursor);
    }

    @Test
    public void pageScalesTheComponentDownOnlyWhenLarger() throws Exception {
        BufferedImage small = page(red(100, 50), 0);
        // At 100 by 50 the scale is 1, so pixel 99,49 is red and 101 or 51 is white.
        assertEquals(Color.red.getRGB(), small.getRGB(72 + 99, 72 + 49));
        assertEquals(Color.white.getRGB(), small.getRGB(72 + 101, 72));
        assertEquals(Color.white.getRGB(), small.getRGB(72, 72 + 51));
        // 936 points wide on a 468-point imageable width: half size.
        BufferedImage large = page(red(936, 100), 0);
        assertEquals(Color.red.getRGB(), large.getRGB(72 + 466, 72 + 48));
        assertEquals(Color.white.getRGB(), large.getRGB(72, 72 + 52));
        // page itself asserts NO_SUCH_PAGE for index 1.
        page(red(100, 50), 1);
    }
}
