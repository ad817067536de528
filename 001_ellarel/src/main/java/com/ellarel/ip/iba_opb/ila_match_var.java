/*
 * Builds a structural netlist at elaboration time. Each input bit, its delayed copy and the mode
 * signal address a 16-entry shift-register lookup cell, and the cells' outputs are chained through
 * carry multiplexers to the single dout output. The outer module registers its parameters and
 * ports. setPortWidths then reads the parameters and creates the port signal objects.
 * architectureBody maps the architecture name to the virtex implementation, which instantiates and
 * wires the primitives. The cells' contents are loaded serially from cfg_din through every cell
 * down to cfg_dout, clocked by cfg_clk and gated by cfg_en.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.MULT_AND;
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
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Module wrapper that owns the parameters and port signals. The nested virtex implementation reads
 * these fields directly through its owner reference to size its nets and to pick which primitives
 * to build.
 */
public class ila_match_var extends Module {
  /**
   * Picks the lookup cell built for every bit. 2 builds SRLC16E, 1 builds SRL16E and 0 builds the
   * same-package xsrlc16e. Each value is tested for exact equality in its own if, so only these
   * three values produce cells.
   */
  private int c_srl16_type = 2;
  /**
   * When 1, every primitive except the xsrlc16e cells gets row/column coordinates and is moved
   * under the pd_rpm group. When 0, the same netlist is built without placement.
   */
  private int c_use_rpm = 1;
  /**
   * 1 puts a clocked register between each din bit and din_dly1; 0 wires din straight through.
   */
  private int c_use_input_reg = 1;
  /**
   * 1 adds an XORCY and FDS stage at the end of the carry chain so dout is registered on clk; 0
   * drives dout combinationally.
   */
  private int c_use_output_reg = 1;
  /**
   * 1 builds a second register stage so din_dly2 holds the sample before din_dly1; 0 ties every
   * din_dly2 bit to logic 1.
   */
  private int c_enable_transitions = 1;
  /**
   * Number of input bits. It sizes din and all internal vectors, sets how many two-bit steps the
   * main loop takes, and decides through its parity whether the single-bit tail block is built.
   */
  private int c_din_width = 16;

  /**
   * These port fields stay null until setPorts runs, and setPorts is reached only through
   * setPortWidths. The objects getPortNets and the virtex wiring use are therefore those created
   * by the latest setPortWidths call.
   */
  private base_std_logic_1164.std_logic       clk;
  private base_std_logic_1164.std_logic       reset;
  private base_std_logic_1164.std_logic_vector       din;
  private base_std_logic_1164.std_logic       mode;
  private base_std_logic_1164.std_logic       dout;
  private base_std_logic_1164.std_logic       cfg_clk;
  private base_std_logic_1164.std_logic       cfg_en;
  private base_std_logic_1164.std_logic       cfg_din;
  private base_std_logic_1164.std_logic       cfg_dout;

  /**
   * Flat list of name pairs searched by findImplementation. The only entry maps the architecture
   * name virtex to the virtex implementation.
   */
  private static String[] architectureMaps = {
    "virtex",      "virtex",
  };

  // Port directions: 0 = input, 1 = output
  public ila_match_var()
  {
    // Parameters are registered before any port so they exist when the framework later asks for
    // widths.
    addParameters();

    addPort(
      "clk", 
      0, 
      1);
    addPort(
      "reset", 
      0, 
      1);
    // din is the only port whose third argument is 0 instead of 1, and it is also the only
    // vector-typed port field.
    addPort(
      "din", 
      0, 
      0);
    addPort(
      "mode", 
      0, 
      1);
    addPort(
      "dout", 
      1, 
      1);
    addPort(
      "cfg_clk", 
      0, 
      1);
    addPort(
      "cfg_en", 
      0, 
      1);
    addPort(
      "cfg_din", 
      0, 
      1);
    addPort(
      "cfg_dout", 
      1, 
      1);
  }

  /**
   * Registers each sizing/option field under its own name with its current default, and hides it
   * from display. Any exception is printed and rethrown as ElaborationException, so a failure
   * stops elaboration rather than leaving a partial parameter set.
   */
  protected void addParameters()
  {
    try {
      addParam("c_srl16_type",
        c_srl16_type);
      setParamDisplayable("c_srl16_type", false);
      addParam("c_use_rpm",
        c_use_rpm);
      setParamDisplayable("c_use_rpm", false);
      addParam("c_use_input_reg",
        c_use_input_reg);
      setParamDisplayable("c_use_input_reg", false);
      addParam("c_use_output_reg",
        c_use_output_reg);
      setParamDisplayable("c_use_output_reg", false);
      addParam("c_enable_transitions",
        c_enable_transitions);
      setParamDisplayable("c_enable_transitions", false);
      addParam("c_din_width",
        c_din_width);
      setParamDisplayable("c_din_width", false);
    
    } catch (Exception e) {
      e.printStackTrace();
      // The message prefix tells which elaboration stage failed; the same pattern is used by the
      // other helpers with their own prefixes.
      throw new ElaborationException(
        "Adding parameters: " + e.getMessage());
    }
  }

  /**
   * Entry point for building the netlist. Resolves the requested architecture, binds the port
   * signal objects to their nets, and delegates all primitive creation to a fresh virtex instance.
   */
  public void architectureBody(String architectureName)
  {
    String implementation = (String) findImplementation(
      architectureName, architectureMaps);

    // findImplementation returns null when the name is not in architectureMaps, for example any
    // name other than virtex; that case is reported as unimplemented instead of building nothing.
    if (implementation == null) {
      throw new UnimplementedArchitectureException(this,
        architectureName);
    }
    
    // Port nets are bound before the structure is built because the virtex code takes owner.getNet
    // of these same port objects for every connection.
    getPortNets();

    if (implementation.equals("virtex")) {
      // A new virtex object is made per call, so its internal vectors are sized from c_din_width
      // as it stands at this moment.
      new virtex(this).implementStructure(architectureName);
    }
    
  }

  /**
   * Binds each port name to the signal object created in setPorts. The order of calls has no data
   * dependency; failures are wrapped the same way as in addParameters.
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
      throw new ElaborationException(
        "Processing ports: " + e.getMessage());
    }
  }
  
  /**
   * Refreshes every option field from the instance's parameter values. The current field value is
   * passed alongside each name, so a field keeps its default when nothing overrides it.
   */
  private void setParameters()
  {
    try {
      c_srl16_type = getParameter("c_srl16_type",
        c_srl16_type);
      c_use_rpm = getParameter("c_use_rpm",
        c_use_rpm);
      c_use_input_reg = getParameter("c_use_input_reg",
        c_use_input_reg);
      c_use_output_reg = getParameter("c_use_output_reg",
        c_use_output_reg);
      c_enable_transitions = getParameter("c_enable_transitions",
        c_enable_transitions);
      c_din_width = getParameter("c_din_width",
        c_din_width);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException(
        "Setting ports/parameters: " + e.getMessage());
    }
  }
  
