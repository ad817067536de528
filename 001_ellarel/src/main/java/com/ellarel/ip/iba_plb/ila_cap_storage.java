/*
 * Builds a configurable capture-storage block as a netlist of child modules and primitives. A
 * caller runs setPortWidths first, which reads parameter overrides into the c_ fields and then
 * sizes the port objects from them. architectureBody then binds those objects to the port nets and
 * passes control to the nested virtex implementation. That implementation packs wr_data,
 * wr_trigger and, depending on c_use_gap and c_timestamp_type, wr_gap and wr_tstamp into one RAM
 * word, and drives a read-address generator and a RAM whose sizes depend on c_ram_type. Timestamp
 * type 2 adds a second, counter-fed RAM and a LUT that chooses which RAM feeds rd_dout.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDRS;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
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

/**
 * Holds the generic values and the port objects that the nested implementation reads through its
 * owner reference, so this object's state is shared by both classes during elaboration.
 */
public class ila_cap_storage extends Module
{
    /**
     * The c_ fields start at their declared defaults, are registered under the same names by
     * addParameters, and are overwritten by setParameters; implementStructure reads them only
     * after that.
     */
    private int c_device_family = 0;
    private int c_ram_type = 0;
    /**
     * Selects, together with c_timestamp_type, which of four word layouts is built; only the
     * values 0 and 1 match a branch in implementStructure, so any other value builds no data RAM
     * at all.
     */
    private int c_use_gap = 1;
    /**
     * Values 0, 1 and 3 tie wr_tstamp_overflow low and pass the data RAM output straight to
     * rd_dout; value 2 adds the timestamp RAM; any nonzero value also stores wr_tstamp as bit 0 of
     * each data word.
     */
    private int c_timestamp_type = 0;
    /**
     * Used only when c_timestamp_type is 2; the timestamp counter is one bit wider than this, so
     * the default of 32 gives a 33-bit counter.
     */
    private int c_timestamp_width = 32;
    private int c_timestamp_depth = 512;
    /**
     * Sets the width of wr_addr through depth2width and is passed unchanged as the depth of each
     * data RAM and read-address generator.
     */
    private int c_data_depth = 256;
    /**
     * Sets the width of wr_data; the stored word is 1, 2 or 3 bits wider than this, depending on
     * how many status bits the chosen layout packs below the data.
     */
    private int c_data_width = 16;

    /**
     * These port objects stay null until setPorts creates them, and the nested implementation
     * reads them through its owner reference, so setPortWidths has to run before architectureBody.
     */
    private base_std_logic_1164.std_logic wr_clk;
    private base_std_logic_1164.std_logic wr_reset;
    private base_std_logic_1164.std_logic_vector wr_data;
    private base_std_logic_1164.std_logic_vector wr_addr;
    private base_std_logic_1164.std_logic wr_en;
    private base_std_logic_1164.std_logic wr_trigger;
    private base_std_logic_1164.std_logic wr_tstamp;
    private base_std_logic_1164.std_logic wr_gap;
    private base_std_logic_1164.std_logic wr_rewind;
    private base_std_logic_1164.std_logic wr_tstamp_overflow;
    private base_std_logic_1164.std_logic rd_clk;
    private base_std_logic_1164.std_logic rd_data_en;
    private base_std_logic_1164.std_logic rd_tstamp_en;
    private base_std_logic_1164.std_logic rd_reset;
    private base_std_logic_1164.std_logic rd_dout;

    /**
     * Registers the parameters before the ports; addParameters runs after the field initializers,
     * so the registered defaults are the literal values declared above.
     */
    public ila_cap_storage()
    {
        super();

        addParameters();
        // The second argument is 1 only for wr_tstamp_overflow and rd_dout, the two ports this
        // module drives itself; the third is 0 only for the two vector ports, wr_data and wr_addr.
        addPort("wr_clk", 0, 1);
        addPort("wr_reset", 0, 1);
        addPort("wr_data", 0, 0);
        addPort("wr_addr", 0, 0);
        addPort("wr_en", 0, 1);
        addPort("wr_trigger", 0, 1);
        addPort("wr_tstamp", 0, 1);
        addPort("wr_gap", 0, 1);
        addPort("wr_rewind", 0, 1);
        // Driven inside implementStructure, either tied to constant '0' or taken from the top bit
        // of the timestamp counter.
        addPort("wr_tstamp_overflow", 1, 1);
        addPort("rd_clk", 0, 1);
        addPort("rd_data_en", 0, 1);
        addPort("rd_tstamp_en", 0, 1);
        addPort("rd_reset", 0, 1);
        // Driven either straight from the data RAM output or, for timestamp type 2, from the LUT3
        // multiplexer.
        addPort("rd_dout", 1, 1);
    }

