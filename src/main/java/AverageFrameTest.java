import javax.swing.JFrame;

/**
 * This program tests the AverageFrame class.
 */
public class AverageFrameTest
{   
   public static void main(String[] args)
   {  JFrame frame = new AverageFrame();
      // Closing the window exits the whole program rather than only hiding the frame.
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.show();
   }
}
