/*
 * Builds the netlist for a one-bit register whose data path passes through a two-input lookup
 * table. A LUT2 combines r and d into the internal net lut_out, and an FDP primitive clocked by c,
 * with pre as its third argument, registers lut_out onto q. The module has no parameters, so both
 * parameter hooks are empty. setPortWidths must still run before architectureBody, so that the
 * five port objects exist when getPortNets binds them and the virtex class wires them.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class fdpr extends Module {

    //  Ports
    private base_std_logic_1164.std_logic c;
    private base_std_logic_1164.std_logic d;
    private base_std_logic_1164.std_logic pre;
    private base_std_logic_1164.std_logic r;
    private base_std_logic_1164.std_logic q;
    private static String architectureMaps[] = {"virtex", "virtex"};

    /**
     * Registers the five ports only. Their fields stay null until setPortWidths calls setPorts.
     */
    public fdpr()
    {
        addParameters();
        addPort("c", 0, 1);
        addPort("d", 0, 1);
        addPort("pre", 0, 1);
        addPort("r", 0, 1);
        addPort("q", 1, 1);
    }


    /**
     * Empty because the module declares no parameters, yet the constructor still calls it, just as
     * setPortWidths calls the equally empty setParameters.
     */
    protected void addParameters()
    {
    }

    public void architectureBody(String architecture)
    {
        String implementation = null;
        implementation = findImplementation(architecture, architectureMaps);
        if(implementation == null)
            throw new UnimplementedArchitectureException(this, architecture);
        // Port nets must be bound before implementStructure reads c, d, pre, r and q; a null
        // lookup result stops elaboration before this point.
        getPortNets();
        if(implementation.equals("virtex"))
            new virtex(this).implementStructure(architecture);
    }

    private void getPortNets()
    {
        // Failures are printed and rethrown as ElaborationException with only the message, so the
        // original exception type is visible only in the printed trace.
        try {
            getPortNet("c", c);
            getPortNet("d", d);
            getPortNet("pre", pre);
            getPortNet("r", r);
            getPortNet("q", q);

            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                e.getMessage());
        }
    }

    private void setParameters()
    {
    }

    public void setPortWidths()
    {
        setParameters();
        // setPorts replaces all five port fields with new single-bit signals before their widths
        // are set, so any objects held in those fields earlier are discarded.
        setPorts();
        try {
            setPortWidth("c", c);
            setPortWidth("d", d);
            setPortWidth("pre", pre);
            setPortWidth("r", r);
            setPortWidth("q", q);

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
            c = new base_std_logic_1164.std_logic();

            d = new base_std_logic_1164.std_logic();

            pre = new base_std_logic_1164.std_logic();

            r = new base_std_logic_1164.std_logic();

            q = new base_std_logic_1164.std_logic();

            return;
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                e.getMessage());
        }
    }

    //  Implementation sub-classes

    static class virtex extends Implementation {

        private final fdpr owner;
        private java.lang.String targetDeviceFamily;

        //  Signals

        base_std_logic_1164.std_logic lut_out;
        /**
         * Constant nets, tied to '0' and '1' in implementStructure before the primitives are
         * created.
         */
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic logic_1;

        virtex(fdpr _owner)
        {
            //  Enclosing class

            owner = _owner;

            //  Signals

            lut_out = new base_std_logic_1164.std_logic();

            logic_0 = new base_std_logic_1164.std_logic();

            logic_1 = new base_std_logic_1164.std_logic();
        }

        private void addNets()
        {
            owner.addNet("lut_out", lut_out);

            owner.addNet("logic_0", logic_0);

            owner.addNet("logic_1", logic_1);
        }

        protected void implementStructure(String architecture)
        {
            targetDeviceFamily = architecture;
            // Internal nets are registered first so that the getNet calls below can resolve
            // lut_out and the constants.
            addNets();

            //  Placement Directives

            BaseSim pldirv = new BaseSim();
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirv);

            //  Structure

            owner.assign(owner.getNet(logic_0),
                owner.getNet('0'));

            owner.assign(owner.getNet(logic_1),
                owner.getNet('1'));

            // The LUT2 init string is passed through Services.to_String, with r and d as its first
            // two net arguments and lut_out as its last. The flip-flop therefore registers
            // lut_out, not d directly, so r reaches q only through this table.
            LUT2 u_and = new LUT2(
                Services.to_String("0100"),
                owner.getNet(owner.r),
                owner.getNet(owner.d),
                owner.getNet(lut_out));
            u_and.setName("u_and");
            u_and.implement(architecture);
            owner.addChildSim(u_and);

            // FDP takes lut_out, the clock c and pre, and drives the output port q directly, with
            // no further logic after it.
            FDP u_fdp = new FDP(
                owner.getNet(lut_out),
                owner.getNet(owner.c),
                owner.getNet(owner.pre),
                owner.getNet(owner.q));
            u_fdp.setName("u_fdp");
            u_fdp.implement(architecture);
            owner.addChildSim(u_fdp);
        }
    }

}
