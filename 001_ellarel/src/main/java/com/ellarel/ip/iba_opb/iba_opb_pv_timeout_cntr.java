/*
 * Describes a timeout counter as a netlist of simulation primitives: a five-bit counter clocked by
 * opb_clk whose value is decoded by a lookup table, with further tables deciding when it resets,
 * when it counts and what dout reports. The constructor registers the ports, setPortWidths creates
 * and sizes the signal objects, and architectureBody fetches their nets and hands off to the
 * nested virtex class, which declares internal nets and wires the children. The counter output cnt
 * feeds count_comp, whose result cnt_comp drives both the reset logic and dout_gen, so the count
 * feeds back into its own reset.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_timeout_cntr extends Module {

	private base_std_logic_1164.std_logic opb_clk;

	private base_std_logic_1164.std_logic opb_select;

	private base_std_logic_1164.std_logic opb_xferack;

	private base_std_logic_1164.std_logic opb_retry;

	private base_std_logic_1164.std_logic opb_timeout;

	private base_std_logic_1164.std_logic opb_toutsup;

	private base_std_logic_1164.std_logic_vector count;

	private base_std_logic_1164.std_logic dout;

	/**
	 * Lookup data passed to findImplementation; virtex is the only implementation architectureBody
	 * builds from the result.
	 */
	private static String[] architectureMaps = { "virtex", "virtex" };

	public iba_opb_pv_timeout_cntr() {
		// -------------------------------------------------
		// Set up parameters and ports
		// -------------------------------------------------
		addParameters();

		addPort("opb_clk", 0, 1);

		addPort("opb_select", 0, 1);

		addPort("opb_xferack", 0, 1);

		addPort("opb_retry", 0, 1);

		addPort("opb_timeout", 0, 1);

		addPort("opb_toutsup", 0, 1);

		// count carries the internal counter value, which virtex assigns to it at the end of
		// implementStructure.
		addPort("count", 1, 0);

		addPort("dout", 1, 1);

	}

	protected void addParameters() {
	}

	public void architectureBody(String architectureName) {

		String implementationName = findImplementation(architectureName,
				architectureMaps);

		// A null name means the requested architecture has no mapping, so elaboration stops before
		// any port nets are fetched.
		if (implementationName == null) {
			throw new UnimplementedArchitectureException(this, architectureName);
		}

		// The port fields are only given signal objects by setPorts, which runs inside
		// setPortWidths, so that call is expected to come first.
		getPortNets();

		if (implementationName.equals("virtex")) {
			new virtex(this).implementStructure(architectureName);
		}
	}

	// -------------------------------------------------
	// Get the nets for the ports
	// -------------------------------------------------
	private void getPortNets() {
		try {
			getPortNet("opb_clk", opb_clk);

			getPortNet("opb_select", opb_select);

			getPortNet("opb_xferack", opb_xferack);

			getPortNet("opb_retry", opb_retry);

			getPortNet("opb_timeout", opb_timeout);

			getPortNet("opb_toutsup", opb_toutsup);

			getPortNet("count", count);

			getPortNet("dout", dout);

		} catch (Exception e) {
			// A failure on any port is reported as one ElaborationException with a stage prefix,
			// after the stack trace is printed.
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "
					+ e.getMessage());
		}
	}

	private void setParameters() {
	}

	// -------------------------------------------------
	// Set the port widths
	// -------------------------------------------------
	public void setPortWidths() {

		// setParameters does nothing here, so setPorts does the work: it gives each port field a
		// new signal object before its width is set.
		setParameters();

		setPorts();

		try {
			setPortWidth("opb_clk", opb_clk);

			setPortWidth("opb_select", opb_select);

			setPortWidth("opb_xferack", opb_xferack);

			setPortWidth("opb_retry", opb_retry);

			setPortWidth("opb_timeout", opb_timeout);

			setPortWidth("opb_toutsup", opb_toutsup);

			setPortWidth("count", count);

			setPortWidth("dout", dout);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "
					+ e.getMessage());
		}
	}

	// -------------------------------------------------
	// Create and Initialize ports
	// -------------------------------------------------
	private void setPorts() {

		try {
			opb_clk = new base_std_logic_1164.std_logic();

			opb_select = new base_std_logic_1164.std_logic();

			opb_xferack = new base_std_logic_1164.std_logic();

			opb_retry = new base_std_logic_1164.std_logic();

			opb_timeout = new base_std_logic_1164.std_logic();

			opb_toutsup = new base_std_logic_1164.std_logic();

			// Five bits wide, matching the counter width set on to_cnt and the five-character zero
			// constant in virtex.
			count = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(4, 0, false)).init()
					.resetNdx();

			dout = new base_std_logic_1164.std_logic();

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "
					+ e.getMessage());
		}
	}

	// -------------------------------------------------
	// iba_opb_pv_timeout_cntr virtex implementation class
	// -------------------------------------------------
	static class virtex extends Implementation {
		/**
		 * Holds the architecture name passed to implementStructure, which is then used as the
		 * target family for each child.
		 */
		private String targetDeviceFamily;

		/**
		 * Parent module; nets, assignments and children are all registered on it, not on this
		 * object.
		 */
		private final iba_opb_pv_timeout_cntr outer;

		base_std_logic_1164.std_logic logic_1;

		base_std_logic_1164.std_logic logic_0;

		base_std_logic_1164.std_logic_vector zero_bus;

		/**
		 * Counter output, read by count_comp and copied to the count port.
		 */
		base_std_logic_1164.std_logic_vector cnt;

		base_std_logic_1164.std_logic cnt_r;

		base_std_logic_1164.std_logic cnt_ce;

		/**
		 * Decoded counter value from count_comp, shared by count_r and dout_gen.
		 */
		base_std_logic_1164.std_logic cnt_comp;

		virtex(iba_opb_pv_timeout_cntr parent) {
			outer = parent;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			zero_bus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(4, 0, false)).init()
					.resetNdx();
			cnt = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(4, 0, false)).init()
					.resetNdx();
			cnt_r = new base_std_logic_1164.std_logic();
			cnt_ce = new base_std_logic_1164.std_logic();
			cnt_comp = new base_std_logic_1164.std_logic();
		}

		/**
		 * Registers the internal signals by name on the parent; implementStructure calls it before
		 * wiring any child.
		 */
		private void addNets() {
			outer.addNet("logic_1", logic_1);
			outer.addNet("logic_0", logic_0);
			outer.addNet("zero_bus", zero_bus);
			outer.addNet("cnt", cnt);
			outer.addNet("cnt_r", cnt_r);
			outer.addNet("cnt_ce", cnt_ce);
			outer.addNet("cnt_comp", cnt_comp);

		}

		protected void implementStructure(String targetDeviceFamily) {
			this.targetDeviceFamily = targetDeviceFamily;
			addNets();

			// A placement child named pldirv gets its placement version and vector template before
			// it is added to the parent.
			BaseSim pldirviv = new BaseSim();

			pldirviv.setName("pldirv");

			pldirviv.setPlacementVersion(1);

			pldirviv.getPlaceInfo().applyVectorTemplate();

			outer.addChildBaseSim(pldirviv);

			outer.assign(outer.getNet(logic_1), outer.getNet('1'));

			outer.assign(outer.getNet(logic_0), outer.getNet('0'));

			outer.assign(outer.getNet(zero_bus.resetNdx()), outer.getNet("00000"));

			// A five-input table; its init string selects which counter values drive cnt_comp.
			lut5 count_comp = new lut5();

			count_comp.setName("count_comp");

			try {
				outer.setParameter(count_comp, "init", "00000000000000010000000000000000");
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException(
						"Setting generic parameters: " + e.getMessage());
			}
			outer.addChild(count_comp, targetDeviceFamily);

			count_comp.connectNet("dout", outer.getNet(cnt_comp));

			count_comp.connectNet("din", outer.getNet(cnt.resetNdx()));

			// Ports of count_comp not connected above get the module's default connection.
			Module.defaultUnconnectedPorts(count_comp);

			// Computes the counter reset cnt_r from opb_timeout, opb_retry, opb_xferack and
			// cnt_comp through a sixteen-entry table; since cnt_comp depends on cnt, the count
			// takes part in its own reset.
			LUT4 count_r = new LUT4(Services.to_String("1111111111111110"),
					outer.getNet(outer.opb_timeout), outer.getNet(outer.opb_retry), outer.getNet(outer.opb_xferack),
					outer.getNet(cnt_comp), outer.getNet(this.cnt_r));

			count_r.setName("count_r");

			count_r.implement(targetDeviceFamily);

			outer.addChildSim(count_r);

			// Derives the count enable cnt_ce from opb_toutsup and opb_select through a four-entry
			// table.
			LUT2 count_ce = new LUT2(Services.to_String("0100"),
					outer.getNet(outer.opb_toutsup), outer.getNet(outer.opb_select), outer.getNet(this.cnt_ce));

			count_ce.setName("count_ce");

			count_ce.implement(targetDeviceFamily);

			outer.addChildSim(count_ce);

			lcounter to_cnt = new lcounter();

			to_cnt.setName("to_cnt");

			try {
				// Width 5 must match cnt and zero_bus, both declared with Range(4, 0, false) and
				// bound to q and d below.
				outer.setParameter(to_cnt, "width", 5);
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException(
						"Setting generic parameters: " + e.getMessage());
			}
			outer.addChild(to_cnt, targetDeviceFamily);

			// le is tied to the constant logic_0 net rather than to any port.
			to_cnt.connectNet("le", outer.getNet(logic_0));

			to_cnt.connectNet("r", outer.getNet(cnt_r));

			to_cnt.connectNet("q", outer.getNet(cnt.resetNdx()));

			to_cnt.connectNet("ce", outer.getNet(cnt_ce));

			to_cnt.connectNet("d", outer.getNet(zero_bus.resetNdx()));

			to_cnt.connectNet("c", outer.getNet(outer.opb_clk));

			Module.defaultUnconnectedPorts(to_cnt);

			// Forms dout from opb_timeout and cnt_comp using the same four-entry table as count_ce
			// on different inputs.
			LUT2 dout_gen = new LUT2(Services.to_String("0100"),
					outer.getNet(outer.opb_timeout), outer.getNet(cnt_comp),
					outer.getNet(outer.dout));

			dout_gen.setName("dout_gen");

			dout_gen.implement(targetDeviceFamily);

			outer.addChildSim(dout_gen);

			// Copies the internal counter bus to the count port so the current count is visible
			// outside the module.
			outer.assign(outer.getNet(outer.count.resetNdx()), outer.getNet(cnt.resetNdx()));

		}
	}
}
