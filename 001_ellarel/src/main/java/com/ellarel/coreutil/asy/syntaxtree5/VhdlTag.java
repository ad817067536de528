/*
 * Wraps a single choice node; accept routes it to the matching visit overload.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class VhdlTag extends Node {
   public NodeChoice f0;

   public VhdlTag(NodeChoice n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
