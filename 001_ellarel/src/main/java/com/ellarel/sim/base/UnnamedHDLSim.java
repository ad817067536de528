package com.ellarel.sim.base;

import com.ellarel.coreutil.exception.InvalidUsage;

/**
 * UnnamdHDLSim -Class that creates a root Sim that doesn't 
 * add parameters by default.  Used for adding cores embedded
 * in an encore simulation package.
 */

public class UnnamedHDLSim extends HDLSim
{
    public void addAllParams()
    {
	// The parameter, port-width and architecture hooks of HDLSim are all refused here; this Sim
	// only serves as a container for embedded cores.
	throw new InvalidUsage("This method should not be called");
    }

    /**
     * Not supported for this Sim.
     */
    public void setPortWidths()
    {
	throw new InvalidUsage("This method should not be called");
    }

    /**
     * Not supported for this Sim.
     */
    public void architectureBody(String family)
    {
	throw new InvalidUsage("This method should not be called");
    }

    /**
     * Adds the given child HDLSim for the given family.
     */
    public Sim doAddHDLSim(HDLSim child, String family) 
	{ 
	    // Exposes addHDLSim so that code outside the class can attach child cores.
	    return addHDLSim(child,family); 
	}
};
