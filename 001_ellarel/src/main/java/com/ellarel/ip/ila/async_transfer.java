/*
 * Builds the netlist that carries a level from din, sampled on tclk, into the rclk domain and
 * drives dout from it. setPortWidths reads the c_pulse_length parameter and creates the port
 * signals. architectureBody then fetches the port nets and has the virtex implementation add its
 * internal nets, primitives and delay chain. That implementation instantiates the flops and a LUT
 * and wires them through shared nets such as idin, idout_dly and iclr. The last delay stage feeds
 * u_clear, whose output iclr clears the input latch and the rclk-side flops.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class async_transfer extends Module {
	/**
	 * The default of 4 holds until setParameters overwrites it. The virtex constructor sizes
	 * idout_dly from this value, so it must be final before architectureBody runs.
	 */
	private int c_pulse_length = 4;
	private base_std_logic_1164.std_logic tclk;
	private base_std_logic_1164.std_logic rclk;
	private base_std_logic_1164.std_logic din;
	private base_std_logic_1164.std_logic dout;
	/**
	 * findImplementation looks up the requested architecture in this table; a name with no match
	 * yields null and is rejected in architectureBody.
	 */
	private static String[] architectureMaps = {
		"virtex", "virtex"
	};

	/**
	 * Only dout gets 1 as its second argument, and every port gets 1 as its third, matching the
	 * single std_logic each one maps to.
	 */
	public async_transfer() {
			this.addParameters();
			this.addPort("tclk", 0, 1);
			this.addPort("rclk", 0, 1);
			this.addPort("din", 0, 1);
			this.addPort("dout", 1, 1);
	}

	protected void addParameters() {
		try {
			this.addParam("c_pulse_length", this.c_pulse_length);
			// The parameter is registered but marked not displayable.
			this.setParamDisplayable("c_pulse_length", false);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException("Adding parameters: " + ex.getMessage());
		}
	}

	/**
	 * The port fields are created only in setPorts, so setPortWidths must run before this method.
	 * Otherwise getPortNets passes null fields and the virtex constructor uses the default
	 * c_pulse_length.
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

	/**
	 * Each lookup failure is printed and rethrown as an ElaborationException carrying the original
	 * message, which stops elaboration.
	 */
	private void getPortNets() {
		try {
			this.getPortNet("tclk", tclk);
			this.getPortNet("rclk", rclk);
			this.getPortNet("din", din);
			this.getPortNet("dout", dout);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException("Processing ports: " + ex.getMessage());
		}
	}

	private void setParameters() {
		try {
			this.c_pulse_length = this.getParameter("c_pulse_length", this.c_pulse_length);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
		}
	}

	/**
	 * setParameters runs before setPorts, so c_pulse_length is settled before anything later sizes
	 * idout_dly from it.
	 */
	public void setPortWidths() {
		this.setParameters();
		this.setPorts();
		try {
			this.setPortWidth("tclk", tclk);
			this.setPortWidth("rclk", rclk);
			this.setPortWidth("din", din);
			this.setPortWidth("dout", dout);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException("Processing ports: " + ex.getMessage());
		}
	}

	private void setPorts() {
		try {
			this.tclk = new base_std_logic_1164.std_logic();
			this.rclk = new base_std_logic_1164.std_logic();
			this.din = new base_std_logic_1164.std_logic();
			this.dout = new base_std_logic_1164.std_logic();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
		}
	}

	/**
	 * Holds the internal signals for one elaboration. They are registered as nets on the owner
	 * before any primitive refers to them through getNet.
	 */
	static class virtex extends Implementation {
		private final async_transfer owner;
		private String targetDeviceFamily;
		base_std_logic_1164.std_logic iclr;
		base_std_logic_1164.std_logic din_latched;
		base_std_logic_1164.std_logic idout;
		base_std_logic_1164.std_logic_vector idin;
		base_std_logic_1164.std_logic_vector idout_dly;
		base_std_logic_1164.std_logic logic_1;

		virtex(async_transfer owner) {
			this.owner = owner;
			this.iclr = new base_std_logic_1164.std_logic();
			this.din_latched = new base_std_logic_1164.std_logic();
			this.idout = new base_std_logic_1164.std_logic();
			// idin is a two-element vector with bounds 1 and 0, used as the two-stage register in
			// the rclk domain.
			this.idin = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
			// idout_dly gets c_pulse_length + 1 elements. With the default of 4 its indices run
			// from 4 to 0: index 0 is loaded from idout, and index 4 is read by u_clear.
			this.idout_dly = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.owner.c_pulse_length, 0, false)).init().resetNdx();
			this.logic_1 = new base_std_logic_1164.std_logic();
		}

		private void addNets() {
			this.owner.addNet("iclr", this.iclr);
			this.owner.addNet("din_latched", this.din_latched);
			this.owner.addNet("idout", this.idout);
			this.owner.addNet("idin", this.idin);
			this.owner.addNet("idout_dly", this.idout_dly);
			this.owner.addNet("logic_1", this.logic_1);
		}

		protected void implementStructure(String targetDeviceFamily) {
			this.targetDeviceFamily = targetDeviceFamily;
			this.addNets();
			BaseSim bs = new BaseSim();
			bs.setName("pldirv");
			bs.setPlacementVersion(1);
			bs.getPlaceInfo().applyVectorTemplate();
			this.owner.addChildBaseSim(bs);
			// logic_1 is tied to constant '1' and is used as an always-on enable for the rclk
			// flops and delay stages.
			this.owner.assign(this.owner.getNet(this.logic_1), this.owner.getNet('1'));
			// For c_pulse_length 1, dout is idout directly. For 4, dout is idout_dly(3), the stage
			// before the one feeding u_clear. A value below 1 matches neither branch, so nothing
			// here assigns dout.
			if (this.owner.c_pulse_length == 1) {
				this.owner.assign(this.owner.getNet(this.owner.dout), this.owner.getNet(this.idout));
			}
			if (this.owner.c_pulse_length > 1) {
				this.owner.assign(this.owner.getNet(this.owner.dout), this.owner.getNet(((ObjectArray) this.idout_dly).resetNdx().setNdx((this.owner.c_pulse_length - 1))));
			}
			// din is connected twice here, and din_latched is the output that u_dout0 reads on the
			// rclk side.
			FDCE u_tfdre = new FDCE(this.owner.getNet(this.owner.din), this.owner.getNet(this.owner.tclk), this.owner.getNet(this.owner.din), this.owner.getNet(this.iclr), this.owner.getNet(this.din_latched));
			u_tfdre.setName("u_tfdre");
			u_tfdre.implement(targetDeviceFamily);
			this.owner.addChildSim(u_tfdre);
			// u_dout0 and u_dout1 form a chain din_latched to idin(0) to idin(1) on rclk, each
			// cleared by iclr.
			FDCE u_dout0 = new FDCE(this.owner.getNet(this.din_latched), this.owner.getNet(this.owner.rclk), this.owner.getNet(this.logic_1), this.owner.getNet(this.iclr), this.owner.getNet(((ObjectArray) this.idin).resetNdx().setNdx(0)));
			u_dout0.setName("u_dout0");
			u_dout0.implement(targetDeviceFamily);
			this.owner.addChildSim(u_dout0);
			FDCE u_dout1 = new FDCE(this.owner.getNet(((ObjectArray) this.idin).resetNdx().setNdx(0)), this.owner.getNet(this.owner.rclk), this.owner.getNet(this.logic_1), this.owner.getNet(this.iclr), this.owner.getNet(((ObjectArray) this.idin).resetNdx().setNdx(1)));
			u_dout1.setName("u_dout1");
			u_dout1.implement(targetDeviceFamily);
			this.owner.addChildSim(u_dout1);
			// idout is derived from the two consecutive samples idin(0) and idin(1), so it
			// reflects a change between adjacent rclk cycles rather than the raw level.
			FDR u_dout = new FDR(this.owner.getNet(((ObjectArray) this.idin).resetNdx().setNdx(0)), this.owner.getNet(this.owner.rclk), this.owner.getNet(((ObjectArray) this.idin).resetNdx().setNdx(1)), this.owner.getNet(this.idout));
			u_dout.setName("u_dout");
			u_dout.implement(targetDeviceFamily);
			this.owner.addChildSim(u_dout);
			// The last delay stage and din together produce iclr, closing the loop. Once the pulse
			// has passed through every stage, the latch and the rclk flops are cleared.
			LUT2 u_clear = new LUT2(Services.to_String("0010"), this.owner.getNet(((ObjectArray) this.idout_dly).resetNdx().setNdx(this.owner.c_pulse_length)), this.owner.getNet(this.owner.din), this.owner.getNet(this.iclr));
			u_clear.setName("u_clear");
			u_clear.implement(targetDeviceFamily);
			this.owner.addChildSim(u_clear);
			// u_rfdre loads idout into idout_dly(0), the head of the delay chain built below.
			FDCE u_rfdre = new FDCE(this.owner.getNet(this.idout), this.owner.getNet(this.owner.rclk), this.owner.getNet(this.idout), this.owner.getNet(this.iclr), this.owner.getNet(((ObjectArray) this.idout_dly).resetNdx().setNdx(0)));
			u_rfdre.setName("u_rfdre");
			u_rfdre.implement(targetDeviceFamily);
			this.owner.addChildSim(u_rfdre);
			// delay chain: each stage registers the previous one on rclk
			int i = Services.RangeIterator.init(1);
			while (Services.RangeIterator.more(i, 1, this.owner.c_pulse_length, true)) {
				FDE u_fd = new FDE(this.owner.getNet(((ObjectArray) this.idout_dly).resetNdx().setNdx((i - 1))), this.owner.getNet(this.owner.rclk), this.owner.getNet(this.logic_1), this.owner.getNet(((ObjectArray) this.idout_dly).resetNdx().setNdx(i)));
				// The instance names embed i, so each stage gets a distinct hierarchical name such
				// as u_gen_delay/1/u_fd.
				u_fd.setName("u_gen_delay/" + i + "/" + "u_fd");
				u_fd.implement(targetDeviceFamily);
				this.owner.addChildSim(u_fd);
				i = Services.RangeIterator.next(i, true);
			}
		}
	}
}
