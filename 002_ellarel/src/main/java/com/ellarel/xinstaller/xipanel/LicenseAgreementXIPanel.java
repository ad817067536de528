/*
 * Panel data for the licence screen. It holds exactly one check box, the only widget getWidget can
 * return, and prints it inside the panel block.
 */
package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Vector;

/**
 * The licence agreement: the licence text and a check box by which the user accepts it.
 */
public class LicenseAgreementXIPanel extends XIPanel {
    private CheckBoxPiece checkBox;

    public LicenseAgreementXIPanel(String name, DynamicValue title,
				DynamicValue picture,
				DynamicValue topText,
				DynamicValue middleText,
				DynamicValue bottomText, DynamicValue setupFunction,
				DynamicValue wrapupFunction, Vector buttons,
				   CheckBoxPiece checkBox) {
	super("license_agreement", name, title, picture, topText, middleText,
	      bottomText, setupFunction, wrapupFunction, buttons);
	this.checkBox = checkBox;
    }

    public CheckBoxPiece getCheckBox() { return checkBox; }

    /**
     * Only the single box can match; any other name is logged through Log.verify and null comes
     * back.
     */
    public Piece getWidget(String widgetName) {
	if (checkBox.getName().equals(widgetName))
	    return checkBox;
	Log.verify(false, name + " panel does not contain a widget named "
					  + widgetName);
	return null;
    }

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());
	// checkBox is used without a null check, so the constructor needs a real piece.
	buf.append(checkBox.toString() + "\n");
	buf.append("}\n");
	return new String(buf);
    }
}
