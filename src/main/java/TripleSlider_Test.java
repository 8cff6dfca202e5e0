/*
 * Runnable frame that shows one TripleSlider, through a subclass with an empty Motion method,
 * across the top of a 400 by 300 window centred on screen.
 */
import java.awt.BorderLayout;

import javax.swing.JFrame;

public class TripleSlider_Test extends JFrame {

  public TripleSlider_Test() {
    super();
    setTitle( "TripleSlider Test" );
    setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
    setSize( 400, 300 );
    setLocationRelativeTo( null );

    MyTripleSlider slider = new MyTripleSlider();
    getContentPane().add( slider, BorderLayout.NORTH );
  }

  public static void main( String args[] ) {
    TripleSlider_Test display = new TripleSlider_Test();
    display.setVisible( true );
  }

  class MyTripleSlider extends TripleSlider {
    public void Motion() {
    }
  }


}
