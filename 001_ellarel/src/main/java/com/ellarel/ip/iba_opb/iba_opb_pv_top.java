/*
 * Builds a simulation netlist for a bus-watching block out of three child modules chained in
 * order: a checker named "checker" reads the OPB bus and the per-master request, grant and select
 * lines, its 32-bit error vector passes through a child named "masker" that also takes the
 * cfg_clk, cfg_en and cfg_din inputs, and a child named "encoder" clocked by opb_clk drives the
 * 6-bit errors output from the masker's result. setPortWidths must run before architectureBody,
 * because it creates the port field objects that architectureBody and the nested virtex class
 * later look up nets for. Parameter values flow from this module's fields into the checker.
 * Exceptions caught inside each try block are printed and rethrown as ElaborationException, with a
 * prefix naming the elaboration step.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Top-level module; it owns the port objects and parameter values, and the nested virtex class
 * reads both through its reference to this instance.
 */
public class iba_opb_pv_top extends Module {

    // architecture names looked up by findImplementation; only the virtex implementation exists
    private static String[] architectureMaps = new String[]{
        "virtex",
        "virtex"
    };
    /**
     * Defaults used until setParameters reads the values given to this instance; c_num_masters
     * sets the width of the three mx_ vectors, so the default of 8 gives 8-bit vectors.
     */
    private int c_device_family = 0;
    private int c_srl16_type = 2;
    private int c_num_masters = 8;

    /**
     * All port fields stay null until setPorts assigns them, so any getNet or setPortWidth on them
     * before that would receive null.
     */
    private base_std_logic_1164.std_logic opb_clk;
    private base_std_logic_1164.std_logic opb_rst;
    private base_std_logic_1164.std_logic_vector opb_abus;
    private base_std_logic_1164.std_logic_vector opb_dbus;
    private base_std_logic_1164.std_logic_vector opb_be;
    private base_std_logic_1164.std_logic opb_rnw;
    private base_std_logic_1164.std_logic opb_select;
    private base_std_logic_1164.std_logic opb_seqaddr;
    private base_std_logic_1164.std_logic opb_timeout;
    private base_std_logic_1164.std_logic opb_toutsup;
    private base_std_logic_1164.std_logic opb_xferack;
    private base_std_logic_1164.std_logic opb_buslock;
    private base_std_logic_1164.std_logic opb_retry;
    private base_std_logic_1164.std_logic opb_errack;
    private base_std_logic_1164.std_logic_vector mx_select;
    private base_std_logic_1164.std_logic_vector mx_grant;
    private base_std_logic_1164.std_logic_vector mx_request;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    private base_std_logic_1164.std_logic cfg_din;
    private base_std_logic_1164.std_logic_vector errors;

    /**
     * Registers parameters before ports; ports are declared by name only here, and their typed
     * objects are created later in setPorts. The third addPort argument is 1 for every single-bit
     * port and 0 for every vector, and the second is 1 only for errors, the one port a child
     * drives.
     */
    public iba_opb_pv_top() {
        addParameters();
        addPort("opb_clk", 0, 1);
        addPort("opb_rst", 0, 1);
        addPort("opb_abus", 0, 0);
        addPort("opb_dbus", 0, 0);
        addPort("opb_be", 0, 0);
        addPort("opb_rnw", 0, 1);
        addPort("opb_select", 0, 1);
        addPort("opb_seqaddr", 0, 1);
        addPort("opb_timeout", 0, 1);
        addPort("opb_toutsup", 0, 1);
        addPort("opb_xferack", 0, 1);
        addPort("opb_buslock", 0, 1);
        addPort("opb_retry", 0, 1);
        addPort("opb_errack", 0, 1);
        addPort("mx_select", 0, 0);
        addPort("mx_grant", 0, 0);
        addPort("mx_request", 0, 0);
        addPort("cfg_clk", 0, 1);
        addPort("cfg_en", 0, 1);
        addPort("cfg_din", 0, 1);
        addPort("errors", 1, 0);
    } // constructor

