/*
 * Maps primitive class names, without their package, to shared SimDelay records.
 * SimDelay.getSimDelay calls getPrimDelay when a primitive simulation has no record of its own.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Sim;

import java.util.Hashtable;

/** 
 *<p> SpeedLib     Speed record库类
 *<p> 每个速度等级都有一个关联的SpeedLib subtypes.
 *<p>
 */

public class SpeedLib {
    
    public static final String mikp = "message.sim.cad.timing.model.SpeedLib.";

    /**
     * Protected and empty at construction; nothing in this class adds entries.
     */
    protected Hashtable primDelays = new Hashtable(1000);

    public SpeedLib() {
    }
    
    /**
     * 查找给定的Sim对象并返回其SimDelay。primDelays的key为不含包名的类名。
     * @param sim    要查找的仿真对象。
     * @return      该sim对象 SimDelay
     */
    public SimDelay getPrimDelay(Sim sim) 
    throws Exception { 
        String cName = sim.getClass().getName();
        int dot = cName.lastIndexOf('.');    //private class such as
        // Keeps everything after the last dot, so "a.b.LUT8$SEBULS" becomes "LUT8$SEBULS" and a
        // nested class keeps its "$" suffix.
        if (dot > 0)
            cName = cName.substring(dot+1);  //'LUT8$SEBULS'
        SimDelay primDelay = (SimDelay)primDelays.get(cName);
        // A missing entry shows a message and throws, so this method never returns null.
        if (primDelay == null) {
            MessageManager.displayMessage(mikp+"msgId0", 1,
                          "Missing speed records for {0}.", cName);
            throw new Exception("Missing speed record");
        }
        return primDelay;
    }
}
