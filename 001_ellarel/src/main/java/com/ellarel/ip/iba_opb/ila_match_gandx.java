/*
 * Builds, at elaboration time, a netlist that samples a c_din_width-bit input on clk and checks
 * every bit's current and one-cycle-older value against lookup tables held in shift-register LUT
 * primitives, then reduces all their outputs to a single dout bit. The outer Module declares the
 * ports and parameters. setPortWidths must run first so that the fields hold c_din_width and the
 * port objects; architectureBody then binds the port nets and hands off to the nested virtex
 * implementation. virtex splits the input into groups of four bits and gives each group two
 * 16-entry SRLs, each addressed by two bits' current and delayed values. It chains the SRL outputs
 * through carry muxes that start from a constant 1, so dout is high only when every SRL output is
 * 1. All SRL contents form one serial chain that is loaded from cfg_din on cfg_clk while cfg_en is
 * high and that leaves at cfg_dout.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds the parameter values and port objects that the nested virtex implementation reads directly
 * through its ila reference, so setPortWidths must fill these fields before architectureBody runs.
 */
public class ila_match_gandx extends Module 
{
  /**
   * Selects the SRL variant for every group. 2 builds SRLC16E pairs chained through their Q15
   * outputs, 1 builds SRL16E pairs chained through their addressed outputs, and 0 adds xsrlc16e
   * modules wired by port name; any other value matches none of the three branches.
   */
  private int  c_srl16_type = 2;

  /**
   * With 1, each group's primitives get row coordinates and move under the rpm_0 group; with 0,
   * they stay directly on the module without coordinates. Only the values 1 and 0 are tested.
   */
  private int  c_use_rpm = 1;

  /**
   * With 1, an FDPE on clk sits between each din bit and din_dly1; with 0, din feeds din_dly1
   * directly, so din_dly2 then trails din by one register instead of two.
   */
  private int  c_use_input_reg = 1;

  /**
   * With 1, the final carry passes through XORCY and an FDS on clk before reaching dout; with 0,
   * the last carry mux drives dout directly.
   */
  private int  c_use_output_reg = 1;

  /**
   * Number of din bits. It sets din's range (c_din_width-1 downto 0), the size of the virtex
   * vectors (c_din_width+3 bits), and how many full four-bit groups and remainder bits are built;
   * for example, 16 gives four full groups and no remainder.
   */
  private int  c_din_width = 16;

  /**
   * These fields stay null until setPorts creates them. clk clocks the data path and the output
   * register, while cfg_clk, cfg_en, cfg_din and cfg_dout carry the serial load of the SRL
   * contents.
   */
  private base_std_logic_1164.std_logic
clk, reset, dout, cfg_clk, cfg_en, cfg_din, cfg_dout;

/**
 * The only vector port; setPorts sizes it from c_din_width.
 */
private base_std_logic_1164.std_logic_vector
din;

  /**
   * Lookup table passed to findImplementation. Its only implementation name is virtex, which
   * architectureBody then matches by string.
   */
  static private String [] architectureMaps = {"virtex",
                                               "virtex"
                                              };

/**
 * Parameters are registered before the ports. The second addPort argument is 1 only for dout and
 * cfg_dout, the two ports this module drives, and the third is 0 only for din, the one vector
 * port.
 */
public ila_match_gandx() 
{
    addParameters();
    addPort("clk", 0, 1);
    addPort("reset", 0, 1);
    addPort("din", 0, 0);
    addPort("dout", 1, 1);
    addPort("cfg_clk", 0, 1);
    addPort("cfg_en", 0, 1);
    addPort("cfg_din", 0, 1);
    addPort("cfg_dout", 1, 1);

}  // End of constructor

/**
 * Publishes each field's default as a parameter hidden from display. Any failure is printed and
 * rethrown as ElaborationException with an "Adding parameters" prefix, which stops elaboration.
 */
protected void addParameters()
{
   try
   {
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

   } //  End of try block
   catch (Exception Ex) 
   {
        Ex.printStackTrace();
        throw new ElaborationException("Adding parameters: "+Ex.getMessage());
   } // end of catch block
} // end of addParameters()

/**
 * Resolves the architecture, binds the port fields to their nets, then lets virtex create every
 * primitive. It depends on setPortWidths having run already, because getPortNets and virtex both
 * read the port fields and c_din_width.
 */
public void architectureBody(String architecture)
{
    String impName = findImplementation(architecture, architectureMaps);

    // An architecture that cannot be found in architectureMaps stops elaboration here, before any
    // port net is bound.
    if (impName == null)
    {
         throw new UnimplementedArchitectureException (this,architecture);
    }

    // Port nets must be bound before virtex is built, since its getNet(ila.clk)-style calls use
    // these fields.
    getPortNets();

    // virtex is the only name this method builds; any other non-null name would build no
    // structure.
    if (impName.equals("virtex"))
    {
        virtex my1 = new virtex(this);
        my1.implementStructure(architecture);
    }

} // end of architectureBody()

  /**
   * Ties each port field to the module's net for that port, so later getNet calls on the fields
   * refer to the external connections. A failure is printed and rethrown as ElaborationException.
   */
  private void getPortNets() 
  {
    try
    {
         getPortNet("clk", clk);
getPortNet("reset", reset);
getPortNet("din", din);
getPortNet("dout", dout);
getPortNet("cfg_clk", cfg_clk);
getPortNet("cfg_en", cfg_en);
getPortNet("cfg_din", cfg_din);
getPortNet("cfg_dout", cfg_dout);

    } // end of try block
    catch (Exception Ex) 
    {
        Ex.printStackTrace();
        throw new ElaborationException("Processing ports: "+Ex.getMessage());
   } // end of catch block
  } // end of getPortNets()

