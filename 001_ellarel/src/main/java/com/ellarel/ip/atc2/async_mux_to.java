/*
 * Builds the structural netlist of a cell that reduces 2^s_width data inputs i to one output o
 * through a binary tree of primitive cells, one tree level per bit of the select vector s. The
 * constructor registers parameters and ports. setPortWidths then reads the parameter values and
 * sizes s and i from s_width. architectureBody resolves the target family, binds the port nets and
 * has the nested virtex builder create the tree. Each level pairs entry x with entry x plus half
 * the current count under the next s bit, starting at s(0). From level four on, device_family
 * picks the primitive kind per level.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.ip.unisim.MUXF8;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds the two parameters and the three port objects that the sizing methods and the nested
 * builder both read. The builder reaches them through its owner reference, so the values set by
 * setPortWidths are the ones it wires. device_family takes no part in sizing. It is only passed to
 * the cs_pro_package predicates that choose primitives at the upper tree levels.
 */
public class async_mux_to extends com.ellarel.xcc.rt.std.Module {

  //============ parameter declarations ==========
  private int device_family = 0;
  /**
   * Number of select bits, and every width in this file is derived from it. With the default 6, s
   * has 6 bits, i has 2^6 = 64 bits and the tree has six levels. The builder handles only the
   * values 1 through 8. Any other value matches none of its branches, so only the placement object
   * is added.
   */
  private int s_width = 6;

  //============ signal/port declarations ========
  private base_std_logic_1164.std_logic_vector s;
  /**
   * Data input, sized in setPorts to 2^s_width bits with indices ascending from 0. The first tree
   * level reads it, pairing bit j with bit j + 2^(s_width-1).
   */
  private base_std_logic_1164.std_logic_vector i;
  /**
   * Single-bit result, driven by the last tree level of whichever width branch runs.
   */
  private base_std_logic_1164.std_logic o;


  /**
   * Registers parameters before ports. The port objects themselves stay unassigned until setPorts
   * runs, so only their names are known at this point.
   */
  public async_mux_to() {
    addParameters();
    // s and i are registered with the same two numeric arguments and o with different ones. The
    // values are passed through as they stand.
    addPort("s", 0, 0);
    addPort("i", 0, 0);
    addPort("o", 1, 1);
  }

  /**
   * Registers both parameters under their field names, using the current field values as defaults,
   * and marks each one as not displayable.
   */
  protected void addParameters() {
    try {
      addParam("device_family", device_family );
      // Hiding affects only display; setParameters still reads the parameter below.
      setParamDisplayable("device_family", false);
      addParam("s_width", s_width );
      setParamDisplayable("s_width", false);
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure is printed and rethrown as an ElaborationException whose message starts with
      // "Adding parameters: ", so callers see an elaboration error instead of the original
      // exception type.
      throw new com.ellarel.sim.exception.ElaborationException("Adding parameters: " +  e.getMessage());
    }
  }


  //============ architecture map ================
  private static String architectureMaps[] = {
    "virtex", "virtex", 
    };

  /**
   * Entry point for structural elaboration: resolves the target family to an architecture ID,
   * binds the port nets, then hands construction to the virtex builder. It reads the port fields
   * filled by setPortWidths, so that method must have run first.
   */
  public void architectureBody(String targetDeviceFamily) {

    // findImplementation looks the family string up in architectureMaps, which holds the single
    // pair "virtex", "virtex". A family it cannot resolve yields null.
    String architectureID = findImplementation(targetDeviceFamily, architectureMaps);

    // An unresolved family raises an exception rather than returning quietly, so no partial
    // structure is built.
    if (architectureID == null ) {
      throw new com.ellarel.xcc.rt.misc.UnimplementedArchitectureException(this, targetDeviceFamily);
    }

    // Port nets are bound before the builder runs, because every cell the builder creates looks up
    // its nets through these port objects.
    getPortNets();

    // "virtex" is the only ID checked. Any other returned ID reaches the end of the method without
    // building a structure.
    if (architectureID.equals("virtex")) {
      new virtex(this).implementStructure(targetDeviceFamily);
      return;
    }

  }

  //============ process port nets ===============
  private void getPortNets() {
    // Binds each port name to the object created in setPorts. A failure is printed and rethrown
    // with the "Processing ports: " prefix.
    try {

      getPortNet("s", this.s);
      getPortNet("i", this.i);
      getPortNet("o", this.o);

    } catch (Exception e) {
      e.printStackTrace();
      throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " +  e.getMessage());
    }

  }

  //============ set generic values ========
  private void setParameters() {
    try {

      // Each getParameter call passes the current field value as its second argument, which is the
      // default registered in addParameters. device_family is later consulted only by the
      // cs_pro_package predicates in the builder. findImplementation works from the
      // targetDeviceFamily string instead.
      this.device_family = getParameter("device_family", this.device_family );
      // s_width must be read here, before setPorts, because both port widths are computed from it.
      this.s_width = getParameter("s_width", this.s_width );

    } catch (Exception e) {
      e.printStackTrace();
      throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " +  e.getMessage());
    }
  }

  /**
   * Runs three sizing steps in a fixed order: read parameters, build port objects from them, then
   * publish each port's width. Reordering would size the ports from the default s_width instead of
   * the configured one.
   */
  public void setPortWidths() {
    setParameters();
    setPorts();

    try {

      // Widths come from the objects built in setPorts, so s reports s_width bits and i reports
      // 2^s_width bits. For s_width 3 that is 3 and 8.
      setPortWidth("s", this.s);
      setPortWidth("i", this.i);
      setPortWidth("o", this.o);

    } catch (Exception e) {
      e.printStackTrace();
      throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " +  e.getMessage());
    }

  }

  //============ set port object instances ======
  private void setPorts() {
    // Builds new port objects on each call, replacing any earlier ones. Errors are wrapped with
    // the same "Setting ports/parameters: " prefix that setParameters uses.
    try {

      // s gets an ascending range 0 to s_width-1, one bit per tree level. Bit 0 drives the first
      // level and bit s_width-1 the last.
      this.s= (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range(0,(this.s_width-1),true)).init().resetNdx();
      // i gets an ascending range 0 to 2^s_width - 1, giving one data bit per select value. With
      // s_width 4, Services.pow(2,4) gives 16 and the range is 0 to 15.
      this.i= (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range(0,(int) com.ellarel.xcc.rt.std.Services.pow((int) 2,(int) this.s_width)-1,true)).init().resetNdx();
      // o is a scalar std_logic, not a vector, so the builder passes it to getNet without an
      // index.
      this.o= new base_std_logic_1164.std_logic();

    } catch (Exception e) {
      e.printStackTrace();
      throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " +  e.getMessage());
    }
  }



