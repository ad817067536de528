/*
 * Builds a primitive-level netlist that runs a c_din_width-bit input word through serially loaded
 * shift-register lookups whose outputs steer a carry-mux chain to dout. The constructor registers
 * hidden parameters and ports. setPortWidths reads the parameter values and creates the port
 * objects. architectureBody binds those objects to nets and runs the nested virtex builder, which
 * reads them all through its owner reference. The builder adds optional input and transition
 * flip-flops, one lookup pair, two ANDs and two carry muxes per bit pair, an extra stage for an
 * odd last bit, and an optional output register; lookups chain from cfg_din to cfg_dout.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.MULT_AND;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds the six parameter values and nine port objects that the nested virtex builder reads
 * through its owner field. The defaults below stand until setParameters overwrites them with what
 * getParameter returns.
 */
public class ila_match_var extends Module
{
    /**
     * Chooses the lookup primitive for every pair and for the odd stage. 2 builds SRLC16E cells
     * whose Q15 outputs carry the configuration chain; 1 builds SRL16E cells and takes the chain
     * from their Q outputs; 0 builds xsrlc16e child modules wired by port name. The builder tests
     * only these three values.
     */
    private int c_srl16_type = 2; /* srl16_type */
    /**
     * When 1, each placed primitive of a pair or of the odd stage gets a row and column 0 and is
     * moved under the pd_rpm group. When 0, the same primitives stay plain children of the module.
     * xsrlc16e instances get neither coordinates nor a move in either case, and only 0 and 1 are
     * tested.
     */
    private int c_use_rpm = 1; /* use_rpm */
    /**
     * When 1, one FDPE per din bit registers din into din_dly1 on clk. When 0, din_dly1 is wired
     * straight to din, so the lookups see the live input without a clock of delay.
     */
    private int c_use_input_reg = 1; /* use_input_reg */
    /**
     * When 1, the carry-chain result passes through an XORCY and an FDS clocked by clk before
     * reaching dout, adding one clock of latency. When 0, the chain's last mux output drives dout
     * directly.
     */
    private int c_use_output_reg = 1; /* use_output_reg */
    /**
     * When 1, a second FDPE rank copies din_dly1 into din_dly2 each clk, so every lookup sees both
     * the newest and the previous sample of its bit. When 0, din_dly2 is tied to '1'.
     */
    private int c_enable_transitions = 1; /* enable_transitions */
    /**
     * Number of din bits; it fixes the size of din and of every internal vector. Bits are handled
     * in pairs, c_din_width / 2 of them, plus one extra stage when the width is odd. For example,
     * 16 gives 8 pairs and no extra stage, while 5 gives 2 pairs covering bits 0 to 3 and an extra
     * stage for bit 4.
     */
    private int c_din_width = 16; /* din_width */
    /**
     * Port objects stay null until setPorts creates them; getPortNets then binds them to the
     * module's nets, and the builder refers to them as owner.clk and so on. clk clocks the input,
     * transition and output registers, and reset drives the output register's S input.
     */
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic reset;
    /**
     * Indexed c_din_width-1 down to 0; element i feeds the input register, or the passthrough
     * assignment, of bit i.
     */
    private base_std_logic_1164.std_logic_vector din;
    /**
     * Drives the A0 address of every lookup except the odd stage's upper one, and is the second
     * input of every MULT_AND.
     */
    private base_std_logic_1164.std_logic mode;
    /**
     * Driven from comp(c_din_width/2) for even widths, and from the odd stage's mux output or
     * output register for odd widths.
     */
    private base_std_logic_1164.std_logic dout;
    /**
     * cfg_clk and cfg_en clock and enable the shifting of every lookup. cfg_en is also wired to
     * the PRE pins of the input and transition registers.
     */
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    /**
     * Enters the lookup chain at its head: cfg_data(c_din_width/2) for even widths, or the odd
     * stage's upper lookup for odd widths.
     */
    private base_std_logic_1164.std_logic cfg_din;
    /**
     * Driven from cfg_data(0), the last link of the lookup chain.
     */
    private base_std_logic_1164.std_logic cfg_dout;

    /**
     * Passed to findImplementation to resolve the requested architecture name; a null result makes
     * architectureBody throw. virtex is the only implementation this class builds.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};

    /**
     * Registers the parameters first and then the nine ports by name. getPortNets and
     * setPortWidths refer to the ports by these same strings, so a renamed port must change in all
     * three places.
     */
    public ila_match_var() {
        addParameters();
        addPort("clk", 0, 1);
        addPort("reset", 0, 1);
        addPort("din", 0, 0);
        addPort("mode", 0, 1);
        addPort("dout", 1, 1);
        addPort("cfg_clk", 0, 1);
        addPort("cfg_en", 0, 1);
        addPort("cfg_din", 0, 1);
        addPort("cfg_dout", 1, 1);
    }

    /**
     * Publishes each parameter with its field default and hides it from display. Any failure is
     * printed and rethrown as an ElaborationException prefixed with "Adding parameters: ", so
     * elaboration stops at the first bad parameter.
     */
    protected void addParameters() {
        try {
            addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
            addParam("c_use_rpm", c_use_rpm);
            setParamDisplayable("c_use_rpm", false);
            addParam("c_use_input_reg", c_use_input_reg);
            setParamDisplayable("c_use_input_reg", false);
            addParam("c_use_output_reg", c_use_output_reg);
            setParamDisplayable("c_use_output_reg", false);
            addParam("c_enable_transitions", c_enable_transitions);
            setParamDisplayable("c_enable_transitions", false);
            addParam("c_din_width", c_din_width);
            setParamDisplayable("c_din_width", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException
                ("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * Entry point for building the structure: it resolves the implementation, binds the port
     * objects to nets, then hands off to a fresh virtex instance. A resolved name other than
     * "virtex" builds nothing. It relies on setPortWidths having run first, because the port
     * fields it binds and the c_din_width the builder reads are set there.
     */
    public void architectureBody(String architecture) {
        String implementation = findImplementation(architecture,
                                                   architectureMaps);
        if (implementation == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }

        // Must run before the builder, because the builder passes these port objects to getNet
        // when it wires primitives.
        getPortNets();

        // The builder is created here, after parameters are final, because its constructor sizes
        // every internal vector from c_din_width.
        if (implementation.equals("virtex")) {
            new virtex(this).implementStructure(architecture);
        }
    }

    /**
     * Binds each port object to the net of the same name, in declaration order. An exception from
     * any call is printed and rethrown as an ElaborationException, and the ports after it in the
     * list are then not bound.
     */
    private void getPortNets()
    {
        try {
            getPortNet("clk", clk);
            getPortNet("reset", reset);
            getPortNet("din", din);
            getPortNet("mode", mode);
            getPortNet("dout", dout);
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_en", cfg_en);
            getPortNet("cfg_din", cfg_din);
            getPortNet("cfg_dout", cfg_dout);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException
                ("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Replaces each field with the value getParameter returns, passing the field's current value
     * as the default argument. It must run before setPorts, because din's width is taken from
     * c_din_width.
     */
    private void setParameters()
    {
        try {
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
            c_use_input_reg = getParameter("c_use_input_reg", c_use_input_reg);
            c_use_output_reg = getParameter("c_use_output_reg", c_use_output_reg);
            c_enable_transitions = getParameter("c_enable_transitions", c_enable_transitions);
            c_din_width = getParameter("c_din_width", c_din_width);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException
                ("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Runs three steps in a fixed order: read the parameters, create port objects sized from them,
     * then report each port's width. Reversing the first two would size din from whatever
     * c_din_width held before, 16 on a first call, rather than from the configured value.
     */
    public void setPortWidths()
    {
        // setParameters and setPorts each catch their own failures, so an error here surfaces as
        // an ElaborationException before any width is reported.
        setParameters();
        setPorts();
        try {
            setPortWidth("clk", clk); 
            setPortWidth("reset", reset); 
            setPortWidth("din", din); 
            setPortWidth("mode", mode); 
            setPortWidth("dout", dout); 
            setPortWidth("cfg_clk", cfg_clk); 
            setPortWidth("cfg_en", cfg_en); 
            setPortWidth("cfg_din", cfg_din); 
            setPortWidth("cfg_dout", cfg_dout); 
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException
                ("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Creates fresh port objects on every call, replacing any earlier ones; din is the only port
     * whose size depends on a parameter. Failures are rethrown under the same message prefix
     * setParameters uses.
     */
    private void setPorts()
    {
        try {
            clk = new base_std_logic_1164.std_logic();
            reset = new base_std_logic_1164.std_logic();
            // A range of c_din_width-1 down to 0 gives exactly c_din_width elements, so a width of
            // 16 gives elements 15..0.
            din = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_din_width - 1, 0, false)).init().resetNdx();
            mode = new base_std_logic_1164.std_logic();
            dout = new base_std_logic_1164.std_logic();
            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_en = new base_std_logic_1164.std_logic();
            cfg_din = new base_std_logic_1164.std_logic();
            cfg_dout = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException
                ("Setting ports/parameters: " + e.getMessage());
        }
    }

/**************************************************************
 *                      VIRTEX.vhd Section                   *
 **************************************************************/

    static class virtex extends Implementation {
        /**
         * The enclosing module: the source of every parameter and port, and the target of every
         * net, assignment and child the builder adds.
         */
        private final ila_match_var owner;
        /**
         * Set by implementStructure and passed to each primitive's implement call, and to addChild
         * for xsrlc16e instances.
         */
        private String targetDeviceFamily;

        /**
         * Constant nets. logic_1 drives clock enables, every A3 input, comp(0) and, without
         * transitions, din_dly2. logic_0 feeds the XORCY LI inputs and the odd stage's upper-mux
         * DI.
         */
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * One element per lookup output: element k is the Q of the lookup addressed by bit k. The
         * extra element c_din_width is the Q of the odd stage's upper lookup. Each element drives
         * the S input of exactly one carry mux.
         */
        base_std_logic_1164.std_logic_vector sel;
        /**
         * Carry between bit pairs: comp(i) enters pair i and comp(i+1) leaves it.
         * comp(c_din_width/2) is the final result for even widths and the carry into the odd stage
         * for odd widths.
         */
        base_std_logic_1164.std_logic_vector comp;
        /**
         * Serial configuration chain. cfg_data(i+1) feeds pair i's upper lookup, and pair i's
         * lower lookup drives cfg_data(i), so data moves from the top index down to cfg_data(0)
         * and cfg_dout. For width 16 the path is cfg_din, cfg_data(8), pair 7, and so on down to
         * pair 0 and cfg_data(0).
         */
        base_std_logic_1164.std_logic_vector cfg_data;
        /**
         * din after the input register, or din itself without one. Element k addresses A1 of bit
         * k's lookup and is the data input of bit k's MULT_AND.
         */
        base_std_logic_1164.std_logic_vector din_dly1;
        /**
         * din_dly1 delayed by one more clk, or all '1' without transitions; element k addresses A2
         * of bit k's lookup.
         */
        base_std_logic_1164.std_logic_vector din_dly2;
        /**
         * Element k is din_dly1(k) ANDed with mode and serves as the DI of bit k's carry mux; the
         * odd stage's upper mux uses logic_0 instead.
         */
        base_std_logic_1164.std_logic_vector mult_and_out;

        /**
         * Sizes every internal vector from owner.c_din_width at construction time, so the builder
         * must be created after setParameters. Vectors with c_din_width+1 elements leave room for
         * the odd stage's extra lookup output.
         */
        virtex(ila_match_var owner) {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            // A range of c_din_width down to 0 gives c_din_width+1 elements, which is 17 for a
            // width of 16.
            sel = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.owner.c_din_width, 0, false)).init().resetNdx();
            comp = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.owner.c_din_width, 0, false)).init().resetNdx();
            cfg_data = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.owner.c_din_width, 0, false)).init().resetNdx();
            din_dly1 = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.owner.c_din_width - 1, 0, false)).init().resetNdx();
            din_dly2 = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.owner.c_din_width - 1, 0, false)).init().resetNdx();
            mult_and_out = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.owner.c_din_width, 0, false)).init().resetNdx();
        }