  /**
   * Copies each parameter registered in addParameters back into its field through getParameter,
   * passing the field's current value as the second argument. It must run before setPorts, because
   * din's width and the virtex vector sizes come from c_din_width.
   */
  private void setParameters()
  {
  try
  {
       c_srl16_type = ((Module)this).getParameter("c_srl16_type", c_srl16_type);

       c_use_rpm = ((Module)this).getParameter("c_use_rpm", c_use_rpm);

       c_use_input_reg = ((Module)this).getParameter("c_use_input_reg", c_use_input_reg);

       c_use_output_reg = ((Module)this).getParameter("c_use_output_reg", c_use_output_reg);

       c_din_width = ((Module)this).getParameter("c_din_width", c_din_width);

  } // end of try block
  catch (Exception Ex) 
  {
    Ex.printStackTrace();
    throw new ElaborationException("Setting ports/parameters: "+Ex.getMessage());
  } // end of catch block
  } // end of setParameters()

/**
 * Sets up the port objects and widths before architectureBody uses them.
 */
public void setPortWidths()
{
      // Runs first because setPorts sizes din from c_din_width.
      setParameters();
      // Runs before the setPortWidth calls below, because they read the port objects this creates.
      setPorts();

      try
      {
           setPortWidth("clk", clk);
setPortWidth("reset", reset);
setPortWidth("din", din);
setPortWidth("dout", dout);
setPortWidth("cfg_clk", cfg_clk);
setPortWidth("cfg_en", cfg_en);
setPortWidth("cfg_din", cfg_din);
setPortWidth("cfg_dout", cfg_dout);

      } // end of try block
      catch (Exception Ex) 
      {
        Ex.printStackTrace();
        throw new ElaborationException("Processing ports: "+Ex.getMessage());
      } // end of catch block
}  // end of setPortWidths()

  private void setPorts()
  {
  try
  {
       clk = new base_std_logic_1164.std_logic();
reset = new base_std_logic_1164.std_logic();
// din spans c_din_width-1 downto 0; with the default of 16, that is bits 15 down to 0.
din = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_din_width-1, 0, false)).init().resetNdx();
dout = new base_std_logic_1164.std_logic();
cfg_clk = new base_std_logic_1164.std_logic();
cfg_en = new base_std_logic_1164.std_logic();
cfg_din = new base_std_logic_1164.std_logic();
cfg_dout = new base_std_logic_1164.std_logic();

  } // end of try block
  catch (Exception Ex) 
  {
    Ex.printStackTrace();
    throw new ElaborationException("Setting ports/parameters: "+Ex.getMessage());
  } // end of catch block
  } // end of setPorts()


/**
 * Builds the whole virtex netlist through the owning module: every net, primitive and assignment
 * is added on ila, and the primitives placed in the c_use_rpm == 1 branches are collected under
 * rpm_0.
 */
static class virtex extends Implementation 
{
  /**
   * The owning module, which supplies the parameters, the port fields and all addNet, addChild and
   * assign calls.
   */
  private final ila_match_gandx ila ;

  private String targetDeviceFamily;

/**
 * Constant nets tied to '1' and '0' in implementStructure. logic_1 seeds the carry chain and pads
 * unused SRL address inputs; logic_0 is the constant input of every carry mux and XORCY.
 */
base_std_logic_1164.std_logic
logic_1, logic_0;
/**
 * din_dly1 and din_dly2 hold the current and one-clk-older samples, sel the SRL outputs, comp the
 * carry value between groups, and cfg_data the configuration links between groups.
 */
base_std_logic_1164.std_logic_vector
sel, comp, cfg_data, din_dly1, din_dly2;

