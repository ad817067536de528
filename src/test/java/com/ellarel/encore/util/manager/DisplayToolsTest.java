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

    private File dir, log;

    /** Sets the preference to a program, in a folder with a space, that logs its first argument. */
    private void setProgram(String preference, String name) throws Exception {
        dir = new File(System.getProperty("java.io.tmpdir"), "display tools" + System.nanoTime());
        log = new File(dir, "program.log");
        dir.mkdirs();
        File program = new File(dir, name);
        FileWriter w = new FileWriter(program);
        w.write("#!/bin/sh\necho \"$1\" > \"" + log.getPath() + "\"\n");
        w.close();
        program.setExecutable(true);
        PreferenceManager.addPreference(preference, program.getPath());
    }

    /** What the program logged once it ran, or "nothing"; the folder is removed. */
    private String shown() throws Exception {
        for (int i = 0; i < 100 && log.length() == 0; i++)
            Thread.sleep(100);
        String shown = log.exists() ? new String(java.nio.file.Files.readAllBytes(log.toPath())) : "nothing";
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++)
            files[i].delete();
        dir.delete();
        return shown;
    }

    public void testViewerPathWithASpace() throws Exception {
        setProgram("Viewer", "pdf viewer.sh");
        final String doc = new File(dir, "data sheet.pdf").getPath();
        // a viewer that fails to start brings up a modal dialog, so it is shown from its own thread
        Thread t = new Thread() {
            public void run() { new DisplayTools().showViewer(null, doc); }
        };
        t.setDaemon(true);
        t.start();
        String shown = shown();
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++)
            windows[i].dispose();
        assertEquals(doc + "\n", shown);
    }

    public void testWebLinkBrowserPathWithASpace() throws Exception {
        setProgram("Browser", "web browser.sh");
        new LaunchBrowserAction(null).doAction(null);
        String shown = shown();
        assertTrue(shown, shown.startsWith("http://"));
    }

    /** On Windows, the browser and viewer set by the user come before the system's handlers. */
    public void testRegistryGivesTheUsersBrowserAndViewer() {
        final java.util.Hashtable registry = new java.util.Hashtable();
        registry.put(RegistrySearch.BROWSER, "\"C:\\ie\\iexplore.exe\" -nohome");
        registry.put(RegistrySearch.VIEWER, "\"C:\\acro\\acrord32.exe\" \"%1\"");
        String os = System.getProperty("os.name");
        System.setProperty("os.name", "Windows 2000");
        try {
            RegistrySearch search = new RegistrySearch() {
                public Object getValue(int index, String sz, String key) {
                    return registry.get(sz + key);
                }
                public void setValue(int hkey, String sz, String key, Object pNewValue) {
                    registry.put(sz + key, pNewValue);
                }
            };
            search.setBrowser("C:\\my browser\\b.exe");
            search.setViewer("C:\\my viewer\\v.exe");
            assertEquals("C:\\my browser\\b.exe", search.getBrowser());
            assertEquals("C:\\my viewer\\v.exe", search.getViewer());
        } finally {
            System.setProperty("os.name", os);
        }
    }
}
