/*
 * Builds the structural netlist of a capture controller for simulation: a two-bit state register,
 * a capture address generator, configurable LUTs that compute the next state and control strobes,
 * and pipelined output registers. The constructor registers generic parameters and ports.
 * setPortWidths reads the parameter values back and sizes the port vectors. architectureBody then
 * binds the port nets and hands construction to the nested virtex implementation, which adds
 * internal nets and child instances and wires them together. The generic fields set in
 * setParameters decide which children exist, so they must be final before architectureBody runs.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT3;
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

/**
 * Module whose generic fields control the netlist shape and whose port fields are the nets that
 * the nested implementation connects its children to.
 */
public class ila_cap_ctrl extends Module {
    //Declare the generic parameters
    private int c_core_type = 2;
    /**
     * Chooses between the two configuration structures in implementStructure. A value of 1 selects
     * per-LUT enables decoded from cfg_en_vec; any other value selects a serial chain through
     * cfg_data.
     */
    private int c_srl16_type = 2;
    /**
     * Never read by this class's own logic; it is only forwarded to the address generator and to
     * the cfglut5 and cfglut6 children.
     */
    private int c_use_rpm = 0;
    /**
     * When non-zero, and only while c_srl16_type is not 1, a gap LUT is added to the configuration
     * chain and a three-stage gap output pipeline is built.
     */
    private int c_use_gap = 0;
    private int c_timestamp_type = 2;
    /**
     * The value 2 enables the timestamp LUT, the timestamp output registers and the rewind output
     * registers. Any other value ties those outputs to logic_0.
     */
    private int c_tseq_type = 0;
    /**
     * Sets, through cs_pro_package.depth2width, the width of cap_wr_addr, cap_num_samples and the
     * internal wcnt counter. It is also passed to the address generator.
     */
    private int c_data_depth = 512;
    
    //Declare the ports of the entity/component
    private base_std_logic_1164.std_logic clk;
    /**
     * Two-bit reset vector. Bit 0 resets the state registers and the first stage of each output
     * pipeline, and bit 1 resets the second stage. No other bits are used.
     */
    private base_std_logic_1164.std_logic_vector reset;
    private base_std_logic_1164.std_logic trigger_in;
    private base_std_logic_1164.std_logic capture_in;
    private base_std_logic_1164.std_logic tstamp_in;
    private base_std_logic_1164.std_logic rewind_in;
    private base_std_logic_1164.std_logic cap_wr_en;
    /**
     * Driven directly by the address generator's cap_addr port. Its width must equal wcnt's,
     * because both come from the same depth2width result.
     */
    private base_std_logic_1164.std_logic_vector cap_wr_addr;
    private base_std_logic_1164.std_logic cap_trigger_out;
    private base_std_logic_1164.std_logic cap_ext_trigout;
    private base_std_logic_1164.std_logic cap_tstamp_out;
    private base_std_logic_1164.std_logic cap_gap_out;
    private base_std_logic_1164.std_logic cap_rewind_out;
    /**
     * Mirrors curstate, so the current two-bit controller state is visible outside the module.
     */
    private base_std_logic_1164.std_logic_vector cap_state;
    /**
     * Mirrors the internal wcnt counter bit for bit.
     */
    private base_std_logic_1164.std_logic_vector cap_num_samples;
    private base_std_logic_1164.std_logic cap_done;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    /**
     * Sixteen enable bits. With c_srl16_type 1, each bit is decoded through its own LUT4.
     * Otherwise the vector is copied unchanged into cfg_ctrl_en_vec.
     */
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    /**
     * This input and cfg_en_16_1 are read only in the c_srl16_type == 1 branch, where they feed
     * the u_tce LUT3 and every per-bit LUT4.
     */
    private base_std_logic_1164.std_logic cfg_en_16_0;
    private base_std_logic_1164.std_logic cfg_en_16_1;
    private base_std_logic_1164.std_logic cfg_din;
    
    
    /**
     * Passed to findImplementation to resolve the requested architecture name. The only
     * implementation name listed here is virtex, and architectureBody instantiates only that one.
     */
    private static String[] architectureMaps = new String[]{
      "virtex", "virtex"
    };
    
    //The basic structural framework of the object
    
    public ila_cap_ctrl() {
        //Populate the generic parameter list
        addParameters();
        
        //Populate the port list
        addPort("clk",0,1);
        // The second addPort argument is 0 for every port this module reads and 1 for every port
        // it drives. The third argument is 1 for the single-bit ports and 0 for the vector ports,
        // whose widths are set later in setPortWidths.
        addPort("reset",0,0);
        addPort("trigger_in",0,1);
        addPort("capture_in",0,1);
        addPort("tstamp_in",0,1);
        addPort("rewind_in",0,1);
        addPort("cap_wr_en",1,1);
        addPort("cap_wr_addr",1,0);
        addPort("cap_trigger_out",1,1);
        addPort("cap_ext_trigout",1,1);
        addPort("cap_tstamp_out",1,1);
        addPort("cap_gap_out",1,1);
        addPort("cap_rewind_out",1,1);
        addPort("cap_state",1,0);
        addPort("cap_num_samples",1,0);
        addPort("cap_done",1,1);
        addPort("cfg_clk",0,1);
        addPort("cfg_en",0,1);
        addPort("cfg_en_vec",0,0);
        addPort("cfg_en_16_0",0,1);
        addPort("cfg_en_16_1",0,1);
        addPort("cfg_din",0,1);
        
        
    }//end ila_cap_ctrl
    
    
    /**
     * Publishes each generic with its current field value and hides it from display. Each name
     * must match the string used in setParameters and in the setParameter calls on children,
     * because the values are looked up by name.
     */
    protected void addParameters() {
        try {
            addParam("c_core_type",c_core_type);
            setParamDisplayable("c_core_type",false);
            addParam("c_srl16_type",c_srl16_type);
            setParamDisplayable("c_srl16_type",false);
            addParam("c_use_rpm",c_use_rpm);
            setParamDisplayable("c_use_rpm",false);
            addParam("c_use_gap",c_use_gap);
            setParamDisplayable("c_use_gap",false);
            addParam("c_timestamp_type",c_timestamp_type);
            setParamDisplayable("c_timestamp_type",false);
            addParam("c_tseq_type",c_tseq_type);
            setParamDisplayable("c_tseq_type",false);
            addParam("c_data_depth",c_data_depth);
            setParamDisplayable("c_data_depth",false);
            
        }
        catch (Exception e) {
            // Any failure is printed and rethrown as an ElaborationException with a context
            // prefix. If the cause has no message, the text ends in "null".
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: "+e.getMessage());
        }
    }//end addParameters
    
    /**
     * Builds the structure for the requested architecture. The name is resolved first, then the
     * port nets are bound, and only then is a fresh virtex object created. The raw
     * architectureName, not the resolved arch, is passed on and becomes the target device family
     * for every child.
     */
    public void architectureBody(String architectureName) {
        //Find the appropriate behavioral or structural implementation
	String arch = findImplementation(architectureName, architectureMaps);
        // An unresolved name aborts elaboration before any nets or children are added.
        if(arch == null)
            throw new UnimplementedArchitectureException(this,architectureName);

        //Handle any GENERIC/PORT aliases
        getPortNets();
        
        //Call the desired implementation instantiator
        if (arch.equals("virtex"))
            (new virtex(this)).implementStructure(architectureName);	
        
    } //end architectureBody
        
