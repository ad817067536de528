/*
 * String constants holding the port names that can be added to a component. Code that uses them
 * works with each constant's value, which for several constants differs from the identifier, such
 * as P_LOAD holding "LD" and P_DPQ holding "QDPO".
 */
package com.ellarel.ip.baseblox_v1_0;

 /**
 * This class holds the names of the component signals
 * that can be added.
 */
public class BaseBlocksPortNames {
    public static final String P_D = "D";
    public static final String P_I = "I";
    public static final String P_O = "O";
    public static final String P_Q = "Q";
    public static final String P_CLK = "CLK";
    public static final String P_CE = "CE";
    public static final String P_G = "G";
    public static final String P_GE = "GE";
    public static final String P_ACLR = "ACLR";
    public static final String P_ASET = "ASET";
    public static final String P_SCLR = "SCLR";
    public static final String P_SSET = "SSET";
    public static final String P_AINIT = "AINIT";
    public static final String P_SINIT = "SINIT";

    /**
     * Eight names, at indexes 0 through 7, from "MA" to "MH".
     */
    public static final String[] busPortName = {"MA","MB","MC","MD","ME","MF","MG","MH"};
        public static final String P_SEL = "SEL";

        public static final String P_T = "T";
        public static final String P_EN = "EN";
        public static final String P_WE = "WE";
        public static final String P_WCLK = "WCLK";
        public static final String P_RD = "RD";
        public static final String P_DP_RD = "DP_RD";
        /**
         * The port name used is the value "DPRA", not the identifier's DP_ADDR.
         */
        public static final String P_DP_ADDR = "DPRA";
        public static final String P_ADDR = "A";
        public static final String P_SPI = "SPI";
        public static final String P_DPI = "DPI";
        public static final String P_DIN = "DIN";
        /**
         * P_DPQ and P_SPQ put Q first ("QDPO", "QSPO"), unlike P_DPO and P_SPO just below.
         */
        public static final String P_DPQ = "QDPO";
        public static final String P_SPQ = "QSPO";
        public static final String P_DPO = "DPO";
        public static final String P_SPO = "SPO";
        public static final String P_DOUT = "DOUT";
        public static final String P_LOAD = "LD";
        public static final String P_DIR = "DIR";

    } //BaseBlocksPortNames
