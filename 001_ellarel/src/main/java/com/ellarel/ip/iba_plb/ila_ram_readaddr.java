/*
 * Builds, during elaboration, the netlist of a read-address counter whose address space is split
 * across several RAMs of c_num_bits_per_ram bits each. The constructor registers the three
 * parameters and four ports. setPortWidths then reads the parameter values and sizes the ports.
 * architectureBody resolves the architecture, binds the port nets and hands off to the nested
 * virtex implementation. That implementation instantiates LUTs, a flop and counter children so
 * that rd_addr is formed from two fields: a low field that counts from 0 to num_rams-1 and wraps,
 * and a high field that advances once per wrap.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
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
 * Has one clock, enable and reset input and one address output. The three int fields start at
 * their defaults and may be replaced by setParameters before any structure is built.
 */
public class ila_ram_readaddr extends Module {


	/**
	 * Capacity of a single RAM in bits; it is the divisor when the number of RAMs is computed.
	 * With the defaults, 256 * 80 = 20480 bits, which is exactly 5 RAMs of 4096 bits.
	 */
	private int c_num_bits_per_ram =  4096; // 4096
	private int c_data_depth = 256; // 256
	private int c_data_width = 80; // 80

	private base_std_logic_1164.std_logic rd_clk;
	private base_std_logic_1164.std_logic rd_en;
	private base_std_logic_1164.std_logic rd_reset;
	private base_std_logic_1164.std_logic_vector rd_addr;


	/*
	 * All architecture maps should have the mapping of the two architecture
	 * names listed in this array
	 */
	private static String[] architectureMaps = { "virtex", "virtex" };


	/**
	 * Only registers names and directions here. The signal objects for the ports stay null until
	 * setPortWidths calls setPorts.
	 */
	public ila_ram_readaddr() {
		addParameters();
		addPort("rd_clk", 0, 1);
		addPort("rd_en", 0, 1);
		addPort("rd_reset", 0, 1);
		addPort("rd_addr", 1, 0);

	}

	/**
	 * Registers each parameter with its current field value as the default and hides it from
	 * display. Any failure is rethrown as an ElaborationException so that elaboration stops.
	 */
	protected void addParameters() {
		try {
			addParam("c_num_bits_per_ram", c_num_bits_per_ram);
			setParamDisplayable("c_num_bits_per_ram", false);

			addParam("c_data_depth", c_data_depth);
			setParamDisplayable("c_data_depth", false);

			addParam("c_data_width", c_data_width);
			setParamDisplayable("c_data_width", false);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Adding parameters: " + e.getMessage());
		}

	}

	/**
	 * Depends on setPortWidths having run first. getPortNets passes the port objects created in
	 * setPorts, and the virtex constructor reads the parameter values set in setParameters. An
	 * architecture that maps to no implementation raises UnimplementedArchitectureException before
	 * any nets are bound.
	 */
	public void architectureBody(String architecture) {
		String impl = findImplementation(architecture, architectureMaps);

		if (impl == null) {
			throw new UnimplementedArchitectureException(this, architecture);
		}
		getPortNets();

		// "virtex" is the only implementation name in architectureMaps, so any architecture that
		// resolves successfully ends up here.
		if (impl.equals("virtex")) {
			new virtex(this).implementStructure(architecture);
			return;
		}

	}

