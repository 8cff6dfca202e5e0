/*
 * Drives a TripleSlider by dispatching mouse events straight to it without showing it, so the
 * thumb rules can be checked with known pixel values. It also checks that TripleSlider_Test puts a
 * slider in the NORTH region of its frame.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class TripleSliderTest {
    int moves = 0;

    void mouse(TripleSlider slider, int id, int x) {
        // dispatchEvent hands the event to the slider's listeners at once, so values can be
        // checked right after.
        slider.dispatchEvent(new MouseEvent(slider, id, 0, id == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1_DOWN_MASK : MouseEvent.BUTTON1_DOWN_MASK, x, 15, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    public void testFrameHoldsTheSliderAtTheTop() {
        TripleSlider_Test frame = new TripleSlider_Test();
        Component north = ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.NORTH);
        assertTrue(north instanceof TripleSlider);
        assertTrue(north.getPreferredSize().height > 0);
        frame.dispose();
    }

    @Test
    public void dragMovesTheNearestThumbWithinItsNeighbours() {
        TripleSlider slider = new TripleSlider() {
            public void Motion() {
                moves++;
            }
        };
        // The track runs from x 10 to 210, so value v sits at x 10 + 2v.
        slider.setSize(220, 30);
        // Thumbs sit at x 60, 110 and 160, so x 155 picks the third.
        mouse(slider, MouseEvent.MOUSE_PRESSED, 155);
        // (190 - 10) * 100 / 200 = 90, inside the third thumb's range of 50 to 100.
        mouse(slider, MouseEvent.MOUSE_DRAGGED, 190);
        assertArrayEquals(new int[] {25, 50, 90}, slider.values);
        assertEquals(1, moves);
        // The first thumb stops at the second.
        mouse(slider, MouseEvent.MOUSE_PRESSED, 62);
        mouse(slider, MouseEvent.MOUSE_DRAGGED, 200);
        // x 200 gives 95 and x 300 gives 145; both are clamped to the second thumb's 50, and each
        // drag still counts a move.
        mouse(slider, MouseEvent.MOUSE_DRAGGED, 300);
        assertArrayEquals(new int[] {50, 50, 90}, slider.values);
        assertEquals(3, moves);
    }
}
