/*
 * Answers whether a word is a Verilog reserved word by looking it up in a static list of 106
 * lower-case words. The list is built on the first call to member and reused after that.
 * Vector.indexOf compares with equals, so the match is case-sensitive: "module" matches but
 * "Module" does not, and null returns false.
 */
package com.ellarel.coreutil.toolkit;

import java.util.Vector;

/**
 * VerilogKeyword is a class that contains the list of Verilog reserved words
 * and the method that compares a string and the list looking for a match.
 *
 */
public final class VerilogKeyword 
{
	public static final String MIKP = 
			"message.coreutil.toolkit.VerilogKeyword.";

	/**
	 * Null until the first lookup fills it.
	 */
	private static Vector list = null;
		
	/**
	 * Linear scan of the list; a word that is not in the list is compared against all 106 entries
	 * before false is returned.
	 */
	public static boolean member(String word) 
	{
            	if (list == null)	initVector();

		return (list.indexOf(word) != -1);
	}

	/**
	 * Private so the class is used only through its static method.
	 */
	private VerilogKeyword() { }

	private static void initVector() 
	{
		// The initial capacity of 106 equals the number of words added below, so the vector never
		// has to grow.
		list = new Vector(106);
		
// The order of the entries does not change any result, only the cost of a lookup: indexOf scans
// from the front, so "always" is found after one comparison and "xor" after 106.
list.addElement("always");		/* 1*/
list.addElement("and");			/* 2*/
list.addElement("assign");		/* 3*/
list.addElement("begin");		/* 4*/
list.addElement("buf");			/* 5*/
list.addElement("bufif0");		/* 6*/
list.addElement("bufif1");		/* 7*/
list.addElement("case");		/* 8*/
list.addElement("casex");		/* 9*/
list.addElement("casez");		/*10*/
list.addElement("cmos");		/*11*/
list.addElement("deassign");		/*12*/
list.addElement("default");		/*13*/
list.addElement("defparam");		/*14*/
list.addElement("disable");		/*15*/
list.addElement("edge");		/*16*/
list.addElement("else");		/*17*/
list.addElement("end");			/*18*/
list.addElement("endattribute");	/*19*/
list.addElement("endcase");		/*20*/
list.addElement("endmodule");		/*21*/
list.addElement("endfunction");		/*22*/
list.addElement("endprimitive");	/*23*/
list.addElement("endspecify");		/*24*/
list.addElement("endtable");		/*25*/
list.addElement("endtask");		/*26*/
list.addElement("event");		/*27*/
list.addElement("for");			/*28*/
list.addElement("force");		/*29*/
list.addElement("forever");		/*30*/
list.addElement("fork");		/*31*/
list.addElement("function");		/*32*/
list.addElement("highz0");		/*33*/
list.addElement("highz1");		/*34*/
list.addElement("if");			/*35*/
list.addElement("ifnone");		/*36*/
list.addElement("initial");		/*37*/
list.addElement("inout");		/*38*/
list.addElement("input");		/*39*/
list.addElement("integer");		/*40*/
list.addElement("join");		/*41*/
list.addElement("large");		/*42*/
list.addElement("macromodule");		/*43*/
list.addElement("medium");		/*44*/
list.addElement("module");		/*45*/
list.addElement("nand");		/*46*/
list.addElement("negedge");		/*47*/
list.addElement("nmos");		/*48*/
list.addElement("nor");			/*49*/
list.addElement("not");			/*50*/
list.addElement("notif0");		/*51*/
list.addElement("notif1");		/*52*/
list.addElement("or");			/*53*/
list.addElement("output");		/*54*/
list.addElement("parameter");		/*55*/
list.addElement("pmos");		/*56*/
list.addElement("posedge");		/*57*/
list.addElement("primitive");		/*58*/
list.addElement("pull0");		/*59*/
list.addElement("pull1");		/*60*/
list.addElement("pullup");		/*61*/
list.addElement("pulldown");		/*62*/
list.addElement("rcmos");		/*63*/
list.addElement("real");		/*64*/
list.addElement("realtime");		/*65*/
list.addElement("reg");			/*66*/
list.addElement("release");		/*67*/
list.addElement("repeat");		/*68*/
list.addElement("rnmos");		/*69*/
list.addElement("rpmos");		/*70*/
list.addElement("rtran");		/*71*/
list.addElement("rtranif0");		/*72*/
list.addElement("rtranif1");		/*73*/
list.addElement("scalared");		/*74*/
list.addElement("signed");		/*75*/
list.addElement("small");		/*76*/
list.addElement("specify");		/*77*/
list.addElement("specparam");		/*78*/
list.addElement("strength");		/*79*/
list.addElement("strong0");		/*80*/
list.addElement("strong1");		/*81*/
list.addElement("supply0");		/*82*/
list.addElement("supply1");		/*83*/
list.addElement("table");		/*84*/
list.addElement("task");		/*85*/
list.addElement("time");		/*86*/
list.addElement("tran");		/*87*/
list.addElement("tranif0");		/*88*/
list.addElement("tranif1");		/*89*/
list.addElement("tri");			/*90*/
list.addElement("tri0");		/*91*/
list.addElement("tri1");		/*92*/
list.addElement("triand");		/*93*/
list.addElement("trior");		/*94*/
list.addElement("trireg");		/*95*/
list.addElement("unsigned");		/*96*/
list.addElement("vectored");		/*97*/
list.addElement("wait");		/*98*/
list.addElement("wand");		/*99*/
list.addElement("weak0");		/*100*/
list.addElement("weak1");		/*101*/
list.addElement("while");		/*102*/
list.addElement("wire");		/*103*/
list.addElement("wor");			/*104*/
list.addElement("xnor");		/*105*/
list.addElement("xor");			/*106*/
	}
}
