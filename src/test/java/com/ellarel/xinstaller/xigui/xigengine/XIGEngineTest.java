/*
 * Runs the installer wizard end to end against a temporary tree. The tree holds a fake CD
 * directory with two jars, and an install target beside it. The test repeats the setup steps of
 * XInstaller.main, filling private statics of XInstaller by reflection, and starts XIGEngine on
 * the first panel. It then picks up the visible XIGMainFrame and moves through the panels by
 * clicking buttons by their label, waiting for each panel's title. Finally it checks the installed
 * files and the .uni record. tearDown disposes the frame, clears XIDEBUGGING and deletes the whole
 * tree.
 */
package com.ellarel.xinstaller.xigui.xigengine;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.nativecode.UnixNativeCode;
import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xipanel.XIPanels;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * The installer wizard (needs a display, e.g. Xvfb), set up as XInstaller.main sets it up
 * when no -task is given, and stepped through as a user would: welcome, installation
 * directory, components, the installer, installation complete.
 */
public class XIGEngineTest extends TestCase {

    /**
     * Both fields are set by the test and released in tearDown.
     */
    private XIGMainFrame frame;
    private File top;

    /**
     * Sets a private static field of XInstaller by reflection; a name that XInstaller does not
     * declare throws NoSuchFieldException.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field f = XInstaller.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Depth-first search for the first showing component of the given kind. A non-null text is
     * matched against AbstractButton.getText, so it is only passed together with a button kind.
     */
    private static Object find(Container c, Class kind, String text) {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component child = children[i];
            if (kind.isInstance(child) && child.isShowing()
                && (text == null || text.equals(((AbstractButton) child).getText())))
                return child;
            if (child instanceof Container) {
                Object found = find((Container) child, kind, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private void click(final String label) throws Exception {
        // The button must exist and be enabled. invokeAndWait runs the click on the event thread
        // and returns only after doClick has finished.
        final AbstractButton b = (AbstractButton) find(frame.getContentPane(), AbstractButton.class, label);
        assertNotNull("no button " + label + " on " + frame.getTitle(), b);
        assertTrue(label + " is disabled", b.isEnabled());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() { b.doClick(); }
        });
    }

    private void waitForTitle(String title) throws Exception {
        // Polls up to 300 times at 100 ms, about 30 seconds, before the assert reports the title
        // the frame really shows.
        for (int i = 0; i < 300 && !title.equals(frame.getTitle()); i++)
            Thread.sleep(100);
        assertEquals(title, frame.getTitle());
    }

    protected void tearDown() {
        // frame stays null if the test failed before the frame was found.
        if (frame != null)
            frame.dispose();
        System.clearProperty("XIDEBUGGING");
        if (top != null)
            delete(top);
    }

    /**
     * Children are deleted first, because File.delete does not remove a non-empty directory.
     */
    private static void delete(File f) {
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++)
            delete(children[i]);
        f.delete();
    }

    public void testWizardInstallsTheChosenComponents() throws Exception {
        top = new File(System.getProperty("java.io.tmpdir"), "xigengine" + System.nanoTime());
        // ellarel.jar carries bin/tool.sh and testJar.jar carries an empty examples/one.txt; each
        // directory entry comes before the file inside it.
        File jar = new File(top, "cd/jars/ellarel.jar");
        jar.getParentFile().mkdirs();
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        out.putNextEntry(new JarEntry("bin/"));
        out.putNextEntry(new JarEntry("bin/tool.sh"));
        out.write("echo tool\n".getBytes());
        out.close();
        out = new JarOutputStream(new FileOutputStream(new File(top, "cd/jars/testJar.jar")));
        out.putNextEntry(new JarEntry("examples/"));
        out.putNextEntry(new JarEntry("examples/one.txt"));
        out.close();
        File target = new File(top, "installed");

        // as XInstaller.main does before it starts the engine (no System.exit on a fault)
        System.setProperty("XIDEBUGGING", "1");
        Log.setup(System.err);
        Globals.put("product", "sample");
        // sourcedir points at the cd directory, whose jars folder holds the two archives.
        Globals.put("sourcedir", new File(top, "cd").getPath());
        setStatic("nativeCode", new UnixNativeCode());
        Localizer.setup();
        XITaskMaster.setup();
        setStatic("uninstaller", new Uninstaller("record"));
        XIPanels.setup();
        XIGEngine engine = new XIGEngine();
        setStatic("guiEngine", engine);
        engine.youGoGirl(XIPanels.getFirstPanel());
        // The frame is not returned by the engine, so it is taken from Frame.getFrames as the last
        // visible XIGMainFrame.
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++)
            if (frames[i] instanceof XIGMainFrame && frames[i].isVisible())
                frame = (XIGMainFrame) frames[i];
        assertNotNull(frame);

        waitForTitle("Welcome");
        click("Next >");
        waitForTitle("Choose Directory");
        // The first showing text field on the directory panel, looked up with no label.
        final JTextField field = (JTextField) find(frame.getContentPane(), JTextField.class, null);
        final String dir = target.getPath();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                field.setText(dir);
                // setText alone raises no key event, so a KEY_RELEASED is sent afterwards for
                // listeners that react to typing.
                field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, 'x'));
            }
        });
        click("Next >");
        waitForTitle("Select Components");
        click("Install");
        waitForTitle("Installation Complete");

        assertTrue(new File(target, "bin/tool.sh").isFile());
        assertTrue(new File(target, "examples/one.txt").isFile());
        // The record is named after the product set in Globals, "sample", and is written into the
        // target directory.
        FileInputStream in = new FileInputStream(new File(target, "sample.uni"));
        byte[] buf = new byte[(int) new File(target, "sample.uni").length()];
        in.read(buf);
        in.close();
        String record = new String(buf);
        // The record must hold a DeleteFile for the installed file and a DeleteDir for the target
        // directory, both with absolute paths.
        assertTrue(record, record.indexOf("DeleteFile \"" + new File(target, "bin/tool.sh").getAbsolutePath()) != -1);
        assertTrue(record, record.indexOf("DeleteDir \"" + target.getAbsolutePath() + "\"") != -1);
    }
}
