/*
 * Builds a multiplexer netlist in a VHDL-style model. A 2^s_width-bit data vector i is reduced to
 * the single output o under an s_width-bit select vector s. The async_mux module registers two
 * hidden parameters and three ports. setPortWidths then reads the parameters and sizes the port
 * vectors from s_width. architectureBody binds the port nets and hands construction to the nested
 * virtex implementation. That implementation adds a placement child, then a tree of LUT3 and MUXF5
 * to MUXF8 cells in which each level halves the intermediate nets until one cell drives o.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.ip.unisim.MUXF8;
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
 * The module holds its parameters and port vectors as fields. The nested virtex builder reads them
 * through its mux reference rather than receiving them as arguments, so their values when
 * architectureBody runs decide the shape of the netlist.
 */
public class async_mux extends Module
{
  /**
   * Device family code, 0 until setParameters reads the parameter. The builder passes it to the
   * cs_pro_package family predicates, which choose between the pt0 and pt1 cell variants in the
   * lower levels of the tree. For s_width 1 to 3 it is never consulted.
   */
  private int device_family = 0;
  /**
   * Number of select bits. It fixes the width of s (s_width bits) and of i (2^s_width bits), and
   * it picks which construction branch runs. With the default 6, s spans 5..0 and i spans 63..0.
   */
  private int s_width = 6;

  /**
   * Port vectors, null until setPorts builds them. s holds the select bits and i the data inputs
   * that the tree pairs up.
   */
  private base_std_logic_1164.std_logic_vector s, i;
  /**
   * Single-bit output port, driven by the last cell of whichever branch runs.
   */
  private base_std_logic_1164.std_logic o;

  /**
   * Passed to findImplementation to resolve a requested architecture to an implementation name;
   * architectureBody acts only on the name virtex.
   */
  private static String [] architectureMaps = {"virtex", "virtex"};

  /**
   * Parameters are registered before the ports, so both exist on the module from construction
   * onward. The port vectors themselves stay null until setPortWidths runs.
   */
  public async_mux() {
    super();
    addParameters();
    addPort("s", 0, 0);
    addPort("i", 0, 0);
    addPort("o", 1, 1);
  }

