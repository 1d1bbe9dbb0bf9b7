import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/**
 * The applets as the README starts them: through AppletHost, in its 700 by 600 window.
 */
public class AppletHostTest
{
    private JFrame frame;
    
    @After
    public void close() throws Exception
    {
        DataFiles.edt(() -> frame.dispose());
    }
    
    private BufferedImage show(String name) throws Exception
    {
        BufferedImage image = new BufferedImage(700, 600, BufferedImage.TYPE_INT_RGB);
        DataFiles.edt(() -> {
            AppletHost.main(new String[] {name});
            for (Frame f : Frame.getFrames())
            {
                if (f.isDisplayable() && f.getTitle().equals(name)) frame = (JFrame) f;
            }
            Applet applet = (Applet) frame.getContentPane().getComponent(0);
            assertEquals(700, applet.getWidth());
            Graphics2D g = image.createGraphics();
            applet.paint(g);
            g.dispose();
        });
        return image;
    }
    
    @Test
    public void barGraphDrawsItsBarsFivePixelsAUnit() throws Exception
    {
        BufferedImage image = show("BarGraph");
        // 50-pixel slots from x 50 and a baseline at 550: January (12) tops out at 490, July (87) at 115
        assertEquals(Color.green.getRGB(), image.getRGB(75, 490));
        assertEquals(Color.green.getRGB(), image.getRGB(375, 115));
        assertNotEquals(Color.green.getRGB(), image.getRGB(375, 114));
    }
    
    @Test
    public void testYearPlotJoinsItsMonthsWithALine() throws Exception
    {
        BufferedImage image = show("testYearPlot");
        // Values 0 to 7.7 span -5 to 12.7 over 500 pixels; April (7.7) stands mid-slot at x 225,
        // and its line runs down to May (7.0) at x 275, where a bar would be flat
        int y = (int) (550 - (7.7 + 5) * 500 / 17.7);
        assertEquals(Color.orange.getRGB(), image.getRGB(225, y));
        assertNotEquals(Color.orange.getRGB(), image.getRGB(225, y - 3));
        int down = (int) (550 - (7.7 - 0.7 * 15 / 50 + 5) * 500 / 17.7);
        assertTrue(DataFiles.near(image, 240, down, Color.orange));
        
        // "Jan" is centred under January's point at x 75: it starts at 65, in the label row
        int left = 700;
        for (int x = 50; x < 100; x++)
        {
            for (int row = 560; row <= 575; row++)
            {
                if (image.getRGB(x, row) == Color.green.getRGB()) left = Math.min(left, x);
            }
        }
        assertTrue(left >= 64 && left <= 68);
    }
}
