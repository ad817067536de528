/*
 * Models a single-port 128-by-1 RAM primitive as a simulation block. The constructor registers ten
 * input ports and one output port with addPort, then turns the INIT string into init_. The
 * constructor and setInitString both accept either a 0x-prefixed string of 32 digits or a
 * 128-character string. Each form is cut into eight groups, and each group passes through
 * LUT4.getHexInitString before the results are joined. init_ is the only per-instance state and is
 * what the NetlistParameters and HDLNetlistParameters methods report as the single INIT parameter.
 * Resource queries use a fixed eight-entry table and succeed only for families accepted by
 * Family.derived(family, 15000).
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.netlisters.HDLNetlistParameters;
import com.ellarel.sim.netlisters.NetlistParameters;

final public class RAM128X1S extends UnisimPrim implements NetlistParameters, 
                                                           HDLNetlistParameters { 

    /**
     * Port-name constants used as the keys passed to addPort for D, WE, WCLK, the seven address
     * lines A0 to A6, and O.
     */
    public static final String P_D    = "D";
    public static final String P_WE   = "WE";
    public static final String P_WCLK = "WCLK";
    public static final String P_A0   = "A0";
    public static final String P_A1   = "A1";
    public static final String P_A2   = "A2";
    public static final String P_A3   = "A3";
    public static final String P_A4   = "A4";
    public static final String P_A5   = "A5";
    public static final String P_A6   = "A6";
    public static final String P_O    = "O";            

    /**
     * The joined results of the eight LUT4.getHexInitString calls. It is set by the constructor,
     * replaced by setInitString, returned as-is by getParameterValue and wrapped for VHDL and
     * Verilog output.
     */
    private String  init_;

    //--------------------------------------------------------------

    public RAM128X1S(String init, Net D, Net WE, Net WCLK, Net A0, 
                                  Net A1, Net A2, Net A3, Net A4, 
                                  Net A5, Net A6, Net O) {
        // The input ports are registered with 0 as the second argument and O with 1. Each Net is
        // passed on exactly as given, including the nulls that the no-argument constructor and
        // main supply.
        addPort(P_D,     0, 1, D,     true);
        addPort(P_WE,    0, 1, WE,    true);
        addPort(P_WCLK,  0, 1, WCLK,  true);
        addPort(P_A0,    0, 1, A0,    true);
        addPort(P_A1,    0, 1, A1,    true);
        addPort(P_A2,    0, 1, A2,    true);
        addPort(P_A3,    0, 1, A3,    true);
        addPort(P_A4,    0, 1, A4,    true);
        addPort(P_A5,    0, 1, A5,    true);
        addPort(P_A6,    0, 1, A6,    true);
        addPort(P_O,     1, 1, O,     true);

	// Receives the converted groups in the order lo1 to lo4, then hi1 to hi4, so the leftmost
	// group of the input stays leftmost in init_.
	StringBuffer buf_ = new StringBuffer();

	// init must not be null, since length() is called on it directly. Only a 34-character string
	// starting with 0x or 0X, or a 128-character string, gets past the checks below.
	int length = init.length();
	String lo1, lo2, lo3, lo4, hi1, hi2, hi3, hi4;
	if (34 == length &&
	    (init.startsWith("0x") || init.startsWith("0X"))) {

	    // '0x#' short form
	    lo1 = new String(init.substring(0,6));
	    // In the short form, lo1 keeps the caller's own prefix plus the first four digits, and
	    // every later group gets a fresh 0x before its next four digits. For example,
	    // 0x00ab00cd00ef00daff44ee55dd66cc77 yields lo1 0x00ab, lo2 0x00cd, lo3 0x00ef, lo4
	    // 0x00da, hi1 0xff44, hi2 0xee55, hi3 0xdd66 and hi4 0xcc77.
	    lo2 = new String("0x"+init.substring(6,10));
	    lo3 = new String("0x"+init.substring(10,14));
	    lo4 = new String("0x"+init.substring(14,18));
	    hi1 = new String("0x"+init.substring(18,22));
	    hi2 = new String("0x"+init.substring(22,26));
	    hi3 = new String("0x"+init.substring(26,30));
	    hi4 = new String("0x"+init.substring(30));

        } else if (128 == length) {

            // normal form
            lo1 = new String(init.substring(0,16));
            // In the normal form, the 128 characters are cut into eight 16-character groups
            // starting at offsets 0, 16, 32, up to 112, and no prefix is added.
            lo2 = new String(init.substring(16,32));
            lo3 = new String(init.substring(32,48));
            lo4 = new String(init.substring(48,64));
            hi1 = new String(init.substring(64,80));
            hi2 = new String(init.substring(80,96));
            hi3 = new String(init.substring(96,112));
            hi4 = new String(init.substring(112));

        } else throw new BadArgumentException("RAM128X1S", "constructor",
                                              "init", init);

        // check the sub-strings
        try {
            // Groups are converted strictly in order. If any call throws BadArgumentException, it
            // is replaced by a new one that carries the whole init string, so the caller sees the
            // input it passed rather than the failing group.
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(lo1) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(lo2) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(lo3) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(lo4) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(hi1) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(hi2) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(hi3) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(hi4) );
        } catch ( BadArgumentException e ) {
            throw new BadArgumentException("RAM128X1S", "constructor",
                                           "init", init);
        }
        // init_ is assigned only after all eight conversions succeed.
        init_ = buf_.toString();
    }

    /**
     * Supplies 0x followed by 32 zeros as INIT, which takes the short-form path and produces eight
     * all-zero groups.
     */
    public RAM128X1S(Net D, Net WE, Net WCLK, Net A0, Net A1, Net A2, 
                     Net A3, Net A4, Net A5, Net A6, Net O) {
	this("0x00000000000000000000000000000000", 
	     D, WE, WCLK, A0, A1, A2, A3, A4, A5, A6, O);
    }

    // constructor with default values.

    public RAM128X1S() {
        // The eleven nulls match the Net-only constructor, not the one taking a String, so this
        // instance gets the all-zero INIT and null for every Net.
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    //--------------------------------------------------------------

    public void setInitString(String init) {
        // Repeats the constructor's split-and-convert steps so INIT can change after construction.
        // Because init_ is written only at the end, a rejected string throws and leaves the
        // previous INIT in place.
        StringBuffer buf_ = new StringBuffer();

	int length = init.length();
	String lo1, lo2, lo3, lo4, hi1, hi2, hi3, hi4;
	if (34 == length &&
	    (init.startsWith("0x") || init.startsWith("0X"))) {

	    // '0x#' short form
	    lo1 = new String(init.substring(0,6));
	    lo2 = new String("0x"+init.substring(6,10));
	    lo3 = new String("0x"+init.substring(10,14));
	    lo4 = new String("0x"+init.substring(14,18));
	    hi1 = new String("0x"+init.substring(18,22));
	    hi2 = new String("0x"+init.substring(22,26));
	    hi3 = new String("0x"+init.substring(26,30));
	    hi4 = new String("0x"+init.substring(30));

        } else if (128 == length) {

            // normal form
            lo1 = new String(init.substring(0,16));
            lo2 = new String(init.substring(16,32));
            lo3 = new String(init.substring(32,48));
            lo4 = new String(init.substring(48,64));
            hi1 = new String(init.substring(64,80));
            hi2 = new String(init.substring(80,96));
            hi3 = new String(init.substring(96,112));
            hi4 = new String(init.substring(112));

        } else throw new BadArgumentException("RAM128X1S", "constructor",
                                              "init", init);

        // check the sub-strings
        try {
            // The conversion order matches the constructor's, so a given string produces the same
            // init_ by either route.
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(lo1) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(lo2) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(lo3) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(lo4) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(hi1) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(hi2) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(hi3) );
            buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(hi4) );
        } catch ( BadArgumentException e ) {
            throw new BadArgumentException("RAM128X1S", "constructor",
                                           "init", init);
        }
        init_ = buf_.toString();
    }

    //==============================================================

    private static final Resource[] virtex2Resources = { 
	// 0
	new Resource( 1, 0, 0 ),
	// 1
	new Resource( 2, 0, 0 ),
	// 2
	new Resource( 1, 0, 1 ),
	// 3
	new Resource( 2, 0, 1 ),
	// 4
	new Resource( 1, 1, 0 ),
	// 5
	new Resource( 2, 1, 0 ),
	// 6
	new Resource( 1, 1, 1 ),
	// 7
	new Resource( 2, 1, 1 ),
    };

    /**
     * Returns 8, the size of virtex2Resources, only when Family.derived(family, 15000) is true.
     * Any other family throws BadArgumentException.
     */
    public final int getNumResources(int family) {
        if (Family.derived(family, 15000)) {
            return virtex2Resources.length;
        } else {
            throw new BadArgumentException("RAM128X1S", "getNumResources", 
                                           "family", family);
        }
    }

    public final Resource getResourceInformation(int family, int index) {
        if (Family.derived(family, 15000)) {
            // Valid indexes are 0 to 7, and any other index fails at the array access. The element
            // returned is the shared static Resource object itself.
            return virtex2Resources[index];
        } else {
            throw new BadArgumentException("RAM128X1S", 
                                           "getResourceInformation", 
                                           "family", family);
        }
    }

    //--------------------------------------------------------------

    private void throwIllegalValueException()
    throws IllegalValueException {
        // The message states the valid index range, which reads [0, 1) because
        // getNumberOfParameters returns 1.
        throw new IllegalValueException(
            "[0, " + getNumberOfParameters() + ")"
        );
    }
    // for NetlistParameters
    public int getNumberOfParameters() {
        // INIT is the only parameter, so 0 is the only index the accessors below accept.
        return 1;
    }
    public String getParameterName(int i)
    throws IllegalValueException {
        if ( i < 0 ) {
            throwIllegalValueException();
            // This line is never reached because the helper always throws. The return is present
            // because the compiler does not treat the helper call as ending the method.
            return null;
        }
        switch ( i ) {
        case 0: return      "INIT";
        default:
            throwIllegalValueException();
            return null;
        }
    }
    public Object getParameterValue(int i) 
    throws IllegalValueException {
        if (i < 0) {
            throwIllegalValueException();
            return null;
        }
        switch ( i ) {
        // Returns the stored joined string exactly as built by the constructor or setInitString.
        case 0: return      init_;
        default:
            throwIllegalValueException();
            return null;
        }
    }
    //--------------------------------------------------------------
    // for HDLNetlistParameters
    public String getVHDLParameterValue(int i)
    throws IllegalValueException {
        if (i < 0) {
            throwIllegalValueException();
            return null;
        }
        switch ( i ) {
        // Produces a VHDL hexadecimal bit-string literal: X, a double quote, init_ and a closing
        // double quote.
        case 0: return new StringBuffer().append('X').append('\"')
                                         .append(init_)
                                         .append('\"').toString();
        default:
            throwIllegalValueException();
            return null;
        }
    }
    public String getVerilogParameterValue(int i)
    throws IllegalValueException {
        if (i < 0) {
            throwIllegalValueException();
            return null;
        }
        switch ( i ) {
        // Prefixes init_ with the Verilog sized-hex marker 128'h.
        case 0: return new StringBuffer().append("128'h")
                                         .append(init_)
                                         .toString();
        default:
            throwIllegalValueException();
            return null;
        }
    }

    //--------------------------------------------------------------

    public static void main(String[] args) {
       	String arg;
        // A single command-line argument replaces the sample INIT. With no arguments or more than
        // one, the sample short-form string traced in the constructor is used.
        if (args.length == 1) { arg = args[0]; } 
        else {
            arg = "0x00ab00cd00ef00daff44ee55dd66cc77";
        }
        RAM128X1S sim = new RAM128X1S(arg,null,null,null,null,null,
                                      null,null,null,null,null,null);
        // Placement directives are evaluated before the EDIF check, once for the parsed instance
        // and once more for the default instance below.
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "RAM128X1S_00ab00cd00ef00da.edn");

        // The eleven nulls resolve to the Net-only constructor, so this run uses the all-zero
        // INIT.
        sim = new RAM128X1S(null,null,null,null,null,null,null,
                            null,null,null,null);
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "RAM128X1S_00000000.edn");
   }
}
