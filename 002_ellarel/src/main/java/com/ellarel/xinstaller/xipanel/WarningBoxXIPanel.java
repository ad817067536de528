package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

public class WarningBoxXIPanel extends XIPanel {

    public WarningBoxXIPanel(String name, DynamicValue title,
			     DynamicValue subtitle, DynamicValue nextLabel,
			     DynamicValue backLabel,
			     DynamicValue abortLabel, DynamicValue exitLabel,
			     DynamicValue helpText, Vector pieces) {

	super("warning_box", name, title, subtitle, nextLabel, backLabel,
	      abortLabel, exitLabel, helpText, pieces);
    }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

	// Only closes the block opened by XIPanel.toString.
	buf.append("}\n");
	return new String(buf);
    }
}
