package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Dual-port block RAM with a 4-bit data bus and no parity bus on both ports; all behaviour comes
 * from RAMB16_Sn_Sm, driven by the four width constants below.
 */
public final class RAMB16_S4_S4 extends RAMB16_Sn_Sm{
  //Parameters
  public static final int dataBusWidthA = 4; //Actual width of the block RAM data port.
  /**
   * Kept at 0 because port A has no parity bus, so connectPorts in the full constructor passes
   * null for both the A parity input and output.
   */
  public static final int parityBusWidthA = 0; //Actual width of the block RAM parity data port. This is always 0 for RAMB16_S4_S4 instances.
  public static final int dataBusWidthB = 4; //Actual width of the block RAM data port.
  /**
   * Also 0, which is why the port B parity input and output passed to connectPorts are null too.
   */
  public static final int parityBusWidthB = 0; //Actual width of the block RAM parity data port. This is always 0 for RAMB16_S4_S4 instances.
  
  /**
   * Construct an Unconnected Block RAM
   *
   */
  public RAMB16_S4_S4(){
    // The widths must reach the superclass here, before any init strings or ports are set, since
    // those later calls work on the port layout built now.
    super(dataBusWidthA,parityBusWidthA,dataBusWidthB,parityBusWidthB);
  }
  
  /**
   * Create a Block RAM with specified initialization values
   * @param init_00
   *
   */
  public RAMB16_S4_S4(
     String init_00, String init_01, String init_02, String init_03, String init_04, 
     String init_05, String init_06, String init_07, String init_08, String init_09, 
     String init_0a, String init_0b, String init_0c, String init_0d, String init_0e, 
     String init_0f, String init_10, String init_11, String init_12, String init_13, 
     String init_14, String init_15, String init_16, String init_17, String init_18, 
     String init_19, String init_1a, String init_1b, String init_1c, String init_1d, 
     String init_1e, String init_1f, String init_20, String init_21, String init_22, 
     String init_23, String init_24, String init_25, String init_26, String init_27, 
     String init_28, String init_29, String init_2a, String init_2b, String init_2c, 
     String init_2d, String init_2e, String init_2f, String init_30, String init_31, 
     String init_32, String init_33, String init_34, String init_35, String init_36, 
     String init_37, String init_38, String init_39, String init_3a, String init_3b, 
     String init_3c, String init_3d, String init_3e, String init_3f){
    // Chained first so the widths are fixed before setInitStrings runs. No parity strings are set,
    // because neither port has a parity bus.
    this();
    // Takes exactly 64 data init strings, init_00 to init_3f, in ascending order; the position in
    // the argument list picks the slot.
    setInitStrings(
      init_00 , init_01 , init_02 , init_03 , init_04 , 
      init_05 , init_06 , init_07 , init_08 , init_09 , 
      init_0a , init_0b , init_0c , init_0d , init_0e , 
      init_0f , init_10 , init_11 , init_12 , init_13 , 
      init_14 , init_15 , init_16 , init_17 , init_18 , 
      init_19 , init_1a , init_1b , init_1c , init_1d , 
      init_1e , init_1f , init_20 , init_21 , init_22 , 
      init_23 , init_24 , init_25 , init_26 , init_27 , 
      init_28 , init_29 , init_2a , init_2b , init_2c , 
      init_2d , init_2e , init_2f , init_30 , init_31 , 
      init_32 , init_33 , init_34 , init_35 , init_36 ,
      init_37 , init_38 , init_39 , init_3a , init_3b ,
      init_3c , init_3d , init_3e , init_3f );
  }

  /**
   * Make a fully-described Block RAM either unconnected or connected
   * @param write_mode_a
   * @param write_mode_b
   * @param init_a
   * @param init_b
   * @param srval_a
   * @param srval_b
   * @param dia
   * @param dib
   * @param ena
   * @param enb
   * @param wea
   * @param web
   * @param ssra
   * @param ssrb
   * @param clka
   * @param clkb
   * @param addra
   * @param addrb
   * @param doa
   * @param dob
   */
  public RAMB16_S4_S4(
		  String init_00, String init_01, String init_02, String init_03, String init_04, 
		  String init_05, String init_06, String init_07, String init_08, String init_09, 
		  String init_0a, String init_0b, String init_0c, String init_0d, String init_0e, 
		  String init_0f, String init_10, String init_11, String init_12, String init_13, 
		  String init_14, String init_15, String init_16, String init_17, String init_18, 
		  String init_19, String init_1a, String init_1b, String init_1c, String init_1d, 
		  String init_1e, String init_1f, String init_20, String init_21, String init_22, 
		  String init_23, String init_24, String init_25, String init_26, String init_27, 
		  String init_28, String init_29, String init_2a, String init_2b, String init_2c, 
		  String init_2d, String init_2e, String init_2f, String init_30, String init_31, 
		  String init_32, String init_33, String init_34, String init_35, String init_36, 
		  String init_37, String init_38, String init_39, String init_3a, String init_3b, 
		  String init_3c, String init_3d, String init_3e, String init_3f, String write_mode_a, String write_mode_b,
		  String init_a, String init_b, String srval_a, String srval_b, Net dia, Net dib, 
		  Net ena,    Net enb,  Net wea, Net web, Net ssra,	Net ssrb,
		  Net clka, Net clkb, Net addra, Net addrb, Net doa, Net dob){
    // Reuses the init-only constructor, so the layout and memory contents exist before the nets
    // are attached.
    this(	     init_00,  init_01,  init_02,  init_03,  init_04,
			 init_05,  init_06,  init_07,  init_08,  init_09,
			 init_0a,  init_0b,  init_0c,  init_0d,  init_0e,
			 init_0f,  init_10,  init_11,  init_12,  init_13,
			 init_14,  init_15,  init_16,  init_17,  init_18,
			 init_19,  init_1a,  init_1b,  init_1c,  init_1d,
			 init_1e,  init_1f,  init_20,  init_21,  init_22,
		 	 init_23,  init_24,  init_25,  init_26,  init_27,
			 init_28,  init_29,  init_2a,  init_2b,  init_2c,
			 init_2d,  init_2e,  init_2f,  init_30,  init_31,
			 init_32,  init_33,  init_34,  init_35,  init_36,
			 init_37,  init_38,  init_39,  init_3a,  init_3b,
			 init_3c,  init_3d,  init_3e,  init_3f);
    
    // Argument order is port A (we, en, ssr, clk, addr, di, dip, do, dop) and then the same nine
    // for port B. The four nulls fill the parity slots this part lacks; nulls in the other slots
    // leave those ports unconnected.
    connectPorts(wea, ena, ssra, clka, addra, dia, null, doa, null, web, enb, ssrb, clkb, addrb, dib, null,  dob, null);
    
    // Index 0 is port A and index 1 is port B. Each port gets its own write mode, initial output
    // value and set/reset value.
    setBlockMemoryWriteMode(0, write_mode_a);
    setPortInitVal(0, init_a);
    setPortSRVal(0, srval_a);
    setBlockMemoryWriteMode(1, write_mode_b);
    setPortInitVal(1, init_b);
    setPortSRVal(1, srval_b);
  }
  
  /**
   * Create a Block RAM in an EDIF file
   * 
   * @param args
   */
  public static void main(String[] args){
    // Builds an unconnected instance, so the EDIF output shows only the primitive with its default
    // settings.
    RAMB16_S4_S4 ramb = new RAMB16_S4_S4();
    TestSim.testEDIF(ramb, "RAMB16_S4_S4.edn");
  }
}
