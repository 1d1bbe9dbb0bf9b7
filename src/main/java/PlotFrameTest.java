import javax.swing.JFrame;

/** 
* This is just a class to test the YearPlotFrame class
*/

public class PlotFrameTest
{
  public static void main(String[] args)
  {
    JFrame frame = new YearPlotFrame();
    // Closing the window ends the whole program.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.show();
  }
}
