/*
 * Starts the whole program once for the class through a `TestSetup` suite, then drives its Swing
 * main window and the unit windows it opens on the desktop. Every touch of a component goes
 * through `SwingUtilities.invokeAndWait` so it runs on the event thread. Sleeps after showing
 * frames and pressing buttons give follow-up events time to run. The static `gui` field is the
 * shared switch: setup leaves it null on a headless machine, and each test then returns at once.
 * The printing test also reads the 512-sample capture made by the capture test earlier in the same
 * run.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.print.PrinterManager;
import com.ellarel.chipscope.analyzer.print.WaveformPrinter;
import com.ellarel.chipscope.analyzer.print.WaveformRenderProperties;
import com.ellarel.chipscope.analyzer.vio.gui.VioFrame;
import com.ellarel.chipscope.analyzer.waveform.gui.CursorTextField;
import com.ellarel.chipscope.analyzer.waveform.gui.DNDTreeTable;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/** The main window as the program's start opens it, with a unit's windows (runs under a display, e.g. Xvfb) */
public class AnalyzerWindowTest extends TestCase {
    /**
     * Set only once the program has started under a display; null tells each test to skip.
     */
    private static CSGui gui;

    /** Starts the program once (CS.main) for the tests of this class, and closes its window after them */
    public static Test suite() {
        return new TestSetup(new TestSuite(AnalyzerWindowTest.class)) {
            protected void setUp() throws Exception {
                // Headless: nothing starts and `gui` stays null, so every test passes without
                // doing anything.
                if (GraphicsEnvironment.isHeadless())
                    return;
                AnalyzerFixture.openCable(AnalyzerFixture.CHAIN, 2);
                CS.main(new String[0]);
                gui = CSGui.getCSGuiInstance();
                // the units made again with the window open (without the chain dialog), so the
                // project tree shows them
                CS.cmd.getAction("jtag_chain_setup").setPostCommandGuiAction(null);
                CS.cmd.execute("new_project");
                AnalyzerFixture.openCable(AnalyzerFixture.CHAIN, 2);
            }

            protected void tearDown() throws Exception {
                if (gui == null)
                    return;
                // The main window is disposed on the event thread and waited for, before the field
                // is cleared.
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
                // The new frame is fetched afterwards with `getFrame(unit, windowType)`.
                CSDesktop.getInstance().createAndDisplayUnitViewFrame(unit, windowType);
            }
        });
        // Half a second lets the frame lay out and its queued events run before the test reads it.
        Thread.sleep(500);
    }

    private static void paint(final Component c) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The image is at least 1 by 1 because `BufferedImage` rejects zero sizes. The
                // picture is thrown away; only the painting code is exercised.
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
                    // Every menu with the given text is searched, and every matching item is
                    // clicked; if none matches, nothing happens and nothing fails.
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
            // Depth first: the first `JTable` found in component order wins.
            JTable t = child instanceof Container ? findTable((Container) child) : null;
            if (t != null)
                return t;
        }
        return null;
    }

    /** The tree of the main window that shows a row starting with the text, and that row */
    private static Object[] findRow(Container c, String text) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            // Only rows the tree currently shows are counted, so rows under collapsed nodes are
            // never found.
            for (int r = 0; child instanceof JTree && r < ((JTree) child).getRowCount(); r++)
                if (((JTree) child).getPathForRow(r).getLastPathComponent().toString().startsWith(text))
                    return new Object[] {child, Integer.valueOf(r)};
            Object[] found = child instanceof Container ? findRow((Container) child, text) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    private static JPopupMenu findPopup(Container c) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            // Only a popup that is showing counts, so an earlier hidden popup is not returned
            // again.
            if (child instanceof JPopupMenu && child.isShowing())
                return (JPopupMenu) child;
            JPopupMenu p = child instanceof Container ? findPopup((Container) child) : null;
            if (p != null)
                return p;
        }
        return null;
    }

    /** Presses the right button on the tree row (as the X server sends it: no meta key); the popup shown */
    private static JPopupMenu rightPress(final String row) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Object[] found = findRow(gui, row);
                JTree tree = (JTree) found[0];
                Rectangle r = tree.getRowBounds(((Integer) found[1]).intValue());
                // The press is flagged as a popup trigger with only `BUTTON3` down, 5 pixels
                // inside the row's bounds.
                tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                                  InputEvent.BUTTON3_DOWN_MASK, r.x + 5, r.y + 5, 1, true, MouseEvent.BUTTON3));
            }
        });
        return shownPopup();
    }

    /** Presses the right button on a row of a tree table; the popup shown */
    private static JPopupMenu rightPress(final DNDTreeTable table, final int row) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Rectangle r = table.getTree().getRowBounds(row);
                // The event goes to the table itself, at the tree row's bounds, since the tree
                // table takes its clicks.
                table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                                   InputEvent.BUTTON3_DOWN_MASK, r.x + 5, r.y + 5, 1, true, MouseEvent.BUTTON3));
            }
        });
        return shownPopup();
    }

    private static JPopupMenu shownPopup() throws Exception {
        final JPopupMenu[] popup = new JPopupMenu[1];
        // 300 ms lets the popup open before all windows are searched.
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Window[] all = Window.getWindows();
                for (int i = 0; i < all.length && popup[0] == null; i++)
                    popup[0] = findPopup(all[i]);
                if (popup[0] != null)
                    popup[0].setVisible(false);
            }
        });
        return popup[0];
    }

    public void testRightButtonOpensContextMenus() throws Exception {
        if (gui == null)
            return;
        // the project tree: a unit window's entry (which also shows the unit's signals), then the unit
        assertNotNull(rightPress("Waveform"));
        assertNotNull(rightPress("Unit 0"));
        // the signal browser: Rename, Add to View, Add to Bus...
        JPopupMenu signals = rightPress("Data Port");
        assertNotNull(signals);
        // The signal browser's popup must start with Rename.
        assertEquals("Rename", ((javax.swing.JMenuItem) signals.getComponent(0)).getText());
    }

    /** The VIO console: a right press on a row selects it and opens its menu, Cut after the separator */
    public void testVioConsoleSignalMenu() throws Exception {
        if (gui == null)
            return;
        Unit vio = CS.getUnit(1, 1);
        show(vio, CSDesktop.VIO);
        final DNDTreeTable table = ((VioFrame) CSDesktop.getInstance().getFrame(vio, CSDesktop.VIO)).getVioPanel().getTreeTable();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Clearing the selection first means the right press itself has to select row 0.
                table.clearSelection();
            }
        });
        JPopupMenu menu = rightPress(table, 0);
        assertNotNull(menu);
        String items = "";
        for (int i = 0; i < menu.getComponentCount(); i++)
            items += menu.getComponent(i) instanceof javax.swing.JMenuItem ? ((javax.swing.JMenuItem) menu.getComponent(i)).getText() + "," : "-,";
        assertEquals("Rename...,Type,Activity Persistence,Add to Bus,Reverse Bus Order,Bus Radix,-,Cut,Copy,Paste,-,Remove From Viewer,Clear All,", items);
    }

    /** Zoom Previous twice, then two zooms: the last zoom is the current entry of the history */
    public void testZoomHistoryAfterZoomPrevious() throws Exception {
        if (gui == null)
            return;
        show(CS.getUnit(1, 0), CSDesktop.ILA_WAVEFORM);
        final com.ellarel.chipscope.analyzer.waveform.gui.WaveformPanel panel =
            ((WaveformFrame) CSDesktop.getInstance().getFrame(CS.getUnit(1, 0), CSDesktop.ILA_WAVEFORM)).getWaveformPanel();
        final Rectangle last = new Rectangle(0, 0, 40, 10);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Three zooms at widths 300, 250 and 200, then two steps back, then two new zooms.
                for (int w = 300; w > 150; w -= 50)
                    panel.zoomArea(new Rectangle(0, 0, w, 10));
                panel.zoomPrevious();
                panel.zoomPrevious();
                panel.zoomArea(new Rectangle(0, 0, 80, 10));
                panel.zoomArea(last);
            }
        });
        // `assertSame` checks that the history keeps the very `Rectangle` object passed in.
        assertSame(last, panel.getWaveRenderer().getCurrentZoom().area);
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
        // The match is on "00100000" (0x20), the trigger sits at sample 0, and the X cursor is put
        // on sample 1.
        CS.cmd.execute("set_window_capture " + d + " 0 1 512 0");
        CS.cmd.execute("run " + d);
        LaUnit la = (LaUnit) ila;
        for (int i = 0; i < 100 && la.getDataManager().getDataFormat().getTotalSampleCount() == 0; i++)
            Thread.sleep(100);
        la.getDataManager().getDataFormat().setXCursor(new com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor(0, 1));

        show(ila, CSDesktop.ILA_WAVEFORM);
        WaveformFrame waveform = (WaveformFrame) CSDesktop.getInstance().getFrame(ila, CSDesktop.ILA_WAVEFORM);
        DNDTreeTable table = waveform.getWaveformPanel().getTreeTable();
        // One tree-table row per data signal, 8 in all.
        assertEquals(8, table.getRowCount());
        assertEquals(((com.ellarel.chipscope.analyzer.signal.SignalBase) la.getSignalManager().getSignalList(-1).get(0)).getName(),
                     table.getValueAt(0, 0));
        // X at sample 1 of a capture that starts with 0x20: 0x21
        assertEquals("1", table.getValueAt(0, 1));
        assertEquals("1", table.getValueAt(5, 1));
        assertEquals("0", table.getValueAt(1, 1));
        paint(waveform.getWaveformPanel());
        // the window taking the focus: File > Print lists the unit's waveform
        final JInternalFrame frame = waveform;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    // Deselecting and reselecting makes the frame fire a selection change, which
                    // updates the File > Print menu; a vetoed change is ignored.
                    frame.setSelected(false);
                    frame.setSelected(true);
                } catch (java.beans.PropertyVetoException e) {
                }
            }
        });
        JMenu file = gui.getJMenuBar().getMenu(0);
        JMenu print = null;
        for (int i = 0; i < file.getItemCount(); i++)
            if (file.getItem(i) != null && "Print".equals(file.getItem(i).getText()))
                print = (JMenu) file.getItem(i);
        assertTrue(print.isEnabled());
        assertEquals("Waveform - " + ila.getName(), print.getItem(0).getText());

        // the listing: one row a sample; the bus plot paints
        show(ila, CSDesktop.ILA_WAVEFORM_LIST);
        JTable listing = findTable(CSDesktop.getInstance().getFrame(ila, CSDesktop.ILA_WAVEFORM_LIST));
        // The listing has one row per sample, matching the 512-sample capture.
        assertEquals(512, listing.getRowCount());
        paint(listing);
        show(ila, CSDesktop.ILA_PLOT);
        paint(CSDesktop.getInstance().getFrame(ila, CSDesktop.ILA_PLOT));
    }

    /** A listing closed and opened again shows the cursors moved in the unit's other views */
    public void testReopenedListingFollowsTheCursors() throws Exception {
        if (gui == null)
            return;
        final Unit ila = CS.getUnit(1, 0);
        show(ila, CSDesktop.ILA_WAVEFORM_LIST);
        final JInternalFrame old = CSDesktop.getInstance().getFrame(ila, CSDesktop.ILA_WAVEFORM_LIST);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    // The listing is closed on the event thread; a veto is ignored and would fail
                    // the identity check below.
                    old.setClosed(true);
                } catch (java.beans.PropertyVetoException e) {
                }
            }
        });
        show(ila, CSDesktop.ILA_WAVEFORM_LIST);
        JInternalFrame listing = CSDesktop.getInstance().getFrame(ila, CSDesktop.ILA_WAVEFORM_LIST);
        assertNotSame(old, listing);
        // what the waveform does when its X cursor is moved to sample 7
        ((LaUnit) ila).getDataManager().getDataFormat().setXCursor(new com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor(0, 7));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The cursor change is fired on the event thread for the unit, as the waveform
                // does after moving its cursor.
                com.ellarel.chipscope.guiutil.Navigator.getWaveformCursorManager().fireCursorChange(ila);
            }
        });
        assertEquals("7", findCursorField(listing).getValue());
    }

    private static CursorTextField findCursorField(Container c) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            // Depth first: a `CursorTextField` found directly is returned, otherwise its children
            // are searched.
            CursorTextField f = child instanceof CursorTextField ? (CursorTextField) child
                : child instanceof Container ? findCursorField((Container) child) : null;
            if (f != null)
                return f;
        }
        return null;
    }

    public void testFixedSamplesPerPagePrintsEverySample() throws Exception {
        if (gui == null)
            return;
        LaUnit la = (LaUnit) CS.getUnit(1, 0);
        assertEquals(512, la.getDataManager().getDataFormat().getTotalSampleCount());   // the capture above
        show(la, CSDesktop.ILA_WAVEFORM);
        PrinterManager.getInstance();
        // The `WaveformRenderProperties` instance is shared; the `finally` block restores scale 6
        // and view type 2 so later use starts from those values.
        WaveformRenderProperties p = WaveformRenderProperties.getInstance(false, false, null);
        p.setDataManager(la.getDataManager());
        p.setSignalManager(la.getSignalManager());
        p.setSampleViewType(1);     // full range
        p.setScale(8);
        p.setScaleValue(300);
        try {
            // 512 samples at 300 a page: two page columns, the second with the last 212
            WaveformPrinter printer = new WaveformPrinter(p, (WaveformFrame) CSDesktop.getInstance().getFrame(la, CSDesktop.ILA_WAVEFORM));
            assertEquals(2, printer.getNumberOfPages());
            // the footer of the second page gives the sample it starts at
            java.lang.reflect.Field trees = WaveformPrinter.class.getDeclaredField("trees");
            trees.setAccessible(true);
            String footer = printer.getFooter((WaveformPrinter.WaveformBundle) ((java.util.List) trees.get(printer)).get(1));
            // The footer is also the failure message, so a mismatch shows the whole text.
            assertTrue(footer, footer.indexOf("(window=0 sample=299, window=0 sample=") >= 0);
        } finally {
            p.setScale(6);
            p.setSampleViewType(2);
        }
    }

    public void testFrameOffTheDesktopIsPlacedBack() throws Exception {
        if (gui == null)
            return;
        Unit ila = CS.getUnit(1, 0);
        show(ila, CSDesktop.ILA_WAVEFORM);
        final JInternalFrame frame = CSDesktop.getInstance().getFrame(ila, CSDesktop.ILA_WAVEFORM);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Moves the frame far outside the desktop.
                frame.setLocation(-5000, -5000);
            }
        });
        // Showing the same view again reuses this frame, which must then overlap the desktop's own
        // rectangle from the origin.
        show(ila, CSDesktop.ILA_WAVEFORM);
        assertTrue(frame.getBounds().intersects(new Rectangle(CSDesktop.getInstance().getSize())));
    }

    public void testVioConsoleAndWindowMenu() throws Exception {
        if (gui == null)
            return;
        Unit vio = CS.getUnit(1, 1);
        show(vio, CSDesktop.VIO);
        VioFrame console = (VioFrame) CSDesktop.getInstance().getFrame(vio, CSDesktop.VIO);
        // The VIO console shows 12 rows for this unit.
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
        // Cascade offsets the frames, so the first two differ in x.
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
        // Close acts on the selected frame, so only `all[1]` closes and the frame count drops by
        // one.
        click("Window", "Close");
        assertTrue(selected.isClosed());
        assertEquals(frames - 1, desktop.getAllFrames().length);
    }
}
