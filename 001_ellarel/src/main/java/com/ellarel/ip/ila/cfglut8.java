/*
 * Elaborates a configurable eight-input lookup cell out of simulation primitives: the i bus
 * addresses bits held in shift-register storage and the addressed bit drives o, while cfg_din,
 * cfg_clk and the enables shift new contents in. setPortWidths reads the c_srl16_type and
 * c_use_rpm parameters and creates the port objects; architectureBody later passes those same
 * objects to getPortNet, so setPortWidths has to run first. architectureBody then hands the module
 * to the nested virtex implementation, which reads the outer parameter fields to pick a structure.
 * Type 2 is sixteen chained SRLC16E cells feeding a MUXF5/MUXF6/MUXF7 tree, optionally placed on a
 * fixed grid. Types 0 and 1 are two cfglut7 halves joined by a LUT3, chained in series through
 * cfg_dout in type 0 and driven side by side from cfg_din in type 1. Every net, assignment and
 * child ends up on the outer module.
 */
package com.ellarel.ip.ila;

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
 * Holds the two integer parameters and one object per port. The port fields stay null until
 * setPorts runs. The nested virtex implementation reads all of these fields directly through its
 * outer reference rather than through accessors.
 */
public class cfglut8 extends Module
{
	/**
	 * Selects the structure implementStructure builds: 2 (the constructor default) for the SRLC16E
	 * chain, and 1 and 0 for the two cfglut7 variants. Any other value builds only the
	 * constant-zero net and the empty pd_rpm group.
	 */
	private int c_srl16_type;
	/**
	 * Read only by the type 2 structure. 1 (the default) gives every primitive fixed coordinates
	 * inside the pd_rpm group, and 0 builds the same netlist with no placement. Any other value
	 * skips both branches, so only the input LUT2 and the two assignments on the ends of cfgData
	 * are made.
	 */
	private int c_use_rpm;
	private base_std_logic_1164.std_logic cfg_clk;
	private base_std_logic_1164.std_logic cfg_en;
	/**
	 * Sixteen-bit enable vector indexed 15 to 0. Only the cfglut7 structures read it: the upper
	 * byte goes to the ug half and the lower byte to the uf half.
	 */
	private base_std_logic_1164.std_logic_vector cfg_en_vec;
	private base_std_logic_1164.std_logic cfg_din;
	/**
	 * Serial output. In type 2 it is the far end of the SRLC16E chain, in type 0 it is the uf
	 * half's cfg_dout, and in type 1 it is held at constant '0'.
	 */
	private base_std_logic_1164.std_logic cfg_dout;
	/**
	 * Eight-bit address indexed 7 to 0. In type 2, bits 3..0 address inside every SRLC16E, and
	 * bits 4, 5 and 6 drive the MUXF5, MUXF6 and MUXF7 selects, with bit 7 going to the final
	 * LUT3. The cfglut7 structures pass bits 6..0 to both halves and give bit 7 to the LUT3.
	 */
	private base_std_logic_1164.std_logic_vector i;
	/**
	 * Driven by a LUT3 whose third input is i(7) in every structure type the code handles (0, 1
	 * and 2).
	 */
	private base_std_logic_1164.std_logic o;
	/**
	 * Table handed to findImplementation. Its only implementation name is virtex, which is also
	 * the single name architectureBody knows how to build.
	 */
	private static String[] architectureMaps = { "virtex", "virtex" };

