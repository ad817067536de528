package com.ellarel.sim.base;

import java.awt.Panel;
import java.util.Vector;

/** This interface can be added on any component to make it available
 * in the GUI editor.
*/

public interface CustomizerInterface
{
    /**
     * Returns the current parameters, which setParams accepts back for editing.
     */
    public Vector getParams();
    /** 
     * It should return an error message in the case of a parameter 
     * that cannot be set.
     */
    public String setParams(Vector params);
    
    /**
     * Define the form a customizer will take depending on the
     * context.
     * @return  null (use standard form)
     *          default panel (use this panel)
     */
     public Panel getCustomizerPanel();
}
