package com.ellarel.encore.coregen.main;

import java.io.File;

/**
 * The command-file jobs of the core generator (-b), on the sample install.
 */
public class CoregenTest extends CoregenRunner {

    /** A file-copy core is copied into the project. */
    public void testFileCopyCore() throws Exception {
        File xco = write("fixed.xco", "SET DesignFlow = VHDL\nSET FlowVendor = Other\n"
                         + "SELECT fixed_fifo Virtex Ellarel 1.0\nGENERATE\n");
        Object[] r = run(new String[] { "-p", ".", "-b", xco.getAbsolutePath() });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        File core = new File(install, "ip/samples/com/ellarel/ip/fixed_fifo");
        // DesignFlow VHDL: the implementation netlist files and the VHDL template, no Verilog
        assertEquals(read(new File(core, "fixed_fifo.edn")), read(new File(project, "fixed_fifo.edn")));
        assertEquals(read(new File(core, "fixed_fifo.vho")), read(new File(project, "fixed_fifo.vho")));
        assertTrue(new File(project, "fixed_fifo.xsf").exists());
        assertFalse(new File(project, "fixed_fifo.veo").exists());
        // the .xco that re-creates the core
        String xco2 = read(new File(project, "fixed_fifo.xco"));
        assertTrue(xco2, xco2.indexOf("SELECT fixed_fifo") != -1);
        // the SETs of an .xco file last only while it runs
        assertTrue(read(new File(project, "coregen.prj")).indexOf("designflow=Schematic") != -1);
    }

    /** The README's sample command file: the Sim core (the vio ip model) with two parameter sets
     *  gives two different netlists and models.  Its customizer panel is AWT: it needs a display. */
    public void testSimCore() throws Exception {
        if (java.awt.GraphicsEnvironment.isHeadless())
            return;
        Object[] r = run(new String[] { "-p", ".", "-b", new File(SAMPLES, "sample.xco").getAbsolutePath() });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        String edn8 = read(new File(project, "vio_in8.edn"));
        String edn16 = read(new File(project, "vio_in16.edn"));
        assertTrue(edn8, edn8.indexOf("(design vio_in8") != -1);
        assertTrue(count(edn16, "(net ") > count(edn8, "(net "));
        String vho = read(new File(project, "vio_in16.vho"));
        assertTrue(vho, vho.indexOf("async_in: IN std_logic_VECTOR(15 downto 0)") != -1);
        assertTrue(vho, vho.indexOf("sync_out: OUT std_logic_VECTOR(3 downto 0)") != -1);
        String veo = read(new File(project, "vio_in8.veo"));
        assertTrue(veo, veo.indexOf("input [7 : 0] ASYNC_IN;") != -1);
        assertTrue(new File(project, "fixed_fifo.edn").exists());
    }

    private static int count(String text, String what) {
        int n = 0;
        for (int i = text.indexOf(what); i != -1; i = text.indexOf(what, i + 1))
            n++;
        return n;
    }

    /** Polling mode (-q, with the GUI): the commands of coregen.com up to COMPLETE are run and
     *  answered in coregen.fin; END ends the program. */
    public void testPolling() throws Exception {
        if (java.awt.GraphicsEnvironment.isHeadless())
            return;
        File poll = new File(project.getParentFile(), "poll");
        poll.mkdirs();
        Process p = start(new String[] { "-p", ".", "-q", poll.getAbsolutePath() },
                          "com.ellarel.encore.coregen.main.Coregen", true);
        try {
            File fin = new File(poll, "coregen.fin");
            write("poll/coregen.tmp", "SET DesignFlow = VHDL\nSET FlowVendor = Other\n"
                  + "SELECT fixed_fifo Virtex Ellarel 1.0\nCSET Component_Name = ignored\nGENERATE\nCOMPLETE\n")
                .renameTo(new File(poll, "coregen.com"));
            for (int t = 0; t < 300 && !fin.exists(); t++)
                Thread.sleep(100);
            Thread.sleep(500);
            assertEquals("fixed_fifo fixed_fifo 1.0\nSUCCESS\n", read(fin));
            assertFalse(new File(poll, "coregen.com").exists());
            assertTrue(new File(project, "fixed_fifo.edn").exists());
            write("poll/coregen.tmp", "END\nCOMPLETE\n").renameTo(new File(poll, "coregen.com"));
            for (int t = 0; t < 300 && read(fin).indexOf("APPLICATION CANCELED") == -1; t++)
                Thread.sleep(100);
            assertEquals(0, waitFor(p));
            assertTrue(read(fin).endsWith("SUCCESS\nAPPLICATION CANCELED\n"));
        } finally {
            p.destroyForcibly();
        }
    }

    /** A core missing from the library: Coregen's own error in coregen.log, and exit status -1. */
    public void testUnknownCore() throws Exception {
        Object[] r = run(new String[] { "-p", ".", "-b", new File(SAMPLES, "unknown_core.xco").getAbsolutePath() });
        assertEquals(255, ((Integer) r[0]).intValue());
        String log = read(new File(project, "coregen.log"));
        assertTrue(log, log.indexOf("# ERROR: Error selecting core <no_such_core>") != -1);
        assertFalse(new File(project, "no_such_core.xco").exists());
    }

