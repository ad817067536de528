/*
 * Gives each token kind of the ASY grammar a fixed int code and, in tokenImage, the printable form
 * of every kind, indexed by that code. The parser classes in this package use these codes to tell
 * which token they hold, and use tokenImage to turn a kind back into text for messages. The two
 * must stay in step: the constant with value n names the token whose image sits at index n.
 */
package com.ellarel.coreutil.asy;

/**
 * <code>Asy5ParserConstants</code> token constants interface. 
 */
public interface Asy5ParserConstants {

	/**
	 * Kind 0 marks the end of input; kinds 2 to 6 (space, carriage return, tab, newline and ";")
	 * have images in tokenImage but no named constants here.
	 */
	int EOF = 0;
	int COMMENTED_LINE = 1;
	/**
	 * Keywords start at 7, so ARC's image is tokenImage[7], "ARC".
	 */
	int ARC = 7;
	int BEGIN = 8;
	int CIRCLE = 9;
	int END = 10;
	int DISPLAY = 11;
	int LINE = 12;
	int RECT = 13;
	int RECTANGLE = 14;
	int SYMBOL = 15;
	int SYMBOLTYPE = 16;
	int TIMESTAMP = 17;
	int VERSION = 18;
	int ALIGNMENT = 19;
	int ATTR = 20;
	int FILLCOLOR = 21;
	int FILLSTYLE = 22;
	int FONT = 23;
	int LINECOLOR = 24;
	int LINESTYLE = 25;
	int PIN = 26;
	int PINATTR = 27;
	int SYMATTR = 28;
	int SYMPIN = 29;
	int TEXT = 30;
	int TEXTCOLOR = 31;
	int DELETE = 32;
	int EDITNAME = 33;
	int EDITTRAIT = 34;
	int EDITVALUE = 35;
	int EXPLIST = 36;
	int VERILOG = 37;
	int VHDL = 38;
	int VIEW = 39;
	int VALLIST = 40;
	int VALUETYPE = 41;
	int BINARY = 42;
	int DECIMAL = 43;
	int FLOAT = 44;
	int HEXADECIMAL = 45;
	int INTEGER = 46;
	int OCTAL = 47;
	int BIT = 48;
	int BITVECTOR = 49;
	int STRING = 50;
	int ALLTAG = 51;
	int PROGRAMTAG = 52;
	int VERILOGTAG = 53;
	int VHDLTAG = 54;
	int DPTAG = 55;
	int GMTAG = 56;
	int PROGRAMTAGNAME = 57;
	int VERILOGTAGNAME = 58;
	int VHDLTAGNAME = 59;
	int TAGVALUE = 60;
	int ALL = 61;
	int SYM = 62;
	int SCH = 63;
	int DP = 64;
	int WSYNOP = 65;
	int WSYNTH = 66;
	int GM = 67;
	int WA = 68;
	int WD = 69;
	int NONE = 70;
	int LEFT = 71;
	int CENTER = 72;
	int RIGHT = 73;
	int VLEFT = 74;
	int VCENTER = 75;
	int VRIGHT = 76;
	/**
	 * The constant is shortened, but the keyword it matches is spelled out: tokenImage[77] is
	 * "BIDIRECTIONAL".
	 */
	int BIDIRECT = 77;
	int INPUT = 78;
	int OUTPUT = 79;
	int BOLD = 80;
	int ITALIC = 81;
	/**
	 * Codes 82 to 85 are fill and line style keywords.
	 */
	int HOLLOW = 82;
	int SOLID = 83;
	int DASH = 84;
	int DOT = 85;
	int BLOCK = 86;
	int CELL = 87;
	int GRAPHIC = 88;
	int MASTER = 89;
	int CONSTANT = 90;
	int DIGIT = 91;
	int FLOAT_VAL = 92;
	int INTEGER_VAL = 93;
	int DECIMAL_LITERAL = 94;
	int HEX_LITERAL = 95;
	int OCTAL_LITERAL = 96;
	int EXPONENT = 97;
	int STRING_VAL = 98;
	int STRING_DATA = 99;
	int IDENTIFIER = 100;

