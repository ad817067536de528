/*
 * CmdLineArgs.getFamily returns an index into DeviceFamily.DEVICEFAMILIES, and family turns it
 * into the name. The cases cover family prefixes with an E suffix, a speed grade and package after
 * the part, the QPro prefixes, the fallback for unknown parts, and how relative paths are
 * resolved.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.io.File;

import junit.framework.TestCase;

/** The part name (-p) to device family mapping of the inserter's command line. */
public class CmdLineArgsTest extends TestCase {

    private static String family(String part) {
        return DeviceFamily.DEVICEFAMILIES[CmdLineArgs.getFamily(part)];
    }

    public void testPartToFamily() {
        assertEquals("Virtex", family("xcv300"));
        assertEquals("VirtexE", family("xcv300e"));
        assertEquals("Virtex2", family("xc2v1000"));
        // A speed grade and package after the part name don't change the family.
        assertEquals("Virtex2", family("xc2v1000-4fg456"));
        assertEquals("Virtex2P", family("xc2vp7"));
        assertEquals("Spartan2", family("xc2s100"));
        assertEquals("Spartan2E", family("xc2s100e"));
        assertEquals("Spartan3", family("xc3s200"));
        assertEquals("Virtex4", family("xc4vlx25"));
        assertEquals(DeviceFamily.FAMILY_QPRO_V1_HIREL_STR, family("xqv300"));
        assertEquals(DeviceFamily.FAMILY_QPRO_V1_RAD_STR, family("xqvr300"));
        assertEquals(DeviceFamily.FAMILY_QPRO_V1E_MIL_STR, family("xqv600e"));
        assertEquals(DeviceFamily.FAMILY_QPRO_V2_MIL_STR, family("xq2v1000"));
        assertEquals(DeviceFamily.FAMILY_QPRO_V2_RAD_STR, family("xqr2v1000"));
    }

    /** Without -ise_project_dir, relative paths are taken from the working directory. */
    public void testRelativePathsWithoutProjectDir() {
        // parseArgs and the getters are static, so the parsed values are kept in class state and
        // are seen by every later call in the same JVM.
        CmdLineArgs.parseArgs(new String[] { "-proj", "cnt.cdc", "-input_netlist", "cnt_top.edn",
            "-output_dir", "out" });
        assertEquals(new File("cnt.cdc").getAbsolutePath(), CmdLineArgs.getAbsoluteCDCPath());
        assertEquals(new File("cnt_top.edn").getAbsolutePath(), CmdLineArgs.getAbsoluteInputNetlistPath());
        assertEquals(new File("out").getAbsolutePath(), CmdLineArgs.getAbsoluteOutputDirPath());
    }

    /** A part that matches no family, or no part at all, is taken as Virtex2. */
    public void testUnknownPartIsVirtex2() {
        assertEquals("Virtex2", family("foo123"));
        // The empty string falls back to Virtex2 too, without an exception.
        assertEquals("Virtex2", family(""));
    }
}
