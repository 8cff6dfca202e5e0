/*
 * A plain panel used as a colour swatch, filled with whatever background colour it is given.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

class DrawingSquare extends JPanel {

    public DrawingSquare(Color col) {
        setBackground(col);
    }

    public DrawingSquare() {
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
    }
}
