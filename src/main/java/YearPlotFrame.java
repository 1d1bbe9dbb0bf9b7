/*
 * Loads monthly sunspot, smoothed sunspot, AP and flare-count data from text files in the user's
 * Documents folder, and charts it in a Swing window for one year, a span of years or a numbered
 * cycle picked from a list. The constructor builds the chart panels, calls createControlPanel to
 * lay out the radio buttons, fields and three Plot buttons, and then calls loadData to fill the
 * shared sets and the yearly array. Listeners turn controls on and off and replace the year
 * prompts. Each Plot handler removes the current chart, puts one chart panel in the centre of the
 * content pane, and fills it with arrays from the getData family. The set lookups scan the loaded
 * sets by year and fall back to zeros when a year is missing.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Controls and charts are fields, so the local listener classes inside createControlPanel can
 * reach them and swap them after construction.
 */
public class YearPlotFrame extends JFrame
{
    /**
     * Single-series chart for one year; it is also the panel shown when the window first opens.
     */
    private YearPlotPanel plotPanel;
    /**
     * Two-series chart for one year. It receives two 12-value arrays, either sunspots with AP or
     * mean with smoothed values.
     */
    private YearDoublePlotPanel plotPanel2;
    private JRadioButton smoothed;
    private JRadioButton mean;
    private JRadioButton meanBar;
    /**
     * Bar chart that receives one 12-value array when Mean (bar) is chosen.
     */
    private YearBarPanel barPanel;
    private JRadioButton snspt;
    private JRadioButton ap;
    /**
     * Year prompt in sunSpotPanel. The data-type listeners replace it with a new JLabel rather
     * than editing it, so code must read this field each time instead of keeping its own
     * reference.
     */
    private JLabel label;
    private JPanel sunSpotPanel;
    private JRadioButton oneYear;
    private JRadioButton range;
    private JTextField year;
    private JButton plot;
    private JTextField yearStart;
    private JTextField yearEnd;
    private JButton plot2;
    private JLabel selectLabel;
    /**
     * Holds the range prompt, the two year fields, the "to" label and plot2. The data-type
     * listeners re-insert the prompt here.
     */
    private JPanel rangeSelectPanel;
    private JLabel to;
    /**
     * Receives x and y arrays of the same length, with one entry per month, for a span of years or
     * a cycle.
     */
    private RangePlotPanel rangePlotPanel;
    private JRadioButton SSandAP;
    /**
     * Receives two x/y pairs for the combined range plot. Both pairs use the same x array.
     */
    private DoubleRangePlotPanel doubleRangePlot;
    private JPanel cyclePanel;  
    private JComboBox cycles; 
    private JButton plot3;
    private JLabel cycleLabel;
    private JRadioButton cycle;
    private JLabel dataLabel;
    private JRadioButton FlareButton;
    /**
     * Each element is one SunSpotMthNums built from twelve consecutive lines of mth.ssnp. It holds
     * a year and twelve monthly values.
     */
    HashSet SunSpots;
    FileReader in;
    /**
     * Same shape as SunSpots, filled from smooth.ssnp. Only getData2 reads it.
     */
    HashSet Smooth;
    /**
     * Same shape as SunSpots, filled from mth.App. getData3 and getAPRangeData read it.
     */
    HashSet APData;
    /**
     * One FlareData per year from 1975 to 2001. Each line of MXflares increments a monthly count
     * in the matching element.
     */
    HashSet Flares;
    /**
     * One value per line of year.ssnp, stored in file order, not indexed by the year on the line.
     */
    double yearSSData[];
    
    /**
     * label must be created before createControlPanel runs, because that method adds it to
     * sunSpotPanel. plotPanel goes into the centre first, so the window opens with a chart area.
     */
    public YearPlotFrame()
    {  
        plotPanel = new YearPlotPanel();
        getContentPane().add(plotPanel,BorderLayout.CENTER);
        plotPanel2 = new YearDoublePlotPanel();
        rangePlotPanel = new RangePlotPanel();
        doubleRangePlot = new DoubleRangePlotPanel();
        
        label = new JLabel("Enter the year you wish to plot 1749-2005:");
        barPanel = new YearBarPanel();
        
        createControlPanel();
        // Loading runs after the controls exist and before any Plot press can call the getters. A
        // missing file only prints an error, and the affected plots then show zeros.
        loadData();
        // Prints the loaded flare set to standard output.
        System.out.println(Flares);
        pack();
    }
    
