/*
 * Forwards each action event from the capture mode combo box to comboCaptureMode_actionPerformed
 * on the pin table panel given at construction.
 */
package com.ellarel.chipscope.inserter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ATC2PinTableTabPanel_comboCaptureMode_actionAdapter implements ActionListener {
	ATC2PinTableTabPanel adaptee;

	ATC2PinTableTabPanel_comboCaptureMode_actionAdapter(ATC2PinTableTabPanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.comboCaptureMode_actionPerformed(e);
	}
}