  /**
   * Reads ila.c_din_width, so setParameters must already have run when this object is created.
   */
  virtex(ila_match_gandx ila) 
  {
    this.ila = ila;
    logic_1 = new base_std_logic_1164.std_logic();
logic_0 = new base_std_logic_1164.std_logic();
// Size c_din_width+3 leaves room for the remainder group, whose highest din_dly index is
// 4*(c_din_width/4)+2 and highest sel index is c_din_width; for example, width 13 uses din_dly up
// to 14 and sel up to 13, both within 0..15.
sel = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(ila.c_din_width+2, 0, false)).init().resetNdx();
comp = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(ila.c_din_width+2, 0, false)).init().resetNdx();
cfg_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(ila.c_din_width+2, 0, false)).init().resetNdx();
din_dly1 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(ila.c_din_width+2, 0, false)).init().resetNdx();
din_dly2 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(ila.c_din_width+2, 0, false)).init().resetNdx();

  }

  /**
   * Registers the internal nets by name on the owner; implementStructure calls it before any
   * primitive refers to them.
   */
  private void addNets() 
  {
    ila.addNet("logic_1", logic_1);
ila.addNet("logic_0", logic_0);
ila.addNet("sel", sel);
ila.addNet("comp", comp);
ila.addNet("cfg_data", cfg_data);
ila.addNet("din_dly1", din_dly1);
ila.addNet("din_dly2", din_dly2);

} // end of addNets()

  /**
   * Creates, in order: the constants, the two input register stages, one block per full group of
   * four bits, and, when c_din_width is not a multiple of four, a final remainder group. It then
   * connects the carry result to dout and the configuration chain to cfg_din and cfg_dout.
   */
  protected void implementStructure(String architecture) 
  {
    targetDeviceFamily = architecture;

    // Must come first, because every getNet on sel, comp, cfg_data or din_dly below names one of
    // these nets.
    addNets();
    // rpm_0 is created and attached to the module whatever c_use_rpm is; only the c_use_rpm == 1
    // branches move primitives into it.
    BaseSim rpm_0 = new BaseSim();
    rpm_0.setName("pd_rpm");
    rpm_0.setPlacementVersion(1);
    rpm_0.getPlaceInfo().applyRPM();
    ila.addChildBaseSim(rpm_0);

// Fixed values used below to pad addresses and to feed the carry muxes.
ila.assign(ila.getNet(logic_1), ila.getNet('1'));
ila.assign(ila.getNet(logic_0), ila.getNet('0'));
// First register stage: one FDPE per din bit, clocked by clk, with logic_1 and cfg_en on its two
// remaining control inputs, producing din_dly1.
if(ila.c_use_input_reg == 1)
for(int i = 0; i <= (ila.c_din_width-1) - 0; i = i + 1)
{
  Sim i_yes_ireg_f_tw_1 = new FDPE(ila.getNet(ila.din.resetNdx().setNdx(i)), ila.getNet(ila.clk), ila.getNet(logic_1), ila.getNet(ila.cfg_en), ila.getNet(din_dly1.resetNdx().setNdx(i)));
  i_yes_ireg_f_tw_1.setName("i_yes_ireg/f_tw/" + i + "/" + "u_ireg");
  i_yes_ireg_f_tw_1.implement(architecture);
  ila.addChildSim(i_yes_ireg_f_tw_1);

} // End of for block

// Bypass case: din_dly1 is a plain copy of din, so the sampled data is one clk cycle younger.
if(ila.c_use_input_reg == 0)
for(int i = 0; i <= (ila.c_din_width-1) - 0; i = i + 1)
{
  // Each bit is assigned separately because din (c_din_width bits) and din_dly1 (c_din_width+3
  // bits) differ in width.
  ila.assign(ila.getNet(din_dly1.resetNdx().setNdx(i)), ila.getNet(ila.din.resetNdx().setNdx(i)));

} // End of for block

// Second stage, built for every bit: din_dly2[i] is din_dly1[i] one clk cycle later. Each SRL
// address therefore sees a bit's value now and one cycle before, so a loaded table can respond to
// levels or to transitions of its bit pair.
for(int i = 0; i <= (ila.c_din_width-1) - 0; i = i + 1)
{
  Sim f_tw_1 = new FDPE(ila.getNet(din_dly1.resetNdx().setNdx(i)), ila.getNet(ila.clk), ila.getNet(logic_1), ila.getNet(ila.cfg_en), ila.getNet(din_dly2.resetNdx().setNdx(i)));
  f_tw_1.setName("f_tw/" + i + "/" + "u_treg");
  f_tw_1.implement(architecture);
  ila.addChildSim(f_tw_1);

} // End of for block

// The configuration chain leaves at cfg_data[0], the lower SRL of group 0. Bits shifted in at
// cfg_din therefore pass through the highest group first and group 0 last before reaching
// cfg_dout.
ila.assign(ila.getNet(ila.cfg_dout), ila.getNet(cfg_data.resetNdx().setNdx(0)));
// Seeds the carry chain with 1, so the chained muxes pass 1 to the end only while every sel bit
// they test is 1.
ila.assign(ila.getNet(comp.resetNdx().setNdx(0)), ila.getNet(logic_1));
// One iteration per full group of four bits: width 16 gives i = 0..3, and width 13 gives i = 0..2.
// Below width 4 the loop is skipped and only the remainder group is built.
if(ila.c_din_width >= 4)
for(int i = 0; i <= (ila.c_din_width/4)-1 - 0; i = i + 1)
{
  // Placed variant: each primitive is given row i and column 0 and moved under rpm_0.
  if(ila.c_use_rpm == 1)
  {
    // Per-group links: [0] joins the lower and upper carry muxes, [1] is the group's carry out,
    // and [2] is the XORCY output that feeds the output register.
    base_std_logic_1164.std_logic_vector
tmpcompdata = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
ila.addNet("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "tmpcompdata", tmpcompdata);
    // The upper SRLC16E takes bits 4i+2 and 4i+3 on a0..a3 (current, delayed, current, delayed),
    // outputs sel[4i+1], and sends its Q15 through tmpcfgdata to the lower SRL's data input. The
    // lower SRL takes bits 4i and 4i+1, outputs sel[4i], and its Q15 drives cfg_data[i] toward the
    // next lower group. The argument order matches the names used in the type-0 branch: init, d,
    // ce, clk, a0, a1, a2, a3, q, q15.
    if(ila.c_srl16_type == 2)
    {
      base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "tmpcfgdata", tmpcfgdata);
      // Worked case i = 1: the addresses come from bits 6 and 7, data enters from cfg_data[2], and
      // the output goes to sel[5]; all entries start at the all-zero init string.
      Sim srlh_gray_1 = new SRLC16E(Services.to_String("0000000000000000"), ila.getNet(cfg_data.resetNdx().setNdx(i+1)), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)), ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)), ila.getNet(sel.resetNdx().setNdx(4*i+1)), ila.getNet(tmpcfgdata));
      srlh_gray_1.setName("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srlh");
      srlh_gray_1.implement(architecture);
      ila.addChildSim(srlh_gray_1);
      // Row i, column 0 stacks every primitive of group i on the same row of the placement group.
      srlh_gray_1.getPlaceInfo().getArrangement().yCoord(i);
      srlh_gray_1.getPlaceInfo().getArrangement().xCoord(0);
      // The primitive has just been added to the module; if it reports a parent, it is removed
      // from the module before rpm_0 adopts it, so it ends up with one parent.
      if(srlh_gray_1.getParentBaseSim() != null)
      {
        ila.deleteChild(srlh_gray_1);
      }
      rpm_0.addChildBaseSim(srlh_gray_1);
      // The lower SRL's data input is the upper SRL's Q15, so each group shifts 32 configuration
      // bits, 128 in total at width 16.
      Sim srll_gray_1 = new SRLC16E(Services.to_String("0000000000000000"), ila.getNet(tmpcfgdata), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(4*i)), ila.getNet(din_dly2.resetNdx().setNdx(4*i)), ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)), ila.getNet(sel.resetNdx().setNdx(4*i)), ila.getNet(cfg_data.resetNdx().setNdx(i)));
      srll_gray_1.setName("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srll");
      srll_gray_1.implement(architecture);
      ila.addChildSim(srll_gray_1);
      srll_gray_1.getPlaceInfo().getArrangement().yCoord(i);
      srll_gray_1.getPlaceInfo().getArrangement().xCoord(0);
      if(srll_gray_1.getParentBaseSim() != null)
      {
        ila.deleteChild(srll_gray_1);
      }
      rpm_0.addChildBaseSim(srll_gray_1);

    } // End of if block

    // SRL16E has no Q15 output, so the two assigns at the end of this block close the
    // configuration chain through the SRLs' addressed outputs.
    if(ila.c_srl16_type == 1)
    {
      base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "tmpcfgdata", tmpcfgdata);
      // Same data, clock-enable, clock and address nets as the SRLC16E branch, with one argument
      // fewer because there is no cascade output.
      Sim usesrlh_gray_1 = new SRL16E(Services.to_String("0000000000000000"), ila.getNet(cfg_data.resetNdx().setNdx(i+1)), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)), ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)), ila.getNet(sel.resetNdx().setNdx(4*i+1)));
      usesrlh_gray_1.setName("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srlh");
      usesrlh_gray_1.implement(architecture);
      ila.addChildSim(usesrlh_gray_1);
      usesrlh_gray_1.getPlaceInfo().getArrangement().yCoord(i);
      usesrlh_gray_1.getPlaceInfo().getArrangement().xCoord(0);
      if(usesrlh_gray_1.getParentBaseSim() != null)
      {
        ila.deleteChild(usesrlh_gray_1);
      }
      rpm_0.addChildBaseSim(usesrlh_gray_1);
      Sim usesrll_gray_1 = new SRL16E(Services.to_String("0000000000000000"), ila.getNet(tmpcfgdata), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(4*i)), ila.getNet(din_dly2.resetNdx().setNdx(4*i)), ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)), ila.getNet(sel.resetNdx().setNdx(4*i)));
      usesrll_gray_1.setName("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srll");
      usesrll_gray_1.implement(architecture);
      ila.addChildSim(usesrll_gray_1);
      usesrll_gray_1.getPlaceInfo().getArrangement().yCoord(i);
      usesrll_gray_1.getPlaceInfo().getArrangement().xCoord(0);
      if(usesrll_gray_1.getParentBaseSim() != null)
      {
        ila.deleteChild(usesrll_gray_1);
      }
      rpm_0.addChildBaseSim(usesrll_gray_1);
      // These assigns make tmpcfgdata and cfg_data[i] the same signals as sel[4i+1] and sel[4i],
      // so bits shifted between SRLs come from the addressed tap rather than from bit 15.
      ila.assign(ila.getNet(tmpcfgdata), ila.getNet(sel.resetNdx().setNdx(4*i+1)));
      ila.assign(ila.getNet(cfg_data.resetNdx().setNdx(i)), ila.getNet(sel.resetNdx().setNdx(4*i)));

    } // End of if block

    // The xsrlc16e instances are added as child modules and wired by port name to the same nets
    // the SRLC16E branch passes positionally; these connections give them no placement
    // coordinates.
    if(ila.c_srl16_type == 0)
    {
      base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "tmpcfgdata", tmpcfgdata);
      xsrlc16e alib_srlh_gray_1 = new xsrlc16e();
      ((ParametricSim)alib_srlh_gray_1).setName("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srlh");
      ila.addChild(alib_srlh_gray_1, architecture);
      alib_srlh_gray_1.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)));
      alib_srlh_gray_1.connectNet("q", ila.getNet(sel.resetNdx().setNdx(4*i+1)));
      alib_srlh_gray_1.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)));
      alib_srlh_gray_1.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)));
      alib_srlh_gray_1.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)));
      alib_srlh_gray_1.connectNet("ce", ila.getNet(ila.cfg_en));
      alib_srlh_gray_1.connectNet("q15", ila.getNet(tmpcfgdata));
      alib_srlh_gray_1.connectNet("clk", ila.getNet(ila.cfg_clk));
      alib_srlh_gray_1.connectNet("d", ila.getNet(cfg_data.resetNdx().setNdx(i+1)));
      // Applies the default connection to every xsrlc16e port not named above.
      Module.defaultUnconnectedPorts(alib_srlh_gray_1);
      xsrlc16e alib_srll_gray_1 = new xsrlc16e();
      ((ParametricSim)alib_srll_gray_1).setName("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srll");
      ila.addChild(alib_srll_gray_1, architecture);
      alib_srll_gray_1.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)));
      alib_srll_gray_1.connectNet("q", ila.getNet(sel.resetNdx().setNdx(4*i)));
      alib_srll_gray_1.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)));
      alib_srll_gray_1.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(4*i)));
      alib_srll_gray_1.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(4*i)));
      alib_srll_gray_1.connectNet("ce", ila.getNet(ila.cfg_en));
      alib_srll_gray_1.connectNet("q15", ila.getNet(cfg_data.resetNdx().setNdx(i)));
      alib_srll_gray_1.connectNet("clk", ila.getNet(ila.cfg_clk));
      alib_srll_gray_1.connectNet("d", ila.getNet(tmpcfgdata));
      Module.defaultUnconnectedPorts(alib_srll_gray_1);

    } // End of if block

    // Upper carry mux: with logic_0 as its data input, it passes tmpcompdata[0] to tmpcompdata[1]
    // when sel[4i+1] is 1 and gives 0 otherwise.
    Sim muxh_gray_1 = new MUXCY_L(ila.getNet(logic_0), ila.getNet(tmpcompdata.resetNdx().setNdx(0)), ila.getNet(sel.resetNdx().setNdx(4*i+1)), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));
    muxh_gray_1.setName("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "u_muxh");
    muxh_gray_1.implement(architecture);
    ila.addChildSim(muxh_gray_1);
    muxh_gray_1.getPlaceInfo().getArrangement().yCoord(i);
    muxh_gray_1.getPlaceInfo().getArrangement().xCoord(0);
    if(muxh_gray_1.getParentBaseSim() != null)
    {
      ila.deleteChild(muxh_gray_1);
    }
    rpm_0.addChildBaseSim(muxh_gray_1);
    // Lower carry mux: takes the incoming chain value comp[i] and tests sel[4i]. For group 0 the
    // input is comp[0] = 1, so tmpcompdata[0] equals sel[0].
    Sim muxl_gray_1 = new MUXCY_L(ila.getNet(logic_0), ila.getNet(comp.resetNdx().setNdx(i)), ila.getNet(sel.resetNdx().setNdx(4*i)), ila.getNet(tmpcompdata.resetNdx().setNdx(0)));
    muxl_gray_1.setName("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "u_muxl");
    muxl_gray_1.implement(architecture);
    ila.addChildSim(muxl_gray_1);
    muxl_gray_1.getPlaceInfo().getArrangement().yCoord(i);
    muxl_gray_1.getPlaceInfo().getArrangement().xCoord(0);
    if(muxl_gray_1.getParentBaseSim() != null)
    {
      ila.deleteChild(muxl_gray_1);
    }
    rpm_0.addChildBaseSim(muxl_gray_1);
    // Every group except a registered last full group passes its carry out straight to comp[i+1].
    // This condition is the exact negation of the next one, so exactly one of the two applies to
    // each group.
    if(ila.c_use_output_reg == 0 || ila.c_din_width%4 != 0 || ila.c_din_width/4-1 != i)
    {
      ila.assign(ila.getNet(comp.resetNdx().setNdx(i+1)), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));

    } // End of if block

    // Taken only when the output register is on, the width is a multiple of four, and this is the
    // last group (i = c_din_width/4-1, which is 3 for width 16). The carry then goes through XORCY
    // with logic_0, which leaves it unchanged, into an FDS whose output becomes
    // comp[c_din_width/4], later assigned to dout.
    if(ila.c_use_output_reg == 1 && ila.c_din_width%4 == 0 && ila.c_din_width/4-1 == i)
    {
      Sim xorh_gray_1 = new XORCY(ila.getNet(logic_0), ila.getNet(tmpcompdata.resetNdx().setNdx(1)), ila.getNet(tmpcompdata.resetNdx().setNdx(2)));
      xorh_gray_1.setName("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_oreg" + "/" + "u_xorh");
      xorh_gray_1.implement(architecture);
      ila.addChildSim(xorh_gray_1);
      // The output stage sits one row above its group, at row i+1.
      xorh_gray_1.getPlaceInfo().getArrangement().yCoord(i+1);
      xorh_gray_1.getPlaceInfo().getArrangement().xCoord(0);
      if(xorh_gray_1.getParentBaseSim() != null)
      {
        ila.deleteChild(xorh_gray_1);
      }
      rpm_0.addChildBaseSim(xorh_gray_1);
      // Clocked by clk with reset on its control input, this adds one clk cycle between the match
      // result and dout.
      Sim oreg_gray_1 = new FDS(ila.getNet(tmpcompdata.resetNdx().setNdx(2)), ila.getNet(ila.clk), ila.getNet(ila.reset), ila.getNet(comp.resetNdx().setNdx(i+1)));
      oreg_gray_1.setName("i_tw_gte4/f_tw/" + i + "/" + "i_yes_rpm" + "/" + "i_oreg" + "/" + "u_oreg");
      oreg_gray_1.implement(architecture);
      ila.addChildSim(oreg_gray_1);
      oreg_gray_1.getPlaceInfo().getArrangement().yCoord(i+1);
      oreg_gray_1.getPlaceInfo().getArrangement().xCoord(0);
      if(oreg_gray_1.getParentBaseSim() != null)
      {
        ila.deleteChild(oreg_gray_1);
      }
      rpm_0.addChildBaseSim(oreg_gray_1);

    } // End of if block

 } // End of if block

