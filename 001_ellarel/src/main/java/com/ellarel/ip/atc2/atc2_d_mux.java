/*
 * Builds a structural simulation model of a data multiplexer: a module with five ports and five
 * integer parameters that, during elaboration, creates one bank-mux child and wires its ports
 * straight to the child's. setPortWidths reads the final parameter values and then sizes the port
 * objects from them. architectureBody later fetches the port nets and hands off to the nested
 * virtex implementation, which picks the child's configuration from c_atc_ts_mode. The port fields
 * are shared between the outer module and the implementation, so they must already exist when nets
 * are fetched and connected.
 */
package com.ellarel.ip.atc2;

public class atc2_d_mux extends com.ellarel.xcc.rt.std.Module
{
	/**
	 * Default values, registered by addParameters; setParameters later replaces them with whatever
	 * values elaboration supplies.
	 */
	private int  c_device_family      = ((Integer)2).intValue();
	private int  c_atc_ts_mode       = ((Integer)1).intValue();
	private int  c_atc_w             = ((Integer)32).intValue();
	private int  c_atc_m             = ((Integer)0).intValue();
	private int  c_atc_mux           = ((Integer)1).intValue();
	/**
	 * All five port fields stay null until setPorts creates them, and getPortNets and the
	 * connections read them.
	 */
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector mux_data;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic mux_data_rdy;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic atc_clk_1x;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector data_in;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector data_in_sel;
	// requested architecture name and the implementation it maps to
	private static String[] architectureMaps = {"virtex", "virtex"};


	public atc2_d_mux()
	{
		super();


		// Parameters are registered before the ports so every parameter name exists before any
		// port.
		addParameters();
		this.addPort("mux_data", 1, 0);
		this.addPort("mux_data_rdy", 1, 1);
		this.addPort("atc_clk_1x", 0, 1);
		this.addPort("data_in", 0, 0);
		this.addPort("data_in_sel", 0, 0);
	}

