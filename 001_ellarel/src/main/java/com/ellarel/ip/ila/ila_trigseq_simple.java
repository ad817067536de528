/*
 * Builds, at elaboration time, a trigger-sequencer netlist with one registered state bit per
 * sequencer state, a serial configuration chain and a registered trigger output. The outer Module
 * registers parameters and ports; setPortWidths reads the parameter values and then sizes the
 * ports; architectureBody resolves the architecture, fetches the port nets and hands control to
 * the nested virtex implementation, which creates internal nets and adds primitives and
 * subcomponents to the owner. Match bits go through a per-state async_mux into a cfglut4 whose
 * output is registered as that state's bit, and the last state bit is registered as trigger.
 * Configuration bits shift in from cfg_din through the sel registers and then along the cfglut4
 * chain to cfg_dout. setPortWidths must run before architectureBody, because virtex sizes its nets
 * from the parameters and ports that setPortWidths fills in.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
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
 * Port fields stay null until setPorts allocates them. The parameter fields hold defaults until
 * setParameters overwrites them, so the order of those calls decides which sizes the netlist gets.
 */
public class ila_trigseq_simple extends Module {
    //VHDL
    private int c_device_family = 0;
    /**
     * Sets the width of the match port, match(c_num_match_units-1 downto 0). Values above 1 select
     * the mux path in virtex, and exactly 1 ties each mux output to a constant '1'.
     */
    private int c_num_match_units = 16;
    /**
     * Compared only against 1: when it is 1, virtex adds cfg_en-driven LUT2 gating and fdpr state
     * registers, and for any other value it uses direct assignments and FDR registers. The value
     * is also passed to each cfglut4.
     */
    private int c_srl16_type = 2;
    /**
     * Number of chained state stages. It sizes state, mux_out, cfg and the related vectors, and it
     * multiplies sel_width to size the sel register chain.
     */
    private int c_num_tseq_states = 4;

    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    private base_std_logic_1164.std_logic cfg_din;
    private base_std_logic_1164.std_logic cfg_dout;
    private base_std_logic_1164.std_logic clk;
    /**
     * Two bits once allocated: reset(0) feeds the reset of the state registers and reset(1) feeds
     * the reset of the final trigger register, each through its own LUT2.
     */
    private base_std_logic_1164.std_logic_vector  reset;
    private base_std_logic_1164.std_logic_vector  match;
    private base_std_logic_1164.std_logic trigger;
    //end of vhdl
	
    public ila_trigseq_simple() {
      // Registers the default parameter values before any port, so parameter overrides can be
      // applied before setPortWidths reads them back.
      addParameters();
      addPort("cfg_clk",0,1);
      addPort("cfg_en",0,1);
      addPort("cfg_din",0,1);
      addPort("cfg_dout",1,1);
      addPort("clk",0,1);
      // Width argument 0 here and for match, unlike the 1 given to the scalar ports; the real
      // ranges are set later in setPorts.
      addPort("reset",0,0);
      addPort("match",0,0);
      addPort("trigger",1,1);
    }
	
    /**
     * Registers the four parameters with their current field values as defaults and marks them not
     * displayable. Any failure is printed and turned into an ElaborationException, so elaboration
     * stops here.
     */
    protected void addParameters()
      {
        try {
          addParam("c_device_family",                     c_device_family); setParamDisplayable("c_device_family",false);
          addParam("c_num_match_units",                 c_num_match_units); setParamDisplayable("c_num_match_units",false);
          addParam("c_srl16_type",                           c_srl16_type); setParamDisplayable("c_srl16_type",false);
          addParam("c_num_tseq_states",                  c_num_tseq_states); setParamDisplayable("c_num_tseq_states",false);
        }
        catch (Exception e) {
	  e.printStackTrace();
          throw new ElaborationException("Adding parameters: "+e.getMessage());
        }
      }

    /**
     * Virtex is the only implementation name listed, so any architecture that findImplementation
     * cannot match throws UnimplementedArchitectureException.
     */
    static private String architectureMaps[] = { "virtex", "virtex" };

    public void architectureBody(String architecture)
      {
        String implName = findImplementation(architecture, architectureMaps);
        if (implName == null){
          throw new UnimplementedArchitectureException(this,architecture);
        }

        // Port nets must be bound to the fields before virtex runs, because its constructor and
        // implementStructure read owner.match, owner.reset, cfg_clk and the other ports.
        getPortNets();
        if (implName.equals("virtex")){
          (new virtex(this)).implementStructure(architecture);
          return;
        }
      }