  /**
   * Registers both parameters with their current field defaults and hides them from display. Any
   * exception during registration is printed and rethrown as an ElaborationException carrying its
   * message, so a failure stops elaboration rather than leaving a half-configured module.
   */
  protected void addParameters() {
    try {
      addParam("device_family", device_family);
      setParamDisplayable("device_family", false);
      addParam("s_width", s_width);
      setParamDisplayable("s_width", false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: "+e.getMessage());
    }
  }

  /**
   * Resolves the requested architecture, binds the port nets and builds the structure. An
   * architecture that findImplementation cannot resolve raises UnimplementedArchitectureException
   * before any net is touched.
   */
  public void architectureBody(String architecture) {
    String implName = findImplementation(architecture, architectureMaps);
    if (implName == null) {
      throw new UnimplementedArchitectureException(this, architecture);
    }
    // Binds s, i and o to their nets first, because the virtex builder looks up every cell pin
    // through mux.getNet on these same vector objects.
    getPortNets();
    // Only the virtex name leads to construction; any other resolved name returns without adding
    // children.
    if (implName.equals("virtex")) {
      new virtex(this).implementStructure(architecture);
    }
  }
  /**
   * Passes the vectors created by setPorts to getPortNet under their port names; if setPortWidths
   * has not run yet, these fields are still null. Failures are printed and wrapped in
   * ElaborationException.
   */
  private void getPortNets() {
    try {
      getPortNet("s", s);
      getPortNet("i", i);
      getPortNet("o", o);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  /**
   * Copies the parameter values into device_family and s_width, passing each field's present value
   * as the second argument of getParameter. It must run before setPorts, whose widths derive from
   * s_width.
   */
  private void setParameters() {
    try {
      device_family = getParameter("device_family", device_family);
      s_width = getParameter("s_width", s_width);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

  /**
   * The order is required. Parameters are read first so s_width is final, setPorts then builds
   * vectors of the right size, and only then are the widths reported per port. Calling
   * setPortWidth before setPorts would pass null fields or vectors sized from the default.
   */
  public void setPortWidths() {
    setParameters();
    setPorts();
    try {
      setPortWidth("s", s);
      setPortWidth("i", i);
      setPortWidth("o", o);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  /**
   * Rebuilds all three port objects from scratch on each call, so a call after a parameter change
   * yields vectors sized to the new s_width.
   */
  private void setPorts() {
    try {
      // Select vector with bounds s_width-1 and 0; for s_width 3 that is 2..0.
      s = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(s_width-1, 0, false)).init().resetNdx();

      // Data vector with one entry per select value. The bounds are 2^s_width-1 and 0, so s_width
      // 3 gives 7..0 (8 inputs) and s_width 8 gives 255..0 (256 inputs).
      i = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, s_width)-1, 0, false)).init().resetNdx();

      o = new base_std_logic_1164.std_logic();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

  /**
   * Builds the cell tree inside the owning async_mux. Every net it creates or looks up is
   * registered on, or fetched from, the mux module, and every cell is added to that module as a
   * child sim. This object therefore holds no netlist of its own.
   */
  static class virtex extends Implementation
  {
    /**
     * Owning module whose fields (s, i, o, s_width, device_family) and net registry the builder
     * reads and extends.
     */
    private final async_mux mux;
    /**
     * Architecture string passed to implementStructure. Each cell's implement call receives this
     * string, while the choice between cell variants uses the integer device_family instead.
     */
    private String targetDeviceFamily;

    virtex(async_mux architecture) {
      mux = architecture;
    }

    private void addNets() {
    }

    /**
     * Every branch follows one scheme for width w. Level 1 has 2^(w-1) cells: cell j takes i(j)
     * and i(2^(w-1)+j) with select bit s(w-1) and drives t1(j). Each later level k halves again:
     * cell n takes t(k-1)(n) and t(k-1)(n+half), where half is the new level's size, uses select
     * bit s(w-k), and drives tk(n). The last cell takes the two remaining nets with s(0) and
     * drives o. That is one cell per pair, 2^w-1 cells when one variant is added per position.
     */
    protected void implementStructure(String targetDeviceFamily) {
      // The field and the parameter hold the same string; the cell calls below use the parameter.
      this.targetDeviceFamily = targetDeviceFamily;
      addNets();
      // placement info
      BaseSim placeholder = new BaseSim();
      placeholder.setName("pldirv");
      placeholder.setPlacementVersion(1);
      placeholder.getPlaceInfo().applyVectorTemplate();
      // Attached before any logic cell, so it precedes every cell among the children this method
      // adds.
      mux.addChildBaseSim(placeholder);
      // Single select bit: one LUT3 takes i(0) and i(1) with s(0) and drives o directly, with no
      // intermediate net. For an s_width outside 1 to 8, none of these branches matches and only
      // the placeholder is added.
      if (mux.s_width == 1) {
        // LUT3 arguments follow the order used throughout: the configuration string, two data
        // nets, the select net, then the driven net. Every LUT3 in this method gets the same
        // configuration string.
        LUT3 i1 = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(0)), mux.getNet(mux.i.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
        i1.setName("i1/u_lut3");
        // Each cell is named, implemented for the target string, and only then added as a child.
        // The same three steps follow every cell constructor in this method.
        i1.implement(targetDeviceFamily);
        mux.addChildSim(i1);
      }
      // Two select bits, four inputs. Two LUT3 cells on s(1) fill t(1..0), then one MUXF5 on s(0)
      // drives o.
      if (mux.s_width == 2) {
        // Intermediate net of 2^(2-1) = 2 bits with bounds 1..0. It is registered under i2/t so
        // the cells below can look up its bits as nets.
        base_std_logic_1164.std_logic_vector i2_t = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1)-1, 0, false)).init().resetNdx();
        mux.addNet("i2/t", i2_t);
        // j runs from 0 to 1. Cell 0 pairs i(0) with i(2) and cell 1 pairs i(1) with i(3), both on
        // s(1).
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1)-1, true); j = Services.RangeIterator.next(j, true)) {
          LUT3 i2_fj = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1)+j)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i2_t.resetNdx().setNdx(j)));
          // Instance names encode branch, level letter and index, for example i2/fj/1/u_lut3 for j
          // = 1, so each cell in a level gets a distinct name.
          i2_fj.setName(new StringBuffer().append("i2/fj/").append(j).append("/").append("u_lut3").toString());
          i2_fj.implement(targetDeviceFamily);
          mux.addChildSim(i2_fj);
        }
        // Combines t(0) and t(1) on s(0). Traced for i(3): it enters cell j=1 as the second data
        // input and reaches this MUXF5 as t(1), again the second input. Those positions line up
        // with the bits of 3 (binary 11) from s(1) down to s(0).
        MUXF5 i2_u_muxf5 = new MUXF5(mux.getNet(i2_t.resetNdx().setNdx(0)), mux.getNet(i2_t.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
        i2_u_muxf5.setName("i2/u_muxf5");
        i2_u_muxf5.implement(targetDeviceFamily);
        mux.addChildSim(i2_u_muxf5);
      }
      // Three select bits, eight inputs. Four LUT3 on s(2) fill t1(3..0), two MUXF5 on s(1) fill
      // t2(1..0), and one MUXF6 on s(0) drives o: seven cells in all.
      if (mux.s_width == 3) {
        base_std_logic_1164.std_logic_vector i3_t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1)-1, 0, false)).init().resetNdx();
        // t2 is half of t1: 2^(3-2) = 2 bits with bounds 1..0.
        base_std_logic_1164.std_logic_vector i3_t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2)-1, 0, false)).init().resetNdx();
        mux.addNet("i3/t1", i3_t1);
        mux.addNet("i3/t2", i3_t2);
        // Pairs i(j) with i(4+j): j=0 takes i(0) and i(4), and j=3 takes i(3) and i(7).
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1)-1, true); j = Services.RangeIterator.next(j, true)) {
          LUT3 i3_fj = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1)+j)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(i3_t1.resetNdx().setNdx(j)));
          i3_fj.setName(new StringBuffer().append("i3/fj/").append(j).append("/").append("u_lut3").toString());
          i3_fj.implement(targetDeviceFamily);
          mux.addChildSim(i3_fj);
        }
        // Pairs t1(k) with t1(2+k) on s(1). Traced for i(5), binary 101: LUT3 j=1 takes it as
        // second input (i(4+1)), giving t1(1). MUXF5 k=1 takes t1(1) as first input, giving t2(1).
        // The MUXF6 then takes t2(1) as second input. The positions second, first, second follow
        // the bits of 5 from s(2) down to s(0).
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2)-1, true); k = Services.RangeIterator.next(k, true)) {
          MUXF5 i3_fk = new MUXF5(mux.getNet(i3_t1.resetNdx().setNdx(k)), mux.getNet(i3_t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2)+k)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i3_t2.resetNdx().setNdx(k)));
          i3_fk.setName(new StringBuffer().append("i3/fk/").append(k).append("/").append("u_muxf5").toString());
          i3_fk.implement(targetDeviceFamily);
          mux.addChildSim(i3_fk);
        }
        // Final stage: the two t2 nets on s(0) drive o.
        MUXF6 i3_u_muxf6 = new MUXF6(mux.getNet(i3_t2.resetNdx().setNdx(0)), mux.getNet(i3_t2.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
        i3_u_muxf6.setName("i3/u_muxf6");
        i3_u_muxf6.implement(targetDeviceFamily);
        mux.addChildSim(i3_u_muxf6);
      }
      // Four select bits, sixteen inputs. The first three levels use LUT3, MUXF5 and MUXF6
      // whatever the family; only the final stage depends on device_family.
      if (mux.s_width == 4) {
        base_std_logic_1164.std_logic_vector i4_t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i4_t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2)-1, 0, false)).init().resetNdx();
        // t3 has 2^(4-3) = 2 bits, the last pair before o.
        base_std_logic_1164.std_logic_vector i4_t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-3)-1, 0, false)).init().resetNdx();
        mux.addNet("i4/t1", i4_t1);
        mux.addNet("i4/t2", i4_t2);
        mux.addNet("i4/t3", i4_t3);
        // Eight LUT3 cells on s(3), pairing i(j) with i(8+j).
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1)-1, true); j = Services.RangeIterator.next(j, true)) {
          LUT3 i4_fj = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1)+j)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(i4_t1.resetNdx().setNdx(j)));
          i4_fj.setName(new StringBuffer().append("i4/fj/").append(j).append("/").append("u_lut3").toString());
          i4_fj.implement(targetDeviceFamily);
          mux.addChildSim(i4_fj);
        }
        // Four MUXF5 on s(2), pairing t1(k) with t1(4+k).
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2)-1, true); k = Services.RangeIterator.next(k, true)) {
          MUXF5 i4_fk = new MUXF5(mux.getNet(i4_t1.resetNdx().setNdx(k)), mux.getNet(i4_t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2)+k)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(i4_t2.resetNdx().setNdx(k)));
          i4_fk.setName(new StringBuffer().append("i4/fk/").append(k).append("/").append("u_muxf5").toString());
          i4_fk.implement(targetDeviceFamily);
          mux.addChildSim(i4_fk);
        }
        // Two MUXF6 on s(1), pairing t2(l) with t2(2+l).
        for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, mux.s_width-3)-1, true); l = Services.RangeIterator.next(l, true)) {
          MUXF6 i4_fl = new MUXF6(mux.getNet(i4_t2.resetNdx().setNdx(l)), mux.getNet(i4_t2.resetNdx().setNdx(Services.pow(2, mux.s_width-3)+l)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i4_t3.resetNdx().setNdx(l)));
          i4_fl.setName(new StringBuffer().append("i4/fl/").append(l).append("/").append("u_muxf6").toString());
          i4_fl.implement(targetDeviceFamily);
          mux.addChildSim(i4_fl);
        }
        // The pt0 variant of the final stage, a LUT3 on s(0), is added when isvirtexarchitecture
        // holds for device_family. That result is used directly as a condition, whereas the two
        // predicates below pass through Services.to_boolean.
        if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
          LUT3 i4_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(i4_t3.resetNdx().setNdx(0)), mux.getNet(i4_t3.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          i4_i_pt0_u_lut3.setName("i4/i_pt0/u_lut3");
          i4_i_pt0_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i4_i_pt0_u_lut3);
        }
        // The pt1 variant, a MUXF7 with the same inputs and output as pt0, is added when either
        // the virtex2 or the virtex4 predicate holds. The two checks are separate ifs, so each is
        // evaluated whatever the other's outcome.
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          MUXF7 i4_i_pt1_u_muxf7 = new MUXF7(mux.getNet(i4_t3.resetNdx().setNdx(0)), mux.getNet(i4_t3.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          i4_i_pt1_u_muxf7.setName("i4/i_pt1/u_muxf7");
          i4_i_pt1_u_muxf7.implement(targetDeviceFamily);
          mux.addChildSim(i4_i_pt1_u_muxf7);
        }
      }
      // Five select bits, 32 inputs, a 16-8-4-2-1 tree. The levels on s(4), s(3) and s(2) are
      // fixed as LUT3, MUXF5 and MUXF6. The level on s(1) and the final stage on s(0) choose their
      // cell per family.
      if (mux.s_width == 5) {
        base_std_logic_1164.std_logic_vector i5_t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i5_t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i5_t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-3)-1, 0, false)).init().resetNdx();
        // t4 holds 2^(5-4) = 2 bits, the pair fed to the final stage.
        base_std_logic_1164.std_logic_vector i5_t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-4)-1, 0, false)).init().resetNdx();
        mux.addNet("i5/t1", i5_t1);
        mux.addNet("i5/t2", i5_t2);
        mux.addNet("i5/t3", i5_t3);
        mux.addNet("i5/t4", i5_t4);
        // Sixteen LUT3 cells on s(4), pairing i(j) with i(16+j).
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1)-1, true); j = Services.RangeIterator.next(j, true)) {
          LUT3 i5_fj = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1)+j)), mux.getNet(mux.s.resetNdx().setNdx(4)), mux.getNet(i5_t1.resetNdx().setNdx(j)));
          i5_fj.setName(new StringBuffer().append("i5/fj/").append(j).append("/").append("u_lut3").toString());
          i5_fj.implement(targetDeviceFamily);
          mux.addChildSim(i5_fj);
        }
        // Eight MUXF5 on s(3), pairing t1(k) with t1(8+k).
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2)-1, true); k = Services.RangeIterator.next(k, true)) {
          MUXF5 i5_fk = new MUXF5(mux.getNet(i5_t1.resetNdx().setNdx(k)), mux.getNet(i5_t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2)+k)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(i5_t2.resetNdx().setNdx(k)));
          i5_fk.setName(new StringBuffer().append("i5/fk/").append(k).append("/").append("u_muxf5").toString());
          i5_fk.implement(targetDeviceFamily);
          mux.addChildSim(i5_fk);
        }
        // Four MUXF6 on s(2), pairing t2(l) with t2(4+l).
        for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, mux.s_width-3)-1, true); l = Services.RangeIterator.next(l, true)) {
          MUXF6 i5_fl = new MUXF6(mux.getNet(i5_t2.resetNdx().setNdx(l)), mux.getNet(i5_t2.resetNdx().setNdx(Services.pow(2, mux.s_width-3)+l)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(i5_t3.resetNdx().setNdx(l)));
          i5_fl.setName(new StringBuffer().append("i5/fl/").append(l).append("/").append("u_muxf6").toString());
          i5_fl.implement(targetDeviceFamily);
          mux.addChildSim(i5_fl);
        }
        // Two positions on s(1), pairing t3(m) with t3(2+m). Each position gets a LUT3 under the
        // pt0 predicate or a MUXF7 under the virtex2/virtex4 predicates. Both variants drive the
        // same t4(m) net, and their names differ only in the i_pt0 or i_pt1 segment, as in
        // i5/fm/1/i_pt1/u_muxf7.
        for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, mux.s_width-4)-1, true); m = Services.RangeIterator.next(m, true)) {
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            LUT3 i5_fm_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(i5_t3.resetNdx().setNdx(m)), mux.getNet(i5_t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4)+m)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i5_t4.resetNdx().setNdx(m)));
            i5_fm_i_pt0_u_lut3.setName(new StringBuffer().append("i5/fm/").append(m).append("/").append("i_pt0").append("/").append("u_lut3").toString());
            i5_fm_i_pt0_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i5_fm_i_pt0_u_lut3);
          }
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            MUXF7 i5_fm_i_pt1_u_muxf7 = new MUXF7(mux.getNet(i5_t3.resetNdx().setNdx(m)), mux.getNet(i5_t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4)+m)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i5_t4.resetNdx().setNdx(m)));
            i5_fm_i_pt1_u_muxf7.setName(new StringBuffer().append("i5/fm/").append(m).append("/").append("i_pt1").append("/").append("u_muxf7").toString());
            i5_fm_i_pt1_u_muxf7.implement(targetDeviceFamily);
            mux.addChildSim(i5_fm_i_pt1_u_muxf7);
          }
        }
        // Final pt0 variant on s(0): a MUXF5 from t4(0) and t4(1) into o.
        if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
          MUXF5 i5_i_pt0_u_muxf5 = new MUXF5(mux.getNet(i5_t4.resetNdx().setNdx(0)), mux.getNet(i5_t4.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          i5_i_pt0_u_muxf5.setName("i5/i_pt0/u_muxf5");
          i5_i_pt0_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i5_i_pt0_u_muxf5);
        }
        // Final pt1 variant: a MUXF8 with the same inputs and output, under the virtex2 or virtex4
        // predicate.
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          MUXF8 i5_i_pt1_u_muxf8 = new MUXF8(mux.getNet(i5_t4.resetNdx().setNdx(0)), mux.getNet(i5_t4.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          i5_i_pt1_u_muxf8.setName("i5/i_pt1/u_muxf8");
          i5_i_pt1_u_muxf8.implement(targetDeviceFamily);
          mux.addChildSim(i5_i_pt1_u_muxf8);
        }
      }
      // Six select bits, 64 inputs, a 32-16-8-4-2-1 tree. The three lowest levels, on s(2), s(1)
      // and s(0), pick their cell per family. Their pt0/pt1 types in that order are LUT3/MUXF7,
      // MUXF5/MUXF8 and MUXF6/LUT3.
      if (mux.s_width == 6) {
        base_std_logic_1164.std_logic_vector i6_t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i6_t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i6_t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-3)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i6_t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-4)-1, 0, false)).init().resetNdx();
        // t5 holds 2^(6-5) = 2 bits, the final pair.
        base_std_logic_1164.std_logic_vector i6_t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-5)-1, 0, false)).init().resetNdx();
        mux.addNet("i6/t1", i6_t1);
        mux.addNet("i6/t2", i6_t2);
        mux.addNet("i6/t3", i6_t3);
        mux.addNet("i6/t4", i6_t4);
        mux.addNet("i6/t5", i6_t5);
        // 32 LUT3 cells on s(5), pairing i(j) with i(32+j).
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1)-1, true); j = Services.RangeIterator.next(j, true)) {
          LUT3 i6_fj = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1)+j)), mux.getNet(mux.s.resetNdx().setNdx(5)), mux.getNet(i6_t1.resetNdx().setNdx(j)));
          i6_fj.setName(new StringBuffer().append("i6/fj/").append(j).append("/").append("u_lut3").toString());
          i6_fj.implement(targetDeviceFamily);
          mux.addChildSim(i6_fj);
        }
        // 16 MUXF5 on s(4), pairing t1(k) with t1(16+k).
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2)-1, true); k = Services.RangeIterator.next(k, true)) {
          MUXF5 i6_fk = new MUXF5(mux.getNet(i6_t1.resetNdx().setNdx(k)), mux.getNet(i6_t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2)+k)), mux.getNet(mux.s.resetNdx().setNdx(4)), mux.getNet(i6_t2.resetNdx().setNdx(k)));
          i6_fk.setName(new StringBuffer().append("i6/fk/").append(k).append("/").append("u_muxf5").toString());
          i6_fk.implement(targetDeviceFamily);
          mux.addChildSim(i6_fk);
        }
        // 8 MUXF6 on s(3), pairing t2(l) with t2(8+l).
        for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, mux.s_width-3)-1, true); l = Services.RangeIterator.next(l, true)) {
          MUXF6 i6_fl = new MUXF6(mux.getNet(i6_t2.resetNdx().setNdx(l)), mux.getNet(i6_t2.resetNdx().setNdx(Services.pow(2, mux.s_width-3)+l)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(i6_t3.resetNdx().setNdx(l)));
          i6_fl.setName(new StringBuffer().append("i6/fl/").append(l).append("/").append("u_muxf6").toString());
          i6_fl.implement(targetDeviceFamily);
          mux.addChildSim(i6_fl);
        }
        // Four positions on s(2), pairing t3(m) with t3(4+m), each filled by the family-selected
        // variant.
        for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, mux.s_width-4)-1, true); m = Services.RangeIterator.next(m, true)) {
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            LUT3 i6_fm_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(i6_t3.resetNdx().setNdx(m)), mux.getNet(i6_t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4)+m)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(i6_t4.resetNdx().setNdx(m)));
            i6_fm_i_pt0_u_lut3.setName(new StringBuffer().append("i6/fm/").append(m).append("/").append("i_pt0").append("/").append("u_lut3").toString());
            i6_fm_i_pt0_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i6_fm_i_pt0_u_lut3);
          }
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            MUXF7 i6_fm_i_pt1_u_muxf7 = new MUXF7(mux.getNet(i6_t3.resetNdx().setNdx(m)), mux.getNet(i6_t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4)+m)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(i6_t4.resetNdx().setNdx(m)));
            i6_fm_i_pt1_u_muxf7.setName(new StringBuffer().append("i6/fm/").append(m).append("/").append("i_pt1").append("/").append("u_muxf7").toString());
            i6_fm_i_pt1_u_muxf7.implement(targetDeviceFamily);
            mux.addChildSim(i6_fm_i_pt1_u_muxf7);
          }
        }
        // Two positions on s(1), pairing t4(n) with t4(2+n) into t5(n).
        for (int n = Services.RangeIterator.init(0); Services.RangeIterator.more(n, 0, Services.pow(2, mux.s_width-5)-1, true); n = Services.RangeIterator.next(n, true)) {
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            MUXF5 i6_fn_i_pt0_u_muxf5 = new MUXF5(mux.getNet(i6_t4.resetNdx().setNdx(n)), mux.getNet(i6_t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5)+n)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i6_t5.resetNdx().setNdx(n)));
            i6_fn_i_pt0_u_muxf5.setName(new StringBuffer().append("i6/fn/").append(n).append("/").append("i_pt0").append("/").append("u_muxf5").toString());
            i6_fn_i_pt0_u_muxf5.implement(targetDeviceFamily);
            mux.addChildSim(i6_fn_i_pt0_u_muxf5);
          }
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            MUXF8 i6_fn_i_pt1_u_muxf8 = new MUXF8(mux.getNet(i6_t4.resetNdx().setNdx(n)), mux.getNet(i6_t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5)+n)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i6_t5.resetNdx().setNdx(n)));
            i6_fn_i_pt1_u_muxf8.setName(new StringBuffer().append("i6/fn/").append(n).append("/").append("i_pt1").append("/").append("u_muxf8").toString());
            i6_fn_i_pt1_u_muxf8.implement(targetDeviceFamily);
            mux.addChildSim(i6_fn_i_pt1_u_muxf8);
          }
        }
        // Here the pt0 final stage on s(0) is a MUXF6, while the pt1 final stage below is a LUT3.
        if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
          MUXF6 i6_i_pt0_u_muxf6 = new MUXF6(mux.getNet(i6_t5.resetNdx().setNdx(0)), mux.getNet(i6_t5.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          i6_i_pt0_u_muxf6.setName("i6/i_pt0/u_muxf6");
          i6_i_pt0_u_muxf6.implement(targetDeviceFamily);
          mux.addChildSim(i6_i_pt0_u_muxf6);
        }
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          LUT3 i6_i_pt1_u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(i6_t5.resetNdx().setNdx(0)), mux.getNet(i6_t5.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          i6_i_pt1_u_lut3.setName("i6/i_pt1/u_lut3");
          i6_i_pt1_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i6_i_pt1_u_lut3);
        }
      }
      // Seven select bits, 128 inputs, a 64-32-16-8-4-2-1 tree. Fixed cell types cover the levels
      // on s(6), s(5) and s(4). The four levels from s(3) down to s(0) choose per family, with
      // pt0/pt1 types LUT3/MUXF7, MUXF5/MUXF8, MUXF6/LUT3 and LUT3/MUXF5.
      if (mux.s_width == 7) {
        base_std_logic_1164.std_logic_vector i7_t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i7_t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i7_t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-3)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i7_t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-4)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i7_t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-5)-1, 0, false)).init().resetNdx();
        // t6 holds 2^(7-6) = 2 bits, the final pair.
        base_std_logic_1164.std_logic_vector i7_t6 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-6)-1, 0, false)).init().resetNdx();
        mux.addNet("i7/t1", i7_t1);
        mux.addNet("i7/t2", i7_t2);
        mux.addNet("i7/t3", i7_t3);
        mux.addNet("i7/t4", i7_t4);
        mux.addNet("i7/t5", i7_t5);
        mux.addNet("i7/t6", i7_t6);
        // 64 LUT3 cells on s(6), pairing i(j) with i(64+j).
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1)-1, true); j = Services.RangeIterator.next(j, true)) {
          LUT3 i7_fj = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1)+j)), mux.getNet(mux.s.resetNdx().setNdx(6)), mux.getNet(i7_t1.resetNdx().setNdx(j)));
          i7_fj.setName(new StringBuffer().append("i7/fj/").append(j).append("/").append("u_lut3").toString());
          i7_fj.implement(targetDeviceFamily);
          mux.addChildSim(i7_fj);
        }
        // 32 MUXF5 on s(5), pairing t1(k) with t1(32+k).
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2)-1, true); k = Services.RangeIterator.next(k, true)) {
          MUXF5 i7_fk = new MUXF5(mux.getNet(i7_t1.resetNdx().setNdx(k)), mux.getNet(i7_t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2)+k)), mux.getNet(mux.s.resetNdx().setNdx(5)), mux.getNet(i7_t2.resetNdx().setNdx(k)));
          i7_fk.setName(new StringBuffer().append("i7/fk/").append(k).append("/").append("u_muxf5").toString());
          i7_fk.implement(targetDeviceFamily);
          mux.addChildSim(i7_fk);
        }
        // 16 MUXF6 on s(4), pairing t2(l) with t2(16+l).
        for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, mux.s_width-3)-1, true); l = Services.RangeIterator.next(l, true)) {
          MUXF6 i7_fl = new MUXF6(mux.getNet(i7_t2.resetNdx().setNdx(l)), mux.getNet(i7_t2.resetNdx().setNdx(Services.pow(2, mux.s_width-3)+l)), mux.getNet(mux.s.resetNdx().setNdx(4)), mux.getNet(i7_t3.resetNdx().setNdx(l)));
          i7_fl.setName(new StringBuffer().append("i7/fl/").append(l).append("/").append("u_muxf6").toString());
          i7_fl.implement(targetDeviceFamily);
          mux.addChildSim(i7_fl);
        }
        // Eight positions on s(3), pairing t3(m) with t3(8+m).
        for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, mux.s_width-4)-1, true); m = Services.RangeIterator.next(m, true)) {
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            LUT3 i7_fm_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(i7_t3.resetNdx().setNdx(m)), mux.getNet(i7_t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4)+m)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(i7_t4.resetNdx().setNdx(m)));
            i7_fm_i_pt0_u_lut3.setName(new StringBuffer().append("i7/fm/").append(m).append("/").append("i_pt0").append("/").append("u_lut3").toString());
            i7_fm_i_pt0_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i7_fm_i_pt0_u_lut3);
          }
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            MUXF7 i7_fm_i_pt1_u_muxf7 = new MUXF7(mux.getNet(i7_t3.resetNdx().setNdx(m)), mux.getNet(i7_t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4)+m)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(i7_t4.resetNdx().setNdx(m)));
            i7_fm_i_pt1_u_muxf7.setName(new StringBuffer().append("i7/fm/").append(m).append("/").append("i_pt1").append("/").append("u_muxf7").toString());
            i7_fm_i_pt1_u_muxf7.implement(targetDeviceFamily);
            mux.addChildSim(i7_fm_i_pt1_u_muxf7);
          }
        }
        // Four positions on s(2), pairing t4(n) with t4(4+n).
        for (int n = Services.RangeIterator.init(0); Services.RangeIterator.more(n, 0, Services.pow(2, mux.s_width-5)-1, true); n = Services.RangeIterator.next(n, true)) {
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            MUXF5 i7_fn_i_pt0_u_muxf5 = new MUXF5(mux.getNet(i7_t4.resetNdx().setNdx(n)), mux.getNet(i7_t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5)+n)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(i7_t5.resetNdx().setNdx(n)));
            i7_fn_i_pt0_u_muxf5.setName(new StringBuffer().append("i7/fn/").append(n).append("/").append("i_pt0").append("/").append("u_muxf5").toString());
            i7_fn_i_pt0_u_muxf5.implement(targetDeviceFamily);
            mux.addChildSim(i7_fn_i_pt0_u_muxf5);
          }
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            MUXF8 i7_fn_i_pt1_u_muxf8 = new MUXF8(mux.getNet(i7_t4.resetNdx().setNdx(n)), mux.getNet(i7_t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5)+n)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(i7_t5.resetNdx().setNdx(n)));
            i7_fn_i_pt1_u_muxf8.setName(new StringBuffer().append("i7/fn/").append(n).append("/").append("i_pt1").append("/").append("u_muxf8").toString());
            i7_fn_i_pt1_u_muxf8.implement(targetDeviceFamily);
            mux.addChildSim(i7_fn_i_pt1_u_muxf8);
          }
        }
        // This loop index is named o but is only a local int; the output port is still reached as
        // mux.o. There are two positions on s(1), pairing t5(o) with t5(2+o), named under i7/fp.
        for (int o = Services.RangeIterator.init(0); Services.RangeIterator.more(o, 0, Services.pow(2, mux.s_width-6)-1, true); o = Services.RangeIterator.next(o, true)) {
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            MUXF6 i7_fp_i_pt0_u_muxf6 = new MUXF6(mux.getNet(i7_t5.resetNdx().setNdx(o)), mux.getNet(i7_t5.resetNdx().setNdx(Services.pow(2, mux.s_width-6)+o)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i7_t6.resetNdx().setNdx(o)));
            i7_fp_i_pt0_u_muxf6.setName(new StringBuffer().append("i7/fp/").append(o).append("/").append("i_pt0").append("/").append("u_muxf6").toString());
            i7_fp_i_pt0_u_muxf6.implement(targetDeviceFamily);
            mux.addChildSim(i7_fp_i_pt0_u_muxf6);
          }
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            LUT3 i7_fp_i_pt1_u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(i7_t5.resetNdx().setNdx(o)), mux.getNet(i7_t5.resetNdx().setNdx(Services.pow(2, mux.s_width-6)+o)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i7_t6.resetNdx().setNdx(o)));
            i7_fp_i_pt1_u_lut3.setName(new StringBuffer().append("i7/fp/").append(o).append("/").append("i_pt1").append("/").append("u_lut3").toString());
            i7_fp_i_pt1_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i7_fp_i_pt1_u_lut3);
          }
        }
        // Final pt0 stage: a LUT3 from t6(0) and t6(1) on s(0) into o. The pt1 stage below uses a
        // MUXF5 with the same connections.
        if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
          LUT3 i7_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(i7_t6.resetNdx().setNdx(0)), mux.getNet(i7_t6.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          i7_i_pt0_u_lut3.setName("i7/i_pt0/u_lut3");
          i7_i_pt0_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i7_i_pt0_u_lut3);
        }
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          MUXF5 i7_i_pt1_u_muxf5 = new MUXF5(mux.getNet(i7_t6.resetNdx().setNdx(0)), mux.getNet(i7_t6.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          i7_i_pt1_u_muxf5.setName("i7/i_pt1/u_muxf5");
          i7_i_pt1_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i7_i_pt1_u_muxf5);
        }
      }
      // Eight select bits, 256 inputs, a 128-64-32-16-8-4-2-1 tree: 255 cells when one variant is
      // added per position. Family choice starts at the level on s(4). The pt0/pt1 types per level
      // from s(4) to s(0) are LUT3/MUXF7, MUXF5/MUXF8, MUXF6/LUT3, LUT3/MUXF5 and MUXF5/MUXF6.
      if (mux.s_width == 8) {
        base_std_logic_1164.std_logic_vector i8_t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i8_t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i8_t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-3)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i8_t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-4)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i8_t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-5)-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i8_t6 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-6)-1, 0, false)).init().resetNdx();
        // t7 holds 2^(8-7) = 2 bits, the final pair.
        base_std_logic_1164.std_logic_vector i8_t7 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-7)-1, 0, false)).init().resetNdx();
        mux.addNet("i8/t1", i8_t1);
        mux.addNet("i8/t2", i8_t2);
        mux.addNet("i8/t3", i8_t3);
        mux.addNet("i8/t4", i8_t4);
        mux.addNet("i8/t5", i8_t5);
        mux.addNet("i8/t6", i8_t6);
        mux.addNet("i8/t7", i8_t7);
        // 128 LUT3 cells on s(7), pairing i(j) with i(128+j). For j = 127 that is i(127) and
        // i(255), the top of i.
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1)-1, true); j = Services.RangeIterator.next(j, true)) {
          LUT3 i8_fj = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1)+j)), mux.getNet(mux.s.resetNdx().setNdx(7)), mux.getNet(i8_t1.resetNdx().setNdx(j)));
          i8_fj.setName(new StringBuffer().append("i8/fj/").append(j).append("/").append("u_lut3").toString());
          i8_fj.implement(targetDeviceFamily);
          mux.addChildSim(i8_fj);
        }
        // 64 MUXF5 on s(6), pairing t1(k) with t1(64+k).
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2)-1, true); k = Services.RangeIterator.next(k, true)) {
          MUXF5 i8_fk = new MUXF5(mux.getNet(i8_t1.resetNdx().setNdx(k)), mux.getNet(i8_t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2)+k)), mux.getNet(mux.s.resetNdx().setNdx(6)), mux.getNet(i8_t2.resetNdx().setNdx(k)));
          i8_fk.setName(new StringBuffer().append("i8/fk/").append(k).append("/").append("u_muxf5").toString());
          i8_fk.implement(targetDeviceFamily);
          mux.addChildSim(i8_fk);
        }
        // 32 MUXF6 on s(5), pairing t2(l) with t2(32+l).
        for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, mux.s_width-3)-1, true); l = Services.RangeIterator.next(l, true)) {
          MUXF6 i8_fl = new MUXF6(mux.getNet(i8_t2.resetNdx().setNdx(l)), mux.getNet(i8_t2.resetNdx().setNdx(Services.pow(2, mux.s_width-3)+l)), mux.getNet(mux.s.resetNdx().setNdx(5)), mux.getNet(i8_t3.resetNdx().setNdx(l)));
          i8_fl.setName(new StringBuffer().append("i8/fl/").append(l).append("/").append("u_muxf6").toString());
          i8_fl.implement(targetDeviceFamily);
          mux.addChildSim(i8_fl);
        }
        // Sixteen positions on s(4), pairing t3(m) with t3(16+m).
        for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, mux.s_width-4)-1, true); m = Services.RangeIterator.next(m, true)) {
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            LUT3 i8_fm_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(i8_t3.resetNdx().setNdx(m)), mux.getNet(i8_t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4)+m)), mux.getNet(mux.s.resetNdx().setNdx(4)), mux.getNet(i8_t4.resetNdx().setNdx(m)));
            i8_fm_i_pt0_u_lut3.setName(new StringBuffer().append("i8/fm/").append(m).append("/").append("i_pt0").append("/").append("u_lut3").toString());
            i8_fm_i_pt0_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i8_fm_i_pt0_u_lut3);
          }
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            MUXF7 i8_fm_i_pt1_u_muxf7 = new MUXF7(mux.getNet(i8_t3.resetNdx().setNdx(m)), mux.getNet(i8_t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4)+m)), mux.getNet(mux.s.resetNdx().setNdx(4)), mux.getNet(i8_t4.resetNdx().setNdx(m)));
            i8_fm_i_pt1_u_muxf7.setName(new StringBuffer().append("i8/fm/").append(m).append("/").append("i_pt1").append("/").append("u_muxf7").toString());
            i8_fm_i_pt1_u_muxf7.implement(targetDeviceFamily);
            mux.addChildSim(i8_fm_i_pt1_u_muxf7);
          }
        }
        // Eight positions on s(3), pairing t4(n) with t4(8+n).
        for (int n = Services.RangeIterator.init(0); Services.RangeIterator.more(n, 0, Services.pow(2, mux.s_width-5)-1, true); n = Services.RangeIterator.next(n, true)) {
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            MUXF5 i8_fn_i_pt0_u_muxf5 = new MUXF5(mux.getNet(i8_t4.resetNdx().setNdx(n)), mux.getNet(i8_t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5)+n)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(i8_t5.resetNdx().setNdx(n)));
            i8_fn_i_pt0_u_muxf5.setName(new StringBuffer().append("i8/fn/").append(n).append("/").append("i_pt0").append("/").append("u_muxf5").toString());
            i8_fn_i_pt0_u_muxf5.implement(targetDeviceFamily);
            mux.addChildSim(i8_fn_i_pt0_u_muxf5);
          }
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            MUXF8 i8_fn_i_pt1_u_muxf8 = new MUXF8(mux.getNet(i8_t4.resetNdx().setNdx(n)), mux.getNet(i8_t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5)+n)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(i8_t5.resetNdx().setNdx(n)));
            i8_fn_i_pt1_u_muxf8.setName(new StringBuffer().append("i8/fn/").append(n).append("/").append("i_pt1").append("/").append("u_muxf8").toString());
            i8_fn_i_pt1_u_muxf8.implement(targetDeviceFamily);
            mux.addChildSim(i8_fn_i_pt1_u_muxf8);
          }
        }
        // Again a local index named o, separate from the port mux.o. There are four positions on
        // s(2), pairing t5(o) with t5(4+o).
        for (int o = Services.RangeIterator.init(0); Services.RangeIterator.more(o, 0, Services.pow(2, mux.s_width-6)-1, true); o = Services.RangeIterator.next(o, true)) {
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            MUXF6 i8_fp_i_pt0_u_muxf6 = new MUXF6(mux.getNet(i8_t5.resetNdx().setNdx(o)), mux.getNet(i8_t5.resetNdx().setNdx(Services.pow(2, mux.s_width-6)+o)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(i8_t6.resetNdx().setNdx(o)));
            i8_fp_i_pt0_u_muxf6.setName(new StringBuffer().append("i8/fp/").append(o).append("/").append("i_pt0").append("/").append("u_muxf6").toString());
            i8_fp_i_pt0_u_muxf6.implement(targetDeviceFamily);
            mux.addChildSim(i8_fp_i_pt0_u_muxf6);
          }
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            LUT3 i8_fp_i_pt1_u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(i8_t5.resetNdx().setNdx(o)), mux.getNet(i8_t5.resetNdx().setNdx(Services.pow(2, mux.s_width-6)+o)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(i8_t6.resetNdx().setNdx(o)));
            i8_fp_i_pt1_u_lut3.setName(new StringBuffer().append("i8/fp/").append(o).append("/").append("i_pt1").append("/").append("u_lut3").toString());
            i8_fp_i_pt1_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i8_fp_i_pt1_u_lut3);
          }
        }
        // Two positions on s(1), pairing t6(p) with t6(2+p) into t7(p). This is the extra level
        // that s_width 8 adds over 7, and its names use the letter q.
        for (int p = Services.RangeIterator.init(0); Services.RangeIterator.more(p, 0, Services.pow(2, mux.s_width-7)-1, true); p = Services.RangeIterator.next(p, true)) {
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            LUT3 i8_fq_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(i8_t6.resetNdx().setNdx(p)), mux.getNet(i8_t6.resetNdx().setNdx(Services.pow(2, mux.s_width-7)+p)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i8_t7.resetNdx().setNdx(p)));
            i8_fq_i_pt0_u_lut3.setName(new StringBuffer().append("i8/fq/").append(p).append("/").append("i_pt0").append("/").append("u_lut3").toString());
            i8_fq_i_pt0_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i8_fq_i_pt0_u_lut3);
          }
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            MUXF5 i8_fq_i_pt1_u_muxf5 = new MUXF5(mux.getNet(i8_t6.resetNdx().setNdx(p)), mux.getNet(i8_t6.resetNdx().setNdx(Services.pow(2, mux.s_width-7)+p)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(i8_t7.resetNdx().setNdx(p)));
            i8_fq_i_pt1_u_muxf5.setName(new StringBuffer().append("i8/fq/").append(p).append("/").append("i_pt1").append("/").append("u_muxf5").toString());
            i8_fq_i_pt1_u_muxf5.implement(targetDeviceFamily);
            mux.addChildSim(i8_fq_i_pt1_u_muxf5);
          }
        }
        // Final stage on s(0) from t7(0) and t7(1) into o: a MUXF5 for pt0 here, and a MUXF6 for
        // pt1 below.
        if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
          MUXF5 i8_i_pt0_u_muxf5 = new MUXF5(mux.getNet(i8_t7.resetNdx().setNdx(0)), mux.getNet(i8_t7.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          i8_i_pt0_u_muxf5.setName("i8/i_pt0/u_muxf5");
          i8_i_pt0_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i8_i_pt0_u_muxf5);
        }
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          MUXF6 i8_i_pt1_u_muxf6 = new MUXF6(mux.getNet(i8_t7.resetNdx().setNdx(0)), mux.getNet(i8_t7.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          i8_i_pt1_u_muxf6.setName("i8/i_pt1/u_muxf6");
          i8_i_pt1_u_muxf6.implement(targetDeviceFamily);
          mux.addChildSim(i8_i_pt1_u_muxf6);
        }
      }
    }
  }
}
