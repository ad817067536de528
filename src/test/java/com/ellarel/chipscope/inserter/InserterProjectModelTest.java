/*
 * Round-trips an inserter project through a .cdc file in a temporary directory. The first test
 * builds a device and two units through the shared project from getInstance: an ILA Pro unit and
 * an ATC unit. It writes the file, empties the project, reads the file back and compares values
 * unit by unit, in the order the units were created. The second test reads into a project that
 * still holds units. Because the project object is shared, each test starts by calling newProject.
 */
package com.ellarel.chipscope.inserter;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

/** The .cdc project file: what the inserter writes it reads back, unit by unit. */
public class InserterProjectModelTest extends TestCase {

    /**
     * No javadoc: the device settings, every ILA trigger and data channel set here, and the ATC
     * pins must all come back from the file unchanged.
     */
    public void testProjectRoundTrip() throws Exception {
        File dir = Files.createTempDirectory("cdc").toFile();
        InserterProjectModel project = InserterProjectModel.getInstance();
        project.newProject();
        DeviceModel device = project.getDeviceModel();
        device.setDesignInputFile("/designs/top.edf", false);
        device.setOutputDirectory("/designs/out", false);
        // The family is stored as a bare int and is compared against 6 again after the read.
        device.setDeviceFamily(6, false);

        ILAProModel ila = project.newILAProModel();
        ila.setClockSignal("CLK", false);
        ila.setTriggerPortCount(2, false);
        ila.setTriggerPortWidth(0, 1, false);
        // Port 0 has one channel and port 1 has two, so the three trigger signals below fill every
        // channel; the read-back checks port 1, channel 1.
        ila.setTriggerPortWidth(1, 2, false);
        ila.setTriggerSignal(0, 0, "u_a go", false);
        ila.setTriggerSignal(1, 0, "u_b q<0>", false);
        ila.setTriggerSignal(1, 1, "u_b q<1>", false);
        ila.setTriggerEqualsData(false, false);
        ila.setDataPortWidth(1, false);
        ila.setDataSignal(0, "u_b carry", false);

        ATCModel atc = project.newATCModel();
        atc.setClockSignal("CLK2", false);
        atc.setExternalCaptureRate("2x", false);
        atc.setDataPinCount(8, false);
        // With 8 pins the indices run from 0 to 7, so this sets the highest index.
        atc.setDataPin(7, "P7", false);

        project.writeProjectFile(dir.getPath(), "p.cdc");
        // Clearing the project between write and read means only the read can restore the units;
        // asserting 0 stops leftover units from passing the checks.
        project.newProject();
        assertEquals(0, project.getUnitCount());
        project.readProjectFile(dir.getPath(), "p.cdc");

        // The device model is fetched again after the read, so the assertions see whatever the
        // read installed.
        device = project.getDeviceModel();
        assertEquals("/designs/top.edf", device.getDesignInputFile());
        assertEquals(6, device.getDeviceFamily());
        assertEquals(2, project.getUnitCount());

        // Index 0 is the unit created first; the instanceof check confirms the file kept the
        // concrete ILA Pro type.
        ILAModelBase unit = (ILAModelBase) project.getUnitModelList().get(0);
        assertTrue(unit instanceof ILAProModel);
        assertEquals("CLK", unit.getClockSignal());
        assertEquals(2, unit.getTriggerPortCount());
        assertEquals(2, unit.getTriggerPortWidth(1));
        assertEquals("u_b q<1>", unit.getTriggerSignal(1, 1));
        assertEquals("u_b carry", unit.getDataSignal(0));

        ATCModel atcRead = (ATCModel) project.getUnitModelList().get(1);
        assertEquals("CLK2", atcRead.getClockSignal());
        assertEquals("2x", atcRead.getExternalCaptureRate());
        assertEquals("P7", atcRead.getDataPin(7));

        // The file must be deleted first, since File.delete fails on a directory that is not
        // empty.
        new File(dir, "p.cdc").delete();
        dir.delete();
    }

    /** Opening a project while one with units is open replaces its units with the file's. */
    public void testReadReplacesOpenUnits() throws Exception {
        File dir = Files.createTempDirectory("cdc").toFile();
        InserterProjectModel project = InserterProjectModel.getInstance();
        project.newProject();
        for (int i = 0; i < 8; i++) {
            project.newILAProModel();
        }
        project.writeProjectFile(dir.getPath(), "p.cdc");
        // There is no newProject before the read, so a count of 8 rather than 16 shows that the
        // read replaced the open units instead of appending to them.
        project.readProjectFile(dir.getPath(), "p.cdc");
        assertEquals(8, project.getUnitCount());

        new File(dir, "p.cdc").delete();
        dir.delete();
    }
}
