/*
 * Describes a USB cable that shares its TYPE value with the serial cable but uses the fixed port
 * USB. Its auto-scan offers only the default set. Its menu handler builds a command line from the
 * current cable parameters and runs it through the command executor. Every open first adds the dir
 * key with DATA_DIR.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class OpenUsbPortAction extends AbstractCableAction {

	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#getCableProjectKey()
	 */
	public String getCableProjectKey() {
		return PROJECT_KEY;
	}
	
	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#getCableName()
	 */
	public String getCableName() {
		return CABLE_NAME;
	}

	public OpenUsbPortAction(){
		super(CMD_NAME, 2);
	}
	

	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#getDefaultCableParameters()
	 */
	public Properties getDefaultCableParameters() {
		Properties props = new Properties();
		props.setProperty("TYPE", "ellarel_multilinx");
		props.setProperty("PORT", "USB");
		return props;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#getAutoScanSequence()
	 */
	public Enumeration getAutoScanSequence() {
		Vector v = new Vector();
		// Exactly one candidate, so the auto-scan tries this cable once.
		v.add(getDefaultCableParameters());
		return v.elements();
	}

	
	public void onCableOpened() {	
	}

	
    /* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#actionPerformed2(java.awt.event.ActionEvent)
	 */
	public void actionPerformed2(ActionEvent ae) {
		this.actionEvent = ae;
		
		// Builds one command line from the command name and the current parameters and hands it to
		// CS.cmd, instead of opening directly.
		String cmdString = CableUtilities.createExecCommandLine(getCmdName(), getCableParameters());
		CS.cmd.execute(cmdString);
	}
	
	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#openCable(java.util.Properties, boolean)
	 */
	public int openCable(Properties props, boolean promptForParams) {
	    // add in necessary keywords for open command
	    props.setProperty("dir", DATA_DIR);
	    // Writes into the caller's Properties, so the set passed in keeps the dir key afterwards.
	    return super.openCable(props, promptForParams);
	}
	
	public final static String CMD_NAME = "open_usb_multilinx_cable";
	public final static String PROJECT_KEY = "ellarel_cable_usb";
	public final static String CABLE_NAME = "Ellarel MultiLINX USB Cable";
	
    /**
     * Computed once, when the class is initialised: the program path plus "data" and a trailing
     * separator. The serial action reads it too.
     */
    public final static String DATA_DIR = CS.getProgramPath() + "data"+ File.separator;
	
	private String [] validWindowsPorts = {"USB"};
	
	private ActionEvent actionEvent;

}
