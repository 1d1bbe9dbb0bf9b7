/*
 * Lets the user pick five of twenty-two cycles and plots their sample-by-sample mean in a new
 * window. The constructor builds the check box grid and registers one listener per box. Each
 * listener adjusts the shared DataCount and enables the Plot button only when that count equals
 * five. PlotListener then walks BoxArray in cycle order and fetches each checked cycle from
 * GraphProgram. It averages the first 132 samples of the five arrays and hands the result to a
 * ManipPlotPanel in a fresh JFrame.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Array;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

// Frame with one check box per cycle; Plot is only enabled while exactly five cycles are selected.

public class AverageFrame extends JFrame
{   
    /**
     * The constructor places Panel1 (the check box grid) in the center, Panel2 (the Plot button)
     * at the bottom and Panel3 (the heading) at the top.
     */
    JPanel Panel1, Panel2, Panel3;
    /**
     * Starts disabled. PlotListener assumes it can only be pressed while exactly five boxes are
     * checked, which keeps its count within DataArray's five rows.
     */
    JButton Plot;    
    /**
     * Fixed instruction text shown above the grid; it never changes after construction.
     */
    JLabel heading;
    
    /**
     * Holds the same 22 boxes as C1 to C22, in cycle order, so index i stands for cycle i + 1.
     * PlotListener iterates it to find the checked cycles.
     */
    JCheckBox[] BoxArray;
    
    /**
     * The named listener classes in the constructor read these fields directly; the same objects
     * are also reachable through BoxArray.
     */
    JCheckBox C1 = new JCheckBox("Cycle 1");
    JCheckBox C2 = new JCheckBox("Cycle 2");
    JCheckBox C3 = new JCheckBox("Cycle 3");
    JCheckBox C4 = new JCheckBox("Cycle 4");
    JCheckBox C5 = new JCheckBox("Cycle 5");
    JCheckBox C6 = new JCheckBox("Cycle 6");
    JCheckBox C7 = new JCheckBox("Cycle 7");
    JCheckBox C8 = new JCheckBox("Cycle 8");
    JCheckBox C9 = new JCheckBox("Cycle 9");
    JCheckBox C10 = new JCheckBox("Cycle 10");
    JCheckBox C11 = new JCheckBox("Cycle 11");
    JCheckBox C12 = new JCheckBox("Cycle 12");
    JCheckBox C13 = new JCheckBox("Cycle 13");
    JCheckBox C14 = new JCheckBox("Cycle 14");
    JCheckBox C15 = new JCheckBox("Cycle 15");
    JCheckBox C16 = new JCheckBox("Cycle 16");
    JCheckBox C17 = new JCheckBox("Cycle 17");
    JCheckBox C18 = new JCheckBox("Cycle 18");
    JCheckBox C19 = new JCheckBox("Cycle 19");
    JCheckBox C20 = new JCheckBox("Cycle 20");
    JCheckBox C21 = new JCheckBox("Cycle 21");
    JCheckBox C22 = new JCheckBox("Cycle 22");
    
    /**
     * Number of boxes currently checked, kept by the listeners: +1 when a click leaves a box
     * selected, -1 when it leaves it cleared. Starts at 0 with every box cleared.
     */
    int DataCount;
    
    /**
     * Scratch reference used by PlotListener for whichever cycle it is storing or summing. It is
     * overwritten before every read, so its value between clicks is not used.
     */
    double [] CycleData;
    /**
     * Five rows, one per selected cycle in ascending cycle order. Each Plot click writes rows 0 to
     * 4 afresh.
     */
    double[][] DataArray;
    
    /**
     * Closes this selection frame by hiding it; the frame and the check box states are kept.
     */
    class CancelListener implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            hide();    
        }   
    }
    
    /**
     * Reads the current selection, averages the five chosen cycles point by point and opens a new
     * window with the result.
     */
    class PlotListener implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            // Next free row in DataArray. Since Plot is only clickable with five boxes checked, it
            // ends at exactly 5.
            int count = 0;
            
            // Visits the boxes in cycle order, so rows are sorted by cycle number. For example,
            // checking cycles 9, 2, 14, 3 and 20 stores them as 2, 3, 9, 14, 20.
            for(int i = 0; i < 22; i++)
            {
                if(BoxArray[i].isSelected())
                {
                    // GraphProgram numbers cycles from 1, hence i + 1: box index 0 asks for cycle
                    // 1 and index 21 for cycle 22.
                    CycleData = GraphProgram.getCycleData(i + 1);
                    DataArray[count] = CycleData;
                    count++;
                }      
            }
            
            // Fixed at 132 samples and zero-initialised by Java, so the loop below can accumulate
            // into it directly.
            double[] average = new double[132];
            // Adds a fifth of each cycle into average, which yields the mean. For example, samples
            // 10, 20, 30, 40 and 50 at one index contribute 2, 4, 6, 8 and 10, giving 30.
            for(int j = 0; j < 5; j++)
            {
                // Takes the five rows in the order PlotListener stored them; the mean does not
                // depend on that order.
                CycleData = DataArray[j];    
                
                // Would like to tell the user somehow if their cycles are a differnet length. IN case this is a problem.
                if(Array.getLength(CycleData) > 132 || Array.getLength(CycleData) < 132)
                {
                
                }
                
                // Reads the first 132 samples of each cycle with the same index k as the average.
                // Point k of each cycle is therefore averaged with point k of the other four.
                for(int k = 0; k < 132; k++)
                    average[k] += CycleData[k] / 5;
            }
            
            // The blue curve of its own window, which dragging reshapes
            ManipPlotPanel averagePlot = new ManipPlotPanel();
            // The x axis comes from GraphProgram.timeAxis over 0 to 132, matching the 132 averaged
            // samples. The average array fills all five data slots, and only the second of the
            // five flags is true.
            averagePlot.setData(GraphProgram.timeAxis(0, 132), average, average, average, average, average,
                                false, true, false, false, false);
            // A new JFrame is created per click, so each Plot press opens another independent
            // window.
            JFrame averageFrame = new JFrame("Average of five cycles");
            averageFrame.getContentPane().add(averagePlot);
            // pack sizes the window to the plot panel's preferred size before it appears.
            averageFrame.pack();
            averageFrame.show();
        }
    }
    
    /**
     * Builds the layout and wires one listener to each box. The Plot button starts disabled
     * because no box is checked yet.
     */
    public AverageFrame()
    {
        // Filled in cycle order, so BoxArray[i] is the box labelled Cycle i + 1, the mapping
        // PlotListener relies on.
        BoxArray = new JCheckBox[22];
        BoxArray[0] = C1;
        BoxArray[1] = C2;
        BoxArray[2] = C3;
        BoxArray[3] = C4;
        BoxArray[4] = C5;
        BoxArray[5] = C6;
        BoxArray[6] = C7;
        BoxArray[7] = C8;
        BoxArray[8] = C9;
        BoxArray[9] = C10;
        BoxArray [10] = C11;
        BoxArray[11] = C12;
        BoxArray[12] = C13;
        BoxArray[13] = C14;
        BoxArray[14] = C15;
        BoxArray[15] = C16;
        BoxArray[16] = C17;
        BoxArray[17] = C18;
        BoxArray[18] = C19;
        BoxArray[19] = C20;
        BoxArray[20] = C21;
        BoxArray[21] = C22;
        
        // Matches the initial state in which all 22 boxes are cleared; the listeners only adjust
        // this count relative to that start.
        DataCount = 0;
        // Rows stay null here and are filled by PlotListener on each click.
        DataArray = new double[5][];
        
        // Asks for five because DataCount == 5 is the only value that enables Plot.
        heading = new JLabel("Select 5 cycles to average");
        // Created here and enabled by the check box listeners below; PlotListener draws the average.
        Plot = new JButton("Plot");
        // Registered once; it reads the box states at click time rather than at construction.
        Plot.addActionListener(new PlotListener());
                
        Panel1 = new JPanel();
        Panel2 = new JPanel();
        Panel3 = new JPanel();
        
        // The content pane uses BorderLayout by default, which is what gives these three regions
        // their meaning.
        getContentPane().add(Panel1, BorderLayout.CENTER);
        getContentPane().add(Panel2, BorderLayout.SOUTH);
        getContentPane().add(Panel3, BorderLayout.NORTH);
        
        Panel2.add(Plot);
        // Disabled while DataCount is 0; first enabled when the fifth box is checked.
        Plot.setEnabled(false);
        Panel3.add(heading);
        
        // With 6 rows and 22 boxes, GridLayout works out (22 + 5) / 6 = 4 columns. Cycle 1 to
        // Cycle 4 fill the first row and Cycle 21 and Cycle 22 sit alone on the last.
        Panel1.setLayout(new GridLayout(6,4));
        // Adding the boxes in cycle order sets their reading order, left to right and top to
        // bottom.
        Panel1.add(C1);
        Panel1.add(C2);
        Panel1.add(C3);
        Panel1.add(C4);
        Panel1.add(C5);
        Panel1.add(C6);
        Panel1.add(C7);
        Panel1.add(C8);
        Panel1.add(C9);
        Panel1.add(C10);
        Panel1.add(C11);
        Panel1.add(C12);
        Panel1.add(C13);
        Panel1.add(C14);
        Panel1.add(C15);
        Panel1.add(C16);
        Panel1.add(C17);
        Panel1.add(C18);
        Panel1.add(C19);
        Panel1.add(C20);
        Panel1.add(C21);
        Panel1.add(C22);
        
        // Sizes the frame to fit the three panels; the listeners registered after it do not change
        // the layout.
        pack();
        
        // Listener for Cycle 1. Each of the 22 classes below differs only in which box's state it
        // reads.
        class C1Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                // The action event fires after the click has toggled the box, so isSelected
                // already reports the new state: true means the box was just checked.
                if(C1.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                // Any count other than five, including four or six, disables Plot. For example,
                // checking a sixth box takes the count to 6 and greys the button out until one box
                // is cleared.
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        // Registered on C1 alone, but it updates the same DataCount that every other box's
        // listener changes.
        ActionListener c1Listener = new C1Listener();
        C1.addActionListener(c1Listener);
        
        class C2Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C2.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c2Listener = new C2Listener();
        C2.addActionListener(c2Listener);
        
        class C3Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C3.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c3Listener = new C3Listener();
        C3.addActionListener(c3Listener);
        
        class C4Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C4.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c4Listener = new C4Listener();
        C4.addActionListener(c4Listener);
        
        class C5Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C5.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c5Listener = new C5Listener();
        C5.addActionListener(c5Listener);
        
        class C6Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C6.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c6Listener = new C6Listener();
        C6.addActionListener(c6Listener);
        
        // Listener for Cycle 7, BoxArray[6]; it keeps the same shared count as Cycle 1.
        class C7Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C7.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c7Listener = new C7Listener();
        C7.addActionListener(c7Listener);
        
        class C8Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C8.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c8Listener = new C8Listener();
        C8.addActionListener(c8Listener);
        
        class C9Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C9.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c9Listener = new C9Listener();
        C9.addActionListener(c9Listener);
        
        class C10Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C10.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c10Listener = new C10Listener();
        C10.addActionListener(c10Listener);
        
        class C11Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C11.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c11Listener = new C11Listener();
        C11.addActionListener(c11Listener);
        
        class C12Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C12.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c12Listener = new C12Listener();
        C12.addActionListener(c12Listener);
        
        class C13Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C13.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c13Listener = new C13Listener();
        C13.addActionListener(c13Listener);
        
        // Listener for Cycle 14, BoxArray[13], with the same counting rule.
        class C14Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C14.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c14Listener = new C14Listener();
        C14.addActionListener(c14Listener);
        
        class C15Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C15.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c15Listener = new C15Listener();
        C15.addActionListener(c15Listener);
        
        class C16Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C16.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c16Listener = new C16Listener();
        C16.addActionListener(c16Listener);
        
        class C17Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C17.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c17Listener = new C17Listener();
        C17.addActionListener(c17Listener);
        
        class C18Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C18.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c18Listener = new C18Listener();
        C18.addActionListener(c18Listener);
        
        class C19Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C19.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c19Listener = new C19Listener();
        C19.addActionListener(c19Listener);
        
        class C20Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C20.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c20Listener = new C20Listener();
        C20.addActionListener(c20Listener);
        
        class C21Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C21.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        ActionListener c21Listener = new C21Listener();
        C21.addActionListener(c21Listener);
        
        // Listener for the last box, Cycle 22 at BoxArray[21]; it keeps the same shared count as
        // the others.
        class C22Listener implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {   
                if(C22.isSelected())
                {   
                    DataCount++;
                }    
                else
                    DataCount--;
                
                if(DataCount == 5)
                    Plot.setEnabled(true);
                else
                    Plot.setEnabled(false);
            }   
        }
        // After this registration, clicks on all 22 boxes feed DataCount, so the Plot button's
        // state follows how many boxes have been checked.
        ActionListener c22Listener = new C22Listener();
        C22.addActionListener(c22Listener);
    }
}
