/*
 * Describes a selector component with an s port of s_width bits, an i port of 2^s_width bits and a
 * one-bit o port, and expands it into a netlist of LUT3 and MUXF5–MUXF8 primitives. setPortWidths
 * reads the two parameters and then builds the port objects from s_width. Those objects are only
 * created there, so it is expected to run before architectureBody. architectureBody binds the port
 * nets into the same fields and hands control to the nested virtex builder. The builder reads
 * s_width, device_family and the port fields straight from the owning instance. It attaches every
 * internal net and primitive back onto that instance, halving the data width at each stage until o
 * is driven.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.ip.unisim.MUXF8;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Both parameters and the three port objects are mutable instance fields. The nested virtex class
 * reads them directly, without accessors, so renaming or retyping any of them affects the builder
 * as well as the sizing methods.
 */
public class async_mux extends Module {
  // Parameters
  private int device_family = 0;
  /**
   * With the default of 6, s is 6 bits and i is 2^6 = 64 bits. The virtex builder only has
   * structures for values 1 through 8. Any other value leaves the mux with the placement child and
   * no primitives.
   */
  private int s_width = 6;

  // Ports
  private base_std_logic_1164.std_logic_vector s;
  /**
   * Data inputs, sized by setPorts to range 2^s_width-1 down to 0. The first builder stage pairs
   * i(j) with i(j + 2^(s_width-1)), so input j and its partner always differ only in the top index
   * bit.
   */
  private base_std_logic_1164.std_logic_vector i;
  /**
   * Single-bit result. In every width's structure, only the final-stage primitive or primitives
   * use this net as their output; every earlier stage writes into an internal vector.
   */
  private base_std_logic_1164.std_logic o;

  /**
   * Table handed to findImplementation. "virtex" is the only string it contains, and
   * architectureBody builds structure only when the lookup yields "virtex".
   */
  static private String architectureMaps[] = {
    "virtex", "virtex"
  };

  /**
   * Registers the three ports by name only. The objects behind them are created later by setPorts,
   * so right after construction the s, i and o fields are still null.
   */
  public async_mux()
  {
    super();

    // Declaring the parameters here, with the field defaults 0 and 6, puts them in place under the
    // same names that setParameters later reads back.
    addParameters();

    this.addPort("s", 0, 0);
    this.addPort("i", 0, 0);
    this.addPort("o", 1, 1);
  }