    /**
     * Each parameter is registered and then hidden from display; any failure is printed and
     * rethrown as an ElaborationException prefixed "Adding parameters: ".
     */
    protected void addParameters()
    {
        try
        {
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
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " +
                e.getMessage());
        }
    }

    /**
     * Holds only the internal nets it creates; every parameter and port it touches is read through
     * owner, so it needs no copy of the configuration.
     */
    static class virtex extends Implementation
    {
        /**
         * Set from vhdlArch at the start of implementStructure and passed when the timestamp-path
         * primitives and children are implemented; the data-path branches pass vhdlArch directly,
         * which is the same value.
         */
        private String targetDeviceFamily;
        private final ila_cap_storage owner;
        /**
         * logic_1 and logic_0 are tied to constant '1' and '0' in implementStructure.
         */
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * Shared output of whichever data RAM gets built; it feeds rd_dout directly, or feeds the
         * LUT3 selector when the timestamp type is 2.
         */
        base_std_logic_1164.std_logic rd_data_dout;

        /**
         * Only creates the net objects; they are registered with the owner later by addNets, so a
         * new instance has no effect on the netlist until implementStructure runs.
         */
        virtex(ila_cap_storage owner)
        {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            rd_data_dout = new base_std_logic_1164.std_logic();
        }

        /**
         * Registers the three nets under fixed names so later getNet and assign calls on the owner
         * can resolve them; it must run before any of those calls.
         */
        private void addNets()
        {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("rd_data_dout", rd_data_dout);
        }

        /**
         * Builds the whole netlist in one pass: constants first, then exactly one of four
         * data-layout branches chosen by c_use_gap and c_timestamp_type, each with a RAM sized by
         * c_ram_type, and finally the output stage chosen by c_timestamp_type.
         */
        protected void implementStructure(String vhdlArch)
        {
            // Stored before anything else because the timestamp branch at the end passes this
            // field, not the parameter, to its children.
            targetDeviceFamily = vhdlArch;
            // Must come before the constant ties below, which look up logic_1 and logic_0 through
            // the owner.
            addNets();

            // A BaseSim child named pldirv with placement version 1 and the vector placement
            // template, added before any other child.
            BaseSim pldirvSim = new BaseSim();
            pldirvSim.setName("pldirv");
            pldirvSim.setPlacementVersion(1);
            pldirvSim.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirvSim);

            // Ties the two constant nets to literal '1' and '0'.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            // Declared without a value because each layout branch creates both vectors itself;
            // each branch uses them only after creating them.
            ObjectArray ram_wr_data;
            ObjectArray rd_addr;

            // Layout 1, no gap and no timestamp: the word is c_data_width + 1 bits, with
            // wr_trigger at bit 0 and wr_data above it.
            if (Services.to_boolean(owner.c_use_gap == 0)
                && Services.to_boolean(owner.c_timestamp_type == 0))
            {
                int tmp_data_width;

                // roundwidth receives the depth, the packed word width and the RAM type, and its
                // result sizes the RAM word; with the default c_data_width of 16 the packed width
                // passed in is 17.
                tmp_data_width = cs_pro_package.roundwidth(owner.c_data_depth,
                    owner.c_data_width + 1, owner.c_ram_type);

                // Sized tmp_data_width - 1 downto 0, so it can hold the rounded word, including
                // any padding bits above the packed fields.
                ram_wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(new Range(tmp_data_width - 1, 0, false)).init()
                    .resetNdx();

                // Width is depth2width of the depth plus depth2width of the rounded word width;
                // the same vector connects the read-address generator's output to the RAM's read
                // address.
                rd_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(
                        new Range(cs_pro_package.depth2width(owner.c_data_depth)
                            + cs_pro_package.depth2width(tmp_data_width) - 1, 0,
                            false)).init().resetNdx();

                // Names carry an i_case1 prefix so the nets of the four layout branches stay
                // distinct in the netlist.
                owner.addNet("i_case1/ram_wr_data", ram_wr_data);
                owner.addNet("i_case1/rd_addr", rd_addr);

                // Tie the padding bits above the stored word to zero
                if (tmp_data_width > owner.c_data_width + 1)
                {
                    // Clones the upper slice, strips its wiring, fills it as an others-aggregate
                    // of '0', registers the clone under a generated net name, and assigns it to
                    // the slice; for example, a rounded width of 18 with 16 data bits ties only
                    // bit 17.
                    owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(
                        new Range(tmp_data_width - 1, owner.c_data_width + 1,
                            false))), owner.getNet(owner.addNet(
                        ModuleNet.newNetName(), ram_wr_data
                            .resetNdx().setNdx(
                                new Range(tmp_data_width - 1,
                                    owner.c_data_width + 1, false)).tclone()
                            .removeWiring().setAsAggregate().setNdx(
                                "Others").assign('0').resetNdx()
                            .resetNdx())));
                }

                // Places wr_data in bits c_data_width down to 1; with 16 data bits that is bits
                // 16..1, which leaves bit 0 for the trigger.
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(
                    new Range(owner.c_data_width, 1, false))), owner
                    .getNet(((ObjectArray) owner.wr_data).resetNdx()));
                // Each access to the shared vector calls resetNdx before setNdx, so a slice chosen
                // in an earlier statement does not carry over into this one.
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(0)),
                    owner.getNet(owner.wr_trigger));

                // Type 0 uses 4096-bit RAM blocks with address widths 8 to 12; 2 to the 12th is
                // 4096, so the maximum address width matches the block size.
                if (owner.c_ram_type == 0)
                {
                    ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
                    i_rdaddr.setName("i_case1/i_rt0/u_rdaddr");
                    try
                    {
                        // Both children of a branch get the same rounded width, depth and bits per
                        // block, so the generated read address matches the RAM layout.
                        owner.setParameter(i_rdaddr, "c_data_width",
                            tmp_data_width);
                        owner.setParameter(i_rdaddr, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 4096);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    // The child is added with vhdlArch before its nets are connected, and
                    // defaultUnconnectedPorts is applied last, after every explicit connection.
                    owner.addChild(i_rdaddr, vhdlArch);
                    // The generator produces the read address from rd_clk, rd_data_en and
                    // rd_reset; wr_addr comes from outside, so only the read side is addressed
                    // internally.
                    i_rdaddr.connectNet("rd_addr", owner.getNet(rd_addr
                        .resetNdx()));
                    i_rdaddr.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_rdaddr.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_rdaddr.connectNet("rd_reset", owner
                        .getNet(owner.rd_reset));
                    // Applied after all explicit connections, so it affects only ports left
                    // unconnected above.
                    Module.defaultUnconnectedPorts(i_rdaddr);

                    // The RAM takes the external write address and the internally generated read
                    // address, and writes on wr_clk and reads on rd_clk.
                    ila_bram_flat i_ram = new ila_bram_flat();
                    i_ram.setName("i_case1/i_rt0/u_ram");
                    try
                    {
                        owner.setParameter(i_ram, "c_ram_type", owner.c_ram_type);
                        owner.setParameter(i_ram, "c_data_width", tmp_data_width);
                        owner.setParameter(i_ram, "c_device_family",
                            owner.c_device_family);
                        owner.setParameter(i_ram, "c_data_depth",
                            owner.c_data_depth);
                        // The minimum and maximum address widths are 8 and 12 here, against 9 and
                        // 14 in the type-1 branches.
                        owner.setParameter(i_ram, "c_max_addr_width", 12);
                        owner.setParameter(i_ram, "c_min_addr_width", 8);
                        owner.setParameter(i_ram, "c_num_bits_per_ram", 4096);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_ram, vhdlArch);
                    i_ram.connectNet("rd_addr", owner
                        .getNet(rd_addr.resetNdx()));
                    i_ram.connectNet("wr_addr", owner
                        .getNet(((ObjectArray) owner.wr_addr).resetNdx()));
                    i_ram.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_ram.connectNet("wr_clk", owner.getNet(owner.wr_clk));
                    i_ram.connectNet("wr_en", owner.getNet(owner.wr_en));
                    // rd_data_en drives both this RAM's read enable and the read-address
                    // generator's enable, so the read address and the read strobe follow one
                    // signal.
                    i_ram.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    // Every branch drives the same rd_data_dout net, and the output stage at the
                    // end of the method reads from that net.
                    i_ram.connectNet("rd_data", owner.getNet(rd_data_dout));
                    // The packed, padded word built above is the only write data; wr_data never
                    // reaches the RAM directly.
                    i_ram.connectNet("wr_data", owner.getNet(ram_wr_data
                        .resetNdx()));
                    Module.defaultUnconnectedPorts(i_ram);
                }
                // Type 1 uses 16384-bit blocks with address widths 9 to 14; 2 to the 14th is
                // 16384.
                if (owner.c_ram_type == 1)
                {
                    ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
                    // This branch names its generator i_rdaddr while the type-0 branch uses
                    // u_rdaddr; the branch prefix already keeps the two names distinct.
                    i_rdaddr.setName("i_case1/i_rt1/i_rdaddr");
                    try
                    {
                        owner.setParameter(i_rdaddr, "c_data_width",
                            tmp_data_width);
                        owner.setParameter(i_rdaddr, "c_data_depth",
                            owner.c_data_depth);
                        // Matches the RAM's c_num_bits_per_ram below, as in the type-0 branch.
                        owner.setParameter(i_rdaddr, "c_num_bits_per_ram",
                            16384);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_rdaddr, vhdlArch);
                    i_rdaddr.connectNet("rd_addr", owner.getNet(rd_addr
                        .resetNdx()));
                    i_rdaddr.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_rdaddr.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_rdaddr.connectNet("rd_reset", owner
                        .getNet(owner.rd_reset));
                    Module.defaultUnconnectedPorts(i_rdaddr);

                    ila_bram_flat i_ram = new ila_bram_flat();
                    i_ram.setName("i_case1/i_rt1/u_ram");
                    try
                    {
                        owner.setParameter(i_ram, "c_ram_type", owner.c_ram_type);
                        owner.setParameter(i_ram, "c_data_width", tmp_data_width);
                        owner.setParameter(i_ram, "c_device_family",
                            owner.c_device_family);
                        owner.setParameter(i_ram, "c_data_depth",
                            owner.c_data_depth);
                        // The wider address range goes with the 16384-bit block size set two lines
                        // below.
                        owner.setParameter(i_ram, "c_max_addr_width", 14);
                        owner.setParameter(i_ram, "c_min_addr_width", 9);
                        owner.setParameter(i_ram, "c_num_bits_per_ram", 16384);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_ram, vhdlArch);
                    i_ram.connectNet("rd_addr", owner
                        .getNet(rd_addr.resetNdx()));
                    i_ram.connectNet("wr_addr", owner
                        .getNet(((ObjectArray) owner.wr_addr).resetNdx()));
                    i_ram.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_ram.connectNet("wr_clk", owner.getNet(owner.wr_clk));
                    i_ram.connectNet("wr_en", owner.getNet(owner.wr_en));
                    i_ram.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_ram.connectNet("rd_data", owner.getNet(rd_data_dout));
                    i_ram.connectNet("wr_data", owner.getNet(ram_wr_data
                        .resetNdx()));
                    Module.defaultUnconnectedPorts(i_ram);
                }
            }

            // Layout 2, gap without timestamp: the word is c_data_width + 2 bits, with wr_gap at
            // bit 0, wr_trigger at bit 1 and wr_data above.
            if (Services.to_boolean(owner.c_use_gap == 1)
                && Services.to_boolean(owner.c_timestamp_type == 0))
            {
                int tmp_data_width;
                // Two status bits now sit below the data, so roundwidth receives c_data_width + 2,
                // which is 18 with the default width.
                tmp_data_width = cs_pro_package.roundwidth(owner.c_data_depth,
                    owner.c_data_width + 2, owner.c_ram_type);

                ram_wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(new Range(tmp_data_width - 1, 0, false)).init()
                    .resetNdx();

                rd_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(
                        new Range(cs_pro_package.depth2width(owner.c_data_depth)
                            + cs_pro_package.depth2width(tmp_data_width) - 1, 0,
                            false)).init().resetNdx();

                // Prefixed i_case2 so these nets cannot collide with those of the other layout
                // branches.
                owner.addNet("i_case2/ram_wr_data", ram_wr_data);
                owner.addNet("i_case2/rd_addr", rd_addr);

                // Padding starts at bit c_data_width + 2 because bits 0 and 1 hold status.
                if (tmp_data_width > owner.c_data_width + 2)
                {
                    owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(
                        new Range(tmp_data_width - 1, owner.c_data_width + 2,
                            false))), owner.getNet(owner.addNet(
                        ModuleNet.newNetName(), ram_wr_data
                            .resetNdx().setNdx(
                                new Range(tmp_data_width - 1,
                                    owner.c_data_width + 2, false)).tclone()
                            .removeWiring().setAsAggregate().setNdx(
                                "Others").assign('0').resetNdx()
                            .resetNdx())));
                }

                // wr_data shifts up to bits c_data_width + 1 down to 2; with 16 data bits that is
                // 18 bits in total, numbered 17..0.
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(
                    new Range(owner.c_data_width + 1, 2, false))), owner
                    .getNet(((ObjectArray) owner.wr_data).resetNdx()));
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(1)),
                    owner.getNet(owner.wr_trigger));
                // The gap flag occupies the lowest bit in this layout.
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(0)),
                    owner.getNet(owner.wr_gap));

                // The children below are wired the same way as in layout 1; only the instance
                // prefix and the packed word differ.
                if (owner.c_ram_type == 0)
                {
                    ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
                    i_rdaddr.setName("i_case2/i_rt0/u_rdaddr");
                    try
                    {
                        owner.setParameter(i_rdaddr, "c_data_width",
                            tmp_data_width);
                        owner.setParameter(i_rdaddr, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 4096);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_rdaddr, vhdlArch);
                    i_rdaddr.connectNet("rd_addr", owner.getNet(rd_addr
                        .resetNdx()));
                    i_rdaddr.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_rdaddr.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_rdaddr.connectNet("rd_reset", owner
                        .getNet(owner.rd_reset));
                    Module.defaultUnconnectedPorts(i_rdaddr);

                    ila_bram_flat i_ram = new ila_bram_flat();
                    i_ram.setName("i_case2/i_rt0/u_ram");
                    try
                    {
                        owner.setParameter(i_ram, "c_ram_type", owner.c_ram_type);
                        owner.setParameter(i_ram, "c_data_width", tmp_data_width);
                        owner.setParameter(i_ram, "c_device_family",
                            owner.c_device_family);
                        owner.setParameter(i_ram, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_ram, "c_max_addr_width", 12);
                        owner.setParameter(i_ram, "c_min_addr_width", 8);
                        owner.setParameter(i_ram, "c_num_bits_per_ram", 4096);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_ram, vhdlArch);
                    i_ram.connectNet("rd_addr", owner
                        .getNet(rd_addr.resetNdx()));
                    i_ram.connectNet("wr_addr", owner
                        .getNet(((ObjectArray) owner.wr_addr).resetNdx()));
                    i_ram.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_ram.connectNet("wr_clk", owner.getNet(owner.wr_clk));
                    i_ram.connectNet("wr_en", owner.getNet(owner.wr_en));
                    i_ram.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_ram.connectNet("rd_data", owner.getNet(rd_data_dout));
                    i_ram.connectNet("wr_data", owner.getNet(ram_wr_data
                        .resetNdx()));
                    Module.defaultUnconnectedPorts(i_ram);
                }
                // The same type-1 block sizes as in layout 1, under the i_case2 prefix.
                if (owner.c_ram_type == 1)
                {
                    ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
                    i_rdaddr.setName("i_case2/i_rt1/i_rdaddr");
                    try
                    {
                        owner.setParameter(i_rdaddr, "c_data_width",
                            tmp_data_width);
                        owner.setParameter(i_rdaddr, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_rdaddr, "c_num_bits_per_ram",
                            16384);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_rdaddr, vhdlArch);
                    i_rdaddr.connectNet("rd_addr", owner.getNet(rd_addr
                        .resetNdx()));
                    i_rdaddr.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_rdaddr.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_rdaddr.connectNet("rd_reset", owner
                        .getNet(owner.rd_reset));
                    Module.defaultUnconnectedPorts(i_rdaddr);

                    ila_bram_flat i_ram = new ila_bram_flat();
                    i_ram.setName("i_case2/i_rt1/u_ram");
                    try
                    {
                        owner.setParameter(i_ram, "c_ram_type", owner.c_ram_type);
                        owner.setParameter(i_ram, "c_data_width", tmp_data_width);
                        owner.setParameter(i_ram, "c_device_family",
                            owner.c_device_family);
                        owner.setParameter(i_ram, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_ram, "c_max_addr_width", 14);
                        owner.setParameter(i_ram, "c_min_addr_width", 9);
                        owner.setParameter(i_ram, "c_num_bits_per_ram", 16384);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_ram, vhdlArch);
                    i_ram.connectNet("rd_addr", owner
                        .getNet(rd_addr.resetNdx()));
                    i_ram.connectNet("wr_addr", owner
                        .getNet(((ObjectArray) owner.wr_addr).resetNdx()));
                    i_ram.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_ram.connectNet("wr_clk", owner.getNet(owner.wr_clk));
                    i_ram.connectNet("wr_en", owner.getNet(owner.wr_en));
                    i_ram.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_ram.connectNet("rd_data", owner.getNet(rd_data_dout));
                    i_ram.connectNet("wr_data", owner.getNet(ram_wr_data
                        .resetNdx()));
                    Module.defaultUnconnectedPorts(i_ram);
                }
            }

            // Layout 3, timestamp without gap: the same shape as layout 2, but bit 0 holds
            // wr_tstamp instead of wr_gap; this holds for every nonzero timestamp type, not only
            // type 2.
            if (Services.to_boolean(owner.c_use_gap == 0)
                && Services.to_boolean(owner.c_timestamp_type != 0))
            {
                int tmp_data_width;
                // The word again carries two status bits, so roundwidth receives c_data_width + 2.
                tmp_data_width = cs_pro_package.roundwidth(owner.c_data_depth,
                    owner.c_data_width + 2, owner.c_ram_type);

                ram_wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(new Range(tmp_data_width - 1, 0, false)).init()
                    .resetNdx();

                rd_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(
                        new Range(cs_pro_package.depth2width(owner.c_data_depth)
                            + cs_pro_package.depth2width(tmp_data_width) - 1, 0,
                            false)).init().resetNdx();

                // Prefixed i_case3 so these nets stay distinct from the other layout branches.
                owner.addNet("i_case3/ram_wr_data", ram_wr_data);
                owner.addNet("i_case3/rd_addr", rd_addr);

                if (tmp_data_width > owner.c_data_width + 2)
                {
                    owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(
                        new Range(tmp_data_width - 1, owner.c_data_width + 2,
                            false))), owner.getNet(owner.addNet(
                        ModuleNet.newNetName(), ram_wr_data
                            .resetNdx().setNdx(
                                new Range(tmp_data_width - 1,
                                    owner.c_data_width + 2, false)).tclone()
                            .removeWiring().setAsAggregate().setNdx(
                                "Others").assign('0').resetNdx()
                            .resetNdx())));
                }

                // Data occupies bits c_data_width + 1 down to 2, as in layout 2.
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(
                    new Range(owner.c_data_width + 1, 2, false))), owner
                    .getNet(((ObjectArray) owner.wr_data).resetNdx()));
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(1)),
                    owner.getNet(owner.wr_trigger));
                // Bit 0 records the wr_tstamp strobe, which marks the entries written on a
                // timestamp cycle.
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(0)),
                    owner.getNet(owner.wr_tstamp));

                // RAM and read-address wiring is the same as in the earlier layouts.
                if (owner.c_ram_type == 0)
                {
                    ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
                    i_rdaddr.setName("i_case3/i_rt0/u_rdaddr");
                    try
                    {
                        owner.setParameter(i_rdaddr, "c_data_width",
                            tmp_data_width);
                        owner.setParameter(i_rdaddr, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 4096);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_rdaddr, vhdlArch);
                    i_rdaddr.connectNet("rd_addr", owner.getNet(rd_addr
                        .resetNdx()));
                    i_rdaddr.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_rdaddr.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_rdaddr.connectNet("rd_reset", owner
                        .getNet(owner.rd_reset));
                    Module.defaultUnconnectedPorts(i_rdaddr);

                    ila_bram_flat i_ram = new ila_bram_flat();
                    i_ram.setName("i_case3/i_rt0/u_ram");
                    try
                    {
                        owner.setParameter(i_ram, "c_ram_type", owner.c_ram_type);
                        owner.setParameter(i_ram, "c_data_width", tmp_data_width);
                        owner.setParameter(i_ram, "c_device_family",
                            owner.c_device_family);
                        owner.setParameter(i_ram, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_ram, "c_max_addr_width", 12);
                        owner.setParameter(i_ram, "c_min_addr_width", 8);
                        owner.setParameter(i_ram, "c_num_bits_per_ram", 4096);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_ram, vhdlArch);
                    i_ram.connectNet("rd_addr", owner
                        .getNet(rd_addr.resetNdx()));
                    i_ram.connectNet("wr_addr", owner
                        .getNet(((ObjectArray) owner.wr_addr).resetNdx()));
                    i_ram.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_ram.connectNet("wr_clk", owner.getNet(owner.wr_clk));
                    i_ram.connectNet("wr_en", owner.getNet(owner.wr_en));
                    i_ram.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_ram.connectNet("rd_data", owner.getNet(rd_data_dout));
                    i_ram.connectNet("wr_data", owner.getNet(ram_wr_data
                        .resetNdx()));
                    Module.defaultUnconnectedPorts(i_ram);
                }
                if (owner.c_ram_type == 1)
                {
                    ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
                    i_rdaddr.setName("i_case3/i_rt1/i_rdaddr");
                    try
                    {
                        owner.setParameter(i_rdaddr, "c_data_width",
                            tmp_data_width);
                        owner.setParameter(i_rdaddr, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_rdaddr, "c_num_bits_per_ram",
                            16384);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_rdaddr, vhdlArch);
                    i_rdaddr.connectNet("rd_addr", owner.getNet(rd_addr
                        .resetNdx()));
                    i_rdaddr.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_rdaddr.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_rdaddr.connectNet("rd_reset", owner
                        .getNet(owner.rd_reset));
                    Module.defaultUnconnectedPorts(i_rdaddr);

                    ila_bram_flat i_ram = new ila_bram_flat();
                    i_ram.setName("i_case3/i_rt1/u_ram");
                    try
                    {
                        owner.setParameter(i_ram, "c_ram_type", owner.c_ram_type);
                        owner.setParameter(i_ram, "c_data_width", tmp_data_width);
                        owner.setParameter(i_ram, "c_device_family",
                            owner.c_device_family);
                        owner.setParameter(i_ram, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_ram, "c_max_addr_width", 14);
                        owner.setParameter(i_ram, "c_min_addr_width", 9);
                        owner.setParameter(i_ram, "c_num_bits_per_ram", 16384);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_ram, vhdlArch);
                    i_ram.connectNet("rd_addr", owner
                        .getNet(rd_addr.resetNdx()));
                    i_ram.connectNet("wr_addr", owner
                        .getNet(((ObjectArray) owner.wr_addr).resetNdx()));
                    i_ram.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_ram.connectNet("wr_clk", owner.getNet(owner.wr_clk));
                    i_ram.connectNet("wr_en", owner.getNet(owner.wr_en));
                    i_ram.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_ram.connectNet("rd_data", owner.getNet(rd_data_dout));
                    i_ram.connectNet("wr_data", owner.getNet(ram_wr_data
                        .resetNdx()));
                    Module.defaultUnconnectedPorts(i_ram);
                }
            }

            // Layout 4, gap and timestamp: the word is c_data_width + 3 bits, with wr_tstamp at
            // bit 0, wr_gap at bit 1, wr_trigger at bit 2 and wr_data above.
            if (Services.to_boolean(owner.c_use_gap == 1)
                && Services.to_boolean(owner.c_timestamp_type != 0))
            {
                int tmp_data_width;
                // Three status bits sit below the data, so the width passed in is c_data_width +
                // 3, which is 19 with the default width.
                tmp_data_width = cs_pro_package.roundwidth(owner.c_data_depth,
                    owner.c_data_width + 3, owner.c_ram_type);

                ram_wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(new Range(tmp_data_width - 1, 0, false)).init()
                    .resetNdx();

                rd_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(
                        new Range(cs_pro_package.depth2width(owner.c_data_depth)
                            + cs_pro_package.depth2width(tmp_data_width) - 1, 0,
                            false)).init().resetNdx();

                owner.addNet("i_case4/ram_wr_data", ram_wr_data);
                owner.addNet("i_case4/rd_addr", rd_addr);

                // Padding begins one bit higher than in layouts 2 and 3 because three status bits
                // occupy bits 0..2.
                if (tmp_data_width > owner.c_data_width + 3)
                {
                    owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(
                        new Range(tmp_data_width - 1, owner.c_data_width + 3,
                            false))), owner.getNet(owner.addNet(
                        ModuleNet.newNetName(), ram_wr_data
                            .resetNdx().setNdx(
                                new Range(tmp_data_width - 1,
                                    owner.c_data_width + 3, false)).tclone()
                            .removeWiring().setAsAggregate().setNdx(
                                "Others").assign('0').resetNdx()
                            .resetNdx())));
                }

                // With 16 data bits, wr_data lands in bits 18..3.
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(
                    new Range(owner.c_data_width + 2, 3, false))), owner
                    .getNet(((ObjectArray) owner.wr_data).resetNdx()));
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(2)),
                    owner.getNet(owner.wr_trigger));
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(1)),
                    owner.getNet(owner.wr_gap));
                // wr_tstamp takes bit 0 in this layout, and wr_gap moves up to bit 1.
                owner.assign(owner.getNet(ram_wr_data.resetNdx().setNdx(0)),
                    owner.getNet(owner.wr_tstamp));

                // Children are wired the same way as in the other layouts, under the i_case4
                // prefix.
                if (owner.c_ram_type == 0)
                {
                    ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
                    i_rdaddr.setName("i_case4/i_rt0/u_rdaddr");
                    try
                    {
                        owner.setParameter(i_rdaddr, "c_data_width",
                            tmp_data_width);
                        owner.setParameter(i_rdaddr, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 4096);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_rdaddr, vhdlArch);
                    i_rdaddr.connectNet("rd_addr", owner.getNet(rd_addr
                        .resetNdx()));
                    i_rdaddr.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_rdaddr.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_rdaddr.connectNet("rd_reset", owner
                        .getNet(owner.rd_reset));
                    Module.defaultUnconnectedPorts(i_rdaddr);

                    ila_bram_flat i_ram = new ila_bram_flat();
                    i_ram.setName("i_case4/i_rt0/u_ram");
                    try
                    {
                        owner.setParameter(i_ram, "c_ram_type", owner.c_ram_type);
                        owner.setParameter(i_ram, "c_data_width", tmp_data_width);
                        owner.setParameter(i_ram, "c_device_family",
                            owner.c_device_family);
                        owner.setParameter(i_ram, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_ram, "c_max_addr_width", 12);
                        owner.setParameter(i_ram, "c_min_addr_width", 8);
                        owner.setParameter(i_ram, "c_num_bits_per_ram", 4096);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_ram, vhdlArch);
                    i_ram.connectNet("rd_addr", owner
                        .getNet(rd_addr.resetNdx()));
                    i_ram.connectNet("wr_addr", owner
                        .getNet(((ObjectArray) owner.wr_addr).resetNdx()));
                    i_ram.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_ram.connectNet("wr_clk", owner.getNet(owner.wr_clk));
                    i_ram.connectNet("wr_en", owner.getNet(owner.wr_en));
                    i_ram.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_ram.connectNet("rd_data", owner.getNet(rd_data_dout));
                    i_ram.connectNet("wr_data", owner.getNet(ram_wr_data
                        .resetNdx()));
                    Module.defaultUnconnectedPorts(i_ram);
                }
                if (owner.c_ram_type == 1)
                {
                    ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
                    i_rdaddr.setName("i_case4/i_rt1/i_rdaddr");
                    try
                    {
                        owner.setParameter(i_rdaddr, "c_data_width",
                            tmp_data_width);
                        owner.setParameter(i_rdaddr, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_rdaddr, "c_num_bits_per_ram",
                            16384);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_rdaddr, vhdlArch);
                    i_rdaddr.connectNet("rd_addr", owner.getNet(rd_addr
                        .resetNdx()));
                    i_rdaddr.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_rdaddr.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_rdaddr.connectNet("rd_reset", owner
                        .getNet(owner.rd_reset));
                    Module.defaultUnconnectedPorts(i_rdaddr);

                    ila_bram_flat i_ram = new ila_bram_flat();
                    i_ram.setName("i_case4/i_rt1/u_ram");
                    try
                    {
                        owner.setParameter(i_ram, "c_ram_type", owner.c_ram_type);
                        owner.setParameter(i_ram, "c_data_width", tmp_data_width);
                        owner.setParameter(i_ram, "c_device_family",
                            owner.c_device_family);
                        owner.setParameter(i_ram, "c_data_depth",
                            owner.c_data_depth);
                        owner.setParameter(i_ram, "c_max_addr_width", 14);
                        owner.setParameter(i_ram, "c_min_addr_width", 9);
                        owner.setParameter(i_ram, "c_num_bits_per_ram", 16384);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException(
                            "Setting generic parameters: " + e.getMessage());
                    }
                    owner.addChild(i_ram, vhdlArch);
                    i_ram.connectNet("rd_addr", owner
                        .getNet(rd_addr.resetNdx()));
                    i_ram.connectNet("wr_addr", owner
                        .getNet(((ObjectArray) owner.wr_addr).resetNdx()));
                    i_ram.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                    i_ram.connectNet("wr_clk", owner.getNet(owner.wr_clk));
                    i_ram.connectNet("wr_en", owner.getNet(owner.wr_en));
                    i_ram.connectNet("rd_en", owner.getNet(owner.rd_data_en));
                    i_ram.connectNet("rd_data", owner.getNet(rd_data_dout));
                    i_ram.connectNet("wr_data", owner.getNet(ram_wr_data
                        .resetNdx()));
                    Module.defaultUnconnectedPorts(i_ram);
                }
            }

            // Types 0, 1 and 3 build no timestamp memory, so the overflow output is held at '0'
            // and rd_dout is simply a copy of the data RAM output.
            if (owner.c_timestamp_type == 0)
            {
                owner.assign(owner.getNet(owner.wr_tstamp_overflow), owner
                    .getNet('0'));
                owner.assign(owner.getNet(owner.rd_dout), owner
                    .getNet(rd_data_dout));
            }

            // Same output wiring as type 0; the only effect of type 1 is the layout choice above,
            // where the nonzero type stores wr_tstamp in each data word.
            if (owner.c_timestamp_type == 1)
            {
                owner.assign(owner.getNet(owner.wr_tstamp_overflow), owner
                    .getNet('0'));
                owner.assign(owner.getNet(owner.rd_dout), owner
                    .getNet(rd_data_dout));
            }

            // Type 2 adds a separate timestamp store: a counter value is written into its own RAM
            // on each wr_tstamp cycle and read back on the read clock when rd_tstamp_en is high.
            if (owner.c_timestamp_type == 2)
            {
                int tmp_tstamp_wr_addrwidth;
                // Computed the same way as the data word width, from the timestamp depth, width
                // and RAM type, and used only to size ts_rd_addr.
                tmp_tstamp_wr_addrwidth = cs_pro_package.roundwidth(
                    owner.c_timestamp_depth, owner.c_timestamp_width,
                    owner.c_ram_type);

                base_std_logic_1164.std_logic tstamp_wr_ce;
                base_std_logic_1164.std_logic ts_cnt_ce;
                base_std_logic_1164.std_logic_vector ts_cnt;
                base_std_logic_1164.std_logic_vector ts_rd_addr;
                base_std_logic_1164.std_logic_vector ts_wr_addr;

                tstamp_wr_ce = new base_std_logic_1164.std_logic();
                ts_cnt_ce = new base_std_logic_1164.std_logic();
                // Range c_timestamp_width downto 0 gives c_timestamp_width + 1 bits; with the
                // default 32 that is 33 bits, of which the lower 32 are stored.
                ts_cnt = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(new Range(owner.c_timestamp_width, 0, false))
                    .init().resetNdx();
                // Sized the same way as the data-side rd_addr, depth2width of the depth plus
                // depth2width of the rounded width, so it can connect to the same kind of
                // read-address generator.
                ts_rd_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(
                        new Range(cs_pro_package
                            .depth2width(owner.c_timestamp_depth)
                            + cs_pro_package.depth2width(tmp_tstamp_wr_addrwidth)
                            - 1, 0, false)).init().resetNdx();
                // Only depth2width of the timestamp depth bits wide, because the timestamp write
                // address comes from its own counter and not from wr_addr.
                ts_wr_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                    .setRange(
                        new Range(cs_pro_package
                            .depth2width(owner.c_timestamp_depth) - 1, 0, false))
                    .init().resetNdx();

                base_std_logic_1164.std_logic rd_tstamp_dout;
                rd_tstamp_dout = new base_std_logic_1164.std_logic();

                // The variable tstamp_wr_ce is registered under the net name wr_tstampq, which
                // matches the u_tsq instance that drives it.
                owner.addNet("i_tstype2/wr_tstampq", tstamp_wr_ce);
                owner.addNet("i_tstype2/ts_cnt_ce", ts_cnt_ce);
                owner.addNet("i_tstype2/ts_cnt", ts_cnt);
                owner.addNet("i_tstype2/ts_rd_addr", ts_rd_addr);
                owner.addNet("i_tstype2/ts_wr_addr", ts_wr_addr);
                owner.addNet("i_tstype2/rd_tstamp_dout", rd_tstamp_dout);

                FDRS tstamp_wr_ce_i;
                // Built on wr_clk, wr_reset and wr_tstamp, with the net tstamp_wr_ce passed as
                // both the first and the last argument.
                tstamp_wr_ce_i = new FDRS(owner.getNet(tstamp_wr_ce), owner
                    .getNet(owner.wr_clk), owner.getNet(owner.wr_reset), owner
                    .getNet(owner.wr_tstamp), owner.getNet(tstamp_wr_ce));
                tstamp_wr_ce_i.setName("i_tstype2/u_tsq");
                // Each primitive is implemented for the stored target family and then added as a
                // simulation child of the owner.
                tstamp_wr_ce_i.implement(targetDeviceFamily);
                owner.addChildSim(tstamp_wr_ce_i);

                // Two-input LUT over wr_tstamp and the registered tstamp_wr_ce, whose output
                // ts_cnt_ce is the counter's clock enable; the four-bit string is its truth table.
                LUT2 ts_cnt_ce_i = new LUT2(Services.to_String("1110"), owner
                    .getNet(owner.wr_tstamp), owner.getNet(tstamp_wr_ce), owner
                    .getNet(ts_cnt_ce));
                ts_cnt_ce_i.setName("i_tstype2/u_tsce");
                ts_cnt_ce_i.implement(targetDeviceFamily);
                owner.addChildSim(ts_cnt_ce_i);


                // One extra counter bit drives the overflow output
                counter i_counter = new counter();
                // Counts on wr_clk while ts_cnt_ce is high and clears on wr_reset; its full
                // c_timestamp_width + 1 bit output drives ts_cnt.
                i_counter.setName("i_tstype2/u_tscnt");
                try
                {
                    owner.setParameter(i_counter, "width",
                                       owner.c_timestamp_width+1);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(i_counter, targetDeviceFamily);
                i_counter.connectNet("r", owner.getNet(owner.wr_reset));
                i_counter.connectNet("q", owner.getNet(ts_cnt.resetNdx()));
                i_counter.connectNet("ce", owner.getNet(ts_cnt_ce));
                i_counter.connectNet("c", owner.getNet(owner.wr_clk));
                Module.defaultUnconnectedPorts(i_counter);
                // Takes the single bit at index c_timestamp_width, the one bit above the slice
                // written into the timestamp RAM.
                owner.assign(owner.getNet(owner.wr_tstamp_overflow),owner.getNet(ts_cnt.resetNdx().setNdx(owner.c_timestamp_width)));


                // Second counter producing the timestamp RAM write address, on the same clock and
                // reset as the value counter.
                counter ts_cnt_i;
                ts_cnt_i = new counter();
                ts_cnt_i.setName("i_tstype2/u_tswa");
                try
                {
                    // Width equals the address width of the timestamp RAM, so the counter's output
                    // fills ts_wr_addr exactly.
                    owner.setParameter(ts_cnt_i, "width",
                        cs_pro_package.depth2width(owner.c_timestamp_depth));
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(ts_cnt_i, targetDeviceFamily);
                ts_cnt_i.connectNet("r", owner.getNet(owner.wr_reset));
                ts_cnt_i.connectNet("q", owner.getNet(ts_wr_addr.resetNdx()));
                // Enabled by wr_tstamp, the same signal used as the RAM's write enable below, so
                // the address and the write strobe come from one signal.
                ts_cnt_i.connectNet("ce", owner.getNet(owner.wr_tstamp));
                ts_cnt_i.connectNet("c", owner.getNet(owner.wr_clk));
                Module.defaultUnconnectedPorts(ts_cnt_i);


                // Read-address generator for the timestamp RAM, driven by rd_tstamp_en instead of
                // rd_data_en, so the two RAMs can be read independently.
                ila_ram_readaddr i_rdaddr = new ila_ram_readaddr();
                i_rdaddr.setName("i_tstype2/u_tsra");
                try
                {
                    // Gets the unrounded c_timestamp_width, while ts_rd_addr was sized from the
                    // rounded width.
                    owner.setParameter(i_rdaddr, "c_data_width",
                        owner.c_timestamp_width);
                    owner.setParameter(i_rdaddr, "c_data_depth",
                        owner.c_timestamp_depth);
                    // 16384 bits per block is used here whatever c_ram_type is.
                    owner.setParameter(i_rdaddr, "c_num_bits_per_ram", 16384);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(i_rdaddr, targetDeviceFamily);
                i_rdaddr.connectNet("rd_addr", owner.getNet(ts_rd_addr
                    .resetNdx()));
                i_rdaddr.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                i_rdaddr.connectNet("rd_en", owner.getNet(owner.rd_tstamp_en));
                i_rdaddr
                    .connectNet("rd_reset", owner.getNet(owner.rd_reset));
                Module.defaultUnconnectedPorts(i_rdaddr);

                // The RAM still receives c_ram_type, but its block size and address range (16384
                // bits, widths 9 to 14) are fixed.
                ila_bram_flat i_ram = new ila_bram_flat();
                i_ram.setName("i_tstype2/u_tsram");
                try
                {
                    owner.setParameter(i_ram, "c_ram_type", owner.c_ram_type);
                    owner.setParameter(i_ram, "c_data_width",
                        owner.c_timestamp_width);
                    owner.setParameter(i_ram, "c_device_family",
                        owner.c_device_family);
                    owner.setParameter(i_ram, "c_data_depth",
                        owner.c_timestamp_depth);
                    owner.setParameter(i_ram, "c_max_addr_width", 14);
                    owner.setParameter(i_ram, "c_min_addr_width", 9);
                    owner.setParameter(i_ram, "c_num_bits_per_ram", 16384);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(i_ram, targetDeviceFamily);
                i_ram.connectNet("rd_addr", owner.getNet(ts_rd_addr
                    .resetNdx()));
                i_ram.connectNet("wr_addr", owner.getNet(ts_wr_addr
                    .resetNdx()));
                i_ram.connectNet("rd_clk", owner.getNet(owner.rd_clk));
                i_ram.connectNet("wr_clk", owner.getNet(owner.wr_clk));
                // Writes happen on the same wr_tstamp cycles that advance the write-address
                // counter.
                i_ram.connectNet("wr_en", owner.getNet(owner.wr_tstamp));
                i_ram.connectNet("rd_en", owner.getNet(owner.rd_tstamp_en));
                i_ram.connectNet("rd_data", owner.getNet(rd_tstamp_dout));
                // Only bits c_timestamp_width - 1 down to 0 of the counter are stored; the extra
                // top bit goes to wr_tstamp_overflow instead.
                i_ram.connectNet("wr_data", owner.getNet(ts_cnt.resetNdx()
                    .setNdx(
                        new Range(owner.c_timestamp_width-1, 0, false))));
                Module.defaultUnconnectedPorts(i_ram);

                // Selects timestamp or data output depending on rd_tstamp_en
                LUT3 u_dout_i = new LUT3(Services.to_String("11001010"), owner
                    .getNet(rd_data_dout),
                    owner.getNet(rd_tstamp_dout), owner
                        .getNet(owner.rd_tstamp_en), owner
                        .getNet(owner.rd_dout));
                // Its inputs are rd_data_dout, rd_tstamp_dout and rd_tstamp_en, and its output is
                // rd_dout; the eight-bit string is its truth table.
                u_dout_i.setName("i_tstype2/u_dout");
                u_dout_i.implement(targetDeviceFamily);
                owner.addChildSim(u_dout_i);

            }

            // Same output wiring as types 0 and 1: no timestamp RAM, overflow held low, rd_dout
            // copies the data RAM.
            if (owner.c_timestamp_type == 3)
            {
                owner.assign(owner.getNet(owner.wr_tstamp_overflow), owner
                    .getNet('0'));
                owner.assign(owner.getNet(owner.rd_dout), owner
                    .getNet(rd_data_dout));
            }
        }
    }

    /**
     * Both entries are "virtex", and architectureBody builds the netlist only when the lookup
     * returns that name.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};

    /**
     * Entry point for elaboration after setPortWidths: it resolves the architecture, binds the
     * port objects to their nets, and then delegates all netlist construction to a new virtex
     * instance.
     */
    public void architectureBody(String vhdlArch)
    {
        virtex implement;
        String impl;

        // A null lookup result means the architecture is unsupported; the exception is thrown
        // before any port is touched or any net is created.
        if ((impl = findImplementation(vhdlArch, architectureMaps)) == null)
        {
            throw new UnimplementedArchitectureException(this, vhdlArch);
        }

        // Must run before implementStructure, which connects children and makes assignments
        // through these port objects.
        getPortNets();

        // A non-null result other than "virtex" leaves the module without any internal structure.
        if (impl.equals("virtex"))
        {
            implement = new virtex(this);
            implement.implementStructure(vhdlArch);
        }
    }

    /**
     * Binds each port object to its named port net, in declaration order; the objects must already
     * exist, so setPorts has to have run.
     */
    private void getPortNets()
    {
        try
        {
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
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                e.getMessage());
        }
    }

    /**
     * Reads each generic through getParameter, passing the field's current value as the fallback;
     * on failure it prints the stack trace and throws with the prefix "Setting ports/parameters:
     * ".
     */
    private void setParameters()
    {
        try
        {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_ram_type = getParameter("c_ram_type", c_ram_type);
            c_use_gap = getParameter("c_use_gap", c_use_gap);
            // c_timestamp_type is read here and later selects both the word layout and the output
            // stage.
            c_timestamp_type = getParameter("c_timestamp_type",
                c_timestamp_type);
            c_timestamp_width = getParameter("c_timestamp_width",
                c_timestamp_width);
            c_timestamp_depth = getParameter("c_timestamp_depth",
                c_timestamp_depth);
            c_data_depth = getParameter("c_data_depth", c_data_depth);
            c_data_width = getParameter("c_data_width", c_data_width);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                e.getMessage());
        }
    }

    /**
     * Parameters are read before the ports are created because wr_data and wr_addr take their
     * widths from c_data_width and c_data_depth; reversing those two calls would size the ports
     * from the defaults.
     */
    public void setPortWidths()
    {
        setParameters();
        setPorts();
        try
        {
            // Declares each port's width from the object just built; the scalar ports are single
            // std_logic objects.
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
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                e.getMessage());
        }
    }

    /**
     * Creates fresh port objects on every call, replacing any earlier ones, so it must follow
     * setParameters for the vectors to get the configured widths.
     */
    private void setPorts()
    {
        try
        {
            wr_clk = new base_std_logic_1164.std_logic();
            wr_reset = new base_std_logic_1164.std_logic();
            // c_data_width - 1 down to 0, which gives 16 bits with the default width; this is the
            // slice the layout branches copy into the RAM word.
            wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                .setRange(new Range(c_data_width - 1, 0, false)).init()
                .resetNdx();
            // Sized by depth2width of c_data_depth, and passed unchanged to each data RAM as its
            // write address.
            wr_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                .setRange(
                    new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0,
                        false)).init().resetNdx();
            wr_en = new base_std_logic_1164.std_logic();
            wr_trigger = new base_std_logic_1164.std_logic();
            wr_tstamp = new base_std_logic_1164.std_logic();
            wr_gap = new base_std_logic_1164.std_logic();
            wr_rewind = new base_std_logic_1164.std_logic();
            // The two driven ports are created like the inputs; whether they act as outputs
            // depends only on the direction flag given to addPort.
            wr_tstamp_overflow = new base_std_logic_1164.std_logic();
            rd_clk = new base_std_logic_1164.std_logic();
            rd_data_en = new base_std_logic_1164.std_logic();
            rd_tstamp_en = new base_std_logic_1164.std_logic();
            rd_reset = new base_std_logic_1164.std_logic();
            rd_dout = new base_std_logic_1164.std_logic();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                e.getMessage());
        }
    }

}
