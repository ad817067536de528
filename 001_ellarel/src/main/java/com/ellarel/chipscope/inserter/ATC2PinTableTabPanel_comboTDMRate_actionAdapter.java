/*
 * Forwards each action event from the TDM rate combo box to comboTDMRate_actionPerformed on the
 * pin table panel given at construction.
 */
package com.ellarel.chipscope.inserter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ATC2PinTableTabPanel_comboTDMRate_actionAdapter implements ActionListener {
	ATC2PinTableTabPanel adaptee;

	ATC2PinTableTabPanel_comboTDMRate_actionAdapter(ATC2PinTableTabPanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.comboTDMRate_actionPerformed(e);
	}
}
