package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Clocks din through a two-stage register chain and drives dout from one FDR; c_l2h decides which
 * of the two stages feeds each FDR input.
 */
public class edge_detector extends Module {
    // true: detect low-to-high transitions, false: high-to-low
    private boolean c_l2h=true;
    // Port signals
    
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic din;
    private base_std_logic_1164.std_logic dout;
    
    // Architecture maps
    private static String[] architectureMaps={"virtex","virtex"};

    // Constructor
    public edge_detector() {
		// Add parameters
		addParameters();
		
		//Add ports
		addPort("clk",0,1);
		addPort("din",0,1);
		addPort("dout",1,1);

    }
    
    // Adds parameter of edge_detector
    protected void addParameters() {
		try {
			
			addParam("c_l2h",c_l2h);
			setParamDisplayable("c_l2h",false);

		}	catch (Exception e) {
			// The stack trace is printed here because only the message is carried into the
			// ElaborationException.
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
    }

    // Non Generic, Device Specific Core architecture body
    // Instantiates lower level core Modules/Instances and Prims to build the
    // Edge_detector up.
    public void architectureBody(String architecture){
		String implementation = findImplementation(architecture,architectureMaps);
		if ( implementation == null ) 
			throw new UnimplementedArchitectureException(this,architecture);
		
		// clk, din and dout are only assigned in setPorts, so setPortWidths must run before
		// architectureBody.
		getPortNets(); // Fetch the port Nets

		// Branch to correct architecture implementation
		if(implementation.equals("virtex"))
			new virtex(this).implementStructure(architecture);
    }
    
    // Method to fetch port nets
    private void getPortNets(){
		try {
			getPortNet("clk",clk);
			getPortNet("din",din);
			getPortNet("dout",dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
    }
    
    // Method to set parameters-based values for core parameters
    private void setParameters(){
		// implementStructure reads c_l2h; until this runs, the field still holds its default of
		// true.
		try {
			// Parameter keeps its default unless a value was assigned
			c_l2h= getParameter("c_l2h",c_l2h);
			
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
			setPortWidth("clk",clk);
			setPortWidth("din",din);
			setPortWidth("dout",dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
    }
    
    // Method to set port-signals
    private void setPorts(){
		try {
			
			clk = new base_std_logic_1164.std_logic();
			din = new base_std_logic_1164.std_logic();
			dout= new base_std_logic_1164.std_logic();
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
    }
    
    // Inner class: virtex
    // Instantiates the Edge_detector FDEs and FDR
    static class virtex extends Implementation {
    	
		private final edge_detector owner;
		private String targetDeviceFamily;
		
		// Local Nets
		
		base_std_logic_1164.std_logic logic_1;
		/**
		 * Two-element vector with bounds 1 and 0. Element 0 is the first register stage and
		 * element 1 is the second.
		 */
		base_std_logic_1164.std_logic_vector idout;
		
		
		virtex(edge_detector owner) {
			this.owner = owner;
			
			logic_1 = new base_std_logic_1164.std_logic();
			// Every bit select below starts again from resetNdx(), so the chosen element does not
			// depend on an index left set by an earlier argument.
			idout=(base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
			                        new Range(1,0,false)).init().resetNdx();
		}
		
		// Add the local Nets to the implementation
		private void addNets(){
			owner.addNet("logic_1",logic_1);
			owner.addNet("idout",idout);			
		}
		
		protected void implementStructure(String targetDeviceFamily){
			
			this.targetDeviceFamily = targetDeviceFamily;
			// The local nets must be registered before the assign and the instantiations below
			// look them up through owner.getNet.
			addNets(); // Add the local nets to the implementation
	
			// Create a BaseSim indicating that the placement was done by pldirv
			BaseSim pldme = new BaseSim();
			pldme.setName("pldirv");
			pldme.setPlacementVersion(1);
			pldme.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(pldme);
	
			// Constant assignment for logic_1
			owner.assign(owner.getNet(logic_1),owner.getNet('1')); 
			
			
			
    		// ***********************************************************
			// Instantiate the second level
			// ***********************************************************
			// Instantiate FDE for l2h & h2l as dout_0 
			FDE l2h = 
			new FDE(
				owner.getNet(owner.din),
				owner.getNet(owner.clk),
				owner.getNet(logic_1),
				owner.getNet(idout.resetNdx().setNdx(0))
			);
			// First stage: samples din into idout(0) on each clock. logic_1 is tied to '1' on the
			// enable, so the register loads on every edge.
			l2h.setName("u_dout0");
			l2h.implement(targetDeviceFamily);
			owner.addChildSim(l2h);
			
			// Instantiate FDE for l2h & h2l as dout_1
			FDE h2l = 
			new FDE(
				owner.getNet(idout.resetNdx().setNdx(0)),
				owner.getNet(owner.clk),
				owner.getNet(logic_1),
				owner.getNet(idout.resetNdx().setNdx(1))
			);
			// Second stage: copies idout(0) into idout(1) one clock later. Example: if din goes
			// from 0 to 1 before edge k, then after edge k idout(0)=1 and idout(1)=0, and after
			// edge k+1 both are 1. So the two taps differ for exactly one clock.
			h2l.setName("u_dout1");
			h2l.implement(targetDeviceFamily);
			owner.addChildSim(h2l);
			
			
    		// ***********************************************************
			// Implement the top level of the structure
			// ***********************************************************
			if(owner.c_l2h) {
				// Instantiate a unique FDR for l2h 
				FDR u_dout =
				new FDR(
					owner.getNet(idout.resetNdx().setNdx(0)),
					owner.getNet(owner.clk),
					owner.getNet(idout.resetNdx().setNdx(1)),
					owner.getNet(owner.dout)
				);
				// The l2h branch passes idout(0) first and idout(1) third. The h2l branch swaps
				// these two taps, and that swap is the only wiring difference between them.
				u_dout.setName("i_l2h/u_dout");
				u_dout.implement(targetDeviceFamily);
				owner.addChildSim(u_dout);
			}
			
			// This test is the complement of the one above, and c_l2h does not change in between,
			// so exactly one FDR drives dout. Each choice has its own instance path.
			if(!owner.c_l2h) {
				// Instantiate a unique FDR for h2l 
				FDR u_dout =
				new FDR(
					owner.getNet(idout.resetNdx().setNdx(1)),
					owner.getNet(owner.clk),
					owner.getNet(idout.resetNdx().setNdx(0)),
					owner.getNet(owner.dout)
				);
				u_dout.setName("i_h2l/u_dout");
				u_dout.implement(targetDeviceFamily);
				owner.addChildSim(u_dout);
			}
    	}
    }
}