// Same group structure without placement: primitives are added straight to the module, get no
// coordinates and never move into rpm_0.
if(ila.c_use_rpm == 0)
{
  base_std_logic_1164.std_logic_vector
tmpcompdata = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
ila.addNet("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "tmpcompdata", tmpcompdata);
// Same SRLC16E pair and configuration links as the placed type-2 branch.
if(ila.c_srl16_type == 2)
{
  base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "tmpcfgdata", tmpcfgdata);
  Sim srlh_gray_2 = new SRLC16E(Services.to_String("0000000000000000"), ila.getNet(cfg_data.resetNdx().setNdx(i+1)), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)), ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)), ila.getNet(sel.resetNdx().setNdx(4*i+1)), ila.getNet(tmpcfgdata));
  srlh_gray_2.setName("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srlh");
  srlh_gray_2.implement(architecture);
  ila.addChildSim(srlh_gray_2);
  Sim srll_gray_2 = new SRLC16E(Services.to_String("0000000000000000"), ila.getNet(tmpcfgdata), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(4*i)), ila.getNet(din_dly2.resetNdx().setNdx(4*i)), ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)), ila.getNet(sel.resetNdx().setNdx(4*i)), ila.getNet(cfg_data.resetNdx().setNdx(i)));
  srll_gray_2.setName("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_2" + "/" + "u_srll");
  srll_gray_2.implement(architecture);
  ila.addChildSim(srll_gray_2);

} // End of if block

