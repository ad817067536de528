/*
 * Builds the netlist of a configurable 7-input lookup. The 7-bit i selects the value driven on o,
 * while cfg_din, cfg_en, cfg_en_vec and cfg_clk feed the storage behind it. The host first calls
 * setPortWidths, which reads the two parameters and creates the port signal objects. It then calls
 * architectureBody, which binds those objects to nets and hands off to the nested virtex class.
 * virtex owns the internal nets io, jo and ko and wires primitives between them and the owner's
 * ports through the owner's addNet, getNet, assign and addChild methods. c_srl16_type picks the
 * structure: type 2 cascades eight SRLC16E registers behind a MUXF5/MUXF6/MUXF7 tree, while types
 * 1 and 0 join two cfglut6 children through one final 2-way selection.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.ip.unisim.SRLC16E;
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
 * Module that declares the seven ports and two parameters, and delegates all structure to virtex.
 * Port fields are written by setPorts and read by both getPortNets and virtex, so they are state
 * shared across the whole elaboration sequence.
 */
public class cfglut7 extends Module {
  // ----- Parameters ---
  private int c_srl16_type   = 2;
  /**
   * Read only on the type-2 path. 1 builds the cascade with fixed coordinates inside the placement
   * group, and 0 builds the same wiring without placement. Any other value builds neither, so the
   * SRLs, the multiplexers and the o driver are all left out.
   */
  private int c_use_rpm      = 1;

  // ----- Ports --------
  private base_std_logic_1164.std_logic        cfg_clk;          // in
  private base_std_logic_1164.std_logic        cfg_en;           // in
  /**
   * Eight enable bits, 7 down to 0. Types 1 and 0 split them into halves 7..4 and 3..0, one half
   * for each cfglut6 child. The type-2 path never connects this port.
   */
  private base_std_logic_1164.std_logic_vector cfg_en_vec;       // in
  private base_std_logic_1164.std_logic        cfg_din;          // in
  private base_std_logic_1164.std_logic        cfg_dout;         // out
  /**
   * Seven select bits, 6 down to 0. On the type-2 path, bits 3..0 address each SRLC16E and bits 4,
   * 5 and 6 drive the MUXF5, MUXF6 and MUXF7 levels. On the type-1 and type-0 paths, bits 5..0 go
   * to both children and bit 6 makes the final choice.
   */
  private base_std_logic_1164.std_logic_vector i;                // in
  private base_std_logic_1164.std_logic        o;                // out

  /**
   * Declares the ports in a fixed order. The second argument is 1 only for cfg_dout and o, the two
   * ports marked as outputs. The third argument is 0 only for cfg_en_vec and i, the two vector
   * ports.
   */
  public cfglut7() {
    addParameters();
    addPort("cfg_clk",     0, 1);
    addPort("cfg_en",      0, 1);
    addPort("cfg_en_vec",  0, 0);
    addPort("cfg_din",     0, 1);
    addPort("cfg_dout",    1, 1);
    addPort("i",           0, 0);
    addPort("o",           1, 1);
  }

