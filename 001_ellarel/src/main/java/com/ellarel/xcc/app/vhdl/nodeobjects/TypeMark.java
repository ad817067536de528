/*
 * Expression data for a type mark: carries its symbol-table Type and counts as primitive exactly
 * when that type has the Primitive flag.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.rt.symtable.Type;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        TypeMark
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class TypeMark extends ExpressionNodeObject {
  public TypeMark(Node node, Type type) {
    super(node);
    // The field is assigned before set runs because set's arguments read it, and the type must be
    // non-null. On a fresh object the string passed is null, isAggregate is false and scalingOp is
    // null, so only the primitive flag can change.
    this.type = type;
    set(stringRepresentation(), this.type.flagsSet(Type.Primitive), isAggregate(), null);
  }
  
  public void terminate() {
    type = null;
    super.terminate();
  }
  
  public Type type() { return type; }
  
  private Type type;
}
