/*
 * Declares a configurable hardware module with integer parameters, fifteen 36-bit control ports
 * and sixteen single-bit scan ports, and elaborates it into one icon_core child plus the wiring
 * around it. The port signal fields are assigned only in setPorts, which runs inside
 * setPortWidths, so setPortWidths must come before architectureBody; setPortWidths also pulls the
 * configured parameter values into the fields first. architectureBody then binds the port nets and
 * hands off to the nested virtex implementation. That implementation reads the owner's parameter
 * and port fields directly: it sizes its internal buses from c_num_control_ports, splits each used
 * control port between the core's output and input buses, and routes the scan signals by
 * c_use_ext_bscan and c_use_unused_bscan.
 */
package com.ellarel.ip.icon;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.apxclient.xcc.ccdir;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.IntArray;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.awt.Container;

public class icon extends Module
{
  /**
   * Parameter defaults. addParameters registers these initial values, and only setParameters
   * overwrites the fields, passing each field's current value to getParameter along with its name.
   */
  private int c_core_type = 1;
  private int c_major_version = 2;
  private int c_minor_version = 0;
  private int c_build_revision = 1;
  private int c_mfg_id = 1;
  private int c_device_family = 0;
  private int c_use_jtag_bufg = 0;
  /**
   * Range 1..15 (set in addParameters). It sizes the internal buses in virtex and bounds the
   * wiring loop: a value of 3 gives a 3-bit icontrol_in and a 105-bit icontrol_out, and only
   * control0..control2 can be wired.
   */
  private int c_num_control_ports = 1;
  /**
   * 0/1 flags, one per control port. In setPortWidths each flag sets whether its port is required,
   * whatever c_num_control_ports is. In the wiring loop a flag takes effect only when its port
   * number is below c_num_control_ports.
   */
  private int c_use_control0 = 1;
  private int c_use_control1 = 0;
  private int c_use_control2 = 0;
  private int c_use_control3 = 0;
  private int c_use_control4 = 0;
  private int c_use_control5 = 0;
  private int c_use_control6 = 0;
  private int c_use_control7 = 0;
  private int c_use_control8 = 0;
  private int c_use_control9 = 0;
  private int c_use_control10 = 0;
  private int c_use_control11 = 0;
  private int c_use_control12 = 0;
  private int c_use_control13 = 0;
  private int c_use_control14 = 0;
  /**
   * When non-zero, the tdi_in, reset_in, shift_in, update_in, sel_in and drck_in inputs and the
   * tdo_out output are required and wired into the core; capture_in also depends on the device
   * family.
   */
  private int c_use_ext_bscan = 0;
  /**
   * When non-zero, the tdi_out, reset_out, shift_out, update_out, sel_out and drck_out outputs and
   * the tdo_in input are required and wired from the core; capture_out also depends on the device
   * family.
   */
  private int c_use_unused_bscan = 0;
  /**
   * Range 1..4; not used in this class beyond being forwarded to the icon_core child.
   */
  private int c_user_scan_chain = 1;
  /**
   * Each control vector is null until setPorts creates it with indices 35 down to 0. Bits 2..0 and
   * 35..4 are driven from icontrol_out, and bit 3 feeds icontrol_in.
   */
  private base_std_logic_1164.std_logic_vector control0;
  private base_std_logic_1164.std_logic_vector control1;
  private base_std_logic_1164.std_logic_vector control2;
  private base_std_logic_1164.std_logic_vector control3;
  private base_std_logic_1164.std_logic_vector control4;
  private base_std_logic_1164.std_logic_vector control5;
  private base_std_logic_1164.std_logic_vector control6;
  private base_std_logic_1164.std_logic_vector control7;
  private base_std_logic_1164.std_logic_vector control8;
  private base_std_logic_1164.std_logic_vector control9;
  private base_std_logic_1164.std_logic_vector control10;
  private base_std_logic_1164.std_logic_vector control11;
  private base_std_logic_1164.std_logic_vector control12;
  private base_std_logic_1164.std_logic_vector control13;
  private base_std_logic_1164.std_logic_vector control14;
  /**
   * Single-bit port signals, null until setPorts. Despite their names, tdo_in belongs with the
   * c_use_unused_bscan group and tdo_out with the c_use_ext_bscan group.
   */
  private base_std_logic_1164.std_logic tdi_in;
  private base_std_logic_1164.std_logic tdo_in;
  private base_std_logic_1164.std_logic reset_in;
  private base_std_logic_1164.std_logic shift_in;
  private base_std_logic_1164.std_logic update_in;
  private base_std_logic_1164.std_logic capture_in;
  private base_std_logic_1164.std_logic sel_in;
  private base_std_logic_1164.std_logic drck_in;
  private base_std_logic_1164.std_logic tdi_out;
  private base_std_logic_1164.std_logic tdo_out;
  private base_std_logic_1164.std_logic reset_out;
  private base_std_logic_1164.std_logic shift_out;
  private base_std_logic_1164.std_logic update_out;
  private base_std_logic_1164.std_logic capture_out;
  private base_std_logic_1164.std_logic sel_out;
  private base_std_logic_1164.std_logic drck_out;
  
