package com.ellarel.coreutil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import junit.framework.TestCase;

/**
 * The small mains of coreutil, each run in a child JVM as from the command line: the pin readers,
 * FileUtils, RunExec, ipcapt.Exec, SystemResources, FileChecker and JavaClassDependencyChecker.
 */
public class UtilityMainsTest extends TestCase {

    private File dir;

    protected void setUp() throws Exception {
        dir = Files.createTempDirectory("mains").toFile();
    }

    protected void tearDown() {
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++)
            files[i].delete();
        dir.delete();
    }

    /** Runs the main of the class with the arguments and returns what it printed (exit status 0). */
    private String run(String mainClass, String[] args) throws Exception {
        // Five fixed entries come before the arguments: the java binary, -cp, the class path, the
        // library path and the main class.
        String[] cmd = new String[args.length + 5];
        // The child runs on the same JVM installation as the test.
        cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = "-Djava.library.path=" + System.getProperty("java.library.path");
        cmd[4] = mainClass;
        System.arraycopy(args, 0, cmd, 5, args.length);
        File log = File.createTempFile("main", ".log", dir);
        // Standard error is merged into the same log, and the output goes to a file, not a pipe,
        // so the child never blocks on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log).start();
        // A child still running after 30 s is killed, and the test fails.
        if (!p.waitFor(30, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            fail(mainClass + " did not end");
        }
        String text = new String(Files.readAllBytes(log.toPath()));
        // The output is the failure message, so a nonzero exit shows what the main printed.
        assertEquals(text, 0, p.exitValue());
        return text;
    }

    /** Each pin reader's main prints the pins of its file. */
    public void testPinReaderMains() throws Exception {
        // Parallel arrays: each reader's class prefix matches the extension of its sample file.
        String[] readers = { "Veo", "Vho", "Vhd", "Edif" };
        String[] exts = { "veo", "vho", "vhd", "edn" };
        for (int i = 0; i < readers.length; i++) {
            String out = run("com.ellarel.coreutil.util.readers." + readers[i] + "PinReader",
                             new String[] { "stubs/samples/tools/pins/m12x12." + exts[i] });
            assertTrue(out, out.indexOf("Name a Type Bus Start Width 0 End Width  11") >= 0);
            assertTrue(out, out.indexOf("Name clk Type Pin") >= 0);
            assertTrue(out, out.indexOf("Name p Type Bus Start Width 0 End Width  23") >= 0);
        }
    }

    /** FileUtils copies a file; RunExec and ipcapt.Exec run a command and print its output. */
    public void testFileAndExecMains() throws Exception {
        File src = new File(dir, "src.txt");
        Files.write(src.toPath(), "two\nlines\n".getBytes());
        File dest = new File(dir, "dest.txt");
        run("com.ellarel.coreutil.util.files.FileUtils", new String[] { src.getPath(), dest.getPath() });
        assertEquals("two\nlines\n", new String(Files.readAllBytes(dest.toPath())));
        String[] execs = { "com.ellarel.coreutil.util.system.RunExec", "com.ellarel.coreutil.ipcapt.Exec" };
        for (int i = 0; i < execs.length; i++) {
            // echo and seq must be on the PATH of the child.
            String out = run(execs[i], new String[] { "echo", "hello" });
            assertTrue(out, out.indexOf("STD OUT: [hello]") >= 0);
        }
        // more output than a pipe holds, before the command's error stream closes
        String out = run("com.ellarel.coreutil.ipcapt.Exec", new String[] { "seq", "20000" });
        // The last value of the output list shows that nothing was lost.
        assertTrue(out, out.indexOf(", 20000]") > 0);
    }

    /**
     * SystemResources prints the free space, FileChecker finds sh on the PATH (through the
     * coreutilunix stand-in) and JavaClassDependencyChecker lists the classes a class file names
     * (a class file of the version it reads, 45.3, in a jar).
     */
    public void testSystemMains() throws Exception {
        String out = run("com.ellarel.coreutil.util.system.SystemResources", new String[] { dir.getPath() });
        // The text after the first colon must parse as a positive long.
        assertTrue(out, Long.parseLong(out.substring(out.indexOf(':') + 1).trim()) > 0);
        out = run("com.ellarel.coreutil.toolkit.FileChecker", new String[] { "sh" });
        assertEquals("sh is in current path", out.trim());

        File jar = new File(dir, "a.jar");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar));
        zip.putNextEntry(new ZipEntry("p/A.class"));
        DataOutputStream c = new DataOutputStream(zip);
        // The magic number, then minor version 3 and major version 45, which give the version 45.3
        // that the checker reads.
        c.writeInt(0xcafebabe);
        c.writeShort(3);
        c.writeShort(45);
        c.writeShort(5);                                  // constant pool: 4 entries
        c.writeByte(7); c.writeShort(2);                  // #1 Class #2
        c.writeByte(1); c.writeUTF("p/A");                // #2
        c.writeByte(7); c.writeShort(4);                  // #3 Class #4
        c.writeByte(1); c.writeUTF("p/B");                // #4
        // this is #1, which names p/A, and super is #3, which names p/B.
        c.writeShort(0x21); c.writeShort(1); c.writeShort(3); // access, this, super
        // The interface, field, method and attribute counts are all zero.
        c.writeShort(0); c.writeShort(0); c.writeShort(0); c.writeShort(0);
        zip.closeEntry();
        zip.close();
        out = run("com.ellarel.coreutil.misc.JavaClassDependencyChecker", new String[] { "p.A", jar.getPath() });
        // The class itself is listed plainly and its dependency in parentheses.
        assertTrue(out, out.indexOf("\n   p.A\n") > 0);
        assertTrue(out, out.indexOf("\n   (p.B)\n") > 0);
    }

    /** A long constant takes two slots of the constant pool; the class named after it is still found. */
    public void testDependencyCheckerPastLongConstant() throws Exception {
        File jar = new File(dir, "b.jar");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar));
        zip.putNextEntry(new ZipEntry("p/A.class"));
        DataOutputStream c = new DataOutputStream(zip);
        c.writeInt(0xcafebabe);
        c.writeShort(3);
        c.writeShort(45);
        c.writeShort(5);                                  // constant pool: 4 slots
        // The long fills slots #1 and #2, so the next entry is #3; a reader that counted it as one
        // slot would take #3 for #2 and miss p/B.
        c.writeByte(5); c.writeLong(1L);                  // #1 and #2 Long
        c.writeByte(7); c.writeShort(4);                  // #3 Class #4
        c.writeByte(1); c.writeUTF("p/B");                // #4
        // this and super both name #3, p/B, the only class in the pool.
        c.writeShort(0x21); c.writeShort(3); c.writeShort(3); // access, this, super
        c.writeShort(0); c.writeShort(0); c.writeShort(0); c.writeShort(0);
        zip.closeEntry();
        zip.close();
        String out = run("com.ellarel.coreutil.misc.JavaClassDependencyChecker", new String[] { "p.A", jar.getPath() });
        assertTrue(out, out.indexOf("\n   (p.B)\n") > 0);
    }
}
