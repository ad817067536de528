package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

public class ShowSettingsXIPanel extends XIPanel {

    public ShowSettingsXIPanel(String name, DynamicValue title, 
			       DynamicValue subtitle,
			       DynamicValue nextLabel,
			       DynamicValue backLabel,
			       DynamicValue abortLabel, DynamicValue exitLabel,
			       DynamicValue helpText, Vector pieces) {
	super("show_settings", name, title, subtitle, nextLabel, backLabel,
	      abortLabel, exitLabel, helpText, pieces);
    }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

	// Only closes the block opened by XIPanel.toString.
	buf.append("}\n");
	return new String(buf);
    }
}
