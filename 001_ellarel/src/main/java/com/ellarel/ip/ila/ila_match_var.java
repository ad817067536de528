/*
 * Builds the structural netlist of a configurable match unit. The c_din_width input bits can pass
 * through one stage of per-bit FDPE cells (din_dly1) and a second stage (din_dly2). Each bit,
 * together with mode, then addresses a shift-register cell (SRLC16E, SRL16E or xsrlc16e) whose
 * output sel steers one stage of a mux chain; that chain starts at logic_1 in comp[0] and ends at
 * dout. The same cells are linked into one serial configuration chain that enters at cfg_din,
 * passes down through cfg_data to index 0 and leaves at cfg_dout, clocked by cfg_clk and gated by
 * cfg_en. setPortWidths must load the parameters and size the ports before architectureBody binds
 * the port nets and hands over to the inner virtex implementation, which reads the parameters to
 * choose cell types, placement and the optional registers. Bits are handled in pairs, and an odd
 * last bit gets its own tail stage.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.MULT_AND;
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
 *  Match logic used in the ILA core.
 */
public class ila_match_var extends Module
{
  /**
   * Initial values, also registered by addParam and used as the fallback of getParameter.
   * c_srl16_type chooses the cell for each match bit: 2 builds SRLC16E, 1 builds SRL16E and 0
   * builds xsrlc16e child modules; other values match none of the branches.
   */
  private int c_srl16_type = 2;
  /**
   * 1 places every primitive cell under the pd_rpm group with a row and column; 0 adds the cells
   * directly to this module with no coordinates.
   */
  private int c_use_rpm = 1;
  /**
   * 1 feeds din through one FDPE per bit into din_dly1; 0 wires din straight to din_dly1.
   */
  private int c_use_input_reg = 1;
  /**
   * 1 ends the mux chain in an XORCY and an FDS on clk and reset before dout; 0 drives dout
   * directly from the chain.
   */
  private int c_use_output_reg = 1;
  /**
   * 1 builds a second FDPE stage from din_dly1 into din_dly2; 0 ties every din_dly2 bit to
   * logic_1.
   */
  private int c_enable_transitions = 1;
  /**
   * Number of din bits. It sets the width of every internal vector and the number of cell pairs,
   * c_din_width/2, plus one tail stage when the width is odd.
   */
  private int c_din_width = 16;


  /** port: clk (1,I) */
  private std_logic clk = null;
  /** port: reset (1,I) */
  private std_logic reset = null;
  /** port: din (c_din_width,I) */
  private std_logic_vector din = null;
  /** port: mode (1,I) */
  private std_logic mode = null;
  /** port: dout (1,O) */
  private std_logic dout = null;
  /** port: cfg_clk (1,I) */
  private std_logic cfg_clk = null;
  /** port: cfg_en (1,I) */
  private std_logic cfg_en = null;
  /** port: cfg_din (1,I) */
  private std_logic cfg_din = null;
  /** port: cfg_dout (1,O) */
  private std_logic cfg_dout = null;

  /**
   * Handed to findImplementation in architectureBody; architectureBody builds structure only for
   * the implementation name "virtex".
   */
  private static String[] architectureMaps = {"virtex", "virtex"};

  /**
   * Parameters are registered before the nine ports. The second addPort argument is 0 for inputs
   * and 1 for outputs, as the comments show. din is declared with width 0 here; setPortWidths
   * later reports the din object built with c_din_width bits.
   */
  public ila_match_var()
  {
    /********************************************************************************/
    /*                                 Parameters                                   */
    /********************************************************************************/



    addParameters();
    /********************************************************************************/
    /*                                   Ports                                      */
    /********************************************************************************/

    // input clk
    addPort("clk", 0, 1);

    // input reset
    addPort("reset", 0, 1);

    // input din
    addPort("din", 0, 0);

    // input mode
    addPort("mode", 0, 1);

    // output dout
    addPort("dout", 1, 1);

    // input cfg_clk
    addPort("cfg_clk", 0, 1);

    // input cfg_en
    addPort("cfg_en", 0, 1);

    // input cfg_din
    addPort("cfg_din", 0, 1);

    // output cfg_dout
    addPort("cfg_dout", 1, 1);


  }

  /**
   * <p>Add parameters for this module.</p>
   */
  protected void addParameters()
  {
    // Each parameter is registered with its current value and hidden from display. Any failure is
    // printed and rethrown as ElaborationException carrying the original message.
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
      addParam("c_enable_transitions", c_enable_transitions);
      setParamDisplayable("c_enable_transitions", false);
      addParam("c_din_width", c_din_width);
      setParamDisplayable("c_din_width", false);




    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  /********************************************************************************/
  /*                          Retrieve Port Nets                                  */
  /********************************************************************************/

  /**
   * Binds each port object to the net of its port.
   */
  private void getPortNets()
  {
    // getPortNet receives the objects that setPorts created, so setPortWidths has to run first;
    // until then every port field is still null.
    try
    {
      // Input port: clk
      getPortNet("clk", clk);

      // Input port: reset
      getPortNet("reset", reset);

      // Input port: din
      getPortNet("din", din);

      // Input port: mode
      getPortNet("mode", mode);

      // Output port: dout
      getPortNet("dout", dout);

      // Input port: cfg_clk
      getPortNet("cfg_clk", cfg_clk);

      // Input port: cfg_en
      getPortNet("cfg_en", cfg_en);

      // Input port: cfg_din
      getPortNet("cfg_din", cfg_din);

      // Output port: cfg_dout
      getPortNet("cfg_dout", cfg_dout);


    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " +
        e.getMessage());
    }
  }

  /********************************************************************************/
  /*                         Retrieve Parameters/Ports                            */
  /********************************************************************************/

