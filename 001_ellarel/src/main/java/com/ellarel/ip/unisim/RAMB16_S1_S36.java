/*
 * Models a two-port block memory where port A carries 1 data bit with no parity and port B carries
 * 32 data bits plus 4 parity bits. All behaviour comes from RAMB16_Sn_Sm; this class only supplies
 * those widths. The constructors chain upward: the no-argument one fixes the widths, the next
 * stores 8 parity and 64 data init strings, and the full one then connects nets and sets each
 * port's write mode, init value and set/reset value. In every per-port setter, index 0 means port
 * A and 1 means port B.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Among the classes here, this one has the widest port B, and only its width constants differ from
 * the 16-plus-2 variant.
 */
public final class   RAMB16_S1_S36 extends RAMB16_Sn_Sm
{
	public static final int dataBusWidthA   = 1;
	/**
	 * A zero parity width on port A is why both port-A parity slots of connectPorts receive null.
	 */
	public static final int parityBusWidthA = 0;
	
	public static final int dataBusWidthB   = 32;
	/**
	 * Port B words therefore span 32 + 4 = 36 bits, and only port B is given parity nets (dipb,
	 * dopb).
	 */
	public static final int parityBusWidthB = 4;

	/**
	 * Gives an instance with widths only, with nothing stored and nothing connected; main tests
	 * this state.
	 */
	public RAMB16_S1_S36()
	{
		// Provide the data and parity bus widths of both ports
	 	super(dataBusWidthA, parityBusWidthA, dataBusWidthB, parityBusWidthB);
	}
	
	/**
	 * Strings are forwarded by position: 8 parity strings (initp_00 to initp_07) first, then 64
	 * data strings (init_00 to init_3f, hex 0x00 to 0x3f). Swapping two arguments moves their
	 * contents to other blocks.
	 */
	public RAMB16_S1_S36(
		String initp_00, String initp_01, String initp_02, String initp_03, String initp_04, String initp_05, String initp_06, String initp_07,
		
		String init_00, String init_01, String init_02, String init_03, String init_04, String init_05, String init_06, String init_07,
		String init_08, String init_09, String init_0a, String init_0b, String init_0c, String init_0d, String init_0e, String init_0f,
		String init_10, String init_11, String init_12, String init_13, String init_14, String init_15, String init_16, String init_17,
		String init_18, String init_19, String init_1a, String init_1b, String init_1c, String init_1d, String init_1e, String init_1f,
		String init_20, String init_21, String init_22, String init_23, String init_24, String init_25, String init_26, String init_27,
		String init_28, String init_29, String init_2a, String init_2b, String init_2c, String init_2d, String init_2e, String init_2f,
		String init_30, String init_31, String init_32, String init_33, String init_34, String init_35, String init_36, String init_37,
		String init_38, String init_39, String init_3a, String init_3b, String init_3c, String init_3d, String init_3e, String init_3f)
	{
		// Java requires this call first; it ensures the widths are in the base class before any
		// string is stored.
		this();
		
		// Parity strings are stored before data strings; this step exists only in variants whose
		// port B has parity.
		setParityInitStrings(initp_00, initp_01, initp_02, initp_03, initp_04, initp_05, initp_06, initp_07);
		
		setInitStrings 
			(init_00, init_01, init_02, init_03, init_04, init_05, init_06, init_07,
			init_08, init_09, init_0a, init_0b, init_0c, init_0d, init_0e, init_0f,
			init_10, init_11, init_12, init_13, init_14, init_15, init_16, init_17,
			init_18, init_19, init_1a, init_1b, init_1c, init_1d, init_1e, init_1f,
			init_20, init_21, init_22, init_23, init_24, init_25, init_26, init_27,
			init_28, init_29, init_2a, init_2b, init_2c, init_2d, init_2e, init_2f,
			init_30, init_31, init_32, init_33, init_34, init_35, init_36, init_37,
			init_38, init_39, init_3a, init_3b, init_3c, init_3d, init_3e, init_3f);
	}
	
