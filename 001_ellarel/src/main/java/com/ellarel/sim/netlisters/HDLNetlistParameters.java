package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.exception.IllegalValueException;

/**
 * Adds HDL-formatted views of the same indexed parameters that NetlistParameters exposes.
 */
public interface HDLNetlistParameters extends NetlistParameters {
    
    /**
     * Returns the value of a parameter, as a string, in a format that could be used in a VHDL netlist.
     * @param index index of parameter.
     * @return The value of the parameter, as a string, in a format that could be used in a VHDL netlist.
     * @throws IllegalValueException if the value is not valid.
     */
    String getVHDLParameterValue(int index) throws IllegalValueException;
    
    /**
     * Returns the value of a parameter, as a string, in a format that could be used in a Verilog netlist.
     * @param index index of parameter.
     * @return The value of the parameter, as a string, in a format that could be used in a Verilog netlist.
     * @throws IllegalValueException if the value is not valid.
     */
    String getVerilogParameterValue(int index) throws IllegalValueException;
    
}
