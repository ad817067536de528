package com.ellarel.sim.cad.timing.model;

/**
 * The SDF time scale: a value and a unit (DlyConst.MS, NS or PS), written
 * as "1 ns".
 */
class timeScale
{
    double tsValue;
    int tsUnit;

    timeScale(int value, int unit)
    {
        tsValue = value;
        tsUnit = unit;
    }

    public String toString()
    {
        String unit;
        switch (tsUnit) {
        case DlyConst.MS: unit = "ms"; break;
        case DlyConst.PS: unit = "ps"; break;
        // Any unit other than MS or PS prints as ns.
        default: unit = "ns";
        }
        // Whole values print without a fraction: 1.0 prints as "1" and 0.5 as "0.5".
        String value = (tsValue == Math.floor(tsValue)) ?
            Long.toString((long) tsValue) : Double.toString(tsValue);
        return value + " " + unit;
    }
}