	/**
	 * Binds each port name to the signal object that the structure code later passes to
	 * owner.getNet. All four ports are bound before any primitive is created.
	 */
	private void getPortNets() {
		try {
			getPortNet("rd_clk", rd_clk);
			getPortNet("rd_en", rd_en);
			getPortNet("rd_reset", rd_reset);
			getPortNet("rd_addr", rd_addr);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Each getParameter call receives the current field value as its fallback. The fields
	 * therefore keep their constructor defaults unless a value was set for that parameter.
	 */
	private void setParameters() {
		try {

			c_num_bits_per_ram = getParameter("c_num_bits_per_ram",
					c_num_bits_per_ram);

			c_data_depth = getParameter("c_data_depth",
					c_data_depth);

			c_data_width = getParameter("c_data_width",
					c_data_width);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Setting ports/parameters: " + e.getMessage());
		}

	}

	/**
	 * The order matters. Parameters must be read before setPorts, because the width of rd_addr is
	 * derived from c_data_depth * c_data_width.
	 */
	public void setPortWidths() {
		setParameters();
		setPorts();
		try {
			setPortWidth("rd_clk", rd_clk);
			setPortWidth("rd_en", rd_en);
			setPortWidth ("rd_reset", rd_reset);
			setPortWidth ("rd_addr", rd_addr);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Processing ports: " + e.getMessage());
		}

	}

	private void setPorts () {
	    try {
	    	rd_clk  = new base_std_logic_1164.std_logic ();
	    	rd_en   = new base_std_logic_1164.std_logic ();
	    	rd_reset= new base_std_logic_1164.std_logic ();
	    	// rd_addr spans the full address of depth * width bits across all RAMs. It is later
	    	// split into the high counter bits on top and the low counter bits below.
	    	rd_addr = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector ().setRange (new Range(cs_pro_package.depth2width(c_data_depth*c_data_width)-1,0,false)).init().resetNdx();

	    } catch (Exception e) {
	      e.printStackTrace();
	      throw new ElaborationException("Setting ports/parameters: " +
	                                     e.getMessage());
	    }

	  }

	/**
	 * Holds the internal nets and the counts derived from the owner's parameters.
	 * implementStructure wires them into LUT, INV, FDRE and counter children of the owner.
	 */
	static class virtex extends Implementation {
		private final ila_ram_readaddr owner;
		private String targetDeviceFamily;

		/**
		 * Ceiling division of the total bits by the bits per RAM. For example, 20480 bits with
		 * 4096 per RAM gives (20480 + 4095) / 4096 = 5. One extra bit in the total would make it
		 * 6.
		 */
		final int num_rams;
		base_std_logic_1164.std_logic_vector lowaddr;
		base_std_logic_1164.std_logic lowaddr_inv;
		base_std_logic_1164.std_logic lowaddr_tc;
		base_std_logic_1164.std_logic lowaddr_tc_0;
		base_std_logic_1164.std_logic lowaddr_tc_1;
		base_std_logic_1164.std_logic lowaddr_rst;
		base_std_logic_1164.std_logic highaddr_ce;
		base_std_logic_1164.std_logic_vector highaddr_d;
		base_std_logic_1164.std_logic_vector  highaddr;

		virtex(ila_ram_readaddr owner) {
			this.owner = owner;
			// number of RAMs needed to hold depth * width bits
			num_rams = (owner.c_data_depth * owner.c_data_width + owner.c_num_bits_per_ram - 1) / owner.c_num_bits_per_ram;
			// maximum(..., 0) keeps lowaddr at least one bit wide, even when depth2width(num_rams)
			// is 0. This means the vector can always be indexed at 0.
			lowaddr  = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector ().setRange (new Range(cs_pro_package.maximum(cs_pro_package.depth2width(num_rams)-1, 0),0,false)).init().resetNdx();
			lowaddr_inv  = new base_std_logic_1164.std_logic ();
			lowaddr_tc  = new base_std_logic_1164.std_logic ();
			lowaddr_tc_0  = new base_std_logic_1164.std_logic ();
			lowaddr_tc_1  = new base_std_logic_1164.std_logic ();
			lowaddr_rst  = new base_std_logic_1164.std_logic ();
			highaddr_ce  = new base_std_logic_1164.std_logic ();
			// highaddr_d and highaddr take whatever address bits are left after the low field.
			// Their width is depth2width(total bits) minus depth2width(num_rams).
			highaddr_d  = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector ().setRange (new Range(cs_pro_package.depth2width(owner.c_data_depth*owner.c_data_width)-cs_pro_package.depth2width(num_rams)-1,0,false)).init().resetNdx();
			highaddr  = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector ().setRange (new Range(cs_pro_package.depth2width(owner.c_data_depth*owner.c_data_width)-cs_pro_package.depth2width(num_rams)-1,0,false)).init().resetNdx();

		}

		private void addNets () {
			owner.addNet("lowaddr", lowaddr);
			owner.addNet("lowaddr_inv", lowaddr_inv);
			owner.addNet("lowaddr_tc", lowaddr_tc);
			owner.addNet("lowaddr_tc_0", lowaddr_tc_0);
			owner.addNet("lowaddr_tc_1", lowaddr_tc_1);
			owner.addNet("lowaddr_rst", lowaddr_rst);
			owner.addNet("highaddr_ce", highaddr_ce);
			owner.addNet("highaddr_d", highaddr_d);
			owner.addNet("highaddr", highaddr);
		}

		/**
		 * Internal nets must be registered before any getNet lookup on them. For that reason
		 * addNets runs first, ahead of every primitive that is created here.
		 */
		protected void implementStructure(String arch) {
			targetDeviceFamily = arch;
			addNets();


			BaseSim ml_name = new BaseSim ();
			ml_name.setName("pldirv");
			ml_name.setPlacementVersion(1);
			ml_name.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(ml_name);


			// With more than one RAM, lowaddr_rst is built to go high when rd_reset is high or
			// when lowaddr equals num_rams-1. Exactly one of the width-specific branches below
			// applies, chosen by depth2width(num_rams), and only widths 1 through 8 are covered.
			if (num_rams > 1) {
				// The one-hot vector from 2^(num_rams-1) sets the INIT bit for the lowaddr value
				// num_rams-1. The "11" half covers every input pattern in which rd_reset, the
				// upper LUT input, is high.
				if (cs_pro_package.depth2width(num_rams) == 1) {
					LUT2 l2lut =  new LUT2
							(
							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,(num_rams-1)), 2)).resetNdx())).resetNdx().tclone().c_concat("11")))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(0))
							,owner.getNet(owner.rd_reset)
							,owner.getNet(lowaddr_rst)
							);
					l2lut.setName("i_ni_gt_1/i1/u_lut");
					l2lut.implement(targetDeviceFamily);
					owner.addChildSim(l2lut);
				}

				// This branch uses the same scheme with two address inputs. For example, with
				// num_rams = 3, 2^2 = 4 gives 0100, so the match is on lowaddr = 2; the "1111"
				// half forces the output high whenever rd_reset is high.
				if (cs_pro_package.depth2width(num_rams) == 2) {
					LUT3 l3lut =  new LUT3
					(

							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,(num_rams-1)), 4)).resetNdx())).resetNdx().tclone().c_concat("1111")))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(0))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(1))
							,owner.getNet(owner.rd_reset)
							,owner.getNet(lowaddr_rst)
					);
					l3lut.setName("i_ni_gt_1/i2/u_lut");
					l3lut.implement(targetDeviceFamily);
					owner.addChildSim(l3lut);
				}

				// This branch uses three address inputs plus rd_reset. The 8-bit one-hot half
				// matches lowaddr = num_rams-1, and the "11111111" half covers rd_reset being
				// high.
				if (cs_pro_package.depth2width(num_rams) == 3 ) {
					LUT4 l4lut =  new LUT4
					(

							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,(num_rams-1)), 8)).resetNdx())).resetNdx().tclone().c_concat("11111111")))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(0))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(1))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(2))
							,owner.getNet(owner.rd_reset)
							,owner.getNet(lowaddr_rst)
					);
					l4lut.setName("i_ni_gt_1/i3/u_lut");
					l4lut.implement(targetDeviceFamily);
					owner.addChildSim(l4lut);
				}

				// A 4-bit lowaddr plus rd_reset would need five inputs. Instead, this LUT4 decodes
				// only the terminal value into lowaddr_tc, and a separate LUT2 combines that
				// result with rd_reset.
				if (cs_pro_package.depth2width(num_rams) == 4) {
					LUT4 l4lut =  new LUT4
					(
							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,(num_rams-1)), 16)).resetNdx())).resetNdx()))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(0))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(1))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(2))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(3))
							,owner.getNet(lowaddr_tc)
					);
					l4lut.setName("i_ni_gt_1/i4/u_lut_1");
					l4lut.implement(targetDeviceFamily);
					owner.addChildSim(l4lut);

					// INIT "1110" is high for every input pattern except both inputs low, so it
					// forms lowaddr_tc OR rd_reset.
					LUT2 l2lut =  new LUT2
					(
							Services.to_String("1110")
							,owner.getNet(lowaddr_tc)
							,owner.getNet(owner.rd_reset)
							,owner.getNet(lowaddr_rst)
					);
					l2lut.setName("i_ni_gt_1/i4/u_lut_2");
					l2lut.implement(targetDeviceFamily);
					owner.addChildSim(l2lut);
				}

				// The terminal value is split into two parts. Bits 4..1 are compared with
				// (num_rams-1)/2, and bit 0 with (num_rams-1)%2. For example, num_rams = 20 gives
				// 9 and 1, so the two parts match binary 1001 and 1, which together is lowaddr 19.
				if (cs_pro_package.depth2width(num_rams) == 5) {
					LUT4 l4lut =  new LUT4
					(
							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,((num_rams-1)/2)), 16)).resetNdx())).resetNdx()))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(1))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(2))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(3))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(4))
							,owner.getNet(lowaddr_tc)
					);
					l4lut.setName("i_ni_gt_1/i5/u_lut_1");
					l4lut.implement(targetDeviceFamily);
					owner.addChildSim(l4lut);

					// This LUT takes bit 0, the upper-bits match lowaddr_tc and rd_reset. It
					// produces lowaddr_rst, so the low-bit match only counts when lowaddr_tc is
					// also high.
					LUT3 l3lut =  new LUT3
					(
							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,((num_rams-1)%2)), 2)).resetNdx())).resetNdx().tclone().c_concat("1111").tclone().concat("00")))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(0))
							,owner.getNet(lowaddr_tc)
							,owner.getNet(owner.rd_reset)
							,owner.getNet(lowaddr_rst)
					);
					l3lut.setName("i_ni_gt_1/i5/u_lut_2");
					l3lut.implement(targetDeviceFamily);
					owner.addChildSim(l3lut);
				}

				// Bits 5..2 are compared with (num_rams-1)/4, and bits 1..0 with (num_rams-1)%4.
				// This follows the same split-and-combine pattern as the 5-bit case, one bit
				// further up.
				if (cs_pro_package.depth2width(num_rams) == 6) {
					LUT4 l4lut =  new LUT4
					(
							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,((num_rams-1)/4)), 16)).resetNdx())).resetNdx()))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(2))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(3))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(4))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(5))
							,owner.getNet(lowaddr_tc)
					);
					l4lut.setName("i_ni_gt_1/i6/u_lut_1");
					l4lut.implement(targetDeviceFamily);
					owner.addChildSim(l4lut);

					// The second LUT4 uses bits 1..0, lowaddr_tc and rd_reset. It checks the
					// remainder and completes lowaddr_rst.
					LUT4 l4lutb =  new LUT4
					(
							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,((num_rams-1)%4)), 4)).resetNdx())).resetNdx().tclone().c_concat("11111111").tclone().concat("0000")))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(0))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(1))
							,owner.getNet(lowaddr_tc)
							,owner.getNet(owner.rd_reset)
							,owner.getNet(lowaddr_rst)
					);
					l4lutb.setName("i_ni_gt_1/i6/u_lut_2");
					l4lutb.implement(targetDeviceFamily);
					owner.addChildSim(l4lutb);
				}

				// Seven bits are split into two independent matches: bits 6..3 against
				// (num_rams-1)/8 into lowaddr_tc_1, and bits 2..0 against (num_rams-1)%8 into
				// lowaddr_tc_0. For example, num_rams = 100 gives 12 and 3, which is binary 1100
				// and 011, together 99.
				if (cs_pro_package.depth2width(num_rams) == 7)
				{
					LUT4 l4lut =  new LUT4
					(
							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,((num_rams-1)/8)), 16)).resetNdx())).resetNdx()))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(3))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(4))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(5))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(6))
							,owner.getNet(lowaddr_tc_1)
					);
					l4lut.setName("i_ni_gt_1/i7/u_lut_1");
					l4lut.implement(targetDeviceFamily);
					owner.addChildSim(l4lut);

					LUT3 l3lut =  new LUT3
					(
							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,((num_rams-1)%8)), 8)).resetNdx())).resetNdx()))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(0))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(1))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(2))
							,owner.getNet(lowaddr_tc_0)
					);
					l3lut.setName("i_ni_gt_1/i7/u_lut_2");
					l3lut.implement(targetDeviceFamily);
					owner.addChildSim(l3lut);

					// With inputs ordered tc_0, tc_1, rd_reset, INIT "11111000" is high at index 3
					// and at indices 4 to 7. That makes the output (tc_0 AND tc_1) OR rd_reset.
					LUT3 l3latc =  new LUT3
					(
							Services.to_String("11111000")
							,owner.getNet(lowaddr_tc_0)
							,owner.getNet(lowaddr_tc_1)
							,owner.getNet(owner.rd_reset)
							,owner.getNet(lowaddr_rst)
					);
					l3latc.setName("i_ni_gt_1/i7/u_lut_3");
					l3latc.implement(targetDeviceFamily);
					owner.addChildSim(l3latc);
				}
				// Eight bits are handled like seven, except both halves are 4-bit. Bits 7..4 are
				// compared with (num_rams-1)/16 and bits 3..0 with (num_rams-1)%16.
				if (cs_pro_package.depth2width(num_rams) == 8) {
					LUT4 l4lut =  new LUT4
					(
							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,((num_rams-1)/16)), 16)).resetNdx())).resetNdx()))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(4))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(5))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(6))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(7))
							,owner.getNet(lowaddr_tc_1)
					);
					l4lut.setName("i_ni_gt_1/i8/u_lut_1");
					l4lut.implement(targetDeviceFamily);
					owner.addChildSim(l4lut);

					LUT4 l4lutb =  new LUT4
					(
							Services.to_String(((Array)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector ()).assign(((ObjectArray)cs_pro_package.conv_std_logic_vector (Services.pow(2,((num_rams-1)%16)), 16)).resetNdx())).resetNdx()))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(0))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(1))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(2))
							,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(3))
							,owner.getNet(lowaddr_tc_0)
					);
					l4lutb.setName("i_ni_gt_1/i8/u_lut_2");
					l4lutb.implement(targetDeviceFamily);
					owner.addChildSim(l4lutb);

					LUT3 l3latc =  new LUT3
					(
							Services.to_String("11111000")
							,owner.getNet(lowaddr_tc_0)
							,owner.getNet(lowaddr_tc_1)
							,owner.getNet(owner.rd_reset)
							,owner.getNet(lowaddr_rst)
					);
					l3latc.setName("i_ni_gt_1/i8/u_lut_3");
					l3latc.implement(targetDeviceFamily);
					owner.addChildSim(l3latc);

				}
				// A one-bit low field needs no counter. Its single bit toggles through its own
				// inverse.
				if (cs_pro_package.depth2width(num_rams) == 1) {
					INV inv1 =  new INV
					(
							owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(0))
							,owner.getNet(lowaddr_inv)
							);
					inv1.setName("i_ni_gt_1/ieq1/u_lowaddr_inv");
					inv1.implement(targetDeviceFamily);
					owner.addChildSim(inv1);
					// On each clock with rd_en high, the flop loads the inverse of lowaddr(0),
					// which makes it toggle. lowaddr_rst returns it to its reset state.
					FDRE flopx =   new FDRE
					(

					owner.getNet(lowaddr_inv)
					,owner.getNet(owner.rd_clk)
					,owner.getNet(owner.rd_en)
					,owner.getNet(lowaddr_rst)
					,owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(0))
					);
					flopx.setName("i_ni_gt_1/ieq1/u_lowaddr_0");
					flopx.implement(targetDeviceFamily);
					owner.addChildSim(flopx);
				}

				// Wider low fields use a counter child sized to depth2width(num_rams). Its reset
				// is lowaddr_rst, so it returns to its reset state after reaching num_rams-1.
				if (cs_pro_package.depth2width(num_rams) != 1)
				{
					counter ctr_3 =  new counter();
					ctr_3.setName("i_ni_gt_1/ine1/u_low_count");
					try {
						owner.setParameter(ctr_3, "width", cs_pro_package.depth2width(num_rams));
					} catch(Exception e) {
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(ctr_3,targetDeviceFamily);

					ctr_3.connectNet("r",owner.getNet(lowaddr_rst));
					ctr_3.connectNet("q",owner.getNet(((ObjectArray)lowaddr).resetNdx()));
					ctr_3.connectNet("ce",owner.getNet(owner.rd_en));
					ctr_3.connectNet("c",owner.getNet(owner.rd_clk));
					Module.defaultUnconnectedPorts(ctr_3);
				}

				// INIT "1000" is high only when both inputs are high. The high counter therefore
				// advances only on enabled cycles in which lowaddr_rst is asserted.
				LUT2 l2lut =  new LUT2
				(
				Services.to_String("1000")
				,owner.getNet(lowaddr_rst)
				,owner.getNet(owner.rd_en)
				,owner.getNet(highaddr_ce)
				);
				l2lut.setName("i_ni_gt_1/u_highaddr_ce");
				l2lut.implement(targetDeviceFamily);
				owner.addChildSim(l2lut);
				// The top highaddr.length() bits of rd_addr come from the high counter.
				owner.assign(owner.getNet(((ObjectArray)owner.rd_addr).resetNdx().setNdx(new Range (((Array)owner.rd_addr).length()-1,((Array)owner.rd_addr).length()-((Array)highaddr).length(),false))),owner.getNet(((ObjectArray)highaddr).resetNdx()));
				// The remaining low bits of rd_addr are filled from the bottom of lowaddr, using
				// the same range on both sides.
				owner.assign(owner.getNet(((ObjectArray)owner.rd_addr).resetNdx().setNdx(new Range (((Array)owner.rd_addr).length()-((Array)highaddr).length()-1,0,false))),owner.getNet(((ObjectArray)lowaddr).resetNdx().setNdx(new Range (((Array)owner.rd_addr).length()-((Array)highaddr).length()-1,0,false))));
			} //end if for num_rams > 1

			// With a single RAM, no low field is built. The high counter advances on every enabled
			// cycle.
			if (num_rams == 1)
			    {
				owner.assign(owner.getNet(highaddr_ce),owner.getNet(owner.rd_en));
				// In this case highaddr is as wide as rd_addr, because depth2width(num_rams) is
				// subtracted from the total width when highaddr is sized. The whole address is
				// driven by the high counter.
				owner.assign(owner.getNet(((ObjectArray)owner.rd_addr).resetNdx()),owner.getNet(((ObjectArray)highaddr).resetNdx()));
			}



			// High Address Counter
			counter ctr_4 =  new counter();
			ctr_4.setName("u_hc");
			// Set generic/'parameter' values within the simulator
			try {
				// This counter is built in every case. Its width is taken from highaddr, so it
				// always matches the slice of rd_addr it drives.
				owner.setParameter(ctr_4, "width", ((Array)highaddr).length());
			} catch(Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(ctr_4,targetDeviceFamily);
			// Only rd_reset clears the high counter. A wrap of the low field merely enables it
			// through highaddr_ce.
			ctr_4.connectNet("r",owner.getNet(owner.rd_reset));
			ctr_4.connectNet("q",owner.getNet(((ObjectArray)highaddr).resetNdx()));
			ctr_4.connectNet("ce",owner.getNet(highaddr_ce));
			ctr_4.connectNet("c",owner.getNet(owner.rd_clk));
			Module.defaultUnconnectedPorts(ctr_4);
		}


	}
}
