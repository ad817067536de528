/*
 * Builds a structural netlist, sized by a parameter, that reduces the c_width-bit din vector to
 * the single bit dout. The constructor registers the c_width parameter and both ports.
 * setPortWidths must read the parameter before setPorts sizes din. architectureBody then resolves
 * the requested architecture, fetches the port nets and hands the module to the nested virtex
 * implementation. That implementation pads din to a multiple of four bits, feeds each four-bit
 * group to a LUT4 and chains the LUT outputs through MUXCY_L stages whose final carry drives dout.
 */
package com.ellarel.ip.iba_opb;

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

public class iba_opb_pv_zeros extends Module
{
  /**
   * Default width of din; setParameters replaces it with the elaborated value, and the virtex
   * implementation sizes every internal vector from it.
   */
  private int c_width = 21;

  public iba_opb_pv_zeros() {
    addParameters();

    addPort ("din", 0, 0);
    addPort ("dout", 1, 1);

  }

  protected void addParameters()
  {
    try {
      addParam("c_width", c_width);
      setParamDisplayable("c_width", false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException
        ("Adding parameters: " + e.getMessage());
    }
  }

  public void architectureBody(String architecture)
  {
    // A null result means architectureMaps had no match, so elaboration stops with an exception
    // instead of building an empty module.
    final String untimedArch = findImplementation(architecture, architectureMaps);
    if (untimedArch == null)
      throw new UnimplementedArchitectureException(this, architecture);

    // Port nets must be fetched before implementStructure, which connects to owner.din and
    // owner.dout.
    getPortNets();
    if (untimedArch.equals("virtex"))
      (new virtex(this)).implementStructure(architecture);
  }

  private void getPortNets ()
  {
    try {
      getPortNet ("din", din);
      getPortNet ("dout", dout);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException
        ("Processing ports: " + e.getMessage());
    }
  }

  private void setParameters ()
  {
    try {
      c_width = getParameter("c_width", c_width);

    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException
        ("Setting ports/parameters: " + e.getMessage());
    }
  }

  public void setPortWidths ()
  {
    // Parameters are read first because the din range built in setPorts depends on c_width.
    setParameters();
    setPorts();
    try {
      setPortWidth("din", din);
      setPortWidth("dout", dout);

    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException
        ("Processing ports: " + e.getMessage());
    }
  }

  private void setPorts ()
  {
    try {
      // din spans bits 0 to c_width-1, so the default width of 21 gives 21 bits.
      din = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,c_width - 1,true)).init().resetNdx();
      dout = new base_std_logic_1164.std_logic();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException
        ("Setting ports/parameters: " + e.getMessage());
    }

  }

  /**
   * Pairs used by findImplementation; the only entry maps virtex to itself.
   */
  private static String[] architectureMaps = { "virtex", "virtex" };

  static class virtex extends Implementation
  {
    private final iba_opb_pv_zeros owner;
    virtex (iba_opb_pv_zeros owner)
    {
      this.owner = owner;
      // input width padded up to a multiple of 4, one LUT4 per group of 4 bits
      rounded = (owner.c_width + (4 - (owner.c_width % 4)) % 4);
      // For c_width 21, (4 - 21 % 4) % 4 = 3, so rounded is 24 and numlevels is 6. A width such as
      // 20 gets no padding because the outer % 4 turns 4 into 0.
      numlevels = (rounded / 4);
      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      din_buf = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,(rounded - 1),true)).init().resetNdx();
      // temp_out and temp_data hold indices 0 to numlevels, so the chain has room for a carry in
      // plus one carry out per stage.
      temp_out = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,numlevels,true)).init().resetNdx();
      temp_data = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,numlevels,true)).init().resetNdx();
    }
    private void addNets ()
    {
      owner.addNet("logic_1", logic_1);
      owner.addNet("logic_0", logic_0);
      owner.addNet("din_buf", din_buf);

      owner.addNet("temp_out", temp_out);
      owner.addNet("temp_data", temp_data);
    }
    protected void implementStructure(String architecture)
    {
      targetDeviceFamily = architecture;

      // Nets are registered with the owner before any assign or primitive refers to them.
      addNets();
      BaseSim pldirv;
      pldirv = new BaseSim();
      pldirv.setName("pldirv");
      pldirv.setPlacementVersion(1);
      pldirv.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(pldirv);

      owner.assign (owner.getNet(logic_1), owner.getNet('1'));
      owner.assign (owner.getNet(logic_0), owner.getNet('0'));
      // pad the unused upper bits of the buffer with zeros
      for (int i = Services.RangeIterator.init(0) ; Services.RangeIterator.more(i,0,rounded - 1,true) ; i = Services.RangeIterator.next (i,true))
      {
        // Bits below c_width copy din, and the rest up to rounded-1 are tied to logic_0. With the
        // default width, that ties bits 21 to 23.
        if (i < owner.c_width )
        {
          owner.assign(owner.getNet(din_buf.resetNdx().setNdx(i)), owner.getNet(owner.din.resetNdx().setNdx(i)));
        }
        if (i >= owner.c_width )
        {
          owner.assign(owner.getNet(din_buf.resetNdx().setNdx(i)), owner.getNet(logic_0));
        }
      }
      // Stage 0 takes logic_0 as its incoming carry.
      owner.assign (owner.getNet(temp_data.resetNdx().setNdx(0)), owner.getNet(logic_0));
      // each LUT4 detects four zero bits and drives a carry-chain mux
      for (int i = Services.RangeIterator.init(0) ; Services.RangeIterator.more(i,0,numlevels - 1,true) ; i = Services.RangeIterator.next (i,true))
      {
        LUT4 u_lut4;
        // Group i covers buffer bits 4i to 4i+3 and writes temp_out(i). With the default width,
        // group 5 covers bits 20 to 23, three of which are padding.
        u_lut4 = new LUT4 (Services.to_String("0000000000000001"), owner.getNet(din_buf.resetNdx().setNdx((i * 4))), owner.getNet(din_buf.resetNdx().setNdx((i * 4) + 1)), owner.getNet(din_buf.resetNdx().setNdx((i * 4) + 2)), owner.getNet(din_buf.resetNdx().setNdx((i * 4) + 3)), owner.getNet(temp_out.resetNdx().setNdx(i)));
        // Instance names embed i so each generated primitive gets a distinct name.
        u_lut4.setName("gen_lut/" + i + "/u_lut4");
        u_lut4.implement(targetDeviceFamily);
        owner.addChildSim(u_lut4);
        MUXCY_L u_muxcy;
        // Stage i takes logic_1, the previous carry temp_data(i) and this group's temp_out(i), and
        // drives temp_data(i+1), so the stages form one ordered chain.
        u_muxcy = new MUXCY_L (owner.getNet(logic_1), owner.getNet(temp_data.resetNdx().setNdx(i)), owner.getNet(temp_out.resetNdx().setNdx(i)), owner.getNet(temp_data.resetNdx().setNdx((i + 1))));
        u_muxcy.setName("gen_lut/" + i + "/u_muxcy");
        u_muxcy.implement(targetDeviceFamily);
        owner.addChildSim(u_muxcy);
      }
      // The last carry, temp_data(numlevels), becomes the module output.
      owner.assign (owner.getNet(owner.dout), owner.getNet(temp_data.resetNdx().setNdx(numlevels)));
    }

    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic_vector din_buf;
    base_std_logic_1164.std_logic_vector temp_out;
    base_std_logic_1164.std_logic_vector temp_data;
    private String targetDeviceFamily;

    final int rounded;
    final int numlevels;

  }

  private base_std_logic_1164.std_logic_vector din;
  private base_std_logic_1164.std_logic dout;
}
