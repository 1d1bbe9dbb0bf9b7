/**
 * This panel draws one year of monthly values as a line.
 * It is a FinalYearPlotPanel showing series 1 only.
 */
public class YearPlotPanel extends FinalYearPlotPanel
{
/** Constructor that starts the plot at twelve zeros, since
* a panel with no series switched on has no scale
*/

  public YearPlotPanel()
  {
    setData(new double[12]);
  }
  
/** Method to set the twelve monthly values to plot
*/

  public void setData(double[] data)
  {
    double[] none = new double[12];
    setData(data, none, none, none, none, true, false, false, false, false);
  }
}
