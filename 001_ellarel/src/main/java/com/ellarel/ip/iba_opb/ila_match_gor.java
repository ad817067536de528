/*
 * Builds a structural netlist in which each input bit, optionally registered, addresses 16-bit
 * shift-register lookup tables. Those tables are loaded serially, and their select outputs drive a
 * carry-multiplexer chain that ends in dout. The outer class declares parameters and ports: the
 * constructor registers them, setPortWidths reads the parameter values and creates the port
 * objects at the resolved width, and architectureBody fetches the port nets and hands off to the
 * inner virtex class. That class reads the parameter fields and port objects directly through its
 * outer reference, so parameter resolution must come before it. Its shift registers form one
 * serial chain from cfg_din to cfg_dout, while the carry chain starts at logic_0 and runs slice by
 * slice up to dout.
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
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The integer fields below start at defaults that matter only until setParameters overwrites them
 * from the instance's parameters. All five are also registered under their own names in
 * addParameters.
 */
public class ila_match_gor extends Module {

  //Constants
 
  private int c_srl16_type = 2;
 
  /**
   * 1 moves the slice primitives into the pd_rpm placement group with row and column coordinates;
   * 0 leaves them as direct children of this module. Any other value matches neither branch, so no
   * slice logic is built at all.
   */
  private int c_use_rpm = 1;
 
  /**
   * 1 places an FDPE between each din bit and the matching din_dly1 bit; 0 wires din_dly1 straight
   * to din.
   */
  private int c_use_input_reg = 1;
 
  /**
   * With 1, the final carry passes through an XORCY and an FDS before reaching dout, either in the
   * last full slice (width a multiple of 8) or in the partial slice. With 0, dout takes the carry
   * directly.
   */
  private int c_use_output_reg = 1;
  /**
   * Width of din. It also sizes the internal vectors to c_din_width + 7 bits, sets the number of
   * full 8-bit slices (c_din_width / 8), and decides whether a partial slice follows (c_din_width
   * % 8 != 0). The default 16 gives two full slices and no partial one.
   */
  private int c_din_width = 16;
 
  //Ports
 
  private base_std_logic_1164.std_logic clk;
 
  /**
   * Within the structure, used only as the third argument of the output FDS.
   */
  private base_std_logic_1164.std_logic reset;
 
  /**
   * Vector port sized c_din_width - 1 down to 0 in setPorts; each bit feeds the din_dly1 bit with
   * the same index.
   */
  private base_std_logic_1164.std_logic_vector din;
 
  /**
   * Driven by comp bit c_din_width / 8 when the width is a multiple of 8; otherwise by the partial
   * slice's carry or its output register.
   */
  private base_std_logic_1164.std_logic dout;
 
  /**
   * Clock argument of every shift-register instance; the input and output registers take clk
   * instead.
   */
  private base_std_logic_1164.std_logic cfg_clk;
 
  /**
   * Enable argument of every shift register, and also the fourth argument of each input FDPE.
   */
  private base_std_logic_1164.std_logic cfg_en;
 
  /**
   * Serial data entering the top of the configuration chain. When the width divides by 8 it is
   * assigned to cfg_data bit c_din_width / 8; otherwise it is the D input of the partial slice's
   * high register.
   */
  private base_std_logic_1164.std_logic cfg_din;
 
  /**
   * Driven from cfg_data bit 0, the end of the chain after slice 0's low register, or after the
   * partial slice when the width is below 8.
   */
  private base_std_logic_1164.std_logic cfg_dout;
 
 /**
  * Passed to findImplementation along with the requested architecture name; "virtex" is the only
  * implementation that architectureBody knows how to build.
  */
 private static String[] architectureMaps = {"virtex", "virtex" };

