/*
 * Models, for simulation, a status-readout core that presents one bit of a fixed 128-bit status
 * word at a time on a one-bit output. The ten integer parameters are registered with defaults,
 * read back in setPortWidths, and then packed into the status word when the virtex implementation
 * is constructed. That means setPortWidths must run before architectureBody, both for parameter
 * overrides to reach the word and for the port objects to exist. The built netlist has a 7-bit
 * counter reset from the inverted enable, and eight LUT4 tables of 16 status bits each, addressed
 * by the low four counter bits. A mux with a 3-bit select, driven by the high three counter bits,
 * picks one table output, and a clock-enabled flip-flop registers it onto cfg_dout.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

public class vio_status extends Module {
    /**
     * Fields hold parameter defaults; setParameters overwrites them with supplied values, and the
     * virtex constructor reads them to fill the status word fields.
     */
    private int c_core_type = 9;
    private int c_major_version = 2;
    private int c_minor_version = 0;
    private int c_build_revision = 0;
    private int c_mfg_id = 1;
    private int c_device_family = 0;
    /**
     * Each of the four width parameters is encoded into a 16-bit field of the status word, so the
     * default 8 becomes 0000000000001000.
     */
    private int c_async_in_width = 8;
    private int c_async_out_width = 8;
    private int c_sync_in_width = 8;
    private int c_sync_out_width = 8;

    /**
     * Port objects stay null until setPorts runs from setPortWidths, and getPortNets reads them.
     */
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    private base_std_logic_1164.std_logic cfg_dout;
    private static String[] architectureMaps = {"virtex", "virtex"};

    public vio_status() {
        super();
        // Parameters are registered before the ports, so they exist by the time any override is
        // read.
        addParameters();
        this.addPort("cfg_clk", 0, 1);
        this.addPort("cfg_en", 0, 1);
        this.addPort("cfg_dout", 1, 1);
    }

    protected void addParameters(){
        try{
            // Each parameter is added with its field value as default and hidden from display; any
            // failure is printed and rethrown as an ElaborationException prefixed "Adding
            // parameters".
            this.addParam("c_core_type", this.c_core_type);
            this.setParamDisplayable("c_core_type", false);

            this.addParam("c_major_version", this.c_major_version);
            this.setParamDisplayable("c_major_version", false);

            this.addParam("c_minor_version", this.c_minor_version);
            this.setParamDisplayable("c_minor_version", false);

            this.addParam("c_build_revision", this.c_build_revision);
            this.setParamDisplayable("c_build_revision", false);

            this.addParam("c_mfg_id", this.c_mfg_id);
            this.setParamDisplayable("c_mfg_id", false);

            this.addParam("c_device_family", this.c_device_family);
            this.setParamDisplayable("c_device_family", false);

            this.addParam("c_async_in_width", this.c_async_in_width);
            this.setParamDisplayable("c_async_in_width", false);

            this.addParam("c_async_out_width", this.c_async_out_width);
            this.setParamDisplayable("c_async_out_width", false);

            this.addParam("c_sync_in_width", this.c_sync_in_width);
            this.setParamDisplayable("c_sync_in_width", false);

            this.addParam("c_sync_out_width", this.c_sync_out_width);
            this.setParamDisplayable("c_sync_out_width", false);
        }
        catch (Exception ex){
            ex.printStackTrace();
            throw new ElaborationException("Adding parameters: " + ex.getMessage());
        }
    }

    public void architectureBody(String arch) {
        // A null mapping means the requested architecture has no implementation here, which aborts
        // elaboration.
        String mappedArch = findImplementation(arch, architectureMaps);
        if(mappedArch == null) throw new com.ellarel.xcc.rt.misc.UnimplementedArchitectureException(this, arch);

        // Binds the port objects created by setPorts to their nets; the virtex build below looks
        // these nets up through owner.getNet.
        getPortNets();

        // A mapped name other than "virtex" passes the null check but builds no structure.
        if(mappedArch.equals("virtex")) {
            new virtex(this).implementStructure(arch);
        }
    }


    private void getPortNets() {
        try{
            getPortNet("cfg_clk", this.cfg_clk);
            getPortNet("cfg_en", this.cfg_en);
            getPortNet("cfg_dout", this.cfg_dout);
        }
        catch (Exception ex){
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + ex.getMessage());
        }
    }

    private void setParameters(){
        try {
            // getParameter is given the current field as the fallback, so a parameter that is not
            // overridden keeps its default.
            this.c_core_type = getParameter("c_core_type", this.c_core_type);
            this.c_major_version = getParameter("c_major_version", this.c_major_version);
            this.c_minor_version = getParameter("c_minor_version", this.c_minor_version);
            this.c_build_revision = getParameter("c_build_revision", this.c_build_revision);
            this.c_mfg_id = getParameter("c_mfg_id", this.c_mfg_id);
            this.c_device_family = getParameter("c_device_family", this.c_device_family);
            this.c_async_in_width = getParameter("c_async_in_width", this.c_async_in_width);
            this.c_async_out_width = getParameter("c_async_out_width", this.c_async_out_width);
            this.c_sync_in_width = getParameter("c_sync_in_width", this.c_sync_in_width);
            this.c_sync_out_width = getParameter("c_sync_out_width", this.c_sync_out_width);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
        }
    }

    public void setPortWidths() {
        // Order matters: parameters first, then fresh port objects, then widths applied to those
        // objects.
        setParameters();
        setPorts();
        try {
            setPortWidth("cfg_clk", this.cfg_clk);
            setPortWidth("cfg_en", this.cfg_en);
            setPortWidth("cfg_dout", this.cfg_dout);

        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + ex.getMessage());
        }
    }

    private void setPorts(){
        try{
            // New objects are made on every call, replacing any earlier ones, so nets fetched
            // before a later call refer to the old objects.
            this.cfg_clk = new base_std_logic_1164.std_logic();
            this.cfg_en = new base_std_logic_1164.std_logic();
            this.cfg_dout = new base_std_logic_1164.std_logic();

        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
        }

    }

    // an implementation of vio_status
    static class virtex extends Implementation {

        // locals
        private String targetDeviceFamily;

        // parent reference
        private final vio_status owner;


        // declarations of implementation constants
        final base_std_logic_1164.std_logic_vector unused_b1_stat;
        final base_std_logic_1164.std_logic_vector async_in_width;
        final base_std_logic_1164.std_logic_vector sync_in_width;
        final base_std_logic_1164.std_logic_vector async_out_width;
        final base_std_logic_1164.std_logic_vector sync_out_width;
        final base_std_logic_1164.std_logic_vector build_revision_stat;
        final base_std_logic_1164.std_logic_vector major_version_stat;
        final base_std_logic_1164.std_logic_vector minor_version_stat;
        final base_std_logic_1164.std_logic_vector core_type_stat;
        final base_std_logic_1164.std_logic_vector mfg_id_stat;
        final base_std_logic_1164.std_logic_vector unused_b0_stat;
        final base_std_logic_1164.std_logic_vector rsvd_stat;
        final base_std_logic_1164.std_logic_vector stat_init_slv;
        final Standard.VhdlBitVector stat_init;

        // declarations of architecture variables
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic cfg_ce_n;
        base_std_logic_1164.std_logic_vector istat_cnt;
        base_std_logic_1164.std_logic_vector istat;
        base_std_logic_1164.std_logic tdo_next;

        // architecture variable init blocks

        virtex(vio_status owner) {

            this.owner = owner;


            // Twenty-four zero bits fill the top of the status word, bits 127 to 104.
            unused_b1_stat = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(23, 0, false))).init()).resetNdx().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx();

            // With the concatenation order below, this field lands at bits 55 to 40; sync_in
            // follows at 71 to 56, async_out at 87 to 72 and sync_out at 103 to 88.
            async_in_width = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false))).init()).resetNdx().assign((base_std_logic_1164.std_logic_vector)cs_pro_package.conv_std_logic_vector(owner.c_async_in_width, 16).resetNdx());

            sync_in_width = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false))).init()).resetNdx().assign((base_std_logic_1164.std_logic_vector)cs_pro_package.conv_std_logic_vector(owner.c_sync_in_width, 16).resetNdx());

            async_out_width = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false))).init()).resetNdx().assign((base_std_logic_1164.std_logic_vector)cs_pro_package.conv_std_logic_vector(owner.c_async_out_width, 16).resetNdx());

            sync_out_width = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false))).init()).resetNdx().assign((base_std_logic_1164.std_logic_vector)cs_pro_package.conv_std_logic_vector(owner.c_sync_out_width, 16).resetNdx());

            // Build revision occupies bits 39 to 32 of the status word.
            build_revision_stat = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false))).init()).resetNdx().assign((base_std_logic_1164.std_logic_vector)cs_pro_package.conv_std_logic_vector(owner.c_build_revision, 8).resetNdx());

            // Major and minor versions take 4 bits each, at bits 31 to 28 and 27 to 24. The
            // default major 2 gives 0010, so with core type 9 at bits 23 to 16, the 16 bits for
            // LUT 1 are 0010000000001001.
            major_version_stat = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false))).init()).resetNdx().assign((base_std_logic_1164.std_logic_vector)cs_pro_package.conv_std_logic_vector(owner.c_major_version, 4).resetNdx());

            minor_version_stat = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false))).init()).resetNdx().assign((base_std_logic_1164.std_logic_vector)cs_pro_package.conv_std_logic_vector(owner.c_minor_version, 4).resetNdx());

            core_type_stat = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false))).init()).resetNdx().assign((base_std_logic_1164.std_logic_vector)cs_pro_package.conv_std_logic_vector(owner.c_core_type, 8).resetNdx());

            // mfg_id sits at bits 15 to 8. With the six zero bits below and rsvd 01, the default
            // value 1 makes bits 15 to 0, the contents of LUT 0, equal 0000000100000001.
            mfg_id_stat = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false))).init()).resetNdx().assign((base_std_logic_1164.std_logic_vector)cs_pro_package.conv_std_logic_vector(owner.c_mfg_id, 8).resetNdx());

            unused_b0_stat = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(5, 0, false))).init()).resetNdx().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx();

            // The two lowest bits of the word are fixed at 01 regardless of any parameter.
            rsvd_stat = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false))).init()).resetNdx().assign("01");

            // 128-bit status word built from the fields above, most significant first
            stat_init_slv = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(127, 0, false))).init()).resetNdx().assign((((((((((((((((((((((((unused_b1_stat.resetNdx().setNdx(new Range(23, 0, false))).tclone()).concat(sync_out_width.resetNdx().setNdx(new Range(15, 0, false)))).tclone()).concat(async_out_width.resetNdx().setNdx(new Range(15, 0, false)))).tclone()).concat(sync_in_width.resetNdx().setNdx(new Range(15, 0, false)))).tclone()).concat(async_in_width.resetNdx().setNdx(new Range(15, 0, false)))).tclone()).concat(build_revision_stat.resetNdx().setNdx(new Range(7, 0, false)))).tclone()).concat(major_version_stat.resetNdx().setNdx(new Range(3, 0, false)))).tclone()).concat(minor_version_stat.resetNdx().setNdx(new Range(3, 0, false)))).tclone()).concat(core_type_stat.resetNdx().setNdx(new Range(7, 0, false)))).tclone()).concat(mfg_id_stat.resetNdx().setNdx(new Range(7, 0, false)))).tclone()).concat(unused_b0_stat.resetNdx().setNdx(new Range(5, 0, false)))).tclone()).concat(rsvd_stat.resetNdx().setNdx(new Range(1, 0, false)))));

            // A bit-vector copy of the same 128 bits, sliced below into the init strings of the
            // LUT4 tables.
            stat_init = (Standard.VhdlBitVector)((Standard.VhdlBitVector)((Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(127, 0, false))).init()).resetNdx().assign((Standard.VhdlBitVector)cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).assign(stat_init_slv.resetNdx())).resetNdx());

            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            cfg_ce_n = new base_std_logic_1164.std_logic();
            // Seven counter bits give 128 states, one per status bit. Bits 3 to 0 address within a
            // table and bits 6 to 4 choose the table.
            istat_cnt = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(6, 0, false))).init()).resetNdx();
            // One bit per LUT4 output, feeding the mux inputs in order.
            istat = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false))).init()).resetNdx();
            tdo_next = new base_std_logic_1164.std_logic();
        }

        private void addNets(){
            // Registers the internal signals with the owner so that later owner.getNet calls on
            // them resolve.
            owner.addNet("logic_1", this.logic_1);
            owner.addNet("logic_0", this.logic_0);
            owner.addNet("cfg_ce_n", this.cfg_ce_n);
            owner.addNet("istat_cnt", this.istat_cnt);
            owner.addNet("istat", this.istat);
            owner.addNet("tdo_next", this.tdo_next);
        }

        // implement architecture
        protected void implementStructure(String arch) {

            // Records the architecture name, then adds nets before any child is connected to them.
            this.targetDeviceFamily = arch;
            addNets();
            // Attaches a named placement record with a vector template as a child of the owner; it
            // is not connected to any net.
            BaseSim placement = new BaseSim();
            placement.setName("pldirv");
            placement.setPlacementVersion(1);
            placement.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(placement);
            // Ties logic_1 and logic_0 to constant levels; logic_1 serves as the always-on enable
            // for the counter and output register.
            owner.assign(owner.getNet(this.logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(this.logic_0), owner.getNet('0'));
            // Inverts cfg_en into cfg_ce_n, so the counter's r input is high whenever the enable
            // is low.
            INV u_ce_n = new INV(owner.getNet(owner.cfg_en), owner.getNet(this.cfg_ce_n));
            u_ce_n.setName("u_ce_n");
            u_ce_n.implement(arch);
            owner.addChildSim(u_ce_n);

            counter u_stat_cnt = new counter();
            u_stat_cnt.setName("u_stat_cnt");
            // Width 7 must match istat_cnt, which is connected to the counter's q output. A
            // failure here becomes an ElaborationException.
            try {owner.setParameter(u_stat_cnt, "width", 7);}
            catch (Exception ex) {
                ex.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
            }
            owner.addChild(u_stat_cnt, arch);
            // The counter's only control is r from the inverted enable, since ce is tied high
            // below and the clock is cfg_clk.
            u_stat_cnt.connectNet("r", owner.getNet(this.cfg_ce_n));
            u_stat_cnt.connectNet("q", owner.getNet(this.istat_cnt.resetNdx()));
            u_stat_cnt.connectNet("ce", owner.getNet(this.logic_1));
            u_stat_cnt.connectNet("c", owner.getNet(owner.cfg_clk));
            // Applies defaults to any counter ports not connected above.
            Module.defaultUnconnectedPorts(u_stat_cnt);

            // one LUT4 per 16-bit slice of the status word, addressed by the low 4 counter bits
            for (
                    int i = Services.RangeIterator.init(7);
                    Services.RangeIterator.more(i, 7, 0, false);
                    i = Services.RangeIterator.next(i, false)) {
                // Each LUT reads its address from counter bits 0 to 3, with bit 0 least
                // significant, and holds bits 16i+15 down to 16i. For count 37 (0100101), the
                // address is 0101 = 5, so LUT 2 outputs status bit 32 + 5 = 37, while bits 6 to 4
                // (010 = 2) go to the mux select.
                LUT4 u_stat = new LUT4(
                        Services.to_String(this.stat_init.resetNdx().setNdx(new Range((16 * i) + 15, (16 * i) + 0, false))),
                        owner.getNet(this.istat_cnt.resetNdx().setNdx(0)),
                        owner.getNet(this.istat_cnt.resetNdx().setNdx(1)),
                        owner.getNet(this.istat_cnt.resetNdx().setNdx(2)),
                        owner.getNet(this.istat_cnt.resetNdx().setNdx(3)),
                        owner.getNet(this.istat.resetNdx().setNdx(i)));
                // The loop index in the name keeps all eight instances distinct.
                u_stat.setName("f_stat/" + i + "/" + "u_stat");
                u_stat.implement(arch);
                owner.addChildSim(u_stat);
            }

            async_mux u_smux = new async_mux();
            u_smux.setName("u_smux");
            // A 3-bit select covers the eight table outputs. The device family parameter is passed
            // through unchanged, and failures become an ElaborationException.
            try {owner.setParameter(u_smux, "s_width", 3); owner.setParameter(u_smux, "device_family", owner.c_device_family);}
            catch (Exception ex) {
                ex.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
            }
            owner.addChild(u_smux, arch);
            u_smux.connectNet("i", owner.getNet(this.istat.resetNdx()));
            // The select is counter bits 6 to 4, so together with the LUT address the chosen bit
            // index equals the full 7-bit count.
            u_smux.connectNet("s", owner.getNet(this.istat_cnt.resetNdx().setNdx(new Range(6, 4, false))));
            u_smux.connectNet("o", owner.getNet(this.tdo_next));
            Module.defaultUnconnectedPorts(u_smux);
            // Registers the mux output onto cfg_dout on cfg_clk with the enable tied high, so the
            // output shows the bit selected by the count of the previous clock.
            FDE u_tdo = new FDE(owner.getNet(this.tdo_next), owner.getNet(owner.cfg_clk), owner.getNet(this.logic_1), owner.getNet(owner.cfg_dout));
            u_tdo.setName("u_tdo");
            u_tdo.implement(arch);
            owner.addChildSim(u_tdo);
        }
    }

}
