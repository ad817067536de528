/*
 * Elaborates a module whose output bus atc_d_out is half as wide as its input bus atc_d_in. For
 * each output bit i, a LUT3 combines a select line with input bits i and i+c_data_width/2, and an
 * FDE clocked by atc_clk takes that LUT's mux_out bit and drives atc_d_out bit i. The constructor
 * registers the hidden parameters and the ports. setPortWidths then reads the parameter values and
 * creates and sizes the port objects. architectureBody binds those objects to nets before the
 * nested virtex class instantiates the primitives, with bits below 19 using atc_sel_0 and atc_ce_0
 * and the rest using atc_sel_1 and atc_ce_1.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_accel extends Module {
    
  /** ************************************************************************/
  /** Parameters                                                             */
  /** ************************************************************************/
  
  private int c_device_family   = 0;
  /**
   * Default total input width; the output bus and the internal mux_out vector are c_data_width/2
   * bits wide, so with the default 40 both span bits 0 to 19.
   */
  private int c_data_width      = 40;
  
  /** ************************************************************************/
  /** Ports                                                                  */
  /** ************************************************************************/
  
  private base_std_logic_1164.std_logic         atc_clk;
  private base_std_logic_1164.std_logic         atc_sel_0;
  private base_std_logic_1164.std_logic         atc_sel_1;
  private base_std_logic_1164.std_logic         atc_ce_0;
  private base_std_logic_1164.std_logic         atc_ce_1;
  /**
   * Sized in setPorts to c_data_width bits; both its low half and its high half are read by the
   * per-bit LUT3 instances.
   */
  private base_std_logic_1164.std_logic_vector  atc_d_in;
  /**
   * Sized to c_data_width/2 bits with integer division, so an odd width such as 41 gives bits 0 to
   * 19, and input bit 40 is never read by the loop.
   */
  private base_std_logic_1164.std_logic_vector  atc_d_out;
  
  /** ************************************************************************/
  /** Find Implementations                                                   */
  /** ************************************************************************/
  
  static private String[] architectureMaps = {
    "virtex", "virtex" ,
  };
  
  /** ************************************************************************/
  /** Constructor                                                            */
  /** ************************************************************************/

  public atc_accel() {
    // Parameters are registered before the ports, each with its field's current default value.
    addParameters();
    
    // Every single-bit port is added with 1 as the last argument and each bus with 0; atc_d_out is
    // the only port added with 1 as the second argument.
    addPort("atc_clk",    0, 1);
    addPort("atc_sel_0",  0, 1);
    addPort("atc_sel_1",  0, 1);
    addPort("atc_ce_0",   0, 1);
    addPort("atc_ce_1",   0, 1);
    addPort("atc_d_in",   0, 0);
    addPort("atc_d_out",  1, 0);
  } // Constructor

  
  /** ************************************************************************/
  /** Add Parameters                                                         */
  /** ************************************************************************/

  protected void addParameters() {
    try {
      // By Default, the following parameters need to be hidden from the GUI
      addParam("c_device_family", c_device_family);
      // Each parameter is hidden right after it is added, so a failure in either call lands in the
      // same catch and aborts elaboration.
      setParamDisplayable("c_device_family", false);
      
      addParam("c_data_width", c_data_width);
      setParamDisplayable("c_data_width", false);
      
     } catch (Exception e) {
      e.printStackTrace();
      // The stack trace is printed and the failure is rethrown as ElaborationException, so
      // construction cannot finish with only part of the parameter set registered.
      throw new ElaborationException("Adding parameters: " + e.getMessage());
     }
  } // addParameters
  
  
  /** ************************************************************************/
  /** Architecture Body                                                      */
  /** ************************************************************************/

  public void architectureBody(String arch) {
    // findImplementation yields null for an architecture not covered by architectureMaps, which
    // ends elaboration here; port nets are fetched only after this check.
    String impl = findImplementation(arch, architectureMaps);
    if (impl == null) {
      throw new UnimplementedArchitectureException(this, arch);
    }
    // The port fields are created in setPorts, so setPortWidths must have run before this call;
    // otherwise they are still null here.
    getPortNets();
    
    // Only the virtex result builds structure; any other non-null result would leave the module
    // with no children.
    if (impl.equals("virtex")) {
      new virtex(this).implementStructure(arch);
    }
  } // architectureBody
  


  /** ************************************************************************/
  /** get Port Nets                                                          */
  /** ************************************************************************/

  private void getPortNets() {
    try {
      // Lookups follow the constructor's addPort order; a failure on any port skips the remaining
      // ones and is reported with the prefix 'Processing ports: ', the same prefix setPortWidths
      // uses.
      getPortNet("atc_clk", atc_clk);
      getPortNet("atc_sel_0", atc_sel_0);
      getPortNet("atc_sel_1", atc_sel_1);
      getPortNet("atc_ce_0", atc_ce_0);
      getPortNet("atc_ce_1", atc_ce_1);
      getPortNet("atc_d_in", atc_d_in);
      getPortNet("atc_d_out", atc_d_out);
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
      // Each read passes the current field as the fallback, so an unset parameter keeps its
      // default; for example, c_data_width stays 40.
      c_device_family   = getParameter("c_device_family", c_device_family);
      c_data_width      = getParameter("c_data_width", c_data_width);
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
      // Each width is taken from the port object setPorts has just created, so a changed
      // c_data_width is reflected in the declared widths.
      setPortWidth("atc_clk", atc_clk);
      setPortWidth("atc_sel_0", atc_sel_0);
      setPortWidth("atc_sel_1", atc_sel_1);
      setPortWidth("atc_ce_0", atc_ce_0);
      setPortWidth("atc_ce_1", atc_ce_1);
      setPortWidth("atc_d_in", atc_d_in);
      setPortWidth("atc_d_out", atc_d_out);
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
      atc_sel_0 = new base_std_logic_1164.std_logic();
      atc_sel_1 = new base_std_logic_1164.std_logic();
      atc_ce_0  = new base_std_logic_1164.std_logic();
      atc_ce_1  = new base_std_logic_1164.std_logic();

      // atc_d_in spans 0 to c_data_width-1, which with the default 40 is 0 to 39, so the virtex
      // loop can read both bit i and bit i+20.
      atc_d_in = (base_std_logic_1164.std_logic_vector) ((Array)
          new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0, c_data_width-1, true))
          .init().resetNdx();
    
      atc_d_out = (base_std_logic_1164.std_logic_vector) ((Array)
          new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0, (c_data_width/2)-1, true))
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
     * Back-reference used for every net lookup, assignment and child registration, because the
     * primitives are attached to the owning module rather than to this class.
     */
    private final atc_accel                     owner;
    private String                              targetDeviceFamily;
    
    // Signal Declarations
    base_std_logic_1164.std_logic               logic_1;
    base_std_logic_1164.std_logic               logic_0;
    base_std_logic_1164.std_logic_vector        mux_out;
    
    virtex(atc_accel owner) {
      this.owner = owner;
      // Create the Signals
      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      
      // mux_out is sized from owner.c_data_width when this class is constructed, so it matches
      // atc_d_out only if setParameters has already run with the same value.
      mux_out = (base_std_logic_1164.std_logic_vector) ((Array)
          new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0, owner.c_data_width/2-1, true))
          .init().resetNdx();
    } // constructor
    

    /** **********************************************************************/
    /** Add Nets                                                             */
    /** **********************************************************************/

    private void addNets() {
      // The internal signals are registered as nets on the owner before implementStructure looks
      // them up through owner.getNet.
      owner.addNet("logic_1", logic_1);
      owner.addNet("logic_0", logic_0);
      owner.addNet("mux_out", mux_out);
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
      // A BaseSim child carrying placement settings is attached to the owner before any per-bit
      // primitive is created.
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
      
      // Steps idx1 from 0 to c_data_width/2-1 with the runtime range iterator; with the default
      // width this is 0 to 19, creating one LUT3 and one FDE per step.
      for (idx1 = Services.RangeIterator.init(0);
           Services.RangeIterator.more(idx1, 0, (owner.c_data_width/2)-1, true);
           idx1 = Services.RangeIterator.next(idx1, true)) {
        // The two branches differ only in the select and enable nets and in one name segment; with
        // the default width, bits 0 to 18 take this branch with atc_sel_0 and atc_ce_0, and bit 19
        // takes the other.
        if (idx1 < 19) {
          // The same vector objects are indexed repeatedly, so each selection resets the index
          // before picking a bit; the LUT inputs are the select line, bit idx1 and bit
          // idx1+c_data_width/2, for example bits 3 and 23 when idx1 is 3.
          LUT3 g_cdw_div_2 = new LUT3 (
            Services.to_String("11100100"),
            owner.getNet(owner.atc_sel_0),
            owner.getNet(owner.atc_d_in.resetNdx().setNdx(idx1)),
            owner.getNet(owner.atc_d_in.resetNdx().setNdx(idx1+owner.c_data_width/2)),
            owner.getNet(mux_out.resetNdx().setNdx(idx1))
          );
          // Names are built per bit, for example g_cdw_div_2/3/i_ilt19/u_mux_out for idx1 3; the
          // LUT and the FDE of one bit share this prefix and differ only in the last segment.
          g_cdw_div_2.setName("g_cdw_div_2/" + idx1 + "/" + "i_ilt19" + "/" + "u_mux_out");
          // Each primitive is implemented for the target family before it is added as a child of
          // the owner.
          g_cdw_div_2.implement(targetDeviceFamily);
          owner.addChildSim(g_cdw_div_2);

          // The FDE takes the mux_out bit that the LUT3 above drives, so the two instances of one
          // bit are joined through that net.
          FDE i_ilt19 = new FDE (
            owner.getNet(mux_out.resetNdx().setNdx(idx1)),
            owner.getNet(owner.atc_clk),
            owner.getNet(owner.atc_ce_0),
            owner.getNet(owner.atc_d_out.resetNdx().setNdx(idx1))
          );
          i_ilt19.setName("g_cdw_div_2/" + idx1 + "/" + "i_ilt19" + "/" + "u_atc_d_out");
          i_ilt19.implement(targetDeviceFamily);
          owner.addChildSim(i_ilt19);
        } // Instantiation Label:i_ilt19
        // Tested separately rather than with else; the two conditions are complementary, so
        // exactly one branch runs for each idx1.
        if (idx1 >= 19) {
          LUT3 g_cdw_div_2 = new LUT3 (
            Services.to_String("11100100"),
            owner.getNet(owner.atc_sel_1),
            owner.getNet(owner.atc_d_in.resetNdx().setNdx(idx1)),
            owner.getNet(owner.atc_d_in.resetNdx().setNdx(idx1+owner.c_data_width/2)),
            owner.getNet(mux_out.resetNdx().setNdx(idx1))
          );
          g_cdw_div_2.setName("g_cdw_div_2/" + idx1 + "/" + "i_igt19" + "/" + "u_mux_out");
          g_cdw_div_2.implement(targetDeviceFamily);
          owner.addChildSim(g_cdw_div_2);

          // Same arrangement as the lower branch, but enabled through atc_ce_1 rather than
          // atc_ce_0.
          FDE i_igt19 = new FDE (
            owner.getNet(mux_out.resetNdx().setNdx(idx1)),
            owner.getNet(owner.atc_clk),
            owner.getNet(owner.atc_ce_1),
            owner.getNet(owner.atc_d_out.resetNdx().setNdx(idx1))
          );
          i_igt19.setName("g_cdw_div_2/" + idx1 + "/" + "i_igt19" + "/" + "u_atc_d_out");
          i_igt19.implement(targetDeviceFamily);
          owner.addChildSim(i_igt19);
        } // Instantiation Label:i_igt19
      }
    } // virtex :: implementStructure
    
  } // static class virtex
} // atc_accel node
