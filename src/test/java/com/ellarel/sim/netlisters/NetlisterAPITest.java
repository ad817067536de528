package com.ellarel.sim.netlisters;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * NetlisterAPI netlists a Sim class given by name, with its defaults from netlister.ini.
 */
public class NetlisterAPITest extends TestCase
{
    public void testEdifOfUnisimPrimitive() throws Exception
    {
        File outDir = Files.createTempDirectory("netlister").toFile();
        String format = new File(outDir, "{0}{1}").getPath();
        assertTrue(new NetlisterAPI().netlist(new String[] { "-EDIF", "-NoPads",
                "-DeviceFamily=virtex", "-OutputFileNameFormat=" + format,
                "com.ellarel.ip.unisim.FDCE" }, null, null));

        String edif = new String(Files.readAllBytes(new File(outDir, "FDCE.edn").toPath()));
        assertTrue(edif.indexOf("(cellRef FDCE (libraryRef xilinxun))") >= 0);
        assertTrue(edif.indexOf("(port ( rename CLR \"CLR\") (direction INPUT))") >= 0);
        assertFalse(new File(outDir, "FDCE_padded.edn").exists());
    }

    public void testUnknownFamilyIsRefused()
    {
        assertFalse(new NetlisterAPI().netlist(new String[] { "-EDIF",
                "-DeviceFamily=nosuchfamily", "com.ellarel.ip.unisim.FDCE" }, null, null));
    }
}
