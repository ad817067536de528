/*
 * Represents one VIO core unit. init builds its signal manager from the core status, plus a
 * command task handler and a data manager. close cancels the handler's queued tasks after the
 * inherited shutdown.
 */
package com.ellarel.chipscope.analyzer.vio;

import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.corecomm.CoreIconStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.CoreTaskHandler;
import com.ellarel.chipscope.analyzer.corecomm.CoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.VioCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.signal.SignalManager;

public class VioUnit extends Unit {
    public static final String TYPE_NAME = "VIO";

    private VioDataManager dataManager;
    private CoreTaskHandler coreTaskHandler;

    public VioUnit(int unitIndex, int portNumber, CoreIconStatusReg coreStatus, 
                   CoreUnitStatusReg unitStatus, int jtagPortIndex) {
        super(unitIndex, portNumber, coreStatus, unitStatus, jtagPortIndex);
    }

    /**
     * Stays null until init has run.
     */
    public VioDataManager getDataManager() {
        return this.dataManager;
    }

    public String getTypeName() {
        return TYPE_NAME;
    }

    protected void init(boolean isSoloOrMaster) {
        // The core status must be a VioCoreUnitStatusReg, or this cast fails.
        setSignalManager(new SignalManager(this, (VioCoreUnitStatusReg)getCoreStatus(), getProjectUnitName(), isSoloOrMaster));

        coreTaskHandler = new CoreTaskHandler(this, "VIO Core Command");
        this.dataManager = new VioDataManager(this);
    }

    public CoreTaskHandler getCoreTaskHandler() {
        return this.coreTaskHandler;
    }

    public void close() {
        super.close();

        // init must have run first, since coreTaskHandler is only set there.
        coreTaskHandler.cancelAll();
    }

}
