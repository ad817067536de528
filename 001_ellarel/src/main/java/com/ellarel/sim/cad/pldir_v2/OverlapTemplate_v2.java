/*
 * Overlap layout that takes all of its behaviour from Template_v2, except that
 * assembleGridManagers always throws a RuntimeException and the type tag is "OVERLAP".
 */
package com.ellarel.sim.cad.pldir_v2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldirInterfaces.OverlapTemplateInterface;

public class OverlapTemplate_v2 extends Template_v2 implements OverlapTemplateInterface  {
    
    public OverlapTemplate_v2(BaseSim baseSim) {
        super(baseSim);
    }
    
    void assembleGridManagers( int intFamily) {
        throw new RuntimeException("assembleGridManagers "+
                                   "- not defined for overlap yet");
    }

    public String intTypeName() { return "OVERLAP"; }
}
