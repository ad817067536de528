/*
 * Builds, inside a module, a tree of two-input selecting elements that reduces the 2^s_width-bit
 * vector i to the single output o under control of the s_width-bit vector s. async_mux declares
 * two integer parameters and three ports. setPortWidths reads the parameters and sizes s and i
 * from s_width. architectureBody then fetches the port nets and hands the module to the nested
 * virtex builder. That builder adds one tree level per select bit, halving the candidate bits each
 * time through temporary vectors t1, t2 and so on, until a final element drives o. From the fourth
 * level on, the element kind depends on the device_family parameter, tested through
 * cs_pro_package.
 */
package com.ellarel.ip.iba_plb;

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
 * Holds the parameters and port vectors that the nested virtex builder reads. setPortWidths has to
 * run before architectureBody: s, i and o are only assigned in setPorts, and both getPortNets and
 * the builder use them.
 */
public class async_mux extends Module {
  /**
   * Integer family code, 0 by default and replaced in setParameters. The builder passes it to the
   * cs_pro_package tests that pick element kinds from the fourth tree level on; widths 1 to 3
   * never consult it.
   */
  private int device_family = 0;
  /**
   * Number of select bits, 6 by default and replaced in setParameters. It sizes s at s_width bits
   * and i at 2^s_width bits. Only the values 1 through 8 match a branch in implementStructure, so
   * any other value gives the placement child and no selecting elements.
   */
  private int s_width = (int) 6;
  /**
   * s, i and o stay null until setPorts creates them with sizes derived from s_width. The builder
   * later reads single bits of s and i through these same objects.
   */
  private base_std_logic_1164.std_logic_vector s;
  private base_std_logic_1164.std_logic_vector i;
  private base_std_logic_1164.std_logic o;
  /**
   * Table handed to findImplementation; afterwards architectureBody only acts on a resolved name
   * equal to "virtex".
   */
  private static String[] architectureMaps = {"virtex", "virtex"};

  /**
   * Only declares parameters and ports here. No widths are set, because s_width is not read back
   * until setPortWidths calls setParameters.
   */
  public async_mux(){
    super();
    addParameters();
    this.addPort("s", 0/*in*/, 0/*std_logic_vector*/);
    this.addPort("i", 0/*in*/, 0/*std_logic_vector*/);
    this.addPort("o", 1/*out*/, 1/*std_logic*/);
  }

  /**
   * Publishes both fields with their current defaults and marks them not displayable. Any failure
   * is printed, then rethrown as an ElaborationException whose text carries the original message.
   */
  protected void addParameters() {
    try{
      addParam("device_family", device_family);
      setParamDisplayable("device_family", (boolean) false);
      addParam("s_width", s_width);
      setParamDisplayable("s_width", (boolean) false);
    } catch (Exception e) {  e.printStackTrace();
    throw new ElaborationException("Adding parameters: " + e.getMessage()); }
  }

  /**
   * Resolves the requested architecture and throws UnimplementedArchitectureException when nothing
   * matches. It then binds the port nets and builds the tree with a fresh virtex instance. The
   * requested name, not the resolved one, is what implementStructure receives, and it becomes the
   * family string given to every element's implement call.
   */
  public void architectureBody(String architecture) {
    String realArchitecture = null;
    // findImplementation returns null for an unknown architecture, which the next line turns into
    // an exception before any net is touched.
    realArchitecture = findImplementation(architecture, architectureMaps) ;
    if (realArchitecture == null) throw new UnimplementedArchitectureException(this, architecture);
    // Has to come before implementStructure, which looks up nets for individual bits of s, i and
    // o.
    getPortNets();

    if (realArchitecture.equals("virtex")) {
      virtex impl = new virtex(this);
      impl.implementStructure(architecture);
    }
  }

  /**
   * Binds the sized s, i and o objects to the module's port nets. Any exception from the three
   * lookups becomes one ElaborationException, so a partly bound set of ports is not left behind
   * silently.
   */
  private void getPortNets() {
    try {
      getPortNet("s", s);
      getPortNet("i", i);
      getPortNet("o", o);
    } catch (Exception e) {  e.printStackTrace();
    throw new ElaborationException("Processing ports: " + e.getMessage()); }
  }

  /**
   * Overwrites the two defaults with the values supplied at elaboration. It runs before setPorts
   * because both port sizes are computed from s_width.
   */
  private void setParameters() {
    try {
      device_family = getParameter("device_family", device_family);
      s_width = getParameter("s_width", s_width);
    } catch (Exception e) {  e.printStackTrace();
    throw new ElaborationException("Setting ports/parameters: " + e.getMessage()); }
  }

  /**
   * The order is fixed: read parameters, create the vectors from s_width, then publish each
   * vector's width for its port.
   */
  public void setPortWidths() {
    setParameters();
    setPorts();
    try{
      setPortWidth("s", s);
      setPortWidth("i", i);
      setPortWidth("o", o);
    } catch (Exception e) {  e.printStackTrace();
    throw new ElaborationException("Processing ports: " + e.getMessage()); }
  }

