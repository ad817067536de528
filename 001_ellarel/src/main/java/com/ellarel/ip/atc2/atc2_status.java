/*
 * Builds, for the virtex architecture, a readout circuit that sends out either a 64-bit constant
 * status word or a 32-bit live status word, one bit at a time, through the registered output
 * cfg_dout. The outer module holds integer parameters and port signals. The constructor registers
 * defaults and port names. setPortWidths is expected to run next: it reads parameter values back
 * and creates the port signal objects. architectureBody then binds those signals to nets and hands
 * off to the nested virtex class. virtex packs the parameters into LUT4 ROMs and snapshots live
 * inputs into flip-flops, and a 6-bit counter clocked by cfg_clk addresses both words.
 * cfg_sstat_en selects which word reaches cfg_dout.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

public class atc2_status extends Module {
    /**
     * Defaults come from the constructor and may be replaced by setParameters; virtex reads these
     * fields while it is being built, so their values must be final before architectureBody runs.
     */
    private int c_core_type;
    private int c_major_version;
    private int c_minor_version;
    private int c_build_revision;
    private int c_mfg_id;
    /**
     * Used only as the device_family generic of the three async_mux children; the architecture
     * string passed to implement is separate.
     */
    private int c_device_family;
    /**
     * Only 0 and 1 are acted on in implementStructure: 0 ties act_dstat high, 1 builds the edge
     * detector and FDCE; the value also fills one bit of the constant word.
     */
    private int c_atc_ts_mode;
    /**
     * Stored in the constant word as c_atc_w - 1 in seven bits, so the default 5 appears as
     * 0000100; values 1 to 128 fit.
     */
    private int c_atc_w;
    private int c_atc_m;
    private int c_atc_clkext;
    private int c_atc_force_dcm;
    private int c_atc_driver_props;
    /**
     * Not stored directly: atc2_pkg.encode_mux_width turns it into the four bits just below the
     * driver-properties byte.
     */
    private int c_atc_mux;
    /**
     * The only port added with second argument 1, and the only port driven inside this module, by
     * the u_tdo flip-flop.
     */
    private base_std_logic_1164.std_logic cfg_dout;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_en_l;
    private base_std_logic_1164.std_logic atc_ut_sel;
    private base_std_logic_1164.std_logic atc_t_en_rdy;
    private base_std_logic_1164.std_logic atc_rstdcm;
    private base_std_logic_1164.std_logic atc_tdm_rdy;
    private base_std_logic_1164.std_logic atc_mux_udata_rdy;
    private base_std_logic_1164.std_logic atc_rdy;
    private base_std_logic_1164.std_logic core_reset;
    private base_std_logic_1164.std_logic core_cal;
    /**
     * Five-bit ascending vector indexed 0 to 4, copied into bits 6 down to 2 of the live word with
     * index 4 at bit 6.
     */
    private base_std_logic_1164.std_logic_vector data_in_sel;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_sstat_en;
    private base_std_logic_1164.std_logic cfg_dstat_en;
    /**
     * Passed to findImplementation to resolve the requested architecture name.
     */
    private static String[] architectureMaps;
    
    /**
     * Defaults are assigned before addParameters because that method registers the current field
     * values; port signal objects are not created here, only names.
     */
    public atc2_status() {
        super();

        c_core_type = 10;
        c_major_version = 1;
        c_minor_version = 0;
        c_build_revision = 0;
        c_mfg_id = 2;
        c_device_family = 2;
        c_atc_ts_mode = 1;
        c_atc_w = 5;
        c_atc_m = 0;
        c_atc_clkext = 0;
        c_atc_force_dcm = 0;
        c_atc_driver_props = 0;
        c_atc_mux = 4;
        addParameters();

        addPort("cfg_dout", 1, 1);
        addPort("atc_clk", 0, 1);
        addPort("atc_en_l", 0, 1);
        addPort("atc_ut_sel", 0, 1);
        addPort("atc_t_en_rdy", 0, 1);
        addPort("atc_rstdcm", 0, 1);
        addPort("atc_tdm_rdy", 0, 1);
        addPort("atc_mux_udata_rdy", 0, 1);
        addPort("atc_rdy", 0, 1);
        addPort("core_reset", 0, 1);
        addPort("core_cal", 0, 1);
        // The only port given third argument 0, and the only vector port; every single-bit port
        // gets 1.
        addPort("data_in_sel", 0, 0);
        addPort("cfg_clk", 0, 1);
        addPort("cfg_sstat_en", 0, 1);
        addPort("cfg_dstat_en", 0, 1);
    }
    
    /**
     * Registers each parameter under its field name and hides it from display. Any failure is
     * printed and rethrown as ElaborationException, which stops elaboration.
     */
    protected void addParameters() {
        try {
            addParam("c_core_type", c_core_type);
            setParamDisplayable("c_core_type", false);
            addParam("c_major_version", c_major_version);
            setParamDisplayable("c_major_version", false);
            addParam("c_minor_version", c_minor_version);
            setParamDisplayable("c_minor_version", false);
            addParam("c_build_revision", c_build_revision);
            setParamDisplayable("c_build_revision", false);
            addParam("c_mfg_id", c_mfg_id);
            setParamDisplayable("c_mfg_id", false);
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_atc_ts_mode", c_atc_ts_mode);
            setParamDisplayable("c_atc_ts_mode", false);
            addParam("c_atc_w", c_atc_w);
            setParamDisplayable("c_atc_w", false);
            addParam("c_atc_m", c_atc_m);
            setParamDisplayable("c_atc_m", false);
            addParam("c_atc_clkext", c_atc_clkext);
            setParamDisplayable("c_atc_clkext", false);
            addParam("c_atc_force_dcm", c_atc_force_dcm);
            setParamDisplayable("c_atc_force_dcm", false);
            addParam("c_atc_driver_props", c_atc_driver_props);
            setParamDisplayable("c_atc_driver_props", false);
            addParam("c_atc_mux", c_atc_mux);
            setParamDisplayable("c_atc_mux", false);
        }
        catch(Exception xc) {
            xc.printStackTrace();
            throw new ElaborationException("Adding parameters: " + xc.getMessage());
        }
    }
    
    /**
     * Relies on setPortWidths having run first, since getPortNets passes the port fields and they
     * stay null until setPorts fills them.
     */
    public void architectureBody(String s) {
        String s1;
        // An unknown architecture name fails here, before any port is bound.
        if((s1 = findImplementation(s, architectureMaps)) == null) {
            throw new UnimplementedArchitectureException(this, s);
        }
        getPortNets();
        if(s1.equals("virtex")) {
            // virtex reads owner's parameter and port fields, so it is built only after
            // getPortNets.
            new virtex(this).implementStructure(s);
        }
    }
    
    /**
     * Binds each port field to the net of the same name; names must match the constructor's
     * addPort calls.
     */
    private void getPortNets() {
        try {
            getPortNet("cfg_dout", cfg_dout);
            getPortNet("atc_clk", atc_clk);
            getPortNet("atc_en_l", atc_en_l);
            getPortNet("atc_ut_sel", atc_ut_sel);
            getPortNet("atc_t_en_rdy", atc_t_en_rdy);
            getPortNet("atc_rstdcm", atc_rstdcm);
            getPortNet("atc_tdm_rdy", atc_tdm_rdy);
            getPortNet("atc_mux_udata_rdy", atc_mux_udata_rdy);
            getPortNet("atc_rdy", atc_rdy);
            getPortNet("core_reset", core_reset);
            getPortNet("core_cal", core_cal);
            getPortNet("data_in_sel", data_in_sel);
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_sstat_en", cfg_sstat_en);
            getPortNet("cfg_dstat_en", cfg_dstat_en);
        }
        catch(Exception xc) {
            xc.printStackTrace();
            throw new ElaborationException("Processing ports: " + xc.getMessage());
        }
    }
    
    /**
     * Reads each parameter back by name, passing the current field value as getParameter's second
     * argument, and stores the result in the field.
     */
    private void setParameters() {
        try {
            c_core_type = getParameter("c_core_type", c_core_type);
            c_major_version = getParameter("c_major_version", c_major_version);
            c_minor_version = getParameter("c_minor_version", c_minor_version);
            c_build_revision = getParameter("c_build_revision", c_build_revision);
            c_mfg_id = getParameter("c_mfg_id", c_mfg_id);
            c_device_family = getParameter("c_device_family", c_device_family);
            c_atc_ts_mode = getParameter("c_atc_ts_mode", c_atc_ts_mode);
            c_atc_w = getParameter("c_atc_w", c_atc_w);
            c_atc_m = getParameter("c_atc_m", c_atc_m);
            c_atc_clkext = getParameter("c_atc_clkext", c_atc_clkext);
            c_atc_force_dcm = getParameter("c_atc_force_dcm", c_atc_force_dcm);
            c_atc_driver_props = getParameter("c_atc_driver_props", c_atc_driver_props);
            c_atc_mux = getParameter("c_atc_mux", c_atc_mux);
        }
        catch(Exception xc) {
            xc.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + xc.getMessage());
        }
    }
    
    /**
     * Order matters: setParameters first, then setPorts, whose fresh signal objects the
     * setPortWidth calls read. data_in_sel's width comes from the five-element range given in
     * setPorts.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("cfg_dout", cfg_dout);
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("atc_en_l", atc_en_l);
            setPortWidth("atc_ut_sel", atc_ut_sel);
            setPortWidth("atc_t_en_rdy", atc_t_en_rdy);
            setPortWidth("atc_rstdcm", atc_rstdcm);
            setPortWidth("atc_tdm_rdy", atc_tdm_rdy);
            setPortWidth("atc_mux_udata_rdy", atc_mux_udata_rdy);
            setPortWidth("atc_rdy", atc_rdy);
            setPortWidth("core_reset", core_reset);
            setPortWidth("core_cal", core_cal);
            setPortWidth("data_in_sel", data_in_sel);
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_sstat_en", cfg_sstat_en);
            setPortWidth("cfg_dstat_en", cfg_dstat_en);
        }
        catch(Exception xc) {
            xc.printStackTrace();
            throw new ElaborationException("Processing ports: " + xc.getMessage());
        }
    }
    
    /**
     * Creates a fresh signal object for every port; single bits are plain std_logic, data_in_sel
     * gets an explicit range.
     */
    private void setPorts() {
        try {
            cfg_dout = new base_std_logic_1164.std_logic();
            atc_clk = new base_std_logic_1164.std_logic();
            atc_en_l = new base_std_logic_1164.std_logic();
            atc_ut_sel = new base_std_logic_1164.std_logic();
            atc_t_en_rdy = new base_std_logic_1164.std_logic();
            atc_rstdcm = new base_std_logic_1164.std_logic();
            atc_tdm_rdy = new base_std_logic_1164.std_logic();
            atc_mux_udata_rdy = new base_std_logic_1164.std_logic();
            atc_rdy = new base_std_logic_1164.std_logic();
            core_reset = new base_std_logic_1164.std_logic();
            core_cal = new base_std_logic_1164.std_logic();
            // Range(0, 4, true) is ascending, the same true flag the loops in virtex use for
            // counting up, giving indices 0 to 4.
            data_in_sel = (base_std_logic_1164.std_logic_vector) (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 4, true)).init().resetNdx());
            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_sstat_en = new base_std_logic_1164.std_logic();
            cfg_dstat_en = new base_std_logic_1164.std_logic();
        }
        catch(Exception xc) {
            xc.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + xc.getMessage());
        }
    }
    
    static {
        // Both entries are virtex, the only name architectureBody builds.
        architectureMaps = (new String[] {
                "virtex", "virtex"
            });
    }
    
    /**
     * Holds the structural netlist for owner: the constructor derives constant vectors from
     * owner's parameters, and implementStructure instantiates primitives and child modules and
     * wires them with owner's nets.
     */
    static class virtex extends Implementation {
        
        /**
         * Each *_stat field is a fixed-width field of the constant word; widths
         * 8+4+1+1+2+7+1+8+4+4+8+8+6+2 add up to 64.
         */
        final base_std_logic_1164.std_logic_vector atc_obuft_props_stat;
        final base_std_logic_1164.std_logic_vector atc_mux_stat;
        final base_std_logic_1164.std_logic_vector atc_force_dcm_stat;
        final base_std_logic_1164.std_logic_vector atc_clkext_stat;
        final base_std_logic_1164.std_logic_vector atc_m_stat;
        final base_std_logic_1164.std_logic_vector atc_w_stat;
        final base_std_logic_1164.std_logic_vector atc_timing_mode_stat;
        final base_std_logic_1164.std_logic_vector build_revision_stat;
        final base_std_logic_1164.std_logic_vector major_version_stat;
        final base_std_logic_1164.std_logic_vector minor_version_stat;
        final base_std_logic_1164.std_logic_vector core_type_stat;
        final base_std_logic_1164.std_logic_vector mfg_id_stat;
        final base_std_logic_1164.std_logic_vector unused_b0_stat;
        final base_std_logic_1164.std_logic_vector rsvd_stat;
        final base_std_logic_1164.std_logic_vector stat_init_slv;
        final Standard.VhdlBitVector stat_init;
        /**
         * Tied to constant '1' and '0' in implementStructure and reused for enables, the FDCE data
         * input and the zero bits of the live word.
         */
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * High while either cfg_sstat_en or cfg_dstat_en is high; its inverse goes to the
         * counter's r pin.
         */
        base_std_logic_1164.std_logic istatcmd_ce;
        base_std_logic_1164.std_logic istatcmd_ce_n;
        /**
         * Six-bit count: bits 3..0 address the LUT4 ROMs, bits 5..4 pick among them, and bits 4..0
         * address the 32-bit live word.
         */
        base_std_logic_1164.std_logic_vector istat_cnt;
        /**
         * One bit per LUT4 ROM; istat(i) carries the bit of slice i addressed by istat_cnt(3..0).
         */
        base_std_logic_1164.std_logic_vector istat;
        base_std_logic_1164.std_logic dstat_en_dly1;
        base_std_logic_1164.std_logic dstat_en_dly2;
        /**
         * Inverse of cfg_dstat_en, used as the clock enable of the snapshot flip-flops.
         */
        base_std_logic_1164.std_logic dstat_load;
        /**
         * One-cycle pulse from u_dsr, used as the synchronous reset of the snapshot flip-flops.
         */
        base_std_logic_1164.std_logic dstat_reset;
        /**
         * Live status inputs before the snapshot flip-flops.
         */
        base_std_logic_1164.std_logic_vector dstat_ff_in;
        /**
         * Inputs of u_dmux: bits 0..30 are flip-flop outputs, bit 31 is act_dstat directly.
         */
        base_std_logic_1164.std_logic_vector dstat_mux_in;
        base_std_logic_1164.std_logic_vector tdo_mux_sel;
        /**
         * Index 0 comes from u_dmux (live word) and index 1 from u_smux (constant word); u_mux
         * chooses with tdo_mux_sel.
         */
        base_std_logic_1164.std_logic_vector tdo_mux_in;
        base_std_logic_1164.std_logic tdo_next;
        /**
         * Clears act_dstat in timing mode 1; held at 0 in mode 0.
         */
        base_std_logic_1164.std_logic actreset_pulse;
        base_std_logic_1164.std_logic act_dstat;
        base_std_logic_1164.std_logic iatc_en;
        /**
         * All nets, parameters and children are reached through owner.
         */
        private final atc2_status owner;
        /**
         * Architecture string from implementStructure, passed to every child's implement or
         * addChild.
         */
        private String targetDeviceFamily;
        
        /**
         * Reads owner's c_* fields, so values set by owner.setParameters are the ones packed into
         * the constant word.
         */
        virtex(atc2_status _owner) {
            owner = _owner;
            // Eight bits from c_atc_driver_props, the top byte of the constant word.
            atc_obuft_props_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_atc_driver_props, 8)).resetNdx());
            atc_mux_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx().assign(((ObjectArray) atc2_pkg.encode_mux_width(owner.c_atc_mux)).resetNdx());
            atc_force_dcm_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_atc_force_dcm, 1)).resetNdx());
            atc_clkext_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_atc_clkext, 1)).resetNdx());
            atc_m_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_atc_m, 2)).resetNdx());
            // Seven bits of c_atc_w - 1; with the default 5 this is 4, giving 0000100.
            atc_w_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(6, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_atc_w - 1, 7)).resetNdx());
            atc_timing_mode_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_atc_ts_mode, 1)).resetNdx());
            build_revision_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_build_revision, 8)).resetNdx());
            major_version_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_major_version, 4)).resetNdx());
            minor_version_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_minor_version, 4)).resetNdx());
            // conv_std_logic_vector(value, n) gives n bits; the default 10 in eight bits is
            // 00001010, and the default mfg id 2 below becomes 00000010.
            core_type_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_core_type, 8)).resetNdx());
            mfg_id_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx().assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_mfg_id, 8)).resetNdx());
            // Six zero bits, built with an others aggregate.
            unused_b0_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx().setAsAggregate().setNdx("Others").assign('0').resetNdx().resetNdx();
            // Fixed 01, so rsvd_stat(1) is '0' and rsvd_stat(0) is '1'; the same pair ends the
            // live word.
            rsvd_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx().assign("01");
            // 64-bit static status word, packed from the fields above
            stat_init_slv = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx().assign(((ObjectArray) atc_obuft_props_stat).resetNdx().setNdx(new Range(7, 0, false)).tclone().concat(((ObjectArray) atc_mux_stat).resetNdx().setNdx(new Range(3, 0, false))).tclone().concat(((ObjectArray) atc_force_dcm_stat).resetNdx().setNdx(new Range(0, 0, false))).tclone().concat(((ObjectArray) atc_clkext_stat).resetNdx().setNdx(new Range(0, 0, false))).tclone().concat(((ObjectArray) atc_m_stat).resetNdx().setNdx(new Range(1, 0, false))).tclone().concat(((ObjectArray) atc_w_stat).resetNdx().setNdx(new Range(6, 0, false))).tclone().concat(((ObjectArray) atc_timing_mode_stat).resetNdx().setNdx(new Range(0, 0, false))).tclone().concat(((ObjectArray) build_revision_stat).resetNdx().setNdx(new Range(7, 0, false))).tclone().concat(((ObjectArray) major_version_stat).resetNdx().setNdx(new Range(3, 0, false))).tclone().concat(((ObjectArray) minor_version_stat).resetNdx().setNdx(new Range(3, 0, false))).tclone().concat(((ObjectArray) core_type_stat).resetNdx().setNdx(new Range(7, 0, false))).tclone().concat(((ObjectArray) mfg_id_stat).resetNdx().setNdx(new Range(7, 0, false))).tclone().concat(((ObjectArray) unused_b0_stat).resetNdx().setNdx(new Range(5, 0, false))).tclone().concat(((ObjectArray) rsvd_stat).resetNdx().setNdx(new Range(1, 0, false))));
            // The concatenation puts the first field in the top bits: driver props 63..56, mux
            // 55..52, force_dcm 51, clkext 50, m 49..48, w 47..41, timing mode 40, build revision
            // 39..32, major 31..28, minor 27..24, core type 23..16, mfg id 15..8, zeros 7..2, 01
            // in 1..0. Converting to a bit vector lets 16-bit slices become LUT4 init strings.
            stat_init = (Standard.VhdlBitVector) ((Array) new Standard.VhdlBitVector()).setRange(new Range(63, 0, false)).init().resetNdx().assign(((Array) cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) ((ObjectArray) new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) stat_init_slv).resetNdx()))).resetNdx());
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            istatcmd_ce = new base_std_logic_1164.std_logic();
            istatcmd_ce_n = new base_std_logic_1164.std_logic();
            istat_cnt = (base_std_logic_1164.std_logic_vector) (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(5, 0, false)).init().resetNdx());
            istat = (base_std_logic_1164.std_logic_vector) (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(3, 0, false)).init().resetNdx());
            dstat_en_dly1 = new base_std_logic_1164.std_logic();
            dstat_en_dly2 = new base_std_logic_1164.std_logic();
            dstat_load = new base_std_logic_1164.std_logic();
            dstat_reset = new base_std_logic_1164.std_logic();
            dstat_ff_in = (base_std_logic_1164.std_logic_vector) (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(31, 0, false)).init().resetNdx());
            dstat_mux_in = (base_std_logic_1164.std_logic_vector) (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(31, 0, false)).init().resetNdx());
            tdo_mux_sel = (base_std_logic_1164.std_logic_vector) (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 0, false)).init().resetNdx());
            tdo_mux_in = (base_std_logic_1164.std_logic_vector) (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(1, 0, false)).init().resetNdx());
            tdo_next = new base_std_logic_1164.std_logic();
            actreset_pulse = new base_std_logic_1164.std_logic();
            act_dstat = new base_std_logic_1164.std_logic();
            iatc_en = new base_std_logic_1164.std_logic();
        }
        
        /**
         * Registers the internal signals with owner by name; implementStructure calls it before
         * any wiring that refers to them.
         */
        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("istatcmd_ce", istatcmd_ce);
            owner.addNet("istatcmd_ce_n", istatcmd_ce_n);
            owner.addNet("istat_cnt", istat_cnt);
            owner.addNet("istat", istat);
            owner.addNet("dstat_en_dly1", dstat_en_dly1);
            owner.addNet("dstat_en_dly2", dstat_en_dly2);
            owner.addNet("dstat_load", dstat_load);
            owner.addNet("dstat_reset", dstat_reset);
            owner.addNet("dstat_ff_in", dstat_ff_in);
            owner.addNet("dstat_mux_in", dstat_mux_in);
            owner.addNet("tdo_mux_sel", tdo_mux_sel);
            owner.addNet("tdo_mux_in", tdo_mux_in);
            owner.addNet("tdo_next", tdo_next);
            owner.addNet("actreset_pulse", actreset_pulse);
            owner.addNet("act_dstat", act_dstat);
            owner.addNet("iatc_en", iatc_en);
        }
        
        /**
         * Wires constants, the optional atc_clk activity flag, the readout counter, the live-word
         * snapshot, the constant-word ROMs, and three muxes ending in the u_tdo register that
         * drives cfg_dout.
         */
        protected void implementStructure(String s) {
            targetDeviceFamily = s;
            addNets();
            BaseSim baseblk = new BaseSim();
            baseblk.setName("pldirv");
            baseblk.setPlacementVersion(1);
            baseblk.getPlaceInfo().applyVectorTemplate();
            
            owner.addChildBaseSim(baseblk);
            // logic_1 and logic_0 become the constant drivers the rest of the wiring reuses.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));
            // Mode 0: no activity detection, so act_dstat reads constantly 1 and the clear pulse
            // is held at 0. Values other than 0 and 1 drive neither net in this method.
            if(owner.c_atc_ts_mode == (byte) 0) {
                owner.assign(owner.getNet(actreset_pulse), owner.getNet(logic_0));
                owner.assign(owner.getNet(act_dstat), owner.getNet(logic_1));
            }
            // Mode 1: act_dstat is set by atc_clk and cleared by a pulse derived from
            // cfg_dstat_en, so a 1 in live bit 31 shows atc_clk has clocked since the last clear.
            if(owner.c_atc_ts_mode == (byte) 1) {
                edge_detector baseblk1 = new edge_detector();
                baseblk1.setName("i_state/u_reset_edge");
                try {
                    // c_l2h is set false on the detector, whose dout becomes the clear of
                    // u_rising.
                    owner.setParameter(baseblk1, "c_l2h", false);
                }
                catch(Exception xc) {
                    xc.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + xc.getMessage());
                }
                
                owner.addChild(baseblk1, targetDeviceFamily);
                baseblk1.connectNet("dout", owner.getNet(actreset_pulse));
                baseblk1.connectNet("din", owner.getNet(owner.cfg_dstat_en));
                baseblk1.connectNet("clk", owner.getNet(owner.cfg_clk));
                Module.defaultUnconnectedPorts(baseblk1);
                // D and CE tied high, clocked by atc_clk, asynchronously cleared by
                // actreset_pulse.
                FDCE baseblk2 = new FDCE(owner.getNet(logic_1), owner.getNet(owner.atc_clk), owner.getNet(logic_1), owner.getNet(actreset_pulse), owner.getNet(act_dstat));
                baseblk2.setName("i_state/u_rising");
                baseblk2.implement(targetDeviceFamily);
                owner.addChildSim(baseblk2);
            }

