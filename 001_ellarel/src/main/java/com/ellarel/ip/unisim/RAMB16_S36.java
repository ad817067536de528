package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

//------------------------------------------------------------------------
// Definition for RAMB16_S36 design element
//------------------------------------------------------------------------
/**
 The RAMB16_S36 class defines a single port RAM with a 512 x 36-bit format
 (32 data bits and 4 parity bits).
 @see RAMB16_Sn
 @see RAMB16_S2
 @see RAMB16_S4
*/
public final class RAMB16_S36 extends RAMB16_Sn
{
    //------------------------------------------------------------------------    
    // CONSTRUCTORS
    //------------------------------------------------------------------------    
    /** Class constructor. */
    public RAMB16_S36()
    {
        // Single port: 32 data and 4 parity bits, so 512 words and 9 address bits. That gives 512
        // x 32 = 16384 data bits and 512 x 4 = 2048 parity bits. The widths must stay static,
        // because instance fields such as defaultInitVal cannot be read before the superclass
        // constructor has run. This constructor sets no contents, write mode, init value or SR
        // value.
        super(dataBusWidth,parityBusWidth);
    }

    /**
       Class constructor.
       @param initp_00 -  Initial memory contents for datap[255:0]
       @param initp_01 -  Initial memory contents for datap[511:256]
       @param initp_02 -  Initial memory contents for datap[767:512]
       @param initp_03 -  Initial memory contents for datap[1023:768]
       @param initp_04 -  Initial memory contents for datap[1279:1024]
       @param initp_05 -  Initial memory contents for datap[1535:1280]
       @param initp_06 -  Initial memory contents for datap[1791:1536]
       @param initp_07 -  Initial memory contents for datap[2047:1792]
       @param init_00 -  Initial memory contents for data[255:0]
       @param init_01 -  Initial memory contents for data[511:256]
       @param init_02 -  Initial memory contents for data[767:512]
       @param init_03 -  Initial memory contents for data[1023:768]
       @param init_04 -  Initial memory contents for data[1279:1024]
       @param init_05 -  Initial memory contents for data[1535:1280]
       @param init_06 -  Initial memory contents for data[1791:1536]
       @param init_07 -  Initial memory contents for data[2047:1792]
       @param init_08 -  Initial memory contents for data[2303:2048]
       @param init_09 -  Initial memory contents for data[2559:2304]
       @param init_0A -  Initial memory contents for data[2815:2560]
       @param init_0B -  Initial memory contents for data[3071:2816]
       @param init_0C -  Initial memory contents for data[3327:3072]
       @param init_0D -  Initial memory contents for data[3583:3328]
       @param init_0E -  Initial memory contents for data[3839:3584]
       @param init_0F -  Initial memory contents for data[4095:3840]
       @param init_10 -  Initial memory contents for data[4351:4096]
       @param init_11 -  Initial memory contents for data[4607:4352]
       @param init_12 -  Initial memory contents for data[4863:4608]
       @param init_13 -  Initial memory contents for data[5119:4864]
       @param init_14 -  Initial memory contents for data[5375:5120]
       @param init_15 -  Initial memory contents for data[5631:5376]
       @param init_16 -  Initial memory contents for data[5887:5632]
       @param init_17 -  Initial memory contents for data[6143:5888]
       @param init_18 -  Initial memory contents for data[6399:6144]
       @param init_19 -  Initial memory contents for data[6655:6400]
       @param init_1A -  Initial memory contents for data[6911:6656]
       @param init_1B -  Initial memory contents for data[7167:6912]
       @param init_1C -  Initial memory contents for data[7423:7168]
       @param init_1D -  Initial memory contents for data[7679:7424]
       @param init_1E -  Initial memory contents for data[7935:7680]
       @param init_1F -  Initial memory contents for data[8191:7936]
       @param init_20 -  Initial memory contents for data[8447:8192]
       @param init_21 -  Initial memory contents for data[8703:8448]
       @param init_22 -  Initial memory contents for data[8959:8704]
       @param init_23 -  Initial memory contents for data[9215:8960]
       @param init_24 -  Initial memory contents for data[9471:9216]
       @param init_25 -  Initial memory contents for data[9727:9472]
       @param init_26 -  Initial memory contents for data[9983:9728]
       @param init_27 -  Initial memory contents for data[10239:9984]
       @param init_28 -  Initial memory contents for data[10495:10240]
       @param init_29 -  Initial memory contents for data[10751:10496]
       @param init_2A -  Initial memory contents for data[11007:10752]
       @param init_2B -  Initial memory contents for data[11263:11008]
       @param init_2C -  Initial memory contents for data[11519:11264]
       @param init_2D -  Initial memory contents for data[11775:11520]
       @param init_2E -  Initial memory contents for data[12031:11776]
       @param init_2F -  Initial memory contents for data[12287:12032]
       @param init_30 -  Initial memory contents for data[12543:12288]
       @param init_31 -  Initial memory contents for data[12799:12544]
       @param init_32 -  Initial memory contents for data[13055:12800]
       @param init_33 -  Initial memory contents for data[13311:13056]
       @param init_34 -  Initial memory contents for data[13567:13312]
       @param init_35 -  Initial memory contents for data[13823:13568]
       @param init_36 -  Initial memory contents for data[14079:13824]
       @param init_37 -  Initial memory contents for data[14335:14080]
       @param init_38 -  Initial memory contents for data[14591:14336]
       @param init_39 -  Initial memory contents for data[14847:14592]
       @param init_3A -  Initial memory contents for data[15103:14848]
       @param init_3B -  Initial memory contents for data[15359:15104]
       @param init_3C -  Initial memory contents for data[15615:15360]
       @param init_3D -  Initial memory contents for data[15871:15616]
       @param init_3E -  Initial memory contents for data[16127:15872]
       @param init_3F -  Initial memory contents for data[16383:16128]
    */
    public RAMB16_S36(java.lang.String initp_00,
                      java.lang.String initp_01,
                      java.lang.String initp_02,
                      java.lang.String initp_03,
                      java.lang.String initp_04,
                      java.lang.String initp_05,
                      java.lang.String initp_06,
                      java.lang.String initp_07,
                      java.lang.String init_00,
                      java.lang.String init_01,
                      java.lang.String init_02,
                      java.lang.String init_03,
                      java.lang.String init_04,
                      java.lang.String init_05,
                      java.lang.String init_06,
                      java.lang.String init_07,
                      java.lang.String init_08,
                      java.lang.String init_09,
                      java.lang.String init_0A,
                      java.lang.String init_0B,
                      java.lang.String init_0C,
                      java.lang.String init_0D,
                      java.lang.String init_0E,
                      java.lang.String init_0F,
                      java.lang.String init_10,
                      java.lang.String init_11,
                      java.lang.String init_12,
                      java.lang.String init_13,
                      java.lang.String init_14,
                      java.lang.String init_15,
                      java.lang.String init_16,
                      java.lang.String init_17,
                      java.lang.String init_18,
                      java.lang.String init_19,
                      java.lang.String init_1A,
                      java.lang.String init_1B,
                      java.lang.String init_1C,
                      java.lang.String init_1D,
                      java.lang.String init_1E,
                      java.lang.String init_1F,
                      java.lang.String init_20,
                      java.lang.String init_21,
                      java.lang.String init_22,
                      java.lang.String init_23,
                      java.lang.String init_24,
                      java.lang.String init_25,
                      java.lang.String init_26,
                      java.lang.String init_27,
                      java.lang.String init_28,
                      java.lang.String init_29,
                      java.lang.String init_2A,
                      java.lang.String init_2B,
                      java.lang.String init_2C,
                      java.lang.String init_2D,
                      java.lang.String init_2E,
                      java.lang.String init_2F,
                      java.lang.String init_30,
                      java.lang.String init_31,
                      java.lang.String init_32,
                      java.lang.String init_33,
                      java.lang.String init_34,
                      java.lang.String init_35,
                      java.lang.String init_36,
                      java.lang.String init_37,
                      java.lang.String init_38,
                      java.lang.String init_39,
                      java.lang.String init_3A,
                      java.lang.String init_3B,
                      java.lang.String init_3C,
                      java.lang.String init_3D,
                      java.lang.String init_3E,
                      java.lang.String init_3F)
    {
        // Fixes the widths before contents are set. Java requires it as the first statement.
        this();
        
        // Eight parity strings of 256 bits give the 2048 parity bits, 4 for each of the 512 words.
        // One string holds the parity bits of 64 words. All arguments are positional Strings, so a
        // swapped pair compiles and moves a slice.
        setParityInitStrings(initp_00,initp_01,initp_02,initp_03,
                             initp_04,initp_05,initp_06,initp_07);
        
        // Sixty-four strings of 256 bits give the 16384 data bits, 8 words of 32 bits per string.
        // The strings are passed in slice order 00 to 3F without any check.
        setInitStrings(init_00,init_01,init_02,init_03,init_04,init_05,init_06,init_07,
                       init_08,init_09,init_0A,init_0B,init_0C,init_0D,init_0E,init_0F,
                       init_10,init_11,init_12,init_13,init_14,init_15,init_16,init_17,
                       init_18,init_19,init_1A,init_1B,init_1C,init_1D,init_1E,init_1F,
                       init_20,init_21,init_22,init_23,init_24,init_25,init_26,init_27,
                       init_28,init_29,init_2A,init_2B,init_2C,init_2D,init_2E,init_2F,
                       init_30,init_31,init_32,init_33,init_34,init_35,init_36,init_37,
                       init_38,init_39,init_3A,init_3B,init_3C,init_3D,init_3E,init_3F);
    }
    
