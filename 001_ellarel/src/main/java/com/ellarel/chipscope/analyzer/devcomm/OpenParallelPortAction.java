/*
 * Describes a parallel-port cable to the auto-scan. The default parameters select port LPT1, and
 * the scan sequence offers one parameter set for each of four ports, in order. Opening is
 * inherited, and nothing is done after the cable opens.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class OpenParallelPortAction extends AbstractCableAction {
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

	public OpenParallelPortAction(){
		super(CMD_NAME, 2);
	}



	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#getDefaultCableParameters()
	 */
	public Properties getDefaultCableParameters() {
		Properties props = new Properties();
		props.setProperty("TYPE", "ellarel_parallel");
		props.setProperty("PORT", "LPT1");
		return props;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#getAutoScanSequence()
	 */
	public Enumeration getAutoScanSequence() {
		Vector v = new Vector();
		for(int i=0; i<validWindowsPorts.length; i++) {
			// A fresh Properties per port keeps the sets independent, so setting PORT on one
			// leaves the others unchanged.
			Properties p = getDefaultCableParameters();
			p.setProperty("PORT", validWindowsPorts[i]);
			v.add(p);
		}
		return v.elements();
	}

	public void onCableOpened() {	
	}


	public final static String CMD_NAME = "open_parallel_cable";
	public final static String PROJECT_KEY = "parallel_cable";
	public final static String CABLE_NAME = "Ellarel Parallel Cable";
	
	/**
	 * Scan order; the first port that opens ends the search in OpenCableAction.
	 */
	private String [] validWindowsPorts = {"LPT1", "LPT2", "LPT3", "LPT4"};
	
	private ActionEvent actionEvent;
}
