/*
 * Builds a structural netlist for a parameterised match cell. Each din bit is registered twice on
 * clk, so every bit's current and previous sample are available. Each pair of bits, with both
 * samples, addresses one 16-entry shift-register lookup table. The table outputs land in sel and
 * are combined along a MUXCY_L chain through comp, which starts at a constant 1, to produce dout,
 * with an optional output register. The same tables are linked into one serial configuration chain
 * clocked by cfg_clk, entered at cfg_din and leaving at cfg_dout. architectureBody depends on
 * setPortWidths having run first, because the port fields it binds stay null until setPorts
 * creates them.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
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
 * The five int fields hold parameter defaults. addParameters publishes them in the constructor,
 * and setParameters overwrites them with supplied values before any net is sized or built.
 */
public class ila_match_gandx extends Module {
    /**
     * Selects the lookup-table element: 2 builds SRLC16E primitives, 1 builds SRL16E primitives,
     * and 0 builds xsrlc16e child modules. Each value also selects a different configuration-chain
     * wiring in implementStructure.
     */
    private int c_srl16_type = 2;
    /**
     * With 1, the built primitives are moved into the pd_rpm container and given row and column
     * coordinates. With 0, they stay directly under this module.
     */
    private int c_use_rpm = 1;
    /**
     * With 1, one FDPE per din bit sits ahead of din_dly1. With 0, din is assigned straight onto
     * din_dly1.
     */
    private int c_use_input_reg = 1;
    /**
     * With 1, the final carry stage gets an XORCY and an FDS, so the match result is registered on
     * clk. With 0, dout is driven from the last MUXCY_L output.
     */
    private int c_use_output_reg = 1;
    /**
     * Number of din bits. Its quotient by 4 sets how many full four-bit groups are built, and a
     * non-zero remainder adds one partial group after them.
     */
    private int c_din_width = 16;
    /**
     * These nets are created in setPorts, which runs inside setPortWidths. getPortNets and
     * setPortWidth both read these fields, so until then they pass null.
     */
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic reset;
    private base_std_logic_1164.std_logic_vector din;
    private base_std_logic_1164.std_logic dout;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    private base_std_logic_1164.std_logic cfg_din;
    private base_std_logic_1164.std_logic cfg_dout;

    /**
     * Parameters are registered before ports. din is the only vector port and the only one given 0
     * as the last argument. dout and cfg_dout are the two ports given 1 as the second argument.
     */
    public ila_match_gandx() {
        super();
        addParameters();
        addPort("clk",0,1);
        addPort("reset",0,1);
        addPort("din",0,0);
        addPort("dout",1,1);
        addPort("cfg_clk",0,1);
        addPort("cfg_en",0,1);
        addPort("cfg_din",0,1);
        addPort("cfg_dout",1,1);
        return;
    }
    
    /**
     * Publishes each field's current value under its own name and hides it from display. Any
     * failure is printed and rethrown as an ElaborationException, which stops elaboration.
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
            addParam("c_din_width", c_din_width);
            setParamDisplayable("c_din_width", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }    
    
    /**
     * findImplementation resolves the requested architecture name against this table. virtex is
     * the only entry and the only builder below, so a name it cannot resolve raises
     * UnimplementedArchitectureException.
     */
    static private String architectureMaps[] = {"virtex","virtex"};
    
    /**
     * The port fields must already hold the objects created by setPorts, because getPortNets
     * passes them by reference to the module.
     */
    public void architectureBody(String archname) {
        String impl = null;
        if ((impl = findImplementation(archname, architectureMaps)) == null)
            throw new UnimplementedArchitectureException(this, archname);
        
        // Process ports nets
        getPortNets();
        
        // Build the selected implementation
        if (impl.equals("virtex")) {
            // A fresh virtex builder is created on each call. Its constructor sizes its vectors
            // from c_din_width, so setParameters must have run before this point.
            new virtex(this).implementStructure(archname);
        }
    }

