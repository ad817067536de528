/*
 * Builds, at elaboration time, the cell netlist for an element addressed by the eight-bit input i,
 * whose result appears on o. The outer module declares seven ports and two integer parameters.
 * setPortWidths must run before architectureBody, because only setPorts creates the port objects
 * that getPortNets and the structure code look nets up through. architectureBody passes control to
 * the nested virtex implementation, which builds one of three structures chosen by c_srl16_type.
 * Type 2 is a chain of sixteen SRLC16E shift registers fed from cfg_din, with a multiplexer tree
 * that narrows their outputs down to o; types 1 and 0 are two cfglut7 submodules joined by a LUT3.
 * Under type 2, c_use_rpm decides whether each cell gets grid coordinates inside a relatively
 * placed group.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds the parameter values and port objects that the nested virtex implementation reads directly
 * through its owner reference, so both classes share one set of fields per instance.
 */
public class cfglut8 extends Module {

	/**
	 * Selects the structure implementStructure builds: 2 (the constructor default) gives the
	 * shift-register chain, and 1 and 0 give the two-cfglut7 variants. Any other value builds
	 * nothing beyond the shared placement group and the constant-zero net.
	 */
	private int c_srl16_type;
	/**
	 * Read only inside the type 2 structure: 1 (the default) moves every cell into the pd_rpm
	 * group with x and y coordinates, and 0 leaves the same cells as plain children of this module
	 * with no coordinates.
	 */
	private int c_use_rpm;
	/**
	 * Every port field stays null until setPorts creates it. That is why setPortWidths, which
	 * calls setPorts, has to come before architectureBody and its getPortNets call.
	 */
	private base_std_logic_1164.std_logic cfg_clk;
	private base_std_logic_1164.std_logic cfg_en;
	/**
	 * Sixteen elements wide. The type 2 structure never reads it; types 1 and 0 split it, giving
	 * bits 15..8 to ug_cfglut7 and bits 7..0 to uf_cfglut7.
	 */
	private base_std_logic_1164.std_logic_vector cfg_en_vec;
	private base_std_logic_1164.std_logic cfg_din;
	private base_std_logic_1164.std_logic cfg_dout;
	/**
	 * Eight address bits. In type 2, bits 3..0 go to every shift register and bits 4, 5, 6 and 7
	 * each drive one stage of the selection tree. In types 1 and 0, bits 6..0 go to both cfglut7
	 * children and bit 7 goes to the final LUT3.
	 */
	private base_std_logic_1164.std_logic_vector i;
	private base_std_logic_1164.std_logic o;

	/**
	 * Lookup table handed to findImplementation; "virtex" is the only implementation name that
	 * architectureBody acts on.
	 */
	private static String[] architectureMaps = {"virtex", "virtex"};

	/**
	 * The defaults are assigned before addParameters, since addParameters registers whatever the
	 * fields hold at that moment. cfg_dout and o, the two ports the structure code drives, are the
	 * only ones registered with 1 as the second argument. The two vector ports are the only ones
	 * registered with 0 as the third argument.
	 */
	public cfglut8() {
		c_srl16_type = 2;
		c_use_rpm = 1;

		// Must follow the two assignments above; otherwise the registered defaults would be the
		// fields' initial zeros instead of 2 and 1.
		addParameters();
		addPort("cfg_clk", 0, 1);
		addPort("cfg_en", 0, 1);
		addPort("cfg_en_vec", 0, 0);
		addPort("cfg_din", 0, 1);
		addPort("cfg_dout", 1, 1);
		addPort("i", 0, 0);
		addPort("o", 1, 1);
	}

	/**
	 * Registers both parameters with their current field values and hides them from display. Any
	 * failure is printed and rethrown as an ElaborationException that carries only the message
	 * text, prefixed "Adding parameters: ".
	 */
	protected void addParameters() {
		try {
			addParam("c_srl16_type", this.c_srl16_type);
			setParamDisplayable("c_srl16_type", false);
			addParam("c_use_rpm", this.c_use_rpm);
			setParamDisplayable("c_use_rpm", false);
		} catch(Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException(new StringBuffer("Adding parameters: ").append(ex.getMessage()).toString());
		}
	}

	/**
	 * Looks up the requested architecture, binds the port nets, then builds a fresh virtex
	 * implementation and hands it the requested name. An unknown name throws
	 * UnimplementedArchitectureException before any net is touched.
	 */
	public void architectureBody(String architectureName) {
		String architectureMap = findImplementation(architectureName, cfglut8.architectureMaps);
		if (architectureMap == null) {
			throw new UnimplementedArchitectureException(this, architectureName);
		}
		// Runs before the structure is built, because the structure code looks up nets through
		// these same port objects via owner.getNet.
		getPortNets();
		if (architectureMap.equals("virtex")) {
			// The name given here becomes targetDeviceFamily and is passed to every cell's
			// implement call and to every addChild call inside the structure.
			new cfglut8.virtex(this).implementStructure(architectureName);
		}
	}

	/**
	 * Connects each of the seven port fields to its port by name, in the same order the
	 * constructor registered them. Any failure is wrapped with the prefix "Processing ports: ".
	 */
	private void getPortNets() {
		try {
			getPortNet("cfg_clk", this.cfg_clk);
			getPortNet("cfg_en", this.cfg_en);
			getPortNet("cfg_en_vec", this.cfg_en_vec);
			getPortNet("cfg_din", this.cfg_din);
			getPortNet("cfg_dout", this.cfg_dout);
			getPortNet("i", this.i);
			getPortNet("o", this.o);
		} catch(Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException(new StringBuffer("Processing ports: ").append(ex.getMessage()).toString());
		}
	}

	/**
	 * Reads back both elaborated parameter values. Each getParameter call receives the field's
	 * current value, and its result replaces that value, so the structure code sees the values in
	 * force for this instance.
	 */
	private void setParameters() {
		try {
			this.c_srl16_type = getParameter("c_srl16_type", this.c_srl16_type);
			this.c_use_rpm = getParameter("c_use_rpm", this.c_use_rpm);
		} catch(Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException(new StringBuffer("Setting ports/parameters: ").append(ex.getMessage()).toString());
		}
	}

