/*
 * Builds a five-input lookup function for the virtex family from two LUT4 primitives and a MUXF5.
 * setPortWidths first reads the 32-bit init parameter and creates the fixed 5-bit din and the
 * single-bit dout. architectureBody then binds those to the port nets and lets the nested virtex
 * class wire the primitives. Both LUT4s read din(0) to din(3): one gets init bits 15 to 0, the
 * other bits 31 to 16. din(4) selects between their outputs through the MUXF5.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXF5;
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
import com.ellarel.xcc.rt.vhdl.std.Standard;

public class lut5
  extends  Module
{
  /**
   * A 32-bit table indexed 31 to 0; the default string has its only 1 in the leftmost position,
   * index 31, which lies in the upper half given to u_lut4_1.
   */
  @SuppressWarnings("unchecked")
  private Standard.VhdlBitVector  init = (Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range(31, 0, false)).init().resetNdx().assign("10000000000000000000000000000000");
  private static String[]  architectureMaps = new String[] {
                                                                "virtex",   "virtex",
                                                           };
  private base_std_logic_1164.std_logic_vector  din;
  private base_std_logic_1164.std_logic  dout;


  public lut5()
  {
    this.addParameters();

    this.addPort("din", 0, 0);
    this.addPort("dout", 1, 1);
  }



  @SuppressWarnings("unchecked")
  protected void  addParameters()
  {
    try {
      this.addParam("init", init);

      this.setParamDisplayable("init", false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }



  /**
   * setPortWidths must run first so din and dout exist when getPortNets binds them; an
   * architecture with no match raises UnimplementedArchitectureException before any binding.
   */
  public void  architectureBody(String  architecture)
  {
    String  selectedImplementation;

    selectedImplementation = this.findImplementation(architecture, lut5.architectureMaps);
    if (selectedImplementation == null) {
      throw new UnimplementedArchitectureException(this, architecture);
    }

    this.getPortNets();

    if (selectedImplementation.equals("virtex")) {
      (new lut5.virtex(this)).implementStructure(architecture);


    }
  }



  private void  getPortNets()
  {
    try {
      this.getPortNet("din", din);
      this.getPortNet("dout", dout);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }



  private void  setParameters()
  {
    try {
      // The cast expects getParameter to return a VhdlBitVector; the current init is passed in, so
      // the default table stands unless another value comes back.
      init = (Standard.VhdlBitVector)this.getParameter("init", init);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }



  public void  setPortWidths()
  {
    this.setParameters();
    this.setPorts();

    try {
      this.setPortWidth("din", din);
      this.setPortWidth("dout", dout);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }



  @SuppressWarnings("unchecked")
  private void  setPorts()
  {
    try {
      // din is always five bits, indices 4 to 0, independent of init: four feed both LUT4s and
      // din(4) is the MUXF5 select.
      din = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(4, 0, false)).init().resetNdx();
      dout = new base_std_logic_1164.std_logic();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }



  static class  virtex
    extends  Implementation
  {
    private final lut5  owner;
    private String  targetDeviceFamily;
    /**
     * Two bits: temp_out(0) carries the lower LUT4 result and temp_out(1) the upper one, and both
     * feed the MUXF5.
     */
    base_std_logic_1164.std_logic_vector  temp_out;


    @SuppressWarnings("unchecked")
    virtex(lut5 design)
    {
      this.owner = design;

      temp_out = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
    }



    private void  addNets()
    {
      this.owner.addNet("temp_out", temp_out);
    }



    protected void  implementStructure(String   architecture)
    {
      BaseSim  ledirv;
      LUT4 u_lut4_0;
      LUT4 u_lut4_1;
      MUXF5 u_muxf5;

      this.targetDeviceFamily = architecture;

      this.addNets();

      ledirv = new BaseSim();
      ledirv.setName( "pldirv" );
      ledirv.setPlacementVersion(1); ledirv.getPlaceInfo().applyVectorTemplate();
      this.owner.addChildBaseSim(ledirv);
      // setNdx with Range(15, 0) selects the lower half of init, turned into the table string of
      // this LUT4.
      u_lut4_0 = new LUT4(Services.to_String((((Array)this.owner.init).resetNdx().setNdx(new Range(15, 0, false)))), this.owner.getNet((((ObjectArray)owner.din).resetNdx().setNdx(0))), this.owner.getNet((((ObjectArray)owner.din).resetNdx().setNdx(1))), this.owner.getNet((((ObjectArray)owner.din).resetNdx().setNdx(2))), this.owner.getNet((((ObjectArray)owner.din).resetNdx().setNdx(3))), this.owner.getNet((((ObjectArray)temp_out).resetNdx().setNdx(0))));
      u_lut4_0.setName("u_lut4_0");
      u_lut4_0.implement(targetDeviceFamily);
      this.owner.addChildSim(u_lut4_0);

      // Same four inputs as u_lut4_0 but the slice 31 to 16, so the two LUTs compute both halves
      // of the five-input table for the same din(3..0).
      u_lut4_1 = new LUT4(Services.to_String((((Array)this.owner.init).resetNdx().setNdx(new Range(31, 16, false)))), this.owner.getNet((((ObjectArray)owner.din).resetNdx().setNdx(0))), this.owner.getNet((((ObjectArray)owner.din).resetNdx().setNdx(1))), this.owner.getNet((((ObjectArray)owner.din).resetNdx().setNdx(2))), this.owner.getNet((((ObjectArray)owner.din).resetNdx().setNdx(3))), this.owner.getNet((((ObjectArray)temp_out).resetNdx().setNdx(1))));
      u_lut4_1.setName("u_lut4_1");
      u_lut4_1.implement(targetDeviceFamily);
      this.owner.addChildSim(u_lut4_1);

      // din(4) chooses temp_out(1), the upper half, when high and temp_out(0) otherwise. Under the
      // default init the lower half is all zeros, so dout can be 1 only when din(4) is high and
      // din(3..0) select index 31.
      u_muxf5 = new MUXF5(this.owner.getNet((((ObjectArray)temp_out).resetNdx().setNdx(0))), this.owner.getNet((((ObjectArray)temp_out).resetNdx().setNdx(1))), this.owner.getNet((((ObjectArray)owner.din).resetNdx().setNdx(4))), this.owner.getNet(owner.dout));
      u_muxf5.setName("u_muxf5");
      u_muxf5.implement(targetDeviceFamily);
      this.owner.addChildSim(u_muxf5);

    }



  }

}
