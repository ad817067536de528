/*
 * A "readme" panel that adds no fields or widgets to XIPanel. Its text form is the base panel text
 * followed by a closing brace.
 */
package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

public class ReadmeXIPanel extends XIPanel {
    public ReadmeXIPanel(String name, DynamicValue title, 
			 DynamicValue picture,
			 DynamicValue topText,
			 DynamicValue middleText,
			 DynamicValue bottomText, 
			 DynamicValue setupFunction,
			 DynamicValue wrapupFunction, Vector buttons) {
	super("readme", name, title, picture, topText, middleText,
	      bottomText, setupFunction, wrapupFunction, buttons); 
    }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString()); 

	String indent = "  ";

	buf.append("}\n");
	return new String(buf);
    }
}
