/*
 * Checks COEParser on small .coe files written to fresh temporary directories. In the main path
 * loadCoeFile reads the file, getValue hands back the radix and vector entries, and
 * parseInitString turns them into a Vector of BigInteger coefficients. That Vector then goes to
 * verifyCoeffsWithWidth and to writeMifFile. writeMifFileXU takes the value text instead, and the
 * static convertCoefficientVectorToDecimal is checked on its own.
 */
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
        // Hex values 0A, 1f and 3 (10, 31 and 3), split over lines by commas and ended by ';',
        // after a leading ';' comment line.
        w.write("; a small memory\nmemory_initialization_radix=16;\n"
                + "memory_initialization_vector=\n0A, 1f,\n3;\n");
        w.close();

        // The cast picks the constructor that takes a panel; none is needed here.
        COEParser parser = new COEParser((SimCustomizerJPanel) null);
        assertTrue(parser.loadCoeFile(coe.getPath()));
        Vector coeffs = parser.parseInitString(parser.getValue(COEParser.coeMemRadix),
                                               parser.getValue(COEParser.coeMemVector));
        assertEquals(3, coeffs.size());
        // Hex 1f is 31.
        assertEquals(new BigInteger("31"), coeffs.elementAt(1));
        // 31 is 11111 in binary and needs five bits, so width 5 gives null and width 4 gives a
        // non-null result.
        assertNull(parser.verifyCoeffsWithWidth(coeffs, 5));
        assertNotNull(parser.verifyCoeffsWithWidth(coeffs, 4));

        String mif = parser.deriveMifFileName(coe.getPath());
        assertNull(parser.writeMifFile(mif, 16, 5, false, coeffs));
        // The .mif name is the .coe path with its extension swapped, in the same directory.
        assertEquals(new File(dir, "init.mif").getPath(), mif);
        // One line per coefficient, two hex digits each (3 becomes 03); upper-casing the text
        // makes the check independent of the letter case written.
        assertEquals("0A\n1F\n03\n", new String(Files.readAllBytes(new File(mif).toPath())).toUpperCase());
    }

    /** Values may be split by line breaks alone; octal values are written as their binary. */
    public void testVectorLinesAndOctalMif() throws Exception
    {
        File dir = Files.createTempDirectory("coe").toFile();
        File coe = new File(dir, "oct.coe");
        FileWriter w = new FileWriter(coe);
        // Radix 8, with the two values split by a line break and no comma.
        w.write("memory_initialization_radix=8;\nmemory_initialization_vector=\n17\n5;\n");
        w.close();

        COEParser parser = new COEParser((SimCustomizerJPanel) null);
        assertTrue(parser.loadCoeFile(coe.getPath()));
        Vector coeffs = parser.parseInitString(parser.getValue(COEParser.coeMemRadix),
                                               parser.getValue(COEParser.coeMemVector));
        assertEquals(2, coeffs.size());
        Vector text = new Vector();
        text.addElement("17");
        text.addElement("5");
        String mif = new File(dir, "oct.mif").getPath();
        // Octal 17 is 15, written as 1111; octal 5 is written as 0101, padded to the width of 4.
        assertNull(parser.writeMifFileXU(mif, 8, 4, false, text));
        assertEquals("1111\n0101\n", new String(Files.readAllBytes(new File(mif).toPath())));
    }

    /** Hex coefficients shorter than the field, or of 2^31 and more, convert to their decimal value. */
    public void testHexCoefficientsToDecimal()
    {
        Vector coeffs = new Vector();
        coeffs.addElement(new BigInteger("7"));
        assertEquals("7", COEParser.convertCoefficientVectorToDecimal("16", coeffs, 6, false).elementAt(0));
        coeffs.setElementAt(new BigInteger("4294967296"), 0);
        // 4294967296 is 2^32, past 2^31, so it also comes back as its decimal text.
        assertEquals("4294967296", COEParser.convertCoefficientVectorToDecimal("16", coeffs, 34, false).elementAt(0));
    }
}
