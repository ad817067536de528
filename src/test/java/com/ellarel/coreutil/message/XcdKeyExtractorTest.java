/*
 * Tests XcdKeyExtractor on a folder holding two .xcd files, one .tool file and one _cif.properties
 * file, running its constructor once per mode (-xcd, -tool, -cif), each with its own -output file.
 * Each result is loaded back through Properties, so the checks see keys and values as any
 * properties reader would. Keys come out lower case and prefixed with the mode and a per-file key,
 * as xcd.counter4.coredescription shows. The second test checks that escaped characters survive
 * the write and reload.
 */
package com.ellarel.coreutil.message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * XcdKeyExtractor collects the translatable fields of the .xcd (or .tool, or _cif.properties)
 * files under a folder into one properties file.
 */
public class XcdKeyExtractorTest extends TestCase {

    /**
     * Creates parent folders first, since each input file sits in its own subfolder of a fresh
     * temp folder.
     */
    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    /**
     * Properties.load on a byte stream reads ISO-8859-1 and resolves escapes, so expected values
     * are given as plain text.
     */
    private static Properties read(File f) throws Exception {
        Properties p = new Properties();
        FileInputStream in = new FileInputStream(f);
        p.load(in);
        in.close();
        return p;
    }

    public void testKeysOfEachMode() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "keytest" + System.nanoTime());
        // Module and CoreDescription are capitalised here while -dkey and -skeys are lower case;
        // the expected keys show that names match in any case and are written lower case.
        write(new File(dir, "cores/counter4/counter4.xcd"),
              "Module=counter4\nCoreDescription=4-bit counter\nversion=1.0\n");
        write(new File(dir, "cores/adder/adder.xcd"), "module=adder\ntaxonomy=/Math\n");
        // In -tool mode the tool.mem.name key comes out as message.tool.mem.name, while
        // message.tool.mem.ug already has that prefix and is kept as is; the values come from name
        // and ugkey.
        write(new File(dir, "tools/mem.tool"), "i18n_name_key=tool.mem.name\nname=Memory Editor\n" +
              "i18n_ug_key=message.tool.mem.ug\nugkey=mem_ug.pdf\n");
        write(new File(dir, "data/example_cif.properties"), "referencekey=example\nCompanyName=Example Co\nlogo=x.gif\n");

        File out = new File(dir, "xcd.properties");
        // -dkey names the field that gives the middle part of each key and -skeys the fields
        // copied; counter4 has only coredescription and adder only taxonomy of these, and version
        // is not listed, so two keys result.
        new XcdKeyExtractor(new String[] { "-xcd", "-dir=" + dir, "-dkey=module",
                                           "-skeys=coredescription,taxonomy", "-output=" + out });
        Properties xcd = read(out);
        assertEquals("4-bit counter", xcd.getProperty("xcd.counter4.coredescription"));
        assertEquals("/Math", xcd.getProperty("xcd.adder.taxonomy"));
        assertEquals(2, xcd.size());

        out = new File(dir, "tools.properties");
        new XcdKeyExtractor(new String[] { "-tool", "-dir=" + dir, "-output=" + out });
        Properties tools = read(out);
        assertEquals("Memory Editor", tools.getProperty("message.tool.mem.name"));
        assertEquals("mem_ug.pdf", tools.getProperty("message.tool.mem.ug"));

        out = new File(dir, "cif.properties");
        // -cif keys are built from referencekey and the field name; of the three fields only
        // companyname yields a key, hence a size of 1.
        new XcdKeyExtractor(new String[] { "-cif", "-dir=" + dir, "-output=" + out });
        Properties cif = read(out);
        assertEquals("Example Co", cif.getProperty("cif.example.companyname"));
        assertEquals(1, cif.size());
    }

    /** A value holding an escaped backslash and line break is written so that it reloads as read. */
    public void testEscapedValueReloads() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "keytest" + System.nanoTime());
        // The file holds a doubled backslash and a backslash-n as text, which on reload must
        // become one backslash and a real line break.
        write(new File(dir, "fir/fir.xcd"), "module=fir\ncoredescription=C:\\\\fir\\nFIR filter\n");
        File out = new File(dir, "xcd.properties");
        new XcdKeyExtractor(new String[] { "-xcd", "-dir=" + dir, "-dkey=module",
                                           "-skeys=coredescription", "-output=" + out });
        assertEquals("C:\\fir\nFIR filter", read(out).getProperty("xcd.fir.coredescription"));
    }
}