	/**
	 * Binds each already allocated port field to its net by name. If setPorts has not run, the
	 * fields are still null when handed over.
	 */
	private void getPortNets()
	{
		try {
			getPortNet("cfg_clk", cfg_clk);
			getPortNet("cfg_en", cfg_en);
			getPortNet("cfg_din", cfg_din);
			getPortNet("cfg_dout", cfg_dout);
			getPortNet("clk", clk);
			getPortNet("reset", reset);
			getPortNet("match", match);
			getPortNet("trigger", trigger);
		}
		catch (Exception e){
                  e.printStackTrace();
                  throw new ElaborationException("Processing ports: "+e.getMessage());
                }
	}
	
	/**
	 * Replaces each default with the value set on this instance, falling back to the current field
	 * value; c_num_match_units must be final before setPorts sizes match.
	 */
	private void setParameters()
	{
		try {
		  c_device_family = getParameter("c_device_family",c_device_family);
		  c_num_match_units = getParameter("c_num_match_units",c_num_match_units);
		  c_srl16_type = getParameter("c_srl16_type",c_srl16_type);
		  c_num_tseq_states = getParameter("c_num_tseq_states",c_num_tseq_states);
		}
		catch (Exception e){
                  e.printStackTrace();
                  throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
                }
	}
	
	public void setPortWidths()
        {
          // setParameters must come first, since setPorts uses c_num_match_units to size match;
          // setPortWidth then reads the widths of the newly allocated vectors.
          setParameters();
          setPorts();
          try {
            setPortWidth("cfg_clk",cfg_clk);
            setPortWidth("cfg_en",cfg_en);
            setPortWidth("cfg_din",cfg_din);
            setPortWidth("cfg_dout",cfg_dout);
            setPortWidth("clk",clk);
            setPortWidth("reset",reset);
            setPortWidth("match",match);
            setPortWidth("trigger",trigger);
          }
          catch (Exception e){
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
          }
        }

