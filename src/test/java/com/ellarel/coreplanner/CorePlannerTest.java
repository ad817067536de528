/*
 * Drives CorePlanner's main window end to end. Each test starts the program through
 * CorePlanner.main or the netlister and finds the window and its dialogs through the AWT window
 * list and component tree. It clicks menu items and buttons on the event thread, then checks the
 * hierarchy tree, the statistics labels, a painted footprint image and files written to a per-test
 * temporary directory. Menu clicks are queued with invokeLater so a modal dialog cannot block the
 * test thread, and dialog() then polls for that dialog. Waits are bounded polling loops, mostly
 * 200 tries of 50 ms. tearDown disposes the windows a test leaves behind.
 */
package com.ellarel.coreplanner;

import com.ellarel.coreplanner.mainwindow.MainWindow;
import com.ellarel.coreplanner.model.Model;
import com.ellarel.edif2java.Edif2JavaOptions;
import com.ellarel.edif2java.Execute;
import com.ellarel.ip.unisim.FDCE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.NetlisterAPI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import junit.framework.TestCase;

/**
 * CorePlanner's main window (needs a display: xvfb-run) on the sample design
 * stubs/samples/planner/lut_chain.edn: two registers and two LUTs placed in one CLB column.
 */
public class CorePlannerTest extends TestCase
{
    /**
     * The path is relative to the working directory, so the tests must run from the project root.
     */
    private static final File SAMPLE = new File("stubs/samples/planner/lut_chain.edn");

    /**
     * A new directory for each test, created in setUp, that holds the .sim and export output.
     */
    private File dir;

    protected void setUp() throws Exception
    {
        dir = Files.createTempDirectory("coreplanner").toFile();
    }

