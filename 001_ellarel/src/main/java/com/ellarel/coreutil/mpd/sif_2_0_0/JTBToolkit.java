/*
 * Turns a parser Token into a syntax-tree NodeToken holding its interned image and begin and end
 * line and column, then attaches the tokens chained through specialToken to that node as its
 * specials.
 */
package com.ellarel.coreutil.mpd.sif_2_0_0;

import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.NodeToken;

import java.util.Vector;

class JTBToolkit {

   static NodeToken makeNodeToken(Token t) {
      NodeToken node = new NodeToken(t.image.intern(),
                                     t.beginLine, t.beginColumn, t.endLine, t.endColumn);
      if (t.specialToken == null) return node;
      Vector temp = new Vector();
      Token orig = t;
      // The walk follows specialToken links outward from the token, so the farthest special token
      // is reached last.
      while (t.specialToken != null) {
         t = t.specialToken;
         temp.addElement(new NodeToken(t.image.intern(),
                                       t.beginLine, t.beginColumn, t.endLine, t.endColumn));
      }
      // Special tokens were collected last-first; add them in source order
      for (int i = temp.size() - 1; i >= 0; i--) {
         node.addSpecial((NodeToken)temp.elementAt(i));
      }
      node.trimSpecials();
      return node;
   }

}
