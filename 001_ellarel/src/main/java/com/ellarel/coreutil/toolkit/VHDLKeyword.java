/*
 * Answers whether a word is a VHDL reserved word by looking it up in a static list of 97
 * lower-case words. The list is built on the first call to member and kept for all later calls.
 * Lookup uses Vector.indexOf, which compares with equals, so it is case-sensitive: "entity"
 * matches but "ENTITY" does not, and null returns false.
 */
package com.ellarel.coreutil.toolkit;

import java.util.Vector;

/**
 * VHDLKeyword is a class that contains the list of VHDL reserved words
 * and the method that compares a string and the list looking for a match.
 *
 */
public final class VHDLKeyword 
{
	/**
	 * Null until the first lookup fills it.
	 */
	private static Vector list = null;
		
	/**
	 * Linear scan from the front, so a word near the end, such as "xor", takes 97 comparisons, and
	 * a word that is not in the list takes the same.
	 */
	public static boolean member(String word)
	{
		if (list == null)
		{
			initVector();
		}
		
		return (list.indexOf(word) != -1);
	}
	
	/**
	 * Private so that the class is used only through its static method.
	 */
	private VHDLKeyword()
	{
	}
	
	private static void initVector()
	{
		// The initial capacity of 97 equals the number of words added below, so the vector never
		// has to grow.
		list = new Vector(97);
				
		list.addElement("abs");
		list.addElement("access");
		list.addElement("after");
		list.addElement("alias");
		list.addElement("all");
		list.addElement("and");
		list.addElement("architecture");
		list.addElement("array");
		list.addElement("assert");
		list.addElement("attribute");
		list.addElement("begin");
		list.addElement("block");
		list.addElement("body");
		list.addElement("buffer");
		list.addElement("bus");
		list.addElement("case");
		list.addElement("component");
		list.addElement("configuration");
		list.addElement("constant");
		list.addElement("disconnect");
		list.addElement("downto");
		list.addElement("else");
		list.addElement("elsif");
		list.addElement("end");
		list.addElement("entity");
		list.addElement("exit");
		list.addElement("file");
		list.addElement("for");
		list.addElement("function");
		list.addElement("generate");
		list.addElement("generic");
		list.addElement("group");
		list.addElement("guarded");
		list.addElement("if");
		list.addElement("impure");
		list.addElement("in");
		list.addElement("inertial");
		list.addElement("inout");
		list.addElement("is");
		list.addElement("label");
		list.addElement("library");
		list.addElement("linkage");
		list.addElement("literal");
		list.addElement("loop");
		list.addElement("map");
		list.addElement("mod");
		list.addElement("nand");
		list.addElement("new");
		list.addElement("next");
		list.addElement("nor");
		list.addElement("not");
		list.addElement("null");
		list.addElement("of");
		list.addElement("on");
		list.addElement("open");
		list.addElement("or");
		list.addElement("others");
		list.addElement("out");
		list.addElement("package");
		list.addElement("port");
		list.addElement("postponed");
		list.addElement("procedure");
		list.addElement("process");
		list.addElement("pure");
		list.addElement("range");
		list.addElement("record");
		list.addElement("register");
		list.addElement("reject");
		list.addElement("rem");
		list.addElement("report");
		list.addElement("return");
		list.addElement("rol");
		list.addElement("ror");
		list.addElement("select");
		list.addElement("severity");
		list.addElement("shared");
		list.addElement("signal");
		list.addElement("sla");
		list.addElement("sll");
		list.addElement("sra");
		list.addElement("srl");
		list.addElement("subtype");
		list.addElement("then");
		list.addElement("to");
		list.addElement("transport");
		list.addElement("type");
		list.addElement("unaffected");
		list.addElement("units");
		list.addElement("until");
		list.addElement("use");
		list.addElement("variable");
		list.addElement("wait");
		list.addElement("when");
		list.addElement("while");
		list.addElement("with");
		list.addElement("xnor");
		list.addElement("xor");
	}
}
