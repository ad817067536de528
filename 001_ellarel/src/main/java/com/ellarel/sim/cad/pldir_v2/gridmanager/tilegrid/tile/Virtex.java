package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import com.ellarel.sim.info.SiteResourceInterface;

/**
 * SRI resource ids of the Virtex slice elements.
 */
public class Virtex
{
    /**
     * Same value as Spartan3.RES_S3_F7_DXMUX and RES_S3_F8_DXMUX.
     */
    public static final int RES_X4K_FF_X = SiteResourceInterface.DFF_X;
}
