package com.ellarel.sim.dialog;

import java.io.File;
import java.io.FileWriter;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * COEParser reads a .coe init file: its radix and vector give the coefficients, which are
 * checked against the data width and written as a .mif file.
 */
public class COEParserTest extends TestCase
{
    public void testCoeFileToMif() throws Exception
    {
        File dir = Files.createTempDirectory("coe").toFile();
        File coe = new File(dir, "init.coe");
        FileWriter w = new FileWriter(coe);
        w.write("; a small memory\nmemory_initialization_radix=16;\n"
                + "memory_initialization_vector=\n0A, 1f,\n3;\n");
        w.close();

        COEParser parser = new COEParser((SimCustomizerJPanel) null);
        assertTrue(parser.loadCoeFile(coe.getPath()));
        Vector coeffs = parser.parseInitString(parser.getValue(COEParser.coeMemRadix),
                                               parser.getValue(COEParser.coeMemVector));
        assertEquals(3, coeffs.size());
        assertEquals(new BigInteger("31"), coeffs.elementAt(1));
        assertNull(parser.verifyCoeffsWithWidth(coeffs, 5));
        assertNotNull(parser.verifyCoeffsWithWidth(coeffs, 4));

        String mif = parser.deriveMifFileName(coe.getPath());
        assertNull(parser.writeMifFile(mif, 16, 5, false, coeffs));
        assertEquals(new File(dir, "init.mif").getPath(), mif);
        assertEquals("0A\n1F\n03\n", new String(Files.readAllBytes(new File(mif).toPath())).toUpperCase());
    }
}
