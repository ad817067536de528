/*
 * Builds a 7-input lookup element whose stored bits are shifted in serially on cfg_din under
 * cfg_clk and cfg_en, and whose output o gives the bit addressed by i(6..0). The host must call
 * setPortWidths before architectureBody: setPortWidths reads the two parameters and creates the
 * port signal objects, and architectureBody then fetches their nets and hands off to the nested
 * virtex class. c_srl16_type chooses the build. Type 2 makes eight cascaded 16-bit shift registers
 * read through a three-level mux tree, placed as a group when c_use_rpm is 1; types 1 and 0 each
 * join two cfglut6 children with a final selector. Setup failures are printed and rethrown as
 * ElaborationException.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The port fields mirror the ports declared in the constructor and stay null until setPorts
 * assigns them, so architectureBody depends on setPortWidths having run first.
 */
public class cfglut7 extends Module {

  /**
   * Chooses which structure implementStructure builds (0, 1 or 2); setParameters replaces this
   * default of 2 with the instance's value.
   */
  private int c_srl16_type = 2;
  /**
   * Read only when c_srl16_type is 2: 1 builds the placed group and 0 builds the unplaced copy
   * with the same wiring.
   */
  private int c_use_rpm = 1;

  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  private base_std_logic_1164.std_logic_vector cfg_en_vec;
  private base_std_logic_1164.std_logic cfg_din;
  private base_std_logic_1164.std_logic cfg_dout;
  private base_std_logic_1164.std_logic_vector i;
  private base_std_logic_1164.std_logic o;

  /**
   * Parameters are registered before ports. In the addPort calls the second argument is 1 only for
   * the outputs cfg_dout and o, and the third is 0 only for the two vector ports cfg_en_vec and i.
   */
  public cfglut7() {
    addParameters ();
    addPort ("cfg_clk", 0, 1);
    addPort ("cfg_en", 0, 1);
    addPort ("cfg_en_vec", 0, 0);
    addPort ("cfg_din", 0, 1);
    addPort ("cfg_dout", 1, 1);
    addPort ("i", 0, 0);
    addPort ("o", 1, 1);
  }

  /**
   * Registers both parameters with their field defaults and hides them from display; any failure
   * is printed and rethrown with the prefix "Adding parameters".
   */
  protected void addParameters() {
    try {
      addParam ("c_srl16_type", c_srl16_type);
      setParamDisplayable ("c_srl16_type", false);
      addParam ("c_use_rpm", c_use_rpm);
      setParamDisplayable ("c_use_rpm", false);
    } catch (Exception e) {
      e.printStackTrace ();
      throw new ElaborationException ("Adding parameters: "+e.getMessage ());
    }
  }

    /**
     * Name pairs for findImplementation; the single pair maps architecture "virtex" to the
     * "virtex" structure, the only one architectureBody builds.
     */
    private static String[] architectureMaps = {
				    "virtex", "virtex"
                                    };

  /**
   * Resolves the requested architecture, binds the port nets, then builds a fresh virtex instance
   * that receives the architecture name as its target device family.
   */
  public void architectureBody (String architectureName) {

    String structure =
      findImplementation (architectureName, architectureMaps);

    // An unmapped name stops elaboration here, before any port net is fetched.
    if (structure == null)
      throw new UnimplementedArchitectureException (this, architectureName);

    // Must run before implementStructure, which wires children to the nets of these port fields.
    getPortNets ();

    // Start the structural style description.
    if (structure.equals ("virtex")) {
      (new virtex(this)).implementStructure (architectureName);
    }
  }

  /**
   * Looks up the net for each port field by port name; the fields must already hold the objects
   * created by setPorts.
   */
  private void getPortNets () {
    try {
      getPortNet ("cfg_clk", cfg_clk);
      getPortNet ("cfg_en", cfg_en);
      getPortNet ("cfg_en_vec", cfg_en_vec);
      getPortNet ("cfg_din", cfg_din);
      getPortNet ("cfg_dout", cfg_dout);
      getPortNet ("i", i);
      getPortNet ("o", o);
    } catch (Exception e) {
      e.printStackTrace ();
      throw new ElaborationException ("Processing ports: "+e.getMessage ());
    }
  }

  /**
   * Replaces the field defaults with the values supplied for this instance, so later reads of
   * c_srl16_type and c_use_rpm inside virtex see the instance's settings.
   */
  private void setParameters ()
  {
    try {
      c_srl16_type =
        getParameter ("c_srl16_type", c_srl16_type);
      c_use_rpm =
        getParameter ("c_use_rpm", c_use_rpm);
    } catch (Exception e) {
      e.printStackTrace ();
      throw new ElaborationException
        ("Setting ports/parameters: "+e.getMessage ());
    }
  }

