/*
 * Metal slider look drawing a red line as the track and two squares: a small one at the slider's
 * thumb and a larger one at the x held in xx, set through setXx.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.plaf.metal.MetalSliderUI;

class  MySliderUI extends  MetalSliderUI {
	
    public int xx=142;
    
    public void paintTrack(Graphics g) {
      int x1 = trackRect.x;     
      int y1 = trackRect.y-1;
      g.setColor(Color.red);
      g.drawLine(x1,y1+8, x1 + trackRect.width,y1+8);
    }
    public void paintThumb(Graphics g) {
        
        int x1 = thumbRect.x;       
        int y1 = thumbRect.y;
         
        
        // Both x positions are capped at 279 px, and xx is capped in the field itself.
        if(xx>279)
        	xx = 279;
        if(x1>279)
        	x1 = 279;
    
  	  g.setColor(Color.black);
      g.drawRect(x1,y1, 15,15);    
      g.setColor( Constants.smallCursorColor);
      g.fillRect(x1+1,y1+1, 14,14);   
  	  
      g.setColor(Color.black);
      g.drawRect(xx,y1-1,20,18);    
      g.setColor( Constants.bigCursorColor);
      g.fillRect(xx+1,y1,19,17);
  }
	public int getXx() {
		return xx;
	}
	public void setXx(int value) {
		this.xx = value;
	}
  }
