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
 * This class is a simulation model of the following UNISIM:  RAM64X1S 
 */
public final class RAM64X1S extends UnisimPrim 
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
	 * port name for O
	 */
	public static final String P_O = "O";

	/**
	 * Set only through the constructor or setInitString parsing; the netlist getters prefix it as
	 * hex.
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
     * @param O O 
     */
	public RAM64X1S(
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
		Net O)
	{
		// Inputs pass 0 as the second argument; only O passes 1.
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
			P_O,
			1,
			1,
			O,
			true);
		

		// Parsing happens after all ports are added.
		StringBuffer buf_ = new StringBuffer();

        // A null init throws NullPointerException here.
        int length = init.length();

        String lo1;
        String lo2;
        String hi1;
        String hi2;

        // Accepts "0x"/"0X" plus 16 hex digits (18 characters), or 64 binary characters; other
        // lengths throw.
        if ( (18 == length) && (init.startsWith("0x") || init.startsWith("0X")) )
        {
            // Splits into four slices of four hex digits, adding "0x" to the last three. Example:
            // "0x00ab00cd00ef00da" gives "0x00ab", "0x00cd", "0x00ef", "0x00da".
            lo1 = new String(init.substring(0,6));     
            lo2 = new String("0x" + init.substring(6,10));
            hi1 = new String("0x" + init.substring(10,14));
            hi2 = new String("0x" + init.substring(14));
        }
        else if ( 64 == length )
        {
            // Four 16-character binary slices; the leftmost go into lo1.
            lo1 = new String(init.substring(0,16));
            lo2 = new String(init.substring(16,32));
            hi1 = new String(init.substring(32,48));
            hi2 = new String(init.substring(48));
        }
        else throw new BadArgumentException("RAM64X1S", "constructor", "init", init);
        
        // Slices are appended left to right, so the input order is kept in init_.
        try {
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo1));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo2));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi1));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi2));
        } catch (BadArgumentException e) {
            throw new BadArgumentException("RAM64X1S", "constructor", "init", init);
        }
        init_ = buf_.toString();
	}

    /**
     * Constructor with the INIT value set to all zeros (after construction, it can be adjusted using the setter).
     */
	public RAM64X1S(
		Net D,
		Net WE,
		Net WCLK,
		Net A0,
		Net A1,
		Net A2,
		Net A3,
		Net A4,
		Net A5,
		Net O)
	{
	    // Default uses the 18-character hex form, whereas RAM64X1D defaults with the 64-character
	    // binary form.
	    this("0x0000000000000000", D, WE, WCLK, A0, A1, A2, A3, A4 ,A5, O);
	}

    /**
     * Default constructor with the INIT value set to all zeros (after construction, it can be adjusted using the setter)
     * and all associated nets disconnected from the circuit.
     */
	public RAM64X1S()
	{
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
	        (Net)null);
	}

    /**
     * set the INIT string in binary or hex
     *
     */
	public void setInitString (String init)
	{
		// Same parsing as the constructor. init_ changes only if all four slices convert.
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
        else throw new BadArgumentException("RAM64X1S", "constructor", "init", init);
        
        try {
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo1));     
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo2));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi1));
        	buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi2));
        } catch (BadArgumentException e) {
            throw new BadArgumentException("RAM64X1S", "constructor", "init", init);
        }
        init_ = buf_.toString();
	}

	/**
	 * Four entries, indexed directly by getResourceInformation.
	 */
	private static final Resource [] virtex2Resources 
		= new Resource[4];
	static
	{
		virtex2Resources[0] = new Resource(1, 0, 0);
		virtex2Resources[1] = new Resource(2, 0, 0);

		virtex2Resources[2] = new Resource(1, 0, 1);
		virtex2Resources[3] = new Resource(2, 0, 1);
	}

	/**
	 * {@inheritDoc}
	 */
	public final int getNumResources(int family)
	{
		// Families derived from either 15000 or 18000 are accepted, a wider set than RAM64X1D's.
		if (Family.derived(family, 15000)
			|| Family.derived(family, 18000))
			return virtex2Resources.length;
		throw new BadArgumentException("RAM64X1S",
	        				    "getNumResources",
	        				    "family",
	        				    family);
	}

	/**
	 * {@inheritDoc}
	 */
	public final Resource getResourceInformation(int family, int index)
	{
		// The index is unchecked; values outside 0..3 throw ArrayIndexOutOfBoundsException.
		if (Family.derived(family, 15000)
			|| Family.derived(family, 18000))
			return virtex2Resources[index];
		throw new BadArgumentException("RAM64X1S",
	        				    "getResourceInformation",
	        				    "family",
	        				    family);
	}

    private void throwIllegalValueException() throws IllegalValueException
    {
        // Message states the valid index range, "[0, 1)".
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
        // Index 0 is the only parameter.
        switch (i)
        {
            case 0 : return "INIT";
        }
        throwIllegalValueException();
        // Unreachable, because the helper always throws; required for compilation.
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
            // VHDL hex string literal form.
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
            // 64-bit Verilog hex literal; expects 16 hex digits in init_.
            case 0 : return "64'h" + init_;
        }
        throwIllegalValueException();
        return null;
    }

	public static void main( String args[] )
	{
		// Hex form; one command-line argument overrides it.
		String init = "0x00ab00cd00ef00da";
	
		if ( args.length == 1 )
		{
			init = args[0];
		}
		RAM64X1S r = new RAM64X1S( init, null, null, null, null, null, null, null, null, null, null );
		r.getPlaceInfo().evalPlacementDirectives();

		TestSim.testEDIF( r, "RAM64X1S_00ab00cd00ef00da.edn" );

		// Exercises the default "0x0000000000000000" INIT.
		r = new RAM64X1S( null, null, null, null, null, null, null, null, null, null );
		r.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF( r, "RAM64X1S_00000000.edn" );
	}
}
