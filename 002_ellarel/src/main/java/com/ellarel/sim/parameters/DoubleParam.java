package com.ellarel.sim.parameters;

/**
Parameter subclass of ParamParam. DoubleParam holds a single double value.
 */
public class DoubleParam extends ParamParam {

    /** Gets the value which this parameter represents. */
    public double getValue() { return value; }

    /**
Sets the value which this parameter represents. If a range is set and the
specified value falls outside it, an IllegalValueException is thrown. Marks
the parameter as changed when the new value is different from the
old value.
     */
    public void setValue(double newValue) throws Exception {setValue(newValue, true);}

    /**
     * The range applies only after setRange has been called; the bounds are inclusive. A NaN value
     * passes the check because both comparisons are false.
     */
    public void setValue(double v, boolean reportErrors) 
        throws Exception {
            if (!isChangeable) {
                if (reportErrors) constantParamMsg();
                throw new ConstantModificationException();
            }

            if ((needsRangeCheck) &&
                    (low > v || high < v)) {
                    if (reportErrors)
                        paramRangeMsg(new Double(v), new Double(low),
                        new Double(high));
                    throw new IllegalValueException();
                }

            if (value != v) {
                value = v;
                setChanged(true);
            }
        }


    private boolean needsRangeCheck = false;

    public boolean getNeedsRangeCheck() {
        return needsRangeCheck;
    }

    /**
     * Fails if low exceeds high. A current value outside the new bounds is moved to the lower
     * bound, which throws if the parameter is not changeable, after the new range is already
     * stored.
     */
    public void setRange(double l, double h) throws Exception {
        if (l > h) {
            rangeSpecMsg(new Double(l), new Double(h));
            throw new IllegalValueException();
        }

        low = l;
        high = h;

        needsRangeCheck = true;

        // reset value if it is not in low/high range
        if ( value < l || value > h) {
            setValue(l);
        }
    }

    /** Gets the lower limit of this parameter's value. */
    public double getLowerLimit() { return low; }

    /** Gets the upper limit of this parameter's value. */
    public double getUpperLimit() { return high; }

    private double value = 0;
    private double low;
    private double high;

    /** Constructor. */
    public DoubleParam( String s, double v ) {
        super(s);
        value = v;
    }

}
