package com.ellarel.sim.base;

public class  PowerNet extends Net
{
    public static final int SIG_LO              = 0;
    /**
     * Power nets use only these two signal values; PowerStrand treats any value other than SIG_LO
     * as Vcc.
     */
    public static final int SIG_HI              = 3;

    /**
     * Static VCCNet and GNDNet for implicit connections.
     */
    public static final Net VCC;
    public static final Net GND;

    static
    {
        //both power nets are created as implicit nets
        BaseNet.enterImplicitCounterUse();
        VCC = new PowerNet("Vcc", SIG_HI);
        GND = new PowerNet("Gnd", SIG_LO);
        BaseNet.exitImplicitCounterUse();
    }

    /**
     * Create a PowerNet whose single strand carries
     * the supplied signal value.
     */
    public PowerNet(String name, int sigvalue)
    {
        super(name, null);

        PowerStrand powerNet = new PowerStrand(sigvalue);
        // A power net has a single strand, replaced here with one that holds a fixed signal value.
        bundleNets[0] = powerNet;
    }

}
