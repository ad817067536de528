/*
 * Enumerates a Vector in index order, holding the Vector itself, not a copy.
 */
package com.ellarel.sim.cad.base;

import java.util.Enumeration;
import java.util.Vector;

class VectorEnumerator implements Enumeration {
  private Vector thisVector;
  private int      index;
  
  public void reset() {index = 0;}

  /**
   * Size is rechecked each call, so appended elements still get returned.
   */
  public boolean hasMoreElements(){
    if (index >= thisVector.size()) return false;
    return true;
  }
  public Object nextElement(){
    Object obj = thisVector.elementAt(index);//assume safe
    index++;
    return obj;
  }
  public VectorEnumerator(Vector v) { thisVector = v; reset(); }
}