    /**
     * Binds each port field to the module port of the same name. A failure is wrapped in an
     * ElaborationException in the same way as for the parameters.
     */
    private void getPortNets() { 
        try {
            getPortNet("clk",clk);
            getPortNet("reset",reset);
            getPortNet("din",din);
            getPortNet("dout",dout);
            getPortNet("cfg_clk",cfg_clk);
            getPortNet("cfg_en",cfg_en);
            getPortNet("cfg_din",cfg_din);
            getPortNet("cfg_dout",cfg_dout);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    } 

    /**
     * Each field is replaced by getParameter's result, with the field's current value passed as
     * the fallback argument.
     */
    private void setParameters() {
        try {
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
            c_use_input_reg = getParameter("c_use_input_reg", c_use_input_reg);
            c_use_output_reg = getParameter("c_use_output_reg", c_use_output_reg);
            c_din_width = getParameter("c_din_width", c_din_width);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    
    /**
     * The order matters. Parameters are read first because din's width comes from c_din_width,
     * then the port objects are created, and then each port is sized from its object.
     */
    public void setPortWidths() {
        // Set parameters based on supplied attributes
        setParameters();

        // Set ports sizes based on parameters
        setPorts();

        // Set port widths to port nets
        try {
            setPortWidth("clk",clk);
            setPortWidth("reset",reset);
            setPortWidth("din",din);
            setPortWidth("dout",dout);
            setPortWidth("cfg_clk",cfg_clk);
            setPortWidth("cfg_en",cfg_en);
            setPortWidth("cfg_din",cfg_din);
            setPortWidth("cfg_dout",cfg_dout);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
        
    private void setPorts() {
        try {
            clk = new base_std_logic_1164.std_logic();
            reset = new base_std_logic_1164.std_logic();
            // din spans c_din_width-1 down to 0. With the default of 16, that is indices 15 to 0.
            din = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_din_width-1,0,false)).init().resetNdx());
            dout = new base_std_logic_1164.std_logic();
            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_en = new base_std_logic_1164.std_logic();
            cfg_din = new base_std_logic_1164.std_logic();
            cfg_dout = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Writes the virtex structure into owner. Every net and child is registered on the owning
     * module, and relative placement goes through a pd_rpm container created in
     * implementStructure.
     */
    static class virtex extends Implementation{
        private final ila_match_gandx owner;
        /**
         * Set from archname at the start of implementStructure and passed to every primitive's
         * implement call.
         */
        private String targetDeviceFamily;
        /**
         * Constant nets, tied to '1' and '0' in implementStructure. logic_1 seeds comp(0) and pads
         * unused address lines. logic_0 is the first argument of every MUXCY_L and XORCY.
         */
        base_std_logic_1164.std_logic logic_1;        
        base_std_logic_1164.std_logic logic_0;        
        /**
         * sel holds the lookup-table outputs, and comp holds the carry-chain points between
         * groups. cfg_data holds the configuration-chain taps between groups, and din_dly1 and
         * din_dly2 hold the once- and twice-registered input bits.
         */
        base_std_logic_1164.std_logic_vector sel;        
        base_std_logic_1164.std_logic_vector comp;        
        base_std_logic_1164.std_logic_vector cfg_data;        
        base_std_logic_1164.std_logic_vector din_dly1;        
        base_std_logic_1164.std_logic_vector din_dly2;

        virtex(ila_match_gandx e) {
            owner = e;
            //
            // Instantiate the nets for the implementation
            //
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            // Each vector spans c_din_width+2 down to 0 so the partial-group stage can reach past
            // the last din bit. For width 10, it uses sel(10) and pads din_dly1(10) and
            // din_dly2(10). For width 16, comp and cfg_data only need indices 0 to 4.
            sel = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_din_width+2,0,false)).init().resetNdx());
            comp = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_din_width+2,0,false)).init().resetNdx());
            cfg_data = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_din_width+2,0,false)).init().resetNdx());
            din_dly1 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_din_width+2,0,false)).init().resetNdx());
            din_dly2 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_din_width+2,0,false)).init().resetNdx());
        }

        //
        // Add the nets to the simulation module
        //
        private void addNets() {
            // Nets must be registered on owner before any primitive is connected to them, which is
            // why implementStructure calls addNets first.
            owner.addNet("logic_1",logic_1);
            owner.addNet("logic_0",logic_0);
            owner.addNet("sel",sel);
            owner.addNet("comp",comp);
            owner.addNet("cfg_data",cfg_data);
            owner.addNet("din_dly1",din_dly1);
            owner.addNet("din_dly2",din_dly2);
        }
            
        /**
         * Wires the structure in a fixed order: constants, input registers, the second register
         * stage, the two chain ends, one stage per full four-bit group, and then either the final
         * hookup for widths divisible by 4 or one partial-group stage.
         */
        protected void implementStructure(final String archname) {
            Sim sim;
            BaseSim rpm;
            this.targetDeviceFamily = archname;
            addNets();
            {
                // pd_rpm is created and attached to owner even when c_use_rpm is 0. In that case
                // nothing is ever moved into it.
                rpm = new  BaseSim();
                rpm.setName("pd_rpm");
                rpm.setPlacementVersion(1);

                // RPM
                rpm.getPlaceInfo().applyRPM();
                owner.addChildBaseSim(rpm);
            }

            
            // Ties the constant nets to the literal logic levels before any primitive uses them.
            owner.assign(owner.getNet(logic_1),owner.getNet('1'));
            owner.assign(owner.getNet(logic_0),owner.getNet('0'));
            // Builds one FDPE per din bit, clocked by clk, with logic_1 and cfg_en on its third
            // and fourth arguments and its output on din_dly1(i). The instance name embeds i, so
            // the names differ per bit.
            if (owner.c_use_input_reg == 1) {// INPUT_REG=TRUE
                // INPUT REGS
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_din_width-1,true); i = Services.RangeIterator.next(i,true)) {
                    // For the default width of 16, this builds FDPE instances for bits 0 through
                    // 15 and leaves din_dly1 bits 16 to 18 for the padding logic further down.
                    sim = new  FDPE(owner.getNet(owner.din.resetNdx().setNdx(i)),
				    owner.getNet(owner.clk),
				    owner.getNet(logic_1),
				    owner.getNet(owner.cfg_en),
				    owner.getNet(din_dly1.resetNdx().setNdx(i)));
                    (((BaseSim)sim)).setName("i_yes_ireg/f_tw/"+((new Integer(i))).toString()+"/"+"u_ireg");
                    (((Sim)sim)).implement(targetDeviceFamily);
                    owner.addChildSim((Sim)sim); 
                }
            }
            // Without input registers, din_dly1 is a plain alias of din, so din_dly2 then lags din
            // by one register stage instead of two. Parameter values other than 0 or 1 build
            // neither branch.
            if (owner.c_use_input_reg == 0) {// INPUT_REG=FALSE
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_din_width-1,true); i = Services.RangeIterator.next(i,true)) {
                    // connect din to din_dly1
                    owner.assign(owner.getNet(din_dly1.resetNdx().setNdx(i)),owner.getNet(owner.din.resetNdx().setNdx(i)));
                }
            }
            // Second stage: din_dly2(i) is din_dly1(i) registered once more on clk. This gives
            // each lookup table a bit's current and previous sample side by side as address lines.
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_din_width-1,true); i = Services.RangeIterator.next(i,true)) {
                // TREG
                sim = new  FDPE(owner.getNet(din_dly1.resetNdx().setNdx(i)),
			    owner.getNet(owner.clk),
			    owner.getNet(logic_1),
			    owner.getNet(owner.cfg_en),
			    owner.getNet(din_dly2.resetNdx().setNdx(i)));
                (((BaseSim)sim)).setName("f_tw/"+((new Integer(i))).toString()+"/"+"u_treg");
                (((Sim)sim)).implement(targetDeviceFamily);
                owner.addChildSim((Sim)sim); 
            }

            // cfg_data(0) is the tail end of the configuration chain. Bits enter at the highest
            // cfg_data index, pass downward group by group, and leave here on cfg_dout.
            owner.assign(owner.getNet(owner.cfg_dout),owner.getNet(cfg_data.resetNdx().setNdx(0)));
            // comp(0) tied high is the head of the carry chain, so the combined result starts from
            // 1 before any group's sel bits are applied.
            owner.assign(owner.getNet(comp.resetNdx().setNdx(0)),owner.getNet(logic_1));
            
            // For width 16, the loop runs i = 0 to 3, and group i covers din bits 4i to 4i+3. For
            // width 10, it runs i = 0 to 1, and bits 8 and 9 are left for the partial stage after
            // the loop.
            if (owner.c_din_width >= 4) {
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,(owner.c_din_width/4)-1,true); i = Services.RangeIterator.next(i,true)) {
                    //
                    // This will execute c_din_width/4 times.  If c_din width is "1"
                    // then this will not execute.
                    //

                    if (owner.c_use_rpm == 1) {
                        //
                        // RPM Placment enabled.  This work will be placed into a single
                        // RPM Primative module.
                        //
                        ObjectArray tmpcompdata = (ObjectArray)
                            ((new base_std_logic_1164.std_logic_vector()).setRange(new Range(2,0,false)).init().resetNdx());
                        // tmpcompdata holds three carry points for group i: index 0 lies between
                        // MUXL and MUXH, index 1 after MUXH, and index 2 after XORCY. The name
                        // embeds i, so each group registers its own net.
                        owner.addNet("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"tmpcompdata",tmpcompdata);
                        // For SRLC16E, SRLH shifts in from cfg_data(i+1), and its last-tap output
                        // tmpcfgdata feeds SRLL. SRLL's last tap drives cfg_data(i), so
                        // configuration bits move from higher groups down toward cfg_data(0).
                        if (owner.c_srl16_type == 2) { // SRL16_TYPE=SRLC16E
                            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                            // SRLH's arguments map, in order, to the initial contents, d, ce, clk,
                            // a0 to a3, q and q15, matching the named xsrlc16e connections below.
                            // The address is the current and previous samples of bits 4i+2 and
                            // 4i+3, and its output goes to sel(4i+1).
                            owner.addNet("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"tmpcfgdata",tmpcfgdata);

                            // SRLH
                            sim = new  SRLC16E(Services.to_String("0000000000000000"),
					      owner.getNet(cfg_data.resetNdx().setNdx(i+1)),
					      owner.getNet(owner.cfg_en),
					      owner.getNet(owner.cfg_clk),
					      owner.getNet(din_dly1.resetNdx().setNdx(4*i+2)),
					      owner.getNet(din_dly2.resetNdx().setNdx(4*i+2)),
					      owner.getNet(din_dly1.resetNdx().setNdx(4*i+3)),
					      owner.getNet(din_dly2.resetNdx().setNdx(4*i+3)),
					      owner.getNet(sel.resetNdx().setNdx(4*i+1)),
					      owner.getNet(tmpcfgdata));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srlh");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            // The primitive is implemented and added to owner first, then placed
                            // at column 0, row i. Both tables and both muxes of group i share that
                            // row.
                            owner.addChildSim((Sim)sim); 
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(i);
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                            // Detaches the primitive from owner before pd_rpm adopts it, so it
                            // ends with a single parent. The null check skips deleteChild when no
                            // parent was recorded.
                            if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                            rpm.addChildBaseSim((BaseSim)sim);

                            // SRLL
                            sim = new  SRLC16E(Services.to_String("0000000000000000"),
					      owner.getNet(tmpcfgdata),
					      owner.getNet(owner.cfg_en),
					      owner.getNet(owner.cfg_clk),
					      owner.getNet(din_dly1.resetNdx().setNdx(4*i)),
					      owner.getNet(din_dly2.resetNdx().setNdx(4*i)),
					      owner.getNet(din_dly1.resetNdx().setNdx(4*i+1)),
					      owner.getNet(din_dly2.resetNdx().setNdx(4*i+1)),
					      owner.getNet(sel.resetNdx().setNdx(4*i)),
					      owner.getNet(cfg_data.resetNdx().setNdx(i)));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srll");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            // SRLL takes the current and previous samples of bits 4i and 4i+1 as
                            // its address and drives sel(4i). Its last tap finishes this group's
                            // part of the configuration chain at cfg_data(i).
                            owner.addChildSim((Sim)sim); 
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(i);
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                            if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                            rpm.addChildBaseSim((BaseSim)sim);
                        }
                        // The SRL16E constructor has no last-tap argument, so the chain links
                        // within and out of the group are made by the two assignments after SRLL
                        // instead.
                        if (owner.c_srl16_type == 1) { // SRL16_TYPE=SRL16E
                            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                            owner.addNet("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"tmpcfgdata",tmpcfgdata);

                            // SRLH
                            sim = new  SRL16E(Services.to_String("0000000000000000"),
					     owner.getNet(cfg_data.resetNdx().setNdx(i+1)),
					     owner.getNet(owner.cfg_en),
					     owner.getNet(owner.cfg_clk),
					     owner.getNet(din_dly1.resetNdx().setNdx(4*i+2)),
					     owner.getNet(din_dly2.resetNdx().setNdx(4*i+2)),
					     owner.getNet(din_dly1.resetNdx().setNdx(4*i+3)),
					     owner.getNet(din_dly2.resetNdx().setNdx(4*i+3)),
					     owner.getNet(sel.resetNdx().setNdx(4*i+1)));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srlh");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            // Placed in the same row i as in the SRLC16E case, then moved from
                            // owner into pd_rpm.
                            owner.addChildSim((Sim)sim); 
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(i);
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                            if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                            rpm.addChildBaseSim((BaseSim)sim);

                            // SRLL
                            sim = new  SRL16E(Services.to_String("0000000000000000"),
					     owner.getNet(tmpcfgdata),
					     owner.getNet(owner.cfg_en),
					     owner.getNet(owner.cfg_clk),
					     owner.getNet(din_dly1.resetNdx().setNdx(4*i)),
					     owner.getNet(din_dly2.resetNdx().setNdx(4*i)),
					     owner.getNet(din_dly1.resetNdx().setNdx(4*i+1)),
					     owner.getNet(din_dly2.resetNdx().setNdx(4*i+1)),
					     owner.getNet(sel.resetNdx().setNdx(4*i)));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srll");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            // The SRLL in the SRL16E case gets the same address wiring and the
                            // same row placement as in the SRLC16E case.
                            owner.addChildSim((Sim)sim); 
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(i);
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                            if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                            rpm.addChildBaseSim((BaseSim)sim);
                            
                            // With no last tap, the chain runs through the addressed outputs:
                            // tmpcfgdata follows SRLH's sel(4i+1), and cfg_data(i) follows SRLL's
                            // sel(4i).
                            owner.assign(owner.getNet(tmpcfgdata),owner.getNet(sel.resetNdx().setNdx(4*i+1)));
                            owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(i)),owner.getNet(sel.resetNdx().setNdx(4*i)));
                        }
                        // Type 0 builds xsrlc16e child modules connected by port name. They are
                        // added through addChild and, even in this placement branch, get no
                        // coordinates and are never moved into pd_rpm.
                        if (owner.c_srl16_type == 0) {
                            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                            owner.addNet("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"tmpcfgdata",tmpcfgdata);
                                                        
                            // SRLH
                            xsrlc16e sim1 = new xsrlc16e();
                            sim1.setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srlh");
                            // The child is registered under owner with the device family before
                            // any of its ports are connected.
                            owner.addChild(sim1, targetDeviceFamily);
                            sim1.connectNet("a3",owner.getNet(din_dly2.resetNdx().setNdx(4*i+3)));
                            sim1.connectNet("q",owner.getNet(sel.resetNdx().setNdx(4*i+1)));
                            sim1.connectNet("a2",owner.getNet(din_dly1.resetNdx().setNdx(4*i+3)));
                            sim1.connectNet("a1",owner.getNet(din_dly2.resetNdx().setNdx(4*i+2)));
                            sim1.connectNet("a0",owner.getNet(din_dly1.resetNdx().setNdx(4*i+2)));
                            sim1.connectNet("ce",owner.getNet(owner.cfg_en));
                            sim1.connectNet("q15",owner.getNet(tmpcfgdata));
                            sim1.connectNet("clk",owner.getNet(owner.cfg_clk));
                            sim1.connectNet("d",owner.getNet(cfg_data.resetNdx().setNdx(i+1)));
                            // Runs after every connectNet call for this instance has been made.
                            Module.defaultUnconnectedPorts(sim1);
				    
                            // SRLL
                            xsrlc16e sim2 = new xsrlc16e();
                            sim2.setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srll");
                            // SRLL for type 0 mirrors the SRLC16E wiring, reading d from
                            // tmpcfgdata and putting q15 on cfg_data(i).
                            owner.addChild(sim2, targetDeviceFamily);
                            sim2.connectNet("a3",owner.getNet(din_dly2.resetNdx().setNdx(4*i+1)));
                            sim2.connectNet("q",owner.getNet(sel.resetNdx().setNdx(4*i)));
                            sim2.connectNet("a2",owner.getNet(din_dly1.resetNdx().setNdx(4*i+1)));
                            sim2.connectNet("a1",owner.getNet(din_dly2.resetNdx().setNdx(4*i)));
                            sim2.connectNet("a0",owner.getNet(din_dly1.resetNdx().setNdx(4*i)));
                            sim2.connectNet("ce",owner.getNet(owner.cfg_en));
                            sim2.connectNet("q15",owner.getNet(cfg_data.resetNdx().setNdx(i)));
                            sim2.connectNet("clk",owner.getNet(owner.cfg_clk));
                            sim2.connectNet("d",owner.getNet(tmpcfgdata));
                            // Runs once all nine named ports of the SRLL instance are connected.
                            Module.defaultUnconnectedPorts(sim2);
				    
                        }
                        // MUXH
                        sim = new  MUXCY_L(owner.getNet(logic_0),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(0)),
				      owner.getNet(sel.resetNdx().setNdx(4*i+1)),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
                        (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"u_muxh");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        // MUXH takes tmpcompdata(0) as its chained input and sel(4i+1) as its
                        // select, and outputs tmpcompdata(1). With logic_0 as its other data
                        // input, it can only forward the chained value or force 0.
                        owner.addChildSim((Sim)sim); 
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(i);
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                        if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                        rpm.addChildBaseSim((BaseSim)sim);

                        // MUXL
                        sim = new  MUXCY_L(owner.getNet(logic_0),
				      owner.getNet(comp.resetNdx().setNdx(i)),
				      owner.getNet(sel.resetNdx().setNdx(4*i)),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
                        (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"u_muxl");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        // MUXL is built second but comes first in the chain: it takes comp(i) and
                        // sel(4i) and feeds tmpcompdata(0). Under MUXCY's select behaviour,
                        // comp(i+1) is high only when comp(i), sel(4i) and sel(4i+1) are all high.
                        owner.addChildSim((Sim)sim); 
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(i);
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                        if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                        rpm.addChildBaseSim((BaseSim)sim);

                        // This condition and the next one are exact complements. comp(i+1) takes
                        // the MUXH output directly unless this is the last group of a width
                        // divisible by 4 with output registering on. For width 16 with the
                        // register on, groups 0 to 2 take this path and group 3 takes the next.
                        if (Services.to_boolean(owner.c_use_output_reg == 0) ||
			    Services.to_boolean(Services.to_boolean(owner.c_din_width % 4 != 0) ||
			    Services.to_boolean((owner.c_din_width/4)-1 != i))) {
                            owner.assign(owner.getNet(comp.resetNdx().setNdx(i+1)),owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
                        }
                        if (Services.to_boolean(Services.to_boolean(owner.c_use_output_reg == 1) &&
                              Services.to_boolean(owner.c_din_width % 4 == 0)) &&
                            Services.to_boolean((owner.c_din_width/4)-1 == i)) {
                            // XORH
                            sim = new  XORCY(owner.getNet(logic_0),
					    owner.getNet(tmpcompdata.resetNdx().setNdx(1)),
					    owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_oreg"+"/"+"u_xorh");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            // XORCY, with logic_0 as its other input, passes tmpcompdata(1)
                            // through unchanged to tmpcompdata(2). It and the FDS are placed in
                            // row i+1, one row above the last group.
                            owner.addChildSim((Sim)sim); 
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(i+1);
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                            if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                            rpm.addChildBaseSim((BaseSim)sim);

                            // OREG
                            sim = new  FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)),
				    owner.getNet(owner.clk),
				    owner.getNet(owner.reset),
				    owner.getNet(comp.resetNdx().setNdx(i+1)));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_yes_rpm"+"/"+"i_oreg"+"/"+"u_oreg");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            // The FDS registers tmpcompdata(2) into comp(i+1) on clk, with reset
                            // on its third argument. After the loop, dout reads
                            // comp(c_din_width/4), so dout carries this registered value.
                            owner.addChildSim((Sim)sim); 
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(i+1);
                            (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                            if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                            rpm.addChildBaseSim((BaseSim)sim);
                        }
                    }
                    // Same structure as the placement branch, but nets and instances are named
                    // under i_no_rpm, and nothing is given coordinates or moved into pd_rpm.
                    if (owner.c_use_rpm == 0) {
                        //
                        // RPM Placment disabled.
                        //
                        ObjectArray tmpcompdata = (ObjectArray)
                            ((new base_std_logic_1164.std_logic_vector()).setRange(new Range(2,0,false)).init().resetNdx());
                        // The per-group carry-point net is named under i_no_rpm with i embedded,
                        // keeping it distinct from the other groups.
                        owner.addNet("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"tmpcompdata",tmpcompdata);
                        // Same configuration-chain wiring as the placement SRLC16E case:
                        // cfg_data(i+1) feeds SRLH, tmpcfgdata feeds SRLL, and SRLL's last tap
                        // drives cfg_data(i).
                        if (owner.c_srl16_type == 2) { // SRL16_TYPE=SRLC16E
                            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                            owner.addNet("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"tmpcfgdata",tmpcfgdata);

                            // SRLH
                            sim = new  SRLC16E(Services.to_String("0000000000000000"),
					      owner.getNet(cfg_data.resetNdx().setNdx(i+1)),
					      owner.getNet(owner.cfg_en),
					      owner.getNet(owner.cfg_clk),
					      owner.getNet(din_dly1.resetNdx().setNdx(4*i+2)),
					      owner.getNet(din_dly2.resetNdx().setNdx(4*i+2)),
					      owner.getNet(din_dly1.resetNdx().setNdx(4*i+3)),
					      owner.getNet(din_dly2.resetNdx().setNdx(4*i+3)),
					      owner.getNet(sel.resetNdx().setNdx(4*i+1)),
					      owner.getNet(tmpcfgdata));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srlh");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            // Added to owner and left there, because this branch does no
                            // placement.
                            owner.addChildSim((Sim)sim); 

                            // SRLL
                            sim = new  SRLC16E(Services.to_String("0000000000000000"),
					      owner.getNet(tmpcfgdata),
					      owner.getNet(owner.cfg_en),
					      owner.getNet(owner.cfg_clk),
					      owner.getNet(din_dly1.resetNdx().setNdx(4*i)),
					      owner.getNet(din_dly2.resetNdx().setNdx(4*i)),
					      owner.getNet(din_dly1.resetNdx().setNdx(4*i+1)),
					      owner.getNet(din_dly2.resetNdx().setNdx(4*i+1)),
					      owner.getNet(sel.resetNdx().setNdx(4*i)),
					      owner.getNet(cfg_data.resetNdx().setNdx(i)));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srll");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            // SRLL's last tap on cfg_data(i) completes this group's link in the
                            // configuration chain.
                            owner.addChildSim((Sim)sim); 
                        }
                        // As in the placement branch, SRL16E outputs double as chain links through
                        // the assignments after SRLL.
                        if (owner.c_srl16_type == 1) { // SRL16_TYPE=SRL16E
                            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                            owner.addNet("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"tmpcfgdata",tmpcfgdata);

                            // SRLH
                            sim = new  SRL16E(Services.to_String("0000000000000000"),
					     owner.getNet(cfg_data.resetNdx().setNdx(i+1)),
					     owner.getNet(owner.cfg_en),
					     owner.getNet(owner.cfg_clk),
					     owner.getNet(din_dly1.resetNdx().setNdx(4*i+2)),
					     owner.getNet(din_dly2.resetNdx().setNdx(4*i+2)),
					     owner.getNet(din_dly1.resetNdx().setNdx(4*i+3)),
					     owner.getNet(din_dly2.resetNdx().setNdx(4*i+3)),
					     owner.getNet(sel.resetNdx().setNdx(4*i+1)));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srlh");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            owner.addChildSim((Sim)sim); 

                            // SRLL
                            sim = new  SRL16E(Services.to_String("0000000000000000"),
					     owner.getNet(tmpcfgdata),
					     owner.getNet(owner.cfg_en),
					     owner.getNet(owner.cfg_clk),
					     owner.getNet(din_dly1.resetNdx().setNdx(4*i)),
					     owner.getNet(din_dly2.resetNdx().setNdx(4*i)),
					     owner.getNet(din_dly1.resetNdx().setNdx(4*i+1)),
					     owner.getNet(din_dly2.resetNdx().setNdx(4*i+1)),
					     owner.getNet(sel.resetNdx().setNdx(4*i)));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srll");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            owner.addChildSim((Sim)sim); 

                            // These assignments make tmpcfgdata and cfg_data(i) follow the table
                            // outputs, because SRL16E has no last-tap pin.
                            owner.assign(owner.getNet(tmpcfgdata),owner.getNet(sel.resetNdx().setNdx(4*i+1)));
                            owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(i)),owner.getNet(sel.resetNdx().setNdx(4*i)));
                        }
                        // xsrlc16e children connected by name exactly as in the placement branch,
                        // under i_no_rpm instance names.
                        if (owner.c_srl16_type == 0) {
                            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                            owner.addNet("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"tmpcfgdata",tmpcfgdata);
                                                        
                            // SRLH
                            xsrlc16e sim1 = new xsrlc16e();
                            sim1.setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srlh");
                            owner.addChild(sim1, targetDeviceFamily);
                            sim1.connectNet("a3",owner.getNet(din_dly2.resetNdx().setNdx(4*i+3)));
                            sim1.connectNet("q",owner.getNet(sel.resetNdx().setNdx(4*i+1)));
                            sim1.connectNet("a2",owner.getNet(din_dly1.resetNdx().setNdx(4*i+3)));
                            sim1.connectNet("a1",owner.getNet(din_dly2.resetNdx().setNdx(4*i+2)));
                            sim1.connectNet("a0",owner.getNet(din_dly1.resetNdx().setNdx(4*i+2)));
                            sim1.connectNet("ce",owner.getNet(owner.cfg_en));
                            sim1.connectNet("q15",owner.getNet(tmpcfgdata));
                            sim1.connectNet("clk",owner.getNet(owner.cfg_clk));
                            sim1.connectNet("d",owner.getNet(cfg_data.resetNdx().setNdx(i+1)));
                            Module.defaultUnconnectedPorts(sim1);
				    
                            // SRLL
                            xsrlc16e sim2 = new xsrlc16e();
                            sim2.setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srll");
                            owner.addChild(sim2, targetDeviceFamily);
                            sim2.connectNet("a3",owner.getNet(din_dly2.resetNdx().setNdx(4*i+1)));
                            sim2.connectNet("q",owner.getNet(sel.resetNdx().setNdx(4*i)));
                            sim2.connectNet("a2",owner.getNet(din_dly1.resetNdx().setNdx(4*i+1)));
                            sim2.connectNet("a1",owner.getNet(din_dly2.resetNdx().setNdx(4*i)));
                            sim2.connectNet("a0",owner.getNet(din_dly1.resetNdx().setNdx(4*i)));
                            sim2.connectNet("ce",owner.getNet(owner.cfg_en));
                            sim2.connectNet("q15",owner.getNet(cfg_data.resetNdx().setNdx(i)));
                            sim2.connectNet("clk",owner.getNet(owner.cfg_clk));
                            sim2.connectNet("d",owner.getNet(tmpcfgdata));
                            // Runs after all named connections of SRLL are made.
                            Module.defaultUnconnectedPorts(sim2);
				    
                        }
                        // MUXH
                        sim = new  MUXCY_L(owner.getNet(logic_0),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(0)),
				      owner.getNet(sel.resetNdx().setNdx(4*i+1)),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
                        (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"u_muxh");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        // MUXH produces tmpcompdata(1) from tmpcompdata(0) gated by sel(4i+1).
                        owner.addChildSim((Sim)sim); 

                        // MUXL
                        sim = new  MUXCY_L(owner.getNet(logic_0),
				      owner.getNet(comp.resetNdx().setNdx(i)),
				      owner.getNet(sel.resetNdx().setNdx(4*i)),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
                        (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"u_muxl");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        // MUXL gates comp(i) by sel(4i) into tmpcompdata(0), completing the same
                        // two-step chain as in the placement branch.
                        owner.addChildSim((Sim)sim); 

                        // This condition and the next are complementary, as in the placement
                        // branch. Only the last group of a width divisible by 4 with output
                        // registering on takes the XORCY and FDS path.
                        if (Services.to_boolean(owner.c_use_output_reg == 0) ||
			    Services.to_boolean(Services.to_boolean(owner.c_din_width % 4 != 0) ||
			    Services.to_boolean((owner.c_din_width/4)-1 != i))) {
                            owner.assign(owner.getNet(comp.resetNdx().setNdx(i+1)),owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
                        }
                        if (Services.to_boolean(Services.to_boolean(owner.c_use_output_reg == 1) &&
                              Services.to_boolean(owner.c_din_width % 4 == 0)) &&
                            Services.to_boolean((owner.c_din_width/4)-1 == i)) {
                            // XORH
                            sim = new  XORCY(owner.getNet(logic_0),
					    owner.getNet(tmpcompdata.resetNdx().setNdx(1)),
					    owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_oreg"+"/"+"u_xorh");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            // XORCY with logic_0 copies tmpcompdata(1) onto tmpcompdata(2) for the
                            // output register.
                            owner.addChildSim((Sim)sim); 

                            // OREG
                            sim = new  FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)),
				    owner.getNet(owner.clk),
				    owner.getNet(owner.reset),
				    owner.getNet(comp.resetNdx().setNdx(i+1)));
                            (((BaseSim)sim)).setName("i_tw_gte4/f_tw/"+((new Integer(i))).toString()+"/"+"i_no_rpm"+"/"+"i_oreg"+"/"+"u_oreg");
                            (((Sim)sim)).implement(targetDeviceFamily);
                            // The FDS clocks the final result into comp(i+1), which dout reads
                            // after the loop.
                            owner.addChildSim((Sim)sim); 
                        }
                    }
                }
            }

            // This is the case where "c_din_wdith mod 4 = 0", so choose comp(c_din_width/4)
            if (owner.c_din_width % 4 == 0) {
                // For widths divisible by 4, dout reads the last carry point comp(width/4), and
                // cfg_din enters the chain at cfg_data(width/4). With width 0 the loop is skipped,
                // so dout follows comp(0), which is logic_1, and cfg_din reaches cfg_dout through
                // cfg_data(0).
                owner.assign(owner.getNet(owner.dout),owner.getNet(comp.resetNdx().setNdx(owner.c_din_width/4)));
                owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/4)),owner.getNet(owner.cfg_din));
            }

            // This is the case where "c_din_wdith mod 4 != 0", so do one more set of
            // terms following the f_tw for taps 3, 2, 1.
            if (owner.c_din_width % 4 != 0) {
                // First assign any din_dly?'s that are higher than c_din_wdith to 1
                for (int i = Services.RangeIterator.init(1); Services.RangeIterator.more(i,1,3,true); i = Services.RangeIterator.next(i,true)) {
                    // Here the remainder r = width % 4 is 1 to 3, and index 4q+i-1 (with q =
                    // width/4) lies past the last din bit when i > r. Width 10 pads only index 10.
                    // Width 9 pads indices 9 and 10. Width 11 pads nothing.
                    if (owner.c_din_width % 4 < i) {
                        // Both the current and previous samples of a missing bit are tied to
                        // logic_1, so those address lines are fixed. These indices lie above the
                        // FDPE loops' range, so each is driven only here.
                        owner.assign(owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+i-1)),owner.getNet(logic_1));
                        owner.assign(owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+i-1)),owner.getNet(logic_1));
                    }
                }
                // Partial group built once with q = width/4. SRLH reads bit 4q+2 plus two logic_1
                // address lines and drives sel(width). SRLL reads bits 4q and 4q+1 and drives
                // sel(width-1). For width 10 that means bits 8 to 10, sel(9) and sel(10), in row
                // 2.
                if (owner.c_use_rpm == 1) {
                    // Start GTE4 RPM
                    //
                    // This is instantiated if c_use_rpm is enabled.  If c_din_wdith mod 4 = 0,
                    // then this work would have been done in the for loop above.
                    ObjectArray tmpcompdata = (ObjectArray)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(2,0,false)).init().resetNdx());
                    // This stage is the head of the configuration chain. SRLH shifts directly from
                    // cfg_din, and SRLL's output ends up on cfg_data(q), where the full groups'
                    // chain begins.
                    owner.addNet("i_twmod4_ne0/i_yes_rpm"+"/"+"tmpcompdata",tmpcompdata);
                    // In the SRLC16E case, tmpcfgdata carries SRLH's last tap into SRLL's d input,
                    // as in the full groups.
                    if (owner.c_srl16_type == 2) { // SRL16_TYPE=SRLC16E
                        base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet("i_twmod4_ne0/i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"tmpcfgdata",tmpcfgdata);

                        // SRLH
                        sim = new  SRLC16E(Services.to_String("0000000000000000"),
					  owner.getNet(owner.cfg_din),
					  owner.getNet(owner.cfg_en),
					  owner.getNet(owner.cfg_clk),
					  owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+2)),
					  owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+2)),
					  owner.getNet(logic_1),
					  owner.getNet(logic_1),
					  owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)),
					  owner.getNet(tmpcfgdata));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srlh");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        // Placed in row q, directly above the last full group, in column 0.
                        owner.addChildSim((Sim)sim); 
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/4);
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                        if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                        rpm.addChildBaseSim((BaseSim)sim);

                        // SRLL
                        sim = new  SRLC16E(Services.to_String("0000000000000000"),
					  owner.getNet(tmpcfgdata),
					  owner.getNet(owner.cfg_en),
					  owner.getNet(owner.cfg_clk),
					  owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4)),
					  owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4)),
					  owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+1)),
					  owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+1)),
					  owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)),
					  owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/4)));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srll");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        // SRLL's last tap drives cfg_data(q), linking this stage to group q-1, or
                        // to cfg_dout when width is below 4.
                        owner.addChildSim((Sim)sim); 
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/4);
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                        if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                        rpm.addChildBaseSim((BaseSim)sim);
                    }
                    // SRL16E has no last tap here either, so the two assignments after SRLL build
                    // the chain from the addressed outputs sel(width) and sel(width-1).
                    if (owner.c_srl16_type == 1) { // SRL16_TYPE=SRL16E
                        base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet("i_twmod4_ne0/i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"tmpcfgdata",tmpcfgdata);

                        // SRLH
                        sim = new  SRL16E(Services.to_String("0000000000000000"),
					 owner.getNet(owner.cfg_din),
					 owner.getNet(owner.cfg_en),
					 owner.getNet(owner.cfg_clk),
					 owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+2)),
					 owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+2)),
					 owner.getNet(logic_1),
					 owner.getNet(logic_1),
					 owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srlh");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        owner.addChildSim((Sim)sim); 
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/4);
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                        if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                        // SRLH is moved from owner into pd_rpm at row q, in the same way as the
                        // full groups.
                        rpm.addChildBaseSim((BaseSim)sim);

                        // SRLL
                        sim = new  SRL16E(Services.to_String("0000000000000000"),
					 owner.getNet(tmpcfgdata),
					 owner.getNet(owner.cfg_en),
					 owner.getNet(owner.cfg_clk),
					 owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4)),
					 owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4)),
					 owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+1)),
					 owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+1)),
					 owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srll");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        owner.addChildSim((Sim)sim); 
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/4);
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                        if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                        // SRLL is placed in row q next to SRLH and moved into pd_rpm.
                        rpm.addChildBaseSim((BaseSim)sim);

                        // tmpcfgdata follows SRLH's output sel(width), and cfg_data(q) follows
                        // SRLL's output sel(width-1).
                        owner.assign(owner.getNet(tmpcfgdata),owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
                        owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/4)),owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
                    }
                    // The xsrlc16e connections match the primitive cases: a2 and a3 are tied to
                    // logic_1, as in the seventh and eighth SRLH arguments above, and d comes from
                    // cfg_din.
                    if (owner.c_srl16_type == 0) {
                        base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet("i_twmod4_ne0/i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"tmpcfgdata",tmpcfgdata);
                                                        
                        // SRLH
                        xsrlc16e sim1 = new xsrlc16e();
                        sim1.setName("i_twmod4_ne0/i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srlh");
                        owner.addChild(sim1, targetDeviceFamily);
                        sim1.connectNet("a3",owner.getNet(logic_1));
                        sim1.connectNet("q",owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
                        sim1.connectNet("a2",owner.getNet(logic_1));
                        sim1.connectNet("a1",owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+2)));
                        sim1.connectNet("a0",owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+2)));
                        sim1.connectNet("ce",owner.getNet(owner.cfg_en));
                        sim1.connectNet("q15",owner.getNet(tmpcfgdata));
                        sim1.connectNet("clk",owner.getNet(owner.cfg_clk));
                        sim1.connectNet("d",owner.getNet(owner.cfg_din));
                        // Runs after every connectNet call for this SRLH.
                        Module.defaultUnconnectedPorts(sim1);
			    
                        // SRLL
                        xsrlc16e sim2 = new xsrlc16e();
                        sim2.setName("i_twmod4_ne0/i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srll");
                        owner.addChild(sim2, targetDeviceFamily);
                        sim2.connectNet("a3",owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+1)));
                        sim2.connectNet("q",owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
                        sim2.connectNet("a2",owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+1)));
                        sim2.connectNet("a1",owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4)));
                        sim2.connectNet("a0",owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4)));
                        sim2.connectNet("ce",owner.getNet(owner.cfg_en));
                        sim2.connectNet("q15",owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/4)));
                        sim2.connectNet("clk",owner.getNet(owner.cfg_clk));
                        sim2.connectNet("d",owner.getNet(tmpcfgdata));
                        // Runs after SRLL's ports are connected; as with type 0 elsewhere, this
                        // child is not moved into pd_rpm.
                        Module.defaultUnconnectedPorts(sim2);
                    }
                    // MUXH
                    sim = new  MUXCY_L(owner.getNet(logic_0),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(0)),
				      owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
                    (((BaseSim)sim)).setName("i_twmod4_ne0/i_yes_rpm"+"/"+"u_muxh");
                    (((Sim)sim)).implement(targetDeviceFamily);
                    // MUXH gates tmpcompdata(0) by sel(width) into tmpcompdata(1), and is placed
                    // in row q.
                    owner.addChildSim((Sim)sim); 
                    (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/4);
                    (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                    if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                    rpm.addChildBaseSim((BaseSim)sim);

                    // MUXL
                    sim = new  MUXCY_L(owner.getNet(logic_0),
				      owner.getNet(comp.resetNdx().setNdx(owner.c_din_width/4)),
				      owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
                    (((BaseSim)sim)).setName("i_twmod4_ne0/i_yes_rpm"+"/"+"u_muxl");
                    (((Sim)sim)).implement(targetDeviceFamily);
                    // MUXL takes comp(q), the end of the full-group chain, which is comp(0) =
                    // logic_1 when width is below 4. It gates comp(q) by sel(width-1).
                    owner.addChildSim((Sim)sim); 
                    (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/4);
                    (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                    if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                    rpm.addChildBaseSim((BaseSim)sim);

                    // Without the output register, dout is the MUXH output itself, with no clocked
                    // stage between the tables and dout.
                    if (owner.c_use_output_reg == 0) {// OUTPUT_REG=FALSE
                        owner.assign(owner.getNet(owner.dout),owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
                    }
                    // With the register, XORCY copies tmpcompdata(1) onto tmpcompdata(2), and an
                    // FDS on clk drives dout itself rather than a comp entry. Both are placed in
                    // row q+1.
                    if (owner.c_use_output_reg == 1) {// OUTPUT_REG=TRUE
                        // XORH
                        sim = new  XORCY(owner.getNet(logic_0),
					owner.getNet(tmpcompdata.resetNdx().setNdx(1)),
					owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_yes_rpm"+"/"+"i_oreg"+"/"+"u_xorh");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        owner.addChildSim((Sim)sim); 
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/4+1);
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                        if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                        rpm.addChildBaseSim((BaseSim)sim);

                        // OREG
                        sim = new  FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)),
				    owner.getNet(owner.clk),
				    owner.getNet(owner.reset),
				    owner.getNet(owner.dout));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_yes_rpm"+"/"+"i_oreg"+"/"+"u_oreg");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        owner.addChildSim((Sim)sim); 
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/4+1);
                        (((BaseSim)sim)).getPlaceInfo().getArrangement().xCoord(0);
                        if ((((BaseSim)sim)).getParentBaseSim() != null) owner.deleteChild(sim);
                        // The output FDS is moved into pd_rpm at row q+1 beside the XORCY.
                        rpm.addChildBaseSim((BaseSim)sim);
                    }
                }
                // Same partial-group structure as the placement branch, named under i_no_rpm, with
                // no coordinates and nothing moved into pd_rpm.
                if (owner.c_use_rpm == 0) {
                    // Start GTE4
                    //
                    // This is instantiated if c_use_rpm is disabled.  If c_din_wdith mod 4 = 0,
                    // then this work would have been done in the for loop above.
                    ObjectArray tmpcompdata = (ObjectArray)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(2,0,false)).init().resetNdx());
                    // The carry-point net for the unplaced partial group is named without a group
                    // index, because this stage is built at most once.
                    owner.addNet("i_twmod4_ne0/i_no_rpm"+"/"+"tmpcompdata",tmpcompdata);
                    // Same chain as the placement SRLC16E case: cfg_din feeds SRLH, tmpcfgdata
                    // feeds SRLL, and SRLL's last tap drives cfg_data(q).
                    if (owner.c_srl16_type == 2) { // SRL16_TYPE=SRLC16E
                        base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet("i_twmod4_ne0/i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"tmpcfgdata",tmpcfgdata);

                        // SRLH
                        sim = new  SRLC16E(Services.to_String("0000000000000000"),
					  owner.getNet(owner.cfg_din),
					  owner.getNet(owner.cfg_en),
					  owner.getNet(owner.cfg_clk),
					  owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+2)),
					  owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+2)),
					  owner.getNet(logic_1),
					  owner.getNet(logic_1),
					  owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)),
					  owner.getNet(tmpcfgdata));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srlh");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        // Added to owner and left there, because this branch does no placement.
                        owner.addChildSim((Sim)sim); 

                        // SRLL
                        sim = new  SRLC16E(Services.to_String("0000000000000000"),
					  owner.getNet(tmpcfgdata),
					  owner.getNet(owner.cfg_en),
					  owner.getNet(owner.cfg_clk),
					  owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4)),
					  owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4)),
					  owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+1)),
					  owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+1)),
					  owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)),
					  owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/4)));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srll");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        // SRLL's last tap on cfg_data(q) joins this stage to the full groups'
                        // configuration chain.
                        owner.addChildSim((Sim)sim); 
                    }
                    // SRL16E again relies on the assignments after SRLL to link the chain from the
                    // addressed outputs.
                    if (owner.c_srl16_type == 1) { // SRL16_TYPE=SRL16E
                        base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet("i_twmod4_ne0/i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"tmpcfgdata",tmpcfgdata);

                        // SRLH
                        sim = new  SRL16E(Services.to_String("0000000000000000"),
					 owner.getNet(owner.cfg_din),
					 owner.getNet(owner.cfg_en),
					 owner.getNet(owner.cfg_clk),
					 owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+2)),
					 owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+2)),
					 owner.getNet(logic_1),
					 owner.getNet(logic_1),
					 owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srlh");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        owner.addChildSim((Sim)sim); 

                        // SRLL
                        sim = new  SRL16E(Services.to_String("0000000000000000"),
					 owner.getNet(tmpcfgdata),
					 owner.getNet(owner.cfg_en),
					 owner.getNet(owner.cfg_clk),
					 owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4)),
					 owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4)),
					 owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+1)),
					 owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+1)),
					 owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srll");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        owner.addChildSim((Sim)sim); 

                        // tmpcfgdata follows sel(width), and cfg_data(q) follows sel(width-1),
                        // because SRL16E has no last-tap pin.
                        owner.assign(owner.getNet(tmpcfgdata),owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
                        owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/4)),owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
                    }
                    // xsrlc16e children wired by name exactly as in the placement branch, with a2
                    // and a3 tied to logic_1.
                    if (owner.c_srl16_type == 0) {
                        base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
                        owner.addNet("i_twmod4_ne0/i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"tmpcfgdata",tmpcfgdata);
                                                        
                        // SRLH
                        xsrlc16e sim1 = new xsrlc16e();
                        sim1.setName("i_twmod4_ne0/i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srlh");
                        owner.addChild(sim1, targetDeviceFamily);
                        sim1.connectNet("a3",owner.getNet(logic_1));
                        sim1.connectNet("q",owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
                        sim1.connectNet("a2",owner.getNet(logic_1));
                        sim1.connectNet("a1",owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+2)));
                        sim1.connectNet("a0",owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+2)));
                        sim1.connectNet("ce",owner.getNet(owner.cfg_en));
                        sim1.connectNet("q15",owner.getNet(tmpcfgdata));
                        sim1.connectNet("clk",owner.getNet(owner.cfg_clk));
                        sim1.connectNet("d",owner.getNet(owner.cfg_din));
                        // Runs after every named connection of this SRLH.
                        Module.defaultUnconnectedPorts(sim1);
			    
                        // SRLL
                        xsrlc16e sim2 = new xsrlc16e();
                        sim2.setName("i_twmod4_ne0/i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srll");
                        owner.addChild(sim2, targetDeviceFamily);
                        sim2.connectNet("a3",owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4+1)));
                        sim2.connectNet("q",owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
                        sim2.connectNet("a2",owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4+1)));
                        sim2.connectNet("a1",owner.getNet(din_dly2.resetNdx().setNdx((owner.c_din_width/4)*4)));
                        sim2.connectNet("a0",owner.getNet(din_dly1.resetNdx().setNdx((owner.c_din_width/4)*4)));
                        sim2.connectNet("ce",owner.getNet(owner.cfg_en));
                        sim2.connectNet("q15",owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/4)));
                        sim2.connectNet("clk",owner.getNet(owner.cfg_clk));
                        sim2.connectNet("d",owner.getNet(tmpcfgdata));
                        // Runs after every named connection of this SRLL.
                        Module.defaultUnconnectedPorts(sim2);
                    }
                    // MUXH
                    sim = new  MUXCY_L(owner.getNet(logic_0),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(0)),
				      owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
                    (((BaseSim)sim)).setName("i_twmod4_ne0/i_no_rpm"+"/"+"u_muxh");
                    (((Sim)sim)).implement(targetDeviceFamily);
                    // MUXH gates tmpcompdata(0) by sel(width) into tmpcompdata(1).
                    owner.addChildSim((Sim)sim); 

                    // MUXL
                    sim = new  MUXCY_L(owner.getNet(logic_0),
				      owner.getNet(comp.resetNdx().setNdx(owner.c_din_width/4)),
				      owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)),
				      owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
                    (((BaseSim)sim)).setName("i_twmod4_ne0/i_no_rpm"+"/"+"u_muxl");
                    (((Sim)sim)).implement(targetDeviceFamily);
                    // MUXL gates comp(q) by sel(width-1) into tmpcompdata(0), closing the chain
                    // that starts at comp(0).
                    owner.addChildSim((Sim)sim); 

                    // With no output register, dout is driven straight from tmpcompdata(1).
                    if (owner.c_use_output_reg == 0) {// OUTPUT_REG=FALSE
                        owner.assign(owner.getNet(owner.dout),owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
                    }
                    if (owner.c_use_output_reg == 1) {// OUTPUT_REG=TRUE
                        // XORH
                        sim = new  XORCY(owner.getNet(logic_0),
					owner.getNet(tmpcompdata.resetNdx().setNdx(1)),
					owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_no_rpm"+"/"+"i_oreg"+"/"+"u_xorh");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        // XORCY copies tmpcompdata(1) onto tmpcompdata(2) for the output FDS.
                        owner.addChildSim((Sim)sim); 

                        // OREG
                        sim = new  FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)),
				    owner.getNet(owner.clk),
				    owner.getNet(owner.reset),
				    owner.getNet(owner.dout));
                        (((BaseSim)sim)).setName("i_twmod4_ne0/i_no_rpm"+"/"+"i_oreg"+"/"+"u_oreg");
                        (((Sim)sim)).implement(targetDeviceFamily);
                        // The FDS drives dout on clk, with reset on its third argument. This is
                        // the last element built for a width that is not a multiple of 4.
                        owner.addChildSim((Sim)sim); 
                    }
                }
            }
        }
    }
}
