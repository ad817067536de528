/*
 * Models a dual-port block RAM whose port A carries 9-bit words (8 data, 1 parity) and port B
 * 36-bit words (32 data, 4 parity), by passing those four widths to the shared two-port base
 * class. The three constructors build on each other. The bare one only sets up the base with these
 * widths. The second also stores 8 parity and 64 data initialisation strings. The third then wires
 * the 18 port nets and sets each port's write mode, initial value and set/reset value. main runs a
 * bare instance through an EDIF test.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class RAMB16_S9_S36 extends RAMB16_Sn_Sm {
  /**
   * Port A words are 8 + 1 = 9 bits and port B words 32 + 4 = 36 bits. From these the base
   * constructor builds all-zero default init and set/reset strings of (8+1+3)/4 = 3 and (32+4+3)/4
   * = 9 characters.
   */
  public static final int dataBusWidthA     = 8;
  public static final int parityBusWidthA   = 1;
  public static final int dataBusWidthB     = 32;
  public static final int parityBusWidthB   = 4;

  /**
   * Creates the memory with no contents, nets or attributes beyond the base defaults; main uses
   * this form.
   */
  public RAMB16_S9_S36() {
    super(dataBusWidthA,parityBusWidthA,dataBusWidthB,parityBusWidthB);
  }

  /**
   * Parameters are positional: the eight initp_ strings come first, then the 64 init_ strings 00
   * through 3f, and each group is forwarded in that same order.
   */
  public RAMB16_S9_S36(String initp_00, String initp_01, String initp_02, String initp_03, 
                       String initp_04, String initp_05, String initp_06, String initp_07,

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
    			       String init_3c, String init_3d, String init_3e, String init_3f ) {
    // Must come first so the base has created the primitive and declared its ports before any
    // contents are stored.
    this();
    setParityInitStrings(initp_00, initp_01, initp_02, initp_03,
                         initp_04, initp_05, initp_06, initp_07);

    setInitStrings(init_00, init_01, init_02, init_03, init_04, init_05, init_06, init_07,
                   init_08, init_09, init_0a, init_0b, init_0c, init_0d, init_0e, init_0f,
                   init_10, init_11, init_12, init_13, init_14, init_15, init_16, init_17,
                   init_18, init_19, init_1a, init_1b, init_1c, init_1d, init_1e, init_1f,
                   init_20, init_21, init_22, init_23, init_24, init_25, init_26, init_27,
                   init_28, init_29, init_2a, init_2b, init_2c, init_2d, init_2e, init_2f,
                   init_30, init_31, init_32, init_33, init_34, init_35, init_36, init_37,
                   init_38, init_39, init_3a, init_3b, init_3c, init_3d, init_3e, init_3f);
  }

  public RAMB16_S9_S36( String initp_00, String initp_01, String initp_02, String initp_03, 
                        String initp_04, String initp_05, String initp_06, String initp_07,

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
                        String init_a, String init_b, String srval_a, String srval_b,
                        Net dia, Net dipa, Net dib, Net dipb,
                        Net ena, Net enb,
                        Net wea, Net web,
                        Net ssra, Net ssrb,
                        Net clka, Net clkb,
                        Net addra, Net addrb,
                        Net doa, Net dopa, Net dob, Net dopb  ) {
    // Loads the memory contents through the constructor above before any net is connected.
    this(initp_00, initp_01, initp_02, initp_03, initp_04, initp_05, initp_06, initp_07,
         init_00, init_01, init_02, init_03, init_04, init_05, init_06, init_07,
         init_08, init_09, init_0a, init_0b, init_0c, init_0d, init_0e, init_0f,
         init_10, init_11, init_12, init_13, init_14, init_15, init_16, init_17,
         init_18, init_19, init_1a, init_1b, init_1c, init_1d, init_1e, init_1f,
         init_20, init_21, init_22, init_23, init_24, init_25, init_26, init_27,
         init_28, init_29, init_2a, init_2b, init_2c, init_2d, init_2e, init_2f,
         init_30, init_31, init_32, init_33, init_34, init_35, init_36, init_37,
         init_38, init_39, init_3a, init_3b, init_3c, init_3d, init_3e, init_3f);

    // Nets go in port A then port B order, matching the base connectPorts parameters. Both parity
    // widths here are nonzero, so the base also connects the four parity nets. Any failed
    // connection throws InvalidUsage before the attributes below are set.
    connectPorts(wea, ena, ssra, clka, addra, dia, dipa, doa, dopa, 
                 web, enb, ssrb, clkb, addrb, dib, dipb, dob, dopb);
    // Index 0 addresses port A and 1 addresses port B, the base PORT_A and PORT_B values. Each
    // call replaces an all-zero default installed by the base constructor.
    setBlockMemoryWriteMode(0,write_mode_a);
    setPortInitVal(0,init_a);
    setPortSRVal(0,srval_a);
    setBlockMemoryWriteMode(1,write_mode_b);
    setPortInitVal(1,init_b);
    setPortSRVal(1,srval_b);
  }


  //----------------------------------------------------------------------------
  // Main
  //----------------------------------------------------------------------------
  public static void main(String[] args) {
    // An unconfigured instance is enough here; it is handed, with the EDIF file name, to
    // TestSim.testEDIF.
    RAMB16_S9_S36 ramb = new RAMB16_S9_S36();
    TestSim.testEDIF(ramb, "RAMB16_S9_S36.edn");
  }

} // class RAMB16_S9_S36
