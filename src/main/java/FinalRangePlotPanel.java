/*
 * Draws up to five data series against a shared x array on a black Swing panel, with an optional
 * forecast line and upper and lower bands tied to the second series, and lets the user reshape the
 * second series by dragging. setData and the setforecastData methods copy arrays into fields and
 * call repaint; paintComponent then recomputes each series' minimum, maximum and their x
 * positions, derives the pixel scales, and draws the axes, ticks, series and a text column to the
 * right. The drag handler turns a pointer position into a sample index and a value, writes that
 * value into y2 and shifts any shown forecast arrays by the same amount. The getters report
 * extremes from the latest paint, so after a setData call they change only once the panel has
 * painted again.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.lang.reflect.Array;
import java.text.NumberFormat;

import javax.swing.JPanel;

/**
 * The data setters store state and request a repaint, and paintComponent rebuilds all derived
 * scale and point data from the fields on every call.
 */
public class FinalRangePlotPanel extends JPanel{

    /**
     * Reassigned from the paint's Graphics at the start of every paintComponent call.
     */
    Graphics2D g2;
    /**
     * Sample count taken from the length of x at each paint; the drag handler reuses the value
     * from the latest paint to turn a pixel position into an index.
     */
    private int numVals;
    /**
     * Length used for all three forecast arrays at paint time and set only by setforecastData, so
     * the upper and lower bands must hold at least this many values, and so must x.
     */
    private int forecast_numVals=0;
    private int numVals2;
    private int width;
    private int height;
    /**
     * Pixels per x unit and per y unit, recomputed each paint; both are later multiplied by a
     * factor that the drawing code divides back out.
     */
    private double intervalX;
    private double intervalY;
    /**
     * Gap in pixels between the plot rectangle and the panel edge on every side; with height 700
     * and width 950 the plot area is 850 by 600 pixels.
     */
    private int margin;
    private double xMax;
    private double xMin;
    private double yMax;
    private double yMin;
    private Point2D point;
    /**
     * Points pairing x[i] with a series value, rebuilt at every paint and filled only for series
     * whose graph flag is set.
     */
    private Point2D pointArray[];
        private Point2D pointArray2[];
        private Point2D pointArray3[];
        private Point2D pointArray4[];
        private Point2D pointArray5[];
        /**
         * Point arrays for the forecast line and its bands; each is set to null at paint when its
         * plot flag is off.
         */
        private Point2D forecast_pointArray[] = null;
        private Point2D forecast_pointArray_upper[] = null;
        private Point2D forecast_pointArray_lower[] = null;
        /**
         * Vertical data range mapped onto the plot height: YLow sits on the bottom edge and Ytop
         * on the top edge.
         */
        private double YLow;
    private double Ytop;
    /**
     * Scale modes chosen at each paint, highRange and highestRange for y and highRangeX and
     * highestRangeX for x; the chosen mode picks the divisor of 1, 5 or 10 applied to intervalY or
     * intervalX when points are drawn.
     */
    private boolean highRange = false;
    private boolean highestRange = false;
    private boolean highRangeX = false;
    private boolean highestRangeX = false;
        /**
         * The setforecastData methods set these from whether the given array is empty, and the
         * drag handler checks each one before touching the matching array.
         */
        public boolean plot_forecast = false;
        public boolean plot_forecast_upper = false;
        public boolean plot_forecast_lower = false;
        /**
         * Series data; each is replaced by a fresh copy in setData, and y2 and the forecast arrays
         * are also written in place by the drag handler.
         */
        double[] x = {0,0,0,0,0};
    double[] y = {0,0,0,0,0};
    double[] y2 = {0,0,0,0,0};
        double[] y3 = {0,0,0,0,0};
        double[] y4 = {0,0,0,0,0};
        double[] y5 = {0,0,0,0,0};
        double[] forecast_y2 = {0,0,0,0,0};
        double[] forecast_y2_upper = {0,0,0,0,0};
        double[] forecast_y2_lower = {0,0,0,0,0};
        /**
         * Per-series minimum and maximum, reset every paint to seeds of 10000 and 0, so a minimum
         * is taken only from values at or below 10000 and a maximum only from values at or above
         * 0; a series whose flag is off reports the seeds.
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
         * x values where each extreme was last found; these are not reset, so for a hidden series
         * they keep whatever an earlier paint left.
         */
        private double yMax1Time;
        private double yMin1Time;
        private double yMax2Time;
        private double yMin2Time;
        private double yMax3Time;
        private double yMin3Time;
        private double yMax4Time;
        private double yMin4Time;
        private double yMax5Time;
        private double yMin5Time;
        /**
         * Which series are scanned, drawn and described in the text column; set only through
         * setData.
         */
        private boolean graph1 = false;
        private boolean graph2 = false;
        private boolean graph3 = false;
        private boolean graph4 = false;
        private boolean graph5 = false;
        /**
         * Index of the sample where each series' maximum was last found, with ties resolved to the
         * later index.
         */
        int MaxCoordsIndex1;
        int MaxCoordsIndex2;
        int MaxCoordsIndex3;
        int MaxCoordsIndex4;
        int MaxCoordsIndex5;
        /**
         * Optional text lines drawn in the right-hand column when not null.
         */
        String Heading, Range, Rise, Fall, Max, Min;


    /**
     * Plot drawing uses these width and height fields rather than the panel's actual size, so
     * resizing the panel does not rescale the plot.
     */
    public FinalRangePlotPanel(){
        height = 700;
        width=950;
        margin = 50;
        addMouseMotionListener(new MouseMotionHandler());
        setBackground(Color.BLACK);
        // Reserves 200 pixels past the plot width for the text column, which is drawn from x 940
        // onward.
        setPreferredSize(new Dimension(width +200,height));
        
    }

