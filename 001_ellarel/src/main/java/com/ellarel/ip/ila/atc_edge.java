/*
 * Builds an edge-detector netlist. The input d is sampled by two clocked FDE registers into the
 * two-bit d_edge vector. An FDR register then compares the two samples to drive the ep output. The
 * c_rise parameter, read in setParameters, decides which of the two FDR wirings is built, so ep
 * has exactly one driver. setPortWidths reads the parameters and creates the port objects before
 * architectureBody fetches their nets and hands off to the nested virtex implementation.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_edge extends Module {
    private int c_device_family = 0;
    /**
     * Defaults to false, which selects the falling-edge wiring unless the parameter overrides it.
     */
    private boolean c_rise = false;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic d;
    private base_std_logic_1164.std_logic ep;
    private static String architectureMaps[] = {
        "virtex",
        "virtex"
    };

    public atc_edge() {
        addParameters();
        addPort("clk", 0, 1);
        addPort("d", 0, 1);
        // clk and d are read by the structure and ep is driven by it, matching the 0 and 1 second
        // argument.
        addPort("ep", 1, 1);
    }

    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_rise", c_rise);
            setParamDisplayable("c_rise", false);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException(((new StringBuffer("Adding parameters: ")).append(e.getMessage())).toString());
        }
    }

    public void architectureBody(String s) {
        String s1 = findImplementation(s, architectureMaps);
        if(s1 == null)
            throw new UnimplementedArchitectureException(this, s);
        // Fetching the port nets first is needed, since the registers take owner.getNet of clk, d
        // and ep.
        getPortNets();
        if(s1.equals("virtex"))
            (new virtex(this)).implementStructure(s);
    }

    static class virtex extends Implementation {
        private final atc_edge owner;
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * Each use calls resetNdx().setNdx(k) to select element k as a separate net.
         */
        base_std_logic_1164.std_logic_vector d_edge;

        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("d_edge", d_edge);
        }

        protected void implementStructure(String s) {
            targetDeviceFamily = s;
            addNets();
            BaseSim basesim = new BaseSim();
            basesim.setName("pldirv");
            basesim.setPlacementVersion(1);
            basesim.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(basesim);
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));
            // Two-stage register of the input; d_edge(0) holds the newer sample, d_edge(1) the older one
            FDE fde = new FDE(owner.getNet(owner.d), owner.getNet(owner.clk), owner.getNet(logic_1), owner.getNet(d_edge.resetNdx().setNdx(0)));
            fde.setName("u_de0");
            fde.implement(s);
            owner.addChildSim(fde);
            // This stage takes d_edge(0) as its input, so d_edge(1) lags d_edge(0) by one clock.
            FDE fde1 = new FDE(owner.getNet(d_edge.resetNdx().setNdx(0)), owner.getNet(owner.clk), owner.getNet(logic_1), owner.getNet(d_edge.resetNdx().setNdx(1)));
            fde1.setName("u_de1");
            fde1.implement(s);
            owner.addChildSim(fde1);
            // Falling edge: older sample high, newer sample low
            if(!owner.c_rise) {
                // Example: d falls, so after one edge d_edge(0)=0 and d_edge(1)=1. At the next
                // edge the register loads 1 with reset low and ep goes high, while d_edge(1)
                // becomes 0. At the edge after that ep loads 0, giving a one-clock pulse.
                FDR fdr = new FDR(owner.getNet(d_edge.resetNdx().setNdx(1)), owner.getNet(owner.clk), owner.getNet(d_edge.resetNdx().setNdx(0)), owner.getNet(owner.ep));
                fdr.setName("i_fall/u_ep");
                fdr.implement(s);
                owner.addChildSim(fdr);
            }
            // Rising edge: newer sample high, older sample low
            if(owner.c_rise) {
                // Example: d rises, so after one edge d_edge(0)=1 and d_edge(1)=0. The next edge
                // loads 1 into ep while d_edge(1) becomes 1. That reset then clears ep on the
                // following edge, giving a one-clock pulse.
                FDR fdr1 = new FDR(owner.getNet(d_edge.resetNdx().setNdx(0)), owner.getNet(owner.clk), owner.getNet(d_edge.resetNdx().setNdx(1)), owner.getNet(owner.ep));
                fdr1.setName("i_rise/u_ep");
                fdr1.implement(s);
                owner.addChildSim(fdr1);
            }
        }

        virtex(atc_edge atc_edge1) {
            owner = atc_edge1;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            // Range(0, 1, true) gives the vector two elements, indexed 0 and 1.
            d_edge = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 1, true)).init().resetNdx();
        }
    }

    private void getPortNets() {
        try {
            getPortNet("clk", clk);
            getPortNet("d", d);
            getPortNet("ep", ep);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException(((new StringBuffer("Processing ports: ")).append(e.getMessage())).toString());
        }
    }

    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_rise = getParameter("c_rise", c_rise);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException(((new StringBuffer("Setting ports/parameters: ")).append(e.getMessage())).toString());
        }
    }

    /**
     * Must run before architectureBody, since setPorts creates the clk, d and ep objects that
     * getPortNets looks up.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("clk", clk);
            setPortWidth("d", d);
            setPortWidth("ep", ep);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException(((new StringBuffer("Processing ports: ")).append(e.getMessage())).toString());
        }
    }

    private void setPorts() {
        try {
            clk = new base_std_logic_1164.std_logic();
            d = new base_std_logic_1164.std_logic();
            ep = new base_std_logic_1164.std_logic();
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException(((new StringBuffer("Setting ports/parameters: ")).append(e.getMessage())).toString());
        }
    }
}
