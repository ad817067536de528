/*
 * Builds an elaboration-time netlist for an 8-input configurable lookup table. Its entries are
 * loaded serially through cfg_din and read on o, and the 8-bit port i addresses them.
 * setPortWidths must run first: it reads the c_srl16_type and c_use_rpm parameters and creates the
 * port signal objects. architectureBody then binds those objects to port nets and hands the module
 * to the nested virtex builder. The builder picks a structure by c_srl16_type. Type 2 chains
 * sixteen SRLC16E stages through MUXF5, MUXF6 and MUXF7 layers and a final LUT3, optionally as a
 * placed macro. Types 1 and 0 join two cfglut7 children with the same final LUT3.
 */
package com.ellarel.ip.iba_plb;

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
 * The two int fields hold parameter values and the seven signal fields are the ports. The port
 * fields stay null until setPortWidths runs, so architectureBody and the virtex builder rely on
 * that call having happened. c_srl16_type defaults to 2, which selects the SRLC16E chain; 1 and 0
 * select the cfglut7 pair. Any other value builds none of the storage and nothing that drives o.
 */
public class cfglut8 extends Module
{

// --- OVERLOADABLE METHODS ---------------------------------------------------

	private int c_srl16_type = 0x2;
	/**
	 * The value 1 places the type-2 primitives under the pd_rpm group at fixed x/y slots, and 0
	 * builds the same netlist without placement. Any other value skips both blocks, leaving type 2
	 * with only the input LUT2 and the cfg_dout tap. Types 0 and 1 never read it.
	 */
	private int c_use_rpm = 0x1;

	/**
	 * Clock for every shift stage in all three structures.
	 */
	private base_std_logic_1164.std_logic cfg_clk;
	/**
	 * Type 2 feeds it to the input LUT2 and to every SRLC16E; type 0 passes it to both cfglut7
	 * children; type 1 leaves it unused and ties their cfg_en to logic_0 instead.
	 */
	private base_std_logic_1164.std_logic cfg_en;
	/**
	 * Sixteen bits, indexed 15 to 0, and used only by types 0 and 1, which give bits 15..8 to
	 * ug_cfglut7 and bits 7..0 to uf_cfglut7.
	 */
	private base_std_logic_1164.std_logic_vector cfg_en_vec;
	/**
	 * Serial configuration input entering the head of whichever chain is built.
	 */
	private base_std_logic_1164.std_logic cfg_din;
	/**
	 * Serial output. Type 2 wires it to the chain tail icfg_data(0), type 0 to uf_cfglut7's
	 * cfg_dout, and type 1 to constant '0'.
	 */
	private base_std_logic_1164.std_logic cfg_dout;
	/**
	 * Eight address bits, 7 to 0. In type 2, bits 3..0 go to the address pins of all sixteen
	 * SRLC16E stages, and bits 4, 5 and 6 select at the MUXF5, MUXF6 and MUXF7 layers. Types 0 and
	 * 1 pass bits 6..0 to the cfglut7 children. Bit 7 always feeds the final LUT3.
	 */
	private base_std_logic_1164.std_logic_vector i;
	/**
	 * Single-bit result, driven in every type by the final LUT3.
	 */
	private base_std_logic_1164.std_logic o;
	
    /**
     * Parameters are registered before the ports. The second addPort argument is 0 for the five
     * ports the structure reads and 1 for cfg_dout and o, which it drives; the third is 0 only for
     * the vectors cfg_en_vec and i. No signal objects exist yet, since setPorts creates them
     * later.
     */
    public cfglut8()
    {
        this.addParameters();

        this.addPort("cfg_clk", 0, 1);
        this.addPort("cfg_en", 0, 1);
        this.addPort("cfg_en_vec", 0, 0);
        this.addPort("cfg_din", 0, 1);
        this.addPort("cfg_dout", 1, 1);
        this.addPort("i", 0, 0);
        this.addPort("o", 1, 1);
    }

	/**
	 * Registers both parameters with the field initializers as defaults (2 and 1) and hides them
	 * from display. Any failure is printed and rethrown as ElaborationException, so construction
	 * stops instead of continuing without parameters.
	 */
	protected void addParameters()
	{
		try
		{
			((ParametricSim) this).addParam("c_srl16_type", c_srl16_type);
			((ParametricSim) this).setParamDisplayable("c_srl16_type", false);
			((ParametricSim) this).addParam("c_use_rpm", c_use_rpm);
			((ParametricSim) this).setParamDisplayable("c_use_rpm", false);
		}

		catch(Exception e)
		{
			// The stack trace is printed before the rethrow because the new exception carries only
			// the message text.
			e.printStackTrace();

			throw new ElaborationException(
				"Adding parameters: " + e.getMessage());
		}
	}

    /**
     * Runs after setPortWidths. It resolves the requested architecture name, binds the port nets,
     * then delegates to a fresh virtex builder. An unmapped name throws
     * UnimplementedArchitectureException before any net is touched.
     */
    public void architectureBody(String architectureName)
    {
		// findImplementation receives the architecture name together with architectureMaps; a null
		// result means the name has no mapping.
		String implementation =
			this.findImplementation(architectureName, cfglut8.architectureMaps);

		if (implementation == null)
		{
			throw new UnimplementedArchitectureException(this,
				architectureName);
		}

		// Must come before the builder, which passes the port fields to getNet and so needs them
		// bound to this module's port nets.
		getPortNets();

		// This branch is the only one, so a mapping added to architectureMaps for some other
		// implementation would resolve but build nothing. The builder keeps the architecture name
		// as the device family for every primitive it implements.
		if (implementation.equals("virtex"))
			new virtex(this).implementStructure(architectureName);
	}

	/**
	 * Holds the string virtex twice and is searched by findImplementation; any new entry needs a
	 * matching branch in architectureBody.
	 */
	private static String[] architectureMaps = new String[] {
		"virtex", "virtex"
		};


// --- CONVENIENCE METHODS ----------------------------------------------------


