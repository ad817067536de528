/*
 * String and numeric constants shared by the delivery classes. They cover driver names such as
 * "emac" and "bsp", the "XTRUE" and "XFALSE" literals, the DriverCfgGen class name, and tags and
 * keys used when building xparam output. The class holds only public static final fields, so it
 * serves as a namespace.
 */
package com.ellarel.sim.swdelivery;

/**
 * Constants shared by the software delivery classes.
 */
public class SimConstant {
    // constants
    public static final String ATMC_DRV_NAME = "atmc";
    public static final String EMAC_DRV_NAME = "emac";
    public static final String COMMON_DRV_NAME = "common";
    public static final String DMA_DRV_NAME = "dma";
    public static final String IPIF_DRV_NAME = "ipif";
    public static final String PFIFO_DRV_NAME = "packet_fifo";
    public static final String GENERIC_CPU_DRVNAME = "cpu";
    public static final String CPU_PPC405_DRVNAME = "cpu_ppc405";
    public static final String BSP_DRVNAME = "bsp";
    /**
     * XTRUE string
     */
    public static final String TRUESTR = "XTRUE";
    /**FALSE缺省string定义*/
    public static final String FALSESTR = "XFALSE";
    /**DriverCfgGen类名*/
    public static final String DRIVER_CFGGEN_NAME = "DriverCfgGen";
    public static final int XPARAM_LEADSTR_LEN = 50;
    public static final String XPARAM_INTID_TAG = "??INTID_TAG??";
    public static final String DEVID_KEY = "devid";
}
