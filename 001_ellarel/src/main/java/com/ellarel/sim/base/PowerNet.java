package com.ellarel.sim.base;

public class PowerNet extends Net
{
    // This class is an intermediate way for connecting globally VCC and GND

    public static final int SIG_LO = 0;
    public static final int SIG_HI = 3;

    public static final Net VCC;
    public static final Net GND;

    /**
     * Static initializer
     */
    static
    {

	// Enter implicit counter use while creating the global nets
	com.ellarel.sim.base.BaseNet.enterImplicitCounterUse();

	// Built inside the implicit-counter bracket, so creating these global Nets is handled apart
	// from normal Net counting.
	VCC = new PowerNet("Vcc", SIG_HI);
	GND = new PowerNet("Gnd", SIG_LO);

	// Leave implicit counter use
	com.ellarel.sim.base.BaseNet.exitImplicitCounterUse();
    }

    /**
     * Constructor for PowerNet class
     */
    public PowerNet(String name, int sigval)
    {
        super(name, null);
        // A PowerNet has a single strand holding a fixed level, SIG_HI for VCC and SIG_LO for GND.
        bundleNets[0] = new PowerStrand(sigval);
    }
}
