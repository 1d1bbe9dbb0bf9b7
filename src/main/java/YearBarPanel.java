/*
 * Draws up to twelve monthly values as orange outline bars on a black 950 by 700 panel, with month
 * names along the bottom and numbered ticks on the left. setData stores the caller's array and
 * asks for a repaint. paintComponent finds the extremes and their months, sets the y range from
 * them, then draws the ticked box and the bars. The getters return what the latest paint found.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.lang.reflect.Array;

import javax.swing.JPanel;

public class YearBarPanel extends JPanel
{
  private int height, width;
  private double interval, xInterval;
  private int margin;
  private double yMin, yMax;
  private String yMinTime, yMaxTime;
  private double [] data = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
  private int numVals;
  private String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
    "Aug", "Sep", "Oct", "Nov", "Dec"};
  private double YLow, Ytop;
  private boolean highRange = false;

  public YearBarPanel()
  {
    height = 700;
    width = 950;
    margin = 50;

    setBackground(Color.BLACK);
    setPreferredSize(new Dimension(width, height));
  }

  public void setData(double[] data)
  {
    // Only the reference is kept, so later changes to the caller's array show up at the next
    // paint.
    this.data = data;
    repaint();
  }

  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    highRange = false;
    Graphics2D g2 = (Graphics2D) g;
    g2.setColor(Color.GREEN);
    // All operands are ints, so (950 - 100) / 12 is 70 rather than 70.83, and twelve bars cover
    // 840 of the 850 px plot width.
    xInterval = (width - (margin * 2))/12;
    numVals = Array.getLength(data);
        
    //Get min and max values with times
    yMin = 100000.00;
    yMax = 0.00;
    // months[i] is read for each entry, so data may hold at most 12 values; because of <= and >=,
    // a tie goes to the later month.
    for (int i = 0; i < numVals; i++)
    {
      if (data[i] <= yMin){ yMin = data[i];
      yMinTime = months[i];
      }
      if (data[i] >= yMax){ yMax = data[i];
      yMaxTime = months[i];
      }
    }
            
    //  Get top and low bars by subtracting/adding 5 to min/max data points    
    Ytop = yMax + 5;
    // Minimums under 5 put YLow at 0 rather than a negative value. YLow is a whole number, as the
    // axis labels are.
    if (yMin >= 5)
    {
      YLow = Math.floor(yMin - 5);
    }
    else
    {
      YLow = 0;
    }
    // A spread over 30 multiplies interval by 5 so long ticks and labels step by 5 units; the bar
    // code divides the 5 back out.
    if ((yMax - yMin) > 30)
    {
      highRange = true;
    }
    // For example, a minimum of 20 and a maximum of 40 give YLow 15, Ytop 45 and 600 / 30 = 20 px
    // per unit.
    interval = ((double) height - (2 * margin))/(Ytop - YLow);
    if (highRange)
    {
      interval = interval * 5;
    };
    //  Draws the graph rectangle
    g2.drawRect(margin, margin, width - (2 * margin), height - (2 * margin));

    //  Initiates counters, create lines and labels on bottom x-axis of rectangle
    int counterY = 0;
    int i = 0;
    for(double k = margin; k <= width - margin; k += xInterval/10)
    {  
      // Ticks fall every 7 px and every 10th one, on a month boundary, is long, with that month's
      // name centred in its 70 px slot; the i < 12 check leaves the thirteenth long tick unnamed.
      if (counterY == 9 || k == margin)
      { 
        g2.draw(new Line2D.Double(k, height - margin, k, (height - margin) - 10));
        if(i < 12)
        {
          g2.drawString(months[i], (int)(-10 + k + xInterval / 2), height - 25);
        }
        i++;    
        counterY = 0;
      }
      else
      {
        counterY += 1;
      } 
    }
        
    //  Initiates counter, create lines on top x-axis of rectangle
    counterY = 0;
    for(double k = margin; k <= width - margin; k += xInterval/10)
    {
      if (counterY == 9 || k == margin)
      {
        g2.draw(new Line2D.Double(k, margin, k, margin + 10));
        counterY = 0;
      }
      else
      {
        counterY = counterY + 1;
      }
    } 
    //  Initiates a counter, and creates lines and labels on left y-axis of rectangle
    int counter2 = 0;
    int j = (int) YLow;
    int counter2A = 0;
    for(double k = height - margin; k >= margin; k -= (interval/10))
    {    
      if (counter2 == 9 || k == (height - margin))
      { 
        int f = j;
        if (highRange)
        {
          // Labels step by 5 here: the second long tick has j = YLow + 1 and counter2A = 1, which
          // gives YLow + 5.
          f += counter2A * 4;
          counter2A++;
        }
        String jStr = "" + f;
        g2.draw(new Line2D.Double(margin, k, margin + 10, k));
        g2.drawString(jStr, margin - 25, (int) k);
        j = j + 1;
        counter2 = 0;
      }     
      else
      {
        g2.draw(new Line2D.Double(margin, k, margin + 5, k));
        counter2 = counter2 + 1;
      }      
    }       
    //  Initiates counter, create lines on right y-axis of rectangle
    counter2 = 0;
    for(double k = height - margin; k >= margin; k -= (interval/10))
    {
      if (counter2 == 9 || k == (height - margin))
      {
        g2.draw(new Line2D.Double(width - margin, k, width - margin - 10, k));
        counter2 = 0;
      }
      else
      {
        g2.draw(new Line2D.Double(width - margin, k, width - margin - 5, k));
        counter2++;
      }
    }
    //  Creates bars on the graph  
    g2.setColor(Color.orange);
    for (int k = 0; k < numVals; k++)
    {
      double x = k * xInterval + margin;
      if (highRange == false)
      {
        // With the example above, a value of 40 gives a top of 700 - 800 - 50 + 300 = 150 and a
        // height of 800 - 300 = 500, so the bar ends on the 650 px bottom edge.
        double y = (double) height - (data[k] * interval) - margin + YLow * interval;
        g2.draw(new Rectangle2D.Double(x, y , 
            (xInterval), data[k] * interval - YLow * interval));
      }
      else
      {
        double y = (double) height - (data[k] * interval / 5) - margin + YLow * interval / 5;
        g2.draw(new Rectangle2D.Double(x, y, 
            (xInterval), data[k] * interval / 5 - YLow * interval / 5));
      }
    }
  }
    /**
     * The extremes and their month names come from the latest paint; before any paint the month
     * names are null.
     */
    public double getMax() {
     return yMax;
  }

  public double getMin() {
    return yMin;
  }
    public String getMaxTime() {
    return yMaxTime;
  }

  public String getMinTime() {
    return yMinTime;
  }
}
