/*
 * Elaborates a structural module that instantiates one ila_match_combo unit per match unit and
 * feeds each unit a slice of the packed trig_in bus, chosen by that unit's port id. Packed
 * parameter vectors carry 8-bit per-port widths, 4-bit per-unit port ids and types, 1-bit counter
 * enables and 5-bit counter widths, and the nested virtex implementation decodes them.
 * setPortWidths must run before architectureBody: it reads parameter overrides and then creates
 * the port objects sized from them. architectureBody picks the implementation, binds port nets and
 * hands control to virtex.implementStructure, which wires shared clock, reset and configuration
 * signals to every unit and drives one match bit per unit.
 */
package com.ellarel.ip.ila;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds parameter defaults and port objects as fields. The packed defaults give 16 slots each: 128
 * bits of widths are 16 fields of 8 bits, 64 bits of port ids or types are 16 fields of 4, 16
 * counter enables are 1 bit each, and 80 bits of counter widths are 16 fields of 5. The virtex
 * implementation reads these fields through its outer reference, so it sees the values after
 * setParameters and setPorts have replaced them.
 */
public class ila_trig_match extends Module
{
  // Declare parameters

  private int c_srl16_type = 2;
    // SRL16 primitive type.
  private int c_use_rpm = 1;
    // Should we generate RPMs or not?
  private int c_num_match_units = 16;
    // What is maximum of N for Match Unit generate?
  private int c_trig_width = 8;
    // How many TRIG inputs are there?
  private base_std_logic_1164.std_logic_vector c_trig_width_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(127,0,false)).init().resetNdx();
    //Flattened vector for size of TRIG inputs.
  private base_std_logic_1164.std_logic_vector c_match_tpid_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(63,0,false)).init().resetNdx();
    //Vector for flattened TriggerPortID (TPID) vector for ports.
  private base_std_logic_1164.std_logic_vector c_match_type_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(63,0,false)).init().resetNdx();
    // Vector for flattened MU_Type vector for ports.
  private base_std_logic_1164.std_logic_vector c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15,0,false)).init().resetNdx();
    // Vector for flattened USE_MCNT vector for ports.
  private base_std_logic_1164.std_logic_vector c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(79,0,false)).init().resetNdx();
    //Flattened vector for size of MCNT inputs. 
