/*
 * Builds, at elaboration time, a netlist of primitives that looks up a registered input word in
 * configurable 16-entry shift-register tables and reduces the results to one output bit. The outer
 * module declares hidden parameters and eight ports and sizes the port nets from c_din_width. When
 * an architecture is requested, it hands off to the nested virtex implementation, which adds
 * internal nets and instantiates input flip-flops, table pairs, carry muxes and an optional output
 * register. Input bits are split into four-bit groups, plus a leftover group of one to three bits
 * whose unused address bits are tied high. The tables form one configuration shift path from
 * cfg_din to cfg_dout on cfg_clk. setPortWidths is expected to run before architectureBody,
 * because the implementation sizes its nets from the parameters and binds the port nets created
 * there.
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
 * Module whose parameters and port nets live on the outer object and are read directly by the
 * nested virtex class through its ila reference. Each parameter field holds its default until
 * setParameters overwrites it with the value given for the instance.
 */
public class ila_match_gandx extends Module {

  //===================
  //Parameter section
  //===================
 private int c_srl16_type = 2;
 /**
  * When 1, each group's primitives get coordinates and are moved under the pd_rpm placement group.
  * When 0, they are added as plain children with no coordinates. The structure code tests only for
  * the values 0 and 1.
  */
 private int c_use_rpm = 1;
 /**
  * When 1, din is captured through a row of flip-flops into din_dly1. When 0, din is wired
  * straight to din_dly1 with no clock delay.
  */
 private int c_use_input_reg = 1;
 /**
  * When 1, an XORCY and an FDS follow the last carry stage, so dout is registered on clk with
  * reset. When 0, dout is driven straight from the carry chain.
  */
 private int c_use_output_reg = 1;
 /**
  * Number of input bits; it sets din's range (c_din_width-1 downto 0), the size of every internal
  * vector, and the number of four-bit groups. Example: 16 gives four full groups and no leftover
  * group; 10 gives two full groups and a leftover group of 2 bits.
  */
 private int c_din_width = 16;


  //=====================
  //Net/ObjectArray section
  //=====================
  private base_std_logic_1164.std_logic clk;
  private base_std_logic_1164.std_logic reset;
  /**
   * Left unsized until setPorts runs, because its range depends on c_din_width.
   */
  private base_std_logic_1164.std_logic_vector din;
  /**
   * Single result bit, driven either by the final carry of the full groups or by the leftover
   * group's logic.
   */
  private base_std_logic_1164.std_logic dout;
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  private base_std_logic_1164.std_logic cfg_din;
  /**
   * End of the configuration shift chain. It is wired to cfg_data(0), which the lowest table pair
   * writes.
   */
  private base_std_logic_1164.std_logic cfg_dout;



  /**
   * Passed to findImplementation. Every entry is virtex, and architectureBody has a branch only
   * for that name.
   */
  private static String architectureMaps[] =
   {
    "virtex", "virtex"
   };

