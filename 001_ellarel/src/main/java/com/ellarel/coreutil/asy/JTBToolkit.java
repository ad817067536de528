package com.ellarel.coreutil.asy;

import com.ellarel.coreutil.asy.syntaxtree5.NodeToken;

import java.util.Vector;

/**
 * <code>JTBToolkit</code> is the tool box for JTB parser implementation.
 */
class JTBToolkit
{ //...............................................................
  // static methods
  //...............................................................
	/**
	 * This is a help method used internally to convert a parser token, with
	 * its special tokens, to a <code>NodeToken</code> object.
	 */
	static NodeToken makeNodeToken(Token t)
		{
		NodeToken node = new NodeToken(
			t.image.intern(), 
			t.beginLine, 
			t.beginColumn, 
			t.endLine, 
			t.endColumn);
		// Without special tokens, such as comments or skipped whitespace, the plain node is
		// returned.
		if (t.specialToken == null)
			return node;

		Vector temp = new Vector();
		Token orig = t;

		// The specialToken chain runs backward from the nearest token, so it is collected first
		// and then added in reverse to restore source order.
		while (t.specialToken != null)
			{
			t = t.specialToken;
			temp.addElement(
				new NodeToken(
					t.image.intern(), 
					t.beginLine, 
					t.beginColumn, 
					t.endLine, 
					t.endColumn));
			}

		for (int i = temp.size() - 1; i >= 0; i--)
			node.addSpecial((NodeToken) temp.elementAt(i));

		node.trimSpecials();

		return node;
		}
}
