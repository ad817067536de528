package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Sink primitive with one input and no output; it claims no placement resources.
 */
public final class MERGE extends UnisimPrim
{
	// CONSTANTS
	public static final String P_I = "I";
	
	// CONSTRUCTOR
	public MERGE( Net I )
	{
		// PORTS
		// n.b. no output port
		addPort(P_I , 0, 1, I, true);
	}
	
	// CONSTRUCTOR
	public MERGE( )
	{
		this( null );
	}
	
	// RETURN NUMBER OF RESOURCE SITES 
	public final int getNumResources( int family )
	{
		// No resource sites for any family, so placement has nothing to assign.
		return 0;
	}
	
	// RETURN RESOURCE LOCATION
	public final Resource getResourceInformation( int family, int i )
	{
		// Callers get null for every index, because there are no sites.
		return null;
	}


    // MAIN TESTCASE BEGINS HERE
    public static void main( String[] args )
    {
        // ENABLE MESSAGE MANAGEMENT
        MessageManager.enableDebug();
        
        // INSTANTIATE LEAF
        MERGE sim = new MERGE( );
        
        // EVAL PLACEMENT DIRECTIVES
        sim.getPlaceInfo().evalPlacementDirectives();
    	// Writes the netlist to "MERGE.edn" after the placement directives are evaluated.
    	TestSim.testEDIF( sim, "MERGE.edn" );
    }
}
