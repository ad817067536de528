/*
 * Builds a width-bit register whose next value comes from a carry chain, as a netlist of
 * primitives for the virtex family. Elaboration runs in two stages. First, setPortWidths reads the
 * width parameter and creates the port fields. Then architectureBody binds those fields to the
 * port nets and hands them to the nested virtex class. That class adds internal nets and, for each
 * bit, a LUT3, an XORCY and an FDRE, plus a MUXCY_L for every bit but the top. Each bit's LUT3
 * chooses, under the inverted le, between the fed-back register bit and the matching d bit, and
 * the carry chain starting at le_n turns that choice into the register's next input.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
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

public class lcounter
  extends  Module
{
  /**
   * Defaults to 8 and may be replaced in setParameters; d, q and every internal vector are sized
   * from it, so with 8 they all span indices 7 to 0.
   */
  private int  width = 8;
  private base_std_logic_1164.std_logic  c;
  private base_std_logic_1164.std_logic  le;
  private base_std_logic_1164.std_logic  ce;
  private base_std_logic_1164.std_logic  r;
  private base_std_logic_1164.std_logic_vector  d;
  private base_std_logic_1164.std_logic_vector  q;
  /**
   * Holds a single pair, both entries virtex, which findImplementation uses to resolve the
   * requested architecture; the only branch that builds anything below is the one named virtex.
   */
  private static String[]  architectureMaps = new String[] {
                                                                "virtex",   "virtex",
                                                           };


  /**
   * Parameters are registered before ports, and the port fields are still null here; they are
   * created later by setPorts through setPortWidths.
   */
  public lcounter()
  {
    this.addParameters();

    this.addPort("c", 0, 1);
    this.addPort("le", 0, 1);
    this.addPort("ce", 0, 1);
    this.addPort("r", 0, 1);
    this.addPort("d", 0, 0);
    this.addPort("q", 1, 0);
  }



  @SuppressWarnings("unchecked")
  protected void  addParameters()
  {
    // Any failure is printed and rethrown as ElaborationException, so callers see one exception
    // type for every elaboration problem in this module.
    try {
      this.addParam("width", width);

      this.setParamDisplayable("width", false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }



  /**
   * Requires setPortWidths to have run first: getPortNets passes the port fields, and the virtex
   * constructor copies q's range, which fails on a null q. An architecture with no match raises
   * UnimplementedArchitectureException before any net is bound.
   */
  public void  architectureBody(String  architecture)
  {
    String  selectedImplementation;

    selectedImplementation = this.findImplementation(architecture, lcounter.architectureMaps);
    if (selectedImplementation == null) {
      throw new UnimplementedArchitectureException(this, architecture);
    }

    this.getPortNets();

    if (selectedImplementation.equals("virtex")) {
      (new lcounter.virtex(this)).implementStructure(architecture);


    }
  }



  private void  getPortNets()
  {
    try {
      this.getPortNet("c", c);
      this.getPortNet("le", le);
      this.getPortNet("ce", ce);
      this.getPortNet("r", r);
      this.getPortNet("d", d);
      this.getPortNet("q", q);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }



  private void  setParameters()
  {
    try {
      // The current value is passed in, so width keeps 8 unless getParameter yields another
      // number.
      width = this.getParameter("width", width);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }



  public void  setPortWidths()
  {
    // Order matters: setPorts builds d and q from width, so the parameter must be read first or
    // the vectors would keep the default 8-bit range.
    this.setParameters();
    this.setPorts();

    try {
      this.setPortWidth("c", c);
      this.setPortWidth("le", le);
      this.setPortWidth("ce", ce);
      this.setPortWidth("r", r);
      this.setPortWidth("d", d);
      this.setPortWidth("q", q);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }



  @SuppressWarnings("unchecked")
  private void  setPorts()
  {
    try {
      c = new base_std_logic_1164.std_logic();
      le = new base_std_logic_1164.std_logic();
      ce = new base_std_logic_1164.std_logic();
      r = new base_std_logic_1164.std_logic();
      // Range(width - 1, 0, false) gives indices width-1 to 0, for example 7 to 0 when width is 8,
      // which the loop in implementStructure walks bit by bit.
      d = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(width - 1, 0, false)).init().resetNdx();
      q = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(width - 1, 0, false)).init().resetNdx();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }



  /**
   * Builds the virtex structure; s is each bit's LUT3 output, ci the carry into each bit, id the
   * XORCY result fed to the flip-flops, iq the flip-flop outputs, ice their shared enable and
   * logic_0 a constant low.
   */
  static class  virtex
    extends  Implementation
  {
    private final lcounter  owner;
    private String  targetDeviceFamily;
    base_std_logic_1164.std_logic_vector  id;
    base_std_logic_1164.std_logic_vector  s;
    base_std_logic_1164.std_logic_vector  ci;
    base_std_logic_1164.std_logic_vector  iq;
    base_std_logic_1164.std_logic  le_n;
    base_std_logic_1164.std_logic  ice;
    base_std_logic_1164.std_logic  logic_0;


    @SuppressWarnings("unchecked")
    virtex(lcounter design)
    {
      this.owner = design;

      // Each vector copies q's range, so one index i addresses the same bit in q, iq, s, ci and
      // id.
      id = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array)owner.q).range()).init().resetNdx();
      s = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array)owner.q).range()).init().resetNdx();
      ci = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array)owner.q).range()).init().resetNdx();
      iq = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array)owner.q).range()).init().resetNdx();
      le_n = new base_std_logic_1164.std_logic();
      ice = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
    }



    /**
     * Must run before any getNet on these fields, since it registers them as named nets of the
     * owner.
     */
    private void  addNets()
    {
      this.owner.addNet("id", id);
      this.owner.addNet("s", s);
      this.owner.addNet("ci", ci);
      this.owner.addNet("iq", iq);
      this.owner.addNet("le_n", le_n);
      this.owner.addNet("ice", ice);
      this.owner.addNet("logic_0", logic_0);
    }



    protected void  implementStructure(String   architecture)
    {
      BaseSim  ledirv;
      LUT2 u_lut2;
      INV u_le_n;
      MUXCY_L u_muxcy;
      FDRE u_fdre;
      LUT3 u_lut3;
      XORCY u_xorcy;

      this.targetDeviceFamily = architecture;

      this.addNets();

      ledirv = new BaseSim();
      ledirv.setName( "pldirv" );
      ledirv.setPlacementVersion(1); ledirv.getPlaceInfo().applyVectorTemplate();
      this.owner.addChildBaseSim(ledirv);
      // logic_0 is tied to constant '0' and is the first input of every MUXCY_L in the chain.
      this.owner.assign(this.owner.getNet(logic_0), this.owner.getNet('0'));
      // q is driven from iq rather than by the flip-flops directly, because iq is also read back
      // by each LUT3, which a VHDL out port would not allow.
      this.owner.assign(this.owner.getNet((((ObjectArray)owner.q).resetNdx())), this.owner.getNet((((ObjectArray)iq).resetNdx())));
      // le_n is both the select-side input of every LUT3 and, at bit 0, the carry into the chain.
      u_le_n = new INV(this.owner.getNet(owner.le), this.owner.getNet(le_n));
      u_le_n.setName("u_le_n");
      u_le_n.implement(targetDeviceFamily);
      this.owner.addChildSim(u_le_n);

      // ice, derived from ce and le through the four-entry table string, is the common enable of
      // all the flip-flops.
      u_lut2 = new LUT2(Services.to_String("1110"), this.owner.getNet(owner.ce), this.owner.getNet(owner.le), this.owner.getNet(ice));
      u_lut2.setName("u_lut2");
      u_lut2.implement(targetDeviceFamily);
      this.owner.addChildSim(u_lut2);

      // Instance names embed i, such as fi/3/u_lut3 for bit 3, so each bit's primitives get
      // distinct names.
      for (int i  = Services.RangeIterator.init(((Array)iq).range()); 
                   Services.RangeIterator.more(i, ((Array)iq).range()); 
                   i = Services.RangeIterator.next(i, ((Array)iq).range())) {
        u_lut3 = new LUT3(Services.to_String("10101100"), this.owner.getNet((((ObjectArray)iq).resetNdx().setNdx(i))), this.owner.getNet((((ObjectArray)owner.d).resetNdx().setNdx(i))), this.owner.getNet(le_n), this.owner.getNet((((ObjectArray)s).resetNdx().setNdx(i))));
        u_lut3.setName("fi/" + i + "/" + "u_lut3");
        u_lut3.implement(targetDeviceFamily);
        this.owner.addChildSim(u_lut3);

        // Only bit 0 takes its carry from le_n; every other ci(i) is driven by the MUXCY_L of bit
        // i-1.
        if (i == 0) {
          this.owner.assign(this.owner.getNet((((ObjectArray)ci).resetNdx().setNdx(i))), this.owner.getNet(le_n));
        }

        // The top bit gets no mux because ci(i + 1) would fall outside the range; with width 8,
        // bits 0 to 6 drive ci(1) to ci(7), and bit 7 only consumes ci(7).
        if (i != ((Array)owner.q).high()) {
          u_muxcy = new MUXCY_L(this.owner.getNet(logic_0), this.owner.getNet((((ObjectArray)ci).resetNdx().setNdx(i))), this.owner.getNet((((ObjectArray)s).resetNdx().setNdx(i))), this.owner.getNet((((ObjectArray)ci).resetNdx().setNdx(i + 1))));
          u_muxcy.setName("fi/" + i + "/" + "inh" + "/" + "u_muxcy");
          u_muxcy.implement(targetDeviceFamily);
          this.owner.addChildSim(u_muxcy);
        }

        // id(i) is s(i) combined with the carry into that bit, the sum bit that the register
        // stores.
        u_xorcy = new XORCY(this.owner.getNet((((ObjectArray)s).resetNdx().setNdx(i))), this.owner.getNet((((ObjectArray)ci).resetNdx().setNdx(i))), this.owner.getNet((((ObjectArray)id).resetNdx().setNdx(i))));
        u_xorcy.setName("fi/" + i + "/" + "u_xorcy");
        u_xorcy.implement(targetDeviceFamily);
        this.owner.addChildSim(u_xorcy);

        // Each flip-flop takes id(i), clock c, enable ice and reset r and drives iq(i), closing
        // the loop back into the same bit's LUT3.
        u_fdre = new FDRE(this.owner.getNet((((ObjectArray)id).resetNdx().setNdx(i))), this.owner.getNet(owner.c), this.owner.getNet(ice), this.owner.getNet(owner.r), this.owner.getNet((((ObjectArray)iq).resetNdx().setNdx(i))));
        u_fdre.setName("fi/" + i + "/" + "u_fdre");
        u_fdre.implement(targetDeviceFamily);
        this.owner.addChildSim(u_fdre);
      }

    }



  }

}
