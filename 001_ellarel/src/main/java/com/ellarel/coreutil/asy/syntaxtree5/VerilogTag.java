/*
 * Wraps one choice node as a single tag for visitor dispatch.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class VerilogTag extends Node {
   public NodeChoice f0;

   public VerilogTag(NodeChoice n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
