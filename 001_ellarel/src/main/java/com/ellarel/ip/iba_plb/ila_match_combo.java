/*
 * Builds the structural netlist of a configurable match unit whose result is either counted or
 * simply registered, as a module for the elaboration framework. The constructor registers the
 * parameters and ports. setPortWidths reads the parameter values and creates the port signals,
 * sizing din from c_din_width. architectureBody resolves the "virtex" architecture, binds the port
 * nets and hands control to the nested virtex builder, which reads the outer class's fields
 * directly. The port fields are assigned only in setPorts, which is reached through setPortWidths,
 * so that call must come before architectureBody for the builder to see real signals.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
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

public class ila_match_combo extends Module
{
  /**
   * Parameter defaults: addParameters registers these values, and setParameters overwrites them
   * with whatever getParameter returns. c_srl16_type chooses how configuration enables are derived
   * (1 means LUT decode, anything else a direct copy). c_use_mcnt chooses ila_match_count (1) or a
   * plain FDS register (0) after the match unit.
   */
  private int c_srl16_type = 2;
  private int c_use_rpm = 1;
  private int c_din_width = 16;
  private int c_match_unit_type = 0;
  private int c_use_mcnt = 1;
  private int c_mcnt_width = 16;
  /**
   * Port signals, created in setPorts: reset is 3 bits (2 downto 0), din is c_din_width bits,
   * cfg_en_vec is 16 bits and the rest are single std_logic.
   */
  private base_std_logic_1164.std_logic clk;
  private base_std_logic_1164.std_logic_vector reset;
  private base_std_logic_1164.std_logic trig_reset;
  private base_std_logic_1164.std_logic_vector din;
  private base_std_logic_1164.std_logic dout;
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  private base_std_logic_1164.std_logic_vector cfg_en_vec;
  private base_std_logic_1164.std_logic cfg_en_16_0;
  private base_std_logic_1164.std_logic cfg_en_16_1;
  private base_std_logic_1164.std_logic cfg_din;

  /**
   * Table handed to findImplementation to map the target device family to an architecture name;
   * architectureBody builds only when the result is "virtex".
   */
  private static String architectureMaps[] =
  {
    "virtex", "virtex"
  };

  /**
   * Parameters are registered before ports. In the addPort calls, the second argument is 1 only
   * for dout, and the third argument is 0 exactly for the vector ports reset, din and cfg_en_vec.
   */
  public ila_match_combo()
  {
    super();
    addParameters();
    addPort("clk", 0, 1);
    addPort("reset", 0, 0);
    addPort("trig_reset", 0, 1);
    addPort("din", 0, 0);
    addPort("dout", 1, 1);
    addPort("cfg_clk", 0, 1);
    addPort("cfg_en", 0, 1);
    addPort("cfg_en_vec", 0, 0);
    addPort("cfg_en_16_0", 0, 1);
    addPort("cfg_en_16_1", 0, 1);
    addPort("cfg_din", 0, 1);
  }

  /**
   * Registers each default and hides it from display. Any failure is printed and rethrown as
   * ElaborationException, so elaboration stops rather than continuing with missing parameters.
   */
  protected void addParameters()
  {
    try
    {
      addParam("c_srl16_type", c_srl16_type);
      setParamDisplayable("c_srl16_type", false);
      addParam("c_use_rpm", c_use_rpm);
      setParamDisplayable("c_use_rpm", false);
      addParam("c_din_width", c_din_width);
      setParamDisplayable("c_din_width", false);
      addParam("c_match_unit_type", c_match_unit_type);
      setParamDisplayable("c_match_unit_type", false);
      addParam("c_use_mcnt", c_use_mcnt);
      setParamDisplayable("c_use_mcnt", false);
      addParam("c_mcnt_width", c_mcnt_width);
      setParamDisplayable("c_mcnt_width", false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " +
        e.getMessage());
    }
  }

  /**
   * Throws UnimplementedArchitectureException when the family has no mapping. Port nets are bound
   * before the builder runs because the builder connects children to combo's port fields.
   */
  public void architectureBody(String targetDeviceFamily)
  {
    String architecture = findImplementation(targetDeviceFamily,
      architectureMaps);

    if (architecture == null)
      throw new UnimplementedArchitectureException(this, targetDeviceFamily);

    getPortNets();

    if (architecture.equals("virtex"))
    {
      ila_match_combo.virtex x = new ila_match_combo.virtex(this);
      x.implementStructure(targetDeviceFamily);
    }
  }

  /**
   * Binds each port name to the signal object that setPorts created for it.
   */
  private void getPortNets()
  {
    try
    {
      getPortNet("clk", clk);
      getPortNet("reset", reset);
      getPortNet("trig_reset", trig_reset);
      getPortNet("din", din);
      getPortNet("dout", dout);
      getPortNet("cfg_clk", cfg_clk);
      getPortNet("cfg_en", cfg_en);
      getPortNet("cfg_en_vec", cfg_en_vec);
      getPortNet("cfg_en_16_0", cfg_en_16_0);
      getPortNet("cfg_en_16_1", cfg_en_16_1);
      getPortNet("cfg_din", cfg_din);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " +
        e.getMessage());
    }
  }

  /**
   * Each getParameter call passes the current field as its fallback, so a parameter that was never
   * overridden keeps its default.
   */
  private void setParameters()
  {
    try
    {
      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
      c_din_width = getParameter("c_din_width", c_din_width);
      c_match_unit_type = getParameter("c_match_unit_type", c_match_unit_type);
      c_use_mcnt = getParameter("c_use_mcnt", c_use_mcnt);
      c_mcnt_width = getParameter("c_mcnt_width", c_mcnt_width);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " +
        e.getMessage());
    }
  }

  /**
   * setParameters must run before setPorts because din's range is computed from c_din_width. For
   * example, c_din_width = 8 gives din the range 7 downto 0.
   */
  public void setPortWidths()
  {
    setParameters();
    setPorts();
    try
    {
      setPortWidth("clk", clk);
      setPortWidth("reset", reset);
      setPortWidth("trig_reset", trig_reset);
      setPortWidth("din", din);
      setPortWidth("dout", dout);
      setPortWidth("cfg_clk", cfg_clk);
      setPortWidth("cfg_en", cfg_en);
      setPortWidth("cfg_en_vec", cfg_en_vec);
      setPortWidth("cfg_en_16_0", cfg_en_16_0);
      setPortWidth("cfg_en_16_1", cfg_en_16_1);
      setPortWidth("cfg_din", cfg_din);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " +
        e.getMessage());
    }
  }

  private void setPorts()
  {
    try
    {
      clk = new base_std_logic_1164.std_logic();
      // Bits 1 downto 0 of reset go to the match unit and bit 2 goes to the counter or the FDS
      // register.
      reset = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).
        setRange(new Range(2, 0, false)).init().resetNdx();
      trig_reset = new base_std_logic_1164.std_logic();
      din = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).
        setRange(new Range(c_din_width - 1, 0, false)).init().resetNdx();
      dout = new base_std_logic_1164.std_logic();
      cfg_clk = new base_std_logic_1164.std_logic();
      cfg_en = new base_std_logic_1164.std_logic();
      cfg_en_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).
        setRange(new Range(15, 0, false)).init().resetNdx();
      cfg_en_16_0 = new base_std_logic_1164.std_logic();
      cfg_en_16_1 = new base_std_logic_1164.std_logic();
      cfg_din = new base_std_logic_1164.std_logic();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " +
        e.getMessage());
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  /////////////////////////    Architecture bodies    ///////////////////////
  ///////////////////////////////////////////////////////////////////////////

  static class virtex extends Implementation
  {
    /**
     * Internal nets of the structure. cfg_data bit 0 carries the match unit's cfg_dout and bit 1
     * the counter's cfg_dout. dout_tmp carries the match result into the counter's din or the FDS
     * data input.
     */
    private final ila_match_combo combo;
    private String targetDeviceFamily;
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic_vector cfg_data;
    base_std_logic_1164.std_logic dout_tmp;
    base_std_logic_1164.std_logic cfg_mu_en;
    base_std_logic_1164.std_logic cfg_mc_en;
    base_std_logic_1164.std_logic_vector cfg_mc_en_vec;
    base_std_logic_1164.std_logic countcfgin;

    /**
     * Only allocates the internal signals; addNets later registers them on the parent module so
     * getNet can resolve them.
     */
    virtex(ila_match_combo combo)
    {
      super();
      this.combo = combo;
      logic_1 = new base_std_logic_1164.std_logic();
      cfg_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).
        setRange(new Range(1, 0, false)).init().resetNdx();
      dout_tmp = new base_std_logic_1164.std_logic();
      cfg_mu_en = new base_std_logic_1164.std_logic();
      cfg_mc_en = new base_std_logic_1164.std_logic();
      cfg_mc_en_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).
        setRange(new Range(15, 0, false)).init().resetNdx();
      countcfgin = new base_std_logic_1164.std_logic();
    }

    private void addNets()
    {
      combo.addNet("logic_1", logic_1);
      combo.addNet("cfg_data", cfg_data);
      combo.addNet("dout_tmp", dout_tmp);
      combo.addNet("cfg_mu_en", cfg_mu_en);
      combo.addNet("cfg_mc_en", cfg_mc_en);
      combo.addNet("cfg_mc_en_vec", cfg_mc_en_vec);
      combo.addNet("countcfgin", countcfgin);
    }

    /**
     * The steps run in a fixed order: register the nets, tie logic_1 high, add the placement
     * child, derive the configuration enables, build the match unit, then build the counter or
     * register stage.
     */
    protected void implementStructure(String family)
    {
      targetDeviceFamily = family;
      addNets();
      // logic_1 is a constant '1' used in the LUT branch to hold cfg_mc_en_vec bits 3 to 15
      // enabled.
      combo.assign(combo.getNet(logic_1), combo.getNet('1'));
      // Adds a placement child named "pldirv" with version 1 and a vector template, attached
      // before any logic children.
      BaseSim bs = new BaseSim();
      bs.setName("pldirv");
      bs.setPlacementVersion(1);
      bs.getPlaceInfo().applyVectorTemplate();
      combo.addChildBaseSim(bs);
      // Direct mode: both enables follow cfg_en and the counter's vector copies cfg_en_vec. The
      // counter's cfg_din comes from cfg_data bit 0, the match unit's cfg_dout, so configuration
      // data passes through the match unit before reaching the counter.
      if (combo.c_srl16_type != 1)
      {
        combo.assign(combo.getNet(cfg_mu_en),
          combo.getNet(combo.cfg_en));
        combo.assign(combo.getNet(cfg_mc_en),
          combo.getNet(combo.cfg_en));
        combo.assign(combo.getNet(cfg_mc_en_vec.resetNdx()),
          combo.getNet(combo.cfg_en_vec.resetNdx()));
        combo.assign(combo.getNet(countcfgin),
          combo.getNet(cfg_data.resetNdx().setNdx(0)));
      }
      // LUT mode: the two enables are decoded by LUT3 instances from cfg_en_16_0, cfg_en_16_1 and
      // cfg_en, using the given init strings. Unlike direct mode, the counter's configuration
      // input is not chained through the match unit.
      if (combo.c_srl16_type == 1)
      {
        LUT3 lut3;
        LUT3 lut3_1;
        lut3 = new LUT3(Services.to_String("11100000"),
          combo.getNet(combo.cfg_en_16_0), combo.getNet(combo.cfg_en_16_1),
          combo.getNet(combo.cfg_en), combo.getNet(cfg_mu_en));
        lut3.setName("i_srlt_eq_1/u_mue");
        lut3.implement(targetDeviceFamily);
        combo.addChildSim(lut3);
        lut3_1 = new LUT3(Services.to_String("00010000"),
          combo.getNet(combo.cfg_en_16_0), combo.getNet(combo.cfg_en_16_1),
          combo.getNet(combo.cfg_en), combo.getNet(cfg_mc_en));
        lut3_1.setName("i_srlt_eq_1/u_mce");
        lut3_1.implement(targetDeviceFamily);
        combo.addChildSim(lut3_1);
        // This loop builds one LUT4 for each of bits 0 to 2 of cfg_mc_en_vec, and each LUT also
        // reads the matching bit of cfg_en_vec. The following loop ties bits 3 to 15, so together
        // they cover all 16 bits. For example, i = 1 produces the instance
        // i_srlt_eq_1/gi/1/u_mcev.
        for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 2, true); i = Services.RangeIterator.next(i, true))
        {
          LUT4 lut4;
          lut4 = new LUT4(Services.to_String("0001000000000000"),
            combo.getNet(combo.cfg_en_16_0), combo.getNet(combo.cfg_en_16_1),
            combo.getNet(combo.cfg_en),
            combo.getNet(combo.cfg_en_vec.resetNdx().setNdx(i)),
            combo.getNet(cfg_mc_en_vec.resetNdx().setNdx(i)));
          lut4.setName("i_srlt_eq_1/gi/" + i + "/" + "u_mcev");
          lut4.implement(targetDeviceFamily);
          combo.addChildSim(lut4);
        }

        for (int i = Services.RangeIterator.init(3); Services.RangeIterator.more(i, 3, 15, true); i = Services.RangeIterator.next(i, true))
          combo.assign(combo.getNet(cfg_mc_en_vec.resetNdx().setNdx(i)),
            combo.getNet(logic_1));

        // In this mode the counter takes cfg_din directly, the same input the match unit receives.
        combo.assign(combo.getNet(countcfgin),
          combo.getNet(combo.cfg_din));
      }
      // The match unit inherits four parameters from this module, and its input and output
      // registers are always enabled. Its result leaves on dout_tmp rather than on the module's
      // dout.
      ila_match ila_match1;
      ila_match1 = new ila_match();
      ila_match1.setName("u_mu");
      try
      {
        combo.setParameter(ila_match1, "c_match_unit_type",
          combo.c_match_unit_type);
        combo.setParameter(ila_match1, "c_use_rpm",
          combo.c_use_rpm);
        combo.setParameter(ila_match1, "c_din_width",
          combo.c_din_width);
        combo.setParameter(ila_match1, "c_srl16_type",
          combo.c_srl16_type);
        combo.setParameter(ila_match1, "c_use_output_reg",
          1);
        combo.setParameter(ila_match1, "c_use_input_reg",
          1);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " +
          e.getMessage());
      }
      combo.addChild(ila_match1, targetDeviceFamily);
      ila_match1.connectNet("dout", combo.getNet(dout_tmp));
      ila_match1.connectNet("cfg_din", combo.getNet(combo.cfg_din));
      ila_match1.connectNet("cfg_dout", combo.getNet(cfg_data.resetNdx().setNdx(0)));
      ila_match1.connectNet("cfg_en", combo.getNet(cfg_mu_en));
      ila_match1.connectNet("cfg_clk", combo.getNet(combo.cfg_clk));
      ila_match1.connectNet("reset", combo.getNet(combo.reset.resetNdx().setNdx(new Range(1, 0, false))));
      ila_match1.connectNet("din", combo.getNet(combo.din.resetNdx()));
      ila_match1.connectNet("clk", combo.getNet(combo.clk));
      // Called after every explicit connection, so only the ports left unconnected receive
      // defaults.
      Module.defaultUnconnectedPorts(ila_match1);
      // Counter stage: it counts dout_tmp and drives the module's dout. It uses reset bit 2 and
      // trig_reset, and its cfg_din is countcfgin, which the branch above set from either the
      // chain or cfg_din.
      if (combo.c_use_mcnt == 1)
      {
        ila_match_count ila_match_count1;
        ila_match_count1 = new ila_match_count();
        ila_match_count1.setName("i_mc_yes/u_mc");
        try
        {
          combo.setParameter(ila_match_count1, "c_use_rpm",
            combo.c_use_rpm);
          combo.setParameter(ila_match_count1, "c_srl16_type",
            combo.c_srl16_type);
          combo.setParameter(ila_match_count1, "c_mcnt_width",
            combo.c_mcnt_width);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " +
            e.getMessage());
        }
        combo.addChild(ila_match_count1, targetDeviceFamily);
        ila_match_count1.connectNet("cfg_dout", combo.getNet(cfg_data.resetNdx().setNdx(1)));
        ila_match_count1.connectNet("clk", combo.getNet(combo.clk));
        ila_match_count1.connectNet("dout", combo.getNet(combo.dout));
        ila_match_count1.connectNet("cfg_en", combo.getNet(cfg_mc_en));
        ila_match_count1.connectNet("din", combo.getNet(dout_tmp));
        ila_match_count1.connectNet("reset", combo.getNet(combo.reset.resetNdx().setNdx(2)));
        ila_match_count1.connectNet("cfg_clk", combo.getNet(combo.cfg_clk));
        ila_match_count1.connectNet("trig_reset", combo.getNet(combo.trig_reset));
        ila_match_count1.connectNet("cfg_din", combo.getNet(countcfgin));
        ila_match_count1.connectNet("cfg_en_vec", combo.getNet(cfg_mc_en_vec.resetNdx()));
        Module.defaultUnconnectedPorts(ila_match_count1);
      }
      // No-counter stage: an FDS register clocked by clk, with reset bit 2 on its third input,
      // passes dout_tmp to dout, so the match result still reaches dout one clock later.
      if (combo.c_use_mcnt == 0)
      {
        FDS fds1;
        fds1 = new FDS(combo.getNet(dout_tmp),
          combo.getNet(combo.clk), combo.getNet(combo.reset.resetNdx().setNdx(2)),
          combo.getNet(combo.dout));
        fds1.setName("i_mc_no/u_no_mc_reg");
        fds1.implement(targetDeviceFamily);
        combo.addChildSim(fds1);
      }
    }
  }
}
