package com.ellarel.encore.coregen.elaborate;

import java.io.File;
import java.io.FileWriter;

import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.encore.coregen.main.CoregenRunner;
import com.ellarel.encore.util.manager.PropertyManager;

import junit.framework.TestCase;

/**
 * The Foundation symbol generator of a fixed core.  Coregen runs the Foundation tools on Windows
 * only; with the elaborator's platform set to Windows the generator writes the net2sym
 * parameter file, runs net2sym from the FoundationPath install on it and removes it.
 */
public class FoundationGeneratorTest extends TestCase {

    public void testNet2sym() throws Exception {
        File top = new File(System.getProperty("java.io.tmpdir"), "foundation" + System.nanoTime());
        File wd = new File(top, "proj");
        wd.mkdirs();
        String[] files = { "proj/fifo.xsf", "proj/fifo.edn", "proj.pdf" };
        for (int i = 0; i < files.length; i++) {
            FileWriter w = new FileWriter(new File(top, files[i]));
            w.write(i == 0 ? "PIN clk I\nPIN dout[7:0] O\n" : "sample\n");
            w.close();
        }
        FixedElaborator elab = new FixedElaborator();
        elab.destDir = wd.getPath();
        elab.compName = "fifo";
        FoundationGenerator gen = new FoundationGenerator(elab);
        try {
            gen.generate();
            fail("Foundation tools on Unix");
        } catch (GenerateException e) {
        }

        elab.isUnixPlat = false;
        PropertyManager.addGlobalProperty("FoundationPath", new File("stubs/bin/foundation").getAbsolutePath());
        gen.generate();
        String sym = CoregenRunner.read(new File(wd, "fifo.sym"));
        assertEquals("SYMBOL fifo\nNETLIST fifo.edn\nPIN clk I\nPIN dout[7:0] O\nEND\n", sym);
        assertFalse(new File(wd, "fifo.nsp").exists());
    }
}
