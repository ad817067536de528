/*
 * Pairs a token with a color value node and exposes both as public fields for visitors.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class TextColorStatement extends Node {
   public NodeToken f0;
   public ColorValue f1;

   public TextColorStatement(NodeToken n0, ColorValue n1) {
      f0 = n0;
      f1 = n1;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
