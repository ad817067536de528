package com.ellarel.encore.coregen.gui.main;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.coregen.main.CoregenRunner;

/**
 * The GUI on the sample install, driven in its own JVM by {@link Driver}: selecting a core in
 * the table selects it and enables Customize, a double click opens the (Sim) customizer, Data
 * Sheet hands the core's spec to the viewer, a Web link goes to the browser, the User Guide to the
 * viewer, Project Options sets the changed project properties; then the file-copy core's
 * InfoCustomizer, File/Execute Command File, Project/Update Cores (Custom, All to Latest),
 * Project/New (with the design-flow panel) and Project/Open; File/Exit ends the program.
 */
public class CoregenGuiTest extends CoregenRunner {

    /** Starts Coregen's GUI with the arguments, works it and reports on standard output. */
    public static class Driver {
        /**
         * Depth-first; returns the first component of the class, or null.
         */
        static Component find(Container c, Class k) {
            Component[] cs = c.getComponents();
            for (int i = 0; i < cs.length; i++) {
                if (k.isInstance(cs[i]))
                    return cs[i];
                if (cs[i] instanceof Container) {
                    Component f = find((Container) cs[i], k);
                    if (f != null)
                        return f;
                }
            }
            return null;
        }

        /** clicks the button of the class with the text, or selects the text in the combo box */
        static void select(Container c, Class k, String text) {
            // This does not stop at the first match: every button with the text is clicked, and a
            // matching component is not searched further.
            Component[] cs = c.getComponents();
            for (int i = 0; i < cs.length; i++) {
                if (k.isInstance(cs[i]) && (cs[i] instanceof javax.swing.AbstractButton)) {
                    if (text.equals(((javax.swing.AbstractButton) cs[i]).getText()))
                        ((javax.swing.AbstractButton) cs[i]).doClick();
                } else if (k.isInstance(cs[i]) && (cs[i] instanceof javax.swing.JComboBox)) {
                    javax.swing.JComboBox box = (javax.swing.JComboBox) cs[i];
                    for (int j = 0; j < box.getItemCount(); j++)
                        if (text.equals(box.getItemAt(j)))
                            box.setSelectedIndex(j);
                } else if (cs[i] instanceof Container) {
                    select((Container) cs[i], k, text);
                }
            }
        }

        /**
         * Searches only the top-level items of the named menu; a submenu is returned as a
         * JMenuItem too. Separators give null items, hence the check.
         */
        static JMenuItem item(JMenuBar bar, String menu, String text) {
            for (int i = 0; i < bar.getMenuCount(); i++) {
                JMenu m = bar.getMenu(i);
                if (!m.getText().equals(menu))
                    continue;
                for (int j = 0; j < m.getItemCount(); j++)
                    if ((m.getItem(j) != null) && m.getItem(j).getText().equals(text))
                        return m.getItem(j);
            }
            return null;
        }

        static Dialog dialog() throws Exception {
            // Polls up to 100 times 100 ms, 10 s in all; null if no dialog shows.
            for (int t = 0; t < 100; t++) {
                Window[] ws = Window.getWindows();
                for (int i = 0; i < ws.length; i++)
                    if ((ws[i] instanceof Dialog) && ws[i].isShowing())
                        return (Dialog) ws[i];
                Thread.sleep(100);
            }
            return null;
        }

        /**
         * invokeLater, because a click that opens a modal dialog would block an invokeAndWait
         * until the dialog closes.
         */
        static void later(final JMenuItem item) {
            SwingUtilities.invokeLater(new Runnable() { public void run() {
                item.doClick();
            }});
        }

