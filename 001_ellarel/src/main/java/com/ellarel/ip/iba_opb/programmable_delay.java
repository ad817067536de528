/*
 * Builds a per-bit shift-register delay line from the din bus to the dout bus for a hardware
 * simulation model. The constructor registers three integer parameters and the clk, din and dout
 * ports. setPortWidths then reads the parameter values, sizes din and dout to c_width bits and
 * reports their widths. architectureBody afterwards binds the port nets and hands construction to
 * the nested virtex implementation. For every bit that implementation instantiates either an SRL16
 * primitive or an xsrl16 module, with four address inputs tied to constant nets that spell
 * c_delay_cycles minus one in binary.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.SRL16;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class programmable_delay extends Module 
{
	/**
	 * Picks the shift-register kind for every bit: any nonzero value builds an SRL16 primitive,
	 * zero builds an xsrl16 child module. The default of 2 takes the SRL16 path.
	 */
	private int c_srl16_type;
	/**
	 * Delay selector. Only the values 1 through 16 match a block in implementStructure, and each
	 * matching block ties the address inputs to this value minus one. Any other value matches no
	 * block, so no shift register is built.
	 */
	private int c_delay_cycles;
	/**
	 * Bit count of din and dout, and also the number of shift-register instances
	 * implementStructure creates, one per bit.
	 */
	private int c_width;

	/**
	 * clk, din and dout stay null until setPorts creates them during setPortWidths, so anything
	 * that reads them must run later.
	 */
	private base_std_logic_1164.std_logic clk;
	/**
	 * Sized to c_width bits; bit i feeds only the shift register whose output drives bit i of
	 * dout.
	 */
	private base_std_logic_1164.std_logic_vector din;
	private base_std_logic_1164.std_logic_vector dout;

	/**
	 * Lookup data passed to findImplementation; it holds only the name virtex, which is the only
	 * implementation architectureBody can start.
	 */
	private static String architectureMaps[] = new String[] {
		"virtex","virtex"
	};

	/**
	 * Defaults are set before addParameters so each parameter is registered with them. The ports
	 * get no signal objects here, because the vector widths depend on c_width, which is final only
	 * after setParameters.
	 */
	public programmable_delay () {
		c_srl16_type = 2;
		c_delay_cycles = 2;
		c_width = 32;
		addParameters();
		addPort ("clk",  0, 1);
		addPort ("din",  0, 0);
		addPort ("dout",  1, 0);
	}

	/**
	 * Registers the three parameters under the same names setParameters reads back later, each
	 * with its current field value and marked not displayable. Any failure is printed and rethrown
	 * as an ElaborationException that carries only the original message text.
	 */
	protected void addParameters () {
		try {
			addParam ("c_srl16_type", c_srl16_type);
			setParamDisplayable ("c_srl16_type",false);

			addParam ("c_delay_cycles", c_delay_cycles);
			setParamDisplayable ("c_delay_cycles",false);

			addParam ("c_width", c_width);
			setParamDisplayable ("c_width",false);
		}
		catch (Exception e) {
			e.printStackTrace ();
			throw new ElaborationException ("Adding parameters: " + e.getMessage ());
		}
	}

	/**
	 * Expects setPortWidths to have run already, because getPortNets passes the port objects that
	 * setPorts creates. A name that findImplementation cannot resolve raises
	 * UnimplementedArchitectureException before any net is bound.
	 */
	public void architectureBody (String architectureName) {
		String foundImplementation = findImplementation (architectureName,architectureMaps);
		if (foundImplementation == null)
			throw new UnimplementedArchitectureException (this,architectureName);

		// Port Nets
		getPortNets ();
		// virtex is the only result this test accepts; a fresh virtex object builds the structure
		// and uses the same architecture name as its device family.
		if (foundImplementation.equals ("virtex"))
			new virtex (this).implementStructure(architectureName);
	}

	/**
	 * Binds each port name to its field object; the names have to match those given to addPort in
	 * the constructor. A failure becomes an ElaborationException.
	 */
	private void getPortNets () {
		try {
			getPortNet ("clk",  clk);
			getPortNet ("din",  din);
			getPortNet ("dout",  dout);
		}
		catch (Exception e) {
			e.printStackTrace ();
			throw new ElaborationException ("Processing ports: " + e.getMessage ());
		}
	}

	/**
	 * Reads each parameter back under its registered name, passing the current field value as the
	 * second argument. Failures are printed and wrapped in an ElaborationException.
	 */
	private void setParameters () {
		try {
			c_srl16_type = getParameter ("c_srl16_type", c_srl16_type);
			c_delay_cycles = getParameter ("c_delay_cycles", c_delay_cycles);
			c_width = getParameter ("c_width", c_width);
		}
		catch (Exception e) {
			e.printStackTrace ();
			throw new ElaborationException ("Setting ports/parameters: " + e.getMessage ());
		}
	}

	/**
	 * The order of steps matters. Parameters are read first so c_width is final, then setPorts
	 * builds vectors of that width, and only then is each width reported. For c_width = 8, din and
	 * dout span bits 7 down to 0.
	 */
	public void setPortWidths () {
		setParameters ();
		setPorts ();
		try {
			setPortWidth("clk",  clk);
			setPortWidth("din",  din);
			setPortWidth("dout",  dout);
		}
		catch (Exception e) {
			e.printStackTrace ();
			throw new ElaborationException ("Processing ports: " + e.getMessage ());
		}
	}

	/**
	 * Creates fresh port objects: clk as a single std_logic, din and dout as vectors bounded by
	 * c_width-1 and 0. Calling this again replaces the objects that getPortNets later binds.
	 */
	private void setPorts () {
		try {
			clk = new base_std_logic_1164.std_logic ();
			// With the default width of 32 the range bounds are 31 and 0. dout on the next line is
			// built the same way, so both buses always have equal width.
			din =  (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range(c_width-1,0,false)).init().resetNdx();
			dout =  (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range(c_width-1,0,false)).init().resetNdx();
		}
		catch (Exception e) {
			e.printStackTrace ();
			throw new ElaborationException ("Setting ports/parameters: " + e.getMessage ());
		}
	}

	/**
	 * Builds the netlist for the virtex architecture on behalf of its owner. It reads the owner's
	 * parameters and port fields directly and adds every net and child instance to the owner, not
	 * to itself.
	 */
	static class virtex extends Implementation {
		private final programmable_delay owner;
		/**
		 * Set from the architecture name at the start of implementStructure and passed to every
		 * child, so all of them are built for the same family.
		 */
		private String targetDeviceFamily;

		/**
		 * Only creates the two constant-net objects; addNets registers them with the owner later.
		 */
		virtex (programmable_delay owner) {
			this.owner = owner;
			logic_1 = new base_std_logic_1164.std_logic ();
			logic_0 = new base_std_logic_1164.std_logic ();
		}

		/**
		 * Registers the constants under fixed names. implementStructure calls this before any
		 * owner.getNet call on logic_1 or logic_0.
		 */
		private void addNets () {
			owner.addNet ("logic_1",  logic_1);
			owner.addNet ("logic_0",  logic_0);
		}

		/**
		 * Shared constants, one tied to '1' and one to '0'. Every address input of every shift
		 * register is connected to one of these two nets.
		 */
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;

		/**
		 * Drives the two constants, adds one placement child, then runs the single block whose
		 * number equals c_delay_cycles. Inside that block each bit from 0 to c_width-1 gets
		 * exactly one shift register, because the two c_srl16_type tests are complementary. The
		 * address nets carry c_delay_cycles - 1 in binary; for example, 6 gives 5 = 0101, so a0
		 * and a2 are high and a1 and a3 low.
		 */
		protected void implementStructure (String architectureName) {
			targetDeviceFamily = architectureName;
			addNets ();

			// A separate BaseSim child named pldirv, with placement version 1 and the vector
			// template applied. It is added once per structure, not once per bit.
			BaseSim placementSim = new BaseSim ();
			placementSim.setName ("pldirv");
			placementSim.setPlacementVersion (1);
			placementSim.getPlaceInfo().applyVectorTemplate ();
			owner.addChildBaseSim (placementSim);

			// Ties logic_1 to the constant '1' net, so every port connected to logic_1 sees a high
			// level; the next statement does the same for logic_0 with '0'.
			owner.assign (owner.getNet (logic_1),owner.getNet ('1'));

			owner.assign (owner.getNet (logic_0),owner.getNet ('0'));

			// Delay 1 means address 0, so in both branches all four address inputs take logic_0.
			if (owner.c_delay_cycles == 1) {
				// Walks bit indexes upward from 0 to c_width-1 inclusive; the default width of 32
				// yields 32 instances.
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						// The four nets between clk and dout are the address bits, lowest first,
						// as the xsrl16 branch's named a0 to a3 connections show; here all four
						// are logic_0. din and dout are both re-indexed to bit i, so this register
						// shifts din(i) into dout(i).
						SRL16 dly1 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						// The name encodes the delay, the bit index and the branch, which keeps
						// every instance in the owner distinct; bit 7, for example, gives
						// dly_1/dly_1_gen/7/i_srlt_ne_0/dly1.
						dly1.setName ("dly_1/dly_1_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly1");
						// The primitive is built for the device family first and then attached
						// with addChildSim; the xsrl16 branch uses addChild instead.
						dly1.implement (targetDeviceFamily);

						owner.addChildSim (dly1);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						// The module version is added to the owner with the family first, and only
						// then wired port by port by name.
						xsrl16 dly1 = new xsrl16 ();
						dly1.setName ("dly_1/dly_1_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly1");
						owner.addChild (dly1, targetDeviceFamily);
						// Each connectNet call names its port, so the order of these calls does
						// not matter; all four address ports carry 0 here.
						dly1.connectNet ("a2", owner.getNet (logic_0));

						dly1.connectNet ("a1", owner.getNet (logic_0));

						dly1.connectNet ("a0", owner.getNet (logic_0));

						// q takes bit i of dout and d takes bit i of din, so bits never cross
						// between instances.
						dly1.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly1.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly1.connectNet ("clk",  owner.getNet (owner.clk));

						dly1.connectNet ("a3", owner.getNet (logic_0));

						// Runs after every connectNet call for this instance and applies defaults
						// to the ports that are still unconnected.
						Module.defaultUnconnectedPorts (dly1);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =1
			}
			// Address 1: only the lowest address input is high, which is the first of the four
			// SRL16 address nets and a0 in the module branch.
			if (owner.c_delay_cycles == 2) {
				// Begin: if c_delay_cycles =2
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						// Matches the delay-1 primitive except that the first address net is
						// logic_1.
						SRL16 dly2 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly2.setName ("dly_2/dly_2_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly2");
						dly2.implement (targetDeviceFamily);

						owner.addChildSim (dly2);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly2 = new xsrl16 ();
						// The dly_2 prefix keeps these names apart from those of the other delay
						// blocks, although only one block ever runs.
						dly2.setName ("dly_2/dly_2_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly2");
						owner.addChild (dly2, targetDeviceFamily);
						dly2.connectNet ("a2", owner.getNet (logic_0));

						dly2.connectNet ("a1", owner.getNet (logic_0));

						// a0 high with a1 to a3 low gives address 1.
						dly2.connectNet ("a0", owner.getNet (logic_1));

						dly2.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly2.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly2.connectNet ("clk",  owner.getNet (owner.clk));

						dly2.connectNet ("a3", owner.getNet (logic_0));

						Module.defaultUnconnectedPorts (dly2);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =2
			}
			// Address 2 = 0010: only the second address input is high.
			if (owner.c_delay_cycles == 3) {
				// Begin: if c_delay_cycles =3
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						// The second address net is logic_1, giving binary 0010.
						SRL16 dly3 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly3.setName ("dly_3/dly_3_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly3");
						dly3.implement (targetDeviceFamily);

						owner.addChildSim (dly3);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly3 = new xsrl16 ();
						dly3.setName ("dly_3/dly_3_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly3");
						owner.addChild (dly3, targetDeviceFamily);
						dly3.connectNet ("a2", owner.getNet (logic_0));

						// a1 is the only high address input in this block.
						dly3.connectNet ("a1", owner.getNet (logic_1));

						dly3.connectNet ("a0", owner.getNet (logic_0));

						dly3.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly3.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly3.connectNet ("clk",  owner.getNet (owner.clk));

						dly3.connectNet ("a3", owner.getNet (logic_0));

						Module.defaultUnconnectedPorts (dly3);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =3
			}
			// Address 3 = 0011: the two lowest address inputs are high.
			if (owner.c_delay_cycles == 4) {
				// Begin: if c_delay_cycles =4
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						// The first two address nets are logic_1 and the upper two logic_0.
						SRL16 dly4 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly4.setName ("dly_4/dly_4_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly4");
						dly4.implement (targetDeviceFamily);

						owner.addChildSim (dly4);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly4 = new xsrl16 ();
						dly4.setName ("dly_4/dly_4_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly4");
						owner.addChild (dly4, targetDeviceFamily);
						dly4.connectNet ("a2", owner.getNet (logic_0));

						dly4.connectNet ("a1", owner.getNet (logic_1));

						dly4.connectNet ("a0", owner.getNet (logic_1));

						dly4.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly4.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly4.connectNet ("clk",  owner.getNet (owner.clk));

						dly4.connectNet ("a3", owner.getNet (logic_0));

						Module.defaultUnconnectedPorts (dly4);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =4
			}
			// Address 4 = 0100: only the third address input, a2, is high.
			if (owner.c_delay_cycles == 5) {
				// Begin: if c_delay_cycles =5
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						SRL16 dly5 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly5.setName ("dly_5/dly_5_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly5");
						dly5.implement (targetDeviceFamily);

						owner.addChildSim (dly5);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly5 = new xsrl16 ();
						dly5.setName ("dly_5/dly_5_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly5");
						owner.addChild (dly5, targetDeviceFamily);
						// a2 high with the others low gives 4.
						dly5.connectNet ("a2", owner.getNet (logic_1));

						dly5.connectNet ("a1", owner.getNet (logic_0));

						dly5.connectNet ("a0", owner.getNet (logic_0));

						dly5.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly5.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly5.connectNet ("clk",  owner.getNet (owner.clk));

						dly5.connectNet ("a3", owner.getNet (logic_0));

						Module.defaultUnconnectedPorts (dly5);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =5
			}
			// Address 5 = 0101: a0 and a2 are high.
			if (owner.c_delay_cycles == 6) {
				// Begin: if c_delay_cycles =6
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						SRL16 dly6 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly6.setName ("dly_6/dly_6_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly6");
						dly6.implement (targetDeviceFamily);

						owner.addChildSim (dly6);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly6 = new xsrl16 ();
						dly6.setName ("dly_6/dly_6_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly6");
						owner.addChild (dly6, targetDeviceFamily);
						dly6.connectNet ("a2", owner.getNet (logic_1));

						dly6.connectNet ("a1", owner.getNet (logic_0));

						dly6.connectNet ("a0", owner.getNet (logic_1));

						dly6.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly6.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly6.connectNet ("clk",  owner.getNet (owner.clk));

						dly6.connectNet ("a3", owner.getNet (logic_0));

						Module.defaultUnconnectedPorts (dly6);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =6
			}
			// Address 6 = 0110: a1 and a2 are high.
			if (owner.c_delay_cycles == 7) {
				// Begin: if c_delay_cycles =7
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						SRL16 dly7 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly7.setName ("dly_7/dly_7_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly7");
						dly7.implement (targetDeviceFamily);

						owner.addChildSim (dly7);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly7 = new xsrl16 ();
						dly7.setName ("dly_7/dly_7_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly7");
						owner.addChild (dly7, targetDeviceFamily);
						dly7.connectNet ("a2", owner.getNet (logic_1));

						dly7.connectNet ("a1", owner.getNet (logic_1));

						dly7.connectNet ("a0", owner.getNet (logic_0));

						dly7.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly7.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly7.connectNet ("clk",  owner.getNet (owner.clk));

						dly7.connectNet ("a3", owner.getNet (logic_0));

						Module.defaultUnconnectedPorts (dly7);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =7
			}
			// Address 7 = 0111: a0, a1 and a2 are high, a3 low; this is the last block with a3 at
			// logic_0.
			if (owner.c_delay_cycles == 8) {
				// Begin: if c_delay_cycles =8
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						SRL16 dly8 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly8.setName ("dly_8/dly_8_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly8");
						dly8.implement (targetDeviceFamily);

						owner.addChildSim (dly8);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly8 = new xsrl16 ();
						dly8.setName ("dly_8/dly_8_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly8");
						owner.addChild (dly8, targetDeviceFamily);
						dly8.connectNet ("a2", owner.getNet (logic_1));

						dly8.connectNet ("a1", owner.getNet (logic_1));

						dly8.connectNet ("a0", owner.getNet (logic_1));

						dly8.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly8.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly8.connectNet ("clk",  owner.getNet (owner.clk));

						dly8.connectNet ("a3", owner.getNet (logic_0));

						Module.defaultUnconnectedPorts (dly8);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =8
			}
			// Address 8 = 1000: from this block on, the top address input a3 is logic_1.
			if (owner.c_delay_cycles == 9) {
				// Begin: if c_delay_cycles =9
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						// Only the fourth address net is logic_1.
						SRL16 dly9 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly9.setName ("dly_9/dly_9_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly9");
						dly9.implement (targetDeviceFamily);

						owner.addChildSim (dly9);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly9 = new xsrl16 ();
						dly9.setName ("dly_9/dly_9_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly9");
						owner.addChild (dly9, targetDeviceFamily);
						dly9.connectNet ("a2", owner.getNet (logic_0));

						dly9.connectNet ("a1", owner.getNet (logic_0));

						dly9.connectNet ("a0", owner.getNet (logic_0));

						dly9.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly9.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly9.connectNet ("clk",  owner.getNet (owner.clk));

						// a3 is the only high address input, and this is the first block where it
						// is not logic_0.
						dly9.connectNet ("a3", owner.getNet (logic_1));

						Module.defaultUnconnectedPorts (dly9);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =9
			}
			// Address 9 = 1001: a0 and a3 are high.
			if (owner.c_delay_cycles == 10) {
				// Begin: if c_delay_cycles =10
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						SRL16 dly10 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly10.setName ("dly_10/dly_10_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly10");
						dly10.implement (targetDeviceFamily);

						owner.addChildSim (dly10);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly10 = new xsrl16 ();
						dly10.setName ("dly_10/dly_10_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly10");
						owner.addChild (dly10, targetDeviceFamily);
						dly10.connectNet ("a2", owner.getNet (logic_0));

						dly10.connectNet ("a1", owner.getNet (logic_0));

						dly10.connectNet ("a0", owner.getNet (logic_1));

						dly10.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly10.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly10.connectNet ("clk",  owner.getNet (owner.clk));

						dly10.connectNet ("a3", owner.getNet (logic_1));

						Module.defaultUnconnectedPorts (dly10);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =10
			}
			// Address 10 = 1010: a1 and a3 are high.
			if (owner.c_delay_cycles == 11) {
				// Begin: if c_delay_cycles =11
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						SRL16 dly11 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly11.setName ("dly_11/dly_11_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly11");
						dly11.implement (targetDeviceFamily);

						owner.addChildSim (dly11);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly11 = new xsrl16 ();
						dly11.setName ("dly_11/dly_11_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly11");
						owner.addChild (dly11, targetDeviceFamily);
						dly11.connectNet ("a2", owner.getNet (logic_0));

						dly11.connectNet ("a1", owner.getNet (logic_1));

						dly11.connectNet ("a0", owner.getNet (logic_0));

						dly11.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly11.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly11.connectNet ("clk",  owner.getNet (owner.clk));

						dly11.connectNet ("a3", owner.getNet (logic_1));

						Module.defaultUnconnectedPorts (dly11);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =11
			}
			// Address 11 = 1011: every address input except a2 is high.
			if (owner.c_delay_cycles == 12) {
				// Begin: if c_delay_cycles =12
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						SRL16 dly12 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly12.setName ("dly_12/dly_12_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly12");
						dly12.implement (targetDeviceFamily);

						owner.addChildSim (dly12);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly12 = new xsrl16 ();
						dly12.setName ("dly_12/dly_12_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly12");
						owner.addChild (dly12, targetDeviceFamily);
						dly12.connectNet ("a2", owner.getNet (logic_0));

						dly12.connectNet ("a1", owner.getNet (logic_1));

						dly12.connectNet ("a0", owner.getNet (logic_1));

						dly12.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly12.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly12.connectNet ("clk",  owner.getNet (owner.clk));

						dly12.connectNet ("a3", owner.getNet (logic_1));

						Module.defaultUnconnectedPorts (dly12);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =12
			}
			// Address 12 = 1100: a2 and a3 are high.
			if (owner.c_delay_cycles == 13) {
				// Begin: if c_delay_cycles =13
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						SRL16 dly13 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_0),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly13.setName ("dly_13/dly_13_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly13");
						dly13.implement (targetDeviceFamily);

						owner.addChildSim (dly13);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly13 = new xsrl16 ();
						dly13.setName ("dly_13/dly_13_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly13");
						owner.addChild (dly13, targetDeviceFamily);
						dly13.connectNet ("a2", owner.getNet (logic_1));

						dly13.connectNet ("a1", owner.getNet (logic_0));

						dly13.connectNet ("a0", owner.getNet (logic_0));

						dly13.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly13.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly13.connectNet ("clk",  owner.getNet (owner.clk));

						dly13.connectNet ("a3", owner.getNet (logic_1));

						Module.defaultUnconnectedPorts (dly13);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =13
			}
			// Address 13 = 1101: a0, a2 and a3 are high.
			if (owner.c_delay_cycles == 14) {
				// Begin: if c_delay_cycles =14
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						SRL16 dly14 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_1),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly14.setName ("dly_14/dly_14_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly14");
						dly14.implement (targetDeviceFamily);

						owner.addChildSim (dly14);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly14 = new xsrl16 ();
						dly14.setName ("dly_14/dly_14_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly14");
						owner.addChild (dly14, targetDeviceFamily);
						dly14.connectNet ("a2", owner.getNet (logic_1));

						dly14.connectNet ("a1", owner.getNet (logic_0));

						dly14.connectNet ("a0", owner.getNet (logic_1));

						dly14.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly14.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly14.connectNet ("clk",  owner.getNet (owner.clk));

						dly14.connectNet ("a3", owner.getNet (logic_1));

						Module.defaultUnconnectedPorts (dly14);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =14
			}
			// Address 14 = 1110: only a0 is low.
			if (owner.c_delay_cycles == 15) {
				// Begin: if c_delay_cycles =15
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						SRL16 dly15 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_0),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly15.setName ("dly_15/dly_15_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly15");
						dly15.implement (targetDeviceFamily);

						owner.addChildSim (dly15);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly15 = new xsrl16 ();
						dly15.setName ("dly_15/dly_15_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly15");
						owner.addChild (dly15, targetDeviceFamily);
						dly15.connectNet ("a2", owner.getNet (logic_1));

						dly15.connectNet ("a1", owner.getNet (logic_1));

						dly15.connectNet ("a0", owner.getNet (logic_0));

						dly15.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly15.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly15.connectNet ("clk",  owner.getNet (owner.clk));

						dly15.connectNet ("a3", owner.getNet (logic_1));

						Module.defaultUnconnectedPorts (dly15);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =15
			}
			// Address 15 = 1111 is the largest value four address bits can hold, so 16 is the
			// highest c_delay_cycles any block matches; every address input is logic_1.
			if (owner.c_delay_cycles == 16) {
				// Begin: if c_delay_cycles =16
				for (int i = Services.RangeIterator.init (0); Services.RangeIterator.more (i,0,owner.c_width-1,true); i = Services.RangeIterator.next (i,true)) {
					// Begin: if c_srl16_type /=0
					if (owner.c_srl16_type != 0) {
						// All four address nets are logic_1 here.
						SRL16 dly16 = new SRL16 (Services.to_String ("0000000000000000"),owner.getNet (owner.din.resetNdx().setNdx (i)),owner.getNet (owner.clk),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (logic_1),owner.getNet (owner.dout.resetNdx().setNdx (i)));
						dly16.setName ("dly_16/dly_16_gen/" + i + "/" + "i_srlt_ne_0" + "/" + "dly16");
						dly16.implement (targetDeviceFamily);

						owner.addChildSim (dly16);
					}
					// End: if c_srl16_type /=0

					// Begin: if c_srl16_type =0
					if (owner.c_srl16_type == 0) {
						xsrl16 dly16 = new xsrl16 ();
						dly16.setName ("dly_16/dly_16_gen/" + i + "/" + "i_srlt_eq_0" + "/" + "dly16");
						owner.addChild (dly16, targetDeviceFamily);
						dly16.connectNet ("a2", owner.getNet (logic_1));

						dly16.connectNet ("a1", owner.getNet (logic_1));

						dly16.connectNet ("a0", owner.getNet (logic_1));

						dly16.connectNet ("q",  owner.getNet (owner.dout.resetNdx().setNdx (i)));

						dly16.connectNet ("d",  owner.getNet (owner.din.resetNdx().setNdx (i)));

						dly16.connectNet ("clk",  owner.getNet (owner.clk));

						// a3 high completes address 15 in the module branch, matching the
						// primitive branch above.
						dly16.connectNet ("a3", owner.getNet (logic_1));

						Module.defaultUnconnectedPorts (dly16);
					}
				}
				// End: for all bits

				// End: if c_delay_cycles =16
			}
		}
	}
}
