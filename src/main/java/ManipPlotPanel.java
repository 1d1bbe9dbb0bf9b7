/*
 * Plots up to five data series against a shared x array on a black panel with a fixed 0 to 250
 * vertical scale, a tick-marked frame, and a text legend of each enabled series' extremes. It also
 * lets the user reshape series 2 by dragging its peak or one of the two midpoints found by index.
 * setData copies the caller's arrays and flags, then repaints. paintComponent rebuilds the scale,
 * the point arrays, the peak and midpoint indices and the Coords screen table on every call.
 * mousePressed hit-tests Coords, so a paint must have run first; mouseDragged turns pointer motion
 * into data-unit deltas, edits y2 and x in place, and repaints.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.lang.reflect.Array;
import java.text.NumberFormat;

import javax.swing.JPanel;

/**
 * Every drawing value is recomputed from the arrays in paintComponent. The mouse handlers read
 * that paint's scale and indices and write only y2 and x, so the next repaint shows their edits.
 */
public class ManipPlotPanel extends JPanel implements MouseListener, MouseMotionListener {

    private int numVals, numVals2;
    /**
     * Plot area in pixels. The frame spans margin to width-margin across and margin to
     * height-margin down, a 850 by 600 box with the defaults below.
     */
    private int width, height;
    /**
     * Pixels per data unit on each axis. The range flags may later scale them by 5 or 10.
     */
    private double intervalX, intervalY;
    private int margin;
    private double xMax, xMin, yMax, yMin;
    private Point2D point;
    /**
     * Data-space points, one array per series, rebuilt on each paint. An entry is filled only
     * while its series flag is on.
     */
    private Point2D[] pointArray, pointArray2, pointArray3, pointArray4, pointArray5;
    /**
     * Vertical data range mapped onto the frame. paintComponent fixes it at 0 to 250 before
     * deriving intervalY.
     */
    private double  YLow, Ytop;
    /**
     * Range flags. A set flag multiplies the matching interval by 5 or 10 for tick spacing, and
     * the plotting branches divide by the same factor again.
     */
    private boolean highRange = false;
    private boolean highestRange = false;
    private boolean highRangeX = false;
    private boolean highestRangeX = false;
    /**
     * x is the time axis that series 2 drags may shift in place. xAxis keeps the times as given,
     * so tick marks stay put while points move.
     */
    double[] x = {0, 0, 0, 0, 0}, xAxis = {0, 0, 0, 0, 0},y = {0, 0, 0, 0, 0},y2 = {0, 0, 0, 0, 0},y3 = {0, 0, 0, 0, 0},y4 = {0, 0, 0, 0, 0},y5 = {0, 0, 0, 0, 0};	
    int [] [] Coords;
    /**
     * CoordsIndex is the sample hit by the last press. The other three are series 2's peak index
     * and the indices halfway through its rise and its fall.
     */
    int  CoordsIndex,MaxCoordsIndex, MidRiseCoordsIndex,MidFallCoordsIndex;
    /**
     * Pointer position in data units: current is the previous event and new is the latest. Their
     * difference is the step applied during a drag.
     */
    double  currentY,currentX,newX,newY;
    /**
     * Set by a press that lands on a plotted point. It is cleared on the next press that misses or
     * when the pointer leaves the panel.
     */
    boolean canDrag;
    /**
     * Per-series extremes and the x at which each was found. They are reset at the start of every
     * paint and read by the getters and the legend.
     */
    private double yMax1,yMin1,yMax2,yMin2,yMax3,yMin3,yMax4,yMin4,yMax5,yMin5;
    private double yMax1Time,yMin1Time,yMax2Time,yMin2Time,yMax3Time,yMin3Time,yMax4Time,yMin4Time,yMax5Time,yMin5Time;
    private boolean graph1 = false;
    private boolean graph2 = false;
    private boolean graph3 = false;
    private boolean graph4 = false;
    private boolean graph5 = false;
    
    JPanel graphPanel = new JPanel();

    Graphics2D g2;

    public ManipPlotPanel() {
        height = 700;
        width = 950;
        // The extra 200 pixels beyond the plot width leave room for the legend, drawn from x =
        // 940.
        setPreferredSize(new Dimension(width + 200, height));
        margin = 50;

        // Both listeners are needed: press events pick the point and motion events perform the
        // drag.
        addMouseListener(this);
        addMouseMotionListener(this);

        setLayout(new BorderLayout());
        setBackground(Color.BLACK);
    }

    /**
     * All six arrays are read for their length, so none may be null. Each enabled y array must
     * hold at least as many values as xNew, because painting indexes them up to the length of x.
     */
    public void setData (double[] xNew, double[]yNew,double[]yNew2, double[]yNew3, double[]yNew4, double[]yNew5, boolean graph1, boolean graph2, boolean graph3, boolean graph4, boolean graph5) {

        // Copy the x axis (time) and the 5 data sets
        int MaxxArraySize = Array.getLength(xNew);
        // Fresh arrays are made and filled element by element. Later drag edits change only this
        // panel's copies, never the caller's arrays.
        x = new double[MaxxArraySize];
        xAxis= new double [MaxxArraySize];
        int MaxArraySize = Array.getLength(yNew);
        y = new double[MaxArraySize];
        System.out.println("in Manip Set Data");
        for (int i = 0;i < MaxArraySize;i++) {
            y[i] = yNew[i];
        }
        for (int i = 0;i < MaxxArraySize;i++) {
            x[i] = xNew[i];
            xAxis[i] = xNew[i];
        }
        int MaxArraySize2 = Array.getLength(yNew2);
        y2 = new double[MaxArraySize2];
        for (int i = 0;i < MaxArraySize2;i++) {
            y2[i] = yNew2[i];
        }
        int MaxArraySize3 = Array.getLength(yNew3);
        y3 = new double[MaxArraySize3];
        for (int i = 0;i < MaxArraySize3;i++) {
            y3[i] = yNew3[i];
        }
        int MaxArraySize4 = Array.getLength(yNew4);
        y4 = new double[MaxArraySize4];
        for (int i = 0;i < MaxArraySize4;i++) {
            y4[i] = yNew4[i];
        }
        int MaxArraySize5 = Array.getLength(yNew5);
        y5 = new double[MaxArraySize5];
        for (int i = 0;i < MaxArraySize5;i++) {
            y5[i] = yNew5[i];
        }
        this.graph1 = graph1;
        this.graph2 = graph2;
        this.graph3 = graph3;
        this.graph4 = graph4;
        this.graph5 = graph5;
        // Scale, indices and extremes are not computed here; the repaint triggers paintComponent,
        // which derives them from the new data.
        repaint();
    }

