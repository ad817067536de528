/*
 * Keeps one enable group per category, CABLE, WAVEFORM, TRIGGER and DEMO, for a single unit. Each
 * category is an ActionEnabler indexed by its constant. The cable flag is static and therefore
 * shared by every manager. The trigger group is enabled only when the cable group is enabled and
 * the unit is not configuring.
 */
package com.ellarel.chipscope.analyzer;

import java.util.Vector;

public class EnableManager {
    /**
     * NONE is not a valid group index here. It is used as the starting index when the NULL_UNIT
     * manager is included.
     */
    public static final int NONE      = -1;
    public static final int CABLE     = 0;
    public static final int WAVEFORM  = 1;
    public static final int TRIGGER   = 2;
    public static final int DEMO      = 3;
    private final int ENABLE_TYPE_NUM = 4;

    private final Unit unit;
    private static boolean cableEnabled = false;
    private boolean isConfiguring = false;
    private ActionEnabler[] actionEnablers;

    {
        actionEnablers = new ActionEnabler[ENABLE_TYPE_NUM];
        for(int i=0; i<ENABLE_TYPE_NUM; ++i) {
            actionEnablers[i] = new ActionEnabler();
        }
    }

    private EnableManager() {
	unit = Unit.NULL_UNIT;
    }

    public EnableManager(Unit unit) {
	this.unit = unit;
    }

    public static boolean isCableEnabled() {
        return cableEnabled;
    }

    public void setIsConfiguring(boolean b) {
        isConfiguring = b;
        // Re-evaluates trigger enablement whenever the configuring state changes.
        enableTriggerCommands();
    }

    public void add(int enabler, Object obj, boolean positiveEnable) {
        actionEnablers[enabler].add(obj, positiveEnable);
    }

    public void remove(int enabler, Object obj) {
        actionEnablers[enabler].remove(obj);
    }

    public void removeAll(int enabler) {
        actionEnablers[enabler].removeAll();
    }

    public void setEnabled(int enableType, boolean enable) {
        actionEnablers[enableType].setEnabled(enable);
    }

    public boolean isEnabled(int enableType) {
        return actionEnablers[enableType].isEnabled();
    }

    public void forceEnabled(int enableType, boolean enable) {
        actionEnablers[enableType].forceEnabled(enable);
    }

    public void update(int enableType) {
        actionEnablers[enableType].update();
    }

    public void enableCableCommands() {
        // Reapplies the shared flag to every unit's manager, not only this one.
        enableCableCommands(cableEnabled);
    }

    public static void enableCableCommands(boolean enable) {
        Vector v = CS.getUnits();
        cableEnabled = enable;
	
        // index -1 stands for the global (NULL_UNIT) enable manager
        for(int i=NONE; i<v.size(); ++i) {
	    Unit unit;
            if(i < 0) 
		unit = Unit.NULL_UNIT;
	    else
                 unit = (Unit)v.get(i);
            // Each manager's trigger group is recomputed after its cable group changes.
            EnableManager em = CS.getEnableManagerForUnit(unit);
            em.setEnabled(CABLE, enable);
            em.enableTriggerCommands();
        }
    }

    public void enableTriggerCommands() {
        actionEnablers[TRIGGER].setEnabled(
	(isConfiguring==false) && actionEnablers[CABLE].isEnabled());
    }

}
