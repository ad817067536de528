/*
 * Builds the netlist for one trigger-condition stage. One component, chosen by the match-unit
 * count, reads the din bits and drives an internal net, and that net reaches dout through either a
 * buffer or a register. Port and parameter handling sits in the outer class, which the elaborator
 * drives. The nested virtex class reads the outer class's fields directly to add the child
 * components and wire them. setPortWidths must run before architectureBody, because it reads the
 * parameters and creates the port signal objects that getPortNets and the nested class use.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector;

public class ila_trigcond_lut extends Module {
    /**
     * Defaults only: setParameters replaces all four with the instance's values. c_num_match_units
     * also sets the width of din, and only values 1 through 8 select a component in
     * implementStructure.
     */
    private int c_num_match_units = 8;
    /**
     * Selects the output stage: 0 adds a BUF and 1 adds an FDR, both driving dout from idout.
     */
    private int c_use_output_reg = 1;
    /**
     * Passed to whichever cfglut variant is built, while c_use_rpm is passed only to the variants
     * for five to eight match units.
     */
    private int c_srl16_type = 1;
    private int c_use_rpm = 1;
    /**
     * Each port field stays null until setPorts creates it, and getPortNets then binds it to the
     * net attached to the port of the same name.
     */
    private std_logic cfg_clk;
    private std_logic cfg_en;
    private std_logic_vector cfg_en_vec;
    private std_logic cfg_din;
    private std_logic cfg_dout;
    private std_logic clk;
    private std_logic reset;
    private std_logic_vector din;
    private std_logic dout;
    /**
     * Passed to findImplementation to resolve the requested architecture, and architectureBody
     * acts only on the result "virtex".
     */
    private static String[] architectureMaps = {"virtex", "virtex"};
    /**
     * The second addPort argument is 1 only for cfg_dout and dout, the two ports the built
     * structure drives. The third is 0 only for the vectors cfg_en_vec and din, whose widths are
     * fixed later in setPorts.
     */
    public ila_trigcond_lut() {
        addParameters();
        this.addPort("cfg_clk", 0, 1);
        this.addPort("cfg_en", 0, 1);
        this.addPort("cfg_en_vec", 0, 0);
        this.addPort("cfg_din", 0, 1);
        this.addPort("cfg_dout", 1, 1);
        this.addPort("clk", 0, 1);
        this.addPort("reset", 0, 1);
        this.addPort("din", 0, 0);
        this.addPort("dout", 1, 1);
    }

    /**
     * Registers each parameter with its current field default and hides it from display. Any
     * failure is printed and rethrown as an ElaborationException, so elaboration stops rather than
     * going on with missing parameters.
     */
    protected void addParameters() {
        try {
            this.addParam("c_num_match_units", c_num_match_units);
            this.setParamDisplayable("c_num_match_units", false);
            this.addParam("c_use_output_reg", c_use_output_reg);
            this.setParamDisplayable("c_use_output_reg", false);
            this.addParam("c_srl16_type", c_srl16_type);
            this.setParamDisplayable("c_srl16_type", false);
            this.addParam("c_use_rpm", c_use_rpm);
            this.setParamDisplayable("c_use_rpm", false);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * An unmatched architecture throws before any port net is bound, so nothing partial is added
     * to the module.
     */
    public void architectureBody(String architecture) {
        String impl = findImplementation(architecture, architectureMaps);
        if ( null == impl )
            throw new UnimplementedArchitectureException(this, architecture);
        // Must come before the structure is built, because virtex connects children through the
        // owner's port fields.
        getPortNets();
        if (impl.equals("virtex"))
            new virtex(this).implementStructure(architecture);
    }

    /**
     * Relies on setPorts having created the signal objects, since each one is handed to getPortNet
     * by reference.
     */
    private void getPortNets() {
        try {
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_en", cfg_en);
            getPortNet("cfg_en_vec", cfg_en_vec);
            getPortNet("cfg_din", cfg_din);
            getPortNet("cfg_dout", cfg_dout);
            getPortNet("clk", clk);
            getPortNet("reset", reset);
            getPortNet("din", din);
            getPortNet("dout", dout);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Must run before setPorts because the width of din is taken from c_num_match_units. For
     * example, an instance value of 3 replaces the default 8 here, and din then becomes three bits
     * wide.
     */
    private void setParameters() {
        try {
            c_num_match_units = this.getParameter("c_num_match_units", c_num_match_units);
            c_use_output_reg = this.getParameter("c_use_output_reg", c_use_output_reg);
            c_srl16_type = this.getParameter("c_srl16_type", c_srl16_type);
            c_use_rpm = this.getParameter("c_use_rpm", c_use_rpm);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * The order is parameters, then port objects, then widths. Reversing the first two would size
     * din from the default of 8 match units instead of the instance's value.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            this.setPortWidth("cfg_clk", cfg_clk);
            this.setPortWidth("cfg_en", cfg_en);
            this.setPortWidth("cfg_en_vec", cfg_en_vec);
            this.setPortWidth("cfg_din", cfg_din);
            this.setPortWidth("cfg_dout", cfg_dout);
            this.setPortWidth("clk", clk);
            this.setPortWidth("reset", reset);
            this.setPortWidth("din", din);
            this.setPortWidth("dout", dout);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts() {
        try {
            cfg_clk = new std_logic();
            cfg_en = new std_logic();
            // cfg_en_vec is always 16 bits, whatever the match-unit count, and the variants for
            // five to eight units each connect only a low slice of it.
            cfg_en_vec = (std_logic_vector)(new std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();
            cfg_din = new std_logic();
            cfg_dout = new std_logic();
            clk = new std_logic();
            reset = new std_logic();
            // din gets one bit per match unit: with c_num_match_units = 8 the range is 7 down to
            // 0, and with 1 it is 0 down to 0.
            din = (std_logic_vector)(new std_logic_vector()).setRange(new Range(c_num_match_units-1,0,false)).init().resetNdx();
            dout = new std_logic();
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Holds the structure for the virtex mapping. idout carries the chosen component's output to
     * the output stage, and logic_1 is a constant-high net used to pad unused inputs.
     */
    static class virtex extends Implementation {
        private final ila_trigcond_lut owner;
        private String targetDeviceFamily;
        std_logic idout;
        std_logic logic_1;
        virtex(ila_trigcond_lut owner) {
            this.owner = owner;
            idout = new std_logic();
            logic_1 = new std_logic();
        }

        /**
         * Registers both internal nets with the owner, so that later getNet calls on idout and
         * logic_1 resolve to named nets in this module.
         */
        private void addNets() {
            owner.addNet("idout", idout);
            owner.addNet("logic_1", logic_1);
        }

        /**
         * Exactly one component is built for each count from 1 to 8. Each one shares the
         * configuration ports cfg_din, cfg_dout, cfg_en and cfg_clk and drives idout, and the
         * output stage then follows.
         */
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();
            // Adds a separately named child named pldirv with placement settings to the owner,
            // before any of the logic children.
            BaseSim pldirv = new BaseSim();
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirv);
            // Ties logic_1 to constant '1', which must happen before the cases for one to three
            // units use it as padding.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            // With fewer than four match units, the unused inputs of the 4-input LUT are tied to logic 1
            if (owner.c_num_match_units == 1) {std_logic_vector idin = (std_logic_vector)(new std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
                owner.addNet("i_nmu_eq1/idin", idin);owner.assign(owner.getNet(idin.resetNdx().setNdx(3)), owner.getNet(logic_1));owner.assign(owner.getNet(idin.resetNdx().setNdx(2)), owner.getNet(logic_1));owner.assign(owner.getNet(idin.resetNdx().setNdx(1)), owner.getNet(logic_1));owner.assign(owner.getNet(idin.resetNdx().setNdx(0)), owner.getNet(owner.din.resetNdx().setNdx(0)));cfglut4 u_idout = new cfglut4();u_idout.setName("i_nmu_eq1/u_idout");try{owner.setParameter(u_idout, "c_srl16_type", owner.c_srl16_type);}catch(Exception e){e.printStackTrace();throw new ElaborationException("Setting generic parameters: " + e.getMessage());}owner.addChild(u_idout, targetDeviceFamily);u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));u_idout.connectNet("i", owner.getNet(idin.resetNdx()));u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));u_idout.connectNet("o", owner.getNet(idout));owner.defaultUnconnectedPorts(u_idout);}
            // Two units: idin becomes (1,1,din(1),din(0)), and the whole four-bit idin goes to the
            // component's i port.
            if (owner.c_num_match_units == 2) {std_logic_vector idin = (std_logic_vector)(new std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
                owner.addNet("i_nmu_eq2/idin", idin);owner.assign(owner.getNet(idin.resetNdx().setNdx(3)), owner.getNet(logic_1));owner.assign(owner.getNet(idin.resetNdx().setNdx(2)), owner.getNet(logic_1));owner.assign(owner.getNet(idin.resetNdx().setNdx(1)), owner.getNet(owner.din.resetNdx().setNdx(1)));owner.assign(owner.getNet(idin.resetNdx().setNdx(0)), owner.getNet(owner.din.resetNdx().setNdx(0)));cfglut4 u_idout = new cfglut4();u_idout.setName("i_nmu_eq2/u_idout");try{owner.setParameter(u_idout, "c_srl16_type", owner.c_srl16_type);}catch(Exception e){e.printStackTrace();throw new ElaborationException("Setting generic parameters: " + e.getMessage());}owner.addChild(u_idout, targetDeviceFamily);u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));u_idout.connectNet("i", owner.getNet(idin.resetNdx()));u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));u_idout.connectNet("o", owner.getNet(idout));owner.defaultUnconnectedPorts(u_idout);}
            // Three units: din(2..0) fill idin bits 2 to 0 and only bit 3 is padded high.
            if (owner.c_num_match_units == 3) {std_logic_vector idin = (std_logic_vector)(new std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
                owner.addNet("i_nmu_eq3/idin", idin);owner.assign(owner.getNet(idin.resetNdx().setNdx(3)), owner.getNet(logic_1));owner.assign(owner.getNet(idin.resetNdx().setNdx(2)), owner.getNet(owner.din.resetNdx().setNdx(2)));owner.assign(owner.getNet(idin.resetNdx().setNdx(1)), owner.getNet(owner.din.resetNdx().setNdx(1)));owner.assign(owner.getNet(idin.resetNdx().setNdx(0)), owner.getNet(owner.din.resetNdx().setNdx(0)));cfglut4 u_idout = new cfglut4();u_idout.setName("i_nmu_eq3/u_idout");try{owner.setParameter(u_idout, "c_srl16_type", owner.c_srl16_type);}catch(Exception e){e.printStackTrace();throw new ElaborationException("Setting generic parameters: " + e.getMessage());}owner.addChild(u_idout, targetDeviceFamily);u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));u_idout.connectNet("i", owner.getNet(idin.resetNdx()));u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));u_idout.connectNet("o", owner.getNet(idout));owner.defaultUnconnectedPorts(u_idout);}
            // Four units: din is already four bits wide, so it connects straight to i with no
            // padding net.
            if (owner.c_num_match_units == 4) { cfglut4 u_idout = new cfglut4();u_idout.setName("i_nmu_eq4/u_idout");try{owner.setParameter(u_idout, "c_srl16_type", owner.c_srl16_type);}catch(Exception e){e.printStackTrace();throw new ElaborationException("Setting generic parameters: " + e.getMessage());}owner.addChild(u_idout, targetDeviceFamily);u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));u_idout.connectNet("i", owner.getNet(owner.din.resetNdx()));u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));u_idout.connectNet("o", owner.getNet(idout));owner.defaultUnconnectedPorts(u_idout);}
            // From five units on, each variant also takes c_use_rpm and a slice of cfg_en_vec,
            // which here is bits 1 to 0 (two bits).
            if (owner.c_num_match_units == 5) { cfglut5 u_idout = new cfglut5();u_idout.setName("i_nmu_eq5/u_idout");try{owner.setParameter(u_idout, "c_use_rpm", owner.c_use_rpm);owner.setParameter(u_idout, "c_srl16_type", owner.c_srl16_type);}catch(Exception e){e.printStackTrace();throw new ElaborationException("Setting generic parameters: " + e.getMessage());}owner.addChild(u_idout, targetDeviceFamily);u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));u_idout.connectNet("i", owner.getNet(owner.din.resetNdx()));u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));u_idout.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(1,0,false))));u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));u_idout.connectNet("o", owner.getNet(idout));owner.defaultUnconnectedPorts(u_idout);}
            // The cfg_en_vec slice doubles with each added unit: four bits for six units, eight
            // for seven, and all sixteen for eight.
            if (owner.c_num_match_units == 6) { cfglut6 u_idout = new cfglut6();u_idout.setName("i_nmu_eq6/u_idout");try{owner.setParameter(u_idout, "c_use_rpm", owner.c_use_rpm);owner.setParameter(u_idout, "c_srl16_type", owner.c_srl16_type);}catch(Exception e){e.printStackTrace();throw new ElaborationException("Setting generic parameters: " + e.getMessage());}owner.addChild(u_idout, targetDeviceFamily);u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));u_idout.connectNet("i", owner.getNet(owner.din.resetNdx()));u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));u_idout.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(3,0,false))));u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));u_idout.connectNet("o", owner.getNet(idout));owner.defaultUnconnectedPorts(u_idout);}
            if (owner.c_num_match_units == 7) { cfglut7 u_idout = new cfglut7();u_idout.setName("i_nmu_eq7/u_idout");try{owner.setParameter(u_idout, "c_use_rpm", owner.c_use_rpm);owner.setParameter(u_idout, "c_srl16_type", owner.c_srl16_type);}catch(Exception e){e.printStackTrace();throw new ElaborationException("Setting generic parameters: " + e.getMessage());}owner.addChild(u_idout, targetDeviceFamily);u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));u_idout.connectNet("i", owner.getNet(owner.din.resetNdx()));u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));u_idout.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(7,0,false))));u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));u_idout.connectNet("o", owner.getNet(idout));owner.defaultUnconnectedPorts(u_idout);}
            if (owner.c_num_match_units == 8) { cfglut8 u_idout = new cfglut8();u_idout.setName("i_nmu_eq8/u_idout");try{owner.setParameter(u_idout, "c_use_rpm", owner.c_use_rpm);owner.setParameter(u_idout, "c_srl16_type", owner.c_srl16_type);}catch(Exception e){e.printStackTrace();throw new ElaborationException("Setting generic parameters: " + e.getMessage());}owner.addChild(u_idout, targetDeviceFamily);u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));u_idout.connectNet("i", owner.getNet(owner.din.resetNdx()));u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));u_idout.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(15,0,false))));u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));u_idout.connectNet("o", owner.getNet(idout));owner.defaultUnconnectedPorts(u_idout);}
            // Value 0 gives a BUF that passes idout straight to dout, so dout follows din with no
            // clock delay.
            if (owner.c_use_output_reg == 0) { BUF u_dout = new BUF(owner.getNet(idout), owner.getNet(owner.dout));u_dout.setName("i_outbuf/u_dout");u_dout.implement(targetDeviceFamily);owner.addChildSim(u_dout);}
            // Value 1 gives an FDR that takes idout, clk and reset and drives dout, so dout
            // changes only on clk edges.
            if (owner.c_use_output_reg == 1) { FDR u_dout = new FDR(owner.getNet(idout), owner.getNet(owner.clk), owner.getNet(owner.reset), owner.getNet(owner.dout));u_dout.setName("i_outreg/u_dout");u_dout.implement(targetDeviceFamily);owner.addChildSim(u_dout);}
        } // End implementStructure
    } // End virtex
} // End Module
