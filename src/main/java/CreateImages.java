/*
 * Renders a Swing panel off-screen into an RGB image the size of the panel and saves it as a JPEG
 * file. Write failures are printed, not thrown.
 */
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

class CreateImages{

  static void createImage(JPanel panel,String imgName) {
    int w = panel.getWidth();
    int h = panel.getHeight();
    // Uses the panel's current size, so a panel that has not yet been laid out has zero width or
    // height, and the image cannot be created.
    BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = bi.createGraphics();
    panel.paint(g); // Paint the panel into the graphics object
    g.dispose();
    try {
      ImageIO.write(bi, "jpeg", new File(imgName));
      }catch(IOException e){
           e.printStackTrace();
   }
  }
}
