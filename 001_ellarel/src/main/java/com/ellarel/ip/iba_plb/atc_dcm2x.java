/*
 * Builds a clock-generation netlist from an input write clock, wr_clk. wr_clk drives a DCM: the
 * DCM output given in its first argument is buffered and fed back into it, and the output given in
 * its fourth argument is buffered onto atc_clk. A reset edge instance clocked by wr_clk turns
 * dcm_reset into the pulse that reaches the DCM. The framework first calls setPortWidths, which
 * reads the parameter and creates the port objects. It then calls architectureBody, which fetches
 * the port nets and lets the nested virtex implementation add nets, a placement directive and
 * child instances to this module.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.BUFG;
import com.ellarel.ip.unisim.DCM;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The port fields stay null until setPorts runs inside setPortWidths, so that call must come
 * before architectureBody, whose getPortNets and virtex implementation read them.
 */
public class atc_dcm2x extends Module
{
    //Parameters
    //----------
    private int c_device_family = 0;

    //Ports
    //-----
    private base_std_logic_1164.std_logic wr_clk;
    private base_std_logic_1164.std_logic dcm_reset;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic dcm_lock;

    /**
     * Name pairs handed to findImplementation; the one pair maps "virtex" to "virtex", so a
     * request that findImplementation cannot resolve returns null and stops elaboration with an
     * UnimplementedArchitectureException.
     */
    private static String[] architectureMaps = {
        "virtex",      "virtex"
    };

    public atc_dcm2x()
    {
        //Parameters
        //----------
        addParameters();

        //Ports (0 = in, 1 = out)
        //-----
        addPort("wr_clk", 0, 1);
        addPort("dcm_reset", 0, 1);
        addPort("atc_clk", 1, 1);
        addPort("dcm_lock", 1, 1);
    }

    /**
     * Called from the constructor; registers c_device_family with its default 0 and hides it from
     * display, turning any failure into an ElaborationException so elaboration halts instead of
     * continuing half-built.
     */
    protected void addParameters()
    {
        try
        {
            //Parameters
            //----------
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: "+e.getMessage());
        }
    }

    /**
     * The resolved targetArch only selects the branch; the raw preferredArchitecture string is
     * what gets passed on to the children.
     */
    public void architectureBody(String preferredArchitecture)
    {
        String targetArch = findImplementation(preferredArchitecture, architectureMaps);
        if (targetArch == null)
            throw new UnimplementedArchitectureException(this, preferredArchitecture);

        //Get port nets
        getPortNets();

        //Instantiate/Construct
        //---------------------
        if (targetArch.equals("virtex"))
            new virtex(this).implementStructure(preferredArchitecture);
    }

