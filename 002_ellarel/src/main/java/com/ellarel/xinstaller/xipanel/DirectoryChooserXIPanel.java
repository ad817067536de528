/*
 * Holds the texts of a directory chooser dialog: the title, the look-in label, three tool tips,
 * the open and cancel button texts and the new-directory name prompt. Each getter reads its
 * DynamicValue on every call, so a value computed on read is fresh each time the dialog asks for
 * it. Nothing else is stored.
 */
package com.ellarel.xinstaller.xipanel;

import java.util.Vector;

/**
 * The texts of the directory chooser dialog that a text entry's browse button opens for a
 * directory; it is no panel of the screen flow.
 */
public class DirectoryChooserXIPanel extends XIPanel {
    private DynamicValue lookIn;
    private DynamicValue upDirectoryToolTip;
    private DynamicValue homeDirectoryToolTip;
    private DynamicValue newDirectoryToolTip;
    private DynamicValue openButtonText;
    private DynamicValue cancelButtonText;
    private DynamicValue directoryName;

    public DirectoryChooserXIPanel(String name, DynamicValue title,
				   DynamicValue lookIn,
				   DynamicValue upDirectoryToolTip,
				   DynamicValue homeDirectoryToolTip,
				   DynamicValue newDirectoryToolTip,
				   DynamicValue openButtonText,
				   DynamicValue cancelButtonText,
				   DynamicValue directoryName) {
	// The picture, the three texts, the setup and wrapup functions are all null, and the button
	// Vector is empty, since the dialog has no screen buttons.
	super("directory_chooser", name, title, null, null, null, null, null,
	      null, new Vector());
	this.lookIn = lookIn;
	this.upDirectoryToolTip = upDirectoryToolTip;
	this.homeDirectoryToolTip = homeDirectoryToolTip;
	this.newDirectoryToolTip = newDirectoryToolTip;
	this.openButtonText = openButtonText;
	this.cancelButtonText = cancelButtonText;
	this.directoryName = directoryName;
    }

    /**
     * Each getter casts to String. A non-String value throws a ClassCastException, and a null
     * field throws a NullPointerException.
     */
    public String getLookIn() { return (String) lookIn.getValue(); }
    public String getupDirectoryToolTip() { return (String) upDirectoryToolTip.getValue(); }
    public String gethomeDirectoryToolTip() { return (String) homeDirectoryToolTip.getValue(); }
    public String getnewDirectoryToolTip() { return (String) newDirectoryToolTip.getValue(); }
    public String getopenButtonText() { return (String) openButtonText.getValue(); }
    public String getcancelButtonText() { return (String) cancelButtonText.getValue(); }
    public String getdirectoryName() { return (String) directoryName.getValue(); }

    /**
     * Only the base fields are printed; the seven dialog texts are left out of the block.
     */
    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());
	buf.append("}\n");
	return new String(buf);
    }
}