        /**
         * Registers the internal nets with the module under their plain names; implementStructure
         * calls it before any getNet refers to them.
         */
        private void addNets()
        {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("sel", sel);
            owner.addNet("comp", comp);
            owner.addNet("cfg_data", cfg_data);
            owner.addNet("din_dly1", din_dly1);
            owner.addNet("din_dly2", din_dly2);
            owner.addNet("mult_and_out", mult_and_out);
        }  

        /**
         * Builds the whole netlist in one pass, in this order: constants, input stage, transition
         * stage, cfg_dout tap, the pair loop, then the even or odd tail. Each block is chosen by
         * comparing a parameter with an exact value, so a value the code does not test builds
         * nothing for that block.
         */
        protected void implementStructure (String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();

            BaseSim sim;
            // Relative placement group named pd_rpm; when c_use_rpm is 1, the placed primitives of
            // the pairs and of the odd stage are moved under it.
            sim = new BaseSim();
            sim.setName("pd_rpm");
            sim.setPlacementVersion(1);

            sim.getPlaceInfo().applyRPM();

            // The group joins the module whatever c_use_rpm is; with c_use_rpm 0 it simply
            // receives no primitives.
            owner.addChildBaseSim(sim);
            // The constant nets are driven once here and shared by every instance below.
            owner.assign(owner.getNet(logic_1), owner.getNet('1')); /**logic_1  <=  '1' */
            owner.assign(owner.getNet(logic_0), owner.getNet('0')); /**logic_0  <=  '0' */
            /**
             * Input registers, generated when c_use_input_reg is 1.
             **/
            if (owner.c_use_input_reg == 1) {
                // The index runs 0 to c_din_width-1 inclusive, giving one register per bit. Each
                // name embeds the index, so every instance name is distinct.
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, owner.c_din_width - 1, true); i = Services.RangeIterator.next(i, true)) {
                    FDPE fdpe2;
                    // CE is tied high, so the register loads on every clk. PRE comes from cfg_en;
                    // under the usual FDPE behaviour that forces din_dly1 to '1' while
                    // configuration is enabled.
                    fdpe2 = new com.ellarel.ip.unisim.FDPE(owner.getNet(owner.din.resetNdx().setNdx(i)), /** D */
                                  owner.getNet(owner.clk), /** C */
                                  owner.getNet(logic_1), /** CE */
                                  owner.getNet(owner.cfg_en), /** PRE */
                                  owner.getNet(din_dly1.resetNdx().setNdx(i)));
                    ((BaseSim) fdpe2).setName(new StringBuffer().
                                        append("i_yes_ireg/f_tw/").
                                        append(i).
                                        append("/").
                                        append("u_ireg").
                                        toString());
                    ((Sim) fdpe2).implement(targetDeviceFamily);
                    ((Sim) owner).addChildSim(fdpe2);
                }
            }
            /**
             * Without input registers din passes straight to din_dly1.
             **/
            if (owner.c_use_input_reg == 0) {
                // For a c_use_input_reg of 0 or 1, exactly one of the two blocks drives din_dly1.
                // Here each element is assigned from the same-index din bit.
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, owner.c_din_width - 1, true); i = Services.RangeIterator.next(i, true)) {
                    owner.assign(owner.getNet(din_dly1.resetNdx().setNdx(i)), owner.getNet(owner.din.resetNdx().setNdx(i))); /**din_dly1(i) <= din(i) */
                }
            }
            /**
             * Transition registers, generated when c_enable_transitions is 1.
             **/
            if (owner.c_enable_transitions == 1) {
                // Same index range as the input stage. Each register takes its D from din_dly1
                // rather than din, so din_dly2(i) is din_dly1(i) one clk later.
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, owner.c_din_width - 1, true); i = Services.RangeIterator.next(i, true)) {
                    FDPE fdpe1;
                    // PRE is again cfg_en, so both register ranks are forced together while
                    // configuration is enabled.
                    fdpe1 = new com.ellarel.ip.unisim.FDPE(owner.getNet(din_dly1.resetNdx().setNdx(i)), /** D */
                                   owner.getNet(owner.clk), /** C */
                                   owner.getNet(logic_1), /** CE */
                                   owner.getNet(owner.cfg_en), /** PRE */
                                   owner.getNet(din_dly2.resetNdx().setNdx(i)));
                    ((BaseSim) fdpe1).setName(new StringBuffer().
                                        append("i_yes_treg/f_tw/").
                                        append(i).
                                        append("/").
                                        append("u_treg").
                                        toString());
                    ((Sim) fdpe1).implement(targetDeviceFamily);
                    owner.addChildSim(fdpe1);
                }
            }
            /**
             * Without transition registers din_dly2 is tied high.
             **/
            if (owner.c_enable_transitions == 0) {
                // Holding din_dly2 at '1' fixes the A2 address input of every pair lookup, so only
                // the addresses with that bit high are ever read.
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, owner.c_din_width - 1, true); i = Services.RangeIterator.next(i, true)) {
                    owner.assign(owner.getNet(din_dly2.resetNdx().setNdx(i)), owner.getNet(logic_1)); /**din_dly2(i)  <=  '1' */
                }
            }
            /**
             * shared SRLs cfg out logic
             */
            owner.assign(owner.getNet(owner.cfg_dout), owner.getNet(cfg_data.resetNdx().setNdx(0))); /**cfg_dout  <=  cfg_data(0) */
            /** TW Gte 2 :
             * Comparator, SRL's and Variable path generation
             */
            owner.assign(owner.getNet(comp.resetNdx().setNdx(0)), owner.getNet(logic_1)); /**comp(0)  <=  '1' */
            // Pairs exist only from width 2 up. A width of 1 skips the loop, leaves comp(0)='1' as
            // the only carry, and builds just the odd stage.
            if (owner.c_din_width >= 2) {
                // i runs from 0 to c_din_width/2 - 1 inclusive and pairs bits 2i and 2i+1. Integer
                // division drops an odd last bit, so width 5 gives i = 0 and 1, covering bits 0 to
                // 3, and width 16 gives i = 0 to 7.
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, (owner.c_din_width / 2 - 1), true); i = Services.RangeIterator.next(i, true)) {
                    // Placed variant: the same logic as the c_use_rpm 0 branch further down, plus
                    // row i and column 0 for each placed primitive and a move under pd_rpm.
                    if (owner.c_use_rpm == 1) {
                        // Three local carry nodes for pair i. Element 0 joins the lower and upper
                        // muxes, element 1 is the pair's carry out, and element 2 is the XORCY
                        // output used only by the output register.
                        ObjectArray tmpcompdata = (ObjectArray) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(2,0,false)).init().resetNdx(); 
                        // The net name includes i and the branch path, so each iteration adds a
                        // distinct net to the module.
                        owner.addNet(new StringBuffer().
                                           append("i_tw_gte2/f_tw/").
                                           append(i).
                                           append("/").
                                           append("i_yes_rpm").
                                           append("/").
                                           append("tmpcompdata").
                                           toString(), tmpcompdata);
                        // Type 2: two SRLC16E cells. The upper cell, for bit 2i+1, shifts in
                        // cfg_data(i+1) and passes its Q15 to the lower cell, for bit 2i.
                        if (owner.c_srl16_type == 2) {
                            base_std_logic_1164.std_logic tmpcfgdata;
                            // Private link between the pair's two lookups in the configuration
                            // chain; it carries the upper cell's last stage into the lower cell's
                            // D.
                            tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                            owner.addNet(new StringBuffer().
                                            append("i_tw_gte2/f_tw/").
                                            append(i).
                                            append("/").
                                            append("i_yes_rpm").
                                            append("/").
                                            append("i_srlt_eq_2").
                                            append("/").
                                            append("tmpcfgdata").
                                            toString(), tmpcfgdata);
                            SRLC16E srlc16e2;
                            // Address inputs A3..A0 are logic_1, din_dly2, din_dly1 and mode.
                            // Under the usual SRL16 addressing, mode '0', newest bit '1' and
                            // previous bit '0' read address 1010 binary, which is 10. With A3 tied
                            // high, only addresses 8 to 15 are ever read.
                            srlc16e2 = new com.ellarel.ip.unisim.SRLC16E(Services.to_String("0000000000000000"), 
                                           owner.getNet(cfg_data.resetNdx().setNdx(i + 1)), /** D */
                                           owner.getNet(owner.cfg_en), /** CE */
                                           owner.getNet(owner.cfg_clk), /** CLK */
                                           owner.getNet(owner.mode), /** A0 */
                                           owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)), /** A1 */
                                           owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)), /** A2 */
                                           owner.getNet(logic_1), /** A3 */
                                           owner.getNet(sel.resetNdx().setNdx(2 * i + 1)), /** Q */
                                           owner.getNet(tmpcfgdata)); /** Q15 */
                            ((BaseSim) srlc16e2).setName(new StringBuffer().
                                                append("i_tw_gte2/f_tw/").
                                                append(i).
                                                append("/").
                                                append("i_yes_rpm").
                                                append("/").
                                                append("i_srlt_eq_2").
                                                append("/").
                                                append("u_srlh").
                                                toString());
                            ((Sim) srlc16e2).implement(targetDeviceFamily);
                            // The cell first becomes a child of the module, then gets row i and
                            // column 0 in its arrangement.
                            owner.addChildSim(srlc16e2);
                            ((BaseSim) srlc16e2).getPlaceInfo().getArrangement().yCoord(i);
                            ((BaseSim) srlc16e2).getPlaceInfo().getArrangement().xCoord(0);
                            // deleteChild is called only when the cell reports a parent. The next
                            // call makes pd_rpm its parent, so the cell moves from the module into
                            // the placement group at its assigned row.
                            if (((BaseSim) srlc16e2).getParentBaseSim() != null) {
                                ((BaseSim) owner).deleteChild(srlc16e2);
                            }
                            // Every placed primitive of pair i shares row i, so each pair's cells,
                            // ANDs and muxes end up stacked in one row of the group.
                            sim.addChildBaseSim(srlc16e2);
                            /** TW Gte 2 :
                             * second shift register lut of the pair, its Q15 drives cfg_data(i)
                             */
                            SRLC16E srlc16e1;
                            // Lower cell of the pair. D takes the upper cell's Q15 through
                            // tmpcfgdata, the address bits come from bit 2i, and Q drives sel(2i).
                            // It shares mode, cfg_en and cfg_clk with the upper cell, so both
                            // cells shift on the same edges.
                            srlc16e1 = new com.ellarel.ip.unisim.SRLC16E(Services.to_String("0000000000000000"), 
                                           owner.getNet(tmpcfgdata), /** D */
                                           owner.getNet(owner.cfg_en), /** CE */
                                           owner.getNet(owner.cfg_clk), /** CLK */
                                           owner.getNet(owner.mode), /** A0 */
                                           owner.getNet(din_dly1.resetNdx().setNdx(2 * i)), /** A1 */
                                           owner.getNet(din_dly2.resetNdx().setNdx(2 * i)), /** A2 */
                                           owner.getNet(logic_1), /** A3 */
                                           owner.getNet(sel.resetNdx().setNdx(2 * i)), /** Q */
                                           owner.getNet(cfg_data.resetNdx().setNdx(i))); /** Q15 */
                            ((BaseSim) srlc16e1).setName(new StringBuffer().
                                                append("i_tw_gte2/f_tw/").
                                                append(i).
                                                append("/").
                                                append("i_yes_rpm").
                                                append("/").
                                                append("i_srlt_eq_2").
                                                append("/").
                                                append("u_srll").
                                                toString());
                            ((Sim) srlc16e1).implement(targetDeviceFamily);
                            owner.addChildSim(srlc16e1);
                            ((BaseSim) srlc16e1).getPlaceInfo().getArrangement().yCoord(i);
                            ((BaseSim) srlc16e1).getPlaceInfo().getArrangement().xCoord(0);
                            if (((BaseSim) srlc16e1).getParentBaseSim() != null) {
                                ((BaseSim) owner).deleteChild(srlc16e1);
                            }
                            sim.addChildBaseSim(srlc16e1);
                        }
                        // Type 1: SRL16E cells with the same address wiring as type 2. Their chain
                        // link and cfg_data(i) come from the Q outputs through the two assignments
                        // that close this branch.
                        if (owner.c_srl16_type == 1) {
                            base_std_logic_1164.std_logic tmpcfgdata;
                            tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                            owner.addNet(new StringBuffer().
                                            append("i_tw_gte2/f_tw/").
                                            append(i).
                                            append("/").
                                            append("i_yes_rpm").
                                            append("/").
                                            append("i_srlt_eq_1").
                                            append("/").
                                            append("tmpcfgdata").
                                            toString(), tmpcfgdata);
                            SRL16E srl16e2;
                            // Same upper-cell wiring as type 2, but the primitive takes no Q15
                            // connection.
                            srl16e2 = new com.ellarel.ip.unisim.SRL16E(Services.to_String("0000000000000000"), 
                                          owner.getNet(cfg_data.resetNdx().setNdx(i + 1)), /** D */
                                          owner.getNet(owner.cfg_en), /** CE */
                                          owner.getNet(owner.cfg_clk), /** CLK */
                                          owner.getNet(owner.mode), /** A0 */
                                          owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)), /** A1 */
                                          owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)), /** A2 */
                                          owner.getNet(logic_1), /** A3 */
                                          owner.getNet(sel.resetNdx().setNdx(2 * i + 1))); /** Q */
                            ((BaseSim) srl16e2).setName(new StringBuffer().
                                               append("i_tw_gte2/f_tw/").
                                               append(i).
                                               append("/").
                                               append("i_yes_rpm").
                                               append("/").
                                               append("i_srlt_eq_1").
                                               append("/").
                                               append("u_srlh").
                                               toString());
                            ((Sim) srl16e2).implement(targetDeviceFamily);
                            owner.addChildSim(srl16e2);
                            ((BaseSim) srl16e2).getPlaceInfo().getArrangement().yCoord(i);
                            ((BaseSim) srl16e2).getPlaceInfo().getArrangement().xCoord(0);
                            if (((BaseSim) srl16e2).getParentBaseSim() != null) {
                                ((BaseSim) owner).deleteChild(srl16e2);
                            }
                            sim.addChildBaseSim(srl16e2);
                            /** TW Gte 2 :
                             * second shift register lut of the pair
                             */
                            SRL16E srl16e1;
                            srl16e1 = new com.ellarel.ip.unisim.SRL16E(Services.to_String("0000000000000000"), 
                                          owner.getNet(tmpcfgdata), /** D */
                                          owner.getNet(owner.cfg_en), /** CE */
                                          owner.getNet(owner.cfg_clk), /** CLK */
                                          owner.getNet(owner.mode), /** A0 */
                                          owner.getNet(din_dly1.resetNdx().setNdx(2 * i)), /** A1 */
                                          owner.getNet(din_dly2.resetNdx().setNdx(2 * i)), /** A2 */
                                          owner.getNet(logic_1), /** A3 */
                                          owner.getNet(sel.resetNdx().setNdx(2 * i))); /** Q */
                            ((BaseSim) srl16e1).setName(new StringBuffer().
                                               append("i_tw_gte2/f_tw/").
                                               append(i).
                                               append("/").
                                               append("i_yes_rpm").
                                               append("/").
                                               append("i_srlt_eq_1").
                                               append("/").
                                               append("u_srll").
                                               toString());
                            ((Sim) srl16e1).implement(targetDeviceFamily);
                            owner.addChildSim(srl16e1);
                            ((BaseSim) srl16e1).getPlaceInfo().getArrangement().yCoord(i);
                            ((BaseSim) srl16e1).getPlaceInfo().getArrangement().xCoord(0);
                            if (((BaseSim) srl16e1).getParentBaseSim() != null) {
                                ((BaseSim) owner).deleteChild(srl16e1);
                            }
                            sim.addChildBaseSim(srl16e1);
                            /** TW Gte 2 :
                             * SRL16E has no Q15, so the cfg chain is taken from the Q outputs.
                             */
                            owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(2 * i + 1))); /** tmpcfgdata <= sel(2*i+1); */
                            // With these two assignments the chain runs through each cell's
                            // addressed output: cfg_data(i+1), upper cell, sel(2i+1), lower cell,
                            // sel(2i), then cfg_data(i).
                            owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(i)), owner.getNet(sel.resetNdx().setNdx(2 * i))); /** cfg_data(i) <= sel(2*i);  */
                        }
                        // Type 0: xsrlc16e child modules, attached through addChild and connected
                        // by lower-case port name instead of by constructor arguments.
                        if (owner.c_srl16_type == 0) {
                            base_std_logic_1164.std_logic tmpcfgdata;
                            tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                            owner.addNet(new StringBuffer().
                                            append("i_tw_gte2/f_tw/").
                                            append(i).
                                            append("/").
                                            append("i_yes_rpm").
                                            append("/").
                                            append("i_srlt_eq_0").
                                            append("/").
                                            append("tmpcfgdata").
                                            toString(), tmpcfgdata);
                            xsrlc16e srl16e2;
                            srl16e2 = new com.ellarel.ip.iba_plb.xsrlc16e();
                            ((ParametricSim) srl16e2).setName(new StringBuffer().
                                                append("i_tw_gte2/f_tw/").
                                                append(i).
                                                append("/").
                                                append("i_yes_rpm").
                                                append("/").
                                                append("i_srlt_eq_0").
                                                append("/").
                                                append("u_srlh").
                                                toString());
                            // The instance is named before it is attached with targetDeviceFamily.
                            // Its ports are then connected by name to the same nets the type 2
                            // upper cell uses, with d taking cfg_data(i+1) and q15 feeding
                            // tmpcfgdata.
                            owner.addChild(srl16e2, targetDeviceFamily);
                            ((Sim) srl16e2).connectNet("a3", owner.getNet(logic_1));
                            ((Sim) srl16e2).connectNet("q", owner.getNet(sel.resetNdx().setNdx(2 * i + 1)));
                            ((Sim) srl16e2).connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)));
                            ((Sim) srl16e2).connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)));
                            ((Sim) srl16e2).connectNet("a0", owner.getNet(owner.mode));
                            ((Sim) srl16e2).connectNet("ce", owner.getNet(owner.cfg_en));
                            ((Sim) srl16e2).connectNet("q15", owner.getNet(tmpcfgdata));
                            ((Sim) srl16e2).connectNet("clk", owner.getNet(owner.cfg_clk));
                            ((Sim) srl16e2).connectNet("d", owner.getNet(cfg_data.resetNdx().setNdx(i + 1)));
                            // Runs after every connectNet of this instance, so only the ports left
                            // open are given defaults.
                            Module.defaultUnconnectedPorts(srl16e2);
                            /** TW Gte 2 :
                             * second shift register lut of the pair, its q15 drives cfg_data(i)
                             */
                            xsrlc16e srl16e1;
                            // Lower instance: its d takes the upper instance's q15 through
                            // tmpcfgdata, and its a-inputs come from bit 2i. Like the upper one,
                            // it gets no coordinates and is not moved under pd_rpm.
                            srl16e1 = new com.ellarel.ip.iba_plb.xsrlc16e();
                            ((ParametricSim) srl16e1).setName(new StringBuffer().
                                               append("i_tw_gte2/f_tw/").
                                               append(i).
                                               append("/").
                                               append("i_yes_rpm").
                                               append("/").
                                               append("i_srlt_eq_0").
                                               append("/").
                                               append("u_srll").
                                               toString());
                            owner.addChild(srl16e1, targetDeviceFamily);
                            ((Sim) srl16e1).connectNet("a3", owner.getNet(logic_1));
                            ((Sim) srl16e1).connectNet("q", owner.getNet(sel.resetNdx().setNdx(2 * i)));
                            ((Sim) srl16e1).connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(2 * i)));
                            ((Sim) srl16e1).connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(2 * i)));
                            ((Sim) srl16e1).connectNet("a0", owner.getNet(owner.mode));
                            ((Sim) srl16e1).connectNet("ce", owner.getNet(owner.cfg_en));
                            ((Sim) srl16e1).connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(i)));
                            ((Sim) srl16e1).connectNet("clk", owner.getNet(owner.cfg_clk));
                            ((Sim) srl16e1).connectNet("d", owner.getNet(tmpcfgdata));
                            // Defaults apply to the lower instance only after all nine of its
                            // named connections are in place.
                            Module.defaultUnconnectedPorts(srl16e1);
                        }
                        /** TW Gte 2 :
                         * ANDs a delayed din bit with mode
                         */
                        MULT_AND mult_and1;
                        // The output mult_and_out(2i+1) becomes the DI of the upper carry mux.
                        // With mode '0' it is '0' whatever the data bit is.
                        mult_and1 = new com.ellarel.ip.unisim.MULT_AND(owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)),
                                        owner.getNet(owner.mode),
                                        owner.getNet(mult_and_out.resetNdx().setNdx(2 * i + 1))); /** LO */
                        ((BaseSim) mult_and1).setName(new StringBuffer().
                                           append("i_tw_gte2/f_tw/").
                                           append(i).
                                           append("/").
                                           append("i_yes_rpm").
                                           append("/").
                                           append("u_multandh").
                                           toString());
                        ((Sim) mult_and1).implement(targetDeviceFamily);
                        owner.addChildSim(mult_and1);
                        ((BaseSim) mult_and1).getPlaceInfo().getArrangement().yCoord(i);
                        ((BaseSim) mult_and1).getPlaceInfo().getArrangement().xCoord(0);
                        if (((BaseSim) mult_and1).getParentBaseSim() != null) {
                            ((BaseSim) owner).deleteChild(mult_and1);
                        }
                        sim.addChildBaseSim(mult_and1);
                        /** TW Gte 2 :
                         * ANDs a delayed din bit with mode
                         */
                        MULT_AND mult_and2;
                        // mult_and_out(2i) serves as the DI of the lower carry mux for the same
                        // pair.
                        mult_and2 = new com.ellarel.ip.unisim.MULT_AND(owner.getNet(din_dly1.resetNdx().setNdx(2 * i)),
                                        owner.getNet(owner.mode),
                                        owner.getNet(mult_and_out.resetNdx().setNdx(2 * i))); /** LO */
                        ((BaseSim) mult_and2).setName(new StringBuffer().
                                           append("i_tw_gte2/f_tw/").
                                           append(i).
                                           append("/").
                                           append("i_yes_rpm").
                                           append("/").
                                           append("u_multandl").
                                           toString());
                        ((Sim) mult_and2).implement(targetDeviceFamily);
                        owner.addChildSim(mult_and2);
                        ((BaseSim) mult_and2).getPlaceInfo().getArrangement().yCoord(i);
                        ((BaseSim) mult_and2).getPlaceInfo().getArrangement().xCoord(0);
                        if (((BaseSim) mult_and2).getParentBaseSim() != null) {
                            ((BaseSim) owner).deleteChild(mult_and2);
                        }
                        sim.addChildBaseSim(mult_and2);
                        /** TW Gte 2 :
                         * carry chain mux of the comparator
                         */
                        MUXCY_L muxcy2;
                        // Upper carry mux: CI is the lower mux's output tmpcompdata(0), S is the
                        // upper lookup's Q, and the output is the pair's carry out,
                        // tmpcompdata(1). A MUXCY_L passes CI when S is '1' and DI when S is '0'.
                        muxcy2 = new com.ellarel.ip.unisim.MUXCY_L(owner.getNet(mult_and_out.resetNdx().setNdx(2 * i + 1)), /** DI */
                                      owner.getNet(tmpcompdata.resetNdx().setNdx(0)), /** CI */
                                      owner.getNet(sel.resetNdx().setNdx(2 * i + 1)), /** S */
                                      owner.getNet(tmpcompdata.resetNdx().setNdx(1))); /** LO */
                        ((BaseSim) muxcy2).setName(new StringBuffer().
                                        append("i_tw_gte2/f_tw/").
                                        append(i).
                                        append("/").
                                        append("i_yes_rpm").
                                        append("/").
                                        append("u_muxh").
                                        toString());
                        ((Sim) muxcy2).implement(targetDeviceFamily);
                        owner.addChildSim(muxcy2);
                        ((BaseSim) muxcy2).getPlaceInfo().getArrangement().yCoord(i);
                        ((BaseSim) muxcy2).getPlaceInfo().getArrangement().xCoord(0);
                        if (((BaseSim) muxcy2).getParentBaseSim() != null) {
                            ((BaseSim) owner).deleteChild(muxcy2);
                        }
                        sim.addChildBaseSim(muxcy2);
                        /** TW Gte 2 :
                         * carry chain mux of the comparator
                         */
                        MUXCY_L l;
                        // Lower carry mux: it takes the previous pair's carry, comp(i), so the
                        // muxes of all pairs form one chain starting at comp(0)='1'. With mode '0'
                        // both DI inputs are '0', so comp(i+1) is '1' only when comp(i), sel(2i)
                        // and sel(2i+1) are all '1'.
                        l = new com.ellarel.ip.unisim.MUXCY_L(owner.getNet(mult_and_out.resetNdx().setNdx(2 * i)), /** DI */
                                    owner.getNet(comp.resetNdx().setNdx(i)), /** CI */
                                    owner.getNet(sel.resetNdx().setNdx(2 * i)), /** S */
                                    owner.getNet(tmpcompdata.resetNdx().setNdx(0))); /** LO */
                        ((BaseSim) l).setName(new StringBuffer().
                                   append("i_tw_gte2/f_tw/").
                                   append(i).
                                   append("/").
                                   append("i_yes_rpm").
                                   append("/").
                                   append("u_muxl").
                                   toString());
                        ((Sim) l).implement(targetDeviceFamily);
                        owner.addChildSim(l);
                        ((BaseSim) l).getPlaceInfo().getArrangement().yCoord(i);
                        ((BaseSim) l).getPlaceInfo().getArrangement().xCoord(0);
                        if (((BaseSim) l).getParentBaseSim() != null) {
                            ((BaseSim) owner).deleteChild(l);
                        }
                        sim.addChildBaseSim(l);
                        // Connects the carry out to comp(i+1) in every case except the last pair
                        // of an even width when c_use_output_reg is not 0. With width 16 and
                        // c_use_output_reg 1, pairs 0 to 6 assign and pair 7 (16/2-1) does not.
                        // With width 5, the odd test makes every pair assign, so comp(2) feeds the
                        // odd stage.
                        if (Services.to_boolean(owner.c_use_output_reg == 0) || Services.to_boolean(Services.to_boolean(owner.c_din_width % 2 == 1) || Services.to_boolean(owner.c_din_width / 2 - 1 != i))) {
                            owner.assign(owner.getNet(comp.resetNdx().setNdx(i + 1)), owner.getNet(tmpcompdata.resetNdx().setNdx(1))); /** comp(i + 1)  <=  tmpcompdata(1) */
                        }
                        /** TW Gte 2 :
                         * Xorh and oreg instance for even word sizes.
                         */
                        if (Services.to_boolean(Services.to_boolean(owner.c_use_output_reg == 1) && Services.to_boolean(owner.c_din_width % 2 == 0)) && Services.to_boolean(owner.c_din_width / 2 - 1 == i)) {
                            // An XORCY with LI tied to '0' outputs LI xor CI, which equals CI, so
                            // tmpcompdata(2) copies the chain's carry out for the register. It is
                            // placed at row i+1, one row above the last pair.
                            XORCY xorcy2;
                            xorcy2 = new com.ellarel.ip.unisim.XORCY(owner.getNet(logic_0), /** LI */
                                         owner.getNet(tmpcompdata.resetNdx().setNdx(1)), /** CI */
                                         owner.getNet(tmpcompdata.resetNdx().setNdx(2))); /** O */
                            ((BaseSim) xorcy2).setName(new StringBuffer().
                                               append("i_tw_gte2/f_tw/").
                                               append(i).
                                               append("/").
                                               append("i_yes_rpm").
                                               append("/").
                                               append("i_oreg").
                                               append("/").
                                               append("u_xorh").
                                               toString());
                            ((Sim) xorcy2).implement(targetDeviceFamily);
                            owner.addChildSim(xorcy2);
                            ((BaseSim) xorcy2).getPlaceInfo().getArrangement().yCoord(i + 1);
                            ((BaseSim) xorcy2).getPlaceInfo().getArrangement().xCoord(0);
                            if (((BaseSim) xorcy2).getParentBaseSim() != null) {
                                ((BaseSim) owner).deleteChild(xorcy2);
                            }
                            sim.addChildBaseSim(xorcy2);
                            FDS fds2;
                            // Registers the chain result into comp(i+1), which is
                            // comp(c_din_width/2), on clk. S is reset; under FDS behaviour that
                            // sets the output to '1' synchronously. The even-width tail then
                            // assigns dout from this node.
                            fds2 = new com.ellarel.ip.unisim.FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)), /** D */
                                    owner.getNet(owner.clk), /** C */
                                    owner.getNet(owner.reset), /** S */
                                    owner.getNet(comp.resetNdx().setNdx(i + 1))); /** Q */
                            ((BaseSim) fds2).setName(new StringBuffer().
                                               append("i_tw_gte2/f_tw/").
                                               append(i).
                                               append("/").
                                               append("i_yes_rpm").
                                               append("/").
                                               append("i_oreg").
                                               append("/").
                                               append("u_oreg").
                                               toString());
                            ((Sim) fds2).implement(targetDeviceFamily);
                            owner.addChildSim(fds2);
                            ((BaseSim) fds2).getPlaceInfo().getArrangement().yCoord(i + 1);
                            ((BaseSim) fds2).getPlaceInfo().getArrangement().xCoord(0);
                            if (((BaseSim) fds2).getParentBaseSim() != null) {
                                ((BaseSim) owner).deleteChild(fds2);
                            }
                            sim.addChildBaseSim(fds2);
                        }
                    }
                    // Unplaced variant: the same primitives, nets and wiring as the placed branch,
                    // named under i_no_rpm and left as plain module children without coordinates.
                    if (owner.c_use_rpm == 0) {
                        ObjectArray tmpcompdata = (ObjectArray) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(2,0,false)).init().resetNdx(); 
                        owner.addNet(new StringBuffer().
                                           append("i_tw_gte2/f_tw/").
                                           append(i).
                                           append("/").
                                           append("i_no_rpm").
                                           append("/").
                                           append("tmpcompdata").
                                           toString(), tmpcompdata);
                        // Type 2 pair as in the placed branch: the upper SRLC16E serves bit 2i+1
                        // and its Q15 links to the lower SRLC16E for bit 2i.
                        if (owner.c_srl16_type == 2) {
                            base_std_logic_1164.std_logic tmpcfgdata;
                            tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                            owner.addNet(new StringBuffer().
                                            append("i_tw_gte2/f_tw/").
                                            append(i).
                                            append("/").
                                            append("i_no_rpm").
                                            append("/").
                                            append("i_srlt_eq_2").
                                            append("/").
                                            append("tmpcfgdata").
                                            toString(), tmpcfgdata);
                            SRLC16E srlc16e2;
                            // The wiring matches the placed branch exactly; only the instance name
                            // path differs.
                            srlc16e2 = new com.ellarel.ip.unisim.SRLC16E(Services.to_String("0000000000000000"), 
                                           owner.getNet(cfg_data.resetNdx().setNdx(i + 1)), /** D */
                                           owner.getNet(owner.cfg_en), /** CE */
                                           owner.getNet(owner.cfg_clk), /** CLK */
                                           owner.getNet(owner.mode), /** A0 */
                                           owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)), /** A1 */
                                           owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)), /** A2 */
                                           owner.getNet(logic_1), /** A3 */
                                           owner.getNet(sel.resetNdx().setNdx(2 * i + 1)), /** Q */
                                           owner.getNet(tmpcfgdata)); /** Q15 */
                            ((BaseSim) srlc16e2).setName(new StringBuffer().
                                                append("i_tw_gte2/f_tw/").
                                                append(i).
                                                append("/").
                                                append("i_no_rpm").
                                                append("/").
                                                append("i_srlt_eq_2").
                                                append("/").
                                                append("u_srlh").
                                                toString());
                            ((Sim) srlc16e2).implement(targetDeviceFamily);
                            // This is a plain child only: no coordinates are set, and the cell
                            // stays under the module instead of pd_rpm.
                            owner.addChildSim(srlc16e2);
                            /** TW Gte 2 :
                             * second shift register lut of the pair, its Q15 drives cfg_data(i)
                             */
                            SRLC16E srlc16e1;
                            // Lower cell; its Q15 ends this pair's stretch of the configuration
                            // chain at cfg_data(i).
                            srlc16e1 = new com.ellarel.ip.unisim.SRLC16E(Services.to_String("0000000000000000"), 
                                           owner.getNet(tmpcfgdata), /** D */
                                           owner.getNet(owner.cfg_en), /** CE */
                                           owner.getNet(owner.cfg_clk), /** CLK */
                                           owner.getNet(owner.mode), /** A0 */
                                           owner.getNet(din_dly1.resetNdx().setNdx(2 * i)), /** A1 */
                                           owner.getNet(din_dly2.resetNdx().setNdx(2 * i)), /** A2 */
                                           owner.getNet(logic_1), /** A3 */
                                           owner.getNet(sel.resetNdx().setNdx(2 * i)), /** Q */
                                           owner.getNet(cfg_data.resetNdx().setNdx(i))); /** Q15 */
                            ((BaseSim) srlc16e1).setName(new StringBuffer().
                                                append("i_tw_gte2/f_tw/").
                                                append(i).
                                                append("/").
                                                append("i_no_rpm").
                                                append("/").
                                                append("i_srlt_eq_2").
                                                append("/").
                                                append("u_srll").
                                                toString());
                            ((Sim) srlc16e1).implement(targetDeviceFamily);
                            owner.addChildSim(srlc16e1);
                        }
                        // Type 1 pair. The chain is again closed through the Q outputs by the two
                        // assignments at the end of this branch.
                        if (owner.c_srl16_type == 1) {
                            base_std_logic_1164.std_logic tmpcfgdata;
                            tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                            owner.addNet(new StringBuffer().
                                            append("i_tw_gte2/f_tw/").
                                            append(i).
                                            append("/").
                                            append("i_no_rpm").
                                            append("/").
                                            append("i_srlt_eq_1").
                                            append("/").
                                            append("tmpcfgdata").
                                            toString(), tmpcfgdata);
                            SRL16E srl16e2;
                            srl16e2 = new com.ellarel.ip.unisim.SRL16E(Services.to_String("0000000000000000"), 
                                          owner.getNet(cfg_data.resetNdx().setNdx(i + 1)), /** D */
                                          owner.getNet(owner.cfg_en), /** CE */
                                          owner.getNet(owner.cfg_clk), /** CLK */
                                          owner.getNet(owner.mode), /** A0 */
                                          owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)), /** A1 */
                                          owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)), /** A2 */
                                          owner.getNet(logic_1), /** A3 */
                                          owner.getNet(sel.resetNdx().setNdx(2 * i + 1))); /** Q */
                            ((BaseSim) srl16e2).setName(new StringBuffer().
                                               append("i_tw_gte2/f_tw/").
                                               append(i).
                                               append("/").
                                               append("i_no_rpm").
                                               append("/").
                                               append("i_srlt_eq_1").
                                               append("/").
                                               append("u_srlh").
                                               toString());
                            ((Sim) srl16e2).implement(targetDeviceFamily);
                            owner.addChildSim(srl16e2);
                            SRL16E srl16e1;
                            srl16e1 = new com.ellarel.ip.unisim.SRL16E(Services.to_String("0000000000000000"), 
                                          owner.getNet(tmpcfgdata), /** D */
                                          owner.getNet(owner.cfg_en), /** CE */
                                          owner.getNet(owner.cfg_clk), /** CLK */
                                          owner.getNet(owner.mode), /** A0 */
                                          owner.getNet(din_dly1.resetNdx().setNdx(2 * i)), /** A1 */
                                          owner.getNet(din_dly2.resetNdx().setNdx(2 * i)), /** A2 */
                                          owner.getNet(logic_1), /** A3 */
                                          owner.getNet(sel.resetNdx().setNdx(2 * i))); /** Q */
                            ((BaseSim) srl16e1).setName(new StringBuffer().
                                               append("i_tw_gte2/f_tw/").
                                               append(i).
                                               append("/").
                                               append("i_no_rpm").
                                               append("/").
                                               append("i_srlt_eq_1").
                                               append("/").
                                               append("u_srll").
                                               toString());
                            ((Sim) srl16e1).implement(targetDeviceFamily);
                            owner.addChildSim(srl16e1);
                            /** TW Gte 2 :
                             * SRL16E has no Q15, so the cfg chain is taken from the Q outputs.
                             */
                            owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(2 * i + 1))); /** tmpcfgdata <= sel(2*i+1); */
                            // cfg_data(i) is driven from sel(2i), so the upper cell of pair i-1
                            // shifts in this pair's lower addressed output.
                            owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(i)), owner.getNet(sel.resetNdx().setNdx(2 * i))); /** cfg_data(i) <= sel(2*i);  */
                        }
                        // Type 0 pair with xsrlc16e modules, attached and connected by port name
                        // exactly as in the placed branch.
                        if (owner.c_srl16_type == 0) {
                            base_std_logic_1164.std_logic tmpcfgdata;
                            tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                            owner.addNet(new StringBuffer().
                                            append("i_tw_gte2/f_tw/").
                                            append(i).
                                            append("/").
                                            append("i_no_rpm").
                                            append("/").
                                            append("i_srlt_eq_0").
                                            append("/").
                                            append("tmpcfgdata").
                                            toString(), tmpcfgdata);
                            xsrlc16e srl16e2;
                            srl16e2 = new com.ellarel.ip.iba_plb.xsrlc16e();
                            ((ParametricSim) srl16e2).setName(new StringBuffer().
                                                append("i_tw_gte2/f_tw/").
                                                append(i).
                                                append("/").
                                                append("i_no_rpm").
                                                append("/").
                                                append("i_srlt_eq_0").
                                                append("/").
                                                append("u_srlh").
                                                toString());
                            owner.addChild(srl16e2, targetDeviceFamily);
                            ((Sim) srl16e2).connectNet("a3", owner.getNet(logic_1));
                            ((Sim) srl16e2).connectNet("q", owner.getNet(sel.resetNdx().setNdx(2 * i + 1)));
                            ((Sim) srl16e2).connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)));
                            ((Sim) srl16e2).connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)));
                            ((Sim) srl16e2).connectNet("a0", owner.getNet(owner.mode));
                            ((Sim) srl16e2).connectNet("ce", owner.getNet(owner.cfg_en));
                            ((Sim) srl16e2).connectNet("q15", owner.getNet(tmpcfgdata));
                            ((Sim) srl16e2).connectNet("clk", owner.getNet(owner.cfg_clk));
                            ((Sim) srl16e2).connectNet("d", owner.getNet(cfg_data.resetNdx().setNdx(i + 1)));
                            // Defaults apply only to the upper instance's ports left open after
                            // the named connections above.
                            Module.defaultUnconnectedPorts(srl16e2);
                            /** TW Gte 2 :
                             * second shift register lut of the pair, its q15 drives cfg_data(i)
                             */
                            xsrlc16e srl16e1;
                            srl16e1 = new com.ellarel.ip.iba_plb.xsrlc16e();
                            ((ParametricSim) srl16e1).setName(new StringBuffer().
                                               append("i_tw_gte2/f_tw/").
                                               append(i).
                                               append("/").
                                               append("i_no_rpm").
                                               append("/").
                                               append("i_srlt_eq_0").
                                               append("/").
                                               append("u_srll").
                                               toString());
                            owner.addChild(srl16e1, targetDeviceFamily);
                            ((Sim) srl16e1).connectNet("a3", owner.getNet(logic_1));
                            ((Sim) srl16e1).connectNet("q", owner.getNet(sel.resetNdx().setNdx(2 * i)));
                            ((Sim) srl16e1).connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(2 * i)));
                            ((Sim) srl16e1).connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(2 * i)));
                            ((Sim) srl16e1).connectNet("a0", owner.getNet(owner.mode));
                            ((Sim) srl16e1).connectNet("ce", owner.getNet(owner.cfg_en));
                            ((Sim) srl16e1).connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(i)));
                            ((Sim) srl16e1).connectNet("clk", owner.getNet(owner.cfg_clk));
                            ((Sim) srl16e1).connectNet("d", owner.getNet(tmpcfgdata));
                            Module.defaultUnconnectedPorts(srl16e1);
                        }
                        /** TW Gte 2 :
                         * ANDs a delayed din bit with mode
                         */
                        MULT_AND mult_and1;
                        // Same MULT_AND pair as the placed branch: mult_and_out(2i+1) and
                        // mult_and_out(2i) feed the DI inputs of the two carry muxes.
                        mult_and1 = new com.ellarel.ip.unisim.MULT_AND(owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)),
                                        owner.getNet(owner.mode),
                                        owner.getNet(mult_and_out.resetNdx().setNdx(2 * i + 1))); /** LO */
                        ((BaseSim) mult_and1).setName(new StringBuffer().
                                           append("i_tw_gte2/f_tw/").
                                           append(i).
                                           append("/").
                                           append("i_no_rpm").
                                           append("/").
                                           append("u_multandh").
                                           toString());
                        ((Sim) mult_and1).implement(targetDeviceFamily);
                        owner.addChildSim(mult_and1);
                        /** TW Gte 2 :
                         * ANDs a delayed din bit with mode
                         */
                        MULT_AND mult_and2;
                        mult_and2 = new com.ellarel.ip.unisim.MULT_AND(owner.getNet(din_dly1.resetNdx().setNdx(2 * i)),
                                        owner.getNet(owner.mode),
                                        owner.getNet(mult_and_out.resetNdx().setNdx(2 * i))); /** LO */
                        ((BaseSim) mult_and2).setName(new StringBuffer().
                                           append("i_tw_gte2/f_tw/").
                                           append(i).
                                           append("/").
                                           append("i_no_rpm").
                                           append("/").
                                           append("u_multandl").
                                           toString());
                        ((Sim) mult_and2).implement(targetDeviceFamily);
                        owner.addChildSim(mult_and2);
                        /** TW Gte 2 :
                         * carry chain mux of the comparator
                         */
                        MUXCY_L muxcy2;
                        // The pair's carry out is tmpcompdata(1); the lower mux below produces
                        // tmpcompdata(0) from comp(i).
                        muxcy2 = new com.ellarel.ip.unisim.MUXCY_L(owner.getNet(mult_and_out.resetNdx().setNdx(2 * i + 1)), /** DI */
                                      owner.getNet(tmpcompdata.resetNdx().setNdx(0)), /** CI */
                                      owner.getNet(sel.resetNdx().setNdx(2 * i + 1)), /** S */
                                      owner.getNet(tmpcompdata.resetNdx().setNdx(1))); /** LO */
                        ((BaseSim) muxcy2).setName(new StringBuffer().
                                        append("i_tw_gte2/f_tw/").
                                        append(i).
                                        append("/").
                                        append("i_no_rpm").
                                        append("/").
                                        append("u_muxh").
                                        toString());
                        ((Sim) muxcy2).implement(targetDeviceFamily);
                        owner.addChildSim(muxcy2);
                        /** TW Gte 2 :
                         * carry chain mux of the comparator
                         */
                        MUXCY_L l;
                        // Chains from comp(i) as in the placed branch, so the unplaced pairs form
                        // the same single carry path from comp(0).
                        l = new com.ellarel.ip.unisim.MUXCY_L(owner.getNet(mult_and_out.resetNdx().setNdx(2 * i)), /** DI */
                                    owner.getNet(comp.resetNdx().setNdx(i)), /** CI */
                                    owner.getNet(sel.resetNdx().setNdx(2 * i)), /** S */
                                    owner.getNet(tmpcompdata.resetNdx().setNdx(0))); /** LO */
                        ((BaseSim) l).setName(new StringBuffer().
                                   append("i_tw_gte2/f_tw/").
                                   append(i).
                                   append("/").
                                   append("i_no_rpm").
                                   append("/").
                                   append("u_muxl").
                                   toString());
                        ((Sim) l).implement(targetDeviceFamily);
                        owner.addChildSim(l);
                        // Same rule as the placed branch: only the last pair of an even width,
                        // with c_use_output_reg not 0, skips this assignment.
                        if (Services.to_boolean(owner.c_use_output_reg == 0) || Services.to_boolean(Services.to_boolean(owner.c_din_width % 2 == 1) || Services.to_boolean(owner.c_din_width / 2 - 1 != i))) {
                            owner.assign(owner.getNet(comp.resetNdx().setNdx(i + 1)), owner.getNet(tmpcompdata.resetNdx().setNdx(1))); /** comp(i + 1)  <=  tmpcompdata(1) */
                        }
                        /** TW Gte 2 :
                         * Xorh and oreg instance for even word sizes.
                         */
                        if (Services.to_boolean(Services.to_boolean(owner.c_use_output_reg == 1) && Services.to_boolean(owner.c_din_width % 2 == 0)) && Services.to_boolean(owner.c_din_width / 2 - 1 == i)) {
                            XORCY xorcy1;
                            // With LI at '0', the XORCY copies tmpcompdata(1) into tmpcompdata(2).
                            xorcy1 = new com.ellarel.ip.unisim.XORCY(owner.getNet(logic_0), /** LI */
                                         owner.getNet(tmpcompdata.resetNdx().setNdx(1)), /** CI */
                                         owner.getNet(tmpcompdata.resetNdx().setNdx(2))); /** O */
                            ((BaseSim) xorcy1).setName(new StringBuffer().
                                               append("i_tw_gte2/f_tw/").
                                               append(i).
                                               append("/").
                                               append("i_no_rpm").
                                               append("/").
                                               append("i_oreg").
                                               append("/").
                                               append("u_xorh").
                                               toString());
                            ((Sim) xorcy1).implement(targetDeviceFamily);
                            owner.addChildSim(xorcy1);
                            FDS fds2;
                            // Registers the chain result into comp(c_din_width/2), which the
                            // even-width tail then drives onto dout.
                            fds2 = new com.ellarel.ip.unisim.FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)), /** D */
                                    owner.getNet(owner.clk), /** C */
                                    owner.getNet(owner.reset), /** S */
                                    owner.getNet(comp.resetNdx().setNdx(i + 1))); /** Q */
                            ((BaseSim) fds2).setName(new StringBuffer().
                                               append("i_tw_gte2/f_tw/").
                                               append(i).
                                               append("/").
                                               append("i_no_rpm").
                                               append("/").
                                               append("i_oreg").
                                               append("/").
                                               append("u_oreg").
                                               toString());
                            ((Sim) fds2).implement(targetDeviceFamily);
                            owner.addChildSim(fds2);
                        }
                    }
                }
            }
            /**
             * Output and cfg input hookup for even word sizes.
             */
            if (owner.c_din_width % 2 == 0) {
                // Even widths end at comp(c_din_width/2); width 16 gives comp(8). That node holds
                // either the last pair's mux output or the FDS output, depending on
                // c_use_output_reg.
                owner.assign(owner.getNet(owner.dout), owner.getNet(comp.resetNdx().setNdx(owner.c_din_width / 2))); /** dout <= comp(c_din_width/2); */
                // cfg_din enters at the top chain index, which pair c_din_width/2 - 1 shifts in
                // through its upper cell's D. For width 16, cfg_data(8) feeds pair 7.
                owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width / 2)), owner.getNet(owner.cfg_din)); /** cfg_data(c_din_width/2) <= cfg_din; */
            }
            /**
             * Shared LUT RAM Address compare and output multiplexer mux
             * for odd word sizes.
             */
            if (owner.c_din_width % 2 != 0) {
                // Odd widths add one stage for the last bit, c_din_width-1, with its own carry
                // nodes at row c_din_width/2. This stage also forms the head of the configuration
                // chain.
                if (owner.c_use_rpm == 1) {
                    // Same three-node layout as a pair: element 0 sits between the muxes, element
                    // 1 is the stage result, and element 2 is the XORCY output.
                    ObjectArray tmpcompdata = (ObjectArray) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(2,0,false)).init().resetNdx(); 
                    owner.addNet(new StringBuffer().append("i_twmod2_ne0/i_yes_rpm/").append("tmpcompdata").toString(), tmpcompdata);
                    if (owner.c_srl16_type == 2) {
                        base_std_logic_1164.std_logic tmpcfgdata;
                        tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                        owner.addNet(new StringBuffer().
                                        append("i_twmod2_ne0/i_yes_rpm/").
                                        append("i_srlt_eq_2").
                                        append("/").
                                        append("tmpcfgdata").
                                        toString(), tmpcfgdata);
                        SRLC16E srlc16e2;
                        // The odd stage's upper cell takes cfg_din directly and has all four
                        // address inputs tied to '1', so it always reads address 15. Its Q drives
                        // sel(c_din_width), the extra element of sel.
                        srlc16e2 = new com.ellarel.ip.unisim.SRLC16E(Services.to_String("0000000000000000"), 
                                       owner.getNet(owner.cfg_din), /** D */
                                       owner.getNet(owner.cfg_en), /** CE */
                                       owner.getNet(owner.cfg_clk), /** CLK */
                                       owner.getNet(logic_1), /** A0 */
                                       owner.getNet(logic_1), /** A1 */
                                       owner.getNet(logic_1), /** A2 */
                                       owner.getNet(logic_1), /** A3 */
                                       owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)), /** Q */
                                       owner.getNet(tmpcfgdata)); /** Q15 */
                        ((BaseSim) srlc16e2).setName("i_twmod2_ne0/i_yes_rpm/" +
                                            "i_srlt_eq_2" +
                                            "/" +
                                            "u_srlh");
                        ((Sim) srlc16e2).implement(targetDeviceFamily);
                        // Placed at row c_din_width/2, the row after the last pair; width 5 puts
                        // it at row 2, after pairs at rows 0 and 1.
                        owner.addChildSim(srlc16e2);
                        ((BaseSim) srlc16e2).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 2);
                        ((BaseSim) srlc16e2).getPlaceInfo().getArrangement().xCoord(0);
                        if (((BaseSim) srlc16e2).getParentBaseSim() != null) {
                            ((BaseSim) owner).deleteChild(srlc16e2);
                        }
                        sim.addChildBaseSim(srlc16e2);
                        /**
                         * second shift register lut of the pair, its Q15 drives cfg_data(c_din_width/2)
                         */
                        SRLC16E srlc16e1;
                        // The lower cell is addressed by mode and the last bit's two samples, and
                        // its Q15 writes cfg_data(c_din_width/2), which pair c_din_width/2 - 1
                        // shifts in. With width 1 it writes cfg_data(0), so the chain reaches
                        // cfg_dout directly.
                        srlc16e1 = new com.ellarel.ip.unisim.SRLC16E(Services.to_String("0000000000000000"), 
                                       owner.getNet(tmpcfgdata), /** D */
                                       owner.getNet(owner.cfg_en), /** CE */
                                       owner.getNet(owner.cfg_clk), /** CLK */
                                       owner.getNet(owner.mode), /** A0 */
                                       owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width - 1)), /** A1 */
                                       owner.getNet(din_dly2.resetNdx().setNdx(owner.c_din_width - 1)), /** A2 */
                                       owner.getNet(logic_1), /** A3 */
                                       owner.getNet(sel.resetNdx().setNdx(owner.c_din_width - 1)), /** Q */
                                       owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width / 2))); /** Q15 */
                        ((BaseSim) srlc16e1).setName("i_twmod2_ne0/i_yes_rpm/" +
                                            "i_srlt_eq_2" +
                                            "/" +
                                            "u_srll");
                        ((Sim) srlc16e1).implement(targetDeviceFamily);
                        owner.addChildSim(srlc16e1);
                        ((BaseSim) srlc16e1).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 2);
                        ((BaseSim) srlc16e1).getPlaceInfo().getArrangement().xCoord(0);
                        if (((BaseSim) srlc16e1).getParentBaseSim() != null) {
                            ((BaseSim) owner).deleteChild(srlc16e1);
                        }
                        sim.addChildBaseSim(srlc16e1);
                    }
                    // Type 1 odd stage; its chain link and cfg_data(c_din_width/2) come from the Q
                    // outputs assigned at the end of this branch.
                    if (owner.c_srl16_type == 1) {
                        base_std_logic_1164.std_logic tmpcfgdata;
                        tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                        owner.addNet(new StringBuffer().
                                        append("i_twmod2_ne0/i_yes_rpm/").
                                        append("i_srlt_eq_1").
                                        append("/").
                                        append("tmpcfgdata").
                                        toString(), tmpcfgdata);
                        SRL16E srl16e2;
                        // Uses the same all-'1' address as the type 2 upper cell, but has no Q15
                        // output.
                        srl16e2 = new com.ellarel.ip.unisim.SRL16E(Services.to_String("0000000000000000"), 
                                      owner.getNet(owner.cfg_din), /** D */
                                      owner.getNet(owner.cfg_en), /** CE */
                                      owner.getNet(owner.cfg_clk), /** CLK */
                                      owner.getNet(logic_1), /** A0 */
                                      owner.getNet(logic_1), /** A1 */
                                      owner.getNet(logic_1), /** A2 */
                                      owner.getNet(logic_1), /** A3 */
                                      owner.getNet(sel.resetNdx().setNdx(owner.c_din_width))); /** Q */
                        ((BaseSim) srl16e2).setName("i_twmod2_ne0/i_yes_rpm/" +
                                           "i_srlt_eq_1" +
                                           "/" +
                                           "u_srlh");
                        ((Sim) srl16e2).implement(targetDeviceFamily);
                        owner.addChildSim(srl16e2);
                        ((BaseSim) srl16e2).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 2);
                        ((BaseSim) srl16e2).getPlaceInfo().getArrangement().xCoord(0);
                        if (((BaseSim) srl16e2).getParentBaseSim() != null) {
                            ((BaseSim) owner).deleteChild(srl16e2);
                        }
                        sim.addChildBaseSim(srl16e2);
                        /**
                         * second shift register lut of the pair
                         */
                        SRL16E srl16e1;
                        srl16e1 = new com.ellarel.ip.unisim.SRL16E(Services.to_String("0000000000000000"), 
                                      owner.getNet(tmpcfgdata), /** D */
                                      owner.getNet(owner.cfg_en), /** CE */
                                      owner.getNet(owner.cfg_clk), /** CLK */
                                      owner.getNet(owner.mode), /** A0 */
                                      owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width - 1)), /** A1 */
                                      owner.getNet(din_dly2.resetNdx().setNdx(owner.c_din_width - 1)), /** A2 */
                                      owner.getNet(logic_1), /** A3 */
                                      owner.getNet(sel.resetNdx().setNdx(owner.c_din_width - 1))); /** Q */
                        ((BaseSim) srl16e1).setName("i_twmod2_ne0/i_yes_rpm/" +
                                           "i_srlt_eq_1" +
                                           "/" +
                                           "u_srll");
                        ((Sim) srl16e1).implement(targetDeviceFamily);
                        owner.addChildSim(srl16e1);
                        ((BaseSim) srl16e1).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 2);
                        ((BaseSim) srl16e1).getPlaceInfo().getArrangement().xCoord(0);
                        if (((BaseSim) srl16e1).getParentBaseSim() != null) {
                            ((BaseSim) owner).deleteChild(srl16e1);
                        }
                        sim.addChildBaseSim(srl16e1);
                        /**
                         * SRL16E has no Q15, so the cfg chain is taken from the Q outputs.
                         */
                        owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width))); /** tmpcfgdata <= sel(c_din_width); */
                        // For width 5 these give tmpcfgdata <= sel(5) and cfg_data(2) <= sel(4),
                        // which continues the chain into pair 1.
                        owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width / 2)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width - 1))); /** cfg_data(c_din_width/2) <= sel(c_din_width - 1); */
                    }
                    // Type 0 odd stage: two xsrlc16e modules, the upper one with a0 to a3 all tied
                    // to logic_1.
                    if (owner.c_srl16_type == 0) {
                        base_std_logic_1164.std_logic tmpcfgdata;
                        tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                        owner.addNet(new StringBuffer().
                                        append("i_twmod2_ne0/i_yes_rpm/").
                                        append("i_srlt_eq_0").
                                        append("/").
                                        append("tmpcfgdata").
                                        toString(), tmpcfgdata);
                        xsrlc16e srl16e2;
                        srl16e2 = new com.ellarel.ip.iba_plb.xsrlc16e();
                        ((ParametricSim) srl16e2).setName("i_twmod2_ne0/i_yes_rpm/" +
                                           "i_srlt_eq_0" +
                                           "/" +
                                           "u_srlh");
                        // Connected by lower-case port names after addChild; d takes cfg_din
                        // directly and q drives sel(c_din_width).
                        owner.addChild(srl16e2, targetDeviceFamily);
                        ((Sim) srl16e2).connectNet("a3", owner.getNet(logic_1));
                        ((Sim) srl16e2).connectNet("q", owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
                        ((Sim) srl16e2).connectNet("a2", owner.getNet(logic_1));
                        ((Sim) srl16e2).connectNet("a1", owner.getNet(logic_1));
                        ((Sim) srl16e2).connectNet("a0", owner.getNet(logic_1));
                        ((Sim) srl16e2).connectNet("ce", owner.getNet(owner.cfg_en));
                        ((Sim) srl16e2).connectNet("q15", owner.getNet(tmpcfgdata));
                        ((Sim) srl16e2).connectNet("clk", owner.getNet(owner.cfg_clk));
                        ((Sim) srl16e2).connectNet("d", owner.getNet(owner.cfg_din));
                        Module.defaultUnconnectedPorts(srl16e2);
                        /**
                         * second shift register lut of the pair, its q15 drives cfg_data(c_din_width/2)
                         */
                        xsrlc16e srl16e1;
                        // Lower instance: d comes from the upper q15 through tmpcfgdata, the
                        // a-inputs come from the last bit, and q15 feeds cfg_data(c_din_width/2).
                        srl16e1 = new com.ellarel.ip.iba_plb.xsrlc16e();
                        ((ParametricSim) srl16e1).setName("i_twmod2_ne0/i_yes_rpm/" +
                                           "i_srlt_eq_0" +
                                           "/" +
                                           "u_srll");
                        owner.addChild(srl16e1, targetDeviceFamily);
                        ((Sim) srl16e1).connectNet("a3", owner.getNet(logic_1));
                        ((Sim) srl16e1).connectNet("q", owner.getNet(sel.resetNdx().setNdx(owner.c_din_width - 1)));
                        ((Sim) srl16e1).connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(owner.c_din_width - 1)));
                        ((Sim) srl16e1).connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width - 1)));
                        ((Sim) srl16e1).connectNet("a0", owner.getNet(owner.mode));
                        ((Sim) srl16e1).connectNet("ce", owner.getNet(owner.cfg_en));
                        ((Sim) srl16e1).connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width / 2)));
                        ((Sim) srl16e1).connectNet("clk", owner.getNet(owner.cfg_clk));
                        ((Sim) srl16e1).connectNet("d", owner.getNet(tmpcfgdata));
                        Module.defaultUnconnectedPorts(srl16e1);
                    }
                    /**
                     * ANDs the last delayed din bit with mode
                     */
                    MULT_AND mult_and;
                    // The only MULT_AND of the odd stage; it serves the lower mux, while the upper
                    // mux takes logic_0 as DI.
                    mult_and = new com.ellarel.ip.unisim.MULT_AND(owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width - 1)),
                                    owner.getNet(owner.mode),
                                    owner.getNet(mult_and_out.resetNdx().setNdx(owner.c_din_width - 1))); /** LO */
                    ((BaseSim) mult_and).setName("i_twmod2_ne0/i_yes_rpm/" +
                                       "u_multandl");
                    ((Sim) mult_and).implement(targetDeviceFamily);
                    owner.addChildSim(mult_and);
                    ((BaseSim) mult_and).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 2);
                    ((BaseSim) mult_and).getPlaceInfo().getArrangement().xCoord(0);
                    if (((BaseSim) mult_and).getParentBaseSim() != null) {
                        ((BaseSim) owner).deleteChild(mult_and);
                    }
                    sim.addChildBaseSim(mult_and);
                    /**
                     * carry chain mux of the comparator
                     */
                    MUXCY_L muxcy2;
                    // DI is logic_0, so the stage result is '0' when sel(c_din_width) is '0', and
                    // the carry from the lower mux passes through when it is '1'. The upper lookup
                    // therefore gates the whole chain's result.
                    muxcy2 = new com.ellarel.ip.unisim.MUXCY_L(owner.getNet(logic_0), /** DI */
                                  owner.getNet(tmpcompdata.resetNdx().setNdx(0)), /** CI */
                                  owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)), /** S */
                                  owner.getNet(tmpcompdata.resetNdx().setNdx(1))); /** LO */
                    ((BaseSim) muxcy2).setName("i_twmod2_ne0/i_yes_rpm/" +
                                        "u_muxh");
                    ((Sim) muxcy2).implement(targetDeviceFamily);
                    owner.addChildSim(muxcy2);
                    ((BaseSim) muxcy2).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 2);
                    ((BaseSim) muxcy2).getPlaceInfo().getArrangement().xCoord(0);
                    if (((BaseSim) muxcy2).getParentBaseSim() != null) {
                        ((BaseSim) owner).deleteChild(muxcy2);
                    }
                    sim.addChildBaseSim(muxcy2);
                    /**
                     * carry chain mux of the comparator
                     */
                    MUXCY_L l;
                    // The lower mux takes CI from comp(c_din_width/2), the last pair's carry out.
                    // When the width is 1 and no pairs exist, that is comp(0)='1'.
                    l = new com.ellarel.ip.unisim.MUXCY_L(owner.getNet(mult_and_out.resetNdx().setNdx(owner.c_din_width - 1)), /** DI */
                                owner.getNet(comp.resetNdx().setNdx(owner.c_din_width / 2)), /** CI */
                                owner.getNet(sel.resetNdx().setNdx(owner.c_din_width - 1)), /** S */
                                owner.getNet(tmpcompdata.resetNdx().setNdx(0))); /** LO */
                    ((BaseSim) l).setName("i_twmod2_ne0/i_yes_rpm/" +
                               "u_muxl");
                    ((Sim) l).implement(targetDeviceFamily);
                    owner.addChildSim(l);
                    ((BaseSim) l).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 2);
                    ((BaseSim) l).getPlaceInfo().getArrangement().xCoord(0);
                    if (((BaseSim) l).getParentBaseSim() != null) {
                        ((BaseSim) owner).deleteChild(l);
                    }
                    sim.addChildBaseSim(l);
                    // Without the output register, the stage's carry out drives dout directly,
                    // with no added clock.
                    if (owner.c_use_output_reg == 0) {
                        owner.assign(owner.getNet(owner.dout), owner.getNet(tmpcompdata.resetNdx().setNdx(1))); /** dout <= tmpcompdata(1); */
                    }
                    // With the output register, the XORCY and the FDS sit one row higher, at
                    // c_din_width/2 + 1; width 5 places them at row 3.
                    if (owner.c_use_output_reg == 1) {
                        XORCY xorcy1;
                        xorcy1 = new com.ellarel.ip.unisim.XORCY(owner.getNet(logic_0), /** LI */
                                     owner.getNet(tmpcompdata.resetNdx().setNdx(1)), /** CI */
                                     owner.getNet(tmpcompdata.resetNdx().setNdx(2))); /** O */
                        ((BaseSim) xorcy1).setName("i_twmod2_ne0/i_yes_rpm/" +
                                        "i_oreg" +
                                        "/" +
                                        "u_xorh");
                        ((Sim) xorcy1).implement(targetDeviceFamily);
                        owner.addChildSim(xorcy1);
                        ((BaseSim) xorcy1).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 2 + 1);
                        ((BaseSim) xorcy1).getPlaceInfo().getArrangement().xCoord(0);
                        if (((BaseSim) xorcy1).getParentBaseSim() != null) {
                            ((BaseSim) owner).deleteChild(xorcy1);
                        }
                        sim.addChildBaseSim(xorcy1);
                        FDS fds1;
                        // The FDS drives dout directly on clk, unlike the even case, where the
                        // register output reaches dout through comp(c_din_width/2).
                        fds1 = new com.ellarel.ip.unisim.FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)), /** D */
                                owner.getNet(owner.clk), /** C */
                                owner.getNet(owner.reset), /** S */
                                owner.getNet(owner.dout)); /** Q */
                        ((BaseSim) fds1).setName("i_twmod2_ne0/i_yes_rpm/" +
                                           "i_oreg" +
                                           "/" +
                                           "u_oreg");
                        ((Sim) fds1).implement(targetDeviceFamily);
                        owner.addChildSim(fds1);
                        ((BaseSim) fds1).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 2 + 1);
                        ((BaseSim) fds1).getPlaceInfo().getArrangement().xCoord(0);
                        if (((BaseSim) fds1).getParentBaseSim() != null) {
                            ((BaseSim) owner).deleteChild(fds1);
                        }
                        sim.addChildBaseSim(fds1);
                    }
                }
                // Unplaced odd stage: the same nets and wiring as the placed one, with no
                // coordinates and no move under pd_rpm.
                if (owner.c_use_rpm == 0) {
                    ObjectArray tmpcompdata = (ObjectArray) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(2,0,false)).init().resetNdx(); 
                    owner.addNet(new StringBuffer().append("i_twmod2_ne0/i_no_rpm/").append("tmpcompdata").toString(), tmpcompdata);
                    if (owner.c_srl16_type == 2) {
                        base_std_logic_1164.std_logic tmpcfgdata;
                        tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                        owner.addNet(new StringBuffer().
                                        append("i_twmod2_ne0/i_no_rpm/").
                                        append("i_srlt_eq_2").
                                        append("/").
                                        append("tmpcfgdata").
                                        toString(), tmpcfgdata);
                        SRLC16E srlc16e2;
                        // Upper cell: cfg_din in, constant all-'1' address, Q into
                        // sel(c_din_width), and Q15 into the local chain link.
                        srlc16e2 = new com.ellarel.ip.unisim.SRLC16E(Services.to_String("0000000000000000"), 
                                       owner.getNet(owner.cfg_din), /** D */
                                       owner.getNet(owner.cfg_en), /** CE */
                                       owner.getNet(owner.cfg_clk), /** CLK */
                                       owner.getNet(logic_1), /** A0 */
                                       owner.getNet(logic_1), /** A1 */
                                       owner.getNet(logic_1), /** A2 */
                                       owner.getNet(logic_1), /** A3 */
                                       owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)), /** Q */
                                       owner.getNet(tmpcfgdata)); /** Q15 */
                        ((BaseSim) srlc16e2).setName("i_twmod2_ne0/i_no_rpm/" +
                                            "i_srlt_eq_2" +
                                            "/" +
                                            "u_srlh");
                        ((Sim) srlc16e2).implement(targetDeviceFamily);
                        owner.addChildSim(srlc16e2);
                        /**
                         * second shift register lut of the pair, its Q15 drives cfg_data(c_din_width/2)
                         */
                        SRLC16E srlc16e1;
                        // The lower cell ends the odd stage's stretch of the chain at
                        // cfg_data(c_din_width/2), where the top pair picks it up.
                        srlc16e1 = new com.ellarel.ip.unisim.SRLC16E(Services.to_String("0000000000000000"), 
                                       owner.getNet(tmpcfgdata), /** D */
                                       owner.getNet(owner.cfg_en), /** CE */
                                       owner.getNet(owner.cfg_clk), /** CLK */
                                       owner.getNet(owner.mode), /** A0 */
                                       owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width - 1)), /** A1 */
                                       owner.getNet(din_dly2.resetNdx().setNdx(owner.c_din_width - 1)), /** A2 */
                                       owner.getNet(logic_1), /** A3 */
                                       owner.getNet(sel.resetNdx().setNdx(owner.c_din_width - 1)), /** Q */
                                       owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width / 2))); /** Q15 */
                        ((BaseSim) srlc16e1).setName("i_twmod2_ne0/i_no_rpm/" +
                                            "i_srlt_eq_2" +
                                            "/" +
                                            "u_srll");
                        ((Sim) srlc16e1).implement(targetDeviceFamily);
                        owner.addChildSim(srlc16e1);
                    }
                    if (owner.c_srl16_type == 1) {
                        base_std_logic_1164.std_logic tmpcfgdata;
                        tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                        owner.addNet(new StringBuffer().
                                        append("i_twmod2_ne0/i_no_rpm/").
                                        append("i_srlt_eq_1").
                                        append("/").
                                        append("tmpcfgdata").
                                        toString(), tmpcfgdata);
                        SRL16E srl16e2;
                        // Type 1 upper cell with the same constant address; the Q-output
                        // assignments below take the place of a Q15 link.
                        srl16e2 = new com.ellarel.ip.unisim.SRL16E(Services.to_String("0000000000000000"), 
                                      owner.getNet(owner.cfg_din), /** D */
                                      owner.getNet(owner.cfg_en), /** CE */
                                      owner.getNet(owner.cfg_clk), /** CLK */
                                      owner.getNet(logic_1), /** A0 */
                                      owner.getNet(logic_1), /** A1 */
                                      owner.getNet(logic_1), /** A2 */
                                      owner.getNet(logic_1), /** A3 */
                                      owner.getNet(sel.resetNdx().setNdx(owner.c_din_width))); /** Q */
                        ((BaseSim) srl16e2).setName("i_twmod2_ne0/i_no_rpm/" +
                                           "i_srlt_eq_1" +
                                           "/" +
                                           "u_srlh");
                        ((Sim) srl16e2).implement(targetDeviceFamily);
                        owner.addChildSim(srl16e2);
                        /**
                         * second shift register lut of the pair
                         */
                        SRL16E srl16e1;
                        srl16e1 = new com.ellarel.ip.unisim.SRL16E(Services.to_String("0000000000000000"), 
                                      owner.getNet(tmpcfgdata), /** D */
                                      owner.getNet(owner.cfg_en), /** CE */
                                      owner.getNet(owner.cfg_clk), /** CLK */
                                      owner.getNet(owner.mode), /** A0 */
                                      owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width - 1)), /** A1 */
                                      owner.getNet(din_dly2.resetNdx().setNdx(owner.c_din_width - 1)), /** A2 */
                                      owner.getNet(logic_1), /** A3 */
                                      owner.getNet(sel.resetNdx().setNdx(owner.c_din_width - 1))); /** Q */
                        ((BaseSim) srl16e1).setName("i_twmod2_ne0/i_no_rpm/" +
                                           "i_srlt_eq_1" +
                                           "/" +
                                           "u_srll");
                        ((Sim) srl16e1).implement(targetDeviceFamily);
                        owner.addChildSim(srl16e1);
                        /**
                         * SRL16E has no Q15, so the cfg chain is taken from the Q outputs.
                         */
                        owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width))); /** tmpcfgdata <= sel(c_din_width); */
                        // The Q outputs close the chain the same way as in the placed type 1 odd
                        // stage.
                        owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width / 2)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width - 1))); /** cfg_data(c_din_width/2) <= sel(c_din_width - 1); */
                    }
                    if (owner.c_srl16_type == 0) {
                        base_std_logic_1164.std_logic tmpcfgdata;
                        tmpcfgdata = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
                        owner.addNet(new StringBuffer().
                                        append("i_twmod2_ne0/i_no_rpm/").
                                        append("i_srlt_eq_0").
                                        append("/").
                                        append("tmpcfgdata").
                                        toString(), tmpcfgdata);
                        xsrlc16e srl16e2;
                        srl16e2 = new com.ellarel.ip.iba_plb.xsrlc16e();
                        ((ParametricSim) srl16e2).setName("i_twmod2_ne0/i_no_rpm/" +
                                           "i_srlt_eq_0" +
                                           "/" +
                                           "u_srlh");
                        // Upper xsrlc16e instance, attached and then connected by name as in the
                        // placed branch.
                        owner.addChild(srl16e2, targetDeviceFamily);
                        ((Sim) srl16e2).connectNet("a3", owner.getNet(logic_1));
                        ((Sim) srl16e2).connectNet("q", owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
                        ((Sim) srl16e2).connectNet("a2", owner.getNet(logic_1));
                        ((Sim) srl16e2).connectNet("a1", owner.getNet(logic_1));
                        ((Sim) srl16e2).connectNet("a0", owner.getNet(logic_1));
                        ((Sim) srl16e2).connectNet("ce", owner.getNet(owner.cfg_en));
                        ((Sim) srl16e2).connectNet("q15", owner.getNet(tmpcfgdata));
                        ((Sim) srl16e2).connectNet("clk", owner.getNet(owner.cfg_clk));
                        ((Sim) srl16e2).connectNet("d", owner.getNet(owner.cfg_din));
                        Module.defaultUnconnectedPorts(srl16e2);
                        /**
                         * second shift register lut of the pair, its q15 drives cfg_data(c_din_width/2)
                         */
                        xsrlc16e srl16e1;
                        srl16e1 = new com.ellarel.ip.iba_plb.xsrlc16e();
                        ((ParametricSim) srl16e1).setName("i_twmod2_ne0/i_no_rpm/" +
                                           "i_srlt_eq_0" +
                                           "/" +
                                           "u_srll");
                        owner.addChild(srl16e1, targetDeviceFamily);
                        ((Sim) srl16e1).connectNet("a3", owner.getNet(logic_1));
                        ((Sim) srl16e1).connectNet("q", owner.getNet(sel.resetNdx().setNdx(owner.c_din_width - 1)));
                        ((Sim) srl16e1).connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(owner.c_din_width - 1)));
                        ((Sim) srl16e1).connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width - 1)));
                        ((Sim) srl16e1).connectNet("a0", owner.getNet(owner.mode));
                        ((Sim) srl16e1).connectNet("ce", owner.getNet(owner.cfg_en));
                        ((Sim) srl16e1).connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width / 2)));
                        ((Sim) srl16e1).connectNet("clk", owner.getNet(owner.cfg_clk));
                        ((Sim) srl16e1).connectNet("d", owner.getNet(tmpcfgdata));
                        // Defaults only the lower instance's ports that remain open after the
                        // connections above.
                        Module.defaultUnconnectedPorts(srl16e1);
                    }
                    /**
                     * ANDs the last delayed din bit with mode
                     */
                    MULT_AND mult_and1;
                    // Feeds the lower mux's DI with the last bit ANDed with mode.
                    mult_and1 = new com.ellarel.ip.unisim.MULT_AND(owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width - 1)),
                                    owner.getNet(owner.mode),
                                    owner.getNet(mult_and_out.resetNdx().setNdx(owner.c_din_width - 1))); /** LO */
                    ((BaseSim) mult_and1).setName("i_twmod2_ne0/i_no_rpm/" +
                                       "u_multandl");
                    ((Sim) mult_and1).implement(targetDeviceFamily);
                    owner.addChildSim(mult_and1);
                    /**
                     * carry chain mux of the comparator
                     */
                    MUXCY_L muxcy2;
                    // DI is logic_0 as in the placed branch, so sel(c_din_width) decides whether
                    // the chain result passes.
                    muxcy2 = new com.ellarel.ip.unisim.MUXCY_L(owner.getNet(logic_0), /** DI */
                                  owner.getNet(tmpcompdata.resetNdx().setNdx(0)), /** CI */
                                  owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)), /** S */
                                  owner.getNet(tmpcompdata.resetNdx().setNdx(1))); /** LO */
                    ((BaseSim) muxcy2).setName("i_twmod2_ne0/i_no_rpm/" +
                                        "u_muxh");
                    ((Sim) muxcy2).implement(targetDeviceFamily);
                    owner.addChildSim(muxcy2);
                    /**
                     * carry chain mux of the comparator
                     */
                    MUXCY_L l;
                    // Takes the last pair's carry, comp(c_din_width/2), as CI, which is the
                    // constant comp(0) for width 1.
                    l = new com.ellarel.ip.unisim.MUXCY_L(owner.getNet(mult_and_out.resetNdx().setNdx(owner.c_din_width - 1)), /** DI */
                                owner.getNet(comp.resetNdx().setNdx(owner.c_din_width / 2)), /** CI */
                                owner.getNet(sel.resetNdx().setNdx(owner.c_din_width - 1)), /** S */
                                owner.getNet(tmpcompdata.resetNdx().setNdx(0))); /** LO */
                    ((BaseSim) l).setName("i_twmod2_ne0/i_no_rpm/" +
                               "u_muxl");
                    ((Sim) l).implement(targetDeviceFamily);
                    owner.addChildSim(l);
                    // Without the output register, dout follows tmpcompdata(1) combinationally.
                    if (owner.c_use_output_reg == 0) {
                        owner.assign(owner.getNet(owner.dout), owner.getNet(tmpcompdata.resetNdx().setNdx(1))); /** dout <= tmpcompdata(1); */
                    }
                    if (owner.c_use_output_reg == 1) {
                        XORCY xorcy1;
                        // With LI at '0', the XORCY output equals its CI, tmpcompdata(1).
                        xorcy1 = new com.ellarel.ip.unisim.XORCY(owner.getNet(logic_0), /** LI */
                                     owner.getNet(tmpcompdata.resetNdx().setNdx(1)), /** CI */
                                     owner.getNet(tmpcompdata.resetNdx().setNdx(2))); /** O */
                        ((BaseSim) xorcy1).setName("i_twmod2_ne0/i_no_rpm/" +
                                        "i_oreg" +
                                        "/" +
                                        "u_xorh");
                        ((Sim) xorcy1).implement(targetDeviceFamily);
                        owner.addChildSim(xorcy1);
                        FDS fds1;
                        // Registers the odd stage's result onto dout on clk, with reset on S, the
                        // same as the placed branch.
                        fds1 = new com.ellarel.ip.unisim.FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)), /** D */
                                owner.getNet(owner.clk), /** C */
                                owner.getNet(owner.reset), /** S */
                                owner.getNet(owner.dout)); /** Q */
                        ((BaseSim) fds1).setName("i_twmod2_ne0/i_no_rpm/" +
                                           "i_oreg" +
                                           "/" +
                                           "u_oreg");
                        ((Sim) fds1).implement(targetDeviceFamily);
                        owner.addChildSim(fds1);
                    }
                }
            }
        }
    }
}
