/*
 * Builds the structure of a simulation module that compares one din bus in two ila_match_var
 * children and merges their two match outputs into one dout. The constructor registers the
 * generics and ports. setPortWidths then reads the generics and creates port signal objects sized
 * by c_din_width. architectureBody fetches the port nets and has the nested virtex implementation
 * create internal nets, instantiate and wire the children, and pick a combiner by c_srl16_type and
 * an output path by c_use_output_reg. A serial configuration path runs from cfg_din through both
 * children and the combiner to cfg_dout, and it is clocked by cfg_clk and enabled by cfg_en.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_match_range extends Module
{
    /******************************************************************************
     * Declare Generics
     */
    private int c_srl16_type = 2;
    /**
     * These field values are the defaults that addParameters registers; setParameters later
     * overwrites them with the values read through getParameter, and the virtex body reads them
     * through its owner reference.
     */
    private int c_use_rpm = 1;
    private int c_use_input_reg = 1;
    private int c_use_output_reg = 1;
    private int c_enable_transitions = 1;
    /**
     * Sets din to c_din_width-1 downto 0 in setPorts and is passed unchanged to both ila_match_var
     * children, so their din ports match this module's bus.
     */
    private int c_din_width = 16;

    /******************************************************************************
     * Declare Ports
     */
    private base_std_logic_1164.std_logic clk;
    /**
     * Two bits: virtex sends bit 0 to the reset of both children and bit 1 to the output register,
     * so only the OREG build uses bit 1.
     */
    private base_std_logic_1164.std_logic_vector reset;
    private base_std_logic_1164.std_logic_vector din;
    private base_std_logic_1164.std_logic mode;
    /**
     * Driven either straight from the combiner output or through the FDS register, depending on
     * c_use_output_reg.
     */
    private base_std_logic_1164.std_logic dout;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    private base_std_logic_1164.std_logic cfg_din;
    /**
     * End of the configuration shift path; with c_srl16_type 1 it is tied to constant 0 instead of
     * a shift-register tap.
     */
    private base_std_logic_1164.std_logic cfg_dout;

    /******************************************************************************
     * Choose one of the following implementations to build the logic structure
     */
    private static String [] architectureMaps = {"virtex", "virtex"};

    /******************************************************************************
     * Constructor for ila_match_range
     */
    public ila_match_range()
    {
        /* add parameters for Module */
        addParameters();

        /* add ports to the module (direction: 0 = in, 1 = out) */
        addPort("clk",      0,   1);
        // The third argument is 0 only for the two vector ports, reset and din, and 1 for every
        // single-bit port; direction is 1 only for dout and cfg_dout.
        addPort("reset",    0,   0);
        addPort("din",      0,   0);
        addPort("mode",     0,   1);
        addPort("dout",     1,   1);
        addPort("cfg_clk",  0,   1);
        addPort("cfg_en",   0,   1);
        addPort("cfg_din",  0,   1);
        addPort("cfg_dout", 1,   1);
    } /* constructor */

    /***************************************************************************
     * Use this function to add parameters to the Simulator
     */
    protected void addParameters()
    {
        try
        {
            // Each generic is registered with its current field value and then hidden from
            // display, so all six stay internal.
            this.addParam("c_srl16_type", c_srl16_type);
            this.setParamDisplayable("c_srl16_type", false);
            this.addParam("c_use_rpm", c_use_rpm);
            this.setParamDisplayable("c_use_rpm", false);
            this.addParam("c_use_input_reg", c_use_input_reg);
            this.setParamDisplayable("c_use_input_reg", false);
            this.addParam("c_use_output_reg", c_use_output_reg);
            this.setParamDisplayable("c_use_output_reg", false);
            this.addParam("c_enable_transitions", c_enable_transitions);
            this.setParamDisplayable("c_enable_transitions", false);
            this.addParam("c_din_width", c_din_width);
            this.setParamDisplayable("c_din_width", false);
        }
        catch (Exception e)
        {
            // Each failure while registering is printed and then rethrown as an
            // ElaborationException that carries this step's prefix, which stops elaboration.
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /***************************************************************************
     * Use this function to choose which body to use for this simulator
     *
     * @param architecture The device family of this element.
     */
    public void architectureBody(String architecture)
    {
        // A null result means the requested family has no mapping in architectureMaps, and
        // elaboration stops with UnimplementedArchitectureException before any nets are touched.
        String use_body = findImplementation(architecture, architectureMaps);
        if (use_body == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }
        // getPortNets passes the port objects that setPorts creates, so setPortWidths must already
        // have run; otherwise these fields are still null.
        getPortNets();
        // Any other non-null body name returns without building structure, leaving every port
        // unconnected internally.
        if (use_body.equals("virtex")) {
            new virtex(this).implementStructure(architecture);
        }
    } /* architectureBody */

    /***************************************************************************
     * Used in architectureBody to get the port nets
     */
    private void getPortNets()
    {
        try
        {
            // Binds each port field to its named net, so later owner.getNet(owner.clk) and similar
            // calls in virtex refer to the module's real port nets.
            this.getPortNet("clk", clk);
            this.getPortNet("reset", reset);
            this.getPortNet("din", din);
            this.getPortNet("mode", mode);
            this.getPortNet("dout", dout);
            this.getPortNet("cfg_clk", cfg_clk);
            this.getPortNet("cfg_en", cfg_en);
            this.getPortNet("cfg_din", cfg_din);
            this.getPortNet("cfg_dout", cfg_dout);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    } /* getPortNets */

    /***************************************************************************
     * used to set the Generic parameters.
     */
    private void setParameters()
    {
        try
        {
            // getParameter receives the field's current value along with the name, and the result
            // replaces the field; the virtex body later reads these updated values.
            c_srl16_type               = getParameter("c_srl16_type", c_srl16_type);
            c_use_rpm                  = getParameter("c_use_rpm", c_use_rpm);
            c_use_input_reg            = getParameter("c_use_input_reg", c_use_input_reg);
            c_use_output_reg           = getParameter("c_use_output_reg", c_use_output_reg);
            c_enable_transitions       = getParameter("c_enable_transitions", c_enable_transitions);
            c_din_width                = getParameter("c_din_width", c_din_width);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    } /* setParameters */

    /***************************************************************************
     * used during elaboration to set the net widths for the ports of this
     * element.    The widths are determined by the parameterizations.
     */
    public void setPortWidths()
    {
        /* order dependent - must set widths of generics before ports */
        setParameters();
        // setPorts runs second because it sizes din from c_din_width; with c_din_width 8, din gets
        // range 7 downto 0, while the default 16 gives 15 downto 0.
        setPorts();
        try
        {
            // The widths come from the objects that setPorts just built, so a change to
            // c_din_width changes only din's width here.
            this.setPortWidth("clk", clk);
            this.setPortWidth("reset", reset);
            this.setPortWidth("din", din);
            this.setPortWidth("mode", mode);
            this.setPortWidth("dout", dout);
            this.setPortWidth("cfg_clk", cfg_clk);
            this.setPortWidth("cfg_en", cfg_en);
            this.setPortWidth("cfg_din", cfg_din);
            this.setPortWidth("cfg_dout", cfg_dout);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    } /* setPortWidths */

    /***************************************************************************
     * used during elaboration to set up ports of this element.
     */
    private void setPorts()
    {
        try
        {
            clk        = new base_std_logic_1164.std_logic();
            // A fixed two-bit range, 1 downto 0, whatever the generics are.
            reset      = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(1,0,false)).init().resetNdx();
            din        = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(c_din_width-1,0,false)).init().resetNdx();
            mode       = new base_std_logic_1164.std_logic();
            dout       = new base_std_logic_1164.std_logic();
            cfg_clk    = new base_std_logic_1164.std_logic();
            cfg_en     = new base_std_logic_1164.std_logic();
            cfg_din    = new base_std_logic_1164.std_logic();
            cfg_dout   = new base_std_logic_1164.std_logic();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    } /* setPorts */

    /***************************************************************************
     * This class contains the virtex architecture
     */
    static class virtex extends com.ellarel.xcc.rt.std.Implementation
    {
        /**
         * Back-reference used for every net lookup, child registration and generic read, because
         * this static nested class has no enclosing instance.
         */
        private final ila_match_range owner;
        private String targetDeviceFamily;
        /**
         * Tied to constant '1' and '0' in implementStructure; logic_1 drives the two upper address
         * inputs of the combiner, and logic_0 drives cfg_dout only in the SRL16E case.
         */
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * Four internal links of the configuration path: bit 0 leaves u_mupper, bit 1 enters
         * u_mlower, bit 2 leaves u_mlower, and bit 3 feeds the combiner's data input, with u_brk0
         * and u_brk1 sitting on bits 0/1 and 2/3.
         */
        base_std_logic_1164.std_logic_vector cfg_data;
        /**
         * The two children's match results; they form the two low-order select inputs of the
         * combiner.
         */
        base_std_logic_1164.std_logic dout_upper;
        base_std_logic_1164.std_logic dout_lower;
        /**
         * Combiner output before the optional output register.
         */
        base_std_logic_1164.std_logic dout_tmp;

        //-------------------------------------------------------------------------
        // Constructor for virtex.
        //-------------------------------------------------------------------------
        virtex(ila_match_range owner)
        {
            this.owner = owner;

            // Net objects are made per instance here, but they become module nets only when
            // addNets registers them.
            logic_1    = new base_std_logic_1164.std_logic();
            logic_0    = new base_std_logic_1164.std_logic();
            cfg_data   = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(3,0,false)).init().resetNdx();
            dout_upper = new base_std_logic_1164.std_logic();
            dout_lower = new base_std_logic_1164.std_logic();
            dout_tmp   = new base_std_logic_1164.std_logic();
        } /* virtex() */

        //-------------------------------------------------------------------------
        // addNets()
        //    define nets for this implementation.
        //-------------------------------------------------------------------------
        private void addNets()
        {
            // Must run before any owner.getNet call on these fields inside implementStructure,
            // which is why addNets is the first step there.
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("cfg_data", cfg_data);
            owner.addNet("dout_upper", dout_upper);
            owner.addNet("dout_lower", dout_lower);
            owner.addNet("dout_tmp", dout_tmp);
        } /* addNets() */

        //-------------------------------------------------------------------------
        // implementStructure()
        //    build the logic structure of this implementation.
        //-------------------------------------------------------------------------
        protected void implementStructure(String targetDeviceFamily)
        {
            this.targetDeviceFamily = targetDeviceFamily;

            addNets();

            // An extra BaseSim with placement settings is attached to the owner before any child
            // is created; it is not wired to any net.
            BaseSim likeIbaOpbIla = new BaseSim();

            likeIbaOpbIla.setName("pldirv");
            likeIbaOpbIla.setPlacementVersion(1);
            likeIbaOpbIla.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(likeIbaOpbIla);

            // Ties the internal constant nets to literal levels so they can feed primitive inputs
            // as ordinary nets.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));

            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            /***********************************************************************
             * instantiate ila_match_var->u_mupper
             */
            ila_match_var u_mupper = new ila_match_var();
            // Upper comparator; it is the first stage of the configuration path because its
            // cfg_din comes straight from the module port.
            u_mupper.setName("u_mupper");

            try
            {
                owner.setParameter(u_mupper, "c_enable_transitions", owner.c_enable_transitions);
                owner.setParameter(u_mupper, "c_din_width", owner.c_din_width);
                owner.setParameter(u_mupper, "c_use_rpm", owner.c_use_rpm);
                owner.setParameter(u_mupper, "c_srl16_type", owner.c_srl16_type);
                // Both children always register their output, whatever this module's
                // c_use_output_reg is; that generic affects only the final dout stage below.
                owner.setParameter(u_mupper, "c_use_output_reg", 1);
                owner.setParameter(u_mupper, "c_use_input_reg", owner.c_use_input_reg);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            // The child is added with its generics already set and before its nets are connected,
            // the same order that both children and xsrlc16e follow.
            owner.addChild(u_mupper, targetDeviceFamily);

            // resetNdx() comes before each setNdx, so every connection selects exactly the bit it
            // names; here bit 0 takes u_mupper's configuration output.
            u_mupper.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(0)));
            u_mupper.connectNet("clk", owner.getNet(owner.clk));
            u_mupper.connectNet("dout", owner.getNet(dout_upper));
            u_mupper.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            // Both children get the whole din vector and the same mode, clk and reset bit 0, so
            // they evaluate the same input in parallel.
            u_mupper.connectNet("din", owner.getNet(owner.din.resetNdx()));
            u_mupper.connectNet("mode", owner.getNet(owner.mode));
            u_mupper.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_mupper.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            // The module's cfg_din enters the path here, while u_mlower takes its cfg_din from
            // cfg_data(1) further down the path.
            u_mupper.connectNet("cfg_din", owner.getNet(owner.cfg_din));

            // Called after the explicit connections, so it covers only ports left unwired above.
            Module.defaultUnconnectedPorts(u_mupper);

            /***********************************************************************
             * instantiate com.ellarel.ip.unisim.LUT2->u_brk0 (break pt 0)
             */
            LUT2 u_brk0 = new LUT2(Services.to_String("1000"),
                                   owner.getNet(cfg_data.resetNdx().setNdx(0)),
                                   owner.getNet(owner.cfg_en),
                                   owner.getNet(cfg_data.resetNdx().setNdx(1)));
            // Built with init string "1000" on cfg_data(0), cfg_en and cfg_data(1), the nets
            // between u_mupper's configuration output and u_mlower's configuration input.
            u_brk0.setName("u_brk0");
            u_brk0.implement(targetDeviceFamily);
            owner.addChildSim(u_brk0);

            /***********************************************************************
             * instantiate ila_match_var->u_mlower
             */
            ila_match_var u_mlower = new ila_match_var();
            u_mlower.setName("u_mlower");

            try
            {
                owner.setParameter(u_mlower, "c_enable_transitions", owner.c_enable_transitions);
                owner.setParameter(u_mlower, "c_din_width", owner.c_din_width);
                owner.setParameter(u_mlower, "c_use_rpm", owner.c_use_rpm);
                owner.setParameter(u_mlower, "c_srl16_type", owner.c_srl16_type);
                owner.setParameter(u_mlower, "c_use_output_reg", 1);
                owner.setParameter(u_mlower, "c_use_input_reg", owner.c_use_input_reg);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_mlower, targetDeviceFamily);

            // Lower comparator: it is wired like u_mupper except for its configuration nets and
            // its dout, which goes to dout_lower.
            u_mlower.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(2)));
            u_mlower.connectNet("clk", owner.getNet(owner.clk));
            u_mlower.connectNet("dout", owner.getNet(dout_lower));
            u_mlower.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_mlower.connectNet("din", owner.getNet(owner.din.resetNdx()));
            u_mlower.connectNet("mode", owner.getNet(owner.mode));
            u_mlower.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_mlower.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            // Chaining through cfg_data(1) places u_mlower after u_mupper and u_brk0 on the
            // configuration path, so the configuration bits pass through the upper match stage
            // before the lower one.
            u_mlower.connectNet("cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(1)));

            Module.defaultUnconnectedPorts(u_mlower);

            /***********************************************************************
             * instantiate com.ellarel.ip.unisim.LUT2->u_brk1 (break pt 1)
             */
            LUT2 u_brk1 = new LUT2(Services.to_String("1000"),
                                   owner.getNet(cfg_data.resetNdx().setNdx(2)),
                                   owner.getNet(owner.cfg_en),
                                   owner.getNet(cfg_data.resetNdx().setNdx(3)));
            // Same init string as u_brk0, placed on cfg_data(2), cfg_en and cfg_data(3) between
            // u_mlower and the combiner.
            u_brk1.setName("u_brk1");
            u_brk1.implement(targetDeviceFamily);
            owner.addChildSim(u_brk1);

            /***********************************************************************
             * instantiate com.ellarel.ip.unisim.SRLC16E->srlt_eq_2/dout_combine
             */
            if (owner.c_srl16_type == 2) {
                // The positional nets match the named wiring of the type-0 branch: d from
                // cfg_data(3), ce, clk, a0 dout_lower, a1 dout_upper, a2 and a3 tied high, q to
                // dout_tmp, and q15 to cfg_dout. The contents shifted in through cfg_din therefore
                // decide the output for each upper/lower pair.
                SRLC16E dout_combine = new SRLC16E(Services.to_String("0000000000000000"),
                                                   owner.getNet(cfg_data.resetNdx().setNdx(3)),
                                                   owner.getNet(owner.cfg_en),
                                                   owner.getNet(owner.cfg_clk),
                                                   owner.getNet(dout_lower),
                                                   owner.getNet(dout_upper),
                                                   owner.getNet(logic_1),
                                                   owner.getNet(logic_1),
                                                   owner.getNet(dout_tmp),
                                                   owner.getNet(owner.cfg_dout));
                dout_combine.setName("srlt_eq_2/dout_combine");
                dout_combine.implement(targetDeviceFamily);
                owner.addChildSim(dout_combine);
            } /* if */

            /***********************************************************************
             * instantiate com.ellarel.ip.unisim.SRL16E->srlt_eq_1/dout_combine
             */
            if (owner.c_srl16_type == 1) {
                // This primitive gets no q15 net, so cfg_dout is driven by logic_0 afterwards, and
                // with c_srl16_type 1 no configuration data reaches cfg_dout.
                SRL16E dout_combine = new SRL16E(Services.to_String("0000000000000000"),
                                                 owner.getNet(cfg_data.resetNdx().setNdx(3)),
                                                 owner.getNet(owner.cfg_en),
                                                 owner.getNet(owner.cfg_clk),
                                                 owner.getNet(dout_lower),
                                                 owner.getNet(dout_upper),
                                                 owner.getNet(logic_1),
                                                 owner.getNet(logic_1),
                                                 owner.getNet(dout_tmp));
                dout_combine.setName("srlt_eq_1/dout_combine");
                dout_combine.implement(targetDeviceFamily);
                owner.addChildSim(dout_combine);

                // connect last bit is not generated when SRL16E
                owner.assign(owner.getNet(owner.cfg_dout), owner.getNet(logic_0));
            } /* if */


            /***********************************************************************
             * instantiate xsrlc16e->srlt_eq_0/dout_combine
             */
            if (owner.c_srl16_type == 0) {
                // Type 0 uses the xsrlc16e module, wired by port name after addChild. If
                // c_srl16_type is not 0, 1 or 2, none of the three branches runs, so nothing here
                // drives dout_tmp or cfg_dout.
                xsrlc16e dout_combine = new xsrlc16e();
                dout_combine.setName("srlt_eq_0/dout_combine");
                owner.addChild(dout_combine, targetDeviceFamily);
                // a3 and a2 stay at 1, and only a1 (upper) and a0 (lower) vary, so only four of
                // the selectable positions are ever read.
                dout_combine.connectNet("a3",  owner.getNet(logic_1));
                dout_combine.connectNet("q",   owner.getNet(dout_tmp));
                dout_combine.connectNet("a2",  owner.getNet(logic_1));
                dout_combine.connectNet("a1",  owner.getNet(dout_upper));
                dout_combine.connectNet("a0",  owner.getNet(dout_lower));
                dout_combine.connectNet("ce",  owner.getNet(owner.cfg_en));
                // The last stage of the shift register drives cfg_dout, which closes the
                // configuration path.
                dout_combine.connectNet("q15", owner.getNet(owner.cfg_dout));
                dout_combine.connectNet("clk", owner.getNet(owner.cfg_clk));
                dout_combine.connectNet("d",   owner.getNet(cfg_data.resetNdx().setNdx(3)));
                Module.defaultUnconnectedPorts(dout_combine);
            } /* if */

            /********************************
             * Zero delay ouput (no OREG)
             */
            if (owner.c_use_output_reg == 0) {
                // dout follows dout_tmp within the same cycle; if c_use_output_reg is neither 0
                // nor 1, neither this branch nor the next one drives dout.
                owner.assign(owner.getNet(owner.dout), owner.getNet(dout_tmp));
            } /* if */

            /********************************
             * OREG on output
             */
            if (owner.c_use_output_reg == 1) {
                // Registers dout_tmp onto dout on clk, with reset bit 1 as its third net, so dout
                // lags the combiner output by one clk cycle compared with the zero-delay branch.
                FDS u_oreg = new FDS(owner.getNet(dout_tmp),
                                     owner.getNet(owner.clk),
                                     owner.getNet(owner.reset.resetNdx().setNdx(1)),
                                     owner.getNet(owner.dout));
                u_oreg.setName("i_oreg/u_oreg");
                u_oreg.implement(targetDeviceFamily);
                owner.addChildSim(u_oreg);
            } /* if */
        } /* implementStructure */
    } /* virtex */
}
