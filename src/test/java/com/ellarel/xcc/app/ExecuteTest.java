/*
 * Tests the VHDL translator end to end by writing VHDL sources into temporary folders and
 * launching Execute, and once the xcc Netlister, in a child JVM through run, which merges the
 * child's output into a log file and returns its exit code. translated() builds one shared folder
 * with the package and the register entity translated and compiled, and caches it in a static
 * field so most tests reuse it. Generated classes are then loaded through a URLClassLoader over
 * that folder's classes directory and driven in this JVM as HDLSim models. Tests needing a clean
 * folder make their own.
 */
package com.ellarel.xcc.app;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;

import com.ellarel.sim.base.HDLSim;

/**
 * The translator run as its command: VHDL in, Java out and compiled, then netlisted by the xcc
 * Netlister command, an aggregate driving its bits; unisim component declarations give no
 * warning, Java keywords are VHDL names like others, and a syntax error ends the run with the
 * parser's diagnostic and exit code 4.
 * The generated model keeps the generic's default, takes an override, sizes its vector ports
 * from the generic, and keeps the generic in the range its ccdir attribute gives.
 */
public class ExecuteTest extends TestCase
{
    /**
     * Declares the BUFG and FDE components that Entity instantiates by these port names; the
     * no-warning test reads only the log of translating this package.
     */
    private static final String Package =
        "library ieee;\n" +
        "use ieee.std_logic_1164.all;\n" +
        "package xt_pkg is\n" +
        "  component BUFG\n" +
        "    port (I : in std_logic; O : out std_logic);\n" +
        "  end component;\n" +
        "  component FDE\n" +
        "    port (D, C, CE : in std_logic; Q : out std_logic);\n" +
        "  end component;\n" +
        "end xt_pkg;\n";

    /**
     * The generic c_width, default 8, sizes d and q, and its ccdir_integer_range attribute bounds
     * it to 1..16. The generate loop makes c_width FDE instances, so with the default the last one
     * has index 7, the name the EDIF check looks for.
     */
    private static final String Entity =
        "library ieee;\n" +
        "use ieee.std_logic_1164.all;\n" +
        "use work.xt_pkg.all;\n" +
        "library xcc;\n" +
        "use xcc.ccdir.all;\n" +
        "entity xt_reg is\n" +
        "  generic (c_width : integer := 8);\n" +
        "  port (clk : in std_logic;\n" +
        "        ce : in std_logic;\n" +
        "        d : in std_logic_vector(c_width - 1 downto 0);\n" +
        "        q : out std_logic_vector(c_width - 1 downto 0);\n" +
        "        o : out std_logic_vector(1 downto 0));\n" +
        "  attribute ccdir_integer_range of c_width : constant is (1, 16);\n" +
        "end xt_reg;\n" +
        "architecture virtex of xt_reg is\n" +
        "  signal clk_buf : std_logic;\n" +
        "begin\n" +
        "  u_bufg : BUFG port map (I => clk, O => clk_buf);\n" +
        "  g_reg : for i in 0 to c_width - 1 generate\n" +
        "    u_fde : FDE port map (D => d(i), C => clk_buf, CE => ce, Q => q(i));\n" +
        "  end generate;\n" +
        "  o <= (1 => ce, 0 => '1');\n" +
        "end virtex;\n";

    /**
     * Null until translated() has run both translations with exit code 0. An assertion failing
     * midway leaves it null, so the next caller retries in a new temporary folder.
     */
    private static File translated;

    /** Translates and compiles the package, then the entity, once for all tests. */
    private static synchronized File translated() throws Exception
    {
        // The method is synchronized, so concurrent callers wait for one translation instead of
        // each making their own.
        if (null != translated)
            return translated;
        File dir = Files.createTempDirectory("xcc").toFile();
        write(new File(dir, "xt_pkg.vhd"), Package);
        write(new File(dir, "xt_reg.vhd"), Entity);
        // The package goes first because the entity uses work.xt_pkg; it gets its own log so its
        // output isn't overwritten by later runs that use the default dir/log.
        assertEquals(0, execute(dir, new String[] { "-ClassRoot=classes", "xt_pkg.vhd" },
            new File(dir, "xt_pkg.log")));
        assertEquals(0, execute(dir, new String[] { "-ClassRoot=classes", "xt_reg.vhd" }));
        // Cached only after both runs have returned 0.
        translated = dir;
        return dir;
    }

