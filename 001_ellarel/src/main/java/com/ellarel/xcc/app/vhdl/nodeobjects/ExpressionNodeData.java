/*
 * Contract for the data carried by an expression syntax node: its string form, primitive and
 * aggregate flags, and a scaling operator, with setters that take the fields directly or copy them
 * from another instance.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        ExpressionNodeData
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public interface ExpressionNodeData {
  void    resetState();
  String  stringRepresentation();
  boolean isPrimitive();
  boolean isAggregate();
  String  scalingOp();
  void    set(String stringRepresentation, boolean isPrimitive, boolean isAggregate, String scalingOp);
  void    set(ExpressionNodeData nodeData);
}
