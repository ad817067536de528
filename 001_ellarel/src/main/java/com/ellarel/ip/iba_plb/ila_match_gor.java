/*
 * Builds a structural netlist of FPGA primitives for a din bus of c_din_width bits, using five
 * integer parameters to choose its options. Each din bit, registered on clk or wired straight
 * through, lands in din_dly1. Each group of eight din_dly1 bits addresses two 16-bit
 * shift-register lookups, and their outputs drive a chain of carry muxes that runs from comp(0)
 * through every slice to dout. A remainder slice handles widths that are not a multiple of eight.
 * The lookups also form one configuration shift chain, clocked by cfg_clk and enabled by cfg_en,
 * that runs from cfg_din to cfg_dout. Callers run setPortWidths, which reads the parameters and
 * creates the port objects, before architectureBody, which binds the port nets and builds the
 * netlist through the nested virtex class.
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
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector;

/**
 * Module whose port fields are created by setPorts and then read directly by the nested virtex
 * builder. The builder also reads the parameter fields directly, so their values must be final
 * before architectureBody runs.
 */
public class ila_match_gor extends Module
{
  /**
   * Selects the lookup cell. 2 uses SRLC16E, whose Q15 output carries the configuration chain. 1
   * uses SRL16E, whose chain is taken from the addressed Q output. 0 uses xsrlc16e child modules
   * wired by port name. Any other value builds no lookup cells, but the muxes are still built.
   */
  private int c_srl16_type = 2;
  /**
   * 1 gives slice primitives row coordinates and moves them into the pd_rpm macro. 0 leaves them
   * as plain children of this module. Any other value skips slice construction entirely.
   */
  private int c_use_rpm = 1;
  /**
   * 1 inserts one FDPE per din bit in front of din_dly1. 0 connects din to din_dly1 directly.
   */
  private int c_use_input_reg = 1;
  /**
   * 1 adds an XORCY and FDS stage at the end of the chain, so dout lags by one clk edge. 0 feeds
   * dout combinationally.
   */
  private int c_use_output_reg = 1;
  /**
   * Number of din bits. width/8 full slices are built, plus one remainder slice when width%8 is
   * nonzero. For example, 20 gives slices 0 and 1 plus a remainder slice of 4 bits.
   */
  private int c_din_width = 16;
  /**
   * The port signal fields stay null until setPorts runs. getPortNets and every getNet call in the
   * builder depend on them having been created by then.
   */
  private std_logic clk;
  private std_logic reset;
  /**
   * The only vector port. setPorts gives it the range c_din_width-1 downto 0, so it has to be
   * rebuilt after c_din_width changes.
   */
  private std_logic_vector din;
  private std_logic dout;
  private std_logic cfg_clk;
  private std_logic cfg_en;
  private std_logic cfg_din;
  private std_logic cfg_dout;

  /**
   * Flat list of name pairs that findImplementation searches. Its single entry maps the
   * architecture name "virtex" to the implementation key "virtex".
   */
  private static String[] architectureMaps = {
    "virtex",   "virtex"
  };

  /** Constructor */
  public ila_match_gor()
  {
    // Parameters are registered before the ports. The second addPort argument is 1 only for dout
    // and cfg_dout, the two ports this netlist drives. The third argument is 0 only for din, the
    // only vector port.
    addParameters();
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
   * Registers each parameter with its field default and hides it from display. Any exception is
   * printed and rethrown as an ElaborationException, which stops elaboration.
   */
  protected void addParameters()
  {
    try{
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
      throw new ElaborationException("Adding parameters: " +
				     e.getMessage());
    }
  }

  /** Generate the architecture body.  Looks up the matching 
   *  implementation class in the architectureMaps; if one is found,
   *  gets the port nets of the module and builds the structural
   *  netlist.
   */
  public void architectureBody(String architectureName)
  {
    // Looks up the requested architecture name in architectureMaps and returns the mapped key, or
    // null when no pair matches.
    String targetClassName = findImplementation 
      (architectureName, architectureMaps);

    // Any name other than "virtex" fails here, before any net is bound or built.
    if (targetClassName == null)
      {
	throw new UnimplementedArchitectureException(this, 
						     architectureName);
      }

    // Binds the port objects created by setPorts to this module's ports. If setPortWidths has not
    // run, every field passed here is still null.
    getPortNets();
    // This is the only key the map can return, so every successful lookup reaches this branch.
    if (targetClassName.equals("virtex"))
      {
	// The builder sizes its internal vectors from owner.c_din_width at construction time, which is
	// why setParameters must already have run.
	virtex virtexImp = new virtex(this);
	virtexImp.implementStructure(architectureName);
      }
  }

  /**
   * Hands each port object to getPortNet under its port name. A failure on any port is printed and
   * turned into an ElaborationException.
   */
  private void getPortNets()
  {
    try{
      getPortNet("clk", clk);
      getPortNet("reset", reset);
      getPortNet("din", din);
      getPortNet("dout", dout);
      getPortNet("cfg_clk", cfg_clk);
      getPortNet("cfg_en", cfg_en);
      getPortNet("cfg_din", cfg_din);
      getPortNet("cfg_dout", cfg_dout);
  } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " +
				     e.getMessage());
    }
  }
  
  /**
   * Replaces each field with the instance's parameter value. The current field value is passed as
   * the fallback, so an unset parameter keeps the default declared on the field.
   */
  private void setParameters()
  {
    try{
      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
      c_use_input_reg = getParameter("c_use_input_reg", c_use_input_reg);
      c_use_output_reg = getParameter("c_use_output_reg", c_use_output_reg);
      c_din_width = getParameter("c_din_width", c_din_width);
  } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " +
				     e.getMessage());
    }
  }

  /**
   * Entry point that must precede architectureBody. It reads the parameters, creates the port
   * objects, then records each port's width.
   */
  public void setPortWidths()
  {
    // Must come before setPorts, which sizes din from c_din_width. Reversing the two calls would
    // size din from the default of 16.
    setParameters();
    setPorts();

    try{
      setPortWidth("clk", clk);
      setPortWidth("reset", reset);
      setPortWidth("din", din);
      setPortWidth("dout", dout);
      setPortWidth("cfg_clk", cfg_clk);
      setPortWidth("cfg_en", cfg_en);
      setPortWidth("cfg_din", cfg_din);
      setPortWidth("cfg_dout", cfg_dout);
  } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " +
				     e.getMessage());
    }
  }

