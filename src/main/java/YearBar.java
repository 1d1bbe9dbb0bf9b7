import java.awt.Color;
import java.awt.Graphics2D;
import java.lang.reflect.Array;

/**
 * Draws a twelve-month bar chart into a Graphics2D the caller supplies. The scales are fixed at
 * construction.
 */
public class YearBar
{
  protected int height, width;
  protected double interval, xInterval;
  protected int margin;
  private double yMin, yMax;
  protected double [] data;
  protected int numVals;
  private String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
    "Aug", "Sep", "Oct", "Nov", "Dec"};
  protected double YLow, Ytop;
  protected boolean highRange = false;
  
  public YearBar (double[] data, int h, int w)
  {
    height = h;     
    width = w;
    margin = 50;
    // The array is shared, not copied. Later changes alter the bar heights but not the scale
    // computed here.
    this.data = data;
    // Integer division: w 950 gives 850 / 12 = 70, so the twelve slots end 10 px short of the
    // right edge.
    xInterval = (width - (margin * 2))/12;
    numVals = Array.getLength(this.data);
    yMin = 100000.00;
    yMax = 0.00;
    for (int i = 0; i < numVals; i++)
    {
      if (this.data[i] <= yMin){ yMin = this.data[i];}
      if (this.data[i] >= yMax){ yMax = this.data[i];}
    }
    Ytop = yMax + 5;
    // There is no floor at 0 here, so YLow can be negative. It is a whole number, as the axis
    // labels are.
    YLow = Math.floor(yMin - 5);
    // A span over 30 switches to labels every 5 units and bars drawn at interval / 5.
    if ((yMax - yMin) > 30)
    {
      highRange = true;
    }
    // Example: data 10..20 at h 700 gives Ytop 25, YLow 5 and 600 / 20 = 30 px per unit.
    interval = ((double) height - (2 * margin))/(Ytop - YLow);
      if (highRange)
      {
        interval = interval * 5;
      }
  }
  
  public void draw(Graphics2D g2)
  {
    g2.setColor(Color.GREEN);
    
       
    //  Draws the graph rectangle
    g2.drawRect(margin, margin, width - (2 * margin), height - (2 * margin));

    //  Initiates counters, create lines and labels on bottom x-axis of rectangle
    int counterY = 0;
    int i = 0;
      for(double k = margin; k <= width - margin; k += xInterval/10)
        {  
          if (counterY == 9 || k == margin)
          { 
            g2.drawLine((int) k, height - margin, (int) k, (height - margin) - 10);
            // At w 950, thirteen labelled ticks fit between 50 and 890. The guard stops at Dec and
            // keeps the months index in bounds.
            if(i < 12)
            {
              // Centres the month name in its slot, 10 px left for the text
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
            g2.drawLine((int) k, margin, (int)k, margin + 10);
            counterY = 0;
          }
        
          else
          {
            counterY = counterY + 1;
          }
        }
        
        
    //  Initiates a counter, and creates lines and labels (every 10th mark) on left y-axis of rectangle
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
          f += counter2A * 4;
          counter2A++;
        }
        
        String jStr = "" + f;
        g2.drawLine(margin, (int) k, margin + 10, (int) k);
        g2.drawString(jStr, margin - 25, (int) k);
        j = j + 1;
        counter2 = 0;
      }
          
      else
      {
        g2.drawLine(margin, (int) k, margin + 5, (int) k);
        counter2 = counter2 + 1;
      }
      
    }
      
      
    //  Initiates counter, create lines on right y-axis of rectangle
    counter2 = 0;
          
    for(double k = height - margin; k >= margin; k -= (interval/10))
    {
      if (counter2 == 9 || k == (height - margin))
      {
        g2.drawLine(width - margin, (int) k, width - margin - 10, (int) k);
        counter2 = 0;
      }
        
      else
      {
        g2.drawLine(width - margin, (int) k, width - margin - 5, (int) k);
        counter2++;
      }
    }
    
    drawData(g2);
  }
  
  //  Creates bars on the graph
  
  protected void drawData(Graphics2D g2)
  {
    g2.setColor(Color.orange);
    for (int k = 0; k < numVals; k++)
    {
      int x = (int) (k * xInterval + margin);
      if (highRange == false)
      {
        // The bar top is height - margin - (v - YLow) x interval, so even the smallest value gets
        // a bar 5 units tall.
        g2.drawRect(x, (int) (height - (data[k] * interval) - margin + YLow * interval), 
            (int) xInterval, (int) (data[k] * interval - YLow * interval));
      }
      else
      {
        g2.drawRect(x, (int) ((double)height - (data[k] * interval / 5) - margin + YLow * interval / 5), 
            (int) xInterval, (int) (data[k] * interval / 5 - YLow * interval / 5));
      }

    }
  }
}
