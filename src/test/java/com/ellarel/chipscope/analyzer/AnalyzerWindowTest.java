package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.MenuManager;
import com.ellarel.chipscope.analyzer.vio.gui.VioFrame;
import com.ellarel.chipscope.analyzer.waveform.gui.DNDTreeTable;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformFrame;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/** The main window with a unit's waveform and VIO console (runs under a display, e.g. Xvfb) */
public class AnalyzerWindowTest extends TestCase {
    private CSGui gui;

    protected void tearDown() throws Exception {
        if (gui != null) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    gui.dispose();
                }
            });
            Msg.setOutputs(null, null);
            // later chain scans in this run go on without the chain dialog
            CS.cmd.getAction("jtag_chain_setup").setPostCommandGuiAction(null);
        }
    }

    private static void show(final Unit unit, final int windowType) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                CSDesktop.getInstance().createAndDisplayUnitViewFrame(unit, windowType);
            }
        });
        Thread.sleep(500);
    }

    private static void paint(final javax.swing.JComponent c) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                BufferedImage img = new BufferedImage(Math.max(1, c.getWidth()), Math.max(1, c.getHeight()),
                                                      BufferedImage.TYPE_INT_RGB);
                c.paint(img.getGraphics());
            }
        });
    }

    public void testCaptureShowsInWaveformAndVioConsoleReads() throws Exception {
        if (GraphicsEnvironment.isHeadless())
            return;
        AnalyzerFixture.openCable(AnalyzerFixture.CHAIN, 2);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                new MenuManager();
                gui = new CSGui();
                gui.setVisible(true);
            }
        });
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

        Unit vio = CS.getUnit(1, 1);
        show(vio, CSDesktop.VIO);
        VioFrame console = (VioFrame) CSDesktop.getInstance().getFrame(vio, CSDesktop.VIO);
        assertEquals(8, console.getVioPanel().getTreeTable().getRowCount());
        paint(console.getVioPanel());
    }
}
