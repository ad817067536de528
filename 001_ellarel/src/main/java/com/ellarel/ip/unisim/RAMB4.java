package com.ellarel.ip.unisim;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.netlisters.HDLNetlistParameters;
import com.ellarel.sim.netlisters.NetlistParameters;

/**
 * 4-kbit block RAM primitive holding sixteen INIT strings of 256 bits each, 4096 bits in all, and
 * naming them as netlist parameters.
 */
public class RAMB4 extends UnisimPrim implements NetlistParameters, HDLNetlistParameters {

    public static final int maxWidthA = 12;
    public static final int maxWidthD = 16;
    /**
     * Sixty-four hex digits at 4 bits each gives the 256 bits of one INIT string.
     */
    private static final String defaultValue = "0000000000000000000000000000000000000000000000000000000000000000"; // default is 64x 0's (256 total)

    // INIT STRINGS
    //
    // Each INIT string is 64 characters long and each character
    // represents 4bits for a total of 256bits per INIT.  Each character
    // should be [0-f] (both lower and uppercase tested against).
    private String init[] = {defaultValue,defaultValue,defaultValue,defaultValue,
			     defaultValue,defaultValue,defaultValue,defaultValue,
			     defaultValue,defaultValue,defaultValue,defaultValue,
			     defaultValue,defaultValue,defaultValue,defaultValue};

    /**
     * Names line up with init[] by index; getParameterName reads them without any further mapping.
     */
    private final static String[] bramInitPrefix;
    static {
	bramInitPrefix = new String[]{ "INIT_00", "INIT_01", "INIT_02", "INIT_03",
				    "INIT_04", "INIT_05", "INIT_06", "INIT_07",
				    "INIT_08", "INIT_09", "INIT_0A", "INIT_0B",
				    "INIT_0C", "INIT_0D", "INIT_0E", "INIT_0F"  };
    }

    public final int NUM_BANKS = 16;
    public final int INIT_LENGTH = 64;

    /**
     * The memory is compacted before the relative location is marked invalid.
     */
    public RAMB4() {
	compactMemory();
	// No valid relative location until the primitive is placed
	getPlaceInfo().hasValidRloc(false);
    }

    private CoreProperties coreProperties = null;

    @Override
    public CoreProperties getCoreProperties() {
        if (null == coreProperties) {
            coreProperties = new CoreProperties(super.getCoreProperties());

            // Cached per instance, unlike the static cache in RAMB16_base, because the ulibname
            // below depends on this instance's parent.
            coreProperties.addProperty("rlocnever", true);

            // Additionally report the simple class name of the parent primitive.
            String parentClassName = getParentSim().getClass().getName();
            // getParentSim() must be non-null the first time this runs; for example "a.b.RAMB4_S1"
            // is reported as "RAMB4_S1".
            coreProperties.addProperty("ulibname", parentClassName.substring(parentClassName.lastIndexOf('.')+1));

        }
        return coreProperties;
    }


    //
    // INIT STRINGS
    //
    public String getInitString(int strnum) { return init[strnum]; }

    /**
     * A 256-character string of only 0 and 1 becomes 64 hex digits; for example "1010" becomes
     * "a". Any other length or character gives null, meaning "not binary", and the caller keeps
     * the input as it is.
     */
    public static String toHexFromBinary(String input, int expectedLength) throws NumberFormatException {

        // If the input is not the expected binary length, return null to
        // indicate it is not expected to be in binary.

        int length = input.length();
        if (length != (4*expectedLength)) return null;

        // Check to make sure only 0's and 1's are there

        for (int i=0; i < length; i++) {
            char c = input.charAt(i);
            if (('0' != c) && ('1' != c)) return null;
        }

        // Each group of four bits yields exactly one hex digit, so this length check cannot fail
        // once the checks above have passed.
        StringBuffer retval = new StringBuffer(expectedLength);
        for (int i = 0; i < length; i = i+4) {
            retval.append(Integer.toHexString(Integer.parseInt(input.substring(i,i+4),2)));
        }

        if (retval.length() != expectedLength) {
            throw new NumberFormatException("Input ("+input+") converted to ("+retval+")");
        }
        return retval.toString();
    }

    public void setInitString(int bank, String initValue) {

	// Handle the 'null' case
	if (null == initValue) {
            // Null means the all-zero default, not an error.
            initValue = new String(defaultValue);
	}

        // If value is possibly in binary, convert it to hex.
        String convertedInitValue = toHexFromBinary(initValue,INIT_LENGTH);
        if (null != convertedInitValue) {
            initValue = convertedInitValue;
        }


	// We accept hexidecimal values for both lower and uppercase.
        if (initValue.length() != INIT_LENGTH) throw new com.ellarel.sim.exception.InvalidUsage("INIT string not 64 characters - " + initValue);

	// The bank is checked only after the value, so a bad value and a bad bank together report the
	// value.
	if ( ((bank < 0)||(bank >= NUM_BANKS)) ) throw new com.ellarel.sim.exception.InvalidUsage(bank+" is not a valid RAM bank");

	for (int i=0; i < initValue.length(); i++) {
	    String legalChars = "0123456789ABCDEFabcdef";
	    if (legalChars.indexOf(initValue.charAt(i)) == -1)  {
		throw new com.ellarel.sim.exception.InvalidUsage(
                		initValue.charAt(i)+" in INIT is not a legal character"
                		);
	    }
	}
	init[bank] =  initValue;

    }

