/*
 * Configures a block RAM with a one-bit data width and no parity bits, and leaves storage, port
 * handling and netlisting to RAMB16_Sn. Each constructor first reaches the no-argument one, so the
 * base is given its widths before anything else happens. The content constructor then passes its
 * sixty-four init strings, init_00 to init_3f in order, to setInitStrings. The full constructor
 * adds port wiring and the settings of its one port on top of that. A main method builds a default
 * instance and runs the EDIF test on it.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class RAMB16_S1 extends RAMB16_Sn
{

  // parameter: dataBusWidth
  public static final int dataBusWidth = 1; 
  
  // parameter: parityBusWidth
  public static final int parityBusWidth = 0;
  
  public RAMB16_S1()
  {
    // The base is built from the two constants above, so it is given one data bit and zero parity
    // bits.
    super(dataBusWidth, parityBusWidth); 
  }
  
  /**
   * The sixty-four strings map one to one onto init slots 00 through 3f, and any checking of their
   * format or nulls happens in setInitStrings.
   */
  public RAMB16_S1(String init_00, String init_01, String init_02, String init_03,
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
              String init_3c, String init_3d, String init_3e, String init_3f)
  {
    // Java requires the chained constructor call to come first, so the widths are fixed before any
    // contents are stored.
    this();
    // Each argument is passed unchanged and in the same position, so the nth parameter fills the
    // nth init slot.
    setInitStrings  (init_00, init_01,init_02,init_03,init_04,init_05,init_06,init_07,
                     init_08,init_09,init_0a,init_0b,init_0c,init_0d,init_0e,init_0f,
                     init_10,init_11,init_12,init_13,init_14,init_15,init_16,init_17,
                     init_18,init_19,init_1a,init_1b,init_1c,init_1d,init_1e,init_1f,
                     init_20,init_21,init_22,init_23,init_24,init_25,init_26,init_27,
                     init_28,init_29,init_2a,init_2b,init_2c,init_2d,init_2e,init_2f,
                     init_30,init_31,init_32,init_33,init_34,init_35,init_36,init_37,
                     init_38,init_39,init_3a,init_3b,init_3c,init_3d,init_3e,init_3f);
  }
  

  /**
   * Creates the block RAM with its contents, port settings and port connections.
   */
  public RAMB16_S1(String init_00, String init_01, String init_02, String init_03,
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
                   // write mode of the port
                   String write_mode,
                   // initial and synchronous reset output values of the port
                   String init,
                   String srval,
                   // data input for the port
                   Net di,
                   // enable for the port
                   Net en,
                   // write enable for the port
                   Net we,
                   // Synchronous Reset for the port 
                   Net ssr,
                   // clock for the port
                   Net clk,
                   // Concatenation of ADDR lines for the port
                   Net addr,
                   // DataOut for the port
                   Net DO
                   )
  {
    // The contents are stored through the content constructor before any ports are wired or
    // configured.
    this(init_00, init_01, init_02, init_03, init_04, init_05, init_06, 
         init_07, init_08, init_09, init_0a, init_0b, init_0c, init_0d, 
         init_0e, init_0f, init_10, init_11, init_12, init_13, init_14, 
         init_15, init_16, init_17, init_18, init_19, init_1a, init_1b, 
         init_1c, init_1d, init_1e, init_1f, init_20, init_21, init_22, 
         init_23, init_24, init_25, init_26, init_27, init_28, init_29, 
         init_2a, init_2b, init_2c, init_2d, init_2e, init_2f, init_30, 
         init_31, init_32, init_33, init_34, init_35, init_36, init_37, 
         init_38, init_39, init_3a, init_3b, init_3c, init_3d, init_3e, 
         init_3f);
    // The nets are passed by position as we, en, ssr, clk, addr and di, then null, DO and null, so
    // two of the nine positions get no net from this class.
    connectPorts(we, en, ssr, clk, addr, di, null, DO, null);
    // The write mode, the initial output value and the reset value are each applied to port index
    // 0, in that order, after the ports are connected.
    setBlockMemoryWriteMode(0, write_mode);
    setPortInitVal(0, init);
    setPortSRVal(0, srval);
  }
    
  public static void main(String args[]) {
    // The no-argument constructor leaves the contents and ports at whatever the base sets by
    // default.
    RAMB16_S1 ramb = new RAMB16_S1();
    // The default instance is given to TestSim.testEDIF together with the file name RAMB16_S1.edn.
    TestSim.testEDIF(ramb,"RAMB16_S1.edn");
  }

}
