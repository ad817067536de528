/*
 * Token kinds and lexical states for the EDIF lexer and parser. Each kind doubles as an index into
 * tokenImage, which holds the printable form of that kind for messages: tokenImage[CELL], index
 * 11, is the quoted keyword cell. Kinds 1 to 7 have images but no named constant here, and the
 * array ends at index 85, the last kind.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

public interface EdifParserConstants {

  // end of file
  int EOF = 0;

  /**
   * Keyword kinds run from 8 to 76 in alphabetical order of keyword, the same order as their
   * images.
   */
  int ARRAY = 8;
  int AUTHOR = 9;
  int BOOLEAN = 10;
  int CELL = 11;
  int CELLREF = 12;
  int CELLTYPE = 13;
  int CONTENTS = 14;
  int DESIGN = 15;
  int DESIGNATOR = 16;
  int DIRECTION = 17;
  int E = 18;
  int EDIF = 19;
  int EDIFLEVEL = 20;
  int EDIFVERSION = 21;
  int EXTERNAL = 22;
  int FALSE = 23;
  int GENERIC = 24;
  int GLOBALPORTREF = 25;
  int INOUT = 26;
  int INPUT = 27;
  int INSTANCE = 28;
  int INSTANCEREF = 29;
  int INTEGER = 30;
  int INTERFACE = 31;
  int JOINED = 32;
  int KEYWORDALIAS = 33;
  int KEYWORDLEVEL = 34;
  int KEYWORDMAP = 35;
  int LIBRARY = 36;
  int LIBRARYREF = 37;
  int LISTOFNETS = 38;
  int LISTOFPORTS = 39;
  int MEMBER = 40;
  int MINOMAX = 41;
  int MNM = 42;
  int NAME = 43;
  int NET = 44;
  int NETBUNDLE = 45;
  int NETLIST = 46;
  int NUMBER = 47;
  int NUMBERDEFINITION = 48;
  int OFFPAGECONNECTOR = 49;
  int OUTPUT = 50;
  int OWNER = 51;
  int PAGE = 52;
  int PORT = 53;
  int PORTBUNDLE = 54;
  int PORTINSTANCE = 55;
  int PORTREF = 56;
  int PROGRAM = 57;
  int PROPERTY = 58;
  int RENAME = 59;
  int RIPPER = 60;
  int SCALE = 61;
  int SCHEMATIC = 62;
  int STATUS = 63;
  int STRING = 64;
  int TECHNOLOGY = 65;
  int TIMESTAMP = 66;
  int TRUE = 67;
  int UNCONSTRAINED = 68;
  int UNDEFINED = 69;
  int UNIT = 70;
  int USERDATA = 71;
  int VERSION = 72;
  int VIEW = 73;
  int VIEWREF = 74;
  int VIEWTYPE = 75;
  int WRITTEN = 76;
  /**
   * The opening and closing parenthesis tokens.
   */
  int OPENB = 77;
  int CLOSEB = 78;
  /**
   * Value tokens for identifiers, integers and strings; their images are kind names in angle
   * brackets because their text varies.
   */
  int E_ID = 79;
  int INT = 80;
  int STR = 81;
  /**
   * Like the value tokens, these have kind names in angle brackets as images, not literal text.
   */
  int alpha = 82;
  int digit = 83;
  int special = 84;
  int whitespace = 85;

  // lexical state
  int DEFAULT = 0;
  /**
   * Lexical states are numbered apart from token kinds, so DEFAULT sharing the value 0 with EOF
   * causes no clash.
   */
  int WithinComment = 1;

  // literal token values
  String[] tokenImage = {
      "<EOF>",
      "\" \"",
      "\"\\t\"",
      "\"\\n\"",
      "\"\\r\"",
      "\"(comment\"",
      "\"\\\")\"",
      "<token of kind 7>",
      "\"array\"",
      "\"author\"",
      "\"boolean\"",
      "\"cell\"",
      "\"cellref\"",
      "\"celltype\"",
      "\"contents\"",
      "\"design\"",
      "\"designator\"",
      "\"direction\"",
      "\"e\"",
      "\"edif\"",
      "\"ediflevel\"",
      "\"edifversion\"",
      "\"external\"",
      "\"false\"",
      "\"generic\"",
      "\"globalportref\"",
      "\"inout\"",
      "\"input\"",
      "\"instance\"",
      "\"instanceref\"",
      "\"integer\"",
      "\"interface\"",
      "\"joined\"",
      "\"keywordalias\"",
      "\"keywordlevel\"",
      "\"keywordmap\"",
      "\"library\"",
      "\"libraryref\"",
      "\"listofnets\"",
      "\"listofports\"",
      "\"member\"",
      "\"minomax\"",
      "\"mnm\"",
      "\"name\"",
      "\"net\"",
      "\"netbundle\"",
      "\"netlist\"",
      "\"number\"",
      "\"numberdefinition\"",
      "\"offpageconnector\"",
      "\"output\"",
      "\"owner\"",
      "\"page\"",
      "\"port\"",
      "\"portbundle\"",
      "\"portinstance\"",
      "\"portref\"",
      "\"program\"",
      "\"property\"",
      "\"rename\"",
      "\"ripper\"",
      "\"scale\"",
      "\"schematic\"",
      "\"status\"",
      "\"string\"",
      "\"technology\"",
      "\"timestamp\"",
      "\"true\"",
      "\"unconstrained\"",
      "\"undefined\"",
      "\"unit\"",
      "\"userData\"",
      "\"version\"",
      "\"view\"",
      "\"viewref\"",
      "\"viewtype\"",
      "\"written\"",
      "\"(\"",
      "\")\"",
      "<E_ID>",
      "<INT>",
      "<STR>",
      "<alpha>",
      "<digit>",
      "<special>",
      "<whitespace>",
  };

}
