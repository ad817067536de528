package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/** 
 * RAMB16_S2 is a wrapper for a 16K Synchronous BlockRAM Primitive.<br>
 * It represents a wrapper for a specific set of data and address port dimensions.<br>
 * This module is a single-sided module i.e. there is only one port, and its size is 2 bits.<br>
 * Accordingly the Address port is 14 bits wide. The Extra 0.25K of the Prim RAM is used for Parity Bits in some cases,<br>
 * and hence for this primitive, this RAM size is disabled.<br>
 * If you want a different sized version of this RAM, check RamPrim module for more flexible options.
 *
 */

public final class RAMB16_S2 extends RAMB16_Sn {
    /** constant int {@value}, set by the constructor {@link #RAMB16_S2()}*/
    public static final int dataBusWidth = 2;
    /** constant int {@value}, set by the constructor {@link #RAMB16_S2()} */
    public static final int parityBusWidth = 0;
    /** Default Init Value. Internal use only */
    private final String defaultInitVal = "0";
    /** Default SR Value. Internal use only */
    private final String defaultSRVal = "0";

    /**
     * Constructor for unconnected, unadorned RAMB16_S2 model
     */
    public RAMB16_S2() {
        // A single-port model that takes only a data width and a parity width. The parity width of
        // 0 leaves this port without parity, so the constructor takes no parity init strings and
        // connectPorts gets null for both the parity input and the parity output. The
        // defaultInitVal and defaultSRVal fields hold "0" for this single port.
        super(dataBusWidth, parityBusWidth);
    }

    /**
     * Constructor for specified Contents, but unconnected RAMB16_S2 model
     */
    public RAMB16_S2(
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
     * Constructor for specified Contents, Attributes and connected Nets RAMB16_S2 model
     */
    public RAMB16_S2(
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
            String write_mode, 
            String init, String srval,
            Net di, Net en, Net we, Net ssr, Net clk, Net addr,
            Net DO) {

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
        connectPorts(we, en, ssr, clk, addr, di, null, DO, null);

        // Register attribute parameters
        setBlockMemoryWriteMode(0, write_mode);
        // This single port always uses index 0, the same index as the write mode above. Any init
        // value given here must fit the 2 bit output on DO.
        setPortInitVal(0, init);
        // The set/reset value for port 0 must also fit the 2 bit DO output.
        setPortSRVal(0, srval);
    }

    /**
     * Basic Test Bench for RAMB16_S2 model.
     * 
     * @param args not used
     */
    public static void main(String[] args) {

        // Construct the sample RamPrim node
        RAMB16_S2 ramb = new RAMB16_S2();

        // Test EDIF
        TestSim.testEDIF(ramb, "RAMB16_S2.edn");
    }
}
