/*
 * Flags any edge on user_in. Two flip-flops load a constant '1': one is clocked by user_in and the
 * other by its inverse. Each stays set until reset clears it, and async_out is the OR of the two.
 * setPortWidths creates the port objects. architectureBody then binds them to nets and hands the
 * "virtex" build to the nested class, which registers the internal nets and adds each primitive as
 * a child simulation.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class async_edge_detector extends Module {

	public async_edge_detector() {
		super();
		
		// Adds any parameters
		this.addParameters();
		
		// Setup the ports
		addPort("user_in", 0, 1);
		addPort("reset", 0, 1);
		addPort("async_out", 1, 1);
	}


	// This module has no parameters
	protected void addParameters() {
	}

	/**
	 * Passed to findImplementation. "virtex" is the only implementation name architectureBody acts
	 * on, and an architecture that maps to nothing yields null and an exception.
	 */
	private static String []architectureMaps =
	{ "virtex", "virtex" };
	
	public void architectureBody(String architecture) {
		String implementation = findImplementation(architecture, architectureMaps );
		if (implementation == null ) throw new UnimplementedArchitectureException(this, architecture);

		// The port fields bound here are assigned only in setPorts, so setPortWidths must run
		// before architectureBody.
		this.getPortNets();

		if (implementation.equals("virtex")) new virtex(this).implementStructure(architecture);
	}

	private void getPortNets() {
		try {
			this.getPortNet("user_in", user_in);
			this.getPortNet("reset", reset);
			this.getPortNet("async_out", async_out);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}

	// This module has no parameters
	private void setParameters() {
		
	}
	
	public  void setPortWidths() {
		// Names must match the names given the ports during the port declaration
		
		setParameters();
		// Creates new std_logic objects before their widths are recorded, so calling setPortWidths
		// again replaces the objects that getPortNets later binds.
		setPorts();
		
		try {
			this.setPortWidth("user_in", user_in);
			this.setPortWidth("reset", reset);
			this.setPortWidth("async_out", async_out);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}
	
	private void setPorts() {
		try {
		    user_in = new base_std_logic_1164.std_logic();
		    reset = new base_std_logic_1164.std_logic();
		    async_out = new base_std_logic_1164.std_logic();
		} catch (Exception e) {
		    e.printStackTrace();
		    throw new ElaborationException(
		        "Setting ports/parameters: " + e.getMessage()
		        );
		}
	}
	private base_std_logic_1164.std_logic user_in;
	private base_std_logic_1164.std_logic reset;
	private base_std_logic_1164.std_logic async_out;
	
	static class virtex extends Implementation {
	    private final async_edge_detector owner;

	    virtex(async_edge_detector owner) {
	        super();
	        this.owner = owner;
		    // These internal nets belong to one virtex instance and reach the owner only through
		    // addNets.
		    logic_1 = new base_std_logic_1164.std_logic();
		    logic_0 = new base_std_logic_1164.std_logic();
		    user_in_n = new base_std_logic_1164.std_logic();
		    rising_out = new base_std_logic_1164.std_logic();
		    falling_out = new base_std_logic_1164.std_logic();
		}

		private void addNets() {
			// Names must match the names given in the architecture
		    owner.addNet("logic_1", logic_1);
		    owner.addNet("logic_0", logic_0);
		    owner.addNet("user_in_n", user_in_n);
		    owner.addNet("rising_out", rising_out);
		    owner.addNet("falling_out", falling_out);
		}

	    protected void implementStructure(String architecture) {
	        this.targetDeviceFamily = architecture;
	        
	        // Adds all the nets
	        addNets();

			// logic_1 supplies the constant data and clock-enable of both flip-flops.
			owner.assign( owner.getNet(logic_1), owner.getNet('1'));
			owner.assign( owner.getNet(logic_0), owner.getNet('0'));
			INV u_statcmd_n = new INV(owner.getNet(owner.user_in), owner.getNet(user_in_n));
			u_statcmd_n.setName("u_statcmd_n");
			u_statcmd_n.implement(targetDeviceFamily);owner.addChildSim(u_statcmd_n);
			// Data and enable are '1' and the clock is user_in, so a rising edge sets rising_out,
			// which stays high until reset clears it.
			FDCE u_rising = new FDCE(	owner.getNet(logic_1), owner.getNet(owner.user_in), owner.getNet(logic_1),
									owner.getNet(owner.reset), owner.getNet(rising_out));
			u_rising.setName("u_rising");
			u_rising.implement(targetDeviceFamily);owner.addChildSim(u_rising);
			// Same as u_rising, but the clock is the inverted input, so this flop records falling
			// edges.
			FDCE u_falling = new FDCE(	owner.getNet(logic_1), owner.getNet(user_in_n), owner.getNet(logic_1),
									owner.getNet(owner.reset), owner.getNet(falling_out));
			u_falling.setName("u_falling");
			u_falling.implement(targetDeviceFamily);owner.addChildSim(u_falling);
			// Init "1110" sets every row but the all-zero one, so async_out is the OR of the two
			// edge flags and stays high from the first edge after reset until the next reset.
			LUT2 edge_or = new LUT2(Services.to_String("1110"), owner.getNet(falling_out), owner.getNet(rising_out), owner.getNet(owner.async_out));
			edge_or.setName("edge_or");
			edge_or.implement(targetDeviceFamily);owner.addChildSim(edge_or);
        }
	    private String targetDeviceFamily;

	    
	    base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic user_in_n;
        base_std_logic_1164.std_logic rising_out;
        base_std_logic_1164.std_logic falling_out;
    }
}
