/*
 * A "text_entry_list" panel holding a Vector of TextEntryPiece objects. Lookup by name and the
 * text form both walk that vector in order, casting each element.
 */
package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Enumeration;
import java.util.Vector;

public class TextEntryXIPanel extends XIPanel {
    /**
     * Every element must be a TextEntryPiece, or the casts in getWidget and toString throw
     * ClassCastException.
     */
    private Vector entries;

    public TextEntryXIPanel(String name, DynamicValue title, 
			    DynamicValue picture,
			    DynamicValue topText,
			    DynamicValue middleText,
			    DynamicValue bottomText, 
			    DynamicValue setupFunction,
			    DynamicValue wrapupFunction, Vector buttons,
			    Vector entries) {
	super("text_entry_list", name, title,
	      picture, topText, middleText, bottomText, setupFunction,
	      wrapupFunction, buttons);
	this.entries = entries;
    }

    public Vector getEntries() { return entries; }
     
    /**
     * Returns the first entry with a matching name; an unknown name is reported through
     * Log.verify(false, ...) and null is returned.
     */
    public Piece getWidget(String widgetName) {
        Enumeration entries = this.entries.elements();
        while (entries.hasMoreElements()) {
            TextEntryPiece textEntry = (TextEntryPiece)entries.nextElement();
            if (textEntry.getName().equals(widgetName))
                return textEntry;
        }
	
	Log.verify(false, name + " panel does not contain a widget named "
		                  + widgetName);
	return null;
    }
    
    /**
     * Each entry's block ends with its own newline plus this one, which leaves a blank line before
     * the closing brace.
     */
    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

        Enumeration entries = this.entries.elements();
        while (entries.hasMoreElements()) {
            TextEntryPiece textEntry = (TextEntryPiece)entries.nextElement();
            buf.append(textEntry.toString() + "\n");
        }

	buf.append("}\n");
	return new String(buf);
    }
}
