/*
 * A "program_folder_list" panel that holds exactly one text entry for the folder. Widget lookup
 * matches only that entry's name, and the text form adds the entry's block after the base panel
 * text.
 */
package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Vector;

public class ProgramFolderListXIPanel extends XIPanel {
    private TextEntryPiece folder;

    public ProgramFolderListXIPanel(String name, DynamicValue title, 
				    DynamicValue picture,
				    DynamicValue topText,
				    DynamicValue middleText,
				    DynamicValue bottomText, 
				    DynamicValue setupFunction,
				    DynamicValue wrapupFunction, Vector buttons,
				    TextEntryPiece folder) {
	super("program_folder_list", name, title,
	      picture, topText, middleText, bottomText, setupFunction,
	      wrapupFunction, buttons);
	this.folder = folder;
    }

    public TextEntryPiece getFolder() { return folder; }
     
    /**
     * An unmatched name is reported through Log.verify(false, ...) and null is returned; folder
     * must be non-null or this throws NullPointerException.
     */
    public Piece getWidget(String widgetName) {
	if (folder.getName().equals(widgetName))
	    return folder;
	
	Log.verify(false, name + " panel does not contain a widget named "
					  + widgetName);
	return null;
    }
    
    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

	buf.append(folder.toString() + "\n");

	buf.append("}\n");
	return new String(buf);
    }
}
