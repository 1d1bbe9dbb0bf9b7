import java.applet.Applet;
import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * Stands in for an applet viewer, which the JDK no longer has. It shows the applet whose class
 * is named by the first argument in a window of a fixed size, after calling init() and start().
 */
public class AppletHost
{
  public static void main(String[] args) throws Exception
  {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setPreferredSize(new Dimension(700, 600));
    JFrame frame = new JFrame(args[0]);
    frame.getContentPane().add(applet);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // Lays the applet out at its size, which init() reads
    frame.pack();
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
