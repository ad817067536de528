package com.ellarel.ip.unisim;

import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * Four-input primitive with output O; INIT is sixteen bits, given as 6-character hex or
 * 16-character binary, and stored as four hex digits.
 */
public final class LUT4 extends UnisimPrim implements InitString
{
	// CONSTANTS
	public static final String P_I0 = "I0";
	public static final String P_I1 = "I1";
	public static final String P_I2 = "I2";
	public static final String P_I3 = "I3";
	public static final String P_O 	= "O";
	
	// CONSTRUCTOR
	public LUT4( String init, Net I0, Net I1, Net I2, Net I3, Net O )
	{	
		// PORTS
		addPort( P_I0, 0, 1, I0, true );
		addPort( P_I1, 0, 1, I1, true ); 
		addPort( P_I2, 0, 1, I2, true ); 
		addPort( P_I3, 0, 1, I3, true ); 
		addPort( P_O, 1, 1, O, true ); 
		
		// INIT STRING
		init_ = getHexInitString( init );
	}
	
	// CONSTRUCTOR
	public LUT4( )
	{
		this( "0x0000", null, null, null, null, null );
	}
	
	// CONVERT BINARY OR HEX INIT STRING TO HEX
	static final String getHexInitString( String init )
	{
		// PROCESS INPUT BINARY EDIF STRING
		StringBuffer buf_ 	= null;
		
		try
		{	
			// Length chooses the format, unlike the smaller tables: "0x12" (length 4) and
			// "0x00012" (length 7) are rejected.
			int length = init.length( );
			int tmp_;
			// STRIP HEX INPUT 
			if ( ( 6 == length ) && ( init.startsWith("0x") || init.startsWith("0X") ) )
			{
				// Four hex digits always fit in an int and are non-negative, so no range check is
				// needed; non-hex digits throw.
				tmp_ = Integer.parseInt( init.substring( 2 ), 16 );
				buf_ = new StringBuffer( Integer.toHexString( tmp_ ) );
			}
			// THIS MIGHT BE THE BINARY STRING INPUT, IF SO TRANSFORM TO HEX
			else if ( 16 == length )
			{
				// Sixteen binary digits give at most 65535; other digits throw
				// NumberFormatException.
				tmp_ = Integer.parseInt( init,  2 );
				buf_ =  new StringBuffer( Integer.toHexString( tmp_ ) );
			}
			else 
			{
				throw new BadArgumentException("LUT4","constructor",
					"init", init);
			}
		}
		catch( Exception e1 )
		{
            // Null input and parse errors all end as this exception.
            throw new BadArgumentException("LUT4","constructor",
				"init", init);
		}		
		// PREPEND ZEROS SO STRING LENGTH EQUALS 4
		for(int v_len=4-buf_.length(); v_len>0; v_len--)
		{	buf_.insert(0,'0');	}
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
		// Only index 0 exists.
		return sites_[i];
	}
	
	
    // MAIN TESTCASE BEGINS HERE
    public static void main( String[] args )
    {
    	String arg;
    	if ( 1 == args.length )
    		arg = args[0];
    	else
    		arg = "0x0011";
    	
        // INSTANTIATE PRIMITIVE
        LUT4	sim = new LUT4( arg, null, null, null, null, null );
        
        // EVAL PLACEMENT DIRECTIVES
        sim.getPlaceInfo().evalPlacementDirectives();
        
        // DISPLAY SIMULATION TREE
        sim.printTree();
    }
}
