/*
 * Records a skew value against one pin and edge as a ConstraintRecord. Only same-package code can
 * construct it.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.cad.base.Pin;

public class SkewConstraint extends ConstraintRecord
{
    private Pin dPin;
    private int pinEdge;
    private double value;

    //constructor
    SkewConstraint ( Pin dPin, int pEdge, double skewValue )
    {
        this.dPin = dPin;
        this.pinEdge = pEdge;
        this.value = skewValue;
    }

    //Pin
    public Pin getPin ()
    {
        return dPin;
    }

    // Skew value
    public double getValue ()
    {
        return value;
    }
}