  /**
   * Builds the netlist for the owning module: first a placement object, then exactly one branch
   * chosen by owner.s_width. For width w, a branch allocates intermediate vectors t1 to t(w-1). At
   * level n it creates 2^(w-n) cells, each taking entries x and x + 2^(w-n) of the previous level
   * plus select bit s(n-1), and driving entry x of the next vector. The last level drives o.
   */
  static class virtex extends com.ellarel.xcc.rt.std.Implementation {

    /**
     * All parameters, ports, nets and child cells are read from or added to this owning module, so
     * the builder keeps no netlist state of its own.
     */
    private final async_mux_to owner;
    /**
     * Set at the start of implementStructure. Every cell also receives the same value through its
     * implement call.
     */
    private String targetDeviceFamily;


    /**
     * Only binds the owner. Nothing is built until implementStructure is called, and that call
     * needs the owner's ports to exist already.
     */
    virtex(async_mux_to owner) {
      this.owner = owner;
    }

    // ============   internal nets ==============
    private void addNets() {
    }



    // ============ implementation=========
    protected void implementStructure(String targetDeviceFamily) {
      // Records the family string before any cell is created.
      this.targetDeviceFamily = targetDeviceFamily;

      // addNets is empty. Each width branch registers its own intermediate nets instead.
      addNets();

      // One placement object is created per call, ahead of the width branch and independent of it.
      // It is named "pldirv", given placement version 1 and has its vector template applied before
      // being attached.
      BaseSim sim = new BaseSim();
      sim.setName("pldirv");
      sim.setPlacementVersion(1);
      sim.getPlaceInfo().applyVectorTemplate();
      // Attached through addChildBaseSim, separately from the tree cells, which all go through
      // addChildSim.
      owner.addChildBaseSim(sim);

      // Width 1 needs no intermediate net: one LUT3 takes i(0), i(1) and s(0) and drives o
      // directly.
      if (this.owner.s_width == 1) {
        
        // Every LUT3 in this builder is created with the same init string, so all of them share
        // one configuration and differ only in their nets.
        LUT3 i1_u_lut3 = new LUT3(Services.to_String("11001010"),
                                      owner.getNet(this.owner.i.resetNdx().setNdx(0)),
                                      owner.getNet(this.owner.i.resetNdx().setNdx(1)),
                                      owner.getNet(this.owner.s.resetNdx().setNdx(0)),
                                      owner.getNet(this.owner.o));
        // Instance names carry the width branch as a prefix, i1 to i8, so names from different
        // widths never coincide. Each cell is named, implemented for the target family, then
        // attached to the owner, the same sequence used for every cell below.
        i1_u_lut3.setName("i1/u_lut3");
        i1_u_lut3.implement( targetDeviceFamily );
        owner.addChildSim( i1_u_lut3 );

      }

      // Width 2: two LUT3 cells reduce the four inputs into t, and one MUXF5 on s(1) drives o.
      if (this.owner.s_width == 2) {
        // Intermediate vectors use a descending range, unlike the ascending port ranges. Here it
        // is 1 downto 0, since Services.pow(2,1)-1 = 1. Entries are still addressed by plain
        // integer index.
        base_std_logic_1164.std_logic_vector t = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-1)-1,0,false)).init().resetNdx();

        // Each intermediate vector is registered with the owner under a branch-prefixed name, so
        // getNet can resolve its entries when the cells are wired.
        owner.addNet("i2/t",t);