// With I0 = cfg_sstat_en and I1 = cfg_dstat_en, init 1110 is 0 only at address 00, so istatcmd_ce
// is their OR; for example sstat 1 and dstat 0 gives address 01, and bit 1 is 1.
LUT2 lut2 = new LUT2 (Services.to_String("1110"), owner.getNet(owner.cfg_sstat_en), owner.getNet(owner.cfg_dstat_en), owner.getNet(istatcmd_ce));
lut2.setName("u_statcmd");
lut2.implement(targetDeviceFamily);
owner.addChildSim(lut2);

// istatcmd_ce_n is high only while both enables are low.
INV inv = new INV (owner.getNet(istatcmd_ce), owner.getNet(istatcmd_ce_n));
inv.setName("u_statcmd_n");
inv.implement(targetDeviceFamily);
owner.addChildSim(inv);

// Width 6 gives 64 count values, one per bit of stat_init; ce is tied to logic_1 and r to
// istatcmd_ce_n.
counter counter = new counter ();
counter.setName("u_stat_cnt");
try {
  	owner.setParameter(counter, "width", 6);
} catch(Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Setting generic parameters: " + e.getMessage());
}
owner.addChild(counter, targetDeviceFamily);
counter.connectNet("r", owner.getNet(istatcmd_ce_n));
counter.connectNet("q", owner.getNet(((ObjectArray) istat_cnt).resetNdx()));
counter.connectNet("ce", owner.getNet(logic_1));
counter.connectNet("c", owner.getNet(owner.cfg_clk));
Module.defaultUnconnectedPorts(counter);

