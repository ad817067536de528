/*
 * Wraps one list node so visitors can treat this sequence as a unit.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class TextTraits extends Node {
   public NodeList f0;

   public TextTraits(NodeList n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