// As in the placed type-1 branch, the chain runs through the addressed outputs via the assigns at
// the end of the block.
if(ila.c_srl16_type == 1)
{
  base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "tmpcfgdata", tmpcfgdata);
  Sim usesrlh_gray_2 = new SRL16E(Services.to_String("0000000000000000"), ila.getNet(cfg_data.resetNdx().setNdx(i+1)), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)), ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)), ila.getNet(sel.resetNdx().setNdx(4*i+1)));
  usesrlh_gray_2.setName("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srlh");
  usesrlh_gray_2.implement(architecture);
  ila.addChildSim(usesrlh_gray_2);
  Sim usesrll_gray_2 = new SRL16E(Services.to_String("0000000000000000"), ila.getNet(tmpcfgdata), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(4*i)), ila.getNet(din_dly2.resetNdx().setNdx(4*i)), ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)), ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)), ila.getNet(sel.resetNdx().setNdx(4*i)));
  usesrll_gray_2.setName("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_1" + "/" + "u_srll");
  usesrll_gray_2.implement(architecture);
  ila.addChildSim(usesrll_gray_2);
  // Ties the configuration link to the addressed outputs, because SRL16E has no Q15.
  ila.assign(ila.getNet(tmpcfgdata), ila.getNet(sel.resetNdx().setNdx(4*i+1)));
  ila.assign(ila.getNet(cfg_data.resetNdx().setNdx(i)), ila.getNet(sel.resetNdx().setNdx(4*i)));

} // End of if block

// By-name wiring identical to the placed type-0 branch.
if(ila.c_srl16_type == 0)
{
  base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "tmpcfgdata", tmpcfgdata);
  xsrlc16e alib_srlh_gray_2 = new xsrlc16e();
  ((ParametricSim)alib_srlh_gray_2).setName("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srlh");
  ila.addChild(alib_srlh_gray_2, architecture);
  alib_srlh_gray_2.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)));
  alib_srlh_gray_2.connectNet("q", ila.getNet(sel.resetNdx().setNdx(4*i+1)));
  alib_srlh_gray_2.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)));
  alib_srlh_gray_2.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)));
  alib_srlh_gray_2.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)));
  alib_srlh_gray_2.connectNet("ce", ila.getNet(ila.cfg_en));
  alib_srlh_gray_2.connectNet("q15", ila.getNet(tmpcfgdata));
  alib_srlh_gray_2.connectNet("clk", ila.getNet(ila.cfg_clk));
  alib_srlh_gray_2.connectNet("d", ila.getNet(cfg_data.resetNdx().setNdx(i+1)));
  Module.defaultUnconnectedPorts(alib_srlh_gray_2);
  xsrlc16e alib_srll_gray_2 = new xsrlc16e();
  ((ParametricSim)alib_srll_gray_2).setName("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_srlt_eq_0" + "/" + "u_srll");
  ila.addChild(alib_srll_gray_2, architecture);
  alib_srll_gray_2.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)));
  alib_srll_gray_2.connectNet("q", ila.getNet(sel.resetNdx().setNdx(4*i)));
  alib_srll_gray_2.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)));
  alib_srll_gray_2.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(4*i)));
  alib_srll_gray_2.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(4*i)));
  alib_srll_gray_2.connectNet("ce", ila.getNet(ila.cfg_en));
  alib_srll_gray_2.connectNet("q15", ila.getNet(cfg_data.resetNdx().setNdx(i)));
  alib_srll_gray_2.connectNet("clk", ila.getNet(ila.cfg_clk));
  alib_srll_gray_2.connectNet("d", ila.getNet(tmpcfgdata));
  Module.defaultUnconnectedPorts(alib_srll_gray_2);

} // End of if block

