/*
 * A named symbol-table entry with a settable Type; its Java name is qualified by its package when
 * its parent scope is a Vpackage, and it can be found from any parse node.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.xcc.rt.parser.Node;

public class Label extends ScopedObject
{
	private Type type = null;
	protected String javaName;

	public Label(String name, Type type)
	{
		super(name);

		this.type = type;
	}

	public Type type()
	{
		return type;
	}

	/**
	 * Prefers an explicitly set javaName over the inherited one; under a package whose Java name
	 * is p, label L becomes p.L.
	 */
	public String javaName()
	{
		String name;

		if (null==javaName) {
			name = super.javaName();
		} else {
			name = javaName;
		}

		if (parentScope() instanceof Vpackage) {
			return parentScope().javaName() + "." + name;
		} else {
			return name;
		}

	}

	/**
	 * Climbs parent nodes until one carries a LabelLocater in appData, then searches it and its
	 * parents; returns null past the root.
	 */
	public static Label locate(String name, Node parseNode)
	{
		if (null==parseNode) return null;

		if (null == parseNode.appData) return locate(name,parseNode.parent());

		if (!(parseNode.appData instanceof LabelLocater)) return locate(name,parseNode.parent());

		return ((LabelLocater)(parseNode.appData)).locateLabel(name,true);
	}

	public void setType(Type newType)
	{
		type = newType;
	}
}
