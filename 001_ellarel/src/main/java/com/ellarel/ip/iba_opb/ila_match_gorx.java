/*
 * Builds the netlist of a pattern-match unit at elaboration time. Each din bit is paired with its
 * value one clk cycle earlier, and each group of up to four bits addresses a pair of 16-bit
 * shift-register look-up tables that are loaded serially from cfg_din on cfg_clk. The table
 * outputs drive the selects of a MUXCY_L chain. The chain runs from the lowest bit group upward
 * and ends at dout, optionally through an XORCY and an FDS flop. setPortWidths must run before
 * architectureBody, because it reads the parameters and builds the port objects that the virtex
 * implementation sizes its nets from and wires together.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector;

/**
 * Match unit that compares din against a pattern shifted in through cfg_din
 * into SRL16 look-up tables, chaining the per-nibble results through carry muxes.
 */
public class ila_match_gorx extends Module
{
    /**
     * Chooses the look-up table kind built for every bit group. 2 uses SRLC16E, whose extra
     * cascade output carries configuration data on to the next table. 1 uses SRL16E, which has no
     * such output. 0 uses xsrlc16e children that are connected by port name. The field initializer
     * gives 2, and setParameters can overwrite it.
     */
    private int c_srl16_type = 2;
    /**
     * When 1, every SRLC16E, SRL16E, carry mux, XORCY and output flop gets a row coordinate and is
     * moved under the pd_rpm group. When 0, they stay plain children of this module with no
     * coordinates. xsrlc16e tables get no coordinates in either mode.
     */
    private int c_use_rpm = 1;
    /**
     * When 1, each din bit passes through an FDPE clocked by clk before it reaches din_dly1. When
     * 0, din_dly1 is wired straight to din, which removes one clk cycle of latency from the whole
     * comparison.
     */
    private int c_use_input_reg = 1;
    /**
     * When 1, the end of the carry chain is captured by an FDS on clk before it reaches dout. When
     * 0, the chain value reaches dout directly. For widths that are a multiple of four the flop
     * sits on the last full group; otherwise it sits on the partial group.
     */
    private int c_use_output_reg = 1;
    /**
     * Number of din bits compared. There is one full slice per group of four bits, c_din_width/4
     * of them, plus one partial slice for a remainder of one to three bits. The default 16 gives
     * four slices, eight 16-bit tables and so 128 bits in the configuration chain.
     */
    private int c_din_width = 16;

    /**
     * These port fields stay null until setPorts replaces each one with a fresh object. getPortNet
     * and setPortWidth receive those objects, so the fields only mean something after
     * setPortWidths has run.
     */
    private std_logic clk;
    private std_logic reset;
    /**
     * The only vector port. Its range depends on c_din_width, so it can only be built after
     * setParameters has read that value.
     */
    private std_logic_vector din;
    private std_logic dout;
    private std_logic cfg_clk;
    private std_logic cfg_en;
    private std_logic cfg_din;
    private std_logic cfg_dout;

    /**
     * Registers all parameters and ports.
     */

    public ila_match_gorx()
    {
        // addParameters runs first, so all five parameters exist before any port is declared.
        addParameters();
        // In each addPort call, the second argument is 0 for the six ports this module only reads
        // and 1 for dout and cfg_dout, which it drives. The third argument is 0 only for din, the
        // single vector port.
        addPort("clk",0,1);
        addPort("reset",0,1);
        addPort("din",0,0);
        addPort("dout",1,1);
        addPort("cfg_clk",0,1);
        addPort("cfg_en",0,1);
        addPort("cfg_din",0,1);
        addPort("cfg_dout",1,1);
    }

    /**
     * Description:  Registers all the parameters.
     */

