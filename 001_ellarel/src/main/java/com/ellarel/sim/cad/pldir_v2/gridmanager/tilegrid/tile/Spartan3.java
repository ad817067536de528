/*
 * Maps the Spartan3 slice element constants, grouped by F6, F7, F8 and GEN tiles, onto the
 * resource ids of SiteResourceInterface.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import com.ellarel.sim.info.SiteResourceInterface;

/**
 * SRI resource ids of the Spartan3 slice elements, by tile kind.
 */
public class Spartan3
{
    public static final int RES_S3_F6_MUXCY_F = SiteResourceInterface.MUXCY_F;
    public static final int RES_S3_F6_LUT_F   = SiteResourceInterface.LUT4_F;
    public static final int RES_S3_F6_LUT_G   = SiteResourceInterface.LUT4_G;
    /**
     * RES_S3_F7_DXMUX and RES_S3_F8_DXMUX both take DFF_X, so their values are equal and a switch
     * cannot tell them apart.
     */
    public static final int RES_S3_F7_DXMUX   = SiteResourceInterface.DFF_X;
    public static final int RES_S3_F7_DGMUX   = SiteResourceInterface.DFF_Y;
    public static final int RES_S3_F8_DXMUX   = SiteResourceInterface.DFF_X;
    public static final int RES_S3_F8_MUX_FX  = SiteResourceInterface.MUXF8;
    public static final int RES_S3_GEN_MUX_FX = SiteResourceInterface.MUXF5;
}
