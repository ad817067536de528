/*
 * Builds a structural netlist that registers the OPB bus and per-master handshake inputs, feeds
 * them to a bank of child instances and LUT2 gates, and drives a 32-bit errors port with one
 * delayed flag per child. The outer Module declares the ports and three integer parameters.
 * setPortWidths reads the parameters and creates the port objects, and architectureBody later
 * binds those objects to nets and hands control to the nested virtex implementation. virtex
 * creates internal nets sized from c_num_masters, places FDP registers (some in two stages, giving
 * _reg and _last copies) and wires each child so it drives one bit of errors_int. It then passes
 * every errors_int bit through a shift-register delay to the matching errors bit, so the
 * errors_int index a child drives fixes its position in errors.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.SRL16;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Elaboration-time description of the block: its ports, its parameters and, through virtex, its
 * structure. The port fields are filled only by setPorts, so every method that reads them relies
 * on setPortWidths having run first.
 */
public class iba_opb_pv_error_check extends Module
{
  /**
   * Parameter defaults. addParameters registers these values, and setParameters later replaces
   * each one with whatever getParameter returns for that name. c_device_family is passed on to two
   * children, c_srl16_type chooses the delay cell for the errors bits, and c_num_masters sizes
   * every per-master vector.
   */
  private int c_device_family = 0;
  private int c_srl16_type = 2;
  /**
   * With the default of 8, every per-master vector spans indices 0 to 7.
   */
  private int c_num_masters = 8;

  /**
   * Port objects stay null until setPorts builds them. getPortNets and the virtex implementation
   * both use whatever object each field holds at that time.
   */
  private base_std_logic_1164.std_logic opb_clk;
  private base_std_logic_1164.std_logic opb_rst;
  /**
   * Address, data and byte-enable vectors have fixed widths of 32, 32 and 4 bits with ascending
   * ranges, whatever the parameters are.
   */
  private base_std_logic_1164.std_logic_vector opb_abus;
  private base_std_logic_1164.std_logic_vector opb_dbus;
  private base_std_logic_1164.std_logic_vector opb_be;
  private base_std_logic_1164.std_logic opb_rnw;
  private base_std_logic_1164.std_logic opb_select;
  private base_std_logic_1164.std_logic opb_seqaddr;
  private base_std_logic_1164.std_logic opb_timeout;
  private base_std_logic_1164.std_logic opb_toutsup;
  private base_std_logic_1164.std_logic opb_xferack;
  private base_std_logic_1164.std_logic opb_buslock;
  private base_std_logic_1164.std_logic opb_retry;
  private base_std_logic_1164.std_logic opb_errack;
  /**
   * The three mx_ vectors carry one bit per master; their width comes from c_num_masters at the
   * moment setPorts runs.
   */
  private base_std_logic_1164.std_logic_vector mx_select;
  private base_std_logic_1164.std_logic_vector mx_grant;
  private base_std_logic_1164.std_logic_vector mx_request;
  /**
   * The only output: 32 bits, indexed 31 down to 0, where bit n is the delayed copy of internal
   * errors_int bit n.
   */
  private base_std_logic_1164.std_logic_vector errors;

  /**
   * Passed to findImplementation to map the requested architecture name to a target family;
   * architectureBody throws when that lookup returns null.
   */
  private static String[] architectureMaps = {
    "virtex", "virtex"
  };

  /**
   * Registers the parameters before the ports. The second addPort argument is 0 for every port
   * except errors, which takes 1. The third argument is 1 for the single-bit signals and 0 for the
   * vectors. Actual widths are not known here; setPortWidths sets them later.
   */
  public iba_opb_pv_error_check()
  {
    addParameters();
    this.addPort("opb_clk", 0, 1);
    this.addPort("opb_rst", 0, 1);
    this.addPort("opb_abus", 0, 0);
    this.addPort("opb_dbus", 0, 0);
    this.addPort("opb_be", 0, 0);
    this.addPort("opb_rnw", 0, 1);
    this.addPort("opb_select", 0, 1);
    this.addPort("opb_seqaddr", 0, 1);
    this.addPort("opb_timeout", 0, 1);
    this.addPort("opb_toutsup", 0, 1);
    this.addPort("opb_xferack", 0, 1);
    this.addPort("opb_buslock", 0, 1);
    this.addPort("opb_retry", 0, 1);
    this.addPort("opb_errack", 0, 1);
    this.addPort("mx_select", 0, 0);
    this.addPort("mx_grant", 0, 0);
    this.addPort("mx_request", 0, 0);
    this.addPort("errors", 1, 0);
  }

