/*
 * Builds a netlist that registers each master's grant and select bits on opb_clk. For each master
 * it then combines the registered bits, the live select bit and opb_buslock, and folds the
 * per-master results through a carry-mux chain into dout. setPortWidths reads c_num_masters
 * (default 1) and creates vectors sized to it. architectureBody binds the port nets and hands off
 * to the nested virtex class, which adds the nets and instances. Every vector and loop is sized
 * from c_num_masters, so the parameters must be set before the structure is built.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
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

public class iba_opb_pv_improper_master extends Module {
	/**
	 * Default of one master, overwritten by setParameters. Every vector and both generate loops in
	 * virtex are sized from it.
	 */
	private int c_num_masters = 1;

	private base_std_logic_1164.std_logic opb_clk;
	private base_std_logic_1164.std_logic opb_buslock;
	private base_std_logic_1164.std_logic_vector mx_grant;
	private base_std_logic_1164.std_logic_vector mx_select;
	private base_std_logic_1164.std_logic dout;

	public iba_opb_pv_improper_master() {
		addParameters();
		addPort("opb_clk", 0, 1);
		addPort("opb_buslock", 0, 1);
		addPort("mx_grant", 0, 0);
		addPort("mx_select", 0, 0);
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

	private static String[] architectureMaps = new String[] { "virtex", "virtex" };

	/**
	 * Port nets are bound before the structure is built because the virtex wiring reads the port
	 * fields. An unmatched architecture fails with UnimplementedArchitectureException.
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
	 * Reads fields that only setPorts assigns, so setPortWidths has to run first. Failures are
	 * printed and rethrown as ElaborationException naming the phase.
	 */
	private void getPortNets() {
		try {
			getPortNet("opb_clk", opb_clk);
			getPortNet("opb_buslock", opb_buslock);
			getPortNet("mx_grant", mx_grant);
			getPortNet("mx_select", mx_select);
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
	 * Reads c_num_masters before setPorts so the vectors get their width, and only then registers
	 * the widths. For example, 4 masters give mx_grant and mx_select the range 0 to 3.
	 */
	public void setPortWidths() {
		setParameters();
		setPorts();
		try {
			setPortWidth("opb_clk", opb_clk);
			setPortWidth("opb_buslock", opb_buslock);
			setPortWidth("mx_grant", mx_grant);
			setPortWidth("mx_select", mx_select);
			setPortWidth("dout", dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Processing ports: " + e.getMessage());
		}
	}

	private void setPorts() {
		try {
			opb_clk = new base_std_logic_1164.std_logic();
			opb_buslock = new base_std_logic_1164.std_logic();
			mx_grant = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(0, c_num_masters - 1, true)).init()
					.resetNdx();
			mx_select = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(0, c_num_masters - 1, true)).init()
					.resetNdx();
			dout = new base_std_logic_1164.std_logic();

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Holds one build's internal nets, sized in the constructor from master.c_num_masters. It adds
	 * the registers, LUTs and carry chain to the owning module.
	 */
	static class virtex extends Implementation {

		private final iba_opb_pv_improper_master master;
		private String targetDeviceFamily;

		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		
		base_std_logic_1164.std_logic_vector grant_dly1;
		base_std_logic_1164.std_logic_vector select_dly1;
		base_std_logic_1164.std_logic_vector temp_out;
		base_std_logic_1164.std_logic_vector temp_data;
		base_std_logic_1164.std_logic buslock_current;

		virtex(iba_opb_pv_improper_master master) {
			this.master = master;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			// Registered copies of mx_grant and mx_select are one bit per master, matching the
			// port vectors.
			grant_dly1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(
							new Range(0, this.master.c_num_masters - 1, true))
					.init().resetNdx();
			select_dly1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(
							new Range(0, this.master.c_num_masters - 1, true))
					.init().resetNdx();
			temp_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(
							new Range(0, this.master.c_num_masters, true))
					.init().resetNdx();
			// The chain has one stage per master plus the constant seed at index 0, so temp_data
			// needs c_num_masters+1 entries.
			temp_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(
							new Range(0, this.master.c_num_masters, true))
					.init().resetNdx();
			buslock_current = new base_std_logic_1164.std_logic();
		}

		/**
		 * Nets are added to the module before implementStructure creates any assignment or
		 * instance that refers to them.
		 */
		private void addNets() {
			master.addNet("logic_1", logic_1);
			master.addNet("logic_0", logic_0);			
			master.addNet("grant_dly1", grant_dly1);
			master.addNet("select_dly1", select_dly1);
			master.addNet("temp_out", temp_out);
			master.addNet("temp_data", temp_data);
			master.addNet("buslock_current", buslock_current);
		}

		protected void implementStructure(String desiredArchitecture) {
			targetDeviceFamily = desiredArchitecture;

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

			// This loop makes one pass per master index i. Two clock-enabled flip-flops on
			// opb_clk, with the enable tied to logic_1 so they load on every clock, copy
			// mx_grant(i) and mx_select(i) into grant_dly1(i) and select_dly1(i).
			for (int $generateIndex15 = Services.RangeIterator.init(0); Services.RangeIterator.more($generateIndex15, 0,
					master.c_num_masters - 1, true); $generateIndex15 = Services.RangeIterator
					.next($generateIndex15, true)) {

				// Instance representing a Simulation Element

				FDE f_tw = new FDE(master.getNet(master.mx_grant.resetNdx().setNdx(($generateIndex15))),
						master.getNet(master.opb_clk), master.getNet(logic_1),
						master.getNet(grant_dly1.resetNdx().setNdx(($generateIndex15))));

				// The master index is part of each register's name, so the copies stay distinct
				// within the module.
				f_tw.setName(("f_tw/" + $generateIndex15 + "/" + "u_ireg"));
				f_tw.implement(targetDeviceFamily);
				master.addChildSim(f_tw);

				// Instance representing a Simulation Element

				FDE f_tw_select = new FDE(master.getNet(master.mx_select.resetNdx().setNdx(($generateIndex15))),
						master.getNet(master.opb_clk), master.getNet(logic_1),
						master.getNet(select_dly1.resetNdx().setNdx(($generateIndex15))));

				f_tw_select.setName(("f_tw/" + $generateIndex15 + "/" + "u_sreg"));
				f_tw_select.implement(targetDeviceFamily);
				master.addChildSim(f_tw_select);

			} // endfor

			// Stage 0 of the chain is a constant 0, so the first mux has a defined input.
			master.assign(master.getNet(temp_data.resetNdx().setNdx(0)), master.getNet(logic_0));

			// For each master, a LUT4 combines opb_buslock, the registered grant, the live select
			// and the registered select into temp_out(i). The mux for stage i then carries
			// temp_data(i) into temp_data(i+1). For 3 masters, that gives 3 LUT4s and 3 muxes
			// running from temp_data(0) to temp_data(3).
			for (int $generateIndex17 = Services.RangeIterator.init(0); Services.RangeIterator.more($generateIndex17, 0,
					master.c_num_masters - 1, true); $generateIndex17 = Services.RangeIterator
					.next($generateIndex17, true)) {

				// Instance representing a Simulation Element

				LUT4 comp_lut4 = new LUT4(Services.to_String("1111111111101111"), master.getNet(master.opb_buslock),
						master.getNet(grant_dly1.resetNdx().setNdx(($generateIndex17))),
						master.getNet(master.mx_select.resetNdx().setNdx(($generateIndex17))),
						master.getNet(select_dly1.resetNdx().setNdx(($generateIndex17))),
						master.getNet(temp_out.resetNdx().setNdx(($generateIndex17))));

				// As with the registers, the loop index makes each LUT name unique.
				comp_lut4.setName(("gen_comp/" + $generateIndex17 + "/" + "comp_lut4"));
				comp_lut4.implement(targetDeviceFamily);
				master.addChildSim(comp_lut4);

				// Instance representing a Simulation Element

				MUXCY_L comp_mux0 = new MUXCY_L(master.getNet(logic_1),
						master.getNet(temp_data.resetNdx().setNdx(($generateIndex17))),
						master.getNet(temp_out.resetNdx().setNdx(($generateIndex17))),
						master.getNet(temp_data.resetNdx().setNdx(($generateIndex17 + 1))));

				comp_mux0.setName(("gen_comp/" + $generateIndex17 + "/" + "comp_mux0"));
				comp_mux0.implement(targetDeviceFamily);
				master.addChildSim(comp_mux0);

			} // endfor

			// dout is the top of the chain, temp_data(c_num_masters). With the default of one
			// master, that is temp_data(1), the output of the single mux.
			master.assign(master.getNet(master.dout),
					master.getNet(temp_data.resetNdx().setNdx((master.c_num_masters))));

		}

	}

}
