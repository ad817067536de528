/*
 * Models a single-port block RAM with a 16-bit data bus and a 2-bit parity bus, built on
 * RAMB16_Sn, which receives both widths. The three constructors form a chain. The empty one only
 * fixes the widths. The second calls it and then hands on 8 parity and 64 data initialization
 * strings. The third calls the second, then wires the port nets and sets the write mode, init
 * value and set/reset value of port 0. Because every richer constructor reaches the widths through
 * this(), the widths are in place before any contents or nets are handed over. main builds an
 * empty instance and passes it to TestSim.testEDIF along with an output file name.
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
public final class RAMB16_S18 extends RAMB16_Sn {
    // ---------------- Properties ----------------------------
    /** data bus width */
    public static final int dataBusWidth = 16;
    /** parity bus width */
    public static final int parityBusWidth = 2;

    /** constructor for empty block RAM */
    public RAMB16_S18() {
        // Passes the class constants 16 and 2 upward. This is the only place the base class
        // receives the widths, so every constructor path ends in this call.
        super(dataBusWidth, parityBusWidth);
    }
    /** constructor for block-RAM with known initialization strings */
    public RAMB16_S18(
    String initp_00, String initp_01,
    String initp_02, String initp_03,
    String initp_04, String initp_05,
    String initp_06, String initp_07,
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
        // Java requires this() as the first statement. It also ensures the superclass has been
        // built with the 16-bit data and 2-bit parity widths before any string is passed on.
        this();
        // The eight parity strings initp_00 to initp_07 are handed on in that order, ahead of the
        // data strings.
        setParityInitStrings(
                        initp_00, initp_01, initp_02, initp_03, initp_04, initp_05, initp_06, initp_07);
        // The 64 data strings run from init_00 to init_3f, with hexadecimal suffixes 0x00 to 0x3f,
        // that is 0 to 63. Their argument order is the order in which setInitStrings receives
        // them, so a misplaced argument puts contents in the wrong slot without any compile error.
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
     * Builds a fully configured instance. It takes the same 72 contents strings as the constructor
     * above, then write_mode, init and srVal for the single port, then the nine nets di, dip, en,
     * we, ssr, clk, addr, DO and dop.
     */
    public RAMB16_S18(
    String initp_00,         String initp_01,         String initp_02,         String initp_03,
    String initp_04,         String initp_05,         String initp_06,         String initp_07,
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
    String write_mode,       String init, String srVal,     Net di,           Net dip,
    Net en,                  Net we,                  Net ssr,               Net clk,
    Net addr,                Net DO,                  Net dop)      {
        // Delegates the 72 strings to the contents constructor, which runs this() in turn. Widths
        // and contents are therefore set before the port wiring and per-port settings below.
        this(
        initp_00,         initp_01,         initp_02,         initp_03,
        initp_04,         initp_05,         initp_06,         initp_07,
        init_00,          init_01,          init_02,          init_03,
        init_04,          init_05,          init_06,          init_07,
        init_08,          init_09,          init_0a,          init_0b,
        init_0c,          init_0d,          init_0e,          init_0f,
        init_10,          init_11,          init_12,          init_13,
        init_14,          init_15,          init_16,          init_17,
        init_18,          init_19,          init_1a,          init_1b,
        init_1c,          init_1d,          init_1e,          init_1f,
        init_20,          init_21,          init_22,          init_23,
        init_24,          init_25,          init_26,          init_27,
        init_28,          init_29,          init_2a,          init_2b,
        init_2c,          init_2d,          init_2e,          init_2f,
        init_30,          init_31,          init_32,          init_33,
        init_34,          init_35,          init_36,          init_37,
        init_38,          init_39,          init_3a,          init_3b,
        init_3c,          init_3d,          init_3e,          init_3f);
        // The argument order here differs from the parameter order: we, en, ssr, clk and addr come
        // first, then the inputs di and dip, then the outputs DO and dop. All nine are of type
        // Net, so swapping two would wire a net to the wrong port without any compile error.
        connectPorts( we,  en,  ssr,  clk,  addr,   di,   dip, DO,  dop);
        // Index 0 is the only port of this single-port model, and all three per-port settings are
        // applied to it after the nets are connected.
        setBlockMemoryWriteMode(0, write_mode);
        // The init string is passed through as given; no check or default is applied in this
        // class.
        setPortInitVal(0, init);
        // The srVal string is likewise passed through unchanged to port 0 as the last setting.
        setPortSRVal(0, srVal);
    }

// ---------------------------------------------------------
    /** testing */
    public static void main(String[] args) {
        // Uses the empty constructor, so the EDIF test runs with no contents strings, nets or
        // per-port settings supplied.
        RAMB16_S18 ramb = new RAMB16_S18();

        // Test the creation of the EDIF representation of the block RAM
        TestSim.testEDIF(ramb, "RAMB16_S18.edn");
    }

// ---------------------------------------------------------
    private final String defaultInitVal="00000";
    /**
     * Holds the same five-character text as defaultInitVal; both are private final instance fields
     * of this class.
     */
    private final String defaultSRVal  ="00000";
}
