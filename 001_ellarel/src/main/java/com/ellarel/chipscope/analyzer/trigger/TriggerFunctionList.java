/*
 * Holds one match function per match unit the core's status register reports, each named M plus
 * its unit index and reading its own settings from the project unit as it is built. updateProject
 * writes the function count and then each function's settings back, and name lookup lets condition
 * text refer to a function.
 */
package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;

import java.util.Vector;

/** The match functions of a trigger, one per match unit, named M0, M1, ... */
public class TriggerFunctionList {
    private Vector functions = new Vector();

    public TriggerFunctionList(LaCoreUnitStatusReg statusReg, Trigger trigger, String projectUnit) {
        for (int i = 0; i < statusReg.getNumMatchUnits(); i++)
            functions.add(new TriggerFunction("M" + i, trigger, i, projectUnit));
    }

    public int getTriggerFunctionCount() {
        return functions.size();
    }

    public TriggerFunction getTriggerFunction(int index) {
        return (TriggerFunction) functions.get(index);
    }

    /** the function of that name (case ignored), or null */
    public TriggerFunction getTriggerFunction(String name) {
        // Linear search, so a name such as m2 finds M2 and the first match wins.
        for (int i = 0; i < functions.size(); i++) {
            TriggerFunction tf = (TriggerFunction) functions.get(i);
            if (tf.getName().equalsIgnoreCase(name))
                return tf;
        }
        return null;
    }

    public void updateProject(String projectUnit) {
        Project.setProperty(projectUnit, Trigger.TF_COUNT_PROP_NAME, functions.size(), true);
        for (int i = 0; i < functions.size(); i++)
            getTriggerFunction(i).updateProject(projectUnit);
    }
}
