/*
 * A "radiobutton_list" panel that owns a Vector of RadioButtonPiece objects besides the generic
 * buttons passed to XIPanel. Lookup by name, the name-to-task map and the text form all walk that
 * same vector in order.
 */
package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class RadioButtonListXIPanel extends XIPanel {
    /**
     * Every element must be a RadioButtonPiece, since getWidget and toString cast each one and
     * would throw ClassCastException otherwise.
     */
    private Vector radioButtons;

    public RadioButtonListXIPanel(String name, DynamicValue title, 
				      DynamicValue picture,
				      DynamicValue topText,
				      DynamicValue middleText,
				      DynamicValue bottomText,
				      DynamicValue setupFunction,
				      DynamicValue wrapupFunction, Vector buttons,
				      Vector radioButtons) {
	super("radiobutton_list", name, title, picture, topText, middleText,
	      bottomText, setupFunction, wrapupFunction, buttons);
	this.radioButtons = radioButtons;
    }

    public Vector getRadioButtons() { return radioButtons; }
     
    /**
     * Searches only the radio buttons, not the generic buttons. An unknown name is reported through
     * Log.verify and returns null.
     */
    public Piece getWidget(String widgetName) {
        Enumeration radioButtons = this.radioButtons.elements();
        while (radioButtons.hasMoreElements()) {
            RadioButtonPiece radioButton = (RadioButtonPiece)radioButtons.nextElement();
            // If names repeat, the first button with a matching name wins.
            if (radioButton.getName().equals(widgetName))
                return radioButton;
        }

	Log.verify(false, name + " panel does not contain a widget named "
					  + widgetName);
	return null;
    }

    /**
     * Only buttons with a non-null task appear, keyed by button name.
     */
    public Hashtable getWidgetToTaskMap() {
        return TaskPiece.getWidgetToTaskMap(radioButtons);
    }
    
    /**
     * Each radio button block is followed by an extra newline, and the final brace ends the panel
     * block.
     */
    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

        Enumeration radioButtons = this.radioButtons.elements();
        while (radioButtons.hasMoreElements()) {
            RadioButtonPiece radioButton = (RadioButtonPiece)radioButtons.nextElement();
	    buf.append(radioButton.toString() + "\n");
        }

	buf.append("}\n");
	return new String(buf);
    }
}
