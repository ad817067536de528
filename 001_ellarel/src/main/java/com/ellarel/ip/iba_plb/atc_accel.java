/*
 * Builds a netlist for a register stage that takes a c_data_width-bit input and produces a
 * half-width registered output. setPortWidths reads the parameters and creates the port signals
 * sized from them. architectureBody then resolves the architecture, binds the port nets and hands
 * off to the nested virtex implementation. For each output bit i, virtex places a LUT3 fed by a
 * select line, input bit i and input bit i plus half the width, and an FDE that registers the LUT
 * result on atc_clk under one of two enables.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_accel extends Module {

    /**
     * Defaults only: setParameters replaces both with the instance's values, and every port range
     * and loop bound below is derived from c_data_width.
     */
    private int c_device_family = 0;
    private int c_data_width = 40;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_sel_0;
    private base_std_logic_1164.std_logic atc_sel_1;
    private base_std_logic_1164.std_logic atc_ce_0;
    private base_std_logic_1164.std_logic atc_ce_1;
    private base_std_logic_1164.std_logic_vector atc_d_in;
    private base_std_logic_1164.std_logic_vector atc_d_out;
    /**
     * Passed to findImplementation to resolve the requested architecture name; "virtex" is the
     * only structure built here.
     */
    private static String[] architectureMaps = {"virtex","virtex"};

    public atc_accel() {
        addParameters();
        addPort("atc_clk", 0, 1);
        addPort("atc_sel_0", 0, 1);
        addPort("atc_sel_1", 0, 1);
        addPort("atc_ce_0", 0, 1);
        addPort("atc_ce_1", 0, 1);
        addPort("atc_d_in", 0, 0);
        addPort("atc_d_out", 1, 0);
    }

    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_data_width", c_data_width);
            setParamDisplayable("c_data_width", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    public void architectureBody(String architecture) {
        String implementation = findImplementation(architecture, architectureMaps);
        // A name that does not resolve aborts elaboration before any port net is bound.
        if (implementation == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }
        getPortNets();
        // The requested architecture name, not the resolved one, is what implementStructure
        // receives and passes to every primitive as its target family.
        if (implementation.equals("virtex")) new virtex(this).implementStructure(architecture);
    }

    private void getPortNets() {
        try {
            getPortNet("atc_clk", atc_clk);
            getPortNet("atc_sel_0", atc_sel_0);
            getPortNet("atc_sel_1", atc_sel_1);
            getPortNet("atc_ce_0", atc_ce_0);
            getPortNet("atc_ce_1", atc_ce_1);
            getPortNet("atc_d_in", atc_d_in);
            getPortNet("atc_d_out", atc_d_out);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_data_width = getParameter("c_data_width", c_data_width);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Parameters are read before setPorts so the vector ranges use the instance's c_data_width,
     * and the signal objects must exist before setPortWidth registers them; architectureBody
     * relies on both.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("atc_sel_0", atc_sel_0);
            setPortWidth("atc_sel_1", atc_sel_1);
            setPortWidth("atc_ce_0", atc_ce_0);
            setPortWidth("atc_ce_1", atc_ce_1);
            setPortWidth("atc_d_in", atc_d_in);
            setPortWidth("atc_d_out", atc_d_out);
        } catch (Exception e) {
            // As in every try block here, the failure is printed and rethrown as
            // ElaborationException with a prefix naming the stage.
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts() {
        try {
            atc_clk = new base_std_logic_1164.std_logic();
            atc_sel_0 = new base_std_logic_1164.std_logic();
            atc_sel_1 = new base_std_logic_1164.std_logic();
            atc_ce_0 = new base_std_logic_1164.std_logic();
            atc_ce_1 = new base_std_logic_1164.std_logic();
            // With c_data_width 40, atc_d_in spans 0..39 and atc_d_out spans 0..19; integer
            // division means an odd width such as 41 also gives a 20-bit output.
            atc_d_in = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (c_data_width - 1), true)).init().resetNdx();
            atc_d_out = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (c_data_width / 2 - 1), true)).init().resetNdx();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Creates the internal nets, attaches a placement BaseSim and instantiates two primitives per
     * output bit on the owner module.
     */
    static class virtex extends Implementation {
        private final atc_accel owner;
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic_vector mux_out;

        virtex(atc_accel owner) {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            // Sized like atc_d_out from owner.c_data_width, so this constructor gives the right
            // width only after the owner's setParameters has run.
            mux_out = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (owner.c_data_width / 2 - 1), true)).init().resetNdx();
        }

        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("mux_out", mux_out);
        }

        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();
            BaseSim sim = new BaseSim();
            sim.setName("pldirv");
            sim.setPlacementVersion(1);
            sim.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(sim);
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));
            // Bits below 19 use select/enable 0, the rest use select/enable 1
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, (owner.c_data_width / 2 - 1), true); i = Services.RangeIterator.next(i, true)) {
                if (i < 19) {
                    // The LUT's two data inputs are bit i and bit i + c_data_width/2, so with
                    // width 40 bit 0 pairs d_in[0] with d_in[20] and bit 18 pairs d_in[18] with
                    // d_in[38]; each bit selection on the shared vector starts with resetNdx.
                    LUT3 u_mux_out = new LUT3(Services.to_String("11100100"), owner.getNet(owner.atc_sel_0), owner.getNet(owner.atc_d_in.resetNdx().setNdx(i)), owner.getNet(owner.atc_d_in.resetNdx().setNdx((i + owner.c_data_width / 2))), owner.getNet(mux_out.resetNdx().setNdx(i)));
                    // The name embeds the bit index, e.g. i = 5 gives
                    // "g_cdw_div_2/5/i_ilt19/u_mux_out", so each instance name is unique.
                    u_mux_out.setName("g_cdw_div_2/" + i + "/" + "i_ilt19" + "/" + "u_mux_out");
                    u_mux_out.implement(targetDeviceFamily);
                    owner.addChildSim(u_mux_out);
                    // Registers mux_out bit i into atc_d_out bit i on atc_clk, gated by atc_ce_0
                    // for this lower group.
                    FDE u_atc_d_out = new FDE(owner.getNet(mux_out.resetNdx().setNdx(i)), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_ce_0), owner.getNet(owner.atc_d_out.resetNdx().setNdx(i)));
                    u_atc_d_out.setName("g_cdw_div_2/" + i + "/" + "i_ilt19" + "/" + "u_atc_d_out");
                    u_atc_d_out.implement(targetDeviceFamily);
                    owner.addChildSim(u_atc_d_out);
                }
                // With width 40 only i = 19 lands here; any width below 40 ends the loop before
                // 19, leaving atc_sel_1 and atc_ce_1 connected to no primitive.
                if (i >= 19) {
                    LUT3 u_mux_out = new LUT3(Services.to_String("11100100"), owner.getNet(owner.atc_sel_1), owner.getNet(owner.atc_d_in.resetNdx().setNdx(i)), owner.getNet(owner.atc_d_in.resetNdx().setNdx((i + owner.c_data_width / 2))), owner.getNet(mux_out.resetNdx().setNdx(i)));
                    u_mux_out.setName("g_cdw_div_2/" + i + "/" + "i_igt19" + "/" + "u_mux_out");
                    u_mux_out.implement(targetDeviceFamily);
                    owner.addChildSim(u_mux_out);
                    // Same register as the lower group but gated by atc_ce_1; the "i_igt19" path
                    // segment keeps these names apart from the lower group's.
                    FDE u_atc_d_out = new FDE(owner.getNet(mux_out.resetNdx().setNdx(i)), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_ce_1), owner.getNet(owner.atc_d_out.resetNdx().setNdx(i)));
                    u_atc_d_out.setName("g_cdw_div_2/" + i + "/" + "i_igt19" + "/" + "u_atc_d_out");
                    u_atc_d_out.implement(targetDeviceFamily);
                    owner.addChildSim(u_atc_d_out);
                }
            }
        }
    }
}