    /**
     * The listener classes are declared before mean, meanBar and smoothed are created near the end
     * of this method. This works because they only read those fields when a button is pressed,
     * after construction. The buttons that receive listeners are created at the top, because
     * addActionListener needs them to exist.
     */
    private void createControlPanel()
    {
        year = new JTextField(4);
        plot = new JButton("Plot");
        yearStart = new JTextField(4);
        yearEnd = new JTextField(4);
        plot2 = new JButton("Plot");
        plot3 = new JButton("Plot");
        snspt = new JRadioButton("Sunspots");
        ap = new JRadioButton("AP");
        SSandAP = new JRadioButton("Sunspots and AP");
        FlareButton = new JRadioButton("Flare Count");
        oneYear = new JRadioButton("One Year");
        range = new JRadioButton("Range of Years");
        cycle = new JRadioButton("One cycle");
        
        class plotListener implements ActionListener
        {
            public void  actionPerformed(ActionEvent event)
            {
                // Non-numeric text makes parseInt throw NumberFormatException, and the handler
                // stops before anything is redrawn.
                int yr = Integer.parseInt(year.getText());
                // Only the range handler adds doubleRangePlot, so it is cleared here once. Each
                // display-style block below removes the other panels itself.
                getContentPane().remove(doubleRangePlot);
                
                // mean, smoothed and meanBar share one ButtonGroup, so at most one of the three
                // blocks runs. The four data buttons also share a group and pick one inner branch.
                if (mean.isSelected())
                {     
                    getContentPane().remove(plotPanel2);
                    getContentPane().remove(barPanel);
                    getContentPane().remove(rangePlotPanel);
                    // Removing every panel before adding the chosen one leaves only one chart in
                    // the content pane. pack runs before setData in each branch.
                    getContentPane().remove(plotPanel);
                    
                    if (snspt.isSelected())
                    {
                        getContentPane().add(plotPanel,BorderLayout.CENTER);
                        pack();

                        plotPanel.setData(getData(yr));
                    }
                    
                    if (ap.isSelected())
                    {
                        getContentPane().add(plotPanel,BorderLayout.CENTER);
                        pack();

                        plotPanel.setData(getData3(yr));
                    }
                    
                    if (SSandAP.isSelected())
                    {
                        // The two series come from different sets: sunspots from SunSpots and AP
                        // from APData. A year missing from either set gives twelve zeros for that
                        // series.
                        double[] Sunspots = getData(yr);
                        double[] AP = getData3(yr);
                        
                        getContentPane().add(plotPanel2,BorderLayout.CENTER);
                        pack();
                        plotPanel2.setData(Sunspots,AP);
                    }
                    
                    if (FlareButton.isSelected())
                    {
                        getContentPane().add(plotPanel,BorderLayout.CENTER);
                        pack();

                        plotPanel.setData(getFlareData(yr));
                    }
                }
                
                // This block always plots sunspot data. The AP and combined listeners disable the
                // smoothed button, so this path is reached with sunspot data.
                if (smoothed.isSelected())
                {
                    // getData2 puts the means in slots 0–11 and the smoothed values in 12–23. The
                    // loops split them, so temp[12] becomes data2[0].
                    double[] temp = getData2(yr);
                    double[] data = new double[12];
                    double[] data2 = new double[12];
                
                    for (int i = 0; i < 12; i++)data[i] = temp[i];
                    for (int i = 0; i < 12; i++)data2[i] = temp[12+i];
                
                    getContentPane().remove(plotPanel);
                    getContentPane().remove(barPanel);
                    getContentPane().remove(rangePlotPanel);
                    getContentPane().add(plotPanel2,BorderLayout.CENTER);
                    pack();
                
                    plotPanel2.setData(data,data2);
                }
                
                // There is no combined branch here, because SSandAPListener disables Mean (bar).
                if (meanBar.isSelected())
                {
                    getContentPane().remove(plotPanel2);
                    getContentPane().remove(plotPanel);
                    getContentPane().remove(rangePlotPanel);
                    getContentPane().add(barPanel,BorderLayout.CENTER);
                    pack();
                    
                    if (snspt.isSelected())
                    {
                        barPanel.setData(getData(yr));
                    }
                    
                    if (ap.isSelected())
                    {
                        barPanel.setData(getData3(yr));
                    }
                    
                    if (FlareButton.isSelected())
                    {
                        barPanel.setData(getFlareData(yr));
                    }
                }
            }
        }   
        
        // The same handler instance serves every press of the one-year Plot button.
        ActionListener listener = new plotListener();
        plot.addActionListener(listener);
        
        class apListener implements ActionListener
        {
            public void  actionPerformed(ActionEvent event)
            {
                // The prompt is replaced by a new JLabel inserted at index 0, so it stays ahead of
                // the text field in the panel's order.
                sunSpotPanel.remove(label);  
                label = new JLabel("Enter the year you wish to plot (1932-2005): ");
                sunSpotPanel.add(label,0);
            
                rangeSelectPanel.remove(selectLabel);
                selectLabel = new JLabel("Select the start and end years (1932-2005): ");
                rangeSelectPanel.add(selectLabel,0);
            
                // pack resizes the window to fit the new prompt text.
                pack();
                
                // AP has no smoothed series, so that option is disabled. Mean (line) is selected
                // in case smoothed was the current choice.
                smoothed.setEnabled(false);
                mean.setSelected(true);
                
                // A new JLabel starts enabled, so the prompt that belongs to the inactive mode has
                // to be greyed out again here.
                if (oneYear.isSelected())
                {
                    selectLabel.setEnabled(false);
                    // Mean (bar) is switched back on in one-year mode because SSandAPListener may
                    // have disabled it earlier.
                    meanBar.setEnabled(true);
                }
                else
                {
                    label.setEnabled(false);
                }
            }
        }
        
        ActionListener listener2 = new apListener();
        ap.addActionListener(listener2);
        
        class snsptListener implements ActionListener
        {
            public void  actionPerformed(ActionEvent event)
            {
                sunSpotPanel.remove(label);  
                label = new JLabel("Enter the year you wish to plot (1749-2005): ");
                sunSpotPanel.add(label,0);
            
                rangeSelectPanel.remove(selectLabel);
                selectLabel = new JLabel("Select the start and end years (1749-2005): ");
                rangeSelectPanel.add(selectLabel,0);
            
                pack();
                
                // Smoothed and Mean (bar) come back only in one-year mode. In range or cycle mode
                // they stay off, as rangeListener or cycleListener left them.
                if (oneYear.isSelected())
                {
                    smoothed.setEnabled(true);
                    meanBar.setEnabled(true);
                    selectLabel.setEnabled(false);
                }
                else
                {
                    label.setEnabled(false);
                }
            }
        }
        
        ActionListener listener3 = new snsptListener();
        snspt.addActionListener(listener3);
        
        class oneYearListener implements ActionListener
        {
            public void  actionPerformed(ActionEvent event)
            {
                year.setEnabled(true);
                plot.setEnabled(true);
                mean.setEnabled(true);
                // Mean (bar) is allowed for everything except the combined choice. Smoothed is
                // disabled for the combined and AP choices.
                if (!SSandAP.isSelected()) meanBar.setEnabled(true);
                if (!SSandAP.isSelected() && !ap.isSelected()) smoothed.setEnabled(true);
                label.setEnabled(true);
                selectLabel.setEnabled(false);
                yearStart.setEnabled(false);
                yearEnd.setEnabled(false);
                plot2.setEnabled(false);
                to.setEnabled(false); 
                cycles.setEnabled(false);
                plot3.setEnabled(false);
                cycleLabel.setEnabled(false);
                snspt.setEnabled(true);
                ap.setEnabled(true);
                SSandAP.setEnabled(true);
            }
        }
        
        ActionListener listener4 = new oneYearListener();
        oneYear.addActionListener(listener4);
                
        class rangeListener implements ActionListener
        {
            public void  actionPerformed(ActionEvent event)
            {
                // Only the range fields, plot2 and the data buttons stay active. plot2Listener
                // does not read the display-style buttons.
                year.setEnabled(false);
                plot.setEnabled(false);
                mean.setEnabled(false);
                meanBar.setEnabled(false);
                smoothed.setEnabled(false);
                label.setEnabled(false);
                cycles.setEnabled(false);
                plot3.setEnabled(false);
                cycleLabel.setEnabled(false);
                selectLabel.setEnabled(true);
                yearStart.setEnabled(true);
                yearEnd.setEnabled(true);
                plot2.setEnabled(true);
                to.setEnabled(true);
                snspt.setEnabled(true);
                ap.setEnabled(true);
                SSandAP.setEnabled(true);
            }
        }
        
        ActionListener listener5 = new rangeListener();
        range.addActionListener(listener5);
        
        class plot2Listener implements ActionListener
        {
            public void  actionPerformed(ActionEvent event)
            {
                // Either field holding non-numeric text makes parseInt throw, and nothing is
                // plotted.
                int Startyr = Integer.parseInt(yearStart.getText());
                int Endyr = Integer.parseInt(yearEnd.getText());
                // The end year is not plotted: years in the wrong order are swapped, and the same
                // year twice plots that year
                if (Endyr < Startyr)
                {
                    int swap = Startyr;
                    Startyr = Endyr;
                    Endyr = swap;
                }
                if (Endyr == Startyr) Endyr++;
                // Example: 2000 to 2002 gives range 2, so 24 monthly points. Entering 2002 to 2000
                // is swapped first and gives the same result.
                int range = Endyr - Startyr;
                double[] dataX = new double[(range * 12)];
                int count = 0;
                int count2 = 1;
                dataX[0] = (double)(Startyr);
                
                // Step one month at a time, snapping to the whole year every 12 steps
                for(int j = 1; j < (range * 12); j++)
                {
                    // Each step adds about one twelfth of a year. For start 2000, dataX[1] is
                    // roughly 2000.0833 and dataX[11] roughly 2000.9167.
                    dataX[j] = dataX[j-1] + 0.0833333333;
                    count++;
                    
                    if (count == 12)
                    {
                        // At j = 12 the value is set to exactly 2001 (Startyr + count2 with count2
                        // = 1), and again at 24, 36 and so on. This stops rounding error from
                        // building up across years.
                        dataX[j] = (Startyr + (1 * count2));
                        count = 0;
                        count2++;
                    }
                }
                
                // All five chart panels are removed, whichever one is currently showing, before
                // the chosen one is added.
                getContentPane().remove(plotPanel2);
                getContentPane().remove(barPanel);
                getContentPane().remove(plotPanel);
                getContentPane().remove(rangePlotPanel);
                getContentPane().remove(doubleRangePlot);
                
                // The data buttons share a group, so at most one branch matches. Endyr is
                // exclusive in the range getters, which matches the range * 12 length of dataX.
                if (snspt.isSelected())
                {
                    getContentPane().add(rangePlotPanel,BorderLayout.CENTER);
                    pack();
                    double[] dataY = getRangeData(Startyr,Endyr);
                    
                    rangePlotPanel.setData(dataX,dataY);
                }
                
                else if (ap.isSelected())
                {
                    getContentPane().add(rangePlotPanel,BorderLayout.CENTER);
                    pack();
                    double[] dataY = getAPRangeData(Startyr,Endyr);
                    
                    rangePlotPanel.setData(dataX,dataY);
                }

                else if (SSandAP.isSelected())
                {
                    getContentPane().add(doubleRangePlot,BorderLayout.CENTER);
                    pack();
                    double[] dataY = getRangeData(Startyr,Endyr);
                    double[] dataY2 = getAPRangeData(Startyr,Endyr);
                    
                    // Both series use the same dataX, because each range getter returns range * 12
                    // values.
                    doubleRangePlot.setData(dataX,dataY,dataX,dataY2);
                }
            }
        }
        
        ActionListener listener6 = new plot2Listener();
        plot2.addActionListener(listener6);
        
        class SSandAPListener implements ActionListener
        {
            public void  actionPerformed(ActionEvent event)
            {
                sunSpotPanel.remove(label);  
                label = new JLabel("Enter the year you wish to plot (1932-2005): ");
                sunSpotPanel.add(label,0);
            
                rangeSelectPanel.remove(selectLabel);
                selectLabel = new JLabel("Select the start and end years (1932-2005): ");
                rangeSelectPanel.add(selectLabel,0);
            
                pack();
                
                // The one-year combined plot exists only as a line chart in plotListener, so
                // Smoothed and Mean (bar) are disabled and Mean (line) is selected.
                smoothed.setEnabled(false);
                meanBar.setEnabled(false);
                mean.setSelected(true);
                
                if (oneYear.isSelected())
                {
                    selectLabel.setEnabled(false);
                }
                else
                {
                    label.setEnabled(false);
                }
            }
        }
        
        ActionListener listener7 = new SSandAPListener();
        SSandAP.addActionListener(listener7);
        
        class cycleListener implements ActionListener
        {
            public void  actionPerformed(ActionEvent event)
            {  
                // Everything outside the cycle controls is disabled, including the data buttons,
                // because plot3Listener always plots sunspot range data.
                year.setEnabled(false);
                plot.setEnabled(false);
                mean.setEnabled(false);
                meanBar.setEnabled(false);
                smoothed.setEnabled(false);
                label.setEnabled(false);
                selectLabel.setEnabled(false);
                yearStart.setEnabled(false);
                yearEnd.setEnabled(false);
                plot2.setEnabled(false);
                to.setEnabled(false);
                snspt.setEnabled(false);
                ap.setEnabled(false);
                SSandAP.setEnabled(false);
                cycles.setEnabled(true);
                plot3.setEnabled(true);
                cycleLabel.setEnabled(true);
            }
        }
        
        ActionListener listener8 = new cycleListener();
        cycle.addActionListener(listener8);
        
        class plot3Listener implements ActionListener
        {
            public void  actionPerformed(ActionEvent event)
            {
                // The number is read from the item text: "3: ..." has ':' at index 1 and gives
                // "3", while "12: ..." gives "1" plus "2" = "12".
                String cycle = (String)cycles.getSelectedItem();
                String num = cycle.charAt(0) + "";
                String temp = cycle.charAt(1) + "";
                
                if(!temp.equals(":")) num += cycle.charAt(1);
                int choice = Integer.parseInt(num);
                int start = 0;
                int end = 0;
                
                // Each cycle number maps to whole-year bounds, and end is exclusive in
                // getRangeData. Example: choice 3 gives 1775 to 1785, which plots 1775 through
                // 1784. The list holds only items 1 to 22, so a case always matches.
                switch(choice)
                {
                    case 1: 
                        start = 1755;
                        end = 1767;
                        break;
                    case 2:
                        start = 1766;
                        end = 1776;
                        break;
                    case 3:
                        start = 1775;
                        end = 1785;
                        break;
                    case 4:
                        start = 1784;
                        end = 1799;
                        break;
                    case 5:
                        start = 1798;
                        end = 1811;
                        break;
                    case 6:
                        start = 1810;
                        end = 1824;
                        break;
                    case 7:
                        start = 1823;
                        end = 1834;
                        break;
                    case 8:
                        start = 1834;
                        end = 1844;
                        break;
                    case 9:
                        start = 1843;
                        end = 1856;
                        break;
                    case 10:
                        start = 1855;
                        end = 1868;
                        break;
                    case 11:
                        start = 1867;
                        end = 1879;
                        break;
                    case 12:
                        start = 1878;
                        end = 1891;
                        break;
                    case 13:
                        start = 1890;
                        end = 1903;
                        break;
                    case 14:
                        start = 1902;
                        end = 1914;
                        break;
                    case 15:
                        start = 1913;
                        end = 1924;
                        break;
                    case 16:
                        start = 1923;
                        end = 1934;
                        break;
                    case 17:
                        start = 1933;
                        end = 1945;
                        break;
                    case 18:
                        start = 1944;
                        end = 1955;
                        break;
                    case 19:
                        start = 1954;
                        end = 1965;
                        break;
                    case 20:
                        start = 1964;
                        end = 1977;
                        break;
                    case 21:
                        start = 1976;
                        end = 1987;
                        break;
                    case 22:
                        start = 1986;
                        end = 1997;
                }
                
                // Example: cycle 3 has range 10, so dataX and dataY each hold 120 monthly points.
                int range = end - start;
                double[] dataX = new double[(range * 12)];
                int count = 0;
                int count2 = 1;
                dataX[0] = (double)(start);
                
                // Same month stepping as the range handler: about one twelfth per step, snapped to
                // start + count2 every twelfth entry.
                for(int j = 1; j < (range * 12); j++)
                {
                    dataX[j] = dataX[j-1] + 0.0833333333;
                    count++;
                    if (count == 12)
                    {
                        dataX[j] = (start + (1 * count2));
                        count = 0;
                        count2++;
                    }
                }
                                
                getContentPane().remove(plotPanel2);
                getContentPane().remove(barPanel);
                getContentPane().remove(plotPanel);
                getContentPane().remove(rangePlotPanel);
                getContentPane().remove(doubleRangePlot);
                // Cycles always use the single-series range chart with sunspot data from SunSpots.
                getContentPane().add(rangePlotPanel,BorderLayout.CENTER);
                pack();
                double[] dataY = getRangeData(start,end);
                    
                rangePlotPanel.setData(dataX,dataY);
            }
        }   
        
        ActionListener listener9 = new plot3Listener();
        plot3.addActionListener(listener9);
        
        // These are created after the listener classes that refer to them. They are read only when
        // an event fires.
        mean = new JRadioButton("Mean (line)");
        meanBar = new JRadioButton("Mean (bar)");
        smoothed = new JRadioButton("Mean and smoothed (line)");
        ButtonGroup group = new ButtonGroup();
        group.add(mean);
        group.add(smoothed); 
        group.add(meanBar);
        // Mean (line), Sunspots and One Year are the starting selections. They match the enabled
        // state set up below, with the range and cycle controls disabled.
        mean.setSelected(true);
        
        ButtonGroup group2 = new ButtonGroup();
        group2.add(snspt);
        group2.add(ap);
        group2.add(SSandAP);
        group2.add(FlareButton);
        snspt.setSelected(true);
        
        dataLabel = new JLabel("Select the type of data you wish to plot:");
        
        ButtonGroup group3 = new ButtonGroup();
        group3.add(oneYear);
        group3.add(range);
        group3.add(cycle);
        JLabel rangeLabel = new JLabel("Select the time period you wish to graph");
        
        JPanel rangePanel = new JPanel();
        rangePanel.add(rangeLabel);
        rangePanel.add(oneYear);
        rangePanel.add(range);
        rangePanel.add(cycle);
        oneYear.setSelected(true);
        
        rangeSelectPanel = new JPanel();
        // The starting prompt shows the sunspot year span, matching the default Sunspots choice.
        selectLabel = new JLabel("Select the start and end years (1749-2005): ");
        to = new JLabel("to");
        
        rangeSelectPanel.add(selectLabel);
        rangeSelectPanel.add(yearStart);
        rangeSelectPanel.add(to);
        rangeSelectPanel.add(yearEnd);
        rangeSelectPanel.add(plot2);
        
        // The range controls start disabled because One Year is selected by default.
        selectLabel.setEnabled(false);
        yearStart.setEnabled(false);
        yearEnd.setEnabled(false);
        plot2.setEnabled(false);
        to.setEnabled(false);
        
        cyclePanel = new JPanel();
        cycleLabel = new JLabel("Select the cycle you wish to plot: ");
        // Each item starts with the cycle number and a colon, which is the format plot3Listener
        // parses. The decimal years are only displayed; the plotted span comes from the switch.
        cycles = new JComboBox();		
        cycles.addItem("1: 1755.209-1766.459");  
        cycles.addItem("2: 1766.459-1775.458");  
        cycles.addItem("3: 1775.458-1784.712");	
        cycles.addItem("4: 1784.712-1798.376");  
        cycles.addItem("5: 1798.376-1810.541");	
        cycles.addItem("6: 1810.541-1823.288");		
        cycles.addItem("7: 1823.288-1833.875");  
        cycles.addItem("8: 1833.875-1843.540");  
        cycles.addItem("9: 1843.540-1855.959");  
        cycles.addItem("10: 1855.959-1867.206");  
        cycles.addItem("11: 1867.206-1878.960");  
        cycles.addItem("12: 1878.960-1890.125");  
        cycles.addItem("13: 1890.125-1902.133"); 
        cycles.addItem("14: 1902.122-1913.539");  
        cycles.addItem("15: 1913.539-1923.622");  
        cycles.addItem("16: 1923.622-1933.706");  
        cycles.addItem("17: 1933.706-1944.123");  
        cycles.addItem("18: 1944.123-1954.286");  
        cycles.addItem("19: 1954.286-1964.761");  
        cycles.addItem("20: 1964.791-1976.454");  
        cycles.addItem("21: 1976.454-1986.705");  
        cycles.addItem("22: 1986.705-1996.372");  

        cyclePanel.add(cycleLabel);
        cyclePanel.add(cycles);
        cyclePanel.add(plot3);
        cycleLabel.setEnabled(false);
        cycles.setEnabled(false);
        plot3.setEnabled(false);
        
        JPanel controlPanel = new JPanel();
        sunSpotPanel = new JPanel();
        
        sunSpotPanel.add(label);
        sunSpotPanel.add(year);
        sunSpotPanel.add(plot);
        sunSpotPanel.add(mean);
        sunSpotPanel.add(meanBar);
        sunSpotPanel.add(smoothed);
        
        JPanel dataSelectPanel = new JPanel();
        dataSelectPanel.add(dataLabel);
        dataSelectPanel.add(snspt);
        dataSelectPanel.add(ap);
        dataSelectPanel.add(SSandAP);
        dataSelectPanel.add(FlareButton);
        
        // The five control rows stack vertically: period, data type, one-year, range and cycle.
        controlPanel.setLayout(new GridLayout(5,1));
        controlPanel.add(rangePanel);
        controlPanel.add(dataSelectPanel);
        controlPanel.add(sunSpotPanel);
        controlPanel.add(rangeSelectPanel);
        controlPanel.add(cyclePanel);
        // Controls sit in the south region. The Plot handlers swap charts only in the centre
        // region.
        getContentPane().add(controlPanel,BorderLayout.SOUTH); 
    }
    
