/*
 * Builds a parametrized hardware module for simulation: it registers fourteen integer parameters
 * and eight ports, sizes the ports from the parameter values, and on elaboration wires five child
 * instances together through internal nets. setPortWidths has to run before architectureBody,
 * because it first copies the parameter values into the fields and only then creates the port
 * objects whose widths depend on them. architectureBody resolves the requested architecture, binds
 * the port nets and hands off to the nested virtex implementation. That implementation reads the
 * outer parameter fields and port objects directly through its core reference, registers its own
 * signals, then instantiates and connects atc2_clkmult, atc2_d_mux, atc2_d_accel, atc2_control and
 * atc2_status.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds parameter values and port objects as plain fields; setParameters and setPorts overwrite
 * them during setPortWidths, and the nested virtex class reads them afterwards without any
 * accessor.
 */
public class atc2_core extends Module {

    // Parameters
    private int c_core_type = 10;
    private int c_major_version = 1;
    private int c_minor_version = 0;
    private int c_build_revision = 0;
    private int c_mfg_id = 2;
    private int c_device_family = 2;
    private int c_atc_ts_mode = 0;
    /**
     * Sets the bit count of both atc_d_pad and atc_d_padb, which setPorts sizes from 0 to c_atc_w
     * - 1, so the default of 4 gives 4-bit pad vectors.
     */
    private int c_atc_w = 4;
    private int c_atc_m = 0;
    /**
     * Multiplies the per-lane width when setPorts sizes data_in, so with the default of 4 data_in
     * is four times as wide as the internal mux_data signal.
     */
    private int c_atc_mux = 4;
    private int c_atc_driver_type = 0;
    private int c_atc_driver_props = 0;
    private int c_atc_clkext = 0;
    private int c_atc_force_dcm = 0;

    // Ports
    private base_std_logic_1164.std_logic atc_c_pad;
    private base_std_logic_1164.std_logic atc_c_padb;
    private base_std_logic_1164.std_logic_vector atc_d_pad;
    private base_std_logic_1164.std_logic_vector atc_d_padb;
    private base_std_logic_1164.std_logic_vector control_out;
    private base_std_logic_1164.std_logic_vector control_in;
    private base_std_logic_1164.std_logic clk_in;
    private base_std_logic_1164.std_logic_vector data_in;
    /**
     * Passed to findImplementation in architectureBody; "virtex" is the only name that appears,
     * and it is the only result for which a structure is built.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};

    /**
     * Parameters are registered before any port, so every parameter name already exists when the
     * ports are declared; the port objects themselves stay unassigned until setPorts runs.
     */
    public atc2_core() {
        super();
        addParameters();
        addPort("atc_c_pad", 1, 1);
        addPort("atc_c_padb", 1, 1);
        addPort("atc_d_pad", 1, 0);
        addPort("atc_d_padb", 1, 0);
        addPort("control_out", 1, 0);
        addPort("control_in", 0, 0);
        addPort("clk_in", 0, 1);
        addPort("data_in", 0, 0);
    }

    /**
     * Registers every parameter under its field name with the field's current default and marks it
     * as not displayable. Any failure is printed and rethrown as ElaborationException prefixed
     * "Adding parameters", which aborts elaboration.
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
            addParam("c_atc_mux", c_atc_mux);
            setParamDisplayable("c_atc_mux", false);
            addParam("c_atc_driver_type", c_atc_driver_type);
            setParamDisplayable("c_atc_driver_type", false);
            addParam("c_atc_driver_props", c_atc_driver_props);
            setParamDisplayable("c_atc_driver_props", false);
            addParam("c_atc_clkext", c_atc_clkext);
            setParamDisplayable("c_atc_clkext", false);
            addParam("c_atc_force_dcm", c_atc_force_dcm);
            setParamDisplayable("c_atc_force_dcm", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * Looks up the architecture for the requested name s, binds the port nets, and for "virtex"
     * builds the structure; s is also passed on as the target device family for every child.
     */
    @Override
    public void architectureBody(String s) {
        String implementationName;
        implementationName = findImplementation(s, architectureMaps);
        // No matching architecture is an error rather than an empty module, so elaboration stops
        // before any nets are bound.
        if (implementationName == null) {
            throw new UnimplementedArchitectureException(this, s);
        }
        // Uses the port objects created in setPorts; if setPortWidths has not run, these fields
        // still hold null when they reach getPortNet.
        getPortNets();
        if (implementationName.equals("virtex")) {
            new virtex(this).implementStructure(s);
        }
    }

