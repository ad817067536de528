package com.ellarel.ip.unisim;

import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * Simulation primitive with two inputs and both a general output O and a local output LO; INIT
 * holds four table bits, stored as hex without padding.
 */
public final class LUT2_D extends UnisimPrim implements InitString
{
	// CONSTANTS
	public static final String P_I0 = "I0";
	public static final String P_I1 = "I1";
	public static final String P_O 	= "O";
	public static final String P_LO = "LO";
	
	// CONSTRUCTOR
	public LUT2_D( String init, Net I0, Net I1, Net O, Net LO )
	{	
		// PORTS
		addPort( P_I0, 0, 1, I0, true );
		addPort( P_I1, 0, 1, I1, true ); 
		addPort( P_O, 1, 1, O, true ); 
		addPort( P_LO, 1, 1, LO, true );
		
		// INIT STRING
		init_ = getHexInitString( init );
	}
	
	// CONSTRUCTOR
	public LUT2_D()
	{
		// The default "0x0000" passes the range check because its value is zero, and it is stored
		// as "0".
		this( "0x0000", null, null, null, null );
	}
	
	// CONVERT BINARY OR HEX INIT STRING TO HEX
	private String getHexInitString( String init )
	{
		// PROCESS INPUT BINARY EDIF STRING
		StringBuffer	buf_	= null;
		
		// Binary is tried first, so "0x2" fails here and falls through to the hex branch, while
		// "10" is read as binary two, not hex.
		try
		{	int		tmp	=Integer.parseInt(init,2);
		
			// Two inputs give four table entries, so the value must fit in 4 bits (0..15); "10000"
			// is rejected.
			if((tmp<0) || (tmp>=(1<<4)))
			{	throw new BadArgumentException("LUT2_D","constructor",
											   "init", init);	}
			
			// No zero padding here: binary "0010" becomes "2", and zero becomes "0".
			buf_	=new StringBuffer(Integer.toHexString(tmp));
		}
		catch( Exception e1 )
		{
			// ENSURE HEXADECIMAL STRING INPUT INIT TOO
			try
			{	int		tmp	=Integer.parseInt(init.substring(2),16);

				// The parse runs before the prefix check, so a bad prefix and a bad digit both end
				// as the same BadArgumentException.
				if((!init.startsWith("0x") && !init.startsWith("0X")) ||
				   ((tmp<0) || (tmp >= (1<<4))))
				{	throw new BadArgumentException("LUT2_D","constructor",
												   "init", init );	}

				buf_	=new StringBuffer(Integer.toHexString(tmp));
			}
			catch( Exception e2 )
			{
				// Every failure, including a null init, is reported as one BadArgumentException
				// naming this class.
				throw new BadArgumentException("LUT2_D","constructor",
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
		// Only index 0 exists; any other index throws ArrayIndexOutOfBoundsException.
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
        LUT2_D	sim = new LUT2_D( arg, null, null, null, null );
        
        // EVAL PLACEMENT DIRECTIVES
        sim.getPlaceInfo().evalPlacementDirectives();
        
        // DISPLAY SIMULATION TREE
        sim.printTree();
    }
}
