/*
 * Builds a clock generator in which a DCM's CLKFX output, not its 2x output, becomes the system
 * clock. wr_clk drives the DCM, the clkfx output passes through a global buffer to atc_clk, and
 * the 1x output is buffered and returned to the DCM as feedback. The outer module registers a
 * hidden parameter and four ports at construction. setPortWidths creates the port signals, and
 * architectureBody binds them to nets and delegates wiring to the nested virtex class. That class
 * creates the internal nets and adds each child through the outer module. dcm_reset is turned into
 * a pulse by an atc_edge instance before reaching the DCM.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.BUFG;
import com.ellarel.ip.unisim.DCM;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 *  <pre>
 *  
 *  Design Name: atc_dcm4x
 *  
 *  Description: Generates a 4x system clock from an external clock source.
 *  
 *  -- The system clock is taken from the DCM's CLKFX output.
 *  -- The DCM's 1x clock output is buffered and used as the feedback clock
 *  -- for the DCM.
 *  
 *  </pre>
 */
public class atc_dcm4x extends Module {

	// Declaration of global variables (generics) 
	private int c_device_family = 0;

	// Declaration of network (input/output) ports 
	private base_std_logic_1164.std_logic wr_clk;                                  //input
	private base_std_logic_1164.std_logic dcm_reset;                               //input
	/**
	 * These fields are assigned only in setPorts, so any call that reads them before setPortWidths
	 * has run sees null.
	 */
	private base_std_logic_1164.std_logic atc_clk;                                 //output
	private base_std_logic_1164.std_logic dcm_lock;                                //output

	/** 
	 *  Registers the parameters and ports of this module.
	 */
	public atc_dcm4x() {
		addParameters();
		// The second argument separates inputs (0) from outputs (1), matching the trailing
		// comments.
		addPort("wr_clk",0,1);                                                    // input port
		addPort("dcm_reset",0,1);                                                 // input port
		addPort("atc_clk",1,1);                                                   // output port
		addPort("dcm_lock",1,1);                                                  // output port
	}

