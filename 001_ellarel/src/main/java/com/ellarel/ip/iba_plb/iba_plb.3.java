package com.ellarel.ip.iba_plb;

import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.awt.Container;

/**
 * Top-level behavioral wrapper that binds its port nets and then elaborates the implementation
 * selected for the target device family.
 */
public class iba_plb extends Module
{
  /**
   * Map architecture names to architecture implementations.
   */
  private static String [] architectureMaps =
    {
        "virtex", "virtex"
      };

  /**
   * This method is used to select the implementation to use when the
   * top-level behavioral wrapper is elaborated.
   */
  public void architectureBody (String targetDeviceFamily)
  {
    // Identify the appropriate implementation.
    String results = findImplementation(targetDeviceFamily, architectureMaps);
    // A null result means the family has no entry in architectureMaps, so elaboration stops here
    // before any port nets are collected.
    if (results == null)
    {
      throw new UnimplementedArchitectureException(this, targetDeviceFamily);
    }

    // Collect the port nets for the top-level module.
    getPortNets();

    // If virtex is selected, elaborate the virtex implementation.
    if (results.equals("virtex"))
    {
      // Port nets are gathered before this point, so a port failure aborts elaboration before any
      // implementation structure is built. Only the "virtex" mapping exists, so this is the only
      // branch that can be taken.
      new virtex(this).implementStructure(targetDeviceFamily);
    }
  }

  /**
   * Provide the top-level customization interface.
   */
  public Container getCustomizerPanel ()
  {
    // The "{0}GUI" pattern is passed to the base class unchanged.
    return super.getCustomizerGui("{0}GUI");
  }

  /**
   * Collect all the port nets for the top-level module.
   */
  private void getPortNets ()
  {
    // The whole lookup shares one handler. The first port that throws skips every remaining port,
    // and the error names no port unless the cause's message does.
    try
    {
      // Get the top-level port net objects.
      getPortNet("control", control);
      // Single-bit ports are std_logic, and multi-bit ports are std_logic_vector. Each name string
      // must match the port name used by getPortNet.
      getPortNet("plb_clk", plb_clk);
      getPortNet("plb_rst", plb_rst);
      getPortNet("plb_abort", plb_abort);
      getPortNet("plb_be", plb_be);
      getPortNet("plb_buslock", plb_buslock);
      getPortNet("plb_masterid", plb_masterid);
      getPortNet("plb_msize", plb_msize);
      getPortNet("plb_pavalid", plb_pavalid);
      getPortNet("plb_savalid", plb_savalid);
      getPortNet("plb_rdprim", plb_rdprim);
      getPortNet("plb_rnw", plb_rnw);
      getPortNet("plb_size", plb_size);
      getPortNet("plb_wrprim", plb_wrprim);
      getPortNet("plb_abus", plb_abus);
      getPortNet("plb_wrdbus", plb_wrdbus);
      getPortNet("sl_rddbus", sl_rddbus);
      getPortNet("plb_maddrack", plb_maddrack);
      getPortNet("plb_mbusy", plb_mbusy);
      getPortNet("plb_merr", plb_merr);
      getPortNet("plb_mrddack", plb_mrddack);
      getPortNet("plb_mrdwdaddr", plb_mrdwdaddr);
      getPortNet("plb_mrearbitrate", plb_mrearbitrate);
      getPortNet("plb_mssize", plb_mssize);
      getPortNet("plb_mwrdack", plb_mwrdack);
      getPortNet("m_abort", m_abort);
      getPortNet("m_be", m_be);
      getPortNet("m_buslock", m_buslock);
      getPortNet("m_msize", m_msize);
      getPortNet("m_priority", m_priority);
      getPortNet("m_request", m_request);
      getPortNet("m_rnw", m_rnw);
      getPortNet("m_size", m_size);
      getPortNet("sl_addrack", sl_addrack);
      getPortNet("sl_rddack", sl_rddack);
      getPortNet("sl_rdwdaddr", sl_rdwdaddr);
      getPortNet("sl_rearbitrate", sl_rearbitrate);
      getPortNet("sl_ssize", sl_ssize);
      getPortNet("sl_wait", sl_wait);
      getPortNet("sl_wrcomp", sl_wrcomp);
      getPortNet("sl_wrdack", sl_wrdack);
      getPortNet("data", data);
      getPortNet("atc_clkin", atc_clkin);
      getPortNet("trig_in", trig_in);
      getPortNet("trig_out", trig_out);

    } catch (Exception e) {
      // The stack trace is printed here because only the message text of the cause is carried into
      // the ElaborationException.
      e.printStackTrace();
      // If the cause has no message, the text becomes "Processing ports: null", because
      // StringBuffer appends a null String as "null".
      throw new ElaborationException(new StringBuffer("Processing ports: ").
                                                  append(e.getMessage()).
                                                  toString());
    }
  }