    /**
     * Each file is read in its own try block, so a missing or unreadable file only prints an
     * error, and loading continues with the next file.
     */
    public void loadData()
    {
        SunSpots = new HashSet();
        Smooth = new HashSet();
        APData = new HashSet();
        FlareData f;
        Flares = new HashSet();
        // year.ssnp can fill at most 305 slots, one per line.
        yearSSData = new double[305];
        
        // Flare entries exist only for 1975 to 2001, so flare lines from any other year match
        // nothing later.
        for (int i = 1975; i<=1999; i++)
        {
            f = new FlareData(i);
            Flares.add(f);
        }
        
        f = new FlareData(2000);
        Flares.add(f);
        
        f = new FlareData(2001);
        Flares.add(f);
        
        try
        {
            File inputFile = new File(System.getProperty("user.home") + "/Documents/mth.ssnp"); 
            in = new FileReader(inputFile);
            
            int c;
            String input = "";
            double months[] = new double[12];
            int count = 0;
            int year = 0;
            // Characters are collected until a newline, so a last line without a trailing newline
            // is never parsed. A carriage return stays in the text, where StringTokenizer treats
            // it as whitespace.
            while((c=in.read()) != -1)
            {
                String text = (char)c + "";
                
                if (!text.equals("\n"))
                {
                    input += text;
                }
                
                else
                {
                    StringTokenizer st = new StringTokenizer(input);
                    // The month token is read only to reach the third token. Values are placed
                    // into months by the order they arrive, not by that token.
                    year = Integer.parseInt(st.nextToken());
                    int month = Integer.parseInt(st.nextToken());
                    months[count] = Double.parseDouble(st.nextToken());
                    count++;
                    input = "";
                    
                    // Every twelve parsed lines make one SunSpotMthNums, labelled with the year
                    // from the twelfth line.
                    if (count == 12)
                    {
                        SunSpotMthNums s = new SunSpotMthNums(year,months);
                        SunSpots.add(s);
                        count = 0;
                    }
                }
            }
            // Pad an incomplete last year with its final month's value
            if (count != 0)
            {
                // Example: if the file ends after 8 lines of a year, months[8] to months[11] are
                // set to the value in months[7].
                for (int i = count; i < 12; i++) months[i] = months[i-1];
                SunSpotMthNums s = new SunSpotMthNums(year,months);
                SunSpots.add(s);
                count = 0;
            }
            in.close();
        }
        catch(IOException e){System.err.println(e);}  
        
        try
        {
            File inputFile = new File(System.getProperty("user.home") + "/Documents/smooth.ssnp"); 
            in = new FileReader(inputFile);
            
            int c;
            String input = "";
            double months[] = new double[12];
            int count = 0;
            int year = 0;
            while((c=in.read()) != -1)
            {
                String text = (char)c + "";
                
                if (!text.equals("\n"))
                {
                    input += text;
                }
                
                else
                {
                    StringTokenizer st = new StringTokenizer(input);
                    year = Integer.parseInt(st.nextToken());
                    int month = Integer.parseInt(st.nextToken());
                    
                    // Lines grouped under 1749 while count is below 6 get the fixed value 80, and
                    // their third token is not read. Later 1749 lines and all other years use the
                    // parsed value.
                    if (year != 1749)
                    {
                        months[count] = Double.parseDouble(st.nextToken());
                    }
                    
                    else if (year == 1749 && count < 6)
                    {
                        months[count] = 80;
                    }
                    
                    else
                    {
                        months[count] = Double.parseDouble(st.nextToken());
                    }
                    
                    count++;
                    input = "";
                    
                    if (count == 12)
                    {
                        SunSpotMthNums s = new SunSpotMthNums(year,months);
                        Smooth.add(s);
                        count = 0;
                    }
                }
            }
            if (count != 0)
            {
                // A partial last year is padded with its final value, as for mth.ssnp.
                for (int i = count; i < 12; i++) months[i] = months[i-1];
                SunSpotMthNums s = new SunSpotMthNums(year,months);
                Smooth.add(s);
                count = 0;
            }
            in.close();
        }
        catch(IOException e){System.err.println(e);}  
        
        try
        {
            File inputFile = new File(System.getProperty("user.home") + "/Documents/mth.App"); 
            in = new FileReader(inputFile);
            
            int c;
            String input = "";
            double months[] = new double[12];
            int count = 0;
            int year = 0;
            while((c=in.read()) != -1)
            {
                String text = (char)c + "";
                
                if (!text.equals("\n"))
                {
                    input += text;
                }
                
                else
                {
                    StringTokenizer st = new StringTokenizer(input);
                    // AP lines use the same year, month, value layout and twelve-line grouping as
                    // mth.ssnp.
                    year = Integer.parseInt(st.nextToken());
                    int month = Integer.parseInt(st.nextToken());
                    months[count] = Double.parseDouble(st.nextToken());
                    count++;
                    input = "";
                    
                    if (count == 12)
                    {
                        SunSpotMthNums s = new SunSpotMthNums(year,months);
                        APData.add(s);
                        count = 0;
                    }
                }
            }
            if (count != 0)
            {
                for (int i = count; i < 12; i++) months[i] = months[i-1];
                SunSpotMthNums s = new SunSpotMthNums(year,months);
                APData.add(s);
                count = 0;
            }
            in.close();
        }
        catch(IOException e){System.err.println(e);}  
        
        try
        {
            File inputFile = new File(System.getProperty("user.home") + "/Documents/year.ssnp"); 
            in = new FileReader(inputFile);
            
            int c;
            String input = "";
            int count = 0;
            int year = 0;
            while((c=in.read()) != -1)
            {
                String text = (char)c + "";
                
                if (!text.equals("\n"))
                {
                    input += text;
                }
                
                else
                {
                    StringTokenizer st = new StringTokenizer(input);
                    year = Integer.parseInt(st.nextToken());
                    // count follows line order. The year token is parsed but does not choose the
                    // slot.
                    yearSSData[count] = Double.parseDouble(st.nextToken());
                    count++;
                    input = "";
                }
            }
            in.close();
        }
       
        catch(IOException e){System.err.println(e);}  
        
        try
        {
            File inputFile = new File(System.getProperty("user.home") + "/Documents/MXflares"); 
            in = new FileReader(inputFile);
            
            int c;
            String input = "";
            int count = 0;
                        
            int year = 0;
            int month = 0;
            while((c=in.read()) != -1)
            {
                String text = (char)c + "";
                
                if (!text.equals("\n"))
                {
                    input += text;
                }
                
                else
                {
                    StringTokenizer st = new StringTokenizer(input);
                    // Flare lines carry a two-digit year and a month. Only the first two tokens
                    // are read, and each line counts as one flare.
                    year = Integer.parseInt(st.nextToken());
                    month = Integer.parseInt(st.nextToken());
                    
                    // Two-digit years: 00 and 01 are 2000s, the rest 1900s
                    if (year == 0 || year == 1)
                    {
                        year += 2000;
                    }
                    else
                    {
                        year += 1900;
                    }
                    
                    FlareData fd;
                    // Every flare line scans the whole Flares set and increments the month on the
                    // entry for that year.
                    Iterator iter = Flares.iterator();
                    
                    while (iter.hasNext())
                    {
                        fd = (FlareData)iter.next();
                        if (fd.getYear() == year) fd.incMonth(month);
                    } 
                    
                    input = "";
                }
            }
            in.close();
        } 
        
        catch(IOException e){System.err.println(e);}                                  
    }
    
