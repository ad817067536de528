package com.ellarel.coreutil.packager;

import com.ellarel.coreutil.coreserver.CoreRepository;
import com.ellarel.coreutil.coreserver.DirectoryRepository;
import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * IPPackage builds a core transfer package from a core source folder and adds it to a
 * directory repository: the core's files under its container, the container .xld and the
 * supplier's _cif.properties.
 */
public class IPPackageTest extends TestCase {

    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    public void testPackageIntoRepository() throws Exception {
        MessageManager.allowPopupWindows(false);
        File top = new File(System.getProperty("java.io.tmpdir"), "ippackage" + System.nanoTime());
        File ip = new File(top, "src/com/ellarel/ip");
        write(new File(ip, "counter4/counter4.xcd"), "module=counter4\ntaxonomy=/Counters\nversion=1.0\n");
        write(new File(ip, "counter4/counter4.txt"), "data sheet\n");
        write(new File(ip, "counter4/old/notes.xcd"), "module=old\n");
        // The core name, -n with -v and in lower case, is counter4_v1_0, which coremap sends to
        // container samples.
        write(new File(ip, "data/coremap.txt"), "counter4_v1_0=samples\n");
        write(new File(ip, "data/samples.xld"), "containerName=samples\ncreationDate=1 Jun 2001\n");
        write(new File(ip, "data/suppliers/example_cif.properties"), "referencekey=example\ncompanyname=Example Co\n");
        File repo = new File(top, "repo");

        // The -r package name becomes the com/ellarel/ip folders under the container.
        String[] args = { "-d", new File(ip, "counter4").getPath(), "-p", repo.getPath(),
                          "-r", "com.ellarel.ip", "-n", "counter4", "-v", "1.0" };
        new IPPackage(args);
        // a second time, into the repository that now exists
        new IPPackage(args);

        File core = new File(repo, "samples/com/ellarel/ip/counter4");
        assertTrue(new File(core, "counter4.xcd").isFile());
        assertTrue(new File(core, "counter4.txt").isFile());
        // the .xcd files of subfolders are no core descriptions: left out
        assertTrue(new File(core, "old").isDirectory());
        assertFalse(new File(core, "old/notes.xcd").exists());
        Properties xld = new Properties();
        FileInputStream in = new FileInputStream(new File(repo, "samples/container.xld"));
        xld.load(in);
        in.close();
        assertEquals("samples", xld.getProperty("containerName"));
        assertTrue(new File(repo, "samples/CoreSuppliers/example_cif.properties").isFile());
    }

    /** A repository whose container.xld has no creationDate (as the sample one) still opens. */
    public void testOpenRepositoryWithUndatedContainer() throws Exception {
        File repo = new File(System.getProperty("java.io.tmpdir"), "ippackage" + System.nanoTime());
        new DirectoryRepository().createNew(repo.getPath(), null);
        write(new File(repo, "samples/container.xld"), "containerName=samples\n");
        assertNotNull(CoreRepository.forURL(repo.toURI().toURL().toString()));
    }

    /** With only the options of the usage text (no -v), the core goes to the default container. */
    public void testPackageWithoutVersion() throws Exception {
        File top = new File(System.getProperty("java.io.tmpdir"), "ippackage" + System.nanoTime());
        File ip = new File(top, "src/com/ellarel/ip");
        write(new File(ip, "counter4/counter4.xcd"), "module=counter4\ntaxonomy=/Counters\nversion=1.0\n");
        // Without -v the core is found under the default key of coremap.
        write(new File(ip, "data/coremap.txt"), "default=samples\n");
        write(new File(ip, "data/samples.xld"), "containerName=samples\n");
        write(new File(ip, "data/suppliers/example_cif.properties"), "referencekey=example\n");
        File repo = new File(top, "repo");
        // in a JVM of its own, since a failure ends the process
        Process p = new ProcessBuilder(new String[] {
            new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), IPPackage.class.getName(),
            "-d", new File(ip, "counter4").getPath(), "-p", repo.getPath(), "-r", "com.ellarel.ip" }).inheritIO().start();
        // Exit status 0 means the run ended without a failure.
        assertEquals(0, p.waitFor());
        assertTrue(new File(repo, "samples/com/ellarel/ip/counter4/counter4.xcd").isFile());
    }
}
