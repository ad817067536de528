/*
 * Searches for a working cable. execute hands this object to CS.cableCmd.invoke as a
 * CableRunnable, and runCableThread does the search. It first retries the command saved as the
 * previous cable connection. It then walks the registered cable actions in the order addCable
 * received them, trying each one's auto-scan parameter sets. The search stops at the first open
 * that returns 0, and a failure message is shown if none succeeds.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Msg;

import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

public class OpenCableAction extends CSAction implements CableRunnable {
    
	public OpenCableAction(){
		super(CMD_NAME, 0);
		setEnabler(0, false);
	}

	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.CSAction#actionPerformed2(java.awt.event.ActionEvent)
	 */
	public void actionPerformed2(ActionEvent ae){
		CS.cmd.execute(CMD_NAME);
	}
	
	public void execute(String[] t) {
	    CS.cableCmd.invoke(this);
	}
	
	
	
	private boolean attemptToOpenPreviousConnection() {
        int retVal = -1;
        // always attempt to open previous connection first
        String previousCmd = CableUtilities.getPreviousCableCommand();
        // An empty saved command means nothing to retry; a command that no registered action
        // matches also goes straight to the scan.
        if(!previousCmd.equals("")) {
            AbstractCableAction previousCableAction = getCableAction(previousCmd);
            if(previousCableAction!=null)
                retVal = previousCableAction.openCable(false);
        }

        // openCable returns 0 on success; the initial -1 covers the case where nothing was tried.
        return retVal == 0;
    }

    private boolean attemptToOpenCable(AbstractCableAction cableAction) {
        // return on first open success
        int retVal = -1;
        Enumeration previousPortsToScan = cableAction.getAutoScanSequence();
        // Stops at the first parameter set that opens; an empty sequence returns false without
        // trying anything.
        while(retVal != 0 && previousPortsToScan.hasMoreElements()) {
            Properties portProps = (Properties) previousPortsToScan.nextElement();
            Msg.report(4,"Trying to open "+cableAction.getCableName()+" on port "+portProps.getProperty("PORT","(no port specified)"));
            Msg.showProgress(104);
            retVal = cableAction.openCable(portProps,false);
            Msg.showProgress(102);
        }
        return retVal == 0;
    }

    /**
     * Registration order decides scan order, and getCableAction returns the first action whose
     * command name matches.
     */
    public void addCable(AbstractCableAction cableAction) {
        cables.addElement(cableAction);
    }
    
    private AbstractCableAction getCableAction(String cmd) {
        // returns the first action that matches the specified command name
        for(int i=0; i<cables.size(); i++) {
            AbstractCableAction ca = (AbstractCableAction) cables.elementAt(i);
            if(cmd.equals(ca.getCmdName())) return ca;
        }
        return null;
    }
    
    public void runCableThread() {
        boolean bFound = false;
        Msg.showProgress(102);
        Msg.report(5,"Searching for Cable");					 //$NON-NLS-1$
        Msg.showCommandBusy(true);

        bFound = attemptToOpenPreviousConnection();    
        
        // The previous cable is not excluded here, so when its retry fails it is tried again with
        // its auto-scan sets.
        if(!bFound) {
            Iterator cablesToTest = cables.iterator();
            // attempt to autoscan for all cables
           
            while(!bFound && cablesToTest.hasNext()) {
                AbstractCableAction cableAction = (AbstractCableAction) cablesToTest.next();
            
                bFound = attemptToOpenCable(cableAction);
            }
        }
        if(!bFound)
            Msg.report(1,"Failed to detect cable.\nTry to open a specific cable from the Cable menu.");
        // Busy state is cleared after either outcome.
        Msg.showCommandBusy(false);
    }
	

	public final static String CMD_NAME = "open_cable"; //$NON-NLS-1$

	private Vector cables = new Vector();
	
	
	
}
