import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.lang.reflect.Array;

import javax.swing.JPanel;

/**
 * This panel plots a set of x-y coordinates.
 */
public class RangePlotPanel extends JPanel
{
  // Instance fields
  private int numVals;
  protected int width;
  protected int height;
  private double intervalX;
  private double intervalY;
  protected int margin;
  protected double xMax;
  protected double xMin;
  private double yMax;
  private double yMin;
  private Point2D point;
  private Point2D[] pointArray;
  protected double YLow;
  protected double Ytop;
  private boolean highRange = false;
  private boolean highestRange = false;
  private boolean highRangeX = false;
  private boolean highestRangeX = false;
  
  // Arrays for the x and y coordinates
  double[] x = {0, 0, 0, 0, 0};
  double[] y = {0, 0, 0, 0, 0};
  
  /** Constructor which sets initial values
  */
  
  public RangePlotPanel()
  {
    height = 700;
    width = 950;
    margin = 50;
    setBackground(Color.BLACK);
    setPreferredSize(new Dimension(width, height));
  }
  
  /** Method to take in the x and y coordinates
  * to plot
  */
  
  public void setData(double[] di, double[] df)
  {
    // Copies both arrays, so later changes by the caller do not show. x sets the number of points,
    // so y needs at least as many entries as x.
    int length = Array.getLength(di);
    x = new double[length];
    int length1 = Array.getLength(df);
    y = new double[length1];
    
    for(int i = 0; i < length1; i++)
      y[i] = df[i];
    
    for(int i = 0; i < length; i++)
      x[i] = di[i];
    
    repaint();
  }
  
  /** Just the paint method paraphrased
  */
  
  public void paint(Graphics graphics)
  {
    // Paints only the component itself. Borders and children are not painted.
    paintComponent(graphics);
  }
  
  /** This method works out the co-ordinates and then draws
  * the information on the screen.
  */
  
