package com.ellarel.ip.unisim;

import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * Two-input primitive with only the local output LO; INIT takes four bits, given as binary or
 * 0x-prefixed hex.
 */
public final class LUT2_L extends UnisimPrim implements InitString
{
	// CONSTANTS
	public static final String P_I0 = "I0";
	public static final String P_I1 = "I1";
	public static final String P_LO = "LO";
	
	// CONSTRUCTOR
	public LUT2_L( String init, Net I0, Net I1, Net LO )
	{	
		// PORTS
		addPort( P_I0, 0, 1, I0, true );
		addPort( P_I1, 0, 1, I1, true ); 
		addPort( P_LO, 1, 1, LO, true );
		
		// INIT STRING
		init_ = getHexInitString( init );
	}
	
	// CONSTRUCTOR
	public LUT2_L()
	{
		// "0x0000" has value zero, so it is in range and becomes "0".
		this( "0x0000", null, null, null );
	}
	
	// CONVERT BINARY OR HEX INIT STRING TO HEX
	private String getHexInitString( String init )
	{
		// PROCESS INPUT BINARY EDIF STRING
		StringBuffer	buf_	= null;
		
		// Binary is parsed first; a string of only 0 and 1 digits never reaches the hex branch, so
		// "11" means three.
		try
		{	int		tmp	=Integer.parseInt(init,2);
		
			// Four table entries for two inputs, so values above 15 are rejected.
			if((tmp<0) || (tmp>=(1<<4)))
			{	throw new BadArgumentException("LUT2_L","constructor",
											   "init", init);	}
			
			// The result is unpadded: binary "0101" gives "5".
			buf_	=new StringBuffer(Integer.toHexString(tmp));
		}
		catch( Exception e1 )
		{
			// ENSURE HEXADECIMAL STRING INPUT INIT TOO
			try
			{	int		tmp	=Integer.parseInt(init.substring(2),16);

				// Hex is accepted only with a 0x or 0X prefix and a value below 16; "0x10" fails.
				if((!init.startsWith("0x") && !init.startsWith("0X")) ||
				   ((tmp<0) || (tmp >= (1<<4))))
				{	throw new BadArgumentException("LUT2_L","constructor",
												   "init", init );	}

				buf_	=new StringBuffer(Integer.toHexString(tmp));
			}
			catch( Exception e2 )
			{
				// A null or short init ends here too, as a BadArgumentException, not a raw runtime
				// exception.
				throw new BadArgumentException("LUT2_L","constructor",
											   "init", init );
			}
		}

		// SET INIT STRING
		return buf_.toString();
	}
	
	// PLACEMENT 
	private static final int[] sites_ = new int[]{ 0 };
	
	// INIT STRING
	private String	init_;
	
	// GETTER INIT STRING
	public String getInitString()
	{
		return init_;
	}
	
	// SETTER INIT STRING
	public void setInitString( String init )
	{
		// PROCESS INPUT BINARY EDIF STRING
		init_	=getHexInitString(init);
	}

	// RETURN NUMBER OF RESOURCE SITES
	public int getNumResources( )
	{	
		return sites_.length;
	}
	
	// RETURN RESOURCE LOCATION
	public int getResource( int i )
	{	
		// Only site index 0 is valid.
		return sites_[i];
	}
	
	
    // MAIN TESTCASE BEGINS HERE
    public static void main( String[] args )
    {
    	String arg;
    	if ( 1 == args.length )
    		arg = args[0];
    	else
    		arg = "0x2";
    	
        // INSTANTIATE PRIMITIVE
        LUT2_L	sim = new LUT2_L( arg, null, null, null );
        
        // EVAL PLACEMENT DIRECTIVES
        sim.getPlaceInfo().evalPlacementDirectives();
        
        // DISPLAY SIMULATION TREE
        sim.printTree();
    }
}
