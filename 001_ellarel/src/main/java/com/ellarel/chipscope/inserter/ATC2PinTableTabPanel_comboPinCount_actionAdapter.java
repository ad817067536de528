/*
 * Forwards each action event from the pin count combo box to comboPinCount_actionPerformed on the
 * pin table panel given at construction.
 */
package com.ellarel.chipscope.inserter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ATC2PinTableTabPanel_comboPinCount_actionAdapter implements ActionListener {
	ATC2PinTableTabPanel adaptee;

	ATC2PinTableTabPanel_comboPinCount_actionAdapter(ATC2PinTableTabPanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.comboPinCount_actionPerformed(e);
	}
}
