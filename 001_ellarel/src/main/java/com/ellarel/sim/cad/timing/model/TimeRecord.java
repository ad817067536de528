/*
 * Stores rise and fall delays, each with minimum, typical and maximum values, in separate DlyVal
 * slots. Getters and setters each address one slot and one corner, and setAllDelays writes the
 * same value to all six. The record is the common return type for block and connection delays in
 * SimDelay, which returns DelayRecord objects through it. toString reports only the maximum rise
 * and fall values.
 */
package com.ellarel.sim.cad.timing.model;

//*******************************************************************
// Record used to store delay values
//*******************************************************************

public class TimeRecord
{
    //implement a timing polarity here, pos or neg unate.

    private DlyVal delayVal[] = new DlyVal[3];


    /**
     * Allocates every slot so that no getter or setter reaches a null DlyVal.
     */
    public TimeRecord()
    {
        //perhaps these should be static?
        delayVal[0] = new DlyVal();
        delayVal[1] = new DlyVal();
        delayVal[2] = new DlyVal();
    }

    /**
     * Same allocation as the no-argument constructor, then setAllDelays(d).
     */
    public TimeRecord(double d)
    {
        //perhaps these should be static?
        delayVal[0] = new DlyVal();
        delayVal[1] = new DlyVal();
        delayVal[2] = new DlyVal();

        //store
        setAllDelays(d);
    }

    public int getPolarity(){
        return 0;
    }

    // index 1 holds rise delays, index 2 fall delays; 1 = min, 2 = typ, 3 = max
    public double getMaxRiseDelay()
    {
        return delayVal[1].getDelay( DlyConst.MAXIMUM );
    }

    public double getMinRiseDelay()
    {
        return delayVal[1].getDelay( DlyConst.MINIMUM );
    }

    public double getTypRiseDelay()
    {
        return delayVal[1].getDelay( DlyConst.TYPICAL );
    }

    public double getMaxFallDelay()
    {
        return delayVal[2].getDelay( DlyConst.MAXIMUM );
    }

    public double getMinFallDelay()
    {
        return delayVal[2].getDelay( DlyConst.MINIMUM );
    }

    public double getTypFallDelay()
    {
        return delayVal[2].getDelay( DlyConst.TYPICAL );
    }

    public void setMaxRiseDelay(double d)
    {
        delayVal[1].setDelay( DlyConst.MAXIMUM, d );
    }

    public void setMinRiseDelay(double d)
    {
        delayVal[1].setDelay( DlyConst.MINIMUM, d );
    }

    public void setTypRiseDelay(double d)
    {
        delayVal[1].setDelay( DlyConst.TYPICAL, d );
    }

    public void setMaxFallDelay(double d)
    {
        delayVal[2].setDelay( DlyConst.MAXIMUM, d );
    }

    public void setMinFallDelay(double d)
    {
        delayVal[2].setDelay( DlyConst.MINIMUM, d );
    }

    public void setTypFallDelay(double d)
    {
        delayVal[2].setDelay( DlyConst.TYPICAL, d );
    }

    //**************************** set all Delays ***********************************
    public void setAllDelays(double d)
    {
        // Writes min, typ and max for rise and fall alike, so one call gives a record with a
        // single delay value.
        delayVal[1].setDelay( DlyConst.MAXIMUM, d );
        delayVal[1].setDelay( DlyConst.MINIMUM, d );
        delayVal[1].setDelay( DlyConst.TYPICAL, d );

        delayVal[2].setDelay( DlyConst.MAXIMUM, d );
        delayVal[2].setDelay( DlyConst.MINIMUM, d );
        delayVal[2].setDelay( DlyConst.TYPICAL, d );
    }


    //******************************* toString **************************************
    public String toString()
    {
        return "TimeRecord: MaxRise: "+getMaxRiseDelay()+ " MaxFall: "+ getMaxFallDelay();
    }
}