	private void getPortNets()
	{
		// Binds each port field to the net of the same port name. The fields are first assigned in
		// setPorts, so this depends on setPortWidths having run.
		try
		{
			((Module) this).getPortNet("cfg_clk", this.cfg_clk);
			((Module) this).getPortNet("cfg_en", this.cfg_en);
			((Module) this).getPortNet("cfg_en_vec", this.cfg_en_vec);
			((Module) this).getPortNet("cfg_din", this.cfg_din);
			((Module) this).getPortNet("cfg_dout", this.cfg_dout);
			((Module) this).getPortNet("i", this.i);
			((Module) this).getPortNet("o", this.o);
		}

		catch(Exception e)
		{
			e.printStackTrace();

			// The Processing ports prefix is shared with setPortWidths, so the stack trace printed
			// above is what tells the two apart.
			throw new ElaborationException(
				"Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Overwrites both fields with the values configured for this instance. setPortWidths calls it
	 * before anything is built, so the branches in implementStructure see the configured values,
	 * not the defaults.
	 */
	private void setParameters()
	{
		
		try
		{
			
			// The field's current value, the default set at declaration, goes in as the second
			// argument of each lookup.
			this.c_srl16_type = ((Module) this).getParameter("c_srl16_type", c_srl16_type);
			this.c_use_rpm = ((Module) this).getParameter("c_use_rpm", c_use_rpm);
		}

		catch(Exception e)
		{
			e.printStackTrace();

			throw new ElaborationException(
				"Setting ports/parameters: " + e.getMessage());
		}		
	}
	
	
	
    /**
     * Order matters. Parameters are read first, then the signal objects are allocated, then each
     * object is registered as the width of its port; only cfg_en_vec with 16 bits and i with 8
     * bits are vectors.
     */
    public void setPortWidths()
    {
		this.setParameters();

        // Allocates the objects that the setPortWidth calls below register; without it those calls
        // would receive the null fields.
        this.setPorts();

		try
		{
			((Module) this).setPortWidth("cfg_clk", this.cfg_clk);
			((Module) this).setPortWidth("cfg_en", this.cfg_en);
			((Module) this).setPortWidth("cfg_en_vec", this.cfg_en_vec);
			((Module) this).setPortWidth("cfg_din", this.cfg_din);
			((Module) this).setPortWidth("cfg_dout", this.cfg_dout);
			((Module) this).setPortWidth("i", this.i);
			((Module) this).setPortWidth("o", this.o);
		}

		catch(Exception e)
		{
			e.printStackTrace();

			throw new ElaborationException(
				"Processing ports: " + e.getMessage());
		}
    }



	/**
	 * Creates fresh signal objects each time it runs, replacing any held before, and so replaces
	 * the objects any earlier getPortNet call bound.
	 */
	private void setPorts()
	{
		try
		{
			this.cfg_clk = new base_std_logic_1164.std_logic();
			this.cfg_en = new base_std_logic_1164.std_logic();
			// A 16-element vector indexed 15 to 0. Types 0 and 1 later slice it into 15..8 and
			// 7..0.
			this.cfg_en_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
				.setRange(new Range(15, 0, false)).init().resetNdx();
			this.cfg_din = new base_std_logic_1164.std_logic();
			this.cfg_dout = new base_std_logic_1164.std_logic();
			// An 8-element vector indexed 7 to 0. The low four bits address the shift stages and
			// the upper four drive the selection layers.
			this.i = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
				.setRange(new Range(7, 0, false)).init().resetNdx();
			this.o = new base_std_logic_1164.std_logic();

		}

		catch(Exception e)
		{
			e.printStackTrace();

			// The same message prefix as setParameters, so the printed stack trace identifies
			// which of the two failed.
			throw new ElaborationException(
				"Setting ports/parameters: " + e.getMessage());
		}
	}

// --- INNER CLASSES ----------------------------------------------------------

	static class virtex
        extends Implementation
    {

// --- CONSTRUCTOR ------------------------------------------------------------

		private String targetDeviceFamily;

		/**
		 * Back reference to the enclosing module. Every net is created, looked up and assigned
		 * through it, and every primitive is added to it as a child.
		 */
		private final cfglut8 outer;
		
		/**
		 * Allocates the internal vectors sized for the type-2 tree: 16 shift outputs, 8 MUXF5
		 * outputs, 4 MUXF6 outputs and 2 MUXF7 outputs. They are registered with outer only later,
		 * in addNets.
		 */
		virtex(cfglut8 outer)
		{
			this.outer = outer;
			// implementStructure drives it with constant '0', and type 1 ties both cfglut7 cfg_en
			// inputs to it.
			this.logic_0 = new base_std_logic_1164.std_logic();
			// Indexed 15 to 0; types 0 and 1 use only bits 1 and 0, as the two cfglut7 outputs.
			this.io = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
				.setRange(new Range(15, 0, false)).init().resetNdx();
			// Indexed 7 to 0: jo(k) is chosen from io(2k+1) and io(2k), so jo(5), for example,
			// comes from io(11) and io(10).
			this.jo = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
				.setRange(new Range(7, 0, false)).init().resetNdx();
			// Indexed 3 to 0: ko(k) is chosen from jo(2k+1) and jo(2k).
			this.ko = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
				.setRange(new Range(3, 0, false)).init().resetNdx();
			// Indexed 1 to 0: mo(1) comes from ko(3) and ko(2), and mo(0) from ko(1) and ko(0).
			this.mo = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
				.setRange(new Range(1, 0, false)).init().resetNdx();
		}


// --- IMPLEMENTATION CONVENIENCE METHODS -------------------------------------

		private void addNets()
		{
    		((Module) this.outer).addNet("logic_0", this.logic_0);
    		((Module) this.outer).addNet("io", this.io);
    		((Module) this.outer).addNet("jo", this.jo);
    		((Module) this.outer).addNet("ko", this.ko);
    		((Module) this.outer).addNet("mo", this.mo);
		}

// --- IMPLEMENTATION ---------------------------------------------------------

        protected void implementStructure(String architectureName)
        {
			// Every implement and addChild call below uses this as the device family.
			this.targetDeviceFamily = architectureName;

			// Registers the five internal nets with outer before any primitive below looks them up
			// with getNet.
			this.addNets();

			
// ----- RELATIVELY PLACED MACRO ----------------------------------------------

			BaseSim rloc_rpm =
				new BaseSim();

			// Container for the type-2 RPM instances. Each instance is attached to it after its
			// x/y slot has been set.
			rloc_rpm.setName("pd_rpm");

			((BaseSim) rloc_rpm).setPlacementVersion(1);
			((BaseSim) rloc_rpm).getPlaceInfo().applyRPM();

			((BaseSim) this.outer).addChildBaseSim(rloc_rpm);

// ---- CONSTANTS -------------------------------------------------------------

			((Module) this.outer).assign(
				((Module) this.outer).getNet(this.logic_0),
				((Module) this.outer).getNet('0'));

// ----- TYPE 2 SRL16 ---------------------------------------------------------

			if (this.outer.c_srl16_type == 2)
			{			
				// Seventeen nets, indexed 16 to 0, link the sixteen shift stages. The stage whose
				// output is io(k) reads icfg_data(k+1) and writes icfg_data(k). Bit 16 is
				// therefore the head, fed from icfg_din, and bit 0 is the tail, wired to cfg_dout.
				ObjectArray icfg_data = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
					.setRange(new Range(16, 0, false)).init().resetNdx();

				// Single net between the input LUT2 and the head of the chain.
				base_std_logic_1164.std_logic icfg_din = new base_std_logic_1164.std_logic();

				((Module) this.outer).addNet("i_srl_t2/icfg_data", icfg_data);
				((Module) this.outer).addNet("i_srl_t2/icfg_din", icfg_din);

				// Combines cfg_din and cfg_en under INIT 1000 into icfg_din. The two assigns after
				// it connect icfg_din to icfg_data(16) and icfg_data(0) to cfg_dout, closing the
				// serial path at both ends.
				LUT2 u_lut = new LUT2(
					Services.to_String("1000"),
					((Module) this.outer).getNet(this.outer.cfg_din),
					((Module) this.outer).getNet(this.outer.cfg_en),
					((Module) this.outer).getNet(icfg_din));

				((BaseSim) u_lut).setName("i_srl_t2/u_lut");

				((Sim) u_lut).implement(targetDeviceFamily);
				((Sim) this.outer).addChildSim(u_lut);

				((Module) this.outer).assign(
					((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(16)),
					((Module) this.outer).getNet(icfg_din));
							
				((Module) this.outer).assign(
					((Module) this.outer).getNet(this.outer.cfg_dout),
					((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(0)));				
				
// ----- CFGLUTs AND THEIR ATTENDENT MUXES ------------------------------------

				if (this.outer.c_use_rpm == 1)
				{
					// Head stage. It takes icfg_data(16) as data, cfg_en and cfg_clk as enable and
					// clock, and i(3..0) as address. It puts the addressed entry on io(15) and its
					// last bit on icfg_data(15) for uf7. The all-zero INIT starts every entry at
					// 0. Slot x1 y3 is shared with uf7 and with u7_muxf5, which selects between
					// them.
					SRLC16E ug7_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(16)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(15)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(15)));

					((BaseSim) ug7_cfglut4).setName("i_srl_t2/i_yes_rpm/ug7_cfglut4");

					((Sim) ug7_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug7_cfglut4);
					((BaseSim) ug7_cfglut4).getPlaceInfo().getArrangement().yCoord(3);
					((BaseSim) ug7_cfglut4).getPlaceInfo().getArrangement().xCoord(1);

					// addChildSim has just made outer the parent. This detaches the instance again
					// so that it ends up a child of pd_rpm rather than of outer.
					if (((BaseSim) ug7_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(ug7_cfglut4);

					// From here the instance belongs to pd_rpm; its slot was set while it was
					// still under outer.
					rloc_rpm.addChildBaseSim(ug7_cfglut4);

					// Reads icfg_data(15), drives io(14) and passes on through icfg_data(14). It
					// shares slot x1 y3 with ug7, so each slot holds one ug/uf pair.
					SRLC16E uf7_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(15)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(14)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(14)));

					((BaseSim) uf7_cfglut4).setName("i_srl_t2/i_yes_rpm/uf7_cfglut4");

					((Sim) uf7_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf7_cfglut4);
					((BaseSim) uf7_cfglut4).getPlaceInfo().getArrangement().yCoord(3);
					((BaseSim) uf7_cfglut4).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) uf7_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(uf7_cfglut4);

					rloc_rpm.addChildBaseSim(uf7_cfglut4);

					// Reads icfg_data(14), drives io(13) and passes on through icfg_data(13); slot
					// x1 y2.
					SRLC16E ug6_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(14)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(13)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(13)));

					((BaseSim) ug6_cfglut4).setName("i_srl_t2/i_yes_rpm/ug6_cfglut4");

					((Sim) ug6_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug6_cfglut4);
					((BaseSim) ug6_cfglut4).getPlaceInfo().getArrangement().yCoord(2);
					((BaseSim) ug6_cfglut4).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) ug6_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(ug6_cfglut4);

					// Every stage follows the same three steps: add to outer, detach from outer,
					// attach to pd_rpm.
					rloc_rpm.addChildBaseSim(ug6_cfglut4);

					// Reads icfg_data(13), drives io(12) and passes on through icfg_data(12); slot
					// x1 y2, paired with ug6.
					SRLC16E uf6_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(13)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(12)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(12)));

					((BaseSim) uf6_cfglut4).setName("i_srl_t2/i_yes_rpm/uf6_cfglut4");

					((Sim) uf6_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf6_cfglut4);
					((BaseSim) uf6_cfglut4).getPlaceInfo().getArrangement().yCoord(2);
					((BaseSim) uf6_cfglut4).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) uf6_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(uf6_cfglut4);