	protected void addParameters(){
		try{
			addParam("c_device_family", c_device_family);
			// Each parameter is registered and then marked not displayable, one pair of calls per
			// parameter.
			setParamDisplayable("c_device_family",false);
			addParam("c_atc_ts_mode", c_atc_ts_mode);
			setParamDisplayable("c_atc_ts_mode",false);
			addParam("c_atc_w", c_atc_w);
			setParamDisplayable("c_atc_w",false);
			addParam("c_atc_m", c_atc_m);
			setParamDisplayable("c_atc_m",false);
			addParam("c_atc_mux", c_atc_mux);
			setParamDisplayable("c_atc_mux",false);
		}catch (Exception e) {		
			e.printStackTrace();		
			throw new com.ellarel.sim.exception.ElaborationException("Adding parameters: " + e.getMessage());		
		}
	}
	public void architectureBody(String architectureName){
		// Only the name "virtex" is mapped, so any other architecture name yields null and the
		// exception below.
		String implementationName = findImplementation(architectureName, architectureMaps); 
		if (implementationName == null) {		
			throw new com.ellarel.xcc.rt.misc.UnimplementedArchitectureException(this, architectureName);		
		}		
		// Port nets are fetched before the implementation runs, because the child connections call
		// getNet on these same fields.
		getPortNets();		
		// Only one implementation exists, so this branch is taken whenever the null check above
		// passes.
		if(implementationName.equals("virtex"))
		{		
			new virtex(this).implementStructure(architectureName);
		}
	}
	private void getPortNets(){
		try{
			getPortNet("mux_data", mux_data);
			getPortNet("mux_data_rdy", mux_data_rdy);
			getPortNet("atc_clk_1x", atc_clk_1x);
			getPortNet("data_in", data_in);
			getPortNet("data_in_sel", data_in_sel);
		}catch (Exception e) {		
			e.printStackTrace();		
			throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " + e.getMessage());		
		}
	}
	private void setParameters(){
		try {
			c_device_family = getParameter("c_device_family", c_device_family);
			c_atc_ts_mode = getParameter("c_atc_ts_mode", c_atc_ts_mode);
			c_atc_w = getParameter("c_atc_w", c_atc_w);
			c_atc_m = getParameter("c_atc_m", c_atc_m);
			c_atc_mux = getParameter("c_atc_mux", c_atc_mux);
		} catch (Exception e) {
			e.printStackTrace();
			throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}
	public void setPortWidths(){
		// Parameters are read first so that setPorts computes the ranges from the final values
		// rather than the defaults.
		setParameters();
		setPorts();
		try {
			setPortWidth("mux_data", mux_data);
			setPortWidth("mux_data_rdy", mux_data_rdy);
			setPortWidth("atc_clk_1x", atc_clk_1x);
			setPortWidth("data_in", data_in);
			setPortWidth("data_in_sel", data_in_sel);
		}catch (Exception e) {		
			e.printStackTrace();		
			throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " + e.getMessage());		
	}
	}
	private void setPorts(){
		try{
			// mux_data spans 0 to W-1, where W = atc2_pkg.max_atc_w(c_atc_w, c_atc_m), one bank's
			// width.
			mux_data = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)
				((com.ellarel.xcc.rt.std.Array)
				new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()
			).setRange( new com.ellarel.xcc.rt.std.Range(0 
				,(atc2_pkg.max_atc_w(c_atc_w, c_atc_m)-1), true)).init().resetNdx();
			mux_data_rdy = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
				( new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic());
			atc_clk_1x = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
				( new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic());
			// data_in holds c_atc_mux banks of W bits side by side; for example, with W = 32,
			// c_atc_mux = 1 gives 0..31 and c_atc_mux = 4 gives 0..127.
			data_in = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)
				((com.ellarel.xcc.rt.std.Array)
				new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()
			).setRange( new com.ellarel.xcc.rt.std.Range(0 
				,(atc2_pkg.max_atc_w(c_atc_w, c_atc_m)*c_atc_mux-1), true)).init().resetNdx();
			// The select vector is fixed at indices 0..4, five bits, whatever the bank count.
			data_in_sel = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)
				((com.ellarel.xcc.rt.std.Array)
				new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()
			).setRange( new com.ellarel.xcc.rt.std.Range(0 
				,4, true)).init().resetNdx();
		}catch (Exception e) {		
			e.printStackTrace();		
			throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());		
		}
	}
    static class virtex extends com.ellarel.xcc.rt.std.Implementation {
	    private String targetDeviceFamily;
	    private atc2_d_mux outer;
	    virtex(atc2_d_mux outer){ this.outer = outer; }
	    private void addNets(){
	    }
	    protected void implementStructure(String targetDeviceFamily){
		    this.targetDeviceFamily = targetDeviceFamily;
		addNets();
		// The pldirv BaseSim is created and added in every mode, before any mux is built.
		com.ellarel.sim.base.BaseSim pldirv = new com.ellarel.sim.base.BaseSim();
		pldirv.setName("pldirv");
		pldirv.setPlacementVersion(1);
		pldirv.getPlaceInfo().applyVectorTemplate();
		outer.addChildBaseSim(pldirv);
		// These are two separate tests, not an if/else: a mode other than 0 or 1 adds no bank mux,
		// so the ports stay unconnected to any child.
		if(outer.c_atc_ts_mode == 0)
		{
			i_time_u_bank_mux();
		}
		if(outer.c_atc_ts_mode == 1)
		{
			i_state_u_bank_mux();
		}
	    }
	    // time-stamp mode: bank mux without output flop
	    private void i_time_u_bank_mux(){
	    atc2_bank_mux u_bank_mux = new atc2_bank_mux();
	    u_bank_mux.setName("i_time/u_bank_mux");
	    try{
	    	outer.setParameter(u_bank_mux, "c_device_family", outer.c_device_family);
	    	outer.setParameter(u_bank_mux, "c_mux_banks", outer.c_atc_mux);
	    	// c_width equals the mux_data width and c_mux_banks equals the number of W-bit slices
	    	// in data_in, so the child's ports line up with the outer vectors sized in setPorts.
	    	outer.setParameter(u_bank_mux, "c_width", atc2_pkg.max_atc_w(outer.c_atc_w, outer.c_atc_m));
	    	// Time-stamp mode asks the child for no output flop.
	    	outer.setParameter(u_bank_mux, "c_use_flop", false);
	    } catch (Exception e) {
		    e.printStackTrace();
		    throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
	    }
	    // The child is added before its nets are connected.
	    outer.addChild(u_bank_mux, targetDeviceFamily);
	    // resetNdx is called on each vector before getNet, so the whole vector is passed in as one
	    // net.
	    u_bank_mux.connectNet("d_in", outer.getNet(((com.ellarel.xcc.rt.std.ObjectArray) outer.data_in).resetNdx()));
	    u_bank_mux.connectNet("d_rdy", outer.getNet(outer.mux_data_rdy));
	    u_bank_mux.connectNet("sel", outer.getNet(((com.ellarel.xcc.rt.std.ObjectArray) outer.data_in_sel).resetNdx()));
	    u_bank_mux.connectNet("clk", outer.getNet(outer.atc_clk_1x));
	    u_bank_mux.connectNet("d_out", outer.getNet(((com.ellarel.xcc.rt.std.ObjectArray) outer.mux_data).resetNdx()));
		    // Runs after the explicit connections, so only child ports not wired above get
		    // defaults.
		    com.ellarel.xcc.rt.std.Module.defaultUnconnectedPorts(u_bank_mux);
	    }
	    // state mode: bank mux with registered output
	    private void i_state_u_bank_mux(){
	    atc2_bank_mux u_bank_mux = new atc2_bank_mux();
	    // The instance name differs from the time-mode one, so the two variants can be told apart
	    // in the hierarchy.
	    u_bank_mux.setName("i_state/u_bank_mux");
	    try{
	    	outer.setParameter(u_bank_mux, "c_device_family", outer.c_device_family);
	    	outer.setParameter(u_bank_mux, "c_mux_banks", outer.c_atc_mux);
	    	outer.setParameter(u_bank_mux, "c_width", atc2_pkg.max_atc_w(outer.c_atc_w, outer.c_atc_m));
	    	// Apart from the name, this flag is the only difference from i_time_u_bank_mux: state
	    	// mode asks the child to register its output.
	    	outer.setParameter(u_bank_mux, "c_use_flop", true);
	    } catch (Exception e) {
		    e.printStackTrace();
		    throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
	    }
	    // The same order as the time-mode builder is kept here: add the child, then connect it,
	    // then default the rest.
	    outer.addChild(u_bank_mux, targetDeviceFamily);
	    u_bank_mux.connectNet("d_in", outer.getNet(((com.ellarel.xcc.rt.std.ObjectArray) outer.data_in).resetNdx()));
	    u_bank_mux.connectNet("d_rdy", outer.getNet(outer.mux_data_rdy));
	    u_bank_mux.connectNet("sel", outer.getNet(((com.ellarel.xcc.rt.std.ObjectArray) outer.data_in_sel).resetNdx()));
	    u_bank_mux.connectNet("clk", outer.getNet(outer.atc_clk_1x));
	    u_bank_mux.connectNet("d_out", outer.getNet(((com.ellarel.xcc.rt.std.ObjectArray) outer.mux_data).resetNdx()));
		    // Any child port not named in the connections above falls back to its default here.
		    com.ellarel.xcc.rt.std.Module.defaultUnconnectedPorts(u_bank_mux);
	    }
    }

}
