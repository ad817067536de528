package com.ellarel.encore.util.manager;

import java.awt.Window;
import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

/**
 * The viewer set in the preferences is started with the document, also when its path has a space
 * (as under a program installation folder).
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
}
