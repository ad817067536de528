/*
 * Builds the structural model of a control-port fan-out block. setPortWidths reads
 * c_num_control_ports and sizes the ports. architectureBody then binds the port nets and hands
 * them to the nested virtex implementation. That implementation decodes a 2-bit command group and
 * 16 command select bits through look-up-table instances, giving each control port a 36-bit slice
 * of control_out that also forwards drck and tdi. The outer module and the implementation share
 * the port fields through the outer reference, and those fields exist only after setPorts has run,
 * so setPortWidths must precede architectureBody.
 */
package com.ellarel.ip.icon;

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

public class icon_ctrl_out extends Module {

    /**
     * Number of 36-bit control slices in control_out; it defaults to 1 and setParameters
     * overwrites it from the module parameter of the same name.
     */
    private int c_num_control_ports = 1;

    private base_std_logic_1164.std_logic drck;
    private base_std_logic_1164.std_logic tdi;
    private base_std_logic_1164.std_logic shift;
    private base_std_logic_1164.std_logic sync;
    private base_std_logic_1164.std_logic_vector command_grp;
    private base_std_logic_1164.std_logic_vector core_id_sel;
    private base_std_logic_1164.std_logic_vector command_sel;
    private base_std_logic_1164.std_logic_vector control_out;

    /**
     * Registers the parameter before the ports; the port objects themselves are not created here
     * but in setPorts, so the fields stay null until setPortWidths runs.
     */
    public icon_ctrl_out() {
        addParameters();
        addPort("drck", 0, 1);
        addPort("tdi", 0, 1);
        addPort("shift", 0, 1);
        addPort("sync", 0, 1);
        addPort("command_grp", 0, 0);
        addPort("core_id_sel", 0, 0);
        addPort("command_sel", 0, 0);
        addPort("control_out", 1, 0);
    }

    protected void addParameters() {
        try {
            // Adding parameters
            addParam("c_num_control_ports", this.c_num_control_ports);
            setParamDisplayable("c_num_control_ports", false);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any failure is printed and rethrown as ElaborationException, so elaboration stops
            // rather than continuing without the parameter.
            throw new ElaborationException("Adding parameters: "+exception.getMessage());
        }
    }
    /**
     * Name table consulted by findImplementation; virtex is the only implementation provided.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};
    
    public void architectureBody(String name) {
        String impl = findImplementation(name, architectureMaps);

        // A name that does not resolve through architectureMaps aborts elaboration here, before
        // any port net is bound.
        if (impl == null)
            throw new UnimplementedArchitectureException(this, name);

        // Port nets are bound before the structure is built because implementStructure reads the
        // same fields through outer.
        getPortNets();

        if (impl.equals("virtex"))
            new virtex(this).implementStructure(name);
    }

    private void getPortNets() {
        try {
            getPortNet("drck", this.drck);
            getPortNet("tdi", this.tdi);
            getPortNet("shift", this.shift);
            getPortNet("sync", this.sync);
            getPortNet("command_grp", this.command_grp);
            getPortNet("core_id_sel", this.core_id_sel);
            getPortNet("command_sel", this.command_sel);
            getPortNet("control_out", this.control_out);
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new ElaborationException("Processing ports: "+exception.getMessage());
        }
    }

    private void setParameters() {
        try {
            // Reads the configured value, falling back to the current field value (1 unless
            // already changed) when none is given.
            this.c_num_control_ports = getParameter("c_num_control_ports", this.c_num_control_ports);
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+exception.getMessage());
        }
    }

    /**
     * Rebuilds every port object through setPorts, so calling it again replaces the fields with
     * fresh ones.
     */
    public void setPortWidths() {
        // Parameters must be read before setPorts, because the width of control_out is computed
        // from c_num_control_ports.
        setParameters();
        setPorts();
        try {
            setPortWidth("drck", this.drck);
            setPortWidth("tdi", this.tdi);
            setPortWidth("shift", this.shift);
            setPortWidth("sync", this.sync);
            setPortWidth("command_grp", this.command_grp);
            setPortWidth("core_id_sel", this.core_id_sel);
            setPortWidth("command_sel", this.command_sel);
            setPortWidth("control_out", this.control_out);
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new ElaborationException("Processing ports: "+exception.getMessage());
        }
    }

