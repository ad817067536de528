/*
 * Builds a simulation model in which four address bits i select the output o from a 16-bit shift
 * register that is loaded serially from cfg_din while cfg_en is set. Elaboration first calls
 * setPortWidths, which reads c_srl16_type and creates the port signal objects. Only after that
 * does architectureBody bind those objects to port nets and pass control to the nested virtex
 * implementation. The parameter value read in setParameters decides which shift-register cells
 * virtex builds. A failure in any stage is printed and rethrown as ElaborationException, with a
 * prefix naming the stage.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class cfglut4 extends Module {
	
	
	/**
	 * Chooses what virtex.implementStructure builds: 2, the default, puts a LUT2 in front of an
	 * SRLC16E; 1 builds a plain SRL16E; 0 builds an xsrlc16e child; any other value builds none of
	 * these cells.
	 */
	private int c_srl16_type= 2;
	private base_std_logic_1164.std_logic cfg_clk;
	private base_std_logic_1164.std_logic cfg_en;
	private base_std_logic_1164.std_logic cfg_din;
	private base_std_logic_1164.std_logic cfg_dout;
	private base_std_logic_1164.std_logic_vector i;
	private base_std_logic_1164.std_logic o;
	
	/**
	 * findImplementation looks the requested architecture up in this table, and a null result
	 * means it is not supported.
	 */
	private static String[] architectureMaps =
	{"virtex", "virtex" 
	}; 

	
	/**
	 * The ports are registered here, but their signal objects are only created later, in setPorts.
	 */
	public cfglut4() {
		addParameters();
		addPort("cfg_clk", 0, 1);
		addPort("cfg_en", 0, 1);
		addPort("cfg_din", 0, 1);
		addPort("cfg_dout", 1, 1);
		addPort("i", 0, 0);
		addPort("o", 1, 1);
	}
	
	protected void addParameters() {
		try {
			addParam("c_srl16_type", c_srl16_type);
			setParamDisplayable("c_srl16_type", false);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: "+e.getMessage());
		}
	}
	
	public void architectureBody(String architecture) {
		// An architecture with no entry leaves map null, and elaboration stops before any port net
		// is read.
		String map = findImplementation(architecture, architectureMaps);
		if (map == null)
			throw new UnimplementedArchitectureException(this, architecture);
		// Reads the fields that setPorts fills, so setPortWidths must already have run; otherwise
		// these fields are still null.
		getPortNets();
		
		if (map.equals("virtex")) {
			(new virtex(this)).implementStructure(architecture);
		}
	}
	
	private void getPortNets() {
		try {
			getPortNet("cfg_clk", this.cfg_clk);
			getPortNet("cfg_en", this.cfg_en);
			getPortNet("cfg_din", this.cfg_din);
			getPortNet("cfg_dout", this.cfg_dout);
			getPortNet("i", this.i);
			getPortNet("o", this.o);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}
	
	private void setParameters() {
		try{
			// The current field value is passed as the default, so a parameter that was never set
			// stays at 2.
			c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
		}
	}
	
	public void setPortWidths() {
		// Reads the parameters before creating the ports, so the build type is fixed before
		// architectureBody runs.
		setParameters();
		setPorts();
		try {
			setPortWidth("cfg_clk", this.cfg_clk);
			setPortWidth("cfg_en", this.cfg_en);
			setPortWidth("cfg_din", this.cfg_din);
			setPortWidth("cfg_dout", this.cfg_dout);
			setPortWidth("i", this.i);
			setPortWidth("o", this.o);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}
	
	private void setPorts() {
		try {
			this.cfg_clk = new base_std_logic_1164.std_logic();
			this.cfg_en = new base_std_logic_1164.std_logic();
			this.cfg_din = new base_std_logic_1164.std_logic();
			this.cfg_dout = new base_std_logic_1164.std_logic();
			// Range(3, 0, false) makes a four-element vector indexed 3 down to 0, giving one bit
			// per address input of the shift-register cell.
			this.i = (base_std_logic_1164.std_logic_vector)
				((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
			this.o = new base_std_logic_1164.std_logic();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
		}
	}
	
	static class virtex extends Implementation{
		private final cfglut4 cfglut;
		private String targetDeviceFamily;
		/**
		 * Internal net that only the type-1 branch drives; it is still added as a net for every
		 * type.
		 */
		base_std_logic_1164.std_logic io ;
		
		virtex(cfglut4 cfglut){
			this.cfglut= cfglut;
			io= new base_std_logic_1164.std_logic();
		}
		private void addNets(){
			cfglut.addNet("io", io);
		}
		
		protected void implementStructure(String architecture) {
			targetDeviceFamily= architecture;
			
			addNets();
			// This BaseSim child is added for every value of c_srl16_type, before the type is
			// checked.
			BaseSim sim =new BaseSim();
			sim.setName("pldirv");
			sim.setPlacementVersion(1);
			sim.getPlaceInfo().applyVectorTemplate();
			cfglut.addChildBaseSim(sim);
			
			if(cfglut.c_srl16_type==2){
				// The LUT2 combines cfg_din and cfg_en into the internal net icfg_din, and the
				// SRLC16E takes icfg_din as its data input instead of cfg_din directly.
				base_std_logic_1164.std_logic icfg_din= new base_std_logic_1164.std_logic();
				cfglut.addNet("i_srl_t2/icfg_din", icfg_din);
				LUT2 u_lut= new LUT2(Services.to_String("1000"), cfglut.getNet(cfglut.cfg_din), 
						cfglut.getNet(cfglut.cfg_en), cfglut.getNet(icfg_din));
				u_lut.setName("i_srl_t2/u_lut");
				u_lut.implement(targetDeviceFamily);
				cfglut.addChildSim(u_lut);
				
				// Address bits i(0) through i(3) go to the four address inputs in order; o takes
				// the first output and cfg_dout the second.
				SRLC16E u_srlc16e = new SRLC16E(Services.to_String("0000000000000000"), cfglut.getNet(icfg_din), 
						cfglut.getNet(cfglut.cfg_en), cfglut.getNet(cfglut.cfg_clk), 
						cfglut.getNet(cfglut.i.resetNdx().setNdx(0)), cfglut.getNet(cfglut.i.resetNdx().setNdx(1)), 
						cfglut.getNet(cfglut.i.resetNdx().setNdx(2)), cfglut.getNet(cfglut.i.resetNdx().setNdx(3)), 
						cfglut.getNet(cfglut.o), cfglut.getNet(cfglut.cfg_dout));
				u_srlc16e.setName("i_srl_t2/u_srlc16e");
				u_srlc16e.implement(targetDeviceFamily);
				cfglut.addChildSim(u_srlc16e);
			}
			
			if(cfglut.c_srl16_type==1){
				SRL16E u_srl16e= new SRL16E(Services.to_String("0000000000000000"), cfglut.getNet(cfglut.cfg_din), 
						cfglut.getNet(cfglut.cfg_en), cfglut.getNet(cfglut.cfg_clk), 
						cfglut.getNet(cfglut.i.resetNdx().setNdx(0)), cfglut.getNet(cfglut.i.resetNdx().setNdx(1)), 
						cfglut.getNet(cfglut.i.resetNdx().setNdx(2)), cfglut.getNet(cfglut.i.resetNdx().setNdx(3)), 
						cfglut.getNet(io));
				u_srl16e.setName("i_srl_t1/u_srl16e");
				u_srl16e.implement(targetDeviceFamily);
				cfglut.addChildSim(u_srl16e);
				
				// SRL16E has only one output, so the same io value drives both cfg_dout and o.
				cfglut.assign(cfglut.getNet(cfglut.cfg_dout), cfglut.getNet(io));
				cfglut.assign(cfglut.getNet(cfglut.o), cfglut.getNet(io));
			}
			
			if(cfglut.c_srl16_type==0){
				// The cell is connected by port name after addChild, and any port not named here
				// is left to Module.defaultUnconnectedPorts.
				xsrlc16e u_srlc16e = new xsrlc16e();
				u_srlc16e.setName("i_srl_t0/u_srlc16e");
				cfglut.addChild(u_srlc16e, targetDeviceFamily);
				u_srlc16e.connectNet("a3", cfglut.getNet(cfglut.i.resetNdx().setNdx(3)));
				u_srlc16e.connectNet("q", cfglut.getNet(cfglut.o));
				u_srlc16e.connectNet("a2", cfglut.getNet(cfglut.i.resetNdx().setNdx(2)));
				u_srlc16e.connectNet("a1", cfglut.getNet(cfglut.i.resetNdx().setNdx(1)));
				u_srlc16e.connectNet("a0", cfglut.getNet(cfglut.i.resetNdx().setNdx(0)));
				u_srlc16e.connectNet("ce", cfglut.getNet(cfglut.cfg_en));
				u_srlc16e.connectNet("q15", cfglut.getNet(cfglut.cfg_dout));
				u_srlc16e.connectNet("clk", cfglut.getNet(cfglut.cfg_clk));
				u_srlc16e.connectNet("d", cfglut.getNet(cfglut.cfg_din));
				Module.defaultUnconnectedPorts(u_srlc16e);
			}
		}
	}
}
