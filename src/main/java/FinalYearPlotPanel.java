/*
 * Draws up to five twelve-value series on one shared, fixed-size graph. Series 1, 2, 4 and 5 are
 * orange, blue, white and cyan line plots, and series 3 is red outlined bars. setData stores the
 * arrays and on/off flags and asks for a repaint. paintComponent then finds each enabled series'
 * lowest and highest value and its month name, picks a common vertical scale from the overall
 * extremes, draws the box and ticks, and plots the series. Only paintComponent fills the fields
 * that the min, max and month getters read, so they report the most recent paint rather than the
 * last setData call.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.lang.reflect.Array;

import javax.swing.JPanel;

/**
 * This class draws up to five sets of monthly values
 * on one set of axes.
 */
public class FinalYearPlotPanel extends JPanel
{
  // Instance fields
  private int height;
  private int width;
  /**
   * Pixels per data unit on the vertical axis, set on each paint from the plot height and the
   * padded value range, then multiplied by 5 when highRange is set.
   */
  private double interval;
  /**
   * Horizontal distance between consecutive months; (950 - 100) / 11 is integer division and gives
   * 77, so month 0 sits at x 50 and month 11 at x 897.
   */
  private double xInterval;
  private int margin;
  /**
   * Combined extremes across all enabled series; they set the axis range shared by every plot.
   */
  private double yMin;
  private double yMax;
  /**
   * Per-series extremes, reset to 100000 and 0 at the start of each paint and then replaced by
   * that series' values; a series that is switched off keeps these starting values.
   */
  private double yMax1;
  private double yMin1;
  private double yMax2;
  private double yMin2;
  private double yMax3;
  private double yMin3;
  private double yMax4;
  private double yMin4;
  private double yMax5;
  private double yMin5;
  /**
   * Month names where each per-series extreme first occurs; they are not reset between paints, so
   * for a switched-off series they keep whatever an earlier paint found, or null if none did.
   */
  private String yMax1Time;
  private String yMin1Time;
  private String yMax2Time;
  private String yMin2Time;
  private String yMax3Time;
  private String yMin3Time;
  private String yMax4Time;
  private String yMin4Time;
  private String yMax5Time;
  private String yMin5Time;
  /**
   * Twelve zeros give a paint that runs before setData arrays to measure and loop over.
   */
  private double[] data = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                          0.0, 0.0, 0.0};
  private double[] data2 = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                          0.0, 0.0, 0.0};
  private double[] data3 = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                          0.0, 0.0, 0.0};
  private double[] data4 = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                          0.0, 0.0, 0.0};
  private double[] data5 = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                          0.0, 0.0, 0.0};
  /**
   * Length of the first series; the other series' lengths are locals in paintComponent.
   */
  private int numVals;
  /**
   * Looked up by the same index as each data array, so every series must hold no more than 12
   * values.
   */
  private String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
                            "Aug", "Sep", "Oct", "Nov", "Dec"};
  /**
   * Values at the bottom and top edges of the plot box, rebuilt on each paint.
   */
  private double YLow;
  private double Ytop;
  /**
   * Set when the overall spread exceeds 30; the y-axis then places one labelled tick per 5 units
   * instead of per 1.
   */
  private boolean highRange = false;
  /**
   * Series whose flag is false are neither scanned nor drawn, and they do not affect the shared
   * scale.
   */
  private boolean graph1 = false;
  private boolean graph2 = false;
  private boolean graph3 = false;
  private boolean graph4 = false;
  private boolean graph5 = false;
  
/** Constructor that sets the panel size and background
*/

  public FinalYearPlotPanel()
  {
    // These fields, not the panel's actual size, drive all drawing, so the plot box is always 850
    // by 600 pixels starting at (50, 50), even if the panel is resized.
    height = 700;
    width = 950;
    margin = 50;
    setBackground(Color.BLACK);
    setPreferredSize(new Dimension(width, height));
  }  

