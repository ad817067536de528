/*
 * Holds one boolean whose setter refuses changes while the inherited changeable flag is false, and
 * raises the changed flag only when the stored value actually flips.
 */
package com.ellarel.sim.parameters;

/**
Parameter subclass of ParamParam. BooleanParam holds a single boolean value.
 */
public class BooleanParam extends ParamParam {

    public void setValue(boolean newValue) throws Exception {
        setValue(newValue, true);
    }

    /**
     * With reportErrors false the message is suppressed, but the exception is still thrown.
     */
    public void setValue(boolean v, boolean reportErrors) 
        throws Exception {
            if (!isChangeable) {
                if (reportErrors) constantParamMsg();
                throw new ConstantModificationException();
            }

            if (value != v) {
                value = v;
                setChanged(true);
            }
        }
    
    public boolean getValue() { return value; }

    private boolean value = false;

    public BooleanParam( String s, boolean v ) {
        super(s);
        value = v;
    }

}
