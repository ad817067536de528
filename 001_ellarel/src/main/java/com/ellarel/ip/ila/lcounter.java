/*
 * Builds, during elaboration, a structural netlist of register bits for the virtex family, with
 * ports c, le, ce, r, d and q. setPortWidths must run first: it reads the width parameter and then
 * creates the port objects, so d and q span width-1 downto 0. architectureBody then binds each
 * port to its net and hands off to the nested virtex class. That class adds internal nets and, for
 * each bit, a LUT3, an XORCY, an FDRE and, below the top bit, a MUXCY_L that links the bits
 * through a carry chain on ci.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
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

public class lcounter extends Module {

	// generics
	private int width = 8; // num of bits pos int

	// ports
	private base_std_logic_1164.std_logic c;
	private base_std_logic_1164.std_logic le;
	private base_std_logic_1164.std_logic ce;
	private base_std_logic_1164.std_logic r;
	private base_std_logic_1164.std_logic_vector d; // (width - 1) downto 0
	private base_std_logic_1164.std_logic_vector q; // (width - 1) downto 0

	/**
	 * findImplementation looks up the device family in this table; a family it cannot match gives
	 * null, and architectureBody then throws UnimplementedArchitectureException.
	 */
	private static String[] architectureMaps = {
			"virtex", "virtex"
	};

	/**
	 * The width parameter is registered before any port, so it is already known when setPortWidths
	 * later sizes d and q.
	 */
	public lcounter() {
		addParameters();
		addPort("c", 0, 1);
		addPort("le", 0, 1);
		addPort("ce", 0, 1);
		addPort("r", 0, 1);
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
			// Each failure is printed and then rethrown as an ElaborationException whose message
			// is a step prefix plus the cause's message.
			exc.printStackTrace();
			throw new ElaborationException("Adding parameters: " +
								exc.getMessage());
		}
	}

	/**
	 * This needs setPortWidths to have run, because the virtex constructor sizes its internal
	 * vectors from owner.q.range(). getPortNets comes before implementStructure so that the ports
	 * are bound to nets before any instance refers to them.
	 */
	public void architectureBody(String targetDeviceFamily) {
		String simul;
		simul = findImplementation(targetDeviceFamily, architectureMaps);
		if (simul == null) {
			throw new UnimplementedArchitectureException(this, targetDeviceFamily);
		}
		getPortNets();
		if (simul.equals("virtex")) {
			(new virtex((lcounter) this)).implementStructure(targetDeviceFamily);
		}
	}

	private void getPortNets() {
		try {
			// get the nets attached to the ports and assign them to each port
			getPortNet("c", c);
			getPortNet("le", le);
			getPortNet("ce", ce);
			getPortNet("r", r);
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
	 * Order matters here: setParameters must update width before setPorts builds d and q from it;
	 * with width 8, both vectors span 7 downto 0.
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
			setPortWidth("r", r);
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
			r = new base_std_logic_1164.std_logic();
			// Range(width - 1, 0, false) gives exactly width bits; for width 4 that is 3 downto 0,
			// the same as q.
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
	 * Holds the internal nets, each vector sized to owner.q's range: s from the LUT3s, ci for the
	 * carry chain, id from the XORCYs into the flip-flops, and iq from the flip-flop outputs.
	 */
	static class virtex extends Implementation {

		private final lcounter owner;
		private String targetDeviceFamily;
		base_std_logic_1164.std_logic_vector id;
		base_std_logic_1164.std_logic_vector s;
		base_std_logic_1164.std_logic_vector ci;
		base_std_logic_1164.std_logic_vector iq;
		base_std_logic_1164.std_logic le_n;
		base_std_logic_1164.std_logic ice;
		base_std_logic_1164.std_logic logic_0;

		// constructor
		virtex(final lcounter target) {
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
			// The nets are registered with the owner before any instance is created that connects
			// to them.
			addNets();
			// add placement child
			BaseSim virtexPlacementChild = new BaseSim();
      virtexPlacementChild.setName("pldirv");
      virtexPlacementChild.setPlacementVersion(1);
      virtexPlacementChild.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(virtexPlacementChild);
			INV invParam;
			LUT2 LUT2param;
			LUT3 LUT3param;
			XORCY XORCYparam;
			FDRE FDREparam;
			MUXCY_L MUXCY_Lparam;
			// logic_0 is tied to constant '0' and feeds the first input of every MUXCY_L.
			owner.assign(owner.getNet(logic_0), owner.getNet('0'));
			// q is driven from iq, so the flip-flop outputs reach the port and also feed back into
			// each bit's LUT3.
			owner.assign(owner.getNet(owner.q.resetNdx()), owner.getNet(iq.resetNdx()));
			// le_n is the inverse of le; it feeds every LUT3 and also starts the carry chain at
			// bit 0.
			invParam = new INV(owner.getNet(owner.le), owner.getNet(this.le_n));
			invParam.setName("u_le_n");
			invParam.implement(implFlag);
			owner.addChildSim(invParam);
			// ice is derived from ce and le by this LUT2 and serves as the clock enable of every
			// FDRE.
			LUT2param = new LUT2(Services.to_String("1110"), owner.getNet(owner.ce), owner.getNet(owner.le), owner.getNet(this.ice));
			LUT2param.setName("u_lut2");
			LUT2param.implement(implFlag);
			owner.addChildSim(LUT2param);
			// one carry-chain slice per counter bit
			for (int i = Services.RangeIterator.init(iq.range()); Services.RangeIterator.more(i, iq.range()); i = Services.RangeIterator.next(i, iq.range())) {
				// Each LUT3 combines iq[i], d[i] and le_n into s[i], which steers that bit's
				// MUXCY_L and also enters its XORCY; instance names carry the bit index, so bit 3
				// gives "fi/3/u_lut3".
				LUT3param = new LUT3(Services.to_String("10101100"), owner.getNet(iq.resetNdx().setNdx(i)), owner.getNet(owner.d.resetNdx().setNdx(i)), owner.getNet(this.le_n), owner.getNet(s.resetNdx().setNdx(i)));
				LUT3param.setName("fi" + "/" + i + "/" + "u_lut3");
				LUT3param.implement(implFlag);
				owner.addChildSim(LUT3param);
				// Only bit 0 takes its carry-in from outside the chain, here directly from le_n.
				if (i == 0) {
					owner.assign(owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(le_n));
				}
				// The top bit gets no MUXCY_L because ci has no index above q.high(); with width 8
				// the muxes sit at bits 0 to 6 and drive ci[1] to ci[7].
				if (i != owner.q.high()) {
					MUXCY_Lparam = new MUXCY_L(owner.getNet(logic_0), owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(s.resetNdx().setNdx(i)), owner.getNet(ci.resetNdx().setNdx(i + 1)));
					MUXCY_Lparam.setName("fi" + "/" + i + "/" + "inh" + "/" + "u_muxcy");
					MUXCY_Lparam.implement(implFlag);
					owner.addChildSim(MUXCY_Lparam);
				}
				// id[i] is s[i] XOR ci[i], the value the bit's flip-flop loads next.
				XORCYparam = new XORCY(owner.getNet(s.resetNdx().setNdx(i)), owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(id.resetNdx().setNdx(i)));
				XORCYparam.setName("fi" + "/" + i + "/" + "u_xorcy");
				XORCYparam.implement(implFlag);
				owner.addChildSim(XORCYparam);
				// Each FDRE clocks id[i] into iq[i] on c while ice is active, with r as its reset.
				FDREparam = new FDRE(owner.getNet(id.resetNdx().setNdx(i)), owner.getNet(owner.c), owner.getNet(this.ice), owner.getNet(owner.r), owner.getNet(iq.resetNdx().setNdx(i)));
				FDREparam.setName("fi" + "/" + i + "/" + "u_fdre");
				FDREparam.implement(implFlag);
				owner.addChildSim(FDREparam);
			}
		}
	}
}
