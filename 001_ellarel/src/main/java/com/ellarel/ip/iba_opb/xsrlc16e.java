/*
 * Elaborates a 16-stage shift register with a clock enable and a 4-bit addressable output. Sixteen
 * FDE stages move d through iq(0)..iq(15) on clk edges where ce enables them, q15 follows the last
 * stage, and a LUT3/MUXF5/MUXF6/MUXF7 tree driven by a3..a0 reduces the stages to q. The
 * constructor adds the ports, setPortWidths allocates and sizes their signals, and
 * architectureBody binds them and runs the nested virtex implementation. That implementation also
 * drives the internal vector init with the stage contents in reversed bit order.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class xsrlc16e extends Module
{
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
     * Passed to findImplementation; "virtex" is the only returned name that leads to structure
     * being built.
     */
    private static String[] architectureMaps = { "virtex", "virtex",  };

    /**
     * The second argument is 1 only for q15 and q and 0 for the seven inputs, ce among them; every
     * port is one bit wide.
     */
    public xsrlc16e(){
        addParameters();
        addPort("q15",	1, 1);
        addPort("q",	1, 1);
        addPort("a0",	0, 1);
        addPort("a1",	0, 1);
        addPort("a2",	0, 1);
        addPort("a3",	0, 1);
        addPort("ce",	0, 1);
        addPort("clk",	0, 1);
        addPort("d",	0, 1);
    }

    protected void addParameters(){
    }

    public void architectureBody(String toImpl){
        String impl = findImplementation(toImpl, architectureMaps);
            // An unknown architecture stops elaboration before any port net is bound.
            if (impl == null) throw new UnimplementedArchitectureException(this, toImpl);

        // Binding comes first because implementStructure reaches the owner's port fields, ce
        // included, through getNet.
        getPortNets();
        if (impl.equals("virtex")){
            final virtex impl0 = new virtex(this);
            impl0.implementStructure(toImpl);
        }
    }

    /**
     * Only setPorts assigns these fields, so setPortWidths has to run before architectureBody, or
     * each getPortNet call gets null. Any exception is printed and turned into an
     * ElaborationException with the same message.
     */
    private void getPortNets(){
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
        } catch (Exception e){
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters(){
    }

    /**
     * Allocating through setPorts must come before sizing, since setPortWidth works on the objects
     * setPorts creates.
     */
    public void setPortWidths(){
        setParameters();
        setPorts();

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
        } catch (Exception e){
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
       
    private void setPorts(){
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
        } catch (Exception e){
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Holds iq (16 bits), t1 (8), t2 (4), t3 (2) and init (16), and connects primitives both to
     * them and to the owner's ports. There is no constant-one net here, because ce feeds the
     * enables.
     */
    static class virtex extends Implementation
    {
        private final xsrlc16e owner;
        private String targetDeviceFamily;

        // internal signals
            base_std_logic_1164.std_logic_vector iq, t1, t2, t3, init; 

        // end internal signals

        virtex(final xsrlc16e owner){
              this.owner = owner;

	    // internal signals
		iq = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
		t1 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(7, 0, false)).init().resetNdx();
		t2 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
		t3 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
		init = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
	    // end internal signals

            
        }

        /**
         * Runs first in implementStructure, so all five vectors exist as owner nets before
         * anything is wired to them.
         */
        private void addNets(){
	    // add internal nets

		owner.addNet("iq", iq);
		owner.addNet("t1", t1);
		owner.addNet("t2", t2);
		owner.addNet("t3", t3);
		owner.addNet("init", init);
        }

        protected void implementStructure(String targetDeviceFamily){
            this.targetDeviceFamily = targetDeviceFamily;
                addNets();
	    //architectural body...

		{
		    // Stage 0 captures d, and only on clk edges where ce enables it.
		    FDE u_dff0 = new FDE(owner.getNet(owner.d), 
                                         owner.getNet(owner.clk), 
                                         owner.getNet(owner.ce), 
                                         owner.getNet(iq.resetNdx().setNdx(0)));
		    u_dff0.setName("u_dff0");
		    u_dff0.implement(targetDeviceFamily);
		    owner.addChildSim(u_dff0);
		}
		// Each stage from 15 down to 1 loads its predecessor under the same ce. With ce held off,
		// all sixteen stages keep their values; with it on, a bit in iq(0) reaches iq(2) two edges
		// later.
		for(int i=Services.RangeIterator.init(15); Services.RangeIterator.more(i, 15, 1, false); i=Services.RangeIterator.next(i, false))
		{
		    FDE u_dffi = new FDE(owner.getNet(iq.resetNdx().setNdx(i-1)), 
                                         owner.getNet(owner.clk), 
                                         owner.getNet(owner.ce), 
                                         owner.getNet(iq.resetNdx().setNdx(i)));
		    u_dffi.setName(
 		        new StringBuffer("g_dff/").append(i).append( "/").append( "u_dffi").toString());
		    u_dffi.implement(targetDeviceFamily);
		    owner.addChildSim(u_dffi);
		}

		// q15 mirrors the last stage and does not depend on a3..a0.
		owner.assign(owner.getNet(owner.q15), owner.getNet(iq.resetNdx().setNdx(15)));


		// LUT3 i (0..7) sees stages i and i+8 plus a3 and drives t1(i), so a3 is the only address
		// bit that splits each such pair.
		for(int i=Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 7, true); i=Services.RangeIterator.next(i, true))
		{
		    LUT3 u_t = new LUT3(Services.to_String("11001010"), 
                                        owner.getNet(iq.resetNdx().setNdx(i)), 
                                        owner.getNet(iq.resetNdx().setNdx(i+8)), 
                                        owner.getNet(owner.a3), 
                                        owner.getNet(t1.resetNdx().setNdx(i)));
		    u_t.setName(
 		        new StringBuffer("fj/").append(i).append( "/").append( "u_t").toString());
		    u_t.implement(targetDeviceFamily);
		    owner.addChildSim(u_t);
		}

		// MUXF5 i (0..3) merges t1(i) and t1(i+4) under a2 into t2(i). For example, t2(0) draws on
		// stages 0, 8, 4 and 12.
		for(int i=Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 3, true); i=Services.RangeIterator.next(i, true))
		{
		    MUXF5 u_muxf5 = new MUXF5(owner.getNet(t1.resetNdx().setNdx(i)), 
                                              owner.getNet(t1.resetNdx().setNdx(i+4)), 
                                              owner.getNet(owner.a2), 
                                              owner.getNet(t2.resetNdx().setNdx(i)));
		    u_muxf5.setName(
 		        new StringBuffer("fk/").append(i).append( "/").append( "u_muxf5").toString());
		    u_muxf5.implement(targetDeviceFamily);
		    owner.addChildSim(u_muxf5);
		}

		// MUXF6 i (0..1) merges t2(i) and t2(i+2) under a1 into t3(i), leaving t3(0) with the even
		// stages and t3(1) with the odd stages.
		for(int i=Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 1, true); i=Services.RangeIterator.next(i, true))
		{
		    MUXF6 u_muxf6 = new MUXF6(owner.getNet(t2.resetNdx().setNdx(i)), 
                                              owner.getNet(t2.resetNdx().setNdx(i+2)), 
                                              owner.getNet(owner.a1), 
                                              owner.getNet(t3.resetNdx().setNdx(i)));
		    u_muxf6.setName(
 		        new StringBuffer("fl/").append(i).append( "/").append( "u_muxf6").toString());
		    u_muxf6.implement(targetDeviceFamily);
		    owner.addChildSim(u_muxf6);
		}

		{
		    // a0 picks between the even group in t3(0) and the odd group in t3(1), completing the
		    // 16-way selection onto q.
		    MUXF7 u_muxf7 = new MUXF7(owner.getNet(t3.resetNdx().setNdx(0)), 
                                              owner.getNet(t3.resetNdx().setNdx(1)), 
                                              owner.getNet(owner.a0), 
                                              owner.getNet(owner.q));
		    u_muxf7.setName("u_muxf7");
		    u_muxf7.implement(targetDeviceFamily);
		    owner.addChildSim(u_muxf7);
		}

			// Drives init as a bit-reversed copy of iq: for i = 0..15, init(15-i) follows iq(i).
			// This puts iq(0), the stage nearest d, in init(15) and iq(15) in init(0).
			for(int i=Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 15, true); i=Services.RangeIterator.next(i, true))
			{
		    	owner.assign(owner.getNet(init.resetNdx().setNdx(15-i)), owner.getNet(iq.resetNdx().setNdx(i)));
			}


	    //architectural body end!
        }
    }
}
