/*
 * Sets up a two-port block with a 1-bit port A data bus and an 8-bit port B data bus by handing
 * both widths to RAMB4_Sn_Sm. The constructors chain: the net-taking one calls the init-string
 * one, which calls the no-argument one. So the widths are set first, the sixteen init strings
 * second and the port nets last.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * User port widths for this block is 1-bit for port A and 8-bits for port B.
 */
public final class RAMB4_S1_S8 extends RAMB4_Sn_Sm {

    public static final int dataBusWidthA = 1;
    public static final int dataBusWidthB = 8;
    /**
     * Every other constructor reaches this one through this(), so both widths are in place before
     * anything else runs.
     */
    public RAMB4_S1_S8(){super(dataBusWidthA, dataBusWidthB);}
    public RAMB4_S1_S8(
		String init_00, String init_01, String init_02, String
		init_03, String init_04, String init_05, String init_06,
		String init_07, String init_08, String init_09, String
		init_0a, String init_0b, String init_0c, String init_0d,
		String init_0e, String init_0f, Net WEA, Net ENA, Net
		RSTA, Net CLKA, Net ADDRA, Net DIA, Net DOA, Net WEB, Net
		ENB, Net RSTB, Net CLKB, Net ADDRB, Net DIB, Net DOB)
    {
	this(init_00, init_01, init_02, init_03, init_04, init_05,
	     init_06, init_07, init_08, init_09, init_0a, init_0b,
	     init_0c, init_0d, init_0e, init_0f);
	// Nets go in port A then port B order, each as write enable, enable, reset, clock, address,
	// data in, data out.
	connectPorts(WEA, ENA, RSTA, CLKA, ADDRA, DIA, DOA, WEB, ENB, RSTB, CLKB,
		     ADDRB, DIB, DOB);
    }

    public RAMB4_S1_S8(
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

    /**
     * Run the self-test on this block.
     */
    public static void main(String[] args){
	RAMB4_S1_S8 ramb = new RAMB4_S1_S8();
        // Tests a block built with no init strings and no nets, against an .edn file named after
        // the class.
        TestSim.testEDIF(ramb, "RAMB4_S1_S8.edn");
    }
}
