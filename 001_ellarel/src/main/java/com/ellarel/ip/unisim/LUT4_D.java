package com.ellarel.ip.unisim;

import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;

/**
 * Four-input primitive with outputs O and LO; INIT parsing is shared with LUT4.
 */
public final class LUT4_D extends UnisimPrim implements InitString
{
	// CONSTANTS
	public static final String P_I0 = "I0";
	public static final String P_I1 = "I1";
	public static final String P_I2 = "I2";
	public static final String P_I3 = "I3";
	public static final String P_O 	= "O";
	public static final String P_LO = "LO";
	
	// CONSTRUCTOR
	public LUT4_D( String init, Net I0, Net I1, Net I2, Net I3, Net O, Net LO )
	{	
		// PORTS
		addPort( P_I0, 0, 1, I0, true );
		addPort( P_I1, 0, 1, I1, true ); 
		addPort( P_I2, 0, 1, I2, true ); 
		addPort( P_I3, 0, 1, I3, true ); 
		addPort( P_O, 1, 1, O, true ); 
		addPort( P_LO, 1, 1, LO, true );
		
		// INIT STRING
		init_ = com.ellarel.ip.unisim.LUT4.getHexInitString( init );
	}
	
	// CONSTRUCTOR
	public LUT4_D( )
	{
		// The default has the required length of six, so it is accepted as "0000".
		this( "0x0000", null, null, null, null, null, null );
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
		init_	=com.ellarel.ip.unisim.LUT4.getHexInitString(init);
	}

	// RETURN NUMBER OF RESOURCE SITES
	public int getNumResources( )
	{	
		return sites_.length;
	}
	
	// RETURN RESOURCE LOCATION
	public int getResource( int i )
	{	
		// Only site index 0 exists.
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
        LUT4_D	sim = new LUT4_D( arg, null, null, null, null, null, null );
        
        // EVAL PLACEMENT DIRECTIVES
        sim.getPlaceInfo().evalPlacementDirectives();
        
        // DISPLAY SIMULATION TREE
        sim.printTree();
    }
}
