package com.ellarel.encore.util.manager;

import java.awt.Window;
import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

import com.ellarel.encore.coregen.gui.actions.LaunchBrowserAction;

/**
 * The viewer set in the preferences is started with the document, also when its path has a space
 * (as under a program installation folder); so is the Web link's browser, with the address.
 */
public class DisplayToolsTest extends TestCase {

    public void testViewerPathWithASpace() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "display tools" + System.nanoTime());
        File viewer = new File(dir, "pdf viewer.sh");
        File log = new File(dir, "viewer.log");
        dir.mkdirs();
        FileWriter w = new FileWriter(viewer);
        w.write("#!/bin/sh\necho \"$1\" > \"" + log.getPath() + "\"\n");
        w.close();
        viewer.setExecutable(true);
        PreferenceManager.addPreference("Viewer", viewer.getPath());
        final String doc = new File(dir, "data sheet.pdf").getPath();
        // a viewer that fails to start brings up a modal dialog, so it is shown from its own thread
        Thread t = new Thread() {
            public void run() { new DisplayTools().showViewer(null, doc); }
        };
        t.setDaemon(true);
        t.start();
        for (int i = 0; i < 100 && log.length() == 0; i++)
            Thread.sleep(100);
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++)
            windows[i].dispose();
        String shown = log.exists() ? new String(java.nio.file.Files.readAllBytes(log.toPath())) : "nothing";
        log.delete();
        viewer.delete();
        dir.delete();
        assertEquals(doc + "\n", shown);
    }

    public void testWebLinkBrowserPathWithASpace() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "display tools" + System.nanoTime());
        File browser = new File(dir, "web browser.sh");
        File log = new File(dir, "browser.log");
        dir.mkdirs();
        FileWriter w = new FileWriter(browser);
        w.write("#!/bin/sh\necho \"$1\" > \"" + log.getPath() + "\"\n");
        w.close();
        browser.setExecutable(true);
        PreferenceManager.addPreference("Browser", browser.getPath());
        new LaunchBrowserAction(null).doAction(null);
        for (int i = 0; i < 100 && log.length() == 0; i++)
            Thread.sleep(100);
        String shown = log.exists() ? new String(java.nio.file.Files.readAllBytes(log.toPath())) : "nothing";
        log.delete();
        browser.delete();
        dir.delete();
        assertTrue(shown, shown.startsWith("http://"));
    }
}
