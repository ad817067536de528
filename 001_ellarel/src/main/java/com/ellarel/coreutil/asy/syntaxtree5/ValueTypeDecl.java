/*
 * Wraps a choice node; accept sends this declaration to its own visitor overload.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class ValueTypeDecl extends Node {
   public NodeChoice f0;

   public ValueTypeDecl(NodeChoice n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
