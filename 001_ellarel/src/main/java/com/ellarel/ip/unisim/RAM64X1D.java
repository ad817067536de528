package com.ellarel.ip.unisim;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.netlisters.HDLNetlistParameters;
import com.ellarel.sim.netlisters.NetlistParameters;

/**
 * This class is a simulation model of the following UNISIM:  RAM64X1D 
 */
public final class RAM64X1D extends UnisimPrim 
	implements NetlistParameters, HDLNetlistParameters
{

	/**
	 * port name for D
	 */
	public static final String P_D = "D";

	/**
	 * port name for WE
	 */
	public static final String P_WE = "WE";

	/**
	 * port name for WCLK
	 */
	public static final String P_WCLK = "WCLK";

	/**
	 * port name for A0
	 */
	public static final String P_A0 = "A0";

	/**
	 * port name for A1
	 */
	public static final String P_A1 = "A1";

	/**
	 * port name for A2
	 */
	public static final String P_A2 = "A2";

	/**
	 * port name for A3
	 */
	public static final String P_A3 = "A3";

	/**
	 * port name for A4
	 */
	public static final String P_A4 = "A4";

	/**
	 * port name for A5
	 */
	public static final String P_A5 = "A5";

	/**
	 * port name for DPRA0
	 */
	public static final String P_DPRA0 = "DPRA0";

	/**
	 * port name for DPRA1
	 */
	public static final String P_DPRA1 = "DPRA1";

	/**
	 * port name for DPRA2
	 */
	public static final String P_DPRA2 = "DPRA2";

	/**
	 * port name for DPRA3
	 */
	public static final String P_DPRA3 = "DPRA3";

	/**
	 * port name for DPRA4
	 */
	public static final String P_DPRA4 = "DPRA4";

	/**
	 * port name for DPRA5
	 */
	public static final String P_DPRA5 = "DPRA5";

	/**
	 * port name for SPO
	 */
	public static final String P_SPO = "SPO";

	/**
	 * port name for DPO
	 */
	public static final String P_DPO = "DPO";

	/**
	 * Set only from the INIT string as rebuilt by the constructor or setInitString; the netlist
	 * getters emit it after a hex prefix, so it is expected to hold hex digits only.
	 */
	private String init_;

    /**
     * @param init init value for lut
     * @param D D 
     * @param WE WE 
     * @param WCLK WCLK 
     * @param A0 A0 
     * @param A1 A1 
     * @param A2 A2 
     * @param A3 A3 
     * @param A4 A4 
     * @param A5 A5 
     * @param DPRA0 DPRA0 
     * @param DPRA1 DPRA1 
     * @param DPRA2 DPRA2 
     * @param DPRA3 DPRA3 
     * @param DPRA4 DPRA4 
     * @param DPRA5 DPRA5 
     * @param SPO SPO 
     * @param DPO DPO 
     */
	public RAM64X1D(
		String init,
		Net D,
		Net WE,
		Net WCLK,
		Net A0,
		Net A1,
		Net A2,
		Net A3,
		Net A4,
		Net A5,
		Net DPRA0,
		Net DPRA1,
		Net DPRA2,
		Net DPRA3,
		Net DPRA4,
		Net DPRA5,
		Net SPO,
		Net DPO)
	{
		// Every input port passes 0 as the second argument; only SPO and DPO pass 1. Keep that
		// pattern when adding or reordering ports.
		addPort(
			P_D,
			0,
			1,
			D,
			true);

		addPort(
			P_WE,
			0,
			1,
			WE,
			true);
		
		addPort(
			P_WCLK,
			0,
			1,
			WCLK,
			true);
		
		addPort(
			P_A0,
			0,
			1,
			A0,
			true);
		
		addPort(
			P_A1,
			0,
			1,
			A1,
			true);
		
		addPort(
			P_A2,
			0,
			1,
			A2,
			true);
		
		addPort(
			P_A3,
			0,
			1,
			A3,
			true);
		
		addPort(
			P_A4,
			0,
			1,
			A4,
			true);
		
		addPort(
			P_A5,
			0,
			1,
			A5,
			true);
		
		addPort(
			P_DPRA0,
			0,
			1,
			DPRA0,
			true);
		
		addPort(
			P_DPRA1,
			0,
			1,
			DPRA1,
			true);
		
		addPort(
			P_DPRA2,
			0,
			1,
			DPRA2,
			true);
		
		addPort(
			P_DPRA3,
			0,
			1,
			DPRA3,
			true);
		
		addPort(
			P_DPRA4,
			0,
			1,
			DPRA4,
			true);
		
		addPort(
			P_DPRA5,
			0,
			1,
			DPRA5,
			true);
		
		// Output port; the second argument is 1, unlike the inputs above.
		addPort(
			P_SPO,
			1,
			1,
			SPO,
			true);
		
		addPort(
			P_DPO,
			1,
			1,
			DPO,
			true);
		

		// The INIT string is parsed only after all ports are registered, so an invalid init is
		// rejected once the ports already exist.
		StringBuffer buf_ = new StringBuffer();
		
        // A null init fails here with NullPointerException, not BadArgumentException.
        int length = init.length();

        String lo1;
        String lo2;
        String hi1;
        String hi2;

        // Two accepted forms: "0x"/"0X" plus exactly 16 hex digits (18 characters), or exactly 64
        // characters taken as binary. Any other length is rejected below.
        if ( (18 == length) && (init.startsWith("0x") || init.startsWith("0X")) )
        {
            // Each slice is four hex digits. The first slice keeps the input's own prefix. The
            // other three get "0x" added so every slice has the same form. Example:
            // "0x00ab00cd55ef7733" gives "0x00ab", "0x00cd", "0x55ef", "0x7733".
            lo1 = new String(init.substring(0,6));     
            lo2 = new String("0x" + init.substring(6,10));
            hi1 = new String("0x" + init.substring(10,14));
            hi2 = new String("0x" + init.substring(14));
        }
        else if ( 64 == length )
        {
            // Each binary slice is 16 characters, matching one four-hex-digit slice. The leftmost
            // characters go into lo1.
            lo1 = new String(init.substring(0,16));
            lo2 = new String(init.substring(16,32));
            hi1 = new String(init.substring(32,48));
            hi2 = new String(init.substring(48));
        }
        else throw new BadArgumentException("RAM64X1D", "constructor", "init", init);
        
        // Slices are appended in input order, lo1 first, so the leftmost input characters stay
        // leftmost in init_ despite the lo/hi names.
        try {
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo1));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo2));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi1));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi2));
        } catch (BadArgumentException e) {
            throw new BadArgumentException("RAM64X1D", "constructor", "init", init);
        }
        init_ = buf_.toString();
	}

    /**
     * Constructor with the INIT value set to all zeros (after construction, it can be adjusted using the setter).
     */
	public RAM64X1D(
		Net D,
		Net WE,
		Net WCLK,
		Net A0,
		Net A1,
		Net A2,
		Net A3,
		Net A4,
		Net A5,
		Net DPRA0,
		Net DPRA1,
		Net DPRA2,
		Net DPRA3,
		Net DPRA4,
		Net DPRA5,
		Net SPO,
		Net DPO)
	{
	    // Uses the 64-character binary form, so the all-zero default goes through the binary
	    // branch.
	    this(
	        "0000000000000000000000000000000000000000000000000000000000000000",
               D, WE, WCLK, A0, A1, A2, A3, A4, A5, DPRA0, DPRA1, DPRA2, DPRA3, DPRA4, DPRA5, SPO, DPO);
	}

    /**
     * Default constructor with the INIT value set to all zeros (after construction, it can be adjusted using the setter)
     * and all associated nets disconnected from the circuit.
     */
	public RAM64X1D()
	{
	    // All nets null; the init string stays the 64-zero default.
	    this(
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null, 
	        (Net)null);
	}

    /**
     * set the INIT string in binary or hex
     *
     */
	public void setInitString (String init)
	{
		// Same parsing as the constructor. init_ is assigned only at the end, so a rejected string
		// leaves the previous value unchanged.
		StringBuffer buf_ = new StringBuffer();

		int length = init.length();

        String lo1;
        String lo2;
        String hi1;
        String hi2;

        if ( (18 == length) && (init.startsWith("0x") || init.startsWith("0X")) )
        {
            lo1 = new String(init.substring(0,6));     
            lo2 = new String("0x" + init.substring(6,10));
            hi1 = new String("0x" + init.substring(10,14));
            hi2 = new String("0x" + init.substring(14));
        }
        else if ( 64 == length )
        {
            lo1 = new String(init.substring(0,16));     
            lo2 = new String(init.substring(16,32));
            hi1 = new String(init.substring(32,48));
            hi2 = new String(init.substring(48));
        }
        else throw new BadArgumentException("RAM64X1D", "constructor", "init", init);
        
        try {
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo1));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo2));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi1));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi2));
        } catch (BadArgumentException e) {
            throw new BadArgumentException("RAM64X1D", "constructor", "init", init);
        }
        init_ = buf_.toString();
	}

	/**
	 * Eight entries, returned by index for families accepted by getResourceInformation.
	 */
	private static final Resource [] virtex2Resources
		= new Resource[8];
	static
	{
		virtex2Resources[0] = new Resource(1, 0, 0);
		virtex2Resources[1] = new Resource(2, 0, 0);
		virtex2Resources[2] = new Resource(1, 0, 1);
		virtex2Resources[3] = new Resource(2, 0, 1);
		virtex2Resources[4] = new Resource(1, 1, 0);
		virtex2Resources[5] = new Resource(2, 1, 0);
		virtex2Resources[6] = new Resource(1, 1, 1);
		virtex2Resources[7] = new Resource(2, 1, 1);
	}

	/**
	 * {@inheritDoc}
	 */
	public final int getNumResources(int family)
	{
		// Only families derived from 15000 are supported; any other family throws.
		if (Family.derived(family, 15000))
			return virtex2Resources.length;

			
		throw new BadArgumentException("RAM64X1D",
	        				    "getNumResources",
	        				    "family",
	        				    family);

	}

	/**
	 * {@inheritDoc}
	 */
	public final Resource getResourceInformation(int family, int index)
	{
		// The index is not range-checked here; anything outside 0..7 throws
		// ArrayIndexOutOfBoundsException.
		if (Family.derived(family, 15000))
			return virtex2Resources[index];

		throw new BadArgumentException("RAM64X1D",
	        				    "getResourceInformation",
	        				    "family",
	        				    family);
	}

    private void throwIllegalValueException() throws IllegalValueException
    {
        // Message gives the valid index range, "[0, 1)" while there is one parameter.
        throw new IllegalValueException("[0, " + getNumberOfParameters() + ")");
    }

    /**
     * @return the number of parameters this Prim has
     * @see com.ellarel.sim.netlisters.NetlistParameters#getNumberOfParameters()
     */
    public int getNumberOfParameters()
    {
        return 1;
    }

    /**
     * @return the name of the i-th parameter
     * @see com.ellarel.sim.netlisters.NetlistParameters#getParameterName(int)
     */
    public String getParameterName(int i) throws IllegalValueException
    {
        // Index 0 is the only parameter; every other index throws.
        switch (i)
        {
            case 0 : return "INIT";
        }
        throwIllegalValueException();
        // Never reached, because the helper always throws; it is needed because the compiler
        // cannot tell the call does not return.
        return null;
    }

    /**
     * @return the value of the i-th parameter
     * @see com.ellarel.sim.netlisters.NetlistParameters#getParameterValue(int)
     */
    public Object getParameterValue(int i) throws IllegalValueException
    {
        switch (i)
        {
            case 0 : return init_;
        }
        throwIllegalValueException();
        return null;
    }

    /**
     * @return the value of the i-th parameter quoted and formatted for the VHDL netlister
     * @see com.ellarel.sim.netlisters.HDLNetlistParameters#getVHDLParameterValue(int)
     */
    public String getVHDLParameterValue(int i) throws IllegalValueException
    {
        switch (i)
        {
            // Wrapped as a VHDL hex string literal, X"...".
            case 0 : return "X\"" + init_ + "\"";
        }
        throwIllegalValueException();
        return null;
    }

    /**
     * @return the value of the i-th parameter formatted for the Verilog netlister
     * @see com.ellarel.sim.netlisters.HDLNetlistParameters#getVerilogParameterValue(int)
     */
    public String getVerilogParameterValue(int i) throws IllegalValueException
    {
        switch (i)
        {
            // Emitted as a 64-bit Verilog hex literal; init_ must hold 16 hex digits for the width
            // to match.
            case 0 : return "64'h" + init_;
        }
        throwIllegalValueException();
        return null;
    }

	public static void main( String args[] )
	{
		// 18-character hex form, so it takes the first parse branch; a single command-line
		// argument replaces it.
		String init = "0x00ab00cd55ef7733";
	
		if ( args.length == 1 )
		{
			init = args[0];
		}
		RAM64X1D r = new RAM64X1D( init, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null );
		r.getPlaceInfo().evalPlacementDirectives();

		TestSim.testEDIF( r, "RAM64X1D_00ab00cd55ef7733.edn" );

		// Uses the all-zero default INIT.
		r = new RAM64X1D( null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null );
		r.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF( r, "RAM64X1D_0000000000000000.edn" );
	}
}
