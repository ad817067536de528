/*
 * Finds a Label by name, optionally searching enclosing scopes too.
 */
package com.ellarel.xcc.rt.symtable;

public interface LabelLocater
{
	public Label locateLabel(String	name, boolean matchParents);
}
