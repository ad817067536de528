/*
 * Wraps a single OPAD pad primitive as a module with one port, pad, and no generic parameters. The
 * constructor registers the port. setPortWidths creates the pad object, so it has to run ahead of
 * architectureBody, which passes that object to getPortNet and to OPAD. architectureBody resolves
 * the virtex implementation through architectureMaps, fetches the port net and lets
 * virtex.implementStructure add a placement helper and the OPAD child u_pad on that net.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.OPAD;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class xopad extends Module {

    // Port nets
    private base_std_logic_1164.std_logic            pad;

    // Configuration parameters
    private static String [] architectureMaps =
	new String [] {
	    "virtex", "virtex"};

    public xopad() {

        // Add the parameters
        addParameters();

        // Add the ports
        addPort("pad", 0, 1);

        return;
    }

    /**
     * There are no generics to register, so this method and setParameters have empty bodies, while
     * the call sequence stays the same as in the other modules.
     */
    protected void addParameters() {
    }

    // Elaborate the architecture
    public void architectureBody(String archName) {

        // decide which implementation to use
        String impl = findImplementation(archName, architectureMaps);
        // Any architecture name that findImplementation cannot resolve through architectureMaps
        // ends here with UnimplementedArchitectureException.
        if (impl == null)
            throw new UnimplementedArchitectureException(this, archName);

        // Gather net declarations and store handles
        getPortNets();

        // Construct specific implementation
        if (impl.equals("virtex")) {
            new virtex(this).implementStructure(archName);
        }

        return;
    }

    // port handles
    private void getPortNets() {
        try {
            getPortNet("pad", pad);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer("Processing ports: ").append(e.getMessage()).toString());
        }
    }

    /**
     * Set generic parameters.
     */
    private void setParameters() {
    }

    /**
     * Set the size of all the ports
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("pad", pad);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer("Processing ports: ").append(e.getMessage()).toString());
        }
    }

    /**
     * Set port objects.
     */
    private void setPorts() {
        try {
            // pad is a single std_logic, so the width published for it is one bit.
            pad = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer("Setting ports/parameters: ").append(e.getMessage()).toString());
        }
    }



    /**
     * Has no internal nets, so addNets does nothing and implementStructure adds only the placement
     * helper and the pad.
     */
    static class virtex extends Implementation {

        private final  xopad 	   owner;
        private String targetDeviceFamily;

        virtex(xopad  owner) {
            this.owner = owner;
        }

        private void addNets() {
	    return;
        }

        protected void implementStructure(String archName) {

            targetDeviceFamily =  archName;

            // Add net declarations
            addNets();

            {
                BaseSim baseSim = new BaseSim();
                baseSim.setName("pldirv");
                baseSim.setPlacementVersion(1);
		baseSim.getPlaceInfo().applyVectorTemplate();
                owner.addChildBaseSim(baseSim);
            }
            {
                // The OPAD takes only the pad net; it is implemented for the architecture name
                // before it is added to the owner.
                OPAD inst_0 = new OPAD(owner.getNet(owner.pad));
		((BaseSim)inst_0).setName("u_pad");
		inst_0.implement(targetDeviceFamily);
		owner.addChildSim(inst_0);

	    }

	    return;
        } //!! end implementStructure

    }








}