  private void setPorts() {
    try {
      // s spans s_width bits, from s_width - 1 down to 0. Each tree level reads exactly one of
      // these bits, the highest at the first level and s[0] at the last.
      s = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(s_width - 1, 0, false)).init().resetNdx();
      // i has one bit per select combination. With the default s_width of 6, Services.pow(2, 6) -
      // 1 gives the range 63 to 0, which is 64 bits.
      i = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, s_width) - 1, 0, false)).init().resetNdx();
      o = new base_std_logic_1164.std_logic();
    } catch (Exception e) {  e.printStackTrace();
    throw new ElaborationException("Setting ports/parameters: " + e.getMessage()); }
  }

  /**
   * Builder that wires the selecting tree into the owning module. Being nested, it reads the
   * module's private fields directly through mux. For width w, level L uses 2^(w-L) elements and
   * select bit s[w-L]; width 3, for example, adds 4 + 2 + 1 = 7 elements.
   */
  static class virtex extends Implementation {
      /**
       * Owning module. Every net is looked up through it, and every element is added to it as a
       * child.
       */
      private final async_mux mux;
      /**
       * Architecture name passed unchanged to every element's implement call; it is separate from
       * the integer device_family used to choose element kinds.
       */
      private String targetDeviceFamily;
      
      virtex(async_mux arch) {
          this.mux = arch;
      }
      
      private void addNets(){
      }
      
      /**
       * Adds the placement child, then enters the one branch whose constant equals mux.s_width.
       * Every branch follows the same scheme. Level L turns vector t(L-1) into tL; the first level
       * reads i instead of a t vector, and the last level writes o instead. Each level pairs bit x
       * with bit x plus half the input's size.
       */
      protected void implementStructure(String architecture){
        // Stored before any element is created, because every implement call below reads it.
        targetDeviceFamily = architecture;
        addNets();
        // Placement child added ahead of all selecting elements. Its name, placement version 1 and
        // vector template are fixed and do not depend on s_width.
        BaseSim pldirv = new BaseSim();
        pldirv.setName("pldirv");
        pldirv.setPlacementVersion(1);
        pldirv.getPlaceInfo().applyVectorTemplate();
        mux.addChildBaseSim(pldirv);
        
        // Width 1: i has two bits, so a single LUT3 joins i[0] and i[1] under s[0] directly onto
        // o, with no temporary vector.
        if (mux.s_width==(int) 1) {
          // Every LUT3 in this builder gets this same init string, so they all compute one
          // function of their inputs and differ only in wiring. Each bit lookup calls resetNdx
          // before setNdx, so the index left on the shared vector object by the previous lookup
          // does not carry over.
          LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(0)), mux.getNet(mux.i.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          u_lut3.setName("i1/u_lut3");
          u_lut3.implement(targetDeviceFamily);
          mux.addChildSim(u_lut3);
        }
        
        // Width 2: two LUT3s under s[1] pair i[0] with i[2] and i[1] with i[3] into t[0] and t[1].
        // One MUXF5 under s[0] then chooses between those two bits onto o.
        if (mux.s_width==(int) 2) {
          // Services.pow(2, 1) - 1 gives the range 1 to 0, a two-bit vector. It is registered as
          // i2/t ahead of the loop that looks up its bits.
          base_std_logic_1164.std_logic_vector t = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1) - 1, 0, false)).init().resetNdx();
          mux.addNet("i2/t", t);
          // j runs from 0 up to 2^(w-1) - 1 inclusive, which for w = 2 means 0 and 1: one LUT3 per
          // bit of t.
          for (int j =Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1) - 1, true);j=Services.RangeIterator.next(j, true))
            {
            {
              // The second data input sits half of i further on, so with w = 2, j = 1 pairs i[1]
              // with i[3], and the output goes to t[1].
              LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1) + j)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t.resetNdx().setNdx(j)));
              // The name encodes branch, loop and index, for example i2/fj/1/u_lut3; each index
              // appears once per loop, so the names do not repeat.
              u_lut3.setName("i2/fj/" + j + "/" + "u_lut3");
              u_lut3.implement(targetDeviceFamily);
              mux.addChildSim(u_lut3);
            }
            }
          
          // t[0] and t[1] are the only two bits left, so s[0] makes the last choice. This level is
          // not tested against device_family.
          MUXF5 u_muxf5 = new MUXF5(mux.getNet(t.resetNdx().setNdx(0)), mux.getNet(t.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
          u_muxf5.setName("i2/u_muxf5");
          u_muxf5.implement(targetDeviceFamily);
          mux.addChildSim(u_muxf5);
        }
        
        // Width 3: eight inputs fall to four in t1 under s[2], to two in t2 under s[1], and to o
        // under s[0]. That is 7 elements, the same for every device_family.
        if (mux.s_width==(int) 3) {
          // t1 has half the width of i: Services.pow(2, 2) - 1 gives the range 3 to 0.
          base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1) - 1, 0, false)).init().resetNdx();
          mux.addNet("i3/t1", t1);
          // t2 is half of t1, range 1 to 0; each temporary is registered under the branch prefix,
          // here i3/t2.
          base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2) - 1, 0, false)).init().resetNdx();
          mux.addNet("i3/t2", t2);
          for (int j =Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1) - 1, true);j=Services.RangeIterator.next(j, true))
            {
            {
              // With w = 3, j = 2 pairs i[2] with i[6], since the offset is Services.pow(2, 2) =
              // 4.
              LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1) + j)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(t1.resetNdx().setNdx(j)));
              u_lut3.setName("i3/fj/" + j + "/" + "u_lut3");
              u_lut3.implement(targetDeviceFamily);
              mux.addChildSim(u_lut3);
            }
            }
          
          // The second level pairs t1[k] with t1[2 + k], so t1[0] meets t1[2] and t1[1] meets
          // t1[3], under s[1].
          for (int k =Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2) - 1, true);k=Services.RangeIterator.next(k, true))
            {
            {
              MUXF5 u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx().setNdx(k)), mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2) + k)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t2.resetNdx().setNdx(k)));
              u_muxf5.setName("i3/fk/" + k + "/" + "u_muxf5");
              u_muxf5.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf5);
            }
            }
            {
            // The surrounding braces form a plain block. The final MUXF6 is built unconditionally
            // in this branch.
            MUXF6 u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx().setNdx(0)), mux.getNet(t2.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
            u_muxf6.setName("i3/u_muxf6");
            u_muxf6.implement(targetDeviceFamily);
            mux.addChildSim(u_muxf6);
          }
        }
        
        // Width 4: 16 inputs pass through t1 (8 bits), t2 (4) and t3 (2) to o. The first three
        // levels match width 3, with every select index raised by one; only the final level
        // depends on device_family.
        if (mux.s_width==(int) 4) {
          base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1) - 1, 0, false)).init().resetNdx();
          mux.addNet("i4/t1", t1);
          base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2) - 1, 0, false)).init().resetNdx();
          mux.addNet("i4/t2", t2);
          // t3 has Services.pow(2, 1) = 2 bits, the two candidates left for the final choice under
          // s[0].
          base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-3) - 1, 0, false)).init().resetNdx();
          mux.addNet("i4/t3", t3);
          for (int j =Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1) - 1, true);j=Services.RangeIterator.next(j, true))
            {
            {
              // The first level uses s[3], the highest select bit, so it chooses between i[j] and
              // i[8 + j].
              LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1) + j)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(t1.resetNdx().setNdx(j)));
              u_lut3.setName("i4/fj/" + j + "/" + "u_lut3");
              u_lut3.implement(targetDeviceFamily);
              mux.addChildSim(u_lut3);
            }
            }
          
          for (int k =Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2) - 1, true);k=Services.RangeIterator.next(k, true))
            {
            {
              // Second level: offset Services.pow(2, 2) = 4, so t1[k] pairs with t1[4 + k] under
              // s[2].
              MUXF5 u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx().setNdx(k)), mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2) + k)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(t2.resetNdx().setNdx(k)));
              u_muxf5.setName("i4/fk/" + k + "/" + "u_muxf5");
              u_muxf5.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf5);
            }
            }
          
          for (int l =Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, mux.s_width-3) - 1, true);l=Services.RangeIterator.next(l, true))
            {
            {
              // Third level: offset 2, so t2[l] pairs with t2[2 + l] under s[1], writing t3[l] for
              // l = 0 and 1.
              MUXF6 u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx().setNdx(l)), mux.getNet(t2.resetNdx().setNdx(Services.pow(2, mux.s_width-3) + l)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t3.resetNdx().setNdx(l)));
              u_muxf6.setName("i4/fl/" + l + "/" + "u_muxf6");
              u_muxf6.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf6);
            }
            }
          
          // For the isvirtexarchitecture family the final level is a LUT3. The virtex2-or-virtex4
          // test below is a separate if rather than an else, so each test independently decides
          // whether its own element onto o is built.
          if (cs_pro_package.isvirtexarchitecture(mux.device_family))
            {
            {
              LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(t3.resetNdx().setNdx(0)), mux.getNet(t3.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
              u_lut3.setName("i4/i_pt0/u_lut3");
              u_lut3.implement(targetDeviceFamily);
              mux.addChildSim(u_lut3);
            }
            
          }
          // The isvirtex2architecture and isvirtex4architecture results pass through
          // Services.to_boolean, whereas isvirtexarchitecture is used as a boolean directly.
          // Either of the two being true selects a MUXF7 for the final level.
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
            {
            {
              MUXF7 u_muxf7 = new MUXF7(mux.getNet(t3.resetNdx().setNdx(0)), mux.getNet(t3.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
              u_muxf7.setName("i4/i_pt1/u_muxf7");
              u_muxf7.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf7);
            }
            
          }
        }
        
        // Width 5: 32 inputs pass through t1 (16 bits), t2 (8), t3 (4) and t4 (2) to o. The fourth
        // and fifth levels each depend on device_family.
        if (mux.s_width==(int) 5) {
          base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1) - 1, 0, false)).init().resetNdx();
          mux.addNet("i5/t1", t1);
          base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2) - 1, 0, false)).init().resetNdx();
          mux.addNet("i5/t2", t2);
          base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-3) - 1, 0, false)).init().resetNdx();
          mux.addNet("i5/t3", t3);
          base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-4) - 1, 0, false)).init().resetNdx();
          mux.addNet("i5/t4", t4);
          for (int j =Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1) - 1, true);j=Services.RangeIterator.next(j, true))
            {
            {
              // The first level uses s[4], pairing i[j] with i[16 + j] for j from 0 to 15.
              LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1) + j)), mux.getNet(mux.s.resetNdx().setNdx(4)), mux.getNet(t1.resetNdx().setNdx(j)));
              u_lut3.setName("i5/fj/" + j + "/" + "u_lut3");
              u_lut3.implement(targetDeviceFamily);
              mux.addChildSim(u_lut3);
            }
            }
          
          for (int k =Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2) - 1, true);k=Services.RangeIterator.next(k, true))
            {
            {
              // Offset Services.pow(2, 3) = 8, so t1[k] pairs with t1[8 + k] under s[3].
              MUXF5 u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx().setNdx(k)), mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2) + k)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(t2.resetNdx().setNdx(k)));
              u_muxf5.setName("i5/fk/" + k + "/" + "u_muxf5");
              u_muxf5.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf5);
            }
            }
          
          for (int l =Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, mux.s_width-3) - 1, true);l=Services.RangeIterator.next(l, true))
            {
            {
              // Offset 4, so t2[l] pairs with t2[4 + l] under s[2], filling the four bits of t3.
              MUXF6 u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx().setNdx(l)), mux.getNet(t2.resetNdx().setNdx(Services.pow(2, mux.s_width-3) + l)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(t3.resetNdx().setNdx(l)));
              u_muxf6.setName("i5/fl/" + l + "/" + "u_muxf6");
              u_muxf6.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf6);
            }
            }
          
          // Fourth level: t4 has Services.pow(2, 1) = 2 bits, so c takes 0 and 1, and t3[c] pairs
          // with t3[2 + c] under s[1].
          for (int c =Services.RangeIterator.init(0); Services.RangeIterator.more(c, 0, Services.pow(2, mux.s_width-4) - 1, true);c=Services.RangeIterator.next(c, true))
            {
            {
              // For the isvirtexarchitecture family this level uses a LUT3; the virtex2-or-virtex4
              // family uses a MUXF7 below. Both read and write the same bits.
              if (cs_pro_package.isvirtexarchitecture(mux.device_family))
                {
                {
                  LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(t3.resetNdx().setNdx(c)), mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4) + c)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t4.resetNdx().setNdx(c)));
                  // i_pt0 marks the element for isvirtexarchitecture and i_pt1 the one for virtex2
                  // or virtex4, so the two alternatives never share a name.
                  u_lut3.setName("i5/fm/" + c + "/" + "i_pt0" + "/" + "u_lut3");
                  u_lut3.implement(targetDeviceFamily);
                  mux.addChildSim(u_lut3);
                }
                
              }
              if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
                {
                {
                  MUXF7 u_muxf7 = new MUXF7(mux.getNet(t3.resetNdx().setNdx(c)), mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4) + c)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t4.resetNdx().setNdx(c)));
                  u_muxf7.setName("i5/fm/" + c + "/" + "i_pt1" + "/" + "u_muxf7");
                  u_muxf7.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf7);
                }
                
              }
            }
          }
          
          // The final level on the isvirtexarchitecture family is a MUXF5 onto o, reading t4[0]
          // and t4[1] under s[0].
          if (cs_pro_package.isvirtexarchitecture(mux.device_family))
            {
            {
              MUXF5 u_muxf5 = new MUXF5(mux.getNet(t4.resetNdx().setNdx(0)), mux.getNet(t4.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
              u_muxf5.setName("i5/i_pt0/u_muxf5");
              u_muxf5.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf5);
            }
            
          }
          // On virtex2 or virtex4 the final level is a MUXF8 instead, wired to the same nets.
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
            {
            {
              MUXF8 u_muxf8 = new MUXF8(mux.getNet(t4.resetNdx().setNdx(0)), mux.getNet(t4.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
              u_muxf8.setName("i5/i_pt1/u_muxf8");
              u_muxf8.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf8);
            }
            
          }
        }
        
        // Width 6, the default: 64 inputs pass through t1 (32 bits), t2 (16), t3 (8), t4 (4) and
        // t5 (2). For isvirtexarchitecture, level kinds cycle LUT3, MUXF5, MUXF6 every three
        // levels. For virtex2 or virtex4 they cycle LUT3, MUXF5, MUXF6, MUXF7, MUXF8 every five.
        // So the sixth level is MUXF6 on the first family and LUT3 on the second.
        if (mux.s_width==(int) 6) {
          base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1) - 1, 0, false)).init().resetNdx();
          mux.addNet("i6/t1", t1);
          base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2) - 1, 0, false)).init().resetNdx();
          mux.addNet("i6/t2", t2);
          base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-3) - 1, 0, false)).init().resetNdx();
          mux.addNet("i6/t3", t3);
          base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-4) - 1, 0, false)).init().resetNdx();
          mux.addNet("i6/t4", t4);
          // t5 has Services.pow(2, 1) = 2 bits and feeds the final element.
          base_std_logic_1164.std_logic_vector t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-5) - 1, 0, false)).init().resetNdx();
          mux.addNet("i6/t5", t5);
          for (int j =Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1) - 1, true);j=Services.RangeIterator.next(j, true))
            {
            {
              // The first level uses s[5], pairing i[j] with i[32 + j] for j from 0 to 31.
              LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1) + j)), mux.getNet(mux.s.resetNdx().setNdx(5)), mux.getNet(t1.resetNdx().setNdx(j)));
              u_lut3.setName("i6/fj/" + j + "/" + "u_lut3");
              u_lut3.implement(targetDeviceFamily);
              mux.addChildSim(u_lut3);
            }
            }
          
          for (int k =Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2) - 1, true);k=Services.RangeIterator.next(k, true))
            {
            {
              // Offset 16, so t1[k] pairs with t1[16 + k] under s[4].
              MUXF5 u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx().setNdx(k)), mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2) + k)), mux.getNet(mux.s.resetNdx().setNdx(4)), mux.getNet(t2.resetNdx().setNdx(k)));
              u_muxf5.setName("i6/fk/" + k + "/" + "u_muxf5");
              u_muxf5.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf5);
            }
            }
          
          for (int l =Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, mux.s_width-3) - 1, true);l=Services.RangeIterator.next(l, true))
            {
            {
              // Offset 8, so t2[l] pairs with t2[8 + l] under s[3], filling t3.
              MUXF6 u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx().setNdx(l)), mux.getNet(t2.resetNdx().setNdx(Services.pow(2, mux.s_width-3) + l)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(t3.resetNdx().setNdx(l)));
              u_muxf6.setName("i6/fl/" + l + "/" + "u_muxf6");
              u_muxf6.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf6);
            }
            }
          
          // Fourth level: t4 has 4 bits, so m runs 0 to 3, and t3[m] pairs with t3[4 + m] under
          // s[2].
          for (int m =Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, mux.s_width-4) - 1, true);m=Services.RangeIterator.next(m, true))
            {
            {
              if (cs_pro_package.isvirtexarchitecture(mux.device_family))
                {
                {
                  // In the virtex cycle the fourth level starts again at LUT3, the same kind as
                  // the first level.
                  LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(t3.resetNdx().setNdx(m)), mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4) + m)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(t4.resetNdx().setNdx(m)));
                  u_lut3.setName("i6/fm/" + m + "/" + "i_pt0" + "/" + "u_lut3");
                  u_lut3.implement(targetDeviceFamily);
                  mux.addChildSim(u_lut3);
                }
                
              }
              if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
                {
                {
                  // In the virtex2-or-virtex4 cycle the fourth level is a MUXF7.
                  MUXF7 u_muxf7 = new MUXF7(mux.getNet(t3.resetNdx().setNdx(m)), mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4) + m)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(t4.resetNdx().setNdx(m)));
                  u_muxf7.setName("i6/fm/" + m + "/" + "i_pt1" + "/" + "u_muxf7");
                  u_muxf7.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf7);
                }
                
              }
            }
          }
          
          // Fifth level: t5 has 2 bits, so n is 0 or 1, and t4[n] pairs with t4[2 + n] under s[1].
          for (int n =Services.RangeIterator.init(0); Services.RangeIterator.more(n, 0, Services.pow(2, mux.s_width-5) - 1, true);n=Services.RangeIterator.next(n, true))
            {
            {
              if (cs_pro_package.isvirtexarchitecture(mux.device_family))
                {
                {
                  // MUXF5 is the second step of the virtex cycle, matching the fifth level.
                  MUXF5 u_muxf5 = new MUXF5(mux.getNet(t4.resetNdx().setNdx(n)), mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5) + n)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t5.resetNdx().setNdx(n)));
                  u_muxf5.setName("i6/fn/" + n + "/" + "i_pt0" + "/" + "u_muxf5");
                  u_muxf5.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf5);
                }
                
              }
              if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
                {
                {
                  // MUXF8 closes the five-step virtex2-or-virtex4 cycle at the fifth level.
                  MUXF8 u_muxf8 = new MUXF8(mux.getNet(t4.resetNdx().setNdx(n)), mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5) + n)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t5.resetNdx().setNdx(n)));
                  u_muxf8.setName("i6/fn/" + n + "/" + "i_pt1" + "/" + "u_muxf8");
                  u_muxf8.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf8);
                }
                
              }
            }
          }
          
          // The final level for isvirtexarchitecture is a MUXF6 from t5[0] and t5[1] under s[0].
          if (cs_pro_package.isvirtexarchitecture(mux.device_family))
            {
            {
              MUXF6 u_muxf6 = new MUXF6(mux.getNet(t5.resetNdx().setNdx(0)), mux.getNet(t5.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
              u_muxf6.setName("i6/i_pt0/u_muxf6");
              u_muxf6.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf6);
            }
            
          }
          // For virtex2 or virtex4, the sixth level wraps back to LUT3, using the same init string
          // as the first level.
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
            {
            {
              LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(t5.resetNdx().setNdx(0)), mux.getNet(t5.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
              u_lut3.setName("i6/i_pt1/u_lut3");
              u_lut3.implement(targetDeviceFamily);
              mux.addChildSim(u_lut3);
            }
            
          }
        }
        
        // Width 7: 128 inputs pass through six temporaries of 64, 32, 16, 8, 4 and 2 bits. The
        // seventh level is a LUT3 for isvirtexarchitecture and a MUXF5 for virtex2 or virtex4,
        // following the cycles described for width 6.
        if (mux.s_width==(int) 7) {
          base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1) - 1, 0, false)).init().resetNdx();
          mux.addNet("i7/t1", t1);
          base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2) - 1, 0, false)).init().resetNdx();
          mux.addNet("i7/t2", t2);
          base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-3) - 1, 0, false)).init().resetNdx();
          mux.addNet("i7/t3", t3);
          base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-4) - 1, 0, false)).init().resetNdx();
          mux.addNet("i7/t4", t4);
          base_std_logic_1164.std_logic_vector t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-5) - 1, 0, false)).init().resetNdx();
          mux.addNet("i7/t5", t5);
          base_std_logic_1164.std_logic_vector t6 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-6) - 1, 0, false)).init().resetNdx();
          mux.addNet("i7/t6", t6);
          for (int j =Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1) - 1, true);j=Services.RangeIterator.next(j, true))
            {
            {
              // The first level uses s[6], pairing i[j] with i[64 + j] for j from 0 to 63.
              LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1) + j)), mux.getNet(mux.s.resetNdx().setNdx(6)), mux.getNet(t1.resetNdx().setNdx(j)));
              u_lut3.setName("i7/fj/" + j + "/" + "u_lut3");
              u_lut3.implement(targetDeviceFamily);
              mux.addChildSim(u_lut3);
            }
            }
          
          for (int k =Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2) - 1, true);k=Services.RangeIterator.next(k, true))
            {
            {
              // Offset 32, so t1[k] pairs with t1[32 + k] under s[5].
              MUXF5 u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx().setNdx(k)), mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2) + k)), mux.getNet(mux.s.resetNdx().setNdx(5)), mux.getNet(t2.resetNdx().setNdx(k)));
              u_muxf5.setName("i7/fk/" + k + "/" + "u_muxf5");
              u_muxf5.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf5);
            }
            }
          
          for (int l =Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, mux.s_width-3) - 1, true);l=Services.RangeIterator.next(l, true))
            {
            {
              // Offset 16, so t2[l] pairs with t2[16 + l] under s[4].
              MUXF6 u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx().setNdx(l)), mux.getNet(t2.resetNdx().setNdx(Services.pow(2, mux.s_width-3) + l)), mux.getNet(mux.s.resetNdx().setNdx(4)), mux.getNet(t3.resetNdx().setNdx(l)));
              u_muxf6.setName("i7/fl/" + l + "/" + "u_muxf6");
              u_muxf6.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf6);
            }
            }
          
          // Fourth level: offset 8, so t3[m] pairs with t3[8 + m] under s[3], with m from 0 to 7.
          for (int m =Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, mux.s_width-4) - 1, true);m=Services.RangeIterator.next(m, true))
            {
            {
              if (cs_pro_package.isvirtexarchitecture(mux.device_family))
                {
                {
                  LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(t3.resetNdx().setNdx(m)), mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4) + m)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(t4.resetNdx().setNdx(m)));
                  u_lut3.setName("i7/fm/" + m + "/" + "i_pt0" + "/" + "u_lut3");
                  u_lut3.implement(targetDeviceFamily);
                  mux.addChildSim(u_lut3);
                }
                
              }
              if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
                {
                {
                  MUXF7 u_muxf7 = new MUXF7(mux.getNet(t3.resetNdx().setNdx(m)), mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4) + m)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(t4.resetNdx().setNdx(m)));
                  u_muxf7.setName("i7/fm/" + m + "/" + "i_pt1" + "/" + "u_muxf7");
                  u_muxf7.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf7);
                }
                
              }
            }
          }
          
          // Fifth level: offset 4, so t4[n] pairs with t4[4 + n] under s[2], filling the four bits
          // of t5.
          for (int n =Services.RangeIterator.init(0); Services.RangeIterator.more(n, 0, Services.pow(2, mux.s_width-5) - 1, true);n=Services.RangeIterator.next(n, true))
            {
            {
              if (cs_pro_package.isvirtexarchitecture(mux.device_family))
                {
                {
                  MUXF5 u_muxf5 = new MUXF5(mux.getNet(t4.resetNdx().setNdx(n)), mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5) + n)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(t5.resetNdx().setNdx(n)));
                  u_muxf5.setName("i7/fn/" + n + "/" + "i_pt0" + "/" + "u_muxf5");
                  u_muxf5.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf5);
                }
                
              }
              if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
                {
                {
                  MUXF8 u_muxf8 = new MUXF8(mux.getNet(t4.resetNdx().setNdx(n)), mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5) + n)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(t5.resetNdx().setNdx(n)));
                  u_muxf8.setName("i7/fn/" + n + "/" + "i_pt1" + "/" + "u_muxf8");
                  u_muxf8.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf8);
                }
                
              }
            }
          }
          
          // The loop counter o is a local int, while the output port is always reached as mux.o,
          // so the two do not clash. At the sixth level t6 has 2 bits, and t5[o] pairs with t5[2 +
          // o] under s[1].
          for (int o =Services.RangeIterator.init(0); Services.RangeIterator.more(o, 0, Services.pow(2, mux.s_width-6) - 1, true);o=Services.RangeIterator.next(o, true))
            {
            {
              if (cs_pro_package.isvirtexarchitecture(mux.device_family))
                {
                {
                  // The virtex cycle is at its third step, so this level is MUXF6; its names use
                  // the fp segment.
                  MUXF6 u_muxf6 = new MUXF6(mux.getNet(t5.resetNdx().setNdx(o)), mux.getNet(t5.resetNdx().setNdx(Services.pow(2, mux.s_width-6) + o)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t6.resetNdx().setNdx(o)));
                  u_muxf6.setName("i7/fp/" + o + "/" + "i_pt0" + "/" + "u_muxf6");
                  u_muxf6.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf6);
                }
                
              }
              if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
                {
                {
                  // In the virtex2-or-virtex4 cycle the sixth level wraps to LUT3.
                  LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(t5.resetNdx().setNdx(o)), mux.getNet(t5.resetNdx().setNdx(Services.pow(2, mux.s_width-6) + o)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t6.resetNdx().setNdx(o)));
                  u_lut3.setName("i7/fp/" + o + "/" + "i_pt1" + "/" + "u_lut3");
                  u_lut3.implement(targetDeviceFamily);
                  mux.addChildSim(u_lut3);
                }
                
              }
            }
          }
          
          // The final level for isvirtexarchitecture is a LUT3 from t6[0] and t6[1] under s[0].
          if (cs_pro_package.isvirtexarchitecture(mux.device_family))
            {
            {
              LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(t6.resetNdx().setNdx(0)), mux.getNet(t6.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
              u_lut3.setName("i7/i_pt0/u_lut3");
              u_lut3.implement(targetDeviceFamily);
              mux.addChildSim(u_lut3);
            }
            
          }
          // For virtex2 or virtex4 the final level is a MUXF5, the second step of its cycle.
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
            {
            {
              MUXF5 u_muxf5 = new MUXF5(mux.getNet(t6.resetNdx().setNdx(0)), mux.getNet(t6.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
              u_muxf5.setName("i7/i_pt1/u_muxf5");
              u_muxf5.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf5);
            }
            
          }
        }
        
        // Width 8, the widest branch: 256 inputs pass through seven temporaries, from t1 (128
        // bits) down to t7 (2 bits). When exactly one family test holds, the tree has 2^8 - 1 =
        // 255 elements.
        if (mux.s_width==(int) 8) {
          base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-1) - 1, 0, false)).init().resetNdx();
          mux.addNet("i8/t1", t1);
          base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-2) - 1, 0, false)).init().resetNdx();
          mux.addNet("i8/t2", t2);
          base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-3) - 1, 0, false)).init().resetNdx();
          mux.addNet("i8/t3", t3);
          base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-4) - 1, 0, false)).init().resetNdx();
          mux.addNet("i8/t4", t4);
          base_std_logic_1164.std_logic_vector t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-5) - 1, 0, false)).init().resetNdx();
          mux.addNet("i8/t5", t5);
          base_std_logic_1164.std_logic_vector t6 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-6) - 1, 0, false)).init().resetNdx();
          mux.addNet("i8/t6", t6);
          // t7 has Services.pow(2, 1) = 2 bits, the last pair before o.
          base_std_logic_1164.std_logic_vector t7 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(Services.pow(2, mux.s_width-7) - 1, 0, false)).init().resetNdx();
          mux.addNet("i8/t7", t7);
          for (int j =Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, mux.s_width-1) - 1, true);j=Services.RangeIterator.next(j, true))
            {
            {
              // s[7] chooses between the lower and upper 128 bits of i here, pairing i[j] with
              // i[128 + j]; s[0] is used only at the final level.
              LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(mux.i.resetNdx().setNdx(j)), mux.getNet(mux.i.resetNdx().setNdx(Services.pow(2, mux.s_width-1) + j)), mux.getNet(mux.s.resetNdx().setNdx(7)), mux.getNet(t1.resetNdx().setNdx(j)));
              u_lut3.setName("i8/fj/" + j + "/" + "u_lut3");
              u_lut3.implement(targetDeviceFamily);
              mux.addChildSim(u_lut3);
            }
            }
          
          for (int k =Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, mux.s_width-2) - 1, true);k=Services.RangeIterator.next(k, true))
            {
            {
              // Offset 64, so t1[k] pairs with t1[64 + k] under s[6].
              MUXF5 u_muxf5 = new MUXF5(mux.getNet(t1.resetNdx().setNdx(k)), mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width-2) + k)), mux.getNet(mux.s.resetNdx().setNdx(6)), mux.getNet(t2.resetNdx().setNdx(k)));
              u_muxf5.setName("i8/fk/" + k + "/" + "u_muxf5");
              u_muxf5.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf5);
            }
            }
          
          for (int l =Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, mux.s_width-3) - 1, true);l=Services.RangeIterator.next(l, true))
            {
            {
              // Offset 32, so t2[l] pairs with t2[32 + l] under s[5].
              MUXF6 u_muxf6 = new MUXF6(mux.getNet(t2.resetNdx().setNdx(l)), mux.getNet(t2.resetNdx().setNdx(Services.pow(2, mux.s_width-3) + l)), mux.getNet(mux.s.resetNdx().setNdx(5)), mux.getNet(t3.resetNdx().setNdx(l)));
              u_muxf6.setName("i8/fl/" + l + "/" + "u_muxf6");
              u_muxf6.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf6);
            }
            }
          
          // Fourth level: offset 16, with m from 0 to 15, under s[4].
          for (int m =Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, mux.s_width-4) - 1, true);m=Services.RangeIterator.next(m, true))
            {
            {
              if (cs_pro_package.isvirtexarchitecture(mux.device_family))
                {
                {
                  LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(t3.resetNdx().setNdx(m)), mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4) + m)), mux.getNet(mux.s.resetNdx().setNdx(4)), mux.getNet(t4.resetNdx().setNdx(m)));
                  u_lut3.setName("i8/fm/" + m + "/" + "i_pt0" + "/" + "u_lut3");
                  u_lut3.implement(targetDeviceFamily);
                  mux.addChildSim(u_lut3);
                }
                
              }
              if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
                {
                {
                  MUXF7 u_muxf7 = new MUXF7(mux.getNet(t3.resetNdx().setNdx(m)), mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width-4) + m)), mux.getNet(mux.s.resetNdx().setNdx(4)), mux.getNet(t4.resetNdx().setNdx(m)));
                  u_muxf7.setName("i8/fm/" + m + "/" + "i_pt1" + "/" + "u_muxf7");
                  u_muxf7.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf7);
                }
                
              }
            }
          }
          
          // Fifth level: offset 8, so t4[n] pairs with t4[8 + n] under s[3].
          for (int n =Services.RangeIterator.init(0); Services.RangeIterator.more(n, 0, Services.pow(2, mux.s_width-5) - 1, true);n=Services.RangeIterator.next(n, true))
            {
            {
              if (cs_pro_package.isvirtexarchitecture(mux.device_family))
                {
                {
                  MUXF5 u_muxf5 = new MUXF5(mux.getNet(t4.resetNdx().setNdx(n)), mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5) + n)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(t5.resetNdx().setNdx(n)));
                  u_muxf5.setName("i8/fn/" + n + "/" + "i_pt0" + "/" + "u_muxf5");
                  u_muxf5.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf5);
                }
                
              }
              if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
                {
                {
                  MUXF8 u_muxf8 = new MUXF8(mux.getNet(t4.resetNdx().setNdx(n)), mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width-5) + n)), mux.getNet(mux.s.resetNdx().setNdx(3)), mux.getNet(t5.resetNdx().setNdx(n)));
                  u_muxf8.setName("i8/fn/" + n + "/" + "i_pt1" + "/" + "u_muxf8");
                  u_muxf8.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf8);
                }
                
              }
            }
          }
          
          // Sixth level: offset 4, so t5[o] pairs with t5[4 + o] under s[2]. Here too the counter
          // named o is separate from mux.o.
          for (int o =Services.RangeIterator.init(0); Services.RangeIterator.more(o, 0, Services.pow(2, mux.s_width-6) - 1, true);o=Services.RangeIterator.next(o, true))
            {
            {
              if (cs_pro_package.isvirtexarchitecture(mux.device_family))
                {
                {
                  MUXF6 u_muxf6 = new MUXF6(mux.getNet(t5.resetNdx().setNdx(o)), mux.getNet(t5.resetNdx().setNdx(Services.pow(2, mux.s_width-6) + o)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(t6.resetNdx().setNdx(o)));
                  u_muxf6.setName("i8/fp/" + o + "/" + "i_pt0" + "/" + "u_muxf6");
                  u_muxf6.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf6);
                }
                
              }
              if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
                {
                {
                  LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(t5.resetNdx().setNdx(o)), mux.getNet(t5.resetNdx().setNdx(Services.pow(2, mux.s_width-6) + o)), mux.getNet(mux.s.resetNdx().setNdx(2)), mux.getNet(t6.resetNdx().setNdx(o)));
                  u_lut3.setName("i8/fp/" + o + "/" + "i_pt1" + "/" + "u_lut3");
                  u_lut3.implement(targetDeviceFamily);
                  mux.addChildSim(u_lut3);
                }
                
              }
            }
          }
          
          // Seventh level: t7 has 2 bits, so p is 0 or 1, and t6[p] pairs with t6[2 + p] under
          // s[1]. Its names use the fq segment.
          for (int p =Services.RangeIterator.init(0); Services.RangeIterator.more(p, 0, Services.pow(2, mux.s_width-7) - 1, true);p=Services.RangeIterator.next(p, true))
            {
            {
              if (cs_pro_package.isvirtexarchitecture(mux.device_family))
                {
                {
                  // The virtex cycle's seventh level is LUT3, while the virtex2-or-virtex4 cycle
                  // gives MUXF5 below.
                  LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), mux.getNet(t6.resetNdx().setNdx(p)), mux.getNet(t6.resetNdx().setNdx(Services.pow(2, mux.s_width-7) + p)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t7.resetNdx().setNdx(p)));
                  u_lut3.setName("i8/fq/" + p + "/" + "i_pt0" + "/" + "u_lut3");
                  u_lut3.implement(targetDeviceFamily);
                  mux.addChildSim(u_lut3);
                }
                
              }
              if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
                {
                {
                  MUXF5 u_muxf5 = new MUXF5(mux.getNet(t6.resetNdx().setNdx(p)), mux.getNet(t6.resetNdx().setNdx(Services.pow(2, mux.s_width-7) + p)), mux.getNet(mux.s.resetNdx().setNdx(1)), mux.getNet(t7.resetNdx().setNdx(p)));
                  u_muxf5.setName("i8/fq/" + p + "/" + "i_pt1" + "/" + "u_muxf5");
                  u_muxf5.implement(targetDeviceFamily);
                  mux.addChildSim(u_muxf5);
                }
                
              }
            }
          }
          
          // The eighth and final level is a MUXF5 for isvirtexarchitecture, reading t7[0] and
          // t7[1] under s[0].
          if (cs_pro_package.isvirtexarchitecture(mux.device_family))
            {
            {
              MUXF5 u_muxf5 = new MUXF5(mux.getNet(t7.resetNdx().setNdx(0)), mux.getNet(t7.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
              u_muxf5.setName("i8/i_pt0/u_muxf5");
              u_muxf5.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf5);
            }
            
          }
          // For virtex2 or virtex4 the eighth level is a MUXF6, the third step of its five-step
          // cycle.
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family)))
            {
            {
              MUXF6 u_muxf6 = new MUXF6(mux.getNet(t7.resetNdx().setNdx(0)), mux.getNet(t7.resetNdx().setNdx(1)), mux.getNet(mux.s.resetNdx().setNdx(0)), mux.getNet(mux.o));
              u_muxf6.setName("i8/i_pt1/u_muxf6");
              u_muxf6.implement(targetDeviceFamily);
              mux.addChildSim(u_muxf6);
            }
            
          }
        }
        
      }

  }

}
