/*
 * Builds, at elaboration time, a netlist that passes a c_din_width-bit input through programmable
 * shift-register lookup tables and joins their outputs into one result on dout. The outer module
 * declares the parameters and ports. setPortWidths reads the parameter overrides and creates the
 * port signals. architectureBody then resolves the architecture and hands off to the nested virtex
 * builder. virtex works in groups of four input bits: each bit passes one or two register stages,
 * each group's bits address two shift-register LUTs whose outputs steer two carry muxes, and the
 * muxes chain from comp(0) up to dout. All LUT contents load serially on cfg_clk through one chain
 * from cfg_din to cfg_dout.
 */
package com.ellarel.ip.ila;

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
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Module holding five integer parameters and eight port signals. The nested virtex builder reads
 * these fields directly through its owner reference, so their values must be final before
 * architectureBody runs; nothing is recomputed afterwards.
 */
public class ila_match_gorx
    extends Module
{
    /**
     * Chooses the LUT primitive. 2 builds SRLC16E pairs linked through their cascade output. 1
     * builds SRL16E pairs with the configuration link taken from their addressed outputs. 0 builds
     * xsrlc16e children wired by port name. The builder tests 0, 1 and 2 separately, and each
     * branch builds its own LUTs.
     */
    private int c_srl16_type = 2;
    /**
     * 1 moves the carry-chain primitives into the pd_rpm placement group with fixed row and column
     * coordinates. 0 leaves every primitive as a plain child of the module. Each case is tested on
     * its own.
     */
    private int c_use_rpm = 1;
    /**
     * 1 puts one flip-flop per bit between din and din_dly1. 0 wires each din bit straight to
     * din_dly1. The second delay stage, din_dly2, is built either way.
     */
    private int c_use_input_reg = 1;
    /**
     * 1 sends the final carry result through a flip-flop on clk before it reaches dout. 0 drives
     * dout straight from the chain.
     */
    private int c_use_output_reg = 1;
    /**
     * Number of input bits. It fixes the din range (c_din_width-1 downto 0), the size of every
     * internal vector and the count of full groups, c_din_width/4. With the default 16 there are
     * four full groups, bits 0..15, and no partial group.
     */
    private int c_din_width = 16;
    
    /**
     * Port signal objects. Each is null until setPorts creates it. getPortNets and the virtex
     * builder both read these fields afterwards, so setPortWidths has to come first.
     */
    private base_std_logic_1164.std_logic                 clk;
    private base_std_logic_1164.std_logic                 reset;
    /**
     * The only vector port. setPorts sizes it from c_din_width.
     */
    private base_std_logic_1164.std_logic_vector          din;
    /**
     * Single result bit. Depending on width and c_use_output_reg, it takes comp(c_din_width/4),
     * the partial group's carry output, or an output flip-flop.
     */
    private base_std_logic_1164.std_logic                 dout;
    /**
     * cfg_clk and cfg_en clock and enable every LUT while its contents shift in. cfg_en is also
     * wired to an input of every input-register and delay flip-flop.
     */
    private base_std_logic_1164.std_logic                 cfg_clk;
    private base_std_logic_1164.std_logic                 cfg_en;
    /**
     * cfg_din enters the configuration chain at the highest group. cfg_dout takes cfg_data(0), the
     * bit that leaves the lowest group.
     */
    private base_std_logic_1164.std_logic                 cfg_din;
    private base_std_logic_1164.std_logic                 cfg_dout;
    
    /**
     * Lookup table passed to findImplementation in architectureBody. The only result the builder
     * acts on is "virtex".
     */
    private static String[] architectureMaps = {"virtex", "virtex"};
    
    /**
     * Only registers names, so no signal objects exist yet. Parameters are registered before
     * ports. The second argument is 1 only for dout and cfg_dout, the two ports the builder
     * drives; the other six get 0.
     */
    public ila_match_gorx()
    {
        //
        // build up the parameter list and add ports
        //
        
        addParameters();
        
        addPort ("clk",0,1);
        addPort ("reset",0,1);
        
        // din is the only port registered with 0 as the last argument. It is also the only vector
        // port.
        addPort ("din",0,0);
        addPort ("dout",1,1);
        
        addPort ("cfg_clk",0,1);
        addPort ("cfg_en",0,1);
        addPort ("cfg_din",0,1);
        addPort ("cfg_dout",1,1);
    }
    
    /**
     * Publishes each field's current default under its own name and marks it not displayable.
     * setParameters reads the values back by the same names, so renaming one here means renaming
     * it there. Any exception is printed and rethrown as ElaborationException, which stops
     * elaboration.
     */
    protected void
    addParameters()
    {
        try
        {
            addParam     ("c_srl16_type", c_srl16_type);
            setParamDisplayable                 ( "c_srl16_type", false);
            
            addParam     ("c_use_rpm", c_use_rpm);
            setParamDisplayable                 ( "c_use_rpm", false);
            
            addParam     ("c_use_input_reg", c_use_input_reg);
            setParamDisplayable                 ( "c_use_input_reg", false);
            
            addParam     ("c_use_output_reg", c_use_output_reg);
            setParamDisplayable                 ( "c_use_output_reg", false);
            
            addParam     ("c_din_width", c_din_width);
            setParamDisplayable                 ( "c_din_width", false);
            
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
            // The message keeps the underlying cause. The "Adding parameters" prefix tells this
            // failure apart from the port and setting failures below.
            throw new ElaborationException("Adding parameters: " + ex.getMessage());
        }
    }
    
    /**
     * Resolves sig against architectureMaps. A null result throws
     * UnimplementedArchitectureException before any port is bound. Otherwise the port signals are
     * bound first, then a new virtex builder creates the structure, passing sig on as the target
     * family for every primitive it implements.
     */
    public void
    architectureBody(String sig)
    {
        String file = findImplementation(sig, ila_match_gorx.architectureMaps);
        
        if (file == null)
            throw new UnimplementedArchitectureException(this, sig);
        else
        {
            // Must run before implementStructure, which connects primitives to the owner's port
            // signals through getNet.
            getPortNets();
            
            // A non-null result other than "virtex" binds the ports but builds no structure.
            if (file.equals("virtex"))
                (new virtex(this)).implementStructure(sig);
        }
    }
    
    /**
     * Binds each port name to its signal object. These are the objects setPorts created, so
     * setPortWidths must run first; before that every field is null. Any failure becomes
     * ElaborationException with a "Processing ports" prefix.
     */
    private void
    getPortNets()
    {
        try
        {
            getPortNet("clk",clk);
            getPortNet("reset",reset);
            getPortNet("din",din);
            getPortNet("dout",dout);
            getPortNet("cfg_clk",cfg_clk);
            getPortNet("cfg_en",cfg_en);
            getPortNet("cfg_din",cfg_din);
            getPortNet("cfg_dout",cfg_dout);
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + ex.getMessage());
        }
    }
    
    /**
     * Replaces each field with the value stored under its name, passing the field's current value
     * as the second argument. It runs first in setPortWidths because setPorts and the whole virtex
     * build take vector ranges and loop bounds from these fields.
     */
    private void
    setParameters()
    {
        try
        {
            c_srl16_type                 = getParameter( "c_srl16_type", c_srl16_type);
            c_use_rpm                 = getParameter( "c_use_rpm", c_use_rpm);
            c_use_input_reg                 = getParameter( "c_use_input_reg", c_use_input_reg);
            c_use_output_reg                 = getParameter( "c_use_output_reg", c_use_output_reg);
            c_din_width                 = getParameter( "c_din_width", c_din_width);
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
        }
    }
    
    /**
     * The order is fixed. Parameters come first, then new port objects sized from them, then each
     * port's width is registered. Calling it again replaces every port object, so nets bound
     * earlier refer to the old objects.
     */
    public void
    setPortWidths()
    {
        setParameters();
        setPorts();
        
        try
        {
            // Each width registration uses the objects setPorts just created. din reports its
            // vector range and the rest report single bits.
            setPortWidth("clk",clk);
            setPortWidth("reset",reset);
            setPortWidth("din",din);
            setPortWidth("dout",dout);
            setPortWidth("cfg_clk",cfg_clk);
            setPortWidth("cfg_en",cfg_en);
            setPortWidth("cfg_din",cfg_din);
            setPortWidth("cfg_dout",cfg_dout);
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + ex.getMessage());
        }
    }
    
    /**
     * Creates new signal objects for all eight ports. din spans c_din_width-1 downto 0, so the
     * default 16 gives bits 15..0; the other seven are single bits.
     */
    private void
    setPorts()
    {
        try
        {
            clk = new base_std_logic_1164.std_logic();
            
            reset = new base_std_logic_1164.std_logic();
            
            din = (base_std_logic_1164.std_logic_vector) ( new base_std_logic_1164.std_logic_vector() ).setRange( new Range( (c_din_width - 1), 0, false) ).init().resetNdx();
            
            dout = new base_std_logic_1164.std_logic();
            
            cfg_clk = new base_std_logic_1164.std_logic();
            
            cfg_en = new base_std_logic_1164.std_logic();
            
            cfg_din = new base_std_logic_1164.std_logic();
            
            cfg_dout = new base_std_logic_1164.std_logic();
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
        }
        
    }
    
    /**
     * Builds the structure for the one mapped architecture. It keeps its own vectors for internal
     * nets and reads the owner's parameters and port fields directly. architectureBody creates a
     * new instance each time, and implementStructure is its only entry point.
     */
    static class virtex
        extends Implementation
    {
        /**
         * Module this builder reads from and adds every net and primitive to.
         */
        private final ila_match_gorx owner;
        private String targetDeviceFamily;
        /**
         * Constant nets, driven with '1' and '0' at the start of implementStructure. logic_1 is a
         * fixed input of every carry mux and fills unused address bits of the partial group.
         * logic_0 seeds comp(0) and feeds each pass-through XOR.
         */
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * Lookup results, two per full group: sel(4i) from the low LUT and sel(4i+1) from the high
         * LUT of group i. The partial group uses sel(c_din_width-1) and sel(c_din_width). For
         * width 16, only even/odd pairs 0/1, 4/5, 8/9 and 12/13 are driven.
         */
        base_std_logic_1164.std_logic_vector sel;
        /**
         * Carry between groups. comp(0) is tied to logic_0, and comp(i+1) is the output of group
         * i. So for widths divisible by 4, comp(c_din_width/4) is the end of the chain; for width
         * 16 that is comp(4).
         */
        base_std_logic_1164.std_logic_vector comp;
        /**
         * Configuration chain links. cfg_data(i+1) feeds group i's high LUT, and group i's low LUT
         * drives cfg_data(i). The top index, c_din_width/4, is where the chain enters from cfg_din
         * or from the partial group.
         */
        base_std_logic_1164.std_logic_vector cfg_data;
        /**
         * din_dly1 is din after the optional input register, and din_dly2 is din_dly1 one clk
         * later. In a partial group, indices from c_din_width upward are tied to logic_1 instead.
         */
        base_std_logic_1164.std_logic_vector din_dly1;
        base_std_logic_1164.std_logic_vector din_dly2;
        
        /**
         * All five vectors span c_din_width+2 downto 0, that is c_din_width+3 bits, enough for the
         * highest index the build touches. For width 18 the partial group ties din_dly bit 18 and
         * drives sel(18). Because they are sized from owner.c_din_width, setParameters must run
         * before this constructor.
         */
        virtex(ila_match_gorx param)
        {
            owner = param;
            
            //
            // initialize your local declared signals
            //
            logic_1 = new base_std_logic_1164.std_logic();
            
            logic_0 = new base_std_logic_1164.std_logic();
            
            // For width 16 each vector spans 18..0. Indices above 15 in din_dly and above 13 in
            // sel stay unused when the width is a multiple of 4.
            sel = (base_std_logic_1164.std_logic_vector) ( new base_std_logic_1164.std_logic_vector() ).setRange( new Range( (owner.c_din_width + 2), 0, false) ).init().resetNdx();
            comp = (base_std_logic_1164.std_logic_vector) ( new base_std_logic_1164.std_logic_vector() ).setRange( new Range( (owner.c_din_width + 2), 0, false) ).init().resetNdx();
            cfg_data = (base_std_logic_1164.std_logic_vector) ( new base_std_logic_1164.std_logic_vector() ).setRange( new Range( (owner.c_din_width + 2), 0, false) ).init().resetNdx();
            din_dly1 = (base_std_logic_1164.std_logic_vector) ( new base_std_logic_1164.std_logic_vector() ).setRange( new Range( (owner.c_din_width + 2), 0, false) ).init().resetNdx();
            din_dly2 = (base_std_logic_1164.std_logic_vector) ( new base_std_logic_1164.std_logic_vector() ).setRange( new Range( (owner.c_din_width + 2), 0, false) ).init().resetNdx();
        }
        
        /**
         * Registers the seven builder nets with the owner under fixed names. It must run before
         * the first getNet on any of them, which is why implementStructure calls it before
         * building anything.
         */
        private void
        addNets()
        {
            //
            // adds the local nets to the owning module
            //
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("sel", sel);
            owner.addNet("comp", comp);
            owner.addNet("cfg_data", cfg_data);
            owner.addNet("din_dly1", din_dly1);
            owner.addNet("din_dly2", din_dly2);
        }
        
        /**
         * Builds the netlist in a fixed order: constants, input and delay registers, the chain
         * seeds, one block per full group of four bits, then either the chain ends for full widths
         * or a last block for the leftover bits. Every primitive is named by its generate path and
         * implemented for target before it is added to the owner.
         */
        protected void
        implementStructure(String target)
        {
            // Kept for the implement and addChild calls that follow.
            this.targetDeviceFamily = target;
            addNets();
            
            // Placement group for the carry-chain primitives. It is added to the owner even when
            // c_use_rpm is 0, and in that case nothing is moved into it.
            BaseSim pd_rpm = new BaseSim();
            pd_rpm.setName("pd_rpm");
            pd_rpm.setPlacementVersion(1);
            pd_rpm.getPlaceInfo().applyRPM();
            owner.addChildBaseSim(pd_rpm);
            
            // Drives the constant nets before any primitive uses them as fixed inputs.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));
            
            // Input register: one flip-flop per bit, clocked by clk, with logic_1 and cfg_en on
            // its other two inputs. It produces din_dly1(i) from din(i), so width 16 adds sixteen
            // instances named i_yes_ireg/f_tw/<i>/u_ireg.
            if (owner.c_use_input_reg == 1)
            {
                for (int i = 0; (i <= (owner.c_din_width - 1)); ++i)
                {
                    FDPE u_ireg = new FDPE(owner.getNet( ((base_std_logic_1164.std_logic_vector )owner.din).resetNdx().setNdx(i)),
                        owner.getNet(owner.clk), owner.getNet(logic_1),
                        owner.getNet(owner.cfg_en), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(i)));
                    u_ireg.setName( (new StringBuffer( "i_yes_ireg/f_tw/"   )).append(i).append("/")
                        .append("u_ireg"   ) .toString());
                    u_ireg.implement(targetDeviceFamily);
                    owner.addChildSim(u_ireg);
                }
            }
            
            // Without the input register, each din bit drives din_dly1 of the same index directly.
            if (owner.c_use_input_reg == 0)
            {
                for (int i = 0; (i <= (owner.c_din_width - 1)); ++i)
                {
                    owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(i))
                        , owner.getNet( ((base_std_logic_1164.std_logic_vector )owner.din).resetNdx().setNdx(i)));
                }
            }
            
            // Second stage, always built. din_dly2(i) is din_dly1(i) one clk later, so each LUT
            // address can pair a bit's newer sample with its older one. It covers only bits
            // 0..c_din_width-1, so any higher indices need the ties set further down.
            for (int i = 0; (i <= (owner.c_din_width - 1)); ++i)
            {
                FDPE u_treg = new FDPE(owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(i)),
                    owner.getNet(owner.clk), owner.getNet(logic_1),
                    owner.getNet(owner.cfg_en), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(i)));
                u_treg.setName( (new StringBuffer( "f_tw/"   )).append(i).append("/")
                    .append("u_treg"   ) .toString());
                u_treg.implement(targetDeviceFamily);
                owner.addChildSim(u_treg);
            }
            
            // cfg_dout carries the bit leaving the lowest group's low LUT.
            owner.assign(owner.getNet(owner.cfg_dout), owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(0)));
            // Seeds the carry chain. Group 0's low mux, or the partial group when the width is
            // under 4, reads comp(0).
            owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) comp).resetNdx().setNdx(0)), owner.getNet(logic_0));
            
            // one pair of shift-register LUTs and carry muxes per group of four input bits
            if (owner.c_din_width >= 4)
            {
                // Covers only full groups. Width 18 gives i = 0..3 over bits 0..15 and leaves bits
                // 16 and 17 to the partial block. For widths under 4 this loop is skipped, so the
                // partial block reads comp(0) directly.
                for (int i = 0; (i <= ((owner.c_din_width / 4) - 1)); ++i)
                {
                    // Placed variant. Its wiring matches the c_use_rpm == 0 branch, and it adds
                    // row/column coordinates and moves each primitive under pd_rpm.
                    if (owner.c_use_rpm == 1)
                    {
                        // Three local carry nets per group: (0) between the low and high mux, (1)
                        // the group result, (2) the output-register path on the last group. The
                        // name includes i, so each iteration adds a distinct net, for example
                        // i_tw_gte4/f_tw/2/i_yes_rpm/tmpcompdata for group 2.
                        ObjectArray i_tw_gte4$f_tw$i_yes_rpm$tmpcompdata = (base_std_logic_1164.std_logic_vector) ( new base_std_logic_1164.std_logic_vector() ).setRange( new Range( 2, 0, false) ).init().resetNdx();
                        owner.addNet("i_tw_gte4/f_tw/"   + i +"/"   +"i_yes_rpm" +"/"+"tmpcompdata" ,  i_tw_gte4$f_tw$i_yes_rpm$tmpcompdata);
                        
                        // SRLC16E pair. The high LUT's cascade output feeds the low LUT's data
                        // input, so the chain runs cfg_data(i+1) to the high LUT, then the low
                        // LUT, then cfg_data(i). For width 16, eight LUTs of 16 bits each take 128
                        // shifts to load.
                        if (owner.c_srl16_type == 2)
                        {
                            // Carries configuration data from this group's high LUT to its low
                            // LUT. It is added under a group-specific name.
                            base_std_logic_1164.std_logic i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_2$tmpcfgdata = new base_std_logic_1164.std_logic();
                            owner.addNet("i_tw_gte4/f_tw/"   + i +"/"   +"i_yes_rpm" +"/"   + "i_srlt_eq_2"   +"/"+"tmpcfgdata" , i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_2$tmpcfgdata);
                            
                            // High LUT. Data comes from cfg_data(i+1) and shifts on cfg_clk while
                            // cfg_en is set. The address pins take bit 4i+2 from din_dly1, then
                            // din_dly2, then bit 4i+3 from both. The lookup result goes to
                            // sel(4i+1) and the cascade output to tmpcfgdata.
                            SRLC16E u_srlh = new SRLC16E(Services.to_String( "0000000000000000"   ),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i + 1)), owner.getNet(owner.cfg_en),
                                owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 2)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 2)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 3)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 3)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i + 1)),
                                owner.getNet(i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_2$tmpcfgdata));
                            u_srlh.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_yes_rpm" ).append("/")
                                .append("i_srlt_eq_2" ).append("/")
                                .append("u_srlh"   ) .toString());
                            u_srlh.implement(targetDeviceFamily);
                            owner.addChildSim(u_srlh);
                            // Both LUTs and both muxes of group i share row i and column 0, so
                            // group 2 sits in row 2.
                            u_srlh.getPlaceInfo().getArrangement().yCoord(i);
                            u_srlh.getPlaceInfo().getArrangement().xCoord(0);
                            
                            // Removes the primitive from the owner if addChildSim gave it a
                            // parent, before pd_rpm adopts it.
                            if (u_srlh.getParentBaseSim()!=null)
                                owner.deleteChild(u_srlh);
                            pd_rpm.addChildBaseSim(u_srlh);
                            
                            // Low LUT. Its data comes from the high LUT's cascade output, and its
                            // address takes bits 4i and 4i+1 in the same newer-then-older order.
                            // The result goes to sel(4i), and the cascade output drives
                            // cfg_data(i), which the next lower group or cfg_dout picks up.
                            SRLC16E u_srll = new SRLC16E(Services.to_String( "0000000000000000"   ),
                                owner.getNet(i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_2$tmpcfgdata), owner.getNet(owner.cfg_en),
                                owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 1)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i)));
                            u_srll.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_yes_rpm" ).append("/")
                                .append("i_srlt_eq_2" ).append("/")
                                .append("u_srll"   ) .toString());
                            u_srll.implement(targetDeviceFamily);
                            owner.addChildSim(u_srll);
                            // Same row as the high LUT of this group.
                            u_srll.getPlaceInfo().getArrangement().yCoord(i);
                            u_srll.getPlaceInfo().getArrangement().xCoord(0);
                            
                            if (u_srll.getParentBaseSim()!=null)
                                owner.deleteChild(u_srll);
                            pd_rpm.addChildBaseSim(u_srll);
                        }
                        
                        // SRL16E has no cascade output, so the configuration link runs through the
                        // addressed outputs. The two assigns at the end tie tmpcfgdata to
                        // sel(4i+1) and cfg_data(i) to sel(4i).
                        if (owner.c_srl16_type == 1)
                        {
                            base_std_logic_1164.std_logic i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_1$tmpcfgdata = new base_std_logic_1164.std_logic();
                            owner.addNet("i_tw_gte4/f_tw/"   + i +"/"   +"i_yes_rpm" +"/"   + "i_srlt_eq_1"   +"/"+"tmpcfgdata" , i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_1$tmpcfgdata);
                            
                            // Same data, enable, clock and address wiring as the SRLC16E high LUT,
                            // with the lookup result on sel(4i+1) as the only output.
                            SRL16E u_srlh = new SRL16E(Services.to_String( "0000000000000000"   ),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i + 1)), owner.getNet(owner.cfg_en),
                                owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 2)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 2)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 3)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 3)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i + 1)));
                            u_srlh.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_yes_rpm" ).append("/")
                                .append("i_srlt_eq_1" ).append("/")
                                .append("u_srlh"   ) .toString());
                            u_srlh.implement(targetDeviceFamily);
                            owner.addChildSim(u_srlh);
                            u_srlh.getPlaceInfo().getArrangement().yCoord(i);
                            u_srlh.getPlaceInfo().getArrangement().xCoord(0);
                            
                            if (u_srlh.getParentBaseSim()!=null)
                                owner.deleteChild(u_srlh);
                            pd_rpm.addChildBaseSim(u_srlh);
                            
                            // Low LUT, taking its data from tmpcfgdata, which the assign below
                            // ties to the high LUT's result.
                            SRL16E u_srll = new SRL16E(Services.to_String( "0000000000000000"   ),
                                owner.getNet(i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_1$tmpcfgdata), owner.getNet(owner.cfg_en),
                                owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 1)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i)));
                            u_srll.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_yes_rpm" ).append("/")
                                .append("i_srlt_eq_1" ).append("/")
                                .append("u_srll"   ) .toString());
                            u_srll.implement(targetDeviceFamily);
                            owner.addChildSim(u_srll);
                            u_srll.getPlaceInfo().getArrangement().yCoord(i);
                            u_srll.getPlaceInfo().getArrangement().xCoord(0);
                            
                            if (u_srll.getParentBaseSim()!=null)
                                owner.deleteChild(u_srll);
                            pd_rpm.addChildBaseSim(u_srll);
                            
                            // The configuration link takes the high LUT's lookup output.
                            owner.assign(owner.getNet(i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_1$tmpcfgdata), 
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i + 1)));
                            
                            // The low LUT's lookup output also serves as this group's
                            // configuration output toward the next lower group.
                            owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i)), 
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i))) ;
                        }
                        
                        // xsrlc16e children are connected by port name instead of constructor
                        // order and are added with addChild. They get no placement coordinates
                        // here, even though this is the placed branch.
                        if (owner.c_srl16_type == 0)
                        {
                            base_std_logic_1164.std_logic i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_0$tmpcfgdata = new base_std_logic_1164.std_logic();
                            // Link between the two named LUTs. q15 of the high one drives it, and
                            // the low one's d reads it.
                            owner.addNet("i_tw_gte4/f_tw/"   + i +"/"   +"i_yes_rpm" +"/"   + "i_srlt_eq_0"   +"/"+"tmpcfgdata" , i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_0$tmpcfgdata);
                            
                            // High LUT with the same wiring as in the SRLC16E case. a0/a1 are bit
                            // 4i+2 newer/older, a2/a3 are bit 4i+3 newer/older, d is
                            // cfg_data(i+1), and the result goes to sel(4i+1).
                            xsrlc16e u_srlh = new xsrlc16e();
                            u_srlh.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_yes_rpm" ).append("/")
                                .append("i_srlt_eq_0" ).append("/")
                                .append("u_srlh"   ) .toString());
                            owner.addChild(u_srlh, targetDeviceFamily);
                            u_srlh.connectNet("a3", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 3)));
                            u_srlh.connectNet("q", owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i + 1)));
                            u_srlh.connectNet("a2", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 3)));
                            u_srlh.connectNet("a1", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 2)));
                            u_srlh.connectNet("a0", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 2)));
                            u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
                            u_srlh.connectNet("q15", owner.getNet(i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_0$tmpcfgdata));
                            u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
                            u_srlh.connectNet("d", owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i + 1)));
                            // Fills any of u_srlh's ports not connected above with defaults.
                            owner.defaultUnconnectedPorts(u_srlh);
                            
                            // Low LUT that completes the group's link: d comes from tmpcfgdata,
                            // the result goes to sel(4i), and q15 drives cfg_data(i).
                            xsrlc16e u_srll = new xsrlc16e();
                            u_srll.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_yes_rpm" ).append("/")
                                .append("i_srlt_eq_0" ).append("/")
                                .append("u_srll"   ) .toString());
                            owner.addChild(u_srll, targetDeviceFamily);
                            u_srll.connectNet("a3", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 1)));
                            u_srll.connectNet("q", owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i)));
                            u_srll.connectNet("a2", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 1)));
                            u_srll.connectNet("a1", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i)));
                            u_srll.connectNet("a0", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i)));
                            u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
                            u_srll.connectNet("q15", owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i)));
                            u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
                            u_srll.connectNet("d", owner.getNet(i_tw_gte4$f_tw$i_yes_rpm$i_srlt_eq_0$tmpcfgdata));
                            // Same default fill as for the high LUT.
                            owner.defaultUnconnectedPorts(u_srll);
                        }
                        
                        // High carry mux. Its inputs are logic_1, the low mux output
                        // tmpcompdata(0) and select sel(4i+1). Its output, tmpcompdata(1), is this
                        // group's result.
                        MUXCY_L u_muxh = new MUXCY_L(owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_yes_rpm$tmpcompdata).resetNdx().setNdx(0)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_yes_rpm$tmpcompdata).resetNdx().setNdx(1)));
                        u_muxh.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                            .append("i_yes_rpm" ).append("/")
                            .append("u_muxh"   ) .toString());
                        u_muxh.implement(targetDeviceFamily);
                        owner.addChildSim(u_muxh);
                        u_muxh.getPlaceInfo().getArrangement().yCoord(i);
                        u_muxh.getPlaceInfo().getArrangement().xCoord(0);
                        
                        if (u_muxh.getParentBaseSim()!=null)
                            owner.deleteChild(u_muxh);
                        pd_rpm.addChildBaseSim(u_muxh);
                        
                        // Low carry mux. It takes the previous group's carry comp(i) with select
                        // sel(4i) and logic_1, and produces tmpcompdata(0). For group 0 that carry
                        // is the logic_0 seed.
                        MUXCY_L u_muxl = new MUXCY_L(owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) comp).resetNdx().setNdx(i)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_yes_rpm$tmpcompdata).resetNdx().setNdx(0)));
                        u_muxl.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                            .append("i_yes_rpm" ).append("/")
                            .append("u_muxl"   ) .toString());
                        u_muxl.implement(targetDeviceFamily);
                        owner.addChildSim(u_muxl);
                        u_muxl.getPlaceInfo().getArrangement().yCoord(i);
                        u_muxl.getPlaceInfo().getArrangement().xCoord(0);
                        
                        if (u_muxl.getParentBaseSim()!=null)
                            owner.deleteChild(u_muxl);
                        pd_rpm.addChildBaseSim(u_muxl);
                        
                        // Passes the group result on as comp(i+1), except for the last full group
                        // when the output register is on and the width is a multiple of 4. Width
                        // 16 with the register on: groups 0..2 assign comp(1..3), and group 3
                        // reaches comp(4) through the flip-flop below. Width 18: every full group
                        // assigns, because the partial group finishes the chain.
                        if (owner.c_use_output_reg == 0 ||
                            owner.c_din_width % 4 != 0 ||
                            (owner.c_din_width / 4) - 1 != i)
                            owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) comp).resetNdx().setNdx(i + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_yes_rpm$tmpcompdata).resetNdx().setNdx(1)));
                        
                        // the last group registers the compare result when no partial group follows
                        if (owner.c_use_output_reg == 1 &&
                            owner.c_din_width % 4 == 0 &&
                            (owner.c_din_width / 4) - 1 == i)
                        {
                            // XOR with logic_0 copies tmpcompdata(1) unchanged onto
                            // tmpcompdata(2). That net feeds the output flip-flop.
                            XORCY u_xorh = new XORCY(owner.getNet(logic_0), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_yes_rpm$tmpcompdata).resetNdx().setNdx(1)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_yes_rpm$tmpcompdata).resetNdx().setNdx(2)));
                            u_xorh.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_yes_rpm" ).append("/")
                                .append("i_oreg" ).append("/")
                                .append("u_xorh"   ) .toString());
                            u_xorh.implement(targetDeviceFamily);
                            owner.addChildSim(u_xorh);
                            // One row above the last group, row i+1, which is row 4 for width 16.
                            u_xorh.getPlaceInfo().getArrangement().yCoord(i + 1);
                            u_xorh.getPlaceInfo().getArrangement().xCoord(0);
                            
                            if (u_xorh.getParentBaseSim()!=null)
                                owner.deleteChild(u_xorh);
                            pd_rpm.addChildBaseSim(u_xorh);
                            
                            // Output flip-flop on clk with reset connected. Its output is
                            // comp(i+1), which here equals comp(c_din_width/4), and that reaches
                            // dout through the assign after the loop.
                            FDS u_oreg = new FDS(owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_yes_rpm$tmpcompdata).resetNdx().setNdx(2)),
                                owner.getNet(owner.clk), owner.getNet(owner.reset),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) comp).resetNdx().setNdx(i + 1)));
                            u_oreg.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_yes_rpm" ).append("/")
                                .append("i_oreg" ).append("/")
                                .append("u_oreg"   ) .toString());
                            u_oreg.implement(targetDeviceFamily);
                            owner.addChildSim(u_oreg);
                            u_oreg.getPlaceInfo().getArrangement().yCoord(i + 1);
                            u_oreg.getPlaceInfo().getArrangement().xCoord(0);
                            
                            if (u_oreg.getParentBaseSim()!=null)
                                owner.deleteChild(u_oreg);
                            pd_rpm.addChildBaseSim(u_oreg);
                        }
                    }
                    
                    // Unplaced variant: the same nets and primitives as the placed branch, with no
                    // coordinates and nothing moved into pd_rpm.
                    if (owner.c_use_rpm == 0)
                    {
                        // The net name uses i_no_rpm, so it differs from the placed branch's
                        // names.
                        ObjectArray i_tw_gte4$f_tw$i_no_rpm$tmpcompdata = (base_std_logic_1164.std_logic_vector) ( new base_std_logic_1164.std_logic_vector() ).setRange( new Range( 2, 0, false) ).init().resetNdx();
                        owner.addNet("i_tw_gte4/f_tw/"   + i +"/"   +"i_no_rpm" +"/"+"tmpcompdata" ,  i_tw_gte4$f_tw$i_no_rpm$tmpcompdata);
                        
                        // SRLC16E pair, wired as in the placed branch: cfg_data(i+1) to the high
                        // LUT, then tmpcfgdata, then the low LUT, then cfg_data(i).
                        if (owner.c_srl16_type == 2)
                        {
                            base_std_logic_1164.std_logic i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_2$tmpcfgdata = new base_std_logic_1164.std_logic();
                            owner.addNet("i_tw_gte4/f_tw/"   + i +"/"   +"i_no_rpm" +"/"   + "i_srlt_eq_2"   +"/"+"tmpcfgdata" , i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_2$tmpcfgdata);
                            
                            // Address pins take bit 4i+2 newer/older, then 4i+3 newer/older. The
                            // result goes to sel(4i+1).
                            SRLC16E u_srlh = new SRLC16E(Services.to_String( "0000000000000000"   ),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i + 1)), owner.getNet(owner.cfg_en),
                                owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 2)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 2)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 3)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 3)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i + 1)),
                                owner.getNet(i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_2$tmpcfgdata));
                            u_srlh.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_no_rpm" ).append("/")
                                .append("i_srlt_eq_2" ).append("/")
                                .append("u_srlh"   ) .toString());
                            u_srlh.implement(targetDeviceFamily);
                            owner.addChildSim(u_srlh);
                            
                            // Address pins take bits 4i and 4i+1. The result goes to sel(4i) and
                            // the cascade output to cfg_data(i).
                            SRLC16E u_srll = new SRLC16E(Services.to_String( "0000000000000000"   ),
                                owner.getNet(i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_2$tmpcfgdata), owner.getNet(owner.cfg_en),
                                owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 1)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i)));
                            u_srll.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_no_rpm" ).append("/")
                                .append("i_srlt_eq_2" ).append("/")
                                .append("u_srll"   ) .toString());
                            u_srll.implement(targetDeviceFamily);
                            owner.addChildSim(u_srll);
                        }
                        
                        // SRL16E pair. As in the placed branch, the configuration link uses the
                        // lookup outputs through the two assigns at the end.
                        if (owner.c_srl16_type == 1)
                        {
                            base_std_logic_1164.std_logic i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_1$tmpcfgdata = new base_std_logic_1164.std_logic();
                            owner.addNet("i_tw_gte4/f_tw/"   + i +"/"   +"i_no_rpm" +"/"   + "i_srlt_eq_1"   +"/"+"tmpcfgdata" , i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_1$tmpcfgdata);
                            
                            // Built like the placed SRL16E high LUT, with its result on sel(4i+1).
                            SRL16E u_srlh = new SRL16E(Services.to_String( "0000000000000000"   ),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i + 1)), owner.getNet(owner.cfg_en),
                                owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 2)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 2)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 3)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 3)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i + 1)));
                            u_srlh.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_no_rpm" ).append("/")
                                .append("i_srlt_eq_1" ).append("/")
                                .append("u_srlh"   ) .toString());
                            u_srlh.implement(targetDeviceFamily);
                            owner.addChildSim(u_srlh);
                            
                            // Low LUT reading the link net that the assign below ties to
                            // sel(4i+1).
                            SRL16E u_srll = new SRL16E(Services.to_String( "0000000000000000"   ),
                                owner.getNet(i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_1$tmpcfgdata), owner.getNet(owner.cfg_en),
                                owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 1)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i)));
                            u_srll.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_no_rpm" ).append("/")
                                .append("i_srlt_eq_1" ).append("/")
                                .append("u_srll"   ) .toString());
                            u_srll.implement(targetDeviceFamily);
                            owner.addChildSim(u_srll);
                            
                            // Configuration link from the high LUT's lookup output.
                            owner.assign(owner.getNet(i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_1$tmpcfgdata), 
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i + 1)));
                            
                            // The low LUT's lookup output becomes this group's configuration
                            // output.
                            owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i)), 
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i))) ;
                        }
                        
                        // xsrlc16e pair connected by port name, with the same pin mapping as the
                        // placed branch.
                        if (owner.c_srl16_type == 0)
                        {
                            base_std_logic_1164.std_logic i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_0$tmpcfgdata = new base_std_logic_1164.std_logic();
                            owner.addNet("i_tw_gte4/f_tw/"   + i +"/"   +"i_no_rpm" +"/"   + "i_srlt_eq_0"   +"/"+"tmpcfgdata" , i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_0$tmpcfgdata);
                            
                            // a0/a1 take bit 4i+2 newer/older, a2/a3 take bit 4i+3 newer/older,
                            // and q drives sel(4i+1).
                            xsrlc16e u_srlh = new xsrlc16e();
                            u_srlh.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_no_rpm" ).append("/")
                                .append("i_srlt_eq_0" ).append("/")
                                .append("u_srlh"   ) .toString());
                            owner.addChild(u_srlh, targetDeviceFamily);
                            u_srlh.connectNet("a3", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 3)));
                            u_srlh.connectNet("q", owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i + 1)));
                            u_srlh.connectNet("a2", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 3)));
                            u_srlh.connectNet("a1", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 2)));
                            u_srlh.connectNet("a0", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 2)));
                            u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
                            u_srlh.connectNet("q15", owner.getNet(i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_0$tmpcfgdata));
                            u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
                            u_srlh.connectNet("d", owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i + 1)));
                            owner.defaultUnconnectedPorts(u_srlh);
                            
                            // a0/a1 take bit 4i newer/older, a2/a3 take bit 4i+1 newer/older, q
                            // drives sel(4i), and q15 drives cfg_data(i).
                            xsrlc16e u_srll = new xsrlc16e();
                            u_srll.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_no_rpm" ).append("/")
                                .append("i_srlt_eq_0" ).append("/")
                                .append("u_srll"   ) .toString());
                            owner.addChild(u_srll, targetDeviceFamily);
                            u_srll.connectNet("a3", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i + 1)));
                            u_srll.connectNet("q", owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i)));
                            u_srll.connectNet("a2", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i + 1)));
                            u_srll.connectNet("a1", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(4 * i)));
                            u_srll.connectNet("a0", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(4 * i)));
                            u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
                            u_srll.connectNet("q15", owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(i)));
                            u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
                            u_srll.connectNet("d", owner.getNet(i_tw_gte4$f_tw$i_no_rpm$i_srlt_eq_0$tmpcfgdata));
                            owner.defaultUnconnectedPorts(u_srll);
                        }
                        
                        // High mux: logic_1, tmpcompdata(0) and sel(4i+1) produce the group result
                        // tmpcompdata(1).
                        MUXCY_L u_muxh = new MUXCY_L(owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_no_rpm$tmpcompdata).resetNdx().setNdx(0)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_no_rpm$tmpcompdata).resetNdx().setNdx(1)));
                        u_muxh.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                            .append("i_no_rpm" ).append("/")
                            .append("u_muxh"   ) .toString());
                        u_muxh.implement(targetDeviceFamily);
                        owner.addChildSim(u_muxh);
                        
                        // Low mux: logic_1, the carry comp(i) and sel(4i) produce tmpcompdata(0).
                        MUXCY_L u_muxl = new MUXCY_L(owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) comp).resetNdx().setNdx(i)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(4 * i)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_no_rpm$tmpcompdata).resetNdx().setNdx(0)));
                        u_muxl.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                            .append("i_no_rpm" ).append("/")
                            .append("u_muxl"   ) .toString());
                        u_muxl.implement(targetDeviceFamily);
                        owner.addChildSim(u_muxl);
                        
                        // Same pass-on rule as the placed branch. Only the last full group of a
                        // multiple-of-4 width with the output register skips it.
                        if (owner.c_use_output_reg == 0 ||
                            owner.c_din_width % 4 != 0 ||
                            (owner.c_din_width / 4) - 1 != i)
                            owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) comp).resetNdx().setNdx(i + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_no_rpm$tmpcompdata).resetNdx().setNdx(1)));
                        
                        // Registered end of the chain. The pass-through XOR feeds a flip-flop on
                        // clk, which drives comp(c_din_width/4).
                        if (owner.c_use_output_reg == 1 &&
                            owner.c_din_width % 4 == 0 &&
                            (owner.c_din_width / 4) - 1 == i)
                        {
                            // Copies tmpcompdata(1) onto tmpcompdata(2), because XOR with logic_0
                            // leaves it unchanged.
                            XORCY u_xorh = new XORCY(owner.getNet(logic_0), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_no_rpm$tmpcompdata).resetNdx().setNdx(1)),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_no_rpm$tmpcompdata).resetNdx().setNdx(2)));
                            u_xorh.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_no_rpm" ).append("/")
                                .append("i_oreg" ).append("/")
                                .append("u_xorh"   ) .toString());
                            u_xorh.implement(targetDeviceFamily);
                            owner.addChildSim(u_xorh);
                            
                            // Output flip-flop with reset connected. Its output is comp(i+1),
                            // later assigned to dout.
                            FDS u_oreg = new FDS(owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_tw_gte4$f_tw$i_no_rpm$tmpcompdata).resetNdx().setNdx(2)),
                                owner.getNet(owner.clk), owner.getNet(owner.reset),
                                owner.getNet( ((base_std_logic_1164.std_logic_vector ) comp).resetNdx().setNdx(i + 1)));
                            u_oreg.setName( (new StringBuffer( "i_tw_gte4/f_tw/"   )).append(i).append("/")
                                .append("i_no_rpm" ).append("/")
                                .append("i_oreg" ).append("/")
                                .append("u_oreg"   ) .toString());
                            u_oreg.implement(targetDeviceFamily);
                            owner.addChildSim(u_oreg);
                        }
                    }
                }
            }
            
            // Full widths only. The chain end comp(c_din_width/4) drives dout, and cfg_din enters
            // at cfg_data(c_din_width/4); for width 16 these are comp(4) and cfg_data(4). With the
            // output register on, comp(4) is the flip-flop output.
            if (owner.c_din_width % 4 == 0)
            {
                owner.assign(owner.getNet(owner.dout), owner.getNet( ((base_std_logic_1164.std_logic_vector ) comp).resetNdx().setNdx(owner.c_din_width / 4)));
                owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(owner.c_din_width / 4)), owner.getNet(owner.cfg_din));
            }
            
            // Partial group for the c_din_width % 4 leftover bits, starting at base
            // (c_din_width/4)*4. It finishes both chains: its high LUT takes cfg_din directly, and
            // its result alone determines dout.
            if (owner.c_din_width % 4 != 0)
            {
                // tie the unused inputs of the last, partial group to '1'
                for (int i = 1; (i <= 3); ++i)
                {
                    // Ties index base+i-1 for each i above the remainder. Width 13: base 12 and
                    // remainder 1, so i = 2 and 3 tie bits 13 and 14. Remainder 3 ties nothing.
                    // base+3 is never needed, because the high LUT's top address pins get logic_1
                    // directly.
                    if ((owner.c_din_width % 4) < i)
                    {
                        // Both delay vectors are tied, because the flip-flop loops stop at
                        // c_din_width-1 and leave these indices undriven.
                        owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + i - 1)),
                            owner.getNet(logic_1));
                        owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + i - 1)),
                            owner.getNet(logic_1));
                    }
                }
                
                // Placed partial group in row c_din_width/4, just above the last full group; for
                // width 13 that is row 3.
                if (owner.c_use_rpm == 1)
                {
                    // Single fixed name, because this block is built at most once.
                    ObjectArray i_twmod4_ne0$i_yes_rpm$tmpcompdata = (base_std_logic_1164.std_logic_vector) ( new base_std_logic_1164.std_logic_vector() ).setRange( new Range( 2, 0, false) ).init().resetNdx();
                    owner.addNet( 
                        "i_twmod4_ne0/i_yes_rpm/tmpcompdata" ,  i_twmod4_ne0$i_yes_rpm$tmpcompdata);
                    
                    // SRLC16E pair. The high LUT shifts in straight from cfg_din, and the low
                    // LUT's cascade output feeds cfg_data(c_din_width/4), the entry of the top
                    // full group.
                    if (owner.c_srl16_type == 2)
                    {
                        base_std_logic_1164.std_logic i_twmod4_ne0$i_yes_rpm$i_srlt_eq_2$tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet( "i_twmod4_ne0/i_yes_rpm/i_srlt_eq_2/tmpcfgdata" , i_twmod4_ne0$i_yes_rpm$i_srlt_eq_2$tmpcfgdata);
                        
                        // High LUT of the partial group. Data comes straight from cfg_din. a0/a1
                        // come from bit base+2, a2/a3 are logic_1, and the result goes to
                        // sel(c_din_width). With remainder 1 or 2, bit base+2 is itself tied to
                        // logic_1.
                        SRLC16E u_srlh = new SRLC16E(Services.to_String( "0000000000000000"   ),
                            owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)), owner.getNet(logic_1),
                            owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width)),
                            owner.getNet(i_twmod4_ne0$i_yes_rpm$i_srlt_eq_2$tmpcfgdata));
                        u_srlh.setName( 
                            "i_twmod4_ne0/i_yes_rpm/i_srlt_eq_2/u_srlh"   ) ;
                        u_srlh.implement(targetDeviceFamily);
                        owner.addChildSim(u_srlh);
                        u_srlh.getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 4);
                        u_srlh.getPlaceInfo().getArrangement().xCoord(0);
                        
                        if (u_srlh.getParentBaseSim()!=null)
                            owner.deleteChild(u_srlh);
                        pd_rpm.addChildBaseSim(u_srlh);
                        
                        // Low LUT: bits base and base+1 form the address, the result goes to
                        // sel(c_din_width-1), and the chain output goes to
                        // cfg_data(c_din_width/4). Width 13 uses bits 12 and 13, sel(12), and
                        // cfg_data(3), which group 2's high LUT reads.
                        SRLC16E u_srll = new SRLC16E(Services.to_String( "0000000000000000"   ),
                            owner.getNet(i_twmod4_ne0$i_yes_rpm$i_srlt_eq_2$tmpcfgdata), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx((owner.c_din_width / 4) * 4)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx((owner.c_din_width / 4) * 4)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width - 1)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(owner.c_din_width / 4)));
                        u_srll.setName( 
                            "i_twmod4_ne0/i_yes_rpm/i_srlt_eq_2/u_srll"   ) ;
                        u_srll.implement(targetDeviceFamily);
                        owner.addChildSim(u_srll);
                        u_srll.getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 4);
                        u_srll.getPlaceInfo().getArrangement().xCoord(0);
                        
                        if (u_srll.getParentBaseSim()!=null)
                            owner.deleteChild(u_srll);
                        pd_rpm.addChildBaseSim(u_srll);
                    }
                    
                    // SRL16E pair. The two assigns at the end link the configuration chain through
                    // sel(c_din_width) and sel(c_din_width-1).
                    if (owner.c_srl16_type == 1)
                    {
                        base_std_logic_1164.std_logic i_twmod4_ne0$i_yes_rpm$i_srlt_eq_1$tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet( "i_twmod4_ne0/i_yes_rpm/i_srlt_eq_1/tmpcfgdata" , i_twmod4_ne0$i_yes_rpm$i_srlt_eq_1$tmpcfgdata);
                        
                        // High LUT from cfg_din, with address bit base+2 newer/older followed by
                        // two logic_1 pins; its result goes to sel(c_din_width).
                        SRL16E u_srlh = new SRL16E(Services.to_String( "0000000000000000"   ),
                            owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)), owner.getNet(logic_1),
                            owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width)));
                        u_srlh.setName( 
                            "i_twmod4_ne0/i_yes_rpm/i_srlt_eq_1/u_srlh"   ) ;
                        u_srlh.implement(targetDeviceFamily);
                        owner.addChildSim(u_srlh);
                        u_srlh.getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 4);
                        u_srlh.getPlaceInfo().getArrangement().xCoord(0);
                        
                        if (u_srlh.getParentBaseSim()!=null)
                            owner.deleteChild(u_srlh);
                        pd_rpm.addChildBaseSim(u_srlh);
                        
                        // Low LUT reading tmpcfgdata, which the assign below ties to
                        // sel(c_din_width).
                        SRL16E u_srll = new SRL16E(Services.to_String( "0000000000000000"   ),
                            owner.getNet(i_twmod4_ne0$i_yes_rpm$i_srlt_eq_1$tmpcfgdata), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx((owner.c_din_width / 4) * 4)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx((owner.c_din_width / 4) * 4)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width - 1)));
                        u_srll.setName( 
                            "i_twmod4_ne0/i_yes_rpm/i_srlt_eq_1/u_srll"   ) ;
                        u_srll.implement(targetDeviceFamily);
                        owner.addChildSim(u_srll);
                        u_srll.getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 4);
                        u_srll.getPlaceInfo().getArrangement().xCoord(0);
                        
                        if (u_srll.getParentBaseSim()!=null)
                            owner.deleteChild(u_srll);
                        pd_rpm.addChildBaseSim(u_srll);
                        
                        // Configuration link taken from the high LUT's lookup result.
                        owner.assign(owner.getNet(i_twmod4_ne0$i_yes_rpm$i_srlt_eq_1$tmpcfgdata), 
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width)));
                        
                        // The low LUT's result becomes the chain output into
                        // cfg_data(c_din_width/4).
                        owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(owner.c_din_width / 4)), 
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width - 1))) ;
                    }
                    
                    // xsrlc16e pair, connected by name and added without coordinates. On the high
                    // LUT, a3 and a2 are logic_1.
                    if (owner.c_srl16_type == 0)
                    {
                        base_std_logic_1164.std_logic i_twmod4_ne0$i_yes_rpm$i_srlt_eq_0$tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet( "i_twmod4_ne0/i_yes_rpm/i_srlt_eq_0/tmpcfgdata" , i_twmod4_ne0$i_yes_rpm$i_srlt_eq_0$tmpcfgdata);
                        
                        // d takes cfg_din, q drives sel(c_din_width), and q15 passes on to the low
                        // LUT through tmpcfgdata.
                        xsrlc16e u_srlh = new xsrlc16e();
                        u_srlh.setName( 
                            "i_twmod4_ne0/i_yes_rpm/i_srlt_eq_0/u_srlh"   ) ;
                        owner.addChild(u_srlh, targetDeviceFamily);
                        u_srlh.connectNet("a3", owner.getNet(logic_1));
                        u_srlh.connectNet("q", owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width)));
                        u_srlh.connectNet("a2", owner.getNet(logic_1));
                        u_srlh.connectNet("a1", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)));
                        u_srlh.connectNet("a0", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)));
                        u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
                        u_srlh.connectNet("q15", owner.getNet(i_twmod4_ne0$i_yes_rpm$i_srlt_eq_0$tmpcfgdata));
                        u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
                        u_srlh.connectNet("d", owner.getNet(owner.cfg_din));
                        owner.defaultUnconnectedPorts(u_srlh);
                        
                        // a0/a1 take bit base newer/older, a2/a3 take bit base+1 newer/older, q
                        // drives sel(c_din_width-1), and q15 drives cfg_data(c_din_width/4).
                        xsrlc16e u_srll = new xsrlc16e();
                        u_srll.setName( 
                            "i_twmod4_ne0/i_yes_rpm/i_srlt_eq_0/u_srll"   ) ;
                        owner.addChild(u_srll, targetDeviceFamily);
                        u_srll.connectNet("a3", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)));
                        u_srll.connectNet("q", owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width - 1)));
                        u_srll.connectNet("a2", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)));
                        u_srll.connectNet("a1", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx((owner.c_din_width / 4) * 4)));
                        u_srll.connectNet("a0", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx((owner.c_din_width / 4) * 4)));
                        u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
                        u_srll.connectNet("q15", owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(owner.c_din_width / 4)));
                        u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
                        u_srll.connectNet("d", owner.getNet(i_twmod4_ne0$i_yes_rpm$i_srlt_eq_0$tmpcfgdata));
                        owner.defaultUnconnectedPorts(u_srll);
                    }
                    
                    // High mux: logic_1, the low mux output and sel(c_din_width) produce
                    // tmpcompdata(1), the final result before any output register.
                    MUXCY_L u_muxh = new MUXCY_L(owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_yes_rpm$tmpcompdata).resetNdx().setNdx(0)),
                        owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_yes_rpm$tmpcompdata).resetNdx().setNdx(1)));
                    u_muxh.setName( 
                        "i_twmod4_ne0/i_yes_rpm/u_muxh"   ) ;
                    u_muxh.implement(targetDeviceFamily);
                    owner.addChildSim(u_muxh);
                    u_muxh.getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 4);
                    u_muxh.getPlaceInfo().getArrangement().xCoord(0);
                    
                    if (u_muxh.getParentBaseSim()!=null)
                        owner.deleteChild(u_muxh);
                    pd_rpm.addChildBaseSim(u_muxh);
                    
                    // Low mux: it takes the carry from the full groups, comp(c_din_width/4), with
                    // select sel(c_din_width-1). Width 13 gives comp(3) and sel(12). Width 2 gives
                    // comp(0), the logic_0 seed.
                    MUXCY_L u_muxl = new MUXCY_L(owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) comp).resetNdx().setNdx(owner.c_din_width / 4)),
                        owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width - 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_yes_rpm$tmpcompdata).resetNdx().setNdx(0)));
                    u_muxl.setName( 
                        "i_twmod4_ne0/i_yes_rpm/u_muxl"   ) ;
                    u_muxl.implement(targetDeviceFamily);
                    owner.addChildSim(u_muxl);
                    u_muxl.getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 4);
                    u_muxl.getPlaceInfo().getArrangement().xCoord(0);
                    
                    if (u_muxl.getParentBaseSim()!=null)
                        owner.deleteChild(u_muxl);
                    pd_rpm.addChildBaseSim(u_muxl);
                    
                    // Without the output register, the partial group's result drives dout
                    // directly. The full-width dout assign was skipped for these widths.
                    if (owner.c_use_output_reg == 0)
                        owner.assign(owner.getNet(owner.dout), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_yes_rpm$tmpcompdata).resetNdx().setNdx(1)));
                    
                    // Registered result. A pass-through XOR feeds a flip-flop on clk with reset
                    // connected, which drives dout. Both sit one row above the partial group, at
                    // c_din_width/4 + 1.
                    if (owner.c_use_output_reg == 1)
                    {
                        // XOR with logic_0 copies tmpcompdata(1) onto tmpcompdata(2).
                        XORCY u_xorh = new XORCY(owner.getNet(logic_0), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_yes_rpm$tmpcompdata).resetNdx().setNdx(1)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_yes_rpm$tmpcompdata).resetNdx().setNdx(2)));
                        u_xorh.setName( 
                            "i_twmod4_ne0/i_yes_rpm/i_oreg/u_xorh"   ) ;
                        u_xorh.implement(targetDeviceFamily);
                        owner.addChildSim(u_xorh);
                        u_xorh.getPlaceInfo().getArrangement().yCoord((owner.c_din_width / 4) + 1);
                        u_xorh.getPlaceInfo().getArrangement().xCoord(0);
                        
                        if (u_xorh.getParentBaseSim()!=null)
                            owner.deleteChild(u_xorh);
                        pd_rpm.addChildBaseSim(u_xorh);
                        
                        // This flip-flop drives dout directly; comp is not used past
                        // c_din_width/4.
                        FDS u_oreg = new FDS(owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_yes_rpm$tmpcompdata).resetNdx().setNdx(2)),
                            owner.getNet(owner.clk), owner.getNet(owner.reset),
                            owner.getNet(owner.dout));
                        u_oreg.setName( 
                            "i_twmod4_ne0/i_yes_rpm/i_oreg/u_oreg"   ) ;
                        u_oreg.implement(targetDeviceFamily);
                        owner.addChildSim(u_oreg);
                        u_oreg.getPlaceInfo().getArrangement().yCoord((owner.c_din_width / 4) + 1);
                        u_oreg.getPlaceInfo().getArrangement().xCoord(0);
                        
                        if (u_oreg.getParentBaseSim()!=null)
                            owner.deleteChild(u_oreg);
                        pd_rpm.addChildBaseSim(u_oreg);
                    }
                }
                
                // Unplaced partial group: same nets and primitives as the placed one, with no
                // coordinates.
                if (owner.c_use_rpm == 0)
                {
                    ObjectArray i_twmod4_ne0$i_no_rpm$tmpcompdata = (base_std_logic_1164.std_logic_vector) ( new base_std_logic_1164.std_logic_vector() ).setRange( new Range( 2, 0, false) ).init().resetNdx();
                    owner.addNet( 
                        "i_twmod4_ne0/i_no_rpm/tmpcompdata" ,  i_twmod4_ne0$i_no_rpm$tmpcompdata);
                    
                    // SRLC16E pair: cfg_din to the high LUT, then tmpcfgdata, then the low LUT,
                    // then cfg_data(c_din_width/4).
                    if (owner.c_srl16_type == 2)
                    {
                        base_std_logic_1164.std_logic i_twmod4_ne0$i_no_rpm$i_srlt_eq_2$tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet( "i_twmod4_ne0/i_no_rpm/i_srlt_eq_2/tmpcfgdata" , i_twmod4_ne0$i_no_rpm$i_srlt_eq_2$tmpcfgdata);
                        
                        // Address from bit base+2 newer/older, with a2/a3 tied to logic_1. The
                        // result goes to sel(c_din_width).
                        SRLC16E u_srlh = new SRLC16E(Services.to_String( "0000000000000000"   ),
                            owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)), owner.getNet(logic_1),
                            owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width)),
                            owner.getNet(i_twmod4_ne0$i_no_rpm$i_srlt_eq_2$tmpcfgdata));
                        u_srlh.setName( 
                            "i_twmod4_ne0/i_no_rpm/i_srlt_eq_2/u_srlh"   ) ;
                        u_srlh.implement(targetDeviceFamily);
                        owner.addChildSim(u_srlh);
                        
                        // Address from bits base and base+1. The result goes to
                        // sel(c_din_width-1), and the cascade output goes into
                        // cfg_data(c_din_width/4).
                        SRLC16E u_srll = new SRLC16E(Services.to_String( "0000000000000000"   ),
                            owner.getNet(i_twmod4_ne0$i_no_rpm$i_srlt_eq_2$tmpcfgdata), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx((owner.c_din_width / 4) * 4)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx((owner.c_din_width / 4) * 4)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width - 1)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(owner.c_din_width / 4)));
                        u_srll.setName( 
                            "i_twmod4_ne0/i_no_rpm/i_srlt_eq_2/u_srll"   ) ;
                        u_srll.implement(targetDeviceFamily);
                        owner.addChildSim(u_srll);
                    }
                    
                    // SRL16E pair, whose configuration link is made through the lookup outputs by
                    // the assigns at the end.
                    if (owner.c_srl16_type == 1)
                    {
                        base_std_logic_1164.std_logic i_twmod4_ne0$i_no_rpm$i_srlt_eq_1$tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet( "i_twmod4_ne0/i_no_rpm/i_srlt_eq_1/tmpcfgdata" , i_twmod4_ne0$i_no_rpm$i_srlt_eq_1$tmpcfgdata);
                        
                        SRL16E u_srlh = new SRL16E(Services.to_String( "0000000000000000"   ),
                            owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)), owner.getNet(logic_1),
                            owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width)));
                        u_srlh.setName( 
                            "i_twmod4_ne0/i_no_rpm/i_srlt_eq_1/u_srlh"   ) ;
                        u_srlh.implement(targetDeviceFamily);
                        owner.addChildSim(u_srlh);
                        
                        SRL16E u_srll = new SRL16E(Services.to_String( "0000000000000000"   ),
                            owner.getNet(i_twmod4_ne0$i_no_rpm$i_srlt_eq_1$tmpcfgdata), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx((owner.c_din_width / 4) * 4)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx((owner.c_din_width / 4) * 4)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width - 1)));
                        u_srll.setName( 
                            "i_twmod4_ne0/i_no_rpm/i_srlt_eq_1/u_srll"   ) ;
                        u_srll.implement(targetDeviceFamily);
                        owner.addChildSim(u_srll);
                        
                        // The link takes the high LUT's result, sel(c_din_width).
                        owner.assign(owner.getNet(i_twmod4_ne0$i_no_rpm$i_srlt_eq_1$tmpcfgdata), 
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width)));
                        
                        // The low LUT's result, sel(c_din_width-1), becomes the chain output into
                        // the top full group.
                        owner.assign(owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(owner.c_din_width / 4)), 
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width - 1))) ;
                    }
                    
                    // xsrlc16e pair connected by name, with a3 and a2 of the high LUT tied to
                    // logic_1.
                    if (owner.c_srl16_type == 0)
                    {
                        base_std_logic_1164.std_logic i_twmod4_ne0$i_no_rpm$i_srlt_eq_0$tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet( "i_twmod4_ne0/i_no_rpm/i_srlt_eq_0/tmpcfgdata" , i_twmod4_ne0$i_no_rpm$i_srlt_eq_0$tmpcfgdata);
                        
                        xsrlc16e u_srlh = new xsrlc16e();
                        u_srlh.setName( 
                            "i_twmod4_ne0/i_no_rpm/i_srlt_eq_0/u_srlh"   ) ;
                        owner.addChild(u_srlh, targetDeviceFamily);
                        u_srlh.connectNet("a3", owner.getNet(logic_1));
                        u_srlh.connectNet("q", owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width)));
                        u_srlh.connectNet("a2", owner.getNet(logic_1));
                        u_srlh.connectNet("a1", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)));
                        u_srlh.connectNet("a0", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 2)));
                        u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
                        u_srlh.connectNet("q15", owner.getNet(i_twmod4_ne0$i_no_rpm$i_srlt_eq_0$tmpcfgdata));
                        u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
                        u_srlh.connectNet("d", owner.getNet(owner.cfg_din));
                        owner.defaultUnconnectedPorts(u_srlh);
                        
                        // Low LUT: address from bits base and base+1, q to sel(c_din_width-1), and
                        // q15 into cfg_data(c_din_width/4).
                        xsrlc16e u_srll = new xsrlc16e();
                        u_srll.setName( 
                            "i_twmod4_ne0/i_no_rpm/i_srlt_eq_0/u_srll"   ) ;
                        owner.addChild(u_srll, targetDeviceFamily);
                        u_srll.connectNet("a3", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)));
                        u_srll.connectNet("q", owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width - 1)));
                        u_srll.connectNet("a2", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx(((owner.c_din_width / 4) * 4) + 1)));
                        u_srll.connectNet("a1", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly2).resetNdx().setNdx((owner.c_din_width / 4) * 4)));
                        u_srll.connectNet("a0", owner.getNet( ((base_std_logic_1164.std_logic_vector ) din_dly1).resetNdx().setNdx((owner.c_din_width / 4) * 4)));
                        u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
                        u_srll.connectNet("q15", owner.getNet( ((base_std_logic_1164.std_logic_vector ) cfg_data).resetNdx().setNdx(owner.c_din_width / 4)));
                        u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
                        u_srll.connectNet("d", owner.getNet(i_twmod4_ne0$i_no_rpm$i_srlt_eq_0$tmpcfgdata));
                        owner.defaultUnconnectedPorts(u_srll);
                    }
                    
                    // High mux producing the final combinational result, tmpcompdata(1), from the
                    // low mux output and sel(c_din_width).
                    MUXCY_L u_muxh = new MUXCY_L(owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_no_rpm$tmpcompdata).resetNdx().setNdx(0)),
                        owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_no_rpm$tmpcompdata).resetNdx().setNdx(1)));
                    u_muxh.setName( 
                        "i_twmod4_ne0/i_no_rpm/u_muxh"   ) ;
                    u_muxh.implement(targetDeviceFamily);
                    owner.addChildSim(u_muxh);
                    
                    // Low mux taking the full groups' carry comp(c_din_width/4) with select
                    // sel(c_din_width-1).
                    MUXCY_L u_muxl = new MUXCY_L(owner.getNet(logic_1), owner.getNet( ((base_std_logic_1164.std_logic_vector ) comp).resetNdx().setNdx(owner.c_din_width / 4)),
                        owner.getNet( ((base_std_logic_1164.std_logic_vector ) sel).resetNdx().setNdx(owner.c_din_width - 1)), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_no_rpm$tmpcompdata).resetNdx().setNdx(0)));
                    u_muxl.setName( 
                        "i_twmod4_ne0/i_no_rpm/u_muxl"   ) ;
                    u_muxl.implement(targetDeviceFamily);
                    owner.addChildSim(u_muxl);
                    
                    // Without the output register, dout takes the partial group's result directly.
                    if (owner.c_use_output_reg == 0)
                        owner.assign(owner.getNet(owner.dout), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_no_rpm$tmpcompdata).resetNdx().setNdx(1)));
                    
                    // With the output register, the pass-through XOR feeds a flip-flop on clk,
                    // with reset connected, that drives dout.
                    if (owner.c_use_output_reg == 1)
                    {
                        XORCY u_xorh = new XORCY(owner.getNet(logic_0), owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_no_rpm$tmpcompdata).resetNdx().setNdx(1)),
                            owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_no_rpm$tmpcompdata).resetNdx().setNdx(2)));
                        u_xorh.setName( 
                            "i_twmod4_ne0/i_no_rpm/i_oreg/u_xorh"   ) ;
                        u_xorh.implement(targetDeviceFamily);
                        owner.addChildSim(u_xorh);
                        
                        FDS u_oreg = new FDS(owner.getNet( ((base_std_logic_1164.std_logic_vector ) i_twmod4_ne0$i_no_rpm$tmpcompdata).resetNdx().setNdx(2)),
                            owner.getNet(owner.clk), owner.getNet(owner.reset),
                            owner.getNet(owner.dout));
                        u_oreg.setName( 
                            "i_twmod4_ne0/i_no_rpm/i_oreg/u_oreg"   ) ;
                        u_oreg.implement(targetDeviceFamily);
                        owner.addChildSim(u_oreg);
                    }
                }
            }
        }
    }
}
