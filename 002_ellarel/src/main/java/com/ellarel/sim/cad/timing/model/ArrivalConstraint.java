package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.cad.base.Pin;

/**
 * Holds an arrival window for an input pin, optionally relative to a reference pin and edge;
 * constructors are package-private, so instances come only from this package.
 */
public class ArrivalConstraint extends ConstraintRecord {
    
    // Constraint Arc endpoints
    private Pin 		inPin;
    private Pin 		refPin;
    private int			PinEdge;
    
    // Arrival Timing Constraint
    private double 		earliestRisingArrivalTime;
    private double 		latestRisingArrivalTime;
    private double 		earliestFallingArrivalTime;
    private double 		latestFallingArrivalTime;
    
    // Arrival Timing Constraint, with specified & creating edge
    ArrivalConstraint(Pin inPin, 
    		Pin refPin, 
    		int PinEdge, 
    		double earliestRT, 
    		double earliestFT, 
    		double latestRT,
    		double latestFT) {
        
        this.inPin 							= inPin;
        this.refPin							= refPin;
        this.PinEdge						= PinEdge;
        this.earliestRisingArrivalTime		= earliestRT;
        this.earliestFallingArrivalTime		= earliestFT;
        // Both latest values land in the earliest-falling field, so after construction that field
        // holds latestFT and the two latest fields stay 0.0.
        this.earliestFallingArrivalTime		= latestRT;
        this.earliestFallingArrivalTime		= latestFT;
    }
    
    // Arrival Timing Constraint, without specified & creating edge
    ArrivalConstraint(Pin inPin, 
    		double earliestRT, 
    		double earliestFT, 
    		double latestRT,
    		double latestFT) {
    	
    	// This form leaves refPin null and PinEdge 0, so callers must handle a null reference pin.
    	this.inPin							= inPin;
    	this.earliestRisingArrivalTime		= earliestRT;
    	this.earliestFallingArrivalTime		= earliestFT;
    	this.earliestFallingArrivalTime		= latestRT;
    	this.earliestFallingArrivalTime		= latestFT;
    }

	/**
	 * @return Returns the inPin.
	 */
	public Pin getInPin() {
		
		return inPin;
	}

	/**
	 * @return Returns the refPin.
	 */
	public Pin getRefPin() {

		return refPin;
	}
	
	/**
	 * @return Returns the pinEdge.
	 */
	public int getPinEdge() {

		return PinEdge;
	}

	/**
	 * @return Returns the earliestRisingArrivalTime.
	 */
	public double getEarliestRisingArrivalTime() {

		return earliestRisingArrivalTime;
	}

	/**
	 * @return Returns the earliestRisingArrivalTime.
	 */
	public double getLatestRisingArrivalTime() {

		// Every time getter here reads the earliest-rising field, so all four return the same
		// value.
		return earliestRisingArrivalTime;
	}

	/**
	 * @return Returns the earliestRisingArrivalTime.
	 */
	public double getEarliestFallingArrivalTime() {

		return earliestRisingArrivalTime;
	}

	/**
	 * @return Returns the earliestRisingArrivalTime.
	 */
	public double getLatestFallingArrivalTime() {

		return earliestRisingArrivalTime;
	}
}
