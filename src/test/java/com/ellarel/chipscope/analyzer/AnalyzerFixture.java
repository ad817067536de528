package com.ellarel.chipscope.analyzer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Starts the analyzer once per test run, against the cable stand-in (libLa.so from
 * java.library.path, the chain files of stubs/samples), with its messages in a log file.
 */
public class AnalyzerFixture {
    public static final String CHAIN = "stubs/samples/analyzer_chain.properties";
    public static final String CHAIN2 = "stubs/samples/analyzer_chain2.properties";

    private static File log;
    private static String openChain;

    /** a file of the project, from the directory the tests run in */
    public static File file(String path) {
        return new File(System.getProperty("user.dir"), path).getAbsoluteFile();
    }

    public static synchronized void init() throws IOException {
        // log also serves as the done flag, so the analyzer and its log file are set up only once
        // per JVM.
        if (log != null)
            return;
        // A cs.program.path already set from outside is kept.
        if (System.getProperty("cs.program.path") == null)
            System.setProperty("cs.program.path", file("001_ellarel").getPath());
        log = File.createTempFile("analyzer", ".log");
        log.deleteOnExit();
        // The log file is set before CS.init, so start-up messages also reach it.
        Msg.setLogFile(log.getPath());
        CS.init();
        CS.cmd.execute("auto_core_status_poll true");
    }

    /** Opens the cable on the chain file, unless it is open on it already, and waits for the units */
    public static synchronized void openCable(String chain, int units) throws Exception {
        init();
        // The cable is reopened unless the chain, the unit count and the cable state all match.
        if (chain.equals(openChain) && CS.getUnits().size() == units && EnableManager.isCableEnabled())
            return;
        CS.cmd.execute("close_cable");
        // Set between close and open, so open_cable uses this chain file.
        System.setProperty("la.sim.file", file(chain).getPath());
        CS.cmd.execute("open_cable");
        // Waits up to 100 x 100 ms = 10 s for the units. With one unit it checks unit 0, otherwise
        // unit 1. A timeout ends the wait silently; the callers' asserts fail instead.
        for (int i = 0; i < 100; i++) {
            if (CS.getUnits().size() == units && CS.getUnit(CS.getUnits().size() == 1 ? 0 : 1, 0) != null)
                break;
            Thread.sleep(100);
        }
        openChain = chain;
        Thread.sleep(300);
    }

    /** Everything the program reported so far */
    public static String logText() throws IOException {
        FileInputStream in = new FileInputStream(log);
        // Only the length at call time is read; text logged afterwards is left for the next call.
        // The loop covers short reads.
        byte[] b = new byte[(int) log.length()];
        int n = 0;
        while (n < b.length) {
            int r = in.read(b, n, b.length - n);
            if (r < 0)
                break;
            n += r;
        }
        in.close();
        return new String(b, 0, n);
    }

    /** Waits until the log grows a line with the text, at most ten seconds */
    public static boolean waitForLog(String text, int fromLength) throws Exception {
        for (int i = 0; i < 100; i++) {
            // Searching from fromLength ignores matches logged before the caller took its mark.
            if (logText().indexOf(text, fromLength) >= 0)
                return true;
            Thread.sleep(100);
        }
        return false;
    }
}
