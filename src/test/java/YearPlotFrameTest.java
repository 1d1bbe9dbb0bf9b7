/*
 * Drives YearPlotFrame through its buttons and text fields, as a user would, and checks the panel
 * it plots. Before each test, DataFiles writes the data files into a fresh temporary folder. Each
 * test then opens a frame on the event thread, clicks and types through helpers that find controls
 * by name, and presses a plot button. The plotted panel is read from the centre of the content
 * pane, painted, and its minimum, maximum and time labels are compared with values worked out from
 * the made-up data.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of PlotFrameTest's window, run through its controls on DataFiles' made-up data.
 */
public class YearPlotFrameTest
{
    /**
     * JUnit gives each test a new empty folder and deletes it afterwards, so deleting a file in
     * one test cannot affect another.
     */
    @Rule
    public TemporaryFolder home = new TemporaryFolder();
    private YearPlotFrame frame;
    
    @Before
    public void writeData() throws Exception
    {
        // Runs before the test body, so the files already exist when open() builds the frame and
        // loads them.
        DataFiles.write(home.getRoot());
    }
    
    @After
    public void close() throws Exception
    {
        // Each test opens a frame, so one is always disposed here on the event thread, keeping
        // windows from piling up across tests.
        DataFiles.edt(() -> frame.dispose());
    }
    
    private void open() throws Exception
    {
        // Swing components must be built on the event dispatch thread, so construction goes
        // through DataFiles.edt.
        DataFiles.edt(() -> frame = new YearPlotFrame());
    }
    
    private void click(String control) throws Exception
    {
        AbstractButton button = DataFiles.field(frame, control);
        // doClick fires the button's action listeners at once on the event thread, so the frame's
        // state has changed before the next step.
        DataFiles.edt(() -> button.doClick());
    }
    
    private void type(String field, int value) throws Exception
    {
        JTextField text = DataFiles.field(frame, field);
        // The number is turned into the text the frame's plot action will parse.
        DataFiles.edt(() -> text.setText("" + value));
    }
    
    /** Plots one year with the given data and kind buttons, and paints what is shown
    */
    
    private <T extends JComponent> T plotYear(String data, String kind, int year) throws Exception
    {
        // Order matters: mode first, then data and kind, then the year, and plot last so it reads
        // the choices already made.
        click("oneYear");
        click(data);
        click(kind);
        type("year", year);
        click("plot");
        return shown();
    }
    
    private <T extends JComponent> T plotRange(String data, int start, int end) throws Exception
    {
        click("range");
        click(data);
        type("yearStart", start);
        type("yearEnd", end);
        // The range view has its own plot button, separate from the one-year "plot".
        click("plot2");
        return shown();
    }
    
    @SuppressWarnings("unchecked")
    private <T extends JComponent> T shown() throws Exception
    {
        // The unchecked cast to the caller's expected type only fails at the caller's assignment,
        // so a wrong panel type shows up as a ClassCastException there.
        T panel = (T) ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
        // Painting runs the panel's drawing code, which these tests also exercise, before its
        // values are checked.
        DataFiles.paint(panel);
        return panel;
    }
    
    @Test
    public void oneYearMeanLinePlotsSunspotsApAndFlares() throws Exception
    {
        open();
        // 1990 % 11 = 10, so the sunspot numbers run 101 to 112
        YearPlotPanel sunspots = plotYear("snspt", "mean", 1990);
        // A delta of 0 makes the double comparison exact.
        assertEquals(101, sunspots.getMin(), 0);
        assertEquals(112, sunspots.getMax(), 0);
        
        // 1990 % 7 = 2: Ap runs 11 to 22
        YearPlotPanel ap = plotYear("ap", "mean", 1990);
        assertEquals(11, ap.getMin(), 0);
        assertEquals(22, ap.getMax(), 0);
        
        // Flares of "89": m M and m % 3 X flares in month m, the most (13) in November
        YearPlotPanel flares = plotYear("FlareButton", "mean", 1989);
        assertEquals(2, flares.getMin(), 0);
        assertEquals(13, flares.getMax(), 0);
        assertEquals("Nov", flares.getMaxTime());
    }
    
    @Test
    public void oneYearSunspotsAndApPlotsBoth() throws Exception
    {
        open();
        YearDoublePlotPanel panel = plotYear("SSandAP", "mean", 1990);
        assertEquals(112, panel.getMax(), 0);
        assertEquals(11, panel.getMin2(), 0);
        assertEquals(22, panel.getMax2(), 0);
    }
    
    @Test
    public void oneYearMeanAndSmoothedPlotsBoth() throws Exception
    {
        open();
        YearDoublePlotPanel panel = plotYear("snspt", "smoothed", 1990);
        assertEquals(101, panel.getMin(), 0);
        // The smoothed series, 101.5 to 112.5, sits half a unit above the monthly means 101 to 112
        // of the same year.
        assertEquals(101.5, panel.getMin2(), 0);
        assertEquals(112.5, panel.getMax2(), 0);
    }
    
    @Test
    public void oneYearMeanBarPlotsBars() throws Exception
    {
        open();
        YearBarPanel panel = plotYear("snspt", "meanBar", 1990);
        assertEquals(101, panel.getMin(), 0);
        assertEquals(112, panel.getMax(), 0);
    }
    
