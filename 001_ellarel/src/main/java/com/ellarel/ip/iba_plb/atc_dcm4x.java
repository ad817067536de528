/*
 * Builds the same wr_clk-driven DCM netlist as its twin module, but takes atc_clk from the DCM
 * output in the eighth argument position (dcm_clkfx) instead of the fourth. Feedback still comes
 * from the first output through a global buffer, and the reset edge instance still turns dcm_reset
 * into the DCM reset pulse. setPortWidths must run first to read the parameter and create the port
 * objects. architectureBody then resolves the architecture, fetches the port nets and hands
 * construction to the nested virtex implementation.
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
 * The port fields start null and are filled by setPorts during setPortWidths, which therefore has
 * to precede architectureBody.
 */
public class atc_dcm4x extends Module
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
     * Single pair mapping "virtex" to "virtex"; when findImplementation returns null for a
     * request, architectureBody throws UnimplementedArchitectureException.
     */
    private static String[] architectureMaps = {
        "virtex",      "virtex"
    };

    public atc_dcm4x()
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
     * Invoked by the constructor; c_device_family is registered at 0 and hidden, and any error is
     * rethrown as ElaborationException.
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
     * Port nets are fetched only after the architecture check passes, so an unknown request fails
     * before touching ports.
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
     * getParameter receives the field's current value as its second argument.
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
     * Creates the port objects before sizing them; setPortWidth would otherwise receive null
     * fields.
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
     * Internal wires are allocated here and registered on the owner by addNets during
     * implementStructure.
     */
    static class virtex extends Implementation
    {
        private final atc_dcm4x owner;
        private String targetDeviceFamily;

        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;

        //Wires
        base_std_logic_1164.std_logic  dcm_fb;
        base_std_logic_1164.std_logic  dcm_clk1x;
        base_std_logic_1164.std_logic  dcm_clkfx;
        base_std_logic_1164.std_logic  dcm_reset_pulse;

        virtex(atc_dcm4x asc)
        {
            owner = asc;
            //Literals
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();

            //Wires

            dcm_fb = new base_std_logic_1164.std_logic();
            dcm_clk1x = new base_std_logic_1164.std_logic();
            dcm_clkfx = new base_std_logic_1164.std_logic();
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
            owner.addNet("dcm_clkfx",  dcm_clkfx);
            owner.addNet("dcm_reset_pulse",  dcm_reset_pulse);
        }

        protected void implementStructure(String preferredArch)
        {
            // The requested name, not the mapped one, is what every child is implemented with.
            targetDeviceFamily = preferredArch;

            //Signals and nets
            addNets();

            //Placement directive
            BaseSim bs = new BaseSim();
            bs.setName("pldirv");
            bs.setPlacementVersion( 1 );
            bs.getPlaceInfo().applyVectorTemplate();
            // The "pldirv" placement directive is attached before any functional child.
            owner.addChildBaseSim( bs );

            //Instantiate/Construct
            //---------------------

            //Literals
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            // The constant-low net ties four DCM inputs further down.
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            atc_edge inst235 = new atc_edge();

            inst235.setName("u_dcm_rst");

            try
            {
                // Any failure here aborts elaboration with ElaborationException.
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

            // The fourth argument is null here and dcm_clkfx sits eighth, so atc_clk comes from a
            // different DCM output than in the 2x module; the other arguments match it.
            DCM inst236 = new DCM(owner.getNet(dcm_clk1x), null, null, null,
            null, null, null, owner.getNet(dcm_clkfx), null,owner.getNet(owner.dcm_lock), null, owner.reverseSense(null),
            owner.getNet(dcm_fb), owner.getNet(owner.wr_clk), owner.getNet(logic_0), owner.getNet(
            logic_0), owner.getNet(logic_0), owner.getNet(logic_0), owner.getNet(dcm_reset_pulse));

            inst236.setName("u_dcm");
            inst236.implement(targetDeviceFamily);
            owner.addChildSim(inst236);

            // Feedback still comes from the first DCM output, independent of which output drives
            // atc_clk.
            BUFG inst237 = new BUFG(owner.getNet(dcm_clk1x), owner.getNet(dcm_fb));

            inst237.setName("u_dcm_fb");
            inst237.implement(targetDeviceFamily);
            owner.addChildSim(inst237);

            // dcm_clkfx reaches the atc_clk port through a second global buffer.
            BUFG inst238 = new BUFG(owner.getNet(dcm_clkfx), owner.getNet(owner.atc_clk));

            inst238.setName("u_atc_clk");
            inst238.implement(targetDeviceFamily);
            owner.addChildSim(inst238);
        }
    }
}