    /**
     * Only MainWindow, JDialog and JWindow instances are disposed, so the splash and any dialogs
     * go along with the planner windows and the next test starts clean.
     */
    protected void tearDown()
    {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            if (windows[i] instanceof MainWindow || windows[i] instanceof JDialog
                || windows[i] instanceof JWindow) windows[i].dispose();
        }
    }

    /**
     * Depth-first search that returns the first showing component of the type, or null. A hidden
     * match is skipped, but its children are still searched.
     */
    private static Object find(Component c, Class type)
    {
        if (type.isInstance(c) && c.isShowing()) return c;
        if (c instanceof Container) {
            Component[] kids = ((Container) c).getComponents();
            for (int i = 0; i < kids.length; i++) {
                Object o = find(kids[i], type);
                if (o != null) return o;
            }
        }
        return null;
    }

    /**
     * Matches the exact runtime class name, not subclasses, so view classes can be found without
     * importing them; unlike the other find, it ignores visibility.
     */
    private static Object find(Component c, String className)
    {
        if (c.getClass().getName().equals(className)) return c;
        if (c instanceof Container) {
            Component[] kids = ((Container) c).getComponents();
            for (int i = 0; i < kids.length; i++) {
                Object o = find(kids[i], className);
                if (o != null) return o;
            }
        }
        return null;
    }

    /**
     * Joins the text of every JLabel in depth-first order, one per line. The assertions search
     * this with indexOf, so the layout order does not matter.
     */
    private static String text(Component c)
    {
        String s = (c instanceof JLabel) ? ((JLabel) c).getText() + "\n" : "";
        if (c instanceof Container) {
            Component[] kids = ((Container) c).getComponents();
            for (int i = 0; i < kids.length; i++) s += text(kids[i]);
        }
        return s;
    }

    private static MainWindow window()
    {
        // The scan runs from the end of the frame array and takes the last visible MainWindow
        // there; it returns null when none is visible.
        Frame[] frames = Frame.getFrames();
        for (int i = frames.length - 1; i >= 0; i--) {
            if (frames[i] instanceof MainWindow && frames[i].isVisible()) return (MainWindow) frames[i];
        }
        return null;
    }

    private static JDialog dialog() throws InterruptedException
    {
        // Polls for up to about 10 s (200 × 50 ms) and returns the first showing JDialog it finds,
        // whichever that is.
        for (int t = 0; t < 200; t++) {
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++) {
                if (windows[i] instanceof JDialog && windows[i].isShowing()) return (JDialog) windows[i];
            }
            Thread.sleep(50);
        }
        fail("no dialog");
        // Only satisfies the compiler, since fail throws.
        return null;
    }

    /**
     * A single check with no waiting, used in loops that wait for a dialog to close.
     */
    private static boolean dialogShowing()
    {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            if (windows[i] instanceof JDialog && windows[i].isShowing()) return true;
        }
        return false;
    }

    private static void press(Container c, String label) throws Exception
    {
        final AbstractButton b = (AbstractButton) findButton(c, label);
        // invokeAndWait returns only after the click and its listeners have run, so the caller's
        // assertions see the result. The label must match the button text exactly.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { b.doClick(); } });
    }

    private static Component findButton(Component c, String label)
    {
        if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText())) return c;
        if (c instanceof Container) {
            Component[] kids = ((Container) c).getComponents();
            for (int i = 0; i < kids.length; i++) {
                Component o = findButton(kids[i], label);
                if (o != null) return o;
            }
        }
        return null;
    }

    /** Chooses a menu item of the window, as a click does (later: it may open a modal dialog). */
    private static void menu(MainWindow w, String text)
    {
        // Only the direct items of each menu are searched, not submenus; getItem returns null for
        // separators, hence the null check.
        JMenuBar bar = w.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            for (int j = 0; j < bar.getMenu(i).getItemCount(); j++) {
                final JMenuItem item = bar.getMenu(i).getItem(j);
                if (item != null && text.equals(item.getText())) {
                    // invokeLater rather than invokeAndWait: a modal dialog opened by the item
                    // would not return until closed, and the test thread would hang.
                    SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
                    return;
                }
            }
        }
        fail("no menu item " + text);
    }

    /** Picks the file in the file chooser the window shows. */
    private static void choose(final File file) throws Exception
    {
        // dialog() waits for the chooser dialog that a preceding menu() call opened.
        final JFileChooser chooser = (JFileChooser) find(dialog(), JFileChooser.class);
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            chooser.setSelectedFile(file);
            // Approving closes the chooser as pressing its approve button would.
            chooser.approveSelection();
        } });
    }

    /** Opens the sample EDIF from the command line, as the README does. */
    private static MainWindow openSample() throws Exception
    {
        CorePlanner.main(new String[] { "-family", "virtex", SAMPLE.getPath() });
        MainWindow w = window();
        // Any failure to load or show the sample fails here, before the test's own steps.
        assertShowsSample(w);
        return w;
    }

    /** The hierarchy, statistics and footprint views show the sample. */
    private static void assertShowsSample(MainWindow w) throws Exception
    {
        JTree tree = null;
        // The tree can appear after main returns, so the lookup is retried for up to about 10 s.
        for (int t = 0; t < 200 && tree == null; t++) {
            tree = (JTree) find(w, JTree.class);
            if (tree == null) Thread.sleep(50);
        }
        assertNotNull("no hierarchy view", tree);
        TreeModel m = tree.getModel();
        assertTrue(m.getRoot().toString(), m.getRoot().toString().startsWith("lut_chain"));
        // Four children: the sample's r0, l1, l2 and r1.
        assertEquals(4, m.getChildCount(m.getRoot()));

        String stats = text(w);
        assertTrue(stats, stats.indexOf("2 LUT sites used, 2 Register sites used") >= 0);
        assertTrue(stats, stats.indexOf("1 CLBs wide, 2 CLBs tall") >= 0);

        // The footprint fills the used slices of both CLBs blue.
        Component footprint = (Component) find(w, "com.ellarel.coreplanner.footprintview.XvkBasicLayoutView");
        // Paints the footprint into an off-screen image of the component's own size, which must be
        // non-zero, so the colours can be checked without reading the screen.
        BufferedImage image = new BufferedImage(footprint.getWidth(), footprint.getHeight(),
                                                BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setClip(0, 0, image.getWidth(), image.getHeight());
        footprint.paint(g);
        int blue = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Counts pixels exactly equal to Color.blue; a single one is enough to pass.
                if (image.getRGB(x, y) == Color.blue.getRGB()) blue++;
            }
        }
        assertTrue(blue > 0);
    }

    /** An EDIF whose HU_SET holds eight primitives opens on that HU_SET, its primitives at their RLOCs. */
    public void testEdifHuset() throws Exception
    {
        CorePlanner.main(new String[] { "-family", "virtex", "stubs/samples/planner/counter4.edn" });
        MainWindow w = window();
        JTree tree = null;
        for (int t = 0; t < 200 && tree == null; t++) {
            tree = (JTree) find(w, JTree.class);
            if (tree == null) Thread.sleep(50);
        }
        // Only the first space-separated word of the root's label is compared.
        assertEquals("HUSET:cnt_hset", tree.getModel().getRoot().toString().split(" ")[0]);
        assertEquals(8, tree.getModel().getChildCount(tree.getModel().getRoot()));
        String stats = text(w);
        assertTrue(stats, stats.indexOf("4 LUT sites used, 4 Register sites used") >= 0);
        assertTrue(stats, stats.indexOf("1 CLBs wide, 2 CLBs tall") >= 0);
        // This design must also bring up the detailed layout view.
        assertNotNull(find(w, "com.ellarel.coreplanner.detailedview.XvkDetailedLayoutView"));
    }

    /** A .sim written from the sample opens from the command line; View > Options opens. */
    public void testOpenSimFile() throws Exception
    {
        Edif2JavaOptions options = new Edif2JavaOptions();
        // parseArgs returns the non-option arguments, so files[0] is the sample EDIF path; Execute
        // turns it into the Sim that writeSimToFile saves.
        String[] files = options.parseArgs(new String[] { "-family", "virtex", SAMPLE.getPath() });
        File sim = new File(dir, "lut_chain.sim");
        Model.writeSimToFile(Execute.Execute(new File(files[0]), options), sim.getPath());

        // The .sim is opened from its path alone, with no family option.
        CorePlanner.main(new String[] { sim.getPath() });
        final MainWindow w = window();
        assertShowsSample(w);

        // View > Options builds its previews of the three families.
        SwingUtilities.invokeLater(new Runnable() { public void run() { w.showViewOptionsAction(); } });
        assertNotNull(findButton(dialog(), "Apply"));
    }

    /** File > Save writes the design as a .sim; File > Open in a new window reads it back. */
    public void testSaveAndOpen() throws Exception
    {
        File sim = new File(dir, "saved.sim");
        MainWindow w = openSample();
        menu(w, "Save...");
        choose(sim);
        // Waits for the chooser to close. The empty invokeAndWait then lets the events already
        // queued, including the save, run before the file is checked; length() is 0 if the file is
        // missing.
        for (int t = 0; t < 200 && dialogShowing(); t++) Thread.sleep(50);
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
        assertTrue(sim.length() > 0);
        // The first window is disposed so that window() finds the one opened next.
        w.dispose();

        // With no arguments main opens an empty window, which File > Open then fills.
        CorePlanner.main(new String[0]);
        w = window();
        menu(w, "Open...");
        choose(sim);
        assertShowsSample(w);
    }

    /** File > Print Tree lists the design's instances on standard output. */
    public void testPrintTree() throws Exception
    {
        MainWindow w = openSample();
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = System.out;
        // System.out is swapped for a buffer and restored in the finally block even if the menu
        // step fails.
        System.setOut(new java.io.PrintStream(bytes, true));
        try {
            menu(w, "Print Tree");
            // The empty invokeAndWait runs after the queued Print Tree click, so all its output is
            // captured before System.out is restored.
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
        } finally {
            System.setOut(out);
        }
        String tree = bytes.toString();
        // The sample's root and its four instances; only their presence is checked, not their
        // order.
        String[] names = { "lut_chain", "r0", "l1", "l2", "r1" };
        for (int i = 0; i < names.length; i++) assertTrue(tree, tree.indexOf(names[i]) >= 0);
    }

    /**
     * View > Zoom to selected with nothing selected leaves the view; with one register selected it
     * zooms in on it; View > Zoom to design shows the whole design again.
     */
    public void testZoom() throws Exception
    {
        final MainWindow w = openSample();
        final JComponent view = (JComponent) find(w, "com.ellarel.coreplanner.detailedview.XvkDetailedLayoutView");
        // a wide, low window: the design's height (two CLBs) sets its scale
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            // A wide, low size, so the design's height limits the zoom scale for the baseline.
            w.setSize(1000, 400);
            w.validate();
        } });
        menu(w, "Zoom to design");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
        // Baseline preferred height of the view at "Zoom to design".
        int design = view.getPreferredSize().height;

        menu(w, "Zoom to selected");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
        // With nothing selected the height stays the same and the status bar reports "Cannot
        // Zoom".
        assertEquals(design, view.getPreferredSize().height);
        javax.swing.text.JTextComponent status = (javax.swing.text.JTextComponent)
            find(w, "com.ellarel.coreplanner.statusbarview.StatusBarView");
        assertTrue(status.getText(), status.getText().indexOf("Cannot Zoom") >= 0);

        final JTree tree = (JTree) find(w, JTree.class);
        // Selects the root's child whose label starts with "r1", using a two-step path from the
        // root; this runs on the event thread.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            Object root = tree.getModel().getRoot();
            for (int i = 0; i < tree.getModel().getChildCount(root); i++) {
                Object kid = tree.getModel().getChild(root, i);
                if (kid.toString().startsWith("r1"))
                    tree.setSelectionPath(new javax.swing.tree.TreePath(new Object[] { root, kid }));
            }
        } });
        menu(w, "Zoom to selected");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
        int selected = view.getPreferredSize().height;
        // The zoom must exceed 1.5 times the baseline, using integer math: a baseline of 300 needs
        // more than 450.
        assertTrue(design + " -> " + selected, selected > design * 3 / 2);

        menu(w, "Zoom to design");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
        // A tolerance of 2 allows for rounding when the view returns to the whole design.
        assertEquals(design, view.getPreferredSize().height, 2);
    }

    /** View > Simulate CoreGen Dialog shows the core viewer with the design's statistics. */
    public void testCoreGenDialog() throws Exception
    {
        MainWindow w = openSample();
        menu(w, "Simulate CoreGen Dialog...");
        JDialog d = dialog();
        assertEquals("Core Viewer", d.getTitle());
        String stats = text(d);
        assertTrue(stats, stats.indexOf("2 LUT sites used, 2 Register sites used") >= 0);
        assertNotNull(find(d, "com.ellarel.coreplanner.footprintview.XvkBasicLayoutView"));
        // press waits for the click, so the dialog is already hidden when checked.
        press(d, "Dismiss");
        assertFalse(d.isShowing());
    }

    /** Options but no file name open an empty window, as no argument does, and close the splash. */
    public void testOptionsOnlyOpenEmptyWindow() throws Exception
    {
        // Options but no file name must behave like no arguments at all.
        CorePlanner.main(new String[] { "-family", "virtex" });
        assertNotNull(window());
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            // The splash is a JWindow; none may still be showing.
            assertFalse(windows[i] instanceof JWindow && windows[i].isShowing());
        }
    }

    /** File > Import reads the EDIF; File > Export writes it back as EDIF and Java. */
    public void testImportAndExport() throws Exception
    {
        CorePlanner.main(new String[0]);
        final MainWindow w = window();

        // importAction and exportAction open dialogs, so they are queued, and dialog() waits for
        // each one.
        SwingUtilities.invokeLater(new Runnable() { public void run() { w.importAction(); } });
        JDialog d = dialog();
        ((JTextField) find(d, JTextField.class)).setText(SAMPLE.getPath());
        press(d, "OK");
        assertShowsSample(w);

        SwingUtilities.invokeLater(new Runnable() { public void run() { w.exportAction(); } });
        d = dialog();
        ((JTextField) find(d, JTextField.class)).setText(dir.getPath());
        // Both generate buttons are clicked before OK, so both EDIF and Java output are asked for.
        press(d, "Generate Edif");
        press(d, "Generate Java");
        press(d, "OK");

        File edif = new File(dir, "lut_chain.edn");
        // The Java class name is the design name lut_chain with its first letter capitalised.
        File java = new File(dir, "Lut_chain.java");
        // Waits up to about 20 s (400 × 50 ms) until both files are non-empty. A file that is
        // non-empty may still be mid-write, hence the extra 500 ms.
        for (int t = 0; t < 400 && !(edif.length() > 0 && java.length() > 0); t++) Thread.sleep(50);
        Thread.sleep(500);
        String e = new String(Files.readAllBytes(edif.toPath()));
        assertTrue(e, e.indexOf("(cellRef LUT4") >= 0);
        assertTrue(e, e.indexOf("(cellRef FDCE") >= 0);
        String j = new String(Files.readAllBytes(java.toPath()));
        assertTrue(j, j.indexOf("class Lut_chain") >= 0);
        assertTrue(j, j.indexOf("com.ellarel.ip.unisim.LUT4(") >= 0);
    }

    /** A core of three registers in a vector template: two to a slice, up a column. */
    public static class Column extends Sim
    {
        /**
         * The core is passed to the netlister by its binary name, with $ for the nested class.
         */
        public Column()
        {
            BaseSim group = new BaseSim();
            // The vector template is applied to the group before the three registers r0, r1 and r2
            // are added to it.
            group.getPlaceInfo().applyVectorTemplate();
            addChildBaseSim(group);
            for (int i = 0; i < 3; i++) {
                FDCE reg = new FDCE();
                reg.setName("r" + i);
                group.addChildBaseSim(reg);
            }
        }
    }

    /** The netlister's -ViewCore opens the planner on the Sim it built and placed. */
    public void testViewCoreFromNetlister() throws Exception
    {
        // netlist returns true on success; the two trailing arguments are passed as null.
        assertTrue(new NetlisterAPI().netlist(new String[] { "-ViewCore", "-DeviceFamily=virtex",
                "com.ellarel.coreplanner.CorePlannerTest$Column" }, null, null));
        JTree tree = null;
        // The window is opened by the netlister and may appear late, so both window() and the tree
        // are retried.
        for (int t = 0; t < 200 && tree == null; t++) {
            MainWindow w = window();
            if (w != null) tree = (JTree) find(w, JTree.class);
            if (tree == null) Thread.sleep(50);
        }
        assertNotNull("no hierarchy view", tree);
        assertTrue(tree.getModel().getRoot().toString(),
                   tree.getModel().getRoot().toString().indexOf("CorePlannerTest$Column") >= 0);
        // The root's one child is the templated group.
        assertEquals(1, tree.getModel().getChildCount(tree.getModel().getRoot()));
        String stats = text(window());
        assertTrue(stats, stats.indexOf("0 LUT sites used, 3 Register sites used") >= 0);
        assertTrue(stats, stats.indexOf("1 CLBs wide, 2 CLBs tall") >= 0);
    }

    /** An EDIF file that does not parse leaves the window up with a message and no design. */
    public void testUnparsableEdif() throws Exception
    {
        // The file breaks off with its parentheses unclosed, so the parse must fail.
        File bad = new File(dir, "bad.edn");
        FileWriter w = new FileWriter(bad);
        w.write("(edif bad (edifVersion 2 0 0) (library lib (cell\n");
        w.close();

        CorePlanner.main(new String[] { bad.getPath() });
        MainWindow window = window();
        assertNotNull(window);
        // No hierarchy tree, since no design was loaded.
        assertNull(find(window, JTree.class));
        // The second item of the first menu stays disabled when no design is open.
        assertFalse(window.getJMenuBar().getMenu(0).getItem(1).isEnabled());
    }
}
