package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Single-LUT2 module. Output o is a fixed function of the one-bit inputs d0 and d1, set by the
 * init string passed to the LUT2.
 */
public class prim_atc2_cmp1 extends Module {
    private int c_device_family=2;
    // Port signals
    
    private base_std_logic_1164.std_logic o;
    private base_std_logic_1164.std_logic d0;
    private base_std_logic_1164.std_logic d1;
    
    
    // Architecture maps
    private static String[] architectureMaps={"virtex","virtex"};

    // Constructor
    public prim_atc2_cmp1() {
		// Add parameters
		addParameters();
		
		//Add ports
		addPort("o",1,1);
		addPort("d0",0,1);
		addPort("d1",0,1);

    }
    
    // Adds parameter of prim_atc2_cmp1
    protected void addParameters() {
		try {
			
			// Registered with its default of 2 and hidden from display.
			addParam("c_device_family",c_device_family);
			setParamDisplayable("c_device_family",false);

		}	catch (Exception e) {
			// The stack trace is printed here because only the message is carried into the
			// ElaborationException.
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
    }

    // Non Generic, Device Specific Core architecture body
    // Instantiates lower level core Modules/Instances and Prims to build the
    // Prim_atc2_cmp1 up.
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
			d0 = new base_std_logic_1164.std_logic();
			d1 = new base_std_logic_1164.std_logic();
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
    }
    
    // Inner class: virtex
    // Instantiates the Prim_atc2_cmp1 LUT2
    static class virtex extends Implementation {
    	
		private final prim_atc2_cmp1 owner;
		private String targetDeviceFamily;
		
		
		virtex(prim_atc2_cmp1 owner) {
			this.owner = owner;
			
		}
		
		// No local nets in this implementation
		private void addNets(){
					
		}
		
		protected void implementStructure(String targetDeviceFamily){
			
			this.targetDeviceFamily = targetDeviceFamily;
			// This implementation has no local nets, so this call adds nothing.
			addNets(); // Add the local nets to the implementation
	
			// Create a BaseSim indicating that the placement was done by pldirv
			BaseSim pldme = new BaseSim();
			pldme.setName("pldirv");
			pldme.setPlacementVersion(1);
			pldme.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(pldme);
	
			
			
    		// ***********************************************************
			// Implement the top level of the structure
			// ***********************************************************
			LUT2 u_lut2=
			new LUT2(
				Services.to_String("1001"),
				owner.getNet(owner.d1),
				owner.getNet(owner.d0),
				owner.getNet(owner.o)
			);
			// The init string is indexed by input order, and d1 is passed before d0. Swapping the
			// two inputs changes which init bit each input pair selects, so the order and the
			// string must be changed together.
			u_lut2.setName("u_lut2");
			u_lut2.implement(targetDeviceFamily);
			owner.addChildSim(u_lut2);
			
    	}
    }
}
