/*
 * Builds, during elaboration, a structural netlist of register bits for the virtex family, with
 * ports c, le, ce, ze, pre, d and q. setPortWidths reads width before it creates the ports, so d
 * and q span width-1 downto 0. architectureBody binds the ports to nets and then runs the nested
 * virtex class. That class wires one slice per bit: a LUT4 whose inputs include le and ze, a
 * MUXCY_L on the ci carry chain below the top bit, an XORCY, and an FDPE flip-flop whose preset
 * comes from pre.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class lzpcounter extends Module {

	// generics
	private int width = 8; // num of bits pos int

	// ports
	private base_std_logic_1164.std_logic c;
	private base_std_logic_1164.std_logic le;
	private base_std_logic_1164.std_logic ce;
	private base_std_logic_1164.std_logic ze;
	private base_std_logic_1164.std_logic pre;
	private base_std_logic_1164.std_logic_vector d; // (width - 1) downto 0
	private base_std_logic_1164.std_logic_vector q; // (width - 1) downto 0

	/**
	 * findImplementation matches the device family against this table; when there is no match,
	 * architectureBody throws UnimplementedArchitectureException.
	 */
	private static String[] architectureMaps = {
			"virtex", "virtex"
	};

	/**
	 * The width parameter is added before the ports so it exists when setPortWidths resolves the
	 * widths of d and q.
	 */
	public lzpcounter() {
		addParameters();
		addPort("c", 0, 1);
		addPort("le", 0, 1);
		addPort("ce", 0, 1);
		addPort("ze", 0, 1);
		addPort("pre", 0, 1);
		addPort("d", 0, 0);
		addPort("q", 1, 0);
	}

	protected void addParameters() {
		try {
			// add parameters to the parameter list
			addParam("width", width);
			setParamDisplayable("width", false);
		}
		catch (Exception exc) {
			// Failures are printed and then rethrown as an ElaborationException that carries the
			// cause's message after a step prefix.
			exc.printStackTrace();
			throw new ElaborationException("Adding parameters: " +
								exc.getMessage());
		}
	}

	/**
	 * This depends on setPortWidths having created q, since the virtex constructor copies q's
	 * range into every internal vector; the ports are bound to nets before the structure is built
	 * on them.
	 */
	public void architectureBody(String targetDeviceFamily) {
		String simul;
		simul = findImplementation(targetDeviceFamily, architectureMaps);
		if (simul == null) {
			throw new UnimplementedArchitectureException(this, targetDeviceFamily);
		}
		getPortNets();
		if (simul.equals("virtex")) {
			(new virtex((lzpcounter) this)).implementStructure(targetDeviceFamily);
		}
	}

	private void getPortNets() {
		try {
			// get the nets attached to the ports and assign them to each port
			getPortNet("c", c);
			getPortNet("le", le);
			getPortNet("ce", ce);
			getPortNet("ze", ze);
			getPortNet("pre", pre);
			getPortNet("d", d);
			getPortNet("q", q);
		}
		catch (Exception exc) {
			exc.printStackTrace();
			throw new ElaborationException("Processing ports: " +
								exc.getMessage());
		}
	}

	private void setParameters() {
		try {
			// get parameter values
			width = getParameter("width", width);
		}
		catch (Exception exc) {
			exc.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " +
								exc.getMessage());
		}
	}

	/**
	 * setParameters has to run before setPorts, otherwise d and q would be sized from the default
	 * width of 8, which gives 7 downto 0.
	 */
	public void setPortWidths() {

		// first set the parameters specified in the port lists
		setParameters();

		// then access parameters and create ports
		setPorts();

		try {
			// set port widths specified in the port list
			setPortWidth("c", c);
			setPortWidth("le", le);
			setPortWidth("ce", ce);
			setPortWidth("ze", ze);
			setPortWidth("pre", pre);
			setPortWidth("d", d);
			setPortWidth("q", q);
		}
		catch (Exception exc) {
			exc.printStackTrace();
			throw new ElaborationException("Processing ports: " +
								exc.getMessage());
		}
	}

	private void setPorts() {
		try {
			// instantiate the port objects
			c = new base_std_logic_1164.std_logic();
			le = new base_std_logic_1164.std_logic();
			ce = new base_std_logic_1164.std_logic();
			ze = new base_std_logic_1164.std_logic();
			pre = new base_std_logic_1164.std_logic();
			// With width 16, Range(width - 1, 0, false) yields 15 downto 0, and q is built the
			// same way.
			d = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
						new Range(width - 1, 0, false)).init().resetNdx();
			q = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
						new Range(width - 1, 0, false)).init().resetNdx();
		}
		catch (Exception exc) {
			exc.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " +
								exc.getMessage());
		}
	}

	/**
	 * Each internal vector takes owner.q's range: s holds the LUT4 outputs, ci is the carry chain,
	 * id feeds the flip-flops and iq holds their outputs.
	 */
	static class virtex extends Implementation {

		private final lzpcounter owner;
		private String targetDeviceFamily;
		base_std_logic_1164.std_logic_vector id;
		base_std_logic_1164.std_logic_vector s;
		base_std_logic_1164.std_logic_vector ci;
		base_std_logic_1164.std_logic_vector iq;
		base_std_logic_1164.std_logic le_n;
		base_std_logic_1164.std_logic ice;
		base_std_logic_1164.std_logic logic_0;

		// constructor
		virtex(final lzpcounter target) {
			// set the reference to the module from which this is spawned
			owner = target;
			id = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
					owner.q.range()).init().resetNdx();
			s = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
					owner.q.range()).init().resetNdx();
			ci = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
					owner.q.range()).init().resetNdx();
			iq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
					owner.q.range()).init().resetNdx();
			le_n = new base_std_logic_1164.std_logic();
			ice = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
		}

		private void addNets() {
			// register the nets with the Module
			owner.addNet("id", id);
			owner.addNet("s", s);
			owner.addNet("ci", ci);
			owner.addNet("iq", iq);
			owner.addNet("le_n", le_n);
			owner.addNet("ice", ice);
			owner.addNet("logic_0", logic_0);
		}
		
		protected void implementStructure(String implFlag) {
			// add nets
			targetDeviceFamily = implFlag;
			// The nets must be registered with the owner before the instances below refer to them.
			addNets();
			// add placement child
			BaseSim virtexPlacementChild = new BaseSim();
      virtexPlacementChild.setName("pldirv");
      virtexPlacementChild.setPlacementVersion(1);
      virtexPlacementChild.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(virtexPlacementChild);
			LUT3 LUT3param;
			LUT4 LUT4param;
			LUT2 LUT2param;
			XORCY XORCYparam;
			MUXCY_L MUXCY_Lparam;
			FDPE FDPEparam;
			// logic_0 is held at constant '0' and is the first input of every MUXCY_L.
			owner.assign(owner.getNet(logic_0), owner.getNet('0'));
			// q mirrors iq, so the register outputs appear on the port and also loop back into
			// each bit's LUT4.
			owner.assign(owner.getNet(owner.q.resetNdx()), owner.getNet(iq.resetNdx()));
			// ice is formed by this LUT3 from ce, le and ze, and it enables every FDPE.
			LUT3param = new LUT3(Services.to_String("11111110"), owner.getNet(owner.ce), owner.getNet(owner.le), owner.getNet(owner.ze), owner.getNet(this.ice));
			LUT3param.setName("u_lut3");
			LUT3param.implement(implFlag);
			owner.addChildSim(LUT3param);
			// one carry-chain slice per counter bit
			for (int i = Services.RangeIterator.init(iq.range()); Services.RangeIterator.more(i, iq.range()); i = Services.RangeIterator.next(i, iq.range())) {
				// Each LUT4 forms s[i] from iq[i], d[i], le and ze; the bit index goes into the
				// name, so bit 5 gives "g/5/u_lut".
				LUT4param = new LUT4(Services.to_String("0000000011001010"), owner.getNet(iq.resetNdx().setNdx(i)), owner.getNet(owner.d.resetNdx().setNdx(i)), owner.getNet(owner.le), owner.getNet(owner.ze), owner.getNet(s.resetNdx().setNdx(i)));
				LUT4param.setName("g" + "/" + i + "/" + "u_lut");
				LUT4param.implement(implFlag);
				owner.addChildSim(LUT4param);
				// Bit 0's carry-in is not tied to an existing net; a LUT2 named "g/0/g0/u_lut2"
				// computes it from le and ze.
				if (i == 0) {
					LUT2param = new LUT2(Services.to_String("0001"), owner.getNet(owner.le), owner.getNet(owner.ze), owner.getNet(ci.resetNdx().setNdx(i)));
					LUT2param.setName("g" + "/" + i + "/" + "g0" + "/" + "u_lut2");
					LUT2param.implement(implFlag);
					owner.addChildSim(LUT2param);
				}
				// No MUXCY_L is placed at q.high() because ci has no index above it; with width 4,
				// bits 0 to 2 drive ci[1] to ci[3].
				if (i != owner.q.high()) {
					MUXCY_Lparam = new MUXCY_L(owner.getNet(logic_0), owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(s.resetNdx().setNdx(i)), owner.getNet(ci.resetNdx().setNdx(i + 1)));
					MUXCY_Lparam.setName("g" + "/" + i + "/" + "gnh" + "/" + "u_muxcy");
					MUXCY_Lparam.implement(implFlag);
					owner.addChildSim(MUXCY_Lparam);
				}
				// id[i] is the XOR of s[i] and the incoming carry ci[i], the next value for the
				// bit's flip-flop.
				XORCYparam = new XORCY(owner.getNet(s.resetNdx().setNdx(i)), owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(id.resetNdx().setNdx(i)));
				XORCYparam.setName("g" + "/" + i + "/" + "u_xorcy");
				XORCYparam.implement(implFlag);
				owner.addChildSim(XORCYparam);
				// Each FDPE loads id[i] into iq[i] on c while ice is active; pre drives its
				// preset, and this module has no reset port.
				FDPEparam = new FDPE(owner.getNet(id.resetNdx().setNdx(i)), owner.getNet(owner.c), owner.getNet(this.ice), owner.getNet(owner.pre), owner.getNet(iq.resetNdx().setNdx(i)));
				FDPEparam.setName("g" + "/" + i + "/" + "u_fdpe");
				FDPEparam.implement(implFlag);
				owner.addChildSim(FDPEparam);
			}
		}
	}
}
