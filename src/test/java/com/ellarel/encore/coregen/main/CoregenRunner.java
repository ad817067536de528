package com.ellarel.encore.coregen.main;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.BufferedReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import junit.framework.TestCase;

/**
 * Runs the core generator as the program itself (a separate JVM, since it ends with System.exit),
 * in a new project directory, on a copy of the sample install stubs/samples/encore/install.
 */
public abstract class CoregenRunner extends TestCase {

    static final String SAMPLES = "stubs/samples/encore";

    protected File install;
    protected File project;
    /** the standard output and error of the child last started */
    protected File output;

    protected void setUp() throws Exception {
        // A new directory per test, named by System.nanoTime(), so one test's install, project and
        // outputs never meet another's.
        File top = new File(System.getProperty("java.io.tmpdir"), "encore" + System.nanoTime());
        install = new File(top, "install");
        project = new File(top, "project");
        top.mkdirs();
        // Each test works on its own copy of the sample install, so a test may change files in it
        // freely.
        copyTree(new File(SAMPLES, "install").toPath(), install.toPath());
        project.mkdirs();
        // The project is made by the generator itself from newproject.cmd; a non-zero exit fails
        // the setup and shows the child's output.
        Object[] r = run(new String[] { "-b", new File(SAMPLES, "newproject.cmd").getAbsolutePath() });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
    }

    protected static void copyTree(Path from, Path to) throws IOException {
        Stream s = Files.walk(from);
        for (Iterator i = s.iterator(); i.hasNext(); ) {
            Path p = (Path) i.next();
            // Files.walk gives a directory before its contents, so each target parent exists
            // before its children are copied. The relative path is resolved as a string so the two
            // paths need not share a file system provider.
            Files.copy(p, to.resolve(from.relativize(p).toString()), StandardCopyOption.COPY_ATTRIBUTES);
        }
        s.close();
    }

    /** Runs Coregen -c install with the arguments in the project directory; returns exit code and output. */
    protected Object[] run(String[] args) throws Exception {
        return run(args, "com.ellarel.encore.coregen.main.Coregen", true);
    }

    protected Object[] run(String[] args, String mainClass, boolean withInstall) throws Exception {
        Process p = start(args, mainClass, withInstall);
        int status = waitFor(p);
        // Element 0 is the exit status as an Integer, element 1 the child's merged output as a
        // String.
        return new Object[] { new Integer(status), read(output) };
    }

    /** Waits for the child to end, at most a minute; one that hangs is destroyed and fails the test. */
    protected int waitFor(Process p) throws Exception {
        if (!p.waitFor(60, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            // fail() throws, so exitValue() is never asked of a child that has not ended.
            fail("child JVM timed out:\n" + read(output));
        }
        return p.exitValue();
    }

    /** Starts the main class with the arguments in the project directory. */
    protected Process start(String[] args, String mainClass, boolean withInstall) throws Exception {
        // Five fixed entries (java, the export, -cp, the class path, the main class), plus two for
        // "-c install"; four arguments with the install make eleven.
        int n = withInstall ? 2 : 0;
        String[] cmd = new String[args.length + 5 + n];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The child may reach the Motif look-and-feel classes of java.desktop, which the module
        // system keeps from class path code.
        cmd[1] = "--add-exports=java.desktop/com.sun.java.swing.plaf.motif=ALL-UNNAMED";
        cmd[2] = "-cp";
        // The child gets the test JVM's class path, so it sees the test classes and resources as
        // well.
        cmd[3] = System.getProperty("java.class.path");
        cmd[4] = mainClass;
        if (withInstall) {
            cmd[5] = "-c";
            cmd[6] = install.getAbsolutePath();
        }
        System.arraycopy(args, 0, cmd, 5 + n, args.length);
        ProcessBuilder pb = new ProcessBuilder(cmd);
        // Relative arguments such as "-p ." resolve against the project directory.
        pb.directory(project);
        // stubs/bin comes first on PATH, so the stub programs there are found before any others of
        // the same name.
        pb.environment().put("PATH", new File("stubs/bin").getAbsolutePath() + File.pathSeparator
                             + System.getenv("PATH"));
        // Output and error go to one file, not a pipe, so a chatty child never blocks on an
        // undrained buffer.
        pb.redirectErrorStream(true);
        // A new file per child, outside the project so it is not among the generated files; output
        // always names the last child started.
        output = File.createTempFile("out", ".txt", project.getParentFile());
        pb.redirectOutput(output);
        return pb.start();
    }

    protected File write(String name, String text) throws IOException {
        // Names are relative to the directory above the project, so "project/x" and "install/x"
        // reach into those trees.
        File f = new File(project.getParentFile(), name);
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f;
    }

    public static String read(File f) throws IOException {
        StringBuffer b = new StringBuffer();
        BufferedReader r = new BufferedReader(new FileReader(f));
        // Every line, the last included, ends in '\n', whatever line endings the file had.
        for (String line; (line = r.readLine()) != null; )
            b.append(line).append('\n');
        r.close();
        return b.toString();
    }
}