	/**
	 * Nets come in flat (dia, dib, dipb, ena, enb, ...), but connectPorts regroups them per port
	 * as write enable, enable, set/reset, clock, address, data in, parity in, data out, parity
	 * out.
	 */
	public RAMB16_S1_S36
	(
		// Parameters to initialize the 2 ports: 'init_xx', 'INIT_A', 'INIT_B' and 'SRVAL_A', 'SRVAL_B'
		String initp_00, String initp_01, String initp_02, String initp_03, String initp_04, String initp_05, String initp_06, String initp_07,
		String init_00, String init_01, String init_02, String init_03, String init_04, String init_05, String init_06, String init_07,
		String init_08, String init_09, String init_0a, String init_0b, String init_0c, String init_0d, String init_0e, String init_0f,
		String init_10, String init_11, String init_12, String init_13, String init_14, String init_15, String init_16, String init_17,
		String init_18, String init_19, String init_1a, String init_1b, String init_1c, String init_1d, String init_1e, String init_1f,
		String init_20, String init_21, String init_22, String init_23, String init_24, String init_25, String init_26, String init_27,
		String init_28, String init_29, String init_2a, String init_2b, String init_2c, String init_2d, String init_2e, String init_2f,
		String init_30, String init_31, String init_32, String init_33, String init_34, String init_35, String init_36, String init_37,
		String init_38, String init_39, String init_3a, String init_3b, String init_3c, String init_3d, String init_3e, String init_3f,
		
		String write_mode_a, String write_mode_b, String init_a, String init_b, String srval_a, String srval_b,
		
		Net dia, Net dib, Net dipb, Net ena, Net enb, Net wea, Net web, Net ssra, Net ssrb, Net clka,  Net clkb, 
		Net addra, Net addrb, Net doa, Net dob, Net dopb)
		   
	{

		// Delegating here runs this(), then the parity strings, then the data strings, all before
		// any net is connected.
		this(initp_00, initp_01, initp_02, initp_03, initp_04, initp_05, initp_06, initp_07,
			init_00, init_01, init_02, init_03, init_04, init_05, init_06, init_07,
			init_08, init_09, init_0a, init_0b, init_0c, init_0d, init_0e, init_0f,
			init_10, init_11, init_12, init_13, init_14, init_15, init_16, init_17,
			init_18, init_19, init_1a, init_1b, init_1c, init_1d, init_1e, init_1f,
			init_20, init_21, init_22, init_23, init_24, init_25, init_26, init_27,
			init_28, init_29, init_2a, init_2b, init_2c, init_2d, init_2e, init_2f,
			init_30, init_31, init_32, init_33, init_34, init_35, init_36, init_37,
			init_38, init_39, init_3a, init_3b, init_3c, init_3d, init_3e, init_3f);
		
		// Connect the ports
		connectPorts(wea, ena, ssra, clka, addra, dia, null, doa, null,
					 web, enb, ssrb, clkb, addrb, dib, dipb, dob, dopb);
		
		// Set port A parameters
		setBlockMemoryWriteMode (0, write_mode_a);
		// Index 0 is port A, matching the first nine arguments passed to connectPorts.
		setPortInitVal(0, init_a);		
		setPortSRVal(0, srval_a);
		
		// Set port B parameters
		setBlockMemoryWriteMode (1, write_mode_b);
		// Index 1 is port B, the side that got the dipb and dopb nets.
		setPortInitVal(1, init_b);		
		setPortSRVal(1, srval_b);		
	}

	/**
	 * Quick test suite
	 * (runs the EDIF test on a default instance)
	 * @param args not used
	 */
	public static void main(String[] args) {
		// Built with the no-argument constructor, so no contents and no nets are set.
		RAMB16_S1_S36 ramb = new RAMB16_S1_S36();
		// The EDIF file name is a literal and does not follow a class rename.
		TestSim.testEDIF(ramb, "RAMB16_S1_S36.edn");
	}
}
