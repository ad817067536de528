package com.ellarel.sim.base;

import com.ellarel.sim.exception.SimPRCException;

import java.util.Properties;

/**
 * Maps GUI parameters to sim parameters.
*/
public interface GuiSimMapInterface 
{
    /**
     * Throws SimPRCException when GUI parameters cannot be mapped.
     */
    public Properties mapGuiParamToSim(Properties guiParams) throws SimPRCException;
}
