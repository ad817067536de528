/*
 * Builds a parameterised structural netlist that connects a serial scan-style interface (tdi, tdo,
 * shift, update, capture, sel, drck) to one or more 35-bit control buses. The outer class
 * registers ten integer parameters and eighteen ports. setPortWidths reads those parameters back
 * and creates port objects sized by c_num_control_ports. architectureBody then fetches the port
 * nets and hands off to the nested virtex implementation. That implementation declares internal
 * nets, takes its scan signals either from an internal scan instance or from the *_in ports,
 * registers TDI and TDO on idrck, and wires a command decoder, a sync detector, control-output and
 * status blocks and a 16-input TDO multiplexer. Exceptions from parameter and port handling are
 * printed and rethrown as ElaborationException, with a prefix naming the stage.
 */
package com.ellarel.ip.icon;

import com.ellarel.ip.unisim.FDC;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.INV;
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
 * Module whose lifecycle runs in this order: construction registers parameters and ports,
 * setPortWidths sizes the ports, and architectureBody builds the structure. The port fields stay
 * null until setPortWidths has run, and the virtex implementation dereferences them, so
 * architectureBody depends on that earlier call.
 */
public class icon_core extends Module {
    /**
     * Default parameter values; setParameters overwrites them with whatever values were set on
     * this instance. c_core_type, the version fields and c_mfg_id are only forwarded to the status
     * block.
     */
    private int c_core_type = 1;

    private int c_major_version = 2;

    private int c_minor_version = 0;

    private int c_build_revision = 1;

    private int c_mfg_id = 1;

    /**
     * Forwarded to the internal scan instance and to the TDO multiplexer.
     */
    private int c_device_family = 0;

    private int c_use_jtag_bufg = 0;

    /**
     * Number of control channels; sets the widths of control_in (one bit per channel), control_out
     * (35 bits per channel) and the internal icontrol_out (36 bits per channel). The TDO wiring
     * leaves slot 15 to the status block, and the tie-off loop skips its work when this value is
     * 15.
     */
    private int c_num_control_ports = 1;

    /**
     * Selects the scan source: 0 instantiates the internal scan block, 1 takes the scan signals
     * from the *_in ports. Any other value matches neither branch in implementStructure, so the
     * scan nets are left undriven.
     */
    private int c_use_ext_bscan = 0;

    private int c_user_scan_chain = 1;

    /**
     * One bit per channel; each bit becomes that channel's input to the TDO multiplexer.
     */
    private base_std_logic_1164.std_logic_vector control_in;

    /**
     * Packed control buses, 35 bits per channel, sliced from the 36-bit-per-channel internal bus.
     */
    private base_std_logic_1164.std_logic_vector control_out;

    /**
     * Scan inputs used only when c_use_ext_bscan is 1.
     */
    private base_std_logic_1164.std_logic tdi_in;

    private base_std_logic_1164.std_logic tdo_in;

    private base_std_logic_1164.std_logic reset_in;

    private base_std_logic_1164.std_logic shift_in;

    private base_std_logic_1164.std_logic update_in;

    private base_std_logic_1164.std_logic capture_in;

    private base_std_logic_1164.std_logic sel_in;

    private base_std_logic_1164.std_logic drck_in;

    /**
     * Scan outputs. They pass internal scan signals out when the internal scan block is used, and
     * are tied low in external mode, except tdo_out, which then carries the registered TDO.
     */
    private base_std_logic_1164.std_logic tdi_out;

    private base_std_logic_1164.std_logic tdo_out;

    private base_std_logic_1164.std_logic reset_out;

    private base_std_logic_1164.std_logic shift_out;

    private base_std_logic_1164.std_logic update_out;

    private base_std_logic_1164.std_logic capture_out;

    private base_std_logic_1164.std_logic sel_out;

    private base_std_logic_1164.std_logic drck_out;

    /**
     * Candidate implementation names given to findImplementation. Both entries name the only
     * implementation, virtex.
     */
    private static String[] /* string<virtex, virtex>*/ architectureMaps;
    static {
        architectureMaps = new String[2];
        architectureMaps[0] = "virtex";
        architectureMaps[1] = "virtex";
    }

