package com.ellarel.ip.iba_plb;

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
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic;

/**
 * Structural model of a 16-stage shift register with a 4-bit read address: a chain of 16 FDE
 * flip-flops feeds a LUT3, MUXF5, MUXF6 and MUXF7 tree that drives q.
 */
public class xsrl16 extends Module {
    
    protected void addParameters() {
    }
    
    /**
     * Ports are registered by name here; the std_logic fields stay null until setPorts runs during
     * setPortWidths.
     */
    public xsrl16() {
        
        addParameters();
        
        // Add each port to a name table
        super.addPort("q",1,1);
        super.addPort("a0",0,1);
        super.addPort("a1",0,1);
        super.addPort("a2",0,1);
        super.addPort("a3",0,1);
        super.addPort("clk",0,1);
        super.addPort("d",0,1);
        
    }
    
    // Class declaration for "q"(xsrl16)
    //    Before elaboration : null
    //    After elaboration  : std_logic
    private std_logic q;
    
    // Class declaration for "a0"(xsrl16)
    //    Before elaboration : null
    //    After elaboration  : std_logic
    private std_logic a0;
    
    // Class declaration for "a1"(xsrl16)
    //    Before elaboration : null
    //    After elaboration  : std_logic
    private std_logic a1;
    
    // Class declaration for "a2"(xsrl16)
    //    Before elaboration : null
    //    After elaboration  : std_logic
    private std_logic a2;
    
    // Class declaration for "a3"(xsrl16)
    //    Before elaboration : null
    //    After elaboration  : std_logic
    private std_logic a3;
    
    // Class declaration for "clk"(xsrl16)
    //    Before elaboration : null
    //    After elaboration  : std_logic
    private std_logic clk;
    
    // Class declaration for "d"(xsrl16)
    //    Before elaboration : null
    //    After elaboration  : std_logic
    private std_logic d;
    
    /**
     * Both entries name "virtex", so that is the only implementation findImplementation can
     * return.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};
    
    /**
     * Builds the netlist for the requested architecture; an architecture with no entry in
     * architectureMaps is rejected before any net is read.
     */
    public void architectureBody(String architecture) {
        
        String implementation = findImplementation(architecture, architectureMaps);
        if (implementation == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }
        
        // Port nets must be bound before the implementation's constructor and implementStructure
        // use owner.d, owner.clk, owner.a0..a3 and owner.q.
        getPortNets();
        
        if (implementation.equals("virtex")) {
            new xsrl16.virtex(this).implementStructure(architecture);
        }
        
    }
    
    /**
     * Holds the internal nets: iq is the 16-bit shift chain, and t1, t2 and t3 are the 8-, 4- and
     * 2-bit outputs of the successive selection stages.
     */
    static class virtex extends Implementation {
        private final xsrl16 owner;
        private String targetDeviceFamily;
        
        // Type definition for "(xsrl16 iq)"
        base_std_logic_1164.std_logic_vector iq;
        // Type definition for "(xsrl16 t1)"
        base_std_logic_1164.std_logic_vector t1;
        // Type definition for "(xsrl16 t2)"
        base_std_logic_1164.std_logic_vector t2;
        // Type definition for "(xsrl16 t3)"
        base_std_logic_1164.std_logic_vector t3;
        // Type definition for "(xsrl16 logic_1)"
        std_logic logic_1;
        