  /**
   * Registers both parameters with the current field values (2 and 1 unless changed) and marks
   * them as not displayable. Any failure is printed and rethrown as an ElaborationException, so
   * elaboration stops here instead of continuing without parameters.
   */
  protected void addParameters() {
    try {
      addParam("c_srl16_type",     c_srl16_type);
      setParamDisplayable("c_srl16_type",     false);
      addParam("c_use_rpm",        c_use_rpm);
      setParamDisplayable("c_use_rpm",        false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  /** Architecture names and the implementations they map to. */
  private static String [] architectureMaps = { "virtex","virtex" };
  /**
   * Resolves the requested architecture, binds the port nets, then builds the structure. An
   * unresolved name throws before any net is touched.
   */
  public void architectureBody(String architecture_name) {
    String which_arch = findImplementation(architecture_name, architectureMaps);
    if (which_arch == null) {
      throw new UnimplementedArchitectureException(this, architecture_name);
    }
    // Must run before virtex is constructed and implemented, because every getNet call on an owner
    // port inside implementStructure relies on these bindings.
    getPortNets();
    // Only "virtex" is handled. A mapped name that resolved to anything else would return without
    // building any structure.
    if (which_arch.equals("virtex")) {
      virtex pns = new virtex(this);
      pns.implementStructure(architecture_name);
    }
  }

  // ----- Process Ports (Methods) ---------------------------------------------------------------------------
  private void getPortNets() {
    // Binds each port name to the signal object created by setPorts. Because setPorts is what
    // fills these fields, this assumes setPortWidths has already run.
    try {
      getPortNet("cfg_clk",    cfg_clk);
      getPortNet("cfg_en",     cfg_en);
      getPortNet("cfg_en_vec", cfg_en_vec);
      getPortNet("cfg_din",    cfg_din);
      getPortNet("cfg_dout",   cfg_dout);
      getPortNet("i",          i);
      getPortNet("o",          o);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  // ----- Process Parameters (Methods) ----------------------------------------------------------------------
  private void setParameters() {
    // Each call passes the current field as the second argument, so the defaults 2 and 1 are what
    // is supplied when no override is given. A failure is wrapped as an ElaborationException like
    // the other setup steps.
    try {
      c_srl16_type   = getParameter("c_srl16_type",   c_srl16_type);
      c_use_rpm      = getParameter("c_use_rpm",      c_use_rpm);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }
  
  /**
   * Order matters here. Parameters are read first, then the port objects are recreated, and only
   * then are widths reported from those fresh objects. Calling setPortWidth before setPorts would
   * hand over the null fields.
   */
  public void setPortWidths() {
    // Parameters are read before setPorts. setPorts does not currently depend on them, so the port
    // widths stay fixed whatever parameter values are supplied.
    setParameters();
    setPorts();
    
    try {
      setPortWidth("cfg_clk",     cfg_clk);
      setPortWidth("cfg_en",      cfg_en);
      setPortWidth("cfg_en_vec",  cfg_en_vec);
      setPortWidth("cfg_din",     cfg_din);
      setPortWidth("cfg_dout",    cfg_dout);
      setPortWidth("i",           i);
      setPortWidth("o",           o);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  // ----- Create Ports --------------------------------------------------------------------------------------
  private void setPorts() {
    try {
      cfg_clk     = new base_std_logic_1164.std_logic();
      cfg_en      = new base_std_logic_1164.std_logic();
      // cfg_en_vec gets index range 7..0, which is 8 bits. The two cfglut6 children later take the
      // slices 7..4 and 3..0 from it.
      cfg_en_vec  = (base_std_logic_1164.std_logic_vector)
        (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(7, 0, false)).init().resetNdx());
      cfg_din     = new base_std_logic_1164.std_logic();
      cfg_dout    = new base_std_logic_1164.std_logic();
      // i gets index range 6..0, which is 7 bits. Its top index 6 is the final select bit used on
      // every structure path.
      i           = (base_std_logic_1164.std_logic_vector)
        (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(6, 0, false)).init().resetNdx());
      o           = new base_std_logic_1164.std_logic();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  // ----- virtex : Architecture of cfglut7 ------------------------------------------------------------------
  static class virtex extends Implementation {

    /**
     * Parent module that holds the ports and parameters. All nets and children are registered
     * through it, so this class has no netlist of its own.
     */
    private final cfglut7 owner;
    /**
     * Copied from the architecture name in implementStructure and passed to every implement and
     * addChild call, so all primitives elaborate for the same family.
     */
    private String targetDeviceFamily;

    /**
     * Net tied to constant '0' in implementStructure. Only the type-1 path reads it, as the cfg_en
     * of both cfglut6 children.
     */
    base_std_logic_1164.std_logic        logic_0;
    /**
     * Eight per-register outputs on the type-2 path, where io(7) comes from ug3 and io(0) from
     * uf0. Types 1 and 0 use only io(1) and io(0), as the outputs of the two cfglut6 children.
     */
    base_std_logic_1164.std_logic_vector io;
    /**
     * Four MUXF5 outputs on the type-2 path. Each jo(k) selects between io(2k+1) and io(2k) under
     * i(4).
     */
    base_std_logic_1164.std_logic_vector jo;
    /**
     * Two MUXF6 outputs on the type-2 path. ko(1) selects between jo(3) and jo(2), and ko(0)
     * between jo(1) and jo(0), both under i(5).
     */
    base_std_logic_1164.std_logic_vector ko;

    /**
     * Only creates the internal signal objects with their widths (8, 4 and 2 bits). They become
     * nets when addNets runs from implementStructure.
     */
    virtex(cfglut7 parent) {
      owner = parent;
      logic_0 = new base_std_logic_1164.std_logic();
      io =
        (base_std_logic_1164.std_logic_vector)
        (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(7, 0, false)).init().resetNdx());
      jo =
        (base_std_logic_1164.std_logic_vector)
        (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(3, 0, false)).init().resetNdx());
      ko =
        (base_std_logic_1164.std_logic_vector)
        (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(1, 0, false)).init().resetNdx());
    }

    /**
     * Registers the four internal signals on the owner under fixed names. This must happen before
     * any getNet call on them in implementStructure.
     */
    private void addNets() {
      owner.addNet("logic_0", logic_0);
      owner.addNet("io",     io);
      owner.addNet("jo",     jo);
      owner.addNet("ko",     ko);
    }

    // ----- Begin virtex :: implementStructure -----
    protected void implementStructure(String which_arch) {
      // Stored before any primitive is built, because every implement and addChild call below
      // reads it.
      targetDeviceFamily = which_arch;
      addNets();
      // Placement group named pd_rpm with RPM applied. It is attached to the owner for every
      // parameter setting, but receives children only on the type-2 path with c_use_rpm equal to
      // 1.
      BaseSim baseSim0 = new BaseSim();
      baseSim0.setName("pd_rpm");
      baseSim0.setPlacementVersion(1);
      baseSim0.getPlaceInfo().applyRPM();
      owner.addChildBaseSim(baseSim0);
      // Drives logic_0 from the constant '0' net.
      owner.assign(owner.getNet(logic_0),     owner.getNet('0'));

      // ----- SRL Type 2 -----
      if (owner.c_srl16_type == 2) {
        // Nine-bit shift chain, 8 down to 0. Bit 8 receives the gated input, each register moves
        // bit k+1 to bit k through its cascade output, and bit 0 becomes cfg_dout.
        ObjectArray icfg_data = (base_std_logic_1164.std_logic_vector)
          (((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(8,0,false)).init().resetNdx());
        base_std_logic_1164.std_logic icfg_din = new base_std_logic_1164.std_logic();
        owner.addNet("i_srl_t2/icfg_data", icfg_data);
        owner.addNet("i_srl_t2/icfg_din",  icfg_din);
        // Gates the serial input. Under the usual LUT INIT bit order, "1000" sets only the entry
        // where both inputs are 1, so icfg_din is cfg_din AND cfg_en. The last net is the output.
        LUT2 u_lut = new LUT2(Services.to_String("1000"),
                              owner.getNet(owner.cfg_din),
                              owner.getNet(owner.cfg_en),
                              owner.getNet(icfg_din));
        u_lut.setName("i_srl_t2/u_lut");
        u_lut.implement(targetDeviceFamily);
        owner.addChildSim(u_lut);

        // Feeds the gated input into the head of the chain, icfg_data(8), which is the data input
        // of ug3.
        owner.assign(owner.getNet(icfg_data.resetNdx().setNdx(8)),  owner.getNet(icfg_din));
        // The tail of the chain, icfg_data(0), is the cascade output of uf0. That makes cfg_dout
        // the bit shifted out after passing through all eight registers.
        owner.assign(owner.getNet(owner.cfg_dout),
                     owner.getNet(icfg_data.resetNdx().setNdx(0)));

        // ----- Use RPM -----
        if (owner.c_use_rpm == 1) {

          // First register of the cascade. Argument order is INIT, data in, clock enable, clock,
          // address bits i(0)..i(3), addressed output, then cascade output. It takes icfg_data(8),
          // drives io(7) with the bit at address i(3..0), and passes its last stage to
          // icfg_data(7).
          SRLC16E ug3 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(8)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(7)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(7)));
          // Names carry the i_srl_t2/i_yes_rpm prefix so this branch's instances are distinct from
          // the no-RPM branch's.
          ug3.setName("i_srl_t2/i_yes_rpm/ug3_cfglut4");
          ug3.implement(targetDeviceFamily);
          owner.addChildSim(ug3);
          // Coordinates are set only after addChildSim. Across this branch ug3, uf3 and muxf5u3
          // sit at x=1, y=1; ug2, uf2, muxf5u2 and muxf6u1 at x=1, y=0; ug1, uf1, muxf5u1 and
          // muxf7u at x=0, y=1; and ug0, uf0, muxf5u0 and muxf6u0 at x=0, y=0.
          ug3.getPlaceInfo().getArrangement().yCoord(1);
          ug3.getPlaceInfo().getArrangement().xCoord(1);
          // deleteChild runs only when the primitive already reports a parent BaseSim after
          // addChildSim. The move into baseSim0 below happens in every case.
          if (ug3.getParentBaseSim() != null) {
            owner.deleteChild(ug3);
          }
          // Puts the register under the pd_rpm group so the coordinates just set apply inside it.
          // Every later primitive in this branch repeats the same add, place, detach and attach
          // sequence.
          baseSim0.addChildBaseSim(ug3);

          // Second link. It shifts icfg_data(7) into icfg_data(6) and drives io(6) from the same
          // address i(3..0), which is shared by every register.
          SRLC16E uf3 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(7)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(6)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(6)));
          uf3.setName("i_srl_t2/i_yes_rpm/uf3_cfglut4");
          uf3.implement(targetDeviceFamily);
          owner.addChildSim(uf3);
          uf3.getPlaceInfo().getArrangement().yCoord(1);
          uf3.getPlaceInfo().getArrangement().xCoord(1);
          if (uf3.getParentBaseSim() != null) {
            owner.deleteChild(uf3);
          }
          baseSim0.addChildBaseSim(uf3);

          // Third link: icfg_data(6) in, icfg_data(5) out, addressed output io(5).
          SRLC16E ug2 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(6)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(5)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(5)));
          ug2.setName("i_srl_t2/i_yes_rpm/ug2_cfglut4");
          ug2.implement(targetDeviceFamily);
          owner.addChildSim(ug2);
          ug2.getPlaceInfo().getArrangement().yCoord(0);
          ug2.getPlaceInfo().getArrangement().xCoord(1);
          if (ug2.getParentBaseSim() != null) {
            owner.deleteChild(ug2);
          }
          baseSim0.addChildBaseSim(ug2);

          // Fourth link: icfg_data(5) in, icfg_data(4) out, addressed output io(4).
          SRLC16E uf2 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(5)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(4)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(4)));
          uf2.setName("i_srl_t2/i_yes_rpm/uf2_cfglut4");
          uf2.implement(targetDeviceFamily);
          owner.addChildSim(uf2);
          uf2.getPlaceInfo().getArrangement().yCoord(0);
          uf2.getPlaceInfo().getArrangement().xCoord(1);
          if (uf2.getParentBaseSim() != null) {
            owner.deleteChild(uf2);
          }
          baseSim0.addChildBaseSim(uf2);

          // Fifth link: icfg_data(4) in, icfg_data(3) out, addressed output io(3).
          SRLC16E ug1 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(4)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(3)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(3)));
          ug1.setName("i_srl_t2/i_yes_rpm/ug1_cfglut4");
          ug1.implement(targetDeviceFamily);
          owner.addChildSim(ug1);
          ug1.getPlaceInfo().getArrangement().yCoord(1);
          ug1.getPlaceInfo().getArrangement().xCoord(0);
          if (ug1.getParentBaseSim() != null) {
            owner.deleteChild(ug1);
          }
          baseSim0.addChildBaseSim(ug1);

