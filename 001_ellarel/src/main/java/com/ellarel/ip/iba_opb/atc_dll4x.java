/*
 * Builds, at elaboration, a clock circuit that passes an input clock through two CLKDLL primitives
 * in series and drives the result out on atc_clk, with the second DLL's lock on dcm_lock.
 * setPortWidths reads the one hidden parameter and creates the four one-bit port objects.
 * architectureBody then binds those objects to port nets and hands off to the nested virtex
 * implementation. That implementation registers its internal nets on the owner and wires the DLLs,
 * an inverter and a global buffer together by net.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.BUFG;
import com.ellarel.ip.unisim.CLKDLL;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_dll4x extends Module {

    /**
     * Hidden parameter with default 0, registered by addParameters and replaced by the instance
     * value in setParameters.
     */
    private int c_device_family = (int)0x0;
    private base_std_logic_1164.std_logic atc_clkin;
    private base_std_logic_1164.std_logic dcm_reset;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic dcm_lock;

    public atc_dll4x () {

        this.addParameters();   //protected method

        // direction: 0 = in, 1 = out
        this.addPort("atc_clkin", 0, 1);
        this.addPort("dcm_reset", 0, 1);
        this.addPort("atc_clk", 1, 1);
        this.addPort("dcm_lock", 1, 1);

    }


    protected void addParameters () {   //access: protected

        try {
            this.addParam("c_device_family", this.c_device_family);
            this.setParamDisplayable("c_device_family", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }

    }

    /**
     * Any name that findImplementation cannot resolve throws, and only a resolved "virtex" builds
     * structure.
     */
    public void architectureBody (String archName) {   //access: public

        String arch = this.findImplementation(archName, architectureMaps);
        if (arch == null)
            throw new UnimplementedArchitectureException(this, archName);

        // Must run before implementStructure, because the virtex code passes the owner's port
        // fields to getNet.
        this.getPortNets();   //private method

        if (arch.equals("virtex"))
            new virtex(this).implementStructure(archName);

    }

    /**
     * These fields are the objects setPorts created, so setPortWidths has to have run first for
     * them to be non-null; any failure is printed and rethrown as an ElaborationException.
     */
    private void getPortNets () {   //access: private

        try {
            this.getPortNet("atc_clkin", this.atc_clkin);
            this.getPortNet("dcm_reset", this.dcm_reset);
            this.getPortNet("atc_clk", this.atc_clk);
            this.getPortNet("dcm_lock", this.dcm_lock);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }

    }

    private void setParameters () {   //access: private

        try {
            this.c_device_family = this.getParameter("c_device_family", this.c_device_family);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }

    }

    /**
     * Parameters are read before the ports are created, and the port objects must exist before
     * their widths are set.
     */
    public void setPortWidths () {   //access: public

        this.setParameters();   //private method
        this.setPorts();   //private method

        try {
            this.setPortWidth("atc_clkin", this.atc_clkin);
            this.setPortWidth("dcm_reset", this.dcm_reset);
            this.setPortWidth("atc_clk", this.atc_clk);
            this.setPortWidth("dcm_lock", this.dcm_lock);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }

    }

    private void setPorts () {   //access: private

        try {
            this.atc_clkin = new base_std_logic_1164.std_logic();
            this.dcm_reset = new base_std_logic_1164.std_logic();
            this.atc_clk = new base_std_logic_1164.std_logic();
            this.dcm_lock = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }

    }

    /**
     * Both entries are "virtex", so that is the only architecture this module builds.
     */
    private static String[] architectureMaps = { "virtex", "virtex" };
    /**
     * Keeps the internal nets of the virtex architecture and reaches the ports through the owning
     * module, to which every net and child primitive is attached.
     */
    static class virtex extends Implementation {

        private final atc_dll4x owner;
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic dll_fb;
        base_std_logic_1164.std_logic dll_clk2x;
        base_std_logic_1164.std_logic dll_clk4x;
        base_std_logic_1164.std_logic dll_lock2x;
        base_std_logic_1164.std_logic dll_lock;
        base_std_logic_1164.std_logic dll_reset4x;

        virtex (atc_dll4x source) {
            owner = source;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            dll_fb = new base_std_logic_1164.std_logic();
            dll_clk2x = new base_std_logic_1164.std_logic();
            dll_clk4x = new base_std_logic_1164.std_logic();
            dll_lock2x = new base_std_logic_1164.std_logic();
            dll_lock = new base_std_logic_1164.std_logic();
            dll_reset4x = new base_std_logic_1164.std_logic();

        }

        private void addNets () {   //access: private

            owner.addNet("logic_1", this.logic_1);
            owner.addNet("logic_0", this.logic_0);
            owner.addNet("dll_fb", this.dll_fb);
            owner.addNet("dll_clk2x", this.dll_clk2x);
            owner.addNet("dll_clk4x", this.dll_clk4x);
            owner.addNet("dll_lock2x", this.dll_lock2x);
            owner.addNet("dll_lock", this.dll_lock);
            owner.addNet("dll_reset4x", this.dll_reset4x);

        }   //end method addNets

        /**
         * Receives the requested architecture name, not the resolved one, and passes it as the
         * target family to every primitive's implement call.
         */
        protected void implementStructure (String targetDeviceFamily) {

            this.targetDeviceFamily = targetDeviceFamily;
            this.addNets();

            {
                // Adds a placement-only child, set to placement version 1 with the vector template
                // applied, ahead of the logic primitives.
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
                // First DLL, clocked from atc_clkin and reset by dcm_reset; dll_clk2x is both its
                // second and its eighth net, so the clock it drives at the eighth position also
                // returns into it, and it reports lock on dll_lock2x.
                CLKDLL iSim = new CLKDLL(owner.getNet(owner.atc_clkin), owner.getNet(this.dll_clk2x), owner.getNet(owner.dcm_reset), null, null, null, null, owner.getNet(this.dll_clk2x), null, owner.getNet(this.dll_lock2x));
                ((BaseSim) iSim).setName("u_dll2x");
                iSim.implement(targetDeviceFamily);
                owner.addChildSim(iSim);
            }   //end element instantiation
            {
                // Inverts the first DLL's lock into dll_reset4x, so the second DLL is held in
                // reset while dll_lock2x is low and released once it goes high.
                INV iSim = new INV(owner.getNet(this.dll_lock2x), owner.getNet(this.dll_reset4x));
                ((BaseSim) iSim).setName("u_inv");
                iSim.implement(targetDeviceFamily);
                owner.addChildSim(iSim);
            }   //end element instantiation
            {
                // Second DLL takes dll_clk2x as its input, drives dll_clk4x at the eighth position
                // and puts its lock straight onto the dcm_lock output; its second net, dll_fb, is
                // the buffered copy of its own output.
                CLKDLL iSim = new CLKDLL(owner.getNet(this.dll_clk2x), owner.getNet(this.dll_fb), owner.getNet(this.dll_reset4x), null, null, null, null, owner.getNet(this.dll_clk4x), null, owner.getNet(owner.dcm_lock));
                ((BaseSim) iSim).setName("u_dll4x");
                iSim.implement(targetDeviceFamily);
                owner.addChildSim(iSim);
            }   //end element instantiation
            {
                // Closes the loop: dll_clk4x is buffered onto dll_fb, which goes back into the
                // second DLL and out to atc_clk.
                BUFG iSim = new BUFG(owner.getNet(this.dll_clk4x), owner.getNet(this.dll_fb));
                ((BaseSim) iSim).setName("u_dll_fb");
                iSim.implement(targetDeviceFamily);
                owner.addChildSim(iSim);
            }   //end element instantiation
            // The output comes from the buffered feedback net, not from dll_clk4x directly, so it
            // is the same clock the second DLL sees.
            owner.assign(owner.getNet(owner.atc_clk), owner.getNet(this.dll_fb));   //vassign

        }   //end method implementStructure

    }   //end class virtex

}   //end class atc_dll4x
