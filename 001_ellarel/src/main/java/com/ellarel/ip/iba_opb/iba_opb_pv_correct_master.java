/*
 * Builds, during elaboration, a gate-level netlist that reduces each master's grant and select
 * bits to one dout bit, which is finally gated by opb_xferack and opb_select. setPortWidths reads
 * c_num_masters and creates port signals sized from it. architectureBody then binds those signals
 * to port nets and hands off to the nested virtex class, which adds internal nets, LUTs and a
 * carry-mux chain to this module. Masters are taken in pairs, one LUT4 per pair, and the pair
 * results are folded through the chain. An odd leftover master gets its own LUT2 and a final mux.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_correct_master extends Module {
	/**
	 * Default of 8, used until setParameters replaces it with the elaborated value. It sizes the
	 * mx vectors here and the chain nets in virtex, so it must be set before either is built.
	 */
	private int c_num_masters = 8;

	private base_std_logic_1164.std_logic_vector mx_select;
	private base_std_logic_1164.std_logic_vector mx_grant;
	private base_std_logic_1164.std_logic opb_xferack;
	private base_std_logic_1164.std_logic opb_select;
	private base_std_logic_1164.std_logic dout;

	public iba_opb_pv_correct_master() {
		addParameters();
		addPort("mx_select", 0, 0);
		addPort("mx_grant", 0, 0);
		addPort("opb_xferack", 0, 1);
		addPort("opb_select", 0, 1);
		addPort("dout", 1, 1);
	}

	protected void addParameters() {
		try {
			addParam("c_num_masters", c_num_masters);
			setParamDisplayable("c_num_masters", false);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Adding parameters: " + e.getMessage());
		}
	}

	/**
	 * architectureBody only ever builds the virtex implementation.
	 */
	private static String[] architectureMaps = new String[] { "virtex", "virtex" };

	/**
	 * Looks up the requested architecture and throws UnimplementedArchitectureException if none
	 * matches. It binds the port fields to nets before building the structure, because virtex
	 * reads those fields when it wires its instances.
	 */
	public void architectureBody(String desiredArchitecture) {
		String foundArchitecture = findImplementation(desiredArchitecture,
				architectureMaps);
		if (foundArchitecture == null)
			throw new UnimplementedArchitectureException(this,
					desiredArchitecture);

		getPortNets();

		if (foundArchitecture.equals("virtex")) {
			new virtex(this).implementStructure(desiredArchitecture);
		}
	}

	/**
	 * Reads the fields that only setPorts assigns, so setPortWidths has to run first. Any failure
	 * is printed and rethrown as ElaborationException with a prefix naming the phase.
	 */
	private void getPortNets() {
		try {
			getPortNet("mx_select", mx_select);
			getPortNet("mx_grant", mx_grant);
			getPortNet("opb_xferack", opb_xferack);
			getPortNet("opb_select", opb_select);
			getPortNet("dout", dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Processing ports: " + e.getMessage());
		}
	}

	private void setParameters() {
		try {
			c_num_masters = getParameter("c_num_masters", c_num_masters);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * The parameter is read before setPorts because the vector widths come from c_num_masters. For
	 * example, 8 masters give mx_select and mx_grant the range 0 to 7; only after that are the
	 * widths registered.
	 */
	public void setPortWidths() {
		setParameters();
		setPorts();
		try {
			setPortWidth("mx_select", mx_select);
			setPortWidth("mx_grant", mx_grant);
			setPortWidth("opb_xferack", opb_xferack);
			setPortWidth("opb_select", opb_select);
			setPortWidth("dout", dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Processing ports: " + e.getMessage());
		}
	}

	private void setPorts() {
		try {
			mx_select = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(0, c_num_masters - 1, true)).init()
					.resetNdx();
			mx_grant = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(0, c_num_masters - 1, true)).init()
					.resetNdx();
			opb_xferack = new base_std_logic_1164.std_logic();
			opb_select = new base_std_logic_1164.std_logic();
			dout = new base_std_logic_1164.std_logic();

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Holds the internal nets of one structural build and wires them and the generated instances
	 * into the owning module. Its vector sizes are fixed in the constructor from
	 * master.c_num_masters, so it must be created only after the parameters are set.
	 */
	static class virtex extends Implementation {

		private final iba_opb_pv_correct_master master;
		private String targetDeviceFamily;

		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic_vector temp_out;
		base_std_logic_1164.std_logic_vector temp_data;
		base_std_logic_1164.std_logic data_final;

		virtex(iba_opb_pv_correct_master master) {
			this.master = master;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			// For 8 masters, temp_out spans 0..4 and temp_data spans 0..5. That gives one LUT
			// output per master pair plus a slot for an odd leftover master, and the chain one
			// stage more than that.
			temp_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(
							new Range(0, (this.master.c_num_masters / 2), true))
					.init().resetNdx();
			temp_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(
							new Range(0,
									(this.master.c_num_masters / 2) + 1, true))
					.init().resetNdx();
			data_final = new base_std_logic_1164.std_logic();
		}

		private void addNets() {
			master.addNet("logic_1", logic_1);
			master.addNet("logic_0", logic_0);
			master.addNet("temp_out", temp_out);
			master.addNet("temp_data", temp_data);
			master.addNet("data_final", data_final);
		}

		protected void implementStructure(String desiredArchitecture) {
			targetDeviceFamily = desiredArchitecture;

			// Nets are registered on the module before any assignment or instance refers to them.
			addNets();

			// General BaseSim
			BaseSim generalSim_0 = new BaseSim();
			generalSim_0.setName("pldirv");
			generalSim_0.setPlacementVersion(1);
			generalSim_0.getPlaceInfo().applyVectorTemplate();
			master.addChildBaseSim(generalSim_0);

			// Concurrent Assignments
			master.assign(master.getNet(logic_1), master.getNet('1'));
			master.assign(master.getNet(logic_0), master.getNet('0'));
			// With a single master, the pair loop and the final LUT below are skipped, so dout is
			// tied low here and this is its only driver.
			if (master.c_num_masters == 1) {
				master.assign(master.getNet(master.dout), master.getNet(logic_0));
			}
			// Seeds the bottom of the carry chain with 0. Each mux stage below takes temp_data(i)
			// and drives temp_data(i+1).
			master.assign(master.getNet(temp_data.resetNdx().setNdx(0)), master.getNet(logic_0));

			if (master.c_num_masters > 1) {
				// For i from 0 to c_num_masters/2 - 1, this handles masters 2i and 2i+1: a LUT4
				// reduces their grant and select bits to temp_out(i), which controls the mux for
				// stage i. For 8 masters, i runs 0..3 and the chain ends at temp_data(4). Each
				// index selection starts with resetNdx because the same vector objects are indexed
				// repeatedly.
				for (int $generateIndex16 = Services.RangeIterator.init(0); Services.RangeIterator.more($generateIndex16, 0,
						(master.c_num_masters / 2) - 1, true); $generateIndex16 = Services.RangeIterator.next($generateIndex16, true)) {

					// Instance representing a Simulation Element

					LUT4 comp_lut = new LUT4(Services.to_String("1101110100001101"),
							master.getNet(master.mx_grant.resetNdx().setNdx(((2 * $generateIndex16)))),
							master.getNet(master.mx_select.resetNdx().setNdx(((2 * $generateIndex16)))),
							master.getNet(master.mx_grant.resetNdx().setNdx(((2 * $generateIndex16) + 1))),
							master.getNet(master.mx_select.resetNdx().setNdx(((2 * $generateIndex16) + 1))),
							master.getNet(temp_out.resetNdx().setNdx(($generateIndex16))));

					// The loop index is part of each instance name, so every generated copy is
					// named uniquely within the module.
					comp_lut.setName(("gen_1/gen_comp_1/" + $generateIndex16 + "/" + "comp_lut"));
					comp_lut.implement(targetDeviceFamily);
					master.addChildSim(comp_lut);

					// Instance representing a Simulation Element

					MUXCY_L comp_mux = new MUXCY_L(master.getNet(logic_1),
							master.getNet(temp_data.resetNdx().setNdx(($generateIndex16))),
							master.getNet(temp_out.resetNdx().setNdx(($generateIndex16))),
							master.getNet(temp_data.resetNdx().setNdx(($generateIndex16 + 1))));

					comp_mux.setName(("gen_1/gen_comp_1/" + $generateIndex16 + "/" + "comp_mux"));
					comp_mux.implement(targetDeviceFamily);
					master.addChildSim(comp_mux);

				} // endfor

				// the carry chain's last output is temp_data(c_num_masters / 2)
				if ((master.c_num_masters % 2) == 0) {
					// With an even count every master belongs to a pair, so the top of the chain
					// is already the final value.
					master.assign(master.getNet(data_final),
							master.getNet(temp_data.resetNdx().setNdx(
									((master.c_num_masters / 2)))));
				}

				// With an odd count, the last master (index c_num_masters-1) has no partner. For 5
				// masters, the loop covers masters 0..3; comp_mlut then reads master 4 into
				// temp_out(2), and muxm_final extends the chain from temp_data(2) to data_final.
				if ((master.c_num_masters % 2) != 0) {

					// Instance representing a Simulation Element

					LUT2 comp_mlut = new LUT2(Services.to_String("1101"),
							master.getNet(master.mx_grant.resetNdx().setNdx(((master.c_num_masters - 1)))),
							master.getNet(master.mx_select.resetNdx().setNdx(((master.c_num_masters - 1)))),
							master.getNet(temp_out.resetNdx().setNdx((master.c_num_masters / 2))));

					comp_mlut.setName(("gen_1/gen_mod1/comp_mlut"));
					comp_mlut.implement(targetDeviceFamily);
					master.addChildSim(comp_mlut);

					// Instance representing a Simulation Element

					MUXCY_L muxm_final = new MUXCY_L(master.getNet(logic_1),
							master.getNet(temp_data.resetNdx().setNdx((master.c_num_masters / 2))),
							master.getNet(temp_out.resetNdx().setNdx((master.c_num_masters / 2))),
							master.getNet(data_final));

					muxm_final.setName(("gen_1/gen_mod1/muxm_final"));
					muxm_final.implement(targetDeviceFamily);
					master.addChildSim(muxm_final);

				}

				// Instance representing a Simulation Element

				LUT3 comp_last_lut = new LUT3(Services.to_String("01000000"), master.getNet(master.opb_xferack),
						master.getNet(master.opb_select), master.getNet(data_final),
						master.getNet(master.dout));

				// Combines data_final with opb_xferack and opb_select to drive dout. It is built
				// only when c_num_masters > 1, which is the case the constant tie-off above does
				// not cover.
				comp_last_lut.setName(("gen_1/comp_last_lut"));
				comp_last_lut.implement(targetDeviceFamily);
				master.addChildSim(comp_last_lut);

			}

		}

	}

}