// The snapshot flip-flops load on each cfg_clk while cfg_dstat_en is low and hold while it is
// high, so the live word stays fixed during a readout.
INV inv1 = new INV (owner.getNet(owner.cfg_dstat_en), owner.getNet(dstat_load));
inv1.setName("u_dstat_load");
inv1.implement(targetDeviceFamily);
owner.addChildSim(inv1);

// u_dsl1 and u_dsl2 delay cfg_dstat_en by one and two cfg_clk cycles for u_dsr.
FDE fde = new FDE(owner.getNet(owner.cfg_dstat_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(dstat_en_dly1));
fde.setName("u_dsl1");
fde.implement(targetDeviceFamily);
owner.addChildSim(fde);

FDE fde1 = new FDE(owner.getNet(dstat_en_dly1), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(dstat_en_dly2));
fde1.setName("u_dsl2");
fde1.implement(targetDeviceFamily);
owner.addChildSim(fde1);

// Init 0010 with I0 = dly2 and I1 = dly1 is 1 only at address 01, that is dly2 = 1 and dly1 = 0.
// This gives a one-cycle dstat_reset: if cfg_dstat_en goes 1,1,0,0, dly1 follows a clock later and
// dly2 one more, and they differ for exactly one cycle.
LUT2 lut21 = new LUT2(Services.to_String("0010"), owner.getNet(dstat_en_dly2), owner.getNet(dstat_en_dly1), owner.getNet(dstat_reset));
lut21.setName("u_dsr");
lut21.implement(targetDeviceFamily);
owner.addChildSim(lut21);

// atc_en_l is stored inverted, as iatc_en, in live bit 13.
INV inv2 = new INV (owner.getNet(owner.atc_en_l), owner.getNet(iatc_en));
inv2.setName("u_atc_en");
inv2.implement(targetDeviceFamily);
owner.addChildSim(inv2);

owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(31)), owner.getNet(act_dstat));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(30)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(29)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(28)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(27)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(26)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(25)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(24)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(23)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(22)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(21)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(20)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(19)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(18)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(17)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(16)), owner.getNet(owner.atc_t_en_rdy));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(15)), owner.getNet(logic_0));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(14)), owner.getNet(owner.atc_ut_sel));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(13)), owner.getNet(iatc_en));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(12)), owner.getNet(owner.atc_rstdcm));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(11)), owner.getNet(owner.atc_tdm_rdy));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(10)), owner.getNet(owner.atc_mux_udata_rdy));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(9)), owner.getNet(owner.atc_rdy));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(8)), owner.getNet(owner.core_cal));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(7)), owner.getNet(owner.core_reset));
// data_in_sel is ascending, so its index 4 lands in the highest of its five bits, bit 6.
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(6)), owner.getNet(((ObjectArray) owner.data_in_sel).resetNdx().setNdx(4)));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(5)), owner.getNet(((ObjectArray) owner.data_in_sel).resetNdx().setNdx(3)));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(4)), owner.getNet(((ObjectArray) owner.data_in_sel).resetNdx().setNdx(2)));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(3)), owner.getNet(((ObjectArray) owner.data_in_sel).resetNdx().setNdx(1)));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(2)), owner.getNet(((ObjectArray) owner.data_in_sel).resetNdx().setNdx(0)));
// Same 01 pair as the low two bits of the constant word.
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(1)), owner.getNet(((ObjectArray) rsvd_stat).resetNdx().setNdx(1)));
owner.assign(owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(0)), owner.getNet(((ObjectArray) rsvd_stat).resetNdx().setNdx(0)));

