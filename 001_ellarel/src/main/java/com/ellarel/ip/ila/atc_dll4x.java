/*
 * Builds a clock-multiplier netlist for simulation. It has two input ports, two output ports and a
 * hidden device-family parameter. When elaborated, it wires two CLKDLL primitives in series, with
 * an inverter and a global buffer between them. setPortWidths reads the parameters and creates the
 * port signal objects. architectureBody later fetches the ports' nets and hands control to the
 * nested virtex implementation, which creates internal nets, adds the child primitives to the
 * owner and assigns the output. Failures in parameter or port handling are printed and rethrown as
 * ElaborationException, with a prefix naming the step that failed.
 */
package com.ellarel.ip.ila;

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
     * Registered as a hidden parameter in addParameters and overwritten from the parameter value
     * in setParameters.
     */
    private int c_device_family = 0;
    /**
     * The port signal objects stay null until setPorts creates them, so getPortNets relies on
     * setPortWidths having run first.
     */
    private base_std_logic_1164.std_logic atc_clkin;
    private base_std_logic_1164.std_logic dcm_reset;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic dcm_lock;
    /**
     * Only the virtex name is listed, so architectureBody can dispatch to no other implementation.
     */
    private static String architectureMaps[] = {
        "virtex",
        "virtex"
    };

    public atc_dll4x() {
        addParameters();
        // The second argument is 0 for the ports the structure reads and 1 for the ones it drives
        // (atc_clk and dcm_lock), and each port holds a single std_logic.
        addPort("atc_clkin", 0, 1);
        addPort("dcm_reset", 0, 1);
        addPort("atc_clk", 1, 1);
        addPort("dcm_lock", 1, 1);
    }

    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
        } catch(Exception e) {
            e.printStackTrace();
            // The stack trace is printed before wrapping, so the full cause still reaches the log
            // although only its message goes into the ElaborationException.
            throw new ElaborationException(((new StringBuffer("Adding parameters: ")).append(e.getMessage())).toString());
        }
    }

    public void architectureBody(String s) {
        String s1 = findImplementation(s, architectureMaps);
        // A null result means s matched no entry in architectureMaps.
        if(s1 == null)
            throw new UnimplementedArchitectureException(this, s);
        // Port nets must be fetched before the structure is built, because implementStructure
        // passes owner.getNet of the port fields to the primitives.
        getPortNets();
        if(s1.equals("virtex"))
            (new virtex(this)).implementStructure(s);
    }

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

        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("dll_fb", dll_fb);
            owner.addNet("dll_clk2x", dll_clk2x);
            owner.addNet("dll_clk4x", dll_clk4x);
            owner.addNet("dll_lock2x", dll_lock2x);
            owner.addNet("dll_lock", dll_lock);
            owner.addNet("dll_reset4x", dll_reset4x);
        }

        protected void implementStructure(String s) {
            targetDeviceFamily = s;
            addNets();
            BaseSim basesim = new BaseSim();
            basesim.setName("pldirv");
            basesim.setPlacementVersion(1);
            // A BaseSim child named pldirv is registered ahead of the primitives, with placement
            // version 1 and the vector template applied.
            basesim.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(basesim);
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));
            // First DLL doubles the input clock; the second, held in reset until the first locks, doubles it again
            CLKDLL clkdll = new CLKDLL(owner.getNet(owner.atc_clkin), owner.getNet(dll_clk2x),  owner.getNet(owner.dcm_reset), null, null, null, null, owner.getNet(dll_clk2x), null, owner.getNet(dll_lock2x));
            clkdll.setName("u_dll2x");
            clkdll.implement(s);
            owner.addChildSim(clkdll);
            // Inverting dll_lock2x into dll_reset4x drives the second DLL's reset high whenever
            // the first DLL's lock is low, and releases it once that lock goes high.
            INV inv = new INV(owner.getNet(dll_lock2x), owner.getNet(dll_reset4x));
            inv.setName("u_inv");
            inv.implement(s);
            owner.addChildSim(inv);
            // The lock output of this stage drives the dcm_lock port directly, so dcm_lock
            // reflects only the second DLL's lock.
            CLKDLL clkdll1 = new CLKDLL(owner.getNet(dll_clk2x), owner.getNet(dll_fb), owner.getNet(dll_reset4x), null, null, null, null, owner.getNet(dll_clk4x), null, owner.getNet(owner.dcm_lock));
            clkdll1.setName("u_dll4x");
            clkdll1.implement(s);
            owner.addChildSim(clkdll1);
            // The buffered dll_clk4x becomes dll_fb, which both feeds the second DLL and drives
            // atc_clk, so the output port carries the buffered clock.
            BUFG bufg = new BUFG(owner.getNet(dll_clk4x), owner.getNet(dll_fb));
            bufg.setName("u_dll_fb");
            bufg.implement(s);
            owner.addChildSim(bufg);
            owner.assign(owner.getNet(owner.atc_clk), owner.getNet(dll_fb));
        }

        /**
         * Every internal net gets a fresh std_logic object here, and addNets registers each one on
         * the owner under its name.
         */
        virtex(atc_dll4x atc_dll4x1) {
            owner = atc_dll4x1;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            dll_fb = new base_std_logic_1164.std_logic();
            dll_clk2x = new base_std_logic_1164.std_logic();
            dll_clk4x = new base_std_logic_1164.std_logic();
            dll_lock2x = new base_std_logic_1164.std_logic();
            dll_lock = new base_std_logic_1164.std_logic();
            dll_reset4x = new base_std_logic_1164.std_logic();
        }
    }

    private void getPortNets() {
        try {
            getPortNet("atc_clkin", atc_clkin);
            getPortNet("dcm_reset", dcm_reset);
            getPortNet("atc_clk", atc_clk);
            getPortNet("dcm_lock", dcm_lock);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException(((new StringBuffer("Processing ports: ")).append(e.getMessage())).toString());
        }
    }

    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException(((new StringBuffer("Setting ports/parameters: ")).append(e.getMessage())).toString());
        }
    }

    /**
     * Must run before architectureBody: it reads the parameters first and then creates the port
     * objects that getPortNets and implementStructure use.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("atc_clkin", atc_clkin);
            setPortWidth("dcm_reset", dcm_reset);
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("dcm_lock", dcm_lock);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException(((new StringBuffer("Processing ports: ")).append(e.getMessage())).toString());
        }
    }

    private void setPorts() {
        try {
            atc_clkin = new base_std_logic_1164.std_logic();
            dcm_reset = new base_std_logic_1164.std_logic();
            atc_clk = new base_std_logic_1164.std_logic();
            dcm_lock = new base_std_logic_1164.std_logic();
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException(((new StringBuffer("Setting ports/parameters: ")).append(e.getMessage())).toString());
        }
    }
}
