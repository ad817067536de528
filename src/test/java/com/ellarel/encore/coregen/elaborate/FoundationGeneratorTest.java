package com.ellarel.encore.coregen.elaborate;

import java.io.File;
import java.io.FileWriter;

import com.ellarel.encore.coregen.exception.GenerateException;

import junit.framework.TestCase;

/**
 * The Foundation symbol generator of a fixed core.  Coregen runs the Foundation tools on Windows
 * only: on Unix the generator refuses before it writes the net2sym parameter file.
 */
public class FoundationGeneratorTest extends TestCase {

    public void testRefusedOnUnix() throws Exception {
        File wd = new File(System.getProperty("java.io.tmpdir"), "foundation" + System.nanoTime());
        wd.mkdirs();
        FileWriter w = new FileWriter(new File(wd, "fifo.xsf"));
        w.write("PIN clk I\nPIN dout[7:0] O\n");
        w.close();
        // The fields are set directly, standing for an elaborated fifo core whose .xsf pin file is
        // in wd.
        FixedElaborator elab = new FixedElaborator();
        elab.destDir = wd.getPath();
        elab.compName = "fifo";
        try {
            new FoundationGenerator(elab).generate();
            fail("Foundation tools on Unix");
        } catch (GenerateException e) {
        }
        // Neither the parameter file nor the symbol may be written once the generator has refused.
        assertFalse(new File(wd, "fifo.nsp").exists());
        assertFalse(new File(wd, "fifo.sym").exists());
    }
}