  /**
   * Registers parameters before ports, so both sets exist before any width or structure call
   * reaches this instance.
   */
  public ila_match_gor() {
     super();
     addParameters();
     // The second argument is 1 only for dout and cfg_dout, the two ports the structure drives.
     // The third is 0 only for din, the single vector port.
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
   * Registers each parameter with its current field value as the default. Any failure is printed
   * and rethrown as an ElaborationException carrying a step prefix.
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
         // The prefix names the failing step; the original exception's message is appended, but
         // the exception object itself is not attached.
         throw new ElaborationException("Adding parameters: " + e.getMessage());
      }
  }
   
  /**
   * Resolves the requested architecture, fetches the port nets and builds the structure. An
   * architecture with no mapping raises UnimplementedArchitectureException before any net is
   * touched.
   */
  public void architectureBody(String architecture) {
     String implementation =
        findImplementation(architecture, architectureMaps);
     if (implementation == null) {
        throw new UnimplementedArchitectureException(this, architecture);
     }
     // Relies on the port objects that setPortWidths creates; until then every port field is null.
     getPortNets();
     if (implementation.equals("virtex")) {
        // A new virtex object is built on each call, so its internal vectors are sized from the
        // c_din_width in force at this point.
        new virtex(this).implementStructure(architecture);
     
     } 
  }
   
  /**
   * Binds each port field to its net in the module, using the same names that were passed to
   * addPort.
   */
  private void getPortNets() {
     try {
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
         throw new ElaborationException("Processing ports: " + e.getMessage());
      }
  }

   /**
    * Overwrites each field with the instance's parameter value, passing the current field value as
    * the fallback, so parameters left unset keep the defaults declared above.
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
   * Order matters here: setPorts reads c_din_width to size din. Without setParameters first, din
   * would be sized from the default of 16 rather than the instance's width.
   */
  public void setPortWidths() {
     setParameters();
     setPorts();
     try {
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
        throw new ElaborationException("Processing ports: " + e.getMessage());
     }
  }

  private void setPorts() {
     try {
 
        clk = new base_std_logic_1164.std_logic();
        reset = new base_std_logic_1164.std_logic();
        // Range(c_din_width - 1, 0, false) covers bits c_din_width - 1 down to 0; for width 12
        // that is 11 down to 0.
        din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(c_din_width-1, 0, false)).init().resetNdx();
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
   * Builds the netlist for the virtex mapping. It holds the four internal vectors and two constant
   * nets and wires them together with the outer ports.
   */
  static class virtex extends Implementation {
     /**
      * The outer module owns the nets, the child instances and the parameter values this class
      * reads.
      */
     private final ila_match_gor outer;

     /**
      * Set at the start of implementStructure; it is passed to every primitive's implement call
      * and to every addChild.
      */
     private String targetDeviceFamily;

     virtex(ila_match_gor owner) {
       outer = owner;
    logic_1 = new base_std_logic_1164.std_logic();
    logic_0 = new base_std_logic_1164.std_logic();
     // All four vectors span c_din_width + 6 down to 0. The seven extra bits leave room for the
     // highest indices used: din_dly1 up to 8·(c_din_width / 8) + 6, and sel up to c_din_width.
     // For width 12, din_dly1 needs bit 14 and the vectors stop at bit 18.
     sel  = 
                     (base_std_logic_1164.std_logic_vector) 
                    new base_std_logic_1164.std_logic_vector().setRange(new Range((outer.c_din_width+6), 0, false)).init().resetNdx();
     comp  = 
                     (base_std_logic_1164.std_logic_vector) 
                    new base_std_logic_1164.std_logic_vector().setRange(new Range((outer.c_din_width+6), 0, false)).init().resetNdx();
     cfg_data  = 
                     (base_std_logic_1164.std_logic_vector) 
                    new base_std_logic_1164.std_logic_vector().setRange(new Range((outer.c_din_width+6), 0, false)).init().resetNdx();
     din_dly1  = 
                     (base_std_logic_1164.std_logic_vector) 
                    new base_std_logic_1164.std_logic_vector().setRange(new Range((outer.c_din_width+6), 0, false)).init().resetNdx();
     }

  /**
   * Tied to constant '1' in implementStructure. It is the first argument of every carry
   * multiplexer, the third argument of each input FDPE, and the value placed on a partial slice's
   * padded address bits.
   */
  base_std_logic_1164.std_logic logic_1;

  /**
   * Tied to constant '0'. It seeds comp bit 0, the start of the carry chain, and is the first
   * input of each XORCY.
   */
  base_std_logic_1164.std_logic logic_0;

  /**
   * Lookup outputs. Full slice i writes bits 8i and 8i+1, and a partial slice writes bits
   * c_din_width - 1 and c_din_width. Each bit drives the select of one carry multiplexer.
   */
  base_std_logic_1164.std_logic_vector sel;

  /**
   * Carry chain between slices: bit i enters slice i and bit i+1 leaves it, so bit c_din_width / 8
   * is where the full-slice chain ends.
   */
  base_std_logic_1164.std_logic_vector comp;

  /**
   * Configuration chain. Slice i's high register reads bit i+1 and its low register writes bit i,
   * so data moves from the highest index down to bit 0 and out at cfg_dout.
   */
  base_std_logic_1164.std_logic_vector cfg_data;

  /**
   * Input bits after the optional register. Slice i addresses its low shift register with bits 8i
   * to 8i+3 and its high one with bits 8i+4 to 8i+7.
   */
  base_std_logic_1164.std_logic_vector din_dly1;

    

    /**
     * Registers the six internal nets with the module under their field names. It is called first
     * in implementStructure, ahead of every assignment and connection that uses these nets.
     */
    private void addNets() {
      outer.addNet("logic_1", logic_1);
      outer.addNet("logic_0", logic_0);
      outer.addNet("sel", sel);
      outer.addNet("comp", comp);
      outer.addNet("cfg_data", cfg_data);
      outer.addNet("din_dly1", din_dly1);
    }

    /**
     * Builds, in order: the constant ties, the input stage, full 8-bit slices for the whole bytes
     * of din, and then either the dout and cfg_din ties or a partial slice for the leftover bits.
     * Each primitive is named by its generate labels and slice index.
     */
    protected void implementStructure(String targetDeviceFamily) {
       this.targetDeviceFamily = targetDeviceFamily;
       // One loop variable shared by the input-stage, slice and padding loops; each loop
       // reinitialises it.
       int i;
       addNets();
      // Placement group for the relationally placed primitives. It is registered with the module
      // even when c_use_rpm is 0, and in that case nothing is ever added to it.
      BaseSim pd_rpm;
      pd_rpm = new BaseSim();
      pd_rpm.setName("pd_rpm");
      pd_rpm.setPlacementVersion(1);
      pd_rpm.getPlaceInfo().applyRPM();
      outer.addChildBaseSim(pd_rpm);
      // Ties logic_1 and logic_0 to the constant nets, so primitives can take fixed inputs through
      // ordinary nets.
      outer.assign(outer.getNet(logic_1), outer.getNet('1'));
      outer.assign(outer.getNet(logic_0), outer.getNet('0'));
     // One FDPE per din bit; for bit 3 the instance is named i_yes_ireg/f_tw/3/u_ireg.
     if (outer.c_use_input_reg==1) {
         for (i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, (outer.c_din_width - 1), true); i = Services.RangeIterator.next(i, true)) {
            {
               FDPE i_ireg;
               // Arguments in order: din bit i, clk, logic_1, cfg_en, and din_dly1 bit i as the
               // output.
               i_ireg = new FDPE(outer.getNet(outer.din.resetNdx().setNdx(i)), outer.getNet(outer.clk), outer.getNet(logic_1), outer.getNet(outer.cfg_en), outer.getNet(din_dly1.resetNdx().setNdx(i)));
               ((BaseSim)i_ireg).setName("i_yes_ireg".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("u_ireg")))));
               i_ireg.implement(targetDeviceFamily);
               outer.addChildSim(i_ireg);
            }
         }
      }
      // Without the input register, each din_dly1 bit is a direct copy of the din bit with the
      // same index.
      if (outer.c_use_input_reg==0) {
         for (i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, (outer.c_din_width - 1), true); i = Services.RangeIterator.next(i, true)) {
            {
               outer.assign(outer.getNet(din_dly1.resetNdx().setNdx(i)), outer.getNet(outer.din.resetNdx().setNdx(i)));
            }
         }
      }
      // The chain's tail: whatever is shifted out of slice 0's low register appears on cfg_dout.
      outer.assign(outer.getNet(outer.cfg_dout), outer.getNet(cfg_data.resetNdx().setNdx(0)));
      // Seeds the carry chain with logic_0 ahead of slice 0's low multiplexer.
      outer.assign(outer.getNet(comp.resetNdx().setNdx(0)), outer.getNet(logic_0));
      // Full slices exist only from width 8 upward. For width 5 this block is skipped, and the
      // partial slice reads comp bit 0 directly.
      if ((outer.c_din_width >= 8)) {
         // i runs over the whole bytes, from 0 to c_din_width / 8 - 1. Width 16 gives i = 0 and 1;
         // width 12 gives only i = 0.
         for (i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, ((outer.c_din_width / 8) - 1), true); i = Services.RangeIterator.next(i, true)) {
            {
            // Placed variant: the same wiring as the c_use_rpm == 0 branch below, plus coordinates
            // at row i, column 0 and a move into pd_rpm.
            if (outer.c_use_rpm==1) {
                   base_std_logic_1164.std_logic_vector tmpcompdata;
                   // Three local carry nets for this slice. Bit 0 joins the two multiplexers, bit
                   // 1 is the slice's carry out, and bit 2 is the XORCY output read only by the
                   // output register.
                   tmpcompdata = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
                   // Names include the slice index, which keeps each iteration's nets distinct;
                   // for i = 1 this is i_tw_gte8/f_tw/1/i_yes_rpm/tmpcompdata.
                   outer.addNet("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("tmpcompdata"))))), tmpcompdata);
                  // Type 2 uses SRLC16E, whose Q15 output carries the configuration chain on to
                  // the next register.
                  if ((outer.c_srl16_type==2)) {
                     // Link in the configuration chain between this slice's high and low shift
                     // registers.
                     base_std_logic_1164.std_logic tmpcfgdata;
                     tmpcfgdata = new base_std_logic_1164.std_logic();
                     outer.addNet("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_srlt_eq_2").concat("/".concat("tmpcfgdata")))))), tmpcfgdata);
                     SRLC16E xsrlh = null;
                     // High register: shifts in from cfg_data bit i+1 on cfg_clk while cfg_en is
                     // set, is addressed by din_dly1 bits 8i+4 to 8i+7, and drives sel bit 8i+1.
                     // For i = 1 that means cfg_data bit 2, din_dly1 bits 12 to 15, and sel bit 9.
                     xsrlh = new SRLC16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(cfg_data.resetNdx().setNdx(i + 1)),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 4)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 5)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 6)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 7)),/*Q*/ outer.getNet(sel.resetNdx().setNdx((8 * i) + 1)),/*Q15*/ outer.getNet(tmpcfgdata));
                     ((BaseSim)xsrlh).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_srlt_eq_2").concat("/".concat("u_srlh")))))));
                     xsrlh.implement(targetDeviceFamily);
                     outer.addChildSim(xsrlh);
                     
                     ((BaseSim)xsrlh).getPlaceInfo().getArrangement().yCoord( i);
                     ((BaseSim)xsrlh).getPlaceInfo().getArrangement().xCoord( 0);
                     // If the primitive already has a parent after addChildSim, it is removed from
                     // the module first, so it is not held by both the module and pd_rpm.
                     if (((BaseSim)xsrlh).getParentBaseSim() != null)
                         outer.deleteChild(xsrlh);
                     pd_rpm.addChildBaseSim(xsrlh);
                     
                     SRLC16E xsrll;
                     // Low register: fed from the high register's Q15, addressed by din_dly1 bits
                     // 8i to 8i+3, and drives sel bit 8i. Its Q15 goes to cfg_data bit i, which is
                     // the next lower slice's input, or cfg_dout when i is 0.
                     xsrll = new SRLC16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(tmpcfgdata),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx(8 * i)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 1)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 2)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 3)),/*Q*/ outer.getNet(sel.resetNdx().setNdx(8 * i)),/*Q15*/ outer.getNet(cfg_data.resetNdx().setNdx(i)));
                     ((BaseSim)xsrll).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_srlt_eq_2").concat("/".concat("u_srll")))))));
                     xsrll.implement(targetDeviceFamily);
                     outer.addChildSim(xsrll);
                     
                     ((BaseSim)xsrll).getPlaceInfo().getArrangement().yCoord( i);
                     ((BaseSim)xsrll).getPlaceInfo().getArrangement().xCoord( 0);
                     if (((BaseSim)xsrll).getParentBaseSim() != null)
                         outer.deleteChild(xsrll);
                     pd_rpm.addChildBaseSim(xsrll);
                     
                     
                     }
                     // Type 1 uses SRL16E, built without a Q15 argument, so the chain is closed by
                     // the two assignments at the end of this branch.
                     if ((outer.c_srl16_type==1)) {
                     base_std_logic_1164.std_logic tmpcfgdata;
                     tmpcfgdata = new base_std_logic_1164.std_logic();
                     outer.addNet("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_srlt_eq_1").concat("/".concat("tmpcfgdata")))))), tmpcfgdata);
                     SRL16E xsrlh = null;
                     xsrlh = new SRL16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(cfg_data.resetNdx().setNdx(i + 1)),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 4)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 5)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 6)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 7)),/*Q*/ outer.getNet(sel.resetNdx().setNdx((8 * i) + 1)));
                     ((BaseSim)xsrlh).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_srlt_eq_1").concat("/".concat("u_srlh")))))));
                     xsrlh.implement(targetDeviceFamily);
                     outer.addChildSim(xsrlh);
                     
                     ((BaseSim)xsrlh).getPlaceInfo().getArrangement().yCoord( i);
                     ((BaseSim)xsrlh).getPlaceInfo().getArrangement().xCoord( 0);
                     if (((BaseSim)xsrlh).getParentBaseSim() != null)
                         outer.deleteChild(xsrlh);
                     pd_rpm.addChildBaseSim(xsrlh);
                     
                     SRL16E xsrll;
                     xsrll = new SRL16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(tmpcfgdata),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx(8 * i)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 1)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 2)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 3)),/*Q*/ outer.getNet(sel.resetNdx().setNdx(8 * i)));
                     ((BaseSim)xsrll).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_srlt_eq_1").concat("/".concat("u_srll")))))));
                     xsrll.implement(targetDeviceFamily);
                     outer.addChildSim(xsrll);
                     
                     ((BaseSim)xsrll).getPlaceInfo().getArrangement().yCoord( i);
                     ((BaseSim)xsrll).getPlaceInfo().getArrangement().xCoord( 0);
                     if (((BaseSim)xsrll).getParentBaseSim() != null)
                         outer.deleteChild(xsrll);
                     pd_rpm.addChildBaseSim(xsrll);
                     
                     
                     // With no Q15, both the link and the slice's output in the configuration
                     // chain come from the registers' addressed outputs, sel bits 8i+1 and 8i.
                     outer.assign(outer.getNet(tmpcfgdata), outer.getNet(sel.resetNdx().setNdx((8 * i) + 1)));
                     outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(i)), outer.getNet(sel.resetNdx().setNdx(8 * i)));
                    }
                     // Type 0 instantiates the xsrlc16e submodule and wires it by port name.
                     // Unlike the primitives, these instances get no coordinates and stay under
                     // the module, not pd_rpm.
                     if ((outer.c_srl16_type==0)) {
                     base_std_logic_1164.std_logic tmpcfgdata;
                     tmpcfgdata = new base_std_logic_1164.std_logic();
                     outer.addNet("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_srlt_eq_0").concat("/".concat("tmpcfgdata")))))), tmpcfgdata);
                     xsrlc16e xsrljr = null;
                     xsrljr = new xsrlc16e();
                     ((BaseSim)xsrljr).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_srlt_eq_0").concat("/".concat("u_srlh")))))));
                     outer.addChild(xsrljr, targetDeviceFamily);
                     
                     // Same connections as the SRLC16E high register: d from cfg_data bit i+1, q15
                     // to the link net, a0 to a3 from din_dly1 bits 8i+4 to 8i+7, and q to sel bit
                     // 8i+1.
                     xsrljr.connectNet("d", outer.getNet(cfg_data.resetNdx().setNdx(i + 1)));
                     xsrljr.connectNet("clk", outer.getNet(outer.cfg_clk));
                     xsrljr.connectNet("q15", outer.getNet(tmpcfgdata));
                     xsrljr.connectNet("ce", outer.getNet(outer.cfg_en));
                     xsrljr.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 4)));
                     xsrljr.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 5)));
                     xsrljr.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 6)));
                     xsrljr.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 7)));
                     xsrljr.connectNet("q", outer.getNet(sel.resetNdx().setNdx((8 * i) + 1)));
                     
                     Module.defaultUnconnectedPorts(xsrljr);
                     
                     xsrlc16e xsrljl = null;
                     xsrljl = new xsrlc16e();
                     ((BaseSim)xsrljl).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_srlt_eq_0").concat("/".concat("u_srll")))))));
                     outer.addChild(xsrljl, targetDeviceFamily);
                     
                     // Mirrors the SRLC16E low register: d from the link net, q15 to cfg_data bit
                     // i, a0 to a3 from din_dly1 bits 8i to 8i+3, and q to sel bit 8i.
                     xsrljl.connectNet("d", outer.getNet(tmpcfgdata));
                     xsrljl.connectNet("clk", outer.getNet(outer.cfg_clk));
                     xsrljl.connectNet("q15", outer.getNet(cfg_data.resetNdx().setNdx(i)));
                     xsrljl.connectNet("ce", outer.getNet(outer.cfg_en));
                     xsrljl.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx(8 * i)));
                     xsrljl.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 1)));
                     xsrljl.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 2)));
                     xsrljl.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 3)));
                     xsrljl.connectNet("q", outer.getNet(sel.resetNdx().setNdx(8 * i)));
                     
                     Module.defaultUnconnectedPorts(xsrljl);
                     
                    }
                    // Two cascaded carry multiplexers per slice. Each takes logic_1, an incoming
                    // carry, a sel bit as its select, and an output net, in that order.
                    MUXCY_L xmuxh;
                    xmuxh = new MUXCY_L(outer.getNet(logic_1),outer.getNet(tmpcompdata.resetNdx().setNdx(0)),outer.getNet(sel.resetNdx().setNdx((8 * i) + 1)),outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
                    ((BaseSim)xmuxh).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("u_muxh"))))));
                    xmuxh.implement(targetDeviceFamily);
                    outer.addChildSim(xmuxh);
                    
                    ((BaseSim)xmuxh).getPlaceInfo().getArrangement().yCoord( i);
                    ((BaseSim)xmuxh).getPlaceInfo().getArrangement().xCoord( 0);
                    if (((BaseSim)xmuxh).getParentBaseSim() != null)
                        outer.deleteChild(xmuxh);
                    pd_rpm.addChildBaseSim(xmuxh);
                    
                    MUXCY_L xmuxl;
                    // Although declared second, the low multiplexer is the first stage: it takes
                    // comp bit i and feeds the high one through tmpcompdata bit 0.
                    xmuxl = new MUXCY_L(outer.getNet(logic_1),outer.getNet(comp.resetNdx().setNdx(i)),outer.getNet(sel.resetNdx().setNdx(8 * i)),outer.getNet(tmpcompdata.resetNdx().setNdx(0)));
                    ((BaseSim)xmuxl).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("u_muxl"))))));
                    xmuxl.implement(targetDeviceFamily);
                    outer.addChildSim(xmuxl);
                    
                    ((BaseSim)xmuxl).getPlaceInfo().getArrangement().yCoord( i);
                    ((BaseSim)xmuxl).getPlaceInfo().getArrangement().xCoord( 0);
                    if (((BaseSim)xmuxl).getParentBaseSim() != null)
                        outer.deleteChild(xmuxl);
                    pd_rpm.addChildBaseSim(xmuxl);
                    
                    // Passes the slice's carry on to comp bit i+1 unless this slice gets the
                    // output register. For width 16 with c_use_output_reg 1, i = 0 takes this path
                    // and i = 1 does not; for width 12, every full slice takes it because 12 % 8
                    // is 4.
                    if (Services.to_boolean(outer.c_use_output_reg==0) || Services.to_boolean(Services.to_boolean((outer.c_din_width % 8)!=0) || Services.to_boolean(((outer.c_din_width / 8)-1)!=i))) {
                      outer.assign(outer.getNet(comp.resetNdx().setNdx(i + 1)), outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
                    }
                    // The exact complement of the test above. Only the last full slice of a width
                    // that is a multiple of 8, with the register enabled, routes its carry through
                    // XORCY and FDS.
                    if (Services.to_boolean(Services.to_boolean(outer.c_use_output_reg==1) && Services.to_boolean((outer.c_din_width % 8)==0)) && Services.to_boolean(((outer.c_din_width / 8)-1)==i)) {
                       XORCY xorh;
                       // XORCY with logic_0 as its first input and the carry as its second; XOR
                       // with 0 leaves the carry's value unchanged, and the result lands on
                       // tmpcompdata bit 2.
                       xorh = new XORCY(outer.getNet(logic_0),outer.getNet(tmpcompdata.resetNdx().setNdx(1)),outer.getNet(tmpcompdata.resetNdx().setNdx(2)));
                       ((BaseSim)xorh).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_oreg").concat("/".concat("u_xorh")))))));
                       xorh.implement(targetDeviceFamily);
                       outer.addChildSim(xorh);
                       
                       ((BaseSim)xorh).getPlaceInfo().getArrangement().yCoord( (i + 1));
                       ((BaseSim)xorh).getPlaceInfo().getArrangement().xCoord( 0);
                       // The coordinates set above put the XORCY at row i + 1, one row past its
                       // slice; for width 16 that is row 2, after the slices in rows 0 and 1.
                       if (((BaseSim)xorh).getParentBaseSim() != null)
                           outer.deleteChild(xorh);
                       pd_rpm.addChildBaseSim(xorh);
                       
                       FDS oreg;
                       // FDS arguments: the XORCY output, clk, reset, and comp bit i+1 as the
                       // registered output. That bit then becomes dout through the assignment
                       // after the loop.
                       oreg = new FDS(outer.getNet(tmpcompdata.resetNdx().setNdx(2)),outer.getNet(outer.clk),outer.getNet(outer.reset),outer.getNet(comp.resetNdx().setNdx(i + 1)));
                       ((BaseSim)oreg).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_yes_rpm").concat("/".concat("i_oreg").concat("/".concat("u_oreg")))))));
                       oreg.implement(targetDeviceFamily);
                       outer.addChildSim(oreg);
                       
                       ((BaseSim)oreg).getPlaceInfo().getArrangement().yCoord( (i + 1));
                       ((BaseSim)oreg).getPlaceInfo().getArrangement().xCoord( 0);
                       if (((BaseSim)oreg).getParentBaseSim() != null)
                           outer.deleteChild(oreg);
                       pd_rpm.addChildBaseSim(oreg);
                       
                    }
                  }
            // Unplaced variant: the same nets, primitives and conditions as the placed branch, but
            // no coordinates and no move into pd_rpm, so each primitive stays a direct child of
            // the module.
            if (outer.c_use_rpm==0) {
                   base_std_logic_1164.std_logic_vector tmpcompdata;
                   tmpcompdata = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
                   // Names use i_no_rpm in place of i_yes_rpm, for example
                   // i_tw_gte8/f_tw/0/i_no_rpm/tmpcompdata.
                   outer.addNet("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("tmpcompdata"))))), tmpcompdata);
                  if ((outer.c_srl16_type==2)) {
                     base_std_logic_1164.std_logic tmpcfgdata;
                     tmpcfgdata = new base_std_logic_1164.std_logic();
                     outer.addNet("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_srlt_eq_2").concat("/".concat("tmpcfgdata")))))), tmpcfgdata);
                     SRLC16E xsrlh = null;
                     // As in the placed branch: D from cfg_data bit i+1, address bits 8i+4 to
                     // 8i+7, output to sel bit 8i+1, and Q15 into the link net.
                     xsrlh = new SRLC16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(cfg_data.resetNdx().setNdx(i + 1)),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 4)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 5)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 6)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 7)),/*Q*/ outer.getNet(sel.resetNdx().setNdx((8 * i) + 1)),/*Q15*/ outer.getNet(tmpcfgdata));
                     ((BaseSim)xsrlh).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_srlt_eq_2").concat("/".concat("u_srlh")))))));
                     xsrlh.implement(targetDeviceFamily);
                     outer.addChildSim(xsrlh);
                     
                     SRLC16E xsrll;
                     // The low register ends this slice's segment of the chain at cfg_data bit i.
                     xsrll = new SRLC16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(tmpcfgdata),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx(8 * i)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 1)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 2)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 3)),/*Q*/ outer.getNet(sel.resetNdx().setNdx(8 * i)),/*Q15*/ outer.getNet(cfg_data.resetNdx().setNdx(i)));
                     ((BaseSim)xsrll).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_srlt_eq_2").concat("/".concat("u_srll")))))));
                     xsrll.implement(targetDeviceFamily);
                     outer.addChildSim(xsrll);
                     
                     
                     }
                     // SRL16E variant without placement; the chain is again closed by assignments
                     // rather than Q15 outputs.
                     if ((outer.c_srl16_type==1)) {
                     base_std_logic_1164.std_logic tmpcfgdata;
                     tmpcfgdata = new base_std_logic_1164.std_logic();
                     outer.addNet("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_srlt_eq_1").concat("/".concat("tmpcfgdata")))))), tmpcfgdata);
                     SRL16E xsrlh = null;
                     xsrlh = new SRL16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(cfg_data.resetNdx().setNdx(i + 1)),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 4)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 5)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 6)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 7)),/*Q*/ outer.getNet(sel.resetNdx().setNdx((8 * i) + 1)));
                     ((BaseSim)xsrlh).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_srlt_eq_1").concat("/".concat("u_srlh")))))));
                     xsrlh.implement(targetDeviceFamily);
                     outer.addChildSim(xsrlh);
                     
                     SRL16E xsrll;
                     xsrll = new SRL16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(tmpcfgdata),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx(8 * i)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 1)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 2)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 3)),/*Q*/ outer.getNet(sel.resetNdx().setNdx(8 * i)));
                     ((BaseSim)xsrll).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_srlt_eq_1").concat("/".concat("u_srll")))))));
                     xsrll.implement(targetDeviceFamily);
                     outer.addChildSim(xsrll);
                     
                     
                     // SRL16E has no Q15 output, so the chain runs through sel bits 8i+1 and 8i,
                     // as in the placed branch.
                     outer.assign(outer.getNet(tmpcfgdata), outer.getNet(sel.resetNdx().setNdx((8 * i) + 1)));
                     outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(i)), outer.getNet(sel.resetNdx().setNdx(8 * i)));
                    }
                     // xsrlc16e variant without placement; its port-name wiring matches the placed
                     // branch exactly.
                     if ((outer.c_srl16_type==0)) {
                     base_std_logic_1164.std_logic tmpcfgdata;
                     tmpcfgdata = new base_std_logic_1164.std_logic();
                     outer.addNet("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_srlt_eq_0").concat("/".concat("tmpcfgdata")))))), tmpcfgdata);
                     xsrlc16e xsrljr = null;
                     xsrljr = new xsrlc16e();
                     ((BaseSim)xsrljr).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_srlt_eq_0").concat("/".concat("u_srlh")))))));
                     outer.addChild(xsrljr, targetDeviceFamily);
                     
                     // d takes cfg_data bit i+1 and q15 drives the link net, so this half sits
                     // above the low half in the chain.
                     xsrljr.connectNet("d", outer.getNet(cfg_data.resetNdx().setNdx(i + 1)));
                     xsrljr.connectNet("clk", outer.getNet(outer.cfg_clk));
                     xsrljr.connectNet("q15", outer.getNet(tmpcfgdata));
                     xsrljr.connectNet("ce", outer.getNet(outer.cfg_en));
                     xsrljr.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 4)));
                     xsrljr.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 5)));
                     xsrljr.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 6)));
                     xsrljr.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 7)));
                     xsrljr.connectNet("q", outer.getNet(sel.resetNdx().setNdx((8 * i) + 1)));
                     
                     Module.defaultUnconnectedPorts(xsrljr);
                     
                     xsrlc16e xsrljl = null;
                     xsrljl = new xsrlc16e();
                     ((BaseSim)xsrljl).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_srlt_eq_0").concat("/".concat("u_srll")))))));
                     outer.addChild(xsrljl, targetDeviceFamily);
                     
                     // The low half hands the chain down through cfg_data bit i.
                     xsrljl.connectNet("d", outer.getNet(tmpcfgdata));
                     xsrljl.connectNet("clk", outer.getNet(outer.cfg_clk));
                     xsrljl.connectNet("q15", outer.getNet(cfg_data.resetNdx().setNdx(i)));
                     xsrljl.connectNet("ce", outer.getNet(outer.cfg_en));
                     xsrljl.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx(8 * i)));
                     xsrljl.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 1)));
                     xsrljl.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 2)));
                     xsrljl.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx((8 * i) + 3)));
                     xsrljl.connectNet("q", outer.getNet(sel.resetNdx().setNdx(8 * i)));
                     
                     Module.defaultUnconnectedPorts(xsrljl);
                     
                    }
                    MUXCY_L xmuxh;
                    // Carry multiplexers wired exactly as in the placed branch, with no placement
                    // calls.
                    xmuxh = new MUXCY_L(outer.getNet(logic_1),outer.getNet(tmpcompdata.resetNdx().setNdx(0)),outer.getNet(sel.resetNdx().setNdx((8 * i) + 1)),outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
                    ((BaseSim)xmuxh).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("u_muxh"))))));
                    xmuxh.implement(targetDeviceFamily);
                    outer.addChildSim(xmuxh);
                    
                    MUXCY_L xmuxl;
                    // First stage: comp bit i enters here and leaves through tmpcompdata bit 0.
                    xmuxl = new MUXCY_L(outer.getNet(logic_1),outer.getNet(comp.resetNdx().setNdx(i)),outer.getNet(sel.resetNdx().setNdx(8 * i)),outer.getNet(tmpcompdata.resetNdx().setNdx(0)));
                    ((BaseSim)xmuxl).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("u_muxl"))))));
                    xmuxl.implement(targetDeviceFamily);
                    outer.addChildSim(xmuxl);
                    
                    // Same carry-out rule as the placed branch: a direct assignment whenever this
                    // slice has no output register.
                    if (Services.to_boolean(outer.c_use_output_reg==0) || Services.to_boolean(Services.to_boolean((outer.c_din_width % 8)!=0) || Services.to_boolean(((outer.c_din_width / 8)-1)!=i))) {
                      outer.assign(outer.getNet(comp.resetNdx().setNdx(i + 1)), outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
                    }
                    // Same output-register rule as the placed branch: only the last full slice of
                    // a byte-multiple width, with c_use_output_reg set.
                    if (Services.to_boolean(Services.to_boolean(outer.c_use_output_reg==1) && Services.to_boolean((outer.c_din_width % 8)==0)) && Services.to_boolean(((outer.c_din_width / 8)-1)==i)) {
                       XORCY xorh;
                       // XOR with logic_0, so tmpcompdata bit 2 carries the slice's carry value.
                       xorh = new XORCY(outer.getNet(logic_0),outer.getNet(tmpcompdata.resetNdx().setNdx(1)),outer.getNet(tmpcompdata.resetNdx().setNdx(2)));
                       ((BaseSim)xorh).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_oreg").concat("/".concat("u_xorh")))))));
                       xorh.implement(targetDeviceFamily);
                       outer.addChildSim(xorh);
                       
                       FDS oreg;
                       // Registers the carry into comp bit i+1 on clk, with reset as the third
                       // argument.
                       oreg = new FDS(outer.getNet(tmpcompdata.resetNdx().setNdx(2)),outer.getNet(outer.clk),outer.getNet(outer.reset),outer.getNet(comp.resetNdx().setNdx(i + 1)));
                       ((BaseSim)oreg).setName("i_tw_gte8".concat("/".concat("f_tw").concat("/".concat(Integer.toString(i)).concat("/".concat("i_no_rpm").concat("/".concat("i_oreg").concat("/".concat("u_oreg")))))));
                       oreg.implement(targetDeviceFamily);
                       outer.addChildSim(oreg);
                       
                    }
                  }
            }
         }
      }
      // When the width is a multiple of 8, the last full slice is the top of both chains, so dout
      // and cfg_din attach at index c_din_width / 8. For width 16 that is comp bit 2 and cfg_data
      // bit 2.
      if ((outer.c_din_width % 8)==0) {
        outer.assign(outer.getNet(outer.dout), outer.getNet(comp.resetNdx().setNdx(outer.c_din_width / 8)));
        // cfg_din enters here, so it is shifted into the last slice's registers first and emerges
        // last at cfg_dout.
        outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width / 8)), outer.getNet(outer.cfg_din));
      }
      // The remaining c_din_width % 8 bits get one partial slice starting at base 8·(c_din_width /
      // 8). For width 12 the base is 8, and din bits 8 to 11 are looked up.
      if ((outer.c_din_width % 8)!=0) {
         // Tie the unused address inputs of the partial top slice high
         for (i = Services.RangeIterator.init(1); Services.RangeIterator.more(i, 1, 7, true); i = Services.RangeIterator.next(i, true)) {
            {
            // Ties din_dly1 bit base + (i - 1) to logic_1 for every i above the remainder, padding
            // bits base + remainder through base + 6. For width 12 (remainder 4), i = 5, 6, 7 tie
            // bits 12, 13, 14; for width 5, i = 6, 7 tie bits 5 and 6.
            if ((outer.c_din_width % 8)<i) {
               outer.assign(outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + (i - 1))), outer.getNet(logic_1));
            }
            }
         }
         // Placed partial slice at row c_din_width / 8, column 0; its output register goes one row
         // further.
         if (outer.c_use_rpm==1) {
            base_std_logic_1164.std_logic_vector tmpcompdata;
            tmpcompdata = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
            outer.addNet("i_twmod8_ne0/i_yes_rpm/tmpcompdata", tmpcompdata);
            if ((outer.c_srl16_type==2)) {
               base_std_logic_1164.std_logic tmpcfgdata;
               tmpcfgdata = new base_std_logic_1164.std_logic();
               outer.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);
               SRLC16E xsrlh = null;
               // The high register takes cfg_din directly as the head of the chain. It is
               // addressed by din_dly1 bits base+4 to base+6 plus logic_1 on A3, and writes sel
               // bit c_din_width. For width 12 those three bits are 12 to 14, all padded high, and
               // the output is sel bit 12.
               xsrlh = new SRLC16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(outer.cfg_din),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 4)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 5)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 6)),/*A3*/ outer.getNet(logic_1),/*Q*/ outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)),/*Q15*/ outer.getNet(tmpcfgdata));
               ((BaseSim)xsrlh).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/u_srlh");
               xsrlh.implement(targetDeviceFamily);
               outer.addChildSim(xsrlh);
               
               ((BaseSim)xsrlh).getPlaceInfo().getArrangement().yCoord( (outer.c_din_width / 8));
               ((BaseSim)xsrlh).getPlaceInfo().getArrangement().xCoord( 0);
               if (((BaseSim)xsrlh).getParentBaseSim() != null)
                   outer.deleteChild(xsrlh);
               pd_rpm.addChildBaseSim(xsrlh);
               
               SRLC16E xsrll;
               // The low register is addressed by bits base to base+3, writes sel bit c_din_width
               // - 1, and sends its Q15 to cfg_data bit c_din_width / 8. For width 12 that is bits
               // 8 to 11, sel bit 11 and cfg_data bit 1; below width 8 the Q15 lands on bit 0,
               // which is cfg_dout.
               xsrll = new SRLC16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(tmpcfgdata),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width / 8) * 8)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 1)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 2)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 3)),/*Q*/ outer.getNet(sel.resetNdx().setNdx(outer.c_din_width - 1)),/*Q15*/ outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width / 8)));
               ((BaseSim)xsrll).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/u_srll");
               xsrll.implement(targetDeviceFamily);
               outer.addChildSim(xsrll);
               
               ((BaseSim)xsrll).getPlaceInfo().getArrangement().yCoord( (outer.c_din_width / 8));
               ((BaseSim)xsrll).getPlaceInfo().getArrangement().xCoord( 0);
               if (((BaseSim)xsrll).getParentBaseSim() != null)
                   outer.deleteChild(xsrll);
               pd_rpm.addChildBaseSim(xsrll);
               
               
               }
               // SRL16E variant of the partial slice: the same addressing, with the chain closed
               // by assignments.
               if ((outer.c_srl16_type==1)) {
               base_std_logic_1164.std_logic tmpcfgdata;
               tmpcfgdata = new base_std_logic_1164.std_logic();
               outer.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);
               SRL16E xsrlh = null;
               xsrlh = new SRL16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(outer.cfg_din),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 4)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 5)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 6)),/*A3*/ outer.getNet(logic_1),/*Q*/ outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
               ((BaseSim)xsrlh).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/u_srlh");
               xsrlh.implement(targetDeviceFamily);
               outer.addChildSim(xsrlh);
               
               ((BaseSim)xsrlh).getPlaceInfo().getArrangement().yCoord( (outer.c_din_width / 8));
               ((BaseSim)xsrlh).getPlaceInfo().getArrangement().xCoord( 0);
               if (((BaseSim)xsrlh).getParentBaseSim() != null)
                   outer.deleteChild(xsrlh);
               pd_rpm.addChildBaseSim(xsrlh);
               
               SRL16E xsrll;
               xsrll = new SRL16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(tmpcfgdata),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width / 8) * 8)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 1)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 2)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 3)),/*Q*/ outer.getNet(sel.resetNdx().setNdx(outer.c_din_width - 1)));
               ((BaseSim)xsrll).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/u_srll");
               xsrll.implement(targetDeviceFamily);
               outer.addChildSim(xsrll);
               
               ((BaseSim)xsrll).getPlaceInfo().getArrangement().yCoord( (outer.c_din_width / 8));
               ((BaseSim)xsrll).getPlaceInfo().getArrangement().xCoord( 0);
               if (((BaseSim)xsrll).getParentBaseSim() != null)
                   outer.deleteChild(xsrll);
               pd_rpm.addChildBaseSim(xsrll);
               
               
               // Without Q15, the partial slice's chain passes through sel bits c_din_width and
               // c_din_width - 1.
               outer.assign(outer.getNet(tmpcfgdata), outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
               outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width / 8)), outer.getNet(sel.resetNdx().setNdx(outer.c_din_width - 1)));
              }
               // xsrlc16e variant of the partial slice, wired by port name and left outside
               // pd_rpm.
               if ((outer.c_srl16_type==0)) {
               base_std_logic_1164.std_logic tmpcfgdata;
               tmpcfgdata = new base_std_logic_1164.std_logic();
               outer.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);
               xsrlc16e xsrljr = null;
               xsrljr = new xsrlc16e();
               ((BaseSim)xsrljr).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/u_srlh");
               outer.addChild(xsrljr, targetDeviceFamily);
               
               // As in the primitive variants, cfg_din goes on d and logic_1 on a3.
               xsrljr.connectNet("d", outer.getNet(outer.cfg_din));
               xsrljr.connectNet("clk", outer.getNet(outer.cfg_clk));
               xsrljr.connectNet("q15", outer.getNet(tmpcfgdata));
               xsrljr.connectNet("ce", outer.getNet(outer.cfg_en));
               xsrljr.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 4)));
               xsrljr.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 5)));
               xsrljr.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 6)));
               xsrljr.connectNet("a3", outer.getNet(logic_1));
               xsrljr.connectNet("q", outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
               
               Module.defaultUnconnectedPorts(xsrljr);
               
               xsrlc16e xsrljl = null;
               xsrljl = new xsrlc16e();
               ((BaseSim)xsrljl).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/u_srll");
               outer.addChild(xsrljl, targetDeviceFamily);
               
               // The low half hands the chain to cfg_data bit c_din_width / 8.
               xsrljl.connectNet("d", outer.getNet(tmpcfgdata));
               xsrljl.connectNet("clk", outer.getNet(outer.cfg_clk));
               xsrljl.connectNet("q15", outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width / 8)));
               xsrljl.connectNet("ce", outer.getNet(outer.cfg_en));
               xsrljl.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width / 8) * 8)));
               xsrljl.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 1)));
               xsrljl.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 2)));
               xsrljl.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 3)));
               xsrljl.connectNet("q", outer.getNet(sel.resetNdx().setNdx(outer.c_din_width - 1)));
               
               Module.defaultUnconnectedPorts(xsrljl);
               
              }
              MUXCY_L xmuxh;
              // Carry multiplexers for the partial slice. Its input is comp bit c_din_width / 8,
              // which is the end of the full-slice chain, or logic_0 for widths under 8.
              xmuxh = new MUXCY_L(outer.getNet(logic_1),outer.getNet(tmpcompdata.resetNdx().setNdx(0)),outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)),outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
              ((BaseSim)xmuxh).setName("i_twmod8_ne0/i_yes_rpm/u_muxh");
              xmuxh.implement(targetDeviceFamily);
              outer.addChildSim(xmuxh);
              
              ((BaseSim)xmuxh).getPlaceInfo().getArrangement().yCoord( (outer.c_din_width / 8));
              ((BaseSim)xmuxh).getPlaceInfo().getArrangement().xCoord( 0);
              if (((BaseSim)xmuxh).getParentBaseSim() != null)
                  outer.deleteChild(xmuxh);
              pd_rpm.addChildBaseSim(xmuxh);
              
              MUXCY_L xmuxl;
              // First stage of the partial slice; it selects on sel bit c_din_width - 1, the low
              // register's output.
              xmuxl = new MUXCY_L(outer.getNet(logic_1),outer.getNet(comp.resetNdx().setNdx(outer.c_din_width / 8)),outer.getNet(sel.resetNdx().setNdx(outer.c_din_width - 1)),outer.getNet(tmpcompdata.resetNdx().setNdx(0)));
              ((BaseSim)xmuxl).setName("i_twmod8_ne0/i_yes_rpm/u_muxl");
              xmuxl.implement(targetDeviceFamily);
              outer.addChildSim(xmuxl);
              
              ((BaseSim)xmuxl).getPlaceInfo().getArrangement().yCoord( (outer.c_din_width / 8));
              ((BaseSim)xmuxl).getPlaceInfo().getArrangement().xCoord( 0);
              if (((BaseSim)xmuxl).getParentBaseSim() != null)
                  outer.deleteChild(xmuxl);
              pd_rpm.addChildBaseSim(xmuxl);
              
            // Without the output register, dout is the partial slice's carry out, tmpcompdata bit
            // 1.
            if (outer.c_use_output_reg==0) {
              outer.assign(outer.getNet(outer.dout), outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
            }
            // Register path: an XORCY with logic_0, then an FDS on clk with reset, writing
            // straight to dout. Both are placed at row c_din_width / 8 + 1.
            if (outer.c_use_output_reg==1) {
               XORCY xorh;
               xorh = new XORCY(outer.getNet(logic_0),outer.getNet(tmpcompdata.resetNdx().setNdx(1)),outer.getNet(tmpcompdata.resetNdx().setNdx(2)));
               ((BaseSim)xorh).setName("i_twmod8_ne0/i_yes_rpm/i_oreg/u_xorh");
               xorh.implement(targetDeviceFamily);
               outer.addChildSim(xorh);
               
               ((BaseSim)xorh).getPlaceInfo().getArrangement().yCoord( ((outer.c_din_width / 8) + 1));
               ((BaseSim)xorh).getPlaceInfo().getArrangement().xCoord( 0);
               if (((BaseSim)xorh).getParentBaseSim() != null)
                   outer.deleteChild(xorh);
               pd_rpm.addChildBaseSim(xorh);
               
               FDS oreg;
               // FDS arguments: the XORCY output, clk, reset, and dout as the output.
               oreg = new FDS(outer.getNet(tmpcompdata.resetNdx().setNdx(2)),outer.getNet(outer.clk),outer.getNet(outer.reset),outer.getNet(outer.dout));
               ((BaseSim)oreg).setName("i_twmod8_ne0/i_yes_rpm/i_oreg/u_oreg");
               oreg.implement(targetDeviceFamily);
               outer.addChildSim(oreg);
               
               ((BaseSim)oreg).getPlaceInfo().getArrangement().yCoord( ((outer.c_din_width / 8) + 1));
               ((BaseSim)oreg).getPlaceInfo().getArrangement().xCoord( 0);
               if (((BaseSim)oreg).getParentBaseSim() != null)
                   outer.deleteChild(oreg);
               pd_rpm.addChildBaseSim(oreg);
               
            }
          }
        // Unplaced partial slice: the same wiring as the placed one, with each primitive left
        // under the module.
        if (outer.c_use_rpm==0) {
           base_std_logic_1164.std_logic_vector tmpcompdata;
           tmpcompdata = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
           outer.addNet("i_twmod8_ne0/i_no_rpm/tmpcompdata", tmpcompdata);
           if ((outer.c_srl16_type==2)) {
              base_std_logic_1164.std_logic tmpcfgdata;
              tmpcfgdata = new base_std_logic_1164.std_logic();
              outer.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);
              SRLC16E xsrlh = null;
              // Head of the chain: D from cfg_din, with logic_1 on A3 and the padded bits base+4
              // to base+6 on A0 to A2.
              xsrlh = new SRLC16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(outer.cfg_din),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 4)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 5)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 6)),/*A3*/ outer.getNet(logic_1),/*Q*/ outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)),/*Q15*/ outer.getNet(tmpcfgdata));
              ((BaseSim)xsrlh).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/u_srlh");
              xsrlh.implement(targetDeviceFamily);
              outer.addChildSim(xsrlh);
              
              SRLC16E xsrll;
              // The low register's Q15 feeds cfg_data bit c_din_width / 8.
              xsrll = new SRLC16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(tmpcfgdata),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width / 8) * 8)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 1)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 2)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 3)),/*Q*/ outer.getNet(sel.resetNdx().setNdx(outer.c_din_width - 1)),/*Q15*/ outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width / 8)));
              ((BaseSim)xsrll).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/u_srll");
              xsrll.implement(targetDeviceFamily);
              outer.addChildSim(xsrll);
              
              
              }
              // SRL16E variant; the link and the chain output come from the sel bits through the
              // two assignments below.
              if ((outer.c_srl16_type==1)) {
              base_std_logic_1164.std_logic tmpcfgdata;
              tmpcfgdata = new base_std_logic_1164.std_logic();
              outer.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);
              SRL16E xsrlh = null;
              xsrlh = new SRL16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(outer.cfg_din),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 4)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 5)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 6)),/*A3*/ outer.getNet(logic_1),/*Q*/ outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
              ((BaseSim)xsrlh).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/u_srlh");
              xsrlh.implement(targetDeviceFamily);
              outer.addChildSim(xsrlh);
              
              SRL16E xsrll;
              xsrll = new SRL16E(/*Init*/ Services.to_String("0000000000000000"),/*D*/ outer.getNet(tmpcfgdata),/*CE*/ outer.getNet(outer.cfg_en),/*CLK*/ outer.getNet(outer.cfg_clk),/*A0*/ outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width / 8) * 8)),/*A1*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 1)),/*A2*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 2)),/*A3*/ outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 3)),/*Q*/ outer.getNet(sel.resetNdx().setNdx(outer.c_din_width - 1)));
              ((BaseSim)xsrll).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/u_srll");
              xsrll.implement(targetDeviceFamily);
              outer.addChildSim(xsrll);
              
              
              // The link takes sel bit c_din_width, and the chain output takes sel bit c_din_width
              // - 1.
              outer.assign(outer.getNet(tmpcfgdata), outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
              outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width / 8)), outer.getNet(sel.resetNdx().setNdx(outer.c_din_width - 1)));
             }
              // xsrlc16e variant, wired by port name with the same nets as the placed version.
              if ((outer.c_srl16_type==0)) {
              base_std_logic_1164.std_logic tmpcfgdata;
              tmpcfgdata = new base_std_logic_1164.std_logic();
              outer.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);
              xsrlc16e xsrljr = null;
              xsrljr = new xsrlc16e();
              ((BaseSim)xsrljr).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/u_srlh");
              outer.addChild(xsrljr, targetDeviceFamily);
              
              xsrljr.connectNet("d", outer.getNet(outer.cfg_din));
              xsrljr.connectNet("clk", outer.getNet(outer.cfg_clk));
              xsrljr.connectNet("q15", outer.getNet(tmpcfgdata));
              xsrljr.connectNet("ce", outer.getNet(outer.cfg_en));
              xsrljr.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 4)));
              xsrljr.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 5)));
              xsrljr.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 6)));
              // The fourth address input is held at logic_1, as in every partial-slice high
              // register.
              xsrljr.connectNet("a3", outer.getNet(logic_1));
              xsrljr.connectNet("q", outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
              
              Module.defaultUnconnectedPorts(xsrljr);
              
              xsrlc16e xsrljl = null;
              xsrljl = new xsrlc16e();
              ((BaseSim)xsrljl).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/u_srll");
              outer.addChild(xsrljl, targetDeviceFamily);
              
              xsrljl.connectNet("d", outer.getNet(tmpcfgdata));
              xsrljl.connectNet("clk", outer.getNet(outer.cfg_clk));
              xsrljl.connectNet("q15", outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width / 8)));
              xsrljl.connectNet("ce", outer.getNet(outer.cfg_en));
              xsrljl.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width / 8) * 8)));
              xsrljl.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 1)));
              xsrljl.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 2)));
              xsrljl.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx(((outer.c_din_width / 8) * 8) + 3)));
              xsrljl.connectNet("q", outer.getNet(sel.resetNdx().setNdx(outer.c_din_width - 1)));
              
              Module.defaultUnconnectedPorts(xsrljl);
              
             }
             MUXCY_L xmuxh;
             // The high multiplexer selects on sel bit c_din_width and produces the partial
             // slice's carry out.
             xmuxh = new MUXCY_L(outer.getNet(logic_1),outer.getNet(tmpcompdata.resetNdx().setNdx(0)),outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)),outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
             ((BaseSim)xmuxh).setName("i_twmod8_ne0/i_no_rpm/u_muxh");
             xmuxh.implement(targetDeviceFamily);
             outer.addChildSim(xmuxh);
             
             MUXCY_L xmuxl;
             // The low multiplexer takes the incoming carry from comp bit c_din_width / 8.
             xmuxl = new MUXCY_L(outer.getNet(logic_1),outer.getNet(comp.resetNdx().setNdx(outer.c_din_width / 8)),outer.getNet(sel.resetNdx().setNdx(outer.c_din_width - 1)),outer.getNet(tmpcompdata.resetNdx().setNdx(0)));
             ((BaseSim)xmuxl).setName("i_twmod8_ne0/i_no_rpm/u_muxl");
             xmuxl.implement(targetDeviceFamily);
             outer.addChildSim(xmuxl);
             
          // With no output register, dout follows the carry out directly.
          if (outer.c_use_output_reg==0) {
            outer.assign(outer.getNet(outer.dout), outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
          }
          // With the output register, the carry passes through an XORCY with logic_0 before the
          // FDS.
          if (outer.c_use_output_reg==1) {
             XORCY xorh;
             xorh = new XORCY(outer.getNet(logic_0),outer.getNet(tmpcompdata.resetNdx().setNdx(1)),outer.getNet(tmpcompdata.resetNdx().setNdx(2)));
             ((BaseSim)xorh).setName("i_twmod8_ne0/i_no_rpm/i_oreg/u_xorh");
             xorh.implement(targetDeviceFamily);
             outer.addChildSim(xorh);
             
             FDS oreg;
             // FDS arguments: the XORCY output, clk, reset, and dout as the registered output.
             oreg = new FDS(outer.getNet(tmpcompdata.resetNdx().setNdx(2)),outer.getNet(outer.clk),outer.getNet(outer.reset),outer.getNet(outer.dout));
             ((BaseSim)oreg).setName("i_twmod8_ne0/i_no_rpm/i_oreg/u_oreg");
             oreg.implement(targetDeviceFamily);
             outer.addChildSim(oreg);
             
          }
         }
      }
  }
     
   }
}
