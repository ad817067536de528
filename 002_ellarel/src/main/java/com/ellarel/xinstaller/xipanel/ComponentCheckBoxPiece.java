package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;

/**
 * A check box that selects a component: it has a description, a size (that of its task,
 * in MB) and optionally a subpanel listing the parts of the component.
 */
public class ComponentCheckBoxPiece extends CheckBoxPiece {
    private DynamicValue text;
    private XIPanel subpanel;

    public ComponentCheckBoxPiece(String name, DynamicValue title,
				  DynamicValue initialVal, DynamicValue task,
				  DynamicValue state, DynamicValue visible,
				  DynamicValue text, XIPanel subpanel) {
	super(name, title, "component", initialVal, task, state, visible);
	// A null text becomes an empty one, so getText and toString always have a DynamicValue to
	// read.
	if (text == null) text = new DynamicValue("");
	this.text = text;
	this.subpanel = subpanel;
    }

    public XIPanel getSubpanel() { return subpanel; }

    public String getText() { return (String) text.getValue(); }

    /**
     * The size of the component's task, or 0 if it has none.
     */
    public double getSize() {
	// A component without a task adds 0 to the panel's total.
	if (getTask() == null) return 0.0;
	return XITaskMaster.getSize(getTask()).doubleValue();
    }

    public String toString() {
	String indent = "  ";
	StringBuffer buf = new StringBuffer(indent + "COMPONENT "
				            + "\"" + name + "\"" + " {\n");
	String nowIndent = indent + "  ";
	buf.append(nowIndent + "TITLE " + "\"" + title.toString() + "\"" + ";\n");
	buf.append(nowIndent + "TEXT " + "\"" + text.toString() + "\"" + ";\n");
	// TASK, INITVAL and SUBPANEL lines appear only when set; TITLE and TEXT always do.
	if (task != null)
	    buf.append(nowIndent + "TASK " + "\"" + task + "\"" + ";\n");
	if (initValue != null)
	    buf.append(nowIndent + "INITVAL " + initValue.toString() + ";\n");
	if (subpanel != null)
	    buf.append(nowIndent + "SUBPANEL " + "\"" + subpanel.getName() + "\"" + ";\n");
	buf.append(indent + "}\n");
	return new String(buf);
    }
}
