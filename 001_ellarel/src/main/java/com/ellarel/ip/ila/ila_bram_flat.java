/*
 * Describes a memory element whose write side takes c_data_width-bit words at wr_addr while its
 * read side returns one bit, with rd_addr sized from the total bit count
 * c_data_width*c_data_depth. setPortWidths must run first: it reads the parameter values, then
 * builds the port signals whose widths depend on them. architectureBody then resolves the
 * architecture name, fetches the port nets and hands control to the nested virtex builder. That
 * builder spreads the storage over num_rams ila_bram_single instances, each written on port B and
 * read on port A. When one port A read returns more than one bit, it registers the low
 * read-address bits and picks rd_data through an async_mux.
 */
package com.ellarel.ip.ila;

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
     * Parameter defaults: addParameters registers them, and setParameters replaces them with the
     * instance's values. virtex reads them through its outer reference, so every width it derives
     * uses the replaced values.
     */
    private int c_device_family = 0;
    private int c_ram_type = 0;
    private int c_num_bits_per_ram = 4096;
    private int c_min_addr_width = 8;
    private int c_max_addr_width = 12;
    private int c_data_depth = 256;
    private int c_data_width = 16;
    /**
     * Port signals start null and are created only in setPorts, with widths taken from the
     * parameters; rd_data is a single std_logic rather than a vector.
     */
    private base_std_logic_1164.std_logic wr_clk;
    private base_std_logic_1164.std_logic wr_en;
    private base_std_logic_1164.std_logic_vector wr_addr;
    private base_std_logic_1164.std_logic_vector wr_data;
    private base_std_logic_1164.std_logic rd_clk;
    private base_std_logic_1164.std_logic rd_en;
    private base_std_logic_1164.std_logic_vector rd_addr;
    private base_std_logic_1164.std_logic rd_data;
    static private String[] architectureMaps = {"virtex", "virtex"};
    
    public ila_bram_flat() {
	addParameters();
	addPort("wr_clk", 0, 1);
	addPort("wr_en", 0, 1);
	addPort("wr_addr", 0, 0);
	addPort("wr_data", 0, 0);
	addPort("rd_clk", 0, 1);
	addPort("rd_en", 0, 1);
	addPort("rd_addr", 0, 0);
	addPort("rd_data", 1, 1);
    }
    
    /**
     * Registers each parameter with its field value as the default and hides it from display. Any
     * failure is printed and rethrown as ElaborationException with a context prefix, the same
     * pattern every try block here follows.
     */
    protected void addParameters() {
	try {
	    addParam("c_device_family", c_device_family);
	    setParamDisplayable("c_device_family", false);
	    addParam("c_ram_type", c_ram_type);
	    setParamDisplayable("c_ram_type", false);
	    addParam("c_num_bits_per_ram", c_num_bits_per_ram);
	    setParamDisplayable("c_num_bits_per_ram", false);
	    addParam("c_min_addr_width", c_min_addr_width);
	    setParamDisplayable("c_min_addr_width", false);
	    addParam("c_max_addr_width", c_max_addr_width);
	    setParamDisplayable("c_max_addr_width", false);
	    addParam("c_data_depth", c_data_depth);
	    setParamDisplayable("c_data_depth", false);
	    addParam("c_data_width", c_data_width);
	    setParamDisplayable("c_data_width", false);
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Adding parameters: " + e.getMessage());
	}
    }
    public void architectureBody(String arch) {
	// A null result means arch has no entry in architectureMaps, and elaboration stops with
	// UnimplementedArchitectureException.
	String impl = findImplementation(arch,  architectureMaps);
	if (impl == null) 
	    throw new UnimplementedArchitectureException(this, arch);
	// Port nets are fetched before the virtex builder runs, because its connections take nets from
	// the port fields.
	getPortNets();
	if (impl.equals("virtex")) {
	    virtex v = new virtex(this);
	    v.implementStructure(arch);
	}
    }
    private void getPortNets() {
	try {
	    getPortNet("wr_clk", wr_clk);
	    getPortNet("wr_en", wr_en);
	    getPortNet("wr_addr", wr_addr);
	    getPortNet("wr_data", wr_data);
	    getPortNet("rd_clk", rd_clk);
	    getPortNet("rd_en", rd_en);
	    getPortNet("rd_addr", rd_addr);
	    getPortNet("rd_data", rd_data);
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: " + e.getMessage());
	}
    }
    /**
     * Reads back the same seven names that addParameters registered, keeping the field value as
     * the fallback.
     */
    private void setParameters() {
	try {
	    c_device_family = getParameter("c_device_family", c_device_family);
	    c_ram_type = getParameter("c_ram_type", c_ram_type);
	    c_num_bits_per_ram = getParameter("c_num_bits_per_ram", c_num_bits_per_ram);
	    c_min_addr_width = getParameter("c_min_addr_width", c_min_addr_width);
	    c_max_addr_width = getParameter("c_max_addr_width", c_max_addr_width);
	    c_data_depth = getParameter("c_data_depth", c_data_depth);
	    c_data_width = getParameter("c_data_width", c_data_width);
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
	}
    }
    /**
     * Order matters: setParameters must load the values before setPorts sizes the vectors from
     * them, and both must finish before each width is reported through setPortWidth.
     */
    public void setPortWidths() {
	setParameters();
	setPorts();
	try {
	    setPortWidth("wr_clk", wr_clk);
	    setPortWidth("wr_en", wr_en);
	    setPortWidth("wr_addr", wr_addr);
	    setPortWidth("wr_data", wr_data);
	    setPortWidth("rd_clk", rd_clk);
	    setPortWidth("rd_en", rd_en);
	    setPortWidth("rd_addr", rd_addr);
	    setPortWidth("rd_data", rd_data);
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: " + e.getMessage());
	}
    }
    private void setPorts() {
	try {
	    wr_clk = new base_std_logic_1164.std_logic();
	    wr_en = new base_std_logic_1164.std_logic();
	    // wr_addr is sized from c_data_depth, one address per word, whereas rd_addr is sized from
	    // c_data_width*c_data_depth, one address per bit; with the defaults that product is 16*256
	    // = 4096 bit positions.
	    wr_addr = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.depth2width(c_data_depth)-1, 0, false)).init().resetNdx();
	    wr_data = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(c_data_width-1, 0, false)).init().resetNdx();
	    rd_clk = new base_std_logic_1164.std_logic();
	    rd_en = new base_std_logic_1164.std_logic();
	    rd_addr = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.depth2width(c_data_width*c_data_depth)-1, 0, false)).init().resetNdx();
	    rd_data = new base_std_logic_1164.std_logic();
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
	}
    }
    /**
     * Derives the RAM geometry once, as final fields in its constructor. implementStructure then
     * creates the internal nets and child instances inside the owning module through the outer
     * reference.
     */
    static class virtex extends Implementation {
	private ila_bram_flat outer;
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
	virtex(ila_bram_flat owner) {
	    outer = owner;
	    rd_addr_width = cs_pro_package.depth2width(outer.c_data_width*outer.c_data_depth);
	    // The port A address is capped at c_max_addr_width, and any remaining read-address bits
	    // choose among the bits of one port A read. If rd_addr_width is 12 and the cap is 12,
	    // a_addr_width is 12 and a_data_width = 4096/4096 = 1.
	    a_addr_width = cs_pro_package.minimum(rd_addr_width, outer.c_max_addr_width);
	    a_data_width = ((outer.c_data_width*outer.c_data_depth)/Services.pow(2, a_addr_width));
	    b_addr_width = cs_pro_package.depth2width(outer.c_data_depth);
	    b_data_width = outer.c_data_width;
	    // max(0, c_min_addr_width - b_addr_width)
	    wasted_addr_width = (Services.abs((b_addr_width-outer.c_min_addr_width)) - (b_addr_width-outer.c_min_addr_width))/2;
	    // When the write address is narrower than c_min_addr_width, each RAM is still addressed at
	    // the wider width, so only one in waste_factor of its bits is usable. With b_addr_width 6
	    // and a minimum of 8, wasted_addr_width is 2, waste_factor 4 and eff_ram_bit_size 4096/4 =
	    // 1024.
	    waste_factor = Services.pow(2, wasted_addr_width);
	    eff_ram_bit_size = (outer.c_num_bits_per_ram/waste_factor);
	    // Integer division: num_rams counts the RAMs of effective size needed for all port A bits,
	    // and each RAM gets an equal share of both data widths. For example, a_addr_width 12,
	    // a_data_width 2 and eff_ram_bit_size 4096 give num_rams 2 and a_data_width_inst 1; with
	    // b_data_width 16, b_data_width_inst is 8.
	    num_rams = (Services.pow(2, a_addr_width)*a_data_width)/eff_ram_bit_size;
	    a_data_width_inst = a_data_width/num_rams;
	    b_data_width_inst = b_data_width/num_rams;
	    logic_0 = new base_std_logic_1164.std_logic();
	    logic_1 = new base_std_logic_1164.std_logic();
	    // The address vectors span c_max_addr_width+1 bits so each RAM address width used below
	    // fits; the bits above the used width are tied to '0' later.
	    localaddra = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(outer.c_max_addr_width, 0, false)).init().resetNdx();
	    localaddrb = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(outer.c_max_addr_width, 0, false)).init().resetNdx();
	    localdia = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(a_data_width-1, 0, false)).init().resetNdx();
	    localdoa = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(a_data_width-1, 0, false)).init().resetNdx();
	    // localdoa_padded holds 2^(rd_addr_width-c_max_addr_width) bits, one per select value of
	    // the read mux, so it can be wider than localdoa and then needs zero fill.
	    localdoa_padded = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, rd_addr_width-outer.c_max_addr_width)-1, 0, false)).init().resetNdx();
	    localdib = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(b_data_width-1, 0, false)).init().resetNdx();
	    localdob = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(b_data_width-1, 0, false)).init().resetNdx();
	    gendib = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(num_rams*b_data_width_inst-1, 0, false)).init().resetNdx();
	    gendob = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(num_rams*b_data_width_inst-1, 0, false)).init().resetNdx();
	}
	private void addNets() {
	    outer.addNet("logic_0", logic_0);
	    outer.addNet("logic_1", logic_1);
	    outer.addNet("localaddra", localaddra);
	    outer.addNet("localaddrb", localaddrb);
	    outer.addNet("localdia", localdia);
	    outer.addNet("localdoa", localdoa);
	    outer.addNet("localdoa_padded", localdoa_padded);
	    outer.addNet("localdib", localdib);
	    outer.addNet("localdob", localdob);
	    outer.addNet("gendib", gendib);
	    outer.addNet("gendob", gendob);
	}
	protected void implementStructure(String targetDeviceFamily) {
	    this.targetDeviceFamily = targetDeviceFamily;
	    addNets();
	    BaseSim ams = new BaseSim();
	    ams.setName("pldirv");
	    ams.setPlacementVersion(1);
	    ams.getPlaceInfo().applyVectorTemplate();
	    outer.addChildBaseSim(ams);
	    // These constant nets tie off the port B enable, the port A write enable and the resets of
	    // every RAM.
	    outer.assign(outer.getNet(logic_1), outer.getNet('1'));
	    outer.assign(outer.getNet(logic_0), outer.getNet('0'));
	    // With one bit per port A read, no select is needed, and rd_data is wired straight to
	    // localdoa bit 0.
	    if(a_data_width == 1) outer.assign(outer.getNet(outer.rd_data), outer.getNet(localdoa.resetNdx().setNdx(0)));
	    if(a_data_width != 1) {
		// The select is the low rd_addr_width-c_max_addr_width bits of rd_addr, the part not used
		// as the port A address.
		base_std_logic_1164.std_logic_vector muxaddr = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(rd_addr_width-outer.c_max_addr_width-1,0,false)).init().resetNdx();
		base_std_logic_1164.std_logic_vector muxaddrff = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(rd_addr_width-outer.c_max_addr_width-1,0,false)).init().resetNdx();
		outer.addNet("i_mux/muxaddr", muxaddr);
		outer.addNet("i_mux/muxaddrff", muxaddrff);
		outer.assign(outer.getNet(muxaddr.resetNdx()), outer.getNet(outer.rd_addr.resetNdx().setNdx(new Range(rd_addr_width-outer.c_max_addr_width-1,0,false))) );
		for(int i=Services.RangeIterator.init(muxaddr.range());Services.RangeIterator.more(i, muxaddr.range());i=Services.RangeIterator.next(i, muxaddr.range())){
		    // Each select bit passes through an FDE clocked by rd_clk and enabled by rd_en, the
		    // same clock and enable as the RAM read port, so the select advances only on cycles
		    // when port A is enabled.
		    FDE fde = new FDE(outer.getNet(muxaddr.resetNdx().setNdx(i)), outer.getNet(outer.rd_clk), outer.getNet(outer.rd_en), outer.getNet(muxaddrff.resetNdx().setNdx(i)));
		    fde.setName("i_mux/g_ff/" + i + "/u_ff");
		    fde.implement(targetDeviceFamily);
		    outer.addChildSim(fde);
		}
		// Padding bits above localdoa's length are driven by a new all-'0' net, so select values
		// beyond the real data read '0'.
		if(localdoa.length() < localdoa_padded.length()) {
		    outer.assign(outer.getNet(localdoa_padded.resetNdx().setNdx(new Range(localdoa_padded.length()-1, localdoa.length(), false)))
				 , outer.getNet((Object) outer.addNet(ModuleNet.newNetName(), localdoa_padded.resetNdx().setNdx(new Range(localdoa_padded.length()-1, localdoa.length(), false)).tclone().removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));
		}
		outer.assign(outer.getNet(localdoa_padded.resetNdx().setNdx(new Range(localdoa.length()-1, 0, false))), outer.getNet(localdoa.resetNdx()));
		async_mux rdDataMux = new async_mux();
		rdDataMux.setName("i_mux/u_rd_data");
		try {
		    // The mux select width follows the registered select vector, and its input is the
		    // padded vector, whose 2^s_width bits cover the whole select range.
		    outer.setParameter(rdDataMux, "s_width", muxaddrff.length());
		    outer.setParameter(rdDataMux, "device_family", outer.c_device_family);
		} catch (Exception e) {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
		}
		outer.addChild(rdDataMux, targetDeviceFamily);
		rdDataMux.connectNet("i", outer.getNet(localdoa_padded.resetNdx()));
		rdDataMux.connectNet("s", outer.getNet(muxaddrff.resetNdx()));
		rdDataMux.connectNet("o", outer.getNet(outer.rd_data));
		Module.defaultUnconnectedPorts(rdDataMux);
	    }
	    // Bits of localaddra from a_addr_width up get a new all-'0' net, so the wider RAM address
	    // ports see zeros in their high bits.
	    outer.assign(outer.getNet(localaddra.resetNdx().setNdx(new Range(outer.c_max_addr_width, a_addr_width, false))), outer.getNet((Object) outer.addNet(ModuleNet.newNetName(), localaddra.resetNdx().setNdx(new Range(outer.c_max_addr_width, a_addr_width, false)).tclone().removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));
	    // Port A takes the high a_addr_width bits of rd_addr, which fill the slice assigned
	    // here.
	    outer.assign(outer.getNet(localaddra.resetNdx().setNdx(new Range(a_addr_width-1, 0, false))), outer.getNet(outer.rd_addr.resetNdx().setNdx(new Range(rd_addr_width-1, rd_addr_width-a_addr_width, false))));
	    // Port B gets the same zero fill above b_addr_width, with wr_addr in the low bits, so the
	    // wasted_addr_width extra address bits reach each RAM as zeros.
	    outer.assign(outer.getNet(localaddrb.resetNdx().setNdx(new Range(outer.c_max_addr_width, b_addr_width, false))), outer.getNet((Object) outer.addNet(ModuleNet.newNetName(), localaddrb.resetNdx().setNdx(new Range(outer.c_max_addr_width, b_addr_width, false)).tclone().removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));
	    outer.assign(outer.getNet(localaddrb.resetNdx().setNdx(new Range(b_addr_width-1, 0, false))), outer.getNet(outer.wr_addr.resetNdx()));
	    // Port A never writes: its data input is all '0', and wea is tied to logic_0 below.
	    outer.assign(outer.getNet(localdia.resetNdx()), outer.getNet((Object) outer.addNet(ModuleNet.newNetName(), localdia.resetNdx().tclone().removeWiring().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx())));
	    outer.assign(outer.getNet(localdib.resetNdx()), outer.getNet(outer.wr_data.resetNdx()));
	    // For each RAM i and each a_data_width-bit group j of the write word, that group's i-th
	    // a_data_width_inst bits go to RAM i's port B at offset a_data_width_inst*j. One port A
	    // read of RAM i then returns its share of a group. With a_data_width 2, a_data_width_inst
	    // 1, b_data_width_inst 8, i 1 and j 3, localdib bit 7 maps to gendib bit 11, RAM 1's bit
	    // 3.
	    for(int i=Services.RangeIterator.init(num_rams-1);Services.RangeIterator.more(i, num_rams-1, 0, false);i=Services.RangeIterator.next(i, false)) {
		for(int j=Services.RangeIterator.init(b_data_width/a_data_width-1);Services.RangeIterator.more(j, b_data_width/a_data_width-1, 0, false);j=Services.RangeIterator.next(j, false)) {
		    int a_slice_left = a_data_width*j+a_data_width_inst*(i+1)-1;
		    int a_slice_right = a_data_width*j+a_data_width_inst*i;
		    int b_slice_left = b_data_width_inst*i+a_data_width_inst*(j+1)-1;
		    int b_slice_right = b_data_width_inst*i+a_data_width_inst*j;
		    outer.assign(outer.getNet(gendib.resetNdx().setNdx(new Range(b_slice_left, b_slice_right, false))), outer.getNet(localdib.resetNdx().setNdx(new Range(a_slice_left, a_slice_right, false))));
		    // localdob applies the inverse of that mapping to the RAMs' port B outputs.
		    outer.assign(outer.getNet(localdob.resetNdx().setNdx(new Range(a_slice_left, a_slice_right, false))), outer.getNet(gendob.resetNdx().setNdx(new Range(b_slice_left, b_slice_right, false))));
		}
		ila_bram_single bram = new ila_bram_single();
		bram.setName("g_bram/" + i + "/" + "u_bram");
		try {
		    // Both address widths include wasted_addr_width, matching the zero-filled high address
		    // bits connected below.
		    outer.setParameter(bram, "c_b_addr_width", (b_addr_width+wasted_addr_width));
		    outer.setParameter(bram, "c_ram_type", outer.c_ram_type);
		    outer.setParameter(bram, "c_a_data_width", a_data_width_inst);
		    outer.setParameter(bram, "c_b_data_width",  b_data_width_inst);
		    outer.setParameter(bram, "c_a_addr_width", (a_addr_width+wasted_addr_width));
		} catch (Exception e) {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
		}
		outer.addChild(bram, targetDeviceFamily);
		// Port B is the write side: it runs on wr_clk, is always enabled and takes web from wr_en.
		// Port A is the read side, on rd_clk with ena from rd_en.
		bram.connectNet("clkb", outer.getNet(outer.wr_clk));
		bram.connectNet("clka", outer.getNet(outer.rd_clk));
		bram.connectNet("addrb", outer.getNet(localaddrb.resetNdx().setNdx(new Range(b_addr_width+wasted_addr_width-1, 0, false))));
		bram.connectNet("addra", outer.getNet(localaddra.resetNdx().setNdx(new Range(a_addr_width+wasted_addr_width-1,0,false))));
		bram.connectNet("enb", outer.getNet(logic_1));
		bram.connectNet("web", outer.getNet(outer.wr_en));
		bram.connectNet("ena", outer.getNet(outer.rd_en));
		bram.connectNet("wea", outer.getNet(logic_0));
		bram.connectNet("rstb", outer.getNet(logic_0));
		bram.connectNet("rsta", outer.getNet(logic_0));
		// RAM i owns slice i of each concatenated data vector: b_data_width_inst bits of gendib
		// and gendob, and a_data_width_inst bits of localdoa and localdia.
		bram.connectNet("dob", outer.getNet(gendob.resetNdx().setNdx(new Range((i+1)*b_data_width_inst-1, i*b_data_width_inst, false))));
		bram.connectNet("doa", outer.getNet(localdoa.resetNdx().setNdx(new Range((i+1)*a_data_width_inst-1, i*a_data_width_inst, false))));
		bram.connectNet("dib", outer.getNet(gendib.resetNdx().setNdx(new Range((i+1)*b_data_width_inst-1, i*b_data_width_inst, false))));
		bram.connectNet("dia", outer.getNet(localdia.resetNdx().setNdx(new Range((i+1)*a_data_width_inst-1, i*a_data_width_inst, false))));
		Module.defaultUnconnectedPorts(bram);
	    }
	}
    }
}