					rloc_rpm.addChildBaseSim(uf6_cfglut4);

					// Reads icfg_data(12), drives io(11) and passes on through icfg_data(11). The
					// chain moves to column x0 here at row y3.
					SRLC16E ug5_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(12)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(11)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(11)));

					((BaseSim) ug5_cfglut4).setName("i_srl_t2/i_yes_rpm/ug5_cfglut4");

					((Sim) ug5_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug5_cfglut4);
					((BaseSim) ug5_cfglut4).getPlaceInfo().getArrangement().yCoord(3);
					((BaseSim) ug5_cfglut4).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) ug5_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(ug5_cfglut4);

					rloc_rpm.addChildBaseSim(ug5_cfglut4);

					// Reads icfg_data(11), drives io(10) and passes on through icfg_data(10); slot
					// x0 y3.
					SRLC16E uf5_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(11)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(10)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(10)));

					((BaseSim) uf5_cfglut4).setName("i_srl_t2/i_yes_rpm/uf5_cfglut4");

					((Sim) uf5_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf5_cfglut4);
					((BaseSim) uf5_cfglut4).getPlaceInfo().getArrangement().yCoord(3);
					((BaseSim) uf5_cfglut4).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) uf5_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(uf5_cfglut4);

					rloc_rpm.addChildBaseSim(uf5_cfglut4);

					// Reads icfg_data(10), drives io(9) and passes on through icfg_data(9); slot
					// x0 y2.
					SRLC16E ug4_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(10)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(9)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(9)));

					((BaseSim) ug4_cfglut4).setName("i_srl_t2/i_yes_rpm/ug4_cfglut4");

					((Sim) ug4_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug4_cfglut4);
					((BaseSim) ug4_cfglut4).getPlaceInfo().getArrangement().yCoord(2);
					((BaseSim) ug4_cfglut4).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) ug4_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(ug4_cfglut4);

					rloc_rpm.addChildBaseSim(ug4_cfglut4);

					// Reads icfg_data(9), drives io(8) and passes on through icfg_data(8); slot x0
					// y2. It ends the upper half, whose eight outputs io(15..8) all meet at
					// u1_muxf7.
					SRLC16E uf4_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(9)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(8)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(8)));

					((BaseSim) uf4_cfglut4).setName("i_srl_t2/i_yes_rpm/uf4_cfglut4");

					((Sim) uf4_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf4_cfglut4);
					((BaseSim) uf4_cfglut4).getPlaceInfo().getArrangement().yCoord(2);
					((BaseSim) uf4_cfglut4).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) uf4_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(uf4_cfglut4);

					rloc_rpm.addChildBaseSim(uf4_cfglut4);

					// Reads icfg_data(8), drives io(7) and passes on through icfg_data(7). The
					// lower half starts back in column x1 at row y1.
					SRLC16E ug3_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(8)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(7)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(7)));

					((BaseSim) ug3_cfglut4).setName("i_srl_t2/i_yes_rpm/ug3_cfglut4");

					((Sim) ug3_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug3_cfglut4);
					((BaseSim) ug3_cfglut4).getPlaceInfo().getArrangement().yCoord(1);
					((BaseSim) ug3_cfglut4).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) ug3_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(ug3_cfglut4);

					rloc_rpm.addChildBaseSim(ug3_cfglut4);

					// Reads icfg_data(7), drives io(6) and passes on through icfg_data(6); slot x1
					// y1.
					SRLC16E uf3_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(7)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(6)));

					((BaseSim) uf3_cfglut4).setName("i_srl_t2/i_yes_rpm/uf3_cfglut4");

					((Sim) uf3_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf3_cfglut4);
					((BaseSim) uf3_cfglut4).getPlaceInfo().getArrangement().yCoord(1);
					((BaseSim) uf3_cfglut4).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) uf3_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(uf3_cfglut4);

					rloc_rpm.addChildBaseSim(uf3_cfglut4);

					// Reads icfg_data(6), drives io(5) and passes on through icfg_data(5); slot x1
					// y0.
					SRLC16E ug2_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(5)));

					((BaseSim) ug2_cfglut4).setName("i_srl_t2/i_yes_rpm/ug2_cfglut4");

					((Sim) ug2_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug2_cfglut4);
					((BaseSim) ug2_cfglut4).getPlaceInfo().getArrangement().yCoord(0);
					((BaseSim) ug2_cfglut4).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) ug2_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(ug2_cfglut4);

					rloc_rpm.addChildBaseSim(ug2_cfglut4);

					// Reads icfg_data(5), drives io(4) and passes on through icfg_data(4); slot x1
					// y0.
					SRLC16E uf2_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(4)));

					((BaseSim) uf2_cfglut4).setName("i_srl_t2/i_yes_rpm/uf2_cfglut4");

					((Sim) uf2_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf2_cfglut4);
					((BaseSim) uf2_cfglut4).getPlaceInfo().getArrangement().yCoord(0);
					((BaseSim) uf2_cfglut4).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) uf2_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(uf2_cfglut4);

					rloc_rpm.addChildBaseSim(uf2_cfglut4);

					// Reads icfg_data(4), drives io(3) and passes on through icfg_data(3); slot x0
					// y1.
					SRLC16E ug1_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(3)));

					((BaseSim) ug1_cfglut4).setName("i_srl_t2/i_yes_rpm/ug1_cfglut4");

					((Sim) ug1_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug1_cfglut4);
					((BaseSim) ug1_cfglut4).getPlaceInfo().getArrangement().yCoord(1);
					((BaseSim) ug1_cfglut4).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) ug1_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(ug1_cfglut4);

					rloc_rpm.addChildBaseSim(ug1_cfglut4);

					// Reads icfg_data(3), drives io(2) and passes on through icfg_data(2); slot x0
					// y1.
					SRLC16E uf1_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(2)));

					((BaseSim) uf1_cfglut4).setName("i_srl_t2/i_yes_rpm/uf1_cfglut4");

					((Sim) uf1_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf1_cfglut4);
					((BaseSim) uf1_cfglut4).getPlaceInfo().getArrangement().yCoord(1);
					((BaseSim) uf1_cfglut4).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) uf1_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(uf1_cfglut4);

					rloc_rpm.addChildBaseSim(uf1_cfglut4);

					// Reads icfg_data(2), drives io(1) and passes on through icfg_data(1); slot x0
					// y0.
					SRLC16E ug0_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(1)));

					((BaseSim) ug0_cfglut4).setName("i_srl_t2/i_yes_rpm/ug0_cfglut4");

					((Sim) ug0_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug0_cfglut4);
					((BaseSim) ug0_cfglut4).getPlaceInfo().getArrangement().yCoord(0);
					((BaseSim) ug0_cfglut4).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) ug0_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(ug0_cfglut4);

					rloc_rpm.addChildBaseSim(ug0_cfglut4);

					// Tail stage. It reads icfg_data(1), drives io(0) and writes icfg_data(0),
					// which is cfg_dout. Sixteen stages of sixteen positions give a 256-bit serial
					// path, so a bit shifted in at cfg_din reaches cfg_dout after 256 enabled
					// clocks.
					SRLC16E uf0_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(0)));						

					((BaseSim) uf0_cfglut4).setName("i_srl_t2/i_yes_rpm/uf0_cfglut4");

					((Sim) uf0_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf0_cfglut4);
					((BaseSim) uf0_cfglut4).getPlaceInfo().getArrangement().yCoord(0);
					((BaseSim) uf0_cfglut4).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) uf0_cfglut4).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(uf0_cfglut4);

					rloc_rpm.addChildBaseSim(uf0_cfglut4);

					// First selection layer. i(4) chooses between io(15) and io(14), the ug7/uf7
					// pair, and drives jo(7). It sits in slot x1 y3 beside those two stages.
					MUXF5 u7_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(15)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(14)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(7)));

					((BaseSim) u7_muxf5).setName("i_srl_t2/i_yes_rpm/u7_muxf5");

					((Sim) u7_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u7_muxf5);
					((BaseSim) u7_muxf5).getPlaceInfo().getArrangement().yCoord(3);
					((BaseSim) u7_muxf5).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) u7_muxf5).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u7_muxf5);

					// Each MUXF5 takes the slot of the stage pair it selects between; the MUXF6
					// and MUXF7 layers reuse slots of the pairs below them.
					rloc_rpm.addChildBaseSim(u7_muxf5);

					// i(4) chooses between io(13) and io(12) into jo(6); slot x1 y2 beside
					// ug6/uf6.
					MUXF5 u6_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(13)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(12)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(6)));

					((BaseSim) u6_muxf5).setName("i_srl_t2/i_yes_rpm/u6_muxf5");

					((Sim) u6_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u6_muxf5);
					((BaseSim) u6_muxf5).getPlaceInfo().getArrangement().yCoord(2);
					((BaseSim) u6_muxf5).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) u6_muxf5).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u6_muxf5);

					rloc_rpm.addChildBaseSim(u6_muxf5);

					// i(4) chooses between io(11) and io(10) into jo(5); slot x0 y3.
					MUXF5 u5_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(11)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(10)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(5)));

					((BaseSim) u5_muxf5).setName("i_srl_t2/i_yes_rpm/u5_muxf5");

					((Sim) u5_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u5_muxf5);
					((BaseSim) u5_muxf5).getPlaceInfo().getArrangement().yCoord(3);
					((BaseSim) u5_muxf5).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) u5_muxf5).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u5_muxf5);

					rloc_rpm.addChildBaseSim(u5_muxf5);

					// i(4) chooses between io(9) and io(8) into jo(4); slot x0 y2.
					MUXF5 u4_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(9)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(8)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(4)));						

					((BaseSim) u4_muxf5).setName("i_srl_t2/i_yes_rpm/u4_muxf5");

					((Sim) u4_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u4_muxf5);
					((BaseSim) u4_muxf5).getPlaceInfo().getArrangement().yCoord(2);
					((BaseSim) u4_muxf5).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) u4_muxf5).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u4_muxf5);

					rloc_rpm.addChildBaseSim(u4_muxf5);

					// i(4) chooses between io(7) and io(6) into jo(3); slot x1 y1.
					MUXF5 u3_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(7)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(3)));

					((BaseSim) u3_muxf5).setName("i_srl_t2/i_yes_rpm/u3_muxf5");

					((Sim) u3_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u3_muxf5);
					((BaseSim) u3_muxf5).getPlaceInfo().getArrangement().yCoord(1);
					((BaseSim) u3_muxf5).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) u3_muxf5).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u3_muxf5);

					rloc_rpm.addChildBaseSim(u3_muxf5);

					// i(4) chooses between io(5) and io(4) into jo(2); slot x1 y0.
					MUXF5 u2_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(2)));

					((BaseSim) u2_muxf5).setName("i_srl_t2/i_yes_rpm/u2_muxf5");

					((Sim) u2_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u2_muxf5);
					((BaseSim) u2_muxf5).getPlaceInfo().getArrangement().yCoord(0);
					((BaseSim) u2_muxf5).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) u2_muxf5).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u2_muxf5);

					rloc_rpm.addChildBaseSim(u2_muxf5);

					// i(4) chooses between io(3) and io(2) into jo(1); slot x0 y1.
					MUXF5 u1_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(1)));

					((BaseSim) u1_muxf5).setName("i_srl_t2/i_yes_rpm/u1_muxf5");

					((Sim) u1_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u1_muxf5);
					((BaseSim) u1_muxf5).getPlaceInfo().getArrangement().yCoord(1);
					((BaseSim) u1_muxf5).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) u1_muxf5).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u1_muxf5);

					rloc_rpm.addChildBaseSim(u1_muxf5);

					// i(4) chooses between io(1) and io(0) into jo(0); slot x0 y0.
					MUXF5 u0_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(0)));

					((BaseSim) u0_muxf5).setName("i_srl_t2/i_yes_rpm/u0_muxf5");

					((Sim) u0_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u0_muxf5);
					((BaseSim) u0_muxf5).getPlaceInfo().getArrangement().yCoord(0);
					((BaseSim) u0_muxf5).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) u0_muxf5).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u0_muxf5);

					rloc_rpm.addChildBaseSim(u0_muxf5);

					// Second layer. i(5) chooses between jo(7) and jo(6) into ko(3), reusing slot
					// x1 y2, the slot of u6_muxf5.
					MUXF6 u3_muxf6 = new MUXF6(
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(7)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(3)));

					((BaseSim) u3_muxf6).setName("i_srl_t2/i_yes_rpm/u3_muxf6");

					((Sim) u3_muxf6).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u3_muxf6);
					((BaseSim) u3_muxf6).getPlaceInfo().getArrangement().yCoord(2);
					((BaseSim) u3_muxf6).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) u3_muxf6).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u3_muxf6);

					rloc_rpm.addChildBaseSim(u3_muxf6);

					// i(5) chooses between jo(5) and jo(4) into ko(2); slot x0 y2.
					MUXF6 u2_muxf6 = new MUXF6(
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(2)));

					((BaseSim) u2_muxf6).setName("i_srl_t2/i_yes_rpm/u2_muxf6");

					((Sim) u2_muxf6).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u2_muxf6);
					((BaseSim) u2_muxf6).getPlaceInfo().getArrangement().yCoord(2);
					((BaseSim) u2_muxf6).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) u2_muxf6).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u2_muxf6);

					rloc_rpm.addChildBaseSim(u2_muxf6);

					// i(5) chooses between jo(3) and jo(2) into ko(1); slot x1 y0.
					MUXF6 u1_muxf6 = new MUXF6(
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(1)));

					((BaseSim) u1_muxf6).setName("i_srl_t2/i_yes_rpm/u1_muxf6");

					((Sim) u1_muxf6).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u1_muxf6);
					((BaseSim) u1_muxf6).getPlaceInfo().getArrangement().yCoord(0);
					((BaseSim) u1_muxf6).getPlaceInfo().getArrangement().xCoord(1);

					if (((BaseSim) u1_muxf6).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u1_muxf6);

					rloc_rpm.addChildBaseSim(u1_muxf6);

					// i(5) chooses between jo(1) and jo(0) into ko(0); slot x0 y0.
					MUXF6 u0_muxf6 = new MUXF6(
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(0)));

					((BaseSim) u0_muxf6).setName("i_srl_t2/i_yes_rpm/u0_muxf6");

					((Sim) u0_muxf6).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u0_muxf6);
					((BaseSim) u0_muxf6).getPlaceInfo().getArrangement().yCoord(0);
					((BaseSim) u0_muxf6).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) u0_muxf6).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u0_muxf6);

					rloc_rpm.addChildBaseSim(u0_muxf6);

					// Third layer. i(6) chooses between ko(3) and ko(2) into mo(1), which gathers
					// the eight stages ug7 through uf4. Its slot is x0 y3.
					MUXF7 u1_muxf7 = new MUXF7(
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(this.mo.resetNdx().setNdx(1)));

					((BaseSim) u1_muxf7).setName("i_srl_t2/i_yes_rpm/u1_muxf7");

					((Sim) u1_muxf7).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u1_muxf7);
					((BaseSim) u1_muxf7).getPlaceInfo().getArrangement().yCoord(3);
					((BaseSim) u1_muxf7).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) u1_muxf7).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u1_muxf7);

					rloc_rpm.addChildBaseSim(u1_muxf7);

					// i(6) chooses between ko(1) and ko(0) into mo(0), which gathers the eight
					// stages ug3 through uf0. Its slot is x0 y1.
					MUXF7 u0_muxf7 = new MUXF7(
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(this.mo.resetNdx().setNdx(0)));

					((BaseSim) u0_muxf7).setName("i_srl_t2/i_yes_rpm/u0_muxf7");

					((Sim) u0_muxf7).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u0_muxf7);
					((BaseSim) u0_muxf7).getPlaceInfo().getArrangement().yCoord(1);
					((BaseSim) u0_muxf7).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) u0_muxf7).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u0_muxf7);

					rloc_rpm.addChildBaseSim(u0_muxf7);

					// Last stage. This LUT3 takes mo(1), mo(0) and i(7) with INIT 11001010 and
					// drives o. It is the only instance in row y4, above the eight shift rows.
					LUT3 u_muxf5 = new LUT3(
						Services.to_String("11001010"),
						((Module) this.outer).getNet(this.mo.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.mo.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(7)),
						((Module) this.outer).getNet(this.outer.o));

					((BaseSim) u_muxf5).setName("i_srl_t2/i_yes_rpm/u_muxf5");

					((Sim) u_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u_muxf5);
					((BaseSim) u_muxf5).getPlaceInfo().getArrangement().yCoord(4);
					((BaseSim) u_muxf5).getPlaceInfo().getArrangement().xCoord(0);

					if (((BaseSim) u_muxf5).getParentBaseSim() != null)
						((BaseSim) this.outer).deleteChild(u_muxf5);

					// Once this last move is done, pd_rpm holds all 31 type-2 primitives except
					// the input LUT2, which stays a direct child of outer.
					rloc_rpm.addChildBaseSim(u_muxf5);
				}
				
