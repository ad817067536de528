/*
 * Builds, at elaboration time, a lookup with seven address inputs whose contents are shifted in
 * serially through cfg_din, using one of three netlists chosen by c_srl16_type. The constructor
 * registers the parameters and ports. setPortWidths then reads the parameters and creates the port
 * signal objects, and architectureBody binds those objects to nets and hands the module to the
 * nested virtex class. virtex adds internal nets and child instances to the enclosing module. Type
 * 2 builds a chain of eight addressable shift registers feeding a mux tree, and types 1 and 0
 * build two cfglut6 children combined on i(6). For type 2 only, c_use_rpm chooses whether the
 * primitives are placed and grouped.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.ip.unisim.SRLC16E;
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
 * Module with seven address bits i, a serial configuration path (cfg_din, cfg_en, cfg_clk,
 * cfg_en_vec, cfg_dout) and one output o. All of its structure is created by the nested virtex
 * class, which reads the two int fields and the port fields below through its outer reference.
 */
public class cfglut7 extends Module 
{
	  //###############Generic Section###############
	  private int c_srl16_type = 2;
	  /**
	   * Only consulted when c_srl16_type is 2. A value of 1 gives the primitives coordinates and
	   * regroups them under the pd_rpm BaseSim, and 0 builds the same netlist without placement.
	   * Any other value skips both branches, leaving only the LUT2 and the cfg_dout assignment.
	   */
	  private int c_use_rpm = 1;


	  //Ports
	  private base_std_logic_1164.std_logic cfg_clk, cfg_en, cfg_din, cfg_dout, o;
	  /**
	   * setPorts builds cfg_en_vec as bits 7..0 and i as bits 6..0. The implementations slice
	   * them: cfg_en_vec(7..4) and (3..0) go to the two cfglut6 children, and i(3..0), i(4), i(5)
	   * and i(6) form the type 2 address path.
	   */
	  private base_std_logic_1164.std_logic_vector cfg_en_vec,i;


	  //#################################################
	  //	NEW
	  //#################################################
	  public cfglut7()
	  {
	    // Registers c_srl16_type and c_use_rpm with their field defaults before any port is
	    // declared.
	    addParameters();
	    // In these calls the second argument is 1 only for cfg_dout and o, the two ports the
	    // implementations drive. The third is 0 only for cfg_en_vec and i, the two ports setPorts
	    // builds as vectors. The name strings must match those used in getPortNets and
	    // setPortWidths.
	    addPort("cfg_clk",0,1);
	    addPort("cfg_en",0,1);
	    addPort("cfg_en_vec",0,0);

	    addPort("cfg_din",0,1);
	    addPort("cfg_dout",1,1);

	    addPort("i",0,0);

	    addPort("o",1,1);
	  }//cfglut7
	  
	  //add the generic parameters
	  protected void addParameters()
	  {
	    try{
	      // Each parameter is registered with its current field value and hidden from display. Any
	      // failure is printed and rethrown as ElaborationException, so elaboration stops rather
	      // than continuing without the parameters.
	      addParam("c_srl16_type",c_srl16_type);
	      setParamDisplayable("c_srl16_type",false);
	      addParam("c_use_rpm",c_use_rpm);
	      setParamDisplayable("c_use_rpm",false);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	      throw new ElaborationException("Adding parameters: "+e.getMessage());
	    }
	  }//addParameters

	  //################################################################
	  //################################################################
	  //################################################################
	  //Architecture


	  private static String [] architectureMaps = new String []{"virtex", "virtex"};



	  /**
	   * Builds the structure in three steps: it resolves arch through architectureMaps, binds the
	   * port fields to nets, then lets virtex add nets and children. setPortWidths must already
	   * have run, because it creates the port objects that getPortNets and virtex use.
	   */
	  public void architectureBody(String arch)
	  { 
	    // architectureMaps holds only the name "virtex", so that is the only implementation this
	    // lookup can return.
	    String lsArchitecture = findImplementation( arch, architectureMaps);
	    // An arch that findImplementation cannot map stops elaboration here, before any net is
	    // bound or any child added.
	    if(lsArchitecture == null)
	    {
	      throw new UnimplementedArchitectureException(this, arch);  
	    }

	    // Bound before virtex is created, since every connection virtex makes goes through
	    // outer.getNet on these same port objects.
	    getPortNets();

	    if (lsArchitecture.equals("virtex")) {
	      virtex virtex = new virtex(this);
	      virtex.implementStructure(arch);
	    }
	  }//architectureBody

	  /**
	   * Binds each port field to the net of the port with the same name. Each field must already
	   * be non-null from setPorts, and any failure becomes an ElaborationException.
	   */
	  private void getPortNets()
	  { 
	    try{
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
	      throw new ElaborationException("Processing ports: "+e.getMessage());
	    }
	  }//getPortNets

	  /**
	   * Reads both parameters back, passing the current field value as the second argument. The
	   * values stored here decide which branches virtex.implementStructure takes.
	   */
	  private void setParameters()
	  {
	    try{
	      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
	      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	      // The message text is the same one setPorts uses, so the printed stack trace is what
	      // tells the two failures apart.
	      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
	    }
	  }

