/**
 * Holds one cycle's record exactly as passed to the constructor: start and maximum year and month,
 * and length, rise time and fall time, each as a year value and a month count. Each field has a
 * getter and a setter that touch only that field. The constructor also derives StartMnthNum, a
 * zero-based month index, from the three-letter start month name. MaxMnthNum is not derived and
 * stays 0 until setMaxMnthNum is called.
 */
public class Cycle {

    private int ID;
    private int    StartYr;
	private String StartMonth;
	private int    StartMnthNum;
	private int    MaxYear;
	private String MaxMonth;
	private int    MaxMnthNum;

    //YEAR - MONTH
    private double LengthYr;
	private int    LengthMonth;
    private double RiseTimeYr;
	private int    RiseTimeMnth;
	private double FallTimeYr;
	private int    FallTimeMnth;
	

	//CONSTRUCTOR
	public Cycle(int id, int startYr, String sMnth, int maxYr, String maxMnth,
			     double lengthYr, int lengthMnth, double riseTimeYr, int riseTimeMnth,
				 double fallTimeYr, int fallTimeMnth) {
			
		ID     =  id;
		StartYr =  startYr;
		StartMonth = sMnth;
		MaxYear =  maxYr;
		MaxMonth = maxMnth;
		LengthYr  = lengthYr;
		LengthMonth = lengthMnth;
		RiseTimeYr = riseTimeYr;
		RiseTimeMnth = riseTimeMnth;
		FallTimeYr = fallTimeYr;
		FallTimeMnth = fallTimeMnth;
		
		// Jan maps to 0 and Dec to 11. Any other text, including another case such as "JAN",
		// matches nothing, so StartMnthNum keeps its default 0, the same value as January. A null
		// sMnth throws NullPointerException at the first equals call.
		if(sMnth.equals("Jan")){ StartMnthNum = 0;}
	else if(sMnth.equals("Feb")) {StartMnthNum = 1;}
	else if(sMnth.equals("Mar")) {StartMnthNum = 2;}
	else if(sMnth.equals("Apr")) {StartMnthNum = 3;}
	else if(sMnth.equals("May")) {StartMnthNum = 4;}
	else if(sMnth.equals("Jun")) {StartMnthNum = 5;}
	else if(sMnth.equals("Jul")) {StartMnthNum = 6;}
	else if(sMnth.equals("Aug")) {StartMnthNum = 7;}
	else if(sMnth.equals("Sep")) {StartMnthNum = 8;}
	else if(sMnth.equals("Oct")) {StartMnthNum = 9;}
	else if(sMnth.equals("Nov")) {StartMnthNum = 10;}
	else if(sMnth.equals("Dec")) {StartMnthNum = 11;}
		
		

		}
	
	//ID
	public int getID() {	
		return ID;
	    }
		
		
	public void setID(int ID) {	
		this.ID = ID;
		}
		
		//StartMonth

		
		
	public int getStartMnthNum() {	
		return StartMnthNum;
	    }
		
		
	/**
	 * This does not change StartMonth, so the name and the index can disagree after this call;
	 * likewise setStartMonth does not recompute the index.
	 */
	public void setStartMnthNum(int StartMnthNum) {	
		this.StartMnthNum = StartMnthNum;
		}
		
	
	//Max Year 
	public int getMaxYear() {	
		return MaxYear;
	}
	
	public void setMaxYear(int MaxYear) {	
		this.MaxYear = MaxYear;
	 }
	//Max Month	 
	public String getMaxMonth() {	
		return MaxMonth;
	}
	
	
	/**
	 * Only this setter writes MaxMnthNum; setMaxMonth leaves it unchanged.
	 */
	public void setMaxMnthNum(int MaxMnthNum){
		this. MaxMnthNum= MaxMnthNum;
		
	}


	 public int getMaxMnthNum() {	
				return MaxMnthNum;
		}


	public void setMaxMonth(String MaxMonth){
				this.MaxMonth =MaxMonth;
	
	}
	
	// set Start Date

	public void setStartMonth(String StartMonth){
		this. StartMonth= StartMonth;
		
	}
	
	
	//StartYear
	public void setStartYear(int StartYr){
		this. StartYr= StartYr;
		
	}
	
	/**
	 * getStartYear and getStartYr return the same field, and setStartYear and setStartYr both
	 * write it.
	 */
	public int getStartYear() {	
		return StartYr;
	    }
	
	

//LENGTH: 
	public  double getLengthYr() {	
				return LengthYr;
	    }

	public void setLengthYr(double LengthYr){
				this.LengthYr =LengthYr;

	}
	
	
	public int  getLengthMonth() {	
			return LengthMonth;
	}

	public void setLengthMonth(int LengthMonth){
		this.LengthMonth =LengthMonth;

	}
		  
//RISETIME:
	public double getRiseTimeYr() {	
				return RiseTimeYr;
		    }

	public void setRiseTimeYr(double RiseTimeYr){
		this.RiseTimeYr =RiseTimeYr;

	}
	public  int  getRiseTimeMnth(){
				return RiseTimeMnth;
			
		}
	
//FALLTIME:
	
	public int getFallTimeMnth() {	
				return FallTimeMnth;
		    }

	
	
	 public void setFallTimeMnth(int FallTimeMnth){
		  this.FallTimeMnth =FallTimeMnth;
	
		}

	 public void setRiseTimeMnth(int RiseTimeMnth){
		 this.RiseTimeMnth=RiseTimeMnth;
	
		}
	
	public double getFallTimeYr() {	
				return FallTimeYr;
		    }

	 public void setFallTimeYr(double FallTimeYr){
		  this.FallTimeYr =FallTimeYr;

		}

	public int getStartYr() {	
		return StartYr;
	    }

	public void setStartYr(int StartYr){
		this.StartYr = StartYr;

	}

	public String getStartMonth() {	
		return StartMonth;
	    }

}
