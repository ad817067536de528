/*
 * Menu action that sends "get_cable_information" through the command executor; its execute then
 * passes the cable-information request to CS.cableCmd.command.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;

import java.awt.event.ActionEvent;

public class GetCableInfoAction extends CSAction{

	public GetCableInfoAction() {
		super("get_cable_information", 0);
		setEnabler(0, true);
	}

	public void actionPerformed2(ActionEvent ae) {
		CS.cmd.execute("get_cable_information");
	}
	
	public void execute(String[] t) {
		CS.cableCmd.command("Get Cable Information", "", null);
	}
}
