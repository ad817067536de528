/*
 * Describes one name_extension syntax node: which of four extension kinds it is, the vector of
 * expression nodes it carries and a name_extension node reference. The kind stays -1 until set,
 * and terminate also terminates every stored expression node.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.parser.vhdl.syntaxtree.name_extension;

import java.util.Vector;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        NAME-EXTENSION
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class NameExtension extends NodeObject {
  
  /**
   * Kind codes 0 to 3, in the same set that type(int) accepts; NumNameExtensionTypes is their
   * count, 4.
   */
  public static final int SelectedName                = 0;
  public static final int IndexedNameOrFunctionParameters  = 1;
  public static final int SliceName                   = 2;
  public static final int AttributeName               = 3;
  private static final int NumNameExtensionTypes      = 4;
  
  public NameExtension(name_extension node) {
    super(node);
  }
  
  /**
   * Any value outside 0..3 throws InvalidUsage, so -1 can only be the initial unset state.
   */
  public void type(int type) {
    switch (type) {
    case SelectedName:
    case IndexedNameOrFunctionParameters:
    case SliceName:
    case AttributeName:
      this.type = type;
      break;
    default:
      throw new InvalidUsage("Unexpected type ("+type+")");
    }
  }
  
  /**
   * Keeps the caller's vector itself; terminate later casts each element to Terminable, so every
   * element must implement it or a ClassCastException follows.
   */
  public void expressionNodesV(Vector expressionNodesV) {
    this.expressionNodesV = expressionNodesV;
  }
  
  public void nameExtensionNode(name_extension nameExtensionNode) {
    this.nameExtensionNode = nameExtensionNode;
  }
  
  public int type() {
    return type;
  }
  
  public Vector expressionNodesV() {
    return expressionNodesV;
  }
  
  public name_extension nameExtensionNode() {
    return nameExtensionNode;
  }
  
  /**
   * A null vector is skipped; otherwise each element is terminated before the vector reference is
   * dropped.
   */
  public void terminate() {
    if (null != expressionNodesV) {
      for (int i = 0; i < expressionNodesV.size(); i++) {
        ((Terminable)expressionNodesV.elementAt(i)).terminate();
      }
      expressionNodesV = null;
    }
    nameExtensionNode = null;
    super.terminate();
  }
  
  /**
   * -1 means the kind has not been set yet.
   */
  private int type = -1;
  private Vector expressionNodesV;
  private name_extension nameExtensionNode;
}