  /**
   * Order matters here: parameters are read first, then the port objects are created, and only
   * then are their widths reported by name.
   */
  public void setPortWidths ()
  {
    setParameters ();
    setPorts ();
    try {
      setPortWidth ("cfg_clk", cfg_clk);
      setPortWidth ("cfg_en", cfg_en);
      setPortWidth ("cfg_en_vec", cfg_en_vec);
      setPortWidth ("cfg_din", cfg_din);
      setPortWidth ("cfg_dout", cfg_dout);
      setPortWidth ("i", i);
      setPortWidth ("o", o);
    } catch (Exception e) {
      e.printStackTrace ();
      throw new ElaborationException ("Processing ports: "+e.getMessage ());
    }
  }

  /**
   * Creates one signal object per port; both vectors get descending ranges, cfg_en_vec 8 bits wide
   * (7 down to 0) and i 7 bits wide (6 down to 0).
   */
  private void setPorts ()
  {
    try {
      cfg_clk = new base_std_logic_1164.std_logic ();
      cfg_en = new base_std_logic_1164.std_logic ();
      // In types 0 and 1 the eight enable bits are split into halves, 7..4 and 3..0, one half for
      // each cfglut6 child; type 2 does not use them.
      cfg_en_vec = (base_std_logic_1164.std_logic_vector) 
	(new base_std_logic_1164.std_logic_vector ())
	.setRange (new Range (7, 0, false)).init ().resetNdx ();
      cfg_din = new base_std_logic_1164.std_logic ();
      cfg_dout = new base_std_logic_1164.std_logic ();
      // In type 2, i(3..0) index within each 16-bit register, and i(4), i(5) and i(6) drive the
      // three mux levels, giving 2^7 = 128 = 8 registers × 16 bits.
      i = (base_std_logic_1164.std_logic_vector) 
	(new base_std_logic_1164.std_logic_vector ())
	.setRange (new Range (6, 0, false)).init ().resetNdx ();
      o = new base_std_logic_1164.std_logic ();
    } catch (Exception e) {
      e.printStackTrace ();
      throw new ElaborationException
        ("Setting ports/parameters: "+e.getMessage ());
    }
  }

/**
 * Holds the intermediate nets and builds the netlist for one cfglut7 instance; every net and
 * element it makes is registered on the outer module through mine.
 */
static class virtex extends com.ellarel.xcc.rt.std.Implementation {
  /**
   * The outer module that receives every net, element and child built here, and whose parameter
   * fields choose the branch.
   */
  private final cfglut7 mine;
  private java.lang.String targetDeviceFamily;

  /**
   * Tied to constant '0' at the start of implementStructure; type 1 drives each cfglut6 cfg_en
   * from it.
   */
  base_std_logic_1164.std_logic logic_0 
    = new base_std_logic_1164.std_logic ();
  /**
   * In type 2, io(k) is the addressed output of the k-th register in reverse chain order, from
   * io(0) on uf0 to io(7) on ug3; types 0 and 1 use only io(1) and io(0) for the two cfglut6
   * outputs.
   */
  base_std_logic_1164.std_logic_vector io
    = (base_std_logic_1164.std_logic_vector) 
    (new base_std_logic_1164.std_logic_vector ())
    .setRange (new Range (7, 0, false)).init ().resetNdx ();
  /**
   * Outputs of the four MUXF5 elements: jo(k) combines io(2k+1) and io(2k) under i(4), e.g. jo(3)
   * from io(7) and io(6).
   */
  base_std_logic_1164.std_logic_vector jo 
    = (base_std_logic_1164.std_logic_vector) 
    (new base_std_logic_1164.std_logic_vector ())
    .setRange (new Range (3, 0, false)).init ().resetNdx ();
  /**
   * Outputs of the two MUXF6 elements: ko(1) from jo(3) and jo(2), ko(0) from jo(1) and jo(0),
   * both under i(5); the MUXF7 joins them under i(6) into o.
   */
  base_std_logic_1164.std_logic_vector ko
    = (base_std_logic_1164.std_logic_vector) 
    (new base_std_logic_1164.std_logic_vector ())
    .setRange (new Range (1, 0, false)).init ().resetNdx ();

  virtex(cfglut7 outer)
  {
    mine = outer;
  }

  /**
   * Registers the four intermediate nets under plain names on the outer module; it is called at
   * the start of implementStructure, before any getNet on them.
   */
  private void addNets ()
  {
    mine.addNet ("logic_0", logic_0);
    mine.addNet ("io", io);
    mine.addNet ("jo", jo);
    mine.addNet ("ko", ko);
  }

