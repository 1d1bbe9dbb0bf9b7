/*
 * Drives GraphProgram's own controls on the event thread against DataFiles' made-up files, then
 * reads back the panel left in the centre of the window. Private controls are reached by field
 * name through DataFiles.field, so renaming a field in GraphProgram breaks these tests. Each test
 * clicks boxes and radio buttons, types years, presses Plot, paints the centre panel and checks
 * its extremes, headings, band arrays or pixels, with the expected numbers worked out from
 * DataFiles' formulas.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The four periods of GraphProgramTest's window, run through its controls on DataFiles' data.
 */
public class GraphProgramWindowTest
{
    @Rule
    public TemporaryFolder home = new TemporaryFolder();
    private GraphProgram frame;
    
    @Before
    public void open() throws Exception
    {
        DataFiles.write(home.getRoot());
        // Built after the files are written and user.home is moved, since the constructor loads
        // them.
        DataFiles.edt(() -> frame = new GraphProgram());
    }
    
    @After
    public void close() throws Exception
    {
        DataFiles.edt(() -> frame.dispose());
    }
    
    private void click(AbstractButton button) throws Exception
    {
        DataFiles.edt(() -> button.doClick());
    }
    
    private void click(String control) throws Exception
    {
        click((AbstractButton) DataFiles.field(frame, control));
    }
    
    private void type(String field, int value) throws Exception
    {
        JTextField text = DataFiles.field(frame, field);
        DataFiles.edt(() -> text.setText("" + value));
    }
    
    @SuppressWarnings("unchecked")
    private <T extends JComponent> T plot() throws Exception
    {
        click("plot");
        // Whatever panel the listener last added to the centre; the cast to the caller's type
        // fails at the caller if another period was plotted.
        T panel = (T) ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
        DataFiles.paint(panel);
        return panel;
    }
    
    @Test
    public void oneYearPlotsTheFiveSeries() throws Exception
    {
        // meanBox starts ticked, so these clicks turn all five series on.
        for (String box : new String[] {"smoothBox", "disturbedBox", "mFlareBox", "xFlareBox"}) click(box);
        type("year", 2001);
        FinalYearPlotPanel panel = plot();
        
        // 2001 % 11 = 10
        assertEquals(101, panel.getMin(), 0);
        // So the mean runs from 101 in January to 112 in December, and the smoothed values add
        // 0.5.
        assertEquals(112, panel.getMax(), 0);
        assertEquals(112.5, panel.getMax2(), 0);
        // 2m - 2 days of month m have ap over 30; the last day of January has exactly 30
        assertEquals(0, panel.getMin3(), 0);
        // In 2001, dailyAp is day + 2m, so December has days 7 to 28 above 30: 22 days.
        assertEquals(22, panel.getMax3(), 0);
        // m M flares and m % 3 X flares, from the lines of year 01
        assertEquals(12, panel.getMax4(), 0);
        assertEquals(1, panel.getMin4(), 0);
        assertEquals(2, panel.getMax5(), 0);
        
        // December's 22 disturbed days get a bar too, from the last month's tick at 897, its top at
        // 650 - 22 * 600 / 117.5
        BufferedImage image = DataFiles.paint(panel);
        assertTrue(DataFiles.near(image, 920, 538, Color.red));
    }
    
    @Test
    public void oneYearAxisStartsAtTheWholeNumberUnderItsLabels() throws Exception
    {
        // meanBox starts ticked, so this turns it off, leaving the smoothed series alone.
        click("meanBox");
        click("smoothBox");
        type("year", 2001);
        FinalYearPlotPanel panel = plot();
        
        // Smoothed 101.5 to 112.5: the axis runs from 96, its lowest label, to 117.5, so January
        // stands 5.5 units above the bottom edge
        BufferedImage image = DataFiles.paint(panel);
        int y = (int) Math.round(650 - 5.5 * 600 / 21.5);
        assertTrue(DataFiles.near(image, 51, y, Color.blue));
    }
    
    @Test
    public void rangeOfYearsPlotsTheMonthsAndDropsTheForecast() throws Exception
    {
        // An Average Cycle plot first loads a forecast band and heading into the shared range
        // panel, which the range plot must clear.
        click(GraphProgram.AverageCycle);
        plot();
        
        click("range");
        click("mFlareBox");
        type("yearStart", 1988);
        type("yearEnd", 1990);
        FinalRangePlotPanel panel = plot();
        // 1988 % 11 = 8 and 1989 % 11 = 9: the 24 months Jan 1988 to Dec 1989 span 81 to 102, and
        // 1990 is not included.
        assertEquals(81, panel.getMin(), 0);
        assertEquals(102, panel.getMax(), 0);
        assertEquals(1989 + 11 / 12.0, panel.getMaxTime(), 1e-6);
        // The M flares of year 89
        assertEquals(12, panel.getMax4(), 0);
        assertFalse(panel.plot_forecast);
        assertNull(panel.Heading);
        
        // The same year twice plots that year
        type("yearStart", 1989);
        type("yearEnd", 1989);
        panel = plot();
        // Only 1989 is plotted, from 91 to 102.
        assertEquals(91, panel.getMin(), 0);
        assertEquals(102, panel.getMax(), 0);
    }
    
