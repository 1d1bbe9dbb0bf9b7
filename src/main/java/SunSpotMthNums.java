/** This class holds the information about the number of sun spots
* for the months of a particular year.
*/

public class SunSpotMthNums
{
  // Instance fields
  private int year;
  /**
   * Always 12 entries. setMonths copies into this array rather than replacing it.
   */
  private double[] months = new double[12];
  
  /** Constructor for objects of class SunSpotMthNums.
  * This constructor allows the year to be set and an
  * array of 12 values containing the number of suns
  * spots each month to be set.
  */
  
  public SunSpotMthNums(int y, double[] nums)
  {
    setYear(y);
    setMonths(nums);
  }
  
  /** Get the year
  */
  
  public int getYear()
  {
    return year;
  }
  
  /** Set the year
  */
  
  public void setYear(int y)
  {
    year = y;
  }
  
  /** Get the months array containing
  * the months' sun spot numbers
  */
  
  public double[] getMonths()
  {
    // Returns the internal array, so changes by the caller alter this object.
    return months;
  }
  
  /** Set the months to the argument values
  */
  
  public void setMonths(double[] nums)
  {
    // Copies the first 12 values. nums needs at least 12 entries, and extra entries are ignored.
    for(int i = 0; i < 12; i++)
      months[i] = nums[i];
  }
  
  /** Get the sun spot number for the passed in month
  * parameter
  */
  
  public double getMonthByNum(int num)
  {
    // Zero-based, with 0 for January, unlike FlareData.incMonth, which takes 1 for January.
    return months[num];
  }
  
  public String toString()
  {
    return "\nYear: " + year + 
     "\nMonths:" +
     "\nJan: " + months[0] +
     "\n" + "Feb: " + months[1] +
     "\n" + "Mar: " + months[2] +
     "\n" + "Apr: " + months[3] +
     "\n" + "May: " + months[4] +
     "\n" + "Jun: " + months[5] +
     "\n" + "Jul: " + months[6] +
     "\n" + "Aug: " + months[7] +
     "\n" + "Sep: " + months[8] +
     "\n" + "Oct: " + months[9] +
     "\n" + "Nov: " + months[10] +
     "\n" + "Dec: " + months[11] + "\n";
     }
}