  /**
   * Each parameter is added and then marked as not displayable. The names here must match the ones
   * used in setParameters. Any failure is printed and rethrown as an ElaborationException that
   * carries only the original message, not the original exception.
   */
  protected void addParameters()
  {
    try {
      addParam("device_family", device_family);
      setParamDisplayable("device_family", false);
      addParam("s_width", s_width);
      setParamDisplayable("s_width", false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  /**
   * Resolves archName through architectureMaps, then binds the port nets, then builds the
   * structure. The builder reads mux.s, mux.i and mux.o, so the binding has to come before the
   * builder runs.
   */
  public void architectureBody(String archName)
  {
    String arch =
        findImplementation(archName, architectureMaps);
    if (arch == null) {
      // A null lookup means archName has no entry in the table. The exception is thrown before any
      // port net is bound or any primitive is created, so the instance is left as it was.
      throw new UnimplementedArchitectureException(this, archName);
    }
    
    // getPortNet receives the s, i and o objects created by setPorts. If setPortWidths has not run
    // on this instance, those fields are still the null values left by the constructor.
    getPortNets();
    if ("virtex".equals(arch)) {
      // A new builder is created on each call and given this instance. implementStructure receives
      // archName itself, not the resolved arch string, and stores it as the family string passed
      // to every primitive.
      new async_mux.virtex(this).implementStructure(archName);
    }
  }

  /**
   * Hands each port's local object to getPortNet under the same name registered in the
   * constructor. Errors are wrapped with the "Processing ports" prefix, which setPortWidths also
   * uses, so the message text alone does not tell the two failure points apart.
   */
  private void getPortNets()
  {
    try {
      getPortNet("s", s);
      getPortNet("i", i);
      getPortNet("o", o);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  /**
   * Reads both parameters back by name, passing the current field values as getParameter's second
   * argument. The s_width read here fixes every width computed afterwards, both in setPorts and in
   * the builder's stage sizes and loop bounds.
   */
  private void setParameters()
  {
    try {
      device_family = getParameter("device_family", device_family);
      s_width = getParameter("s_width", s_width);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "
                                     +e.getMessage());
    }
  }

  /**
   * Public entry that runs the sizing steps in a fixed order. First the parameters, then fresh
   * port objects, then each port's width reported through setPortWidth under its registered name.
   */
  public void setPortWidths() {
    // setParameters must come before setPorts, because the ranges of s and i are computed from
    // s_width. In the other order, the ports would be sized from the field's previous value (6 on
    // a fresh instance).
    setParameters();
    // setPorts replaces s, i and o with newly built objects, so it has to run before setPortWidth
    // and getPortNets read those fields.
    setPorts();
    try {
      setPortWidth("s", s);
      setPortWidth("i", i);
      setPortWidth("o", o);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  /**
   * Builds all three port objects from the current s_width. For example, s_width 3 gives s with
   * range 2 down to 0 and i with range 7 down to 0.
   */
  private void setPorts() {
    try {
      // init and resetNdx are chained after setRange, so they act on the vector once its range is
      // set. The casts bring the chained results back to std_logic_vector so the result can be
      // stored in the port field.
      s =
          (base_std_logic_1164.std_logic_vector) (
              (base_std_logic_1164.std_logic_vector) (
                  new base_std_logic_1164.std_logic_vector())
          .setRange(new Range((s_width-1), 0, false)))
      .init()
      .resetNdx();
      // Services.pow(2, s_width) gives the input count, so s_width 6 yields 64 inputs and the
      // range 63 down to 0. Each step of s_width doubles or halves i, up to 256 inputs at width 8.
      i =
          (base_std_logic_1164.std_logic_vector) (
              (base_std_logic_1164.std_logic_vector) (
                  new base_std_logic_1164.std_logic_vector())
          .setRange(new Range((Services.pow(2, s_width)-1), 0, false)))
      .init()
      .resetNdx();
      // o is a plain std_logic, so it gets no range and no index reset.
      o = new base_std_logic_1164.std_logic();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " +
                                     e.getMessage());
    }
  }

   /**
    * Builder for the "virtex" architecture. It holds a back-reference to the owning async_mux and
    * reads that instance's parameters and port fields directly. Every net and primitive it creates
    * is declared locally inside implementStructure and registered on the owner.
    */
   static class virtex extends Implementation {
    /**
     * Owning instance. Internal nets go through its addNet and primitives through its addChildSim,
     * and getNet is called on it for every connection, so nothing is kept on the builder itself.
     */
    private final async_mux mux;
    /**
     * Holds the target string given to implementStructure, which is the architecture name. It is
     * passed to every primitive's implement call, while the pt0/pt1 choices further down are
     * decided from mux.device_family instead.
     */
    private String targetDeviceFamily;

    virtex(async_mux mux)
    {
      this.mux = mux;
    }

    private void addNets()
    {}

    // Builds a tree of LUT3/MUXF primitives that selects one of the
    // 2^s_width inputs, one stage per select bit.
    protected void implementStructure(String target)
    {
      // Stored before any primitive is built, because each primitive's implement call reads this
      // field.
      targetDeviceFamily = target;
      this.addNets();

      // A placement child named "pldirv", with placement version 1 and the vector template
      // applied, is attached to the mux before any width test. It is therefore present even when
      // s_width matches none of the blocks below.
      BaseSim simBase = new BaseSim();
      simBase.setName("pldirv");
      simBase.setPlacementVersion(1);
      simBase.getPlaceInfo().applyVectorTemplate();
      ((BaseSim)mux).addChildBaseSim(simBase);
      // Width 1 needs one stage: i(0) and i(1), steered by s(0), drive o directly through a single
      // LUT3.
      if (mux.s_width == 1) {
        // LUT3 arguments are the INIT string, then the two data nets, the select net and the
        // output net. The MUXF primitives take the same order minus the INIT, which lets a LUT3
        // and a MUXF stand in for each other with identical wiring in the branches further down.
        Sim i1_u_lut3 =
            new LUT3(Services.to_String("11001010"),
                     mux.getNet(mux.i.resetNdx().setNdx(0)),
                     mux.getNet(mux.i.resetNdx().setNdx(1)),
                     mux.getNet(mux.s.resetNdx().setNdx(0)),
                     mux.getNet(mux.o));
        // Names are hierarchical paths under a width-specific prefix. In the loops, the index
        // segment keeps names distinct between primitives of the same stage.
        i1_u_lut3.setName(
            "i1/u_lut3");
        // Every primitive in this method follows the same order: construct, setName, implement
        // with targetDeviceFamily, then addChildSim on the mux.
        i1_u_lut3.implement(targetDeviceFamily);
        mux.addChildSim(i1_u_lut3);
      }


      // Width 2 uses two stages. The first combines each input with its partner in the upper half
      // under the top select bit; the second merges the two intermediate bits under s(0).
      if (mux.s_width == 2) {
        // t holds one bit per first-stage output: 2^(2-1) = 2 bits, range 1 down to 0.
        base_std_logic_1164.std_logic_vector t =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-1)-1), 0, false)))
        .init().resetNdx();
        // The internal vector is registered on the mux under a width-prefixed name before any
        // primitive asks for its bits through getNet.
        mux.addNet("i2/t", t);
        // The loop covers the index range 0 to 2^(s_width-1)-1, which for width 2 is j = 0 and j =
        // 1.
        for (int i2_fj = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i2_fj, 0, (Services.pow(2,
                                          mux.s_width-1)-1), true);
             i2_fj = Services.RangeIterator.next(i2_fj, true)) {

          Sim i2_fj_u_lut3 = null;
          // Each first-stage LUT3 pairs i(j) with i(j+2) under s(1) and writes t(j). So j=0 takes
          // i(0) and i(2), and j=1 takes i(1) and i(3).
          i2_fj_u_lut3 = new LUT3(Services.to_String(
                                      "11001010"),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx(i2_fj)),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx((
                                                 Services.
                                                 pow(2, mux.s_width-1)+i2_fj))
                                             ),
                                  mux.getNet(mux.s.resetNdx()
                                             .setNdx(1)),
                                  mux.getNet(t.resetNdx()
                                             .setNdx(i2_fj)));
          // The path embeds the loop index, giving i2/fj/0/u_lut3 and i2/fj/1/u_lut3.
          i2_fj_u_lut3.setName((
                                   "i2/fj/"+(i2_fj)+"/")+"u_lut3");
          i2_fj_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i2_fj_u_lut3);
        }
        Sim i2_u_muxf5 = null;
        // The final MUXF5 merges t(0) and t(1) under s(0) onto o. The top select bit is therefore
        // consumed in the widest stage and s(0) in the last. Width 2 totals 2 + 1 = 3 primitives.
        i2_u_muxf5 = new MUXF5(mux.getNet(t.resetNdx()
                                                   .setNdx(0)),
                               mux.getNet(t.resetNdx()
                                          .setNdx(1)),
                               mux.getNet(mux.s.resetNdx()
                                          .setNdx(0)),
                               mux.getNet(mux.o));
        i2_u_muxf5.setName(
            "i2/u_muxf5");
        i2_u_muxf5.implement(targetDeviceFamily);
        mux.addChildSim(i2_u_muxf5);
      }


      // Width 3 shows the layout that every larger width repeats. Stage k writes a vector of
      // 2^(s_width-k) bits, pairs entry x with entry x + 2^(s_width-k) of the previous vector, and
      // is steered by s(s_width-k).
      if (mux.s_width == 3) {
        // t1 collects the first-stage outputs, 2^2 = 4 bits, and t2 below collects the
        // second-stage outputs, 2^1 = 2 bits.
        base_std_logic_1164.std_logic_vector t1 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-1)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-2)-1), 0, false)))
        .init().resetNdx();
        mux.addNet("i3/t1", t1);
        mux.addNet("i3/t2", t2);
        // Four LUT3s: j from 0 to 3 pairs i(j) with i(j+4) under s(2) and writes t1(j).
        for (int i3_fj = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i3_fj, 0, (Services.pow(2,
                                          mux.s_width-1)-1), true);
             i3_fj = Services.RangeIterator.next(i3_fj, true)) {

          Sim i3_fj_u_lut3 = null;
          i3_fj_u_lut3 = new LUT3(Services.to_String(
                                      "11001010"),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx(i3_fj)),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx((
                                                 Services.
                                                 pow(2, mux.s_width-1)+i3_fj))
                                             ),
                                  mux.getNet(mux.s.resetNdx()
                                             .setNdx(2)),
                                  mux.getNet(t1.resetNdx()
                                             .setNdx(i3_fj)));
          i3_fj_u_lut3.setName((
                                   "i3/fj/"+(i3_fj)+"/")+"u_lut3");
          i3_fj_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i3_fj_u_lut3);
        }
        // Second stage: k = 0 and 1 pair t1(k) with t1(k+2) under s(1) and write t2(k), so t2(0)
        // is fed by t1(0) and t1(2).
        for (int i3_fk = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i3_fk, 0, (Services.pow(2,
                                          mux.s_width-2)-1), true);
             i3_fk = Services.RangeIterator.next(i3_fk, true)) {

          Sim i3_fk_u_muxf5 = null;
          i3_fk_u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx()
                                               .setNdx(i3_fk)),
                                    mux.getNet(t1.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-2)+i3_fk))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(1)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx(i3_fk)));
          i3_fk_u_muxf5.setName((
                                    "i3/fk/"+(i3_fk)+"/")+"u_muxf5");
          i3_fk_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i3_fk_u_muxf5);
        }
        Sim i3_u_muxf6 = null;
        // The closing MUXF6 merges t2(0) and t2(1) under s(0) onto o. At width 3 no stage depends
        // on device_family, and the structure is 4 + 2 + 1 = 7 primitives.
        i3_u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx()
                                                   .setNdx(0)),
                               mux.getNet(t2.resetNdx()
                                          .setNdx(1)),
                               mux.getNet(mux.s.resetNdx()
                                          .setNdx(0)),
                               mux.getNet(mux.o));
        i3_u_muxf6.setName(
            "i3/u_muxf6");
        i3_u_muxf6.implement(targetDeviceFamily);
        mux.addChildSim(i3_u_muxf6);
      }


      // Width 4 builds its first three stages unconditionally, then chooses the primitive for the
      // last stage from device_family.
      if (mux.s_width == 4) {
        // t1, t2 and t3 hold 8, 4 and 2 bits, one per output of stages 1, 2 and 3.
        base_std_logic_1164.std_logic_vector t1 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-1)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-2)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t3 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-3)-1), 0, false)))
        .init().resetNdx();
        mux.addNet("i4/t1", t1);
        mux.addNet("i4/t2", t2);
        mux.addNet("i4/t3", t3);
        // j from 0 to 7 pairs i(j) with i(j+8) under s(3) into t1(j).
        for (int i4_fj = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i4_fj, 0, (Services.pow(2,
                                          mux.s_width-1)-1), true);
             i4_fj = Services.RangeIterator.next(i4_fj, true)) {

          Sim i4_fj_u_lut3 = null;
          i4_fj_u_lut3 = new LUT3(Services.to_String(
                                      "11001010"),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx(i4_fj)),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx((
                                                 Services.
                                                 pow(2, mux.s_width-1)+i4_fj))
                                             ),
                                  mux.getNet(mux.s.resetNdx()
                                             .setNdx(3)),
                                  mux.getNet(t1.resetNdx()
                                             .setNdx(i4_fj)));
          i4_fj_u_lut3.setName((
                                   "i4/fj/"+(i4_fj)+"/")+"u_lut3");
          i4_fj_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i4_fj_u_lut3);
        }
        // k from 0 to 3 pairs t1(k) with t1(k+4) under s(2) into t2(k).
        for (int i4_fk = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i4_fk, 0, (Services.pow(2,
                                          mux.s_width-2)-1), true);
             i4_fk = Services.RangeIterator.next(i4_fk, true)) {

          Sim i4_fk_u_muxf5 = null;
          i4_fk_u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx()
                                               .setNdx(i4_fk)),
                                    mux.getNet(t1.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-2)+i4_fk))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(2)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx(i4_fk)));
          i4_fk_u_muxf5.setName((
                                    "i4/fk/"+(i4_fk)+"/")+"u_muxf5");
          i4_fk_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i4_fk_u_muxf5);
        }
        // l = 0 and 1 pair t2(l) with t2(l+2) under s(1) into t3(l), leaving two bits for the last
        // stage.
        for (int i4_fl = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i4_fl, 0, (Services.pow(2,
                                          mux.s_width-3)-1), true);
             i4_fl = Services.RangeIterator.next(i4_fl, true)) {

          Sim i4_fl_u_muxf6 = null;
          i4_fl_u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx()
                                               .setNdx(i4_fl)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-3)+i4_fl))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(1)),
                                    mux.getNet(t3.resetNdx()
                                               .setNdx(i4_fl)));
          i4_fl_u_muxf6.setName((
                                    "i4/fl/"+(i4_fl)+"/")+"u_muxf6");
          i4_fl_u_muxf6.implement(targetDeviceFamily);
          mux.addChildSim(i4_fl_u_muxf6);
        }
        // From stage 4 onward, each stage has two alternatives. The pt0 one is built when
        // isvirtexarchitecture(device_family) holds; the pt1 one is built when
        // isvirtex2architecture or isvirtex4architecture holds. The two tests are separate ifs,
        // not if/else. When neither holds, nothing is built past t3 here and o gets no primitive.
        if (cs_pro_package
            .isvirtexarchitecture(mux.device_family)) {
          // The pt0 final stage is a LUT3 on t3(0) and t3(1) under s(0) onto o.
          Sim i4_i_pt0_u_lut3 =
              new LUT3(Services.to_String("11001010"),
                       mux.getNet(t3.resetNdx().setNdx(0)),
                       mux.getNet(t3.resetNdx().setNdx(1)),
                       mux.getNet(mux.s.resetNdx().setNdx(0)),
                       mux.getNet(mux.o));
          i4_i_pt0_u_lut3.setName(
              "i4/i_pt0/u_lut3");
          i4_i_pt0_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i4_i_pt0_u_lut3);
        }
        // The virtex2 and virtex4 results go through Services.to_boolean before being combined
        // with ||. The virtex test above is used directly as the condition.
        if (Services
            .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
            Services
            .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          // The pt1 final stage is a MUXF7 with exactly the pt0 LUT3's connections, so the two
          // branches differ only in primitive type.
          Sim i4_i_pt1_u_muxf7 =
              new MUXF7(mux.getNet(t3.resetNdx().setNdx(0)),
                        mux.getNet(t3.resetNdx().setNdx(1)),
                        mux.getNet(mux.s.resetNdx().setNdx(0)),
                        mux.getNet(mux.o));
          i4_i_pt1_u_muxf7.setName(
              "i4/i_pt1/u_muxf7");
          i4_i_pt1_u_muxf7.implement(targetDeviceFamily);
          mux.addChildSim(i4_i_pt1_u_muxf7);
        }
      }


      // Width 5 has three unconditional stages and two pt0/pt1 stages. By stage number, pt0 cycles
      // through LUT3, MUXF5 and MUXF6, while pt1 cycles through LUT3, MUXF5, MUXF6, MUXF7 and
      // MUXF8. Here that gives LUT3/MUXF7 at stage 4 and MUXF5/MUXF8 at stage 5.
      if (mux.s_width == 5) {
        // t1 to t4 hold 16, 8, 4 and 2 bits.
        base_std_logic_1164.std_logic_vector t1 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-1)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-2)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t3 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-3)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t4 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-4)-1), 0, false)))
        .init().resetNdx();
        mux.addNet("i5/t1", t1);
        mux.addNet("i5/t2", t2);
        mux.addNet("i5/t3", t3);
        mux.addNet("i5/t4", t4);
        // j from 0 to 15 pairs i(j) with i(j+16) under s(4) into t1(j).
        for (int i5_fj = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i5_fj, 0, (Services.pow(2,
                                          mux.s_width-1)-1), true);
             i5_fj = Services.RangeIterator.next(i5_fj, true)) {

          Sim i5_fj_u_lut3 = null;
          i5_fj_u_lut3 = new LUT3(Services.to_String(
                                      "11001010"),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx(i5_fj)),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx((
                                                 Services.
                                                 pow(2, mux.s_width-1)+i5_fj))
                                             ),
                                  mux.getNet(mux.s.resetNdx()
                                             .setNdx(4)),
                                  mux.getNet(t1.resetNdx()
                                             .setNdx(i5_fj)));
          i5_fj_u_lut3.setName((
                                   "i5/fj/"+(i5_fj)+"/")+"u_lut3");
          i5_fj_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i5_fj_u_lut3);
        }
        // k from 0 to 7 pairs t1(k) with t1(k+8) under s(3) into t2(k).
        for (int i5_fk = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i5_fk, 0, (Services.pow(2,
                                          mux.s_width-2)-1), true);
             i5_fk = Services.RangeIterator.next(i5_fk, true)) {

          Sim i5_fk_u_muxf5 = null;
          i5_fk_u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx()
                                               .setNdx(i5_fk)),
                                    mux.getNet(t1.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-2)+i5_fk))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(3)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx(i5_fk)));
          i5_fk_u_muxf5.setName((
                                    "i5/fk/"+(i5_fk)+"/")+"u_muxf5");
          i5_fk_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i5_fk_u_muxf5);
        }
        // l from 0 to 3 pairs t2(l) with t2(l+4) under s(2) into t3(l).
        for (int i5_fl = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i5_fl, 0, (Services.pow(2,
                                          mux.s_width-3)-1), true);
             i5_fl = Services.RangeIterator.next(i5_fl, true)) {

          Sim i5_fl_u_muxf6 = null;
          i5_fl_u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx()
                                               .setNdx(i5_fl)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-3)+i5_fl))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(2)),
                                    mux.getNet(t3.resetNdx()
                                               .setNdx(i5_fl)));
          i5_fl_u_muxf6.setName((
                                    "i5/fl/"+(i5_fl)+"/")+"u_muxf6");
          i5_fl_u_muxf6.implement(targetDeviceFamily);
          mux.addChildSim(i5_fl_u_muxf6);
        }
        // m = 0 and 1 pair t3(m) with t3(m+2) under s(1) into t4(m). The device tests sit inside
        // the loop, so they are evaluated again for each index.
        for (int i5_fm = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i5_fm, 0, (Services.pow(2,
                                          mux.s_width-4)-1), true);
             i5_fm = Services.RangeIterator.next(i5_fm, true)) {

          if (cs_pro_package
              .isvirtexarchitecture(
                  mux.device_family)) {
            // pt0 stage 4 uses a LUT3, following the pt0 cycle's restart at stage 4.
            Sim i5_fm_i_pt0_u_lut3 =
                new LUT3(
                    Services.to_String("11001010"),
                    mux.getNet(t3.resetNdx().setNdx(i5_fm)),
                    mux.getNet(t3.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-4)+i5_fm))),
                    mux.getNet(mux.s.resetNdx().setNdx(1)),
                    mux.getNet(t4.resetNdx().setNdx(i5_fm)));
            i5_fm_i_pt0_u_lut3.setName(
                ("i5/fm/"+(i5_fm)+"/")+"i_pt0"+"/u_lut3");
            i5_fm_i_pt0_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i5_fm_i_pt0_u_lut3);
          }
          if (Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            // pt1 stage 4 uses a MUXF7 with the same four nets as the pt0 LUT3.
            Sim i5_fm_i_pt1_u_muxf7 =
                new MUXF7(
                    mux.getNet(t3.resetNdx().setNdx(i5_fm)),
                    mux.getNet(t3.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-4)+i5_fm))),
                    mux.getNet(mux.s.resetNdx().setNdx(1)),
                    mux.getNet(t4.resetNdx().setNdx(i5_fm)));
            i5_fm_i_pt1_u_muxf7.setName(
                ("i5/fm/"+(i5_fm)+"/")+"i_pt1"+"/u_muxf7");
            i5_fm_i_pt1_u_muxf7.implement(targetDeviceFamily);
            mux.addChildSim(i5_fm_i_pt1_u_muxf7);
          }
        }
        // The pt0 final stage, stage 5, is a MUXF5 on t4(0) and t4(1) under s(0) onto o.
        if (cs_pro_package
            .isvirtexarchitecture(mux.device_family)) {
          Sim i5_i_pt0_u_muxf5 =
              new MUXF5(mux.getNet(t4.resetNdx().setNdx(0)),
                        mux.getNet(t4.resetNdx().setNdx(1)),
                        mux.getNet(mux.s.resetNdx().setNdx(0)),
                        mux.getNet(mux.o));
          i5_i_pt0_u_muxf5.setName(
              "i5/i_pt0/u_muxf5");
          i5_i_pt0_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i5_i_pt0_u_muxf5);
        }
        if (Services
            .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
            Services
            .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          // The pt1 final stage is a MUXF8 with identical connections; on either path width 5
          // totals 16 + 8 + 4 + 2 + 1 = 31 primitives.
          Sim i5_i_pt1_u_muxf8 =
              new MUXF8(mux.getNet(t4.resetNdx().setNdx(0)),
                        mux.getNet(t4.resetNdx().setNdx(1)),
                        mux.getNet(mux.s.resetNdx().setNdx(0)),
                        mux.getNet(mux.o));
          i5_i_pt1_u_muxf8.setName(
              "i5/i_pt1/u_muxf8");
          i5_i_pt1_u_muxf8.implement(targetDeviceFamily);
          mux.addChildSim(i5_i_pt1_u_muxf8);
        }
      }


      // Width 6 is the default s_width, so with no overrides this is the block that runs. Stages
      // 4, 5 and 6 are the conditional ones, and either path totals 63 primitives for 64 inputs.
      if (mux.s_width == 6) {
        // t1 to t5 hold 32, 16, 8, 4 and 2 bits.
        base_std_logic_1164.std_logic_vector t1 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-1)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-2)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t3 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-3)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t4 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-4)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t5 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-5)-1), 0, false)))
        .init().resetNdx();
        mux.addNet("i6/t1", t1);
        mux.addNet("i6/t2", t2);
        mux.addNet("i6/t3", t3);
        mux.addNet("i6/t4", t4);
        mux.addNet("i6/t5", t5);
        // j from 0 to 31 pairs i(j) with i(j+32) under s(5) into t1(j).
        for (int i6_fj = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i6_fj, 0, (Services.pow(2,
                                          mux.s_width-1)-1), true);
             i6_fj = Services.RangeIterator.next(i6_fj, true)) {

          Sim i6_fj_u_lut3 = null;
          i6_fj_u_lut3 = new LUT3(Services.to_String(
                                      "11001010"),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx(i6_fj)),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx((
                                                 Services.
                                                 pow(2, mux.s_width-1)+i6_fj))
                                             ),
                                  mux.getNet(mux.s.resetNdx()
                                             .setNdx(5)),
                                  mux.getNet(t1.resetNdx()
                                             .setNdx(i6_fj)));
          i6_fj_u_lut3.setName((
                                   "i6/fj/"+(i6_fj)+"/")+"u_lut3");
          i6_fj_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i6_fj_u_lut3);
        }
        // k from 0 to 15 pairs t1(k) with t1(k+16) under s(4) into t2(k).
        for (int i6_fk = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i6_fk, 0, (Services.pow(2,
                                          mux.s_width-2)-1), true);
             i6_fk = Services.RangeIterator.next(i6_fk, true)) {

          Sim i6_fk_u_muxf5 = null;
          i6_fk_u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx()
                                               .setNdx(i6_fk)),
                                    mux.getNet(t1.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-2)+i6_fk))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(4)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx(i6_fk)));
          i6_fk_u_muxf5.setName((
                                    "i6/fk/"+(i6_fk)+"/")+"u_muxf5");
          i6_fk_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i6_fk_u_muxf5);
        }
        // l from 0 to 7 pairs t2(l) with t2(l+8) under s(3) into t3(l).
        for (int i6_fl = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i6_fl, 0, (Services.pow(2,
                                          mux.s_width-3)-1), true);
             i6_fl = Services.RangeIterator.next(i6_fl, true)) {

          Sim i6_fl_u_muxf6 = null;
          i6_fl_u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx()
                                               .setNdx(i6_fl)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-3)+i6_fl))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(3)),
                                    mux.getNet(t3.resetNdx()
                                               .setNdx(i6_fl)));
          i6_fl_u_muxf6.setName((
                                    "i6/fl/"+(i6_fl)+"/")+"u_muxf6");
          i6_fl_u_muxf6.implement(targetDeviceFamily);
          mux.addChildSim(i6_fl_u_muxf6);
        }
        // m from 0 to 3 pairs t3(m) with t3(m+4) under s(2) into t4(m). pt0 uses a LUT3 and pt1 a
        // MUXF7.
        for (int i6_fm = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i6_fm, 0, (Services.pow(2,
                                          mux.s_width-4)-1), true);
             i6_fm = Services.RangeIterator.next(i6_fm, true)) {

          if (cs_pro_package
              .isvirtexarchitecture(
                  mux.device_family)) {
            Sim i6_fm_i_pt0_u_lut3 =
                new LUT3(
                    Services.to_String("11001010"),
                    mux.getNet(t3.resetNdx().setNdx(i6_fm)),
                    mux.getNet(t3.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-4)+i6_fm))),
                    mux.getNet(mux.s.resetNdx().setNdx(2)),
                    mux.getNet(t4.resetNdx().setNdx(i6_fm)));
            i6_fm_i_pt0_u_lut3.setName(
                ("i6/fm/"+(i6_fm)+"/")+"i_pt0"+"/u_lut3");
            i6_fm_i_pt0_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i6_fm_i_pt0_u_lut3);
          }
          if (Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            Sim i6_fm_i_pt1_u_muxf7 =
                new MUXF7(
                    mux.getNet(t3.resetNdx().setNdx(i6_fm)),
                    mux.getNet(t3.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-4)+i6_fm))),
                    mux.getNet(mux.s.resetNdx().setNdx(2)),
                    mux.getNet(t4.resetNdx().setNdx(i6_fm)));
            i6_fm_i_pt1_u_muxf7.setName(
                ("i6/fm/"+(i6_fm)+"/")+"i_pt1"+"/u_muxf7");
            i6_fm_i_pt1_u_muxf7.implement(targetDeviceFamily);
            mux.addChildSim(i6_fm_i_pt1_u_muxf7);
          }
        }
        // n = 0 and 1 pair t4(n) with t4(n+2) under s(1) into t5(n). pt0 uses a MUXF5 and pt1 a
        // MUXF8.
        for (int i6_fn = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i6_fn, 0, (Services.pow(2,
                                          mux.s_width-5)-1), true);
             i6_fn = Services.RangeIterator.next(i6_fn, true)) {

          if (cs_pro_package
              .isvirtexarchitecture(
                  mux.device_family)) {
            Sim i6_fn_i_pt0_u_muxf5 =
                new MUXF5(
                    mux.getNet(t4.resetNdx().setNdx(i6_fn)),
                    mux.getNet(t4.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-5)+i6_fn))),
                    mux.getNet(mux.s.resetNdx().setNdx(1)),
                    mux.getNet(t5.resetNdx().setNdx(i6_fn)));
            i6_fn_i_pt0_u_muxf5.setName(
                ("i6/fn/"+(i6_fn)+"/")+"i_pt0"+"/u_muxf5");
            i6_fn_i_pt0_u_muxf5.implement(targetDeviceFamily);
            mux.addChildSim(i6_fn_i_pt0_u_muxf5);
          }
          if (Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            Sim i6_fn_i_pt1_u_muxf8 =
                new MUXF8(
                    mux.getNet(t4.resetNdx().setNdx(i6_fn)),
                    mux.getNet(t4.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-5)+i6_fn))),
                    mux.getNet(mux.s.resetNdx().setNdx(1)),
                    mux.getNet(t5.resetNdx().setNdx(i6_fn)));
            i6_fn_i_pt1_u_muxf8.setName(
                ("i6/fn/"+(i6_fn)+"/")+"i_pt1"+"/u_muxf8");
            i6_fn_i_pt1_u_muxf8.implement(targetDeviceFamily);
            mux.addChildSim(i6_fn_i_pt1_u_muxf8);
          }
        }
        // The pt0 final stage, stage 6, is a MUXF6 on t5(0) and t5(1) under s(0) onto o.
        if (cs_pro_package
            .isvirtexarchitecture(mux.device_family)) {
          Sim i6_i_pt0_u_muxf6 =
              new MUXF6(mux.getNet(t5.resetNdx().setNdx(0)),
                        mux.getNet(t5.resetNdx().setNdx(1)),
                        mux.getNet(mux.s.resetNdx().setNdx(0)),
                        mux.getNet(mux.o));
          i6_i_pt0_u_muxf6.setName(
              "i6/i_pt0/u_muxf6");
          i6_i_pt0_u_muxf6.implement(targetDeviceFamily);
          mux.addChildSim(i6_i_pt0_u_muxf6);
        }
        if (Services
            .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
            Services
            .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          // In the pt1 cycle, stage 6 wraps back to a LUT3, wired exactly like the pt0 MUXF6.
          Sim i6_i_pt1_u_lut3 =
              new LUT3(Services.to_String("11001010"),
                       mux.getNet(t5.resetNdx().setNdx(0)),
                       mux.getNet(t5.resetNdx().setNdx(1)),
                       mux.getNet(mux.s.resetNdx().setNdx(0)),
                       mux.getNet(mux.o));
          i6_i_pt1_u_lut3.setName(
              "i6/i_pt1/u_lut3");
          i6_i_pt1_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i6_i_pt1_u_lut3);
        }
      }


      // Width 7 builds seven stages, of which stages 4 to 7 have pt0/pt1 alternatives. Either path
      // totals 127 primitives for 128 inputs.
      if (mux.s_width == 7) {
        // t1 to t6 hold 64, 32, 16, 8, 4 and 2 bits.
        base_std_logic_1164.std_logic_vector t1 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-1)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-2)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t3 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-3)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t4 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-4)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t5 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-5)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t6 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-6)-1), 0, false)))
        .init().resetNdx();
        mux.addNet("i7/t1", t1);
        mux.addNet("i7/t2", t2);
        mux.addNet("i7/t3", t3);
        mux.addNet("i7/t4", t4);
        mux.addNet("i7/t5", t5);
        mux.addNet("i7/t6", t6);
        // j from 0 to 63 pairs i(j) with i(j+64) under s(6) into t1(j).
        for (int i7_fj = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i7_fj, 0, (Services.pow(2,
                                          mux.s_width-1)-1), true);
             i7_fj = Services.RangeIterator.next(i7_fj, true)) {

          Sim i7_fj_u_lut3 = null;
          i7_fj_u_lut3 = new LUT3(Services.to_String(
                                      "11001010"),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx(i7_fj)),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx((
                                                 Services.
                                                 pow(2, mux.s_width-1)+i7_fj))
                                             ),
                                  mux.getNet(mux.s.resetNdx()
                                             .setNdx(6)),
                                  mux.getNet(t1.resetNdx()
                                             .setNdx(i7_fj)));
          i7_fj_u_lut3.setName((
                                   "i7/fj/"+(i7_fj)+"/")+"u_lut3");
          i7_fj_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i7_fj_u_lut3);
        }
        // k from 0 to 31 pairs t1(k) with t1(k+32) under s(5) into t2(k).
        for (int i7_fk = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i7_fk, 0, (Services.pow(2,
                                          mux.s_width-2)-1), true);
             i7_fk = Services.RangeIterator.next(i7_fk, true)) {

          Sim i7_fk_u_muxf5 = null;
          i7_fk_u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx()
                                               .setNdx(i7_fk)),
                                    mux.getNet(t1.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-2)+i7_fk))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(5)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx(i7_fk)));
          i7_fk_u_muxf5.setName((
                                    "i7/fk/"+(i7_fk)+"/")+"u_muxf5");
          i7_fk_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i7_fk_u_muxf5);
        }
        // l from 0 to 15 pairs t2(l) with t2(l+16) under s(4) into t3(l).
        for (int i7_fl = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i7_fl, 0, (Services.pow(2,
                                          mux.s_width-3)-1), true);
             i7_fl = Services.RangeIterator.next(i7_fl, true)) {

          Sim i7_fl_u_muxf6 = null;
          i7_fl_u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx()
                                               .setNdx(i7_fl)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-3)+i7_fl))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(4)),
                                    mux.getNet(t3.resetNdx()
                                               .setNdx(i7_fl)));
          i7_fl_u_muxf6.setName((
                                    "i7/fl/"+(i7_fl)+"/")+"u_muxf6");
          i7_fl_u_muxf6.implement(targetDeviceFamily);
          mux.addChildSim(i7_fl_u_muxf6);
        }
        // m from 0 to 7 pairs t3(m) with t3(m+8) under s(3) into t4(m). pt0 uses a LUT3 and pt1 a
        // MUXF7.
        for (int i7_fm = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i7_fm, 0, (Services.pow(2,
                                          mux.s_width-4)-1), true);
             i7_fm = Services.RangeIterator.next(i7_fm, true)) {

          if (cs_pro_package
              .isvirtexarchitecture(
                  mux.device_family)) {
            Sim i7_fm_i_pt0_u_lut3 =
                new LUT3(
                    Services.to_String("11001010"),
                    mux.getNet(t3.resetNdx().setNdx(i7_fm)),
                    mux.getNet(t3.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-4)+i7_fm))),
                    mux.getNet(mux.s.resetNdx().setNdx(3)),
                    mux.getNet(t4.resetNdx().setNdx(i7_fm)));
            i7_fm_i_pt0_u_lut3.setName(
                ("i7/fm/"+(i7_fm)+"/")+"i_pt0"+"/u_lut3");
            i7_fm_i_pt0_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i7_fm_i_pt0_u_lut3);
          }
          if (Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            Sim i7_fm_i_pt1_u_muxf7 =
                new MUXF7(
                    mux.getNet(t3.resetNdx().setNdx(i7_fm)),
                    mux.getNet(t3.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-4)+i7_fm))),
                    mux.getNet(mux.s.resetNdx().setNdx(3)),
                    mux.getNet(t4.resetNdx().setNdx(i7_fm)));
            i7_fm_i_pt1_u_muxf7.setName(
                ("i7/fm/"+(i7_fm)+"/")+"i_pt1"+"/u_muxf7");
            i7_fm_i_pt1_u_muxf7.implement(targetDeviceFamily);
            mux.addChildSim(i7_fm_i_pt1_u_muxf7);
          }
        }
        // n from 0 to 3 pairs t4(n) with t4(n+4) under s(2) into t5(n). pt0 uses a MUXF5 and pt1 a
        // MUXF8.
        for (int i7_fn = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i7_fn, 0, (Services.pow(2,
                                          mux.s_width-5)-1), true);
             i7_fn = Services.RangeIterator.next(i7_fn, true)) {

          if (cs_pro_package
              .isvirtexarchitecture(
                  mux.device_family)) {
            Sim i7_fn_i_pt0_u_muxf5 =
                new MUXF5(
                    mux.getNet(t4.resetNdx().setNdx(i7_fn)),
                    mux.getNet(t4.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-5)+i7_fn))),
                    mux.getNet(mux.s.resetNdx().setNdx(2)),
                    mux.getNet(t5.resetNdx().setNdx(i7_fn)));
            i7_fn_i_pt0_u_muxf5.setName(
                ("i7/fn/"+(i7_fn)+"/")+"i_pt0"+"/u_muxf5");
            i7_fn_i_pt0_u_muxf5.implement(targetDeviceFamily);
            mux.addChildSim(i7_fn_i_pt0_u_muxf5);
          }
          if (Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            Sim i7_fn_i_pt1_u_muxf8 =
                new MUXF8(
                    mux.getNet(t4.resetNdx().setNdx(i7_fn)),
                    mux.getNet(t4.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-5)+i7_fn))),
                    mux.getNet(mux.s.resetNdx().setNdx(2)),
                    mux.getNet(t5.resetNdx().setNdx(i7_fn)));
            i7_fn_i_pt1_u_muxf8.setName(
                ("i7/fn/"+(i7_fn)+"/")+"i_pt1"+"/u_muxf8");
            i7_fn_i_pt1_u_muxf8.implement(targetDeviceFamily);
            mux.addChildSim(i7_fn_i_pt1_u_muxf8);
          }
        }
        // p = 0 and 1 pair t5(p) with t5(p+2) under s(1) into t6(p). pt0 uses a MUXF6 and pt1 a
        // LUT3.
        for (int i7_fp = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i7_fp, 0, (Services.pow(2,
                                          mux.s_width-6)-1), true);
             i7_fp = Services.RangeIterator.next(i7_fp, true)) {

          if (cs_pro_package
              .isvirtexarchitecture(
                  mux.device_family)) {
            Sim i7_fp_i_pt0_u_muxf6 =
                new MUXF6(
                    mux.getNet(t5.resetNdx().setNdx(i7_fp)),
                    mux.getNet(t5.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-6)+i7_fp))),
                    mux.getNet(mux.s.resetNdx().setNdx(1)),
                    mux.getNet(t6.resetNdx().setNdx(i7_fp)));
            i7_fp_i_pt0_u_muxf6.setName(
                ("i7/fp/"+(i7_fp)+"/")+"i_pt0"+"/u_muxf6");
            i7_fp_i_pt0_u_muxf6.implement(targetDeviceFamily);
            mux.addChildSim(i7_fp_i_pt0_u_muxf6);
          }
          if (Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            Sim i7_fp_i_pt1_u_lut3 =
                new LUT3(
                    Services.to_String("11001010"),
                    mux.getNet(t5.resetNdx().setNdx(i7_fp)),
                    mux.getNet(t5.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-6)+i7_fp))),
                    mux.getNet(mux.s.resetNdx().setNdx(1)),
                    mux.getNet(t6.resetNdx().setNdx(i7_fp)));
            i7_fp_i_pt1_u_lut3.setName(
                ("i7/fp/"+(i7_fp)+"/")+"i_pt1"+"/u_lut3");
            i7_fp_i_pt1_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i7_fp_i_pt1_u_lut3);
          }
        }
        // The pt0 final stage, stage 7, restarts the three-step cycle with a LUT3 on t6(0) and
        // t6(1) under s(0).
        if (cs_pro_package
            .isvirtexarchitecture(mux.device_family)) {
          Sim i7_i_pt0_u_lut3 =
              new LUT3(Services.to_String("11001010"),
                       mux.getNet(t6.resetNdx().setNdx(0)),
                       mux.getNet(t6.resetNdx().setNdx(1)),
                       mux.getNet(mux.s.resetNdx().setNdx(0)),
                       mux.getNet(mux.o));
          i7_i_pt0_u_lut3.setName(
              "i7/i_pt0/u_lut3");
          i7_i_pt0_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i7_i_pt0_u_lut3);
        }
        if (Services
            .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
            Services
            .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          // The pt1 final stage, stage 7, is the second entry of the five-step cycle, a MUXF5,
          // with the same connections onto o.
          Sim i7_i_pt1_u_muxf5 =
              new MUXF5(mux.getNet(t6.resetNdx().setNdx(0)),
                        mux.getNet(t6.resetNdx().setNdx(1)),
                        mux.getNet(mux.s.resetNdx().setNdx(0)),
                        mux.getNet(mux.o));
          i7_i_pt1_u_muxf5.setName(
              "i7/i_pt1/u_muxf5");
          i7_i_pt1_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i7_i_pt1_u_muxf5);
        }
      }


      // Width 8 is the largest width handled: 256 inputs, eight stages, and 255 primitives on
      // either path.
      if (mux.s_width == 8) {
        // t1 to t7 hold 128, 64, 32, 16, 8, 4 and 2 bits.
        base_std_logic_1164.std_logic_vector t1 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-1)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-2)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t3 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-3)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t4 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-4)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t5 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-5)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t6 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-6)-1), 0, false)))
        .init().resetNdx();
        base_std_logic_1164.std_logic_vector t7 =
            (base_std_logic_1164.std_logic_vector)
            (
                (base_std_logic_1164.std_logic_vector)
                (
                    new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(
                (Services.pow(2,
                                    mux.s_width-7)-1), 0, false)))
        .init().resetNdx();
        mux.addNet("i8/t1", t1);
        mux.addNet("i8/t2", t2);
        mux.addNet("i8/t3", t3);
        mux.addNet("i8/t4", t4);
        mux.addNet("i8/t5", t5);
        mux.addNet("i8/t6", t6);
        mux.addNet("i8/t7", t7);
        // j from 0 to 127 pairs i(j) with i(j+128) under s(7) into t1(j).
        for (int i8_fj = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i8_fj, 0, (Services.pow(2,
                                          mux.s_width-1)-1), true);
             i8_fj = Services.RangeIterator.next(i8_fj, true)) {

          Sim i8_fj_u_lut3 = null;
          i8_fj_u_lut3 = new LUT3(Services.to_String(
                                      "11001010"),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx(i8_fj)),
                                  mux.getNet(mux.i.resetNdx()
                                             .setNdx((
                                                 Services.
                                                 pow(2, mux.s_width-1)+i8_fj))
                                             ),
                                  mux.getNet(mux.s.resetNdx()
                                             .setNdx(7)),
                                  mux.getNet(t1.resetNdx()
                                             .setNdx(i8_fj)));
          i8_fj_u_lut3.setName((
                                   "i8/fj/"+(i8_fj)+"/")+"u_lut3");
          i8_fj_u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(i8_fj_u_lut3);
        }
        // k from 0 to 63 pairs t1(k) with t1(k+64) under s(6) into t2(k).
        for (int i8_fk = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i8_fk, 0, (Services.pow(2,
                                          mux.s_width-2)-1), true);
             i8_fk = Services.RangeIterator.next(i8_fk, true)) {

          Sim i8_fk_u_muxf5 = null;
          i8_fk_u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx()
                                               .setNdx(i8_fk)),
                                    mux.getNet(t1.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-2)+i8_fk))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(6)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx(i8_fk)));
          i8_fk_u_muxf5.setName((
                                    "i8/fk/"+(i8_fk)+"/")+"u_muxf5");
          i8_fk_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i8_fk_u_muxf5);
        }
        // l from 0 to 31 pairs t2(l) with t2(l+32) under s(5) into t3(l).
        for (int i8_fl = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i8_fl, 0, (Services.pow(2,
                                          mux.s_width-3)-1), true);
             i8_fl = Services.RangeIterator.next(i8_fl, true)) {

          Sim i8_fl_u_muxf6 = null;
          i8_fl_u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx()
                                               .setNdx(i8_fl)),
                                    mux.getNet(t2.resetNdx()
                                               .setNdx((
                                                   Services.pow(
                                                       2, mux.s_width-3)+i8_fl))
                                               ),
                                    mux.getNet(mux.s.resetNdx()
                                               .setNdx(5)),
                                    mux.getNet(t3.resetNdx()
                                               .setNdx(i8_fl)));
          i8_fl_u_muxf6.setName((
                                    "i8/fl/"+(i8_fl)+"/")+"u_muxf6");
          i8_fl_u_muxf6.implement(targetDeviceFamily);
          mux.addChildSim(i8_fl_u_muxf6);
        }
        // m from 0 to 15 pairs t3(m) with t3(m+16) under s(4) into t4(m). pt0 uses a LUT3 and pt1
        // a MUXF7.
        for (int i8_fm = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i8_fm, 0, (Services.pow(2,
                                          mux.s_width-4)-1), true);
             i8_fm = Services.RangeIterator.next(i8_fm, true)) {

          if (cs_pro_package
              .isvirtexarchitecture(
                  mux.device_family)) {
            Sim i8_fm_i_pt0_u_lut3 =
                new LUT3(
                    Services.to_String("11001010"),
                    mux.getNet(t3.resetNdx().setNdx(i8_fm)),
                    mux.getNet(t3.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-4)+i8_fm))),
                    mux.getNet(mux.s.resetNdx().setNdx(4)),
                    mux.getNet(t4.resetNdx().setNdx(i8_fm)));
            i8_fm_i_pt0_u_lut3.setName(
                ("i8/fm/"+(i8_fm)+"/")+"i_pt0"+"/u_lut3");
            i8_fm_i_pt0_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i8_fm_i_pt0_u_lut3);
          }
          if (Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            Sim i8_fm_i_pt1_u_muxf7 =
                new MUXF7(
                    mux.getNet(t3.resetNdx().setNdx(i8_fm)),
                    mux.getNet(t3.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-4)+i8_fm))),
                    mux.getNet(mux.s.resetNdx().setNdx(4)),
                    mux.getNet(t4.resetNdx().setNdx(i8_fm)));
            i8_fm_i_pt1_u_muxf7.setName(
                ("i8/fm/"+(i8_fm)+"/")+"i_pt1"+"/u_muxf7");
            i8_fm_i_pt1_u_muxf7.implement(targetDeviceFamily);
            mux.addChildSim(i8_fm_i_pt1_u_muxf7);
          }
        }
        // n from 0 to 7 pairs t4(n) with t4(n+8) under s(3) into t5(n). pt0 uses a MUXF5 and pt1 a
        // MUXF8.
        for (int i8_fn = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i8_fn, 0, (Services.pow(2,
                                          mux.s_width-5)-1), true);
             i8_fn = Services.RangeIterator.next(i8_fn, true)) {

          if (cs_pro_package
              .isvirtexarchitecture(
                  mux.device_family)) {
            Sim i8_fn_i_pt0_u_muxf5 =
                new MUXF5(
                    mux.getNet(t4.resetNdx().setNdx(i8_fn)),
                    mux.getNet(t4.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-5)+i8_fn))),
                    mux.getNet(mux.s.resetNdx().setNdx(3)),
                    mux.getNet(t5.resetNdx().setNdx(i8_fn)));
            i8_fn_i_pt0_u_muxf5.setName(
                ("i8/fn/"+(i8_fn)+"/")+"i_pt0"+"/u_muxf5");
            i8_fn_i_pt0_u_muxf5.implement(targetDeviceFamily);
            mux.addChildSim(i8_fn_i_pt0_u_muxf5);
          }
          if (Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            Sim i8_fn_i_pt1_u_muxf8 =
                new MUXF8(
                    mux.getNet(t4.resetNdx().setNdx(i8_fn)),
                    mux.getNet(t4.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-5)+i8_fn))),
                    mux.getNet(mux.s.resetNdx().setNdx(3)),
                    mux.getNet(t5.resetNdx().setNdx(i8_fn)));
            i8_fn_i_pt1_u_muxf8.setName(
                ("i8/fn/"+(i8_fn)+"/")+"i_pt1"+"/u_muxf8");
            i8_fn_i_pt1_u_muxf8.implement(targetDeviceFamily);
            mux.addChildSim(i8_fn_i_pt1_u_muxf8);
          }
        }
        // p from 0 to 3 pairs t5(p) with t5(p+4) under s(2) into t6(p). pt0 uses a MUXF6 and pt1 a
        // LUT3.
        for (int i8_fp = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i8_fp, 0, (Services.pow(2,
                                          mux.s_width-6)-1), true);
             i8_fp = Services.RangeIterator.next(i8_fp, true)) {

          if (cs_pro_package
              .isvirtexarchitecture(
                  mux.device_family)) {
            Sim i8_fp_i_pt0_u_muxf6 =
                new MUXF6(
                    mux.getNet(t5.resetNdx().setNdx(i8_fp)),
                    mux.getNet(t5.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-6)+i8_fp))),
                    mux.getNet(mux.s.resetNdx().setNdx(2)),
                    mux.getNet(t6.resetNdx().setNdx(i8_fp)));
            i8_fp_i_pt0_u_muxf6.setName(
                ("i8/fp/"+(i8_fp)+"/")+"i_pt0"+"/u_muxf6");
            i8_fp_i_pt0_u_muxf6.implement(targetDeviceFamily);
            mux.addChildSim(i8_fp_i_pt0_u_muxf6);
          }
          if (Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            Sim i8_fp_i_pt1_u_lut3 =
                new LUT3(
                    Services.to_String("11001010"),
                    mux.getNet(t5.resetNdx().setNdx(i8_fp)),
                    mux.getNet(t5.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-6)+i8_fp))),
                    mux.getNet(mux.s.resetNdx().setNdx(2)),
                    mux.getNet(t6.resetNdx().setNdx(i8_fp)));
            i8_fp_i_pt1_u_lut3.setName(
                ("i8/fp/"+(i8_fp)+"/")+"i_pt1"+"/u_lut3");
            i8_fp_i_pt1_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i8_fp_i_pt1_u_lut3);
          }
        }
        // q = 0 and 1 pair t6(q) with t6(q+2) under s(1) into t7(q). pt0 uses a LUT3 and pt1 a
        // MUXF5.
        for (int i8_fq = Services.RangeIterator.init(0);
             Services.RangeIterator.more(i8_fq, 0, (Services.pow(2,
                                          mux.s_width-7)-1), true);
             i8_fq = Services.RangeIterator.next(i8_fq, true)) {

          if (cs_pro_package
              .isvirtexarchitecture(
                  mux.device_family)) {
            Sim i8_fq_i_pt0_u_lut3 =
                new LUT3(
                    Services.to_String("11001010"),
                    mux.getNet(t6.resetNdx().setNdx(i8_fq)),
                    mux.getNet(t6.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-7)+i8_fq))),
                    mux.getNet(mux.s.resetNdx().setNdx(1)),
                    mux.getNet(t7.resetNdx().setNdx(i8_fq)));
            i8_fq_i_pt0_u_lut3.setName(
                ("i8/fq/"+(i8_fq)+"/")+"i_pt0"+"/u_lut3");
            i8_fq_i_pt0_u_lut3.implement(targetDeviceFamily);
            mux.addChildSim(i8_fq_i_pt0_u_lut3);
          }
          if (Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            Sim i8_fq_i_pt1_u_muxf5 =
                new MUXF5(
                    mux.getNet(t6.resetNdx().setNdx(i8_fq)),
                    mux.getNet(t6.resetNdx().setNdx(
                        (Services.pow(2, mux.s_width-7)+i8_fq))),
                    mux.getNet(mux.s.resetNdx().setNdx(1)),
                    mux.getNet(t7.resetNdx().setNdx(i8_fq)));
            i8_fq_i_pt1_u_muxf5.setName(
                ("i8/fq/"+(i8_fq)+"/")+"i_pt1"+"/u_muxf5");
            i8_fq_i_pt1_u_muxf5.implement(targetDeviceFamily);
            mux.addChildSim(i8_fq_i_pt1_u_muxf5);
          }
        }
        // The pt0 final stage, stage 8, is a MUXF5 on t7(0) and t7(1) under s(0) onto o.
        if (cs_pro_package
            .isvirtexarchitecture(mux.device_family)) {
          Sim i8_i_pt0_u_muxf5 =
              new MUXF5(mux.getNet(t7.resetNdx().setNdx(0)),
                        mux.getNet(t7.resetNdx().setNdx(1)),
                        mux.getNet(mux.s.resetNdx().setNdx(0)),
                        mux.getNet(mux.o));
          i8_i_pt0_u_muxf5.setName(
              "i8/i_pt0/u_muxf5");
          i8_i_pt0_u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(i8_i_pt0_u_muxf5);
        }
        // Here the pt1 test is inverted into an early return instead of an enclosing if. When
        // neither isvirtex2architecture nor isvirtex4architecture holds, implementStructure ends
        // at this point. That matches the other widths only because this block is the last code in
        // the method; anything added after it would be skipped in that case.
        if (!(Services
              .to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services
              .to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))))
          return;
        // The pt1 final stage, stage 8, is a MUXF6 with the same connections as the pt0 MUXF5
        // above.
        Sim i8_i_pt1_u_muxf6 =
            new MUXF6(mux.getNet(t7.resetNdx().setNdx(0)),
                      mux.getNet(t7.resetNdx().setNdx(1)),
                      mux.getNet(mux.s.resetNdx().setNdx(0)),
                      mux.getNet(mux.o));
        i8_i_pt1_u_muxf6.setName(
            "i8/i_pt1/u_muxf6");
        i8_i_pt1_u_muxf6.implement(targetDeviceFamily);
        mux.addChildSim(i8_i_pt1_u_muxf6);
      }
    }
  }
}