    @Test
    public void draggingARangeWithAverageCycleChosenMovesItsPoint() throws Exception
    {
        click("range");
        click("smoothBox");
        type("yearStart", 1988);
        type("yearEnd", 1990);
        FinalRangePlotPanel panel = plot();
        
        // Average Cycle chosen but not yet plotted: no band is loaded, and month 10 of 24 moves
        click(GraphProgram.AverageCycle);
        // The x is the centre of slot 10 of 24 across 850 pixels from 50, so index 10 is the month
        // moved.
        MouseEvent drag = new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK,
            (int) (50 + 10.5 * 850 / 24), 300, 0, false);
        DataFiles.edt(() -> panel.dispatchEvent(drag));
        assertEquals(148.75, panel.getdata2()[10], 1e-9);
    }
    
    @Test
    public void oneCyclePlotsItsYearsWithMaximumRiseAndFall() throws Exception
    {
        click("cycle");
        // The combo starts at index 0, so cycle 1 is plotted without choosing it.
        FinalCyclePlotPanel panel = plot();
        
        // Cycle 1, Mar 1755 to Jun 1766, plotted 1755-1767: the smoothed maximum is December 1759
        assertEquals(1, panel.getMin(), 0);
        // Mean is 1 in Jan 1760 (1760 % 11 = 0) and 112 in Dec 1759 (1759 % 11 = 10).
        assertEquals(112, panel.getMax(), 0);
        assertEquals(144, panel.x.length);
        assertEquals("Cycle 1: Mar 1755, max Dec 1759", panel.Heading);
        // Month counts 135, 57 and 78 come from Mar 1755 to Jun 1766 with the maximum in Dec 1759;
        // the years use the fractional dates, e.g. 1766.459 - 1755.209 = 11.25.
        assertEquals("Length: 11.25 yrs (135 mths)", panel.Range);
        assertEquals("Rise: 4.71 yrs (57 mths)", panel.Rise);
        assertEquals("Fall: 6.54 yrs (78 mths)", panel.Fall);
    }
    
    @Test
    public void averageCyclePlotsTheMeanWithItsBandAndDragsThemTogether() throws Exception
    {
        click(GraphProgram.AverageCycle);
        FinalRangePlotPanel panel = plot();
        
        // The expected mean and population deviation are recomputed through getCycleData, which
        // reads the same smooth map the window loaded.
        double[][] cycles = new double[22][];
        for (int n = 0; n < 22; n++) cycles[n] = GraphProgram.getCycleData(n + 1);
        for (int i = 0; i < 132; i++)
        {
            double sum = 0;
            double squares = 0;
            for (double[] cycle : cycles) sum += cycle[i];
            for (double[] cycle : cycles) squares += Math.pow(cycle[i] - sum / 22, 2);
            assertEquals(sum / 22, panel.getdata2()[i], 1e-9);
            assertEquals(sum / 22 + Math.sqrt(squares / 22), panel.getforecast_data2_upper()[i], 1e-9);
            assertEquals(Math.max(sum / 22 - Math.sqrt(squares / 22), 0), panel.getforecast_data2_lower()[i], 1e-9);
        }
        assertEquals("Average Cycle", panel.Heading);
        
        // Dragging at month 60 to y 300 sets the curve there to 255 - 250 / (600 / 255)
        double curve = panel.getdata2()[60];
        double upper = panel.getforecast_data2_upper()[60];
        MouseEvent drag = new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK,
            (int) (50 + 60.5 * 850 / 132), 300, 0, false);
        DataFiles.edt(() -> panel.dispatchEvent(drag));
        assertEquals(148.75, panel.getdata2()[60], 1e-9);
        // The upper curve moves by the same amount as the mean, and the forecast curve follows the
        // mean.
        assertEquals(upper + 148.75 - curve, panel.getforecast_data2_upper()[60], 1e-9);
        assertEquals(148.75, panel.getforecastdata2()[60], 1e-9);
        
        // Dragging month 30 to the bottom edge takes the band's lower curve below 0, where it stops
        assertTrue(panel.getforecast_data2_lower()[30] < panel.getdata2()[30]);
        MouseEvent down = new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK,
            (int) (50 + 30.5 * 850 / 132), 650, 0, false);
        DataFiles.edt(() -> panel.dispatchEvent(down));
        // At the bottom edge the curve goes to 0, and the lower curve, which would fall below 0,
        // is held at 0.
        assertEquals(0, panel.getdata2()[30], 1e-9);
        assertEquals(0, panel.getforecast_data2_lower()[30], 0);
    }
}
