/*
 * Defines integer ids 0 through 32 for site resource kinds, among them LUTs, flip-flops, carry
 * muxes and XORs, wide muxes, clock and I/O buffers, block RAMs, multipliers and SRL16. It also
 * declares two lookups keyed by such an id: how many resources exist for it, and the Resource at a
 * given index.
 */
package com.ellarel.sim.info;

public interface SiteResourceInterface {
    public static final int LUT4 = 0;
    public static final int LUT4_F = 1;
    public static final int LUT4_G = 2;
    public static final int LUT3 = 3;
    public static final int DFF = 4;
    public static final int DFF_X = 5;
    public static final int DFF_Y = 6;
    public static final int MUXCY = 7;
    public static final int MUXCY_F = 8;
    public static final int MUXCY_G = 9;
    public static final int XORCY = 10;
    public static final int XORCY_F = 11;
    public static final int XORCY_G = 12;
    public static final int MULT_AND = 13;
    public static final int MULT_AND_F = 14;
    public static final int MULT_AND_G = 15;
    public static final int MUXF5 = 16;
    public static final int MUXF6 = 17;
    public static final int BUFG = 18;
    public static final int IBUFG = 19;
    public static final int CLKDLL = 20;
    public static final int CLKDLLHF = 21;
    public static final int TBUF = 22;
    public static final int IBUF = 23;
    public static final int OBUF = 24;
    public static final int CY4 = 25;
    public static final int RAMB4 = 26;
    public static final int BUFCF = 27;
    public static final int MUXF7 = 28;
    public static final int MUXF8 = 29;
    public static final int RAMB16 = 30;
    public static final int MULT18X18 = 31;
    public static final int SRL16 = 32;

    /**
     * The count bounds the index passed to getResourceInformation for the same id.
     */
    public int getNumResources(int siteResourceId);

    public Resource getResourceInformation(int siteResourceId, int index);

}
