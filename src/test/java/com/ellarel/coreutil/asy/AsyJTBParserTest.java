/*
 * Tests the .asy symbol parser by writing symbol text into a fresh temporary folder, parsing it
 * with AsyJTBParser driven by an AsyTextVisitor5, and comparing the text lines the visitor
 * produces. setUp makes the folder and turns off popup message windows before any parse. The
 * helpers write and read are shared by every test, and read asserts that readSymbol succeeded
 * before taking getASYTextData. The tests cover exact echo of a full symbol, round trips through a
 * normalised layout, a good parse right after a syntax error, and refusal of a missing file.
 */
package com.ellarel.coreutil.asy;

import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * The .asy symbol parser as the tools use it: AsyJTBParser with AsyTextVisitor5 reads a symbol
 * file into the text lines that are written back.
 */
public class AsyJTBParserTest extends TestCase {

    /**
     * Each element is one line in the exact form the visitor prints, so testSymbolIsPrintedBack
     * can compare index by index; it mixes BEGIN...END blocks, one-line statements and '#'
     * comments, each comment placed directly above its statement.
     */
    private static final String[] SYMBOL = {
        "# symbol of a counter",
        "VERSION 5",
        "BEGIN SYMBOL counter4",
        "SYMBOLTYPE BLOCK",
        "RECTANGLE Normal 64 -128 320 256",
        "BEGIN LINE Wide 0 0 64 0",
        "LINESTYLE DASH",
        "LINECOLOR 0 0 255",
        "END LINE",
        "ARC Normal 0 0 10 10 0 5 10 5",
        "# the clock",
        "BEGIN PIN 0 0 INPUT CLK",
        "PINATTR PinName CLK",
        "END PIN",
        "PIN 384 0 OUTPUT Q<3:0>",
        "BEGIN DISPLAY 72 0 PIN CLK ATTR PinName",
        "FONT 24 \"Arial\" BOLD ITALIC",
        "END DISPLAY",
        "SYMATTR XilSymbolScale 0.5",
        "BEGIN SYMATTR Width 4",
        "VALUETYPE BITVECTOR 4 HEXADECIMAL",
        "VIEW SYM DP=1",
        "END SYMATTR",
        "END SYMBOL",
    };

    private File dir;

    protected void setUp() {
        dir = new File(System.getProperty("java.io.tmpdir"), "asytest" + System.nanoTime());
        dir.mkdirs();
        // Turned off before any parse so that messages raised while parsing do not open popup
        // windows during the test run.
        MessageManager.allowPopupWindows(false);
    }

    /**
     * Writes each string as its own line with println, so the file ends with a line separator and
     * keeps the array's order.
     */
    private File write(String name, String[] lines) throws Exception {
        File f = new File(dir, name);
        PrintWriter w = new PrintWriter(new FileWriter(f));
        for (int i = 0; i < lines.length; i++)
            w.println(lines[i]);
        w.close();
        return f;
    }

    /**
     * Fails the test unless readSymbol returns true, then returns the printed lines, one String
     * per element; exceptions from the constructor or the parse reach the caller, which
     * testSyntaxError and testMissingFile rely on.
     */
    private Vector read(File f) throws Exception {
        AsyJTBParser parser = new AsyJTBParser(f.getPath(), new AsyTextVisitor5());
        assertTrue(parser.readSymbol());
        return parser.getASYTextData();
    }

    /** The symbol is printed back statement by statement, comments above their statement. */
    public void testSymbolIsPrintedBack() throws Exception {
        Vector lines = read(write("counter4.asy", SYMBOL));
        // Sizes are compared first, so a missing or extra line is reported as such rather than as
        // the first mismatching element.
        assertEquals(SYMBOL.length, lines.size());
        for (int i = 0; i < SYMBOL.length; i++)
            assertEquals(SYMBOL[i], lines.elementAt(i));
    }

    /** Blanks, ';' separators and layout don't matter; what is printed reads back the same. */
    public void testRoundTrip() throws Exception {
        // Two statements share a line through ';' and blanks are irregular; the output has one
        // statement per element: VERSION, BEGIN SYMBOL, CIRCLE at index 2, BEGIN SYMATTR, then the
        // two VALUETYPE lines at 4 and 5.
        Vector first = read(write("a.asy", new String[] {
            "VERSION 5 ; BEGIN SYMBOL   x",
            "  CIRCLE Normal 0 0 8 8 ; BEGIN SYMATTR Range",
            "VALUETYPE INTEGER -4 0x1F",
            "VALUETYPE STRING VALLIST \"a\" \"b c\"",
            "END SYMATTR",
            "END SYMBOL" }));
        assertEquals("CIRCLE Normal 0 0 8 8", first.elementAt(2));
        // VALUETYPE lines are printed with a blank after their last value, unlike the CIRCLE line,
        // so these expected strings end in a space.
        assertEquals("VALUETYPE INTEGER -4 0x1F ", first.elementAt(4));
        assertEquals("VALUETYPE STRING VALLIST \"a\" \"b c\" ", first.elementAt(5));
        // The printed lines go to a second file and are parsed again; equal Vectors show that the
        // printed form reads back unchanged.
        String[] text = (String[]) first.toArray(new String[0]);
        assertEquals(first, read(write("b.asy", text)));
    }

    /** A syntax error ends the parse with ParseException; the next file parses again. */
    public void testSyntaxError() throws Exception {
        File bad = write("bad.asy", new String[] {
            "VERSION 5", "BEGIN SYMBOL x", "LINE Normal 0 0 10", "END SYMBOL" });
        try {
            read(bad);
            fail("a LINE with three coordinates must not parse");
        } catch (ParseException pe) {
            assertTrue(pe.getMessage(), pe.getMessage().indexOf("line 4") >= 0);
        }
        // A good file parsed right after the failure shows that the failed parse leaves nothing
        // behind that breaks the next one.
        assertEquals(SYMBOL.length, read(write("good.asy", SYMBOL)).size());
    }

    /** A missing file is refused before parsing. */
    public void testMissingFile() {
        // Any exception except ParseException passes, so the check is only that the missing file
        // is refused before parsing starts.
        try {
            read(new File(dir, "none.asy"));
            fail("a missing file must be refused");
        } catch (Exception e) {
            assertFalse(e instanceof ParseException);
        }
    }
}
