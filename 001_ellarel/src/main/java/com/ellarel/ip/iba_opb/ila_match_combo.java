/*
 * Builds the simulation structure of a match block from integer parameters. The constructor
 * registers the hidden parameters and the ports. setPortWidths then reads the parameter values and
 * creates the port signals sized from them. After that, architectureBody checks the family, binds
 * the port nets and hands off to the nested virtex implementation. That implementation reaches
 * back into the outer fields through its parent reference. It decodes the configuration enables,
 * which way depending on c_srl16_type, and instantiates an ila_match comparator. That comparator's
 * output dout_tmp then feeds either an ila_match_count or a single FDS register that drives dout.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Parameter fields start at their defaults and are overwritten only by setParameters, so the port
 * sizes and children's generics are set by whatever values are present when setPortWidths runs.
 */
public class ila_match_combo extends Module
{
  
  // Parameter Declarations
  private int c_srl16_type = 2;
  private int c_use_rpm = 1;
  /**
   * Sets din to the range c_din_width-1 downto 0 and is forwarded to the comparator; the default
   * 16 gives bits 15..0.
   */
  private int c_din_width = 16;
  /**
   * Forwarded only to the ila_match child; this module does not branch on it.
   */
  private int c_match_unit_type = 0;
  /**
   * A value of 1 instantiates the ila_match_count child and 0 instantiates the FDS register; for
   * any other value implementStructure adds neither.
   */
  private int c_use_mcnt = 1;
  /**
   * Forwarded only to the ila_match_count child, so it has no effect when c_use_mcnt is 0.
   */
  private int c_mcnt_width = 16;
  
  // Port/Signal Declarations
  private base_std_logic_1164.std_logic clk;
  /**
   * Three bits wide: bits 1..0 go to the comparator's reset and bit 2 goes to the counter or the
   * FDS register.
   */
  private base_std_logic_1164.std_logic_vector reset;
  private base_std_logic_1164.std_logic trig_reset;
  private base_std_logic_1164.std_logic_vector din;
  private base_std_logic_1164.std_logic dout;
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  /**
   * Sixteen bits; copied straight to cfg_mc_en_vec unless c_srl16_type is 1, in which case only
   * bits 0..2 are read, each through its own LUT4.
   */
  private base_std_logic_1164.std_logic_vector cfg_en_vec;
  /**
   * This and cfg_en_16_1 are read only when c_srl16_type is 1, as shared inputs to every LUT3 and
   * LUT4 built in that branch.
   */
  private base_std_logic_1164.std_logic cfg_en_16_0;
  private base_std_logic_1164.std_logic cfg_en_16_1;
  private base_std_logic_1164.std_logic cfg_din;
  
  /**
   * The only entry names virtex, so findImplementation yields a usable family only for a match
   * against it; architectureBody turns a null result into an UnimplementedArchitectureException.
   */
  private static String[] architectureMaps = {
    "virtex", "virtex" 
  };
  
