/*
 * Panel data for a screen of check boxes. It keeps the piece Vector it was given, looks a piece up
 * by name, hands the same Vector to TaskPiece to map widgets to tasks, and prints itself as a
 * block.
 */
package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A list of ordinary check boxes.
 */
public class CheckBoxListXIPanel extends XIPanel {
    private Vector checkBoxes;

    public CheckBoxListXIPanel(String name, DynamicValue title,
				DynamicValue picture,
				DynamicValue topText,
				DynamicValue middleText,
				DynamicValue bottomText, DynamicValue setupFunction,
				DynamicValue wrapupFunction, Vector buttons,
			       Vector checkBoxes) {
	// The public constructor fixes the type "checkbox_list". Subclasses of their own kind, such as
	// ComponentListXIPanel, pass their type through the protected constructor instead.
	this("checkbox_list", name, title, picture, topText, middleText,
	     bottomText, setupFunction, wrapupFunction, buttons, checkBoxes);
    }

    /**
     * For the panels that are lists of check boxes of their own kind.
     */
    protected CheckBoxListXIPanel(String type, String name, DynamicValue title,
				DynamicValue picture,
				DynamicValue topText,
				DynamicValue middleText,
				DynamicValue bottomText, DynamicValue setupFunction,
				DynamicValue wrapupFunction, Vector buttons,
			       Vector checkBoxes) {
	super(type, name, title, picture, topText, middleText,
	      bottomText, setupFunction, wrapupFunction, buttons);
	this.checkBoxes = checkBoxes;
    }

    public Vector getCheckBoxes() { return checkBoxes; }

    /**
     * Linear search in Vector order, so the first piece with a duplicate name wins. A miss is
     * reported through Log.verify(false, ...) and returns null.
     */
    public Piece getWidget(String widgetName) {
	Enumeration e = checkBoxes.elements();
	while (e.hasMoreElements()) {
	    Piece cb = (Piece)e.nextElement();
	    if (cb.getName().equals(widgetName))
		return cb;
	}
	Log.verify(false, name + " panel does not contain a widget named "
					  + widgetName);
	return null;
    }

    public Hashtable getWidgetToTaskMap() {
	return TaskPiece.getWidgetToTaskMap(checkBoxes);
    }

    /**
     * The base text opens the block and the closing "}\n" ends it, with each piece printed on a
     * line of its own between them.
     */
    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());
	Enumeration e = checkBoxes.elements();
	while (e.hasMoreElements())
	    buf.append(e.nextElement().toString() + "\n");
	buf.append("}\n");
	return new String(buf);
    }
}
