/*
 * Tests CommandInterpreter by registering a command table against a Target that records each call
 * it receives, then feeding it single lines or a whole command file. setUp builds one
 * CommandRecord per table row, hands them to addCommands and opens an in-memory log, so each test
 * starts with an empty call record and an empty log. The assertions compare the recorded call
 * string and the logged text.
 */
package com.ellarel.encore.command.interpreter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

import com.ellarel.encore.command.exception.CommandFileException;
import com.ellarel.encore.command.exception.InvalidCommandException;
import com.ellarel.encore.encore.exception.EncoreException;

import junit.framework.TestCase;

/**
 * The rules of the command language, with Coregen's own command table: argument splitting,
 * the rest-of-line value, optional arguments, comments and the log.
 */
public class CommandInterpreterTest extends TestCase {

    /** Receives the commands, as Coregen does; records each call. */
    public static class Target {
        public StringBuffer calls = new StringBuffer();
        public void processCoreSet(String p, String v) { calls.append("CSET[" + p + "][" + v + "]"); }
        public void processSet(String p, String v) { calls.append("SET[" + p + "][" + v + "]"); }
        public void processSelect(String c, String a, String s, String v) {
            calls.append("SELECT[" + c + "][" + a + "][" + s + "][" + v + "]");
        }
        /**
         * The call is recorded before the exception is thrown, so a test can see that GENERATE ran
         * even though it failed.
         */
        public void processGenerate() throws EncoreException {
            calls.append("GENERATE");
            throw new EncoreException();
        }
        public void processEnd() { calls.append("END"); }
    }

    /**
     * Each row gives the command word, the Target method it invokes and a format string;
     * testOptionalArgument shows that SELECT's bracketed fourth argument may be left out and then
     * arrives as null.
     */
    private static final String[][] COMMANDS = {
        { "CSET", "processCoreSet", "%s = (%s)" },
        { "END", "processEnd", "" },
        { "GENERATE", "processGenerate", "" },
        { "SELECT", "processSelect", "%s %s %s [%s]" },
        { "SET", "processSet", "%s = (%s)" }
    };

    private Target target;
    private CommandInterpreter interpreter;
    private ByteArrayOutputStream log;

    protected void setUp() throws Exception {
        target = new Target();
        interpreter = new CommandInterpreter();
        interpreter.setInterfaceObject(target);
        Vector v = new Vector();
        for (int i = 0; i < COMMANDS.length; i++)
            v.addElement(new CommandRecord(COMMANDS[i], Target.class));
        interpreter.addCommands(v);
        log = new ByteArrayOutputStream();
        // The log goes to a byte buffer so the tests can read back what was logged.
        interpreter.openLogFile(log);
    }

    public void testArguments() throws Exception {
        // The last argument takes the rest of the line, so "1, 2, 3 (signed)" arrives whole, with
        // its spaces and parentheses.
        interpreter.executeCommand("CSET coefficients = 1, 2, 3 (signed)");
        // A lower-case command word and no spaces around = are both accepted.
        interpreter.executeCommand("set Component_Name=my_core");
        // The quotes are passed on as two characters, not stripped to an empty value.
        interpreter.executeCommand("SET ViewlogicLibraryAlias = \"\"");
        assertEquals("CSET[coefficients][1, 2, 3 (signed)]SET[Component_Name][my_core]"
                     + "SET[ViewlogicLibraryAlias][\"\"]", target.calls.toString());
    }

    public void testOptionalArgument() throws Exception {
        interpreter.executeCommand("SELECT fifo Virtex Ellarel");
        interpreter.executeCommand("SELECT fifo Virtex Ellarel 2.0");
        assertEquals("SELECT[fifo][Virtex][Ellarel][null]SELECT[fifo][Virtex][Ellarel][2.0]",
                     target.calls.toString());
    }

    public void testBadCommands() throws Exception {
        // These are an unknown word, a SELECT short of its required arguments, an END with an
        // extra argument and a CSET without =; only the unknown word's exception type is checked.
        String[] bad = { "FOO bar", "SELECT fifo", "END now", "CSET width 8" };
        for (int i = 0; i < bad.length; i++) {
            try {
                interpreter.executeCommand(bad[i]);
                fail(bad[i]);
            } catch (EncoreException e) {
                if (i == 0)
                    assertTrue(e instanceof InvalidCommandException);
            }
        }
        // No Target method ran for any rejected line.
        assertEquals("", target.calls.toString());
        // every line is logged, the failing ones too
        assertTrue(log.toString(), log.toString().indexOf("CSET width 8") != -1);
    }

    public void testCommandFile() throws Exception {
        String file = "# comment\n\n  SELECT fifo Virtex Ellarel\nGENERATE\nEND\n";
        try {
            interpreter.executeCommandFile(new ByteArrayInputStream(file.getBytes()));
            fail();
        } catch (CommandFileException e) {
        }
        // comments and empty lines are not run; the file stops at the failing GENERATE
        assertEquals("SELECT[fifo][Virtex][Ellarel][null]GENERATE", target.calls.toString());
        String text = log.toString();
        // Comment and blank lines are logged as they stand, but SELECT is logged without its
        // leading spaces.
        assertTrue(text, text.startsWith("# comment\n\nSELECT fifo Virtex Ellarel\nGENERATE\n"));
        // END comes after the failing GENERATE, so it is neither run nor logged.
        assertTrue(text, text.indexOf("\nEND") == -1);
    }
}
