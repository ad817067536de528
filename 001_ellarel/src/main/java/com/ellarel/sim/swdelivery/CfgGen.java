package com.ellarel.sim.swdelivery;

/**
 * The configuration generator that a software driver delivers with it
 * (class SimConstant.DRIVER_CFGGEN_NAME of the driver).  It writes the
 * driver's configured sources and its xparam settings.
 */
public abstract class CfgGen {

    /**
     * Generates the driver's configured source files in the user's software directory.
     * @param usrSWDir the user's software directory
     * @param driver the driver being delivered
     * @return true on success
     */
    public abstract boolean _cfgGen(String usrSWDir, XDriver driver) throws Exception;

    /**
     * @return the driver's lines for xparam.h
     */
    public abstract String getXparamCfg() throws SWDeliveryException;

    /**
     * @return the name of the driver this generator belongs to
     */
    public abstract String getName();

    /**
     * @return the version of the driver this generator belongs to
     */
    public abstract String getVer();
}
