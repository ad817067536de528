/*
 * Builds a single-bit register with separate set and rst inputs by wrapping one FDRS primitive.
 * The constructor registers c_device_family and five ports; setPortWidths reads the parameter from
 * the parent and creates the port objects, and architectureBody binds their nets before the nested
 * virtex class wires them into FDRS. The child is not added through setParameter and addChild:
 * FDRS receives its nets through its constructor, is implemented for the target family, and is
 * attached with addChildSim.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.FDRS;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_dffrs extends Module {

 // DEFINE ALL PARAMETERS
private int  c_device_family   = 2 ;

 // DEFINE THE PORTS
private base_std_logic_1164.std_logic  q ;
/**
 * Port objects remain null until setPorts runs from setPortWidths, which architectureBody depends
 * on.
 */
private base_std_logic_1164.std_logic  clk ;
private base_std_logic_1164.std_logic  set ;
private base_std_logic_1164.std_logic  rst ;
private base_std_logic_1164.std_logic  d ;

    /**
     * "virtex" is the only name resolved here and the only structure architectureBody builds.
     */
    private static String[] architectureMaps = { "virtex", "virtex" };

    /*====== Constructors =====================================================*/

    public prim_atc2_dffrs() {
        addParameters();
        // q is the only port whose middle addPort argument is 1; it is driven by the FDRS output.
        addPort("q", 1, 1);
        addPort("clk", 0, 1);
        addPort("set", 0, 1);
        addPort("rst", 0, 1);
        addPort("d", 0, 1);
    }

    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
        }
        catch (Exception elabEx) {
            // Failures are printed and rethrown as ElaborationException carrying the original
            // message.
            elabEx.printStackTrace();
            throw new ElaborationException(
                    "Adding parameters: "
                    + elabEx.getMessage());
        }
    }
 
    public void architectureBody(String architectureName) {
        String arc = findImplementation(architectureName, architectureMaps);
        if (arc == null) {  
            throw new UnimplementedArchitectureException(this, architectureName);
        }
// BEGIN ADDED CODE --- Do not remove this comment!

        getPortNets();
        // getPortNets has just run, because implementStructure passes the port nets straight into
        // the FDRS constructor.
        if (arc.equals("virtex")) {
            virtex impl = new virtex(this);
            impl.implementStructure(architectureName);
        }
// END ADDED CODE --- Do not remove this comment!
    }

    private void getPortNets() {
        try {
        // Binds each port object created by setPorts to its net.
        getPortNet("q", q );
        getPortNet("clk", clk );
        getPortNet("set", set );
        getPortNet("rst", rst );
        getPortNet("d", d );
        }
        catch (Exception elabEx) {
            elabEx.printStackTrace();
            throw new ElaborationException(
                    "Processing ports: "
                    + elabEx.getMessage());
        }
    }

    /**
     * Reads c_device_family from the parent; setPortWidths calls this before setPorts.
     */
    private void setParameters() {
        try {
        c_device_family  = getParameter("c_device_family", c_device_family );
        }
        catch (Exception elabEx) {
            elabEx.printStackTrace();
            throw new ElaborationException(
                    "Setting ports/parameters: "
                    + elabEx.getMessage());
        }
    }

    /**
     * Order matters: parameters, then port objects, then widths, so setPortWidth never receives
     * the null initial fields.
     */
    public void setPortWidths() {
        setParameters();    // Set the parameters from the parent component
        setPorts();         // Create port variable with set widths to parameters
        try {
        setPortWidth("q", q );
        setPortWidth("clk", clk );
        setPortWidth("set", set );
        setPortWidth("rst", rst );
        setPortWidth("d", d );
        }
        catch (Exception elabEx) {
            elabEx.printStackTrace();
            throw new ElaborationException(
                    "Processing ports: "
                    + elabEx.getMessage());
        }
    }
    /**
     * All five ports are single std_logic values, so no parameter affects a width.
     */
    private void setPorts() {
        try {
            this.q = new base_std_logic_1164.std_logic()   ;
            this.clk = new base_std_logic_1164.std_logic()   ;
            this.set = new base_std_logic_1164.std_logic()   ;
            this.rst = new base_std_logic_1164.std_logic()   ;
            this.d = new base_std_logic_1164.std_logic()   ;
        }
        catch (Exception elabEx) {
            elabEx.printStackTrace();
            throw new ElaborationException(
                    "Setting ports/parameters: "
                    + elabEx.getMessage());
        }
    }
    // BEGIN ADDED CODE --- Do not remove this comment!


    static class virtex extends Implementation
    {

        private final prim_atc2_dffrs owner;
        /**
         * Set from the architecture name in implementStructure and passed to FDRS.implement.
         */
        private String targetDeviceFamily;

        /**
         * Constant nets, added to the owner in addNets and tied to '1' and '0' in
         * implementStructure.
         */
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;

        virtex(prim_atc2_dffrs owner)
        {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
        }

        private void addNets()
        {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
        }


        /**
         * Registers the constant nets and the pldirv BaseSim, then builds and attaches the single
         * FDRS child.
         */
        protected void implementStructure(String tech)
        {
            this.targetDeviceFamily = tech;
            addNets();
            BaseSim lbs;
            lbs = new BaseSim();
            lbs.setName("pldirv");
            lbs.setPlacementVersion(1);
            lbs.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(lbs);

            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            //Instance: u_fdrs    Entity: FDRS

            FDRS u_fdrs = new FDRS(owner.getNet(owner.d),owner.getNet(owner.clk),owner.getNet(owner.rst),owner.getNet(owner.set),owner.getNet(owner.q));
            // The FDRS constructor above takes its nets by position as d, clk, rst, set, q, so
            // that order alone decides which port reaches which input; swapping rst and set would
            // exchange the two controls.
            u_fdrs.setName ("u_fdrs");

            // implement is called with the architecture name before addChildSim attaches the child
            // to the owner.
            u_fdrs.implement(targetDeviceFamily);
            owner.addChildSim(u_fdrs);


        }

    }
    // END ADDED CODE --- Do not remove this comment!

}
