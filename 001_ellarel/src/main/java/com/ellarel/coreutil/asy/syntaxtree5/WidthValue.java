/*
 * Wraps one choice node so visitors can handle this value as its own type.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class WidthValue extends Node {
   public NodeChoice f0;

   public WidthValue(NodeChoice n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