    private void setPorts() {
        try {
            this.drck = new base_std_logic_1164.std_logic();
            this.tdi = new base_std_logic_1164.std_logic();
            this.shift = new base_std_logic_1164.std_logic();
            this.sync = new base_std_logic_1164.std_logic();
            // Two group bits, which the virtex structure decodes into icommand_grp_sel.
            this.command_grp = (base_std_logic_1164.std_logic_vector)
                ((Array) new base_std_logic_1164.std_logic_vector()).setRange(
                    new Range(1, 0, false)
                ).init().resetNdx();
            // 16 bits each: the LUT4 loop indexes core_id_sel by control port number and
            // command_sel by command number.
            this.core_id_sel = (base_std_logic_1164.std_logic_vector)
                ((Array) new base_std_logic_1164.std_logic_vector()).setRange(
                    new Range(15, 0, false)
                ).init().resetNdx();
            this.command_sel = (base_std_logic_1164.std_logic_vector)
                ((Array) new base_std_logic_1164.std_logic_vector()).setRange(
                    new Range(15, 0, false)
                ).init().resetNdx();
            // The width is c_num_control_ports * 36; for example, 2 ports give bits 71 down to 0.
            this.control_out = (base_std_logic_1164.std_logic_vector)
                ((Array) new base_std_logic_1164.std_logic_vector()).setRange(
                    new Range(((this.c_num_control_ports * 36) - 1), 0, false)
                ).init().resetNdx();
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+exception.getMessage());
        }
    }

   
    /**
     * Structural body: one LUT2 turns sync and shift into idata_valid, two LUT2s decode
     * command_grp, and each control port gets 32 LUT4s that produce its command enables.
     */
    static class virtex extends Implementation {
        private String targetDeviceFamily;
        private final icon_ctrl_out outer;
    
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic idata_valid;
        base_std_logic_1164.std_logic_vector icommand_grp_sel;
    
        virtex(icon_ctrl_out owner) {
            super();
            this.outer = owner; 
            this.logic_1 = new base_std_logic_1164.std_logic();
            this.logic_0 = new base_std_logic_1164.std_logic();
            this.idata_valid = new base_std_logic_1164.std_logic();
            // Internal two-bit select with one bit per command group, driven by u_cmdgrp0 and
            // u_cmdgrp1.
            this.icommand_grp_sel = (base_std_logic_1164.std_logic_vector)
                ((Array) new base_std_logic_1164.std_logic_vector()).setRange(
                    new Range(1, 0, false)
                ).init().resetNdx();
        }
    
        /**
         * Internal signals are registered as nets on the outer module so that outer.getNet can
         * resolve them when instances are wired.
         */
        private void addNets() {
            outer.addNet("logic_1", this.logic_1);
            outer.addNet("logic_0", this.logic_0);
            outer.addNet("idata_valid", this.idata_valid);
            outer.addNet("icommand_grp_sel", this.icommand_grp_sel);
        }
    
        protected void implementStructure(String architectureName) {
            this.targetDeviceFamily = architectureName;
            addNets();
            // Adds a BaseSim child with vector placement info to the outer module; no nets are
            // connected to it here.
            BaseSim childSim0 = new BaseSim();
            childSim0.setName("pldirv");
            childSim0.setPlacementVersion(1);
            childSim0.getPlaceInfo().applyVectorTemplate();
            outer.addChildBaseSim(childSim0);
            // logic_1 and logic_0 are tied to the constants '1' and '0'; logic_0 fills bits 2 and
            // 3 of each control slice.
            outer.assign(outer.getNet(this.logic_1), outer.getNet(((char) '1')));
            outer.assign(outer.getNet(this.logic_0), outer.getNet(((char) '0')));
            // Only the top bit of the init string is set, so idata_valid is high only when sync
            // and shift are both high.
            LUT2 childSim2 = new LUT2(Services.to_String("1000"), 
                outer.getNet(outer.sync), 
                outer.getNet(outer.shift), 
                outer.getNet(this.idata_valid)
            );
            childSim2.setName("u_data_valid");
            // Each child is implemented with the same architecture name before it is attached to
            // the outer module.
            childSim2.implement(architectureName);
            outer.addChildSim(childSim2);
            // Only the lowest init bit is set, so icommand_grp_sel(0) is high only when both
            // command_grp bits are low.
            LUT2 childSim3 = new LUT2(Services.to_String("0001"), 
                outer.getNet(((ObjectArray)outer.command_grp).resetNdx().setNdx(0)), 
                outer.getNet(((ObjectArray)outer.command_grp).resetNdx().setNdx(1)), 
                outer.getNet(((ObjectArray)this.icommand_grp_sel).resetNdx().setNdx(0))
            );
            childSim3.setName("u_cmdgrp0");
            childSim3.implement(architectureName);
            outer.addChildSim(childSim3);
            // A single middle init bit is set, so icommand_grp_sel(1) is high for exactly one
            // combination in which the two command_grp bits differ; the two selects are therefore
            // never high together.
            LUT2 childSim4 = new LUT2(Services.to_String("0010"), 
                outer.getNet(((ObjectArray)outer.command_grp).resetNdx().setNdx(0)), 
                outer.getNet(((ObjectArray)outer.command_grp).resetNdx().setNdx(1)), 
                outer.getNet(((ObjectArray)this.icommand_grp_sel).resetNdx().setNdx(1))
            );
            childSim4.setName("u_cmdgrp1");
            childSim4.implement(architectureName);
            outer.addChildSim(childSim4);
            // Iterates ncp over c_num_control_ports - 1 to 0, and each pass wires the slice that
            // starts at bit ncp * 36; for example, ncp = 1 covers bits 36 to 71.
            for (int ncp = Services.RangeIterator.init(outer.c_num_control_ports - 1);
                 Services.RangeIterator.more(ncp, outer.c_num_control_ports - 1, 0, false);
                 ncp = Services.RangeIterator.next(ncp, false)) {
                // Slice bits 0 and 1 forward drck and tdi unchanged, and bits 2 and 3 are held
                // low.
                outer.assign(outer.getNet(((ObjectArray)outer.control_out).resetNdx().setNdx((ncp * 36))), outer.getNet(outer.drck)); 
                outer.assign(outer.getNet(((ObjectArray)outer.control_out).resetNdx().setNdx((1 + (ncp * 36)))), outer.getNet(outer.tdi)); 
                outer.assign(outer.getNet(((ObjectArray)outer.control_out).resetNdx().setNdx((2 + (ncp * 36)))), outer.getNet(this.logic_0)); 
                outer.assign(outer.getNet(((ObjectArray)outer.control_out).resetNdx().setNdx((3 + (ncp * 36)))), outer.getNet(this.logic_0)); 
                for (int nc = Services.RangeIterator.init(15);
                     Services.RangeIterator.more(nc, 15, 0, false);
                     nc = Services.RangeIterator.next(nc, false)) {
                    // Enable for command nc of group 0, placed at slice bit 4 + nc; it is high
                    // only when idata_valid, command_sel(nc), core_id_sel(ncp) and
                    // icommand_grp_sel(0) are all high. For ncp = 1 and nc = 3 this is control_out
                    // bit 43.
                    LUT4 childSim7 = new LUT4(Services.to_String("1000000000000000"), 
                        outer.getNet(this.idata_valid), 
                        outer.getNet(((ObjectArray)outer.command_sel).resetNdx().setNdx(nc)), 
                        outer.getNet(((ObjectArray)outer.core_id_sel).resetNdx().setNdx(ncp)), 
                        outer.getNet(((ObjectArray)this.icommand_grp_sel).resetNdx().setNdx(0)), 
                        outer.getNet(((ObjectArray)outer.control_out).resetNdx().setNdx(((ncp * 36) + (4 + nc))))
                    );
                    // Instance names embed ncp and nc, so every LUT4 gets a unique hierarchical
                    // name.
                    childSim7.setName("f_ncp" + ("/" + ncp) + ("/" + "f_cmd") + ("/" + nc) + ("/" + "u_lce"));
                    childSim7.implement(architectureName);
                    outer.addChildSim(childSim7);
                    // Group-1 counterpart at slice bit 20 + nc, gated by icommand_grp_sel(1)
                    // instead; for ncp = 1 and nc = 3 it drives bit 59, which completes the 36-bit
                    // slice at bits 20 to 35.
                    LUT4 childSim8 = new LUT4(Services.to_String("1000000000000000"), 
                        outer.getNet(this.idata_valid), 
                        outer.getNet(((ObjectArray)outer.command_sel).resetNdx().setNdx(nc)), 
                        outer.getNet(((ObjectArray)outer.core_id_sel).resetNdx().setNdx(ncp)), 
                        outer.getNet(((ObjectArray)this.icommand_grp_sel).resetNdx().setNdx(1)), 
                        outer.getNet(((ObjectArray)outer.control_out).resetNdx().setNdx((20 + (nc + (ncp * 36)))))
                    );
                    childSim8.setName("f_ncp" + ("/" + ncp) + ("/" + "f_cmd") + ("/" + nc) + ("/" + "u_hce"));
                    childSim8.implement(architectureName);
                    outer.addChildSim(childSim8);
                } 
            } 
        }
    }
}
