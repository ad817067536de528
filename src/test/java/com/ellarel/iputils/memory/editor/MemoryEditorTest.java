/*
 * Drives the memory editor's real Swing window from the test thread, as a user would, and checks
 * the files it writes and the state of its fields. Each test starts in setUp from a fresh temp
 * folder and a newly shown editor frame, and tearDown disposes every window. Windows are found by
 * polling Window.getWindows, and components by walking the container tree. Menu items and buttons
 * are clicked on the event thread. A click that opens a modal dialog is queued with invokeLater,
 * so the test thread stays free to find and answer that dialog. Input files are written into the
 * folder first, and expected results are read back from it.
 */
package com.ellarel.iputils.memory.editor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import com.ellarel.iputils.memory.editor.dialogs.OkCancelDialog;
import com.ellarel.iputils.memory.editor.dialogs.SaveFilesPanel;
import com.ellarel.iputils.memory.editor.dialogs.SetCSVParamsPanel;

import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * The memory editor driven through its own menus and dialogs, as a user would (needs a display:
 * run under Xvfb): open a .cgf, import a .mif or .csv, generate .coe files, save as.
 */
public class MemoryEditorTest extends TestCase {

    /**
     * A new folder for each test, made unique by System.nanoTime; all inputs and outputs go here,
     * and testBadValues counts its entries to prove nothing was written.
     */
    private File dir;
    private MemoryEditor editor;
    private JFrame frame;

