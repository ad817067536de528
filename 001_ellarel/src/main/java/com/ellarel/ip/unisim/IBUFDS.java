package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class IBUFDS extends UnisimPrim {

    public static final String P_O = "O";
    public static final String P_I = "I";
    public static final String P_IB = "IB";

    public IBUFDS(Net O, Net I, Net IB) {
        super();

        // The output is added first and the inputs follow. This order mirrors the constructor
        // parameters.
        addPort(P_O, 1, 1, O, true);
        addPort(P_I, 0, 1, I, true);
        addPort(P_IB, 0, 1, IB, true);
    }

    public IBUFDS() {
        this(null, null, null);
    }

    @Override
    public final int getNumResources(int class_version) {
        // Always 0 for any version, so getResourceInformation has no valid index.
        return 0;
    }

    @Override
    public final Resource getResourceInformation(int class_version, int indx) {
        return null;
    }

    public static void main(String[] args) {
        MessageManager.enableDebug();
        IBUFDS ibufds = new IBUFDS();
        ibufds.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(ibufds, "IBUFDS.edn");
    }
}