    @Test
    public void rangeOfYearsPlotsSunspotsApOrBoth() throws Exception
    {
        open();
        // 1988 to 1990: the numbers of 1988 (80 + m) and 1989 (90 + m)
        RangePlotPanel sunspots = plotRange("snspt", 1988, 1990);
        // The end year is left out: 81 is January 1988 (80 + 1) and 102 is December 1989 (90 +
        // 12).
        assertEquals(81, sunspots.getMin(), 0);
        assertEquals(102, sunspots.getMax(), 0);
        
        // Ap of 1988 (m) and 1989 (5 + m)
        RangePlotPanel ap = plotRange("ap", 1988, 1990);
        assertEquals(1, ap.getMin(), 0);
        assertEquals(17, ap.getMax(), 0);
        
        DoubleRangePlotPanel both = plotRange("SSandAP", 1988, 1990);
        assertEquals(102, both.getMax(), 0);
        // Ap of March 1989 (8) is the blue line's point 14 of 24, on the 0-255 scale
        BufferedImage image = DataFiles.paint(both);
        // x places point 14 of 24 across 23 equal steps; y scales the Ap value 8 against 255.
        int x = (int) Math.round(50 + 14 * 850 / 23.0);
        int y = (int) Math.round(650 - 8 * 600 / 255.0);
        // Checks near the spot rather than on it, so the test does not fail on a pixel or two of
        // rounding.
        assertTrue(DataFiles.near(image, x, y, Color.blue));
    }
    
    @Test
    public void rangeOfTheSameYearTwiceOrReversedYearsStillPlots() throws Exception
    {
        open();
        RangePlotPanel year = plotRange("snspt", 1990, 1990);
        // With equal start and end, the range still gives that one year's 12 months.
        assertEquals(12, year.x.length);
        assertEquals(101, year.getMin(), 0);
        assertEquals(112, year.getMax(), 0);
        
        // Start and end given in reverse give the same 1988 to 1989 values as the ordered range.
        RangePlotPanel reversed = plotRange("snspt", 1990, 1988);
        assertEquals(81, reversed.getMin(), 0);
        assertEquals(102, reversed.getMax(), 0);
    }
    
    @Test
    public void oneCyclePlotsItsWholeYears() throws Exception
    {
        open();
        click("cycle");
        click("plot3");
        // Cycle 1 is plotted from 1755 to 1767: 1760 % 11 = 0 holds the lowest month, 1759 the highest
        RangePlotPanel panel = shown();
        assertEquals(1, panel.getMin(), 0);
        assertEquals(112, panel.getMax(), 0);
        // 144 points are twelve whole years of twelve months.
        assertEquals(144, panel.x.length);
    }
    
    @Test
    public void oneYearAfterTwoSeriesRangeLeavesOnlyTheYearPlot() throws Exception
    {
        open();
        plotRange("SSandAP", 1988, 1990);
        plotYear("snspt", "mean", 1990);
        for (Component c : frame.getContentPane().getComponents())
        {
            // Plotting one year must replace the two-series range panel, not add beside it.
            assertFalse(c instanceof DoubleRangePlotPanel);
        }
    }
    
    @Test
    public void smoothedNumbersOfEarly1749CountAs80() throws Exception
    {
        open();
        YearDoublePlotPanel panel = plotYear("snspt", "smoothed", 1749);
        // 1749 % 11 = 0: July to December are 7.5 to 12.5
        assertEquals(80, panel.getMax2(), 0);
        assertEquals("Jan", panel.getMaxTime2());
        assertEquals(7.5, panel.getMin2(), 0);
    }
    
    @Test
    public void incompleteLastYearIsPaddedWithItsLastMonth() throws Exception
    {
        open();
        // mth.ssnp stops at June 2005, 2005 % 11 = 3: 31 to 36, then 36 to December
        YearPlotPanel panel = plotYear("snspt", "mean", 2005);
        assertEquals(31, panel.getMin(), 0);
        assertEquals(36, panel.getMax(), 0);
        assertEquals("Jun", panel.getMaxTime());
    }
    
    @Test
    public void flareYears00And01AreIn2000s() throws Exception
    {
        open();
        // The cast gives T its type; a bare call inside another call's arguments has no target
        // type.
        assertEquals(13, ((YearPlotPanel) plotYear("FlareButton", "mean", 2000)).getMax(), 0);
        assertEquals(13, ((YearPlotPanel) plotYear("FlareButton", "mean", 2001)).getMax(), 0);
    }
    
    @Test
    public void missingFileLeavesZeros() throws Exception
    {
        // Asserting the delete succeeded proves the file was there and this test really removes
        // it.
        assertTrue(new File(home.getRoot(), "Documents/mth.App").delete());
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Error output is captured with autoflush so the message is in the buffer once open()
        // returns.
        System.setErr(new PrintStream(errors, true));
        try
        {
            open();
        }
        finally
        {
            // Restored in finally so later tests write to the real error stream even if open()
            // throws.
            System.setErr(err);
        }
        // The user is told which file is missing
        assertTrue(errors.toString().contains("mth.App"));
        YearPlotPanel panel = plotYear("ap", "mean", 1990);
        // With the Ap file missing, both ends of the plotted year are 0.
        assertEquals(0, panel.getMin(), 0);
        assertEquals(0, panel.getMax(), 0);
    }
}
