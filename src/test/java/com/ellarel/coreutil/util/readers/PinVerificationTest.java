/*
 * Tests PinVerification on one core, add4, whose pins setUp writes in four formats: a 4-bit input
 * a, a single input clk and a 5-bit output s. compare must agree when all four files describe the
 * same pins and disagree when one renames a pin. Later tests rewrite one file in another layout
 * and call pinsAgree, which runs the comparison on a daemon thread with a ten-second limit, so a
 * reader that hangs or throws fails the test instead of blocking it.
 */
package com.ellarel.coreutil.util.readers;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * PinVerification compares the pins of a core's .veo, .vho, .vhd and .edn files, each read by
 * its own reader.
 */
public class PinVerificationTest extends TestCase {

    private File dir;

    private void write(String name, String text) throws Exception {
        FileWriter w = new FileWriter(new File(dir, name));
        w.write(text);
        w.close();
    }

    protected void setUp() throws Exception {
        dir = new File(System.getProperty("java.io.tmpdir"), "pintest" + System.nanoTime());
        dir.mkdirs();
        // Verilog form: names listed in the module header, widths given as [3:0] and [4:0].
        write("add4.veo", "module add4 (\n\ta, clk, s);\ninput [3:0] a;\ninput clk;\noutput [4:0] s;\nendmodule\n");
        write("add4.vho", "component add4 port (\n    a: IN std_logic_VECTOR(3 downto 0);\n" +
              "    clk: IN std_logic;\n    s: OUT std_logic_VECTOR(4 downto 0));\nend component;\n");
        // The upper bound of s is written as the expression (2 * 2) and must match the 4 given in
        // the other files for compare to pass.
        write("add4.vhd", "entity add4 is\n  port( a : in std_logic_vector( 3 downto 0);\n" +
              "    clk : in std_logic;\n    s : out std_logic_vector( (2 * 2) downto 0));\nend add4;\n");
        // EDIF has one port per bit, renamed to name<i> and written from the high bit down, a from
        // 3 to 0 and s from 4 to 0, which compare must match against the buses read from the other
        // files.
        StringBuffer edn = new StringBuffer("(edif add4\n(cell add4\n  (interface\n");
        for (int i = 3; i >= 0; i--)
            edn.append("   (port ( rename a_" + i + "_ \"a<" + i + ">\") (direction INPUT))\n");
        edn.append("   (port ( rename clk \"clk\") (direction INPUT))\n");
        for (int i = 4; i >= 0; i--)
            edn.append("   (port ( rename s_" + i + "_ \"s<" + i + ">\") (direction OUTPUT))\n");
        edn.append("   )\n))\n");
        write("add4.edn", edn.toString());
    }

    public void testPinsAgree() {
        PinVerification pv = new PinVerification(dir.getPath(), "add4");
        // vec has four entries, matching the four files written in setUp.
        assertEquals(4, pv.vec.size());
        assertTrue(pv.compare());
    }

    public void testRenamedPin() throws Exception {
        write("add4.vho", "component add4 port (\n    a: IN std_logic_VECTOR(3 downto 0);\n" +
              "    clock: IN std_logic;\n    s: OUT std_logic_VECTOR(4 downto 0));\nend component;\n");
        // Only the .vho changes clk to clock, and that single difference makes compare false.
        assertFalse(new PinVerification(dir.getPath(), "add4").compare());
    }

    /** Compares the pins of the folder; fails when the readers throw or do not end. */
    private boolean pinsAgree() throws Exception {
        // result[1] is set only after compare returns, so it stays false if compare throws or is
        // still running when join times out; result[0] holds the answer.
        final boolean[] result = new boolean[2];
        Thread t = new Thread() {
            public void run() {
                result[0] = new PinVerification(dir.getPath(), "add4").compare();
                result[1] = true;
            }
        };
        // A daemon thread, so a reader that never ends does not keep the JVM alive after the test.
        t.setDaemon(true);
        t.start();
        t.join(10000);
        assertTrue("the pins were not read", result[1]);
        return result[0];
    }

    public void testEdifBlankLineAmongPorts() throws Exception {
        String edn = new String(Files.readAllBytes(new File(dir, "add4.edn").toPath()));
        // Adds an empty line right after (interface, before the first port.
        write("add4.edn", edn.replace("(interface\n", "(interface\n\n"));
        assertTrue(pinsAgree());
    }

    public void testVeoLineOfSeveralNames() throws Exception {
        // clk and ce share one input line; the reader must give four pins in header order, a, clk,
        // ce and s, so clk is at index 1.
        write("add4.veo", "module add4 (\n\ta, clk, ce, s);\ninput [3:0] a;\ninput clk, ce;\noutput [4:0] s;\nendmodule\n");
        Vector pins = new VeoPinReader(new FileReader(new File(dir, "add4.veo")), "add4.veo").getPinDatabase();
        assertEquals(4, pins.size());
        assertEquals("clk", ((PinDB)pins.elementAt(1)).getName());
    }

    /** Bounds next to the parenthesis and the port list closed on a line of its own. */
    public void testVhdUsualStyle() throws Exception {
        // The bounds sit next to the parentheses, and the closing ');' of the port list is on a
        // line of its own.
        write("add4.vhd", "entity add4 is\n  port( a : in std_logic_vector(3 downto 0);\n" +
              "    clk : in std_logic;\n    s : out std_logic_vector(4 downto 0)\n  );\nend add4;\n");
        assertTrue(pinsAgree());
    }

    /** Blanks before the colons and an indented end of the component. */
    public void testVhoUsualStyle() throws Exception {
        write("add4.vho", "component add4 port (\n    a : IN std_logic_VECTOR(3 downto 0);\n" +
              "    clk : IN std_logic;\n    s : OUT std_logic_VECTOR(4 downto 0));\n  end component;\n");
        assertTrue(pinsAgree());
    }
}
