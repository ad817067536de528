/*
 * Holds name spaces, accepting additions and enumerating those it holds.
 */
package com.ellarel.xcc.rt.symtable;

import java.util.Enumeration;

public interface NameSpaceContainer
{
	boolean add(NameSpace	library);
	Enumeration	enumerateNameSpaces();
}