    /**
     *  Sets all sixteen INIT strings, one per bank.
     */
    protected void setInitStrings(String init_00, String init_01, String init_02, String init_03,
				  String init_04, String init_05, String init_06, String init_07,
				  String init_08, String init_09, String init_0a, String init_0b,
				  String init_0c, String init_0d, String init_0e, String init_0f) {
	// Leading-zero literals such as 07 are octal in Java; they stay correct only while below 8,
	// which is why 8 and 9 are written in decimal.
	setInitString(00, init_00);	setInitString(01, init_01);	setInitString(02, init_02);
	setInitString(03, init_03);	setInitString(04, init_04);	setInitString(05, init_05);
	setInitString(06, init_06);	setInitString(07, init_07);	setInitString(8 , init_08);
	setInitString(9 , init_09);	setInitString(10, init_0a);	setInitString(11, init_0b);
	setInitString(12, init_0c);	setInitString(13, init_0d);	setInitString(14, init_0e);
	setInitString(15, init_0f);
    }

    public int getMaxNumInitStrings(){ return init.length; }

    //
    // END: INIT STRINGS
    //

    // Address bus width for each supported data bus width
    protected int addressBusWidth(int dataBusWidth) {
	// Each halving of the data width adds one address bit; every pairing keeps width times
	// 2^address = 4096 bits, for example 16 x 2^8.
	switch (dataBusWidth) {
	case 1:
	    return 12;
	case 2:
	    return 11;
	case 4:
	    return 10;
	case 8:
	    return 9;
	case 16:
	    return 8;
	default:
	    throw new com.ellarel.sim.exception.InvalidUsage(dataBusWidth+" is not a valid data bus width");
	}
    }

    private void checkWidePort(String baseName, int width) {
	if (width < 0)
	    throw new com.ellarel.sim.exception.InvalidUsage(width+" is not a valid port width");

		// Only the first letter of baseName matters: names starting with A are capped at 12 bits,
		// those starting with D at 16, and anything else is rejected.
		switch ( baseName.charAt(0) ) {

		case 'A':
			if (width > maxWidthA)
				throw new com.ellarel.sim.exception.InvalidUsage(width+" is not a valid address port width");
			break;

		case 'D':
			if (width > maxWidthD)
				throw new com.ellarel.sim.exception.InvalidUsage(width+" is not a valid data port width");
			break;

		default:
			throw new com.ellarel.sim.exception.InvalidUsage(baseName.charAt(0) + " is not A or D");

		}

    }

    // addWidePort(base, dir, width) is used to add a wide variable to a component.  For example one
    // would do the following to add a 12bit address port to a component.
    //  addWidePort("ADDR", NetInfo.INPUT, 12)

    protected void addWidePort(String baseName, int direction, int width) {
        checkWidePort(baseName, width);
	for(int bit = 0; bit < width; bit++) {
	    // Every bit becomes its own 1-bit port named base_bit_, for example ADDR_0_;
	    // connectWideNet must build the same names.
	    String name = baseName + "_" + bit + "_";
	    addPort(name, direction, 1);
	}
    }

    // connectWideNet(String, Net) is used to add a wide net to a component
    // For example one would do the following to add an address net to a component.
    //   connectWideNet("ADDR", newNet)
    protected boolean connectWideNet(String baseName, Net net) {
	int width = net.getWidth();
	// A zero-width net passes the check and connects nothing, which returns true.
	checkWidePort(baseName, width);
	int errCount = 0;
	for(int bit = 0; bit < width; bit++) {
	    String name = baseName + "_" + bit + "_";
	    // Connection goes on after a failure, so every bit is tried and the failures are only
	    // counted.
	    if ( !connectNet(name, getRipNet(net, bit)) ) {
		errCount+=1;
	    }
	}

	return (0 == errCount);
    }

    /**
     * Provides the resource types used by this core.
     */
    private static final int[] sites = new int[] { 26 };
    public int getNumResources() { return sites.length; }
    public int getResource(int i) { return sites[i]; }

    private void throwIllegalValueException() throws IllegalValueException {
	throw new IllegalValueException("[0, " + getNumberOfParameters() + ")");
    }

    // NetlistParameters
    public int getNumberOfParameters()  {
      return this.getMaxNumInitStrings();
    }

    public java.lang.String getParameterName(int i
                                             )  throws
    com.ellarel.coreutil.exception.IllegalValueException    {
        // Only the upper bound is checked here; a negative i reaches the array and throws
        // ArrayIndexOutOfBoundsException.
        if (i >= this.getMaxNumInitStrings()) throwIllegalValueException();
	return bramInitPrefix[i] ;
    }

    public java.lang.Object getParameterValue(int i
                                              ) throws
    com.ellarel.coreutil.exception.IllegalValueException
{
  if (i >= this.getMaxNumInitStrings()) throwIllegalValueException();
  return this.init[i] ;
}

    // Returns null only if throwIllegalValueException() does not throw.
        public String getVHDLParameterValue(int i)
                throws IllegalValueException {

            int l1 = this.getMaxNumInitStrings();
            // The return value is ignored and has no effect here.
            this.getNumberOfParameters();

            if (i<0) {
                throwIllegalValueException();
            } else if (i < l1) {
                // In the range for an INIT string
                return "X\""+ this.getInitString(i)+"\"";
            } else {
                // Out of range
                throwIllegalValueException();
            }

            // Reached only when the helper above returns without throwing; it always throws, so
            // this line does not run.
            return null;
        }

	public String getVerilogParameterValue(int i) throws IllegalValueException  {

	    int l1 = this.getMaxNumInitStrings();

	    if (i<0) {
		throwIllegalValueException();
	    } else if (i < l1) {
		// In the range for an INIT string
		return "256'h"+ this.getInitString(i);
	    } else {
		// Out of range
		throwIllegalValueException();
	    }

	    return null;
	}

}