    /**
     * Returns the twelve monthly sunspot values for a year, or twelve zeros if the year was not
     * loaded. If two entries share a year, whichever the HashSet iterates last wins.
     */
    public double[] getData(final int selected)
    {
        Iterator iter = SunSpots.iterator();
        SunSpotMthNums a;
        double[] data = {0,0,0,0,0,0,0,0,0,0,0,0};
        
        while (iter.hasNext())
        {
            a = (SunSpotMthNums)iter.next();  
            if (a.getYear() == selected) data = a.getMonths();
        }
        
        return data;
    }
    
    /**
     * Looks up the year in both SunSpots and Smooth. Each half falls back to zeros on its own, so
     * a year present in only one set still returns 24 values.
     */
    public double[] getData2(final int selected)
    {    
        Iterator iter = SunSpots.iterator();
        SunSpotMthNums a;
        double[] data = {0,0,0,0,0,0,0,0,0,0,0,0};
        
        while (iter.hasNext())
        {
            a = (SunSpotMthNums)iter.next();  
            if (a.getYear() == selected) data = a.getMonths();
        }
        
        iter = Smooth.iterator();
        double[] data2 = {0,0,0,0,0,0,0,0,0,0,0,0};
        
        while (iter.hasNext())
        {
            a = (SunSpotMthNums)iter.next();  
            if (a.getYear() == selected) data2 = a.getMonths();
        }
        
        // Layout is means in 0–11 followed by smoothed values in 12–23, which is the split
        // plotListener expects.
        double[] finalData = new double[24];
        
        for (int i = 0; i < 12; i++)finalData[i] = data[i];
        for (int i = 0; i < 12; i++)finalData[12+i] = data2[i];
        return finalData;        
    }
    