        // The loop bound is the half count 2^(w-1). With w = 2 the loop runs j = 0, 1, pairing
        // i(0) with i(2) and i(1) with i(3), both under s(0).
        for (int j = 0; j < (int) Services.pow(2,this.owner.s_width-1); j++) {

                // The index is set on the shared vector object itself, so resetNdx comes before
                // every setNdx. Each argument picks out one element for getNet.
                LUT3 j_u_lut3 = new LUT3(Services.to_String("11001010"),
                                      owner.getNet(this.owner.i.resetNdx().setNdx(j)),
                                      owner.getNet(this.owner.i.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-1)+j)),
                                      owner.getNet(this.owner.s.resetNdx().setNdx(0)),
                                      owner.getNet(t.resetNdx().setNdx(j)));
                // The loop index is embedded in the instance path, giving i2/fj/0/u_lut3 and
                // i2/fj/1/u_lut3.
                j_u_lut3.setName("i2/fj/"+ j + "/" + "u_lut3");
                j_u_lut3.implement( targetDeviceFamily );
                owner.addChildSim( j_u_lut3 );
        }
        // The final level pairs t(0) with t(1) under the top select bit s(s_width-1), here s(1),
        // and drives o.
        MUXF5 i_u_muxf5 = new MUXF5(owner.getNet(t.resetNdx().setNdx(0)),
                                    owner.getNet(t.resetNdx().setNdx(1)),
                                    owner.getNet(this.owner.s.resetNdx().setNdx(this.owner.s_width-1)),
                                    owner.getNet(this.owner.o));
        i_u_muxf5.setName("i2/u_muxf5");
        i_u_muxf5.implement( targetDeviceFamily );
        owner.addChildSim( i_u_muxf5 );


      }

      // Width 3: three levels, LUT3 then MUXF5, then a single MUXF6 driving o.
      if (this.owner.s_width == 3) {
        // t1 holds the 4 outputs of the first level (3 downto 0) and t2 the 2 outputs of the
        // second (1 downto 0).
        base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-1)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-2)-1,0,false)).init().resetNdx();

        owner.addNet("i3/t1", t1);
        owner.addNet("i3/t2", t2);

        // First level for w = 3: j runs 0 to 3, so cell 0 pairs i(0) with i(4) and cell 3 pairs
        // i(3) with i(7), each under s(0).
        for (int j = 0; j < (int) Services.pow(2,this.owner.s_width-1); j++) {
              LUT3 j_u_lut3 = new LUT3(Services.to_String("11001010"),
                                   owner.getNet(this.owner.i.resetNdx().setNdx(j)),
                                   owner.getNet(this.owner.i.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-1)+j)),
                                   owner.getNet(this.owner.s.resetNdx().setNdx(0)),
                                   owner.getNet(t1.resetNdx().setNdx(j)));

              j_u_lut3.setName("i3/fj/" + j + "/" + "u_lut3");
              j_u_lut3.implement( targetDeviceFamily );
              owner.addChildSim( j_u_lut3 );
        }

        // The second level halves the count again. k runs 0 to 1, pairing t1(0) with t1(2) and
        // t1(1) with t1(3) under s(1), and writes t2(k).
        for (int  k = 0; k < (int) Services.pow(2,this.owner.s_width-2); k++) {
          MUXF5 k_u_muxf5 = new MUXF5(owner.getNet(t1.resetNdx().setNdx(k)),
                                      owner.getNet(t1.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-2)+k)),
                                      owner.getNet(this.owner.s.resetNdx().setNdx(1)),
                                      owner.getNet(t2.resetNdx().setNdx(k)));

          // Names follow i3/fk/<k>/u_muxf5, one per second-level cell.
          k_u_muxf5.setName("i3/fk" + "/" + k + "/" + "u_muxf5");
          k_u_muxf5.implement( targetDeviceFamily );
          owner.addChildSim( k_u_muxf5 );
        }


        // The last level combines t2(0) and t2(1) under s(2) into o.
        MUXF6 i_u_muxf6 = new MUXF6(owner.getNet(t2.resetNdx().setNdx(0)),
                                    owner.getNet(t2.resetNdx().setNdx(1)),
                                    owner.getNet(this.owner.s.resetNdx().setNdx(this.owner.s_width-1)),
                                    owner.getNet(this.owner.o));

        i_u_muxf6.setName("i3/u_muxf6");
        i_u_muxf6.implement( targetDeviceFamily );
        owner.addChildSim( i_u_muxf6 );

      }


      // Width 4: the first three levels match width 3, and the primitive used at the fourth level
      // depends on device_family.
      if (this.owner.s_width == 4) {
        base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-1)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-2)-1,0,false)).init().resetNdx();
        // t3 has 2 entries, 1 downto 0, which feed the final cell.
        base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-3)-1,0,false)).init().resetNdx();


        owner.addNet("i4/t1", t1);
        owner.addNet("i4/t2", t2);
        owner.addNet("i4/t3", t3);



        // Same first level as the smaller widths, now with j from 0 to 7 and the partner input at
        // index 8 + j.
        for (int j = 0; j < (int) Services.pow(2,this.owner.s_width-1); j++) {
             LUT3 j_u_lut3 = new LUT3(Services.to_String("11001010"),
                                  owner.getNet(this.owner.i.resetNdx().setNdx(j)),
                                  owner.getNet(this.owner.i.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-1)+j)),
                                  owner.getNet(this.owner.s.resetNdx().setNdx(0)),
                                  owner.getNet(t1.resetNdx().setNdx(j)));

             j_u_lut3.setName("i4/fj/" + j + "/" + "u_lut3");
             j_u_lut3.implement( targetDeviceFamily );
             owner.addChildSim( j_u_lut3 );
        }

        for (int  k = 0; k < (int) Services.pow(2,this.owner.s_width-2); k++) {
          MUXF5 k_u_muxf5 = new MUXF5(owner.getNet(t1.resetNdx().setNdx(k)),
                                      owner.getNet(t1.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-2)+k)),
                                      owner.getNet(this.owner.s.resetNdx().setNdx(1)),
                                      owner.getNet(t2.resetNdx().setNdx(k)));

          k_u_muxf5.setName("i4/fk" + "/" + k + "/" + "u_muxf5");
          k_u_muxf5.implement( targetDeviceFamily );
          owner.addChildSim( k_u_muxf5 );
        }

        // Third level: l runs 0 to 1, pairing t2(l) with t2(2 + l) under s(2) into t3(l).
        for (int l = 0; l < (int) Services.pow(2,this.owner.s_width-3); l++) {
            MUXF6 l_u_muxf6 = new MUXF6(owner.getNet(t2.resetNdx().setNdx(l)),
                                        owner.getNet(t2.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-3)+l)),
                                        owner.getNet(this.owner.s.resetNdx().setNdx(2)),
                                        owner.getNet(t3.resetNdx().setNdx(l)));

            l_u_muxf6.setName("i4/fl" + "/" + l + "/" + "u_muxf6");
            l_u_muxf6.implement( targetDeviceFamily );
            owner.addChildSim( l_u_muxf6 );
        }

        // For a family matched by isvirtexarchitecture, the last level is a LUT3 on s(3). This
        // predicate's result is used directly as the condition, while the other two predicates are
        // passed through Services.to_boolean.
        if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
          LUT3 i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"),
                                       owner.getNet(t3.resetNdx().setNdx(0)),
                                       owner.getNet(t3.resetNdx().setNdx(1)),
                                       owner.getNet(this.owner.s.resetNdx().setNdx(this.owner.s_width-1)),
                                       owner.getNet(this.owner.o));

          i_pt0_u_lut3.setName("i4/i_pt0/u_lut3");
          i_pt0_u_lut3.implement( targetDeviceFamily );

          owner.addChildSim( i_pt0_u_lut3 );
        }

        // For families matched by isvirtex2architecture or isvirtex4architecture, the last level
        // is a MUXF7 instead, with the same inputs, select bit and output.
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
            Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

          MUXF7 i_pt1_u_muxf7 = new MUXF7(owner.getNet(t3.resetNdx().setNdx(0)),
                                          owner.getNet(t3.resetNdx().setNdx(1)),
                                          owner.getNet(this.owner.s.resetNdx().setNdx(this.owner.s_width-1)),
                                          owner.getNet(this.owner.o));

            i_pt1_u_muxf7.setName("i4/i_pt1/u_muxf7");
            i_pt1_u_muxf7.implement( targetDeviceFamily );
            owner.addChildSim( i_pt1_u_muxf7 );
        }

      }

      // Width 5: levels one to three are fixed, and levels four and five each pick a primitive by
      // device_family.
      if (this.owner.s_width == 5) {
        base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-1)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-2)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-3)-1,0,false)).init().resetNdx();
        // t4 has 2^(5-4) = 2 entries, the pair consumed by the last level.
        base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-4)-1,0,false)).init().resetNdx();


        owner.addNet("i5/t1", t1);
        owner.addNet("i5/t2", t2);
        owner.addNet("i5/t3", t3);
        owner.addNet("i5/t4", t4);


        for (int j = 0; j < (int) Services.pow(2,this.owner.s_width-1); j++) {

           LUT3 j_u_lut3 = new LUT3(Services.to_String("11001010"),
                                owner.getNet(this.owner.i.resetNdx().setNdx(j)),
                                owner.getNet(this.owner.i.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-1)+j)),
                                owner.getNet(this.owner.s.resetNdx().setNdx(0)),
                                owner.getNet(t1.resetNdx().setNdx(j)));

           j_u_lut3.setName("i5/fj/" + j + "/" + "u_lut3");
           j_u_lut3.implement( targetDeviceFamily );
           owner.addChildSim( j_u_lut3 );
        }

        for (int  k = 0; k < (int) Services.pow(2,this.owner.s_width-2); k++) {
          MUXF5 k_u_muxf5 = new MUXF5(owner.getNet(t1.resetNdx().setNdx(k)),
                                      owner.getNet(t1.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-2)+k)),
                                      owner.getNet(this.owner.s.resetNdx().setNdx(1)),
                                      owner.getNet(t2.resetNdx().setNdx(k)));

          k_u_muxf5.setName("i5/fk" + "/" + k + "/" + "u_muxf5");
          k_u_muxf5.implement( targetDeviceFamily );
          owner.addChildSim( k_u_muxf5 );
        }

        for (int l = 0; l < (int) Services.pow(2,this.owner.s_width-3); l++) {
            MUXF6 l_u_muxf6 = new MUXF6(owner.getNet(t2.resetNdx().setNdx(l)),
                                        owner.getNet(t2.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-3)+l)),
                                        owner.getNet(this.owner.s.resetNdx().setNdx(2)),
                                        owner.getNet(t3.resetNdx().setNdx(l)));

            l_u_muxf6.setName("i5/fl" + "/" + l + "/" + "u_muxf6");
            l_u_muxf6.implement( targetDeviceFamily );
            owner.addChildSim( l_u_muxf6 );
        }

        // Fourth level: m runs 0 to 1, pairing t3(m) with t3(2 + m) under s(3) into t4(m). Both
        // family checks run inside the loop for every m.
        for (int m = 0; m < (int) Services.pow(2,this.owner.s_width-4); m++) {
          // Families matched by isvirtexarchitecture use LUT3 at this level.
          if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
                LUT3 m_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"),
                                               owner.getNet(t3.resetNdx().setNdx(m)),
                                               owner.getNet(t3.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-4)+m)),
                                               owner.getNet(this.owner.s.resetNdx().setNdx(3)),
                                               owner.getNet(t4.resetNdx().setNdx(m)));

                // Family-specific cells at one level carry i_pt0 or i_pt1 in their path, for
                // example i5/fm/0/i_pt0/u_lut3 versus i5/fm/0/i_pt1/u_muxf7.
                m_i_pt0_u_lut3.setName("i5/fm/"+m+"/"+"i_pt0/u_lut3");
                m_i_pt0_u_lut3.implement( targetDeviceFamily );
                owner.addChildSim( m_i_pt0_u_lut3 );
          }

          // Families matched by isvirtex2architecture or isvirtex4architecture use MUXF7 here, on
          // the same nets.
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {
              MUXF7 m_i_pt1_u_muxf7 = new MUXF7(owner.getNet(t3.resetNdx().setNdx(m)),
                                                owner.getNet(t3.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-4)+m)),
                                                owner.getNet(this.owner.s.resetNdx().setNdx(3)),
                                                owner.getNet(t4.resetNdx().setNdx(m)));
               m_i_pt1_u_muxf7.setName("i5/fm/"+m+"/"+"i_pt1/u_muxf7");
               m_i_pt1_u_muxf7.implement( targetDeviceFamily );
               owner.addChildSim( m_i_pt1_u_muxf7 );
          }
        }

        // For isvirtexarchitecture families the last level is a MUXF5 on s(4).
        if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
          MUXF5 i_pt0_u_muxf5 = new MUXF5(owner.getNet(t4.resetNdx().setNdx(0)),
                                          owner.getNet(t4.resetNdx().setNdx(1)),
                                          owner.getNet(this.owner.s.resetNdx().setNdx(this.owner.s_width-1)),
                                          owner.getNet(this.owner.o));

          i_pt0_u_muxf5.setName("i5/i_pt0/u_muxf5");
          i_pt0_u_muxf5.implement( targetDeviceFamily );
          owner.addChildSim( i_pt0_u_muxf5 );
        }

        // For the other two predicates it is a MUXF8. Across widths, the isvirtexarchitecture path
        // repeats LUT3, MUXF5, MUXF6 every three levels. The isvirtex2architecture or
        // isvirtex4architecture path runs LUT3 through MUXF8, then restarts at LUT3 on level six.
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
            Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

          MUXF8 i_pt1_u_muxf8 = new MUXF8(owner.getNet(t4.resetNdx().setNdx(0)),
                                          owner.getNet(t4.resetNdx().setNdx(1)),
                                          owner.getNet(this.owner.s.resetNdx().setNdx(this.owner.s_width-1)),
                                          owner.getNet(this.owner.o));
          i_pt1_u_muxf8.setName("i5/i_pt1/u_muxf8");
          i_pt1_u_muxf8.implement( targetDeviceFamily );
          owner.addChildSim( i_pt1_u_muxf8 );
        }
      }


      // Width 6, the default: six levels with 32, 16, 8, 4, 2 and 1 cells, 63 cells in total when
      // exactly one family group matches.
      if (this.owner.s_width == 6) {
        base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-1)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-2)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-3)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-4)-1,0,false)).init().resetNdx();
        // t5 is the 2-entry vector read by the final level, while t1 has 32 entries, 31 downto 0.
        base_std_logic_1164.std_logic_vector t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-5)-1,0,false)).init().resetNdx();


        owner.addNet("i6/t1", t1);
        owner.addNet("i6/t2", t2);
        owner.addNet("i6/t3", t3);
        owner.addNet("i6/t4", t4);
        owner.addNet("i6/t5", t5);


        // First level: 32 LUT3 cells, with cell j pairing i(j) and i(32 + j). For j = 5 that is
        // i(5) and i(37).
        for (int j = 0; j < (int) Services.pow(2,this.owner.s_width-1); j++) {

           LUT3 j_u_lut3 = new LUT3(Services.to_String("11001010"),
                                owner.getNet(this.owner.i.resetNdx().setNdx(j)),
                                owner.getNet(this.owner.i.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-1)+j)),
                                owner.getNet(this.owner.s.resetNdx().setNdx(0)),
                                owner.getNet(t1.resetNdx().setNdx(j)));

           j_u_lut3.setName("i6/fj/" + j + "/" + "u_lut3");
           j_u_lut3.implement( targetDeviceFamily );
           owner.addChildSim( j_u_lut3 );
        }

        // Second level: 16 MUXF5 cells, with cell k pairing t1(k) and t1(16 + k) under s(1).
        for (int  k = 0; k < (int) Services.pow(2,this.owner.s_width-2); k++) {
          MUXF5 k_u_muxf5 = new MUXF5(owner.getNet(t1.resetNdx().setNdx(k)),
                                      owner.getNet(t1.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-2)+k)),
                                      owner.getNet(this.owner.s.resetNdx().setNdx(1)),
                                      owner.getNet(t2.resetNdx().setNdx(k)));

          k_u_muxf5.setName("i6/fk" + "/" + k + "/" + "u_muxf5");
          k_u_muxf5.implement( targetDeviceFamily );
          owner.addChildSim( k_u_muxf5 );
        }

        // Third level: 8 MUXF6 cells on s(2) fill t3.
        for (int l = 0; l < (int) Services.pow(2,this.owner.s_width-3); l++) {
            MUXF6 l_u_muxf6 = new MUXF6(owner.getNet(t2.resetNdx().setNdx(l)),
                                        owner.getNet(t2.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-3)+l)),
                                        owner.getNet(this.owner.s.resetNdx().setNdx(2)),
                                        owner.getNet(t3.resetNdx().setNdx(l)));

            l_u_muxf6.setName("i6/fl" + "/" + l + "/" + "u_muxf6");
            l_u_muxf6.implement( targetDeviceFamily );
            owner.addChildSim( l_u_muxf6 );
        }

        // Fourth level: 4 cells on s(3) fill t4, either LUT3 or MUXF7 depending on the family.
        for (int m = 0; m < (int) Services.pow(2,this.owner.s_width-4); m++) {
          if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
                    LUT3 m_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"),
                                             owner.getNet(t3.resetNdx().setNdx(m)),
                                             owner.getNet(t3.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-4)+m)),
                                             owner.getNet(this.owner.s.resetNdx().setNdx(3)),
                                             owner.getNet(t4.resetNdx().setNdx(m)));

                  m_i_pt0_u_lut3.setName("i6/fm/"+m+"/"+"i_pt0/u_lut3");
                  m_i_pt0_u_lut3.implement( targetDeviceFamily );
                  owner.addChildSim( m_i_pt0_u_lut3 );
          }

          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

                MUXF7 m_i_pt1_u_muxf7 = new MUXF7(owner.getNet(t3.resetNdx().setNdx(m)),
                                                  owner.getNet(t3.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-4)+m)),
                                                  owner.getNet(this.owner.s.resetNdx().setNdx(3)),
                                                  owner.getNet(t4.resetNdx().setNdx(m)));

                m_i_pt1_u_muxf7.setName("i6/fm/"+m+"/"+"i_pt1/u_muxf7");
                m_i_pt1_u_muxf7.implement( targetDeviceFamily );
                owner.addChildSim( m_i_pt1_u_muxf7 );
          }
        }

        // Fifth level: n runs 0 to 1, pairing t4(n) with t4(2 + n) under s(4). It uses MUXF5 for
        // isvirtexarchitecture families and MUXF8 for the other two.
        for (int n = 0; n < (int) Services.pow(2,this.owner.s_width-5); n++) {
          if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
            MUXF5 n_i_pt0_u_muxf5 = new MUXF5(owner.getNet(t4.resetNdx().setNdx(n)),
                                              owner.getNet(t4.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-5)+n)),
                                              owner.getNet(this.owner.s.resetNdx().setNdx(4)),
                                              owner.getNet(t5.resetNdx().setNdx(n)));

            n_i_pt0_u_muxf5.setName("i6/fn/"+n+"/"+"i_pt0/u_muxf5");
            n_i_pt0_u_muxf5.implement( targetDeviceFamily );
            owner.addChildSim( n_i_pt0_u_muxf5 );
          }

          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

              MUXF8 n_i_pt1_u_muxf8 = new MUXF8(owner.getNet(t4.resetNdx().setNdx(n)),
                                                owner.getNet(t4.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-5)+n)),
                                                owner.getNet(this.owner.s.resetNdx().setNdx(4)),
                                                owner.getNet(t5.resetNdx().setNdx(n)));

              n_i_pt1_u_muxf8.setName("i6/fn/"+n+"/"+"i_pt1/u_muxf8");
              n_i_pt1_u_muxf8.implement( targetDeviceFamily );
              owner.addChildSim( n_i_pt1_u_muxf8 );
          }
        }

        // For isvirtexarchitecture families the final level is a MUXF6. Its select index is
        // written as the literal 5, which equals s_width-1 in this branch.
        if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
            MUXF6 i_pt0_u_muxf6 = new MUXF6(owner.getNet(t5.resetNdx().setNdx(0)),
                                            owner.getNet(t5.resetNdx().setNdx(1)),
                                            owner.getNet(this.owner.s.resetNdx().setNdx(5)),
                                            owner.getNet(this.owner.o));

            i_pt0_u_muxf6.setName("i6/i_pt0/u_muxf6");
            i_pt0_u_muxf6.implement( targetDeviceFamily );
            owner.addChildSim( i_pt0_u_muxf6 );
        }

        // For the other two predicates the sixth level wraps back to a LUT3, with the same init
        // string as the first level.
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
            Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

              LUT3 i_pt1_u_lut3 = new LUT3(Services.to_String("11001010"),
                                        owner.getNet(t5.resetNdx().setNdx(0)),
                                        owner.getNet(t5.resetNdx().setNdx(1)),
                                        owner.getNet(this.owner.s.resetNdx().setNdx(this.owner.s_width-1)),
                                        owner.getNet(this.owner.o));

              i_pt1_u_lut3.setName("i6/i_pt1/u_lut3");
              i_pt1_u_lut3.implement( targetDeviceFamily );
              owner.addChildSim( i_pt1_u_lut3 );
        }


      }

      // Width 7: seven levels, from 64 first-level cells down to one, with t1 through t6 between
      // them.
      if (this.owner.s_width == 7) {
        base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-1)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-2)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-3)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-4)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-5)-1,0,false)).init().resetNdx();
        // t6 has 2^(7-6) = 2 entries and is the last intermediate vector.
        base_std_logic_1164.std_logic_vector t6 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-6)-1,0,false)).init().resetNdx();


        owner.addNet("i7/t1", t1);
        owner.addNet("i7/t2", t2);
        owner.addNet("i7/t3", t3);
        owner.addNet("i7/t4", t4);
        owner.addNet("i7/t5", t5);
        owner.addNet("i7/t6", t6);


        // The first level for width 7 pairs i(j) with i(64 + j), for j from 0 to 63.
        for (int j = 0; j < (int) Services.pow(2,this.owner.s_width-1); j++) {

           LUT3 j_u_lut3 = new LUT3(Services.to_String("11001010"),
                                owner.getNet(this.owner.i.resetNdx().setNdx(j)),
                                owner.getNet(this.owner.i.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-1)+j)),
                                owner.getNet(this.owner.s.resetNdx().setNdx(0)),
                                owner.getNet(t1.resetNdx().setNdx(j)));

           j_u_lut3.setName("i7/fj/" + j + "/" + "u_lut3");
           j_u_lut3.implement( targetDeviceFamily );
           owner.addChildSim( j_u_lut3 );
        }

        for (int  k = 0; k < (int) Services.pow(2,this.owner.s_width-2); k++) {
          MUXF5 k_u_muxf5 = new MUXF5(owner.getNet(t1.resetNdx().setNdx(k)),
                                      owner.getNet(t1.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-2)+k)),
                                      owner.getNet(this.owner.s.resetNdx().setNdx(1)),
                                      owner.getNet(t2.resetNdx().setNdx(k)));

          k_u_muxf5.setName("i7/fk" + "/" + k + "/" + "u_muxf5");
          k_u_muxf5.implement( targetDeviceFamily );
          owner.addChildSim( k_u_muxf5 );
        }

        for (int l = 0; l < (int) Services.pow(2,this.owner.s_width-3); l++) {
            MUXF6 l_u_muxf6 = new MUXF6(owner.getNet(t2.resetNdx().setNdx(l)),
                                        owner.getNet(t2.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-3)+l)),
                                        owner.getNet(this.owner.s.resetNdx().setNdx(2)),
                                        owner.getNet(t3.resetNdx().setNdx(l)));

            l_u_muxf6.setName("i7/fl" + "/" + l + "/" + "u_muxf6");
            l_u_muxf6.implement( targetDeviceFamily );
            owner.addChildSim( l_u_muxf6 );
        }

        // Fourth level: m runs 0 to 7, since 2^(7-4) = 8.
        for (int m = 0; m < (int) Services.pow(2,this.owner.s_width-4); m++) {
          if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
                    LUT3 m_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"),
                                             owner.getNet(t3.resetNdx().setNdx(m)),
                                             owner.getNet(t3.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-4)+m)),
                                             owner.getNet(this.owner.s.resetNdx().setNdx(3)),
                                             owner.getNet(t4.resetNdx().setNdx(m)));

                  m_i_pt0_u_lut3.setName("i7/fm/"+m+"/"+"i_pt0/u_lut3");
                  m_i_pt0_u_lut3.implement( targetDeviceFamily );
                  owner.addChildSim( m_i_pt0_u_lut3 );
          }

          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

                MUXF7 m_i_pt1_u_muxf7 = new MUXF7(owner.getNet(t3.resetNdx().setNdx(m)),
                                                  owner.getNet(t3.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-4)+m)),
                                                  owner.getNet(this.owner.s.resetNdx().setNdx(3)),
                                                  owner.getNet(t4.resetNdx().setNdx(m)));

                m_i_pt1_u_muxf7.setName("i7/fm/"+m+"/"+"i_pt1/u_muxf7");
                m_i_pt1_u_muxf7.implement( targetDeviceFamily );
                owner.addChildSim( m_i_pt1_u_muxf7 );
          }
        }

        // Fifth level: n runs 0 to 3 here, because 2^(7-5) = 4, pairing t4(n) with t4(4 + n).
        for (int n = 0; n < (int) Services.pow(2,this.owner.s_width-5); n++) {
          if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
            MUXF5 n_i_pt0_u_muxf5 = new MUXF5(owner.getNet(t4.resetNdx().setNdx(n)),
                                              owner.getNet(t4.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-5)+n)),
                                              owner.getNet(this.owner.s.resetNdx().setNdx(4)),
                                              owner.getNet(t5.resetNdx().setNdx(n)));

            n_i_pt0_u_muxf5.setName("i7/fn/"+n+"/"+"i_pt0/u_muxf5");
            n_i_pt0_u_muxf5.implement( targetDeviceFamily );
            owner.addChildSim( n_i_pt0_u_muxf5 );
          }

          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

              MUXF8 n_i_pt1_u_muxf8 = new MUXF8(owner.getNet(t4.resetNdx().setNdx(n)),
                                                owner.getNet(t4.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-5)+n)),
                                                owner.getNet(this.owner.s.resetNdx().setNdx(4)),
                                                owner.getNet(t5.resetNdx().setNdx(n)));

              n_i_pt1_u_muxf8.setName("i7/fn/"+n+"/"+"i_pt1/u_muxf8");
              n_i_pt1_u_muxf8.implement( targetDeviceFamily );
              owner.addChildSim( n_i_pt1_u_muxf8 );
          }
        }

        // Sixth level: p runs 0 to 1, pairing t5(p) with t5(2 + p) under s(5) into t6(p). It uses
        // MUXF6 for isvirtexarchitecture families.
        for (int p = 0; p < (int) Services.pow(2,this.owner.s_width-6); p++) {
          if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
                      MUXF6 p_i_pt0_u_muxf6 = new MUXF6(owner.getNet(t5.resetNdx().setNdx(p)),
                                                        owner.getNet(t5.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-6)+p)),
                                                        owner.getNet(this.owner.s.resetNdx().setNdx(5)),
                                                        owner.getNet(t6.resetNdx().setNdx(p)));

                    p_i_pt0_u_muxf6.setName("i7/fp/"+p+"/"+"i_pt0/u_muxf6");
                    p_i_pt0_u_muxf6.implement( targetDeviceFamily );
                    owner.addChildSim( p_i_pt0_u_muxf6 );
          }

          // The other two predicates use LUT3 at level six, as in the width-6 branch.
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

              LUT3 p_i_pt1_u_lut3 = new LUT3(Services.to_String("11001010"),
                                             owner.getNet(t5.resetNdx().setNdx(p)),
                                             owner.getNet(t5.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-6)+p)),
                                             owner.getNet(this.owner.s.resetNdx().setNdx(5)),
                                             owner.getNet(t6.resetNdx().setNdx(p)));

              p_i_pt1_u_lut3.setName("i7/fp/"+p+"/"+"i_pt1/u_lut3");
              p_i_pt1_u_lut3.implement( targetDeviceFamily );
              owner.addChildSim( p_i_pt1_u_lut3 );
          }
        }

        // At the seventh level, isvirtexarchitecture families restart their cycle at LUT3,
        // selecting on s(6) into o.
        if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
            LUT3 i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"),
                                         owner.getNet(t6.resetNdx().setNdx(0)),
                                         owner.getNet(t6.resetNdx().setNdx(1)),
                                         owner.getNet(this.owner.s.resetNdx().setNdx(6)),
                                         owner.getNet(this.owner.o));

            i_pt0_u_lut3.setName("i7/i_pt0/u_lut3");
            i_pt0_u_lut3.implement( targetDeviceFamily );
            owner.addChildSim( i_pt0_u_lut3 );
        }

        // The other two predicates use MUXF5 here, so the two paths drive o with different
        // primitives on the same nets.
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
            Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

              MUXF5 i_pt1_u_muxf5 = new MUXF5(owner.getNet(t6.resetNdx().setNdx(0)),
                                              owner.getNet(t6.resetNdx().setNdx(1)),
                                              owner.getNet(this.owner.s.resetNdx().setNdx(6)),
                                              owner.getNet(this.owner.o));

              i_pt1_u_muxf5.setName("i7/i_pt1/u_muxf5");
              i_pt1_u_muxf5.implement( targetDeviceFamily );
              owner.addChildSim( i_pt1_u_muxf5 );
        }





      }



      // Width 8 is the largest case: 256 data inputs and 255 cells over eight levels, with t1
      // through t7 between them.
      if (this.owner.s_width == 8) {
        base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-1)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-2)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-3)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-4)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-5)-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector t6 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-6)-1,0,false)).init().resetNdx();
        // t7 has 2^(8-7) = 2 entries, while t1 has 128, 127 downto 0.
        base_std_logic_1164.std_logic_vector t7 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector ().setRange(new Range((int) Services.pow(2,this.owner.s_width-7)-1,0,false)).init().resetNdx();


        owner.addNet("i8/t1", t1);
        owner.addNet("i8/t2", t2);
        owner.addNet("i8/t3", t3);
        owner.addNet("i8/t4", t4);
        owner.addNet("i8/t5", t5);
        owner.addNet("i8/t6", t6);
        owner.addNet("i8/t7", t7);



        // First level for width 8: 128 LUT3 cells, each pairing i(j) with i(128 + j).
        for (int j = 0; j < (int) Services.pow(2,this.owner.s_width-1); j++) {

           LUT3 j_u_lut3 = new LUT3(Services.to_String("11001010"),
                                owner.getNet(this.owner.i.resetNdx().setNdx(j)),
                                owner.getNet(this.owner.i.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-1)+j)),
                                owner.getNet(this.owner.s.resetNdx().setNdx(0)),
                                owner.getNet(t1.resetNdx().setNdx(j)));

           j_u_lut3.setName("i8/fj/" + j + "/" + "u_lut3");
           j_u_lut3.implement( targetDeviceFamily );
           owner.addChildSim( j_u_lut3 );
        }

        for (int  k = 0; k < (int) Services.pow(2,this.owner.s_width-2); k++) {
          MUXF5 k_u_muxf5 = new MUXF5(owner.getNet(t1.resetNdx().setNdx(k)),
                                      owner.getNet(t1.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-2)+k)),
                                      owner.getNet(this.owner.s.resetNdx().setNdx(1)),
                                      owner.getNet(t2.resetNdx().setNdx(k)));

          k_u_muxf5.setName("i8/fk" + "/" + k + "/" + "u_muxf5");
          k_u_muxf5.implement( targetDeviceFamily );
          owner.addChildSim( k_u_muxf5 );
        }

        for (int l = 0; l < (int) Services.pow(2,this.owner.s_width-3); l++) {
            MUXF6 l_u_muxf6 = new MUXF6(owner.getNet(t2.resetNdx().setNdx(l)),
                                        owner.getNet(t2.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-3)+l)),
                                        owner.getNet(this.owner.s.resetNdx().setNdx(2)),
                                        owner.getNet(t3.resetNdx().setNdx(l)));

            l_u_muxf6.setName("i8/fl" + "/" + l + "/" + "u_muxf6");
            l_u_muxf6.implement( targetDeviceFamily );
            owner.addChildSim( l_u_muxf6 );
        }

        for (int m = 0; m < (int) Services.pow(2,this.owner.s_width-4); m++) {
          if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
                    LUT3 m_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"),
                                             owner.getNet(t3.resetNdx().setNdx(m)),
                                             owner.getNet(t3.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-4)+m)),
                                             owner.getNet(this.owner.s.resetNdx().setNdx(3)),
                                             owner.getNet(t4.resetNdx().setNdx(m)));

                  m_i_pt0_u_lut3.setName("i8/fm/"+m+"/"+"i_pt0/u_lut3");
                  m_i_pt0_u_lut3.implement( targetDeviceFamily );
                  owner.addChildSim( m_i_pt0_u_lut3 );
          }

          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

                MUXF7 m_i_pt1_u_muxf7 = new MUXF7(owner.getNet(t3.resetNdx().setNdx(m)),
                                                  owner.getNet(t3.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-4)+m)),
                                                  owner.getNet(this.owner.s.resetNdx().setNdx(3)),
                                                  owner.getNet(t4.resetNdx().setNdx(m)));

                m_i_pt1_u_muxf7.setName("i8/fm/"+m+"/"+"i_pt1/u_muxf7");
                m_i_pt1_u_muxf7.implement( targetDeviceFamily );
                owner.addChildSim( m_i_pt1_u_muxf7 );
          }
        }

        // Fifth level: 8 cells, since 2^(8-5) = 8, pairing t4(n) with t4(8 + n) under s(4).
        for (int n = 0; n < (int) Services.pow(2,this.owner.s_width-5); n++) {
          if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
            MUXF5 n_i_pt0_u_muxf5 = new MUXF5(owner.getNet(t4.resetNdx().setNdx(n)),
                                              owner.getNet(t4.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-5)+n)),
                                              owner.getNet(this.owner.s.resetNdx().setNdx(4)),
                                              owner.getNet(t5.resetNdx().setNdx(n)));

            n_i_pt0_u_muxf5.setName("i8/fn/"+n+"/"+"i_pt0/u_muxf5");
            n_i_pt0_u_muxf5.implement( targetDeviceFamily );
            owner.addChildSim( n_i_pt0_u_muxf5 );
          }

          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

              MUXF8 n_i_pt1_u_muxf8 = new MUXF8(owner.getNet(t4.resetNdx().setNdx(n)),
                                                owner.getNet(t4.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-5)+n)),
                                                owner.getNet(this.owner.s.resetNdx().setNdx(4)),
                                                owner.getNet(t5.resetNdx().setNdx(n)));

              n_i_pt1_u_muxf8.setName("i8/fn/"+n+"/"+"i_pt1/u_muxf8");
              n_i_pt1_u_muxf8.implement( targetDeviceFamily );
              owner.addChildSim( n_i_pt1_u_muxf8 );
          }
        }

        // Sixth level: 4 cells, pairing t5(p) with t5(4 + p) under s(5).
        for (int p = 0; p < (int) Services.pow(2,this.owner.s_width-6); p++) {
          if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
            MUXF6 p_i_pt0_u_muxf6 = new MUXF6(owner.getNet(t5.resetNdx().setNdx(p)),
                                              owner.getNet(t5.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-6)+p)),
                                              owner.getNet(this.owner.s.resetNdx().setNdx(5)),
                                              owner.getNet(t6.resetNdx().setNdx(p)));

            p_i_pt0_u_muxf6.setName("i8/fp/"+p+"/"+"i_pt0/u_muxf6");
            p_i_pt0_u_muxf6.implement( targetDeviceFamily );
            owner.addChildSim( p_i_pt0_u_muxf6 );
          }

          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

              LUT3 p_i_pt1_u_lut3 = new LUT3(Services.to_String("11001010"),
                                             owner.getNet(t5.resetNdx().setNdx(p)),
                                             owner.getNet(t5.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-6)+p)),
                                             owner.getNet(this.owner.s.resetNdx().setNdx(5)),
                                             owner.getNet(t6.resetNdx().setNdx(p)));

              p_i_pt1_u_lut3.setName("i8/fp/"+p+"/"+"i_pt1/u_lut3");
              p_i_pt1_u_lut3.implement( targetDeviceFamily );
              owner.addChildSim( p_i_pt1_u_lut3 );
          }
        }

        // Seventh level: q runs 0 to 1, pairing t6(q) with t6(2 + q) under s(6) into t7(q). It
        // uses LUT3 for isvirtexarchitecture families.
        for (int q = 0; q < (int) Services.pow(2,this.owner.s_width-7); q++) {
          if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
            LUT3 q_i_pt0_u_lut3 = new LUT3(Services.to_String("11001010"),
                                           owner.getNet(t6.resetNdx().setNdx(q)),
                                           owner.getNet(t6.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-7)+q)),
                                           owner.getNet(this.owner.s.resetNdx().setNdx(6)),
                                           owner.getNet(t7.resetNdx().setNdx(q)));

            q_i_pt0_u_lut3.setName("i8/fq/"+q+"/"+"i_pt0/u_lut3");
            q_i_pt0_u_lut3.implement( targetDeviceFamily );
            owner.addChildSim( q_i_pt0_u_lut3 );
          }

          // The other two predicates use MUXF5 at level seven.
          if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
              Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

              MUXF5 q_i_pt1_u_muxf5 = new MUXF5(owner.getNet(t6.resetNdx().setNdx(q)),
                                                owner.getNet(t6.resetNdx().setNdx((int) Services.pow(2,this.owner.s_width-7)+q)),
                                                owner.getNet(this.owner.s.resetNdx().setNdx(6)),
                                                owner.getNet(t7.resetNdx().setNdx(q)));


              q_i_pt1_u_muxf5.setName("i8/fq/"+q+"/"+"i_pt1/u_muxf5");
              q_i_pt1_u_muxf5.implement( targetDeviceFamily );
              owner.addChildSim( q_i_pt1_u_muxf5 );
          }
        }


        // At the eighth level for isvirtexarchitecture families, a MUXF5 on s(7) drives o.
        if (cs_pro_package.isvirtexarchitecture(this.owner.device_family)) {
          MUXF5 i_pt0_u_muxf5 = new MUXF5(owner.getNet(t7.resetNdx().setNdx(0)),
                                          owner.getNet(t7.resetNdx().setNdx(1)),
                                          owner.getNet(this.owner.s.resetNdx().setNdx(this.owner.s_width-1)),
                                          owner.getNet(this.owner.o));

          i_pt0_u_muxf5.setName("i8/i_pt0/u_muxf5");
          i_pt0_u_muxf5.implement( targetDeviceFamily );
          owner.addChildSim( i_pt0_u_muxf5 );
        }

        // The other two predicates finish with a MUXF6 on the same select bit and output.
        if (Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.device_family)) ||
            Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.device_family))) {

              MUXF6 i_pt1_u_muxf6 = new MUXF6(owner.getNet(t7.resetNdx().setNdx(0)),
                                          owner.getNet(t7.resetNdx().setNdx(1)),
                                          owner.getNet(this.owner.s.resetNdx().setNdx(this.owner.s_width-1)),
                                          owner.getNet(this.owner.o));

              i_pt1_u_muxf6.setName("i8/i_pt1/u_muxf6");
              i_pt1_u_muxf6.implement( targetDeviceFamily );
              owner.addChildSim( i_pt1_u_muxf6 );
        }


      }




    }

  } // end class virtex

} // end class async_mux_to