    private void getPortNets()
    {
        try
        {
            //Get Port Nets
            getPortNet("wr_clk", wr_clk);
            getPortNet("dcm_reset", dcm_reset);
            getPortNet("atc_clk", atc_clk);
            getPortNet("dcm_lock", dcm_lock);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    /**
     * The current field value (0 unless already changed) is passed as the second argument of
     * getParameter.
     */
    private void setParameters()
    {
        try
        {
            //Set Parameters
            c_device_family = getParameter("c_device_family", c_device_family);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }

    /**
     * Order matters: parameters first, then fresh port objects, then widths on those objects;
     * swapping setPorts and the setPortWidth calls would hand setPortWidth the null fields.
     */
    public void setPortWidths()
    {
        setParameters();
        setPorts();

        try
        {
            //Set Port Widths
            setPortWidth("wr_clk", wr_clk);
            setPortWidth("dcm_reset", dcm_reset);
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("dcm_lock", dcm_lock);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    private void setPorts()
    {
        try
        {
            //Set ports
            wr_clk = new base_std_logic_1164.std_logic();
            dcm_reset = new base_std_logic_1164.std_logic();
            atc_clk = new base_std_logic_1164.std_logic();
            dcm_lock = new base_std_logic_1164.std_logic();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }

    /**
     * Holds the internal wires of the structure; they exist as objects from the constructor on but
     * become nets of the owner only when addNets runs.
     */
    static class virtex extends Implementation
    {
        private final atc_dcm2x owner;
        private String targetDeviceFamily;

        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;

        //Wires
        base_std_logic_1164.std_logic  dcm_fb;
        base_std_logic_1164.std_logic  dcm_clk1x;
        base_std_logic_1164.std_logic  dcm_clk2x;
        base_std_logic_1164.std_logic  dcm_reset_pulse;

        virtex(atc_dcm2x asc)
        {
            owner = asc;
            //Literals
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();

            //Wires

            dcm_fb = new base_std_logic_1164.std_logic();
            dcm_clk1x = new base_std_logic_1164.std_logic();
            dcm_clk2x = new base_std_logic_1164.std_logic();
            dcm_reset_pulse = new base_std_logic_1164.std_logic();
        }

        private void addNets()
        {
            //Literals
            owner.addNet("logic_1",  logic_1);
            owner.addNet("logic_0",  logic_0);

            //Wires
            owner.addNet("dcm_fb", dcm_fb);
            owner.addNet("dcm_clk1x",  dcm_clk1x);
            owner.addNet("dcm_clk2x",  dcm_clk2x);
            owner.addNet("dcm_reset_pulse",  dcm_reset_pulse);
        }

        protected void implementStructure(String preferredArch)
        {
            // Stored so every child below is implemented for the same family string the caller
            // asked for.
            targetDeviceFamily = preferredArch;

            //Signals and nets
            addNets();

            //Placement directive
            BaseSim bs = new BaseSim();
            bs.setName("pldirv");
            bs.setPlacementVersion( 1 );
            bs.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim( bs );

            //Instantiate/Construct
            //---------------------

            //Literals
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            atc_edge inst235 = new atc_edge();

            inst235.setName("u_dcm_rst");

            try
            {
                // A failure here becomes an ElaborationException, so the edge instance is never
                // added half-configured.
                owner.setParameter(inst235, "c_rise", false);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: "+e.getMessage());
            }

            //arch
            owner.addChild(inst235, targetDeviceFamily);
            inst235.connectNet("ep", owner.getNet(dcm_reset_pulse));
            inst235.connectNet("d", owner.getNet(owner.dcm_reset));
            inst235.connectNet("clk", owner.getNet(owner.wr_clk));
            defaultUnconnectedPorts(inst235);

            // Arguments are positional: dcm_clk1x sits first and dcm_clk2x fourth, dcm_lock drives
            // the module output, dcm_fb and wr_clk come next, then four logic_0 ties and the reset
            // pulse last.
            DCM inst236 = new DCM(owner.getNet(dcm_clk1x), null, null, owner.getNet(dcm_clk2x),
            null, null, null, null, null,owner.getNet(owner.dcm_lock), null, owner.reverseSense(null),
            owner.getNet(dcm_fb), owner.getNet(owner.wr_clk), owner.getNet(logic_0), owner.getNet(
            logic_0), owner.getNet(logic_0), owner.getNet(logic_0), owner.getNet(dcm_reset_pulse));

            inst236.setName("u_dcm");
            inst236.implement(targetDeviceFamily);
            owner.addChildSim(inst236);

            // Closes the feedback loop: the first DCM output goes through a global buffer and
            // returns as dcm_fb.
            BUFG inst237 = new BUFG(owner.getNet(dcm_clk1x), owner.getNet(dcm_fb));

            inst237.setName("u_dcm_fb");
            inst237.implement(targetDeviceFamily);
            owner.addChildSim(inst237);

            // Only the fourth DCM output reaches the outside world, through its own global buffer
            // onto atc_clk.
            BUFG inst238 = new BUFG(owner.getNet(dcm_clk2x), owner.getNet(owner.atc_clk));

            inst238.setName("u_atc_clk");
            inst238.implement(targetDeviceFamily);
            owner.addChildSim(inst238);
        }
    }
}
