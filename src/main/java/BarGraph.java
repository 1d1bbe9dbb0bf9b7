/*
 * Draws a fixed twelve-month bar chart on a black applet. init records the applet size once, and
 * each paint uses it to space twelve month columns between 50-pixel margins, draw a 0 to 100 value
 * scale up the left margin, and outline one bar per entry of data.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.io.File;

public class BarGraph extends Applet  {
  int width;
  int height;
  int interval;
  int margin = 50;
  String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
                     "Aug", "Sep", "Oct", "Nov", "Dec" };
  int[] data = { 12, 15, 54, 76, 45, 32, 87, 45, 65, 76, 43, 56 };

  File inputFile = new File("/home/data/solar-geophys/index.snn/mth.ssnp");

  public void init() {
    height = getSize().height;
    width = getSize().width;
    setBackground(Color.black);
  }

  public void paint(Graphics g) {
    // Integer division: a width of 650 gives (650 - 100) / 12 = 45 pixels per month, and the
    // leftover pixels stay empty at the right.
    interval  = (width - (2 * margin)) / 12;
    int x = margin;
    g.setColor(Color.green);


    //draw month tic marks
    for(int i = 0; i < 12; i ++) {
      g.drawLine(x, height - margin, x, 
                 height - margin - 5);
      g.drawString(months[i], x + 12, 
                   height - margin + 15);
      x += interval;
    }

    //draw value tic marks
    for(int i = 0; i <= 100; i += 10) {
      String s = i + "";
      // Each value unit is 5 pixels, so the scale and the bars fit values up to 100 into 500
      // pixels above the bottom margin.
      g.drawLine(margin, height - margin - (i * 5), 
                 margin - 5, height - margin - (i * 5));
      g.drawString(s, margin -30 , height - margin - (i * 5) + 5 );

    }

    //draw bars
    x = margin;
    for(int i = 0; i < 12; i ++) {
      // Bars are outlines that rise from the baseline at height - margin to a height of data[i] *
      // 5.
      g.drawRect(x, height - margin - (data[i] * 5),
                 interval, data[i] * 5);
      x += interval;
    }
  }// end paint method
}// end BarGraph class
