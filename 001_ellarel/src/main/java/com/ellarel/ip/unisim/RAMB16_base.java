/*
 * Provides an abstract simulation core whose block-memory settings all live in a RAMB16_primitive
 * held in the protected field ramb16. The public and protected accessors pass their arguments
 * straight through to that primitive: dual-port mode, per-port parity bus width, write mode, init
 * and set/reset values, and the data and parity INIT strings. A subclass must assign ramb16 before
 * any of these methods runs. Core properties are built on first request and then kept in a static
 * field shared across instances.
 */
package com.ellarel.ip.unisim;

import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.ImplementedSim;

public abstract class RAMB16_base extends ImplementedSim {

    /**
     * Never assigned in this class, so it stays null until a subclass sets it, and every accessor
     * below depends on it.
     */
    protected RAMB16_primitive ramb16;

    public RAMB16_base() {
	// Registers the core under Family.GENERIC and forwards the two -1 arguments unchanged to
	// ImplementedSim.
	super(Family.GENERIC, -1, -1);
    }

    public boolean isDualPortMemory() {
        return ramb16.isDualPortMemory();
    }

    public void setDualPortMemory(boolean mode){
        ramb16.setDualPortMemory(mode);
    }

    /**
     * The port index and width are forwarded unchecked, so any range checking happens in the
     * primitive.
     */
    public void setPortParityBusWidth(int port, int width) {
	ramb16.setPortParityBusWidth(port, width);
    }

    public int getPortParityBusWidth(int port) {
	return ramb16.getPortParityBusWidth(port);
    }

    public String getBlockMemoryWriteMode(int port) {
        return ramb16.getBlockMemoryWriteMode(port);
    }

    public void setBlockMemoryWriteMode(int port, String value) {
        ramb16.setBlockMemoryWriteMode(port,value);
    }

    public String getPortInitVal(int port) {
        return ramb16.getPortInitVal(port);
    }

    public void setPortInitVal(int port, String value) {
        ramb16.setPortInitVal(port,value);
    }

    public String getPortSRVal(int port) {
        return ramb16.getPortSRVal(port);
    }

    public void setPortSRVal(int port, String value) {
        ramb16.setPortSRVal(port,value);
    }

    public String getPortParityInitVal(int port) {
        return ramb16.getPortParityInitVal(port);
    }

    public void setPortParityInitVal(int port, String value) {
        ramb16.setPortParityInitVal(port,value);
    }

    public String getPortParitySRVal(int port) {
        return ramb16.getPortParitySRVal(port);
    }

    public void setPortParitySRVal(int port, String value) {
        ramb16.setPortParitySRVal(port,value);
    }

    public String getParityInitString(int strnum) {
        return ramb16.getParityInitString(strnum);
    }

    public String getInitString(int strnum) {
        return ramb16.getInitString(strnum);
    }

    /**
     * The bank index and raw string go to the primitive, which owns any parsing or validation of
     * the value.
     */
    public void setInitString(int bank, String initValue) {
        ramb16.setInitString(bank, initValue);
    }

    /**
     * Takes sixty-four INIT strings in order 00 through 3f and forwards them positionally, so
     * swapping two arguments swaps two banks.
     */
    protected void setInitStrings(String init_00, String init_01, String init_02, String init_03,
				  String init_04, String init_05, String init_06, String init_07,
				  String init_08, String init_09, String init_0a, String init_0b,
				  String init_0c, String init_0d, String init_0e, String init_0f,
				  String init_10, String init_11, String init_12, String init_13,
				  String init_14, String init_15, String init_16, String init_17,
				  String init_18, String init_19, String init_1a, String init_1b,
				  String init_1c, String init_1d, String init_1e, String init_1f,
				  String init_20, String init_21, String init_22, String init_23,
				  String init_24, String init_25, String init_26, String init_27,
				  String init_28, String init_29, String init_2a, String init_2b,
				  String init_2c, String init_2d, String init_2e, String init_2f,
				  String init_30, String init_31, String init_32, String init_33,
				  String init_34, String init_35, String init_36, String init_37,
				  String init_38, String init_39, String init_3a, String init_3b,
				  String init_3c, String init_3d, String init_3e, String init_3f) {
	ramb16.setInitStrings(init_00, init_01, init_02, init_03,
			      init_04, init_05, init_06, init_07,
			      init_08, init_09, init_0a, init_0b,
			      init_0c, init_0d, init_0e, init_0f,
			      init_10, init_11, init_12, init_13,
			      init_14, init_15, init_16, init_17,
			      init_18, init_19, init_1a, init_1b,
			      init_1c, init_1d, init_1e, init_1f,
			      init_20, init_21, init_22, init_23,
			      init_24, init_25, init_26, init_27,
			      init_28, init_29, init_2a, init_2b,
			      init_2c, init_2d, init_2e, init_2f,
			      init_30, init_31, init_32, init_33,
			      init_34, init_35, init_36, init_37,
			      init_38, init_39, init_3a, init_3b,
			      init_3c, init_3d, init_3e, init_3f);
    }


    /**
     * Forwards the eight parity INIT strings, 00 through 07, in the same positional order.
     */
    protected void setParityInitStrings(String init_00, String init_01, String init_02, String init_03,
				  String init_04, String init_05, String init_06, String init_07) {
	ramb16.setParityInitStrings(init_00, init_01, init_02, init_03,
				    init_04, init_05, init_06, init_07);
    }

    /**
     * Static, so one instance is shared by every subclass and every object; whichever core calls
     * getCoreProperties first supplies the copied base properties that all later callers receive.
     */
    private static CoreProperties staticCoreProperties = null;

    /**
     * Provides the properties of this core, marking it as an HDL primitive.
     * @return the static CoreProperties instance
     */
    public CoreProperties getCoreProperties() {
	// Built only on the first call; later calls skip both the copy and the addProperty step.
	if (staticCoreProperties == null) {
	    staticCoreProperties = new CoreProperties(super.getCoreProperties());
	    staticCoreProperties.addProperty("hdlprimitive", true);
	}
	return staticCoreProperties;
    }

}
