/*
 * Builds a simulation model whose single output, the trig vector, packs reset, OPB bus,
 * per-master, per-slave and pv_error signals plus an external trig_in field into fixed bit
 * positions. The constructor registers four integer parameters and the ports. setPortWidths then
 * reads the parameters and allocates each port object at a width derived from them.
 * architectureBody binds those objects to nets and hands off to the nested virtex class, which
 * wires every trig bit by assign calls and ties slots for absent masters, absent slaves or a
 * disabled pv_error to a constant-one net. Parameter values must be read before setPorts runs,
 * because vector ranges depend on them.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds the four sizing parameters and one field per port; the sizing methods and the nested
 * virtex builder both read these fields directly, so they are the state shared across the
 * elaboration steps.
 */
public class iba_opb_trig_connect extends Module
{

  // Declarations
    private int     c_use_pv_module            = 1;
    /**
     * Defaults of 1 for the parameters registered in addParameters. c_trig_in_width sizes trig_in
     * and the top field of trig. c_num_masters and c_num_slaves size the per-master and per-slave
     * vectors and decide which trig slots carry real signals. c_use_pv_module, when nonzero,
     * routes pv_error into trig.
     */
    private int     c_trig_in_width            = 1;
    private int     c_num_masters              = 1;
    private int     c_num_slaves               = 1;

    /**
     * Port objects stay null until setPorts allocates them; std_logic fields are single bits, and
     * std_logic_vector fields get their ranges in setPorts.
     */
    private base_std_logic_1164.std_logic sys_rst;
    private base_std_logic_1164.std_logic debug_sys_rst;
    private base_std_logic_1164.std_logic wdt_rst;
    private base_std_logic_1164.std_logic opb_clk;
    private base_std_logic_1164.std_logic opb_rst;
    private base_std_logic_1164.std_logic_vector m_be;
    private base_std_logic_1164.std_logic_vector m_buslock;
    private base_std_logic_1164.std_logic_vector m_request;
    private base_std_logic_1164.std_logic_vector m_rnw;
    private base_std_logic_1164.std_logic_vector m_select;
    private base_std_logic_1164.std_logic_vector m_seqaddr;
    private base_std_logic_1164.std_logic_vector sl_errack;
    private base_std_logic_1164.std_logic_vector sl_retry;
    private base_std_logic_1164.std_logic_vector sl_toutsup;
    private base_std_logic_1164.std_logic_vector sl_xferack;
    private base_std_logic_1164.std_logic_vector opb_abus;
    private base_std_logic_1164.std_logic_vector opb_be;
    private base_std_logic_1164.std_logic opb_buslock;
    private base_std_logic_1164.std_logic_vector opb_rddbus;
    private base_std_logic_1164.std_logic_vector opb_wrdbus;
    private base_std_logic_1164.std_logic_vector opb_dbus;
    private base_std_logic_1164.std_logic opb_errack;
    private base_std_logic_1164.std_logic_vector opb_mgrant;
    private base_std_logic_1164.std_logic_vector opb_pendreq;
    private base_std_logic_1164.std_logic opb_retry;
    private base_std_logic_1164.std_logic opb_rnw;
    private base_std_logic_1164.std_logic opb_select;
    private base_std_logic_1164.std_logic opb_seqaddr;
    private base_std_logic_1164.std_logic opb_timeout;
    private base_std_logic_1164.std_logic opb_toutsup;
    private base_std_logic_1164.std_logic opb_xferack;
    private base_std_logic_1164.std_logic_vector pv_error;
    private base_std_logic_1164.std_logic_vector trig_in;
    /**
     * The only port this code drives: its width is 583 + c_trig_in_width, so with the default
     * width of 1 it spans bits 583 down to 0.
     */
    private base_std_logic_1164.std_logic_vector trig;

  // Architecture maps
  private static String[] architectureMaps = { "virtex", "virtex" };

