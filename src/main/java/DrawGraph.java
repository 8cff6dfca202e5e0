/*
 * Draws a radar-style chart. A fixed pentagon of radius 100 centred at (175,150) carries five
 * labelled axes, and two filled pentagons are drawn inside it, with vertex distances taken from
 * the Cursor's avgs1 and avgs arrays. Each paint reads those arrays and the three graph colours
 * from Constants afresh, so a repaint shows new values. rotatePoint places each vertex by turning
 * a point on the upward axis about the centre in 72° steps.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

class DrawGraph extends JComponent {
  /**
   * Source of the avgs and avgs1 arrays. Indexes 0 to 4 are read, so each array needs at least
   * five entries.
   */
  Cursor cursor = null;

  public DrawGraph(Cursor cur) {
    super();
    cursor = cur;
    setBorder(BorderFactory.createLineBorder(Color.blue, 2));
    setBackground(Color.white);
  }

  /**
   * Paint order matters here. The avgs1 polygon is filled first and outlined in the graph expected
   * colour, the yellow avgs polygon is filled over it and outlined in the graph current colour, and
   * the grey spokes go on top. The first axis points straight up, and the rest follow
   * at 72° steps. For example, (175,50) turned 72° about the centre becomes (270,119).
   */
  protected void paintComponent(Graphics g) {
    // Nothing else paints the background of this bare JComponent, so the whole area is filled with
    // the white set in the constructor before anything is drawn.
    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setColor(Constants.graphOuterColor);
    // The centre is (175,150), and the outer vertex (175,50) gives a radius of 100 px.
    int xPoint = 175;
    // These starting values are overwritten before they are drawn.
    int[] x = {
        50, 80, 110, 90, 70};
    int[] y = {
        50, 30, 50, 70, 70};
    int[] outerX = {
        50, 80, 110, 90, 70};
    int[] outerY = {
        50, 30, 50, 70, 70};
    int[] wantedx = {
        0, 0, 0, 0, 0};
    int[] wantedy = {
        0, 0, 0, 0, 0};
    Point origin = new Point(xPoint, 150);
    Point point1 = new Point(xPoint, 50);
    Point point2 = rotatePoint(origin, 72, point1);
    Point point3 = rotatePoint(origin, 144, point1);
    Point point4 = rotatePoint(origin, 216, point1);
    Point point5 = rotatePoint(origin, 288, point1);
    x[0] = (int) point1.getX();
    y[0] = (int) point1.getY();
    x[1] = (int) point2.getX();
    y[1] = (int) point2.getY();
    x[2] = (int) point3.getX();
    y[2] = (int) point3.getY();
    x[3] = (int) point4.getX();
    y[3] = (int) point4.getY();
    x[4] = (int) point5.getX();
    y[4] = (int) point5.getY();
    // The outer pentagon's vertices, in order, are (175,50), (270,119), (233,230), (116,230) and
    // (79,119).
    g.drawPolygon(x, y, 5);
    g.setColor(new Color(255, 153, 0));
    g.setFont(new Font("Serif", Font.BOLD, 12));
    g.drawString("Enterprise Architecture Maturity", 10, 20);
    g.setColor(java.awt.Color.blue);
    g.drawString("Principles", x[0] - 25, y[0] - 10);
    g.drawString("Processes", x[1] - 30, y[1]);
    g.drawString("Practices", x[2], y[2] + 10);
    g.drawString("Patterns", x[3] - 60, y[3] + 10);
    g.drawString("Portfolio Management", x[4] - 50, y[1]);
    // The outer vertices are saved here because x and y are reused for the avgs polygon below,
    // while the spokes still need the outer points.
    for (int i = 0; i < 5; i++) {
      outerX[i] = x[i];
      outerY[i] = y[i];
    }
    // Each avgs1 value is used as a pixel distance from the centre along its axis, so a value of
    // 100 reaches the outer vertex. The same Point is moved and rotated for each axis, which works
    // because rotatePoint returns a new Point each time.
    Point wantedPoint1 = new Point(xPoint, 150 - cursor.avgs1[1]);
    Point wantedPoint2 = rotatePoint(origin, 72, wantedPoint1);
    wantedPoint1.setLocation(xPoint, 150 - cursor.avgs1[2]);
    Point wantedPoint3 = rotatePoint(origin, 144, wantedPoint1);
    wantedPoint1.setLocation(xPoint, 150 - cursor.avgs1[3]);
    Point wantedPoint4 = rotatePoint(origin, 216, wantedPoint1);
    wantedPoint1.setLocation(xPoint, 150 - cursor.avgs1[4]);
    Point wantedPoint5 = rotatePoint(origin, 288, wantedPoint1);
    // The first axis points straight up, so no rotation is needed: the vertex is simply moved up
    // from the centre.
    wantedx[0] = xPoint;
    wantedy[0] = 150 - cursor.avgs1[0];
    wantedx[1] = (int) wantedPoint2.getX();
    wantedy[1] = (int) wantedPoint2.getY();
    wantedx[2] = (int) wantedPoint3.getX();
    wantedy[2] = (int) wantedPoint3.getY();
    wantedx[3] = (int) wantedPoint4.getX();
    wantedy[3] = (int) wantedPoint4.getY();
    wantedx[4] = (int) wantedPoint5.getX();
    wantedy[4] = (int) wantedPoint5.getY();
    g.setColor(new Color(201, 245, 245));
    g.fillPolygon(wantedx, wantedy, 5);
    g.setColor(Constants.graphExpectedColor);
    g.drawPolygon(wantedx, wantedy, 5);
    // For example, avgs[1]=50 starts at (175,100). Rotated 72°, it lands at (222,134).
    Point avgPoint = new Point(xPoint, 150 - cursor.avgs[1]);
    Point avgPoint2 = rotatePoint(origin, 72, avgPoint);
    avgPoint.setLocation(xPoint, 150 - cursor.avgs[2]);
    Point avgPoint3 = rotatePoint(origin, 144, avgPoint);
    avgPoint.setLocation(xPoint, 150 - cursor.avgs[3]);
    Point avgPoint4 = rotatePoint(origin, 216, avgPoint);
    avgPoint.setLocation(xPoint, 150 - cursor.avgs[4]);
    Point avgPoint5 = rotatePoint(origin, 288, avgPoint);
    x[0] = xPoint;
    y[0] = 150 - cursor.avgs[0];
    x[1] = (int) avgPoint2.getX();
    y[1] = (int) avgPoint2.getY();
    x[2] = (int) avgPoint3.getX();
    y[2] = (int) avgPoint3.getY();
    x[3] = (int) avgPoint4.getX();
    y[3] = (int) avgPoint4.getY();
    x[4] = (int) avgPoint5.getX();
    y[4] = (int) avgPoint5.getY();
    g.setColor(Color.yellow);
    g.fillPolygon(x, y, 5);
    g.setColor(Constants.graphCurrentColor);
    g.drawPolygon(x, y, 5);
    g.setColor(Color.gray);
    // The spokes run from the centre to the saved outer vertices and are drawn last, so they sit
    // on top of both filled shapes.
    g.drawLine(xPoint, 150, outerX[0], outerY[0]);
    g.drawLine(xPoint, 150, outerX[1], outerY[1]);
    g.drawLine(xPoint, 150, outerX[2], outerY[2]);
    g.drawLine(xPoint, 150, outerX[3], outerY[3]);
    g.drawLine(xPoint, 150, outerX[4], outerY[4]);
    // Scale marks: "0" at the centre height and "10" near the top vertex.
    g.drawString("0", 165, 150);
    g.drawString("10", 165, 55);
  }

  /**
   * Applies the standard 2D rotation about the axis point. Because screen y grows downward, a
   * positive angle turns clockwise on screen. The final (int) cast drops the fraction, so 79.9
   * becomes 79.
   */
  public static Point rotatePoint(Point axis, int angledeg, Point point) {
    double anglerad = Math.toRadians(angledeg);
    double x = point.getX() - axis.getX();
    double y = point.getY() - axis.getY();
    double rx = (axis.getX() + rotateX(x, y, anglerad));
    double ry = (axis.getY() + rotateY(x, y, anglerad));
    return new Point((int) rx, (int) ry);
  }

  /**
   * The x part of rotating the offset (x, y) by anglerad radians.
   */
  private static double rotateX(double x, double y, double anglerad) {
    return (Math.cos(anglerad) * x - Math.sin(anglerad) * y);
  }

  /**
   * The y part of the same rotation.
   */
  private static double rotateY(double x, double y, double anglerad) {
    return (Math.sin(anglerad) * x + Math.cos(anglerad) * y);
  }

}
