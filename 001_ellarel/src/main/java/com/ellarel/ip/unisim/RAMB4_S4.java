/*
 * Sets up a one-port block with a 4-bit data bus by handing the width to RAMB4_Sn. The
 * constructors chain: the net-taking one calls the init-string one, which calls the no-argument
 * one. So the width is set first, the sixteen init strings second and the nets last.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * User port widths for this block is 4-bits.
 */
public final class RAMB4_S4 extends RAMB4_Sn {

    public static final int dataBusWidth = 4;
    /**
     * Both other constructors reach this one through this(), so the width is set before the init
     * strings.
     */
    public RAMB4_S4(){super(dataBusWidth);}
    public RAMB4_S4(
		String init_00, String init_01, String init_02, String
		init_03, String init_04, String init_05, String init_06,
		String init_07, String init_08, String init_09, String
		init_0a, String init_0b, String init_0c, String init_0d,
		String init_0e, String init_0f)
    {
	this();
	setInitStrings(init_00, init_01, init_02, init_03, init_04, init_05,
	     init_06, init_07, init_08, init_09, init_0a, init_0b, init_0c,
	     init_0d,	init_0e, init_0f);
    }
    public RAMB4_S4(
		String init_00, String init_01, String init_02, String
		init_03, String init_04, String init_05, String init_06,
		String init_07, String init_08, String init_09, String
		init_0a, String init_0b, String init_0c, String init_0d,
		String init_0e, String init_0f, Net WE, Net EN, Net RST,
		Net CLK, Net ADDR, Net DI, Net DO)
    {
	this(init_00, init_01, init_02, init_03, init_04, init_05,
	     init_06, init_07, init_08, init_09, init_0a, init_0b, init_0c,
	     init_0d, init_0e, init_0f);
	// Nets are passed as write enable, enable, reset, clock, address, data in, data out.
	connectPorts(WE, EN, RST, CLK, ADDR, DI, DO);
    }



    /**
     * Run the self-test on this block.
     */
    public static void main(String[] args){
	RAMB4_S4 ramb = new RAMB4_S4();
        // Tests a block built with no init strings and no nets.
        TestSim.testEDIF(ramb, "RAMB4_S4.edn");
    }
}
