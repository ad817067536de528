/*
 * Generates, at elaboration time, a netlist that looks up a registered c_din_width-bit input in
 * serially loaded shift-register units and drives a one-bit dout. The Module part declares the
 * parameters and the eight ports. setPortWidths reads the parameters and sizes the ports.
 * architectureBody then binds the port nets and hands off to the nested virtex builder, so
 * setPortWidths has to run first. The builder registers each input bit up to twice (din_dly1, then
 * din_dly2) and splits the bits into four-bit groups, with one partial group when the width is not
 * a multiple of four. Each group's shift-register units are addressed by its bits and drive sel
 * bits, and those sel bits steer a carry-mux chain from comp(0) to dout, optionally ending in a
 * register. The same units are daisy-chained through cfg_data so their contents shift in from
 * cfg_din under cfg_clk and cfg_en and leave on cfg_dout.
 */
package com.ellarel.ip.iba_plb;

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
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Its int fields hold the parameter values, starting at the constructor defaults and overwritten
 * by setParameters. The port fields stay null until setPorts allocates them.
 */
public class ila_match_gorx
  extends Module
{
  
  /**
   * Selects the shift-register variant for every group. 2 builds SRLC16E pairs, and 1 builds
   * SRL16E pairs whose configuration path runs over their sel outputs. 0 builds xsrlc16e child
   * modules. The builder tests only these three values.
   */
  private int c_srl16_type;
  /**
   * 1 moves the built primitives into the pd_rpm group and gives them grid coordinates; 0 leaves
   * them as plain children of this module. The builder tests only 1 and 0.
   */
  private int c_use_rpm;
  /**
   * 1 puts an FDPE between each din bit and din_dly1; 0 assigns din straight to din_dly1.
   */
  private int c_use_input_reg;
  /**
   * 1 ends the carry chain in an XORCY and an FDS clocked by clk with reset; 0 takes dout straight
   * from the chain.
   */
  private int c_use_output_reg;
  /**
   * Number of din bits. It sizes din and, plus three, every internal vector of the builder.
   * c_din_width / 4 gives the number of full four-bit groups, and c_din_width % 4 decides whether
   * a partial group is built.
   */
  private int c_din_width;
  /**
   * Port objects allocated by setPorts, which setPortWidths calls; getPortNets and the builder
   * read these fields afterwards.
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
   * Family table passed to findImplementation, filled once by the static initializer.
   */
  private static String[] architectureMaps;
  
  public ila_match_gorx()
  {
    super();
    
    // The defaults must be assigned before addParameters, which passes the current field values to
    // addParam. setParameters may replace them later with getParameter results.
    this.c_srl16_type = 2;
    this.c_use_rpm = 1;
    this.c_use_input_reg = 1;
    this.c_use_output_reg = 1;
    this.c_din_width = 16;
    
    
    addParameters();
    
    // These names are the keys later passed to getPortNet and setPortWidth, so they must stay
    // identical in all three places. din, the only vector port, is also the only one with 0 as the
    // third argument.
    addPort("clk", 0, 1);
    addPort("reset", 0, 1);
    addPort("din", 0, 0);
    addPort("dout", 1, 1);
    addPort("cfg_clk", 0, 1);
    addPort("cfg_en", 0, 1);
    addPort("cfg_din", 0, 1);
    addPort("cfg_dout", 1, 1);
  }
  
  /**
   * Registers each parameter under its field's name with the field's current value and hides it
   * from display.
   */
  protected void addParameters()
  {
    try
    {
      addParam("c_srl16_type", this.c_srl16_type);
      setParamDisplayable("c_srl16_type", false);
      
      addParam("c_use_rpm", this.c_use_rpm);
      setParamDisplayable("c_use_rpm", false);
      
      addParam("c_use_input_reg", this.c_use_input_reg);
      setParamDisplayable("c_use_input_reg", false);
      
      addParam("c_use_output_reg", this.c_use_output_reg);
      setParamDisplayable("c_use_output_reg", false);
      
      addParam("c_din_width", this.c_din_width);
      setParamDisplayable("c_din_width", false);
    }
    catch (Exception ex)
    {
      // The trace is printed before wrapping so the underlying stack stays visible. The rethrow
      // with an "Adding parameters" prefix stops elaboration.
      ex.printStackTrace();
      throw new ElaborationException("Adding parameters: " + ex.getMessage());
    }
  }
  
  /**
   * Resolves the requested family and, for "virtex", binds the port nets and builds the netlist in
   * a new virtex instance. getPortNets needs the port fields from setPorts, and the virtex
   * constructor sizes its vectors from c_din_width. Both therefore depend on setPortWidths having
   * run.
   */
  public void architectureBody(String targetDeviceFamily)
  {
    String family = findImplementation(targetDeviceFamily, architectureMaps);
    // A family that findImplementation cannot resolve aborts elaboration before any net is bound.
    if (family == null) {
      throw new UnimplementedArchitectureException(this, targetDeviceFamily);
    }
    // Bound before the builder runs, because implementStructure reads the port fields when it
    // looks up their nets.
    getPortNets();
    
    if (family.equals("virtex"))
    {
      virtex impl = new virtex(this);
      impl.implementStructure(targetDeviceFamily);
      return;
    }
  }
  
  /**
   * Binds each port field to the net of the same name. Any failure is printed and rethrown as
   * ElaborationException.
   */
  private void getPortNets()
  {
    try
    {
      getPortNet("clk", this.clk);
      getPortNet("reset", this.reset);
      getPortNet("din", this.din);
      getPortNet("dout", this.dout);
      getPortNet("cfg_clk", this.cfg_clk);
      getPortNet("cfg_en", this.cfg_en);
      getPortNet("cfg_din", this.cfg_din);
      getPortNet("cfg_dout", this.cfg_dout);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new ElaborationException("Processing ports: " + ex.getMessage());
    }
  }
  
  /**
   * Replaces each field with getParameter's result, passing the field's current value as the
   * second argument. It must run before setPorts, because din's range is computed from
   * c_din_width.
   */
  private void setParameters()
  {
    try
    {
      this.c_srl16_type = getParameter("c_srl16_type", this.c_srl16_type);
      this.c_use_rpm = getParameter("c_use_rpm", this.c_use_rpm);
      this.c_use_input_reg = getParameter("c_use_input_reg", this.c_use_input_reg);
      this.c_use_output_reg = getParameter("c_use_output_reg", this.c_use_output_reg);
      this.c_din_width = getParameter("c_din_width", this.c_din_width);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
    }
  }
  
  /**
   * Reads the parameters, creates the port objects at their final widths, and then reports each
   * width through setPortWidth. Each of the three steps needs the previous one, so the order
   * cannot change.
   */
  public void setPortWidths()
  {
    setParameters();
    setPorts();
    try
    {
      setPortWidth("clk", this.clk);
      setPortWidth("reset", this.reset);
      setPortWidth("din", this.din);
      setPortWidth("dout", this.dout);
      setPortWidth("cfg_clk", this.cfg_clk);
      setPortWidth("cfg_en", this.cfg_en);
      setPortWidth("cfg_din", this.cfg_din);
      setPortWidth("cfg_dout", this.cfg_dout);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new ElaborationException("Processing ports: " + ex.getMessage());
    }
  }
  
  /**
   * Creates fresh port objects on every call, replacing any from an earlier call.
   */
  private void setPorts()
  {
    try
    {
      this.clk = new base_std_logic_1164.std_logic();
      this.reset = new base_std_logic_1164.std_logic();
      // The range spans indices c_din_width-1 and 0. With the default width of 16, that gives bits
      // 0 to 15.
      this.din = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(this.c_din_width - 
      
        1, 0, false)).init().resetNdx());
      
      this.dout = new base_std_logic_1164.std_logic();
      this.cfg_clk = new base_std_logic_1164.std_logic();
      this.cfg_en = new base_std_logic_1164.std_logic();
      this.cfg_din = new base_std_logic_1164.std_logic();
      this.cfg_dout = new base_std_logic_1164.std_logic();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
    }
  }
  
  static
  {
    // Read by architectureBody; "virtex" is the only family name the builder compares against.
    architectureMaps = new String[] { "virtex", "virtex" };
  }
  
  /**
   * Builds the netlist for the "virtex" family into the parent module. Every net and child
   * instance is added to ila, and primitives also go into pd_rpm when c_use_rpm is 1.
   */
  static class virtex
    extends Implementation
  {
    /**
     * Parent module whose parameters, ports and net table every step reads or writes.
     */
    private final ila_match_gorx ila;
    /**
     * Stored by implementStructure; the method body works from its parameter directly.
     */
    private String targetDeviceFamily;
    /**
     * Bound to constant '1' and '0' in implementStructure. logic_1 feeds the mux data inputs and
     * the tie-offs of unused address bits. logic_0 starts the carry chain at comp(0) and feeds
     * each XORCY.
     */
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    /**
     * One bit per shift-register unit output. Full group k drives sel(4k) and sel(4k+1), while the
     * partial group drives sel(c_din_width-1) and sel(c_din_width). The carry muxes use these bits
     * as selects.
     */
    base_std_logic_1164.std_logic_vector sel;
    /**
     * Carry links between groups. comp(0) is logic_0, comp(k+1) is the output of group k, and
     * comp(c_din_width/4) is the end of the full groups.
     */
    base_std_logic_1164.std_logic_vector comp;
    /**
     * Serial configuration path: group k shifts in from cfg_data(k+1) and out on cfg_data(k). Data
     * therefore enters at the highest used index and leaves at cfg_data(0), which drives cfg_dout.
     */
    base_std_logic_1164.std_logic_vector cfg_data;
    /**
     * din after the optional input register. Indices above c_din_width-1 that a partial group
     * reads are tied to logic_1.
     */
    base_std_logic_1164.std_logic_vector din_dly1;
    /**
     * din_dly1 after one more FDPE stage. Every shift-register unit gets both versions of each of
     * its bits.
     */
    base_std_logic_1164.std_logic_vector din_dly2;
    
    /**
     * All five vectors span c_din_width+2 down to 0, which covers the highest index used anywhere.
     * That is sel(c_din_width), and din_dly1/din_dly2 up to c_din_width/4*4+2, which is at most
     * c_din_width+1. Example: width 10 reaches index 10 of 0..12. The parent's c_din_width must
     * already hold its final value here.
     */
    virtex(ila_match_gorx parent)
    {
      this.ila = parent;
      
      this.logic_1 = new base_std_logic_1164.std_logic();
      this.logic_0 = new base_std_logic_1164.std_logic();
      
      this.sel = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(this.ila.c_din_width + 
      
        2, 0, false)).init().resetNdx());
      
      this.comp = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(this.ila.c_din_width + 
      
        2, 0, false)).init().resetNdx());
      
      this.cfg_data = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(this.ila.c_din_width + 
      
        2, 0, false)).init().resetNdx());
      
      this.din_dly1 = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(this.ila.c_din_width + 
      
        2, 0, false)).init().resetNdx());
      
      this.din_dly2 = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(this.ila.c_din_width + 
      
        2, 0, false)).init().resetNdx());
    }
    
    /**
     * Registers the internal vectors with the parent under fixed names. implementStructure calls
     * this before its first getNet on any of them.
     */
    private void addNets()
    {
      this.ila.addNet("logic_1", this.logic_1);
      this.ila.addNet("logic_0", this.logic_0);
      this.ila.addNet("sel", this.sel);
      this.ila.addNet("comp", this.comp);
      this.ila.addNet("cfg_data", this.cfg_data);
      this.ila.addNet("din_dly1", this.din_dly1);
      this.ila.addNet("din_dly2", this.din_dly2);
    }
    
    /**
     * Emits the whole netlist in one pass. It builds the constants, then the input and delay
     * registers, then the cfg_dout tap and the full four-bit groups. Last comes the tail, which
     * either connects dout and cfg_din directly or builds a partial group.
     */
    protected void implementStructure(String targetDeviceFamily)
    {
      this.targetDeviceFamily = targetDeviceFamily;
      





      addNets();
      // relative placement group for the RPM-placed primitives
      BaseSim pd_rpm = new BaseSim();
      // It is attached to the parent even when c_use_rpm is 0, in which case nothing is ever added
      // to it.
      pd_rpm.setName("pd_rpm");
      pd_rpm.setPlacementVersion(1);
      pd_rpm.getPlaceInfo().applyRPM();
      this.ila.addChildBaseSim(pd_rpm);
      
      // Bound first so that every later mux, tie-off and shift-register input can reference
      // logic_1 and logic_0.
      this.ila.assign(this.ila.getNet(this.logic_1), this.ila.getNet('1'));
      this.ila.assign(this.ila.getNet(this.logic_0), this.ila.getNet('0'));
      // One register per bit k from 0 to c_din_width-1. The bit index in the name keeps each
      // instance unique, for example i_yes_ireg/f_tw/3/u_ireg for bit 3.
      if (this.ila.c_use_input_reg == 1) {
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, this.ila.c_din_width - 1, true); k = Services.RangeIterator.next(k, true))
        {
          // FDPE with clk from din(k) to din_dly1(k), with logic_1 and cfg_en on its remaining two
          // inputs.
          FDPE i_ireg = new FDPE(this.ila.getNet(this.ila.din.resetNdx().setNdx(
          
            k)), this.ila.getNet(this.ila.clk), this.ila.getNet(this.logic_1), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.din_dly1.resetNdx().setNdx(k)));
          



          i_ireg.setName("i_yes_ireg/f_tw/" + k + "/" + "u_ireg");
          i_ireg.implement(targetDeviceFamily);
          this.ila.addChildSim(i_ireg);
        }
      }
      // Without input registers, din_dly1 is a plain alias of din bit by bit.
      if (this.ila.c_use_input_reg == 0) {
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, this.ila.c_din_width - 1, true); k = Services.RangeIterator.next(k, true)) {
          this.ila.assign(this.ila.getNet(this.din_dly1.resetNdx().setNdx(k)), this.ila.getNet(this.ila.din.resetNdx().setNdx(k)));
        }
      }
      // Built for every width and setting: a second FDPE per bit turns din_dly1 into din_dly2,
      // with the same clk, logic_1 and cfg_en connections as the input register.
      for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, this.ila.c_din_width - 1, true); k = Services.RangeIterator.next(k, true))
      {
        FDPE deltreg = new FDPE(this.ila.getNet(this.din_dly1.resetNdx().setNdx(k)), this.ila.getNet(this.ila.clk), this.ila.getNet(this.logic_1), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.din_dly2.resetNdx().setNdx(k)));
        




        // Named with the same f_tw/k path as the input registers, ending in u_treg, so bit k's two
        // registers differ only in the last segment.
        deltreg.setName("f_tw/" + k + "/" + "u_treg");
        deltreg.implement(targetDeviceFamily);
        this.ila.addChildSim(deltreg);
      }
      // The lowest configuration tap is the exit of the serial path.
      this.ila.assign(this.ila.getNet(this.ila.cfg_dout), this.ila.getNet(this.cfg_data.resetNdx().setNdx(0)));
      
      // Seeds the carry chain; group 0's low mux reads comp(0).
      this.ila.assign(this.ila.getNet(this.comp.resetNdx().setNdx(0)), this.ila.getNet(this.logic_0));
      // Full groups exist only from four bits up. For widths 1 to 3, the partial group below works
      // directly from comp(0), and its low unit shifts out on cfg_data(0).
      if (this.ila.c_din_width >= 4) {
        // k runs from 0 to c_din_width/4-1, and group k covers bits 4k to 4k+3. Width 16 gives k 0
        // to 3, covering bits 0 to 15; width 10 gives k 0 to 1, leaving bits 8 and 9 to the
        // partial group.
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, this.ila.c_din_width / 4 - 1, true); k = Services.RangeIterator.next(k, true)) {
          // The branches for c_use_rpm 1 and 0 build the same nets and instances. They differ only
          // in the i_yes_rpm or i_no_rpm names and in placement.
          if (this.ila.c_use_rpm == 1)
          {
            // Per-group carry scratch. Bit 0 links the low mux to the high mux, and bit 1 is the
            // high mux output. Bit 2 is the XORCY output, used only when the output register is
            // built.
            base_std_logic_1164.std_logic_vector tmpcompdata = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
            
            this.ila.addNet("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "tmpcompdata", tmpcompdata);
            // Type 2: two SRLC16E in series on the configuration path. The high unit's last
            // argument, tmpcfgdata, feeds the low unit, whose last argument is cfg_data(k).
            if (this.ila.c_srl16_type == 2)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              this.ila.addNet("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "tmpcfgdata", tmpcfgdata);
              
              // High unit. It shifts in cfg_data(k+1) under cfg_en and cfg_clk, and drives
              // sel(4k+1). Its address nets are din_dly1/din_dly2 of bits 4k+2 and 4k+3, in the
              // same order the xsrlc16e branch connects to a0..a3.
              SRLC16E i_srlh = new SRLC16E(Services.to_String("0000000000000000"), this.ila.getNet(this.cfg_data.resetNdx().setNdx(k + 
              
                1)), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 2)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 2)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 3)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 3)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k + 1)), 
                





                this.ila.getNet(tmpcfgdata));
              
              i_srlh.setName("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srlh");
              i_srlh.implement(targetDeviceFamily);
              this.ila.addChildSim(i_srlh);
              // Row k, column 0: both units and both muxes of group k share one row, so groups
              // stack upward in bit order.
              i_srlh.getPlaceInfo().getArrangement().yCoord(k);
              i_srlh.getPlaceInfo().getArrangement().xCoord(0);
              // addChildSim attaches the primitive to the parent. If it then reports a parent, it
              // is removed from ila before pd_rpm adopts it, so it ends up under pd_rpm alone.
              if (i_srlh.getParentBaseSim() != null) {
                this.ila.deleteChild(i_srlh);
              }
              pd_rpm.addChildBaseSim(i_srlh);
              
              // Low unit. It takes tmpcfgdata from the high unit, is addressed by bits 4k and
              // 4k+1, drives sel(4k) and passes the configuration on as cfg_data(k).
              SRLC16E i_srll = new SRLC16E(Services.to_String("0000000000000000"), this.ila.getNet(tmpcfgdata), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 1)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 1)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k)), 
                





                this.ila.getNet(this.cfg_data.resetNdx().setNdx(k)));
              
              i_srll.setName("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srll");
              i_srll.implement(targetDeviceFamily);
              this.ila.addChildSim(i_srll);
              i_srll.getPlaceInfo().getArrangement().yCoord(k);
              i_srll.getPlaceInfo().getArrangement().xCoord(0);
              if (i_srll.getParentBaseSim() != null) {
                this.ila.deleteChild(i_srll);
              }
              pd_rpm.addChildBaseSim(i_srll);
            }
            // Type 1: the same pair with SRL16E, which gets no configuration output argument. The
            // configuration path instead runs through their sel outputs, through the assigns at
            // the end of this block.
            if (this.ila.c_srl16_type == 1)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              this.ila.addNet("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "tmpcfgdata", tmpcfgdata);
              
              SRL16E i_srlh = new SRL16E(Services.to_String("0000000000000000"), this.ila.getNet(this.cfg_data.resetNdx().setNdx(k + 
              
                1)), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 2)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 2)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 3)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 3)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k + 1)));
              
              i_srlh.setName("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srlh");
              i_srlh.implement(targetDeviceFamily);
              this.ila.addChildSim(i_srlh);
              i_srlh.getPlaceInfo().getArrangement().yCoord(k);
              i_srlh.getPlaceInfo().getArrangement().xCoord(0);
              if (i_srlh.getParentBaseSim() != null) {
                this.ila.deleteChild(i_srlh);
              }
              pd_rpm.addChildBaseSim(i_srlh);
              
              SRL16E i_srll = new SRL16E(Services.to_String("0000000000000000"), this.ila.getNet(tmpcfgdata), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 1)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 1)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k)));
              
              i_srll.setName("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srll");
              i_srll.implement(targetDeviceFamily);
              this.ila.addChildSim(i_srll);
              i_srll.getPlaceInfo().getArrangement().yCoord(k);
              i_srll.getPlaceInfo().getArrangement().xCoord(0);
              if (i_srll.getParentBaseSim() != null) {
                this.ila.deleteChild(i_srll);
              }
              pd_rpm.addChildBaseSim(i_srll);
              





              // Type 1 links: sel(4k+1) feeds the low unit, and sel(4k) becomes cfg_data(k). Each
              // sel net is therefore both a mux select and the next link of the configuration
              // path.
              this.ila.assign(this.ila.getNet(tmpcfgdata), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k + 1)));
              this.ila.assign(this.ila.getNet(this.cfg_data.resetNdx().setNdx(k)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k)));
            }
            
            // Type 0: two xsrlc16e child modules wired by port name. They are added through
            // addChild and get neither pd_rpm membership nor coordinates, even in this placed
            // branch.
            if (this.ila.c_srl16_type == 0)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              this.ila.addNet("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "tmpcfgdata", tmpcfgdata);
              
              Module m1 = new xsrlc16e();
              m1.setName("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srlh");
              
              this.ila.addChild(m1, targetDeviceFamily);
              
              // High module, with the same nets as the primitive branches: a0..a3 from bits 4k+2
              // and 4k+3, q to sel(4k+1), d from cfg_data(k+1) and q15 to tmpcfgdata.
              m1.connectNet("a3", this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 3)));
              m1.connectNet("q", this.ila.getNet(this.sel.resetNdx().setNdx(4 * k + 1)));
              m1.connectNet("a2", this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 3)));
              m1.connectNet("a1", this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 2)));
              m1.connectNet("a0", this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 2)));
              
              m1.connectNet("ce", this.ila.getNet(this.ila.cfg_en));
              m1.connectNet("q15", this.ila.getNet(tmpcfgdata));
              m1.connectNet("clk", this.ila.getNet(this.ila.cfg_clk));
              m1.connectNet("d", this.ila.getNet(this.cfg_data.resetNdx().setNdx(k + 1)));
              Module.defaultUnconnectedPorts(m1);
              
              // Low module: a0..a3 from bits 4k and 4k+1, d from tmpcfgdata, q to sel(4k), and q15
              // to cfg_data(k).
              Module m2 = new xsrlc16e();
              m2.setName("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srll");
              
              this.ila.addChild(m2, targetDeviceFamily);
              
              m2.connectNet("a3", this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 1)));
              m2.connectNet("q", this.ila.getNet(this.sel.resetNdx().setNdx(4 * k)));
              m2.connectNet("a2", this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 1)));
              m2.connectNet("a1", this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k)));
              m2.connectNet("a0", this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k)));
              
              m2.connectNet("ce", this.ila.getNet(this.ila.cfg_en));
              m2.connectNet("q15", this.ila.getNet(this.cfg_data.resetNdx().setNdx(k)));
              m2.connectNet("clk", this.ila.getNet(this.ila.cfg_clk));
              m2.connectNet("d", this.ila.getNet(tmpcfgdata));
              Module.defaultUnconnectedPorts(m2);
            }
            // High carry mux: tmpcompdata(0) and logic_1 as data, sel(4k+1) as select, output
            // tmpcompdata(1). Together with the low mux, it carries comp(k) to comp(k+1) under
            // both sel bits of the group.
            MUXCY_L i_muxh = new MUXCY_L(this.ila.getNet(this.logic_1), this.ila.getNet(tmpcompdata
              .resetNdx().setNdx(0)), this.ila.getNet(this.sel
              .resetNdx().setNdx(4 * k + 1)), this.ila.getNet(tmpcompdata
              .resetNdx().setNdx(1)));
            
            i_muxh.setName("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "u_muxh");
            i_muxh.implement(targetDeviceFamily);
            this.ila.addChildSim(i_muxh);
            i_muxh.getPlaceInfo().getArrangement().yCoord(k);
            i_muxh.getPlaceInfo().getArrangement().xCoord(0);
            if (i_muxh.getParentBaseSim() != null) {
              this.ila.deleteChild(i_muxh);
            }
            pd_rpm.addChildBaseSim(i_muxh);
            
            // Low carry mux: comp(k) from the group below (logic_0 for k 0) and logic_1 as data,
            // sel(4k) as select, output tmpcompdata(0).
            MUXCY_L i_muxl = new MUXCY_L(this.ila.getNet(this.logic_1), this.ila.getNet(this.comp.resetNdx().setNdx(k)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k)), this.ila.getNet(tmpcompdata.resetNdx().setNdx(0)));
            
            i_muxl.setName("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "u_muxl");
            i_muxl.implement(targetDeviceFamily);
            this.ila.addChildSim(i_muxl);
            i_muxl.getPlaceInfo().getArrangement().yCoord(k);
            i_muxl.getPlaceInfo().getArrangement().xCoord(0);
            if (i_muxl.getParentBaseSim() != null) {
              this.ila.deleteChild(i_muxl);
            }
            pd_rpm.addChildBaseSim(i_muxl);
            // For c_use_output_reg 0 or 1, exactly one of this and the next condition holds for
            // each k, so comp(k+1) has a single driver. The direct link is used except for the
            // last group of an exact multiple of four with the register on. Example: width 16 with
            // the register links k 0 to 2 directly, and k 3 goes through the register. Width 10
            // links every group directly, because the partial group carries the register.
            if (Services.to_boolean(this.ila.c_use_output_reg == 0) || Services.to_boolean(Services.to_boolean(this.ila.c_din_width % 4 != 0) || Services.to_boolean(this.ila.c_din_width / 4 - 1 != k))) {
              this.ila.assign(this.ila.getNet(this.comp.resetNdx().setNdx(k + 1)), this.ila.getNet(tmpcompdata.resetNdx().setNdx(1)));
            }
            if (Services.to_boolean(Services.to_boolean(this.ila.c_use_output_reg == 1) && Services.to_boolean(this.ila.c_din_width % 4 == 0)) && Services.to_boolean(this.ila.c_din_width / 4 - 1 == k))
            {
              // XORCY between logic_0 and tmpcompdata(1) drives tmpcompdata(2), the register's
              // input.
              XORCY i_xorh = new XORCY(this.ila.getNet(this.logic_0), this.ila.getNet(tmpcompdata
                .resetNdx().setNdx(1)), this.ila.getNet(tmpcompdata
                .resetNdx().setNdx(2)));
              
              i_xorh.setName("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_oreg" + "/" + "u_xorh");
              i_xorh.implement(targetDeviceFamily);
              this.ila.addChildSim(i_xorh);
              // The XORCY and the register sit one row above the last group, at row k+1, which is
              // row 4 for width 16.
              i_xorh.getPlaceInfo().getArrangement().yCoord(k + 1);
              i_xorh.getPlaceInfo().getArrangement().xCoord(0);
              if (i_xorh.getParentBaseSim() != null) {
                this.ila.deleteChild(i_xorh);
              }
              pd_rpm.addChildBaseSim(i_xorh);
              
              // FDS with clk and reset, from tmpcompdata(2) to comp(k+1). comp(c_din_width/4) is
              // later assigned to dout, so dout comes out registered.
              FDS i_oreg = new FDS(this.ila.getNet(tmpcompdata.resetNdx().setNdx(2)), this.ila.getNet(this.ila.clk), this.ila.getNet(this.ila.reset), this.ila.getNet(this.comp.resetNdx().setNdx(k + 1)));
              


              i_oreg.setName("i_tw_gte4/f_tw/" + k + "/" + "i_yes_rpm" + "/" + "i_oreg" + "/" + "u_oreg");
              i_oreg.implement(targetDeviceFamily);
              this.ila.addChildSim(i_oreg);
              i_oreg.getPlaceInfo().getArrangement().yCoord(k + 1);
              i_oreg.getPlaceInfo().getArrangement().xCoord(0);
              if (i_oreg.getParentBaseSim() != null) {
                this.ila.deleteChild(i_oreg);
              }
              pd_rpm.addChildBaseSim(i_oreg);
            }
          }
          // Same structure as the c_use_rpm 1 branch, with names under i_no_rpm. The primitives
          // stay direct children of the parent and get no coordinates.
          if (this.ila.c_use_rpm == 0)
          {

            base_std_logic_1164.std_logic_vector tmpcompdata = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
            
            this.ila.addNet("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "tmpcompdata", tmpcompdata);
            // Configuration order as in the placed branch: cfg_data(k+1), then the high unit,
            // tmpcfgdata, the low unit, and cfg_data(k).
            if (this.ila.c_srl16_type == 2)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              this.ila.addNet("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "tmpcfgdata", tmpcfgdata);
              
              SRLC16E i_srlh = new SRLC16E(Services.to_String("0000000000000000"), this.ila.getNet(this.cfg_data.resetNdx().setNdx(k + 
              
                1)), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 2)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 2)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 3)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 3)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k + 1)), 
                





                this.ila.getNet(tmpcfgdata));
              
              i_srlh.setName("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srlh");
              i_srlh.implement(targetDeviceFamily);
              this.ila.addChildSim(i_srlh);
              




              SRLC16E i_srll = new SRLC16E(Services.to_String("0000000000000000"), this.ila.getNet(tmpcfgdata), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 1)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 1)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k)), 
                





                this.ila.getNet(this.cfg_data.resetNdx().setNdx(k)));
              
              i_srll.setName("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srll");
              i_srll.implement(targetDeviceFamily);
              this.ila.addChildSim(i_srll);
              



            }
            
            // SRL16E pair; configuration again runs over the sel outputs.
            if (this.ila.c_srl16_type == 1)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              this.ila.addNet("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "tmpcfgdata", tmpcfgdata);
              
              SRL16E i_srlh = new SRL16E(Services.to_String("0000000000000000"), this.ila.getNet(this.cfg_data.resetNdx().setNdx(k + 
              
                1)), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 2)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 2)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 3)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 3)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k + 1)));
              
              i_srlh.setName("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srlh");
              i_srlh.implement(targetDeviceFamily);
              this.ila.addChildSim(i_srlh);
              






              SRL16E i_srll = new SRL16E(Services.to_String("0000000000000000"), this.ila.getNet(tmpcfgdata), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 1)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 1)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k)));
              
              i_srll.setName("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srll");
              i_srll.implement(targetDeviceFamily);
              this.ila.addChildSim(i_srll);
              
              // Same type 1 links as the placed branch: sel(4k+1) to tmpcfgdata, sel(4k) to
              // cfg_data(k).
              this.ila.assign(this.ila.getNet(tmpcfgdata), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k + 1)));
              this.ila.assign(this.ila.getNet(this.cfg_data.resetNdx().setNdx(k)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k)));
            }
            
            // xsrlc16e pair with the same port wiring as the placed branch.
            if (this.ila.c_srl16_type == 0)
            {
              base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
              this.ila.addNet("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "tmpcfgdata", tmpcfgdata);
              
              Module m1 = new xsrlc16e();
              m1.setName("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srlh");
              
              this.ila.addChild(m1, targetDeviceFamily);
              
              m1.connectNet("a3", this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 3)));
              m1.connectNet("q", this.ila.getNet(this.sel.resetNdx().setNdx(4 * k + 1)));
              m1.connectNet("a2", this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 3)));
              m1.connectNet("a1", this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 2)));
              m1.connectNet("a0", this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 2)));
              
              m1.connectNet("ce", this.ila.getNet(this.ila.cfg_en));
              m1.connectNet("q15", this.ila.getNet(tmpcfgdata));
              m1.connectNet("clk", this.ila.getNet(this.ila.cfg_clk));
              m1.connectNet("d", this.ila.getNet(this.cfg_data.resetNdx().setNdx(k + 1)));
              Module.defaultUnconnectedPorts(m1);
              
              Module m2 = new xsrlc16e();
              m2.setName("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srll");
              
              this.ila.addChild(m2, targetDeviceFamily);
              
              m2.connectNet("a3", this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k + 1)));
              m2.connectNet("q", this.ila.getNet(this.sel.resetNdx().setNdx(4 * k)));
              m2.connectNet("a2", this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k + 1)));
              m2.connectNet("a1", this.ila.getNet(this.din_dly2.resetNdx().setNdx(4 * k)));
              m2.connectNet("a0", this.ila.getNet(this.din_dly1.resetNdx().setNdx(4 * k)));
              
              m2.connectNet("ce", this.ila.getNet(this.ila.cfg_en));
              m2.connectNet("q15", this.ila.getNet(this.cfg_data.resetNdx().setNdx(k)));
              m2.connectNet("clk", this.ila.getNet(this.ila.cfg_clk));
              m2.connectNet("d", this.ila.getNet(tmpcfgdata));
              Module.defaultUnconnectedPorts(m2);
            }
            // Carry muxes identical to the placed branch, left outside pd_rpm.
            MUXCY_L i_muxh = new MUXCY_L(this.ila.getNet(this.logic_1), this.ila.getNet(tmpcompdata
              .resetNdx().setNdx(0)), this.ila.getNet(this.sel
              .resetNdx().setNdx(4 * k + 1)), this.ila.getNet(tmpcompdata
              .resetNdx().setNdx(1)));
            
            i_muxh.setName("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "u_muxh");
            i_muxh.implement(targetDeviceFamily);
            this.ila.addChildSim(i_muxh);
            
            MUXCY_L i_muxl = new MUXCY_L(this.ila.getNet(this.logic_1), this.ila.getNet(this.comp.resetNdx().setNdx(k)), this.ila.getNet(this.sel.resetNdx().setNdx(4 * k)), this.ila.getNet(tmpcompdata.resetNdx().setNdx(0)));
            
            i_muxl.setName("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "u_muxl");
            i_muxl.implement(targetDeviceFamily);
            this.ila.addChildSim(i_muxl);
            // Same split as the placed branch: a direct link, or the XORCY and FDS for the last
            // group of an exact multiple of four.
            if (Services.to_boolean(this.ila.c_use_output_reg == 0) || Services.to_boolean(Services.to_boolean(this.ila.c_din_width % 4 != 0) || Services.to_boolean(this.ila.c_din_width / 4 - 1 != k))) {
              this.ila.assign(this.ila.getNet(this.comp.resetNdx().setNdx(k + 1)), this.ila.getNet(tmpcompdata.resetNdx().setNdx(1)));
            }
            if (Services.to_boolean(Services.to_boolean(this.ila.c_use_output_reg == 1) && Services.to_boolean(this.ila.c_din_width % 4 == 0)) && Services.to_boolean(this.ila.c_din_width / 4 - 1 == k))
            {
              XORCY i_xorh = new XORCY(this.ila.getNet(this.logic_0), this.ila.getNet(tmpcompdata
                .resetNdx().setNdx(1)), this.ila.getNet(tmpcompdata
                .resetNdx().setNdx(2)));
              
              i_xorh.setName("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_oreg" + "/" + "u_xorh");
              i_xorh.implement(targetDeviceFamily);
              this.ila.addChildSim(i_xorh);
              
              FDS i_oreg = new FDS(this.ila.getNet(tmpcompdata.resetNdx().setNdx(2)), this.ila.getNet(this.ila.clk), this.ila.getNet(this.ila.reset), this.ila.getNet(this.comp.resetNdx().setNdx(k + 1)));
              


              i_oreg.setName("i_tw_gte4/f_tw/" + k + "/" + "i_no_rpm" + "/" + "i_oreg" + "/" + "u_oreg");
              i_oreg.implement(targetDeviceFamily);
              this.ila.addChildSim(i_oreg);
            }
          }
        }
      }
      // Exact multiple of four: dout is the chain end comp(c_din_width/4), and cfg_din enters the
      // top group through cfg_data(c_din_width/4). Width 16 gives dout = comp(4) and cfg_din on
      // cfg_data(4). Configuration then passes through eight units, groups 3 down to 0 with high
      // before low, before reaching cfg_dout.
      if (this.ila.c_din_width % 4 == 0)
      {
        this.ila.assign(this.ila.getNet(this.ila.dout), this.ila.getNet(this.comp
          .resetNdx().setNdx(this.ila.c_din_width / 4)));
        this.ila.assign(this.ila.getNet(this.cfg_data.resetNdx().setNdx(this.ila.c_din_width / 4)), 
          this.ila.getNet(this.ila.cfg_din));
      }
      // Otherwise a partial group handles the last c_din_width % 4 bits from bit c_din_width/4*4
      // (called base below). It reads comp(c_din_width/4) and drives dout itself.
      if (this.ila.c_din_width % 4 != 0)
      {

        // tie the unused inputs of the last partial slice to logic 1
        for (int k = Services.RangeIterator.init(1); Services.RangeIterator.more(k, 1, 3, true); k = Services.RangeIterator.next(k, true)) {
          // Bit base + k - 1 lies beyond the input when c_din_width % 4 < k. Width 10 has base 8
          // and remainder 2, so only k 3 ties bit 10; width 9 ties bits 9 and 10. These indices
          // are above c_din_width-1, so they do not collide with the register drivers. Bit base+3
          // is never tied, because the high unit takes logic_1 in its place.
          if (this.ila.c_din_width % 4 < k)
          {
            this.ila.assign(this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + k - 1)), this.ila.getNet(this.logic_1));
            this.ila.assign(this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + k - 1)), this.ila.getNet(this.logic_1));
          }
        }
        // The partial group goes in row c_din_width/4, directly above the last full group.
        if (this.ila.c_use_rpm == 1)
        {
          base_std_logic_1164.std_logic_vector tmpcompdata = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
          
          this.ila.addNet("i_twmod4_ne0/i_yes_rpm/tmpcompdata", tmpcompdata);
          if (this.ila.c_srl16_type == 2)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            this.ila.addNet("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);
            
            // High unit of the partial group. It takes cfg_din directly, since it is the top of
            // the configuration path. Its address nets are bit base+2 in both versions plus
            // logic_1 twice in place of bit base+3, and it drives sel(c_din_width).
            SRLC16E i_srlh = new SRLC16E(Services.to_String("0000000000000000"), this.ila.getNet(this.ila.cfg_din), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)), this.ila.getNet(this.logic_1), this.ila.getNet(this.logic_1), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width)), 
              





              this.ila.getNet(tmpcfgdata));
            
            i_srlh.setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_2/u_srlh");
            i_srlh.implement(targetDeviceFamily);
            this.ila.addChildSim(i_srlh);
            // Row c_din_width/4, for example row 2 for width 10 or row 0 for widths under four.
            i_srlh.getPlaceInfo().getArrangement().yCoord(this.ila.c_din_width / 4);
            i_srlh.getPlaceInfo().getArrangement().xCoord(0);
            if (i_srlh.getParentBaseSim() != null) {
              this.ila.deleteChild(i_srlh);
            }
            pd_rpm.addChildBaseSim(i_srlh);
            
            // Low unit on bits base and base+1. It drives sel(c_din_width-1) and shifts out on
            // cfg_data(c_din_width/4), from which the full groups continue down to cfg_data(0).
            SRLC16E i_srll = new SRLC16E(Services.to_String("0000000000000000"), this.ila.getNet(tmpcfgdata), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width - 1)), 
              





              this.ila.getNet(this.cfg_data.resetNdx().setNdx(this.ila.c_din_width / 4)));
            
            i_srll.setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_2/u_srll");
            i_srll.implement(targetDeviceFamily);
            this.ila.addChildSim(i_srll);
            i_srll.getPlaceInfo().getArrangement().yCoord(this.ila.c_din_width / 4);
            i_srll.getPlaceInfo().getArrangement().xCoord(0);
            if (i_srll.getParentBaseSim() != null) {
              this.ila.deleteChild(i_srll);
            }
            pd_rpm.addChildBaseSim(i_srll);
          }
          // SRL16E variant: the assigns below route the configuration through sel(c_din_width) and
          // sel(c_din_width-1).
          if (this.ila.c_srl16_type == 1)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            this.ila.addNet("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);
            
            SRL16E i_srlh = new SRL16E(Services.to_String("0000000000000000"), this.ila.getNet(this.ila.cfg_din), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)), this.ila.getNet(this.logic_1), this.ila.getNet(this.logic_1), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width)));
            
            i_srlh.setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_1/u_srlh");
            i_srlh.implement(targetDeviceFamily);
            this.ila.addChildSim(i_srlh);
            i_srlh.getPlaceInfo().getArrangement().yCoord(this.ila.c_din_width / 4);
            i_srlh.getPlaceInfo().getArrangement().xCoord(0);
            if (i_srlh.getParentBaseSim() != null) {
              this.ila.deleteChild(i_srlh);
            }
            pd_rpm.addChildBaseSim(i_srlh);
            


            SRL16E i_srll = new SRL16E(Services.to_String("0000000000000000"), this.ila.getNet(tmpcfgdata), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width - 1)));
            
            i_srll.setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_1/u_srll");
            i_srll.implement(targetDeviceFamily);
            this.ila.addChildSim(i_srll);
            i_srll.getPlaceInfo().getArrangement().yCoord(this.ila.c_din_width / 4);
            i_srll.getPlaceInfo().getArrangement().xCoord(0);
            if (i_srll.getParentBaseSim() != null) {
              this.ila.deleteChild(i_srll);
            }
            pd_rpm.addChildBaseSim(i_srll);
            





            // tmpcfgdata takes the high unit's sel output, and the low unit's sel output becomes
            // the configuration tap handed to the full groups.
            this.ila.assign(this.ila.getNet(tmpcfgdata), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width)));
            this.ila.assign(this.ila.getNet(this.cfg_data.resetNdx().setNdx(this.ila.c_din_width / 4)), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width - 1)));
          }
          
          // xsrlc16e variant: a3 and a2 are tied to logic_1 and d comes from cfg_din. The modules
          // get no pd_rpm membership or coordinates.
          if (this.ila.c_srl16_type == 0)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            this.ila.addNet("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);
            
            xsrlc16e m1 = new xsrlc16e();
            m1.setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_0/u_srlh");
            
            this.ila.addChild(m1, targetDeviceFamily);
            
            m1.connectNet("a3", this.ila.getNet(this.logic_1));
            m1.connectNet("q", this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width)));
            m1.connectNet("a2", this.ila.getNet(this.logic_1));
            m1.connectNet("a1", this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)));
            m1.connectNet("a0", this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)));
            
            m1.connectNet("ce", this.ila.getNet(this.ila.cfg_en));
            m1.connectNet("q15", this.ila.getNet(tmpcfgdata));
            m1.connectNet("clk", this.ila.getNet(this.ila.cfg_clk));
            m1.connectNet("d", this.ila.getNet(this.ila.cfg_din));
            Module.defaultUnconnectedPorts(m1);
            
            xsrlc16e m2 = new xsrlc16e();
            m2.setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_0/u_srll");
            
            this.ila.addChild(m2, targetDeviceFamily);
            
            m2.connectNet("a3", this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)));
            m2.connectNet("q", this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width - 1)));
            m2.connectNet("a2", this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)));
            m2.connectNet("a1", this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)));
            m2.connectNet("a0", this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)));
            
            m2.connectNet("ce", this.ila.getNet(this.ila.cfg_en));
            m2.connectNet("q15", this.ila.getNet(this.cfg_data.resetNdx().setNdx(this.ila.c_din_width / 4)));
            m2.connectNet("clk", this.ila.getNet(this.ila.cfg_clk));
            m2.connectNet("d", this.ila.getNet(tmpcfgdata));
            Module.defaultUnconnectedPorts(m2);
          }
          // High mux selects on sel(c_din_width), and the low mux reads comp(c_din_width/4) with
          // select sel(c_din_width-1). For widths under four, comp(c_din_width/4) is comp(0),
          // which is logic_0.
          MUXCY_L i_muxh = new MUXCY_L(this.ila.getNet(this.logic_1), this.ila.getNet(tmpcompdata
            .resetNdx().setNdx(0)), this.ila.getNet(this.sel
            .resetNdx().setNdx(this.ila.c_din_width)), this.ila.getNet(tmpcompdata
            .resetNdx().setNdx(1)));
          
          i_muxh.setName("i_twmod4_ne0/i_yes_rpm/u_muxh");
          i_muxh.implement(targetDeviceFamily);
          this.ila.addChildSim(i_muxh);
          i_muxh.getPlaceInfo().getArrangement().yCoord(this.ila.c_din_width / 4);
          i_muxh.getPlaceInfo().getArrangement().xCoord(0);
          if (i_muxh.getParentBaseSim() != null) {
            this.ila.deleteChild(i_muxh);
          }
          pd_rpm.addChildBaseSim(i_muxh);
          
          MUXCY_L i_muxl = new MUXCY_L(this.ila.getNet(this.logic_1), this.ila.getNet(this.comp.resetNdx().setNdx(this.ila.c_din_width / 4)), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width - 1)), this.ila.getNet(tmpcompdata.resetNdx().setNdx(0)));
          
          i_muxl.setName("i_twmod4_ne0/i_yes_rpm/u_muxl");
          i_muxl.implement(targetDeviceFamily);
          this.ila.addChildSim(i_muxl);
          i_muxl.getPlaceInfo().getArrangement().yCoord(this.ila.c_din_width / 4);
          i_muxl.getPlaceInfo().getArrangement().xCoord(0);
          if (i_muxl.getParentBaseSim() != null) {
            this.ila.deleteChild(i_muxl);
          }
          pd_rpm.addChildBaseSim(i_muxl);
          // Without the register, dout is the high mux output directly; with it, the XORCY and FDS
          // one row up drive dout.
          if (this.ila.c_use_output_reg == 0) {
            this.ila.assign(this.ila.getNet(this.ila.dout), this.ila.getNet(tmpcompdata
              .resetNdx().setNdx(1)));
          }
          if (this.ila.c_use_output_reg == 1)
          {
            XORCY i_xorh = new XORCY(this.ila.getNet(this.logic_0), this.ila.getNet(tmpcompdata
              .resetNdx().setNdx(1)), this.ila.getNet(tmpcompdata
              .resetNdx().setNdx(2)));
            
            i_xorh.setName("i_twmod4_ne0/i_yes_rpm/i_oreg/u_xorh");
            i_xorh.implement(targetDeviceFamily);
            this.ila.addChildSim(i_xorh);
            // Row c_din_width/4 + 1, for example row 3 for width 10.
            i_xorh.getPlaceInfo().getArrangement().yCoord(this.ila.c_din_width / 4 + 1);
            i_xorh.getPlaceInfo().getArrangement().xCoord(0);
            if (i_xorh.getParentBaseSim() != null) {
              this.ila.deleteChild(i_xorh);
            }
            pd_rpm.addChildBaseSim(i_xorh);
            
            // FDS drives dout itself here instead of a comp net, since no group follows the
            // partial one.
            FDS i_oreg = new FDS(this.ila.getNet(tmpcompdata.resetNdx().setNdx(2)), this.ila.getNet(this.ila.clk), this.ila.getNet(this.ila.reset), this.ila.getNet(this.ila.dout));
            






            i_oreg.setName("i_twmod4_ne0/i_yes_rpm/i_oreg/u_oreg");
            i_oreg.implement(targetDeviceFamily);
            this.ila.addChildSim(i_oreg);
            i_oreg.getPlaceInfo().getArrangement().yCoord(this.ila.c_din_width / 4 + 1);
            i_oreg.getPlaceInfo().getArrangement().xCoord(0);
            if (i_oreg.getParentBaseSim() != null) {
              this.ila.deleteChild(i_oreg);
            }
            pd_rpm.addChildBaseSim(i_oreg);
          }
        }
        // Unplaced copy of the partial group with the same nets in the same order, named under
        // i_no_rpm.
        if (this.ila.c_use_rpm == 0)
        {

          base_std_logic_1164.std_logic_vector tmpcompdata = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
          
          this.ila.addNet("i_twmod4_ne0/i_no_rpm/tmpcompdata", tmpcompdata);
          if (this.ila.c_srl16_type == 2)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            this.ila.addNet("i_twmod4_ne0/i_no_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);
            
            // As in the placed case, cfg_din enters at the high unit of the partial group.
            SRLC16E i_srlh = new SRLC16E(Services.to_String("0000000000000000"), this.ila.getNet(this.ila.cfg_din), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)), this.ila.getNet(this.logic_1), this.ila.getNet(this.logic_1), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width)), 
              





              this.ila.getNet(tmpcfgdata));
            
            i_srlh.setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_2/u_srlh");
            i_srlh.implement(targetDeviceFamily);
            this.ila.addChildSim(i_srlh);
            





            SRLC16E i_srll = new SRLC16E(Services.to_String("0000000000000000"), this.ila.getNet(tmpcfgdata), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width - 1)), 
              





              this.ila.getNet(this.cfg_data.resetNdx().setNdx(this.ila.c_din_width / 4)));
            
            i_srll.setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_2/u_srll");
            i_srll.implement(targetDeviceFamily);
            this.ila.addChildSim(i_srll);
          }
          
          if (this.ila.c_srl16_type == 1)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            this.ila.addNet("i_twmod4_ne0/i_no_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);
            
            SRL16E i_srlh = new SRL16E(Services.to_String("0000000000000000"), this.ila.getNet(this.ila.cfg_din), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)), this.ila.getNet(this.logic_1), this.ila.getNet(this.logic_1), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width)));
            
            i_srlh.setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_1/u_srlh");
            i_srlh.implement(targetDeviceFamily);
            this.ila.addChildSim(i_srlh);
            
            SRL16E i_srll = new SRL16E(Services.to_String("0000000000000000"), this.ila.getNet(tmpcfgdata), this.ila.getNet(this.ila.cfg_en), this.ila.getNet(this.ila.cfg_clk), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)), this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)), this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width - 1)));
            
            i_srll.setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_1/u_srll");
            i_srll.implement(targetDeviceFamily);
            this.ila.addChildSim(i_srll);
            





            // Same type 1 links through the partial group's sel outputs as in the placed case.
            this.ila.assign(this.ila.getNet(tmpcfgdata), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width)));
            this.ila.assign(this.ila.getNet(this.cfg_data.resetNdx().setNdx(this.ila.c_din_width / 4)), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width - 1)));
          }
          
          // xsrlc16e pair with logic_1 on a3 and a2, wired as in the placed case.
          if (this.ila.c_srl16_type == 0)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();
            this.ila.addNet("i_twmod4_ne0/i_no_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);
            
            xsrlc16e m1 = new xsrlc16e();
            m1.setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_0/u_srlh");
            
            this.ila.addChild(m1, targetDeviceFamily);
            
            m1.connectNet("a3", this.ila.getNet(this.logic_1));
            m1.connectNet("q", this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width)));
            m1.connectNet("a2", this.ila.getNet(this.logic_1));
            m1.connectNet("a1", this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)));
            m1.connectNet("a0", this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 2)));
            
            m1.connectNet("ce", this.ila.getNet(this.ila.cfg_en));
            m1.connectNet("q15", this.ila.getNet(tmpcfgdata));
            m1.connectNet("clk", this.ila.getNet(this.ila.cfg_clk));
            m1.connectNet("d", this.ila.getNet(this.ila.cfg_din));
            Module.defaultUnconnectedPorts(m1);
            
            xsrlc16e m2 = new xsrlc16e();
            m2.setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_0/u_srll");
            
            this.ila.addChild(m2, targetDeviceFamily);
            
            m2.connectNet("a3", this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)));
            m2.connectNet("q", this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width - 1)));
            m2.connectNet("a2", this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4 + 1)));
            m2.connectNet("a1", this.ila.getNet(this.din_dly2.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)));
            m2.connectNet("a0", this.ila.getNet(this.din_dly1.resetNdx().setNdx(this.ila.c_din_width / 4 * 4)));
            
            m2.connectNet("ce", this.ila.getNet(this.ila.cfg_en));
            m2.connectNet("q15", this.ila.getNet(this.cfg_data.resetNdx().setNdx(this.ila.c_din_width / 4)));
            m2.connectNet("clk", this.ila.getNet(this.ila.cfg_clk));
            m2.connectNet("d", this.ila.getNet(tmpcfgdata));
            Module.defaultUnconnectedPorts(m2);
          }
          // Carry muxes of the partial group, with the same nets as the placed case but outside
          // pd_rpm.
          MUXCY_L i_muxh = new MUXCY_L(this.ila.getNet(this.logic_1), this.ila.getNet(tmpcompdata
            .resetNdx().setNdx(0)), this.ila.getNet(this.sel
            .resetNdx().setNdx(this.ila.c_din_width)), this.ila.getNet(tmpcompdata
            .resetNdx().setNdx(1)));
          
          i_muxh.setName("i_twmod4_ne0/i_no_rpm/u_muxh");
          i_muxh.implement(targetDeviceFamily);
          this.ila.addChildSim(i_muxh);
          
          MUXCY_L i_muxl = new MUXCY_L(this.ila.getNet(this.logic_1), this.ila.getNet(this.comp.resetNdx().setNdx(this.ila.c_din_width / 4)), this.ila.getNet(this.sel.resetNdx().setNdx(this.ila.c_din_width - 1)), this.ila.getNet(tmpcompdata.resetNdx().setNdx(0)));
          
          i_muxl.setName("i_twmod4_ne0/i_no_rpm/u_muxl");
          i_muxl.implement(targetDeviceFamily);
          this.ila.addChildSim(i_muxl);
          // dout is driven by either the high mux output or the FDS, chosen by c_use_output_reg
          // being 0 or 1.
          if (this.ila.c_use_output_reg == 0) {
            this.ila.assign(this.ila.getNet(this.ila.dout), this.ila.getNet(tmpcompdata
              .resetNdx().setNdx(1)));
          }
          if (this.ila.c_use_output_reg == 1)
          {
            XORCY i_xorh = new XORCY(this.ila.getNet(this.logic_0), this.ila.getNet(tmpcompdata
              .resetNdx().setNdx(1)), this.ila.getNet(tmpcompdata
              .resetNdx().setNdx(2)));
            
            i_xorh.setName("i_twmod4_ne0/i_no_rpm/i_oreg/u_xorh");
            i_xorh.implement(targetDeviceFamily);
            this.ila.addChildSim(i_xorh);
            
            // The register drives dout directly, with clk and reset as in every other output
            // register.
            FDS i_oreg = new FDS(this.ila.getNet(tmpcompdata.resetNdx().setNdx(2)), this.ila.getNet(this.ila.clk), this.ila.getNet(this.ila.reset), this.ila.getNet(this.ila.dout));
            






            i_oreg.setName("i_twmod4_ne0/i_no_rpm/i_oreg/u_oreg");
            i_oreg.implement(targetDeviceFamily);
            this.ila.addChildSim(i_oreg);
          }
        }
      }
    }
  }
}
