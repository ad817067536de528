package com.ellarel.sim.base;

public class PowerStrand extends NetStrand
{
    private int sigval_;
    /**
     * Constructor for PowerStrand class
     */
    public PowerStrand(int sigval)
    {
        super(null);
        setSignalBitVal(sigval);
    }

    /**
    * <p>Return the power net name</p>
    * @return String - name if th power net instance
    */
    public String getName()
    {
        // Any value other than SIG_LO is reported under the VCC name.
        if (getSignalBitVal() == PowerNet.SIG_LO)
            return PowerNet.GND.getName();
        else
            return PowerNet.VCC.getName();
    }

    private void setSignalBitVal(int sigval)
    { 
        sigval_ = sigval;
    }

    private int getSignalBitVal()
    {
        return sigval_;
    }
}
