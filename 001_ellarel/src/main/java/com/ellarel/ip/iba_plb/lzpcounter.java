/*
 * Builds a loadable counter register of width bits as a structural netlist, one bit slice per bit
 * of q. In each slice, a LUT4 feeds iq(i), d(i), le and ze into s(i); s steers a MUXCY_L carry
 * chain in ci; an XORCY combines s(i) with ci(i) into id(i); and an FDPE on clock c with preset
 * pre stores id(i) in iq(i), which is copied to q. A LUT3 on ce, le and ze makes the shared enable
 * ice, and a LUT2 on le and ze starts the carry at ci(0). setPortWidths must run before
 * architectureBody, because the virtex implementation sizes its nets from owner.q.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class lzpcounter extends Module {

    // Generic parameters
    private int                              width = 8;

    // Port nets
    private base_std_logic_1164.std_logic            c;
    private base_std_logic_1164.std_logic            le;
    private base_std_logic_1164.std_logic            ce;
    private base_std_logic_1164.std_logic            ze;
    private base_std_logic_1164.std_logic            pre;
    private base_std_logic_1164.std_logic_vector         d;
    /**
     * d and q are null until setPorts creates them as width-1 downto 0; with the default width of
     * 8 that is 7 downto 0.
     */
    private base_std_logic_1164.std_logic_vector         q;

    // Configuration parameters
    private static String [] architectureMaps =
	new String [] {
	    "virtex", "virtex"};

    public lzpcounter() {

        // Add the parameters
        addParameters();

        // Add the ports
        addPort("c", 0, 1);
        addPort("le", 0, 1);
        addPort("ce", 0, 1);
        addPort("ze", 0, 1);
        addPort("pre", 0, 1);
        addPort("d", 0, 0);
        addPort("q", 1, 0);

        return;
    }

    protected void addParameters() {
        try {
           // width is the only generic; it is registered with its default of 8 and hidden from
           // display.
           addParam("width", width);
           setParamDisplayable("width", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer("Adding parameters: ").append(e.getMessage()).toString());
        }
    }

    // Elaborate the architecture
    public void architectureBody(String archName) {

        // decide which implementation to use
        String impl = findImplementation(archName, architectureMaps);
        if (impl == null)
            throw new UnimplementedArchitectureException(this, archName);

        // Gather net declarations and store handles
        getPortNets();

        // Construct specific implementation
        if (impl.equals("virtex")) {
            // Ports are fetched first because every slice built below connects to owner.c, ce, le,
            // ze, pre, d and q.
            new virtex(this).implementStructure(archName);
        }

        return;
    }

    // port handles
    private void getPortNets() {
        try {
            getPortNet("c", c);
            getPortNet("le", le);
            getPortNet("ce", ce);
            getPortNet("ze", ze);
            getPortNet("pre", pre);
            getPortNet("d", d);
            getPortNet("q", q);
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
            // The registered value is passed as the fallback; width sets the size of d, q and
            // every internal vector of the virtex implementation.
            width = ((int) getParameter("width", width));
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer("Setting ports/parameters: ").append(e.getMessage()).toString());
        }
    }

    /**
     * Set the size of all the ports
     */
    public void setPortWidths() {
        // setParameters comes first because setPorts reads width to size d and q, and setPortWidth
        // then receives those new objects.
        setParameters();
        setPorts();
        try {
            setPortWidth("c", c);
            setPortWidth("le", le);
            setPortWidth("ce", ce);
            setPortWidth("ze", ze);
            setPortWidth("pre", pre);
            setPortWidth("d", d);
            setPortWidth("q", q);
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
            c = new base_std_logic_1164.std_logic();
            le = new base_std_logic_1164.std_logic();
            ce = new base_std_logic_1164.std_logic();
            ze = new base_std_logic_1164.std_logic();
            pre = new base_std_logic_1164.std_logic();
            // With width 8, both vectors are 7 downto 0. The virtex implementation copies q's
            // range to id, s, ci and iq, so all six vectors share one index range.
            d = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(width - (1),(0),false)).init().resetNdx());
            q = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(width - (1),(0),false)).init().resetNdx());
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer("Setting ports/parameters: ").append(e.getMessage()).toString());
        }
    }



    /**
     * Holds the per-bit internal vectors and control nets of the virtex architecture, and wires
     * them into the owner once through implementStructure.
     */
    static class virtex extends Implementation {

        private final  lzpcounter 	   owner;
        private String targetDeviceFamily;


        // Architecture declarations
        base_std_logic_1164.std_logic_vector              id;
        base_std_logic_1164.std_logic_vector              s;
        /**
         * ci(i) is the carry into bit i: ci(0) comes from the LUT2 and ci(i+1) from the MUXCY_L of
         * slice i.
         */
        base_std_logic_1164.std_logic_vector              ci;
        /**
         * iq holds the registered count: each FDPE drives one bit, and the whole vector is
         * assigned to q.
         */
        base_std_logic_1164.std_logic_vector              iq;
        base_std_logic_1164.std_logic                         le_n;
        /**
         * ice comes from the LUT3 and is the clock enable shared by every FDPE.
         */
        base_std_logic_1164.std_logic                         ice;
        base_std_logic_1164.std_logic                         logic_0;

        virtex(lzpcounter  owner) {
            this.owner = owner;
            // Reading owner.q.range() throws NullPointerException unless setPorts has already
            // built q, which is why setPortWidths has to run before architectureBody.
            id = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array) owner.q).range()).init().resetNdx());
            s = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array) owner.q).range()).init().resetNdx());
            ci = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array) owner.q).range()).init().resetNdx());
            iq = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array) owner.q).range()).init().resetNdx());
            le_n = new base_std_logic_1164.std_logic();
            ice = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
        }

        private void addNets() {
            owner.addNet("id", id);
            owner.addNet("s", s);
            owner.addNet("ci", ci);
            owner.addNet("iq", iq);
            owner.addNet("le_n", le_n);
            owner.addNet("ice", ice);
            owner.addNet("logic_0", logic_0);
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
            // logic_0 is tied to '0' and is the first input of every MUXCY_L.
            owner.assign(owner.getNet(logic_0),owner.getNet('0'));

            // q follows iq as a whole vector, so the flip-flop outputs are both the module output
            // and the feedback into each slice's LUT4.
            owner.assign(owner.getNet(((ObjectArray) owner.q).resetNdx()), owner.getNet(((ObjectArray) iq).resetNdx()));

            {
                // The LUT3 applies its truth table to ce, le and ze in that order; its output ice
                // enables all flip-flops together.
                LUT3 inst_0 = new LUT3(
		     Services.to_String("11111110"),
		     owner.getNet(owner.ce),
		     owner.getNet(owner.le),
		     owner.getNet(owner.ze),
		     owner.getNet(ice));
		((BaseSim)inst_0).setName("u_lut3");
		inst_0.implement(targetDeviceFamily);
		owner.addChildSim(inst_0);

	    }

            // Builds one slice per index of iq's range, which equals q's. With width 8 this covers
            // i from 0 to 7, and the instances are named g/i/..., for example g/3/u_lut.
            for (int i=Services.RangeIterator.init(((Array)iq).range()); Services.RangeIterator.more(i, ((Array)iq).range()); i = Services.RangeIterator.next(i, ((Array)iq).range())) {
                {
                    // Per-bit LUT4 on iq(i), d(i), le and ze. Its output s(i) is both the MUXCY_L
                    // select and one of the XORCY inputs.
                    LUT4 inst_0 = new LUT4(
			Services.to_String("0000000011001010"),
			owner.getNet(((ObjectArray) iq).resetNdx().setNdx(i)),
			owner.getNet(((ObjectArray) owner.d).resetNdx().setNdx(i)),
			owner.getNet(owner.le),
			owner.getNet(owner.ze),
			owner.getNet(((ObjectArray) s).resetNdx().setNdx(i)));
		    ((BaseSim)inst_0).setName(new StringBuffer("g/").append(i).append("/").append("u_lut").toString());
		    inst_0.implement(targetDeviceFamily);
		    owner.addChildSim(inst_0);

		}

		// Only slice 0 gets this LUT2; it drives ci(0) from le and ze and so starts the carry
		// chain.
		if ( i == 0) {
		    {
			LUT2 inst_0 = new LUT2(
			    Services.to_String("0001"),
			    owner.getNet(owner.le),
			    owner.getNet(owner.ze),
			    owner.getNet(((ObjectArray) ci).resetNdx().setNdx(i)));
			((BaseSim)inst_0).setName(new StringBuffer("g/").append(i).append("/").append("g0").append("/").append("u_lut2").toString());
			inst_0.implement(targetDeviceFamily);
			owner.addChildSim(inst_0);

		    }

		} //!! End case

		// Every slice except the top one extends the chain: its MUXCY_L takes logic_0, ci(i) and
		// s(i) and drives ci(i+1). The top slice is skipped because ci has no index above
		// q.high(); with width 8, slices 0 to 6 build seven muxes driving ci(1) to ci(7).
		if ( i != ((Array) owner.q).high()) {
		    {
			MUXCY_L inst_0 = new MUXCY_L(
			    owner.getNet(logic_0),
			    owner.getNet(((ObjectArray) ci).resetNdx().setNdx(i)),
			    owner.getNet(((ObjectArray) s).resetNdx().setNdx(i)),
			    owner.getNet(((ObjectArray) ci).resetNdx().setNdx(i + (1))));
			((BaseSim)inst_0).setName(new StringBuffer("g/").append(i).append("/").append("gnh").append("/").append("u_muxcy").toString());
			inst_0.implement(targetDeviceFamily);
			owner.addChildSim(inst_0);

		    }

		} //!! End case

		{
		    // Combines s(i) with the incoming carry ci(i) into id(i), the next value for bit i.
		    XORCY inst_0 = new XORCY(
			owner.getNet(((ObjectArray) s).resetNdx().setNdx(i)),
			owner.getNet(((ObjectArray) ci).resetNdx().setNdx(i)),
			owner.getNet(((ObjectArray) id).resetNdx().setNdx(i)));
		    ((BaseSim)inst_0).setName(new StringBuffer("g/").append(i).append("/").append("u_xorcy").toString());
		    inst_0.implement(targetDeviceFamily);
		    owner.addChildSim(inst_0);

		}

		{
		    // Stores id(i) into iq(i) on clock c, gated by ice, with pre as the preset net.
		    FDPE inst_0 = new FDPE(
			owner.getNet(((ObjectArray) id).resetNdx().setNdx(i)),
			owner.getNet(owner.c),
			owner.getNet(ice),
			owner.getNet(owner.pre),
			owner.getNet(((ObjectArray) iq).resetNdx().setNdx(i)));
		    ((BaseSim)inst_0).setName(new StringBuffer("g/").append(i).append("/").append("u_fdpe").toString());
		    inst_0.implement(targetDeviceFamily);
		    owner.addChildSim(inst_0);

		}

	    } //!! end loop for

	    return;
        } //!! end implementStructure

    }








}
