package com.ellarel.sim.parameters;

/**
Parameter subclass of ParamParam. FloatParam holds a single float value.
 */

public class FloatParam extends ParamParam {

    public float getValue() { return value; }

    public void setValue(float newValue) throws Exception { setValue(newValue, true); }

    /**
     * The range applies only after setRange has been called; the bounds are inclusive. A NaN value
     * is never rejected.
     */
    public void setValue(float v, boolean reportErrors) 
        throws Exception {
            if (!isChangeable) {
                if (reportErrors) constantParamMsg();
                throw new ConstantModificationException();
            }

            if (((needsRangeCheck) &&
                        (low > v || high < v))) {
                        if (reportErrors) 
                            paramRangeMsg(new Float(v), new Float(low),
                            new Float(high));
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
     * Low must not exceed high. An out-of-range current value is moved to low, which throws for a
     * constant parameter after the new bounds are stored.
     */
    public void setRange(float l, float h) throws Exception {
        if (l > h) {
            rangeSpecMsg(new Float(l), new Float(h));
            throw new IllegalValueException();
        }

        low = l;
        high = h;

        needsRangeCheck = true;

        // reset value if it is not in low/high range
        if ( value < l  || value > h) {
            setValue(l);
        }
    }

    /** Gets the lower limit of this parameter's value. */
    public float getLowerLimit() { return low; }

    /** Gets the upper limit of this parameter's value. */
    public float getUpperLimit() { return high; }

    private float value = 0;
    private float low;
    private float high;

    public FloatParam( String s, float f ) {
        super(s);
        value = f;
    }

}