// Carry muxes use the same nets as in the placed branch; only the placement steps are absent.
Sim muxh_gray_2 = new MUXCY_L(ila.getNet(logic_0), ila.getNet(tmpcompdata.resetNdx().setNdx(0)), ila.getNet(sel.resetNdx().setNdx(4*i+1)), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));
muxh_gray_2.setName("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "u_muxh");
muxh_gray_2.implement(architecture);
ila.addChildSim(muxh_gray_2);
Sim muxl_gray_2 = new MUXCY_L(ila.getNet(logic_0), ila.getNet(comp.resetNdx().setNdx(i)), ila.getNet(sel.resetNdx().setNdx(4*i)), ila.getNet(tmpcompdata.resetNdx().setNdx(0)));
muxl_gray_2.setName("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "u_muxl");
muxl_gray_2.implement(architecture);
ila.addChildSim(muxl_gray_2);
// Same pass-through rule as the placed branch: unregistered groups hand their carry straight to
// comp[i+1].
if(ila.c_use_output_reg == 0 || ila.c_din_width%4 != 0 || ila.c_din_width/4-1 != i)
{
  ila.assign(ila.getNet(comp.resetNdx().setNdx(i+1)), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));

} // End of if block

// The registered last group drives comp[c_din_width/4] through XORCY and FDS, as in the placed
// branch.
if(ila.c_use_output_reg == 1 && ila.c_din_width%4 == 0 && ila.c_din_width/4-1 == i)
{
  Sim xorh_gray_2 = new XORCY(ila.getNet(logic_0), ila.getNet(tmpcompdata.resetNdx().setNdx(1)), ila.getNet(tmpcompdata.resetNdx().setNdx(2)));
  xorh_gray_2.setName("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_oreg" + "/" + "u_xorh");
  xorh_gray_2.implement(architecture);
  ila.addChildSim(xorh_gray_2);
  Sim oreg_gray_2 = new FDS(ila.getNet(tmpcompdata.resetNdx().setNdx(2)), ila.getNet(ila.clk), ila.getNet(ila.reset), ila.getNet(comp.resetNdx().setNdx(i+1)));
  oreg_gray_2.setName("i_tw_gte4/f_tw/" + i + "/" + "i_no_rpm" + "/" + "i_oreg" + "/" + "u_oreg");
  oreg_gray_2.implement(architecture);
  ila.addChildSim(oreg_gray_2);

} // End of if block

} // End of if block

}

// When the width is a multiple of four there is no remainder group. The last group's carry is
// dout, and cfg_din enters at the top group. At width 0 no group is built, which gives dout =
// comp[0] = 1 and cfg_dout = cfg_din.
if(ila.c_din_width%4 == 0)
{
ila.assign(ila.getNet(ila.dout), ila.getNet(comp.resetNdx().setNdx(ila.c_din_width/4)));
// cfg_data[c_din_width/4] is the upper SRL data input of the top group (index i+1 with i =
// c_din_width/4-1), for example cfg_data[4] at width 16.
ila.assign(ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)), ila.getNet(ila.cfg_din));

} // End of if block

// Remainder group for the last c_din_width%4 bits, starting at base = 4*(c_din_width/4). It is
// built like a full group but takes cfg_din directly and drives dout itself.
if(ila.c_din_width%4 != 0)
{
// Pads the unused positions from base+c_din_width%4 up to base+2 with logic_1 in both delay
// vectors. Width 13 (remainder 1) pads indices 13 and 14, width 14 pads 14, and width 15 pads
// nothing.
for(int i = 1; i <= 3; i = i + 1)
{
  if(ila.c_din_width%4 < i)
  {
    // Index base+i-1 runs from base to base+2; positions below base+remainder hold real din bits
    // and are left alone.
    ila.assign(ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+i-1)), ila.getNet(logic_1));
    ila.assign(ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+i-1)), ila.getNet(logic_1));

  } // End of if block

} // End of for block

// Placed remainder group on row c_din_width/4, directly above the last full group.
if(ila.c_use_rpm == 1)
{
  base_std_logic_1164.std_logic_vector
tmpcompdata = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
ila.addNet("i_twmod4_ne0/i_yes_rpm/tmpcompdata", tmpcompdata);
if(ila.c_srl16_type == 2)
{
  base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);
  // Takes cfg_din directly as the start of the configuration chain and addresses bit base+2 with
  // its current and delayed values. It has logic_1 on the top address pair, so only table entries
  // 12 to 15 can be selected, and its output is sel[c_din_width].
  Sim srlh_gray_3 = new SRLC16E(Services.to_String("0000000000000000"), ila.getNet(ila.cfg_din), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)), ila.getNet(logic_1), ila.getNet(logic_1), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)), ila.getNet(tmpcfgdata));
  srlh_gray_3.setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_2/u_srlh");
  srlh_gray_3.implement(architecture);
  ila.addChildSim(srlh_gray_3);
  srlh_gray_3.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
  srlh_gray_3.getPlaceInfo().getArrangement().xCoord(0);
  if(srlh_gray_3.getParentBaseSim() != null)
  {
    ila.deleteChild(srlh_gray_3);
  }
  rpm_0.addChildBaseSim(srlh_gray_3);
  // Covers bits base and base+1, outputs sel[c_din_width-1], and passes its Q15 to
  // cfg_data[c_din_width/4]. That is the top full group's upper data input, or, below width 4,
  // cfg_data[0], which drives cfg_dout.
  Sim srll_gray_3 = new SRLC16E(Services.to_String("0000000000000000"), ila.getNet(tmpcfgdata), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)), ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)));
  srll_gray_3.setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_2/u_srll");
  srll_gray_3.implement(architecture);
  ila.addChildSim(srll_gray_3);
  srll_gray_3.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
  srll_gray_3.getPlaceInfo().getArrangement().xCoord(0);
  if(srll_gray_3.getParentBaseSim() != null)
  {
    ila.deleteChild(srll_gray_3);
  }
  rpm_0.addChildBaseSim(srll_gray_3);

} // End of if block

