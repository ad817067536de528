/*
 * Builds, at elaboration, a one-clock edge detector. The one-bit input d passes through two
 * always-enabled flip-flops into a two-bit history, and a resettable flip-flop turns one
 * combination of that history into a pulse on ep. The boolean parameter c_rise chooses whether
 * rising or falling edges are detected. setPortWidths reads the parameters and creates the port
 * objects; architectureBody then binds the port nets and runs the nested virtex implementation.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_edge extends Module {

    private int c_device_family = (int)0x0;
    /**
     * Chooses the edge: false, the default, builds the falling-edge flip-flop and true builds the
     * rising-edge one; it is read in setParameters and tested in implementStructure.
     */
    private boolean c_rise = (boolean)false;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic d;
    private base_std_logic_1164.std_logic ep;

    public atc_edge () {

        this.addParameters();   //protected method

        // direction: 0 = in, 1 = out
        this.addPort("clk", 0, 1);
        this.addPort("d", 0, 1);
        this.addPort("ep", 1, 1);

    }


    protected void addParameters () {   //access: protected

        try {
            this.addParam("c_device_family", this.c_device_family);
            this.setParamDisplayable("c_device_family", false);
            this.addParam("c_rise", this.c_rise);
            this.setParamDisplayable("c_rise", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }

    }

    public void architectureBody (String archName) {   //access: public

        String arch = this.findImplementation(archName, architectureMaps);
        if (arch == null)
            throw new UnimplementedArchitectureException(this, archName);

        // Must precede implementStructure, which passes the owner's clk, d and ep fields to
        // getNet.
        this.getPortNets();   //private method

        if (arch.equals("virtex"))
            new virtex(this).implementStructure(archName);

    }

    /**
     * The fields are only non-null after setPortWidths has run setPorts.
     */
    private void getPortNets () {   //access: private

        try {
            this.getPortNet("clk", this.clk);
            this.getPortNet("d", this.d);
            this.getPortNet("ep", this.ep);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }

    }

    private void setParameters () {   //access: private

        try {
            this.c_device_family = this.getParameter("c_device_family", this.c_device_family);
            this.c_rise = this.getParameter("c_rise", this.c_rise) ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }

    }

    /**
     * Reads c_device_family and c_rise before creating the one-bit port objects whose widths are
     * then set.
     */
    public void setPortWidths () {   //access: public

        this.setParameters();   //private method
        this.setPorts();   //private method

        try {
            this.setPortWidth("clk", this.clk);
            this.setPortWidth("d", this.d);
            this.setPortWidth("ep", this.ep);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }

    }

    private void setPorts () {   //access: private

        try {
            this.clk = new base_std_logic_1164.std_logic();
            this.d = new base_std_logic_1164.std_logic();
            this.ep = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }

    }

    private static String[] architectureMaps = { "virtex", "virtex" };
    static class virtex extends Implementation {

        private final atc_edge owner;
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * Two-element history of d: element 0 holds d from one clock earlier, element 1 from two
         * clocks earlier.
         */
        base_std_logic_1164.std_logic_vector d_edge;

        virtex (atc_edge source) {
            owner = source;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            // Builds d_edge over indices 0 to 1, initialises it and clears its element index.
            d_edge = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 1, true)).init().resetNdx();

        }

        private void addNets () {   //access: private

            owner.addNet("logic_1", this.logic_1);
            owner.addNet("logic_0", this.logic_0);
            owner.addNet("d_edge", this.d_edge);

        }   //end method addNets

        /**
         * The requested architecture name is stored and passed as the target family to each
         * primitive.
         */
        protected void implementStructure (String targetDeviceFamily) {

            this.targetDeviceFamily = targetDeviceFamily;
            this.addNets();

            {
                BaseSim iSim = new BaseSim();
                iSim.setName("pldirv");
                iSim.setPlacementVersion(1);
                BaseSim bs = iSim;
                bs.getPlaceInfo().applyVectorTemplate();
                owner.addChildBaseSim(iSim);
            }   //end placement
            owner.assign(owner.getNet(this.logic_1), owner.getNet((char) '1'));   //vassign
            owner.assign(owner.getNet(this.logic_0), owner.getNet((char) '0'));   //vassign

            {
                // First history stage samples d into d_edge(0) on each clk, with logic_1 as its
                // always-high enable so it loads every clock.
                FDE iSim = new FDE(owner.getNet(owner.d), owner.getNet(owner.clk), owner.getNet(this.logic_1), owner.getNet((((ObjectArray) this.d_edge).resetNdx()).setNdx(0)));
                ((BaseSim) iSim).setName("u_de0");
                iSim.implement(targetDeviceFamily);
                owner.addChildSim(iSim);
            }   //end element instantiation
            {
                // Second stage copies d_edge(0) into d_edge(1) each clock, so the pair holds the
                // newer and the older sample of d.
                FDE iSim = new FDE(owner.getNet(((ObjectArray) this.d_edge).resetNdx().setNdx(0)), owner.getNet(owner.clk), owner.getNet(this.logic_1), owner.getNet(((ObjectArray) this.d_edge).resetNdx().setNdx(1)));
                ((BaseSim) iSim).setName("u_de1");
                iSim.implement(targetDeviceFamily);
                owner.addChildSim(iSim);
            }   //end element instantiation
            // Exactly one of the two conditional blocks runs, so ep has a single driver. Falling
            // case: data d_edge(1), reset d_edge(0); samples 1 then 0 give d_edge(1)=1 and
            // d_edge(0)=0, so ep goes high for one clock, and any other pair leaves it at 0.
            if (!owner.c_rise) {
            {
                FDR iSim = new FDR(owner.getNet(((ObjectArray) this.d_edge).resetNdx().setNdx(1)), owner.getNet(owner.clk), owner.getNet(((ObjectArray) this.d_edge).resetNdx().setNdx(0)), owner.getNet(owner.ep));
                ((BaseSim) iSim).setName("i_fall/u_ep");
                iSim.implement(targetDeviceFamily);
                owner.addChildSim(iSim);
            }   //end element instantiation
            }   //end conditional statement
            // Rising case swaps the roles: data d_edge(0), reset d_edge(1); samples 0 then 1 give
            // d_edge(0)=1 and d_edge(1)=0, so ep pulses high for one clock.
            if (owner.c_rise) {
            {
                FDR iSim = new FDR(owner.getNet(((ObjectArray) this.d_edge).resetNdx().setNdx(0)), owner.getNet(owner.clk), owner.getNet(((ObjectArray) this.d_edge).resetNdx().setNdx(1)), owner.getNet(owner.ep));
                ((BaseSim) iSim).setName("i_rise/u_ep");
                iSim.implement(targetDeviceFamily);
                owner.addChildSim(iSim);
            }   //end element instantiation
            }   //end conditional statement

        }   //end method implementStructure

    }   //end class virtex

}   //end class atc_edge
