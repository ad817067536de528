package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Single-port RAMB4 with a 16-bit data bus; with this width addressBusWidth gives 8 address bits.
 */
public final class RAMB4_S16 extends RAMB4_Sn {

    public static final int dataBusWidth = 16;

    /**
     * Creates a new 16-bit RAM with the default (0x0000...0000) initialization.
     */
    public RAMB4_S16() { super(dataBusWidth); }

    /**
     * Creates a new 16-bit RAM with the given initialization strings.
     *
     * @see RAMB4_S1(String, String, String, String,String, String, String, String,String, String, String, String,String, String, String, String)
     */
    public RAMB4_S16(String init_00, String init_01, String init_02, String init_03,
		   String init_04, String init_05, String init_06, String init_07,
		   String init_08, String init_09, String init_0a, String init_0b,
		   String init_0c, String init_0d, String init_0e, String init_0f) {
	// Runs the base set-up before the INIT strings are validated.
	this();
	setInitStrings(init_00, init_01, init_02, init_03,
		   init_04, init_05, init_06, init_07,
		   init_08, init_09, init_0a, init_0b,
		   init_0c, init_0d, init_0e, init_0f);
    }

    /**
     * Creates a new 16-bit RAM and initializes the given ports with the given nets.
     *
     * @see RAMB4_S1(String, String, String, String,String, String, String, String,String, String, String, String,String, String, String, String)
     */
    public RAMB4_S16(String init_00, String init_01, String init_02, String init_03,
		   String init_04, String init_05, String init_06, String init_07,
		   String init_08, String init_09, String init_0a, String init_0b,
		   String init_0c, String init_0d, String init_0e, String init_0f,
		   Net WE, Net EN, Net RST,  Net CLK,  Net ADDR,
				   Net DI, Net DO) {
	this(init_00, init_01, init_02, init_03,
		   init_04, init_05, init_06, init_07,
		   init_08, init_09, init_0a, init_0b,
		   init_0c, init_0d, init_0e, init_0f);

	// Nets are connected after the INIT strings, so bad init data stops construction before any
	// connection is made.
	connectPorts(WE, EN, RST,  CLK, ADDR,  DI, DO);
    }

    public static void main(String args[]) {
	    RAMB4_S16 ramb = new RAMB4_S16();

	    TestSim.testEDIF(ramb, "RAMB4_S16.edn");
    }
}