    /**
     * The editor is shown on the event thread; invokeAndWait returns once run() is done, and the
     * frame is then found by polling, as the first showing JFrame that has a menu bar.
     */
    protected void setUp() throws Exception {
        dir = new File(System.getProperty("java.io.tmpdir"), "memedtest" + System.nanoTime());
        dir.mkdirs();
        editor = new MemoryEditor();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                editor.run();
            }
        });
        frame = (JFrame) waitFor(new Finder() {
            public boolean is(Window w) {
                return w instanceof JFrame && ((JFrame) w).getJMenuBar() != null;
            }
        });
    }

    /**
     * Disposes every window, including dialogs a failed test left open, so they are no longer
     * showing when the next setUp polls for its frame.
     */
    protected void tearDown() throws Exception {
        Window[] all = Window.getWindows();
        for (int i = 0; i < all.length; i++)
            all[i].dispose();
    }

    // ---------------------------------------------------------------- helpers

    interface Finder {
        /**
         * Picks the window a test waits for; it is only asked about windows that are showing.
         */
        boolean is(Window w);
    }

    /**
     * Polls up to 200 times, 50 ms apart, which is about ten seconds; the first showing window the
     * finder accepts wins.
     */
    private static Window waitFor(Finder f) throws Exception {
        for (int n = 0; n < 200; n++) {
            Window[] all = Window.getWindows();
            for (int i = 0; i < all.length; i++)
                if (all[i].isShowing() && f.is(all[i]))
                    return all[i];
            Thread.sleep(50);
        }
        // On timeout, the failure lists the class of each window that is showing, to show which
        // dialog came up instead.
        StringBuffer shown = new StringBuffer("window did not appear; showing:");
        Window[] all = Window.getWindows();
        for (int i = 0; i < all.length; i++)
            if (all[i].isShowing())
                shown.append(' ').append(all[i].getClass().getName());
        throw new AssertionError(shown.toString());
    }

    /**
     * Depth-first search that tests each child before descending into it, so the first match in
     * component order is returned, or null. A null text matches any component of the type;
     * otherwise only an AbstractButton whose label equals the text.
     */
    private static Component find(Container c, Class type, String text) {
        Component[] cs = c.getComponents();
        for (int i = 0; i < cs.length; i++) {
            if (type.isInstance(cs[i]) && (text == null
                    || (cs[i] instanceof AbstractButton && text.equals(((AbstractButton) cs[i]).getText()))))
                return cs[i];
            if (cs[i] instanceof Container) {
                Component r = find((Container) cs[i], type, text);
                if (r != null)
                    return r;
            }
        }
        return null;
    }

    /**
     * Finds the dialog that holds such a component, for example any Dialog containing a
     * JFileChooser or a JOptionPane.
     */
    private static Window dialogWith(final Class type, final String text) throws Exception {
        return waitFor(new Finder() {
            public boolean is(Window w) {
                return w instanceof Dialog && find(w, type, text) != null;
            }
        });
    }

    /**
     * invokeLater, not invokeAndWait: a menu action that opens a modal dialog does not return
     * until that dialog closes, so waiting for it here would block the test before it could
     * answer.
     */
    private void menu(String text) throws Exception {
        final JMenuItem item = findMenuItem(frame.getJMenuBar(), text);
        assertNotNull(text, item);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
    }

    /**
     * Recurses from the menu bar through menus and their popup menus, returning the first item in
     * that order whose label matches, or null.
     */
    private static JMenuItem findMenuItem(javax.swing.MenuElement e, String text) {
        if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText()))
            return (JMenuItem) e;
        javax.swing.MenuElement[] sub = e.getSubElements();
        for (int i = 0; i < sub.length; i++) {
            JMenuItem r = findMenuItem(sub[i], text);
            if (r != null)
                return r;
        }
        return null;
    }

    /**
     * Waits until the button's handlers have returned on the event thread; a button that brings up
     * a modal box is clicked with invokeLater instead, as in testCloseAddNameDialog.
     */
    private static void click(Window w, String text) throws Exception {
        final AbstractButton b = (AbstractButton) find(w, AbstractButton.class, text);
        assertNotNull(text, b);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                b.doClick();
            }
        });
    }

    /**
     * Selects the file and approves it in the chooser, as if its Open button were pressed; this
     * answers whatever chooser dialog is showing next.
     */
    private static void chooseFile(final File f) throws Exception {
        Window w = dialogWith(JFileChooser.class, null);
        final JFileChooser chooser = (JFileChooser) find(w, JFileChooser.class, null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                chooser.setSelectedFile(f);
                chooser.approveSelection();
            }
        });
    }

    /** Closes the next message box with its first button and returns its text. */
    private static String answer(int button) throws Exception {
        // The message is read before the pane is closed. With custom options, the value is the
        // option at that index. With the standard buttons, index 0 gives YES_OPTION and any other
        // index NO_OPTION. Setting the pane's value is what makes its dialog close.
        Window w = dialogWith(JOptionPane.class, null);
        final JOptionPane pane = (JOptionPane) find(w, JOptionPane.class, null);
        String msg = String.valueOf(pane.getMessage());
        Object[] options = pane.getOptions();
        final Object value = options != null ? options[button]
            : new Integer(button == 0 ? JOptionPane.YES_OPTION : JOptionPane.NO_OPTION);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                pane.setValue(value);
            }
        });
        return msg;
    }

    /**
     * Writes with the platform's default encoding and returns the file, so callers can hand it
     * straight to chooseFile.
     */
    private File write(String name, String text) throws Exception {
        File f = new File(dir, name);
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f;
    }

    /**
     * Ends every line, the last included, with a single '\n', so expected strings that end in "\n"
     * match whether or not the file ended with a line break.
     */
    private static String read(File f) throws Exception {
        StringBuffer b = new StringBuffer();
        BufferedReader r = new BufferedReader(new FileReader(f));
        for (String s = r.readLine(); s != null; s = r.readLine())
            b.append(s).append('\n');
        r.close();
        return b.toString();
    }

    /**
     * The editor's message log: the first JTextArea found in the frame.
     */
    private String console() {
        return ((JTextArea) find(frame, JTextArea.class, null)).getText();
    }

    // ---------------------------------------------------------------- jobs

    private static final String TWO_BLOCKS =
        "#version3.0\n" +
        "#memory_block_name=ram_a\n#block_depth=4\n#data_width=8\n#default_word=0\n" +
        "#default_pad_bit_value=0\n#pad_direction=left\n#data_radix=16\n#address_radix=10\n" +
        "#coe_radix=MEMORY_INITIALIZATION_RADIX\n#coe_data=MEMORY_INITIALIZATION_VECTOR\n" +
        "#data=\n@0\nA\nFF\n@3\n7E\n#end\n" +
        "#memory_block_name=rom_b\n#block_depth=3\n#data_width=4\n#default_word=0\n" +
        "#default_pad_bit_value=0\n#pad_direction=left\n#data_radix=2\n#address_radix=10\n" +
        "#coe_radix=RADIX\n#coe_data=MEMDATA\n" +
        "#data=\n@0\n1010\n#end\n";

    /**
     * ram_a is 4 words of 8 bits in hex: address 0 is A, giving 00001010; FF is at 1; address 2 is
     * unset, giving default 0; 7E is at 3. rom_b is 3 words of 4 bits: 1010 and then two default
     * words. Each .coe uses its block's own coe_radix and coe_data keys and is named after the
     * .cgf plus "_" plus the block name.
     */
    public void testOpenAndGenerateCoe() throws Exception {
        File cgf = write("two.cgf", TWO_BLOCKS);
        menu(MemoryEditor.guiOpenCGF);
        chooseFile(cgf);
        menu(MemoryEditor.guiGenerate);
        Window gen = dialogWith(javax.swing.JCheckBox.class, SaveFilesPanel.guiCOEFiles);
        AbstractButton coe = (AbstractButton) find(gen, AbstractButton.class, SaveFilesPanel.guiCOEFiles);
        // Clicked only when it is off, because a click toggles the box; this way COE output ends
        // up on whatever the dialog's default was.
        if (!coe.isSelected())
            click(gen, SaveFilesPanel.guiCOEFiles);
        click(gen, OkCancelDialog.guiOK);
        // The closing message lists the files written, so rom_b's name is expected in it.
        String msg = answer(0);
        assertTrue(msg, msg.indexOf("two_rom_b.coe") >= 0);
        assertEquals("MEMORY_INITIALIZATION_RADIX=2;\nMEMORY_INITIALIZATION_VECTOR=\n" +
                     "00001010,\n11111111,\n00000000,\n01111110;\n", read(new File(dir, "two_ram_a.coe")));
        assertEquals("RADIX=2;\nMEMDATA=\n1010,\n0000,\n0000;\n", read(new File(dir, "two_rom_b.coe")));
    }

    /** A file that cannot be parsed brings the chooser back for another pick. */
    public void testOpenRetriesAfterBadFile() throws Exception {
        // An address of 99999999999 is beyond the int range of 2147483647, so this file fails to
        // parse; the chooser comes back, and the second pick loads the good file.
        File bad = write("bad.cgf", TWO_BLOCKS.replaceFirst("@3", "@99999999999"));
        File cgf = write("two.cgf", TWO_BLOCKS);
        menu(MemoryEditor.guiOpenCGF);
        chooseFile(bad);
        chooseFile(cgf);
        // An empty task on the event thread returns only after the events queued before it, so the
        // open has finished when the block count, two here, is read.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals(2, editor.cbName.getItemCount());
    }

    /** Generates the .csv files into dir and returns the one of the block. */
    private String generateCsv(String block) throws Exception {
        // Turns COE output off and CSV on, and points the output folder at dir. The .csv is then
        // found by its "_block.csv" suffix.
        menu(MemoryEditor.guiGenerate);
        final Window gen = dialogWith(javax.swing.JCheckBox.class, SaveFilesPanel.guiCSVFiles);
        final SaveFilesPanel panel = (SaveFilesPanel) find(gen, SaveFilesPanel.class, null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                panel.setSaveAsCOE(false);
                panel.setSaveAsCSV(true);
                ((javax.swing.JTextField) find(panel, javax.swing.JTextField.class, null)).setText(dir.getPath());
            }
        });
        click(gen, OkCancelDialog.guiOK);
        String msg = answer(0);
        String[] names = dir.list();
        for (int i = 0; i < names.length; i++)
            if (names[i].endsWith("_" + block + ".csv"))
                return read(new File(dir, names[i]));
        fail("no .csv for " + block + ": " + msg);
        // Never reached; fail is an ordinary method, so the compiler still needs a return.
        return null;
    }

    public void testImportMif() throws Exception {
        // DEPTH 6: addresses 0 and 1 are set singly, and the range [2..4] sets three words to 3C.
        // Address 5 is unset, so it gets 0. The CSV shows hex without leading zeros, so 0A comes
        // out as A.
        File mif = write("img.mif", "-- a small image\nWIDTH=8;\nDEPTH=6;\nADDRESS_RADIX=UNS;\n" +
                         "DATA_RADIX=HEX;\nCONTENT BEGIN\n0 : 0A;\n1 : FF;\n[2..4] : 3C;\nEND;\n");
        menu(MemoryEditor.guiMIFfile);
        chooseFile(mif);
        assertEquals("A\nFF\n3C\n3C\n3C\n0\n", generateCsv("img"));
    }

    public void testImportCsv() throws Exception {
        // The lines starting with ';' and the blank line are skipped. With start address 1,
        // address 0 stays 0, and addresses 1 to 3 get 12, 34 and 7F. The expected output shows
        // "3,4" read as the single word 34.
        File csv = write("tab.csv", "; a table\n12\n3,4\n\n7F\n");
        menu(MemoryEditor.guiCSVfile);
        chooseFile(csv);
        Window params = dialogWith(SetCSVParamsPanel.class, null);
        // the shown fields, as a user fills them: depth, width, start address
        final Vector fields = new Vector();
        collect(params, javax.swing.JTextField.class, fields);
        // The first try types a depth of "abc", which the editor refuses with a message naming it;
        // the same task is then rerun with depth 4.
        final String[] typed = { "abc", "8", "1" };
        final AbstractButton ok = (AbstractButton) find(params, AbstractButton.class, OkCancelDialog.guiOK);
        Runnable fillAndOk = new Runnable() {
            public void run() {
                for (int i = 0; i < 3; i++)
                    ((javax.swing.JTextField) fields.elementAt(i)).setText(typed[i]);
                ok.doClick();
            }
        };
        // queued with invokeLater because the refusal brings up a modal message box that answer
        // must close; the second run expects none and waits with invokeAndWait.
        SwingUtilities.invokeLater(fillAndOk);
        String msg = answer(0);
        assertTrue(msg, msg.indexOf("abc") >= 0);
        typed[0] = "4";
        SwingUtilities.invokeAndWait(fillAndOk);
        assertEquals("0\n12\n34\n7F\n", generateCsv("tab"));
    }

    /** A bad value stops Generate with the editor's own message; nothing is written. */
    public void testBadValues() throws Exception {
        File cgf = write("two.cgf", TWO_BLOCKS);
        menu(MemoryEditor.guiOpenCGF);
        chooseFile(cgf);
        // a digit outside the block's radix in the contents grid
        Window contents = waitFor(new Finder() {
            public boolean is(Window w) {
                return w instanceof com.ellarel.iputils.memory.editor.dialogs.ContentsDialog;
            }
        });
        final javax.swing.JTable table = (javax.swing.JTable) find(contents, javax.swing.JTable.class, null);
        // If the first table has only one column, the grid is taken to be the second JTable found
        // in the dialog.
        final javax.swing.JTable grid = table.getColumnCount() > 1 ? table
            : (javax.swing.JTable) findSecond(contents, javax.swing.JTable.class);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Row 0, column 1 is set to G5; G is not a digit in radix 16, the radix of ram_a,
                // so Generate must refuse.
                grid.editCellAt(0, 1);
                ((javax.swing.JTextField) grid.getEditorComponent()).setText("G5");
                grid.getCellEditor().stopCellEditing();
            }
        });
        menu(MemoryEditor.guiGenerate);
        String msg = answer(0);
        assertTrue(msg, msg.indexOf("G5 is not hexadecimal") >= 0);
        // a depth that is not a number
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The cell is restored to FF so that the bad depth is the only error left for the
                // second Generate.
                grid.editCellAt(0, 1);
                ((javax.swing.JTextField) grid.getEditorComponent()).setText("FF");
                grid.getCellEditor().stopCellEditing();
                editor.fieldBlockDepth.setText("4x");
            }
        });
        menu(MemoryEditor.guiGenerate);
        msg = answer(0);
        assertTrue(msg, msg.indexOf("4x is not an Integer") >= 0);
        assertTrue(console(), console().indexOf("4x is not an Integer") >= 0);
        // Only two.cgf is in the folder, so neither Generate wrote a file.
        assertEquals(1, dir.list().length);
    }

    /**
     * The second match in depth-first order, or null when there are fewer than two.
     */
    private static Component findSecond(Container c, Class type) {
        Vector all = new Vector();
        collect(c, type, all);
        return all.size() > 1 ? (Component) all.elementAt(1) : null;
    }

    /**
     * Every match in depth-first order, nested ones included; testImportCsv relies on this order
     * to read its fields as depth, width and start address.
     */
    private static void collect(Container c, Class type, Vector into) {
        Component[] cs = c.getComponents();
        for (int i = 0; i < cs.length; i++) {
            if (type.isInstance(cs[i]))
                into.addElement(cs[i]);
            if (cs[i] instanceof Container)
                collect((Container) cs[i], type, into);
        }
    }

    /** Save As writes the blocks back as a .cgf, Save then rewrites that file; New clears them. */
    public void testSaveAsSaveAndNew() throws Exception {
        File cgf = write("two.cgf", TWO_BLOCKS);
        menu(MemoryEditor.guiOpenCGF);
        chooseFile(cgf);
        menu(MemoryEditor.guiSaveAs);
        Window save = dialogWith(com.ellarel.iputils.memory.editor.dialogs.BrowseFilePanel.class, null);
        final File copy = new File(dir, "copy.cgf");
        final javax.swing.JTextField name = (javax.swing.JTextField) find(save, javax.swing.JTextField.class, null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                name.setText(copy.getPath());
            }
        });
        click(save, OkCancelDialog.guiOK);
        answer(0);
        // Save As must give back the loaded text unchanged, byte for byte after line-end
        // normalization.
        assertEquals(TWO_BLOCKS, read(copy));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                editor.fieldBlockDepth.setText("5");
            }
        });
        menu(MemoryEditor.guiSave);
        answer(0);
        // The first "depth=4" is ram_a's block_depth, the block showing after the open, so only
        // that line changes; rom_b keeps depth 3.
        assertEquals(TWO_BLOCKS.replaceFirst("depth=4", "depth=5"), read(copy));
        menu(MemoryEditor.guiNewCGF);
        // the menu action runs on the event thread: wait for it
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals(0, editor.cbName.getItemCount());
    }

    /** A block whose default word is not 0 shows that word in the cells it leaves unset. */
    public void testOpenNonzeroDefaultWord() throws Exception {
        // Keeps only ram_a and sets its default word to 5, so unset address 2 must show 5: [A, FF,
        // 5, 7E].
        File cgf = write("five.cgf", TWO_BLOCKS.substring(0, TWO_BLOCKS.indexOf("#memory_block_name=rom_b"))
                         .replaceFirst("default_word=0", "default_word=5"));
        menu(MemoryEditor.guiOpenCGF);
        chooseFile(cgf);
        com.ellarel.iputils.memory.editor.dialogs.ContentsDialog contents =
            (com.ellarel.iputils.memory.editor.dialogs.ContentsDialog) waitFor(new Finder() {
                public boolean is(Window w) {
                    return w instanceof com.ellarel.iputils.memory.editor.dialogs.ContentsDialog;
                }
            });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals("[A, FF, 5, 7E]", contents.getTableEntries().toString());
    }

    /** Closing the delete confirmation by its window control keeps the block, also after a Yes. */
    public void testCloseDeleteConfirmation() throws Exception {
        File cgf = write("two.cgf", TWO_BLOCKS);
        menu(MemoryEditor.guiOpenCGF);
        chooseFile(cgf);
        // The first pass answers Yes and deletes one of the two blocks. The second pass closes the
        // confirmation by its window control, which must keep the remaining block, hence one left.
        for (int n = 0; n < 2; n++) {
            // invokeLater because the confirmation is modal and the button's click would not
            // return until it closes.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    editor.buttonDelete.doClick();
                }
            });
            final Window confirm = waitFor(new Finder() {
                public boolean is(Window w) {
                    return w instanceof com.ellarel.iputils.memory.editor.dialogs.YesNoDialog;
                }
            });
            if (n == 0)
                click(confirm, com.ellarel.iputils.memory.editor.dialogs.YesNoDialog.guiYes);
            else
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        confirm.dispatchEvent(new java.awt.event.WindowEvent(confirm,
                            java.awt.event.WindowEvent.WINDOW_CLOSING));
                    }
                });
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
        }
        assertEquals(1, editor.cbName.getItemCount());
    }

    /**
     * Closing the new block name dialog by its window control adds no block, also after an OK, or
     * after an OK refused for a name in use.
     */
    public void testCloseAddNameDialog() throws Exception {
        File cgf = write("two.cgf", TWO_BLOCKS);
        menu(MemoryEditor.guiOpenCGF);
        chooseFile(cgf);
        // The first pass adds "blk", making three blocks. The second pass types "ram_a", a name in
        // use, so OK brings up a refusal; the dialog is then closed by its window control, and the
        // count stays three.
        for (int n = 0; n < 2; n++) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    editor.buttonAdd.doClick();
                }
            });
            final Window add = dialogWith(com.ellarel.iputils.memory.editor.dialogs.InputNamePanel.class, null);
            final javax.swing.JTextField name = (javax.swing.JTextField) find(add, javax.swing.JTextField.class, null);
            final String text = n == 0 ? "blk" : "ram_a";
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    name.setText(text);
                }
            });
            if (n == 0)
                click(add, OkCancelDialog.guiOK);
            else {
                // The OK is queued with invokeLater because the refusal for a name in use is a
                // modal message box that answer must close.
                final AbstractButton ok = (AbstractButton) find(add, AbstractButton.class, OkCancelDialog.guiOK);
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        ok.doClick();
                    }
                });
                answer(0);
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        add.dispatchEvent(new java.awt.event.WindowEvent(add,
                            java.awt.event.WindowEvent.WINDOW_CLOSING));
                    }
                });
            }
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
        }
        assertEquals(3, editor.cbName.getItemCount());
    }

    /** Showing the editor again does not add its radix choices a second time. */
    public void testRunAgain() throws Exception {
        // run() is called a second time on the event thread; the radix list must still hold five
        // choices, not ten.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                editor.run();
            }
        });
        assertEquals(5, editor.cbDataRadix.getItemCount());
    }

    public void testAbout() throws Exception {
        // The About box is a message box; its text names the editor and its version.
        menu(MemoryEditor.guiAbout);
        assertTrue(answer(0).indexOf("Memory Editor 3.0") >= 0);
    }
}
