package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

public class TextBoxXIPanel extends XIPanel {

    public TextBoxXIPanel(String name, DynamicValue title, 
			  DynamicValue subtitle,
			  DynamicValue nextLabel,
			  DynamicValue backLabel,
			  DynamicValue abortLabel, DynamicValue exitLabel,
			  DynamicValue helpText, Vector pieces) {
	super("text_box", name, title, subtitle, nextLabel, backLabel,
	      abortLabel, exitLabel, helpText, pieces);
    }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

	String indent = "  ";

	// Only closes the block opened by XIPanel.toString.
	buf.append("}\n");
	return new String(buf);
    }
}
