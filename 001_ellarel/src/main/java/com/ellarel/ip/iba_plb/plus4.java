/*
 * Builds the gate netlist of a 32-stage carry chain that combines the 32-bit port a with the 3-bit
 * port b into the 32-bit port s, for a simulator that models each primitive as a child of the
 * module. setPortWidths creates the three port vectors and sets their widths. architectureBody
 * then resolves the requested architecture name, fetches the port nets and hands control to the
 * nested virtex structure. That structure creates its internal nets, registers them with the
 * owning module, ties n0 to '0', and adds a LUT4, a MUXCY and an XORCY for each bit, where each
 * bit's MUXCY output is the next bit's incoming carry net. Bit 31 has no MUXCY, so no carry net
 * leaves the top bit.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * <B>Module plus4.</B>
 * 
 * Adds the 3-bit b to the 32-bit a, giving the 32-bit s.
 */
public class plus4 extends Module {

	 // Ports
	private base_std_logic_1164.std_logic_vector s;
	/**
	 * Assigned only in setPorts, like s and b, so these vectors exist only after setPortWidths has
	 * run; the virtex structure reads them through its owner reference whenever it selects a
	 * single bit.
	 */
	private base_std_logic_1164.std_logic_vector a;
	/**
	 * Three bits wide, 2 down to 0; only stages 0 to 2 of the chain read it, and from bit 3 upward
	 * each stage sees only a(i) and the incoming carry.
	 */
	private base_std_logic_1164.std_logic_vector b;

	/**
	 * Passed to findImplementation in architectureBody; virtex is the only resolved name that
	 * leads to a structure being built.
	 */
	private static String[] architectureMaps = { "virtex", "virtex", };

	/**
	 * Constructor function
	 */
	public plus4() {

		// Add parameters
		addParameters();

		// Ports
		addPort("s", 1, 0);
		// a and b are added with identical arguments, which differ from those given to s in the
		// second value.
		addPort("a", 0, 0);
		addPort("b", 0, 0);

	}

	/**
	 * No parameters are declared, so this and setParameters have nothing to do; both are still
	 * called, from the constructor and from setPortWidths.
	 */
	protected void addParameters() {

	}

	/**
	 * Must run after setPortWidths, because getPortNets passes the s, a and b fields, which only
	 * setPorts assigns. The virtex structure is handed the caller's original name, not the name
	 * that findImplementation returned.
	 */
	public void architectureBody(String architectureName) {

		String architecture = findImplementation(architectureName,
				architectureMaps);

		// A null lookup throws UnimplementedArchitectureException naming this module and the
		// requested name, before any port net is fetched.
		if (null == architecture)
			throw new UnimplementedArchitectureException(this, architectureName);

		// Get the Port Nets
		getPortNets();

		// Instantiate and invoke the Structural object
		if (architecture.equals("virtex")) {
			(new virtex(this)).implementStructure(architectureName); // Invoke
		}
	}

	/**
	 * Get Port/Generic Nets
	 */

	private void getPortNets() {
		// Any exception from the three lookups is printed and rethrown as ElaborationException
		// carrying only its message after the prefix Processing ports, so the original exception
		// is not passed on as a cause.
		try {

			// Fetched in the order s, a, b; the first failure abandons the whole block, so later
			// ports are not fetched.
			getPortNet("s", s);
			getPortNet("a", a);
			getPortNet("b", b);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(new StringBuffer(
					"Processing ports: ").append(e.getMessage()).toString());
		}
	}

	private void setParameters() {

	}

	/**
	 * setPorts has to run before the setPortWidth calls because it creates the vectors they read;
	 * calling this again replaces all three fields with newly built vectors.
	 */
	public void setPortWidths() {
		setParameters();
		setPorts();
		try {

			// Each call uses the vector built in setPorts for that port: s and a span 31 down to
			// 0, which is 32 bits, and b spans 2 down to 0, which is 3 bits.
			setPortWidth("s", s);
			setPortWidth("a", a);
			setPortWidth("b", b);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(new StringBuffer(
					"Processing ports: ").append(e.getMessage()).toString());
		}
	}