  /**
   * The VHDL objects representing the model's ports.
   */
  private base_std_logic_1164$std_logic_vector control;
  private base_std_logic_1164$std_logic plb_clk;
  private base_std_logic_1164$std_logic plb_rst;
  private base_std_logic_1164$std_logic plb_abort;
  private base_std_logic_1164$std_logic_vector plb_be;
  private base_std_logic_1164$std_logic plb_buslock;
  private base_std_logic_1164$std_logic_vector plb_masterid;
  private base_std_logic_1164$std_logic_vector plb_msize;
  private base_std_logic_1164$std_logic plb_pavalid;
  private base_std_logic_1164$std_logic plb_savalid;
  private base_std_logic_1164$std_logic plb_rdprim;
  private base_std_logic_1164$std_logic plb_rnw;
  private base_std_logic_1164$std_logic_vector plb_size;
  private base_std_logic_1164$std_logic plb_wrprim;
  private base_std_logic_1164$std_logic_vector plb_abus;
  private base_std_logic_1164$std_logic_vector plb_wrdbus;
  private base_std_logic_1164$std_logic_vector sl_rddbus;
  private base_std_logic_1164$std_logic_vector plb_maddrack;
  private base_std_logic_1164$std_logic_vector plb_mbusy;
  private base_std_logic_1164$std_logic_vector plb_merr;
  private base_std_logic_1164$std_logic_vector plb_mrddack;
  private base_std_logic_1164$std_logic_vector plb_mrdwdaddr;
  private base_std_logic_1164$std_logic_vector plb_mrearbitrate;
  private base_std_logic_1164$std_logic_vector plb_mssize;
  private base_std_logic_1164$std_logic_vector plb_mwrdack;
  private base_std_logic_1164$std_logic_vector m_abort;
  private base_std_logic_1164$std_logic_vector m_be;
  private base_std_logic_1164$std_logic_vector m_buslock;
  private base_std_logic_1164$std_logic_vector m_msize;
  private base_std_logic_1164$std_logic_vector m_priority;
  private base_std_logic_1164$std_logic_vector m_request;
  private base_std_logic_1164$std_logic_vector m_rnw;
  private base_std_logic_1164$std_logic_vector m_size;
  private base_std_logic_1164$std_logic_vector sl_addrack;
  private base_std_logic_1164$std_logic_vector sl_rddack;
  private base_std_logic_1164$std_logic_vector sl_rdwdaddr;
  private base_std_logic_1164$std_logic_vector sl_rearbitrate;
  private base_std_logic_1164$std_logic_vector sl_ssize;
  private base_std_logic_1164$std_logic_vector sl_wait;
  private base_std_logic_1164$std_logic_vector sl_wrcomp;
  private base_std_logic_1164$std_logic_vector sl_wrdack;
  private base_std_logic_1164$std_logic_vector data;
  private base_std_logic_1164$std_logic atc_clkin;
  private base_std_logic_1164$std_logic_vector trig_in;
  private base_std_logic_1164$std_logic trig_out;
}
