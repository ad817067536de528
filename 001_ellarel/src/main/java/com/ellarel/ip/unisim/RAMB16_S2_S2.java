package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/** 
 * RAMB16_S2_S2 is a wrapper for a 16K Synchronous BlockRAM Primitive.<br>
 * It represents a wrapper for a specific set of data and address port dimensions.<br>
 * This module has data port A of size 2 bits, and port B of size 2 bits.<br>
 * Similarly, Address port on A is 13 bits wide, and that on port B is 13 bits wide.<br>
 * If you want a different sized version of this RAM, check RamPrim module for more flexible options.
 *
 */
public final class RAMB16_S2_S2 extends RAMB16_Sn_Sm {
	/** constant int {@value}, set by the constructor {@link #RAMB16_S2_S2()} */
    public static final int dataBusWidthA = 2;
    /** constant int {@value}, set by the constructor {@link #RAMB16_S2_S2()} */
    public static final int parityBusWidthA = 0;
    /** constant int {@value}, set by the constructor {@link #RAMB16_S2_S2()} */
    public static final int dataBusWidthB = 2;
    /** constant int {@value}, set by the constructor {@link #RAMB16_S2_S2()} */
    public static final int parityBusWidthB = 0;

    /**
     * Constructor for unconnected, unadorned RAMB16_S2_S2 model
     */
    public RAMB16_S2_S2() {
        // Both ports are 2 data bits with no parity, so the two ports have the same shape. That is
        // why this class takes no parity init strings, and why connectPorts gets null in both
        // parity slots on both ports.
        super(dataBusWidthA, parityBusWidthA,  dataBusWidthB, parityBusWidthB);
    }

    /**
     * Constructor for specified Contents, but unconnected RAMB16_S2_S2 model
     */
    public RAMB16_S2_S2(
            String init_00, String init_01, String init_02, String init_03,
            String init_04, String init_05, String init_06, String init_07,
            String init_08, String init_09, String init_0a, String init_0b,
            String init_0c, String init_0d, String init_0e, String init_0f,
            String init_10, String init_11, String init_12, String init_13,
            String init_14, String init_15, String init_16, String init_17,
            String init_18, String init_19, String init_1a, String init_1b,
            String init_1c, String init_1d, String init_1e, String init_1f,
            String init_20, String init_21, String init_22, String init_23,
            String init_24, String init_25, String init_26, String init_27,
            String init_28, String init_29, String init_2a, String init_2b,
            String init_2c, String init_2d, String init_2e, String init_2f,
            String init_30, String init_31, String init_32, String init_33,
            String init_34, String init_35, String init_36, String init_37,
            String init_38, String init_39, String init_3a, String init_3b,
            String init_3c, String init_3d, String init_3e, String init_3f) {

        // Call default construtor
        this();

        // Register set value parameters
        setInitStrings(init_00, init_01, init_02, init_03,
                init_04, init_05, init_06, init_07,
                init_08, init_09, init_0a, init_0b,
                init_0c, init_0d, init_0e, init_0f,
                init_10, init_11, init_12, init_13,
                init_14, init_15, init_16, init_17,
                init_18, init_19, init_1a, init_1b,
                init_1c, init_1d, init_1e, init_1f,
                init_20, init_21, init_22, init_23,
                init_24, init_25, init_26, init_27,
                init_28, init_29, init_2a, init_2b,
                init_2c, init_2d, init_2e, init_2f,
                init_30, init_31, init_32, init_33,
                init_34, init_35, init_36, init_37,
                init_38, init_39, init_3a, init_3b,
                init_3c, init_3d, init_3e, init_3f);
    }

    /**
     * Constructor for specified Contents, Attributes and connected Nets RAMB16_S2_S2 model
     */
    public RAMB16_S2_S2(
            String init_00, String init_01, String init_02, String init_03,
            String init_04, String init_05, String init_06, String init_07,
            String init_08, String init_09, String init_0a, String init_0b,
            String init_0c, String init_0d, String init_0e, String init_0f,
            String init_10, String init_11, String init_12, String init_13,
            String init_14, String init_15, String init_16, String init_17,
            String init_18, String init_19, String init_1a, String init_1b,
            String init_1c, String init_1d, String init_1e, String init_1f,
            String init_20, String init_21, String init_22, String init_23,
            String init_24, String init_25, String init_26, String init_27,
            String init_28, String init_29, String init_2a, String init_2b,
            String init_2c, String init_2d, String init_2e, String init_2f,
            String init_30, String init_31, String init_32, String init_33,
            String init_34, String init_35, String init_36, String init_37,
            String init_38, String init_39, String init_3a, String init_3b,
            String init_3c, String init_3d, String init_3e, String init_3f,
            String write_mode_a, String write_mode_b, 
            String init_a, String init_b,
            String srval_a, String srval_b,
            Net dia, Net dib, 
            Net ena, Net enb, 
            Net wea, Net web, 
            Net ssra, Net ssrb, 
            Net clka, Net clkb, 
            Net addra, Net addrb,
            Net doa, Net dob) {

        // Call constructor for specified Contents
        this(
                init_00, init_01, init_02, init_03,
                init_04, init_05, init_06, init_07,
                init_08, init_09, init_0a, init_0b,
                init_0c, init_0d, init_0e, init_0f,
                init_10, init_11, init_12, init_13,
                init_14, init_15, init_16, init_17,
                init_18, init_19, init_1a, init_1b,
                init_1c, init_1d, init_1e, init_1f,
                init_20, init_21, init_22, init_23,
                init_24, init_25, init_26, init_27,
                init_28, init_29, init_2a, init_2b,
                init_2c, init_2d, init_2e, init_2f,
                init_30, init_31, init_32, init_33,
                init_34, init_35, init_36, init_37,
                init_38, init_39, init_3a, init_3b,
                init_3c, init_3d, init_3e, init_3f);

        // Register connections to portList
        connectPorts(wea, ena, ssra, clka, addra, dia, null, doa, null,
                web, enb, ssrb, clkb, addrb, dib, null, dob, null);

        // Register attribute parameters
        setBlockMemoryWriteMode(0, write_mode_a);
        // Port index 0 is port A. Both ports are 2 bits wide, so the same kinds of values are
        // accepted for A and for B, but each one lands only on the port at its own index.
        setPortInitVal(0, init_a);
        // The set/reset value for port A, under index 0 like the write mode and init value above
        // it.
        setPortSRVal(0, srval_a);

        // Port index 1 is port B. Its attributes are given after port A's, in the same order as
        // connectPorts.
        setBlockMemoryWriteMode(1, write_mode_b);
        // The init value for port B must fit its 2 bit output on dob.
        setPortInitVal(1, init_b);
        // The set/reset value for port B must also fit the 2 bit dob output.
        setPortSRVal(1, srval_b);
    }
    
    /**
     * Basic Test Bench for RAMB16_S2_S2 model.
     * 
     * @param args not used
     */
    public static void main(String[] args) {

        // Construct the sample RamPrim node
        RAMB16_S2_S2 ramb = new RAMB16_S2_S2();

        // Test EDIF
        TestSim.testEDIF(ramb, "RAMB16_S2_S2.edn");
    }
}
