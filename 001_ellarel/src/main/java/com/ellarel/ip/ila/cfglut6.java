/*
 * Builds the structural netlist of a configurable six-input lookup cell: the six bits of i select
 * one stored bit onto o, and the stored contents are shifted in from cfg_din under clock and
 * enable, with cfg_dout carrying the shifted data back out. The owner module declares its ports
 * and two hidden integer parameters. setPortWidths reads the parameters, creates the port signal
 * objects and sizes the ports; architectureBody then binds those objects to nets and hands off to
 * the nested virtex builder. c_srl16_type picks one of three netlists: four chained SRLC16E cells
 * with MUXF5/MUXF6 selection (2), or two cfglut5 children joined by a LUT3, loaded in parallel (1)
 * or chained (0). c_use_rpm matters only for type 2, where it decides whether the primitives go
 * into a relatively placed region.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.SRLC16E;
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

/**
 * The port names given to addPort must match the strings used later in getPortNet and
 * setPortWidth, because each port is looked up by name at every stage.
 */
public class cfglut6
extends Module
{
  /**
   * Default that selects the four-SRLC16E netlist. setParameters overwrites it with any value set
   * on the instance.
   */
  private int c_srl16_type = 2;
  /**
   * Default that puts the type-2 primitives into the placement region. Only the values 1 and 0
   * build shift cells in that netlist.
   */
  private int c_use_rpm = 1;
  /**
   * The port signal fields stay null until setPorts creates them. Each call to setPorts replaces
   * them with fresh objects.
   */
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  private base_std_logic_1164.std_logic_vector cfg_en_vec;
  private base_std_logic_1164.std_logic cfg_din;
  private base_std_logic_1164.std_logic cfg_dout;
  private base_std_logic_1164.std_logic_vector i;
  private base_std_logic_1164.std_logic o;
  /**
   * Lookup table passed to findImplementation in architectureBody. "virtex" is the only result
   * that architectureBody builds.
   */
  private static String[] architectureMaps = { "virtex", "virtex" };
        
  public cfglut6()
  {
    // Parameters are registered before the ports, so they exist before any later getParameter
    // call.
    addParameters();
    // The second addPort argument is 1 only for cfg_dout and o, the two ports this module drives.
    // The third is 0 only for the two vector ports, cfg_en_vec and i, whose widths are set later
    // from setPorts.
    addPort("cfg_clk", 0, 1);
    addPort("cfg_en", 0, 1);
    addPort("cfg_en_vec", 0, 0);
    addPort("cfg_din", 0, 1);
    addPort("cfg_dout", 1, 1);
    addPort("i", 0, 0);
    addPort("o", 1, 1);
  }
        
  protected void addParameters()
  {
    try
    {
      // Both parameters are registered with their field defaults and hidden from display.
      addParam("c_srl16_type", c_srl16_type);
      setParamDisplayable("c_srl16_type", false);
              
      addParam("c_use_rpm", c_use_rpm);
      setParamDisplayable("c_use_rpm", false);
    }
    catch (Exception exception)
    {
      // Every failure here is printed and then rethrown as an ElaborationException with a stage
      // prefix, so elaboration stops instead of continuing with half-built state. The other try
      // blocks follow the same pattern.
      exception.printStackTrace();
      throw new ElaborationException("Adding parameters: " + exception.getMessage());
    }
  }
        
  /**
   * Resolves the requested architecture through findImplementation. An unknown name throws
   * UnimplementedArchitectureException before any net is touched.
   */
  public void architectureBody(String paramString)
  {
    String str = findImplementation(paramString, architectureMaps);
    if (str == null) {
      throw new UnimplementedArchitectureException(this, paramString);
    }
    // Binds the port objects to their nets before the builder asks owner.getNet for them.
    getPortNets();
    if (str.equals("virtex")) {
      new virtex(this).implementStructure(paramString);
    }
  }
		 
  /**
   * Passes the current field objects. These are created only in setPorts, so setPortWidths must
   * already have run; otherwise null is passed for every port.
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
    catch (Exception exception)
    {
      exception.printStackTrace();
      throw new ElaborationException("Processing ports: " + exception.getMessage());
    }
  }
		
  /**
   * getParameter receives the current field value as its fallback. An instance that sets no value
   * therefore keeps 2 and 1.
   */
  private void setParameters()
  {
    try
    {
      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
              
      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + exception.getMessage());
    }
  }
		
  /**
   * Parameters are read first and the port objects are built second, so the widths given to
   * setPortWidth come from freshly built objects.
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
    catch (Exception exception)
    {
      exception.printStackTrace();
      throw new ElaborationException("Processing ports: " + exception.getMessage());
    }
  }
		 
  /**
   * cfg_en_vec gets range 3 to 0, four elements, split into halves (3:2) and (1:0) by the type-0
   * and type-1 netlists. i gets range 5 to 0, six elements: bits 3..0 address the shift cells, and
   * bits 4 and 5 drive the selection stages.
   */
  private void setPorts()
  {
    try
    {
      cfg_clk = new base_std_logic_1164.std_logic();
      cfg_en = new base_std_logic_1164.std_logic();
      cfg_en_vec = (base_std_logic_1164.std_logic_vector)
        ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
      cfg_din = new base_std_logic_1164.std_logic();
      cfg_dout = new base_std_logic_1164.std_logic();
      i = (base_std_logic_1164.std_logic_vector)
        ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();
      o = new base_std_logic_1164.std_logic();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + exception.getMessage());
    }
  }
		
  /**
   * Builder for the "virtex" architecture. It holds the internal nets and adds every net and child
   * to the owner it was constructed with.
   */
  static class virtex
  extends Implementation
  {
    /**
     * Constant-zero net. The type-1 netlist uses it as the cfg_en input of both cfglut5 children.
     */
    base_std_logic_1164.std_logic logic_0;
    /**
     * Per-cell outputs. The type-2 netlist uses all four; types 0 and 1 use only io(1) and io(0).
     */
    base_std_logic_1164.std_logic_vector io;
    /**
     * Outputs of the two MUXF5 stages, used only by the type-2 netlist.
     */
    base_std_logic_1164.std_logic_vector jo;
    private String targetDeviceFamily;
    private final cfglut6 owner;
            
    virtex(cfglut6 owner)
    {
      this.owner = owner;
      logic_0 = new base_std_logic_1164.std_logic();
      io = (base_std_logic_1164.std_logic_vector)
        ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
      jo = (base_std_logic_1164.std_logic_vector)
        ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
    }
		
    /**
     * Registers the internal nets under fixed names before any getNet lookup on them in
     * implementStructure.
     */
    private void addNets()
    {
      owner.addNet("logic_0", logic_0);
      owner.addNet("io", io);
      owner.addNet("jo", jo);
    }
		 
    /**
     * Builds exactly one netlist for c_srl16_type values 0, 1 or 2. Any other value adds only the
     * internal nets, the logic_0 assignment and an empty placement region.
     */
    protected void implementStructure(String targetDeviceFamily)
    {
      this.targetDeviceFamily = targetDeviceFamily;
      addNets();
		  
      // Relatively placed region that receives the primitives of the RPM variant
      BaseSim placeRegion = new BaseSim();
      // The region is created and added to the owner on every call. It stays empty unless
      // c_srl16_type is 2 and c_use_rpm is 1.
      placeRegion.setName("pd_rpm");
      placeRegion.setPlacementVersion(1);
      placeRegion.getPlaceInfo().applyRPM();
      owner.addChildBaseSim(placeRegion);
		  
      // Ties logic_0 to the constant '0' net.
      owner.assign(owner.getNet(logic_0), owner.getNet('0'));
		
      // Element 4 of t2_icfg_data is the chain input and element 0 the chain output. Each SRLC16E
      // reads element k+1 and drives element k, so data shifts down one element per cell.
      if (owner.c_srl16_type == 2)
      {
        // Shift chain through four SRLC16E cells; bit 4 is the gated input, bit 0 the chain output
        ObjectArray t2_icfg_data = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(4, 0, false)).init().resetNdx();
						
        // Net carrying the LUT2 result into the shift chain.
        base_std_logic_1164.std_logic icfg_din = new base_std_logic_1164.std_logic();
						
        owner.addNet("i_srl_t2/icfg_data", t2_icfg_data);
        owner.addNet("i_srl_t2/icfg_din", icfg_din);
						
        // The LUT2 takes cfg_din and cfg_en as inputs and drives icfg_din, according to its
        // initialisation string.
        LUT2 i_lut2 = new LUT2(Services.to_String("1000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(icfg_din));
					 
        i_lut2.setName("i_srl_t2/u_lut");
					
        i_lut2.implement(targetDeviceFamily);
		
        owner.addChildSim(i_lut2);
						
        // The chain input takes its value from icfg_din.
        owner.assign(owner.getNet(t2_icfg_data.resetNdx().setNdx(4)), owner.getNet(icfg_din));
        // cfg_dout follows the last cell's cascade output, so a bit entering at element 4 reaches
        // cfg_dout after passing ug1, uf1, ug0 and uf0 in that order.
        owner.assign(owner.getNet(owner.cfg_dout), owner.getNet(t2_icfg_data.resetNdx().setNdx(0)));
						
        // The placed variant. Each primitive is built exactly as in the unplaced branch, then
        // given coordinates and moved into placeRegion.
        if (owner.c_use_rpm == 1)
        {
					 
          // Every cell shares cfg_en, cfg_clk and address bits i(0) to i(3). This cell reads
          // t2_icfg_data(4) and drives io(3) and t2_icfg_data(3).
          SRLC16E i_srlc16e_ug1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(t2_icfg_data.resetNdx().setNdx(4)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(3)), owner.getNet(t2_icfg_data.resetNdx().setNdx(3)));
					
          i_srlc16e_ug1_cfglut4.setName("i_srl_t2/i_yes_rpm/ug1_cfglut4");
			 	
          i_srlc16e_ug1_cfglut4.implement(targetDeviceFamily);
		
          owner.addChildSim(i_srlc16e_ug1_cfglut4);
					
          // ug1, uf1 and u1_muxf5 are set to row y 1; the other four primitives get y 0, and all
          // seven get x 0.
          i_srlc16e_ug1_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
          i_srlc16e_ug1_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					
          // The cell was just added to the owner. Removing it here lets the next addChildBaseSim
          // make the placement region its parent. The same check-then-move follows each placed
          // primitive.
          if (i_srlc16e_ug1_cfglut4.getParentBaseSim() != null) {
            owner.deleteChild(i_srlc16e_ug1_cfglut4);
          }
		
          placeRegion.addChildBaseSim(i_srlc16e_ug1_cfglut4);
					
					
          // Second cell in the chain. It reads t2_icfg_data(3) and drives io(2) and
          // t2_icfg_data(2).
          SRLC16E i_srlc16e_uf1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(t2_icfg_data.resetNdx().setNdx(3)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(2)), owner.getNet(t2_icfg_data.resetNdx().setNdx(2)));
					
          i_srlc16e_uf1_cfglut4.setName("i_srl_t2/i_yes_rpm/uf1_cfglut4");
			 	
          i_srlc16e_uf1_cfglut4.implement(targetDeviceFamily);
					
          owner.addChildSim(i_srlc16e_uf1_cfglut4);
					
          i_srlc16e_uf1_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
          i_srlc16e_uf1_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
		
          if (i_srlc16e_uf1_cfglut4.getParentBaseSim() != null) {
            owner.deleteChild(i_srlc16e_uf1_cfglut4);
          }
					
          placeRegion.addChildBaseSim(i_srlc16e_uf1_cfglut4);
					
					
          // Third cell. It reads t2_icfg_data(2) and drives io(1) and t2_icfg_data(1).
          SRLC16E i_srlc16e_ug0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(t2_icfg_data.resetNdx().setNdx(2)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(t2_icfg_data.resetNdx().setNdx(1)));
		
          i_srlc16e_ug0_cfglut4.setName("i_srl_t2/i_yes_rpm/ug0_cfglut4");
			 	
          i_srlc16e_ug0_cfglut4.implement(targetDeviceFamily);
					
          owner.addChildSim(i_srlc16e_ug0_cfglut4);
					
          i_srlc16e_ug0_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
          i_srlc16e_ug0_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					
          if (i_srlc16e_ug0_cfglut4.getParentBaseSim() != null) {
            owner.deleteChild(i_srlc16e_ug0_cfglut4);
          }
					
          placeRegion.addChildBaseSim(i_srlc16e_ug0_cfglut4);
					
					
          // Last cell. Its cascade output t2_icfg_data(0) is the net that cfg_dout follows.
          SRLC16E i_srlc16e_uf0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(t2_icfg_data.resetNdx().setNdx(1)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(t2_icfg_data.resetNdx().setNdx(0)));
					
          i_srlc16e_uf0_cfglut4.setName("i_srl_t2/i_yes_rpm/uf0_cfglut4");
			 	
          i_srlc16e_uf0_cfglut4.implement(targetDeviceFamily);
					
          owner.addChildSim(i_srlc16e_uf0_cfglut4);
					
          i_srlc16e_uf0_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
          i_srlc16e_uf0_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
					
          if (i_srlc16e_uf0_cfglut4.getParentBaseSim() != null) {
            owner.deleteChild(i_srlc16e_uf0_cfglut4);
          }
					
          placeRegion.addChildBaseSim(i_srlc16e_uf0_cfglut4);
					
					
          // Chooses between io(3) and io(2) using i(4), giving jo(1). With i(3:0) selecting one of
          // 16 positions in each cell, i(4) choosing within a pair of cells and i(5) choosing the
          // pair, 16 × 2 × 2 = 64 stored bits can reach o.
          MUXF5 i_muxf5_u1 = new MUXF5(owner.getNet(((ObjectArray)io).resetNdx().setNdx(3)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)), owner.getNet(((ObjectArray)jo).resetNdx().setNdx(1)));
								 
          i_muxf5_u1.setName("i_srl_t2/i_yes_rpm/u1_muxf5");
					
          i_muxf5_u1.implement(targetDeviceFamily);
		
          owner.addChildSim(i_muxf5_u1);
					
          i_muxf5_u1.getPlaceInfo().getArrangement().yCoord(1);
          i_muxf5_u1.getPlaceInfo().getArrangement().xCoord(0);
					
          if (i_muxf5_u1.getParentBaseSim() != null) {
            owner.deleteChild(i_muxf5_u1);
          }
					
          placeRegion.addChildBaseSim(i_muxf5_u1);
					
					
          // Chooses between io(1) and io(0) using i(4), giving jo(0).
          MUXF5 i_muxf5_u0 = new MUXF5(owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)), owner.getNet(((ObjectArray)jo).resetNdx().setNdx(0)));
					
          i_muxf5_u0.setName("i_srl_t2/i_yes_rpm/u0_muxf5");
		
          i_muxf5_u0.implement(targetDeviceFamily);
		
          owner.addChildSim(i_muxf5_u0);
					
          i_muxf5_u0.getPlaceInfo().getArrangement().yCoord(0);
          i_muxf5_u0.getPlaceInfo().getArrangement().xCoord(0);
					
          if (i_muxf5_u0.getParentBaseSim() != null) {
            owner.deleteChild(i_muxf5_u0);
          }
					
          placeRegion.addChildBaseSim(i_muxf5_u0);
					
					
          // Final stage: chooses between jo(1) and jo(0) using i(5) and drives the module output
          // o.
          MUXF6 i_muxf6 = new MUXF6(owner.getNet(((ObjectArray)jo).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)jo).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(5)), owner.getNet(owner.o));
					
          i_muxf6.setName("i_srl_t2/i_yes_rpm/u_muxf6");
					
          i_muxf6.implement(targetDeviceFamily);
		
          owner.addChildSim(i_muxf6);
					
          i_muxf6.getPlaceInfo().getArrangement().yCoord(0);
          i_muxf6.getPlaceInfo().getArrangement().xCoord(0);
					
          if (i_muxf6.getParentBaseSim() != null) {
            owner.deleteChild(i_muxf6);
          }
		
          placeRegion.addChildBaseSim(i_muxf6);
        }
				
        // Unplaced variant. Its connections match the placed branch exactly; only the instance
        // names differ (i_no_rpm) and no coordinates or region move are applied.
        if (owner.c_use_rpm == 0)
        {
					
          // Same port connections as the placed ug1 cell.
          SRLC16E i_srlc16e_ug1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(t2_icfg_data.resetNdx().setNdx(4)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(3)), owner.getNet(t2_icfg_data.resetNdx().setNdx(3)));
					
          i_srlc16e_ug1_cfglut4.setName("i_srl_t2/i_no_rpm/ug1_cfglut4");
								 
          i_srlc16e_ug1_cfglut4.implement(targetDeviceFamily);
                                         		
          owner.addChildSim(i_srlc16e_ug1_cfglut4);
		
		
          SRLC16E i_srlc16e_uf1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(t2_icfg_data.resetNdx().setNdx(3)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(2)), owner.getNet(t2_icfg_data.resetNdx().setNdx(2)));
					
          i_srlc16e_uf1_cfglut4.setName("i_srl_t2/i_no_rpm/uf1_cfglut4");
								 
          i_srlc16e_uf1_cfglut4.implement(targetDeviceFamily);
                                         		
          owner.addChildSim(i_srlc16e_uf1_cfglut4);
		
		
          SRLC16E i_srlc16e_ug0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(t2_icfg_data.resetNdx().setNdx(2)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(t2_icfg_data.resetNdx().setNdx(1)));
		
          i_srlc16e_ug0_cfglut4.setName("i_srl_t2/i_no_rpm/ug0_cfglut4");
								 
          i_srlc16e_ug0_cfglut4.implement(targetDeviceFamily);
                                         		
          owner.addChildSim(i_srlc16e_ug0_cfglut4);
		
		
          SRLC16E i_srlc16e_uf0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(t2_icfg_data.resetNdx().setNdx(1)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(t2_icfg_data.resetNdx().setNdx(0)));
					
          i_srlc16e_uf0_cfglut4.setName("i_srl_t2/i_no_rpm/uf0_cfglut4");
								 
          i_srlc16e_uf0_cfglut4.implement(targetDeviceFamily);
                                         		
          owner.addChildSim(i_srlc16e_uf0_cfglut4);
		
		
          // Same selection tree as the placed branch: io(3:2) into jo(1), io(1:0) into jo(0), then
          // jo into o.
          MUXF5 i_muxf5_u1 = new MUXF5(owner.getNet(((ObjectArray)io).resetNdx().setNdx(3)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(2)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)), owner.getNet(((ObjectArray)jo).resetNdx().setNdx(1)));
								 
          i_muxf5_u1.setName("i_srl_t2/i_no_rpm/u1_muxf5");
								 
          i_muxf5_u1.implement(targetDeviceFamily);
                                         		
          owner.addChildSim(i_muxf5_u1);
		
		
          MUXF5 i_muxf5_u0 = new MUXF5(owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)), owner.getNet(((ObjectArray)jo).resetNdx().setNdx(0)));
								 
          i_muxf5_u0.setName("i_srl_t2/i_no_rpm/u0_muxf5");
								 
          i_muxf5_u0.implement(targetDeviceFamily);
                                         		
          owner.addChildSim(i_muxf5_u0);
		
		
          MUXF6 i_muxf6 = new MUXF6(owner.getNet(((ObjectArray)jo).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)jo).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(5)), owner.getNet(owner.o));
								 
          i_muxf6.setName("i_srl_t2/i_no_rpm/u_muxf6");
								 
          i_muxf6.implement(targetDeviceFamily);
                                         		
          owner.addChildSim(i_muxf6);
        }
      }
		  
      // Two cfglut5 children share cfg_din, cfg_clk and i(4:0), while i(5) picks which child's
      // output reaches o.
      if (owner.c_srl16_type == 1)
      {
        // Neither child's cfg_dout is connected in this variant, so the owner's cfg_dout is held
        // at constant '0'.
        owner.assign(owner.getNet(owner.cfg_dout), owner.getNet('0'));
				  
        cfglut5 i_srl_t1_ug_cfglut5 = new cfglut5();
				 
        i_srl_t1_ug_cfglut5.setName("i_srl_t1/ug_cfglut5");
		
        try
        {
          // Each child receives the same c_srl16_type value as this instance.
          owner.setParameter(i_srl_t1_ug_cfglut5, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception exception)
        {
          exception.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + exception.getMessage());
        }
                                 
        // The child is added before its ports are connected by name.
        owner.addChild(i_srl_t1_ug_cfglut5, targetDeviceFamily);
						
        i_srl_t1_ug_cfglut5.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        i_srl_t1_ug_cfglut5.connectNet("i", owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(4, 0, false))));
        // The upper child takes cfg_en_vec(3:2) and the lower child takes cfg_en_vec(1:0).
        i_srl_t1_ug_cfglut5.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(new Range(3, 2, false))));
        // The child's cfg_en is held at logic_0 in this variant, so the owner's cfg_en is not
        // connected to either child.
        i_srl_t1_ug_cfglut5.connectNet("cfg_en", owner.getNet(logic_0));
        i_srl_t1_ug_cfglut5.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        i_srl_t1_ug_cfglut5.connectNet("o", owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)));
                                         		
        // Ports left unconnected above, including cfg_dout, are handed to defaultUnconnectedPorts.
        Module.defaultUnconnectedPorts(i_srl_t1_ug_cfglut5);
				  
        cfglut5 i_srl_t1_uf_cfglut5 = new cfglut5();
				 
        i_srl_t1_uf_cfglut5.setName("i_srl_t1/uf_cfglut5");
		
        try
        {
          owner.setParameter(i_srl_t1_uf_cfglut5, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception exception)
        {
          exception.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + exception.getMessage());
        }
                                 
        owner.addChild(i_srl_t1_uf_cfglut5, targetDeviceFamily);
						
        // Same connections as the upper child, except that this one takes cfg_en_vec(1:0) and
        // drives io(0).
        i_srl_t1_uf_cfglut5.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        i_srl_t1_uf_cfglut5.connectNet("i", owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(4, 0, false))));
        i_srl_t1_uf_cfglut5.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(new Range(1, 0, false))));
        i_srl_t1_uf_cfglut5.connectNet("cfg_en", owner.getNet(logic_0));
        i_srl_t1_uf_cfglut5.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        i_srl_t1_uf_cfglut5.connectNet("o", owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)));
                                         		
        Module.defaultUnconnectedPorts(i_srl_t1_uf_cfglut5);
				  
        // 2:1 mux of the two halves, selected by i(5)
        LUT3 i_lut3 = new LUT3(Services.to_String("11001010"), owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(5)), owner.getNet(owner.o));
					 
        // io(1) comes from the upper child, io(0) from the lower one, and i(5) selects between
        // them.
        i_lut3.setName("i_srl_t1/u_lut3");
					
        i_lut3.implement(targetDeviceFamily);
		
        owner.addChildSim(i_lut3);
      }
		  
      // Two cfglut5 children chained in series. Both are enabled by the owner's cfg_en, and data
      // shifts through ug first, then uf, then out on cfg_dout.
      if (owner.c_srl16_type == 0)
      {
	  
        // Single net that joins the upper child's cfg_dout to the lower child's cfg_din.
        base_std_logic_1164.std_logic i_srl_t0_icfg_data = new base_std_logic_1164.std_logic();
		
        owner.addNet("i_srl_t0/icfg_data", i_srl_t0_icfg_data);
				
        cfglut5 i_srl_t0_ug_cfglut5 = new cfglut5();
				
        i_srl_t0_ug_cfglut5.setName("i_srl_t0/ug_cfglut5");
		
        try
        {
          owner.setParameter(i_srl_t0_ug_cfglut5, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception exception)
        {
          exception.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + exception.getMessage());
        }
                                        		
        owner.addChild(i_srl_t0_ug_cfglut5, targetDeviceFamily);
						
        i_srl_t0_ug_cfglut5.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        i_srl_t0_ug_cfglut5.connectNet("i", owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(4, 0, false))));
        // The upper child's shifted-out data goes onto the joining net rather than the owner's
        // cfg_dout.
        i_srl_t0_ug_cfglut5.connectNet("cfg_dout", owner.getNet(i_srl_t0_icfg_data));
        i_srl_t0_ug_cfglut5.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(new Range(3, 2, false))));
        i_srl_t0_ug_cfglut5.connectNet("cfg_en", owner.getNet(owner.cfg_en));
        i_srl_t0_ug_cfglut5.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        i_srl_t0_ug_cfglut5.connectNet("o", owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)));
                                         		
        Module.defaultUnconnectedPorts(i_srl_t0_ug_cfglut5);
				  
        cfglut5 i_srl_t0_uf_cfglut5 = new cfglut5();
				 
        i_srl_t0_uf_cfglut5.setName("i_srl_t0/uf_cfglut5");
		
        try
        {
          owner.setParameter(i_srl_t0_uf_cfglut5, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception exception)
        {
          exception.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + exception.getMessage());
        }
                                 
        owner.addChild(i_srl_t0_uf_cfglut5, targetDeviceFamily);
				  
        // The lower child loads from the joining net, and its cfg_dout becomes the owner's
        // cfg_dout at the end of the chain.
        i_srl_t0_uf_cfglut5.connectNet("cfg_din", owner.getNet(i_srl_t0_icfg_data));
        i_srl_t0_uf_cfglut5.connectNet("i", owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(4, 0, false))));
        i_srl_t0_uf_cfglut5.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
        i_srl_t0_uf_cfglut5.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(new Range(1, 0, false))));
        i_srl_t0_uf_cfglut5.connectNet("cfg_en", owner.getNet(owner.cfg_en));
        i_srl_t0_uf_cfglut5.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        i_srl_t0_uf_cfglut5.connectNet("o", owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)));
                                         		
        Module.defaultUnconnectedPorts(i_srl_t0_uf_cfglut5);
				  
        // 2:1 mux of the two halves, selected by i(5)
        LUT3 i_lut3 = new LUT3(Services.to_String("11001010"), owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(5)), owner.getNet(owner.o));
					 
        // Same selection as the type-1 netlist: io(1) from the upper child, io(0) from the lower
        // one, chosen by i(5) to drive o.
        i_lut3.setName("i_srl_t0/u_lut3");
		
        i_lut3.implement(targetDeviceFamily);
		
        owner.addChildSim(i_lut3);
      }
    }
  }
}
