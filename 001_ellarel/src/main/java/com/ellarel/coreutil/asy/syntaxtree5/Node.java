package com.ellarel.coreutil.asy.syntaxtree5;

import com.ellarel.coreutil.asy.BaseNode;

/**
 * The Class Node.
 */
public abstract class Node extends BaseNode {

	/**
	 * Accept.
	 * 
	 * @param v the v
	 */
	public abstract void accept(com.ellarel.coreutil.asy.visitor5.Visitor v);

}
