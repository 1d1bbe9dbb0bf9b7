/*
 * Draws a year-based series as a line joining consecutive samples inside a fixed 950 by 700 pixel
 * black panel. It uses the same month ticks, value ticks and range enlargement as CycleBarPanel.
 * setData copies the arrays and the year span, prints a trace line and requests a repaint.
 * paintComponent finds the y extremes, fixes the top of the value axis at 250 and connects each
 * sample to the next. getMax and getMin report the extremes found by the last paint.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.lang.reflect.Array;

import javax.swing.JPanel;

/**
This panel displays data as a line plot.
 
*/
public class CyclePlotPanel extends JPanel
{   private int numVals;
    private int width;
    private int height;
    private double intervalX;
    private double intervalY;
    private int margin;
    private double xMax;
    private double xMin;
    private double yMax;
    private double yMin;
    
    private Point2D  point;
    private Point2D[]  pointArray;
    private double YLow;
	private double Ytop;
	
	/**
	 * Reset at the start of every paint; only the span checks there set them to true.
	 */
	private boolean highRange       = false;
	private boolean highestRange    = false;
	private boolean highRangeX      = false;
	private boolean highestRangeX   = false;
    
    /**
     * Until setData runs, paint uses these five zero samples.
     */
    double[] x = {0.0, 0.0, 0.0, 0.0,0.0};
    double[] y = {0.0, 0.0, 0.0, 0.0,0.0};

    
   public CyclePlotPanel()
   {  	  
	  height = 700;
      width  = 950;
      margin = 50;

      setBackground(Color.BLACK);
	  setPreferredSize(new Dimension(width, height));
	   
   }
   
  
   /**
    * Copies both arrays. x1 must be at least as long as y1, because paint reads x at every index
    * of y.
    */
   public void setData(int xmin, int xmax, double[] x1, double[] y1)
   {
	   int j;
	   int xLength;
	   int ArrayLength;
	     
	   xLength = Array.getLength(x1);
	   x = new double[xLength];
	
	   ArrayLength = Array.getLength(y1);
	   y = new double[ArrayLength];
	   
	   xMin = xmin;
	   xMax = xmax;
	   
	   for(j=0; j<ArrayLength; j++){
		   y[j] = y1[j];
	   }
	 for(j=0; j<xLength; j++){
				   x[j] = x1[j];
				}
	   
	   // paintComponent recomputes all four before using them, so these values show only through
	   // getMax and getMin until the next paint.
	   yMin = 0;
	   YLow = 0;
	   yMax = 250;
	   Ytop = 250;
	   System.out.println("calling cycle plot repaint..");
	   repaint();
   }
   

   
	
