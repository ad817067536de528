/*
 * Collects the element_association nodes of one aggregate syntax node in insertion order and gives
 * indexed access through size and elementAt; registering itself on the node is inherited from
 * NodeObject.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.xcc.parser.vhdl.syntaxtree.aggregate;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_association;

import java.util.Vector;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        AGGREGATE
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class Aggregate extends NodeObject {
  
  public Aggregate(aggregate node) {
    super(node);
  }
  
  /**
   * Empties the list so the same object can be refilled; unlike terminate, it keeps the vector
   * usable.
   */
  public void resetState() {
    element_associationsV.removeAllElements();
  }
  
  public void add(element_association node) {
    element_associationsV.addElement(node);
  }
  
  /**
   * After this, the vector is null, so any later add, size or elementAt throws
   * NullPointerException.
   */
  public void terminate() {
    element_associationsV.removeAllElements();
    element_associationsV = null;
    super.terminate();
  }
  
  public int size() {
    return element_associationsV.size();
  }
  
  public element_association elementAt(int i) {
    return (element_association) element_associationsV.elementAt(i);
  }
  
  /**
   * Starts with capacity 2 and grows as elements are added.
   */
  private Vector element_associationsV = new Vector(2);
}
