package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.base.Sim;

/**
 * MinDelay contains minumum delay. 
 */
public class MinDelay 
implements Cloneable {

    //
    // Rise-to-rise
    //
    private long minDelayRiseToRise;
    //
    // Rise-to-fall
    //
    private long minDelayRiseToFall;
    //
    // Fall-to-rise
    //
    private long minDelayFallToRise;
    //
    // Fall-to-fall
    //
    private long minDelayFallToFall;

    //
    // Nominal constructor
    //
    public MinDelay() {

        // Long.MIN_VALUE marks an arc as undefined; min and toString skip it.
        minDelayRiseToRise = Long.MIN_VALUE;
        minDelayRiseToFall = Long.MIN_VALUE;
        minDelayFallToRise = Long.MIN_VALUE;
        minDelayFallToFall = Long.MIN_VALUE;
    }


    /** 
     *  Constructs a new minimum delay.
     * @param sim Sim logic
     * @param timeRecord Timing record
     */
    public MinDelay(Sim sim, TimeRecord timeRecord) {
	        
	if (timeRecord != null)
	{
	    // Same mapping as MaxDelay.setDelays, but polarity 0 is never derived from an equation
	    // here and falls to the all-arcs default; sim is unused.
	    switch (timeRecord.getPolarity()) {
	        case 1:
		    setMinDelay(1,   Long.MIN_VALUE);
		    setMinDelay(3,   (long)(1000.0*timeRecord.getMinRiseDelay()));
		    setMinDelay(4,   Long.MIN_VALUE);
		    setMinDelay(2,   (long)(1000.0*timeRecord.getMinFallDelay()));
		    break;
	        case 2:
		    setMinDelay(1,   (long)(1000.0*timeRecord.getMinRiseDelay()));
		    setMinDelay(3,   Long.MIN_VALUE);
		    setMinDelay(4,   (long)(1000.0*timeRecord.getMinFallDelay()));
		    setMinDelay(2,   Long.MIN_VALUE);
		    break;
	        case 3:
		default:
		    setMinDelay(1,   (long)(1000.0*timeRecord.getMinRiseDelay()));
		    setMinDelay(3,   (long)(1000.0*timeRecord.getMinRiseDelay()));
		    setMinDelay(4,   (long)(1000.0*timeRecord.getMinFallDelay()));
		    setMinDelay(2,   (long)(1000.0*timeRecord.getMinFallDelay()));
            }
        }
	else
	{
	    // No record gives all four arcs a defined minimum of 0.
	    setMinDelay(1,   0);
	    setMinDelay(3,   0);
	    setMinDelay(4,   0);
	    setMinDelay(2,   0);
	}
    }

    /**
     * Copies minumum delay object to current minumum delay.
     * @param minDelay Minumum delay to copy
     */
public void copy (MinDelay minDelay) {

	setMinDelay(1,   minDelay.getMinDelay(1));
	setMinDelay(3,   minDelay.getMinDelay(3));
	setMinDelay(4,   minDelay.getMinDelay(4));
	setMinDelay(2,   minDelay.getMinDelay(2));
}

    /**
     * Return the minumum delay value for the specified parameter.
     * Edges: 1 rise-to-rise, 2 rise-to-fall, 3 fall-to-rise, 4 fall-to-fall.
     * @param edge Edge identify
     * @return Min delay value
     */
public long getMinDelay (int edge) {
	
    switch (edge) {
    case 1:
        return minDelayRiseToRise;
    case 2:
        return minDelayRiseToFall;
    case 3:
        return minDelayFallToRise;
    case 4:
        return minDelayFallToFall;
    default:
        return 0;
    }
}

    /**
     * Set the specified minumum delay value to the specified delay value.
     * @param edge Edge identify
     * @param delay Min delay
     */
    public void setMinDelay (int edge, long delay) {

	switch (edge) {
	case 1:
	    minDelayRiseToRise = delay;
	    break;
	case 2:
	    minDelayRiseToFall = delay;
	    break;
	case 3:
	    minDelayFallToRise = delay;
	    break;
	case 4:
	    minDelayFallToFall = delay;
	    break;
	default:
	    break;
	}
    }


    /**
     * Return true if any minimum delay value is non-negative.
     * @return Returns true if any min delay value is non-negative
     */
public boolean isValid() {

    // Undefined MIN_VALUE arcs are negative, so a fresh MinDelay is not valid, unlike MaxDelay.
    if (minDelayRiseToRise >= 0) return true;
    if (minDelayRiseToFall >= 0) return true;
    if (minDelayFallToFall >= 0) return true;
    if (minDelayFallToRise >= 0) return true;
    return false;
}

    /**
     *  Custom clone implementation. It provides the ability 
     * to clone this object. 
     * @return Copy of object
     */
public Object clone() {
	Object clone = null;
	try {
		clone = super.clone();
	}
	catch(CloneNotSupportedException ignore) {}
	return clone;
}

    /**
     *  Returns the lesser of two delays. Numbers of type Long.MIN_VALUE
     * are treated as undefined.  
     * @param left Left value
     * @param right Right value
     * @return Returns min of two values
     */
public static long min (long left, long right) {
	// If both are MIN_VALUE the result stays undefined.
	if (left == Long.MIN_VALUE) return right;
	if (right == Long.MIN_VALUE) return left;
	else return Math.min(left, right);
}

    /**
     *  String representation of the object. It provides a method 
     * to return a string equivalent of the object. 
     * @return String rep
     */
public String toString() {

    String str = new String();
    // Prints raw scaled values without dividing by 1000, unlike MaxDelay.toString, so 1.2345 shows
    // as 1234.
    if (minDelayRiseToRise != Long.MIN_VALUE) str += " R2R: " + minDelayRiseToRise;
    if (minDelayRiseToFall != Long.MIN_VALUE) str += " R2F: " + minDelayRiseToFall;
    if (minDelayFallToRise != Long.MIN_VALUE) str += " F2R: " + minDelayFallToRise;
    if (minDelayFallToFall != Long.MIN_VALUE) str += " F2F: " + minDelayFallToFall;
    return str;
}
}