// ----- BASIC CFGLUTs AND THEIR ATTENDENT MUXES (NO RPM) ---------------------
				
				if (this.outer.c_use_rpm == 0)	
				{
					// Same netlist as the RPM branch, instance for instance and net for net. Here
					// the names fall under i_no_rpm and the instances stay direct children of
					// outer with no slot. Head stage: icfg_data(16) in, io(15) out, icfg_data(15)
					// on.
					SRLC16E ug7_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(16)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(15)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(15)));

					((BaseSim) ug7_cfglut4).setName("i_srl_t2/i_no_rpm/ug7_cfglut4");

					((Sim) ug7_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug7_cfglut4);

					// Reads icfg_data(15), drives io(14) and passes on through icfg_data(14).
					SRLC16E uf7_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(15)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(14)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(14)));

					((BaseSim) uf7_cfglut4).setName("i_srl_t2/i_no_rpm/uf7_cfglut4");

					((Sim) uf7_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf7_cfglut4);

					// Reads icfg_data(14), drives io(13) and passes on through icfg_data(13).
					SRLC16E ug6_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(14)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(13)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(13)));

					((BaseSim) ug6_cfglut4).setName("i_srl_t2/i_no_rpm/ug6_cfglut4");

					((Sim) ug6_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug6_cfglut4);

					// Reads icfg_data(13), drives io(12) and passes on through icfg_data(12).
					SRLC16E uf6_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(13)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(12)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(12)));

					((BaseSim) uf6_cfglut4).setName("i_srl_t2/i_no_rpm/uf6_cfglut4");

					((Sim) uf6_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf6_cfglut4);

					// Reads icfg_data(12), drives io(11) and passes on through icfg_data(11).
					SRLC16E ug5_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(12)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(11)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(11)));

					((BaseSim) ug5_cfglut4).setName("i_srl_t2/i_no_rpm/ug5_cfglut4");

					((Sim) ug5_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug5_cfglut4);

					// Reads icfg_data(11), drives io(10) and passes on through icfg_data(10).
					SRLC16E uf5_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(11)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(10)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(10)));

					((BaseSim) uf5_cfglut4).setName("i_srl_t2/i_no_rpm/uf5_cfglut4");

					((Sim) uf5_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf5_cfglut4);

					// Reads icfg_data(10), drives io(9) and passes on through icfg_data(9).
					SRLC16E ug4_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(10)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(9)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(9)));

					((BaseSim) ug4_cfglut4).setName("i_srl_t2/i_no_rpm/ug4_cfglut4");

					((Sim) ug4_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug4_cfglut4);

					// Reads icfg_data(9), drives io(8) and passes on through icfg_data(8).
					SRLC16E uf4_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(9)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(8)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(8)));

					((BaseSim) uf4_cfglut4).setName("i_srl_t2/i_no_rpm/uf4_cfglut4");

					((Sim) uf4_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf4_cfglut4);

					// Reads icfg_data(8), drives io(7) and passes on through icfg_data(7).
					SRLC16E ug3_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(8)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(7)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(7)));

					((BaseSim) ug3_cfglut4).setName("i_srl_t2/i_no_rpm/ug3_cfglut4");

					((Sim) ug3_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug3_cfglut4);

					// Reads icfg_data(7), drives io(6) and passes on through icfg_data(6).
					SRLC16E uf3_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(7)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(6)));

					((BaseSim) uf3_cfglut4).setName("i_srl_t2/i_no_rpm/uf3_cfglut4");

					((Sim) uf3_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf3_cfglut4);

					// Reads icfg_data(6), drives io(5) and passes on through icfg_data(5).
					SRLC16E ug2_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(5)));

					((BaseSim) ug2_cfglut4).setName("i_srl_t2/i_no_rpm/ug2_cfglut4");

					((Sim) ug2_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug2_cfglut4);

					// Reads icfg_data(5), drives io(4) and passes on through icfg_data(4).
					SRLC16E uf2_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(4)));

					((BaseSim) uf2_cfglut4).setName("i_srl_t2/i_no_rpm/uf2_cfglut4");

					((Sim) uf2_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf2_cfglut4);

					// Reads icfg_data(4), drives io(3) and passes on through icfg_data(3).
					SRLC16E ug1_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(3)));

					((BaseSim) ug1_cfglut4).setName("i_srl_t2/i_no_rpm/ug1_cfglut4");

					((Sim) ug1_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug1_cfglut4);

					// Reads icfg_data(3), drives io(2) and passes on through icfg_data(2).
					SRLC16E uf1_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(2)));

					((BaseSim) uf1_cfglut4).setName("i_srl_t2/i_no_rpm/uf1_cfglut4");

					((Sim) uf1_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf1_cfglut4);

					// Reads icfg_data(2), drives io(1) and passes on through icfg_data(1).
					SRLC16E ug0_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(1)));

					((BaseSim) ug0_cfglut4).setName("i_srl_t2/i_no_rpm/ug0_cfglut4");

					((Sim) ug0_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(ug0_cfglut4);

					// Tail stage: reads icfg_data(1), drives io(0) and writes icfg_data(0), which
					// feeds cfg_dout.
					SRLC16E uf0_cfglut4 = new SRLC16E(
						Services.to_String("0000000000000000"),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.cfg_en),
						((Module) this.outer).getNet(this.outer.cfg_clk),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(icfg_data.resetNdx().setNdx(0)));

					((BaseSim) uf0_cfglut4).setName("i_srl_t2/i_no_rpm/uf0_cfglut4");

					((Sim) uf0_cfglut4).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(uf0_cfglut4);

					// i(4) chooses between io(15) and io(14) into jo(7).
					MUXF5 u7_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(15)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(14)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(7)));

					((BaseSim) u7_muxf5).setName("i_srl_t2/i_no_rpm/u7_muxf5");

					((Sim) u7_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u7_muxf5);

					// i(4) chooses between io(13) and io(12) into jo(6).
					MUXF5 u6_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(13)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(12)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(6)));

					((BaseSim) u6_muxf5).setName("i_srl_t2/i_no_rpm/u6_muxf5");

					((Sim) u6_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u6_muxf5);

					// i(4) chooses between io(11) and io(10) into jo(5).
					MUXF5 u5_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(11)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(10)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(5)));

					((BaseSim) u5_muxf5).setName("i_srl_t2/i_no_rpm/u5_muxf5");

					((Sim) u5_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u5_muxf5);

					// i(4) chooses between io(9) and io(8) into jo(4).
					MUXF5 u4_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(9)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(8)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(4)));						

					((BaseSim) u4_muxf5).setName("i_srl_t2/i_no_rpm/u4_muxf5");

					((Sim) u4_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u4_muxf5);

					// i(4) chooses between io(7) and io(6) into jo(3).
					MUXF5 u3_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(7)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(3)));

					((BaseSim) u3_muxf5).setName("i_srl_t2/i_no_rpm/u3_muxf5");

					((Sim) u3_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u3_muxf5);

					// i(4) chooses between io(5) and io(4) into jo(2).
					MUXF5 u2_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(2)));

					((BaseSim) u2_muxf5).setName("i_srl_t2/i_no_rpm/u2_muxf5");

					((Sim) u2_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u2_muxf5);

					// i(4) chooses between io(3) and io(2) into jo(1).
					MUXF5 u1_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(1)));

					((BaseSim) u1_muxf5).setName("i_srl_t2/i_no_rpm/u1_muxf5");

					((Sim) u1_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u1_muxf5);

					// i(4) chooses between io(1) and io(0) into jo(0).
					MUXF5 u0_muxf5 = new MUXF5(
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.io.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(0)));

					((BaseSim) u0_muxf5).setName("i_srl_t2/i_no_rpm/u0_muxf5");

					((Sim) u0_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u0_muxf5);

					// i(5) chooses between jo(7) and jo(6) into ko(3).
					MUXF6 u3_muxf6 = new MUXF6(
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(7)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(3)));

					((BaseSim) u3_muxf6).setName("i_srl_t2/i_no_rpm/u3_muxf6");

					((Sim) u3_muxf6).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u3_muxf6);

					// i(5) chooses between jo(5) and jo(4) into ko(2).
					MUXF6 u2_muxf6 = new MUXF6(
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(4)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(2)));

					((BaseSim) u2_muxf6).setName("i_srl_t2/i_no_rpm/u2_muxf6");

					((Sim) u2_muxf6).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u2_muxf6);

					// i(5) chooses between jo(3) and jo(2) into ko(1).
					MUXF6 u1_muxf6 = new MUXF6(
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(1)));

					((BaseSim) u1_muxf6).setName("i_srl_t2/i_no_rpm/u1_muxf6");

					((Sim) u1_muxf6).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u1_muxf6);

					// i(5) chooses between jo(1) and jo(0) into ko(0).
					MUXF6 u0_muxf6 = new MUXF6(
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.jo.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(5)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(0)));

					((BaseSim) u0_muxf6).setName("i_srl_t2/i_no_rpm/u0_muxf6");

					((Sim) u0_muxf6).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u0_muxf6);

					// i(6) chooses between ko(3) and ko(2) into mo(1).
					MUXF7 u1_muxf7 = new MUXF7(
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(3)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(2)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(this.mo.resetNdx().setNdx(1)));					

					((BaseSim) u1_muxf7).setName("i_srl_t2/i_no_rpm/u1_muxf7");

					((Sim) u1_muxf7).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u1_muxf7);

					// i(6) chooses between ko(1) and ko(0) into mo(0).
					MUXF7 u0_muxf7 = new MUXF7(
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.ko.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(6)),
						((Module) this.outer).getNet(this.mo.resetNdx().setNdx(0)));

					((BaseSim) u0_muxf7).setName("i_srl_t2/i_no_rpm/u0_muxf7");

					((Sim) u0_muxf7).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u0_muxf7);					

					// The same INIT and input order as the placed final LUT3: mo(1), mo(0) and
					// i(7) into o.
					LUT3 u_muxf5 = new LUT3(
						Services.to_String("11001010"),
						((Module) this.outer).getNet(this.mo.resetNdx().setNdx(1)),
						((Module) this.outer).getNet(this.mo.resetNdx().setNdx(0)),
						((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(7)),
						((Module) this.outer).getNet(this.outer.o));

					((BaseSim) u_muxf5).setName("i_srl_t2/i_no_rpm/u_muxf5");

					((Sim) u_muxf5).implement(targetDeviceFamily);
					((Sim) this.outer).addChildSim(u_muxf5);					
				}
			}