  /**
   * Registers the parameters first and then the eight ports. The port net objects are not created
   * here but in setPorts.
   */
  public ila_match_gandx() {

    addParameters();

      // The second argument is 1 only for dout and cfg_dout, the two ports this module drives.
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
   * Publishes each default as a named parameter hidden from display. Any failure is printed and
   * rethrown as an ElaborationException with a prefix, so elaboration stops instead of continuing
   * with a parameter missing.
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
   * Resolves the requested architecture, binds the port nets and builds the structure. The virtex
   * constructor reads c_din_width, so if setPortWidths has not run first, the internal vectors are
   * sized for the default width of 16.
   */
  public void architectureBody(String architectureName) {

    String impl = findImplementation(architectureName, architectureMaps);

    // A null result means architectureMaps has no entry for the name. That case is reported as an
    // exception rather than building nothing.
    if (impl == null) {
      throw new UnimplementedArchitectureException(this, architectureName);
    }


    // Binding happens before the structure is built, so the port fields passed to getNet inside
    // the implementation are the ones attached to the ports.
    getPortNets();

    // The only implementation branch; it creates a fresh virtex object for this one build.
    if (impl.equals("virtex")) {
      new virtex(this).implementStructure(architectureName);
    }

  }

  /**
   * Binds each port name to the net object setPorts created for it. These fields are null until
   * setPorts has run.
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
   * Overwrites each default with the instance's value through getParameter, passing the current
   * field as the fallback.
   */
  private void setParameters() {
      try {
            c_srl16_type = getParameter("c_srl16_type",c_srl16_type);
            c_use_rpm = getParameter("c_use_rpm",c_use_rpm);
            c_use_input_reg = getParameter("c_use_input_reg",c_use_input_reg);
            c_use_output_reg = getParameter("c_use_output_reg",c_use_output_reg);
            c_din_width = getParameter("c_din_width",c_din_width);
      } catch (Exception e) {
          e.printStackTrace();
          throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
      }

  }

  /**
   * Sizing entry point. Parameters are read first because setPorts sizes din from c_din_width;
   * then each port's width is taken from its new net object. Example: c_din_width 8 gives din a
   * range of 7 downto 0.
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
          throw new ElaborationException("Processing ports: "+e.getMessage());
      }

  }

  /**
   * Creates new net objects on every call, replacing any earlier ones. Only din depends on a
   * parameter.
   */
  private void setPorts() {
    try {
         clk =  new base_std_logic_1164.std_logic();
         reset =  new base_std_logic_1164.std_logic();
         // Descending range built from c_din_width; the other ports are single bits.
         din = (base_std_logic_1164.std_logic_vector)
         new base_std_logic_1164.std_logic_vector()
           .setRange(new Range(c_din_width - 1, 0, false))
           .init().resetNdx();
         dout =  new base_std_logic_1164.std_logic();
         cfg_clk =  new base_std_logic_1164.std_logic();
         cfg_en =  new base_std_logic_1164.std_logic();
         cfg_din =  new base_std_logic_1164.std_logic();
         cfg_dout =  new base_std_logic_1164.std_logic();
    } catch (Exception e) {
          e.printStackTrace();
          throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }


  /**
   * Structural implementation for the virtex architecture. It owns the internal nets, registers
   * them on the outer module and instantiates every primitive in implementStructure.
   */
  static class virtex extends Implementation {

    /**
     * Outer module; every net, parameter and child primitive is read from it or added to it.
     */
    private final ila_match_gandx ila;
    /**
     * Family name passed to each primitive's implement call and to addChild. It comes from the
     * architecture name given to architectureBody.
     */
    private String targetDeviceFamily;

    /**
     * Constant nets tied to '1' and '0' in implementStructure. logic_1 seeds the carry chain and
     * pads unused address inputs; logic_0 feeds every MUXCY_L and XORCY.
     */
    base_std_logic_1164.std_logic  logic_1;
    base_std_logic_1164.std_logic  logic_0;
    /**
     * One bit per table output. Full group i drives sel(4i) and sel(4i+1); the leftover group
     * drives sel(c_din_width-1) and sel(c_din_width). Example: width 10 uses sel 0, 1, 4, 5, 9 and
     * 10.
     */
    base_std_logic_1164.std_logic_vector sel;
    /**
     * Carry links between groups. comp(0) is tied high, and group i turns comp(i) into comp(i+1),
     * so comp(c_din_width/4) is the carry out of all full groups.
     */
    base_std_logic_1164.std_logic_vector comp;
    /**
     * Configuration links between groups. The high table of group i reads cfg_data(i+1) and the
     * low table writes cfg_data(i), so data enters at the top index and leaves at cfg_data(0).
     */
    base_std_logic_1164.std_logic_vector cfg_data;
    /**
     * Input bits after the optional input register. Padded positions in the leftover group are
     * tied to logic_1 instead.
     */
    base_std_logic_1164.std_logic_vector din_dly1;
    /**
     * din_dly1 delayed by one more clk cycle, so each table address pairs a bit with its previous
     * sample.
     */
    base_std_logic_1164.std_logic_vector din_dly2;


    /**
     * Sizes all five vectors from ila.c_din_width, so the outer parameters must already be final.
     * Each vector spans c_din_width+2 downto 0. Example: width 16 gives 19 bits, which is enough
     * for the highest padded index and for sel(c_din_width).
     */
    virtex(ila_match_gandx ila) {

          this.ila = ila;
          logic_1 =  new base_std_logic_1164.std_logic();
          logic_0 =  new base_std_logic_1164.std_logic();
          sel =  (base_std_logic_1164.std_logic_vector)
                 (new base_std_logic_1164.std_logic_vector()
                   .setRange(new Range(ila.c_din_width + 2, 0, false))
                   .init().resetNdx());
          comp =  (base_std_logic_1164.std_logic_vector)
                 (new base_std_logic_1164.std_logic_vector()
                   .setRange(new Range(ila.c_din_width + 2, 0, false))
                   .init().resetNdx());
          cfg_data =  (base_std_logic_1164.std_logic_vector)
                 (new base_std_logic_1164.std_logic_vector()
                   .setRange(new Range(ila.c_din_width + 2, 0, false))
                   .init().resetNdx());
          din_dly1 =  (base_std_logic_1164.std_logic_vector)
                 (new base_std_logic_1164.std_logic_vector()
                   .setRange(new Range(ila.c_din_width + 2, 0, false))
                   .init().resetNdx());
          din_dly2 =  (base_std_logic_1164.std_logic_vector)
                 (new base_std_logic_1164.std_logic_vector()
                   .setRange(new Range(ila.c_din_width + 2, 0, false))
                   .init().resetNdx());


    }

    /**
     * Registers the internal nets on the module under their field names, so they exist before any
     * primitive is connected to them.
     */
    private void addNets() {
        ila.addNet("logic_1", logic_1);
        ila.addNet("logic_0", logic_0);
        ila.addNet("sel", sel);
        ila.addNet("comp", comp);
        ila.addNet("cfg_data", cfg_data);
        ila.addNet("din_dly1", din_dly1);
        ila.addNet("din_dly2", din_dly2);


    }

    /**
     * Builds the netlist in this order: nets, placement group, constants, input stages, one table
     * pair and carry pair per full four-bit group, then either the final output wiring or the
     * leftover group. Within each group, c_use_rpm picks placed or unplaced primitives, and
     * c_srl16_type picks one of three table variants (0, 1 or 2).
     */
    protected void implementStructure(String targetDeviceFamily) {
        this.targetDeviceFamily = targetDeviceFamily;
        // add nets
        addNets();

        // add implementation sims
        BaseSim baseSim;
        FDPE fdpe;

        // Placement group for the RPM branches. It is added to the module even when c_use_rpm is
        // 0, in which case nothing is placed under it.
        baseSim = new BaseSim();
        baseSim.setName("pd_rpm");
        baseSim.setPlacementVersion(1);
        baseSim.getPlaceInfo().applyRPM();
        ila.addChildBaseSim(baseSim);

        // Connect logic constants to nets
        ila.assign(ila.getNet(logic_1), ila.getNet('1'));
        ila.assign(ila.getNet(logic_0), ila.getNet('0'));


        // Each of these is reused for every table built of its kind and only refers to the latest
        // one, which is enough because each table is fully set up right after construction.
        SRLC16E srlc16ex;
        SRL16E srl16ex;
        xsrlc16e xsrlc16ex;


        // Capture by register input D
        if(ila.c_use_input_reg == 1){
          // Runs once per input bit, 0 through c_din_width-1.
          for (int i=0;i<=(ila.c_din_width-1);i++) {
            // One flip-flop per bit, clocked by clk, with logic_1 and cfg_en on its remaining
            // control inputs, capturing din(i) into din_dly1(i).
            fdpe = new FDPE(ila.getNet(ila.din.resetNdx().setNdx(i)),
                            ila.getNet(ila.clk),
                            ila.getNet(logic_1),
                            ila.getNet(ila.cfg_en),
                            ila.getNet(din_dly1.resetNdx().setNdx(i))
             );
            // The bit index is embedded in the hierarchical name, so each instance name is
            // distinct.
            fdpe.setName("i_yes_ireg/f_tw"+"/"+Integer.toString(i)+"/"+"u_ireg");
            fdpe.implement(targetDeviceFamily);
            ila.addChildSim(fdpe);
          }
        }

        // Bring input directly
        if(ila.c_use_input_reg == 0){
          // Combinational path: din_dly1 equals din with no delay, so din_dly2 lags din by one clk
          // cycle instead of two.
          for (int i=0;i<=(ila.c_din_width-1);i++) {
               ila.assign(ila.getNet(din_dly1.resetNdx().setNdx(i)), ila.getNet(ila.din.resetNdx().setNdx(i)));
          }
        }

        // Second delay stage
        for (int i=0;i<=(ila.c_din_width-1);i++) {
            // Built whatever c_use_input_reg is set to. din_dly2(i) holds the previous clk sample
            // of din_dly1(i), and the tables address with both.
            fdpe = new FDPE(ila.getNet(din_dly1.resetNdx().setNdx(i)),
                            ila.getNet(ila.clk),
                            ila.getNet(logic_1),
                            ila.getNet(ila.cfg_en),
                            ila.getNet(din_dly2.resetNdx().setNdx(i))
             );
            fdpe.setName("f_tw"+"/"+Integer.toString(i)+"/"+"u_treg");
            fdpe.implement(targetDeviceFamily);
            ila.addChildSim(fdpe);

        }

        // cfg_data(0) is written by group 0's low table, or by the leftover group when c_din_width
        // is below 4. That makes cfg_dout the last bit shifted out of the chain.
        ila.assign(ila.getNet(ila.cfg_dout), ila.getNet(cfg_data.resetNdx().setNdx(0)));


        // Seed of the carry chain. With no full groups, the leftover group reads this bit
        // directly.
        ila.assign(ila.getNet(comp.resetNdx().setNdx(0)), ila.getNet(logic_1));


        // Widths below 4 skip straight to the leftover group. Otherwise the loop runs
        // c_din_width/4 times, for example 4 times for 16 and twice for 10.
        if(ila.c_din_width >= 4){
        for (int i=0;i<=(ila.c_din_width/4-1);i++) {


        // Placed branch: every primitive except the variant 0 submodules gets row i, column 0 and
        // joins pd_rpm.
        if(ila.c_use_rpm == 1){


          // Three local bits per group. Bit 0 links the low mux to the high mux, bit 1 is the
          // group result, and bit 2 feeds the output register when one is built.
          ObjectArray tmpcompdata =  (base_std_logic_1164.std_logic_vector)
                  (new base_std_logic_1164.std_logic_vector()
                    .setRange(new Range(2, 0, false))
                    .init().resetNdx());
          // Net names repeat the branch path and group index, which keeps each group's temporaries
          // distinct.
          ila.addNet("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"tmpcompdata", tmpcompdata);


          // Variant 2: the high table's extra output feeds the low table's shift input through
          // tmpcfgdata, and the low table's extra output writes cfg_data(i).
          if (ila.c_srl16_type == 2) {


            // Link between this group's two tables in the configuration chain.
            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"tmpcfgdata", tmpcfgdata);



              // High table of group i. It shifts in cfg_data(i+1) on cfg_clk with cfg_en, is
              // addressed by bits 4i+2 and 4i+3 in both delayed copies, and drives sel(4i+1).
              // Example: i=1 reads bits 6 and 7 and drives sel(5).
              srlc16ex = new SRLC16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(cfg_data.resetNdx().setNdx(i+1)),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)),
                ila.getNet(sel.resetNdx().setNdx(4*i+1)),
                ila.getNet(tmpcfgdata)
              );
              srlc16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srlh");
              srlc16ex.implement(targetDeviceFamily);
              ila.addChildSim(srlc16ex);
              // Row i, column 0, so each group's primitives sit one row above the previous
              // group's.
              srlc16ex.getPlaceInfo().getArrangement().yCoord(i);
              srlc16ex.getPlaceInfo().getArrangement().xCoord(0);
              // Removes the table from the module's direct children if it already has a parent
              // placement group, before adding it under pd_rpm, so it is listed under one parent
              // only.
              if (srlc16ex.getParentBaseSim() != null) {
                ila.deleteChild(srlc16ex);
              }
              baseSim.addChildBaseSim(srlc16ex);


              // Low table. It continues the chain from tmpcfgdata into cfg_data(i), is addressed
              // by bits 4i and 4i+1, and its output sel(4i) drives the low carry stage.
              srlc16ex = new SRLC16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(tmpcfgdata),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i)),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)),
                ila.getNet(sel.resetNdx().setNdx(4*i)),
                ila.getNet(cfg_data.resetNdx().setNdx(i))
              );
              srlc16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srll");
              srlc16ex.implement(targetDeviceFamily);
              ila.addChildSim(srlc16ex);
              srlc16ex.getPlaceInfo().getArrangement().yCoord(i);
              srlc16ex.getPlaceInfo().getArrangement().xCoord(0);
              if (srlc16ex.getParentBaseSim() != null) {
                ila.deleteChild(srlc16ex);
              }
              baseSim.addChildBaseSim(srlc16ex);


          }





          // Variant 1: these tables have no extra chain output, so the assigns after both are
          // built take the configuration links from the table outputs themselves.
          if (ila.c_srl16_type == 1) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"tmpcfgdata", tmpcfgdata);

              // Same shift input and addressing as in variant 2, but with one fewer connection;
              // sel(4i+1) is its only output.
              srl16ex = new SRL16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(cfg_data.resetNdx().setNdx(i+1)),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)),
                ila.getNet(sel.resetNdx().setNdx(4*i+1))
              );
              srl16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srlh");
              srl16ex.implement(targetDeviceFamily);
              ila.addChildSim(srl16ex);
              srl16ex.getPlaceInfo().getArrangement().yCoord(i);
              srl16ex.getPlaceInfo().getArrangement().xCoord(0);
              if (srl16ex.getParentBaseSim() != null) {
                ila.deleteChild(srl16ex);
              }
              baseSim.addChildBaseSim(srl16ex);


              srl16ex = new SRL16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(tmpcfgdata),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i)),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)),
                ila.getNet(sel.resetNdx().setNdx(4*i))
              );
              srl16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srll");
              srl16ex.implement(targetDeviceFamily);
              ila.addChildSim(srl16ex);
              srl16ex.getPlaceInfo().getArrangement().yCoord(i);
              srl16ex.getPlaceInfo().getArrangement().xCoord(0);
              if (srl16ex.getParentBaseSim() != null) {
                ila.deleteChild(srl16ex);
              }
              baseSim.addChildBaseSim(srl16ex);
              // tmpcfgdata, the low table's shift input, is driven by the high table's addressed
              // output sel(4i+1).
              ila.assign(ila.getNet(tmpcfgdata), ila.getNet(sel.resetNdx().setNdx(4*i+1)));
              // cfg_data(i) is driven from sel(4i), so group i-1's high table shifts in whatever
              // group i's low table currently outputs.
              ila.assign(ila.getNet(cfg_data.resetNdx().setNdx(i)), ila.getNet(sel.resetNdx().setNdx(4*i)));


          }





          // Variant 0: xsrlc16e submodules connected by port name, with the same nets as variant 2
          // (a0 to a3 take the four address bits, d and q15 the chain links, q the sel bit). They
          // are added with addChild and get no coordinates, even in this placed branch.
          if (ila.c_srl16_type == 0) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"tmpcfgdata", tmpcfgdata);

              // The submodule is added to the module before its ports are connected; the target
              // family passes through addChild.
              xsrlc16ex = new xsrlc16e();
              xsrlc16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srlh");
              ila.addChild(xsrlc16ex, targetDeviceFamily);
              // Nets for the high table, in the same pairing as the SRLC16E above: a0/a1 take bit
              // 4i+2 in both delays, and a2/a3 take bit 4i+3.
              xsrlc16ex.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)));
              xsrlc16ex.connectNet("q", ila.getNet(sel.resetNdx().setNdx(4*i+1)));
              xsrlc16ex.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)));
              xsrlc16ex.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)));
              xsrlc16ex.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)));
              xsrlc16ex.connectNet("ce", ila.getNet(ila.cfg_en));
              xsrlc16ex.connectNet("q15", ila.getNet(tmpcfgdata));
              xsrlc16ex.connectNet("clk", ila.getNet(ila.cfg_clk));
              xsrlc16ex.connectNet("d", ila.getNet(cfg_data.resetNdx().setNdx(i+1)));
              Module.defaultUnconnectedPorts(xsrlc16ex);
              // The low table of the pair, chained from tmpcfgdata into cfg_data(i) and driving
              // sel(4i).
              xsrlc16ex = new xsrlc16e();
              xsrlc16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srll");
              ila.addChild(xsrlc16ex, targetDeviceFamily);
              xsrlc16ex.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)));
              xsrlc16ex.connectNet("q", ila.getNet(sel.resetNdx().setNdx(4*i)));
              xsrlc16ex.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)));
              xsrlc16ex.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(4*i)));
              xsrlc16ex.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(4*i)));
              xsrlc16ex.connectNet("ce", ila.getNet(ila.cfg_en));
              xsrlc16ex.connectNet("q15", ila.getNet(cfg_data.resetNdx().setNdx(i)));
              xsrlc16ex.connectNet("clk", ila.getNet(ila.cfg_clk));
              xsrlc16ex.connectNet("d", ila.getNet(tmpcfgdata));
              Module.defaultUnconnectedPorts(xsrlc16ex);


          }
              // High carry stage. It takes logic_0, the low stage's output tmpcompdata(0) and
              // sel(4i+1), and produces tmpcompdata(1), the group result.
              MUXCY_L muxcy_lx = new MUXCY_L(
              ila.getNet(logic_0),
              ila.getNet(tmpcompdata.resetNdx().setNdx(0)),
              ila.getNet(sel.resetNdx().setNdx(4*i+1)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(1))
              );
              muxcy_lx.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"u_muxh");
              muxcy_lx.implement(targetDeviceFamily);
              ila.addChildSim(muxcy_lx);
              muxcy_lx.getPlaceInfo().getArrangement().yCoord(i);
              muxcy_lx.getPlaceInfo().getArrangement().xCoord(0);
              if (muxcy_lx.getParentBaseSim() != null) {
                ila.deleteChild(muxcy_lx);
              }
              baseSim.addChildBaseSim(muxcy_lx);
              // Low carry stage, built second but first in the chain. It takes comp(i) and sel(4i)
              // and drives tmpcompdata(0).
              MUXCY_L muxcy_lx1 = new MUXCY_L(
              ila.getNet(logic_0),
              ila.getNet(comp.resetNdx().setNdx(i)),
              ila.getNet(sel.resetNdx().setNdx(4*i)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(0))
              );
              muxcy_lx1.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"u_muxl");
              muxcy_lx1.implement(targetDeviceFamily);
              ila.addChildSim(muxcy_lx1);
              muxcy_lx1.getPlaceInfo().getArrangement().yCoord(i);
              muxcy_lx1.getPlaceInfo().getArrangement().xCoord(0);
              if (muxcy_lx1.getParentBaseSim() != null) {
                ila.deleteChild(muxcy_lx1);
              }
              baseSim.addChildBaseSim(muxcy_lx1);
        // True for every group except the last one when c_use_output_reg is 1 and the width is a
        // multiple of 4. The next condition is its exact complement, so comp(i+1) always gets
        // exactly one driver. Example: width 16 with a registered output assigns in groups 0 to 2
        // and registers in group 3.
        if( Services.to_boolean( (ila.c_use_output_reg == 0) ) || Services.to_boolean( (Services.to_boolean( (ila.c_din_width%4 != 0) ) || Services.to_boolean( (ila.c_din_width/4-1 != i) )) )){
            ila.assign(ila.getNet(comp.resetNdx().setNdx(i+1)), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));
        }
        // Registers only the final carry of an evenly divided width. When there is a leftover
        // group, the output register is built there instead.
        if( Services.to_boolean( (Services.to_boolean( (ila.c_use_output_reg == 1) ) && Services.to_boolean( (ila.c_din_width%4 == 0) )) ) && Services.to_boolean( (ila.c_din_width/4-1 == i) )){
              // Combines tmpcompdata(1) with logic_0 into tmpcompdata(2), which the FDS then
              // registers.
              XORCY xorcyx = new XORCY(
              ila.getNet(logic_0),
              ila.getNet(tmpcompdata.resetNdx().setNdx(1)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(2))
              );
              xorcyx.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_oreg"+"/"+"u_xorh");
              xorcyx.implement(targetDeviceFamily);
              ila.addChildSim(xorcyx);
              // Row i+1, directly above the group whose carry it takes.
              xorcyx.getPlaceInfo().getArrangement().yCoord(i+1);
              xorcyx.getPlaceInfo().getArrangement().xCoord(0);
              if (xorcyx.getParentBaseSim() != null) {
                ila.deleteChild(xorcyx);
              }
              baseSim.addChildBaseSim(xorcyx);
              // Registers tmpcompdata(2) on clk with reset into comp(i+1). Because i is the last
              // group here, comp(i+1) is comp(c_din_width/4), which is wired to dout.
              FDS fdsx = new FDS(
              ila.getNet(tmpcompdata.resetNdx().setNdx(2)),
              ila.getNet(ila.clk),
              ila.getNet(ila.reset),
              ila.getNet(comp.resetNdx().setNdx(i+1))
              );
              fdsx.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_yes_rpm"+"/"+"i_oreg"+"/"+"u_oreg");
              fdsx.implement(targetDeviceFamily);
              ila.addChildSim(fdsx);
              fdsx.getPlaceInfo().getArrangement().yCoord(i+1);
              fdsx.getPlaceInfo().getArrangement().xCoord(0);
              if (fdsx.getParentBaseSim() != null) {
                ila.deleteChild(fdsx);
              }
              baseSim.addChildBaseSim(fdsx);
        }
        }


        // Unplaced copy of the placed branch with no coordinates and no pd_rpm membership. The two
        // branches build the same connections, so any change to one needs the matching change in
        // the other.
        if(ila.c_use_rpm == 0){


          // New three-bit temporary per group, with the same bit roles as in the placed branch.
          ObjectArray tmpcompdata =  (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()
                  .setRange(new Range(2, 0, false))
                  .init().resetNdx());
          ila.addNet("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"tmpcompdata", tmpcompdata);


          // Variant 2 without placement; the chain and addressing are identical to the placed
          // version.
          if (ila.c_srl16_type == 2) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"tmpcfgdata", tmpcfgdata);


              // High table: shifts in cfg_data(i+1) and drives sel(4i+1) from bits 4i+2 and 4i+3.
              srlc16ex = new SRLC16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(cfg_data.resetNdx().setNdx(i+1)),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)),
                ila.getNet(sel.resetNdx().setNdx(4*i+1)),
                ila.getNet(tmpcfgdata)
              );
              srlc16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srlh");
              srlc16ex.implement(targetDeviceFamily);
              ila.addChildSim(srlc16ex);

              // Low table: chains from tmpcfgdata into cfg_data(i) and drives sel(4i).
              srlc16ex = new SRLC16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(tmpcfgdata),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i)),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)),
                ila.getNet(sel.resetNdx().setNdx(4*i)),
                ila.getNet(cfg_data.resetNdx().setNdx(i))
              );
              srlc16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srll");
              srlc16ex.implement(targetDeviceFamily);
              ila.addChildSim(srlc16ex);


          }





          // Variant 1 without placement; the same two assigns close the chain.
          if (ila.c_srl16_type == 1) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"tmpcfgdata", tmpcfgdata);


              srl16ex = new SRL16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(cfg_data.resetNdx().setNdx(i+1)),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)),
                ila.getNet(sel.resetNdx().setNdx(4*i+1))
              );
              srl16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srlh");
              srl16ex.implement(targetDeviceFamily);
              ila.addChildSim(srl16ex);

              srl16ex = new SRL16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(tmpcfgdata),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i)),
                ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)),
                ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)),
                ila.getNet(sel.resetNdx().setNdx(4*i))
              );
              srl16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srll");
              srl16ex.implement(targetDeviceFamily);
              ila.addChildSim(srl16ex);
              // The chain links are taken from the two table outputs, exactly as in the placed
              // branch.
              ila.assign(ila.getNet(tmpcfgdata), ila.getNet(sel.resetNdx().setNdx(4*i+1)));
              ila.assign(ila.getNet(cfg_data.resetNdx().setNdx(i)), ila.getNet(sel.resetNdx().setNdx(4*i)));


          }





          // Variant 0 without placement; the port connections match the placed branch one for one.
          if (ila.c_srl16_type == 0) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"tmpcfgdata", tmpcfgdata);


              xsrlc16ex = new xsrlc16e();
              xsrlc16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srlh");
              ila.addChild(xsrlc16ex, targetDeviceFamily);
              xsrlc16ex.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(4*i+3)));
              xsrlc16ex.connectNet("q", ila.getNet(sel.resetNdx().setNdx(4*i+1)));
              xsrlc16ex.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(4*i+3)));
              xsrlc16ex.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(4*i+2)));
              xsrlc16ex.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(4*i+2)));
              xsrlc16ex.connectNet("ce", ila.getNet(ila.cfg_en));
              xsrlc16ex.connectNet("q15", ila.getNet(tmpcfgdata));
              xsrlc16ex.connectNet("clk", ila.getNet(ila.cfg_clk));
              xsrlc16ex.connectNet("d", ila.getNet(cfg_data.resetNdx().setNdx(i+1)));
              Module.defaultUnconnectedPorts(xsrlc16ex);
              xsrlc16ex = new xsrlc16e();
              xsrlc16ex.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srll");
              ila.addChild(xsrlc16ex, targetDeviceFamily);
              xsrlc16ex.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(4*i+1)));
              xsrlc16ex.connectNet("q", ila.getNet(sel.resetNdx().setNdx(4*i)));
              xsrlc16ex.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(4*i+1)));
              xsrlc16ex.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(4*i)));
              xsrlc16ex.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(4*i)));
              xsrlc16ex.connectNet("ce", ila.getNet(ila.cfg_en));
              xsrlc16ex.connectNet("q15", ila.getNet(cfg_data.resetNdx().setNdx(i)));
              xsrlc16ex.connectNet("clk", ila.getNet(ila.cfg_clk));
              xsrlc16ex.connectNet("d", ila.getNet(tmpcfgdata));
              Module.defaultUnconnectedPorts(xsrlc16ex);


          }
              // High carry stage, producing the group result tmpcompdata(1) from tmpcompdata(0)
              // and sel(4i+1).
              MUXCY_L muxcy_lx1 = new MUXCY_L(
              ila.getNet(logic_0),
              ila.getNet(tmpcompdata.resetNdx().setNdx(0)),
              ila.getNet(sel.resetNdx().setNdx(4*i+1)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(1))
              );
              muxcy_lx1.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"u_muxh");
              muxcy_lx1.implement(targetDeviceFamily);
              ila.addChildSim(muxcy_lx1);
              // Low carry stage, from comp(i) through sel(4i) to tmpcompdata(0).
              MUXCY_L muxcy_lx2 = new MUXCY_L(
              ila.getNet(logic_0),
              ila.getNet(comp.resetNdx().setNdx(i)),
              ila.getNet(sel.resetNdx().setNdx(4*i)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(0))
              );
              muxcy_lx2.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"u_muxl");
              muxcy_lx2.implement(targetDeviceFamily);
              ila.addChildSim(muxcy_lx2);
        // Same complementary pair of conditions as in the placed branch, so comp(i+1) has one
        // driver.
        if( Services.to_boolean( (ila.c_use_output_reg == 0) ) || Services.to_boolean( (Services.to_boolean( (ila.c_din_width%4 != 0) ) || Services.to_boolean( (ila.c_din_width/4-1 != i) )) )){
            ila.assign(ila.getNet(comp.resetNdx().setNdx(i+1)), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));
        }
        // Output register for the last group of an evenly divided width, without coordinates.
        if( Services.to_boolean( (Services.to_boolean( (ila.c_use_output_reg == 1) ) && Services.to_boolean( (ila.c_din_width%4 == 0) )) ) && Services.to_boolean( (ila.c_din_width/4-1 == i) )){
              XORCY xorcyx1 = new XORCY(
              ila.getNet(logic_0),
              ila.getNet(tmpcompdata.resetNdx().setNdx(1)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(2))
              );
              xorcyx1.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_oreg"+"/"+"u_xorh");
              xorcyx1.implement(targetDeviceFamily);
              ila.addChildSim(xorcyx1);
              FDS fdsx1 = new FDS(
              ila.getNet(tmpcompdata.resetNdx().setNdx(2)),
              ila.getNet(ila.clk),
              ila.getNet(ila.reset),
              ila.getNet(comp.resetNdx().setNdx(i+1))
              );
              fdsx1.setName("i_tw_gte4"+"/"+"f_tw"+"/"+Integer.toString(i)+"/"+"i_no_rpm"+"/"+"i_oreg"+"/"+"u_oreg");
              fdsx1.implement(targetDeviceFamily);
              ila.addChildSim(fdsx1);
        }
        }
        }
        }


        // Evenly divided width: there is no leftover group, so dout takes the final carry and the
        // chain input feeds the top link directly. Example: width 16 gives dout from comp(4) and
        // cfg_data(4) from cfg_din.
        if(ila.c_din_width%4 == 0){
        ila.assign(ila.getNet(ila.dout), ila.getNet(comp.resetNdx().setNdx(ila.c_din_width/4)));
        ila.assign(ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)), ila.getNet(ila.cfg_din));
        }


        // Leftover group of c_din_width mod 4 bits starting at base = c_din_width/4*4. It is built
        // like a full group but with padded address bits.
        if(ila.c_din_width%4 != 0){
        // Tie the unused inputs of the last partial group high
        for (int i=1;i<=(3);i++) {
        // Ties positions base to base+2 that lie past the last real bit; base+3 is never tied
        // because the high table gets logic_1 for it directly. Example: width 10 (remainder 2)
        // ties only index 10, width 9 ties 9 and 10, and width 11 ties none.
        if(ila.c_din_width%4 < i){
        // Both delayed copies are tied, so each padded address bit reads 1 in both samples.
        ila.assign(ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+i-1)), ila.getNet(logic_1));
        ila.assign(ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+i-1)), ila.getNet(logic_1));
        }
        }


        // Placed leftover group at row c_din_width/4, directly above the last full group.
        if(ila.c_use_rpm == 1){


          ObjectArray tmpcompdata =  (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()
                  .setRange(new Range(2, 0, false))
                  .init().resetNdx());
          // Temporary bits with the same roles as in a full group; the name carries no index
          // because at most one leftover group exists.
          ila.addNet("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"tmpcompdata", tmpcompdata);


          // Variant 2: the chain starts at cfg_din and ends at cfg_data(c_din_width/4), which is
          // the top link of the full groups.
          if (ila.c_srl16_type == 2) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"tmpcfgdata", tmpcfgdata);



              // High table. It is addressed by position base+2 in both delays, with two logic_1
              // pins in place of base+3, and drives sel(c_din_width). Example: width 10 addresses
              // with bit 10, which is tied high, and drives sel(10).
              srlc16ex = new SRLC16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(ila.cfg_din),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)),
                ila.getNet(logic_1),
                ila.getNet(logic_1),
                ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)),
                ila.getNet(tmpcfgdata)
              );
              srlc16ex.setName("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srlh");
              srlc16ex.implement(targetDeviceFamily);
              ila.addChildSim(srlc16ex);
              srlc16ex.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
              srlc16ex.getPlaceInfo().getArrangement().xCoord(0);
              if (srlc16ex.getParentBaseSim() != null) {
                ila.deleteChild(srlc16ex);
              }
              baseSim.addChildBaseSim(srlc16ex);


              // Low table, addressed by positions base and base+1. It drives sel(c_din_width-1)
              // and writes cfg_data(c_din_width/4). Example: width 10 uses bits 8 and 9 and writes
              // cfg_data(2).
              srlc16ex = new SRLC16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(tmpcfgdata),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)),
                ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)),
                ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4))
              );
              srlc16ex.setName("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srll");
              srlc16ex.implement(targetDeviceFamily);
              ila.addChildSim(srlc16ex);
              srlc16ex.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
              srlc16ex.getPlaceInfo().getArrangement().xCoord(0);
              if (srlc16ex.getParentBaseSim() != null) {
                ila.deleteChild(srlc16ex);
              }
              baseSim.addChildBaseSim(srlc16ex);


          }





          // Variant 1 for the leftover group; the chain links come from sel(c_din_width) and
          // sel(c_din_width-1).
          if (ila.c_srl16_type == 1) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"tmpcfgdata", tmpcfgdata);



              // Shifts in cfg_din directly, because no group sits above the leftover group.
              srl16ex = new SRL16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(ila.cfg_din),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)),
                ila.getNet(logic_1),
                ila.getNet(logic_1),
                ila.getNet(sel.resetNdx().setNdx(ila.c_din_width))
              );
              srl16ex.setName("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srlh");
              srl16ex.implement(targetDeviceFamily);
              ila.addChildSim(srl16ex);
              srl16ex.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
              srl16ex.getPlaceInfo().getArrangement().xCoord(0);
              if (srl16ex.getParentBaseSim() != null) {
                ila.deleteChild(srl16ex);
              }
              baseSim.addChildBaseSim(srl16ex);


              srl16ex = new SRL16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(tmpcfgdata),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)),
                ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1))
              );
              srl16ex.setName("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srll");
              srl16ex.implement(targetDeviceFamily);
              ila.addChildSim(srl16ex);
              srl16ex.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
              srl16ex.getPlaceInfo().getArrangement().xCoord(0);
              if (srl16ex.getParentBaseSim() != null) {
                ila.deleteChild(srl16ex);
              }
              baseSim.addChildBaseSim(srl16ex);
              // tmpcfgdata is driven from the high table's output, as in the full groups.
              ila.assign(ila.getNet(tmpcfgdata), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)));
              // The chain link down to the full groups is driven from the low table's output
              // sel(c_din_width-1).
              ila.assign(ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)));


          }





          // Variant 0 for the leftover group; a3 and a2 are tied to logic_1 in place of position
          // base+3.
          if (ila.c_srl16_type == 0) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"tmpcfgdata", tmpcfgdata);



              // High submodule, taking cfg_din as its shift input and driving sel(c_din_width).
              xsrlc16ex = new xsrlc16e();
              xsrlc16ex.setName("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srlh");
              ila.addChild(xsrlc16ex, targetDeviceFamily);
              xsrlc16ex.connectNet("a3", ila.getNet(logic_1));
              xsrlc16ex.connectNet("q", ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)));
              xsrlc16ex.connectNet("a2", ila.getNet(logic_1));
              xsrlc16ex.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)));
              xsrlc16ex.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)));
              xsrlc16ex.connectNet("ce", ila.getNet(ila.cfg_en));
              xsrlc16ex.connectNet("q15", ila.getNet(tmpcfgdata));
              xsrlc16ex.connectNet("clk", ila.getNet(ila.cfg_clk));
              xsrlc16ex.connectNet("d", ila.getNet(ila.cfg_din));
              Module.defaultUnconnectedPorts(xsrlc16ex);
              // Low submodule, chaining from tmpcfgdata into cfg_data(c_din_width/4).
              xsrlc16ex = new xsrlc16e();
              xsrlc16ex.setName("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srll");
              ila.addChild(xsrlc16ex, targetDeviceFamily);
              xsrlc16ex.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)));
              xsrlc16ex.connectNet("q", ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)));
              xsrlc16ex.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)));
              xsrlc16ex.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)));
              xsrlc16ex.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)));
              xsrlc16ex.connectNet("ce", ila.getNet(ila.cfg_en));
              xsrlc16ex.connectNet("q15", ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)));
              xsrlc16ex.connectNet("clk", ila.getNet(ila.cfg_clk));
              xsrlc16ex.connectNet("d", ila.getNet(tmpcfgdata));
              Module.defaultUnconnectedPorts(xsrlc16ex);


          }
              // High carry stage of the leftover group. It goes from sel(c_din_width) to
              // tmpcompdata(1), the final result.
              MUXCY_L muxcy_lx2 = new MUXCY_L(
              ila.getNet(logic_0),
              ila.getNet(tmpcompdata.resetNdx().setNdx(0)),
              ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(1))
              );
              muxcy_lx2.setName("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"u_muxh");
              muxcy_lx2.implement(targetDeviceFamily);
              ila.addChildSim(muxcy_lx2);
              muxcy_lx2.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
              muxcy_lx2.getPlaceInfo().getArrangement().xCoord(0);
              if (muxcy_lx2.getParentBaseSim() != null) {
                ila.deleteChild(muxcy_lx2);
              }
              baseSim.addChildBaseSim(muxcy_lx2);
              // Low carry stage. It takes comp(c_din_width/4), the carry out of all full groups,
              // which is comp(0) when c_din_width is below 4.
              MUXCY_L muxcy_lx3 = new MUXCY_L(
              ila.getNet(logic_0),
              ila.getNet(comp.resetNdx().setNdx(ila.c_din_width/4)),
              ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(0))
              );
              muxcy_lx3.setName("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"u_muxl");
              muxcy_lx3.implement(targetDeviceFamily);
              ila.addChildSim(muxcy_lx3);
              muxcy_lx3.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4);
              muxcy_lx3.getPlaceInfo().getArrangement().xCoord(0);
              if (muxcy_lx3.getParentBaseSim() != null) {
                ila.deleteChild(muxcy_lx3);
              }
              baseSim.addChildBaseSim(muxcy_lx3);
        // Unregistered output: dout is the final carry directly.
        if( (ila.c_use_output_reg == 0) ){
            ila.assign(ila.getNet(ila.dout), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));
        }
        // Registered output: dout is driven by the FDS on clk with reset, through the XORCY.
        if( (ila.c_use_output_reg == 1) ){
              XORCY xorcyx2 = new XORCY(
              ila.getNet(logic_0),
              ila.getNet(tmpcompdata.resetNdx().setNdx(1)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(2))
              );
              xorcyx2.setName("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_oreg"+"/"+"u_xorh");
              xorcyx2.implement(targetDeviceFamily);
              ila.addChildSim(xorcyx2);
              // Row c_din_width/4+1, one above the leftover group's row.
              xorcyx2.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4+1);
              xorcyx2.getPlaceInfo().getArrangement().xCoord(0);
              if (xorcyx2.getParentBaseSim() != null) {
                ila.deleteChild(xorcyx2);
              }
              baseSim.addChildBaseSim(xorcyx2);
              // Drives dout itself, so no assign to dout is made on this path.
              FDS fdsx2 = new FDS(
              ila.getNet(tmpcompdata.resetNdx().setNdx(2)),
              ila.getNet(ila.clk),
              ila.getNet(ila.reset),
              ila.getNet(ila.dout)
              );
              fdsx2.setName("i_twmod4_ne0"+"/"+"i_yes_rpm"+"/"+"i_oreg"+"/"+"u_oreg");
              fdsx2.implement(targetDeviceFamily);
              ila.addChildSim(fdsx2);
              fdsx2.getPlaceInfo().getArrangement().yCoord(ila.c_din_width/4+1);
              fdsx2.getPlaceInfo().getArrangement().xCoord(0);
              if (fdsx2.getParentBaseSim() != null) {
                ila.deleteChild(fdsx2);
              }
              baseSim.addChildBaseSim(fdsx2);
        }
        }


        // Unplaced copy of the leftover group, with connections matching the placed branch.
        if(ila.c_use_rpm == 0){


          ObjectArray tmpcompdata =  (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()
                  .setRange(new Range(2, 0, false))
                  .init().resetNdx());
          ila.addNet("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"tmpcompdata", tmpcompdata);


          if (ila.c_srl16_type == 2) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"tmpcfgdata", tmpcfgdata);



              // High table without coordinates. It shifts in cfg_din and drives sel(c_din_width)
              // from base+2 and two logic_1 pins.
              srlc16ex = new SRLC16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(ila.cfg_din),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)),
                ila.getNet(logic_1),
                ila.getNet(logic_1),
                ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)),
                ila.getNet(tmpcfgdata)
              );
              srlc16ex.setName("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srlh");
              srlc16ex.implement(targetDeviceFamily);
              ila.addChildSim(srlc16ex);

              // Low table without coordinates, chaining into cfg_data(c_din_width/4).
              srlc16ex = new SRLC16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(tmpcfgdata),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)),
                ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)),
                ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4))
              );
              srlc16ex.setName("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_srlt_eq_2"+"/"+"u_srll");
              srlc16ex.implement(targetDeviceFamily);
              ila.addChildSim(srlc16ex);


          }





          // Variant 1 without placement; the two assigns below close the chain as in the placed
          // branch.
          if (ila.c_srl16_type == 1) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"tmpcfgdata", tmpcfgdata);



              srl16ex = new SRL16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(ila.cfg_din),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)),
                ila.getNet(logic_1),
                ila.getNet(logic_1),
                ila.getNet(sel.resetNdx().setNdx(ila.c_din_width))
              );
              srl16ex.setName("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srlh");
              srl16ex.implement(targetDeviceFamily);
              ila.addChildSim(srl16ex);

              srl16ex = new SRL16E(
                Services.to_String("0000000000000000"), // 16 bits
                ila.getNet(tmpcfgdata),
                ila.getNet(ila.cfg_en),
                ila.getNet(ila.cfg_clk),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)),
                ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)),
                ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)),
                ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1))
              );
              srl16ex.setName("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_srlt_eq_1"+"/"+"u_srll");
              srl16ex.implement(targetDeviceFamily);
              ila.addChildSim(srl16ex);
              // tmpcfgdata is driven from sel(c_din_width), the high table's output.
              ila.assign(ila.getNet(tmpcfgdata), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)));
              ila.assign(ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)), ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)));


          }





          // Variant 0 without placement; a3 and a2 are again tied to logic_1.
          if (ila.c_srl16_type == 0) {


            base_std_logic_1164.std_logic tmpcfgdata =  (base_std_logic_1164.std_logic)
                  (new base_std_logic_1164.std_logic());
            ila.addNet("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"tmpcfgdata", tmpcfgdata);



              // High submodule fed by cfg_din.
              xsrlc16ex = new xsrlc16e();
              xsrlc16ex.setName("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srlh");
              ila.addChild(xsrlc16ex, targetDeviceFamily);
              xsrlc16ex.connectNet("a3", ila.getNet(logic_1));
              xsrlc16ex.connectNet("q", ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)));
              xsrlc16ex.connectNet("a2", ila.getNet(logic_1));
              xsrlc16ex.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+2)));
              xsrlc16ex.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+2)));
              xsrlc16ex.connectNet("ce", ila.getNet(ila.cfg_en));
              xsrlc16ex.connectNet("q15", ila.getNet(tmpcfgdata));
              xsrlc16ex.connectNet("clk", ila.getNet(ila.cfg_clk));
              xsrlc16ex.connectNet("d", ila.getNet(ila.cfg_din));
              Module.defaultUnconnectedPorts(xsrlc16ex);
              // Low submodule, writing cfg_data(c_din_width/4) through q15.
              xsrlc16ex = new xsrlc16e();
              xsrlc16ex.setName("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_srlt_eq_0"+"/"+"u_srll");
              ila.addChild(xsrlc16ex, targetDeviceFamily);
              xsrlc16ex.connectNet("a3", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4+1)));
              xsrlc16ex.connectNet("q", ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)));
              xsrlc16ex.connectNet("a2", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4+1)));
              xsrlc16ex.connectNet("a1", ila.getNet(din_dly2.resetNdx().setNdx(ila.c_din_width/4*4)));
              xsrlc16ex.connectNet("a0", ila.getNet(din_dly1.resetNdx().setNdx(ila.c_din_width/4*4)));
              xsrlc16ex.connectNet("ce", ila.getNet(ila.cfg_en));
              xsrlc16ex.connectNet("q15", ila.getNet(cfg_data.resetNdx().setNdx(ila.c_din_width/4)));
              xsrlc16ex.connectNet("clk", ila.getNet(ila.cfg_clk));
              xsrlc16ex.connectNet("d", ila.getNet(tmpcfgdata));
              Module.defaultUnconnectedPorts(xsrlc16ex);


          }
              // High carry stage producing the final result tmpcompdata(1).
              MUXCY_L muxcy_lx3 = new MUXCY_L(
              ila.getNet(logic_0),
              ila.getNet(tmpcompdata.resetNdx().setNdx(0)),
              ila.getNet(sel.resetNdx().setNdx(ila.c_din_width)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(1))
              );
              muxcy_lx3.setName("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"u_muxh");
              muxcy_lx3.implement(targetDeviceFamily);
              ila.addChildSim(muxcy_lx3);
              // Low carry stage from comp(c_din_width/4).
              MUXCY_L muxcy_lx4 = new MUXCY_L(
              ila.getNet(logic_0),
              ila.getNet(comp.resetNdx().setNdx(ila.c_din_width/4)),
              ila.getNet(sel.resetNdx().setNdx(ila.c_din_width-1)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(0))
              );
              muxcy_lx4.setName("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"u_muxl");
              muxcy_lx4.implement(targetDeviceFamily);
              ila.addChildSim(muxcy_lx4);
        // Unregistered output: dout is taken straight from tmpcompdata(1).
        if( (ila.c_use_output_reg == 0) ){
            ila.assign(ila.getNet(ila.dout), ila.getNet(tmpcompdata.resetNdx().setNdx(1)));
        }
        // Registered output without coordinates; the FDS drives dout directly.
        if( (ila.c_use_output_reg == 1) ){
              XORCY xorcyx3 = new XORCY(
              ila.getNet(logic_0),
              ila.getNet(tmpcompdata.resetNdx().setNdx(1)),
              ila.getNet(tmpcompdata.resetNdx().setNdx(2))
              );
              xorcyx3.setName("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_oreg"+"/"+"u_xorh");
              xorcyx3.implement(targetDeviceFamily);
              ila.addChildSim(xorcyx3);
              // Registers tmpcompdata(2) on clk with reset onto dout.
              FDS fdsx3 = new FDS(
              ila.getNet(tmpcompdata.resetNdx().setNdx(2)),
              ila.getNet(ila.clk),
              ila.getNet(ila.reset),
              ila.getNet(ila.dout)
              );
              fdsx3.setName("i_twmod4_ne0"+"/"+"i_no_rpm"+"/"+"i_oreg"+"/"+"u_oreg");
              fdsx3.implement(targetDeviceFamily);
              ila.addChildSim(fdsx3);
        }
        }
        }

    }

  }

}
