/*
 * Builds a bus of c_atc_w bit slices, each a prim_atc2_dff_obuft child, so bit i of d is clocked
 * through to bit i of pad and padb. The constructor registers three parameters and five ports.
 * setPortWidths reads the parent's parameter values, and must do so before setPorts, because
 * c_atc_w sets the range of the pad, padb and d vectors. architectureBody then binds the port nets
 * and lets the nested virtex class add one child per index from 0 to c_atc_w-1, sharing clk and
 * t_en_l across all slices and forwarding c_device_family and c_atc_driver_type to each.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_dff_obuft_bus extends Module {

 // DEFINE ALL PARAMETERS
private int  c_device_family   = 2 ;
/**
 * Bus width, default 32; it fixes the index range 0 to c_atc_w-1 of pad, padb and d and the number
 * of children built, so with the default 32 prim_atc2_dff_obuft instances are created.
 */
private int  c_atc_w   = 32 ;
private int  c_atc_driver_type   = 0 ;

 // DEFINE THE PORTS
private base_std_logic_1164.std_logic_vector  pad ;
/**
 * pad, padb and d are vectors of c_atc_w elements, while clk and t_en_l stay single bits shared by
 * every slice.
 */
private base_std_logic_1164.std_logic_vector  padb ;
private base_std_logic_1164.std_logic  clk ;
private base_std_logic_1164.std_logic  t_en_l ;
private base_std_logic_1164.std_logic_vector  d ;

    private static String[] architectureMaps = { "virtex", "virtex" };

    /*====== Constructors =====================================================*/

    public prim_atc2_dff_obuft_bus() {
        addParameters();
        // The third addPort argument is 0 for the vector ports pad, padb and d and 1 for the
        // single-bit clk and t_en_l.
        addPort("pad", 1, 0);
        addPort("padb", 1, 0);
        addPort("clk", 0, 1);
        addPort("t_en_l", 0, 1);
        addPort("d", 0, 0);
    }

    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_atc_w", c_atc_w);
            setParamDisplayable("c_atc_w", false);
            addParam("c_atc_driver_type", c_atc_driver_type);
            setParamDisplayable("c_atc_driver_type", false);
        }
        catch (Exception elabEx) {
            // Failures are printed and rethrown as ElaborationException with the original message,
            // as in every helper of this class.
            elabEx.printStackTrace();
            throw new ElaborationException(
                    "Adding parameters: "
                    + elabEx.getMessage());
        }
    }
 
    public void architectureBody(String architectureName) {
        String arc = findImplementation(architectureName, architectureMaps);
        // A null result from findImplementation means the requested architecture is not in
        // architectureMaps, so no structure is built.
        if (arc == null) {  
            throw new UnimplementedArchitectureException(this, architectureName);
        }
// BEGIN ADDED CODE --- Do not remove this comment!

        getPortNets();
        // Port nets are bound first, because the loop in implementStructure selects single
        // elements of the pad, padb and d vectors.
        if (arc.equals("virtex")) {
            virtex impl = new virtex(this);
            impl.implementStructure(architectureName);
        }
// END ADDED CODE --- Do not remove this comment!
    }

    /**
     * Binds the vector and scalar port objects created by setPorts to their nets.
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
     * Must run before setPorts, because the c_atc_w value read here fixes the vector ranges built
     * there.
     */
    private void setParameters() {
        try {
        c_device_family  = getParameter("c_device_family", c_device_family );
        c_atc_w  = getParameter("c_atc_w", c_atc_w );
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
     * For example, with c_atc_w set to 8 by the parent, setParameters stores 8, setPorts builds
     * pad, padb and d over 0 to 7, and those vectors are then passed to setPortWidth.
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
    private void setPorts() {
        try {
            // Each vector gets Range(0, c_atc_w-1, true), is initialized, and has resetNdx applied
            // before being cast back; padb and d are built the same way.
            this.pad = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,c_atc_w-1,true)).init().resetNdx();
            this.padb = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,c_atc_w-1,true)).init().resetNdx();
            this.clk = new base_std_logic_1164.std_logic()   ;
            this.t_en_l = new base_std_logic_1164.std_logic()   ;
            this.d = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,c_atc_w-1,true)).init().resetNdx();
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
         * The enclosing module whose nets and children this structure adds.
         */
        private final prim_atc2_dff_obuft_bus owner;
        private String targetDeviceFamily;

        base_std_logic_1164.std_logic logic_1;
        /**
         * Only the constant nets are declared here; each slice's internal net lives inside its own
         * prim_atc2_dff_obuft child.
         */
        base_std_logic_1164.std_logic logic_0;

        virtex(prim_atc2_dff_obuft_bus owner)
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
         * Registers the constant nets, adds the pldirv BaseSim, ties logic_1 and logic_0 to '1'
         * and '0', then runs the slice loop.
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

            //Generated For-Loop: g_dobuf

            prim_atc2_dff_obuft u_dff_obuft;
            // Uses the same bounds, 0 and c_atc_w-1, as the port ranges, so each index of pad,
            // padb and d is connected to exactly one child.
            for (int i=Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, (owner.c_atc_w-1), true); i=Services.RangeIterator.next(i, true))
            {
                
                u_dff_obuft = new prim_atc2_dff_obuft();
                // The index is part of the name, for example g_dobuf/5/u_dff_obuft for i = 5, so
                // each child name is distinct.
                u_dff_obuft.setName ("g_dobuf/" + i + "/" + "u_dff_obuft");

                try
                {
                    // Both parameters are copied unchanged to every slice, so all slices share one
                    // driver type and one device family.
                    owner.setParameter(u_dff_obuft, "c_atc_driver_type", owner.c_atc_driver_type);
                    owner.setParameter(u_dff_obuft, "c_device_family", owner.c_device_family);
                    
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: "
                                                   + e.getMessage());
                }
                // Added to the owner before its ports are connected, with the architecture name as
                // target family.
                owner.addChild(u_dff_obuft, targetDeviceFamily);

                // t_en_l and clk are the same owner nets for every slice; only padb, pad and d are
                // taken per index.
                u_dff_obuft.connectNet("t_en_l", owner.getNet(owner.t_en_l));
                // The same vector object is reused for every slice and every port, so resetNdx()
                // precedes setNdx(i) to select element i afresh before getNet looks up its net.
                u_dff_obuft.connectNet("padb",owner.getNet(((ObjectArray) (owner.padb)).resetNdx().setNdx(i)));
                u_dff_obuft.connectNet("pad",owner.getNet(((ObjectArray) (owner.pad)).resetNdx().setNdx(i)));
                u_dff_obuft.connectNet("d",owner.getNet(((ObjectArray) (owner.d)).resetNdx().setNdx(i)));
                u_dff_obuft.connectNet("clk", owner.getNet(owner.clk));

                // Runs after all five connections, leaving any port of this slice still
                // unconnected to defaultUnconnectedPorts.
                Module.defaultUnconnectedPorts(u_dff_obuft);
                
            }


        }

    }
    // END ADDED CODE --- Do not remove this comment!

}
