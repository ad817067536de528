package com.ellarel.sim.cad.base;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A <b>Wire</b> is a Pinlist, i.e., a collection of electrically
 * connected Pins.
 * Pin attaches to Wires in order to determine the fanout.  
 *
 * @see Pinlist
 * @see Pin
 * @see Wirelist
 **/

public class Wire extends Pinlist {
  /* IIIIIIIIIIIIIIIIIIII Constructors IIIIIIIIIIIIIIIIIIIIIIIIIIII */
  public Wire() {super(new Vector(5));}
  public Wire(String name) {super(new Vector(5),name);}

  /**
   *  Adds a Pin to the Wire.
   */ 
  public Pin addPin(Pin pin) {
    // The pin is linked to this wire before the duplicate check, so re-adding a pin already
    // present still points it here.
    pin.setWire(this);
    return super.addPin(pin);
  }

  /**
   *  Deletes a Pin from the Wire.
   */ 
  public boolean deletePin(Pin pin) {
    // A null pin returns false. The pin's wire link is cleared before membership is checked, even
    // if the pin is not in this wire.
    if (pin != null) {
      pin.setWire(null);
      return super.deletePin(pin); 
    }
    return false ;
  }

  /**
   * Determines if this wire is (probably) a clock Wire, i.e. has a pin
   * named "CLK".  This is heuristic.
   */
  public boolean isClockWire() {
    // Matches the base name exactly and case-sensitively, and the first match wins.
    for (Enumeration e = pinElements(); e.hasMoreElements();) {
      Pin pin = (Pin)e.nextElement();
      if ("CLK".equals(pin.getBaseName())) return true;
    }
    return false;
  }
}