  /**
   * Registers the parameters before any port, then all 31 ports by name: 15 control ports with the
   * arguments 2,0, eight "_in" ports with 0,1 and eight "_out" ports with 1,1. No signal objects
   * exist yet, so widths are applied later in setPortWidths.
   */
  public icon ()
  {
    super();
    addParameters();
    addPort("control0", 2, 0);
    addPort("control1", 2, 0);
    addPort("control2", 2, 0);
    addPort("control3", 2, 0);
    addPort("control4", 2, 0);
    addPort("control5", 2, 0);
    addPort("control6", 2, 0);
    addPort("control7", 2, 0);
    addPort("control8", 2, 0);
    addPort("control9", 2, 0);
    addPort("control10", 2, 0);
    addPort("control11", 2, 0);
    addPort("control12", 2, 0);
    addPort("control13", 2, 0);
    addPort("control14", 2, 0);
    addPort("tdi_in", 0, 1);
    addPort("tdo_in", 0, 1);
    addPort("reset_in", 0, 1);
    addPort("shift_in", 0, 1);
    addPort("update_in", 0, 1);
    addPort("capture_in", 0, 1);
    addPort("sel_in", 0, 1);
    addPort("drck_in", 0, 1);
    addPort("tdi_out", 1, 1);
    addPort("tdo_out", 1, 1);
    addPort("reset_out", 1, 1);
    addPort("shift_out", 1, 1);
    addPort("update_out", 1, 1);
    addPort("capture_out", 1, 1);
    addPort("sel_out", 1, 1);
    addPort("drck_out", 1, 1);
  }
  
