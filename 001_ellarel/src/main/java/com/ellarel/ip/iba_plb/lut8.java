/*
 * Builds an eight-input lookup table as a structural netlist. Two lut7 children each read din(6
 * downto 0) and one half of the 256-bit init vector, and a MUXF8 or MUXF5 combines their outputs
 * on temp_out with din(7) into dout. The constructor registers the generics and ports.
 * setPortWidths then reads the generics and creates the port objects, and it has to run before
 * architectureBody, because the virtex implementation dereferences owner.din. architectureBody
 * resolves the implementation, fetches the port nets and hands off to virtex.implementStructure.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF8;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

public class lut8 extends Module {

    // Generic parameters
    private int                              c_device_family = 2;
    /**
     * Default table, range 255 downto 0: 256 bits, which is 2 to the power of the eight din bits.
     * setParameters may replace it with the value the instantiating design supplies.
     */
    private Standard.VhdlBitVector           init = ((Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range(255,0,false)).init().resetNdx().assign(("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")));

    // Port nets
    private base_std_logic_1164.std_logic_vector  din;
    /**
     * Both port fields stay null until setPorts creates them from setPortWidths; din is then 7
     * downto 0 and dout is a single bit.
     */
    private base_std_logic_1164.std_logic dout;

    // Configuration parameters
    private static String [] architectureMaps =
	new String [] {
	    "virtex", "virtex"};

    public lut8() {

        // Add the parameters
        addParameters();

        // Add the ports
        addPort("din", 0, 0);
        addPort("dout", 1, 1);

        return;
    }

    protected void addParameters() {
        try {
           // Each generic is registered with its current field value, so that setParameters can
           // later read back either an override or this default; both are hidden from display.
           addParam("c_device_family", c_device_family);
           setParamDisplayable("c_device_family", false);
           addParam("init", init);
           setParamDisplayable("init", false);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is printed and rethrown as ElaborationException carrying the original
            // message, so elaboration stops at this point.
            throw new ElaborationException(new StringBuffer("Adding parameters: ").append(e.getMessage()).toString());
        }
    }

    // Elaborate the architecture
    public void architectureBody(String archName) {

        // decide which implementation to use
        String impl = findImplementation(archName, architectureMaps);
        // findImplementation looks archName up in architectureMaps, which holds the single pair
        // virtex, virtex; a null result ends elaboration with UnimplementedArchitectureException.
        if (impl == null)
            throw new UnimplementedArchitectureException(this, archName);

        // Gather net declarations and store handles
        getPortNets();

        // Construct specific implementation
        if (impl.equals("virtex")) {
            // Port nets are fetched before this call because implementStructure wires its children
            // to owner.din and owner.dout.
            new virtex(this).implementStructure(archName);
        }

        return;
    }

    // port handles
    private void getPortNets() {
        try {
            getPortNet("din", din);
            getPortNet("dout", dout);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer("Processing ports: ").append(e.getMessage()).toString());
        }
    }

    /**
     * Set generic parameters.
     */
    private void setParameters() {
        try {
            // The current field value is passed as the fallback; init must come back as a
            // VhdlBitVector, otherwise the cast fails and is reported as an ElaborationException.
            c_device_family = ((int) getParameter("c_device_family", c_device_family));
            init = ((Standard.VhdlBitVector) getParameter("init", init));
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer("Setting ports/parameters: ").append(e.getMessage()).toString());
        }
    }

    /**
     * Set the size of all the ports
     */
    public void setPortWidths() {
        // setPorts must run before the setPortWidth calls, because those calls are given the port
        // objects it creates.
        setParameters();
        setPorts();
        try {
            setPortWidth("din", din);
            setPortWidth("dout", dout);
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
            // din is fixed at 8 bits: bits 6 to 0 go to both lut7 children and bit 7 goes to the
            // mux.
            din = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(7,0,false)).init().resetNdx());
            dout = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer("Setting ports/parameters: ").append(e.getMessage()).toString());
        }
    }



    /**
     * Holds the internal nets of the virtex architecture. One instance is created per
     * architectureBody call and is used once through implementStructure.
     */
    static class virtex extends Implementation {

        private final  lut8 	   owner;
        private String targetDeviceFamily;


        // Architecture declarations
        base_std_logic_1164.std_logic              logic_1;
        base_std_logic_1164.std_logic              logic_0;
        /**
         * temp_out(0) carries the lower lut7 output and temp_out(1) the upper one; the two bits
         * are the data inputs of the mux.
         */
        base_std_logic_1164.std_logic_vector          temp_out;

        final boolean use_muxf8;

        virtex(lut8  owner) {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            temp_out = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx());

            // Fixed at construction from owner.c_device_family: true when either cs_pro_package
            // check for that family converts to true. It decides which mux primitive is built.
            use_muxf8 = (Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.c_device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.c_device_family)));
        }

        /**
         * Registers the internal nets by name on the owning module; implementStructure calls this
         * before any child is wired to them.
         */
        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("temp_out", temp_out);
	    return;
        }

        protected void implementStructure(String archName) {

            targetDeviceFamily =  archName;

            // Add net declarations
            addNets();

            {
                // A placement helper child is added ahead of the logic children, with placement
                // version 1 and the vector template applied.
                BaseSim baseSim = new BaseSim();
                baseSim.setName("pldirv");
                baseSim.setPlacementVersion(1);
		baseSim.getPlaceInfo().applyVectorTemplate();
                owner.addChildBaseSim(baseSim);
            }
            // Ties logic_1 to constant '1' and logic_0 to constant '0'.
            owner.assign(owner.getNet(logic_1),owner.getNet('1'));
            owner.assign(owner.getNet(logic_0),owner.getNet('0'));

	    {
		// Lut 7
		lut7 inst_0 = new lut7();
		((ParametricSim)inst_0).setName("u_lut7_0");
		try{
		owner.setParameter(inst_0, "c_device_family", owner.c_device_family);
		// The lower child gets init(127 downto 0) and the upper one init(255 downto 128). Table
		// entry n lives in u_lut7_0 when n is below 128, and otherwise at n minus 128 in u_lut7_1;
		// for example, entry 200 is bit 72 of u_lut7_1's init.
		owner.setParameter(inst_0, "init", ((Array) owner.init).resetNdx().setNdx(new Range(127, 0,  false)));
		}catch(Exception e){
		    e.printStackTrace();
		    throw new ElaborationException( new StringBuffer( "Setting generic parameters: ").append(e.getMessage()).toString());
		}
		// The child is added to the owner before its ports are connected; defaultUnconnectedPorts
		// is then applied to any lut7 port not connected here.
		owner.addChild(inst_0, targetDeviceFamily);
		inst_0.connectNet("dout", owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(0)));
		// Both children share din(6 downto 0), so they see the same seven address bits and differ
		// only in their half of init.
		inst_0.connectNet("din",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(new Range(6,0,false))));
		Module.defaultUnconnectedPorts(inst_0);
	    
	    }

	    {
		//Lut7
		lut7 inst_0 = new lut7();
		((ParametricSim)inst_0).setName("u_lut7_1");
		try{
		owner.setParameter(inst_0, "c_device_family", owner.c_device_family);
		owner.setParameter(inst_0, "init", ((Array) owner.init).resetNdx().setNdx(new Range(255, 128,  false)));
		}catch(Exception e){
		    e.printStackTrace();
		    throw new ElaborationException( new StringBuffer( "Setting generic parameters: ").append(e.getMessage()).toString());
		}
		owner.addChild(inst_0, targetDeviceFamily);
		// The second child's output goes to temp_out(1), the other data input of the mux.
		inst_0.connectNet("dout", owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(1)));
		inst_0.connectNet("din",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(new Range(6,0,false))));
		Module.defaultUnconnectedPorts(inst_0);
	    
	    }
	    

	    // Virtex2 MUXF8	    
	    if (use_muxf8) {
		// Generic parameters (none)
		// Port map
		MUXF8 inst_1 = new MUXF8(
		    owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(0)),
		    owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(1)),
		    owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(7)),
		    owner.getNet(owner.dout));
		((BaseSim)inst_1).setName("i_muxf8/u_muxf8");
		// The primitive is implemented for the architecture name and added with addChildSim,
		// whereas the lut7 children go through addChild.
		inst_1.implement(targetDeviceFamily);
		owner.addChildSim(inst_1);
	    }
	    // Virtex MUXF5	    
	    if (Services.operate(36, use_muxf8)) {
		// Generic parameters (none)
		// Port map
		MUXF5 inst_1 = new MUXF5(
		    owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(0)),
		    owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(1)),
		    owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(7)),
		    owner.getNet(owner.dout));
		((BaseSim)inst_1).setName("i_muxf5/u_muxf5");
		inst_1.implement(targetDeviceFamily);
		owner.addChildSim(inst_1);
	    }



	    return;
        } //!! end implementStructure

    }
    
}
