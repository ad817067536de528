/*
 * Builds a netlist that checks each byte of an input word against patterns loaded serially into
 * 16-entry shift-register lookup tables, and ANDs all the table outputs into one match bit on
 * dout. Callers run setPortWidths first, which reads the parameters and then creates and sizes the
 * port signals. They then run architectureBody, which binds those signals to their nets and hands
 * control to the nested virtex class. virtex reads the owner's parameter and port fields and adds
 * nets and child primitives to the owner. din is optionally registered into din_dly1, and each
 * 4-bit group of it addresses one shift register whose output lands in sel. A chain of carry muxes
 * seeded with a constant 1 ANDs the sel bits into comp, and cfg_din shifts through every shift
 * register in turn and leaves on cfg_dout.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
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
import com.ellarel.xcc.rt.std.Services.RangeIterator;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector;

/**
 * Module whose fields hold the five build parameters and the eight port signals; the parameter
 * defaults stay in force unless setParameters finds configured values.
 */
public class ila_match_gand extends Module {
    /**
     * Chooses the shift-register variant: 2 builds SRLC16E primitives chained through their
     * cascade output, 1 builds SRL16E primitives, and 0 builds xsrlc16e submodules connected by
     * port name; only these three values create a variant.
     */
    private int c_srl16_type = 2;
    /**
     * Value 1 gives each slice's primitives a row and column inside the pd_rpm placement group;
     * value 0 builds the same connections with no placement.
     */
    private int c_use_rpm = 1;
    /**
     * Value 1 puts a clk-driven flip-flop between each din bit and the lookup addresses; value 0
     * connects din straight to din_dly1.
     */
    private int c_use_input_reg = 1;
    /**
     * Value 1 ends the AND chain in an XORCY and an FDS flip-flop, so dout lags by one clk cycle
     * and reset sets it high; value 0 leaves dout combinational.
     */
    private int c_use_output_reg = 1;
    /**
     * Width of din; it also sizes the internal vectors and sets the slice count, with one slice
     * per full byte plus one partial slice when a remainder exists, e.g. 16 gives two full slices
     * and 13 gives one full and one partial.
     */
    private int c_din_width = 16;

    /**
     * Port signal objects, which stay null until setPorts creates them; the virtex class reads
     * them through its owner reference when wiring.
     */
    private std_logic clk;
    private std_logic reset;
    private std_logic_vector din;
    private std_logic dout;
    private std_logic cfg_clk;
    private std_logic cfg_en;
    private std_logic cfg_din;
    private std_logic cfg_dout;

    /**
     * Both entries are "virtex", so virtex is the only implementation body that architectureBody
     * builds.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};

    /**
     * Parameters are registered before the ports. The second addPort argument is 1 only for dout
     * and cfg_dout, the two ports the structure drives, and the third is 0 only for din, whose
     * width comes from c_din_width.
     */
    public ila_match_gand() {
        super();
        addParameters();
        addPort("clk", 0, 1);
        addPort("reset", 0, 1);
        addPort("din", 0, 0);
        addPort("dout", 1, 1);
        addPort("cfg_clk", 0, 1);
        addPort("cfg_en", 0, 1);
        addPort("cfg_din", 0, 1);
        addPort("cfg_dout", 1, 1);
    }

    /**
     * Registers each of the five fields under its own name with the field's value as default and
     * marks it not displayable; any failure is printed and rethrown as an ElaborationException, so
     * elaboration stops at that point.
     */
    protected void addParameters() {
        try {
            addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
            addParam("c_use_rpm", c_use_rpm);
            setParamDisplayable("c_use_rpm", false);
            addParam("c_use_input_reg", c_use_input_reg);
            setParamDisplayable("c_use_input_reg", false);
            addParam("c_use_output_reg", c_use_output_reg);
            setParamDisplayable("c_use_output_reg", false);
            addParam("c_din_width", c_din_width);
            setParamDisplayable("c_din_width", false);
          } catch (Exception e) {
              e.printStackTrace();
              throw new ElaborationException
                  ("Adding parameters: " + e.getMessage());
          }
    }

    /**
     * Resolves archName to an implementation, binds the port nets and builds the structure.
     * setPortWidths must have run first, or the port fields passed to getPortNet are still null.
     */
    public void architectureBody(String archName) {
        String implementation =
            findImplementation(archName, architectureMaps);
        // A null result means archName matched nothing in architectureMaps, and the build stops
        // with an exception instead of producing an empty module.
        if (implementation == null) {
            throw new UnimplementedArchitectureException(this, archName);
        }
        // implementations only need to connect port signals
        getPortNets();
        // getPortNets has already run at this point, which matters because the virtex code hands
        // owner.clk, owner.din and the other port fields to getNet.
        if (implementation.equals("virtex")) {
            new virtex(this).implementStructure(archName);
        }
    }

    //  Get port signals as std_logic/std_logic_vector/
    //  std_ulogic/std_ulogic_vector objects for evaluation
    //
    private void getPortNets() {
        // Binds each port field to its port's net by name; every field must already hold the
        // object that setPorts created.
        try {
            getPortNet("clk", clk);
            getPortNet("reset", reset);
            getPortNet("din", din);
            getPortNet("dout", dout);
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_en", cfg_en);
            getPortNet("cfg_din", cfg_din);
            getPortNet("cfg_dout", cfg_dout);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException
                ("Processing ports: " + e.getMessage());
        }
    }

    // Get parameter values for evaluation
    //
    private void setParameters() {
        // Each field is overwritten with the value getParameter returns for its name, and the
        // field's current value is passed as the second argument. This must run before setPorts
        // because din is sized from c_din_width.
        try {
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
            c_use_input_reg = getParameter("c_use_input_reg", c_use_input_reg);
            c_use_output_reg = getParameter("c_use_output_reg", c_use_output_reg);
            c_din_width = getParameter("c_din_width", c_din_width);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException
                ("Setting ports/parameters: " + e.getMessage());
        }
    }

