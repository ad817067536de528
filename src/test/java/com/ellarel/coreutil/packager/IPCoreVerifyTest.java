/*
 * Tests the field checks of IPCoreVerify on .xcd text loaded from memory as ISO-8859-1 bytes, with
 * validate given a temp folder that holds the one spec file the description names. Each test
 * starts from GOOD, which passes, and replaces or appends one field, so a failure points at that
 * field. The cases cover unknown and missing fields, files that must exist, module-name
 * characters, key case, lists of legal values, and setField, which refuses an illegal value and
 * keeps the old one.
 */
package com.ellarel.coreutil.packager;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.coreutil.message.MessageManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

/**
 * The field checks of an .xcd core description (IPCoreVerify.validate and setField), which
 * XCDVerify and IPPackage apply.
 */
public class IPCoreVerifyTest extends TestCase {

    /**
     * Ten fields that validate accepts together; removing version makes it fail, and spec names
     * counter4.txt, which only exists because setUp writes it.
     */
    private static final String GOOD =
        "module=counter4\n" +
        "moduletype=LogiCORE\n" +
        "chipfamily=Virtex Spartan2\n" +
        "companyreference=example\n" +
        "corecreationdate=2026-12-12\n" +
        "customizer=Sim\n" +
        "coredescription=4-bit counter\n" +
        "spec=counter4.txt\n" +
        "taxonomy=/Basic_Elements/Counters\n" +
        "version=1.0\n";

    private File dir;

    protected void setUp() throws Exception {
        MessageManager.allowPopupWindows(false);
        dir = new File(System.getProperty("java.io.tmpdir"), "xcdtest" + System.nanoTime());
        dir.mkdirs();
        // The file named by GOOD's spec field must exist in the folder later passed to validate.
        FileWriter w = new FileWriter(new File(dir, "counter4.txt"));
        w.write("data sheet\n");
        w.close();
    }

    private IPCoreVerify load(String xcd) throws Exception {
        IPCoreVerify core = new IPCoreVerify(false);
        // The text is encoded as ISO-8859-1, the encoding properties streams are read in.
        core.load(new ByteArrayInputStream(xcd.getBytes("ISO-8859-1")));
        return core;
    }

    private boolean valid(String xcd) throws Exception {
        // validate looks up file fields relative to dir, the folder given here.
        return load(xcd).validate(dir.getPath());
    }

    public void testGoodDescription() throws Exception {
        assertTrue(valid(GOOD));
        // keywords and legal values match in any case
        assertTrue(valid(GOOD.replaceFirst("chipfamily=Virtex Spartan2", "ChipFamily=virtex SPARTAN2")));
    }

    public void testFieldNames() throws Exception {
        assertFalse("unknown field", valid(GOOD + "colour=red\n"));
        assertFalse("missing required field", valid(GOOD.replaceFirst("version=1.0\n", "")));
    }

    public void testFileFields() throws Exception {
        assertFalse("spec names a missing file", valid(GOOD.replaceFirst("counter4.txt", "none.txt")));
        // every file of a list must exist; a blank field names none
        assertFalse(valid(GOOD + "symbolfile=counter4.txt none.sym\n"));
        assertTrue(valid(GOOD + "symbolfile=\n"));
    }

    public void testModuleName() throws Exception {
        // A blank or a dot in the module name fails; underscore, hyphen, parentheses and ampersand
        // are accepted.
        assertFalse(valid(GOOD.replaceFirst("module=counter4", "module=my counter")));
        assertFalse(valid(GOOD.replaceFirst("module=counter4", "module=counter.4")));
        assertTrue(valid(GOOD.replaceFirst("module=counter4", "module=counter_4-(a&b)")));
    }

    public void testModuleKeyInOtherCase() throws Exception {
        assertTrue(valid(GOOD.replaceFirst("module=", "Module=")));
    }

    public void testLegalValues() throws Exception {
        // Every word of chipfamily must be a legal value, so one unknown word fails the field;
        // customizer likewise takes only listed values.
        assertFalse(valid(GOOD.replaceFirst("Virtex Spartan2", "Virtex Virtex9")));
        assertFalse(valid(GOOD.replaceFirst("customizer=Sim", "customizer=Wizard")));
    }

    public void testSetField() throws Exception {
        IPCoreVerify core = load(GOOD);
        // A legal value is stored; below, the field name in another case still reaches the check,
        // an illegal family raises IllegalValueException, a bad module name raises
        // CoreUtilException, and module keeps counter4.
        core.setField("chipfamily", "Virtex2P");
        assertEquals("Virtex2P", core.getProperty("chipfamily"));
        try {
            core.setField("ChipFamily", "Virtex9");
            fail("an illegal family must be refused");
        } catch (IllegalValueException e) {
        }
        try {
            core.setField("module", "my counter");
            fail("a module name with a blank must be refused");
        } catch (CoreUtilException e) {
        }
        assertEquals("counter4", core.getProperty("module"));
    }
}