  /**
   * dout is the only port registered with a second argument of 1; the third argument is 0 for the
   * three vector ports and 1 for every single-bit port.
   */
  public ila_match_combo ()
  {
    // Add all parameters
    addParameters();
    // Add all ports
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
   * Each parameter is registered with its current field value as the default and marked not
   * displayable; any failure is printed and rethrown as an ElaborationException.
   */
  protected void addParameters ()
  {
    try {
      // Add module parameters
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
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new ElaborationException("Adding parameters: " + ex.getMessage());
    }
  }
  
  /**
   * Binding the port nets before building the structure matters, because implementStructure wires
   * children to the outer signal fields through getNet.
   */
  public void architectureBody (String familyName)
  {
    // Check to see if the family is implemented
    String family = findImplementation(familyName, architectureMaps);
    if (family == null)
    {
      throw new UnimplementedArchitectureException(this, familyName);
    }
    
    // Process port/parameters to instantiate
    getPortNets();
    
    // Build/specify the structure of the module
    if (family.equals("virtex"))
    {
      virtex subimp = new virtex(this);
      subimp.implementStructure(familyName);
    }
    
  }
  
  /**
   * The fields passed here are null until setPorts assigns them, so setPortWidths is expected to
   * run before architectureBody.
   */
  private void getPortNets()
  {
    try{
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
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new ElaborationException("Processing ports: " + ex.getMessage());
    }
    
  }
  
  /**
   * Each getParameter call receives the current field value, used as the fallback when the
   * parameter was not overridden.
   */
  private void setParameters ()
  {
   try {
      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
      c_din_width = getParameter("c_din_width", c_din_width);
      c_match_unit_type = getParameter("c_match_unit_type", c_match_unit_type);
      c_use_mcnt = getParameter("c_use_mcnt", c_use_mcnt);
      c_mcnt_width = getParameter("c_mcnt_width", c_mcnt_width);
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
    }
  }
  
  /**
   * Parameters are read before setPorts because the width of din is computed from c_din_width; in
   * the opposite order din would take the old value.
   */
  public void setPortWidths()
  {
    // Set all parameters
    setParameters ();
 
    // Create all ports
    setPorts();
    
    try {
      // Set all ports widths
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
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new ElaborationException("Processing ports: " + ex.getMessage());
    }

  }
  
  private void setPorts ()
  {
   // Create all ports with their widths
   try {
      clk = new base_std_logic_1164.std_logic();
      reset = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
      trig_reset = new base_std_logic_1164.std_logic();
      // For example, c_din_width of 8 gives Range(7, 0, false), an eight-bit vector 7 downto 0.
      din = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_din_width - 1, 0, false)).init().resetNdx();
      dout = new base_std_logic_1164.std_logic();
      cfg_clk = new base_std_logic_1164.std_logic();
      cfg_en = new base_std_logic_1164.std_logic();
      cfg_en_vec = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
      cfg_en_16_0 = new base_std_logic_1164.std_logic();
      cfg_en_16_1 = new base_std_logic_1164.std_logic();
      cfg_din = new base_std_logic_1164.std_logic();
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
    }
  }
  
  // Implementation Class
  static class virtex extends Implementation
  {
    /**
     * Reference to the enclosing module, through which every net is added, assigned and looked up,
     * and every child is registered.
     */
    private final ila_match_combo combo;
    private String targetDeviceFamily;
    

             // Signal Declarations
     base_std_logic_1164.std_logic logic_1;
     /**
      * Two bits: bit 0 receives the comparator's cfg_dout and bit 1 the counter's cfg_dout.
      */
     base_std_logic_1164.std_logic_vector cfg_data;
     /**
      * Internal comparator output; it becomes din of the counter or D of the FDS register, so it
      * never reaches dout directly.
      */
     base_std_logic_1164.std_logic dout_tmp;
     base_std_logic_1164.std_logic cfg_mu_en;
     base_std_logic_1164.std_logic cfg_mc_en;
     base_std_logic_1164.std_logic_vector cfg_mc_en_vec;
     /**
      * Configuration input of the counter; it is either chained from cfg_data bit 0 or taken
      * straight from cfg_din.
      */
     base_std_logic_1164.std_logic countcfgin;
    
    
    // Constructor
    virtex (ila_match_combo parent)
    {
      combo = parent;
      
             // Signal Initializations
        logic_1 = new base_std_logic_1164.std_logic();
        cfg_data = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
        dout_tmp = new base_std_logic_1164.std_logic();
        cfg_mu_en = new base_std_logic_1164.std_logic();
        cfg_mc_en = new base_std_logic_1164.std_logic();
        cfg_mc_en_vec = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
        countcfgin = new base_std_logic_1164.std_logic();
      
    }
    
    /**
     * implementStructure calls this before its first assign, so these local signals exist as nets
     * of the parent before getNet is used on them.
     */
    private void addNets()
    {
      // Add all local signals (aka nets) needed in the base sim architecture
        combo.addNet("logic_1", logic_1);
        combo.addNet("cfg_data", cfg_data);
        combo.addNet("dout_tmp", dout_tmp);
        combo.addNet("cfg_mu_en", cfg_mu_en);
        combo.addNet("cfg_mc_en", cfg_mc_en);
        combo.addNet("cfg_mc_en_vec", cfg_mc_en_vec);
        combo.addNet("countcfgin", countcfgin);
      
    }
    
    /**
     * Builds the whole structure in one pass: nets, constant, placement child, enable decode,
     * comparator, then counter or register.
     */
    protected void implementStructure (String targetFamily)
    {
      targetDeviceFamily = targetFamily;
      
      // Create internal signals and add them
      addNets();
      
      // drive logic_1 to a constant 1
      combo.assign (combo.getNet(logic_1), combo.getNet('1'));
      
      // Add the pldirv placement child
      BaseSim pldirv = new BaseSim();
      // The placement child is added before any primitive or submodule, and applyVectorTemplate is
      // applied to its placement info.
      pldirv.setName("pldirv");
      pldirv.setPlacementVersion(1);
      pldirv.getPlaceInfo().applyVectorTemplate();
      combo.addChildBaseSim(pldirv);
      
      // decode primary config inputs into submodule specific config signals
      if ((combo.c_srl16_type!=1))
      {
        // Outside the c_srl16_type == 1 case both units share the single cfg_en and the full
        // enable vector is passed through unchanged.
        combo.assign(combo.getNet(cfg_mu_en), combo.getNet(combo.cfg_en));
        combo.assign(combo.getNet(cfg_mc_en), combo.getNet(combo.cfg_en));
        combo.assign(combo.getNet(cfg_mc_en_vec.resetNdx()), combo.getNet(combo.cfg_en_vec.resetNdx()));
        // Feeding the counter's config input from the comparator's config output chains the two so
        // configuration data passes through the comparator before the counter.
        combo.assign(combo.getNet(countcfgin), combo.getNet(cfg_data.resetNdx().setNdx(0)));
      }
      
      // special case decode when c_srl16_type is 1
      if ((combo.c_srl16_type==1))
      {
        // add logic for match unit enable
        LUT3 i_mu_en = new LUT3(Services.to_String("11100000"),
                                       combo.getNet(combo.cfg_en_16_0),
                                       combo.getNet(combo.cfg_en_16_1),
                                       combo.getNet(combo.cfg_en),
                                       combo.getNet(cfg_mu_en));
        // The slash-separated names nest these primitives under an i_srlt_eq_1 path, which matches
        // the generate-style names used for the other children.
        i_mu_en.setName("i_srlt_eq_1/u_mue");
        i_mu_en.implement(targetDeviceFamily);
        combo.addChildSim(i_mu_en);
        
        // add logic for match count enable
        LUT3 i_mc_en = new LUT3(Services.to_String("00010000"),
                                       combo.getNet(combo.cfg_en_16_0),
                                       combo.getNet(combo.cfg_en_16_1),
                                       combo.getNet(combo.cfg_en),
                                       combo.getNet(cfg_mc_en));
        i_mc_en.setName("i_srlt_eq_1/u_mce");
        i_mc_en.implement(targetDeviceFamily);
        combo.addChildSim(i_mc_en);

        // add logic for the count enable bus
        for (int i = 0; i<= 2; i++)
        {
          LUT4 i_mcev = new LUT4(Services.to_String("0001000000000000"),
                                         combo.getNet(combo.cfg_en_16_0),
                                         combo.getNet(combo.cfg_en_16_1),
                                         combo.getNet(combo.cfg_en),
                                         combo.getNet(combo.cfg_en_vec.resetNdx().setNdx(i)), 
                                         combo.getNet(cfg_mc_en_vec.resetNdx().setNdx(i)));
          i_mcev.setName("i_srlt_eq_1/gi/" + i + "/" + "u_mcev");
          i_mcev.implement(targetDeviceFamily);
          combo.addChildSim(i_mcev);
        }

        // tie the remaining count enable bits high
        for (int i = 3; i<= 15; i++)
        {
          // Bits 3 to 15 (thirteen bits) are driven from logic_1 rather than decoded, so together
          // with the loop above all sixteen bits of cfg_mc_en_vec are driven.
          combo.assign(combo.getNet(cfg_mc_en_vec.resetNdx().setNdx(i)), combo.getNet(logic_1));
        }       
        
        // assign external cfg input directly
        combo.assign(combo.getNet(countcfgin), combo.getNet(combo.cfg_din));
      }

      //
      // match unit comparator
      //
      
      // create generic match unit
      ila_match i_mu = new ila_match();
      // The comparator is always built, whatever the values of c_srl16_type and c_use_mcnt.
      i_mu.setName("u_mu"); 
        // set generic parameters
      try {
        // Four generics pass through from this module, while the input and output registers are
        // always enabled with a fixed value of 1.
        combo.setParameter(i_mu, "c_match_unit_type", combo.c_match_unit_type);
        combo.setParameter(i_mu, "c_use_rpm", combo.c_use_rpm);
        combo.setParameter(i_mu, "c_din_width", combo.c_din_width);
        combo.setParameter(i_mu, "c_srl16_type", combo.c_srl16_type);
        combo.setParameter(i_mu, "c_use_output_reg", 1);
        combo.setParameter(i_mu, "c_use_input_reg", 1);
      } catch (Exception ex) {
        ex.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
      }
      
      // instantiate and wire up the module
      combo.addChild(i_mu, targetDeviceFamily);
      // The comparator's config output goes to cfg_data bit 0, which becomes the counter's config
      // input when c_srl16_type is not 1.
      i_mu.connectNet("dout", combo.getNet(dout_tmp));
      i_mu.connectNet("cfg_din", combo.getNet(combo.cfg_din));
      i_mu.connectNet("cfg_dout", combo.getNet(cfg_data.resetNdx().setNdx(0)));
      i_mu.connectNet("cfg_en", combo.getNet(cfg_mu_en));
      i_mu.connectNet("cfg_clk", combo.getNet(combo.cfg_clk));
      // Only reset bits 1..0 go to the comparator; bit 2 is kept for the counter or the register.
      i_mu.connectNet("reset", combo.getNet(combo.reset.resetNdx().setNdx(new Range(1, 0, false))));
      i_mu.connectNet("din", combo.getNet(combo.din.resetNdx()));
      i_mu.connectNet("clk", combo.getNet(combo.clk));
      // Called after all explicit connectNet calls, so only the ports left unwired receive default
      // connections.
      defaultUnconnectedPorts(i_mu);
      
      //
      //  match count logic
      //
      if (combo.c_use_mcnt == 1)
      {
        // create generic match count 
        ila_match_count i_mc = new ila_match_count();
        // The i_mc_yes prefix and the i_mc_no prefix below keep the two alternative children under
        // distinct paths.
        i_mc.setName("i_mc_yes/u_mc");
          // set generic parameters
        try {
          combo.setParameter(i_mc, "c_use_rpm", combo.c_use_rpm);
          combo.setParameter(i_mc, "c_srl16_type", combo.c_srl16_type);
          combo.setParameter(i_mc, "c_mcnt_width", combo.c_mcnt_width);
        } catch (Exception ex) {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
         
        // instantiate and wire up the module
        combo.addChild(i_mc, targetDeviceFamily);
        // The counter's config output fills cfg_data bit 1, leaving bit 0 to the comparator.
        i_mc.connectNet("cfg_dout", combo.getNet(cfg_data.resetNdx().setNdx(1)));
        i_mc.connectNet("clk", combo.getNet(combo.clk));
        i_mc.connectNet("dout", combo.getNet(combo.dout));
        i_mc.connectNet("cfg_en", combo.getNet(cfg_mc_en));
        i_mc.connectNet("din", combo.getNet(dout_tmp));
        // The counter receives reset bit 2, and trig_reset is wired only to this child, so it goes
        // unused when c_use_mcnt is 0.
        i_mc.connectNet("reset", combo.getNet(combo.reset.resetNdx().setNdx(2)));
        i_mc.connectNet("cfg_clk", combo.getNet(combo.cfg_clk));
        i_mc.connectNet("trig_reset", combo.getNet(combo.trig_reset));
        i_mc.connectNet("cfg_din", combo.getNet(countcfgin));
        i_mc.connectNet("cfg_en_vec", combo.getNet(cfg_mc_en_vec.resetNdx()));
        defaultUnconnectedPorts(i_mc);
      }
      
      else if (combo.c_use_mcnt == 0)
      {
        // Just generate a registered version of the match comparator output
        FDS i_mc_no_reg = new FDS(combo.getNet(dout_tmp), combo.getNet(combo.clk), combo.getNet(combo.reset.resetNdx().setNdx(2)), combo.getNet(combo.dout));
        // Passes dout_tmp to dout through one register clocked by clk, with reset bit 2 as the
        // third input, so dout stays registered when no counter is used.
        i_mc_no_reg.setName("i_mc_no/u_no_mc_reg");
        i_mc_no_reg.implement(targetDeviceFamily);
        combo.addChildSim(i_mc_no_reg);
      }
    }
  }
  
}
