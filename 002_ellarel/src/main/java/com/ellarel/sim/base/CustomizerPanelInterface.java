package com.ellarel.sim.base;

/** This interface is implemented by the panels that will provide
 * the user interface to the corresponding design element.
*/

public interface CustomizerPanelInterface
{
    /**
     * Builds the user interface for the design element and returns a message string.
     */
    public String customize();
    /**
     * use the parent panel to get the results and set sim parms if things are OK
     * return string to display in safety panel
     */
    public String readCustomVals();
    
    
}