    /**
     * Binds each port name to its field object. These fields are null until setPorts has run, so
     * setPortWidths must be called before architectureBody for the nets to be real objects.
     */
    private void getPortNets() {
        try {
            getPortNet("clk", this.clk);
            getPortNet("reset", this.reset);
            getPortNet("trigger_in", this.trigger_in);
            getPortNet("capture_in", this.capture_in);
            getPortNet("tstamp_in", this.tstamp_in);
            getPortNet("rewind_in", this.rewind_in);
            getPortNet("cap_wr_en", this.cap_wr_en);
            getPortNet("cap_wr_addr", this.cap_wr_addr);
            getPortNet("cap_trigger_out", this.cap_trigger_out);
            getPortNet("cap_ext_trigout", this.cap_ext_trigout);
            getPortNet("cap_tstamp_out", this.cap_tstamp_out);
            getPortNet("cap_gap_out", this.cap_gap_out);
            getPortNet("cap_rewind_out", this.cap_rewind_out);
            getPortNet("cap_state", this.cap_state);
            getPortNet("cap_num_samples", this.cap_num_samples);
            getPortNet("cap_done", this.cap_done);
            getPortNet("cfg_clk", this.cfg_clk);
            getPortNet("cfg_en", this.cfg_en);
            getPortNet("cfg_en_vec", this.cfg_en_vec);
            getPortNet("cfg_en_16_0", this.cfg_en_16_0);
            getPortNet("cfg_en_16_1", this.cfg_en_16_1);
            getPortNet("cfg_din", this.cfg_din);
            
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    } //end getPortNets
    
    /**
     * Reads each generic back by name, passing the current field value, and casts the result to
     * int. This overwrites the defaults declared on the fields, and every later width or branch
     * decision depends on these values.
     */
    private void setParameters() {
        try {
            this.c_core_type = (int)getParameter("c_core_type", this.c_core_type);
            this.c_srl16_type = (int)getParameter("c_srl16_type", this.c_srl16_type);
            this.c_use_rpm = (int)getParameter("c_use_rpm", this.c_use_rpm);
            this.c_use_gap = (int)getParameter("c_use_gap", this.c_use_gap);
            this.c_timestamp_type = (int)getParameter("c_timestamp_type", this.c_timestamp_type);
            this.c_tseq_type = (int)getParameter("c_tseq_type", this.c_tseq_type);
            this.c_data_depth = (int)getParameter("c_data_depth", this.c_data_depth);
            
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    } //end setParameters
    
    /**
     * Parameters are read before the ports are allocated, because the cap_wr_addr and
     * cap_num_samples ranges depend on c_data_depth. Each port's size is then reported under the
     * same name used in the constructor.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("clk", this.clk);
            setPortWidth("reset", this.reset);
            setPortWidth("trigger_in", this.trigger_in);
            setPortWidth("capture_in", this.capture_in);
            setPortWidth("tstamp_in", this.tstamp_in);
            setPortWidth("rewind_in", this.rewind_in);
            setPortWidth("cap_wr_en", this.cap_wr_en);
            setPortWidth("cap_wr_addr", this.cap_wr_addr);
            setPortWidth("cap_trigger_out", this.cap_trigger_out);
            setPortWidth("cap_ext_trigout", this.cap_ext_trigout);
            setPortWidth("cap_tstamp_out", this.cap_tstamp_out);
            setPortWidth("cap_gap_out", this.cap_gap_out);
            setPortWidth("cap_rewind_out", this.cap_rewind_out);
            setPortWidth("cap_state", this.cap_state);
            setPortWidth("cap_num_samples", this.cap_num_samples);
            setPortWidth("cap_done", this.cap_done);
            setPortWidth("cfg_clk", this.cfg_clk);
            setPortWidth("cfg_en", this.cfg_en);
            setPortWidth("cfg_en_vec", this.cfg_en_vec);
            setPortWidth("cfg_en_16_0", this.cfg_en_16_0);
            setPortWidth("cfg_en_16_1", this.cfg_en_16_1);
            setPortWidth("cfg_din", this.cfg_din);
            
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    } //end setPortWidth
    
    /**
     * Creates a fresh object for every port. Scalars become std_logic, and vectors get a
     * descending range that is initialized and index-reset before use. Calling it again replaces
     * every port object.
     */
    private void setPorts() {
        try {
            this.clk = new base_std_logic_1164.std_logic();
            this.reset = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(1, 0, false)).init().resetNdx();
            this.trigger_in = new base_std_logic_1164.std_logic();
            this.capture_in = new base_std_logic_1164.std_logic();
            this.tstamp_in = new base_std_logic_1164.std_logic();
            this.rewind_in = new base_std_logic_1164.std_logic();
            this.cap_wr_en = new base_std_logic_1164.std_logic();
            // The range runs from depth2width(c_data_depth)-1 down to 0, so the bus holds exactly
            // the number of bits that function returns for the current depth.
            this.cap_wr_addr = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(cs_pro_package.depth2width(c_data_depth)-1, 0, false)).init().resetNdx();
            this.cap_trigger_out = new base_std_logic_1164.std_logic();
            this.cap_ext_trigout = new base_std_logic_1164.std_logic();
            this.cap_tstamp_out = new base_std_logic_1164.std_logic();
            this.cap_gap_out = new base_std_logic_1164.std_logic();
            this.cap_rewind_out = new base_std_logic_1164.std_logic();
            this.cap_state = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(1, 0, false)).init().resetNdx();
            this.cap_num_samples = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(cs_pro_package.depth2width(c_data_depth)-1, 0, false)).init().resetNdx();
            this.cap_done = new base_std_logic_1164.std_logic();
            this.cfg_clk = new base_std_logic_1164.std_logic();
            this.cfg_en = new base_std_logic_1164.std_logic();
            // Fixed at 16 bits (15 down to 0), matching cfg_ctrl_en_vec, which is either copied
            // from it or decoded from it bit by bit.
            this.cfg_en_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(15, 0, false)).init().resetNdx();
            this.cfg_en_16_0 = new base_std_logic_1164.std_logic();
            this.cfg_en_16_1 = new base_std_logic_1164.std_logic();
            this.cfg_din = new base_std_logic_1164.std_logic();
            
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    } //end setPorts
    
    
    /**
     * Builds the structure inside its owner: it declares internal nets, registers them on the
     * owner, and then instantiates and connects every child. All nets and children are added to
     * the owner, not to this object.
     */
    static class virtex extends Implementation {
        /**
         * The enclosing module. Its parameter and port fields are read directly throughout
         * implementStructure.
         */
        private final ila_cap_ctrl owner;
        private String targetDeviceFamily;
        
        
        /**
         * Constant nets, assigned the literal '0' and '1' in implementStructure. They are used to
         * tie off unused outputs and to hold register enables high.
         */
        base_std_logic_1164.std_logic logic_0;
base_std_logic_1164.std_logic logic_1;
/**
 * Counter value produced by the address generator and mirrored to cap_num_samples. Its width
 * follows the owner's c_data_depth when this object is constructed.
 */
base_std_logic_1164.std_logic_vector wcnt;
base_std_logic_1164.std_logic wcnt_ce;
base_std_logic_1164.std_logic wcnt_hcmp;
base_std_logic_1164.std_logic wcnt_lcmp;
/**
 * scnt_ce and scnt_reset are driven by configurable LUTs and consumed by the address generator.
 * scnt_cmp flows the other way, feeding the next-state and output decodes.
 */
base_std_logic_1164.std_logic scnt_ce;
base_std_logic_1164.std_logic scnt_reset;
base_std_logic_1164.std_logic scnt_cmp;
/**
 * Registered two-bit state, driven by the u_cs1 and u_cs0 registers. It forms the upper bits of
 * every decode vector below.
 */
base_std_logic_1164.std_logic_vector curstate;
base_std_logic_1164.std_logic_vector nextstate;
/**
 * Six-bit input vector shared by the two next-state LUTs. It is assembled in implementStructure
 * from curstate and four status signals.
 */
base_std_logic_1164.std_logic_vector nextstate_d;
/**
 * Input vectors for the output LUTs. Each one places curstate in its top two bits above a
 * different set of status and input signals, so its width is two plus the number of those signals.
 */
base_std_logic_1164.std_logic_vector output3_d;
base_std_logic_1164.std_logic_vector output2_d;
base_std_logic_1164.std_logic_vector output1_d;
base_std_logic_1164.std_logic_vector output0_d;
/**
 * Eight-bit serial configuration chain. Bit 0 comes from the address generator, and in the chained
 * build each LUT passes its cfg_dout to the next bit.
 */
base_std_logic_1164.std_logic_vector cfg_data;
base_std_logic_1164.std_logic icap_wr_en;
base_std_logic_1164.std_logic icap_done;
/**
 * Gap signal and its two delayed copies, forming the first stages of the three-register gap
 * pipeline that ends at cap_gap_out.
 */
base_std_logic_1164.std_logic igap_out;
base_std_logic_1164.std_logic igap_outq;
base_std_logic_1164.std_logic igap_outqq;
base_std_logic_1164.std_logic itstamp_out;
base_std_logic_1164.std_logic itstamp_outq;
/**
 * Combinational trigger decode from u_trig, then its registered copy. itrigger_out drives
 * cap_ext_trigout and feeds the second trigger register.
 */
base_std_logic_1164.std_logic itrigger_in;
base_std_logic_1164.std_logic itrigger_out;
base_std_logic_1164.std_logic irewind_out;
/**
 * Per-LUT configuration enables. They are decoded from cfg_en_vec when c_srl16_type is 1 and
 * copied from it otherwise.
 */
base_std_logic_1164.std_logic_vector cfg_ctrl_en_vec;
/**
 * Configuration enable for the address generator. It comes from the u_tce LUT3 when c_srl16_type
 * is 1 and from cfg_en otherwise.
 */
base_std_logic_1164.std_logic cfg_addr_en;


        
        
        /**
         * Allocates every internal net with its fixed width. wcnt reads owner.c_data_depth here,
         * so the owner's parameters must already be set when this constructor runs.
         */
        virtex(ila_cap_ctrl owner)
        {
            this.owner = owner;
            this.logic_0 = new base_std_logic_1164.std_logic();
            this.logic_1 = new base_std_logic_1164.std_logic();
            // Uses the same width formula as the owner's cap_wr_addr and cap_num_samples, which
            // keeps the bit-for-bit assignment to cap_num_samples in range.
            this.wcnt = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(cs_pro_package.depth2width(owner.c_data_depth)-1, 0, false)).init().resetNdx();
            this.wcnt_ce = new base_std_logic_1164.std_logic();
            this.wcnt_hcmp = new base_std_logic_1164.std_logic();
            this.wcnt_lcmp = new base_std_logic_1164.std_logic();
            this.scnt_ce = new base_std_logic_1164.std_logic();
            this.scnt_reset = new base_std_logic_1164.std_logic();
            this.scnt_cmp = new base_std_logic_1164.std_logic();
            this.curstate = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(1, 0, false)).init().resetNdx();
            this.nextstate = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(1, 0, false)).init().resetNdx();
            this.nextstate_d = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(5, 0, false)).init().resetNdx();
            this.output3_d = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(3, 0, false)).init().resetNdx();
            this.output2_d = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(5, 0, false)).init().resetNdx();
            this.output1_d = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(4, 0, false)).init().resetNdx();
            this.output0_d = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(3, 0, false)).init().resetNdx();
            this.cfg_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(7, 0, false)).init().resetNdx();
            this.icap_wr_en = new base_std_logic_1164.std_logic();
            this.icap_done = new base_std_logic_1164.std_logic();
            this.igap_out = new base_std_logic_1164.std_logic();
            this.igap_outq = new base_std_logic_1164.std_logic();
            this.igap_outqq = new base_std_logic_1164.std_logic();
            this.itstamp_out = new base_std_logic_1164.std_logic();
            this.itstamp_outq = new base_std_logic_1164.std_logic();
            this.itrigger_in = new base_std_logic_1164.std_logic();
            this.itrigger_out = new base_std_logic_1164.std_logic();
            this.irewind_out = new base_std_logic_1164.std_logic();
            this.cfg_ctrl_en_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(15, 0, false)).init().resetNdx();
            this.cfg_addr_en = new base_std_logic_1164.std_logic();
        }
        
        /**
         * Registers each internal net on the owner under its field name. This must run before any
         * assign or connectNet call that looks these nets up through owner.getNet.
         */
        private void addNets() {
            owner.addNet("logic_0",logic_0);
owner.addNet("logic_1",logic_1);
owner.addNet("wcnt",wcnt);
owner.addNet("wcnt_ce",wcnt_ce);
owner.addNet("wcnt_hcmp",wcnt_hcmp);
owner.addNet("wcnt_lcmp",wcnt_lcmp);
owner.addNet("scnt_ce",scnt_ce);
owner.addNet("scnt_reset",scnt_reset);
owner.addNet("scnt_cmp",scnt_cmp);
owner.addNet("curstate",curstate);
owner.addNet("nextstate",nextstate);
owner.addNet("nextstate_d",nextstate_d);
owner.addNet("output3_d",output3_d);
owner.addNet("output2_d",output2_d);
owner.addNet("output1_d",output1_d);
owner.addNet("output0_d",output0_d);
owner.addNet("cfg_data",cfg_data);
owner.addNet("icap_wr_en",icap_wr_en);
owner.addNet("icap_done",icap_done);
owner.addNet("igap_out",igap_out);
owner.addNet("igap_outq",igap_outq);
owner.addNet("igap_outqq",igap_outqq);
owner.addNet("itstamp_out",itstamp_out);
owner.addNet("itstamp_outq",itstamp_outq);
owner.addNet("itrigger_in",itrigger_in);
owner.addNet("itrigger_out",itrigger_out);
owner.addNet("irewind_out",irewind_out);
owner.addNet("cfg_ctrl_en_vec",cfg_ctrl_en_vec);
owner.addNet("cfg_addr_en",cfg_addr_en);

        } // end addNets
        
        /**
         * Builds the netlist in a fixed order: nets, placement child, constant and mirror
         * assignments, address generator, decode vectors, one of two configuration structures,
         * state and done registers, capture output registers, and finally the trigger path. The
         * parameter branches decide which children exist, so the netlist changes shape rather than
         * behaviour at run time.
         */
        protected void implementStructure(String targetDeviceFamily)
        {
            // Stored so that each child below is added or implemented for the same family that
            // architectureBody was asked for.
            this.targetDeviceFamily = targetDeviceFamily;
            
            //Add the nets required to satisfy port and generic mappings
            addNets();

            //Add the placement child
	    BaseSim baseSim = new BaseSim();
	    // Placement child attached to the owner before any logic. Its vector template is applied
	    // before the child is added.
	    baseSim.setName("pldirv");
	    baseSim.setPlacementVersion(1);
            baseSim.getPlaceInfo().applyVectorTemplate();	    
	    owner.addChildBaseSim(baseSim);

            
//Perform the port mappings
owner.assign(owner.getNet(logic_0),owner.getNet('0'));
// Together with the assignment above, this fixes the constant nets. Later tie-offs depend on them.
owner.assign(owner.getNet(logic_1),owner.getNet('1'));
// Exposes the state and the counter as outputs by assigning whole vectors.
owner.assign(owner.getNet(((ObjectArray)owner.cap_state).resetNdx()),owner.getNet(((ObjectArray)curstate).resetNdx()));
// Both sides have width depth2width(c_data_depth), so the assignment is bit for bit.
owner.assign(owner.getNet(((ObjectArray)owner.cap_num_samples).resetNdx()),owner.getNet(((ObjectArray)wcnt).resetNdx()));

//Build the component instantiations

//Capture address generator
{
    	// Address generator child. It owns the wcnt counter and its compare flags, produces
    	// cap_wr_addr, and is the first link of the configuration chain.
    	ila_cap_ctrl_addrgen u_cap_addrgen = new ila_cap_ctrl_addrgen();
	u_cap_addrgen.setName("u_cap_addrgen");
	try {
	    // The child receives five of the owner's generics by name. c_use_gap and c_timestamp_type
	    // are not passed.
	    owner.setParameter(u_cap_addrgen,"c_tseq_type",owner.c_tseq_type);
	    owner.setParameter(u_cap_addrgen,"c_use_rpm",owner.c_use_rpm);
	    owner.setParameter(u_cap_addrgen,"c_data_depth",owner.c_data_depth);
	    owner.setParameter(u_cap_addrgen,"c_srl16_type",owner.c_srl16_type);
	    owner.setParameter(u_cap_addrgen,"c_core_type",owner.c_core_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	// The child is added for the target family before any ports are connected. Every instance
	// below follows the same add-then-connect order.
	owner.addChild(u_cap_addrgen,targetDeviceFamily);
	// The generator's configuration output seeds cfg_data bit 0. In the chained build that bit is
	// the cfg_din of the first next-state LUT, so the generator comes first in the chain.
	u_cap_addrgen.connectNet("cfg_dout",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(0)));
	u_cap_addrgen.connectNet("wcnt",owner.getNet(((ObjectArray)wcnt).resetNdx()));
	u_cap_addrgen.connectNet("trigger",owner.getNet(owner.trigger_in));
	u_cap_addrgen.connectNet("clk",owner.getNet(owner.clk));
	u_cap_addrgen.connectNet("wcnt_lcmp",owner.getNet(wcnt_lcmp));
	u_cap_addrgen.connectNet("rewind",owner.getNet(owner.rewind_in));
	// Uses cfg_addr_en, not cfg_en, so in the c_srl16_type 1 build the generator is configured
	// only when the u_tce decode allows it.
	u_cap_addrgen.connectNet("cfg_en",owner.getNet(cfg_addr_en));
	u_cap_addrgen.connectNet("wcnt_hcmp",owner.getNet(wcnt_hcmp));
	u_cap_addrgen.connectNet("cap_addr",owner.getNet(((ObjectArray)owner.cap_wr_addr).resetNdx()));
	// Only reset bit 0 reaches the generator.
	u_cap_addrgen.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
	u_cap_addrgen.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	u_cap_addrgen.connectNet("scnt_cmp",owner.getNet(scnt_cmp));
	u_cap_addrgen.connectNet("scnt_ce",owner.getNet(scnt_ce));
	u_cap_addrgen.connectNet("cfg_din",owner.getNet(owner.cfg_din));
	u_cap_addrgen.connectNet("wcnt_ce",owner.getNet(wcnt_ce));
	u_cap_addrgen.connectNet("scnt_reset",owner.getNet(scnt_reset));
	// Called after all explicit connections, so only ports not named above are left for the
	// default handling.
	owner.defaultUnconnectedPorts(u_cap_addrgen);
}
//Assign the nextstate decodes
owner.assign(owner.getNet(((ObjectArray)nextstate_d).resetNdx().setNdx(new Range(5,4,false))),owner.getNet(((ObjectArray)curstate).resetNdx()));
// nextstate_d layout, high to low: curstate(1), curstate(0), trigger_in, scnt_cmp, wcnt_hcmp,
// wcnt_lcmp. For example, state 10 with only trigger_in high gives the bits 101000.
owner.assign(owner.getNet(((ObjectArray)nextstate_d).resetNdx().setNdx(3)),owner.getNet(owner.trigger_in));
owner.assign(owner.getNet(((ObjectArray)nextstate_d).resetNdx().setNdx(2)),owner.getNet(scnt_cmp));
owner.assign(owner.getNet(((ObjectArray)nextstate_d).resetNdx().setNdx(1)),owner.getNet(wcnt_hcmp));
owner.assign(owner.getNet(((ObjectArray)nextstate_d).resetNdx().setNdx(0)),owner.getNet(wcnt_lcmp));

//Assign output decodes
owner.assign(owner.getNet(((ObjectArray)output3_d).resetNdx().setNdx(new Range(3,2,false))),owner.getNet(((ObjectArray)curstate).resetNdx()));
// output3_d layout: curstate in bits 3..2, trigger_in in bit 1 and tstamp_in in bit 0. It feeds
// the timestamp LUT.
owner.assign(owner.getNet(((ObjectArray)output3_d).resetNdx().setNdx(1)),owner.getNet(owner.trigger_in));
owner.assign(owner.getNet(((ObjectArray)output3_d).resetNdx().setNdx(0)),owner.getNet(owner.tstamp_in));

// output2_d layout, high to low: curstate(1..0), wcnt_hcmp, wcnt_lcmp, trigger_in, capture_in. It
// is the six-bit input of the capture-done LUT.
owner.assign(owner.getNet(((ObjectArray)output2_d).resetNdx().setNdx(new Range(5,4,false))),owner.getNet(((ObjectArray)curstate).resetNdx()));
owner.assign(owner.getNet(((ObjectArray)output2_d).resetNdx().setNdx(3)),owner.getNet(wcnt_hcmp));
owner.assign(owner.getNet(((ObjectArray)output2_d).resetNdx().setNdx(2)),owner.getNet(wcnt_lcmp));
owner.assign(owner.getNet(((ObjectArray)output2_d).resetNdx().setNdx(1)),owner.getNet(owner.trigger_in));
owner.assign(owner.getNet(((ObjectArray)output2_d).resetNdx().setNdx(0)),owner.getNet(owner.capture_in));

// output1_d layout, high to low: curstate(1..0), scnt_cmp, wcnt_lcmp, trigger_in. It is the
// five-bit input of the scnt_reset LUT.
owner.assign(owner.getNet(((ObjectArray)output1_d).resetNdx().setNdx(new Range(4,3,false))),owner.getNet(((ObjectArray)curstate).resetNdx()));
owner.assign(owner.getNet(((ObjectArray)output1_d).resetNdx().setNdx(2)),owner.getNet(scnt_cmp));
owner.assign(owner.getNet(((ObjectArray)output1_d).resetNdx().setNdx(1)),owner.getNet(wcnt_lcmp));
owner.assign(owner.getNet(((ObjectArray)output1_d).resetNdx().setNdx(0)),owner.getNet(owner.trigger_in));

// output0_d layout: curstate in bits 3..2, trigger_in in bit 1 and capture_in in bit 0. It is
// shared by the wcnt_ce, scnt_ce and gap LUTs.
owner.assign(owner.getNet(((ObjectArray)output0_d).resetNdx().setNdx(new Range(3,2,false))),owner.getNet(((ObjectArray)curstate).resetNdx()));
owner.assign(owner.getNet(((ObjectArray)output0_d).resetNdx().setNdx(1)),owner.getNet(owner.trigger_in));
owner.assign(owner.getNet(((ObjectArray)output0_d).resetNdx().setNdx(0)),owner.getNet(owner.capture_in));

//Configuration structure for c_srl16_type == 1: per-bit enables decoded from cfg_en_vec
{
  // In this structure every configurable LUT takes cfg_din directly and is selected by its own
  // slice of decoded enables, instead of being shifted through a chain.
  if(owner.c_srl16_type == 1) {
    // Combines cfg_en_16_0, cfg_en_16_1 and cfg_en through a fixed three-input LUT to form
    // cfg_addr_en. The init string is its truth table.
    LUT3 i_srlt_eq_1_u_tce = new LUT3(Services.to_String("11100000"),owner.getNet(owner.cfg_en_16_0),
owner.getNet(owner.cfg_en_16_1),
owner.getNet(owner.cfg_en),
owner.getNet(cfg_addr_en));
	i_srlt_eq_1_u_tce.setName("i_srlt_eq_1/u_tce");
	i_srlt_eq_1_u_tce.implement(targetDeviceFamily);
	owner.addChildSim(i_srlt_eq_1_u_tce);
	// Walks indices 0 to 15 in ascending order and builds one LUT4 per bit of cfg_ctrl_en_vec.
	for(int MP_I=Services.RangeIterator.init(0);Services.RangeIterator.more(MP_I,0,15,true);MP_I=Services.RangeIterator.next(MP_I,true)) {
	    // Each LUT4 gates one cfg_en_vec bit with cfg_en_16_0, cfg_en_16_1 and cfg_en through a
	    // fixed truth table, driving the matching cfg_ctrl_en_vec bit.
	    LUT4 i_srlt_eq_1_f_cfg_ctrl_en_vec_u_lut = new LUT4(Services.to_String("0001000000000000"),owner.getNet(owner.cfg_en_16_0),
owner.getNet(owner.cfg_en_16_1),
owner.getNet(owner.cfg_en),
owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(MP_I)),
owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(MP_I)));
	    // The loop index is embedded in the hierarchical name, so each of the 16 instances has a
	    // distinct path.
	    i_srlt_eq_1_f_cfg_ctrl_en_vec_u_lut.setName("i_srlt_eq_1/f_cfg_ctrl_en_vec/" +MP_I + "/" +"u_lut");
	    i_srlt_eq_1_f_cfg_ctrl_en_vec_u_lut.implement(targetDeviceFamily);
	    owner.addChildSim(i_srlt_eq_1_f_cfg_ctrl_en_vec_u_lut);
	}
	// Next-state LUT for bit 1. It reads all six nextstate_d bits.
	cfglut6 i_srlt_eq_1_u_ns1 = new cfglut6();
	i_srlt_eq_1_u_ns1.setName("i_srlt_eq_1/u_ns1");
	try {
	    owner.setParameter(i_srlt_eq_1_u_ns1,"c_use_rpm",owner.c_use_rpm);
	    owner.setParameter(i_srlt_eq_1_u_ns1,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_eq_1_u_ns1,targetDeviceFamily);
	i_srlt_eq_1_u_ns1.connectNet("cfg_din",owner.getNet(owner.cfg_din));
	i_srlt_eq_1_u_ns1.connectNet("i",owner.getNet(((ObjectArray)nextstate_d).resetNdx()));
	// Bits 15..12 are reserved for this LUT, so it can be loaded independently of the others.
	i_srlt_eq_1_u_ns1.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(new Range(15,12,false))));
	i_srlt_eq_1_u_ns1.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	i_srlt_eq_1_u_ns1.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	// Drives nextstate(1), which the u_cs1 register captures.
	i_srlt_eq_1_u_ns1.connectNet("o",owner.getNet(((ObjectArray)nextstate).resetNdx().setNdx(1)));
	owner.defaultUnconnectedPorts(i_srlt_eq_1_u_ns1);
	// Next-state LUT for bit 0, with the same inputs as u_ns1 but its own enable slice, bits
	// 11..8, and its own output, nextstate(0).
	cfglut6 i_srlt_eq_1_u_ns0 = new cfglut6();
	i_srlt_eq_1_u_ns0.setName("i_srlt_eq_1/u_ns0");
	try {
	    owner.setParameter(i_srlt_eq_1_u_ns0,"c_use_rpm",owner.c_use_rpm);
	    owner.setParameter(i_srlt_eq_1_u_ns0,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_eq_1_u_ns0,targetDeviceFamily);
	i_srlt_eq_1_u_ns0.connectNet("cfg_din",owner.getNet(owner.cfg_din));
	i_srlt_eq_1_u_ns0.connectNet("i",owner.getNet(((ObjectArray)nextstate_d).resetNdx()));
	i_srlt_eq_1_u_ns0.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(new Range(11,8,false))));
	i_srlt_eq_1_u_ns0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	i_srlt_eq_1_u_ns0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_eq_1_u_ns0.connectNet("o",owner.getNet(((ObjectArray)nextstate).resetNdx().setNdx(0)));
	owner.defaultUnconnectedPorts(i_srlt_eq_1_u_ns0);
	// Five-input LUT producing scnt_reset from output1_d. It uses enable bits 7..6.
	cfglut5 i_srlt_eq_1_u_scrst = new cfglut5();
	i_srlt_eq_1_u_scrst.setName("i_srlt_eq_1/u_scrst");
	try {
	    owner.setParameter(i_srlt_eq_1_u_scrst,"c_use_rpm",owner.c_use_rpm);
	    owner.setParameter(i_srlt_eq_1_u_scrst,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_eq_1_u_scrst,targetDeviceFamily);
	i_srlt_eq_1_u_scrst.connectNet("cfg_din",owner.getNet(owner.cfg_din));
	i_srlt_eq_1_u_scrst.connectNet("i",owner.getNet(((ObjectArray)output1_d).resetNdx()));
	i_srlt_eq_1_u_scrst.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(new Range(7,6,false))));
	i_srlt_eq_1_u_scrst.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	i_srlt_eq_1_u_scrst.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_eq_1_u_scrst.connectNet("o",owner.getNet(scnt_reset));
	owner.defaultUnconnectedPorts(i_srlt_eq_1_u_scrst);
	// Produces wcnt_ce from output0_d. It has a single enable bit, cfg_ctrl_en_vec(5), wired to
	// its cfg_en port, and receives only the c_srl16_type generic.
	cfglut4 i_srlt_eq_1_u_wce = new cfglut4();
	i_srlt_eq_1_u_wce.setName("i_srlt_eq_1/u_wce");
	try {
	    owner.setParameter(i_srlt_eq_1_u_wce,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_eq_1_u_wce,targetDeviceFamily);
	i_srlt_eq_1_u_wce.connectNet("cfg_din",owner.getNet(owner.cfg_din));
	i_srlt_eq_1_u_wce.connectNet("i",owner.getNet(((ObjectArray)output0_d).resetNdx()));
	i_srlt_eq_1_u_wce.connectNet("cfg_en",owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(5)));
	i_srlt_eq_1_u_wce.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_eq_1_u_wce.connectNet("o",owner.getNet(wcnt_ce));
	owner.defaultUnconnectedPorts(i_srlt_eq_1_u_wce);
	// Reads the same output0_d inputs as u_wce but is loaded through enable bit 4, so it can hold
	// a different function and drive scnt_ce.
	cfglut4 i_srlt_eq_1_u_sce = new cfglut4();
	i_srlt_eq_1_u_sce.setName("i_srlt_eq_1/u_sce");
	try {
	    owner.setParameter(i_srlt_eq_1_u_sce,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_eq_1_u_sce,targetDeviceFamily);
	i_srlt_eq_1_u_sce.connectNet("cfg_din",owner.getNet(owner.cfg_din));
	i_srlt_eq_1_u_sce.connectNet("i",owner.getNet(((ObjectArray)output0_d).resetNdx()));
	i_srlt_eq_1_u_sce.connectNet("cfg_en",owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(4)));
	i_srlt_eq_1_u_sce.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_eq_1_u_sce.connectNet("o",owner.getNet(scnt_ce));
	owner.defaultUnconnectedPorts(i_srlt_eq_1_u_sce);
	// Produces icap_done from output2_d using enable bits 3..0. With the slices above, all 16
	// enable bits are assigned in this structure.
	cfglut6 i_srlt_eq_1_u_cdone = new cfglut6();
	i_srlt_eq_1_u_cdone.setName("i_srlt_eq_1/u_cdone");
	try {
	    owner.setParameter(i_srlt_eq_1_u_cdone,"c_use_rpm",owner.c_use_rpm);
	    owner.setParameter(i_srlt_eq_1_u_cdone,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_eq_1_u_cdone,targetDeviceFamily);
	i_srlt_eq_1_u_cdone.connectNet("cfg_din",owner.getNet(owner.cfg_din));
	i_srlt_eq_1_u_cdone.connectNet("i",owner.getNet(((ObjectArray)output2_d).resetNdx()));
	i_srlt_eq_1_u_cdone.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(new Range(3,0,false))));
	i_srlt_eq_1_u_cdone.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	i_srlt_eq_1_u_cdone.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_eq_1_u_cdone.connectNet("o",owner.getNet(icap_done));
	owner.defaultUnconnectedPorts(i_srlt_eq_1_u_cdone);
    }
}
/******************************************************************************************************************************/

