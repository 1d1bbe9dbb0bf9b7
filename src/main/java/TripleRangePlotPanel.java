/*
 * Plots three series of values against a shared x sequence as orange, blue and red polylines on a
 * black 950 by 700 panel with a 50 px margin. setData copies the caller's arrays into fields and
 * asks for a repaint. paintComponent then rebuilds the point arrays, finds the combined and
 * per-series minimum and maximum, and works out pixels per unit for each axis. It then draws the
 * ticked and labelled axes and joins consecutive points. The min and max getters only read what
 * the latest paint stored, so new data shows up in them only after Swing has painted it.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.lang.reflect.Array;

import javax.swing.JPanel;

public class TripleRangePlotPanel extends JPanel
{
  /**
   * numVals is the count of x values, which sizes the point arrays and bounds every series loop.
   * paintComponent also declares a local of the same name that holds the reduced tick count, so
   * inside that method the field must be read as this.numVals.
   */
  private int numVals, numVals2, width, height;
  /**
   * Pixels per data unit on each axis; after the range checks they may hold 5 or 10 times that
   * figure, which the drawing code divides back out.
   */
  private double intervalX, intervalY;
  private int margin;
  private double xMax, xMin, yMax, yMin;
  private Point2D point;
  /**
   * The four range flags pick a scale mode; paintComponent resets all of them first, so a mode
   * chosen for earlier data never carries into the next paint.
   */
  private boolean highRange = false;
  private boolean highestRange = false;
  private boolean highRangeX = false;
  private boolean highestRangeX = false;
  private Point2D[] pointArray, pointArray2, pointArray3;
  /**
   * Five zeros until setData replaces them, so a paint before setData sees equal first and last x
   * values.
   */
  double [] x = {0.0, 0.0, 0.0, 0.0, 0.0};
  double [] y = {0.0, 0.0, 0.0, 0.0, 0.0};
  double [] y2 = {0.0, 0.0, 0.0, 0.0, 0.0};
  double [] y3 = {0.0, 0.0, 0.0, 0.0, 0.0};
  private double YLow, Ytop;
  /**
   * Min and max of each series, written only during paintComponent; the getters return these, so
   * they read 0.0 until the first paint.
   */
  private double yMax1, yMin1, yMax2, yMin2, yMax3, yMin3;

  public TripleRangePlotPanel()
  {
    height = 700;     
    width = 950;
    margin = 50;
  
    setBackground(Color.BLACK);
    setPreferredSize(new Dimension(width, height));

  }

  /**
   * Like the other five getters, this returns a value from the most recent paint, not from the
   * last setData call; with all-negative data the max stays at its starting 0.
   */
  public double getMax() {
    return yMax1; // Use yMax1 for the primary data range
  }

  public double getMin() {
    return yMin1; // Use yMin1 for the primary data range
  }

  public double getMax2() {
    return yMax2; // Use yMax2 for the second data range
  }

  public double getMin2() {
    return yMin2; // Use yMin2 for the second data range
  }

  public double getMax3() {
    return yMax3; // Use yMax3 for the third data range
  }

  public double getMin3() {
    return yMin3; // Use yMin3 for the third data range
  }

  
  /**
   * day sets how many points a paint reads, so data, data2 and data3 must each be at least as long
   * as day. day must be non-empty because its first and last entries become the x bounds. A null
   * argument throws from Array.getLength.
   */
  public void setData (double [] day, double [] data, double [] data2, double [] data3)
  {
    //  Allocate the arrays to the input lengths and copy the values
    int length = Array.getLength(day);
    // x takes day's length while y, y2 and y3 take their own arrays' lengths; paintComponent sizes
    // everything by x, so extra entries in a longer series are not drawn.
    x = new double[length];
    
    int size = Array.getLength(data);
    y = new double[size];
    for(int i = 0; i<size; i++)
    {
      y[i] = data[i];
    }
    for (int i = 0; i < length; i++)
    {
      x[i] = day[i];
    }
    
    // Second data set
    size = Array.getLength(data2);
    y2 = new double[size];
    for(int i = 0; i<size; i++)
    {
      y2[i] = data2[i];
    }
    
    // Third data set
    size = Array.getLength(data3);
    y3 = new double[size];
    for(int i = 0; i<size; i++)
    {
      y3[i] = data3[i];
    }
    // repaint only schedules a paint, so the getters still hold the previous extrema when this
    // returns.
    repaint();
  }
    
  public void paintComponent (Graphics g)
  {
    // Initialize default settings for low range graph
    highRange = false;
    highestRange = false;
    highRangeX = false;
    highestRangeX = false;
    
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setColor(Color.green);
    
    //  Sizes the point arrays to the length of the x array
    numVals = Array.getLength(x);
    // All three point arrays take their x values from x, element by element.
    pointArray = new Point2D[numVals];
    pointArray2 = new Point2D[numVals];
    pointArray3 = new Point2D[numVals];

    //  Gets first and last x value from the x array
    xMin = x[0];
    // The x bounds come from the first and last entries, not from a search. They must differ,
    // since their difference divides the plot width and a zero gives non-finite pixel positions.
    xMax = x[numVals-1];

    //  Retrieves max and min y values over all data sets and per data set
    yMin = 10000.00;
    // Sentinels for the min and max searches: a value above 10000 never lowers a minimum, and
    // all-negative data leaves a maximum at 0.
    yMax = 0;
    yMax1 = 0;
    yMin1 = 10000.00;
    yMax2 = 0;
    yMin2 = 10000.00;
    yMax3 = 0;
    yMin3 = 10000.00;

    for (int i = 0; i < numVals; i++)
    {
      // yMin and yMin1 (and yMax with yMax1) move together here because only the first series has
      // been seen so far.
      if (y[i] <= yMin){ yMin = y[i];
          yMin1 = y[i];
      }
      if (y[i] >= yMax){ yMax = y[i];
          yMax1 = y[i];
      }
      point = new Point2D.Double(x[i], y[i]);
      pointArray[i] = point;
    }
    
    // The second and third series widen only the combined yMin and yMax here; their own extrema
    // come from the separate loops that follow.
    for (int i = 0; i < numVals; i++)
    {
      if (y2[i] <= yMin){ yMin = y2[i];}
      if (y2[i] >= yMax){ yMax = y2[i];}
      point = new Point2D.Double(x[i], y2[i]);
      pointArray2[i] = point;
    }
    
    for (int i = 0; i < numVals; i++)
    {
      if (y2[i] <= yMin2){ yMin2 = y2[i];}
      if (y2[i] >= yMax2){ yMax2 = y2[i];}
    }
    
    for (int i = 0; i < numVals; i++)
    {
      if (y3[i] <= yMin){ yMin = y3[i];}
      if (y3[i] >= yMax){ yMax = y3[i];}
      point = new Point2D.Double(x[i], y3[i]);
      pointArray3[i] = point;
    }
    
    for (int i = 0; i < numVals; i++)
    {
      if (y3[i] <= yMin3){ yMin3 = y3[i];}
      if (y3[i] >= yMax3){ yMax3 = y3[i];}
    }
    
    //  Y axis limits are derived from the data, then fixed to 0..250
    Ytop = yMax + 5;
    
    Ytop = 250;

    
    if (yMin >= 5)
    {
      YLow = yMin - 5;
    }
    else
    {
      YLow = 0;
    }
    YLow = 0;

    //  The Y axis always uses the highest range scaling
    highRange = false;
    // With highestRange fixed on, intervalY becomes 600 / 250 = 2.4 px per unit, times 10 = 24.
    // The y labels then step by 10, and only the divide-by-10 branch of each series drawing runs.
    highestRange = true;
    
    //  Initializes and sets the intervals between hash marks on both the X and Y axis
    intervalY = ((double) height - (2 * margin))/
                         (Ytop - YLow);                                                     
    // For example, x from 1 to 31 gives 850 / 30 ≈ 28.33 px per unit.
    intervalX = ((double) width - (2 * margin))/
                         (xMax - xMin);

    if (highRange)
    {
      intervalY = intervalY*5;
    }
    if (highestRange)
    {
      intervalY = intervalY * 10;
    }

    //  If the X range exceeds 20 (or 135), scales the X axis by 5 (or 10) and
    //      reduces the number of hash marks accordingly.
    int numVals = this.numVals;
    if (xMax - xMin > 20)
    {
      highRangeX = true;
    }
    // A range over 135 overrides the over-20 mode, so at most one X mode is on.
    if (xMax - xMin > 135)
    {
      highRangeX = false;
      highestRangeX = true;
    }

    if (highRangeX)
    {
      intervalX = intervalX * 5;
      // For x from 1 to 31 the range is 30, so intervalX becomes 28.33 × 5 ≈ 141.67 and 31 / 5
      // gives 6 ticks by integer division. Tick k sits at (x[k] - xMin) × 141.67 + 50, so with x =
      // 1, 2, 3, ... the ticks are one per five units.
      numVals = numVals / 5;
    }
    if (highestRangeX)
    {
      intervalX = intervalX * 10;
      numVals = numVals /10;
    }
    
    //  Draws the graph rectangle
    g2.drawRect(margin, margin, width - (2 * margin), height - (2 * margin));

    //  Initiates counters, create lines and labels on bottom x-axis of rectangle;
    //    a long hash mark with a label is drawn every 12th mark.
    int counterY = 0;
    // i holds the next label's base value, starting from xMin truncated toward zero and rising by
    // 1 per labelled tick.
    int i = (int) xMin;
    int counterY2 = 0;
  
      for(int k = 0; k < numVals; k++)
      {
        double x1 = x[k] * intervalX + margin - (xMin * intervalX);
        
        // k == 0 forces a long labelled tick at the left edge; counterY then counts 11 short
        // ticks, so k = 12, 24, ... are the next labelled ones.
        if (counterY == 11 || k == 0)
        {
          int label = i;
          if (highRangeX)
          {
            // Adding 4 per earlier label makes labels step by 5: the first is i = xMin and the
            // second is (xMin + 1) + 1 × 4 = xMin + 5, matching the ×5 stretch.
            label += counterY2 * 4;
            counterY2 = counterY2 + 1;
          }
          if (highestRangeX)
          {
            // Likewise 1 + 9 makes labels step by 10 in the ×10 mode.
            label += counterY2 * 9;
            counterY2++;
          }
          String iStr = "" + label;
          g2.draw(new Line2D.Double(x1, height - margin, x1, (height - margin) - 10));
          // Labels sit 5 px left of their tick, with the baseline 25 px above the panel's bottom,
          // below the plot box.
          g2.drawString(iStr, (int) x1 - 5, height - 25);
          i++;    
          counterY = 0;
        }
      
        else
        {
          g2.draw(new Line2D.Double(x1, height - margin, x1, (height - margin) - 5));
          counterY = counterY + 1;
        }
      }
      
    //  Initiates counter, create lines on top x-axis of rectangle
    counterY = 0;
        
      // The top edge repeats the bottom ticks, with the same spacing and 12-mark rhythm but no
      // labels.
      for(int k = 0; k < numVals; k++)
      {
        double x1 = x[k] * intervalX + margin - (xMin * intervalX);
        
        if (counterY == 11 || k == 0)
        {
          g2.draw(new Line2D.Double(x1, margin, x1, margin + 10));
          counterY = 0;
        }
      
        else
        {
          g2.draw(new Line2D.Double(x1, margin, x1, margin + 5));
          counterY = counterY + 1;
        }
      }
        
    //  Initiates a counter, and creates lines and labels (every 10th mark) on left y-axis of rectangle
    int counter2 = 0;
    int j = (int) YLow;
    int counter2A = 0;
    // Left-axis ticks start at the plot's bottom edge, 650 px, and move up by intervalY / 10 = 2.4
    // px, one data unit each.
    double y1 = height - margin;
   
    // The loop ends once y1 passes the top edge at 50 px; since y1 is a running sum of 2.4 px
    // steps, rounding decides whether a final tick lands exactly on that edge.
    while(y1 >= margin)
    {    
      // y1 equals 650 only on the first pass, which gives the long labelled tick at the bottom;
      // after that every 10th tick is long.
      if (counter2 == 9 || y1 == (height - margin))
      { 
        int f = j;
        if (highRange)
        {
          f += counter2A * 4;
          counter2A++;
        }
        if (highestRange)
        {
          // Labels run 0, 10, 20, ...: the second long tick has j = 1 and counter2A = 1, so 1 + 9
          // = 10, one label per 24 px.
          f += counter2A * 9;
            counter2A++;
        }
        String jStr = "" + f;
        g2.draw(new Line2D.Double(margin, y1, margin + 10, y1));
        g2.drawString(jStr, margin - 25, (int) y1);
        j = j + 1;
        counter2 = 0;
      }
          
      else
      {
        g2.draw(new Line2D.Double(margin, y1, margin + 5, y1));
        counter2 = counter2 + 1;
      }
      y1 = y1 - intervalY/10;
    }
      
      
    //  Initiates counter, create lines on right y-axis of rectangle
    counter2 = 0;
    y1 = height - margin;
          
    // The right edge mirrors the left-axis ticks without labels.
    while (y1 >= margin)
    {
      if (counter2 == 9 || y1 == (height - margin))
      {
        g2.draw(new Line2D.Double(width - margin, y1, width - margin - 10, y1));
        counter2 = 0;
      }
        
      else
      {
        g2.draw(new Line2D.Double(width - margin, y1, width - margin - 5, y1));
        counter2++;
      }
      y1 = y1 - intervalY/10;
    }
    
    //  Draws the first data series as connected lines
    g2.setColor(Color.orange);
    // Because highestRange is always true at this point, this branch and the highRange one are
    // skipped and the last branch draws the orange series; the same holds for the blue and red
    // series below.
    if(highRange == false && highestRange == false)
    {
      // Each pass joins point k to point k + 1, so n points give n - 1 segments and a single point
      // draws nothing.
      for (int k = 0; k < this.numVals - 1; k++)
      {
        double y11 = height - (pointArray[k].getY() * intervalY) - margin + YLow * intervalY;
        double y12 = height - (pointArray[k + 1].getY() * intervalY) - margin + YLow * intervalY;
        double x11, x12;
        if (highRangeX == false && highestRangeX == false)
        {
          x11 = (pointArray[k].getX() * intervalX + margin) - (xMin * intervalX);
          x12 = (pointArray[k + 1].getX() * intervalX + margin) - (xMin * intervalX);
        }
        else if (highRangeX == true)
        {
          x11 = (pointArray[k].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
          x12 = (pointArray[k + 1].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
        }
        else
        {
          x11 = (pointArray[k].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
          x12 = (pointArray[k + 1].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
        }
        g2.draw(new Line2D.Double(x11, y11, x12, y12));
      }
    }
    else if(highRange)
    {
      for (int k = 0; k < this.numVals - 1; k++)
      {
        double y11 = (double) height - (pointArray[k].getY() * intervalY / 5) - margin + YLow * intervalY / 5;
        double y12 = (double) height - (pointArray[k + 1].getY() * intervalY / 5) - margin + YLow * intervalY / 5;
        double x11, x12;
        if (highRangeX == false && highestRangeX == false)
        {
          x11 = (pointArray[k].getX() * intervalX + margin) - (xMin * intervalX);
          x12 = (pointArray[k + 1].getX() * intervalX + margin) - (xMin * intervalX);
        }
        else if (highRangeX == true)
        {
          x11 = (pointArray[k].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
          x12 = (pointArray[k + 1].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
        }
        else
        {
          x11 = (pointArray[k].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
          x12 = (pointArray[k + 1].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
        }
        g2.draw(new Line2D.Double(x11, y11, x12, y12));
      }
    }
    else
    {
      for (int k = 0; k < this.numVals - 1; k++)
      {
        // Maps a value v to 650 - (v - YLow) × 2.4 px with YLow = 0; for example, v = 100 gives
        // 410, which is 240 px above the bottom edge.
        double y11 = (double) height - (pointArray[k].getY() * intervalY / 10) - margin + YLow * intervalY / 10;
        double y12 = (double) height - (pointArray[k + 1].getY() * intervalY / 10) - margin + YLow * intervalY / 10;
        double x11, x12;
        if (highRangeX == false && highestRangeX == false)
        {
          x11 = (pointArray[k].getX() * intervalX + margin) - (xMin * intervalX);
          x12 = (pointArray[k + 1].getX() * intervalX + margin) - (xMin * intervalX);
        }
        else if (highRangeX == true)
        {
          // Dividing intervalX by 5 undoes the tick stretch, so the data keep the true 850 / (xMax
          // - xMin) scale; with x from 1 to 31, x = 16 lands at 15 × 28.33 + 50 ≈ 475 px.
          x11 = (pointArray[k].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
          x12 = (pointArray[k + 1].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
        }
        else
        {
          // In the ×10 mode, dividing by 10 likewise restores the unstretched scale.
          x11 = (pointArray[k].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
          x12 = (pointArray[k + 1].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
        }
        g2.draw(new Line2D.Double(x11, y11, x12, y12));
      }
    }        
    
    
    // The blue second series uses the same mapping as the orange one, reading pointArray2.
    g2.setColor(Color.blue);
    if (highRange == false && highestRange == false)
    {
      for (int k = 0; k < this.numVals - 1; k++)
      {
        double y11 = (double) height - (pointArray2[k].getY() * intervalY) - margin + (YLow * intervalY);
        double y12 = (double) height - (pointArray2[k + 1].getY() * intervalY) - margin + (YLow * intervalY);
        double x11, x12;
        if (highRangeX == false && highestRangeX == false)
        {
          x11 = (pointArray2[k].getX() * intervalX + margin) - (xMin * intervalX);
          x12 = (pointArray2[k + 1].getX() * intervalX + margin) - (xMin * intervalX);
        }
        else if (highRangeX == true)
        {
          x11 = (pointArray2[k].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
          x12 = (pointArray2[k + 1].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
        }
        else
        {
          x11 = (pointArray2[k].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
          x12 = (pointArray2[k + 1].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
        }     
        g2.draw(new Line2D.Double(x11, y11, x12, y12));
      }
    }
    else if (highRange)
    {
      for (int k = 0; k < this.numVals - 1; k++)
      {
        double y11 = (double) height - (pointArray2[k].getY() * intervalY / 5) - margin +  YLow* intervalY / 5;
        double y12 = (double) height - (pointArray2[k + 1].getY() * intervalY / 5) - margin +  YLow * intervalY / 5;
        double x11, x12;
        if (highRangeX == false && highestRangeX == false)
        {
          x11 = (pointArray2[k].getX() * intervalX + margin) - (xMin * intervalX);
          x12 = (pointArray2[k + 1].getX() * intervalX + margin) - (xMin * intervalX);
        }
        else if (highRangeX == true)
        {
          x11 = (pointArray2[k].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
          x12 = (pointArray2[k + 1].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
        }
        else
        {
          x11 = (pointArray2[k].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
          x12 = (pointArray2[k + 1].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
        }
        g2.draw(new Line2D.Double(x11, y11, x12, y12));
      }
    }
    else
    {
      for (int k = 0; k < this.numVals - 1; k++)
      {
        double y11 = (double) height - (pointArray2[k].getY() * intervalY / 10) - margin +  YLow * intervalY / 10;
        double y12 = (double) height - (pointArray2[k + 1].getY() * intervalY / 10) - margin +  YLow * intervalY / 10;
        double x11, x12;
        if (highRangeX == false && highestRangeX == false)
        {
          x11 = (pointArray2[k].getX() * intervalX + margin) - (xMin * intervalX);
          x12 = (pointArray2[k + 1].getX() * intervalX + margin) - (xMin * intervalX);
        }
        else if (highRangeX == true)
        {
          x11 = (pointArray2[k].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
          x12 = (pointArray2[k + 1].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
        }
        else
        {
          x11 = (pointArray2[k].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
          x12 = (pointArray2[k + 1].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
        }
        g2.draw(new Line2D.Double(x11, y11, x12, y12));
      }
      
    }
    
    // The red third series repeats the mapping with pointArray3; it is drawn last, so it lies on
    // top where lines overlap.
    g2.setColor (Color.red);
    if ((highRange == false) && (highestRange == false))
    {
      for (int k = 0; k < this.numVals - 1; k++)
      {
        double y11 = (double) height - (pointArray3[k].getY() * intervalY) - margin + YLow * intervalY;
        double y12 = (double) height - (pointArray3[k + 1].getY() * intervalY) - margin + YLow * intervalY;
        double x11, x12;
        if ((highRangeX == false) && (highestRangeX == false))
        {
          x11 = (pointArray3[k].getX() * intervalX + margin) - (xMin * intervalX);
          x12 = (pointArray3[k + 1].getX() * intervalX + margin) - (xMin * intervalX);
        }
        else if (highRangeX == true)
        {
          x11 = (pointArray3[k].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
          x12 = (pointArray3[k + 1].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
        }
        else
        {
          x11 = (pointArray3[k].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
          x12 = (pointArray3[k + 1].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
        }
        g2.draw(new Line2D.Double(x11, y11, x12, y12));
      }
    }
    else if (highRange)
    {
      for (int k = 0; k < this.numVals - 1; k++)
      {
        double y11 = (double) height - (pointArray3[k].getY() * intervalY / 5) - margin +  YLow * intervalY / 5;
        double y12 = (double) height - (pointArray3[k + 1].getY() * intervalY / 5) - margin + YLow * intervalY / 5;
        double x11, x12;
        if (highRangeX == false && highestRangeX == false)
        {
          x11 = (pointArray3[k].getX() * intervalX + margin) - (xMin * intervalX);
          x12 = (pointArray3[k + 1].getX() * intervalX + margin) - (xMin * intervalX);
        }
        else if (highRangeX == true)
        {
          x11 = (pointArray3[k].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
          x12 = (pointArray3[k + 1].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
        }
        else
        {
          x11 = (pointArray3[k].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
          x12 = (pointArray3[k + 1].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
        }
        g2.draw(new Line2D.Double(x11, y11, x12, y12));
      }

    }
    else
    {
      for (int k = 0; k < this.numVals - 1; k++)
      {
        double y11 = (double) height - (pointArray3[k].getY() * intervalY / 10) - margin +  YLow * intervalY / 10;
        double y12 = (double) height - (pointArray3[k + 1].getY() * intervalY / 10) - margin +  YLow * intervalY / 10;
        double x11, x12;
        if (highRangeX == false && highestRangeX == false)
        {
          x11 = (pointArray3[k].getX() * intervalX + margin) - (xMin * intervalX);
          x12 = (pointArray3[k + 1].getX() * intervalX + margin) - (xMin * intervalX);
        }
        else if (highRangeX == true)
        {
          x11 = (pointArray3[k].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
          x12 = (pointArray3[k + 1].getX() * intervalX / 5 + margin) - (xMin * intervalX / 5);
        }
        else
        {
          x11 = (pointArray3[k].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
          x12 = (pointArray3[k + 1].getX() * intervalX / 10 + margin) - (xMin * intervalX / 10);
        }
        g2.draw(new Line2D.Double(x11, y11, x12, y12));
      }
      
    }
   
  }
}
