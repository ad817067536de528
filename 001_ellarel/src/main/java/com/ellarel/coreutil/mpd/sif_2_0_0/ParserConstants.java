/*
 * Gives each token kind of the grammar a fixed integer code, covering end of input, comment lines,
 * keywords, value and name patterns, plus a lexical state code and tokenImage, a table that turns
 * a kind code back into printable text.
 */
package com.ellarel.coreutil.mpd.sif_2_0_0;

public interface ParserConstants {

  /**
   * EOF is kind 0 and so also the first tokenImage entry, shown as <EOF>.
   */
  int EOF              = 0;
  int COMMENTED_LINE   = 1;
  /**
   * Codes 2 to 4 have no named constant here, though tokenImage still holds their images (space,
   * carriage return and tab), so VERSION starts at 5 while line feed, at 9, does get a named kind.
   */
  int VERSION          = 5;
  int BEGIN            = 6;
  int CSET             = 7;
  int END              = 8;
  int NEWLINE          = 9;
  int BRIDGE           = 10;
  int BUS              = 11;
  int BUS_ARBITER      = 12;
  int IP               = 13;
  int PERIPHERAL       = 14;
  int PROCESSOR        = 15;
  int PARAMETER        = 16;
  int BUS_INTERFACE    = 17;
  int PORT             = 18;
  int OPTION           = 19;
  int SIM_MODELS       = 20;
  int ALERT            = 21;
  int PAY_CORE         = 22;
  int CORE_STATE       = 23;
  int ACTIVE           = 24;
  int OBSOLETE         = 25;
  int DEPRECATED       = 26;
  int DT               = 27;
  int MIN_SIZE         = 28;
  int BUS_STD          = 29;
  int BUS_TYPE         = 30;
  int DCR              = 31;
  int LMB              = 32;
  int OPB              = 33;
  int PLB              = 34;
  int TRANSPARENT      = 35;
  int FSL              = 36;
  int MASTER           = 37;
  int MASTER_SLAVE     = 38;
  int SLAVE            = 39;
  int UNDEF            = 40;
  int DIR              = 41;
  int EDGE             = 42;
  int ENABLE           = 43;
  int ENDIAN           = 44;
  int INITIALVAL       = 45;
  int LEVEL            = 46;
  int SIGIS            = 47;
  int TYPE             = 48;
  int VEC              = 49;
  /**
   * The image is 3state; the constant is spelled STATE_3 because a Java identifier cannot begin
   * with a digit.
   */
  int STATE_3          = 50;
  int IOB_STATE        = 51;
  /**
   * Direction words come in long and short spellings, each with its own kind, so in, input and i
   * are three separate codes.
   */
  int IN               = 52;
  int INPUT            = 53;
  int I                = 54;
  int OUT              = 55;
  int OUTPUT           = 56;
  int O                = 57;
  int INOUT            = 58;
  int IO               = 59;
  int RISING           = 60;
  int FALLING          = 61;
  int MULTI            = 62;
  int SINGLE           = 63;
  int BIG              = 64;
  int LITTLE           = 65;
  int VCC              = 66;
  int GND              = 67;
  int HIGH             = 68;
  int LOW              = 69;
  int CLK              = 70;
  int INTERRUPT        = 71;
  int NOBUS            = 72;
  int EDIF             = 73;
  int HDL              = 74;
  int IPTYPE           = 75;
  int STYLE            = 76;
  int IMP_NETLIST      = 77;
  int SPECIAL          = 78;
  int TOP              = 79;
  int ELABORATE        = 80;
  int TRUE             = 81;
  int FALSE            = 82;
  int BOTH             = 83;
  int VERILOG          = 84;
  int VHDL             = 85;
  int BLACKBOX         = 86;
  int MIX              = 87;
  int BEHAVIORAL       = 88;
  int STRUCTURAL       = 89;
  int TIMING           = 90;
  /**
   * From here on the kinds are defined by patterns, not fixed words, so their tokenImage entries
   * are bracketed names rather than quoted text.
   */
  int FLOAT_VAL        = 91;
  int INTEGER_VAL      = 92;
  int DECIMAL_LITERAL  = 93;
  int HEX_LITERAL      = 94;
  int OCTAL_LITERAL    = 95;
  int BINARY_LITERAL   = 96;
  int EXPONENT         = 97;
  int STRING_VAL       = 98;
  int STRING_DATA      = 99;
  int LETTER           = 100;
  int LETTER_OR_DIGIT  = 101;
  int IDENTIFIER       = 102;
  int VECTOR_RANGE     = 103;
  int VERSION_ID       = 104;
  int FILE_PREFIX      = 105;
  int FILE_NAME        = 106;

