/*
 * Drives the IP Capture wizard and two of its pieces through Swing from the test thread, polling
 * the window list because the wizard's dialogs appear asynchronously. waitFor finds a showing
 * window by predicate, find and texts walk component trees depth first, popup and answer read or
 * answer JOptionPane boxes, and press clicks a wizard button on the event thread and waits for it
 * to settle. The end-to-end test writes fixture files, builds the wizard, sets the project path,
 * pages through with Next and Finish, then answers three message boxes in a fixed order before
 * inspecting the zip and the symbol file. Panels are reached through static fields such as
 * WelcomePanel.dirField, so those fields must be set by the constructors before the test reads
 * them.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.asy.AsyJTBParser;
import com.ellarel.coreutil.asy.AsyTextVisitor5;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipFile;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * The IP Capture wizard as a user runs it (needs a display: run under Xvfb): a capture project
 * (.cap) for a small core is loaded on the welcome page, every page is passed with Next, and
 * Finish writes the core package and zips it.
 */
public class IPCaptureTest extends TestCase {

    /**
     * Set once the wizard's JFrame shows; press searches only inside it, so press cannot run
     * before the end-to-end test has assigned it.
     */
    private JFrame frame;

    interface Finder {
        boolean is(Window w);
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 seconds; only showing windows count, so a
     * closed dialog still listed by getWindows is skipped.
     */
    private static Window waitFor(Finder f) throws Exception {
        for (int n = 0; n < 200; n++) {
            Window[] all = Window.getWindows();
            for (int i = 0; i < all.length; i++)
                if (all[i].isShowing() && f.is(all[i]))
                    return all[i];
            Thread.sleep(50);
        }
        throw new AssertionError("window did not appear");
    }

    /**
     * Depth first in component order, checking children and not c itself. With text null any
     * component of the type matches; otherwise only an AbstractButton whose text equals text
     * exactly, e.g. "Next >" with its space and bracket.
     */
    private static Component find(Container c, Class type, String text) {
        Component[] cs = c.getComponents();
        for (int i = 0; i < cs.length; i++) {
            if (type.isInstance(cs[i]) && (text == null
                    || (cs[i] instanceof AbstractButton && text.equals(((AbstractButton) cs[i]).getText()))))
                return cs[i];
            // Every Swing component is a Container, so this recursion reaches all nested panels
            // and controls.
            if (cs[i] instanceof Container) {
                Component r = find((Container) cs[i], type, text);
                if (r != null)
                    return r;
            }
        }
        return null;
    }

    /**
     * Collects the text of every text component and label in the tree, one per line, so the
     * welcome page's wording can be searched as a whole.
     */
    private static String texts(Container c) {
        StringBuffer b = new StringBuffer();
        Component[] cs = c.getComponents();
        for (int i = 0; i < cs.length; i++) {
            if (cs[i] instanceof javax.swing.text.JTextComponent)
                b.append(((javax.swing.text.JTextComponent) cs[i]).getText()).append('\n');
            if (cs[i] instanceof javax.swing.JLabel)
                b.append(((javax.swing.JLabel) cs[i]).getText()).append('\n');
            if (cs[i] instanceof Container)
                b.append(texts((Container) cs[i]));
        }
        return b.toString();
    }

    /** Returns the message of a message box that is showing, or null. */
    private static String popup() {
        // JOptionPane.getMessage returns an Object, hence String.valueOf; the first showing dialog
        // holding an option pane wins.
        Window[] all = Window.getWindows();
        for (int i = 0; i < all.length; i++)
            if (all[i].isShowing() && all[i] instanceof Dialog) {
                JOptionPane pane = (JOptionPane) find(all[i], JOptionPane.class, null);
                if (pane != null)
                    return String.valueOf(pane.getMessage());
            }
        return null;
    }