    /**
     * Turns drags over the plot into edits of the second series.
     */
    class MouseMotionHandler extends MouseMotionAdapter
    {
        int lastx = 0;  // lastx and lasty keep track of the most recent position
        int lasty = 0;

        /**
         * Records the press position in lastx and lasty.
         */
        public void mouseDown(MouseEvent evt)
        {
            lastx = evt.getX();
            lasty = evt.getY();
        }

        /**
         * Acts only while GraphProgram.AverageCycle is selected: it maps the pointer's x to a
         * sample index and its y to a value between 0 and 255, stores that value in y2, moves each
         * shown forecast array by the same difference and repaints.
         */
        public void mouseDragged(MouseEvent evt)
        {
            double y2_forecast_change = 0;
            
            if (GraphProgram.AverageCycle.isSelected()){

            int tempIX = 0;
            
            int x = evt.getX();
            //check whether in graph area
            
            tempIX = x - margin; //location from edge of graph
            if (tempIX > 850){
                tempIX = 900;
            }
            if (tempIX < 0){
                tempIX = 0;
            }
            // Each sample owns 850/numVals pixels; for example, with 132 samples a pointer at x
            // 475 gives tempIX 425, and 425 / 6.44 truncates to index 66.
            tempIX = (int)(tempIX / (850.00 / numVals)); //locate nearest point
            //keep the index inside the data
            if (tempIX >= numVals){
                tempIX = numVals -1;
            }
            
            int y = evt.getY();
            // Inverts the vertical mapping, with Ytop at the top edge and 0 at the bottom. The
            // 600-pixel height spans Ytop units, so with Ytop 255 a pointer at y 350 gives 255 -
            // 300 * 255 / 600 = 127.5.
            double Y = Ytop-(y - margin)/(((height - (2 * margin))/Ytop));
            // Pointer positions above or below the plot are pinned to the range the axis shows, 0
            // to 255.
            if (Y > 255){
                Y = 255;
            }
             
            if (Y < 0){
                Y = 0;
            }
            // The difference is taken before y2 is overwritten; shifting the forecast values by it
            // keeps their offset from y2 at this index, e.g. y2 going from 50 to 60 moves a
            // forecast value of 70 to 80.
            y2_forecast_change = Y - y2[tempIX];
            y2[tempIX] = Y;
            
                // Each array is touched only when its flag is on, and the index must also fall
                // inside that array, so forecast arrays need at least numVals entries for drags
                // near the right edge.
                if (plot_forecast)
                    forecast_y2[tempIX] = forecast_y2[tempIX] + y2_forecast_change;
                if (plot_forecast_upper)
                    forecast_y2_upper[tempIX] = forecast_y2_upper[tempIX] + y2_forecast_change;
                if (plot_forecast_lower)
                    forecast_y2_lower[tempIX] = forecast_y2_lower[tempIX] + y2_forecast_change;
                // Like the change above, this floor runs only while the lower band is shown, so
                // forecast_y2_lower is never read past a band that was not loaded.
                if (plot_forecast_lower && forecast_y2_lower[tempIX] < 0)
                    forecast_y2_lower[tempIX] = 0;
                
            // Repainting recomputes y2's extremes, so getMax2 and getMin2 reflect the edit only
            // after the paint runs.
            repaint();
            lastx = x;
            lasty = y;
            }
           
        }
    }
    
    
/**
 * Copies the values into a new array, so later changes to the caller's array do not reach the
 * panel, and turns the forecast line on. An empty array turns it off and sets forecast_numVals to
 * 0, and that case does not request a repaint.
 */
public void setforecastData(double[] forecast_data){

	
            int forecast_data_length = Array.getLength(forecast_data);

            if (forecast_data_length > 0){
                plot_forecast = true;
		forecast_y2 = new double [forecast_data_length];

                // This length also bounds the band loops at paint, so the bands should be set to
                // at least as many values.
                forecast_numVals = forecast_data_length;
		
		for (int i = 0; i < forecast_data_length; i++){
		
                    forecast_y2[i] = forecast_data[i];
		
		}
                
                repaint();
            } else {
                forecast_numVals = 0;
                plot_forecast = false;
                
            }
    }

/**
 * Follows the same copy-and-flag rule as setforecastData for the upper band, but leaves
 * forecast_numVals alone, so the band is drawn over the length set for the forecast line.
 */
public void setforecastData_upper(double[] forecast_data){

	
            int forecast_data_length = Array.getLength(forecast_data);

            if (forecast_data_length > 0){
                plot_forecast_upper = true;
		forecast_y2_upper = new double [forecast_data_length];

		
		for (int i = 0; i < forecast_data_length; i++){
		
                    forecast_y2_upper[i] = forecast_data[i];
		
		}
                
                repaint();
            } else {
                plot_forecast_upper = false;
                
            }
    }

/**
 * Lower-band counterpart of setforecastData_upper; the drag handler later keeps its values at 0 or
 * above.
 */
public void setforecastData_lower(double[] forecast_data){

	
            int forecast_data_length = Array.getLength(forecast_data);

            if (forecast_data_length > 0){
                plot_forecast_lower = true;
		forecast_y2_lower = new double [forecast_data_length];

		
		for (int i = 0; i < forecast_data_length; i++){
		
                    forecast_y2_lower[i] = forecast_data[i];
		
		}
                
                repaint();
            } else {
                plot_forecast_lower = false;
                
            }
    }