  /**
   * DEFAULT is a lexical state, not a token kind, so its value 0 does not clash with EOF even
   * though the two are equal.
   */
  int DEFAULT = 0;

  /**
   * tokenImage is indexed by kind code, so each constant above must equal the position of its
   * entry; for example PORT is 18 and tokenImage[18] is the quoted word port. The last five
   * entries, indices 107 to 111, are the punctuation literals =, comma, colon and both
   * parentheses, which have no named constant, giving 112 entries in all. A new kind has to go in
   * at its matching index, or every later kind would print as the wrong token.
   */
  String[] tokenImage = {
    "<EOF>",
    "<COMMENTED_LINE>",
    "\" \"",
    "\"\\r\"",
    "\"\\t\"",
    "\"version\"",
    "\"begin\"",
    "\"cset\"",
    "\"end\"",
    "\"\\n\"",
    "\"bridge\"",
    "\"bus\"",
    "\"bus_arbiter\"",
    "\"ip\"",
    "\"peripheral\"",
    "\"processor\"",
    "\"parameter\"",
    "\"bus_interface\"",
    "\"port\"",
    "\"option\"",
    "\"sim_models\"",
    "\"alert\"",
    "\"pay_core\"",
    "\"core_state\"",
    "\"active\"",
    "\"obsolete\"",
    "\"deprecated\"",
    "\"dt\"",
    "\"min_size\"",
    "\"bus_std\"",
    "\"bus_type\"",
    "\"dcr\"",
    "\"lmb\"",
    "\"opb\"",
    "\"plb\"",
    "\"transparent\"",
    "\"fsl\"",
    "\"master\"",
    "\"master_slave\"",
    "\"slave\"",
    "\"undef\"",
    "\"dir\"",
    "\"edge\"",
    "\"enable\"",
    "\"endian\"",
    "\"initialval\"",
    "\"level\"",
    "\"sigis\"",
    "\"type\"",
    "\"vec\"",
    "\"3state\"",
    "\"iob_state\"",
    "\"in\"",
    "\"input\"",
    "\"i\"",
    "\"out\"",
    "\"output\"",
    "\"o\"",
    "\"inout\"",
    "\"io\"",
    "\"rising\"",
    "\"falling\"",
    "\"multi\"",
    "\"single\"",
    "\"big\"",
    "\"little\"",
    "\"vcc\"",
    "\"gnd\"",
    "\"high\"",
    "\"low\"",
    "\"clk\"",
    "\"interrupt\"",
    "\"nobus\"",
    "\"edif\"",
    "\"hdl\"",
    "\"iptype\"",
    "\"style\"",
    "\"imp_netlist\"",
    "\"special\"",
    "\"top\"",
    "\"elaborate\"",
    "\"true\"",
    "\"false\"",
    "\"both\"",
    "\"verilog\"",
    "\"vhdl\"",
    "\"blackbox\"",
    "\"mix\"",
    "\"behavioral\"",
    "\"structural\"",
    "\"timing\"",
    "<FLOAT_VAL>",
    "<INTEGER_VAL>",
    "<DECIMAL_LITERAL>",
    "<HEX_LITERAL>",
    "<OCTAL_LITERAL>",
    "<BINARY_LITERAL>",
    "<EXPONENT>",
    "<STRING_VAL>",
    "<STRING_DATA>",
    "<LETTER>",
    "<LETTER_OR_DIGIT>",
    "<IDENTIFIER>",
    "<VECTOR_RANGE>",
    "<VERSION_ID>",
    "<FILE_PREFIX>",
    "<FILE_NAME>",
    "\"=\"",
    "\",\"",
    "\":\"",
    "\"(\"",
    "\")\"",
  };

}
