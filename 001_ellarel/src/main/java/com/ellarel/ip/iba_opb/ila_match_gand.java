/*
 * Builds the netlist of a wide match-and-AND circuit. The input word is cut into groups of up to
 * four bits, each group addresses a sixteen-entry shift-register lookup, and the looked-up bits
 * are ANDed along a MUXCY_L carry chain to give dout. The lookup contents shift in serially from
 * cfg_din under cfg_clk and cfg_en, pass through every lookup and leave on cfg_dout. setPortWidths
 * must run first to read parameters and create the port signals. architectureBody then binds the
 * nets and hands off to the nested virtex class, which adds optional input and output registers
 * and optional relative placement.
 */
package com.ellarel.ip.iba_opb;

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
 * Holds the parameter values and port signals shared with the nested virtex builder, which reads
 * them through its owner reference rather than through copies.
 */
public class ila_match_gand extends Module
{
  /**
   * Chooses the lookup primitive in both group builders: 2 builds SRLC16E pairs chained through
   * their cascade output, 1 builds SRL16E pairs, and 0 builds xsrlc16e child modules. Any other
   * value builds no lookups at all, and the sel and cfg_data nets they would drive are left
   * undriven.
   */
  private int c_srl16_type = 2;
  /**
   * When 1, every carry mux, output XORCY/FDS and SRL16-type primitive is moved into the pd_rpm
   * placement group with a row coordinate. When 0, they stay ordinary children with no
   * coordinates, and pd_rpm is still created but gets no members.
   */
  private int c_use_rpm = 1;
  /**
   * When 1, din passes through one FDPE per bit before reaching the lookups. When 0, din_dly1 is
   * wired straight to din. Any other value builds neither, so din_dly1 is left undriven.
   */
  private int c_use_input_reg = 1;
  /**
   * When 1, the carry-chain result passes through an XORCY and an FDS clocked by clk before it
   * reaches dout. When 0, dout comes straight from the chain. The register sits on the last full
   * group when the width is a multiple of eight, and on the partial group otherwise.
   */
  private int c_use_output_reg = 1;
  /**
   * Width of din, and the figure from which every internal vector size and group count is derived.
   * With the default of 16 the builder makes two full groups of eight bits (i = 0 and 1) and no
   * partial group. With 13 it makes one full group plus a partial group for bits 8 to 12.
   */
  private int c_din_width = 16;
  /**
   * Port signals start as null and are created only by setPorts, so any code that touches them
   * before setPortWidths has run sees null.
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
   * Passed to findImplementation to map a requested architecture name onto an implementation. The
   * only implementation in the table, and the only one architectureBody dispatches on, is virtex.
   */
  private static String[] architectureMaps = { "virtex", "virtex" };

