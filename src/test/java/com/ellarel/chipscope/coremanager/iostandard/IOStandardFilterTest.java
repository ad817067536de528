/*
 * Parses a small CSV of IO-standard rows into records before each test, runs filter expressions
 * over them, and compares the encoding column of the kept rows joined into one string. The tests
 * cover case-insensitive names and values, matching an empty field, and/or/not with left-to-right
 * grouping, quoted column names, rows shorter or longer than the header, and rejection of a
 * malformed expression.
 */
package com.ellarel.chipscope.coremanager.iostandard;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

/** The filter language the IO-standard queries are written in. */
public class IOStandardFilterTest extends TestCase {

    /**
     * The first field of each row is the encoding that select reports, so "1234" means every row
     * in order. Rows 3 and 4 leave SLEW and DRIVE empty, and only rows 1 and 3 hold default under
     * IOSTDDEFAULT.
     */
    private static final String CSV =
        "ENCODING,IOSTANDARD,ENDPOINT,SLEW,DRIVE,IOSTDDEFAULT,Virtex2,QPro Virtex Hi-Rel\n"
        + "1,LVTTL,SINGLE-ENDED,SLOW,12,default,default,yes\n"
        + "2,LVTTL,SINGLE-ENDED,FAST,24,,yes,no\n"
        + "3,LVDS_25,DIFFERENTIAL,,,default,default,no\n"
        + "4,UNKNOWN,SINGLE-ENDED,,,,yes,yes\n";

    private List records;

    /**
     * Each test gets a fresh list. The first line is read as the header: in testShortRow,
     * rows.get(0) is the first data line.
     */
    protected void setUp() {
        records = new ArrayList();
        Iterator it = new CSVTokenizer(new StringReader(CSV), true).getRecordSet().iterator();
        while (it.hasNext()) {
            records.add(new IOStandardRecord((CSVRecord) it.next()));
        }
    }

    /**
     * The encodings of the records the filter keeps, in the order it returns them; an expression
     * matching nothing gives "".
     */
    private String select(String expr) throws Exception {
        StringBuffer sb = new StringBuffer();
        Iterator it = new IOStandardFilter(expr).filter(records).iterator();
        while (it.hasNext()) {
            sb.append(((IOStandardRecord) it.next()).getEncoding());
        }
        return sb.toString();
    }

    public void testComparisonsIgnoreCase() throws Exception {
        assertEquals("12", select("iostandard=lvttl"));
        assertEquals("3", select("ENDPOINT=differential"));
        // Nothing after "=" matches an empty field, so only rows 3 and 4, whose DRIVE is blank,
        // are kept.
        assertEquals("34", select("drive="));
        assertEquals("1234", select(""));
    }

    public void testOperators() throws Exception {
        assertEquals("1234", select("virtex2=yes or virtex2=default"));
        assertEquals("4", select("virtex2=yes and not iostandard=lvttl"));
        assertEquals("124", select("not endpoint=differential"));
        // and/or group left to right; parentheses regroup
        assertEquals("2", select("iostandard=lvds_25 or iostandard=lvttl and slew=fast"));
        // Row 3 matches lvds_25 on its own, and row 2 matches lvttl with fast.
        assertEquals("23", select("iostandard=lvds_25 or (iostandard=lvttl and slew=fast)"));
        // The group keeps all four rows; ioStdDefault=default then keeps 1 and 3, and the
        // mixed-case name still finds IOSTDDEFAULT.
        assertEquals("13", select("(virtex2=default or virtex2=yes) and ioStdDefault=default"));
    }

    /** A quoted column name may hold spaces, as the QPro family names do. */
    public void testQuotedName() throws Exception {
        assertEquals("14", select("\"QPro Virtex Hi-Rel\"=yes"));
        // Rows 1 and 4 say yes in that column and none say default; "not iostandard=lvttl" then
        // drops row 1.
        assertEquals("4", select("(\"qpro virtex hi-rel\"=yes or \"qpro virtex hi-rel\"=default) and not iostandard=lvttl"));
    }

    /** A row with fewer fields than the header reads its missing fields as empty. */
    public void testShortRow() throws Exception {
        List rows = new CSVTokenizer(new StringReader("ENCODING,IOSTANDARD,SLEW\n5,LVCMOS25\n"), true).getRecordSet();
        assertEquals("LVCMOS25", ((CSVRecord) rows.get(0)).getField("IOSTANDARD"));
        assertEquals("", ((CSVRecord) rows.get(0)).getField("SLEW"));
    }

    /** A row with more fields than the header prints its extra fields unpadded. */
    public void testLongRowPrints() {
        List rows = new CSVTokenizer(new StringReader("ENCODING,IOSTANDARD\n5,LVCMOS25,yes\n"), true).getRecordSet();
        // Each field is padded to the width of its header name: "5" to 8 for ENCODING and
        // "LVCMOS25" to 10 for IOSTANDARD, each followed by " | ". The extra "yes" has no header,
        // so it stays unpadded.
        assertEquals("5        | LVCMOS25   | yes | ", rows.get(0).toString());
    }

    public void testUnbalancedFilter() {
        try {
            // Two comparisons with no and/or between them.
            select("iostandard=lvttl slew=fast");
            // fail() throws a JUnit assertion error, which is not an Exception, so it passes the
            // catch below and fails the test.
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof IOStandardFilter.BadFilterException);
        }
    }
}
