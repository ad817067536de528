/*
 * A "welcome" panel with no fields or widgets of its own beyond XIPanel. Its text form is the base
 * panel text closed with a brace.
 */
package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

public class WelcomeXIPanel extends XIPanel {

    public WelcomeXIPanel(String name, DynamicValue title, 
			  DynamicValue picture,
			  DynamicValue topText,
			  DynamicValue middleText,
			  DynamicValue bottomText, DynamicValue setupFunction,
			  DynamicValue wrapupFunction, Vector buttons) {
	super("welcome", name, title, picture, topText, middleText,
	      bottomText, setupFunction, wrapupFunction, buttons);
    }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());
	String indent = new String("  ");
	buf.append("}\n");
	return new String(buf);
    }
}
