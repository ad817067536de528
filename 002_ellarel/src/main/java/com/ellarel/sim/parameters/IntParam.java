package com.ellarel.sim.parameters;

/**
Parameter subclass of ParamParam. IntParam holds a single int value.
 */
public class IntParam extends ParamParam {

    public int getValue() { return value; }

    public void setValue(int newValue) throws Exception { setValue(newValue, true); }

    /**
     * Bounds are inclusive, e.g. with range 1 to 10 both 1 and 10 are accepted and 11 throws.
     */
    public void setValue(int v, boolean reportErrors) 
        throws Exception {
            if (!isChangeable) {
                if (reportErrors) constantParamMsg();
                throw new ConstantModificationException();
            }

            if ( (needsRangeCheck) &&
                    (low > v || high < v )) {
                    if (reportErrors)
                        paramRangeMsg(new Integer(v), new Integer(low),
                        new Integer(high));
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
     * Low must not exceed high. A value outside the new range is reset to low, which throws for a
     * constant parameter after the bounds are already stored.
     */
    public void setRange(int l, int h) throws Exception {
        if (l > h) {
            rangeSpecMsg(new Integer(l), new Integer(h));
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
    public int getLowerLimit() { return low; }

    /** Gets the upper limit of this parameter's value. */
    public int getUpperLimit() { return high; }

    private int value = 0;
    private int low;
    private int high;

    /**
     * Bounds start equal to the initial value but are not enforced until setRange is called.
     */
    public IntParam( String s, int i ) {
        super(s);
        value = i;
        low = i;
        high = i;
    }

}
