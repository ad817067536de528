/*
 * Fills the inherited primDelays map, from primitive name to SimDelay, once in the constructor
 * from three tables. Each PATHS row becomes an IOPATH delay for both edges, each SETUPS row a
 * rising-edge setup check, and each CONSTANTS name an entry with no records. getRecords creates an
 * entry the first time a name is used, so every row for the same primitive lands in one SimDelay.
 */
package com.ellarel.sim.cad.timing.data;

import com.ellarel.sim.cad.timing.model.CheckRecord;
import com.ellarel.sim.cad.timing.model.DelayRecord;
import com.ellarel.sim.cad.timing.model.DlyConst;
import com.ellarel.sim.cad.timing.model.SimDelay;
import com.ellarel.sim.cad.timing.model.SpeedLib;

/**
 * Speed data of the virtex family, speed grade -6, for the unisim primitives
 * of small cores: pin-to-pin delays and setup checks in ns, keyed by the
 * primitive's class name and its pin names.  SimDelay.loadSpeedLib loads it
 * by name for SPEEDGRADE=-6 in coretex.ini.  The values are round figures
 * for working with the analyser, not characterised device data.
 */
public class virtex_6SpeedLib extends SpeedLib
{
    /** primitive, input pin, output pin, delay */
    private static final Object[][] PATHS = {
        { "FD",    "C",   "Q",  new Double(1.0) },
        { "FDC",   "C",   "Q",  new Double(1.0) },
        { "FDC",   "CLR", "Q",  new Double(1.3) },
        { "FDCE",  "C",   "Q",  new Double(1.0) },
        { "FDCE",  "CLR", "Q",  new Double(1.3) },
        { "FDE",   "C",   "Q",  new Double(1.0) },
        { "FDR",   "C",   "Q",  new Double(1.0) },
        { "FDRE",  "C",   "Q",  new Double(1.0) },
        { "LUT1",  "I0",  "O",  new Double(0.6) },
        { "LUT2",  "I0",  "O",  new Double(0.6) },
        { "LUT2",  "I1",  "O",  new Double(0.6) },
        { "LUT3",  "I0",  "O",  new Double(0.6) },
        { "LUT3",  "I1",  "O",  new Double(0.6) },
        { "LUT3",  "I2",  "O",  new Double(0.6) },
        { "LUT4",  "I0",  "O",  new Double(0.6) },
        { "LUT4",  "I1",  "O",  new Double(0.6) },
        { "LUT4",  "I2",  "O",  new Double(0.6) },
        { "LUT4",  "I3",  "O",  new Double(0.6) },
        { "INV",   "I",   "O",  new Double(0.6) },
        { "BUF",   "I",   "O",  new Double(0.6) },
        { "MUXF5", "I0",  "O",  new Double(0.5) },
        { "MUXF5", "I1",  "O",  new Double(0.5) },
        { "MUXF5", "S",   "O",  new Double(0.6) },
        { "MUXCY", "DI",  "O",  new Double(0.6) },
        { "MUXCY", "S",   "O",  new Double(0.6) },
        { "MUXCY", "CI",  "O",  new Double(0.1) },
        { "XORCY", "LI",  "O",  new Double(0.6) },
        { "XORCY", "CI",  "O",  new Double(0.5) },
        { "IBUF",  "I",   "O",  new Double(0.8) },
        { "OBUF",  "I",   "O",  new Double(3.5) },
        { "BUFG",  "I",   "O",  new Double(0.7) },
    };

    /** primitive, data pin, clock pin, setup time */
    private static final Object[][] SETUPS = {
        { "FD",    "D",   "C",  new Double(0.8) },
        { "FDC",   "D",   "C",  new Double(0.8) },
        { "FDCE",  "D",   "C",  new Double(0.8) },
        { "FDCE",  "CE",  "C",  new Double(0.9) },
        { "FDE",   "D",   "C",  new Double(0.8) },
        { "FDE",   "CE",  "C",  new Double(0.9) },
        { "FDR",   "D",   "C",  new Double(0.8) },
        { "FDR",   "R",   "C",  new Double(0.9) },
        { "FDRE",  "D",   "C",  new Double(0.8) },
        { "FDRE",  "CE",  "C",  new Double(0.9) },
        { "FDRE",  "R",   "C",  new Double(0.9) },
    };

    /** primitives without timing arcs */
    private static final String[] CONSTANTS = { "GND", "VCC" };

    public virtex_6SpeedLib()
    {
        // The loops below write into primDelays, which this class does not declare but takes from
        // SpeedLib.
        super();
        // Columns are name, input pin, output pin and delay; for example the row FDC, CLR, Q, 1.3
        // adds a 1.3 ns CLR-to-Q arc to the FDC entry beside its 1.0 ns C-to-Q arc, and a row
        // holding a wrong type fails its cast with ClassCastException.
        for (int i = 0; i < PATHS.length; i++) {
            getRecords((String) PATHS[i][0]).addDelayRecord(
                new DelayRecord(DlyConst.IOPATH, (String) PATHS[i][1], (String) PATHS[i][2],
                                ((Double) PATHS[i][3]).doubleValue(), DlyConst.BOTH));
        }
        // Columns are name, data pin, clock pin and setup time; for example FDRE collects three
        // checks against C: D at 0.8 ns, CE at 0.9 ns and R at 0.9 ns.
        for (int i = 0; i < SETUPS.length; i++) {
            getRecords((String) SETUPS[i][0]).addCheckRecord(
                new CheckRecord(DlyConst.SETUP, (String) SETUPS[i][1], (String) SETUPS[i][2],
                                ((Double) SETUPS[i][3]).doubleValue(), DlyConst.RISINGEDGE));
        }
        // GND and VCC get an entry with no arcs, so looking them up finds a record instead of
        // none.
        for (int i = 0; i < CONSTANTS.length; i++) {
            getRecords(CONSTANTS[i]);
        }
    }

    /**
     * Returns the entry for a primitive, storing a new SimDelay built with a null argument on
     * first use; later calls with the same name return that same object.
     */
    private SimDelay getRecords(String primName)
    {
        SimDelay sd = (SimDelay) primDelays.get(primName);
        // A null result means the name has no entry yet, so one is made and stored before
        // returning.
        if (sd == null) {
            sd = new SimDelay(null);
            primDelays.put(primName, sd);
        }
        return sd;
    }
}