	/**
	 * Create the port vectors with their ranges
	 */
	private void setPorts() {
		// Failures here carry the prefix Setting ports/parameters, which tells them apart from the
		// port-net errors raised in getPortNets and setPortWidths.
		try {

			// Each vector is created, given its range, initialised and has its index reset in one
			// chained expression.
			s = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(31, 0, false)).init().resetNdx();
			a = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(31, 0, false)).init().resetNdx();
			// With b spanning 2 down to 0, the structure below only ever selects b at 0, 1 and 2.
			b = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(2, 0, false)).init().resetNdx();

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(new StringBuffer(
					"Setting ports/parameters: ").append(e.getMessage()).toString());
		}
	}

	/*************************************************************************
	 * Model Structural Section The structure variant of the architecture body.
	 */
	static class virtex extends Implementation {

		/**
		 * Every net registration, port-bit lookup and child addition in this structure goes
		 * through this reference to the outer module.
		 */
		private final plus4 owner;

		/**
		 * Holds the architecture name passed to implementStructure.
		 */
		private String targetDeviceFamily;

		/**
		 * Builtin Net variables
		 */

		base_std_logic_1164.std_logic n0;

		/**
		 * For bits 0 to 2, bit i's LUT4 output is n(5i+2) and its outgoing carry n(5i+5): n2 and
		 * n5 for bit 0, n12 and n15 for bit 2.
		 */
		base_std_logic_1164.std_logic n2;

		base_std_logic_1164.std_logic n5;

		base_std_logic_1164.std_logic n7;

		base_std_logic_1164.std_logic n10;

		base_std_logic_1164.std_logic n12;

		base_std_logic_1164.std_logic n15;

		/**
		 * From bit 3 upward, bit i uses n(4i+5) for its LUT4 output and n(4i+7) for its outgoing
		 * carry: n17 and n19 for bit 3, n125 and n127 for bit 30.
		 */
		base_std_logic_1164.std_logic n17;

		base_std_logic_1164.std_logic n19;

		base_std_logic_1164.std_logic n21;

		base_std_logic_1164.std_logic n23;

		base_std_logic_1164.std_logic n25;

		base_std_logic_1164.std_logic n27;

		base_std_logic_1164.std_logic n29;

		base_std_logic_1164.std_logic n31;

		base_std_logic_1164.std_logic n33;

		base_std_logic_1164.std_logic n35;

		base_std_logic_1164.std_logic n37;

		base_std_logic_1164.std_logic n39;

		base_std_logic_1164.std_logic n41;

		base_std_logic_1164.std_logic n43;

		base_std_logic_1164.std_logic n45;

		base_std_logic_1164.std_logic n47;

		base_std_logic_1164.std_logic n49;

		base_std_logic_1164.std_logic n51;

		base_std_logic_1164.std_logic n53;

		base_std_logic_1164.std_logic n55;

		base_std_logic_1164.std_logic n57;

		base_std_logic_1164.std_logic n59;

		base_std_logic_1164.std_logic n61;

		base_std_logic_1164.std_logic n63;

		base_std_logic_1164.std_logic n65;

		base_std_logic_1164.std_logic n67;

		base_std_logic_1164.std_logic n69;

		base_std_logic_1164.std_logic n71;

		base_std_logic_1164.std_logic n73;

		base_std_logic_1164.std_logic n75;

		base_std_logic_1164.std_logic n77;

		base_std_logic_1164.std_logic n79;

		base_std_logic_1164.std_logic n81;

		base_std_logic_1164.std_logic n83;

		base_std_logic_1164.std_logic n85;

		base_std_logic_1164.std_logic n87;

		base_std_logic_1164.std_logic n89;

		base_std_logic_1164.std_logic n91;

		base_std_logic_1164.std_logic n93;

		base_std_logic_1164.std_logic n95;

		base_std_logic_1164.std_logic n97;

		base_std_logic_1164.std_logic n99;

		base_std_logic_1164.std_logic n101;

		base_std_logic_1164.std_logic n103;

		base_std_logic_1164.std_logic n105;

		base_std_logic_1164.std_logic n107;

		base_std_logic_1164.std_logic n109;

		base_std_logic_1164.std_logic n111;

		base_std_logic_1164.std_logic n113;

		base_std_logic_1164.std_logic n115;

		base_std_logic_1164.std_logic n117;

		base_std_logic_1164.std_logic n119;

		base_std_logic_1164.std_logic n121;

		base_std_logic_1164.std_logic n123;

		base_std_logic_1164.std_logic n125;

		base_std_logic_1164.std_logic n127;

		/**
		 * LUT4 output of bit 31, 4*31+5 = 129; there is no n131 because the top bit has no MUXCY.
		 */
		base_std_logic_1164.std_logic n129;

		/**
		 * Driven with constant '1' in implementStructure and registered with the owner like the
		 * numbered nets.
		 */
		base_std_logic_1164.std_logic nlw_vcc_o_unconnected;

		/**
		 * Net constructor
		 */
		virtex(plus4 parent) {

			// The class is a static nested class, so it cannot reach the outer module's instance
			// members implicitly and uses this stored reference instead.
			owner = parent;

			/**
			 * Net initialization
			 */

			n0 = new base_std_logic_1164.std_logic();

			// Nets are only created here; the owner learns of them when addNets runs, which
			// implementStructure does before wiring any primitive.
			n2 = new base_std_logic_1164.std_logic();

			n5 = new base_std_logic_1164.std_logic();

			n7 = new base_std_logic_1164.std_logic();

			n10 = new base_std_logic_1164.std_logic();

			n12 = new base_std_logic_1164.std_logic();

			n15 = new base_std_logic_1164.std_logic();

			n17 = new base_std_logic_1164.std_logic();

			n19 = new base_std_logic_1164.std_logic();

			n21 = new base_std_logic_1164.std_logic();

			n23 = new base_std_logic_1164.std_logic();

			n25 = new base_std_logic_1164.std_logic();

			n27 = new base_std_logic_1164.std_logic();

			n29 = new base_std_logic_1164.std_logic();

			n31 = new base_std_logic_1164.std_logic();

			n33 = new base_std_logic_1164.std_logic();

			n35 = new base_std_logic_1164.std_logic();

			n37 = new base_std_logic_1164.std_logic();

			n39 = new base_std_logic_1164.std_logic();

			n41 = new base_std_logic_1164.std_logic();

			n43 = new base_std_logic_1164.std_logic();

			n45 = new base_std_logic_1164.std_logic();

			n47 = new base_std_logic_1164.std_logic();

			n49 = new base_std_logic_1164.std_logic();

			n51 = new base_std_logic_1164.std_logic();

			n53 = new base_std_logic_1164.std_logic();

			n55 = new base_std_logic_1164.std_logic();

			n57 = new base_std_logic_1164.std_logic();

			n59 = new base_std_logic_1164.std_logic();

			n61 = new base_std_logic_1164.std_logic();

			n63 = new base_std_logic_1164.std_logic();

			n65 = new base_std_logic_1164.std_logic();

			n67 = new base_std_logic_1164.std_logic();

			n69 = new base_std_logic_1164.std_logic();

			n71 = new base_std_logic_1164.std_logic();

			n73 = new base_std_logic_1164.std_logic();

			n75 = new base_std_logic_1164.std_logic();

			n77 = new base_std_logic_1164.std_logic();

			n79 = new base_std_logic_1164.std_logic();

			n81 = new base_std_logic_1164.std_logic();

			n83 = new base_std_logic_1164.std_logic();

			n85 = new base_std_logic_1164.std_logic();

			n87 = new base_std_logic_1164.std_logic();

			n89 = new base_std_logic_1164.std_logic();

			n91 = new base_std_logic_1164.std_logic();

			n93 = new base_std_logic_1164.std_logic();

			n95 = new base_std_logic_1164.std_logic();

			n97 = new base_std_logic_1164.std_logic();

			n99 = new base_std_logic_1164.std_logic();

			n101 = new base_std_logic_1164.std_logic();

			n103 = new base_std_logic_1164.std_logic();

			n105 = new base_std_logic_1164.std_logic();

			n107 = new base_std_logic_1164.std_logic();

			n109 = new base_std_logic_1164.std_logic();

			n111 = new base_std_logic_1164.std_logic();

			n113 = new base_std_logic_1164.std_logic();

			n115 = new base_std_logic_1164.std_logic();

			n117 = new base_std_logic_1164.std_logic();

			n119 = new base_std_logic_1164.std_logic();

			n121 = new base_std_logic_1164.std_logic();

			n123 = new base_std_logic_1164.std_logic();

			n125 = new base_std_logic_1164.std_logic();

			n127 = new base_std_logic_1164.std_logic();

			n129 = new base_std_logic_1164.std_logic();

			nlw_vcc_o_unconnected = new base_std_logic_1164.std_logic();

		}

		/*
		 * Add nets to the parent module
		 */

		private void addNets() {

			// Each net is registered under the same name as its field; the 65 calls cover all 64
			// numbered nets plus nlw_vcc_o_unconnected.
			owner.addNet("n0", n0);

			owner.addNet("n2", n2);

			owner.addNet("n5", n5);

			owner.addNet("n7", n7);

			owner.addNet("n10", n10);

			owner.addNet("n12", n12);

			owner.addNet("n15", n15);

			owner.addNet("n17", n17);

			owner.addNet("n19", n19);

			owner.addNet("n21", n21);

			owner.addNet("n23", n23);

			owner.addNet("n25", n25);

			owner.addNet("n27", n27);

			owner.addNet("n29", n29);

			owner.addNet("n31", n31);

			owner.addNet("n33", n33);

			owner.addNet("n35", n35);

			owner.addNet("n37", n37);

			owner.addNet("n39", n39);

			owner.addNet("n41", n41);

			owner.addNet("n43", n43);

			owner.addNet("n45", n45);

			owner.addNet("n47", n47);

			owner.addNet("n49", n49);

			owner.addNet("n51", n51);

			owner.addNet("n53", n53);

			owner.addNet("n55", n55);

			owner.addNet("n57", n57);

			owner.addNet("n59", n59);

			owner.addNet("n61", n61);

			owner.addNet("n63", n63);

			owner.addNet("n65", n65);

			owner.addNet("n67", n67);

			owner.addNet("n69", n69);

			owner.addNet("n71", n71);

			owner.addNet("n73", n73);

			owner.addNet("n75", n75);

			owner.addNet("n77", n77);

			owner.addNet("n79", n79);

			owner.addNet("n81", n81);

			owner.addNet("n83", n83);

			owner.addNet("n85", n85);

			owner.addNet("n87", n87);

			owner.addNet("n89", n89);

			owner.addNet("n91", n91);

			owner.addNet("n93", n93);

			owner.addNet("n95", n95);

			owner.addNet("n97", n97);

			owner.addNet("n99", n99);

			owner.addNet("n101", n101);

			owner.addNet("n103", n103);

			owner.addNet("n105", n105);

			owner.addNet("n107", n107);

			owner.addNet("n109", n109);

			owner.addNet("n111", n111);

			owner.addNet("n113", n113);

			owner.addNet("n115", n115);

			owner.addNet("n117", n117);

			owner.addNet("n119", n119);

			owner.addNet("n121", n121);

			owner.addNet("n123", n123);

			owner.addNet("n125", n125);

			owner.addNet("n127", n127);

			owner.addNet("n129", n129);

			owner.addNet("nlw_vcc_o_unconnected", nlw_vcc_o_unconnected);

		}

		/**
		 * Runs in a fixed order: register the nets, add the pldirv BaseSim, drive the two constant
		 * nets, then build the primitives bit by bit from 0 to 31.
		 */
		protected void implementStructure(String architectureName) {

			targetDeviceFamily = architectureName;

			/**
			 * Add internal nets to the parent module
			 */
			addNets();

			/**
			 * Place Data Section
			 */

			    BaseSim bs0 = new BaseSim();
			    // Named pldirv, placement version 1, with the vector template applied to its place
			    // info; it is added to the owner before any primitive and is given no net here.
			    bs0.setName("pldirv");
			    bs0.setPlacementVersion(1);
			    bs0.getPlaceInfo().applyVectorTemplate();
			    owner.addChildBaseSim(bs0);
			  
			    
			owner.assign(owner.getNet(nlw_vcc_o_unconnected), owner
					.getNet('1'));

			// n0 is the constant-0 net: it is the carry into bit 0 through MUXCY bu1 and XORCY
			// bu2, and it fills the remaining LUT4 inputs of every bit, two in bits 0 to 2 and
			// three in bits 3 to 31.
			owner.assign(owner.getNet(n0), owner.getNet('0'));

			/**
			 * Primitives/Components
			 */

			LUT4 bu0 = new LUT4(Services.to_String("0110011001100110"), owner
					.getNet(owner.a.resetNdx().setNdx( 0)), owner.getNet(owner.b
					.resetNdx().setNdx( 0)), owner.getNet(n0), owner.getNet(n0), owner
					.getNet(n2));

			( (BaseSim) bu0 ).setName("bu0");

			( (Sim) bu0 ).implement(architectureName);

			// Each primitive is named, implemented for the requested architecture and then added
			// to the owner; the same three steps repeat for all 95 primitives, three per bit for
			// bits 0 to 30 and two for bit 31.
			owner.addChildSim( bu0);

			// Bit 0's MUXCY takes a(0), the constant carry n0 and the LUT4 output n2, and drives
			// n5, which bit 1 reads as its incoming carry.
			MUXCY bu1 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 0)), owner
					.getNet(n0), owner.getNet(n2), owner.getNet(n5));

			( (BaseSim) bu1 ).setName("bu1");

			( (Sim) bu1 ).implement(architectureName);

			owner.addChildSim( bu1);

			// s(0) comes from the LUT4 output n2 and the carry into bit 0, n0; with n0 held at
			// '0', n2 is the only input that varies. Every bit lookup here calls resetNdx on the
			// shared port vector before setNdx picks the bit, and the same vector objects serve
			// all 32 bits.
			XORCY bu2 = new XORCY(owner.getNet(n2), owner.getNet(n0), owner
					.getNet(owner.s.resetNdx().setNdx( 0)));

			( (BaseSim) bu2 ).setName("bu2");

			( (Sim) bu2 ).implement(architectureName);

			owner.addChildSim( bu2);

			// Bits 1 and 2 repeat bit 0's pattern: a(i) and b(i) on the first two LUT4 inputs, the
			// same init string, and the last two inputs tied to n0.
			LUT4 bu3 = new LUT4(Services.to_String("0110011001100110"), owner
					.getNet(owner.a.resetNdx().setNdx( 1)), owner.getNet(owner.b
					.resetNdx().setNdx( 1)), owner.getNet(n0), owner.getNet(n0), owner
					.getNet(n7));

			( (BaseSim) bu3 ).setName("bu3");

			( (Sim) bu3 ).implement(architectureName);

			owner.addChildSim( bu3);

			// Carry n5 from bit 0 comes in and n10 goes out to bit 2; the chain order is set by
			// these net hand-offs.
			MUXCY bu4 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 1)), owner
					.getNet(n5), owner.getNet(n7), owner.getNet(n10));

			( (BaseSim) bu4 ).setName("bu4");

			( (Sim) bu4 ).implement(architectureName);

			owner.addChildSim( bu4);

			// s(1) uses n7 from this bit's LUT4 and n5, the carry produced by bit 0.
			XORCY bu5 = new XORCY(owner.getNet(n7), owner.getNet(n5), owner
					.getNet(owner.s.resetNdx().setNdx( 1)));

			( (BaseSim) bu5 ).setName("bu5");

			( (Sim) bu5 ).implement(architectureName);

			owner.addChildSim( bu5);

			// Last stage that reads b, since b(2) is the highest bit of the 3-bit port.
			LUT4 bu6 = new LUT4(Services.to_String("0110011001100110"), owner
					.getNet(owner.a.resetNdx().setNdx( 2)), owner.getNet(owner.b
					.resetNdx().setNdx( 2)), owner.getNet(n0), owner.getNet(n0), owner
					.getNet(n12));

			( (BaseSim) bu6 ).setName("bu6");

			( (Sim) bu6 ).implement(architectureName);

			owner.addChildSim( bu6);

			// Carry n10 in, n15 out; n15 is the last net on the five-step numbering and feeds bit
			// 3.
			MUXCY bu7 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 2)), owner
					.getNet(n10), owner.getNet(n12), owner.getNet(n15));

			( (BaseSim) bu7 ).setName("bu7");

			( (Sim) bu7 ).implement(architectureName);

			owner.addChildSim( bu7);

			// s(2) combines n12 from this bit's LUT4 with carry n10.
			XORCY bu8 = new XORCY(owner.getNet(n12), owner.getNet(n10), owner
					.getNet(owner.s.resetNdx().setNdx( 2)));

			( (BaseSim) bu8 ).setName("bu8");

			( (Sim) bu8 ).implement(architectureName);

			owner.addChildSim( bu8);

			// From bit 3 on, the LUT4 gets a different init string and a(i) as its only varying
			// input, with the other three inputs on n0, so b drives none of the upper 29 stages
			// directly.
			LUT4 bu9 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 3)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n17));

			( (BaseSim) bu9 ).setName("bu9");

			( (Sim) bu9 ).implement(architectureName);

			owner.addChildSim( bu9);

			// Carry n15 from bit 2 comes in and n19 goes out, 4*3+7; from here to bit 30 the
			// four-step numbering applies.
			MUXCY bu10 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 3)), owner
					.getNet(n15), owner.getNet(n17), owner.getNet(n19));

			( (BaseSim) bu10 ).setName("bu10");

			( (Sim) bu10 ).implement(architectureName);

			owner.addChildSim( bu10);

			// s(3) combines n17 with carry n15.
			XORCY bu11 = new XORCY(owner.getNet(n17), owner.getNet(n15), owner
					.getNet(owner.s.resetNdx().setNdx( 3)));

			( (BaseSim) bu11 ).setName("bu11");

			( (Sim) bu11 ).implement(architectureName);

			owner.addChildSim( bu11);

			// Bit 4: LUT4 bu12 drives n21, 4*4+5, which MUXCY bu13 and XORCY bu14 both read.
			LUT4 bu12 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 4)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n21));

			( (BaseSim) bu12 ).setName("bu12");

			( (Sim) bu12 ).implement(architectureName);

			owner.addChildSim( bu12);

			// Carry in n19 from bit 3, carry out n23, 4*4+7.
			MUXCY bu13 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 4)), owner
					.getNet(n19), owner.getNet(n21), owner.getNet(n23));

			( (BaseSim) bu13 ).setName("bu13");

			( (Sim) bu13 ).implement(architectureName);

			owner.addChildSim( bu13);

			XORCY bu14 = new XORCY(owner.getNet(n21), owner.getNet(n19), owner
					.getNet(owner.s.resetNdx().setNdx( 4)));

			( (BaseSim) bu14 ).setName("bu14");

			( (Sim) bu14 ).implement(architectureName);

			owner.addChildSim( bu14);

			// Bit 5 reads a(5) only; its LUT4 output n25 meets carry n23 in bu17 to form s(5).
			LUT4 bu15 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 5)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n25));

			( (BaseSim) bu15 ).setName("bu15");

			( (Sim) bu15 ).implement(architectureName);

			owner.addChildSim( bu15);

			// Passes n27 to bit 6, following n(4i+7) with i = 5.
			MUXCY bu16 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 5)), owner
					.getNet(n23), owner.getNet(n25), owner.getNet(n27));

			( (BaseSim) bu16 ).setName("bu16");

			( (Sim) bu16 ).implement(architectureName);

			owner.addChildSim( bu16);

			XORCY bu17 = new XORCY(owner.getNet(n25), owner.getNet(n23), owner
					.getNet(owner.s.resetNdx().setNdx( 5)));

			( (BaseSim) bu17 ).setName("bu17");

			( (Sim) bu17 ).implement(architectureName);

			owner.addChildSim( bu17);

			LUT4 bu18 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 6)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n29));

			( (BaseSim) bu18 ).setName("bu18");

			( (Sim) bu18 ).implement(architectureName);

			owner.addChildSim( bu18);

			// Bit 6: carry n27 in, n31 out, with n29 as the LUT4 output linking bu18 to bu19 and
			// bu20.
			MUXCY bu19 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 6)), owner
					.getNet(n27), owner.getNet(n29), owner.getNet(n31));

			( (BaseSim) bu19 ).setName("bu19");

			( (Sim) bu19 ).implement(architectureName);

			owner.addChildSim( bu19);

			XORCY bu20 = new XORCY(owner.getNet(n29), owner.getNet(n27), owner
					.getNet(owner.s.resetNdx().setNdx( 6)));

			( (BaseSim) bu20 ).setName("bu20");

			( (Sim) bu20 ).implement(architectureName);

			owner.addChildSim( bu20);

			LUT4 bu21 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 7)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n33));

			( (BaseSim) bu21 ).setName("bu21");

			( (Sim) bu21 ).implement(architectureName);

			owner.addChildSim( bu21);

			// Bit 7: carry n31 in, n35 out; LUT4 output n33 also feeds XORCY bu23.
			MUXCY bu22 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 7)), owner
					.getNet(n31), owner.getNet(n33), owner.getNet(n35));

			( (BaseSim) bu22 ).setName("bu22");

			( (Sim) bu22 ).implement(architectureName);

			owner.addChildSim( bu22);

			XORCY bu23 = new XORCY(owner.getNet(n33), owner.getNet(n31), owner
					.getNet(owner.s.resetNdx().setNdx( 7)));

			( (BaseSim) bu23 ).setName("bu23");

			( (Sim) bu23 ).implement(architectureName);

			owner.addChildSim( bu23);

			LUT4 bu24 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 8)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n37));

			( (BaseSim) bu24 ).setName("bu24");

			( (Sim) bu24 ).implement(architectureName);

			owner.addChildSim( bu24);

			// Bit 8: carry n35 in, n39 out, LUT4 output n37, 4*8+5.
			MUXCY bu25 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 8)), owner
					.getNet(n35), owner.getNet(n37), owner.getNet(n39));

			( (BaseSim) bu25 ).setName("bu25");

			( (Sim) bu25 ).implement(architectureName);

			owner.addChildSim( bu25);

			XORCY bu26 = new XORCY(owner.getNet(n37), owner.getNet(n35), owner
					.getNet(owner.s.resetNdx().setNdx( 8)));

			( (BaseSim) bu26 ).setName("bu26");

			( (Sim) bu26 ).implement(architectureName);

			owner.addChildSim( bu26);

			LUT4 bu27 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 9)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n41));

			( (BaseSim) bu27 ).setName("bu27");

			( (Sim) bu27 ).implement(architectureName);

			owner.addChildSim( bu27);

			// Bit 9: carry n39 in, n43 out; s(9) is formed from n41 and n39.
			MUXCY bu28 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 9)), owner
					.getNet(n39), owner.getNet(n41), owner.getNet(n43));

			( (BaseSim) bu28 ).setName("bu28");

			( (Sim) bu28 ).implement(architectureName);

			owner.addChildSim( bu28);

			XORCY bu29 = new XORCY(owner.getNet(n41), owner.getNet(n39), owner
					.getNet(owner.s.resetNdx().setNdx( 9)));

			( (BaseSim) bu29 ).setName("bu29");

			( (Sim) bu29 ).implement(architectureName);

			owner.addChildSim( bu29);

			LUT4 bu30 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 10)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n45));

			( (BaseSim) bu30 ).setName("bu30");

			( (Sim) bu30 ).implement(architectureName);

			owner.addChildSim( bu30);

			// Bit 10: carry n43 in, n47 out, LUT4 output n45.
			MUXCY bu31 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 10)), owner
					.getNet(n43), owner.getNet(n45), owner.getNet(n47));

			( (BaseSim) bu31 ).setName("bu31");

			( (Sim) bu31 ).implement(architectureName);

			owner.addChildSim( bu31);

			XORCY bu32 = new XORCY(owner.getNet(n45), owner.getNet(n43), owner
					.getNet(owner.s.resetNdx().setNdx( 10)));

			( (BaseSim) bu32 ).setName("bu32");

			( (Sim) bu32 ).implement(architectureName);

			owner.addChildSim( bu32);

			LUT4 bu33 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 11)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n49));

			( (BaseSim) bu33 ).setName("bu33");

			( (Sim) bu33 ).implement(architectureName);

			owner.addChildSim( bu33);

			// Bit 11: carry n47 in, n51 out, LUT4 output n49.
			MUXCY bu34 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 11)), owner
					.getNet(n47), owner.getNet(n49), owner.getNet(n51));

			( (BaseSim) bu34 ).setName("bu34");

			( (Sim) bu34 ).implement(architectureName);

			owner.addChildSim( bu34);

			XORCY bu35 = new XORCY(owner.getNet(n49), owner.getNet(n47), owner
					.getNet(owner.s.resetNdx().setNdx( 11)));

			( (BaseSim) bu35 ).setName("bu35");

			( (Sim) bu35 ).implement(architectureName);

			owner.addChildSim( bu35);

			LUT4 bu36 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 12)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n53));

			( (BaseSim) bu36 ).setName("bu36");

			( (Sim) bu36 ).implement(architectureName);

			owner.addChildSim( bu36);

			// Bit 12: carry n51 in, n55 out; n53 is shared by MUXCY bu37 and XORCY bu38.
			MUXCY bu37 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 12)), owner
					.getNet(n51), owner.getNet(n53), owner.getNet(n55));

			( (BaseSim) bu37 ).setName("bu37");

			( (Sim) bu37 ).implement(architectureName);

			owner.addChildSim( bu37);

			XORCY bu38 = new XORCY(owner.getNet(n53), owner.getNet(n51), owner
					.getNet(owner.s.resetNdx().setNdx( 12)));

			( (BaseSim) bu38 ).setName("bu38");

			( (Sim) bu38 ).implement(architectureName);

			owner.addChildSim( bu38);

			LUT4 bu39 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 13)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n57));

			( (BaseSim) bu39 ).setName("bu39");

			( (Sim) bu39 ).implement(architectureName);

			owner.addChildSim( bu39);

			// Bit 13: carry n55 in, n59 out, LUT4 output n57.
			MUXCY bu40 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 13)), owner
					.getNet(n55), owner.getNet(n57), owner.getNet(n59));

			( (BaseSim) bu40 ).setName("bu40");

			( (Sim) bu40 ).implement(architectureName);

			owner.addChildSim( bu40);

			XORCY bu41 = new XORCY(owner.getNet(n57), owner.getNet(n55), owner
					.getNet(owner.s.resetNdx().setNdx( 13)));

			( (BaseSim) bu41 ).setName("bu41");

			( (Sim) bu41 ).implement(architectureName);

			owner.addChildSim( bu41);

			LUT4 bu42 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 14)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n61));

			( (BaseSim) bu42 ).setName("bu42");

			( (Sim) bu42 ).implement(architectureName);

			owner.addChildSim( bu42);

			// Bit 14: carry n59 in, n63 out, LUT4 output n61.
			MUXCY bu43 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 14)), owner
					.getNet(n59), owner.getNet(n61), owner.getNet(n63));

			( (BaseSim) bu43 ).setName("bu43");

			( (Sim) bu43 ).implement(architectureName);

			owner.addChildSim( bu43);

			XORCY bu44 = new XORCY(owner.getNet(n61), owner.getNet(n59), owner
					.getNet(owner.s.resetNdx().setNdx( 14)));

			( (BaseSim) bu44 ).setName("bu44");

			( (Sim) bu44 ).implement(architectureName);

			owner.addChildSim( bu44);

			LUT4 bu45 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 15)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n65));

			( (BaseSim) bu45 ).setName("bu45");

			( (Sim) bu45 ).implement(architectureName);

			owner.addChildSim( bu45);

			// Bit 15: carry n63 in, n67 out, LUT4 output n65, 4*15+5.
			MUXCY bu46 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 15)), owner
					.getNet(n63), owner.getNet(n65), owner.getNet(n67));

			( (BaseSim) bu46 ).setName("bu46");

			( (Sim) bu46 ).implement(architectureName);

			owner.addChildSim( bu46);

			XORCY bu47 = new XORCY(owner.getNet(n65), owner.getNet(n63), owner
					.getNet(owner.s.resetNdx().setNdx( 15)));

			( (BaseSim) bu47 ).setName("bu47");

			( (Sim) bu47 ).implement(architectureName);

			owner.addChildSim( bu47);

			LUT4 bu48 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 16)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n69));

			( (BaseSim) bu48 ).setName("bu48");

			( (Sim) bu48 ).implement(architectureName);

			owner.addChildSim( bu48);

			// Bit 16: carry n67 in, n71 out; s(16) is formed from n69 and n67.
			MUXCY bu49 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 16)), owner
					.getNet(n67), owner.getNet(n69), owner.getNet(n71));

			( (BaseSim) bu49 ).setName("bu49");

			( (Sim) bu49 ).implement(architectureName);

			owner.addChildSim( bu49);

			XORCY bu50 = new XORCY(owner.getNet(n69), owner.getNet(n67), owner
					.getNet(owner.s.resetNdx().setNdx( 16)));

			( (BaseSim) bu50 ).setName("bu50");

			( (Sim) bu50 ).implement(architectureName);

			owner.addChildSim( bu50);

			LUT4 bu51 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 17)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n73));

			( (BaseSim) bu51 ).setName("bu51");

			( (Sim) bu51 ).implement(architectureName);

			owner.addChildSim( bu51);

			// Bit 17: carry n71 in, n75 out, LUT4 output n73.
			MUXCY bu52 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 17)), owner
					.getNet(n71), owner.getNet(n73), owner.getNet(n75));

			( (BaseSim) bu52 ).setName("bu52");

			( (Sim) bu52 ).implement(architectureName);

			owner.addChildSim( bu52);

			XORCY bu53 = new XORCY(owner.getNet(n73), owner.getNet(n71), owner
					.getNet(owner.s.resetNdx().setNdx( 17)));

			( (BaseSim) bu53 ).setName("bu53");

			( (Sim) bu53 ).implement(architectureName);

			owner.addChildSim( bu53);

			LUT4 bu54 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 18)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n77));

			( (BaseSim) bu54 ).setName("bu54");

			( (Sim) bu54 ).implement(architectureName);

			owner.addChildSim( bu54);

			// Bit 18: carry n75 in, n79 out, LUT4 output n77.
			MUXCY bu55 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 18)), owner
					.getNet(n75), owner.getNet(n77), owner.getNet(n79));

			( (BaseSim) bu55 ).setName("bu55");

			( (Sim) bu55 ).implement(architectureName);

			owner.addChildSim( bu55);

			XORCY bu56 = new XORCY(owner.getNet(n77), owner.getNet(n75), owner
					.getNet(owner.s.resetNdx().setNdx( 18)));

			( (BaseSim) bu56 ).setName("bu56");

			( (Sim) bu56 ).implement(architectureName);

			owner.addChildSim( bu56);

			LUT4 bu57 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 19)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n81));

			( (BaseSim) bu57 ).setName("bu57");

			( (Sim) bu57 ).implement(architectureName);

			owner.addChildSim( bu57);

			// Bit 19: carry n79 in, n83 out, LUT4 output n81.
			MUXCY bu58 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 19)), owner
					.getNet(n79), owner.getNet(n81), owner.getNet(n83));

			( (BaseSim) bu58 ).setName("bu58");

			( (Sim) bu58 ).implement(architectureName);

			owner.addChildSim( bu58);

			XORCY bu59 = new XORCY(owner.getNet(n81), owner.getNet(n79), owner
					.getNet(owner.s.resetNdx().setNdx( 19)));

			( (BaseSim) bu59 ).setName("bu59");

			( (Sim) bu59 ).implement(architectureName);

			owner.addChildSim( bu59);

			LUT4 bu60 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 20)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n85));

			( (BaseSim) bu60 ).setName("bu60");

			( (Sim) bu60 ).implement(architectureName);

			owner.addChildSim( bu60);

			// Bit 20: carry n83 in, n87 out, LUT4 output n85, 4*20+5.
			MUXCY bu61 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 20)), owner
					.getNet(n83), owner.getNet(n85), owner.getNet(n87));

			( (BaseSim) bu61 ).setName("bu61");

			( (Sim) bu61 ).implement(architectureName);

			owner.addChildSim( bu61);

			XORCY bu62 = new XORCY(owner.getNet(n85), owner.getNet(n83), owner
					.getNet(owner.s.resetNdx().setNdx( 20)));

			( (BaseSim) bu62 ).setName("bu62");

			( (Sim) bu62 ).implement(architectureName);

			owner.addChildSim( bu62);

			LUT4 bu63 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 21)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n89));

			( (BaseSim) bu63 ).setName("bu63");

			( (Sim) bu63 ).implement(architectureName);

			owner.addChildSim( bu63);

			// Bit 21: carry n87 in, n91 out, LUT4 output n89.
			MUXCY bu64 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 21)), owner
					.getNet(n87), owner.getNet(n89), owner.getNet(n91));

			( (BaseSim) bu64 ).setName("bu64");

			( (Sim) bu64 ).implement(architectureName);

			owner.addChildSim( bu64);

			XORCY bu65 = new XORCY(owner.getNet(n89), owner.getNet(n87), owner
					.getNet(owner.s.resetNdx().setNdx( 21)));

			( (BaseSim) bu65 ).setName("bu65");

			( (Sim) bu65 ).implement(architectureName);

			owner.addChildSim( bu65);

			LUT4 bu66 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 22)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n93));

			( (BaseSim) bu66 ).setName("bu66");

			( (Sim) bu66 ).implement(architectureName);

			owner.addChildSim( bu66);

			// Bit 22: carry n91 in, n95 out, LUT4 output n93.
			MUXCY bu67 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 22)), owner
					.getNet(n91), owner.getNet(n93), owner.getNet(n95));

			( (BaseSim) bu67 ).setName("bu67");

			( (Sim) bu67 ).implement(architectureName);

			owner.addChildSim( bu67);

			XORCY bu68 = new XORCY(owner.getNet(n93), owner.getNet(n91), owner
					.getNet(owner.s.resetNdx().setNdx( 22)));

			( (BaseSim) bu68 ).setName("bu68");

			( (Sim) bu68 ).implement(architectureName);

			owner.addChildSim( bu68);

			LUT4 bu69 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 23)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n97));

			( (BaseSim) bu69 ).setName("bu69");

			( (Sim) bu69 ).implement(architectureName);

			owner.addChildSim( bu69);

			// Bit 23: carry n95 in, n99 out, LUT4 output n97.
			MUXCY bu70 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 23)), owner
					.getNet(n95), owner.getNet(n97), owner.getNet(n99));

			( (BaseSim) bu70 ).setName("bu70");

			( (Sim) bu70 ).implement(architectureName);

			owner.addChildSim( bu70);

			XORCY bu71 = new XORCY(owner.getNet(n97), owner.getNet(n95), owner
					.getNet(owner.s.resetNdx().setNdx( 23)));

			( (BaseSim) bu71 ).setName("bu71");

			( (Sim) bu71 ).implement(architectureName);

			owner.addChildSim( bu71);

			LUT4 bu72 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 24)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n101));

			( (BaseSim) bu72 ).setName("bu72");

			( (Sim) bu72 ).implement(architectureName);

			owner.addChildSim( bu72);

			// Bit 24: carry n99 in, n103 out, LUT4 output n101, 4*24+5.
			MUXCY bu73 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 24)), owner
					.getNet(n99), owner.getNet(n101), owner.getNet(n103));

			( (BaseSim) bu73 ).setName("bu73");

			( (Sim) bu73 ).implement(architectureName);

			owner.addChildSim( bu73);

			XORCY bu74 = new XORCY(owner.getNet(n101), owner.getNet(n99), owner
					.getNet(owner.s.resetNdx().setNdx( 24)));

			( (BaseSim) bu74 ).setName("bu74");

			( (Sim) bu74 ).implement(architectureName);

			owner.addChildSim( bu74);

			LUT4 bu75 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 25)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n105));

			( (BaseSim) bu75 ).setName("bu75");

			( (Sim) bu75 ).implement(architectureName);

			owner.addChildSim( bu75);

			// Bit 25: carry n103 in, n107 out, LUT4 output n105.
			MUXCY bu76 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 25)), owner
					.getNet(n103), owner.getNet(n105), owner.getNet(n107));

			( (BaseSim) bu76 ).setName("bu76");

			( (Sim) bu76 ).implement(architectureName);

			owner.addChildSim( bu76);

			XORCY bu77 = new XORCY(owner.getNet(n105), owner.getNet(n103), owner
					.getNet(owner.s.resetNdx().setNdx( 25)));

			( (BaseSim) bu77 ).setName("bu77");

			( (Sim) bu77 ).implement(architectureName);

			owner.addChildSim( bu77);

			LUT4 bu78 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 26)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n109));

			( (BaseSim) bu78 ).setName("bu78");

			( (Sim) bu78 ).implement(architectureName);

			owner.addChildSim( bu78);

			// Bit 26: carry n107 in, n111 out, LUT4 output n109.
			MUXCY bu79 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 26)), owner
					.getNet(n107), owner.getNet(n109), owner.getNet(n111));

			( (BaseSim) bu79 ).setName("bu79");

			( (Sim) bu79 ).implement(architectureName);

			owner.addChildSim( bu79);

			XORCY bu80 = new XORCY(owner.getNet(n109), owner.getNet(n107), owner
					.getNet(owner.s.resetNdx().setNdx( 26)));

			( (BaseSim) bu80 ).setName("bu80");

			( (Sim) bu80 ).implement(architectureName);

			owner.addChildSim( bu80);

			LUT4 bu81 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 27)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n113));

			( (BaseSim) bu81 ).setName("bu81");

			( (Sim) bu81 ).implement(architectureName);

			owner.addChildSim( bu81);

			// Bit 27: carry n111 in, n115 out, LUT4 output n113.
			MUXCY bu82 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 27)), owner
					.getNet(n111), owner.getNet(n113), owner.getNet(n115));

			( (BaseSim) bu82 ).setName("bu82");

			( (Sim) bu82 ).implement(architectureName);

			owner.addChildSim( bu82);

			XORCY bu83 = new XORCY(owner.getNet(n113), owner.getNet(n111), owner
					.getNet(owner.s.resetNdx().setNdx( 27)));

			( (BaseSim) bu83 ).setName("bu83");

			( (Sim) bu83 ).implement(architectureName);

			owner.addChildSim( bu83);

			LUT4 bu84 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 28)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n117));

			( (BaseSim) bu84 ).setName("bu84");

			( (Sim) bu84 ).implement(architectureName);

			owner.addChildSim( bu84);

			// Bit 28: carry n115 in, n119 out, LUT4 output n117.
			MUXCY bu85 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 28)), owner
					.getNet(n115), owner.getNet(n117), owner.getNet(n119));

			( (BaseSim) bu85 ).setName("bu85");

			( (Sim) bu85 ).implement(architectureName);

			owner.addChildSim( bu85);

			XORCY bu86 = new XORCY(owner.getNet(n117), owner.getNet(n115), owner
					.getNet(owner.s.resetNdx().setNdx( 28)));

			( (BaseSim) bu86 ).setName("bu86");

			( (Sim) bu86 ).implement(architectureName);

			owner.addChildSim( bu86);

			LUT4 bu87 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 29)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n121));

			( (BaseSim) bu87 ).setName("bu87");

			( (Sim) bu87 ).implement(architectureName);

			owner.addChildSim( bu87);

			// Bit 29: carry n119 in, n123 out, LUT4 output n121.
			MUXCY bu88 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 29)), owner
					.getNet(n119), owner.getNet(n121), owner.getNet(n123));

			( (BaseSim) bu88 ).setName("bu88");

			( (Sim) bu88 ).implement(architectureName);

			owner.addChildSim( bu88);

			XORCY bu89 = new XORCY(owner.getNet(n121), owner.getNet(n119), owner
					.getNet(owner.s.resetNdx().setNdx( 29)));

			( (BaseSim) bu89 ).setName("bu89");

			( (Sim) bu89 ).implement(architectureName);

			owner.addChildSim( bu89);

			LUT4 bu90 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 30)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n125));

			( (BaseSim) bu90 ).setName("bu90");

			( (Sim) bu90 ).implement(architectureName);

			owner.addChildSim( bu90);

			// Bit 30: last MUXCY of the chain, carry n123 in and n127 out; n127 is read only by
			// XORCY bu94 of bit 31.
			MUXCY bu91 = new MUXCY(owner.getNet(owner.a.resetNdx().setNdx( 30)), owner
					.getNet(n123), owner.getNet(n125), owner.getNet(n127));

			( (BaseSim) bu91 ).setName("bu91");

			( (Sim) bu91 ).implement(architectureName);

			owner.addChildSim( bu91);

			XORCY bu92 = new XORCY(owner.getNet(n125), owner.getNet(n123), owner
					.getNet(owner.s.resetNdx().setNdx( 30)));

			( (BaseSim) bu92 ).setName("bu92");

			( (Sim) bu92 ).implement(architectureName);

			owner.addChildSim( bu92);

			// Bit 31 has only LUT4 bu93 and XORCY bu94, so the chain ends here and no net carries
			// anything beyond s(31).
			LUT4 bu93 = new LUT4(Services.to_String("1010101010101010"), owner
					.getNet(owner.a.resetNdx().setNdx( 31)), owner.getNet(n0), owner
					.getNet(n0), owner.getNet(n0), owner.getNet(n129));

			( (BaseSim) bu93 ).setName("bu93");

			( (Sim) bu93 ).implement(architectureName);

			owner.addChildSim( bu93);

			// s(31) combines n129 from bu93 with n127 from bit 30, the final output bit.
			XORCY bu94 = new XORCY(owner.getNet(n129), owner.getNet(n127), owner
					.getNet(owner.s.resetNdx().setNdx( 31)));

			( (BaseSim) bu94 ).setName("bu94");

			( (Sim) bu94 ).implement(architectureName);

			// After this call the owner holds all 95 primitives and the pldirv BaseSim as
			// children, and the method returns without further checks.
			owner.addChildSim( bu94);

		}
	}

}
