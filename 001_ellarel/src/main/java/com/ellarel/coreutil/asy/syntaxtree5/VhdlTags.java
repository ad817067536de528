/*
 * Wraps one list node, whose children can only be reached through f0.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class VhdlTags extends Node {
   public NodeList f0;

   public VhdlTags(NodeList n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
