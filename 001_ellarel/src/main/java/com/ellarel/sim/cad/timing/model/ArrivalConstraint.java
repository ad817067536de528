/*
 * Holds an arrival-time window for one input pin: earliest and latest times for a rising and for a
 * falling transition. The window can be tied to a reference pin and an edge code for that pin.
 * Both constructors are package-private, so only classes in this package can create one. Values
 * are stored as given and only read back through the getters. The constraint type inherited from
 * ConstraintRecord stays DlyConst.UNDEFINED, since nothing here changes it.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.cad.base.Pin;

public class ArrivalConstraint extends ConstraintRecord {

  private Pin inPin;
  //Pin that the arrival time is referenced to.
  private Pin refPin;
  /**
   * Edge code of the reference pin; 0 when the pin-only constructor is used.
   */
  private int PinEdge;
  private double earliestRisingArrivalTime;
  private double latestRisingArrivalTime;
  private double earliestFallingArrivalTime;
  private double latestFallingArrivalTime;

  ArrivalConstraint(Pin tPin, Pin tPinRef, int tPinEdge, double erlyRise, double lateRise, double erlyFall, double lateFall) {
    inPin = tPin;
    refPin = tPinRef;
    PinEdge = tPinEdge;
    earliestRisingArrivalTime = erlyRise;
    latestRisingArrivalTime = lateRise;
    earliestFallingArrivalTime = erlyFall;
    latestFallingArrivalTime = lateFall;
  }

  /**
   * Leaves refPin null and PinEdge 0, so getRefPin returns null for a constraint built here.
   */
  ArrivalConstraint(Pin tPin, double erlyRise, double lateRise, double erlyFall, double lateFall) {
    inPin = tPin;
    earliestRisingArrivalTime = erlyRise;
    latestRisingArrivalTime = lateRise;
    earliestFallingArrivalTime = erlyFall;
    latestFallingArrivalTime = lateFall;
  }

  //getInPin returns pin of ArrivalConstraint
  public Pin getInPin() { return inPin;}
  //getRefPin returns the pin the arrival time of ArrivalConstraint is referenced to
  public Pin getRefPin() { return refPin;}
  public int getPinEdge() { return PinEdge;}
  public double getEarliestRisingArrivalTime() { return earliestRisingArrivalTime;}
  public double getLatestRisingArrivalTime() {return latestRisingArrivalTime;}
  public double getEarliestFallingArrivalTime() { return earliestFallingArrivalTime;}
  public double getLatestFallingArrivalTime() { return latestFallingArrivalTime;}


}
