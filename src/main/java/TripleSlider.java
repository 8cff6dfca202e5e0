import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * One horizontal 0 to 100 track with three thumbs, drawn like MySliderUI. A mouse press picks the
 * nearest thumb; dragging moves it between its two neighbours, so the three stay in order, and
 * Motion is called after each move.
 */
public abstract class TripleSlider extends JComponent {
    /**
     * Pixels left free at each end of the track, so the end thumbs can be reached.
     */
    final int MARGIN = 10;
    int values[] = {25, 50, 75};
    int selected = 0;

    public TripleSlider() {
        setPreferredSize(new Dimension(320, 30));
        MouseAdapter mouse = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                selected = 0;
                for (int i = 1; i < values.length; i++) {
                    if (Math.abs(valueToX(values[i]) - e.getX()) < Math.abs(valueToX(values[selected]) - e.getX())) {
                        selected = i;
                    }
                }
            }

            public void mouseDragged(MouseEvent e) {
                int low = (selected == 0) ? 0 : values[selected - 1];
                int high = (selected == values.length - 1) ? 100 : values[selected + 1];
                int value = (e.getX() - MARGIN) * 100 / Math.max(1, getWidth() - 2 * MARGIN);
                values[selected] = Math.max(low, Math.min(high, value));
                repaint();
                Motion();
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    /**
     * Called after each move of a thumb.
     */
    public abstract void Motion();

    int valueToX(int value) {
        return MARGIN + value * (getWidth() - 2 * MARGIN) / 100;
    }

    /**
     * The red track line through the middle, then a 15 px square for each thumb: the middle one in
     * the big cursor colour, the outer two in the small cursor colour.
     */
    protected void paintComponent(Graphics g) {
        int y1 = getHeight() / 2;
        g.setColor(Color.red);
        g.drawLine(MARGIN, y1, getWidth() - MARGIN, y1);
        for (int i = 0; i < values.length; i++) {
            int x1 = valueToX(values[i]) - 7;
            g.setColor(Color.black);
            g.drawRect(x1, y1 - 8, 15, 15);
            g.setColor((i == 1) ? Constants.bigCursorColor : Constants.smallCursorColor);
            g.fillRect(x1 + 1, y1 - 7, 14, 14);
        }
    }
}
