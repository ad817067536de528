/*
 * Cable action for a cable reached by HOST and PORT. It supplies default open parameters, offers
 * no auto-scan candidates, and after opening checks whether the cable has external trace memory.
 * The check comes in two forms: onCableOpened asks through a cable command, and onOpenCable asks
 * through ExternalTraceCommand. Both set the external-trace flag of CableCmd only when the status
 * is 0 and the reply is "1".
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.trigger.ExternalTraceCommand;
import com.ellarel.chipscope.common.util.ReturnString;

import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class OpenAztecCableAction extends AbstractCableAction {

	public OpenAztecCableAction() {
		super(CMD_NAME, 2);
	}

	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#getDefaultCableParameters()
	 */
	public Properties getDefaultCableParameters() {
		// Every value is a string because the parameters travel as Properties; numeric settings
		// are written in decimal.
		Properties props = new Properties();
		props.setProperty("TYPE", "agilent_gateway");
		props.setProperty("PORT", "default");
		props.setProperty("HOST", "X.X.X.X");
		props.setProperty("MODE", "Exclusive");
		props.setProperty("TIMEOUT", "10");
		props.setProperty("VREF", "Internal");
		props.setProperty("TVREF", "Internal");
		props.setProperty("VOLTAGE", "3300");
		props.setProperty("TVOLTAGE", "3300");
		props.setProperty("FREQUENCY", "1000");		
		return props;
	}

	/* (non-Javadoc)
	 * @see com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction#getAutoScanSequence()
	 */
	public Enumeration getAutoScanSequence() {
		// Empty, so the auto-scan in OpenCableAction never tries this cable; it can open there
		// only as the previous connection.
		Vector v = new Vector();
		return v.elements();
	}

	public void onCableOpened() {
		int rt;
		ReturnString rs = new ReturnString();
		rt = CS.cableCmd.runNow("Has External Trace Memory", null, null, rs, true);
		if (rt == 0){
			// The flag is only ever set to true here; a non-zero status or any other reply leaves
			// it unchanged.
			if ("1".equals(rs.s)){
				Msg.report(4,"Cable has trace memory ");
				CableCmd.setExternalTraceMemory(true);
			}
		}
		// The raw reply and status are reported whether or not the check succeeded.
		Msg.report(7,"Cable has trace memory: "+rs.s+ "status: " + rt);					 //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void onOpenCable() {
		int rt;
		ReturnString rs = new ReturnString();
		rt = ExternalTraceCommand.hasTraceMemory(rs);
		if (rt == 0){
			if ("1".equals(rs.s)){
				Msg.report(4,"Cable has trace memory ");
				CableCmd.setExternalTraceMemory(true);
			}
		}
		Msg.report(7,"Cable has trace memory: "+rs.s+ "status: " + rt);					 //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getCableProjectKey() {
		return PROJECT_KEY;
	}

	public String getCableName() {
		return CABLE_NAME;
	}

	public final static String CMD_NAME = "open_e5904b_cable"; //$NON-NLS-1$
	public final static String PROJECT_KEY = "e5904b_cable"; //$NON-NLS-1$
	public final static String CABLE_NAME = "Agilent E5904B Cable"; //$NON-NLS-1$

	private ActionEvent actionEvent;
}
