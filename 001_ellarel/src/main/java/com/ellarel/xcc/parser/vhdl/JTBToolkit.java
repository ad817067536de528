/*
 * Converts a lexer Token into a NodeToken with the same image and position, and attaches the
 * special tokens chained before it.
 */
package com.ellarel.xcc.parser.vhdl;

import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeToken;

import java.util.Vector;

class JTBToolkit {
  static NodeToken makeNodeToken(Token t) {
    NodeToken n = new NodeToken(t.image.intern(),
                                t.beginLine, t.beginColumn,
                                t.endLine, t.endColumn);
    if (t.specialToken==null)
      return n;
    else {
      Vector temp = new Vector();
      Token orig = t;
      while (t.specialToken != null) {
        t = t.specialToken;
        temp.addElement
          (new NodeToken(t.image.intern(),
                         t.beginLine, t.beginColumn,
                         t.endLine, t.endColumn));
      }
      // The chain is walked from the nearest special token backwards, so adding in reverse index
      // order restores source order.
      for (int i = temp.size() - 1; i >= 0; i--)
        n.addSpecial((NodeToken)temp.elementAt(i));
      n.trimSpecials();
      return n;
    }
  }
}
