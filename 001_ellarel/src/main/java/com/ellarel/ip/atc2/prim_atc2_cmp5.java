package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Compares two five-bit vectors d0 and d1 with three LUT4s. Two of them work on bit pairs 0-1 and
 * 2-3, and the third merges their results with bit 4 into o.
 */
public class prim_atc2_cmp5 extends Module {
    private int c_device_family=2;
    // Port signals
    
    private base_std_logic_1164.std_logic o;
    private base_std_logic_1164.std_logic_vector d0;
    private base_std_logic_1164.std_logic_vector d1;
    
    
    // Architecture maps
    private static String[] architectureMaps={"virtex","virtex"};

    // Constructor
    public prim_atc2_cmp5() {
		// Add parameters
		addParameters();
		
		//Add ports
		addPort("o",1,1);
		addPort("d0",0,0);
		addPort("d1",0,0);

    }
    
    // Adds parameter of prim_atc2_cmp5
    protected void addParameters() {
		try {
			
			addParam("c_device_family",c_device_family);
			setParamDisplayable("c_device_family",false);

		}	catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
    }

    // Non Generic, Device Specific Core architecture body
    // Instantiates lower level core Modules/Instances and Prims to build the
    // Prim_atc2_cmp5 up.
    public void architectureBody(String architecture){
		String implementation = findImplementation(architecture,architectureMaps);
		if ( implementation == null ) 
			throw new UnimplementedArchitectureException(this,architecture);
		
		// o, d0 and d1 are only assigned in setPorts, so setPortWidths must run before
		// architectureBody.
		getPortNets(); // Fetch the port Nets

		// Branch to correct architecture implementation
		if(implementation.equals("virtex"))
			new virtex(this).implementStructure(architecture);
    }
    
    // Method to fetch port nets
    private void getPortNets(){
		try {
			getPortNet("o",o);
			getPortNet("d0",d0);
			getPortNet("d1",d1);
		} catch (Exception e) {
			// The stack trace is printed here because only the message is carried into the
			// ElaborationException.
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
    }
    
    // Method to set parameters-based values for core parameters
    private void setParameters(){
		try {
			// Parameter keeps its default unless a value was assigned
			c_device_family= getParameter("c_device_family",c_device_family);
			
		}	catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
    }
    
    // Sets the width of the modules ports
    public void setPortWidths(){
		//Steps to be performed
		//* set the core param values(bound the core param to module param)
		//* set the size and types of the proxy port-signals
		//* set the port widths from the port-signals
		
		// Set module parameters (core parameters)
		setParameters();

		// Set the port specific data structures
		setPorts();

		// set the port-width and data-type from the port-signals
		try {
			setPortWidth("o",o);
			setPortWidth("d0",d0);
			setPortWidth("d1",d1);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
    }
    
    // Method to set port-signals
    private void setPorts(){
		try {
			
			o = new base_std_logic_1164.std_logic();
			// Bounds 0 and 4 give five elements. The LUT4s below select indices 0 through 4, so a
			// smaller range leaves setNdx(4) in u_cmp3 out of range.
			d0=(base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
			                        new Range(0,4,true)).init().resetNdx();
			d1=(base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
			                        new Range(0,4,true)).init().resetNdx();
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
    }
    
    // Inner class: virtex
    // Instantiates the Prim_atc2_cmp5 LUT4s
    static class virtex extends Implementation {
    	
		private final prim_atc2_cmp5 owner;
		private String targetDeviceFamily;
		
		// Local Nets
		
		base_std_logic_1164.std_logic cmp0;
		base_std_logic_1164.std_logic cmp1;
		
		
		
		virtex(prim_atc2_cmp5 owner) {
			this.owner = owner;
			
			cmp0 = new base_std_logic_1164.std_logic();
			cmp1 = new base_std_logic_1164.std_logic();
		}
		
		// Add the local Nets to the implementation
		private void addNets(){
			owner.addNet("cmp0",cmp0);
			owner.addNet("cmp1",cmp1);			
		}
		
		protected void implementStructure(String targetDeviceFamily){
			
			this.targetDeviceFamily = targetDeviceFamily;
			// cmp0 and cmp1 must be registered before the LUT4 instantiations below look them up
			// through owner.getNet.
			addNets(); // Add the local nets to the implementation
	
			// Create a BaseSim indicating that the placement was done by pldirv
			BaseSim pldme = new BaseSim();
			pldme.setName("pldirv");
			pldme.setPlacementVersion(1);
			pldme.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(pldme);
	
			
			
    		// ***********************************************************
			// Instantiate the second level
			// ***********************************************************
			
			// Compare bits 0 and 1 of d0 and d1
			LUT4 u_cmp0=
			new LUT4(
				Services.to_String("0110111111110110"),
				owner.getNet(owner.d1.resetNdx().setNdx(1)),
				owner.getNet(owner.d0.resetNdx().setNdx(1)),
				owner.getNet(owner.d1.resetNdx().setNdx(0)),
				owner.getNet(owner.d0.resetNdx().setNdx(0)),
				owner.getNet(cmp0)
			);
			// Inputs go in this order: high bit of d1, high bit of d0, low bit of d1, low bit of
			// d0. The init string is indexed in that order, so reordering the arguments changes
			// the function.
			u_cmp0.setName("u_cmp0");
			u_cmp0.implement(targetDeviceFamily);
			owner.addChildSim(u_cmp0);
			
			
			// Compare bits 2 and 3 of d0 and d1
			LUT4 u_cmp1=
			new LUT4(
				Services.to_String("0110111111110110"),
				owner.getNet(owner.d1.resetNdx().setNdx(3)),
				owner.getNet(owner.d0.resetNdx().setNdx(3)),
				owner.getNet(owner.d1.resetNdx().setNdx(2)),
				owner.getNet(owner.d0.resetNdx().setNdx(2)),
				owner.getNet(cmp1)
			);
			// Same init string and input pattern as u_cmp0, moved to bits 3 and 2. Both must
			// change together for the two bit pairs to be treated alike.
			u_cmp1.setName("u_cmp1");
			u_cmp1.implement(targetDeviceFamily);
			owner.addChildSim(u_cmp1);
			
			
    		// ***********************************************************
			// Implement the top level of the structure
			// ***********************************************************
			LUT4 u_cmp3=
			new LUT4(
				Services.to_String("0000000000001001"),
				owner.getNet(owner.d1.resetNdx().setNdx(4)),
				owner.getNet(owner.d0.resetNdx().setNdx(4)),
				owner.getNet(cmp1),
				owner.getNet(cmp0),
				owner.getNet(owner.o)
			);
			// cmp1 and cmp0 take the two low-order input positions, below bit 4 of d1 and d0. The
			// init string depends on that placement.
			u_cmp3.setName("u_cmp3");
			u_cmp3.implement(targetDeviceFamily);
			owner.addChildSim(u_cmp3);
			
    	}
    }
}
