/*
 * Holds a skew constraint as a pin, an edge number and a value; getters cover only the pin and
 * value, and construction is package-private.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.cad.base.Pin;

public class SkewConstraint extends ConstraintRecord {
    
    private Pin dPin;
    private int pinEdge;
    private double value;
    
    SkewConstraint(Pin dPin, int pinEdge, double value) {
        this.dPin = dPin;
        this.pinEdge = pinEdge;
        this.value = value;
    }

    public Pin getPin() {
        return dPin;
    }
    
    public double getValue() {
        return value;
    }
}
