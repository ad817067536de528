/*
 * Checks PinParser on .pin text written into a fresh temporary directory for each test.
 * loadPinFile returns null on success and something non-null on failure, and the parsed ports are
 * read back through getPin. The port list must survive two round trips: through toXCOString and
 * fromXCOString, and through savePinFile and a second load. Both trips are compared by toString.
 */
package com.ellarel.sim.dialog;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * PinParser reads a core's .pin port list, keeps it as an XCO parameter string and saves it.
 */
public class PinParserTest extends TestCase
{
    private File dir;

    protected void setUp() throws Exception
    {
        // setUp runs before each test, so each test writes into a directory of its own.
        dir = Files.createTempDirectory("pin").toFile();
    }

    /**
     * Writes the text into the test's directory and returns the path, ready for loadPinFile.
     */
    private String write(String name, String text) throws Exception
    {
        File f = new File(dir, name);
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f.getPath();
    }

    public void testPinFileToXcoAndBack() throws Exception
    {
        PinParser pins = new PinParser();
        // [3:0] makes din a bus with left index 3; the text after // becomes the port's
        // description.
        assertNull(pins.loadPinFile(write("core.pin",
                "input [3:0] din; // data in\noutput dout; // data out\n")));
        assertEquals(2, pins.getSize());
        PinParser.Port din = pins.getPin(0);
        assertEquals("din", din.getPortName());
        assertTrue(din.isBus());
        assertEquals(3, din.getLeft());
        assertEquals("data in", din.getDescription());
        assertFalse(pins.getPin(1).isBus());

        PinParser copy = new PinParser();
        copy.fromXCOString(pins.toXCOString());
        assertEquals(pins.toString(), copy.toString());

        String saved = new File(dir, "saved.pin").getPath();
        copy.savePinFile(saved);
        PinParser again = new PinParser();
        assertNull(again.loadPinFile(saved));
        assertEquals(pins.toString(), again.toString());
    }

    /** A name used twice is refused by verifyPins; an identical or a bad line stops the load. */
    public void testDuplicateAndBadPins() throws Exception
    {
        PinParser pins = new PinParser();
        // The same name with a different direction still loads; only verifyPins reports it.
        assertNull(pins.loadPinFile(write("twice.pin", "input a; // in\noutput a; // out\n")));
        assertEquals(2, pins.getSize());
        assertNotNull(pins.verifyPins());

        // The same parser is reused, and each of these loads fails: a repeated identical line, a
        // line with no name, and a file that does not exist.
        assertNotNull(pins.loadPinFile(write("same.pin", "input a; // in\ninput a; // in\n")));
        assertNotNull(pins.loadPinFile(write("bad.pin", "input\n")));
        assertNotNull(pins.loadPinFile(new File(dir, "missing.pin").getPath()));
    }
}
