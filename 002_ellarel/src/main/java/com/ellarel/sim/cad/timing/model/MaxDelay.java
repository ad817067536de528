package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.base.EquationString;
import com.ellarel.sim.base.Sim;

/**
 * MaxDelay contains maximum delay.
 */
public class MaxDelay 
implements Cloneable {

    //
    // Rise-to-rise
    //
    private long maxDelayRiseToRise;
    //
    // Rise-to-fall
    //
    private long maxDelayRiseToFall;
    //
    // Fall-to-rise
    //
    private long maxDelayFallToRise;
    //
    // Fall-to-fall
    //
    private long maxDelayFallToFall;
    //
    // Constructors
    //
    public MaxDelay() {
        // Long.MAX_VALUE marks an arc as undefined; max, scale and toString skip it.
        maxDelayRiseToRise = Long.MAX_VALUE;
        maxDelayRiseToFall = Long.MAX_VALUE;
        maxDelayFallToRise = Long.MAX_VALUE;
        maxDelayFallToFall = Long.MAX_VALUE;
    }

    /**
     * The argument is ignored and all four arcs become 0, which are defined values, not the
     * sentinel.
     */
    public MaxDelay(long maxDelayAllArcs) {
        maxDelayRiseToRise = 0;
        maxDelayRiseToFall = 0;
        maxDelayFallToRise = 0;
        maxDelayFallToFall = 0;
    }

    /** 
     *  Constructs a new maximum delay.
     * @param sim Sim logic object
     * @param timeRecord Timing record
     */
    public MaxDelay(Sim sim, TimeRecord timeRecord) {
	        
	if (timeRecord != null)
	{
	    // Polarity 0 with an equation-based sim derives polarity from the equation; for
	    // non-DelayRecord records the pin name stays null and getPolarity would then throw.
	    if ((timeRecord.getPolarity() == 0) && (sim instanceof EquationString))
	    {
	        EquationString eqsim = (EquationString) sim;
	        String equation      = eqsim.getEquationString();
		String inputPinName  = null;
		if (timeRecord instanceof DelayRecord)
		{
	            DelayRecord delayRecord = (DelayRecord) timeRecord;
		    inputPinName = delayRecord.getInputPinName();
	        }
		// Record delays are multiplied by 1000 and truncated, e.g. 1.2345 becomes 1234; toString
		// divides back by 1000.
		setDelays(MaxDelay.getPolarity(equation, inputPinName),
			(long)(1000.0*timeRecord.getMaxRiseDelay()),
			(long)(1000.0*timeRecord.getMaxFallDelay()));
		return;
	    }

	    setDelays(timeRecord.getPolarity(),
		(long)(1000.0*timeRecord.getMaxRiseDelay()),
		(long)(1000.0*timeRecord.getMaxFallDelay()));
	}
	else
	{
	    // No record gives all four arcs a defined delay of 0.
	    setDelays(3,0,0);	    
	}

    }
    
/**
 * Set delays from an input polarity and rise delay, fall delay.
 * Polarity 1 is negative unate, 2 is positive unate, anything else non-unate.
 * @param polarity polarity of an instance
 * @param riseDelay max rise delay
 * @param fallDelay max fall delay
 */
public void setDelays(int polarity, long riseDelay, long fallDelay) {
	// Negative unate drives only the opposite-edge arcs (3 and 2), positive unate only same-edge
	// arcs (1 and 4); others fill all four. Edges not driven get the undefined sentinel.
	switch (polarity) {
	case 1:
		setMaxDelay(1,   Long.MAX_VALUE);
		setMaxDelay(3,   riseDelay);
		setMaxDelay(4,   Long.MAX_VALUE);
		setMaxDelay(2,   fallDelay);
		break;
	case 2:
		setMaxDelay(1,   riseDelay);
		setMaxDelay(3,   Long.MAX_VALUE);
		setMaxDelay(4,   fallDelay);
		setMaxDelay(2,   Long.MAX_VALUE);
		break;
	case 3:
	default:
		setMaxDelay(1,   riseDelay);
		setMaxDelay(3,   riseDelay);
		setMaxDelay(4,   fallDelay);
		setMaxDelay(2,   fallDelay);
		break;
	}
}

    /**
     *  Returns a polarity depends on an equation unate property.
     * @param equation Equation
     * @param inputPinName Input pin name
     * @return Returns a polarity
     */
static public int getPolarity(String equation, String inputPinName) {	
	//
	// Equations containing '@' or "~(" are treated as non-unate
	//
	if (equation.indexOf('@') >= 0) {
		return 3;
	}
	// Any inversion of a parenthesized group is treated as non-unate without looking at the pin.
	if (equation.indexOf("~(") >= 0) {
		return 3;
	}

	boolean hasNegative = false;
	boolean hasPositive = false;
	int idx = 0;
	// Plain substring search, so pin A also matches inside AB; the index advances by one so
	// overlapping matches are seen.
	while((idx = equation.indexOf(inputPinName, idx)) >= 0) {
		// A match at index 0 has no preceding character, so it counts as positive.
		if (idx > 0) 
		{
			if (equation.charAt(idx - 1) == '~')
			{
				hasNegative = true;
			}
			else
			{
				hasPositive = true;
			}
		}
		else
		{
			hasPositive = true;
		}
		idx++;
	}
	
	if (hasPositive && hasNegative)
	{
		return 3;
	}
	if (hasPositive && !hasNegative)
	{
		return 2;
	}
	if (!hasPositive && hasNegative)
	{
		return 1;
	}
	// 0 means the pin never appears; setDelays then takes the non-unate branch.
	return 0;
}

    /**
     *  Copies maximum delay object to current maximum delay.
     * @param maxDelay Maxumum delay to copy
     */
public void copy (MaxDelay maxDelay) {

	setMaxDelay(1,   maxDelay.getMaxDelay(1));
	setMaxDelay(3,   maxDelay.getMaxDelay(3));
	setMaxDelay(4,   maxDelay.getMaxDelay(4));
	setMaxDelay(2,   maxDelay.getMaxDelay(2));
}
    /**
     * Return the maximum delay value for the specified parameter.
     * Edges: 1 rise-to-rise, 2 rise-to-fall, 3 fall-to-rise, 4 fall-to-fall.
     * @param edge Edge identify
     * @return Returns max delay
     */
public long getMaxDelay (int edge) {
    	
    switch (edge) {
    case 1:
        return maxDelayRiseToRise;
    case 2:
        return maxDelayRiseToFall;
    case 3:
        return maxDelayFallToRise;
    case 4:
        return maxDelayFallToFall;
    default:
        return 0;
    }
}


    /**
     *  Set maximum delays to current maximum delays.
     * @param maxDelay Maximum delay to set
     */
public void setMax(MaxDelay maxDelay) {

	// Merge keeps the larger defined value per arc; an undefined side yields the other side.
	setMaxDelay(1,   max(maxDelayRiseToRise, maxDelay.getMaxDelay(1)));
	setMaxDelay(2,   max(maxDelayRiseToFall, maxDelay.getMaxDelay(2)));
	setMaxDelay(3,   max(maxDelayFallToRise, maxDelay.getMaxDelay(3)));
	setMaxDelay(4,   max(maxDelayFallToFall, maxDelay.getMaxDelay(4)));
}

    /**
     *  Return the maximum of delays of all input-output pairs.
     * @return Returns max of delays of input-output
     */
public long getWorst() {

	// Uses the sentinel-aware max per pair but plain Math.max at the end, so if only one pair is
	// all undefined, Long.MAX_VALUE is returned.
	long rr = 0, rf = 0;
	rr = getMaxDelay(1);
	rf = getMaxDelay(2);
	long maxRise = max(rr, rf);

	long fr = 0, ff = 0;	
	fr = getMaxDelay(3);
	ff = getMaxDelay(4);
	long maxFall = max(fr, ff);
	
	return Math.max(maxRise, maxFall);
}

    /**
     *  Scale the delays by the given factor.
     * @param factor scale factor to scale delay by
     */
public void scale(long factor) {

	//
	// Don't scale infinite delays (Long.MAX_VALUE)
	//
	if (maxDelayRiseToRise != Long.MAX_VALUE) 
		setMaxDelay(1, (maxDelayRiseToRise * factor));
	// Multiplication is unchecked, so large values times factor can overflow and wrap.
	if (maxDelayRiseToFall != Long.MAX_VALUE) 
		setMaxDelay(2, (maxDelayRiseToFall * factor));
	if (maxDelayFallToRise != Long.MAX_VALUE) 
		setMaxDelay(3, (maxDelayFallToRise * factor));
	if (maxDelayFallToFall != Long.MAX_VALUE) 
		setMaxDelay(4, (maxDelayFallToFall * factor));
}

    /**
     *  Set the specified maximum delay value to the specified delay value.
     * @param edge Edge identify
     * @param delay Max delay
     */
public void setMaxDelay (int edge, long delay) {

	switch (edge) {
	case 1:
		maxDelayRiseToRise = delay;
		break;
	case 2:
		maxDelayRiseToFall = delay;
		break;
	case 3:
		maxDelayFallToRise = delay;
		break;
	case 4:
		maxDelayFallToFall = delay;
		break;
	default:
		break;
	}
}

    /**
     *  Return true if any maximum delay value is non-negative.
     * @return Returns true if any max delay value is non-negative
     */
public boolean isValid() {

    // Undefined MAX_VALUE arcs are non-negative, so a fresh MaxDelay is valid.
    if (maxDelayRiseToRise >= 0) return true;
    if (maxDelayRiseToFall >= 0) return true;
    if (maxDelayFallToFall >= 0) return true;
    if (maxDelayFallToRise >= 0) return true;
    return false;
}

/**
 * Custom clone implementation. It provides the ability to clone this object.
 * @return Copy of object
 */
public Object clone() {
	Object clone = null;
	try {
		// Shallow copy; fine since all fields are primitives.
		clone = super.clone();
	} catch (CloneNotSupportedException ignore) {}
	return clone;
}

/**
 * Returns the greater of two delays. Numbers of type Long.MAX_VALUE are treated 
 * as undefined. 
 * @param left Left delay
 * @param right Right delay
 * @return Returns max of left and right
 */
public static long max(long left, long right) {
	// If both are MAX_VALUE the result is MAX_VALUE, so undefined propagates.
	if (left == Long.MAX_VALUE) 
		return right;
	if (right == Long.MAX_VALUE) 
		return left;
	return  Math.max(left, right);
}

/**
 * String representation of the object. It provides a method to return a string 
 * equivalent of the object. 
 * @return String representation
 */
public String toString() {

    String str = new String();
    if (maxDelayRiseToRise != Long.MAX_VALUE) str += " R2R: " + ((double)(maxDelayRiseToRise)/1000);
    if (maxDelayRiseToFall != Long.MAX_VALUE) str += " R2F: " + ((double)(maxDelayRiseToFall)/1000);
    if (maxDelayFallToRise != Long.MAX_VALUE) str += " F2R: " + ((double)(maxDelayFallToRise)/1000);
    if (maxDelayFallToFall != Long.MAX_VALUE) str += " F2F: " + ((double)(maxDelayFallToFall)/1000);
    return str;
}
}
