/*
 * Builds a simulation model of a RAM that is written in c_data_width-bit words and read back one
 * bit per address, out of ila_bram_single block RAM instances. The constructor registers the
 * hidden parameters and the ports. setPortWidths reads the parameter values and creates the sized
 * port objects. architectureBody then fetches the port nets and, for the "virtex" mapping, hands
 * off to the nested virtex class. That class derives the RAM geometry from the parameters, wires
 * address, data and constant nets, optionally adds a registered-select bit mux, and instantiates
 * the RAMs.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ModuleNet;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_bram_flat extends Module {
	/**
	 * Defaults for the module parameters: addParameters registers these values, and setParameters
	 * replaces them with the values read back under the same names.
	 */
	private int c_device_family = 0;
	private int c_ram_type = 0;
	private int c_num_bits_per_ram = 4096;
	private int c_min_addr_width = 8;
	private int c_max_addr_width = 12;
	private int c_data_depth = 256;
	private int c_data_width = 16;
	/**
	 * Port objects stay null until setPorts creates them, so setPortWidths must run before
	 * anything else reads these fields.
	 */
	private base_std_logic_1164.std_logic wr_clk;
	private base_std_logic_1164.std_logic wr_en;
	private base_std_logic_1164.std_logic_vector wr_addr;
	private base_std_logic_1164.std_logic_vector wr_data;
	private base_std_logic_1164.std_logic rd_clk;
	private base_std_logic_1164.std_logic rd_en;
	private base_std_logic_1164.std_logic_vector rd_addr;
	/**
	 * A single std_logic, not a vector: each read address returns exactly one stored bit.
	 */
	private base_std_logic_1164.std_logic rd_data;
	/**
	 * findImplementation searches this array for architectureName; "virtex" is the only mapping
	 * that architectureBody then acts on.
	 */
	private static String[] architectureMaps = {"virtex", "virtex"};
	public ila_bram_flat() {
		super();
		this.addParameters();
		this.addPort("wr_clk", 0, 1);
		this.addPort("wr_en", 0, 1);
		this.addPort("wr_addr", 0, 0);
		this.addPort("wr_data", 0, 0);
		this.addPort("rd_clk", 0, 1);
		this.addPort("rd_en", 0, 1);
		this.addPort("rd_addr", 0, 0);
		this.addPort("rd_data", 1, 1);
	}
	/**
	 * Each parameter is registered with its field default and hidden from display. Any failure is
	 * printed and rethrown as an ElaborationException, so elaboration stops.
	 */
	protected void addParameters() {
		try {
			this.addParam("c_device_family", c_device_family);
			this.setParamDisplayable("c_device_family", false);
			this.addParam("c_ram_type", c_ram_type);
			this.setParamDisplayable("c_ram_type", false);
			this.addParam("c_num_bits_per_ram", c_num_bits_per_ram);
			this.setParamDisplayable("c_num_bits_per_ram", false);
			this.addParam("c_min_addr_width", c_min_addr_width);
			this.setParamDisplayable("c_min_addr_width", false);
			this.addParam("c_max_addr_width", c_max_addr_width);
			this.setParamDisplayable("c_max_addr_width", false);
			this.addParam("c_data_depth", c_data_depth);
			this.setParamDisplayable("c_data_depth", false);
			this.addParam("c_data_width", c_data_width);
			this.setParamDisplayable("c_data_width", false);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}
	/**
	 * A null mapping raises UnimplementedArchitectureException before any nets are fetched.
	 * architectureName is also passed on as the device family used for every child instance.
	 */
	public void architectureBody(String architectureName) {
		String map = this.findImplementation(architectureName, architectureMaps);
		if (map == null) {
			throw new UnimplementedArchitectureException(this, architectureName);
		}
		this.getPortNets();
		if (map.equals("virtex")) {
			virtex virtex = new virtex(this);
			virtex.implementStructure(architectureName);
		}
	}
	private void getPortNets() {
		try {
			this.getPortNet("wr_clk", wr_clk);
			this.getPortNet("wr_en", wr_en);
			this.getPortNet("wr_addr", wr_addr);
			this.getPortNet("wr_data", wr_data);
			this.getPortNet("rd_clk", rd_clk);
			this.getPortNet("rd_en", rd_en);
			this.getPortNet("rd_addr", rd_addr);
			this.getPortNet("rd_data", rd_data);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}
	/**
	 * Each lookup passes the current field value as its second argument, so the field's default is
	 * offered when the parameter is read.
	 */
	private void setParameters() {
		try {
			c_device_family = this.getParameter("c_device_family", c_device_family);
			c_ram_type = this.getParameter("c_ram_type", c_ram_type);
			c_num_bits_per_ram = this.getParameter("c_num_bits_per_ram", c_num_bits_per_ram);
			c_min_addr_width = this.getParameter("c_min_addr_width", c_min_addr_width);
			c_max_addr_width = this.getParameter("c_max_addr_width", c_max_addr_width);
			c_data_depth = this.getParameter("c_data_depth", c_data_depth);
			c_data_width = this.getParameter("c_data_width", c_data_width);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Parameters are read first because setPorts sizes the address and data vectors from
	 * c_data_depth and c_data_width.
	 */
	public void setPortWidths() {
		this.setParameters();
		this.setPorts();
		try {
			this.setPortWidth("wr_clk", wr_clk);
			this.setPortWidth("wr_en", wr_en);
			this.setPortWidth("wr_addr", wr_addr);
			this.setPortWidth("wr_data", wr_data);
			this.setPortWidth("rd_clk", rd_clk);
			this.setPortWidth("rd_en", rd_en);
			this.setPortWidth("rd_addr", rd_addr);
			this.setPortWidth("rd_data", rd_data);

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}
	private void setPorts() {
		try {
			wr_clk = new base_std_logic_1164.std_logic();
			wr_en = new base_std_logic_1164.std_logic();
			wr_addr = new base_std_logic_1164.std_logic_vector();
			// The write address selects one c_data_width-bit word, so its width comes from
			// c_data_depth alone.
			wr_addr.setRange(new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false));
			wr_addr.init();
			wr_addr.resetNdx();
			wr_data = new base_std_logic_1164.std_logic_vector();
			wr_data.setRange(new Range(c_data_width - 1, 0, false));
			wr_data.init();
			wr_data.resetNdx();
			rd_clk = new base_std_logic_1164.std_logic();
			rd_en = new base_std_logic_1164.std_logic();
			rd_addr = new base_std_logic_1164.std_logic_vector();
			// The read address selects a single bit of the whole store. Its width comes from the
			// total bit count c_data_width * c_data_depth, which is 16 * 256 = 4096 with the
			// defaults.
			rd_addr.setRange(new Range(cs_pro_package.depth2width(c_data_width * c_data_depth) - 1, 0, false));
			rd_addr.init();
			rd_addr.resetNdx();
			rd_data = new base_std_logic_1164.std_logic();

		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}
	/**
	 * Created only after the owner's parameters and ports are set, because the constructor derives
	 * the geometry from them. implementStructure then wires the nets and children.
	 */
	static class virtex extends Implementation {
		private final ila_bram_flat owner;
		private String targetDeviceFamily;
		final int rd_addr_width;
		final int a_addr_width;
		final int a_data_width;
		final int b_addr_width;
		final int b_data_width;
		final int wasted_addr_width;
		final int waste_factor;
		final int eff_ram_bit_size;
		final int num_rams;
		final int a_data_width_inst;
		final int b_data_width_inst;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic_vector localaddra;
		base_std_logic_1164.std_logic_vector localaddrb;
		base_std_logic_1164.std_logic_vector localdia;
		base_std_logic_1164.std_logic_vector localdoa;
		base_std_logic_1164.std_logic_vector localdoa_padded;
		base_std_logic_1164.std_logic_vector localdib;
		base_std_logic_1164.std_logic_vector localdob;
		base_std_logic_1164.std_logic_vector gendib;
		base_std_logic_1164.std_logic_vector gendob;	
		virtex(final ila_bram_flat owner) {
			this.owner = owner;
			rd_addr_width = cs_pro_package.depth2width(owner.c_data_width * owner.c_data_depth);
			// Port A, the read side, uses at most c_max_addr_width address bits. Any remaining low
			// bits of rd_addr select a bit inside the wider read word.
			a_addr_width = (cs_pro_package.minimum(rd_addr_width, owner.c_max_addr_width));
			// Read-word width is the total bits spread over the 2^a_addr_width addresses. With
			// 4096 bits and a_addr_width 12 this is 1; with 16384 bits and a_addr_width 12 it is
			// 4. Integer division truncates.
			a_data_width = ((owner.c_data_width * owner.c_data_depth) / Services.pow(2, a_addr_width));
			b_addr_width = (cs_pro_package.depth2width(owner.c_data_depth));
			b_data_width = (owner.c_data_width);
			// max(0, c_min_addr_width - b_addr_width)
			wasted_addr_width = ((Services.abs(b_addr_width - owner.c_min_addr_width) - (b_addr_width - owner.c_min_addr_width)) / 2);
			// With b_addr_width 7 and c_min_addr_width 8, wasted_addr_width is 1 and waste_factor
			// is 2. Each RAM then offers c_num_bits_per_ram / 2 bits, or 2048 with the default
			// 4096.
			waste_factor = (Services.pow(2, wasted_addr_width));
			eff_ram_bit_size = ((int) owner.c_num_bits_per_ram / waste_factor);
			// Port A bits divided by the bits each RAM offers. With 4096 bits and eff_ram_bit_size
			// 4096 this gives a single RAM. num_rams must be at least 1, or the two following
			// divisions throw ArithmeticException.
			num_rams = ((Services.pow(2, a_addr_width) * a_data_width) / eff_ram_bit_size);
			a_data_width_inst = ((int) a_data_width / num_rams);
			// Each RAM stores an equal share of both word widths. With a_data_width 4,
			// b_data_width 16 and 2 RAMs, each RAM gets 2 read bits and 8 write bits.
			b_data_width_inst = ((int) b_data_width / num_rams);
			logic_0 = new base_std_logic_1164.std_logic();
			logic_1 = new base_std_logic_1164.std_logic();
			localaddra = new base_std_logic_1164.std_logic_vector();
			// c_max_addr_width + 1 bits wide, so the RAM address slice stays in range after
			// wasted_addr_width is added. Bits above the driven address are tied to '0' in
			// implementStructure.
			localaddra.setRange(new Range(owner.c_max_addr_width, 0, false));
			localaddra.init();
			localaddra.resetNdx();
			localaddrb = new base_std_logic_1164.std_logic_vector();
			localaddrb.setRange(new Range(owner.c_max_addr_width, 0, false));
			localaddrb.init();
			localaddrb.resetNdx();
			localdia = new base_std_logic_1164.std_logic_vector();
			localdia.setRange(new Range(a_data_width - 1, 0,false));
			localdia.init();
			localdia.resetNdx();
			localdoa = new base_std_logic_1164.std_logic_vector();
			localdoa.setRange(new Range(a_data_width - 1, 0,false));
			localdoa.init();
			localdoa.resetNdx();
			localdoa_padded = new base_std_logic_1164.std_logic_vector();
			// Sized as 2^(number of mux select bits): 4 bits when rd_addr_width is 14 and
			// c_max_addr_width is 12. localdoa may be narrower, and its upper bits are then
			// zero-filled.
			localdoa_padded.setRange(new Range((Services.pow(2, rd_addr_width - owner.c_max_addr_width) - 1) , 0, false));
			localdoa_padded.init();
			localdoa_padded.resetNdx();
			localdib = new base_std_logic_1164.std_logic_vector();
			localdib.setRange(new Range(b_data_width - 1, 0,false));
			localdib.init();
			localdib.resetNdx();
			localdob = new base_std_logic_1164.std_logic_vector();
			localdob.setRange(new Range(b_data_width - 1, 0,false));
			localdob.init();
			localdob.resetNdx();
			gendib = new base_std_logic_1164.std_logic_vector();
			// Truncation in b_data_width_inst can make this narrower than b_data_width.
			gendib.setRange(new Range((num_rams * b_data_width_inst) -1, 0 ,false));
			gendib.init();
			gendib.resetNdx();
			gendob = new base_std_logic_1164.std_logic_vector();
			gendob.setRange(new Range((num_rams * b_data_width_inst) -1, 0 ,false));
			gendob.init();
			gendob.resetNdx();
		}
		/**
		 * Registers every internal signal with the owner under its name. implementStructure calls
		 * this first, before any assign or connectNet refers to these signals.
		 */
		private void addNets() {
			owner.addNet("logic_0", logic_0);
			owner.addNet("logic_1", logic_1);
			owner.addNet("localaddra", localaddra);
			owner.addNet("localaddrb", localaddrb);
			owner.addNet("localdia", localdia);
			owner.addNet("localdoa", localdoa);
			owner.addNet("localdoa_padded", localdoa_padded);
			owner.addNet("localdib", localdib);
			owner.addNet("localdob", localdob);
			owner.addNet("gendib", gendib);
			owner.addNet("gendob", gendob);
		}
		/**
		 * The device family is passed to every FDE, mux and RAM child that this method creates.
		 */
		protected void implementStructure(String deviceFamily) {
			targetDeviceFamily = deviceFamily;
			addNets();
			BaseSim pldirv = new BaseSim();
			pldirv.setName("pldirv");
			pldirv.setPlacementVersion(1);
			pldirv.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(pldirv);
			// Constant nets used to tie off the RAM enables, write enables and resets below.
			owner.assign(owner.getNet(logic_1), owner.getNet('1'));
			owner.assign(owner.getNet(logic_0), owner.getNet('0'));
			// A one-bit read word needs no selection, so rd_data is driven straight from bit 0 of
			// localdoa.
			if (a_data_width == 1) {
				owner.assign(owner.getNet(owner.rd_data), owner.getNet(localdoa.resetNdx().setNdx(0)));
			}
			// Wider read words are narrowed by a mux whose select is the low rd_addr_width -
			// c_max_addr_width bits of rd_addr.
			if (a_data_width != 1) {
				base_std_logic_1164.std_logic_vector muxaddr = new base_std_logic_1164.std_logic_vector();
				muxaddr.setRange(new Range(rd_addr_width - owner.c_max_addr_width - 1 , 0, false));
				muxaddr.init();
				muxaddr.resetNdx();
				base_std_logic_1164.std_logic_vector muxaddrff = new base_std_logic_1164.std_logic_vector();
				muxaddrff.setRange(new Range(rd_addr_width - owner.c_max_addr_width - 1 , 0, false));
				muxaddrff.init();
				muxaddrff.resetNdx();
				owner.addNet("i_mux/muxaddr", muxaddr);
				owner.addNet("i_mux/muxaddrff", muxaddrff);
				owner.assign(owner.getNet(muxaddr.resetNdx()), owner.getNet(owner.rd_addr.resetNdx().setNdx(new Range(rd_addr_width - owner.c_max_addr_width - 1, 0, false))));
				/*generate*/
				for (int j = Services.RangeIterator.init(muxaddr.range()); Services.RangeIterator.more(j, muxaddr.range()); j = Services.RangeIterator.next(j, muxaddr.range())) {
					// Each select bit is registered on rd_clk with rd_en as the enable. The RAMs'
					// port A also uses rd_clk and rd_en, so the select advances under the same
					// clock and enable as the RAM read.
					FDE u_ff = new FDE(owner.getNet(muxaddr.resetNdx().setNdx(j)), owner.getNet(owner.rd_clk), owner.getNet(owner.rd_en), owner.getNet(muxaddrff.resetNdx().setNdx(j)));
					// The generate index is built into the name so that each per-bit flip-flop
					// gets a unique instance path.
					u_ff.setName("i_mux/g_ff/" + j + "/" + "u_ff");
					u_ff.implement(deviceFamily);
					owner.addChildSim(u_ff);
				}
				/*endgenerate*/
				/*if block*/
				if (localdoa.length() < localdoa_padded.length()) {
					// Bits above localdoa's width are driven from a fresh aggregate net filled
					// with '0', so the mux never sees undriven inputs.
					owner.assign(owner.getNet(localdoa_padded.resetNdx().setNdx(new Range(localdoa_padded.length() - 1, localdoa.length(), false))), owner.getNet((Object) owner.addNet(ModuleNet.newNetName(), localdoa_padded.resetNdx().setNdx(new Range(localdoa_padded.length() - 1, localdoa.length(), false)).tclone().removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));
				}
				owner.assign(owner.getNet(localdoa_padded.resetNdx().setNdx(new Range(localdoa.length() - 1, 0, false))), owner.getNet(localdoa.resetNdx()));

				/*instance*/
				async_mux u_rd_data = new async_mux();
				u_rd_data.setName("i_mux/u_rd_data");
				try {
					// The select width is taken from the registered select vector, so it matches
					// the mux address bits.
					owner.setParameter(u_rd_data,"s_width", muxaddrff.length());
					owner.setParameter(u_rd_data,"device_family", owner.c_device_family);

				} catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(u_rd_data, deviceFamily);
				u_rd_data.connectNet("i", owner.getNet(localdoa_padded.resetNdx()));
				u_rd_data.connectNet("s", owner.getNet(muxaddrff.resetNdx()));
				u_rd_data.connectNet("o", owner.getNet(owner.rd_data));
				// Any mux port not connected above receives its default connection.
				Module.defaultUnconnectedPorts(u_rd_data);
				/*endinstance*/
			}
			// Address bits above a_addr_width are tied to zero by the same fresh-zero-net idiom.
			// The RAM also sees these zeros on its wasted_addr_width extra bits.
			owner.assign(owner.getNet(localaddra.resetNdx().setNdx(new Range(owner.c_max_addr_width, a_addr_width, false))), owner.getNet((Object) owner.addNet(ModuleNet.newNetName(), localaddra.resetNdx().setNdx(new Range(owner.c_max_addr_width, a_addr_width, false)).tclone().removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));
			// The RAMs get the high a_addr_width bits of rd_addr, and the mux takes the low
			// bits. Swapping these slices would scramble read order.
			owner.assign(owner.getNet(localaddra.resetNdx().setNdx(new Range(a_addr_width - 1, 0, false))), owner.getNet(owner.rd_addr.resetNdx().setNdx(new Range(rd_addr_width - 1, rd_addr_width - a_addr_width, false))));
			// Port B gets the whole wr_addr in its low b_addr_width bits, and zeros above.
			owner.assign(owner.getNet(localaddrb.resetNdx().setNdx(new Range(owner.c_max_addr_width, b_addr_width, false))), owner.getNet((Object) owner.addNet(ModuleNet.newNetName(), localaddrb.resetNdx().setNdx(new Range(owner.c_max_addr_width, b_addr_width, false)).tclone().removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));
			owner.assign(owner.getNet(localaddrb.resetNdx().setNdx(new Range(b_addr_width - 1, 0, false))), owner.getNet(owner.wr_addr.resetNdx()));
			// Port A never writes (wea is tied to logic_0), so its data input is held at all
			// zeros.
			owner.assign(owner.getNet(localdia.resetNdx()), owner.getNet((Object) owner.addNet(ModuleNet.newNetName(), localdia.resetNdx().tclone().removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));
			owner.assign(owner.getNet(localdib.resetNdx()), owner.getNet(owner.wr_data.resetNdx()));
			/*generate*/
			for (int i = Services.RangeIterator.init(num_rams - 1); Services.RangeIterator.more(i, num_rams - 1, 0, false); i = Services.RangeIterator.next(i, false)) {
				for (int j = Services.RangeIterator.init(((int) b_data_width / a_data_width) - 1); Services.RangeIterator.more(j, ((int) b_data_width / a_data_width) - 1, 0, false); j = Services.RangeIterator.next(j, false)) {
					// Write bits are interleaved across the RAMs. Take b_data_width 16,
					// a_data_width 4 and 2 RAMs (2 read bits and 8 write bits each). For i=1, j=0,
					// gendib(9..8) takes localdib(3..2). RAM 1 therefore holds write bits 3..2,
					// 7..6, 11..10 and 15..14. Its port A output then lands in localdoa(3..2),
					// which rebuilds each 4-bit read group in write order.
					owner.assign(owner.getNet(gendib.resetNdx().setNdx(new Range((b_data_width_inst*i + a_data_width_inst*(j + 1)) - 1, b_data_width_inst*i + a_data_width_inst*j, false))), owner.getNet(localdib.resetNdx().setNdx(new Range((a_data_width*j) + a_data_width_inst*(i + 1) - 1, (a_data_width*j) + a_data_width_inst*i, false))));
					// The same index mapping in reverse gathers the RAMs' port B outputs back into
					// write-word order.
					owner.assign(owner.getNet(localdob.resetNdx().setNdx(new Range((a_data_width*j) + a_data_width_inst*(i + 1) - 1, (a_data_width*j) + a_data_width_inst*i, false))), owner.getNet(gendob.resetNdx().setNdx(new Range((b_data_width_inst*i + a_data_width_inst*(j + 1)) - 1, b_data_width_inst*i + a_data_width_inst*j, false))));
				}
				/*instance*/
				ila_bram_single u_bram = new ila_bram_single();
				u_bram.setName("g_bram/" + i + "/" + "u_bram");
				try {
					// Both address widths grow by wasted_addr_width. The extra bits come from the
					// zero-tied part of localaddra and localaddrb, so each RAM uses only the low
					// 1/waste_factor of its space.
					owner.setParameter(u_bram,"c_b_addr_width", b_addr_width + wasted_addr_width);
					owner.setParameter(u_bram,"c_ram_type", owner.c_ram_type);
					owner.setParameter(u_bram,"c_a_data_width", a_data_width_inst);
					owner.setParameter(u_bram,"c_b_data_width", b_data_width_inst);
					owner.setParameter(u_bram,"c_a_addr_width", a_addr_width + wasted_addr_width);

				} catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(u_bram, deviceFamily);
				// Port B is the write side: it is clocked by wr_clk, always enabled, and writes
				// under wr_en. Port A is read-only on rd_clk under rd_en, and both resets are held
				// low.
				u_bram.connectNet("clkb", owner.getNet(owner.wr_clk));
				u_bram.connectNet("clka", owner.getNet(owner.rd_clk));
				u_bram.connectNet("addrb", owner.getNet(localaddrb.resetNdx().setNdx(new Range(b_addr_width + wasted_addr_width - 1, 0, false))));
				u_bram.connectNet("addra", owner.getNet(localaddra.resetNdx().setNdx(new Range(a_addr_width + wasted_addr_width - 1, 0, false))));
				u_bram.connectNet("enb", owner.getNet(logic_1));
				u_bram.connectNet("web", owner.getNet(owner.wr_en));
				u_bram.connectNet("ena", owner.getNet(owner.rd_en));
				u_bram.connectNet("wea", owner.getNet(logic_0));
				u_bram.connectNet("rstb", owner.getNet(logic_0));
				u_bram.connectNet("rsta", owner.getNet(logic_0));
				// Each RAM connects to its own i-th slice of the concatenated data vectors. The
				// interleaving above has already arranged the bits within each slice.
				u_bram.connectNet("dob", owner.getNet(gendob.resetNdx().setNdx(new Range(((i + 1) * b_data_width_inst) - 1, i * b_data_width_inst, false))));
				u_bram.connectNet("doa", owner.getNet(localdoa.resetNdx().setNdx(new Range(((i + 1) * a_data_width_inst) - 1, i * a_data_width_inst, false))));
				u_bram.connectNet("dib", owner.getNet(gendib.resetNdx().setNdx(new Range(((i + 1) * b_data_width_inst) - 1, i * b_data_width_inst, false))));
				u_bram.connectNet("dia", owner.getNet(localdia.resetNdx().setNdx(new Range(((i + 1) * a_data_width_inst) - 1, i * a_data_width_inst, false))));
				Module.defaultUnconnectedPorts(u_bram);
				/*endinstance*/
			}
			/*endgenerate*/
		}
	}
}