  /**
   * Registers each parameter in the same four-step pattern: add it with the field's default, mark
   * it not displayable, attach its allowed range, then mark it displayable again. So every
   * parameter ends up displayable with a range.
   */
  protected void addParameters ()
  {
    try
    {
      addParam("c_core_type", c_core_type);
      setParamDisplayable("c_core_type", false);
      // Builds a two-element integer_range aggregate: firstNdx receives the lower bound and
      // nextNdx the upper bound, then resetNdx rewinds the index. Here that limits c_core_type to
      // 1..255.
      setParameterRange("c_core_type", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx()));
      setParamDisplayable("c_core_type", true);
      addParam("c_major_version", c_major_version);
      setParamDisplayable("c_major_version", false);
      setParameterRange("c_major_version", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(15).resetNdx()));
      setParamDisplayable("c_major_version", true);
      addParam("c_minor_version", c_minor_version);
      setParamDisplayable("c_minor_version", false);
      setParameterRange("c_minor_version", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx()));
      setParamDisplayable("c_minor_version", true);
      addParam("c_build_revision", c_build_revision);
      setParamDisplayable("c_build_revision", false);
      setParameterRange("c_build_revision", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx()));
      setParamDisplayable("c_build_revision", true);
      addParam("c_mfg_id", c_mfg_id);
      setParamDisplayable("c_mfg_id", false);
      setParameterRange("c_mfg_id", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx()));
      setParamDisplayable("c_mfg_id", true);
      addParam("c_device_family", c_device_family);
      setParamDisplayable("c_device_family", false);
      // The device family code is limited to 0..12; setPortWidths and virtex pass it to the
      // cs_pro_package family checks, which decide whether the capture ports are used.
      setParameterRange("c_device_family", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(12).resetNdx()));
      setParamDisplayable("c_device_family", true);
      addParam("c_use_jtag_bufg", c_use_jtag_bufg);
      setParamDisplayable("c_use_jtag_bufg", false);
      // The 0..1 range makes this and the following use flags effectively boolean; the code tests
      // them with != 0.
      setParameterRange("c_use_jtag_bufg", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_jtag_bufg", true);
      addParam("c_num_control_ports", c_num_control_ports);
      setParamDisplayable("c_num_control_ports", false);
      // The lower bound of 1 keeps the icontrol_in range in virtex from becoming -1 down to 0.
      setParameterRange("c_num_control_ports", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(15).resetNdx()));
      setParamDisplayable("c_num_control_ports", true);
      addParam("c_use_control0", c_use_control0);
      setParamDisplayable("c_use_control0", false);
      setParameterRange("c_use_control0", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control0", true);
      addParam("c_use_control1", c_use_control1);
      setParamDisplayable("c_use_control1", false);
      setParameterRange("c_use_control1", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control1", true);
      addParam("c_use_control2", c_use_control2);
      setParamDisplayable("c_use_control2", false);
      setParameterRange("c_use_control2", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control2", true);
      addParam("c_use_control3", c_use_control3);
      setParamDisplayable("c_use_control3", false);
      setParameterRange("c_use_control3", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control3", true);
      addParam("c_use_control4", c_use_control4);
      setParamDisplayable("c_use_control4", false);
      setParameterRange("c_use_control4", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control4", true);
      addParam("c_use_control5", c_use_control5);
      setParamDisplayable("c_use_control5", false);
      setParameterRange("c_use_control5", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control5", true);
      addParam("c_use_control6", c_use_control6);
      setParamDisplayable("c_use_control6", false);
      setParameterRange("c_use_control6", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control6", true);
      addParam("c_use_control7", c_use_control7);
      setParamDisplayable("c_use_control7", false);
      setParameterRange("c_use_control7", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control7", true);
      addParam("c_use_control8", c_use_control8);
      setParamDisplayable("c_use_control8", false);
      setParameterRange("c_use_control8", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control8", true);
      addParam("c_use_control9", c_use_control9);
      setParamDisplayable("c_use_control9", false);
      setParameterRange("c_use_control9", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control9", true);
      addParam("c_use_control10", c_use_control10);
      setParamDisplayable("c_use_control10", false);
      setParameterRange("c_use_control10", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control10", true);
      addParam("c_use_control11", c_use_control11);
      setParamDisplayable("c_use_control11", false);
      setParameterRange("c_use_control11", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control11", true);
      addParam("c_use_control12", c_use_control12);
      setParamDisplayable("c_use_control12", false);
      setParameterRange("c_use_control12", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control12", true);
      addParam("c_use_control13", c_use_control13);
      setParamDisplayable("c_use_control13", false);
      setParameterRange("c_use_control13", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control13", true);
      addParam("c_use_control14", c_use_control14);
      setParamDisplayable("c_use_control14", false);
      setParameterRange("c_use_control14", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_control14", true);
      addParam("c_use_ext_bscan", c_use_ext_bscan);
      setParamDisplayable("c_use_ext_bscan", false);
      setParameterRange("c_use_ext_bscan", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_ext_bscan", true);
      addParam("c_use_unused_bscan", c_use_unused_bscan);
      setParamDisplayable("c_use_unused_bscan", false);
      setParameterRange("c_use_unused_bscan", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx()));
      setParamDisplayable("c_use_unused_bscan", true);
      addParam("c_user_scan_chain", c_user_scan_chain);
      setParamDisplayable("c_user_scan_chain", false);
      // The scan chain number is limited to 1..4.
      setParameterRange("c_user_scan_chain", (ccdir.integer_range)(((IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(4).resetNdx()));
      setParamDisplayable("c_user_scan_chain", true);
    }
    catch (Exception e)
    {
      // Any failure is printed and rethrown as ElaborationException with the original message
      // after the prefix. Parameters registered before the failing one stay registered.
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }
  
  /**
   * The lookup table handed to findImplementation. In architectureBody, only a returned mapping
   * equal to "virtex" leads to any structure being built.
   */
  private static String[] architectureMaps =  {"virtex", "virtex"};
  
  /**
   * Elaborates the module for the named architecture. An unknown architecture raises
   * UnimplementedArchitectureException before any net is touched. A non-null mapping other than
   * "virtex" returns without building anything.
   */
  public void architectureBody (String architecture)
  {
    String mapping = findImplementation(architecture, architectureMaps);
    if ( mapping == null )
     throw new UnimplementedArchitectureException(this, architecture);
    // Binds the port signal objects to their nets before virtex is created, because the wiring in
    // implementStructure calls owner.getNet on those same field objects.
    getPortNets();
    if ( mapping.equals("virtex") )
    {
      // The virtex constructor reads owner.c_num_control_ports at once, so setParameters must
      // already have run for the buses to get the configured width instead of the default of 1.
      virtex implementation  = new virtex(this);
      implementation.implementStructure(architecture);
    }
  }
  
  public java.awt.Container getCustomizerPanel()
  {
    // Delegates to the base class, passing the template string unchanged.
    return super.getCustomizerGui("{0}GUI");
  }
  
  /**
   * Passes each port name with its current signal field. The fields are created only by setPorts,
   * so before setPortWidths has run they are still null. Any exception becomes an
   * ElaborationException with the "Processing ports:" prefix, which setPortWidths also uses.
   */
  private void getPortNets ()
  {
    try
    {
      getPortNet("control0", control0);
      getPortNet("control1", control1);
      getPortNet("control2", control2);
      getPortNet("control3", control3);
      getPortNet("control4", control4);
      getPortNet("control5", control5);
      getPortNet("control6", control6);
      getPortNet("control7", control7);
      getPortNet("control8", control8);
      getPortNet("control9", control9);
      getPortNet("control10", control10);
      getPortNet("control11", control11);
      getPortNet("control12", control12);
      getPortNet("control13", control13);
      getPortNet("control14", control14);
      getPortNet("tdi_in", tdi_in);
      getPortNet("tdo_in", tdo_in);
      getPortNet("reset_in", reset_in);
      getPortNet("shift_in", shift_in);
      getPortNet("update_in", update_in);
      getPortNet("capture_in", capture_in);
      getPortNet("sel_in", sel_in);
      getPortNet("drck_in", drck_in);
      getPortNet("tdi_out", tdi_out);
      getPortNet("tdo_out", tdo_out);
      getPortNet("reset_out", reset_out);
      getPortNet("shift_out", shift_out);
      getPortNet("update_out", update_out);
      getPortNet("capture_out", capture_out);
      getPortNet("sel_out", sel_out);
      getPortNet("drck_out", drck_out);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }
  
  /**
   * Copies the configured value of every parameter into its field, handing getParameter the
   * current field value as well. Afterwards the required flags, bus sizes and forwarded generics
   * all use these values rather than the declared defaults.
   */
  private void setParameters ()
  {
    try
    {
      c_core_type = getParameter("c_core_type", c_core_type);
      c_major_version = getParameter("c_major_version", c_major_version);
      c_minor_version = getParameter("c_minor_version", c_minor_version);
      c_build_revision = getParameter("c_build_revision", c_build_revision);
      c_mfg_id = getParameter("c_mfg_id", c_mfg_id);
      c_device_family = getParameter("c_device_family", c_device_family);
      c_use_jtag_bufg = getParameter("c_use_jtag_bufg", c_use_jtag_bufg);
      c_num_control_ports = getParameter("c_num_control_ports", c_num_control_ports);
      c_use_control0 = getParameter("c_use_control0", c_use_control0);
      c_use_control1 = getParameter("c_use_control1", c_use_control1);
      c_use_control2 = getParameter("c_use_control2", c_use_control2);
      c_use_control3 = getParameter("c_use_control3", c_use_control3);
      c_use_control4 = getParameter("c_use_control4", c_use_control4);
      c_use_control5 = getParameter("c_use_control5", c_use_control5);
      c_use_control6 = getParameter("c_use_control6", c_use_control6);
      c_use_control7 = getParameter("c_use_control7", c_use_control7);
      c_use_control8 = getParameter("c_use_control8", c_use_control8);
      c_use_control9 = getParameter("c_use_control9", c_use_control9);
      c_use_control10 = getParameter("c_use_control10", c_use_control10);
      c_use_control11 = getParameter("c_use_control11", c_use_control11);
      c_use_control12 = getParameter("c_use_control12", c_use_control12);
      c_use_control13 = getParameter("c_use_control13", c_use_control13);
      c_use_control14 = getParameter("c_use_control14", c_use_control14);
      c_use_ext_bscan = getParameter("c_use_ext_bscan", c_use_ext_bscan);
      c_use_unused_bscan = getParameter("c_use_unused_bscan", c_use_unused_bscan);
      c_user_scan_chain = getParameter("c_user_scan_chain", c_user_scan_chain);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }
  
  /**
   * Sets the width of every port and whether it must be connected. setParameters has to run first
   * so the required flags use configured values, and setPorts then creates the signal objects
   * whose widths setPortWidth reads.
   */
  public void setPortWidths ()
  {
    setParameters();
    // Replaces every port signal field with a new object, so objects bound by an earlier
    // getPortNets call are no longer the ones held in the fields.
    setPorts();
    try
    {
      // Each control port gets its width from its 36-element vector, and it is required only when
      // its use flag is non-zero.
      setPortWidth("control0", control0);
      getPortByName("control0").setRequired((c_use_control0 != 0));
      setPortWidth("control1", control1);
      getPortByName("control1").setRequired((c_use_control1 != 0));
      setPortWidth("control2", control2);
      getPortByName("control2").setRequired((c_use_control2 != 0));
      setPortWidth("control3", control3);
      getPortByName("control3").setRequired((c_use_control3 != 0));
      setPortWidth("control4", control4);
      getPortByName("control4").setRequired((c_use_control4 != 0));
      setPortWidth("control5", control5);
      getPortByName("control5").setRequired((c_use_control5 != 0));
      setPortWidth("control6", control6);
      getPortByName("control6").setRequired((c_use_control6 != 0));
      setPortWidth("control7", control7);
      getPortByName("control7").setRequired((c_use_control7 != 0));
      setPortWidth("control8", control8);
      getPortByName("control8").setRequired((c_use_control8 != 0));
      setPortWidth("control9", control9);
      getPortByName("control9").setRequired((c_use_control9 != 0));
      setPortWidth("control10", control10);
      getPortByName("control10").setRequired((c_use_control10 != 0));
      setPortWidth("control11", control11);
      getPortByName("control11").setRequired((c_use_control11 != 0));
      setPortWidth("control12", control12);
      getPortByName("control12").setRequired((c_use_control12 != 0));
      setPortWidth("control13", control13);
      getPortByName("control13").setRequired((c_use_control13 != 0));
      setPortWidth("control14", control14);
      getPortByName("control14").setRequired((c_use_control14 != 0));
      setPortWidth("tdi_in", tdi_in);
      // Example with c_use_ext_bscan=1 and c_use_unused_bscan=0: tdi_in, reset_in, shift_in,
      // update_in, sel_in, drck_in and tdo_out become required, and tdo_in and every other "_out"
      // port stay optional.
      getPortByName("tdi_in").setRequired((c_use_ext_bscan != 0));
      setPortWidth("tdo_in", tdo_in);
      // tdo_in follows c_use_unused_bscan, matching implementStructure, where tdo_in drives
      // itdo_in only inside the c_use_unused_bscan block.
      getPortByName("tdo_in").setRequired((c_use_unused_bscan != 0));
      setPortWidth("reset_in", reset_in);
      getPortByName("reset_in").setRequired((c_use_ext_bscan != 0));
      setPortWidth("shift_in", shift_in);
      getPortByName("shift_in").setRequired((c_use_ext_bscan != 0));
      setPortWidth("update_in", update_in);
      getPortByName("update_in").setRequired((c_use_ext_bscan != 0));
      setPortWidth("capture_in", capture_in);
      // capture_in is required only when c_use_ext_bscan is non-zero and either cs_pro_package
      // family check accepts c_device_family. The same condition guards the capture_in assignment
      // in implementStructure.
      getPortByName("capture_in").setRequired((Services.to_boolean(c_use_ext_bscan != 0) && Services.to_boolean(( Services.to_boolean(cs_pro_package.isvirtex2architecture(c_device_family)) ) || Services.to_boolean(cs_pro_package.isvirtex4architecture(c_device_family)))));
      setPortWidth("sel_in", sel_in);
      getPortByName("sel_in").setRequired((c_use_ext_bscan != 0));
      setPortWidth("drck_in", drck_in);
      getPortByName("drck_in").setRequired((c_use_ext_bscan != 0));
      setPortWidth("tdi_out", tdi_out);
      getPortByName("tdi_out").setRequired((c_use_unused_bscan != 0));
      setPortWidth("tdo_out", tdo_out);
      // tdo_out follows c_use_ext_bscan because in implementStructure it is driven from the core's
      // itdo_out only inside the c_use_ext_bscan block.
      getPortByName("tdo_out").setRequired((c_use_ext_bscan != 0));
      setPortWidth("reset_out", reset_out);
      getPortByName("reset_out").setRequired((c_use_unused_bscan != 0));
      setPortWidth("shift_out", shift_out);
      getPortByName("shift_out").setRequired((c_use_unused_bscan != 0));
      setPortWidth("update_out", update_out);
      getPortByName("update_out").setRequired((c_use_unused_bscan != 0));
      setPortWidth("capture_out", capture_out);
      // The same family test as for capture_in, combined here with c_use_unused_bscan, matching
      // the guarded capture_out assignment in implementStructure.
      getPortByName("capture_out").setRequired((Services.to_boolean(c_use_unused_bscan != 0) && Services.to_boolean(( Services.to_boolean(cs_pro_package.isvirtex2architecture(c_device_family)) ) || Services.to_boolean(cs_pro_package.isvirtex4architecture(c_device_family)))));
      setPortWidth("sel_out", sel_out);
      getPortByName("sel_out").setRequired((c_use_unused_bscan != 0));
      setPortWidth("drck_out", drck_out);
      getPortByName("drck_out").setRequired((c_use_unused_bscan != 0));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }
  
  /**
   * Creates fresh signal objects for all port fields on every call. The control vectors get the
   * range 35 down to 0, meaning 36 elements, and the scalar ports are single std_logic values.
   */
  private void setPorts ()
  {
    try
    {
      // Range(35, 0, false) matches the wiring loop: 3 low bits plus 32 high bits come from the
      // core's output bus, and bit 3 goes back into it, making 36 bits in total.
      control0 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control1 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control2 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control3 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control4 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control5 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control6 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control7 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control8 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control9 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control10 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control11 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control12 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control13 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      control14 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(35, 0, false)).init().resetNdx();
      tdi_in = new base_std_logic_1164.std_logic();
      tdo_in = new base_std_logic_1164.std_logic();
      reset_in = new base_std_logic_1164.std_logic();
      shift_in = new base_std_logic_1164.std_logic();
      update_in = new base_std_logic_1164.std_logic();
      capture_in = new base_std_logic_1164.std_logic();
      sel_in = new base_std_logic_1164.std_logic();
      drck_in = new base_std_logic_1164.std_logic();
      tdi_out = new base_std_logic_1164.std_logic();
      tdo_out = new base_std_logic_1164.std_logic();
      reset_out = new base_std_logic_1164.std_logic();
      shift_out = new base_std_logic_1164.std_logic();
      update_out = new base_std_logic_1164.std_logic();
      capture_out = new base_std_logic_1164.std_logic();
      sel_out = new base_std_logic_1164.std_logic();
      drck_out = new base_std_logic_1164.std_logic();
    }
    catch (Exception e)
    {
      // Shares its message prefix with setParameters, so the message alone does not show which of
      // the two steps failed.
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }
  
  /**
   * Builds the structure for the "virtex" mapping. It holds the internal nets that sit between the
   * owner's ports and the icon_core child, and reads the owner's parameter and port fields through
   * owner.
   */
  static class virtex extends Implementation
  {
    /**
     * Holds the architecture string given to implementStructure; the addChild call there uses the
     * parameter with the same name.
     */
    private String targetDeviceFamily;
    private final icon owner;
    
    /**
     * Creates all internal signals. The two control buses take their widths from
     * owner.c_num_control_ports at construction time, so a later parameter change does not resize
     * them.
     */
    virtex (icon parent)
    {
      owner = parent;
      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      // One input bit per control port: with c_num_control_ports=4 the range is 3 down to 0.
      icontrol_in = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_num_control_ports - 1, 0, false)).init().resetNdx();
      // 35 output bits per control port, stacked by port number: with c_num_control_ports=4 the
      // range is 139 down to 0, and port k owns bits 35k+34 down to 35k.
      icontrol_out = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_num_control_ports * 35 - 1, 0, false)).init().resetNdx();
      itdi_in = new base_std_logic_1164.std_logic();
      ireset_in = new base_std_logic_1164.std_logic();
      ishift_in = new base_std_logic_1164.std_logic();
      iupdate_in = new base_std_logic_1164.std_logic();
      icapture_in = new base_std_logic_1164.std_logic();
      isel_in = new base_std_logic_1164.std_logic();
      idrck_in = new base_std_logic_1164.std_logic();
      itdo_out = new base_std_logic_1164.std_logic();
      itdi_out = new base_std_logic_1164.std_logic();
      ireset_out = new base_std_logic_1164.std_logic();
      ishift_out = new base_std_logic_1164.std_logic();
      iupdate_out = new base_std_logic_1164.std_logic();
      icapture_out = new base_std_logic_1164.std_logic();
      isel_out = new base_std_logic_1164.std_logic();
      idrck_out = new base_std_logic_1164.std_logic();
      itdo_in = new base_std_logic_1164.std_logic();
    }
    
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic_vector icontrol_in;
    base_std_logic_1164.std_logic_vector icontrol_out;
    base_std_logic_1164.std_logic itdi_in;
    base_std_logic_1164.std_logic ireset_in;
    base_std_logic_1164.std_logic ishift_in;
    base_std_logic_1164.std_logic iupdate_in;
    base_std_logic_1164.std_logic icapture_in;
    base_std_logic_1164.std_logic isel_in;
    base_std_logic_1164.std_logic idrck_in;
    base_std_logic_1164.std_logic itdo_out;
    base_std_logic_1164.std_logic itdi_out;
    base_std_logic_1164.std_logic ireset_out;
    base_std_logic_1164.std_logic ishift_out;
    base_std_logic_1164.std_logic iupdate_out;
    base_std_logic_1164.std_logic icapture_out;
    base_std_logic_1164.std_logic isel_out;
    base_std_logic_1164.std_logic idrck_out;
    base_std_logic_1164.std_logic itdo_in;
    /**
     * Registers every internal signal as a named net on the owning module. implementStructure
     * calls this before any of these signals is passed to owner.getNet.
     */
    private void addNets ()
    {
      owner.addNet("logic_1", logic_1);
      owner.addNet("logic_0", logic_0);
      owner.addNet("icontrol_in", icontrol_in);
      owner.addNet("icontrol_out", icontrol_out);
      owner.addNet("itdi_in", itdi_in);
      owner.addNet("ireset_in", ireset_in);
      owner.addNet("ishift_in", ishift_in);
      owner.addNet("iupdate_in", iupdate_in);
      owner.addNet("icapture_in", icapture_in);
      owner.addNet("isel_in", isel_in);
      owner.addNet("idrck_in", idrck_in);
      owner.addNet("itdo_out", itdo_out);
      owner.addNet("itdi_out", itdi_out);
      owner.addNet("ireset_out", ireset_out);
      owner.addNet("ishift_out", ishift_out);
      owner.addNet("iupdate_out", iupdate_out);
      owner.addNet("icapture_out", icapture_out);
      owner.addNet("isel_out", isel_out);
      owner.addNet("idrck_out", idrck_out);
      owner.addNet("itdo_in", itdo_in);
    }
    
    /**
     * Wires the whole structure in a fixed order: internal nets, a placement child, constant ties,
     * control port slices, scan signal routing, then the icon_core child with its generics and
     * port connections.
     */
    protected void implementStructure (String targetDeviceFamily)
    {
      this.targetDeviceFamily = targetDeviceFamily;
      addNets();
      // Adds a BaseSim child named "pldirv" with placement version 1 and the vector placement
      // template; nothing else in this class refers to it after it is added.
      BaseSim module1 = new BaseSim();
      module1.setName("pldirv");
      module1.setPlacementVersion(1);
      module1.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(module1);
      // Ties logic_1 and logic_0 to the constant '1' and '0' nets. In each assign call here, the
      // first net is the one on the receiving side.
      owner.assign(owner.getNet(logic_1), owner.getNet('1'));
      owner.assign(owner.getNet(logic_0), owner.getNet('0'));
      // Walk the control ports from c_num_control_ports - 1 down to 0 and wire each used one to its 35-bit slice
      for (int index = Services.RangeIterator.init(owner.c_num_control_ports - 1); Services.RangeIterator.more(index, owner.c_num_control_ports - 1, 0, false); index = Services.RangeIterator.next(index, false))
      {
        // Each block fires only on the loop pass whose index equals its port number, and only if
        // that port's flag is set. A port with an unset flag leaves its slice of icontrol_out and
        // its icontrol_in bit unassigned, and a port numbered at or above c_num_control_ports is
        // never reached.
        if (Services.to_boolean(owner.c_use_control0 != 0) && Services.to_boolean(index == (0)))
        {
          // For index 2, the core bits 72 down to 70 (2*35+2 down to 2*35) drive control2 bits 2
          // down to 0.
          owner.assign(owner.getNet(((ObjectArray)owner.control0).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          // Bit 3 is the only bit that flows from the control port into the core; it lands in
          // icontrol_in at the port's own index.
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control0).resetNdx().setNdx(3)));
          // For index 2, core bits 104 down to 73 drive control2 bits 35 down to 4, which is 32
          // bits. Together with the three low bits that uses all 35 bits of the port's slice.
          owner.assign(owner.getNet(((ObjectArray)owner.control0).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        // Control ports 1 to 14 repeat the same three assignments, each shifted to its own 35-bit
        // slice of icontrol_out.
        if (Services.to_boolean(owner.c_use_control1 != 0) && Services.to_boolean(index == (1)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control1).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control1).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control1).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control2 != 0) && Services.to_boolean(index == (2)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control2).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control2).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control2).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control3 != 0) && Services.to_boolean(index == (3)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control3).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control3).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control3).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control4 != 0) && Services.to_boolean(index == (4)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control4).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control4).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control4).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control5 != 0) && Services.to_boolean(index == (5)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control5).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control5).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control5).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control6 != 0) && Services.to_boolean(index == (6)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control6).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control6).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control6).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control7 != 0) && Services.to_boolean(index == (7)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control7).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control7).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control7).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control8 != 0) && Services.to_boolean(index == (8)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control8).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control8).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control8).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control9 != 0) && Services.to_boolean(index == (9)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control9).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control9).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control9).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control10 != 0) && Services.to_boolean(index == (10)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control10).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control10).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control10).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control11 != 0) && Services.to_boolean(index == (11)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control11).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control11).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control11).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control12 != 0) && Services.to_boolean(index == (12)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control12).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control12).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control12).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control13 != 0) && Services.to_boolean(index == (13)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control13).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control13).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control13).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
        if (Services.to_boolean(owner.c_use_control14 != 0) && Services.to_boolean(index == (14)))
        {
          owner.assign(owner.getNet(((ObjectArray)owner.control14).resetNdx().setNdx(new Range(2, 0, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 2, index * (35), false))));
          owner.assign(owner.getNet(((ObjectArray)icontrol_in).resetNdx().setNdx(index)), owner.getNet(((ObjectArray)owner.control14).resetNdx().setNdx(3)));
          owner.assign(owner.getNet(((ObjectArray)owner.control14).resetNdx().setNdx(new Range(35, 4, false))), owner.getNet(((ObjectArray)icontrol_out).resetNdx().setNdx(new Range(index * (35) + 34, index * (35) + 3, false))));
        }
      }
      // With external scan signals selected, the owner's input ports drive the internal nets that
      // go into the core, and the core's itdo_out drives the tdo_out port.
      if (owner.c_use_ext_bscan != 0)
      {
        owner.assign(owner.getNet(itdi_in), owner.getNet(owner.tdi_in));
        owner.assign(owner.getNet(ireset_in), owner.getNet(owner.reset_in));
        owner.assign(owner.getNet(ishift_in), owner.getNet(owner.shift_in));
        owner.assign(owner.getNet(iupdate_in), owner.getNet(owner.update_in));
        owner.assign(owner.getNet(isel_in), owner.getNet(owner.sel_in));
        owner.assign(owner.getNet(idrck_in), owner.getNet(owner.drck_in));
        owner.assign(owner.getNet(owner.tdo_out), owner.getNet(itdo_out));
        // capture_in is connected only for the families accepted by the cs_pro_package checks;
        // otherwise icapture_in reaches the core without a driver from this class.
        if ( Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.c_device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.c_device_family)) )
        {
          owner.assign(owner.getNet(icapture_in), owner.getNet(owner.capture_in));
        }
      }
      // With the spare scan outputs selected, the core's internal output nets drive the owner's
      // "_out" ports, and the tdo_in port drives itdo_in back into the core.
      if (owner.c_use_unused_bscan != 0)
      {
        owner.assign(owner.getNet(owner.tdi_out), owner.getNet(itdi_out));
        owner.assign(owner.getNet(owner.reset_out), owner.getNet(ireset_out));
        owner.assign(owner.getNet(owner.shift_out), owner.getNet(ishift_out));
        owner.assign(owner.getNet(owner.update_out), owner.getNet(iupdate_out));
        owner.assign(owner.getNet(owner.sel_out), owner.getNet(isel_out));
        owner.assign(owner.getNet(owner.drck_out), owner.getNet(idrck_out));
        owner.assign(owner.getNet(itdo_in), owner.getNet(owner.tdo_in));
        // capture_out uses the same family condition as capture_in and as the required flag in
        // setPortWidths.
        if ( Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.c_device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.c_device_family)) )
        {
          owner.assign(owner.getNet(owner.capture_out), owner.getNet(icapture_out));
        };
      };
      // The single core instance, named "u_icon". Its generics must be set before addChild and its
      // nets connected after it.
      icon_core module = new icon_core();
      module.setName("u_icon");
      try
      {
        // Ten owner parameters are forwarded as generics. The per-port use flags and
        // c_use_unused_bscan are not among them, so those act only through the wiring and required
        // flags in this file.
        owner.setParameter(module, "c_core_type", owner.c_core_type);
        owner.setParameter(module, "c_mfg_id", owner.c_mfg_id);
        owner.setParameter(module, "c_device_family", owner.c_device_family);
        owner.setParameter(module, "c_user_scan_chain", owner.c_user_scan_chain);
        owner.setParameter(module, "c_minor_version", owner.c_minor_version);
        owner.setParameter(module, "c_major_version", owner.c_major_version);
        owner.setParameter(module, "c_num_control_ports", owner.c_num_control_ports);
        owner.setParameter(module, "c_use_ext_bscan", owner.c_use_ext_bscan);
        owner.setParameter(module, "c_build_revision", owner.c_build_revision);
        owner.setParameter(module, "c_use_jtag_bufg", owner.c_use_jtag_bufg);
      }
      catch (Exception e)
      {
        // A failure while setting generics is printed and rethrown as ElaborationException, so
        // addChild and the net connections are never reached.
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
      // Adds the core for the same architecture string that architectureBody received.
      owner.addChild(module, targetDeviceFamily);
      // Each core port is bound to the internal net of the same role. This happens whether or not
      // the matching scan group was enabled above, so some of these nets may have no other driver
      // or load.
      module.connectNet("drck_in", owner.getNet(idrck_in));
      module.connectNet("reset_in", owner.getNet(ireset_in));
      module.connectNet("tdo_out", owner.getNet(itdo_out));
      module.connectNet("capture_out", owner.getNet(icapture_out));
      module.connectNet("shift_in", owner.getNet(ishift_in));
      module.connectNet("shift_out", owner.getNet(ishift_out));
      module.connectNet("tdi_out", owner.getNet(itdi_out));
      module.connectNet("tdo_in", owner.getNet(itdo_in));
      module.connectNet("sel_in", owner.getNet(isel_in));
      module.connectNet("tdi_in", owner.getNet(itdi_in));
      module.connectNet("drck_out", owner.getNet(idrck_out));
      // Both control buses are passed whole, without a setNdx selection, unlike the per-port
      // slices used in the wiring loop.
      module.connectNet("control_out", owner.getNet(((ObjectArray)icontrol_out).resetNdx()));
      module.connectNet("update_in", owner.getNet(iupdate_in));
      module.connectNet("reset_out", owner.getNet(ireset_out));
      module.connectNet("capture_in", owner.getNet(icapture_in));
      module.connectNet("control_in", owner.getNet(((ObjectArray)icontrol_in).resetNdx()));
      module.connectNet("update_out", owner.getNet(iupdate_out));
      module.connectNet("sel_out", owner.getNet(isel_out));
      // Any port of icon_core not named in the connectNet calls above is left to the default
      // handling for unconnected ports.
      Module.defaultUnconnectedPorts(module);
    }
  }
}
