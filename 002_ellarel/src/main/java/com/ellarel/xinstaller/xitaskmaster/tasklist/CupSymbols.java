/*
 * Integer token codes, all but error registered by TasklistScanner for keywords, punctuation,
 * literals, identifiers and end of input; the twenty-one constants take each value from 0 to 20
 * exactly once, so no two token kinds share a code, with EOF at 0 and error at 1.
 */
package com.ellarel.xinstaller.xitaskmaster.tasklist;

public class CupSymbols
{
  static final int FALSE = 5;
  static final int CODE_STRING = 18;
  static final int STAR = 12;
  static final int INTEGER_LITERAL = 17;
  static final int TRUE = 14;
  static final int WORKLOAD = 16;
  static final int WITH = 15;
  static final int CODE = 2;
  static final int COMMA = 3;
  static final int EOF = 0;
  static final int PACKAGE = 9;
  static final int LEFT_PAREN = 7;
  static final int error = 1;
  static final int IMPORT = 6;
  static final int IDENTIFIER = 19;
  static final int START = 13;
  static final int LEVEL = 8;
  static final int DOT = 4;
  static final int SEMICOLON = 11;
  static final int STRING_LITERAL = 20;
  static final int RIGHT_PAREN = 10;
}
