/*
 * The test starts a second JVM with the same class path and working directory 001_ellarel, runs
 * main there, and checks that it exits with 0 and printed the expected lines. main prints one line
 * per IOStandardManager query, so the parent can match the answers as text.
 */
package com.ellarel.chipscope.coremanager.iostandard;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import junit.framework.TestCase;

/**
 * IOStandardManager reads data/iostandards.csv from the working directory, so it runs as the
 * programs do, in a JVM started in 001_ellarel where the table ships.
 */
public class IOStandardManagerTest extends TestCase {

    public void testShippedTable() throws Exception {
        File dir = new File(System.getProperty("user.dir"), "001_ellarel");
        // Fails at once if the table file is missing, before a child JVM is started.
        assertTrue(new File(dir, IOStandardManager.IOSTDFILENAME).isFile());
        ProcessBuilder pb = new ProcessBuilder(new String[] {
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), IOStandardManagerTest.class.getName() });
        pb.directory(dir);
        // Error output is merged, so a stack trace from the child ends up in the failure message.
        pb.redirectErrorStream(true);
        Process p = pb.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
        StringBuffer out = new StringBuffer();
        String line;
        // Output is read to the end before waitFor, so the child can't block on a full pipe.
        while ((line = in.readLine()) != null) {
            out.append(line).append('\n');
        }
        assertEquals(out.toString(), 0, p.waitFor());
        String s = out.toString();
        assertTrue(s, s.indexOf("encoding LVDS_25 104") >= 0);
        assertTrue(s, s.indexOf("default Virtex4 DIFFERENTIAL LVDS_25") >= 0);
        assertTrue(s, s.indexOf("default drive Spartan3 LVCMOS25 12 SLOW") >= 0);
        assertTrue(s, s.indexOf("Virtex DIFFERENTIAL valid false") >= 0);
    }

    /** Child JVM: the queries the ATC2 pin table makes. */
    public static void main(String[] args) {
        IOStandardManager m = IOStandardManager.getInstance();
        System.out.println("encoding LVDS_25 " + m.getEncoding("LVDS_25", "DIFFERENTIAL", "", ""));
        System.out.println("default Virtex4 DIFFERENTIAL " + m.getDefaultIOStandard("Virtex4", "DIFFERENTIAL"));
        // The drive found here is passed to the slew-rate query, and both print on one line.
        String drive = m.getDefaultOutputDrive("Spartan3", "SINGLE-ENDED", "LVCMOS25");
        System.out.println("default drive Spartan3 LVCMOS25 " + drive + " "
            + m.getDefaultSlewRate("Spartan3", "SINGLE-ENDED", "LVCMOS25", drive));
        System.out.println("Virtex DIFFERENTIAL valid " + m.isValidIOStandard("Virtex", "DIFFERENTIAL", "LVDS_25"));
    }
}
