/*
 * Draws up to five data series against a shared horizontal axis in a Swing panel, with tick-marked
 * axes and a column of statistics text to the right of the plot. setData copies the x values and
 * five y series into the panel's own arrays, records which series are enabled and the x range,
 * then asks for a repaint. paintComponent does the rest on every paint: it rebuilds point arrays
 * for enabled series, finds each series' minimum and maximum with the x where each occurred, draws
 * axes and ticks, plots series 1, 2, 4 and 5 as joined lines and series 3 as bars, and writes the
 * text. The four text setters must be called before the first paint, and the getters return the
 * extremes found by the most recent paint.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.lang.reflect.Array;
import java.text.NumberFormat;

import javax.swing.JPanel;

public class FinalCyclePlotPanel extends JPanel {

    /**
     * numVals is refreshed from the length of x on each paint; width and height give the outer
     * size in pixels and margin the gap on every side, so the boxed plot area spans 850 by 600
     * pixels.
     */
    private int numVals, width, height;
    /**
     * Pixels per data unit along each axis, recomputed on each paint; both are then multiplied by
     * the tick-scale factor chosen for that axis.
     */
    private double intervalX, intervalY;
    private int margin;

    /**
     * xMin and xMax come from setData; yMin and yMax collect the extremes across all enabled
     * series, while yMax1 to yMin5 hold the extremes of each series alone.
     */
    private double xMax,xMin;
    private double yMax,yMin;
    private double yMax1,yMin1;
    private double yMax2,yMin2;
    private double yMax3,yMin3;
    private double yMax4,yMin4;
    private double yMax5,yMin5;

    /**
     * The x value at which the matching per-series extreme was last found; a series that is
     * disabled or empty leaves these as an earlier paint set them.
     */
    private double yMax1Time, yMin1Time;
    private double yMax2Time, yMin2Time;
    private double yMax3Time, yMin3Time;
    private double yMax4Time, yMin4Time;
    private double yMax5Time, yMin5Time;

    private Point2D point;

    /**
     * Rebuilt from x and the matching y array on each paint, but only for enabled series, so a
     * disabled series keeps whatever array an earlier paint built.
     */
    private Point2D[] pointArray;
    private Point2D[] pointArray2;
    private Point2D[] pointArray3;
    private Point2D[] pointArray4;
    private Point2D[] pointArray5;

    /**
     * Bottom and top of the vertical data range; each paint ends with these at 0 and 250.
     */
    private double YLow,Ytop;

    /**
     * Scale flags, reset at the start of each paint; highRange and highestRange choose a vertical
     * label step of 5 or 10 units, and highRangeX and highestRangeX a horizontal step of 5 or 10
     * units.
     */
    private boolean highRange = false;
    private boolean highestRange = false;

    private boolean highRangeX = false;
    private boolean highestRangeX = false;
    //---------------------------------------------------INITIALISATION OF DATA ARRAYS--------------------------------
    double[] x = {0,0,0,0,0};
    /**
     * One array per series; each value is paired by index with x, and setData replaces these
     * five-zero defaults with new arrays.
     */
    double[] y = {0,0,0,0,0};
    double[] y2 = {0,0,0,0,0};
    double[] y3 = {0,0,0,0,0};
    double[] y4 = {0,0,0,0,0};
    double[] y5 = {0,0,0,0,0};

    //---------------------------------------------------FLAGS FOR POSSIBLE PLOTS

    private boolean graph1 = false;
    /**
     * Each graph flag, set by setData, decides whether paint builds, scans, draws and lists the
     * matching series.
     */
    private boolean graph2 = false;
    private boolean graph3 = false;
    private boolean graph4 = false;
    private boolean graph5 = false;

    /**
     * Text lines drawn at the top of the text column; Graphics.drawString throws
     * NullPointerException on a null string, so each must be set before the panel first paints.
     */
    String Heading;
    String Range;
    String Rise;
    String Fall;

    //------------------------------------- CONSTRUCTOR ------------------------------------------------------------

    public FinalCyclePlotPanel() {

        // With a 50 pixel margin these give an 850 by 600 pixel plot box from (50, 50) to (900,
        // 650).
        height = 700;
        width = 950;
        margin = 50;

        setBackground(Color.BLACK);

        // The extra 200 pixels of preferred width hold the text column drawn from x = 940.
        setPreferredSize(new Dimension(width + 200, height));
    }

    //----------------------------------------SET DATA-------------------
    public void setData(int xmin, int xmax, double[] xin, double[] yin, double[] yin2, double[] yin3, double[] yin4, double[] yin5,boolean graphin1, boolean graphin2, boolean graphin3, boolean graphin4, boolean graphin5)
    {
        //--------------------------------------ARRAY SIZINGS-------------------------------------------------------

        int size = Array.getLength(xin);

        // Each input is copied element by element into a fresh array, so later changes to the
        // caller's arrays do not reach the plot; the length of x becomes numVals on the next
        // paint.
        x = new double[size];

        int size2 = Array.getLength(yin);
        int size3 = Array.getLength(yin2);
        int size4 = Array.getLength(yin3);
        int size5 = Array.getLength(yin4);
        int size6 = Array.getLength(yin5);

        y = new double[size2];
        y2 = new double[size3];
        y3 = new double[size4];
        y4 = new double[size5];
        y5 = new double[size6];

        // A series whose flag is false is still copied, but paint skips it entirely.
        graph1 = graphin1;
        graph2 = graphin2;
        graph3 = graphin3;
        graph4 = graphin4;
        graph5 = graphin5;

        //------------------------------------DATA RANGE SETTING--------------------------------------------------
        xMin = xmin;
        // xmin and xmax are ints, so the axis spans whole units; points are placed relative to
        // xMin whether or not they fall inside this range.
        xMax = xmax;

        //---------------------------------DATA INPUT INTO ARRAYS------------------------------------------------

        for (int i = 0; i < size2; i++)
        {
            y[i] = yin[i];
        }
        for (int i = 0; i < size3; i++)
        {
            y2[i] = yin2[i];
        }
        for (int i = 0; i < size4; i++)
        {
            y3[i] = yin3[i];
        }
        for (int i = 0; i < size5; i++)
        {
            y4[i] = yin4[i];
        }
        for (int i = 0; i < size6; i++)
        {
            y5[i] = yin5[i];
        }
        for (int i = 0; i < size; i++)
        {
            x[i] = xin[i];
        }

        // Paint sets both values again before it uses them.
        YLow = 0;
        Ytop = 250;
        // Only schedules a paint; scaling, statistics and drawing all happen in paintComponent.
        repaint();
    }

    //---------------------------------------PAINT COMPONENT-----------------------------------------------------------

    public void paintComponent(Graphics g) {


        // All four flags start false on each paint, so the choices below depend only on the
        // current data and range.
        highRange = false;
        highestRange = false;
        highRangeX = false;
        highestRangeX = false;


        // Clears the panel to its black background before anything is drawn.
        super.paintComponent(g);

        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(Color.green);

        // Lengths are read again here so each paint reflects the arrays from the latest setData
        // call.
        numVals = Array.getLength(x);
        int size2 = Array.getLength(y);
        int size3 = Array.getLength(y2);
        int size4 = Array.getLength(y3);
        int size5 = Array.getLength(y4);
        int size6 = Array.getLength(y5);

        //---------------------------------DATA POINT ARRAY INCLUSIONS------------------------------------------------

        if(graph1)
        {
            // Each point pairs x[i] with the series value at i, so x must be at least as long as
            // every enabled y array or this loop throws ArrayIndexOutOfBoundsException.
            pointArray = new Point2D[size2];

            for (int i = 0; i < size2; i++) {
                point = new Point2D.Double(x[i], y[i]);
                pointArray[i] = point;
            }
        }
        if(graph2)
        {
            pointArray2 = new Point2D[size3];
            for (int i = 0; i < size3; i++) {
                point = new Point2D.Double(x[i], y2[i]);
                pointArray2[i] = point;
            }
        }
        if(graph3)
        {
            pointArray3 = new Point2D[size4];
            for (int i = 0; i < size4; i++) {
                point = new Point2D.Double(x[i], y3[i]);
                pointArray3[i] = point;
            }
        }
        if(graph4)
        {
            pointArray4 = new Point2D[size5];
            for (int i = 0; i < size5; i++) {
                point = new Point2D.Double(x[i], y4[i]);
                pointArray4[i] = point;
            }
        }
        if(graph5)
        {
            pointArray5 = new Point2D[size6];
            for (int i = 0; i < size6; i++) {
                point = new Point2D.Double(x[i], y5[i]);
                pointArray5[i] = point;
            }
        }

        //-----------------------------------SCALING DATA POINTS------------------------------------------------------


        yMin = 10000;
        // Starting at 10000 and 0 means a value above 10000 never becomes a minimum and a negative
        // value never becomes a maximum.
        yMax = 0;



        // Per-series extremes are reset on each paint whether or not the series is enabled, so
        // after a paint the getters for a disabled series return 10000 and 0.
        yMin1 = 10000;
        yMax1 = 0;
        yMin2 = 10000;
        yMax2 = 0;
        yMin3 = 10000;
        yMax3 = 0;
        yMin4 = 10000;
        yMax4 = 0;
        yMin5 = 10000;
        yMax5 = 0;

        if(graph1)
        {
            for (int i = 0; i < size2; i++)
            {
                // The <= and >= tests let a later equal value replace an earlier one, so ties
                // report the last x; for y = {3, 5, 5} at x = {1, 2, 3} the maximum time is 3.
                if (y[i] <= yMin)
                {
                    yMin=  y[i];
                    yMin1 = y[i];
                    yMin1Time = x[i];
                }
                if (y[i] >= yMax)
                {
                    yMax=  y[i];
                    yMax1 = y[i];
                    yMax1Time = x[i];
                }
            }
        }
        if(graph2)
        {
            for (int i = 0; i < size3; i++) {
                // The combined and per-series extremes are updated separately because the combined
                // pair already holds values from earlier series.
                if (y2[i] <= yMin) {
                    yMin = y2[i];
                }
                if (y2[i] >= yMax) {
                    yMax = y2[i];
                }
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
        if(graph3)
        {
            for (int i = 0; i < size4; i++) {
                if (y3[i] <= yMin) {
                    yMin = y3[i];
                }
                if (y3[i] >= yMax) {
                    yMax = y3[i];
                }
                if (y3[i] <= yMin3) {
                    yMin3 = y3[i];
                    yMin3Time = x[i];
                }
                if (y3[i] >= yMax3) {
                    yMax3 = y3[i];
                    yMax3Time = x[i];
                }

            }
        }
        if(graph4)
        {
            for (int i = 0; i < size5; i++) {
                if (y4[i] <= yMin) {
                    yMin = y4[i];
                }
                if (y4[i] >= yMax) {
                    yMax = y4[i];
                }
                if (y4[i] <= yMin4) {
                    yMin4 = y4[i];
                    yMin4Time = x[i];
                }
                if (y4[i] >= yMax4) {
                    yMax4 = y4[i];
                    yMax4Time = x[i];
                }
            }
        }
        if(graph5)
        {
            for (int i = 0; i < size6; i++) {
                if (y5[i] <= yMin) {
                    yMin = y5[i];
                }
                if (y5[i] >= yMax) {
                    yMax = y5[i];
                }
                if (y5[i] <= yMin5) {
                    yMin5 = y5[i];
                    yMin5Time = x[i];
                }
                if (y5[i] >= yMax5) {
                    yMax5 = y5[i];
                    yMax5Time = x[i];
                }
            }
        }




        // The vertical range ends up constant at 0 to 250 whatever the data, so the combined yMin
        // and yMax do not shape the axis.
        Ytop = yMax + 5;
        Ytop = 250;
        if (yMin >= 5) {
            YLow = yMin - 5;
        } else {
            YLow = 0;
        }
        YLow = 0;

        //----------------------------------SCALE OPTIONS-----------------


        highRange = false;
        highestRange = true;


        // 600 pixels over the 250-unit range gives 2.4 px per unit before the tick-scale factor is
        // applied.
        intervalY = (height - 2 * margin) / (Ytop-YLow);
        // xmax must exceed xmin. An equal pair leaves mnthMark its one entry, xMin, and no tick.
        // A reversed pair makes its allocation throw NegativeArraySizeException.
        intervalX = (width - 2 * margin) / (xMax-xMin);

        if(highRange) intervalY = intervalY*5;
        // With highestRange set, intervalY becomes 24 px per 10 units; the tick loops step by
        // intervalY/10 and the plot code divides by 10 again, so data still map at 2.4 px per
        // unit.
        if(highestRange) intervalY = intervalY*10;

        // By default one tick per twelfth of a unit; a span of 10 gives 120 ticks.
        int xSteps = (int)(xMax-xMin) * 12;


        // Spans above 20 and up to 135 take 5-unit labelled steps, spans above 135 take 10-unit
        // steps, and a span of 20 or less keeps 1-unit steps.
        if(xMax - xMin > 20) highRangeX = true;
        if(xMax - xMin > 135) highRangeX = false;
        if(xMax - xMin > 135) highestRangeX = true;

        // Example: a span of 50 gives 850/50 = 17 px per unit, scaled to 85 px per labelled step
        // of 5 units. xSteps then comes from numVals, which must not exceed the length of
        // mnthMark or the tick loops below throw ArrayIndexOutOfBoundsException.
        if(highRangeX)
        {
            intervalX = intervalX*5;
            xSteps = numVals/5;
        }

        if(highestRangeX)
        {
            // A span of 200 gives 850/200 = 4.25 px per unit, scaled to 42.5 px per labelled step
            // of 10 units, with xSteps taken from numVals/10.
            intervalX = intervalX*10;
            xSteps = numVals/10;
        }
        //------------------------------DRAWING AXES---------------------------

        g2.drawRect(margin, margin, width - 2 * margin, height - 2 * margin);



        //---------------------------------X-----------AXIS--------------------------------------------


        int xCounter = (int) xMin;
        // tick positions in steps of one twelfth of a year; the one slot more keeps xMin a place
        // when xMax equals it
        double[] mnthMark = new double[(int)(xMax-xMin)*12 + 1];

        // Entries hold x positions, so the tick loops subtract xMin before scaling; when intervalX
        // has been enlarged, each twelfth-unit entry stretches to 5 or 10 twelfths of a unit on
        // screen.
        mnthMark[0] = xMin;
        int month = 0;
        int year = 1;

        // Fills indices 1 to span × 12 − 1, exactly the indices the default xSteps reads; the last
        // slot stays 0.
        for(int i = 1; i < (int)(xMax-xMin)*12; i++)
        {
            mnthMark[i] = mnthMark[i-1] + 0.0833333333;
            month++;
            if(month == 12)
            {
                // Every twelfth entry is set to an exact whole unit past xMin instead of a sum of
                // twelfths, so rounding in 0.0833333333 does not build up across units; for xMin
                // 1990, index 12 holds 1991.0.
                mnthMark[i] = xMin + (1*year);
                month = 0;
                year++;
            }
        }

        // zeroCount counts short ticks since the last long one; zeroCountX counts labelled ticks
        // and scales the label step.
        int zeroCount = 0;
        int zeroCountX = 0;

        // Bottom axis: eleven short ticks, then one long labelled tick. Labels start at (int) xMin
        // and rise by 1, 5 or 10 per long tick. Under highRangeX the label is xCounter +
        // 4·zeroCountX, giving xMin, xMin+5, xMin+10.
        for (int i = 0; i < xSteps; i++) {


            // Mark to pixel: for xMin 1990 and a span of 10, intervalX is 85, so index 6 at 1990.5
            // lands at 0.5 × 85 + 50 = 92.5 px.
            double xVal = (mnthMark[i] * intervalX + margin - (xMin*intervalX));
            // Index 0 and every twelfth tick after it are long; with eleven short ticks between,
            // long ticks fall at indices 0, 12, 24 and so on.
            if (zeroCount != 11 && i != 0) {
                g2.draw(new Line2D.Double(xVal, height - margin, xVal, height - margin - 5));
                zeroCount++;
            } else {



                int xCountAxis = xCounter;
                if (highRangeX) {
                    xCountAxis += zeroCountX * 4;
                    zeroCountX++;
                }
                if (highestRangeX) {
                    xCountAxis += zeroCountX * 9;
                    zeroCountX++;
                }

                String xLab = "" + (xCountAxis);

                g2.draw(new Line2D.Double(xVal, height - margin, xVal, height - margin - 10));
                // The label sits 5 px left of the tick at y 675, below the axis line at 650.
                g2.drawString(xLab, (int) xVal - 5, height - 25);
                xCounter++;
                zeroCount = 0;
            }
        }
        // Reset so the top edge repeats the same long and short pattern from index 0.
        zeroCount = 0;

        // Mirrors the bottom ticks along the top edge of the box, pointing down, without labels.
        for (int i = 0; i < xSteps; i++) {
            double xVal = (mnthMark[i] * intervalX + margin - (xMin*intervalX));

            if (zeroCount != 11 && i != 0) {
                g2.draw(new Line2D.Double(xVal, margin, xVal, margin + 5));
                zeroCount++;
            } else {
                g2.draw(new Line2D.Double(xVal, margin, xVal, margin + 10));
                zeroCount = 0;
            }
        }
        //----------------------------------Y----------AXIS--------------------------------------------

        int yCounter = (int) YLow;
        // zeroCountY counts short ticks since the last long one; zeroCountYAxis counts labelled
        // ticks and scales the label step.
        int zeroCountY = 0;
        int zeroCountYAxis = 0;

        // Ticks step intervalY/10 = 2.4 px, one per data unit, and every 10th is long and
        // labelled. Labels are yCounter + 9·zeroCountYAxis, giving 0, 10, 20 … 250 over the 600 px
        // height.
        for (double i = height - margin; i >= margin; i-= (intervalY/10)) {
            // The bottom tick and every tenth one after it are long, with nine short ticks between
            // them.
            if (zeroCountY != 9 && i != height - margin) {
                g2.draw(new Line2D.Double(margin, i, margin + 5, i));
                zeroCountY++;
            } else {


                int yCountAxis = yCounter;
                if (highRange) {
                    yCountAxis += zeroCountYAxis * 4;
                    zeroCountYAxis++;
                }
                if (highestRange) {
                    yCountAxis += zeroCountYAxis * 9;
                    zeroCountYAxis++;
                }

                String yLab = "" + (yCountAxis);
                g2.draw(new Line2D.Double(margin, i, margin + 10, i));

                // Labels sit 25 px left of the box, level with their tick.
                g2.drawString(yLab, margin - 25, (int) i);
                yCounter++;
                zeroCountY = 0;
            }
        }
        zeroCountY = 0;

        // Same tick pattern on the right edge at x 900, pointing inward, without labels.
        for (double i = height - margin; i >= margin; i -= (intervalY/10)) {
            if (zeroCountY != 9 && i != height - margin) {
                g2.draw(new Line2D.Double(width - margin, i, width - margin - 5, i));
                zeroCountY++;
            } else {
                g2.draw(new Line2D.Double(width - margin, i, width - margin - 10, i));
                zeroCountY = 0;
            }
        }



        //----------------------------------PLOT GRAPHS----------------------------------------------------

        if(graph1)
        {
            // Series 1 is drawn in orange as straight segments between consecutive points.
            g2.setColor(Color.orange);

            // Stopping at size − 1 lets each step join point i to point i + 1; fewer than two
            // points draws nothing.
            for (int i = 0; i < size2 - 1; i++)
            {
                double X1,X2,Y1,Y2;
                if(!highRange && !highestRange)
                {
                    // X1 and X2 hold vertical pixel positions: value 0 maps to the bottom edge at
                    // 650 and each unit rises by the per-unit spacing.
                    X1 = height - pointArray[i].getY() * intervalY - margin + (YLow * intervalY);
                    X2 = height - pointArray[i + 1].getY() * intervalY - margin + (YLow * intervalY);
                }
                else
                {
                    if(highRange)
                    {
                        X1 = height - pointArray[i].getY() * intervalY/5 - margin + (YLow * (intervalY/5));
                        X2 = height - pointArray[i + 1].getY() * intervalY/5 - margin + (YLow * (intervalY/5));
                    }
                    else
                    {
                        // This branch divides the scaled intervalY back to 2.4 px per unit; a
                        // value of 100 lands at 700 − 240 − 50 = 410 px.
                        X1 = height - pointArray[i].getY() * intervalY/10 - margin + (YLow * (intervalY/10));
                        X2 = height - pointArray[i + 1].getY() * intervalY/10 - margin + (YLow * (intervalY/10));
                    }

                }
                if(!highRangeX && !highestRangeX)
                {
                    // Y1 and Y2 hold horizontal pixel positions measured from xMin; the scaled
                    // branches below divide intervalX by the factor it was multiplied by, so a
                    // point's position does not depend on the tick scale.
                    Y1 = (pointArray[i].getX() * intervalX + margin) - (xMin*intervalX);
                    Y2 = (pointArray[i+1].getX() * intervalX + margin) - (xMin*intervalX);
                }
                else
                {
                    if(highRangeX)
                    {
                        Y1 = (pointArray[i].getX() * intervalX/5 + margin) - (xMin*(intervalX/5));
                        Y2 = (pointArray[i+1].getX() * intervalX/5 + margin) - (xMin*(intervalX/5));

                    }
                    else
                    {


                        Y1 = (pointArray[i].getX() * intervalX/10 + margin) - (xMin*(intervalX/10));
                        Y2 = (pointArray[i+1].getX() * intervalX/10 + margin) - (xMin*(intervalX/10));

                    }
                }

                // Line2D takes x before y, so the horizontal Y values come first.
                g2.draw(new Line2D.Double(Y1, X1, Y2, X2));
            }
        }

        if(graph2)
        {
            g2.setColor(Color.blue);
            // Series 2 uses the same segment drawing, in blue.
            for (int i = 0; i < size3 - 1; i++)
            {
                double X1,X2,Y1,Y2;
                if(!highRange && !highestRange)
                {
                    X1 = height - pointArray2[i].getY() * intervalY - margin + (YLow * intervalY);
                    X2 = height - pointArray2[i + 1].getY() * intervalY - margin + (YLow * intervalY);
                }
                else
                {
                    if(highRange)
                    {
                        X1 = height - pointArray2[i].getY() * intervalY/5 - margin + (YLow * (intervalY/5));
                        X2 = height - pointArray2[i + 1].getY() * intervalY/5 - margin + (YLow * (intervalY/5));
                    }
                    else
                    {
                        X1 = height - pointArray2[i].getY() * intervalY/10 - margin + (YLow * (intervalY/10));
                        X2 = height - pointArray2[i + 1].getY() * intervalY/10 - margin + (YLow * (intervalY/10));
                    }

                }
                if(!highRangeX && !highestRangeX)
                {
                    Y1 = (pointArray2[i].getX() * intervalX + margin) - (xMin*intervalX);
                    Y2 = (pointArray2[i+1].getX() * intervalX + margin) - (xMin*intervalX);
                }
                else
                {
                    if(highRangeX)
                    {
                        Y1 = (pointArray2[i].getX() * intervalX/5 + margin) - (xMin*(intervalX/5));
                        Y2 = (pointArray2[i+1].getX() * intervalX/5 + margin) - (xMin*(intervalX/5));

                    }
                    else
                    {


                        Y1 = (pointArray2[i].getX() * intervalX/10 + margin) - (xMin*(intervalX/10));
                        Y2 = (pointArray2[i+1].getX() * intervalX/10 + margin) - (xMin*(intervalX/10));

                    }
                }
                g2.draw(new Line2D.Double(Y1, X1, Y2, X2));
            }
        }
        
        if(graph3)
        {
            g2.setColor(Color.red);
            // Series 3 draws one bar per value, so this loop covers every index instead of
            // stopping one short.
            for (int i = 0; i < size4; i++)
            {
                double X1;



                double X2 = 0;
                double Y1;


                if(!highRange && !highestRange)
                {
                    X1 = height - pointArray3[i].getY() * intervalY - margin + (YLow * intervalY);
                    // In each branch the YLow terms cancel, leaving the bottom edge at 650 px as
                    // each bar's base, so X2 − X1 is the bar's pixel height; a value of 50 gives
                    // 120 px.
                    X2 = height - YLow * intervalY - margin + (YLow * intervalY);
                }
                else
                {
                    if(highRange)
                    {
                        X1 = height - pointArray3[i].getY() * intervalY/5 - margin + (YLow * (intervalY/5));
                        X2 = height - YLow * intervalY/5 - margin + (YLow * (intervalY/5));
                    }
                    else
                    {
                        X1 = height - pointArray3[i].getY() * intervalY/10 - margin + (YLow * (intervalY/10));
                        X2 = height - YLow * intervalY/10 - margin + (YLow * (intervalY/10));
                    }

                }
                if(!highRangeX && !highestRangeX)
                {
                    Y1 = (pointArray3[i].getX() * intervalX + margin) - (xMin*intervalX);
                    // Each bar is one twelfth of a unit wide: intervalX/12 here, while /60 and
                    // /120 in the scaled branches undo the ×5 and ×10 first; a span of 10 gives
                    // 85/12 ≈ 7.1 px.
                    g2.draw(new Rectangle2D.Double(Y1,X1,intervalX/12,X2-X1));
                }
                else
                {
                    if(highRangeX)
                    {
                        Y1 = (pointArray3[i].getX() * intervalX/5 + margin) - (xMin*(intervalX/5));
                        g2.draw(new Rectangle2D.Double(Y1,X1,intervalX/60,X2-X1));

                    }
                    else
                    {


                        Y1 = (pointArray3[i].getX() * intervalX/10 + margin) - (xMin*(intervalX/10));
                        g2.draw(new Rectangle2D.Double(Y1,X1,intervalX/120,X2-X1));

                    }
                }
            }
        }

        if(graph4)
        {
            g2.setColor(Color.white);
            // Series 4 uses the same segment drawing, in white.
            for (int i = 0; i < size5 - 1; i++)
            {
                double X1,X2,Y1,Y2;
                if(!highRange && !highestRange)
                {
                    X1 = height - pointArray4[i].getY() * intervalY - margin + (YLow * intervalY);
                    X2 = height - pointArray4[i + 1].getY() * intervalY - margin + (YLow * intervalY);
                }
                else
                {
                    if(highRange)
                    {
                        X1 = height - pointArray4[i].getY() * intervalY/5 - margin + (YLow * (intervalY/5));
                        X2 = height - pointArray4[i + 1].getY() * intervalY/5 - margin + (YLow * (intervalY/5));
                    }
                    else
                    {
                        X1 = height - pointArray4[i].getY() * intervalY/10 - margin + (YLow * (intervalY/10));
                        X2 = height - pointArray4[i + 1].getY() * intervalY/10 - margin + (YLow * (intervalY/10));
                    }

                }
                if(!highRangeX && !highestRangeX)
                {
                    Y1 = (pointArray4[i].getX() * intervalX + margin) - (xMin*intervalX);
                    Y2 = (pointArray4[i+1].getX() * intervalX + margin) - (xMin*intervalX);
                }
                else
                {
                    if(highRangeX)
                    {
                        Y1 = (pointArray4[i].getX() * intervalX/5 + margin) - (xMin*(intervalX/5));
                        Y2 = (pointArray4[i+1].getX() * intervalX/5 + margin) - (xMin*(intervalX/5));

                    }
                    else
                    {


                        Y1 = (pointArray4[i].getX() * intervalX/10 + margin) - (xMin*(intervalX/10));
                        Y2 = (pointArray4[i+1].getX() * intervalX/10 + margin) - (xMin*(intervalX/10));

                    }
                }
                g2.draw(new Line2D.Double(Y1, X1, Y2, X2));
            }
        }

        if(graph5)
        {
            // Series 5 uses the same segment drawing, in cyan.
            g2.setColor(Color.cyan);
            for (int i = 0; i < size6 - 1; i++)
            {
                double X1,X2,Y1,Y2;
                if(!highRange && !highestRange)
                {
                    X1 = height - pointArray5[i].getY() * intervalY - margin + (YLow * intervalY);
                    X2 = height - pointArray5[i + 1].getY() * intervalY - margin + (YLow * intervalY);
                }
                else
                {
                    if(highRange)
                    {
                        X1 = height - pointArray5[i].getY() * intervalY/5 - margin + (YLow * (intervalY/5));
                        X2 = height - pointArray5[i + 1].getY() * intervalY/5 - margin + (YLow * (intervalY/5));
                    }
                    else
                    {
                        X1 = height - pointArray5[i].getY() * intervalY/10 - margin + (YLow * (intervalY/10));
                        X2 = height - pointArray5[i + 1].getY() * intervalY/10 - margin + (YLow * (intervalY/10));
                    }

                }
                if(!highRangeX && !highestRangeX)
                {
                    Y1 = (pointArray5[i].getX() * intervalX + margin) - (xMin*intervalX);
                    Y2 = (pointArray5[i+1].getX() * intervalX + margin) - (xMin*intervalX);
                }
                else
                {
                    if(highRangeX)
                    {
                        Y1 = (pointArray5[i].getX() * intervalX/5 + margin) - (xMin*(intervalX/5));
                        Y2 = (pointArray5[i+1].getX() * intervalX/5 + margin) - (xMin*(intervalX/5));

                    }
                    else
                    {


                        Y1 = (pointArray5[i].getX() * intervalX/10 + margin) - (xMin*(intervalX/10));
                        Y2 = (pointArray5[i+1].getX() * intervalX/10 + margin) - (xMin*(intervalX/10));

                    }
                }
                g2.draw(new Line2D.Double(Y1, X1, Y2, X2));

            }
        }
        //------------------------------------TEXT GENERATION--------------------------------------------------------

        NumberFormat formatterStats = NumberFormat.getInstance();
        // Statistics show exactly one decimal place with the default locale's grouping, so
        // 1995.4583 prints as 1,995.5 in an English locale.
        formatterStats.setMinimumFractionDigits(1);
        formatterStats.setMaximumFractionDigits(1);

        g2.setColor(Color.green);

        //----------------HEADING----------------------
        g2.drawString(Heading,940,20);
        // Header lines fill the top of the text column at 20 px steps from y 20 to 80.
        g2.drawString(Range,940,40);
        g2.drawString(Rise,940,60);
        g2.drawString(Fall,940,80);

        if(graph1)
        {
            String gHeading = "Mean Sunspot Data";
            // These local Strings hide the yMax and yMin fields inside the block, so the
            // per-series fields yMax1 and yMin1 are the values formatted here.
            String yMax = "Maximum value is: " + formatterStats.format(yMax1);
            String yMaxTime = "Maximum Occured at time " + formatterStats.format(yMax1Time) + " yrs";

            String yMin = "Minumum value is: " + formatterStats.format(yMin1);
            String yMinTime = "Minimum occured at time " + formatterStats.format(yMin1Time) + " yrs";

            g2.setColor(Color.orange);
            // Each series has its own 120 px block, from y 100 for series 1 to y 580 for series 5,
            // so a disabled series leaves a gap instead of shifting the others up.
            g2.drawString(gHeading,940,100);
            g2.drawString(yMin,940,120);
            g2.drawString(yMinTime,940,140);
            g2.drawString(yMax,940,160);
            g2.drawString(yMaxTime,940,180);

        }
        if(graph2)
        {
            String gHeading = "Smooth Sunspot Data";
            String yMax = "Maximum value is: " + formatterStats.format(yMax2);
            String yMaxTime = "Maximum occured at time " + formatterStats.format(yMax2Time) + " yrs";

            String yMin = "Minumum value is: " + formatterStats.format(yMin2);
            String yMinTime = "Minimum occured at time " + formatterStats.format(yMin2Time) + " yrs";

            g2.setColor(Color.blue);
            g2.drawString(gHeading,940,220);
            g2.drawString(yMin,940,240);
            g2.drawString(yMinTime,940,260);
            g2.drawString(yMax,940,280);
            g2.drawString(yMaxTime,940,300);

        }
        if(graph3)
        {
            String gHeading = "Number of Disturbed days (AP>30)";
            String yMax = "Maximum value is: " + formatterStats.format(yMax3);
            String yMaxTime = "Maximum occured at time " + formatterStats.format(yMax3Time) + " yrs";

            String yMin = "Minumum value is: " + formatterStats.format(yMin3);
            String yMinTime = "Minimum occured at time " + formatterStats.format(yMin3Time) + " yrs";

            g2.setColor(Color.red);
            g2.drawString(gHeading,940,340);
            g2.drawString(yMin,940,360);
            g2.drawString(yMinTime,940,380);
            g2.drawString(yMax,940,400);
            g2.drawString(yMaxTime,940,420);

        }
        if(graph4)
        {
            String gHeading = "M Flare Count Data";
            String yMax = "Maximum value is: " + formatterStats.format(yMax4);
            String yMaxTime = "Maximum occured at time " + formatterStats.format(yMax4Time) + " yrs";

            String yMin = "Minumum value is: " + formatterStats.format(yMin4);
            String yMinTime = "Minimum occured at time " + formatterStats.format(yMin4Time) + " yrs";

            g2.setColor(Color.white);
            g2.drawString(gHeading,940,460);
            g2.drawString(yMin,940,480);
            g2.drawString(yMinTime,940,500);
            g2.drawString(yMax,940,520);
            g2.drawString(yMaxTime,940,540);

        }
        if(graph5)
        {
            // The extremes shown were found earlier in this same paint, so the text matches the
            // plotted data.
            String gHeading = "X Flare Count data";
            String yMax = "Maximum value is: " + formatterStats.format(yMax5);
            String yMaxTime = "Maximum occured at time " + formatterStats.format(yMax5Time) + " yrs";

            String yMin = "Minumum value is: " + formatterStats.format(yMin5);
            String yMinTime = "Minimum occured at time " + formatterStats.format(yMin5Time) + " yrs";

            g2.setColor(Color.cyan);
            g2.drawString(gHeading,940,580);
            g2.drawString(yMin,940,600);
            g2.drawString(yMinTime,940,620);
            g2.drawString(yMax,940,640);
            g2.drawString(yMaxTime,940,660);

        }

    }

    /**
     * The text setters only store the string, and none of them requests a repaint; the new text
     * appears on the next paint.
     */
    public void setHeading(String input)
    {
        Heading = input;
    }
    public void setRange(String input)
    {
        Range = input;
    }
    public void setRise(String input)
    {
        Rise = input;
    }
    public void setFall(String input) { Fall = input; }

    /**
     * Extreme getters return values from the most recent paint, not from setData; before the first
     * paint they return 0.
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


    //----------------------------TIME GETTERS-----------------------------

    public double getMaxTime()
    {
        // Time getters return the x of the last matching extreme; unlike the values, they are not
        // reset for a disabled series and keep results from an earlier paint.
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



}
