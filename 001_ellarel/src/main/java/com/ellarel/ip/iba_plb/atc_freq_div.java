/*
 * Builds a simulation module that derives divided clock outputs from atc_clk for a virtex target.
 * The constructor registers three integer generics and six ports. setPortWidths then reads the
 * generics back and creates port objects sized by c_atc_m. architectureBody binds those objects to
 * the port nets and hands off to the nested virtex implementation, which buffers atc_clk onto the
 * top bit of both output vectors. When c_atc_m is 1 or 2, that implementation also instantiates a
 * 2x or 4x state machine for the lower bits and atc_sync, so setPortWidths must run before
 * architectureBody.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_freq_div extends Module {

	//* Captured Generic Parameters 
	private int c_device_family = 0;
	/**
	 * No initializer, so this stays 0 until setParameters runs; it fixes the port vectors at
	 * indices 0..c_atc_m and the internal vectors at 0..c_atc_m-1.
	 */
	private int c_atc_m;
	private int c_div_0_fanout = 1;
	//*

	//* Ports
	private base_std_logic_1164.std_logic wr_clk;
	private base_std_logic_1164.std_logic atc_clk;
	private base_std_logic_1164.std_logic atc_rst;
	/**
	 * Both divided-clock vectors span 0..c_atc_m inclusive, so for c_atc_m = 2 they hold bits 0, 1
	 * and 2.
	 */
	private base_std_logic_1164.std_logic_vector atc_clk_div_0;
	private base_std_logic_1164.std_logic_vector atc_clk_div_1;
	private base_std_logic_1164.std_logic atc_sync;
	//*

	/**
	 * Constructor for the module.
	 */
	public atc_freq_div() {
		super();
		// Parameters are registered with the field defaults before any port, so the getParameter
		// calls in setParameters find these names later.
		addParameters();
		addPort("wr_clk", 0, 1);
		addPort("atc_clk", 0, 1);
		addPort("atc_rst", 0, 1);
		// The vector outputs pass 0 as the third argument and the scalar ports pass 1; their
		// actual widths are fixed only when setPortWidths passes the created objects.
		addPort("atc_clk_div_0", 1, 0);
		addPort("atc_clk_div_1", 1, 0);
		addPort("atc_sync", 1, 1);
	}

	/**
	 * Create the Simulation Parameters.
	 */
	protected void addParameters() {
		try {

			addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family", false);

			addParam("c_atc_m", c_atc_m);
			setParamDisplayable("c_atc_m", false);

			addParam("c_div_0_fanout", c_div_0_fanout);
			setParamDisplayable("c_div_0_fanout", false);

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure here is printed and rethrown as ElaborationException with a prefix
			// naming the step, stopping elaboration; every other try block in this class follows
			// the same pattern with its own prefix.
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	/**
	 * From the given architecture name, determine which maps to that architecture
	 * and build that representation.
	 */
	public void architectureBody(String architectureTag) {

		// An unmatched tag yields null and the exception on the next line, before any port net is
		// bound.
		String archToUse = findImplementation(architectureTag, architectureMaps);

		if (archToUse == null) throw new UnimplementedArchitectureException(this, architectureTag);

		// This binds the objects created by setPorts, so setPortWidths must already have run.
		getPortNets();

		if (archToUse.equals("virtex")) {
			// The tag as given, not the mapped name, becomes the target device family passed to
			// each primitive's implement call.
			new virtex(this).implementStructure(architectureTag);
		}

	}

	/**
	 * Create variables which hold the Nets from each Port.
	 *
	 */
	private void getPortNets() {
		try {

			getPortNet("wr_clk", wr_clk);
			getPortNet("atc_clk", atc_clk);
			getPortNet("atc_rst", atc_rst);
			getPortNet("atc_clk_div_0", atc_clk_div_0);
			getPortNet("atc_clk_div_1", atc_clk_div_1);
			getPortNet("atc_sync", atc_sync);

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

			// Each field is passed as the fallback, so an unset generic keeps its default: 0 for
			// c_device_family and c_atc_m, 1 for c_div_0_fanout.
			c_device_family = getParameter("c_device_family", c_device_family);
			c_atc_m = getParameter("c_atc_m", c_atc_m);
			c_div_0_fanout = getParameter("c_div_0_fanout", c_div_0_fanout);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Got the values of Generics, now calculate size of Port and set them.
	 */
	public void setPortWidths() {

		// Generics are read before setPorts because the vector ranges depend on c_atc_m.
		setParameters();
		setPorts();

		try {

			setPortWidth("wr_clk", wr_clk);
			setPortWidth("atc_clk", atc_clk);
			setPortWidth("atc_rst", atc_rst);
			setPortWidth("atc_clk_div_0", atc_clk_div_0);
			setPortWidth("atc_clk_div_1", atc_clk_div_1);
			setPortWidth("atc_sync", atc_sync);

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

			wr_clk = new base_std_logic_1164.std_logic();
			atc_clk = new base_std_logic_1164.std_logic();
			atc_rst = new base_std_logic_1164.std_logic();
			// The chained setRange, init and resetNdx calls are cast back to std_logic_vector;
			// Range(0, c_atc_m, true) gives c_atc_m + 1 elements.
			atc_clk_div_0 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_atc_m, true)).init().resetNdx();
			atc_clk_div_1 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_atc_m, true)).init().resetNdx();
			atc_sync = new base_std_logic_1164.std_logic();

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Implementations of Architectures
	 */


	/**
	 * Implementation of type virtex named atc_freq_div.
	 */
	static class virtex extends Implementation {

		/**
		 * Owner of this implementation.
		 */
		private final atc_freq_div owner;
		/**
		 * Target device family being implemented.
		 */
		private String targetDeviceFamily;

		/**
		 * Class constructor.  It will declare and ready for implementation
		 * all signals/nets created for implementation.
		 * @param assignTo Owner of this implementation.
		 */
		virtex(atc_freq_div assignTo) {
			// The constructor reads owner.c_atc_m, so it relies on setParameters having run; with
			// c_atc_m = 2 the four internal vectors span 0..1.
			owner = assignTo;

			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			cnt_filipped = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0, owner.c_atc_m-1, true)).init().resetNdx();
			cnt = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0, owner.c_atc_m-1, true)).init().resetNdx();
			inv_sig_a = new base_std_logic_1164.std_logic();
			inv_sig_b = new base_std_logic_1164.std_logic();
			inv_sig_vec_a = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0, owner.c_atc_m-1, true)).init().resetNdx();
			inv_sig_vec_b = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0, owner.c_atc_m-1, true)).init().resetNdx();
			sync_0 = new base_std_logic_1164.std_logic();
			sync_1 = new base_std_logic_1164.std_logic();

		}

		/**
		 * Create Nets as required for implementation.
		 *
		 */
		private void addNets() {

			// Every internal signal is registered by name with the owner before any primitive is
			// wired, so owner.getNet can resolve it.
			owner.addNet("logic_1", logic_1);
			owner.addNet("logic_0", logic_0);
			owner.addNet("cnt_filipped", cnt_filipped);
			owner.addNet("cnt", cnt);
			owner.addNet("inv_sig_a", inv_sig_a);
			owner.addNet("inv_sig_b", inv_sig_b);
			owner.addNet("inv_sig_vec_a", inv_sig_vec_a);
			owner.addNet("inv_sig_vec_b", inv_sig_vec_b);
			owner.addNet("sync_0", sync_0);
			owner.addNet("sync_1", sync_1);
		}

		/**
		 * Variables for new Nets and Objects.
		 */
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic_vector cnt_filipped;
		base_std_logic_1164.std_logic_vector cnt;
		base_std_logic_1164.std_logic inv_sig_a;
		base_std_logic_1164.std_logic inv_sig_b;
		base_std_logic_1164.std_logic_vector inv_sig_vec_a;
		base_std_logic_1164.std_logic_vector inv_sig_vec_b;
		base_std_logic_1164.std_logic sync_0;
		base_std_logic_1164.std_logic sync_1;

		/**
		 * Now build this model.
		 */
		protected void implementStructure(String assignTarget) {

			targetDeviceFamily = assignTarget;

			addNets();

			// A BaseSim named pldirv, with placement version 1 and a vector template, is attached
			// to the owner before any primitive.
			BaseSim simObjP = new BaseSim();
			simObjP.setName("pldirv");
			simObjP.setPlacementVersion(1);
			simObjP.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(simObjP);

			// logic_1 and logic_0 are tied to the constant nets '1' and '0'.
			owner.assign(owner.getNet(logic_1), owner.getNet('1'));

			owner.assign(owner.getNet(logic_0), owner.getNet('0'));

			// The top bit of each divided clock output is atc_clk itself.
			atc_clk_div_spec_inst0 : if (true) {
				// resetNdx then setNdx(c_atc_m) selects the top bit of atc_clk_div_0, so with
				// c_atc_m = 2 bit 2 follows atc_clk through this BUF; implement runs before the
				// BUF is added to the owner.
				BUF buffer_inv_sig_a = new BUF(owner.getNet(owner.atc_clk), owner.getNet(((ObjectArray)owner.atc_clk_div_0).resetNdx().setNdx(owner.c_atc_m)));
				buffer_inv_sig_a.setName("u_atc_clk_div_m_0");
				buffer_inv_sig_a.implement(targetDeviceFamily);
				owner.addChildSim(buffer_inv_sig_a);
			}
			/* end block atc_clk_div_spec_inst0 */

			atc_clk_div_spec_inst1 : if (true) {
				// Same top-bit buffer for atc_clk_div_1, under its own instance name so the two
				// buffers stay distinct.
				BUF buffer_inv_sig_a = new BUF(owner.getNet(owner.atc_clk), owner.getNet(((ObjectArray)owner.atc_clk_div_1).resetNdx().setNdx(owner.c_atc_m)));
				buffer_inv_sig_a.setName("u_atc_clk_div_m_1");
				buffer_inv_sig_a.implement(targetDeviceFamily);
				owner.addChildSim(buffer_inv_sig_a);
			}
			/* end block atc_clk_div_spec_inst1 */

			atc_2x : if (owner.c_atc_m == 1) {

				// Only c_atc_m values of 1 or 2 add a state machine; any other value leaves just
				// the two top-bit buffers and the constant ties.
				atc_2x_sm atc_sync_inst = new atc_2x_sm();
				atc_sync_inst.setName("i_meq1/u_atc_2x_sm");
				try {
					// The generic is set on the child before addChild, so the child elaborates
					// with the owner's device family.
					owner.setParameter(atc_sync_inst, "c_device_family", owner.c_device_family);
				} catch (Exception p) {
					p.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + p.getMessage());
				}
				owner.addChild(atc_sync_inst, assignTarget);

				atc_sync_inst.connectNet("atc_sync", owner.getNet(owner.atc_sync));

				// Bit 0 of atc_clk_div_1 goes to the _b port and bit 0 of atc_clk_div_0 to _a;
				// with c_atc_m = 1 each vector has two bits, and bit 1 comes from the buffers.
				atc_sync_inst.connectNet("atc_clk_div_0_b", owner.getNet(((ObjectArray)owner.atc_clk_div_1).resetNdx().setNdx(0)));

				atc_sync_inst.connectNet("atc_clk_div_0_a", owner.getNet(((ObjectArray)owner.atc_clk_div_0).resetNdx().setNdx(0)));

				atc_sync_inst.connectNet("atc_rst", owner.getNet(owner.atc_rst));

				atc_sync_inst.connectNet("atc_clk", owner.getNet(owner.atc_clk));

				atc_sync_inst.connectNet("wr_clk", owner.getNet(owner.wr_clk));

				// Runs after all explicit connections, so only ports still unconnected get default
				// handling.
				owner.defaultUnconnectedPorts(atc_sync_inst);
			}
			/* end block atc_2x */

			atc_4x : if (owner.c_atc_m == 2) {

				// With c_atc_m = 2 the 4x state machine gets the same six connections as the 2x
				// one plus a bit-1 pair, covering bits 0 and 1 while bit 2 comes from the buffers.
				atc_4x_sm atc_sync_inst = new atc_4x_sm();
				atc_sync_inst.setName("i_meq2/u_atc_4x_sm");
				try {
					owner.setParameter(atc_sync_inst, "c_device_family", owner.c_device_family);
				} catch (Exception p) {
					p.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + p.getMessage());
				}
				owner.addChild(atc_sync_inst, assignTarget);

				atc_sync_inst.connectNet("atc_sync", owner.getNet(owner.atc_sync));

				atc_sync_inst.connectNet("atc_clk_div_0_b", owner.getNet(((ObjectArray)owner.atc_clk_div_1).resetNdx().setNdx(0)));

				atc_sync_inst.connectNet("atc_clk_div_0_a", owner.getNet(((ObjectArray)owner.atc_clk_div_0).resetNdx().setNdx(0)));

				atc_sync_inst.connectNet("atc_rst", owner.getNet(owner.atc_rst));

				atc_sync_inst.connectNet("atc_clk", owner.getNet(owner.atc_clk));

				atc_sync_inst.connectNet("wr_clk", owner.getNet(owner.wr_clk));

				// Same split as bit 0: atc_clk_div_1 feeds the _b port and atc_clk_div_0 feeds the
				// _a port.
				atc_sync_inst.connectNet("atc_clk_div_1_b", owner.getNet(((ObjectArray)owner.atc_clk_div_1).resetNdx().setNdx(1)));

				atc_sync_inst.connectNet("atc_clk_div_1_a", owner.getNet(((ObjectArray)owner.atc_clk_div_0).resetNdx().setNdx(1)));

				// As in the 2x branch, defaults are applied only after every explicit connection
				// is made.
				owner.defaultUnconnectedPorts(atc_sync_inst);
			}
			/* end block atc_4x */

		}
	}

	/**
	 * Specifies the content of this Module.
	 */
	private static String[] architectureMaps = new String[] {
		"virtex", "virtex",
	};

}