        // Declaration of constructor for entity 'xsrl16'
        // Using owner's ports and generics
        virtex(xsrl16 owner) {
            this.owner = owner;
            // The widths halve at each stage (16, 8, 4, 2), matching one input pair per LUT3 or
            // mux at each level.
            iq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15,0,false)).init().resetNdx();
            t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init().resetNdx();
            t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init().resetNdx();
            t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1,0,false)).init().resetNdx();
            // This has no driver until implementStructure assigns it.
            logic_1 = new std_logic();
            
        }
        
        // Declaration of local connectivity method for entity 'xsrl16-virtex'
        private void addNets() {
            owner.addNet("iq", iq);
            owner.addNet("t1", t1);
            owner.addNet("t2", t2);
            owner.addNet("t3", t3);
            owner.addNet("logic_1", logic_1);
            
        }
        
        // Implement any structural model using generated components
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            
            // Runs before any getNet call on iq, t1, t2, t3 or logic_1.
            addNets();
            
            BaseSim baseSim_0 = new BaseSim();
            baseSim_0.setName("pldirv");
            baseSim_0.setPlacementVersion(1);
            baseSim_0.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(baseSim_0);
            
            // Tie logic_1 high; it serves as the flip-flops' clock enable
            owner.assign(owner.getNet(logic_1),owner.getNet('1'));
            // Concurrent instance for "u_dff0"
            // Generated from architecture body for "fde"
            // Unconstrained port indicies for "fde"
            FDE fde_0 = new FDE(owner.getNet(owner.d),owner.getNet(owner.clk),
                owner.getNet(logic_1), owner.getNet(iq.resetNdx().setNdx(0)));
            fde_0.setName("u_dff0");
            fde_0.implement(targetDeviceFamily);
            owner.addChildSim(fde_0);
            
            // Counts j down from 15 to 1, so j-1 never falls below 0 and iq(0) keeps its own
            // driver from u_dff0. For example, j = 15 chains iq(14) into iq(15).
            for (int j = Services.RangeIterator.init(15); Services.RangeIterator.more(j, 15, 1, false); ) {
                // Generated concurrent statement
                
                // Concurrent instance for "u_dffi"
                // Generated from architecture body for "fde"
                // Unconstrained port indicies for "fde"
                FDE fde_1 = new FDE(owner.getNet(iq.resetNdx().setNdx(j-1)),owner.getNet(owner.clk),
                    owner.getNet(logic_1), owner.getNet(iq.resetNdx().setNdx(j)));
                // The name embeds j, which keeps the 15 instances distinct, e.g. "g_dff/3/u_dffi".
                fde_1.setName("g_dff" + "/" + j + "/" + "u_dffi");
                fde_1.implement(targetDeviceFamily);
                owner.addChildSim(fde_1);
                
                j = Services.RangeIterator.next(j, false);
            }
            
            // Eight LUT3 cells; cell j reads the pair iq(j) and iq(8+j) with a3 as its third
            // input. For example, j = 2 reads iq(2) and iq(10) and drives t1(2).
            for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, 7, true); ) {
                // Generated concurrent statement
                
                // Concurrent instance for "u_t"
                // Generated from architecture body for "lut3"
                // Unconstrained port indicies for "lut3"
                // Convert a string literal into a vector
                LUT3 lut3_0 = new LUT3(Services.to_String("11001010"),owner.getNet(iq.resetNdx().setNdx(j)),
                    owner.getNet(iq.resetNdx().setNdx(8+j)), owner.getNet(owner.a3),owner.getNet(t1.resetNdx().setNdx(j)));
                lut3_0.setName("fj" + "/" + j + "/" + "u_t");
                lut3_0.implement(targetDeviceFamily);
                owner.addChildSim(lut3_0);
                
                j = Services.RangeIterator.next(j, true);
            }
            
            // Pairs t1(j) with t1(4+j) under select a2; j = 0..3 covers all eight t1 bits exactly
            // once.
            for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, 3, true); ) {
                // Generated concurrent statement
                
                // Concurrent instance for "u_muxf5"
                // Generated from architecture body for "muxf5"
                // Unconstrained port indicies for "muxf5"
                MUXF5 muxf5_0 = new MUXF5(owner.getNet(t1.resetNdx().setNdx(j)),owner.getNet(t1.resetNdx().setNdx(4+j)),
                    owner.getNet(owner.a2), owner.getNet(t2.resetNdx().setNdx(j)));
                muxf5_0.setName("fk" + "/" + j + "/" + "u_muxf5");
                muxf5_0.implement(targetDeviceFamily);
                owner.addChildSim(muxf5_0);
                
                j = Services.RangeIterator.next(j, true);
            }
            
            // Pairs t2(j) with t2(2+j) under select a1 to produce t3(0) and t3(1).
            for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, 1, true); ) {
                // Generated concurrent statement
                
                // Concurrent instance for "u_muxf6"
                // Generated from architecture body for "muxf6"
                // Unconstrained port indicies for "muxf6"
                MUXF6 muxf6_0 = new MUXF6(owner.getNet(t2.resetNdx().setNdx(j)),owner.getNet(t2.resetNdx().setNdx(2+j)),
                    owner.getNet(owner.a1), owner.getNet(t3.resetNdx().setNdx(j)));
                muxf6_0.setName("fl" + "/" + j + "/" + "u_muxf6");
                muxf6_0.implement(targetDeviceFamily);
                owner.addChildSim(muxf6_0);
                
                j = Services.RangeIterator.next(j, true);
            }
            
            // Concurrent instance for "u_muxf7"
            // Generated from architecture body for "muxf7"
            // Unconstrained port indicies for "muxf7"
            MUXF7 muxf7_0 = new MUXF7(owner.getNet(t3.resetNdx().setNdx(0)),owner.getNet(t3.resetNdx().setNdx(1)),
                owner.getNet(owner.a0), owner.getNet(owner.q));
            muxf7_0.setName("u_muxf7");
            muxf7_0.implement(targetDeviceFamily);
            owner.addChildSim(muxf7_0);
            
        }
        
    }
    
    /**
     * Creates the port objects and then reports their widths. Any failure is rethrown as an
     * ElaborationException, so elaboration stops.
     */
    public void setPortWidths() {
        setParameters();
        
        // Set the ports
        setPorts();
        
        // Each object will set its own width
        try {
            super.setPortWidth("q",q);
            super.setPortWidth("a0",a0);
            super.setPortWidth("a1",a1);
            super.setPortWidth("a2",a2);
            super.setPortWidth("a3",a3);
            super.setPortWidth("clk",clk);
            super.setPortWidth("d",d);
        } catch (Exception exception ) {
            exception.printStackTrace();
            throw new ElaborationException("Processing ports: "+exception.getMessage());
        }
        
    }
    
    private void setParameters() {
    }
    
    private void setPorts() {
        //For each port, set to proper types
        //If array objects, initialize array with parameter values
        try {
            q = new std_logic();
            a0 = new std_logic();
            a1 = new std_logic();
            a2 = new std_logic();
            a3 = new std_logic();
            clk = new std_logic();
            d = new std_logic();
            
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+exception.getMessage());
        }
        
    }
    
    /**
     * Binds each port field to its net. A failure here aborts architectureBody before any
     * structure is built.
     */
    private void getPortNets() {
        
        try {
            super.getPortNet("q",q);
            super.getPortNet("a0",a0);
            super.getPortNet("a1",a1);
            super.getPortNet("a2",a2);
            super.getPortNet("a3",a3);
            super.getPortNet("clk",clk);
            super.getPortNet("d",d);
            
        } catch (Exception exception ) {
            exception.printStackTrace();
            throw new ElaborationException("Processing ports: "+exception.getMessage());
        }
        
    }
    
}
