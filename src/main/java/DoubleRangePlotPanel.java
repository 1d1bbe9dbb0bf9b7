import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * This panel plots a set of x-y coordinates as RangePlotPanel does,
 * and a second set as a blue line on the same scale.
 */
public class DoubleRangePlotPanel extends RangePlotPanel
{
  // Arrays for the second set of x and y coordinates
  double[] x2 = {0, 0, 0, 0, 0};
  double[] y2 = {0, 0, 0, 0, 0};
  
  /** Method to take in both sets of coordinates
  * to plot
  */
  
  public void setData(double[] di, double[] df, double[] di2, double[] df2)
  {
    // Copied like the first set, which sets the scale
    x2 = di2.clone();
    y2 = df2.clone();
    setData(di, df);
  }
  
  /** Draws the first set, then the second set over it
  */
  
  public void paintComponent(Graphics graphics)
  {
    super.paintComponent(graphics);
    Graphics2D g2 = (Graphics2D)graphics;
    g2.setColor(Color.blue);
    // Pixels per unit of the scale the first set was drawn on
    double scaleX = (width - 2 * margin) / (xMax - xMin);
    double scaleY = (height - 2 * margin) / (Ytop - YLow);
    
    for(int i = 0; i < x2.length - 1; i++)
    {
      g2.draw(new Line2D.Double(margin + (x2[i] - xMin) * scaleX,
        height - margin - (y2[i] - YLow) * scaleY,
        margin + (x2[i + 1] - xMin) * scaleX,
        height - margin - (y2[i + 1] - YLow) * scaleY));
    }
  }
}
