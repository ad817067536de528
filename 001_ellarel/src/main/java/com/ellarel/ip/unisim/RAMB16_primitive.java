/*
 * Holds the initial contents and per-port settings of one 16-kbit block RAM cell, and hands them
 * to the netlisters as an indexed parameter list. Each setter checks its value as it arrives: an
 * INIT string must end up as 64 hex digits for a bank in range, and a write mode must be one of
 * three names. paramNames and getParameterValue keep one fixed order, so index i names and fetches
 * the same setting. dualPort decides whether the list ends with one port's settings or two. Bus
 * ports are built and connected as rows of one-bit ports, one per bit of the net.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.netlisters.HDLNetlistParameters;
import com.ellarel.sim.netlisters.NetlistParameters;

import java.util.Vector;

/**
 * The 16-kbit block RAM cell inside the RAMB16_Sn and RAMB16_Sn_Sm wrappers. It holds the INIT,
 * INITP, WRITE_MODE, INIT and SRVAL settings of its one or two ports and writes them as the
 * parameters of the cell, which the netlist names after the wrapper's class.
 */
public class RAMB16_primitive extends UnisimPrim implements NetlistParameters, HDLNetlistParameters {

    /**
     * Upper limits used by checkWidePort: a port name starting with 'A' may have up to 14 bits,
     * and any other name up to 32.
     */
    public static final int maxWidthA = 14;
    public static final int maxWidthD = 32;
    public static final int NUM_BANKS = 64;
    public static final int NUM_PARITY_BANKS = 8;
    /**
     * Length in hex digits of each INIT and INITP string, which is 64 * 4 = 256 bits, the width
     * the Verilog output declares.
     */
    public static final int INIT_LENGTH = 64;
    private static final String defaultValue = "0000000000000000000000000000000000000000000000000000000000000000";
    private static final String defaultWriteMode = "WRITE_FIRST";

    /**
     * Bank contents as hex strings, one per INIT_xx or INITP_xx parameter. The constructor fills
     * every entry, so none is null.
     */
    private String init[] = new String[NUM_BANKS];
    private String initp[] = new String[NUM_PARITY_BANKS];
    /**
     * When false, only index 0 of the per-port arrays below is reported, and the list has 3 port
     * parameters instead of 6.
     */
    private boolean dualPort = true;
    private int parityWidth[] = { 0, 0 };
    private String writeMode[] = { defaultWriteMode, defaultWriteMode };
    private String initVal[] = { "0", "0" };
    private String srVal[] = { "0", "0" };
    private String parityInitVal[] = { "0", "0" };
    private String paritySRVal[] = { "0", "0" };

    /**
     * Every bank starts at the all-zero default before compactMemory trims storage, and the cell
     * is marked as having no valid relative location.
     */
    public RAMB16_primitive() {
	for (int i = 0; i < NUM_BANKS; i++)
	    init[i] = defaultValue;
	for (int i = 0; i < NUM_PARITY_BANKS; i++)
	    initp[i] = defaultValue;
	compactMemory();
	getPlaceInfo().hasValidRloc(false);
    }

    private CoreProperties coreProperties = null;

    /**
     * Built once, on the first call, from the inherited properties and then cached, so a later
     * change of parent is not seen. ulibname is the parent sim's class name without its package;
     * for example, a.b.RAMB16_S9 gives RAMB16_S9. A parent sim must exist by the first call.
     */
    public CoreProperties getCoreProperties() {
	if (null == coreProperties) {
	    coreProperties = new CoreProperties(super.getCoreProperties());
	    coreProperties.addProperty("rlocnever", true);
	    String parentClassName = getParentSim().getClass().getName();
	    coreProperties.addProperty("ulibname", parentClassName.substring(parentClassName.lastIndexOf('.')+1));
	}
	return coreProperties;
    }

    public boolean isDualPortMemory() { return dualPort; }
    public void setDualPortMemory(boolean mode) { dualPort = mode; }

    public void setPortParityBusWidth(int port, int width) { parityWidth[port] = width; }
    public int getPortParityBusWidth(int port) { return parityWidth[port]; }

    public String getBlockMemoryWriteMode(int port) { return writeMode[port]; }
    /**
     * Only WRITE_FIRST, READ_FIRST or NO_CHANGE is accepted, with exact case. Anything else, null
     * included, throws InvalidUsage and leaves the port's current mode unchanged.
     */
    public void setBlockMemoryWriteMode(int port, String value) {
	if (!"WRITE_FIRST".equals(value) && !"READ_FIRST".equals(value) && !"NO_CHANGE".equals(value))
	    throw new com.ellarel.sim.exception.InvalidUsage(value+" is not a valid write mode");
	writeMode[port] = value;
    }

