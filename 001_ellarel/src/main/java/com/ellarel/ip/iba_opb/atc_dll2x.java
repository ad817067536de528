/*
 * Builds a clock generator around a CLKDLL primitive instead of a DCM. atc_clkin drives the DLL,
 * and the DLL's 2x output goes through one global buffer. The buffered clock serves both as the
 * DLL feedback and as the atc_clk output. The outer module registers a hidden parameter and four
 * ports. setPortWidths creates the port signals, and architectureBody binds them to nets before
 * the nested virtex class builds the structure. dcm_reset goes straight to the DLL reset with no
 * edge detector, and the DLL's lock output drives dcm_lock.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.BUFG;
import com.ellarel.ip.unisim.CLKDLL;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 *  <pre>
 *  
 *  Design Name: atc_dll2x
 *  
 *  Description: Generates a 2x system clock from an external clock source
 *  using a CLKDLL.
 *  -- The buffered 2x clock is also used as the feedback clock
 *  -- for the DLL.
 *  
 *  </pre>
 */
public class atc_dll2x extends Module {

	// Declaration of global variables (generics) 
	private int c_device_family = 0;

	// Declaration of network (input/output) ports 
	private base_std_logic_1164.std_logic atc_clkin;                               //input
	private base_std_logic_1164.std_logic dcm_reset;                               //input
	private base_std_logic_1164.std_logic atc_clk;                                 //output
	/**
	 * Only setPorts assigns these fields, so they are null until setPortWidths has run;
	 * getPortNets and the nested class both depend on them.
	 */
	private base_std_logic_1164.std_logic dcm_lock;                                //output

	/** 
	 *  Registers the parameters and ports of this module.
	 */
	public atc_dll2x() {
		addParameters();
		// Inputs are registered with 0 as the second argument and outputs with 1, as the trailing
		// comments mark.
		addPort("atc_clkin",0,1);                                                 // input port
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
		// findImplementation compares the requested entity with architectureMaps; with no match it
		// returns null, and elaboration stops with UnimplementedArchitectureException.
		String implArch = findImplementation(userEntity,architectureMaps);
		if (implArch == null) {
			throw new UnimplementedArchitectureException(this,userEntity);
		}
		// Ports are bound to nets first, because implementStructure reads outer.atc_clkin,
		// outer.dcm_reset, outer.atc_clk and outer.dcm_lock through getNet.
		getPortNets();
		if (implArch.equals("virtex")) {
			new com.ellarel.ip.iba_opb.atc_dll2x.virtex(this).implementStructure(userEntity);
		}
	}

	private void getPortNets() {
		try {
			getPortNet("atc_clkin",atc_clkin);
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
		setParameters();
		// setPorts has to run before the setPortWidth calls, since the signals passed to them are
		// created there.
		setPorts();
		try {
			setPortWidth("atc_clkin",atc_clkin);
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
			atc_clkin = new base_std_logic_1164.std_logic();
			dcm_reset = new base_std_logic_1164.std_logic();
			atc_clk = new base_std_logic_1164.std_logic();
			dcm_lock = new base_std_logic_1164.std_logic();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	static class virtex extends Implementation {

		private final atc_dll2x outer;

		virtex(atc_dll2x outer) {
			this.outer = outer;
			// The internal signals are created here so addNets can register them with the outer
			// module before any getNet call on them.
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			dll_fb = new base_std_logic_1164.std_logic();
			dll_clk2x = new base_std_logic_1164.std_logic();
			dll_reset_pulse = new base_std_logic_1164.std_logic();
		}

		// Declaration of signals 
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic dll_fb;
		base_std_logic_1164.std_logic dll_clk2x;
		base_std_logic_1164.std_logic dll_reset_pulse;

		private String targetDeviceFamily;

		private void addNets() {
			outer.addNet("logic_1",logic_1);
			outer.addNet("logic_0",logic_0);
			outer.addNet("dll_fb",dll_fb);
			outer.addNet("dll_clk2x",dll_clk2x);
			outer.addNet("dll_reset_pulse",dll_reset_pulse);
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

			// logic_1 and logic_0 are tied to constant '1' and '0'.
			outer.assign(outer.getNet(logic_1),outer.getNet('1'));
			outer.assign(outer.getNet(logic_0),outer.getNet('0'));

			// Unisim CLKDLL primitive
			CLKDLL u_dll2x = new CLKDLL(outer.getNet(outer.atc_clkin), /* CLKIN */
			outer.getNet(dll_fb), /* CLKFB */
			outer.getNet(outer.dcm_reset), /* RST */
			null, /* CLK0 */
			null, /* CLK90 */
			null, /* CLK180 */
			null, /* CLK270 */
			outer.getNet(dll_clk2x), /* CLK2X */
			null, /* CLKDV */
			outer.getNet(outer.dcm_lock)); /* LOCKED */
			// The CLKDLL above is wired by argument position, as its trailing comments mark.
			// dcm_reset goes directly to RST, only CLK2X and LOCKED are connected among the
			// outputs, and CLKFB takes dll_fb, which is driven by the buffer below.
			u_dll2x.setName("u_dll2x");
			u_dll2x.implement(targetDeviceFamily);
			outer.addChildSim(u_dll2x);

			// Global buffer for the 2x clock, also the DLL feedback clock
			BUFG u_dll_fb = new BUFG(outer.getNet(dll_clk2x), /* i bus */
			outer.getNet(dll_fb)); /* o bus */
			// Buffering dll_clk2x into dll_fb closes the DLL feedback loop, so the DLL compares
			// its input against its own buffered 2x clock.
			u_dll_fb.setName("u_dll_fb");
			u_dll_fb.implement(targetDeviceFamily);
			outer.addChildSim(u_dll_fb);
			// atc_clk is driven from dll_fb, not from dll_clk2x, so the output port carries the
			// buffered clock on the same net the DLL uses as feedback.
			outer.assign(outer.getNet(outer.atc_clk),outer.getNet(dll_fb));
		}
	}
}