	/**
	 * DEFAULT is a lexical state, not a token kind, so it shares the value 0 with EOF without
	 * clashing.
	 */
	int DEFAULT = 0;

	/**
	 * Quoted entries are the exact keyword text, and entries in angle brackets name tokens matched
	 * by a pattern. The array holds 101 entries, indices 0 to 100, ending with IDENTIFIER.
	 */
	String tokenImage[] = {
		"<EOF>",
		"<COMMENTED_LINE>",
		"\" \"",
		"\"\\r\"",
		"\"\\t\"",
		"\"\\n\"",
		"\";\"",
		"\"ARC\"",
		"\"BEGIN\"",
		"\"CIRCLE\"",
		"\"END\"",
		"\"DISPLAY\"",
		"\"LINE\"",
		"\"RECT\"",
		"\"RECTANGLE\"",
		"\"SYMBOL\"",
		"\"SYMBOLTYPE\"",
		"\"TIMESTAMP\"",
		"\"VERSION\"",
		"\"ALIGNMENT\"",
		"\"ATTR\"",
		"\"FILLCOLOR\"",
		"\"FILLSTYLE\"",
		"\"FONT\"",
		"\"LINECOLOR\"",
		"\"LINESTYLE\"",
		"\"PIN\"",
		"\"PINATTR\"",
		"\"SYMATTR\"",
		"\"SYMPIN\"",
		"\"TEXT\"",
		"\"TEXTCOLOR\"",
		"\"DELETE\"",
		"\"EDITNAME\"",
		"\"EDITTRAIT\"",
		"\"EDITVALUE\"",
		"\"EXPLIST\"",
		"\"VERILOG\"",
		"\"VHDL\"",
		"\"VIEW\"",
		"\"VALLIST\"",
		"\"VALUETYPE\"",
		"\"BINARY\"",
		"\"DECIMAL\"",
		"\"FLOAT\"",
		"\"HEXADECIMAL\"",
		"\"INTEGER\"",
		"\"OCTAL\"",
		"\"BIT\"",
		"\"BITVECTOR\"",
		"\"STRING\"",
		"<ALLTAG>",
		"<PROGRAMTAG>",
		"<VERILOGTAG>",
		"<VHDLTAG>",
		"<DPTAG>",
		"<GMTAG>",
		"<PROGRAMTAGNAME>",
		"<VERILOGTAGNAME>",
		"<VHDLTAGNAME>",
		"<TAGVALUE>",
		"\"ALL\"",
		"\"SYM\"",
		"\"SCH\"",
		"\"DP\"",
		"\"WSYNOP\"",
		"\"WSYNTH\"",
		"\"GM\"",
		"\"WA\"",
		"\"WD\"",
		"\"NONE\"",
		"\"LEFT\"",
		"\"CENTER\"",
		"\"RIGHT\"",
		"\"VLEFT\"",
		"\"VCENTER\"",
		"\"VRIGHT\"",
		"\"BIDIRECTIONAL\"",
		"\"INPUT\"",
		"\"OUTPUT\"",
		"\"BOLD\"",
		"\"ITALIC\"",
		"\"HOLLOW\"",
		"\"SOLID\"",
		"\"DASH\"",
		"\"DOT\"",
		"\"BLOCK\"",
		"\"CELL\"",
		"\"GRAPHIC\"",
		"\"MASTER\"",
		"<CONSTANT>",
		"<DIGIT>",
		"<FLOAT_VAL>",
		"<INTEGER_VAL>",
		"<DECIMAL_LITERAL>",
		"<HEX_LITERAL>",
		"<OCTAL_LITERAL>",
		"<EXPONENT>",
		"<STRING_VAL>",
		"<STRING_DATA>",
		"<IDENTIFIER>",
	};
}
