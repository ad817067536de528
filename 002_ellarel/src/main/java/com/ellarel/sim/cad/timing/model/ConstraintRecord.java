/*
 * Base of the pin constraint records; the package-private constructor keeps subclasses in this
 * package.
 */
package com.ellarel.sim.cad.timing.model;

abstract public class ConstraintRecord {

	ConstraintRecord() {
		
	}
	
    /**
     * Nothing here assigns it, so it stays 0.
     */
    private int constraintType = 0;

	/**
	 * @return Returns the constraintType.
	 */
	public int getConstraintType() {
		
		return constraintType;
	}
}
