/*
 * Applet whose paint method hands twelve fixed values and the applet's current size to YearPlot,
 * which draws them.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class testYearPlot 
     extends Applet 
{
   public void paint(Graphics g)
   {
      Graphics2D g2 = (Graphics2D) g;
      int height = getSize().height;
      int width = getSize().width;
      setBackground(Color.black);
      double[] data = {1, 0, 2.9, 7.7, 7.0, 6.5, 4.5, 3, 1, 6, 3, 4};
      // YearPlot takes height before width.
      YearPlot sp = new YearPlot(data, height, width);
      sp.draw(g2);
   }
}
