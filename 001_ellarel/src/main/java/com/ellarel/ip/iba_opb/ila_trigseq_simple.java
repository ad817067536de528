/*
 * Builds, for simulation, the netlist of a trigger sequencer: a chain of state flip-flops that
 * selected match inputs advance, ending in a registered trigger output. The constructor declares
 * the parameters and ports. setPortWidths must then read the parameters and create port nets of
 * the right size. After that, architectureBody resolves the "virtex" implementation, binds the
 * port nets and hands off to the nested virtex class. That class creates internal nets, reads the
 * owner's parameter and port fields, and wires LUT2 and flip-flop primitives plus async_mux,
 * cfglut4 and fdpr children. Configuration bits enter on cfg_din, shift through the select
 * register and each state's cfglut4, and leave on cfg_dout; the trigger feeds back into both reset
 * lines.
 */
package com.ellarel.ip.iba_opb;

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
 * Parameter fields hold their defaults until setParameters overwrites them. Port fields stay null
 * until setPorts creates them, so setPortWidths has to run before architectureBody.
 */
public class ila_trigseq_simple extends Module {

  // parameter declarations and defaults
  private int c_device_family = 0 ;
  /**
   * Sets the width of the match port and, through sel_width, the range each state's multiplexer
   * selects from. A value of 1 skips both the multiplexers and the select shift register.
   */
  private int c_num_match_units = 16 ;
  /**
   * Only the value 1 is tested. With 1, LUT2 gates combine match(0) and each mux output with
   * cfg_en, and fdpr registers hold the states. Any other value, including this default of 2, uses
   * direct wires and FDR registers instead. The value is also passed on to every cfglut4.
   */
  private int c_srl16_type = 2 ;
  /**
   * Number of state registers and cfglut4 stages. It fixes the width of state, and_out, cfg and
   * the mux vectors, and sel gets sel_width bits per state plus one.
   */
  private int c_num_tseq_states = 4 ;

  // port declarations
  private base_std_logic_1164.std_logic cfg_clk ;
  private base_std_logic_1164.std_logic cfg_en ;
  private base_std_logic_1164.std_logic cfg_din ;
  private base_std_logic_1164.std_logic cfg_dout ;
  private base_std_logic_1164.std_logic clk ;
  /**
   * Bit 0 feeds the reset of every state register and bit 1 feeds the reset of the trigger
   * register, each first combined with the trigger in a LUT2.
   */
  private base_std_logic_1164.std_logic_vector reset ;
  private base_std_logic_1164.std_logic_vector match ;
  private base_std_logic_1164.std_logic trigger ;
  /**
   * Passed to findImplementation to resolve the requested architecture name; the only target built
   * below is "virtex".
   */
  private static String architectureMaps[] = { "virtex", "virtex" };

  public ila_trigseq_simple() {
    // Parameters are registered before the ports. The third addPort argument is 1 for each
    // single-bit port and 0 for the vector ports reset and match, whose widths are only fixed
    // later in setPorts.
    addParameters();
    
    // add ports (direction: 0 = in, 1 = out)
    addPort("cfg_clk", 0, 1);
    addPort("cfg_en", 0, 1);
    addPort("cfg_din", 0, 1);
    addPort("cfg_dout", 1, 1);
    addPort("clk", 0, 1);
    addPort("reset", 0, 0);
    addPort("match", 0, 0);
    addPort("trigger", 1, 1);
  }

