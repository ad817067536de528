package com.ellarel.xinstaller.xipanel;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

/**
 * A list of components to choose, each a ComponentCheckBoxPiece, with the disk space they
 * need and the space available. A component may open a subpanel listing its parts.
 */
public class ComponentListXIPanel extends CheckBoxListXIPanel {
    private DynamicValue diskNeededMsg;
    private DynamicValue unknownDiskNeededMsg;
    private DynamicValue diskAvailableMsg;
    private DynamicValue unknownDiskAvailableMsg;

    public ComponentListXIPanel(String name, DynamicValue title,
				DynamicValue picture,
				DynamicValue topText,
				DynamicValue middleText,
				DynamicValue bottomText, DynamicValue setupFunction,
				DynamicValue wrapupFunction, Vector buttons,
				Vector checkBoxes,
				DynamicValue diskNeededMsg,
				DynamicValue unknownDiskNeededMsg,
				DynamicValue diskAvailableMsg,
				DynamicValue unknownDiskAvailableMsg) {
	super("component_list", name, title, picture, topText, middleText,
	      bottomText, setupFunction, wrapupFunction, buttons, checkBoxes);
	this.diskNeededMsg = diskNeededMsg;
	this.unknownDiskNeededMsg = unknownDiskNeededMsg;
	this.diskAvailableMsg = diskAvailableMsg;
	this.unknownDiskAvailableMsg = unknownDiskAvailableMsg;
    }

    /**
     * Maps every check box to its subpanel, or to null if it has none.
     */
    public HashMap getCheckBoxToSubpanelMap() {
	HashMap map = new HashMap();
	Enumeration e = getCheckBoxes().elements();
	while (e.hasMoreElements()) {
	    // Every check box of this panel must be a ComponentCheckBoxPiece, or this cast fails.
	    ComponentCheckBoxPiece cb = (ComponentCheckBoxPiece)e.nextElement();
	    // A box without a subpanel is still a key, with null as its value.
	    map.put(cb, cb.getSubpanel());
	}
	return map;
    }

    /**
     * Each read goes through getValue, so a computed message is computed anew every time.
     */
    public String getDiskAvailableMsg() { return (String) diskAvailableMsg.getValue(); }
    public String getDiskNeededMsg() { return (String) diskNeededMsg.getValue(); }
    public String getUnknownDiskAvailableMsg() { return (String) unknownDiskAvailableMsg.getValue(); }
    public String getUnknownDiskNeededMsg() { return (String) unknownDiskNeededMsg.getValue(); }

    /**
     * The space needed by the chosen components, in MB.
     */
    public double getSize() {
	double size = 0.0;
	Enumeration e = getCheckBoxes().elements();
	while (e.hasMoreElements()) {
	    ComponentCheckBoxPiece cb = (ComponentCheckBoxPiece)e.nextElement();
	    // Only boxes that are enabled, visible and selected count: sizes 10 and 2.5 selected with
	    // a third box hidden give 12.5.
	    if (cb.isEnabled() && cb.isVisible() && cb.isSelected())
		size += cb.getSize();
	}
	return size;
    }
}
