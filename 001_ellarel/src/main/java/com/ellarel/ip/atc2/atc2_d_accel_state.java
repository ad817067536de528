/*
 * Builds a simulation module with thirteen ports and four hidden integer parameters, then fills in
 * its internal structure for the "virtex" architecture. The constructor registers parameters and
 * ports. setPortWidths reads the final parameter values and creates the port signal objects, which
 * are sized from c_atc_w and c_atc_m. architectureBody binds those objects to port nets and hands
 * off to the nested virtex class. virtex reads the owner's parameter and port fields to add
 * internal nets, a placement-only BaseSim, two child modules that are always added, and a third
 * child added only for some device families.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc2_d_accel_state extends Module 	{ 

	/**
	 * Defaults that are registered as parameter values in addParameters and later overwritten by
	 * setParameters; with c_atc_w at 32, the pad vectors span indices 0 to 31.
	 */
	private int c_device_family = 2;
	private int c_atc_w = 32;
	private int c_atc_m = 0;
	private int c_atc_driver_type = 0;

	/**
	 * Port signal fields stay null until setPorts assigns them, so setPortWidths has to run before
	 * getPortNets or virtex use them.
	 */
	private base_std_logic_1164.std_logic atc_en_l_stat;
	private base_std_logic_1164.std_logic atc_t_en_rdy;
	private base_std_logic_1164.std_logic atc_ut_sel_rdy;
	private base_std_logic_1164.std_logic atc_tdm_rdy;
	private base_std_logic_1164.std_logic_vector atc_d_pad;
	private base_std_logic_1164.std_logic_vector atc_d_padb;
	private base_std_logic_1164.std_logic_vector  mux_data;
	private base_std_logic_1164.std_logic atc_ut_sel;
	private base_std_logic_1164.std_logic atc_t_en;
	private base_std_logic_1164.std_logic atc_clk;
	private base_std_logic_1164.std_logic atc_clk_1x;
	private base_std_logic_1164.std_logic atc_rst;
	private base_std_logic_1164.std_logic atc_en_l;

	public atc2_d_accel_state()	{ 
		super();
		addParameters();
		// The third argument is 0 for exactly the three ports later created as std_logic_vector
		// and 1 for the single-bit ones; the second argument is 1 for the first six ports and 0
		// for the last seven.
		addPort(new String("atc_en_l_stat"),1,1);
		addPort(new String("atc_t_en_rdy"),1,1);
		addPort(new String("atc_ut_sel_rdy"),1,1);
		addPort(new String("atc_tdm_rdy"),1,1);
		addPort(new String("atc_d_pad"),1,0);
		addPort(new String("atc_d_padb"),1,0);
		addPort(new String("mux_data"),0,0);
		addPort(new String("atc_ut_sel"),0,1);
		addPort(new String("atc_t_en"),0,1);	
		addPort(new String("atc_clk"),0,1);
		addPort(new String("atc_clk_1x"),0,1);	
		addPort(new String("atc_rst"),0,1);
		addPort(new String("atc_en_l"),0,1);	
	}

	/**
	 * Registers each parameter under the same name that setParameters and the child setParameter
	 * calls use, with the field's current value as its default; any failure is rethrown as
	 * ElaborationException prefixed "Adding parameters".
	 */
	protected void addParameters() { 
		try	{ 
			addParam(new String("c_device_family"), c_device_family);  // Target FPGA device family
			setParamDisplayable(new String("c_device_family"), false); // Parameter is hidden

			addParam(new String("c_atc_w"), c_atc_w);  // ATC Data Width
			setParamDisplayable(new String("c_atc_w"), false); // Parameter is hidden

			addParam(new String("c_atc_m"), c_atc_m);
			setParamDisplayable(new String("c_atc_m"), false); // Parameter is hidden

			addParam(new String("c_atc_driver_type"), c_atc_driver_type);
			setParamDisplayable(new String("c_atc_driver_type"), false); // Parameter is hidden

		} catch (Exception e) { e.printStackTrace(); throw(new ElaborationException("Adding parameters: " + e.getMessage())); }
	}

	private static String architectureMaps[] = { "virtex","virtex" };

	public void architectureBody(String name) {

		String implName = findImplementation(name, architectureMaps);

		// A name with no mapping aborts elaboration here, before any port nets are bound.
		if (implName == null) {
			throw(new UnimplementedArchitectureException(this, name));
		}

		// Ports are bound first because every child connection in virtex looks up nets through the
		// owner's port fields.
		getPortNets();
		if ( implName.equals("virtex") )	
			new virtex(this).implementStructure(name); 
	}

	/**
	 * Method to bind the port variables to their Port nets by name.
	 */
	private void getPortNets() { 

		// Each string has to match a name given to addPort in the constructor so that the field
		// and the port refer to the same net.
		try	{
			getPortNet( "atc_en_l_stat", atc_en_l_stat); 
			getPortNet( "atc_t_en_rdy", atc_t_en_rdy); 
			getPortNet( "atc_ut_sel_rdy", atc_ut_sel_rdy); 
			getPortNet( "atc_tdm_rdy", atc_tdm_rdy); 
			getPortNet( "atc_d_pad", atc_d_pad); 
			getPortNet( "atc_d_padb", atc_d_padb); 
			getPortNet( "mux_data", mux_data); 
			getPortNet( "atc_ut_sel", atc_ut_sel); 
			getPortNet( "atc_t_en", atc_t_en); 
			getPortNet( "atc_clk", atc_clk); 
			getPortNet( "atc_clk_1x", atc_clk_1x); 
			getPortNet( "atc_rst", atc_rst); 
			getPortNet( "atc_en_l", atc_en_l); 
		} catch (Exception e) { e.printStackTrace(); throw(new ElaborationException("Processing ports: " + e.getMessage())); }
	}


	/**
	 * Method to assign parameter values.
	 */
	private void setParameters() { 

		try	{
			// The field's current value is passed as the fallback, so a parameter left unset keeps
			// its default; for example, c_atc_w stays 32.
			c_device_family = getParameter("c_device_family", c_device_family); // Target FPGA device family
			c_atc_w = getParameter("c_atc_w", c_atc_w); // ATC Data Width
			c_atc_m = getParameter("c_atc_m", c_atc_m);
			c_atc_driver_type = getParameter("c_atc_driver_type", c_atc_driver_type);

		} catch (Exception e) { e.printStackTrace(); throw(new ElaborationException("Setting ports/parameters: " + e.getMessage())); }
	}

	
	/**
	 * setParameters runs before setPorts so the vectors are sized with the final widths; with
	 * c_atc_w set to 16, atc_d_pad and atc_d_padb become indices 0 to 15.
	 */
	public void setPortWidths()	{ 
		setParameters(); 
		setPorts();  
		try	{

			setPortWidth("atc_en_l_stat", atc_en_l_stat);
			setPortWidth("atc_t_en_rdy", atc_t_en_rdy);
			setPortWidth("atc_ut_sel_rdy", atc_ut_sel_rdy);
			setPortWidth("atc_tdm_rdy", atc_tdm_rdy);
			setPortWidth("atc_d_pad", atc_d_pad);
			setPortWidth("atc_d_padb", atc_d_padb);
			setPortWidth("mux_data", mux_data);
			setPortWidth("atc_ut_sel", atc_ut_sel);
			setPortWidth("atc_t_en", atc_t_en);
			setPortWidth("atc_clk", atc_clk);
			setPortWidth("atc_clk_1x", atc_clk_1x);
			setPortWidth("atc_rst", atc_rst);
			setPortWidth("atc_en_l", atc_en_l);
		} catch (Exception e) { e.printStackTrace(); throw(new ElaborationException("Processing ports: " + e.getMessage())); }
	}

	/**
	 * Method to create ports based on parameter settings
	 */
	private void setPorts(){
		try	{
			atc_en_l_stat = new base_std_logic_1164.std_logic();
			atc_t_en_rdy = new base_std_logic_1164.std_logic();
			atc_ut_sel_rdy = new base_std_logic_1164.std_logic();
			atc_tdm_rdy = new base_std_logic_1164.std_logic();
			// Range(0, c_atc_w - 1, true) gives c_atc_w bits; a c_atc_w of 0 would give the range
			// 0 to -1.
			atc_d_pad = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_atc_w - 1), true)).init().resetNdx();
			atc_d_padb = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_atc_w - 1), true)).init().resetNdx();
			// mux_data is sized by atc2_pkg.max_atc_w instead of c_atc_w, which matches ut_data
			// and t_data in virtex; all three are connected to u_ut_mux.
			mux_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (atc2_pkg.max_atc_w(c_atc_w, c_atc_m) - 1), true)).init().resetNdx();
			atc_ut_sel = new base_std_logic_1164.std_logic();
			atc_t_en = new base_std_logic_1164.std_logic();
			atc_clk = new base_std_logic_1164.std_logic();
			atc_clk_1x = new base_std_logic_1164.std_logic();
			atc_rst = new base_std_logic_1164.std_logic();
			atc_en_l = new base_std_logic_1164.std_logic();
		} catch (Exception e) { e.printStackTrace(); throw(new ElaborationException("Setting ports/parameters: " + e.getMessage())); }
	}

	/**
	 * Holds a reference to the owning module and adds every net and child to it instead of to
	 * itself.
	 */
	static class virtex extends Implementation	{ 
		private String targetDeviceFamily;
		private final atc2_d_accel_state owner;
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic mux_udata_sel;
		base_std_logic_1164.std_logic_vector ut_data;
		base_std_logic_1164.std_logic_vector t_data;

		/**
		 * Sizes ut_data and t_data from the owner's parameter fields at construction, so it picks
		 * up setParameters' values only if setPortWidths ran before architectureBody.
		 */
		virtex(atc2_d_accel_state owner) { 
			this.owner = owner;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			mux_udata_sel = new base_std_logic_1164.std_logic();
			ut_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (atc2_pkg.max_atc_w(owner.c_atc_w, owner.c_atc_m) - 1), true)).init().resetNdx();
			t_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (atc2_pkg.max_atc_w(owner.c_atc_w, owner.c_atc_m) - 1), true)).init().resetNdx();		}

		/**
		 * Registers the internal signals as named nets on the owner; implementStructure calls this
		 * before any getNet lookup on them.
		 */
		private void addNets()	{
			owner.addNet(new String("logic_1"), logic_1);
			owner.addNet(new String("logic_0"), logic_0);
			owner.addNet(new String("mux_udata_sel"), mux_udata_sel);
			owner.addNet(new String("ut_data"), ut_data);
			owner.addNet(new String("t_data"), t_data);
		}

		protected void implementStructure(String name) {
			targetDeviceFamily = name;
			addNets();  
			// Adds a BaseSim named pldirv with placement version 1 and a vector placement template
			// as a child of the owner; the shown code connects no nets to it.
			BaseSim $i_0;   // pldirv instance
			$i_0 = new BaseSim();   // Sim component pldirv instanced
			$i_0.setName("pldirv");   // Instance name set to pldirv
			$i_0.setPlacementVersion(1);
			$i_0.getPlaceInfo().applyVectorTemplate(); 
			owner.addChildBaseSim($i_0);   // add BaseSim child
			// Ties the two internal nets to the constant '1' and '0' nets.
			owner.assign(owner.getNet(logic_1), owner.getNet( '1' ) ); // tie logic_1 to '1'
			owner.assign(owner.getNet(logic_0), owner.getNet( '0' ) ); // tie logic_0 to '0'
			// u_dgentest receives three of the four parameters (not c_atc_driver_type) before it
			// is added as a child under the device family name.
			atc2_dgentest u_dgentest = new atc2_dgentest();
			u_dgentest.setName("u_dgentest");   // Instance name set to u_dgentest
			try	{
				owner.setParameter(u_dgentest, "c_device_family", owner.c_device_family);
				owner.setParameter(u_dgentest, "c_atc_m", owner.c_atc_m);
				owner.setParameter(u_dgentest, "c_atc_w", owner.c_atc_w);
			} catch (Exception e) { e.printStackTrace(); throw(new ElaborationException("Setting generic parameters: " + e.getMessage())); }
			owner.addChild(u_dgentest, targetDeviceFamily);   // add Module child
			u_dgentest.connectNet("atc_t_en_rdy", owner.getNet(owner.atc_t_en_rdy)); 
			u_dgentest.connectNet("t_data", owner.getNet(t_data.resetNdx()));
			u_dgentest.connectNet("atc_clk_1x", owner.getNet(owner.atc_clk_1x)); 
			u_dgentest.connectNet("atc_t_en", owner.getNet(owner.atc_t_en)); 
			// Called after the explicit connections, so it acts only on the ports left unconnected
			// above.
			owner.defaultUnconnectedPorts(u_dgentest);
			atc2_ut_mux u_ut_mux = new atc2_ut_mux();
			u_ut_mux.setName("u_ut_mux");   // Instance name set to u_ut_mux
			try	{ 
				owner.setParameter(u_ut_mux, "c_device_family", owner.c_device_family);
				owner.setParameter(u_ut_mux, "c_atc_m", owner.c_atc_m);
				owner.setParameter(u_ut_mux, "c_atc_w", owner.c_atc_w);
			} catch (Exception e) { e.printStackTrace(); throw(new ElaborationException("Setting generic parameters: " + e.getMessage())); }
			owner.addChild(u_ut_mux, targetDeviceFamily);   // add Module child
			// The owner port mux_data is connected to the child port "u_data"; inside the owner,
			// the mux joins mux_data, t_data and ut_data under the control of atc_ut_sel.
			u_ut_mux.connectNet("u_data", owner.getNet(owner.mux_data.resetNdx()));
			u_ut_mux.connectNet("atc_ut_sel_rdy", owner.getNet(owner.atc_ut_sel_rdy)); 
			u_ut_mux.connectNet("t_data", owner.getNet(t_data.resetNdx()));
			u_ut_mux.connectNet("ut_data", owner.getNet(ut_data.resetNdx()));
			u_ut_mux.connectNet("atc_clk_1x", owner.getNet(owner.atc_clk_1x)); 
			u_ut_mux.connectNet("atc_ut_sel", owner.getNet(owner.atc_ut_sel)); 
			owner.defaultUnconnectedPorts(u_ut_mux);
			// For a family code that neither cs_pro_package check accepts, no child uses ut_data,
			// and the owner ports atc_d_pad, atc_d_padb, atc_clk, atc_rst, atc_en_l, atc_en_l_stat
			// and atc_tdm_rdy are left unconnected to any child.
			if ( Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.c_device_family)) 
	 			  || Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.c_device_family)) )  {
				atc2_d_tdm_ddr u_tdm_ddr = new atc2_d_tdm_ddr();
				// This is the only child whose instance name contains a path segment.
				u_tdm_ddr.setName("i_dfgt0/u_tdm_ddr");   // Instance name set to i_dfgt0/u_tdm_ddr
				try	{
					// This is the only child that receives c_atc_driver_type, in addition to the
					// three parameters the other children get.
					owner.setParameter(u_tdm_ddr, "c_atc_driver_type", owner.c_atc_driver_type);
					owner.setParameter(u_tdm_ddr, "c_device_family", owner.c_device_family);
					owner.setParameter(u_tdm_ddr, "c_atc_m", owner.c_atc_m);
					owner.setParameter(u_tdm_ddr, "c_atc_w", owner.c_atc_w);
				} catch (Exception e) { e.printStackTrace(); throw(new ElaborationException("Setting generic parameters: " + e.getMessage())); }
				owner.addChild(u_tdm_ddr, targetDeviceFamily);   // add Module child
				// ut_data from u_ut_mux reaches the pad vectors through this child, so this is the
				// path that ties the muxed data to atc_d_pad and atc_d_padb.
				u_tdm_ddr.connectNet("atc_d_padb", owner.getNet(owner.atc_d_padb.resetNdx()));
				u_tdm_ddr.connectNet("atc_clk", owner.getNet(owner.atc_clk)); 
				u_tdm_ddr.connectNet("ut_data", owner.getNet(ut_data.resetNdx()));
				u_tdm_ddr.connectNet("atc_tdm_rdy", owner.getNet(owner.atc_tdm_rdy)); 
				u_tdm_ddr.connectNet("atc_clk_1x", owner.getNet(owner.atc_clk_1x)); 
				u_tdm_ddr.connectNet("atc_rst", owner.getNet(owner.atc_rst)); 
				u_tdm_ddr.connectNet("atc_en_l", owner.getNet(owner.atc_en_l)); 
				u_tdm_ddr.connectNet("atc_en_l_stat", owner.getNet(owner.atc_en_l_stat)); 
				u_tdm_ddr.connectNet("atc_d_pad", owner.getNet(owner.atc_d_pad.resetNdx()));
				owner.defaultUnconnectedPorts(u_tdm_ddr);
			}
		}
	}
}
