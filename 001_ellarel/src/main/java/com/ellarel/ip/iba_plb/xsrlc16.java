/*
 * Builds, for simulation, a 16-stage register chain with an addressable output. A first FDE takes
 * d into iq(0), fifteen more link each iq(i-1) to iq(i) on clk, and q15 is tied to iq(15). The
 * sixteen taps are then reduced in four rounds: eight LUT3s into t1, four MUXF5s into t2, two
 * MUXF6s into t3 and one MUXF7 onto q, with a3, a2, a1 and a0 feeding the rounds in that order.
 * The constructor declares the ports, setPortWidths gives them signal objects, and
 * architectureBody looks up their nets. architectureBody then has the nested virtex class add
 * internal nets and child instances to the owner.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * SRL16 implementation
 */
public class xsrlc16 extends Module {
    /**
     * Port signals; they are null until setPortWidths has run, and getPortNets and the structure
     * wiring read them as they stand.
     */
    private base_std_logic_1164.std_logic q15;
    private base_std_logic_1164.std_logic q;
    private base_std_logic_1164.std_logic a0;
    private base_std_logic_1164.std_logic a1;
    private base_std_logic_1164.std_logic a2;
    private base_std_logic_1164.std_logic a3;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic d;
    /**
     * Handed to findImplementation to turn the requested architecture name into an implementation
     * name; a structure is only built when the result equals "virtex".
     */
    private static String[] architectureMaps = {
	"virtex",
	"virtex"
   };
    /**
     * Declares the eight ports in order; q15 and q get 1 as the second argument and the six others
     * get 0, all with 1 as the third.
     */
    public xsrlc16 () {
	addParameters();
        addPort("q15", 1, 1);
        addPort("q", 1, 1);
        addPort("a0", 0, 1);
        addPort("a1", 0, 1);
        addPort("a2", 0, 1);
        addPort("a3", 0, 1);
        addPort("clk", 0, 1);
        addPort("d", 0, 1);
   }
    protected void addParameters () {
   }
    /**
     * Resolves the implementation first, so an unknown architecture throws before any port net is
     * looked up. The original architecture string, not the resolved name, is what
     * implementStructure passes to every primitive as the device family.
     */
    public void architectureBody (String architecture) {
	String implementation = findImplementation(architecture, architectureMaps);
	if (implementation == null)                                                                      
	    throw new UnimplementedArchitectureException(this, architecture);
	getPortNets();
        if (implementation.equals("virtex")) {
            virtex structure = new virtex(this);
            structure.implementStructure(architecture);
        }
   }
    