/**
 * Creates a fresh signal object for every port, replacing any earlier ones. This is why the
 * objects must be bound by getPortNets only after this method runs.
 */
private void setPorts()
  {
    try{
      clk = new std_logic();
      reset = new std_logic();
      // Builds a descending range from c_din_width-1 down to 0. For example, width 16 gives 15
      // downto 0. resetNdx leaves the vector with no element selected.
      din = (std_logic_vector) new std_logic_vector().setRange(new Range(c_din_width - 1, 0, false)).init().resetNdx();
      dout = new std_logic();
      cfg_clk = new std_logic();
      cfg_en = new std_logic();
      cfg_din = new std_logic();
      cfg_dout = new std_logic();
  } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " +
				     e.getMessage());
    }
  }

  /**
   * Builds the virtex netlist into its owner. All nets, children and assignments are added through
   * owner, and the owner's parameters and ports are read directly.
   */
  static class virtex extends Implementation
  {
    /**
     * Module that receives every net, child and assignment created here.
     */
    private final ila_match_gor owner;
    /**
     * Architecture name passed to implementStructure. Each primitive is implemented for this name,
     * and each xsrlc16e child is added with it.
     */
    private String targetDeviceFamily;
    
    /**
     * Constant nets that implementStructure ties to '1' and '0'. They are used as fixed mux
     * inputs, the XORCY zero input and the tie-off for unused address bits.
     */
    std_logic logic_1;
    std_logic logic_0;
    /**
     * Lookup outputs. Full slice i uses sel(8i) for its low cell and sel(8i+1) for its high cell.
     * The remainder slice uses sel(width-1) and sel(width). The other indexes are never driven.
     */
    std_logic_vector sel;
    /**
     * Carry chain between slices. comp(0) is tied to 0, and slice i produces comp(i+1). When
     * width%8 is 0, comp(width/8) becomes dout. Otherwise it enters the remainder slice.
     */
    std_logic_vector comp;
    /**
     * Links of the configuration shift chain. Slice i shifts from cfg_data(i+1) down to
     * cfg_data(i). cfg_din enters at the top of the chain, and cfg_data(0) leaves as cfg_dout.
     */
    std_logic_vector cfg_data;
    /**
     * Address bits of all lookups. Bits 0 to width-1 come from din. Higher bits, up to the
     * remainder slice's last address input, are only ever tied to logic_1.
     */
    std_logic_vector din_dly1;
    
    virtex(ila_match_gor owner)
    {
      this.owner = owner;
      this.logic_1 = new std_logic();
      this.logic_0 = new std_logic();
      // The width+6 range fits the remainder slice's tied-high bits. For example, width 12 gives a
      // range of 18 downto 0, and the highest tie-off index is 14.
      this.sel = (std_logic_vector) new std_logic_vector().setRange(new Range(owner.c_din_width+6, 0, false)).init().resetNdx();
      this.comp = (std_logic_vector) new std_logic_vector().setRange(new Range(owner.c_din_width+6, 0, false)).init().resetNdx();
      this.cfg_data = (std_logic_vector) new std_logic_vector().setRange(new Range(owner.c_din_width+6, 0, false)).init().resetNdx();
      this.din_dly1 = (std_logic_vector) new std_logic_vector().setRange(new Range(owner.c_din_width+6, 0, false)).init().resetNdx();
    }

    /**
     * Registers the internal vectors under fixed names. This must happen before implementStructure
     * resolves them through owner.getNet.
     */
    private void addNets()
    {
      owner.addNet("logic_1", logic_1);
      owner.addNet("logic_0", logic_0);
      owner.addNet("sel", sel);
      owner.addNet("comp", comp);
      owner.addNet("cfg_data", cfg_data);
      owner.addNet("din_dly1", din_dly1);
    }

    /**
     * Builds the netlist in this order: constants, input stage, chain ends, full slices, then
     * either the final output and config hookup or the remainder slice. Each primitive is named
     * with a slash-separated path that includes its loop index, so repeated instances stay
     * distinct.
     */
    protected void implementStructure(String targetDeviceFamily)
    {
      this.targetDeviceFamily = targetDeviceFamily;
      addNets();
      
      // relatively placed macro that collects the placed primitives
      BaseSim rpm = new BaseSim();
      // The macro is created and added even when c_use_rpm is 0, in which case nothing is ever
      // moved into it.
      rpm.setName("pd_rpm");

      rpm.setPlacementVersion(1);
      rpm.getPlaceInfo().applyRPM();

      owner.addChildBaseSim(rpm);


      // Drives the constant nets from the literal '1' and '0' nets, so every later use of logic_1
      // or logic_0 sees a fixed level.
      owner.assign(owner.getNet(logic_1), owner.getNet('1'));
      owner.assign(owner.getNet(logic_0), owner.getNet('0'));

      // Register stage. Bits run from 0 up to c_din_width-1, one FDPE each.
      if (owner.c_use_input_reg == 1) {
	for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0, owner.c_din_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
	  // Takes din(bit) and clk, has logic_1 and cfg_en on its other two inputs, and drives
	  // din_dly1(bit). For example, bit 3 produces the instance named i_yes_ireg/f_tw/3/u_ireg.
	  FDPE fdpe = new FDPE(owner.getNet(owner.din.resetNdx().setNdx(bit)), owner.getNet(owner.clk), owner.getNet(logic_1), owner.getNet(owner.cfg_en), owner.getNet(din_dly1.resetNdx().setNdx(bit)));
	  fdpe.setName("i_yes_ireg" + "/" + "f_tw" + "/" + bit + "/" + "u_ireg");
	  fdpe.implement(targetDeviceFamily);
	  owner.addChildSim(fdpe);
	}
      }
      // Bypass stage. Each din_dly1 bit is assigned straight from the matching din bit, so the
      // lookups see din with no clk delay.
      if (owner.c_use_input_reg == 0) {
	for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0, owner.c_din_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
	  owner.assign(owner.getNet(din_dly1.resetNdx().setNdx(bit)), owner.getNet(owner.din.resetNdx().setNdx(bit)));
	}
      }

      // The configuration chain ends at cfg_data(0). Whatever the lowest slice shifts out appears
      // on cfg_dout.
      owner.assign(owner.getNet(owner.cfg_dout), owner.getNet(cfg_data.resetNdx().setNdx(0)));
      // Seeds the carry chain with 0, which the first slice's low mux receives as comp(0).
      owner.assign(owner.getNet(comp.resetNdx().setNdx(0)), owner.getNet(logic_0));

      // Widths below 8 have no full slice and go straight to the remainder slice, which then uses
      // comp(0) and cfg_data(0) itself.
      if (owner.c_din_width >= 8) {
	// Runs i from 0 to width/8-1, one full slice per group of 8 bits. For example, width 16 builds
	// slices 0 and 1, and width 12 builds only slice 0.
	for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, owner.c_din_width/8 - 1, true); i = Services.RangeIterator.next(i, true)) {

	  if (owner.c_use_rpm == 1) {
	    // Per-slice links. Bit 0 joins the low mux to the high mux, bit 1 is the high mux output,
	    // and bit 2 is the XORCY output that feeds the output register.
	    std_logic_vector tmpcompdata = (std_logic_vector) new std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
	    owner.addNet("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "tmpcompdata", tmpcompdata);
	    
	    // SRLC16E slice. Each cell's Q15 output carries configuration data, separate from the
	    // addressed output on sel.
	    if (owner.c_srl16_type == 2) {
	      std_logic tmpcfgdata = new std_logic();
	      owner.addNet("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "tmpcfgdata", tmpcfgdata);
	      
	      // High cell. It shifts in cfg_data(i+1), is addressed by din_dly1(8i+4) to
	      // din_dly1(8i+7), drives sel(8i+1), and passes its Q15 output to tmpcfgdata for the low
	      // cell.
	      SRLC16E u_srlh = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(cfg_data.resetNdx().setNdx(i+1)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(8*i+4)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+5)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+6)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+7)), owner.getNet(sel.resetNdx().setNdx(8*i+1)), owner.getNet(tmpcfgdata));
	      u_srlh.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srlh");
	      u_srlh.implement(targetDeviceFamily);
	      owner.addChildSim(u_srlh);
	      
	      ((BaseSim) u_srlh).getPlaceInfo().getArrangement().yCoord(i);
	      ((BaseSim) u_srlh).getPlaceInfo().getArrangement().xCoord(0);
	      
	      // addChildSim attached the cell to owner. If it now has a parent, it is removed from
	      // owner before the macro adopts it, so the cell does not sit in both hierarchies.
	      if (((BaseSim) u_srlh).getParentBaseSim() != null ) {
		owner.deleteChild(u_srlh);
	      }
		
	      // Row i, column 0 inside pd_rpm. The high and low cells and both muxes of a slice share
	      // this row.
	      rpm.addChildBaseSim(u_srlh);


	      // Low cell. It shifts in tmpcfgdata, is addressed by din_dly1(8i) to din_dly1(8i+3),
	      // drives sel(8i), and its Q15 output continues the chain into cfg_data(i).
	      SRLC16E u_srll = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(tmpcfgdata), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(8*i)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+1)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+2)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+3)), owner.getNet(sel.resetNdx().setNdx(8*i)), owner.getNet(cfg_data.resetNdx().setNdx(i)));
	      u_srll.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srll");
	      u_srll.implement(targetDeviceFamily);
	      owner.addChildSim(u_srll);
	      
	      ((BaseSim) u_srll).getPlaceInfo().getArrangement().yCoord(i);
	      ((BaseSim) u_srll).getPlaceInfo().getArrangement().xCoord(0);
	      
	      if (((BaseSim) u_srll).getParentBaseSim() != null ) {
		owner.deleteChild(u_srll);
	      }

	      rpm.addChildBaseSim(u_srll);
	    }

	    // SRL16E slice. These cells have no Q15 output, so the configuration chain is closed
	    // afterwards from the addressed outputs.
	    if (owner.c_srl16_type == 1) {
	      std_logic tmpcfgdata = new std_logic();
	      owner.addNet("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "tmpcfgdata", tmpcfgdata);
	      
	      // High cell. It is fed from cfg_data(i+1) and addressed by din_dly1(8i+4) to
	      // din_dly1(8i+7), and its only output goes to sel(8i+1).
	      SRL16E u_srlh = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(cfg_data.resetNdx().setNdx(i+1)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(8*i+4)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+5)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+6)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+7)), owner.getNet(sel.resetNdx().setNdx(8*i+1)));
	      u_srlh.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srlh");
	      u_srlh.implement(targetDeviceFamily);
	      owner.addChildSim(u_srlh);
	      
	      ((BaseSim) u_srlh).getPlaceInfo().getArrangement().yCoord(i);
	      ((BaseSim) u_srlh).getPlaceInfo().getArrangement().xCoord(0);
	      
	      if (((BaseSim) u_srlh).getParentBaseSim() != null ) {
		owner.deleteChild(u_srlh);
	      }
		
	      rpm.addChildBaseSim(u_srlh);

	      
	      // Low cell. It shifts in tmpcfgdata, which is assigned below, is addressed by
	      // din_dly1(8i) to din_dly1(8i+3), and drives sel(8i).
	      SRL16E u_srll = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(tmpcfgdata), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(8*i)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+1)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+2)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+3)), owner.getNet(sel.resetNdx().setNdx(8*i)));
	      u_srll.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srll");
	      u_srll.implement(targetDeviceFamily);
	      owner.addChildSim(u_srll);
	      
	      ((BaseSim) u_srll).getPlaceInfo().getArrangement().yCoord(i);
	      ((BaseSim) u_srll).getPlaceInfo().getArrangement().xCoord(0);
	      
	      if (((BaseSim) u_srll).getParentBaseSim() != null ) {
		owner.deleteChild(u_srll);
	      }
	      rpm.addChildBaseSim(u_srll);

	      // The high cell's addressed output sel(8i+1) becomes the low cell's data input, so the
	      // chain passes through whatever entry the current address selects.
	      owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(8*i+1)));
	      // The low cell's addressed output sel(8i) continues the configuration chain down to
	      // cfg_data(i).
	      owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(i)), owner.getNet(sel.resetNdx().setNdx(8*i)));
	    }

	    // xsrlc16e slice. These cells are added with addChild and wired by port name. Unlike the
	    // other primitives, they get no coordinates and are never moved into pd_rpm, even in this
	    // branch.
	    if (owner.c_srl16_type == 0) {
	      std_logic tmpcfgdata = new std_logic();
	      owner.addNet("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "tmpcfgdata", tmpcfgdata);
	      
	      {
		// Same connections as the SRLC16E high cell. The d port takes cfg_data(i+1), q takes
		// sel(8i+1) and q15 takes tmpcfgdata.
		xsrlc16e u_srlh = new xsrlc16e();

		u_srlh.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srlh");

		owner.addChild (u_srlh, targetDeviceFamily);
		u_srlh.connectNet("q", owner.getNet(sel.resetNdx().setNdx(8*i+1)));
		u_srlh.connectNet("a0", owner.getNet(din_dly1.resetNdx().setNdx(8*i+4)));
		u_srlh.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(8*i+5)));
		u_srlh.connectNet("a2", owner.getNet(din_dly1.resetNdx().setNdx(8*i+6)));
		u_srlh.connectNet("a3", owner.getNet(din_dly1.resetNdx().setNdx(8*i+7)));
		u_srlh.connectNet("d", owner.getNet(cfg_data.resetNdx().setNdx(i+1)));
		u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
		u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
		u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
		// Runs after all named connections, so only the ports left unconnected receive default
		// handling.
		Module.defaultUnconnectedPorts(u_srlh);
	      }

	      {
		// Low cell. It takes tmpcfgdata on d, drives sel(8i) on q, and passes q15 to cfg_data(i).
		xsrlc16e u_srll = new xsrlc16e();

		u_srll.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srll");

		owner.addChild (u_srll, targetDeviceFamily);
		u_srll.connectNet("q", owner.getNet(sel.resetNdx().setNdx(8*i)));
		u_srll.connectNet("a0", owner.getNet(din_dly1.resetNdx().setNdx(8*i)));
		u_srll.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(8*i+1)));
		u_srll.connectNet("a2", owner.getNet(din_dly1.resetNdx().setNdx(8*i+2)));
		u_srll.connectNet("a3", owner.getNet(din_dly1.resetNdx().setNdx(8*i+3)));
		u_srll.connectNet("d", owner.getNet(tmpcfgdata));
		u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
		u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
		u_srll.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(i)));
		Module.defaultUnconnectedPorts(u_srll);
	      }
	    }

	    // High mux of the slice. It links tmpcompdata(0) to tmpcompdata(1), with sel(8i+1) and
	    // logic_1 as its other inputs.
	    MUXCY_L u_muxh = new MUXCY_L(owner.getNet(logic_1), owner.getNet(tmpcompdata.resetNdx().setNdx(0)), owner.getNet(sel.resetNdx().setNdx(8*i+1)), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
	    u_muxh.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "u_muxh");
	    u_muxh.implement(targetDeviceFamily);
	    owner.addChildSim(u_muxh);

	    ((BaseSim) u_muxh).getPlaceInfo().getArrangement().yCoord(i);
	    ((BaseSim) u_muxh).getPlaceInfo().getArrangement().xCoord(0);
	    
	    if (((BaseSim) u_muxh).getParentBaseSim() != null ) {
	      owner.deleteChild(u_muxh);
	    }
  
	    rpm.addChildBaseSim(u_muxh);


	    // Low mux of the slice. It takes the incoming chain value comp(i) and produces
	    // tmpcompdata(0), with sel(8i) and logic_1 as its other inputs.
	    MUXCY_L u_muxl = new MUXCY_L(owner.getNet(logic_1), owner.getNet(comp.resetNdx().setNdx(i)), owner.getNet(sel.resetNdx().setNdx(8*i)), owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
	    u_muxl.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "u_muxl");
	    u_muxl.implement(targetDeviceFamily);
	    owner.addChildSim(u_muxl);

	    ((BaseSim) u_muxl).getPlaceInfo().getArrangement().yCoord(i);
	    ((BaseSim) u_muxl).getPlaceInfo().getArrangement().xCoord(0);
	    
	    if (((BaseSim) u_muxl).getParentBaseSim() != null ) {
	      owner.deleteChild(u_muxl);
	    }
  
	    rpm.addChildBaseSim(u_muxl);


	    // Every slice except one passes the high mux output to comp(i+1). The exception is the
	    // last full slice when width%8 is 0 and c_use_output_reg is 1. For example, with width 16
	    // and the output register on, slice 0 still takes this branch.
	    if (owner.c_use_output_reg == 0 || owner.c_din_width%8 != 0 || owner.c_din_width/8 - 1 != i) {
	      owner.assign(owner.getNet(comp.resetNdx().setNdx(i+1)), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
	    }
	    // Exact complement of the condition above, so comp(i+1) has exactly one driver. This
	    // branch applies only in the last full slice, and only when no remainder slice follows.
	    if (owner.c_use_output_reg == 1 && owner.c_din_width%8 == 0 && owner.c_din_width/8 - 1 == i) {

	      // XOR with the constant logic_0 copies tmpcompdata(1) unchanged into tmpcompdata(2).
	      XORCY u_xorh = new XORCY(owner.getNet(logic_0), owner.getNet(tmpcompdata.resetNdx().setNdx(1)), owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
	      u_xorh.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_oreg" + "/" + "u_xorh");
	      u_xorh.implement(targetDeviceFamily);
	      owner.addChildSim(u_xorh);

	      ((BaseSim) u_xorh).getPlaceInfo().getArrangement().yCoord(i+1);
	      ((BaseSim) u_xorh).getPlaceInfo().getArrangement().xCoord(0);

	      if (((BaseSim) u_xorh).getParentBaseSim() != null ) {
		owner.deleteChild(u_xorh);
	      }
		
	      rpm.addChildBaseSim(u_xorh);

	      
	      // Registers the chain value on clk, with reset on its remaining input, into comp(i+1).
	      // Since i is width/8-1, that net is comp(width/8), which later becomes dout.
	      FDS u_oreg = new FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)), owner.getNet(owner.clk), owner.getNet(owner.reset), owner.getNet(comp.resetNdx().setNdx(i+1)));
	      u_oreg.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_yes_rpm" + "/" + "i_oreg" + "/" + "u_oreg");
	      u_oreg.implement(targetDeviceFamily);
	      owner.addChildSim(u_oreg);

	      ((BaseSim) u_oreg).getPlaceInfo().getArrangement().yCoord(i+1);
	      ((BaseSim) u_oreg).getPlaceInfo().getArrangement().xCoord(0);

	      if (((BaseSim) u_oreg).getParentBaseSim() != null ) {
		owner.deleteChild(u_oreg);
	      }
  
	      rpm.addChildBaseSim(u_oreg);
	    }
	  }


	  // Builds the same connectivity as the placed branch, but no primitive gets coordinates or is
	  // moved into pd_rpm.
	  if (owner.c_use_rpm == 0) {
	    std_logic_vector tmpcompdata = (std_logic_vector) new std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
	    owner.addNet("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "tmpcompdata", tmpcompdata);
	    
	    if (owner.c_srl16_type == 2) {
	      std_logic tmpcfgdata = new std_logic();
	      owner.addNet("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "tmpcfgdata", tmpcfgdata);
	      
	      SRLC16E u_srlh = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(cfg_data.resetNdx().setNdx(i+1)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(8*i+4)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+5)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+6)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+7)), owner.getNet(sel.resetNdx().setNdx(8*i+1)), owner.getNet(tmpcfgdata));
	      u_srlh.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srlh");
	      u_srlh.implement(targetDeviceFamily);
	      owner.addChildSim(u_srlh);

	      // Low cell of the unplaced SRLC16E slice. It shifts in tmpcfgdata and sends Q15 to
	      // cfg_data(i), just as in the placed branch.
	      SRLC16E u_srll = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(tmpcfgdata), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(8*i)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+1)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+2)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+3)), owner.getNet(sel.resetNdx().setNdx(8*i)), owner.getNet(cfg_data.resetNdx().setNdx(i)));
	      u_srll.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srll");
	      u_srll.implement(targetDeviceFamily);
	      owner.addChildSim(u_srll);
	    }
	    
	    if (owner.c_srl16_type == 1) {
	      std_logic tmpcfgdata = new std_logic();
	      owner.addNet("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "tmpcfgdata", tmpcfgdata);
	      
	      SRL16E u_srlh = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(cfg_data.resetNdx().setNdx(i+1)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(8*i+4)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+5)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+6)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+7)), owner.getNet(sel.resetNdx().setNdx(8*i+1)));
	      u_srlh.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srlh");
	      u_srlh.implement(targetDeviceFamily);
	      owner.addChildSim(u_srlh);

	      SRL16E u_srll = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(tmpcfgdata), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(8*i)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+1)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+2)), owner.getNet(din_dly1.resetNdx().setNdx(8*i+3)), owner.getNet(sel.resetNdx().setNdx(8*i)));
	      u_srll.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srll");
	      u_srll.implement(targetDeviceFamily);
	      owner.addChildSim(u_srll);

	      // As in the placed SRL16E slice, the configuration chain runs through the addressed
	      // outputs sel(8i+1) and sel(8i).
	      owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(8*i+1)));
	      owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(i)), owner.getNet(sel.resetNdx().setNdx(8*i)));
	    }

	    if (owner.c_srl16_type == 0) {
	      std_logic tmpcfgdata = new std_logic();
	      owner.addNet("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "tmpcfgdata", tmpcfgdata);
	      
	      // Same named connections as the placed xsrlc16e high cell, added directly under owner.
	      xsrlc16e u_srlh = new xsrlc16e();
	      u_srlh.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srlh");
	      owner.addChild (u_srlh, targetDeviceFamily);
	      u_srlh.connectNet("q", owner.getNet(sel.resetNdx().setNdx(8*i+1)));
	      u_srlh.connectNet("a0", owner.getNet(din_dly1.resetNdx().setNdx(8*i+4)));
	      u_srlh.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(8*i+5)));
	      u_srlh.connectNet("a2", owner.getNet(din_dly1.resetNdx().setNdx(8*i+6)));
	      u_srlh.connectNet("a3", owner.getNet(din_dly1.resetNdx().setNdx(8*i+7)));
	      u_srlh.connectNet("d", owner.getNet(cfg_data.resetNdx().setNdx(i+1)));
	      u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
	      u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
	      u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
	      Module.defaultUnconnectedPorts(u_srlh);

	      xsrlc16e u_srll = new xsrlc16e();
	      u_srll.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srll");
	      owner.addChild (u_srll, targetDeviceFamily);
	      u_srll.connectNet("q", owner.getNet(sel.resetNdx().setNdx(8*i)));
	      u_srll.connectNet("a0", owner.getNet(din_dly1.resetNdx().setNdx(8*i)));
	      u_srll.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(8*i+1)));
	      u_srll.connectNet("a2", owner.getNet(din_dly1.resetNdx().setNdx(8*i+2)));
	      u_srll.connectNet("a3", owner.getNet(din_dly1.resetNdx().setNdx(8*i+3)));
	      u_srll.connectNet("d", owner.getNet(tmpcfgdata));
	      u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
	      u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
	      u_srll.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(i)));
	      Module.defaultUnconnectedPorts(u_srll);
	    }

	    // The unplaced muxes form the same chain, from comp(i) through tmpcompdata(0) to
	    // tmpcompdata(1).
	    MUXCY_L u_muxh = new MUXCY_L(owner.getNet(logic_1), owner.getNet(tmpcompdata.resetNdx().setNdx(0)), owner.getNet(sel.resetNdx().setNdx(8*i+1)), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
	    u_muxh.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "u_muxh");
	    u_muxh.implement(targetDeviceFamily);
	    owner.addChildSim(u_muxh);

	    MUXCY_L u_muxl = new MUXCY_L(owner.getNet(logic_1), owner.getNet(comp.resetNdx().setNdx(i)), owner.getNet(sel.resetNdx().setNdx(8*i)), owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
	    u_muxl.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "u_muxl");
	    u_muxl.implement(targetDeviceFamily);
	    owner.addChildSim(u_muxl);

	    // Same single-driver split as the placed branch, so comp(i+1) comes from either the
	    // assignment or the FDS, never both.
	    if (owner.c_use_output_reg == 0 || owner.c_din_width%8 != 0 || owner.c_din_width/8 - 1 != i) {
	      owner.assign(owner.getNet(comp.resetNdx().setNdx(i+1)), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
	    }
	    if (owner.c_use_output_reg == 1 && owner.c_din_width%8 == 0 && owner.c_din_width/8 - 1 == i) {

	      // Copies tmpcompdata(1) into tmpcompdata(2) through the logic_0 input, then registers it
	      // into comp(i+1) on clk.
	      XORCY u_xorh = new XORCY(owner.getNet(logic_0), owner.getNet(tmpcompdata.resetNdx().setNdx(1)), owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
	      u_xorh.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_oreg" + "/" + "u_xorh");
	      u_xorh.implement(targetDeviceFamily);
	      owner.addChildSim(u_xorh);

	      FDS u_oreg = new FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)), owner.getNet(owner.clk), owner.getNet(owner.reset), owner.getNet(comp.resetNdx().setNdx(i+1)));
	      u_oreg.setName("i_tw_gte8" + "/" + "f_tw" + "/" + i + "/" + "i_no_rpm" + "/" + "i_oreg" + "/" + "u_oreg");
	      u_oreg.implement(targetDeviceFamily);
	      owner.addChildSim(u_oreg);
	    }
	  }
	}
      }
      
      // With no remainder slice, the top of both chains is closed here. For example, width 16
      // sends comp(2) to dout and feeds cfg_din into cfg_data(2), which is the high cell of slice
      // 1.
      if (owner.c_din_width%8 == 0) {
	owner.assign(owner.getNet(owner.dout), owner.getNet(comp.resetNdx().setNdx(owner.c_din_width/8)));
	// Makes cfg_din the first link of the configuration chain. Shifted bits then pass slice 1 and
	// slice 0 before reaching cfg_dout.
	owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/8)), owner.getNet(owner.cfg_din));
      }
      // Builds one remainder slice at base = width/8*8, with the lookups' unused address bits held
      // at 1. The slice's lookups sit at row width/8, and its output stage sits at row width/8+1.
      if (owner.c_din_width%8 != 0) {
	// tie the unused address inputs of the last slice high
	for (int j = Services.RangeIterator.init(1); Services.RangeIterator.more(j, 1, 7, true); j = Services.RangeIterator.next(j, true)) {
	  // Ties din_dly1(base+j-1) high for each j above width%8. For example, width 12 has base 8
	  // and remainder 4, so bits 12, 13 and 14 are tied. The tied bits always start at width, so
	  // they never collide with the input stage.
	  if (owner.c_din_width%8 < j) {
	    owner.assign(owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + j - 1)), owner.getNet(logic_1));
	  }
	}
  

	// Placed remainder slice. Its chain input is comp(width/8) and its configuration output is
	// cfg_data(width/8).
	if (owner.c_use_rpm == 1) {
	  std_logic_vector tmpcompdata = (std_logic_vector) new std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
	  owner.addNet("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "tmpcompdata", tmpcompdata);

	  if (owner.c_srl16_type == 2) {
	    std_logic tmpcfgdata = new std_logic();
	    owner.addNet("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "tmpcfgdata", tmpcfgdata);

	    // High cell of the remainder slice. It shifts in cfg_din directly and is addressed by
	    // din_dly1(base+4) to din_dly1(base+6), with logic_1 as its fourth address bit. It drives
	    // sel(width) and passes Q15 on through tmpcfgdata.
	    SRLC16E u_srlh = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 4)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 5)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 6)),owner.getNet(logic_1), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)), owner.getNet(tmpcfgdata));
	    u_srlh.setName("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srlh");
	    u_srlh.implement(targetDeviceFamily);
	    owner.addChildSim(u_srlh);
	    
	    ((BaseSim) u_srlh).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/8);
	    ((BaseSim) u_srlh).getPlaceInfo().getArrangement().xCoord(0);
	    
	    if (((BaseSim) u_srlh).getParentBaseSim() != null ) {
	      owner.deleteChild(u_srlh);
	    }
  
	    rpm.addChildBaseSim(u_srlh);



	    // Low cell of the remainder slice. It is addressed by din_dly1(base) to din_dly1(base+3)
	    // and drives sel(width-1). Its Q15 output goes to cfg_data(width/8), the top of the full
	    // slices' chain. For example, width 5 gives sel(4), and the output goes to cfg_data(0).
	    SRLC16E u_srll = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(tmpcfgdata), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+1)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+2)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+3)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)), owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/8)));
	    u_srll.setName("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srll");
	    u_srll.implement(targetDeviceFamily);
	    owner.addChildSim(u_srll);
	    
	    ((BaseSim) u_srll).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/8);
	    ((BaseSim) u_srll).getPlaceInfo().getArrangement().xCoord(0);
	    
	    if (((BaseSim) u_srll).getParentBaseSim() != null ) {
	      owner.deleteChild(u_srll);
	    }
  
	    rpm.addChildBaseSim(u_srll);

	  }

	  if (owner.c_srl16_type == 1) {
	    std_logic tmpcfgdata = new std_logic();
	    owner.addNet("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "tmpcfgdata", tmpcfgdata);

	    // SRL16E high cell of the remainder slice. It uses the same address wiring, with logic_1
	    // as its fourth address bit, and has no cascade output.
	    SRL16E u_srlh = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 4)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 5)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 6)),owner.getNet(logic_1), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
	    u_srlh.setName("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srlh");
	    u_srlh.implement(targetDeviceFamily);
	    owner.addChildSim(u_srlh);
	    
	    ((BaseSim) u_srlh).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/8);
	    ((BaseSim) u_srlh).getPlaceInfo().getArrangement().xCoord(0);
	    
	    if (((BaseSim) u_srlh).getParentBaseSim() != null ) {
	      owner.deleteChild(u_srlh);
	    }
  
	    rpm.addChildBaseSim(u_srlh);



	    SRL16E u_srll = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(tmpcfgdata), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+1)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+2)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+3)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
	    u_srll.setName("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srll");
	    u_srll.implement(targetDeviceFamily);
	    owner.addChildSim(u_srll);
	    
	    ((BaseSim) u_srll).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/8);
	    ((BaseSim) u_srll).getPlaceInfo().getArrangement().xCoord(0);
	    
	    if (((BaseSim) u_srll).getParentBaseSim() != null ) {
	      owner.deleteChild(u_srll);
	    }
  
	    rpm.addChildBaseSim(u_srll);

	    // Closes the SRL16E configuration chain of the remainder slice through the addressed
	    // outputs sel(width) and sel(width-1).
	    owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
	    owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/8)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
	  }

	  // xsrlc16e remainder cells. As in the full slices, they are not placed or moved into pd_rpm.
	  if (owner.c_srl16_type == 0) {
	    std_logic tmpcfgdata = new std_logic();
	    owner.addNet("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "tmpcfgdata", tmpcfgdata);


	    {
	      xsrlc16e u_srlh = new xsrlc16e();
	      u_srlh.setName("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srlh");
	      owner.addChild (u_srlh, targetDeviceFamily);
	      u_srlh.connectNet("q", owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
	      u_srlh.connectNet("a0", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 4)));
	      u_srlh.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 5)));
	      u_srlh.connectNet("a2", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 6)));
	      // Fourth address bit held at 1, matching the logic_1 argument given to the other lookup
	      // types.
	      u_srlh.connectNet("a3", owner.getNet(logic_1));
	      u_srlh.connectNet("d", owner.getNet(owner.cfg_din));
	      u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
	      u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
	      u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
	      Module.defaultUnconnectedPorts(u_srlh);
	    }

	    {
	      xsrlc16e u_srll = new xsrlc16e();
	      u_srll.setName("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srll");
	      owner.addChild (u_srll, targetDeviceFamily);
	      u_srll.connectNet("q", owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
	      u_srll.connectNet("a0", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8)));
	      u_srll.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+1)));
	      u_srll.connectNet("a2", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+2)));
	      u_srll.connectNet("a3", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+3)));
	      u_srll.connectNet("d", owner.getNet(tmpcfgdata));
	      u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
	      u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
	      u_srll.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/8)));
	      Module.defaultUnconnectedPorts(u_srll);
	    }
	  }

	  // High mux of the remainder slice. It links tmpcompdata(0) to tmpcompdata(1), with
	  // sel(width) and logic_1 as its other inputs.
	  MUXCY_L u_muxh = new MUXCY_L(owner.getNet(logic_1), owner.getNet(tmpcompdata.resetNdx().setNdx(0)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
	  u_muxh.setName("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "u_muxh");
	  u_muxh.implement(targetDeviceFamily);
	  owner.addChildSim(u_muxh);

	  ((BaseSim) u_muxh).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/8);
	  ((BaseSim) u_muxh).getPlaceInfo().getArrangement().xCoord(0);
	  
	  if (((BaseSim) u_muxh).getParentBaseSim() != null ) {
	    owner.deleteChild(u_muxh);
	  }
  
	  rpm.addChildBaseSim(u_muxh);


	  // Low mux. It takes comp(width/8) from the last full slice, or comp(0) when width is below
	  // 8, and produces tmpcompdata(0).
	  MUXCY_L u_muxl = new MUXCY_L(owner.getNet(logic_1), owner.getNet(comp.resetNdx().setNdx(owner.c_din_width/8)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)), owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
	  u_muxl.setName("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "u_muxl");
	  u_muxl.implement(targetDeviceFamily);
	  owner.addChildSim(u_muxl);

	  ((BaseSim) u_muxl).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/8);
	  ((BaseSim) u_muxl).getPlaceInfo().getArrangement().xCoord(0);
	  
	  if (((BaseSim) u_muxl).getParentBaseSim() != null ) {
	    owner.deleteChild(u_muxl);
	  }
  
	  rpm.addChildBaseSim(u_muxl);

	  // Without the output register, the high mux output drives dout directly.
	  if (owner.c_use_output_reg == 0) {
	    owner.assign(owner.getNet(owner.dout), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
	  }
	  if (owner.c_use_output_reg == 1) {

	    // Copies tmpcompdata(1) through the logic_0 XOR into tmpcompdata(2), placed at row
	    // width/8+1 beside the register.
	    XORCY u_xorh = new XORCY(owner.getNet(logic_0), owner.getNet(tmpcompdata.resetNdx().setNdx(1)), owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
	    u_xorh.setName("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_oreg" + "/" + "u_xorh");
	    u_xorh.implement(targetDeviceFamily);
	    owner.addChildSim(u_xorh);

	    ((BaseSim) u_xorh).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/8+1);
	    ((BaseSim) u_xorh).getPlaceInfo().getArrangement().xCoord(0);
	    
	    if (((BaseSim) u_xorh).getParentBaseSim() != null ) {
	      owner.deleteChild(u_xorh);
	    }
  
	    rpm.addChildBaseSim(u_xorh);

      
	    // Registers the chain result on clk, with reset on its remaining input, straight into
	    // dout. dout therefore lags the din_dly1 address bits by one clk edge.
	    FDS u_oreg = new FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)), owner.getNet(owner.clk), owner.getNet(owner.reset), owner.getNet(owner.dout));
	    u_oreg.setName("i_twmod8_ne0" + "/" + "i_yes_rpm" + "/" + "i_oreg" + "/" + "u_oreg");
	    u_oreg.implement(targetDeviceFamily);
	    owner.addChildSim(u_oreg);

	    ((BaseSim) u_oreg).getPlaceInfo().getArrangement().yCoord(owner.c_din_width/8+1);
	    ((BaseSim) u_oreg).getPlaceInfo().getArrangement().xCoord(0);
	    
	    if (((BaseSim) u_oreg).getParentBaseSim() != null ) {
	      owner.deleteChild(u_oreg);
	    }
  
	    rpm.addChildBaseSim(u_oreg);

	  }
	}


	// Unplaced remainder slice with the same connectivity as the placed one.
	if (owner.c_use_rpm == 0) {
	  std_logic_vector tmpcompdata = (std_logic_vector) new std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
	  owner.addNet("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "tmpcompdata", tmpcompdata);

	  if (owner.c_srl16_type == 2) {
	    std_logic tmpcfgdata = new std_logic();
	    owner.addNet("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "tmpcfgdata", tmpcfgdata);

	    // Shifts in cfg_din, uses logic_1 as its fourth address bit, drives sel(width) and passes
	    // Q15 on through tmpcfgdata.
	    SRLC16E u_srlh = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 4)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 5)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 6)),owner.getNet(logic_1), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)), owner.getNet(tmpcfgdata));
	    u_srlh.setName("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srlh");
	    u_srlh.implement(targetDeviceFamily);
	    owner.addChildSim(u_srlh);

	    SRLC16E u_srll = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(tmpcfgdata), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+1)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+2)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+3)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)), owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/8)));
	    u_srll.setName("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srll");
	    u_srll.implement(targetDeviceFamily);
	    owner.addChildSim(u_srll);
	  }
    
	  if (owner.c_srl16_type == 1) {
	    std_logic tmpcfgdata = new std_logic();
	    owner.addNet("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "tmpcfgdata", tmpcfgdata);

	    SRL16E u_srlh = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 4)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 5)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 6)),owner.getNet(logic_1), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
	    u_srlh.setName("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srlh");
	    u_srlh.implement(targetDeviceFamily);
	    owner.addChildSim(u_srlh);

	    SRL16E u_srll = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(tmpcfgdata), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+1)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+2)), owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+3)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
	    u_srll.setName("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srll");
	    u_srll.implement(targetDeviceFamily);
	    owner.addChildSim(u_srll);

	    // SRL16E configuration chain closed through the addressed outputs, as in the placed
	    // remainder slice.
	    owner.assign(owner.getNet(tmpcfgdata), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
	    owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/8)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
	  }

	  if (owner.c_srl16_type == 0) {
	    std_logic tmpcfgdata = new std_logic();
	    owner.addNet("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "tmpcfgdata", tmpcfgdata);

	    xsrlc16e u_srlh = new xsrlc16e();
	    u_srlh.setName("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srlh");
	    owner.addChild (u_srlh, targetDeviceFamily);
	    u_srlh.connectNet("q", owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
	    u_srlh.connectNet("a0", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 4)));
	    u_srlh.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 5)));
	    u_srlh.connectNet("a2", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8 + 6)));
	    // Fourth address input tied to logic_1, as in every other remainder high cell.
	    u_srlh.connectNet("a3", owner.getNet(logic_1));
	    u_srlh.connectNet("d", owner.getNet(owner.cfg_din));
	    u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
	    u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
	    u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
	    Module.defaultUnconnectedPorts(u_srlh);

	    xsrlc16e u_srll = new xsrlc16e();
	    u_srll.setName("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srll");
	    owner.addChild (u_srll, targetDeviceFamily);
	    u_srll.connectNet("q", owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)));
	    u_srll.connectNet("a0", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8)));
	    u_srll.connectNet("a1", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+1)));
	    u_srll.connectNet("a2", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+2)));
	    u_srll.connectNet("a3", owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width/8*8+3)));
	    u_srll.connectNet("d", owner.getNet(tmpcfgdata));
	    u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
	    u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
	    u_srll.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/8)));
	    Module.defaultUnconnectedPorts(u_srll);
	  }

	  MUXCY_L u_muxh = new MUXCY_L(owner.getNet(logic_1), owner.getNet(tmpcompdata.resetNdx().setNdx(0)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
	  u_muxh.setName("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "u_muxh");
	  u_muxh.implement(targetDeviceFamily);
	  owner.addChildSim(u_muxh);

	  // Brings the full-slice chain value comp(width/8) into the remainder slice.
	  MUXCY_L u_muxl = new MUXCY_L(owner.getNet(logic_1), owner.getNet(comp.resetNdx().setNdx(owner.c_din_width/8)), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width-1)), owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
	  u_muxl.setName("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "u_muxl");
	  u_muxl.implement(targetDeviceFamily);
	  owner.addChildSim(u_muxl);

	  // Exactly one of this branch and the next drives dout when c_use_output_reg is 0 or 1.
	  if (owner.c_use_output_reg == 0) {
	    owner.assign(owner.getNet(owner.dout), owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
	  }
	  if (owner.c_use_output_reg == 1) {

	    XORCY u_xorh = new XORCY(owner.getNet(logic_0), owner.getNet(tmpcompdata.resetNdx().setNdx(1)), owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
	    u_xorh.setName("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_oreg" + "/" + "u_xorh");
	    u_xorh.implement(targetDeviceFamily);
	    owner.addChildSim(u_xorh);

	    // Registered output on clk, with reset on its remaining input. It is fed from
	    // tmpcompdata(2), the copy made by the XORCY above.
	    FDS u_oreg = new FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2)), owner.getNet(owner.clk), owner.getNet(owner.reset), owner.getNet(owner.dout));
	    u_oreg.setName("i_twmod8_ne0" + "/" + "i_no_rpm" + "/" + "i_oreg" + "/" + "u_oreg");
	    u_oreg.implement(targetDeviceFamily);
	    owner.addChildSim(u_oreg);
	  }
	}
      }

    }
  }
}
