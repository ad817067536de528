package com.ellarel.encore.coremgr.main;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Vector;

import com.ellarel.encore.coregen.main.CoregenRunner;
import com.ellarel.encore.coremgr.exception.LoadLibraryException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;

/**
 * The core manager on the sample library: a library directory with its library.xld and the
 * .xcd files below it, a core directory without one, and the core classes; then CoreVerify,
 * which loads a delivered core's class file with its dependencies.
 */
public class CoreManagerTest extends CoregenRunner {

    private File libDir() {
        return new File(install, "ip/samples/com/ellarel/ip");
    }

    public void testLoadLibrary() throws Exception {
        CoreManager mgr = new CoreManager();
        String url = libDir().getAbsolutePath();
        IPLibrary lib = mgr.LoadLibrary(url);
        assertEquals("samplelib", lib.getValue(IPLibrary.LIBRARYNAME));
        assertEquals(3, lib.getAllCores().size());
        assertSame(lib, mgr.LoadLibrary(url));
        assertSame(lib, mgr.GetLibrary("samplelib", "1", "0"));
        IPCore vio = lib.getCore("vio", "1.0", "Virtex");
        assertEquals("vio/", vio.getValue(IPCore.XCDROOT));
        // the class named by the .xcd, relative to libRoot and the core's directory
        assertEquals("com.ellarel.ip.vio.vio", vio.getCoreClass().getName());
        File spec = vio.getFileObjByProperty("spec");
        assertEquals(new File(libDir(), "vio/doc/vio.txt").getCanonicalPath(), spec.getCanonicalPath());
        Vector files = lib.getCore("fixed_fifo", "1.0", "XC4000").getFileList("ImpNetlist", true);
        assertEquals(3, files.size());
        mgr.UnLoadLibrary(url);
        assertEquals(0, mgr.GetAllLibraries().size());
    }

    /** A file list entry naming a directory of the core gives the files in it, as library paths. */
    public void testFileListOfADirectory() throws Exception {
        CoreManager mgr = new CoreManager();
        IPCore core = mgr.LoadLibrary(libDir().getAbsolutePath()).getCore("fixed_fifo", "1.0", "XC4000");
        core.setPropertyValue("docs", "doc");
        Vector files = core.getFileList("docs", true);
        assertEquals("fixed_fifo/doc/fixed_fifo.txt", files.elementAt(0));
        mgr.UnLoadLibrary(libDir().getAbsolutePath());
    }

    public void testLoadCoreDirectory() throws Exception {
        CoreManager mgr = new CoreManager();
        IPLibrary lib = mgr.LoadCoreDirectory(new File(libDir(), "fixed_fifo").getAbsolutePath());
        assertEquals(1, lib.getAllCores().size());
        assertEquals("fixed_fifo", ((IPCore) lib.getAllCores().elementAt(0)).getValue("module"));
        try {
            mgr.LoadLibrary(new File(install, "ip/samples/com/nothing").getAbsolutePath());
            fail();
        } catch (LoadLibraryException e) {
        }
    }

    /** Without -d, CoreVerify checks the library in the current directory, as with -d naming it. */
    public void testCoreVerifyInTheCurrentDirectory() throws Exception {
        project = libDir();
        Object[] r = run(new String[0], "com.ellarel.encore.util.packager.CoreVerify", false);
        assertTrue(r[1].toString(), r[1].toString().indexOf("ERROR: Error loading class") != -1);
        assertEquals(r[1].toString(), -1, r[1].toString().indexOf("Exception"));
    }

    /** CoreVerify loads the class file delivered in a core's directory, and writes its dependencies. */
    public void testCoreVerify() throws Exception {
        String[] args = { "-d", libDir().getAbsolutePath() };
        String main = "com.ellarel.encore.util.packager.CoreVerify";
        Object[] r = run(args, main, false);
        assertTrue(r[1].toString(), r[1].toString().indexOf("ERROR: Error loading class") != -1);
        InputStream in = getClass().getResourceAsStream("/com/ellarel/ip/vio/vio.class");
        FileOutputStream out = new FileOutputStream(new File(libDir(), "vio/vio.class"));
        byte[] buf = new byte[4096];
        for (int k; (k = in.read(buf)) != -1; )
            out.write(buf, 0, k);
        out.close();
        r = run(args, main, false);
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        assertTrue(r[1].toString(), r[1].toString().indexOf("ERROR") == -1);
        // a core folder given with -a delivers vio's base class: the dependency goes to vio.xcd
        File std = new File(install, "lib2/com/ellarel/xcc/rt/std");
        std.mkdirs();
        java.nio.file.Files.copy(getClass().getResourceAsStream("/com/ellarel/xcc/rt/std/Module.class"),
                                 new File(std, "Module.class").toPath());
        write("install/lib2/com/ellarel/xcc/rt/std/std.xcd", "module=std\nversion=2.0\nclass=Module.class\n");
        // and one of another folder delivers Module's base class: one run writes both
        File base = new File(install, "lib3/com/ellarel/sim/base");
        base.mkdirs();
        java.nio.file.Files.copy(getClass().getResourceAsStream("/com/ellarel/sim/base/HDLSim.class"),
                                 new File(base, "HDLSim.class").toPath());
        write("install/lib3/com/ellarel/sim/base/base.xcd", "module=base\nversion=3.0\nclass=HDLSim.class\n");
        r = run(new String[] { "-d", libDir().getAbsolutePath(), "-a", std.getAbsolutePath(),
                               "-a", base.getAbsolutePath() }, main, false);
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        String xcd = read(new File(libDir(), "vio/vio.xcd"));
        assertTrue(xcd, xcd.indexOf("com.ellarel.xcc.rt.std.Module|2.0") != -1);
        assertTrue(xcd, xcd.indexOf("com.ellarel.sim.base.HDLSim|3.0") != -1);
    }
}
