/*
 * Wires one of three BSCAN primitives, chosen by the c_device_family parameter, into the module's
 * eleven single-bit ports. setPortWidths first reads the three parameters and creates the ports.
 * architectureBody then binds the port nets and has the nested virtex class add the children and
 * assignments. On Virtex and Virtex2, c_user_scan_chain decides which of the primitive's two
 * chains feeds the local ports and which feeds the external ports. On Virtex-4, the primitive
 * takes the chain number itself. c_use_jtag_bufg chooses whether the local clock reaches
 * drck_local through a BUFG or directly.
 */
package com.ellarel.ip.icon;

import com.ellarel.ip.unisim.BSCAN_VIRTEX;
import com.ellarel.ip.unisim.BSCAN_VIRTEX2;
import com.ellarel.ip.unisim.BSCAN_VIRTEX4;
import com.ellarel.ip.unisim.BUFG;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class icon_bscan extends Module
{
    /**
     * Structure builder; its nets are created in the constructor and registered with the owning
     * icon_bscan before any wiring.
     */
    static class virtex extends Implementation
    {

        private String targetDeviceFamily;
        /**
         * Paired nets of the BSCAN_VIRTEX and BSCAN_VIRTEX2 primitives, one of each pair per
         * chain. Which pair serves the local ports depends on c_user_scan_chain.
         */
        base_std_logic_1164.std_logic drck1;
        base_std_logic_1164.std_logic drck2;
        base_std_logic_1164.std_logic sel1;
        base_std_logic_1164.std_logic sel2;
        base_std_logic_1164.std_logic tdo1;
        base_std_logic_1164.std_logic tdo2;
        /**
         * Local clock before the optional BUFG. On Virtex and Virtex2 it is taken from drck1 or
         * drck2; on Virtex-4 it is connected directly to BSCAN_VIRTEX4.
         */
        base_std_logic_1164.std_logic idrck_local;
        /**
         * Constant-0 net; on Virtex it is the value driven onto capture.
         */
        base_std_logic_1164.std_logic logic_0;

        /**
         * Registers every internal net with the owner so the later getNet calls can find them.
         */
        private void addNets()
        {
            owner.addNet("drck1", drck1);
            owner.addNet("drck2", drck2);
            owner.addNet("sel1", sel1);
            owner.addNet("sel2", sel2);
            owner.addNet("tdo1", tdo1);
            owner.addNet("tdo2", tdo2);
            owner.addNet("idrck_local", idrck_local);
            owner.addNet("logic_0", logic_0);
        }

        /**
         * Every step is a separate if, so the chain routing, the clock buffering and the primitive
         * choice are each decided on their own from the parameters.
         */
        protected void implementStructure(String s)
        {
            targetDeviceFamily = s;
            addNets();
            // Child BaseSim named "pldirv" with placement version 1 and a vector placement
            // template, added before any other child.
            BaseSim basesim = new BaseSim();
            basesim.setName("pldirv");
            basesim.setPlacementVersion(1);
            basesim.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(basesim);
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));
            // The chain chosen by c_user_scan_chain drives the local ports, the other one the external ports
            if(Services.to_boolean(owner.c_user_scan_chain == 1) && Services.to_boolean(Services.to_boolean(cs_pro_package.isvirtexarchitecture(owner.c_device_family)) || Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.c_device_family))))
            {
                owner.assign(owner.getNet(idrck_local), owner.getNet(drck1));
                owner.assign(owner.getNet(owner.drck_ext), owner.getNet(drck2));
                owner.assign(owner.getNet(owner.sel_local), owner.getNet(sel1));
                owner.assign(owner.getNet(owner.sel_ext), owner.getNet(sel2));
                owner.assign(owner.getNet(tdo1), owner.getNet(owner.tdo_local));
                owner.assign(owner.getNet(tdo2), owner.getNet(owner.tdo_ext));
            }
            // Mirror of the chain 1 case with the pairs swapped. Neither block runs for other
            // chain numbers or on Virtex-4, so in that case this method does not assign drck_ext,
            // sel_ext or tdo_ext.
            if(Services.to_boolean(owner.c_user_scan_chain == 2) && Services.to_boolean(Services.to_boolean(cs_pro_package.isvirtexarchitecture(owner.c_device_family)) || Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.c_device_family))))
            {
                owner.assign(owner.getNet(idrck_local), owner.getNet(drck2));
                owner.assign(owner.getNet(owner.drck_ext), owner.getNet(drck1));
                owner.assign(owner.getNet(owner.sel_local), owner.getNet(sel2));
                owner.assign(owner.getNet(owner.sel_ext), owner.getNet(sel1));
                owner.assign(owner.getNet(tdo2), owner.getNet(owner.tdo_local));
                owner.assign(owner.getNet(tdo1), owner.getNet(owner.tdo_ext));
            }
            // With 0, drck_local is the local clock directly; with 1, it is the same clock through
            // BUFG "i_bufg/u_bufg". Any other value leaves drck_local unassigned here.
            if(owner.c_use_jtag_bufg == 0)
                owner.assign(owner.getNet(owner.drck_local), owner.getNet(idrck_local));
            if(owner.c_use_jtag_bufg == 1)
            {
                BUFG bufg = new BUFG(owner.getNet(idrck_local), owner.getNet(owner.drck_local));
                bufg.setName("i_bufg/u_bufg");
                bufg.implement(targetDeviceFamily);
                owner.addChildSim(bufg);
            }
            // The Virtex primitive gets reset, update, shift, both chains and tdi, but no capture
            // net. Capture is therefore tied to logic_0 so the port is still driven.
            if(cs_pro_package.isvirtexarchitecture(owner.c_device_family))
            {
                BSCAN_VIRTEX bscan_virtex = new BSCAN_VIRTEX(owner.getNet(owner.reset), owner.getNet(owner.update), owner.getNet(owner.shift), owner.getNet(drck1), owner.getNet(drck2), owner.getNet(sel1), owner.getNet(sel2), owner.getNet(owner.tdi), owner.getNet(tdo1), owner.getNet(tdo2));
                bscan_virtex.setName("i_v/u_bs");
                bscan_virtex.implement(targetDeviceFamily);
                owner.addChildSim(bscan_virtex);
                owner.assign(owner.getNet(owner.capture), owner.getNet(logic_0));
            }
            // Same connections as the Virtex case through BSCAN_VIRTEX2; capture is not assigned
            // in this branch.
            if(cs_pro_package.isvirtex2architecture(owner.c_device_family))
            {
                BSCAN_VIRTEX2 bscan_virtex2 = new BSCAN_VIRTEX2(owner.getNet(owner.reset), owner.getNet(owner.update), owner.getNet(owner.shift), owner.getNet(drck1), owner.getNet(drck2), owner.getNet(sel1), owner.getNet(sel2), owner.getNet(owner.tdi), owner.getNet(tdo1), owner.getNet(tdo2));
                bscan_virtex2.setName("i_v2/u_bs");
                bscan_virtex2.implement(targetDeviceFamily);
                owner.addChildSim(bscan_virtex2);
            }
            if(cs_pro_package.isvirtex4architecture(owner.c_device_family))
            {
                // The Virtex-4 primitive takes the chain number as an int and connects straight to
                // capture, idrck_local, sel_local and tdo_local, so drck1, drck2, sel1, sel2, tdo1
                // and tdo2 stay unused here.
                BSCAN_VIRTEX4 bscan_virtex4 = new BSCAN_VIRTEX4(Services.to_int(owner.c_user_scan_chain), owner.getNet(owner.capture), owner.getNet(idrck_local), owner.getNet(owner.reset), owner.getNet(owner.sel_local), owner.getNet(owner.shift), owner.getNet(owner.tdi), owner.getNet(owner.update), owner.getNet(owner.tdo_local));
                bscan_virtex4.setName("i_v4/u_bs");
                bscan_virtex4.implement(targetDeviceFamily);
                owner.addChildSim(bscan_virtex4);
            }
        }

        /**
         * Module whose ports and net table this builder wires into.
         */
        private final icon_bscan owner;

        /**
         * Creates fresh single-bit nets only, so unlike counter, construction does not depend on
         * port sizes.
         */
        virtex(icon_bscan parent)
        {

            owner = parent;
            drck1 = new base_std_logic_1164.std_logic();
            drck2 = new base_std_logic_1164.std_logic();
            sel1 = new base_std_logic_1164.std_logic();
            sel2 = new base_std_logic_1164.std_logic();
            tdo1 = new base_std_logic_1164.std_logic();
            tdo2 = new base_std_logic_1164.std_logic();
            idrck_local = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
        }
    }


    /**
     * Declares the three parameters first, then the eleven single-bit ports; the numeric arguments
     * are passed to addPort unchanged.
     */
    public icon_bscan()
    {
        addParameters();
        super.addPort("reset", 1, 1);
        super.addPort("update", 1, 1);
        super.addPort("capture", 1, 1);
        super.addPort("shift", 1, 1);
        super.addPort("tdi", 1, 1);
        super.addPort("drck_local", 1, 1);
        super.addPort("drck_ext", 1, 1);
        super.addPort("sel_local", 1, 1);
        super.addPort("sel_ext", 1, 1);
        super.addPort("tdo_local", 0, 1);
        super.addPort("tdo_ext", 0, 1);
    }

    /**
     * Registers the three parameters with their current defaults (0, 0, 1) and hides each from
     * display. Any failure is printed and rethrown as an ElaborationException.
     */
    protected void addParameters()
    {
        try
        {
            ((ParametricSim)this).addParam("c_device_family", c_device_family);
            ((ParametricSim)this).setParamDisplayable("c_device_family", false);
            ((ParametricSim)this).addParam("c_use_jtag_bufg", c_use_jtag_bufg);
            ((ParametricSim)this).setParamDisplayable("c_use_jtag_bufg", false);
            ((ParametricSim)this).addParam("c_user_scan_chain", c_user_scan_chain);
            ((ParametricSim)this).setParamDisplayable("c_user_scan_chain", false);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw new ElaborationException((new StringBuffer("Adding parameters: ")).append(exception.getMessage()).toString());
        }
    }

    /**
     * A null lookup result throws UnimplementedArchitectureException. Port nets are bound before
     * the builder runs because it wires into them. A non-null result other than "virtex" builds
     * nothing.
     */
    public void architectureBody(String s)
    {
        String s1 = super.findImplementation(s, architectureMaps);
        if(s1 == null)
            throw new UnimplementedArchitectureException(this, s);
        getPortNets();
        if(s1.equals("virtex"))
            new virtex(this).implementStructure(s);
    }

    /**
     * Binds each of the eleven port fields to its net; a failure is printed and wrapped in an
     * ElaborationException.
     */
    private void getPortNets()
    {
        try
        {
            super.getPortNet("reset", reset);
            super.getPortNet("update", update);
            super.getPortNet("capture", capture);
            super.getPortNet("shift", shift);
            super.getPortNet("tdi", tdi);
            super.getPortNet("drck_local", drck_local);
            super.getPortNet("drck_ext", drck_ext);
            super.getPortNet("sel_local", sel_local);
            super.getPortNet("sel_ext", sel_ext);
            super.getPortNet("tdo_local", tdo_local);
            super.getPortNet("tdo_ext", tdo_ext);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw new ElaborationException((new StringBuffer("Processing ports: ")).append(exception.getMessage()).toString());
        }
    }

    /**
     * Reads each parameter, keeping the field's current value as the default.
     */
    private void setParameters()
    {
        try
        {
            c_device_family = super.getParameter("c_device_family", c_device_family);
            c_use_jtag_bufg = super.getParameter("c_use_jtag_bufg", c_use_jtag_bufg);
            c_user_scan_chain = super.getParameter("c_user_scan_chain", c_user_scan_chain);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw new ElaborationException((new StringBuffer("Setting ports/parameters: ")).append(exception.getMessage()).toString());
        }
    }

    /**
     * Parameters are read first, then the port objects are created, then each port's width is set
     * from its object.
     */
    public void setPortWidths()
    {
        setParameters();
        setPorts();
        try
        {
            super.setPortWidth("reset", reset);
            super.setPortWidth("update", update);
            super.setPortWidth("capture", capture);
            super.setPortWidth("shift", shift);
            super.setPortWidth("tdi", tdi);
            super.setPortWidth("drck_local", drck_local);
            super.setPortWidth("drck_ext", drck_ext);
            super.setPortWidth("sel_local", sel_local);
            super.setPortWidth("sel_ext", sel_ext);
            super.setPortWidth("tdo_local", tdo_local);
            super.setPortWidth("tdo_ext", tdo_ext);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw new ElaborationException((new StringBuffer("Processing ports: ")).append(exception.getMessage()).toString());
        }
    }

    /**
     * All ports are single-bit, so none of them depends on the parameters just read.
     */
    private void setPorts()
    {
        try
        {
            reset = new base_std_logic_1164.std_logic();
            update = new base_std_logic_1164.std_logic();
            capture = new base_std_logic_1164.std_logic();
            shift = new base_std_logic_1164.std_logic();
            tdi = new base_std_logic_1164.std_logic();
            drck_local = new base_std_logic_1164.std_logic();
            drck_ext = new base_std_logic_1164.std_logic();
            sel_local = new base_std_logic_1164.std_logic();
            sel_ext = new base_std_logic_1164.std_logic();
            tdo_local = new base_std_logic_1164.std_logic();
            tdo_ext = new base_std_logic_1164.std_logic();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw new ElaborationException((new StringBuffer("Setting ports/parameters: ")).append(exception.getMessage()).toString());
        }
    }

    /**
     * Tested only through the cs_pro_package family predicates; it selects the BSCAN primitive and
     * enables the chain routing.
     */
    private int c_device_family = 0;
    /**
     * 0 assigns the local clock directly and 1 adds a BUFG; other values connect nothing to
     * drck_local.
     */
    private int c_use_jtag_bufg = 0;
    /**
     * Only 1 or 2 routes the chains on Virtex and Virtex2; on Virtex-4 the value is passed to the
     * primitive as is.
     */
    private int c_user_scan_chain = 1;
    private base_std_logic_1164.std_logic reset;
    private base_std_logic_1164.std_logic update;
    private base_std_logic_1164.std_logic capture;
    private base_std_logic_1164.std_logic shift;
    private base_std_logic_1164.std_logic tdi;
    private base_std_logic_1164.std_logic drck_local;
    private base_std_logic_1164.std_logic drck_ext;
    private base_std_logic_1164.std_logic sel_local;
    private base_std_logic_1164.std_logic sel_ext;
    private base_std_logic_1164.std_logic tdo_local;
    private base_std_logic_1164.std_logic tdo_ext;
    /**
     * Table given to findImplementation; both entries are "virtex", the only name architectureBody
     * acts on.
     */
    private static String architectureMaps[] = {"virtex", "virtex"};
}
