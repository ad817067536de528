/*
 * Tests ManifestGenerator.execute against a repository tree built under the temporary folder. One
 * container folder holds an .xld, an old manifest, two cores' .xcd files and a file of another
 * type, while a loose .xcd lies outside any container. After a run, auto.mnf in the container must
 * list exactly the two .xcd paths relative to that folder, and the old manifest must be renamed
 * with a .sv ending. Further calls check the missing-root result, the -PreserveManifests=false
 * option and -help.
 */
package com.ellarel.coreutil.coreserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * ManifestGenerator root...: each container (a folder holding an .xld) under a repository root
 * gets an auto.mnf listing its .xcd files; old manifests are put aside.
 */
public class ManifestGeneratorTest extends TestCase {

    /**
     * Creates missing parent folders first, since the tree is built one file at a time inside an
     * empty root.
     */
    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    public void testManifestOfEachContainer() throws Exception {
        File root = new File(System.getProperty("java.io.tmpdir"), "mnftest" + System.nanoTime());
        write(new File(root, "samples/container.xld"), "containerName=samples\n");
        write(new File(root, "samples/old.mnf"), "cores/gone/gone.xcd\n");
        write(new File(root, "samples/cores/counter4/counter4.xcd"), "module=counter4\n");
        write(new File(root, "samples/cores/counter4/counter4.txt"), "data sheet\n");
        write(new File(root, "samples/cores/adder/adder.xcd"), "module=adder\n");
        // No .xld lies in this folder or in the root, so no manifest may appear for it.
        write(new File(root, "loose/lost.xcd"), "module=lost\n");

        assertTrue(ManifestGenerator.execute(new String[] { root.getPath() }));

        Vector lines = new Vector();
        BufferedReader r = new BufferedReader(new FileReader(new File(root, "samples/auto.mnf")));
        // Lines starting with '#' are skipped, so a header comment in the manifest does not count;
        // only the two path lines remain.
        for (String s = r.readLine(); s != null; s = r.readLine())
            if (!s.startsWith("#"))
                lines.addElement(s);
        r.close();
        assertEquals(2, lines.size());
        assertTrue(lines.contains("cores/counter4/counter4.xcd"));
        assertTrue(lines.contains("cores/adder/adder.xcd"));
        // PreserveManifests is on unless set to false
        assertTrue(new File(root, "samples/old.mnf.sv").isFile());
        assertFalse(new File(root, "samples/old.mnf").exists());
        assertFalse(new File(root, "loose/auto.mnf").exists());

        // With no arguments execute returns false rather than throwing.
        assertFalse("no root given", ManifestGenerator.execute(new String[0]));
        // the options of mgen.ini reach the command line
        write(new File(root, "samples/old2.mnf"), "cores/gone/gone.xcd\n");
        assertTrue(ManifestGenerator.execute(new String[] { "-PreserveManifests=false", root.getPath() }));
        // With preservation off no .sv copy is made, while auto.mnf is still written.
        assertFalse(new File(root, "samples/old2.mnf.sv").exists());
        assertTrue(new File(root, "samples/auto.mnf").isFile());
        // -help alone, with no root, still returns true.
        assertTrue("help given", ManifestGenerator.execute(new String[] { "-help" }));
    }
}