// Declare ports.

  private base_std_logic_1164.std_logic clk;
  /**
   * Built in setPorts as a 3-bit vector, 2 downto 0, and passed whole to every match unit.
   */
  private base_std_logic_1164.std_logic_vector reset;
  private base_std_logic_1164.std_logic trig_reset;
  /**
   * Sized c_trig_width in setPorts; all trigger ports sit in it back to back with port 0 starting
   * at bit 0, and each unit takes its own slice of it.
   */
  private base_std_logic_1164.std_logic_vector trig_in;
  /**
   * One bit per match unit: bit g is driven by the dout port of unit g.
   */
  private base_std_logic_1164.std_logic_vector match;
  private base_std_logic_1164.std_logic cfg_clk;
  /**
   * One enable bit per match unit, bit g going to unit g, while cfg_en_vec below has a fixed 16
   * bits and is shared by every unit.
   */
  private base_std_logic_1164.std_logic_vector cfg_en;
  private base_std_logic_1164.std_logic_vector cfg_en_vec;
  private base_std_logic_1164.std_logic cfg_en_16_0;
  private base_std_logic_1164.std_logic cfg_en_16_1;
  private base_std_logic_1164.std_logic cfg_din;

 //define architecture properties
  
  private static String[] architectureMaps =
  {
    "virtex","virtex",
  };

  // Constructor.

  public ila_trig_match()
  {

    // Add parameters.
  addParameters();

    // Add ports.
    
  addPort("clk",0,1);
  // The third argument is 1 for exactly the ports held in single std_logic fields and 0 for those
  // held in vectors, so it has to change if a port's field type changes.
  addPort("reset",0,0);
  addPort("trig_reset",0,1);
  addPort("trig_in",0,0);
  // match is the only port with 1 as the second argument, and it is the one the units drive
  // through dout.
  addPort("match",1,0);
  addPort("cfg_clk",0,1);
  addPort("cfg_en",0,0);
  addPort("cfg_en_vec",0,0);
  addPort("cfg_en_16_0",0,1);
  addPort("cfg_en_16_1",0,1);
  addPort("cfg_din",0,1);
  }


 // Add parameters.
  protected void addParameters()
  {
    // Registers each parameter with its current default so that getParameter in setParameters can
    // later return either an override or that default; every one is hidden from display. Any
    // failure is printed and rethrown as an ElaborationException whose message names this step.
    try
    {
      addParam("c_srl16_type",c_srl16_type);
      setParamDisplayable("c_srl16_type",false);
      addParam("c_use_rpm",c_use_rpm);
      setParamDisplayable("c_use_rpm",false);
      addParam("c_num_match_units",c_num_match_units);
      setParamDisplayable("c_num_match_units",false);
      addParam("c_trig_width",c_trig_width);
      setParamDisplayable("c_trig_width",false);
      addParam("c_trig_width_vec",c_trig_width_vec);
      setParamDisplayable("c_trig_width_vec",false);
      addParam("c_match_tpid_vec",c_match_tpid_vec);
      setParamDisplayable("c_match_tpid_vec",false);
      addParam("c_match_type_vec",c_match_type_vec);
      setParamDisplayable("c_match_type_vec",false);
      addParam("c_use_mcnt_vec",c_use_mcnt_vec);
      setParamDisplayable("c_use_mcnt_vec",false);
      addParam("c_mcnt_width_vec",c_mcnt_width_vec);
      setParamDisplayable("c_mcnt_width_vec",false);
      
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  //architecture body

  public void architectureBody(String architecture)
  {
    // architectureMaps is read as name pairs and holds only the virtex entry; a null result means
    // no mapping was found and elaboration stops with UnimplementedArchitectureException.
    String impl = findImplementation(architecture,architectureMaps);
    if (impl == null)
    {
      throw new UnimplementedArchitectureException(this,architecture);
    }

    // Binds each port field to its net before the virtex builder calls outer.getNet on those same
    // fields, so this must precede the implementStructure call.
    getPortNets();
    
    if (impl.equals("virtex"))
    {
      // The virtex constructor decodes the port widths from c_trig_width_vec right away, so the
      // parameters must already hold their final values at this point.
      new virtex(this).implementStructure(architecture);
    }
  }

// Get port nets.

  private void getPortNets()
  {
    try
    {
      getPortNet("clk",clk);
      getPortNet("reset",reset);
      getPortNet("trig_reset",trig_reset);
      getPortNet("trig_in",trig_in);
      getPortNet("match",match);
      getPortNet("cfg_clk",cfg_clk);
      getPortNet("cfg_en",cfg_en);
      getPortNet("cfg_en_vec",cfg_en_vec);
      getPortNet("cfg_en_16_0",cfg_en_16_0);
      getPortNet("cfg_en_16_1",cfg_en_16_1);
      getPortNet("cfg_din",cfg_din);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  // Set paramters.

  private void setParameters()
  {
    try
    {
      // Each getParameter call returns the override if one was given, or else the value passed in;
      // the vector results are cast back to std_logic_vector. This must run before setPorts,
      // because trig_in, match and cfg_en take their widths from c_trig_width and
      // c_num_match_units.
      c_srl16_type = getParameter("c_srl16_type",c_srl16_type); 
      c_use_rpm = getParameter("c_use_rpm",c_use_rpm); 
      c_num_match_units = getParameter("c_num_match_units",c_num_match_units); 
      c_trig_width = getParameter("c_trig_width",c_trig_width); 
      c_trig_width_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_trig_width_vec",c_trig_width_vec); 
      c_match_tpid_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_match_tpid_vec",c_match_tpid_vec); 
      c_match_type_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_match_type_vec",c_match_type_vec); 
      c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_use_mcnt_vec",c_use_mcnt_vec); 
      c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_mcnt_width_vec",c_mcnt_width_vec); 
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

// Set port widths.

  public void setPortWidths()
  {
    // Order matters: the parameters are read first, then port objects of the right widths are
    // created, and only then are widths reported through setPortWidth, which needs the non-null
    // port fields.
    setParameters();
    setPorts();

    try
    {
      setPortWidth("clk",clk);
      setPortWidth("reset",reset);
      setPortWidth("trig_reset",trig_reset);
      setPortWidth("trig_in",trig_in);
      setPortWidth("match",match);
      setPortWidth("cfg_clk",cfg_clk);
      setPortWidth("cfg_en",cfg_en);
      setPortWidth("cfg_en_vec",cfg_en_vec);
      setPortWidth("cfg_en_16_0",cfg_en_16_0);
      setPortWidth("cfg_en_16_1",cfg_en_16_1);
      setPortWidth("cfg_din",cfg_din);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  // Set ports.
  
  private void setPorts()
  {
    try
    {
      clk = new base_std_logic_1164.std_logic();
      reset = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(2,0,false)).init().resetNdx();
      trig_reset = new base_std_logic_1164.std_logic();
      // Width follows c_trig_width; with the default 8 this is 7 downto 0.
      trig_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(c_trig_width - 1,0,false)).init().resetNdx();
      // match and cfg_en both get one bit per match unit; with the default 16 units they run 15
      // downto 0.
      match = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(c_num_match_units - 1,0,false)).init().resetNdx();
      cfg_clk = new base_std_logic_1164.std_logic();
      cfg_en = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(c_num_match_units - 1,0,false)).init().resetNdx();
      // Fixed at 16 bits whatever the parameters say, unlike cfg_en above.
      cfg_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(16-1,0,false)).init().resetNdx();
      cfg_en_16_0 = new base_std_logic_1164.std_logic();
      cfg_en_16_1 = new base_std_logic_1164.std_logic();
      cfg_din = new base_std_logic_1164.std_logic();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }


  // architecture for virtex.

  static class virtex extends Implementation
  {
    /**
     * Parent module whose parameters, ports and net registry this implementation reads and adds
     * to.
     */
    private final ila_trig_match outer;

    // Architecture name.

    private String targetDeviceFamily;
    
    // Make local variables for parameters used in port size computation or logic.

//constants to contain width of each TriggerPort

  final int trig0_width;
  /**
   * Each trigN_width is 8-bit field N of c_trig_width_vec plus one, so the fields store width
   * minus one. Only ports 0 to 14 are decoded here, because they are all that is needed to compute
   * the start offset of any port up to 15.
   */
  final int trig1_width;
  final int trig2_width;
  final int trig3_width;
  final int trig4_width;
  final int trig5_width;
  final int trig6_width;
  final int trig7_width;
  final int trig8_width;
  final int trig9_width;
  final int trig10_width;
  final int trig11_width;
  final int trig12_width;
  final int trig13_width;
  final int trig14_width;

    
    // Constructor.

    
virtex(ila_trig_match parent)
    {

      outer = parent;
      // resetNdx and setNdx select bits 7 downto 0, assign copies them into a fresh vector, and
      // conv_integer reads it; a field holding 7 gives trig0_width = 8.
      trig0_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(7,0,false)))) + 1;
      trig1_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(15,8,false)))) + 1;
      trig2_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(23,16,false)))) + 1;
      trig3_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(31,24,false)))) + 1;
      trig4_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(39,32,false)))) + 1;
      trig5_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(47,40,false)))) + 1;
      trig6_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(55,48,false)))) + 1;
      trig7_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(63,56,false)))) + 1;
      trig8_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(71,64,false)))) + 1;
      trig9_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(79,72,false)))) + 1;
      trig10_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(87,80,false)))) + 1;
      trig11_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(95,88,false)))) + 1;
      trig12_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(103,96,false)))) + 1;
      trig13_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(111,104,false)))) + 1;
      // The last field decoded here is 119 downto 112; port 15's width field, 127 downto 120, is
      // read only through trig_width_temp inside the loop.
      trig14_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(119,112,false)))) + 1;
    }

   
    /**
     * Has no body; implementStructure calls it before any unit is built.
     */
    private void addNets()
    {
    }
    
    /**
     * Records the device family for the addChild calls, attaches a placement BaseSim, and then
     * builds one match unit per loop pass.
     */
    protected void implementStructure(String architecture)
    {
      targetDeviceFamily = architecture;

      // Add any Nets.
      addNets();
      
      // Instantiate placement BaseSim.

      BaseSim h0 = new BaseSim();
      // The placement child is named pldirv, uses placement version 1 with a vector template, and
      // is attached to the parent before any match unit.
      h0.setName("pldirv");
      h0.setPlacementVersion(1);
      h0.getPlaceInfo().applyVectorTemplate();
      ((BaseSim) outer).addChildBaseSim(h0);

//local variables to set the parameters to send to ila_match_combo module
    
      int mu_type_temp, use_mcnt_temp, tpid_temp, trig_width_temp, mcnt_width_temp; 

// declare Nets for trig port widths     
      ObjectArray trig;

    // Runs g_nmu from 0 through c_num_match_units - 1, the bound shown. Each pass decodes that
    // unit's settings, builds its trigger net, instantiates the unit and connects it.
    for(int g_nmu = Services.RangeIterator.init(0);Services.RangeIterator.more(g_nmu,0,outer.c_num_match_units - 1,true);g_nmu = Services.RangeIterator.next(g_nmu,true))
     {
        
        // Initialise the local variables for the parameters of ila_match_combo module

        tpid_temp      = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_match_tpid_vec.resetNdx().setNdx(new Range(4*g_nmu + 4 - 1, 4*g_nmu,false))));
        // Same 4-bit slicing as tpid_temp but from c_match_type_vec; for g_nmu = 2 both read bits
        // 11 downto 8.
        mu_type_temp   = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_match_type_vec.resetNdx().setNdx(new Range(4*g_nmu + 4 - 1, 4*g_nmu,false))));
        // A single bit, bit g_nmu of c_use_mcnt_vec, so the result is 0 or 1.
        use_mcnt_temp  = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_use_mcnt_vec.resetNdx().setNdx(new Range(g_nmu,g_nmu,false))));
        // A 5-bit field plus one; for g_nmu = 2 it reads bits 14 downto 10, and a stored 15 gives
        // a counter width of 16.
        mcnt_width_temp= cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_mcnt_width_vec.resetNdx().setNdx(new Range(5*g_nmu + 5 - 1, 5*g_nmu,false)))) + 1;
        // Indexed by this unit's port id, not by g_nmu, so units sharing a port get the same
        // width; tpid_temp = 3 reads bits 31 downto 24, and a stored 3 gives a 4-bit din.
        trig_width_temp= cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(outer.c_trig_width_vec.resetNdx().setNdx(new Range(8*tpid_temp + 8 - 1, 8*tpid_temp,false)))) + 1;
        
        // Make a Net for trig signal

        trig = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(trig_width_temp - 1,0,false)).init().resetNdx();
        // The hierarchical name includes g_nmu, so each unit's trig net is registered under its
        // own name.
        outer.addNet("g_nmu/" + g_nmu + "/" + "trig", trig);
        
