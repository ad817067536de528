/*
 * A check box piece whose type is always "ordinary", and which renders itself as an indented
 * CHECKBOX block.
 */
package com.ellarel.xinstaller.xipanel;

public class OrdinaryCheckBoxPiece extends CheckBoxPiece {
    public OrdinaryCheckBoxPiece(String name, DynamicValue title,
				 DynamicValue initialVal, DynamicValue task,
				 DynamicValue state, DynamicValue visible) {
	super(name, title, "ordinary", initialVal, task, state, visible);
    }

    /**
     * For the name "docs" with no task or initial value, this builds a CHECKBOX "docs" header, a
     * TYPE "ordinary" line and a TITLE line, then a closing brace; the inner lines get two more
     * spaces of indent than the header.
     */
    public String toString() {
	String indent = "  ";
	StringBuffer buf = new StringBuffer(indent + "CHECKBOX "
				            + "\"" + name + "\"" + " {\n");
	String nowIndent = indent + "  ";
	buf.append(nowIndent + "TYPE " + "\"" + type + "\"" + ";\n");
	buf.append(nowIndent + "TITLE " + "\"" + title.toString() + "\"" + ";\n");
	if (task != null)
	    buf.append(nowIndent + "TASK " + "\"" + task + "\"" + ";\n");
	if (initValue != null)
	    buf.append(nowIndent + "INITVAL " + initValue.toString() + ";\n");
	buf.append(indent + "}\n");

	return new String(buf);
    }
}
