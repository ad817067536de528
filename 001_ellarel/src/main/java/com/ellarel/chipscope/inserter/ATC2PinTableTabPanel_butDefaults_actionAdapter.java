/*
 * Forwards each action event from the defaults button to butDefaults_actionPerformed on the pin
 * table tab panel given at construction.
 */
package com.ellarel.chipscope.inserter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ATC2PinTableTabPanel_butDefaults_actionAdapter implements ActionListener {
	ATC2PinTableTabPanel adaptee;

	ATC2PinTableTabPanel_butDefaults_actionAdapter(ATC2PinTableTabPanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.butDefaults_actionPerformed(e);
	}
}
