/*
 * Models a dual-port block RAM with a 1-bit data bus and no parity bus on either port, built on
 * RAMB16_Sn_Sm. Unlike the wider models, its contents constructor takes only the 64 data strings
 * and makes no setParityInitStrings call, and its full constructor takes seven nets per port
 * instead of nine. The full constructor chains through the contents constructor and the empty one.
 * It then wires the ports, passing null for each parity input and output, and applies write mode,
 * init and set/reset values to index 0 (A) and index 1 (B). main checks EDIF generation for an
 * empty instance.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Unisim behavioral model.
 * <pre>
 * Parameterized configurable high speed block RAM
 * </pre>
 */
public final class RAMB16_S1_S1 extends RAMB16_Sn_Sm {
    // ---------------- Properties ----------------------------
    /** data bus width */
    public static final int dataBusWidthA = 1;
    /** parity bus width */
    public static final int parityBusWidthA = 0;
    /** data bus width */
    public static final int dataBusWidthB = 1;
    /** parity bus width */
    public static final int parityBusWidthB = 0;

    /** constructor for empty block RAM */
    public RAMB16_S1_S1() {
        // Passes 1, 0, 1, 0. The parity width of 0 on both ports matches the parity arguments left
        // null in the full constructor.
        super(dataBusWidthA, parityBusWidthA, dataBusWidthB, parityBusWidthB);
    }
    /** constructor for block-RAM with known initialization strings */
    public RAMB16_S1_S1(
    String init_00,  String init_01,  String init_02,  String init_03,
    String init_04,  String init_05,  String init_06,  String init_07,
    String init_08,  String init_09,  String init_0a,  String init_0b,
    String init_0c,  String init_0d,  String init_0e,  String init_0f,
    String init_10,  String init_11,  String init_12,  String init_13,
    String init_14,  String init_15,  String init_16,  String init_17,
    String init_18,  String init_19,  String init_1a,  String init_1b,
    String init_1c,  String init_1d,  String init_1e,  String init_1f,
    String init_20,  String init_21,  String init_22,  String init_23,
    String init_24,  String init_25,  String init_26,  String init_27,
    String init_28,  String init_29,  String init_2a,  String init_2b,
    String init_2c,  String init_2d,  String init_2e,  String init_2f,
    String init_30,  String init_31,  String init_32,  String init_33,
    String init_34,  String init_35,  String init_36,  String init_37,
    String init_38,  String init_39,  String init_3a,  String init_3b,
    String init_3c,  String init_3d,  String init_3e,  String init_3f)
    {
        // Java requires this() to come first. It also ensures both 1-bit ports are set up before
        // contents arrive.
        this();
        // Only the 64 data strings init_00 to init_3f are handed on. No parity string group is
        // passed, in line with the zero parity widths.
        setInitStrings(
                        init_00, init_01, init_02, init_03, init_04, init_05, init_06, init_07,
                        init_08, init_09, init_0a, init_0b, init_0c, init_0d, init_0e, init_0f,
                        init_10, init_11, init_12, init_13, init_14, init_15, init_16, init_17,
                        init_18, init_19, init_1a, init_1b, init_1c, init_1d, init_1e, init_1f,
                        init_20, init_21, init_22, init_23, init_24, init_25, init_26, init_27,
                        init_28, init_29, init_2a, init_2b, init_2c, init_2d, init_2e, init_2f,
                        init_30, init_31, init_32, init_33, init_34, init_35, init_36, init_37,
                        init_38, init_39, init_3a, init_3b, init_3c, init_3d, init_3e, init_3f);
    }
    /**
     * Full configuration with 64 contents strings, per-port write mode, init and srval strings,
     * and seven nets per port: dia, ena, wea, ssra, clka, addra and doa for A, with the matching
     * names for B.
     */
    public RAMB16_S1_S1(
    String init_00,          String init_01,          String init_02,          String init_03,
    String init_04,          String init_05,          String init_06,          String init_07,
    String init_08,          String init_09,          String init_0a,          String init_0b,
    String init_0c,          String init_0d,          String init_0e,          String init_0f,
    String init_10,          String init_11,          String init_12,          String init_13,
    String init_14,          String init_15,          String init_16,          String init_17,
    String init_18,          String init_19,          String init_1a,          String init_1b,
    String init_1c,          String init_1d,          String init_1e,          String init_1f,
    String init_20,          String init_21,          String init_22,          String init_23,
    String init_24,          String init_25,          String init_26,          String init_27,
    String init_28,          String init_29,          String init_2a,          String init_2b,
    String init_2c,          String init_2d,          String init_2e,          String init_2f,
    String init_30,          String init_31,          String init_32,          String init_33,
    String init_34,          String init_35,          String init_36,          String init_37,
    String init_38,          String init_39,          String init_3a,          String init_3b,
    String init_3c,          String init_3d,          String init_3e,          String init_3f,
    String write_mode_a,     String write_mode_b,     String init_a,           String init_b,
    String srval_a,          String srval_b,          Net dia, Net dib, Net ena, Net enb,
    Net wea,                 Net web,                 Net ssra, Net ssrb,
    Net clka,                Net clkb,                Net addra, Net addrb, Net doa, Net dob)      {
        // Delegates the 64 strings to the contents constructor, which runs this() first.
        this(
        init_00,         init_01,         init_02,         init_03,
        init_04,         init_05,         init_06,         init_07,
        init_08,         init_09,         init_0a,         init_0b,
        init_0c,         init_0d,         init_0e,         init_0f,
        init_10,         init_11,         init_12,         init_13,
        init_14,         init_15,         init_16,         init_17,
        init_18,         init_19,         init_1a,         init_1b,
        init_1c,         init_1d,         init_1e,         init_1f,
        init_20,         init_21,         init_22,         init_23,
        init_24,         init_25,         init_26,         init_27,
        init_28,         init_29,         init_2a,         init_2b,
        init_2c,         init_2d,         init_2e,         init_2f,
        init_30,         init_31,         init_32,         init_33,
        init_34,         init_35,         init_36,         init_37,
        init_38,         init_39,         init_3a,         init_3b,
        init_3c,         init_3d,         init_3e,         init_3f);

        // no parity ports on this width
        connectPorts(
        wea,  ena,  ssra, clka, addra, dia,  null, doa,  null,
        web,  enb,  ssrb, clkb, addrb, dib,  null, dob,  null);
        // Port A at index 0 takes the _a settings after wiring.
        setBlockMemoryWriteMode(0, write_mode_a);
        setPortInitVal(0, init_a);
        setPortSRVal(0, srval_a);
        // Port B at index 1 takes the _b settings, in the same order as port A.
        setBlockMemoryWriteMode(1, write_mode_b);
        setPortInitVal(1, init_b);
        setPortSRVal(1, srval_b);
    }

// ---------------------------------------------------------
    /** testing */
    public static void main(String[] args) {
        // Uses the empty constructor, so EDIF is produced with only the widths 1, 0, 1, 0 set.
        RAMB16_S1_S1 ramb = new RAMB16_S1_S1();

        // Test the creation of the EDIF representation of the block RAM
        TestSim.testEDIF(ramb, "RAMB16_S1_S1.edn");
    }
}