  /**
   * Reads parameters, recreates the port objects with the resulting widths, then reports each
   * width by name. The first two steps must stay in this order.
   */
  public void setPortWidths()
  {
    // setPorts sizes din from c_din_width, so the parameters have to be read first or din would
    // keep the default 16-bit width.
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
      throw new ElaborationException(
        "Processing ports: " + e.getMessage());
    }
  }
  
  /**
   * Creates fresh signal objects for every port. Only din has a width, taken from c_din_width; all
   * others are single std_logic values.
   */
  private void setPorts()
  {
    try {
      clk = new base_std_logic_1164.std_logic();
      reset = new base_std_logic_1164.std_logic();
      // Range runs from c_din_width-1 down to 0, so with the default width of 16 din covers bits
      // 15 down to 0.
      din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(c_din_width-1, 0, false)).init().resetNdx();
      mode = new base_std_logic_1164.std_logic();
      dout = new base_std_logic_1164.std_logic();
      cfg_clk = new base_std_logic_1164.std_logic();
      cfg_en = new base_std_logic_1164.std_logic();
      cfg_din = new base_std_logic_1164.std_logic();
      cfg_dout = new base_std_logic_1164.std_logic();

    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException(
        "Setting ports/parameters: " + e.getMessage());
    }
  }

  /**
   * Structural implementation for the virtex architecture. It holds the internal nets and, in
   * implementStructure, builds input and transition registers, one lookup cell and carry mux per
   * bit, the configuration shift chain and an optional output register.
   */
  static class virtex extends Implementation
  {
    /**
     * Parent module whose parameters and port signals drive every decision and connection here.
     */
    private final ila_match_var owner;
    /**
     * Architecture name passed into implementStructure, kept for the implement and addChild calls.
     */
    private String targetDeviceFamily;

    /**
     * Constant nets tied to '1' and '0' in implementStructure. They are used as fixed cell address
     * bits, carry seed, XORCY input and tie-offs.
     */
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    /**
     * One bit per lookup cell output, indexed by input bit. Index c_din_width is written only by
     * the odd-width tail cell, which is why the vector is one bit wider than din.
     */
    base_std_logic_1164.std_logic_vector sel;
    /**
     * Carry chain between bit pairs. comp[0] is the seed and comp[k] is the chain value after k
     * pairs; dout takes comp[c_din_width/2] for even widths.
     */
    base_std_logic_1164.std_logic_vector comp;
    /**
     * Configuration shift chain between pairs. Data enters at index c_din_width/2 and leaves at
     * index 0 toward cfg_dout.
     */
    base_std_logic_1164.std_logic_vector cfg_data;
    /**
     * din_dly1 is din after the optional input register. din_dly2 is din_dly1 after the optional
     * transition register, or all ones when transitions are disabled.
     */
    base_std_logic_1164.std_logic_vector din_dly1;
    base_std_logic_1164.std_logic_vector din_dly2;
    /**
     * Per-bit output of the MULT_AND gate, used as the non-chain data input of that bit's carry
     * mux.
     */
    base_std_logic_1164.std_logic_vector mult_and_out;

    /**
     * Sizes all internal vectors from the owner's c_din_width at construction, so parameters must
     * already have been read. For width 16, sel, comp, cfg_data and mult_and_out span 16..0, and
     * the two delay vectors span 15..0.
     */
    virtex(ila_match_var owner)
    {
      this.owner = owner;
      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      sel = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(this.owner.c_din_width, 0, false)).init().resetNdx();
      comp = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(this.owner.c_din_width, 0, false)).init().resetNdx();
      cfg_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(this.owner.c_din_width, 0, false)).init().resetNdx();
      din_dly1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(this.owner.c_din_width-1, 0, false)).init().resetNdx();
      din_dly2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(this.owner.c_din_width-1, 0, false)).init().resetNdx();
      mult_and_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(this.owner.c_din_width, 0, false)).init().resetNdx();
    }

    /**
     * Registers the internal vectors with the owner under fixed names. This must precede any
     * getNet on them in implementStructure.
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
     * Builds the whole netlist in one pass: shared nets and constants, per-bit input and
     * transition registers, then the pair loop. A final block either closes an even-width chain or
     * adds the cells for the last bit of an odd width.
     */
    protected void implementStructure(String targetDeviceFamily)
    {
      this.targetDeviceFamily = targetDeviceFamily;
      // Nets are added before any primitive is created because every primitive constructor below
      // looks them up through owner.getNet.
      addNets();

      // Relative placement group. With c_use_rpm set to 1 the placed primitives are moved into it;
      // with 0, nothing below adds to it, although it is still attached to the owner.
      BaseSim pd_rpm = new BaseSim();
      pd_rpm.setName("pd_rpm");
      pd_rpm.setPlacementVersion(1);
      pd_rpm.getPlaceInfo().applyRPM();
      owner.addChildBaseSim(pd_rpm);
  
      // Drive the two constant nets from literal '1' and '0' so later connections can use them
      // like any other net.
      owner.assign(owner.getNet(logic_1), owner.getNet('1'));
      owner.assign(owner.getNet(logic_0), owner.getNet('0'));
    
      // One register per bit between din and din_dly1. It is clocked by clk, with logic_1 and
      // cfg_en on its two remaining control inputs.
      if (this.owner.c_use_input_reg == 1)
      {
        // i and i_cntr_pos advance together, so the loop covers bits 0 to c_din_width-1; for width
        // 16 that is 16 iterations, and for a width of 0 or less there are none.
        for (int i = 0, i_cntr_pos = 0; i_cntr_pos <=  - 0 + this.owner.c_din_width - 1; i += 1, i_cntr_pos += 1)
        {
          FDPE i_ireg = new FDPE(
          owner.getNet(this.owner.din.resetNdx().setNdx(i)),
          owner.getNet(this.owner.clk),
          owner.getNet(logic_1),
          owner.getNet(this.owner.cfg_en),
          owner.getNet(din_dly1.resetNdx().setNdx(i))
          );
          // The hierarchical instance name embeds the bit index, so each of the c_din_width
          // registers gets a distinct name.
          i_ireg.setName("i_yes_ireg" + "/" + "f_tw" + "/" + i + "/" + "u_ireg");
          i_ireg.implement(targetDeviceFamily);
          owner.addChildSim(i_ireg);

        }
      }
      // Without the input register, each din_dly1 bit is a direct assignment from the matching din
      // bit, with no clock delay.
      if (this.owner.c_use_input_reg == 0)
      {
        for (int i = 0, i_cntr_pos = 0; i_cntr_pos <=  - 0 + this.owner.c_din_width - 1; i += 1, i_cntr_pos += 1)
        {
          owner.assign(owner.getNet(din_dly1.resetNdx().setNdx(i)), owner.getNet(this.owner.din.resetNdx().setNdx(i)));
        }
      }
      // A second register per bit copies din_dly1 to din_dly2 one clk edge later, using the same
      // control inputs as the input register. Each cell therefore sees both the current and the
      // previous sample of its bit.
      if (this.owner.c_enable_transitions == 1)
      {
        for (int i = 0, i_cntr_pos = 0; i_cntr_pos <=  - 0 + this.owner.c_din_width - 1; i += 1, i_cntr_pos += 1)
        {
          FDPE i_treg = new FDPE(
          owner.getNet(din_dly1.resetNdx().setNdx(i)),
          owner.getNet(this.owner.clk),
          owner.getNet(logic_1),
          owner.getNet(this.owner.cfg_en),
          owner.getNet(din_dly2.resetNdx().setNdx(i))
          );
          i_treg.setName("i_yes_treg" + "/" + "f_tw" + "/" + i + "/" + "u_treg");
          i_treg.implement(targetDeviceFamily);
          owner.addChildSim(i_treg);

        }
      }
      // With transitions off, every din_dly2 bit is constant 1, so that cell address line no
      // longer depends on the data.
      if (this.owner.c_enable_transitions == 0)
      {
        for (int i = 0, i_cntr_pos = 0; i_cntr_pos <=  - 0 + this.owner.c_din_width - 1; i += 1, i_cntr_pos += 1)
        {
          owner.assign(owner.getNet(din_dly2.resetNdx().setNdx(i)), owner.getNet(logic_1));
        }
      }
      // The end of the configuration chain at index 0 is what leaves the block on cfg_dout.
      owner.assign(owner.getNet(this.owner.cfg_dout), owner.getNet(cfg_data.resetNdx().setNdx(0)));
      // Seeds the carry chain with 1. The first pair's low mux, or the odd tail for width 1, takes
      // it as its incoming chain value.
      owner.assign(owner.getNet(comp.resetNdx().setNdx(0)), owner.getNet(logic_1));
    
      // Widths below 2 skip the pair loop entirely; a width of 1 is handled only by the odd-width
      // block after it.
      if (this.owner.c_din_width >= 2)
      {
        // One iteration per complete bit pair, covering bits 2i and 2i+1. For width 16 i runs
        // 0..7; for width 15 it runs 0..6 and bit 14 is left to the odd block.
        for (int i = 0, i_cntr_pos = 0; i_cntr_pos <=  - 0 + (this.owner.c_din_width / 2) - 1; i += 1, i_cntr_pos += 1)
        {
          // Placed variant. Every primitive except the xsrlc16e cells gets a row equal to the pair
          // index i, column 0, and is moved into pd_rpm.
          if (this.owner.c_use_rpm == 1)
          {
            // Three local chain nets per pair: [0] links the low mux to the high mux, [1] is the
            // high mux output, and [2] is the XORCY output used only by the output register.
            base_std_logic_1164.std_logic_vector tmpcompdata = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
              .setRange(new Range(2, 0, false)).init().resetNdx();
            // The pair index and branch name are built into every net and instance name, so nets
            // created in different iterations do not collide.
            owner.addNet("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "tmpcompdata", tmpcompdata);
            
            // Both cells of the pair are SRLC16E. The high cell's cascade output feeds the low
            // cell's data input, chaining the pair's configuration bits through tmpcfgdata.
            if (this.owner.c_srl16_type == 2)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              owner.addNet("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "tmpcfgdata", tmpcfgdata);
              // The arguments take the same roles as the named xsrlc16e connections below: init,
              // d, ce, clk, then a0=mode, a1=din_dly1, a2=din_dly2, a3=logic_1, the addressed
              // output q, and the cascade output q15. The high cell takes its data from
              // cfg_data[i+1].
              SRLC16E u_srlh = new SRLC16E(
              Services.to_String("0000000000000000"),
              owner.getNet(cfg_data.resetNdx().setNdx(i + 1)),
              owner.getNet(this.owner.cfg_en),
              owner.getNet(this.owner.cfg_clk),
              owner.getNet(this.owner.mode),
              owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)),
              owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)),
              owner.getNet(logic_1),
              owner.getNet(sel.resetNdx().setNdx(2 * i + 1)),
              owner.getNet(tmpcfgdata)
              );
              u_srlh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srlh");
              u_srlh.implement(targetDeviceFamily);
              owner.addChildSim(u_srlh);
              // Both cells of a pair, and their muxes and gates, share row i, so each pair
              // occupies one row of the placement group.
              u_srlh.getPlaceInfo().getArrangement().yCoord(i);
              u_srlh.getPlaceInfo().getArrangement().xCoord(0);
              // The primitive was just added under the owner; when it reports a parent it is
              // removed there before pd_rpm adopts it, so the placement group becomes its parent.
              if (u_srlh.getParentBaseSim() != null)
                owner.deleteChild(u_srlh);
              pd_rpm.addChildBaseSim(u_srlh);
          
          
              // Low cell for bit 2i. It shifts in what the high cell shifts out and passes its own
              // cascade output to cfg_data[i], which is the next pair's input, or cfg_dout when i
              // is 0.
              SRLC16E u_srll = new SRLC16E(
              Services.to_String("0000000000000000"),
              owner.getNet(tmpcfgdata),
              owner.getNet(this.owner.cfg_en),
              owner.getNet(this.owner.cfg_clk),
              owner.getNet(this.owner.mode),
              owner.getNet(din_dly1.resetNdx().setNdx(2 * i)),
              owner.getNet(din_dly2.resetNdx().setNdx(2 * i)),
              owner.getNet(logic_1),
              owner.getNet(sel.resetNdx().setNdx(2 * i)),
              owner.getNet(cfg_data.resetNdx().setNdx(i))
              );
              u_srll.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srll");
              u_srll.implement(targetDeviceFamily);
              owner.addChildSim(u_srll);
              u_srll.getPlaceInfo().getArrangement().yCoord(i);
              u_srll.getPlaceInfo().getArrangement().xCoord(0);
              if (u_srll.getParentBaseSim() != null)
                owner.deleteChild(u_srll);
              pd_rpm.addChildBaseSim(u_srll);
            }
            // SRL16E variant. These cells have no cascade output argument, so the chain is wired
            // from their addressed outputs by the two assignments at the end of this branch.
            if (this.owner.c_srl16_type == 1)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              owner.addNet("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "tmpcfgdata", tmpcfgdata);
              SRL16E u_srlh = new SRL16E(
              Services.to_String("0000000000000000"),
              owner.getNet(cfg_data.resetNdx().setNdx(i + 1)),
              owner.getNet(this.owner.cfg_en),
              owner.getNet(this.owner.cfg_clk),
              owner.getNet(this.owner.mode),
              owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)),
              owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)),
              owner.getNet(logic_1),
              owner.getNet(sel.resetNdx().setNdx(2 * i + 1))
              );
              u_srlh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srlh");
              u_srlh.implement(targetDeviceFamily);
              owner.addChildSim(u_srlh);
              u_srlh.getPlaceInfo().getArrangement().yCoord(i);
              u_srlh.getPlaceInfo().getArrangement().xCoord(0);
              if (u_srlh.getParentBaseSim() != null)
                owner.deleteChild(u_srlh);
              pd_rpm.addChildBaseSim(u_srlh);
          
          
              SRL16E u_srll = new SRL16E(
              Services.to_String("0000000000000000"),
              owner.getNet(tmpcfgdata),
              owner.getNet(this.owner.cfg_en),
              owner.getNet(this.owner.cfg_clk),
              owner.getNet(this.owner.mode),
              owner.getNet(din_dly1.resetNdx().setNdx(2 * i)),
              owner.getNet(din_dly2.resetNdx().setNdx(2 * i)),
              owner.getNet(logic_1),
              owner.getNet(sel.resetNdx().setNdx(2 * i))
              );
              u_srll.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srll");
              u_srll.implement(targetDeviceFamily);
              owner.addChildSim(u_srll);
              u_srll.getPlaceInfo().getArrangement().yCoord(i);
              u_srll.getPlaceInfo().getArrangement().xCoord(0);
              if (u_srll.getParentBaseSim() != null)
                owner.deleteChild(u_srll);
              pd_rpm.addChildBaseSim(u_srll);
          
          
              // tmpcfgdata and cfg_data[i] are taken from the sel outputs of the high and low
              // cells. The configuration chain therefore reads whichever entry the current address
              // selects, not a fixed last entry.
              owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(2 * i + 1)));
              owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(i)), owner.getNet(sel.resetNdx().setNdx(2 * i)));
            }
            // xsrlc16e variant, connected by port name. These cells are added with addChild and
            // are never moved into pd_rpm, even in this placed branch.
            if (this.owner.c_srl16_type == 0)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              owner.addNet("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "tmpcfgdata", tmpcfgdata);
              xsrlc16e u_srlh = new xsrlc16e();
              u_srlh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srlh");
              owner.addChild(u_srlh, targetDeviceFamily);

              // Address bit a3 is tied high, so only the eight entries with that bit set are
              // reachable. The other three address bits come from mode and the bit's current and
              // delayed values.
              u_srlh.connectNet("a3", owner.getNet(logic_1));
              u_srlh.connectNet("q", owner.getNet(sel.resetNdx().setNdx(2 * i + 1)));
              u_srlh.connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)));
              u_srlh.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)));
              u_srlh.connectNet("a0", owner.getNet(this.owner.mode));
              u_srlh.connectNet("ce", owner.getNet(this.owner.cfg_en));
              u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
              u_srlh.connectNet("clk", owner.getNet(this.owner.cfg_clk));
              u_srlh.connectNet("d", owner.getNet(cfg_data.resetNdx().setNdx(i + 1)));

              // Any xsrlc16e port not connected above is given its default tie-off by the owner.
              owner.defaultUnconnectedPorts(u_srlh);
          
          
              xsrlc16e u_srll = new xsrlc16e();
              u_srll.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srll");
              owner.addChild(u_srll, targetDeviceFamily);

              u_srll.connectNet("a3", owner.getNet(logic_1));
              u_srll.connectNet("q", owner.getNet(sel.resetNdx().setNdx(2 * i)));
              u_srll.connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(2 * i)));
              u_srll.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(2 * i)));
              u_srll.connectNet("a0", owner.getNet(this.owner.mode));
              u_srll.connectNet("ce", owner.getNet(this.owner.cfg_en));
              u_srll.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(i)));
              u_srll.connectNet("clk", owner.getNet(this.owner.cfg_clk));
              u_srll.connectNet("d", owner.getNet(tmpcfgdata));

              owner.defaultUnconnectedPorts(u_srll);
            }
            // One MULT_AND per bit combines that bit's din_dly1 value with mode. Its mult_and_out
            // output becomes the data input of the bit's carry mux.
            MULT_AND u_multandh = new MULT_AND(
            owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)),
            owner.getNet(this.owner.mode),
            owner.getNet(mult_and_out.resetNdx().setNdx(2 * i + 1))
            );
            u_multandh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "u_multandh");
            u_multandh.implement(targetDeviceFamily);
            owner.addChildSim(u_multandh);
            u_multandh.getPlaceInfo().getArrangement().yCoord(i);
            u_multandh.getPlaceInfo().getArrangement().xCoord(0);
            if (u_multandh.getParentBaseSim() != null)
              owner.deleteChild(u_multandh);
            pd_rpm.addChildBaseSim(u_multandh);
            MULT_AND u_multandl = new MULT_AND(
            owner.getNet(din_dly1.resetNdx().setNdx(2 * i)),
            owner.getNet(this.owner.mode),
            owner.getNet(mult_and_out.resetNdx().setNdx(2 * i))
            );
            u_multandl.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "u_multandl");
            u_multandl.implement(targetDeviceFamily);
            owner.addChildSim(u_multandl);
            u_multandl.getPlaceInfo().getArrangement().yCoord(i);
            u_multandl.getPlaceInfo().getArrangement().xCoord(0);
            if (u_multandl.getParentBaseSim() != null)
              owner.deleteChild(u_multandl);
            pd_rpm.addChildBaseSim(u_multandl);
          
            // High mux of the pair. Its chain input is tmpcompdata[0] from the low mux, its data
            // input is mult_and_out for bit 2i+1, it is selected by sel[2i+1], and its output
            // tmpcompdata[1] leaves the pair.
            MUXCY_L u_muxh = new MUXCY_L(
            owner.getNet(mult_and_out.resetNdx().setNdx(2 * i + 1)),
            owner.getNet(tmpcompdata.resetNdx().setNdx(0)),
            owner.getNet(sel.resetNdx().setNdx(2 * i + 1)),
            owner.getNet(tmpcompdata.resetNdx().setNdx(1))
            );
            u_muxh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "u_muxh");
            u_muxh.implement(targetDeviceFamily);
            owner.addChildSim(u_muxh);
            u_muxh.getPlaceInfo().getArrangement().yCoord(i);
            u_muxh.getPlaceInfo().getArrangement().xCoord(0);
            if (u_muxh.getParentBaseSim() != null)
              owner.deleteChild(u_muxh);
            pd_rpm.addChildBaseSim(u_muxh);
          
            // Low mux. It takes the chain value comp[i] from the previous pair, with
            // mult_and_out[2i] and sel[2i]. For width 16, comp[0] passes through eight such pairs
            // before reaching comp[8].
            MUXCY_L u_muxl = new MUXCY_L(
            owner.getNet(mult_and_out.resetNdx().setNdx(2 * i)),
            owner.getNet(comp.resetNdx().setNdx(i)),
            owner.getNet(sel.resetNdx().setNdx(2 * i)),
            owner.getNet(tmpcompdata.resetNdx().setNdx(0))
            );
            u_muxl.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "u_muxl");
            u_muxl.implement(targetDeviceFamily);
            owner.addChildSim(u_muxl);
            u_muxl.getPlaceInfo().getArrangement().yCoord(i);
            u_muxl.getPlaceInfo().getArrangement().xCoord(0);
            if (u_muxl.getParentBaseSim() != null)
              owner.deleteChild(u_muxl);
            pd_rpm.addChildBaseSim(u_muxl);
          
            // For flag values 0 and 1, exactly one of this and the next condition holds. The
            // output register is built only on the last pair of an even width with
            // c_use_output_reg 1; for width 16 that is i=7. Every other pair hands tmpcompdata[1]
            // to comp[i+1] directly.
            if ((this.owner.c_use_output_reg == 0) || ((this.owner.c_din_width % 2 == 1) || ((this.owner.c_din_width / 2 - 1) != i)))
            {
              owner.assign(owner.getNet(comp.resetNdx().setNdx(i + 1)), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
            }
            // This case alone closes an even-width chain through a register. With an odd width the
            // chain continues into the tail block instead, and the register is built there.
            if (((this.owner.c_use_output_reg == 1)&& (this.owner.c_din_width % 2 == 0))&& ((this.owner.c_din_width / 2 - 1) == i))
            {
              // One XORCY input is logic_0, so tmpcompdata[2] carries the same value as
              // tmpcompdata[1]; the gate only moves the chain result out to the register.
              XORCY u_xorh = new XORCY(
              owner.getNet(logic_0),
              owner.getNet(tmpcompdata.resetNdx().setNdx(1)),
              owner.getNet(tmpcompdata.resetNdx().setNdx(2))
              );
              u_xorh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_oreg" + "/" + "u_xorh");
              u_xorh.implement(targetDeviceFamily);
              owner.addChildSim(u_xorh);
              // The output stage sits one row above the last pair, at row c_din_width/2, which is
              // 8 for width 16.
              u_xorh.getPlaceInfo().getArrangement().yCoord(i + 1);
              u_xorh.getPlaceInfo().getArrangement().xCoord(0);
              if (u_xorh.getParentBaseSim() != null)
                owner.deleteChild(u_xorh);
              pd_rpm.addChildBaseSim(u_xorh);
          
            
              // Registers the chain result on clk, with reset as its other control input, into
              // comp[i+1]. comp[i+1] is comp[c_din_width/2], the value assigned to dout after the
              // loop.
              FDS u_oreg = new FDS(
              owner.getNet(tmpcompdata.resetNdx().setNdx(2)),
              owner.getNet(this.owner.clk),
              owner.getNet(this.owner.reset),
              owner.getNet(comp.resetNdx().setNdx(i + 1))
              );
              u_oreg.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_oreg" + "/" + "u_oreg");
              u_oreg.implement(targetDeviceFamily);
              owner.addChildSim(u_oreg);
              u_oreg.getPlaceInfo().getArrangement().yCoord(i + 1);
              u_oreg.getPlaceInfo().getArrangement().xCoord(0);
              if (u_oreg.getParentBaseSim() != null)
                owner.deleteChild(u_oreg);
              pd_rpm.addChildBaseSim(u_oreg);
          
            }
          }
          // Unplaced variant. The nets, cells, gates and muxes are the same as the placed branch,
          // but nothing gets coordinates and nothing moves into pd_rpm.
          if (this.owner.c_use_rpm == 0)
          {
            base_std_logic_1164.std_logic_vector tmpcompdata = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
              .setRange(new Range(2, 0, false)).init().resetNdx();
            owner.addNet("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "tmpcompdata", tmpcompdata);
            
            // Same SRLC16E pair and configuration cascade as the placed branch, left under the
            // owner.
            if (this.owner.c_srl16_type == 2)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              owner.addNet("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "tmpcfgdata", tmpcfgdata);
              SRLC16E u_srlh = new SRLC16E(
              Services.to_String("0000000000000000"),
              owner.getNet(cfg_data.resetNdx().setNdx(i + 1)),
              owner.getNet(this.owner.cfg_en),
              owner.getNet(this.owner.cfg_clk),
              owner.getNet(this.owner.mode),
              owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)),
              owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)),
              owner.getNet(logic_1),
              owner.getNet(sel.resetNdx().setNdx(2 * i + 1)),
              owner.getNet(tmpcfgdata)
              );
              u_srlh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srlh");
              u_srlh.implement(targetDeviceFamily);
              owner.addChildSim(u_srlh);
          
          
              SRLC16E u_srll = new SRLC16E(
              Services.to_String("0000000000000000"),
              owner.getNet(tmpcfgdata),
              owner.getNet(this.owner.cfg_en),
              owner.getNet(this.owner.cfg_clk),
              owner.getNet(this.owner.mode),
              owner.getNet(din_dly1.resetNdx().setNdx(2 * i)),
              owner.getNet(din_dly2.resetNdx().setNdx(2 * i)),
              owner.getNet(logic_1),
              owner.getNet(sel.resetNdx().setNdx(2 * i)),
              owner.getNet(cfg_data.resetNdx().setNdx(i))
              );
              u_srll.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srll");
              u_srll.implement(targetDeviceFamily);
              owner.addChildSim(u_srll);
            }
            // SRL16E pair with the chain again wired from the addressed outputs, exactly as in the
            // placed branch.
            if (this.owner.c_srl16_type == 1)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              owner.addNet("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "tmpcfgdata", tmpcfgdata);
              SRL16E u_srlh = new SRL16E(
              Services.to_String("0000000000000000"),
              owner.getNet(cfg_data.resetNdx().setNdx(i + 1)),
              owner.getNet(this.owner.cfg_en),
              owner.getNet(this.owner.cfg_clk),
              owner.getNet(this.owner.mode),
              owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)),
              owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)),
              owner.getNet(logic_1),
              owner.getNet(sel.resetNdx().setNdx(2 * i + 1))
              );
              u_srlh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srlh");
              u_srlh.implement(targetDeviceFamily);
              owner.addChildSim(u_srlh);
          
          
              SRL16E u_srll = new SRL16E(
              Services.to_String("0000000000000000"),
              owner.getNet(tmpcfgdata),
              owner.getNet(this.owner.cfg_en),
              owner.getNet(this.owner.cfg_clk),
              owner.getNet(this.owner.mode),
              owner.getNet(din_dly1.resetNdx().setNdx(2 * i)),
              owner.getNet(din_dly2.resetNdx().setNdx(2 * i)),
              owner.getNet(logic_1),
              owner.getNet(sel.resetNdx().setNdx(2 * i))
              );
              u_srll.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srll");
              u_srll.implement(targetDeviceFamily);
              owner.addChildSim(u_srll);
          
          
              owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(2 * i + 1)));
              owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(i)), owner.getNet(sel.resetNdx().setNdx(2 * i)));
            }
            // xsrlc16e pair connected by name, identical to the placed branch apart from the
            // instance and net names.
            if (this.owner.c_srl16_type == 0)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              owner.addNet("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "tmpcfgdata", tmpcfgdata);
              xsrlc16e u_srlh = new xsrlc16e();
              u_srlh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srlh");
              owner.addChild(u_srlh, targetDeviceFamily);

              u_srlh.connectNet("a3", owner.getNet(logic_1));
              u_srlh.connectNet("q", owner.getNet(sel.resetNdx().setNdx(2 * i + 1)));
              u_srlh.connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(2 * i + 1)));
              u_srlh.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)));
              u_srlh.connectNet("a0", owner.getNet(this.owner.mode));
              u_srlh.connectNet("ce", owner.getNet(this.owner.cfg_en));
              u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
              u_srlh.connectNet("clk", owner.getNet(this.owner.cfg_clk));
              u_srlh.connectNet("d", owner.getNet(cfg_data.resetNdx().setNdx(i + 1)));

              owner.defaultUnconnectedPorts(u_srlh);
          
          
              xsrlc16e u_srll = new xsrlc16e();
              u_srll.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srll");
              owner.addChild(u_srll, targetDeviceFamily);

              u_srll.connectNet("a3", owner.getNet(logic_1));
              u_srll.connectNet("q", owner.getNet(sel.resetNdx().setNdx(2 * i)));
              u_srll.connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(2 * i)));
              u_srll.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(2 * i)));
              u_srll.connectNet("a0", owner.getNet(this.owner.mode));
              u_srll.connectNet("ce", owner.getNet(this.owner.cfg_en));
              u_srll.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(i)));
              u_srll.connectNet("clk", owner.getNet(this.owner.cfg_clk));
              u_srll.connectNet("d", owner.getNet(tmpcfgdata));

              owner.defaultUnconnectedPorts(u_srll);
            }
            // Per-bit MULT_AND gates for bits 2i+1 and 2i, feeding the carry muxes as above.
            MULT_AND u_multandh = new MULT_AND(
            owner.getNet(din_dly1.resetNdx().setNdx(2 * i + 1)),
            owner.getNet(this.owner.mode),
            owner.getNet(mult_and_out.resetNdx().setNdx(2 * i + 1))
            );
            u_multandh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "u_multandh");
            u_multandh.implement(targetDeviceFamily);
            owner.addChildSim(u_multandh);
            MULT_AND u_multandl = new MULT_AND(
            owner.getNet(din_dly1.resetNdx().setNdx(2 * i)),
            owner.getNet(this.owner.mode),
            owner.getNet(mult_and_out.resetNdx().setNdx(2 * i))
            );
            u_multandl.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "u_multandl");
            u_multandl.implement(targetDeviceFamily);
            owner.addChildSim(u_multandl);
          
            // The two muxes link comp[i] through tmpcompdata[0] to tmpcompdata[1], one chain step
            // per pair.
            MUXCY_L u_muxh = new MUXCY_L(
            owner.getNet(mult_and_out.resetNdx().setNdx(2 * i + 1)),
            owner.getNet(tmpcompdata.resetNdx().setNdx(0)),
            owner.getNet(sel.resetNdx().setNdx(2 * i + 1)),
            owner.getNet(tmpcompdata.resetNdx().setNdx(1))
            );
            u_muxh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "u_muxh");
            u_muxh.implement(targetDeviceFamily);
            owner.addChildSim(u_muxh);
          
            MUXCY_L u_muxl = new MUXCY_L(
            owner.getNet(mult_and_out.resetNdx().setNdx(2 * i)),
            owner.getNet(comp.resetNdx().setNdx(i)),
            owner.getNet(sel.resetNdx().setNdx(2 * i)),
            owner.getNet(tmpcompdata.resetNdx().setNdx(0))
            );
            u_muxl.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "u_muxl");
            u_muxl.implement(targetDeviceFamily);
            owner.addChildSim(u_muxl);
          
            // Same selection between a direct hand-off and the output register as in the placed
            // branch, using the same last-pair test.
            if ((this.owner.c_use_output_reg == 0) || ((this.owner.c_din_width % 2 == 1) || ((this.owner.c_din_width / 2 - 1) != i)))
            {
              owner.assign(owner.getNet(comp.resetNdx().setNdx(i + 1)), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
            }
            // Unplaced output stage: XORCY passing the chain value, then an FDS clocked by clk
            // driving comp[i+1].
            if (((this.owner.c_use_output_reg == 1)&& (this.owner.c_din_width % 2 == 0))&& ((this.owner.c_din_width / 2 - 1) == i))
            {
              XORCY u_xorh = new XORCY(
              owner.getNet(logic_0),
              owner.getNet(tmpcompdata.resetNdx().setNdx(1)),
              owner.getNet(tmpcompdata.resetNdx().setNdx(2))
              );
              u_xorh.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_oreg" + "/" + "u_xorh");
              u_xorh.implement(targetDeviceFamily);
              owner.addChildSim(u_xorh);
          
            
              FDS u_oreg = new FDS(
              owner.getNet(tmpcompdata.resetNdx().setNdx(2)),
              owner.getNet(this.owner.clk),
              owner.getNet(this.owner.reset),
              owner.getNet(comp.resetNdx().setNdx(i + 1))
              );
              u_oreg.setName("i_tw_gte2" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_oreg" + "/" + "u_oreg");
              u_oreg.implement(targetDeviceFamily);
              owner.addChildSim(u_oreg);
          
            }
          }
        }
      }
      // Even widths end here. dout is the chain after all pairs, and cfg_din feeds the top of the
      // configuration chain directly. For width 16, dout takes comp[8] and cfg_din drives
      // cfg_data[8].
      if (this.owner.c_din_width % 2 == 0)
      {
        owner.assign(owner.getNet(this.owner.dout), owner.getNet(comp.resetNdx().setNdx(this.owner.c_din_width / 2)));
        owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(this.owner.c_din_width / 2)), owner.getNet(this.owner.cfg_din));
      }
      // An odd width leaves bit c_din_width-1 unpaired. This block adds its cells and closes both
      // chains. For width 15, that is bit 14, the chain value comp[7], and cfg_data[7].
      if (this.owner.c_din_width % 2 != 0)
      {
        if (this.owner.c_use_rpm == 1)
        {
          // Local chain nets for the tail, with the same roles as in the pair loop.
          base_std_logic_1164.std_logic_vector tmpcompdata = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(2, 0, false)).init().resetNdx();
          owner.addNet("i_twmod2_ne0/i_yes_rpm/tmpcompdata", tmpcompdata);
          
          if (this.owner.c_srl16_type == 2)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            owner.addNet("i_twmod2_ne0/i_yes_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);
            // Extra high cell. All four address inputs are tied to logic_1, so its output
            // sel[c_din_width] always reads one fixed entry. It takes configuration data straight
            // from cfg_din, since no pair lies above it.
            SRLC16E u_srlh = new SRLC16E(
            Services.to_String("0000000000000000"),
            owner.getNet(this.owner.cfg_din),
            owner.getNet(this.owner.cfg_en),
            owner.getNet(this.owner.cfg_clk),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width)),
            owner.getNet(tmpcfgdata)
            );
            u_srlh.setName("i_twmod2_ne0/i_yes_rpm/i_srlt_eq_2/u_srlh");
            u_srlh.implement(targetDeviceFamily);
            owner.addChildSim(u_srlh);
            // Tail cells share row c_din_width/2, the row after the last pair; for width 15 that
            // is row 7, after pairs 0..6.
            u_srlh.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 2);
            u_srlh.getPlaceInfo().getArrangement().xCoord(0);
            if (u_srlh.getParentBaseSim() != null)
              owner.deleteChild(u_srlh);
            pd_rpm.addChildBaseSim(u_srlh);
        
        
            // Low cell for the unpaired bit, addressed like a normal pair cell. Its cascade output
            // becomes cfg_data[c_din_width/2], which the top pair's high cell shifts in; for width
            // 1 this is cfg_data[0], which goes straight to cfg_dout.
            SRLC16E u_srll = new SRLC16E(
            Services.to_String("0000000000000000"),
            owner.getNet(tmpcfgdata),
            owner.getNet(this.owner.cfg_en),
            owner.getNet(this.owner.cfg_clk),
            owner.getNet(this.owner.mode),
            owner.getNet(din_dly1.resetNdx().setNdx(this.owner.c_din_width - 1)),
            owner.getNet(din_dly2.resetNdx().setNdx(this.owner.c_din_width - 1)),
            owner.getNet(logic_1),
            owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width - 1)),
            owner.getNet(cfg_data.resetNdx().setNdx(this.owner.c_din_width / 2))
            );
            u_srll.setName("i_twmod2_ne0/i_yes_rpm/i_srlt_eq_2/u_srll");
            u_srll.implement(targetDeviceFamily);
            owner.addChildSim(u_srll);
            u_srll.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 2);
            u_srll.getPlaceInfo().getArrangement().xCoord(0);
            if (u_srll.getParentBaseSim() != null)
              owner.deleteChild(u_srll);
            pd_rpm.addChildBaseSim(u_srll);
          }
          if (this.owner.c_srl16_type == 1)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            owner.addNet("i_twmod2_ne0/i_yes_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);
            SRL16E u_srlh = new SRL16E(
            Services.to_String("0000000000000000"),
            owner.getNet(this.owner.cfg_din),
            owner.getNet(this.owner.cfg_en),
            owner.getNet(this.owner.cfg_clk),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width))
            );
            u_srlh.setName("i_twmod2_ne0/i_yes_rpm/i_srlt_eq_1/u_srlh");
            u_srlh.implement(targetDeviceFamily);
            owner.addChildSim(u_srlh);
            u_srlh.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 2);
            u_srlh.getPlaceInfo().getArrangement().xCoord(0);
            if (u_srlh.getParentBaseSim() != null)
              owner.deleteChild(u_srlh);
            pd_rpm.addChildBaseSim(u_srlh);
        
        
            SRL16E u_srll = new SRL16E(
            Services.to_String("0000000000000000"),
            owner.getNet(tmpcfgdata),
            owner.getNet(this.owner.cfg_en),
            owner.getNet(this.owner.cfg_clk),
            owner.getNet(this.owner.mode),
            owner.getNet(din_dly1.resetNdx().setNdx(this.owner.c_din_width - 1)),
            owner.getNet(din_dly2.resetNdx().setNdx(this.owner.c_din_width - 1)),
            owner.getNet(logic_1),
            owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width - 1))
            );
            u_srll.setName("i_twmod2_ne0/i_yes_rpm/i_srlt_eq_1/u_srll");
            u_srll.implement(targetDeviceFamily);
            owner.addChildSim(u_srll);
            u_srll.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 2);
            u_srll.getPlaceInfo().getArrangement().xCoord(0);
            if (u_srll.getParentBaseSim() != null)
              owner.deleteChild(u_srll);
            pd_rpm.addChildBaseSim(u_srll);
        
        
            // As in the pair loop, the SRL16E chain is wired from the sel outputs: the
            // fixed-address cell feeds the low cell, and the low cell feeds
            // cfg_data[c_din_width/2].
            owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width)));
            owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(this.owner.c_din_width / 2)), owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width - 1)));
          }
          // xsrlc16e tail. The high cell has a0 to a3 all tied high and d from cfg_din, while the
          // low cell uses the same address mapping as a pair cell.
          if (this.owner.c_srl16_type == 0)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            owner.addNet("i_twmod2_ne0/i_yes_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);
            xsrlc16e u_srlh = new xsrlc16e();
            u_srlh.setName("i_twmod2_ne0/i_yes_rpm/i_srlt_eq_0/u_srlh");
            owner.addChild(u_srlh, targetDeviceFamily);

            u_srlh.connectNet("a3", owner.getNet(logic_1));
            u_srlh.connectNet("q", owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width)));
            u_srlh.connectNet("a2", owner.getNet(logic_1));
            u_srlh.connectNet("a1", owner.getNet(logic_1));
            u_srlh.connectNet("a0", owner.getNet(logic_1));
            u_srlh.connectNet("ce", owner.getNet(this.owner.cfg_en));
            u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
            u_srlh.connectNet("clk", owner.getNet(this.owner.cfg_clk));
            u_srlh.connectNet("d", owner.getNet(this.owner.cfg_din));

            owner.defaultUnconnectedPorts(u_srlh);
          
          
            xsrlc16e u_srll = new xsrlc16e();
            u_srll.setName("i_twmod2_ne0/i_yes_rpm/i_srlt_eq_0/u_srll");
            owner.addChild(u_srll, targetDeviceFamily);

            u_srll.connectNet("a3", owner.getNet(logic_1));
            u_srll.connectNet("q", owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width - 1)));
            u_srll.connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(this.owner.c_din_width - 1)));
            u_srll.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(this.owner.c_din_width - 1)));
            u_srll.connectNet("a0", owner.getNet(this.owner.mode));
            u_srll.connectNet("ce", owner.getNet(this.owner.cfg_en));
            u_srll.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(this.owner.c_din_width / 2)));
            u_srll.connectNet("clk", owner.getNet(this.owner.cfg_clk));
            u_srll.connectNet("d", owner.getNet(tmpcfgdata));

            owner.defaultUnconnectedPorts(u_srll);
          }
          // Only the unpaired bit has data, so only one MULT_AND is built;
          // mult_and_out[c_din_width] stays out of use.
          MULT_AND u_multandl = new MULT_AND(
          owner.getNet(din_dly1.resetNdx().setNdx(this.owner.c_din_width - 1)),
          owner.getNet(this.owner.mode),
          owner.getNet(mult_and_out.resetNdx().setNdx(this.owner.c_din_width - 1))
          );
          u_multandl.setName("i_twmod2_ne0/i_yes_rpm/u_multandl");
          u_multandl.implement(targetDeviceFamily);
          owner.addChildSim(u_multandl);
          u_multandl.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 2);
          u_multandl.getPlaceInfo().getArrangement().xCoord(0);
          if (u_multandl.getParentBaseSim() != null)
            owner.deleteChild(u_multandl);
          pd_rpm.addChildBaseSim(u_multandl);
        
          // The tail's high mux takes logic_0 as its data input, since no input bit lies behind
          // it, and sel[c_din_width] from the fixed-address cell as its select. Its output
          // tmpcompdata[1] is the final chain value.
          MUXCY_L u_muxh = new MUXCY_L(
          owner.getNet(logic_0),
          owner.getNet(tmpcompdata.resetNdx().setNdx(0)),
          owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width)),
          owner.getNet(tmpcompdata.resetNdx().setNdx(1))
          );
          u_muxh.setName("i_twmod2_ne0/i_yes_rpm/u_muxh");
          u_muxh.implement(targetDeviceFamily);
          owner.addChildSim(u_muxh);
          u_muxh.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 2);
          u_muxh.getPlaceInfo().getArrangement().xCoord(0);
          if (u_muxh.getParentBaseSim() != null)
            owner.deleteChild(u_muxh);
          pd_rpm.addChildBaseSim(u_muxh);
        
          // Continues the chain from comp[c_din_width/2], which is the pair loop's last output, or
          // the seed comp[0] when the width is 1.
          MUXCY_L u_muxl = new MUXCY_L(
          owner.getNet(mult_and_out.resetNdx().setNdx(this.owner.c_din_width - 1)),
          owner.getNet(comp.resetNdx().setNdx(this.owner.c_din_width / 2)),
          owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width - 1)),
          owner.getNet(tmpcompdata.resetNdx().setNdx(0))
          );
          u_muxl.setName("i_twmod2_ne0/i_yes_rpm/u_muxl");
          u_muxl.implement(targetDeviceFamily);
          owner.addChildSim(u_muxl);
          u_muxl.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 2);
          u_muxl.getPlaceInfo().getArrangement().xCoord(0);
          if (u_muxl.getParentBaseSim() != null)
            owner.deleteChild(u_muxl);
          pd_rpm.addChildBaseSim(u_muxl);
        
          // Without the output register, dout is the combinational end of the chain.
          if (this.owner.c_use_output_reg == 0)
          {
            owner.assign(owner.getNet(this.owner.dout), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
          }
          // Registered output for odd widths. The FDS writes dout directly, since there is no
          // further comp entry to write.
          if (this.owner.c_use_output_reg == 1)
          {
            XORCY u_xorh = new XORCY(
            owner.getNet(logic_0),
            owner.getNet(tmpcompdata.resetNdx().setNdx(1)),
            owner.getNet(tmpcompdata.resetNdx().setNdx(2))
            );
            u_xorh.setName("i_twmod2_ne0/i_yes_rpm/i_oreg/u_xorh");
            u_xorh.implement(targetDeviceFamily);
            owner.addChildSim(u_xorh);
            // The output stage is placed one row above the tail cells, at c_din_width/2 + 1; for
            // width 15 that is row 8.
            u_xorh.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 2 + 1);
            u_xorh.getPlaceInfo().getArrangement().xCoord(0);
            if (u_xorh.getParentBaseSim() != null)
              owner.deleteChild(u_xorh);
            pd_rpm.addChildBaseSim(u_xorh);
        
      
            // Registers the passed-through chain value on clk with reset, driving the dout port.
            FDS u_oreg = new FDS(
            owner.getNet(tmpcompdata.resetNdx().setNdx(2)),
            owner.getNet(this.owner.clk),
            owner.getNet(this.owner.reset),
            owner.getNet(this.owner.dout)
            );
            u_oreg.setName("i_twmod2_ne0/i_yes_rpm/i_oreg/u_oreg");
            u_oreg.implement(targetDeviceFamily);
            owner.addChildSim(u_oreg);
            u_oreg.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 2 + 1);
            u_oreg.getPlaceInfo().getArrangement().xCoord(0);
            if (u_oreg.getParentBaseSim() != null)
              owner.deleteChild(u_oreg);
            pd_rpm.addChildBaseSim(u_oreg);
        
          }
        }
        // Unplaced odd-width tail. It builds the same cells, gates and muxes as the placed tail,
        // without coordinates or pd_rpm membership.
        if (this.owner.c_use_rpm == 0)
        {
          base_std_logic_1164.std_logic_vector tmpcompdata = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(2, 0, false)).init().resetNdx();
          owner.addNet("i_twmod2_ne0/i_no_rpm/tmpcompdata", tmpcompdata);
          
          if (this.owner.c_srl16_type == 2)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            owner.addNet("i_twmod2_ne0/i_no_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);
            // The fixed-address SRLC16E fed from cfg_din, cascading into the low cell through
            // tmpcfgdata.
            SRLC16E u_srlh = new SRLC16E(
            Services.to_String("0000000000000000"),
            owner.getNet(this.owner.cfg_din),
            owner.getNet(this.owner.cfg_en),
            owner.getNet(this.owner.cfg_clk),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width)),
            owner.getNet(tmpcfgdata)
            );
            u_srlh.setName("i_twmod2_ne0/i_no_rpm/i_srlt_eq_2/u_srlh");
            u_srlh.implement(targetDeviceFamily);
            owner.addChildSim(u_srlh);
        
        
            SRLC16E u_srll = new SRLC16E(
            Services.to_String("0000000000000000"),
            owner.getNet(tmpcfgdata),
            owner.getNet(this.owner.cfg_en),
            owner.getNet(this.owner.cfg_clk),
            owner.getNet(this.owner.mode),
            owner.getNet(din_dly1.resetNdx().setNdx(this.owner.c_din_width - 1)),
            owner.getNet(din_dly2.resetNdx().setNdx(this.owner.c_din_width - 1)),
            owner.getNet(logic_1),
            owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width - 1)),
            owner.getNet(cfg_data.resetNdx().setNdx(this.owner.c_din_width / 2))
            );
            u_srll.setName("i_twmod2_ne0/i_no_rpm/i_srlt_eq_2/u_srll");
            u_srll.implement(targetDeviceFamily);
            owner.addChildSim(u_srll);
          }
          if (this.owner.c_srl16_type == 1)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            owner.addNet("i_twmod2_ne0/i_no_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);
            SRL16E u_srlh = new SRL16E(
            Services.to_String("0000000000000000"),
            owner.getNet(this.owner.cfg_din),
            owner.getNet(this.owner.cfg_en),
            owner.getNet(this.owner.cfg_clk),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(logic_1),
            owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width))
            );
            u_srlh.setName("i_twmod2_ne0/i_no_rpm/i_srlt_eq_1/u_srlh");
            u_srlh.implement(targetDeviceFamily);
            owner.addChildSim(u_srlh);
        
        
            SRL16E u_srll = new SRL16E(
            Services.to_String("0000000000000000"),
            owner.getNet(tmpcfgdata),
            owner.getNet(this.owner.cfg_en),
            owner.getNet(this.owner.cfg_clk),
            owner.getNet(this.owner.mode),
            owner.getNet(din_dly1.resetNdx().setNdx(this.owner.c_din_width - 1)),
            owner.getNet(din_dly2.resetNdx().setNdx(this.owner.c_din_width - 1)),
            owner.getNet(logic_1),
            owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width - 1))
            );
            u_srll.setName("i_twmod2_ne0/i_no_rpm/i_srlt_eq_1/u_srll");
            u_srll.implement(targetDeviceFamily);
            owner.addChildSim(u_srll);
        
        
            // SRL16E tail chain taken from the sel outputs, matching the placed branch.
            owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width)));
            owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(this.owner.c_din_width / 2)), owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width - 1)));
          }
          if (this.owner.c_srl16_type == 0)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            owner.addNet("i_twmod2_ne0/i_no_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);
            xsrlc16e u_srlh = new xsrlc16e();
            u_srlh.setName("i_twmod2_ne0/i_no_rpm/i_srlt_eq_0/u_srlh");
            owner.addChild(u_srlh, targetDeviceFamily);

            u_srlh.connectNet("a3", owner.getNet(logic_1));
            u_srlh.connectNet("q", owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width)));
            u_srlh.connectNet("a2", owner.getNet(logic_1));
            u_srlh.connectNet("a1", owner.getNet(logic_1));
            u_srlh.connectNet("a0", owner.getNet(logic_1));
            u_srlh.connectNet("ce", owner.getNet(this.owner.cfg_en));
            u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
            u_srlh.connectNet("clk", owner.getNet(this.owner.cfg_clk));
            u_srlh.connectNet("d", owner.getNet(this.owner.cfg_din));

            owner.defaultUnconnectedPorts(u_srlh);
          
          
            xsrlc16e u_srll = new xsrlc16e();
            u_srll.setName("i_twmod2_ne0/i_no_rpm/i_srlt_eq_0/u_srll");
            owner.addChild(u_srll, targetDeviceFamily);

            u_srll.connectNet("a3", owner.getNet(logic_1));
            u_srll.connectNet("q", owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width - 1)));
            u_srll.connectNet("a2", owner.getNet(din_dly2.resetNdx().setNdx(this.owner.c_din_width - 1)));
            u_srll.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(this.owner.c_din_width - 1)));
            u_srll.connectNet("a0", owner.getNet(this.owner.mode));
            u_srll.connectNet("ce", owner.getNet(this.owner.cfg_en));
            u_srll.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(this.owner.c_din_width / 2)));
            u_srll.connectNet("clk", owner.getNet(this.owner.cfg_clk));
            u_srll.connectNet("d", owner.getNet(tmpcfgdata));

            owner.defaultUnconnectedPorts(u_srll);
          }
          // Single MULT_AND for the unpaired bit, feeding its low mux.
          MULT_AND u_multandl = new MULT_AND(
          owner.getNet(din_dly1.resetNdx().setNdx(this.owner.c_din_width - 1)),
          owner.getNet(this.owner.mode),
          owner.getNet(mult_and_out.resetNdx().setNdx(this.owner.c_din_width - 1))
          );
          u_multandl.setName("i_twmod2_ne0/i_no_rpm/u_multandl");
          u_multandl.implement(targetDeviceFamily);
          owner.addChildSim(u_multandl);
          // High tail mux with a logic_0 data input; its output is the final chain value.
          MUXCY_L u_muxh = new MUXCY_L(
          owner.getNet(logic_0),
          owner.getNet(tmpcompdata.resetNdx().setNdx(0)),
          owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width)),
          owner.getNet(tmpcompdata.resetNdx().setNdx(1))
          );
          u_muxh.setName("i_twmod2_ne0/i_no_rpm/u_muxh");
          u_muxh.implement(targetDeviceFamily);
          owner.addChildSim(u_muxh);
        
          MUXCY_L u_muxl = new MUXCY_L(
          owner.getNet(mult_and_out.resetNdx().setNdx(this.owner.c_din_width - 1)),
          owner.getNet(comp.resetNdx().setNdx(this.owner.c_din_width / 2)),
          owner.getNet(sel.resetNdx().setNdx(this.owner.c_din_width - 1)),
          owner.getNet(tmpcompdata.resetNdx().setNdx(0))
          );
          u_muxl.setName("i_twmod2_ne0/i_no_rpm/u_muxl");
          u_muxl.implement(targetDeviceFamily);
          owner.addChildSim(u_muxl);
          // Combinational dout when no output register is requested.
          if (this.owner.c_use_output_reg == 0)
          {
            owner.assign(owner.getNet(this.owner.dout), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
          }
          // Registered dout: the XORCY copies the chain value to tmpcompdata[2], and the FDS
          // clocks it onto dout.
          if (this.owner.c_use_output_reg == 1)
          {
            XORCY u_xorh = new XORCY(
            owner.getNet(logic_0),
            owner.getNet(tmpcompdata.resetNdx().setNdx(1)),
            owner.getNet(tmpcompdata.resetNdx().setNdx(2))
            );
            u_xorh.setName("i_twmod2_ne0/i_no_rpm/i_oreg/u_xorh");
            u_xorh.implement(targetDeviceFamily);
            owner.addChildSim(u_xorh);
        
      
            FDS u_oreg = new FDS(
            owner.getNet(tmpcompdata.resetNdx().setNdx(2)),
            owner.getNet(this.owner.clk),
            owner.getNet(this.owner.reset),
            owner.getNet(this.owner.dout)
            );
            u_oreg.setName("i_twmod2_ne0/i_no_rpm/i_oreg/u_oreg");
            u_oreg.implement(targetDeviceFamily);
            owner.addChildSim(u_oreg);
        
          }
        }
      }
    }
  }
}