  /**
   * Declares each parameter with its current field value as the default and marks it not
   * displayable. All calls go through a ParametricSim cast. Any failure is printed and rethrown as
   * ElaborationException prefixed with "Adding parameters: ", which aborts construction.
   */
  protected void addParameters()
  {
    try
    {
      ((ParametricSim)this).addParam("c_device_family", this.c_device_family);
      ((ParametricSim)this).setParamDisplayable("c_device_family", false);
      ((ParametricSim)this).addParam("c_srl16_type", this.c_srl16_type);
      ((ParametricSim)this).setParamDisplayable("c_srl16_type", false);
      ((ParametricSim)this).addParam("c_num_masters", this.c_num_masters);
      ((ParametricSim)this).setParamDisplayable("c_num_masters", false);
    }
    catch (Exception e)
    {
      // Every catch block in this file follows the same pattern: print the stack trace, then throw
      // ElaborationException with a fixed prefix plus the original message. Only the message is
      // carried into the new exception.
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  /**
   * Entry point for building the structure under a named architecture. It resolves the name
   * against architectureMaps and throws UnimplementedArchitectureException when nothing matches.
   * It then binds the port objects to their nets and builds a fresh virtex implementation, which
   * adds all child cells and instances to this module.
   */
  public void architectureBody(String architectureName)
  {
    String targetDeviceFamily = findImplementation(architectureName, architectureMaps);

    // A null family means the requested name is not covered by the map. The throw happens before
    // any port is bound or any child added.
    if (targetDeviceFamily == null)
    {
      throw new UnimplementedArchitectureException(this, architectureName);
    }

    getPortNets(); // If any, set the local references to your ports.

    // The test compares the family returned by findImplementation, but implementStructure is still
    // given the raw architecture name.
    if (targetDeviceFamily.equals("virtex"))
    {
      // A new virtex object is made on each call, so its internal net objects are created afresh
      // every time.
      new iba_opb_pv_error_check.virtex(this).implementStructure(architectureName);
    }
  }

  /**
   * Associates each port object built by setPorts with the module port of the same name, in
   * declaration order. A failure on any port skips the remaining ones and is rethrown with the
   * "Processing ports: " prefix.
   */
  private void getPortNets()
  {
    try
    {
      this.getPortNet("opb_clk", this.opb_clk);
      this.getPortNet("opb_rst", this.opb_rst);
      this.getPortNet("opb_abus", this.opb_abus);
      this.getPortNet("opb_dbus", this.opb_dbus);
      this.getPortNet("opb_be", this.opb_be);
      this.getPortNet("opb_rnw", this.opb_rnw);
      this.getPortNet("opb_select", this.opb_select);
      this.getPortNet("opb_seqaddr", this.opb_seqaddr);
      this.getPortNet("opb_timeout", this.opb_timeout);
      this.getPortNet("opb_toutsup", this.opb_toutsup);
      this.getPortNet("opb_xferack", this.opb_xferack);
      this.getPortNet("opb_buslock", this.opb_buslock);
      this.getPortNet("opb_retry", this.opb_retry);
      this.getPortNet("opb_errack", this.opb_errack);
      this.getPortNet("mx_select", this.mx_select);
      this.getPortNet("mx_grant", this.mx_grant);
      this.getPortNet("mx_request", this.mx_request);
      this.getPortNet("errors", this.errors);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  /**
   * Reads the three parameters, passing each field's current value to getParameter as the
   * fallback. It must run before setPorts, because setPorts sizes the mx_ vectors from
   * c_num_masters.
   */
  private void setParameters()
  {
    try
    {
      this.c_device_family = this.getParameter("c_device_family", this.c_device_family);
      this.c_srl16_type = this.getParameter("c_srl16_type", this.c_srl16_type);
      this.c_num_masters = this.getParameter("c_num_masters", this.c_num_masters);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  /**
   * Sizes the ports in three ordered steps: read the parameters, build the port objects, then give
   * each object to setPortWidth. Swapping the first two steps would size the per-master vectors
   * from a stale c_num_masters. Skipping setPorts would leave every port field null. Failures here
   * use the same "Processing ports: " prefix as getPortNets, so the message alone does not show
   * which phase failed.
   */
  public void setPortWidths()
  {
    setParameters();

    setPorts();

    try
    {
      this.setPortWidth("opb_clk", this.opb_clk);
      this.setPortWidth("opb_rst", this.opb_rst);
      this.setPortWidth("opb_abus", this.opb_abus);
      this.setPortWidth("opb_dbus", this.opb_dbus);
      this.setPortWidth("opb_be", this.opb_be);
      this.setPortWidth("opb_rnw", this.opb_rnw);
      this.setPortWidth("opb_select", this.opb_select);
      this.setPortWidth("opb_seqaddr", this.opb_seqaddr);
      this.setPortWidth("opb_timeout", this.opb_timeout);
      this.setPortWidth("opb_toutsup", this.opb_toutsup);
      this.setPortWidth("opb_xferack", this.opb_xferack);
      this.setPortWidth("opb_buslock", this.opb_buslock);
      this.setPortWidth("opb_retry", this.opb_retry);
      this.setPortWidth("opb_errack", this.opb_errack);
      this.setPortWidth("mx_select", this.mx_select);
      this.setPortWidth("mx_grant", this.mx_grant);
      this.setPortWidth("mx_request", this.mx_request);
      this.setPortWidth("errors", this.errors);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  /**
   * Creates a fresh object for every port, replacing any from an earlier call. Scalars are plain
   * std_logic. Each vector is given its range, initialised and has its index selection reset
   * before it is stored.
   */
  private void setPorts()
  {
    try
    {
      this.opb_clk = new base_std_logic_1164.std_logic();
      this.opb_rst = new base_std_logic_1164.std_logic();
      // Range(0, 31, true) is ascending from 0 to 31, giving 32 bits; the opb_be range 0 to 3
      // gives 4 bits.
      this.opb_abus = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
      this.opb_dbus = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
      this.opb_be = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 3, true)).init().resetNdx();
      this.opb_rnw = new base_std_logic_1164.std_logic();
      this.opb_select = new base_std_logic_1164.std_logic();
      this.opb_seqaddr = new base_std_logic_1164.std_logic();
      this.opb_timeout = new base_std_logic_1164.std_logic();
      this.opb_toutsup = new base_std_logic_1164.std_logic();
      this.opb_xferack = new base_std_logic_1164.std_logic();
      this.opb_buslock = new base_std_logic_1164.std_logic();
      this.opb_retry = new base_std_logic_1164.std_logic();
      this.opb_errack = new base_std_logic_1164.std_logic();
      // Width follows the parameter: with c_num_masters = 8 the range is 0 to 7, and with 3 it is
      // 0 to 2.
      this.mx_select = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.c_num_masters - 1, true)).init().resetNdx();
      this.mx_grant = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.c_num_masters - 1, true)).init().resetNdx();
      this.mx_request = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.c_num_masters - 1, true)).init().resetNdx();
      // errors is the one descending port (31 down to 0) and has a fixed width of 32, one bit per
      // errors_int entry.
      this.errors = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(31, 0, false)).init().resetNdx();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  /**
   * Structural implementation for the single supported family. It keeps a back reference to the
   * outer module, through which it reads parameters and port objects and adds nets and children.
   * Its own fields are the internal nets of the netlist.
   */
  static class virtex extends Implementation
  {
    private final iba_opb_pv_error_check errorCheck;
    /**
     * Holds the architecture name passed to implementStructure.
     */
    private String targetDeviceFamily;

    /**
     * Driven from the constant nets '1' and '0' at the start of implementStructure. They serve as
     * the third input of every FDP and as the address bits of the delay cells.
     */
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;

    /**
     * Five-bit net, 4 down to 0, shared by the children e1_5_1 and e1_13_2 through their count
     * ports.
     */
    base_std_logic_1164.std_logic_vector cntr;
    /**
     * Two-bit net: bit 1 is assigned from opb_rnw_reg and bit 0 from opb_select_reg, and each bit
     * feeds a one-bit e1_19 child.
     */
    base_std_logic_1164.std_logic_vector zero_vector;
    /**
     * Each _reg net holds its input one clock after the port. Each _last net comes from a second
     * FDP stage, so it holds the same input two clocks after the port.
     */
    base_std_logic_1164.std_logic_vector opb_abus_reg;
    base_std_logic_1164.std_logic_vector opb_dbus_reg;
    base_std_logic_1164.std_logic_vector opb_be_reg;
    base_std_logic_1164.std_logic opb_rnw_reg;
    base_std_logic_1164.std_logic opb_select_reg;
    base_std_logic_1164.std_logic opb_select_last;
    base_std_logic_1164.std_logic opb_seqaddr_reg;
    base_std_logic_1164.std_logic opb_seqaddr_last;
    base_std_logic_1164.std_logic opb_timeout_reg;
    base_std_logic_1164.std_logic opb_timeout_last;
    base_std_logic_1164.std_logic opb_toutsup_reg;
    base_std_logic_1164.std_logic opb_xferack_reg;
    base_std_logic_1164.std_logic opb_xferack_last;
    base_std_logic_1164.std_logic opb_buslock_reg;
    base_std_logic_1164.std_logic opb_retry_reg;
    base_std_logic_1164.std_logic opb_retry_last;
    base_std_logic_1164.std_logic opb_errack_reg;
    base_std_logic_1164.std_logic opb_errack_last;
    base_std_logic_1164.std_logic_vector mx_select_reg;
    base_std_logic_1164.std_logic_vector mx_select_last;
    base_std_logic_1164.std_logic_vector mx_grant_reg;
    base_std_logic_1164.std_logic_vector mx_grant_last;
    base_std_logic_1164.std_logic_vector mx_request_reg;
    base_std_logic_1164.std_logic_vector mx_request_last;
    /**
     * Per-master outputs of owner_gen. owner goes to e1_3_2, and retried_owner goes to both e1_4_2
     * and e1_4_4.
     */
    base_std_logic_1164.std_logic_vector owner;
    base_std_logic_1164.std_logic_vector retried_owner;
    /**
     * Undelayed results. Each of bits 0 to 31 is driven by exactly one child or LUT2 in
     * implementStructure and read by exactly one delay cell.
     */
    base_std_logic_1164.std_logic_vector errors_int;

    /**
     * Builds the internal net objects before any of them is registered. The per-master widths are
     * read from the outer module's c_num_masters here, so setParameters must already have run.
     * architectureBody creates this object only after getPortNets.
     */
    virtex(iba_opb_pv_error_check errorCheck)
    {
      this.errorCheck = errorCheck;
      this.logic_1 = new base_std_logic_1164.std_logic();
      this.logic_0 = new base_std_logic_1164.std_logic();
      // cntr spans 4 down to 0 (five bits), and zero_vector spans 1 down to 0 (two bits).
      this.cntr = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(4, 0, false)).init().resetNdx();
      this.zero_vector = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
      this.opb_abus_reg = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
      this.opb_dbus_reg = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
      this.opb_be_reg = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 3, true)).init().resetNdx();
      this.opb_rnw_reg = new base_std_logic_1164.std_logic();
      this.opb_select_reg = new base_std_logic_1164.std_logic();
      this.opb_select_last = new base_std_logic_1164.std_logic();
      this.opb_seqaddr_reg = new base_std_logic_1164.std_logic();
      this.opb_seqaddr_last = new base_std_logic_1164.std_logic();
      this.opb_timeout_reg = new base_std_logic_1164.std_logic();
      this.opb_timeout_last = new base_std_logic_1164.std_logic();
      this.opb_toutsup_reg = new base_std_logic_1164.std_logic();
      this.opb_xferack_reg = new base_std_logic_1164.std_logic();
      this.opb_xferack_last = new base_std_logic_1164.std_logic();
      this.opb_buslock_reg = new base_std_logic_1164.std_logic();
      this.opb_retry_reg = new base_std_logic_1164.std_logic();
      this.opb_retry_last = new base_std_logic_1164.std_logic();
      this.opb_errack_reg = new base_std_logic_1164.std_logic();
      this.opb_errack_last = new base_std_logic_1164.std_logic();
      this.mx_select_reg = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.errorCheck.c_num_masters - 1, true)).init().resetNdx();
      this.mx_select_last = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.errorCheck.c_num_masters - 1, true)).init().resetNdx();
      this.mx_grant_reg = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.errorCheck.c_num_masters - 1, true)).init().resetNdx();
      this.mx_grant_last = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.errorCheck.c_num_masters - 1, true)).init().resetNdx();
      this.mx_request_reg = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.errorCheck.c_num_masters - 1, true)).init().resetNdx();
      this.mx_request_last = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.errorCheck.c_num_masters - 1, true)).init().resetNdx();
      this.owner = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.errorCheck.c_num_masters - 1, true)).init().resetNdx();
      this.retried_owner = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.errorCheck.c_num_masters - 1, true)).init().resetNdx();
      this.errors_int = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(31, 0, false)).init().resetNdx();
    }

    /**
     * Registers every internal net with the outer module under the same name as its field.
     * implementStructure calls this before creating any cell that refers to these nets through
     * getNet.
     */
    private void addNets()
    {
      this.errorCheck.addNet("logic_1", this.logic_1);
      this.errorCheck.addNet("logic_0", this.logic_0);
      this.errorCheck.addNet("cntr", this.cntr);
      this.errorCheck.addNet("zero_vector", this.zero_vector);
      this.errorCheck.addNet("opb_abus_reg", this.opb_abus_reg);
      this.errorCheck.addNet("opb_dbus_reg", this.opb_dbus_reg);
      this.errorCheck.addNet("opb_be_reg", this.opb_be_reg);
      this.errorCheck.addNet("opb_rnw_reg", this.opb_rnw_reg);
      this.errorCheck.addNet("opb_select_reg", this.opb_select_reg);
      this.errorCheck.addNet("opb_select_last", this.opb_select_last);
      this.errorCheck.addNet("opb_seqaddr_reg", this.opb_seqaddr_reg);
      this.errorCheck.addNet("opb_seqaddr_last", this.opb_seqaddr_last);
      this.errorCheck.addNet("opb_timeout_reg", this.opb_timeout_reg);
      this.errorCheck.addNet("opb_timeout_last", this.opb_timeout_last);
      this.errorCheck.addNet("opb_toutsup_reg", this.opb_toutsup_reg);
      this.errorCheck.addNet("opb_xferack_reg", this.opb_xferack_reg);
      this.errorCheck.addNet("opb_xferack_last", this.opb_xferack_last);
      this.errorCheck.addNet("opb_buslock_reg", this.opb_buslock_reg);
      this.errorCheck.addNet("opb_retry_reg", this.opb_retry_reg);
      this.errorCheck.addNet("opb_retry_last", this.opb_retry_last);
      this.errorCheck.addNet("opb_errack_reg", this.opb_errack_reg);
      this.errorCheck.addNet("opb_errack_last", this.opb_errack_last);
      this.errorCheck.addNet("mx_select_reg", this.mx_select_reg);
      this.errorCheck.addNet("mx_select_last", this.mx_select_last);
      this.errorCheck.addNet("mx_grant_reg", this.mx_grant_reg);
      this.errorCheck.addNet("mx_grant_last", this.mx_grant_last);
      this.errorCheck.addNet("mx_request_reg", this.mx_request_reg);
      this.errorCheck.addNet("mx_request_last", this.mx_request_last);
      this.errorCheck.addNet("owner", this.owner);
      this.errorCheck.addNet("retried_owner", this.retried_owner);
      this.errorCheck.addNet("errors_int", this.errors_int);
    }

    /**
     * Builds the whole netlist in a fixed sequence. First come the constant ties and input
     * registers, then a per-bit loop for the vectors, then the owner generator. Next, the children
     * and LUT2 gates that drive errors_int bits 0 to 31 are built in index order. Last, one delay
     * cell per bit links errors_int to the errors port. Every cell is named and either implemented
     * and added as a primitive or added with addChild as a module, and each is wired with nets
     * from the outer module's getNet.
     */
    protected void implementStructure(String architectureName)
    {
      this.targetDeviceFamily = architectureName;

      addNets();

      // Adds an attribute-only child named pldirv with placement version 1 and the vector
      // placement template; no nets are connected to it.
      BaseSim pldirvAttribs = new BaseSim();
      pldirvAttribs.setName("pldirv");
      pldirvAttribs.setPlacementVersion(1);
      pldirvAttribs.getPlaceInfo().applyVectorTemplate();
      this.errorCheck.addChildBaseSim(pldirvAttribs);

      // logic_1 and logic_0 become constant nets here, before any cell that uses them is created.
      this.errorCheck.assign(this.errorCheck.getNet(this.logic_1), this.errorCheck.getNet('1'));

      this.errorCheck.assign(this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet('0'));

      // Each FDP takes, in order, a data net, the clock, logic_0 and an output net; the third net
      // is logic_0 for every register in this class. Here opb_rnw is captured into opb_rnw_reg.
      Sim opb_rnw_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_rnw), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_rnw_reg));
      ((BaseSim)opb_rnw_reg).setName("u_rnw_reg");
      // implement is called with the raw architecture name before addChildSim attaches the
      // primitive to the outer module. Every primitive in this method follows the same three
      // steps: name, implement, add.
      opb_rnw_reg.implement(architectureName);
      this.errorCheck.addChildSim(opb_rnw_reg);

      Sim opb_select_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_select), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_select_reg));
      ((BaseSim)opb_select_reg).setName("u_select_reg");
      opb_select_reg.implement(architectureName);
      this.errorCheck.addChildSim(opb_select_reg);

      // Second stage: opb_select_reg is registered again into opb_select_last. A pulse on
      // opb_select in cycle n therefore shows on opb_select_reg in n+1 and on opb_select_last in
      // n+2. seqaddr, timeout, xferack, retry and errack get the same two stages, while rnw,
      // toutsup and buslock stop at one.
      Sim opb_select_last_1 = new FDP(this.errorCheck.getNet(this.opb_select_reg), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_select_last));
      ((BaseSim)opb_select_last_1).setName("u_select_dly_reg");
      opb_select_last_1.implement(architectureName);
      this.errorCheck.addChildSim(opb_select_last_1);

      Sim opb_seqaddr_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_seqaddr), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_seqaddr_reg));
      ((BaseSim)opb_seqaddr_reg).setName("u_seqaddr_reg");
      opb_seqaddr_reg.implement(architectureName);
      this.errorCheck.addChildSim(opb_seqaddr_reg);

      Sim opb_seqaddr_last_1 = new FDP(this.errorCheck.getNet(this.opb_seqaddr_reg), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_seqaddr_last));
      ((BaseSim)opb_seqaddr_last_1).setName("u_seqaddr_dly_reg");
      opb_seqaddr_last_1.implement(architectureName);
      this.errorCheck.addChildSim(opb_seqaddr_last_1);

      Sim opb_timeout_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_timeout), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_timeout_reg));
      ((BaseSim)opb_timeout_reg).setName("u_timeout_reg");
      opb_timeout_reg.implement(architectureName);
      this.errorCheck.addChildSim(opb_timeout_reg);

      Sim opb_timeout_last_1 = new FDP(this.errorCheck.getNet(this.opb_timeout_reg), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_timeout_last));
      ((BaseSim)opb_timeout_last_1).setName("u_timeout_dly_reg");
      opb_timeout_last_1.implement(architectureName);
      this.errorCheck.addChildSim(opb_timeout_last_1);

      // opb_toutsup has only a _reg copy; it feeds e1_5_1 and e1_16_1.
      Sim opb_toutsup_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_toutsup), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_toutsup_reg));
      ((BaseSim)opb_toutsup_reg).setName("u_toutsup_reg");
      opb_toutsup_reg.implement(architectureName);
      this.errorCheck.addChildSim(opb_toutsup_reg);

      Sim opb_xferack_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_xferack), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_xferack_reg));
      ((BaseSim)opb_xferack_reg).setName("u_xferack_reg");
      opb_xferack_reg.implement(architectureName);
      this.errorCheck.addChildSim(opb_xferack_reg);

      Sim opb_xferack_last_1 = new FDP(this.errorCheck.getNet(this.opb_xferack_reg), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_xferack_last));
      ((BaseSim)opb_xferack_last_1).setName("u_xferack_dly_reg");
      opb_xferack_last_1.implement(architectureName);
      this.errorCheck.addChildSim(opb_xferack_last_1);

      Sim opb_buslock_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_buslock), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_buslock_reg));
      ((BaseSim)opb_buslock_reg).setName("u_buslock_reg");
      opb_buslock_reg.implement(architectureName);
      this.errorCheck.addChildSim(opb_buslock_reg);

      Sim opb_retry_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_retry), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_retry_reg));
      ((BaseSim)opb_retry_reg).setName("u_retry_reg");
      opb_retry_reg.implement(architectureName);
      this.errorCheck.addChildSim(opb_retry_reg);

      Sim opb_retry_last_1 = new FDP(this.errorCheck.getNet(this.opb_retry_reg), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_retry_last));
      ((BaseSim)opb_retry_last_1).setName("u_retry_dly_reg");
      opb_retry_last_1.implement(architectureName);
      this.errorCheck.addChildSim(opb_retry_last_1);

      Sim opb_errack_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_errack), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_errack_reg));
      ((BaseSim)opb_errack_reg).setName("u_errack_reg");
      opb_errack_reg.implement(architectureName);
      this.errorCheck.addChildSim(opb_errack_reg);

      Sim opb_errack_last_1 = new FDP(this.errorCheck.getNet(this.opb_errack_reg), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_errack_last));
      ((BaseSim)opb_errack_last_1).setName("u_errack_dly_reg");
      opb_errack_last_1.implement(architectureName);
      this.errorCheck.addChildSim(opb_errack_last_1);

      // Walks bit indices 0 to 31 once, in ascending order. The 32 address and data bits are
      // registered on every pass. Byte-enable bits are registered only for i below 4, and
      // per-master bits only for i below c_num_masters, so one loop covers vectors of three
      // widths.
      int i = Services.RangeIterator.init(0); for (; Services.RangeIterator.more(i, 0, 31, true); i = Services.RangeIterator.next(i, true))
      {
        if (i < 4)
        {
          // Instance names encode the loop index as a path; for i = 2 this one is
          // gen_bus_reg/2/gen_be_reg/u_be_reg.
          Sim opb_be_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_be.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_be_reg.resetNdx().setNdx(i)));
          ((BaseSim)opb_be_reg).setName(new StringBuffer().append("gen_bus_reg").append("/").append(i).append("/").append("gen_be_reg").append("/").append("u_be_reg").toString());
          opb_be_reg.implement(architectureName);
          this.errorCheck.addChildSim(opb_be_reg);
        }
        // Six registers per master: select, grant and request each get a _reg stage and a _last
        // stage. With c_num_masters = 8 this branch runs for i = 0 to 7 and adds 48 FDPs.
        if (i < this.errorCheck.c_num_masters)
        {
          Sim mx_select_reg = new FDP(this.errorCheck.getNet(this.errorCheck.mx_select.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.mx_select_reg.resetNdx().setNdx(i)));
          ((BaseSim)mx_select_reg).setName(new StringBuffer().append("gen_bus_reg").append("/").append(i).append("/").append("gen_master_reg").append("/").append("u_mxselect_reg").toString());
          mx_select_reg.implement(architectureName);
          this.errorCheck.addChildSim(mx_select_reg);

          // The _last stage reads the bit of mx_select_reg just produced, not the port, which is
          // what puts it one clock behind mx_select_reg.
          Sim mx_select_last_1 = new FDP(this.errorCheck.getNet(this.mx_select_reg.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.mx_select_last.resetNdx().setNdx(i)));
          ((BaseSim)mx_select_last_1).setName(new StringBuffer().append("gen_bus_reg").append("/").append(i).append("/").append("gen_master_reg").append("/").append("u_mxselect_dly_reg").toString());
          mx_select_last_1.implement(architectureName);
          this.errorCheck.addChildSim(mx_select_last_1);

          Sim mx_grant_reg = new FDP(this.errorCheck.getNet(this.errorCheck.mx_grant.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.mx_grant_reg.resetNdx().setNdx(i)));
          ((BaseSim)mx_grant_reg).setName(new StringBuffer().append("gen_bus_reg").append("/").append(i).append("/").append("gen_master_reg").append("/").append("u_mxgrant_reg").toString());
          mx_grant_reg.implement(architectureName);
          this.errorCheck.addChildSim(mx_grant_reg);

          Sim mx_grant_last_1 = new FDP(this.errorCheck.getNet(this.mx_grant_reg.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.mx_grant_last.resetNdx().setNdx(i)));
          ((BaseSim)mx_grant_last_1).setName(new StringBuffer().append("gen_bus_reg").append("/").append(i).append("/").append("gen_master_reg").append("/").append("u_mxgrant_dly_reg").toString());
          mx_grant_last_1.implement(architectureName);
          this.errorCheck.addChildSim(mx_grant_last_1);

          Sim mx_request_reg = new FDP(this.errorCheck.getNet(this.errorCheck.mx_request.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.mx_request_reg.resetNdx().setNdx(i)));
          ((BaseSim)mx_request_reg).setName(new StringBuffer().append("gen_bus_reg").append("/").append(i).append("/").append("gen_master_reg").append("/").append("u_mxrequest_reg").toString());
          mx_request_reg.implement(architectureName);
          this.errorCheck.addChildSim(mx_request_reg);

          Sim mx_request_last_1 = new FDP(this.errorCheck.getNet(this.mx_request_reg.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.mx_request_last.resetNdx().setNdx(i)));
          ((BaseSim)mx_request_last_1).setName(new StringBuffer().append("gen_bus_reg").append("/").append(i).append("/").append("gen_master_reg").append("/").append("u_mxrequest_dly_reg").toString());
          mx_request_last_1.implement(architectureName);
          this.errorCheck.addChildSim(mx_request_last_1);
        }
        // Address and data bits are registered on all 32 passes but get no second stage; their
        // _reg vectors are what the children see.
        Sim opb_abus_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_abus.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_abus_reg.resetNdx().setNdx(i)));
        ((BaseSim)opb_abus_reg).setName(new StringBuffer().append("gen_bus_reg").append("/").append(i).append("/").append("u_abus_reg").toString());
        opb_abus_reg.implement(architectureName);
        this.errorCheck.addChildSim(opb_abus_reg);

        Sim opb_dbus_reg = new FDP(this.errorCheck.getNet(this.errorCheck.opb_dbus.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.opb_dbus_reg.resetNdx().setNdx(i)));
        ((BaseSim)opb_dbus_reg).setName(new StringBuffer().append("gen_bus_reg").append("/").append(i).append("/").append("u_dbus_reg").toString());
        opb_dbus_reg.implement(architectureName);
        this.errorCheck.addChildSim(opb_dbus_reg);
      }

      // zero_vector bit 1 mirrors opb_rnw_reg and bit 0 mirrors opb_select_reg. These single-bit
      // slices are later given to e1_19_3 and e1_19_4 as their din.
      this.errorCheck.assign(this.errorCheck.getNet(this.zero_vector.resetNdx().setNdx(1)), this.errorCheck.getNet(this.opb_rnw_reg));
      this.errorCheck.assign(this.errorCheck.getNet(this.zero_vector.resetNdx().setNdx(0)), this.errorCheck.getNet(this.opb_select_reg));

      // Child that produces owner and retried_owner. Its c_num_masters is copied from the outer
      // module and set before addChild, the same order used for every parameterised child below.
      iba_opb_pv_bus_owner_gen owner_gen = new iba_opb_pv_bus_owner_gen();
      ((ParametricSim)owner_gen).setName("owner_gen");
      try
      {
        this.errorCheck.setParameter(owner_gen, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      // addChild passes the same architecture name on to the child.
      this.errorCheck.addChild(owner_gen, architectureName);

      owner_gen.connectNet("owner", this.errorCheck.getNet(this.owner.resetNdx()));
      // owner_gen mixes timings: opb_retry comes from the registered copy, while opb_xferack,
      // opb_select and mx_grant are taken straight from the ports with no register stage.
      owner_gen.connectNet("opb_retry", this.errorCheck.getNet(this.opb_retry_reg));
      owner_gen.connectNet("opb_xferack", this.errorCheck.getNet(this.errorCheck.opb_xferack));
      owner_gen.connectNet("opb_select", this.errorCheck.getNet(this.errorCheck.opb_select));
      owner_gen.connectNet("retried_owner", this.errorCheck.getNet(this.retried_owner.resetNdx()));
      owner_gen.connectNet("mx_grant", this.errorCheck.getNet(this.errorCheck.mx_grant.resetNdx()));
      owner_gen.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      // Applies the framework's default handling to any owner_gen port not connected above. Every
      // child instance in this method ends with the same call.
      Module.defaultUnconnectedPorts(owner_gen);

      // Drives errors_int bit 0 from mx_grant_reg. The same child type is used again for bit 15 on
      // mx_select_reg.
      iba_opb_pv_multiple_ones e1_2_1 = new iba_opb_pv_multiple_ones();
      ((ParametricSim)e1_2_1).setName("e1_2_1");
      try
      {
        this.errorCheck.setParameter(e1_2_1, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_2_1, architectureName);

      e1_2_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(0)));
      e1_2_1.connectNet("din", this.errorCheck.getNet(this.mx_grant_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_2_1);

      // Bit 1: fed from the registered opb_xferack and opb_select and the registered mx_select and
      // mx_grant vectors.
      iba_opb_pv_correct_master e1_2_2 = new iba_opb_pv_correct_master();
      ((ParametricSim)e1_2_2).setName("e1_2_2");
      try
      {
        this.errorCheck.setParameter(e1_2_2, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_2_2, architectureName);

      e1_2_2.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(1)));
      e1_2_2.connectNet("opb_xferack", this.errorCheck.getNet(this.opb_xferack_reg));
      e1_2_2.connectNet("opb_select", this.errorCheck.getNet(this.opb_select_reg));
      e1_2_2.connectNet("mx_select", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));
      e1_2_2.connectNet("mx_grant", this.errorCheck.getNet(this.mx_grant_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_2_2);

      // Bit 2: a clocked child fed with registered select and buslock and with mx_grant_last, the
      // grant two clocks after the port.
      iba_opb_pv_bus_owner_check e1_3_1 = new iba_opb_pv_bus_owner_check();
      ((ParametricSim)e1_3_1).setName("e1_3_1");
      try
      {
        this.errorCheck.setParameter(e1_3_1, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_3_1, architectureName);

      e1_3_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(2)));
      e1_3_1.connectNet("opb_select", this.errorCheck.getNet(this.opb_select_reg));
      e1_3_1.connectNet("opb_buslock", this.errorCheck.getNet(this.opb_buslock_reg));
      e1_3_1.connectNet("mx_grant_last", this.errorCheck.getNet(this.mx_grant_last.resetNdx()));
      e1_3_1.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      Module.defaultUnconnectedPorts(e1_3_1);

      // Bit 3: uses owner from owner_gen together with the registered buslock and grant.
      iba_opb_pv_bad_buslock_owner e1_3_2 = new iba_opb_pv_bad_buslock_owner();
      ((ParametricSim)e1_3_2).setName("e1_3_2");
      try
      {
        this.errorCheck.setParameter(e1_3_2, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_3_2, architectureName);

      e1_3_2.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(3)));
      e1_3_2.connectNet("owner", this.errorCheck.getNet(this.owner.resetNdx()));
      e1_3_2.connectNet("opb_buslock", this.errorCheck.getNet(this.opb_buslock_reg));
      e1_3_2.connectNet("mx_grant", this.errorCheck.getNet(this.mx_grant_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_3_2);

      // Bits 4, 5 and 7 come from LUT2 primitives rather than child modules. Each takes an INIT
      // string and two input nets and drives one errors_int bit directly. All three share one INIT
      // string and differ only in their inputs: xferack_reg with retry_reg here, buslock_reg with
      // retry_last for bit 5, and retry_reg with retry_last for bit 7.
      Sim e1_4_0 = new LUT2(Services.to_String("1000"), this.errorCheck.getNet(this.opb_xferack_reg), this.errorCheck.getNet(this.opb_retry_reg), this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(4)));
      ((BaseSim)e1_4_0).setName("e1_4_0");
      e1_4_0.implement(architectureName);
      this.errorCheck.addChildSim(e1_4_0);

      // Pairs the current registered buslock with retry one stage later, so the two inputs are one
      // clock apart.
      Sim e1_4_1 = new LUT2(Services.to_String("1000"), this.errorCheck.getNet(this.opb_buslock_reg), this.errorCheck.getNet(this.opb_retry_last), this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(5)));
      ((BaseSim)e1_4_1).setName("e1_4_1");
      e1_4_1.implement(architectureName);
      this.errorCheck.addChildSim(e1_4_1);

      // Bits 6 and 8 use the same child type with retried_owner and opb_retry_last. They differ
      // only in the mx vector: mx_request_reg here and mx_select_reg for bit 8.
      iba_opb_pv_mx_held e1_4_2 = new iba_opb_pv_mx_held();
      ((ParametricSim)e1_4_2).setName("e1_4_2");
      try
      {
        this.errorCheck.setParameter(e1_4_2, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_4_2, architectureName);

      e1_4_2.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(6)));
      e1_4_2.connectNet("opb_retry_last", this.errorCheck.getNet(this.opb_retry_last));
      e1_4_2.connectNet("retried_owner", this.errorCheck.getNet(this.retried_owner.resetNdx()));
      // mx here is the registered request vector, one bit per master.
      e1_4_2.connectNet("mx", this.errorCheck.getNet(this.mx_request_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_4_2);

      // retry_reg against retry_last: the same signal in two consecutive cycles.
      Sim e1_4_3 = new LUT2(Services.to_String("1000"), this.errorCheck.getNet(this.opb_retry_reg), this.errorCheck.getNet(this.opb_retry_last), this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(7)));
      ((BaseSim)e1_4_3).setName("e1_4_3");
      e1_4_3.implement(architectureName);
      this.errorCheck.addChildSim(e1_4_3);

      iba_opb_pv_mx_held e1_4_4 = new iba_opb_pv_mx_held();
      ((ParametricSim)e1_4_4).setName("e1_4_4");
      try
      {
        this.errorCheck.setParameter(e1_4_4, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_4_4, architectureName);

      e1_4_4.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(8)));
      e1_4_4.connectNet("opb_retry_last", this.errorCheck.getNet(this.opb_retry_last));
      e1_4_4.connectNet("retried_owner", this.errorCheck.getNet(this.retried_owner.resetNdx()));
      e1_4_4.connectNet("mx", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_4_4);

      // iba_opb_pv_no_mxselect is instanced seven times, for bits 9, 11, 16, 18, 21, 23 and 24.
      // Each copy gets the registered mx_select vector plus one registered control signal on its
      // other port: retry here, then timeout, rnw, seqaddr, xferack, errack and toutsup in that
      // bit order.
      iba_opb_pv_no_mxselect e1_4_5 = new iba_opb_pv_no_mxselect();
      ((ParametricSim)e1_4_5).setName("e1_4_5");
      try
      {
        this.errorCheck.setParameter(e1_4_5, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_4_5, architectureName);

      e1_4_5.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(9)));
      e1_4_5.connectNet("other", this.errorCheck.getNet(this.opb_retry_reg));
      e1_4_5.connectNet("mx_select", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_4_5);

      // Bit 10: this child takes no parameters and connects to the cntr net through its count
      // port. e1_13_2 connects to the same net, so the two share whatever value it carries.
      iba_opb_pv_timeout_cntr e1_5_1 = new iba_opb_pv_timeout_cntr();
      ((ParametricSim)e1_5_1).setName("e1_5_1");
      this.errorCheck.addChild(e1_5_1, architectureName);

      e1_5_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(10)));
      e1_5_1.connectNet("opb_timeout", this.errorCheck.getNet(this.opb_timeout_reg));
      e1_5_1.connectNet("opb_retry", this.errorCheck.getNet(this.opb_retry_reg));
      e1_5_1.connectNet("opb_xferack", this.errorCheck.getNet(this.opb_xferack_reg));
      e1_5_1.connectNet("opb_select", this.errorCheck.getNet(this.opb_select_reg));
      // count connects to all five bits of cntr, 4 down to 0.
      e1_5_1.connectNet("count", this.errorCheck.getNet(this.cntr.resetNdx()));
      e1_5_1.connectNet("opb_toutsup", this.errorCheck.getNet(this.opb_toutsup_reg));
      e1_5_1.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      Module.defaultUnconnectedPorts(e1_5_1);

      iba_opb_pv_no_mxselect e1_5_2 = new iba_opb_pv_no_mxselect();
      ((ParametricSim)e1_5_2).setName("e1_5_2");
      try
      {
        this.errorCheck.setParameter(e1_5_2, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_5_2, architectureName);

      e1_5_2.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(11)));
      e1_5_2.connectNet("other", this.errorCheck.getNet(this.opb_timeout_reg));
      e1_5_2.connectNet("mx_select", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_5_2);

      // Bits 12 and 13 use the same clocked child type, on the address and data registers
      // respectively, each paired with mx_select_last. Their outputs are the two bits given a
      // shorter delay in the final loop.
      iba_opb_pv_no_mxselect_32_zeros e1_6_1 = new iba_opb_pv_no_mxselect_32_zeros();
      ((ParametricSim)e1_6_1).setName("e1_6_1");
      try
      {
        this.errorCheck.setParameter(e1_6_1, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_6_1, architectureName);

      e1_6_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(12)));
      e1_6_1.connectNet("din", this.errorCheck.getNet(this.opb_abus_reg.resetNdx()));
      e1_6_1.connectNet("mx_select_last", this.errorCheck.getNet(this.mx_select_last.resetNdx()));
      e1_6_1.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      Module.defaultUnconnectedPorts(e1_6_1);

      iba_opb_pv_no_mxselect_32_zeros e1_7_1 = new iba_opb_pv_no_mxselect_32_zeros();
      ((ParametricSim)e1_7_1).setName("e1_7_1");
      try
      {
        this.errorCheck.setParameter(e1_7_1, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_7_1, architectureName);

      e1_7_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(13)));
      e1_7_1.connectNet("din", this.errorCheck.getNet(this.opb_dbus_reg.resetNdx()));
      e1_7_1.connectNet("mx_select_last", this.errorCheck.getNet(this.mx_select_last.resetNdx()));
      e1_7_1.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      Module.defaultUnconnectedPorts(e1_7_1);

      // Bit 14: a clocked child fed with registered buslock, mx_select and mx_grant.
      iba_opb_pv_improper_master e1_8_1 = new iba_opb_pv_improper_master();
      ((ParametricSim)e1_8_1).setName("e1_8_1");
      try
      {
        this.errorCheck.setParameter(e1_8_1, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_8_1, architectureName);

      e1_8_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(14)));
      e1_8_1.connectNet("opb_buslock", this.errorCheck.getNet(this.opb_buslock_reg));
      e1_8_1.connectNet("mx_select", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));
      e1_8_1.connectNet("mx_grant", this.errorCheck.getNet(this.mx_grant_reg.resetNdx()));
      e1_8_1.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      Module.defaultUnconnectedPorts(e1_8_1);

      // Bit 15: the second instance of the child type used for bit 0, here on mx_select_reg
      // instead of mx_grant_reg.
      iba_opb_pv_multiple_ones e1_8_2 = new iba_opb_pv_multiple_ones();
      ((ParametricSim)e1_8_2).setName("e1_8_2");
      try
      {
        this.errorCheck.setParameter(e1_8_2, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_8_2, architectureName);

      e1_8_2.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(15)));
      e1_8_2.connectNet("din", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_8_2);

      iba_opb_pv_no_mxselect e1_9_1 = new iba_opb_pv_no_mxselect();
      ((ParametricSim)e1_9_1).setName("e1_9_1");
      try
      {
        this.errorCheck.setParameter(e1_9_1, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_9_1, architectureName);

      e1_9_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(16)));
      e1_9_1.connectNet("other", this.errorCheck.getNet(this.opb_rnw_reg));
      e1_9_1.connectNet("mx_select", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_9_1);

      // Bit 17: a LUT2 on buslock_reg and seqaddr_reg, with an INIT string different from the one
      // used for bits 4, 5 and 7.
      Sim e1_11_1 = new LUT2(Services.to_String("0100"), this.errorCheck.getNet(this.opb_buslock_reg), this.errorCheck.getNet(this.opb_seqaddr_reg), this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(17)));
      ((BaseSim)e1_11_1).setName("e1_11_1");
      e1_11_1.implement(architectureName);
      this.errorCheck.addChildSim(e1_11_1);

      iba_opb_pv_no_mxselect e1_11_2 = new iba_opb_pv_no_mxselect();
      ((ParametricSim)e1_11_2).setName("e1_11_2");
      try
      {
        this.errorCheck.setParameter(e1_11_2, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_11_2, architectureName);

      e1_11_2.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(18)));
      e1_11_2.connectNet("other", this.errorCheck.getNet(this.opb_seqaddr_reg));
      e1_11_2.connectNet("mx_select", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_11_2);

      // Bit 19: along with e1_20_3, the only child that receives c_device_family instead of
      // c_num_masters. Most of its control inputs are the _last copies, two clocks after the
      // ports, while opb_select and opb_abus are the one-stage copies. Its output gets the
      // shortest delay in the final loop.
      iba_opb_pv_seqaddr_increment e1_11_3 = new iba_opb_pv_seqaddr_increment();
      ((ParametricSim)e1_11_3).setName("e1_11_3");
      try
      {
        this.errorCheck.setParameter(e1_11_3, "c_device_family", this.errorCheck.c_device_family);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_11_3, architectureName);

      e1_11_3.connectNet("opb_xferack_last", this.errorCheck.getNet(this.opb_xferack_last));
      e1_11_3.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(19)));
      e1_11_3.connectNet("opb_errack_last", this.errorCheck.getNet(this.opb_errack_last));
      e1_11_3.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));
      e1_11_3.connectNet("opb_select", this.errorCheck.getNet(this.opb_select_reg));
      e1_11_3.connectNet("opb_timeout_last", this.errorCheck.getNet(this.opb_timeout_last));
      e1_11_3.connectNet("opb_retry_last", this.errorCheck.getNet(this.opb_retry_last));
      e1_11_3.connectNet("opb_abus", this.errorCheck.getNet(this.opb_abus_reg.resetNdx()));
      e1_11_3.connectNet("opb_seqaddr_last", this.errorCheck.getNet(this.opb_seqaddr_last));

      Module.defaultUnconnectedPorts(e1_11_3);

      // Bit 20: unparameterised. It mixes the one-stage and two-stage copies of select and seqaddr
      // with errack_last and xferack_last.
      iba_opb_pv_seq_no_boundary e1_11_4 = new iba_opb_pv_seq_no_boundary();
      ((ParametricSim)e1_11_4).setName("e1_11_4");
      this.errorCheck.addChild(e1_11_4, architectureName);

      e1_11_4.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(20)));
      e1_11_4.connectNet("opb_select", this.errorCheck.getNet(this.opb_select_reg));
      e1_11_4.connectNet("opb_errack_last", this.errorCheck.getNet(this.opb_errack_last));
      e1_11_4.connectNet("opb_xferack_last", this.errorCheck.getNet(this.opb_xferack_last));
      e1_11_4.connectNet("opb_seqaddr", this.errorCheck.getNet(this.opb_seqaddr_reg));
      e1_11_4.connectNet("opb_seqaddr_last", this.errorCheck.getNet(this.opb_seqaddr_last));
      e1_11_4.connectNet("opb_select_last", this.errorCheck.getNet(this.opb_select_last));

      Module.defaultUnconnectedPorts(e1_11_4);

      iba_opb_pv_no_mxselect e1_13_1 = new iba_opb_pv_no_mxselect();
      ((ParametricSim)e1_13_1).setName("e1_13_1");
      try
      {
        this.errorCheck.setParameter(e1_13_1, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_13_1, architectureName);

      e1_13_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(21)));
      e1_13_1.connectNet("other", this.errorCheck.getNet(this.opb_xferack_reg));
      e1_13_1.connectNet("mx_select", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_13_1);

      // Bit 22: reads opb_xferack_reg and the shared cntr net.
      iba_opb_pv_ack_activation e1_13_2 = new iba_opb_pv_ack_activation();
      ((ParametricSim)e1_13_2).setName("e1_13_2");
      this.errorCheck.addChild(e1_13_2, architectureName);

      e1_13_2.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(22)));
      e1_13_2.connectNet("opb_xferack", this.errorCheck.getNet(this.opb_xferack_reg));
      e1_13_2.connectNet("count", this.errorCheck.getNet(this.cntr.resetNdx()));

      Module.defaultUnconnectedPorts(e1_13_2);

      iba_opb_pv_no_mxselect e1_15_1 = new iba_opb_pv_no_mxselect();
      ((ParametricSim)e1_15_1).setName("e1_15_1");
      try
      {
        this.errorCheck.setParameter(e1_15_1, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_15_1, architectureName);

      e1_15_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(23)));
      e1_15_1.connectNet("other", this.errorCheck.getNet(this.opb_errack_reg));
      e1_15_1.connectNet("mx_select", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_15_1);

      iba_opb_pv_no_mxselect e1_16_1 = new iba_opb_pv_no_mxselect();
      ((ParametricSim)e1_16_1).setName("e1_16_1");
      try
      {
        this.errorCheck.setParameter(e1_16_1, "c_num_masters", this.errorCheck.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_16_1, architectureName);

      e1_16_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(24)));
      e1_16_1.connectNet("other", this.errorCheck.getNet(this.opb_toutsup_reg));
      e1_16_1.connectNet("mx_select", this.errorCheck.getNet(this.mx_select_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_16_1);

      // Bits 25 to 29 use one child type whose din width is set by c_din_width. The widths are 32
      // for address (bit 25) and data (bit 26), 1 for each zero_vector bit (bits 27 and 28) and 4
      // for byte enables (bit 29). All five share the same retry, xferack, timeout and select
      // _last inputs and the clock; only din and the width differ.
      iba_opb_pv_change_state_trans e1_19_1 = new iba_opb_pv_change_state_trans();
      ((ParametricSim)e1_19_1).setName("e1_19_1");
      try
      {
        // 32 matches the 32-bit opb_abus_reg given as din below.
        this.errorCheck.setParameter(e1_19_1, "c_din_width", 32);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_19_1, architectureName);

      e1_19_1.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(25)));
      e1_19_1.connectNet("opb_retry_last", this.errorCheck.getNet(this.opb_retry_last));
      e1_19_1.connectNet("opb_xferack_last", this.errorCheck.getNet(this.opb_xferack_last));
      e1_19_1.connectNet("din", this.errorCheck.getNet(this.opb_abus_reg.resetNdx()));
      e1_19_1.connectNet("opb_timeout_last", this.errorCheck.getNet(this.opb_timeout_last));
      e1_19_1.connectNet("opb_select_last", this.errorCheck.getNet(this.opb_select_last));
      e1_19_1.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      Module.defaultUnconnectedPorts(e1_19_1);

      iba_opb_pv_change_state_trans e1_19_2 = new iba_opb_pv_change_state_trans();
      ((ParametricSim)e1_19_2).setName("e1_19_2");
      try
      {
        this.errorCheck.setParameter(e1_19_2, "c_din_width", 32);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_19_2, architectureName);

      e1_19_2.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(26)));
      e1_19_2.connectNet("opb_retry_last", this.errorCheck.getNet(this.opb_retry_last));
      e1_19_2.connectNet("opb_xferack_last", this.errorCheck.getNet(this.opb_xferack_last));
      e1_19_2.connectNet("din", this.errorCheck.getNet(this.opb_dbus_reg.resetNdx()));
      e1_19_2.connectNet("opb_timeout_last", this.errorCheck.getNet(this.opb_timeout_last));
      e1_19_2.connectNet("opb_select_last", this.errorCheck.getNet(this.opb_select_last));
      e1_19_2.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      Module.defaultUnconnectedPorts(e1_19_2);

      iba_opb_pv_change_state_trans e1_19_3 = new iba_opb_pv_change_state_trans();
      ((ParametricSim)e1_19_3).setName("e1_19_3");
      try
      {
        this.errorCheck.setParameter(e1_19_3, "c_din_width", 1);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_19_3, architectureName);

      e1_19_3.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(27)));
      e1_19_3.connectNet("opb_retry_last", this.errorCheck.getNet(this.opb_retry_last));
      e1_19_3.connectNet("opb_xferack_last", this.errorCheck.getNet(this.opb_xferack_last));
      // Range(1, 1) selects zero_vector bit 1, the copy of opb_rnw_reg, a one-bit slice that
      // matches the width of 1 set above.
      e1_19_3.connectNet("din", this.errorCheck.getNet(this.zero_vector.resetNdx().setNdx(new Range(1, 1, false))));
      e1_19_3.connectNet("opb_timeout_last", this.errorCheck.getNet(this.opb_timeout_last));
      e1_19_3.connectNet("opb_select_last", this.errorCheck.getNet(this.opb_select_last));
      e1_19_3.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      Module.defaultUnconnectedPorts(e1_19_3);

      iba_opb_pv_change_state_trans e1_19_4 = new iba_opb_pv_change_state_trans();
      ((ParametricSim)e1_19_4).setName("e1_19_4");
      try
      {
        this.errorCheck.setParameter(e1_19_4, "c_din_width", 1);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_19_4, architectureName);

      e1_19_4.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(28)));
      e1_19_4.connectNet("opb_retry_last", this.errorCheck.getNet(this.opb_retry_last));
      e1_19_4.connectNet("opb_xferack_last", this.errorCheck.getNet(this.opb_xferack_last));
      // Range(0, 0) selects zero_vector bit 0, the copy of opb_select_reg.
      e1_19_4.connectNet("din", this.errorCheck.getNet(this.zero_vector.resetNdx().setNdx(new Range(0, 0, false))));
      e1_19_4.connectNet("opb_timeout_last", this.errorCheck.getNet(this.opb_timeout_last));
      e1_19_4.connectNet("opb_select_last", this.errorCheck.getNet(this.opb_select_last));
      e1_19_4.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      Module.defaultUnconnectedPorts(e1_19_4);

      iba_opb_pv_change_state_trans e1_19_5 = new iba_opb_pv_change_state_trans();
      ((ParametricSim)e1_19_5).setName("e1_19_5");
      try
      {
        // 4 matches the four-bit opb_be_reg given as din.
        this.errorCheck.setParameter(e1_19_5, "c_din_width", 4);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_19_5, architectureName);

      e1_19_5.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(29)));
      e1_19_5.connectNet("opb_retry_last", this.errorCheck.getNet(this.opb_retry_last));
      e1_19_5.connectNet("opb_xferack_last", this.errorCheck.getNet(this.opb_xferack_last));
      e1_19_5.connectNet("din", this.errorCheck.getNet(this.opb_be_reg.resetNdx()));
      e1_19_5.connectNet("opb_timeout_last", this.errorCheck.getNet(this.opb_timeout_last));
      e1_19_5.connectNet("opb_select_last", this.errorCheck.getNet(this.opb_select_last));
      e1_19_5.connectNet("opb_clk", this.errorCheck.getNet(this.errorCheck.opb_clk));

      Module.defaultUnconnectedPorts(e1_19_5);

      // Bit 30: gets c_device_family and reads the registered select, byte enables and address.
      iba_opb_pv_be_misaligned e1_20_3 = new iba_opb_pv_be_misaligned();
      ((ParametricSim)e1_20_3).setName("e1_20_3");
      try
      {
        this.errorCheck.setParameter(e1_20_3, "c_device_family", this.errorCheck.c_device_family);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      this.errorCheck.addChild(e1_20_3, architectureName);

      e1_20_3.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(30)));
      e1_20_3.connectNet("opb_select", this.errorCheck.getNet(this.opb_select_reg));
      e1_20_3.connectNet("opb_be", this.errorCheck.getNet(this.opb_be_reg.resetNdx()));
      e1_20_3.connectNet("opb_abus", this.errorCheck.getNet(this.opb_abus_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_20_3);

      // Bit 31, the last errors_int bit: unparameterised, it reads the registered select and byte
      // enables.
      iba_opb_pv_be_noncontiguous e1_20_4 = new iba_opb_pv_be_noncontiguous();
      ((ParametricSim)e1_20_4).setName("e1_20_4");
      this.errorCheck.addChild(e1_20_4, architectureName);

      e1_20_4.connectNet("dout", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(31)));
      e1_20_4.connectNet("opb_select", this.errorCheck.getNet(this.opb_select_reg));
      e1_20_4.connectNet("opb_be", this.errorCheck.getNet(this.opb_be_reg.resetNdx()));

      Module.defaultUnconnectedPorts(e1_20_4);

      // Delay each error bit through a shift register; bits 12, 13 and 19 use their own tap addresses.
      i = Services.RangeIterator.init(0); for (; Services.RangeIterator.more(i, 0, 31, true); i = Services.RangeIterator.next(i, true))
      {
        // First of three disjoint cases that together cover every i from 0 to 31. All bits except
        // 12, 13 and 19 take this branch, bits 12 and 13 take the next, and bit 19 the last, so
        // each errors bit gets exactly one delay cell. The Services.to_boolean calls only wrap the
        // Java comparisons.
        if ((Services.to_boolean(Services.to_boolean(i != 19)) && (Services.to_boolean(i != 12))) && (Services.to_boolean(i != 13)))
        {
          // c_srl16_type picks the cell kind. Any nonzero value (the default is 2) builds an SRL16
          // primitive, and zero builds an xsrl16 child. The two tests are complementary, so
          // exactly one cell is made per bit.
          if (this.errorCheck.c_srl16_type != 0)
          {
            // The arguments are INIT, data, clock, four address nets and the output; the address
            // nets line up with the a0 to a3 connections of the xsrl16 branch. With only a1 high
            // the address is 2, which taps the third stage. A flag entering errors_int(4) before
            // clock edge 1 therefore appears on errors(4) after edge 3.
            SRL16 i_srlt_ne_0 = new SRL16(Services.to_String("0000000000000000"), this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.logic_1), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.errorCheck.errors.resetNdx().setNdx(i)));
            ((BaseSim)i_srlt_ne_0).setName(new StringBuffer().append("srl_out").append("/").append(i).append("/").append("internal_dly_0").append("/").append("i_srlt_ne_0").append("/").append("dly_0").toString());
            i_srlt_ne_0.implement(architectureName);
            this.errorCheck.addChildSim(i_srlt_ne_0);
          }

          // Complement of the test above, so this branch runs only when c_srl16_type is 0.
          if (this.errorCheck.c_srl16_type == 0)
          {
            // xsrl16 is connected by port name with the same address pattern: a1 high, and a0, a2
            // and a3 low.
            xsrl16 i_srlt_eq_0 = new xsrl16();
            ((ParametricSim)i_srlt_eq_0).setName(new StringBuffer().append("srl_out").append("/").append(i).append("/").append("internal_dly_0").append("/").append("i_srlt_eq_0").append("/").append("dly_0").toString());
            this.errorCheck.addChild(i_srlt_eq_0, architectureName);

            i_srlt_eq_0.connectNet("a2", this.errorCheck.getNet(this.logic_0));
            i_srlt_eq_0.connectNet("a1", this.errorCheck.getNet(this.logic_1));
            i_srlt_eq_0.connectNet("a0", this.errorCheck.getNet(this.logic_0));
            i_srlt_eq_0.connectNet("q", this.errorCheck.getNet(this.errorCheck.errors.resetNdx().setNdx(i)));
            i_srlt_eq_0.connectNet("d", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(i)));
            i_srlt_eq_0.connectNet("clk", this.errorCheck.getNet(this.errorCheck.opb_clk));
            i_srlt_eq_0.connectNet("a3", this.errorCheck.getNet(this.logic_0));

            Module.defaultUnconnectedPorts(i_srlt_eq_0);
          }
        }
        // Bits 12 and 13 use address 1 (a0 high), one stage shorter than the general case: two
        // clocks from errors_int to errors.
        if ((Services.to_boolean(i == 12)) || (Services.to_boolean(i == 13)))
        {
          if (this.errorCheck.c_srl16_type != 0)
          {
            // Here the first address net is logic_1 and the rest logic_0, the same pattern as a0
            // high in the xsrl16 branch.
            SRL16 i_srlt_ne_0 = new SRL16(Services.to_String("0000000000000000"), this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_1), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.errorCheck.errors.resetNdx().setNdx(i)));
            ((BaseSim)i_srlt_ne_0).setName(new StringBuffer().append("srl_out").append("/").append(i).append("/").append("internal_dly_1").append("/").append("i_srlt_ne_0").append("/").append("dly_1").toString());
            i_srlt_ne_0.implement(architectureName);
            this.errorCheck.addChildSim(i_srlt_ne_0);
          }

          if (this.errorCheck.c_srl16_type == 0)
          {
            xsrl16 i_srlt_eq_0 = new xsrl16();
            ((ParametricSim)i_srlt_eq_0).setName(new StringBuffer().append("srl_out").append("/").append(i).append("/").append("internal_dly_1").append("/").append("i_srlt_eq_0").append("/").append("dly_1").toString());
            this.errorCheck.addChild(i_srlt_eq_0, architectureName);

            i_srlt_eq_0.connectNet("a2", this.errorCheck.getNet(this.logic_0));
            i_srlt_eq_0.connectNet("a1", this.errorCheck.getNet(this.logic_0));
            i_srlt_eq_0.connectNet("a0", this.errorCheck.getNet(this.logic_1));
            i_srlt_eq_0.connectNet("q", this.errorCheck.getNet(this.errorCheck.errors.resetNdx().setNdx(i)));
            i_srlt_eq_0.connectNet("d", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(i)));
            i_srlt_eq_0.connectNet("clk", this.errorCheck.getNet(this.errorCheck.opb_clk));
            i_srlt_eq_0.connectNet("a3", this.errorCheck.getNet(this.logic_0));

            Module.defaultUnconnectedPorts(i_srlt_eq_0);
          }
        }
        // Only bit 19 continues past this point; every other index already has its cell.
        if (i != 19)
          continue;
        if (this.errorCheck.c_srl16_type != 0)
        {
          // All four address nets low select address 0, the first stage, so errors(19) follows
          // errors_int(19) after a single clock, the shortest of the three delays.
          SRL16 i_srlt_ne_0 = new SRL16(Services.to_String("0000000000000000"), this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(i)), this.errorCheck.getNet(this.errorCheck.opb_clk), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.logic_0), this.errorCheck.getNet(this.errorCheck.errors.resetNdx().setNdx(i)));
          ((BaseSim)i_srlt_ne_0).setName(new StringBuffer().append("srl_out").append("/").append(i).append("/").append("internal_dly_2").append("/").append("i_srlt_ne_0").append("/").append("dly_2").toString());
          i_srlt_ne_0.implement(architectureName);
          this.errorCheck.addChildSim(i_srlt_ne_0);
        }

        // With an SRL16 already built the loop moves on. Otherwise c_srl16_type is 0, and the
        // xsrl16 below is built instead.
        if (this.errorCheck.c_srl16_type != 0)
          continue;
        // Uses the same all-low address on the xsrl16 ports as the SRL16 case, giving one clock of
        // delay for bit 19.
        xsrl16 i_srlt_eq_0 = new xsrl16();
        ((ParametricSim)i_srlt_eq_0).setName(new StringBuffer().append("srl_out").append("/").append(i).append("/").append("internal_dly_2").append("/").append("i_srlt_eq_0").append("/").append("dly_2").toString());
        this.errorCheck.addChild(i_srlt_eq_0, architectureName);

        i_srlt_eq_0.connectNet("a2", this.errorCheck.getNet(this.logic_0));
        i_srlt_eq_0.connectNet("a1", this.errorCheck.getNet(this.logic_0));
        i_srlt_eq_0.connectNet("a0", this.errorCheck.getNet(this.logic_0));
        i_srlt_eq_0.connectNet("q", this.errorCheck.getNet(this.errorCheck.errors.resetNdx().setNdx(i)));
        i_srlt_eq_0.connectNet("d", this.errorCheck.getNet(this.errors_int.resetNdx().setNdx(i)));
        i_srlt_eq_0.connectNet("clk", this.errorCheck.getNet(this.errorCheck.opb_clk));
        i_srlt_eq_0.connectNet("a3", this.errorCheck.getNet(this.logic_0));

        Module.defaultUnconnectedPorts(i_srlt_eq_0);
      }
    }
  }
}