        static void selectFolder(final JTree tree, final String name) throws Exception {
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                // Expanding adds rows, so getRowCount is read again on each pass; the last row
                // with the name is selected.
                for (int i = 0; i < tree.getRowCount(); i++)
                    tree.expandRow(i);
                for (int i = 0; i < tree.getRowCount(); i++)
                    if (tree.getPathForRow(i).getLastPathComponent().toString().equals(name))
                        tree.setSelectionRow(i);
            }});
        }

        static void click(final JTable table, final int row, final int count) {
            SwingUtilities.invokeLater(new Runnable() { public void run() {
                Rectangle r = table.getCellRect(row, 0, true);
                // A synthetic click 2 px inside the row's first cell; a count of 2 is a double
                // click.
                table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                    r.x + 2, r.y + 2, count, false, MouseEvent.BUTTON1));
            }});
        }

        /** the line of coregen.prj (in the working directory) that starts with the key */
        static String prj(String key) throws Exception {
            // Relative to the working directory, the project.
            String[] lines = CoregenRunner.read(new File("coregen.prj")).split("\n");
            for (int i = 0; i < lines.length; i++)
                if (lines[i].startsWith(key))
                    return lines[i];
            return null;
        }

        /** types the directory into the dialog's (first) text field, then presses the buttons */
        static void fill(final Dialog d, final String dir, final String[] buttons) throws Exception {
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                Container c = ((javax.swing.JDialog) d).getContentPane();
                ((javax.swing.JTextField) find(c, javax.swing.JTextField.class)).setText(dir);
                for (int i = 0; i < buttons.length; i++)
                    select(c, javax.swing.AbstractButton.class, buttons[i]);
            }});
        }

        /** the project jobs, run after the core jobs in the project directory: the command
         *  file ../gen.xco and the empty directory ../project2 are the test's */
        static void projectJobs(final CoregenGui frame, JTree tree, final JTable table) throws Exception {
            JMenuBar bar = frame.getJMenuBar();
            // the file-copy core's customizer (InfoCustomizer): Data Sheet, then OK closes it
            selectFolder(tree, "Memories");
            // The first core under Memories is the file-copy core.
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                table.setRowSelectionInterval(0, 0);
            }});
            later(item(bar, "Core", "Customize..."));
            final Dialog info = dialog();
            javax.swing.JTabbedPane tabs = (javax.swing.JTabbedPane) find(info, javax.swing.JTabbedPane.class);
            System.out.println("info " + info.getTitle() + ": " + tabs.getTitleAt(0) + ", " + tabs.getTitleAt(1));
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                Container c = ((javax.swing.JDialog) info).getContentPane();
                select(c, javax.swing.JButton.class, "Data Sheet...");
                select(c, javax.swing.JButton.class, "OK");
            }});
            System.out.println("info showing " + info.isShowing() + " generated " + new File("fixed_fifo.edn").exists());

            // File > Execute Command File: the file chosen in the file dialog is run
            later(item(bar, "File", "Execute Command File..."));
            java.awt.FileDialog files = (java.awt.FileDialog) dialog();
            // Setting the directory and file, then hiding the modal FileDialog, stands in for
            // choosing gen.xco.
            files.setDirectory(new File("..").getCanonicalPath() + File.separator);
            files.setFile("gen.xco");
            files.setVisible(false);
            // gen.xco generates fixed_fifo.edn; wait for it, up to 10 s.
            for (int t = 0; t < 100 && !new File("fixed_fifo.edn").exists(); t++)
                Thread.sleep(100);
            System.out.println("executed " + new File("fixed_fifo.edn").exists());

            // Project > Update Cores > Custom...: a click on the core's row takes it out of the
            // project; All to Latest takes it back
            JMenu update = (JMenu) item(bar, "Project", "Update Cores");
            // Item 1 is Custom..., item 0 All to Latest.
            later(update.getItem(1));
            final Dialog custom = dialog();
            selectFolder((JTree) find(custom, JTree.class), "Memories");
            click((JTable) find(custom, JTable.class), 0, 1);
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                select(((javax.swing.JDialog) custom).getContentPane(), javax.swing.JButton.class, "OK");
            }});
            System.out.println("custom " + prj("fixed_fifo|"));
            later(update.getItem(0));
            // Waits up to 5 s for the core's line to stop ending in inactive.
            for (int t = 0; t < 50 && prj("fixed_fifo|").endsWith("inactive"); t++)
                Thread.sleep(100);
            System.out.println("latest " + prj("fixed_fifo|"));

            // Project > New... in ../project2 with the design flow Verilog, then Project > Open...
            // back to this project
            String here = new File(".").getCanonicalPath();
            later(item(bar, "Project", "New..."));
            fill(dialog(), new File("../project2").getCanonicalPath(), new String[] { "Verilog", "OK" });
            System.out.println("new " + com.ellarel.encore.util.manager.PropertyManager.getProjectProperty("ExpandedProjectPath"));
            later(item(bar, "Project", "Open..."));
            fill(dialog(), here, new String[] { "OK" });
            System.out.println("open " + com.ellarel.encore.util.manager.PropertyManager.getProjectProperty("ExpandedProjectPath"));
        }

        public static void main(String[] args) throws Exception {
            // Exits with 3 after 60 s if the GUI hangs; a daemon thread, so it never keeps a
            // finished JVM alive.
            Thread watchdog = new Thread() { public void run() {
                try { Thread.sleep(60000); } catch (InterruptedException e) {}
                System.out.println("timed out");
                System.exit(3);
            }};
            watchdog.setDaemon(true);
            watchdog.start();
            new Coregen(args);
            final CoregenGui frame = Coregen.getMainFrame();
            final JTree tree = (JTree) find(frame.getContentPane(), JTree.class);
            final JTable table = (JTable) find(frame.getContentPane(), JTable.class);
            final JMenuItem customize = item(frame.getJMenuBar(), "Core", "Customize...");
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                for (int i = 0; i < tree.getRowCount(); i++)
                    tree.expandRow(i);
                for (int i = 0; i < tree.getRowCount(); i++)
                    if (tree.getPathForRow(i).getLastPathComponent().toString().equals("Debug and Verification"))
                        tree.setSelectionRow(i);
            }});
            // Nothing is selected yet, so Customize must still be disabled.
            System.out.println("rows " + table.getRowCount() + " customize " + customize.isEnabled());
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                table.setRowSelectionInterval(0, 0);
            }});
            System.out.println("core " + Coregen.getIPCore().getValue("module")
                               + " customize " + customize.isEnabled());
            // A double click on the row opens the customizer.
            click(table, 0, 2);
            final Dialog d = dialog();
            System.out.println("customizer " + (d == null ? null : d.getTitle()));
            javax.swing.JTabbedPane tabs = (javax.swing.JTabbedPane) find(d, javax.swing.JTabbedPane.class);
            System.out.println("tab " + tabs.getTitleAt(0));
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                // The customizer is closed first; the three items that follow open no modal
                // dialog, so they can run in one invokeAndWait.
                d.dispose();
                item(frame.getJMenuBar(), "Core", "Data Sheet...").doClick();
                item(frame.getJMenuBar(), "Web", "Support and Services...").doClick();
                item(frame.getJMenuBar(), "Help", "User Guide...").doClick();
            }});
            Thread.sleep(1000);
            SwingUtilities.invokeLater(new Runnable() { public void run() {
                // invokeLater, since Project Options is modal.
                item(frame.getJMenuBar(), "Project", "Project Options...").doClick();
            }});
            final Dialog options = dialog();
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                Container c = ((javax.swing.JDialog) options).getContentPane();
                select(c, javax.swing.JRadioButton.class, "VHDL");
                select(c, javax.swing.JComboBox.class, "Other");
                select(c, javax.swing.JButton.class, "OK");
            }});
            Thread.sleep(1000);
            projectJobs(frame, tree, table);
            SwingUtilities.invokeLater(new Runnable() { public void run() {
                item(frame.getJMenuBar(), "File", "Exit").doClick();
            }});
            // File/Exit should end the JVM during this wait; if it does not, the watchdog exits
            // with 3.
            Thread.sleep(30000);
        }
    }

    public void testGui() throws Exception {
        // The GUI cannot be shown without a display.
        if (GraphicsEnvironment.isHeadless())
            return;
        // the vio core is for the Virtex families
        run(new String[] { "-p", ".", "-b", write("virtex.cmd", "SET EllarelFamily = Virtex\n").getAbsolutePath() });
        // The command file for File > Execute Command File, one level above the working directory
        // of the Driver.
        write("gen.xco", "SET DesignFlow = VHDL\nSET FlowVendor = Other\nSELECT fixed_fifo Virtex Ellarel 1.0\nGENERATE\n");
        // The empty sibling folder for Project > New.
        File project2 = new File(project.getParentFile(), "project2");
        project2.mkdirs();
        // Runs Driver in its own JVM; r[0] is the exit code and r[1] the output.
        Object[] r = run(new String[] { "-c", install.getAbsolutePath(), "-p", "." },
                         Driver.class.getName(), false);
        String out = r[1].toString();
        assertEquals(out, 0, ((Integer) r[0]).intValue());
        assertTrue(out, out.indexOf("rows 1 customize false") != -1);
        assertTrue(out, out.indexOf("core vio customize true") != -1);
        assertTrue(out, out.indexOf("customizer vio\ntab Parameters") != -1);
        String viewed = read(new File(project, "viewer.log"));
        assertTrue(viewed, viewed.indexOf("vio/doc/vio.txt") != -1);
        assertTrue(viewed, viewed.indexOf("doc/coregen_ug.pdf") != -1);
        assertTrue(read(new File(project, "browser.log")).indexOf("netscape: http://") != -1);
        // Project Options: the changed values are SET in the project, the others are left alone
        String prj = read(new File(project, "coregen.prj"));
        assertTrue(prj, prj.indexOf("designflow=VHDL") != -1);
        assertTrue(prj, prj.indexOf("flowvendor=Other") != -1);
        assertTrue(prj, prj.indexOf("ellarelfamily=Virtex") != -1);
        // InfoCustomizer: the overview and contact tabs, Data Sheet to the viewer, OK generates nothing
        assertTrue(out, out.indexOf("info fixed fifo: Core Overview, Contact\ninfo showing false generated false") != -1);
        assertTrue(viewed, viewed.indexOf("fixed_fifo/doc/fixed_fifo.txt") != -1);
        // File > Execute Command File runs the chosen file
        assertTrue(out, out.indexOf("executed true") != -1);
        // Update Cores: Custom takes the unticked core out, All to Latest takes it back
        assertTrue(out, out.indexOf("custom fixed_fifo|ellarel|virtex_all+xc4000_all|1.0=inactive") != -1);
        assertTrue(out, out.indexOf("latest fixed_fifo|ellarel|virtex_all+xc4000_all|1.0=active") != -1);
        // Project > New with the design-flow panel's choice, then Project > Open back
        assertTrue(out, out.indexOf("new " + project2.getCanonicalPath() + "\n") != -1);
        assertTrue(read(new File(project2, "coregen.prj")).indexOf("designflow=Verilog") != -1);
        assertTrue(out, out.indexOf("open " + project.getCanonicalPath() + "\n") != -1);
        String log = read(new File(project, "coregen.log"));
        assertTrue(log, log.indexOf("SET DesignFlow = VHDL") != -1);
        // The family was not changed in Project Options, so nothing before NEWPROJECT SETs it.
        assertTrue(log, log.substring(0, log.indexOf("NEWPROJECT")).indexOf("SET EllarelFamily") == -1);
    }
}
