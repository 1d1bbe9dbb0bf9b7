import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

/**
 * Writes made-up observation files into home/Documents and makes home the user's home, and lends
 * the tests a hand with the Swing event thread.
 */
public class DataFiles
{
    // Monthly mean sunspot number: rises 1 a month and 10 a year, and falls back every 11 years
    static double mean(int year, int month)
    {
        return (year % 11) * 10 + month;
    }
    
    static double smooth(int year, int month)
    {
        return mean(year, month) + 0.5;
    }
    
    static double ap(int year, int month)
    {
        return (year % 7) * 5 + month;
    }
    
    // Daily Ap for days 1-28: January of a year divisible by 3 ends on exactly 30
    static int dailyAp(int year, int month, int day)
    {
        return day + 2 * month + year % 3;
    }
    
    /** mth.ssnp stops after June 2005; dly.App runs 1985-2005; MXflares has, in each month m of
     * 1989, 2000 and 2001, m M flares and m % 3 X flares.
     */
    static void write(File home) throws Exception
    {
        File documents = new File(home, "Documents");
        documents.mkdir();
        PrintWriter mth = new PrintWriter(new File(documents, "mth.ssnp"));
        PrintWriter smoothed = new PrintWriter(new File(documents, "smooth.ssnp"));
        PrintWriter mthAp = new PrintWriter(new File(documents, "mth.App"));
        PrintWriter daily = new PrintWriter(new File(documents, "dly.App"));
        PrintWriter flares = new PrintWriter(new File(documents, "MXflares"));
        
        for (int year = 1749; year <= 2005; year++)
        {
            for (int month = 1; month <= 12; month++)
            {
                if (year < 2005 || month <= 6) mth.println(year + " " + month + " " + mean(year, month));
                smoothed.println(year + " " + month + " " + smooth(year, month));
                if (year >= 1932) mthAp.println(year + " " + month + " " + ap(year, month));
                for (int day = 1; year >= 1985 && day <= 28; day++)
                {
                    daily.println(year + " " + month + " " + day + " " + dailyAp(year, month, day));
                }
            }
        }
        
        for (String yy : new String[] {"89", "00", "01"})
        {
            for (int month = 1; month <= 12; month++)
            {
                for (int i = 0; i < month; i++) flares.println(yy + " " + month + " 05 M1.2");
                for (int i = 0; i < month % 3; i++) flares.println(yy + " " + month + " 06 X2.0");
            }
        }
        
        mth.close();
        smoothed.close();
        mthAp.close();
        daily.close();
        flares.close();
        System.setProperty("user.home", home.getPath());
    }
    
    interface Job
    {
        void run() throws Exception;
    }
    
    /** Runs job on the Swing event thread and waits for it
    */
    
    static void edt(Job job) throws Exception
    {
        Exception[] thrown = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                job.run();
            }
            catch (Exception e)
            {
                thrown[0] = e;
            }
        });
        if (thrown[0] != null) throw thrown[0];
    }
    
    /** Paints c, at its preferred size, into an image
    */
    
    static BufferedImage paint(Component c) throws Exception
    {
        BufferedImage image = new BufferedImage(c.getPreferredSize().width, c.getPreferredSize().height,
            BufferedImage.TYPE_INT_RGB);
        edt(() -> {
            Graphics2D g = image.createGraphics();
            c.paint(g);
            g.dispose();
        });
        return image;
    }
    
    /** Whether a pixel next to (x, y), or that one, has the color
    */
    
    static boolean near(BufferedImage image, int x, int y, Color color)
    {
        for (int dx = -1; dx <= 1; dx++)
        {
            for (int dy = -1; dy <= 1; dy++)
            {
                if (image.getRGB(x + dx, y + dy) == color.getRGB()) return true;
            }
        }
        return false;
    }
    
    /** A private field of a window, such as one of its controls
    */
    
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception
    {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