    /**
     * Passes each port field to getPortNet under its declared name; any exception is printed and
     * rethrown as an ElaborationException with the original message, so the first failing port
     * stops the remaining lookups.
     */
    private void getPortNets() {
        try {
            getPortNet("q15", q15);
            getPortNet("q", q);
            getPortNet("a0", a0);
            getPortNet("a1", a1);
            getPortNet("a2", a2);
            getPortNet("a3", a3);
            getPortNet("clk", clk);
            getPortNet("d", d);
       }
        catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
       }
   }

    private void setParameters () {
   }
    
    /**
     * setPorts has to run before the width calls because it is what makes the fields non-null;
     * calling this again replaces all eight objects with new ones.
     */
    public void setPortWidths () {
        setParameters();
        setPorts ();
        try {
            setPortWidth("q15", q15);
            setPortWidth("q", q);
            setPortWidth("a0", a0);
            setPortWidth("a1", a1);
            setPortWidth("a2", a2);
            setPortWidth("a3", a3);
            setPortWidth("clk", clk);
            setPortWidth("d", d);
       }
        catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
       }
   }

    /**
     * Allocates a fresh std_logic for every port field; a failure in any constructor is wrapped as
     * an ElaborationException about ports or parameters.
     */
    private void setPorts () {
        try {
 	    q15 = new base_std_logic_1164.std_logic();
 	    q = new base_std_logic_1164.std_logic();
 	    a0 = new base_std_logic_1164.std_logic();
 	    a1 = new base_std_logic_1164.std_logic();
 	    a2 = new base_std_logic_1164.std_logic();
 	    a3 = new base_std_logic_1164.std_logic();
 	    clk = new base_std_logic_1164.std_logic();
 	    d = new base_std_logic_1164.std_logic();
       }
        catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
       }
   }
    
    /**
     * Builds the gate-level structure into owner, which it uses for every net lookup and child
     * registration. The internal vectors halve in width at each round: 16 for the register taps,
     * then 8, 4 and 2 for the reduction stages.
     */
    static class virtex extends Implementation {
        private final xsrlc16 owner;
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic_vector iq;
        base_std_logic_1164.std_logic_vector t1;
        base_std_logic_1164.std_logic_vector t2;
        base_std_logic_1164.std_logic_vector t3;
        /**
         * Tied to the constant '1' net in implementStructure and used as the third input of every
         * FDE, so that input never depends on a port.
         */
        base_std_logic_1164.std_logic logic_1;
        virtex (xsrlc16 owner) {
            this.owner = owner;

 	    iq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
 	    t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(7, 0, false)).init().resetNdx();
 	    t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
 	    t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
 	    logic_1 = new base_std_logic_1164.std_logic();
       }

        /**
         * Registers the internal signals with owner under these names; implementStructure calls it
         * before wiring any instance to them.
         */
        private void addNets() {
            owner.addNet("iq", iq);
            owner.addNet("t1", t1);
            owner.addNet("t2", t2);
            owner.addNet("t3", t3);
            owner.addNet("logic_1", logic_1);
       }

        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets ();

            // Adds a child BaseSim named "pldirv" with placement version 1 and the vector template
            // applied to its place info, ahead of the primitive instances.
            BaseSim place_info_impl = new BaseSim ();
            place_info_impl.setName ("pldirv");
            place_info_impl.setPlacementVersion (1);
            place_info_impl.getPlaceInfo().applyVectorTemplate();
            ((BaseSim) owner).addChildBaseSim(place_info_impl);

            owner.assign (owner.getNet (logic_1), owner.getNet ('1'));
            // First stage: d is the first input and iq(0) the last, so the chain starts from the
            // data port.
            FDE u_dff0 = new FDE (owner.getNet (owner.d), owner.getNet (owner.clk), owner.getNet (logic_1), owner.getNet (((ObjectArray) iq).resetNdx(). setNdx (0)));
            ((BaseSim) u_dff0).setName ("u_dff0");
            ((Sim) u_dff0).implement(targetDeviceFamily);
            ((Sim) owner).addChildSim(u_dff0);

            // For each i between the bounds 15 and 1, stage i has iq(i-1) as first input and iq(i)
            // as last; for example, i=7 links iq(6) to iq(7) as g_dff/7/u_dffi. Each stage names
            // its own nets, so the order of creation does not change the connectivity.
            for (int i = Services.RangeIterator.init(15); Services.RangeIterator.more(i, 15, 1, false); i = Services.RangeIterator.next(i, false)) {
                FDE g_dff = new FDE (owner.getNet (((ObjectArray) iq).resetNdx().setNdx (i-1)), owner.getNet (owner.clk), owner.getNet (logic_1), owner.getNet (((ObjectArray) iq).resetNdx().setNdx (i)));
                ((BaseSim) g_dff).setName(new StringBuffer("g_dff").append("/").append(i).append("/").append ("u_dffi").toString());
                ((Sim) g_dff).implement(targetDeviceFamily);
                ((Sim) owner).addChildSim(g_dff);
           }
            
            // q15 is tied to iq(15), the end of the chain, whatever the address inputs are.
            owner.assign (owner.getNet (owner.q15), owner.getNet (((ObjectArray) iq).resetNdx().setNdx (15)));

            // For i from 0 to 7, each LUT3 takes iq(i), iq(i+8) and a3 with the truth-table string
            // and outputs t1(i); for i=5 the taps are iq(5) and iq(13).
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 7, true); i = Services.RangeIterator.next(i, true)) {
                LUT3 fj = new LUT3 (Services.to_String ("11001010"), owner.getNet (((ObjectArray) iq).resetNdx().setNdx (i)), owner.getNet (((ObjectArray) iq).resetNdx().setNdx ((8 + i))), owner.getNet (owner.a3), owner.getNet (((ObjectArray) t1).resetNdx().setNdx (i)));
                ((BaseSim) fj).setName(new StringBuffer("fj").append("/").append(i).append("/").append ("u_t").toString());
                ((Sim) fj).implement(targetDeviceFamily);
                ((Sim) owner).addChildSim(fj);
           }

            // Four MUXF5s pair t1(i) with t1(i+4) under a2 into t2(i); continuing the example,
            // t1(5) enters fk/1 as its second input.
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 3, true); i = Services.RangeIterator.next(i, true)) {
                MUXF5 fk = new MUXF5 (owner.getNet (((ObjectArray) t1).resetNdx().setNdx (i)), owner.getNet (((ObjectArray) t1).resetNdx().setNdx ((4 + i))), owner.getNet (owner.a2), owner.getNet (((ObjectArray) t2).resetNdx().setNdx (i)));
                ((BaseSim) fk).setName(new StringBuffer("fk").append("/").append(i).append("/").append ("u_muxf5").toString());
                ((Sim) fk).implement(targetDeviceFamily);
                ((Sim) owner).addChildSim(fk);
           }

            // Two MUXF6s pair t2(i) with t2(i+2) under a1 into t3(i); t2(1) from fk/1 enters fl/1
            // as its first input, giving t3(1).
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 1, true); i = Services.RangeIterator.next(i, true)) {
                MUXF6 fl = new MUXF6 (owner.getNet (((ObjectArray) t2).resetNdx().setNdx (i)), owner.getNet (((ObjectArray) t2).resetNdx().setNdx ((2 + i))), owner.getNet (owner.a1), owner.getNet (((ObjectArray) t3).resetNdx().setNdx (i)));
                ((BaseSim) fl).setName(new StringBuffer("fl").append("/").append(i).append("/").append ("u_muxf6").toString());
                ((Sim) fl).implement(targetDeviceFamily);
                ((Sim) owner).addChildSim(fl);
           }

            // The last round pairs t3(0) and t3(1) under a0 onto q, so iq(5) reaches q through
            // fj/5, fk/1, fl/1 and the second input here.
            MUXF7 u_muxf7 = new MUXF7 (owner.getNet (((ObjectArray) t3).resetNdx().setNdx (0)), owner.getNet (((ObjectArray) t3).resetNdx().setNdx (1)), owner.getNet (owner.a0), owner.getNet (owner.q));
            ((BaseSim) u_muxf7).setName("u_muxf7");
            ((Sim) u_muxf7).implement(targetDeviceFamily);
            ((Sim) owner).addChildSim(u_muxf7);

       }
   }

}
