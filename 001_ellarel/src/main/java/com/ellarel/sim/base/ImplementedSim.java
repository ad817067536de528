package com.ellarel.sim.base;

import com.ellarel.coreutil.message.MessageManager;

/**
 * Class to instantiate for a sim with implementable leaf level primitives
 * that's not really a leaf level *at all*,
 * <b>and</b> that doesn't implement ParameterizedInterface.
 */
public class ImplementedSim extends Sim
{
    /**
     * Offsets are only logged when positive; the family and location string are ignored.
     */
    public ImplementedSim(String family, int rowOffset, int colOffset, 
        String locstr) {
        super();
        if (rowOffset > 0 || colOffset > 0)
        {
            MessageManager.debugMsg(
                "PLDIR: ImplementedSim's constructor/4 was passed a " +
                "non-zero set of offsets");
        }
    }
    
    public ImplementedSim(String family, int rowOffset, int colOffset) {
        super();
        if (rowOffset > 0 || colOffset > 0)
        {
            MessageManager.debugMsg(
                "PLDIR: ImplementedSim's constructor/3 was passed a " +
                "non-zero set of offsets");
        }
    }
    
    /**
     * Implements the sim for the given family at the given row/col address
     * @param family device family to which translation is intended
     * @param rowOffset device row offset for translated sim
     * @param colOffset device column offset for translated sim
     */
    public void implement(String family, int rowOffset, int colOffset,
                          String locstr) {
        
        // No work is done here beyond the offset message.
        if (rowOffset > 0 || colOffset > 0)
        {
            MessageManager.debugMsg(
                "PLDIR: ImplementedSim's implement was passed a " +
                "non-zero set of offsets");
        }

    }
}
