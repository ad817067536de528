/*
 * Base for logic-analyzer units, adding a signal manager, a data manager and a trigger to Unit.
 * init builds them in dependency order, and it must run before any trigger-using method because
 * trigger starts null. Waveform data is handed to the data manager on the Swing event thread. The
 * configuring state is pushed to the EnableManager, and the trigger is shut down on close or
 * replaced on reload.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.corecomm.CoreIconStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.LaCommand;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;
import com.ellarel.chipscope.analyzer.trigger.ExternalTraceData;
import com.ellarel.chipscope.analyzer.trigger.Trigger;

import java.util.Properties;

import javax.swing.SwingUtilities;

/**
 This class represents a physical logic analyzer hardware unit.
*/

public abstract class LaUnit extends Unit
implements Comparable
{
    private DataManager dataManager;
    private Trigger trigger;

    protected LaUnit(int devIndex, int unitIndex, CoreIconStatusReg iconStatus,
    LaCoreUnitStatusReg unitStatus, int unitType) 
    {
        super(devIndex, unitIndex, iconStatus, unitStatus, unitType);
    }

    protected void init (boolean useOnlySetupInfo) {
        // setup signal manager
        SignalManager sm = new SignalManager(this, (LaCoreUnitStatusReg)getCoreStatus(),
			     getProjectUnitName(),useOnlySetupInfo);
        setSignalManager(sm);

        // setup data manager
	DataManager dm = new DataManager(this);
	setDataManager(dm);

	// setup trigger manager
	trigger = Trigger.newTrigger(this, (LaCoreUnitStatusReg)getCoreStatus(),
				     getSignalManager(),
				     getProjectUnitName(), null);
    }
    
    protected void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
        // The channel count comes from the core status register's data width.
        dataManager.setChannelCount ( ((LaCoreUnitStatusReg)getCoreStatus()).getDataWidth());
    }


    public DataManager getDataManager() { return dataManager; }
    public Trigger getTrigger()         { return trigger; }

    public String getTypeName() {
	return ("LAUnit");
    }

    public void setConfiguringOn(boolean value)
    {
	super.setConfiguringOn(value);
	// This recomputes trigger enablement, so trigger actions stay disabled while configuring.
	getEnableManager().setIsConfiguring(value);
	if(value == true) {
	    // The trigger monitor is stopped only when configuring starts, never when it ends.
	    trigger.stopTriggerMonitor();
	}
    }

    public void newWaveform(final byte[] data, final byte[] tsData, 
			    final LaCoreUnitStatusReg boSts,
			    final LaCommand trigCmd) 
    {
        // The update is deferred to the Swing event thread, so the data manager is only touched
        // there.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
		dataManager.newWaveform(data, tsData, boSts, trigCmd);
            }
	});
    }

   public void newWaveform(final ExternalTraceData traceData, 
			    final LaCoreUnitStatusReg boSts,
			    final LaCommand trigCmd)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
				dataManager.newWaveform(traceData, boSts, trigCmd);
            }
		});
	}    

    public Properties getTriggerSetup() {
	String prefix= "tRiG_Ger_";
        // The trigger writes its settings into the project under this prefix, and filterOut
        // returns the entries with that prefix.
        trigger.updateProject(prefix);
        return Project.filterOut(prefix);
    }

    public void readInNewTriggerSetup() {
	// The old trigger is shut down with a null unit name, whereas close passes the project unit
	// name, before a fresh trigger is built from the current setup.
	trigger.shutdown(null);
	trigger = Trigger.newTrigger(this, (LaCoreUnitStatusReg)getCoreStatus(),
				     getSignalManager(),
				     getProjectUnitName(), null);
    }

    public boolean hasExtCap() {
	return ((LaCoreUnitStatusReg)getCoreStatus()).hasExtCap();
    }

    public String toString() {
	return super.toString();
    }

    /*
    *	Called when this unit is closed
    */

    public void close() {

	super.close();
	trigger.shutdown(getProjectUnitName());
    }

}
