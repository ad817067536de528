package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

public class ReadmeXIPanel extends XIPanel {
    public ReadmeXIPanel(String name, DynamicValue title, 
			 DynamicValue subtitle,
			 DynamicValue nextLabel,
			 DynamicValue backLabel,
			 DynamicValue abortLabel, 
			 DynamicValue exitLabel,
			 DynamicValue helpText, Vector pieces) {
	super("readme", name, title, subtitle, nextLabel, backLabel,
	      abortLabel, exitLabel, helpText, pieces); 
    }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString()); 

	String indent = "  ";

	// This panel adds no widgets, so it only closes the superclass block.
	buf.append("}\n");
	return new String(buf);
    }
}
