import javax.swing.JFrame;

/**
 * Tests the GraphProgram class by just making an object of
 * it and seeing if it compiles and runs
 */
public class GraphProgramTest
{
  public static void main(String[] args)
  {
    JFrame frame = new GraphProgram();
    // Closing the window ends the whole program.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.show();
  }
}
