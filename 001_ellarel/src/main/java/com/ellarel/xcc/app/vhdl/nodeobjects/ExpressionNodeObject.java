/*
 * Expression data attached to a syntax node, which NodeObject makes reachable through
 * node.appData. The static helpers read that data back from any node and fall back to null or
 * false when the node carries something else. A new or reset object has no string, is primitive
 * and is not an aggregate. The four-argument set merges the scaling operator into the string for
 * non-primitive expressions and stores it separately otherwise.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        ExpressionNodeObject
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class ExpressionNodeObject
  extends NodeObject
  implements ExpressionNodeData
{
  
  public ExpressionNodeObject(Node node) {
    super(node);
  }
  
  public void terminate() {
    stringRepresentation = null;
    super.terminate();
  }
  
  /**
   * Leaves scalingOp as it was; only the string and the two flags return to their defaults.
   */
  public void resetState() {
    stringRepresentation = null;
    isPrimitive = true;
    isAggregate = false;
  }
  
  /**
   * Example: a string "a" that is not primitive, with scalingOp "s", becomes "as", and the
   * scalingOp field keeps its earlier value. If the expression is primitive or the string is null,
   * the string stays as given and "s" goes into the scalingOp field.
   */
  public void set(String stringRepresentation, boolean isPrimitive, boolean isAggregate, String scalingOp) {
    this.stringRepresentation = stringRepresentation;
    this.isPrimitive          = isPrimitive;
    this.isAggregate          = isAggregate;
    if (null != this.stringRepresentation &&
        !this.isPrimitive                 &&
        null != scalingOp                   ) {
      this.stringRepresentation += scalingOp;
    } else {
      this.scalingOp = scalingOp;
    }
  }
  
  /**
   * Copies all four fields as they stand, without merging the scaling operator into the string.
   */
  public void set(ExpressionNodeData nodeData) {
    stringRepresentation = nodeData.stringRepresentation();
    isPrimitive          = nodeData.isPrimitive();
    isAggregate          = nodeData.isAggregate();
    scalingOp            = nodeData.scalingOp();
  }
  
  
  public String  stringRepresentation() { return stringRepresentation; }
  public boolean isPrimitive()          { return isPrimitive; }
  public boolean isAggregate()          { return isAggregate; }
  public String  scalingOp()            { return scalingOp;   }
  
  /**
   * Missing strings appear as "null", for example "[null, IsPrimitive, NotAggregate, null]" for a
   * fresh object.
   */
  public String toString() {
    return
      new StringBuffer()
      .append("[")
      .append(stringRepresentation)
      .append(", ")
      .append(isPrimitive ? "IsPrimitive" : "NotPrimitive")
      .append(", ")
      .append(isAggregate ? "IsAggregate" : "NotAggregate")
      .append(", ")
      .append(scalingOp)
      .append("]")
      .toString();
  }
  
  /**
   * Returns null when the node has no appData or its appData is not expression data; the node
   * itself must be non-null.
   */
  public static String stringRepresentation(Node node) {
    if (null == node.appData) {
      return null;
    }
    if (!(node.appData instanceof ExpressionNodeData)) {
      return null;
    }
    return ((ExpressionNodeData) node.appData).stringRepresentation();
  }
  
  /**
   * A node without expression data counts as not primitive here, although a fresh
   * ExpressionNodeObject reports true.
   */
  public static boolean isPrimitive(Node node) {
    if (null == node.appData) {
      return false;
    }
    if (!(node.appData instanceof ExpressionNodeData)) {
      return false;
    }
    return ((ExpressionNodeData) node.appData).isPrimitive();
  }
  
  /**
   * Same fallback as isPrimitive: false for nodes without expression data.
   */
  public static boolean isAggregate(Node node) {
    if (null == node.appData) {
      return false;
    }
    if (!(node.appData instanceof ExpressionNodeData)) {
      return false;
    }
    return ((ExpressionNodeData) node.appData).isAggregate();
  }
  
  
  private String  stringRepresentation;
  private boolean isPrimitive = true;
  private boolean isAggregate = false;
  private String  scalingOp;
}
