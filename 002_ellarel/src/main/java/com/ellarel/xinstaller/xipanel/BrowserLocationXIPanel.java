package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Vector;

/**
 * Asks where the web browser is, through one text entry (the location).
 */
public class BrowserLocationXIPanel extends XIPanel {
    /**
     * Never null-checked; getWidget and toString read it directly.
     */
    private TextEntryPiece location;

    public BrowserLocationXIPanel(String name, DynamicValue title, 
				    DynamicValue picture,
				    DynamicValue topText,
				    DynamicValue middleText,
				    DynamicValue bottomText, 
				    DynamicValue setupFunction,
				    DynamicValue wrapupFunction, Vector buttons,
				    TextEntryPiece location) {
	super("browser_location", name, title,
	      picture, topText, middleText, bottomText, setupFunction,
	      wrapupFunction, buttons);
	this.location = location;
    }

    public TextEntryPiece getLocation() { return location; }
     
    /**
     * Only the location entry can be looked up. Any other name is reported through Log.verify and
     * returns null.
     */
    public Piece getWidget(String widgetName) {
	if (location.getName().equals(widgetName))
	    return location;
	
	Log.verify(false, name + " panel does not contain a widget named "
					  + widgetName);
	return null;
    }
    
    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

	buf.append(location.toString() + "\n");

	// Closes the panel block started by XIPanel.toString.
	buf.append("}\n");
	return new String(buf);
    }
}
