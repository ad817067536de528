package com.ellarel.sim.swdelivery;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import junit.framework.TestCase;

/**
 * XUtil.backup moves the entries of a folder into a new backup_ folder beside them.
 */
public class XUtilTest extends TestCase
{
    public void testBackupKeepsBinaryFiles() throws Exception
    {
        File dir = Files.createTempDirectory("xutil").toFile();
        byte[] data = { 'P', 'K', 3, 4, 0, (byte) 0xC8, (byte) 0xFF, '\r', '\n', 'x' };
        Files.write(new File(dir, "drv.zip").toPath(), data);

        XUtil.backup(dir.getPath());

        assertFalse(new File(dir, "drv.zip").exists());
        File[] backups = dir.listFiles();
        assertEquals(1, backups.length);
        byte[] moved = Files.readAllBytes(new File(backups[0], "drv.zip").toPath());
        assertTrue(Arrays.toString(moved), Arrays.equals(data, moved));
        // a folder not made yet, as on a first delivery, has nothing to back up
        XUtil.backup(new File(dir, "first").getPath());
        assertFalse(new File(dir, "first").exists());
    }

    /** A copy keeps the bytes of a binary file and leaves the source folder as it was. */
    public void testCopyKeepsBinaryFilesAndTheSource() throws Exception
    {
        File dir = Files.createTempDirectory("xutil").toFile();
        File src = new File(dir, "src");
        new File(src, "empty").mkdirs();
        byte[] data = { 'P', 'K', 3, 4, 0, (byte) 0xC8, (byte) 0xFF, '\r', '\n', 'x' };
        Files.write(new File(src, "drv.zip").toPath(), data);

        XUtil.cpFileRecursively(src, new File(dir, "copy"), false);

        assertTrue(new File(src, "empty").isDirectory());
        assertTrue(Arrays.equals(data, Files.readAllBytes(new File(src, "drv.zip").toPath())));
        byte[] copied = Files.readAllBytes(new File(dir, "copy/drv.zip").toPath());
        assertTrue(Arrays.toString(copied), Arrays.equals(data, copied));
    }

    /** The driver lookup runs through any class loader, taking the highest lettered version. */
    public void testLatestDriverInfoThroughAnyLoader()
    {
        ClassLoader loader = new ClassLoader(getClass().getClassLoader()) {
            public Class loadClass(String name) throws ClassNotFoundException
            {
                if (name.equals("com.ellarel.ip2.drivers.drv_v1_00_c.DriverCfgGen"))
                    return XUtilTest.class;
                throw new ClassNotFoundException(name);
            }
        };
        assertSame(XUtilTest.class, XUtil.getLatestDriverInfo("Drv", "1.00", loader));
        assertNull(XUtil.getLatestDriverInfo("Drv", "1.00", getClass().getClassLoader()));
    }
}