    public void testTranslateCompileAndNetlist() throws Exception
    {
        File dir = translated();
        String java = new String(Files.readAllBytes(new File(dir, "xt_reg.java").toPath()));
        // The entity becomes a Java class extending Module, and the BUFG component an instance of
        // the unisim BUFG class.
        assertTrue(java.indexOf("public class xt_reg extends Module") >= 0);
        assertTrue(java.indexOf("new com.ellarel.ip.unisim.BUFG(") >= 0);
        // -ClassRoot=classes is resolved against the working folder run sets, and library work
        // gives the work subfolder.
        assertTrue(new File(dir, "classes/work/xt_reg.class").exists());

        // the xcc Netlister command, run in the folder of the translated classes
        assertEquals(0, run(dir, "com.ellarel.xcc.synth.util.Netlister", new String[] { "-EDIF",
            "-NoPads", "-DeviceFamily=virtex", "work.xt_reg" }, new File(dir, "netlister.log")));
        // The Netlister writes xt_reg.edn into its working folder, the shared translation folder.
        String edif = new String(Files.readAllBytes(new File(dir, "xt_reg.edn").toPath()));
        assertTrue(edif.indexOf("(cellRef BUFG (libraryRef xilinxun))") >= 0);
        // The d bus has 8 members, from the default c_width of 8.
        assertTrue(edif.indexOf("\"d<7:0>\") 8 )") >= 0);
        // The instance for i = 7, the last of 0 to c_width - 1, with its hierarchical name kept in
        // the rename.
        assertTrue(edif.indexOf("(rename xt_reg_g_reg_7_u_fde \"xt_reg/g_reg/7/u_fde\")\n" +
            "      (viewRef view_1 (cellRef FDE (libraryRef xilinxun)))") >= 0);
        // o <= (1 => ce, 0 => '1'): o(1) (member 0) on the net of ce, o(0) on VCC
        assertTrue(edif.indexOf("(portRef CE (instanceRef xt_reg_g_reg_7_u_fde))\n" +
            "      (portRef (member o 0))") >= 0);
        assertTrue(edif.indexOf("(portRef P (instanceRef VCC))\n      (portRef (member o 1))") >= 0);
    }

    public void testUnisimComponentDeclarationsGiveNoWarning() throws Exception
    {
        // Calling translated() first makes sure the log exists even when this test runs before the
        // others.
        File log = new File(translated(), "xt_pkg.log");
        String output = new String(Files.readAllBytes(log.toPath()));
        assertTrue(output, output.indexOf("Compilation succeeded") >= 0);
        // Any "Warning" anywhere in the package's log fails the test, not only one about BUFG or
        // FDE.
        assertTrue(output, output.indexOf("Warning") < 0);
    }

    public void testJavaKeywordsAsVhdlNames() throws Exception
    {
        File dir = translated();
        // final, int, char and class are Java keywords used here as a generic, port and loop
        // names; a 0 exit from a run that includes the javac step shows the generated Java
        // compiled with them.
        write(new File(dir, "xt_kw.vhd"),
            "library ieee;\n" +
            "use ieee.std_logic_1164.all;\n" +
            "use work.xt_pkg.all;\n" +
            "entity xt_kw is\n" +
            "  generic (final : integer := 2);\n" +
            "  port (int : in std_logic_vector(final - 1 downto 0);\n" +
            "        char : out std_logic_vector(final - 1 downto 0));\n" +
            "end xt_kw;\n" +
            "architecture virtex of xt_kw is\n" +
            "begin\n" +
            "  g : for class in 0 to final - 1 generate\n" +
            "    u : BUFG port map (I => int(class), O => char(class));\n" +
            "  end generate;\n" +
            "end virtex;\n");
        assertEquals(0, execute(dir, new String[] { "-ClassRoot=classes", "xt_kw.vhd" },
            new File(dir, "xt_kw.log")));
        // Uses the shared folder so the BUFG component from xt_pkg is available. setParam comes
        // before setPortWidths, so char takes the overridden final of 3 instead of the default 2.
        HDLSim model = (HDLSim) loader(dir).loadClass("work.xt_kw").newInstance();
        model.setParam("final", 3);
        model.setPortWidths();
        assertEquals(3, model.getPortByName("char").getWidth());
    }

