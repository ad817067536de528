/*
 * Drives a fixed test bit pattern onto t_data, its only port, when elaborated with c_atc_m equal
 * to 1. Like its parent it registers three parameters, sizes t_data from c_atc_w and c_atc_m in
 * setPortWidths, and resolves the architecture to the nested virtex implementation. That
 * implementation adds a pldirv BaseSim, ties logic_1 and logic_0 to constant '1' and '0', and
 * connects each of the first 2 × c_atc_w bits of t_data to one of those nets. For any other
 * c_atc_m value, t_data gets no assignment here.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc2_dgentest_5a_ddr extends Module {
    private int c_device_family = 2;
    private int c_atc_w = 32;
    private int c_atc_m = 0;
    /**
     * Built in setPorts, so it is null until setPortWidths has run.
     */
    private base_std_logic_1164.std_logic_vector t_data;

    public atc2_dgentest_5a_ddr() {
        super();
        addParameters();
        addPort("t_data", 1, 0);
    }

    private final static String[] architectureMaps = new String[]{"virtex", "virtex"};

    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_atc_w", c_atc_w);
            setParamDisplayable("c_atc_w", false);
            addParam("c_atc_m", c_atc_m);
            setParamDisplayable("c_atc_m", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * Rejects names with no mapping, binds t_data to its net, then builds the virtex structure.
     */
    public void architectureBody(String archName) {
        String underlyingArch = findImplementation(archName, architectureMaps);

        if (underlyingArch == null) {
            throw new UnimplementedArchitectureException(this, archName);
        }

        getPortNets();

        if (underlyingArch.equals("virtex")) {
            virtex impl = new virtex(this);
            impl.implementStructure(archName);
            return;
        }

    }



    private void getPortNets() {
        try {
            getPortNet("t_data", t_data);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters() {
        //parameters
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_atc_w = getParameter("c_atc_w", c_atc_w);
            // The fallback is the current field value, so parameters the caller never set keep
            // their defaults.
            c_atc_m = getParameter("c_atc_m", c_atc_m);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }




    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("t_data", t_data);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }


    private void setPorts() {
        //ports
        try {
            // The range is 0 to max_atc_w(c_atc_w, c_atc_m) minus one, while the loops below write
            // indices 0 to 2 × c_atc_w − 1.
            t_data = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (atc2_pkg.max_atc_w(c_atc_w, c_atc_m) - 1), true)).init().resetNdx();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }


    static class virtex extends Implementation {
        private final atc2_dgentest_5a_ddr owner;
        private String targetDeviceFamily;

        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;


        virtex(atc2_dgentest_5a_ddr owner) {
            super();
            this.owner = owner;

            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
        }

        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
        }

        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            //Net declarations
            addNets();
            //Sim declarations
            BaseSim pldirv_1 = new BaseSim();
            pldirv_1.setName("pldirv");
            pldirv_1.setPlacementVersion(1);
            pldirv_1.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirv_1);

            //Concurrent statement evaluation
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));

            // Both constant nets are assigned before the loops connect individual t_data bits to
            // them.
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            //Structural statement (body) evaluation
            if (owner.c_atc_m == 1) {
                // first half of t_data: odd positions 1, even positions 0
                for (int meq1 = Services.RangeIterator.init(1); Services.RangeIterator.more(meq1, 1, owner.c_atc_w, true); meq1 = Services.RangeIterator.next(meq1, true)) {
                    // The loop counter is one-based and the bit index is meq1 − 1. For c_atc_w =
                    // 4, meq1 values 1 and 3 give bits 0 and 2 the value 1, and meq1 values 2 and
                    // 4 give bits 1 and 3 the value 0. Since meq1 is always positive, % 2 yields
                    // only 0 or 1, so exactly one branch fires.
                    if (((meq1 % 2) == 1)) {
                        owner.assign(owner.getNet(owner.t_data.resetNdx().setNdx(meq1 - 1)), owner.getNet(logic_1));
                    }
                    if (((meq1 % 2) == 0)) {
                        owner.assign(owner.getNet(owner.t_data.resetNdx().setNdx(meq1 - 1)), owner.getNet(logic_0));
                    }
                }
                // second half of t_data: inverted pattern
                for (int meq1 = Services.RangeIterator.init((owner.c_atc_w + 1)); Services.RangeIterator.more(meq1, (owner.c_atc_w + 1), (owner.c_atc_w * 2), true); meq1 = Services.RangeIterator.next(meq1, true)) {
                    // Parity is taken on the offset meq1 − c_atc_w, which restarts at 1 for this
                    // half. For c_atc_w = 4, meq1 values 5 to 8 map to bits 4 to 7 with values 0,
                    // 1, 0, 1, so bit k + c_atc_w is the complement of bit k.
                    if ((((meq1 - owner.c_atc_w) % 2) == 1)) {
                        owner.assign(owner.getNet(owner.t_data.resetNdx().setNdx(meq1 - 1)), owner.getNet(logic_0));
                    }
                    if ((((meq1 - owner.c_atc_w) % 2) == 0)) {
                        owner.assign(owner.getNet(owner.t_data.resetNdx().setNdx(meq1 - 1)), owner.getNet(logic_1));
                    }
                }
            }
        }

    }


}
