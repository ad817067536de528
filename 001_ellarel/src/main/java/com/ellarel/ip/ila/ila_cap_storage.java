/*
 * Builds, at elaboration time, the structural netlist of a capture store that packs the data input
 * into a block-RAM word together with a trigger bit and optional gap and timestamp bits, and
 * returns one bit per read on rd_dout. The constructor registers hidden parameters and port names.
 * setPortWidths then reads the parameters and creates port signals sized from them.
 * architectureBody binds those signals to nets and hands off to the nested virtex implementation.
 * That implementation picks one of four word layouts from c_use_gap and c_timestamp_type, adds a
 * read-address child and a flat RAM sized by c_ram_type, and for timestamp type 2 adds a separate
 * timestamp counter and RAM.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDRS;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ModuleNet;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The parameter fields start at the defaults below, and setParameters overwrites them with
 * whatever getParameter returns. setPorts and the virtex build both read the overwritten values,
 * so every width and case choice follows the parameters and not these literals.
 */
public class ila_cap_storage extends Module {
	// User Parameters
	@SuppressWarnings("unused")
	private int c_device_family = 0;
	/**
	 * c_ram_type picks the RAM settings in each storage case. 0 gives 4096 bits per RAM with
	 * address widths 8 to 12, and 1 gives 16384 bits with 9 to 14. Any other value builds no data
	 * RAM and no read-address child.
	 */
	@SuppressWarnings("unused")
	private int c_ram_type = 0;
	/**
	 * c_use_gap is compared only with 0 and 1. A value of 1 adds a gap bit to every stored word,
	 * and any other value matches none of the four storage cases.
	 */
	@SuppressWarnings("unused")
	private int c_use_gap = 1;
	/**
	 * 0 keeps the timestamp bit out of the data word, and any non-zero value puts wr_tstamp into
	 * bit 0. Value 2 also builds the separate timestamp counter and RAM. Values 0, 1 and 3 tie
	 * wr_tstamp_overflow to '0' and pass the data RAM output straight to rd_dout.
	 */
	@SuppressWarnings("unused")
	private int c_timestamp_type = 0;
	/**
	 * This is the stored timestamp width. The type-2 counter is built one bit wider so that its
	 * extra top bit can drive wr_tstamp_overflow.
	 */
	@SuppressWarnings("unused")
	private int c_timestamp_width = 32;
	/**
	 * Entry count of the timestamp RAM. It is read only in the c_timestamp_type 2 branch, where
	 * depth2width of it sizes the timestamp write address.
	 */
	@SuppressWarnings("unused")
	private int c_timestamp_depth = 512;
	/**
	 * Word count of the data RAM. depth2width of it sets the width of wr_addr and the word part of
	 * every case's read address.
	 */
	@SuppressWarnings("unused")
	private int c_data_depth = 256;
	/**
	 * Width of wr_data. The needed RAM word is this plus one, two or three flag bits, and
	 * roundwidth may widen it further.
	 */
	@SuppressWarnings("unused")
	private int c_data_width = 16;

	// Declare ports.
	private base_std_logic_1164.std_logic wr_clk, wr_reset;
	/**
	 * wr_data takes the bounds c_data_width - 1 and 0, and wr_addr takes depth2width(c_data_depth)
	 * - 1 and 0. These are the only vector ports, and like every port field they stay null until
	 * setPorts creates them.
	 */
	private base_std_logic_1164.std_logic_vector wr_data, wr_addr;
	/**
	 * wr_tstamp_overflow is driven inside the virtex build, either tied to '0' or taken from the
	 * timestamp counter's top bit. wr_gap and wr_tstamp reach the RAM word only in the cases whose
	 * parameters ask for them.
	 */
	private base_std_logic_1164.std_logic wr_en, wr_trigger, wr_tstamp, wr_gap, wr_rewind, wr_tstamp_overflow;
	/**
	 * rd_data_en enables the data read path and rd_tstamp_en the timestamp read path. In type 2,
	 * rd_tstamp_en also feeds the LUT that drives rd_dout.
	 */
	private base_std_logic_1164.std_logic rd_clk, rd_data_en, rd_tstamp_en, rd_reset;
	/**
	 * rd_dout is a single bit, and both RAMs return single-bit read data, so stored words leave
	 * the module one bit per read.
	 */
	private base_std_logic_1164.std_logic rd_dout;

	/**
	 * Both entries are "virtex". architectureBody throws when findImplementation returns null and
	 * builds structure only for the string "virtex".
	 */
	private static String[] architectureMaps = new String[] { "virtex", "virtex" };

	/**
	 * Parameters are registered before ports. The port fields are not assigned here and remain
	 * null, so this step records only each port's name and its two integer flags.
	 */
	public ila_cap_storage() {
		// Add Parameters.
		addParameters();
		// Add Ports.
		addPort("wr_clk", 0, 1);
		addPort("wr_reset", 0, 1);
		// wr_data and wr_addr are the only ports given 0 as the third argument, and they are the
		// two vector ports.
		addPort("wr_data", 0, 0);
		addPort("wr_addr", 0, 0);
		addPort("wr_en", 0, 1);
		addPort("wr_trigger", 0, 1);
		addPort("wr_tstamp", 0, 1);
		addPort("wr_gap", 0, 1);
		addPort("wr_rewind", 0, 1);
		// wr_tstamp_overflow and rd_dout are the only ports given 1 as the second argument, and
		// they are the two signals the virtex build drives with assignments.
		addPort("wr_tstamp_overflow", 1, 1);
		addPort("rd_clk", 0, 1);
		addPort("rd_data_en", 0, 1);
		addPort("rd_tstamp_en", 0, 1);
		addPort("rd_reset", 0, 1);
		addPort("rd_dout", 1, 1);
	}

	/**
	 * Each parameter is registered under its name with the field's current default and then marked
	 * not displayable. Any exception is printed and rethrown as an ElaborationException whose
	 * message starts with "Adding parameters: ".
	 */
	protected void addParameters() {
		try {
			addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family", false);
			addParam("c_ram_type", c_ram_type);
			setParamDisplayable("c_ram_type", false);
			addParam("c_use_gap", c_use_gap);
			setParamDisplayable("c_use_gap", false);
			addParam("c_timestamp_type", c_timestamp_type);
			setParamDisplayable("c_timestamp_type", false);
			addParam("c_timestamp_width", c_timestamp_width);
			setParamDisplayable("c_timestamp_width", false);
			addParam("c_timestamp_depth", c_timestamp_depth);
			setParamDisplayable("c_timestamp_depth", false);
			addParam("c_data_depth", c_data_depth);
			setParamDisplayable("c_data_depth", false);
			addParam("c_data_width", c_data_width);
			setParamDisplayable("c_data_width", false);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}

	}

