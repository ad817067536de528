package com.ellarel.coreutil;

import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.coreutil.io.XilzipFileWriter;
import com.ellarel.coreutil.message.MessageCatcher;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.Args;
import com.ellarel.coreutil.misc.ExpressionInterpreter;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.coreutil.toolkit.props.ButtonGroupPanel;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.SwingConstants;

import junit.framework.TestCase;

/**
 * The foundation as the programs use it: messages through MessageManager to a catcher, and
 * options read from an ini file with -Key=value arguments over them, and indented output.
 */
public class FoundationTest extends TestCase {

    public void testMessageReachesCatcherFormatted() {
        final Vector got = new Vector();
        MessageCatcher catcher = new MessageCatcher() {
            public boolean outputMessage(int severity, String message) {
                got.addElement(severity + ":" + message);
                return true;
            }
        };
        MessageManager.enableConsoleOutput(false);
        MessageManager.allowPopupWindows(false);
        MessageManager.addOutputElement(catcher);
        try {
            MessageManager.displayMessage("test.key", MessageManager.WARNING,
                                          "Value {0} is out of range ''{1}''", "42", "0-7");
            MessageManager.displayMessage(MessageManager.INFO, "It's done");
        } finally {
            MessageManager.removeOutputElement(catcher);
        }
        assertEquals(2, got.size());
        String warning = (String)got.elementAt(0);
        assertTrue(warning, warning.startsWith(MessageManager.WARNING + ":"));
        assertTrue(warning, warning.indexOf("Value 42 is out of range '0-7'") >= 0);
        // no params: the apostrophe is kept as it is
        assertTrue((String)got.elementAt(1), ((String)got.elementAt(1)).indexOf("It's done") >= 0);
    }

    public void testArgumentsOverIniDefaults() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "foundationtest" + System.nanoTime());
        dir.mkdirs();
        File ini = new File(dir, "tool.ini");
        FileWriter w = new FileWriter(ini);
        w.write("Width=8\nFamily=virtex\n");
        w.close();
        Options defaults = new Options("tool.ini", dir.getPath(), File.pathSeparator, false, null);
        String[] args = { "-Width=32", "design.vhd", "-Verbose" };
        Options options = new Options(Args.getOptionsAsProperties(args), defaults);
        assertEquals("32", options.getProperty("Width"));
        assertEquals("virtex", options.getProperty("Family"));
        // not in the ini file: an unknown option is dropped
        assertNull(options.getProperty("Verbose"));
        assertEquals(2, options.getPropertyValues("Width").length);
        assertEquals("design.vhd", Args.getNonOptionArgs(args)[0]);
        ini.delete();
        dir.delete();
    }

    /** Each line gets the indent, whichever write carries the newline; a range ends where asked. */
    public void testIndentingWriterIndentsEachLine() {
        StringWriter text = new StringWriter();
        IndentingPrintWriter pw = new IndentingPrintWriter(text);
        pw.incIndent();
        pw.print("a\nb".toCharArray());
        pw.print('\n');
        pw.write("c\nd", 0, 1);
        assertFalse(pw.checkError());
        assertEquals("\ta\n\tb\n\tc", text.toString());
    }

    /** Built on a Writer, the encoding writer hands its text to that writer. */
    public void testXilzipWriterOnWriterWritesToIt() throws Exception {
        StringWriter text = new StringWriter();
        XilzipFileWriter w = new XilzipFileWriter(text);
        w.write('a');
        w.write("bcd", 1, 2);
        w.write("ef".toCharArray(), 0, 2);
        w.close();
        assertEquals("acdef", text.toString());
    }

    /** A new list of button names replaces the old buttons, and a name in both stays shown. */
    public void testButtonPanelUpdateReplacesButtons() {
        ButtonGroupPanel panel = new ButtonGroupPanel(ButtonGroupPanel.TYPE_RADIO, SwingConstants.VERTICAL);
        panel.addButton("A");
        panel.addButton("B");
        panel.updatePropertyValues(Arrays.asList(new String[] { "B", "C" }));
        panel.setPropertyValue("A");
        assertNull(panel.getPropertyValue());
        assertNotNull(panel.getButton("B").getParent());
    }

    /** Multiply and divide of the same level group left to right, as add and subtract do. */
    public void testExpressionGroupsLeftToRight() throws Exception {
        assertEquals(8, new ExpressionInterpreter("8/2*2").evaluate(null));
    }
}
