/*
 * Loads monthly sunspot, disturbed-day and flare series from files in the user's Documents folder
 * into maps keyed by year * 12 + month - 1, builds the 22 cycles from the smoothed series, and
 * redraws the centre of the window each time Plot is pressed. The constructor must run loadData
 * before makeCycles, since makeCycles reads the static smooth map. On Plot, the listener removes
 * all three plot panels, cuts the needed months out of each map with getSeries, and hands the
 * arrays and checkbox states to the panel for the chosen period. Average Cycle instead averages
 * the 132 months after each cycle's start. The helpers are static, so getCycleData works without a
 * GraphProgram and loads smooth.ssnp itself.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The main window. It plots mean and smoothed sunspot numbers, disturbed days and M and X flare
 * counts for one year, a range of years or one cycle, and the average cycle with a forecast band.
 * Each series is kept by month, under year * 12 + month - 1.
 */
public class GraphProgram extends JFrame
{
    // FinalRangePlotPanel's drag handler reads this, so it exists before any window
    static JRadioButton AverageCycle = new JRadioButton("Average Cycle");
    // Start and end of each cycle, as YearPlotFrame's cycle list gives them
    static final String[] CYCLE_DATES = {"1: 1755.209-1766.459", "2: 1766.459-1775.458",
        "3: 1775.458-1784.712", "4: 1784.712-1798.376", "5: 1798.376-1810.541",
        "6: 1810.541-1823.288", "7: 1823.288-1833.875", "8: 1833.875-1843.540",
        "9: 1843.540-1855.959", "10: 1855.959-1867.206", "11: 1867.206-1878.960",
        "12: 1878.960-1890.125", "13: 1890.125-1902.133", "14: 1902.122-1913.539",
        "15: 1913.539-1923.622", "16: 1923.622-1933.706", "17: 1933.706-1944.123",
        "18: 1944.123-1954.286", "19: 1954.286-1964.761", "20: 1964.791-1976.454",
        "21: 1976.454-1986.705", "22: 1986.705-1996.372"};
    /**
     * Indexed by month key % 12, so key 21062 (1755 * 12 + 2) gives "Mar".
     */
    static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
        "Aug", "Sep", "Oct", "Nov", "Dec"};
    // Smoothed sunspot numbers, shared with getCycleData
    static HashMap<Integer, Double> smooth;
    
    private JRadioButton oneYear;
    private JRadioButton range;
    private JRadioButton cycle;
    private JCheckBox meanBox;
    private JCheckBox smoothBox;
    private JCheckBox disturbedBox;
    private JCheckBox mFlareBox;
    private JCheckBox xFlareBox;
    private JTextField year;
    private JTextField yearStart;
    private JTextField yearEnd;
    private JComboBox cycles;
    private JButton plot;
    /**
     * Built once and reused; each Plot click decides which one sits in the centre.
     */
    private FinalYearPlotPanel yearPlot;
    private FinalRangePlotPanel rangePlot;
    private FinalCyclePlotPanel cyclePlot;
    /**
     * Cycle n is at index n - 1, in the order of CYCLE_DATES and of the combo box, so the combo's
     * selected index picks it directly.
     */
    private Cycle[] cycleList;
    /**
     * Keyed by month index; a month with no line in its file is absent and reads as 0 through
     * values. disturbed counts days, and the flare maps count flares, one per file line.
     */
    HashMap<Integer, Double> mean;
    HashMap<Integer, Double> disturbed;
    HashMap<Integer, Double> mFlares;
    HashMap<Integer, Double> xFlares;
    
    public GraphProgram()
    {
        yearPlot = new FinalYearPlotPanel();
        rangePlot = new FinalRangePlotPanel();
        cyclePlot = new FinalCyclePlotPanel();
        
        // loadData must come first: makeCycles reads smooth, and the listener built in
        // createControlPanel reads every map and cycleList.
        loadData();
        makeCycles();
        createControlPanel();
        pack();
    }
    
    private void createControlPanel()
    {
        oneYear = new JRadioButton("One Year");
        range = new JRadioButton("Range of Years");
        cycle = new JRadioButton("One Cycle");
        ButtonGroup group = new ButtonGroup();
        group.add(oneYear);
        group.add(range);
        group.add(cycle);
        // AverageCycle shares this group, so choosing it clears the other three and at most one of
        // the listener's four if blocks runs per click.
        group.add(AverageCycle);
        oneYear.setSelected(true);
        
        meanBox = new JCheckBox("Mean Sunspot Data");
        smoothBox = new JCheckBox("Smooth Sunspot Data");
        disturbedBox = new JCheckBox("Number of Disturbed days (AP>30)");
        mFlareBox = new JCheckBox("M Flare Count Data");
        xFlareBox = new JCheckBox("X Flare Count data");
        meanBox.setSelected(true);
        
        year = new JTextField(4);
        yearStart = new JTextField(4);
        yearEnd = new JTextField(4);
        cycles = new JComboBox(CYCLE_DATES);
        plot = new JButton("Plot");
        
        class plotListener implements ActionListener
        {
            public void  actionPerformed(ActionEvent event)
            {
                // All three are removed whichever is showing, so only the one added below stays in
                // the centre; removing a panel that is not in the pane does nothing.
                getContentPane().remove(yearPlot);
                getContentPane().remove(rangePlot);
                getContentPane().remove(cyclePlot);
                
                if (oneYear.isSelected())
                {
                    // January of the typed year is key year * 12, e.g. 2001 gives 24012; a
                    // non-numeric year throws NumberFormatException and the rest of the listener
                    // is skipped.
                    double[][] data = getSeries(Integer.parseInt(year.getText()) * 12, 12);
                    yearPlot.setData(data[0], data[1], data[2], data[3], data[4],
                        meanBox.isSelected(), smoothBox.isSelected(), disturbedBox.isSelected(),
                        mFlareBox.isSelected(), xFlareBox.isSelected());
                    getContentPane().add(yearPlot,BorderLayout.CENTER);
                }
                
                if (range.isSelected())
                {
                    int first = Integer.parseInt(yearStart.getText());
                    int last = Integer.parseInt(yearEnd.getText());
                    // As in YearPlotFrame, years in the wrong order are swapped, and the same year
                    // twice plots that year
                    int start = Math.min(first, last);
                    // Whole years from the smaller one: 1988 to 1990 gives 24 months, Jan 1988 to
                    // Dec 1989; 1989 to 1989 gives 12.
                    int count = Math.max(Math.abs(last - first), 1) * 12;
                    double[][] data = getSeries(start * 12, count);
                    rangePlot.setData(timeAxis(start, count), data[0], data[1], data[2], data[3], data[4],
                        meanBox.isSelected(), smoothBox.isSelected(), disturbedBox.isSelected(),
                        mFlareBox.isSelected(), xFlareBox.isSelected());
                    // Nothing stays from an Average Cycle plot
                    rangePlot.setforecastData(new double[0]);
                    rangePlot.setforecastData_upper(new double[0]);
                    rangePlot.setforecastData_lower(new double[0]);
                    rangePlot.setHeading(null);
                    getContentPane().add(rangePlot,BorderLayout.CENTER);
                }
                
                if (cycle.isSelected())
                {
                    // The combo lists CYCLE_DATES in order, so index 0 is cycle 1.
                    Cycle c = cycleList[cycles.getSelectedIndex()];
                    int start = c.getStartYear();
                    // The plot runs in whole years past the cycle's end: cycle 1 ends 1766.459, so
                    // end is 1767 and count is (1767 - 1755) * 12 = 144.
                    int end = (int)cycleDate(c.getID(), 1) + 1;
                    int count = (end - start) * 12;
                    double[][] data = getSeries(start * 12, count);
                    cyclePlot.setData(start, end, timeAxis(start, count), data[0], data[1], data[2], data[3], data[4],
                        meanBox.isSelected(), smoothBox.isSelected(), disturbedBox.isSelected(),
                        mFlareBox.isSelected(), xFlareBox.isSelected());
                    
                    // At most two decimals, e.g. cycle 1's rise of 4.7077 years shows as 4.71.
                    NumberFormat fmt = NumberFormat.getInstance();
                    fmt.setMaximumFractionDigits(2);
                    cyclePlot.setHeading("Cycle " + c.getID() + ": " + c.getStartMonth() + " " + start
                        + ", max " + c.getMaxMonth() + " " + c.getMaxYear());
                    cyclePlot.setRange("Length: " + fmt.format(c.getLengthYr()) + " yrs ("
                        + c.getLengthMonth() + " mths)");
                    cyclePlot.setRise("Rise: " + fmt.format(c.getRiseTimeYr()) + " yrs ("
                        + c.getRiseTimeMnth() + " mths)");
                    cyclePlot.setFall("Fall: " + fmt.format(c.getFallTimeYr()) + " yrs ("
                        + c.getFallTimeMnth() + " mths)");
                    getContentPane().add(cyclePlot,BorderLayout.CENTER);
                }
                
                if (AverageCycle.isSelected())
                {
                    // Each row holds the 132 smoothed months after that cycle's start month, with
                    // missing months read as 0.
                    double[][] data = new double[22][];
                    for (int n = 0; n < 22; n++) data[n] = getCycleData(n + 1);
                    
                    // Mean and standard deviation of each month over the 22 cycles
                    double[] average = new double[132];
                    double[] upper = new double[132];
                    double[] lower = new double[132];
                    for (int i = 0; i < 132; i++)
                    {
                        // Each term is divided by 22 as it is added, so average[i] is the mean
                        // once this loop ends; the spread loop needs it finished first.
                        for (int n = 0; n < 22; n++) average[i] += data[n][i] / 22;
                        double squares = 0;
                        for (int n = 0; n < 22; n++) squares += Math.pow(data[n][i] - average[i], 2);
                        // Population standard deviation, dividing by 22; the band is the mean plus
                        // or minus one deviation, its lower edge held at 0 when the deviation
                        // exceeds the mean.
                        double sd = Math.sqrt(squares / 22);
                        upper[i] = average[i] + sd;
                        lower[i] = Math.max(average[i] - sd, 0);
                    }
                    
                    // Zero-filled arrays fill the unused series slots; only the second, smoothed
                    // slot is switched on, so the average is drawn as the smoothed curve over
                    // years 0 to 131/12 from the cycle start.
                    double[] none = new double[132];
                    rangePlot.setData(timeAxis(0, 132), none, average, none, none, none,
                        false, true, false, false, false);
                    rangePlot.setforecastData(average);
                    rangePlot.setforecastData_upper(upper);
                    rangePlot.setforecastData_lower(lower);
                    rangePlot.setHeading("Average Cycle");
                    getContentPane().add(rangePlot,BorderLayout.CENTER);
                }
                // pack re-lays the window around the newly added panel, and repaint draws it.
                pack();
                repaint();
            }
        }
        
        ActionListener listener = new plotListener();
        plot.addActionListener(listener);
        
        JPanel periodPanel = new JPanel();
        periodPanel.add(new JLabel("Select the time period you wish to graph"));
        periodPanel.add(oneYear);
        periodPanel.add(range);
        periodPanel.add(cycle);
        periodPanel.add(AverageCycle);
        
        JPanel dataSelectPanel = new JPanel();
        dataSelectPanel.add(meanBox);
        dataSelectPanel.add(smoothBox);
        dataSelectPanel.add(disturbedBox);
        dataSelectPanel.add(mFlareBox);
        dataSelectPanel.add(xFlareBox);
        
        JPanel inputPanel = new JPanel();
        inputPanel.add(new JLabel("Year:"));
        inputPanel.add(year);
        inputPanel.add(new JLabel("  Start and end years:"));
        inputPanel.add(yearStart);
        inputPanel.add(new JLabel("to"));
        inputPanel.add(yearEnd);
        inputPanel.add(new JLabel("  Cycle:"));
        inputPanel.add(cycles);
        inputPanel.add(plot);
        
        JPanel controlPanel = new JPanel();
        controlPanel.setLayout(new GridLayout(3,1));
        controlPanel.add(periodPanel);
        controlPanel.add(dataSelectPanel);
        controlPanel.add(inputPanel);
        getContentPane().add(controlPanel,BorderLayout.SOUTH);
    }
    
    public void loadData()
    {
        mean = readMonths("mth.ssnp");
        smooth = readMonths("smooth.ssnp");
        // These three start empty; each qualifying line below adds 1 to its month through merge,
        // so a month with no such line stays absent.
        disturbed = new HashMap<Integer, Double>();
        mFlares = new HashMap<Integer, Double>();
        xFlares = new HashMap<Integer, Double>();
        
        // Daily Ap, "year month day ap": a day with ap above 30 is disturbed
        for (String[] line : readLines("dly.App"))
        {
            // Strictly above 30: a day of exactly 30 is not counted.
            if (Double.parseDouble(line[3]) > 30)
            {
                disturbed.merge(Integer.parseInt(line[0]) * 12 + Integer.parseInt(line[1]) - 1, 1.0, Double::sum);
            }
        }
        
        // One flare a line, "yy mm dd class"
        for (String[] line : readLines("MXflares"))
        {
            int yr = Integer.parseInt(line[0]);
            
            // Two-digit years: 00 and 01 are 2000s, the rest 1900s
            if (yr == 0 || yr == 1)
            {
                yr += 2000;
            }
            else
            {
                yr += 1900;
            }
            
            // The file's month is 1-based, e.g. "89 3 ..." becomes 1989 * 12 + 2.
            int month = yr * 12 + Integer.parseInt(line[1]) - 1;
            // Only the class letter is checked, so M1.2 and M9.9 each count once, and a line of
            // any other class adds to neither map.
            if (line[3].startsWith("M")) mFlares.merge(month, 1.0, Double::sum);
            if (line[3].startsWith("X")) xFlares.merge(month, 1.0, Double::sum);
        }
    }
    
    /** Makes cycles 1-22, each with the month of its highest smoothed value
    */
    
    private void makeCycles()
    {
        cycleList = new Cycle[22];
        
        for (int n = 1; n <= 22; n++)
        {
            double start = cycleDate(n, 0);
            double end = cycleDate(n, 1);
            // Cycle 1: start 1755.209 gives Mar 1755 (21062) and end 1766.459 gives Jun 1766, so
            // length is 135 months.
            int first = month(start);
            int length = month(end) - first;
            // length + 1 values, so the end month itself is searched for the maximum.
            double[] data = values(smooth, first, length + 1);
            int rise = 0;
            
            for (int i = 1; i <= length; i++)
            {
                // Strict > keeps the earliest month when the maximum repeats; rise ends as the
                // maximum's offset from the start month.
                if (data[i] > data[rise]) rise = i;
            }
            
            int max = first + rise;
            // maxTime is the start of the maximum month in years, set against the fractional start
            // and end dates: for cycle 1, max Dec 1759 gives 1759.917, a rise of 4.708 years and a
            // fall of 6.542, while the month counts are 57 and 135 - 57 = 78.
            double maxTime = max / 12.0;
            // Arguments in order: number, start year and month name, maximum year and month name,
            // length in years and months, rise in years and months, fall in years and months.
            cycleList[n - 1] = new Cycle(n, first / 12, MONTHS[first % 12], max / 12, MONTHS[max % 12],
                end - start, length, maxTime - start, rise, end - maxTime, length - rise);
            // The maximum's month is also kept as a 0-based number beside its name.
            cycleList[n - 1].setMaxMnthNum(max % 12);
        }
    }
    
    /** The five series over count months from month first
    */
    
    private double[][] getSeries(int first, int count)
    {
        // Fixed order mean, smoothed, disturbed, M flares, X flares; callers pass data[0] to
        // data[4] to the panels in that order.
        double[][] data = {values(mean, first, count), values(smooth, first, count),
            values(disturbed, first, count), values(mFlares, first, count), values(xFlares, first, count)};
        return data;
    }
    
    /** Cycle n's 132 smoothed values from its start month
    */
    
    public static double[] getCycleData(int n)
    {
        // Loads the data when no GraphProgram window has
        if (smooth == null)
        {
            // Kept in the static field, so later calls reuse it; a GraphProgram built afterwards
            // replaces it in loadData.
            smooth = readMonths("smooth.ssnp");
        }
        
        // Always 132 months whatever the cycle's own length, so cycle 1 (135 months) is cut short
        // and shorter cycles run into the next.
        return values(smooth, month(cycleDate(n, 0)), 132);
    }
    
    /** Start (which 0) or end (which 1) of cycle n, in years
    */
    
    static double cycleDate(int n, int which)
    {
        String dates = CYCLE_DATES[n - 1];
        // Drops the "n: " prefix at the first space and splits at the hyphen, e.g. "1:
        // 1755.209-1766.459" gives 1755.209 for which 0.
        return Double.parseDouble(dates.substring(dates.indexOf(' ') + 1).split("-")[which]);
    }
    
    /** The month a time in years falls in: 1755.209 is Mar 1755
    */
    
    static int month(double time)
    {
        // The cast binds to time first, so this is whole years * 12 plus whole months of the
        // fraction: 1766.459 gives 1766 * 12 + 5, June.
        return (int)time * 12 + (int)((time - (int)time) * 12);
    }
    
    /** count times from year start, a month apart
    */
    
    static double[] timeAxis(int start, int count)
    {
        double[] dataX = new double[count];
        
        for (int i = 0; i < count; i++)
        {
            // E.g. timeAxis(1755, 144) runs 1755.0, 1755.083, and so on up to 1766.917.
            dataX[i] = start + i / 12.0;
        }
        
        return dataX;
    }
    
    /** count values of a series from month first; a month with no data gives 0
    */
    
    static double[] values(HashMap<Integer, Double> data, int first, int count)
    {
        double[] values = new double[count];
        
        for (int i = 0; i < count; i++)
        {
            // Missing months give 0, so a range outside a file's years plots as zeros.
            values[i] = data.getOrDefault(first + i, 0.0);
        }
        
        return values;
    }
    
    /** Reads a "year month value" file, such as mth.ssnp and smooth.ssnp
    */
    
    static HashMap<Integer, Double> readMonths(String name)
    {
        HashMap<Integer, Double> data = new HashMap<Integer, Double>();
        
        for (String[] line : readLines(name))
        {
            // Files give months 1 to 12 and keys are 0-based, e.g. "2005 6" gives 24065.
            int yr = Integer.parseInt(line[0]);
            int month = Integer.parseInt(line[1]);
            
            // As in YearPlotFrame, the first six months of 1749 are smoothed as 80
            if (name.equals("smooth.ssnp") && yr == 1749 && month <= 6)
            {
                data.put(yr * 12 + month - 1, 80.0);
            }
            else
            {
                data.put(yr * 12 + month - 1, Double.parseDouble(line[2]));
            }
        }
        
        return data;
    }
    
    /** The lines of a file in the user's Documents folder, each split into its fields; a
    * missing file has none, and is reported on standard error
    */
    
    static ArrayList<String[]> readLines(String name)
    {
        ArrayList<String[]> lines = new ArrayList<String[]>();
        
        try
        {
            // user.home is read at each call, so setting the property before loading changes where
            // the data comes from.
            BufferedReader in = new BufferedReader(new FileReader(
                System.getProperty("user.home") + "/Documents/" + name));
            String line;
            
            while ((line = in.readLine()) != null)
            {
                // Trimming first keeps the first field from being empty, and any run of spaces or
                // tabs separates fields.
                lines.add(line.trim().split("\\s+"));
            }
            
            in.close();
        }
        catch(IOException e){System.err.println(e);}
        
        return lines;
    }
}
