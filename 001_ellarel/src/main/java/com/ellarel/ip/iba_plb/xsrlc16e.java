/*
 * Builds, for simulation, a 16-stage register chain whose stages all share clk and ce. A first FDE
 * takes d into iq(0), fifteen more link each iq(i-1) to iq(i), and q15 is tied to iq(15). The taps
 * are reduced in four rounds: eight LUT3s into t1, four MUXF5s into t2, two MUXF6s into t3 and one
 * MUXF7 onto q, with a3, a2, a1 and a0 feeding the rounds in that order. A 16-wide net, init,
 * receives the taps in reverse order. The constructor declares the ports, setPortWidths gives them
 * signal objects, and architectureBody resolves their nets and has the nested virtex class add
 * internal nets and instances to the owner.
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
 * SRL16 with clock enable
 */
public class xsrlc16e extends Module {
    /**
     * Port signals; each stays null until setPortWidths runs, and both getPortNets and the
     * structure wiring read them as they stand.
     */
    private base_std_logic_1164.std_logic q15;
    private base_std_logic_1164.std_logic q;
    private base_std_logic_1164.std_logic a0;
    private base_std_logic_1164.std_logic a1;
    private base_std_logic_1164.std_logic a2;
    private base_std_logic_1164.std_logic a3;
    private base_std_logic_1164.std_logic ce;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic d;
    /**
     * Passed to findImplementation to map the requested architecture to an implementation name;
     * only the result "virtex" leads to a structure being built.
     */
    private static String[] architectureMaps = {
	"virtex",
	"virtex"
   };
    /**
     * Declares the nine ports; q15 and q are added with 1 as the second argument and the seven
     * others with 0, all with 1 as the third.
     */
    public xsrlc16e () {
	addParameters();
        addPort("q15", 1, 1);
        addPort("q", 1, 1);
        addPort("a0", 0, 1);
        addPort("a1", 0, 1);
        addPort("a2", 0, 1);
        addPort("a3", 0, 1);
        addPort("ce", 0, 1);
        addPort("clk", 0, 1);
        addPort("d", 0, 1);
   }
    protected void addParameters () {
   }
    /**
     * A null mapping throws before any port net is looked up. implementStructure receives the
     * requested architecture string itself, not the resolved name, and hands it to every
     * primitive's implement call.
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
     * Looks up each port net by its declared name; the first exception is printed and rethrown as
     * an ElaborationException with its message, so later ports are not processed.
     */
    private void getPortNets() {
        try {
            getPortNet("q15", q15);
            getPortNet("q", q);
            getPortNet("a0", a0);
            getPortNet("a1", a1);
            getPortNet("a2", a2);
            getPortNet("a3", a3);
            getPortNet("ce", ce);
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
     * setPorts runs before the width calls because only it gives the fields objects; each call of
     * this method replaces all nine objects.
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
            setPortWidth("ce", ce);
            setPortWidth("clk", clk);
            setPortWidth("d", d);
       }
        catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
       }
   }

    /**
     * Creates a new std_logic for every port field; any failure becomes an ElaborationException
     * about ports or parameters.
     */
    private void setPorts () {
        try {
 	    q15 = new base_std_logic_1164.std_logic();
 	    q = new base_std_logic_1164.std_logic();
 	    a0 = new base_std_logic_1164.std_logic();
 	    a1 = new base_std_logic_1164.std_logic();
 	    a2 = new base_std_logic_1164.std_logic();
 	    a3 = new base_std_logic_1164.std_logic();
 	    ce = new base_std_logic_1164.std_logic();
 	    clk = new base_std_logic_1164.std_logic();
 	    d = new base_std_logic_1164.std_logic();
       }
        catch(Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
       }
   }
    
    /**
     * Wires the structure into owner. It keeps owner for net lookup and child registration and
     * holds internal vectors whose widths halve at each round (16, 8, 4, 2), plus the 16-wide
     * init.
     */
    static class virtex extends Implementation {
        private final xsrlc16e owner;
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic_vector iq;
        base_std_logic_1164.std_logic_vector t1;
        base_std_logic_1164.std_logic_vector t2;
        base_std_logic_1164.std_logic_vector t3;
        base_std_logic_1164.std_logic_vector init;
        virtex (xsrlc16e owner) {
            this.owner = owner;

 	    iq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
 	    t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(7, 0, false)).init().resetNdx();
 	    t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
 	    t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
 	    init = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
       }

        /**
         * Registers the internal signals with owner under these names; implementStructure calls it
         * before any instance is wired to them.
         */
        private void addNets() {
            owner.addNet("iq", iq);
            owner.addNet("t1", t1);
            owner.addNet("t2", t2);
            owner.addNet("t3", t3);
            owner.addNet("init", init);
       }

        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets ();

            // ce goes to the third input of this and every later FDE, so all sixteen stages share
            // one value there; d is the first input and iq(0) the last.
            FDE u_dff0 = new FDE (owner.getNet (owner.d), owner.getNet (owner.clk), owner.getNet (owner.ce), owner.getNet (((ObjectArray) iq).resetNdx(). setNdx (0)));
            ((BaseSim) u_dff0).setName ("u_dff0");
            ((Sim) u_dff0).implement(targetDeviceFamily);
            ((Sim) owner).addChildSim(u_dff0);

            // For each i between the bounds 15 and 1, stage i has iq(i-1) as first input and iq(i)
            // as last, named g_dff/i/u_dffi; for example, i=3 links iq(2) to iq(3). Each stage
            // names its own nets, so the order of creation does not change the chain.
            for (int i = Services.RangeIterator.init(15); Services.RangeIterator.more(i, 15, 1, false); i = Services.RangeIterator.next(i, false)) {
                FDE g_dff = new FDE (owner.getNet (((ObjectArray) iq).resetNdx().setNdx (i-1)), owner.getNet (owner.clk), owner.getNet (owner.ce), owner.getNet (((ObjectArray) iq).resetNdx().setNdx (i)));
                ((BaseSim) g_dff).setName(new StringBuffer("g_dff").append("/").append(i).append("/").append ("u_dffi").toString());
                ((Sim) g_dff).implement(targetDeviceFamily);
                ((Sim) owner).addChildSim(g_dff);
           }
            
            // q15 is tied to iq(15), so it does not depend on a0 to a3.
            owner.assign (owner.getNet (owner.q15), owner.getNet (((ObjectArray) iq).resetNdx().setNdx (15)));

            // Each LUT3, i from 0 to 7, takes iq(i), iq(i+8) and a3 with the truth-table string
            // and outputs t1(i); for i=2 the taps are iq(2) and iq(10).
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 7, true); i = Services.RangeIterator.next(i, true)) {
                LUT3 fj = new LUT3 (Services.to_String ("11001010"), owner.getNet (((ObjectArray) iq).resetNdx().setNdx (i)), owner.getNet (((ObjectArray) iq).resetNdx().setNdx ((8 + i))), owner.getNet (owner.a3), owner.getNet (((ObjectArray) t1).resetNdx().setNdx (i)));
                ((BaseSim) fj).setName(new StringBuffer("fj").append("/").append(i).append("/").append ("u_t").toString());
                ((Sim) fj).implement(targetDeviceFamily);
                ((Sim) owner).addChildSim(fj);
           }

            // MUXF5s pair t1(i) with t1(i+4) under a2 into t2(i); in the example, t1(2) is the
            // first input of fk/2.
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 3, true); i = Services.RangeIterator.next(i, true)) {
                MUXF5 fk = new MUXF5 (owner.getNet (((ObjectArray) t1).resetNdx().setNdx (i)), owner.getNet (((ObjectArray) t1).resetNdx().setNdx ((4 + i))), owner.getNet (owner.a2), owner.getNet (((ObjectArray) t2).resetNdx().setNdx (i)));
                ((BaseSim) fk).setName(new StringBuffer("fk").append("/").append(i).append("/").append ("u_muxf5").toString());
                ((Sim) fk).implement(targetDeviceFamily);
                ((Sim) owner).addChildSim(fk);
           }

            // MUXF6s pair t2(i) with t2(i+2) under a1 into t3(i); t2(2) from fk/2 is the second
            // input of fl/0, giving t3(0).
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 1, true); i = Services.RangeIterator.next(i, true)) {
                MUXF6 fl = new MUXF6 (owner.getNet (((ObjectArray) t2).resetNdx().setNdx (i)), owner.getNet (((ObjectArray) t2).resetNdx().setNdx ((2 + i))), owner.getNet (owner.a1), owner.getNet (((ObjectArray) t3).resetNdx().setNdx (i)));
                ((BaseSim) fl).setName(new StringBuffer("fl").append("/").append(i).append("/").append ("u_muxf6").toString());
                ((Sim) fl).implement(targetDeviceFamily);
                ((Sim) owner).addChildSim(fl);
           }

            // The final round pairs t3(0) and t3(1) under a0 onto q, so iq(2) reaches q through
            // fj/2, fk/2, fl/0 and the first input here.
            MUXF7 u_muxf7 = new MUXF7 (owner.getNet (((ObjectArray) t3).resetNdx().setNdx (0)), owner.getNet (((ObjectArray) t3).resetNdx().setNdx (1)), owner.getNet (owner.a0), owner.getNet (owner.q));
            ((BaseSim) u_muxf7).setName("u_muxf7");
            ((Sim) u_muxf7).implement(targetDeviceFamily);
            ((Sim) owner).addChildSim(u_muxf7);

            // For i from 0 to 15, init(15-i) is assigned from iq(i), so init(15) follows iq(0) and
            // init(0) follows iq(15).
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 15, true); i = Services.RangeIterator.next(i, true)) {
                owner.assign (owner.getNet (((ObjectArray) init).resetNdx().setNdx ((15 - i))), owner.getNet (((ObjectArray) iq).resetNdx().setNdx (i)));
           }

       }
   }

}