    public void paintComponent(Graphics g) {
        // The range flags are cleared first so the decisions below depend only on this paint's
        // data.
        highRange = highestRange = highRangeX = highestRangeX = false;
        super.paintComponent(g);

        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(Color.green);

        // numVals comes from x alone and drives every loop. x must hold at least one value, and a
        // series with fewer values than x fails when it is plotted.
        numVals = Array.getLength(x);
        pointArray = new Point2D[numVals];
        pointArray2 = new Point2D[numVals];
        pointArray3 = new Point2D[numVals];
        pointArray4 = new Point2D[numVals];
        pointArray5 = new Point2D[numVals];
        // Holds the screen position of each point for hit-testing. Graphs 1, 2, 4 and 5 each
        // write it in that order, but 4 and 5 only while graph 2, the one that can be dragged, is
        // off; graph 3 never writes it.
        Coords = new int [numVals][2];

        // The axis runs from the first to the last x, so x is expected in ascending order. Drags
        // can move interior samples, but the axis ends follow whatever x[0] and x[numVals-1] hold.
        xMin = x[0];
        xMax = x[numVals - 1];
        yMin = 10000;
        yMax = 0;
        // Extremes are reset on every paint. A series that is switched off therefore reports max 0
        // and min 10000, while its time fields keep the previous values. A series whose values all
        // stay below 0 also keeps max 0.
        yMax1 = yMin1 = yMax2 = yMin2 = yMax3 = yMin3 = yMax4 = yMin4 = yMax5 = yMin5 = 0;
        yMin1 = yMin2 = yMin3 = yMin4 = yMin5 = 10000;

        // Here is a graph to display
        if (graph1) {
            // Series 1 is scanned first, so the shared yMin and yMax equal its own extremes here.
            // The <= and >= tests mean a tie records the time of the later sample.
            for (int i = 0; i < numVals; i++) {
                if (y[i] <= yMin) {
                    yMin = y[i];
                    yMin1 = y[i];
                    yMin1Time = x[i];
                }
                if (y[i] >= yMax) {
                    yMax = y[i];
                    yMax1 = y[i];
                    yMax1Time = x[i];
                }
                point = new Point2D.Double(x[i], y[i]);
                pointArray[i] = point;
            }
        }

        // Here is a graph to display
        if (graph2) {
            MaxCoordsIndex = 0;
            for (int i = 0; i < numVals; i++) {
                if (y2[i] <= yMin) {
                    yMin = y2[i];

                }
                if (y2[i] >= yMax) {
                    yMax = y2[i];
                }
                // The peak index follows graph 2's own highest sample, whatever graph 1 reaches
                if (y2[i] >= y2[MaxCoordsIndex]) {
                    MaxCoordsIndex = i;
                }
                point = new Point2D.Double(x[i], y2[i]);
                pointArray2[i] = point;

            }
            // Find the midpoints of the graph2 rise and fall
            MidRiseCoordsIndex = MaxCoordsIndex / 2;
            // Integer division. With numVals 133 and the peak at 48, MidRise is 24 and MidFall is
            // 48 + 85/2 = 90.
            MidFallCoordsIndex = MaxCoordsIndex + ((numVals - MaxCoordsIndex) / 2);

            // A separate scan is needed because the first loop's yMin and yMax are shared with
            // series 1. These extremes belong to series 2 alone.
            for (int i = 0; i < numVals; i++) {
                if (y2[i] <= yMin2) {
                    yMin2 = y2[i];
                    yMin2Time = x[i];
                }
                if (y2[i] >= yMax2) {
                    yMax2 = y2[i];
                    yMax2Time = x[i];
                }
            }
        }
         if (graph3) {
            for (int i = 0; i < numVals; i++) {
                if (y3[i] <= yMin) {
                    yMin = y3[i];                 	
                }
                if (y3[i] >= yMax) {
                    yMax = y3[i];                	
                }
                point = new Point2D.Double(x[i], y3[i]);
                pointArray3[i] = point;
            }

            // Second scan for the series' own extremes, kept apart from the combined range built
            // by the loop above.
            for (int i = 0; i < numVals; i++) {
                if (y3[i] <= yMin3) {
                    yMin3 = y3[i];
                    yMin3Time = x[i];;
                }
                if (y3[i] >= yMax3) {
                    yMax3 = y3[i];
                    yMax3Time = x[i];;
                }
            }
        }
        if (graph4) {
            for (int i = 0; i < numVals; i++) {
                if (y4[i] <= yMin) {
                    yMin = y4[i];                   	
                }
                if (y4[i] >= yMax) {
                    yMax = y4[i];              	
                }
                point = new Point2D.Double(x[i], y4[i]);
                pointArray4[i] = point;
            }

            for (int i = 0; i < numVals; i++) {
                if (y4[i] <= yMin4) {
                    yMin4 = y4[i];
                    yMin4Time = x[i];;
                }
                if (y4[i] >= yMax4) {
                    yMax4 = y4[i];
                    yMax4Time = x[i];;
                }
            }
        }
        if (graph5) {
            for (int i = 0; i < numVals; i++) {
                if (y5[i] <= yMin) {
                    yMin = y5[i];                   	
                }
                if (y5[i] >= yMax) {
                    yMax = y5[i];
                }
                point = new Point2D.Double(x[i], y5[i]);
                pointArray5[i] = point;
            }

            for (int i = 0; i < numVals; i++) {
                if (y5[i] <= yMin5) {
                    yMin5 = y5[i];
                    yMin5Time = x[i];;
                }
                if (y5[i] >= yMax5) {
                    yMax5 = y5[i];
                    yMax5Time = x[i];;
                }
            }
        }

        Ytop = yMax + 5;
        //force the ytop to be equal to 250
        Ytop = 250;
        yMax = 245;

        if (yMin >=5){
        	YLow = yMin-5;
        }
        else{
        	YLow = 0;
        }
        //force the YLow to be equal to 0
        YLow = 0;
        yMin = 0;

        highRange = false;
        highestRange = true;
        // With Ytop 250 and YLow 0, intervalY = 600 / 250 = 2.4 pixels per unit. highestRange is
        // set just above, so intervalY becomes 24. The plotting branches divide it by 10 again,
        // and the tick loops step intervalY / 10 = 2.4 pixels, one unit per tick.
        intervalY = (height - 2 * margin) / (Ytop - YLow);
        // Pixels per x unit over the full frame width. For x from 0 to 11 this is 850 / 11, about
        // 77.3.
        intervalX = (width - 2 * margin) / (xMax - xMin);

        if (highRange == true)
        	{intervalY = intervalY * 5;}
        if (highestRange == true)
		{intervalY = intervalY * 10;}
        
        // maxLoops limits how many tick positions are drawn. Because the interval is scaled up by
        // the same factor, evenly spaced samples still spread their ticks across the full frame
        // width.
        int maxLoops = numVals;
        
        if ((xMax - xMin) > 20)
        	{highRangeX = true;}
        
        //need to catch the bigger option

        if ((xMax - xMin) > 135)
    	{
        	highRangeX = false;
        	highestRangeX = true;
    	}
        if (highRangeX == true)
        {
              intervalX = intervalX * 5;
              maxLoops = numVals/5;}
        if (highestRangeX == true){
            intervalX = intervalX * 10;
        	maxLoops = numVals/10;}

        // frame and x Axis
        g2.drawRect(margin, margin, width - 2 * margin, height - 2 * margin);

        // Labels start at the integer part of xMin. xInteger gains 1 per major tick, and counter2
        // adds 4 or 9 more in the scaled modes, so labels step by 1, 5 or 10.
        int xInteger = (int) xMin;
        int counter = 0;
        int counter2 = 0;

        // Ticks sit at the original xAxis times. Every twelfth tick after the first is long and
        // labelled: counter counts up to 11 and then resets.
        for (int i = 0; i < maxLoops; i++) {
            double x0 = (xAxis[i] * intervalX + margin - xMin * intervalX);
            if (counter == 11 || i == 0) {
                int x2 = xInteger;
                if (highRangeX == true){
                	 x2 = xInteger + counter2 * 4;
                   	counter2++;
                }
                if (highestRangeX == true){
                	 x2 = xInteger + counter2 * 9;
                   	counter2++;
                }
                String xVal = "" + x2;
                // The tick rises 10 pixels from the bottom edge. Its label goes 25 pixels above
                // the panel's bottom, below the frame.
                g2.draw(new Line2D.Double(x0, height - margin, x0, height - margin - 10));
                g2.drawString(xVal, (int) x0 - 5, height - 25);
                xInteger++;
                counter = 0;
            } else {
                g2.draw(new Line2D.Double(x0, height - margin, x0, height - margin - 5));
                counter++;
            }
        }

        counter = 0;
        // The same tick positions are mirrored along the top edge of the frame, without labels.
        for (int i = 0; i < maxLoops; i++) {
            double x0 = (xAxis[i] * intervalX + margin - xMin * intervalX);
            if (counter == 11 || i == 0) {
                g2.draw(new Line2D.Double(x0, margin, x0, margin + 10));
                counter = 0;
            } else {
                g2.draw(new Line2D.Double(x0, margin, x0, margin + 5));
                counter++;
            }
        }

        // yInteger and counter2 give labels 0, 10, 20 and so on: the first label is 0 + 0, the
        // second is 1 + 9, the third is 2 + 18.
        int yInteger = (int) YLow;
        counter = 0;
        counter2 = 0;

        // The double loop walks up from the bottom edge in steps of 2.4 pixels. The equality test
        // is true only on the first pass, which forces a labelled tick at 0. After that, every
        // tenth step is long.
        for (double i = height - margin; i >= margin; i = i - (intervalY / 10)) {
            if (counter == 9 || i == height - margin) {
                int y2 = yInteger;
                if (highRange == true){
                	 y2 = yInteger + counter2 * 4;
                    	counter2++;
                }
                if (highestRange == true){
               	 y2 = yInteger + counter2 * 9;
                  	counter2++;
                }
                String yVal = "" + y2;
                g2.draw(new Line2D.Double(margin, i, margin + 10, i));
                g2.drawString(yVal, margin - 25, (int) i);
                yInteger++;
                counter = 0;
            } else {
                g2.draw(new Line2D.Double(margin, i, margin + 5, i));
                counter++;
            }
        }

        counter = 0;
        // The same vertical ticks are mirrored along the right edge of the frame, without labels.
        for (double i = height - margin; i >= margin; i = i - (intervalY / 10)) {
            if (counter == 9 || i == height - margin) {
                g2.draw(new Line2D.Double(width - margin, i, width - margin - 10, i));
                counter = 0;
            } else {
                g2.draw(new Line2D.Double(width - margin, i, width - margin - 5, i));
                counter++;
            }
        }

        if (graph1) {
            g2.setColor(Color.orange);
            for (int i = 0; i < numVals - 1; i++) {
                double y1,y2,x1,x2;
                if (!highRange && !highestRange) {
                	 // Data to screen: for value 100 at 2.4 pixels per unit, y = 700 - 240 - 50 +
                	 // 0 = 410. Value 250 lands on the top edge at 50 and value 0 on the bottom
                	 // edge at 650.
                	 y1 = height - pointArray[i].getY() * intervalY - margin + YLow * intervalY;
                	 y2 = height - pointArray[i + 1].getY() * intervalY - margin + YLow * intervalY;
                }    
                else if (highRange) {
                	y1 = height - pointArray[i].getY() * intervalY/5 - margin + YLow * intervalY/5;
                	y2 = height - pointArray[i + 1].getY() * intervalY/5 - margin + YLow * intervalY/5;
                }
                else{
                	y1 = height - pointArray[i].getY() * intervalY/10 - margin + YLow * intervalY/10;
                	y2 = height - pointArray[i + 1].getY() * intervalY/10 - margin + YLow * intervalY/10;
                }
                if(!highRangeX && !highestRangeX) {
	                // Data to screen across: x = margin + (time - xMin) * pixels per unit. The
	                // scaled branches divide the interval back down, so points always use the base
	                // scale.
	                x1 = (pointArray[i].getX() * intervalX + margin - xMin * intervalX);
	                x2 = (pointArray[i + 1].getX() * intervalX + margin - xMin * intervalX);
                }
                else if (highRangeX) {
                	x1 = (pointArray[i].getX() *intervalX/5+ margin - xMin * intervalX/5);
                	x2 = (pointArray[i + 1].getX() * intervalX/5+ margin - xMin * intervalX/5);
                }
                else
                {
                    x1 = (pointArray[i].getX() *intervalX/10+ margin - xMin * intervalX/10);
                	x2 = (pointArray[i + 1].getX() * intervalX/10+ margin - xMin * intervalX/10);
                }

                Line2D.Double p1 = new Line2D.Double(x1, y1, x2, y2);
                Ellipse2D.Double p2 = new Ellipse2D.Double(x1, y1, 5, 5);
                Ellipse2D.Double p3 = new Ellipse2D.Double(x2, y2, 5, 5);
                g2.draw(p1);
                // Each segment fills a 6 pixel dot at its start. The final point gets its dot on
                // the last segment, so a series of one value draws nothing and leaves Coords
                // unchanged.
                g2.fillOval((int) x1 - 3, (int) y1 - 3, 6, 6);
                // Screen positions are truncated to int for the 6 pixel hit test in mousePressed.
                Coords [i][0] = (int) x1;
                Coords [i][1] = (int) y1 ;
                if (i == numVals - 2){
                    Coords [i+1][0] = (int) x2;
                    Coords [i+1][1] = (int) y2 ;
                	g2.fillOval((int) x2 - 3, (int) y2 - 3, 6, 6);
                }
            }

        }

        if (graph2) {
            g2.setColor(Color.blue);
            for (int i = 0; i < numVals - 1; i++) {
                double y1,y2,x1,x2;
                if (!highRange && !highestRange) {
                	 y1 = height - pointArray2[i].getY() * intervalY - margin + YLow * intervalY;
                	 y2 = height - pointArray2[i + 1].getY() * intervalY - margin + YLow * intervalY;
                }    
                else if (highRange) {
                	y1 = height - pointArray2[i].getY() * intervalY/5 - margin + YLow * intervalY/5;
                	y2 = height - pointArray2[i + 1].getY() * intervalY/5 - margin + YLow * intervalY/5;
                }
                else{
                	y1 = height - pointArray2[i].getY() * intervalY/10 - margin + YLow * intervalY/10;
                	y2 = height - pointArray2[i + 1].getY() * intervalY/10 - margin + YLow * intervalY/10;
                }
                if(!highRangeX && !highestRangeX) {
	                x1 = (pointArray2[i].getX() * intervalX + margin - xMin * intervalX);
	                x2 = (pointArray2[i + 1].getX() * intervalX + margin - xMin * intervalX);
                }
                else if (highRangeX) {
                	x1 = (pointArray2[i].getX() *intervalX/5+ margin - xMin * intervalX/5);
                	x2 = (pointArray2[i + 1].getX() * intervalX/5+ margin - xMin * intervalX/5);
                }
                else
                {
                    x1 = (pointArray2[i].getX() *intervalX/10+ margin - xMin * intervalX/10);
                	x2 = (pointArray2[i + 1].getX() * intervalX/10+ margin - xMin * intervalX/10);
                }
                g2.draw(new Line2D.Double(x1, y1, x2, y2));

                // Only the three draggable samples get the large 12 pixel dot, which shows the
                // user where a drag will act.
                if (i == MaxCoordsIndex || i == MidRiseCoordsIndex || i == MidFallCoordsIndex) {
                    g2.fillOval((int) x1 - 6, (int) y1 - 6, 12, 12);
                }
                Coords [i][0] = (int) x1;
                Coords [i][1] = (int) y1 ;
                if (i == numVals - 2){
                    Coords [i+1][0] = (int) x2;
                    Coords [i+1][1] = (int) y2 ;
                	g2.fillOval((int) x2 - 3, (int) y2 - 3, 6, 6);
                }
            }
        }

        if (graph3) {
            g2.setColor(Color.red);
            for (int i = 0; i < numVals; i++) {
                double y1,y2,x1;
                if (!highRange && !highestRange) {
                	 y1 = height - pointArray3[i].getY() * intervalY - margin + YLow * intervalY;
                	 // With YLow 0 this works out to height - margin, the bottom edge, so each bar
                	 // runs from the value down to the axis.
                	 y2 = height - YLow * intervalY - margin + YLow * intervalY;
                }    
                else if (highRange) {
                	y1 = height - pointArray3[i].getY() * intervalY/5 - margin + YLow * intervalY/5;
                	y2 = height - YLow * intervalY/5 - margin + YLow * intervalY/5;
                }
                else{
                	y1 = height - pointArray3[i].getY() * intervalY/10 - margin + YLow * intervalY/10;
                	y2 = height - YLow * intervalY/10 - margin + YLow * intervalY/10;
                }
                if(!highRangeX && !highestRangeX) {
	                x1 = (pointArray3[i].getX() * intervalX + margin - xMin * intervalX);
                	// Bar width is one twelfth of the base x unit in every mode. For example,
                	// intervalX / 60 after the times-5 scaling equals the base interval / 12.
                	g2.draw(new Rectangle2D.Double(x1, y1, intervalX / 12, y2 - y1));
                }
                else if (highRangeX) {
                	x1 = (pointArray3[i].getX() *intervalX/5+ margin - xMin * intervalX/5);
                	g2.draw(new Rectangle2D.Double(x1, y1, intervalX / 60, y2 - y1));
                }
                else
                {
                    x1 = (pointArray3[i].getX() *intervalX/10+ margin - xMin * intervalX/10);
                	g2.draw(new Rectangle2D.Double(x1, y1, intervalX / 120, y2 - y1));
                }

             }
        }

        if (graph4) { 
            g2.setColor(Color.white);
                    for (int i = 0; i < numVals - 1; i++) {
                        double y1,y2,x1,x2;
                        if (!highRange && !highestRange) {
                        	 y1 = height - pointArray4[i].getY() * intervalY - margin + YLow * intervalY;
                        	 y2 = height - pointArray4[i + 1].getY() * intervalY - margin + YLow * intervalY;
                        }    
                        else if (highRange) {
                        	y1 = height - pointArray4[i].getY() * intervalY/5 - margin + YLow * intervalY/5;
                        	y2 = height - pointArray4[i + 1].getY() * intervalY/5 - margin + YLow * intervalY/5;
                        }
                        else{
                        	y1 = height - pointArray4[i].getY() * intervalY/10 - margin + YLow * intervalY/10;
                        	y2 = height - pointArray4[i + 1].getY() * intervalY/10 - margin + YLow * intervalY/10;
                        }
                        if(!highRangeX && !highestRangeX) {
        	                x1 = (pointArray4[i].getX() * intervalX + margin - xMin * intervalX);
        	                x2 = (pointArray4[i + 1].getX() * intervalX + margin - xMin * intervalX);
                        }
                        else if (highRangeX) {
                        	x1 = (pointArray4[i].getX() *intervalX/5+ margin - xMin * intervalX/5);
                        	x2 = (pointArray4[i + 1].getX() * intervalX/5+ margin - xMin * intervalX/5);
                        }
                        else
                        {
                            x1 = (pointArray4[i].getX() *intervalX/10+ margin - xMin * intervalX/10);
                        	x2 = (pointArray4[i + 1].getX() * intervalX/10+ margin - xMin * intervalX/10);
                        }

                        Line2D.Double p1 = new Line2D.Double(x1, y1, x2, y2);
                        Ellipse2D.Double p2 = new Ellipse2D.Double(x1, y1, 5,5);
                        Ellipse2D.Double p3 = new Ellipse2D.Double(x2, y2, 5, 5);
                        g2.draw(p1);
                        g2.fillOval((int) x1 - 3, (int) y1 - 3, 6, 6);
                        // While series 2 is shown, its positions stay in Coords, so presses keep
                        // finding the draggable samples rather than series 4's points.
                        if (!graph2) {
                            Coords [i][0] = (int) x1;
                            Coords [i][1] = (int) y1 ;
                        }
                        if (i == numVals - 2){
                            if (!graph2) {
                                Coords [i+1][0] = (int) x2;
                                Coords [i+1][1] = (int) y2 ;
                            }
                        	g2.fillOval((int) x2 - 3, (int) y2 - 3, 6, 6);
                        }
                    
                }

            }

        if (graph5) { 
            g2.setColor(Color.CYAN);
            for (int i = 0; i < numVals - 1; i++) {
                double y1,y2,x1,x2;
                if (!highRange && !highestRange) {
                	 y1 = height - pointArray5[i].getY() * intervalY - margin + YLow * intervalY;
                	 y2 = height - pointArray5[i + 1].getY() * intervalY - margin + YLow * intervalY;
                }    
                else if (highRange) {
                	y1 = height - pointArray5[i].getY() * intervalY/5 - margin + YLow * intervalY/5;
                	y2 = height - pointArray5[i + 1].getY() * intervalY/5 - margin + YLow * intervalY/5;
                }
                else{
                	y1 = height - pointArray5[i].getY() * intervalY/10 - margin + YLow * intervalY/10;
                	y2 = height - pointArray5[i + 1].getY() * intervalY/10 - margin + YLow * intervalY/10;
                }
                if(!highRangeX && !highestRangeX) {
	                x1 = (pointArray5[i].getX() * intervalX + margin - xMin * intervalX);
	                x2 = (pointArray5[i + 1].getX() * intervalX + margin - xMin * intervalX);
                }
                else if (highRangeX) {
                	x1 = (pointArray5[i].getX() *intervalX/5+ margin - xMin * intervalX/5);
                	x2 = (pointArray5[i + 1].getX() * intervalX/5+ margin - xMin * intervalX/5);
                }
                else
                {
                    x1 = (pointArray5[i].getX() *intervalX/10+ margin - xMin * intervalX/10);
                	x2 = (pointArray5[i + 1].getX() * intervalX/10+ margin - xMin * intervalX/10);
                }
                Line2D.Double p1 = new Line2D.Double(x1, y1, x2, y2);
                Ellipse2D.Double p2 = new Ellipse2D.Double(x1, y1, 5,5);
                Ellipse2D.Double p3 = new Ellipse2D.Double(x2, y2, 5, 5);
                g2.draw(p1);
                g2.fillOval((int) x1 - 3, (int) y1 - 3, 6, 6);
                if (!graph2) {
                    Coords [i][0] = (int) x1;
                    Coords [i][1] = (int) y1 ;
                }
                if (i == numVals - 2){
                    if (!graph2) {
                        Coords [i+1][0] = (int) x2;
                        Coords [i+1][1] = (int) y2 ;
                    }
                	g2.fillOval((int) x2 - 3, (int) y2 - 3, 6, 6);
                }
            }

        }
// list of key values
        NumberFormat df = NumberFormat.getInstance();
        df.setMinimumFractionDigits(2);
        df.setMaximumFractionDigits(2);

        g.setColor(Color.green );
                              g.drawString("Manipulatable Average Plot", 940, 20);
                              
                            // These three lines use x at the last sample and at MaxCoordsIndex.
                            // MaxCoordsIndex is recomputed only while series 2 is on; otherwise it
                            // keeps its last value, which is 0 before any such paint.
                            String cycle = ("Cycle length: " + df.format(x [numVals-1]) + " years");
                            String rise = ("Rise Time = " + df.format(x[MaxCoordsIndex]) + " years");
                            // Fall time is the span from the peak to the last sample. With x at
                            // the end of 11.0 and at the peak of 4.25, it reads 6.75.
                            String fall = ("Fall Time = " + df.format(x [numVals-1]- x[MaxCoordsIndex] ) + " years");
                            g.drawString(cycle, 940, 40);
                            g.drawString(rise, 940, 60);
                            g.drawString(fall, 940, 80);

                            if (graph1 == true){
                            String DailySpotsTitle = ("Mean Sunspot Data");
                            // Unlike series 2, these values are concatenated as raw doubles, so
                            // they print with full precision rather than two decimals.
                            String DailySpotsMax = ("Maximum value is: "+yMax1);
                            String DailySpotsMaxTime = ("Maximum occured at time " + yMax1Time + " years");
                            String DailySpotsMin = ("Minumum value is: "+yMin1);
                            String DailySpotsMinTime = ("Minimum occured at time " + yMin1Time + " years");
                            
                            g.setColor(Color.orange );
                            g.drawString(DailySpotsTitle, 940, 100);
                            g.drawString(DailySpotsMin, 940, 120);
                            g.drawString(DailySpotsMinTime, 940, 140);
                            
                            g.drawString(DailySpotsMax, 940, 160);
                            g.drawString(DailySpotsMaxTime, 940, 180);
                            }
                            if (graph2 == true){
                            	String SmoothedSpotsTitle = ("Smooth Sunspot Data");
                                String SmoothSpotsMax = ("Maximum value is: "+df.format(yMax2));
                                String SmoothSpotsMaxTime = ("Maximum occured at time " + df.format(yMax2Time)+ " years");
                                String SmoothSpotsMin = ("Minumum value is: "+ df.format(yMin2));
                                String SmoothSpotsMinTime = ("Minimum occured at time " + df.format(yMin2Time) + " years");
                                
                                g.setColor(Color.blue);
                                g.drawString(SmoothedSpotsTitle, 940, 220);
                                g.drawString(SmoothSpotsMin, 940, 240);
                                g.drawString(SmoothSpotsMinTime, 940, 260);
                                
                                g.drawString(SmoothSpotsMax, 940, 280);
                                g.drawString(SmoothSpotsMaxTime, 940, 300);
                                }
                            if (graph3 == true){
                            	String DisturbedDaysTitle = ("Number of Disturbed days (AP>30)");
                                String DisturbedDaysMax = ("Maximum value is: " + yMax3);
                                String DisturbedDaysMaxTime = ("Maximum occured at time " + yMax3Time+ " years");
                                String DisturbedDaysMin = ("Minumum value is: "+ yMin3);
                                String DisturbedDaysMinTime = ("Minimum occured at time " + yMin3Time + " years");

                                g.setColor(Color.red);
                                g.drawString(DisturbedDaysTitle, 940, 340);
                                g.drawString(DisturbedDaysMin, 940, 360);
                                g.drawString(DisturbedDaysMinTime, 940, 380);
                                
                                g.drawString(DisturbedDaysMax, 940, 400);
                                g.drawString(DisturbedDaysMaxTime, 940, 420);
                                }
                            if (graph4 == true){
                            	String MFlaresTitle = ("M Flare Count Data");
                                String MFlaresMax = ("Maximum value is: " + yMax4);
                                String MFlaresMaxTime = ("Maximum occured at time " + yMax4Time+ " years");
                                String MFlaresMin = ("Minumum value is: " + yMin4);
                                String MFlaresMinTime = ("Minimum occured at time " + yMin4Time + " years");
                                
                                g.setColor(Color.white);
                                g.drawString(MFlaresTitle, 940, 460);
                                g.drawString(MFlaresMin, 940, 480);
                                g.drawString(MFlaresMinTime, 940, 500);
                                
                                g.drawString(MFlaresMax, 940, 520);
                                g.drawString(MFlaresMaxTime, 940, 540);
                                }
                            if (graph5 == true){
                            	String XFlaresTitle = ("X Flare Count data");
                                String XFlaresMax = ("Maximum value is: " + yMax5);
                                String XFlaresMaxTime = ("Maximum occured at time " + yMax5Time+ " years");
                                String XFlaresMin = ("Minumum value is: " + yMin5);
                                String XFlaresMinTime = ("Minimum occured at time " + yMin5Time + " years");
                                
                                g.setColor(Color.cyan);
                                g.drawString(XFlaresTitle, 940, 580);
                                g.drawString(XFlaresMin, 940, 600);
                                g.drawString(XFlaresMinTime, 940, 620);
                                
                                g.drawString(XFlaresMax, 940, 640);
                                g.drawString(XFlaresMaxTime, 940, 660);
                                }
    }

