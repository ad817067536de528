package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Dual-port RAMB4 with 16 bits on both ports, giving 8 address bits on each side of the same
 * 4096-bit array.
 */
public final class RAMB4_S16_S16 extends RAMB4_Sn_Sm {

    public static final int dataBusWidthA = 16;
    public static final int dataBusWidthB = 16;

    /**
     * Creates a new dual ported 16x16 RAM with the default (0x0000...0000) initialization.
     */
    public RAMB4_S16_S16() { super(dataBusWidthA, dataBusWidthB); }

    /**
     * Creates a new dual ported 16x16 RAM with the given initialization strings
     * and connects the given nets to its ports.
     *
     * @see RAMB4_S1(String, String, String, String,String, String, String, String,String, String, String, String,String, String, String, String)
     */
    
    public RAMB4_S16_S16(String init_00, String init_01, String init_02, String init_03,
		   String init_04, String init_05, String init_06, String init_07,
		   String init_08, String init_09, String init_0a, String init_0b,
		   String init_0c, String init_0d, String init_0e, String init_0f,
		   Net WEA, Net ENA, Net RSTA,  Net CLKA,  Net ADDRA,
		   		   Net DIA, Net DOA,
		   Net WEB, Net ENB, Net RSTB,  Net CLKB,  Net ADDRB,
				   Net DIB, Net DOB) {
	// Chains to the strings-only constructor, so the validation of the INIT strings happens before
	// any net is connected.
	this(init_00, init_01, init_02, init_03,
		   init_04, init_05, init_06, init_07,
		   init_08, init_09, init_0a, init_0b,
		   init_0c, init_0d, init_0e, init_0f);

	// Port A nets come first and then port B, in the order WE, EN, RST, CLK, ADDR, DI, DO for each
	// port.
	connectPorts(WEA, ENA, RSTA,  CLKA, ADDRA, DIA, DOA, 
			WEB, ENB, RSTB,  CLKB, ADDRB,  DIB, DOB);
    }
    
    /**
     * Creates a new dual ported 16x16 RAM with the given initialization strings.
     *
     * @see RAMB4_S1(String, String, String, String,String, String, String, String,String, String, String, String,String, String, String, String)
     */
    public RAMB4_S16_S16(String init_00, String init_01, String init_02, String init_03,
		   String init_04, String init_05, String init_06, String init_07,
		   String init_08, String init_09, String init_0a, String init_0b,
		   String init_0c, String init_0d, String init_0e, String init_0f) {
	    this();
	    setInitStrings(init_00, init_01, init_02, init_03,
		   init_04, init_05, init_06, init_07,
		   init_08, init_09, init_0a, init_0b,
		   init_0c, init_0d, init_0e, init_0f);
    }
    
    public static void main(String args[]) {
	    RAMB4_S16_S16 ramb = new RAMB4_S16_S16();

	    TestSim.testEDIF(ramb, "RAMB4_S16_S16.edn");
    }
}