    public String getPortInitVal(int port) { return initVal[port]; }
    public void setPortInitVal(int port, String value) { initVal[port] = value; }
    public String getPortSRVal(int port) { return srVal[port]; }
    public void setPortSRVal(int port, String value) { srVal[port] = value; }
    public String getPortParityInitVal(int port) { return parityInitVal[port]; }
    public void setPortParityInitVal(int port, String value) { parityInitVal[port] = value; }
    public String getPortParitySRVal(int port) { return paritySRVal[port]; }
    public void setPortParitySRVal(int port, String value) { paritySRVal[port] = value; }

    public String getInitString(int strnum) { return init[strnum]; }
    public String getParityInitString(int strnum) { return initp[strnum]; }

    /**
     * A null value is the all-zero default; a binary string of 256 bits is taken as its hex form.
     */
    private static String checkInitString(int bank, int banks, String initValue) {
	if (null == initValue)
	    initValue = defaultValue;
	// A non-null result from toHexFromBinary replaces the value, so the length and digit checks
	// below judge the converted string.
	String convertedInitValue = com.ellarel.ip.unisim.RAMB4.toHexFromBinary(initValue, INIT_LENGTH);
	if (null != convertedInitValue)
	    initValue = convertedInitValue;
	if (initValue.length() != INIT_LENGTH)
	    throw new com.ellarel.sim.exception.InvalidUsage("INIT string not 64 characters - " + initValue);
	// The bank is checked here, before the caller indexes its array, so an out-of-range bank
	// raises InvalidUsage rather than an array error.
	if ((bank < 0) || (bank >= banks))
	    throw new com.ellarel.sim.exception.InvalidUsage(bank+" is not a valid RAM bank");
	// Upper-case and lower-case hex digits both pass, and the string is stored as given.
	for (int i = 0; i < initValue.length(); i++)
	    if ("0123456789ABCDEFabcdef".indexOf(initValue.charAt(i)) == -1)
		throw new com.ellarel.sim.exception.InvalidUsage(initValue.charAt(i)+" in INIT is not a legal character");
	return initValue;
    }

    public void setInitString(int bank, String initValue) {
	init[bank] = checkInitString(bank, NUM_BANKS, initValue);
    }

    public void setParityInitString(int bank, String initValue) {
	initp[bank] = checkInitString(bank, NUM_PARITY_BANKS, initValue);
    }

    /**
     * Argument n goes to bank n, in order 00 to 3F, through setInitString. Nulls become the
     * default, and the first bad string throws with the earlier banks already set.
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
	String[] inits = { init_00, init_01, init_02, init_03, init_04, init_05, init_06, init_07,
			   init_08, init_09, init_0a, init_0b, init_0c, init_0d, init_0e, init_0f,
			   init_10, init_11, init_12, init_13, init_14, init_15, init_16, init_17,
			   init_18, init_19, init_1a, init_1b, init_1c, init_1d, init_1e, init_1f,
			   init_20, init_21, init_22, init_23, init_24, init_25, init_26, init_27,
			   init_28, init_29, init_2a, init_2b, init_2c, init_2d, init_2e, init_2f,
			   init_30, init_31, init_32, init_33, init_34, init_35, init_36, init_37,
			   init_38, init_39, init_3a, init_3b, init_3c, init_3d, init_3e, init_3f };
	for (int i = 0; i < inits.length; i++)
	    setInitString(i, inits[i]);
    }

    protected void setParityInitStrings(String init_00, String init_01, String init_02, String init_03,
					String init_04, String init_05, String init_06, String init_07) {
	String[] inits = { init_00, init_01, init_02, init_03, init_04, init_05, init_06, init_07 };
	for (int i = 0; i < inits.length; i++)
	    setParityInitString(i, inits[i]);
    }

    /**
     * Each width maps to an address width whose depth times width is 16384 bits; for example, 8
     * gives 11, and 2^11 * 8 = 16384. Any width other than these six throws InvalidUsage.
     */
    public static int addressBusWidth(int dataBusWidth) {
	switch (dataBusWidth) {
	case 1: return 14;
	case 2: return 13;
	case 4: return 12;
	case 8: return 11;
	case 16: return 10;
	case 32: return 9;
	default:
	    throw new com.ellarel.sim.exception.InvalidUsage(dataBusWidth+" is not a valid data bus width");
	}
    }

    /**
     * A negative width throws, while zero passes. A name beginning with 'A' is held to maxWidthA
     * and any other name to maxWidthD, so a width of 20 fails for the first and passes for the
     * second.
     */
    private void checkWidePort(String baseName, int width) {
	if (width < 0)
	    throw new com.ellarel.sim.exception.InvalidUsage(width+" is not a valid port width");
	int max = (baseName.charAt(0) == 'A') ? maxWidthA : maxWidthD;
	if (width > max)
	    throw new com.ellarel.sim.exception.InvalidUsage(width+" is not a valid width of port "+baseName);
    }

    /**
     * A bus port of the cell is a row of one-bit ports named BASE_bit_.
     */
    protected void addWidePort(String baseName, int direction, int width) {
	checkWidePort(baseName, width);
	for (int bit = 0; bit < width; bit++)
	    addPort(baseName + "_" + bit + "_", direction, 1);
    }

