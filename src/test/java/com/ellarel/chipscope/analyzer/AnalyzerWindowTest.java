package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.vio.gui.VioFrame;
import com.ellarel.chipscope.analyzer.waveform.gui.DNDTreeTable;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/** The main window as the program's start opens it, with a unit's windows (runs under a display, e.g. Xvfb) */
public class AnalyzerWindowTest extends TestCase {
    private static CSGui gui;

    /** Starts the program once (CS.main) for the tests of this class, and closes its window after them */
    public static Test suite() {
        return new TestSetup(new TestSuite(AnalyzerWindowTest.class)) {
            protected void setUp() throws Exception {
                if (GraphicsEnvironment.isHeadless())
                    return;
                AnalyzerFixture.openCable(AnalyzerFixture.CHAIN, 2);
                CS.main(new String[0]);
                gui = CSGui.getCSGuiInstance();
            }

            protected void tearDown() throws Exception {
                if (gui == null)
                    return;
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        gui.dispose();
                    }
                });
                gui = null;
                Msg.setOutputs(null, null);
                // later chain scans in this run go on without the chain dialog
                CS.cmd.getAction("jtag_chain_setup").setPostCommandGuiAction(null);
            }
        };
    }

    private static void show(final Unit unit, final int windowType) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                CSDesktop.getInstance().createAndDisplayUnitViewFrame(unit, windowType);
            }
        });
        Thread.sleep(500);
    }

    private static void paint(final Component c) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                BufferedImage img = new BufferedImage(Math.max(1, c.getWidth()), Math.max(1, c.getHeight()),
                                                      BufferedImage.TYPE_INT_RGB);
                c.paint(img.getGraphics());
            }
        });
    }

    /** Clicks the item of the main window's menu */
    private static void click(final String menu, final String item) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JMenuBar bar = gui.getJMenuBar();
                for (int i = 0; i < bar.getMenuCount(); i++) {
                    JMenu m = bar.getMenu(i);
                    for (int k = 0; m != null && m.getText().equals(menu) && k < m.getItemCount(); k++)
                        if (m.getItem(k) != null && item.equals(m.getItem(k).getText()))
                            m.getItem(k).doClick();
                }
            }
        });
    }

    private static JTable findTable(Container c) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            if (child instanceof JTable)
                return (JTable) child;
            JTable t = child instanceof Container ? findTable((Container) child) : null;
            if (t != null)
                return t;
        }
        return null;
    }

    public void testCaptureShowsInWaveformListingAndBusPlot() throws Exception {
        if (gui == null)
            return;
        JMenuBar bar = gui.getJMenuBar();
        String menus = "";
        for (int i = 0; i < bar.getMenuCount(); i++)
            if (bar.getMenu(i) != null && bar.getMenu(i).isVisible())
                menus += bar.getMenu(i).getText() + ",";
        assertEquals("File,View,JTAG Chain,Device,Window,Help,", menus);

        Unit ila = CS.getUnit(1, 0);
        String d = ila.getUnitArgs();
        CS.cmd.execute("reset_trigger_settings " + d);
        CS.cmd.execute("set_match_function " + d + " 0 0 1 1 00100000");
        CS.cmd.execute("set_trigger_condition " + d + " 0 1 5555");
        CS.cmd.execute("set_window_capture " + d + " 0 1 512 0");
        CS.cmd.execute("run " + d);
        LaUnit la = (LaUnit) ila;
        for (int i = 0; i < 100 && la.getDataManager().getDataFormat().getTotalSampleCount() == 0; i++)
            Thread.sleep(100);
        la.getDataManager().getDataFormat().setXCursor(new com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor(0, 1));

        show(ila, CSDesktop.ILA_WAVEFORM);
        WaveformFrame waveform = (WaveformFrame) CSDesktop.getInstance().getFrame(ila, CSDesktop.ILA_WAVEFORM);
        DNDTreeTable table = waveform.getWaveformPanel().getTreeTable();
        assertEquals(8, table.getRowCount());
        assertEquals(((com.ellarel.chipscope.analyzer.signal.SignalBase) la.getSignalManager().getSignalList(-1).get(0)).getName(),
                     table.getValueAt(0, 0));
        // X at sample 1 of a capture that starts with 0x20: 0x21
        assertEquals("1", table.getValueAt(0, 1));
        assertEquals("1", table.getValueAt(5, 1));
        assertEquals("0", table.getValueAt(1, 1));
        paint(waveform.getWaveformPanel());

        // the listing: one row a sample; the bus plot paints
        show(ila, CSDesktop.ILA_WAVEFORM_LIST);
        JTable listing = findTable(CSDesktop.getInstance().getFrame(ila, CSDesktop.ILA_WAVEFORM_LIST));
        assertEquals(512, listing.getRowCount());
        paint(listing);
        show(ila, CSDesktop.ILA_PLOT);
        paint(CSDesktop.getInstance().getFrame(ila, CSDesktop.ILA_PLOT));
    }

    public void testVioConsoleAndWindowMenu() throws Exception {
        if (gui == null)
            return;
        Unit vio = CS.getUnit(1, 1);
        show(vio, CSDesktop.VIO);
        VioFrame console = (VioFrame) CSDesktop.getInstance().getFrame(vio, CSDesktop.VIO);
        assertEquals(12, console.getVioPanel().getTreeTable().getRowCount());
        paint(console.getVioPanel());

        show(CS.getUnit(1, 0), CSDesktop.ILA_WAVEFORM);
        CSDesktop desktop = CSDesktop.getInstance();
        int frames = desktop.getAllFrames().length;
        assertTrue(frames >= 2);
        click("Window", "Tile");
        JInternalFrame[] all = desktop.getAllFrames();
        for (int i = 0; i < all.length; i++)
            assertEquals(desktop.getWidth(), all[i].getWidth());   // up to four frames: one column
        click("Window", "Cascade");
        all = desktop.getAllFrames();
        assertTrue(all[0].getX() != all[1].getX());
        final JInternalFrame selected = all[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    selected.setSelected(true);
                } catch (java.beans.PropertyVetoException e) {
                }
            }
        });
        click("Window", "Close");
        assertTrue(selected.isClosed());
        assertEquals(frames - 1, desktop.getAllFrames().length);
    }
}
