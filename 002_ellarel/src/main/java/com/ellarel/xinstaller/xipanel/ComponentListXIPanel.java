package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A list of components to choose, each a ComponentCheckBoxPiece, with the disk space they
 * need and the space available. A component may open a subpanel listing its parts.
 */
public class ComponentListXIPanel extends XIPanel {
    private Vector checkBoxes;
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
	      bottomText, setupFunction, wrapupFunction, buttons);
	this.checkBoxes = checkBoxes;
	this.diskNeededMsg = diskNeededMsg;
	this.unknownDiskNeededMsg = unknownDiskNeededMsg;
	this.diskAvailableMsg = diskAvailableMsg;
	this.unknownDiskAvailableMsg = unknownDiskAvailableMsg;
    }

    public Vector getCheckBoxes() { return checkBoxes; }

    /**
     * Maps every check box to its subpanel, or to null if it has none.
     */
    public HashMap getCheckBoxToSubpanelMap() {
	HashMap map = new HashMap();
	Enumeration e = checkBoxes.elements();
	while (e.hasMoreElements()) {
	    ComponentCheckBoxPiece cb = (ComponentCheckBoxPiece)e.nextElement();
	    map.put(cb, cb.getSubpanel());
	}
	return map;
    }

    public String getDiskAvailableMsg() { return (String) diskAvailableMsg.getValue(); }
    public String getDiskNeededMsg() { return (String) diskNeededMsg.getValue(); }
    public String getUnknownDiskAvailableMsg() { return (String) unknownDiskAvailableMsg.getValue(); }
    public String getUnknownDiskNeededMsg() { return (String) unknownDiskNeededMsg.getValue(); }

    /**
     * The space needed by the chosen components, in MB.
     */
    public double getSize() {
	double size = 0.0;
	Enumeration e = checkBoxes.elements();
	while (e.hasMoreElements()) {
	    ComponentCheckBoxPiece cb = (ComponentCheckBoxPiece)e.nextElement();
	    if (cb.isEnabled() && cb.isVisible() && cb.isSelected())
		size += cb.getSize();
	}
	return size;
    }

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

    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());
	Enumeration e = checkBoxes.elements();
	while (e.hasMoreElements())
	    buf.append(e.nextElement().toString() + "\n");
	buf.append("}\n");
	return new String(buf);
    }
}
