/*
 * Elaborates a one-port module whose only structure is an OPAD primitive on the pad net.
 * setPortWidths allocates the pad field and sets its width. architectureBody then maps the
 * requested architecture name to the virtex implementation and binds the port net. The nested
 * virtex class adds a "pldirv" BaseSim and the OPAD child to this module. The pad field is
 * assigned only in setPorts, so the later steps depend on setPortWidths having run first.
 */
package com.ellarel.ip.ila;

import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/*******************************************************************************
 * xopad Entity
 *
 * Wraps an OPAD on its single pad port.
 *
 ******************************************************************************/
public class xopad extends Module {

    /**
     * Net object for the single pad port; it stays null until setPorts runs, and the nested virtex
     * class reads it through its owner reference.
     */
    private base_std_logic_1164.std_logic pad;

    /**
     * Name pairs handed to findImplementation. "virtex" is the only entry, so any other
     * architecture name makes architectureBody throw.
     */
    private static String [] architectureMaps = {
        "virtex","virtex"
    };

/*******************************************************************************
 * Construct xopad and declare its ports.
 ******************************************************************************/
    public xopad( ) {
        super( );

        addParameters();

        // ports
        addPort( "pad", 0, 1);
    }

    protected void addParameters() {
    }

/*******************************************************************************
 * Generate structure for this VHDL structural architecture
 ******************************************************************************/
    public void architectureBody( String architectureName ) {
        String implementationName = findImplementation( architectureName, architectureMaps);
        if ( implementationName == null) {
            // The unmatched name is passed along so that the exception can report which
            // architecture was asked for.
            throw new com.ellarel.xcc.rt.misc.UnimplementedArchitectureException( this, architectureName);
        } // if

        // retrieve all the nets as variables
        getPortNets();

        if (implementationName.equals("virtex")) {
            xopad.virtex implementationXopad = new xopad.virtex(this); // create an implementation
            // The architecture name itself, not the mapped implementation name, becomes the target
            // device family; with this map the two are the same string.
            implementationXopad.implementStructure(architectureName); // generate the architecture
        } // if
    }

/*******************************************************************************
 * Create a net variable for each port in this module
 ******************************************************************************/
    private void getPortNets() {
        try {
            // fetch the net for each port
            getPortNet( "pad", pad);
        } catch ( Exception exception) {
            exception.printStackTrace();
            // A binding failure is printed and then rethrown as an ElaborationException that keeps
            // only the original message, with the prefix "Processing ports: ".
            throw( new com.ellarel.sim.exception.ElaborationException( "Processing ports: " + exception.getMessage()));
        } // try
    }

    private void setParameters() {
    }

    public void setPortWidths() {
        // setPorts must come before the width calls, because it creates the field object that
        // setPortWidth is given.
        setParameters();
        setPorts();

        // set the widths
        try {
            setPortWidth( "pad", pad);
        } catch ( Exception exception) {
            exception.printStackTrace();
            throw( new com.ellarel.sim.exception.ElaborationException( "Processing ports: " + exception.getMessage()));
        } // try
    }

    private void setPorts() {
        try {
            // nets
            pad = new base_std_logic_1164.std_logic();
        } catch ( Exception e) {
            e.printStackTrace();
            throw( new com.ellarel.sim.exception.ElaborationException( "Setting ports/parameters: " + e.getMessage()));
        } // try
    }

    static class virtex extends com.ellarel.xcc.rt.std.Implementation {
        private String targetDeviceFamily;
        private final xopad owner;

        virtex( xopad owner ) {
            super( );
            // assigning this objects reference to its owner object
            this.owner = owner;
        }

        private void addNets() {
        }

        protected void implementStructure( String targetDeviceFamily ) {
            this.targetDeviceFamily = targetDeviceFamily;

            addNets();

// The "pldirv" BaseSim, with placement version 1 and the vector template applied to its place
// info, is added to the owner before the OPAD instance.
com.ellarel.sim.base.BaseSim sim = new com.ellarel.sim.base.BaseSim();
sim.setName( "pldirv");
sim.setPlacementVersion( 1);
sim.getPlaceInfo().applyVectorTemplate();
owner.addChildBaseSim( sim);

// The OPAD is wired to the owner's pad net, implemented for the stored device family and
// registered as child "u_pad".
com.ellarel.ip.unisim.OPAD instance = new com.ellarel.ip.unisim.OPAD(
    owner.getNet( owner.pad));
instance.setName( "u_pad");
instance.implement(this.targetDeviceFamily);
owner.addChildSim( instance);
        }
    } // xopad.virtex
}
