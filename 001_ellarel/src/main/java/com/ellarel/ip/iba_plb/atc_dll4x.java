/*
 * Describes a clock multiplier as a structural netlist module with an input clock, a reset, an
 * output clock and a lock flag, all one bit wide. The constructor registers the hidden parameter
 * and the four ports. setPortWidths then reads the parameter and creates the port signal objects.
 * architectureBody later resolves the architecture name, binds the port nets and passes control to
 * the nested virtex class, which builds the circuit. Two DLL primitives are chained: the first
 * takes atc_clkin and drives dll_clk2x, and the second takes dll_clk2x and drives dll_clk4x, which
 * a global buffer returns both as feedback and as atc_clk.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_dll4x extends Module {
    // Parameters
    private int c_device_family = 0;

    // Ports
    private base_std_logic_1164.std_logic atc_clkin = null;
    /**
     * All four port fields stay null until setPorts creates them inside setPortWidths. getPortNets
     * and the virtex builder look up nets through these exact objects, so setPortWidths must run
     * before architectureBody.
     */
    private base_std_logic_1164.std_logic dcm_reset = null;
    private base_std_logic_1164.std_logic atc_clk = null;
    private base_std_logic_1164.std_logic dcm_lock = null;

    // Constructor
    public atc_dll4x() {
        super();
        addParameters();
        addPort("atc_clkin", 0, 1);
        addPort("dcm_reset", 0, 1);
        addPort("atc_clk", 1, 1);
        addPort("dcm_lock", 1, 1);
    }

    protected void addParameters() {
        try {
          addParam("c_device_family", c_device_family);
          setParamDisplayable("c_device_family", false);
        } catch (Exception e) {
          e.printStackTrace();
          // Any failure is rethrown as ElaborationException, so elaboration stops instead of going
          // on without the parameter.
          throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    public void architectureBody(String archname) {
        // architectureMaps holds name pairs, and a name with no match gives null, which ends
        // elaboration with UnimplementedArchitectureException.
        String arch = findImplementation(archname, architectureMaps);
        if (arch == null) {
            throw new UnimplementedArchitectureException(this, archname);
        }
    
        // Port nets are bound before the structure is built, because the builder reaches them
        // through getNet on the port fields.
        getPortNets();
    
        // The builder gets the requested name, not the mapped one, and passes it on to every
        // primitive it implements.
        if (arch.equals("virtex"))
            (new virtex(this)).implementStructure(archname);
    }
    private void getPortNets() {
        try {
            getPortNet("atc_clkin", atc_clkin);
            getPortNet("dcm_reset", dcm_reset);
            getPortNet("atc_clk", atc_clk);
            getPortNet("dcm_lock", dcm_lock);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters() {
        try {
            // The current field value, 0 unless already set, is passed along with the parameter
            // name.
            c_device_family = getParameter("c_device_family", c_device_family);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    // Set the widths of the ports.  They may be different because of the
    // parameters that were set
    //
    public void setPortWidths() {
        // The order matters: parameters are read first, then new port objects are created, and
        // only then are their widths registered. Every port here is a single std_logic, so no
        // width depends on c_device_family.
        setParameters();
        setPorts();
        try {
            setPortWidth("atc_clkin", atc_clkin);
            setPortWidth("dcm_reset", dcm_reset);
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("dcm_lock", dcm_lock);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts() {
        try {
            atc_clkin = new base_std_logic_1164.std_logic();
            dcm_reset = new base_std_logic_1164.std_logic();
            atc_clk = new base_std_logic_1164.std_logic();
            dcm_lock = new base_std_logic_1164.std_logic();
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
    // Top Level Circuitry for 4X DLL:
    //      - 4x BUFG and DLL
    //--------------------------------------------------------
    static class virtex extends Implementation {
        /**
         * This is the owning module, and every net, assignment and child primitive below is added
         * to it rather than to this Implementation.
         */
        private final atc_dll4x dll;
        private String targetDeviceFamily;

        // Declare body signals
        base_std_logic_1164.std_logic logic_1 = null;
        base_std_logic_1164.std_logic logic_0 = null;
        /**
         * dll_fb is driven by the buffer from dll_clk4x, feeds back into the second DLL and is
         * also assigned to atc_clk.
         */
        base_std_logic_1164.std_logic dll_fb = null;
        base_std_logic_1164.std_logic dll_clk2x = null;
        base_std_logic_1164.std_logic dll_clk4x = null;
        /**
         * dll_lock2x is the first DLL's lock output, and inverted into dll_reset4x it holds the
         * second DLL in reset.
         */
        base_std_logic_1164.std_logic dll_lock2x = null;
        base_std_logic_1164.std_logic dll_lock = null;
        base_std_logic_1164.std_logic dll_reset4x = null;

        // Constructor
        virtex(atc_dll4x dll) {
            super();
            this.dll = dll;
            // These signals exist from construction but only become module nets when addNets runs
            // at the start of implementStructure.
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            dll_fb = new base_std_logic_1164.std_logic();
            dll_clk2x = new base_std_logic_1164.std_logic();
            dll_clk4x = new base_std_logic_1164.std_logic();
            dll_lock2x = new base_std_logic_1164.std_logic();
            dll_lock = new base_std_logic_1164.std_logic();
            dll_reset4x = new base_std_logic_1164.std_logic();
        }
        
        private void addNets() {
            dll.addNet("logic_1", logic_1);
            dll.addNet("logic_0", logic_0);
            dll.addNet("dll_fb", dll_fb);
            dll.addNet("dll_clk2x", dll_clk2x);
            dll.addNet("dll_clk4x", dll_clk4x);
            dll.addNet("dll_lock2x", dll_lock2x);
            dll.addNet("dll_lock", dll_lock);
            dll.addNet("dll_reset4x", dll_reset4x);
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
            dll.addChildBaseSim(virtexPlManipulator);

            dll.assign(dll.getNet(logic_1), dll.getNet('1'));
            dll.assign(dll.getNet(logic_0), dll.getNet('0'));

            // Arguments are positional nets, and null is passed for pins given no net. dll_clk2x
            // appears both as the second argument and as the eighth, so this stage's own output is
            // its feedback, while the last argument carries dll_lock2x.
            com.ellarel.ip.unisim.CLKDLL dll2x = new com.ellarel.ip.unisim.CLKDLL(
                dll.getNet(dll.atc_clkin),
                dll.getNet(dll_clk2x),
                dll.getNet(dll.dcm_reset),
                null,
                null,
                null,
                null,
                dll.getNet(dll_clk2x),
                null,
                dll.getNet(dll_lock2x)
            );
            dll2x.setName("u_dll2x");
            dll2x.implement(archname);
            dll.addChildSim(dll2x);


            // While dll_lock2x is low, dll_reset4x is high, so the second DLL stays in reset until
            // the first stage reports lock.
            com.ellarel.ip.unisim.INV u_inv = new com.ellarel.ip.unisim.INV(
                dll.getNet(dll_lock2x),
                dll.getNet(dll_reset4x)
            );
            u_inv.setName("u_inv");
            u_inv.implement(archname);
            dll.addChildSim(u_inv);

        
            //-------------------------------------------------
            // Instantiate 4x DLL and BUFG to generate 4x clock and
            // remove clock skew using the feed-backed BUFG
            //-------------------------------------------------
            com.ellarel.ip.unisim.CLKDLL dll4x = new com.ellarel.ip.unisim.CLKDLL(
                dll.getNet(dll_clk2x),
                dll.getNet(dll_fb),
                dll.getNet(dll_reset4x),
                null,
                null,
                null,
                null,
                dll.getNet(dll_clk4x),
                null,
                dll.getNet(dll.dcm_lock)
            );
            // The second DLL takes dll_clk2x in, uses dll_fb as feedback and drives dll_clk4x. Its
            // lock goes straight to dcm_lock, which therefore cannot rise before the first stage
            // has released this stage's reset.
            dll4x.setName("u_dll4x");
            dll4x.implement(archname);
            dll.addChildSim(dll4x);

            // Buffering dll_clk4x into dll_fb closes the second DLL's feedback loop through the
            // global buffer.
            com.ellarel.ip.unisim.BUFG bufg_fb = new com.ellarel.ip.unisim.BUFG(
                dll.getNet(dll_clk4x),
                dll.getNet(dll_fb)
            );
            bufg_fb.setName("u_dll_fb");
            bufg_fb.implement(archname);
            dll.addChildSim(bufg_fb);

            // atc_clk is taken after the buffer, so the module outputs the same clock that the
            // second DLL receives as feedback.
            dll.assign(dll.getNet(dll.atc_clk), dll.getNet(dll_fb));
        }
    }
}