	// Find the implementation matching the requested architecture and build it.
	public void architectureBody(String arch) {
		// When findImplementation gives null, the method throws UnimplementedArchitectureException
		// with this module and the requested name. This happens before any port net is touched.
		String architecture = findImplementation(arch, architectureMaps);
		if (architecture == null) {
			throw new UnimplementedArchitectureException(this, arch);
		}

		// Port nets are bound before the implementation runs, because the virtex build reaches
		// every port field through its owner reference. Those fields must already hold the objects
		// that setPorts created, so setPortWidths has to have run first.
		getPortNets();

		// The virtex object is created fresh for each call, and its constructor makes new local
		// nets each time.
		if (architecture.equals("virtex"))
			new virtex(this).implementStructure(arch);
	}

	/**
	 * Hands each port's signal object to getPortNet under its name, in the same order as the
	 * constructor's addPort calls. Any exception is rethrown as an ElaborationException with the
	 * "Processing ports: " prefix.
	 */
	private void getPortNets() {
		try {
			getPortNet("wr_clk", wr_clk);
			getPortNet("wr_reset", wr_reset);
			getPortNet("wr_data", wr_data);
			getPortNet("wr_addr", wr_addr);
			getPortNet("wr_en", wr_en);
			getPortNet("wr_trigger", wr_trigger);
			getPortNet("wr_tstamp", wr_tstamp);
			getPortNet("wr_gap", wr_gap);
			getPortNet("wr_rewind", wr_rewind);
			getPortNet("wr_tstamp_overflow", wr_tstamp_overflow);
			getPortNet("rd_clk", rd_clk);
			getPortNet("rd_data_en", rd_data_en);
			getPortNet("rd_tstamp_en", rd_tstamp_en);
			getPortNet("rd_reset", rd_reset);
			getPortNet("rd_dout", rd_dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Reads every parameter back, passing the field's current value alongside the name, and stores
	 * the result in the same field. The eight assignments are independent, so their order does not
	 * matter. Any failure is rethrown with the "Setting ports/parameters: " prefix.
	 */
	private void setParameters() {
		try {
			c_device_family = getParameter("c_device_family", c_device_family);
			c_ram_type = getParameter("c_ram_type", c_ram_type);
			c_use_gap = getParameter("c_use_gap", c_use_gap);
			c_timestamp_type = getParameter("c_timestamp_type", c_timestamp_type);
			c_timestamp_width = getParameter("c_timestamp_width", c_timestamp_width);
			c_timestamp_depth = getParameter("c_timestamp_depth", c_timestamp_depth);
			c_data_depth = getParameter("c_data_depth", c_data_depth);
			c_data_width = getParameter("c_data_width", c_data_width);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	// Set the widths for the ports with computed parameters.
	public void setPortWidths() {
		// setParameters must come before setPorts, because setPorts sizes wr_data from
		// c_data_width and wr_addr from c_data_depth. With the order reversed, the ports would get
		// the defaults 16 and 256.
		setParameters();
		setPorts();

		// Each freshly created port object is passed to setPortWidth under its name, carrying the
		// width that setPorts computed.
		try {
			setPortWidth("wr_clk", wr_clk);
			setPortWidth("wr_reset", wr_reset);
			setPortWidth("wr_data", wr_data);
			setPortWidth("wr_addr", wr_addr);
			setPortWidth("wr_en", wr_en);
			setPortWidth("wr_trigger", wr_trigger);
			setPortWidth("wr_tstamp", wr_tstamp);
			setPortWidth("wr_gap", wr_gap);
			setPortWidth("wr_rewind", wr_rewind);
			setPortWidth("wr_tstamp_overflow", wr_tstamp_overflow);
			setPortWidth("rd_clk", rd_clk);
			setPortWidth("rd_data_en", rd_data_en);
			setPortWidth("rd_tstamp_en", rd_tstamp_en);
			setPortWidth("rd_reset", rd_reset);
			setPortWidth("rd_dout", rd_dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	// Create the port signals with their computed widths.
	private void setPorts() {
		// Replaces every port field with a new object. Calling it again therefore discards the
		// objects from an earlier call, including any already bound by getPortNets.
		try {
			wr_clk = new base_std_logic_1164.std_logic();

			wr_reset = new base_std_logic_1164.std_logic();

			// With the default c_data_width of 16, wr_data gets the bounds 15 and 0, which is 16
			// bits. resetNdx is called last, as on every vector here, before the object is stored.
			wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range((c_data_width - 1), 0, false)).init().resetNdx();

			// The wr_addr width uses the same depth2width(c_data_depth) term that forms the word
			// part of each storage case's read address.
			wr_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range((cs_pro_package.depth2width(this.c_data_depth) - 1), 0, false)).init()
					.resetNdx();

			wr_en = new base_std_logic_1164.std_logic();

			wr_trigger = new base_std_logic_1164.std_logic();

			wr_tstamp = new base_std_logic_1164.std_logic();

			wr_gap = new base_std_logic_1164.std_logic();

			wr_rewind = new base_std_logic_1164.std_logic();

			wr_tstamp_overflow = new base_std_logic_1164.std_logic();

			rd_clk = new base_std_logic_1164.std_logic();

			rd_data_en = new base_std_logic_1164.std_logic();

			rd_tstamp_en = new base_std_logic_1164.std_logic();

			rd_reset = new base_std_logic_1164.std_logic();

			rd_dout = new base_std_logic_1164.std_logic();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	// Structural implementation for the virtex architecture.
	static class virtex extends Implementation {

		/**
		 * Every net, child and parameter is added through owner, and the port and parameter fields
		 * are read from it, so this object keeps only the build-local nets.
		 */
		private final ila_cap_storage owner;

		@SuppressWarnings("unused")
		private String targetDeviceFamily;

		/**
		 * logic_1 and logic_0 are tied to the constants '1' and '0' in implementStructure.
		 * rd_data_dout carries the data RAM's one-bit read output to rd_dout, either directly or
		 * through the type-2 LUT3.
		 */
		base_std_logic_1164.std_logic logic_1, logic_0, rd_data_dout;

		/**
		 * Creates the three local net objects only. They are registered with the owner later, in
		 * addNets, when implementStructure starts.
		 */
		virtex(ila_cap_storage mcl) {
			owner = mcl;

			logic_1 = new base_std_logic_1164.std_logic();

			logic_0 = new base_std_logic_1164.std_logic();

			rd_data_dout = new base_std_logic_1164.std_logic();
		}

		/**
		 * Registers the local nets under fixed names before any assignment or child connection
		 * refers to them.
		 */
		private void addNets() {
			owner.addNet("logic_1", logic_1);

			owner.addNet("logic_0", logic_0);

			owner.addNet("rd_data_dout", rd_data_dout);
		}

		/**
		 * Runs in a fixed order: local nets, the placement child, the constant ties, at most one
		 * data-storage case, then the rd_dout and wr_tstamp_overflow drivers chosen by
		 * c_timestamp_type. The storage case and the output drivers are chosen separately, so both
		 * blocks run for a single parameter set.
		 */
		protected void implementStructure(String arch) {
			// The arch string is kept here and passed to every addChild and implement call below.
			targetDeviceFamily = arch;
			addNets();
			// A BaseSim child named pldirv gets placement version 1 and the vector template, and
			// is then attached to the owner. Nothing else in this method connects to it.
			BaseSim pldirv = new BaseSim();
			pldirv.setName("pldirv");
			pldirv.setPlacementVersion(1);
			pldirv.getPlaceInfo().applyVectorTemplate();
			((BaseSim) owner).addChildBaseSim(pldirv);

			// Ties the local constant nets to the '1' and '0' nets of the owner.
			owner.assign(owner.getNet(logic_1), owner.getNet('1'));
			owner.assign(owner.getNet(logic_0), owner.getNet('0'));

			// The four case conditions pair c_use_gap 0 or 1 with c_timestamp_type zero or
			// non-zero, so they exclude one another and at most one case adds a data RAM.
			if (Services.to_boolean((owner.c_use_gap == 0)) && Services.to_boolean((owner.c_timestamp_type == 0))) {

				// Case 1: no gap bit, no timestamp; each RAM word holds the data and the trigger bit.
				int ram_width = cs_pro_package.roundwidth(owner.c_data_depth, (owner.c_data_width + 1),
						owner.c_ram_type);
				// ram_width above is roundwidth of c_data_depth, c_data_width + 1 and c_ram_type.
				// With width 16 the needed word is 17 bits, and any bits roundwidth adds above
				// that are padding. ram_wr_data spans the whole rounded word.
				base_std_logic_1164.std_logic_vector ram_wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
						.setRange(new Range((ram_width - 1), 0, false)).init().resetNdx();
				// rd_addr is depth2width(ram_width) bits wider than wr_addr, while the RAM's read
				// data is the single bit rd_data_dout. The read side therefore addresses units
				// narrower than a word. The same bus goes to the rd_addr port of both the
				// read-address child and the RAM.
				base_std_logic_1164.std_logic_vector rd_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
						new Range(
								(cs_pro_package.depth2width(owner.c_data_depth) + cs_pro_package.depth2width(ram_width)
										- 1),
								0, false))
						.init().resetNdx();

				// Net names carry the i_case1 prefix, which matches the instance paths below.
				// Because only one case runs, these names stay unique.
				owner.addNet("i_case1/ram_wr_data", ram_wr_data);
				owner.addNet("i_case1/rd_addr", rd_addr);

				// Fills bits ram_width - 1 down to c_data_width + 1 with an others => '0'
				// aggregate built on a fresh net. The guard skips this when roundwidth added
				// nothing, since that range would be empty. Example: 17 needed bits rounded to 18
				// zeroes only bit 17.
				if ((ram_width > (owner.c_data_width + 1))) {
					owner.assign(
							owner.getNet(ram_wr_data.resetNdx().setNdx(new Range((ram_width - 1),
									(owner.c_data_width + 1), false))),
							owner.getNet((Object) owner.addNet(ModuleNet.newNetName(),
									ram_wr_data.resetNdx()
											.setNdx(new Range((ram_width - 1), (owner.c_data_width + 1), false)).tclone()
											.removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx()
											.resetNdx())));
				}

				// The data goes to bits c_data_width down to 1, which is 16 to 1 with the
				// defaults, and the trigger goes to bit 0.
				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(new Range(owner.c_data_width, 1, false))),
						owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_data).resetNdx()));

				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(0)), owner.getNet(owner.wr_trigger));

				// Type 0 settings: 4096 bits per RAM and address widths 8 to 12. 4096 is 2 to the
				// 12th, the same as the maximum address width.
				if (owner.c_ram_type == 0) {
					ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
					((ParametricSim) i_rdaddr).setName("i_case1/i_rt0/u_rdaddr");
					try {
						// The read-address child is sized with the rounded ram_width, not
						// c_data_width, so it agrees with the depth2width(ram_width) part of
						// rd_addr.
						owner.setParameter(i_rdaddr, "c_data_width", ram_width);
						owner.setParameter(i_rdaddr, "c_data_depth", owner.c_data_depth);
						owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 4096);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					// Each child is added before any connectNet call on it.
					// defaultUnconnectedPorts then handles the child's ports that were not named
					// here; for example, this child gets no wr_ ports.
					owner.addChild(i_rdaddr, targetDeviceFamily);
					((Sim) i_rdaddr).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) i_rdaddr).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) i_rdaddr).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) i_rdaddr).connectNet("rd_reset", owner.getNet(owner.rd_reset));
					Module.defaultUnconnectedPorts(i_rdaddr);

					// The RAM shares rd_addr and rd_data_en with the read-address child. On the
					// write side it takes ram_wr_data with the module's wr_addr, wr_en and wr_clk,
					// and it reads into rd_data_dout. Unlike the read-address child, it gets no
					// rd_reset.
					ila_bram_flat u_ram = new ila_bram_flat();
					((ParametricSim) u_ram).setName("i_case1/i_rt0/u_ram");
					try {
						owner.setParameter(u_ram, "c_ram_type", owner.c_ram_type);
						owner.setParameter(u_ram, "c_data_width", ram_width);
						owner.setParameter(u_ram, "c_device_family", owner.c_device_family);
						owner.setParameter(u_ram, "c_data_depth", owner.c_data_depth);
						owner.setParameter(u_ram, "c_max_addr_width", 12);
						owner.setParameter(u_ram, "c_min_addr_width", 8);
						owner.setParameter(u_ram, "c_num_bits_per_ram", 4096);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_ram, targetDeviceFamily);
					((Sim) u_ram).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) u_ram).connectNet("wr_addr", owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_addr).resetNdx()));
					((Sim) u_ram).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) u_ram).connectNet("wr_clk", owner.getNet(owner.wr_clk));
					((Sim) u_ram).connectNet("wr_en", owner.getNet(owner.wr_en));
					((Sim) u_ram).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) u_ram).connectNet("rd_data", owner.getNet(rd_data_dout));
					((Sim) u_ram).connectNet("wr_data", owner.getNet(ram_wr_data.resetNdx()));
					Module.defaultUnconnectedPorts(u_ram);
				}

				// Type 1 repeats the type 0 wiring with 16384 bits per RAM and address widths 9 to
				// 14, under i_rt1 paths. Here the read-address instance is named i_rdaddr rather
				// than u_rdaddr.
				if (owner.c_ram_type == 1) {
					ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
					((ParametricSim) i_rdaddr).setName("i_case1/i_rt1/i_rdaddr");
					try {
						owner.setParameter(i_rdaddr, "c_data_width", ram_width);
						owner.setParameter(i_rdaddr, "c_data_depth", owner.c_data_depth);
						owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 16384);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_rdaddr, targetDeviceFamily);
					((Sim) i_rdaddr).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) i_rdaddr).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) i_rdaddr).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) i_rdaddr).connectNet("rd_reset", owner.getNet(owner.rd_reset));
					Module.defaultUnconnectedPorts(i_rdaddr);

					ila_bram_flat u_ram = new ila_bram_flat();
					((ParametricSim) u_ram).setName("i_case1/i_rt1/u_ram");
					try {
						owner.setParameter(u_ram, "c_ram_type", owner.c_ram_type);
						owner.setParameter(u_ram, "c_data_width", ram_width);
						owner.setParameter(u_ram, "c_device_family", owner.c_device_family);
						owner.setParameter(u_ram, "c_data_depth", owner.c_data_depth);
						owner.setParameter(u_ram, "c_max_addr_width", 14);
						owner.setParameter(u_ram, "c_min_addr_width", 9);
						owner.setParameter(u_ram, "c_num_bits_per_ram", 16384);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_ram, targetDeviceFamily);
					((Sim) u_ram).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) u_ram).connectNet("wr_addr", owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_addr).resetNdx()));
					((Sim) u_ram).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) u_ram).connectNet("wr_clk", owner.getNet(owner.wr_clk));
					((Sim) u_ram).connectNet("wr_en", owner.getNet(owner.wr_en));
					((Sim) u_ram).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) u_ram).connectNet("rd_data", owner.getNet(rd_data_dout));
					((Sim) u_ram).connectNet("wr_data", owner.getNet(ram_wr_data.resetNdx()));
					Module.defaultUnconnectedPorts(u_ram);
				}
			}

			// Gap bit without timestamp. The needed width becomes c_data_width + 2, so with the
			// defaults roundwidth starts from 18.
			if (Services.to_boolean((owner.c_use_gap == 1)) && Services.to_boolean((owner.c_timestamp_type == 0))) {

				// Case 2: gap bit, no timestamp; each RAM word holds the data, the trigger bit and the gap bit.
				int ram_width = cs_pro_package.roundwidth(owner.c_data_depth, (owner.c_data_width + 2),
						owner.c_ram_type);
				base_std_logic_1164.std_logic_vector ram_wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
						.setRange(new Range((ram_width - 1), 0, false)).init().resetNdx();
				base_std_logic_1164.std_logic_vector rd_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
						new Range(
								(cs_pro_package.depth2width(owner.c_data_depth) + cs_pro_package.depth2width(ram_width)
										- 1),
								0, false))
						.init().resetNdx();

				// These use the i_case2 net names. rd_addr is sized exactly as in case 1, but from
				// this case's ram_width.
				owner.addNet("i_case2/ram_wr_data", ram_wr_data);
				owner.addNet("i_case2/rd_addr", rd_addr);

				// Padding now starts at bit c_data_width + 2, because two flag bits sit below the
				// data.
				if ((ram_width > (owner.c_data_width + 2))) {
					owner.assign(
							owner.getNet(ram_wr_data.resetNdx().setNdx(new Range((ram_width - 1),
									(owner.c_data_width + 2), false))),
							owner.getNet((Object) owner.addNet(ModuleNet.newNetName(),
									ram_wr_data.resetNdx()
											.setNdx(new Range((ram_width - 1), (owner.c_data_width + 2), false)).tclone()
											.removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx()
											.resetNdx())));
				}

				// Layout: data at bits c_data_width + 1 down to 2 (17 to 2 with the defaults), the
				// trigger at bit 1 and the gap at bit 0.
				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(new Range((owner.c_data_width + 1), 2, false))),
						owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_data).resetNdx()));

				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(1)), owner.getNet(owner.wr_trigger));

				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(0)), owner.getNet(owner.wr_gap));

				// The RAM-type wiring matches case 1 exactly, apart from the i_case2 instance
				// paths and the wider ram_width.
				if (owner.c_ram_type == 0) {
					ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
					((ParametricSim) i_rdaddr).setName("i_case2/i_rt0/u_rdaddr");
					try {
						owner.setParameter(i_rdaddr, "c_data_width", ram_width);
						owner.setParameter(i_rdaddr, "c_data_depth", owner.c_data_depth);
						owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 4096);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_rdaddr, targetDeviceFamily);
					((Sim) i_rdaddr).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) i_rdaddr).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) i_rdaddr).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) i_rdaddr).connectNet("rd_reset", owner.getNet(owner.rd_reset));
					Module.defaultUnconnectedPorts(i_rdaddr);

					ila_bram_flat u_ram = new ila_bram_flat();
					((ParametricSim) u_ram).setName("i_case2/i_rt0/u_ram");
					try {
						owner.setParameter(u_ram, "c_ram_type", owner.c_ram_type);
						owner.setParameter(u_ram, "c_data_width", ram_width);
						owner.setParameter(u_ram, "c_device_family", owner.c_device_family);
						owner.setParameter(u_ram, "c_data_depth", owner.c_data_depth);
						owner.setParameter(u_ram, "c_max_addr_width", 12);
						owner.setParameter(u_ram, "c_min_addr_width", 8);
						owner.setParameter(u_ram, "c_num_bits_per_ram", 4096);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_ram, targetDeviceFamily);
					((Sim) u_ram).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) u_ram).connectNet("wr_addr", owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_addr).resetNdx()));
					((Sim) u_ram).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) u_ram).connectNet("wr_clk", owner.getNet(owner.wr_clk));
					((Sim) u_ram).connectNet("wr_en", owner.getNet(owner.wr_en));
					((Sim) u_ram).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) u_ram).connectNet("rd_data", owner.getNet(rd_data_dout));
					((Sim) u_ram).connectNet("wr_data", owner.getNet(ram_wr_data.resetNdx()));
					Module.defaultUnconnectedPorts(u_ram);
				}

				if (owner.c_ram_type == 1) {
					ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
					((ParametricSim) i_rdaddr).setName("i_case2/i_rt1/i_rdaddr");
					try {
						owner.setParameter(i_rdaddr, "c_data_width", ram_width);
						owner.setParameter(i_rdaddr, "c_data_depth", owner.c_data_depth);
						owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 16384);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_rdaddr, targetDeviceFamily);
					((Sim) i_rdaddr).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) i_rdaddr).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) i_rdaddr).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) i_rdaddr).connectNet("rd_reset", owner.getNet(owner.rd_reset));
					Module.defaultUnconnectedPorts(i_rdaddr);

					ila_bram_flat u_ram = new ila_bram_flat();
					((ParametricSim) u_ram).setName("i_case2/i_rt1/u_ram");
					try {
						owner.setParameter(u_ram, "c_ram_type", owner.c_ram_type);
						owner.setParameter(u_ram, "c_data_width", ram_width);
						owner.setParameter(u_ram, "c_device_family", owner.c_device_family);
						owner.setParameter(u_ram, "c_data_depth", owner.c_data_depth);
						owner.setParameter(u_ram, "c_max_addr_width", 14);
						owner.setParameter(u_ram, "c_min_addr_width", 9);
						owner.setParameter(u_ram, "c_num_bits_per_ram", 16384);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_ram, targetDeviceFamily);
					((Sim) u_ram).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) u_ram).connectNet("wr_addr", owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_addr).resetNdx()));
					((Sim) u_ram).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) u_ram).connectNet("wr_clk", owner.getNet(owner.wr_clk));
					((Sim) u_ram).connectNet("wr_en", owner.getNet(owner.wr_en));
					((Sim) u_ram).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) u_ram).connectNet("rd_data", owner.getNet(rd_data_dout));
					((Sim) u_ram).connectNet("wr_data", owner.getNet(ram_wr_data.resetNdx()));
					Module.defaultUnconnectedPorts(u_ram);
				}
			}

			// Timestamp bit without gap bit. The word has the same width as case 2, but wr_tstamp
			// takes the slot that wr_gap has there.
			if (Services.to_boolean((owner.c_use_gap == 0)) && Services.to_boolean((owner.c_timestamp_type != 0))) {

				// Case 3: timestamp, no gap bit; each RAM word holds the data, the trigger bit and the timestamp bit.
				int ram_width = cs_pro_package.roundwidth(owner.c_data_depth, (owner.c_data_width + 2),
						owner.c_ram_type);
				base_std_logic_1164.std_logic_vector ram_wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
						.setRange(new Range((ram_width - 1), 0, false)).init().resetNdx();
				base_std_logic_1164.std_logic_vector rd_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
						new Range(
								(cs_pro_package.depth2width(owner.c_data_depth) + cs_pro_package.depth2width(ram_width)
										- 1),
								0, false))
						.init().resetNdx();

				owner.addNet("i_case3/ram_wr_data", ram_wr_data);
				owner.addNet("i_case3/rd_addr", rd_addr);

				// Padding starts at c_data_width + 2, as in case 2.
				if ((ram_width > (owner.c_data_width + 2))) {
					owner.assign(
							owner.getNet(ram_wr_data.resetNdx().setNdx(new Range((ram_width - 1),
									(owner.c_data_width + 2), false))),
							owner.getNet((Object) owner.addNet(ModuleNet.newNetName(),
									ram_wr_data.resetNdx()
											.setNdx(new Range((ram_width - 1), (owner.c_data_width + 2), false)).tclone()
											.removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx()
											.resetNdx())));
				}

				// Data sits at bits c_data_width + 1 down to 2 and the trigger at bit 1, so only
				// bit 0 differs from case 2: here it is wr_tstamp.
				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(new Range((owner.c_data_width + 1), 2, false))),
						owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_data).resetNdx()));

				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(1)), owner.getNet(owner.wr_trigger));

				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(0)), owner.getNet(owner.wr_tstamp));

				// The RAM-type wiring matches case 1, under the i_case3 instance paths.
				if (owner.c_ram_type == 0) {
					ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
					((ParametricSim) i_rdaddr).setName("i_case3/i_rt0/u_rdaddr");
					try {
						owner.setParameter(i_rdaddr, "c_data_width", ram_width);
						owner.setParameter(i_rdaddr, "c_data_depth", owner.c_data_depth);
						owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 4096);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_rdaddr, targetDeviceFamily);
					((Sim) i_rdaddr).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) i_rdaddr).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) i_rdaddr).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) i_rdaddr).connectNet("rd_reset", owner.getNet(owner.rd_reset));
					Module.defaultUnconnectedPorts(i_rdaddr);

					ila_bram_flat u_ram = new ila_bram_flat();
					((ParametricSim) u_ram).setName("i_case3/i_rt0/u_ram");
					try {
						owner.setParameter(u_ram, "c_ram_type", owner.c_ram_type);
						owner.setParameter(u_ram, "c_data_width", ram_width);
						owner.setParameter(u_ram, "c_device_family", owner.c_device_family);
						owner.setParameter(u_ram, "c_data_depth", owner.c_data_depth);
						owner.setParameter(u_ram, "c_max_addr_width", 12);
						owner.setParameter(u_ram, "c_min_addr_width", 8);
						owner.setParameter(u_ram, "c_num_bits_per_ram", 4096);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_ram, targetDeviceFamily);
					((Sim) u_ram).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) u_ram).connectNet("wr_addr", owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_addr).resetNdx()));
					((Sim) u_ram).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) u_ram).connectNet("wr_clk", owner.getNet(owner.wr_clk));
					((Sim) u_ram).connectNet("wr_en", owner.getNet(owner.wr_en));
					((Sim) u_ram).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) u_ram).connectNet("rd_data", owner.getNet(rd_data_dout));
					((Sim) u_ram).connectNet("wr_data", owner.getNet(ram_wr_data.resetNdx()));
					Module.defaultUnconnectedPorts(u_ram);
				}

				if (owner.c_ram_type == 1) {
					ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
					((ParametricSim) i_rdaddr).setName("i_case3/i_rt1/i_rdaddr");
					try {
						owner.setParameter(i_rdaddr, "c_data_width", ram_width);
						owner.setParameter(i_rdaddr, "c_data_depth", owner.c_data_depth);
						owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 16384);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_rdaddr, targetDeviceFamily);
					((Sim) i_rdaddr).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) i_rdaddr).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) i_rdaddr).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) i_rdaddr).connectNet("rd_reset", owner.getNet(owner.rd_reset));
					Module.defaultUnconnectedPorts(i_rdaddr);

					ila_bram_flat u_ram = new ila_bram_flat();
					((ParametricSim) u_ram).setName("i_case3/i_rt1/u_ram");
					try {
						owner.setParameter(u_ram, "c_ram_type", owner.c_ram_type);
						owner.setParameter(u_ram, "c_data_width", ram_width);
						owner.setParameter(u_ram, "c_device_family", owner.c_device_family);
						owner.setParameter(u_ram, "c_data_depth", owner.c_data_depth);
						owner.setParameter(u_ram, "c_max_addr_width", 14);
						owner.setParameter(u_ram, "c_min_addr_width", 9);
						owner.setParameter(u_ram, "c_num_bits_per_ram", 16384);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_ram, targetDeviceFamily);
					((Sim) u_ram).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) u_ram).connectNet("wr_addr", owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_addr).resetNdx()));
					((Sim) u_ram).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) u_ram).connectNet("wr_clk", owner.getNet(owner.wr_clk));
					((Sim) u_ram).connectNet("wr_en", owner.getNet(owner.wr_en));
					((Sim) u_ram).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) u_ram).connectNet("rd_data", owner.getNet(rd_data_dout));
					((Sim) u_ram).connectNet("wr_data", owner.getNet(ram_wr_data.resetNdx()));
					Module.defaultUnconnectedPorts(u_ram);
				}
			}

			// Both gap and timestamp are present. The needed width is c_data_width + 3, which is
			// 19 with the defaults.
			if (Services.to_boolean((owner.c_use_gap == 1)) && Services.to_boolean((owner.c_timestamp_type != 0))) {

				// Case 4: gap bit and timestamp; each RAM word holds the data, the trigger, gap and timestamp bits.
				int ram_width = cs_pro_package.roundwidth(owner.c_data_depth, (owner.c_data_width + 3),
						owner.c_ram_type);
				base_std_logic_1164.std_logic_vector ram_wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
						.setRange(new Range((ram_width - 1), 0, false)).init().resetNdx();
				base_std_logic_1164.std_logic_vector rd_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
						new Range(
								(cs_pro_package.depth2width(owner.c_data_depth) + cs_pro_package.depth2width(ram_width)
										- 1),
								0, false))
						.init().resetNdx();

				owner.addNet("i_case4/ram_wr_data", ram_wr_data);
				owner.addNet("i_case4/rd_addr", rd_addr);

				// Padding starts at bit c_data_width + 3, above the three flag bits.
				if ((ram_width > (owner.c_data_width + 3))) {
					owner.assign(
							owner.getNet(ram_wr_data.resetNdx().setNdx(new Range((ram_width - 1),
									(owner.c_data_width + 3), false))),
							owner.getNet((Object) owner.addNet(ModuleNet.newNetName(),
									ram_wr_data.resetNdx()
											.setNdx(new Range((ram_width - 1), (owner.c_data_width + 3), false)).tclone()
											.removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx()
											.resetNdx())));
				}

				// Layout: data at bits c_data_width + 2 down to 3 (18 to 3 with the defaults), the
				// trigger at 2, the gap at 1 and the timestamp at 0.
				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(new Range((owner.c_data_width + 2), 3, false))),
						owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_data).resetNdx()));

				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(2)), owner.getNet(owner.wr_trigger));

				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(1)), owner.getNet(owner.wr_gap));

				owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(0)), owner.getNet(owner.wr_tstamp));

				// The RAM-type wiring matches case 1, under the i_case4 instance paths.
				if (owner.c_ram_type == 0) {
					ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
					((ParametricSim) i_rdaddr).setName("i_case4/i_rt0/u_rdaddr");
					try {
						owner.setParameter(i_rdaddr, "c_data_width", ram_width);
						owner.setParameter(i_rdaddr, "c_data_depth", owner.c_data_depth);
						owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 4096);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_rdaddr, targetDeviceFamily);
					((Sim) i_rdaddr).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) i_rdaddr).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) i_rdaddr).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) i_rdaddr).connectNet("rd_reset", owner.getNet(owner.rd_reset));
					Module.defaultUnconnectedPorts(i_rdaddr);

					ila_bram_flat u_ram = new ila_bram_flat();
					((ParametricSim) u_ram).setName("i_case4/i_rt0/u_ram");
					try {
						owner.setParameter(u_ram, "c_ram_type", owner.c_ram_type);
						owner.setParameter(u_ram, "c_data_width", ram_width);
						owner.setParameter(u_ram, "c_device_family", owner.c_device_family);
						owner.setParameter(u_ram, "c_data_depth", owner.c_data_depth);
						owner.setParameter(u_ram, "c_max_addr_width", 12);
						owner.setParameter(u_ram, "c_min_addr_width", 8);
						owner.setParameter(u_ram, "c_num_bits_per_ram", 4096);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_ram, targetDeviceFamily);
					((Sim) u_ram).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) u_ram).connectNet("wr_addr", owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_addr).resetNdx()));
					((Sim) u_ram).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) u_ram).connectNet("wr_clk", owner.getNet(owner.wr_clk));
					((Sim) u_ram).connectNet("wr_en", owner.getNet(owner.wr_en));
					((Sim) u_ram).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) u_ram).connectNet("rd_data", owner.getNet(rd_data_dout));
					((Sim) u_ram).connectNet("wr_data", owner.getNet(ram_wr_data.resetNdx()));
					Module.defaultUnconnectedPorts(u_ram);
				}

				if (owner.c_ram_type == 1) {
					ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
					((ParametricSim) i_rdaddr).setName("i_case4/i_rt1/i_rdaddr");
					try {
						owner.setParameter(i_rdaddr, "c_data_width", ram_width);
						owner.setParameter(i_rdaddr, "c_data_depth", owner.c_data_depth);
						owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 16384);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_rdaddr, targetDeviceFamily);
					((Sim) i_rdaddr).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) i_rdaddr).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) i_rdaddr).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) i_rdaddr).connectNet("rd_reset", owner.getNet(owner.rd_reset));
					Module.defaultUnconnectedPorts(i_rdaddr);

					ila_bram_flat u_ram = new ila_bram_flat();
					((ParametricSim) u_ram).setName("i_case4/i_rt1/u_ram");
					try {
						owner.setParameter(u_ram, "c_ram_type", owner.c_ram_type);
						owner.setParameter(u_ram, "c_data_width", ram_width);
						owner.setParameter(u_ram, "c_device_family", owner.c_device_family);
						owner.setParameter(u_ram, "c_data_depth", owner.c_data_depth);
						owner.setParameter(u_ram, "c_max_addr_width", 14);
						owner.setParameter(u_ram, "c_min_addr_width", 9);
						owner.setParameter(u_ram, "c_num_bits_per_ram", 16384);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_ram, targetDeviceFamily);
					((Sim) u_ram).connectNet("rd_addr", owner.getNet(rd_addr.resetNdx()));
					((Sim) u_ram).connectNet("wr_addr", owner.getNet(((base_std_logic_1164.std_logic_vector) owner.wr_addr).resetNdx()));
					((Sim) u_ram).connectNet("rd_clk", owner.getNet(owner.rd_clk));
					((Sim) u_ram).connectNet("wr_clk", owner.getNet(owner.wr_clk));
					((Sim) u_ram).connectNet("wr_en", owner.getNet(owner.wr_en));
					((Sim) u_ram).connectNet("rd_en", owner.getNet(owner.rd_data_en));
					((Sim) u_ram).connectNet("rd_data", owner.getNet(rd_data_dout));
					((Sim) u_ram).connectNet("wr_data", owner.getNet(ram_wr_data.resetNdx()));
					Module.defaultUnconnectedPorts(u_ram);
				}
			}

			// From here on, the output drivers depend only on c_timestamp_type, whichever storage
			// case ran. Types 0, 1 and 3 each repeat this same pair of assignments. A type with no
			// branch here gets no assignment to either output from this method.
			if (owner.c_timestamp_type == 0) {
				owner.assign(owner.getNet(owner.wr_tstamp_overflow), owner.getNet('0'));
				owner.assign(owner.getNet(owner.rd_dout), owner.getNet(rd_data_dout));
			}

			// With type 1, cases 3 and 4 still store wr_tstamp in bit 0 of each data word. No
			// counter is built, though, so overflow stays '0'.
			if (owner.c_timestamp_type == 1) {
				owner.assign(owner.getNet(owner.wr_tstamp_overflow), owner.getNet('0'));
				owner.assign(owner.getNet(owner.rd_dout), owner.getNet(rd_data_dout));
			}

			if (owner.c_timestamp_type == 2) {
				// Timestamp type 2: a separate timestamp counter and timestamp RAM; u_dout muxes the data
				// and timestamp RAM outputs onto rd_dout.

				int ram_width = cs_pro_package.roundwidth(owner.c_timestamp_depth, owner.c_timestamp_width,
						owner.c_ram_type);
				// ram_width above is rounded from c_timestamp_depth and c_timestamp_width, and it
				// is used only to size ts_rd_addr. wr_tstampq is the net driven by the FDRS u_tsq.
				base_std_logic_1164.std_logic wr_tstampq = new base_std_logic_1164.std_logic();
				base_std_logic_1164.std_logic ts_cnt_ce = new base_std_logic_1164.std_logic();
				// ts_cnt has bounds c_timestamp_width and 0, which is 33 bits for the default
				// width 32. The low 32 bits are written to the timestamp RAM, and bit 32 drives
				// wr_tstamp_overflow.
				base_std_logic_1164.std_logic_vector ts_cnt = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
						.setRange(new Range(owner.c_timestamp_width, 0, false)).init().resetNdx();
				// As in the data cases, the timestamp read address is depth2width(ram_width) bits
				// wider than its write address.
				base_std_logic_1164.std_logic_vector ts_rd_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
						new Range(
								(cs_pro_package.depth2width(owner.c_timestamp_depth)
										+ cs_pro_package.depth2width(ram_width) - 1),
								0, false))
						.init().resetNdx();
				// ts_wr_addr has depth2width(c_timestamp_depth) bits, the same width given to the
				// u_tswa counter that drives it.
				base_std_logic_1164.std_logic_vector ts_wr_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
						.setRange(new Range((cs_pro_package.depth2width(owner.c_timestamp_depth) - 1), 0, false)).init()
						.resetNdx();
				base_std_logic_1164.std_logic rd_tstamp_dout = new base_std_logic_1164.std_logic();

				owner.addNet("i_tstype2/wr_tstampq", wr_tstampq);
				owner.addNet("i_tstype2/ts_cnt_ce", ts_cnt_ce);
				owner.addNet("i_tstype2/ts_cnt", ts_cnt);
				owner.addNet("i_tstype2/ts_rd_addr", ts_rd_addr);
				owner.addNet("i_tstype2/ts_wr_addr", ts_wr_addr);
				owner.addNet("i_tstype2/rd_tstamp_dout", rd_tstamp_dout);

				// u_tsq is an FDRS on wr_clk and wr_reset with wr_tstamp as its data input. It is
				// implemented and then added as a child simulation, rather than through addChild.
				FDRS u_tsq = new FDRS(owner.getNet(wr_tstampq), owner.getNet(owner.wr_clk), owner.getNet(owner.wr_reset),
						owner.getNet(owner.wr_tstamp), owner.getNet(wr_tstampq));
				((BaseSim) u_tsq).setName("i_tstype2/u_tsq");
				((Sim) u_tsq).implement(targetDeviceFamily);
				((Sim) owner).addChildSim(u_tsq);

				// The string is this LUT2's truth table over wr_tstamp and wr_tstampq, and its
				// output is ts_cnt_ce. The counter enable therefore depends on both the current
				// and the registered wr_tstamp.
				LUT2 u_tsce = new LUT2(Services.to_String("1110"), owner.getNet(owner.wr_tstamp),
						owner.getNet(wr_tstampq), owner.getNet(ts_cnt_ce));
				((BaseSim) u_tsce).setName("i_tstype2/u_tsce");
				((Sim) u_tsce).implement(targetDeviceFamily);
				((Sim) owner).addChildSim(u_tsce);

				// The counter is one bit wider than c_timestamp_width so that its top bit can feed
				// wr_tstamp_overflow. It shares wr_clk and wr_reset with u_tsq.
				counter u_tscnt = new counter();
				((ParametricSim) u_tscnt).setName("i_tstype2/u_tscnt");
				try {
					owner.setParameter(u_tscnt, "width", (owner.c_timestamp_width + 1));
				} catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(u_tscnt, targetDeviceFamily);
				((Sim) u_tscnt).connectNet("r", owner.getNet(owner.wr_reset));
				((Sim) u_tscnt).connectNet("q", owner.getNet(ts_cnt.resetNdx()));
				((Sim) u_tscnt).connectNet("ce", owner.getNet(ts_cnt_ce));
				((Sim) u_tscnt).connectNet("c", owner.getNet(owner.wr_clk));
				Module.defaultUnconnectedPorts(u_tscnt);

				// Overflow is ts_cnt bit c_timestamp_width, which is bit 32 with the defaults.
				owner.assign(owner.getNet(owner.wr_tstamp_overflow),
						owner.getNet(ts_cnt.resetNdx().setNdx(owner.c_timestamp_width)));

				// The write-address counter is enabled by wr_tstamp itself, which is also the
				// timestamp RAM's wr_en. Each timestamp write and the address counter's enable
				// therefore come from the same net.
				counter u_tswa = new counter();
				((ParametricSim) u_tswa).setName("i_tstype2/u_tswa");
				try {
					owner.setParameter(u_tswa, "width", cs_pro_package.depth2width(owner.c_timestamp_depth));
				} catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(u_tswa, targetDeviceFamily);
				((Sim) u_tswa).connectNet("r", owner.getNet(owner.wr_reset));
				((Sim) u_tswa).connectNet("q", owner.getNet(ts_wr_addr.resetNdx()));
				((Sim) u_tswa).connectNet("ce", owner.getNet(owner.wr_tstamp));
				((Sim) u_tswa).connectNet("c", owner.getNet(owner.wr_clk));
				Module.defaultUnconnectedPorts(u_tswa);

				// Sized with c_timestamp_width and c_timestamp_depth, and fixed at 16384 bits per
				// RAM whatever c_ram_type is. Its read enable is rd_tstamp_en, not rd_data_en.
				ila_ram_readaddr u_tsra = new ila_ram_readaddr();
				((ParametricSim) u_tsra).setName("i_tstype2/u_tsra");
				try {
					owner.setParameter(u_tsra, "c_data_width", owner.c_timestamp_width);
					owner.setParameter(u_tsra, "c_data_depth", owner.c_timestamp_depth);
					owner.setParameter(u_tsra, "c_num_bits_per_ram", 16384);
				} catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(u_tsra, targetDeviceFamily);
				((Sim) u_tsra).connectNet("rd_addr", owner.getNet(ts_rd_addr.resetNdx()));
				((Sim) u_tsra).connectNet("rd_clk", owner.getNet(owner.rd_clk));
				((Sim) u_tsra).connectNet("rd_en", owner.getNet(owner.rd_tstamp_en));
				((Sim) u_tsra).connectNet("rd_reset", owner.getNet(owner.rd_reset));
				Module.defaultUnconnectedPorts(u_tsra);

				// c_ram_type is passed through, but the address widths are fixed at 9 to 14 and
				// the bit count at 16384, as for u_tsra.
				ila_bram_flat u_tsram = new ila_bram_flat();
				((ParametricSim) u_tsram).setName("i_tstype2/u_tsram");
				try {
					owner.setParameter(u_tsram, "c_ram_type", owner.c_ram_type);
					owner.setParameter(u_tsram, "c_data_width", owner.c_timestamp_width);
					owner.setParameter(u_tsram, "c_device_family", owner.c_device_family);
					owner.setParameter(u_tsram, "c_data_depth", owner.c_timestamp_depth);
					owner.setParameter(u_tsram, "c_max_addr_width", 14);
					owner.setParameter(u_tsram, "c_min_addr_width", 9);
					owner.setParameter(u_tsram, "c_num_bits_per_ram", 16384);
				} catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				// The RAM writes ts_cnt bits c_timestamp_width - 1 down to 0, leaving out the
				// overflow bit, and returns one bit on rd_tstamp_dout.
				owner.addChild(u_tsram, targetDeviceFamily);
				((Sim) u_tsram).connectNet("rd_addr", owner.getNet(ts_rd_addr.resetNdx()));
				((Sim) u_tsram).connectNet("wr_addr", owner.getNet(ts_wr_addr.resetNdx()));
				((Sim) u_tsram).connectNet("rd_clk", owner.getNet(owner.rd_clk));
				((Sim) u_tsram).connectNet("wr_clk", owner.getNet(owner.wr_clk));
				((Sim) u_tsram).connectNet("wr_en", owner.getNet(owner.wr_tstamp));
				((Sim) u_tsram).connectNet("rd_en", owner.getNet(owner.rd_tstamp_en));
				((Sim) u_tsram).connectNet("rd_data", owner.getNet(rd_tstamp_dout));
				((Sim) u_tsram).connectNet("wr_data",
						owner.getNet(ts_cnt.resetNdx().setNdx(new Range((owner.c_timestamp_width - 1), 0, false))));
				Module.defaultUnconnectedPorts(u_tsram);

				// The truth-table string combines rd_data_dout, rd_tstamp_dout and rd_tstamp_en
				// into rd_dout. This LUT is the only driver of rd_dout for type 2, which replaces
				// the direct assignment used by the other types.
				LUT3 u_dout = new LUT3(Services.to_String("11001010"), owner.getNet(rd_data_dout),
						owner.getNet(rd_tstamp_dout), owner.getNet(owner.rd_tstamp_en), owner.getNet(owner.rd_dout));
				((BaseSim) u_dout).setName("i_tstype2/u_dout");
				((Sim) u_dout).implement(targetDeviceFamily);
				((Sim) owner).addChildSim(u_dout);
			}

			// Type 3 drives the outputs like types 0 and 1. Its only timestamp use is the
			// wr_tstamp bit stored in the data word by case 3 or 4.
			if (owner.c_timestamp_type == 3) {
				owner.assign(owner.getNet(owner.wr_tstamp_overflow), owner.getNet('0'));
				owner.assign(owner.getNet(owner.rd_dout), owner.getNet(rd_data_dout));
			}
		}
	}
}