    /**
     * Binds each port name to its port object in the framework. Failures are rethrown as
     * ElaborationException with the same "Processing ports" prefix that setPortWidths uses, so the
     * printed stack trace is what tells the two apart.
     */
    private void getPortNets() {
        try {
            getPortNet("atc_c_pad", atc_c_pad);
            getPortNet("atc_c_padb", atc_c_padb);
            getPortNet("atc_d_pad", atc_d_pad);
            getPortNet("atc_d_padb", atc_d_padb);
            getPortNet("control_out", control_out);
            getPortNet("control_in", control_in);
            getPortNet("clk_in", clk_in);
            getPortNet("data_in", data_in);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Reads each parameter back by name, keeping the field's current value as the default, so an
     * override applied to this instance replaces the built-in value before setPorts sizes
     * anything.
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
            c_atc_mux = getParameter("c_atc_mux", c_atc_mux);
            c_atc_driver_type = getParameter("c_atc_driver_type", c_atc_driver_type);
            c_atc_driver_props = getParameter("c_atc_driver_props", c_atc_driver_props);
            c_atc_clkext = getParameter("c_atc_clkext", c_atc_clkext);
            c_atc_force_dcm = getParameter("c_atc_force_dcm", c_atc_force_dcm);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * The order matters: setParameters must run before setPorts, otherwise the vector widths below
     * would be computed from the built-in defaults instead of the overridden values.
     */
    @Override
    public void setPortWidths() {
        this.setParameters();
        this.setPorts();
        try {
            setPortWidth("atc_c_pad", atc_c_pad);
            setPortWidth("atc_c_padb", atc_c_padb);
            setPortWidth("atc_d_pad", atc_d_pad);
            setPortWidth("atc_d_padb", atc_d_padb);
            setPortWidth("control_out", control_out);
            setPortWidth("control_in", control_in);
            setPortWidth("clk_in", clk_in);
            setPortWidth("data_in", data_in);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Creates fresh port objects on every call, sized from the current parameter fields. For
     * example, with c_atc_w = 4, atc_d_pad spans 0 to 3, control_in always spans 34 down to 0 (35
     * bits), and control_out is a single bit at index 0.
     */
    private void setPorts() {
        try {
            atc_c_pad = new base_std_logic_1164.std_logic();
            atc_c_padb = new base_std_logic_1164.std_logic();
            atc_d_pad = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_atc_w - 1, true)).init().resetNdx();
            atc_d_padb = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_atc_w - 1, true)).init().resetNdx();
            control_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 0, false)).init().resetNdx();
            control_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(34, 0, false)).init().resetNdx();
            clk_in = new base_std_logic_1164.std_logic();
            // data_in's width is the product of atc2_pkg.max_atc_w(c_atc_w, c_atc_m) and
            // c_atc_mux, which is the width of mux_data in virtex times the lane count; a result
            // of zero or less from that product gives an upper bound below zero.
            data_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, atc2_pkg.max_atc_w(c_atc_w, c_atc_m) * c_atc_mux - 1, true)).init().resetNdx();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Structural implementation that is built once per architectureBody call with a back-reference
     * to the core, so it works from the parameter values and port objects that setPortWidths
     * already prepared.
     */
    static class virtex extends Implementation {

        /**
         * Used to read the outer parameter fields and ports, and as the owner that every net,
         * assignment and child instance is added to.
         */
        private final atc2_core core;
        /**
         * Recorded on each implementStructure call; the addChild calls use the method parameter of
         * the same name.
         */
        private String targetDeviceFamily;
        // Signals
        base_std_logic_1164.std_logic atc_clk;
        base_std_logic_1164.std_logic atc_clk_1x;
        base_std_logic_1164.std_logic atc_rst;
        base_std_logic_1164.std_logic_vector mux_data;
        base_std_logic_1164.std_logic core_reset;
        base_std_logic_1164.std_logic core_cal;
        base_std_logic_1164.std_logic_vector data_in_sel;
        base_std_logic_1164.std_logic_vector data_in_sel_rev;
        base_std_logic_1164.std_logic atc_en_l;
        base_std_logic_1164.std_logic atc_en_l_stat;
        base_std_logic_1164.std_logic atc_ut_sel;
        base_std_logic_1164.std_logic atc_ut_sel_rdy;
        base_std_logic_1164.std_logic atc_t_en;
        base_std_logic_1164.std_logic atc_t_en_rdy;
        base_std_logic_1164.std_logic atc_rstdcm;
        base_std_logic_1164.std_logic atc_tdm_rdy;
        base_std_logic_1164.std_logic mux_data_rdy;
        base_std_logic_1164.std_logic atc_rdy;

        /**
         * mux_data is sized here from core.c_atc_w and core.c_atc_m, so the instance must be
         * constructed after setParameters has run. data_in_sel and data_in_sel_rev are both 5 bits
         * wide, indices 0 to 4.
         */
        virtex(atc2_core core) {
            this.core = core;

            atc_clk = new base_std_logic_1164.std_logic();
            atc_clk_1x = new base_std_logic_1164.std_logic();
            atc_rst = new base_std_logic_1164.std_logic();
            mux_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, atc2_pkg.max_atc_w(this.core.c_atc_w, this.core.c_atc_m) - 1, true)).init().resetNdx();
            core_reset = new base_std_logic_1164.std_logic();
            core_cal = new base_std_logic_1164.std_logic();
            data_in_sel = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 4, true)).init().resetNdx();
            data_in_sel_rev = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 4, true)).init().resetNdx();
            atc_en_l = new base_std_logic_1164.std_logic();
            atc_en_l_stat = new base_std_logic_1164.std_logic();
            atc_ut_sel = new base_std_logic_1164.std_logic();
            atc_ut_sel_rdy = new base_std_logic_1164.std_logic();
            atc_t_en = new base_std_logic_1164.std_logic();
            atc_t_en_rdy = new base_std_logic_1164.std_logic();
            atc_rstdcm = new base_std_logic_1164.std_logic();
            atc_tdm_rdy = new base_std_logic_1164.std_logic();
            mux_data_rdy = new base_std_logic_1164.std_logic();
            atc_rdy = new base_std_logic_1164.std_logic();

        }

        /**
         * Runs first in implementStructure, so the core.getNet lookups for these internal signals
         * below refer to nets already registered under these names.
         */
        private void addNets() {
            core.addNet("atc_clk", atc_clk);
            core.addNet("atc_clk_1x", atc_clk_1x);
            core.addNet("atc_rst", atc_rst);
            core.addNet("mux_data", mux_data);
            core.addNet("core_reset", core_reset);
            core.addNet("core_cal", core_cal);
            core.addNet("data_in_sel", data_in_sel);
            core.addNet("data_in_sel_rev", data_in_sel_rev);
            core.addNet("atc_en_l", atc_en_l);
            core.addNet("atc_en_l_stat", atc_en_l_stat);
            core.addNet("atc_ut_sel", atc_ut_sel);
            core.addNet("atc_ut_sel_rdy", atc_ut_sel_rdy);
            core.addNet("atc_t_en", atc_t_en);
            core.addNet("atc_t_en_rdy", atc_t_en_rdy);
            core.addNet("atc_rstdcm", atc_rstdcm);
            core.addNet("atc_tdm_rdy", atc_tdm_rdy);
            core.addNet("mux_data_rdy", mux_data_rdy);
            core.addNet("atc_rdy", atc_rdy);

        }

        /**
         * Builds the netlist in a fixed pattern for each child: set the instance name, pass the
         * parameters it needs, add it to core, connect its ports by name, then apply
         * defaultUnconnectedPorts to whatever ports remain open.
         */
        @Override
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();

            // Adds a named BaseSim with placement version 1 and the vector placement template
            // directly to core, separate from the five parametric children.
            BaseSim pldirvBas = new BaseSim();
            pldirvBas.setName("pldirv");
            pldirvBas.setPlacementVersion(1);
            pldirvBas.getPlaceInfo().applyVectorTemplate();
            core.addChildBaseSim(pldirvBas);

            // atc2_clkmult takes six of the core parameters and shares atc_rstdcm with the control
            // and status blocks, and atc_clk, atc_clk_1x and atc_rst with atc2_d_accel.
            atc2_clkmult inst1 = new atc2_clkmult();
            ((ParametricSim) inst1).setName("u_clkmult");
            // Every parameter hand-off is wrapped the same way: any failure is printed and
            // rethrown as ElaborationException with the prefix "Setting generic parameters", so
            // elaboration stops before the child is added.
            try {
                core.setParameter(inst1, "c_atc_clkext", core.c_atc_clkext);
                core.setParameter(inst1, "c_atc_driver_type", core.c_atc_driver_type);
                core.setParameter(inst1, "c_device_family", core.c_device_family);
                core.setParameter(inst1, "c_atc_force_dcm", core.c_atc_force_dcm);
                core.setParameter(inst1, "c_atc_m", core.c_atc_m);
                core.setParameter(inst1, "c_atc_ts_mode", core.c_atc_ts_mode);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            // The child is added to core before its ports are connected, and every connection
            // below goes through core.getNet, which looks up the net registered for the given
            // signal object.
            core.addChild(inst1, targetDeviceFamily);
            ((Sim) inst1).connectNet("atc_rstdcm", core.getNet(atc_rstdcm));
            ((Sim) inst1).connectNet("atc_clk", core.getNet(atc_clk));
            ((Sim) inst1).connectNet("atc_clk_1x", core.getNet(atc_clk_1x));
            ((Sim) inst1).connectNet("clk_in", core.getNet(core.clk_in));
            ((Sim) inst1).connectNet("atc_rst", core.getNet(atc_rst));
            ((Sim) inst1).connectNet("atc_rdy", core.getNet(atc_rdy));
            ((Sim) inst1).connectNet("atc_en_l", core.getNet(atc_en_l));
            ((Sim) inst1).connectNet("atc_c_padb", core.getNet(core.atc_c_padb));
            ((Sim) inst1).connectNet("atc_c_pad", core.getNet(core.atc_c_pad));

            // Comes after all explicit connectNet calls on this instance, so only ports not named
            // above are left for it.
            Module.defaultUnconnectedPorts(inst1);

            // data_in_sel_rev carries data_in_sel in reversed bit order
            core.assign(core.getNet(data_in_sel_rev.resetNdx().setNdx(0)), core.getNet(data_in_sel.resetNdx().setNdx(4)));
            // Bit i of data_in_sel_rev takes bit 4 - i of data_in_sel; for example, bit 3 comes
            // from bit 1 and the middle bit 2 maps to itself. resetNdx is called before each
            // setNdx so an index left on the shared vector object by an earlier call does not
            // carry into this bit selection.
            core.assign(core.getNet(data_in_sel_rev.resetNdx().setNdx(1)), core.getNet(data_in_sel.resetNdx().setNdx(3)));
            core.assign(core.getNet(data_in_sel_rev.resetNdx().setNdx(2)), core.getNet(data_in_sel.resetNdx().setNdx(2)));
            core.assign(core.getNet(data_in_sel_rev.resetNdx().setNdx(3)), core.getNet(data_in_sel.resetNdx().setNdx(1)));
            core.assign(core.getNet(data_in_sel_rev.resetNdx().setNdx(4)), core.getNet(data_in_sel.resetNdx().setNdx(0)));

            // atc2_d_mux gets the reversed select vector, while atc2_control and atc2_status share
            // the unreversed data_in_sel; changing which vector goes to data_in_sel here changes
            // which input lane a given select value picks.
            atc2_d_mux inst2 = new atc2_d_mux();
            ((ParametricSim) inst2).setName("u_dmux");
            try {
                core.setParameter(inst2, "c_device_family", core.c_device_family);
                core.setParameter(inst2, "c_atc_m", core.c_atc_m);
                core.setParameter(inst2, "c_atc_w", core.c_atc_w);
                core.setParameter(inst2, "c_atc_ts_mode", core.c_atc_ts_mode);
                core.setParameter(inst2, "c_atc_mux", core.c_atc_mux);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            core.addChild(inst2, targetDeviceFamily);
            ((Sim) inst2).connectNet("mux_data_rdy", core.getNet(mux_data_rdy));
            ((Sim) inst2).connectNet("mux_data", core.getNet(mux_data.resetNdx()));
            ((Sim) inst2).connectNet("data_in", core.getNet(core.data_in.resetNdx()));
            ((Sim) inst2).connectNet("atc_clk_1x", core.getNet(atc_clk_1x));
            ((Sim) inst2).connectNet("data_in_sel", core.getNet(data_in_sel_rev.resetNdx()));
            // atc2_d_mux shares mux_data with atc2_d_accel and mux_data_rdy with atc2_status,
            // where the same net is connected to a port named atc_mux_udata_rdy.
            Module.defaultUnconnectedPorts(inst2);

            // atc2_d_accel connects to both pad vectors of core and to mux_data. Its atc_en_l_stat
            // and atc_ut_sel_rdy nets go to atc2_status under the port names atc_en_l and
            // atc_ut_sel, while its atc_en_l and atc_ut_sel nets are shared with atc2_control.
            atc2_d_accel inst3 = new atc2_d_accel();
            ((ParametricSim) inst3).setName("u_daccel");
            try {
                core.setParameter(inst3, "c_atc_driver_type", core.c_atc_driver_type);
                core.setParameter(inst3, "c_device_family", core.c_device_family);
                core.setParameter(inst3, "c_atc_m", core.c_atc_m);
                core.setParameter(inst3, "c_atc_w", core.c_atc_w);
                core.setParameter(inst3, "c_atc_ts_mode", core.c_atc_ts_mode);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            // The whole-vector connections for the pads and mux_data call resetNdx alone, so the
            // complete vector is connected rather than one bit.
            core.addChild(inst3, targetDeviceFamily);
            ((Sim) inst3).connectNet("atc_d_padb", core.getNet(core.atc_d_padb.resetNdx()));
            ((Sim) inst3).connectNet("atc_clk", core.getNet(atc_clk));
            ((Sim) inst3).connectNet("atc_tdm_rdy", core.getNet(atc_tdm_rdy));
            ((Sim) inst3).connectNet("atc_t_en", core.getNet(atc_t_en));
            ((Sim) inst3).connectNet("atc_ut_sel_rdy", core.getNet(atc_ut_sel_rdy));
            ((Sim) inst3).connectNet("atc_clk_1x", core.getNet(atc_clk_1x));
            ((Sim) inst3).connectNet("atc_t_en_rdy", core.getNet(atc_t_en_rdy));
            ((Sim) inst3).connectNet("atc_rst", core.getNet(atc_rst));
            ((Sim) inst3).connectNet("atc_en_l", core.getNet(atc_en_l));
            ((Sim) inst3).connectNet("atc_en_l_stat", core.getNet(atc_en_l_stat));
            ((Sim) inst3).connectNet("atc_d_pad", core.getNet(core.atc_d_pad.resetNdx()));
            ((Sim) inst3).connectNet("mux_data", core.getNet(mux_data.resetNdx()));
            ((Sim) inst3).connectNet("atc_ut_sel", core.getNet(atc_ut_sel));

            // Applied after the thirteen explicit connections above, so it sees only the ports
            // left open on atc2_d_accel.
            Module.defaultUnconnectedPorts(inst3);

            // atc2_control takes only c_atc_ts_mode and is driven bit by bit from control_in: bit
            // 0 is cfg_clk, 1 cfg_din, 5 cfg_atc_en, 6 cfg_atc_ut_sel, 7 cfg_atc_t_en, 8
            // cfg_atc_rstdcm, 9 cfg_core_reset, 10 cfg_data_in_sel and 11 cfg_core_cal.
            atc2_control inst4 = new atc2_control();
            ((ParametricSim) inst4).setName("u_control");
            try {
                core.setParameter(inst4, "c_atc_ts_mode", core.c_atc_ts_mode);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            // Moving a control_in bit index here changes which bit of the core's control port the
            // host must set; bit 0 is also wired to atc2_status as cfg_clk, so both blocks share
            // that clock net.
            core.addChild(inst4, targetDeviceFamily);
            ((Sim) inst4).connectNet("cfg_atc_rstdcm", core.getNet(core.control_in.resetNdx().setNdx(8)));
            ((Sim) inst4).connectNet("atc_rstdcm", core.getNet(atc_rstdcm));
            ((Sim) inst4).connectNet("data_in_sel", core.getNet(data_in_sel.resetNdx()));
            ((Sim) inst4).connectNet("cfg_core_cal", core.getNet(core.control_in.resetNdx().setNdx(11)));
            ((Sim) inst4).connectNet("atc_t_en", core.getNet(atc_t_en));
            ((Sim) inst4).connectNet("cfg_atc_en", core.getNet(core.control_in.resetNdx().setNdx(5)));
            ((Sim) inst4).connectNet("cfg_atc_t_en", core.getNet(core.control_in.resetNdx().setNdx(7)));
            ((Sim) inst4).connectNet("cfg_core_reset", core.getNet(core.control_in.resetNdx().setNdx(9)));
            ((Sim) inst4).connectNet("atc_en_l", core.getNet(atc_en_l));
            ((Sim) inst4).connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));
            ((Sim) inst4).connectNet("cfg_data_in_sel", core.getNet(core.control_in.resetNdx().setNdx(10)));
            ((Sim) inst4).connectNet("cfg_din", core.getNet(core.control_in.resetNdx().setNdx(1)));
            ((Sim) inst4).connectNet("core_reset", core.getNet(core_reset));
            ((Sim) inst4).connectNet("core_cal", core.getNet(core_cal));
            ((Sim) inst4).connectNet("cfg_atc_ut_sel", core.getNet(core.control_in.resetNdx().setNdx(6)));
            ((Sim) inst4).connectNet("atc_ut_sel", core.getNet(atc_ut_sel));

            // Applied only after all sixteen explicit port connections of atc2_control are in
            // place.
            Module.defaultUnconnectedPorts(inst4);

            // atc2_status receives all fourteen core parameters except c_atc_driver_type, which
            // gives it thirteen, and it is the only child connected to control_out.
            atc2_status inst5 = new atc2_status();
            ((ParametricSim) inst5).setName("u_status");
            try {
                core.setParameter(inst5, "c_atc_force_dcm", core.c_atc_force_dcm);
                core.setParameter(inst5, "c_core_type", core.c_core_type);
                core.setParameter(inst5, "c_mfg_id", core.c_mfg_id);
                core.setParameter(inst5, "c_atc_mux", core.c_atc_mux);
                core.setParameter(inst5, "c_atc_ts_mode", core.c_atc_ts_mode);
                core.setParameter(inst5, "c_device_family", core.c_device_family);
                core.setParameter(inst5, "c_atc_w", core.c_atc_w);
                core.setParameter(inst5, "c_atc_driver_props", core.c_atc_driver_props);
                core.setParameter(inst5, "c_minor_version", core.c_minor_version);
                core.setParameter(inst5, "c_major_version", core.c_major_version);
                core.setParameter(inst5, "c_atc_clkext", core.c_atc_clkext);
                core.setParameter(inst5, "c_build_revision", core.c_build_revision);
                core.setParameter(inst5, "c_atc_m", core.c_atc_m);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            // Besides the shared cfg_clk on control_in bit 0, atc2_status reads bit 3 as
            // cfg_sstat_en and bit 4 as cfg_dstat_en, and it drives control_out bit 0 through
            // cfg_dout.
            core.addChild(inst5, targetDeviceFamily);
            ((Sim) inst5).connectNet("atc_rstdcm", core.getNet(atc_rstdcm));
            ((Sim) inst5).connectNet("data_in_sel", core.getNet(data_in_sel.resetNdx()));
            ((Sim) inst5).connectNet("atc_clk", core.getNet(atc_clk));
            ((Sim) inst5).connectNet("cfg_dout", core.getNet(core.control_out.resetNdx().setNdx(0)));
            ((Sim) inst5).connectNet("atc_tdm_rdy", core.getNet(atc_tdm_rdy));
            ((Sim) inst5).connectNet("atc_t_en_rdy", core.getNet(atc_t_en_rdy));
            ((Sim) inst5).connectNet("cfg_dstat_en", core.getNet(core.control_in.resetNdx().setNdx(4)));
            ((Sim) inst5).connectNet("atc_mux_udata_rdy", core.getNet(mux_data_rdy));
            ((Sim) inst5).connectNet("atc_rdy", core.getNet(atc_rdy));
            ((Sim) inst5).connectNet("atc_en_l", core.getNet(atc_en_l_stat));
            ((Sim) inst5).connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));
            ((Sim) inst5).connectNet("cfg_sstat_en", core.getNet(core.control_in.resetNdx().setNdx(3)));
            ((Sim) inst5).connectNet("core_reset", core.getNet(core_reset));
            ((Sim) inst5).connectNet("core_cal", core.getNet(core_cal));
            ((Sim) inst5).connectNet("atc_ut_sel", core.getNet(atc_ut_sel_rdy));

            // Applied last, after the remaining status connections, which close the netlist for
            // this architecture; implementStructure has no return value, so every failure before
            // this line surfaces as an ElaborationException.
            Module.defaultUnconnectedPorts(inst5);

        }
    }
}