    /**
     * Copies x and the five series into new arrays, stores which series to show, then repaints.
     * Every paint loop runs over x's length, so each series whose flag is on must hold at least as
     * many values as dataX, and x must hold at least one value because paint reads x[0].
     */
    public void setData(double[] dataX, double[] data, double[] data2, double[] data3, double[] data4, double[] data5, boolean graph1, boolean graph2, boolean graph3, boolean graph4, boolean graph5){
        // x and the first series are sized independently; paint uses only x's length when looping
        // over any series.
        int date_length = Array.getLength(dataX);
        x = new double [date_length];

        int data_length = Array.getLength(data);
        y = new double [data_length];

        for (int i = 0; i < data_length; i++){
            
            y[i] = data[i];
            
        }

       for (int i = 0; i < date_length; i++){
           x[i] = dataX[i];
            
       }
       int data2_length = Array.getLength(data2);
       y2 = new double [data2_length];

        for (int i = 0; i < data2_length; i++){

           y2[i] = data2[i];

        }
        int data3_length = Array.getLength(data3);
       y3 = new double [data3_length];

        for (int i = 0; i < data3_length; i++){

           y3[i] = data3[i];

       }
        int data4_length = Array.getLength(data4);
       y4 = new double [data4_length];

        for (int i = 0; i < data4_length; i++){

           y4[i] = data4[i];

       }
        int data5_length = Array.getLength(data5);
       y5 = new double [data5_length];

        for (int i = 0; i < data5_length; i++){

           y5[i] = data5[i];

        }
       this.graph1 = graph1;
       this.graph2 = graph2;
       this.graph3 = graph3;
       this.graph4 = graph4;
        this.graph5 = graph5;

       
       repaint();
        
    }