// SRL16E remainder pair; the configuration chain is again closed through the addressed outputs by
// the assigns at the end.
if(ila.c_srl16_type == 1)
{
  base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);
  Sim usesrlh_gray_3 = new SRL16E(Services.to_String("0000000000000000"), ila.getNet(ila.cfg_din), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)), ila.getNet(logic_1), ila.getNet(logic_1), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)));
  usesrlh_gray_3.setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_1/u_srlh");
  usesrlh_gray_3.implement(architecture);
  ila.addChildSim(usesrlh_gray_3);
  usesrlh_gray_3.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
  usesrlh_gray_3.getPlaceInfo().getArrangement().xCoord(0);
  if(usesrlh_gray_3.getParentBaseSim() != null)
  {
    ila.deleteChild(usesrlh_gray_3);
  }
  rpm_0.addChildBaseSim(usesrlh_gray_3);
  Sim usesrll_gray_3 = new SRL16E(Services.to_String("0000000000000000"), ila.getNet(tmpcfgdata), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)));
  usesrll_gray_3.setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_1/u_srll");
  usesrll_gray_3.implement(architecture);
  ila.addChildSim(usesrll_gray_3);
  usesrll_gray_3.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
  usesrll_gray_3.getPlaceInfo().getArrangement().xCoord(0);
  if(usesrll_gray_3.getParentBaseSim() != null)
  {
    ila.deleteChild(usesrll_gray_3);
  }
  rpm_0.addChildBaseSim(usesrll_gray_3);
  // tmpcfgdata follows sel[c_din_width] and the outgoing link follows sel[c_din_width-1],
  // mirroring the full-group type-1 assigns.
  ila.assign(ila.getNet(tmpcfgdata), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)));
  ila.assign(ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)));

} // End of if block

// By-name wiring of the remainder pair, with a2 and a3 on the upper module tied to logic_1 to
// match the positional branches.
if(ila.c_srl16_type == 0)
{
  base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);
  xsrlc16e alib_srlh_gray_3 = new xsrlc16e();
  ((ParametricSim)alib_srlh_gray_3).setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_0/u_srlh");
  ila.addChild(alib_srlh_gray_3, architecture);
  alib_srlh_gray_3.connectNet("a3", ila.getNet(logic_1));
  alib_srlh_gray_3.connectNet("q", ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)));
  alib_srlh_gray_3.connectNet("a2", ila.getNet(logic_1));
  alib_srlh_gray_3.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)));
  alib_srlh_gray_3.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)));
  alib_srlh_gray_3.connectNet("ce", ila.getNet(ila.cfg_en));
  alib_srlh_gray_3.connectNet("q15", ila.getNet(tmpcfgdata));
  alib_srlh_gray_3.connectNet("clk", ila.getNet(ila.cfg_clk));
  alib_srlh_gray_3.connectNet("d", ila.getNet(ila.cfg_din));
  Module.defaultUnconnectedPorts(alib_srlh_gray_3);
  xsrlc16e alib_srll_gray_3 = new xsrlc16e();
  ((ParametricSim)alib_srll_gray_3).setName("i_twmod4_ne0/i_yes_rpm/i_srlt_eq_0/u_srll");
  ila.addChild(alib_srll_gray_3, architecture);
  alib_srll_gray_3.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)));
  alib_srll_gray_3.connectNet("q", ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)));
  alib_srll_gray_3.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)));
  alib_srll_gray_3.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)));
  alib_srll_gray_3.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)));
  alib_srll_gray_3.connectNet("ce", ila.getNet(ila.cfg_en));
  alib_srll_gray_3.connectNet("q15", ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)));
  alib_srll_gray_3.connectNet("clk", ila.getNet(ila.cfg_clk));
  alib_srll_gray_3.connectNet("d", ila.getNet(tmpcfgdata));
  Module.defaultUnconnectedPorts(alib_srll_gray_3);

} // End of if block

// The remainder carry muxes continue the chain from comp[c_din_width/4], the top full group's
// output (or comp[0] = 1 below width 4), testing sel[c_din_width-1] and then sel[c_din_width].
Sim muxh_gray_3 = new MUXCY_L(ila.getNet(logic_0), ila.getNet(tmpcompdata.resetNdx().setNdx(0)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));
muxh_gray_3.setName("i_twmod4_ne0/i_yes_rpm/u_muxh");
muxh_gray_3.implement(architecture);
ila.addChildSim(muxh_gray_3);
muxh_gray_3.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
muxh_gray_3.getPlaceInfo().getArrangement().xCoord(0);
if(muxh_gray_3.getParentBaseSim() != null)
{
  ila.deleteChild(muxh_gray_3);
}
rpm_0.addChildBaseSim(muxh_gray_3);
Sim muxl_gray_3 = new MUXCY_L(ila.getNet(logic_0), ila.getNet(comp.resetNdx().setNdx(ila.c_din_width/4)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)), ila.getNet(tmpcompdata.resetNdx().setNdx(0)));
muxl_gray_3.setName("i_twmod4_ne0/i_yes_rpm/u_muxl");
muxl_gray_3.implement(architecture);
ila.addChildSim(muxl_gray_3);
muxl_gray_3.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
muxl_gray_3.getPlaceInfo().getArrangement().xCoord(0);
if(muxl_gray_3.getParentBaseSim() != null)
{
  ila.deleteChild(muxl_gray_3);
}
rpm_0.addChildBaseSim(muxl_gray_3);
// Without the output register, dout is the remainder group's carry out directly.
if(ila.c_use_output_reg == 0)
{
  ila.assign(ila.getNet(ila.dout), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));

} // End of if block

// With the output register, XORCY with logic_0 and an FDS on clk add one cycle before dout; both
// sit one row above the remainder group.
if(ila.c_use_output_reg == 1)
{
  Sim xorh_gray_3 = new XORCY(ila.getNet(logic_0), ila.getNet(tmpcompdata.resetNdx().setNdx(1)), ila.getNet(tmpcompdata.resetNdx().setNdx(2)));
  xorh_gray_3.setName("i_twmod4_ne0/i_yes_rpm/i_oreg/u_xorh");
  xorh_gray_3.implement(architecture);
  ila.addChildSim(xorh_gray_3);
  xorh_gray_3.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4+1);
  xorh_gray_3.getPlaceInfo().getArrangement().xCoord(0);
  if(xorh_gray_3.getParentBaseSim() != null)
  {
    ila.deleteChild(xorh_gray_3);
  }
  rpm_0.addChildBaseSim(xorh_gray_3);
  // reset is on the register's control input and its output is the dout port itself.
  Sim oreg_gray_3 = new FDS(ila.getNet(tmpcompdata.resetNdx().setNdx(2)), ila.getNet(ila.clk), ila.getNet(ila.reset), ila.getNet(ila.dout));
  oreg_gray_3.setName("i_twmod4_ne0/i_yes_rpm/i_oreg/u_oreg");
  oreg_gray_3.implement(architecture);
  ila.addChildSim(oreg_gray_3);
  oreg_gray_3.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4+1);
  oreg_gray_3.getPlaceInfo().getArrangement().xCoord(0);
  if(oreg_gray_3.getParentBaseSim() != null)
  {
    ila.deleteChild(oreg_gray_3);
  }
  rpm_0.addChildBaseSim(oreg_gray_3);

} // End of if block

} // End of if block

