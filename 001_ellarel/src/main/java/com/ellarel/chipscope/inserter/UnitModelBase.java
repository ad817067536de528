/*
 * Abstract base for unit models. Subclasses supply parameter application, validation, defaults,
 * property reading and the component type, name and parameters. The base resolves its unit number
 * through the InserterProjectModel singleton and checks signal names against the DesignManager
 * singleton.
 */
package com.ellarel.chipscope.inserter;

import java.util.List;
import java.util.Properties;

public abstract class UnitModelBase extends ModelBase {
    public abstract void applyAllParameters();
    protected abstract boolean isValidParameter(String parameterName);
    public abstract boolean isValidModel();
    public abstract void setDefaultValues();

    public abstract void readProperties(Properties prop, String prefix);

    public abstract String getCoregenCompType();
    public abstract String getCoregenCompName();

        public abstract java.util.List getCoregenParams();    

    public int getUnitNumber() {
        InserterProjectModel prjModel = InserterProjectModel.getInstance();
        return prjModel.getUnit(this);
    }

    /**
     * Null or empty names return false without consulting DesignManager.
     */
    protected boolean checkSignal(String signalName) {
        if((signalName == null) || 
           (signalName.equals("")))
            return false;
        DesignManager dm = DesignManager.getInstance();
        
        return dm.isValidSignal(signalName);
    }
    
    public static final int MAXUNITCOUNT = 15;

    /**
     * Accepts every device ID unless a subclass overrides it.
     */
    public boolean isValidDeviceFamily(int targetDeviceID) {
        return true;
    }
}
