/*
 * A "text_box" panel with no fields or widgets beyond those of XIPanel. Its text form is the base
 * panel text closed with a brace.
 */
package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

public class TextBoxXIPanel extends XIPanel {

    public TextBoxXIPanel(String name, DynamicValue title, 
			  DynamicValue picture,
			  DynamicValue topText,
			  DynamicValue middleText,
			  DynamicValue bottomText, DynamicValue setupFunction,
			  DynamicValue wrapupFunction, Vector buttons) {
	super("text_box", name, title, picture, topText, middleText,
	      bottomText, setupFunction, wrapupFunction, buttons);
    }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

	String indent = "  ";

	buf.append("}\n");
	return new String(buf);
    }
}