    /**
     * Rebuilds everything derived from the data on each call, in a fixed order: scale flags, point
     * arrays and extremes, scales, axes, series lines, forecast lines, bars and finally the text
     * column. The scales must be computed before any drawing, because every pixel position uses
     * intervalX, intervalY, xMin and YLow.
     */
    public void paintComponent(Graphics g)
    {   highRange = false;
        highestRange = false;
        highRangeX = false;
        highestRangeX = false;
        // Clears the panel to the black background before anything is drawn.
        super.paintComponent(g);
        
        g2 = (Graphics2D) g;
        g2.setColor(Color.green);
        
        // numVals follows x, not the series arrays.
        numVals = Array.getLength(x);
        
        pointArray = new Point2D[numVals];
        pointArray2= new Point2D[numVals];
        pointArray3 = new Point2D[numVals];
        pointArray4 = new Point2D[numVals];
        pointArray5 = new Point2D[numVals];
        
        
        // All three are sized by forecast_numVals; a flag that is off leaves its point array null,
        // and drawing for it is guarded by the same flag.
        if (plot_forecast)
            forecast_pointArray = new Point2D[forecast_numVals];
        else
            forecast_pointArray = null; 

        if (plot_forecast_lower)
            forecast_pointArray_lower = new Point2D[forecast_numVals];
        else
            forecast_pointArray_lower = null;
        
        if (plot_forecast_upper)
            forecast_pointArray_upper = new Point2D[forecast_numVals];
        else
            forecast_pointArray_upper = null;    

        // x is taken as sorted ascending: its first and last values set the horizontal span.
        xMin = x[0];
        xMax = x[numVals - 1];
        // yMin and yMax gather the extremes over every shown series together, while the numbered
        // fields hold each series alone; all restart from these seeds at every paint.
        yMin = 10000;
        yMax = 0;
        yMax1 = 0;
        yMin1 = 10000;
        yMax2 = 0;
        yMin2 = 10000;
        yMax3 = 0;
        yMin3 = 10000;
        yMax4 = 0;
        yMin4 = 10000;
        yMax5 = 0;
        yMin5 = 10000;
       
        // The <= and >= comparisons let a later equal value win, e.g. y = {3, 7, 7} with x = {0,
        // 1, 2} gives yMax1 7 at time 2 and MaxCoordsIndex1 2.
        if (graph1){
            for (int i = 0; i < numVals; i++)
            {
                if (y[i] <= yMin){
                    yMin = y[i];
                    yMin1 = y[i];
                    yMin1Time = x[i];
                }
                if (y[i] >= yMax){
                    yMax = y[i];
                    yMax1 = y[i];
                    yMax1Time = x[i];
                    MaxCoordsIndex1 = i;
                }

                point = new Point2D.Double(x[i] , (y[i]));
                pointArray[i] = (Point2D)point;
                
            }
            
            
        }
        // The first pass folds y2 into the combined extremes and builds the points. The second
        // pass finds y2's own extremes, which cannot come from the first because yMin and yMax may
        // already hold other series' values.
        if (graph2){
            for (int i = 0; i < numVals; i++)
            {
                if (y2[i] <= yMin){
                    yMin = y2[i];
                }
                if (y2[i] >= yMax){
                    yMax = y2[i];
                }

                point = new Point2D.Double(x[i] , (y2[i]));
                pointArray2[i] = (Point2D)point;
            }
            for (int i = 0; i < numVals; i++)
            {
                if (y2[i] <= yMin2){
                    yMin2 = y2[i];
                    yMin2Time = x[i];
                }
                if (y2[i] >= yMax2){
                    yMax2 = y2[i];
                    yMax2Time = x[i];
                    MaxCoordsIndex2 = i;
                }
            }
                   
            
            
            // Forecast points borrow x[i] for their horizontal position, so the forecast is
            // plotted from the first x sample onward, one forecast value per sample.
            if (plot_forecast && forecast_y2 != null){
            for (int i = 0; i < forecast_numVals; i++)
            {
                

                point = new Point2D.Double(x[i] , (forecast_y2[i]));
                forecast_pointArray[i] = (Point2D)point;
               

            }
            
            }
            
            if (plot_forecast_upper && forecast_y2_upper != null){
            for (int i = 0; i < forecast_numVals; i++)
            {
                

                point = new Point2D.Double(x[i] , (forecast_y2_upper[i]));
                forecast_pointArray_upper[i] = (Point2D)point;
               

            }
            
            }
            if (plot_forecast_lower && forecast_y2_lower != null){
            for (int i = 0; i < forecast_numVals; i++)
            {
                

                point = new Point2D.Double(x[i] , (forecast_y2_lower[i]));
                forecast_pointArray_lower[i] = (Point2D)point;
               

            }
            
            }
        }
        // The third series follows the same two-pass scan as the second but is drawn as bars
        // further down.
        if (graph3){
            for (int i = 0; i < numVals; i++)
            {
                if (y3[i] <= yMin){
                    yMin = y3[i];
                }
                if (y3[i] >= yMax){
                    yMax = y3[i];
                }

                point = new Point2D.Double(x[i] , (y3[i]));
                pointArray3[i] = (Point2D)point;
            }
            for (int i = 0; i < numVals; i++)
            {
                if (y3[i] <= yMin3){
                    yMin3 = y3[i];
                    yMin3Time = x[i];
                }
                if (y3[i] >= yMax3){
                    yMax3 = y3[i];
                    yMax3Time = x[i];
                    MaxCoordsIndex3 = i;
                }
            }
        }
        if (graph4){
            for (int i = 0; i < numVals; i++)
            {
                if (y4[i] <= yMin){
                    yMin = y4[i];
                }
                if (y4[i] >= yMax){
                    yMax = y4[i];
                }

                point = new Point2D.Double(x[i] , (y4[i]));
                pointArray4[i] = (Point2D)point;
            }
            for (int i = 0; i < numVals; i++)
            {
                if (y4[i] <= yMin4){
                    yMin4 = y4[i];
                    yMin4Time = x[i];
                }
                if (y4[i] >= yMax4){
                    yMax4 = y4[i];
                    yMax4Time = x[i];
                    MaxCoordsIndex4 = i;
                }
            }
        }
        if (graph5){
            for (int i = 0; i < numVals; i++)
            {
                if (y5[i] <= yMin){
                    yMin = y5[i];
                }
                if (y5[i] >= yMax){
                    yMax = y5[i];
                }

                point = new Point2D.Double(x[i] , (y5[i]));
                pointArray5[i] = (Point2D)point;

            }
            for (int i = 0; i < numVals; i++)
            {
                if (y5[i] <= yMin5){
                    yMin5 = y5[i];
                    yMin5Time = x[i];
                }
                if (y5[i] >= yMax5){
                    yMax5 = y5[i];
                    yMax5Time = x[i];
                    MaxCoordsIndex5 = i;
                }
            }
        }

        Ytop = yMax +5;
        Ytop = yMax +5;
        // Whatever the data, the vertical axis ends at 255, the same ceiling the drag handler
        // enforces.
        Ytop = 255;
        if (yMin >= 5){
            YLow = (yMin - 5);
        }
        else
            YLow = 0;
            YLow = 0;
            highRange = false;
            highestRange = true;
        // With YLow 0 and Ytop 255 this is 600 / 255, about 2.353 pixels per unit.
        intervalY = ((double) (height - (2 * margin)))/(Ytop - YLow);
        intervalX = ((double) (width - (2 * margin)))/(xMax - xMin);

        // The factor of 10 is removed again when points are drawn, because highestRange is on; in
        // the tick loops intervalY / 10 gives one minor tick per data unit.
        intervalY = intervalY * 10;
        int numLockation = numVals;
        // A span above 20 x units picks the 5x mode and a span above 135 picks the 10x mode; e.g.
        // a span of 30 picks 5x and a span of 150 picks 10x.
        if (xMax - xMin > 20){
            highRangeX = true;
        }
        if (xMax - xMin > 135){
            highRangeX = false;
            highestRangeX = true;
        }

        // Stretching intervalX and cutting the tick count by the same factor keeps the ticks
        // inside the plot: with evenly spaced x, the last of numVals/5 ticks lands near the right
        // edge, because each sample's offset is stretched five times.
        if (highRangeX){
            intervalX = intervalX * 5;
            numLockation = numVals / 5;

        }
        if (highestRangeX){
            intervalX = intervalX * 10;
            numLockation = numVals / 10;
        }

        //draw bounding rectangle
        g2.drawRect(margin, margin, width - (2 * margin), height - (2 * margin));
        //mark our x-axis at correct intervals
        int i2x = (int)xMin;
        int tenthYear = 0;
        int tenthYear2 = 0;

        // Ticks are placed by sample, not at round x values: tick i goes where sample i's x falls
        // under the stretched scale.
        for (int i = 0; i < numLockation; i++)
        {

             double markX = (((x[i] * intervalX)) + margin - xMin * intervalX);
             
             // A labelled long tick is drawn at the first sample and then every twelfth one.
             // tenthYear climbs from 1 to 11 over the next eleven samples, so samples 0, 12 and 24
             // get labels.
             if (tenthYear == 11 || i == 0){
                 int markXAlloted = i2x;
                 // Labels step by 1 per labelled tick in the normal mode, by 5 in the 5x mode (i2x
                 // adds 1 and this term adds 4 more each time) and by 10 in the 10x mode; e.g.
                 // with xMin 0 in 5x mode the labels read 0, 5, 10.
                 if (highRangeX){
                     markXAlloted = markXAlloted + (4 * tenthYear2);
                     tenthYear2++;
                 }
                 if (highestRangeX){
                    markXAlloted = markXAlloted + (9 * tenthYear2);
                    tenthYear2++;
                 }
                 
                 String space = markXAlloted + "";
                 Line2D.Double line = new Line2D.Double(markX, height - margin, markX, height - margin - 10);
                 g2.draw(line);
                 g2.drawString(space, (int)markX - 5, height - margin+25);
                 i2x = i2x+1;
                 tenthYear = 0;
             }
             else{
                 Line2D.Double line = new Line2D.Double(markX, height - margin, markX, height - margin - 5);
                 // In the 5x mode only the labelled ticks are drawn; the normal and 10x modes draw
                 // the short ticks as well.
                 if (!highRangeX){
                    g2.draw(line);
                 }
                 tenthYear = tenthYear +1;
             }

        }
       //Top Line
        tenthYear = 0;
        // Repeats the bottom axis ticks along the top edge, with the same every-twelfth spacing
        // and no labels.
        for (int i = 0; i < numLockation; i++){
            double markX = (((x[i] * intervalX)) + margin - xMin * intervalX);

            if (tenthYear == 11 || i == 0){
                Line2D.Double line = new Line2D.Double(markX, margin, markX, margin + 10);
                 g2.draw(line);
                 tenthYear = 0;
            }

            else{
                Line2D.Double line = new Line2D.Double(markX, margin, markX, margin + 5);
                if (!highRangeX){
                    g2.draw(line);
                }
                tenthYear = tenthYear +1;
            }


        }

        //mark y-axis at correct intervals
       
        int i2y = (int)YLow;
        tenthYear = 0;
        tenthYear2 =0;
        // Walks upward from the bottom edge one data unit at a time (intervalY / 10 pixels, about
        // 2.353 for the 0 to 255 range), giving roughly 255 steps over the 600-pixel height.
        for (double i = height - margin; i >= margin; i = i - (intervalY/10))
        {
             // Long labelled ticks fall at the bottom and then every tenth step; the exact ==
             // comparison works for the first tick because i starts at exactly height - margin.
             if (tenthYear == 9 || i == height - margin){

                 int tempi2y = i2y;
                 if (highRange){
                     tempi2y = tempi2y + (4 * tenthYear2);
                     tenthYear2++;
                 }
                 // With highestRange on, each label adds 1 through i2y and 9 through this term, so
                 // with YLow 0 the labels read 0, 10, 20 and so on up to 250.
                 if (highestRange){
                    tempi2y = tempi2y + (9 * tenthYear2);
                    tenthYear2++;
                 }
                 String space = tempi2y + "";
                 Line2D.Double line = new Line2D.Double(margin, i, margin + 10, i);
                 g2.draw(line);
                 g2.drawString(space, margin-25, (int)i);
                 i2y = i2y+1;
                 tenthYear = 0;
                 
             }
             else{
                 Line2D.Double line = new Line2D.Double(margin, i, margin + 5, i);
                 g2.draw(line);
                 tenthYear = tenthYear +1;
             }


        }
         //Right Line
        tenthYear = 0;
        // Mirrors the left ticks onto the right edge, without labels.
        for (double i = height - margin; i >= margin; i = i - (intervalY/10)){
             if (tenthYear == 9 || i == height - margin){
                 Line2D.Double line = new Line2D.Double(width - margin, i, width - margin - 10, i);
                 g2.draw(line);
                 tenthYear = 0;

             }
             else{
                 Line2D.Double line = new Line2D.Double(width - margin, i, width - margin - 5, i);
                 g2.draw(line);
                 tenthYear = tenthYear +1;
             }


        }



        //Now draw actual graph(s)
        
        if (graph1){
            g2.setColor(Color.orange);
            // Joins each sample to the next, so numVals samples give numVals - 1 segments, and a
            // single sample draws nothing.
            for (int i = 0; i < numVals - 1; i++){
                double y1 = 0;
                double y2 = 0;
                // Maps a value v to a pixel row by measuring up from the bottom edge: row = 650 -
                // (v - YLow) * scale, where the divisor undoes the factor applied to intervalY.
                // With YLow 0 and the divisor of 10, a value of 100 lands at 650 - 235.3 = 414.7.
                if (highRange == false && highestRange == false){
                    y1 = height - ((pointArray[i].getY()) * intervalY) - margin + YLow * intervalY;
                    y2 = height - ((pointArray[i+1].getY()) * intervalY) - margin + YLow * intervalY;
                }
                else if (highRange){
                    y1 = height - ((pointArray[i].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                    y2 = height - ((pointArray[i+1].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                }
                else{
                    y1 = height - ((pointArray[i].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                    y2 = height - ((pointArray[i+1].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                 }

                double x1 = 0;
                double x2 = 0;
                // Dividing by the x mode's factor undoes the stretch applied for the ticks, so
                // series always span the plot at 850 / (xMax - xMin) pixels per unit; e.g. with
                // xMin 0 and a span of 10, x 5 lands at 50 + 425 = 475.
                if (highRangeX == false && highestRangeX == false){
                    x1 = ((pointArray[i].getX()) * intervalX) + margin - xMin * intervalX;
                    x2 = ((pointArray[i+1].getX()) * intervalX) + margin - xMin * intervalX;
                }
                else if (highRangeX){
                    x1 = ((pointArray[i].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                    x2 = ((pointArray[i+1].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                }
                else{
                    x1 = ((pointArray[i].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                    x2 = ((pointArray[i+1].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                }

                Line2D.Double line = new Line2D.Double(x1, y1, x2, y2);
                g2.draw(line);


            }


        }
        
        
        if (graph2){
            g2.setColor(Color.blue);
            for (int i = 0; i < numVals - 1; i++){
                double y1 = 0;
                double y2 = 0;
                if (highRange == false && highestRange == false){
                    y1 = height - ((pointArray2[i].getY()) * intervalY) - margin + YLow * intervalY;
                    y2 = height - ((pointArray2[i+1].getY()) * intervalY) - margin + YLow * intervalY;
                }
                else if (highRange){
                    y1 = height - ((pointArray2[i].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                    y2 = height - ((pointArray2[i+1].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                }
                else{
                    y1 = height - ((pointArray2[i].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                    y2 = height - ((pointArray2[i+1].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                 }

                double x1 = 0;
                double x2 = 0;
                if (highRangeX == false && highestRangeX == false){
                    x1 = ((pointArray2[i].getX()) * intervalX) + margin - xMin * intervalX;
                    x2 = ((pointArray2[i+1].getX()) * intervalX) + margin - xMin * intervalX;
                }
                else if (highRangeX){
                    x1 = ((pointArray2[i].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                    x2 = ((pointArray2[i+1].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                }
                else{
                    x1 = ((pointArray2[i].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                    x2 = ((pointArray2[i+1].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                }
                g2.setColor(Color.blue);
                Line2D.Double line2 = new Line2D.Double(x1, y1, x2, y2);
                g2.draw(line2);
            }


            // The forecast line and both bands are drawn only inside the second series' block, so
            // they need graph2 on as well as their own flags.
            if (plot_forecast) {
                double line_end = 0;
                double line_start = 0;
                
                g2.setColor(Color.yellow);
                // Uses forecast_numVals, the length from setforecastData, for the line and for
                // both bands.
                for (int i = 0; i < forecast_numVals - 1; i++){
                
                double y1 = 0;
                double y2 = 0;
                if (highRange == false && highestRange == false){
                    y1 = height - ((forecast_pointArray[i].getY()) * intervalY) - margin + YLow * intervalY;
                    y2 = height - ((forecast_pointArray[i+1].getY()) * intervalY) - margin + YLow * intervalY;
                }
                else if (highRange){
                    y1 = height - ((forecast_pointArray[i].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                    y2 = height - ((forecast_pointArray[i+1].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                }
                else{
                    y1 = height - ((forecast_pointArray[i].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                    y2 = height - ((forecast_pointArray[i+1].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                 }

                double x1 = 0;
                double x2 = 0;
                if (highRangeX == false && highestRangeX == false){
                    x1 = ((forecast_pointArray[i].getX()) * intervalX) + margin - xMin * intervalX;
                    x2 = ((forecast_pointArray[i+1].getX()) * intervalX) + margin - xMin * intervalX;
                }
                else if (highRangeX){
                    x1 = ((forecast_pointArray[i].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                    x2 = ((forecast_pointArray[i+1].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                }
                else{
                    x1 = ((forecast_pointArray[i].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                    x2 = ((forecast_pointArray[i+1].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                }

                Line2D.Double line3 = new Line2D.Double(x1, y1, x2, y2);
                g2.draw(line3);
                }
                
            }

            if (plot_forecast_upper){
                
                double line_end = 0;
                double line_start = 0;
                
                // The upper and lower bands share one colour, and the legend labels them with a
                // single line.
                g2.setColor(Color.pink);
                for (int i = 0; i < forecast_numVals - 1; i++){
                
                double y1 = 0;
                double y2 = 0;
                if (!highRange && !highestRange){
                    y1 = height - ((forecast_pointArray_upper[i].getY()) * intervalY) - margin + YLow * intervalY;
                    y2 = height - ((forecast_pointArray_upper[i+1].getY()) * intervalY) - margin + YLow * intervalY;
                }
                else if (highRange){
                    y1 = height - ((forecast_pointArray_upper[i].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                    y2 = height - ((forecast_pointArray_upper[i+1].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                }
                else{
                    y1 = height - ((forecast_pointArray_upper[i].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                    y2 = height - ((forecast_pointArray_upper[i+1].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                 }

                double x1 = 0;
                double x2 = 0;
                if (highRangeX == false && highestRangeX == false){
                    x1 = ((forecast_pointArray_upper[i].getX()) * intervalX) + margin - xMin * intervalX;
                    x2 = ((forecast_pointArray_upper[i+1].getX()) * intervalX) + margin - xMin * intervalX;
                }
                else if (highRangeX){
                    x1 = ((forecast_pointArray_upper[i].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                    x2 = ((forecast_pointArray_upper[i+1].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                }
                else{
                    x1 = ((forecast_pointArray_upper[i].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                    x2 = ((forecast_pointArray_upper[i+1].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                }


                Line2D.Double line3 = new Line2D.Double(x1, y1, x2, y2);
                g2.draw(line3);
                }
                
                
                
            }


            if (plot_forecast_lower){
              
                double line_end = 0;
                double line_start = 0;
                
                g2.setColor(Color.pink);
                for (int i = 0; i < forecast_numVals - 1; i++){
                
                double y1 = 0;
                double y2 = 0;
                if (!highRange && !highestRange){
                    y1 = height - ((forecast_pointArray_lower[i].getY()) * intervalY) - margin + YLow * intervalY;
                    y2 = height - ((forecast_pointArray_lower[i+1].getY()) * intervalY) - margin + YLow * intervalY;
                }
                else if (highRange){
                    y1 = height - ((forecast_pointArray_lower[i].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                    y2 = height - ((forecast_pointArray_lower[i+1].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                }
                else{
                    y1 = height - ((forecast_pointArray_lower[i].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                    y2 = height - ((forecast_pointArray_lower[i+1].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                 }

                double x1 = 0;
                double x2 = 0;
                if (highRangeX == false && highestRangeX == false){
                    x1 = ((forecast_pointArray_lower[i].getX()) * intervalX) + margin - xMin * intervalX;
                    x2 = ((forecast_pointArray_lower[i+1].getX()) * intervalX) + margin - xMin * intervalX;
                }
                else if (highRangeX){
                    x1 = ((forecast_pointArray_lower[i].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                    x2 = ((forecast_pointArray_lower[i+1].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                }
                else{
                    x1 = ((forecast_pointArray_lower[i].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                    x2 = ((forecast_pointArray_lower[i+1].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                }


                Line2D.Double line3 = new Line2D.Double(x1, y1, x2, y2);
                g2.draw(line3);
                }
                
            }
            
        }
      
       if (graph3){
           g2.setColor(Color.red);
           // Unlike the lines, which join each sample to the next, every sample gets a bar.
           for (int i = 0; i < numVals; i++){
                double y1 = 0;
                double y2 = 0;
                if (highRange == false && highestRange == false){
                    y1 = height - ((pointArray3[i].getY()) * intervalY) - margin + YLow * intervalY;
                    // The baseline row is the bottom edge in every mode because the YLow terms
                    // cancel, so each bar reaches down from its value to the plot floor.
                    y2 = height - (YLow * intervalY) - margin + YLow * intervalY;
                }
                else if (highRange){
                    y1 = height - ((pointArray3[i].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                    y2 = height - (YLow * intervalY/5) - margin + YLow * intervalY/5;
                }
                else{
                    y1 = height - ((pointArray3[i].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                    y2 = height - (YLow * intervalY/10) - margin + YLow * intervalY/10;
                 }
                
                if (highRangeX == false && highestRangeX == false){
                    double x1 = ((pointArray3[i].getX()) * intervalX) + margin - xMin * intervalX;
                    // Bar width is one twelfth of a single x unit in every mode: intervalX/60 and
                    // intervalX/120 equal the unscaled intervalX/12 once the 5x or 10x stretch is
                    // removed.
                    Rectangle2D.Double line4 = new Rectangle2D.Double(x1, y1, intervalX/12, y2-y1);
                    g2.draw(line4);
                }
                else if (highRangeX){
                    double x1 = ((pointArray3[i].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                    Rectangle2D.Double line4 = new Rectangle2D.Double(x1, y1, intervalX/60, y2-y1);
                    g2.draw(line4);
                }
                else{
                    double x1 = ((pointArray3[i].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                    Rectangle2D.Double line4 = new Rectangle2D.Double(x1, y1, intervalX/120, y2-y1);
                    g2.draw(line4);
                }
                
                
            }
           
       }

       if (graph4){
           g2.setColor(Color.white);
           for (int i = 0; i < numVals - 1; i++){
                double y1 = 0;
                double y2 = 0;
                if (highRange == false && highestRange == false){
                    y1 = height - ((pointArray4[i].getY()) * intervalY) - margin + YLow * intervalY;
                    y2 = height - ((pointArray4[i+1].getY()) * intervalY) - margin + YLow * intervalY;
                }
                else if (highRange){
                    y1 = height - ((pointArray4[i].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                    y2 = height - ((pointArray4[i+1].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                }
                else{
                    y1 = height - ((pointArray4[i].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                    y2 = height - ((pointArray4[i+1].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                 }

                double x1 = 0;
                double x2 = 0;
                if (highRangeX == false && highestRangeX == false){
                    x1 = ((pointArray4[i].getX()) * intervalX) + margin - xMin * intervalX;
                    x2 = ((pointArray4[i+1].getX()) * intervalX) + margin - xMin * intervalX;
                }
                else if (highRangeX){
                    x1 = ((pointArray4[i].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                    x2 = ((pointArray4[i+1].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                }
                else{
                    x1 = ((pointArray4[i].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                    x2 = ((pointArray4[i+1].getX())  * intervalX/10) + margin - xMin * intervalX/10;
                }

                Line2D.Double line = new Line2D.Double(x1, y1, x2, y2);
                g2.draw(line);


            }
           
       }
       if (graph5){
           g2.setColor(Color.CYAN);
           for (int i = 0; i < numVals - 1; i++){
                double y1 = 0;
                double y2 = 0;
                if (highRange == false && highestRange == false){
                    y1 = height - ((pointArray5[i].getY()) * intervalY) - margin + YLow * intervalY;
                    y2 = height - ((pointArray5[i+1].getY()) * intervalY) - margin + YLow * intervalY;
                }
                else if (highRange){
                    y1 = height - ((pointArray5[i].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                    y2 = height - ((pointArray5[i+1].getY()) * intervalY/5) - margin + YLow * intervalY/5;
                }
                else{
                    y1 = height - ((pointArray5[i].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                    y2 = height - ((pointArray5[i+1].getY()) * intervalY/10) - margin + YLow * intervalY/10;
                 }

                double x1 = 0;
                double x2 = 0;
                if (highRangeX == false && highestRangeX == false){
                    x1 = ((pointArray5[i].getX()) * intervalX) + margin - xMin * intervalX;
                    x2 = ((pointArray5[i+1].getX()) * intervalX) + margin - xMin * intervalX;
                }
                else if (highRangeX){
                    x1 = ((pointArray5[i].getX()) * intervalX/5) + margin - xMin * intervalX/5;
                    x2 = ((pointArray5[i+1].getX())  * intervalX/5) + margin - xMin * intervalX/5;
                }
                else{
                    x1 = ((pointArray5[i].getX()) * intervalX/10) + margin - xMin * intervalX/10;
                    x2 = ((pointArray5[i+1].getX())  * intervalX/10) + margin - xMin * intervalX/10;
                }

                Line2D.Double line = new Line2D.Double(x1, y1, x2, y2);
                g2.draw(line);


            }
           
       }
       
        // Two-decimal formatting, in the default locale's number style, for the extreme values and
        // their times.
        NumberFormat fmt = NumberFormat.getInstance();
        fmt.setMinimumFractionDigits(2);
        fmt.setMaximumFractionDigits(2);
        g2.setColor(Color.green);
        // The caller-supplied lines occupy rows 20 to 120 of the text column, 20 pixels apart.
        if (Heading != null){
            g2.drawString(Heading, 940, 20);
        }
        if (Range != null){
            g2.drawString(Range, 940, 40);
        }
        if (Rise != null){
            g2.drawString(Rise, 940, 60);
        }
        if (Fall != null){
            g2.drawString(Fall, 940, 80);
        }
        if (Min != null){
            g2.drawString(Min, 940, 100);
        }
        if (Max != null){
            g2.drawString(Max, 940, 120);
        }



       // Each shown series adds a block of five lines at fixed rows: a title, the minimum and its
       // time, then the maximum and its time, in the same colour as the series' plot.
       if (graph1){
           String k = "Mean Sunspot Data";
           String z = "Maximum value is: " + fmt.format(yMax1);
           String zt = "Maximum occured at time " + fmt.format(yMax1Time) + " yrs";
           String m = "Minumum value is: " + fmt.format(yMin1);
           String zmt = "Minimum occured at time " + fmt.format(yMin1Time) + " yrs";
           g2.setColor(Color.orange);
           g2.drawString(k, 940, 120);
           g2.drawString(m, 940, 140);
           g2.drawString(zmt, 940, 160);
           g2.drawString(z, 940, 180);
           g2.drawString(zt, 940, 200);


       }
       
       if (graph2){
           String k = "Smooth Sunspot Data";
           String z = "Maximum value is: " + fmt.format(yMax2);
           String zt = "Maximum occured at time " + fmt.format(yMax2Time) + " yrs";
           String m = "Minumum value is: " + fmt.format(yMin2);
           String zmt = "Minimum occured at time " + fmt.format(yMin2Time) + " yrs";
           g2.setColor(Color.blue);
           g2.drawString(k, 940, 220);
           g2.drawString(m, 940, 240);
           g2.drawString(zmt, 940, 260);
           g2.drawString(z, 940, 280);
           g2.drawString(zt, 940, 300);


       }
       if (graph3){
           String k = "Number of Disturbed days (AP>30)";
           String z = "Maximum value is: " + fmt.format(yMax3);
           String zt = "Maximum occured at time " + fmt.format(yMax3Time) + " yrs";
           String m = "Minumum value is: " + fmt.format(yMin3);
           String zmt = "Minimum occured at time " + fmt.format(yMin3Time) + " yrs";
           g2.setColor(Color.red);
           g2.drawString(k, 940, 340);
           g2.drawString(m, 940, 360);
           g2.drawString(zmt, 940, 380);
           g2.drawString(z, 940, 400);
           g2.drawString(zt, 940, 420);


       }

       if (graph4){
           String k = "M Flare Count Data";
           String z = "Maximum value is: " + fmt.format(yMax4);
           String zt = "Maximum occured at time " + fmt.format(yMax4Time) + " yrs";
           String m = "Minumum value is: " + fmt.format(yMin4);
           String zmt = "Minimum occured at time " + fmt.format(yMin4Time) + " yrs";
           g2.setColor(Color.white);
           g2.drawString(k, 940, 460);
           g2.drawString(m, 940, 480);
           g2.drawString(zmt, 940, 500);
           g2.drawString(z, 940, 520);
           g2.drawString(zt, 940, 540);


       }
       if (graph5){
           String k = "X Flare Count data";
           String z = "Maximum value is: " + fmt.format(yMax5);
           String zt = "Maximum occured at time " + fmt.format(yMax5Time) + " yrs";
           String m = "Minumum value is: " + fmt.format(yMin5);
           String zmt = "Minimum occured at time " + fmt.format(yMin5Time) + " yrs";
           g2.setColor(Color.cyan);
           g2.drawString(k, 940, 580);
           g2.drawString(m, 940, 600);
           g2.drawString(zmt, 940, 620);
           g2.drawString(z, 940, 640);
           g2.drawString(zt, 940, 660);


       }
       
       // The legend appears whenever the forecast flag is on, even when graph2 is off and the
       // forecast line itself is not drawn.
       if (plot_forecast){
           g2.setColor(Color.yellow);
           g2.drawString("Forecast Cycle SSN", 940, 680);
           g2.setColor(Color.pink);
           g2.drawString(" +/- 1 standard deviation of the mean", 940, 690);
       }
       
}

    /**
     * Stores text without repainting, as do the other five text setters, so the text appears at
     * the next paint.
     */
    public void setHeading(String heading){
        Heading = heading;
    }
    public void setRange(String range){
        Range = range;
    }
    public void setRise(String rise){
        Rise = rise;
    }
    public void setFall(String fall){
        Fall = fall;
    }
    public void setMax(String max){
        Max = max;
    }
    public void setMin(String min){
        Min = min;
    }
    /**
     * Returns the first series' maximum from the latest paint; if the series was hidden at that
     * paint, it reports the seed of 0.
     */
    public double getMax(){
        return yMax1;
    }
    public double getMin(){

        return yMin1;
    }
    public double getMax2(){

        return yMax2;
    }
    
    /**
     * Returns the panel's own y2 array rather than a copy, so it carries drag edits, and a
     * caller's writes to it reach the next paint.
     */
    public double[] getdata2(){
	return y2;
    }
    
    /**
     * Also returned without copying, so forecast shifts made by drags show up here.
     */
    public double[] getforecastdata2(){
	return forecast_y2;
    }
    
    public double[] getforecast_data2_upper(){
	return forecast_y2_upper;
    }
    
    public double[] getforecast_data2_lower(){
	return forecast_y2_lower;
    }
    
    public double getMin2(){
        return yMin2;
    }
    public double getMax3(){
        return yMax3;
    }
    public double getMin3(){
        return yMin3;
    }
    public double getMax4(){
        return yMax4;
    }
    public double getMin4(){
        return yMin4;
    }
    public double getMax5(){
        return yMax5;
    }
    public double getMin5(){
        return yMin5;
    }
    /**
     * x position of the first series' latest maximum, with ties going to the later sample; like
     * the other time getters, it keeps an earlier paint's value while the series is hidden.
     */
    public double getMaxTime(){
        return yMax1Time;
    }
    public double getMinTime(){
        return yMin1Time;
    }
    public double getMaxTime2(){
        return yMax2Time;
    }
    public double getMinTime2(){
        return yMin2Time;
    }
    public double getMaxTime3(){
        return yMax3Time;
    }
    public double getMinTime3(){
        return yMin3Time;
    }
    public double getMaxTime4(){
        return yMax4Time;
    }
    public double getMinTime4(){
        return yMin4Time;
    }
    public double getMaxTime5(){
        return yMax5Time;
    }
    public double getMinTime5(){
        return yMin5Time;
    }
    
  
}
