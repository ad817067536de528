/*
 * Drives the generator wizard end to end in a child JVM. The parent makes a temporary run
 * directory with a link to the libVersion.so found on java.library.path, starts the child there
 * with user.home pointing at that directory and an output directory as its argument, then checks
 * the exit code and that three non-empty core files were made. The child, in main, waits for the
 * wizard window by its title, finds the GuiPanelSelect inside it, sets the output directory,
 * clicks through the steps on the event thread and exits with 0 once the files appear.
 */
package com.ellarel.chipscope.generator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * The generator wizard in its window (GeneratorGui): ICON with the defaults, stepped through to
 * Generate Core. Needs a display (Xvfb). The wizard reads the tool version through libVersion.so
 * in the working directory, so it runs in a child JVM started in a directory that holds it
 * (main below drives it).
 */
public class GeneratorGuiTest extends TestCase {

    public void testWizardGeneratesCore() throws Exception {
        File run = Files.createTempDirectory("genwiz").toFile();
        String lib = null;
        StringTokenizer st = new StringTokenizer(System.getProperty("java.library.path", ""), File.pathSeparator);
        // There is no break, so the last match on the path wins.
        while (st.hasMoreTokens()) {
            File f = new File(st.nextToken(), "libVersion.so");
            if (f.isFile()) {
                lib = f.getAbsolutePath();
            }
        }
        assertNotNull("libVersion.so on java.library.path", lib);
        // The link puts the library in the child's working directory.
        Files.createSymbolicLink(new File(run, "libVersion.so").toPath(), new File(lib).toPath());
        File out = new File(run, "out");
        out.mkdir();

        ProcessBuilder pb = new ProcessBuilder(new String[] {
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), "-Duser.home=" + run.getPath(),
            GeneratorGuiTest.class.getName(), out.getPath() });
        pb.directory(run);
        pb.redirectErrorStream(true);
        Process p = pb.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
        StringBuffer log = new StringBuffer();
        String line;
        // Read before waitFor, so the child doesn't block on a full pipe.
        while ((line = in.readLine()) != null) {
            log.append(line).append('\n');
        }
        // The child's whole output becomes the failure message.
        assertEquals(log.toString(), 0, p.waitFor());
        assertTrue(new File(out, "icon.edn").length() > 0);
        assertTrue(new File(out, "icon.ncf").length() > 0);
        assertTrue(new File(out, "icon.arg").length() > 0);
    }

    /**
     * Depth-first search in component order; returns the first GuiPanelSelect found, or null.
     */
    private static GuiPanelSelect find(Container c) {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof GuiPanelSelect) {
                return (GuiPanelSelect) children[i];
            }
            if (children[i] instanceof Container) {
                GuiPanelSelect found = find((Container) children[i]);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(final Runnable r) throws Exception {
        // invokeAndWait runs r on the event thread and blocks until it returns; the 300 ms pause
        // gives the wizard time to react before the next step.
        SwingUtilities.invokeAndWait(r);
        Thread.sleep(300);
    }

    /** Child JVM: opens the wizard, generates an ICON into args[0], exits 0 when the files are there. */
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        GeneratorGui.main(new String[0]);
        Frame frame = null;
        // Up to 100 tries 200 ms apart, about 20 seconds; the last showing frame with the
        // generator title is taken.
        for (int i = 0; i < 100 && frame == null; i++) {
            Thread.sleep(200);
            Frame[] frames = Frame.getFrames();
            for (int j = 0; j < frames.length; j++) {
                if (frames[j].isShowing() && GeneratorGlobals.GENERATOR_NAME.equals(frames[j].getTitle())) {
                    frame = frames[j];
                }
            }
        }
        if (frame == null) {
            System.out.println("no wizard window");
            System.exit(1);
        }
        final GuiPanelSelect wizard = find(frame);
        // Set before Generate Core is pressed, so the files land in the directory the parent
        // checks.
        StaticParameterModel.getInstance().setParameter("outputDirectory", dir.getPath());

        Runnable next = new Runnable() {
            public void run() {
                wizard.buttonPanel.nextButton.doClick();
            }
        };
        click(next);                                  // core type (ICON) -> ICON options
        click(next);                                  // ICON options -> example options
        click(new Runnable() {
            public void run() {
                // the HDL example needs templates/ in the working directory; GeneratorProTest covers it
                wizard.guiExamplePanel.cbGenerateHdl.doClick();
            }
        });
        // The step is checked by the button's text, since the clicks themselves report nothing.
        if (!"Generate Core".equals(wizard.buttonPanel.nextButton.getText())) {
            System.out.println("not on the example step: " + wizard.buttonPanel.nextButton.getText());
            System.exit(1);
        }
        click(next);

        File[] expected = { new File(dir, "icon.edn"), new File(dir, "icon.ncf"), new File(dir, "icon.arg") };
        // Up to 600 polls 200 ms apart, about two minutes.
        for (int i = 0; i < 600; i++) {
            boolean all = true;
            for (int j = 0; j < expected.length; j++) {
                all = all && expected[j].exists();
            }
            if (all) {
                // The files can exist before they are fully written, and the parent checks their
                // lengths, so the child waits half a second.
                Thread.sleep(500);
                // System.exit is needed because the Swing event thread keeps the JVM alive after
                // main returns.
                System.exit(0);
            }
            Thread.sleep(200);
        }
        System.out.println("no core generated");
        System.exit(1);
    }
}
