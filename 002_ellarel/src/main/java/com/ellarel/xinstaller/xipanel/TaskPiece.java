/*
 * Adds an optional task name to a widget whose value is a Boolean selection. setValue stores a new
 * value only while the piece is enabled and visible. For a ComponentCheckBoxPiece called with
 * PROPAGATE, it then pushes the value to the descendant check boxes and, when selecting, to the
 * ancestors, both fetched from XIPanels.
 */
package com.ellarel.xinstaller.xipanel;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public abstract class TaskPiece extends Piece {
    DynamicValue task;

    public TaskPiece(String name, DynamicValue title, DynamicValue value,
		     DynamicValue task,
		     DynamicValue state, DynamicValue visible) {
	super();

        // The selection defaults to false so that isSelected has a Boolean to cast, and the task
        // defaults to a DynamicValue wrapping null.
        if (value == null) value = new DynamicValue(new Boolean(false));
        if (task == null) task = new DynamicValue(null);

	buildPiece(name, title, value, state, visible);
	this.task = task;
    }

    public String getTask() { return (String) task.getValue(); }

    /**
     * Maps name to task for each piece whose task is non-null; a repeated name keeps the last
     * task, and a null name makes Hashtable.put throw NullPointerException.
     */
    public static Hashtable getWidgetToTaskMap(Vector checkBoxes) {
	Hashtable toReturn = new Hashtable();

	Enumeration checkBoxesEnum = checkBoxes.elements();

	while (checkBoxesEnum.hasMoreElements()) {
            TaskPiece checkBoxPiece = (TaskPiece)checkBoxesEnum.nextElement();
	    if (checkBoxPiece.getTask() != null)
		toReturn.put(checkBoxPiece.getName(), 
                             checkBoxPiece.getTask());
	}

	return toReturn;
    }

    public boolean isSelected() { return ((Boolean)getValue()).booleanValue(); }

    public void setSelected(boolean b) {
        setValue(new Boolean(b), PROPAGATE);
    }

    public void setValue(Object o, String propagate) {

        if (!isEnabled() || !isVisible())
            return;

	// The base method only stores the value; all spreading to other check boxes happens below.
	super.setValue(o, DO_NOT_PROPAGATE);

	if (propagate.equals(DO_NOT_PROPAGATE)) {
	    return;
        }

        if (!(this instanceof ComponentCheckBoxPiece)) {
	    return;
        }

        Object rawValue = o;

	// o must be a Boolean here, or the cast throws ClassCastException.
	boolean value = ((Boolean)rawValue).booleanValue();

        // Descendents follow this component's selection state
        HashSet descendents = XIPanels.getDescendentCheckBoxes((CheckBoxPiece)this);

        Iterator iter = descendents.iterator();
        while (iter.hasNext()) {
            CheckBoxPiece cb = (CheckBoxPiece)iter.next();
	    // DO_NOT_PROPAGATE keeps each descendant from starting its own propagation, so one call
	    // reaches only this component's relatives. For example, deselecting a component clears its
	    // descendants but leaves its ancestors selected.
	    cb.setValue(new Boolean(value), DO_NOT_PROPAGATE);
        }

        // Selecting a component also selects all of its ancestors
        if (value) {
            HashSet ancestors = 
                XIPanels.getAncestorCheckBoxes((CheckBoxPiece)this);
            iter = ancestors.iterator();
            while (iter.hasNext()) {
                CheckBoxPiece cb = (CheckBoxPiece)iter.next();
                cb.setValue(new Boolean(true), DO_NOT_PROPAGATE);
            }
        }
    }

    public abstract String toString();
}
