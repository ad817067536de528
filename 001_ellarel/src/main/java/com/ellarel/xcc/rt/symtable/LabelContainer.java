/*
 * Accepts a Label into a container, reporting acceptance as a boolean.
 */
package com.ellarel.xcc.rt.symtable;

public interface LabelContainer
{
	boolean add(Label	label);
}