    protected void addParameters()
    {
        // All five parameters are registered in one try block, so the first failure skips the ones
        // after it.
        try
        {
            // Each parameter is registered with its current field value and then marked not
            // displayable, so none of the five is shown as a user setting.
            addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
            addParam("c_use_rpm", c_use_rpm);
            setParamDisplayable("c_use_rpm", false);
            addParam("c_use_input_reg", c_use_input_reg);
            setParamDisplayable("c_use_input_reg", false);
            addParam("c_use_output_reg", c_use_output_reg);
            setParamDisplayable("c_use_output_reg", false);
            addParam("c_din_width", c_din_width);
            setParamDisplayable("c_din_width", false);
        }
        catch (Exception e)
        {
            // The stack trace is printed before rethrowing. Only the cause's message is kept,
            // prefixed so the failing phase can be told apart from the port failures reported in
            // getPortNets and setPortWidths.
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    // Architectures implemented by this core.
    private static String[] architectureMaps =
    {
        "virtex","virtex"
    };

    /**
     * Description:  Implements the appropriate architecture structure for this core.
     *
     * @param       arch        The architecure type for this simulation.
     */

    public void architectureBody(String arch)
    {
        // architectureMaps is searched for the requested architecture. A null result means nothing
        // is mapped for it, and elaboration stops with UnimplementedArchitectureException before
        // any port net is fetched.
        String impl_arch = findImplementation(arch, architectureMaps);

        if (impl_arch == null)
        {
            throw new UnimplementedArchitectureException(this, arch);
        }

        // Acquire references to all the ports
        getPortNets();

        // virtex is the only name in the map, so this is the branch that builds the structure. The
        // requested arch, not impl_arch, is passed on and becomes the family that every primitive
        // is implemented for. The virtex constructor sizes its vectors from c_din_width, so
        // setPortWidths must already have read the parameters.
        if (impl_arch.equals("virtex"))
        {
            // The virtex object is used once and not kept. Everything it builds is registered on
            // this module through outer.
            new virtex(this).implementStructure(arch);
        }

    }

    /**
     * Description:  Acquires reference to ports for use later in the implementation
     * classes.
     */
    private void getPortNets()
    {
        try
        {

            // Each port field is handed over with its declared name. The fields must already hold
            // the objects made by setPorts. The first failing call skips the rest and is reported
            // as an ElaborationException carrying the cause's message.
            getPortNet("clk",clk);

            getPortNet("reset",reset);

            getPortNet("din",din);

            getPortNet("dout",dout);

            getPortNet("cfg_clk",cfg_clk);

            getPortNet("cfg_en",cfg_en);

            getPortNet("cfg_din",cfg_din);

            getPortNet("cfg_dout",cfg_dout);

        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Description: Acquires values for the parameters.
     */
    private void setParameters()
    {
        try
        {
            // Reads the five values that the virtex build branches on. They are read only here, so
            // a later parameter change needs another setPortWidths call before architectureBody.
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
            c_use_input_reg = getParameter("c_use_input_reg", c_use_input_reg);
            c_use_output_reg = getParameter("c_use_output_reg", c_use_output_reg);
            c_din_width = getParameter("c_din_width", c_din_width);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Description: Sets the port width based on additional core parameters.
     */

    public void setPortWidths()
    {
         // setParameters has to come first, because setPorts sizes din from c_din_width. setPorts
         // has to come before the setPortWidth calls, because it replaces the objects they
         // receive. With c_din_width 12, din becomes a 12-bit vector with range 11 to 0.
         setParameters();
         setPorts();

        try
        {
            // din is the only port whose width varies with the parameters; the other seven are
            // single std_logic values.
            setPortWidth("clk",clk);

            setPortWidth("reset",reset);

            setPortWidth("din",din);

            setPortWidth("dout",dout);

            setPortWidth("cfg_clk",cfg_clk);

            setPortWidth("cfg_en",cfg_en);

            setPortWidth("cfg_din",cfg_din);

            setPortWidth("cfg_dout",cfg_dout);

        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }

    }

    /**
     * Description:  Set the port widths
     *
     */
    private void setPorts()
    {
        try
        {
            // Every call makes new objects, so a second setPortWidths call rebuilds all eight
            // ports from the current parameters.
            clk = new std_logic();

            reset = new std_logic();

            // The range runs from c_din_width-1 to 0, so the vector has c_din_width bits; the
            // default 16 gives bits 15 to 0. Inside virtex, din is only read at indices below
            // c_din_width.
            din = (std_logic_vector) (new std_logic_vector().setRange(new Range(c_din_width-1,0,false)).init().resetNdx());

            dout = new std_logic();

            cfg_clk = new std_logic();

            cfg_en = new std_logic();

            cfg_din = new std_logic();

            cfg_dout = new std_logic();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
  }

    // This inner class defines the management of all the sub-elements defined for
    // Virtex.  It incorporates all the logic of definitions for sub-elements,
    // instantiate them, and set up further structural or behavioral sections.

    static class virtex extends Implementation
    {
        /**
         * Owning module. All parameters, ports and net operations go through it; the
         * implementation keeps no parameters of its own.
         */
        private final ila_match_gorx outer;

        /**
         * Family passed to implementStructure and kept here. The implement calls inside that
         * method use its parameter of the same name.
         */
        private String targetDeviceFamily;

        /**
         * Tied to constant '1'. Used as the constant data input of every carry mux, as one control
         * input of the FDPE flops, and as padding for address bits that have no din bit.
         */
        std_logic logic_1;
        /**
         * Tied to constant '0'. It starts the comparison chain at comp(0) and is one input of each
         * XORCY, which makes the XORCY output equal to its other input.
         */
        std_logic logic_0;
        /**
         * Table lookup outputs that drive the carry mux selects. Full slice i writes sel(4i) from
         * its lower table and sel(4i+1) from its upper table, so slice 2 uses sel(8) and sel(9).
         * The partial slice uses sel(c_din_width-1) and sel(c_din_width), which never collide with
         * those.
         */
        std_logic_vector sel;
        /**
         * Comparison chain between slices. comp(0) is the constant start, comp(i) enters slice i
         * and comp(i+1) leaves it, so comp(c_din_width/4) holds the result after the last full
         * slice.
         */
        std_logic_vector comp;
        /**
         * Serial configuration path between slices. cfg_data(i+1) enters slice i at its upper
         * table and cfg_data(i) leaves from its lower table, so data moves from the highest index
         * down to cfg_data(0), which drives cfg_dout.
         */
        std_logic_vector cfg_data;
        /**
         * Current sample of each din bit, either registered or wired straight through. Only the
         * partial slice reads indices at or above c_din_width, and those indices are then driven
         * with logic_1.
         */
        std_logic_vector din_dly1;
        /**
         * din_dly1 delayed by one more clk cycle. Each table address therefore pairs a bit's
         * current value with its previous one.
         */
        std_logic_vector din_dly2;

        /**
         * Only allocates the internal vectors. Nothing is registered with the module until addNets
         * runs inside implementStructure.
         */
        virtex(ila_match_gorx owner)
        {
            // Set up a reference to the outer class which owns this implementation
            outer = owner;


            // Set up declaration of internal nets
    
            logic_1 = new std_logic();

            logic_0 = new std_logic();

            // Every internal vector spans c_din_width+2 to 0, which is c_din_width+3 elements; the
            // default 16 gives 19. The highest index used is c_din_width+1. It is reached in
            // din_dly1 and din_dly2 when the remainder c_din_width%4 is 1: width 9 uses index 10
            // for padding and for the upper partial table.
            sel = (std_logic_vector) (new std_logic_vector().setRange(new 
                   Range(outer.c_din_width+2,0,false)).init().resetNdx());

            comp = (std_logic_vector) (new std_logic_vector().setRange(new 
                   Range(outer.c_din_width+2,0,false)).init().resetNdx());

            cfg_data = (std_logic_vector) (new std_logic_vector().setRange(new 
                   Range(outer.c_din_width+2,0,false)).init().resetNdx());

            din_dly1 = (std_logic_vector) (new std_logic_vector().setRange(new 
                   Range(outer.c_din_width+2,0,false)).init().resetNdx());

            din_dly2 = (std_logic_vector) (new std_logic_vector().setRange(new 
                   Range(outer.c_din_width+2,0,false)).init().resetNdx());

        }

        private void addNets()

        {

            // Registers the internal vectors under fixed names. implementStructure calls this
            // before any getNet on them.
            outer.addNet("logic_1",logic_1);
            outer.addNet("logic_0",logic_0);
            outer.addNet("sel",sel);
            outer.addNet("comp",comp);
            outer.addNet("cfg_data",cfg_data);
            outer.addNet("din_dly1",din_dly1);
            outer.addNet("din_dly2",din_dly2);

        }

        /**
         * Description:  Initializes and implements sub-elements for the FPGA
         * architecture.
         *
         * @param   targetDeviceFamily  The target family for which the core is being
         * generated.
         */
        protected void implementStructure(String targetDeviceFamily)
        {

            this.targetDeviceFamily = targetDeviceFamily;

            int i, j;

            // The build runs in one pass. It makes the constants and the two flop stages, then the
            // tables and carry muxes of each full slice, and finally the top-of-chain wiring,
            // which depends on whether c_din_width is a multiple of four.
            addNets();

            // pd_rpm is the placement group that receives every coordinated element when c_use_rpm
            // is 1. It is added to the module even when c_use_rpm is 0, and then nothing is moved
            // into it.
            BaseSim i_pd_rpm = new BaseSim();
            i_pd_rpm.setName("pd_rpm");
            i_pd_rpm.setPlacementVersion(1);
            i_pd_rpm.getPlaceInfo().applyRPM();
            outer.addChildBaseSim(i_pd_rpm);

            // The constant nets are driven here, before any primitive below takes logic_1 or
            // logic_0 as an input.
            outer.assign(outer.getNet(logic_1),outer.getNet('1'));
            outer.assign(outer.getNet(logic_0),outer.getNet('0'));

            // Input register stage with one FDPE per din bit, for i from 0 to c_din_width-1.
            if (outer.c_use_input_reg == 1)
            {
                for (i = Services.RangeIterator.init(0) ; Services.RangeIterator.more(i,0, outer.c_din_width-1,true) ; i = 
                            Services.RangeIterator.next(i,true) )
                {
                    // Each flop samples din(i) on clk into din_dly1(i). logic_1 and cfg_en fill
                    // its two remaining control inputs, the enable and preset of an FDPE.
                    FDPE i_ireg= new FDPE(outer.getNet(outer.din.resetNdx().setNdx(i)),
                         outer.getNet(outer.clk),
                         outer.getNet(logic_1),
                         outer.getNet(outer.cfg_en),
                         outer.getNet(din_dly1.resetNdx().setNdx(i)));

                    // The name encodes the generate path and the bit index, for example
                    // i_yes_ireg/f_tw/5/u_ireg for bit 5, so every name in the loop is distinct.
                    i_ireg.setName("i_yes_ireg/f_tw/"
                                   + i
                                   + "/u_ireg");
                    i_ireg.implement(targetDeviceFamily);
                    outer.addChildSim(i_ireg);
                }
            } // End generate-if block

            // Without the input register, din_dly1 is a plain assignment from din, so the table
            // addresses see din one clk cycle earlier than with it.
            if (outer.c_use_input_reg == 0)
            {
                for (i=Services.RangeIterator.init(0) ; Services.RangeIterator.more(i,0, outer.c_din_width-1,true) ; 
                        i=Services.RangeIterator.next(i,true) )
                {
                    outer.assign(outer.getNet(din_dly1.resetNdx().setNdx(i)),
                                 outer.getNet(outer.din.resetNdx().setNdx(i)));
                }
            } // End generate-if block

            // This second stage is built for every configuration: din_dly2(i) is din_dly1(i) one
            // clk cycle later. Together they put a bit's previous and current samples into one
            // table address, so the table contents can respond to a change of that bit as well as
            // to its level.
            for (i = Services.RangeIterator.init(0) ; Services.RangeIterator.more(i,0, outer.c_din_width-1,true) ; i = 
                        Services.RangeIterator.next(i,true) )
            {
                FDPE i_treg = new FDPE(outer.getNet(din_dly1.resetNdx().setNdx(i)),
                    	 outer.getNet(outer.clk),
                    	 outer.getNet(logic_1),
                    	 outer.getNet(outer.cfg_en),
                    	 outer.getNet(din_dly2.resetNdx().setNdx(i)));

                // Names look like f_tw/3/u_treg, with no generate prefix, because this loop is
                // built for every configuration.
                i_treg.setName("f_tw/"
                               + i
                               + "/"
                               + "u_treg");
                i_treg.implement(targetDeviceFamily);
                outer.addChildSim(i_treg);
            }

            // cfg_data(0) is driven by slice 0's lower table, or by the partial slice's lower
            // table when the width is below four. cfg_dout is therefore the far end of the
            // configuration chain from cfg_din.
            outer.assign(outer.getNet(outer.cfg_dout),
                         outer.getNet(cfg_data.resetNdx().setNdx(0)));
            // comp(0) is the fixed value that enters the chain at slice 0's lower carry mux, or at
            // the partial slice's lower mux when the width is below four.
            outer.assign(outer.getNet(comp.resetNdx().setNdx(0)),
                         outer.getNet(logic_0));

            // Full slices exist only for widths of four or more; narrower inputs are handled
            // entirely by the partial slice built further down.
            if (outer.c_din_width >= 4)
            {
                // i runs from 0 to c_din_width/4-1 using integer division. Width 16 gives slices 0
                // to 3. Width 10 gives slices 0 and 1, which cover bits 0 to 7. Slice i owns din
                // bits 4i to 4i+3.
                for (i=Services.RangeIterator.init(0) ; Services.RangeIterator.more(i,0, ((outer.c_din_width/4)-1),true) ; 
                        i=Services.RangeIterator.next(i,true) )
                {
                    // RPM variant. It makes the same connections as the c_use_rpm == 0 variant
                    // below, adds a row coordinate to each primitive and moves it into pd_rpm.
                    if (outer.c_use_rpm == 1)
                    {
                        // Three-bit scratch vector for each slice. Element 0 links the lower carry
                        // mux to the upper one, element 1 is the slice result, and element 2 is
                        // the XORCY output, used only when this slice carries the output flop. The
                        // i in its name keeps each slice's net distinct.
                        std_logic_vector i_tw_gte4_f_tw_tmpcompdata = (std_logic_vector) 
                            (new std_logic_vector().setRange(new Range(2,0,false)).init().resetNdx());
                        outer.addNet("i_tw_gte4/f_tw/"
                                     + i
                                     + "/"
                                     + "i_yes_rpm"
                                     + "/"
                                     + "tmpcompdata",
                                     i_tw_gte4_f_tw_tmpcompdata);

                        // Type 2 slices use two SRLC16E. The upper table covers bits 4i+2 and
                        // 4i+3, takes its shift input from cfg_data(i+1), and passes the bit it
                        // shifts out through tmpcfgdata to the lower table. The lower table covers
                        // bits 4i and 4i+1, and the bit it shifts out becomes cfg_data(i). Each
                        // slice therefore adds 32 bits to the configuration chain.
                        if (outer.c_srl16_type == 2)
                        {

                            // Carries the upper table's cascade output to the lower table's shift
                            // input inside this slice.
                            std_logic i_tw_gte4_f_tw_i_srlt_eq_2_tmpcfgdata = new std_logic();
                            outer.addNet("i_tw_gte4/f_tw/"
                                         + i
                                         + "/"
                                         + "i_yes_rpm"
                                         + "/"
                                         + "i_srlt_eq_2"
                                         + "/"
                                         + "tmpcfgdata",
                                         i_tw_gte4_f_tw_i_srlt_eq_2_tmpcfgdata);


                            // Looks up the upper bit pair of the nibble and cascades
                            // the configuration data into u_srll.

                            SRLC16E i_srlh = new SRLC16E(Services.to_String("0000000000000000"),
                                                         outer.getNet(cfg_data.resetNdx().setNdx(i+1)),
                                                         outer.getNet(outer.cfg_en),
                                                         outer.getNet(outer.cfg_clk),
                                                         outer.getNet(din_dly1.resetNdx().setNdx((4*i)+2)),
                                                         outer.getNet(din_dly2.resetNdx().setNdx((4*i)+2)),
                                                         outer.getNet(din_dly1.resetNdx().setNdx((4*i)+3)),
                                                         outer.getNet(din_dly2.resetNdx().setNdx((4*i)+3)),
                                                         outer.getNet(sel.resetNdx().setNdx((4*i)+1)),
                                                         outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_2_tmpcfgdata));

                            // The constructor above gets the same nets that the type 0 branch
                            // connects by name, in the order init, d, ce, clk, a0, a1, a2, a3, q,
                            // q15. If bit 4i+3 rises from 0 to 1 while bit 4i+2 stays 1, then a3
                            // to a0 read 0,1,1,1, so the table is addressed at 7.
                            i_srlh.setName("i_tw_gte4/f_tw/"
                                           + i
                                           + "/"
                                           + "i_yes_rpm"
                                           + "/"
                                           + "i_srlt_eq_2"
                                           + "/"
                                           + "u_srlh");
                            // implement builds the primitive for the target family, and
                            // addChildSim attaches it to this module before any placement is set.
                            i_srlh.implement(targetDeviceFamily);
                            outer.addChildSim(i_srlh);
                            // Both tables and both carry muxes of slice i share row i at column 0,
                            // so the chain climbs one row per slice; width 16 fills rows 0 to 3.
                            i_srlh.getPlaceInfo().getArrangement().yCoord(i);
                            i_srlh.getPlaceInfo().getArrangement().xCoord(0);
                            // If addChildSim gave the element a parent, it is first removed from
                            // this module's children. In either case it then joins pd_rpm, so it
                            // is placed as part of that group.
                            if (i_srlh.getParentBaseSim() != null)
                            {
                            outer.deleteChild(i_srlh);
                            }
                            i_pd_rpm.addChildBaseSim(i_srlh);

                            // Looks up the lower bit pair of the nibble and passes the
                            // configuration data on to cfg_data(i).

                           SRLC16E i_srll = new SRLC16E(Services.to_String("0000000000000000"),
                                                        outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_2_tmpcfgdata),
                                                        outer.getNet(outer.cfg_en),
                                                        outer.getNet(outer.cfg_clk),
                                                        outer.getNet(din_dly1.resetNdx().setNdx(4*i)),
                                                        outer.getNet(din_dly2.resetNdx().setNdx(4*i)),
                                                        outer.getNet(din_dly1.resetNdx().setNdx((4*i)+1)),
                                                        outer.getNet(din_dly2.resetNdx().setNdx((4*i)+1)),
                                                        outer.getNet(sel.resetNdx().setNdx(4*i)),
                                                        outer.getNet(cfg_data.resetNdx().setNdx(i)));

                            // The lower table's shift input is tmpcfgdata, and its cascade output
                            // drives cfg_data(i), which the slice below reads as its upper table's
                            // d.
                            i_srll.setName("i_tw_gte4/f_tw/"
                                           + i
                                           + "/"
                                           + "i_yes_rpm"
                                           + "/"
                                           + "i_srlt_eq_2"
                                           + "/"
                                           + "u_srll");
                            i_srll.implement(targetDeviceFamily);
                            outer.addChildSim(i_srll);
                            i_srll.getPlaceInfo().getArrangement().yCoord(i);
                            i_srll.getPlaceInfo().getArrangement().xCoord(0);
                            if(i_srll.getParentBaseSim() != null)
                            {
                                outer.deleteChild(i_srll);
                            }
                            i_pd_rpm.addChildBaseSim(i_srll);

                        }

                        // Type 1 slices use SRL16E, which has no cascade output. Their
                        // constructors take no q15 net, and the chain bits come from the lookup
                        // outputs through the two assignments after the lower table.
                        if (outer.c_srl16_type == 1)
                        {

                            std_logic i_tw_gte4_f_tw_i_srlt_eq_1_tmpcfgdata = new std_logic();
                            outer.addNet("i_tw_gte4/f_tw/"
                                         + i
                                         + "/"
                                         + "i_yes_rpm"
                                         + "/"
                                         + "i_srlt_eq_1"
                                         + "/"
                                         + "tmpcfgdata",
                                         i_tw_gte4_f_tw_i_srlt_eq_1_tmpcfgdata);

                            // Looks up the upper bit pair of the nibble.
                            SRL16E i_srlh = new SRL16E(Services.to_String("0000000000000000"),
                                                         outer.getNet(cfg_data.resetNdx().setNdx(i+1)),
                                                         outer.getNet(outer.cfg_en),
                                                         outer.getNet(outer.cfg_clk),
                                                         outer.getNet(din_dly1.resetNdx().setNdx((4*i)+2)),
                                                         outer.getNet(din_dly2.resetNdx().setNdx((4*i)+2)),
                                                         outer.getNet(din_dly1.resetNdx().setNdx((4*i)+3)),
                                                         outer.getNet(din_dly2.resetNdx().setNdx((4*i)+3)),
                                                         outer.getNet(sel.resetNdx().setNdx((4*i)+1)));

                            i_srlh.setName("i_tw_gte4/f_tw/"
                                           + i
                                           + "/"
                                           + "i_yes_rpm"
                                           + "/"
                                           + "i_srlt_eq_1"
                                           + "/"
                                           + "u_srlh");
                            i_srlh.implement(targetDeviceFamily);
                            outer.addChildSim(i_srlh);
                            i_srlh.getPlaceInfo().getArrangement().yCoord(i);
                            i_srlh.getPlaceInfo().getArrangement().xCoord(0);
                            if(i_srlh.getParentBaseSim() != null)
                            {
                                outer.deleteChild(i_srlh);
                            }
                            i_pd_rpm.addChildBaseSim(i_srlh);

                            // Looks up the lower bit pair of the nibble.
                            SRL16E i_srll = new SRL16E(Services.to_String("0000000000000000"),
                                                       outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_1_tmpcfgdata),
                                                       outer.getNet(outer.cfg_en),
                                                       outer.getNet(outer.cfg_clk),
                                                       outer.getNet(din_dly1.resetNdx().setNdx(4*i)),
                                                       outer.getNet(din_dly2.resetNdx().setNdx(4*i)),
                                                       outer.getNet(din_dly1.resetNdx().setNdx((4*i)+1)),
                                                       outer.getNet(din_dly2.resetNdx().setNdx((4*i)+1)),
                                                       outer.getNet(sel.resetNdx().setNdx(4*i)));

                            i_srll.setName("i_tw_gte4/f_tw/"
                                           + i
                                           + "/"
                                           + "i_yes_rpm"
                                           + "/"
                                           + "i_srlt_eq_1"
                                           + "/"
                                           + "u_srll");
                            i_srll.implement(targetDeviceFamily);
                            outer.addChildSim(i_srll);
                            i_srll.getPlaceInfo().getArrangement().yCoord(i);
                            i_srll.getPlaceInfo().getArrangement().xCoord(0);
                            if(i_srll.getParentBaseSim() != null)
                            {
                                outer.deleteChild(i_srll);
                            }
                            i_pd_rpm.addChildBaseSim(i_srll);

                            // The lower table's shift input is the upper table's lookup output
                            // sel(4i+1), and cfg_data(i) is the lower table's lookup output
                            // sel(4i). With SRL16E, the chain therefore carries addressed table
                            // bits rather than bits shifted out of the end.
                            outer.assign(outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_1_tmpcfgdata),
                                         outer.getNet(sel.resetNdx().setNdx((4*i)+1)));
                            outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(i)),
                                         outer.getNet(sel.resetNdx().setNdx(4*i)));

                        }

                        // Type 0 slices use xsrlc16e children that are added with addChild and
                        // wired by port name. They get no coordinates and are not moved into
                        // pd_rpm, even in this RPM branch.
                        if (outer.c_srl16_type == 0)
                        {

                            std_logic i_tw_gte4_f_tw_i_srlt_eq_0_tmpcfgdata = new std_logic();
                            outer.addNet("i_tw_gte4/f_tw/"
                                         + i
                                         + "/"
                                         + "i_yes_rpm"
                                         + "/"
                                         + "i_srlt_eq_0"
                                         + "/"
                                         + "tmpcfgdata",
                                         i_tw_gte4_f_tw_i_srlt_eq_0_tmpcfgdata);

                            // Built empty and named first; the family is supplied by addChild and
                            // the nets by connectNet afterwards.
                            xsrlc16e i_srlh = new xsrlc16e();
                            i_srlh.setName("i_tw_gte4/f_tw/"
                                       + i
                                       + "/"
                                       + "i_yes_rpm"
                                       + "/"
                                       + "i_srlt_eq_0"
                                       + "/"
                                       + "u_srlh");

                            // The family goes to addChild here, where the primitives above call
                            // implement themselves.
                            outer.addChild(i_srlh,targetDeviceFamily);
                            // Upper table: a0 and a1 carry bit 4i+2 now and one clk earlier, and
                            // a2 and a3 do the same for bit 4i+3. q drives sel(4i+1), and q15
                            // feeds the lower table through tmpcfgdata. d comes from
                            // cfg_data(i+1), and ce and clk are the configuration controls.
                            i_srlh.connectNet("a3",outer.getNet(din_dly2.resetNdx().setNdx((4*i)+3)));
                            i_srlh.connectNet("q",outer.getNet(sel.resetNdx().setNdx((4*i)+1)));
                            i_srlh.connectNet("a2",outer.getNet(din_dly1.resetNdx().setNdx((4*i)+3)));
                            i_srlh.connectNet("a1",outer.getNet(din_dly2.resetNdx().setNdx((4*i)+2)));
                            i_srlh.connectNet("a0",outer.getNet(din_dly1.resetNdx().setNdx((4*i)+2)));
                            i_srlh.connectNet("ce",outer.getNet(outer.cfg_en));
                            i_srlh.connectNet("q15",outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_0_tmpcfgdata));
                            i_srlh.connectNet("clk",outer.getNet(outer.cfg_clk));
                            i_srlh.connectNet("d",outer.getNet(cfg_data.resetNdx().setNdx(i+1)));

                            // Runs after every named connection, so it only acts on ports not
                            // listed above.
                            outer.defaultUnconnectedPorts(i_srlh);

                            // Lower table with the same pattern on bits 4i and 4i+1. Its d is
                            // tmpcfgdata, and its q15 drives cfg_data(i), which continues the
                            // chain into the slice below.
                            xsrlc16e i_srll = new xsrlc16e();
                            
                            i_srll.setName("i_tw_gte4/f_tw/"
                                        + i
                                        + "/"
                                        + "i_yes_rpm"
                                        + "/"
                                        + "i_srlt_eq_0"
                                        + "/"
                                        + "u_srll");

                            outer.addChild(i_srll,targetDeviceFamily);
                            i_srll.connectNet("a3",outer.getNet(din_dly2.resetNdx().setNdx((4*i)+1)));
                            i_srll.connectNet("q",outer.getNet(sel.resetNdx().setNdx(4*i)));
                            i_srll.connectNet("a2",outer.getNet(din_dly1.resetNdx().setNdx((4*i)+1)));
                            i_srll.connectNet("a1",outer.getNet(din_dly2.resetNdx().setNdx(4*i)));
                            i_srll.connectNet("a0",outer.getNet(din_dly1.resetNdx().setNdx(4*i)));
                            i_srll.connectNet("ce",outer.getNet(outer.cfg_en));
                            i_srll.connectNet("q15",outer.getNet(cfg_data.resetNdx().setNdx(i)));
                            i_srll.connectNet("clk",outer.getNet(outer.cfg_clk));
                            i_srll.connectNet("d",outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_0_tmpcfgdata));

                            outer.defaultUnconnectedPorts(i_srll);

                        }
                        // Carry mux for the upper bit pair, producing tmpcompdata(1)
                        MUXCY_L i_muxh=new MUXCY_L(outer.getNet(logic_1),
                                                   outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(0)),
                                                   outer.getNet(sel.resetNdx().setNdx((4*i)+1)),
                                                   outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(1)));

                        // Its chain input is tmpcompdata(0) from the lower mux, and its select is
                        // the upper table's output sel(4i+1). logic_1 is the constant data input
                        // of both muxes in every slice.
                        i_muxh.setName("i_tw_gte4/f_tw/"
                                       + i
                                       + "/"
                                       + "i_yes_rpm"
                                       + "/"
                                       + "u_muxh");
                        i_muxh.implement(targetDeviceFamily);
                        outer.addChildSim(i_muxh);
                        i_muxh.getPlaceInfo().getArrangement().yCoord(i);
                        i_muxh.getPlaceInfo().getArrangement().xCoord(0);
                        if (i_muxh.getParentBaseSim() != null)
                        {
                            outer.deleteChild(i_muxh);
                        }
                        i_pd_rpm.addChildBaseSim(i_muxh);

                        // Carry mux for the lower bit pair, fed from the previous
                        // comparator stage

                        MUXCY_L i_muxl=new MUXCY_L(outer.getNet(logic_1),
                                                   outer.getNet(comp.resetNdx().setNdx(i)),
                                                   outer.getNet(sel.resetNdx().setNdx(4*i)),
                                                   outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(0)));

                        // The lower mux is where the slice is entered: its chain input comp(i) is
                        // the previous slice's result, or logic_0 for slice 0, and its select is
                        // the lower table's output sel(4i).
                        i_muxl.setName("i_tw_gte4/f_tw/"
                                       + i
                                       + "/"
                                       + "i_yes_rpm"
                                       + "/"
                                       + "u_muxl");
                        i_muxl.implement(targetDeviceFamily);
                        outer.addChildSim(i_muxl);
                        i_muxl.getPlaceInfo().getArrangement().yCoord(i);
                        i_muxl.getPlaceInfo().getArrangement().xCoord(0);
                        if(i_muxl.getParentBaseSim() != null)
                        {
                            outer.deleteChild(i_muxl);
                        }
                        i_pd_rpm.addChildBaseSim(i_muxl);

                        // The slice result is passed straight to the next slice except in one
                        // case: the output register is on, the width is a multiple of four, and
                        // this is the last full slice. Width 16 with the register on sends slices
                        // 0 to 2 here and slice 3 to the next branch. Width 10 sends every full
                        // slice here, because the flop then belongs to the partial slice.
                        if ((outer.c_use_output_reg == 0) || (outer.c_din_width%4 != 0) || 
                             ((outer.c_din_width/4)-1 != i))
                        {
                            outer.assign(outer.getNet(comp.resetNdx().setNdx(i+1)),
                                         outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(1)));
                        }

