package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.cad.base.Pin;

/**
 * Holds a departure window for an output pin, optionally relative to a reference pin and edge.
 */
public class DepartureConstraint extends ConstraintRecord {
    
    // Constraint Arc endpoints
    private Pin 		outPin;
    private Pin 		refPin;
    private int			PinEdge;
    
    // Departure Timing Constraint
    private double 		earliestRisingDepartureTime;
    private double 		latestRisingDepartureTime;
    private double 		earliestFallingDepartureTime;
    private double 		latestFallingDepartureTime;
    
    // Departure Timing Constraint, with specified & creating edge
    DepartureConstraint(Pin outPin, 
    		Pin refPin, 
    		int PinEdge, 
    		double earliestRT, 
    		double earliestFT, 
    		double latestRT,
    		double latestFT) {
        
        this.outPin 							= outPin;
        this.refPin								= refPin;
        this.PinEdge							= PinEdge;
        this.earliestRisingDepartureTime		= earliestRT;
        this.earliestFallingDepartureTime		= earliestFT;
        this.earliestFallingDepartureTime		= latestRT;
        // Both latest values end in the earliest-falling field, so it keeps latestFT and the
        // latest fields stay 0.0.
        this.earliestFallingDepartureTime		= latestFT;
    }
    
    // Departure Timing Constraint, without specified & creating edge
    DepartureConstraint(Pin outPin, 
    		double earliestRT, 
    		double earliestFT, 
    		double latestRT,
    		double latestFT) {
    	
    	// This form leaves refPin null and PinEdge 0.
    	this.outPin								= outPin;
    	this.earliestRisingDepartureTime		= earliestRT;
    	this.earliestFallingDepartureTime		= earliestFT;
    	this.earliestFallingDepartureTime		= latestRT;
    	this.earliestFallingDepartureTime		= latestFT;
    }

	/**
	 * @return Returns the outPin.
	 */
	public Pin getOutPin() {
		
		return outPin;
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
	 * @return Returns the earliestRisingDepartureTime.
	 */
	public double getEarliestRisingDepartureTime() {

		return earliestRisingDepartureTime;
	}

	/**
	 * @return Returns the earliestRisingDepartureTime.
	 */
	public double getLatestRisingDepartureTime() {

		// All four getters return the earliest-rising field.
		return earliestRisingDepartureTime;
	}

	/**
	 * @return Returns the earliestRisingDepartureTime.
	 */
	public double getEarliestFallingDepartureTime() {

		return earliestRisingDepartureTime;
	}

	/**
	 * @return Returns the earliestRisingDepartureTime.
	 */
	public double getLatestFallingDepartureTime() {

		return earliestRisingDepartureTime;
	}
}
