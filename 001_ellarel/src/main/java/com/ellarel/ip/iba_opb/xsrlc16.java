/*
 * Builds a netlist for a 16-stage shift register with a 4-bit addressable output. Sixteen FDE
 * flip-flops move d through iq(0)..iq(15), q15 follows the last stage, and a
 * LUT3/MUXF5/MUXF6/MUXF7 tree driven by a3..a0 reduces the sixteen stages to q. The constructor
 * registers the ports, setPortWidths allocates and sizes the port signals, and architectureBody
 * binds them to nets and runs the nested virtex implementation. That implementation registers its
 * internal vectors on the owner and adds each primitive as a child simulation of it.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class xsrlc16 extends Module
{
    private base_std_logic_1164.std_logic q15;
    private base_std_logic_1164.std_logic q;
    private base_std_logic_1164.std_logic a0;
    private base_std_logic_1164.std_logic a1;
    private base_std_logic_1164.std_logic a2;
    private base_std_logic_1164.std_logic a3;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic d;

    /**
     * Name pairs passed to findImplementation; whatever name it returns, only "virtex" leads to
     * any structure being built.
     */
    private static String[] architectureMaps = { "virtex", "virtex",  };

    /**
     * The second argument is 1 only for the outputs q15 and q and 0 for the six inputs; every port
     * has width 1.
     */
    public xsrlc16(){
        addParameters();
        addPort("q15",	1, 1);
        addPort("q",	1, 1);
        addPort("a0",	0, 1);
        addPort("a1",	0, 1);
        addPort("a2",	0, 1);
        addPort("a3",	0, 1);
        addPort("clk",	0, 1);
        addPort("d",	0, 1);
    }

    protected void addParameters(){
    }

    public void architectureBody(String toImpl){
        String impl = findImplementation(toImpl, architectureMaps);
            // A requested architecture that maps to no implementation is rejected before any port
            // net is bound.
            if (impl == null) throw new UnimplementedArchitectureException(this, toImpl);

        // Ports are bound before the implementation runs, because implementStructure reads the
        // owner's port fields through getNet.
        getPortNets();
        if (impl.equals("virtex")){
            final virtex impl0 = new virtex(this);
            impl0.implementStructure(toImpl);
        }
    }

    /**
     * The port fields are only assigned in setPorts, so setPortWidths must have run before this,
     * or getPortNet receives null. Any failure is printed and rethrown as an ElaborationException
     * that carries the original message.
     */
    private void getPortNets(){
        try {
            getPortNet("q15", q15);
            getPortNet("q", q);
            getPortNet("a0", a0);
            getPortNet("a1", a1);
            getPortNet("a2", a2);
            getPortNet("a3", a3);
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
     * setPorts runs before the setPortWidth calls because those calls need the objects it
     * allocates; failures are reported the same way as in getPortNets.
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
            clk = new base_std_logic_1164.std_logic();
            d = new base_std_logic_1164.std_logic();
        } catch (Exception e){
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Structural body: it declares iq (16 bits), t1 (8), t2 (4), t3 (2) and the single-bit
     * logic_1. It then wires the primitives to both these internal nets and the owner's ports.
     */
    static class virtex extends Implementation
    {
        private final xsrlc16 owner;
        private String targetDeviceFamily;

        // internal signals
            base_std_logic_1164.std_logic_vector iq, t1, t2, t3; 
	    base_std_logic_1164.std_logic logic_1;

        // end internal signals

        virtex(final xsrlc16 owner){
              this.owner = owner;

	    // internal signals
		iq = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
		t1 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(7, 0, false)).init().resetNdx();
		t2 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
		t3 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
		logic_1 = new base_std_logic_1164.std_logic();
	    // end internal signals

            
        }

        /**
         * Called at the start of implementStructure, before any primitive is connected to these
         * vectors through owner.getNet.
         */
        private void addNets(){
	    // add internal nets

		owner.addNet("iq", iq);
		owner.addNet("t1", t1);
		owner.addNet("t2", t2);
		owner.addNet("t3", t3);
		owner.addNet("logic_1", logic_1);
        }

        protected void implementStructure(String targetDeviceFamily){
            this.targetDeviceFamily = targetDeviceFamily;
                addNets();

      	       // Adds a BaseSim child named "pldirv" with placement version 1 and the vector
      	       // template applied to its place info. It goes through addChildBaseSim, apart from
      	       // the primitives added with addChildSim.
      	       BaseSim baseSim_inst = new BaseSim();
  		baseSim_inst.setName("pldirv");
  		baseSim_inst.setPlacementVersion(1);
		baseSim_inst.getPlaceInfo().applyVectorTemplate();
                owner.addChildBaseSim(baseSim_inst);

	    //architectural body...
		owner.assign(owner.getNet(logic_1), owner.getNet('1'));

		{
		    // The first stage loads d. Its enable slot is logic_1, which is driven from the
		    // constant '1' net, so the register shifts on every clk edge and has no hold input.
		    FDE u_dff0 = new FDE(owner.getNet(owner.d), 
                                         owner.getNet(owner.clk), 
                                         owner.getNet(logic_1), 
                                         owner.getNet(iq.resetNdx().setNdx(0)));
		    u_dff0.setName("u_dff0");
		    u_dff0.implement(targetDeviceFamily);
		    owner.addChildSim(u_dff0);
		}
		// Stages 15 down to 1 each take the previous stage's output, so a bit loaded into iq(0) on
		// one edge reaches iq(3) three edges later. The g_dff/<i>/u_dffi naming keeps the fifteen
		// instance names distinct.
		for(int i=Services.RangeIterator.init(15); Services.RangeIterator.more(i, 15, 1, false); i=Services.RangeIterator.next(i, false))
		{
		    FDE u_dffi = new FDE(owner.getNet(iq.resetNdx().setNdx(i-1)), 
                                         owner.getNet(owner.clk), 
                                         owner.getNet(logic_1), 
                                         owner.getNet(iq.resetNdx().setNdx(i)));
		    u_dffi.setName(
 		        new StringBuffer("g_dff/").append(i).append( "/").append( "u_dffi").toString());
		    u_dffi.implement(targetDeviceFamily);
		    owner.addChildSim(u_dffi);
		}

		// q15 always follows the last stage, regardless of the address inputs.
		owner.assign(owner.getNet(owner.q15), owner.getNet(iq.resetNdx().setNdx(15)));


		// First level of the selection tree: LUT3 i (0..7) receives stages i and i+8 together with
		// a3 and drives t1(i). This makes a3 the only address bit that separates stage i from
		// stage i+8.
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

		// MUXF5 i (0..3) combines t1(i) and t1(i+4) under a2 into t2(i). Across both levels, t2(1)
		// therefore draws on stages 1, 9, 5 and 13.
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

		// MUXF6 i (0..1) combines t2(i) and t2(i+2) under a1 into t3(i). As a result, t3(0) covers
		// the even stages 0, 8, 4, 12, 2, 10, 6 and 14, and t3(1) covers the odd ones.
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
		    // The last mux picks between t3(0) and t3(1) with a0, so a0 alone separates even
		    // stages from odd ones. q ends up carrying the one stage that a3..a0 select.
		    MUXF7 u_muxf7 = new MUXF7(owner.getNet(t3.resetNdx().setNdx(0)), 
                                              owner.getNet(t3.resetNdx().setNdx(1)), 
                                              owner.getNet(owner.a0), 
                                              owner.getNet(owner.q));
		    u_muxf7.setName("u_muxf7");
		    u_muxf7.implement(targetDeviceFamily);
		    owner.addChildSim(u_muxf7);
		}



        }
    }
}