//Configuration structure for other c_srl16_type values: the LUTs are chained through cfg_data
{
  // In the chained structure, cfg_din enters through the address generator and passes from LUT to
  // LUT through cfg_data. The order is generator, ns1, ns0, scrst, wce, sce, cdone, then the
  // optional gap and timestamp LUTs.
  if(owner.c_srl16_type != 1) {
    // With no decode, the address generator is configured whenever cfg_en is active.
    owner.assign(owner.getNet(cfg_addr_en),owner.getNet(owner.cfg_en));
// The enable vector is copied whole. The LUTs below share low slices of it rather than owning
// separate ones.
owner.assign(owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx()),owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));

// First LUT in the chain. It shifts from cfg_data(0) into cfg_data(1).
cfglut6 i_srlt_ne_1_u_ns1 = new cfglut6();
	i_srlt_ne_1_u_ns1.setName("i_srlt_ne_1/u_ns1");
	try {
	    owner.setParameter(i_srlt_ne_1_u_ns1,"c_use_rpm",owner.c_use_rpm);
	    owner.setParameter(i_srlt_ne_1_u_ns1,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_ne_1_u_ns1,targetDeviceFamily);
	i_srlt_ne_1_u_ns1.connectNet("cfg_din",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(0)));
	i_srlt_ne_1_u_ns1.connectNet("i",owner.getNet(((ObjectArray)nextstate_d).resetNdx()));
	i_srlt_ne_1_u_ns1.connectNet("cfg_dout",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(1)));
	// Bits 3..0 are shared by ns1, ns0 and cdone in this structure, and scrst uses bits 1..0.
	i_srlt_ne_1_u_ns1.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(new Range(3,0,false))));
	i_srlt_ne_1_u_ns1.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	i_srlt_ne_1_u_ns1.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_ne_1_u_ns1.connectNet("o",owner.getNet(((ObjectArray)nextstate).resetNdx().setNdx(1)));
	owner.defaultUnconnectedPorts(i_srlt_ne_1_u_ns1);
	cfglut6 i_srlt_ne_1_u_ns0 = new cfglut6();
	i_srlt_ne_1_u_ns0.setName("i_srlt_ne_1/u_ns0");
	try {
	    owner.setParameter(i_srlt_ne_1_u_ns0,"c_use_rpm",owner.c_use_rpm);
	    owner.setParameter(i_srlt_ne_1_u_ns0,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_ne_1_u_ns0,targetDeviceFamily);
	// Takes cfg_data(1) and passes to cfg_data(2). Inserting a LUT anywhere in this chain means
	// renumbering every later cfg_data index.
	i_srlt_ne_1_u_ns0.connectNet("cfg_din",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(1)));
	i_srlt_ne_1_u_ns0.connectNet("i",owner.getNet(((ObjectArray)nextstate_d).resetNdx()));
	i_srlt_ne_1_u_ns0.connectNet("cfg_dout",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(2)));
	i_srlt_ne_1_u_ns0.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(new Range(3,0,false))));
	i_srlt_ne_1_u_ns0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	i_srlt_ne_1_u_ns0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_ne_1_u_ns0.connectNet("o",owner.getNet(((ObjectArray)nextstate).resetNdx().setNdx(0)));
	owner.defaultUnconnectedPorts(i_srlt_ne_1_u_ns0);
	cfglut5 i_srlt_ne_1_u_scrst = new cfglut5();
	i_srlt_ne_1_u_scrst.setName("i_srlt_ne_1/u_scrst");
	try {
	    owner.setParameter(i_srlt_ne_1_u_scrst,"c_use_rpm",owner.c_use_rpm);
	    owner.setParameter(i_srlt_ne_1_u_scrst,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_ne_1_u_scrst,targetDeviceFamily);
	// Chain link from cfg_data(2) to cfg_data(3). It drives scnt_reset from output1_d.
	i_srlt_ne_1_u_scrst.connectNet("cfg_din",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(2)));
	i_srlt_ne_1_u_scrst.connectNet("i",owner.getNet(((ObjectArray)output1_d).resetNdx()));
	i_srlt_ne_1_u_scrst.connectNet("cfg_dout",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(3)));
	i_srlt_ne_1_u_scrst.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(new Range(1,0,false))));
	i_srlt_ne_1_u_scrst.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	i_srlt_ne_1_u_scrst.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_ne_1_u_scrst.connectNet("o",owner.getNet(scnt_reset));
	owner.defaultUnconnectedPorts(i_srlt_ne_1_u_scrst);
	cfglut4 i_srlt_ne_1_u_wce = new cfglut4();
	i_srlt_ne_1_u_wce.setName("i_srlt_ne_1/u_wce");
	try {
	    owner.setParameter(i_srlt_ne_1_u_wce,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_ne_1_u_wce,targetDeviceFamily);
	// Chain link from cfg_data(3) to cfg_data(4). It drives wcnt_ce, and its cfg_en is the plain
	// cfg_en rather than a decoded bit.
	i_srlt_ne_1_u_wce.connectNet("cfg_din",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(3)));
	i_srlt_ne_1_u_wce.connectNet("i",owner.getNet(((ObjectArray)output0_d).resetNdx()));
	i_srlt_ne_1_u_wce.connectNet("cfg_dout",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(4)));
	i_srlt_ne_1_u_wce.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	i_srlt_ne_1_u_wce.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_ne_1_u_wce.connectNet("o",owner.getNet(wcnt_ce));
	owner.defaultUnconnectedPorts(i_srlt_ne_1_u_wce);
	cfglut4 i_srlt_ne_1_u_sce = new cfglut4();
	i_srlt_ne_1_u_sce.setName("i_srlt_ne_1/u_sce");
	try {
	    owner.setParameter(i_srlt_ne_1_u_sce,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_ne_1_u_sce,targetDeviceFamily);
	// Chain link from cfg_data(4) to cfg_data(5). It drives scnt_ce.
	i_srlt_ne_1_u_sce.connectNet("cfg_din",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(4)));
	i_srlt_ne_1_u_sce.connectNet("i",owner.getNet(((ObjectArray)output0_d).resetNdx()));
	i_srlt_ne_1_u_sce.connectNet("cfg_dout",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(5)));
	i_srlt_ne_1_u_sce.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	i_srlt_ne_1_u_sce.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_ne_1_u_sce.connectNet("o",owner.getNet(scnt_ce));
	owner.defaultUnconnectedPorts(i_srlt_ne_1_u_sce);
	cfglut6 i_srlt_ne_1_u_cdone = new cfglut6();
	i_srlt_ne_1_u_cdone.setName("i_srlt_ne_1/u_cdone");
	try {
	    owner.setParameter(i_srlt_ne_1_u_cdone,"c_use_rpm",owner.c_use_rpm);
	    owner.setParameter(i_srlt_ne_1_u_cdone,"c_srl16_type",owner.c_srl16_type);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	}
	owner.addChild(i_srlt_ne_1_u_cdone,targetDeviceFamily);
	// Chain link from cfg_data(5) to cfg_data(6). It drives icap_done.
	i_srlt_ne_1_u_cdone.connectNet("cfg_din",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(5)));
	i_srlt_ne_1_u_cdone.connectNet("i",owner.getNet(((ObjectArray)output2_d).resetNdx()));
	i_srlt_ne_1_u_cdone.connectNet("cfg_dout",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(6)));
	i_srlt_ne_1_u_cdone.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)cfg_ctrl_en_vec).resetNdx().setNdx(new Range(3,0,false))));
	i_srlt_ne_1_u_cdone.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	i_srlt_ne_1_u_cdone.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	i_srlt_ne_1_u_cdone.connectNet("o",owner.getNet(icap_done));
	owner.defaultUnconnectedPorts(i_srlt_ne_1_u_cdone);
	//Gap and timestamp LUTs for core types other than 6, 7 and 8
	if(Services.operate(36, owner.c_core_type == 6 ||
owner.c_core_type == 7 || owner.c_core_type == 8)) {
  // Without a gap LUT, cfg_data(7) is joined straight to cfg_data(6), so the timestamp LUT still
  // receives the chain output at the index it expects.
  if(owner.c_use_gap == 0) {
    owner.assign(owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(7)),owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(6)));
}
	if(owner.c_use_gap != 0) {
	    // Gap LUT, which takes cfg_data(6) and passes to cfg_data(7). It decodes output0_d into
	    // igap_out.
	    cfglut4 i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap = new cfglut4();
	    i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.setName("i_srlt_ne_1/i_intcap_l/i_yes_gap/u_gap");
	    try {
		owner.setParameter(i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap,"c_srl16_type",owner.c_srl16_type);
	    }
	    catch (Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	    }
	    owner.addChild(i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap,targetDeviceFamily);
	    i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("cfg_din",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(6)));
	    i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("i",owner.getNet(((ObjectArray)output0_d).resetNdx()));
	    i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("cfg_dout",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(7)));
	    i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("cfg_en",owner.getNet(owner.cfg_en));
	    i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
	    i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("o",owner.getNet(igap_out));
	    owner.defaultUnconnectedPorts(i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap);
}
  // Timestamp LUT. It reads output3_d and drives itstamp_out.
  if(owner.c_tseq_type == 2) {
    cfglut4 i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts = new cfglut4();
    i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.setName("i_srlt_ne_1/i_intcap_l/i_yes_tstamp/u_ts");
    try {
	owner.setParameter(i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts,"c_srl16_type",owner.c_srl16_type);
    }
    catch (Exception e) {
	e.printStackTrace();
	throw new ElaborationException("Setting generic parameters: "+e.getMessage());
    }
    owner.addChild(i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts,targetDeviceFamily);
    // This LUT has no cfg_dout, so when it is built cfg_data(7) is the last link of the chain.
    i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.connectNet("cfg_din",owner.getNet(((ObjectArray)cfg_data).resetNdx().setNdx(7)));
    i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.connectNet("i",owner.getNet(((ObjectArray)output3_d).resetNdx()));
    i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.connectNet("o",owner.getNet(itstamp_out));
    owner.defaultUnconnectedPorts(i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts);
    }
}
}
}
//State registers and capture-done register
{
    // State registers. Each takes its nextstate bit, clk and reset(0) and drives the matching
    // curstate bit, so a new state appears one clock after the LUTs compute it.
    FDR u_cs1 = new FDR(owner.getNet(((ObjectArray)nextstate).resetNdx().setNdx(1)),
owner.getNet(owner.clk),
owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),
owner.getNet(((ObjectArray)curstate).resetNdx().setNdx(1)));
    u_cs1.setName("u_cs1");
    u_cs1.implement(targetDeviceFamily);
    owner.addChildSim(u_cs1);
    FDR u_cs0 = new FDR(owner.getNet(((ObjectArray)nextstate).resetNdx().setNdx(0)),
owner.getNet(owner.clk),
owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),
owner.getNet(((ObjectArray)curstate).resetNdx().setNdx(0)));
    u_cs0.setName("u_cs0");
    u_cs0.implement(targetDeviceFamily);
    owner.addChildSim(u_cs0);
    // Registers icap_done onto cap_done every clock, with its enable held at logic_1. It has no
    // reset connection.
    FDE u_cdoneq = new FDE(owner.getNet(icap_done),
owner.getNet(owner.clk),
owner.getNet(logic_1),
owner.getNet(owner.cap_done));
    u_cdoneq.setName("u_cdoneq");
    u_cdoneq.implement(targetDeviceFamily);
    owner.addChildSim(u_cdoneq);
}
//Capture output registers for core types other than 6, 7 and 8
{
  // The same Services.operate test guards the gap and timestamp LUTs in the chained build, so
  // these registers are built exactly when that test passes.
  if(Services.operate(36, owner.c_core_type == 6 ||
owner.c_core_type == 7 || owner.c_core_type == 8)) {
  // The write enable is scnt_ce delayed by two clocks. The first stage is reset by reset(0), the
  // second by reset(1).
  FDR i_intcap_f_u_capwe0 = new FDR(owner.getNet(scnt_ce),
owner.getNet(owner.clk),
owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),
owner.getNet(icap_wr_en));
	i_intcap_f_u_capwe0.setName("i_intcap_f/u_capwe0");
	i_intcap_f_u_capwe0.implement(targetDeviceFamily);
	owner.addChildSim(i_intcap_f_u_capwe0);
	// The second stage drives the cap_wr_en port, so a scnt_ce pulse at clock n reaches cap_wr_en
	// at clock n+2.
	FDR i_intcap_f_u_capwe1 = new FDR(owner.getNet(icap_wr_en),
owner.getNet(owner.clk),
owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),
owner.getNet(owner.cap_wr_en));
	i_intcap_f_u_capwe1.setName("i_intcap_f/u_capwe1");
	i_intcap_f_u_capwe1.implement(targetDeviceFamily);
	owner.addChildSim(i_intcap_f_u_capwe1);
  if(owner.c_srl16_type == 1) {
    // The c_srl16_type 1 structure builds no gap or timestamp LUTs, so both outputs are tied low
    // whatever c_use_gap and c_tseq_type are.
    owner.assign(owner.getNet(owner.cap_gap_out),owner.getNet(logic_0));
owner.assign(owner.getNet(owner.cap_tstamp_out),owner.getNet(logic_0));

}
  if(owner.c_srl16_type != 1) {
  if(owner.c_use_gap == 0) {
    // With gap disabled, igap_out is never driven, so the output is tied low instead of
    // registered.
    owner.assign(owner.getNet(owner.cap_gap_out),owner.getNet(logic_0));
}
	if(owner.c_use_gap != 0) {
	    // Three clock-enabled registers held at logic_1 and with no reset: igap_out reaches
	    // cap_gap_out three clocks later, one clock more than the timestamp and write-enable
	    // paths.
	    FDE i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapq = new FDE(owner.getNet(igap_out),
owner.getNet(owner.clk),
owner.getNet(logic_1),
owner.getNet(igap_outq));
	    i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapq.setName("i_intcap_f/i_srlt_ne_1/i_yes_gap/u_gapq");
	    i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapq.implement(targetDeviceFamily);
	    owner.addChildSim(i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapq);
	    FDE i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqq = new FDE(owner.getNet(igap_outq),
owner.getNet(owner.clk),
owner.getNet(logic_1),
owner.getNet(igap_outqq));
	    i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqq.setName("i_intcap_f/i_srlt_ne_1/i_yes_gap/u_gapqq");
	    i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqq.implement(targetDeviceFamily);
	    owner.addChildSim(i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqq);
	    FDE i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqqq = new FDE(owner.getNet(igap_outqq),
owner.getNet(owner.clk),
owner.getNet(logic_1),
owner.getNet(owner.cap_gap_out));
	    i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqqq.setName("i_intcap_f/i_srlt_ne_1/i_yes_gap/u_gapqqq");
	    i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqqq.implement(targetDeviceFamily);
	    owner.addChildSim(i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqqq);
}
  if(owner.c_tseq_type != 2) {
    // Without the timestamp LUT, cap_tstamp_out is held at logic_0.
    owner.assign(owner.getNet(owner.cap_tstamp_out),owner.getNet(logic_0));

}
	if(owner.c_tseq_type == 2) {
	    // Two-stage timestamp pipeline, reset by reset(0) and then reset(1). itstamp_out reaches
	    // cap_tstamp_out after two clocks.
	    FDR i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp0 = new FDR(owner.getNet(itstamp_out),
owner.getNet(owner.clk),
owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),
owner.getNet(itstamp_outq));
	    i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp0.setName("i_intcap_f/i_srlt_ne_1/i_yes_tstamp/u_tstamp0");
	    i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp0.implement(targetDeviceFamily);
	    owner.addChildSim(i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp0);
	    FDR i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp1 = new FDR(owner.getNet(itstamp_outq),
owner.getNet(owner.clk),
owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),
owner.getNet(owner.cap_tstamp_out));
	    i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp1.setName("i_intcap_f/i_srlt_ne_1/i_yes_tstamp/u_tstamp1");
	    i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp1.implement(targetDeviceFamily);
	    owner.addChildSim(i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp1);
}
}
  if(owner.c_tseq_type != 2) {
    // The rewind output follows the same c_tseq_type rule as the timestamp output.
    owner.assign(owner.getNet(owner.cap_rewind_out),owner.getNet(logic_0));

}
  if(owner.c_tseq_type == 2) {
    // rewind_in is delayed by two registers, matching the write-enable and timestamp latency, so
    // cap_rewind_out lines up with them.
    FDR i_intcap_f_i_yes_tseq_u_rewind0 = new FDR(owner.getNet(owner.rewind_in),
owner.getNet(owner.clk),
owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),
owner.getNet(irewind_out));
    i_intcap_f_i_yes_tseq_u_rewind0.setName("i_intcap_f/i_yes_tseq/u_rewind0");
    i_intcap_f_i_yes_tseq_u_rewind0.implement(targetDeviceFamily);
    owner.addChildSim(i_intcap_f_i_yes_tseq_u_rewind0);
    FDR i_intcap_f_i_yes_tseq_u_rewind1 = new FDR(owner.getNet(irewind_out),
owner.getNet(owner.clk),
owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),
owner.getNet(owner.cap_rewind_out));
    i_intcap_f_i_yes_tseq_u_rewind1.setName("i_intcap_f/i_yes_tseq/u_rewind1");
    i_intcap_f_i_yes_tseq_u_rewind1.implement(targetDeviceFamily);
    owner.addChildSim(i_intcap_f_i_yes_tseq_u_rewind1);
}
}
}
{
  // For core types 6, 7 and 8, the four capture outputs are assigned logic_0 directly.
  if(owner.c_core_type == 6 ||
owner.c_core_type == 7 || owner.c_core_type == 8) {
    owner.assign(owner.getNet(owner.cap_wr_en),owner.getNet(logic_0));
owner.assign(owner.getNet(owner.cap_gap_out),owner.getNet(logic_0));
owner.assign(owner.getNet(owner.cap_tstamp_out),owner.getNet(logic_0));
owner.assign(owner.getNet(owner.cap_rewind_out),owner.getNet(logic_0));

}
}
/******************************************************************************************************************************/

