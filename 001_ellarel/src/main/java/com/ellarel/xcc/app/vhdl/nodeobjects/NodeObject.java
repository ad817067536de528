/*
 * Base for objects attached to syntax nodes. Construction stores the node and writes this object
 * into node.appData, replacing any earlier attachment, so static helpers can find it from the
 * node.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        NODE-OBJECT
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public abstract class NodeObject implements Terminable {
  /**
   * A null node is allowed and simply leaves nothing attached.
   */
  protected NodeObject(Node node) {
    this.node = node;
    if (null != node) {
      node.appData = this;
    }
  }
  
  /**
   * Breaks only this side of the link; node.appData still refers to this object.
   */
  public void terminate() {
    node = null;
  }
  
  public Node node() {
    return node;
  }
  
  protected Node node;
}