// Bit 31 bypasses the flip-flops, so act_dstat is read directly, not frozen by dstat_load or
// cleared by dstat_reset.
owner.assign(owner.getNet(((ObjectArray) dstat_mux_in).resetNdx().setNdx(31)), owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(31)));

// Counts 0 to 30 ascending, one FDRE per live bit; bit 31 is wired above.
for(int iRange = Services.RangeIterator.init(0); Services.RangeIterator.more(iRange, 0, 30, true); iRange = Services.RangeIterator.next(iRange, true)) {

 // Clocked by cfg_clk, enabled by dstat_load, synchronously reset by dstat_reset; the index in the
 // name keeps each instance unique.
 FDRE fdre = new FDRE (owner.getNet(((ObjectArray) dstat_ff_in).resetNdx().setNdx(iRange)), owner.getNet(owner.cfg_clk), owner.getNet(dstat_load), owner.getNet(dstat_reset), owner.getNet(((ObjectArray) dstat_mux_in).resetNdx().setNdx(iRange)));
 fdre.setName("g_dstat_ff/" + iRange + "/" + "i_dstat_ff");
 fdre.implement(targetDeviceFamily);
 owner.addChildSim(fdre);

}

// s_width 5 selects among 32 inputs, matching dstat_mux_in, using count bits 4..0 only, so counts
// n and n + 32 select the same live bit.
async_mux async_mux = new async_mux();
async_mux.setName("u_dmux");
try {
  	owner.setParameter(async_mux, "s_width", 5);
	owner.setParameter(async_mux, "device_family", owner.c_device_family);
} catch(Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Setting generic parameters: " + e.getMessage());
}
owner.addChild(async_mux, targetDeviceFamily);
async_mux.connectNet("i", owner.getNet(((ObjectArray) dstat_mux_in).resetNdx()));
async_mux.connectNet("s", owner.getNet(((ObjectArray) istat_cnt).resetNdx().setNdx(new Range(4, 0, false))));
async_mux.connectNet("o", owner.getNet(((ObjectArray) tdo_mux_in).resetNdx().setNdx(0)));
Module.defaultUnconnectedPorts(async_mux);

