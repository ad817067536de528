package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

//===============================================
// 16k Bit Configurable BLOCK RAM
//===============================================


public final class RAMB16_S9 extends RAMB16_Sn{
  //Parameters
  public static final int dataBusWidth = 8; //Actual width of the block RAM data bus
  /**
   * With a parity width of 1, the dip and dop nets are real connections here, not null
   * placeholders.
   */
  public static final int parityBusWidth = 1; //Actual width of the block RAM parity data bus
  /**
   * Not read anywhere in this class. The init value actually used is whatever the full constructor
   * passes to setPortInitVal.
   */
  private final String defaultInitVal = "000"; // TBD is this the default value?  What if an attached net is Z?
  /**
   * Also not read in this class; the set/reset value comes only from the srval argument.
   */
  private final String defaultSRVal = "000"; // TBD is this the default value?  What if an attached net is Z?
  
  /**
   * Construct an Unconnected Block RAM
   *
   */
  public RAMB16_S9(){
    // The single-port superclass takes only one data width and one parity width.
    super(dataBusWidth,parityBusWidth);
  }
  
  /**
   * Create a Block RAM with specified initialization values
   * @param initp_00
   * @param init_00
   *
   */
  public RAMB16_S9(
     String initp_00, String initp_01, String initp_02, String initp_03, String initp_04, 
     String initp_05, String initp_06, String initp_07, 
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
     String init_3c, String init_3d, String init_3e, String init_3f
     ){
    // Chained first so the width layout exists before either set of init strings is applied.
    this();
    // The 8 parity strings, initp_00 to initp_07, go in before the 64 data strings. Each group is
    // placed by its argument position.
    setParityInitStrings(
      initp_00,  initp_01,  initp_02,  initp_03, 
      initp_04,  initp_05,  initp_06,  initp_07);
    // Data init strings in fixed slot order. A string passed in the wrong position loads into the
    // wrong slot.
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
   * @param initp_00
   * @param initp_01
   * @param initp_02
   * @param initp_03
   * @param initp_04
   * @param initp_05
   * @param initp_06
   * @param initp_07
   * @param init_00
   * @param init_01
   * @param init_02
   * @param init_03
   * @param init_04
   * @param init_05
   * @param init_06
   * @param init_07
   * @param init_08
   * @param init_09
   * @param init_0a
   * @param init_0b
   * @param init_0c
   * @param init_0d
   * @param init_0e
   * @param init_0f
   * @param init_10
   * @param init_11
   * @param init_12
   * @param init_13
   * @param init_14
   * @param init_15
   * @param init_16
   * @param init_17
   * @param init_18
   * @param init_19
   * @param init_1a
   * @param init_1b
   * @param init_1c
   * @param init_1d
   * @param init_1e
   * @param init_1f
   * @param init_20
   * @param init_21
   * @param init_22
   * @param init_23
   * @param init_24
   * @param init_25
   * @param init_26
   * @param init_27
   * @param init_28
   * @param init_29
   * @param init_2a
   * @param init_2b
   * @param init_2c
   * @param init_2d
   * @param init_2e
   * @param init_2f
   * @param init_30
   * @param init_31
   * @param init_32
   * @param init_33
   * @param init_34
   * @param init_35
   * @param init_36
   * @param init_37
   * @param init_38
   * @param init_39
   * @param init_3a
   * @param init_3b
   * @param init_3c
   * @param init_3d
   * @param init_3e
   * @param init_3f
   * @param write_mode
   * @param init
   * @param srval
   * @param di
   * @param dip
   * @param en
   * @param we
   * @param ssr
   * @param clk
   * @param addr
   * @param DO
   * @param dop
   */
  public RAMB16_S9(
  String initp_00, String initp_01, String initp_02, String initp_03, String initp_04, 
  String initp_05, String initp_06, String initp_07, 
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
  String init_3c, String init_3d, String init_3e, String init_3f, String write_mode, 
  String init, String srval, 
  Net di, Net dip, Net en, Net we, Net ssr, Net clk, Net addr, Net DO, Net dop
  ){
    // Forwards all 72 init strings to the init-only constructor, parity first and then data, the
    // same order as this constructor's parameters.
    this(
      initp_00, initp_01, initp_02, initp_03,         
      initp_04, initp_05, initp_06, initp_07,         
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
    // The single-port overload takes nine nets in the order we, en, ssr, clk, addr, di, dip, DO,
    // dop. This differs from the order of this constructor's own parameters, so swapping arguments
    // here would miswire the ports without any error.
    connectPorts(we, en, ssr, clk, addr, di, dip, DO, dop);
    // Index 0 is the only port. The init and srval strings set the output register at
    // configuration and on synchronous set/reset.
    setBlockMemoryWriteMode(0, write_mode);
    setPortInitVal(0, init);
    setPortSRVal(0, srval);    
  }
  
  /**
   * Create a Block RAM in an EDIF file
   * 
   * @param args
   */
  public static void main(String[] args){
    // Builds an unconnected default instance purely to write an EDIF netlist.
    RAMB16_S9 ramb = new RAMB16_S9();
    TestSim.testEDIF(ramb, "RAMB16_S9.edn");
  }
}