    public void testGenericDefaultOverrideAndPortWidth() throws Exception
    {
        // One loaded class gives the two fresh models below, so the override on the second can't
        // leak from the first.
        Class modelClass = loader(translated()).loadClass("work.xt_reg");

        HDLSim model = (HDLSim) modelClass.newInstance();
        // Read before any setParam, so this is the generic's default.
        assertEquals(8, model.getParamInt("c_width"));
        model.setPortWidths();
        assertEquals(8, model.getPortByName("d").getWidth());

        model = (HDLSim) modelClass.newInstance();
        // Widths are taken from the generic when setPortWidths runs: c_width 3 gives d(2 downto
        // 0), 3 bits wide.
        model.setParam("c_width", 3);
        model.setPortWidths();
        assertEquals(3, model.getPortByName("d").getWidth());
        assertEquals(3, model.getPortByName("q").getWidth());
    }

    public void testGenericRangeFromCcdirAttribute() throws Exception
    {
        HDLSim model = (HDLSim) loader(translated()).loadClass("work.xt_reg").newInstance();
        // 16, the upper end of (1, 16), is accepted.
        model.setParam("c_width", 16);
        try {
            // 17 is one past the range. fail throws an assertion error rather than an Exception,
            // so the catch below doesn't hide a missing refusal.
            model.setParam("c_width", 17);
            fail("c_width is out of its range 1 to 16");
        } catch (Exception expected) {
        }
        // The refused value leaves the previous 16 in place.
        assertEquals(16, model.getParamInt("c_width"));
    }

    public void testArchitectureBeforeItsEntity() throws Exception
    {
        // A folder of its own, so the shared translation isn't involved.
        File dir = Files.createTempDirectory("xcc").toFile();
        // The architecture comes before its entity in the same file; the run must still succeed
        // and produce the class.
        write(new File(dir, "xt_ab.vhd"),
            "library ieee;\n" +
            "use ieee.std_logic_1164.all;\n" +
            "architecture virtex of xt_ab is\n" +
            "begin\n" +
            "  o <= i;\n" +
            "end virtex;\n" +
            "library ieee;\n" +
            "use ieee.std_logic_1164.all;\n" +
            "entity xt_ab is\n" +
            "  port (i : in std_logic; o : out std_logic);\n" +
            "end xt_ab;\n");
        assertEquals(0, execute(dir, new String[] { "-ClassRoot=classes", "xt_ab.vhd" }));
        assertTrue(new File(dir, "classes/work/xt_ab.class").exists());
    }

    public void testAliasUsedWithIndex() throws Exception
    {
        File dir = Files.createTempDirectory("xcc").toFile();
        write(new File(dir, "xt_al.vhd"),
            "library ieee;\n" +
            "use ieee.std_logic_1164.all;\n" +
            "entity xt_al is\n" +
            "  port (d : in std_logic_vector(7 downto 0); q : out std_logic);\n" +
            "end xt_al;\n" +
            "architecture virtex of xt_al is\n" +
            "  alias a : std_logic_vector(7 downto 0) is d;\n" +
            "begin\n" +
            "  q <= a(3);\n" +
            "end virtex;\n");
        assertEquals(0, execute(dir, new String[] { "-ClassRoot=classes", "xt_al.vhd" }));
        String java = new String(Files.readAllBytes(new File(dir, "xt_al.java").toPath()));
        // The alias is expected to become an index into d itself in the generated Java, matched as
        // this exact expression.
        assertTrue(java, java.indexOf("getNet(d.resetNdx().setNdx(3))") >= 0);
    }

