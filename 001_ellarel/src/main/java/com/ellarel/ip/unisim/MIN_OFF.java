package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Sink primitive with a single input and no output port; it uses no placement resources.
 */
public final class MIN_OFF extends UnisimPrim
{
	// CONSTANTS
	public static final String P_I = "I";
	
	// CONSTRUCTOR
	public MIN_OFF( Net I )
	{
		// PORTS
		// n.b. no output port
		addPort(P_I , 0, 1, I, true);
	}
	
	// CONSTRUCTOR
	public MIN_OFF( )
	{
		this( null );
	}
	
	// RETURN NUMBER OF RESOURCE SITES 
	public final int getNumResources( int family )
	{
		// No sites for any family; callers must not expect resource information.
		return 0;
	}
	
	// RETURN RESOURCE LOCATION
	public final Resource getResourceInformation( int family, int i )
	{
		// Always null, whatever the family or index.
		return null;
	}


    // MAIN TESTCASE BEGINS HERE
    public static void main( String[] args )
    {
        // ENABLE MESSAGE MANAGEMENT
        MessageManager.enableDebug();
        
        // INSTANTIATE LEAF
        MIN_OFF sim = new MIN_OFF( );
        
        // EVAL PLACEMENT DIRECTIVES
        sim.getPlaceInfo().evalPlacementDirectives();
    	// Placement directives are evaluated before the netlist is written to "MIN_OFF.edn".
    	TestSim.testEDIF( sim, "MIN_OFF.edn" );
    }
}
