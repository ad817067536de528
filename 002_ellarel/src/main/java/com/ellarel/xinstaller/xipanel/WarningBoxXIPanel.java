/*
 * A "warning_box" panel that adds nothing to the XIPanel fields and buttons. Its text form is the
 * base panel text followed by a closing brace.
 */
package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

public class WarningBoxXIPanel extends XIPanel {

    public WarningBoxXIPanel(String name, DynamicValue title,
			     DynamicValue picture, DynamicValue topText,
			     DynamicValue middleText,
			     DynamicValue bottomText, DynamicValue setupFunction,
			     DynamicValue wrapupFunction, Vector buttons) {

	super("warning_box", name, title, picture, topText, middleText,
	      bottomText, setupFunction, wrapupFunction, buttons);
    }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

	buf.append("}\n");
	return new String(buf);
    }
}