// Loops i from 3 down to 0; LUT i holds stat_init(16i+15 downto 16i), for example i = 2 holds bits
// 47..32.
for(int iRange = Services.RangeIterator.init(3); Services.RangeIterator.more(iRange, 3, 0, false); iRange = Services.RangeIterator.next(iRange, false)) {

 // Count bits 0..3 feed I0..I3, so at count k LUT i outputs init bit k, which is stat_init(16i +
 // k); count bits 5..4 then choose the LUT at u_smux, so each of the 64 counts reaches a distinct
 // bit.
 LUT4 lut4 = new LUT4(Services.to_String(((Array) stat_init).resetNdx().setNdx(new Range(16*iRange+15, 16*iRange, false))), owner.getNet(((ObjectArray) istat_cnt).resetNdx().setNdx(0)), owner.getNet(((ObjectArray) istat_cnt).resetNdx().setNdx(1)), owner.getNet(((ObjectArray) istat_cnt).resetNdx().setNdx(2)), owner.getNet(((ObjectArray) istat_cnt).resetNdx().setNdx(3)), owner.getNet(((ObjectArray) istat).resetNdx().setNdx(iRange)));
 lut4.setName("f_stat/" + iRange + "/" + "u_stat");
 lut4.implement(targetDeviceFamily);
 owner.addChildSim(lut4);

}

