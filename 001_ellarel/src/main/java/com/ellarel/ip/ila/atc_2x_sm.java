/*
 * Builds the netlist of a small state machine that follows a toggle made on wr_clk and produces
 * outputs registered on atc_clk. A flop with an inverter in its feedback path flips toggle on each
 * wr_clk cycle. The atc_edge child, clocked by atc_clk, turns that toggle into ep, which is
 * registered into f_edge. f_edge and the two state bits sm0_out and sm1_out drive a LUT4 and a
 * pair of FDR flops that hold the state. Two LUT2 cells decode the state, and FDR stages register
 * the results onto atc_clk_div_0_a, atc_clk_div_0_b and atc_sync. As in the other modules,
 * setPortWidths must run before architectureBody so that the port fields exist.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDC;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_2x_sm extends Module {
	/**
	 * The value is read from the parameters in setParameters, but the virtex structure built below
	 * does not consult it.
	 */
	private int c_device_family = 0;
	private base_std_logic_1164.std_logic wr_clk;
	private base_std_logic_1164.std_logic atc_clk;
	private base_std_logic_1164.std_logic atc_rst;
	private base_std_logic_1164.std_logic atc_clk_div_0_a;
	private base_std_logic_1164.std_logic atc_clk_div_0_b;
	private base_std_logic_1164.std_logic atc_sync;
	private static String[] architectureMaps = {
		"virtex", "virtex"
	};

	/**
	 * The three inputs get 0 as their second argument and the three outputs get 1; every port gets
	 * 1 as its third argument.
	 */
	public atc_2x_sm() {
			this.addParameters();
			this.addPort("wr_clk", 0, 1);
			this.addPort("atc_clk", 0, 1);
			this.addPort("atc_rst", 0, 1);
			this.addPort("atc_clk_div_0_a", 1, 1);
			this.addPort("atc_clk_div_0_b", 1, 1);
			this.addPort("atc_sync", 1, 1);
	}

	protected void addParameters() {
		try {
			this.addParam("c_device_family", this.c_device_family);
			this.setParamDisplayable("c_device_family", false);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException("Adding parameters: " + ex.getMessage());
		}
	}

	/**
	 * An architecture missing from architectureMaps raises UnimplementedArchitectureException
	 * before any nets are fetched.
	 */
	public void architectureBody(String arch) {
		String impl = this.findImplementation(arch, architectureMaps);
		if (impl == null) {
			throw new UnimplementedArchitectureException(this, arch);
		}
		this.getPortNets();
		if (impl.equals("virtex")) {
			new virtex(this).implementStructure(arch);
		}
	}

	private void getPortNets() {
		try {
			this.getPortNet("wr_clk", wr_clk);
			this.getPortNet("atc_clk", atc_clk);
			this.getPortNet("atc_rst", atc_rst);
			this.getPortNet("atc_clk_div_0_a", atc_clk_div_0_a);
			this.getPortNet("atc_clk_div_0_b", atc_clk_div_0_b);
			this.getPortNet("atc_sync", atc_sync);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException("Processing ports: " + ex.getMessage());
		}
	}

	private void setParameters() {
		try {
			this.c_device_family = this.getParameter("c_device_family", this.c_device_family);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
		}
	}

	/**
	 * setParameters and setPorts run first, so the port fields passed to setPortWidth are newly
	 * created objects, not nulls.
	 */
	public void setPortWidths() {
		this.setParameters();
		this.setPorts();
		try {
			this.setPortWidth("wr_clk", wr_clk);
			this.setPortWidth("atc_clk", atc_clk);
			this.setPortWidth("atc_rst", atc_rst);
			this.setPortWidth("atc_clk_div_0_a", atc_clk_div_0_a);
			this.setPortWidth("atc_clk_div_0_b", atc_clk_div_0_b);
			this.setPortWidth("atc_sync", atc_sync);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException("Processing ports: " + ex.getMessage());
		}
	}

	private void setPorts() {
		try {
			this.wr_clk = new base_std_logic_1164.std_logic();
			this.atc_clk = new base_std_logic_1164.std_logic();
			this.atc_rst = new base_std_logic_1164.std_logic();
			this.atc_clk_div_0_a = new base_std_logic_1164.std_logic();
			this.atc_clk_div_0_b = new base_std_logic_1164.std_logic();
			this.atc_sync = new base_std_logic_1164.std_logic();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
		}
	}

	/**
	 * Holds the internal nets of the state machine. addNets registers them on the owner before
	 * implementStructure creates any primitive that refers to them.
	 */
	static class virtex extends Implementation {
		private final atc_2x_sm owner;
		private String targetDeviceFamily;
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic toggle;
		base_std_logic_1164.std_logic toggle_in;
		base_std_logic_1164.std_logic ep;
		base_std_logic_1164.std_logic f_edge;
		base_std_logic_1164.std_logic sm0_out;
		base_std_logic_1164.std_logic sm1_out;
		base_std_logic_1164.std_logic sm0_in;
		base_std_logic_1164.std_logic sm1_in;
		base_std_logic_1164.std_logic ck_in0a;
		base_std_logic_1164.std_logic ck_in0b;
		base_std_logic_1164.std_logic atc_sync_2;
		base_std_logic_1164.std_logic atc_clk_div_0;

		virtex(atc_2x_sm owner) {
			this.owner = owner;
			this.logic_1 = new base_std_logic_1164.std_logic();
			this.logic_0 = new base_std_logic_1164.std_logic();
			this.toggle = new base_std_logic_1164.std_logic();
			this.toggle_in = new base_std_logic_1164.std_logic();
			this.ep = new base_std_logic_1164.std_logic();
			this.f_edge = new base_std_logic_1164.std_logic();
			this.sm0_out = new base_std_logic_1164.std_logic();
			this.sm1_out = new base_std_logic_1164.std_logic();
			this.sm0_in = new base_std_logic_1164.std_logic();
			this.sm1_in = new base_std_logic_1164.std_logic();
			this.ck_in0a = new base_std_logic_1164.std_logic();
			this.ck_in0b = new base_std_logic_1164.std_logic();
			this.atc_sync_2 = new base_std_logic_1164.std_logic();
			this.atc_clk_div_0 = new base_std_logic_1164.std_logic();
		}

		private void addNets() {
			this.owner.addNet("logic_1", this.logic_1);
			this.owner.addNet("logic_0", this.logic_0);
			this.owner.addNet("toggle", this.toggle);
			this.owner.addNet("toggle_in", this.toggle_in);
			this.owner.addNet("ep", this.ep);
			this.owner.addNet("f_edge", this.f_edge);
			this.owner.addNet("sm0_out", this.sm0_out);
			this.owner.addNet("sm1_out", this.sm1_out);
			this.owner.addNet("sm0_in", this.sm0_in);
			this.owner.addNet("sm1_in", this.sm1_in);
			this.owner.addNet("ck_in0a", this.ck_in0a);
			this.owner.addNet("ck_in0b", this.ck_in0b);
			this.owner.addNet("atc_sync_2", this.atc_sync_2);
			this.owner.addNet("atc_clk_div_0", this.atc_clk_div_0);
		}

		protected void implementStructure(String targetDeviceFamily) {
			this.targetDeviceFamily = targetDeviceFamily;
			this.addNets();
			BaseSim bs = new BaseSim();
			bs.setName("pldirv");
			bs.setPlacementVersion(1);
			bs.getPlaceInfo().applyVectorTemplate();
			this.owner.addChildBaseSim(bs);
			// logic_1 and logic_0 are tied to constants. logic_0 feeds a spare LUT4 input, while
			// logic_1 is registered as a net but not connected to any cell here.
			this.owner.assign(this.owner.getNet(this.logic_1), this.owner.getNet('1'));
			this.owner.assign(this.owner.getNet(this.logic_0), this.owner.getNet('0'));
			// u_togfdr and u_toginv form a loop: toggle is inverted into toggle_in, which is fed
			// back, so toggle changes on every wr_clk cycle. atc_rst is connected to the flop, so
			// reset brings the toggle to a known value.
			FDC u_togfdr = new FDC(this.owner.getNet(this.toggle_in), this.owner.getNet(this.owner.wr_clk), this.owner.getNet(this.owner.atc_rst), this.owner.getNet(this.toggle));
			u_togfdr.setName("u_togfdr");
			u_togfdr.implement(targetDeviceFamily);
			this.owner.addChildSim(u_togfdr);
			INV u_toginv = new INV(this.owner.getNet(this.toggle), this.owner.getNet(this.toggle_in));
			u_toginv.setName("u_toginv");
			u_toginv.implement(targetDeviceFamily);
			this.owner.addChildSim(u_toginv);
			// The edge detector receives toggle, produced on wr_clk, and is clocked by atc_clk. ep
			// is therefore the only path from the wr_clk domain into the atc_clk logic.
			atc_edge u_edge = new atc_edge();
			u_edge.setName("u_edge");
			try {
				// c_rise is set to false on the child before it is added; failures abort
				// elaboration with the child-parameter prefix.
				this.owner.setParameter(u_edge, "c_rise", false);
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
			}
			this.owner.addChild(u_edge, targetDeviceFamily);
			u_edge.connectNet("ep", this.owner.getNet(this.ep));
			u_edge.connectNet("d", this.owner.getNet(this.toggle));
			u_edge.connectNet("clk", this.owner.getNet(this.owner.atc_clk));
			// Ports of u_edge other than ep, d and clk are left to the library defaults.
			Module.defaultUnconnectedPorts(u_edge);
			// f_edge is ep delayed by one atc_clk cycle and cleared by atc_rst; the state machine
			// only ever sees this registered copy.
			FDR u_edgedly = new FDR(this.owner.getNet(this.ep), this.owner.getNet(this.owner.atc_clk), this.owner.getNet(this.owner.atc_rst), this.owner.getNet(this.f_edge));
			u_edgedly.setName("u_edgedly");
			u_edgedly.implement(targetDeviceFamily);
			this.owner.addChildSim(u_edgedly);
			// The fourth LUT4 input is tied to logic_0, so the next value of sm0 depends only on
			// sm0_out, f_edge and sm1_out.
			LUT4 u_smlut40 = new LUT4(Services.to_String("0000000001010100"), this.owner.getNet(this.sm0_out), this.owner.getNet(this.f_edge), this.owner.getNet(this.sm1_out), this.owner.getNet(this.logic_0), this.owner.getNet(this.sm0_in));
			u_smlut40.setName("u_smlut40");
			u_smlut40.implement(targetDeviceFamily);
			this.owner.addChildSim(u_smlut40);
			// sm0 and sm1 both use FDR, so atc_rst clears them to 0. Reset
			// therefore starts the machine in sm0=0, sm1=0, where it waits for f_edge, and swapping
			// either primitive changes that starting state.
			FDR u_smfds0 = new FDR(this.owner.getNet(this.sm0_in), this.owner.getNet(this.owner.atc_clk), this.owner.getNet(this.owner.atc_rst), this.owner.getNet(this.sm0_out));
			u_smfds0.setName("u_smfds0");
			u_smfds0.implement(targetDeviceFamily);
			this.owner.addChildSim(u_smfds0);
			// sm1_out is sm0_out delayed by one atc_clk cycle, so the two state bits differ only
			// on the cycle after sm0 changes.
			FDR u_smfdr1 = new FDR(this.owner.getNet(this.sm0_out), this.owner.getNet(this.owner.atc_clk), this.owner.getNet(this.owner.atc_rst), this.owner.getNet(this.sm1_out));
			u_smfdr1.setName("u_smfdr1");
			u_smfdr1.implement(targetDeviceFamily);
			this.owner.addChildSim(u_smfdr1);
			// u_ckout0a decodes the current sm0_out and sm1_out into ck_in0a; u_ckout0fdra then
			// registers it, adding one atc_clk cycle of latency.
			LUT2 u_ckout0a = new LUT2(Services.to_String("0010"), this.owner.getNet(this.sm0_out), this.owner.getNet(this.sm1_out), this.owner.getNet(this.ck_in0a));
			u_ckout0a.setName("u_ckout0a");
			u_ckout0a.implement(targetDeviceFamily);
			this.owner.addChildSim(u_ckout0a);
			FDR u_ckout0fdra = new FDR(this.owner.getNet(this.ck_in0a), this.owner.getNet(this.owner.atc_clk), this.owner.getNet(this.owner.atc_rst), this.owner.getNet(this.atc_clk_div_0));
			u_ckout0fdra.setName("u_ckout0fdra");
			u_ckout0fdra.implement(targetDeviceFamily);
			this.owner.addChildSim(u_ckout0fdra);
			// Both divided-clock outputs are driven by the same internal net, so atc_clk_div_0_a
			// and atc_clk_div_0_b always carry identical values.
			this.owner.assign(this.owner.getNet(this.owner.atc_clk_div_0_a), this.owner.getNet(this.atc_clk_div_0));
			this.owner.assign(this.owner.getNet(this.owner.atc_clk_div_0_b), this.owner.getNet(this.atc_clk_div_0));
			// u_sync uses the same truth-table string and the same inputs as u_ckout0a, so
			// atc_sync_2 equals ck_in0a on every cycle.
			LUT2 u_sync = new LUT2(Services.to_String("0010"), this.owner.getNet(this.sm0_out), this.owner.getNet(this.sm1_out), this.owner.getNet(this.atc_sync_2));
			u_sync.setName("u_sync");
			u_sync.implement(targetDeviceFamily);
			this.owner.addChildSim(u_sync);
			// This flop has the same data value, clock and reset as u_ckout0fdra, so atc_sync
			// follows atc_clk_div_0 cycle for cycle; changing one decoder without the other breaks
			// that match.
			FDR u_syncfdrb = new FDR(this.owner.getNet(this.atc_sync_2), this.owner.getNet(this.owner.atc_clk), this.owner.getNet(this.owner.atc_rst), this.owner.getNet(this.owner.atc_sync));
			u_syncfdrb.setName("u_syncfdrb");
			u_syncfdrb.implement(targetDeviceFamily);
			this.owner.addChildSim(u_syncfdrb);
		}
	}
}
