/*
 * Keeps Wires in insertion order without duplicates, found by equals; enumeration and toString
 * walk that order.
 */
package com.ellarel.sim.cad.base;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A <b>Wirelist</b> provides a grouping for a collection of wires.
 *
 *
 * @see Wire
 * @see Pinlist
 * @see Pin
 **/
public class  Wirelist {

  private Vector  wireVector = new Vector();
  
  public int getNumWires() { return wireVector.size(); }

  /**
   * A Wire already present is returned unchanged, so repeated adds keep one entry.
   */
  public Wire addWire(Wire newWire){
    if (wireVector.contains(newWire)) {
      return newWire; }

    wireVector.addElement(newWire);
    return newWire;
  }

  public boolean deleteWire(Wire rippedWire) {
    if (wireVector.contains(rippedWire)) {
      wireVector.removeElement(rippedWire);
      return true; }
    return false;
  }

  public Enumeration wireElements() { return new VectorEnumerator(wireVector); }

  /**
   * Each Wire's text is followed by a newline; an empty list yields an empty string.
   */
  public String toString() {
    String nStr = new String();
    for (Enumeration e = wireElements(); e.hasMoreElements();) {
      Wire nt = (Wire)e.nextElement();
      nStr += nt.toString();  nStr += "\n"; }
    return nStr;
  }

}
