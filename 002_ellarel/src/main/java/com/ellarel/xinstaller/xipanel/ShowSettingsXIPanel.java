/*
 * A "show_settings" panel that adds nothing to the XIPanel fields and buttons. Its text form is
 * the base panel text followed by a closing brace.
 */
package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

public class ShowSettingsXIPanel extends XIPanel {

    public ShowSettingsXIPanel(String name, DynamicValue title, 
			       DynamicValue picture,
			       DynamicValue topText,
			       DynamicValue middleText,
			       DynamicValue bottomText, DynamicValue setupFunction,
			       DynamicValue wrapupFunction, Vector buttons) {
	super("show_settings", name, title, picture, topText, middleText,
	      bottomText, setupFunction, wrapupFunction, buttons);
    }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

	buf.append("}\n");
	return new String(buf);
    }
}
