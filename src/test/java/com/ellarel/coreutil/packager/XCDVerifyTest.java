/*
 * Tests that XCDVerify with -d checks every .xcd under a folder and reports through isValidXCDs
 * whether all of them pass. One valid core gives true; adding a second core whose module name
 * holds a blank makes the result for the whole folder false, though the first core is unchanged.
 */
package com.ellarel.coreutil.packager;

import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

/**
 * XCDVerify -d dir: every .xcd under the folder is checked.
 */
public class XCDVerifyTest extends TestCase {

    /**
     * Creates parent folders so each core gets its own subfolder.
     */
    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    public void testFolderWithABadDescription() throws Exception {
        MessageManager.allowPopupWindows(false);
        File dir = new File(System.getProperty("java.io.tmpdir"), "xcdverify" + System.nanoTime());
        String good = "module=counter4\nmoduletype=LogiCORE\nchipfamily=Virtex\n" +
            "companyreference=example\ncorecreationdate=2026-12-12\ncustomizer=Sim\n" +
            "coredescription=counter\nspec=counter4.txt\ntaxonomy=/Counters\nversion=1.0\n";
        write(new File(dir, "counter4/counter4.xcd"), good);
        write(new File(dir, "counter4/counter4.txt"), "data sheet\n");
        assertTrue(new XCDVerify(new String[] { "-d", dir.getPath() }).isValidXCDs());

        // The second core's spec still names counter4.txt, so that file is written beside it and
        // only the module name is wrong.
        write(new File(dir, "adder/adder.xcd"), good.replaceFirst("module=counter4", "module=adder 8"));
        write(new File(dir, "adder/counter4.txt"), "data sheet\n");
        assertFalse(new XCDVerify(new String[] { "-d", dir.getPath() }).isValidXCDs());
    }
}
