/*
 * Describes a multiplexer cell whose port sizes follow the s_width parameter: s has s_width bits,
 * i has 2^s_width entries and o is a single signal. setPortWidths has to run before
 * architectureBody, because only it reads the parameters and assigns the port fields.
 * architectureBody resolves the implementation, fetches the port nets and passes the architecture
 * name to the nested virtex builder. For s_width from 1 to 8 that builder instantiates a tree of
 * LUT3 and MUXF5 to MUXF8 primitives, linked by internal net vectors, which halves its inputs at
 * each level until one signal drives o. From four select bits upward, device_family chooses the
 * primitive type on the later levels.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.ip.unisim.MUXF8;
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

public class async_mux extends Module {
   
  /**
   * These defaults are registered as parameter values in the constructor and replaced by
   * setParameters. s_width decides the port sizes and which block of implementStructure runs; the
   * default of 6 gives s six bits and i 64 entries. device_family is read only by the blocks for
   * s_width of 4 or more.
   */
  private int device_family = 0, s_width = 6;
  /**
   * Both vectors stay null until setPorts builds them from s_width. s supplies one select bit per
   * tree level, and i supplies the leaf inputs of the first level.
   */
  private base_std_logic_1164.std_logic_vector s, i;
  /**
   * Driven only by the last level of whichever tree implementStructure builds.
   */
  private base_std_logic_1164.std_logic o;

  /**
   * Passed to findImplementation to map the requested architecture name. Of the possible results,
   * architectureBody acts only on "virtex".
   */
  private static String[] architectureMaps = new String[]{"virtex","virtex"};

  
  /**
   * The parameters are registered before the three ports. The ports carry no widths yet;
   * setPortWidths attaches those later, once s_width is known.
   */
  public async_mux () {
    addParameters();
    addPort("s", 0,  0);
    addPort("i", 0,  0);
    addPort("o", 1,  1);
  }

  /**
   * Registers both parameters with their current field values and marks them as not displayable.
   * Any exception prints its stack trace and is rethrown as an ElaborationException with the
   * prefix "Adding parameters: " and the original message; the original exception itself is not
   * passed on.
   */
  protected void addParameters () { 
    
    try {
    
      addParam ("device_family",  device_family);
      setParamDisplayable ("device_family",  false);
      
      addParam ("s_width",  s_width);
      setParamDisplayable ("s_width",  false); 
      
    } catch (Exception e) {
      
      e.printStackTrace();
      throw new ElaborationException ("Adding parameters: "
                                        +e.getMessage());
    }
  }

  /**
   * Resolves the implementation before it touches any net, so an unknown architecture fails with
   * UnimplementedArchitectureException and nothing is built. The architecture string, not the
   * resolved implementation, is what virtex receives as its target family name.
   */
  public void architectureBody (String architecture) {
    String implementation =
             findImplementation (architecture,
                                 architectureMaps);
  
    if (implementation == null) {
      throw new UnimplementedArchitectureException (this,
                                                    architecture);
    }
    
    // Runs before the builder because every primitive in implementStructure connects to s, i and o
    // through mux.getNet.
    getPortNets();

    // Any other non-null implementation string would fall through this test and add no structure.
    if (implementation.equals("virtex"))
      (new virtex(this)).implementStructure(architecture);
  }
  
  /**
   * Hands each port field to getPortNet under its port name. A failure is reported with the prefix
   * "Processing ports: ", the same prefix that setPortWidths uses, so the message alone does not
   * tell the two callers apart.
   */
  private void getPortNets () {
    
    try {
     
      getPortNet ("s",  s);
      getPortNet ("i",  i);
      getPortNet ("o",  o);
      
    } catch (Exception e) {
      
      e.printStackTrace();
      throw new ElaborationException ("Processing ports: "
                                        +e.getMessage());
    }
  }
  
  /**
   * Overwrites each field with getParameter, passing the field's current value as the second
   * argument. It must finish before setPorts, because the port sizes come from s_width.
   */
  private void setParameters (){
    
    try {
     
      device_family =  getParameter ("device_family",  device_family);
      s_width = getParameter ("s_width",  s_width);
      
    } catch (Exception e) {
      
      e.printStackTrace();
      throw new ElaborationException ("Setting ports/parameters: "
                                        +e.getMessage());
    }
  }
  
  /**
   * Order matters here: parameters first, then fresh port objects sized from them, then their
   * widths are registered. For example, with s_width = 4, s gets four bits and i gets 16 entries
   * before setPortWidth is called.
   */
  public void setPortWidths (){
    setParameters();
    setPorts();
    
    try {
     
      setPortWidth ("s",  s);
      setPortWidth ("i",  i);
      setPortWidth ("o",  o);
      
    } catch (Exception e) {
      
      e.printStackTrace();
      throw new ElaborationException ("Processing ports: "
                                        +e.getMessage());
    }
  }
  
  /**
   * Each call replaces the port objects with new ones, so running it again after a parameter
   * change resizes the ports. Errors share the "Setting ports/parameters: " prefix with
   * setParameters.
   */
  private void setPorts () {
    
    try {
      
      // The range runs from s_width - 1 down to 0; with the default of 6 that is 5 down to 0, so
      // six select bits.
      s =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(s_width - 1, 0, false)).init()).resetNdx();
      // i holds 2^s_width entries. For s_width = 6, Services.pow gives 64 and the range is 63 down
      // to 0, which is the number of leaves the tree for that width consumes.
      i =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, s_width) - 1, 0, false)).init()).resetNdx();
      o =  new base_std_logic_1164.std_logic();
      
    } catch (Exception e) {
      
      e.printStackTrace();
      throw new ElaborationException ("Setting ports/parameters: "
                                        +e.getMessage());
    }
  }
  
  /**
   * Builds the primitive netlist for the enclosing module. It reads the module's parameters and
   * ports through the mux reference and registers every net and child instance back onto that same
   * module.
   */
  static class virtex extends Implementation {
  
    /**
     * The owning module. Parameters, port vectors, addNet, getNet, addChildSim and addChildBaseSim
     * are all reached through it.
     */
    private final async_mux mux;
    /**
     * Holds the architecture name given to implementStructure. That name is passed to each
     * primitive's implement call; the choice between primitive types uses the integer
     * mux.device_family instead.
     */
    private String targetDeviceFamily;  
    
    virtex (async_mux mux) {
      this.mux = mux;
    }
  
    private void addNets () {
      
    }
  
    // Builds a 2^s_width:1 mux tree; each stage halves the inputs using one select bit, highest bit first.
    protected void implementStructure (String targetDeviceFamily) {
      // Every primitive created below calls implement with this same name.
      this.targetDeviceFamily = targetDeviceFamily;
      addNets();
      
      // This placement child is added for every s_width, even one outside 1 to 8. For such a width
      // no block below matches, and this child is the only thing added to the module.
      BaseSim NONHDL_PART =  (new BaseSim());
      NONHDL_PART.setName("pldirv");
      NONHDL_PART.setPlacementVersion(1);
      NONHDL_PART.getPlaceInfo().applyVectorTemplate();
      mux.addChildBaseSim(NONHDL_PART);
      
      // With one select bit there are no intermediate nets: a single LUT3 takes i(0), i(1) and
      // s(0) and drives o directly.
      if (mux.s_width == 1) {
        
        LUT3 i1 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(0)),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
        i1.setName("i1/u_lut3");
        i1.implement(targetDeviceFamily);
        mux.addChildSim( i1);
      } 
      
      // Two select bits give four inputs and two levels. First two LUT3s driven by s(1) pair i(0)
      // with i(2) and i(1) with i(3); then a MUXF5 driven by s(0) combines their outputs into o.
      if (mux.s_width == 2) {
        
        
        // Holds the first-level outputs, sized 2^(s_width-1) = 2. It is registered under "i2/t"
        // before any primitive refers to it.
        base_std_logic_1164.std_logic_vector t =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 1) - 1, 0, false)).init()).resetNdx();
        mux.addNet("i2/t", t);
        
        // j runs from 0 to 2^(s_width-1) - 1, so this loop runs twice for s_width = 2.
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more((j), (0), (Services.pow(2, mux.s_width - 1) - 1), (true)); (j) = Services.RangeIterator.next ((j), (true))) {
                    
          // Entry j of the lower half is paired with entry j of the upper half, at offset
          // 2^(s_width-1). For j = 1 that is i(1) and i(3), the most significant select bit s(1)
          // picks between them, and the result goes to t(1).
          LUT3 fj =  (new LUT3( Services.to_String("11001010"),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(j)),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(Services.pow(2, mux.s_width - 1) + j)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t.resetNdx().setNdx(j))));
          // The loop index is part of the instance name, so each LUT3 gets a distinct name such as
          // "i2/fj/1/u_lut3".
          fj.setName( new StringBuffer("i2/fj/").append(j).append("/").append("u_lut3").toString());
          fj.implement(targetDeviceFamily);
          mux.addChildSim( fj);
        }
        
        // The last level joins the only two entries of t under s(0) and drives the module output.
        MUXF5 u_muxf5 =  (new MUXF5( mux.getNet(t.resetNdx().setNdx(0)),  mux.getNet(t.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
        u_muxf5.setName("i2/u_muxf5");
        u_muxf5.implement(targetDeviceFamily);
        mux.addChildSim( u_muxf5);
      } 
      
      // Three select bits give 8 inputs over three levels: four LUT3s under s(2), two MUXF5s under
      // s(1), and one MUXF6 under s(0) that drives o.
      if (mux.s_width == 3) {
        
        
        // t1 takes the four first-level outputs and t2 the two second-level outputs; both sizes
        // are 2^(s_width - level).
        base_std_logic_1164.std_logic_vector t1 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 1) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t2 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 2) - 1, 0, false)).init()).resetNdx();
        mux.addNet("i3/t1", t1);
        mux.addNet("i3/t2", t2);
        
        // Four LUT3s pair i(j) with i(4 + j) under s(2); for j = 3 this is i(3) and i(7) into
        // t1(3).
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more((j), (0), (Services.pow(2, mux.s_width - 1) - 1), (true)); (j) = Services.RangeIterator.next ((j), (true))) {
                    
          LUT3 fj =  (new LUT3( Services.to_String("11001010"),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(j)),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(Services.pow(2, mux.s_width - 1) + j)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(2)),  mux.getNet(t1.resetNdx().setNdx(j))));
          fj.setName( new StringBuffer("i3/fj/").append(j).append("/").append("u_lut3").toString());
          fj.implement(targetDeviceFamily);
          mux.addChildSim( fj);
        }
        
        // Two MUXF5s pair t1(k) with t1(2 + k) under s(1), writing t2(0) and t2(1). The offset
        // 2^(s_width-2) is also the size of t2.
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more((k), (0), (Services.pow(2, mux.s_width - 2) - 1), (true)); (k) = Services.RangeIterator.next ((k), (true))) {
                    
          MUXF5 fk =  (new MUXF5( mux.getNet(t1.resetNdx().setNdx(k)),  mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width - 2) + k)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t2.resetNdx().setNdx(k))));
          fk.setName( new StringBuffer("i3/fk/").append(k).append("/").append("u_muxf5").toString());
          fk.implement(targetDeviceFamily);
          mux.addChildSim( fk);
        }
        
        // The final MUXF6 joins t2(0) and t2(1) under s(0) to drive o.
        MUXF6 u_muxf6 =  (new MUXF6( mux.getNet(t2.resetNdx().setNdx(0)),  mux.getNet(t2.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
        u_muxf6.setName("i3/u_muxf6");
        u_muxf6.implement(targetDeviceFamily);
        mux.addChildSim( u_muxf6);
      } 
      
      // Four select bits give 16 inputs and four levels. This is the first width where the last
      // level depends on device_family instead of being fixed.
      if (mux.s_width == 4) {
        
        
        // t1, t2 and t3 hold 8, 4 and 2 entries, each half the size of the one before.
        base_std_logic_1164.std_logic_vector t1 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 1) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t2 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 2) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t3 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 3) - 1, 0, false)).init()).resetNdx();
        mux.addNet("i4/t1", t1);
        mux.addNet("i4/t2", t2);
        mux.addNet("i4/t3", t3);
        
        // Eight LUT3s pair i(j) with i(8 + j) under s(3), the most significant select bit.
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more((j), (0), (Services.pow(2, mux.s_width - 1) - 1), (true)); (j) = Services.RangeIterator.next ((j), (true))) {
                    
          LUT3 fj =  (new LUT3( Services.to_String("11001010"),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(j)),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(Services.pow(2, mux.s_width - 1) + j)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(3)),  mux.getNet(t1.resetNdx().setNdx(j))));
          fj.setName( new StringBuffer("i4/fj/").append(j).append("/").append("u_lut3").toString());
          fj.implement(targetDeviceFamily);
          mux.addChildSim( fj);
        }
        
        // Four MUXF5s pair t1(k) with t1(4 + k) under s(2) into t2.
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more((k), (0), (Services.pow(2, mux.s_width - 2) - 1), (true)); (k) = Services.RangeIterator.next ((k), (true))) {
                    
          MUXF5 fk =  (new MUXF5( mux.getNet(t1.resetNdx().setNdx(k)),  mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width - 2) + k)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(2)),  mux.getNet(t2.resetNdx().setNdx(k))));
          fk.setName( new StringBuffer("i4/fk/").append(k).append("/").append("u_muxf5").toString());
          fk.implement(targetDeviceFamily);
          mux.addChildSim( fk);
        }
        
        // Two MUXF6s pair t2(l) with t2(2 + l) under s(1), leaving the two entries of t3 for the
        // last level.
        for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more((l), (0), (Services.pow(2, mux.s_width - 3) - 1), (true)); (l) = Services.RangeIterator.next ((l), (true))) {
                    
          MUXF6 fl =  (new MUXF6( mux.getNet(t2.resetNdx().setNdx(l)),  mux.getNet(t2.resetNdx().setNdx(Services.pow(2, mux.s_width - 3) + l)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t3.resetNdx().setNdx(l))));
          fl.setName( new StringBuffer("i4/fl/").append(l).append("/").append("u_muxf6").toString());
          fl.implement(targetDeviceFamily);
          mux.addChildSim( fl);
        }
        
        // When the family test for virtex holds, the last level is a LUT3 on t3(0), t3(1) and s(0)
        // driving o.
        if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
          
          LUT3 i_pt0 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(t3.resetNdx().setNdx(0)),  mux.getNet(t3.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
          i_pt0.setName("i4/i_pt0/u_lut3");
          i_pt0.implement(targetDeviceFamily);
          mux.addChildSim( i_pt0);
        } 
        
        // This is a separate if, not an else branch, so it is evaluated on its own. When the
        // virtex2 or virtex4 test holds, a MUXF7 on the same nets drives o.
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
            Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          
          MUXF7 i_pt1 =  (new MUXF7( mux.getNet(t3.resetNdx().setNdx(0)),  mux.getNet(t3.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
          i_pt1.setName("i4/i_pt1/u_muxf7");
          i_pt1.implement(targetDeviceFamily);
          mux.addChildSim( i_pt1);
        } 
      } 
      
      // Five select bits give 32 inputs over five levels. The first three levels always use LUT3,
      // MUXF5 and MUXF6; the fourth and fifth depend on device_family.
      if (mux.s_width == 5) {
        
        
        // t1 to t4 hold 16, 8, 4 and 2 entries; the two entries of t4 feed the last level.
        base_std_logic_1164.std_logic_vector t1 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 1) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t2 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 2) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t3 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 3) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t4 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 4) - 1, 0, false)).init()).resetNdx();
        mux.addNet("i5/t1", t1);
        mux.addNet("i5/t2", t2);
        mux.addNet("i5/t3", t3);
        mux.addNet("i5/t4", t4);
        
        // Sixteen LUT3s pair i(j) with i(16 + j) under s(4).
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more((j), (0), (Services.pow(2, mux.s_width - 1) - 1), (true)); (j) = Services.RangeIterator.next ((j), (true))) {
                    
          LUT3 fj =  (new LUT3( Services.to_String("11001010"),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(j)),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(Services.pow(2, mux.s_width - 1) + j)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(4)),  mux.getNet(t1.resetNdx().setNdx(j))));
          fj.setName( new StringBuffer("i5/fj/").append(j).append("/").append("u_lut3").toString());
          fj.implement(targetDeviceFamily);
          mux.addChildSim( fj);
        }
        
        // Eight MUXF5s pair t1(k) with t1(8 + k) under s(3).
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more((k), (0), (Services.pow(2, mux.s_width - 2) - 1), (true)); (k) = Services.RangeIterator.next ((k), (true))) {
                    
          MUXF5 fk =  (new MUXF5( mux.getNet(t1.resetNdx().setNdx(k)),  mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width - 2) + k)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(3)),  mux.getNet(t2.resetNdx().setNdx(k))));
          fk.setName( new StringBuffer("i5/fk/").append(k).append("/").append("u_muxf5").toString());
          fk.implement(targetDeviceFamily);
          mux.addChildSim( fk);
        }
        
        // Four MUXF6s pair t2(l) with t2(4 + l) under s(2).
        for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more((l), (0), (Services.pow(2, mux.s_width - 3) - 1), (true)); (l) = Services.RangeIterator.next ((l), (true))) {
                    
          MUXF6 fl =  (new MUXF6( mux.getNet(t2.resetNdx().setNdx(l)),  mux.getNet(t2.resetNdx().setNdx(Services.pow(2, mux.s_width - 3) + l)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(2)),  mux.getNet(t3.resetNdx().setNdx(l))));
          fl.setName( new StringBuffer("i5/fl/").append(l).append("/").append("u_muxf6").toString());
          fl.implement(targetDeviceFamily);
          mux.addChildSim( fl);
        }
        
        // The fourth level runs for m = 0 and 1, pairing t3(m) with t3(2 + m) under s(1) into
        // t4(m). The family tests decide which primitive, if any, each pass adds.
        for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more((m), (0), (Services.pow(2, mux.s_width - 4) - 1), (true)); (m) = Services.RangeIterator.next ((m), (true))) {
                
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            
            LUT3 i_pt0 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(t3.resetNdx().setNdx(m)),  mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width - 4) + m)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t4.resetNdx().setNdx(m))));
            // The i_pt0 and i_pt1 parts of the names keep the two family alternatives from sharing
            // an instance name at the same index.
            i_pt0.setName( new StringBuffer("i5/fm/").append(m).append("/").append("i_pt0").append("/").append("u_lut3").toString());
            i_pt0.implement(targetDeviceFamily);
            mux.addChildSim( i_pt0);
          } 
          
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            
            // For virtex2 or virtex4 this level uses a MUXF7 in place of the LUT3 chosen for
            // virtex, on the same inputs and output.
            MUXF7 i_pt1 =  (new MUXF7( mux.getNet(t3.resetNdx().setNdx(m)),  mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width - 4) + m)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t4.resetNdx().setNdx(m))));
            i_pt1.setName( new StringBuffer("i5/fm/").append(m).append("/").append("i_pt1").append("/").append("u_muxf7").toString());
            i_pt1.implement(targetDeviceFamily);
            mux.addChildSim( i_pt1);
          } 
        }
        
        // The last level joins t4(0) and t4(1) under s(0): a MUXF5 for virtex here, and a MUXF8 in
        // the block below for virtex2 or virtex4.
        if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
          
          MUXF5 i_pt0 =  (new MUXF5( mux.getNet(t4.resetNdx().setNdx(0)),  mux.getNet(t4.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
          i_pt0.setName("i5/i_pt0/u_muxf5");
          i_pt0.implement(targetDeviceFamily);
          mux.addChildSim( i_pt0);
        } 
        
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
            Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          
          MUXF8 i_pt1 =  (new MUXF8( mux.getNet(t4.resetNdx().setNdx(0)),  mux.getNet(t4.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
          i_pt1.setName("i5/i_pt1/u_muxf8");
          i_pt1.implement(targetDeviceFamily);
          mux.addChildSim( i_pt1);
        } 
      } 
      
      // This block runs for the default s_width of 6: 64 inputs over six levels, with the fourth,
      // fifth and sixth levels chosen by device_family.
      if (mux.s_width == 6) {
        
        
        // t1 to t5 hold 32, 16, 8, 4 and 2 entries; each level's vector is half the size of the
        // one it reads.
        base_std_logic_1164.std_logic_vector t1 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 1) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t2 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 2) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t3 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 3) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t4 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 4) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t5 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 5) - 1, 0, false)).init()).resetNdx();
        mux.addNet("i6/t1", t1);
        mux.addNet("i6/t2", t2);
        mux.addNet("i6/t3", t3);
        mux.addNet("i6/t4", t4);
        mux.addNet("i6/t5", t5);
        
        // Thirty-two LUT3s pair i(j) with i(32 + j) under s(5); for j = 31 that is i(31) and
        // i(63), the last index in i.
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more((j), (0), (Services.pow(2, mux.s_width - 1) - 1), (true)); (j) = Services.RangeIterator.next ((j), (true))) {
                    
          LUT3 fj =  (new LUT3( Services.to_String("11001010"),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(j)),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(Services.pow(2, mux.s_width - 1) + j)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(5)),  mux.getNet(t1.resetNdx().setNdx(j))));
          fj.setName( new StringBuffer("i6/fj/").append(j).append("/").append("u_lut3").toString());
          fj.implement(targetDeviceFamily);
          mux.addChildSim( fj);
        }
        
        // Sixteen MUXF5s pair t1(k) with t1(16 + k) under s(4).
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more((k), (0), (Services.pow(2, mux.s_width - 2) - 1), (true)); (k) = Services.RangeIterator.next ((k), (true))) {
                    
          MUXF5 fk =  (new MUXF5( mux.getNet(t1.resetNdx().setNdx(k)),  mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width - 2) + k)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(4)),  mux.getNet(t2.resetNdx().setNdx(k))));
          fk.setName( new StringBuffer("i6/fk/").append(k).append("/").append("u_muxf5").toString());
          fk.implement(targetDeviceFamily);
          mux.addChildSim( fk);
        }
        
        // Eight MUXF6s pair t2(l) with t2(8 + l) under s(3).
        for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more((l), (0), (Services.pow(2, mux.s_width - 3) - 1), (true)); (l) = Services.RangeIterator.next ((l), (true))) {
                    
          MUXF6 fl =  (new MUXF6( mux.getNet(t2.resetNdx().setNdx(l)),  mux.getNet(t2.resetNdx().setNdx(Services.pow(2, mux.s_width - 3) + l)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(3)),  mux.getNet(t3.resetNdx().setNdx(l))));
          fl.setName( new StringBuffer("i6/fl/").append(l).append("/").append("u_muxf6").toString());
          fl.implement(targetDeviceFamily);
          mux.addChildSim( fl);
        }
        
        // Four passes, m = 0 to 3, pair t3(m) with t3(4 + m) under s(2): a LUT3 for virtex, a
        // MUXF7 for virtex2 or virtex4.
        for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more((m), (0), (Services.pow(2, mux.s_width - 4) - 1), (true)); (m) = Services.RangeIterator.next ((m), (true))) {
                
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            
            LUT3 i_pt0 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(t3.resetNdx().setNdx(m)),  mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width - 4) + m)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(2)),  mux.getNet(t4.resetNdx().setNdx(m))));
            i_pt0.setName( new StringBuffer("i6/fm/").append(m).append("/").append("i_pt0").append("/").append("u_lut3").toString());
            i_pt0.implement(targetDeviceFamily);
            mux.addChildSim( i_pt0);
          } 
          
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            
            MUXF7 i_pt1 =  (new MUXF7( mux.getNet(t3.resetNdx().setNdx(m)),  mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width - 4) + m)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(2)),  mux.getNet(t4.resetNdx().setNdx(m))));
            i_pt1.setName( new StringBuffer("i6/fm/").append(m).append("/").append("i_pt1").append("/").append("u_muxf7").toString());
            i_pt1.implement(targetDeviceFamily);
            mux.addChildSim( i_pt1);
          } 
        }
        
        // Two passes pair t4(n) with t4(2 + n) under s(1) into t5(n): a MUXF5 for virtex, a MUXF8
        // for virtex2 or virtex4.
        for (int n = Services.RangeIterator.init(0); Services.RangeIterator.more((n), (0), (Services.pow(2, mux.s_width - 5) - 1), (true)); (n) = Services.RangeIterator.next ((n), (true))) {
                
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            
            MUXF5 i_pt0 =  (new MUXF5( mux.getNet(t4.resetNdx().setNdx(n)),  mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width - 5) + n)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t5.resetNdx().setNdx(n))));
            i_pt0.setName( new StringBuffer("i6/fn/").append(n).append("/").append("i_pt0").append("/").append("u_muxf5").toString());
            i_pt0.implement(targetDeviceFamily);
            mux.addChildSim( i_pt0);
          } 
          
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            
            MUXF8 i_pt1 =  (new MUXF8( mux.getNet(t4.resetNdx().setNdx(n)),  mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width - 5) + n)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t5.resetNdx().setNdx(n))));
            i_pt1.setName( new StringBuffer("i6/fn/").append(n).append("/").append("i_pt1").append("/").append("u_muxf8").toString());
            i_pt1.implement(targetDeviceFamily);
            mux.addChildSim( i_pt1);
          } 
        }
        
        // The last level on t5(0), t5(1) and s(0) is a MUXF6 for virtex; the block below uses a
        // LUT3 for virtex2 or virtex4.
        if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
          
          MUXF6 i_pt0 =  (new MUXF6( mux.getNet(t5.resetNdx().setNdx(0)),  mux.getNet(t5.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
          i_pt0.setName("i6/i_pt0/u_muxf6");
          i_pt0.implement(targetDeviceFamily);
          mux.addChildSim( i_pt0);
        } 
        
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
            Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          
          LUT3 i_pt1 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(t5.resetNdx().setNdx(0)),  mux.getNet(t5.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
          i_pt1.setName("i6/i_pt1/u_lut3");
          i_pt1.implement(targetDeviceFamily);
          mux.addChildSim( i_pt1);
        } 
      } 
      
      // Seven select bits give 128 inputs over seven levels, with levels four to seven chosen by
      // device_family.
      if (mux.s_width == 7) {
        
        
        // t1 to t6 hold 64, 32, 16, 8, 4 and 2 entries.
        base_std_logic_1164.std_logic_vector t1 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 1) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t2 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 2) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t3 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 3) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t4 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 4) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t5 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 5) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t6 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 6) - 1, 0, false)).init()).resetNdx();
        mux.addNet("i7/t1", t1);
        mux.addNet("i7/t2", t2);
        mux.addNet("i7/t3", t3);
        mux.addNet("i7/t4", t4);
        mux.addNet("i7/t5", t5);
        mux.addNet("i7/t6", t6);
        
        // Sixty-four LUT3s pair i(j) with i(64 + j) under s(6).
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more((j), (0), (Services.pow(2, mux.s_width - 1) - 1), (true)); (j) = Services.RangeIterator.next ((j), (true))) {
                    
          LUT3 fj =  (new LUT3( Services.to_String("11001010"),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(j)),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(Services.pow(2, mux.s_width - 1) + j)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(6)),  mux.getNet(t1.resetNdx().setNdx(j))));
          fj.setName( new StringBuffer("i7/fj/").append(j).append("/").append("u_lut3").toString());
          fj.implement(targetDeviceFamily);
          mux.addChildSim( fj);
        }
        
        // Thirty-two MUXF5s pair t1(k) with t1(32 + k) under s(5).
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more((k), (0), (Services.pow(2, mux.s_width - 2) - 1), (true)); (k) = Services.RangeIterator.next ((k), (true))) {
                    
          MUXF5 fk =  (new MUXF5( mux.getNet(t1.resetNdx().setNdx(k)),  mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width - 2) + k)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(5)),  mux.getNet(t2.resetNdx().setNdx(k))));
          fk.setName( new StringBuffer("i7/fk/").append(k).append("/").append("u_muxf5").toString());
          fk.implement(targetDeviceFamily);
          mux.addChildSim( fk);
        }
        
        // Sixteen MUXF6s pair t2(l) with t2(16 + l) under s(4).
        for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more((l), (0), (Services.pow(2, mux.s_width - 3) - 1), (true)); (l) = Services.RangeIterator.next ((l), (true))) {
                    
          MUXF6 fl =  (new MUXF6( mux.getNet(t2.resetNdx().setNdx(l)),  mux.getNet(t2.resetNdx().setNdx(Services.pow(2, mux.s_width - 3) + l)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(4)),  mux.getNet(t3.resetNdx().setNdx(l))));
          fl.setName( new StringBuffer("i7/fl/").append(l).append("/").append("u_muxf6").toString());
          fl.implement(targetDeviceFamily);
          mux.addChildSim( fl);
        }
        
        // Eight passes pair t3(m) with t3(8 + m) under s(3): a LUT3 for virtex, a MUXF7 for
        // virtex2 or virtex4.
        for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more((m), (0), (Services.pow(2, mux.s_width - 4) - 1), (true)); (m) = Services.RangeIterator.next ((m), (true))) {
                
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            
            LUT3 i_pt0 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(t3.resetNdx().setNdx(m)),  mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width - 4) + m)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(3)),  mux.getNet(t4.resetNdx().setNdx(m))));
            i_pt0.setName( new StringBuffer("i7/fm/").append(m).append("/").append("i_pt0").append("/").append("u_lut3").toString());
            i_pt0.implement(targetDeviceFamily);
            mux.addChildSim( i_pt0);
          } 
          
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            
            MUXF7 i_pt1 =  (new MUXF7( mux.getNet(t3.resetNdx().setNdx(m)),  mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width - 4) + m)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(3)),  mux.getNet(t4.resetNdx().setNdx(m))));
            i_pt1.setName( new StringBuffer("i7/fm/").append(m).append("/").append("i_pt1").append("/").append("u_muxf7").toString());
            i_pt1.implement(targetDeviceFamily);
            mux.addChildSim( i_pt1);
          } 
        }
        
        // Four passes pair t4(n) with t4(4 + n) under s(2): a MUXF5 for virtex, a MUXF8 for
        // virtex2 or virtex4.
        for (int n = Services.RangeIterator.init(0); Services.RangeIterator.more((n), (0), (Services.pow(2, mux.s_width - 5) - 1), (true)); (n) = Services.RangeIterator.next ((n), (true))) {
                
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            
            MUXF5 i_pt0 =  (new MUXF5( mux.getNet(t4.resetNdx().setNdx(n)),  mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width - 5) + n)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(2)),  mux.getNet(t5.resetNdx().setNdx(n))));
            i_pt0.setName( new StringBuffer("i7/fn/").append(n).append("/").append("i_pt0").append("/").append("u_muxf5").toString());
            i_pt0.implement(targetDeviceFamily);
            mux.addChildSim( i_pt0);
          } 
          
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            
            MUXF8 i_pt1 =  (new MUXF8( mux.getNet(t4.resetNdx().setNdx(n)),  mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width - 5) + n)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(2)),  mux.getNet(t5.resetNdx().setNdx(n))));
            i_pt1.setName( new StringBuffer("i7/fn/").append(n).append("/").append("i_pt1").append("/").append("u_muxf8").toString());
            i_pt1.implement(targetDeviceFamily);
            mux.addChildSim( i_pt1);
          } 
        }
        
        // Two passes, p = 0 and 1, pair t5(p) with t5(2 + p) under s(1) into t6(p): a MUXF6 for
        // virtex, a LUT3 for virtex2 or virtex4.
        for (int p = Services.RangeIterator.init(0); Services.RangeIterator.more((p), (0), (Services.pow(2, mux.s_width - 6) - 1), (true)); (p) = Services.RangeIterator.next ((p), (true))) {
                
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            
            MUXF6 i_pt0 =  (new MUXF6( mux.getNet(t5.resetNdx().setNdx(p)),  mux.getNet(t5.resetNdx().setNdx(Services.pow(2, mux.s_width - 6) + p)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t6.resetNdx().setNdx(p))));
            i_pt0.setName( new StringBuffer("i7/fp/").append(p).append("/").append("i_pt0").append("/").append("u_muxf6").toString());
            i_pt0.implement(targetDeviceFamily);
            mux.addChildSim( i_pt0);
          } 
          
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            
            LUT3 i_pt1 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(t5.resetNdx().setNdx(p)),  mux.getNet(t5.resetNdx().setNdx(Services.pow(2, mux.s_width - 6) + p)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t6.resetNdx().setNdx(p))));
            i_pt1.setName( new StringBuffer("i7/fp/").append(p).append("/").append("i_pt1").append("/").append("u_lut3").toString());
            i_pt1.implement(targetDeviceFamily);
            mux.addChildSim( i_pt1);
          } 
        }
        
        // The last level joins t6(0) and t6(1) under s(0): a LUT3 for virtex here, and a MUXF5
        // below for virtex2 or virtex4.
        if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
          
          LUT3 i_pt0 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(t6.resetNdx().setNdx(0)),  mux.getNet(t6.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
          i_pt0.setName("i7/i_pt0/u_lut3");
          i_pt0.implement(targetDeviceFamily);
          mux.addChildSim( i_pt0);
        } 
        
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
            Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          
          MUXF5 i_pt1 =  (new MUXF5( mux.getNet(t6.resetNdx().setNdx(0)),  mux.getNet(t6.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
          i_pt1.setName("i7/i_pt1/u_muxf5");
          i_pt1.implement(targetDeviceFamily);
          mux.addChildSim( i_pt1);
        } 
      } 
      
      // Eight select bits give 256 inputs over eight levels, the largest width handled. Levels
      // four to eight are chosen by device_family.
      if (mux.s_width == 8) {
        
        
        // t1 to t7 hold 128, 64, 32, 16, 8, 4 and 2 entries.
        base_std_logic_1164.std_logic_vector t1 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 1) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t2 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 2) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t3 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 3) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t4 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 4) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t5 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 5) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t6 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 6) - 1, 0, false)).init()).resetNdx();
        base_std_logic_1164.std_logic_vector t7 =  (base_std_logic_1164.std_logic_vector)(((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(Services.pow(2, mux.s_width - 7) - 1, 0, false)).init()).resetNdx();
        mux.addNet("i8/t1", t1);
        mux.addNet("i8/t2", t2);
        mux.addNet("i8/t3", t3);
        mux.addNet("i8/t4", t4);
        mux.addNet("i8/t5", t5);
        mux.addNet("i8/t6", t6);
        mux.addNet("i8/t7", t7);
        
        // One hundred twenty-eight LUT3s pair i(j) with i(128 + j) under s(7); for j = 127 that is
        // i(127) and i(255).
        for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more((j), (0), (Services.pow(2, mux.s_width - 1) - 1), (true)); (j) = Services.RangeIterator.next ((j), (true))) {
                    
          LUT3 fj =  (new LUT3( Services.to_String("11001010"),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(j)),  mux.getNet(((ObjectArray) mux.i).resetNdx().setNdx(Services.pow(2, mux.s_width - 1) + j)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(7)),  mux.getNet(t1.resetNdx().setNdx(j))));
          fj.setName( new StringBuffer("i8/fj/").append(j).append("/").append("u_lut3").toString());
          fj.implement(targetDeviceFamily);
          mux.addChildSim( fj);
        }
        
        // Sixty-four MUXF5s pair t1(k) with t1(64 + k) under s(6).
        for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more((k), (0), (Services.pow(2, mux.s_width - 2) - 1), (true)); (k) = Services.RangeIterator.next ((k), (true))) {
                    
          MUXF5 fk =  (new MUXF5( mux.getNet(t1.resetNdx().setNdx(k)),  mux.getNet(t1.resetNdx().setNdx(Services.pow(2, mux.s_width - 2) + k)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(6)),  mux.getNet(t2.resetNdx().setNdx(k))));
          fk.setName( new StringBuffer("i8/fk/").append(k).append("/").append("u_muxf5").toString());
          fk.implement(targetDeviceFamily);
          mux.addChildSim( fk);
        }
        
        // Thirty-two MUXF6s pair t2(l) with t2(32 + l) under s(5).
        for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more((l), (0), (Services.pow(2, mux.s_width - 3) - 1), (true)); (l) = Services.RangeIterator.next ((l), (true))) {
                    
          MUXF6 fl =  (new MUXF6( mux.getNet(t2.resetNdx().setNdx(l)),  mux.getNet(t2.resetNdx().setNdx(Services.pow(2, mux.s_width - 3) + l)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(5)),  mux.getNet(t3.resetNdx().setNdx(l))));
          fl.setName( new StringBuffer("i8/fl/").append(l).append("/").append("u_muxf6").toString());
          fl.implement(targetDeviceFamily);
          mux.addChildSim( fl);
        }
        
        // Sixteen passes pair t3(m) with t3(16 + m) under s(4): a LUT3 for virtex, a MUXF7 for
        // virtex2 or virtex4.
        for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more((m), (0), (Services.pow(2, mux.s_width - 4) - 1), (true)); (m) = Services.RangeIterator.next ((m), (true))) {
                
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            
            LUT3 i_pt0 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(t3.resetNdx().setNdx(m)),  mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width - 4) + m)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(4)),  mux.getNet(t4.resetNdx().setNdx(m))));
            i_pt0.setName( new StringBuffer("i8/fm/").append(m).append("/").append("i_pt0").append("/").append("u_lut3").toString());
            i_pt0.implement(targetDeviceFamily);
            mux.addChildSim( i_pt0);
          } 
          
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            
            MUXF7 i_pt1 =  (new MUXF7( mux.getNet(t3.resetNdx().setNdx(m)),  mux.getNet(t3.resetNdx().setNdx(Services.pow(2, mux.s_width - 4) + m)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(4)),  mux.getNet(t4.resetNdx().setNdx(m))));
            i_pt1.setName( new StringBuffer("i8/fm/").append(m).append("/").append("i_pt1").append("/").append("u_muxf7").toString());
            i_pt1.implement(targetDeviceFamily);
            mux.addChildSim( i_pt1);
          } 
        }
        
        // Eight passes pair t4(n) with t4(8 + n) under s(3): a MUXF5 for virtex, a MUXF8 for
        // virtex2 or virtex4.
        for (int n = Services.RangeIterator.init(0); Services.RangeIterator.more((n), (0), (Services.pow(2, mux.s_width - 5) - 1), (true)); (n) = Services.RangeIterator.next ((n), (true))) {
                
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            
            MUXF5 i_pt0 =  (new MUXF5( mux.getNet(t4.resetNdx().setNdx(n)),  mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width - 5) + n)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(3)),  mux.getNet(t5.resetNdx().setNdx(n))));
            i_pt0.setName( new StringBuffer("i8/fn/").append(n).append("/").append("i_pt0").append("/").append("u_muxf5").toString());
            i_pt0.implement(targetDeviceFamily);
            mux.addChildSim( i_pt0);
          } 
          
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            
            MUXF8 i_pt1 =  (new MUXF8( mux.getNet(t4.resetNdx().setNdx(n)),  mux.getNet(t4.resetNdx().setNdx(Services.pow(2, mux.s_width - 5) + n)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(3)),  mux.getNet(t5.resetNdx().setNdx(n))));
            i_pt1.setName( new StringBuffer("i8/fn/").append(n).append("/").append("i_pt1").append("/").append("u_muxf8").toString());
            i_pt1.implement(targetDeviceFamily);
            mux.addChildSim( i_pt1);
          } 
        }
        
        // Four passes pair t5(p) with t5(4 + p) under s(2): a MUXF6 for virtex, a LUT3 for virtex2
        // or virtex4.
        for (int p = Services.RangeIterator.init(0); Services.RangeIterator.more((p), (0), (Services.pow(2, mux.s_width - 6) - 1), (true)); (p) = Services.RangeIterator.next ((p), (true))) {
                
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            
            MUXF6 i_pt0 =  (new MUXF6( mux.getNet(t5.resetNdx().setNdx(p)),  mux.getNet(t5.resetNdx().setNdx(Services.pow(2, mux.s_width - 6) + p)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(2)),  mux.getNet(t6.resetNdx().setNdx(p))));
            i_pt0.setName( new StringBuffer("i8/fp/").append(p).append("/").append("i_pt0").append("/").append("u_muxf6").toString());
            i_pt0.implement(targetDeviceFamily);
            mux.addChildSim( i_pt0);
          } 
          
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            
            LUT3 i_pt1 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(t5.resetNdx().setNdx(p)),  mux.getNet(t5.resetNdx().setNdx(Services.pow(2, mux.s_width - 6) + p)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(2)),  mux.getNet(t6.resetNdx().setNdx(p))));
            i_pt1.setName( new StringBuffer("i8/fp/").append(p).append("/").append("i_pt1").append("/").append("u_lut3").toString());
            i_pt1.implement(targetDeviceFamily);
            mux.addChildSim( i_pt1);
          } 
        }
        
        // Two passes, q = 0 and 1, pair t6(q) with t6(2 + q) under s(1) into t7(q): a LUT3 for
        // virtex, a MUXF5 for virtex2 or virtex4.
        for (int q = Services.RangeIterator.init(0); Services.RangeIterator.more((q), (0), (Services.pow(2, mux.s_width - 7) - 1), (true)); (q) = Services.RangeIterator.next ((q), (true))) {
                
          if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
            
            LUT3 i_pt0 =  (new LUT3( Services.to_String("11001010"),  mux.getNet(t6.resetNdx().setNdx(q)),  mux.getNet(t6.resetNdx().setNdx(Services.pow(2, mux.s_width - 7) + q)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t7.resetNdx().setNdx(q))));
            i_pt0.setName( new StringBuffer("i8/fq/").append(q).append("/").append("i_pt0").append("/").append("u_lut3").toString());
            i_pt0.implement(targetDeviceFamily);
            mux.addChildSim( i_pt0);
          } 
          
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
            
            MUXF5 i_pt1 =  (new MUXF5( mux.getNet(t6.resetNdx().setNdx(q)),  mux.getNet(t6.resetNdx().setNdx(Services.pow(2, mux.s_width - 7) + q)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(1)),  mux.getNet(t7.resetNdx().setNdx(q))));
            i_pt1.setName( new StringBuffer("i8/fq/").append(q).append("/").append("i_pt1").append("/").append("u_muxf5").toString());
            i_pt1.implement(targetDeviceFamily);
            mux.addChildSim( i_pt1);
          } 
        }
        
        // The last level joins t7(0) and t7(1) under s(0) to drive o: a MUXF5 for virtex here, and
        // a MUXF6 below for virtex2 or virtex4.
        if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
          
          MUXF5 i_pt0 =  (new MUXF5( mux.getNet(t7.resetNdx().setNdx(0)),  mux.getNet(t7.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
          i_pt0.setName("i8/i_pt0/u_muxf5");
          i_pt0.implement(targetDeviceFamily);
          mux.addChildSim( i_pt0);
        } 
        
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family)) ||
            Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
          
          MUXF6 i_pt1 =  (new MUXF6( mux.getNet(t7.resetNdx().setNdx(0)),  mux.getNet(t7.resetNdx().setNdx(1)),  mux.getNet(((ObjectArray) mux.s).resetNdx().setNdx(0)),  mux.getNet(mux.o)));
          i_pt1.setName("i8/i_pt1/u_muxf6");
          i_pt1.implement(targetDeviceFamily);
          mux.addChildSim( i_pt1);
        } 
      } 
    }
  }

}