    /**
     * Each parameter is registered with its field's current default and then hidden from display,
     * so the default values above are what a caller sees if nothing overrides them.
     */
    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
            addParam("c_num_masters", c_num_masters);
            setParamDisplayable("c_num_masters", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * The name passed in is matched against architectureMaps; an unmatched name aborts elaboration
     * with UnimplementedArchitectureException before any nets are touched.
     */
    public void architectureBody(String architectureName) {
        String which = findImplementation(architectureName, architectureMaps);
        if (null == which) {
            throw new UnimplementedArchitectureException(this, architectureName);
        }

        // Port nets are fetched before the implementation is built, because implementStructure
        // immediately calls top.getNet on these same field objects.
        getPortNets();

        //instantiate correct architecture
        if (which.equals("virtex")) {
            virtex implementation = new virtex(this);
            implementation.implementStructure(architectureName);
        }
    }

    /**
     * The names must match those given to addPort in the constructor; the first failing lookup
     * stops the remaining ones and surfaces as an ElaborationException.
     */
    private void getPortNets() {
        try {
            getPortNet("opb_clk", opb_clk);
            getPortNet("opb_rst", opb_rst);
            getPortNet("opb_abus", opb_abus);
            getPortNet("opb_dbus", opb_dbus);
            getPortNet("opb_be", opb_be);
            getPortNet("opb_rnw", opb_rnw);
            getPortNet("opb_select", opb_select);
            getPortNet("opb_seqaddr", opb_seqaddr);
            getPortNet("opb_timeout", opb_timeout);
            getPortNet("opb_toutsup", opb_toutsup);
            getPortNet("opb_xferack", opb_xferack);
            getPortNet("opb_buslock", opb_buslock);
            getPortNet("opb_retry", opb_retry);
            getPortNet("opb_errack", opb_errack);
            getPortNet("mx_select", mx_select);
            getPortNet("mx_grant", mx_grant);
            getPortNet("mx_request", mx_request);
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_en", cfg_en);
            getPortNet("cfg_din", cfg_din);
            getPortNet("errors", errors);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * getParameter gets the current field value as its fallback, so a parameter left unset keeps
     * the default from the field declaration.
     */
    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_num_masters = getParameter("c_num_masters", c_num_masters);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Parameters are read before setPorts runs, so the mx_ vectors are sized from the configured
     * c_num_masters rather than the default; swapping these two calls would size them with the
     * default of 8 regardless of configuration.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("opb_clk", opb_clk);
            setPortWidth("opb_rst", opb_rst);
            setPortWidth("opb_abus", opb_abus);
            setPortWidth("opb_dbus", opb_dbus);
            setPortWidth("opb_be", opb_be);
            setPortWidth("opb_rnw", opb_rnw);
            setPortWidth("opb_select", opb_select);
            setPortWidth("opb_seqaddr", opb_seqaddr);
            setPortWidth("opb_timeout", opb_timeout);
            setPortWidth("opb_toutsup", opb_toutsup);
            setPortWidth("opb_xferack", opb_xferack);
            setPortWidth("opb_buslock", opb_buslock);
            setPortWidth("opb_retry", opb_retry);
            setPortWidth("opb_errack", opb_errack);
            setPortWidth("mx_select", mx_select);
            setPortWidth("mx_grant", mx_grant);
            setPortWidth("mx_request", mx_request);
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_en", cfg_en);
            setPortWidth("cfg_din", cfg_din);
            setPortWidth("errors", errors);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " + e.getMessage());
        }

    }

    /**
     * Replaces every port field with a fresh object, so it must come before setPortWidth and any
     * net lookup that uses these fields.
     */
    private void setPorts() {
        try {
            opb_clk = new base_std_logic_1164.std_logic();
            opb_rst = new base_std_logic_1164.std_logic();
            // Address and data buses span 0 to 31 with the ascending flag true, giving 32 bits;
            // the byte enables below span 0 to 3, giving 4 bits.
            opb_abus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
            opb_dbus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
            opb_be = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 3, true)).init().resetNdx();
            opb_rnw = new base_std_logic_1164.std_logic();
            opb_select = new base_std_logic_1164.std_logic();
            opb_seqaddr = new base_std_logic_1164.std_logic();
            opb_timeout = new base_std_logic_1164.std_logic();
            opb_toutsup = new base_std_logic_1164.std_logic();
            opb_xferack = new base_std_logic_1164.std_logic();
            opb_buslock = new base_std_logic_1164.std_logic();
            opb_retry = new base_std_logic_1164.std_logic();
            opb_errack = new base_std_logic_1164.std_logic();
            // Width follows c_num_masters: with 8 masters the range is 0 to 7, one bit per master,
            // and the same width applies to mx_grant and mx_request.
            mx_select = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
            mx_grant = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
            mx_request = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_en = new base_std_logic_1164.std_logic();
            cfg_din = new base_std_logic_1164.std_logic();
            // The output is built with descending bounds 5 down to 0 and the flag false, giving 6
            // bits, much narrower than the 32-bit internal error vectors it is driven from.
            errors = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(5, 0, false)).init().resetNdx();
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Builds the structure for the only mapped architecture; it keeps the top module to reach its
     * port fields, parameters and net registry, and declares its own internal nets.
     */
    static class virtex extends Implementation {