/** Method to set the data for up to 5 graphs
*/

  public void setData(double[] data, double[] data2, double[] data3,
  double[] data4, double[] data5, boolean graph1,
  boolean graph2, boolean graph3, boolean graph4, boolean graph5)
  {
    // The arrays are kept by reference, not copied, so later changes by the caller show on the
    // next repaint.
    this.data = data;
    this.data2 = data2;
    this.data3 = data3;
    this.data4 = data4;
    this.data5 = data5;
    this.graph1 = graph1;
    this.graph2 = graph2;
    this.graph3 = graph3;
    this.graph4 = graph4;
    this.graph5 = graph5;
    // The repaint recomputes the extremes that the getters return.
    repaint();
  }
  
/** Method to draw the graph up to 5 viariables
*/

  public void paintComponent(Graphics graphics)
  {
    // Clears the background before the box and plots are drawn over it.
    super.paintComponent(graphics);
    // Reset on every paint so an earlier wide-range data set cannot leave the scale compressed.
    highRange = false;
    Graphics2D g2 = (Graphics2D)graphics;
    g2.setBackground(Color.BLACK);
    g2.setColor(Color.GREEN);
    
    // Work out values
    xInterval = (width - margin * 2) /(11);
    numVals = Array.getLength(data);
    int length2 = Array.getLength(data2);
    int length3 = Array.getLength(data3);
    int length4 = Array.getLength(data4);
    int length5 = Array.getLength(data5);
    
    // Compute max and min values
    yMin = 100000;
    // Starting values that the first data value below 100000 or above 0 replaces.
    yMax = 0;
    // Compute for graph1
    yMin1 = 100000;
    yMax1 = 0;
    // Compute for graph2
    yMin2 = 100000;
    yMax2 = 0;
    // Compute for graph3
    yMin3 = 100000;
    yMax3 = 0;
    // Compute for graph4
    yMin4 = 100000;
    yMax4 = 0;
    // Compute for graph5
    yMin5 = 100000;
    yMax5 = 0;
    
    // Compute for graph1
    if(graph1 == true)
    {
      // One pass feeds both the combined and the series-1 extremes; the strict comparisons mean a
      // tie keeps the earliest month's name.
      for(int i = 0; i < numVals; i++)
      {
        if(data[i] < yMin)
        {
          yMin = data[i];
          yMin1 = data[i];
          yMin1Time = months[i];
        }
        
        if(data[i] > yMax)
        {
          yMax = data[i];
          yMax1 = data[i];
          yMax1Time = months[i];
        }
      }
    }
      
    // Compute for graph2
    if(graph2 == true)
    {
      // The first pass widens the combined extremes and the second finds this series' own; series
      // 3 to 5 below follow the same pattern.
      for(int i = 0; i < length2; i++)
      {
        if(data2[i] < yMin)
          yMin = data2[i];
        
        if(data2[i] > yMax)
          yMax = data2[i];
      }
        
      for(int i = 0; i < length2; i++)
      {
        if(data2[i] < yMin2)
        {
          yMin2 = data2[i];
          yMin2Time = months[i];
        }
        
        if(data2[i] > yMax2)
        {
          yMax2 = data2[i];
          yMax2Time = months[i];
        }
      }        
    } 
    
    // Compute for graph3
    if(graph3 == true)
    {
      for(int i = 0; i < length3; i++)
      {
        if(data3[i] < yMin)
          yMin = data3[i];
        
        if(data3[i] > yMax)
          yMax = data3[i];
      }
      
      for(int i = 0; i < length3; i++)
      {
        if(data3[i] < yMin3)
        {
          yMin3 = data3[i];
          yMin3Time = months[i];
        }
        
        if(data3[i] > yMax3)
        {
          yMax3 = data3[i];
          yMax3Time = months[i];
        }
      }
    }
    
    // Compute for graph4
    if(graph4 == true)
    {
      for(int i = 0; i < length4; i++)
      {
        if(data4[i] < yMin)
          yMin = data4[i];
        
        if(data4[i] > yMax)
          yMax = data4[i];
      }
      
      for(int i = 0; i < length4; i++)
      {
        if(data4[i] < yMin4)
        {
          yMin4 = data4[i];
          yMin4Time = months[i];
        }
        
        if(data4[i] > yMax4)
        {
          yMax4 = data4[i];
          yMax4Time = months[i];
        }
      }
    }
    
    // Compute for graph5
    if(graph5 == true)
    {
      for(int i = 0; i < length5; i++)
      {
        if(data5[i] < yMin)
          yMin = data5[i];
        
        if(data5[i] > yMax)
          yMax = data5[i];
      }
      
      for(int i = 0; i < length5; i++)
      {
        if(data5[i] < yMin5)
        {
          yMin5 = data5[i];
          yMin5Time = months[i];
        }
        
        if(data5[i] > yMax5)
        {
          yMax5 = data5[i];
          yMax5Time = months[i];
        }
      }
    }
    
    // Pad five units on each side, but never start the axis below 0. YLow is a whole number, as
    // the axis labels are. For example, a minimum of 3 gives YLow 0, and 12 or 12.5 give 7.
    Ytop = yMax + 5;
    
    if(yMin >= 5)
      YLow = Math.floor(yMin - 5);
    else
      YLow = 0;
    
    // Example: values from 0 to 100 give Ytop 105 and YLow 0, then interval 600 / 105, about 5.71,
    // which becomes about 28.57 after the factor of 5 below.
    if(yMax - yMin > 30)
      highRange = true;
    
    // Work out interval distances
    interval = (height - 2 * margin) /
                (Ytop - (YLow));
    
    // If the range is large, compress the scale by a factor of 5
    if(highRange == true)
      interval = interval * 5;
         
    // Draw the box
    g2.drawRect(margin, margin, width - 2 * margin, height -
                2 * margin);
                
    // Draw lower x-axis ticks and numbers
    int monthIndex = 0;
    // Counter for ticks
    int counter = 0;
    // Steps a tenth of a month at a time, and the first step and every tenth after it get a long
    // tick and the next month name; with xInterval 77 the loop runs 111 times, from x 50 to about
    // 897, giving 12 long ticks for the 12 names.
    for(double x = margin; x <= width - margin; x = x + (xInterval / 10))
    {
      // x == margin holds only on the first pass, because x only grows.
      if(counter == 9 || x == margin)
      {
        g2.draw(new Line2D.Double(x, height - margin, x, 
          height - margin - 10));
        g2.drawString(months[monthIndex], ((int)x - 5), height - 25);
        // Reset counter and move on one month
        counter = 0;
        monthIndex++;
      }
      else
      {
        g2.draw(new Line2D.Double(x, height - margin, x, 
          height - margin - 5));
        counter++;
      }
    }
    
    // Draw upper x-axis ticks
    counter = 0;
    // Uses the same spacing as the lower axis, so the upper ticks line up with the months.
    for(double x = margin; x <= width - margin; x = x + (xInterval / 10))
    {
      if(counter == 9 || x == margin)
      {
        g2.draw(new Line2D.Double(x, margin, x, 
          margin + 10));
        // Reset counter
        counter = 0;
      }
      else
      {
        g2.draw(new Line2D.Double(x, margin, x, 
          margin + 5));
        counter++;
      }
    }
    
    // Draw left y-axis ticks and values
    int y = (int)YLow;
    counter = 0;
    // Counter for high range labels
    int counter2 = 0;
    // Walks up from the box bottom in tenths of interval, with a labelled tick every tenth step;
    // in highRange each label adds 1 plus 4 times counter2, giving YLow, YLow+5, YLow+10, so each
    // labelled tick stands for 5 units.
    for(double yCoord = height - margin; yCoord >= margin; yCoord = yCoord -
               (interval / 10))
    {
      if(counter == 9 || yCoord == height - margin)
      {
        int label = y;
        if(highRange == true)
        {
          label = label + (counter2 * 4);
          // Increment counter for high range variables
          counter2++;
        }
        String d = "" + label;
        g2.draw(new Line2D.Double(margin, yCoord, margin + 10, yCoord));
        g2.drawString(d, margin - 25, (int)yCoord);
        y = y + 1;
        counter = 0;
      }
      else
      {
        g2.draw(new Line2D.Double(margin, yCoord, margin + 5, yCoord));
        counter++;
      }
    }
    
    // Draw right y-axis ticks
    counter = 0;
    // Mirrors the left ticks on the right edge, without labels.
    for(double yCoord = height - margin; yCoord >= margin; yCoord = yCoord -
               (interval / 10))
    {
      if(counter == 9 || yCoord == height - margin)
      {
        g2.draw(new Line2D.Double(width - margin, yCoord, width - margin - 10, yCoord));
        counter = 0;
      }
      else
      {
        g2.draw(new Line2D.Double(width - margin, yCoord, width - margin - 5, yCoord));
        counter++;
      }
    }
      
      
    // Plot values for graph 1
    if(graph1 == true)
    {
      g2.setColor(Color.orange);
      // Joins consecutive months with segments, so n values give n - 1 segments and a single value
      // draws nothing.
      for(int i = 0; i < numVals - 1; i++)
      {
        // Figure out segment co-ordinates
        double x1 = (i * xInterval + margin);
        double x2 = ((i+1) * xInterval + margin);
        double y1;
        double y2;
      
        // Linear scaling
        if(highRange == false)
        {
          // Maps a value v to height - margin - (v - YLow) * interval: v = YLow lands on the
          // bottom edge at 650 and v = Ytop on the top edge at 50.
          y1 = height - (data[i] * interval) - margin +
            (YLow * interval);
          y2 = height - (data[i + 1] * interval) -
            margin + (YLow * interval);
        }
        else
        {
          // Dividing by 5 undoes the earlier factor of 5, so points use the uncompressed scale
          // while the axis labels step by 5.
          y1 = height - (data[i] * interval/5) - margin +
            ((YLow * interval)/5);
          y2 = height - (data[i + 1] * interval/5) -
            margin + ((YLow * interval)/5);
        }
      
        // Draw segment
        g2.draw(new Line2D.Double(x1, y1, x2, y2));
      }
    }

    // Plot values for graph 2
    if(graph2 == true)
    {
      g2.setColor(Color.blue);
      for(int i = 0; i < length2 - 1; i++)
      {
        // Figure out segment co-ordinates
        double x1 = (i * xInterval + margin);
        double x2 = ((i+1) * xInterval + margin);
        double y1;
        double y2;
      
        // Linear scaling
        if(highRange == false)
        {
          y1 = height - (data2[i] * interval) - margin +
            (YLow * interval);
          y2 = height - (data2[i + 1] * interval) -
            margin + (YLow * interval);
        }
        else
        {
          y1 = height - (data2[i] * interval/5) - margin +
            ((YLow * interval)/5);
          y2 = height - (data2[i + 1] * interval/5) -
            margin + ((YLow * interval)/5);
        }
      
        // Draw segment
        g2.draw(new Line2D.Double(x1, y1, x2, y2));
      }
    }
    
    // Plot values for graph 3 as bars
    if(graph3 == true)
    {
      g2.setColor(Color.red);
      // Each value, including the last, gets an outline running from its point down to the bottom
      // edge, one month wide and starting at that month's position.
      for(int i = 0; i < length3; i++)
      {
        // Figure out bar co-ordinates
        double x1 = (i * xInterval + margin);
        double y1;
      
        // Linear scaling
        if(highRange == false)
        {
          y1 = height - (data3[i] * interval) - margin +
            (YLow * interval);
          // Draw bar
          g2.draw(new Rectangle2D.Double(x1, y1, (xInterval), 
            data3[i] * interval - YLow * interval));
        }
        else
        {
          y1 = height - (data3[i] * interval/5) - margin +
            ((YLow * interval)/5);
          // Draw bar
          g2.draw(new Rectangle2D.Double(x1, y1, xInterval, 
            data3[i] * interval / 5 - YLow * interval / 5));
        }
      }
    }
    
    // Plot values for graph 4
    if(graph4 == true)
    {
      g2.setColor(Color.white);
      // Uses the same value-to-pixel mapping as series 1.
      for(int i = 0; i < length4 - 1; i++)
      {
        // Figure out segment co-ordinates
        double x1 = (i * xInterval + margin);
        double x2 = ((i+1) * xInterval + margin);
        double y1;
        double y2;
      
        // Linear scaling
        if(highRange == false)
        {
          y1 = height - (data4[i] * interval) - margin +
            (YLow * interval);
          y2 = height - (data4[i + 1] * interval) -
            margin + (YLow * interval);
        }
        else
        {
          y1 = height - (data4[i] * interval/5) - margin +
            ((YLow * interval)/5);
          y2 = height - (data4[i + 1] * interval/5) -
            margin + ((YLow * interval)/5);
        }
      
        // Draw segment
        g2.draw(new Line2D.Double(x1, y1, x2, y2));
      }
    }
    
    // Plot values for graph 5
    if(graph5 == true)
    {
      g2.setColor(Color.CYAN);
      // Uses the same value-to-pixel mapping as series 1.
      for(int i = 0; i < length5 - 1; i++)
      {
        // Figure out segment co-ordinates
        double x1 = (i * xInterval + margin);
        double x2 = ((i+1) * xInterval + margin);
        double y1;
        double y2;
      
        // Linear scaling
        if(highRange == false)
        {
          y1 = height - (data5[i] * interval) - margin +
            (YLow * interval);
          y2 = height - (data5[i + 1] * interval) -
            margin + (YLow * interval);
        }
        else
        {
          y1 = height - (data5[i] * interval/5) - margin +
            ((YLow * interval)/5);
          y2 = height - (data5[i + 1] * interval/5) -
            margin + ((YLow * interval)/5);
        }
      
        // Draw segment
        g2.draw(new Line2D.Double(x1, y1, x2, y2));
      }
    }
  }

  /**
   * Series-1 lowest value from the most recent paint: 100000 if series 1 was off in that paint,
   * and 0 if no paint has run yet.
   */
  public double getMin()
  {
    return yMin1;
  }
  
  /**
   * Series-1 highest value from the most recent paint, or 0 if series 1 was off or no paint has
   * run.
   */
  public double getMax()
  {
    return yMax1;
  }

  /**
   * The getters for series 2 to 5 follow the same rules as those for series 1.
   */
  public double getMin2()
  {
    return yMin2;
  }

  public double getMax2()
  {
    return yMax2;
  }

  public double getMin3()
  {
    return yMin3;
  }

  public double getMax3()
  {
    return yMax3;
  }
  
  public double getMin4()
  {
    return yMin4;
  }
  
  public double getMax4()
  {
    return yMax4;
  }
  
  public double getMin5()
  {
    return yMin5;
  }
  
  public double getMax5()
  {
    return yMax5;
  }
  
  /**
   * Month name of the series-1 minimum; null until a paint scans series 1, and left from an
   * earlier paint if series 1 has since been switched off.
   */
  public String getMinTime()
  {
    return yMin1Time;
  }
  
  public String getMaxTime()
  {
    return yMax1Time;
  }

  public String getMinTime2()
  {
    return yMin2Time;
  }

  public String getMaxTime2()
  {
    return yMax2Time;
  }
  
  public String getMinTime3()
  {
    return yMin3Time;
  }
  
  public String getMaxTime3()
  {
    return yMax3Time;
  }
  
  public String getMinTime4()
  {
    return yMin4Time;
  }
  
  public String getMaxTime4()
  {
    return yMax4Time;
  }
  
  public String getMinTime5()
  {
    return yMin5Time;
  }
  
  /**
   * As with every getter here, call it after the panel has painted the current data.
   */
  public String getMaxTime5()
  {
    return yMax5Time;
  }
}
