/*
 * Wraps a clock-manager primitive for the simulator by declaring its nineteen ports in a fixed
 * order and reporting no placement resources. The full constructor registers twelve outputs, then
 * seven inputs, each bound to the Net passed in the matching position. STATUS is the only port
 * given 8 as the third addPort argument; the rest use 1. The no-argument constructor chains to it
 * with every net null. main evaluates placement directives on that unconnected instance and then
 * hands it to TestSim.testEDIF with the name DCM.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Simulator wrapper for Digital Clock Manager
 **/
public final class DCM extends UnisimPrim {

    ////////////////////////////////////////////////////////////

    // static constants, port names

    public static final String P_CLK0 = "CLK0";
    public static final String P_CLK180 = "CLK180";
    public static final String P_CLK270 = "CLK270";
    public static final String P_CLK2X = "CLK2X";
    public static final String P_CLK2X180 = "CLK2X180";
    public static final String P_CLK90 = "CLK90";
    public static final String P_CLKDV = "CLKDV";
    public static final String P_CLKFX = "CLKFX";
    public static final String P_CLKFX180 = "CLKFX180";
    public static final String P_LOCKED = "LOCKED";
    public static final String P_PSDONE = "PSDONE";
    public static final String P_STATUS = "STATUS";
    public static final String P_CLKFB = "CLKFB";
    public static final String P_CLKIN = "CLKIN";
    public static final String P_DSSEN = "DSSEN";
    public static final String P_PSCLK = "PSCLK";
    public static final String P_PSEN = "PSEN";
    public static final String P_PSINCDEC = "PSINCDEC";
    public static final String P_RST = "RST";

    ////////////////////////////////////////////////////////////

    // ctor

    // port direction: 1 = output, 0 = input
    public DCM(Net CLK0, Net CLK180, Net CLK270, Net CLK2X, Net CLK2X180,
               Net CLK90, Net CLKDV, Net CLKFX, Net CLKFX180, Net LOCKED,
               Net PSDONE, Net STATUS, Net CLKFB, Net CLKIN, Net DSSEN,
               Net PSCLK, Net PSEN, Net PSINCDEC, Net RST) {
        // Outputs are added before inputs, and each port name comes from its P_ constant, so a
        // port is renamed by changing the constant, not this call.
        addPort(P_CLK0, 1, 1, CLK0, true);
        addPort(P_CLK180, 1, 1, CLK180, true);
        addPort(P_CLK270, 1, 1, CLK270, true);
        addPort(P_CLK2X, 1, 1, CLK2X, true);
        addPort(P_CLK2X180, 1, 1, CLK2X180, true);
        addPort(P_CLK90, 1, 1, CLK90, true);
        addPort(P_CLKDV, 1, 1, CLKDV, true);
        addPort(P_CLKFX, 1, 1, CLKFX, true);
        addPort(P_CLKFX180, 1, 1, CLKFX180, true);
        addPort(P_LOCKED, 1, 1, LOCKED, true);
        addPort(P_PSDONE, 1, 1, PSDONE, true);
        addPort(P_STATUS, 1, 8, STATUS, true);
        addPort(P_CLKFB, 0, 1, CLKFB, true);
        addPort(P_CLKIN, 0, 1, CLKIN, true);
        addPort(P_DSSEN, 0, 1, DSSEN, true);
        addPort(P_PSCLK, 0, 1, PSCLK, true);
        addPort(P_PSEN, 0, 1, PSEN, true);
        addPort(P_PSINCDEC, 0, 1, PSINCDEC, true);
        addPort(P_RST, 0, 1, RST, true);
    }

    // no-parameter default ctor

    public DCM() {
        // Nineteen nulls, one for each Net parameter of the full constructor, leave every port
        // unconnected; the count has to track that constructor's parameter list.
        this(null, null, null, null, null, null, null, null, null,
             null, null, null, null, null, null, null, null, null, null);
    }

    ////////////////////////////////////////////////////////////

    // resource access

    public final int getNumResources(int dev) {
        // With zero resources, no index is valid for getResourceInformation, which returns null
        // for any dev and idx.
        return 0;
    }

    public final Resource getResourceInformation(int dev, int idx) {
        return null;
    }

    public static void main(String[] argh) {
        // Debug messages are switched on before the instance is built, so anything reported while
        // building and testing it is shown.
        MessageManager.enableDebug();

        DCM dcm = new DCM();
        dcm.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(dcm, "DCM.edn");
    }
}