    /**
     * Works like getData but searches APData. A year missing from the AP file gives twelve zeros.
     */
    public double[] getData3(final int selected)
    {
        Iterator iter = APData.iterator();
        SunSpotMthNums a;
        double[] data = {0,0,0,0,0,0,0,0,0,0,0,0};
        
        while (iter.hasNext())
        {
            a = (SunSpotMthNums)iter.next();  
            if (a.getYear() == selected) data = a.getMonths();
        }
        
        return data;
    }
    
    /**
     * The end year is exclusive. Example: 1990 and 1993 give 36 values, with 1990 in slots 0–11,
     * 1991 in 12–23 and 1992 in 24–35. Equal years would give an empty array, which is why the
     * range handler adds one to Endyr first.
     */
    public double[] getRangeData(final int selected1,final int selected2)
    {
        int range = selected2 - selected1;
        double[] data = new double[(range * 12)];      
        int year = selected1;
        int counter = 0;
        double[] temp;
        
        for (int i = 0; i < range * 12; i++)data[i] = 0;
        
        for(int i = 0; i < range; i++)
        {
            // The whole set is scanned once per year in the span, so the cost grows with range
            // times set size.
            Iterator iter = SunSpots.iterator();
            SunSpotMthNums a;
            
            while (iter.hasNext())
            {
                a = (SunSpotMthNums)iter.next();  
                if (a.getYear() == year)
                {
                    temp = a.getMonths();
                    // Year offset i selects a block of twelve slots. Years not found keep their
                    // zeros.
                    for (int j = 0; j < 12; j++)data[i * 12 + j] = temp[j];
                }
            }
            
            year++;
        }
        return data;
    }
    
