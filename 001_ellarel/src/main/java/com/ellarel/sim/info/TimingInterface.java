package com.ellarel.sim.info;

import com.ellarel.coreutil.exception.InvalidUsage;

import java.io.PrintWriter;

/**
 * This interface will hold the methods related to Timing
 */
public interface TimingInterface
{
    /**
     * This method returns the ClkToOut Delay of the Primitive
     *
     * @return double value which represents the ClkToOut delay of the Primitive
     */
    public double getClkToOutDelay();

    /**
     * This method returns the PortToSetup Delay of the Primitive
     *
     * @return double value which represents the PortToSetup delay of the Primitive
     */
    public double getPortToSetupDelay();

    /**
     * This method returns the PortToPort Delay of the Primitive.
     *
     * @return double value which represents the PortToPort delay of the Primitive
     */
    public double getPortToPortDelay();

    /**
     * This method returns the ClkToSetup Delay of the Primitive
     *
     * @return double value which represents the ClkToSetup delay of the Primitive
     */
    public double getClkToSetupDelay();

    public int writeTimingModel() ;

    /**
     * Writes the model to the given writer in the requested format type; may throw InvalidUsage.
     */
    public int writeTimingModel(PrintWriter writer, String type) throws InvalidUsage ;

    /**
     * Delay for one port pair, unlike the no-argument form, which takes no ports.
     */
    public double getPortToPortDelay(String fromPort, String toPort) throws Exception ;

    /**
     * Pin-to-pin delay that also takes a mode for each port; the meaning of the mode values is
     * defined by the implementation.
     */
    public double getPinToPinDelay(String fromPort, int fromPortMode,
                                       String toPort, int toPortMode)
                                      throws Exception ;
}