	/**
	 * Sets the parameter defaults, registers them, then declares the ports. In addPort the second
	 * argument is 1 only for the two outputs, cfg_dout and o. The third argument is 0 only for the
	 * two vector ports, cfg_en_vec and i.
	 */
	public cfglut8()
	{
		// The defaults have to be in the fields before addParameters runs, because it registers
		// whatever values the fields hold at that moment.
		this.c_srl16_type = 2;
		this.c_use_rpm = 1;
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
	 * Registers both parameters under their field names with their current values and marks them
	 * as not displayable. Any exception is printed and rethrown as an ElaborationException
	 * prefixed with "Adding parameters", which stops construction.
	 */
	protected void addParameters()
	{
		try {
			addParam("c_srl16_type", this.c_srl16_type);
			setParamDisplayable("c_srl16_type", false);
			addParam("c_use_rpm", this.c_use_rpm);
			setParamDisplayable("c_use_rpm", false);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	/**
	 * Resolves the requested architecture name through architectureMaps and throws
	 * UnimplementedArchitectureException when findImplementation returns null. Otherwise it
	 * fetches the port nets and elaborates the virtex structure. Note that the architecture name
	 * itself, not the resolved implementation name, is passed on; implementStructure uses it as
	 * the target family for every primitive and cfglut7 child.
	 */
	public void architectureBody(String architectureName)
	{
		String defaultImplementation = findImplementation(architectureName, architectureMaps);
		if (defaultImplementation == null) {
			throw new UnimplementedArchitectureException(this, architectureName);
		}
		// Port nets are fetched before any structure is built, because the structure wires its
		// primitives to the nets of these port objects.
		getPortNets();
		if (defaultImplementation.equals("virtex")) {
			new virtex(this).implementStructure(architectureName);
		}
	}

	/**
	 * Looks up the net for each port object in declaration order. A failure on any port is printed
	 * and rethrown as an ElaborationException prefixed with "Processing ports".
	 */
	private void getPortNets()
	{
		try {
			getPortNet("cfg_clk", this.cfg_clk);
			getPortNet("cfg_en", this.cfg_en);
			getPortNet("cfg_en_vec", this.cfg_en_vec);
			getPortNet("cfg_din", this.cfg_din);
			getPortNet("cfg_dout", this.cfg_dout);
			getPortNet("i", this.i);
			getPortNet("o", this.o);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Overwrites each parameter field with the result of getParameter, passing the field's current
	 * value as the second argument (2 and 1 unless already changed). implementStructure branches
	 * on these fields, so this has to run before architectureBody.
	 */
	private void setParameters()
	{
		try {
			this.c_srl16_type = getParameter("c_srl16_type", this.c_srl16_type);
			this.c_use_rpm = getParameter("c_use_rpm", this.c_use_rpm);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Runs the port setup in a fixed order: parameter values first, then fresh port objects, then
	 * one width declaration per port. setPortWidth receives the objects created by setPorts, which
	 * is why setPorts is called before the try block rather than after it.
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
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Creates new port objects on every call, replacing any earlier ones. It builds scalar objects
	 * for the five single-bit ports, a sixteen-element vector for cfg_en_vec and an eight-element
	 * vector for i. Failures are printed and rethrown as an ElaborationException prefixed with
	 * "Setting ports/parameters".
	 */
	private void setPorts()
	{
		try {
			this.cfg_clk = new base_std_logic_1164.std_logic();
			this.cfg_en = new base_std_logic_1164.std_logic();
			// Each vector is built with the same chain used for every vector in this class: set
			// the range, init, then resetNdx. The chain returns an Array, so the result is cast
			// back to std_logic_vector.
			this.cfg_en_vec = ((base_std_logic_1164.std_logic_vector)
				((Array)new base_std_logic_1164.std_logic_vector()).
					setRange(new Range(15, 0, false)).init().resetNdx());
			this.cfg_din = new base_std_logic_1164.std_logic();
			this.cfg_dout = new base_std_logic_1164.std_logic();
			this.i = ((base_std_logic_1164.std_logic_vector)
				((Array)new base_std_logic_1164.std_logic_vector()).
					setRange(new Range(7, 0, false)).init().resetNdx());
			this.o = new base_std_logic_1164.std_logic();
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}
	/**
	 * Builds the virtex implementation on the outer module. It owns the internal nets and
	 * registers them there, then instantiates either unisim primitives or cfglut7 children wired
	 * to both these nets and the outer port objects.
	 */
	static class virtex extends Implementation
	{
		/**
		 * Module that receives every net, assignment and child created here. Its parameter fields
		 * decide which structure is built.
		 */
		private final cfglut8 outer;
		private String targetDeviceFamily;
		/**
		 * Constant-zero net. Only the type 1 branch reads it, to tie each cfglut7 half's cfg_en
		 * low.
		 */
		base_std_logic_1164.std_logic logic_0;
		/**
		 * First-level data net. In type 2 each of its sixteen bits carries the addressed output of
		 * one SRLC16E, with srlK driving io(16 - K); for example, srl1 drives io(15) and srl16
		 * drives io(0). In types 0 and 1 only io(1) and io(0) are used, for the two cfglut7
		 * outputs.
		 */
		base_std_logic_1164.std_logic_vector io;
		/**
		 * MUXF5 outputs. jo(j) is selected by i(4) from io(2j+1) and io(2j); for example, jo(7)
		 * comes from io(15) and io(14).
		 */
		base_std_logic_1164.std_logic_vector jo;
		/**
		 * MUXF6 outputs. ko(m) is selected by i(5) from jo(2m+1) and jo(2m); for example, ko(3)
		 * comes from jo(7) and jo(6).
		 */
		base_std_logic_1164.std_logic_vector ko;
		/**
		 * MUXF7 outputs, both selected by i(6). mo(1) comes from ko(3) and ko(2), mo(0) from ko(1)
		 * and ko(0), and together they feed the final LUT3.
		 */
		base_std_logic_1164.std_logic_vector mo;

		/**
		 * Only creates the internal net objects with their fixed ranges. Nothing is added to the
		 * outer module here, so the instance has no effect until implementStructure runs.
		 */
		virtex(cfglut8 cfglut)
		{
			this.outer = cfglut;

			this.logic_0 = new base_std_logic_1164.std_logic();
			this.io = ((base_std_logic_1164.std_logic_vector)
				((Array)new base_std_logic_1164.std_logic_vector()).
					setRange(new Range(15, 0, false)).init().resetNdx());
			this.jo = ((base_std_logic_1164.std_logic_vector)
				((Array)new base_std_logic_1164.std_logic_vector()).
					setRange(new Range(7, 0, false)).init().resetNdx());
			this.ko = ((base_std_logic_1164.std_logic_vector)
				((Array)new base_std_logic_1164.std_logic_vector()).
					setRange(new Range(3, 0, false)).init().resetNdx());
			this.mo = ((base_std_logic_1164.std_logic_vector)
				((Array)new base_std_logic_1164.std_logic_vector()).
					setRange(new Range(1, 0, false)).init().resetNdx());
		}

		/**
		 * Registers the internal nets on the outer module under their field names.
		 * implementStructure calls this first, ahead of every getNet lookup on these objects.
		 */
		private void addNets()
		{
			this.outer.addNet("logic_0", this.logic_0);
			this.outer.addNet("io", this.io);
			this.outer.addNet("jo", this.jo);
			this.outer.addNet("ko", this.ko);
			this.outer.addNet("mo", this.mo);
		}

		/**
		 * Creates the pd_rpm placement group and the constant-zero assignment, then builds the
		 * structure selected by the outer c_srl16_type. The three type checks are separate ifs,
		 * but all compare the same field, so at most one of them runs. Each primitive receives the
		 * target family in implement, and each cfglut7 receives it in addChild.
		 */
		protected void implementStructure(String targetDeviceFamily)
		{
			this.targetDeviceFamily = targetDeviceFamily;

			addNets();
			// The pd_rpm group is created and attached to the outer module for every structure
			// type. Only the type 2 branch with c_use_rpm equal to 1 moves cells into it.
			BaseSim rpmGroup = new BaseSim();
			rpmGroup.setName("pd_rpm");

			// The group's own placement settings are applied before any member joins it. Members
			// later get x and y coordinates through their own arrangement objects.
			rpmGroup.setPlacementVersion(1);
			rpmGroup.getPlaceInfo().applyRPM();
			this.outer.addChildBaseSim(rpmGroup);

			// Drives logic_0 from the constant '0' net of the outer module. Only the type 1
			// cfglut7 halves connect to it.
			this.outer.assign(this.outer.getNet(this.logic_0), this.outer.getNet('0'));

			// Type 2: chain of sixteen SRLC16E cells feeding a MUXF5/MUXF6/MUXF7 tree
			if (this.outer.c_srl16_type == 2) {
				// Seventeen-bit chain net indexed 16 to 0. cfgData(16) receives the LUT2 output.
				// Each SRLC16E reads cfgData(k+1) and drives cfgData(k) through its last
				// connection, and cfgData(0) leaves on cfg_dout. For example, srl1 reads
				// cfgData(16) and drives cfgData(15), while srl16 reads cfgData(1) and drives
				// cfgData(0).
				ObjectArray cfgData = (ObjectArray)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(16, 0, false)).
					init().resetNdx();
				// Output of the input LUT2 and the only source for the head of the chain.
				base_std_logic_1164.std_logic cfgDin = new base_std_logic_1164.std_logic();

				// Both nets are registered under i_srl_t2 names, the same prefix every primitive
				// of this structure uses.
				this.outer.addNet("i_srl_t2/icfg_data", cfgData);
				this.outer.addNet("i_srl_t2/icfg_din", cfgDin);

				// The LUT2 takes cfg_din and cfg_en as its inputs and drives cfgDin. Its INIT
				// string is fixed here and not derived from any parameter.
				LUT2 inputLut = new LUT2(Services.to_String("1000"), this.outer.getNet(this.outer.cfg_din), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(cfgDin));

				inputLut.setName("i_srl_t2/u_lut");
				// Each primitive in this class is implemented for the target family before it is
				// added as a child of the outer module. Every SRLC16E, MUX and LUT below follows
				// the same implement-then-add order.
				inputLut.implement(targetDeviceFamily);
				this.outer.addChildSim(inputLut);

				// Ties the head of the chain to the LUT2 output, so every bit shifted into srl1
				// comes through cfgDin.
				this.outer.assign(this.outer.getNet(cfgData.resetNdx().setNdx(16)), this.outer.getNet(cfgDin));

				// cfg_dout reads cfgData(0), which srl16 drives, so a bit entering through cfg_din
				// must pass all sixteen cells before it appears here.
				this.outer.assign(this.outer.getNet(this.outer.cfg_dout), this.outer.getNet(cfgData.resetNdx().setNdx(0)));
				// Placed variant. Every primitive is also given coordinates and moved under
				// pd_rpm. Cells fill a two-column grid (x 0 or 1) with four rows of SRLC16E pairs
				// (y 0 to 3), and the output LUT3 sits alone at x 0, y 4.
				if (this.outer.c_use_rpm == 1) {
					// First chain stage. It shifts cfgData(16) into cfgData(15) and drives io(15)
					// with the bit addressed by i(3..0). All sixteen cells share cfg_en, cfg_clk,
					// the same four address bits and the same INIT string.
					SRLC16E srl1 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(16)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(15)), this.outer.getNet(cfgData.resetNdx().setNdx(15)));

					srl1.setName("i_srl_t2/i_yes_rpm/ug7_cfglut4");
					srl1.implement(targetDeviceFamily);
					this.outer.addChildSim(srl1);

					// Coordinates are set after the cell has been added. Each SRLC16E pair that
					// feeds one MUXF5 shares that MUXF5's slot: srl1 and srl2 both sit at x 1, y 3
					// with u7_muxf5, which merges io(15) and io(14).
					srl1.getPlaceInfo().getArrangement().yCoord(3);
					srl1.getPlaceInfo().getArrangement().xCoord(1);
					// addChildSim made the cell a child of the outer module. When a parent is
					// present it is removed from the outer module first, so the cell ends up only
					// under pd_rpm; every placed primitive below repeats this check.
					if (srl1.getParentBaseSim() != null) {
						this.outer.deleteChild(srl1);
					}
					rpmGroup.addChildBaseSim(srl1);

					// Second stage, shifting cfgData(15) into cfgData(14) and driving io(14). It
					// shares slot x 1, y 3 with srl1.
					SRLC16E srl2 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(15)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(14)), this.outer.getNet(cfgData.resetNdx().setNdx(14)));

					srl2.setName("i_srl_t2/i_yes_rpm/uf7_cfglut4");
					srl2.implement(targetDeviceFamily);
					this.outer.addChildSim(srl2);

					srl2.getPlaceInfo().getArrangement().yCoord(3);
					srl2.getPlaceInfo().getArrangement().xCoord(1);
					if (srl2.getParentBaseSim() != null) {
						this.outer.deleteChild(srl2);
					}
					rpmGroup.addChildBaseSim(srl2);

					// Third stage, cfgData(14) into cfgData(13), driving io(13). With srl4 it
					// occupies x 1, y 2 and feeds u6_muxf5.
					SRLC16E srl3 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(14)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(13)), this.outer.getNet(cfgData.resetNdx().setNdx(13)));

					srl3.setName("i_srl_t2/i_yes_rpm/ug6_cfglut4");
					srl3.implement(targetDeviceFamily);
					this.outer.addChildSim(srl3);

					srl3.getPlaceInfo().getArrangement().yCoord(2);
					srl3.getPlaceInfo().getArrangement().xCoord(1);
					if (srl3.getParentBaseSim() != null) {
						this.outer.deleteChild(srl3);
					}
					rpmGroup.addChildBaseSim(srl3);

					// Fourth stage, cfgData(13) into cfgData(12), driving io(12), in the same x 1,
					// y 2 slot as srl3.
					SRLC16E srl4 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(13)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(12)), this.outer.getNet(cfgData.resetNdx().setNdx(12)));

					srl4.setName("i_srl_t2/i_yes_rpm/uf6_cfglut4");
					srl4.implement(targetDeviceFamily);
					this.outer.addChildSim(srl4);

					srl4.getPlaceInfo().getArrangement().yCoord(2);
					srl4.getPlaceInfo().getArrangement().xCoord(1);
					if (srl4.getParentBaseSim() != null) {
						this.outer.deleteChild(srl4);
					}
					rpmGroup.addChildBaseSim(srl4);

					// srl5 and srl6 move to column 0 at row 3, alongside u5_muxf5, which merges
					// their outputs io(11) and io(10).
					SRLC16E srl5 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(12)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(11)), this.outer.getNet(cfgData.resetNdx().setNdx(11)));

					srl5.setName("i_srl_t2/i_yes_rpm/ug5_cfglut4");
					srl5.implement(targetDeviceFamily);
					this.outer.addChildSim(srl5);

					srl5.getPlaceInfo().getArrangement().yCoord(3);
					srl5.getPlaceInfo().getArrangement().xCoord(0);
					if (srl5.getParentBaseSim() != null) {
						this.outer.deleteChild(srl5);
					}
					rpmGroup.addChildBaseSim(srl5);

					// Sixth stage, cfgData(11) into cfgData(10), driving io(10), sharing x 0, y 3
					// with srl5.
					SRLC16E srl6 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(11)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(10)), this.outer.getNet(cfgData.resetNdx().setNdx(10)));

					srl6.setName("i_srl_t2/i_yes_rpm/uf5_cfglut4");
					srl6.implement(targetDeviceFamily);
					this.outer.addChildSim(srl6);

					srl6.getPlaceInfo().getArrangement().yCoord(3);
					srl6.getPlaceInfo().getArrangement().xCoord(0);
					if (srl6.getParentBaseSim() != null) {
						this.outer.deleteChild(srl6);
					}
					rpmGroup.addChildBaseSim(srl6);

					// srl7 and srl8 take x 0, y 2 with u4_muxf5 (io(9) and io(8)). srl1 through
					// srl8 therefore fill rows 2 and 3 and all feed mo(1) through the mux tree.
					SRLC16E srl7 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(10)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(9)), this.outer.getNet(cfgData.resetNdx().setNdx(9)));

					srl7.setName("i_srl_t2/i_yes_rpm/ug4_cfglut4");
					srl7.implement(targetDeviceFamily);
					this.outer.addChildSim(srl7);

					srl7.getPlaceInfo().getArrangement().yCoord(2);
					srl7.getPlaceInfo().getArrangement().xCoord(0);
					if (srl7.getParentBaseSim() != null) {
						this.outer.deleteChild(srl7);
					}
					rpmGroup.addChildBaseSim(srl7);

					// Eighth stage, cfgData(9) into cfgData(8), driving io(8). It ends the half of
					// the chain that reaches mo(1).
					SRLC16E srl8 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(9)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(8)), this.outer.getNet(cfgData.resetNdx().setNdx(8)));

					srl8.setName("i_srl_t2/i_yes_rpm/uf4_cfglut4");
					srl8.implement(targetDeviceFamily);
					this.outer.addChildSim(srl8);

					srl8.getPlaceInfo().getArrangement().yCoord(2);
					srl8.getPlaceInfo().getArrangement().xCoord(0);
					if (srl8.getParentBaseSim() != null) {
						this.outer.deleteChild(srl8);
					}
					rpmGroup.addChildBaseSim(srl8);

					// The second half of the chain, srl9 to srl16, fills rows 0 and 1 and feeds
					// mo(0). srl9 and srl10 sit at x 1, y 1 with u3_muxf5.
					SRLC16E srl9 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(8)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(7)), this.outer.getNet(cfgData.resetNdx().setNdx(7)));

					srl9.setName("i_srl_t2/i_yes_rpm/ug3_cfglut4");
					srl9.implement(targetDeviceFamily);
					this.outer.addChildSim(srl9);

					srl9.getPlaceInfo().getArrangement().yCoord(1);
					srl9.getPlaceInfo().getArrangement().xCoord(1);
					if (srl9.getParentBaseSim() != null) {
						this.outer.deleteChild(srl9);
					}
					rpmGroup.addChildBaseSim(srl9);

					// Tenth stage, cfgData(7) into cfgData(6), driving io(6), sharing x 1, y 1
					// with srl9.
					SRLC16E srl10 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(7)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(6)), this.outer.getNet(cfgData.resetNdx().setNdx(6)));

					srl10.setName("i_srl_t2/i_yes_rpm/uf3_cfglut4");
					srl10.implement(targetDeviceFamily);
					this.outer.addChildSim(srl10);

					srl10.getPlaceInfo().getArrangement().yCoord(1);
					srl10.getPlaceInfo().getArrangement().xCoord(1);
					if (srl10.getParentBaseSim() != null) {
						this.outer.deleteChild(srl10);
					}
					rpmGroup.addChildBaseSim(srl10);

					// srl11 and srl12 sit at x 1, y 0 with u2_muxf5, which merges io(5) and io(4).
					SRLC16E srl11 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(6)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(5)), this.outer.getNet(cfgData.resetNdx().setNdx(5)));

					srl11.setName("i_srl_t2/i_yes_rpm/ug2_cfglut4");
					srl11.implement(targetDeviceFamily);
					this.outer.addChildSim(srl11);

					srl11.getPlaceInfo().getArrangement().yCoord(0);
					srl11.getPlaceInfo().getArrangement().xCoord(1);
					if (srl11.getParentBaseSim() != null) {
						this.outer.deleteChild(srl11);
					}
					rpmGroup.addChildBaseSim(srl11);

					// Twelfth stage, cfgData(5) into cfgData(4), driving io(4), sharing x 1, y 0
					// with srl11.
					SRLC16E srl12 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(5)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(4)), this.outer.getNet(cfgData.resetNdx().setNdx(4)));

					srl12.setName("i_srl_t2/i_yes_rpm/uf2_cfglut4");
					srl12.implement(targetDeviceFamily);
					this.outer.addChildSim(srl12);

					srl12.getPlaceInfo().getArrangement().yCoord(0);
					srl12.getPlaceInfo().getArrangement().xCoord(1);
					if (srl12.getParentBaseSim() != null) {
						this.outer.deleteChild(srl12);
					}
					rpmGroup.addChildBaseSim(srl12);

					// srl13 and srl14 sit at x 0, y 1 with u1_muxf5, which merges io(3) and io(2).
					SRLC16E srl13 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(4)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(3)), this.outer.getNet(cfgData.resetNdx().setNdx(3)));

					srl13.setName("i_srl_t2/i_yes_rpm/ug1_cfglut4");
					srl13.implement(targetDeviceFamily);
					this.outer.addChildSim(srl13);

					srl13.getPlaceInfo().getArrangement().yCoord(1);
					srl13.getPlaceInfo().getArrangement().xCoord(0);
					if (srl13.getParentBaseSim() != null) {
						this.outer.deleteChild(srl13);
					}
					rpmGroup.addChildBaseSim(srl13);

					// Fourteenth stage, cfgData(3) into cfgData(2), driving io(2), sharing x 0, y
					// 1 with srl13.
					SRLC16E srl14 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(3)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(2)), this.outer.getNet(cfgData.resetNdx().setNdx(2)));

					srl14.setName("i_srl_t2/i_yes_rpm/uf1_cfglut4");
					srl14.implement(targetDeviceFamily);
					this.outer.addChildSim(srl14);

					srl14.getPlaceInfo().getArrangement().yCoord(1);
					srl14.getPlaceInfo().getArrangement().xCoord(0);
					if (srl14.getParentBaseSim() != null) {
						this.outer.deleteChild(srl14);
					}
					rpmGroup.addChildBaseSim(srl14);

					// srl15 and srl16 sit at x 0, y 0 with u0_muxf5, which merges io(1) and io(0).
					SRLC16E srl15 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(2)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(1)), this.outer.getNet(cfgData.resetNdx().setNdx(1)));

					srl15.setName("i_srl_t2/i_yes_rpm/ug0_cfglut4");
					srl15.implement(targetDeviceFamily);
					this.outer.addChildSim(srl15);

					srl15.getPlaceInfo().getArrangement().yCoord(0);
					srl15.getPlaceInfo().getArrangement().xCoord(0);
					if (srl15.getParentBaseSim() != null) {
						this.outer.deleteChild(srl15);
					}
					rpmGroup.addChildBaseSim(srl15);

					// Last stage. Its chain output cfgData(0) is the net that cfg_dout reads.
					SRLC16E srl16 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(1)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(0)), this.outer.getNet(cfgData.resetNdx().setNdx(0)));

					srl16.setName("i_srl_t2/i_yes_rpm/uf0_cfglut4");
					srl16.implement(targetDeviceFamily);
					this.outer.addChildSim(srl16);

					srl16.getPlaceInfo().getArrangement().yCoord(0);
					srl16.getPlaceInfo().getArrangement().xCoord(0);
					if (srl16.getParentBaseSim() != null) {
						this.outer.deleteChild(srl16);
					}
					rpmGroup.addChildBaseSim(srl16);

					// First of eight MUXF5 cells, all selected by i(4). Each merges two
					// neighbouring SRLC16E outputs, so each jo bit can reach 2 × 16 = 32 stored
					// bits once i(3..0) is included. u7_muxf5 is placed with its two sources at x
					// 1, y 3.
					MUXF5 muxF51 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(15)), this.outer.getNet(this.io.resetNdx().setNdx(14)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(7)));

					muxF51.setName("i_srl_t2/i_yes_rpm/u7_muxf5");
					muxF51.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF51);

					muxF51.getPlaceInfo().getArrangement().yCoord(3);
					muxF51.getPlaceInfo().getArrangement().xCoord(1);
					if (muxF51.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF51);
					}
					rpmGroup.addChildBaseSim(muxF51);

					// u6_muxf5 merges io(13) and io(12) from srl3 and srl4 and shares their slot
					// at x 1, y 2.
					MUXF5 muxF52 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(13)), this.outer.getNet(this.io.resetNdx().setNdx(12)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(6)));

					muxF52.setName("i_srl_t2/i_yes_rpm/u6_muxf5");
					muxF52.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF52);

					muxF52.getPlaceInfo().getArrangement().yCoord(2);
					muxF52.getPlaceInfo().getArrangement().xCoord(1);
					if (muxF52.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF52);
					}
					rpmGroup.addChildBaseSim(muxF52);

					// u5_muxf5 merges io(11) and io(10) from srl5 and srl6 at x 0, y 3.
					MUXF5 muxF53 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(11)), this.outer.getNet(this.io.resetNdx().setNdx(10)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(5)));

					muxF53.setName("i_srl_t2/i_yes_rpm/u5_muxf5");
					muxF53.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF53);

					muxF53.getPlaceInfo().getArrangement().yCoord(3);
					muxF53.getPlaceInfo().getArrangement().xCoord(0);
					if (muxF53.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF53);
					}
					rpmGroup.addChildBaseSim(muxF53);

					// u4_muxf5 merges io(9) and io(8) from srl7 and srl8 at x 0, y 2.
					MUXF5 muxF54 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(9)), this.outer.getNet(this.io.resetNdx().setNdx(8)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(4)));

					muxF54.setName("i_srl_t2/i_yes_rpm/u4_muxf5");
					muxF54.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF54);

					muxF54.getPlaceInfo().getArrangement().yCoord(2);
					muxF54.getPlaceInfo().getArrangement().xCoord(0);
					if (muxF54.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF54);
					}
					rpmGroup.addChildBaseSim(muxF54);

					// u3_muxf5 merges io(7) and io(6) from srl9 and srl10 at x 1, y 1.
					MUXF5 muxF55 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(7)), this.outer.getNet(this.io.resetNdx().setNdx(6)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(3)));

					muxF55.setName("i_srl_t2/i_yes_rpm/u3_muxf5");
					muxF55.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF55);

					muxF55.getPlaceInfo().getArrangement().yCoord(1);
					muxF55.getPlaceInfo().getArrangement().xCoord(1);
					if (muxF55.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF55);
					}
					rpmGroup.addChildBaseSim(muxF55);

					// u2_muxf5 merges io(5) and io(4) from srl11 and srl12 at x 1, y 0.
					MUXF5 muxF56 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(5)), this.outer.getNet(this.io.resetNdx().setNdx(4)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(2)));

					muxF56.setName("i_srl_t2/i_yes_rpm/u2_muxf5");
					muxF56.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF56);

					muxF56.getPlaceInfo().getArrangement().yCoord(0);
					muxF56.getPlaceInfo().getArrangement().xCoord(1);
					if (muxF56.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF56);
					}
					rpmGroup.addChildBaseSim(muxF56);

					// u1_muxf5 merges io(3) and io(2) from srl13 and srl14 at x 0, y 1.
					MUXF5 muxF57 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(1)));

					muxF57.setName("i_srl_t2/i_yes_rpm/u1_muxf5");
					muxF57.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF57);

					muxF57.getPlaceInfo().getArrangement().yCoord(1);
					muxF57.getPlaceInfo().getArrangement().xCoord(0);
					if (muxF57.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF57);
					}
					rpmGroup.addChildBaseSim(muxF57);

					// u0_muxf5 merges io(1) and io(0) from srl15 and srl16 at x 0, y 0.
					MUXF5 muxF58 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(1)), this.outer.getNet(this.io.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(0)));

					muxF58.setName("i_srl_t2/i_yes_rpm/u0_muxf5");
					muxF58.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF58);

					muxF58.getPlaceInfo().getArrangement().yCoord(0);
					muxF58.getPlaceInfo().getArrangement().xCoord(0);
					if (muxF58.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF58);
					}
					rpmGroup.addChildBaseSim(muxF58);

					// MUXF6 stage under i(5). u3_muxf6 at x 1, y 2 merges jo(7) from row 3 and
					// jo(6) from row 2 of the same column, reaching 64 stored bits.
					MUXF6 muxF61 = new MUXF6(this.outer.getNet(this.jo.resetNdx().setNdx(7)), this.outer.getNet(this.jo.resetNdx().setNdx(6)), this.outer.getNet(this.outer.i.resetNdx().setNdx(5)), this.outer.getNet(this.ko.resetNdx().setNdx(3)));

					muxF61.setName("i_srl_t2/i_yes_rpm/u3_muxf6");
					muxF61.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF61);

					muxF61.getPlaceInfo().getArrangement().yCoord(2);
					muxF61.getPlaceInfo().getArrangement().xCoord(1);
					if (muxF61.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF61);
					}
					rpmGroup.addChildBaseSim(muxF61);

					// u2_muxf6 at x 0, y 2 merges jo(5) and jo(4), the column-0 MUXF5 outputs of
					// rows 3 and 2.
					MUXF6 muxF62 = new MUXF6(this.outer.getNet(this.jo.resetNdx().setNdx(5)), this.outer.getNet(this.jo.resetNdx().setNdx(4)), this.outer.getNet(this.outer.i.resetNdx().setNdx(5)), this.outer.getNet(this.ko.resetNdx().setNdx(2)));

					muxF62.setName("i_srl_t2/i_yes_rpm/u2_muxf6");
					muxF62.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF62);

					muxF62.getPlaceInfo().getArrangement().yCoord(2);
					muxF62.getPlaceInfo().getArrangement().xCoord(0);
					if (muxF62.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF62);
					}
					rpmGroup.addChildBaseSim(muxF62);

					// u1_muxf6 at x 1, y 0 merges jo(3) from row 1 and jo(2) from row 0 of column
					// 1.
					MUXF6 muxF63 = new MUXF6(this.outer.getNet(this.jo.resetNdx().setNdx(3)), this.outer.getNet(this.jo.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(5)), this.outer.getNet(this.ko.resetNdx().setNdx(1)));

					muxF63.setName("i_srl_t2/i_yes_rpm/u1_muxf6");
					muxF63.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF63);

					muxF63.getPlaceInfo().getArrangement().yCoord(0);
					muxF63.getPlaceInfo().getArrangement().xCoord(1);
					if (muxF63.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF63);
					}
					rpmGroup.addChildBaseSim(muxF63);

					// u0_muxf6 at x 0, y 0 merges jo(1) and jo(0), the column-0 MUXF5 outputs of
					// rows 1 and 0.
					MUXF6 muxF64 = new MUXF6(this.outer.getNet(this.jo.resetNdx().setNdx(1)), this.outer.getNet(this.jo.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(5)), this.outer.getNet(this.ko.resetNdx().setNdx(0)));

					muxF64.setName("i_srl_t2/i_yes_rpm/u0_muxf6");
					muxF64.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF64);

					muxF64.getPlaceInfo().getArrangement().yCoord(0);
					muxF64.getPlaceInfo().getArrangement().xCoord(0);
					if (muxF64.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF64);
					}
					rpmGroup.addChildBaseSim(muxF64);

					// MUXF7 stage under i(6). u1_muxf7 at x 0, y 3 merges ko(3) and ko(2), the two
					// MUXF6 outputs from row 2, and so reaches srl1 to srl8, which is 8 × 16 = 128
					// bits.
					MUXF7 muxF71 = new MUXF7(this.outer.getNet(this.ko.resetNdx().setNdx(3)), this.outer.getNet(this.ko.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(6)), this.outer.getNet(this.mo.resetNdx().setNdx(1)));

					muxF71.setName("i_srl_t2/i_yes_rpm/u1_muxf7");
					muxF71.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF71);

					muxF71.getPlaceInfo().getArrangement().yCoord(3);
					muxF71.getPlaceInfo().getArrangement().xCoord(0);
					if (muxF71.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF71);
					}
					rpmGroup.addChildBaseSim(muxF71);

					// u0_muxf7 at x 0, y 1 merges ko(1) and ko(0) from row 0, reaching srl9 to
					// srl16.
					MUXF7 muxF72 = new MUXF7(this.outer.getNet(this.ko.resetNdx().setNdx(1)), this.outer.getNet(this.ko.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(6)), this.outer.getNet(this.mo.resetNdx().setNdx(0)));

					muxF72.setName("i_srl_t2/i_yes_rpm/u0_muxf7");
					muxF72.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF72);

					muxF72.getPlaceInfo().getArrangement().yCoord(1);
					muxF72.getPlaceInfo().getArrangement().xCoord(0);
					if (muxF72.getParentBaseSim() != null) {
						this.outer.deleteChild(muxF72);
					}
					rpmGroup.addChildBaseSim(muxF72);

					// Final stage: a LUT3 over mo(1), mo(0) and i(7) drives o, using the fixed
					// INIT string that every structure's output LUT3 shares. i(7) is the only
					// address bit not consumed by the earlier stages. The cell is named u_muxf5
					// and placed alone at x 0, y 4.
					LUT3 outputLut = new LUT3(Services.to_String("11001010"), this.outer.getNet(this.mo.resetNdx().setNdx(1)), this.outer.getNet(this.mo.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(7)), this.outer.getNet(this.outer.o));

					outputLut.setName("i_srl_t2/i_yes_rpm/u_muxf5");
					outputLut.implement(targetDeviceFamily);
					this.outer.addChildSim(outputLut);

					outputLut.getPlaceInfo().getArrangement().yCoord(4);
					outputLut.getPlaceInfo().getArrangement().xCoord(0);
					if (outputLut.getParentBaseSim() != null) {
						this.outer.deleteChild(outputLut);
					}
					rpmGroup.addChildBaseSim(outputLut);
				}
				// Unplaced variant. It builds the same primitives with the same connections, named
				// under i_no_rpm, and leaves them as direct children of the outer module with no
				// coordinates.
				if (this.outer.c_use_rpm == 0) {
					// The chain wiring matches the placed branch: srlK reads cfgData(17 - K),
					// drives cfgData(16 - K) and outputs on io(16 - K). For example, srl5 reads
					// cfgData(12), drives cfgData(11) and io(11).
					SRLC16E srl1 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(16)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(15)), this.outer.getNet(cfgData.resetNdx().setNdx(15)));

					srl1.setName("i_srl_t2/i_no_rpm/ug7_cfglut4");
					srl1.implement(targetDeviceFamily);
					this.outer.addChildSim(srl1);

					SRLC16E srl2 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(15)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(14)), this.outer.getNet(cfgData.resetNdx().setNdx(14)));

					srl2.setName("i_srl_t2/i_no_rpm/uf7_cfglut4");
					srl2.implement(targetDeviceFamily);
					this.outer.addChildSim(srl2);

					SRLC16E srl3 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(14)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(13)), this.outer.getNet(cfgData.resetNdx().setNdx(13)));

					srl3.setName("i_srl_t2/i_no_rpm/ug6_cfglut4");
					srl3.implement(targetDeviceFamily);
					this.outer.addChildSim(srl3);

					SRLC16E srl4 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(13)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(12)), this.outer.getNet(cfgData.resetNdx().setNdx(12)));

					srl4.setName("i_srl_t2/i_no_rpm/uf6_cfglut4");
					srl4.implement(targetDeviceFamily);
					this.outer.addChildSim(srl4);

					SRLC16E srl5 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(12)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(11)), this.outer.getNet(cfgData.resetNdx().setNdx(11)));

					srl5.setName("i_srl_t2/i_no_rpm/ug5_cfglut4");
					srl5.implement(targetDeviceFamily);
					this.outer.addChildSim(srl5);

					SRLC16E srl6 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(11)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(10)), this.outer.getNet(cfgData.resetNdx().setNdx(10)));

					srl6.setName("i_srl_t2/i_no_rpm/uf5_cfglut4");
					srl6.implement(targetDeviceFamily);
					this.outer.addChildSim(srl6);

					SRLC16E srl7 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(10)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(9)), this.outer.getNet(cfgData.resetNdx().setNdx(9)));

					srl7.setName("i_srl_t2/i_no_rpm/ug4_cfglut4");
					srl7.implement(targetDeviceFamily);
					this.outer.addChildSim(srl7);

					SRLC16E srl8 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(9)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(8)), this.outer.getNet(cfgData.resetNdx().setNdx(8)));

					srl8.setName("i_srl_t2/i_no_rpm/uf4_cfglut4");
					srl8.implement(targetDeviceFamily);
					this.outer.addChildSim(srl8);

					SRLC16E srl9 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(8)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(7)), this.outer.getNet(cfgData.resetNdx().setNdx(7)));

					srl9.setName("i_srl_t2/i_no_rpm/ug3_cfglut4");
					srl9.implement(targetDeviceFamily);
					this.outer.addChildSim(srl9);

					SRLC16E srl10 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(7)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(6)), this.outer.getNet(cfgData.resetNdx().setNdx(6)));

					srl10.setName("i_srl_t2/i_no_rpm/uf3_cfglut4");
					srl10.implement(targetDeviceFamily);
					this.outer.addChildSim(srl10);

					SRLC16E srl11 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(6)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(5)), this.outer.getNet(cfgData.resetNdx().setNdx(5)));

					srl11.setName("i_srl_t2/i_no_rpm/ug2_cfglut4");
					srl11.implement(targetDeviceFamily);
					this.outer.addChildSim(srl11);

					SRLC16E srl12 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(5)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(4)), this.outer.getNet(cfgData.resetNdx().setNdx(4)));

					srl12.setName("i_srl_t2/i_no_rpm/uf2_cfglut4");
					srl12.implement(targetDeviceFamily);
					this.outer.addChildSim(srl12);

					SRLC16E srl13 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(4)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(3)), this.outer.getNet(cfgData.resetNdx().setNdx(3)));

					srl13.setName("i_srl_t2/i_no_rpm/ug1_cfglut4");
					srl13.implement(targetDeviceFamily);
					this.outer.addChildSim(srl13);

					SRLC16E srl14 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(3)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(2)), this.outer.getNet(cfgData.resetNdx().setNdx(2)));

					srl14.setName("i_srl_t2/i_no_rpm/uf1_cfglut4");
					srl14.implement(targetDeviceFamily);
					this.outer.addChildSim(srl14);

					SRLC16E srl15 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(2)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(1)), this.outer.getNet(cfgData.resetNdx().setNdx(1)));

					srl15.setName("i_srl_t2/i_no_rpm/ug0_cfglut4");
					srl15.implement(targetDeviceFamily);
					this.outer.addChildSim(srl15);

					SRLC16E srl16 = new SRLC16E(Services.to_String("0000000000000000"), this.outer.getNet(cfgData.resetNdx().setNdx(1)), this.outer.getNet(this.outer.cfg_en), this.outer.getNet(this.outer.cfg_clk), this.outer.getNet(this.outer.i.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(1)), this.outer.getNet(this.outer.i.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(0)), this.outer.getNet(cfgData.resetNdx().setNdx(0)));

					srl16.setName("i_srl_t2/i_no_rpm/uf0_cfglut4");
					srl16.implement(targetDeviceFamily);
					this.outer.addChildSim(srl16);

					// MUXF5 row under i(4), with the same pairing as the placed branch: u7_muxf5
					// down to u0_muxf5 merge the outputs of SRLC16E pairs 1-2 down to 15-16.
					MUXF5 muxF51 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(15)), this.outer.getNet(this.io.resetNdx().setNdx(14)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(7)));

					muxF51.setName("i_srl_t2/i_no_rpm/u7_muxf5");
					muxF51.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF51);

					MUXF5 muxF52 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(13)), this.outer.getNet(this.io.resetNdx().setNdx(12)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(6)));

					muxF52.setName("i_srl_t2/i_no_rpm/u6_muxf5");
					muxF52.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF52);

					MUXF5 muxF53 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(11)), this.outer.getNet(this.io.resetNdx().setNdx(10)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(5)));

					muxF53.setName("i_srl_t2/i_no_rpm/u5_muxf5");
					muxF53.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF53);

					MUXF5 muxF54 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(9)), this.outer.getNet(this.io.resetNdx().setNdx(8)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(4)));

					muxF54.setName("i_srl_t2/i_no_rpm/u4_muxf5");
					muxF54.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF54);

					MUXF5 muxF55 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(7)), this.outer.getNet(this.io.resetNdx().setNdx(6)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(3)));

					muxF55.setName("i_srl_t2/i_no_rpm/u3_muxf5");
					muxF55.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF55);

					MUXF5 muxF56 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(5)), this.outer.getNet(this.io.resetNdx().setNdx(4)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(2)));

					muxF56.setName("i_srl_t2/i_no_rpm/u2_muxf5");
					muxF56.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF56);

					MUXF5 muxF57 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(3)), this.outer.getNet(this.io.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(1)));

					muxF57.setName("i_srl_t2/i_no_rpm/u1_muxf5");
					muxF57.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF57);

					MUXF5 muxF58 = new MUXF5(this.outer.getNet(this.io.resetNdx().setNdx(1)), this.outer.getNet(this.io.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(4)), this.outer.getNet(this.jo.resetNdx().setNdx(0)));

					muxF58.setName("i_srl_t2/i_no_rpm/u0_muxf5");
					muxF58.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF58);

					// MUXF6 row under i(5), producing ko(3) down to ko(0) from consecutive pairs
					// of jo bits.
					MUXF6 muxF61 = new MUXF6(this.outer.getNet(this.jo.resetNdx().setNdx(7)), this.outer.getNet(this.jo.resetNdx().setNdx(6)), this.outer.getNet(this.outer.i.resetNdx().setNdx(5)), this.outer.getNet(this.ko.resetNdx().setNdx(3)));

					muxF61.setName("i_srl_t2/i_no_rpm/u3_muxf6");
					muxF61.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF61);

					MUXF6 muxF62 = new MUXF6(this.outer.getNet(this.jo.resetNdx().setNdx(5)), this.outer.getNet(this.jo.resetNdx().setNdx(4)), this.outer.getNet(this.outer.i.resetNdx().setNdx(5)), this.outer.getNet(this.ko.resetNdx().setNdx(2)));

					muxF62.setName("i_srl_t2/i_no_rpm/u2_muxf6");
					muxF62.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF62);

					MUXF6 muxF63 = new MUXF6(this.outer.getNet(this.jo.resetNdx().setNdx(3)), this.outer.getNet(this.jo.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(5)), this.outer.getNet(this.ko.resetNdx().setNdx(1)));

					muxF63.setName("i_srl_t2/i_no_rpm/u1_muxf6");
					muxF63.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF63);

					MUXF6 muxF64 = new MUXF6(this.outer.getNet(this.jo.resetNdx().setNdx(1)), this.outer.getNet(this.jo.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(5)), this.outer.getNet(this.ko.resetNdx().setNdx(0)));

					muxF64.setName("i_srl_t2/i_no_rpm/u0_muxf6");
					muxF64.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF64);

					// MUXF7 pair under i(6), producing mo(1) from the first eight cells and mo(0)
					// from the last eight.
					MUXF7 muxF71 = new MUXF7(this.outer.getNet(this.ko.resetNdx().setNdx(3)), this.outer.getNet(this.ko.resetNdx().setNdx(2)), this.outer.getNet(this.outer.i.resetNdx().setNdx(6)), this.outer.getNet(this.mo.resetNdx().setNdx(1)));

					muxF71.setName("i_srl_t2/i_no_rpm/u1_muxf7");
					muxF71.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF71);

					MUXF7 muxF72 = new MUXF7(this.outer.getNet(this.ko.resetNdx().setNdx(1)), this.outer.getNet(this.ko.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(6)), this.outer.getNet(this.mo.resetNdx().setNdx(0)));

					muxF72.setName("i_srl_t2/i_no_rpm/u0_muxf7");
					muxF72.implement(targetDeviceFamily);
					this.outer.addChildSim(muxF72);

					// The output LUT3 keeps the INIT string and inputs of the placed branch but
					// gets no coordinates.
					LUT3 outputLut = new LUT3(Services.to_String("11001010"), this.outer.getNet(this.mo.resetNdx().setNdx(1)), this.outer.getNet(this.mo.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(7)), this.outer.getNet(this.outer.o));

					outputLut.setName("i_srl_t2/i_no_rpm/u_muxf5");
					outputLut.implement(targetDeviceFamily);
					this.outer.addChildSim(outputLut);
				}
			}

			// Type 1: two cfglut7 halves with cfg_en tied low and cfg_dout driven to '0'
			if (this.outer.c_srl16_type == 1) {
				// Type 1 has no serial output of its own. cfg_dout is held at constant '0', and
				// neither cfglut7 half has its cfg_dout connected here.
				this.outer.assign(this.outer.getNet(this.outer.cfg_dout), this.outer.getNet('0'));

				// ug half. c_srl16_type (here 1) is set on the child before addChild, the same
				// order used for every cfglut7 child in this class. A failure is printed and
				// rethrown as an ElaborationException prefixed with "Setting generic parameters".
				cfglut7 ugCfglut = new cfglut7();
				ugCfglut.setName("i_srl_t1/ug_cfglut7");
				try {
					this.outer.setParameter(ugCfglut, "c_srl16_type", this.outer.c_srl16_type);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				this.outer.addChild(ugCfglut, targetDeviceFamily);
				// Both halves take cfg_din directly and share address bits i(6..0) and cfg_clk.
				// They differ only in their cfg_en_vec slice and in the io bit their output
				// drives.
				ugCfglut.connectNet("cfg_din", this.outer.getNet(this.outer.cfg_din));

				ugCfglut.connectNet("i", this.outer.getNet(this.outer.i.resetNdx().setNdx(new Range(6, 0, false))));

				// The ug half gets the upper byte, cfg_en_vec(15..8). The uf half below gets the
				// lower byte, 7..0.
				ugCfglut.connectNet("cfg_en_vec", this.outer.getNet(this.outer.cfg_en_vec.resetNdx().setNdx(new Range(15, 8, false))));

				// The child's cfg_en is tied to logic_0, so the outer cfg_en input is not
				// connected anywhere in this structure.
				ugCfglut.connectNet("cfg_en", this.outer.getNet(this.logic_0));
				ugCfglut.connectNet("cfg_clk", this.outer.getNet(this.outer.cfg_clk));
				// ug drives io(1) and uf drives io(0). The LUT3 at the end combines these with
				// i(7).
				ugCfglut.connectNet("o", this.outer.getNet(this.io.resetNdx().setNdx(1)));
				// Called after every explicit connectNet on this child, so it affects only the
				// ports not connected above.
				Module.defaultUnconnectedPorts(ugCfglut);

				// uf half, configured exactly like ug apart from its cfg_en_vec slice and output
				// bit.
				cfglut7 ufCfglut = new cfglut7();
				ufCfglut.setName("i_srl_t1/uf_cfglut7");
				try {
					this.outer.setParameter(ufCfglut, "c_srl16_type", this.outer.c_srl16_type);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				this.outer.addChild(ufCfglut, targetDeviceFamily);
				ufCfglut.connectNet("cfg_din", this.outer.getNet(this.outer.cfg_din));

				ufCfglut.connectNet("i", this.outer.getNet(this.outer.i.resetNdx().setNdx(new Range(6, 0, false))));

				ufCfglut.connectNet("cfg_en_vec", this.outer.getNet(this.outer.cfg_en_vec.resetNdx().setNdx(new Range(7, 0, false))));

				ufCfglut.connectNet("cfg_en", this.outer.getNet(this.logic_0));
				ufCfglut.connectNet("cfg_clk", this.outer.getNet(this.outer.cfg_clk));
				ufCfglut.connectNet("o", this.outer.getNet(this.io.resetNdx().setNdx(0)));
				Module.defaultUnconnectedPorts(ufCfglut);

				// Same INIT string as the type 2 output stage, with io(1), io(0) and i(7) as
				// inputs and o as output. i(7) is the one address bit the cfglut7 halves do not
				// receive.
				LUT3 outputLut = new LUT3(Services.to_String("11001010"), this.outer.getNet(this.io.resetNdx().setNdx(1)), this.outer.getNet(this.io.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(7)), this.outer.getNet(this.outer.o));

				outputLut.setName("i_srl_t1/u_lut3");
				outputLut.implement(targetDeviceFamily);
				this.outer.addChildSim(outputLut);
			}

			// Type 0: two cfglut7 halves chained through their config data path
			if (this.outer.c_srl16_type == 0) {
				// Single-bit net joining the two halves in series. ug's cfg_dout drives it and
				// uf's cfg_din reads it, so data from cfg_din passes through ug and then uf before
				// it reaches cfg_dout.
				base_std_logic_1164.std_logic cfgData = new base_std_logic_1164.std_logic();
				this.outer.addNet("i_srl_t0/icfg_data", cfgData);

				// ug half, the head of the series path. Its parameter is set before addChild, as
				// in type 1.
				cfglut7 ugCfglut = new cfglut7();
				ugCfglut.setName("i_srl_t0/ug_cfglut7");
				try {
					this.outer.setParameter(ugCfglut, "c_srl16_type", this.outer.c_srl16_type);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				this.outer.addChild(ugCfglut, targetDeviceFamily);
				// Only the ug half reads the outer cfg_din in this structure.
				ugCfglut.connectNet("cfg_din", this.outer.getNet(this.outer.cfg_din));

				ugCfglut.connectNet("i", this.outer.getNet(this.outer.i.resetNdx().setNdx(new Range(6, 0, false))));

				ugCfglut.connectNet("cfg_dout", this.outer.getNet(cfgData));

				// Upper byte of cfg_en_vec for ug and lower byte for uf, as in type 1. Unlike type
				// 1, both halves here also receive the outer cfg_en.
				ugCfglut.connectNet("cfg_en_vec", this.outer.getNet(this.outer.cfg_en_vec.resetNdx().setNdx(new Range(15, 8, false))));

				ugCfglut.connectNet("cfg_en", this.outer.getNet(this.outer.cfg_en));
				ugCfglut.connectNet("cfg_clk", this.outer.getNet(this.outer.cfg_clk));
				ugCfglut.connectNet("o", this.outer.getNet(this.io.resetNdx().setNdx(1)));
				Module.defaultUnconnectedPorts(ugCfglut);

				cfglut7 ufCfglut = new cfglut7();
				ufCfglut.setName("i_srl_t0/uf_cfglut7");
				try {
					this.outer.setParameter(ufCfglut, "c_srl16_type", this.outer.c_srl16_type);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				this.outer.addChild(ufCfglut, targetDeviceFamily);
				// uf takes its serial input from ug through cfgData instead of from cfg_din.
				ufCfglut.connectNet("cfg_din", this.outer.getNet(cfgData));

				ufCfglut.connectNet("i", this.outer.getNet(this.outer.i.resetNdx().setNdx(new Range(6, 0, false))));

				// The tail of the series path drives the outer cfg_dout.
				ufCfglut.connectNet("cfg_dout", this.outer.getNet(this.outer.cfg_dout));

				ufCfglut.connectNet("cfg_en_vec", this.outer.getNet(this.outer.cfg_en_vec.resetNdx().setNdx(new Range(7, 0, false))));

				ufCfglut.connectNet("cfg_en", this.outer.getNet(this.outer.cfg_en));
				ufCfglut.connectNet("cfg_clk", this.outer.getNet(this.outer.cfg_clk));
				// As in type 1, ug's output lands on io(1) and uf's on io(0).
				ufCfglut.connectNet("o", this.outer.getNet(this.io.resetNdx().setNdx(0)));
				Module.defaultUnconnectedPorts(ufCfglut);

				// Output stage identical to type 1: io(1), io(0) and i(7) feed a LUT3 that drives
				// o.
				LUT3 outputLut = new LUT3(Services.to_String("11001010"), this.outer.getNet(this.io.resetNdx().setNdx(1)), this.outer.getNet(this.io.resetNdx().setNdx(0)), this.outer.getNet(this.outer.i.resetNdx().setNdx(7)), this.outer.getNet(this.outer.o));

				outputLut.setName("i_srl_t0/u_lut3");
				outputLut.implement(targetDeviceFamily);
				this.outer.addChildSim(outputLut);
			}
		}
	}
}