    /**
     * Bit i of the net goes to port BASE_i_ through a one-bit rip net declared in this sim. Every
     * bit is tried even after a failure, and the result is true only when all bits connect. A
     * zero-width net connects nothing and returns true.
     */
    protected boolean connectWideNet(String baseName, Net net) {
	int width = net.getWidth();
	checkWidePort(baseName, width);
	int errCount = 0;
	for (int bit = 0; bit < width; bit++)
	    if (!connectNet(baseName + "_" + bit + "_", getRipNet(net, bit)))
		errCount += 1;
	return (0 == errCount);
    }

    /**
     * One resource entry, so getNumResources reports 1 and only index 0 is valid for getResource.
     */
    private static final int[] sites = new int[] { 26 };
    public int getNumResources() { return sites.length; }
    public int getResource(int i) { return sites[i]; }

    /*
     * Parameters: INIT_00..INIT_3F, INITP_00..INITP_07, then per port WRITE_MODE, INIT and SRVAL
     * (with the suffix _A/_B on a dual port memory).
     */
    private Vector paramNames() {
	// Rebuilt on each call from the current dualPort. Its order must match the index arithmetic in
	// getParameterValue and isStringParameter.
	Vector v = new Vector();
	for (int i = 0; i < NUM_BANKS; i++)
	    v.addElement("INIT_" + hex2(i));
	for (int i = 0; i < NUM_PARITY_BANKS; i++)
	    v.addElement("INITP_" + hex2(i));
	// This gives 75 names for a single port or 78 for a dual port, and getNumberOfParameters must
	// count the same.
	String[] suffix = dualPort ? new String[] { "_A", "_B" } : new String[] { "" };
	for (int p = 0; p < suffix.length; p++) {
	    v.addElement("WRITE_MODE" + suffix[p]);
	    v.addElement("INIT" + suffix[p]);
	    v.addElement("SRVAL" + suffix[p]);
	}
	return v;
    }

    /**
     * Pads to two upper-case digits; for example, 10 gives 0A and 63 gives 3F.
     */
    private static String hex2(int i) {
	String s = Integer.toHexString(i).toUpperCase();
	return (s.length() < 2) ? "0" + s : s;
    }

    private void throwIllegalValueException() throws IllegalValueException {
	throw new IllegalValueException("[0, " + getNumberOfParameters() + ")");
    }

    /**
     * That is 64 banks + 8 parity banks + 3 per port, so 78 for a dual port and 75 otherwise.
     */
    public int getNumberOfParameters() {
	return NUM_BANKS + NUM_PARITY_BANKS + (dualPort ? 6 : 3);
    }

    public String getParameterName(int i) throws IllegalValueException {
	if ((i < 0) || (i >= getNumberOfParameters())) throwIllegalValueException();
	return (String) paramNames().elementAt(i);
    }

    /**
     * Below 64 is a bank and 64 to 71 a parity bank. From 72 on, k = i - 72 selects port k / 3 and
     * setting k % 3. For example, i = 76 gives k = 4, port 1, case 1, which is initVal[1] under
     * the name INIT_B.
     */
    public Object getParameterValue(int i) throws IllegalValueException {
	if ((i < 0) || (i >= getNumberOfParameters())) throwIllegalValueException();
	if (i < NUM_BANKS) return init[i];
	if (i < NUM_BANKS + NUM_PARITY_BANKS) return initp[i - NUM_BANKS];
	int k = i - NUM_BANKS - NUM_PARITY_BANKS;
	int port = k / 3;
	switch (k % 3) {
	case 0: return writeMode[port];
	case 1: return initVal[port];
	default: return srVal[port];
	}
    }

    /**
     * True only for the WRITE_MODE entries, where k % 3 == 0. These are names, so they are quoted
     * rather than written as hex.
     */
    private boolean isStringParameter(int i) {
	return (i >= NUM_BANKS + NUM_PARITY_BANKS) && ((i - NUM_BANKS - NUM_PARITY_BANKS) % 3 == 0);
    }

    /**
     * Mode names are quoted, and every other value, whether a bank, INIT or SRVAL, is written as
     * an X-prefixed quoted hex literal.
     */
    public String getVHDLParameterValue(int i) throws IllegalValueException {
	Object value = getParameterValue(i);
	if (isStringParameter(i))
	    return "\"" + value + "\"";
	return "X\"" + value + "\"";
    }

    /**
     * Banks always declare 256 bits. INIT and SRVAL take their width from the string at four bits
     * per digit, so the default 0 becomes 4'h0.
     */
    public String getVerilogParameterValue(int i) throws IllegalValueException {
	Object value = getParameterValue(i);
	if (isStringParameter(i))
	    return "\"" + value + "\"";
	if (i < NUM_BANKS + NUM_PARITY_BANKS)
	    return "256'h" + value;
	return (4 * ((String) value).length()) + "'h" + value;
    }
}