	  /**
	   * Runs in a fixed order: parameters are read first, then the port objects are created, then
	   * each width is reported under its port name. setPorts has to come before the setPortWidth
	   * calls because it is what assigns every port field.
	   */
	  public void setPortWidths()
	  { 
	    setParameters();
	    setPorts();
	    try{
	      // Vector widths come from the ranges set in setPorts: 8 bits for cfg_en_vec and 7 for i.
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
	      throw new ElaborationException("Processing ports: "+e.getMessage());
	    }
	  }//setPortWidths

	  /**
	   * Creates a new signal object for every port field, and calling it again replaces each field
	   * with a fresh object.
	   */
	  private void setPorts()
	  {
	    try{
	      cfg_clk = new base_std_logic_1164.std_logic();
	      cfg_en = new base_std_logic_1164.std_logic();
	      // Eight bits, 7 down to 0. Types 1 and 0 give bits 7..4 to the child named ug_cfglut6
	      // and bits 3..0 to uf_cfglut6.
	      cfg_en_vec = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false))).init().resetNdx();

	      cfg_din = new base_std_logic_1164.std_logic();
	      cfg_dout = new base_std_logic_1164.std_logic();

	      // Seven address bits, 6 down to 0. In type 2, i(3..0) selects one of 16 taps in each
	      // shift register, and i(4), i(5) and i(6) drive the three mux levels, giving 16 × 2 × 2
	      // × 2 = 128 addressable positions. In types 1 and 0, i(5..0) goes to both cfglut6
	      // children and i(6) chooses between their outputs.
	      i = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(6,0,false))).init().resetNdx();

	      o = new base_std_logic_1164.std_logic();

	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
	    }
	  }//setPorts


	  //#################################################################
	  //#################################################################
	  //#################################################################
	  //This is the implementation of the Architecture
	  //Implementation


	  static class virtex extends com.ellarel.xcc.rt.std.Implementation {
		    /**
		     * Net tied to the constant '0' at the start of implementStructure. Type 1 connects it
		     * to each cfglut6's cfg_en.
		     */
		    base_std_logic_1164.std_logic logic_0;
		    /**
		     * Intermediate mux-tree nets. io (8 bits) carries one addressed output per shift
		     * register in type 2, and types 1 and 0 use only io(1) and io(0). jo (4 bits) carries
		     * the MUXF5 results and ko (2 bits) the MUXF6 results.
		     */
		    base_std_logic_1164.std_logic_vector io, jo, ko;

		    /**
		     * Copy of the family passed to implementStructure; the child implement and addChild
		     * calls there use the same value.
		     */
		    private String targetDeviceFamily;
		    /**
		     * The enclosing module, which owns every net and child this class creates. The class
		     * is static, so it reaches the port fields and parameters only through this reference.
		     */
		    private final cfglut7 outer;

	    
	    /**
	     * Only builds the signal objects; nothing is attached to the module until
	     * implementStructure calls addNets.
	     */
	    virtex(cfglut7 arg) {
	    	outer = arg;
	    	
		      logic_0 = new base_std_logic_1164.std_logic();
		      // Widths follow the mux tree: 8 shift-register outputs reduce to 4, then to 2, then
		      // to the single o.
		      io = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false))).init().resetNdx();
		      jo = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false))).init().resetNdx();
		      ko = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(1,0,false))).init().resetNdx();
	    }
	    
	    /**
	     * Registers the shared internal nets under fixed names. implementStructure calls this
	     * before any getNet on logic_0, io, jo or ko.
	     */
	    private void addNets()
	    {
	      outer.addNet("logic_0", logic_0);
	      outer.addNet("io", io);
	      outer.addNet("jo", jo);
	      outer.addNet("ko", ko);
	    }
	    
	
	    /**
	     * Builds the netlist for the parameter values already read by setParameters. c_srl16_type
	     * picks one of three independent branches, and within type 2, c_use_rpm picks the placed
	     * or the unplaced copy. Every child name carries a path prefix (i_srl_t2, i_srl_t1,
	     * i_srl_t0) showing which branch made it.
	     */
	    protected void implementStructure(String targetDeviceFamily) {

	      this.targetDeviceFamily = targetDeviceFamily;
		      addNets();
		    
	      // Group BaseSim named pd_rpm, with relative placement applied. It is added for every
	      // parameter combination, but only the type 2 branch with c_use_rpm 1 moves children into
	      // it.
	      BaseSim outer_baseSim = new BaseSim();
	      outer_baseSim.setName("pd_rpm");
		      outer_baseSim.setPlacementVersion(1);
	      outer_baseSim.getPlaceInfo().applyRPM();
		      outer.addChildBaseSim(outer_baseSim);

		      // logic_0 is driven by constant '0' before any branch runs, so type 1 can use it as
		      // a tied-low enable.
		      outer.assign(outer.getNet(logic_0), outer.getNet('0'));
	      // Type 2: configuration data runs through eight shift registers in series, and the
	      // address i selects one stored bit through the MUXF5, MUXF6 and MUXF7 levels.
	      if (outer.c_srl16_type==2) {

	        // Nine links of the serial chain: bit 8 is the chain input, bits 7..1 join consecutive
	        // shift registers, and bit 0 leaves the last one toward cfg_dout.
	        base_std_logic_1164.std_logic_vector icfg_data = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(8,0,false))).init().resetNdx();
	        base_std_logic_1164.std_logic icfg_din = new base_std_logic_1164.std_logic();
			    outer.addNet("i_srl_t2/icfg_data", icfg_data);
	        outer.addNet("i_srl_t2/icfg_din", icfg_din);
	          // A two-input LUT with a fixed INIT string combines cfg_din and cfg_en into
	          // icfg_din, the value that enters the chain.
	          LUT2
	        u_lut =  new LUT2(Services.to_String("1000"), outer.getNet(outer.cfg_din), outer.getNet(outer.cfg_en), outer.getNet(icfg_din));{
	          				  ((Sim)u_lut).setName("i_srl_t2/u_lut");
			            ((Sim)u_lut).implement(targetDeviceFamily);
				        outer.addChildSim((Sim)u_lut);
	        }

		      // icfg_data(8) is an alias of icfg_din, so the first shift register takes its input
		      // from the chain vector like every other stage. Each bit here and below is picked
		      // with resetNdx().setNdx(k) on the shared vector object just before getNet reads it.
		      outer.assign(outer.getNet(icfg_data.resetNdx().setNdx(8)), outer.getNet(icfg_din));
		      // cfg_dout carries icfg_data(0), the far end of the chain after all eight registers.
		      outer.assign(outer.getNet(outer.cfg_dout), outer.getNet(icfg_data.resetNdx().setNdx(0)));



	        // Placed variant: each primitive gets x and y coordinates on a 2 by 2 grid and is
	        // moved under pd_rpm. The netlist is identical to the c_use_rpm 0 branch; only the
	        // names (i_yes_rpm) and the placement differ.
	        if (outer.c_use_rpm==1) {

	                // First stage of the chain. Its input is icfg_data(8), it is enabled by cfg_en
	                // and clocked by cfg_clk, it puts its addressed tap on io(7), and its chained
	                // output goes to icfg_data(7). Each following stage moves the indices down by
	                // one, down to uf0 writing io(0) and icfg_data(0).
	                SRLC16E          ug3_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(8)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(7)), outer.getNet(icfg_data.resetNdx().setNdx(7)));{
        				((Sim)ug3_cfglut4).setName("i_srl_t2/i_yes_rpm/ug3_cfglut4");
                  ((Sim)ug3_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)ug3_cfglut4);
			              {
				          // The g and f registers of each pair share a coordinate with the MUXF5
				          // that combines them: pair 3 at x1,y1, pair 2 at x1,y0, pair 1 at x0,y1
				          // and pair 0 at x0,y0.
				          ug3_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
				
				      ug3_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
				          }
		      // If the primitive has a parent BaseSim, it is first deleted from the enclosing
		      // module, then added under pd_rpm in either case. pd_rpm thus collects all fifteen
		      // shift registers and muxes of this branch, while the LUT2 stays a direct child.
		      if (ug3_cfglut4.getParentBaseSim()!=null) outer.deleteChild((BaseSim)ug3_cfglut4);
		              outer_baseSim.addChildBaseSim((BaseSim)ug3_cfglut4);
              }                
	                // uf3 completes pair 3: it reads ug3's chained output icfg_data(7) and writes
	                // io(6) and icfg_data(6).
	                SRLC16E          uf3_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(7)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(6)), outer.getNet(icfg_data.resetNdx().setNdx(6)));{
        				((Sim)uf3_cfglut4).setName("i_srl_t2/i_yes_rpm/uf3_cfglut4");
                  ((Sim)uf3_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)uf3_cfglut4);
			              {
				          uf3_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
				
				      uf3_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
				          }
		      if (uf3_cfglut4.getParentBaseSim()!=null) outer.deleteChild((BaseSim)uf3_cfglut4);
		              outer_baseSim.addChildBaseSim((BaseSim)uf3_cfglut4);
              }                
	                // Pair 2: ug2 and uf2 carry the chain from icfg_data(6) to icfg_data(4) and
	                // drive io(5) and io(4).
	                SRLC16E          ug2_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(6)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(5)), outer.getNet(icfg_data.resetNdx().setNdx(5)));{
        				((Sim)ug2_cfglut4).setName("i_srl_t2/i_yes_rpm/ug2_cfglut4");
                  ((Sim)ug2_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)ug2_cfglut4);
			              {
				          ug2_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
				
				      ug2_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
				          }
		      if (ug2_cfglut4.getParentBaseSim()!=null) outer.deleteChild((BaseSim)ug2_cfglut4);
		              outer_baseSim.addChildBaseSim((BaseSim)ug2_cfglut4);
              }                
	                SRLC16E          uf2_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(5)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(4)), outer.getNet(icfg_data.resetNdx().setNdx(4)));{
        				((Sim)uf2_cfglut4).setName("i_srl_t2/i_yes_rpm/uf2_cfglut4");
                  ((Sim)uf2_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)uf2_cfglut4);
			              {
				          uf2_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
				
				      uf2_cfglut4.getPlaceInfo().getArrangement().xCoord(1);
				          }
		      if (uf2_cfglut4.getParentBaseSim()!=null) outer.deleteChild((BaseSim)uf2_cfglut4);
		              outer_baseSim.addChildBaseSim((BaseSim)uf2_cfglut4);
              }                
	                // Pair 1: ug1 and uf1 carry the chain from icfg_data(4) to icfg_data(2) and
	                // drive io(3) and io(2).
	                SRLC16E          ug1_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(4)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(3)), outer.getNet(icfg_data.resetNdx().setNdx(3)));{
        				((Sim)ug1_cfglut4).setName("i_srl_t2/i_yes_rpm/ug1_cfglut4");
                  ((Sim)ug1_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)ug1_cfglut4);
			              {
				          ug1_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
				
				      ug1_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
				          }
		      if (ug1_cfglut4.getParentBaseSim()!=null) outer.deleteChild((BaseSim)ug1_cfglut4);
		              outer_baseSim.addChildBaseSim((BaseSim)ug1_cfglut4);
              }                
	                SRLC16E          uf1_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(3)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(2)), outer.getNet(icfg_data.resetNdx().setNdx(2)));{
        				((Sim)uf1_cfglut4).setName("i_srl_t2/i_yes_rpm/uf1_cfglut4");
                  ((Sim)uf1_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)uf1_cfglut4);
			              {
				          uf1_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
				
				      uf1_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
				          }
		      if (uf1_cfglut4.getParentBaseSim()!=null) outer.deleteChild((BaseSim)uf1_cfglut4);
		              outer_baseSim.addChildBaseSim((BaseSim)uf1_cfglut4);
              }                
	                // Pair 0: ug0 and uf0 carry the chain from icfg_data(2) down to icfg_data(0)
	                // and drive io(1) and io(0).
	                SRLC16E          ug0_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(2)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(1)), outer.getNet(icfg_data.resetNdx().setNdx(1)));{
        				((Sim)ug0_cfglut4).setName("i_srl_t2/i_yes_rpm/ug0_cfglut4");
                  ((Sim)ug0_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)ug0_cfglut4);
			              {
				          ug0_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
				
				      ug0_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
				          }
		      if (ug0_cfglut4.getParentBaseSim()!=null) outer.deleteChild((BaseSim)ug0_cfglut4);
		              outer_baseSim.addChildBaseSim((BaseSim)ug0_cfglut4);
              }                
	                // Last stage: its chained output icfg_data(0) is the net already assigned to
	                // cfg_dout.
	                SRLC16E          uf0_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(1)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(0)), outer.getNet(icfg_data.resetNdx().setNdx(0)));{
        				((Sim)uf0_cfglut4).setName("i_srl_t2/i_yes_rpm/uf0_cfglut4");
                  ((Sim)uf0_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)uf0_cfglut4);
			              {
				          uf0_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
				
				      uf0_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
				          }
		      if (uf0_cfglut4.getParentBaseSim()!=null) outer.deleteChild((BaseSim)uf0_cfglut4);
		              outer_baseSim.addChildBaseSim((BaseSim)uf0_cfglut4);
              }                
	                // First mux level: i(4) picks one tap from each adjacent pair, io(7)/io(6)
	                // here, giving jo(3). The other three MUXF5s do the same for io(5..4),
	                // io(3..2) and io(1..0).
	                MUXF5          u3_muxf5 =  new MUXF5(outer.getNet(io.resetNdx().setNdx(7)), outer.getNet(io.resetNdx().setNdx(6)), outer.getNet(outer.i.resetNdx().setNdx(4)), outer.getNet(jo.resetNdx().setNdx(3)));{
        				((Sim)u3_muxf5).setName("i_srl_t2/i_yes_rpm/u3_muxf5");
                  ((Sim)u3_muxf5).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u3_muxf5);
			              {
				          u3_muxf5.getPlaceInfo().getArrangement().yCoord(1);
				
				      u3_muxf5.getPlaceInfo().getArrangement().xCoord(1);
				          }
		      if (u3_muxf5.getParentBaseSim()!=null) outer.deleteChild((BaseSim)u3_muxf5);
		              outer_baseSim.addChildBaseSim((BaseSim)u3_muxf5);
              }                
	                MUXF5          u2_muxf5 =  new MUXF5(outer.getNet(io.resetNdx().setNdx(5)), outer.getNet(io.resetNdx().setNdx(4)), outer.getNet(outer.i.resetNdx().setNdx(4)), outer.getNet(jo.resetNdx().setNdx(2)));{
        				((Sim)u2_muxf5).setName("i_srl_t2/i_yes_rpm/u2_muxf5");
                  ((Sim)u2_muxf5).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u2_muxf5);
			              {
				          u2_muxf5.getPlaceInfo().getArrangement().yCoord(0);
				
				      u2_muxf5.getPlaceInfo().getArrangement().xCoord(1);
				          }
		      if (u2_muxf5.getParentBaseSim()!=null) outer.deleteChild((BaseSim)u2_muxf5);
		              outer_baseSim.addChildBaseSim((BaseSim)u2_muxf5);
              }                
	                MUXF5          u1_muxf5 =  new MUXF5(outer.getNet(io.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(4)), outer.getNet(jo.resetNdx().setNdx(1)));{
        				((Sim)u1_muxf5).setName("i_srl_t2/i_yes_rpm/u1_muxf5");
                  ((Sim)u1_muxf5).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u1_muxf5);
			              {
				          u1_muxf5.getPlaceInfo().getArrangement().yCoord(1);
				
				      u1_muxf5.getPlaceInfo().getArrangement().xCoord(0);
				          }
		      if (u1_muxf5.getParentBaseSim()!=null) outer.deleteChild((BaseSim)u1_muxf5);
		              outer_baseSim.addChildBaseSim((BaseSim)u1_muxf5);
              }                
	                MUXF5          u0_muxf5 =  new MUXF5(outer.getNet(io.resetNdx().setNdx(1)), outer.getNet(io.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(4)), outer.getNet(jo.resetNdx().setNdx(0)));{
        				((Sim)u0_muxf5).setName("i_srl_t2/i_yes_rpm/u0_muxf5");
                  ((Sim)u0_muxf5).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u0_muxf5);
			              {
				          u0_muxf5.getPlaceInfo().getArrangement().yCoord(0);
				
				      u0_muxf5.getPlaceInfo().getArrangement().xCoord(0);
				          }
		      if (u0_muxf5.getParentBaseSim()!=null) outer.deleteChild((BaseSim)u0_muxf5);
		              outer_baseSim.addChildBaseSim((BaseSim)u0_muxf5);
              }                
	                // Second level: i(5) picks between jo(3) and jo(2) for ko(1), and u0_muxf6
	                // does the same for jo(1) and jo(0) into ko(0). Both MUXF6s sit at y0, one in
	                // each column.
	                MUXF6          u1_muxf6 =  new MUXF6(outer.getNet(jo.resetNdx().setNdx(3)), outer.getNet(jo.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(5)), outer.getNet(ko.resetNdx().setNdx(1)));{
        				((Sim)u1_muxf6).setName("i_srl_t2/i_yes_rpm/u1_muxf6");
                  ((Sim)u1_muxf6).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u1_muxf6);
			              {
				          u1_muxf6.getPlaceInfo().getArrangement().yCoord(0);
				
				      u1_muxf6.getPlaceInfo().getArrangement().xCoord(1);
				          }
		      if (u1_muxf6.getParentBaseSim()!=null) outer.deleteChild((BaseSim)u1_muxf6);
		              outer_baseSim.addChildBaseSim((BaseSim)u1_muxf6);
              }                
	                MUXF6          u0_muxf6 =  new MUXF6(outer.getNet(jo.resetNdx().setNdx(1)), outer.getNet(jo.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(5)), outer.getNet(ko.resetNdx().setNdx(0)));{
        				((Sim)u0_muxf6).setName("i_srl_t2/i_yes_rpm/u0_muxf6");
                  ((Sim)u0_muxf6).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u0_muxf6);
			              {
				          u0_muxf6.getPlaceInfo().getArrangement().yCoord(0);
				
				      u0_muxf6.getPlaceInfo().getArrangement().xCoord(0);
				          }
		      if (u0_muxf6.getParentBaseSim()!=null) outer.deleteChild((BaseSim)u0_muxf6);
		              outer_baseSim.addChildBaseSim((BaseSim)u0_muxf6);
              }                
	                // Top level: i(6) picks between ko(1) and ko(0) and drives o. For example,
	                // with i(3..0) = 5 every register shows its tap 5 on io(7..0). i(4), i(5) and
	                // i(6) then narrow those eight values to four, then two, then the single bit
	                // on o.
	                MUXF7          u_muxf7 =  new MUXF7(outer.getNet(ko.resetNdx().setNdx(1)), outer.getNet(ko.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(6)), outer.getNet(outer.o));{
        				((Sim)u_muxf7).setName("i_srl_t2/i_yes_rpm/u_muxf7");
                  ((Sim)u_muxf7).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u_muxf7);
			              {
				          // The MUXF7 goes at x0,y1, on the same grid as the other primitives.
				          u_muxf7.getPlaceInfo().getArrangement().yCoord(1);
				
				      u_muxf7.getPlaceInfo().getArrangement().xCoord(0);
				          }
		      if (u_muxf7.getParentBaseSim()!=null) outer.deleteChild((BaseSim)u_muxf7);
		              outer_baseSim.addChildBaseSim((BaseSim)u_muxf7);
              }                
		          }


	        // Unplaced variant: the same fifteen primitives with the same connections, named under
	        // i_no_rpm. They are left as direct children of the module, with no coordinates and
	        // nothing moved into pd_rpm.
	        if (outer.c_use_rpm==0) {

	                // Same chain order as the placed branch: icfg_data(8) in, tap on io(7), and
	                // icfg_data(7) out to uf3, continuing down to uf0 driving icfg_data(0).
	                SRLC16E          ug3_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(8)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(7)), outer.getNet(icfg_data.resetNdx().setNdx(7)));{
        				((Sim)ug3_cfglut4).setName("i_srl_t2/i_no_rpm/ug3_cfglut4");
                  ((Sim)ug3_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)ug3_cfglut4);
              
              }                
	                SRLC16E          uf3_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(7)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(6)), outer.getNet(icfg_data.resetNdx().setNdx(6)));{
        				((Sim)uf3_cfglut4).setName("i_srl_t2/i_no_rpm/uf3_cfglut4");
                  ((Sim)uf3_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)uf3_cfglut4);
              
              }                
	                SRLC16E          ug2_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(6)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(5)), outer.getNet(icfg_data.resetNdx().setNdx(5)));{
        				((Sim)ug2_cfglut4).setName("i_srl_t2/i_no_rpm/ug2_cfglut4");
                  ((Sim)ug2_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)ug2_cfglut4);
              
              }                
	                SRLC16E          uf2_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(5)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(4)), outer.getNet(icfg_data.resetNdx().setNdx(4)));{
        				((Sim)uf2_cfglut4).setName("i_srl_t2/i_no_rpm/uf2_cfglut4");
                  ((Sim)uf2_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)uf2_cfglut4);
              
              }                
	                SRLC16E          ug1_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(4)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(3)), outer.getNet(icfg_data.resetNdx().setNdx(3)));{
        				((Sim)ug1_cfglut4).setName("i_srl_t2/i_no_rpm/ug1_cfglut4");
                  ((Sim)ug1_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)ug1_cfglut4);
              
              }                
	                SRLC16E          uf1_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(3)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(2)), outer.getNet(icfg_data.resetNdx().setNdx(2)));{
        				((Sim)uf1_cfglut4).setName("i_srl_t2/i_no_rpm/uf1_cfglut4");
                  ((Sim)uf1_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)uf1_cfglut4);
              
              }                
	                SRLC16E          ug0_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(2)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(1)), outer.getNet(icfg_data.resetNdx().setNdx(1)));{
        				((Sim)ug0_cfglut4).setName("i_srl_t2/i_no_rpm/ug0_cfglut4");
                  ((Sim)ug0_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)ug0_cfglut4);
              
              }                
	                SRLC16E          uf0_cfglut4 =  new SRLC16E(Services.to_String("0000000000000000"), outer.getNet(icfg_data.resetNdx().setNdx(1)), outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk), outer.getNet(outer.i.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(1)), outer.getNet(outer.i.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(0)), outer.getNet(icfg_data.resetNdx().setNdx(0)));{
        				((Sim)uf0_cfglut4).setName("i_srl_t2/i_no_rpm/uf0_cfglut4");
                  ((Sim)uf0_cfglut4).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)uf0_cfglut4);
              
              }                
	                // Mux tree identical to the placed branch: MUXF5 on i(4), MUXF6 on i(5), MUXF7
	                // on i(6).
	                MUXF5          u3_muxf5 =  new MUXF5(outer.getNet(io.resetNdx().setNdx(7)), outer.getNet(io.resetNdx().setNdx(6)), outer.getNet(outer.i.resetNdx().setNdx(4)), outer.getNet(jo.resetNdx().setNdx(3)));{
        				((Sim)u3_muxf5).setName("i_srl_t2/i_no_rpm/u3_muxf5");
                  ((Sim)u3_muxf5).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u3_muxf5);
              
              }                
	                MUXF5          u2_muxf5 =  new MUXF5(outer.getNet(io.resetNdx().setNdx(5)), outer.getNet(io.resetNdx().setNdx(4)), outer.getNet(outer.i.resetNdx().setNdx(4)), outer.getNet(jo.resetNdx().setNdx(2)));{
        				((Sim)u2_muxf5).setName("i_srl_t2/i_no_rpm/u2_muxf5");
                  ((Sim)u2_muxf5).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u2_muxf5);
              
              }                
	                MUXF5          u1_muxf5 =  new MUXF5(outer.getNet(io.resetNdx().setNdx(3)), outer.getNet(io.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(4)), outer.getNet(jo.resetNdx().setNdx(1)));{
        				((Sim)u1_muxf5).setName("i_srl_t2/i_no_rpm/u1_muxf5");
                  ((Sim)u1_muxf5).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u1_muxf5);
              
              }                
	                MUXF5          u0_muxf5 =  new MUXF5(outer.getNet(io.resetNdx().setNdx(1)), outer.getNet(io.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(4)), outer.getNet(jo.resetNdx().setNdx(0)));{
        				((Sim)u0_muxf5).setName("i_srl_t2/i_no_rpm/u0_muxf5");
                  ((Sim)u0_muxf5).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u0_muxf5);
              
              }                
	                MUXF6          u1_muxf6 =  new MUXF6(outer.getNet(jo.resetNdx().setNdx(3)), outer.getNet(jo.resetNdx().setNdx(2)), outer.getNet(outer.i.resetNdx().setNdx(5)), outer.getNet(ko.resetNdx().setNdx(1)));{
        				((Sim)u1_muxf6).setName("i_srl_t2/i_no_rpm/u1_muxf6");
                  ((Sim)u1_muxf6).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u1_muxf6);
              
              }                
	                MUXF6          u0_muxf6 =  new MUXF6(outer.getNet(jo.resetNdx().setNdx(1)), outer.getNet(jo.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(5)), outer.getNet(ko.resetNdx().setNdx(0)));{
        				((Sim)u0_muxf6).setName("i_srl_t2/i_no_rpm/u0_muxf6");
                  ((Sim)u0_muxf6).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u0_muxf6);
              
              }                
	                // Drives o. The two c_use_rpm branches are exclusive, so only one MUXF7 is
	                // ever built.
	                MUXF7          u_muxf7 =  new MUXF7(outer.getNet(ko.resetNdx().setNdx(1)), outer.getNet(ko.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(6)), outer.getNet(outer.o));{
        				((Sim)u_muxf7).setName("i_srl_t2/i_no_rpm/u_muxf7");
                  ((Sim)u_muxf7).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u_muxf7);
              
              }                
		          }

	  	}


	        // Type 1: two cfglut6 children share cfg_din, cfg_clk and i(5..0), and each takes its
	        // own half of cfg_en_vec. A MUXF6 on i(6) chooses between their outputs.
	        if (outer.c_srl16_type==1) {

	        // In this type cfg_dout is held at '0', and neither child's cfg_dout port is
	        // connected.
	        outer.assign(outer.getNet(outer.cfg_dout), outer.getNet('0'));

	        // Each child is set up in the same order: name, c_srl16_type parameter, addChild with
	        // the target family, net connections, then defaulting of the ports left unconnected.
	        cfglut6          ug_cfglut6 =  new cfglut6();
	        ((ParametricSim)ug_cfglut6).setName("i_srl_t1/ug_cfglut6");

	        try {
	          // The child receives this module's c_srl16_type, which is 1 here, before addChild
	          // adds it to the module.
	          outer.setParameter(ug_cfglut6, "c_srl16_type", outer.c_srl16_type);
	        }
	        catch (Exception e) {
	          e.printStackTrace();
	          throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	        }
	        outer.addChild(ug_cfglut6, targetDeviceFamily);
    	                          
	        ((Sim)ug_cfglut6).connectNet("cfg_din", outer.getNet(outer.cfg_din));
	        ((Sim)ug_cfglut6).connectNet("i", outer.getNet(outer.i.resetNdx().setNdx(new Range(5,0,false))));
	        ((Sim)ug_cfglut6).connectNet("cfg_en_vec", outer.getNet(outer.cfg_en_vec.resetNdx().setNdx(new Range(7,4,false))));
	        ((Sim)ug_cfglut6).connectNet("cfg_en", outer.getNet(logic_0));
	        ((Sim)ug_cfglut6).connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
	        ((Sim)ug_cfglut6).connectNet("o", outer.getNet(io.resetNdx().setNdx(1)));


	      
	        // Runs after all connectNet calls, so it applies only to the ports this branch left
	        // open, which include cfg_dout.
	        Module.defaultUnconnectedPorts(ug_cfglut6);
	                // Second child: wired like ug_cfglut6, except that it takes cfg_en_vec(3..0)
	                // instead of (7..4) and drives io(0) instead of io(1).
	                cfglut6          uf_cfglut6 =  new cfglut6();
	        ((ParametricSim)uf_cfglut6).setName("i_srl_t1/uf_cfglut6");

	        try {
	          outer.setParameter(uf_cfglut6, "c_srl16_type", outer.c_srl16_type);
	        }
	        catch (Exception e) {
	          e.printStackTrace();
	          throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	        }
	        outer.addChild(uf_cfglut6, targetDeviceFamily);
    	                          
	        ((Sim)uf_cfglut6).connectNet("cfg_din", outer.getNet(outer.cfg_din));
	        ((Sim)uf_cfglut6).connectNet("i", outer.getNet(outer.i.resetNdx().setNdx(new Range(5,0,false))));
	        ((Sim)uf_cfglut6).connectNet("cfg_en_vec", outer.getNet(outer.cfg_en_vec.resetNdx().setNdx(new Range(3,0,false))));
	        ((Sim)uf_cfglut6).connectNet("cfg_en", outer.getNet(logic_0));
	        ((Sim)uf_cfglut6).connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
	        ((Sim)uf_cfglut6).connectNet("o", outer.getNet(io.resetNdx().setNdx(0)));


	      
	        Module.defaultUnconnectedPorts(uf_cfglut6);
	                // i(6) chooses between io(1) from ug_cfglut6 and io(0) from uf_cfglut6 to
	                // drive o, extending the six address bits of the children to seven.
	                MUXF6          u_muxf6 =  new MUXF6(outer.getNet(io.resetNdx().setNdx(1)), outer.getNet(io.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(6)), outer.getNet(outer.o));{
        				((Sim)u_muxf6).setName("i_srl_t1/u_muxf6");
                  ((Sim)u_muxf6).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u_muxf6);
              
              }                
		          }

	        // Type 0: the two cfglut6 children are chained on the configuration path. cfg_din goes
	        // into ug_cfglut6, its cfg_dout goes into uf_cfglut6, and uf_cfglut6's cfg_dout drives
	        // this module's cfg_dout. Both children take the module's cfg_en directly.
	        if (outer.c_srl16_type==0) {

	                // Single-bit link between the two children's configuration paths, registered
	                // as i_srl_t0/icfg_data.
	                base_std_logic_1164.std_logic icfg_data = new base_std_logic_1164.std_logic();
			    outer.addNet("i_srl_t0/icfg_data", icfg_data);
	        // Upper child: takes cfg_din, drives icfg_data, uses cfg_en_vec(7..4) and puts its
	        // output on io(1).
	        cfglut6          ug_cfglut6 =  new cfglut6();
	        ((ParametricSim)ug_cfglut6).setName("i_srl_t0/ug_cfglut6");

	        try {
	          // Passes c_srl16_type, 0 in this branch, to the child before addChild.
	          outer.setParameter(ug_cfglut6, "c_srl16_type", outer.c_srl16_type);
	        }
	        catch (Exception e) {
	          e.printStackTrace();
	          throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	        }
	        outer.addChild(ug_cfglut6, targetDeviceFamily);
    	                          
	        ((Sim)ug_cfglut6).connectNet("cfg_din", outer.getNet(outer.cfg_din));
	        ((Sim)ug_cfglut6).connectNet("i", outer.getNet(outer.i.resetNdx().setNdx(new Range(5,0,false))));
	        ((Sim)ug_cfglut6).connectNet("cfg_dout", outer.getNet(icfg_data));
	        ((Sim)ug_cfglut6).connectNet("cfg_en_vec", outer.getNet(outer.cfg_en_vec.resetNdx().setNdx(new Range(7,4,false))));
	        ((Sim)ug_cfglut6).connectNet("cfg_en", outer.getNet(outer.cfg_en));
	        ((Sim)ug_cfglut6).connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
	        ((Sim)ug_cfglut6).connectNet("o", outer.getNet(io.resetNdx().setNdx(1)));


	      
	        // cfg_dout is connected here, so only the ports still open after these calls are
	        // defaulted.
	        Module.defaultUnconnectedPorts(ug_cfglut6);
	                // Lower child: takes icfg_data from ug_cfglut6, drives this module's cfg_dout,
	                // uses cfg_en_vec(3..0) and puts its output on io(0).
	                cfglut6          uf_cfglut6 =  new cfglut6();
	        ((ParametricSim)uf_cfglut6).setName("i_srl_t0/uf_cfglut6");

	        try {
	          outer.setParameter(uf_cfglut6, "c_srl16_type", outer.c_srl16_type);
	        }
	        catch (Exception e) {
	          e.printStackTrace();
	          throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	        }
	        outer.addChild(uf_cfglut6, targetDeviceFamily);
    	                          
	        ((Sim)uf_cfglut6).connectNet("cfg_din", outer.getNet(icfg_data));
	        ((Sim)uf_cfglut6).connectNet("i", outer.getNet(outer.i.resetNdx().setNdx(new Range(5,0,false))));
	        ((Sim)uf_cfglut6).connectNet("cfg_dout", outer.getNet(outer.cfg_dout));
	        ((Sim)uf_cfglut6).connectNet("cfg_en_vec", outer.getNet(outer.cfg_en_vec.resetNdx().setNdx(new Range(3,0,false))));
	        ((Sim)uf_cfglut6).connectNet("cfg_en", outer.getNet(outer.cfg_en));
	        ((Sim)uf_cfglut6).connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
	        ((Sim)uf_cfglut6).connectNet("o", outer.getNet(io.resetNdx().setNdx(0)));


	      
	        Module.defaultUnconnectedPorts(uf_cfglut6);
	                 // A three-input LUT with a fixed INIT string takes io(1), io(0) and i(6) and
	                 // drives o, in the place of the MUXF6 used in type 1.
	                 LUT3          u_lut3 =  new LUT3(Services.to_String("11001010"), outer.getNet(io.resetNdx().setNdx(1)), outer.getNet(io.resetNdx().setNdx(0)), outer.getNet(outer.i.resetNdx().setNdx(6)), outer.getNet(outer.o));{
        				((Sim)u_lut3).setName("i_srl_t0/u_lut3");
                  ((Sim)u_lut3).implement(targetDeviceFamily);
			            outer.addChildSim((Sim)u_lut3);
              
              }                
		          }

	  	}



	  }//virtex
	
}//cfglut7
