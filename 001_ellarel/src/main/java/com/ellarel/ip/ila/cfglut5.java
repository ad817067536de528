/*
 * Builds a five-input function on i for the virtex family from two four-input halves on i(3..0),
 * which i(4) selects between to drive o, with configuration data entering on cfg_din. The
 * c_srl16_type parameter picks one of three structures. Callers must run setPortWidths first,
 * which reads the parameters and creates the port signal objects. architectureBody then maps the
 * requested architecture, binds those objects to port nets and hands control to the nested virtex
 * implementation. That implementation writes only into its owner, adding nets, child primitives,
 * child cfglut4 modules and assignments, and reads the owner's parameter and port fields directly.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.sim.base.BaseSim;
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
 * Holds two integer parameters and seven port signals shared with the nested implementation; the
 * signal fields stay null until setPorts runs.
 */
public class cfglut5 extends Module
{
  /**
   * Chooses the structure built in implementStructure: 2 gives the LUT2, SRLC16E and MUXF5 form, 1
   * gives two cfglut4 halves with separate enables, and 0 gives two chained cfglut4 halves. Any
   * other value builds only the io net and the pd_rpm group. setParameters may overwrite this
   * default of 2.
   */
  private int c_srl16_type = 2;
  /**
   * Read only when c_srl16_type is 2: 1 groups the primitives under pd_rpm with coordinates, 0
   * adds them directly to this module, and any other value adds no shift registers and no
   * multiplexer.
   */
  private int c_use_rpm    = 1;
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  /**
   * Two-bit enable vector, read only by the c_srl16_type 1 structure, where bit 1 enables the half
   * driving io(1) and bit 0 the half driving io(0).
   */
  private base_std_logic_1164.std_logic_vector cfg_en_vec;
  private base_std_logic_1164.std_logic cfg_din;
  /**
   * Output; depending on the structure it carries the end of the configuration chain or is tied to
   * '0'.
   */
  private base_std_logic_1164.std_logic cfg_dout;
  /**
   * Five-bit input: bits 3..0 go to each half and bit 4 selects which half drives o.
   */
  private base_std_logic_1164.std_logic_vector i;
  private base_std_logic_1164.std_logic o;
            
  /**
   * Name pairs passed to findImplementation in architectureBody; virtex is the only family handled
   * there.
   */
  private static String[] architectureMaps = new String[]
  {
    "virtex", "virtex"
  };
  
  public cfglut5()
  {
    super();
    addParameters();
    // The second argument is 1 only for cfg_dout and o, the two ports the implementation drives;
    // the third is 0 only for the vector ports cfg_en_vec and i.
    addPort("cfg_clk", 0, 1);
    addPort("cfg_en", 0, 1);
    addPort("cfg_en_vec", 0, 0);
    addPort("cfg_din", 0, 1);
    addPort("cfg_dout", 1, 1);
    addPort("i", 0, 0);
    addPort("o", 1, 1);
  }
  