  /**
   * Registers each parameter with its current field value and hides it from display. Any failure
   * is printed and rethrown as ElaborationException, which stops elaboration.
   */
  protected void addParameters() {
    try {
      // adding parameters
      addParam("c_device_family", c_device_family);
      setParamDisplayable("c_device_family", false);
      addParam("c_num_match_units", c_num_match_units);
      setParamDisplayable("c_num_match_units", false);
      addParam("c_srl16_type", c_srl16_type);
      setParamDisplayable("c_srl16_type", false);
      addParam("c_num_tseq_states", c_num_tseq_states);
      setParamDisplayable("c_num_tseq_states", false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: "+ e.getMessage());
    }
  }

  /**
   * Expects setPortWidths to have run already, because getPortNets passes the port fields that
   * only setPorts assigns.
   */
  public void architectureBody(String architectureName) {
    String  mappedTarget = findImplementation(architectureName, architectureMaps);


    // An unresolved architecture name throws before any nets are looked up, so nothing is
    // half-built.
    if ( mappedTarget == null ) {
      throw new UnimplementedArchitectureException(this, architectureName);
    }
    // The port nets are bound before the virtex structure is built, since that structure wires
    // straight to the owner's port fields.
    getPortNets(); // load port nets

    if (  mappedTarget.equals("virtex")) {
      (new virtex(this)).implementStructure(architectureName);
      return;
    }

    return;
  }

  /**
   * Binds each port field to the net of the same name. With a null field, the behaviour depends on
   * getPortNet.
   */
  private void getPortNets() {
    try {
      // get nets for all ports
      getPortNet("cfg_clk", cfg_clk);
      getPortNet("cfg_en", cfg_en);
      getPortNet("cfg_din", cfg_din);
      getPortNet("cfg_dout", cfg_dout);
      getPortNet("clk", clk);
      getPortNet("reset", reset);
      getPortNet("match", match);
      getPortNet("trigger", trigger);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+ e.getMessage());
    }

    return;
  }