	private void setPorts()
	{
		try {
                 cfg_clk=new base_std_logic_1164.std_logic();
                 cfg_en=new base_std_logic_1164.std_logic();
                 cfg_din=new base_std_logic_1164.std_logic();
                 cfg_dout=new base_std_logic_1164.std_logic();
                 clk=new base_std_logic_1164.std_logic();
                 // reset is a fixed two-bit vector (1 downto 0), one bit per reset LUT2 built in
                 // virtex.
                 reset=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
                 // match has c_num_match_units bits, e.g. 16 bits (15 downto 0) with the default.
                 match=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_num_match_units-1),0,false)).init().resetNdx();
                trigger=new base_std_logic_1164.std_logic();

		}
		catch (Exception e) {
                  e.printStackTrace();
                  throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
                }
	}
	
  /**
   * Structural implementation: the constructor sizes the internal vectors from the owner's
   * parameters, and implementStructure registers them as nets and wires every cell. Each instance
   * name encodes its stage index so names stay unique.
   */
  static class virtex extends Implementation 
  { 
    private final ila_trigseq_simple owner;
    private String targetDeviceFamily;
    /**
     * Width of one select slice for an async_mux, derived from c_num_match_units by
     * cs_pro_package.depth2width; it sizes sel and buffered_match.
     */
    final int sel_width;
   

//NETS
   base_std_logic_1164.std_logic_vector sel;
   base_std_logic_1164.std_logic_vector buffered_match;
   /**
    * state(i) is the registered bit of stage i; state(c_num_tseq_states-1) feeds the final trigger
    * register.
    */
   base_std_logic_1164.std_logic_vector state;
   base_std_logic_1164.std_logic_vector state_set;
   base_std_logic_1164.std_logic_vector mux_out;
   base_std_logic_1164.std_logic_vector mux_out_set;
   base_std_logic_1164.std_logic match0_set;
   base_std_logic_1164.std_logic_vector and_out;
   base_std_logic_1164.std_logic final_out;
   base_std_logic_1164.std_logic_vector s0_din;
   /**
    * Serial configuration links between cfglut4 cells: stage i shifts out on cfg(i), and
    * cfg(c_num_tseq_states-1) drives cfg_dout.
    */
   base_std_logic_1164.std_logic_vector cfg;
   base_std_logic_1164.std_logic logic_1;
   base_std_logic_1164.std_logic itrigger;
   /**
    * Two internal resets: ireset(0) clears the state registers and ireset(1) clears the final
    * trigger register.
    */
   base_std_logic_1164.std_logic_vector ireset;
     





    virtex(ila_trigseq_simple owner) 
     {
      this.owner=owner;
      // Must be computed before the vectors below, because sel and buffered_match use it for their
      // ranges.
      this.sel_width = cs_pro_package.depth2width (owner.c_num_match_units);

      // One bit wider than c_num_tseq_states*sel_width slices: the extra top bit, index
      // c_num_tseq_states*sel_width, receives cfg_din. With 4 states and a sel_width of 4 the
      // range is 16 downto 0.
      sel=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(((owner.c_num_tseq_states*sel_width)),0,false)).init().resetNdx();
      // Rounded up to a power of two so that every select value of a mux addresses a bit; with a
      // sel_width of 3 this gives 8 bits, 7 downto 0.
      buffered_match=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(((int)(Services.pow(2,sel_width))-1),0,false)).init().resetNdx();
      state=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.c_num_tseq_states-1),0,false)).init().resetNdx();
      state_set=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.c_num_tseq_states-1),0,false)).init().resetNdx();
      mux_out=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.c_num_tseq_states-1),0,false)).init().resetNdx();
      mux_out_set=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.c_num_tseq_states-1),0,false)).init().resetNdx();
      match0_set=new base_std_logic_1164.std_logic();
      and_out=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.c_num_tseq_states-1),0,false)).init().resetNdx();
      final_out=new base_std_logic_1164.std_logic();
      // Fixed four inputs for the stage-0 cfglut4; the other stages allocate their own s_din
      // inside the loop.
      s0_din=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
      cfg=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.c_num_tseq_states-1),0,false)).init().resetNdx();
      logic_1=new base_std_logic_1164.std_logic();
      itrigger=new base_std_logic_1164.std_logic();
      ireset=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
     }

    /**
     * Registers every internal vector on the owner under a fixed name; implementStructure calls it
     * before any assign or child uses these nets.
     */
    private void addNets()
     {
       owner.addNet("sel", sel); 
       owner.addNet("buffered_match", buffered_match); 
       owner.addNet("state", state);
       owner.addNet("state_set", state_set); 
       owner.addNet("mux_out", mux_out); 
       owner.addNet("mux_out_set", mux_out_set); 
       owner.addNet("match0_set", match0_set);
       owner.addNet("and_out", and_out); 
       owner.addNet("final_out",final_out);
       owner.addNet("s0_din", s0_din); 
       owner.addNet("cfg", cfg);  
       owner.addNet("logic_1",logic_1);
       owner.addNet("itrigger", itrigger); 
       owner.addNet("ireset", ireset);  
     }

    /**
     * Wires everything in a fixed order: constants and ports, reset LUTs, buffered_match padding,
     * stage 0, stages 1 up to c_num_tseq_states-1, then the final trigger register. The
     * c_srl16_type and c_num_match_units tests are written as complementary pairs, so each case
     * gets exactly one of its two branches.
     */
    protected void implementStructure(String targetDeviceFamily)
     {
       this.targetDeviceFamily = targetDeviceFamily;
       addNets();
       // Adds a placement-only BaseSim named pldirv as a child before any logic cell.
       BaseSim pldirv = new BaseSim();
       pldirv.setName("pldirv");
       pldirv.setPlacementVersion(1);
       pldirv.getPlaceInfo().applyVectorTemplate();
       owner.addChildBaseSim(pldirv);
       /* Initialization stuff */
       owner.assign(owner.getNet(logic_1),owner.getNet('1'));
       // After logic_1 is tied to '1', the top sel bit takes cfg_din, so configuration bits enter
       // the sel shift chain there.
       owner.assign(owner.getNet(sel.resetNdx().setNdx((owner.c_num_tseq_states*sel_width))),owner.getNet(owner.cfg_din));
       // cfg_dout comes from the last cfglut4 in the chain, so data shifted in at cfg_din comes
       // out only after passing through every sel register and every cfglut4 stage.
       owner.assign(owner.getNet(owner.cfg_dout),owner.getNet(cfg.resetNdx().setNdx(owner.c_num_tseq_states -1)));
       // trigger only mirrors itrigger, which the final FDR drives; itrigger also feeds both reset
       // LUTs below.
       owner.assign(owner.getNet(owner.trigger),owner.getNet(itrigger));
       // Combines itrigger with reset(0) through a LUT2 using the pattern 1110 and drives
       // ireset(0), the reset of the state registers.
       final LUT2 u_reset0 = new LUT2(Services.to_String("1110"),owner.getNet(itrigger),
	                                  owner.getNet(owner.reset.resetNdx().setNdx(0)),
					  owner.getNet(ireset.resetNdx().setNdx(0)));
       u_reset0.setName("u_reset0");
       u_reset0.implement(targetDeviceFamily);
       owner.addChildSim(u_reset0);
       // Same pattern with reset(1), driving ireset(1) for the final trigger register only.
       final LUT2 u_reset1 = new LUT2(Services.to_String("1110"),owner.getNet(itrigger),
	                              owner.getNet(owner.reset.resetNdx().setNdx(1)),
				      owner.getNet(ireset.resetNdx().setNdx(1)));
       u_reset1.setName("u_reset1");
       u_reset1.implement(targetDeviceFamily);
       owner.addChildSim(u_reset1);
       /* Adjust for # of match_units */
       for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,((int)(Services.pow (2,sel_width))-1),true); i=Services.RangeIterator.next(i,true))
       {
	// Pads buffered_match to 2^sel_width bits: the first c_num_match_units entries copy match and
	// the rest are '0'. For example, 5 match units with a sel_width of 3 gives entries 5 to 7 tied
	// to '0', so out-of-range select values read 0.
	if (i < owner.c_num_match_units)
	 {
          owner.assign(owner.getNet(buffered_match.resetNdx().setNdx(i)),owner.getNet(owner.match.resetNdx().setNdx(i)));
         }
        if (i >= owner.c_num_match_units)
         {
          owner.assign(owner.getNet(buffered_match.resetNdx().setNdx(i)),owner.getNet('0'));
         }
       } 
       // Here match(0) and mux_out(0) each pass through a LUT2 together with cfg_en before
       // reaching the stage-0 cfglut4.
       if (owner.c_srl16_type==1)
        {
	 final LUT2 u_set1_m0_set = new LUT2(Services.to_String("1110"),owner.getNet(owner.match.resetNdx().setNdx(0)),
		                               owner.getNet(owner.cfg_en),
		  			       owner.getNet(match0_set));
	 u_set1_m0_set.setName("u_set1/m0_set");
	 u_set1_m0_set.implement(targetDeviceFamily);
	 owner.addChildSim(u_set1_m0_set);
	 final LUT2 u_set1_mux_out0_set = new LUT2(Services.to_String("1110"),owner.getNet(mux_out.resetNdx().setNdx(0)),
		  			       owner.getNet(owner.cfg_en),
		  			       owner.getNet(mux_out_set.resetNdx().setNdx(0)));
	 u_set1_mux_out0_set.setName("u_set1/mux_out0_set");
	 u_set1_mux_out0_set.implement(targetDeviceFamily);
	 owner.addChildSim(u_set1_mux_out0_set);
        }

        // Otherwise the same nets are wired straight through with no cfg_en term.
        if (owner.c_srl16_type != 1)
         {
          owner.assign(owner.getNet(match0_set),owner.getNet(owner.match.resetNdx().setNdx(0)));
          owner.assign(owner.getNet(mux_out_set.resetNdx().setNdx(0)),owner.getNet(mux_out.resetNdx().setNdx(0)));
         }

	if (owner.c_num_match_units > 1)
         {    
          // Builds the sel shift chain from the top down: each FDE takes sel(i+1) and drives
          // sel(i), clocked by cfg_clk and enabled by cfg_en. With 4 states and a sel_width of 4,
          // i runs 15 down to 0 and sel(0) then feeds the stage-0 cfglut4.
          for (int i=Services.RangeIterator.init(owner.c_num_tseq_states*sel_width-1);Services.RangeIterator.more(i,owner.c_num_tseq_states*sel_width-1,0,false);i=Services.RangeIterator.next(i,false))
	   {
	    final FDE u_cfg_u_cfg_fds_reg = new FDE(owner.getNet(sel.resetNdx().setNdx(i + 1)),owner.getNet(owner.cfg_clk),
	                                  		 owner.getNet(owner.cfg_en),
				         		 owner.getNet(sel.resetNdx().setNdx(i)));   
	    u_cfg_u_cfg_fds_reg.setName("u_cfg"+"/"+"u_cfg_fds"+"/"+i+"/"+"u_reg");
	    u_cfg_u_cfg_fds_reg.implement(targetDeviceFamily); 
	    owner.addChildSim(u_cfg_u_cfg_fds_reg);
	   }
         }

        if (owner.c_num_match_units >1)
	 {
          // The stage-0 mux selects one bit of buffered_match using the lowest slice
          // sel(sel_width-1 downto 0) and drives mux_out(0).
          final async_mux u_mus_u_mux0=new async_mux();
          u_mus_u_mux0.setName("u_mus"+"/"+"u_mux0");
          try {
            owner.setParameter(u_mus_u_mux0,"s_width",sel_width);
            owner.setParameter(u_mus_u_mux0,"device_family", owner.c_device_family);
          }
          catch (Exception e){
            e.printStackTrace();
            throw new ElaborationException("Setting generic parameters: "+e.getMessage());
          }
          owner.addChild(u_mus_u_mux0,targetDeviceFamily);
          u_mus_u_mux0.connectNet("i",owner.getNet(buffered_match.resetNdx()));
          u_mus_u_mux0.connectNet("s",owner.getNet(sel.resetNdx().setNdx(new Range(sel_width-1,0,false))));
          u_mus_u_mux0.connectNet("o",owner.getNet(mux_out.resetNdx().setNdx(0)));
          
          Module.defaultUnconnectedPorts(u_mus_u_mux0);
         }

        // With a single match unit no mux or sel register is built, and mux_out(0) is held at '1'.
        if (owner.c_num_match_units == 1) 
	 {
          owner.assign(owner.getNet(mux_out.resetNdx().setNdx(0)),owner.getNet(logic_1));
         }
  
      
         // Stage-0 inputs: bit 3 feeds back state(0), bit 2 is the match(0) term, bit 1 is
         // constant '1' because no earlier state exists, and bit 0 is the mux term.
         owner.assign(owner.getNet(s0_din.resetNdx().setNdx(3)),owner.getNet(state.resetNdx().setNdx(0)));
         owner.assign(owner.getNet(s0_din.resetNdx().setNdx(2)),owner.getNet(match0_set));
         owner.assign(owner.getNet(s0_din.resetNdx().setNdx(1)),owner.getNet(logic_1));
         owner.assign(owner.getNet(s0_din.resetNdx().setNdx(0)),owner.getNet(mux_out_set.resetNdx().setNdx(0)));
 
         // Its configuration input is sel(0), the end of the sel chain, and its configuration
         // output cfg(0) starts the cfglut4 chain.
         final cfglut4 s0_cfg=new cfglut4();
         s0_cfg.setName("s0_cfg");
         try {
           owner.setParameter(s0_cfg,"c_srl16_type",owner.c_srl16_type);
         }
         catch (Exception e){
           e.printStackTrace();
           throw new ElaborationException("Setting generic parameters: "+e.getMessage());
         }

         owner.addChild(s0_cfg,targetDeviceFamily);
         s0_cfg.connectNet("cfg_din",owner.getNet(sel.resetNdx().setNdx(0)));
         s0_cfg.connectNet("i",owner.getNet(s0_din.resetNdx()));
         s0_cfg.connectNet("cfg_dout",owner.getNet(cfg.resetNdx().setNdx(0)));
         s0_cfg.connectNet("cfg_en",owner.getNet(owner.cfg_en));
         s0_cfg.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
         s0_cfg.connectNet("o",owner.getNet(and_out.resetNdx().setNdx(0)));
         
         Module.defaultUnconnectedPorts(s0_cfg);


         // When c_srl16_type is 1, state(0) is an fdpr whose pre input is cfg_en and whose r input
         // is ireset(0).
         if (owner.c_srl16_type == 1)
	   {
            final fdpr u_srl1_u_fdr0 = new fdpr();
            u_srl1_u_fdr0.setName("u_srl1"+"/"+"u_fdr0");
            owner.addChild(u_srl1_u_fdr0,targetDeviceFamily);
            u_srl1_u_fdr0.connectNet("r",owner.getNet(ireset.resetNdx().setNdx(0)));
            u_srl1_u_fdr0.connectNet("q",owner.getNet(state.resetNdx().setNdx(0)));
            u_srl1_u_fdr0.connectNet("pre",owner.getNet(owner.cfg_en));
            u_srl1_u_fdr0.connectNet("d",owner.getNet(and_out.resetNdx().setNdx(0)));
            u_srl1_u_fdr0.connectNet("c",owner.getNet(owner.clk));
	    
	    Module.defaultUnconnectedPorts(u_srl1_u_fdr0);
           }
         
         // For any other type state(0) is an FDR clocked by clk with reset ireset(0).
         if (owner.c_srl16_type != 1)
	   {
            final FDR u_srl_u_fdr0 = new FDR(owner.getNet(and_out.resetNdx().setNdx(0)),owner.getNet(owner.clk),owner.getNet(ireset.resetNdx().setNdx(0)),owner.getNet(state.resetNdx().setNdx(0)));
            u_srl_u_fdr0.setName("u_srl"+"/"+"u_fdr0");
            u_srl_u_fdr0.implement(targetDeviceFamily);
            owner.addChildSim(u_srl_u_fdr0);
           }
     
     /* One stage per remaining sequencer state */
       for (int i=Services.RangeIterator.init(1);Services.RangeIterator.more(i,1,owner.c_num_tseq_states -1,true);i=Services.RangeIterator.next(i,true))
       {
        // Each stage gets a fresh four-bit input vector registered under a name with its index, so
        // the nets of different stages do not share a name.
        final ObjectArray s_din=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
	
        owner.addNet("u_states"+"/"+i+"/"+"s_din",s_din);
        
        if (owner.c_num_match_units >1)
         {
          final async_mux u_states_u_mus_u_mux=new async_mux();
          u_states_u_mus_u_mux.setName("u_states"+"/"+i+"/"+"u_mus"+"/"+"u_mux");
          try {
        	owner.setParameter(u_states_u_mus_u_mux,"s_width",sel_width);
          	owner.setParameter(u_states_u_mus_u_mux,"device_family", owner.c_device_family);
            }
           catch (Exception e){
            e.printStackTrace();
            throw new ElaborationException("Setting generic parameters: "+e.getMessage());
           }

	  owner.addChild(u_states_u_mus_u_mux,targetDeviceFamily);
          u_states_u_mus_u_mux.connectNet("i",owner.getNet(buffered_match.resetNdx()));
          // Stage i takes the slice sel((i+1)*sel_width-1 downto i*sel_width); with a sel_width of
          // 4, stage 2 uses sel(11 downto 8).
          u_states_u_mus_u_mux.connectNet("s",owner.getNet(sel.resetNdx().setNdx(new Range ((i+1)*sel_width-1,i*sel_width,false))));
	  u_states_u_mus_u_mux.connectNet("o",owner.getNet(mux_out.resetNdx().setNdx(i)));
      
          Module.defaultUnconnectedPorts(u_states_u_mus_u_mux);
         }

        // Same cfg_en gating as stage 0, applied to mux_out(i).
        if (owner.c_srl16_type == 1)
         {
          final LUT2 u_states_u_mos_u_lut_mux=new LUT2(Services.to_String("1110"),owner.getNet(mux_out.resetNdx().setNdx(i)),
		                                 owner.getNet(owner.cfg_en),
		                                 owner.getNet(mux_out_set.resetNdx().setNdx(i)));
          u_states_u_mos_u_lut_mux.setName("u_states"+"/"+i+"/"+"u_mos"+"/"+"u_lut_mux");
          u_states_u_mos_u_lut_mux.implement(targetDeviceFamily);
          owner.addChildSim(u_states_u_mos_u_lut_mux);
         }

        if (owner.c_srl16_type != 1)
         {
          owner.assign(owner.getNet(mux_out_set.resetNdx().setNdx(i)),owner.getNet(mux_out.resetNdx().setNdx(i)));
         }

        // With one match unit, mux_out(i) is held at '1' as in stage 0.
        if (owner.c_num_match_units == 1)
         {
          owner.assign(owner.getNet(mux_out.resetNdx().setNdx(i)),owner.getNet(logic_1));
         }

        // Bit 3 feeds back this stage's own state and bit 2 is the shared match(0) term.
        owner.assign(owner.getNet(s_din.resetNdx().setNdx(3)),owner.getNet(state.resetNdx().setNdx(i)));
        owner.assign(owner.getNet(s_din.resetNdx().setNdx(2)),owner.getNet(match0_set));
        // Bit 1 is the previous stage's state, where stage 0 had a constant '1'; this is what
        // links the states into a sequence.
        owner.assign(owner.getNet(s_din.resetNdx().setNdx(1)),owner.getNet(state.resetNdx().setNdx(i-1)));
        owner.assign(owner.getNet(s_din.resetNdx().setNdx(0)),owner.getNet(mux_out_set.resetNdx().setNdx(i)));

        final cfglut4 u_states_si_cfg=new cfglut4();
        u_states_si_cfg.setName("u_states"+"/"+i+"/"+"si_cfg");
        try {
          owner.setParameter(u_states_si_cfg,"c_srl16_type",owner.c_srl16_type);
        }
        catch (Exception e){
          e.printStackTrace();
          throw new ElaborationException("Setting generic parameters: "+e.getMessage());
        }

        owner.addChild(u_states_si_cfg,targetDeviceFamily);
        // Continues the serial configuration chain: this stage reads cfg(i-1) and passes its
        // contents on through cfg(i).
        u_states_si_cfg.connectNet("cfg_din",owner.getNet(cfg.resetNdx().setNdx(i-1)));
        u_states_si_cfg.connectNet("i",owner.getNet(s_din.resetNdx()));
        u_states_si_cfg.connectNet("cfg_dout",owner.getNet(cfg.resetNdx().setNdx(i)));
        u_states_si_cfg.connectNet("cfg_en",owner.getNet(owner.cfg_en));
        u_states_si_cfg.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
        u_states_si_cfg.connectNet("o",owner.getNet(and_out.resetNdx().setNdx(i)));

        Module.defaultUnconnectedPorts(u_states_si_cfg);

        
        // Registers and_out(i) into state(i); the register type follows the same c_srl16_type rule
        // as stage 0.
        if (owner.c_srl16_type == 1)
         {
          final fdpr u_states_u_srl1_u_fdr0=new fdpr();
          u_states_u_srl1_u_fdr0.setName("u_states"+"/"+i+"/"+"u_srl1"+"/"+"u_fdr0");
          owner.addChild(u_states_u_srl1_u_fdr0,targetDeviceFamily);
          u_states_u_srl1_u_fdr0.connectNet("r",owner.getNet(ireset.resetNdx().setNdx(0)));
          u_states_u_srl1_u_fdr0.connectNet("q",owner.getNet(state.resetNdx().setNdx(i)));
          u_states_u_srl1_u_fdr0.connectNet("pre",owner.getNet(owner.cfg_en));
          u_states_u_srl1_u_fdr0.connectNet("d",owner.getNet(and_out.resetNdx().setNdx(i)));
          u_states_u_srl1_u_fdr0.connectNet("c",owner.getNet(owner.clk));
	  Module.defaultUnconnectedPorts(u_states_u_srl1_u_fdr0);
         }
         
        if (owner.c_srl16_type != 1)
         {
          final FDR u_states_u_srl_u_fdr0=new FDR(owner.getNet(and_out.resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(ireset.resetNdx().setNdx(0)),owner.getNet(state.resetNdx().setNdx(i)));
	  u_states_u_srl_u_fdr0.setName("u_states"+"/"+i+"/"+"u_srl"+"/"+"u_fdr0");
          u_states_u_srl_u_fdr0.implement(targetDeviceFamily);
          owner.addChildSim(u_states_u_srl_u_fdr0);
         }
       }

     // Final Register    
	
        final FDR u_final_fdr_fdr0=new FDR(owner.getNet(state.resetNdx().setNdx(owner.c_num_tseq_states - 1)),owner.getNet(owner.clk),owner.getNet(ireset.resetNdx().setNdx(1)),owner.getNet(itrigger));
	// The final FDR registers the last state bit into itrigger on clk, reset by ireset(1), so
	// trigger lags the last state by one clock and feeds back into both reset LUTs.
	u_final_fdr_fdr0.setName("final_fdr");
        u_final_fdr_fdr0.implement(targetDeviceFamily);
        owner.addChildSim(u_final_fdr_fdr0);
      }
    }    
}
