package com.ellarel.ip.unisim;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.info.SiteResourceInterface;
import com.ellarel.sim.netlisters.HDLNetlistParameters;
import com.ellarel.sim.netlisters.NetlistParameters;

/**
 * Provides access from user to the internal JTAG BSCAN system.
 */
public final class BSCAN_VIRTEX4 extends ParametricSim implements NetlistParameters,
      HDLNetlistParameters,
      SiteResourceInterface {
  /**
   * Port name strings; this model has one DRCK/SEL/TDO set instead of numbered pairs, with the
   * chain chosen by the jtag_chain parameter.
   */
  public static final String P_CAPTURE = "CAPTURE";
  public static final String P_DRCK = "DRCK";
  public static final String P_RESET = "RESET";
  public static final String P_SEL = "SEL";
  public static final String P_SHIFT = "SHIFT";
  public static final String P_TDI = "TDI";
  public static final String P_UPDATE = "UPDATE";
  public static final String P_TDO = "TDO";
  
  /**
   * Used both by addAllParams and by the constructors that take no chain argument, so both see the
   * same default.
   */
  private static final int DEFAULT_JTAG_CHAIN = 1;
  
  /**
   * Index order here defines the parameter indexes accepted by the getParameter* methods; index 0
   * maps to "jtag_chain".
   */
  private String[] parameterNames = { "JTAG_CHAIN" };
  
  /**
   * Convenient constructor for instantiating the BSCAN_VIRTEX4 model.
   * @param JTAG_CHAIN JTAG user chain.
   * @param CAPTURE In capture state of boundary scan TAP controller
   * @param DRCK Serial clock for JTAG chain instruction
   * @param RESET TAP controller in its Test-Logic-Reset State
   * @param SEL USER instruction being executed
   * @param SHIFT Data is being shifted out of TDO
   * @param TDI Data input pin
   * @param UPDATE In Update-<r/d> state of boundary scan TAP controller
   * @param TDO Data output for JTAG chain instruction
   */
  public BSCAN_VIRTEX4(int JTAG_CHAIN, Net CAPTURE, Net DRCK, Net RESET, Net SEL, Net SHIFT,
                       Net TDI, Net UPDATE, Net TDO) {
    // The parameter must be added by addAllParams before setParam, which sets an existing
    // "jtag_chain" entry.
    setPrimitive(true);
    getPlaceInfo().applyIndivisibleLayout();
    addAllParams();
    // A failure to set the chain is only printed; construction goes on and the parameter keeps its
    // default of 1.
    try {
      setParam("jtag_chain", JTAG_CHAIN);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    addPort(P_CAPTURE, 1, 1, CAPTURE, true);
    addPort(P_DRCK, 1, 1, DRCK, true);
    addPort(P_RESET, 1, 1, RESET, true);
    addPort(P_SEL, 1, 1, SEL, true);
    addPort(P_SHIFT, 1, 1, SHIFT, true);
    addPort(P_TDI, 1, 1, TDI, true);
    addPort(P_UPDATE, 1, 1, UPDATE, true);
    addPort(P_TDO, 0, 1, TDO, true);
  }

  /**
   * Convenient constructor for instantiating the BSCAN_VIRTEX4 model using the default value for JTAG_CHAIN.
   * @param CAPTURE In capture state of boundary scan TAP controller
   * @param DRCK Serial clock for JTAG chain instruction
   * @param RESET TAP controller in its Test-Logic-Reset State
   * @param SEL USER instruction being executed
   * @param SHIFT Data is being shifted out of TDO
   * @param TDI Data input pin
   * @param UPDATE In Update-<r/d> state of boundary scan TAP controller
   * @param TDO Data output for JTAG chain instruction
   */
  public BSCAN_VIRTEX4(Net CAPTURE, Net DRCK, Net RESET, Net SEL, Net SHIFT, Net TDI, Net UPDATE,
                       Net TDO) {
    // Uses DEFAULT_JTAG_CHAIN, so this is the same as passing 1.
    this(DEFAULT_JTAG_CHAIN, CAPTURE, DRCK, RESET, SEL, SHIFT, TDI, UPDATE, TDO);
  }

  /**
   * Default constructor for instantiating the BSCAN_VIRTEX4 model.
   */
  public BSCAN_VIRTEX4() {
    this(null, null, null, null, null, null, null, null);
  }

  public void addAllParams() {
    addParam("jtag_chain", DEFAULT_JTAG_CHAIN);
  }

  /**
   * No parameter checks: every jtag_chain value passes.
   */
  public String checkParams() {
    return null;
  }

  /**
   * Does nothing; this primitive has no implementation step.
   */
  public void implement(String device, int tileRowCount, int tileColCount, String corRlocStr) {
  }

  private static CoreProperties staticCoreProperties = null;
  
  /**
   * The first call builds properties from the superclass and caches them in a static field, so
   * later instances and overrides of the superclass properties after that point are not reflected.
   */
  public CoreProperties getCoreProperties() {
    // built once and shared by all instances
    if (staticCoreProperties == null) {
      staticCoreProperties = new CoreProperties(super.getCoreProperties());
      staticCoreProperties.addProperty("ulprimitive", true);
      staticCoreProperties.addProperty("rlocnever", true);
    }
    return staticCoreProperties;
  }

  /**
   * No resources for any family, so getResourceInformation is never reached through a count loop.
   */
  public final int getNumResources(int family) {
    return 0;
  }

  public final Resource getResourceInformation(int family, int index) {
    return null;
  }

  /**
   * The message names the valid index range, e.g. "[0, 1)" with one parameter.
   */
  private void throwIllegalValueException() throws IllegalValueException {
    throw new IllegalValueException(new StringBuffer().append("[0, ")
          .append(getNumberOfParameters())
          .append(")")
          .toString());
  }

  public int getNumberOfParameters() {
    return parameterNames.length;
  }

  /**
   * Negative or too-large indexes throw IllegalValueException; the return null after the throw is
   * never reached.
   */
  public String getParameterName(int index) throws IllegalValueException {
    if (index < 0) {
      throwIllegalValueException();
    }
    else {
      if (index < parameterNames.length) {
        return parameterNames[index];
      }
    }
    throwIllegalValueException();
    return null;
  }

  /**
   * Returns the chain as a decimal string, e.g. "1" by default; if reading the parameter fails,
   * null is returned instead of throwing.
   */
  public Object getParameterValue(int index) throws IllegalValueException {
    if (index < 0) {
      throwIllegalValueException();
    }
    else {
      if (index < parameterNames.length) {
        String val = null;
        try {
          switch (index) {
          case 0:
            val = Integer.toString(getParamInt("jtag_chain"));
            break;
          }
        }
        catch (Exception ex) {
        }
        return val;
      }
    }
    throwIllegalValueException();
    return null;
  }

  /**
   * Same value and failure behavior as getParameterValue, for VHDL netlisting.
   */
  public String getVHDLParameterValue(int index) throws IllegalValueException {
    if (index < 0) {
      throwIllegalValueException();
    }
    else {
      if (index < parameterNames.length) {
        String val = null;
        try {
          switch (index) {
          case 0:
            val = Integer.toString(getParamInt("jtag_chain"));
            break;
          }
        }
        catch (Exception ex) {
        }
        return val;
      }
    }
    throwIllegalValueException();
    return null;
  }

  /**
   * Same value and failure behavior as getParameterValue, for Verilog netlisting.
   */
  public String getVerilogParameterValue(int index) throws IllegalValueException {
    if (index < 0) {
      throwIllegalValueException();
    }
    else {
      if (index < parameterNames.length) {
        String val = null;
        try {
          switch (index) {
          case 0:
            val = Integer.toString(getParamInt("jtag_chain"));
            break;
          }
        }
        catch (Exception ex) {
        }
        return val;
      }
    }
    throwIllegalValueException();
    return null;
  }

  /**
   * Standalone check using default chain 1 and unconnected ports against the named EDIF file.
   */
  public static void main(String[] args) {
    MessageManager.enableDebug();
    BSCAN_VIRTEX4 model = new BSCAN_VIRTEX4();
    model.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(model, "BSCAN_VIRTEX4.edn");
  }
}
