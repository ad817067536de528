package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.OBUFT;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Drives the atc_pad output through a tristate buffer, feeding it either directly from atc_out or
 * from a register clocked by atc_clk.
 */
public class atc_obuf extends Module {

	//* Captured Generic Parameters 
	private int c_device_family = 0;
	/**
	 * 0 selects a plain buffer and 1 a clocked flop. Other values build neither path, so nothing
	 * here drives tmp_out.
	 */
	private int c_atc_flop = 0;
	//*

	//* Ports
	private base_std_logic_1164.std_logic atc_clk;
	private base_std_logic_1164.std_logic atc_en_l;
	private base_std_logic_1164.std_logic atc_out;
	private base_std_logic_1164.std_logic atc_pad;
	//*

	/**
	 * Constructor for the module.
	 */
	public atc_obuf() {
		super();
		addParameters();
		addPort("atc_clk", 0, 1);
		addPort("atc_en_l", 0, 1);
		addPort("atc_out", 0, 1);
		addPort("atc_pad", 1, 1);
	}

	/**
	 * Create the Simulation Parameters.
	 */
	protected void addParameters() {
		try {

			addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family", false);

			addParam("c_atc_flop", c_atc_flop);
			setParamDisplayable("c_atc_flop", false);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	/**
	 * From the given architecture name, determine which maps to that architecture
	 * and build that representation.
	 */
	public void architectureBody(String architectureTag) {

		String archToUse = findImplementation(architectureTag, architectureMaps);

		if (archToUse == null) throw new UnimplementedArchitectureException(this, architectureTag);

		// Port nets must be fetched before the structure is built, because implementStructure
		// reads them through owner.
		getPortNets();

		if (archToUse.equals("virtex")) {
			new virtex(this).implementStructure(architectureTag);
		}

	}

	/**
	 * Create variables which hold the Nets from each Port.
	 *
	 */
	private void getPortNets() {
		try {

			getPortNet("atc_clk", atc_clk);
			getPortNet("atc_en_l", atc_en_l);
			getPortNet("atc_out", atc_out);
			getPortNet("atc_pad", atc_pad);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Set the variables which are equivalent to Generic/Parameter values.
	 *
	 */
	private void setParameters() {
		try {

			c_device_family = getParameter("c_device_family", c_device_family);
			c_atc_flop = getParameter("c_atc_flop", c_atc_flop);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Got the values of Generics, now calculate size of Port and set them.
	 */
	public void setPortWidths() {

		// Parameters must be read first so c_atc_flop is set before the structure is chosen.
		setParameters();
		setPorts();

		try {

			setPortWidth("atc_clk", atc_clk);
			setPortWidth("atc_en_l", atc_en_l);
			setPortWidth("atc_out", atc_out);
			setPortWidth("atc_pad", atc_pad);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Calculated width of Ports, set variables to instances of Port objects.
	 *
	 */
	private void setPorts() {
		try {

			atc_clk = new base_std_logic_1164.std_logic();
			atc_en_l = new base_std_logic_1164.std_logic();
			atc_out = new base_std_logic_1164.std_logic();
			atc_pad = new base_std_logic_1164.std_logic();

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Implementations of Architectures
	 */


	/**
	 * Implementation of type virtex named atc_obuf.
	 */
	static class virtex extends Implementation {

		/**
		 * Owner of this implementation.
		 */
		private final atc_obuf owner;
		/**
		 * Target device family being implemented.
		 */
		private String targetDeviceFamily;

		/**
		 * Class constructor.  It will declare and ready for implementation
		 * all signals/nets created for implementation.
		 * @param assignTo Owner of this implementation.
		 */
		virtex(atc_obuf assignTo) {
			owner = assignTo;

			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			tmp_out = new base_std_logic_1164.std_logic();

		}

		/**
		 * Create Nets as required for implementation.
		 *
		 */
		private void addNets() {

			owner.addNet("logic_1", logic_1);
			owner.addNet("logic_0", logic_0);
			owner.addNet("tmp_out", tmp_out);
		}

		/**
		 * Variables for new Nets and Objects.
		 */
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic tmp_out;

		/**
		 * Now build this model.
		 */
		protected void implementStructure(String assignTarget) {

			targetDeviceFamily = assignTarget;

			// Nets, including tmp_out, are registered before the instances below connect to them.
			addNets();

			BaseSim simObjP = new BaseSim();
			simObjP.setName("pldirv");
			simObjP.setPlacementVersion(1);
			simObjP.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(simObjP);

			owner.assign(owner.getNet(logic_1), owner.getNet('1'));

			owner.assign(owner.getNet(logic_0), owner.getNet('0'));

			// c_atc_flop selects a plain buffer or a clocked flop before the pad.
			i_no_flop : if (owner.c_atc_flop == 0) {

				BUF u_tmp_out = new BUF(owner.getNet(owner.atc_out), owner.getNet(tmp_out));
				u_tmp_out.setName("i_no_flop/u_tmp_out");
				u_tmp_out.implement(targetDeviceFamily);
				owner.addChildSim(u_tmp_out);
			}
			/* end block i_no_flop */

			i_yes_flop : if (owner.c_atc_flop == 1) {

				// The clock enable is tied to logic_1, so the flop loads atc_out on every atc_clk
				// edge, adding one clock of latency.
				FDE u_tmp_out = new FDE(owner.getNet(owner.atc_out), owner.getNet(owner.atc_clk), owner.getNet(logic_1), owner.getNet(tmp_out));
				u_tmp_out.setName("i_yes_flop/u_tmp_out");
				u_tmp_out.implement(targetDeviceFamily);
				owner.addChildSim(u_tmp_out);
			}
			/* end block i_yes_flop */

			OBUFT u_atc_pad = new OBUFT(owner.getNet(owner.atc_pad), owner.getNet(tmp_out), owner.getNet(owner.atc_en_l));
			u_atc_pad.setName("u_atc_pad");
			u_atc_pad.implement(targetDeviceFamily);
			owner.addChildSim(u_atc_pad);

		}
	}

	/**
	 * Specifies the content of this Module.
	 */
	private static String[] architectureMaps = new String[] {
		"virtex", "virtex",
	};

}
