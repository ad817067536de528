package com.ellarel.sim.cad.timing.model;

/**
 * A minimum, typical and maximum value, indexed by DlyConst.MINIMUM,
 * TYPICAL and MAXIMUM.
 */
public class DlyVal
{
    /**
     * Valid indices run from 0 to DlyConst.MAXIMUM; any other index throws
     * ArrayIndexOutOfBoundsException. Values that were never set read 0.0.
     */
    private double values[] = new double[DlyConst.MAXIMUM + 1];

    public DlyVal()
    {
    }

    public double getDelay(int which)
    {
        return values[which];
    }

    public void setDelay(int which, double d)
    {
        values[which] = d;
    }
}