	protected void addParameters() {
		try {
			addParam("c_device_family",c_device_family);
			setParamDisplayable("c_device_family",false);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	/** 
	 *  available architectures 
	 */
	private static String[] architectureMaps = {"virtex","virtex"};

	/** 
	 *  @param userEntity String 
	 */
	public void architectureBody(String userEntity) {
		// A null from findImplementation means the requested entity matches nothing in
		// architectureMaps, and elaboration stops here with UnimplementedArchitectureException.
		String implArch = findImplementation(userEntity,architectureMaps);
		if (implArch == null) {
			throw new UnimplementedArchitectureException(this,userEntity);
		}
		// Binding port nets must precede implementStructure, which uses the outer port fields
		// through getNet.
		getPortNets();
		if (implArch.equals("virtex")) {
			new com.ellarel.ip.iba_opb.atc_dcm4x.virtex(this).implementStructure(userEntity);
		}
	}

	private void getPortNets() {
		try {
			getPortNet("wr_clk",wr_clk);
			getPortNet("dcm_reset",dcm_reset);
			getPortNet("atc_clk",atc_clk);
			getPortNet("dcm_lock",dcm_lock);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	private void setParameters() {
		try {
			c_device_family = getParameter("c_device_family",c_device_family);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	public void setPortWidths() {
		// The parameter is read first; setPorts must then run before setPortWidth, since it is the
		// only place the port fields are created.
		setParameters();
		setPorts();
		try {
			setPortWidth("wr_clk",wr_clk);
			setPortWidth("dcm_reset",dcm_reset);
			setPortWidth("atc_clk",atc_clk);
			setPortWidth("dcm_lock",dcm_lock);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	private void setPorts() {
		try {
			wr_clk = new base_std_logic_1164.std_logic();
			dcm_reset = new base_std_logic_1164.std_logic();
			atc_clk = new base_std_logic_1164.std_logic();
			dcm_lock = new base_std_logic_1164.std_logic();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	static class virtex extends Implementation {

		private final atc_dcm4x outer;

		virtex(atc_dcm4x outer) {
			this.outer = outer;
			// Every internal signal is created in the constructor so that addNets can register all
			// of them before implementStructure requests their nets.
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			dcm_fb = new base_std_logic_1164.std_logic();
			dcm_clk1x = new base_std_logic_1164.std_logic();
			dcm_clkfx = new base_std_logic_1164.std_logic();
			dcm_reset_pulse = new base_std_logic_1164.std_logic();
		}

		// Declaration of signals 
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic dcm_fb;
		base_std_logic_1164.std_logic dcm_clk1x;
		base_std_logic_1164.std_logic dcm_clkfx;
		base_std_logic_1164.std_logic dcm_reset_pulse;

		private String targetDeviceFamily;

		private void addNets() {
			outer.addNet("logic_1",logic_1);
			outer.addNet("logic_0",logic_0);
			outer.addNet("dcm_fb",dcm_fb);
			outer.addNet("dcm_clk1x",dcm_clk1x);
			outer.addNet("dcm_clkfx",dcm_clkfx);
			outer.addNet("dcm_reset_pulse",dcm_reset_pulse);
		}

		/** 
		 *  @param targetDeviceFamily String 
		 */
		protected void implementStructure(String targetDeviceFamily) {
			this.targetDeviceFamily = targetDeviceFamily;
			addNets();

			// Placement directive child
			BaseSim pldirv = new BaseSim();
			pldirv.setName("pldirv");
			pldirv.setPlacementVersion(1);
			pldirv.getPlaceInfo().applyVectorTemplate();
			outer.addChildBaseSim(pldirv);

			// Constant nets: logic_1 is tied to '1' and logic_0 to '0', and logic_0 is then passed
			// to four DCM inputs.
			outer.assign(outer.getNet(logic_1),outer.getNet('1'));
			outer.assign(outer.getNet(logic_0),outer.getNet('0'));

			// Edge detector on dcm_reset, clocked by wr_clk, drives the DCM reset pulse
			atc_edge u_dcm_rst = new atc_edge();
			u_dcm_rst.setName("u_dcm_rst");
			try {
				outer.setParameter(u_dcm_rst,"c_rise",false);
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			outer.addChild(u_dcm_rst,targetDeviceFamily);
			// The edge detector runs on wr_clk, watches dcm_reset and drives dcm_reset_pulse, the
			// DCM's final argument. Ports left unwired here go through defaultUnconnectedPorts.
			u_dcm_rst.connectNet("ep",outer.getNet(dcm_reset_pulse));
			u_dcm_rst.connectNet("d",outer.getNet(outer.dcm_reset));
			u_dcm_rst.connectNet("clk",outer.getNet(outer.wr_clk));
			Module.defaultUnconnectedPorts(u_dcm_rst);

			// Unisim DCM primitive
			DCM u_dcm = new DCM(outer.getNet(dcm_clk1x),
			null,
			null,
			null,
			null,
			null,
			null,
			outer.getNet(dcm_clkfx),
			null,
			outer.getNet(outer.dcm_lock),
			null,
			outer.reverseSense(null),
			outer.getNet(dcm_fb),
			outer.getNet(outer.wr_clk),
			outer.getNet(logic_0),
			outer.getNet(logic_0),
			outer.getNet(logic_0),
			outer.getNet(logic_0),
			outer.getNet(dcm_reset_pulse));
			// The DCM above takes its connections by position: dcm_clk1x first, dcm_clkfx eighth,
			// dcm_lock tenth, dcm_fb thirteenth and wr_clk fourteenth, then four logic_0 ties and
			// dcm_reset_pulse. The clkfx output therefore sits at a different position than the 2x
			// output in the DCM-based 2x module.
			u_dcm.setName("u_dcm");
			u_dcm.implement(targetDeviceFamily);
			outer.addChildSim(u_dcm);

			// Global buffer for the DCM feedback clock
			BUFG u_dcm_fb = new BUFG(outer.getNet(dcm_clk1x), /* i bus */
			outer.getNet(dcm_fb)); /* o bus */
			// The buffered 1x clock becomes dcm_fb, the same net handed to the DCM above, which
			// completes the feedback loop.
			u_dcm_fb.setName("u_dcm_fb");
			u_dcm_fb.implement(targetDeviceFamily);
			outer.addChildSim(u_dcm_fb);

			// Global buffer for the 4x system clock
			BUFG u_atc_clk = new BUFG(outer.getNet(dcm_clkfx), /* i bus */
			outer.getNet(outer.atc_clk)); /* o bus */
			// As with the other children, this buffer is named, implemented for targetDeviceFamily
			// and only then added to the outer module; it is the only path from dcm_clkfx to the
			// atc_clk port.
			u_atc_clk.setName("u_atc_clk");
			u_atc_clk.implement(targetDeviceFamily);
			outer.addChildSim(u_atc_clk);

		}
	}
}