  /**
   * Registers both parameters with their current field values and marks them not displayable; any
   * failure is rethrown as ElaborationException.
   */
  protected void addParameters ()
  {
    try
    {
      addParam("c_srl16_type", c_srl16_type);
      setParamDisplayable("c_srl16_type", false);
      addParam("c_use_rpm", c_use_rpm);
      setParamDisplayable("c_use_rpm", false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The cause's message is kept in the new exception, while the stack trace goes only to
      // standard error.
      throw new ElaborationException(("Adding parameters: " + e.getMessage()));
      }
  }
  
  /**
   * The architecture name must map to a family, otherwise UnimplementedArchitectureException is
   * thrown before any port net is bound.
   */
  public void architectureBody(String architecture)
  {
    String targetDeviceFamily = findImplementation(architecture, architectureMaps);
    if (targetDeviceFamily == null)
      throw new UnimplementedArchitectureException(this, architecture);
    // Port nets are bound before the implementation runs, because implementStructure looks up nets
    // through these same signal fields.
    getPortNets();
    if (targetDeviceFamily.equals("virtex"))
       new cfglut5.virtex(this).implementStructure(architecture);
  }
  
  /**
   * Binds each port name to its signal object; these are the objects setPorts created, and before
   * setPortWidths has run the fields are still null.
   */
  private void getPortNets()
  {
    try
    {
      getPortNet("cfg_clk", cfg_clk);
      getPortNet("cfg_en", cfg_en);
      getPortNet("cfg_en_vec", cfg_en_vec);
      getPortNet("cfg_din", cfg_din);
      getPortNet("cfg_dout", cfg_dout);
      getPortNet("i", i);
      getPortNet("o", o);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException(("Processing ports: " + e.getMessage()));
    }
  }
  
  /**
   * Reads both parameters back through getParameter, passing each current field value, so
   * implementStructure later sees the values held for this instance.
   */
  private void setParameters () 
  {
    try
    {
      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException(("Setting ports/parameters: " + e.getMessage()));
    }
  }
  
  /**
   * Order matters: parameters are read first, then setPorts creates the signal objects with their
   * ranges, and only then are widths declared from those objects.
   */
  public void setPortWidths() 
  {
    setParameters();
    setPorts();
    try
    {
      setPortWidth("cfg_clk", cfg_clk);
      setPortWidth("cfg_en", cfg_en);
      setPortWidth("cfg_en_vec", cfg_en_vec);
      setPortWidth("cfg_din", cfg_din);
      setPortWidth("cfg_dout", cfg_dout);
      setPortWidth("i", i);
      setPortWidth("o", o);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException(("Processing ports: " + e.getMessage()));
    }
  }
  /**
   * Creates a new signal object for every port, replacing any earlier ones in the fields, so a
   * second call leaves the fields pointing at objects not yet bound by getPortNets.
   */
  private void setPorts ()
  {
    try
    {
      cfg_clk = new base_std_logic_1164.std_logic();
      cfg_en = new base_std_logic_1164.std_logic();
      // Range(1, 0, false) gives the two elements, indices 1 and 0, that the type 1 structure
      // selects.
      cfg_en_vec = (base_std_logic_1164.std_logic_vector)
        ((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(1,
                                                                                 0,
                                                                                 false)).init().resetNdx();
      cfg_din = new base_std_logic_1164.std_logic();
      cfg_dout = new base_std_logic_1164.std_logic();
      // Range(4, 0, false) gives five elements, indices 4 to 0, matching the selections i(0) to
      // i(4) made in implementStructure.
      i = (base_std_logic_1164.std_logic_vector)
        ((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(4,
                                                                                 0,
                                                                                 false)).init().resetNdx();
      o = new base_std_logic_1164.std_logic();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException(("Setting ports/parameters: " + e.getMessage()));
    }
  }
  
  /**
   * Builds the virtex structure inside its owner; its only state is the io net and the
   * architecture string.
   */
  static class virtex extends Implementation
  {
    private final cfglut5 owner;
    private String targetDeviceFamily;
    
    virtex(cfglut5 owner)
    {
      this.owner = owner;
      // io(1) and io(0) carry the two halves' outputs into the final selector in every structure.
      io = (base_std_logic_1164.std_logic_vector)
        ((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(1,
                                                                                 0,
                                                                                 false)).init().resetNdx();
    }
    
    base_std_logic_1164.std_logic_vector io;
    
    private void addNets ()
    {
      owner.addNet("io", io);
    }
    
    /**
     * Adds io and the pd_rpm group, then the structure chosen by owner.c_srl16_type; the three
     * branches test distinct values, so at most one runs.
     */
    protected void implementStructure (String architecture)
    {
      // The architecture name itself, not the mapped family, is what every child's implement or
      // addChild call receives.
      targetDeviceFamily = architecture;
      addNets();
      // Created and attached on every call, though only the branch with c_srl16_type 2 and
      // c_use_rpm 1 puts primitives into it.
      BaseSim pe1 = new BaseSim();
      pe1.setName("pd_rpm");
      pe1.setPlacementVersion(1);
      pe1.getPlaceInfo().applyRPM();
      owner.addChildBaseSim(pe1);
      // Type 2: a LUT2 on cfg_din and cfg_en drives icfg_din, which heads a three-element chain
      // icfg_data(2) to icfg_data(0) running through two SRLC16E primitives.
      if (owner.c_srl16_type == 2)
      {
        // icfg_data(2) is the chain input, icfg_data(1) links the two shift registers, and
        // icfg_data(0) is the chain output.
        ObjectArray icfg_data = (base_std_logic_1164.std_logic_vector)
          ((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(2,
                                                                                   0,
                                                                                   false)).init().resetNdx();
        base_std_logic_1164.std_logic icfg_din = new base_std_logic_1164.std_logic();
        // Both internal nets are registered under the i_srl_t2 path before the primitives that use
        // them are created.
        owner.addNet("i_srl_t2/icfg_data", icfg_data);
        owner.addNet("i_srl_t2/icfg_din", icfg_din);
        com.ellarel.ip.unisim.LUT2 pe2 = new com.ellarel.ip.unisim.LUT2(Services.to_String("1000"),
                                                                      owner.getNet(owner.cfg_din),
                                                                      owner.getNet(owner.cfg_en),
                                                                      owner.getNet(icfg_din));
        pe2.setName("i_srl_t2/u_lut");
        pe2.implement(targetDeviceFamily);
        owner.addChildSim(pe2);
        // Copies icfg_din into the head of the chain, so the LUT2 output is what the upper SRLC16E
        // receives.
        owner.assign(owner.getNet(icfg_data.resetNdx().setNdx(2)),
                     owner.getNet(icfg_din));
        // cfg_dout reads the last chain element, so data entering through cfg_din reaches cfg_dout
        // only after passing both shift registers.
        owner.assign(owner.getNet(owner.cfg_dout),
                     owner.getNet(icfg_data.resetNdx().setNdx(0)));
        if (owner.c_use_rpm == 1)
        {
          // Upper half, connected to icfg_data(2), cfg_en, cfg_clk, i(0) to i(3), io(1) and
          // icfg_data(1); that last net is the data input of the lower half.
          SRLC16E pe3 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(2)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(1)));
          pe3.setName("i_srl_t2/i_yes_rpm/ug_cfglut4");
          pe3.implement(targetDeviceFamily);
          owner.addChildSim(pe3);
          // Every primitive in the group gets the same coordinates, 0 and 0.
          pe3.getPlaceInfo().getArrangement().yCoord(0);
          pe3.getPlaceInfo().getArrangement().xCoord(0);
          // A primitive that already has a parent is removed from the owner before pd_rpm adopts
          // it, so it ends up under the pd_rpm group rather than directly under the owner.
          if (pe3.getParentBaseSim() != null)
            owner.deleteChild(pe3);
          pe1.addChildBaseSim(pe3);
          // Lower half: takes icfg_data(1) from the upper half, shares cfg_en, cfg_clk and i(0) to
          // i(3), and drives io(0) and the chain end icfg_data(0).
          SRLC16E pe4 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(1)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(0)));
          pe4.setName("i_srl_t2/i_yes_rpm/uf_cfglut4");
          pe4.implement(targetDeviceFamily);
          owner.addChildSim(pe4);
          pe4.getPlaceInfo().getArrangement().yCoord(0);
          pe4.getPlaceInfo().getArrangement().xCoord(0);
          if (pe4.getParentBaseSim() != null)
            owner.deleteChild(pe4);
          pe1.addChildBaseSim(pe4);
          // i(4) chooses between io(1) and io(0) to drive o, which supplies the fifth input of the
          // function.
          com.ellarel.ip.unisim.MUXF5 pe5 = new com.ellarel.ip.unisim.MUXF5(owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                                                                           owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                                                                           owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)),
                                                                           owner.getNet(owner.o));
          pe5.setName("i_srl_t2/i_yes_rpm/u_muxf5");
          pe5.implement(targetDeviceFamily);
          owner.addChildSim(pe5);
          pe5.getPlaceInfo().getArrangement().yCoord(0);
          pe5.getPlaceInfo().getArrangement().xCoord(0);
          if (pe5.getParentBaseSim() != null)
            owner.deleteChild(pe5);
          pe1.addChildBaseSim(pe5);
        }
        // Same three primitives and connections as the grouped branch, added directly to the owner
        // with no coordinates and no pd_rpm group; only their instance paths differ.
        if (owner.c_use_rpm == 0)
        {
          SRLC16E pe3 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(2)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(1)));
          pe3.setName("i_srl_t2/i_no_rpm/ug_cfglut4");
          pe3.implement(targetDeviceFamily);
          owner.addChildSim(pe3);
          SRLC16E pe4 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(1)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(0)));
          pe4.setName("i_srl_t2/i_no_rpm/uf_cfglut4");
          pe4.implement(targetDeviceFamily);
          owner.addChildSim(pe4);
          com.ellarel.ip.unisim.MUXF5 pe5 = new com.ellarel.ip.unisim.MUXF5(owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                                                                           owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                                                                           owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)),
                                                                           owner.getNet(owner.o));
          pe5.setName("i_srl_t2/i_no_rpm/u_muxf5");
          pe5.implement(targetDeviceFamily);
          owner.addChildSim(pe5);
        }
      }
      // Type 1: no serial chain, so cfg_dout is tied to '0'; both cfglut4 halves take cfg_din
      // directly and differ only in their enables, cfg_en_vec(1) and cfg_en_vec(0). The scalar
      // cfg_en is not used here.
      if (owner.c_srl16_type == 1)
      {
        owner.assign(owner.getNet(owner.cfg_dout),
                     owner.getNet('0'));
        cfglut4 pe2 = new cfglut4();
        pe2.setName("i_srl_t1/ug_cfglut4");
        try
        {
          // The child gets this module's c_srl16_type value, 1 in this branch, before addChild is
          // called for the target family.
          owner.setParameter(pe2, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          throw new ElaborationException(("Setting generic parameters: " + e.getMessage()));
        }
        owner.addChild(pe2, targetDeviceFamily);
        pe2.connectNet("cfg_din",
                       owner.getNet(owner.cfg_din));
        // Both halves see the same low four input bits; i(4) is kept for the LUT3 selector below.
        pe2.connectNet("i",
                       owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(3,
                                                                                        0,
                                                                                        false))));
        pe2.connectNet("cfg_en",
                       owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(1)));
        pe2.connectNet("cfg_clk",
                       owner.getNet(owner.cfg_clk));
        pe2.connectNet("o",
                       owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)));
        // Fills in every cfglut4 port not connected above, such as its cfg_dout, with defaults.
        Module.defaultUnconnectedPorts(pe2);
        cfglut4 pe3 = new cfglut4();
        pe3.setName("i_srl_t1/uf_cfglut4");
        try
        {
          owner.setParameter(pe3, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          throw new ElaborationException(("Setting generic parameters: " + e.getMessage()));
        }
        owner.addChild(pe3, targetDeviceFamily);
        pe3.connectNet("cfg_din",
                       owner.getNet(owner.cfg_din));
        pe3.connectNet("i",
                       owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(3,
                                                                                        0,
                                                                                        false))));
        pe3.connectNet("cfg_en",
                       owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(0)));
        pe3.connectNet("cfg_clk",
                       owner.getNet(owner.cfg_clk));
        pe3.connectNet("o",
                       owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)));
        Module.defaultUnconnectedPorts(pe3);
        // A LUT3 on io(1), io(0) and i(4) drives o in place of the MUXF5 used by type 2.
        com.ellarel.ip.unisim.LUT3 pe4 = new com.ellarel.ip.unisim.LUT3(Services.to_String("11001010"),
                                                                       owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                                                                       owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                                                                       owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)),
                                                                       owner.getNet(owner.o));
        pe4.setName("i_srl_t1/u_lut3");
        pe4.implement(targetDeviceFamily);
        owner.addChildSim(pe4);
      }
      // Type 0: the two cfglut4 halves form a serial chain, cfg_din into ug_cfglut4, its cfg_dout
      // through icfg_din into uf_cfglut4, whose cfg_dout drives the module's cfg_dout. Both halves
      // share the scalar cfg_en.
      if (owner.c_srl16_type == 0)
      {
        base_std_logic_1164.std_logic icfg_din = new base_std_logic_1164.std_logic();
        owner.addNet("i_srl_t0/icfg_data", icfg_din);
        cfglut4 pe5 = new cfglut4();
        pe5.setName("i_srl_t0/ug_cfglut4");
        try
        {
          owner.setParameter(pe5, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          throw new ElaborationException(("Setting generic parameters: " + e.getMessage()));
        }
        owner.addChild(pe5, targetDeviceFamily);
        pe5.connectNet("cfg_din",
                       owner.getNet(owner.cfg_din));
        pe5.connectNet("i",
                       owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(3,
                                                                                        0,
                                                                                        false))));
        // The upper half's chain output goes to the link net rather than to the module port.
        pe5.connectNet("cfg_dout",
                       owner.getNet(icfg_din));
        pe5.connectNet("cfg_en",
                       owner.getNet(owner.cfg_en));
        pe5.connectNet("cfg_clk",
                       owner.getNet(owner.cfg_clk));
        pe5.connectNet("o",
                       owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)));
        Module.defaultUnconnectedPorts(pe5);
        cfglut4 pe6 = new cfglut4();
        pe6.setName("i_srl_t0/uf_cfglut4");
        try
        {
          owner.setParameter(pe6, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          throw new ElaborationException(("Setting generic parameters: " + e.getMessage()));
        }
        owner.addChild(pe6, targetDeviceFamily);
        // The lower half takes its configuration data from the link net, so data passes ug_cfglut4
        // before reaching uf_cfglut4.
        pe6.connectNet("cfg_din",
                       owner.getNet(icfg_din));
        pe6.connectNet("i",
                       owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(3,
                                                                                        0,
                                                                                        false))));
        // Only this half reaches cfg_dout, making it the end of the chain.
        pe6.connectNet("cfg_dout",
                       owner.getNet(owner.cfg_dout));
        pe6.connectNet("cfg_en",
                       owner.getNet(owner.cfg_en));
        pe6.connectNet("cfg_clk",
                       owner.getNet(owner.cfg_clk));
        pe6.connectNet("o",
                       owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)));
        Module.defaultUnconnectedPorts(pe6);
        // Same selector as type 1: i(4) chooses between the halves on io(1) and io(0) to drive o.
        com.ellarel.ip.unisim.LUT3 pe7 = new com.ellarel.ip.unisim.LUT3(Services.to_String("11001010"),
                                                                       owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                                                                       owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                                                                       owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)),
                                                                       owner.getNet(owner.o));
        pe7.setName("i_srl_t0/u_lut3");
        pe7.implement(targetDeviceFamily);
        owner.addChildSim(pe7);
      }
    }
  }
}
