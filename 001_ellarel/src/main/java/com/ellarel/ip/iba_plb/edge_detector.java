/*
 * Turns the one-bit input din into a clocked netlist: two flip-flops in a chain hold the last two
 * samples of din, and a third flip-flop combines those two samples to drive dout. The boolean
 * parameter c_l2h decides which sample goes to which input of that third flip-flop. The module
 * class holds the parameter and the port signals. setPortWidths must run first, reading c_l2h and
 * creating the port objects; architectureBody then binds the port nets and hands off to the nested
 * virtex class, which adds internal nets, a placement directive and the three primitives as
 * children of the module. Errors while handling parameters or ports are printed and rethrown as
 * ElaborationException.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class edge_detector extends Module {

    //  Parameters
    private boolean c_l2h = true;
    //  Ports
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic din;
    private base_std_logic_1164.std_logic dout;
    /**
     * Lookup table handed to findImplementation. architectureBody builds structure only when the
     * lookup returns virtex, and throws when it returns null.
     */
    private static String architectureMaps[] = {"virtex", "virtex"};

    /**
     * Registers the parameter before the three ports. The port fields themselves stay null here
     * until setPortWidths calls setPorts.
     */
    public edge_detector()
    {
        addParameters();
        addPort("clk", 0, 1);
        addPort("din", 0, 1);
        addPort("dout", 1, 1);
    }


    protected void addParameters()
    {
        // Any failure is printed, then rethrown as ElaborationException carrying only the original
        // message, so the original exception type survives only in the printed trace.
        try {
            addParam("c_l2h", c_l2h);
            setParamDisplayable("c_l2h", false);
            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " +
                e.getMessage());
        }
    }

    public void architectureBody(String architecture)
    {
        String implementation = null;
        // A null result means the requested architecture has no mapping, and elaboration stops
        // with UnimplementedArchitectureException before any port net is touched.
        implementation = findImplementation(architecture, architectureMaps);
        if(implementation == null)
            throw new UnimplementedArchitectureException(this, architecture);
        // Port nets are bound before the virtex structure is built because implementStructure
        // reads clk, din and dout from this module; a non-null result other than virtex builds
        // nothing.
        getPortNets();
        if(implementation.equals("virtex"))
            new virtex(this).implementStructure(architecture);
    }

    private void getPortNets()
    {
        try {
            getPortNet("clk", clk);
            getPortNet("din", din);
            getPortNet("dout", dout);

            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                e.getMessage());
        }
    }

    private void setParameters()
    {
        try {
            // Replaces the default true with any value supplied for c_l2h. This must happen before
            // implementStructure, which reads the field to pick the output wiring.
            c_l2h = getParameter("c_l2h", c_l2h);
            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                e.getMessage());
        }
    }

    public void setPortWidths()
    {
        // Order matters: parameters first, then fresh port objects, then widths, since
        // setPortWidth reads the fields that setPorts has just assigned.
        setParameters();
        setPorts();
        try {
            setPortWidth("clk", clk);
            setPortWidth("din", din);
            setPortWidth("dout", dout);

            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                e.getMessage());
        }
    }

    private void setPorts()
    {
        try {
            clk = new base_std_logic_1164.std_logic();

            din = new base_std_logic_1164.std_logic();

            dout = new base_std_logic_1164.std_logic();

            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                e.getMessage());
        }
    }

    //  Implementation sub-classes

    static class virtex extends Implementation {

        /**
         * Module that receives every net and child primitive built here, and whose ports and c_l2h
         * value drive the wiring.
         */
        private final edge_detector owner;
        private java.lang.String targetDeviceFamily;

        //  Signals

        base_std_logic_1164.std_logic logic_1;
        /**
         * Two-bit internal vector with range 1 downto 0: bit 0 holds the first registered sample
         * of din, and bit 1 holds the sample from one clock earlier.
         */
        base_std_logic_1164.std_logic_vector idout;

        virtex(edge_detector _owner)
        {
            //  Enclosing class

            owner = _owner;

            //  Signals

            logic_1 = new base_std_logic_1164.std_logic();

            idout = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector()
                .setRange(new Range(1, 0, false))
                .init().resetNdx();
        }

        private void addNets()
        {
            owner.addNet("logic_1", logic_1);

            owner.addNet("idout", idout);
        }

        protected void implementStructure(String architecture)
        {
            targetDeviceFamily = architecture;
            // Internal nets are registered before any primitive refers to them through getNet.
            addNets();

            //  Placement Directives

            BaseSim pldirv = new BaseSim();
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirv);

            //  Structure

            owner.assign(owner.getNet(logic_1),
                owner.getNet('1'));

            // First stage: din, clocked by clk, with the constant-one net as its third argument,
            // drives idout(0).
            FDE u_dout0 = new FDE(
                owner.getNet(owner.din),
                owner.getNet(owner.clk),
                owner.getNet(logic_1),
                owner.getNet(idout.resetNdx().setNdx(0)));
            u_dout0.setName("u_dout0");
            u_dout0.implement(architecture);
            owner.addChildSim(u_dout0);

            // Second stage takes idout(0) and drives idout(1), so after each clock idout(1) holds
            // what idout(0) held one clock before.
            FDE u_dout1 = new FDE(
                owner.getNet(idout.resetNdx().setNdx(0)),
                owner.getNet(owner.clk),
                owner.getNet(logic_1),
                owner.getNet(idout.resetNdx().setNdx(1)));
            u_dout1.setName("u_dout1");
            u_dout1.implement(architecture);
            owner.addChildSim(u_dout1);

            // The outer loop runs its body exactly once. Inside it, c_l2h and its negation select
            // exactly one of the two FDR instances, so dout gets a single driver.
            for(boolean _generate = true;
                _generate;
                _generate = false) {
                if(owner.c_l2h) {
                    for(boolean _generate2 = true;
                        _generate2;
                        _generate2 = false) {

                        // With c_l2h true, the newer sample idout(0) is the first argument and the
                        // older idout(1) the third; the instance is named i_l2h/u_dout.
                        FDR i_l2hu_dout = new FDR(
                            owner.getNet(idout.resetNdx().setNdx(0)),
                            owner.getNet(owner.clk),
                            owner.getNet(idout.resetNdx().setNdx(1)),
                            owner.getNet(owner.dout));
                        i_l2hu_dout.setName("i_l2h/u_dout");
                        i_l2hu_dout.implement(architecture);
                        owner.addChildSim(i_l2hu_dout);
                    }
                }
                if(!owner.c_l2h) {
                    for(boolean _generate3 = true;
                        _generate3;
                        _generate3 = false) {

                        // With c_l2h false the roles swap: idout(1) goes first and idout(0) third,
                        // under the name i_h2l/u_dout.
                        FDR i_h2lu_dout = new FDR(
                            owner.getNet(idout.resetNdx().setNdx(1)),
                            owner.getNet(owner.clk),
                            owner.getNet(idout.resetNdx().setNdx(0)),
                            owner.getNet(owner.dout));
                        i_h2lu_dout.setName("i_h2l/u_dout");
                        i_h2lu_dout.implement(architecture);
                        owner.addChildSim(i_h2lu_dout);
                    }
                }
            }

        }
    }

}
