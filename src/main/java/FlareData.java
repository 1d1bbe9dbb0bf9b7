/** This class holds the information on a years worth of
* solar flares. Each month is stored in an array.
*/

public class FlareData
{
  // Instance fields
  private int year;
  /**
   * One count per month, with index 0 for January.
   */
  private double[] months;
  
  /** Constructor for objects of class FlareData
  * that sets intitial values for the varibles
  */
  
  public FlareData(int y)
  {
    year = y;
    months = new double[12];
    for(int i = 0; i < 12; i++)
      months[i] = 0;
  }
  
  /** Sets the year
  */
  
  public void setYear(int y)
  {
    year = y;
  }
  
  /** Gets the year
  */
  
  public int getYear()
  {
    return year;
  }
  
  /** Gets the data array for this year
  */
  
  public double[] getMonths()
  {
    // Returns the live array, so changes by the caller alter this object.
    return months;
  }
  
  /** Sets the data array for this
  * year
  */
  
  public void setMonths(double[] m)
  {
    // Stores the reference as given. toString needs at least 12 entries.
    months = m;
  }
  
  /** Increments a certain entry in the data
  * array by one
  */
  
  public void incMonth(int index)
  {
    // Takes a 1-based month, so 1 increments January. With the 12-entry array, 0 or values above
    // 12 throw ArrayIndexOutOfBoundsException.
    months[index - 1]++;
  }
  
  /** String conversion method for
  * testing.
  */
  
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