	/**
	 * These getters return what the last paint left behind: the scanned extremes and their times.
	 * Before the first paint they return 0.
	 */
	public double getMax()
	{
		return yMax1;
	}
	public double getMin()
	{
		return yMin1;
	}
	public double getMax2()
	{
		return yMax2;
	}
	public double getMin2()
	{
		return yMin2;
	}
	public double getMax3()
	{
		return yMax3;
	}
	public double getMin3()
	{
		return yMin3;
	}
	public double getMax4()
	{
		return yMax4;
	}
	public double getMin4()
	{
		return yMin4;
	}
	public double getMax5()
	{
		return yMax5;
	}
	public double getMin5()
	{
		return yMin5;
	}
	
	/**
	 * Times are x values at the found extremes. Because drags edit x, they may differ from the
	 * times passed to setData.
	 */
	public double getMaxTime()
	{
		return yMax1Time;
	}
	public double getMinTime()
	{
		return yMin1Time;
	}
	public double getMaxTime2()
	{
		return yMax2Time;
	}
	public double getMinTime2()
	{
		return yMin2Time;
	}
	public double getMaxTime3()
	{
		return yMax3Time;
	}
	public double getMinTime3()
	{
		return yMin3Time;
	}
	public double getMaxTime4()
	{
		return yMax4Time;
	}
	public double getMinTime4()
	{
		return yMin4Time;
	}
	public double getMaxTime5()
	{
		return yMax5Time;
	}
	public double getMinTime5()
	{
		return yMin5Time;
	}
	
