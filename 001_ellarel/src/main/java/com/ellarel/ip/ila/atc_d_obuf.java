/*
 * Elaborates a module that places one atc_obuf instance per bit of a c_atc_w-wide bus. Bit i of
 * atc_out and bit i of atc_d_pad are wired to instance i, while atc_clk and atc_en_l are shared by
 * all instances. The constructor registers three hidden parameters and the ports, and
 * setPortWidths reads the parameters and creates and sizes the port objects. architectureBody then
 * binds the ports to nets, and the nested virtex class builds and connects the instances.
 * c_atc_flop is not used locally and is passed unchanged to every atc_obuf.
 */
package com.ellarel.ip.ila;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_d_obuf extends Module {
    
  /** ************************************************************************/
  /** Parameters                                                             */
  /** ************************************************************************/
  
  private int c_device_family   = 0;
  /**
   * Width of both buses and the number of atc_obuf instances; each bus range and the loop end at
   * c_atc_w-1.
   */
  private int c_atc_w           = 0;
  /**
   * Read only to be forwarded to each atc_obuf as its c_atc_flop generic.
   */
  private int c_atc_flop        = 0;
  
  /** ************************************************************************/
  /** Ports                                                                  */
  /** ************************************************************************/
  
  private base_std_logic_1164.std_logic         atc_clk;
  private base_std_logic_1164.std_logic         atc_en_l;
  /**
   * Connected bit by bit to the atc_out port of each atc_obuf.
   */
  private base_std_logic_1164.std_logic_vector  atc_out;
  /**
   * Connected bit by bit to the atc_pad port of each atc_obuf; it is the only port added with 1 as
   * the second argument.
   */
  private base_std_logic_1164.std_logic_vector  atc_d_pad;
  
  /** ************************************************************************/
  /** Find Implementations                                                   */
  /** ************************************************************************/
  
  static private String[] architectureMaps = {
    "virtex", "virtex" ,
  };
  
  /** ************************************************************************/
  /** Constructor                                                            */
  /** ************************************************************************/

  public atc_d_obuf() {
    addParameters();
    
    // Single-bit ports take 1 as the last argument and the two buses take 0.
    addPort("atc_clk",    0, 1);
    addPort("atc_en_l",   0, 1);
    addPort("atc_out",    0, 0);
    addPort("atc_d_pad",  1, 0);
  } // Constructor

  
  /** ************************************************************************/
  /** Add Parameters                                                         */
  /** ************************************************************************/

  protected void addParameters() {
    try {
      // By Default, the following parameters need to be hidden from the GUI
      addParam("c_device_family", c_device_family);
      // Each parameter is hidden right after it is added; a failure in any of the six calls aborts
      // with an ElaborationException.
      setParamDisplayable("c_device_family", false);
      
      addParam("c_atc_w", c_atc_w);
      setParamDisplayable("c_atc_w", false);
      
      addParam("c_atc_flop", c_atc_flop);
      setParamDisplayable("c_atc_flop", false);
      
     } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
     }
  } // addParameters
  
  
  /** ************************************************************************/
  /** Architecture Body                                                      */
  /** ************************************************************************/

  public void architectureBody(String arch) {
    // An unmatched architecture raises UnimplementedArchitectureException before any port net is
    // fetched.
    String impl = findImplementation(arch, architectureMaps);
    if (impl == null) {
      throw new UnimplementedArchitectureException(this, arch);
    }
    // Requires setPortWidths to have run, since the port fields stay null until setPorts creates
    // them.
    getPortNets();
    
    if (impl.equals("virtex")) {
      new virtex(this).implementStructure(arch);
    }
  } // architectureBody
  


  /** ************************************************************************/
  /** get Port Nets                                                          */
  /** ************************************************************************/

  private void getPortNets() {
    try {
      // A failure on any port skips the remaining lookups and becomes an ElaborationException with
      // the prefix 'Processing ports: '.
      getPortNet("atc_clk", atc_clk);
      getPortNet("atc_en_l", atc_en_l);
      getPortNet("atc_out", atc_out);
      getPortNet("atc_d_pad", atc_d_pad);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  } // private getPortNets
  
  
  /** ************************************************************************/
  /** set Parameters                                                             */
  /** ************************************************************************/

  private void setParameters() {
    try {
      // The current field values serve as fallbacks, so an unset c_atc_flop stays 0.
      c_device_family   = getParameter("c_device_family", c_device_family);
      c_atc_w           = getParameter("c_atc_w", c_atc_w);
      c_atc_flop        = getParameter("c_atc_flop", c_atc_flop);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  } // private setParameters
  
  
  /** ************************************************************************/
  /** set Port Widths                                                        */
  /** ************************************************************************/

  public void setPortWidths() {
    setParameters();  // parameters must be set before sizing ports
    setPorts();       // dimensioning ports
    
    // The lines below attach the port bus widths.
    try {
      setPortWidth("atc_clk", atc_clk);
      setPortWidth("atc_en_l", atc_en_l);
      setPortWidth("atc_out", atc_out);
      setPortWidth("atc_d_pad", atc_d_pad);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  } // setPortWidths
  

  /** ************************************************************************/
  /** private setPorts                                                       */
  /** ************************************************************************/

  private void setPorts() {
    try { 
      atc_clk   = new base_std_logic_1164.std_logic();
      atc_en_l  = new base_std_logic_1164.std_logic();

      // atc_out and atc_d_pad get the same range, 0 to c_atc_w-1, which the per-bit loop relies on
      // when it indexes both with the same idx1; with c_atc_w 8, both span 0 to 7.
      atc_out   = (base_std_logic_1164.std_logic_vector) ((Array)
          new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0, c_atc_w-1, true))
          .init().resetNdx();
    
      atc_d_pad = (base_std_logic_1164.std_logic_vector) ((Array)
          new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0, (c_atc_w)-1, true))
          .init().resetNdx();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  } // private setPorts
  

  /** ************************************************************************/
  /** Virtex Architecture                                                    */
  /** ************************************************************************/

  static class virtex extends Implementation {

    /**
     * Owning module; nets, assignments and child instances are all registered on it.
     */
    private final atc_d_obuf                    owner;
    private String                              targetDeviceFamily;
    
    // Signal Declarations
    base_std_logic_1164.std_logic               logic_1;
    base_std_logic_1164.std_logic               logic_0;
    
    virtex(atc_d_obuf owner) {
      this.owner = owner;
      // Create the Signals
      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      
    } // constructor
    

    /** **********************************************************************/
    /** Add Nets                                                             */
    /** **********************************************************************/

    private void addNets() {
      // Registered here so that the constant assignments in implementStructure can look these
      // signals up through owner.getNet.
      owner.addNet("logic_1", logic_1);
      owner.addNet("logic_0", logic_0);
    } // private addNets
  
        
    /** **********************************************************************/
    /** implement Structure                                                  */
    /** **********************************************************************/

    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;
      int idx1;
      // ----- Add Signal Declarations ---------------------------------------
      addNets();
      // ----- Begin Architecture logic --------------------------------------
      BaseSim part = new BaseSim();
      // A BaseSim child carrying placement settings is added to the owner ahead of the atc_obuf
      // instances.
      part.setName("pldirv");
      part.setPlacementVersion(1);
      part.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(part);
      
      // logic_1 and logic_0 are tied to the constant '1' and '0' nets.
      owner.assign(
        owner.getNet(logic_1),
        owner.getNet('1')
        );
      owner.assign(
        owner.getNet(logic_0),
        owner.getNet('0')
        );
      
      // Runs idx1 from 0 to c_atc_w-1 and creates one atc_obuf per bit; with c_atc_w 8 this builds
      // eight instances named g_obufs/0/u_atc_d_pad through g_obufs/7/u_atc_d_pad.
      for (idx1 = Services.RangeIterator.init(0);
           Services.RangeIterator.more(idx1, 0, owner.c_atc_w-1, true);
           idx1 = Services.RangeIterator.next(idx1, true)) {
        // Instantiation Label:g_obufs
        atc_obuf g_obufs = new atc_obuf();
        g_obufs.setName("g_obufs/" + idx1 + "/" + "u_atc_d_pad");
        //
        // The following lines add the generic parameters to the instance
        //
        try {
          // The generic is set on the new instance before addChild, so the child is added already
          // carrying the owner's c_atc_flop value.
          owner.setParameter(g_obufs, "c_atc_flop", owner.c_atc_flop);
        } catch (Exception e) {
          e.printStackTrace();
          // A failure is printed and rethrown with the prefix 'Setting generic parameters: ',
          // which ends elaboration partway through the loop.
          throw new ElaborationException("Setting generic parameters: " + 
                                          e.getMessage());
        }
        // The instance is added with the target family before any of its ports are connected.
        owner.addChild(g_obufs,targetDeviceFamily);
        //
        // Connect the Ports for the Instance
        //
        g_obufs.connectNet("atc_pad",
          owner.getNet(owner.atc_d_pad.resetNdx().setNdx(idx1)));
        // atc_en_l and atc_clk are the same scalar nets for every instance, while atc_pad takes
        // bit idx1 of atc_d_pad after the shared index is reset.
        g_obufs.connectNet("atc_en_l",
          owner.getNet(owner.atc_en_l));
        g_obufs.connectNet("atc_clk",
          owner.getNet(owner.atc_clk));
        // atc_out is indexed with the same idx1 as atc_d_pad, so pad bit i and out bit i always
        // meet on instance i.
        g_obufs.connectNet("atc_out",
          owner.getNet(owner.atc_out.resetNdx().setNdx(idx1)));
        // Applied after the explicit connections, so only atc_obuf ports left unconnected above
        // receive the default handling.
        Module.defaultUnconnectedPorts (g_obufs); 
      }
    } // virtex :: implementStructure
    
  } // static class virtex
} // atc_d_obuf node
