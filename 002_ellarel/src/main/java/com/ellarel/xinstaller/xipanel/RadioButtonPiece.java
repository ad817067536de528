/*
 * A task-carrying widget that renders as a lowercase "radiobutton" block with title, initial value
 * and task lines.
 */
package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

public class RadioButtonPiece extends TaskPiece {
    public RadioButtonPiece(String name, DynamicValue title, DynamicValue value) {
        // Null task, state and visible are replaced by the TaskPiece and Piece defaults: a task
        // wrapping null, ENABLED, and visible true.
        this(name, title, value, null, null, null);
    }

    public RadioButtonPiece(String name, DynamicValue title, DynamicValue value,
			    DynamicValue task, DynamicValue state, DynamicValue visible) {
	
	super(name, title, value, task, state, visible);
        // This checks the argument as passed, so a null value is reported even though TaskPiece
        // has already substituted false.
        Log.verify(value != null, "initial value for radioButton " + name + " is missing");
    }

    public String toString() {
	String indent = "  ";
	StringBuffer buf = new StringBuffer(indent + "radiobutton " + "\""
                                            + name + "\"" + " {\n");
	String nowIndent = indent + "  ";
	buf.append(nowIndent + "title " + "\"" + title.toString() + "\"" + ";\n");
	if (initValue != null)
	    buf.append(nowIndent + "initval " + initValue.toString() + ";\n");
	if (task != null)
	    buf.append(nowIndent + "task " + "\"" + task + "\"" + ";\n");
	buf.append(indent + "}\n");

	return new String(buf);
    }
}