// ----- TYPE 1 SRL16 ---------------------------------------------------------			

			if (this.outer.c_srl16_type == 1)
			{
				((Module) this.outer).assign(
					((Module) this.outer).getNet(this.outer.cfg_dout),
					((Module) this.outer).getNet('0'));

				// Type 1. cfg_dout has just been tied to constant '0', and two cfglut7 children
				// replace the shift chain. ug_cfglut7 drives io(1) and uf_cfglut7 drives io(0),
				// and the LUT3 at the end chooses between them with i(7). Each child receives
				// c_srl16_type, which is 1 on this path.
				cfglut7 ug_cfglut7 = new cfglut7();

				((ParametricSim) ug_cfglut7).setName("i_srl_t1/ug_cfglut7");

				/* set generics */

				try
				{
					((Module) this.outer).setParameter(ug_cfglut7, "c_srl16_type",
						this.outer.c_srl16_type);
				}

				catch(Exception e)
				{
					e.printStackTrace();

					// A failure to forward the parameter aborts elaboration with the Setting
					// generic parameters prefix.
					throw new ElaborationException(
						"Setting generic parameters: " + e.getMessage());
				}

				((Module) this.outer).addChild(ug_cfglut7, targetDeviceFamily);

				((Sim) ug_cfglut7).connectNet("cfg_din", ((Module) this.outer).getNet(
					this.outer.cfg_din));

				((Sim) ug_cfglut7).connectNet("i", ((Module) this.outer).getNet(
					this.outer.i.resetNdx().setNdx(new Range(6, 0, false))));

				((Sim) ug_cfglut7).connectNet("cfg_en_vec", ((Module) this.outer).getNet(
					this.outer.cfg_en_vec.resetNdx().setNdx(
					new Range(15, 8, false))));

				((Sim) ug_cfglut7).connectNet("cfg_en", ((Module) this.outer).getNet(
					this.logic_0));

				((Sim) ug_cfglut7).connectNet("cfg_clk", ((Module) this.outer).getNet(
					this.outer.cfg_clk));

				((Sim) ug_cfglut7).connectNet("o", ((Module) this.outer).getNet(
					this.io.resetNdx().setNdx(1)));

				// This child's cfg_dout is the one port not connected above; the call deals with
				// the ports left open.
				Module.defaultUnconnectedPorts((Module) ug_cfglut7);

				// Second child. It is wired like ug_cfglut7 except for cfg_en_vec bits 7..0 and
				// output io(0). Both children read the same outer cfg_din, and both have cfg_en
				// held at logic_0.
				cfglut7 uf_cfglut7 = new cfglut7();

				((ParametricSim) uf_cfglut7).setName("i_srl_t1/uf_cfglut7");

				/* set generics */

				try
				{
					((Module) this.outer).setParameter(uf_cfglut7, "c_srl16_type",
						this.outer.c_srl16_type);
				}

				catch(Exception e)
				{
					e.printStackTrace();

					throw new ElaborationException(
						"Setting generic parameters: " + e.getMessage());
				}

				((Module) this.outer).addChild(uf_cfglut7, targetDeviceFamily);

				((Sim) uf_cfglut7).connectNet("cfg_din", ((Module) this.outer).getNet(
					this.outer.cfg_din));

				((Sim) uf_cfglut7).connectNet("i", ((Module) this.outer).getNet(
					this.outer.i.resetNdx().setNdx(new Range(6, 0, false))));

				((Sim) uf_cfglut7).connectNet("cfg_en_vec",
					((Module) this.outer).getNet(
					this.outer.cfg_en_vec.resetNdx().setNdx(
					new Range(7, 0, false))));

				((Sim) uf_cfglut7).connectNet("cfg_en", ((Module) this.outer).getNet(
					this.logic_0));

				((Sim) uf_cfglut7).connectNet("cfg_clk",
					((Module) this.outer).getNet(this.outer.cfg_clk));

				((Sim) uf_cfglut7).connectNet("o", ((Module) this.outer).getNet(
					this.io.resetNdx().setNdx(0)));

				// As with ug_cfglut7, cfg_dout is the port left open here.
				Module.defaultUnconnectedPorts((Module) uf_cfglut7);

				// The same INIT and input order as the type-2 final LUT3, with io(1) and io(0) in
				// place of mo(1) and mo(0); i(7) still picks the half.
				LUT3 u_lut3 = new LUT3(
					Services.to_String("11001010"),
					((Module) this.outer).getNet(this.io.resetNdx().setNdx(1)),
					((Module) this.outer).getNet(this.io.resetNdx().setNdx(0)),
					((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(7)),
					((Module) this.outer).getNet(this.outer.o));

				((BaseSim) u_lut3).setName("i_srl_t1/u_lut3");

				((Sim) u_lut3).implement(targetDeviceFamily);
				((Sim) this.outer).addChildSim(u_lut3);
			}

// ----- TYPE 0 SRL16 ---------------------------------------------------------			
			
			if (this.outer.c_srl16_type == 0)
			{
				// Single net that joins the two children in series: ug_cfglut7 drives it from its
				// cfg_dout, and uf_cfglut7 reads it as cfg_din.
				base_std_logic_1164.std_logic icfg_data = new base_std_logic_1164.std_logic();
				((Module) this.outer).addNet("i_srl_t0/icfg_data", icfg_data);

				// Head of the type-0 chain. It takes the outer cfg_din, cfg_en and cfg_en_vec bits
				// 15..8, drives io(1), and sends its serial output into icfg_data. Unlike type 1,
				// cfg_en here is the real port.
				cfglut7 ug_cfglut7 = new cfglut7();

				((ParametricSim) ug_cfglut7).setName("i_srl_t0/ug_cfglut7");

				/* set generics */

				try
				{
					((Module) this.outer).setParameter(ug_cfglut7, "c_srl16_type",
						this.outer.c_srl16_type);
				}

				catch(Exception e)
				{
					e.printStackTrace();

					// The same failure handling as the type-1 children, with the same message
					// prefix.
					throw new ElaborationException(
						"Setting generic parameters: " + e.getMessage());
				}

				((Module) this.outer).addChild(ug_cfglut7, targetDeviceFamily);

				((Sim) ug_cfglut7).connectNet("cfg_din", ((Module) this.outer).getNet(
					this.outer.cfg_din));

				((Sim) ug_cfglut7).connectNet("i", ((Module) this.outer).getNet(
					this.outer.i.resetNdx().setNdx(new Range(6, 0, false))));

				((Sim) ug_cfglut7).connectNet("cfg_dout", ((Module) this.outer).getNet(
					icfg_data));

				((Sim) ug_cfglut7).connectNet("cfg_en_vec", ((Module) this.outer).getNet(
					this.outer.cfg_en_vec.resetNdx().setNdx(
					new Range(15, 8, false))));

				((Sim) ug_cfglut7).connectNet("cfg_en", ((Module) this.outer).getNet(
					this.outer.cfg_en));

				((Sim) ug_cfglut7).connectNet("cfg_clk", ((Module) this.outer).getNet(
					this.outer.cfg_clk));

				((Sim) ug_cfglut7).connectNet("o", ((Module) this.outer).getNet(
					this.io.resetNdx().setNdx(1)));

				// Every port named in the calls above is connected; the call applies defaults to
				// any other port the child declares.
				Module.defaultUnconnectedPorts((Module) ug_cfglut7);

				// Tail of the type-0 chain. It loads from icfg_data, uses cfg_en_vec bits 7..0 and
				// the real cfg_en, drives io(0), and its cfg_dout becomes the module's cfg_dout.
				cfglut7 uf_cfglut7 = new cfglut7();

				((ParametricSim) uf_cfglut7).setName("i_srl_t0/uf_cfglut7");

				/* set generics */

				try
				{
					((Module) this.outer).setParameter(uf_cfglut7, "c_srl16_type",
						this.outer.c_srl16_type);
				}

				catch(Exception e)
				{
					e.printStackTrace();

					throw new ElaborationException(
						"Setting generic parameters: " + e.getMessage());
				}

				((Module) this.outer).addChild(uf_cfglut7, targetDeviceFamily);

				((Sim) uf_cfglut7).connectNet("cfg_din",
					((Module) this.outer).getNet(icfg_data));

				((Sim) uf_cfglut7).connectNet("i", ((Module) this.outer).getNet(
					this.outer.i.resetNdx().setNdx(new Range(6, 0, false))));

				((Sim) uf_cfglut7).connectNet("cfg_dout",
					((Module) this.outer).getNet(this.outer.cfg_dout));

				((Sim) uf_cfglut7).connectNet("cfg_en_vec",
					((Module) this.outer).getNet(
					this.outer.cfg_en_vec.resetNdx().setNdx(
					new Range(7, 0, false))));

				((Sim) uf_cfglut7).connectNet("cfg_en",
					((Module) this.outer).getNet(this.outer.cfg_en));

				((Sim) uf_cfglut7).connectNet("cfg_clk",
					((Module) this.outer).getNet(this.outer.cfg_clk));

				((Sim) uf_cfglut7).connectNet("o", ((Module) this.outer).getNet(
					this.io.resetNdx().setNdx(0)));

				// Applies defaults to any ports of uf_cfglut7 left unconnected above.
				Module.defaultUnconnectedPorts((Module) uf_cfglut7);

				// Identical to the type-1 final stage: io(1), io(0) and i(7) with INIT 11001010
				// drive o.
				LUT3 u_lut3 = new LUT3(
					Services.to_String("11001010"),
					((Module) this.outer).getNet(this.io.resetNdx().setNdx(1)),
					((Module) this.outer).getNet(this.io.resetNdx().setNdx(0)),
					((Module) this.outer).getNet(this.outer.i.resetNdx().setNdx(7)),
					((Module) this.outer).getNet(this.outer.o));

				((BaseSim) u_lut3).setName("i_srl_t0/u_lut3");

				((Sim) u_lut3).implement(targetDeviceFamily);
				((Sim) this.outer).addChildSim(u_lut3);
			}
        }

// --- IMPLEMENTATION STATE ---------------------------------------------------

        base_std_logic_1164.std_logic logic_0;
        /**
         * In type 2, io(k) is the addressed entry of the stage that reads icfg_data(k+1). Types 0
         * and 1 use only io(1) and io(0).
         */
        base_std_logic_1164.std_logic_vector io;
        /**
         * Driven only in type 2, by the eight MUXF5 instances under i(4).
         */
        base_std_logic_1164.std_logic_vector jo;
        /**
         * Driven only in type 2, by the four MUXF6 instances under i(5).
         */
        base_std_logic_1164.std_logic_vector ko;
        /**
         * Driven only in type 2, by the two MUXF7 instances under i(6), and read by the final LUT3
         * together with i(7).
         */
        base_std_logic_1164.std_logic_vector mo;
    }
}
