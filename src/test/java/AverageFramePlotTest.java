/*
 * Checks the average window of AverageFrame on DataFiles' data: that Plot opens a second JFrame
 * whose first component is a ManipPlotPanel holding the month-by-month mean of the ticked cycles'
 * smoothed values, that Plot is enabled only with exactly five ticks, and that dragging the peak
 * raises it in capped steps. open writes the files and clears the shared smoothed map before
 * building the frame, and close disposes every frame so no window outlives its test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * AverageFrameTest's window, alone: five cycles ticked and averaged, on DataFiles' data.
 */
public class AverageFramePlotTest
{
    @Rule
    public TemporaryFolder home = new TemporaryFolder();
    private AverageFrame frame;
    
    @Before
    public void open() throws Exception
    {
        DataFiles.write(home.getRoot());
        // As in a program that has opened no GraphProgram window
        GraphProgram.smooth = null;
        DataFiles.edt(() -> frame = new AverageFrame());
    }
    
    @After
    public void close() throws Exception
    {
        DataFiles.edt(() -> {
            for (Frame f : Frame.getFrames()) f.dispose();
        });
    }
    
    private void tick(int... cycles) throws Exception
    {
        // Cycle n's box is at index n - 1; each click runs on the event thread.
        for (int n : cycles) DataFiles.edt(() -> frame.BoxArray[n - 1].doClick());
    }
    
    private ManipPlotPanel plot() throws Exception
    {
        DataFiles.edt(() -> frame.Plot.doClick());
        // The first displayable JFrame other than the chooser is taken as the average window.
        for (Frame f : Frame.getFrames())
        {
            if (f.isDisplayable() && f != frame && f instanceof JFrame)
            {
                ManipPlotPanel panel = (ManipPlotPanel) ((JFrame) f).getContentPane().getComponent(0);
                DataFiles.paint(panel);
                return panel;
            }
        }
        throw new AssertionError("no average window");
    }
    
    @Test
    public void plotShowsTheMeanOfTheFiveCycles() throws Exception
    {
        tick(1, 2, 3, 4, 5);
        ManipPlotPanel panel = plot();
        
        // Start months of cycles 1-5: Mar 1755, Jun 1766, Jun 1775, Sep 1784, May 1798
        int[] starts = {1755 * 12 + 2, 1766 * 12 + 5, 1775 * 12 + 5, 1784 * 12 + 8, 1798 * 12 + 4};
        assertEquals(132, panel.y2.length);
        double max = 0;
        double min = 10000;
        for (int i = 0; i < 132; i++)
        {
            double sum = 0;
            // Month start + i is turned back into a year and 1-based month, e.g. Mar 1755 plus 10
            // gives Jan 1756.
            for (int start : starts) sum += DataFiles.smooth((start + i) / 12, (start + i) % 12 + 1) / 5;
            assertEquals(sum, panel.y2[i], 1e-9);
            assertEquals(i / 12.0, panel.x[i], 1e-9);
            max = Math.max(max, sum);
            min = Math.min(min, sum);
        }
        // The legend gives the mean's own extremes
        assertEquals(max, panel.getMax2(), 1e-9);
        assertEquals(min, panel.getMin2(), 1e-9);
    }
    
    @Test
    public void plotIsEnabledAtFiveTickedCyclesOnly() throws Exception
    {
        tick(1, 2, 3, 4);
        assertFalse(frame.Plot.isEnabled());
        tick(5);
        assertTrue(frame.Plot.isEnabled());
        tick(6);
        assertFalse(frame.Plot.isEnabled());
    }
    
    @Test
    public void draggingThePeakUpRaisesIt() throws Exception
    {
        tick(1, 2, 3, 4, 5);
        ManipPlotPanel panel = plot();
        int peak = panel.MaxCoordsIndex;
        double top = panel.y2[peak];
        
        // The peak's point on screen, 2.4 pixels a unit; pressed just left of it
        int x = (int) (50 + peak * 850 / 131.0) - 2;
        int y = (int) (650 - top * 2.4);
        DataFiles.edt(() -> {
            panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
                x, y, 1, false));
            // Each drag is 10 pixels above the last, over 4 units at 2.4 pixels a unit, so the
            // half-unit cap decides the result.
            for (int up = 10; up <= 30; up += 10)
            {
                panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0,
                    InputEvent.BUTTON1_DOWN_MASK, x, y - up, 0, false));
            }
        });
        // Each drag event raises it at most half a unit
        assertEquals(top + 1.5, panel.y2[peak], 1e-9);
    }
}
