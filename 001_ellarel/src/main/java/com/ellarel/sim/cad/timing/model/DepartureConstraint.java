/*
 * Holds a departure-time window for one output pin: earliest and latest times for a rising and for
 * a falling transition. The window can be measured from a reference pin and an edge code for that
 * pin. Both constructors are package-private, so only classes in this package can create one. The
 * constructors only store their arguments, and the getters return them unchanged. The inherited
 * constraint type stays DlyConst.UNDEFINED.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.cad.base.Pin;

public class DepartureConstraint extends ConstraintRecord {

  private Pin outPin;
  //Pin that the departure time is referenced to.
  private Pin refPin;
  /**
   * Edge code of the reference pin; stays 0 when no reference pin is given.
   */
  private int PinEdge;
  private double earliestRisingDepartureTime;
  private double latestRisingDepartureTime;
  private double earliestFallingDepartureTime;
  private double latestFallingDepartureTime;

  DepartureConstraint(Pin tPin, Pin tPinRef, int tPinEdge, double erlyRise, double lateRise, double erlyFall, double lateFall) {
    outPin = tPin;
    refPin = tPinRef;
    PinEdge = tPinEdge;
    earliestRisingDepartureTime = erlyRise;
    latestRisingDepartureTime = lateRise;
    earliestFallingDepartureTime = erlyFall;
    latestFallingDepartureTime = lateFall;
  }

  /**
   * refPin stays null and PinEdge stays 0, so callers must check getRefPin for null before using
   * it.
   */
  DepartureConstraint(Pin tPin, double erlyRise, double lateRise, double erlyFall, double lateFall) {
    outPin = tPin;
    earliestRisingDepartureTime = erlyRise;
    latestRisingDepartureTime = lateRise;
    earliestFallingDepartureTime = erlyFall;
    latestFallingDepartureTime = lateFall;
  }

  //getOutPin returns pin of DepartureConstraint
  public Pin getOutPin() { return outPin;}
  //getRefPin returns the pin the departure time is referenced to
  public Pin getRefPin() { return refPin;}
  public int getPinEdge() { return PinEdge;}
  public double getEarliestRisingDepartureTime() { return earliestRisingDepartureTime;}
  public double getLatestRisingDepartureTime() {return latestRisingDepartureTime;}
  public double getEarliestFallingDepartureTime() { return earliestFallingDepartureTime;}
  public double getLatestFallingDepartureTime() { return latestFallingDepartureTime;}

}
