package com.ellarel.xinstaller.compiler;

import java_cup.runtime.Symbol;

/**
 * <p>
 * The class is the same as the Symbol class. However, when its toString()
 * method is called, it returns its spelling, rather than its token as
 * the Symbol class does.
 * </p>
 */

class XSymbol extends Symbol {

  /**
   * Text for diagnostics only; the parser's token code stays in the Symbol fields.
   */
  String spelling;

  /** A new XSymbol. */
  public XSymbol(String s, int sym_num) {
    super(sym_num);
    spelling = s;
  }

  /** A new XSymbol. */
  public XSymbol(String s, int sym_num, int l, int r, Object o) {
    super(sym_num, l, r, o);
    spelling = s;
  }

  /** A new XSymbol. */
  public XSymbol(String s, int sym_num, int l, int r) {
    super(sym_num, l, r);
    spelling = s;
  }

  /** A new XSymbol. */
  public XSymbol(String s, int sym_num, Object o) {
    super(sym_num, o);
    spelling = s;
  }

  /** A new XSymbol. */
  public XSymbol(String s, int sym_num, int state) {
    super(sym_num, state);
    spelling = s;
  }

  /** Return the spelling of this symbol. */

  public String toString() {
    // Overrides Symbol's output so debug traces and messages show the source spelling.
    return spelling;
  }

}
