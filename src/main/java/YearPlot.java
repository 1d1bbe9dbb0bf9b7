import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Draws a twelve-month line plot into a Graphics2D the caller supplies. It is YearBar, with the
 * monthly values joined by lines instead of drawn as bars.
 */
public class YearPlot extends YearBar
{
  public YearPlot (double[] data, int h, int w)
  {
    super(data, h, w);
  }
  
  //  Joins each month's value to the next one's
  
  protected void drawData(Graphics2D g2)
  {
    g2.setColor(Color.orange);
    // Bars are drawn at interval / 5 in high range, so the points are too
    double scale = interval;
    if (highRange)
    {
      scale = interval / 5;
    }
    // Each point stands at the middle of its month's bar slot
    for (int k = 0; k < numVals - 1; k++)
    {
      g2.drawLine((int) ((k + 0.5) * xInterval + margin), (int) (height - margin - (data[k] - YLow) * scale),
          (int) ((k + 1.5) * xInterval + margin), (int) (height - margin - (data[k + 1] - YLow) * scale));
    }
  }
}
