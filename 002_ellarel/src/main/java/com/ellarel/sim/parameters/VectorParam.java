/*
 * Holds a Vector value and blocks changes on a non-changeable parameter. The setter accepts any
 * Vector and rejects null and other types with a message and an IllegalValueException.
 */
package com.ellarel.sim.parameters;

import com.ellarel.coreutil.message.MessageManager;

import java.util.Vector;

/**
Parameter subclass of ParamParam. VectorParam holds as its value a vector
of Objects. The Objects can have any type.
@see ParamParam
 */
public class VectorParam extends ParamParam {

    public static final String mikp = 
        "message.sim.parameters.VectorParam.";

    public void setValue(Object newValue) throws Exception { 
        setValue(newValue, true); 
    }

    public void setValue(Object vector, boolean reportErrors)
        throws Exception {

            if (!isChangeable) {
                if (reportErrors) constantParamMsg();
                throw new ConstantModificationException();
            }

            // The Vector is kept by reference, not copied. The changed flag is raised on every
            // accepted call, even when the same Vector is passed again.
            if (vector instanceof Vector) {
                valueVector = (Vector) vector;
                setChanged(true);
                return;
            }

            if (reportErrors){
                MessageManager.displayMessage(mikp+"msgId0", 1,
                        "Cannot set the value of parameter {0} to a " +
                        "non-vector.",
                        getDisplayName());
            }
            throw new IllegalValueException();
        }

    /**
     * The value is returned as Object, so callers cast it to Vector. ParamParam.getValueString
     * prints it through toString.
     */
    public Object getValue() {
        return valueVector;
    }

    private Vector valueVector;

    public VectorParam( String displayName, Vector value ) {
        super(displayName);
        this.valueVector = value;
    }
}
