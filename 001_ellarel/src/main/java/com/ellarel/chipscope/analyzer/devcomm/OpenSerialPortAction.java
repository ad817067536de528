/*
 * Describes a serial cable. Its defaults select COM1 with BAUD set to AUTO, and its auto-scan
 * offers COM1 to COM4 in order. Every open goes through openCable here, which adds the dir key
 * before delegating to the inherited open. Its TYPE value is the same as the USB cable's; the two
 * differ in PORT, and BAUD is set only here.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class OpenSerialPortAction extends AbstractCableAction {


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

	public OpenSerialPortAction(){
		super(CMD_NAME, 2);
	}



	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#getDefaultCableParameters()
	 */
	public Properties getDefaultCableParameters() {
		Properties props = new Properties();
		props.setProperty("TYPE", "ellarel_multilinx");
		props.setProperty("PORT", "COM1");
		props.setProperty("BAUD", "AUTO");
		return props;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#getAutoScanSequence()
	 */
	public Enumeration getAutoScanSequence() {
		Vector v = new Vector();
		for(int i=0; i<sameValidWindowsPorts.length; i++) {
			// Each port gets its own copy of the defaults, so BAUD stays AUTO in every set.
			Properties p = getDefaultCableParameters();
			p.setProperty("PORT", sameValidWindowsPorts[i]);
			v.add(p);
		}
		return v.elements();
	}


	public void onCableOpened() {	
	}
	
    /* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#openCable(java.util.Properties, boolean)
	 */
    public int openCable(Properties props, boolean promptForParams) {
        // add in necessary keywords for open command
        props.setProperty("dir", OpenUsbPortAction.DATA_DIR);
        // Changes the caller's Properties in place. The dir value is the USB action's DATA_DIR,
        // which ends in a file separator.
        return super.openCable(props, promptForParams);
    }


	
	public final static String CMD_NAME = "open_serial_multilinx_cable";
	public final static String PROJECT_KEY = "ellarel_cable_serial";
	public final static String CABLE_NAME = "Ellarel MultiLINX Serial Cable";
	/**
	 * Names of two keys set in getDefaultCableParameters.
	 */
	public final static String PARAM_BAUD="BAUD";
	public final static String PARAM_PORT="PORT";
	/**
	 * Static, so all instances share one scan order.
	 */
	private static String [] sameValidWindowsPorts = {"COM1", "COM2", "COM3", "COM4"};
	
	private ActionEvent actionEvent;
}