    /**
       Class constructor.
       @param initp_00 -  Initial memory contents for datap[255:0]
       @param initp_01 -  Initial memory contents for datap[511:256]
       @param initp_02 -  Initial memory contents for datap[767:512]
       @param initp_03 -  Initial memory contents for datap[1023:768]
       @param initp_04 -  Initial memory contents for datap[1279:1024]
       @param initp_05 -  Initial memory contents for datap[1535:1280]
       @param initp_06 -  Initial memory contents for datap[1791:1536]
       @param initp_07 -  Initial memory contents for datap[2047:1792]
       @param init_00 -  Initial memory contents for data[255:0]
       @param init_01 -  Initial memory contents for data[511:256]
       @param init_02 -  Initial memory contents for data[767:512]
       @param init_03 -  Initial memory contents for data[1023:768]
       @param init_04 -  Initial memory contents for data[1279:1024]
       @param init_05 -  Initial memory contents for data[1535:1280]
       @param init_06 -  Initial memory contents for data[1791:1536]
       @param init_07 -  Initial memory contents for data[2047:1792]
       @param init_08 -  Initial memory contents for data[2303:2048]
       @param init_09 -  Initial memory contents for data[2559:2304]
       @param init_0A -  Initial memory contents for data[2815:2560]
       @param init_0B -  Initial memory contents for data[3071:2816]
       @param init_0C -  Initial memory contents for data[3327:3072]
       @param init_0D -  Initial memory contents for data[3583:3328]
       @param init_0E -  Initial memory contents for data[3839:3584]
       @param init_0F -  Initial memory contents for data[4095:3840]
       @param init_10 -  Initial memory contents for data[4351:4096]
       @param init_11 -  Initial memory contents for data[4607:4352]
       @param init_12 -  Initial memory contents for data[4863:4608]
       @param init_13 -  Initial memory contents for data[5119:4864]
       @param init_14 -  Initial memory contents for data[5375:5120]
       @param init_15 -  Initial memory contents for data[5631:5376]
       @param init_16 -  Initial memory contents for data[5887:5632]
       @param init_17 -  Initial memory contents for data[6143:5888]
       @param init_18 -  Initial memory contents for data[6399:6144]
       @param init_19 -  Initial memory contents for data[6655:6400]
       @param init_1A -  Initial memory contents for data[6911:6656]
       @param init_1B -  Initial memory contents for data[7167:6912]
       @param init_1C -  Initial memory contents for data[7423:7168]
       @param init_1D -  Initial memory contents for data[7679:7424]
       @param init_1E -  Initial memory contents for data[7935:7680]
       @param init_1F -  Initial memory contents for data[8191:7936]
       @param init_20 -  Initial memory contents for data[8447:8192]
       @param init_21 -  Initial memory contents for data[8703:8448]
       @param init_22 -  Initial memory contents for data[8959:8704]
       @param init_23 -  Initial memory contents for data[9215:8960]
       @param init_24 -  Initial memory contents for data[9471:9216]
       @param init_25 -  Initial memory contents for data[9727:9472]
       @param init_26 -  Initial memory contents for data[9983:9728]
       @param init_27 -  Initial memory contents for data[10239:9984]
       @param init_28 -  Initial memory contents for data[10495:10240]
       @param init_29 -  Initial memory contents for data[10751:10496]
       @param init_2A -  Initial memory contents for data[11007:10752]
       @param init_2B -  Initial memory contents for data[11263:11008]
       @param init_2C -  Initial memory contents for data[11519:11264]
       @param init_2D -  Initial memory contents for data[11775:11520]
       @param init_2E -  Initial memory contents for data[12031:11776]
       @param init_2F -  Initial memory contents for data[12287:12032]
       @param init_30 -  Initial memory contents for data[12543:12288]
       @param init_31 -  Initial memory contents for data[12799:12544]
       @param init_32 -  Initial memory contents for data[13055:12800]
       @param init_33 -  Initial memory contents for data[13311:13056]
       @param init_34 -  Initial memory contents for data[13567:13312]
       @param init_35 -  Initial memory contents for data[13823:13568]
       @param init_36 -  Initial memory contents for data[14079:13824]
       @param init_37 -  Initial memory contents for data[14335:14080]
       @param init_38 -  Initial memory contents for data[14591:14336]
       @param init_39 -  Initial memory contents for data[14847:14592]
       @param init_3A -  Initial memory contents for data[15103:14848]
       @param init_3B -  Initial memory contents for data[15359:15104]
       @param init_3C -  Initial memory contents for data[15615:15360]
       @param init_3D -  Initial memory contents for data[15871:15616]
       @param init_3E -  Initial memory contents for data[16127:15872]
       @param init_3F -  Initial memory contents for data[16383:16128]
       @param writeMode -  Write mode (READ_FIRST, WRITE_FIRST, or NO_CHANGE).
       @param initVal -  Initial value.
       @param srVal -  SR (set/reset) RAM value.
       @param di - [31:0] Input bus.
       @param dip - [3:0] Input parity bus.
       @param en - Enable.
       @param we - Write enable input.
       @param ssr - Set/reset.
       @param clk - Clock input.
       @param addr - [8:0] Address input bus.
       @param DO - [31:0] Output bus.
       @param dop - [3:0] Output parity bus.
    */
    public RAMB16_S36(java.lang.String initp_00,
                      java.lang.String initp_01,
                      java.lang.String initp_02,
                      java.lang.String initp_03,
                      java.lang.String initp_04,
                      java.lang.String initp_05,
                      java.lang.String initp_06,
                      java.lang.String initp_07,
                      java.lang.String init_00,
                      java.lang.String init_01,
                      java.lang.String init_02,
                      java.lang.String init_03,
                      java.lang.String init_04,
                      java.lang.String init_05,
                      java.lang.String init_06,
                      java.lang.String init_07,
                      java.lang.String init_08,
                      java.lang.String init_09,
                      java.lang.String init_0A,
                      java.lang.String init_0B,
                      java.lang.String init_0C,
                      java.lang.String init_0D,
                      java.lang.String init_0E,
                      java.lang.String init_0F,
                      java.lang.String init_10,
                      java.lang.String init_11,
                      java.lang.String init_12,
                      java.lang.String init_13,
                      java.lang.String init_14,
                      java.lang.String init_15,
                      java.lang.String init_16,
                      java.lang.String init_17,
                      java.lang.String init_18,
                      java.lang.String init_19,
                      java.lang.String init_1A,
                      java.lang.String init_1B,
                      java.lang.String init_1C,
                      java.lang.String init_1D,
                      java.lang.String init_1E,
                      java.lang.String init_1F,
                      java.lang.String init_20,
                      java.lang.String init_21,
                      java.lang.String init_22,
                      java.lang.String init_23,
                      java.lang.String init_24,
                      java.lang.String init_25,
                      java.lang.String init_26,
                      java.lang.String init_27,
                      java.lang.String init_28,
                      java.lang.String init_29,
                      java.lang.String init_2A,
                      java.lang.String init_2B,
                      java.lang.String init_2C,
                      java.lang.String init_2D,
                      java.lang.String init_2E,
                      java.lang.String init_2F,
                      java.lang.String init_30,
                      java.lang.String init_31,
                      java.lang.String init_32,
                      java.lang.String init_33,
                      java.lang.String init_34,
                      java.lang.String init_35,
                      java.lang.String init_36,
                      java.lang.String init_37,
                      java.lang.String init_38,
                      java.lang.String init_39,
                      java.lang.String init_3A,
                      java.lang.String init_3B,
                      java.lang.String init_3C,
                      java.lang.String init_3D,
                      java.lang.String init_3E,
                      java.lang.String init_3F,
                      java.lang.String writeMode,
                      java.lang.String initVal,
                      java.lang.String srVal,
                      Net di,
                      Net dip,
                      Net en,
                      Net we,
                      Net ssr,
                      Net clk,
                      Net addr,
                      Net DO,
                      Net dop)
    {
        // Delegates all 72 content strings, parity first, so the memory is sized and filled before
        // the nets and port settings below.
        this(initp_00,initp_01,initp_02,initp_03,initp_04,initp_05,initp_06,initp_07,
             init_00,init_01,init_02,init_03,init_04,init_05,init_06,init_07,
             init_08,init_09,init_0A,init_0B,init_0C,init_0D,init_0E,init_0F,
             init_10,init_11,init_12,init_13,init_14,init_15,init_16,init_17,
             init_18,init_19,init_1A,init_1B,init_1C,init_1D,init_1E,init_1F,
             init_20,init_21,init_22,init_23,init_24,init_25,init_26,init_27,
             init_28,init_29,init_2A,init_2B,init_2C,init_2D,init_2E,init_2F,
             init_30,init_31,init_32,init_33,init_34,init_35,init_36,init_37,
             init_38,init_39,init_3A,init_3B,init_3C,init_3D,init_3E,init_3F);
        
        // A single group in the order write enable, enable, set/reset, clock, address, data in,
        // parity in, data out, parity out. The order differs from this constructor's own parameter
        // order. Every argument is a Net, so a misplaced one still compiles. The nets are passed
        // on without checks.
        connectPorts(we, en, ssr, clk, addr, di, dip, DO, dop);
        
        // Only port index 0 exists on this single-port element. The mode string is passed
        // unchecked.
        setBlockMemoryWriteMode(0,writeMode);
        // The initial value from the caller is used as given. The defaultInitVal field is not
        // consulted here.
        setPortInitVal(0,initVal);
        // The set/reset value from the caller is used as given. The defaultSRVal field is not
        // consulted here.
        setPortSRVal(0, srVal);
    }
    
    //------------------------------------------------------------------------    
    // TEST METHOD
    //------------------------------------------------------------------------    
    public static void main(String[] args)
    {
        // Builds the element with widths only: no contents, nets or port settings.
        RAMB16_S36 ramb = new RAMB16_S36();
        // Passes the bare element to TestSim.testEDIF with the file name "RAMB16_S36.edn".
        TestSim.testEDIF(ramb, "RAMB16_S36.edn");
    }    
    //------------------------------------------------------------------------    
    // PARAMETERS
    //------------------------------------------------------------------------    
    /** Width of an data databus in bits. */
    public final static int dataBusWidth = 32;
    
    /** Width of a parity bus. */
    public final static int parityBusWidth = 4;
    
    /** Initial RAM value. */
    private final String defaultInitVal = "00000000";
    
    /** SR (set/reset) RAM value. */
    private final String defaultSRVal = "00000000";
    
}
//------------------------------------------------------------------------    
// End for RAMB16_S36 design element
//------------------------------------------------------------------------