  /**
   * Reads each parameter back through getParameter, passing the current field value as the
   * fallback, so the defaults survive when nothing overrides them.
   */
  private void setParameters() {
    try {
      // set parameters
      c_device_family = getParameter("c_device_family",c_device_family);
      c_num_match_units = getParameter("c_num_match_units",c_num_match_units);
      c_srl16_type = getParameter("c_srl16_type",c_srl16_type);
      c_num_tseq_states = getParameter("c_num_tseq_states",c_num_tseq_states);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+ e.getMessage());
    }
    return;
  }

  /**
   * The order matters: setParameters must come first, because setPorts sizes match from
   * c_num_match_units, and setPorts must come before setPortWidth, which reads the new fields.
   */
  public void setPortWidths() {
    setParameters();
    setPorts();

    try {
      // set the widths of all ports
      setPortWidth("cfg_clk", cfg_clk);
      setPortWidth("cfg_en", cfg_en);
      setPortWidth("cfg_din", cfg_din);
      setPortWidth("cfg_dout", cfg_dout);
      setPortWidth("clk", clk);
      setPortWidth("reset", reset);
      setPortWidth("match", match);
      setPortWidth("trigger", trigger);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+ e.getMessage());
    }

    return;
  }

  private void setPorts() {
    try {
      // create nets
      cfg_clk = new base_std_logic_1164.std_logic(); // port
      cfg_en = new base_std_logic_1164.std_logic(); // port
      cfg_din = new base_std_logic_1164.std_logic(); // port
      cfg_dout = new base_std_logic_1164.std_logic(); // port
      clk = new base_std_logic_1164.std_logic(); // port
      // Range bounds 1 and 0 give reset two bits, one per reset LUT2 in the virtex structure.
      reset = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((1)-(0),0,false)).init().resetNdx(); // port
      // With the default of 16 match units the bounds are 15 and 0, so there is one bit per match
      // unit.
      match = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((c_num_match_units-1)-(0),0,false)).init().resetNdx(); // port
      trigger = new base_std_logic_1164.std_logic(); // port
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+ e.getMessage());
    }

    return;
  }

  /**
   * Holds every internal signal of the sequencer and builds all child primitives. It reaches the
   * parameters and ports through owner, so it must be created after setPortWidths and getPortNets.
   */
  static class virtex extends Implementation {
    
    private final ila_trigseq_simple owner;
  
    virtex(ila_trigseq_simple owner) {
      this.owner = owner;
      (sel_width) = ((cs_pro_package.depth2width(owner.c_num_match_units)) );
      // sel has c_num_tseq_states*sel_width+1 bits. For example, 4 states and a sel_width of 4
      // give bounds 16 and 0, which is 17 bits. The extra top bit is the entry point for cfg_din.
      sel = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(((owner.c_num_tseq_states*sel_width)-(0)),0,false)).init().resetNdx();
      // buffered_match has 2^sel_width bits, so a sel_width of 4 gives 16 inputs for each
      // multiplexer.
      buffered_match = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(((Services.pow(2,sel_width))-1)-(0),0,false)).init().resetNdx();
      state = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((owner.c_num_tseq_states-1)-(0),0,false)).init().resetNdx();
      state_set = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((owner.c_num_tseq_states-1)-(0),0,false)).init().resetNdx();
      mux_out = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((owner.c_num_tseq_states-1)-(0),0,false)).init().resetNdx();
      mux_out_set = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((owner.c_num_tseq_states-1)-(0),0,false)).init().resetNdx();
      match0_set = new base_std_logic_1164.std_logic();
      and_out = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((owner.c_num_tseq_states-1)-(0),0,false)).init().resetNdx();
      final_out = new base_std_logic_1164.std_logic();
      // Four input bits for the state-0 cfglut4: its own state, match0_set, a constant 1, and
      // mux_out_set(0).
      s0_din = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((3)-(0),0,false)).init().resetNdx();
      cfg = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((owner.c_num_tseq_states-1)-(0),0,false)).init().resetNdx();
      logic_1 = new base_std_logic_1164.std_logic();
      itrigger = new base_std_logic_1164.std_logic();
      // ireset(0) resets the state registers and ireset(1) resets the trigger register.
      ireset = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((1)-(0),0,false)).init().resetNdx();
    }
    
    private String targetDeviceFamily;

    // declaring local signals
    final int sel_width ;
    base_std_logic_1164.std_logic_vector sel ;
    base_std_logic_1164.std_logic_vector buffered_match ;
    base_std_logic_1164.std_logic_vector state ;
    base_std_logic_1164.std_logic_vector state_set ;
    base_std_logic_1164.std_logic_vector mux_out ;
    base_std_logic_1164.std_logic_vector mux_out_set ;
    base_std_logic_1164.std_logic match0_set ;
    base_std_logic_1164.std_logic_vector and_out ;
    base_std_logic_1164.std_logic final_out ;
    base_std_logic_1164.std_logic_vector s0_din ;
    base_std_logic_1164.std_logic_vector cfg ;
    base_std_logic_1164.std_logic logic_1 ;
    base_std_logic_1164.std_logic itrigger ;
    base_std_logic_1164.std_logic_vector ireset ;

    /**
     * Registers each internal signal with the owner under a fixed name. implementStructure calls
     * this before it looks up any of these signals through getNet.
     */
    private void addNets() {
      owner.addNet("sel", sel);
      owner.addNet("buffered_match", buffered_match);
      owner.addNet("state", state);
      owner.addNet("state_set", state_set);
      owner.addNet("mux_out", mux_out);
      owner.addNet("mux_out_set", mux_out_set);
      owner.addNet("match0_set", match0_set);
      owner.addNet("and_out", and_out);
      owner.addNet("final_out", final_out);
      owner.addNet("s0_din", s0_din);
      owner.addNet("cfg", cfg);
      owner.addNet("logic_1", logic_1);
      owner.addNet("itrigger", itrigger);
      owner.addNet("ireset", ireset);
    }

    /**
     * Wiring runs in this order: constants and ports, reset gates, match padding, optional set
     * gates, the select shift chain, state 0, states 1 onward, and finally the trigger register.
     */
    protected void implementStructure(String architectureName ) {
      this.targetDeviceFamily = architectureName;

      //Add new nets
      addNets();

      // create sim objects
      BaseSim LUT4 = new BaseSim();
      
      // setting the sim names
      LUT4.setName( "pldirv");

      // Attaching serialized netlist information to PLIBRARY elements
      LUT4.setPlacementVersion(1);
      // The placement version is set before applyVectorTemplate, and this object is attached as a
      // child before any wiring.
      LUT4.getPlaceInfo().applyVectorTemplate();

      // add child to the Module
      owner.addChildBaseSim(LUT4);

      // interconnecting child modules
      this.owner.assign(this.owner.getNet(this.logic_1), this.owner.getNet('1'));
      // cfg_din drives the top sel bit, which is where the configuration chain starts.
      this.owner.assign(this.owner.getNet(((ObjectArray)(this.sel)).resetNdx().setNdx((owner.c_num_tseq_states*sel_width))), this.owner.getNet(owner.cfg_din));
      // The chain ends at the last cfglut4's cfg_dout bit, which drives the module's cfg_dout.
      this.owner.assign(this.owner.getNet(owner.cfg_dout), this.owner.getNet(((ObjectArray)(this.cfg)).resetNdx().setNdx((owner.c_num_tseq_states-1))));
      // trigger mirrors itrigger, the output of final_fdr; itrigger is also fed back into both
      // reset LUT2s.
      this.owner.assign(this.owner.getNet(owner.trigger), this.owner.getNet(this.itrigger));
      // Combines the trigger with reset(0) to form ireset(0), the reset shared by all state
      // registers.
      LUT2 u_reset0 = new LUT2(Services.to_String("1110"), this.owner.getNet(this.itrigger), this.owner.getNet(((ObjectArray)(owner.reset)).resetNdx().setNdx(0)), this.owner.getNet(((ObjectArray)(this.ireset)).resetNdx().setNdx(0)));
      // setting the sim names
      u_reset0.setName( "u_reset0");
      
      // attach netlist to the modules
      ((Sim)u_reset0).implement(architectureName);
      
      // add child to the Module
      owner.addChildSim(u_reset0);

      // Same table applied to reset(1), giving ireset(1) for the trigger register alone.
      LUT2 u_reset1 = new LUT2(Services.to_String("1110"), this.owner.getNet(this.itrigger), this.owner.getNet(((ObjectArray)(owner.reset)).resetNdx().setNdx(1)), this.owner.getNet(((ObjectArray)(this.ireset)).resetNdx().setNdx(1)));
      // setting the sim names
      u_reset1.setName( "u_reset1");
      
      // attach netlist to the modules
      ((Sim)u_reset1).implement(architectureName);
      
      // add child to the Module
      owner.addChildSim(u_reset1);

      // match units beyond c_num_match_units are tied to '0'
      for (int i = Services.RangeIterator.init(0) ; Services.RangeIterator.more(i,0,(Services.pow(2,sel_width))-1,true); i=Services.RangeIterator.next(i,true)) 
      {
        // Pads the multiplexer input to a power of two. For example, 10 match units with a
        // sel_width of 4 copy match(0..9) and tie buffered_match(10..15) to '0', so a select value
        // above the real units reads as 0.
        if ( i < owner.c_num_match_units) {
          this.owner.assign(this.owner.getNet(((ObjectArray)(this.buffered_match)).resetNdx().setNdx((i))), this.owner.getNet(((ObjectArray)(owner.match)).resetNdx().setNdx((i))));
        }

        if ( i >= owner.c_num_match_units) {
          this.owner.assign(this.owner.getNet(((ObjectArray)(this.buffered_match)).resetNdx().setNdx((i))), this.owner.getNet('0'));
        }
      }

      // In this mode match(0) and mux_out(0) each pass through a LUT2 together with cfg_en before
      // reaching state 0's cfglut4. All the set LUT2s here share the same "1110" table.
      if ( owner.c_srl16_type == 1) {
        LUT2 u_set1_m0_set = new LUT2(Services.to_String("1110"), this.owner.getNet(((ObjectArray)(owner.match)).resetNdx().setNdx(0)), this.owner.getNet(owner.cfg_en), this.owner.getNet(this.match0_set));
        // setting the sim names
        u_set1_m0_set.setName( "u_set1/m0_set");
        
        // attach netlist to the modules
        ((Sim)u_set1_m0_set).implement(architectureName);
        
        // add child to the Module
        owner.addChildSim(u_set1_m0_set);

        LUT2 u_set1_mux_out0_set = new LUT2(Services.to_String("1110"), this.owner.getNet(((ObjectArray)(this.mux_out)).resetNdx().setNdx(0)), this.owner.getNet(owner.cfg_en), this.owner.getNet(((ObjectArray)(this.mux_out_set)).resetNdx().setNdx(0)));
        // setting the sim names
        u_set1_mux_out0_set.setName( "u_set1/mux_out0_set");
        
        // attach netlist to the modules
        ((Sim)u_set1_mux_out0_set).implement(architectureName);
        
        // add child to the Module
        owner.addChildSim(u_set1_mux_out0_set);
      }

      // In any other mode the set signals are plain copies of match(0) and mux_out(0).
      if ( owner.c_srl16_type != 1) {
        this.owner.assign(this.owner.getNet(this.match0_set), this.owner.getNet(((ObjectArray)(owner.match)).resetNdx().setNdx(0)));
        this.owner.assign(this.owner.getNet(((ObjectArray)(this.mux_out_set)).resetNdx().setNdx(0)), this.owner.getNet(((ObjectArray)(this.mux_out)).resetNdx().setNdx(0)));
      }

      // The select register is built only when there is more than one match unit to choose
      // between.
      if ( owner.c_num_match_units > 1) {
        // configuration shift chain for the mux select lines
        for (int i = Services.RangeIterator.init((owner.c_num_tseq_states*sel_width)-1) ; Services.RangeIterator.more(i,(owner.c_num_tseq_states*sel_width)-1,0,false); i=Services.RangeIterator.next(i,false)) 
        {
          // On each cfg_clk edge with cfg_en active, sel(i) takes sel(i+1), so bits move from the
          // cfg_din end down to sel(0). sel(0) then feeds the first cfglut4's cfg_din.
          FDE u_cfg_fds = new FDE(this.owner.getNet(((ObjectArray)(this.sel)).resetNdx().setNdx((i+1))), this.owner.getNet(owner.cfg_clk), this.owner.getNet(owner.cfg_en), this.owner.getNet(((ObjectArray)(this.sel)).resetNdx().setNdx((i))));
          // setting the sim names
          u_cfg_fds.setName( "u_cfg/u_cfg_fds/"+ i+ "/"+ "u_reg");
          
          // attach netlist to the modules
          ((Sim)u_cfg_fds).implement(architectureName);
          
          // add child to the Module
          owner.addChildSim(u_cfg_fds);
        }
      }

      // State 0's multiplexer picks one buffered_match bit using the lowest sel_width bits of sel,
      // for example sel(3 downto 0) when sel_width is 4.
      if ( owner.c_num_match_units > 1) {
        async_mux u_mux0 = new async_mux();
        // setting the sim names
        u_mux0.setName( "u_mus/u_mux0");
        try {
          // Both parameters have to be set before addChild elaborates the multiplexer, because its
          // port widths come from s_width.
          owner.setParameter(u_mux0, "s_width", sel_width);
          owner.setParameter(u_mux0, "device_family", owner.c_device_family);
        }  catch (Exception e) {
          e.printStackTrace();
          throw new ElaborationException("Setting generic parameters: "+ e.getMessage());
        }
        // attach netlist to the modules
        owner.addChild(u_mux0, architectureName);
        ((Sim)u_mux0).connectNet("i", this.owner.getNet(((ObjectArray)(this.buffered_match)).resetNdx()));
        ((Sim)u_mux0).connectNet("s", this.owner.getNet(((ObjectArray)(this.sel)).resetNdx().setNdx(new Range((sel_width-1)-(0),0,false))));
        ((Sim)u_mux0).connectNet("o", this.owner.getNet(((ObjectArray)(this.mux_out)).resetNdx().setNdx(0)));
        Module.defaultUnconnectedPorts(u_mux0);
      }

      // With a single match unit there is nothing to select, so mux_out(0) is held at constant 1.
      if ( owner.c_num_match_units == 1) {
        this.owner.assign(this.owner.getNet(((ObjectArray)(this.mux_out)).resetNdx().setNdx(0)), this.owner.getNet(this.logic_1));
      }

      // State 0 has no previous state, so bit 1 of its input is the constant logic_1, where later
      // states use state(i-1).
      this.owner.assign(this.owner.getNet(((ObjectArray)(this.s0_din)).resetNdx().setNdx(3)), this.owner.getNet(((ObjectArray)(this.state)).resetNdx().setNdx(0)));
      this.owner.assign(this.owner.getNet(((ObjectArray)(this.s0_din)).resetNdx().setNdx(2)), this.owner.getNet(this.match0_set));
      this.owner.assign(this.owner.getNet(((ObjectArray)(this.s0_din)).resetNdx().setNdx(1)), this.owner.getNet(this.logic_1));
      this.owner.assign(this.owner.getNet(((ObjectArray)(this.s0_din)).resetNdx().setNdx(0)), this.owner.getNet(((ObjectArray)(this.mux_out_set)).resetNdx().setNdx(0)));
      // State 0's cfglut4 maps s0_din to and_out(0). Its configuration comes in from sel(0) and
      // leaves on cfg(0) toward the next state.
      cfglut4 s0_cfg = new cfglut4();
      // setting the sim names
      s0_cfg.setName( "s0_cfg");
      try {
        owner.setParameter(s0_cfg, "c_srl16_type", owner.c_srl16_type);
      }  catch (Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: "+ e.getMessage());
      }
      // attach netlist to the modules
      owner.addChild(s0_cfg, architectureName);
      ((Sim)s0_cfg).connectNet("cfg_din", this.owner.getNet(((ObjectArray)(this.sel)).resetNdx().setNdx(0)));
      ((Sim)s0_cfg).connectNet("i", this.owner.getNet(((ObjectArray)(this.s0_din)).resetNdx()));
      ((Sim)s0_cfg).connectNet("cfg_dout", this.owner.getNet(((ObjectArray)(this.cfg)).resetNdx().setNdx(0)));
      ((Sim)s0_cfg).connectNet("cfg_en", this.owner.getNet(owner.cfg_en));
      ((Sim)s0_cfg).connectNet("cfg_clk", this.owner.getNet(owner.cfg_clk));
      ((Sim)s0_cfg).connectNet("o", this.owner.getNet(((ObjectArray)(this.and_out)).resetNdx().setNdx(0)));
      Module.defaultUnconnectedPorts(s0_cfg);

      // In this mode state 0 is an fdpr with cfg_en on its preset pin and ireset(0) on its reset
      // pin, loading and_out(0) on each clk edge.
      if ( owner.c_srl16_type == 1) {
        fdpr u_srl1_u_fdr0 = new fdpr();
        // setting the sim names
        u_srl1_u_fdr0.setName( "u_srl1/u_fdr0");
        // attach netlist to the modules
        owner.addChild(u_srl1_u_fdr0, architectureName);
        ((Sim)u_srl1_u_fdr0).connectNet("r", this.owner.getNet(((ObjectArray)(this.ireset)).resetNdx().setNdx(0)));
        ((Sim)u_srl1_u_fdr0).connectNet("q", this.owner.getNet(((ObjectArray)(this.state)).resetNdx().setNdx(0)));
        ((Sim)u_srl1_u_fdr0).connectNet("pre", this.owner.getNet(owner.cfg_en));
        ((Sim)u_srl1_u_fdr0).connectNet("d", this.owner.getNet(((ObjectArray)(this.and_out)).resetNdx().setNdx(0)));
        ((Sim)u_srl1_u_fdr0).connectNet("c", this.owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_srl1_u_fdr0);
      }

      // In any other mode state 0 is a plain FDR loading and_out(0) on clk, reset by ireset(0).
      if ( owner.c_srl16_type != 1) {
        FDR u_srl_u_fdr0 = new FDR(this.owner.getNet(((ObjectArray)(this.and_out)).resetNdx().setNdx(0)), this.owner.getNet(owner.clk), this.owner.getNet(((ObjectArray)(this.ireset)).resetNdx().setNdx(0)), this.owner.getNet(((ObjectArray)(this.state)).resetNdx().setNdx(0)));
        // setting the sim names
        u_srl_u_fdr0.setName( "u_srl/u_fdr0");
        
        // attach netlist to the modules
        ((Sim)u_srl_u_fdr0).implement(architectureName);
        
        // add child to the Module
        owner.addChildSim(u_srl_u_fdr0);
      }

      // remaining trigger sequencer states
      for (int i = Services.RangeIterator.init(1) ; Services.RangeIterator.more(i,1,(owner.c_num_tseq_states-1),true); i=Services.RangeIterator.next(i,true)) 
      {
        // Each state gets its own four-bit input vector, registered under a per-state name so the
        // names stay unique across loop iterations.
        ObjectArray s_din = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((3)-(0),0,false)).init().resetNdx();
        owner.addNet("u_states/"+ i+ "/"+ "s_din", s_din);

        // State i's multiplexer reads its own select field. With a sel_width of 4 and i of 2, that
        // field is sel(11 downto 8).
        if ( owner.c_num_match_units > 1) {
          async_mux u_mux = new async_mux();
          // setting the sim names
          u_mux.setName( "u_states/"+ i+ "/"+ "u_mus"+ "/"+ "u_mux");
          try {
            owner.setParameter(u_mux, "s_width", sel_width);
            owner.setParameter(u_mux, "device_family", owner.c_device_family);
          }  catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting generic parameters: "+ e.getMessage());
          }
          // attach netlist to the modules
          owner.addChild(u_mux, architectureName);
          ((Sim)u_mux).connectNet("i", this.owner.getNet(((ObjectArray)(this.buffered_match)).resetNdx()));
          ((Sim)u_mux).connectNet("s", this.owner.getNet(((ObjectArray)(this.sel)).resetNdx().setNdx(new Range(((i+1)*sel_width)-1,(i*sel_width),false))));
          ((Sim)u_mux).connectNet("o", this.owner.getNet(((ObjectArray)(this.mux_out)).resetNdx().setNdx((i))));
          Module.defaultUnconnectedPorts(u_mux);
        }

        if ( owner.c_srl16_type == 1) {
          LUT2 u_mos_u_lut_mux = new LUT2(Services.to_String("1110"), this.owner.getNet(((ObjectArray)(this.mux_out)).resetNdx().setNdx((i))), this.owner.getNet(owner.cfg_en), this.owner.getNet(((ObjectArray)(this.mux_out_set)).resetNdx().setNdx((i))));
          // setting the sim names
          u_mos_u_lut_mux.setName( "u_states/"+ i+ "/"+ "u_mos"+ "/"+ "u_lut_mux");
          
          // attach netlist to the modules
          ((Sim)u_mos_u_lut_mux).implement(architectureName);
          
          // add child to the Module
          owner.addChildSim(u_mos_u_lut_mux);
        }

        if ( owner.c_srl16_type != 1) {
          this.owner.assign(this.owner.getNet(((ObjectArray)(this.mux_out_set)).resetNdx().setNdx((i))), this.owner.getNet(((ObjectArray)(this.mux_out)).resetNdx().setNdx((i))));
        }

        if ( owner.c_num_match_units == 1) {
          this.owner.assign(this.owner.getNet(((ObjectArray)(this.mux_out)).resetNdx().setNdx((i))), this.owner.getNet(this.logic_1));
        }

        // Bit 1 carries state(i-1), so state i can only respond to the state before it, while bit
        // 2 gives every stage the same match0_set input.
        this.owner.assign(this.owner.getNet(s_din.resetNdx().setNdx(3)), this.owner.getNet(((ObjectArray)(this.state)).resetNdx().setNdx((i))));
        this.owner.assign(this.owner.getNet(s_din.resetNdx().setNdx(2)), this.owner.getNet(this.match0_set));
        this.owner.assign(this.owner.getNet(s_din.resetNdx().setNdx(1)), this.owner.getNet(((ObjectArray)(this.state)).resetNdx().setNdx((i-(1)))));
        this.owner.assign(this.owner.getNet(s_din.resetNdx().setNdx(0)), this.owner.getNet(((ObjectArray)(this.mux_out_set)).resetNdx().setNdx((i))));
        // Continues the configuration chain: this stage takes cfg(i-1) and passes cfg(i) on. The
        // last stage's cfg output reaches the module's cfg_dout.
        cfglut4 si_cfg = new cfglut4();
        // setting the sim names
        si_cfg.setName( "u_states/"+ i+ "/"+ "si_cfg");
        try {
          owner.setParameter(si_cfg, "c_srl16_type", owner.c_srl16_type);
        }  catch (Exception e) {
          e.printStackTrace();
          throw new ElaborationException("Setting generic parameters: "+ e.getMessage());
        }
        // attach netlist to the modules
        owner.addChild(si_cfg, architectureName);
        ((Sim)si_cfg).connectNet("cfg_din", this.owner.getNet(((ObjectArray)(this.cfg)).resetNdx().setNdx((i-(1)))));
        ((Sim)si_cfg).connectNet("i", this.owner.getNet(s_din.resetNdx()));
        ((Sim)si_cfg).connectNet("cfg_dout", this.owner.getNet(((ObjectArray)(this.cfg)).resetNdx().setNdx((i))));
        ((Sim)si_cfg).connectNet("cfg_en", this.owner.getNet(owner.cfg_en));
        ((Sim)si_cfg).connectNet("cfg_clk", this.owner.getNet(owner.cfg_clk));
        ((Sim)si_cfg).connectNet("o", this.owner.getNet(((ObjectArray)(this.and_out)).resetNdx().setNdx((i))));
        Module.defaultUnconnectedPorts(si_cfg);

        // The register choice mirrors state 0: an fdpr preset by cfg_en in mode 1.
        if ( owner.c_srl16_type == 1) {
          fdpr u_srl1_u_fdr0 = new fdpr();
          // setting the sim names
          u_srl1_u_fdr0.setName( "u_states/"+ i+ "/"+ "u_srl1"+ "/"+ "u_fdr0");
          // attach netlist to the modules
          owner.addChild(u_srl1_u_fdr0, architectureName);
          ((Sim)u_srl1_u_fdr0).connectNet("r", this.owner.getNet(((ObjectArray)(this.ireset)).resetNdx().setNdx(0)));
          ((Sim)u_srl1_u_fdr0).connectNet("q", this.owner.getNet(((ObjectArray)(this.state)).resetNdx().setNdx((i))));
          ((Sim)u_srl1_u_fdr0).connectNet("pre", this.owner.getNet(owner.cfg_en));
          ((Sim)u_srl1_u_fdr0).connectNet("d", this.owner.getNet(((ObjectArray)(this.and_out)).resetNdx().setNdx((i))));
          ((Sim)u_srl1_u_fdr0).connectNet("c", this.owner.getNet(owner.clk));
          Module.defaultUnconnectedPorts(u_srl1_u_fdr0);
        }

        // Otherwise an FDR. Every state register shares ireset(0), so a trigger or reset(0) clears
        // all of them together.
        if ( owner.c_srl16_type != 1) {
          FDR u_srl_u_fdr0 = new FDR(this.owner.getNet(((ObjectArray)(this.and_out)).resetNdx().setNdx((i))), this.owner.getNet(owner.clk), this.owner.getNet(((ObjectArray)(this.ireset)).resetNdx().setNdx(0)), this.owner.getNet(((ObjectArray)(this.state)).resetNdx().setNdx((i))));
          // setting the sim names
          u_srl_u_fdr0.setName( "u_states/"+ i+ "/"+ "u_srl"+ "/"+ "u_fdr0");
          
          // attach netlist to the modules
          ((Sim)u_srl_u_fdr0).implement(architectureName);
          
          // add child to the Module
          owner.addChildSim(u_srl_u_fdr0);
        }
      }

      // Registers the last state into itrigger on clk, reset by ireset(1). With 4 states the
      // trigger therefore follows state(3) one clock later.
      FDR final_fdr = new FDR(this.owner.getNet(((ObjectArray)(this.state)).resetNdx().setNdx((owner.c_num_tseq_states-1))), this.owner.getNet(owner.clk), this.owner.getNet(((ObjectArray)(this.ireset)).resetNdx().setNdx(1)), this.owner.getNet(this.itrigger));
      // setting the sim names
      final_fdr.setName( "final_fdr");
      
      // attach netlist to the modules
      ((Sim)final_fdr).implement(architectureName);
      
      // add child to the Module
      owner.addChildSim(final_fdr);
    }

  }
}
