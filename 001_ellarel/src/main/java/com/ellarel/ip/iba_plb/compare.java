/*
 * Builds a structural netlist that decides the single output eq from two width-bit input vectors a
 * and b, using primitive LUT and MUXCY_L cells. The host calls setPortWidths first, which reads
 * the width parameter and creates the port objects. architectureBody then maps the architecture
 * name to the nested virtex builder. The builder pairs up bits of a and b into LUT4 cells. Their
 * outputs steer a MUXCY_L chain that starts at logic_1 and ends at eq. Widths 1 and 2 skip the
 * chain and use a single LUT, and odd widths add one LUT2 and one extra mux for the leftover top
 * bit.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class compare extends Module {

  // ********************
  // **** Parameters ****
  // ********************

  private int width = 8;


  // ********************
  // **** Ports * ****
  // ********************

  private base_std_logic_1164.std_logic_vector a;
  private base_std_logic_1164.std_logic_vector b;
  private base_std_logic_1164.std_logic eq;


  // *** Architecture maps ***

  private static String[] architectureMaps =
  {/*architecture*/ /*implementation*/
 "virtex",                  "virtex"};



  // **********************************
  // **** Default Constructor(s)   ****
  // **********************************

  // Constructor
  public compare() {
    super();

    // Add Parameters
    addParameters();

    // Add Ports
    addPort("a", 0, 0);
    addPort("b", 0, 0);
    addPort("eq", 1, 1);


  }

  // Add Parameters
  protected void addParameters() {
    try {
      super.addParam("width", width);
      super.setParamDisplayable("width", false);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: "+e.getMessage());
    }

  }

  // Model Architecture
  public void architectureBody(String architecture) {
    String implementation = findImplementation(architecture, architectureMaps);
    if (implementation == null)
      throw new UnimplementedArchitectureException(this, architecture);

    getPortNets();

    // Relies on setPortWidths having run: the virtex constructor reads owner.width, and the
    // netlist code indexes a, b and eq, which only exist after setPorts creates them.
    if (implementation.equals("virtex")) new virtex(this).implementStructure(architecture);

  }

  private void getPortNets() {
    try {
      getPortNet("a", a);
      getPortNet("b", b);
      getPortNet("eq", eq);

    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  // Instantiation
  private void setParameters() {
    try {
    width = super.getParameter("width", width);
    
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

  // Instantiation
  public void setPortWidths() {
    // setParameters must come first because setPorts sizes a and b from width; reversed, the ports
    // would keep the default width of 8.
    setParameters();
    setPorts();

    try {
    super.setPortWidth("a", a);
    super.setPortWidth("b", b);
    super.setPortWidth("eq", eq);
    
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  private void setPorts() {
    try {
    
    // Both inputs span width-1 to 0, so width 8 gives elements 7..0 and bit i of a lines up with
    // bit i of b.
    a = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(width-1,0,false)).init().resetNdx();
    b = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(width-1,0,false)).init().resetNdx();
    eq = new base_std_logic_1164.std_logic();

    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

  /**
   * Creates the internal nets and instantiates the cells into the owning compare module, reading
   * the owner's width and ports directly.
   */
  static class virtex extends Implementation {
    private final compare owner;
    private String targetDeviceFamily;

    private void addNets () {
      owner.addNet("logic_1", logic_1);
      owner.addNet("logic_0", logic_0);
      owner.addNet("temp_out", temp_out);
      owner.addNet("temp_data", temp_data);
    }

    // Constructor
    virtex(compare owner) {
      this.owner = owner;

      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      // Both chain vectors span width/2 to 0, one slot more than the number of LUT4 pairs. Slot 0
      // holds the chain seed and slot width/2 the chain end. Width 8 gives slots 0..4, and width 7
      // gives 0..3, where slot 3 serves the leftover bit.
      temp_out = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.width)/2,0,false)).init().resetNdx();
      temp_data = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.width)/2,0,false)).init().resetNdx();
    }

    // Netlist implementation
    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;

      addNets();

      BaseSim u_0 = new BaseSim();
      u_0.setName("pldirv");
      u_0.setPlacementVersion(1);
      u_0.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(u_0);


      owner.assign(owner.getNet(logic_1), owner.getNet('1'));

      owner.assign(owner.getNet(logic_0), owner.getNet('0'));

      // Seeds the first mux of the chain with logic_1, so the chain value can only be replaced by
      // logic_0 on its way up.
      owner.assign(owner.getNet(temp_data.resetNdx().setNdx(0)), owner.getNet(logic_1));

      // Widths 1 and 2 bypass the chain entirely: one LUT reads every bit of a and b and drives eq
      // itself.
      if (owner.width == 1) {
        LUT2 eq_2 = new LUT2(Services.to_String("1001"), owner.getNet(owner.b.resetNdx().setNdx(0)), owner.getNet(owner.a.resetNdx().setNdx(0)), owner.getNet(owner.eq));
        eq_2.setName("gen_1/comp_lut2");
        eq_2.implement(targetDeviceFamily);
        owner.addChildSim(eq_2);
      }
  
      if (owner.width == 2) {
        LUT4 eq_3 = new LUT4(Services.to_String("1001000000001001"), owner.getNet(owner.b.resetNdx().setNdx(0)), owner.getNet(owner.a.resetNdx().setNdx(0)), owner.getNet(owner.b.resetNdx().setNdx(1)), owner.getNet(owner.a.resetNdx().setNdx(1)), owner.getNet(owner.eq));
        eq_3.setName("gen_2/comp_lut2");
        eq_3.implement(targetDeviceFamily);
        owner.addChildSim(eq_3);
      }
  
      // Generate statements...
      // Generate: gen_ge2/gen_comp
      if (owner.width > 2) {
        {for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, owner.width/2-1, true); i = Services.RangeIterator.next(i, true)) {


          LUT4 eq_4 = new LUT4(Services.to_String("1001000000001001"), owner.getNet(owner.b.resetNdx().setNdx(2*(i))), owner.getNet(owner.a.resetNdx().setNdx(2*(i))), owner.getNet(owner.b.resetNdx().setNdx((2*i)+1)), owner.getNet(owner.a.resetNdx().setNdx((2*i)+1)), owner.getNet(temp_out.resetNdx().setNdx(i)));
          eq_4.setName(("gen_ge2/gen_comp/"+i)+("/"+"comp_lut4"));
          eq_4.implement(targetDeviceFamily);
          owner.addChildSim(eq_4);
          MUXCY_L pass_5 = new MUXCY_L(owner.getNet(logic_0), owner.getNet(temp_data.resetNdx().setNdx(i)), owner.getNet(temp_out.resetNdx().setNdx(i)), owner.getNet(temp_data.resetNdx().setNdx(i+1)));
          pass_5.setName(("gen_ge2/gen_comp/"+i)+("/"+"comp_mux0"));
          pass_5.implement(targetDeviceFamily);
          owner.addChildSim(pass_5);
        }}

        // Generate: gen_ge2/gen_mod0
         if ((owner.width % 2) == 0) {
        owner.assign(owner.getNet(owner.eq), owner.getNet(temp_data.resetNdx().setNdx(owner.width/2)));
        }

        // Generate: gen_ge2/gen_mod1
         if ((owner.width % 2) != 0) {
        LUT2 last_lut_8 = new LUT2(Services.to_String("1001"), owner.getNet(owner.b.resetNdx().setNdx(owner.width-1)), owner.getNet(owner.a.resetNdx().setNdx(owner.width-1)), owner.getNet(temp_out.resetNdx().setNdx(owner.width/2)));
        last_lut_8.setName("gen_ge2/gen_mod1/last_lut");
        last_lut_8.implement(targetDeviceFamily);
        owner.addChildSim(last_lut_8);
        // The final MUXCY_L drives eq, passing the chain when the odd bit matches and logic_0
        // otherwise.
        MUXCY_L comp_mux0_9 = new MUXCY_L(owner.getNet(logic_0), owner.getNet(temp_data.resetNdx().setNdx(owner.width/2)), owner.getNet(temp_out.resetNdx().setNdx(owner.width/2)), owner.getNet(owner.eq));
        comp_mux0_9.setName("gen_ge2/gen_mod1/comp_mux0");
        comp_mux0_9.implement(targetDeviceFamily);
        owner.addChildSim(comp_mux0_9);
            }
         }

    }

    base_std_logic_1164.std_logic logic_1;

    base_std_logic_1164.std_logic logic_0;

    base_std_logic_1164.std_logic_vector temp_out;

    base_std_logic_1164.std_logic_vector temp_data;
  }

}
