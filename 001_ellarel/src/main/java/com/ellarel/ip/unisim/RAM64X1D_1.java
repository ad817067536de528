package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * This class is a simulation model of the following UNISIM:  RAM64X1D_1 
 */
public final class RAM64X1D_1 extends UnisimPrim 
{

	/**
	 * port name for DPO
	 */
	public static final String P_DPO = "DPO";

	/**
	 * port name for SPO
	 */
	public static final String P_SPO = "SPO";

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
	 * port name for D
	 */
	public static final String P_D = "D";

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
	 * port name for WCLK
	 */
	public static final String P_WCLK = "WCLK";

	/**
	 * port name for WE
	 */
	public static final String P_WE = "WE";

    /**
     * @param DPO DPO 
     * @param SPO SPO 
     * @param A0 A0 
     * @param A1 A1 
     * @param A2 A2 
     * @param A3 A3 
     * @param A4 A4 
     * @param A5 A5 
     * @param D D 
     * @param DPRA0 DPRA0 
     * @param DPRA1 DPRA1 
     * @param DPRA2 DPRA2 
     * @param DPRA3 DPRA3 
     * @param DPRA4 DPRA4 
     * @param DPRA5 DPRA5 
     * @param WCLK WCLK 
     * @param WE WE 
     */
	public RAM64X1D_1(
		Net DPO,
		Net SPO,
		Net A0,
		Net A1,
		Net A2,
		Net A3,
		Net A4,
		Net A5,
		Net D,
		Net DPRA0,
		Net DPRA1,
		Net DPRA2,
		Net DPRA3,
		Net DPRA4,
		Net DPRA5,
		Net WCLK,
		Net WE)
	{
		// Unlike RAM64X1D, the outputs come first here and the constructor takes no INIT. The
		// second addPort argument is 1 only for DPO and SPO.
		addPort(
			P_DPO,
			1,
			1,
			DPO,
			true);

		addPort(
			P_SPO,
			1,
			1,
			SPO,
			true);

		// Inputs pass 0 as the second argument. Port registration order follows the constructor's
		// parameter order.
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
			P_D,
			0,
			1,
			D,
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
		
		addPort(
			P_WCLK,
			0,
			1,
			WCLK,
			true);
		
		addPort(
			P_WE,
			0,
			1,
			WE,
			true);
		
	}

    /**
     * Default constructor with all associated nets disconnected from the circuit.
     */
	public RAM64X1D_1()
	{
	    // All 17 nets null; there is no INIT to default.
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
	 * {@inheritDoc}
	 */
	public final int getNumResources(int family)
	{
		// Reports no resources for every family, with no family check, unlike RAM64X1D which
		// throws for unsupported families.
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public final Resource getResourceInformation(int family, int index)
	{
		// Always null regardless of family or index, consistent with zero resources.
		return null;
	}


	public static void main( String args[] )
	{
		// Debug messages are enabled before building the test instance.
		MessageManager.enableDebug();
		RAM64X1D_1 r = new RAM64X1D_1( );
		r.getPlaceInfo().evalPlacementDirectives();

		TestSim.testEDIF( r, "RAM64X1D_1.edn" );

	}
}