        private final iba_opb_pv_top top;
        /**
         * Holds the architecture name passed to implementStructure, which is also the name passed
         * to each child's addChild call.
         */
        private String targetDeviceFamily;

        //net declarations
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic_vector one_hot_errors;
        base_std_logic_1164.std_logic_vector masked_errors;

        /**
         * Internal vectors are 31 down to 0, 32 bits wide; the checker writes one and the masker
         * writes the other.
         */
        virtex(final iba_opb_pv_top bridge) {
            this.top = bridge;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            one_hot_errors = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(31, 0, false)).init().resetNdx();
            masked_errors = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(31, 0, false)).init().resetNdx();

        }

        /**
         * Registers the internal nets on the top module so later getNet calls can resolve them; it
         * must run before any connectNet that references one_hot_errors or masked_errors.
         */
        private void addNets() {
            top.addNet("logic_1", logic_1);
            top.addNet("logic_0", logic_0);
            top.addNet("one_hot_errors", one_hot_errors);
            top.addNet("masked_errors", masked_errors);
        }

        /**
         * Order matters here: nets are registered first, then each child is created, given
         * parameters where needed, added to the top, wired port by port, and finally has any
         * unwired ports defaulted.
         */
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();

            // A BaseSim child named "pldirv" with placement version 1 and the vector template
            // applied is attached to the top module alongside the three functional children.
            BaseSim proj = new BaseSim();
            proj.setName("pldirv");

            proj.setPlacementVersion(1);
            proj.getPlaceInfo().applyVectorTemplate();

            top.addChildBaseSim(proj);

            //instantiate error checking
            iba_opb_pv_error_check iba_opb_pv_error_check = new iba_opb_pv_error_check();
            // Parameters are copied from the top module into the checker before addChild, so the
            // checker is added already carrying the values read by setParameters.
            iba_opb_pv_error_check.setName("checker");
            try {
                top.setParameter(iba_opb_pv_error_check,
                        "c_num_masters", top.c_num_masters);
                top.setParameter(iba_opb_pv_error_check,
                        "c_device_family", top.c_device_family);
                top.setParameter(iba_opb_pv_error_check,
                        "c_srl16_type", top.c_srl16_type);
            } catch (Exception e) {
                e.printStackTrace();

                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            // The checker takes every OPB input except opb_abus's width-matched partners on the
            // master side, which it receives as the three c_num_masters-wide mx_ vectors.
            top.addChild(iba_opb_pv_error_check,
                    targetDeviceFamily);
            // Vector arguments go through resetNdx() before getNet, the same call chain used when
            // the vectors were built; single-bit ports are passed directly.
            iba_opb_pv_error_check.connectNet("opb_be", top.getNet(top.opb_be.resetNdx()));
            iba_opb_pv_error_check.connectNet("opb_rnw", top.getNet(top.opb_rnw));
            iba_opb_pv_error_check.connectNet("opb_seqaddr", top.getNet(top.opb_seqaddr));
            iba_opb_pv_error_check.connectNet("opb_xferack", top.getNet(top.opb_xferack));
            iba_opb_pv_error_check.connectNet("opb_abus", top.getNet(top.opb_abus.resetNdx()));
            // The checker's errors port drives the internal one_hot_errors net, not the top-level
            // errors port, so its result only reaches the outside through the masker and encoder.
            iba_opb_pv_error_check.connectNet("errors", top.getNet(one_hot_errors.resetNdx()));
            iba_opb_pv_error_check.connectNet("mx_request", top.getNet(top.mx_request.resetNdx()));
            iba_opb_pv_error_check.connectNet("opb_clk", top.getNet(top.opb_clk));
            iba_opb_pv_error_check.connectNet("opb_buslock", top.getNet(top.opb_buslock));
            iba_opb_pv_error_check.connectNet("opb_timeout", top.getNet(top.opb_timeout));
            iba_opb_pv_error_check.connectNet("opb_select", top.getNet(top.opb_select));
            iba_opb_pv_error_check.connectNet("opb_dbus", top.getNet(top.opb_dbus.resetNdx()));
            iba_opb_pv_error_check.connectNet("mx_select", top.getNet(top.mx_select.resetNdx()));
            iba_opb_pv_error_check.connectNet("opb_retry", top.getNet(top.opb_retry));
            iba_opb_pv_error_check.connectNet("opb_errack", top.getNet(top.opb_errack));
            iba_opb_pv_error_check.connectNet("opb_toutsup", top.getNet(top.opb_toutsup));
            iba_opb_pv_error_check.connectNet("mx_grant", top.getNet(top.mx_grant.resetNdx()));
            iba_opb_pv_error_check.connectNet("opb_rst", top.getNet(top.opb_rst));
            // Applied after the explicit connectNet calls, so it covers only ports of the checker
            // that were not wired above.
            top.defaultUnconnectedPorts(iba_opb_pv_error_check);

            //instantiate mask_config
            iba_opb_pv_mask_config iba_opb_pv_mask_config = new iba_opb_pv_mask_config();
            // The masker gets no setParameter calls, so it elaborates with whatever defaults its
            // own class defines.
            iba_opb_pv_mask_config.setName("masker");
            top.addChild(iba_opb_pv_mask_config,
                    targetDeviceFamily);
            iba_opb_pv_mask_config.connectNet("cfg_din", top.getNet(top.cfg_din));
            iba_opb_pv_mask_config.connectNet("cfg_en", top.getNet(top.cfg_en));
            iba_opb_pv_mask_config.connectNet("cfg_clk", top.getNet(top.cfg_clk));
            // Reads the same one_hot_errors net the checker drives and writes masked_errors, which
            // is what links the first stage to the third.
            iba_opb_pv_mask_config.connectNet("errors_in", top.getNet(one_hot_errors.resetNdx()));
            iba_opb_pv_mask_config.connectNet("errors_out", top.getNet(masked_errors.resetNdx()));
            top.defaultUnconnectedPorts(iba_opb_pv_mask_config);

            //instantiate encode
            iba_opb_pv_error_encode iba_opb_pv_error_encode = new iba_opb_pv_error_encode();
            // The encoder is the only child driving a top-level output, and it shares opb_clk with
            // the checker.
            iba_opb_pv_error_encode.setName("encoder");
            top.addChild(iba_opb_pv_error_encode,
                    targetDeviceFamily);
            // Input is the 32-bit masked_errors net and output is the 6-bit top-level errors port,
            // so this child alone performs the narrowing between the two widths.
            iba_opb_pv_error_encode.connectNet("errors_in", top.getNet(masked_errors.resetNdx()));
            iba_opb_pv_error_encode.connectNet("error_bus", top.getNet(top.errors.resetNdx()));
            iba_opb_pv_error_encode.connectNet("opb_clk", top.getNet(top.opb_clk));
            // Last step of elaboration; any encoder port not connected above receives the
            // framework's default connection.
            top.defaultUnconnectedPorts(iba_opb_pv_error_encode);

        }
    }
}