//Trigger output decode and registers
{
  // Combines trigger_in with both curstate bits through a fixed three-input truth table to form
  // itrigger_in. This stage is built for every parameter combination.
  LUT3 u_trig = new LUT3(Services.to_String("00100000"),owner.getNet(owner.trigger_in),
owner.getNet(((ObjectArray)curstate).resetNdx().setNdx(0)),
owner.getNet(((ObjectArray)curstate).resetNdx().setNdx(1)),
owner.getNet(itrigger_in));
  u_trig.setName("u_trig");
  u_trig.implement(targetDeviceFamily);
  owner.addChildSim(u_trig);
}
// First trigger register, reset by reset(0).
FDR u_trig0 = new FDR(owner.getNet(itrigger_in),
    owner.getNet(owner.clk),
    owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),
    owner.getNet(itrigger_out));
u_trig0.setName("u_trig0");
u_trig0.implement(targetDeviceFamily);
owner.addChildSim(u_trig0);
// Second trigger register, reset by reset(1). A decoded trigger at clock n appears on
// cap_trigger_out at clock n+2.
FDR u_trig1 = new FDR(owner.getNet(itrigger_out),
    owner.getNet(owner.clk),
    owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),
    owner.getNet(owner.cap_trigger_out));
u_trig1.setName("u_trig1");
u_trig1.implement(targetDeviceFamily);
owner.addChildSim(u_trig1);

// cap_ext_trigout takes the first-stage output, so it leads cap_trigger_out by one clock.
owner.assign(owner.getNet(owner.cap_ext_trigout),owner.getNet(itrigger_out));

        } //end implementStructure


    } //end class "virtex"
            
}