  private void setParameters()
  {
    try
    {
      // Each value is read with the field's current value as fallback and narrowed to int. This
      // must happen before setPorts and the virtex constructor, because both size vectors from
      // c_din_width.
      c_srl16_type = (int) (getParameter("c_srl16_type", c_srl16_type));
      c_use_rpm = (int) (getParameter("c_use_rpm", c_use_rpm));
      c_use_input_reg = (int) (getParameter("c_use_input_reg", c_use_input_reg));
      c_use_output_reg = (int) (getParameter("c_use_output_reg", c_use_output_reg));
      c_enable_transitions = (int) (getParameter("c_enable_transitions", c_enable_transitions));
      c_din_width = (int) (getParameter("c_din_width", c_din_width));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }


  /**
   * Sizes the ports. Parameters are read first, then fresh port objects are built, then each
   * object's width is reported through setPortWidth.
   */
  public void setPortWidths()
  {
    // The order matters: setPorts reads c_din_width, so running it before setParameters would size
    // din from the default 16 whatever the parent set.
    setParameters();
    setPorts();
    try
    {
      // Input port: clk
      setPortWidth("clk", clk);

      // Input port: reset
      setPortWidth("reset", reset);

      // Input port: din
      setPortWidth("din", din);

      // Input port: mode
      setPortWidth("mode", mode);

      // Output port: dout
      setPortWidth("dout", dout);

      // Input port: cfg_clk
      setPortWidth("cfg_clk", cfg_clk);

      // Input port: cfg_en
      setPortWidth("cfg_en", cfg_en);

      // Input port: cfg_din
      setPortWidth("cfg_din", cfg_din);

      // Output port: cfg_dout
      setPortWidth("cfg_dout", cfg_dout);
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
    // Creates a new object for every port and replaces any earlier ones. din gets the descending
    // range c_din_width-1 down to 0 (15..0 for width 16), and every other port is a single
    // std_logic.
    try
    {

      // Input port: clk
      clk = new std_logic();

      // Input port: reset
      reset = new std_logic();

      // Input port: din
      din = (std_logic_vector) new std_logic_vector().setRange(new Range(c_din_width - 1, 0, false)).init().resetNdx();

      // Input port: mode
      mode = new std_logic();

      // Output port: dout
      dout = new std_logic();

      // Input port: cfg_clk
      cfg_clk = new std_logic();

      // Input port: cfg_en
      cfg_en = new std_logic();

      // Input port: cfg_din
      cfg_din = new std_logic();

      // Output port: cfg_dout
      cfg_dout = new std_logic();

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " +
        e.getMessage());
    }
  }


  /********************************************************************************/
  /*                             Structural Implementation                        */
  /********************************************************************************/

  public void architectureBody(String architecture)
  {
    // Maps the requested architecture through architectureMaps; an unmapped name raises
    // UnimplementedArchitectureException before any net is touched.
    String implementation = findImplementation(architecture, architectureMaps);
    if (implementation == null)
      throw new UnimplementedArchitectureException(this, architecture);

    // Ports are bound before the implementation runs, because every cell built below connects to
    // owner.getNet of these port fields.
    getPortNets();
    if (implementation.equals("virtex"))
      (new virtex(this)).implementStructure(architecture);
  }



  /**
   * Netlist builder for the name "virtex". The constructor sizes the internal vectors from the
   * owner's parameters; implementStructure then registers them, creates the cells and wires
   * everything through owner, so all nets and children end up in the parent module.
   */
  static class virtex extends Implementation
  {
    /**
     * Architecture name saved by implementStructure and passed to the implement call of each
     * primitive.
     */
    private String targetDeviceFamily;

    /**
     * Reference back to the parent module
     */
    private final ila_match_var owner;



 
    
    /**
     * Constant nets assigned from '1' and '0' in implementStructure. logic_1 seeds comp[0] and
     * holds address inputs and the third FDPE input high; logic_0 is the constant input of each
     * XORCY and of the odd tail's upper mux.
     */
    std_logic logic_1 ; 
    std_logic logic_0 ;    
    /**
     * sel has one bit per SRL output and steers the mux at the same index. It spans
     * c_din_width..0, one more bit than din, because the odd tail's upper SRL drives
     * sel[c_din_width]. comp is the mux chain: comp[tw] enters pair tw, comp[tw+1] leaves it, and
     * only indices 0..c_din_width/2 are used.
     */
    std_logic_vector sel ; 
    std_logic_vector comp ;
    
    /**
     * Serial configuration links. Pair k shifts in cfg_data[k+1] and passes its result on to
     * cfg_data[k], so data moves from cfg_data[c_din_width/2] (cfg_din) down to cfg_data[0]
     * (cfg_dout). With width 16 it enters at cfg_data[8] and passes through eight pairs to
     * cfg_data[0].
     */
    std_logic_vector cfg_data ;
    
    /**
     * din_dly1 is din after the optional input stage, and din_dly2 is that value after the
     * optional transition stage. Both feed address inputs of the SRL for the same bit.
     */
    std_logic_vector din_dly1 ;    
    std_logic_vector din_dly2 ;   

    /**
     * Per-bit output of MULT_AND, built from din_dly1 and mode and passed to the mux of that bit.
     */
    std_logic_vector mult_and_out ;    
    /**
     * Create a new implementation.
     * @param parent The ila_match_var module which owns this
     *                implementation.
     */
    virtex(ila_match_var parent)
    {
      // The constructor reads owner.c_din_width, so setPortWidths must already have loaded the
      // parameters; otherwise every vector is sized for the default width 16.
      this.owner = parent;
      logic_1 = new std_logic();    
      logic_0 = new std_logic();  
      
      // Width+1 bits, c_din_width down to 0: 17 bits for width 16. The top bit is driven only when
      // the width is odd.
      sel = (std_logic_vector) new std_logic_vector().setRange(new Range(owner.c_din_width, 0, false)).init().resetNdx(); 
      comp = (std_logic_vector) new std_logic_vector().setRange(new Range(owner.c_din_width, 0, false)).init().resetNdx();
      
      // Only indices 0..c_din_width/2 take part in the configuration chain.
      cfg_data = (std_logic_vector) new std_logic_vector().setRange(new Range(owner.c_din_width, 0, false)).init().resetNdx();
      
      // One bit per din bit, c_din_width-1 down to 0.
      din_dly1 = (std_logic_vector) new std_logic_vector().setRange(new Range(owner.c_din_width-1, 0, false)).init().resetNdx();    
      din_dly2 = (std_logic_vector) new std_logic_vector().setRange(new Range(owner.c_din_width-1, 0, false)).init().resetNdx();   
      
      // Only indices up to c_din_width-1 are driven by MULT_AND cells.
      mult_and_out = (std_logic_vector) new std_logic_vector().setRange(new Range(owner.c_din_width, 0, false)).init().resetNdx();     
    }

    /**
    * Add the nets used in this implementation
    */
    private void addNets()
    {
      // logic_1 and logic_0 are registered here as plain nets; their constant values are assigned
      // at the start of implementStructure.
      owner.addNet("logic_1", logic_1);    
      owner.addNet("logic_0", logic_0);  

      owner.addNet("sel", sel); 
      owner.addNet("comp", comp);

      owner.addNet("cfg_data", cfg_data);

      owner.addNet("din_dly1", din_dly1);    
      owner.addNet("din_dly2", din_dly2);   

      owner.addNet("mult_and_out", mult_and_out);

    }

    /**
     * Implements the structure.
     * @param architecture The target device family being implemented.
     */
    protected void implementStructure(String architecture)
    {
       // Saved here for the implement call on each primitive below.
       this.targetDeviceFamily = architecture;

       // Nets are registered before any cell is created, so every later owner.getNet lookup on
       // them finds a registered net.
       addNets();

       


       // Placement group named pd_rpm with RPM placement applied. When c_use_rpm is 1, each
       // primitive is moved under it with a row (yCoord) and column 0 (xCoord). The group is added
       // to the owner in either mode.
       BaseSim PU = new BaseSim();
       PU.setName("pd_rpm");
       PU.setPlacementVersion(1);
       PU.getPlaceInfo().applyRPM();
       owner.addChildBaseSim(PU);
       
       
      // Drives the two constant nets from the owner's '1' and '0' nets.
      owner.assign(owner.getNet(logic_1), owner.getNet('1'));
      owner.assign(owner.getNet(logic_0), owner.getNet('0'));
       

       
      // Input stage: one FDPE per bit from din[tw] to din_dly1[tw] on clk, with logic_1 and cfg_en
      // on its third and fourth inputs. The loop walks tw over the range 0..c_din_width-1 given to
      // RangeIterator.
      if (  owner.c_use_input_reg ==  1)
       {

        for(int tw = Services.RangeIterator.init(0); Services.RangeIterator.more(tw, 0, (owner.c_din_width -1), true ); tw = Services.RangeIterator.next(tw,true)){

          FDPE u_ireg = new FDPE(  owner.getNet(owner.din.resetNdx().setNdx(tw))   ,  owner.getNet(owner.clk)   ,  owner.getNet(logic_1)     ,  owner.getNet(owner.cfg_en)   ,  owner.getNet(din_dly1.resetNdx().setNdx(tw))  );
          // Instance names are paths built from branch labels and tw, such as
          // i_yes_ireg/f_tw/3/u_ireg for bit 3, which keeps each name distinct.
          u_ireg.setName("i_yes_ireg/f_tw/"+ tw +"/"+ "u_ireg") ; 
          u_ireg.implement(targetDeviceFamily);
          owner.addChildSim(u_ireg);
        }
        
       }

      // Without the input stage, each din_dly1 bit is a direct copy of the din bit. A
      // c_use_input_reg value other than 0 or 1 matches neither branch.
      if (  owner.c_use_input_reg ==  0)
      {

       for(int tw = Services.RangeIterator.init(0); Services.RangeIterator.more(tw, 0, (owner.c_din_width -1), true ); tw = Services.RangeIterator.next(tw,true)){

        owner.assign( owner.getNet(din_dly1.resetNdx().setNdx(tw) ) ,   owner.getNet(owner.din.resetNdx().setNdx(tw)) );        
       }

      }


      // Transition stage: a second FDPE per bit takes din_dly1[tw] to din_dly2[tw], with the same
      // clk, logic_1 and cfg_en connections as the input stage.
      if (  owner.c_enable_transitions ==  1)
       {

        for(int tw = Services.RangeIterator.init(0); Services.RangeIterator.more(tw, 0, (owner.c_din_width -1), true ); tw = Services.RangeIterator.next(tw,true)){

          FDPE u_treg = new FDPE(  owner.getNet(din_dly1.resetNdx().setNdx(tw))   ,  owner.getNet(owner.clk)   ,  owner.getNet(logic_1)     ,  owner.getNet(owner.cfg_en)   ,  owner.getNet(din_dly2.resetNdx().setNdx(tw))  );
          u_treg.setName("i_yes_treg/f_tw/"+ tw +"/"+ "u_treg") ; 
          u_treg.implement(targetDeviceFamily);
          owner.addChildSim(u_treg);
        }
        
       }

      // With transitions off, every din_dly2 bit is tied to logic_1, so the SRL address input it
      // feeds is held high.
      if (  owner.c_enable_transitions ==  0)
       {

        for(int tw = Services.RangeIterator.init(0); Services.RangeIterator.more(tw, 0, (owner.c_din_width -1), true ); tw = Services.RangeIterator.next(tw,true)){

          owner.assign( owner.getNet(din_dly2.resetNdx().setNdx(tw)) ,   owner.getNet(logic_1) );           
        }
        
       }
       
       
      // End of the configuration chain: whatever reaches cfg_data[0] leaves on cfg_dout.
      owner.assign( owner.getNet(owner.cfg_dout),  owner.getNet(cfg_data.resetNdx().setNdx(0)) );  
      // Seeds the mux chain: the lower mux of pair 0 takes comp[0], which is held at logic_1.
      owner.assign( owner.getNet(comp.resetNdx().setNdx(0)),  owner.getNet(logic_1) );  

      // Pairs exist only for widths of 2 or more. For width 1 only the odd tail below is built,
      // and it takes comp[0] and drives cfg_data[0] directly.
      if(owner.c_din_width  >=  2)
      {
        // One pass per bit pair, tw = 0..c_din_width/2-1, covering bits 2tw (lower) and 2tw+1
        // (upper). Width 16 gives 8 passes; width 15 gives 7 passes over bits 0..13 and leaves bit
        // 14 to the odd tail.
        for(int tw = Services.RangeIterator.init(0); Services.RangeIterator.more(tw, 0, (owner.c_din_width/2 -1), true ); tw = Services.RangeIterator.next(tw,true)){

          
          // Placed variant. The c_use_rpm == 0 branch below builds the same wiring without
          // coordinates.
          if (owner.c_use_rpm ==  1)
          {

            // Three local links for this pair: [0] joins the lower mux to the upper one, [1] is
            // the pair's chain result, and [2] is the XORCY output that feeds the output register.
            std_logic_vector tmpcompdata = (std_logic_vector) new std_logic_vector().setRange(new Range(2,0,false)).init().resetNdx();

            // The net name includes tw, so each pass registers its own tmpcompdata, for example
            // i_tw_gte2/f_tw/2/i_yes_rpm/tmpcompdata.
            owner.addNet("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "tmpcompdata",tmpcompdata) ; 

            // SRLC16E pair: the upper cell shifts in cfg_data[tw+1], its cascade output tmpcfgdata
            // feeds the lower cell, and the lower cell's cascade output becomes cfg_data[tw].
            if (owner.c_srl16_type ==  2)
            {

              std_logic tmpcfgdata = new std_logic();

              // Carries configuration data from the upper cell to the lower cell inside this pair.
              owner.addNet("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "tmpcfgdata",tmpcfgdata) ; 

              // top srl
              SRLC16E u_srlh = new SRLC16E( Services.to_String("0000000000000000")  ,   owner.getNet(cfg_data.resetNdx().setNdx(tw + 1))   ,   owner.getNet(owner.cfg_en)   ,   owner.getNet(owner.cfg_clk)   ,   owner.getNet(owner.mode)   ,   owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw + 1)) ,   owner.getNet(din_dly2.resetNdx().setNdx( 2 * tw + 1))  ,   owner.getNet(logic_1)   ,   owner.getNet(sel.resetNdx().setNdx( 2 * tw + 1))  ,   owner.getNet(tmpcfgdata));
              // The upper cell's address inputs are mode, din_dly1[2tw+1], din_dly2[2tw+1] and
              // logic_1, in the order the xsrlc16e branch names a0, a1, a2 and a3. Its lookup
              // output drives sel[2tw+1].
              u_srlh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "u_srlh") ; 
              u_srlh.implement(targetDeviceFamily);
              owner.addChildSim(u_srlh);
              // Both SRLs, both MULT_ANDs and both muxes of pair tw share row tw in column 0, so
              // pair 3 sits at row 3.
              u_srlh.getPlaceInfo().getArrangement().yCoord(tw);
              u_srlh.getPlaceInfo().getArrangement().xCoord(0);
              // A cell that already has a parent is first removed from the owner and then re-added
              // under PU, so the placement group holds it.
              if (u_srlh.getParentBaseSim() != null) owner.deleteChild(u_srlh);
              PU.addChildBaseSim(u_srlh);

              // The lower cell uses the same address pattern on bit 2tw, drives sel[2tw], shifts
              // in tmpcfgdata and passes its cascade output on to cfg_data[tw].
              SRLC16E u_srll = new SRLC16E( Services.to_String("0000000000000000")   ,   owner.getNet(tmpcfgdata)   ,   owner.getNet(owner.cfg_en)   ,   owner.getNet(owner.cfg_clk)   ,   owner.getNet(owner.mode)   , owner.getNet( din_dly1.resetNdx().setNdx(2 * tw )) ,   owner.getNet(din_dly2.resetNdx().setNdx(2 * tw ))  ,   owner.getNet(logic_1)   ,   owner.getNet(sel.resetNdx().setNdx( 2 * tw )) ,   owner.getNet(cfg_data.resetNdx().setNdx(tw))            );
              u_srll.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "u_srll") ; 
              u_srll.implement(targetDeviceFamily);
              owner.addChildSim(u_srll);
              u_srll.getPlaceInfo().getArrangement().yCoord(tw);
              u_srll.getPlaceInfo().getArrangement().xCoord(0);
              if (u_srll.getParentBaseSim() != null) owner.deleteChild(u_srll);
              PU.addChildBaseSim(u_srll);
            }

            // SRL16E pair. These cells take no cascade output argument, so the configuration link
            // is closed by plain assignments after both are built.
            if (owner.c_srl16_type ==  1)
            {

              std_logic tmpcfgdata = new std_logic();

              owner.addNet("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "tmpcfgdata",tmpcfgdata) ; 

              // top srl
              SRL16E u_srlh = new SRL16E( Services.to_String("0000000000000000")  ,   owner.getNet(cfg_data.resetNdx().setNdx(tw + 1))   ,   owner.getNet(owner.cfg_en)   ,   owner.getNet(owner.cfg_clk)   ,   owner.getNet(owner.mode)   ,   owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw + 1)) ,   owner.getNet(din_dly2.resetNdx().setNdx( 2 * tw + 1))  ,   owner.getNet(logic_1)   ,   owner.getNet(sel.resetNdx().setNdx( 2 * tw + 1)) );
              u_srlh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "u_srlh") ; 
              u_srlh.implement(targetDeviceFamily);
              owner.addChildSim(u_srlh);
              u_srlh.getPlaceInfo().getArrangement().yCoord(tw);
              u_srlh.getPlaceInfo().getArrangement().xCoord(0);
              if (u_srlh.getParentBaseSim() != null) owner.deleteChild(u_srlh);
              PU.addChildBaseSim(u_srlh);

              SRL16E u_srll = new SRL16E( Services.to_String("0000000000000000")   ,   owner.getNet(tmpcfgdata)   ,   owner.getNet(owner.cfg_en)   ,   owner.getNet(owner.cfg_clk)   ,   owner.getNet(owner.mode)   , owner.getNet( din_dly1.resetNdx().setNdx(2 * tw )) ,   owner.getNet(din_dly2.resetNdx().setNdx(2 * tw ))  ,   owner.getNet(logic_1)   ,   owner.getNet(sel.resetNdx().setNdx( 2 * tw ))  );
              u_srll.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "u_srll") ; 
              u_srll.implement(targetDeviceFamily);
              owner.addChildSim(u_srll);
              u_srll.getPlaceInfo().getArrangement().yCoord(tw);
              u_srll.getPlaceInfo().getArrangement().xCoord(0);
              if (u_srll.getParentBaseSim() != null) owner.deleteChild(u_srll);
              PU.addChildBaseSim(u_srll);

              // The link runs through the lookup outputs: sel[2tw+1] of the upper cell becomes
              // tmpcfgdata, which the lower cell shifts in, and sel[2tw] becomes cfg_data[tw] for
              // the next pair down.
              owner.assign( owner.getNet(tmpcfgdata) , owner.getNet(sel.resetNdx().setNdx(  2 * tw + 1 )) );
              owner.assign( owner.getNet(cfg_data.resetNdx().setNdx(tw)) , owner.getNet(sel.resetNdx().setNdx(  2 * tw ) )  );
            }

            // xsrlc16e child modules are connected by port name. clk, ce and d carry the
            // configuration chain, a0..a3 the address, q the lookup result and q15 the link
            // onward; ports left open go to Module.defaultUnconnectedPorts.
            if (owner.c_srl16_type ==  0)
            {

              std_logic tmpcfgdata = new std_logic();

              owner.addNet("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "tmpcfgdata",tmpcfgdata) ; 

              // top srl
              xsrlc16e u_srlh = new xsrlc16e();
              u_srlh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "u_srlh") ; 
              // Added as a child module with the architecture name; these modules get no placement
              // coordinates, even in the placed variant.
              owner.addChild(u_srlh,architecture);
              // a3 is held high, so only the half of the 16 addresses with a3 set is ever read.
              u_srlh.connectNet("a3",  owner.getNet(logic_1)   );
              u_srlh.connectNet("q",   owner.getNet(sel.resetNdx().setNdx(  2 * tw + 1 )) );
              u_srlh.connectNet("a2",   owner.getNet(din_dly2.resetNdx().setNdx( 2 * tw + 1)) );
              u_srlh.connectNet("a1",  owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw + 1)) );
              u_srlh.connectNet("a0",  owner.getNet(owner.mode)   );
              u_srlh.connectNet("ce",  owner.getNet(owner.cfg_en)   );
              // q15 feeds the lower module through tmpcfgdata, which keeps the same
              // upper-then-lower shift order as the other cell types.
              u_srlh.connectNet("q15",  owner.getNet(tmpcfgdata)   );
              u_srlh.connectNet("clk",  owner.getNet(owner.cfg_clk)   );
              u_srlh.connectNet("d",(owner.getNet(cfg_data.resetNdx().setNdx(tw + 1))));
              Module.defaultUnconnectedPorts(u_srlh);