                        // This condition is the exact complement of the one above, so comp(i+1)
                        // has exactly one driver.
                        if ((outer.c_use_output_reg == 1) && (outer.c_din_width%4 == 0) && 
                             ((outer.c_din_width/4)-1 == i))
                        {

                            // XOR with logic_0 leaves a value unchanged, so tmpcompdata(2) equals
                            // tmpcompdata(1). The XORCY only gives the chain result a path into
                            // the flop.
                            XORCY i_xorh = new XORCY(outer.getNet(logic_0),
                                                     outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(1)),
                                                     outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(2)));
                            i_xorh.setName("i_tw_gte4/f_tw/"
                                           + i
                                           + "/"
                                           + "i_yes_rpm"
                                           + "/"
                                           + "i_oreg"
                                           + "/"
                                           + "u_xorh");
                            i_xorh.implement(targetDeviceFamily);
                            outer.addChildSim(i_xorh);
                            // The XORCY and the flop sit one row above the last slice, at row i+1;
                            // width 16 puts them in row 4.
                            i_xorh.getPlaceInfo().getArrangement().yCoord(i+1);
                            i_xorh.getPlaceInfo().getArrangement().xCoord(0);
                            if(i_xorh.getParentBaseSim() != null)
                            {
                                outer.deleteChild(i_xorh);
                            }
                            i_pd_rpm.addChildBaseSim(i_xorh);

                            // FDS captures tmpcompdata(2) on clk into comp(i+1), which later
                            // reaches dout, and this adds one clk cycle of latency. reset goes to
                            // the FDS synchronous set input, so an asserted reset drives the
                            // registered result to 1 at the next clk edge.
                            FDS i_oreg = new FDS(outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(2)),
                                                 outer.getNet(outer.clk),
                                                 outer.getNet(outer.reset),
                                                 outer.getNet(comp.resetNdx().setNdx(i+1)));

                            i_oreg.setName("i_tw_gte4/f_tw/"
                                           + i
                                           + "/"
                                           + "i_yes_rpm"
                                           + "/"
                                           + "i_oreg"
                                           + "/"
                                           + "u_oreg");
                            i_oreg.implement(targetDeviceFamily);
                            outer.addChildSim(i_oreg);
                            i_oreg.getPlaceInfo().getArrangement().yCoord(i+1);
                            i_oreg.getPlaceInfo().getArrangement().xCoord(0);
                            if(i_oreg.getParentBaseSim() != null)
                            {
                                outer.deleteChild(i_oreg);
                            }
                            i_pd_rpm.addChildBaseSim(i_oreg);

                        }
                } // End generate if-block

                // Non-RPM variant. It builds the same instances and nets with i_no_rpm in their
                // names, and sets no coordinates and makes no pd_rpm moves.
                if (outer.c_use_rpm == 0)
                {
                    std_logic_vector i_tw_gte4_f_tw_tmpcompdata = (std_logic_vector) 
                        (new std_logic_vector().setRange(new Range(2,0,false)).init().resetNdx());
                    // Same three roles as in the RPM variant: element 0 is the link between the
                    // muxes, element 1 the slice result and element 2 the XORCY output.
                    outer.addNet("i_tw_gte4/f_tw/"
                                 + i
                                 + "/"
                                 + "i_no_rpm"
                                 + "/"
                                 + "tmpcompdata",
                                 i_tw_gte4_f_tw_tmpcompdata);

                    // Same SRLC16E pair and cascade as the RPM type 2 case: cfg_data(i+1) into the
                    // upper table, its cascade through tmpcfgdata, and the lower table's cascade
                    // out to cfg_data(i).
                    if (outer.c_srl16_type == 2)
                    {

                        std_logic i_tw_gte4_f_tw_i_srlt_eq_2_tmpcfgdata = new std_logic();
                        outer.addNet("i_tw_gte4/f_tw/"
                                     + i
                                     + "/"
                                     + "i_no_rpm"
                                     + "/"
                                     + "i_srlt_eq_2"
                                     + "/"
                                     + "tmpcfgdata",
                                     i_tw_gte4_f_tw_i_srlt_eq_2_tmpcfgdata);

                        // Looks up the upper bit pair of the nibble and cascades
                        // the configuration data into u_srll.
                        SRLC16E i_srlh = new SRLC16E(Services.to_String("0000000000000000"),
                                          outer.getNet(cfg_data.resetNdx().setNdx(i+1)),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*i)+2)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*i)+2)),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*i)+3)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*i)+3)),
                                          outer.getNet(sel.resetNdx().setNdx((4*i)+1)),
                                          outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_2_tmpcfgdata));

                        i_srlh.setName("i_tw_gte4/f_tw/"
                                       + i
                                       + "/"
                                       + "i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_2"
                                       + "/"
                                       + "u_srlh");
                        // The table stays a direct child of this module, because nothing moves it
                        // into pd_rpm in this variant.
                        i_srlh.implement(targetDeviceFamily);
                        outer.addChildSim(i_srlh);

                        // Looks up the lower bit pair of the nibble and passes the
                        // configuration data on to cfg_data(i).

                        SRLC16E i_srll = new SRLC16E(Services.to_String("0000000000000000"),
                                          outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_2_tmpcfgdata),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx(4*i)),
                                          outer.getNet(din_dly2.resetNdx().setNdx(4*i)),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*i)+1)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*i)+1)),
                                          outer.getNet(sel.resetNdx().setNdx(4*i)),
                                          outer.getNet(cfg_data.resetNdx().setNdx(i)));

                        i_srll.setName("i_tw_gte4/f_tw/"
                                       + i
                                       + "/"
                                       + "i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_2"
                                       + "/"
                                       + "u_srll");
                        i_srll.implement(targetDeviceFamily);
                        outer.addChildSim(i_srll);


                    }

                    // Same SRL16E pair as the RPM type 1 case; the chain bits again come from the
                    // lookup outputs.
                    if (outer.c_srl16_type == 1)
                    {

                        std_logic i_tw_gte4_f_tw_i_srlt_eq_1_tmpcfgdata = new std_logic();
                        outer.addNet("i_tw_gte4/f_tw/"
                                     + i
                                     + "/"
                                     + "i_no_rpm"
                                     + "/"
                                     + "i_srlt_eq_1"
                                     + "/"
                                     + "tmpcfgdata",
                                     i_tw_gte4_f_tw_i_srlt_eq_1_tmpcfgdata);

                        // Looks up the upper bit pair of the nibble.
                        SRL16E i_srlh = new SRL16E(Services.to_String("0000000000000000"),
                                          outer.getNet(cfg_data.resetNdx().setNdx(i+1)),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*i)+2)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*i)+2)),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*i)+3)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*i)+3)),
                                          outer.getNet(sel.resetNdx().setNdx((4*i)+1)));

                        i_srlh.setName("i_tw_gte4/f_tw/"
                                       + i
                                       + "/"
                                       + "i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_1"
                                       + "/"
                                       + "u_srlh");
                        i_srlh.implement(targetDeviceFamily);
                        outer.addChildSim(i_srlh);

                        // Looks up the lower bit pair of the nibble.
                        SRL16E i_srll = new SRL16E(Services.to_String("0000000000000000"),
                                          outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_1_tmpcfgdata),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx(4*i)),
                                          outer.getNet(din_dly2.resetNdx().setNdx(4*i)),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*i)+1)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*i)+1)),
                                          outer.getNet(sel.resetNdx().setNdx(4*i)));

                        i_srll.setName("i_tw_gte4/f_tw/"
                                       + i
                                       + "/"
                                       + "i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_1"
                                       + "/"
                                       + "u_srll");
                        i_srll.implement(targetDeviceFamily);
                        outer.addChildSim(i_srll);

                        // As in the RPM variant, tmpcfgdata follows sel(4i+1) and cfg_data(i)
                        // follows sel(4i).
                        outer.assign(outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_1_tmpcfgdata),
                                     outer.getNet(sel.resetNdx().setNdx((4*i)+1)));
                        outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(i)),
                                     outer.getNet(sel.resetNdx().setNdx(4*i)));

                    }

                    // Same xsrlc16e pair and port wiring as the RPM type 0 case; only the names
                    // differ.
                    if (outer.c_srl16_type == 0)
                    {

                        std_logic i_tw_gte4_f_tw_i_srlt_eq_0_tmpcfgdata = new std_logic();
                        outer.addNet("i_tw_gte4/f_tw/"
                                     + i
                                     + "/"
                                     + "i_no_rpm"
                                     + "/"
                                     + "i_srlt_eq_0"
                                     + "/"
                                     + "tmpcfgdata",
                                     i_tw_gte4_f_tw_i_srlt_eq_0_tmpcfgdata);

                        xsrlc16e i_srlh = new xsrlc16e();
                        i_srlh.setName("i_tw_gte4/f_tw/"
                                       + i
                                       + "/"
                                       + "i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_0"
                                       + "/"
                                       + "u_srlh");

                        // Upper table: bits 4i+2 and 4i+3 on a0 to a3, q to sel(4i+1), q15 to
                        // tmpcfgdata and d from cfg_data(i+1).
                        outer.addChild(i_srlh,targetDeviceFamily);
                        i_srlh.connectNet("a3",outer.getNet(din_dly2.resetNdx().setNdx((4*i)+3)));
                        i_srlh.connectNet("q",outer.getNet(sel.resetNdx().setNdx((4*i)+1)));
                        i_srlh.connectNet("a2",outer.getNet(din_dly1.resetNdx().setNdx((4*i)+3)));
                        i_srlh.connectNet("a1",outer.getNet(din_dly2.resetNdx().setNdx((4*i)+2)));
                        i_srlh.connectNet("a0",outer.getNet(din_dly1.resetNdx().setNdx((4*i)+2)));
                        i_srlh.connectNet("ce",outer.getNet(outer.cfg_en));
                        i_srlh.connectNet("q15",outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_0_tmpcfgdata));
                        i_srlh.connectNet("clk",outer.getNet(outer.cfg_clk));
                        i_srlh.connectNet("d",outer.getNet(cfg_data.resetNdx().setNdx(i+1)));
                        outer.defaultUnconnectedPorts(i_srlh);


                        // Lower table: bits 4i and 4i+1 on a0 to a3, q to sel(4i), d from
                        // tmpcfgdata and q15 to cfg_data(i).
                        xsrlc16e i_srll = new xsrlc16e();
                        
                        i_srll.setName("i_tw_gte4/f_tw/"
                                    + i
                                    + "/"
                                    + "i_no_rpm"
                                    + "/"
                                    + "i_srlt_eq_0"
                                    + "/"
                                    + "u_srll");

                        outer.addChild(i_srll,targetDeviceFamily);
                        i_srll.connectNet("a3",outer.getNet(din_dly2.resetNdx().setNdx((4*i)+1)));
                        i_srll.connectNet("q",outer.getNet(sel.resetNdx().setNdx(4*i)));
                        i_srll.connectNet("a2",outer.getNet(din_dly1.resetNdx().setNdx((4*i)+1)));
                        i_srll.connectNet("a1",outer.getNet(din_dly2.resetNdx().setNdx(4*i)));
                        i_srll.connectNet("a0",outer.getNet(din_dly1.resetNdx().setNdx(4*i)));
                        i_srll.connectNet("ce",outer.getNet(outer.cfg_en));
                        i_srll.connectNet("q15",outer.getNet(cfg_data.resetNdx().setNdx(i)));
                        i_srll.connectNet("clk",outer.getNet(outer.cfg_clk));
                        i_srll.connectNet("d",outer.getNet(i_tw_gte4_f_tw_i_srlt_eq_0_tmpcfgdata));
                       outer.defaultUnconnectedPorts(i_srll);

                    }
                    // Carry mux for the upper bit pair, producing tmpcompdata(1)
                    MUXCY_L i_muxh = new MUXCY_L(outer.getNet(logic_1),
                                                 outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(0)),
                                                 outer.getNet(sel.resetNdx().setNdx((4*i)+1)),
                                                 outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(1)));

                    // Upper mux of the slice, chained from the lower mux through tmpcompdata(0).
                    i_muxh.setName("i_tw_gte4/f_tw/"
                                   + i
                                   + "/"
                                   + "i_no_rpm"
                                   + "/"
                                   + "u_muxh");
                    i_muxh.implement(targetDeviceFamily);
                    outer.addChildSim(i_muxh);

                    // Carry mux for the lower bit pair, fed from the previous
                    // comparator stage

                    MUXCY_L i_muxl = new MUXCY_L(outer.getNet(logic_1),
                                                 outer.getNet(comp.resetNdx().setNdx(i)),
                                                 outer.getNet(sel.resetNdx().setNdx(4*i)),
                                                 outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(0)));

                    // Lower mux of the slice: chain input comp(i), select sel(4i), output
                    // tmpcompdata(0).
                    i_muxl.setName("i_tw_gte4/f_tw/"
                                   + i
                                   + "/"
                                   + "i_no_rpm"
                                   + "/"
                                   + "u_muxl");
                    i_muxl.implement(targetDeviceFamily);
                    outer.addChildSim(i_muxl);

                    // Same single-driver split as in the RPM variant. Only the last full slice,
                    // when the output register is on and the width is a multiple of four, goes
                    // through the flop.
                    if ((outer.c_use_output_reg == 0) || (outer.c_din_width%4 != 0) || 
                         ((outer.c_din_width/4)-1 != i))
                    {
                        outer.assign(outer.getNet(comp.resetNdx().setNdx(i+1)),
                                     outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(1)));
                    }

                    if ((outer.c_use_output_reg == 1) && (outer.c_din_width%4 == 0) && 
                         ((outer.c_din_width/4)-1 == i))
                    {
                        // XOR with logic_0 copies tmpcompdata(1) into tmpcompdata(2) for the flop.
                        XORCY i_xorh = new XORCY(outer.getNet(logic_0),
                                                 outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(1)),
                                                 outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(2)));
                        i_xorh.setName("i_tw_gte4/f_tw/"
                                       + i
                                       + "/"
                                       + "i_no_rpm"
                                       + "/"
                                       + "i_oreg"
                                       + "/"
                                       + "u_xorh");
                        i_xorh.implement(targetDeviceFamily);
                        outer.addChildSim(i_xorh);

                        // Registers the final full-slice result into comp(i+1) on clk, with reset
                        // on the synchronous set input.
                        FDS i_oreg = new FDS(outer.getNet(i_tw_gte4_f_tw_tmpcompdata.resetNdx().setNdx(2)),
                                             outer.getNet(outer.clk),
                                             outer.getNet(outer.reset),
                                             outer.getNet(comp.resetNdx().setNdx(i+1)));

                        i_oreg.setName("i_tw_gte4/f_tw/"
                                       + i
                                       + "/"
                                       + "i_no_rpm"
                                       + "/"
                                       + "i_oreg"
                                       + "/"
                                       + "u_oreg");
                        i_oreg.implement(targetDeviceFamily);
                        outer.addChildSim(i_oreg);
                    }
                } // End generate-if block
            } // End for generate-for block
            } // End generate-if block for the greater-than-or-equal-to 4 case

            // For a width that is a multiple of four, dout is the last full slice's result
            // comp(c_din_width/4). cfg_din enters the chain at cfg_data(c_din_width/4), the d
            // input of the top slice's upper table. With width 16, dout is comp(4) and cfg_din
            // drives cfg_data(4), which slice 3 reads.
            if ((outer.c_din_width % 4) == 0)
            {
                outer.assign(outer.getNet(outer.dout),
                             outer.getNet(comp.resetNdx().setNdx(outer.c_din_width/4)));
                outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/4)),
                             outer.getNet(outer.cfg_din));
            }

            // Otherwise one partial slice covers bits 4*(c_din_width/4) and up. It takes cfg_din
            // directly as the head of the configuration chain, continues the comparison chain from
            // comp(c_din_width/4), and drives dout itself.
            if ((outer.c_din_width % 4) != 0)
            {
                // Pads address bits of the partial slice that have no din bit. For j from 1 to 3,
                // index 4*(c_din_width/4)+j-1 is tied high when the remainder is below j. Width 9,
                // remainder 1, ties indices 9 and 10. Width 10 ties index 10. Width 11 ties
                // nothing, because the upper table's top pair is replaced by logic_1 anyway.
                for (j = Services.RangeIterator.init(1) ; Services.RangeIterator.more(j,1, 3,true) ; j=Services.RangeIterator.next(j,true))
                {
                    if ((outer.c_din_width % 4) < j)
                    {
                        // Both the current and the delayed copy are tied to 1, so a padded
                        // position never changes between samples. With width 10 the upper partial
                        // table, whose a2 and a3 are logic_1 as well, is only ever addressed at
                        // 15.
                        outer.assign(outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/4)*4 + j-1)),
                                     outer.getNet(logic_1));
                        outer.assign(outer.getNet(din_dly2.resetNdx().setNdx((outer.c_din_width/4)*4 + j-1)),
                                     outer.getNet(logic_1));
                    }
                }

                // RPM variant of the partial slice, placed in the row above the last full slice.
                if (outer.c_use_rpm == 1)
                {
                    // Same three roles as in a full slice: element 0 links the muxes, element 1 is
                    // the partial result and element 2 feeds the output flop.
                    std_logic_vector i_twmod4_ne0_i_yes_rpm_tmpcompdata = (std_logic_vector) 
                        (new std_logic_vector().setRange(new Range(2,0,false)).init().resetNdx());
                    outer.addNet("i_twmod4_ne0/i_yes_rpm"
                                 + "/"
                                 + "tmpcompdata",
                                 i_twmod4_ne0_i_yes_rpm_tmpcompdata);

                    // Same table pair as a full slice, for bits 4*(c_din_width/4) and up. The
                    // upper table shifts straight from cfg_din, looks up bit 4*(c_din_width/4)+2
                    // on a0 and a1 with a2 and a3 tied to logic_1, and drives sel(c_din_width).
                    // The lower table drives sel(c_din_width-1) and passes its cascade output to
                    // cfg_data(c_din_width/4). With width 10, the lower table sees bits 8 and 9.
                    if (outer.c_srl16_type == 2)
                    {

                        std_logic i_twmod4_ne0_i_yes_rpm_i_srlt_eq_2_tmpcfgdata = new std_logic();
                        outer.addNet("i_twmod4_ne0/i_yes_rpm"
                                     + "/"
                                     + "i_srlt_eq_2"
                                     + "/"
                                     + "tmpcfgdata",
                                     i_twmod4_ne0_i_yes_rpm_i_srlt_eq_2_tmpcfgdata);

                        // Looks up the upper bit pair of the nibble and cascades
                        // the configuration data into u_srll.
                        SRLC16E i_srlh = new SRLC16E(Services.to_String("0000000000000000"),
                                          outer.getNet(outer.cfg_din),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+2)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+2)),
                                          outer.getNet(logic_1),
                                          outer.getNet(logic_1),
                                          outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)),
                                          outer.getNet(i_twmod4_ne0_i_yes_rpm_i_srlt_eq_2_tmpcfgdata));

                        i_srlh.setName("i_twmod4_ne0/i_yes_rpm"
                                       + "/"
                                       + "i_srlt_eq_2"
                                       + "/"
                                       + "u_srlh");
                        i_srlh.implement(targetDeviceFamily);
                        outer.addChildSim(i_srlh);
                        // The partial slice takes row c_din_width/4, which is row 0 for widths
                        // below four and row 2 for width 10.
                        i_srlh.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/4);
                        i_srlh.getPlaceInfo().getArrangement().xCoord(0);
                        if(i_srlh.getParentBaseSim() != null)
                        {
                            outer.deleteChild(i_srlh);
                        }
                        i_pd_rpm.addChildBaseSim(i_srlh);

                        // Looks up the lower bit pair of the nibble and passes the
                        // configuration data on to cfg_data.

                        SRLC16E i_srll = new SRLC16E(Services.to_String("0000000000000000"),
                                          outer.getNet(i_twmod4_ne0_i_yes_rpm_i_srlt_eq_2_tmpcfgdata),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx(4*(outer.c_din_width/4))),
                                          outer.getNet(din_dly2.resetNdx().setNdx(4*(outer.c_din_width/4))),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+1)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+1)),
                                          outer.getNet(sel.resetNdx().setNdx(outer.c_din_width-1)),
                                          outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/4)));

                        // Its cascade output drives cfg_data(c_din_width/4), the d input of the
                        // last full slice's upper table; for widths below four that is
                        // cfg_data(0), and so cfg_dout.
                        i_srll.setName("i_twmod4_ne0/i_yes_rpm"
                                       + "/"
                                       + "i_srlt_eq_2"
                                       + "/"
                                       + "u_srll");
                        i_srll.implement(targetDeviceFamily);
                        outer.addChildSim(i_srll);
                        i_srll.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/4);
                        i_srll.getPlaceInfo().getArrangement().xCoord(0);
                        if(i_srll.getParentBaseSim() != null)
                        {
                            outer.deleteChild(i_srll);
                        }
                        i_pd_rpm.addChildBaseSim(i_srll);

                    }

                    // SRL16E partial pair. With no cascade output, the chain is carried by the
                    // lookup outputs assigned after the lower table.
                    if (outer.c_srl16_type == 1)
                    {

                        std_logic i_twmod4_ne0_i_yes_rpm_i_srlt_eq_1_tmpcfgdata = new std_logic();
                        outer.addNet("i_twmod4_ne0/i_yes_rpm"
                                     + "/"
                                     + "i_srlt_eq_1"
                                     + "/"
                                     + "tmpcfgdata",
                                     i_twmod4_ne0_i_yes_rpm_i_srlt_eq_1_tmpcfgdata);

                        // Looks up the upper bit pair of the nibble.
                        SRL16E i_srlh = new SRL16E(Services.to_String("0000000000000000"),
                                          outer.getNet(outer.cfg_din),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+2)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+2)),
                                          outer.getNet(logic_1),
                                          outer.getNet(logic_1),
                                          outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));

                        i_srlh.setName("i_twmod4_ne0/i_yes_rpm"
                                       + "/"
                                       + "i_srlt_eq_1"
                                       + "/"
                                       + "u_srlh");
                        i_srlh.implement(targetDeviceFamily);
                        outer.addChildSim(i_srlh);
                        i_srlh.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/4);
                        i_srlh.getPlaceInfo().getArrangement().xCoord(0);
                        if(i_srlh.getParentBaseSim() != null)
                        {
                            outer.deleteChild(i_srlh);
                        }
                        i_pd_rpm.addChildBaseSim(i_srlh);

                        // Looks up the lower bit pair of the nibble.
                        SRL16E i_srll = new SRL16E(Services.to_String("0000000000000000"),
                                          outer.getNet(i_twmod4_ne0_i_yes_rpm_i_srlt_eq_1_tmpcfgdata),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx(4*(outer.c_din_width/4))),
                                          outer.getNet(din_dly2.resetNdx().setNdx(4*(outer.c_din_width/4))),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+1)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+1)),
                                          outer.getNet(sel.resetNdx().setNdx(outer.c_din_width-1)));

                        i_srll.setName("i_twmod4_ne0/i_yes_rpm"
                                       + "/"
                                       + "i_srlt_eq_1"
                                       + "/"
                                       + "u_srll");
                        i_srll.implement(targetDeviceFamily);
                        outer.addChildSim(i_srll);
                        i_srll.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/4);
                        i_srll.getPlaceInfo().getArrangement().xCoord(0);
                        if(i_srll.getParentBaseSim() != null)
                        {
                            outer.deleteChild(i_srll);
                        }
                        i_pd_rpm.addChildBaseSim(i_srll);

                        // tmpcfgdata follows sel(c_din_width) and cfg_data(c_din_width/4) follows
                        // sel(c_din_width-1), matching the type 1 full-slice pattern.
                        outer.assign(outer.getNet(i_twmod4_ne0_i_yes_rpm_i_srlt_eq_1_tmpcfgdata),
                                     outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
                        outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/4)),
                                     outer.getNet(sel.resetNdx().setNdx(outer.c_din_width-1)));

                    }

                    // xsrlc16e partial pair, wired by port name, with no coordinates and no move
                    // into pd_rpm.
                    if (outer.c_srl16_type == 0)
                    {

                        std_logic i_twmod4_ne0_i_yes_rpm_i_srlt_eq_0_tmpcfgdata = new std_logic();
                        outer.addNet("i_twmod4_ne0/i_yes_rpm"
                                     + "/"
                                     + "i_srlt_eq_0"
                                     + "/"
                                     + "tmpcfgdata",
                                     i_twmod4_ne0_i_yes_rpm_i_srlt_eq_0_tmpcfgdata);

                        xsrlc16e i_srlh = new xsrlc16e();
                        i_srlh.setName("i_twmod4_ne0/i_yes_rpm"
                                       + "/"
                                       + "i_srlt_eq_0"
                                       + "/"
                                       + "u_srlh");

                        outer.addChild(i_srlh,targetDeviceFamily);
                        // a3 and a2 are tied to logic_1 because there is no din bit above
                        // 4*(c_din_width/4)+2. d is cfg_din itself, since this table heads the
                        // configuration chain. With width 11, a1 and a0 carry bit 10, so the table
                        // is addressed only at 12 to 15.
                        i_srlh.connectNet("a3",outer.getNet(logic_1));
                        i_srlh.connectNet("q",outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
                        i_srlh.connectNet("a2",outer.getNet(logic_1));
                        i_srlh.connectNet("a1",outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+2)));
                        i_srlh.connectNet("a0",outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+2)));
                        i_srlh.connectNet("ce",outer.getNet(outer.cfg_en));
                        i_srlh.connectNet("q15",outer.getNet(i_twmod4_ne0_i_yes_rpm_i_srlt_eq_0_tmpcfgdata));
                        i_srlh.connectNet("clk",outer.getNet(outer.cfg_clk));
                        i_srlh.connectNet("d",outer.getNet(outer.cfg_din));
                        outer.defaultUnconnectedPorts(i_srlh);


                        // Lower partial table on bits 4*(c_din_width/4) and one above it. Its d is
                        // the upper table's q15, and its q15 drives cfg_data(c_din_width/4).
                        xsrlc16e i_srll = new xsrlc16e();
                        
                        i_srll.setName("i_twmod4_ne0/i_yes_rpm"
                                       + "/"
                                       + "i_srlt_eq_0"
                                       + "/"
                                       + "u_srll");

                        outer.addChild(i_srll,targetDeviceFamily);
                        i_srll.connectNet("a3",outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+1)));
                        i_srll.connectNet("q",outer.getNet(sel.resetNdx().setNdx(outer.c_din_width-1)));
                        i_srll.connectNet("a2",outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+1)));
                        i_srll.connectNet("a1",outer.getNet(din_dly2.resetNdx().setNdx(4*(outer.c_din_width/4))));
                        i_srll.connectNet("a0",outer.getNet(din_dly1.resetNdx().setNdx(4*(outer.c_din_width/4))));
                        i_srll.connectNet("ce",outer.getNet(outer.cfg_en));
                        // cfg_data(c_din_width/4) is read by the last full slice's upper table, or
                        // is cfg_data(0), and so cfg_dout, for widths below four.
                        i_srll.connectNet("q15",outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/4)));
                        i_srll.connectNet("clk",outer.getNet(outer.cfg_clk));
                        i_srll.connectNet("d",outer.getNet(i_twmod4_ne0_i_yes_rpm_i_srlt_eq_0_tmpcfgdata));
                        outer.defaultUnconnectedPorts(i_srll);

                    }
                    // Carry mux for the upper bit pair, producing tmpcompdata(1)
                    MUXCY_L i_muxh = new MUXCY_L(outer.getNet(logic_1),
                                                 outer.getNet(i_twmod4_ne0_i_yes_rpm_tmpcompdata.resetNdx().setNdx(0)),
                                                 outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)),
                                                 outer.getNet(i_twmod4_ne0_i_yes_rpm_tmpcompdata.resetNdx().setNdx(1)));

                    // Upper partial mux, chained from the lower partial mux and selected by
                    // sel(c_din_width).
                    i_muxh.setName("i_twmod4_ne0/i_yes_rpm"
                                   + "/"
                                   + "u_muxh");
                    i_muxh.implement(targetDeviceFamily);
                    outer.addChildSim(i_muxh);
                    i_muxh.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/4);
                    i_muxh.getPlaceInfo().getArrangement().xCoord(0);
                    if(i_muxh.getParentBaseSim() != null)
                    {
                        outer.deleteChild(i_muxh);
                    }
                    i_pd_rpm.addChildBaseSim(i_muxh);

                    // Carry mux for the lower bit pair, fed from the previous
                    // comparator stage

                    MUXCY_L i_muxl = new MUXCY_L(outer.getNet(logic_1),
                                                 outer.getNet(comp.resetNdx().setNdx(outer.c_din_width/4)),
                                                 outer.getNet(sel.resetNdx().setNdx(outer.c_din_width-1)),
                                                 outer.getNet(i_twmod4_ne0_i_yes_rpm_tmpcompdata.resetNdx().setNdx(0)));

                    // Its chain input comp(c_din_width/4) is the last full slice's result, or the
                    // constant comp(0) for widths below four. Its select is sel(c_din_width-1).
                    i_muxl.setName("i_twmod4_ne0/i_yes_rpm"
                                   + "/"
                                   + "u_muxl");
                    i_muxl.implement(targetDeviceFamily);
                    outer.addChildSim(i_muxl);
                    i_muxl.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/4);
                    i_muxl.getPlaceInfo().getArrangement().xCoord(0);
                    if(i_muxl.getParentBaseSim() != null)
                    {
                        outer.deleteChild(i_muxl);
                    }
                    i_pd_rpm.addChildBaseSim(i_muxl);

                    // Without the output register, the partial result is dout directly. No full
                    // slice is registered in this case, because their register condition needs a
                    // width that is a multiple of four.
                    if (outer.c_use_output_reg == 0)
                    {
                        outer.assign(outer.getNet(outer.dout),
                                     outer.getNet(i_twmod4_ne0_i_yes_rpm_tmpcompdata.resetNdx().setNdx(1)));
                    }

                    // With the output register, the XORCY copies the partial result into
                    // tmpcompdata(2) and the FDS drives dout, adding one clk cycle of latency.
                    if (outer.c_use_output_reg == 1)
                    {
                        XORCY i_xorh = new XORCY(outer.getNet(logic_0),
                                                 outer.getNet(i_twmod4_ne0_i_yes_rpm_tmpcompdata.resetNdx().setNdx(1)),
                                                 outer.getNet(i_twmod4_ne0_i_yes_rpm_tmpcompdata.resetNdx().setNdx(2)));
                        i_xorh.setName("i_twmod4_ne0/i_yes_rpm"
                                       + "/"
                                       + "i_oreg"
                                       + "/"
                                       + "u_xorh");
                        i_xorh.implement(targetDeviceFamily);
                        outer.addChildSim(i_xorh);
                        // The XORCY and the flop go one row above the partial slice, at
                        // c_din_width/4+1; width 10 puts them in row 3.
                        i_xorh.getPlaceInfo().getArrangement().yCoord((outer.c_din_width/4)+1);
                        i_xorh.getPlaceInfo().getArrangement().xCoord(0);
                        if(i_xorh.getParentBaseSim() != null)
                        {
                            outer.deleteChild(i_xorh);
                        }
                        i_pd_rpm.addChildBaseSim(i_xorh);

                        // Here the flop drives dout itself rather than a comp element. reset goes
                        // to the synchronous set input, as in the full-slice flop.
                        FDS i_oreg = new FDS(outer.getNet(i_twmod4_ne0_i_yes_rpm_tmpcompdata.resetNdx().setNdx(2)),
                                             outer.getNet(outer.clk),
                                             outer.getNet(outer.reset),
                                             outer.getNet(outer.dout));

                        i_oreg.setName("i_twmod4_ne0/i_yes_rpm"
                                       + "/"
                                       + "i_oreg"
                                       + "/"
                                       + "u_oreg");
                        i_oreg.implement(targetDeviceFamily);
                        outer.addChildSim(i_oreg);
                        i_oreg.getPlaceInfo().getArrangement().yCoord((outer.c_din_width/4)+1);
                        i_oreg.getPlaceInfo().getArrangement().xCoord(0);
                        if(i_oreg.getParentBaseSim() != null)
                        {
                            outer.deleteChild(i_oreg);
                        }
                        i_pd_rpm.addChildBaseSim(i_oreg);

                    }
                } // End generate-if block

                // Non-RPM variant of the partial slice, with the same nets and instances as the
                // RPM variant but no coordinates or pd_rpm moves.
                if (outer.c_use_rpm == 0)
                {
                    std_logic_vector i_twmod4_ne0_i_no_rpm_tmpcompdata = (std_logic_vector) 
                        (new std_logic_vector().setRange(new Range(2,0,false)).init().resetNdx());
                    outer.addNet("i_twmod4_ne0/i_no_rpm"
                                 + "/"
                                 + "tmpcompdata",
                                 i_twmod4_ne0_i_no_rpm_tmpcompdata);

                    // SRLC16E partial pair. The upper table shifts from cfg_din, and the lower
                    // table's cascade output goes to cfg_data(c_din_width/4).
                    if (outer.c_srl16_type == 2)
                    {

                        std_logic i_twmod4_ne0_i_no_rpm_i_srlt_eq_2_tmpcfgdata = new std_logic();
                        outer.addNet("i_twmod4_ne0/i_no_rpm"
                                     + "/"
                                     + "i_srlt_eq_2"
                                     + "/"
                                     + "tmpcfgdata",
                                     i_twmod4_ne0_i_no_rpm_i_srlt_eq_2_tmpcfgdata);

                        // Looks up the upper bit pair of the nibble and cascades
                        // the configuration data into u_srll.
                        SRLC16E i_srlh = new SRLC16E(Services.to_String("0000000000000000"),
                                          outer.getNet(outer.cfg_din),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+2)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+2)),
                                          outer.getNet(logic_1),
                                          outer.getNet(logic_1),
                                          outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)),
                                          outer.getNet(i_twmod4_ne0_i_no_rpm_i_srlt_eq_2_tmpcfgdata));

                        i_srlh.setName("i_twmod4_ne0/i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_2"
                                       + "/"
                                       + "u_srlh");
                        i_srlh.implement(targetDeviceFamily);
                        outer.addChildSim(i_srlh);

                        // Looks up the lower bit pair of the nibble and passes the
                        // configuration data on to cfg_data.

                        SRLC16E i_srll = new SRLC16E(Services.to_String("0000000000000000"),
                                          outer.getNet(i_twmod4_ne0_i_no_rpm_i_srlt_eq_2_tmpcfgdata),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx(4*(outer.c_din_width/4))),
                                          outer.getNet(din_dly2.resetNdx().setNdx(4*(outer.c_din_width/4))),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+1)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+1)),
                                          outer.getNet(sel.resetNdx().setNdx(outer.c_din_width-1)),
                                          outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/4)));

                        i_srll.setName("i_twmod4_ne0/i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_2"
                                       + "/"
                                       + "u_srll");
                        i_srll.implement(targetDeviceFamily);
                        outer.addChildSim(i_srll);


                    }

                    // SRL16E partial pair, with the chain bits taken from the lookup outputs.
                    if (outer.c_srl16_type == 1)
                    {

                        std_logic i_twmod4_ne0_i_no_rpm_i_srlt_eq_1_tmpcfgdata = new std_logic();
                        outer.addNet("i_twmod4_ne0/i_no_rpm"
                                     + "/"
                                     + "i_srlt_eq_1"
                                     + "/"
                                     + "tmpcfgdata",
                                     i_twmod4_ne0_i_no_rpm_i_srlt_eq_1_tmpcfgdata);

                        // Looks up the upper bit pair of the nibble.
                        SRL16E i_srlh = new SRL16E(Services.to_String("0000000000000000"),
                                          outer.getNet(outer.cfg_din),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+2)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+2)),
                                          outer.getNet(logic_1),
                                          outer.getNet(logic_1),
                                          outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));

                        i_srlh.setName("i_twmod4_ne0/i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_1"
                                       + "/"
                                       + "u_srlh");
                        i_srlh.implement(targetDeviceFamily);
                        outer.addChildSim(i_srlh);

                        // Looks up the lower bit pair of the nibble.
                        SRL16E i_srll = new SRL16E(Services.to_String("0000000000000000"),
                                          outer.getNet(i_twmod4_ne0_i_no_rpm_i_srlt_eq_1_tmpcfgdata),
                                          outer.getNet(outer.cfg_en),
                                          outer.getNet(outer.cfg_clk),
                                          outer.getNet(din_dly1.resetNdx().setNdx(4*(outer.c_din_width/4))),
                                          outer.getNet(din_dly2.resetNdx().setNdx(4*(outer.c_din_width/4))),
                                          outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+1)),
                                          outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+1)),
                                          outer.getNet(sel.resetNdx().setNdx(outer.c_din_width-1)));

                        i_srll.setName("i_twmod4_ne0/i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_1"
                                       + "/"
                                       + "u_srll");
                        i_srll.implement(targetDeviceFamily);
                        outer.addChildSim(i_srll);

                        // Same assignments as the RPM type 1 partial case: tmpcfgdata follows
                        // sel(c_din_width) and cfg_data(c_din_width/4) follows sel(c_din_width-1).
                        outer.assign(outer.getNet(i_twmod4_ne0_i_no_rpm_i_srlt_eq_1_tmpcfgdata),
                                     outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
                        outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/4)),
                                     outer.getNet(sel.resetNdx().setNdx(outer.c_din_width-1)));

                    }

                    // xsrlc16e partial pair, wired by port name exactly as in the RPM variant.
                    if (outer.c_srl16_type == 0)
                    {

                        std_logic i_twmod4_ne0_i_no_rpm_i_srlt_eq_0_tmpcfgdata = new std_logic();
                        outer.addNet("i_twmod4_ne0/i_no_rpm"
                                     + "/"
                                     + "i_srlt_eq_0"
                                     + "/"
                                     + "tmpcfgdata",
                                     i_twmod4_ne0_i_no_rpm_i_srlt_eq_0_tmpcfgdata);

                        xsrlc16e i_srlh = new xsrlc16e();
                        i_srlh.setName("i_twmod4_ne0/i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_0"
                                       + "/"
                                       + "u_srlh");

                        outer.addChild(i_srlh,targetDeviceFamily);
                        // a3 and a2 are tied to logic_1 because this slice has no bit above
                        // 4*(c_din_width/4)+2.
                        i_srlh.connectNet("a3",outer.getNet(logic_1));
                        i_srlh.connectNet("q",outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
                        i_srlh.connectNet("a2",outer.getNet(logic_1));
                        i_srlh.connectNet("a1",outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+2)));
                        i_srlh.connectNet("a0",outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+2)));
                        i_srlh.connectNet("ce",outer.getNet(outer.cfg_en));
                        i_srlh.connectNet("q15",outer.getNet(i_twmod4_ne0_i_no_rpm_i_srlt_eq_0_tmpcfgdata));
                        i_srlh.connectNet("clk",outer.getNet(outer.cfg_clk));
                        i_srlh.connectNet("d",outer.getNet(outer.cfg_din));
                        outer.defaultUnconnectedPorts(i_srlh);

                        xsrlc16e i_srll = new xsrlc16e();
                        
                        i_srll.setName("i_twmod4_ne0/i_no_rpm"
                                       + "/"
                                       + "i_srlt_eq_0"
                                       + "/"
                                       + "u_srll");

                        outer.addChild(i_srll,targetDeviceFamily);
                        i_srll.connectNet("a3",outer.getNet(din_dly2.resetNdx().setNdx((4*(outer.c_din_width/4))+1)));
                        i_srll.connectNet("q",outer.getNet(sel.resetNdx().setNdx(outer.c_din_width-1)));
                        i_srll.connectNet("a2",outer.getNet(din_dly1.resetNdx().setNdx((4*(outer.c_din_width/4))+1)));
                        i_srll.connectNet("a1",outer.getNet(din_dly2.resetNdx().setNdx(4*(outer.c_din_width/4))));
                        i_srll.connectNet("a0",outer.getNet(din_dly1.resetNdx().setNdx(4*(outer.c_din_width/4))));
                        i_srll.connectNet("ce",outer.getNet(outer.cfg_en));
                        i_srll.connectNet("q15",outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/4)));
                        i_srll.connectNet("clk",outer.getNet(outer.cfg_clk));
                        i_srll.connectNet("d",outer.getNet(i_twmod4_ne0_i_no_rpm_i_srlt_eq_0_tmpcfgdata));
                        outer.defaultUnconnectedPorts(i_srll);

                    }
                    // Carry mux for the upper bit pair, producing tmpcompdata(1)
                    MUXCY_L i_muxh = new MUXCY_L(outer.getNet(logic_1),
                                                 outer.getNet(i_twmod4_ne0_i_no_rpm_tmpcompdata.resetNdx().setNdx(0)),
                                                 outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)),
                                                 outer.getNet(i_twmod4_ne0_i_no_rpm_tmpcompdata.resetNdx().setNdx(1)));

                    // Upper partial mux, whose output tmpcompdata(1) is the unit's final
                    // comparison value.
                    i_muxh.setName("i_twmod4_ne0/i_no_rpm"
                                   + "/"
                                   + "u_muxh");
                    i_muxh.implement(targetDeviceFamily);
                    outer.addChildSim(i_muxh);

                    // Carry mux for the lower bit pair, fed from the previous
                    // comparator stage

                    MUXCY_L i_muxl = new MUXCY_L(outer.getNet(logic_1),
                                                 outer.getNet(comp.resetNdx().setNdx(outer.c_din_width/4)),
                                                 outer.getNet(sel.resetNdx().setNdx(outer.c_din_width-1)),
                                                 outer.getNet(i_twmod4_ne0_i_no_rpm_tmpcompdata.resetNdx().setNdx(0)));

                    // Lower partial mux, entered from comp(c_din_width/4).
                    i_muxl.setName("i_twmod4_ne0/i_no_rpm"
                                   + "/"
                                   + "u_muxl");
                    i_muxl.implement(targetDeviceFamily);
                    outer.addChildSim(i_muxl);

                    // Without the output register, dout is wired to the partial result.
                    if (outer.c_use_output_reg == 0)
                    {
                        outer.assign(outer.getNet(outer.dout),
                                     outer.getNet(i_twmod4_ne0_i_no_rpm_tmpcompdata.resetNdx().setNdx(1)));
                    }

                    // With the output register, the partial result passes through the XORCY copy
                    // and the FDS before it reaches dout.
                    if (outer.c_use_output_reg == 1)
                    {
                        XORCY i_xorh = new XORCY(outer.getNet(logic_0),
                                                 outer.getNet(i_twmod4_ne0_i_no_rpm_tmpcompdata.resetNdx().setNdx(1)),
                                                 outer.getNet(i_twmod4_ne0_i_no_rpm_tmpcompdata.resetNdx().setNdx(2)));
                        i_xorh.setName("i_twmod4_ne0/i_no_rpm"
                                       + "/"
                                       + "i_oreg"
                                       + "/"
                                       + "u_xorh");
                        i_xorh.implement(targetDeviceFamily);
                        outer.addChildSim(i_xorh);

                        // Clocked by clk with reset on the synchronous set input, so dout changes
                        // one clk cycle after the chain value settles.
                        FDS i_oreg = new FDS(outer.getNet(i_twmod4_ne0_i_no_rpm_tmpcompdata.resetNdx().setNdx(2)),
                                             outer.getNet(outer.clk),
                                             outer.getNet(outer.reset),
                                             outer.getNet(outer.dout));

                        i_oreg.setName("i_twmod4_ne0/i_no_rpm"
                                       + "/"
                                       + "i_oreg"
                                       + "/"
                                       + "u_oreg");
                        i_oreg.implement(targetDeviceFamily);
                        outer.addChildSim(i_oreg);
                    }
                } // End generate-if block
        } // End generate-if block
    } // End implementStructure
    }
}
