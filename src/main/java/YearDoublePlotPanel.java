/**
 * This panel draws two sets of monthly values as lines
 * on one set of axes, as series 1 and 2 of a FinalYearPlotPanel.
 */
public class YearDoublePlotPanel extends FinalYearPlotPanel
{
/** Method to set the two sets of twelve monthly values to plot
*/

  public void setData(double[] data, double[] data2)
  {
    double[] none = new double[12];
    setData(data, data2, none, none, none, true, true, false, false, false);
  }
}
