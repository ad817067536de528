/*
 * Builds a netlist that records which bus master held the grant when a transfer ends, and keeps a
 * second copy of that record taken on a retry. The constructor declares the parameter and the
 * ports. setPortWidths then reads c_num_masters and creates the port signals at that width.
 * architectureBody binds those signals to nets and has the nested virtex class build the logic.
 * That logic is a LUT2 making a shared clock enable, plus two FDE flip-flops per master: one loads
 * owner_int from mx_grant, and the other loads retried_owner from owner_int. setPortWidths has to
 * run before architectureBody, because the port fields are only assigned in setPorts.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.std.Services.RangeIterator;

public class iba_opb_pv_bus_owner_gen extends Module
{
    /**
     * The default of 1 is replaced in setParameters. The value sets the width of mx_grant, owner,
     * retried_owner and owner_int, and the number of flip-flop pairs. For example, 4 gives indices
     * 0 to 3 and eight FDE instances.
     */
    private int c_num_masters = 1;

    private base_std_logic_1164.std_logic opb_clk;
    private base_std_logic_1164.std_logic opb_retry;
    private base_std_logic_1164.std_logic opb_xferack;
    private base_std_logic_1164.std_logic_vector mx_grant;
    private base_std_logic_1164.std_logic opb_select;
    private base_std_logic_1164.std_logic_vector owner;
    private base_std_logic_1164.std_logic_vector retried_owner;

    /**
     * findImplementation resolves the requested architecture against this table. The only
     * structure architectureBody builds is the virtex one, and any name it cannot map raises
     * UnimplementedArchitectureException.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};

    public iba_opb_pv_bus_owner_gen()
    {
        // Registering the parameter first means it exists with its default before setParameters
        // later asks for it by name.
        addParameters();
        addPort("opb_clk", 0, 1);
        addPort("opb_retry", 0, 1);
        addPort("opb_xferack", 0, 1);
        addPort("mx_grant", 0, 0);
        addPort("opb_select", 0, 1);
        addPort("owner", 1, 0);
        addPort("retried_owner", 1, 0);
    }

    protected void addParameters()
    {
        try {
            addParam("c_num_masters", c_num_masters);
	    this.setParamDisplayable("c_num_masters", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    public void architectureBody(String architecture)
    {
        String mappedArch = findImplementation(architecture, architectureMaps);

        if (mappedArch == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }

        // Binding the port signals to nets has to happen before implementStructure, because every
        // outer.getNet call there looks up these port fields.
        getPortNets();

        if (mappedArch.equals("virtex")) {
            new virtex(this).implementStructure(architecture);
        }
    }

    private void getPortNets()
    {
        try {
            getPortNet("opb_clk", opb_clk);
            getPortNet("opb_retry", opb_retry);
            getPortNet("opb_xferack", opb_xferack);
            getPortNet("mx_grant", mx_grant);
            getPortNet("opb_select", opb_select);
            getPortNet("owner", owner);
            getPortNet("retried_owner", retried_owner);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters()
    {
        try {
            // The field's current value goes in as the second argument, so the default of 1 stays
            // if nothing else is supplied.
            c_num_masters = getParameter("c_num_masters", c_num_masters);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    public void setPortWidths()
    {
        // setParameters runs before setPorts because setPorts sizes every vector from
        // c_num_masters. setPortWidth then reads the newly created objects.
        setParameters();
        setPorts();

        try {
            setPortWidth("opb_clk", opb_clk);
            setPortWidth("opb_retry", opb_retry);
            setPortWidth("opb_xferack", opb_xferack);
            setPortWidth("mx_grant", mx_grant);
            setPortWidth("opb_select", opb_select);
            setPortWidth("owner", owner);
            setPortWidth("retried_owner", retried_owner);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts()
    {
        try {
            opb_clk = new base_std_logic_1164.std_logic();
            opb_retry = new base_std_logic_1164.std_logic();
            opb_xferack = new base_std_logic_1164.std_logic();
            // Each vector spans indices 0 to c_num_masters-1, so the default of 1 gives a single
            // element at index 0.
            mx_grant = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
                    0, c_num_masters-1, true)).init().resetNdx();
            opb_select = new base_std_logic_1164.std_logic();
            owner = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
                    0, c_num_masters-1, true)).init().resetNdx();
            retried_owner= (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
                    0, c_num_masters-1, true)).init().resetNdx();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Builds the structure from primitives. It shares the port fields and c_num_masters of the
     * outer instance passed to its constructor.
     */
    static class virtex extends Implementation
    {
        private String targetDeviceFamily;
        private final iba_opb_pv_bus_owner_gen outer;

        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * This is the register output for the first stage. It uses the same index range as the
         * ports, feeds the second stage and drives owner.
         */
        base_std_logic_1164.std_logic_vector owner_int;
        base_std_logic_1164.std_logic owner_ce;

        virtex(iba_opb_pv_bus_owner_gen o)
        {
            super();
            outer = o;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            owner_int = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
                    0, o.c_num_masters-1, true)).init().resetNdx();
            owner_ce = new base_std_logic_1164.std_logic();
        }

        private void addNets()
        {
            outer.addNet("logic_1", logic_1);
            outer.addNet("logic_0", logic_0);
            outer.addNet("owner_int", owner_int);
            outer.addNet("owner_ce", owner_ce);
        }

        protected void implementStructure(String targetDeviceFamily)
        {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();

            // Adds a placement child named pldirv with the vector template applied, before any
            // logic primitive is added.
            BaseSim pldir = new BaseSim();
            pldir.setName("pldirv");
            pldir.setPlacementVersion(1);
            pldir.getPlaceInfo().applyVectorTemplate();
            outer.addChildBaseSim(pldir);

            // Constant nets
            outer.assign(outer.getNet(logic_1), outer.getNet('1'));
            outer.assign(outer.getNet(logic_0), outer.getNet('0'));

            // Generate the owner register clock enable
            LUT2 owner_ce_gen = new LUT2(Services.to_String("1011"),
                                         outer.getNet(outer.opb_xferack), outer.getNet(outer.opb_select),
                                         outer.getNet(owner_ce));
            owner_ce_gen.setName("owner_ce_gen");
            owner_ce_gen.implement(targetDeviceFamily);
            outer.addChildSim(owner_ce_gen);

            int itmp1;
            // Runs once per master index, from 0 to c_num_masters-1, and builds a two-register
            // chain for each index.
            for (itmp1 = RangeIterator.init(0); RangeIterator.more(itmp1, 0, outer.c_num_masters-1, true);
                 itmp1 = RangeIterator.next(itmp1, true)) {
                // First stage: on opb_clk, while owner_ce is asserted, grant bit itmp1 is copied
                // into owner_int bit itmp1.
                FDE f_tw = new FDE(outer.getNet(outer.mx_grant.resetNdx().setNdx(itmp1)),
                                   outer.getNet(outer.opb_clk),
                                   outer.getNet(owner_ce),
                                   outer.getNet(owner_int.resetNdx().setNdx(itmp1)));
                // Putting the index in the name keeps each instance unique, for example
                // f_tw/2/u_ireg and f_tw/2/u_ireg2 for master 2.
                f_tw.setName("f_tw/" + itmp1 +
                             "/" + "u_ireg");
                f_tw.implement(targetDeviceFamily);
                outer.addChildSim(f_tw);
                // Second stage: opb_retry is the enable here. retried_owner therefore keeps the
                // owner_int value from the last clock edge on which a retry was signalled, and
                // holds it otherwise.
                FDE f_tw2 = new FDE(outer.getNet(owner_int.resetNdx().setNdx(itmp1)),
                                    outer.getNet(outer.opb_clk),
                                    outer.getNet(outer.opb_retry),
                                    outer.getNet(outer.retried_owner.resetNdx().setNdx(itmp1)));
                f_tw2.setName("f_tw/" + itmp1 +
                             "/" + "u_ireg2");
                f_tw2.implement(targetDeviceFamily);
                outer.addChildSim(f_tw2);
            }

            // Calling resetNdx without setNdx refers to the whole vector instead of the element
            // last selected in the loop. owner is therefore the full owner_int register with no
            // further logic.
            outer.assign(outer.getNet(outer.owner.resetNdx()), outer.getNet(owner_int.resetNdx()));
        }
    }
}
