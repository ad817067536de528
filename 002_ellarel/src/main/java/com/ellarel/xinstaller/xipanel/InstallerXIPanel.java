package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

/**
 * The progress panel, which runs the chosen tasks. Its buttons "success" and "failure" lead
 * to the panels shown when the installation ends; the billboards (image files) are shown
 * one after another as the work proceeds.
 */
public class InstallerXIPanel extends XIPanel {
    private Vector billboards;

    public InstallerXIPanel(String name, DynamicValue title,
				DynamicValue picture,
				DynamicValue topText,
				DynamicValue middleText,
				DynamicValue bottomText, DynamicValue setupFunction,
				DynamicValue wrapupFunction, Vector buttons,
			    Vector billboards) {
	super("installer", name, title, picture, topText, middleText,
	      bottomText, setupFunction, wrapupFunction, buttons);
	// A null list becomes an empty one, so getBillboards never returns null.
	if (billboards == null) billboards = new Vector();
	this.billboards = billboards;
    }

    public Vector getBillboards() { return billboards; }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());
	// Prints the Vector's own form inside the quotes, as "[a.jpg, b.jpg]".
	buf.append("  billboards \"" + billboards + "\";\n");
	buf.append("}\n");
	return new String(buf);
    }
}