              // bottom srl
              xsrlc16e u_srll = new xsrlc16e();
              u_srll.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "u_srll") ; 
              owner.addChild(u_srll,architecture);
              u_srll.connectNet("a3",  owner.getNet(logic_1)   );
              u_srll.connectNet("q",   owner.getNet(sel.resetNdx().setNdx( 2 * tw )) );
              u_srll.connectNet("a2",   owner.getNet(din_dly2.resetNdx().setNdx( 2 * tw )) );
              u_srll.connectNet("a1",  owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw )) );
              u_srll.connectNet("a0",  owner.getNet(owner.mode)   );
              u_srll.connectNet("ce",  owner.getNet(owner.cfg_en)   );
              // q15 of the lower module continues the chain to cfg_data[tw], which pair tw-1
              // reads, or cfg_dout when tw is 0.
              u_srll.connectNet("q15",  owner.getNet(cfg_data.resetNdx().setNdx(tw))   );
              u_srll.connectNet("clk",  owner.getNet(owner.cfg_clk)   );
              u_srll.connectNet("d",  owner.getNet(tmpcfgdata)   );
              Module.defaultUnconnectedPorts(u_srll);
            }

            // mult_and_out[2tw+1] is built from din_dly1[2tw+1] and mode and is given to the upper
            // mux.
            MULT_AND u_multandh = new MULT_AND(      owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw + 1))   ,  owner.getNet(owner.mode)   ,   owner.getNet(mult_and_out.resetNdx().setNdx( 2 * tw + 1 ))  );
            u_multandh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "u_multandh") ; 
            u_multandh.implement(targetDeviceFamily);
            owner.addChildSim(u_multandh);
            u_multandh.getPlaceInfo().getArrangement().yCoord(tw);
            u_multandh.getPlaceInfo().getArrangement().xCoord(0);
            if (u_multandh.getParentBaseSim() != null) owner.deleteChild(u_multandh);
            PU.addChildBaseSim(u_multandh);


            MULT_AND u_multandl = new MULT_AND(      owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw ))   ,  owner.getNet(owner.mode)   ,   owner.getNet(mult_and_out.resetNdx().setNdx( 2 * tw )) );
            u_multandl.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "u_multandl") ; 
            u_multandl.implement(targetDeviceFamily);
            owner.addChildSim(u_multandl);
            u_multandl.getPlaceInfo().getArrangement().yCoord(tw);
            u_multandl.getPlaceInfo().getArrangement().xCoord(0);
            if (u_multandl.getParentBaseSim() != null) owner.deleteChild(u_multandl);
            PU.addChildBaseSim(u_multandl);

            // The upper mux takes tmpcompdata[0] from the lower mux and is steered by sel[2tw+1].
            // Its output, tmpcompdata[1], is the pair's result.
            MUXCY_L u_muxh = new MUXCY_L( owner.getNet(mult_and_out.resetNdx().setNdx(  2 * tw + 1 ))    ,  owner.getNet(tmpcompdata.resetNdx().setNdx(0))  ,   owner.getNet(sel.resetNdx().setNdx(  2 * tw + 1 ))   ,   owner.getNet(tmpcompdata.resetNdx().setNdx(1))  );
            u_muxh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "u_muxh") ; 
            u_muxh.implement(targetDeviceFamily);
            owner.addChildSim(u_muxh);
            u_muxh.getPlaceInfo().getArrangement().yCoord(tw);
            u_muxh.getPlaceInfo().getArrangement().xCoord(0);
            if (u_muxh.getParentBaseSim() != null) owner.deleteChild(u_muxh);
            PU.addChildBaseSim(u_muxh);


            // The lower mux takes the chain input comp[tw], is steered by sel[2tw], and is also
            // given mult_and_out[2tw]; its output is tmpcompdata[0].
            MUXCY_L u_muxl = new MUXCY_L( owner.getNet(mult_and_out.resetNdx().setNdx(  2 * tw   ))     ,  owner.getNet(comp.resetNdx().setNdx(tw))   ,   owner.getNet(sel.resetNdx().setNdx(  2 * tw ))  ,  owner.getNet(tmpcompdata.resetNdx().setNdx(0))    );
            u_muxl.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "u_muxl") ; 
            u_muxl.implement(targetDeviceFamily);
            owner.addChildSim(u_muxl);
            u_muxl.getPlaceInfo().getArrangement().yCoord(tw);
            u_muxl.getPlaceInfo().getArrangement().xCoord(0);
            if (u_muxl.getParentBaseSim() != null) owner.deleteChild(u_muxl);
            PU.addChildBaseSim(u_muxl);


            // The direct path to comp[tw+1] is used when output registering is off, when the width
            // is odd (the odd tail registers instead), or when this is not the last pair. With
            // width 16 and c_use_output_reg 1, only tw 0..6 take it.
            if ((( owner.c_use_output_reg ==  0)) || ((( owner.c_din_width % 2 ==  1)) || ((( owner.c_din_width/2 -1 != tw)))))
            {
             owner.assign( owner.getNet(comp.resetNdx().setNdx(tw + 1)) , owner.getNet(tmpcompdata.resetNdx().setNdx(1)) );
           }

           // Exact complement of the condition above, so comp[tw+1] has a single driver. For width
           // 16, tw 7 drives comp[8], and therefore dout, through XORCY and FDS.
           if ((( owner.c_use_output_reg ==  1)) && (( owner.c_din_width % 2 ==  0)) && (( owner.c_din_width/2 -1 == tw)))
           {
            // tmpcompdata[2] <= tmpcompdata[1] xor logic_0;
            XORCY u_xorh = new XORCY( owner.getNet(logic_0)  ,  owner.getNet(tmpcompdata.resetNdx().setNdx(1))  ,  owner.getNet(tmpcompdata.resetNdx().setNdx(2))  );
            u_xorh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_oreg"+ "/"+ "u_xorh") ; 
            u_xorh.implement(targetDeviceFamily);
            owner.addChildSim(u_xorh);
            // The output cells go one row above the pair, at row tw+1.
            u_xorh.getPlaceInfo().getArrangement().yCoord(tw + 1);
            u_xorh.getPlaceInfo().getArrangement().xCoord(0);
            if (u_xorh.getParentBaseSim() != null) owner.deleteChild(u_xorh);
            PU.addChildBaseSim(u_xorh);

            // The FDS, on clk and reset, takes tmpcompdata[2] and drives comp[tw+1].
            FDS  u_oreg = new FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2))     ,  owner.getNet(owner.clk)   , owner.getNet(owner.reset), owner.getNet(comp.resetNdx().setNdx( tw + 1))  );
            u_oreg.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_yes_rpm"+ "/"+ "i_oreg"+ "/"+ "u_oreg") ; 
            u_oreg.implement(targetDeviceFamily);
            owner.addChildSim(u_oreg);
            u_oreg.getPlaceInfo().getArrangement().yCoord(tw + 1);
            u_oreg.getPlaceInfo().getArrangement().xCoord(0);
            if (u_oreg.getParentBaseSim() != null) owner.deleteChild(u_oreg);
            PU.addChildBaseSim(u_oreg);
          }

         }

         // Unplaced variant: the same nets and cells as above, added directly to the owner, with
         // no coordinates and no move into PU.
         if (  owner.c_use_rpm ==  0)
         {

          std_logic_vector tmpcompdata = (std_logic_vector) new std_logic_vector().setRange(new Range(2,0,false)).init().resetNdx();

          owner.addNet("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "tmpcompdata",tmpcompdata) ; 

          if (owner.c_srl16_type ==  2)
          {

            std_logic tmpcfgdata = new std_logic();

            owner.addNet("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "tmpcfgdata",tmpcfgdata) ; 

              // top srl
             SRLC16E u_srlh = new SRLC16E(   Services.to_String("0000000000000000")   ,  owner.getNet(cfg_data.resetNdx().setNdx(tw + 1))   ,   owner.getNet(owner.cfg_en)   ,   owner.getNet(owner.cfg_clk)   ,   owner.getNet(owner.mode)   ,  owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw + 1))  ,   owner.getNet(din_dly2.resetNdx().setNdx( 2 * tw + 1))  ,   owner.getNet(logic_1)   ,  owner.getNet(sel.resetNdx().setNdx( 2 * tw + 1))   ,  owner.getNet(tmpcfgdata)    );
              u_srlh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "u_srlh") ; 
              u_srlh.implement(targetDeviceFamily);
              owner.addChildSim(u_srlh);

                 // bottom srl
              SRLC16E u_srll = new SRLC16E(  Services.to_String("0000000000000000")  ,    owner.getNet(tmpcfgdata)   ,    owner.getNet(owner.cfg_en)   ,    owner.getNet(owner.cfg_clk)   ,   owner.getNet(owner.mode)   ,  owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw ))   ,   owner.getNet(din_dly2.resetNdx().setNdx( 2 * tw ))  ,  owner.getNet(logic_1)   ,   owner.getNet(sel.resetNdx().setNdx( 2 * tw )) ,   owner.getNet(cfg_data.resetNdx().setNdx(tw))   );
              u_srll.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "u_srll") ; 
              u_srll.implement(targetDeviceFamily);
              owner.addChildSim(u_srll);
            }


            if (owner.c_srl16_type ==  1)
            {

              std_logic tmpcfgdata = new std_logic();

              owner.addNet("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "tmpcfgdata",tmpcfgdata) ; 

              // top srl
              SRL16E u_srlh = new SRL16E( Services.to_String("0000000000000000") , owner.getNet(cfg_data.resetNdx().setNdx(tw + 1)) ,  owner.getNet(owner.cfg_en)    ,   owner.getNet(owner.cfg_clk)    ,  owner.getNet(owner.mode)   ,  owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw + 1))   ,   owner.getNet(din_dly2.resetNdx().setNdx( 2 * tw + 1))  ,  owner.getNet(logic_1)   ,   owner.getNet(sel.resetNdx().setNdx( 2 * tw + 1))    );
              u_srlh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "u_srlh") ; 
              u_srlh.implement(targetDeviceFamily);
              owner.addChildSim(u_srlh);

                 // bottom srl
              SRL16E u_srll = new SRL16E(  Services.to_String("0000000000000000")  ,   owner.getNet(tmpcfgdata)   ,    owner.getNet(owner.cfg_en)   ,    owner.getNet(owner.cfg_clk)   ,    owner.getNet(owner.mode)   ,    owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw ))   ,   owner.getNet(din_dly2.resetNdx().setNdx( 2 * tw ))  ,   owner.getNet(logic_1)   ,    owner.getNet(sel.resetNdx().setNdx( 2 * tw ))    );
              u_srll.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "u_srll") ; 
              u_srll.implement(targetDeviceFamily);
              owner.addChildSim(u_srll);

              // As in the placed SRL16E branch, the configuration link runs through the sel
              // outputs.
              owner.assign( owner.getNet(tmpcfgdata) , owner.getNet(sel.resetNdx().setNdx(  2 * tw + 1 )) );
              owner.assign( owner.getNet(cfg_data.resetNdx().setNdx(tw)) , owner.getNet(sel.resetNdx().setNdx(  2 * tw ) )  );
            }

            if (owner.c_srl16_type ==  0)
            {

              std_logic tmpcfgdata = new std_logic();

              owner.addNet("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "tmpcfgdata",tmpcfgdata) ; 

                // top srl
              xsrlc16e u_srlh = new xsrlc16e();
              u_srlh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "u_srlh") ; 
              owner.addChild(u_srlh,architecture);
              u_srlh.connectNet("a3",  owner.getNet(logic_1)   );
              u_srlh.connectNet("q",   owner.getNet(sel.resetNdx().setNdx( 2 * tw + 1)) );
              u_srlh.connectNet("a2",   owner.getNet(din_dly2.resetNdx().setNdx( 2 * tw + 1)) );
              u_srlh.connectNet("a1",  owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw + 1)) );
              u_srlh.connectNet("a0",  owner.getNet(owner.mode)   );
              u_srlh.connectNet("ce",  owner.getNet(owner.cfg_en)   );
              u_srlh.connectNet("q15",  owner.getNet(tmpcfgdata)   );
              u_srlh.connectNet("clk",  owner.getNet(owner.cfg_clk)   );
              u_srlh.connectNet("d",  owner.getNet(cfg_data.resetNdx().setNdx( tw + 1))   );
              Module.defaultUnconnectedPorts(u_srlh);

              // bottom srl
              xsrlc16e u_srll = new xsrlc16e();
              u_srll.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "u_srll") ; 
              owner.addChild(u_srll,architecture);
              u_srll.connectNet("a3",  owner.getNet(logic_1)   );
              u_srll.connectNet("q",   owner.getNet(sel.resetNdx().setNdx( 2 * tw )) );
              u_srll.connectNet("a2",   owner.getNet(din_dly2.resetNdx().setNdx( 2 * tw )) );
              u_srll.connectNet("a1",  owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw )) );
              u_srll.connectNet("a0",  owner.getNet(owner.mode)   );
              u_srll.connectNet("ce",  owner.getNet(owner.cfg_en)   );
              u_srll.connectNet("q15",  owner.getNet(cfg_data.resetNdx().setNdx(tw)));
              u_srll.connectNet("clk",  owner.getNet(owner.cfg_clk)   );
              u_srll.connectNet("d",  owner.getNet(tmpcfgdata)   );
              Module.defaultUnconnectedPorts(u_srll);

            }


            MULT_AND u_multandh = new MULT_AND( owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw + 1 ))  , owner.getNet(owner.mode) , owner.getNet(mult_and_out.resetNdx().setNdx( 2 * tw + 1 ))   );
            u_multandh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "u_multandh") ; 
            u_multandh.implement(targetDeviceFamily);
            owner.addChildSim(u_multandh);

            MULT_AND u_multandl = new MULT_AND(  owner.getNet(din_dly1.resetNdx().setNdx( 2 * tw ))    , owner.getNet(owner.mode)   ,  owner.getNet(mult_and_out.resetNdx().setNdx( 2 * tw ))  );
            u_multandl.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "u_multandl") ; 
            u_multandl.implement(targetDeviceFamily);
            owner.addChildSim(u_multandl);

            MUXCY_L u_muxh = new MUXCY_L(  owner.getNet(mult_and_out.resetNdx().setNdx( 2 * tw + 1))   , owner.getNet(tmpcompdata.resetNdx().setNdx(0))   , owner.getNet(sel.resetNdx().setNdx( 2 * tw + 1))   , owner.getNet(tmpcompdata.resetNdx().setNdx(1))  );
            u_muxh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "u_muxh") ; 
            u_muxh.implement(targetDeviceFamily);
            owner.addChildSim(u_muxh);


            MUXCY_L u_muxl = new MUXCY_L( owner.getNet(mult_and_out.resetNdx().setNdx( 2 * tw ))   ,  owner.getNet(comp.resetNdx().setNdx(tw))   , owner.getNet(sel.resetNdx().setNdx( 2 * tw ))   , owner.getNet(tmpcompdata.resetNdx().setNdx(0))   );
            u_muxl.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "u_muxl") ; 
            u_muxl.implement(targetDeviceFamily);
            owner.addChildSim(u_muxl);

            // Same single-driver split of comp[tw+1] as in the placed branch.
            if ((( owner.c_use_output_reg ==  0)) || ((( owner.c_din_width % 2 ==  1)) || ((( owner.c_din_width/2 -1 != tw)))))
            {
               owner.assign( owner.getNet(comp.resetNdx().setNdx(tw + 1)) , owner.getNet(tmpcompdata.resetNdx().setNdx(1)) );
            }

            if ((( owner.c_use_output_reg ==  1)) && (( owner.c_din_width % 2 ==  0)) && (( owner.c_din_width/2 -1 == tw)))
            {
                // tmpcompdata[2] <= tmpcompdata[1] xor logic_0;
              XORCY u_xorh = new XORCY(   owner.getNet(logic_0)  ,   owner.getNet(tmpcompdata.resetNdx().setNdx(1))   ,  owner.getNet(tmpcompdata.resetNdx().setNdx(2))   );
              u_xorh.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_oreg"+ "/"+ "u_xorh") ; 
              u_xorh.implement(targetDeviceFamily);
              owner.addChildSim(u_xorh);

              FDS u_oreg = new FDS( owner.getNet(tmpcompdata.resetNdx().setNdx(2))   ,  owner.getNet(owner.clk)   ,   owner.getNet(owner.reset)   ,  owner.getNet(comp.resetNdx().setNdx(tw + 1))    );
              u_oreg.setName("i_tw_gte2/f_tw/"+ tw +"/"+ "i_no_rpm"+ "/"+ "i_oreg"+ "/"+ "u_oreg") ; 
              u_oreg.implement(targetDeviceFamily);
              owner.addChildSim(u_oreg);
            }

          }

        }
      }

      // Even width: the chain ends in comp[c_din_width/2], which drives dout, and cfg_din enters
      // at cfg_data[c_din_width/2]. Width 16 uses comp[8] and cfg_data[8].
      if ( owner.c_din_width % 2 ==  0)
      {
       owner.assign(  owner.getNet(owner.dout)  , owner.getNet(comp.resetNdx().setNdx(owner.c_din_width/2))        );
       owner.assign( owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/2))   , owner.getNet(owner.cfg_din)  );
     }



     // Odd width: one tail stage handles the last bit, c_din_width-1, after the pairs. It also
     // drives dout and takes cfg_din itself, since the even-width assignments above are skipped.
     // For width 15 the tail is on bit 14, takes comp[7] and drives cfg_data[7].
     if ( owner.c_din_width % 2 !=  0)
     {

      if (  owner.c_use_rpm ==  1)
      {

        // Same roles as in a pair: [0] joins the lower mux to the upper one, [1] is the result and
        // [2] is the XORCY output.
        std_logic_vector tmpcompdata = (std_logic_vector) new std_logic_vector().setRange(new Range(2,0,false)).init().resetNdx();

        owner.addNet("i_twmod2_ne0/i_yes_rpm"+ "/"+ "tmpcompdata",tmpcompdata) ; 

        // The upper SRL here has no din bit: it shifts in cfg_din, and all four address inputs are
        // logic_1, so it always reads one fixed address and drives sel[c_din_width]. Its cascade
        // output tmpcfgdata feeds the lower SRL on bit c_din_width-1, whose cascade output is
        // cfg_data[c_din_width/2].
        if (owner.c_srl16_type ==  2)
        {

          std_logic tmpcfgdata = new std_logic();

          owner.addNet("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "tmpcfgdata",tmpcfgdata) ; 

             // top srl
          SRLC16E u_srlh = new SRLC16E( Services.to_String("0000000000000000") ,   owner.getNet(owner.cfg_din) ,  owner.getNet(owner.cfg_en)   , owner.getNet(owner.cfg_clk)  ,   owner.getNet(logic_1)     ,  owner.getNet(logic_1), owner.getNet(logic_1) , owner.getNet(logic_1), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)),  owner.getNet(tmpcfgdata) );
          u_srlh.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "u_srlh") ; 
        
          u_srlh.implement(targetDeviceFamily);
          owner.addChildSim(u_srlh);
          // Tail cells share row c_din_width/2, just above the last pair: row 7 for width 15.
          u_srlh.getPlaceInfo().getArrangement().yCoord((owner.c_din_width/2));
          u_srlh.getPlaceInfo().getArrangement().xCoord(0);
          if (u_srlh.getParentBaseSim() != null) owner.deleteChild(u_srlh);
          PU.addChildBaseSim(u_srlh);

             // bottom srl
          SRLC16E u_srll = new SRLC16E( Services.to_String("0000000000000000") ,  owner.getNet(tmpcfgdata) ,  owner.getNet(owner.cfg_en) ,  owner.getNet(owner.cfg_clk) ,  owner.getNet(owner.mode) ,  owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width -1))   , owner.getNet(din_dly2.resetNdx().setNdx(owner.c_din_width -1))  ,  owner.getNet(logic_1)   ,   owner.getNet(sel.resetNdx().setNdx(owner.c_din_width -1)) ,  owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/2))     );
          u_srll.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "u_srll") ; 
        
          u_srll.implement(targetDeviceFamily);
          owner.addChildSim(u_srll);
          u_srll.getPlaceInfo().getArrangement().yCoord((owner.c_din_width/2));
          u_srll.getPlaceInfo().getArrangement().xCoord(0);
          if (u_srll.getParentBaseSim() != null) owner.deleteChild(u_srll);
          PU.addChildBaseSim(u_srll);
        }


        // SRL16E tail, wired like the SRLC16E tail but without cascade outputs.
        if (owner.c_srl16_type ==  1)
        {

          std_logic tmpcfgdata = new std_logic();

          owner.addNet("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "tmpcfgdata",tmpcfgdata) ; 

             // top srl
          SRL16E u_srlh = new SRL16E( Services.to_String("0000000000000000") ,   owner.getNet(owner.cfg_din) ,  owner.getNet(owner.cfg_en)   , owner.getNet(owner.cfg_clk)  ,   owner.getNet(logic_1)     ,  owner.getNet(logic_1), owner.getNet(logic_1) , owner.getNet(logic_1), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
          u_srlh.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "u_srlh") ; 
        
          u_srlh.implement(targetDeviceFamily);
          owner.addChildSim(u_srlh);
          u_srlh.getPlaceInfo().getArrangement().yCoord((owner.c_din_width/2));
          u_srlh.getPlaceInfo().getArrangement().xCoord(0);
          if (u_srlh.getParentBaseSim() != null) owner.deleteChild(u_srlh);
          PU.addChildBaseSim(u_srlh);

             // bottom srl
          SRL16E u_srll = new SRL16E( Services.to_String("0000000000000000") ,  owner.getNet(tmpcfgdata) ,  owner.getNet(owner.cfg_en) ,  owner.getNet(owner.cfg_clk) ,  owner.getNet(owner.mode) ,  owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width -1))   , owner.getNet(din_dly2.resetNdx().setNdx(owner.c_din_width -1))  ,  owner.getNet(logic_1)   ,   owner.getNet(sel.resetNdx().setNdx(owner.c_din_width -1)) );
          u_srll.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "u_srll") ; 
        
          u_srll.implement(targetDeviceFamily);
          owner.addChildSim(u_srll);
          u_srll.getPlaceInfo().getArrangement().yCoord((owner.c_din_width/2));
          u_srll.getPlaceInfo().getArrangement().xCoord(0);
          if (u_srll.getParentBaseSim() != null) owner.deleteChild(u_srll);
          PU.addChildBaseSim(u_srll);
          
         

          // The link runs through sel here: sel[c_din_width] feeds tmpcfgdata, and
          // sel[c_din_width-1] becomes cfg_data[c_din_width/2].
          owner.assign( owner.getNet(tmpcfgdata) , owner.getNet(sel.resetNdx().setNdx(  owner.c_din_width )) );
          owner.assign( owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/2)) , owner.getNet(sel.resetNdx().setNdx(  owner.c_din_width -1 ) )  );
        }

        // xsrlc16e tail: the upper module's d is cfg_din and a0..a3 are all logic_1, while the
        // lower module is addressed by mode and bit c_din_width-1.
        if (owner.c_srl16_type ==  0)
        {

          std_logic tmpcfgdata = new std_logic();

          owner.addNet("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "tmpcfgdata",tmpcfgdata) ; 

             // top srl
          xsrlc16e u_srlh = new xsrlc16e();
          u_srlh.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "u_srlh") ; 
          owner.addChild(u_srlh,architecture);
          u_srlh.connectNet("a3",  owner.getNet(logic_1)   );
          u_srlh.connectNet("q",   owner.getNet(sel.resetNdx().setNdx( owner.c_din_width)) );
          u_srlh.connectNet("a2",   owner.getNet(logic_1) );
          u_srlh.connectNet("a1",  owner.getNet(logic_1) );
          u_srlh.connectNet("a0",  owner.getNet(logic_1)   );
          u_srlh.connectNet("ce",  owner.getNet(owner.cfg_en)   );
          u_srlh.connectNet("q15",  owner.getNet(tmpcfgdata)   );
          u_srlh.connectNet("clk",  owner.getNet(owner.cfg_clk)   );
          u_srlh.connectNet("d",  owner.getNet(owner.cfg_din)   );
          Module.defaultUnconnectedPorts(u_srlh);

             // bottom srl
          xsrlc16e u_srll = new xsrlc16e();
          u_srll.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "u_srll") ; 
          owner.addChild(u_srll,architecture);
          u_srll.connectNet("a3",  owner.getNet(logic_1)   );
          u_srll.connectNet("q",   owner.getNet(sel.resetNdx().setNdx( owner.c_din_width -1)) );
          u_srll.connectNet("a2",   owner.getNet(din_dly2.resetNdx().setNdx( owner.c_din_width -1)) );
          u_srll.connectNet("a1",  owner.getNet(din_dly1.resetNdx().setNdx( owner.c_din_width -1)) );
          u_srll.connectNet("a0",  owner.getNet(owner.mode)   );
          u_srll.connectNet("ce",  owner.getNet(owner.cfg_en)   );
          u_srll.connectNet("q15",  owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/2))   );
          u_srll.connectNet("clk",  owner.getNet(owner.cfg_clk)   );
          u_srll.connectNet("d",  owner.getNet(tmpcfgdata)   );
          Module.defaultUnconnectedPorts(u_srll);
        }



        // Only the lower bit of the tail has a MULT_AND; the upper mux below gets logic_0 in its
        // place.
        MULT_AND u_multandl = new MULT_AND( owner.getNet(din_dly1.resetNdx().setNdx( owner.c_din_width -1))     ,  owner.getNet(owner.mode)      , owner.getNet(mult_and_out.resetNdx().setNdx( owner.c_din_width -1))  );
        u_multandl.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "u_multandl") ; 
        u_multandl.implement(targetDeviceFamily);
        owner.addChildSim(u_multandl);
        u_multandl.getPlaceInfo().getArrangement().yCoord((owner.c_din_width/2));
        u_multandl.getPlaceInfo().getArrangement().xCoord(0);
        if (u_multandl.getParentBaseSim() != null) owner.deleteChild(u_multandl);
        PU.addChildBaseSim(u_multandl);

        // The tail's upper mux has logic_0 where a pair uses mult_and_out, and it is steered by
        // sel[c_din_width] from the fixed-address SRL.
        MUXCY_L u_muxh = new MUXCY_L( owner.getNet(logic_0)   , owner.getNet(tmpcompdata.resetNdx().setNdx(0))  ,  owner.getNet(sel.resetNdx().setNdx( owner.c_din_width ))     ,  owner.getNet(tmpcompdata.resetNdx().setNdx(1))   );
        u_muxh.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "u_muxh") ; 
        u_muxh.implement(targetDeviceFamily);
        owner.addChildSim(u_muxh);
        u_muxh.getPlaceInfo().getArrangement().yCoord((owner.c_din_width/2));
        u_muxh.getPlaceInfo().getArrangement().xCoord(0);
        if (u_muxh.getParentBaseSim() != null) owner.deleteChild(u_muxh);
        PU.addChildBaseSim(u_muxh);


        // The lower mux takes the last pair's chain output, comp[c_din_width/2], or comp[0] when
        // the width is 1.
        MUXCY_L u_muxl = new MUXCY_L( owner.getNet(mult_and_out.resetNdx().setNdx( owner.c_din_width -1))   ,  owner.getNet(comp.resetNdx().setNdx(owner.c_din_width/2))   ,  owner.getNet(sel.resetNdx().setNdx( owner.c_din_width -1))      , owner.getNet(tmpcompdata.resetNdx().setNdx(0))  );
        u_muxl.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "u_muxl") ; 
        u_muxl.implement(targetDeviceFamily);
        owner.addChildSim(u_muxl);
        u_muxl.getPlaceInfo().getArrangement().yCoord((owner.c_din_width/2));
        u_muxl.getPlaceInfo().getArrangement().xCoord(0);
        if (u_muxl.getParentBaseSim() != null) owner.deleteChild(u_muxl);
        PU.addChildBaseSim(u_muxl);

        
        // Without the output register, dout is the tail's tmpcompdata[1] directly.
        if (  owner.c_use_output_reg ==  0)
        {
            owner.assign( owner.getNet(owner.dout) , owner.getNet(tmpcompdata.resetNdx().setNdx(1)) );
        }


        // With it, tmpcompdata[1] goes through XORCY with logic_0 into tmpcompdata[2], then
        // through FDS on clk and reset into dout.
        if (  owner.c_use_output_reg ==  1)
        {
              // tmpcompdata[2] <= tmpcompdata[1] xor logic_0;
          XORCY u_xorh = new XORCY( owner.getNet(logic_0)   , owner.getNet(tmpcompdata.resetNdx().setNdx(1))   ,  owner.getNet(tmpcompdata.resetNdx().setNdx(2))     );
          u_xorh.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_oreg"+ "/"+ "u_xorh") ; 
          u_xorh.implement(targetDeviceFamily);
          owner.addChildSim(u_xorh);
          // Output cells sit one row above the tail, at c_din_width/2+1: row 8 for width 15.
          u_xorh.getPlaceInfo().getArrangement().yCoord(((owner.c_din_width/2) +1));
          u_xorh.getPlaceInfo().getArrangement().xCoord(0);
          if (u_xorh.getParentBaseSim() != null) owner.deleteChild(u_xorh);
          PU.addChildBaseSim(u_xorh);

           FDS  u_oreg = new FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2))  ,  owner.getNet(owner.clk)   , owner.getNet(owner.reset)   , owner.getNet(owner.dout));
           u_oreg.setName("i_twmod2_ne0/i_yes_rpm"+ "/"+ "i_oreg"+ "/"+ "u_oreg") ; 
           u_oreg.implement(targetDeviceFamily);
           owner.addChildSim(u_oreg);
           u_oreg.getPlaceInfo().getArrangement().yCoord(((owner.c_din_width/2) +1));
           u_oreg.getPlaceInfo().getArrangement().xCoord(0);
           if (u_oreg.getParentBaseSim() != null) owner.deleteChild(u_oreg);
           PU.addChildBaseSim(u_oreg);
        }

      }


      // Unplaced tail: the same wiring as the placed tail, with cells added directly to the owner.
      if (  owner.c_use_rpm ==  0)
      {

        std_logic_vector tmpcompdata = (std_logic_vector) new std_logic_vector().setRange(new Range(2,0,false)).init().resetNdx();

        owner.addNet("i_twmod2_ne0/i_no_rpm"+ "/"+ "tmpcompdata",tmpcompdata) ; 

        if (owner.c_srl16_type ==  2)
        {

          std_logic tmpcfgdata = new std_logic();

          owner.addNet("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "tmpcfgdata",tmpcfgdata) ;

             // top srl
          SRLC16E u_srlh = new SRLC16E( Services.to_String("0000000000000000") ,   owner.getNet(owner.cfg_din) ,  owner.getNet(owner.cfg_en)   , owner.getNet(owner.cfg_clk)  ,   owner.getNet(logic_1)     ,  owner.getNet(logic_1), owner.getNet(logic_1) , owner.getNet(logic_1), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)),  owner.getNet(tmpcfgdata) );
          u_srlh.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "u_srlh") ; 
        
          u_srlh.implement(targetDeviceFamily);
          owner.addChildSim(u_srlh);

             // bottom srl
          SRLC16E u_srll = new SRLC16E( Services.to_String("0000000000000000") ,  owner.getNet(tmpcfgdata) ,  owner.getNet(owner.cfg_en) ,  owner.getNet(owner.cfg_clk) ,  owner.getNet(owner.mode) ,  owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width -1))   , owner.getNet(din_dly2.resetNdx().setNdx(owner.c_din_width -1))  ,  owner.getNet(logic_1)   ,   owner.getNet(sel.resetNdx().setNdx(owner.c_din_width -1)) ,  owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/2))     );
          u_srll.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_srlt_eq_2"+ "/"+ "u_srll") ; 
        
          u_srll.implement(targetDeviceFamily);
          owner.addChildSim(u_srll);
        }




        if (owner.c_srl16_type ==  1)
        {

          std_logic tmpcfgdata = new std_logic();

          owner.addNet("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "tmpcfgdata",tmpcfgdata) ;

             // top srl
          SRL16E u_srlh = new SRL16E( Services.to_String("0000000000000000") ,   owner.getNet(owner.cfg_din) ,  owner.getNet(owner.cfg_en)   , owner.getNet(owner.cfg_clk)  ,   owner.getNet(logic_1)     ,  owner.getNet(logic_1), owner.getNet(logic_1) , owner.getNet(logic_1), owner.getNet(sel.resetNdx().setNdx(owner.c_din_width)));
          u_srlh.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "u_srlh") ; 
        
          u_srlh.implement(targetDeviceFamily);
          owner.addChildSim(u_srlh);

             // bottom srl
          SRL16E u_srll = new SRL16E( Services.to_String("0000000000000000") ,  owner.getNet(tmpcfgdata) ,  owner.getNet(owner.cfg_en) ,  owner.getNet(owner.cfg_clk) ,  owner.getNet(owner.mode) ,  owner.getNet(din_dly1.resetNdx().setNdx(owner.c_din_width -1))   , owner.getNet(din_dly2.resetNdx().setNdx(owner.c_din_width -1))  ,  owner.getNet(logic_1)   ,   owner.getNet(sel.resetNdx().setNdx(owner.c_din_width -1)) );
          u_srll.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_srlt_eq_1"+ "/"+ "u_srll") ; 
        
          u_srll.implement(targetDeviceFamily);
          owner.addChildSim(u_srll);
          // Same configuration link through sel as in the placed SRL16E tail.
          owner.assign( owner.getNet(tmpcfgdata) , owner.getNet(sel.resetNdx().setNdx(  owner.c_din_width )) );
          owner.assign( owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/2)) , owner.getNet(sel.resetNdx().setNdx(  owner.c_din_width -1 ) )  );          
        }

        if (owner.c_srl16_type ==  0)
        {

          std_logic tmpcfgdata = new std_logic();

          owner.addNet("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "tmpcfgdata",tmpcfgdata) ; 

             // top srl
          xsrlc16e u_srlh = new xsrlc16e();
          u_srlh.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "u_srlh") ; 
          owner.addChild(u_srlh,architecture);
          u_srlh.connectNet("a3",  owner.getNet(logic_1)   );
          u_srlh.connectNet("q",   owner.getNet(sel.resetNdx().setNdx( owner.c_din_width)) );
          u_srlh.connectNet("a2",   owner.getNet(logic_1) );
          u_srlh.connectNet("a1",  owner.getNet(logic_1) );
          u_srlh.connectNet("a0",  owner.getNet(logic_1)   );
          u_srlh.connectNet("ce",  owner.getNet(owner.cfg_en)   );
          u_srlh.connectNet("q15",  owner.getNet(tmpcfgdata)   );
          u_srlh.connectNet("clk",  owner.getNet(owner.cfg_clk)   );
          u_srlh.connectNet("d",  owner.getNet(owner.cfg_din)   );
          Module.defaultUnconnectedPorts(u_srlh);

             // bottom srl
          xsrlc16e u_srll = new xsrlc16e();
          u_srll.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_srlt_eq_0"+ "/"+ "u_srll") ; 
          owner.addChild(u_srll,architecture);
          u_srll.connectNet("a3",  owner.getNet(logic_1)   );
          u_srll.connectNet("q",   owner.getNet(sel.resetNdx().setNdx( owner.c_din_width -1)) );
          u_srll.connectNet("a2",   owner.getNet(din_dly2.resetNdx().setNdx( owner.c_din_width -1)) );
          u_srll.connectNet("a1",  owner.getNet(din_dly1.resetNdx().setNdx( owner.c_din_width -1)) );
          u_srll.connectNet("a0",  owner.getNet(owner.mode)   );
          u_srll.connectNet("ce",  owner.getNet(owner.cfg_en)   );
          u_srll.connectNet("q15",  owner.getNet(cfg_data.resetNdx().setNdx(owner.c_din_width/2))   );
          u_srll.connectNet("clk",  owner.getNet(owner.cfg_clk)   );
          u_srll.connectNet("d",  owner.getNet(tmpcfgdata)   );
          Module.defaultUnconnectedPorts(u_srll);
        }



        MULT_AND u_multandl = new MULT_AND( owner.getNet(din_dly1.resetNdx().setNdx( owner.c_din_width -1))     ,  owner.getNet(owner.mode)      , owner.getNet(mult_and_out.resetNdx().setNdx( owner.c_din_width -1))  );
        u_multandl.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "u_multandl") ; 
        u_multandl.implement(targetDeviceFamily);
        owner.addChildSim(u_multandl);


        // logic_0 again stands in for mult_and_out in the tail's upper mux.
        MUXCY_L u_muxh = new MUXCY_L( owner.getNet(logic_0)   , owner.getNet(tmpcompdata.resetNdx().setNdx(0))  ,  owner.getNet(sel.resetNdx().setNdx( owner.c_din_width ))     ,  owner.getNet(tmpcompdata.resetNdx().setNdx(1))   );
        u_muxh.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "u_muxh") ; 
        u_muxh.implement(targetDeviceFamily);
        owner.addChildSim(u_muxh);


        MUXCY_L u_muxl = new MUXCY_L( owner.getNet(mult_and_out.resetNdx().setNdx( owner.c_din_width -1))   ,  owner.getNet(comp.resetNdx().setNdx(owner.c_din_width/2))   ,  owner.getNet(sel.resetNdx().setNdx( owner.c_din_width -1))      , owner.getNet(tmpcompdata.resetNdx().setNdx(0))  );
        u_muxl.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "u_muxl") ; 
        u_muxl.implement(targetDeviceFamily);
        owner.addChildSim(u_muxl);



        // Same dout choice as in the placed tail: direct when the output register is off, through
        // XORCY and FDS when it is on.
        if (  owner.c_use_output_reg ==  0)
        {
          owner.assign( owner.getNet(owner.dout) , owner.getNet(tmpcompdata.resetNdx().setNdx(1)) );
        }

        
        if (  owner.c_use_output_reg ==  1)
        {
              // tmpcompdata[2] <= tmpcompdata[1] xor logic_0;
          XORCY u_xorh = new XORCY( owner.getNet(logic_0)   , owner.getNet(tmpcompdata.resetNdx().setNdx(1))   ,  owner.getNet(tmpcompdata.resetNdx().setNdx(2))     );
          u_xorh.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_oreg"+ "/"+ "u_xorh") ; 
          u_xorh.implement(targetDeviceFamily);
          owner.addChildSim(u_xorh);


          FDS  u_oreg = new FDS(owner.getNet(tmpcompdata.resetNdx().setNdx(2))  ,  owner.getNet(owner.clk)   , owner.getNet(owner.reset)   ,     owner.getNet(owner.dout)   );
          u_oreg.setName("i_twmod2_ne0/i_no_rpm"+ "/"+ "i_oreg"+ "/"+ "u_oreg") ; 
          u_oreg.implement(targetDeviceFamily);
          owner.addChildSim(u_oreg);
          
        }

      }
    }



  }



}
}