  /**
   * Works in a fixed order: it registers the nets, creates the placement group, ties logic_0 low,
   * then runs the one branch whose test matches c_srl16_type. Each bit of a shared vector is taken
   * as resetNdx().setNdx(k) directly inside the getNet call, so that selection is read before the
   * next one is set.
   */
  protected void implementStructure (String targetDeviceFamily)
  {
    this.targetDeviceFamily = targetDeviceFamily;

    addNets ();
    // The placement group is created and attached for every type, but elements are added to it
    // only in type 2 with c_use_rpm 1.
    BaseSim pd_rpm = new BaseSim();
    pd_rpm.setName("pd_rpm");
    pd_rpm.setPlacementVersion(1);
    pd_rpm.getPlaceInfo().applyRPM();
    mine.addChildBaseSim(pd_rpm);
    mine.assign
      (mine.getNet (logic_0), mine.getNet ('0'));
    // Type 2 keeps a 128-bit table in eight cascaded SRLC16E registers and reads it through an 8
    // to 4 to 2 to 1 mux tree.
    if (mine.c_srl16_type == 2) {

      // A nine-bit chain: bit 8 is the serial data entering the first register, bit k below 8
      // carries the cascade from one register into the next, and bit 0 leaves the last register as
      // cfg_dout.
      base_std_logic_1164.std_logic_vector icfg_data
        = (base_std_logic_1164.std_logic_vector) 
        (new base_std_logic_1164.std_logic_vector ())
        .setRange (new Range (8, 0, false)).init ().resetNdx ();
      base_std_logic_1164.std_logic icfg_din
        = new base_std_logic_1164.std_logic ();
      mine.addNet ("i_srl_t2/icfg_data", icfg_data);
      mine.addNet ("i_srl_t2/icfg_din", icfg_din);
      // Combines cfg_din and cfg_en into icfg_din according to its init string; the result enters
      // the chain at icfg_data(8).
      LUT2 u_lut = new com.ellarel.ip.unisim.LUT2
	(Services.to_String ("1000"),
	mine.getNet (mine.cfg_din), mine.getNet (mine.cfg_en), mine.getNet (icfg_din));
      u_lut.setName ("i_srl_t2/u_lut");
      u_lut.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u_lut);
      // Connects the gated data to the head of the chain.
      mine.assign
        (mine.getNet (icfg_data.resetNdx ().setNdx (8)), mine.getNet (icfg_din));
      // The cascade output of the last register, uf0, becomes cfg_dout, so shifted-in bits reach
      // this port only after passing through all eight registers.
      mine.assign
        (mine.getNet (mine.cfg_dout), mine.getNet (icfg_data.resetNdx ().setNdx (0)));
      // The placed variant has the same wiring as the c_use_rpm 0 branch, and also gives each
      // element coordinates and moves it into pd_rpm.
      if (mine.c_use_rpm == 1) {

        // Head of the chain: it takes data from icfg_data(8), plus the shared enable, the clock
        // and the address i(3..0). Its ninth net carries the addressed bit io(7), and its tenth,
        // icfg_data(7), is uf3's data input. Each following register repeats this pattern with
        // both indices one lower.
        SRLC16E ug3 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (8)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (7)),
	mine.getNet (icfg_data.resetNdx ().setNdx (7)));
	ug3.setName ("i_srl_t2/i_yes_rpm/ug3_cfglut4");
	ug3.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (ug3);


