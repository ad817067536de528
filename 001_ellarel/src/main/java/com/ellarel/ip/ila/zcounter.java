/*
 * Builds, at elaboration time, a width-bit counter out of FPGA primitive instances. Each bit gets
 * a LUT2, an XORCY, an FDRE register and, below the top bit, a MUXCY_L carry stage. The module
 * declares its parameter and ports in the constructor, setPortWidths reads width and creates the
 * port signals, and architectureBody then binds the port nets and hands off to the nested virtex
 * builder. That order is required, because the builder sizes its internal vectors from q, which
 * stays null until setPortWidths has run. While ze is low and ce is high the count goes up by one;
 * ze high loads zero.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

// VHDL entity: zcounter
public class zcounter extends Module {
    /**
     * Default bit count of q. addParameters registers this value, and setParameters overwrites it
     * with whatever getParameter returns; q is sized from it only when setPorts runs.
     */
    private int width = 8;

    // Ports
    private base_std_logic_1164.std_logic c;
    private base_std_logic_1164.std_logic ce;
    private base_std_logic_1164.std_logic ze;
    private base_std_logic_1164.std_logic r;
    private base_std_logic_1164.std_logic_vector q;

    /**
     * Handed to findImplementation to map a target name to an architecture; virtex is the only
     * architecture architectureBody can build.
     */
    private static String[] architectureMaps = {
        "virtex", "virtex"
    };


    public zcounter() {
	// Add parameters
        addParameters();

        // Declare ports
        addPort("c", 0, 1);
        addPort("ce", 0, 1);
        addPort("ze", 0, 1);
        addPort("r", 0, 1);
        addPort("q", 1, 0);
    }

    protected void addParameters() {
	// Any failure while registering the parameter is printed and rethrown as ElaborationException,
	// so elaboration stops instead of going on without width.
	try {
	    addParam("width", width);
	    setParamDisplayable("width", false);
        }
	catch(Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Adding parameters: " + e.getMessage());
	}
    }

    /**
     * Must run after setPortWidths, since getPortNets and the virtex constructor read the port
     * fields, which are null until setPorts assigns them. A target that findImplementation cannot
     * map returns null and raises UnimplementedArchitectureException.
     */
    public void architectureBody(String targetName) {
        String architectureName = findImplementation(targetName, architectureMaps);
        if (architectureName == null)
            throw new UnimplementedArchitectureException(this, targetName);

        // Handle the port list
        getPortNets();

        // Build the structure
        if (architectureName.equals("virtex")) {
            // targetName, not the mapped name, is passed on and becomes the name every primitive
            // is implemented for.
            new virtex(this).implementStructure(targetName);
        }
    }

    /**
     * Binds each port field to the net of the same name, so the field objects must already exist.
     */
    private void getPortNets() {
        try {
            getPortNet("c", c);
            getPortNet("ce", ce);
            getPortNet("ze", ze);
            getPortNet("r", r);
            getPortNet("q", q);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }


    private void setParameters() {
        try {
            width = getParameter("width", width);
        }
        catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Parameters are read before setPorts because q's range is built from width; with the default
     * 8, q runs from 7 to 0.
     */
    public void setPortWidths() {
        // Read the parameters
        setParameters();

        // Create the port signals; the width of q depends on the width parameter
        setPorts();
        try {
            setPortWidth("c", c);
            setPortWidth("ce", ce);
            setPortWidth("ze", ze);
            setPortWidth("r", r);
            setPortWidth("q", q);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts() {
        try {
            c = new base_std_logic_1164.std_logic();
            ce = new base_std_logic_1164.std_logic();
            ze = new base_std_logic_1164.std_logic();
            r = new base_std_logic_1164.std_logic();
            q = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(width - 1, 0, false)).init().resetNdx();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }


    //////////////////////////////////////////////////////////////////////
    //Architecture virtex of zcounter
    static class virtex extends Implementation {
        /**
         * The nets below are each sized to q's range: d is the next count, s the per-bit carry
         * select, ci the carry into each bit and iq the register outputs.
         */
        private final zcounter owner;
        private String targetDeviceFamily;


        base_std_logic_1164.std_logic_vector d = null;
        base_std_logic_1164.std_logic_vector s = null;
        base_std_logic_1164.std_logic_vector ci = null;
        base_std_logic_1164.std_logic_vector iq = null;
        /**
         * ice is the register clock enable, ze_n the inverted ze that starts the carry chain, and
         * logic_0 a constant zero fed to the carry muxes.
         */
        base_std_logic_1164.std_logic ice = null;
        base_std_logic_1164.std_logic ze_n = null;
        base_std_logic_1164.std_logic logic_0 = null;

        /**
         * Reads owner.q.range(), so the owner's setPortWidths must have run before this builder is
         * created.
         */
        virtex(zcounter owner) {
            this.owner = owner;
            d = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(owner.q.range()).init().resetNdx();
            s = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(owner.q.range()).init().resetNdx();
            ci = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(owner.q.range()).init().resetNdx();
            iq = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(owner.q.range()).init().resetNdx();
            ice = new base_std_logic_1164.std_logic();
            ze_n = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
        }

        /**
         * Registers the internal signals on the owner so later getNet calls resolve them;
         * implementStructure calls this before wiring any primitive.
         */
        private void addNets() {
            this.owner.addNet("d", d);
            this.owner.addNet("s", s);
            this.owner.addNet("ci", ci);
            this.owner.addNet("iq", iq);
            this.owner.addNet("ice", ice);
            this.owner.addNet("ze_n", ze_n);
            this.owner.addNet("logic_0", logic_0);
        }


        protected void implementStructure(String architectureName) {
            targetDeviceFamily = architectureName;

            // Add on the internal signals
            addNets();

            // Adds a BaseSim child named pldirv, with placement version 1 and the vector template
            // applied, ahead of the primitives.
            BaseSim pai = new BaseSim();
            pai.setName("pldirv");
            pai.setPlacementVersion(1);
            pai.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pai);	    // end of pldirv

            owner.assign(owner.getNet(logic_0), owner.getNet('0'));
            // q is driven from iq as a whole vector, so the registers hold the count and q only
            // mirrors it.
            owner.assign(owner.getNet(owner.q.resetNdx()), owner.getNet(iq.resetNdx()));
            INV u_ze_n = new INV(owner.getNet(owner.ze), owner.getNet(ze_n));
            u_ze_n.setName("u_ze_n");
            u_ze_n.implement(architectureName);
            owner.addChildSim(u_ze_n);

            // With INIT 1110 the LUT output is 0 only when both ce and ze are 0, so ice is ce OR
            // ze.
            LUT2 u_lut2 = new LUT2(Services.to_String("1110"), owner.getNet(owner.ce), owner.getNet(owner.ze), owner.getNet(ice));
            u_lut2.setName("u_lut2");
            u_lut2.implement(architectureName);
            owner.addChildSim(u_lut2);

            //=====================================================================
            for (int index = Services.RangeIterator.init(iq.range()); Services.RangeIterator.more(index, iq.range()); index = Services.RangeIterator.next(index, iq.range())) {

                // INIT 0010 sets only the entry with iq(index) = 1 and ze = 0, so s(index) is
                // iq(index) AND NOT ze; with ze high every s bit is 0.
                LUT2 u_lut = new LUT2(Services.to_String("0010"), owner.getNet(iq.resetNdx().setNdx(index)), owner.getNet(owner.ze), owner.getNet(s.resetNdx().setNdx(index)));
                u_lut.setName("g/" + index + "/" + "u_lut");
                u_lut.implement(architectureName);
                owner.addChildSim(u_lut);

                // begin of if statement 1
                if (!(index == owner.q.high())) {

                    // With logic_0 as the data input, ci(index + 1) equals ci(index) when s(index)
                    // is 1 and 0 otherwise, i.e. the AND of all lower carries.
                    MUXCY_L u_muxcy = new MUXCY_L(owner.getNet(logic_0), owner.getNet(ci.resetNdx().setNdx(index)), owner.getNet(s.resetNdx().setNdx(index)), owner.getNet(ci.resetNdx().setNdx(index + 1)));
                    u_muxcy.setName("g/" + index + "/" + "gnh" + "/" + "u_muxcy");
                    u_muxcy.implement(architectureName);
                    owner.addChildSim(u_muxcy);

                }	// end of if statement 1

                // begin of if statement 2
                if (index == 0) {
                    // Seeding the chain with ze_n gives ci(0) = 1 while ze is low, which adds one
                    // to the count; with ze high every carry is 0.
                    owner.assign(owner.getNet(ci.resetNdx().setNdx(index)), owner.getNet(ze_n));
                }	// end of if statement 2

                // d(index) = s(index) XOR ci(index). Example, width 4, iq = 0011, ze = 0: carries
                // from bit 0 up are 1, 1, 1, 0, so d = 0100; with ze = 1, d is 0000.
                XORCY u_xorcy = new XORCY(owner.getNet(s.resetNdx().setNdx(index)), owner.getNet(ci.resetNdx().setNdx(index)), owner.getNet(d.resetNdx().setNdx(index)));
                u_xorcy.setName("g/" + index + "/" + "u_xorcy");
                u_xorcy.implement(architectureName);
                owner.addChildSim(u_xorcy);

                // Each register loads d on c while ce or ze is high and is reset by r.
                FDRE u_fdre = new FDRE(owner.getNet(d.resetNdx().setNdx(index)), owner.getNet(owner.c), owner.getNet(ice), owner.getNet(owner.r), owner.getNet(iq.resetNdx().setNdx(index)));
                // The g/index prefix matches the other primitives of the same bit and keeps names
                // distinct across bits.
                u_fdre.setName("g/" + index + "/" + "u_fdre");
                u_fdre.implement(architectureName);
                owner.addChildSim(u_fdre);

            }	// end of for loop
            // ======================================================================
        }
    }
}
