/*
 * Connects a c_atc_w-bit output bus to a matching pad vector through one atc_obuf child module per
 * bit. setPortWidths reads the three parameters and sizes both vectors to c_atc_w bits.
 * architectureBody then resolves the architecture, binds the port nets and runs the nested virtex
 * implementation. That implementation adds an atc_obuf for each bit, passes c_atc_flop down to it,
 * and wires pad and output bit i, while all children share atc_clk and atc_en_l.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_d_obuf extends Module {

    /**
     * Replaced in setParameters by the instance's values; c_atc_w sets both vector widths and the
     * child count, while c_atc_flop is used here only to pass on to each child.
     */
    private int c_device_family = 0;
    private int c_atc_w = 0;
    private int c_atc_flop = 0;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_en_l;
    private base_std_logic_1164.std_logic_vector atc_out;
    private base_std_logic_1164.std_logic_vector atc_d_pad;
    private static String[] architectureMaps = {"virtex","virtex"};

    public atc_d_obuf() {
        addParameters();
        addPort("atc_clk", 0, 1);
        addPort("atc_en_l", 0, 1);
        addPort("atc_out", 0, 0);
        addPort("atc_d_pad", 1, 0);
    }

    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_atc_w", c_atc_w);
            setParamDisplayable("c_atc_w", false);
            addParam("c_atc_flop", c_atc_flop);
            setParamDisplayable("c_atc_flop", false);
        } catch (Exception e) {
            // A failure is printed and rethrown as ElaborationException, ending elaboration; the
            // other try blocks follow the same pattern with their own message prefix.
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    public void architectureBody(String architecture) {
        String implementation = findImplementation(architecture, architectureMaps);
        if (implementation == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }
        getPortNets();
        // The requested architecture string is passed through as each child's target family.
        if (implementation.equals("virtex")) new virtex(this).implementStructure(architecture);
    }

    private void getPortNets() {
        try {
            getPortNet("atc_clk", atc_clk);
            getPortNet("atc_en_l", atc_en_l);
            getPortNet("atc_out", atc_out);
            getPortNet("atc_d_pad", atc_d_pad);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_atc_w = getParameter("c_atc_w", c_atc_w);
            c_atc_flop = getParameter("c_atc_flop", c_atc_flop);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * setParameters must run before setPorts, since the vector ranges 0..c_atc_w-1 are computed
     * from the parameter's current value.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("atc_en_l", atc_en_l);
            setPortWidth("atc_out", atc_out);
            setPortWidth("atc_d_pad", atc_d_pad);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts() {
        try {
            atc_clk = new base_std_logic_1164.std_logic();
            atc_en_l = new base_std_logic_1164.std_logic();
            // With c_atc_w 8, atc_out and atc_d_pad both span 0..7.
            atc_out = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (c_atc_w - 1), true)).init().resetNdx();
            atc_d_pad = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (c_atc_w - 1), true)).init().resetNdx();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    static class virtex extends Implementation {
        private final atc_d_obuf owner;
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;

        virtex(atc_d_obuf owner) {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
        }

        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
        }

        /**
         * Adds the constant nets and a placement BaseSim, then one atc_obuf per bit; with c_atc_w
         * 8 that makes eight children, named g_obufs/0/u_atc_d_pad through g_obufs/7/u_atc_d_pad.
         */
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();
            BaseSim sim = new BaseSim();
            sim.setName("pldirv");
            sim.setPlacementVersion(1);
            sim.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(sim);
            // logic_1 and logic_0 are driven from the constant '1' and '0' nets.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, (owner.c_atc_w - 1), true); i = Services.RangeIterator.next(i, true)) {
                atc_obuf u_atc_d_pad = new atc_obuf();
                u_atc_d_pad.setName("g_obufs/" + i + "/" + "u_atc_d_pad");
                try {
                    // The parameter is set before addChild, so the child is added with the
                    // instance's c_atc_flop already in place.
                    owner.setParameter(u_atc_d_pad, "c_atc_flop", owner.c_atc_flop);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(u_atc_d_pad, targetDeviceFamily);
                // Only the pad and output connections differ per bit; atc_en_l and atc_clk go to
                // every child.
                u_atc_d_pad.connectNet("atc_pad", owner.getNet(owner.atc_d_pad.resetNdx().setNdx(i)));
                u_atc_d_pad.connectNet("atc_en_l", owner.getNet(owner.atc_en_l));
                u_atc_d_pad.connectNet("atc_clk", owner.getNet(owner.atc_clk));
                u_atc_d_pad.connectNet("atc_out", owner.getNet(owner.atc_out.resetNdx().setNdx(i)));
                // Runs after the explicit connections, so only child ports not wired above get
                // Module's default treatment.
                Module.defaultUnconnectedPorts(u_atc_d_pad);
            }
        }
    }
}