  public void paintComponent(Graphics graphics)
  {
    // Set the high range variable
    highRange = false;
    highestRange = false;
    highRangeX = false;
    highestRangeX = false;
    
    super.paintComponent(graphics);
    Graphics2D g2 = (Graphics2D)graphics;
    g2.setColor(Color.green);
    
    // Work out values
    numVals = Array.getLength(x);
    pointArray = new Point2D[numVals];
    // Only the first and last x set the range, so x is taken as ascending and must not be empty.
    xMin = x[0];
    xMax = x[numVals - 1];
    yMin = 10000;
    yMax = 0;
    // Calculate max and min values
    for(int i = 0; i < numVals; i++)
    {
      // Find max and min y values
      if(y[i] <= yMin)
      {
        yMin = y[i];
      }
      if(y[i] >= yMax)
      {
        yMax = y[i];
      }
    
      // Set x values
      point = new Point2D.Double(x[i], y[i]);
    
      // Add to the pointArray
      pointArray[i] = point;
    }
    
    // Set some boundaries to the max values
    Ytop = yMax + 5;
    // The fixed top of 255 replaces the padded maximum. With YLow forced to 0, the y-axis always
    // covers 0 to 255.
    Ytop = 255;
    // Allow for 0 start for y-scale
    if(yMin >= 5)
      YLow = yMin - 5;
    else
      YLow = 0;
      
    // The y-scale always runs from 0 to 255
    YLow = 0;
    highRange = false;
    // highestRange selects labels in steps of 10 and plotting divided by 10. This matches the
    // factor applied to intervalY.
    highestRange = true;
    
    // Writes the y bounds to standard output on every repaint.
    System.out.println("yMin = " + yMin);
    System.out.println("yLow = " + YLow);
    System.out.println("yMax = " + yMax);
    System.out.println("ytop = " + Ytop);
      
    // Work out interval distances
    intervalY =  (height - 2 * margin) /
               (Ytop - (YLow));
    // intervalY is 600 / 255, about 2.35 pixels per unit, and 23.5 after the tenfold compression.
    // That gives a long tick every 23.5 pixels, labelled 0, 10, ... 250. An x span of 0 makes
    // intervalX infinite.
    intervalX =  (width - 2 * margin) /
               (xMax - xMin);
    
    // Compress the y-scale by a factor of 10
    intervalY = intervalY * 10;
    // Number of x-axis ticks to draw
    int xScaler = numVals;
    // Compress the x-scale for wide ranges
    if(xMax - xMin > 20)
    {
      highRangeX = true;
    }
    // Strictly above 135, the tenfold compression replaces the fivefold one, so only one factor
    // applies. For example, a span of 100 uses 5 and a span of 200 uses 10.
    if(xMax - xMin > 135)
    {
      highRangeX = false;
      highestRangeX = true;
    }
    if(highRangeX == true)
    {
      intervalX = intervalX * 5;
      // Integer division, so 23 points give 4 x-axis ticks.
      xScaler = numVals / 5;
    }
    if(highestRangeX == true)
    {
      intervalX = intervalX * 10;
      xScaler = numVals / 10;
    }
      
         
    // Draw the box
    g2.drawRect(margin, margin, width - 2 * margin, height -
                2 * margin);
    
    // Draw lower x-axis ticks and values
    int xStart = (int)xMin;
    // Counter for ticks
    int counter = 0;
    // Counter for High Range labels
    int counter2 = 0;
    // Ticks sit at the positions of the first xScaler samples. Every twelfth tick is long and
    // labelled.
    for(int i = 0; i < xScaler; i++)
    {
      double xCoord = (x[i] * intervalX + margin) - (xMin * intervalX);
      if((counter == 11 || i == 0))
      {
        int label = xStart;
        if(highRangeX == true)
        {
          // The label rises by 1 per long tick plus 4 per earlier one (steps of 5) in high range.
          // In highest range it adds 9 instead (steps of 10).
          label = label + (counter2 * 4);
          // Increment high range counter
          counter2++;
        }
        if(highestRangeX == true)
        {
          label = label + (counter2 * 9);
          counter2++;
        }
        String s = "" + label;
        g2.draw(new Line2D.Double(xCoord, height - margin, xCoord, 
          height - margin - 10));
        g2.drawString(s, ((int)xCoord - 5), height - 25);
        xStart = xStart + 1;
        // Reset counter
        counter = 0;
      }
      else
      {
        g2.draw(new Line2D.Double(xCoord, height - margin, xCoord, 
          height - margin - 5));
        counter++;
      }
    }
    
    // Draw upper x-axis ticks
    counter = 0;
    for(int i = 0; i < xScaler; i++)
    {
      double xCoord = (x[i] * intervalX + margin) - (xMin * intervalX);
      if(counter == 11 || i == 0)
      {
        g2.draw(new Line2D.Double(xCoord, margin, xCoord, 
          margin + 10));
        // Reset counter
        counter = 0;
      }
      else
      {
        g2.draw(new Line2D.Double(xCoord, margin, xCoord, 
          margin + 5));
        counter++;
      }
    }
      
    
    // Draw left y-axis ticks
    int y = (int)YLow;
    counter = 0;
    // Counter for high range labels
    counter2 = 0;
    for(double yCoord = height - margin; yCoord >= margin; yCoord = yCoord -
               (intervalY / 10))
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
        // With highestRange the labels run 0, 10, 20, ... one per long tick.
        if(highestRange == true)
        {
          label = label + (counter2 * 9);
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
    for(double yCoord = height - margin; yCoord >= margin; yCoord = yCoord -
               (intervalY / 10))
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
      
    // Plot coordinates
    
    g2.setColor(Color.orange);
    // Each pass draws the segment from point i to point i+1. The divisions by 5 or 10 undo the
    // compression applied to the axis intervals.
    for(int i = 0; i < numVals - 1; i++)
    {
      // Figure out segment co-ordinates
      double y1;
      double y2;
      
      // Linear scaling
      if(highRange == false && highestRange == false)
      {
        y1 = height - (pointArray[i].getY() * intervalY) - margin +
          (YLow * intervalY);
        y2 = height - (pointArray[i + 1].getY() * intervalY) -
          margin + (YLow * intervalY);
      }
      else
      {
        // Scale compressed by 5
        if(highRange == true)
        {
          y1 = height - (pointArray[i].getY() * intervalY/5) - margin +
            ((YLow * intervalY)/5);
          y2 = height - (pointArray[i + 1].getY() * intervalY/5) -
            margin + ((YLow * intervalY)/5);
        }
        else
        {
          // Scale compressed by 10
          y1 = height - (pointArray[i].getY() * intervalY/10) - margin +
            ((YLow * intervalY)/10);
          y2 = height - (pointArray[i + 1].getY() * intervalY/10) -
            margin + ((YLow * intervalY)/10);
        }
      }
      
      double x1;
      double x2;
      // Figure out segment x-coordinates
      if(highRangeX == false && highestRangeX == false)
      { 
        x1 = (pointArray[i].getX() * intervalX + margin -
          (xMin * intervalX));
        x2 = (pointArray[i + 1].getX() * intervalX + margin -
          (xMin * intervalX));
      }
      else
      {
        if(highRangeX == true)
        {
          x1 = (pointArray[i].getX() * intervalX/5 + margin -
            (xMin * intervalX/5));
          x2 = (pointArray[i + 1].getX() * intervalX/5 + margin -
            (xMin * intervalX/5));
        }
        else
        {
          x1 = (pointArray[i].getX() * intervalX/10 + margin -
          (xMin * intervalX/10));
          x2 = (pointArray[i + 1].getX() * intervalX/10 + margin -
            (xMin * intervalX/10));
        }
      }
      
      // Draw segment
      g2.draw(new Line2D.Double(x1, y1, x2, y2));
    }
  }
  
  /**
   * Taken from the last paint, not from setData. Before the first paint it is 0.
   */
  public double getMax()
  {
    return yMax;
  }

  public double getMin()
  {
    return yMin;
  }
}