	public void paintComponent(Graphics g){ 
		
		// Initialize component booleans
		highRange       = false;
		highestRange    = false;
		highRangeX      = false;
	    highestRangeX   = false;
	    
		
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		
		g2.setColor(Color.green);
		
		
		int i;
		int j;
		int ArrayLength2;
		
		// Make Point2D
	      numVals = Array.getLength(x);
	      ArrayLength2 = Array.getLength(y);
	      pointArray = new Point2D[ArrayLength2];
	      
	      for(j=0; j<ArrayLength2; j++)
	      {
	          point = new Point2D.Double(x[j],y[j]);                          
	          pointArray[j] = point;
	      }	         
	    
	      // Bounds for the scan: if every y is above 10000, yMin stays 10000, and if every y is
	      // negative, yMax stays 0.
	      yMin = 10000;
	      yMax =0;
	      
	      // Vertical axis scaling:
	      for(j=0; j<ArrayLength2; j++){
	    	  if(y[j]<= yMin) {
	    		  yMin = y[j];
	    		 
	    	  }
	    	  if(y[j]>= yMax) {
	    		  yMax = y[j];
	    		  
	    	  }
	      }
	      
	      // The next line overwrites this with a fixed 250, so every data set shares a value axis
	      // that ends at 250 at the top margin.
	      Ytop = yMax + 5;
	      Ytop = 250;
	      // YLow is the whole number 5 to 6 below the smallest value but never under 0, e.g. a
	      // minimum of 12 or 12.5 gives 7; a minimum within 5 of the fixed top gives 0, so the
	      // axis still rises.
	      if(yMin >=5 && yMin - 5 < Ytop)   YLow = Math.floor(yMin - 5);
	      else YLow = 0;
	   
	     // The range flags still follow the data span; for example, a minimum of 12 and a maximum
	     // of 200 give a span of 188, so highestRange applies.
	     if ((yMax - yMin) > 30)  highRange = true;
	     if ((yMax - yMin) > 150) {highRange = false; highestRange = true;}
	      
	         
	      // For example, YLow 7 and Ytop 250 give 600 / 243, about 2.47 pixels per unit.
	      intervalY = (height - 2*margin)  / (Ytop - YLow);
	      intervalX = (width -  2*margin)  / (xMax - xMin);
	    
	      // Enlarged so that a labelled step stands for 5 or 10 units; the line drawing divides by
	      // the same factor.
	      if(highRange)  intervalY = (5*intervalY);
	      if(highestRange)  intervalY = (10*intervalY);

	      // X-axis tick count, thinned out for wide year ranges:
	      int tickMarksX = (int)(((int)(xMax)- (int)(xMin))*12);
	      if((xMax - xMin) > 20) highRangeX = true;
	      if((xMax - xMin) > 135) {highRangeX = false; highestRangeX = true;}
	          
	      // The x scale is enlarged in the same way, and the tick count drops to one tick per 5 or
	      // 10 samples.
	      if(highRangeX)  { intervalX = (5*intervalX); tickMarksX = (numVals/5);} 
	      if(highestRangeX)  {intervalX = (10*intervalX); tickMarksX = (numVals/10);} 
	            
	      g2.drawRect(margin, margin, width - 2*margin, height - 2*margin);
	   
	       
	    int tickCount2 = 0;
	    
	    int labelValueX1 = (int)xMin;
	    int tickCount3 = 0;    
	    int labelPosX1 = 0;
	    

	    // Tick positions in years, a twelfth apart from xMin. Whole years times 12 are filled, so
	    // tickMarksX must not exceed that; the one slot more keeps xMin a place when xMax equals it.
	    double[]	mnthMark = new double[((int)(xMax - xMin))*12 + 1];
	    int mnthCnt = 0;
	    int yr = 1;
	    mnthMark[0] = xMin;
	    
	  // Adds a month per step and resets every twelfth entry to the exact next year, so rounding
	  // in 0.0833333333 does not accumulate.
	  for(i=1; i<(((int)(xMax)) - ((int)(xMin)))*12;i++){
	    
		   mnthMark[i] = mnthMark[i-1] + 0.0833333333;
		   mnthCnt++;
		   if(mnthCnt == 12){
			   mnthMark[i] =  xMin + (1 * yr);
			   mnthCnt = 0;
			   yr++;
		   } 
	  }
	    
	    for(i=0; i<tickMarksX;i++){
	   
	       	double ticH1x = mnthMark[i];
	   
	     	double xPosX     = ( ticH1x * intervalX)    + margin - (xMin * intervalX);
	    
	        // The first tick and every twelfth one are long and labelled. Labels step by 1, or by
	        // 5 or 10 in the enlarged ranges, because 4 or 9 times the label count is added.
	        if((tickCount3==11) || (i==0)){
	     		int tempLb1 = labelValueX1;
	     		if(highRangeX)    { tempLb1 = tempLb1 + (4*labelPosX1); labelPosX1++;}
	    	    if(highestRangeX) { tempLb1 = tempLb1 + (9*labelPosX1); labelPosX1++;}
	    
	     		String labelX1 = ""+ tempLb1;
	     	
	    	    g2.draw(new Line2D.Double(xPosX,   height-margin, xPosX,   (height-margin) - 10));
			    g2.drawString(labelX1, (int)xPosX - 5  ,  height-25);
			    labelValueX1++;
	            tickCount3=0;
	        }
	    	else{
	       		 
	       		g2.draw(new Line2D.Double(xPosX,   height-margin, xPosX,   (height-margin) - 5));
	       	  	tickCount3++;
	    	  }   
		} // End  x axis bottom
	    

	     // The top edge repeats the bottom tick pattern, pointing down and without labels.
	     for(i=0; i<tickMarksX;i++){
	    
	       	double ticH2x = mnthMark[i];
	       	
	     	double xPosXt     = ( ticH2x * intervalX)    + margin - (xMin * intervalX);
	    
	        if((tickCount2==11) || (i==0)){
	     	  
	    	 	g2.draw(new Line2D.Double(xPosXt, margin, xPosXt, margin+ 10 ));
	           	 tickCount2=0;
	               
	    	}
	    	else{
	       		 
	       		g2.draw(new Line2D.Double(xPosXt, margin, xPosXt, margin + 5));
		         	tickCount2++;
	    	     	 
	    	  }
	      
	      } // End  x axis top
	     
	     

	     //y axis 
	      int labelValue1 = (int) YLow;
	      int tickPosY1 = 0;
	      int tickCount4 = 0;
	     
	      // Ticks every tenth of intervalY from the baseline to the top margin. Every tenth tick
	      // is labelled from YLow upward, in steps of 1, 5 or 10.
	      for(double ticH1 = (height - margin); ticH1 >= margin; ticH1 = (ticH1 - (intervalY/10))){
	      
	        if((tickCount4==9) || (ticH1==(height - margin))){
				int tempLb = labelValue1;
				if(highRange)    { tempLb = tempLb + (4*tickPosY1); tickPosY1++;}
	    		if(highestRange) { tempLb = tempLb + (9*tickPosY1); tickPosY1++;}
	          
				String labely1 = ""+ tempLb;
	    		  
				g2.draw(new Line2D.Double(margin, ticH1, (margin + 10) , ticH1));
            
				g2.drawString(labely1, (margin-25) , (int)ticH1);
			    labelValue1++;
		   	    tickCount4=0;
     	  }
	  
	      else{
          		 
	      		g2.draw(new Line2D.Double(margin, ticH1, (margin + 5) , ticH1));
	      		tickCount4++;
			}
	   
	      } 

	      //y axis right
   
	      int tickCount5 = 0;
	      // The right edge mirrors the left ticks, pointing inward and without labels.
	      for(double ticH1 = (height - margin); ticH1 >= margin; ticH1 = (ticH1 - (intervalY/10))){
	      if((tickCount5==9) || (ticH1==(height - margin))){
				
				g2.draw(new Line2D.Double((width-margin), ticH1, ((width-margin) - 10) , ticH1));
            
				tickCount5=0;
		   	
		   	
			}
	  
	    	else{
	    		 
	     		g2.draw(new Line2D.Double((width-margin), ticH1, ((width-margin) - 5) , ticH1));
		     	tickCount5++;
			}
	   
	      }
	     
	       
	     //   Draw data  
	      
	      
	     // Graph Data
		 //---------------
		for (i=0; i<ArrayLength2-1;i++)
		{
			// Each pass joins sample i to sample i+1, so n samples give n-1 segments, and fewer
			// than two samples draw nothing.
			double y1;
			double y2;
			double x1;
			double x2;
			
			// Each y becomes the baseline minus (value - YLow) times the unscaled pixels per unit.
			// For example, with highRange, YLow 7 and intervalY about 12.35, a value of 57 maps to
			// 650 - 50 * 2.47, about 526.5.
			if(highRange||highestRange){
				if(highRange) {
					y1 =  (height -  ((pointArray[i].getY()* intervalY)/5) - margin + ((YLow* intervalY)/5));
				    y2 =  (height -  ((pointArray[i+ 1].getY()* intervalY)/5) - margin + ((YLow* intervalY)/5));}
				else {
					y1 =  (height -  ((pointArray[i].getY()* intervalY)/10) - margin + ((YLow* intervalY)/10));
				    y2 =  (height - ((pointArray[i+ 1].getY()* intervalY)/10) - margin + ((YLow* intervalY)/10));}
			}
			else{
				y1 =  (height -  (pointArray[i].getY()* intervalY) - margin + (YLow* intervalY));
				y2 =  (height -  (pointArray[i+ 1].getY()* intervalY) - margin + (YLow* intervalY));
			}
			
			// x positions undo the X enlargement in the same way, measured from the left margin at
			// xMin.
			if(highRangeX||highestRangeX){
				if(highRangeX) {
					x1 = (((pointArray[i].getX() * intervalX)/5)    + margin - ((xMin * intervalX)/5));
				    x2 = (((pointArray[i+ 1].getX() * intervalX)/5)    + margin - ((xMin * intervalX)/5));}
				else {
					 x1 = (((pointArray[i].getX() * intervalX)/10)    + margin - ((xMin * intervalX)/10));
				     x2 = (((pointArray[i+ 1].getX() * intervalX)/10)    + margin - ((xMin * intervalX)/10));}
			}
			else{
				x1 = ((pointArray[i].getX() * intervalX)    + margin - (xMin * intervalX));
				x2 = ((pointArray[i+ 1].getX() * intervalX)    + margin - (xMin * intervalX));
			}
			
			
			
			g2.draw(new Line2D.Double(x1,y1,x2,y2));
		}
		
      
}

/**
 * Reports the maximum from the last paint, or the value set in setData if no paint has run since.
 */
public double getMax() {
	return  yMax ;
  }


public double getMin(){
	return yMin;
}
}