  // Constructor
    public iba_opb_trig_connect()
    {
        // Parameters are registered first, then every port by name with two integer flags.
        addParameters();

    // Across all addPort calls the second flag is 1 only for trig, the one port the virtex builder
    // assigns to, and the third flag is 1 exactly for ports held as single std_logic bits and 0
    // for vectors.
    addPort("sys_rst",0, 1);
  addPort("debug_sys_rst",0, 1);
  addPort("wdt_rst",0, 1);
  addPort("opb_clk",0, 1);
  addPort("opb_rst",0, 1);
  addPort("m_be",0, 0);
  addPort("m_buslock",0, 0);
  addPort("m_request",0, 0);
  addPort("m_rnw",0, 0);
  addPort("m_select",0, 0);
  addPort("m_seqaddr",0, 0);
  addPort("sl_errack",0, 0);
  addPort("sl_retry",0, 0);
  addPort("sl_toutsup",0, 0);
  addPort("sl_xferack",0, 0);
  addPort("opb_abus",0, 0);
  addPort("opb_be",0, 0);
  addPort("opb_buslock",0, 1);
  addPort("opb_rddbus",0, 0);
  addPort("opb_wrdbus",0, 0);
  addPort("opb_dbus",0, 0);
  addPort("opb_errack",0, 1);
  addPort("opb_mgrant",0, 0);
  addPort("opb_pendreq",0, 0);
  addPort("opb_retry",0, 1);
  addPort("opb_rnw",0, 1);
  addPort("opb_select",0, 1);
  addPort("opb_seqaddr",0, 1);
  addPort("opb_timeout",0, 1);
  addPort("opb_toutsup",0, 1);
  addPort("opb_xferack",0, 1);
  addPort("pv_error",0, 0);
  addPort("trig_in",0, 0);
  addPort("trig",1, 0);
}
    // Method for adding parameters
    protected void addParameters()
    {
        // Each parameter is registered with its field's current default and hidden from display;
        // any failure is printed and rethrown as an ElaborationException.
        try
        {
            addParam("c_use_pv_module", c_use_pv_module);
            setParamDisplayable("c_use_pv_module",false);

            addParam("c_trig_in_width", c_trig_in_width);
            setParamDisplayable("c_trig_in_width",false);

            addParam("c_num_masters", c_num_masters);
            setParamDisplayable("c_num_masters",false);

            addParam("c_num_slaves", c_num_slaves);
            setParamDisplayable("c_num_slaves",false);

        }
         catch (Exception e)
        {
            e.printStackTrace();
            // Only the message text of the cause is carried into the new exception; the cause's
            // stack trace is printed, not chained.
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * Resolves the requested architecture through findImplementation with architectureMaps and
     * rejects an unrecognised name with UnimplementedArchitectureException before any net is
     * touched.
     */
    public void architectureBody(String arch)
    {
        // Which architecture map to use?
        String impl = findImplementation(arch, architectureMaps);

        // Complain if we can't recognize the architecture.
        if (impl == null)
        {
            throw new UnimplementedArchitectureException(this,arch);
        }

        // Port objects are bound to nets before virtex reads them; this uses the objects setPorts
        // created, so setPortWidths has to have run earlier in elaboration.
        getPortNets();

        // virtex is the only implementation handled here, so any other name returned by
        // findImplementation leaves the body with no structure built.
        if (impl.equals("virtex"))
        {
            // A fresh virtex builder is created on each call, with this module as its owner.
            new virtex(this).implementStructure(arch);
        }
    }

    /**
     * Binds each port field to the net of the same name, in declaration order; a failure becomes
     * an ElaborationException tagged "Processing ports".
     */
    private void getPortNets()
    {
        try
        {
        getPortNet("sys_rst",sys_rst);
  getPortNet("debug_sys_rst",debug_sys_rst);
  getPortNet("wdt_rst",wdt_rst);
  getPortNet("opb_clk",opb_clk);
  getPortNet("opb_rst",opb_rst);
  getPortNet("m_be",m_be);
  getPortNet("m_buslock",m_buslock);
  getPortNet("m_request",m_request);
  getPortNet("m_rnw",m_rnw);
  getPortNet("m_select",m_select);
  getPortNet("m_seqaddr",m_seqaddr);
  getPortNet("sl_errack",sl_errack);
  getPortNet("sl_retry",sl_retry);
  getPortNet("sl_toutsup",sl_toutsup);
  getPortNet("sl_xferack",sl_xferack);
  getPortNet("opb_abus",opb_abus);
  getPortNet("opb_be",opb_be);
  getPortNet("opb_buslock",opb_buslock);
  getPortNet("opb_rddbus",opb_rddbus);
  getPortNet("opb_wrdbus",opb_wrdbus);
  getPortNet("opb_dbus",opb_dbus);
  getPortNet("opb_errack",opb_errack);
  getPortNet("opb_mgrant",opb_mgrant);
  getPortNet("opb_pendreq",opb_pendreq);
  getPortNet("opb_retry",opb_retry);
  getPortNet("opb_rnw",opb_rnw);
  getPortNet("opb_select",opb_select);
  getPortNet("opb_seqaddr",opb_seqaddr);
  getPortNet("opb_timeout",opb_timeout);
  getPortNet("opb_toutsup",opb_toutsup);
  getPortNet("opb_xferack",opb_xferack);
  getPortNet("pv_error",pv_error);
  getPortNet("trig_in",trig_in);
  getPortNet("trig",trig);
        }
         catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Overwrites each c_* field with what getParameter returns, passing the field's current value
     * (initially 1) as the second argument.
     */
    private void setParameters()
    {
        try
        {
            c_use_pv_module = getParameter("c_use_pv_module", c_use_pv_module);

            c_trig_in_width = getParameter("c_trig_in_width", c_trig_in_width);

            c_num_masters = getParameter("c_num_masters", c_num_masters);

            c_num_slaves = getParameter("c_num_slaves", c_num_slaves);

        }
         catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

  /**
   * Sizing entry point: reads parameters, rebuilds every port object at its parameter-dependent
   * width, then reports each width by name. The order matters, since setPorts sizes vectors from
   * c_num_masters, c_num_slaves and c_trig_in_width, and setPortWidth needs the objects setPorts
   * just created.
   */
  public void setPortWidths()
  {
    setParameters();
    setPorts();
    try
  {
    setPortWidth("sys_rst",sys_rst);
  setPortWidth("debug_sys_rst",debug_sys_rst);
  setPortWidth("wdt_rst",wdt_rst);
  setPortWidth("opb_clk",opb_clk);
  setPortWidth("opb_rst",opb_rst);
  setPortWidth("m_be",m_be);
  setPortWidth("m_buslock",m_buslock);
  setPortWidth("m_request",m_request);
  setPortWidth("m_rnw",m_rnw);
  setPortWidth("m_select",m_select);
  setPortWidth("m_seqaddr",m_seqaddr);
  setPortWidth("sl_errack",sl_errack);
  setPortWidth("sl_retry",sl_retry);
  setPortWidth("sl_toutsup",sl_toutsup);
  setPortWidth("sl_xferack",sl_xferack);
  setPortWidth("opb_abus",opb_abus);
  setPortWidth("opb_be",opb_be);
  setPortWidth("opb_buslock",opb_buslock);
  setPortWidth("opb_rddbus",opb_rddbus);
  setPortWidth("opb_wrdbus",opb_wrdbus);
  setPortWidth("opb_dbus",opb_dbus);
  setPortWidth("opb_errack",opb_errack);
  setPortWidth("opb_mgrant",opb_mgrant);
  setPortWidth("opb_pendreq",opb_pendreq);
  setPortWidth("opb_retry",opb_retry);
  setPortWidth("opb_rnw",opb_rnw);
  setPortWidth("opb_select",opb_select);
  setPortWidth("opb_seqaddr",opb_seqaddr);
  setPortWidth("opb_timeout",opb_timeout);
  setPortWidth("opb_toutsup",opb_toutsup);
  setPortWidth("opb_xferack",opb_xferack);
  setPortWidth("pv_error",pv_error);
  setPortWidth("trig_in",trig_in);
  setPortWidth("trig",trig);

  }
   catch (Exception e)
  {
      e.printStackTrace();
    throw new ElaborationException("Processing ports: " + e.getMessage());
  }
  }

  /**
   * Creates a fresh object for each port. The bus-side vectors use ascending ranges (third Range
   * argument true), while pv_error, trig_in and trig use descending ranges (false).
   */
  private void setPorts()
  {
      try
          {
    sys_rst = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  debug_sys_rst = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  wdt_rst = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  opb_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  opb_rst = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  // m_be packs four bits per master, so master i owns bits 4i to 4i+3; with c_num_masters of 3 the
  // range is 0 to 11. The other per-master vectors have one bit per master.
  m_be = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,(4*c_num_masters)-1, true)).init().resetNdx();
  m_buslock = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
  m_request = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
  m_rnw = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
  m_select = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
  m_seqaddr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
  // Per-slave acknowledge vectors have one bit per slave, 0 to c_num_slaves-1.
  sl_errack = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_slaves-1, true)).init().resetNdx();
  sl_retry = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_slaves-1, true)).init().resetNdx();
  sl_toutsup = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_slaves-1, true)).init().resetNdx();
  sl_xferack = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_slaves-1, true)).init().resetNdx();
  // Address and data buses are a fixed 32 bits and byte enables a fixed 4, independent of any
  // parameter.
  opb_abus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31, true)).init().resetNdx();
  opb_be = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,3, true)).init().resetNdx();
  opb_buslock = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  opb_rddbus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31, true)).init().resetNdx();
  opb_wrdbus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31, true)).init().resetNdx();
  opb_dbus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31, true)).init().resetNdx();
  opb_errack = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  opb_mgrant = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
  opb_pendreq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
  opb_retry = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  opb_rnw = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  opb_select = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  opb_seqaddr = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  opb_timeout = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  opb_toutsup = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  opb_xferack = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
  // pv_error is a fixed six bits, 5 down to 0, matching the six trig bits 577 to 582.
  pv_error = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(5,0, false)).init().resetNdx();
  trig_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((c_trig_in_width-1),0, false)).init().resetNdx();
  // 583 fixed bits precede trig_in. Bits 0-144 hold resets and shared bus signals, bits 145-320
  // hold sixteen 11-bit master slots, bits 321-576 hold sixty-four 4-bit slave slots, and bits
  // 577-582 hold pv_error. With c_trig_in_width of 8, trig is 590 down to 0.
  trig = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((583+c_trig_in_width-1),0, false)).init().resetNdx();

  }
   catch (Exception e)
  {
      e.printStackTrace();
    throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
  }
  }


    /**
     * Builds the structure for the virtex architecture. It owns only the logic_1 net; every port
     * it reads or drives belongs to the owner, and all wiring goes through owner.assign.
     */
    static class virtex extends Implementation
    {
      // Declarations
      private final iba_opb_trig_connect owner;

      private String targetDeviceFamily;

        /**
         * Net driven to constant '1' in implementStructure; it fills every trig bit whose source
         * signal is absent.
         */
        base_std_logic_1164.std_logic logic_1;

      // Constructor
        virtex(iba_opb_trig_connect owner)
        {
            this.owner = owner;

    logic_1 = new base_std_logic_1164.std_logic();
        }

      /**
       * Registers logic_1 with the owner under the name "logic_1"; it is called before any
       * getNet(logic_1) below.
       */
      private void addNets()
  {
        owner.addNet("logic_1",logic_1);
  }

      /**
       * Adds a BaseSim child, drives logic_1 high, then assigns trig one bit at a time. Each
       * target bit is selected with resetNdx().setNdx(k) on the shared trig object and passed
       * straight to getNet, and source bits are selected the same way.
       */
      protected void implementStructure(String family)
      {
        targetDeviceFamily = family;

        addNets();

// Child simulation object named pldirv, configured with placement version 1 and a vector placement
// template, then attached to the owner.
BaseSim trig_bufpldirva = (BaseSim)new BaseSim();
trig_bufpldirva.setName("pldirv");
trig_bufpldirva.setPlacementVersion(1);
trig_bufpldirva.getPlaceInfo().applyVectorTemplate();


        // Hook up the basesim piece to this simulation
        owner.addChildBaseSim(trig_bufpldirva);

  // logic_1 is driven from the owner's constant '1' net, so every placeholder bit assigned from
  // logic_1 below reads 1.
  owner.assign(owner.getNet(logic_1),owner.getNet('1'));


    // Bits 0 to 3 carry the four resets. Bits 4 to 7 carry opb_be in reverse, so opb_be(3) lands
    // on trig(4) and opb_be(0) on trig(7).
    owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(0)),owner.getNet(owner.sys_rst));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(1)),owner.getNet(owner.debug_sys_rst));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(2)),owner.getNet(owner.wdt_rst));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(3)),owner.getNet(owner.opb_rst));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(4)),owner.getNet(owner.opb_be.resetNdx().setNdx(3)));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(5)),owner.getNet(owner.opb_be.resetNdx().setNdx(2)));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(6)),owner.getNet(owner.opb_be.resetNdx().setNdx(1)));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(7)),owner.getNet(owner.opb_be.resetNdx().setNdx(0)));

  // Bits 8 to 16 carry the scalar OPB control and acknowledge signals, one per bit.
  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(8)),owner.getNet(owner.opb_select));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(9)),owner.getNet(owner.opb_xferack));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(10)),owner.getNet(owner.opb_rnw));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(11)),owner.getNet(owner.opb_errack));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(12)),owner.getNet(owner.opb_timeout));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(13)),owner.getNet(owner.opb_toutsup));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(14)),owner.getNet(owner.opb_retry));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(15)),owner.getNet(owner.opb_seqaddr));

  owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(16)),owner.getNet(owner.opb_buslock));

  // Each 32-bit bus fills a 32-bit field with its bit order reversed: trig(48 - i) gets
  // opb_abus(i), so abus(0) is trig(48) and abus(31) is trig(17). The next three loops repeat this
  // with top bits 80, 112 and 144 for opb_dbus, opb_rddbus and opb_wrdbus, giving fields 49-80,
  // 81-112 and 113-144.
  for (int count0 = Services.RangeIterator.init(0); Services.RangeIterator.more(count0, 0, 31, true); count0 = Services.RangeIterator.next(count0, true)) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(48-count0)),owner.getNet(owner.opb_abus.resetNdx().setNdx(count0)));

  }

  for (int count0 = Services.RangeIterator.init(0); Services.RangeIterator.more(count0, 0, 31, true); count0 = Services.RangeIterator.next(count0, true)) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(80-count0)),owner.getNet(owner.opb_dbus.resetNdx().setNdx(count0)));

  }

  for (int count0 = Services.RangeIterator.init(0); Services.RangeIterator.more(count0, 0, 31, true); count0 = Services.RangeIterator.next(count0, true)) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(112-count0)),owner.getNet(owner.opb_rddbus.resetNdx().setNdx(count0)));

  }

  for (int count0 = Services.RangeIterator.init(0); Services.RangeIterator.more(count0, 0, 31, true); count0 = Services.RangeIterator.next(count0, true)) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(144-count0)),owner.getNet(owner.opb_wrdbus.resetNdx().setNdx(count0)));

  }

  // Sixteen master slots of 11 bits start at bit 145, so slot i covers 145+11i to 155+11i and slot
  // 15 ends at 320. The loop visits all sixteen slots whatever c_num_masters is. Slot i is filled
  // from master i's signals when i < c_num_masters and otherwise entirely from logic_1. With
  // c_num_masters of 2, slot 1 is bits 156-166 and slots 2 onward read 1. Only the first sixteen
  // masters have slots.
  for (int count0 = Services.RangeIterator.init(0); Services.RangeIterator.more(count0, 0, 15, true); count0 = Services.RangeIterator.next(count0, true)) {


      if (count0<owner.c_num_masters) {

      // Within a slot, offset 0 is m_request, 1 opb_mgrant, 2 opb_pendreq and 3 m_buslock. Offsets
      // 4 to 7 take the master's m_be bits from 4i+3 down to 4i. Offsets 8, 9 and 10 are m_select,
      // m_rnw and m_seqaddr.
      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+0)),owner.getNet(owner.m_request.resetNdx().setNdx(count0)));

      }
      if (count0<owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+1)),owner.getNet(owner.opb_mgrant.resetNdx().setNdx(count0)));

      }
      if (count0<owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+2)),owner.getNet(owner.opb_pendreq.resetNdx().setNdx(count0)));

      }
      if (count0<owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+3)),owner.getNet(owner.m_buslock.resetNdx().setNdx(count0)));

      }
      if (count0<owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+4)),owner.getNet(owner.m_be.resetNdx().setNdx((4*count0)+3)));

      }
      if (count0<owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+5)),owner.getNet(owner.m_be.resetNdx().setNdx((4*count0)+2)));

      }
      if (count0<owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+6)),owner.getNet(owner.m_be.resetNdx().setNdx((4*count0)+1)));

      }
      if (count0<owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+7)),owner.getNet(owner.m_be.resetNdx().setNdx(4*count0)));

      }
      if (count0<owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+8)),owner.getNet(owner.m_select.resetNdx().setNdx(count0)));

      }
      if (count0<owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+9)),owner.getNet(owner.m_rnw.resetNdx().setNdx(count0)));

      }
      if (count0<owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+10)),owner.getNet(owner.m_seqaddr.resetNdx().setNdx(count0)));

      }

      // Placeholder branch, the exact complement of the conditions above: for absent masters all
      // eleven offsets are tied to logic_1, so each trig bit from 145 to 320 gets exactly one
      // assignment from this loop.
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+0)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+1)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+2)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+3)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+4)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+5)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+6)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+7)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+8)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+9)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_masters) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((145+(11*count0))+10)),owner.getNet(logic_1));

      }

  }

  // Sixty-four slave slots of 4 bits start at bit 321, so slot i is 321+4i to 324+4i and slot 63
  // ends at 576. The offsets in order are sl_xferack, sl_errack, sl_toutsup and sl_retry. Slave 3,
  // for example, occupies bits 333-336.
  for (int count0 = Services.RangeIterator.init(0); Services.RangeIterator.more(count0, 0, 63, true); count0 = Services.RangeIterator.next(count0, true)) {


      if (count0<owner.c_num_slaves) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((321+(4*count0))+0)),owner.getNet(owner.sl_xferack.resetNdx().setNdx(count0)));

      }
      if (count0<owner.c_num_slaves) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((321+(4*count0))+1)),owner.getNet(owner.sl_errack.resetNdx().setNdx(count0)));

      }
      if (count0<owner.c_num_slaves) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((321+(4*count0))+2)),owner.getNet(owner.sl_toutsup.resetNdx().setNdx(count0)));

      }
      if (count0<owner.c_num_slaves) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((321+(4*count0))+3)),owner.getNet(owner.sl_retry.resetNdx().setNdx(count0)));

      }

      // Slots at or above c_num_slaves read constant 1 on all four bits, so every bit from 321 to
      // 576 is assigned once.
      if (count0>=owner.c_num_slaves) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((321+(4*count0))+0)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_slaves) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((321+(4*count0))+1)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_slaves) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((321+(4*count0))+2)),owner.getNet(logic_1));

      }
      if (count0>=owner.c_num_slaves) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx((321+(4*count0))+3)),owner.getNet(logic_1));

      }

  }
  // The two branches are complementary. With c_use_pv_module nonzero, trig(577+k) takes
  // pv_error(k) for k from 0 to 5.
  if (owner.c_use_pv_module!=0) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+0)),owner.getNet(owner.pv_error.resetNdx().setNdx(0)));

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+1)),owner.getNet(owner.pv_error.resetNdx().setNdx(1)));

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+2)),owner.getNet(owner.pv_error.resetNdx().setNdx(2)));

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+3)),owner.getNet(owner.pv_error.resetNdx().setNdx(3)));

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+4)),owner.getNet(owner.pv_error.resetNdx().setNdx(4)));

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+5)),owner.getNet(owner.pv_error.resetNdx().setNdx(5)));

  }
  // With c_use_pv_module zero, the same six bits read 1 and pv_error is not read.
  if (owner.c_use_pv_module==0) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+0)),owner.getNet(logic_1));

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+1)),owner.getNet(logic_1));

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+2)),owner.getNet(logic_1));

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+3)),owner.getNet(logic_1));

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+4)),owner.getNet(logic_1));

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(577+5)),owner.getNet(logic_1));

  }

  // trig_in fills the top field in its own bit order, with trig(583+i) taken from trig_in(i). With
  // c_trig_in_width of 8 that is bits 583 to 590, ending exactly at trig's upper bound set in
  // setPorts.
  for (int count0 = Services.RangeIterator.init(0); Services.RangeIterator.more(count0, 0, owner.c_trig_in_width-1, true); count0 = Services.RangeIterator.next(count0, true)) {

      owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(583+count0)),owner.getNet(owner.trig_in.resetNdx().setNdx(count0)));

  }

      }
  }
}
