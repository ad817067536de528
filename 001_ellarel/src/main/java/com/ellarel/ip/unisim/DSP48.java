/*
 * Wraps a DSP48 primitive for the simulator as a parametric core with eleven parameters and
 * twenty-seven ports. The full constructor marks the instance as a primitive and gives it an
 * indivisible layout. It then registers every parameter at its default, overwrites each with the
 * caller's value, and adds three outputs followed by twenty-four inputs. Netlisters read
 * parameters by index through getParameterName, getParameterValue and the VHDL and Verilog
 * variants. These share one bounds check and read values through getRawParamValue, and the HDL
 * variants quote the two string-valued parameters. Core properties are built once and shared
 * across instances, and no placement resources are reported.
 */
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
 * Simulator wrapper for DSP48.
 * 
 *  Needs no relocation.
 **/
public final class DSP48
    extends ParametricSim
    implements
        NetlistParameters,
        HDLNetlistParameters,
        SiteResourceInterface {

    ////////////////////////////////////////////////////////////

    // static constants, port names

    public static final String P_A = "A";
    public static final String P_B = "B";
    public static final String P_BCIN = "BCIN";
    public static final String P_C = "C";
    public static final String P_CARRYIN = "CARRYIN";
    public static final String P_CARRYINSEL = "CARRYINSEL";
    public static final String P_CEA = "CEA";
    public static final String P_CEB = "CEB";
    public static final String P_CEC = "CEC";
    public static final String P_CECARRYIN = "CECARRYIN";
    public static final String P_CECTRL = "CECTRL";
    public static final String P_CEM = "CEM";
    public static final String P_CEP = "CEP";
    public static final String P_CLK = "CLK";
    public static final String P_OPMODE = "OPMODE";
    public static final String P_PCIN = "PCIN";
    public static final String P_RSTA = "RSTA";
    public static final String P_RSTB = "RSTB";
    public static final String P_RSTC = "RSTC";
    public static final String P_RSTCARRYIN = "RSTCARRYIN";
    public static final String P_RSTCTRL = "RSTCTRL";
    public static final String P_RSTM = "RSTM";
    public static final String P_RSTP = "RSTP";
    public static final String P_SUBTRACT = "SUBTRACT";
    public static final String P_BCOUT = "BCOUT";
    public static final String P_P = "P";
    public static final String P_PCOUT = "PCOUT";


    // Param constants
    private static final int DEFAULT_AREG_VALUE = 1;
    private static final String DEFAULT_B_INPUT_VALUE = "DIRECT";
    private static final int DEFAULT_BREG_VALUE = 1;
    private static final int DEFAULT_CARRYINREG_VALUE = 1;
    private static final int DEFAULT_CARRYINSELREG_VALUE = 1;
    private static final int DEFAULT_CREG_VALUE = 1;
    private static final int DEFAULT_MREG_VALUE = 1;
    private static final int DEFAULT_OPMODEREG_VALUE = 1;
    private static final int DEFAULT_PREG_VALUE = 1;
    private static final int DEFAULT_SUBTRACTREG_VALUE = 1;
    private static final String DEFAULT_SIM_X_INPUT_VALUE = "GENERATE_X";

    // Param Names
    private String parameterNames[] = {
        "AREG",
        "B_INPUT",
        "BREG",
        "CARRYINREG",
        "CARRYINSELREG",
        "CREG",
        "MREG",
        "OPMODEREG",
        "PREG",
        "SUBTRACTREG",
        "SIM_X_INPUT"        };

    ////////////////////////////////////////////////////////////
    
    // ctor

    // port direction: 1 = output, 0 = input
    public DSP48(int AREG, String B_INPUT, int BREG, 
                         int CARRYINREG, int CARRYINSELREG, int CREG, 
                         int MREG, int OPMODEREG, int PREG,
                         int SUBTRACTREG, String SIM_X_INPUT, Net A,
                         Net B, Net BCIN, Net C, Net CARRYIN, Net CARRYINSEL,
                         Net CEA, Net CEB, Net CEC, Net CECARRYIN,
                         Net CECTRL, Net CEM, Net CEP, Net CLK, Net OPMODE,
                         Net PCIN, Net RSTA, Net RSTB, Net RSTC,
                         Net RSTCARRYIN, Net RSTCTRL, Net RSTM,
                         Net RSTP, Net SUBTRACT, Net BCOUT, Net P, Net PCOUT) {
        setPrimitive(true);
        getPlaceInfo().applyIndivisibleLayout();
        // addAllParams runs first, so each parameter already holds its default before the setParam
        // calls below replace them in this order.
        addAllParams();
        // All eleven setParam calls share one try, so the first exception stops the rest. For
        // example, a null B_INPUT makes new String(B_INPUT) throw NullPointerException: areg keeps
        // the caller's value, but b_input and every later parameter keep their defaults. The
        // exception is printed and construction goes on to the ports.
        try {
           setParam("areg", AREG);
           setParam("b_input", new String(B_INPUT));
           setParam("breg", BREG);
           setParam("carryinreg", CARRYINREG);
           setParam("carryinselreg", CARRYINSELREG);
           setParam("creg", CREG);
           setParam("mreg", MREG);
           setParam("opmodereg", OPMODEREG);
           setParam("preg", PREG);
           setParam("subtractreg", SUBTRACTREG);
           setParam("sim_x_input", new String(SIM_X_INPUT));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        // Outputs come first, with 18 for BCOUT and 48 for P and PCOUT as the third argument.
        // Inputs follow, with 18 for A, B and BCIN, 48 for C and PCIN, 2 for CARRYINSEL, 7 for
        // OPMODE and 1 for the rest.
        addPort(P_BCOUT, 1, 18, BCOUT, true);
        addPort(P_P, 1, 48, P, true);
        addPort(P_PCOUT, 1, 48, PCOUT, true);
        addPort(P_A, 0, 18, A, true);
        addPort(P_B, 0, 18, B, true);
        addPort(P_BCIN, 0, 18, BCIN, true);
        addPort(P_C, 0, 48, C, true);
        addPort(P_CARRYIN, 0, 1, CARRYIN, true);
        addPort(P_CARRYINSEL, 0, 2, CARRYINSEL, true);
        addPort(P_CEA, 0, 1, CEA, true);
        addPort(P_CEB, 0, 1, CEB, true);
        addPort(P_CEC, 0, 1, CEC, true);
        addPort(P_CECARRYIN, 0, 1, CECARRYIN, true);
        addPort(P_CECTRL, 0, 1, CECTRL, true);
        addPort(P_CEM, 0, 1, CEM, true);
        addPort(P_CEP, 0, 1, CEP, true);
        addPort(P_CLK, 0, 1, CLK, true);
        addPort(P_OPMODE, 0, 7, OPMODE, true);
        addPort(P_PCIN, 0, 48, PCIN, true);
        addPort(P_RSTA, 0, 1, RSTA, true);
        addPort(P_RSTB, 0, 1, RSTB, true);
        addPort(P_RSTC, 0, 1, RSTC, true);
        addPort(P_RSTCARRYIN, 0, 1, RSTCARRYIN, true);
        addPort(P_RSTCTRL, 0, 1, RSTCTRL, true);
        addPort(P_RSTM, 0, 1, RSTM, true);
        addPort(P_RSTP, 0, 1, RSTP, true);
        addPort(P_SUBTRACT, 0, 1, SUBTRACT, true);
    }

    public DSP48(Net A, Net B, Net BCIN, Net C, Net CARRYIN, Net CARRYINSEL, 
                  Net CEA, Net CEB, Net CEC, Net CECARRYIN, Net CECTRL, Net CEM, 
                  Net CEP, Net CLK, Net OPMODE, Net PCIN,
                  Net RSTA, Net RSTB, Net RSTC, Net RSTCARRYIN, Net RSTCTRL,
                  Net RSTM, Net RSTP, Net SUBTRACT, Net BCOUT, Net P,  Net PCOUT) {
        // The net order is the same as the full constructor's, but every parameter is set to its
        // DEFAULT_ value, e.g. areg 1, b_input "DIRECT" and sim_x_input "GENERATE_X".
        this(DEFAULT_AREG_VALUE, DEFAULT_B_INPUT_VALUE, 
             DEFAULT_BREG_VALUE, DEFAULT_CARRYINREG_VALUE,
             DEFAULT_CARRYINSELREG_VALUE, DEFAULT_CREG_VALUE, 
             DEFAULT_MREG_VALUE, DEFAULT_OPMODEREG_VALUE, DEFAULT_PREG_VALUE, 
             DEFAULT_SUBTRACTREG_VALUE,
             DEFAULT_SIM_X_INPUT_VALUE, A, B, BCIN, C, 
             CARRYIN, CARRYINSEL, CEA, CEB, CEC, CECARRYIN, CECTRL, CEM, CEP, CLK, 
             OPMODE, PCIN, RSTA, RSTB, RSTC, RSTCARRYIN, RSTCTRL, RSTM, RSTP, 
             SUBTRACT, BCOUT, P, PCOUT);
    }


    // no-parameter default ctor
    public DSP48() {
        // Twenty-seven nulls, one for each Net of the net-only constructor, give an unconnected
        // instance with default parameters.
        this(null, null, null, null, null, null, null, null, null, null,
             null, null, null, null, null, null, null, null,
             null, null, null, null, null, null, null,
             null, null);
    }

    ////////////////////////////////////////////////////////////

    // Param methods

    public void addAllParams() {
        // Each parameter is registered under its lower-case key with its default. These keys must
        // match the ones used by setParam in the constructor and by getRawParamValue.
        addParam("areg", DEFAULT_AREG_VALUE);
        addParam("b_input", DEFAULT_B_INPUT_VALUE);
        addParam("breg", DEFAULT_BREG_VALUE);
        addParam("carryinreg", DEFAULT_CARRYINREG_VALUE);
        addParam("carryinselreg", DEFAULT_CARRYINSELREG_VALUE);
        addParam("creg", DEFAULT_CREG_VALUE);
        addParam("mreg", DEFAULT_MREG_VALUE);
        addParam("opmodereg", DEFAULT_OPMODEREG_VALUE);
        addParam("preg", DEFAULT_PREG_VALUE);
        addParam("subtractreg", DEFAULT_SUBTRACTREG_VALUE);
        addParam("sim_x_input", DEFAULT_SIM_X_INPUT_VALUE);
    }

    public String checkParams() {
        return null;
    }

    public void implement(String family, int vertiCorner, int hCorner, 
                          String scoord) {
    }

    private int getIntParam(String name) {
        return 0;
    }

    ////////////////////////////////////////////////////////////

    // resource access

    public final int getNumResources(int dev) {
        return 0;
    }

    public final Resource getResourceInformation(int dev, int idx) {
        return null;
    }

    // core properties, built once and shared by all instances
    private static CoreProperties staticCoreProperties = null;

    /**
     * The shared object is created on the first call, copying the superclass properties of
     * whichever instance calls first and adding ulprimitive and rlocnever as true. Every later
     * call on any instance returns that same object, so a change made to it is seen by all
     * instances.
     */
    public CoreProperties getCoreProperties() {
        if (staticCoreProperties == null) {
            staticCoreProperties = new CoreProperties(super.getCoreProperties());
            staticCoreProperties.addProperty(
                    "ulprimitive",
                    true);
            staticCoreProperties.addProperty("rlocnever", true);
        }
        
        return staticCoreProperties; 
    }
    
    /**
     * Returns the string representation of a single parameter.
     * @param index The index of a particular parameter.
     *
     * @return A string representation of the parameter, or null if the
     * index is unknown or the value cannot be read.
     */
    private String getRawParamValue(int index) {
        // An index outside 0 to 10, or any exception from getParamInt or getParamString, leaves
        // retValue null. The public callers check bounds first, so for them null means the read
        // failed.
        String retValue = null;
        try {
            switch(index) {
                // Integer parameters become decimal text, e.g. areg at its default gives "1".
                // Cases 1 and 10 return the stored strings unchanged.
                case 0:
                    retValue = Integer.toString(getParamInt("areg"));
                    break;
                case 1:
                    retValue = getParamString("b_input");
                    break;
                case 2:
                    retValue = Integer.toString(getParamInt("breg"));
                    break;
                case 3:
                    retValue = Integer.toString(getParamInt("carryinreg"));
                    break;
                case 4:
                    retValue = Integer.toString(getParamInt("carryinselreg"));
                    break;
                case 5:
                    retValue = Integer.toString(getParamInt("creg"));
                    break;
                case 6:
                    retValue = Integer.toString(getParamInt("mreg"));
                    break;
                case 7:
                    retValue = Integer.toString(getParamInt("opmodereg"));
                    break;
                case 8:
                    retValue = Integer.toString(getParamInt("preg"));
                    break;
                case 9:
                    retValue = Integer.toString(getParamInt("subtractreg"));
                    break;
                case 10:
                    retValue = getParamString("sim_x_input");
                    break;
            }
        }
        catch (Exception exc) {

        }
        return retValue;
    }
    
    private void throwIllegalValueException() throws IllegalValueException {
        // The message gives the valid half-open index range, "[0, 11)" for the eleven names in
        // parameterNames.
        throw new IllegalValueException("[0, "+getNumberOfParameters()+")");
    }

    public int getNumberOfParameters() {
        return parameterNames.length;
    }

    /**
     * Negative indices, and indices of 11 or more, throw through the helper. The trailing return
     * null is required by Java because the throw happens inside another method, and it is never
     * reached.
     */
    public String getParameterName(int index) throws IllegalValueException {
        if (index < 0) {
            throwIllegalValueException();
        }
        else if (index < parameterNames.length) {
            return parameterNames[index];
        }
        else {
            throwIllegalValueException();
        }
        return null;
    }

    public Object getParameterValue(int index) throws IllegalValueException {
        if (index < 0) {
            throwIllegalValueException();
        }
        else if (index < parameterNames.length) {
            // This returns the unquoted text from getRawParamValue, so each value is a String,
            // including the integer ones, or null if the read failed.
            return getRawParamValue(index);
        }
        else {
            throwIllegalValueException();
        }
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.ellarel.sim.netlisters.HDLNetlistParameters#getVHDLParameterValue(int)
     */
    public String getVHDLParameterValue(int index) throws IllegalValueException {
        if (index < 0) {
            throwIllegalValueException();
        }
        else if (index < parameterNames.length) {
            /* We need to add the appropiate delimiters depending on 
               whether or not the parameter is String or a number */
            String retVal = getRawParamValue(index);
            // Indices 1 and 10 are b_input and sim_x_input, the two string parameters, so only
            // they are wrapped in double quotes. For example, the default b_input yields "DIRECT"
            // with the quotes included, while areg yields 1. If the read failed, retVal is null
            // and concatenation produces the text null inside quotes.
            if((index == 1) || (index == 10)) {
                retVal = "\"" + retVal + "\"";
            }
            return retVal;
        }
        else {
            throwIllegalValueException();
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.netlisters.HDLNetlistParameters#getVerilogParameterValue(int)
     */
    public String getVerilogParameterValue(int index) throws IllegalValueException {
        if (index < 0) {
            throwIllegalValueException();
        }
        else if (index < parameterNames.length) {
            /* We need to add the appropiate delimiters depending on 
               whether or not the parameter is String or a number */
            String retVal = getRawParamValue(index);
            // The quoting rule matches the VHDL variant: only the two string parameters get double
            // quotes; numbers are emitted bare.
            if((index == 1) || (index == 10)) {
                retVal = "\"" + retVal + "\"";
            }
            return retVal;
        }
        else {
            throwIllegalValueException();
        }
        return null;
    }

    /**
     * Builds a default instance, sets areg to 0 (ignoring any failure) and prints the instance. It
     * then prints each name = value pair, so AREG shows 0 and the rest show their defaults, before
     * running the EDIF tests.
     */
    public static void main(String[] argh) {
        MessageManager.enableDebug();

        DSP48 simulator = new DSP48();

        try {
            simulator.setParam("areg", 0);
        } catch (Exception exc) {
        }
        System.out.println(simulator);

        int numParams = simulator.getNumberOfParameters();
        try {
            for (int i = 0; i < numParams; i++) {
                System.out.println(simulator.getParameterName(i) + " = " +
                                   simulator.getParameterValue(i));
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        simulator.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(simulator, "DSP48.edn");
        
        // A default RAM64X1D goes through the same EDIF test, without evaluating its placement
        // directives first.
        RAM64X1D ram = new RAM64X1D();
        TestSim.testEDIF(ram, "RAM64X1D.edn");
    }
    
}