	/**
	 * Every sample is tested and a later hit overwrites an earlier one, so where boxes overlap the
	 * highest index wins. Entries that no series wrote this paint stay at (0, 0).
	 */
	public void mousePressed(MouseEvent event){
		int eventX = event.getX();
		int eventY = event.getY();
		canDrag = false;
		for (int i = 0;i < numVals;i++){

			// The hit box is inclusive, 6 pixels each way, a 13 by 13 pixel square centred on the
			// stored position.
			if ((eventX <= (Coords [i][0] + 6) && eventX >= (Coords [i][0] - 6))&&( eventY <= (Coords [i][1] + 6) && eventY >= (Coords [i][1] - 6))) {

				canDrag = true;
				CoordsIndex = i;
			    // convert the screen position back to data values for the current scale
                if (!highRange && !highestRange) {
           		 // This is the inverse of the plotting formula. At 2.4 pixels per unit, a press at
           		 // y 410 gives (700 - 410 - 50) / 2.4 = 100.
           		 currentY = (-event.getY() + height - margin + YLow * intervalY) / (intervalY);
            } else if (highRange)
                 	 {currentY = (-event.getY() + height - margin + YLow * intervalY/5) / (intervalY/5);}
            else {
               		 currentY = (-event.getY() + height - margin + YLow * intervalY/10) / (intervalY/10);
            }
                if(!highRangeX && !highestRangeX) {
                 currentX = (event.getX() - margin + xMin * intervalX) / intervalX;
            } else if (highRangeX){
            	currentX = (event.getX() - margin + xMin * intervalX/5) / (intervalX/5);}
            else
        		 currentX = (event.getX() - margin + xMin * intervalX/10) / (intervalX /10);
                

				// Both points start equal to the press position, so the first drag step is
				// measured from where the point was grabbed.
				newY = currentY;
				newX = currentX;
			}
		}
	}
	public void mouseExited(MouseEvent event) {
		// Leaving the panel ends the drag. The next press must hit a point again.
		canDrag = false;

	}
	public void mouseDragged(MouseEvent event){
		if (canDrag ) {
			// The previous event's position becomes the base, so each event applies only the
			// motion since the last event, not since the press.
			currentY = newY;
			currentX = newX;
		    // convert the screen position back to data values for the current scale
            if (!highRange && !highestRange) {
           		 newY = (-event.getY() + height - margin + YLow * intervalY) / (intervalY);
            }
            else if (highRange)
           	 {newY = (-event.getY() + height - margin + YLow * intervalY/5) / (intervalY/5);}
            else {
               		 newY = (-event.getY() + height - margin + YLow * intervalY/10) / (intervalY/10);
            }
               		 if(!highRangeX && !highestRangeX) {
                    newX = (event.getX() - margin + xMin * intervalX) / intervalX;
               		 }
               		 else if (highRangeX){
                   		newX = (event.getX() - margin + xMin * intervalX/5) / (intervalX/5);}
                   	 else
               		 newX = (event.getX() - margin + xMin * intervalX/10) / (intervalX /10);

			if (graph1) {

			}
			if (graph2) {

				// difY is clamped to 0.5 units per event; difX is not clamped. Moving 6 pixels up
				// at 2.4 pixels per unit gives 2.5, which is cut to 0.5.
				double difY = newY - currentY;
				double difX = newX - currentX;
				if (difY > .5) {
					difY = .5;
				}
				if (difY < -.5) {
					difY = -.5;
				}
				// Edits happen only when the pressed index equals the peak or a midpoint computed
				// by the last paint. A press on any other sample changes nothing.
				if (CoordsIndex == MaxCoordsIndex) {
					if (difY > 0.0){
						
						// Walks outward from the peak and raises a sample when its drop from the
						// already updated previous sample exceeds 0.3 times its distance from the
						// peak. At distance 1, a peak of 120 and a sample of 118 is a drop of 2,
						// more than 0.3, so it rises.
						for (int i = MaxCoordsIndex + 1; i < (MidFallCoordsIndex); i++) {
							if ((y2[i-1] - y2[i]) > (.3 * (i - MaxCoordsIndex))) {
								y2[i] = y2[i]+difY;
							}
						}

						for (int i = MaxCoordsIndex - 1; i > MidRiseCoordsIndex; i--) {
							if ((y2[i+1] - y2[i]) > (.3 * (MaxCoordsIndex  - i))) {
								y2[i] = y2[i]+difY;

							}
						}
						// The peak moves last, so its neighbours were compared with its value
						// before this step.
						y2[CoordsIndex]=y2[CoordsIndex]+difY;
					}

					if (difY < 0.0) {
						for (int i = MaxCoordsIndex + 1; i < MidFallCoordsIndex; i++) {
							// On the way down, a sample is lowered only if it lies within 1.0 of
							// its predecessor, still sits above the mid-rise value, and stands at
							// least 1.0 above its successor.
							if ((y2[i - 1] - y2[i] < 1.0)
									&& y2[i] > y2[MidRiseCoordsIndex]&& (y2[i]-y2[i+1])>=1.0) {
								y2[i] = y2[i]+difY;
							}
						}
						for(int i = MaxCoordsIndex - 1; i >= MidRiseCoordsIndex; i--) {
							if ((y2[i + 1] - y2[i] < 1.0)
									&& y2[i] > y2[MidRiseCoordsIndex]&& (y2[i]-y2[i-1])>=1.0) {
								y2[i] = y2[i]+difY;
							}
						}
						// The peak drops only while it is more than 1.0 above both neighbours.
						// With 120 beside 119.5 it stays put, so it cannot sink below them.
						if((y2[CoordsIndex] - y2[CoordsIndex + 1] > 1.0) && (y2[CoordsIndex] - y2[CoordsIndex - 1] > 1.0))
						{y2[CoordsIndex]=y2[CoordsIndex] + difY;}
					}

					if (difX > 0.0) {
						// Here the spacing tests sit in the loop header, so the walk ends at the
						// first sample that fails them rather than skipping it. With samples 0.1
						// apart, the falling walk stops at once because 0.1 is not under 0.02.
						for (int i = MaxCoordsIndex + 1; i < (MidFallCoordsIndex)
								&& (x[i] - x[i - 1]) < .02 && (x[i + 1] - x[i]) > .02; i++) {
							x[i] = x[i]+difX;
						}

						// The rising half shifts right sample by sample while both gaps exceed
						// 0.02. With 0.1 spacing, the whole run from the peak down to just past
						// MidRise moves by difX.
						for (int i = MaxCoordsIndex - 1; i > (MidRiseCoordsIndex)
								&& (x[i+1] - x[i]) > .02 && (x[i]- x[i - 1]) > .02; i--) {
							x[i] = x[i]+difX;
						}
							if(x[CoordsIndex+1] - x[CoordsIndex] > .02){
							x[CoordsIndex]=x[CoordsIndex]+difX;
							}
					}

					if (difX < 0.0) {
						// Moving left, the falling walk continues while each sample is more than
						// 0.03 after the one before it. The gap grows as the previous sample
						// moves, so the run usually reaches MidFall.
						for (int i = MaxCoordsIndex + 1; i < MidFallCoordsIndex && (x[i] - x[i - 1]) > .03; i++) {
							x[i] = x[i]+difX;
						}
						for(int i = MaxCoordsIndex - 1; i > MidRiseCoordsIndex && (x[i] - x[i - 1] > .03); i--) {
							x[i] = x[i]+difX;
						}
						
						// The peak may move left only while it is more than 0.01 after its
						// predecessor.
						if (x[CoordsIndex]-x[CoordsIndex - 1] > .01)
						{x[CoordsIndex] = x[CoordsIndex]+difX;}
					}
				}

				if (CoordsIndex == MidRiseCoordsIndex) {
					if (difY > 0.0) {
						// Raising the mid-rise point drags its neighbours in both directions until
						// one fails the slope test or comes within 1.0 of the peak. The point
						// itself moves only while more than 1.0 below the peak, so the rise cannot
						// pass it.
						for (int i = MidRiseCoordsIndex + 1; i < MaxCoordsIndex
								&& (y2[i - 1] - y2[i]) > (.3 * (i - MaxCoordsIndex))&&(y2[MaxCoordsIndex]-y2[i])>1.0; i++) {
							y2[i] = y2[i]+difY;
						}

						for (int i = MidRiseCoordsIndex - 1; i > 0
								&& (y2[i + 1] - y2[i]) > (.3 * (MidRiseCoordsIndex+1 - i))&&(y2[MaxCoordsIndex]-y2[i])>1.0; i--) {
							y2[i] = y2[i]+difY;
						}
						if((y2[MaxCoordsIndex]-y2[CoordsIndex])>1.0)
						{y2[CoordsIndex] = y2[CoordsIndex]+difY;}
					}

					if (difY < 0.0) {
						// Lowering walks outward while the slope test holds and samples stay
						// positive. A single step of up to 0.5 can still take a value just below
						// 0.
						for (int i = MidRiseCoordsIndex + 1; i < MaxCoordsIndex
								&& (y2[i] - y2[i - 1]) > (.3 * (i - MidRiseCoordsIndex ))&&(y2[i]>0); i++) {
							y2[i] = y2[i]+difY;
						}
						for(int i = MidRiseCoordsIndex - 1; i >= 0 && (y2[i + 1] - y2[i]) < (.3 * (i))&&(y2[i]>0); i--) {
							y2[i] = y2[i]+difY;
						}
						if(y2[CoordsIndex]>0)
						{y2[CoordsIndex] = y2[CoordsIndex]+difY ;}
					}

					if (difX > 0.0) {
						// Shifting right, the walk toward the peak needs more than 0.02 to the
						// next sample, and the walk toward the start needs more than 0.02 on both
						// sides. This keeps samples from passing their neighbours.
						for (int i = MidRiseCoordsIndex + 1; i < MaxCoordsIndex
								&& (x[i] - x[i - 1]) < (.3 * (i - MidRiseCoordsIndex )) && ((x[i + 1] - x[i]) > .02); i++) {
							x[i] = x[i]+difX;
						}

						for (int i = MidRiseCoordsIndex - 1; i > 0 && (x[i + 1] - x[i]) > .02 && (x[i] - x[i - 1]) > .02; i--) {
							x[i] = x[i]+difX;
						}
						if((x[CoordsIndex + 1] - x[CoordsIndex]) > .02)
						{x[CoordsIndex] = x[CoordsIndex]+difX;}
					}

					if (difX < 0.0) {
						// Shifting left, the walks need positive times still in order, and toward
						// the peak a gap of more than 0.1 to the previous sample.
						for (int i = MidRiseCoordsIndex + 1; i < MaxCoordsIndex && ((x[i] - x[i - 1]) > .1) 
									&& (x[i] > x[i - 1])&&(x[i]>0); i++) {
							x[i] = x[i]+difX;
						}
						for (int i = MidRiseCoordsIndex - 1; i > 0 && ((x[i + 1] - x[i]) < (.3*i))
									&& (x[i] > x[i - 1])&&(x[i]>0); i--) {
							x[i] = x[i]+difX;
						}
						if(x[CoordsIndex]>0)
						{x[CoordsIndex] = x[CoordsIndex]+difX;}
					}
				}

				// The mid-fall point works like the mid-rise one, mirrored. Its walks stop just
				// after the peak and at the second-to-last sample, so the last sample is not moved
				// here.
				if (CoordsIndex == MidFallCoordsIndex) {
					int GraphLengthY = Array.getLength(x);
					// Raising stops at samples within 1.0 of the peak, so the fall stays below it.
					if (difY > 0.0) {
						for (int i = (MidFallCoordsIndex - 1); i > (MaxCoordsIndex + 1)
								&& ((y2[i] - y2[i + 1]) < (.3 * (MidFallCoordsIndex - i)))&&(y2[MaxCoordsIndex]-y2[i])>1.0; i--) {
							y2[i] = y2[i]+difY;
						}

						for (int i = MidFallCoordsIndex + 1; i < GraphLengthY - 1
								&& ((y2[i - 1] - y2[i]) > .3 * (i- MidFallCoordsIndex))&&(y2[MaxCoordsIndex]-y2[i])>1.0; i++) {
							y2[i] = y2[i]+difY;
						}
						if(y2[MaxCoordsIndex]-y2[CoordsIndex]>1.0)
						{y2[CoordsIndex] = y2[CoordsIndex]+difY;}
					}

					if (difY < 0.0) {
						// Lowering walks outward while each sample passes the slope test and stays
						// above 0.
						for (int i = (MidFallCoordsIndex - 1); i > (MaxCoordsIndex + 1)
								&& ((y2[i] - y2[i + 1]) > (.3 * (MidFallCoordsIndex - i)))&&(y2[i]>0); i--) {
							y2[i] = y2[i]+difY;
						}

						for (int i = MidFallCoordsIndex + 1; i < GraphLengthY - 1
								&& ((y2[i - 1] - y2[i]) < .3 * (i - MidFallCoordsIndex))&&(y2[i]>0); i++) {
							y2[i] = y2[i]+difY;
						}
						if(y2[CoordsIndex]>0)
						{y2[CoordsIndex] = y2[CoordsIndex]+difY;}
					}

					if (difX > 0.0) {
						// Shifting right keeps samples before the last time. Toward the peak, the
						// walk continues while the gap to the next sample exceeds 0.03; toward the
						// end, while the gap to the previous is under 0.03.
						for (int i = MidFallCoordsIndex - 1; i > MaxCoordsIndex+ 1 && ((x[i + 1] - x[i]) > .03)
									&& (x[i]<x[GraphLengthY-1]); i--) {
							x[i] = x[i]+difX;
						}
						for (int i = MidFallCoordsIndex + 1; i < GraphLengthY -1 && ((x[i] - x[i - 1]) < .03) 
									&& (x[i]<x[GraphLengthY-1]); i++) {
							x[i] = x[i]+difX;
						}
						// The point moves right only while it is more than 0.2 before the last
						// time. With the end at 11.0, a point at 7.5 moves, but one at 10.85 does
						// not.
						if(x[GraphLengthY-1]-x[CoordsIndex] > .2)
							{x[CoordsIndex] = x[CoordsIndex]+difX;}
					}

					if (difX < 0.0) {
						// Shifting left keeps every moved sample after the peak's time, so the
						// fall never moves ahead of the rise.
						for (int i = MidFallCoordsIndex - 1; i > MaxCoordsIndex+ 1
								&& ((x[i + 1] - x[i]) < .03)&& (x[i]>x[MaxCoordsIndex]); i--) {
							x[i] = x[i]+difX;
						}
						for (int i = MidFallCoordsIndex + 1; i < GraphLengthY -1
								&& ((x[i] - x[i - 1]) >  .03) && (x[i]>x[MaxCoordsIndex]); i++) {
							x[i] = x[i]+difX;
						}

						if(x[CoordsIndex]  > x[MaxCoordsIndex])
							
						{x[CoordsIndex] = x[CoordsIndex]+difX;}
					}
				}
			}

			if (graph3) {

			}
			if (graph4) {

			}

			if (graph5) {

			}
			// The repaint recomputes the peak and midpoints from the edited y2. If another sample
			// becomes the highest, CoordsIndex no longer matches and further drag events change
			// nothing until a new press.
			repaint();

		}

	}
	public void mouseMoved(MouseEvent event){}
	public void mouseClicked(MouseEvent event) { }
	public void mouseEntered(MouseEvent event) { }
	/**
	 * Releasing the button does not clear canDrag. It stays set until the next press that misses a
	 * point or until the pointer leaves the panel.
	 */
	public void mouseReleased(MouseEvent event) { }
}
