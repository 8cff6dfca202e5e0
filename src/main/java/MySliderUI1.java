/*
 * Metal slider look with no track, whose thumb is a filled triangle pointing up, its apex 10 px
 * right of the thumb's left edge and its base 14 px wide.
 */
import java.awt.Graphics;

import javax.swing.plaf.metal.MetalSliderUI;

public  class MySliderUI1 extends MetalSliderUI {
	public MySliderUI1() {
		super();
	}
    public void paintTrack(Graphics g) {
    	
    }
    public void paintThumb(Graphics g) {
    	int[] x = {0,0,0};
        int[] y = {0,0,0};   
        int x1 = thumbRect.x+10;
        int y1 = thumbRect.y;
        x[0] = x1;
	    y[0] = y1;
	    x[1] = x1-7;
	    y[1] = y1+10;
	    x[2] = x1+7;
	    y[2] = y1+10;
    	g.setColor( Constants.bigCursorColor);    	
        g.fillPolygon(x,y,3);
    }
  }