    /**
     * Two design units that reach the same package with an APX client by two library names
     * (the package classes give pldir for any library) translate with no error.
     */
    public void testPackageWithApxClientUsedTwice() throws Exception
    {
        File dir = Files.createTempDirectory("xcc").toFile();
        // {0} is the entity name and {1} the library reaching pldir. The template holds no
        // apostrophes, which MessageFormat would treat as quotes.
        String unit =
            "library ieee;\n" +
            "use ieee.std_logic_1164.all;\n" +
            "library {1};\n" +
            "use {1}.pldir.all;\n" +
            "entity {0} is\n" +
            "  port (i : in std_logic; o : out std_logic);\n" +
            "end {0};\n" +
            "architecture virtex of {0} is\n" +
            "begin\n" +
            "  o <= i;\n" +
            "end virtex;\n";
        // Both units go into one file: xt_one through library pldir, xt_two through library xcc.
        write(new File(dir, "xt_two.vhd"),
            MessageFormat.format(unit, new Object[] { "xt_one", "pldir" })
            + MessageFormat.format(unit, new Object[] { "xt_two", "xcc" }));
        File log = new File(dir, "log");
        assertEquals(0, execute(dir, new String[] { "-ClassRoot=classes", "xt_two.vhd" }, log));
        String output = new String(Files.readAllBytes(log.toPath()));
        // The exit code alone isn't relied on; the log must also be free of this message.
        assertTrue(output, output.indexOf("already exists") < 0);
        // The second unit of the file reached the compile step too.
        assertTrue(new File(dir, "classes/work/xt_two.class").exists());
    }

    public void testSyntaxErrorEndsWithDiagnosticAndExitCode() throws Exception
    {
        File dir = Files.createTempDirectory("xcc").toFile();
        write(new File(dir, "xt_bad.vhd"),
            "entity xt_bad is\n" +
            "  port (a : in bit;\n" +
            "        b : out bit\n" +
            "  ;\n" +
            "end xt_bad;\n");
        File log = new File(dir, "log");
        // No -ClassRoot is given since nothing should be compiled; the run must end with exit code
        // 4.
        assertEquals(4, execute(dir, new String[] { "xt_bad.vhd" }, log));
        String output = new String(Files.readAllBytes(log.toPath()));
        assertTrue(output, output.indexOf("ParseException: Encountered \" \"end\" \"end \"\" at line 5, column 1") >= 0);
        // A parse failure leaves no Java source behind.
        assertFalse(new File(dir, "xt_bad.java").exists());
    }

    private static int execute(File dir, String[] args) throws Exception
    {
        // Every call in one folder writes to the same dir/log, replacing what an earlier run left
        // there.
        return execute(dir, args, new File(dir, "log"));
    }

    /** Runs Execute in dir, as its command line does, with the JDK's javac for the compile step. */
    private static int execute(File dir, String[] args, File log) throws Exception
    {
        return run(dir, Execute.class.getName(), args, log);
    }

    /** Runs a main class in dir, with dir/classes on the class path; ends it after 60 s. */
    private static int run(File dir, String main, String[] args, File log) throws Exception
    {
        // The bin folder of the JVM running the tests, so the child runs the same Java.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator;
        // Five fixed items (java, -cp, class path, JDK_HOME property, main class), then the
        // caller's arguments.
        String[] command = new String[5 + args.length];
        command[0] = java + "java";
        command[1] = "-cp";
        // "classes" is relative and resolves against the working folder set below, so the child
        // sees dir/classes after the test class path.
        command[2] = System.getProperty("java.class.path") + File.pathSeparator + "classes";
        command[3] = "-DJDK_HOME=" + java;
        command[4] = main;
        System.arraycopy(args, 0, command, 5, args.length);
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.directory(dir);
        // The child's error output is merged into its standard output, and both replace the log
        // file's contents.
        builder.redirectErrorStream(true);
        builder.redirectOutput(log);
        Process process = builder.start();
        // exitValue is reached only after the process has ended; on timeout it is killed and the
        // test fails.
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            fail(main + " didn't end within 60 s");
        }
        return process.exitValue();
    }

    private static ClassLoader loader(File dir) throws Exception
    {
        // The test's own loader is the parent, so HDLSim in generated classes is the same class as
        // here and the casts to HDLSim work.
        return new URLClassLoader(new URL[] { new File(dir, "classes").toURI().toURL() },
                                  ExecuteTest.class.getClassLoader());
    }

    private static void write(File file, String text) throws IOException
    {
        // FileWriter uses the platform's default charset; all texts written here are plain ASCII.
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
    }
}
