/*
 * Builds a single-bit cell from two child modules: input d is clocked by clk through a
 * prim_atc2_dff instance into the internal net q, and q feeds the i input of a prim_atc2_obuft
 * instance whose o and ob outputs drive pad and padb, with t_en_l passed straight through. The
 * constructor registers the parameters and the five ports. setPortWidths then reads the parameter
 * values from the parent and creates the port objects. architectureBody later binds the port nets
 * and hands control to the nested virtex class, which adds the internal nets and wires the two
 * children. c_device_family is forwarded to both children, and c_atc_driver_type only to the
 * output instance.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_dff_obuft extends Module {

 // DEFINE ALL PARAMETERS
private int  c_device_family   = 2 ;
/**
 * Default parameter values; setParameters overwrites both with whatever the parent supplies before
 * the virtex structure forwards them to the children.
 */
private int  c_atc_driver_type   = 0 ;

 // DEFINE THE PORTS
private base_std_logic_1164.std_logic  pad ;
/**
 * The port fields stay null until setPorts creates them, so getPortNets and the virtex wiring
 * depend on setPortWidths having run first.
 */
private base_std_logic_1164.std_logic  padb ;
private base_std_logic_1164.std_logic  clk ;
private base_std_logic_1164.std_logic  t_en_l ;
private base_std_logic_1164.std_logic  d ;

    /**
     * findImplementation resolves the requested architecture against this table; a null result
     * becomes UnimplementedArchitectureException in architectureBody, and "virtex" is the only
     * structure the code below builds.
     */
    private static String[] architectureMaps = { "virtex", "virtex" };

    /*====== Constructors =====================================================*/

    public prim_atc2_dff_obuft() {
        addParameters();
        // The middle addPort argument is 1 only for pad and padb, the two nets driven from inside
        // the structure, and 0 for clk, t_en_l and d.
        addPort("pad", 1, 1);
        addPort("padb", 1, 1);
        addPort("clk", 0, 1);
        addPort("t_en_l", 0, 1);
        addPort("d", 0, 1);
    }

    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_atc_driver_type", c_atc_driver_type);
            setParamDisplayable("c_atc_driver_type", false);
        }
        catch (Exception elabEx) {
            // Any failure is printed and rethrown as ElaborationException carrying the original
            // message, so callers see one exception type; every helper below follows the same
            // pattern.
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
        // getPortNets has just run, before implementStructure, because the wiring looks up
        // owner.getNet on the d, clk, t_en_l, pad and padb fields.
        if (arc.equals("virtex")) {
            // The architecture name passed on here becomes the target family given to each
            // addChild call.
            virtex impl = new virtex(this);
            impl.implementStructure(architectureName);
        }
// END ADDED CODE --- Do not remove this comment!
    }

    /**
     * Binds each port object created by setPorts to its net; called from architectureBody before
     * any child is wired.
     */
    private void getPortNets() {
        try {
        getPortNet("pad", pad );
        getPortNet("padb", padb );
        getPortNet("clk", clk );
        getPortNet("t_en_l", t_en_l );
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
     * Called first in setPortWidths, so the fields hold the parent's values before the virtex
     * structure copies them to the children.
     */
    private void setParameters() {
        try {
        c_device_family  = getParameter("c_device_family", c_device_family );
        c_atc_driver_type  = getParameter("c_atc_driver_type", c_atc_driver_type );
        }
        catch (Exception elabEx) {
            elabEx.printStackTrace();
            throw new ElaborationException(
                    "Setting ports/parameters: "
                    + elabEx.getMessage());
        }
    }

    /**
     * Order matters: parameters, then port objects, then widths; setPortWidth receives the objects
     * setPorts has just created, so skipping setPorts would hand it the null initial fields.
     */
    public void setPortWidths() {
        setParameters();    // Set the parameters from the parent component
        setPorts();         // Create port variable with set widths to parameters
        try {
        setPortWidth("pad", pad );
        setPortWidth("padb", padb );
        setPortWidth("clk", clk );
        setPortWidth("t_en_l", t_en_l );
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
     * Every port here is a single std_logic, so no parameter affects a port width.
     */
    private void setPorts() {
        try {
            this.pad = new base_std_logic_1164.std_logic()   ;
            this.padb = new base_std_logic_1164.std_logic()   ;
            this.clk = new base_std_logic_1164.std_logic()   ;
            this.t_en_l = new base_std_logic_1164.std_logic()   ;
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

        /**
         * The enclosing module that owns every net and child this structure adds; all additions go
         * through it.
         */
        private final prim_atc2_dff_obuft owner;
        /**
         * Set from the architecture name at the start of implementStructure and passed to each
         * addChild.
         */
        private String targetDeviceFamily;

        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * Internal net joining the u_dff output to the u_obuft input; it is not a port, so addNets
         * must register it on the owner before getNet(q) is called.
         */
        base_std_logic_1164.std_logic q;

        /**
         * Creates the net objects only; they are attached to the owner when implementStructure
         * calls addNets.
         */
        virtex(prim_atc2_dff_obuft owner)
        {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            q = new base_std_logic_1164.std_logic();
        }

        private void addNets()
        {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("q", q);
        }


        /**
         * Runs in this order: register internal nets, add the pldirv BaseSim, tie logic_1 and
         * logic_0 to constant '1' and '0', then create, parameterize, add and wire u_dff and after
         * it u_obuft.
         */
        protected void implementStructure(String tech)
        {
            this.targetDeviceFamily = tech;
            // addNets must come first, because the getNet calls below look up logic_1, logic_0 and
            // q on the owner.
            addNets();
            BaseSim lbs;
            lbs = new BaseSim();
            lbs.setName("pldirv");
            lbs.setPlacementVersion(1);
            lbs.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(lbs);

            // logic_1 is driven from constant '1' and later feeds u_dff's ce input, so that input
            // is held high.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            //Instance: u_dff    Entity: prim_atc2_dff

            prim_atc2_dff u_dff = new prim_atc2_dff();
            u_dff.setName ("u_dff");

            try
            {
                // Parameters are set on each child before addChild adds it, and the second
                // instance follows the same order.
                owner.setParameter(u_dff, "c_device_family", owner.c_device_family);
                
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: "
                                               + e.getMessage());
            }
            owner.addChild(u_dff, targetDeviceFamily);

            // u_dff's output goes to the internal net q, its clk and d come straight from the
            // module ports, and ce is held at logic_1.
            u_dff.connectNet("q", owner.getNet(q));
            u_dff.connectNet("ce", owner.getNet(logic_1));
            u_dff.connectNet("d", owner.getNet(owner.d));
            u_dff.connectNet("clk", owner.getNet(owner.clk));

            // Called only after all connectNet calls for this instance, so any port left without a
            // connection above is handled by defaultUnconnectedPorts.
            Module.defaultUnconnectedPorts(u_dff);

            //Instance: u_obuft    Entity: prim_atc2_obuft

            prim_atc2_obuft u_obuft = new prim_atc2_obuft();
            u_obuft.setName ("u_obuft");

            try
            {
                owner.setParameter(u_obuft, "c_atc_driver_type", owner.c_atc_driver_type);
                owner.setParameter(u_obuft, "c_device_family", owner.c_device_family);
                
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: "
                                               + e.getMessage());
            }
            owner.addChild(u_obuft, targetDeviceFamily);

            // u_obuft takes the internal q net from u_dff as i and t_en_l from the port, and its o
            // and ob outputs drive pad and padb.
            u_obuft.connectNet("ob", owner.getNet(owner.padb));
            u_obuft.connectNet("t_en_l", owner.getNet(owner.t_en_l));
            u_obuft.connectNet("i", owner.getNet(q));
            u_obuft.connectNet("o", owner.getNet(owner.pad));

            Module.defaultUnconnectedPorts(u_obuft);


        }

    }
    // END ADDED CODE --- Do not remove this comment!

}
