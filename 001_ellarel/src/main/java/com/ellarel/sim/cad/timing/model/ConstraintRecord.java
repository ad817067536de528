/*
 * Common base of the constraint records; its type is fixed at DlyConst.UNDEFINED.
 */
package com.ellarel.sim.cad.timing.model;

public abstract class ConstraintRecord {

  private int constraintType;

  ConstraintRecord() {
    constraintType = DlyConst.UNDEFINED;
  }

  public int getConstraintType() { return constraintType;}
}