// Unplaced remainder group, wired exactly like the placed one but with no coordinates and no move
// into rpm_0.
if(ila.c_use_rpm == 0)
{
  base_std_logic_1164.std_logic_vector
tmpcompdata = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
ila.addNet("i_twmod4_ne0/i_no_rpm/tmpcompdata", tmpcompdata);
if(ila.c_srl16_type == 2)
{
  base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_twmod4_ne0/i_no_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);
  // The upper SRL again starts the chain at cfg_din and has logic_1 on its top address pair.
  Sim srlh_gray_4 = new SRLC16E(Services.to_String("0000000000000000"), ila.getNet(ila.cfg_din), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)), ila.getNet(logic_1), ila.getNet(logic_1), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)), ila.getNet(tmpcfgdata));
  srlh_gray_4.setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_2/u_srlh");
  srlh_gray_4.implement(architecture);
  ila.addChildSim(srlh_gray_4);
  Sim srll_gray_4 = new SRLC16E(Services.to_String("0000000000000000"), ila.getNet(tmpcfgdata), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)), ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)));
  srll_gray_4.setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_2/u_srll");
  srll_gray_4.implement(architecture);
  ila.addChildSim(srll_gray_4);

} // End of if block

if(ila.c_srl16_type == 1)
{
  base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_twmod4_ne0/i_no_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);
  Sim usesrlh_gray_4 = new SRL16E(Services.to_String("0000000000000000"), ila.getNet(ila.cfg_din), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)), ila.getNet(logic_1), ila.getNet(logic_1), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)));
  usesrlh_gray_4.setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_1/u_srlh");
  usesrlh_gray_4.implement(architecture);
  ila.addChildSim(usesrlh_gray_4);
  Sim usesrll_gray_4 = new SRL16E(Services.to_String("0000000000000000"), ila.getNet(tmpcfgdata), ila.getNet(ila.cfg_en), ila.getNet(ila.cfg_clk), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)), ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)), ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)));
  usesrll_gray_4.setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_1/u_srll");
  usesrll_gray_4.implement(architecture);
  ila.addChildSim(usesrll_gray_4);
  // Closes the configuration chain through the addressed outputs, because SRL16E has no Q15.
  ila.assign(ila.getNet(tmpcfgdata), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)));
  ila.assign(ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)));

} // End of if block

// By-name remainder wiring, the same as in the placed type-0 branch.
if(ila.c_srl16_type == 0)
{
  base_std_logic_1164.std_logic
tmpcfgdata = new base_std_logic_1164.std_logic();
ila.addNet("i_twmod4_ne0/i_no_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);
  xsrlc16e alib_srlh_gray_4 = new xsrlc16e();
  ((ParametricSim)alib_srlh_gray_4).setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_0/u_srlh");
  ila.addChild(alib_srlh_gray_4, architecture);
  alib_srlh_gray_4.connectNet("a3", ila.getNet(logic_1));
  alib_srlh_gray_4.connectNet("q", ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)));
  alib_srlh_gray_4.connectNet("a2", ila.getNet(logic_1));
  alib_srlh_gray_4.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)));
  alib_srlh_gray_4.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)));
  alib_srlh_gray_4.connectNet("ce", ila.getNet(ila.cfg_en));
  alib_srlh_gray_4.connectNet("q15", ila.getNet(tmpcfgdata));
  alib_srlh_gray_4.connectNet("clk", ila.getNet(ila.cfg_clk));
  alib_srlh_gray_4.connectNet("d", ila.getNet(ila.cfg_din));
  Module.defaultUnconnectedPorts(alib_srlh_gray_4);
  xsrlc16e alib_srll_gray_4 = new xsrlc16e();
  ((ParametricSim)alib_srll_gray_4).setName("i_twmod4_ne0/i_no_rpm/i_srlt_eq_0/u_srll");
  ila.addChild(alib_srll_gray_4, architecture);
  alib_srll_gray_4.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)));
  alib_srll_gray_4.connectNet("q", ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)));
  alib_srll_gray_4.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)));
  alib_srll_gray_4.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)));
  alib_srll_gray_4.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)));
  alib_srll_gray_4.connectNet("ce", ila.getNet(ila.cfg_en));
  alib_srll_gray_4.connectNet("q15", ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)));
  alib_srll_gray_4.connectNet("clk", ila.getNet(ila.cfg_clk));
  alib_srll_gray_4.connectNet("d", ila.getNet(tmpcfgdata));
  Module.defaultUnconnectedPorts(alib_srll_gray_4);

} // End of if block

// These carry muxes continue from comp[c_din_width/4] exactly as in the placed remainder group.
Sim muxh_gray_4 = new MUXCY_L(ila.getNet(logic_0), ila.getNet(tmpcompdata.resetNdx().setNdx(0)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));
muxh_gray_4.setName("i_twmod4_ne0/i_no_rpm/u_muxh");
muxh_gray_4.implement(architecture);
ila.addChildSim(muxh_gray_4);
Sim muxl_gray_4 = new MUXCY_L(ila.getNet(logic_0), ila.getNet(comp.resetNdx().setNdx(ila.c_din_width/4)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)), ila.getNet(tmpcompdata.resetNdx().setNdx(0)));
muxl_gray_4.setName("i_twmod4_ne0/i_no_rpm/u_muxl");
muxl_gray_4.implement(architecture);
ila.addChildSim(muxl_gray_4);
// Unregistered output: the final carry drives dout directly.
if(ila.c_use_output_reg == 0)
{
  ila.assign(ila.getNet(ila.dout), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));

} // End of if block

// Registered output: XORCY with logic_0 passes the carry unchanged into an FDS on clk that drives
// dout.
if(ila.c_use_output_reg == 1)
{
  Sim xorh_gray_4 = new XORCY(ila.getNet(logic_0), ila.getNet(tmpcompdata.resetNdx().setNdx(1)), ila.getNet(tmpcompdata.resetNdx().setNdx(2)));
  xorh_gray_4.setName("i_twmod4_ne0/i_no_rpm/i_oreg/u_xorh");
  xorh_gray_4.implement(architecture);
  ila.addChildSim(xorh_gray_4);
  Sim oreg_gray_4 = new FDS(ila.getNet(tmpcompdata.resetNdx().setNdx(2)), ila.getNet(ila.clk), ila.getNet(ila.reset), ila.getNet(ila.dout));
  oreg_gray_4.setName("i_twmod4_ne0/i_no_rpm/i_oreg/u_oreg");
  oreg_gray_4.implement(architecture);
  ila.addChildSim(oreg_gray_4);

} // End of if block

} // End of if block

} // End of if block

}

}
}