  /**
   * Registers the parameters with their default values before declaring the ports. Port widths are
   * not fixed here, because din's width depends on c_din_width, which can only be read after
   * parameters are overridden.
   */
  public ila_match_gand()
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
  }

  /**
   * Publishes each parameter with its current field value as the default and hides it from
   * display. Any failure is printed and rethrown as an ElaborationException, so elaboration stops
   * rather than continuing with a half-registered parameter set.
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
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  /**
   * Resolves the architecture name against architectureMaps, binds the port signals to their nets,
   * and builds the virtex structure. Because the port fields are created in setPorts,
   * setPortWidths must already have run on this instance.
   */
  public void architectureBody(String architecture)
  {
    String implementation = findImplementation(architecture, 
      architectureMaps);

    // An architecture that has no entry in the map stops elaboration here, before any nets are
    // touched.
    if (implementation == null) {
      throw new UnimplementedArchitectureException(this, architecture);
    }
    // Port nets are bound before the builder runs, since implementStructure looks up nets for
    // owner.din, clk, cfg_en and the other ports through getNet.
    getPortNets();
    if (implementation.equals("virtex")) {
      new virtex(this).implementStructure(architecture);
    }
  }

  /**
   * Binds each port name to the signal object created in setPorts. A failure on any one port
   * aborts the whole binding with an ElaborationException, so no partly bound port set is left
   * behind.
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
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  /**
   * Replaces each default with the value supplied for this instance, or keeps the field value when
   * none is given. This must come before setPorts and before the virtex builder is constructed,
   * since both size vectors from c_din_width.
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
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  /**
   * Runs the three steps of port setup in the order they need: parameters first, then port objects
   * sized from them, then width registration. Swapping setParameters and setPorts would size din
   * from the default width of 16 instead of the configured one.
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
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  /**
   * Creates fresh signal objects for every port. din is a vector of c_din_width bits, and all the
   * other ports are single std_logic bits.
   */
  private void setPorts()
  {
    try
    {
      this.clk = new base_std_logic_1164.std_logic();
      this.reset = new base_std_logic_1164.std_logic();
      // With c_din_width = 13 the range runs from 12 down to 0, giving 13 bits. A width of 0 would
      // give a range of -1 down to 0.
      this.din = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((this.c_din_width - 1), 0, false)).init().resetNdx());
      this.dout = new base_std_logic_1164.std_logic();
      this.cfg_clk = new base_std_logic_1164.std_logic();
      this.cfg_en = new base_std_logic_1164.std_logic();
      this.cfg_din = new base_std_logic_1164.std_logic();
      this.cfg_dout = new base_std_logic_1164.std_logic();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  /**
   * Builds the virtex structure for one ila_match_gand instance. It creates the internal nets,
   * registers them with the owner, then instantiates the primitives group by group, appending each
   * one either to the owner or to the pd_rpm placement group.
   */
  static class virtex extends Implementation
  {
    /**
     * The module being built; all parameters, ports and child registration go through it.
     */
    private final ila_match_gand owner;
    private String targetDeviceFamily;
    /**
     * Constant nets: implementStructure assigns them from the '1' and '0' nets. logic_1 feeds
     * register enables and pads unused address inputs, and logic_0 is the data input of every
     * carry mux and XORCY.
     */
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    /**
     * Lookup outputs. A full group i writes sel[8i] from its low SRL and sel[8i+1] from its high
     * SRL. The partial group writes sel[c_din_width - 1] and sel[c_din_width]. The range of
     * c_din_width + 6 down to 0 leaves room for both schemes; for width 16 the full groups use sel
     * 0, 1, 8 and 9.
     */
    base_std_logic_1164.std_logic_vector sel;
    /**
     * Carry-chain taps between groups. comp[0] is tied to logic_1 and comp[i+1] is the AND result
     * after group i. When the width is a multiple of eight, comp[c_din_width / 8] is the final
     * result copied to dout.
     */
    base_std_logic_1164.std_logic_vector comp;
    /**
     * Configuration shift chain. cfg_data[k + 1] feeds the high lookup of group k, and that
     * group's low lookup writes cfg_data[k], so data moves from the highest index down to
     * cfg_data[0], which drives cfg_dout.
     */
    base_std_logic_1164.std_logic_vector cfg_data;
    /**
     * The input word after the optional input register, used as lookup addresses. It is sized
     * c_din_width + 6 down to 0 so the partial-group padding can write up to index c_din_width / 8
     * * 8 + 6, which for width 13 is bit 14.
     */
    base_std_logic_1164.std_logic_vector din_dly1;

    /**
     * Reads owner.c_din_width, so it must be constructed after setParameters; architectureBody
     * creates it only after parameters and ports are set. All four internal vectors get
     * c_din_width + 7 bits.
     */
    virtex(ila_match_gand owner)
    {
      this.owner = owner;
      this.logic_1 = new base_std_logic_1164.std_logic();
      this.logic_0 = new base_std_logic_1164.std_logic();
      this.sel = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(this.owner.c_din_width + 6, 0, false)).init().resetNdx());
      this.comp = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(this.owner.c_din_width + 6, 0, false)).init().resetNdx());
      this.cfg_data = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(this.owner.c_din_width + 6, 0, false)).init().resetNdx());
      this.din_dly1 = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(this.owner.c_din_width + 6, 0, false)).init().resetNdx());
    }

    /**
     * Registers the internal vectors and constants as named nets on the owner, which has to happen
     * before any getNet call on them in implementStructure.
     */
    private void addNets() {
      this.owner.addNet("logic_1", this.logic_1);

      this.owner.addNet("logic_0", this.logic_0);

      this.owner.addNet("sel", this.sel);

      this.owner.addNet("comp", this.comp);

      this.owner.addNet("cfg_data", this.cfg_data);

      this.owner.addNet("din_dly1", this.din_dly1);
    }

    /**
     * Builds the whole netlist in one pass: constants, input stage, configuration output, then the
     * full eight-bit groups, then either the direct output hookup or the partial group. Every
     * branch is chosen by parameter values fixed before this call, so the structure is static once
     * built.
     */
    protected void implementStructure(String architecture)
    {
      this.targetDeviceFamily = architecture;

      addNets();

      // Placement group that collects the primitives when c_use_rpm is 1. It is added to the owner
      // even when c_use_rpm is 0, and in that case it simply has no members.
      BaseSim pdg = new BaseSim();
      pdg.setName("pd_rpm");
      pdg.setPlacementVersion(1);
      pdg.getPlaceInfo().applyRPM();
      this.owner.addChildBaseSim(pdg);


      // The constants are driven from the framework's '1' and '0' nets so they can be passed as
      // ordinary nets to primitive pins.
      this.owner.assign(this.owner.getNet(this.logic_1), this.owner.getNet('1'));

      this.owner.assign(this.owner.getNet(this.logic_0), this.owner.getNet('0'));

      // One FDPE per din bit, clocked by clk, with its enable tied to logic_1 and cfg_en on the
      // remaining control pin. The lookups therefore see data delayed by one clk edge, and each
      // instance is named with its bit index.
      if (this.owner.c_use_input_reg == 1)
      {
        int i = Services.RangeIterator.init(0);
        if (Services.RangeIterator.more(i, 0, (this.owner.c_din_width - 1), true))
          do
          {
            // Per bit: din[i] in, clk, logic_1, cfg_en, and din_dly1[i] out. resetNdx().setNdx(i)
            // selects a single bit of a vector before getNet, and it is repeated before every
            // lookup because the index is held in the vector object.
            FDPE ireg_0 = new FDPE(this.owner.getNet(this.owner.din.resetNdx().setNdx(i)), this.owner.getNet(this.owner.clk), this.owner.getNet(this.logic_1), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.din_dly1.resetNdx().setNdx(i)));

            ireg_0.setName(new StringBuffer("i_yes_ireg/f_tw/").append(i).append("/").append("u_ireg").toString());
            ireg_0.implement(architecture);
            this.owner.addChildSim(ireg_0);

            i = Services.RangeIterator.next(i, true); } while (Services.RangeIterator.more(i, 0, (this.owner.c_din_width - 1), true));
      }

      // Without the input register each din_dly1 bit is a plain alias of its din bit, so the
      // lookups react to din in the same cycle.
      if (this.owner.c_use_input_reg == 0)
      {
        int i = Services.RangeIterator.init(0);
        if (Services.RangeIterator.more(i, 0, (this.owner.c_din_width - 1), true))
          do
          {
            this.owner.assign(this.owner.getNet(this.din_dly1.resetNdx().setNdx(i)), this.owner.getNet(this.owner.din.resetNdx().setNdx(i)));
            i = Services.RangeIterator.next(i, true); } while (Services.RangeIterator.more(i, 0, (this.owner.c_din_width - 1), true));
      }

      // The tail of the configuration chain: whatever leaves the last low lookup into cfg_data[0]
      // comes out on cfg_dout.
      this.owner.assign(this.owner.getNet(this.owner.cfg_dout), this.owner.getNet(this.cfg_data.resetNdx().setNdx(0)));

      // Seeds the AND chain with a constant 1, so the first group's low mux passes its own lookup
      // result when nothing comes before it.
      this.owner.assign(this.owner.getNet(this.comp.resetNdx().setNdx(0)), this.owner.getNet(this.logic_1));

      // Full groups exist only when the width is at least eight. For widths 1 to 7 this block is
      // skipped and the partial group reads comp[0] directly, since c_din_width / 8 is 0.
      if (this.owner.c_din_width >= 8)
      {
        int i = Services.RangeIterator.init(0);
        // Iterates over the full groups, i from 0 to c_din_width / 8 - 1. For width 13 it runs
        // only i = 0, and for width 16 it runs i = 0 and 1. Group i covers din_dly1 bits 8i to
        // 8i+7.
        if (Services.RangeIterator.more(i, 0, (this.owner.c_din_width / 8 - 1), true)) {
          // Holds the three-bit chain vector of the current group. Exactly one of the two
          // c_use_rpm branches assigns it; with any other c_use_rpm value no group primitives are
          // built.
          do { ObjectArray tmpcompdata;
            if (this.owner.c_use_rpm == 1) {
              // Local chain nodes of this group: bit 0 links the low mux to the high mux, bit 1 is
              // the group's AND result, and bit 2 is the XORCY output that feeds the output
              // register. Each group registers its own net under a name carrying i, so net names
              // don't collide.
              tmpcompdata = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx());

              this.owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("tmpcompdata").toString(), tmpcompdata);

              // Two SRLC16E cells form a 32-bit shift path for this group. The high cell takes
              // cfg_data[i+1] and passes its last stage through tmpcfgdata into the low cell,
              // which hands on to cfg_data[i].
              if (this.owner.c_srl16_type == 2) {
                base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

                this.owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_2").append("/").append("tmpcfgdata").toString(), tmpcfgdata);

                // High lookup: INIT, D = cfg_data[i+1], CE = cfg_en, CLK = cfg_clk, address =
                // din_dly1[8i+4 .. 8i+7], Q = sel[8i+1], Q15 = tmpcfgdata, matching the named
                // connections of the xsrlc16e branch. For i = 1 the address is bits 12 to 15.
                SRLC16E srlh_0 = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(this.cfg_data.resetNdx().setNdx(i + 1)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 4)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 5)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 6)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 7)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i + 1)), this.owner.getNet(tmpcfgdata));

                srlh_0.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srlh").toString());
                srlh_0.implement(architecture);
                this.owner.addChildSim(srlh_0);

                // Row i, column 0 of the placement group, so a group's lookups and muxes share one
                // row and successive groups stack upward.
                srlh_0.getPlaceInfo().getArrangement().yCoord(i);
                srlh_0.getPlaceInfo().getArrangement().xCoord(0);

                // A primitive may belong to only one parent: if addChildSim left it under the
                // owner, it is removed there before being moved into pd_rpm. Dropping this step
                // would leave it attached twice.
                if (srlh_0.getParentBaseSim() != null) {
                  this.owner.deleteChild(srlh_0);
                }
                pdg.addChildBaseSim(srlh_0);

                // Low lookup: takes the cascade bit from the high cell and addresses with
                // din_dly1[8i .. 8i+3]. Its Q is sel[8i], and its Q15 continues the configuration
                // chain into cfg_data[i].
                SRLC16E srll_0 = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(tmpcfgdata), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 1)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 2)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 3)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i)), this.owner.getNet(this.cfg_data.resetNdx().setNdx(i)));

                srll_0.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srll").toString());
                srll_0.implement(architecture);
                this.owner.addChildSim(srll_0);

                srll_0.getPlaceInfo().getArrangement().yCoord(i);
                srll_0.getPlaceInfo().getArrangement().xCoord(0);

                if (srll_0.getParentBaseSim() != null) {
                  this.owner.deleteChild(srll_0);
                }
                pdg.addChildBaseSim(srll_0);
              }

              // SRL16E cells have no cascade output here, so the configuration chain is wired
              // through the lookups' addressed outputs instead (see the two assignments below).
              if (this.owner.c_srl16_type == 1)
              {
                base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

                this.owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_1").append("/").append("tmpcfgdata").toString(), tmpcfgdata);

                SRL16E srlh_1 = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(this.cfg_data.resetNdx().setNdx(i + 1)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 4)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 5)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 6)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 7)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i + 1)));

                srlh_1.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srlh").toString());
                srlh_1.implement(architecture);
                this.owner.addChildSim(srlh_1);

                srlh_1.getPlaceInfo().getArrangement().yCoord(i);
                srlh_1.getPlaceInfo().getArrangement().xCoord(0);

                if (srlh_1.getParentBaseSim() != null) {
                  this.owner.deleteChild(srlh_1);
                }
                pdg.addChildBaseSim(srlh_1);

                SRL16E srll_1 = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(tmpcfgdata), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 1)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 2)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 3)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i)));

                srll_1.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srll").toString());
                srll_1.implement(architecture);
                this.owner.addChildSim(srll_1);

                srll_1.getPlaceInfo().getArrangement().yCoord(i);
                srll_1.getPlaceInfo().getArrangement().xCoord(0);

                if (srll_1.getParentBaseSim() != null) {
                  this.owner.deleteChild(srll_1);
                }
                pdg.addChildBaseSim(srll_1);

                // tmpcfgdata takes the high cell's addressed output sel[8i+1], and cfg_data[i]
                // takes the low cell's addressed output sel[8i]. The data passed down the chain
                // therefore depends on the current din_dly1 address, not on a fixed final stage.
                this.owner.assign(this.owner.getNet(tmpcfgdata), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i + 1)));

                this.owner.assign(this.owner.getNet(this.cfg_data.resetNdx().setNdx(i)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i)));
              }

              // The same pair of lookups built as xsrlc16e child modules and connected by port
              // name. These are added with addChild and given no placement coordinates, so they
              // never join pd_rpm.
              if (this.owner.c_srl16_type == 0)
              {
                base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

                this.owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_0").append("/").append("tmpcfgdata").toString(), tmpcfgdata);

                xsrlc16e xsrlh_0 = new xsrlc16e();
                xsrlh_0.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srlh").toString());
                this.owner.addChild(xsrlh_0, architecture);
                xsrlh_0.connectNet("a3", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 7)));
                xsrlh_0.connectNet("q", this.owner.getNet(this.sel.resetNdx().setNdx(8 * i + 1)));
                xsrlh_0.connectNet("a2", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 6)));
                xsrlh_0.connectNet("a1", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 5)));
                xsrlh_0.connectNet("a0", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 4)));
                xsrlh_0.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
                xsrlh_0.connectNet("q15", this.owner.getNet(tmpcfgdata));
                xsrlh_0.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
                xsrlh_0.connectNet("d", this.owner.getNet(this.cfg_data.resetNdx().setNdx(i + 1)));
                // Ties off any xsrlc16e port not named in the connectNet calls above, so the child
                // elaborates with every port bound.
                Module.defaultUnconnectedPorts(xsrlh_0);

                xsrlc16e xsrll_0 = new xsrlc16e();
                xsrll_0.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srll").toString());
                this.owner.addChild(xsrll_0, architecture);
                xsrll_0.connectNet("a3", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 3)));
                xsrll_0.connectNet("q", this.owner.getNet(this.sel.resetNdx().setNdx(8 * i)));
                xsrll_0.connectNet("a2", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 2)));
                xsrll_0.connectNet("a1", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 1)));
                xsrll_0.connectNet("a0", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i)));
                xsrll_0.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
                xsrll_0.connectNet("q15", this.owner.getNet(this.cfg_data.resetNdx().setNdx(i)));
                xsrll_0.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
                xsrll_0.connectNet("d", this.owner.getNet(tmpcfgdata));
                Module.defaultUnconnectedPorts(xsrll_0);
              }

              // High carry mux: data input logic_0, carry input tmpcompdata[0], select sel[8i+1],
              // output tmpcompdata[1]. MUXCY_L passes the carry input when the select is 1 and the
              // data input when it is 0, so the output is 1 only when the low result and the high
              // lookup are both 1.
              MUXCY_L muxh_0 = new MUXCY_L(this.owner.getNet(this.logic_0), this.owner.getNet(tmpcompdata.resetNdx().setNdx(0)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i + 1)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(1)));

              muxh_0.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("u_muxh").toString());
              muxh_0.implement(architecture);
              this.owner.addChildSim(muxh_0);

              muxh_0.getPlaceInfo().getArrangement().yCoord(i);
              muxh_0.getPlaceInfo().getArrangement().xCoord(0);

              if (muxh_0.getParentBaseSim() != null) {
                this.owner.deleteChild(muxh_0);
              }
              pdg.addChildBaseSim(muxh_0);

              // Low carry mux: passes comp[i] when sel[8i] is 1, otherwise logic_0. Together with
              // the high mux, comp[i+1] = comp[i] AND sel[8i] AND sel[8i+1]; for width 16 that
              // gives comp[2] as the AND of four lookups.
              MUXCY_L muxl_0 = new MUXCY_L(this.owner.getNet(this.logic_0), this.owner.getNet(this.comp.resetNdx().setNdx(i)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(0)));

              muxl_0.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("u_muxl").toString());
              muxl_0.implement(architecture);
              this.owner.addChildSim(muxl_0);

              muxl_0.getPlaceInfo().getArrangement().yCoord(i);
              muxl_0.getPlaceInfo().getArrangement().xCoord(0);

              if (muxl_0.getParentBaseSim() != null) {
                this.owner.deleteChild(muxl_0);
              }
              pdg.addChildBaseSim(muxl_0);

              // Exactly one of this test and the next holds for each group. The group result goes
              // straight to comp[i+1] unless this is the last full group of a width divisible by
              // eight with the output register enabled. For width 16 with the register on, i = 0
              // takes this path and i = 1 takes the next.
              if (Services.to_boolean(this.owner.c_use_output_reg == 0) || Services.to_boolean(Services.to_boolean(this.owner.c_din_width % 8 != 0) || Services.to_boolean(this.owner.c_din_width / 8 - 1 != i)))
              {
                this.owner.assign(this.owner.getNet(this.comp.resetNdx().setNdx(i + 1)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
              }

              // Registers only the final AND result, so the output FDS is built at most once
              // across all full groups, and only when no partial group follows.
              if (Services.to_boolean(Services.to_boolean(this.owner.c_use_output_reg == 1) && Services.to_boolean(this.owner.c_din_width % 8 == 0)) && Services.to_boolean(this.owner.c_din_width / 8 - 1 == i))
              {
                // XORCY with logic_0 on one input gives tmpcompdata[2] equal to tmpcompdata[1].
                // This moves the chain value off the carry path to a point the FDS can read.
                XORCY xorh_0 = new XORCY(this.owner.getNet(this.logic_0), this.owner.getNet(tmpcompdata.resetNdx().setNdx(1)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(2)));

                xorh_0.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_oreg").append("/").append("u_xorh").toString());
                xorh_0.implement(architecture);
                this.owner.addChildSim(xorh_0);

                // The XORCY and FDS sit one row above the last group. The partial group, which
                // would use row c_din_width / 8, is never built in this case, so the rows don't
                // collide.
                xorh_0.getPlaceInfo().getArrangement().yCoord(i + 1);
                xorh_0.getPlaceInfo().getArrangement().xCoord(0);

                if (xorh_0.getParentBaseSim() != null) {
                  this.owner.deleteChild(xorh_0);
                }
                pdg.addChildBaseSim(xorh_0);

                // D = tmpcompdata[2], clocked by clk, reset on the set pin, Q = comp[i+1]. FDS
                // sets synchronously, so reset drives the result high on the next clk edge, and
                // dout, which copies comp[c_din_width / 8], adds one clk of latency.
                FDS oreg_0 = new FDS(this.owner.getNet(tmpcompdata.resetNdx().setNdx(2)), this.owner.getNet(this.owner.clk), this.owner.getNet(this.owner.reset), this.owner.getNet(this.comp.resetNdx().setNdx(i + 1)));

                oreg_0.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_oreg").append("/").append("u_oreg").toString());
                oreg_0.implement(architecture);
                this.owner.addChildSim(oreg_0);

                oreg_0.getPlaceInfo().getArrangement().yCoord(i + 1);
                oreg_0.getPlaceInfo().getArrangement().xCoord(0);

                if (oreg_0.getParentBaseSim() != null) {
                  this.owner.deleteChild(oreg_0);
                }
                pdg.addChildBaseSim(oreg_0);
              }

            }

            // The same group built without placement: the primitives stay direct children of the
            // owner and get no coordinates, and the nets are named under i_no_rpm so they stay
            // apart from the placed form.
            if (this.owner.c_use_rpm == 0)
            {
              tmpcompdata = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx());

              this.owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("tmpcompdata").toString(), tmpcompdata);

              if (this.owner.c_srl16_type == 2) {
                base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

                this.owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_2").append("/").append("tmpcfgdata").toString(), tmpcfgdata);

                // Same wiring as the placed SRLC16E pair: high cell from cfg_data[i+1] through
                // tmpcfgdata into the low cell, which writes cfg_data[i].
                SRLC16E srlh_2 = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(this.cfg_data.resetNdx().setNdx(i + 1)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 4)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 5)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 6)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 7)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i + 1)), this.owner.getNet(tmpcfgdata));

                srlh_2.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srlh").toString());
                srlh_2.implement(architecture);
                this.owner.addChildSim(srlh_2);

                SRLC16E srll_2 = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(tmpcfgdata), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 1)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 2)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 3)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i)), this.owner.getNet(this.cfg_data.resetNdx().setNdx(i)));

                srll_2.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srll").toString());
                srll_2.implement(architecture);
                this.owner.addChildSim(srll_2);
              }

              if (this.owner.c_srl16_type == 1)
              {
                base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

                this.owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_1").append("/").append("tmpcfgdata").toString(), tmpcfgdata);

                SRL16E srlh_3 = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(this.cfg_data.resetNdx().setNdx(i + 1)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 4)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 5)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 6)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 7)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i + 1)));

                srlh_3.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srlh").toString());
                srlh_3.implement(architecture);
                this.owner.addChildSim(srlh_3);

                SRL16E srll_3 = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(tmpcfgdata), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 1)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 2)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 3)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i)));

                srll_3.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srll").toString());
                srll_3.implement(architecture);
                this.owner.addChildSim(srll_3);

                // As in the placed SRL16E case, the configuration chain follows the addressed
                // outputs because these cells have no cascade output.
                this.owner.assign(this.owner.getNet(tmpcfgdata), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i + 1)));

                this.owner.assign(this.owner.getNet(this.cfg_data.resetNdx().setNdx(i)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i)));
              }

              if (this.owner.c_srl16_type == 0)
              {
                base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

                this.owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_0").append("/").append("tmpcfgdata").toString(), tmpcfgdata);

                xsrlc16e xsrlh_1 = new xsrlc16e();
                xsrlh_1.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srlh").toString());
                this.owner.addChild(xsrlh_1, architecture);
                xsrlh_1.connectNet("a3", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 7)));
                xsrlh_1.connectNet("q", this.owner.getNet(this.sel.resetNdx().setNdx(8 * i + 1)));
                xsrlh_1.connectNet("a2", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 6)));
                xsrlh_1.connectNet("a1", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 5)));
                xsrlh_1.connectNet("a0", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 4)));
                xsrlh_1.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
                xsrlh_1.connectNet("q15", this.owner.getNet(tmpcfgdata));
                xsrlh_1.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
                xsrlh_1.connectNet("d", this.owner.getNet(this.cfg_data.resetNdx().setNdx(i + 1)));
                Module.defaultUnconnectedPorts(xsrlh_1);

                xsrlc16e xsrll_1 = new xsrlc16e();
                xsrll_1.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srll").toString());
                this.owner.addChild(xsrll_1, architecture);
                xsrll_1.connectNet("a3", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 3)));
                xsrll_1.connectNet("q", this.owner.getNet(this.sel.resetNdx().setNdx(8 * i)));
                xsrll_1.connectNet("a2", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 2)));
                xsrll_1.connectNet("a1", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i + 1)));
                xsrll_1.connectNet("a0", this.owner.getNet(this.din_dly1.resetNdx().setNdx(8 * i)));
                xsrll_1.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
                xsrll_1.connectNet("q15", this.owner.getNet(this.cfg_data.resetNdx().setNdx(i)));
                xsrll_1.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
                xsrll_1.connectNet("d", this.owner.getNet(tmpcfgdata));
                Module.defaultUnconnectedPorts(xsrll_1);
              }

              // Same AND step as the placed form: comp[i] AND sel[8i] AND sel[8i+1], held in
              // tmpcompdata[1].
              MUXCY_L muxh_1 = new MUXCY_L(this.owner.getNet(this.logic_0), this.owner.getNet(tmpcompdata.resetNdx().setNdx(0)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i + 1)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(1)));

              muxh_1.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("u_muxh").toString());
              muxh_1.implement(architecture);
              this.owner.addChildSim(muxh_1);

              MUXCY_L muxl_1 = new MUXCY_L(this.owner.getNet(this.logic_0), this.owner.getNet(this.comp.resetNdx().setNdx(i)), this.owner.getNet(this.sel.resetNdx().setNdx(8 * i)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(0)));

              muxl_1.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("u_muxl").toString());
              muxl_1.implement(architecture);
              this.owner.addChildSim(muxl_1);

              // Same complementary choice between a direct comp[i+1] and the output register as in
              // the placed form.
              if (Services.to_boolean(this.owner.c_use_output_reg == 0) || Services.to_boolean(Services.to_boolean(this.owner.c_din_width % 8 != 0) || Services.to_boolean(this.owner.c_din_width / 8 - 1 != i)))
              {
                this.owner.assign(this.owner.getNet(this.comp.resetNdx().setNdx(i + 1)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
              }

              if (Services.to_boolean(Services.to_boolean(this.owner.c_use_output_reg == 1) && Services.to_boolean(this.owner.c_din_width % 8 == 0)) && Services.to_boolean(this.owner.c_din_width / 8 - 1 == i))
              {
                XORCY xorh_1 = new XORCY(this.owner.getNet(this.logic_0), this.owner.getNet(tmpcompdata.resetNdx().setNdx(1)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(2)));

                xorh_1.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_oreg").append("/").append("u_xorh").toString());
                xorh_1.implement(architecture);
                this.owner.addChildSim(xorh_1);

                FDS oreg_1 = new FDS(this.owner.getNet(tmpcompdata.resetNdx().setNdx(2)), this.owner.getNet(this.owner.clk), this.owner.getNet(this.owner.reset), this.owner.getNet(this.comp.resetNdx().setNdx(i + 1)));

                oreg_1.setName(new StringBuffer("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_oreg").append("/").append("u_oreg").toString());
                oreg_1.implement(architecture);
                this.owner.addChildSim(oreg_1);
              }

            }

            // Advances to the next full group; the bound is recomputed from c_din_width / 8 - 1 on
            // every check.
            i = Services.RangeIterator.next(i, true); } while (Services.RangeIterator.more(i, 0, (this.owner.c_din_width / 8 - 1), true));
        }

      }

      // With no partial group, the last full group's result is the module result, and cfg_din
      // feeds the top of the configuration chain. For width 16 that means dout = comp[2] and
      // cfg_data[2] = cfg_din.
      if (this.owner.c_din_width % 8 == 0)
      {
        this.owner.assign(this.owner.getNet(this.owner.dout), this.owner.getNet(this.comp.resetNdx().setNdx(this.owner.c_din_width / 8)));

        // cfg_data[c_din_width / 8] is the D input of the highest full group's high lookup, so the
        // chain shifts from cfg_din down to cfg_dout.
        this.owner.assign(this.owner.getNet(this.cfg_data.resetNdx().setNdx(this.owner.c_din_width / 8)), this.owner.getNet(this.owner.cfg_din));
      }

      if (this.owner.c_din_width % 8 != 0)
      {
        // tie the unused inputs of the last, partial group to logic 1
        int i = Services.RangeIterator.init(1);
        // i runs 1 to 7, and address bit (c_din_width / 8 * 8 + i - 1) is tied to logic_1 when i
        // exceeds c_din_width % 8. For width 13 the remainder is 5, so i = 6 and 7 tie din_dly1
        // bits 13 and 14, while bits 8 to 12 stay real data. The eighth address input is handled
        // directly as logic_1 on the high lookup.
        if (Services.RangeIterator.more(i, 1, 7, true))
          do
          {
            if (this.owner.c_din_width % 8 < i) {
              this.owner.assign(this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + i - 1)), this.owner.getNet(this.logic_1));
            }
            i = Services.RangeIterator.next(i, true); } while (Services.RangeIterator.more(i, 1, 7, true));

        // Chain vector of the partial group, used only by the placed branch; the unplaced branch
        // declares its own.
        base_std_logic_1164.std_logic_vector tmpcompdata1;
        if (this.owner.c_use_rpm == 1) {
          tmpcompdata1 = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx());

          this.owner.addNet("i_twmod8_ne0/i_yes_rpm/tmpcompdata", tmpcompdata1);

          if (this.owner.c_srl16_type == 2) {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

            this.owner.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);

            // The partial group's high lookup sits at the top of the configuration chain and takes
            // cfg_din directly. Its address is din_dly1 bits base+4 to base+6 plus logic_1, and
            // its output is sel[c_din_width]. For width 13 the base is 8 and the output is
            // sel[13].
            SRLC16E srlh_4 = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(this.owner.cfg_din), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 4)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 5)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 6)), this.owner.getNet(this.logic_1), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width)), this.owner.getNet(tmpcfgdata));

            srlh_4.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/u_srlh");
            srlh_4.implement(architecture);
            this.owner.addChildSim(srlh_4);

            // The partial group takes the row after the last full group, which is row 1 for width
            // 13, or row 0 when the width is below eight.
            srlh_4.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 8);
            srlh_4.getPlaceInfo().getArrangement().xCoord(0);

            if (srlh_4.getParentBaseSim() != null) {
              this.owner.deleteChild(srlh_4);
            }
            pdg.addChildBaseSim(srlh_4);

            // Low lookup of the partial group: addressed by din_dly1 bits base to base+3, output
            // sel[c_din_width - 1], with its last stage handed to cfg_data[c_din_width / 8]. That
            // net is the D input of the highest full group, so the chain continues downward.
            SRLC16E srll_4 = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(tmpcfgdata), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 1)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 2)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 3)), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width - 1)), this.owner.getNet(this.cfg_data.resetNdx().setNdx(this.owner.c_din_width / 8)));

            srll_4.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/u_srll");
            srll_4.implement(architecture);
            this.owner.addChildSim(srll_4);

            srll_4.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 8);
            srll_4.getPlaceInfo().getArrangement().xCoord(0);

            if (srll_4.getParentBaseSim() != null) {
              this.owner.deleteChild(srll_4);
            }
            pdg.addChildBaseSim(srll_4);
          }

          if (this.owner.c_srl16_type == 1)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

            this.owner.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);

            SRL16E srlh_5 = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(this.owner.cfg_din), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 4)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 5)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 6)), this.owner.getNet(this.logic_1), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width)));

            srlh_5.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/u_srlh");
            srlh_5.implement(architecture);
            this.owner.addChildSim(srlh_5);

            srlh_5.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 8);
            srlh_5.getPlaceInfo().getArrangement().xCoord(0);

            if (srlh_5.getParentBaseSim() != null) {
              this.owner.deleteChild(srlh_5);
            }
            pdg.addChildBaseSim(srlh_5);

            SRL16E srll_5 = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(tmpcfgdata), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 1)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 2)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 3)), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width - 1)));

            srll_5.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/u_srll");
            srll_5.implement(architecture);
            this.owner.addChildSim(srll_5);

            srll_5.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 8);
            srll_5.getPlaceInfo().getArrangement().xCoord(0);

            if (srll_5.getParentBaseSim() != null) {
              this.owner.deleteChild(srll_5);
            }
            pdg.addChildBaseSim(srll_5);

            // The chain is wired through the addressed outputs again, this time with the partial
            // group's sel indices c_din_width and c_din_width - 1.
            this.owner.assign(this.owner.getNet(tmpcfgdata), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width)));

            this.owner.assign(this.owner.getNet(this.cfg_data.resetNdx().setNdx(this.owner.c_din_width / 8)), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width - 1)));
          }

          if (this.owner.c_srl16_type == 0)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

            this.owner.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);

            xsrlc16e xsrlh_2 = new xsrlc16e();
            xsrlh_2.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/u_srlh");
            this.owner.addChild(xsrlh_2, architecture);
            // The fourth address input of the partial high lookup is held at 1, matching the
            // logic_1 input on the SRLC16E and SRL16E variants.
            xsrlh_2.connectNet("a3", this.owner.getNet(this.logic_1));
            xsrlh_2.connectNet("q", this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width)));
            xsrlh_2.connectNet("a2", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 6)));
            xsrlh_2.connectNet("a1", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 5)));
            xsrlh_2.connectNet("a0", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 4)));
            xsrlh_2.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
            xsrlh_2.connectNet("q15", this.owner.getNet(tmpcfgdata));
            xsrlh_2.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
            xsrlh_2.connectNet("d", this.owner.getNet(this.owner.cfg_din));
            Module.defaultUnconnectedPorts(xsrlh_2);

            xsrlc16e xsrll_2 = new xsrlc16e();
            xsrll_2.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/u_srll");
            this.owner.addChild(xsrll_2, architecture);
            xsrll_2.connectNet("a3", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 3)));
            xsrll_2.connectNet("q", this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width - 1)));
            xsrll_2.connectNet("a2", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 2)));
            xsrll_2.connectNet("a1", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 1)));
            xsrll_2.connectNet("a0", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8)));
            xsrll_2.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
            xsrll_2.connectNet("q15", this.owner.getNet(this.cfg_data.resetNdx().setNdx(this.owner.c_din_width / 8)));
            xsrll_2.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
            xsrll_2.connectNet("d", this.owner.getNet(tmpcfgdata));
            Module.defaultUnconnectedPorts(xsrll_2);
          }

          // High mux of the partial group: passes tmpcompdata1[0] only when sel[c_din_width] is 1,
          // closing the whole AND chain in tmpcompdata1[1].
          MUXCY_L muxh_2 = new MUXCY_L(this.owner.getNet(this.logic_0), this.owner.getNet(tmpcompdata1.resetNdx().setNdx(0)), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width)), this.owner.getNet(tmpcompdata1.resetNdx().setNdx(1)));

          muxh_2.setName("i_twmod8_ne0/i_yes_rpm/u_muxh");
          muxh_2.implement(architecture);
          this.owner.addChildSim(muxh_2);

          muxh_2.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 8);
          muxh_2.getPlaceInfo().getArrangement().xCoord(0);

          if (muxh_2.getParentBaseSim() != null) {
            this.owner.deleteChild(muxh_2);
          }
          pdg.addChildBaseSim(muxh_2);

          // Low mux of the partial group: starts from comp[c_din_width / 8], the result of all
          // full groups (or the seed 1 when the width is below eight), and gates it with
          // sel[c_din_width - 1].
          MUXCY_L muxl_2 = new MUXCY_L(this.owner.getNet(this.logic_0), this.owner.getNet(this.comp.resetNdx().setNdx(this.owner.c_din_width / 8)), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width - 1)), this.owner.getNet(tmpcompdata1.resetNdx().setNdx(0)));

          muxl_2.setName("i_twmod8_ne0/i_yes_rpm/u_muxl");
          muxl_2.implement(architecture);
          this.owner.addChildSim(muxl_2);

          muxl_2.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 8);
          muxl_2.getPlaceInfo().getArrangement().xCoord(0);

          if (muxl_2.getParentBaseSim() != null) {
            this.owner.deleteChild(muxl_2);
          }
          pdg.addChildBaseSim(muxl_2);

          // Without the output register, dout is the unregistered end of the chain.
          if (this.owner.c_use_output_reg == 0)
          {
            this.owner.assign(this.owner.getNet(this.owner.dout), this.owner.getNet(tmpcompdata1.resetNdx().setNdx(1)));
          }

          // With the output register, the end of the chain passes through an XORCY with logic_0,
          // which leaves it unchanged, into an FDS that drives dout directly. Reset forces dout
          // high on the next clk edge.
          if (this.owner.c_use_output_reg == 1) {
            XORCY xorh_2 = new XORCY(this.owner.getNet(this.logic_0), this.owner.getNet(tmpcompdata1.resetNdx().setNdx(1)), this.owner.getNet(tmpcompdata1.resetNdx().setNdx(2)));

            xorh_2.setName("i_twmod8_ne0/i_yes_rpm/i_oreg/u_xorh");
            xorh_2.implement(architecture);
            this.owner.addChildSim(xorh_2);

            // The output stage is placed one row above the partial group, at c_din_width / 8 + 1,
            // which is row 2 for width 13.
            xorh_2.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 8 + 1);
            xorh_2.getPlaceInfo().getArrangement().xCoord(0);

            if (xorh_2.getParentBaseSim() != null) {
              this.owner.deleteChild(xorh_2);
            }
            pdg.addChildBaseSim(xorh_2);

            FDS oreg_2 = new FDS(this.owner.getNet(tmpcompdata1.resetNdx().setNdx(2)), this.owner.getNet(this.owner.clk), this.owner.getNet(this.owner.reset), this.owner.getNet(this.owner.dout));

            oreg_2.setName("i_twmod8_ne0/i_yes_rpm/i_oreg/u_oreg");
            oreg_2.implement(architecture);
            this.owner.addChildSim(oreg_2);

            oreg_2.getPlaceInfo().getArrangement().yCoord(this.owner.c_din_width / 8 + 1);
            oreg_2.getPlaceInfo().getArrangement().xCoord(0);

            if (oreg_2.getParentBaseSim() != null) {
              this.owner.deleteChild(oreg_2);
            }
            pdg.addChildBaseSim(oreg_2);
          }
        }

        // The partial group built without placement, with the same nets and wiring as the placed
        // branch but named under i_no_rpm.
        if (this.owner.c_use_rpm == 0) {
          base_std_logic_1164.std_logic_vector tmpcompdata = ((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx());

          this.owner.addNet("i_twmod8_ne0/i_no_rpm/tmpcompdata", tmpcompdata);

          if (this.owner.c_srl16_type == 2) {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

            this.owner.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);

            // Same partial-group wiring: cfg_din in, address bits base+4 to base+6 and logic_1,
            // output sel[c_din_width].
            SRLC16E srlh_6 = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(this.owner.cfg_din), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 4)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 5)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 6)), this.owner.getNet(this.logic_1), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width)), this.owner.getNet(tmpcfgdata));

            srlh_6.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/u_srlh");
            srlh_6.implement(architecture);
            this.owner.addChildSim(srlh_6);

            SRLC16E srll_6 = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(tmpcfgdata), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 1)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 2)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 3)), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width - 1)), this.owner.getNet(this.cfg_data.resetNdx().setNdx(this.owner.c_din_width / 8)));

            srll_6.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/u_srll");
            srll_6.implement(architecture);
            this.owner.addChildSim(srll_6);
          }

          if (this.owner.c_srl16_type == 1)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

            this.owner.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);

            SRL16E srlh_7 = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(this.owner.cfg_din), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 4)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 5)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 6)), this.owner.getNet(this.logic_1), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width)));

            srlh_7.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/u_srlh");
            srlh_7.implement(architecture);
            this.owner.addChildSim(srlh_7);

            SRL16E srll_7 = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(tmpcfgdata), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 1)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 2)), this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 3)), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width - 1)));

            srll_7.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/u_srll");
            srll_7.implement(architecture);
            this.owner.addChildSim(srll_7);

            this.owner.assign(this.owner.getNet(tmpcfgdata), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width)));

            this.owner.assign(this.owner.getNet(this.cfg_data.resetNdx().setNdx(this.owner.c_din_width / 8)), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width - 1)));
          }

          if (this.owner.c_srl16_type == 0)
          {
            base_std_logic_1164.std_logic tmpcfgdata = new base_std_logic_1164.std_logic();

            this.owner.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);

            xsrlc16e xsrlh_3 = new xsrlc16e();
            xsrlh_3.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/u_srlh");
            this.owner.addChild(xsrlh_3, architecture);
            xsrlh_3.connectNet("a3", this.owner.getNet(this.logic_1));
            xsrlh_3.connectNet("q", this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width)));
            xsrlh_3.connectNet("a2", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 6)));
            xsrlh_3.connectNet("a1", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 5)));
            xsrlh_3.connectNet("a0", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 4)));
            xsrlh_3.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
            xsrlh_3.connectNet("q15", this.owner.getNet(tmpcfgdata));
            xsrlh_3.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
            xsrlh_3.connectNet("d", this.owner.getNet(this.owner.cfg_din));
            Module.defaultUnconnectedPorts(xsrlh_3);

            xsrlc16e xsrll_3 = new xsrlc16e();
            xsrll_3.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/u_srll");
            this.owner.addChild(xsrll_3, architecture);
            xsrll_3.connectNet("a3", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 3)));
            xsrll_3.connectNet("q", this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width - 1)));
            xsrll_3.connectNet("a2", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 2)));
            xsrll_3.connectNet("a1", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8 + 1)));
            xsrll_3.connectNet("a0", this.owner.getNet(this.din_dly1.resetNdx().setNdx(this.owner.c_din_width / 8 * 8)));
            xsrll_3.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
            xsrll_3.connectNet("q15", this.owner.getNet(this.cfg_data.resetNdx().setNdx(this.owner.c_din_width / 8)));
            xsrll_3.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
            xsrll_3.connectNet("d", this.owner.getNet(tmpcfgdata));
            Module.defaultUnconnectedPorts(xsrll_3);
          }

          // Same two-stage AND as the placed partial group, ending in tmpcompdata[1].
          MUXCY_L muxh_3 = new MUXCY_L(this.owner.getNet(this.logic_0), this.owner.getNet(tmpcompdata.resetNdx().setNdx(0)), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(1)));

          muxh_3.setName("i_twmod8_ne0/i_no_rpm/u_muxh");
          muxh_3.implement(architecture);
          this.owner.addChildSim(muxh_3);

          MUXCY_L muxl_3 = new MUXCY_L(this.owner.getNet(this.logic_0), this.owner.getNet(this.comp.resetNdx().setNdx(this.owner.c_din_width / 8)), this.owner.getNet(this.sel.resetNdx().setNdx(this.owner.c_din_width - 1)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(0)));

          muxl_3.setName("i_twmod8_ne0/i_no_rpm/u_muxl");
          muxl_3.implement(architecture);
          this.owner.addChildSim(muxl_3);

          // dout is taken combinationally from the chain when no output register is requested.
          if (this.owner.c_use_output_reg == 0) {
            this.owner.assign(this.owner.getNet(this.owner.dout), this.owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
          }

          // The output register drives dout itself, so it stays the only driver of dout in this
          // configuration.
          if (this.owner.c_use_output_reg == 1) {
            XORCY xorh_3 = new XORCY(this.owner.getNet(this.logic_0), this.owner.getNet(tmpcompdata.resetNdx().setNdx(1)), this.owner.getNet(tmpcompdata.resetNdx().setNdx(2)));

            xorh_3.setName("i_twmod8_ne0/i_no_rpm/i_oreg/u_xorh");
            xorh_3.implement(architecture);
            this.owner.addChildSim(xorh_3);

            FDS oreg_3 = new FDS(this.owner.getNet(tmpcompdata.resetNdx().setNdx(2)), this.owner.getNet(this.owner.clk), this.owner.getNet(this.owner.reset), this.owner.getNet(this.owner.dout));

            oreg_3.setName("i_twmod8_ne0/i_no_rpm/i_oreg/u_oreg");
            oreg_3.implement(architecture);
            this.owner.addChildSim(oreg_3);
          }
        }
      }
    }
  }
}