	// Registers pair up by location: ug3 and uf3 at x 1, y 1; ug2 and uf2 at x 1, y 0; ug1 and uf1
	// at x 0, y 1; ug0 and uf0 at x 0, y 0. The MUXF5 that joins each pair gets the same
	// coordinates.
	ug3.getPlaceInfo().getArrangement().yCoord(1);
	ug3.getPlaceInfo().getArrangement().xCoord(1);
	// addChildSim has just attached the element to the module, so it is removed from there before
	// pd_rpm adopts it; every placed element repeats this check, delete and add order.
	if (ug3.getParentBaseSim() != null) mine.deleteChild(ug3);
	pd_rpm.addChildBaseSim(ug3);
        // Second stage of the chain: its data comes from ug3's cascade net icfg_data(7).
        SRLC16E uf3 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (7)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (6)),
	mine.getNet (icfg_data.resetNdx ().setNdx (6)));
	uf3.setName ("i_srl_t2/i_yes_rpm/uf3_cfglut4");
	uf3.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (uf3);


	uf3.getPlaceInfo().getArrangement().yCoord(1);
	uf3.getPlaceInfo().getArrangement().xCoord(1);
	if (uf3.getParentBaseSim() != null) mine.deleteChild(uf3);
	pd_rpm.addChildBaseSim(uf3);
        SRLC16E ug2 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (6)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (5)),
	mine.getNet (icfg_data.resetNdx ().setNdx (5)));
	ug2.setName ("i_srl_t2/i_yes_rpm/ug2_cfglut4");
	ug2.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (ug2);


	ug2.getPlaceInfo().getArrangement().yCoord(0);
	ug2.getPlaceInfo().getArrangement().xCoord(1);
	if (ug2.getParentBaseSim() != null) mine.deleteChild(ug2);
	pd_rpm.addChildBaseSim(ug2);
        SRLC16E uf2 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (5)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (4)),
	mine.getNet (icfg_data.resetNdx ().setNdx (4)));
	uf2.setName ("i_srl_t2/i_yes_rpm/uf2_cfglut4");
	uf2.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (uf2);


	uf2.getPlaceInfo().getArrangement().yCoord(0);
	uf2.getPlaceInfo().getArrangement().xCoord(1);
	if (uf2.getParentBaseSim() != null) mine.deleteChild(uf2);
	pd_rpm.addChildBaseSim(uf2);
        SRLC16E ug1 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (4)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (3)),
	mine.getNet (icfg_data.resetNdx ().setNdx (3)));
	ug1.setName ("i_srl_t2/i_yes_rpm/ug1_cfglut4");
	ug1.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (ug1);


	ug1.getPlaceInfo().getArrangement().yCoord(1);
	ug1.getPlaceInfo().getArrangement().xCoord(0);
	if (ug1.getParentBaseSim() != null) mine.deleteChild(ug1);
	pd_rpm.addChildBaseSim(ug1);
        SRLC16E uf1 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (3)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (2)),
	mine.getNet (icfg_data.resetNdx ().setNdx (2)));
	uf1.setName ("i_srl_t2/i_yes_rpm/uf1_cfglut4");
	uf1.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (uf1);


	uf1.getPlaceInfo().getArrangement().yCoord(1);
	uf1.getPlaceInfo().getArrangement().xCoord(0);
	if (uf1.getParentBaseSim() != null) mine.deleteChild(uf1);
	pd_rpm.addChildBaseSim(uf1);
        SRLC16E ug0 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (2)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (1)),
	mine.getNet (icfg_data.resetNdx ().setNdx (1)));
	ug0.setName ("i_srl_t2/i_yes_rpm/ug0_cfglut4");
	ug0.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (ug0);


	ug0.getPlaceInfo().getArrangement().yCoord(0);
	ug0.getPlaceInfo().getArrangement().xCoord(0);
	if (ug0.getParentBaseSim() != null) mine.deleteChild(ug0);
	pd_rpm.addChildBaseSim(ug0);
        // Last stage of the chain: its cascade output icfg_data(0) is the net driving cfg_dout.
        SRLC16E uf0 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (1)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (0)),
	mine.getNet (icfg_data.resetNdx ().setNdx (0)));
	uf0.setName ("i_srl_t2/i_yes_rpm/uf0_cfglut4");
	uf0.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (uf0);


	uf0.getPlaceInfo().getArrangement().yCoord(0);
	uf0.getPlaceInfo().getArrangement().xCoord(0);
	if (uf0.getParentBaseSim() != null) mine.deleteChild(uf0);
	pd_rpm.addChildBaseSim(uf0);
        // First mux level: each MUXF5 uses i(4) to choose between the outputs of two neighbouring
        // registers.
        MUXF5 u3 = new com.ellarel.ip.unisim.MUXF5
	  (mine.getNet (io.resetNdx ().setNdx (7)),
	 mine.getNet (io.resetNdx ().setNdx (6)), mine.getNet (mine.i.resetNdx ().setNdx (4)),
	mine.getNet (jo.resetNdx ().setNdx (3)));
	u3.setName ("i_srl_t2/i_yes_rpm/u3_muxf5");
	u3.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u3);


	u3.getPlaceInfo().getArrangement().yCoord(1);
	u3.getPlaceInfo().getArrangement().xCoord(1);
	if (u3.getParentBaseSim() != null) mine.deleteChild(u3);
	pd_rpm.addChildBaseSim(u3);
        MUXF5 u2 = new com.ellarel.ip.unisim.MUXF5
	  (mine.getNet (io.resetNdx ().setNdx (5)),
	 mine.getNet (io.resetNdx ().setNdx (4)), mine.getNet (mine.i.resetNdx ().setNdx (4)),
	mine.getNet (jo.resetNdx ().setNdx (2)));
	u2.setName ("i_srl_t2/i_yes_rpm/u2_muxf5");
	u2.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u2);


	u2.getPlaceInfo().getArrangement().yCoord(0);
	u2.getPlaceInfo().getArrangement().xCoord(1);
	if (u2.getParentBaseSim() != null) mine.deleteChild(u2);
	pd_rpm.addChildBaseSim(u2);
        MUXF5 u1 = new com.ellarel.ip.unisim.MUXF5
	  (mine.getNet (io.resetNdx ().setNdx (3)),
	 mine.getNet (io.resetNdx ().setNdx (2)), mine.getNet (mine.i.resetNdx ().setNdx (4)),
	mine.getNet (jo.resetNdx ().setNdx (1)));
	u1.setName ("i_srl_t2/i_yes_rpm/u1_muxf5");
	u1.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u1);


	u1.getPlaceInfo().getArrangement().yCoord(1);
	u1.getPlaceInfo().getArrangement().xCoord(0);
	if (u1.getParentBaseSim() != null) mine.deleteChild(u1);
	pd_rpm.addChildBaseSim(u1);
        MUXF5 u0 = new com.ellarel.ip.unisim.MUXF5
	  (mine.getNet (io.resetNdx ().setNdx (1)),
	 mine.getNet (io.resetNdx ().setNdx (0)), mine.getNet (mine.i.resetNdx ().setNdx (4)),
	mine.getNet (jo.resetNdx ().setNdx (0)));
	u0.setName ("i_srl_t2/i_yes_rpm/u0_muxf5");
	u0.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u0);


	u0.getPlaceInfo().getArrangement().yCoord(0);
	u0.getPlaceInfo().getArrangement().xCoord(0);
	if (u0.getParentBaseSim() != null) mine.deleteChild(u0);
	pd_rpm.addChildBaseSim(u0);
        // Second level: the two MUXF6 elements use i(5) to join pairs of jo bits into ko.
        MUXF6 u1_muxf6 = new com.ellarel.ip.unisim.MUXF6
	  (mine.getNet (jo.resetNdx ().setNdx (3)),
	 mine.getNet (jo.resetNdx ().setNdx (2)), mine.getNet (mine.i.resetNdx ().setNdx (5)),
	mine.getNet (ko.resetNdx ().setNdx (1)));
	u1_muxf6.setName ("i_srl_t2/i_yes_rpm/u1_muxf6");
	u1_muxf6.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u1_muxf6);


	u1_muxf6.getPlaceInfo().getArrangement().yCoord(0);
	u1_muxf6.getPlaceInfo().getArrangement().xCoord(1);
	if (u1_muxf6.getParentBaseSim() != null) mine.deleteChild(u1_muxf6);
	pd_rpm.addChildBaseSim(u1_muxf6);
        MUXF6 u0_muxf6 = new com.ellarel.ip.unisim.MUXF6
	  (mine.getNet (jo.resetNdx ().setNdx (1)),
	 mine.getNet (jo.resetNdx ().setNdx (0)), mine.getNet (mine.i.resetNdx ().setNdx (5)),
	mine.getNet (ko.resetNdx ().setNdx (0)));
	u0_muxf6.setName ("i_srl_t2/i_yes_rpm/u0_muxf6");
	u0_muxf6.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u0_muxf6);


	u0_muxf6.getPlaceInfo().getArrangement().yCoord(0);
	u0_muxf6.getPlaceInfo().getArrangement().xCoord(0);
	if (u0_muxf6.getParentBaseSim() != null) mine.deleteChild(u0_muxf6);
	pd_rpm.addChildBaseSim(u0_muxf6);
        // Final level: i(6) chooses between ko(1) and ko(0) and drives o. For example, with i =
        // 1011010 (i(6) down to i(0)), every register reads address 1010 = 10, and then i(4)=1,
        // i(5)=0 and i(6)=1 pick one of those eight bits.
        MUXF7 u = new com.ellarel.ip.unisim.MUXF7
	  (mine.getNet (ko.resetNdx ().setNdx (1)), mine.getNet (ko.resetNdx ().setNdx (0)),
	 mine.getNet (mine.i.resetNdx ().setNdx (6)), mine.getNet (mine.o));
	u.setName ("i_srl_t2/i_yes_rpm/u_muxf7");
	u.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u);


	u.getPlaceInfo().getArrangement().yCoord(1);
	u.getPlaceInfo().getArrangement().xCoord(0);
	if (u.getParentBaseSim() != null) mine.deleteChild(u);
	pd_rpm.addChildBaseSim(u);
      }
      // The unplaced variant builds the same elements and nets under the i_no_rpm name prefix and
      // leaves them as direct children of the module, with no coordinates.
      if (mine.c_use_rpm == 0) {

        SRLC16E ug3 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (8)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (7)),
	mine.getNet (icfg_data.resetNdx ().setNdx (7)));
	ug3.setName ("i_srl_t2/i_no_rpm/ug3_cfglut4");
	ug3.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (ug3);


        SRLC16E uf3 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (7)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (6)),
	mine.getNet (icfg_data.resetNdx ().setNdx (6)));
	uf3.setName ("i_srl_t2/i_no_rpm/uf3_cfglut4");
	uf3.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (uf3);


        SRLC16E ug2 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (6)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (5)),
	mine.getNet (icfg_data.resetNdx ().setNdx (5)));
	ug2.setName ("i_srl_t2/i_no_rpm/ug2_cfglut4");
	ug2.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (ug2);


        SRLC16E uf2 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (5)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (4)),
	mine.getNet (icfg_data.resetNdx ().setNdx (4)));
	uf2.setName ("i_srl_t2/i_no_rpm/uf2_cfglut4");
	uf2.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (uf2);


        SRLC16E ug1 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (4)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (3)),
	mine.getNet (icfg_data.resetNdx ().setNdx (3)));
	ug1.setName ("i_srl_t2/i_no_rpm/ug1_cfglut4");
	ug1.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (ug1);


        SRLC16E uf1 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (3)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (2)),
	mine.getNet (icfg_data.resetNdx ().setNdx (2)));
	uf1.setName ("i_srl_t2/i_no_rpm/uf1_cfglut4");
	uf1.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (uf1);


        SRLC16E ug0 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (2)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (1)),
	mine.getNet (icfg_data.resetNdx ().setNdx (1)));
	ug0.setName ("i_srl_t2/i_no_rpm/ug0_cfglut4");
	ug0.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (ug0);


        SRLC16E uf0 = new com.ellarel.ip.unisim.SRLC16E
	  (Services.to_String ("0000000000000000"),
	 mine.getNet (icfg_data.resetNdx ().setNdx (1)), mine.getNet (mine.cfg_en),
	mine.getNet (mine.cfg_clk), mine.getNet (mine.i.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (1)), mine.getNet (mine.i.resetNdx ().setNdx (2)),
	mine.getNet (mine.i.resetNdx ().setNdx (3)), mine.getNet (io.resetNdx ().setNdx (0)),
	mine.getNet (icfg_data.resetNdx ().setNdx (0)));
	uf0.setName ("i_srl_t2/i_no_rpm/uf0_cfglut4");
	uf0.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (uf0);


        MUXF5 u3 = new com.ellarel.ip.unisim.MUXF5
	  (mine.getNet (io.resetNdx ().setNdx (7)),
	 mine.getNet (io.resetNdx ().setNdx (6)), mine.getNet (mine.i.resetNdx ().setNdx (4)),
	mine.getNet (jo.resetNdx ().setNdx (3)));
	u3.setName ("i_srl_t2/i_no_rpm/u3_muxf5");
	u3.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u3);


        MUXF5 u2 = new com.ellarel.ip.unisim.MUXF5
	  (mine.getNet (io.resetNdx ().setNdx (5)),
	 mine.getNet (io.resetNdx ().setNdx (4)), mine.getNet (mine.i.resetNdx ().setNdx (4)),
	mine.getNet (jo.resetNdx ().setNdx (2)));
	u2.setName ("i_srl_t2/i_no_rpm/u2_muxf5");
	u2.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u2);


        MUXF5 u1 = new com.ellarel.ip.unisim.MUXF5
	  (mine.getNet (io.resetNdx ().setNdx (3)),
	 mine.getNet (io.resetNdx ().setNdx (2)), mine.getNet (mine.i.resetNdx ().setNdx (4)),
	mine.getNet (jo.resetNdx ().setNdx (1)));
	u1.setName ("i_srl_t2/i_no_rpm/u1_muxf5");
	u1.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u1);


        MUXF5 u0 = new com.ellarel.ip.unisim.MUXF5
	  (mine.getNet (io.resetNdx ().setNdx (1)),
	 mine.getNet (io.resetNdx ().setNdx (0)), mine.getNet (mine.i.resetNdx ().setNdx (4)),
	mine.getNet (jo.resetNdx ().setNdx (0)));
	u0.setName ("i_srl_t2/i_no_rpm/u0_muxf5");
	u0.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u0);


        MUXF6 u1_muxf6 = new com.ellarel.ip.unisim.MUXF6
	  (mine.getNet (jo.resetNdx ().setNdx (3)),
	 mine.getNet (jo.resetNdx ().setNdx (2)), mine.getNet (mine.i.resetNdx ().setNdx (5)),
	mine.getNet (ko.resetNdx ().setNdx (1)));
	u1_muxf6.setName ("i_srl_t2/i_no_rpm/u1_muxf6");
	u1_muxf6.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u1_muxf6);


        MUXF6 u0_muxf6 = new com.ellarel.ip.unisim.MUXF6
	  (mine.getNet (jo.resetNdx ().setNdx (1)),
	 mine.getNet (jo.resetNdx ().setNdx (0)), mine.getNet (mine.i.resetNdx ().setNdx (5)),
	mine.getNet (ko.resetNdx ().setNdx (0)));
	u0_muxf6.setName ("i_srl_t2/i_no_rpm/u0_muxf6");
	u0_muxf6.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u0_muxf6);


        MUXF7 u = new com.ellarel.ip.unisim.MUXF7
	  (mine.getNet (ko.resetNdx ().setNdx (1)), mine.getNet (ko.resetNdx ().setNdx (0)),
	 mine.getNet (mine.i.resetNdx ().setNdx (6)), mine.getNet (mine.o));
	u.setName ("i_srl_t2/i_no_rpm/u_muxf7");
	u.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u);


      }
    }
    // Type 1 uses two cfglut6 children addressed by i(5..0) and joined by a MUXF6 under i(6).
    // Their cfg_en comes from logic_0 rather than the port, and each child receives one half of
    // cfg_en_vec instead.
    if (mine.c_srl16_type == 1) {

      // This type has no serial output: cfg_dout is held at '0', and the children's cfg_dout ports
      // are not connected here.
      mine.assign
        (mine.getNet (mine.cfg_dout), mine.getNet ('0'));
      cfglut6 ug_cfglut6 = new cfglut6 ();
      ug_cfglut6.setName ("i_srl_t1/ug_cfglut6");
      try {
        // Passes this instance's c_srl16_type down to the child; a failure is rethrown as
        // ElaborationException.
        mine.setParameter (ug_cfglut6, "c_srl16_type", mine.c_srl16_type);
      } catch (Exception e) {
        e.printStackTrace ();
        throw new ElaborationException
          ("Setting generic parameters: "+e.getMessage ());
      }
      // The child is attached before its ports are connected by the connectNet calls that follow.
      mine.addChild (ug_cfglut6, targetDeviceFamily);
      ug_cfglut6.connectNet ("cfg_din", mine.getNet (mine.cfg_din));
      ug_cfglut6.connectNet ("i", mine.getNet (mine.i.resetNdx ().setNdx (new Range (5, 0, false))));
      // The upper half of the enable vector, bits 7..4, goes to ug; uf takes bits 3..0.
      ug_cfglut6.connectNet ("cfg_en_vec", mine.getNet (mine.cfg_en_vec.resetNdx ().setNdx (new Range (7, 4, false))));
      ug_cfglut6.connectNet ("cfg_en", mine.getNet (logic_0));
      ug_cfglut6.connectNet ("cfg_clk", mine.getNet (mine.cfg_clk));
      ug_cfglut6.connectNet ("o", mine.getNet (io.resetNdx ().setNdx (1)));

      // Runs after the child's last connectNet call, as for every cfglut6 child in this class.
      Module.defaultUnconnectedPorts (ug_cfglut6);

      cfglut6 uf_cfglut6 = new cfglut6 ();
      uf_cfglut6.setName ("i_srl_t1/uf_cfglut6");
      try {
        mine.setParameter (uf_cfglut6, "c_srl16_type", mine.c_srl16_type);
      } catch (Exception e) {
        e.printStackTrace ();
        throw new ElaborationException
          ("Setting generic parameters: "+e.getMessage ());
      }
      mine.addChild (uf_cfglut6, targetDeviceFamily);
      uf_cfglut6.connectNet ("cfg_din", mine.getNet (mine.cfg_din));
      uf_cfglut6.connectNet ("i", mine.getNet (mine.i.resetNdx ().setNdx (new Range (5, 0, false))));
      uf_cfglut6.connectNet ("cfg_en_vec", mine.getNet (mine.cfg_en_vec.resetNdx ().setNdx (new Range (3, 0, false))));
      uf_cfglut6.connectNet ("cfg_en", mine.getNet (logic_0));
      uf_cfglut6.connectNet ("cfg_clk", mine.getNet (mine.cfg_clk));
      uf_cfglut6.connectNet ("o", mine.getNet (io.resetNdx ().setNdx (0)));

      Module.defaultUnconnectedPorts (uf_cfglut6);

      // Chooses between io(1) from ug and io(0) from uf using i(6), and drives o.
      MUXF6 u_muxf6 = new com.ellarel.ip.unisim.MUXF6
	  (mine.getNet (io.resetNdx ().setNdx (1)),
	 mine.getNet (io.resetNdx ().setNdx (0)), mine.getNet (mine.i.resetNdx ().setNdx (6)),
	mine.getNet (mine.o));
	u_muxf6.setName ("i_srl_t1/u_muxf6");
	u_muxf6.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u_muxf6);


    }
    // Type 0 uses the same two cfglut6 children but chains them for loading: cfg_din feeds ug,
    // ug's cfg_dout feeds uf through icfg_data, and uf's cfg_dout drives the port. Both children
    // are enabled by cfg_en.
    if (mine.c_srl16_type == 0) {

      // A single bit here, unlike type 2's nine-bit chain; it carries only ug's serial output into
      // uf.
      base_std_logic_1164.std_logic icfg_data
        = new base_std_logic_1164.std_logic ();
      mine.addNet ("i_srl_t0/icfg_data", icfg_data);
      cfglut6 ug_cfglut6 = new cfglut6 ();
      ug_cfglut6.setName ("i_srl_t0/ug_cfglut6");
      try {
        mine.setParameter (ug_cfglut6, "c_srl16_type", mine.c_srl16_type);
      } catch (Exception e) {
        e.printStackTrace ();
        throw new ElaborationException
          ("Setting generic parameters: "+e.getMessage ());
      }
      mine.addChild (ug_cfglut6, targetDeviceFamily);
      ug_cfglut6.connectNet ("cfg_din", mine.getNet (mine.cfg_din));
      ug_cfglut6.connectNet ("i", mine.getNet (mine.i.resetNdx ().setNdx (new Range (5, 0, false))));
      ug_cfglut6.connectNet ("cfg_dout", mine.getNet (icfg_data));
      ug_cfglut6.connectNet ("cfg_en_vec", mine.getNet (mine.cfg_en_vec.resetNdx ().setNdx (new Range (7, 4, false))));
      ug_cfglut6.connectNet ("cfg_en", mine.getNet (mine.cfg_en));
      ug_cfglut6.connectNet ("cfg_clk", mine.getNet (mine.cfg_clk));
      ug_cfglut6.connectNet ("o", mine.getNet (io.resetNdx ().setNdx (1)));

      Module.defaultUnconnectedPorts (ug_cfglut6);

      cfglut6 uf_cfglut6 = new cfglut6 ();
      uf_cfglut6.setName ("i_srl_t0/uf_cfglut6");
      try {
        mine.setParameter (uf_cfglut6, "c_srl16_type", mine.c_srl16_type);
      } catch (Exception e) {
        e.printStackTrace ();
        throw new ElaborationException
          ("Setting generic parameters: "+e.getMessage ());
      }
      mine.addChild (uf_cfglut6, targetDeviceFamily);
      // uf takes its data from ug rather than from cfg_din, so the two tables form one serial
      // chain.
      uf_cfglut6.connectNet ("cfg_din", mine.getNet (icfg_data));
      uf_cfglut6.connectNet ("i", mine.getNet (mine.i.resetNdx ().setNdx (new Range (5, 0, false))));
      uf_cfglut6.connectNet ("cfg_dout", mine.getNet (mine.cfg_dout));
      uf_cfglut6.connectNet ("cfg_en_vec", mine.getNet (mine.cfg_en_vec.resetNdx ().setNdx (new Range (3, 0, false))));
      uf_cfglut6.connectNet ("cfg_en", mine.getNet (mine.cfg_en));
      uf_cfglut6.connectNet ("cfg_clk", mine.getNet (mine.cfg_clk));
      uf_cfglut6.connectNet ("o", mine.getNet (io.resetNdx ().setNdx (0)));

      Module.defaultUnconnectedPorts (uf_cfglut6);

      // Forms o from io(1), io(0) and i(6) according to its init string, in place of the MUXF6
      // used in type 1.
      LUT3 u_lut3 = new com.ellarel.ip.unisim.LUT3
	(Services.to_String ("11001010"),
	mine.getNet (io.resetNdx ().setNdx (1)), mine.getNet (io.resetNdx ().setNdx (0)),
	mine.getNet (mine.i.resetNdx ().setNdx (6)), mine.getNet (mine.o));
	u_lut3.setName ("i_srl_t0/u_lut3");
	u_lut3.implement (targetDeviceFamily); ((com.ellarel.sim.base.Sim)mine).addChildSim (u_lut3);


    }
  }
}
   // virtex


}