    /**
     * Same layout and exclusive end year as getRangeData, but taken from APData.
     */
    public double[] getAPRangeData(final int selected1,final int selected2)
    {
        int range = selected2 - selected1;
        double[] data = new double[(range * 12)];      
        int year = selected1;
        int counter = 0;
        double[] temp;
        
        for (int i = 0; i < range * 12; i++)data[i] = 0;
        
        for(int i = 0; i < range; i++)
        {
            Iterator iter = APData.iterator();
            SunSpotMthNums a;
            
            while (iter.hasNext())
            {
                a = (SunSpotMthNums)iter.next();  
                if (a.getYear() == year)
                {
                    temp = a.getMonths();
                    for (int j = 0; j < 12; j++)data[i * 12 + j] = temp[j];
                }
            }
            
            year++;
        }
        
        return data;
    }
    
    /**
     * Reads entries starting at index selected1 - 1700. Example: 1750 to 1753 returns entries 50,
     * 51 and 52. The end year is exclusive.
     */
    public double[] getYearlySSData(final int selected1,final int selected2)
    {
        int range = selected2 - selected1;
        double values[] = new double[range];
        
        for (int i = 0; i < range; i++)
        {
            values[i] = yearSSData[selected1 - 1700 + i];
        }
        
        return values;
    }
    
    /**
     * Returns the monthly flare counts for a year. Years outside the loaded flare years return
     * twelve zeros.
     */
    public double[] getFlareData(final int selected)
    {
        Iterator iter = Flares.iterator();
        FlareData a;
        double[] data = {0,0,0,0,0,0,0,0,0,0,0,0};
        
        while (iter.hasNext())
        {
            a = (FlareData)iter.next();  
            if (a.getYear() == selected) data = a.getMonths();
        } 
        
        return data;
    }
}