    /**
     * Parameters are registered before ports, so their defaults exist before any width is
     * computed.
     */
    public icon_core() {
        this.addParameters();
        // The second argument is 0 for ports the core reads and 1 for ports it drives. The third
        // is 0 for the two vector ports and 1 for the single-bit ports, matching the field types.
        this.addPort("control_in", 0, 0);
        this.addPort("control_out", 1, 0);
        this.addPort("tdi_in", 0, 1);
        this.addPort("tdo_in", 0, 1);
        this.addPort("reset_in", 0, 1);
        this.addPort("shift_in", 0, 1);
        this.addPort("update_in", 0, 1);
        this.addPort("capture_in", 0, 1);
        this.addPort("sel_in", 0, 1);
        this.addPort("drck_in", 0, 1);
        this.addPort("tdi_out", 1, 1);
        this.addPort("tdo_out", 1, 1);
        this.addPort("reset_out", 1, 1);
        this.addPort("shift_out", 1, 1);
        this.addPort("update_out", 1, 1);
        this.addPort("capture_out", 1, 1);
        this.addPort("sel_out", 1, 1);
        this.addPort("drck_out", 1, 1);
    }

    /**
     * Registers each parameter with its field default and hides it from display. The same ten
     * names must match those read in setParameters and those forwarded in implementStructure.
     */
    protected void addParameters() {
        try {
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
            this.addParam("c_use_jtag_bufg", this.c_use_jtag_bufg);
            this.setParamDisplayable("c_use_jtag_bufg", false);
            this.addParam("c_num_control_ports", this.c_num_control_ports);
            this.setParamDisplayable("c_num_control_ports", false);
            this.addParam("c_use_ext_bscan", this.c_use_ext_bscan);
            this.setParamDisplayable("c_use_ext_bscan", false);
            this.addParam("c_user_scan_chain", this.c_user_scan_chain);
            this.setParamDisplayable("c_user_scan_chain", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException((new StringBuffer("Adding parameters: ")).append(e.getMessage()).toString());
        }
    }

    /**
     * Resolves the implementation for the target, fetches the port nets and builds the virtex
     * structure. An unmatched target throws UnimplementedArchitectureException before any nets are
     * touched.
     */
    public void architectureBody(String argTarget) {
        String bestArch = this.findImplementation(argTarget, architectureMaps);
        if (bestArch == null) {
            throw new UnimplementedArchitectureException(this, argTarget);
        }
        // Must run after setPortWidths has created the port objects, and before
        // implementStructure, which assigns to these port nets.
        this.getPortNets();
        // Only one name can be returned, so this test is the only dispatch path.
        if ((((java.lang.Object)bestArch).equals(((java.lang.Object)"virtex")))) {
            new virtex(this).implementStructure(argTarget);
        }
    }

    /**
     * Fetches the net behind each of the eighteen ports into its matching field. The name strings
     * must stay identical to those in the constructor.
     */
    private void getPortNets() {
        try {
            this.getPortNet("control_in", this.control_in);
            this.getPortNet("control_out", this.control_out);
            this.getPortNet("tdi_in", this.tdi_in);
            this.getPortNet("tdo_in", this.tdo_in);
            this.getPortNet("reset_in", this.reset_in);
            this.getPortNet("shift_in", this.shift_in);
            this.getPortNet("update_in", this.update_in);
            this.getPortNet("capture_in", this.capture_in);
            this.getPortNet("sel_in", this.sel_in);
            this.getPortNet("drck_in", this.drck_in);
            this.getPortNet("tdi_out", this.tdi_out);
            this.getPortNet("tdo_out", this.tdo_out);
            this.getPortNet("reset_out", this.reset_out);
            this.getPortNet("shift_out", this.shift_out);
            this.getPortNet("update_out", this.update_out);
            this.getPortNet("capture_out", this.capture_out);
            this.getPortNet("sel_out", this.sel_out);
            this.getPortNet("drck_out", this.drck_out);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException((new StringBuffer("Processing ports: ")).append(e.getMessage()).toString());
        }
    }

    /**
     * Pulls the value of each parameter set on this instance back into its field. The current
     * field value is passed as the second argument for the case where none was set.
     */
    private void setParameters() {
        try {
            this.c_core_type = this.getParameter("c_core_type", this.c_core_type);
            this.c_major_version = this.getParameter("c_major_version", this.c_major_version);
            this.c_minor_version = this.getParameter("c_minor_version", this.c_minor_version);
            this.c_build_revision = this.getParameter("c_build_revision", this.c_build_revision);
            this.c_mfg_id = this.getParameter("c_mfg_id", this.c_mfg_id);
            this.c_device_family = this.getParameter("c_device_family", this.c_device_family);
            this.c_use_jtag_bufg = this.getParameter("c_use_jtag_bufg", this.c_use_jtag_bufg);
            this.c_num_control_ports = this.getParameter("c_num_control_ports", this.c_num_control_ports);
            this.c_use_ext_bscan = this.getParameter("c_use_ext_bscan", this.c_use_ext_bscan);
            this.c_user_scan_chain = this.getParameter("c_user_scan_chain", this.c_user_scan_chain);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException((new StringBuffer("Setting ports/parameters: ")).append(e.getMessage()).toString());
        }
    }

    /**
     * Runs setParameters before setPorts because setPorts sizes the vector ports from
     * c_num_control_ports. Each port object is then registered as that port's width.
     */
    public void setPortWidths() {
        this.setParameters();
        this.setPorts();
        try {
            this.setPortWidth("control_in", this.control_in);
            this.setPortWidth("control_out", this.control_out);
            this.setPortWidth("tdi_in", this.tdi_in);
            this.setPortWidth("tdo_in", this.tdo_in);
            this.setPortWidth("reset_in", this.reset_in);
            this.setPortWidth("shift_in", this.shift_in);
            this.setPortWidth("update_in", this.update_in);
            this.setPortWidth("capture_in", this.capture_in);
            this.setPortWidth("sel_in", this.sel_in);
            this.setPortWidth("drck_in", this.drck_in);
            this.setPortWidth("tdi_out", this.tdi_out);
            this.setPortWidth("tdo_out", this.tdo_out);
            this.setPortWidth("reset_out", this.reset_out);
            this.setPortWidth("shift_out", this.shift_out);
            this.setPortWidth("update_out", this.update_out);
            this.setPortWidth("capture_out", this.capture_out);
            this.setPortWidth("sel_out", this.sel_out);
            this.setPortWidth("drck_out", this.drck_out);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException((new StringBuffer("Processing ports: ")).append(e.getMessage()).toString());
        }
    }

    /**
     * Creates fresh port objects. Only the two vectors depend on a parameter. For example, with
     * c_num_control_ports = 2, control_in is 1 downto 0 (2 bits) and control_out is 69 downto 0
     * (70 bits).
     */
    private void setPorts() {
        try {
            // The false flag in Range matches the descending (high, low) bounds used everywhere
            // here.
            this.control_in = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((this.c_num_control_ports - 1), 0, false)).init().resetNdx();
            this.control_out = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(((this.c_num_control_ports * 35) - 1), 0, false)).init().resetNdx();
            this.tdi_in = new base_std_logic_1164.std_logic();
            this.tdo_in = new base_std_logic_1164.std_logic();
            this.reset_in = new base_std_logic_1164.std_logic();
            this.shift_in = new base_std_logic_1164.std_logic();
            this.update_in = new base_std_logic_1164.std_logic();
            this.capture_in = new base_std_logic_1164.std_logic();
            this.sel_in = new base_std_logic_1164.std_logic();
            this.drck_in = new base_std_logic_1164.std_logic();
            this.tdi_out = new base_std_logic_1164.std_logic();
            this.tdo_out = new base_std_logic_1164.std_logic();
            this.reset_out = new base_std_logic_1164.std_logic();
            this.shift_out = new base_std_logic_1164.std_logic();
            this.update_out = new base_std_logic_1164.std_logic();
            this.capture_out = new base_std_logic_1164.std_logic();
            this.sel_out = new base_std_logic_1164.std_logic();
            this.drck_out = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException((new StringBuffer("Setting ports/parameters: ")).append(e.getMessage()).toString());
        }
    }

    /**
     * Structural implementation. The constructor allocates every internal signal, and
     * implementStructure registers them as nets and then instantiates and wires the child blocks
     * and primitives onto them.
     */
    static class virtex extends Implementation {
        /**
         * Owning module. Parameters are read from it, and every net, child and assignment is added
         * through it.
         */
        private final icon_core core;

        /**
         * Recorded from argTarget when the structure is built; the children are built with
         * argTarget directly.
         */
        private String targetDeviceFamily;

        /**
         * Constant nets driven with '1' and '0' at the start of implementStructure, used for
         * enables and tie-offs.
         */
        base_std_logic_1164.std_logic logic_1;

        base_std_logic_1164.std_logic logic_0;

        base_std_logic_1164.std_logic ireset;

        base_std_logic_1164.std_logic iupdate;

        base_std_logic_1164.std_logic ishift;

        base_std_logic_1164.std_logic itdi;

        /**
         * TDI registered on idrck. The command decoder, sync detector and control-output block all
         * take this value, not the raw itdi.
         */
        base_std_logic_1164.std_logic itdi_reg;

        base_std_logic_1164.std_logic idrck;

        /**
         * Scan clock and select that are passed out on drck_out and sel_out in internal mode. In
         * external mode idrck_ext is also driven from drck_in.
         */
        base_std_logic_1164.std_logic idrck_ext;

        base_std_logic_1164.std_logic isel;

        base_std_logic_1164.std_logic isel_ext;

        /**
         * Inverse of isel. It feeds the clear input of the idata_cmd flip-flop, so that register
         * is held clear while sel is low.
         */
        base_std_logic_1164.std_logic isel_n;

        /**
         * Registered TDO. It is sent back to the internal scan block, or out on tdo_out in
         * external mode.
         */
        base_std_logic_1164.std_logic itdo;

        base_std_logic_1164.std_logic itdo_ext;

        /**
         * Multiplexer output, selected by icore_id from itdo_vec and registered into itdo on
         * idrck.
         */
        base_std_logic_1164.std_logic itdo_next;

        /**
         * 4-bit select for the 16-input TDO multiplexer. For example, icore_id = 15 picks
         * itdo_vec(15), which the status block drives.
         */
        base_std_logic_1164.std_logic_vector icore_id;

        base_std_logic_1164.std_logic_vector icore_id_sel;

        base_std_logic_1164.std_logic_vector icommand;

        base_std_logic_1164.std_logic_vector icommand_sel;

        /**
         * One TDO source per slot. Slots below c_num_control_ports come from control_in, slot 15
         * from the status block, and the slots in between are tied low.
         */
        base_std_logic_1164.std_logic_vector itdo_vec;

        base_std_logic_1164.std_logic_vector icommand_grp;

        /**
         * Bit that flips on each iupdate edge while sel is high, through the inverter loop with
         * idata_cmd_n. It is cleared whenever sel is low.
         */
        base_std_logic_1164.std_logic idata_cmd;

        base_std_logic_1164.std_logic idata_cmd_n;

        /**
         * Driven by the sync block and read by the control-output and status blocks.
         */
        base_std_logic_1164.std_logic isync;

        /**
         * 36 bits per channel as produced by the control-output block. control_out takes 35 of
         * each 36.
         */
        base_std_logic_1164.std_logic_vector icontrol_out;

        /**
         * Allocates all internal signals. This must happen after setParameters, because
         * icontrol_out is sized from the core's c_num_control_ports. For example, 3 ports give 107
         * downto 0.
         */
        virtex(icon_core argCore) {
            super();
            this.core = argCore;
            this.logic_1 = new base_std_logic_1164.std_logic();
            this.logic_0 = new base_std_logic_1164.std_logic();
            this.ireset = new base_std_logic_1164.std_logic();
            this.iupdate = new base_std_logic_1164.std_logic();
            this.ishift = new base_std_logic_1164.std_logic();
            this.itdi = new base_std_logic_1164.std_logic();
            this.itdi_reg = new base_std_logic_1164.std_logic();
            this.idrck = new base_std_logic_1164.std_logic();
            this.idrck_ext = new base_std_logic_1164.std_logic();
            this.isel = new base_std_logic_1164.std_logic();
            this.isel_ext = new base_std_logic_1164.std_logic();
            this.isel_n = new base_std_logic_1164.std_logic();
            this.itdo = new base_std_logic_1164.std_logic();
            this.itdo_ext = new base_std_logic_1164.std_logic();
            this.itdo_next = new base_std_logic_1164.std_logic();
            this.icore_id = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(3, 0, false)).init().resetNdx();
            this.icore_id_sel = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx();
            this.icommand = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(3, 0, false)).init().resetNdx();
            this.icommand_sel = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx();
            this.itdo_vec = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx();
            this.icommand_grp = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(1, 0, false)).init().resetNdx();
            this.idata_cmd = new base_std_logic_1164.std_logic();
            this.idata_cmd_n = new base_std_logic_1164.std_logic();
            this.isync = new base_std_logic_1164.std_logic();
            this.icontrol_out = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(((this.core.c_num_control_ports * 36) - 1), 0, false)).init().resetNdx();
        }

        /**
         * Registers every internal signal as a named net on the core. This has to come before any
         * getNet, assign or connectNet on those signals in implementStructure.
         */
        private void addNets() {
            this.core.addNet("logic_1", this.logic_1);
            this.core.addNet("logic_0", this.logic_0);
            this.core.addNet("ireset", this.ireset);
            this.core.addNet("iupdate", this.iupdate);
            this.core.addNet("ishift", this.ishift);
            this.core.addNet("itdi", this.itdi);
            this.core.addNet("itdi_reg", this.itdi_reg);
            this.core.addNet("idrck", this.idrck);
            this.core.addNet("idrck_ext", this.idrck_ext);
            this.core.addNet("isel", this.isel);
            this.core.addNet("isel_ext", this.isel_ext);
            this.core.addNet("isel_n", this.isel_n);
            this.core.addNet("itdo", this.itdo);
            this.core.addNet("itdo_ext", this.itdo_ext);
            this.core.addNet("itdo_next", this.itdo_next);
            this.core.addNet("icore_id", this.icore_id);
            this.core.addNet("icore_id_sel", this.icore_id_sel);
            this.core.addNet("icommand", this.icommand);
            this.core.addNet("icommand_sel", this.icommand_sel);
            this.core.addNet("itdo_vec", this.itdo_vec);
            this.core.addNet("icommand_grp", this.icommand_grp);
            this.core.addNet("idata_cmd", this.idata_cmd);
            this.core.addNet("idata_cmd_n", this.idata_cmd_n);
            this.core.addNet("isync", this.isync);
            this.core.addNet("icontrol_out", this.icontrol_out);
        }

        /**
         * Builds the netlist in this order: nets, a placement child, constants, the scan source,
         * TDI/TDO registers, the command toggle, child blocks, TDO slot wiring, control bus
         * slicing and finally the TDO multiplexer.
         */
        protected void implementStructure(String argTarget) {
            this.targetDeviceFamily = argTarget;
            this.addNets();
            // Child BaseSim carrying placement information, with the vector template applied.
            BaseSim u_place = new BaseSim();
            u_place.setName("pldirv");
            u_place.setPlacementVersion(1);
            u_place.getPlaceInfo().applyVectorTemplate();
            this.core.addChildBaseSim(u_place);
            this.core.assign(this.core.getNet(this.logic_1), this.core.getNet('1'));
            this.core.assign(this.core.getNet(this.logic_0), this.core.getNet('0'));
            // Internal scan mode: the scan instance drives the internal nets, and the scan outputs
            // re-export them.
            if (this.core.c_use_ext_bscan == 0) {
                icon_bscan i_yes_bscan = new icon_bscan();
                i_yes_bscan.setName("i_yes_bscan/u_bs");
                try {
                    // These three parameters are set on the child before addChild elaborates it
                    // with argTarget.
                    this.core.setParameter(i_yes_bscan, "c_device_family", this.core.c_device_family);
                    this.core.setParameter(i_yes_bscan, "c_use_jtag_bufg", this.core.c_use_jtag_bufg);
                    this.core.setParameter(i_yes_bscan, "c_user_scan_chain", this.core.c_user_scan_chain);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException((((new StringBuffer("Setting generic parameters: ")).append(e.getMessage())).toString()));
                }
                this.core.addChild(i_yes_bscan, argTarget);
                i_yes_bscan.connectNet("shift", this.core.getNet(this.ishift));
                i_yes_bscan.connectNet("sel_local", this.core.getNet(this.isel));
                i_yes_bscan.connectNet("tdo_local", this.core.getNet(this.itdo));
                i_yes_bscan.connectNet("sel_ext", this.core.getNet(this.isel_ext));
                i_yes_bscan.connectNet("drck_ext", this.core.getNet(this.idrck_ext));
                i_yes_bscan.connectNet("tdo_ext", this.core.getNet(this.itdo_ext));
                i_yes_bscan.connectNet("update", this.core.getNet(this.iupdate));
                i_yes_bscan.connectNet("drck_local", this.core.getNet(this.idrck));
                i_yes_bscan.connectNet("reset", this.core.getNet(this.ireset));
                i_yes_bscan.connectNet("tdi", this.core.getNet(this.itdi));
                // capture is connected straight to the core's capture_out port, so no internal net
                // carries it.
                i_yes_bscan.connectNet("capture", this.core.getNet(this.core.capture_out));
                // Any scan-instance port not connected above gets the module's default handling.
                Module.defaultUnconnectedPorts(i_yes_bscan);
                // tdo_out is tied low in this mode, because the registered TDO goes back through
                // tdo_local, and tdo_in is routed in as tdo_ext.
                this.core.assign(this.core.getNet(this.core.tdo_out), this.core.getNet(this.logic_0));
                this.core.assign(this.core.getNet(this.itdo_ext), this.core.getNet(this.core.tdo_in));
                this.core.assign(this.core.getNet(this.core.tdi_out), this.core.getNet(this.itdi));
                this.core.assign(this.core.getNet(this.core.reset_out), this.core.getNet(this.ireset));
                this.core.assign(this.core.getNet(this.core.shift_out), this.core.getNet(this.ishift));
                this.core.assign(this.core.getNet(this.core.update_out), this.core.getNet(this.iupdate));
                this.core.assign(this.core.getNet(this.core.sel_out), this.core.getNet(this.isel_ext));
                this.core.assign(this.core.getNet(this.core.drck_out), this.core.getNet(this.idrck_ext));
            }
            // External scan mode: the *_in ports drive the internal nets directly, and every *_out
            // except tdo_out is tied low.
            if (this.core.c_use_ext_bscan == 1) {
                this.core.assign(this.core.getNet(this.iupdate), this.core.getNet(this.core.update_in));
                this.core.assign(this.core.getNet(this.ishift), this.core.getNet(this.core.shift_in));
                this.core.assign(this.core.getNet(this.itdi), this.core.getNet(this.core.tdi_in));
                this.core.assign(this.core.getNet(this.idrck), this.core.getNet(this.core.drck_in));
                // The same drck_in drives both idrck and idrck_ext.
                this.core.assign(this.core.getNet(this.idrck_ext), this.core.getNet(this.core.drck_in));
                this.core.assign(this.core.getNet(this.isel), this.core.getNet(this.core.sel_in));
                // The registered TDO leaves through tdo_out because no internal scan instance
                // consumes it.
                this.core.assign(this.core.getNet(this.core.tdo_out), this.core.getNet(this.itdo));
                this.core.assign(this.core.getNet(this.core.tdi_out), this.core.getNet(this.logic_0));
                this.core.assign(this.core.getNet(this.core.reset_out), this.core.getNet(this.logic_0));
                this.core.assign(this.core.getNet(this.core.shift_out), this.core.getNet(this.logic_0));
                this.core.assign(this.core.getNet(this.core.update_out), this.core.getNet(this.logic_0));
                this.core.assign(this.core.getNet(this.core.sel_out), this.core.getNet(this.logic_0));
                this.core.assign(this.core.getNet(this.core.drck_out), this.core.getNet(this.logic_0));
                this.core.assign(this.core.getNet(this.core.capture_out), this.core.getNet(this.logic_0));
            }
            // Registers itdi into itdi_reg on idrck, with the enable tied to logic_1 so it loads
            // on every clock.
            FDE u_tdi_reg = new FDE(this.core.getNet(this.itdi), this.core.getNet(this.idrck), this.core.getNet(this.logic_1), this.core.getNet(this.itdi_reg));
            u_tdi_reg.setName("u_tdi_reg");
            u_tdi_reg.implement(argTarget);
            this.core.addChildSim(u_tdi_reg);
            // Registers the multiplexer output itdo_next into itdo on idrck, so TDO lags the
            // selected source by one idrck cycle.
            FDE u_tdo_reg = new FDE(this.core.getNet(this.itdo_next), this.core.getNet(this.idrck), this.core.getNet(this.logic_1), this.core.getNet(this.itdo));
            u_tdo_reg.setName("u_tdo_reg");
            u_tdo_reg.implement(argTarget);
            this.core.addChildSim(u_tdo_reg);
            INV u_isel_n = new INV(this.core.getNet(this.isel), this.core.getNet(this.isel_n));
            u_isel_n.setName("u_isel_n");
            u_isel_n.implement(argTarget);
            this.core.addChildSim(u_isel_n);
            // Clocked by iupdate and cleared by isel_n. Its input is the inverted output from
            // u_idata_cmd_n, so each update edge toggles idata_cmd.
            FDC u_idata_cmd = new FDC(this.core.getNet(this.idata_cmd_n), this.core.getNet(this.iupdate), this.core.getNet(this.isel_n), this.core.getNet(this.idata_cmd));
            u_idata_cmd.setName("u_idata_cmd");
            u_idata_cmd.implement(argTarget);
            this.core.addChildSim(u_idata_cmd);
            INV u_idata_cmd_n = new INV(this.core.getNet(this.idata_cmd), this.core.getNet(this.idata_cmd_n));
            u_idata_cmd_n.setName("u_idata_cmd_n");
            u_idata_cmd_n.implement(argTarget);
            this.core.addChildSim(u_idata_cmd_n);
            // Command decoder. It shifts itdi_reg on idrck and produces icore_id, icore_id_sel,
            // icommand, icommand_sel and icommand_grp, which the other blocks consume.
            icon_cmd_decode u_cmd = new icon_cmd_decode();
            u_cmd.setName("u_cmd");
            this.core.addChild(u_cmd, argTarget);
            // The vectors carry an index selection, so each use calls resetNdx() first to pass the
            // whole vector, or follows it with setNdx to pick one bit or a range.
            u_cmd.connectNet("command_grp", this.core.getNet(this.icommand_grp.resetNdx()));
            u_cmd.connectNet("sel", this.core.getNet(this.isel));
            u_cmd.connectNet("shift", this.core.getNet(this.ishift));
            u_cmd.connectNet("data_cmd", this.core.getNet(this.idata_cmd));
            u_cmd.connectNet("core_id_sel", this.core.getNet(this.icore_id_sel.resetNdx()));
            u_cmd.connectNet("core_id", this.core.getNet(this.icore_id.resetNdx()));
            u_cmd.connectNet("command", this.core.getNet(this.icommand.resetNdx()));
            u_cmd.connectNet("command_sel", this.core.getNet(this.icommand_sel.resetNdx()));
            u_cmd.connectNet("drck", this.core.getNet(this.idrck));
            u_cmd.connectNet("tdi", this.core.getNet(this.itdi_reg));
            Module.defaultUnconnectedPorts(u_cmd);
            // Sync detector. It watches itdi_reg on idrck, qualified by idata_cmd, and drives
            // isync.
            icon_sync u_sync = new icon_sync();
            u_sync.setName("u_sync");
            this.core.addChild(u_sync, argTarget);
            u_sync.connectNet("tdi", this.core.getNet(this.itdi_reg));
            u_sync.connectNet("drck", this.core.getNet(this.idrck));
            u_sync.connectNet("sync", this.core.getNet(this.isync));
            u_sync.connectNet("data_cmd", this.core.getNet(this.idata_cmd));
            Module.defaultUnconnectedPorts(u_sync);
            // Control-output block. It receives c_num_control_ports and drives the full
            // icontrol_out bus from the shifted itdi_reg.
            icon_ctrl_out u_ctrl_out = new icon_ctrl_out();
            u_ctrl_out.setName("u_ctrl_out");
            try {
                this.core.setParameter(u_ctrl_out, "c_num_control_ports", this.core.c_num_control_ports);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException((((new StringBuffer("Setting generic parameters: ")).append(e.getMessage())).toString()));
            }
            this.core.addChild(u_ctrl_out, argTarget);
            u_ctrl_out.connectNet("control_out", this.core.getNet(this.icontrol_out.resetNdx()));
            u_ctrl_out.connectNet("command_sel", this.core.getNet(this.icommand_sel.resetNdx()));
            u_ctrl_out.connectNet("shift", this.core.getNet(this.ishift));
            u_ctrl_out.connectNet("tdi", this.core.getNet(this.itdi_reg));
            u_ctrl_out.connectNet("command_grp", this.core.getNet(this.icommand_grp.resetNdx()));
            u_ctrl_out.connectNet("drck", this.core.getNet(this.idrck));
            u_ctrl_out.connectNet("sync", this.core.getNet(this.isync));
            u_ctrl_out.connectNet("core_id_sel", this.core.getNet(this.icore_id_sel.resetNdx()));
            Module.defaultUnconnectedPorts(u_ctrl_out);
            // Status block. It receives the identity and version parameters, and its tdo occupies
            // multiplexer slot 15.
            icon_status u_stat = new icon_status();
            u_stat.setName("u_stat");
            try {
                this.core.setParameter(u_stat, "c_mfg_id", this.core.c_mfg_id);
                this.core.setParameter(u_stat, "c_major_version", this.core.c_major_version);
                this.core.setParameter(u_stat, "c_core_type", this.core.c_core_type);
                this.core.setParameter(u_stat, "c_num_control_ports", this.core.c_num_control_ports);
                this.core.setParameter(u_stat, "c_minor_version", this.core.c_minor_version);
                this.core.setParameter(u_stat, "c_build_revision", this.core.c_build_revision);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException((((new StringBuffer("Setting generic parameters: ")).append(e.getMessage())).toString()));
            }
            this.core.addChild(u_stat, argTarget);
            u_stat.connectNet("shift", this.core.getNet(this.ishift));
            // Only bit 0 of icommand_sel and bit 15 of icore_id_sel reach the status block.
            u_stat.connectNet("statcmd_sel", this.core.getNet(this.icommand_sel.resetNdx().setNdx(0)));
            u_stat.connectNet("command_grp", this.core.getNet(this.icommand_grp.resetNdx()));
            u_stat.connectNet("drck", this.core.getNet(this.idrck));
            u_stat.connectNet("sync", this.core.getNet(this.isync));
            u_stat.connectNet("icon_id_sel", this.core.getNet(this.icore_id_sel.resetNdx().setNdx(15)));
            u_stat.connectNet("tdo", this.core.getNet(this.itdo_vec.resetNdx().setNdx(15)));
            Module.defaultUnconnectedPorts(u_stat);
            // Tie the TDO inputs of unused control ports low
            if (this.core.c_num_control_ports != 15) {
                // Ties low the TDO slots from 14 down to c_num_control_ports. For example, 2 ports
                // tie slots 14 down to 2 low, leaving 1 and 0 for control_in.
                for (int port = Services.RangeIterator.init(14); Services.RangeIterator.more(port, 14, this.core.c_num_control_ports, false); port = Services.RangeIterator.next(port, false)) {
                    this.core.assign(this.core.getNet(this.itdo_vec.resetNdx().setNdx(port)), this.core.getNet(this.logic_0));
                }
            }
            // Iterates channels from c_num_control_ports-1 down to 0, slicing each 36-bit internal
            // group into a 35-bit external group and routing that channel's control_in bit into
            // its TDO slot.
            for (int chnl = Services.RangeIterator.init(this.core.c_num_control_ports - 1); Services.RangeIterator.more(chnl, (this.core.c_num_control_ports - 1), 0, false); chnl = Services.RangeIterator.next(chnl, false)) {
                // The low three bits map one-to-one. For chnl = 1, control_out 37..35 take
                // icontrol_out 38..36.
                this.core.assign(this.core.getNet(this.core.control_out.resetNdx().setNdx(new Range(((chnl * 35) + 2), (chnl * 35), false))), this.core.getNet(this.icontrol_out.resetNdx().setNdx(new Range(((chnl * 36) + 2), (chnl * 36), false))));
                // The upper 32 bits skip the internal bit at chnl*36+3. For chnl = 1, control_out
                // 69..38 take icontrol_out 71..40, so icontrol_out bit 39 reaches no output.
                this.core.assign(this.core.getNet(this.core.control_out.resetNdx().setNdx(new Range(((chnl * 35) + 34), ((chnl * 35) + 3), false))), this.core.getNet(this.icontrol_out.resetNdx().setNdx(new Range(((chnl * 36) + 35), ((chnl * 36) + 4), false))));
                // Channel n's returned TDO becomes multiplexer input n, selected when icore_id
                // equals n.
                this.core.assign(this.core.getNet(this.itdo_vec.resetNdx().setNdx(chnl)), this.core.getNet(this.core.control_in.resetNdx().setNdx(chnl)));
            }
            // 16-input TDO multiplexer: a 4-bit select (s_width) over the 16-bit itdo_vec.
            // device_family is forwarded from the core.
            async_mux u_tdo_mux = new async_mux();
            u_tdo_mux.setName("u_tdo_mux");
            try {
                this.core.setParameter(u_tdo_mux, "s_width", 4);
                this.core.setParameter(u_tdo_mux, "device_family", this.core.c_device_family);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException((((new StringBuffer("Setting generic parameters: ")).append(e.getMessage())).toString()));
            }
            this.core.addChild(u_tdo_mux, argTarget);
            u_tdo_mux.connectNet("i", this.core.getNet(this.itdo_vec.resetNdx()));
            u_tdo_mux.connectNet("s", this.core.getNet(this.icore_id.resetNdx()));
            // The selected bit feeds u_tdo_reg, which closes the TDO path back to itdo.
            u_tdo_mux.connectNet("o", this.core.getNet(this.itdo_next));
            Module.defaultUnconnectedPorts(u_tdo_mux);
        }
    }
}
