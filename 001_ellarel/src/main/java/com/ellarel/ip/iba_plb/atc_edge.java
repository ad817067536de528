/*
 * Builds a one-bit edge detector as a structural netlist: ep pulses after d changes in the
 * direction chosen by c_rise. The constructor registers two hidden parameters and the ports clk, d
 * and ep. setPortWidths reads the parameters and creates the port objects, and architectureBody
 * then resolves the architecture, binds the port nets and lets the nested virtex class build the
 * circuit. That builder samples d through two always-enabled flip-flops into a two-bit history,
 * then adds one reset flip-flop whose wiring depends on c_rise.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_edge extends Module {
    // Parameters
    private int c_device_family = 0;
    /**
     * false selects falling-edge detection. The builder reads edge.c_rise while building, so the
     * value it sees is the one loaded by setParameters.
     */
    private boolean c_rise = false;

    // Ports
    private base_std_logic_1164.std_logic clk = null;
    /**
     * These fields stay null until setPorts runs inside setPortWidths, and the builder needs the
     * objects created there.
     */
    private base_std_logic_1164.std_logic d = null;
    private base_std_logic_1164.std_logic ep = null;

    // Constructor
    public atc_edge() {
        super();
        addParameters();
        addPort("clk", 0, 1);
        addPort("d", 0, 1);
        addPort("ep", 1, 1);
    }

    protected void addParameters() {
        try {
          addParam("c_device_family", c_device_family);
          setParamDisplayable("c_device_family", false);
          addParam("c_rise", c_rise);
          setParamDisplayable("c_rise", false);
        } catch (Exception e) {
          e.printStackTrace();
          throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    public void architectureBody(String archname) {
        // A name with no entry in architectureMaps gives null, and elaboration fails with
        // UnimplementedArchitectureException.
        String arch = findImplementation(archname, architectureMaps);
        if (arch == null) {
            throw new UnimplementedArchitectureException(this, archname);
        }
    
        // Port nets must be bound before implementStructure, which reads clk, d and ep through
        // getNet.
        getPortNets();
    
        if (arch.equals("virtex"))
            (new virtex(this)).implementStructure(archname);
    }
    private void getPortNets() {
        try {
            getPortNet("clk", clk);
            getPortNet("d", d);
            getPortNet("ep", ep);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_rise = getParameter("c_rise", c_rise);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    // Set the widths of the ports.  They may be different because of the
    // parameters that were set
    //
    public void setPortWidths() {
        // Parameters come first, then new port objects, then width registration; all three ports
        // are single bits whatever the parameters are.
        setParameters();
        setPorts();
        try {
            setPortWidth("clk", clk);
            setPortWidth("d", d);
            setPortWidth("ep", ep);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts() {
        try {
            clk = new base_std_logic_1164.std_logic();
            d = new base_std_logic_1164.std_logic();
            ep = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    
    // Static map of architecture names
    private static String[] architectureMaps = {
        "virtex",   "virtex"
    };

    // Nested class to implement structural architecture
    //--------------------------------------------------------
    //   Produces a one-clock pulse on ep at either the rising
    //   edge (c_rise) or the falling edge of d.
    //--------------------------------------------------------
    static class virtex extends Implementation {
        /**
         * The owning module receives every net, assignment and child primitive that this builder
         * creates.
         */
        private final atc_edge edge;
        private String targetDeviceFamily;

        // Declare body signals
        base_std_logic_1164.std_logic logic_1 = null;
        base_std_logic_1164.std_logic logic_0 = null;
        /**
         * This is the two-sample history of d: element 0 holds d from one clock ago and element 1
         * holds d from two clocks ago.
         */
        base_std_logic_1164.std_logic_vector d_edge = null;

        // Constructor
        virtex(atc_edge edge) {
            super();
            this.edge = edge;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            // Range(0, 1, ...) gives the two indices, 0 and 1, that are selected below.
            d_edge = (base_std_logic_1164.std_logic_vector)(
                (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 1, true)).init().resetNdx()
            );
        }
        
        private void addNets() {
            edge.addNet("logic_1", logic_1);
            edge.addNet("logic_0", logic_0);
            edge.addNet("d_edge", d_edge);
        }
        
        protected void implementStructure(String archname) {
            this.targetDeviceFamily = archname;
            addNets();
                
            //-----------------------
            // Instantiate components
            //-----------------------
            
            BaseSim virtexPlManipulator = new BaseSim();
            virtexPlManipulator.setName("pldirv");
            virtexPlManipulator.setPlacementVersion(1);
            virtexPlManipulator.getPlaceInfo().applyVectorTemplate();
            edge.addChildBaseSim(virtexPlManipulator);

            // logic_1 is used as the clock enable of both history flops, so they load on every
            // clock.
            edge.assign(edge.getNet(logic_1), edge.getNet('1'));
            edge.assign(edge.getNet(logic_0), edge.getNet('0'));


            // In the first history stage, d enters on clk with the enable tied high and leaves as
            // d_edge(0).
            com.ellarel.ip.unisim.FDE de0 = new com.ellarel.ip.unisim.FDE(
                edge.getNet(edge.d),
                edge.getNet(edge.clk),
                edge.getNet(logic_1),
                edge.getNet(d_edge.resetNdx().setNdx(0))
            );
            de0.setName("u_de0");
            de0.implement(archname);
            edge.addChildSim(de0);

            // The second stage shifts d_edge(0) into d_edge(1), so the pair holds the newer and
            // the older sample of d.
            com.ellarel.ip.unisim.FDE de1 = new com.ellarel.ip.unisim.FDE(
                edge.getNet(d_edge.resetNdx().setNdx(0)),
                edge.getNet(edge.clk),
                edge.getNet(logic_1),
                edge.getNet(d_edge.resetNdx().setNdx(1))
            );
            de1.setName("u_de1");
            de1.implement(archname);
            edge.addChildSim(de1);

            // The flop loads d_edge(1) but is reset by d_edge(0), so ep goes high only when the
            // older sample is 1 and the newer is 0. Example: d steps from 1 to 0; one clock later
            // d_edge is (0,1), the next clock sets ep, and on the clock after that d_edge(1) is
            // also 0, so ep clears.
            if (!edge.c_rise) {
                com.ellarel.ip.unisim.FDR i_fall = new com.ellarel.ip.unisim.FDR(
                    edge.getNet(d_edge.resetNdx().setNdx(1)),
                    edge.getNet(edge.clk),
                    edge.getNet(d_edge.resetNdx().setNdx(0)),
                    edge.getNet(edge.ep)
                );
                i_fall.setName("i_fall/u_ep");
                i_fall.implement(archname);
                edge.addChildSim(i_fall);
            }
            // The rising case mirrors this: d_edge(0) is loaded and d_edge(1) resets, so ep pulses
            // after d goes from 0 to 1. The two opposite tests on c_rise mean exactly one of these
            // flops is ever built.
            if (edge.c_rise) {
                com.ellarel.ip.unisim.FDR i_rise = new com.ellarel.ip.unisim.FDR(
                    edge.getNet(d_edge.resetNdx().setNdx(0)),
                    edge.getNet(edge.clk),
                    edge.getNet(d_edge.resetNdx().setNdx(1)),
                    edge.getNet(edge.ep)
                );
                i_rise.setName("i_rise/u_ep");
                i_rise.implement(archname);
                edge.addChildSim(i_rise);
            }
            
        }
    }
}