//check for all the possibilities of tpid_temp assignments, and then carry out the functionality of the trig_sel

           if (tpid_temp == 0) 
             {
               // Port 0 starts at bit 0 of trig_in, so the slice is trig_width_temp - 1 downto 0.
               int trig_offset = 0;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }

           if (tpid_temp == 1) 
             {
               // Every port's offset is the sum of the widths of the lower-numbered ports; with
               // trig0_width = 8 and a port 1 width of 4, the slice is 11 downto 8.
               int trig_offset = trig0_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           
           if (tpid_temp == 2) 
             {
               // With widths 8 and 4 for ports 0 and 1, port 2 starts at bit 12.
               int trig_offset = trig0_width + trig1_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 3) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 4) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 5) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 6) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width + trig5_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 7) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width + trig5_width + trig6_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }    
           if (tpid_temp == 8) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width + trig5_width + trig6_width + trig7_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 9) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width + trig5_width + trig6_width + trig7_width + trig8_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 10) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width + trig5_width + trig6_width + trig7_width + trig8_width + trig9_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 11) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width + trig5_width + trig6_width + trig7_width + trig8_width + trig9_width + trig10_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 12) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width + trig5_width + trig6_width + trig7_width + trig8_width + trig9_width + trig10_width + trig11_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 13) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width + trig5_width + trig6_width + trig7_width + trig8_width + trig9_width + trig10_width + trig11_width + trig12_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             }
           if (tpid_temp == 14) 
             {
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width + trig5_width + trig6_width + trig7_width + trig8_width + trig9_width + trig10_width + trig11_width + trig12_width + trig13_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             } 
           // tpid_temp comes from a 4-bit field, so it lies in 0 to 15 and exactly one of these
           // blocks runs. In each block the slice offset + width - 1 downto offset has to fall
           // within trig_in, which is c_trig_width bits wide.
           if (tpid_temp == 15) 
             {
               // Port 15's offset adds up all fifteen decoded widths, which is why the constructor
               // stops at trig14_width.
               int trig_offset = trig0_width + trig1_width + trig2_width + trig3_width + trig4_width + trig5_width + trig6_width + trig7_width + trig8_width + trig9_width + trig10_width + trig11_width + trig12_width + trig13_width + trig14_width;
               outer.assign(outer.getNet(trig.resetNdx()),outer.getNet(outer.trig_in.resetNdx().setNdx(new Range(trig_offset + trig_width_temp - 1, trig_offset,false))));
             } 


    // A new instance per pass, named with g_nmu so every unit's path stays unique.
    ila_match_combo u_m = new ila_match_combo();
        u_m.setName("g_nmu/" + g_nmu + "/" + "u_m");
        
        // Set generics.
        
        try
        {
          // The unit's generics come from the per-unit decoded values; the trigger width becomes
          // its data input width.
          outer.setParameter(u_m,"c_match_unit_type", mu_type_temp);
          outer.setParameter(u_m,"c_use_mcnt", use_mcnt_temp);
          outer.setParameter(u_m,"c_din_width", trig_width_temp);
          // c_use_rpm and c_srl16_type are passed unchanged from this module to every unit.
          outer.setParameter(u_m,"c_use_rpm", outer.c_use_rpm);
          outer.setParameter(u_m,"c_srl16_type", outer.c_srl16_type);
          outer.setParameter(u_m,"c_mcnt_width",mcnt_width_temp );
           
        } catch (Exception e) {
              e.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + e.getMessage());
        }
        
        // Add instance u_m to architecture.
        outer.addChild((ParametricSim) u_m, targetDeviceFamily);
        // Connect ports.
        
       
        u_m.connectNet("clk", outer.getNet(outer.clk));
        // Unit g_nmu drives only bit g_nmu of match and is enabled by bit g_nmu of cfg_en.
        u_m.connectNet("dout", outer.getNet(outer.match.resetNdx().setNdx(g_nmu)));
        u_m.connectNet("cfg_en",outer.getNet(outer.cfg_en.resetNdx().setNdx(g_nmu)));
        // Connects the per-unit trig net, which the assign above fed from the selected trig_in
        // slice.
        u_m.connectNet("din", outer.getNet(trig.resetNdx()));
        u_m.connectNet("cfg_en_16_1", outer.getNet(outer.cfg_en_16_1));
        // The whole 3-bit reset vector is shared by every unit, as are the clocks, trig_reset and
        // the configuration signals that follow.
        u_m.connectNet("reset",outer.getNet(outer.reset.resetNdx()));
        u_m.connectNet("cfg_en_16_0", outer.getNet(outer.cfg_en_16_0));
        u_m.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
        u_m.connectNet("trig_reset", outer.getNet(outer.trig_reset));
        u_m.connectNet("cfg_din", outer.getNet(outer.cfg_din));
        u_m.connectNet("cfg_en_vec", outer.getNet(outer.cfg_en_vec.resetNdx()));
        
       
        // Runs last for each unit, after every named connection has been made.
        Module.defaultUnconnectedPorts(u_m);
     }
    }

  }
}
