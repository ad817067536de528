package com.ellarel.coreutil.asy;

/**
 * The base class which all syntax tree nodes extend.
 */

abstract public class BaseNode
{
	/** data put on the tree as it is being traversed. */
	public Object appData;
}
