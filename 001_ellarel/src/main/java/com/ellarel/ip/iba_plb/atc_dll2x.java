/*
 * Builds a clock netlist around a CLKDLL instead of a DCM: atc_clkin feeds the DLL, the output in
 * its eighth argument is buffered by a BUFG, and that buffered net is both the DLL feedback and
 * the module output atc_clk. Unlike the DCM variants, dcm_reset goes straight into the DLL with no
 * edge instance in between. As in those modules, setPortWidths must come before architectureBody,
 * because it creates the port objects that architectureBody reads.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.BUFG;
import com.ellarel.ip.unisim.CLKDLL;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The port fields are null until setPortWidths has run setPorts.
 */
public class atc_dll2x extends Module
{
    //Parameters
    //----------
    private int c_device_family = 0;

    //Ports
    //-----
    private base_std_logic_1164.std_logic atc_clkin;
    private base_std_logic_1164.std_logic dcm_reset;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic dcm_lock;

    /**
     * One pair mapping "virtex" to "virtex"; an unresolved request makes findImplementation return
     * null, and architectureBody then throws.
     */
    private static String[] architectureMaps = {
        "virtex",      "virtex"
    };

    public atc_dll2x()
    {
        //Parameters
        //----------
        addParameters();

        //Ports (0 = in, 1 = out)
        //-----
        addPort("atc_clkin", 0, 1);
        addPort("dcm_reset", 0, 1);
        addPort("atc_clk", 1, 1);
        addPort("dcm_lock", 1, 1);
    }

    /**
     * Called by the constructor; registers c_device_family at 0, hidden, with failures rethrown as
     * ElaborationException.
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
     * The mapped name picks the branch, while the raw preferredArchitecture is forwarded to the
     * children.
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
            getPortNet("atc_clkin", atc_clkin);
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
     * getParameter gets the current field value as its second argument.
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
     * Parameters, then port objects, then widths; each step depends on the one before.
     */
    public void setPortWidths()
    {
        setParameters();
        setPorts();

        try
        {
            //Set Port Widths
            setPortWidth("atc_clkin", atc_clkin);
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
            atc_clkin = new base_std_logic_1164.std_logic();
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
     * Holds the literal nets and DLL wires, registered on the owner only in addNets.
     */
    static class virtex extends Implementation
    {
        private final atc_dll2x owner;
        private String targetDeviceFamily;

        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;

        //Wires
        base_std_logic_1164.std_logic  dll_fb;
        base_std_logic_1164.std_logic  dll_clk2x;
        base_std_logic_1164.std_logic  dll_reset_pulse;

        virtex(atc_dll2x asc)
        {
            owner = asc;
            //Literals
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();

            //Wires

            dll_fb = new base_std_logic_1164.std_logic();
            dll_clk2x = new base_std_logic_1164.std_logic();
            dll_reset_pulse = new base_std_logic_1164.std_logic();
        }

        private void addNets()
        {
            //Literals
            owner.addNet("logic_1",  logic_1);
            owner.addNet("logic_0",  logic_0);

            //Wires
            owner.addNet("dll_fb", dll_fb);
            owner.addNet("dll_clk2x",  dll_clk2x);
            owner.addNet("dll_reset_pulse",  dll_reset_pulse);
        }

        protected void implementStructure(String preferredArch)
        {
            // Every child below is implemented with this requested family string.
            targetDeviceFamily = preferredArch;

            //Signals and nets
            addNets();

            //Placement directive
            BaseSim bs = new BaseSim();
            bs.setName("pldirv");
            bs.setPlacementVersion( 1 );
            bs.getPlaceInfo().applyVectorTemplate();
            // The "pldirv" placement directive is added ahead of the DLL and buffer.
            owner.addChildBaseSim( bs );

            //Instantiate/Construct
            //---------------------

            //Literals
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            // Positional arguments: atc_clkin, dll_fb and dcm_reset come first, dll_clk2x sits
            // eighth, and dcm_lock drives the module output last.
            CLKDLL inst236 = new CLKDLL(owner.getNet(owner.atc_clkin), owner.getNet(
            dll_fb), owner.getNet(owner.dcm_reset), null, null, null,
            null,owner.getNet(dll_clk2x), null, owner.getNet(owner.dcm_lock));

            inst236.setName("u_dll2x");
            inst236.implement(targetDeviceFamily);
            owner.addChildSim(inst236);

            // The buffered dll_clk2x becomes dll_fb, closing the loop back into the DLL.
            BUFG inst237 = new BUFG(owner.getNet(dll_clk2x), owner.getNet(dll_fb));

            inst237.setName("u_dll_fb");
            inst237.implement(targetDeviceFamily);
            owner.addChildSim(inst237);

            // atc_clk is assigned from dll_fb, so the module output and the DLL feedback are one
            // buffered clock.
            owner.assign(owner.getNet(owner.atc_clk), owner.getNet(dll_fb));
        }
    }
}