    // Now get dependent dimensions and set port sizes
    //
    public void setPortWidths() {
        // The order matters: if setPorts ran before setParameters, din would be sized from the
        // default width of 16 and not from the configured width.
        setParameters();
        setPorts();
        try {
            setPortWidth("clk", clk);
            setPortWidth("reset", reset);
            setPortWidth("din", din);
            setPortWidth("dout", dout);
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_en", cfg_en);
            setPortWidth("cfg_din", cfg_din);
            setPortWidth("cfg_dout", cfg_dout);
        } catch (Exception e) {
            e.printStackTrace();
           throw new ElaborationException
                ("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Creates fresh signal objects on each call and drops any earlier ones, so any earlier
     * getPortNets binding refers to objects that are no longer the fields.
     */
    private void setPorts() {
        try {
            clk = new std_logic();
            reset = new std_logic();
            // din spans c_din_width-1 down to 0, e.g. 15 down to 0 for width 16. init and resetNdx
            // prepare the vector before it is cast back to std_logic_vector.
            din = (std_logic_vector) ((Array) new std_logic_vector()).
                setRange(new Range(c_din_width - 1, 0, false)).
                    init().
                        resetNdx();
            dout = new std_logic();
            cfg_clk = new std_logic();
            cfg_en = new std_logic();
            cfg_din = new std_logic();
            cfg_dout = new std_logic();
         } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException
                ("Setting ports/parameters: " + e.getMessage());
        }
    }

  /**
   * Structural body for the virtex family. The constructor sizes every internal vector from
   * owner.c_din_width, so the owner's parameters must be final before this object is created.
   */
  static class virtex extends Implementation {
    /**
     * Module that receives every net and child built here, and whose parameter and port fields the
     * wiring reads.
     */
    private final ila_match_gand owner;
    /**
     * Set from the architecture name when the build starts, and passed to each primitive's
     * implement call and to each addChild call.
     */
    private String targetDeviceFamily;
    virtex(ila_match_gand owner) {
      this.owner = owner;
      logic_1 = new std_logic();
      logic_0 = new std_logic();
      // sel, comp, cfg_data and din_dly1 all span c_din_width+6 down to 0. The partial slice reads
      // din_dly1 up to (c_din_width/8)*8+6, which never exceeds c_din_width+6; e.g. width 9 reads
      // up to 14 within a top index of 15. For width 16 the vectors have 23 bits, and many of them
      // are never wired.
      sel =
          (std_logic_vector) ((Array) new std_logic_vector()).
              setRange(new Range(owner.c_din_width + 6, 0, false)).
                  init().
                      resetNdx();
      comp =
          (std_logic_vector) ((Array) new std_logic_vector()).
              setRange(new Range(owner.c_din_width + 6, 0, false)).
                  init().
                      resetNdx();
      cfg_data =
          (std_logic_vector) ((Array) new std_logic_vector()).
              setRange(new Range(owner.c_din_width + 6, 0, false)).
                  init().
                      resetNdx();
      din_dly1 =
          (std_logic_vector) ((Array) new std_logic_vector()).
              setRange(new Range(owner.c_din_width + 6, 0, false)).
                  init().
                      resetNdx();
    }

    /**
     * Constant nets assigned '1' and '0' at the start of implementStructure. logic_1 seeds the AND
     * chain and fills unused address bits; logic_0 is the data input of every MUXCY_L and XORCY.
     */
    std_logic logic_1;
    std_logic logic_0;
    /**
     * Lookup-table outputs. Full slice i writes its low-nibble result to sel(8i) and its
     * high-nibble result to sel(8i+1), and the partial slice writes sel(c_din_width-1) and
     * sel(c_din_width).
     */
    std_logic_vector sel;
    /**
     * AND chain between slices: comp(0) is tied high and comp(i+1) is comp(i) ANDed with both sel
     * bits of slice i, so comp(c_din_width/8) is the result of all full bytes.
     */
    std_logic_vector comp;
    /**
     * Serial configuration chain: slice i's shift registers read cfg_data(i+1) and write
     * cfg_data(i), cfg_din enters at the top, and cfg_data(0) leaves as cfg_dout.
     */
    std_logic_vector cfg_data;
    /**
     * Address bits for the lookup tables: din, registered or passed through, plus bits above
     * c_din_width that the partial slice ties to logic_1.
     */
    std_logic_vector din_dly1;

    /**
     * Registers the six internal nets on the owner under fixed names. implementStructure calls
     * this first, before any getNet call on these objects.
     */
    private void addNets() {
      owner.addNet("logic_1", logic_1);
      owner.addNet("logic_0", logic_0);
      owner.addNet("sel", sel);
      owner.addNet("comp", comp);
      owner.addNet("cfg_data", cfg_data);
      owner.addNet("din_dly1", din_dly1);
    }

    /**
     * Builds the structure in this order: constant nets, the input stage, the configuration and
     * AND-chain endpoints, one slice per full byte, and then either the top-of-chain hookups or a
     * final partial slice.
     */
    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;
      addNets();
      // The pd_rpm group is created and attached whatever c_use_rpm is; primitives are moved under
      // it only in the placed branches.
      BaseSim u0 = null;
      u0 = new BaseSim();
      u0.setName("pd_rpm");
      u0.setPlacementVersion(1);
      u0.getPlaceInfo().applyRPM();
      owner.addChildBaseSim(u0);
      // Gives the two constant nets their values, '1' and '0', before any primitive uses them.
      owner.assign(owner.getNet(logic_1),
                   owner.getNet('1'));
      owner.assign(owner.getNet(logic_0),
                   owner.getNet('0'));
      // With the input register enabled, each din bit passes through a clk-driven flip-flop, so
      // the lookup addresses lag din by one cycle.
      if (Services.to_boolean(owner.c_use_input_reg == 1)) {
        for (int i = RangeIterator.init(0);
            RangeIterator.more(i, 0, (owner.c_din_width - 1), true);
             i = RangeIterator.next(i, true)) {
          FDPE i_ireg = null;
          // din(i) is the data input and din_dly1(i) the output; clk clocks the flip-flop, and
          // logic_1 and cfg_en fill its remaining control inputs.
          i_ireg = new FDPE(owner.getNet(((ObjectArray) owner.din).
                                             resetNdx().
                                                 setNdx(i)),
                            owner.getNet(owner.clk),
                            owner.getNet(logic_1),
                            owner.getNet(owner.cfg_en),
                            owner.getNet(((ObjectArray) din_dly1).
                                             resetNdx().
                                                 setNdx(i)));
          // Instance names carry the bit index, e.g. i_yes_ireg/f_tw/3/u_ireg for bit 3, so each
          // flip-flop name is distinct.
          i_ireg.setName(new StringBuffer().append("i_yes_ireg/f_tw/").append(i).append("/").append("u_ireg").toString());
          i_ireg.implement(targetDeviceFamily);
          owner.addChildSim(i_ireg);
        };
      }
      // Without the input register, the addresses follow din combinationally, one assignment per
      // bit from 0 to c_din_width-1.
      if (Services.to_boolean(owner.c_use_input_reg == 0)) {
        for (int i = RangeIterator.init(0);
            RangeIterator.more(i, 0, (owner.c_din_width - 1), true);
             i = RangeIterator.next(i, true)) {
          owner.assign(owner.getNet(((ObjectArray) din_dly1).
                                        resetNdx().
                                            setNdx(i)),
                       owner.getNet(((ObjectArray) owner.din).
                                        resetNdx().
                                            setNdx(i)));
        };
      }
      // cfg_dout takes the bit leaving slice 0's low shift register, which is the last stage of
      // the configuration chain.
      owner.assign(owner.getNet(owner.cfg_dout),
                   owner.getNet(((ObjectArray) cfg_data).
                                    resetNdx().
                                        setNdx(0)));
      // A constant 1 at the bottom of the chain makes the AND start from true. With c_din_width 0
      // no slice is built and dout simply follows this constant.
      owner.assign(owner.getNet(((ObjectArray) comp).
                                    resetNdx().
                                        setNdx(0)),
                   owner.getNet(logic_1));
      // The loop runs i from 0 to c_din_width/8-1, e.g. i = 0 and 1 for width 20, with bits 16 to
      // 19 left for the partial slice below.
      if (Services.to_boolean((owner.c_din_width >= 8))) {
        // one slice of two 4-input shift-register LUTs per full byte of din
        for (int i = RangeIterator.init(0);
            RangeIterator.more(i, 0, ((owner.c_din_width / 8) - 1), true);
             i = RangeIterator.next(i, true)) {
          // Placed variant: every primitive of slice i gets row i, column 0 and is moved under
          // pd_rpm.
          if (Services.to_boolean((owner.c_use_rpm == 1))) {
            // Per-slice carry nets: index 0 is the low mux output, index 1 the slice's carry out,
            // and index 2 a copy of the carry made by XORCY for the output register.
            std_logic_vector tmpcompdata = null;
            tmpcompdata =
                (std_logic_vector) ((Array) new std_logic_vector()).
                    setRange(new Range(2, 0, false)).
                        init().
                            resetNdx();
            // The slice index in each local net name keeps these nets distinct from one slice to
            // the next.
            owner.addNet(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("tmpcompdata").toString(),
                         tmpcompdata);
            // Type 2: two SRLC16E primitives linked through their cascade output, so the
            // configuration passes through both 16-bit stages of the slice.
            if (Services.to_boolean((owner.c_srl16_type == 2))) {
              std_logic tmpcfgdata = null;
              tmpcfgdata = new std_logic();
              owner.addNet(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_2").append("/").append("tmpcfgdata").toString(),
                           tmpcfgdata);
              // High shift register. It shifts in cfg_data(i+1) on cfg_clk while cfg_en is high,
              // is addressed by din_dly1 bits 8i+4 to 8i+7, writes its addressed bit to sel(8i+1)
              // and its last stage to tmpcfgdata. For i = 1 it reads bits 12 to 15 and writes
              // sel(9).
              SRLC16E u1 = new SRLC16E(Services.to_String("0000000000000000"),
                           owner.getNet(((ObjectArray) cfg_data).
                                            resetNdx().
                                                setNdx((i + 1))),
                           owner.getNet(owner.cfg_en),
                           owner.getNet(owner.cfg_clk),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 4))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 5))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 6))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 7))),
                           owner.getNet(((ObjectArray) sel).
                                            resetNdx().
                                                setNdx(((8 * i) + 1))),
                           owner.getNet(tmpcfgdata));
              u1.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srlh").toString());
              u1.implement(targetDeviceFamily);
              owner.addChildSim(u1);
              // Both shift registers and both muxes of slice i share row i, so the slices stack
              // upward in byte order.
              u1.getPlaceInfo().
                  getArrangement().
                      yCoord(i);
              u1.getPlaceInfo().
                  getArrangement().
                      xCoord(0);
              // If the primitive already reports a parent after addChildSim, it is removed from
              // the owner first, so that it has exactly one parent once pd_rpm adopts it.
              if ((u1.getParentBaseSim() != null)) {
                owner.deleteChild(u1);
              }
              u0.addChildBaseSim(u1);
              // Low shift register. It continues the chain from tmpcfgdata, is addressed by
              // din_dly1 bits 8i to 8i+3, writes sel(8i) and feeds cfg_data(i) to the slice below.
              // Each slice therefore holds 32 configuration bits, and width 16 needs 64 cfg_clk
              // cycles with cfg_en high.
              SRLC16E u2 = new SRLC16E(Services.to_String("0000000000000000"),
                           owner.getNet(tmpcfgdata),
                           owner.getNet(owner.cfg_en),
                           owner.getNet(owner.cfg_clk),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx((8 * i))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 1))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 2))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 3))),
                           owner.getNet(((ObjectArray) sel).
                                            resetNdx().
                                                setNdx((8 * i))),
                           owner.getNet(((ObjectArray) cfg_data).
                                            resetNdx().
                                                setNdx(i)));
              u2.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srll").toString());
              u2.implement(targetDeviceFamily);
              owner.addChildSim(u2);
              u2.getPlaceInfo().
                  getArrangement().
                      yCoord(i);
              u2.getPlaceInfo().
                  getArrangement().
                      xCoord(0);
              if ((u2.getParentBaseSim() != null)) {
                owner.deleteChild(u2);
              }
              u0.addChildBaseSim(u2);
            };
            // Type 1: SRL16E primitives, built with the same data, enable, clock and address
            // wiring as type 2.
            if (Services.to_boolean((owner.c_srl16_type == 1))) {
              std_logic tmpcfgdata = null;
              tmpcfgdata = new std_logic();
              owner.addNet(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_1").append("/").append("tmpcfgdata").toString(),
                           tmpcfgdata);
              // No cascade output is passed to this constructor. The connection into the low
              // register is made by an assignment after both primitives are built.
              SRL16E u3 = new SRL16E(Services.to_String("0000000000000000"),
                          owner.getNet(((ObjectArray) cfg_data).
                                           resetNdx().
                                               setNdx((i + 1))),
                          owner.getNet(owner.cfg_en),
                          owner.getNet(owner.cfg_clk),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((8 * i) + 4))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((8 * i) + 5))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((8 * i) + 6))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((8 * i) + 7))),
                          owner.getNet(((ObjectArray) sel).
                                           resetNdx().
                                               setNdx(((8 * i) + 1))));
              u3.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srlh").toString());
              u3.implement(targetDeviceFamily);
              owner.addChildSim(u3);
              u3.getPlaceInfo().
                  getArrangement().
                      yCoord(i);
              u3.getPlaceInfo().
                  getArrangement().
                      xCoord(0);
              if ((u3.getParentBaseSim() != null)) {
                owner.deleteChild(u3);
              }
              u0.addChildBaseSim(u3);
              // The low register's data input is tmpcfgdata, which the assignment below drives
              // from sel(8i+1).
              SRL16E u4 = new SRL16E(Services.to_String("0000000000000000"),
                          owner.getNet(tmpcfgdata),
                          owner.getNet(owner.cfg_en),
                          owner.getNet(owner.cfg_clk),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx((8 * i))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((8 * i) + 1))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((8 * i) + 2))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((8 * i) + 3))),
                          owner.getNet(((ObjectArray) sel).
                                           resetNdx().
                                               setNdx((8 * i))));
              u4.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srll").toString());
              u4.implement(targetDeviceFamily);
              owner.addChildSim(u4);
              u4.getPlaceInfo().
                  getArrangement().
                      yCoord(i);
              u4.getPlaceInfo().
                  getArrangement().
                      xCoord(0);
              if ((u4.getParentBaseSim() != null)) {
                owner.deleteChild(u4);
              }
              u0.addChildBaseSim(u4);
              // The configuration chain runs through the addressed outputs: the high register's
              // sel bit feeds the low register, and the low register's sel bit becomes cfg_data(i)
              // for the slice below.
              owner.assign(owner.getNet(tmpcfgdata),
                           owner.getNet(((ObjectArray) sel).
                                            resetNdx().
                                                setNdx(((8 * i) + 1))));
              owner.assign(owner.getNet(((ObjectArray) cfg_data).
                                            resetNdx().
                                                setNdx(i)),
                           owner.getNet(((ObjectArray) sel).
                                            resetNdx().
                                                setNdx((8 * i))));
            };
            // Type 0: xsrlc16e submodules added with addChild and connected by port name; they get
            // no coordinates and are not moved under pd_rpm.
            if (Services.to_boolean((owner.c_srl16_type == 0))) {
              std_logic tmpcfgdata = null;
              tmpcfgdata = new std_logic();
              owner.addNet(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_0").append("/").append("tmpcfgdata").toString(),
                           tmpcfgdata);
              // The port connections mirror the type-2 high register: a0 to a3 take din_dly1 bits
              // 8i+4 to 8i+7, q drives sel(8i+1) and q15 drives tmpcfgdata.
              xsrlc16e c3 = new xsrlc16e();
              c3.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srlh").toString());
              owner.addChild(c3, targetDeviceFamily);
              c3.connectNet("a3",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 7))));
              c3.connectNet("q",
                   owner.getNet(((ObjectArray) sel).
                                    resetNdx().
                                        setNdx(((8 * i) + 1))));
              c3.connectNet("a2",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 6))));
              c3.connectNet("a1",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 5))));
              c3.connectNet("a0",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 4))));
              c3.connectNet("ce",
                   owner.getNet(owner.cfg_en));
              c3.connectNet("q15",
                   owner.getNet(tmpcfgdata));
              c3.connectNet("clk",
                   owner.getNet(owner.cfg_clk));
              c3.connectNet("d",
                   owner.getNet(((ObjectArray) cfg_data).
                                    resetNdx().
                                        setNdx((i + 1))));
              // Any port not connected above is given its default after all the connectNet calls.
              Module.defaultUnconnectedPorts(c3);
              // The port connections mirror the type-2 low register: q drives sel(8i) and q15
              // drives cfg_data(i) toward the slice below.
              xsrlc16e c4 = new xsrlc16e();
              c4.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srll").toString());
              owner.addChild(c4, targetDeviceFamily);
              c4.connectNet("a3",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 3))));
              c4.connectNet("q",
                   owner.getNet(((ObjectArray) sel).
                                    resetNdx().
                                        setNdx((8 * i))));
              c4.connectNet("a2",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 2))));
              c4.connectNet("a1",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 1))));
              c4.connectNet("a0",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx((8 * i))));
              c4.connectNet("ce",
                   owner.getNet(owner.cfg_en));
              c4.connectNet("q15",
                   owner.getNet(((ObjectArray) cfg_data).
                                    resetNdx().
                                        setNdx(i)));
              c4.connectNet("clk",
                   owner.getNet(owner.cfg_clk));
              c4.connectNet("d",
                   owner.getNet(tmpcfgdata));
              Module.defaultUnconnectedPorts(c4);
            };
            // High carry mux: with logic_0 as its data input, it passes the carry in
            // tmpcompdata(0) only while sel(8i+1) is high. Its output, tmpcompdata(1), is the
            // slice's carry out.
            MUXCY_L u5 = new MUXCY_L(owner.getNet(logic_0),
                         owner.getNet(tmpcompdata.
                                          resetNdx().
                                              setNdx(0)),
                         owner.getNet(((ObjectArray) sel).
                                          resetNdx().
                                              setNdx(((8 * i) + 1))),
                         owner.getNet(tmpcompdata.
                                          resetNdx().
                                              setNdx(1)));
            u5.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("u_muxh").toString());
            u5.implement(targetDeviceFamily);
            owner.addChildSim(u5);
            u5.getPlaceInfo().
                getArrangement().
                    yCoord(i);
            u5.getPlaceInfo().
                getArrangement().
                    xCoord(0);
            if ((u5.getParentBaseSim() != null)) {
              owner.deleteChild(u5);
            }
            u0.addChildBaseSim(u5);
            // Low carry mux: it passes comp(i) only while sel(8i) is high. For example, comp(i)=1
            // and sel(8i)=1 give tmpcompdata(0)=1, but sel(8i+1)=0 then makes tmpcompdata(1)=0.
            MUXCY_L u6 = new MUXCY_L(owner.getNet(logic_0),
                         owner.getNet(((ObjectArray) comp).
                                          resetNdx().
                                              setNdx(i)),
                         owner.getNet(((ObjectArray) sel).
                                          resetNdx().
                                              setNdx((8 * i))),
                         owner.getNet(tmpcompdata.
                                          resetNdx().
                                              setNdx(0)));
            u6.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("u_muxl").toString());
            u6.implement(targetDeviceFamily);
            owner.addChildSim(u6);
            u6.getPlaceInfo().
                getArrangement().
                    yCoord(i);
            u6.getPlaceInfo().
                getArrangement().
                    xCoord(0);
            if ((u6.getParentBaseSim() != null)) {
              owner.deleteChild(u6);
            }
            u0.addChildBaseSim(u6);
            // The carry goes straight to comp(i+1) unless this is the last full slice, the output
            // register is on and the width is a multiple of 8. For width 16 with the register,
            // slice 0 connects directly and slice 1 is registered; for width 20 both connect
            // directly and the register follows the partial slice.
            if (Services.to_boolean((owner.c_use_output_reg == 0)) || Services.to_boolean((Services.to_boolean(((owner.c_din_width % 8) != 0)) || Services.to_boolean((((owner.c_din_width / 8) - 1) != i))))) {
              owner.assign(owner.getNet(((ObjectArray) comp).
                                            resetNdx().
                                                setNdx((i + 1))),
                           owner.getNet(tmpcompdata.
                                            resetNdx().
                                                setNdx(1)));
            };
            // This condition is the exact complement of the previous one, so each slice drives
            // comp(i+1) in exactly one way.
            if (Services.to_boolean((Services.to_boolean((owner.c_use_output_reg == 1)) && Services.to_boolean(((owner.c_din_width % 8) == 0))) && Services.to_boolean((((owner.c_din_width / 8) - 1) == i)))) {
              // XORing with logic_0 leaves the carry unchanged and copies it into tmpcompdata(2)
              // for the flip-flop. Its row is i+1, one above the last slice.
              XORCY u7 = new XORCY(owner.getNet(logic_0),
                         owner.getNet(tmpcompdata.
                                          resetNdx().
                                              setNdx(1)),
                         owner.getNet(tmpcompdata.
                                          resetNdx().
                                              setNdx(2)));
              u7.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_oreg").append("/").append("u_xorh").toString());
              u7.implement(targetDeviceFamily);
              owner.addChildSim(u7);
              u7.getPlaceInfo().
                  getArrangement().
                      yCoord((i + 1));
              u7.getPlaceInfo().
                  getArrangement().
                      xCoord(0);
              if ((u7.getParentBaseSim() != null)) {
                owner.deleteChild(u7);
              }
              u0.addChildBaseSim(u7);
              // FDS has a single control input, so reset is its synchronous set. The registered
              // carry goes to comp(i+1), which the top-of-chain assignment later routes to dout,
              // giving one clk cycle of latency and a high dout during reset.
              FDS u8 = new FDS(owner.getNet(tmpcompdata.
                                            resetNdx().
                                                setNdx(2)),
                           owner.getNet(owner.clk),
                           owner.getNet(owner.reset),
                           owner.getNet(((ObjectArray) comp).
                                            resetNdx().
                                                setNdx((i + 1))));
              u8.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_yes_rpm").append("/").append("i_oreg").append("/").append("u_oreg").toString());
              u8.implement(targetDeviceFamily);
              owner.addChildSim(u8);
              u8.getPlaceInfo().
                  getArrangement().
                      yCoord((i + 1));
              u8.getPlaceInfo().
                  getArrangement().
                      xCoord(0);
              if ((u8.getParentBaseSim() != null)) {
                owner.deleteChild(u8);
              }
              u0.addChildBaseSim(u8);
            };
          };
          // Unplaced variant: the nets and connections match the placed branch, but the names use
          // i_no_rpm, no coordinates are set and nothing goes under pd_rpm.
          if (Services.to_boolean((owner.c_use_rpm == 0))) {
            std_logic_vector tmpcompdata = null;
            tmpcompdata =
                (std_logic_vector) ((Array) new std_logic_vector()).
                    setRange(new Range(2, 0, false)).
                        init().
                            resetNdx();
            // These local nets are created and registered once per slice, exactly as in the placed
            // branch.
            owner.addNet(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("tmpcompdata").toString(),
                         tmpcompdata);
            // Type 2 without placement: two SRLC16E primitives chained through tmpcfgdata, in the
            // same order as in the placed branch.
            if (Services.to_boolean((owner.c_srl16_type == 2))) {
              std_logic tmpcfgdata = null;
              tmpcfgdata = new std_logic();
              owner.addNet(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_2").append("/").append("tmpcfgdata").toString(),
                           tmpcfgdata);
              SRLC16E u9 = new SRLC16E(Services.to_String("0000000000000000"),
                           owner.getNet(((ObjectArray) cfg_data).
                                            resetNdx().
                                                setNdx((i + 1))),
                           owner.getNet(owner.cfg_en),
                           owner.getNet(owner.cfg_clk),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 4))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 5))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 6))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 7))),
                           owner.getNet(((ObjectArray) sel).
                                            resetNdx().
                                                setNdx(((8 * i) + 1))),
                           owner.getNet(tmpcfgdata));
              u9.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srlh").toString());
              u9.implement(targetDeviceFamily);
              owner.addChildSim(u9);
              // The low register ends the slice's configuration chain at cfg_data(i).
              SRLC16E c0 = new SRLC16E(Services.to_String("0000000000000000"),
                           owner.getNet(tmpcfgdata),
                           owner.getNet(owner.cfg_en),
                           owner.getNet(owner.cfg_clk),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx((8 * i))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 1))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 2))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 3))),
                           owner.getNet(((ObjectArray) sel).
                                            resetNdx().
                                                setNdx((8 * i))),
                           owner.getNet(((ObjectArray) cfg_data).
                                            resetNdx().
                                                setNdx(i)));
              c0.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srll").toString());
              c0.implement(targetDeviceFamily);
              owner.addChildSim(c0);
            };
            // Type 1 without placement: two SRL16E primitives whose chain is closed by the two
            // assignments below.
            if (Services.to_boolean((owner.c_srl16_type == 1))) {
              std_logic tmpcfgdata = null;
              tmpcfgdata = new std_logic();
              owner.addNet(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_1").append("/").append("tmpcfgdata").toString(),
                           tmpcfgdata);
              // High register, addressed by din_dly1 bits 8i+4 to 8i+7; it writes sel(8i+1).
              SRL16E u10 = null;
              u10 = new SRL16E(Services.to_String("0000000000000000"),
                           owner.getNet(((ObjectArray) cfg_data).
                                            resetNdx().
                                                setNdx((i + 1))),
                           owner.getNet(owner.cfg_en),
                           owner.getNet(owner.cfg_clk),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 4))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 5))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 6))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 7))),
                           owner.getNet(((ObjectArray) sel).
                                            resetNdx().
                                                setNdx(((8 * i) + 1))));
              u10.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srlh").toString());
              u10.implement(targetDeviceFamily);
              owner.addChildSim(u10);
              // Low register, addressed by din_dly1 bits 8i to 8i+3; it writes sel(8i).
              SRL16E u11 = null;
              u11 = new SRL16E(Services.to_String("0000000000000000"),
                           owner.getNet(tmpcfgdata),
                           owner.getNet(owner.cfg_en),
                           owner.getNet(owner.cfg_clk),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx((8 * i))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 1))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 2))),
                           owner.getNet(((ObjectArray) din_dly1).
                                            resetNdx().
                                                setNdx(((8 * i) + 3))),
                           owner.getNet(((ObjectArray) sel).
                                            resetNdx().
                                                setNdx((8 * i))));
              u11.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srll").toString());
              u11.implement(targetDeviceFamily);
              owner.addChildSim(u11);
              // As in the placed branch, the addressed outputs link the two registers and pass the
              // chain on to cfg_data(i).
              owner.assign(owner.getNet(tmpcfgdata),
                           owner.getNet(((ObjectArray) sel).
                                            resetNdx().
                                                setNdx(((8 * i) + 1))));
              owner.assign(owner.getNet(((ObjectArray) cfg_data).
                                            resetNdx().
                                                setNdx(i)),
                           owner.getNet(((ObjectArray) sel).
                                            resetNdx().
                                                setNdx((8 * i))));
            };
            // Type 0 without placement: two xsrlc16e submodules connected by port name, with the
            // same pins as in the placed branch.
            if (Services.to_boolean((owner.c_srl16_type == 0))) {
              std_logic tmpcfgdata = null;
              tmpcfgdata = new std_logic();
              owner.addNet(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_0").append("/").append("tmpcfgdata").toString(),
                           tmpcfgdata);
              // High submodule: it reads cfg_data(i+1) on d and passes q15 to tmpcfgdata.
              xsrlc16e c1 = new xsrlc16e();
              c1.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srlh").toString());
              owner.addChild(c1, targetDeviceFamily);
              c1.connectNet("a3",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 7))));
              c1.connectNet("q",
                   owner.getNet(((ObjectArray) sel).
                                    resetNdx().
                                        setNdx(((8 * i) + 1))));
              c1.connectNet("a2",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 6))));
              c1.connectNet("a1",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 5))));
              c1.connectNet("a0",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 4))));
              c1.connectNet("ce",
                   owner.getNet(owner.cfg_en));
              c1.connectNet("q15",
                   owner.getNet(tmpcfgdata));
              c1.connectNet("clk",
                   owner.getNet(owner.cfg_clk));
              c1.connectNet("d",
                   owner.getNet(((ObjectArray) cfg_data).
                                    resetNdx().
                                        setNdx((i + 1))));
              Module.defaultUnconnectedPorts(c1);
              // Low submodule: it reads tmpcfgdata on d and passes q15 to cfg_data(i).
              xsrlc16e c2 = new xsrlc16e();
              c2.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srll").toString());
              owner.addChild(c2, targetDeviceFamily);
              c2.connectNet("a3",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 3))));
              c2.connectNet("q",
                   owner.getNet(((ObjectArray) sel).
                                    resetNdx().
                                        setNdx((8 * i))));
              c2.connectNet("a2",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 2))));
              c2.connectNet("a1",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx(((8 * i) + 1))));
              c2.connectNet("a0",
                   owner.getNet(((ObjectArray) din_dly1).
                                    resetNdx().
                                        setNdx((8 * i))));
              c2.connectNet("ce",
                   owner.getNet(owner.cfg_en));
              c2.connectNet("q15",
                   owner.getNet(((ObjectArray) cfg_data).
                                    resetNdx().
                                        setNdx(i)));
              c2.connectNet("clk",
                   owner.getNet(owner.cfg_clk));
              c2.connectNet("d",
                   owner.getNet(tmpcfgdata));
              Module.defaultUnconnectedPorts(c2);
            };
            // The two carry muxes compute comp(i) AND sel(8i) AND sel(8i+1), just as in the placed
            // branch.
            MUXCY_L u12 = null;
            u12 = new MUXCY_L(owner.getNet(logic_0),
                          owner.getNet(tmpcompdata.
                                           resetNdx().
                                               setNdx(0)),
                          owner.getNet(((ObjectArray) sel).
                                           resetNdx().
                                               setNdx(((8 * i) + 1))),
                          owner.getNet(tmpcompdata.
                                           resetNdx().
                                               setNdx(1)));
            u12.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("u_muxh").toString());
            u12.implement(targetDeviceFamily);
            owner.addChildSim(u12);
            MUXCY_L u13 = null;
            u13 = new MUXCY_L(owner.getNet(logic_0),
                          owner.getNet(((ObjectArray) comp).
                                           resetNdx().
                                               setNdx(i)),
                          owner.getNet(((ObjectArray) sel).
                                           resetNdx().
                                               setNdx((8 * i))),
                          owner.getNet(tmpcompdata.
                                           resetNdx().
                                               setNdx(0)));
            u13.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("u_muxl").toString());
            u13.implement(targetDeviceFamily);
            owner.addChildSim(u13);
            // The same condition as in the placed branch decides whether comp(i+1) takes the carry
            // directly.
            if (Services.to_boolean((owner.c_use_output_reg == 0)) || Services.to_boolean((Services.to_boolean(((owner.c_din_width % 8) != 0)) || Services.to_boolean((((owner.c_din_width / 8) - 1) != i))))) {
              owner.assign(owner.getNet(((ObjectArray) comp).
                                            resetNdx().
                                                setNdx((i + 1))),
                           owner.getNet(tmpcompdata.
                                            resetNdx().
                                                setNdx(1)));
            };
            // The output register for the last full byte when the width is a multiple of 8;
            // neither primitive is placed.
            if (Services.to_boolean((Services.to_boolean((owner.c_use_output_reg == 1)) && Services.to_boolean(((owner.c_din_width % 8) == 0))) && Services.to_boolean((((owner.c_din_width / 8) - 1) == i)))) {
              XORCY u14 = new XORCY(owner.getNet(logic_0),
                          owner.getNet(tmpcompdata.
                                           resetNdx().
                                               setNdx(1)),
                          owner.getNet(tmpcompdata.
                                           resetNdx().
                                               setNdx(2)));
              u14.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_oreg").append("/").append("u_xorh").toString());
              u14.implement(targetDeviceFamily);
              owner.addChildSim(u14);
              FDS u15 = new FDS(owner.getNet(tmpcompdata.
                                             resetNdx().
                                                 setNdx(2)),
                            owner.getNet(owner.clk),
                            owner.getNet(owner.reset),
                            owner.getNet(((ObjectArray) comp).
                                             resetNdx().
                                                 setNdx((i + 1))));
              u15.setName(new StringBuffer().append("i_tw_gte8/f_tw/").append(i).append("/").append("i_no_rpm").append("/").append("i_oreg").append("/").append("u_oreg").toString());
              u15.implement(targetDeviceFamily);
              owner.addChildSim(u15);
            };
          };
        };
      };
      // When every byte is full, dout is comp(c_din_width/8) and cfg_din heads the chain at
      // cfg_data(c_din_width/8). For width 16 these are comp(2) and cfg_data(2).
      if (Services.to_boolean(((owner.c_din_width % 8) == 0))) {
        owner.assign(owner.getNet(owner.dout),
                     owner.getNet(((ObjectArray) comp).
                                      resetNdx().
                                          setNdx((owner.c_din_width / 8))));
        owner.assign(owner.getNet(((ObjectArray) cfg_data).
                                      resetNdx().
                                          setNdx((owner.c_din_width / 8))),
                     owner.getNet(owner.cfg_din));
      };
      // A remainder of width modulo 8 adds one more slice at the top, fed by comp(c_din_width/8)
      // and loaded first from cfg_din.
      if (Services.to_boolean(((owner.c_din_width % 8) != 0))) {
        // tie the unused inputs of the last, partial byte high
        for (int i = RangeIterator.init(1);
            RangeIterator.more(i, 1, 7, true);
             i = RangeIterator.next(i, true)) {
          // The loop runs i from 1 to 7 and ties indices c_din_width through (c_din_width/8)*8+6
          // to logic_1. For width 13 that is indices 13 and 14; for a remainder of 7 nothing is
          // tied.
          if (Services.to_boolean(((owner.c_din_width % 8) < i))) {
            owner.assign(owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx((((((owner.c_din_width / 8) * 8) + i) - 1)))),
                         owner.getNet(logic_1));
          };
        };
        // Placed partial slice, at row c_din_width/8, above the full slices.
        if (Services.to_boolean((owner.c_use_rpm == 1))) {
          std_logic_vector tmpcompdata = null;
          tmpcompdata =
              (std_logic_vector) ((Array) new std_logic_vector()).
                  setRange(new Range(2, 0, false)).
                      init().
                          resetNdx();
          // These nets play the same roles as in a full slice; a single copy is needed because
          // there is only one partial slice.
          owner.addNet("i_twmod8_ne0/i_yes_rpm/tmpcompdata",
                       tmpcompdata);
          // Type 2: SRLC16E pair for the remaining bits.
          if (Services.to_boolean((owner.c_srl16_type == 2))) {
            std_logic tmpcfgdata = null;
            tmpcfgdata = new std_logic();
            owner.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/tmpcfgdata",
                         tmpcfgdata);
            // High register of the partial slice. It takes cfg_din directly, is addressed by bits
            // base+4 to base+6 with logic_1 as the fourth address, and writes sel(c_din_width),
            // where base is (c_din_width/8)*8. For width 13 it reads bits 12 to 14 and writes
            // sel(13).
            SRLC16E u16 = new SRLC16E(Services.to_String("0000000000000000"),
                          owner.getNet(owner.cfg_din),
                          owner.getNet(owner.cfg_en),
                          owner.getNet(owner.cfg_clk),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((((owner.c_din_width / 8) * 8) + 4)))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((((owner.c_din_width / 8) * 8) + 5)))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((((owner.c_din_width / 8) * 8) + 6)))),
                          owner.getNet(logic_1),
                          owner.getNet(((ObjectArray) sel).
                                           resetNdx().
                                               setNdx(owner.c_din_width)),
                          owner.getNet(tmpcfgdata));
            u16.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/u_srlh");
            u16.implement(targetDeviceFamily);
            owner.addChildSim(u16);
            // The partial slice sits one row above the last full slice; with width below 8 it
            // takes row 0.
            u16.getPlaceInfo().
                getArrangement().
                    yCoord((owner.c_din_width / 8));
            u16.getPlaceInfo().
                getArrangement().
                    xCoord(0);
            if ((u16.getParentBaseSim() != null)) {
              owner.deleteChild(u16);
            }
            u0.addChildBaseSim(u16);
            // Low register of the partial slice. It reads bits base to base+3, writes
            // sel(c_din_width-1) and feeds cfg_data(c_din_width/8), which is the data input of the
            // top full slice. For width 13 it reads bits 8 to 11, writes sel(12) and feeds
            // cfg_data(1).
            SRLC16E u17 = new SRLC16E(Services.to_String("0000000000000000"),
                          owner.getNet(tmpcfgdata),
                          owner.getNet(owner.cfg_en),
                          owner.getNet(owner.cfg_clk),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((owner.c_din_width / 8) * 8))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx((((owner.c_din_width / 8) * 8) + 1))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx((((owner.c_din_width / 8) * 8) + 2))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx((((owner.c_din_width / 8) * 8) + 3))),
                          owner.getNet(((ObjectArray) sel).
                                           resetNdx().
                                               setNdx((owner.c_din_width - 1))),
                          owner.getNet(((ObjectArray) cfg_data).
                                           resetNdx().
                                               setNdx((owner.c_din_width / 8))));
            u17.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/u_srll");
            u17.implement(targetDeviceFamily);
            owner.addChildSim(u17);
            u17.getPlaceInfo().
                getArrangement().
                    yCoord((owner.c_din_width / 8));
            u17.getPlaceInfo().
                getArrangement().
                    xCoord(0);
            if ((u17.getParentBaseSim() != null)) {
              owner.deleteChild(u17);
            }
            u0.addChildBaseSim(u17);
          };
          // Type 1: SRL16E pair whose chain is closed by the assignments that follow it.
          if (Services.to_boolean((owner.c_srl16_type == 1))) {
            std_logic tmpcfgdata = null;
            tmpcfgdata = new std_logic();
            owner.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/tmpcfgdata",
                         tmpcfgdata);
            SRL16E u18 = null;
            // High register of the partial slice, addressed by bits base+4 to base+6 and logic_1;
            // it writes sel(c_din_width).
            u18 = new SRL16E(Services.to_String("0000000000000000"),
                         owner.getNet(owner.cfg_din),
                         owner.getNet(owner.cfg_en),
                         owner.getNet(owner.cfg_clk),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx(((((owner.c_din_width / 8) * 8) + 4)))),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx(((((owner.c_din_width / 8) * 8) + 5)))),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx(((((owner.c_din_width / 8) * 8) + 6)))),
                         owner.getNet(logic_1),
                         owner.getNet(((ObjectArray) sel).
                                          resetNdx().
                                              setNdx(owner.c_din_width)));
            u18.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/u_srlh");
            u18.implement(targetDeviceFamily);
            owner.addChildSim(u18);
            u18.getPlaceInfo().
                getArrangement().
                    yCoord((owner.c_din_width / 8));
            u18.getPlaceInfo().
                getArrangement().
                    xCoord(0);
            if ((u18.getParentBaseSim() != null)) {
              owner.deleteChild(u18);
            }
            u0.addChildBaseSim(u18);
            SRL16E u19 = null;
            // Low register of the partial slice, addressed by bits base to base+3; it writes
            // sel(c_din_width-1).
            u19 = new SRL16E(Services.to_String("0000000000000000"),
                         owner.getNet(tmpcfgdata),
                         owner.getNet(owner.cfg_en),
                         owner.getNet(owner.cfg_clk),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx(((owner.c_din_width / 8) * 8))),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx((((owner.c_din_width / 8) * 8) + 1))),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx((((owner.c_din_width / 8) * 8) + 2))),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx((((owner.c_din_width / 8) * 8) + 3))),
                         owner.getNet(((ObjectArray) sel).
                                          resetNdx().
                                              setNdx((owner.c_din_width - 1))));
            u19.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/u_srll");
            u19.implement(targetDeviceFamily);
            owner.addChildSim(u19);
            u19.getPlaceInfo().
                getArrangement().
                    yCoord((owner.c_din_width / 8));
            u19.getPlaceInfo().
                getArrangement().
                    xCoord(0);
            if ((u19.getParentBaseSim() != null)) {
              owner.deleteChild(u19);
            }
            u0.addChildBaseSim(u19);
            // The high register's output feeds the low register, and the low register's output
            // passes down to cfg_data(c_din_width/8).
            owner.assign(owner.getNet(tmpcfgdata),
                         owner.getNet(((ObjectArray) sel).
                                          resetNdx().
                                              setNdx(owner.c_din_width)));
            owner.assign(owner.getNet(((ObjectArray) cfg_data).
                                          resetNdx().
                                              setNdx((owner.c_din_width / 8))),
                         owner.getNet(((ObjectArray) sel).
                                          resetNdx().
                                              setNdx((owner.c_din_width - 1))));
          };
          // Type 0: xsrlc16e pair for the partial slice, connected by port name and left unplaced
          // even in this branch.
          if (Services.to_boolean((owner.c_srl16_type == 0))) {
            std_logic tmpcfgdata = null;
            tmpcfgdata = new std_logic();
            owner.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/tmpcfgdata",
                         tmpcfgdata);
            xsrlc16e c5 = new xsrlc16e();
            c5.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/u_srlh");
            owner.addChild(c5, targetDeviceFamily);
            // a3 is tied high because the partial slice has at most three real bits in its upper
            // nibble.
            c5.connectNet("a3",
                 owner.getNet(logic_1));
            c5.connectNet("q",
                 owner.getNet(((ObjectArray) sel).
                                  resetNdx().
                                      setNdx(owner.c_din_width)));
            c5.connectNet("a2",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 6)))));
            c5.connectNet("a1",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 5)))));
            c5.connectNet("a0",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 4)))));
            c5.connectNet("ce",
                 owner.getNet(owner.cfg_en));
            c5.connectNet("q15",
                 owner.getNet(tmpcfgdata));
            c5.connectNet("clk",
                 owner.getNet(owner.cfg_clk));
            c5.connectNet("d",
                 owner.getNet(owner.cfg_din));
            Module.defaultUnconnectedPorts(c5);
            // Low submodule: q15 passes the chain down to cfg_data(c_din_width/8).
            xsrlc16e c6 = new xsrlc16e();
            c6.setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/u_srll");
            owner.addChild(c6, targetDeviceFamily);
            c6.connectNet("a3",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 3)))));
            c6.connectNet("q",
                 owner.getNet(((ObjectArray) sel).
                                  resetNdx().
                                      setNdx((owner.c_din_width - 1))));
            c6.connectNet("a2",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 2)))));
            c6.connectNet("a1",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 1)))));
            c6.connectNet("a0",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx((((owner.c_din_width / 8) * 8)))));
            c6.connectNet("ce",
                 owner.getNet(owner.cfg_en));
            c6.connectNet("q15",
                 owner.getNet(((ObjectArray) cfg_data).
                                  resetNdx().
                                      setNdx((owner.c_din_width / 8))));
            c6.connectNet("clk",
                 owner.getNet(owner.cfg_clk));
            c6.connectNet("d",
                 owner.getNet(tmpcfgdata));
            Module.defaultUnconnectedPorts(c6);
          };
          // High carry mux of the partial slice, selected by sel(c_din_width); its output is the
          // carry out of the whole chain.
          MUXCY_L u20 = null;
          u20 = new MUXCY_L(owner.getNet(logic_0),
                        owner.getNet(tmpcompdata.
                                         resetNdx().
                                             setNdx(0)),
                        owner.getNet(((ObjectArray) sel).
                                         resetNdx().
                                             setNdx(owner.c_din_width)),
                        owner.getNet(tmpcompdata.
                                         resetNdx().
                                             setNdx(1)));
          u20.setName("i_twmod8_ne0/i_yes_rpm/u_muxh");
          u20.implement(targetDeviceFamily);
          owner.addChildSim(u20);
          u20.getPlaceInfo().
              getArrangement().
                  yCoord((owner.c_din_width / 8));
          u20.getPlaceInfo().
              getArrangement().
                  xCoord(0);
          if ((u20.getParentBaseSim() != null)) {
            owner.deleteChild(u20);
          }
          u0.addChildBaseSim(u20);
          // Carry in is comp(c_din_width/8), the AND of all full bytes; with width below 8 this is
          // comp(0), the constant 1.
          MUXCY_L u21 = null;
          u21 = new MUXCY_L(owner.getNet(logic_0),
                        owner.getNet(((ObjectArray) comp).
                                         resetNdx().
                                             setNdx((owner.c_din_width / 8))),
                        owner.getNet(((ObjectArray) sel).
                                         resetNdx().
                                             setNdx((owner.c_din_width - 1))),
                        owner.getNet(tmpcompdata.
                                         resetNdx().
                                             setNdx(0)));
          u21.setName("i_twmod8_ne0/i_yes_rpm/u_muxl");
          u21.implement(targetDeviceFamily);
          owner.addChildSim(u21);
          u21.getPlaceInfo().
              getArrangement().
                  yCoord((owner.c_din_width / 8));
          u21.getPlaceInfo().
              getArrangement().
                  xCoord(0);
          if ((u21.getParentBaseSim() != null)) {
            owner.deleteChild(u21);
          }
          u0.addChildBaseSim(u21);
          // Without the register, the final carry drives dout combinationally.
          if (Services.to_boolean((owner.c_use_output_reg == 0))) {
            owner.assign(owner.getNet(owner.dout),
                         owner.getNet(tmpcompdata.
                                          resetNdx().
                                              setNdx(1)));
          };
          // With the register, the XORCY copy and the FDS sit at row c_din_width/8+1, and the FDS
          // drives dout directly.
          if (Services.to_boolean((owner.c_use_output_reg == 1))) {
            XORCY u22 = new XORCY(owner.getNet(logic_0),
                        owner.getNet(tmpcompdata.
                                         resetNdx().
                                             setNdx(1)),
                        owner.getNet(tmpcompdata.
                                         resetNdx().
                                             setNdx(2)));
            u22.setName("i_twmod8_ne0/i_yes_rpm/i_oreg/u_xorh");
            u22.implement(targetDeviceFamily);
            owner.addChildSim(u22);
            u22.getPlaceInfo().
                getArrangement().
                    yCoord(((owner.c_din_width / 8) + 1));
            u22.getPlaceInfo().
                getArrangement().
                    xCoord(0);
            if ((u22.getParentBaseSim() != null)) {
              owner.deleteChild(u22);
            }
            u0.addChildBaseSim(u22);
            // clk clocks the carry copy into dout, and reset sets dout high on the next clk edge.
            FDS u23 = new FDS(owner.getNet(tmpcompdata.
                                           resetNdx().
                                               setNdx(2)),
                          owner.getNet(owner.clk),
                          owner.getNet(owner.reset),
                          owner.getNet(owner.dout));
            u23.setName("i_twmod8_ne0/i_yes_rpm/i_oreg/u_oreg");
            u23.implement(targetDeviceFamily);
            owner.addChildSim(u23);
            u23.getPlaceInfo().
                getArrangement().
                    yCoord(((owner.c_din_width / 8) + 1));
            u23.getPlaceInfo().
                getArrangement().
                    xCoord(0);
            if ((u23.getParentBaseSim() != null)) {
              owner.deleteChild(u23);
            }
            u0.addChildBaseSim(u23);
          };
        };
        // Unplaced partial slice: the same wiring as the placed one, with no coordinates and
        // nothing added to pd_rpm.
        if (Services.to_boolean((owner.c_use_rpm == 0))) {
          std_logic_vector tmpcompdata = null;
          tmpcompdata =
              (std_logic_vector) ((Array) new std_logic_vector()).
                  setRange(new Range(2, 0, false)).
                      init().
                          resetNdx();
          owner.addNet("i_twmod8_ne0/i_no_rpm/tmpcompdata",
                       tmpcompdata);
          if (Services.to_boolean((owner.c_srl16_type == 2))) {
            std_logic tmpcfgdata = null;
            tmpcfgdata = new std_logic();
            owner.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/tmpcfgdata",
                         tmpcfgdata);
            // The high register takes cfg_din and is addressed by bits base+4 to base+6 plus
            // logic_1.
            SRLC16E u24 = new SRLC16E(Services.to_String("0000000000000000"),
                          owner.getNet(owner.cfg_din),
                          owner.getNet(owner.cfg_en),
                          owner.getNet(owner.cfg_clk),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((((owner.c_din_width / 8) * 8) + 4)))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((((owner.c_din_width / 8) * 8) + 5)))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((((owner.c_din_width / 8) * 8) + 6)))),
                          owner.getNet(logic_1),
                          owner.getNet(((ObjectArray) sel).
                                           resetNdx().
                                               setNdx(owner.c_din_width)),
                          owner.getNet(tmpcfgdata));
            u24.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/u_srlh");
            u24.implement(targetDeviceFamily);
            owner.addChildSim(u24);
            // The low register feeds cfg_data(c_din_width/8) through its cascade output.
            SRLC16E u25 = new SRLC16E(Services.to_String("0000000000000000"),
                          owner.getNet(tmpcfgdata),
                          owner.getNet(owner.cfg_en),
                          owner.getNet(owner.cfg_clk),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx(((owner.c_din_width / 8) * 8))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx((((owner.c_din_width / 8) * 8) + 1))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx((((owner.c_din_width / 8) * 8) + 2))),
                          owner.getNet(((ObjectArray) din_dly1).
                                           resetNdx().
                                               setNdx((((owner.c_din_width / 8) * 8) + 3))),
                          owner.getNet(((ObjectArray) sel).
                                           resetNdx().
                                               setNdx((owner.c_din_width - 1))),
                          owner.getNet(((ObjectArray) cfg_data).
                                           resetNdx().
                                               setNdx((owner.c_din_width / 8))));
            u25.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/u_srll");
            u25.implement(targetDeviceFamily);
            owner.addChildSim(u25);
          };
          // Type 1: SRL16E pair, chained through the addressed outputs by the two assignments
          // after it.
          if (Services.to_boolean((owner.c_srl16_type == 1))) {
            std_logic tmpcfgdata = null;
            tmpcfgdata = new std_logic();
            owner.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/tmpcfgdata",
                         tmpcfgdata);
            SRL16E u26 = null;
            u26 = new SRL16E(Services.to_String("0000000000000000"),
                         owner.getNet(owner.cfg_din),
                         owner.getNet(owner.cfg_en),
                         owner.getNet(owner.cfg_clk),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx(((((owner.c_din_width / 8) * 8) + 4)))),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx(((((owner.c_din_width / 8) * 8) + 5)))),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx(((((owner.c_din_width / 8) * 8) + 6)))),
                         owner.getNet(logic_1),
                         owner.getNet(((ObjectArray) sel).
                                          resetNdx().
                                              setNdx(owner.c_din_width)));
            u26.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/u_srlh");
            u26.implement(targetDeviceFamily);
            owner.addChildSim(u26);
            SRL16E u27 = null;
            u27 = new SRL16E(Services.to_String("0000000000000000"),
                         owner.getNet(tmpcfgdata),
                         owner.getNet(owner.cfg_en),
                         owner.getNet(owner.cfg_clk),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx(((owner.c_din_width / 8) * 8))),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx((((owner.c_din_width / 8) * 8) + 1))),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx((((owner.c_din_width / 8) * 8) + 2))),
                         owner.getNet(((ObjectArray) din_dly1).
                                          resetNdx().
                                              setNdx((((owner.c_din_width / 8) * 8) + 3))),
                         owner.getNet(((ObjectArray) sel).
                                          resetNdx().
                                              setNdx((owner.c_din_width - 1))));
            u27.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/u_srll");
            u27.implement(targetDeviceFamily);
            owner.addChildSim(u27);
            owner.assign(owner.getNet(tmpcfgdata),
                         owner.getNet(((ObjectArray) sel).
                                          resetNdx().
                                              setNdx(owner.c_din_width)));
            owner.assign(owner.getNet(((ObjectArray) cfg_data).
                                          resetNdx().
                                              setNdx((owner.c_din_width / 8))),
                         owner.getNet(((ObjectArray) sel).
                                          resetNdx().
                                              setNdx((owner.c_din_width - 1))));
          };
          // Type 0: xsrlc16e submodules, with a3 of the high one tied to logic_1.
          if (Services.to_boolean((owner.c_srl16_type == 0))) {
            std_logic tmpcfgdata = null;
            tmpcfgdata = new std_logic();
            owner.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/tmpcfgdata",
                         tmpcfgdata);
            xsrlc16e c7 = new xsrlc16e();
            c7.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/u_srlh");
            owner.addChild(c7, targetDeviceFamily);
            c7.connectNet("a3",
                 owner.getNet(logic_1));
            c7.connectNet("q",
                 owner.getNet(((ObjectArray) sel).
                                  resetNdx().
                                      setNdx(owner.c_din_width)));
            c7.connectNet("a2",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 6)))));
            c7.connectNet("a1",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 5)))));
            c7.connectNet("a0",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 4)))));
            c7.connectNet("ce",
                 owner.getNet(owner.cfg_en));
            c7.connectNet("q15",
                 owner.getNet(tmpcfgdata));
            c7.connectNet("clk",
                 owner.getNet(owner.cfg_clk));
            c7.connectNet("d",
                 owner.getNet(owner.cfg_din));
            Module.defaultUnconnectedPorts(c7);
            xsrlc16e c8 = new xsrlc16e();
            c8.setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/u_srll");
            owner.addChild(c8, targetDeviceFamily);
            c8.connectNet("a3",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 3)))));
            c8.connectNet("q",
                 owner.getNet(((ObjectArray) sel).
                                  resetNdx().
                                      setNdx((owner.c_din_width - 1))));
            c8.connectNet("a2",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 2)))));
            c8.connectNet("a1",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx(((((owner.c_din_width / 8) * 8) + 1)))));
            c8.connectNet("a0",
                 owner.getNet(((ObjectArray) din_dly1).
                                  resetNdx().
                                      setNdx((((owner.c_din_width / 8) * 8)))));
            c8.connectNet("ce",
                 owner.getNet(owner.cfg_en));
            c8.connectNet("q15",
                 owner.getNet(((ObjectArray) cfg_data).
                                  resetNdx().
                                      setNdx((owner.c_din_width / 8))));
            c8.connectNet("clk",
                 owner.getNet(owner.cfg_clk));
            c8.connectNet("d",
                 owner.getNet(tmpcfgdata));
            Module.defaultUnconnectedPorts(c8);
          };
          // The AND for the remaining bits: comp(c_din_width/8), then sel(c_din_width-1), then
          // sel(c_din_width).
          MUXCY_L u28 = null;
          u28 = new MUXCY_L(owner.getNet(logic_0),
                        owner.getNet(tmpcompdata.
                                         resetNdx().
                                             setNdx(0)),
                        owner.getNet(((ObjectArray) sel).
                                         resetNdx().
                                             setNdx(owner.c_din_width)),
                        owner.getNet(tmpcompdata.
                                         resetNdx().
                                             setNdx(1)));
          u28.setName("i_twmod8_ne0/i_no_rpm/u_muxh");
          u28.implement(targetDeviceFamily);
          owner.addChildSim(u28);
          MUXCY_L u29 = null;
          u29 = new MUXCY_L(owner.getNet(logic_0),
                        owner.getNet(((ObjectArray) comp).
                                         resetNdx().
                                             setNdx((owner.c_din_width / 8))),
                        owner.getNet(((ObjectArray) sel).
                                         resetNdx().
                                             setNdx((owner.c_din_width - 1))),
                        owner.getNet(tmpcompdata.
                                         resetNdx().
                                             setNdx(0)));
          u29.setName("i_twmod8_ne0/i_no_rpm/u_muxl");
          u29.implement(targetDeviceFamily);
          owner.addChildSim(u29);
          // With no output register, the carry out becomes dout.
          if (Services.to_boolean((owner.c_use_output_reg == 0))) {
            owner.assign(owner.getNet(owner.dout),
                         owner.getNet(tmpcompdata.
                                          resetNdx().
                                              setNdx(1)));
          };
          // With the output register, dout is the registered carry, and reset sets it high.
          if (Services.to_boolean((owner.c_use_output_reg == 1))) {
            XORCY u30 = new XORCY(owner.getNet(logic_0),
                        owner.getNet(tmpcompdata.
                                         resetNdx().
                                             setNdx(1)),
                        owner.getNet(tmpcompdata.
                                         resetNdx().
                                             setNdx(2)));
            u30.setName("i_twmod8_ne0/i_no_rpm/i_oreg/u_xorh");
            u30.implement(targetDeviceFamily);
            owner.addChildSim(u30);
            FDS u31 = new FDS(owner.getNet(tmpcompdata.
                                           resetNdx().
                                               setNdx(2)),
                          owner.getNet(owner.clk),
                          owner.getNet(owner.reset),
                          owner.getNet(owner.dout));
            u31.setName("i_twmod8_ne0/i_no_rpm/i_oreg/u_oreg");
            u31.implement(targetDeviceFamily);
            owner.addChildSim(u31);
          };
          return;
        };
        return;
      };
      return;
    }
  };
}