	/**
	 * The order matters: parameters are read first, then fresh port objects are created, and only
	 * then are their widths registered. Calling setPortWidth before setPorts would pass null
	 * objects. The widths themselves are fixed at 16 for cfg_en_vec and 8 for i, independent of
	 * the parameters.
	 */
	public void setPortWidths() {
		setParameters();
		setPorts();
		try {
			setPortWidth("cfg_clk", this.cfg_clk);
			setPortWidth("cfg_en", this.cfg_en);
			setPortWidth("cfg_en_vec", this.cfg_en_vec);
			setPortWidth("cfg_din", this.cfg_din);
			setPortWidth("cfg_dout", this.cfg_dout);
			setPortWidth("i", this.i);
			setPortWidth("o", this.o);
		} catch(Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException(new StringBuffer("Processing ports: ").append(ex.getMessage()).toString());
		}
	}

	/**
	 * Creates new port objects on each call, replacing any earlier ones. The bounds give the
	 * sizes: Range(15, 0, false) yields 16 elements indexed 15 down to 0, and Range(7, 0, false)
	 * yields 8.
	 */
	private void setPorts() {
		try {
			this.cfg_clk = new base_std_logic_1164.std_logic();
			this.cfg_en = new base_std_logic_1164.std_logic();
			// The range, init and index reset are chained through the Array type, so the result is
			// cast back to std_logic_vector before it is stored.
			this.cfg_en_vec = base_std_logic_1164.std_logic_vector.class.cast(((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx());
			this.cfg_din = new base_std_logic_1164.std_logic();
			this.cfg_dout = new base_std_logic_1164.std_logic();
			this.i = base_std_logic_1164.std_logic_vector.class.cast(((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx());
			this.o = new base_std_logic_1164.std_logic();
		} catch(Exception ex) {
			ex.printStackTrace();
			throw new ElaborationException(new StringBuffer("Setting ports/parameters: ").append(ex.getMessage()).toString());
		}
	}

	/**
	 * One elaboration of the structure. It owns the internal nets, but every net and every child
	 * cell it creates is registered on owner, not on this object.
	 */
	static class virtex extends Implementation {

		private final cfglut8 owner;
		/**
		 * Set at the start of implementStructure and forwarded unchanged to every implement and
		 * addChild call.
		 */
		private String targetDeviceFamily;
		/**
		 * Tied to the constant '0' net at the start of implementStructure and used only in type 1,
		 * as the cfg_en input of both cfglut7 children.
		 */
		base_std_logic_1164.std_logic logic_0;
		/**
		 * io, jo, ko and mo hold 16, 8, 4 and 2 elements, halving at each stage of the type 2
		 * selection tree. Types 1 and 0 use only io(1) and io(0).
		 */
		base_std_logic_1164.std_logic_vector io;
		base_std_logic_1164.std_logic_vector jo;
		base_std_logic_1164.std_logic_vector ko;
		base_std_logic_1164.std_logic_vector mo;

		/**
		 * Creates the internal net objects but does not register them; addNets, called from
		 * implementStructure, does that.
		 */
		virtex(cfglut8 owner) {
			this.owner = owner;
			this.logic_0 = new base_std_logic_1164.std_logic();
			this.io = base_std_logic_1164.std_logic_vector.class.cast(((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx());
			this.jo = base_std_logic_1164.std_logic_vector.class.cast(((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx());
			this.ko = base_std_logic_1164.std_logic_vector.class.cast(((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx());
			this.mo = base_std_logic_1164.std_logic_vector.class.cast(((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx());
		}

		/**
		 * Registers all five internal nets under plain names for every structure type, including
		 * the io, jo, ko and mo elements that types 1 and 0 leave unused.
		 */
		private void addNets() {
			owner.addNet("logic_0", this.logic_0);
			owner.addNet("io", this.io);
			owner.addNet("jo", this.jo);
			owner.addNet("ko", this.ko);
			owner.addNet("mo", this.mo);
		}

		/**
		 * Adds the nets, creates the placement group and the constant zero, and then builds
		 * whichever of the three blocks matches c_srl16_type. The three tests compare against 2, 1
		 * and 0 in turn, and at most one can match.
		 */
		protected void implementStructure(String architectureName) {
			this.targetDeviceFamily = architectureName;
			addNets();
			// placement group that collects the relatively placed cells
			BaseSim pd_rpm = new BaseSim();
			pd_rpm.setName("pd_rpm");
			pd_rpm.setPlacementVersion(1);
			pd_rpm.getPlaceInfo().applyRPM();
			// pd_rpm is attached to owner for every type and every c_use_rpm value, so it exists
			// even when no cell is moved into it.
			owner.addChildBaseSim(pd_rpm);
			// assign takes the driven net first, as the later assignment of the constant '0' to
			// cfg_dout also shows; here logic_0 is driven by the constant zero.
			owner.assign(owner.getNet(this.logic_0), owner.getNet('0'));
			if (owner.c_srl16_type == 2) {
				// Seventeen links for sixteen registers: element 16 feeds the first register and
				// element 0 leaves the last. For example, ug7 reads link 16 and writes 15, uf7
				// reads 15 and writes 14, and so on down to uf0, which reads 1 and writes 0.
				base_std_logic_1164.std_logic_vector icfg_data = base_std_logic_1164.std_logic_vector.class.cast(((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(16, 0, false)).init().resetNdx());
				base_std_logic_1164.std_logic icfg_din = new base_std_logic_1164.std_logic();
				// Both nets are registered with the "i_srl_t2/" prefix, matching the hierarchical
				// names given to the cells below.
				owner.addNet("i_srl_t2/icfg_data", icfg_data);
				owner.addNet("i_srl_t2/icfg_din", icfg_din);
				// Combines cfg_din and cfg_en, according to the LUT2 init "1000", into icfg_din,
				// which becomes the serial input of the register chain.
				LUT2 u_lut = new LUT2(Services.to_String("1000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(icfg_din));
				u_lut.setName("i_srl_t2/u_lut");
				u_lut.implement(targetDeviceFamily);
				owner.addChildSim(u_lut);
				// Drives the first link from the LUT2 output, so the first register's data input
				// sees icfg_din.
				owner.assign(owner.getNet(icfg_data.resetNdx().setNdx(16)), owner.getNet(icfg_din));
				// cfg_dout carries link 0, the bit written by the last register uf0, so it outputs
				// whatever leaves the end of the sixteen-register chain.
				owner.assign(owner.getNet(owner.cfg_dout), owner.getNet(icfg_data.resetNdx().setNdx(0)));
				// Placed variant. Every cell here goes through the same steps: construct, name,
				// implement, add to owner, set y and x, detach from owner if it has a parent, then
				// add to pd_rpm.
				if (owner.c_use_rpm == 1) {
					// Zero init. The data input is link 16, the clock enable is cfg_en, the clock
					// is cfg_clk, and the four address bits i(0)..i(3) are shared by all sixteen
					// registers. io(15) is the output read by the selection tree, and link 15
					// becomes uf7's data input.
					SRLC16E ug7_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(16)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(15)), owner.getNet(icfg_data.resetNdx().setNdx(15)));
					ug7_cfglut4.setName("i_srl_t2/i_yes_rpm/ug7_cfglut4");
					ug7_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug7_cfglut4);
					// Grid layout: x is 0 or 1, and y runs from 0 to 3 for every cell except the
					// final LUT3. Each register pair shares a coordinate with the MUXF5 that reads
					// it; ug7, uf7 and u7_muxf5 all sit at x 1, y 3.
					ug7_cfglut4.getPlaceInfo().getArrangement().yCoord(3);
					ug7_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
					// Checked after addChildSim has attached the cell to owner; a cell with a
					// recorded parent is taken off owner so that pd_rpm, not owner, holds it after
					// the next call.
					if (((BaseSim) ug7_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(ug7_cfglut4);
					}
					pd_rpm.addChildBaseSim(ug7_cfglut4);
					// Second register in the chain: it reads link 15 from ug7, outputs io(14) to
					// the tree and passes link 14 to ug6. Each later register follows the same
					// pattern with both indexes one lower.
					SRLC16E uf7_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(15)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(14)), owner.getNet(icfg_data.resetNdx().setNdx(14)));
					uf7_cfglut4.setName("i_srl_t2/i_yes_rpm/uf7_cfglut4");
					uf7_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf7_cfglut4);
					uf7_cfglut4.getPlaceInfo().getArrangement().yCoord(3);
					uf7_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) uf7_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(uf7_cfglut4);
					}
					pd_rpm.addChildBaseSim(uf7_cfglut4);
					SRLC16E ug6_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(14)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(13)), owner.getNet(icfg_data.resetNdx().setNdx(13)));
					ug6_cfglut4.setName("i_srl_t2/i_yes_rpm/ug6_cfglut4");
					ug6_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug6_cfglut4);
					// The next pair, ug6 and uf6, moves to x 1, y 2. The full pair layout is 7 at
					// (1,3), 6 at (1,2), 5 at (0,3), 4 at (0,2), 3 at (1,1), 2 at (1,0), 1 at
					// (0,1) and 0 at (0,0).
					ug6_cfglut4.getPlaceInfo().getArrangement().yCoord(2);
					ug6_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) ug6_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(ug6_cfglut4);
					}
					pd_rpm.addChildBaseSim(ug6_cfglut4);
					SRLC16E uf6_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(13)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(12)), owner.getNet(icfg_data.resetNdx().setNdx(12)));
					uf6_cfglut4.setName("i_srl_t2/i_yes_rpm/uf6_cfglut4");
					uf6_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf6_cfglut4);
					uf6_cfglut4.getPlaceInfo().getArrangement().yCoord(2);
					uf6_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) uf6_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(uf6_cfglut4);
					}
					pd_rpm.addChildBaseSim(uf6_cfglut4);
					// Chain order and placement differ here: ug5 takes its data from uf6 at x 1, y
					// 2, yet it is placed at x 0, y 3.
					SRLC16E ug5_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(12)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(11)), owner.getNet(icfg_data.resetNdx().setNdx(11)));
					ug5_cfglut4.setName("i_srl_t2/i_yes_rpm/ug5_cfglut4");
					ug5_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug5_cfglut4);
					ug5_cfglut4.getPlaceInfo().getArrangement().yCoord(3);
					ug5_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) ug5_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(ug5_cfglut4);
					}
					pd_rpm.addChildBaseSim(ug5_cfglut4);
					SRLC16E uf5_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(11)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(10)), owner.getNet(icfg_data.resetNdx().setNdx(10)));
					uf5_cfglut4.setName("i_srl_t2/i_yes_rpm/uf5_cfglut4");
					uf5_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf5_cfglut4);
					uf5_cfglut4.getPlaceInfo().getArrangement().yCoord(3);
					uf5_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) uf5_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(uf5_cfglut4);
					}
					pd_rpm.addChildBaseSim(uf5_cfglut4);
					SRLC16E ug4_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(10)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(9)), owner.getNet(icfg_data.resetNdx().setNdx(9)));
					ug4_cfglut4.setName("i_srl_t2/i_yes_rpm/ug4_cfglut4");
					ug4_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug4_cfglut4);
					ug4_cfglut4.getPlaceInfo().getArrangement().yCoord(2);
					ug4_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) ug4_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(ug4_cfglut4);
					}
					pd_rpm.addChildBaseSim(ug4_cfglut4);
					SRLC16E uf4_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(9)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(8)), owner.getNet(icfg_data.resetNdx().setNdx(8)));
					uf4_cfglut4.setName("i_srl_t2/i_yes_rpm/uf4_cfglut4");
					uf4_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf4_cfglut4);
					uf4_cfglut4.getPlaceInfo().getArrangement().yCoord(2);
					uf4_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) uf4_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(uf4_cfglut4);
					}
					pd_rpm.addChildBaseSim(uf4_cfglut4);
					// ug3 reads link 8 from uf4 at x 0, y 2 and starts the pairs in column 1
					// again, at y 1.
					SRLC16E ug3_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(8)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(7)), owner.getNet(icfg_data.resetNdx().setNdx(7)));
					ug3_cfglut4.setName("i_srl_t2/i_yes_rpm/ug3_cfglut4");
					ug3_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug3_cfglut4);
					ug3_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
					ug3_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) ug3_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(ug3_cfglut4);
					}
					pd_rpm.addChildBaseSim(ug3_cfglut4);
					SRLC16E uf3_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(7)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(6)), owner.getNet(icfg_data.resetNdx().setNdx(6)));
					uf3_cfglut4.setName("i_srl_t2/i_yes_rpm/uf3_cfglut4");
					uf3_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf3_cfglut4);
					uf3_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
					uf3_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) uf3_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(uf3_cfglut4);
					}
					pd_rpm.addChildBaseSim(uf3_cfglut4);
					SRLC16E ug2_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(6)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(5)), owner.getNet(icfg_data.resetNdx().setNdx(5)));
					ug2_cfglut4.setName("i_srl_t2/i_yes_rpm/ug2_cfglut4");
					ug2_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug2_cfglut4);
					ug2_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
					ug2_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) ug2_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(ug2_cfglut4);
					}
					pd_rpm.addChildBaseSim(ug2_cfglut4);
					SRLC16E uf2_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(5)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(4)), owner.getNet(icfg_data.resetNdx().setNdx(4)));
					uf2_cfglut4.setName("i_srl_t2/i_yes_rpm/uf2_cfglut4");
					uf2_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf2_cfglut4);
					uf2_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
					uf2_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) uf2_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(uf2_cfglut4);
					}
					pd_rpm.addChildBaseSim(uf2_cfglut4);
					SRLC16E ug1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(4)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(3)), owner.getNet(icfg_data.resetNdx().setNdx(3)));
					ug1_cfglut4.setName("i_srl_t2/i_yes_rpm/ug1_cfglut4");
					ug1_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug1_cfglut4);
					ug1_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
					ug1_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) ug1_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(ug1_cfglut4);
					}
					pd_rpm.addChildBaseSim(ug1_cfglut4);
					SRLC16E uf1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(3)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(2)), owner.getNet(icfg_data.resetNdx().setNdx(2)));
					uf1_cfglut4.setName("i_srl_t2/i_yes_rpm/uf1_cfglut4");
					uf1_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf1_cfglut4);
					uf1_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
					uf1_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) uf1_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(uf1_cfglut4);
					}
					pd_rpm.addChildBaseSim(uf1_cfglut4);
					SRLC16E ug0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(2)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(1)), owner.getNet(icfg_data.resetNdx().setNdx(1)));
					ug0_cfglut4.setName("i_srl_t2/i_yes_rpm/ug0_cfglut4");
					ug0_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug0_cfglut4);
					ug0_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
					ug0_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) ug0_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(ug0_cfglut4);
					}
					pd_rpm.addChildBaseSim(ug0_cfglut4);
					// Last register: link 0, which it writes, is the net already assigned to
					// cfg_dout, and io(0) is the lowest input of the selection tree.
					SRLC16E uf0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(1)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(0)), owner.getNet(icfg_data.resetNdx().setNdx(0)));
					uf0_cfglut4.setName("i_srl_t2/i_yes_rpm/uf0_cfglut4");
					uf0_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf0_cfglut4);
					uf0_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
					uf0_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) uf0_cfglut4).getParentBaseSim() != null) {
						owner.deleteChild(uf0_cfglut4);
					}
					pd_rpm.addChildBaseSim(uf0_cfglut4);
					// First mux stage: each MUXF5 k combines io(2k+1) and io(2k) under i(4) into
					// jo(k). For example, u7 takes io(15) and io(14) from ug7 and uf7, and it sits
					// at their coordinate x 1, y 3.
					MUXF5 u7_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(15)), owner.getNet(this.io.resetNdx().setNdx(14)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(7)));
					u7_muxf5.setName("i_srl_t2/i_yes_rpm/u7_muxf5");
					u7_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u7_muxf5);
					u7_muxf5.getPlaceInfo().getArrangement().yCoord(3);
					u7_muxf5.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) u7_muxf5).getParentBaseSim() != null) {
						owner.deleteChild(u7_muxf5);
					}
					pd_rpm.addChildBaseSim(u7_muxf5);
					MUXF5 u6_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(13)), owner.getNet(this.io.resetNdx().setNdx(12)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(6)));
					u6_muxf5.setName("i_srl_t2/i_yes_rpm/u6_muxf5");
					u6_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u6_muxf5);
					u6_muxf5.getPlaceInfo().getArrangement().yCoord(2);
					u6_muxf5.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) u6_muxf5).getParentBaseSim() != null) {
						owner.deleteChild(u6_muxf5);
					}
					pd_rpm.addChildBaseSim(u6_muxf5);
					MUXF5 u5_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(11)), owner.getNet(this.io.resetNdx().setNdx(10)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(5)));
					u5_muxf5.setName("i_srl_t2/i_yes_rpm/u5_muxf5");
					u5_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u5_muxf5);
					u5_muxf5.getPlaceInfo().getArrangement().yCoord(3);
					u5_muxf5.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) u5_muxf5).getParentBaseSim() != null) {
						owner.deleteChild(u5_muxf5);
					}
					pd_rpm.addChildBaseSim(u5_muxf5);
					MUXF5 u4_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(9)), owner.getNet(this.io.resetNdx().setNdx(8)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(4)));
					u4_muxf5.setName("i_srl_t2/i_yes_rpm/u4_muxf5");
					u4_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u4_muxf5);
					u4_muxf5.getPlaceInfo().getArrangement().yCoord(2);
					u4_muxf5.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) u4_muxf5).getParentBaseSim() != null) {
						owner.deleteChild(u4_muxf5);
					}
					pd_rpm.addChildBaseSim(u4_muxf5);
					MUXF5 u3_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(7)), owner.getNet(this.io.resetNdx().setNdx(6)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(3)));
					u3_muxf5.setName("i_srl_t2/i_yes_rpm/u3_muxf5");
					u3_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u3_muxf5);
					u3_muxf5.getPlaceInfo().getArrangement().yCoord(1);
					u3_muxf5.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) u3_muxf5).getParentBaseSim() != null) {
						owner.deleteChild(u3_muxf5);
					}
					pd_rpm.addChildBaseSim(u3_muxf5);
					MUXF5 u2_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(5)), owner.getNet(this.io.resetNdx().setNdx(4)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(2)));
					u2_muxf5.setName("i_srl_t2/i_yes_rpm/u2_muxf5");
					u2_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u2_muxf5);
					u2_muxf5.getPlaceInfo().getArrangement().yCoord(0);
					u2_muxf5.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) u2_muxf5).getParentBaseSim() != null) {
						owner.deleteChild(u2_muxf5);
					}
					pd_rpm.addChildBaseSim(u2_muxf5);
					MUXF5 u1_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(1)));
					u1_muxf5.setName("i_srl_t2/i_yes_rpm/u1_muxf5");
					u1_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u1_muxf5);
					u1_muxf5.getPlaceInfo().getArrangement().yCoord(1);
					u1_muxf5.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) u1_muxf5).getParentBaseSim() != null) {
						owner.deleteChild(u1_muxf5);
					}
					pd_rpm.addChildBaseSim(u1_muxf5);
					MUXF5 u0_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(1)), owner.getNet(this.io.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(0)));
					u0_muxf5.setName("i_srl_t2/i_yes_rpm/u0_muxf5");
					u0_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u0_muxf5);
					u0_muxf5.getPlaceInfo().getArrangement().yCoord(0);
					u0_muxf5.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) u0_muxf5).getParentBaseSim() != null) {
						owner.deleteChild(u0_muxf5);
					}
					pd_rpm.addChildBaseSim(u0_muxf5);
					// Second stage: each MUXF6 k combines jo(2k+1) and jo(2k) under i(5) into
					// ko(k). u3 takes jo(7) and jo(6) and is placed at u6_muxf5's coordinate x 1,
					// y 2.
					MUXF6 u3_muxf6 = new MUXF6(owner.getNet(this.jo.resetNdx().setNdx(7)), owner.getNet(this.jo.resetNdx().setNdx(6)), owner.getNet(owner.i.resetNdx().setNdx(5)), owner.getNet(this.ko.resetNdx().setNdx(3)));
					u3_muxf6.setName("i_srl_t2/i_yes_rpm/u3_muxf6");
					u3_muxf6.implement(targetDeviceFamily);
					owner.addChildSim(u3_muxf6);
					u3_muxf6.getPlaceInfo().getArrangement().yCoord(2);
					u3_muxf6.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) u3_muxf6).getParentBaseSim() != null) {
						owner.deleteChild(u3_muxf6);
					}
					pd_rpm.addChildBaseSim(u3_muxf6);
					MUXF6 u2_muxf6 = new MUXF6(owner.getNet(this.jo.resetNdx().setNdx(5)), owner.getNet(this.jo.resetNdx().setNdx(4)), owner.getNet(owner.i.resetNdx().setNdx(5)), owner.getNet(this.ko.resetNdx().setNdx(2)));
					u2_muxf6.setName("i_srl_t2/i_yes_rpm/u2_muxf6");
					u2_muxf6.implement(targetDeviceFamily);
					owner.addChildSim(u2_muxf6);
					u2_muxf6.getPlaceInfo().getArrangement().yCoord(2);
					u2_muxf6.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) u2_muxf6).getParentBaseSim() != null) {
						owner.deleteChild(u2_muxf6);
					}
					pd_rpm.addChildBaseSim(u2_muxf6);
					MUXF6 u1_muxf6 = new MUXF6(owner.getNet(this.jo.resetNdx().setNdx(3)), owner.getNet(this.jo.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(5)), owner.getNet(this.ko.resetNdx().setNdx(1)));
					u1_muxf6.setName("i_srl_t2/i_yes_rpm/u1_muxf6");
					u1_muxf6.implement(targetDeviceFamily);
					owner.addChildSim(u1_muxf6);
					u1_muxf6.getPlaceInfo().getArrangement().yCoord(0);
					u1_muxf6.getPlaceInfo().getArrangement().xCoord(1);
					if (((BaseSim) u1_muxf6).getParentBaseSim() != null) {
						owner.deleteChild(u1_muxf6);
					}
					pd_rpm.addChildBaseSim(u1_muxf6);
					// Each MUXF6 shares a coordinate with the MUXF5 driving its lower-numbered
					// input; u0 joins jo(1) and jo(0) at x 0, y 0.
					MUXF6 u0_muxf6 = new MUXF6(owner.getNet(this.jo.resetNdx().setNdx(1)), owner.getNet(this.jo.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(5)), owner.getNet(this.ko.resetNdx().setNdx(0)));
					u0_muxf6.setName("i_srl_t2/i_yes_rpm/u0_muxf6");
					u0_muxf6.implement(targetDeviceFamily);
					owner.addChildSim(u0_muxf6);
					u0_muxf6.getPlaceInfo().getArrangement().yCoord(0);
					u0_muxf6.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) u0_muxf6).getParentBaseSim() != null) {
						owner.deleteChild(u0_muxf6);
					}
					pd_rpm.addChildBaseSim(u0_muxf6);
					// Third stage: each MUXF7 k combines ko(2k+1) and ko(2k) under i(6) into
					// mo(k). u1 reads ko(3) and ko(2) and is placed at x 0, y 3.
					MUXF7 u1_muxf7 = new MUXF7(owner.getNet(this.ko.resetNdx().setNdx(3)), owner.getNet(this.ko.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(6)), owner.getNet(this.mo.resetNdx().setNdx(1)));
					u1_muxf7.setName("i_srl_t2/i_yes_rpm/u1_muxf7");
					u1_muxf7.implement(targetDeviceFamily);
					owner.addChildSim(u1_muxf7);
					u1_muxf7.getPlaceInfo().getArrangement().yCoord(3);
					u1_muxf7.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) u1_muxf7).getParentBaseSim() != null) {
						owner.deleteChild(u1_muxf7);
					}
					pd_rpm.addChildBaseSim(u1_muxf7);
					MUXF7 u0_muxf7 = new MUXF7(owner.getNet(this.ko.resetNdx().setNdx(1)), owner.getNet(this.ko.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(6)), owner.getNet(this.mo.resetNdx().setNdx(0)));
					u0_muxf7.setName("i_srl_t2/i_yes_rpm/u0_muxf7");
					u0_muxf7.implement(targetDeviceFamily);
					owner.addChildSim(u0_muxf7);
					u0_muxf7.getPlaceInfo().getArrangement().yCoord(1);
					u0_muxf7.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) u0_muxf7).getParentBaseSim() != null) {
						owner.deleteChild(u0_muxf7);
					}
					pd_rpm.addChildBaseSim(u0_muxf7);
					// Despite its name, this cell is a LUT3 with init "11001010", taking mo(1),
					// mo(0) and i(7) and driving o. It is the only cell at y 4. Tracing the
					// address, i(0)..i(3) pick a bit position in every register, and then i(4),
					// i(5), i(6) and i(7) cut the candidates from 16 to 8, 4, 2 and 1.
					LUT3 u_muxf5 = new LUT3(Services.to_String("11001010"), owner.getNet(this.mo.resetNdx().setNdx(1)), owner.getNet(this.mo.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(7)), owner.getNet(owner.o));
					u_muxf5.setName("i_srl_t2/i_yes_rpm/u_muxf5");
					u_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u_muxf5);
					u_muxf5.getPlaceInfo().getArrangement().yCoord(4);
					u_muxf5.getPlaceInfo().getArrangement().xCoord(0);
					if (((BaseSim) u_muxf5).getParentBaseSim() != null) {
						owner.deleteChild(u_muxf5);
					}
					pd_rpm.addChildBaseSim(u_muxf5);
				}
				// Unplaced variant: the same 31 cells with the same connections, named under
				// "i_no_rpm/", with no coordinates. They stay children of owner, and pd_rpm stays
				// empty. A c_use_rpm value other than 0 or 1 matches neither branch, so only the
				// LUT2 and the two link assignments are built.
				if (owner.c_use_rpm == 0) {
					// Same chain head as the placed branch: link 16 in, io(15) to the tree, link
					// 15 on to uf7, with cfg_en, cfg_clk and i(0)..i(3) shared by all sixteen
					// registers.
					SRLC16E ug7_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(16)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(15)), owner.getNet(icfg_data.resetNdx().setNdx(15)));
					ug7_cfglut4.setName("i_srl_t2/i_no_rpm/ug7_cfglut4");
					ug7_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug7_cfglut4);
					SRLC16E uf7_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(15)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(14)), owner.getNet(icfg_data.resetNdx().setNdx(14)));
					uf7_cfglut4.setName("i_srl_t2/i_no_rpm/uf7_cfglut4");
					uf7_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf7_cfglut4);
					SRLC16E ug6_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(14)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(13)), owner.getNet(icfg_data.resetNdx().setNdx(13)));
					ug6_cfglut4.setName("i_srl_t2/i_no_rpm/ug6_cfglut4");
					ug6_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug6_cfglut4);
					SRLC16E uf6_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(13)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(12)), owner.getNet(icfg_data.resetNdx().setNdx(12)));
					uf6_cfglut4.setName("i_srl_t2/i_no_rpm/uf6_cfglut4");
					uf6_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf6_cfglut4);
					SRLC16E ug5_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(12)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(11)), owner.getNet(icfg_data.resetNdx().setNdx(11)));
					ug5_cfglut4.setName("i_srl_t2/i_no_rpm/ug5_cfglut4");
					ug5_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug5_cfglut4);
					SRLC16E uf5_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(11)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(10)), owner.getNet(icfg_data.resetNdx().setNdx(10)));
					uf5_cfglut4.setName("i_srl_t2/i_no_rpm/uf5_cfglut4");
					uf5_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf5_cfglut4);
					SRLC16E ug4_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(10)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(9)), owner.getNet(icfg_data.resetNdx().setNdx(9)));
					ug4_cfglut4.setName("i_srl_t2/i_no_rpm/ug4_cfglut4");
					ug4_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug4_cfglut4);
					SRLC16E uf4_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(9)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(8)), owner.getNet(icfg_data.resetNdx().setNdx(8)));
					uf4_cfglut4.setName("i_srl_t2/i_no_rpm/uf4_cfglut4");
					uf4_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf4_cfglut4);
					SRLC16E ug3_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(8)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(7)), owner.getNet(icfg_data.resetNdx().setNdx(7)));
					ug3_cfglut4.setName("i_srl_t2/i_no_rpm/ug3_cfglut4");
					ug3_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug3_cfglut4);
					SRLC16E uf3_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(7)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(6)), owner.getNet(icfg_data.resetNdx().setNdx(6)));
					uf3_cfglut4.setName("i_srl_t2/i_no_rpm/uf3_cfglut4");
					uf3_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf3_cfglut4);
					SRLC16E ug2_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(6)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(5)), owner.getNet(icfg_data.resetNdx().setNdx(5)));
					ug2_cfglut4.setName("i_srl_t2/i_no_rpm/ug2_cfglut4");
					ug2_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug2_cfglut4);
					SRLC16E uf2_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(5)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(4)), owner.getNet(icfg_data.resetNdx().setNdx(4)));
					uf2_cfglut4.setName("i_srl_t2/i_no_rpm/uf2_cfglut4");
					uf2_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf2_cfglut4);
					SRLC16E ug1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(4)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(3)), owner.getNet(icfg_data.resetNdx().setNdx(3)));
					ug1_cfglut4.setName("i_srl_t2/i_no_rpm/ug1_cfglut4");
					ug1_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug1_cfglut4);
					SRLC16E uf1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(3)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(2)), owner.getNet(icfg_data.resetNdx().setNdx(2)));
					uf1_cfglut4.setName("i_srl_t2/i_no_rpm/uf1_cfglut4");
					uf1_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf1_cfglut4);
					SRLC16E ug0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(2)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(1)), owner.getNet(icfg_data.resetNdx().setNdx(1)));
					ug0_cfglut4.setName("i_srl_t2/i_no_rpm/ug0_cfglut4");
					ug0_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(ug0_cfglut4);
					// Chain tail: link 0 goes to cfg_dout through the assignment made before the
					// branches.
					SRLC16E uf0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(1)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(owner.i.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(1)), owner.getNet(owner.i.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(0)), owner.getNet(icfg_data.resetNdx().setNdx(0)));
					uf0_cfglut4.setName("i_srl_t2/i_no_rpm/uf0_cfglut4");
					uf0_cfglut4.implement(targetDeviceFamily);
					owner.addChildSim(uf0_cfglut4);
					// The MUXF5 stage pairs io(2k+1) with io(2k) under i(4) into jo(k), exactly as
					// in the placed branch.
					MUXF5 u7_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(15)), owner.getNet(this.io.resetNdx().setNdx(14)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(7)));
					u7_muxf5.setName("i_srl_t2/i_no_rpm/u7_muxf5");
					u7_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u7_muxf5);
					MUXF5 u6_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(13)), owner.getNet(this.io.resetNdx().setNdx(12)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(6)));
					u6_muxf5.setName("i_srl_t2/i_no_rpm/u6_muxf5");
					u6_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u6_muxf5);
					MUXF5 u5_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(11)), owner.getNet(this.io.resetNdx().setNdx(10)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(5)));
					u5_muxf5.setName("i_srl_t2/i_no_rpm/u5_muxf5");
					u5_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u5_muxf5);
					MUXF5 u4_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(9)), owner.getNet(this.io.resetNdx().setNdx(8)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(4)));
					u4_muxf5.setName("i_srl_t2/i_no_rpm/u4_muxf5");
					u4_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u4_muxf5);
					MUXF5 u3_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(7)), owner.getNet(this.io.resetNdx().setNdx(6)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(3)));
					u3_muxf5.setName("i_srl_t2/i_no_rpm/u3_muxf5");
					u3_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u3_muxf5);
					MUXF5 u2_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(5)), owner.getNet(this.io.resetNdx().setNdx(4)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(2)));
					u2_muxf5.setName("i_srl_t2/i_no_rpm/u2_muxf5");
					u2_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u2_muxf5);
					MUXF5 u1_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(3)), owner.getNet(this.io.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(1)));
					u1_muxf5.setName("i_srl_t2/i_no_rpm/u1_muxf5");
					u1_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u1_muxf5);
					MUXF5 u0_muxf5 = new MUXF5(owner.getNet(this.io.resetNdx().setNdx(1)), owner.getNet(this.io.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(4)), owner.getNet(this.jo.resetNdx().setNdx(0)));
					u0_muxf5.setName("i_srl_t2/i_no_rpm/u0_muxf5");
					u0_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u0_muxf5);
					// The MUXF6 stage joins jo pairs under i(5) into ko, and the two MUXF7 cells
					// below join ko pairs under i(6) into mo.
					MUXF6 u3_muxf6 = new MUXF6(owner.getNet(this.jo.resetNdx().setNdx(7)), owner.getNet(this.jo.resetNdx().setNdx(6)), owner.getNet(owner.i.resetNdx().setNdx(5)), owner.getNet(this.ko.resetNdx().setNdx(3)));
					u3_muxf6.setName("i_srl_t2/i_no_rpm/u3_muxf6");
					u3_muxf6.implement(targetDeviceFamily);
					owner.addChildSim(u3_muxf6);
					MUXF6 u2_muxf6 = new MUXF6(owner.getNet(this.jo.resetNdx().setNdx(5)), owner.getNet(this.jo.resetNdx().setNdx(4)), owner.getNet(owner.i.resetNdx().setNdx(5)), owner.getNet(this.ko.resetNdx().setNdx(2)));
					u2_muxf6.setName("i_srl_t2/i_no_rpm/u2_muxf6");
					u2_muxf6.implement(targetDeviceFamily);
					owner.addChildSim(u2_muxf6);
					MUXF6 u1_muxf6 = new MUXF6(owner.getNet(this.jo.resetNdx().setNdx(3)), owner.getNet(this.jo.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(5)), owner.getNet(this.ko.resetNdx().setNdx(1)));
					u1_muxf6.setName("i_srl_t2/i_no_rpm/u1_muxf6");
					u1_muxf6.implement(targetDeviceFamily);
					owner.addChildSim(u1_muxf6);
					MUXF6 u0_muxf6 = new MUXF6(owner.getNet(this.jo.resetNdx().setNdx(1)), owner.getNet(this.jo.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(5)), owner.getNet(this.ko.resetNdx().setNdx(0)));
					u0_muxf6.setName("i_srl_t2/i_no_rpm/u0_muxf6");
					u0_muxf6.implement(targetDeviceFamily);
					owner.addChildSim(u0_muxf6);
					MUXF7 u1_muxf7 = new MUXF7(owner.getNet(this.ko.resetNdx().setNdx(3)), owner.getNet(this.ko.resetNdx().setNdx(2)), owner.getNet(owner.i.resetNdx().setNdx(6)), owner.getNet(this.mo.resetNdx().setNdx(1)));
					u1_muxf7.setName("i_srl_t2/i_no_rpm/u1_muxf7");
					u1_muxf7.implement(targetDeviceFamily);
					owner.addChildSim(u1_muxf7);
					MUXF7 u0_muxf7 = new MUXF7(owner.getNet(this.ko.resetNdx().setNdx(1)), owner.getNet(this.ko.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(6)), owner.getNet(this.mo.resetNdx().setNdx(0)));
					u0_muxf7.setName("i_srl_t2/i_no_rpm/u0_muxf7");
					u0_muxf7.implement(targetDeviceFamily);
					owner.addChildSim(u0_muxf7);
					// The final stage, driving o from mo(1), mo(0) and i(7), is identical to the
					// placed branch apart from its name and the missing coordinates.
					LUT3 u_muxf5 = new LUT3(Services.to_String("11001010"), owner.getNet(this.mo.resetNdx().setNdx(1)), owner.getNet(this.mo.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(7)), owner.getNet(owner.o));
					u_muxf5.setName("i_srl_t2/i_no_rpm/u_muxf5");
					u_muxf5.implement(targetDeviceFamily);
					owner.addChildSim(u_muxf5);
				}
			}
			// Type 1: cfg_dout is held at the constant zero, and the children's own cfg_dout ports
			// are never connected here.
			if (owner.c_srl16_type == 1) {
				owner.assign(owner.getNet(owner.cfg_dout), owner.getNet('0'));
				// Each child is set up in a fixed order: name, parameter, addChild with the target
				// family, port connections, and finally defaults for any port left unconnected.
				cfglut7 ug_cfglut7 = new cfglut7();
				ug_cfglut7.setName("i_srl_t1/ug_cfglut7");
				try {
					// Forwards this module's type value, here 1, to the child. A failure is
					// wrapped with the prefix "Setting generic parameters: ".
					owner.setParameter(ug_cfglut7, "c_srl16_type", owner.c_srl16_type);
				} catch(Exception ex) {
					ex.printStackTrace();
					throw new ElaborationException(new StringBuffer("Setting generic parameters: ").append(ex.getMessage()).toString());
				}
				owner.addChild(ug_cfglut7, targetDeviceFamily);
				ug_cfglut7.connectNet("cfg_din", owner.getNet(owner.cfg_din));
				// Both children receive the same seven address bits i(6)..i(0); i(7) is kept for
				// the LUT3 that picks between their outputs.
				ug_cfglut7.connectNet("i", owner.getNet(owner.i.resetNdx().setNdx(new Range(6, 0, false))));
				// The upper half of cfg_en_vec, bits 15..8, goes to ug_cfglut7, and the lower half
				// goes to uf_cfglut7.
				ug_cfglut7.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(15, 8, false))));
				// The child's cfg_en is tied to logic_0, the constant-zero net, rather than to the
				// cfg_en port.
				ug_cfglut7.connectNet("cfg_en", owner.getNet(this.logic_0));
				ug_cfglut7.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				// ug_cfglut7's output drives io(1), the first data input of the LUT3 below.
				ug_cfglut7.connectNet("o", owner.getNet(this.io.resetNdx().setNdx(1)));
				// Applies defaults to the ports not connected above, which includes cfg_dout.
				Module.defaultUnconnectedPorts(ug_cfglut7);
				cfglut7 uf_cfglut7 = new cfglut7();
				uf_cfglut7.setName("i_srl_t1/uf_cfglut7");
				try {
					owner.setParameter(uf_cfglut7, "c_srl16_type", owner.c_srl16_type);
				} catch(Exception ex) {
					ex.printStackTrace();
					throw new ElaborationException(new StringBuffer("Setting generic parameters: ").append(ex.getMessage()).toString());
				}
				owner.addChild(uf_cfglut7, targetDeviceFamily);
				uf_cfglut7.connectNet("cfg_din", owner.getNet(owner.cfg_din));
				uf_cfglut7.connectNet("i", owner.getNet(owner.i.resetNdx().setNdx(new Range(6, 0, false))));
				// Bits 7..0 of cfg_en_vec go to this child, so the two children together cover all
				// sixteen bits.
				uf_cfglut7.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(7, 0, false))));
				uf_cfglut7.connectNet("cfg_en", owner.getNet(this.logic_0));
				uf_cfglut7.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				// uf_cfglut7's output drives io(0), the second data input of the LUT3.
				uf_cfglut7.connectNet("o", owner.getNet(this.io.resetNdx().setNdx(0)));
				Module.defaultUnconnectedPorts(uf_cfglut7);
				// Same init "11001010" as the type 2 final stage: it combines io(1) and io(0) with
				// i(7) into o.
				LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), owner.getNet(this.io.resetNdx().setNdx(1)), owner.getNet(this.io.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(7)), owner.getNet(owner.o));
				u_lut3.setName("i_srl_t1/u_lut3");
				u_lut3.implement(targetDeviceFamily);
				owner.addChildSim(u_lut3);
			}
			// Type 0: the two children are chained serially. cfg_din enters ug_cfglut7, its
			// cfg_dout feeds uf_cfglut7 through the single net icfg_data, and uf_cfglut7's
			// cfg_dout drives the module's cfg_dout. Both children share cfg_en.
			if (owner.c_srl16_type == 0) {
				// A single net that links the two children's serial data; it is registered under
				// the "i_srl_t0/" prefix.
				base_std_logic_1164.std_logic icfg_data = new base_std_logic_1164.std_logic();
				owner.addNet("i_srl_t0/icfg_data", icfg_data);
				cfglut7 ug_cfglut7 = new cfglut7();
				ug_cfglut7.setName("i_srl_t0/ug_cfglut7");
				try {
					owner.setParameter(ug_cfglut7, "c_srl16_type", owner.c_srl16_type);
				} catch(Exception ex) {
					ex.printStackTrace();
					throw new ElaborationException(new StringBuffer("Setting generic parameters: ").append(ex.getMessage()).toString());
				}
				owner.addChild(ug_cfglut7, targetDeviceFamily);
				ug_cfglut7.connectNet("cfg_din", owner.getNet(owner.cfg_din));
				ug_cfglut7.connectNet("i", owner.getNet(owner.i.resetNdx().setNdx(new Range(6, 0, false))));
				// ug_cfglut7's serial output goes onto icfg_data, which the second child takes as
				// its cfg_din.
				ug_cfglut7.connectNet("cfg_dout", owner.getNet(icfg_data));
				ug_cfglut7.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(15, 8, false))));
				// Unlike type 1, both children here are enabled by the module's own cfg_en port.
				ug_cfglut7.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				ug_cfglut7.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				ug_cfglut7.connectNet("o", owner.getNet(this.io.resetNdx().setNdx(1)));
				Module.defaultUnconnectedPorts(ug_cfglut7);
				cfglut7 uf_cfglut7 = new cfglut7();
				uf_cfglut7.setName("i_srl_t0/uf_cfglut7");
				try {
					owner.setParameter(uf_cfglut7, "c_srl16_type", owner.c_srl16_type);
				} catch(Exception ex) {
					ex.printStackTrace();
					throw new ElaborationException(new StringBuffer("Setting generic parameters: ").append(ex.getMessage()).toString());
				}
				owner.addChild(uf_cfglut7, targetDeviceFamily);
				// Reads the first child's serial output instead of cfg_din, which completes the
				// chain between the two children.
				uf_cfglut7.connectNet("cfg_din", owner.getNet(icfg_data));
				uf_cfglut7.connectNet("i", owner.getNet(owner.i.resetNdx().setNdx(new Range(6, 0, false))));
				// The end of the two-child chain drives the module's cfg_dout.
				uf_cfglut7.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
				uf_cfglut7.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(7, 0, false))));
				uf_cfglut7.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				uf_cfglut7.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				uf_cfglut7.connectNet("o", owner.getNet(this.io.resetNdx().setNdx(0)));
				Module.defaultUnconnectedPorts(uf_cfglut7);
				// Output stage identical to type 1: io(1) and io(0) come from the two children,
				// and i(7) chooses between them on o.
				LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), owner.getNet(this.io.resetNdx().setNdx(1)), owner.getNet(this.io.resetNdx().setNdx(0)), owner.getNet(owner.i.resetNdx().setNdx(7)), owner.getNet(owner.o));
				u_lut3.setName("i_srl_t0/u_lut3");
				u_lut3.implement(targetDeviceFamily);
				owner.addChildSim(u_lut3);
			}
		}
	}
}