    /** Clicks a wizard button and waits until the event thread is done with it. */
    private void press(String text) throws Exception {
        final AbstractButton b = (AbstractButton) find(frame, AbstractButton.class, text);
        assertNotNull(text, b);
        // invokeLater rather than invokeAndWait, so a modal dialog opened by the click cannot
        // block the test thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                b.doClick();
            }
        });
        // Each round sleeps, fails at once if a message box has appeared, then uses invokeAndWait
        // as a barrier that returns only after earlier queued events ran. idle[0] is always true
        // after it, so the loop ends on the round with n = 5, about 300 ms after the click, unless
        // a message box failed it first.
        for (int n = 0; n < 40; n++) {
            final boolean[] idle = new boolean[1];
            Thread.sleep(50);
            String msg = popup();
            if (msg != null)
                fail("after " + text + ": " + msg);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    idle[0] = true;
                }
            });
            if (idle[0] && n > 4)
                return;
        }
    }

    /**
     * Creates missing parent folders and overwrites any existing file.
     */
    private static File write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f;
    }

    /** The ASY page opens on "generate", so the ASY path field is read-only and Browse is off. */
    public void testAsyPathIsOffWhileGenerating() throws Exception {
        // Built on the event thread as Swing requires; the assertions then read static fields that
        // the constructor must have set.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                new ASYPinListPanel();
            }
        });
        assertTrue(ASYPinListPanel.yesButton.isSelected());
        assertFalse(ASYPinListPanel.ASYFileField.isEditable());
        assertFalse(ASYPinListPanel.ASYFileButton.isEnabled());
    }

    /** A taxonomy group may have more than thirty second-level words. */
    public void testTaxonomyGroupWithManyWords() {
        // Thirty-one second-level words, w1 to w31, after the title; the stream is closed with "
        // <END>".
        StringBuffer text = new StringBuffer("<TITLE>Big");
        for (int i = 1; i <= 31; i++)
            text.append(" w").append(i);
        ParseTaxon parse = new ParseTaxon();
        parse.parseTaxonomyFile(new java.io.ByteArrayInputStream((text + " <END>").getBytes()));
        TaxonElement big = (TaxonElement) parse.vTaxonomyBag.elementAt(0);
        // Index 30 is the thirty-first word, so the array must have grown past thirty entries.
        assertEquals(31, big.nbsub);
        assertEquals("w31", big.secondaryTaxon[30]);
    }

    public void testCapturePackagesASmallCore() throws Exception {
        // nanoTime keeps each run in its own folder; nothing here deletes it.
        final File dir = new File(System.getProperty("java.io.tmpdir"), "ipcaptest" + System.nanoTime());
        File out = new File(dir, "out");
        File spec = write(new File(dir, "src/counter4.pdf"), "data sheet\n");
        File rtl = write(new File(dir, "src/counter4.vhd"), "-- counter4 source\n");
        // The .cap file is key=value lines. CapFile_RTL gives source path;target path;family with
        // a trailing comma, and PinListContents lists pins split by " ;" with attributes split by
        // "|"; Q's lower:0 and upper:3 become the Q<3:0> pin checked at the end.
        final File cap = write(new File(dir, "counter4.cap"),
            "companyName=Example Co\naddress1=1 Main Street\ncity=Springfield\nstate=CA\nzip=12345\n" +
            "country=USA\nphone=555-0100\nemail=support@example.com\nShortName=example\n" +
            "module=counter4\nversion=1.0\ncoreDescription=4-bit counter\nchipFamily=Virtex\n" +
            "taxonomy=/Basic_Elements/Counters\nspec=" + spec.getPath() + "\nGenerateASYFlag=true\n" +
            "CapFile_RTL=" + rtl.getPath() + ";synthesis/counter4.vhd;virtex,\n" +
            "PinListContents=CLK=direction:input|description:clock|architecture:virtex ;" +
            "Q=direction:output|lower:0|upper:3|description:count|architecture:virtex \n" +
            "OutputDir=" + out.getPath() + "\nZipArchive=true\n");

        // IPCapture shows its JFrame itself; waitFor then picks up the first showing JFrame.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                new IPCapture("IP Capture test");
            }
        });
        frame = (JFrame) waitFor(new Finder() {
            public boolean is(Window w) {
                return w instanceof JFrame;
            }
        });
        // the pages' texts read as MessageFormat gives them
        String texts = texts(frame);
        assertTrue(texts.indexOf("a user's project") >= 0);
        assertTrue(texts.indexOf("''") < 0);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Filled in as a user would type it; the first Next reads this path and loads the
                // project.
                WelcomePanel.dirField.setText(cap.getPath());
            }
        });
        // Ten pages are passed; press fails the test if any page raises a message box.
        for (int i = 0; i < 10; i++)
            press("Next >");
        // Finish is clicked directly, not through press, because its success message box would
        // make press fail; answer waits for it instead.
        final AbstractButton finish = (AbstractButton) find(frame, AbstractButton.class, "Finish...");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                finish.doClick();
            }
        });
        assertEquals("Program executed successfully.", answer(JOptionPane.OK_OPTION));
        // the stand-alone wizard then offers to save the project and asks whether to end the
        // program: no and no
        assertTrue(answer(JOptionPane.NO_OPTION).indexOf("counter4.cap") >= 0);
        assertEquals("Do you want to exit this application?", answer(JOptionPane.NO_OPTION));

        // Entry names are gathered before close, since ZipFile entries cannot be read afterwards.
        File zip = new File(out, "counter4.zip");
        Vector names = new Vector();
        ZipFile z = new ZipFile(zip);
        for (Enumeration e = z.entries(); e.hasMoreElements(); )
            names.addElement(e.nextElement().toString());
        z.close();
        // The expected folder names carry the .cap's ShortName, module and version values.
        String core = "coregen/ip/ellarel/example/com/example/ip/counter4_V1_0/";
        assertTrue(names.toString(), names.contains(core + "counter4.xcd"));
        assertTrue(names.contains(core + "doc/counter4.pdf"));
        assertTrue(names.contains(core + "virtex/templates/counter4.vho"));
        assertTrue(names.contains(core + "virtex/synthesis/counter4.vhd"));
        assertTrue(names.contains("coregen/ip/ellarel/example/container.xld"));
        assertTrue(names.contains("coregen/ip/ellarel/example/CoreSuppliers/example_cif.properties"));
        assertTrue(names.contains("README_counter4"));
        assertTrue(names.contains("META-INF/MANIFEST.MF"));

        // the symbol made from the pin list reads back with the .asy parser
        File asy = new File(out, "coregen/ip/ellarel/example/com/example/ip/counter4_V1_0/virtex/symbol/counter4.asy");
        // readSymbol returns true only when the symbol file parses; getASYTextData then gives its
        // lines.
        AsyJTBParser parser = new AsyJTBParser(asy.getPath(), new AsyTextVisitor5());
        assertTrue(parser.readSymbol());
        Vector lines = parser.getASYTextData();
        // CLK and Q are placed at different x positions, and Q's range from the pin list is
        // written as <3:0>.
        assertTrue(lines.toString(), lines.contains("PIN 0 32 INPUT CLK"));
        assertTrue(lines.toString(), lines.contains("PIN 320 32 OUTPUT Q<3:0>"));
    }

    /** Answers the next message box and returns its text. */
    private static String answer(final int value) throws Exception {
        // Matches any showing dialog with an option pane, so callers must answer boxes in the
        // order the program shows them.
        Window w = waitFor(new Finder() {
            public boolean is(Window w) {
                return w instanceof Dialog && find(w, JOptionPane.class, null) != null;
            }
        });
        final JOptionPane pane = (JOptionPane) find(w, JOptionPane.class, null);
        // Read before answering, since setting the value closes the box.
        String msg = String.valueOf(pane.getMessage());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // A dialog made by JOptionPane hides itself when the pane's value is set; the
                // value becomes the result of the show call that opened it.
                pane.setValue(new Integer(value));
            }
        });
        return msg;
    }
}