    /** The default Schematic/Viewlogic flow runs vllink on the .vhx and cleans up its symbol,
     *  from an install folder whose name has a space. */
    public void testViewlogicSymbol() throws Exception {
        File spaced = new File(install.getParentFile(), "coregen install");
        copyTree(install.toPath(), spaced.toPath());
        install = spaced;
        write("project/viewdraw.ini", "DIR [p] .\n");
        File xco = write("fixed.xco", "SELECT fixed_fifo Virtex Ellarel 1.0\nGENERATE\n");
        Object[] r = run(new String[] { "-p", ".", "-b", xco.getAbsolutePath() });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        String sym = read(new File(project, "sym/fixed_fifo.1"));
        assertTrue(sym, sym.indexOf("LEVEL=ELLAREL") != -1);
        assertTrue(sym, sym.indexOf("PIN dout : out") != -1);
        assertTrue(new File(project, "wir/fixed_fifo.1").exists());
        // the .vhd/.vhx swap around vllink is undone
        assertTrue(new File(project, "fixed_fifo.vhx").exists());
        assertFalse(new File(project, "fixed_fifo.vhd").exists());
    }

    /** LAUNCH of a foreign core: its customization program's choices become CSETs that reach its
     *  elaboration program. */
    public void testForeignCore() throws Exception {
        File xco = write("foreign.xco", "SELECT foreign_adder Virtex Acme_IP 1.0\nLAUNCH\n");
        Object[] r = run(new String[] { "-p", ".", "-b", xco.getAbsolutePath() });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        String log = read(new File(project, "coregen.log"));
        assertTrue(log, log.indexOf("CSET width = 8") != -1);
        String edn = read(new File(project, "my_adder.edn"));
        assertTrue(edn, edn.indexOf("(array s 8)") != -1);
        assertFalse(new File(project, "coreargs.dat").exists());
        assertFalse(new File(project, "encoreprops.dat").exists());
    }

    /** A foreign elaboration that reports errors in coreerr.dat fails the GENERATE. */
    public void testForeignCoreError() throws Exception {
        File xco = write("foreign.xco", "SELECT foreign_adder Virtex Acme_IP 1.0\nCSET width = 8\nGENERATE\n");
        run(new String[] { "-p", ".", "-b", xco.getAbsolutePath() });
        String log = read(new File(project, "coregen.log"));
        assertTrue(log, log.indexOf("terminated with errors:") != -1);
        assertTrue(log, log.indexOf("component_name and width must be set") != -1);
        assertFalse(new File(project, "coreerr.dat").exists());
    }

    /** A foreign elaboration program that writes more than a pipe holds still ends. */
    public void testForeignCoreOutput() throws Exception {
        File elab = new File(install, "ip/samples/com/ellarel/ip/foreign_adder/bin/foreign_elab");
        String script = read(elab);
        java.io.FileWriter w = new java.io.FileWriter(elab);
        w.write(script.replaceFirst("\n", "\nhead -c 200000 /dev/zero\n"));
        w.close();
        File xco = write("foreign.xco", "SELECT foreign_adder Virtex Acme_IP 1.0\nLAUNCH\n");
        Object[] r = run(new String[] { "-p", ".", "-b", xco.getAbsolutePath() });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        assertTrue(new File(project, "my_adder.edn").exists());
    }

    /** EXECUTE nests command files up to eleven deep, then Coregen refuses. */
    public void testExecuteNesting() throws Exception {
        File self = new File(project.getParentFile(), "self.cmd");
        write("self.cmd", "# again\nEXECUTE " + self.getAbsolutePath() + "\n");
        Object[] r = run(new String[] { "-p", ".", "-b", self.getAbsolutePath() });
        assertEquals(255, ((Integer) r[0]).intValue());
        String log = read(new File(project, "coregen.log"));
        assertTrue(log, log.indexOf("# ERROR: Command files nested too deeply.") != -1);
        int runs = 0;
        for (int i = log.indexOf("# again"); i != -1; i = log.indexOf("# again", i + 1))
            runs++;
        assertEquals(12, runs);
    }

    /** A command file that is no .xco keeps its project SETs; a LockProjectProps lock refuses them. */
    public void testProjectProperties() throws Exception {
        File cmd = write("flow.cmd", "SET DesignFlow = Verilog\nSET FlowVendor = Synplicity\n"
                         + "SET BusFormat = BusFormatParen\nSET ViewlogicLibraryAlias = \"\"\n"
                         + "SET LockProjectProps = true\nSET EllarelFamily = Virtex\n");
        Object[] r = run(new String[] { "-p", ".", "-b", cmd.getAbsolutePath() });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        String prj = read(new File(project, "coregen.prj"));
        assertTrue(prj, prj.indexOf("designflow=Verilog") != -1);
        assertTrue(prj, prj.indexOf("busformat=BusFormatParen") != -1);
        assertTrue(prj, prj.indexOf("viewlogiclibraryalias=\n") != -1);
        assertTrue(prj, prj.indexOf("ellarelfamily=XC4000") != -1);
        String log = read(new File(project, "coregen.log"));
        assertTrue(log, log.indexOf("Property EllarelFamily will not be changed") != -1);
    }
}