// s_width 2 chooses among the four istat outputs using count bits 5..4.
async_mux async_mux1 = new async_mux();
async_mux1.setName("u_smux");
try {
  	owner.setParameter(async_mux1, "s_width", 2);
	owner.setParameter(async_mux1, "device_family", owner.c_device_family);
} catch(Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Setting generic parameters: " + e.getMessage());
}
owner.addChild(async_mux1, targetDeviceFamily);
async_mux1.connectNet("i", owner.getNet(((ObjectArray) istat).resetNdx()));
async_mux1.connectNet("s", owner.getNet(((ObjectArray) istat_cnt).resetNdx().setNdx(new Range(5, 4, false))));
async_mux1.connectNet("o", owner.getNet(((ObjectArray) tdo_mux_in).resetNdx().setNdx(1)));
Module.defaultUnconnectedPorts(async_mux1);

// cfg_sstat_en is the one-bit select of u_mux between tdo_mux_in(0) from u_dmux and tdo_mux_in(1)
// from u_smux.
owner.assign(owner.getNet(((ObjectArray) tdo_mux_sel).resetNdx().setNdx(0)), owner.getNet(owner.cfg_sstat_en));

async_mux async_mux2 = new async_mux();
async_mux2.setName("u_mux");
try {
  	owner.setParameter(async_mux2, "s_width", 1);
	owner.setParameter(async_mux2, "device_family", owner.c_device_family);
} catch(Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Setting generic parameters: " + e.getMessage());
}
owner.addChild(async_mux2, targetDeviceFamily);
async_mux2.connectNet("i", owner.getNet(((ObjectArray) tdo_mux_in).resetNdx()));
async_mux2.connectNet("s", owner.getNet(((ObjectArray) tdo_mux_sel).resetNdx()));
async_mux2.connectNet("o", owner.getNet(tdo_next));
Module.defaultUnconnectedPorts(async_mux2);

// u_tdo registers the selected bit on cfg_clk, adding one clock between tdo_next and cfg_dout.
FDE fde2 = new FDE(owner.getNet(tdo_next), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(owner.cfg_dout));
fde2.setName("u_tdo");
fde2.implement(targetDeviceFamily);
owner.addChildSim(fde2);
	}
}
}
