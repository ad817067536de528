package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.exception.IllegalValueException;

/**
 * This interface defines a list of parameters of type
 * <code>Object</code> as well as their names.
 * @see HDLNetlistParameters
 */
public interface NetlistParameters {
    
    /**
     * Returns the name of a given parameter.
     * @param index index of parameter.
     * @return The name of a given parameter.  
     * @throws IllegalValueException if the value is not valid.
     */
    String getParameterName(int index) throws IllegalValueException;
    
    /**
     * Returns the value of a given parameter.
     * @param index index of parameter.
     * @return the value of a given parameter.
     * @throws IllegalValueException if the value is not valid.
     */
    Object getParameterValue(int index) throws IllegalValueException;
    
    /**
     * Returns the number of parameters present in this NetlistParameters object.
     * @return the number of parameters present in this NetlistParameters object.
     */
    int getNumberOfParameters();
}