          // Sixth link: icfg_data(3) in, icfg_data(2) out, addressed output io(2).
          SRLC16E uf1 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(3)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(2)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(2)));
          uf1.setName("i_srl_t2/i_yes_rpm/uf1_cfglut4");
          uf1.implement(targetDeviceFamily);
          owner.addChildSim(uf1);
          uf1.getPlaceInfo().getArrangement().yCoord(1);
          uf1.getPlaceInfo().getArrangement().xCoord(0);
          if (uf1.getParentBaseSim() != null) {
            owner.deleteChild(uf1);
          }
          baseSim0.addChildBaseSim(uf1);

          // Seventh link: icfg_data(2) in, icfg_data(1) out, addressed output io(1).
          SRLC16E ug0 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(2)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(1)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(1)));
          ug0.setName("i_srl_t2/i_yes_rpm/ug0_cfglut4");
          ug0.implement(targetDeviceFamily);
          owner.addChildSim(ug0);
          ug0.getPlaceInfo().getArrangement().yCoord(0);
          ug0.getPlaceInfo().getArrangement().xCoord(0);
          if (ug0.getParentBaseSim() != null) {
            owner.deleteChild(ug0);
          }
          baseSim0.addChildBaseSim(ug0);

          // Last link. Its cascade output, icfg_data(0), is the net assigned to cfg_dout above.
          // Eight 16-stage registers make 128 stored bits, one for each value of the 7-bit i.
          SRLC16E uf0 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(1)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(0)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(0)));
          uf0.setName("i_srl_t2/i_yes_rpm/uf0_cfglut4");
          uf0.implement(targetDeviceFamily);
          owner.addChildSim(uf0);
          uf0.getPlaceInfo().getArrangement().yCoord(0);
          uf0.getPlaceInfo().getArrangement().xCoord(0);
          if (uf0.getParentBaseSim() != null) {
            owner.deleteChild(uf0);
          }
          baseSim0.addChildBaseSim(uf0);

          // First selection level under i(4). Argument order is the two data nets, the select net,
          // then the output. This one chooses between io(7) and io(6) into jo(3).
          MUXF5 muxf5u3 = new MUXF5(owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(7)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(6)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(4)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(3)));
          muxf5u3.setName("i_srl_t2/i_yes_rpm/u3_muxf5");
          muxf5u3.implement(targetDeviceFamily);
          owner.addChildSim(muxf5u3);
          muxf5u3.getPlaceInfo().getArrangement().yCoord(1);
          muxf5u3.getPlaceInfo().getArrangement().xCoord(1);
          if (muxf5u3.getParentBaseSim() != null) {
            owner.deleteChild(muxf5u3);
          }
          baseSim0.addChildBaseSim(muxf5u3);

          // Chooses between io(5) and io(4) into jo(2), also under i(4).
          MUXF5 muxf5u2 = new MUXF5(owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(5)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(4)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(4)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(2)));
          muxf5u2.setName("i_srl_t2/i_yes_rpm/u2_muxf5");
          muxf5u2.implement(targetDeviceFamily);
          owner.addChildSim(muxf5u2);
          muxf5u2.getPlaceInfo().getArrangement().yCoord(0);
          muxf5u2.getPlaceInfo().getArrangement().xCoord(1);
          if (muxf5u2.getParentBaseSim() != null) {
            owner.deleteChild(muxf5u2);
          }
          baseSim0.addChildBaseSim(muxf5u2);

          // Chooses between io(3) and io(2) into jo(1), also under i(4).
          MUXF5 muxf5u1 = new MUXF5(owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(4)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(1)));
          muxf5u1.setName("i_srl_t2/i_yes_rpm/u1_muxf5");
          muxf5u1.implement(targetDeviceFamily);
          owner.addChildSim(muxf5u1);
          muxf5u1.getPlaceInfo().getArrangement().yCoord(1);
          muxf5u1.getPlaceInfo().getArrangement().xCoord(0);
          if (muxf5u1.getParentBaseSim() != null) {
            owner.deleteChild(muxf5u1);
          }
          baseSim0.addChildBaseSim(muxf5u1);

          // Chooses between io(1) and io(0) into jo(0). All four MUXF5 stages share i(4) as their
          // select.
          MUXF5 muxf5u0 = new MUXF5(owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(4)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(0)));
          muxf5u0.setName("i_srl_t2/i_yes_rpm/u0_muxf5");
          muxf5u0.implement(targetDeviceFamily);
          owner.addChildSim(muxf5u0);
          muxf5u0.getPlaceInfo().getArrangement().yCoord(0);
          muxf5u0.getPlaceInfo().getArrangement().xCoord(0);
          if (muxf5u0.getParentBaseSim() != null) {
            owner.deleteChild(muxf5u0);
          }
          baseSim0.addChildBaseSim(muxf5u0);

          // Second level under i(5): jo(3) or jo(2) into ko(1).
          MUXF6 muxf6u1 = new MUXF6(owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(5)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)ko).resetNdx().setNdx(1)));
          muxf6u1.setName("i_srl_t2/i_yes_rpm/u1_muxf6");
          muxf6u1.implement(targetDeviceFamily);
          owner.addChildSim(muxf6u1);
          muxf6u1.getPlaceInfo().getArrangement().yCoord(0);
          muxf6u1.getPlaceInfo().getArrangement().xCoord(1);
          if (muxf6u1.getParentBaseSim() != null) {
            owner.deleteChild(muxf6u1);
          }
          baseSim0.addChildBaseSim(muxf6u1);

          // Second level under i(5): jo(1) or jo(0) into ko(0).
          MUXF6 muxf6u0 = new MUXF6(owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(5)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)ko).resetNdx().setNdx(0)));
          muxf6u0.setName("i_srl_t2/i_yes_rpm/u0_muxf6");
          muxf6u0.implement(targetDeviceFamily);
          owner.addChildSim(muxf6u0);
          muxf6u0.getPlaceInfo().getArrangement().yCoord(0);
          muxf6u0.getPlaceInfo().getArrangement().xCoord(0);
          if (muxf6u0.getParentBaseSim() != null) {
            owner.deleteChild(muxf6u0);
          }
          baseSim0.addChildBaseSim(muxf6u0);

          // Final level under i(6), driving the owner's o. Example, taking the first data net as
          // the one chosen when the select is 0: i(6..4) = 000 gives o = ko(1) = jo(3) = io(7),
          // which is ug3's tap, while 111 reaches io(0), which is uf0's tap.
          MUXF7 muxf7u = new MUXF7(owner.getNet(((base_std_logic_1164.std_logic_vector)ko).resetNdx().setNdx(1)),
                                   owner.getNet(((base_std_logic_1164.std_logic_vector)ko).resetNdx().setNdx(0)),
                                   owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(6)),
                                   owner.getNet(owner.o));
          muxf7u.setName("i_srl_t2/i_yes_rpm/u_muxf7");
          muxf7u.implement(targetDeviceFamily);
          owner.addChildSim(muxf7u);
          muxf7u.getPlaceInfo().getArrangement().yCoord(1);
          muxf7u.getPlaceInfo().getArrangement().xCoord(0);
          if (muxf7u.getParentBaseSim() != null) {
            owner.deleteChild(muxf7u);
          }
          baseSim0.addChildBaseSim(muxf7u);
        }
        
        // ----- Not Use RPM -----
        if (owner.c_use_rpm == 0) {

          // Same cascade, taps and selection tree as the RPM branch, under i_srl_t2/i_no_rpm
          // names. Primitives are added straight to the owner, with no coordinates and no move
          // into baseSim0.
          SRLC16E ug3 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(8)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(7)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(7)));
          ug3.setName("i_srl_t2/i_no_rpm/ug3_cfglut4");
          ug3.implement(targetDeviceFamily);
          owner.addChildSim(ug3);

          // Second link, icfg_data(7) to icfg_data(6), tap io(6). Wiring must stay identical to
          // the RPM branch so both settings give the same behaviour.
          SRLC16E uf3 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(7)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(6)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(6)));
          uf3.setName("i_srl_t2/i_no_rpm/uf3_cfglut4");
          uf3.implement(targetDeviceFamily);
          owner.addChildSim(uf3);

          // Third link, icfg_data(6) to icfg_data(5), tap io(5).
          SRLC16E ug2 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(6)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(5)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(5)));
          ug2.setName("i_srl_t2/i_no_rpm/ug2_cfglut4");
          ug2.implement(targetDeviceFamily);
          owner.addChildSim(ug2);

          // Fourth link, icfg_data(5) to icfg_data(4), tap io(4).
          SRLC16E uf2 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(5)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(4)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(4)));
          uf2.setName("i_srl_t2/i_no_rpm/uf2_cfglut4");
          uf2.implement(targetDeviceFamily);
          owner.addChildSim(uf2);

          // Fifth link, icfg_data(4) to icfg_data(3), tap io(3).
          SRLC16E ug1 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(4)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(3)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(3)));
          ug1.setName("i_srl_t2/i_no_rpm/ug1_cfglut4");
          ug1.implement(targetDeviceFamily);
          owner.addChildSim(ug1);

          // Sixth link, icfg_data(3) to icfg_data(2), tap io(2).
          SRLC16E uf1 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(3)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(2)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(2)));
          uf1.setName("i_srl_t2/i_no_rpm/uf1_cfglut4");
          uf1.implement(targetDeviceFamily);
          owner.addChildSim(uf1);

          // Seventh link, icfg_data(2) to icfg_data(1), tap io(1).
          SRLC16E ug0 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(2)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(1)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(1)));
          ug0.setName("i_srl_t2/i_no_rpm/ug0_cfglut4");
          ug0.implement(targetDeviceFamily);
          owner.addChildSim(ug0);

          // Last link. It ends the chain at icfg_data(0), which feeds cfg_dout.
          SRLC16E uf0 = new SRLC16E(Services.to_String("0000000000000000"),
                                    owner.getNet(icfg_data.resetNdx().setNdx(1)),
                                    owner.getNet(owner.cfg_en),
                                    owner.getNet(owner.cfg_clk),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(0)),
                                    owner.getNet(icfg_data.resetNdx().setNdx(0)));
          uf0.setName("i_srl_t2/i_no_rpm/uf0_cfglut4");
          uf0.implement(targetDeviceFamily);
          owner.addChildSim(uf0);

          // MUXF5 level under i(4), pairing io(7)/io(6) into jo(3) exactly as in the RPM branch.
          MUXF5 muxf5u3 = new MUXF5(owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(7)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(6)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(4)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(3)));
          muxf5u3.setName("i_srl_t2/i_no_rpm/u3_muxf5");
          muxf5u3.implement(targetDeviceFamily);
          owner.addChildSim(muxf5u3);

          // io(5) or io(4) into jo(2).
          MUXF5 muxf5u2 = new MUXF5(owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(5)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(4)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(4)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(2)));
          muxf5u2.setName("i_srl_t2/i_no_rpm/u2_muxf5");
          muxf5u2.implement(targetDeviceFamily);
          owner.addChildSim(muxf5u2);

          // io(3) or io(2) into jo(1).
          MUXF5 muxf5u1 = new MUXF5(owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(4)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(1)));
          muxf5u1.setName("i_srl_t2/i_no_rpm/u1_muxf5");
          muxf5u1.implement(targetDeviceFamily);
          owner.addChildSim(muxf5u1);

          // io(1) or io(0) into jo(0).
          MUXF5 muxf5u0 = new MUXF5(owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(4)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(0)));
          muxf5u0.setName("i_srl_t2/i_no_rpm/u0_muxf5");
          muxf5u0.implement(targetDeviceFamily);
          owner.addChildSim(muxf5u0);

          // MUXF6 level under i(5): jo(3) or jo(2) into ko(1).
          MUXF6 muxf6u1 = new MUXF6(owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(3)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(2)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(5)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)ko).resetNdx().setNdx(1)));
          muxf6u1.setName("i_srl_t2/i_no_rpm/u1_muxf6");
          muxf6u1.implement(targetDeviceFamily);
          owner.addChildSim(muxf6u1);

          // jo(1) or jo(0) into ko(0).
          MUXF6 muxf6u0 = new MUXF6(owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(1)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)jo).resetNdx().setNdx(0)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(5)),
                                    owner.getNet(((base_std_logic_1164.std_logic_vector)ko).resetNdx().setNdx(0)));
          muxf6u0.setName("i_srl_t2/i_no_rpm/u0_muxf6");
          muxf6u0.implement(targetDeviceFamily);
          owner.addChildSim(muxf6u0);

          // MUXF7 under i(6) drives o from ko(1) or ko(0), completing the 128-way selection.
          MUXF7 muxf7u = new MUXF7(owner.getNet(((base_std_logic_1164.std_logic_vector)ko).resetNdx().setNdx(1)),
                                   owner.getNet(((base_std_logic_1164.std_logic_vector)ko).resetNdx().setNdx(0)),
                                   owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(6)),
                                   owner.getNet(owner.o));
          muxf7u.setName("i_srl_t2/i_no_rpm/u_muxf7");
          muxf7u.implement(targetDeviceFamily);
          owner.addChildSim(muxf7u);
        }

      }

      // ----- SRL Type 1 -----
      if (owner.c_srl16_type == 1) {
        // On this path no serial output is produced, so cfg_dout is tied to constant '0'. The
        // children's own cfg_dout ports are left to defaultUnconnectedPorts.
        owner.assign(owner.getNet(owner.cfg_dout), owner.getNet('0'));
        // Upper child, which drives io(1). The parameter is set before addChild, so the child is
        // added already carrying type 1.
        cfglut6 ug_cfglut6 = new cfglut6();
        ug_cfglut6.setName("i_srl_t1/ug_cfglut6");
        try {
          owner.setParameter(ug_cfglut6, "c_srl16_type", owner.c_srl16_type);
        } catch (Exception e) {
          e.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + e.getMessage());
        }
        // Adds the child for the same device family as every other primitive here. Port
        // connections follow the add.
        owner.addChild(ug_cfglut6, targetDeviceFamily);

        ug_cfglut6.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        // Both children see the same six address bits i(5..0). Only i(6), at the final MUXF6,
        // tells their outputs apart.
        ug_cfglut6.connectNet("i", owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(new Range(5,0,false))));
        // The upper child gets enable bits 7..4 and the lower child gets 3..0, so each half of
        // cfg_en_vec reaches exactly one child.
        ug_cfglut6.connectNet("cfg_en_vec", owner.getNet(((base_std_logic_1164.std_logic_vector)owner.cfg_en_vec).resetNdx().setNdx(new Range(7,4,false))));
        // The children's cfg_en is held at '0' through logic_0 instead of the owner's cfg_en.
        ug_cfglut6.connectNet("cfg_en", owner.getNet(logic_0));
        ug_cfglut6.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        ug_cfglut6.connectNet("o", owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(1)));
        // Fills any child port not connected above, cfg_dout among them.
        owner.defaultUnconnectedPorts(ug_cfglut6);

        // Lower child, which drives io(0). It is wired like the upper one except for the enable
        // slice and its output bit.
        cfglut6 uf_cfglut6 = new cfglut6();
        uf_cfglut6.setName("i_srl_t1/uf_cfglut6");
        try {
          owner.setParameter(uf_cfglut6, "c_srl16_type", owner.c_srl16_type);
        } catch (Exception e) {
          e.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + e.getMessage());
        }
        owner.addChild(uf_cfglut6, targetDeviceFamily);

        uf_cfglut6.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        uf_cfglut6.connectNet("i", owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(new Range(5,0,false))));
        // Lower half of the enable vector, bits 3..0.
        uf_cfglut6.connectNet("cfg_en_vec", owner.getNet(((base_std_logic_1164.std_logic_vector)owner.cfg_en_vec).resetNdx().setNdx(new Range(3,0,false))));
        uf_cfglut6.connectNet("cfg_en", owner.getNet(logic_0));
        uf_cfglut6.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        // Output lands on io(0), the second data input of the final MUXF6.
        uf_cfglut6.connectNet("o", owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(0)));
        owner.defaultUnconnectedPorts(uf_cfglut6);

        // Final 2-way choice under i(6), between io(1) from the upper child and io(0) from the
        // lower one, driven onto o.
        MUXF6 u_muxf6 = new MUXF6(owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(1)),
                                  owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(0)),
                                  owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(6)),
                                  owner.getNet(owner.o));
        u_muxf6.setName("i_srl_t1/u_muxf6");
        u_muxf6.implement(targetDeviceFamily);
        owner.addChildSim(u_muxf6);
      }

      // ----- SRL Type 0 -----
      if (owner.c_srl16_type == 0) {
        // One-bit link that carries data out of the upper child's cfg_dout and into the lower
        // child's cfg_din.
        base_std_logic_1164.std_logic icfg_data = new base_std_logic_1164.std_logic();
        owner.addNet("i_srl_t0/icfg_data", icfg_data);

        // Upper child. It takes the owner's cfg_din and passes its serial output to icfg_data, so
        // loading flows through this child first and then through the lower one.
        cfglut6 ug_cfglut6 = new cfglut6();
        ug_cfglut6.setName("i_srl_t0/ug_cfglut6");
        try {
          owner.setParameter(ug_cfglut6, "c_srl16_type", owner.c_srl16_type);
        } catch (Exception e) {
          e.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + e.getMessage());
        }
        owner.addChild(ug_cfglut6, targetDeviceFamily);

        ug_cfglut6.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        ug_cfglut6.connectNet("i", owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(new Range(5,0,false))));
        // Connecting cfg_dout here, unlike on the type-1 path, is what chains the two children.
        ug_cfglut6.connectNet("cfg_dout", owner.getNet(icfg_data));
        ug_cfglut6.connectNet("cfg_en_vec", owner.getNet(((base_std_logic_1164.std_logic_vector)owner.cfg_en_vec).resetNdx().setNdx(new Range(7,4,false))));
        // On this path the owner's cfg_en reaches both children directly, whereas type 1 forces it
        // to '0'.
        ug_cfglut6.connectNet("cfg_en", owner.getNet(owner.cfg_en));
        ug_cfglut6.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        // Output goes to io(1), the first data input of the LUT3.
        ug_cfglut6.connectNet("o", owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(1)));
        owner.defaultUnconnectedPorts(ug_cfglut6);

        // Lower child. It is the second stage of the serial chain, and its cfg_dout becomes the
        // owner's cfg_dout.
        cfglut6 uf_cfglut6 = new cfglut6();
        uf_cfglut6.setName("i_srl_t0/uf_cfglut6");
        try {
          owner.setParameter(uf_cfglut6, "c_srl16_type", owner.c_srl16_type);
        } catch (Exception e) {
          e.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + e.getMessage());
        }
        owner.addChild(uf_cfglut6, targetDeviceFamily);

        // Input comes from icfg_data, the upper child's serial output, not from the owner's
        // cfg_din.
        uf_cfglut6.connectNet("cfg_din", owner.getNet(icfg_data));
        uf_cfglut6.connectNet("i", owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(new Range(5,0,false))));
        // End of the chain. Data loaded at cfg_din passes through both children before reaching
        // cfg_dout.
        uf_cfglut6.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
        uf_cfglut6.connectNet("cfg_en_vec", owner.getNet(((base_std_logic_1164.std_logic_vector)owner.cfg_en_vec).resetNdx().setNdx(new Range(3,0,false))));
        uf_cfglut6.connectNet("cfg_en", owner.getNet(owner.cfg_en));
        uf_cfglut6.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        uf_cfglut6.connectNet("o", owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(0)));
        owner.defaultUnconnectedPorts(uf_cfglut6);

        // A LUT3 acts as the final 2-way choice. Reading the first three nets as I0, I1 and I2,
        // "11001010" gives io(1) when i(6) is 0 and io(0) when i(6) is 1, the same selection the
        // type-1 MUXF6 makes.
        LUT3 u_lut3 = new LUT3(Services.to_String("11001010"),
                               owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(1)),
                               owner.getNet(((base_std_logic_1164.std_logic_vector)io).resetNdx().setNdx(0)),
                               owner.getNet(((base_std_logic_1164.std_logic_vector)owner.i).resetNdx().setNdx(6)),
                               owner.getNet(owner.o));
        u_lut3.setName("i_srl_t0/u_lut3");
        u_lut3.implement(targetDeviceFamily);
        // Registered like every other leaf primitive; o has no other driver on this path.
        owner.addChildSim(u_lut3);
      }
    }
  }
}
