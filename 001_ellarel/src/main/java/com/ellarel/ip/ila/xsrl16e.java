/*
 * Builds a 16-stage shift register with a clock enable and a 4-bit read address, using device
 * primitives. On clk while ce allows it, 16 FDE flip-flops move d from iq(0) towards iq(15), and
 * every stage shares the ce net. Eight LUT3s, then four MUXF5s, two MUXF6s and one MUXF7 reduce
 * the 16 taps to q under a3, a2, a1 and a0. The call order is setPortWidths to create and size the
 * port fields, then architectureBody to map the architecture, bind the port nets and run the
 * virtex implementation. That implementation registers the internal nets and adds each primitive
 * to this module.
 */
package com.ellarel.ip.ila;

import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/*******************************************************************************
 * xsrl16e Entity
 *
 * Component Declaration
 *  component xsrl16e is
 *    port ( 
 *       a0: in std_logic;
 *       a1: in std_logic;
 *       a2: in std_logic;
 *       a3: in std_logic;
 *       ce: in std_logic;
 *       clk: in std_logic;
 *       d: in std_logic;
 *       q : out std_logic);
 *  end xsrl16e;
 *
 * Entity Declaration
 *  entity xsrl16e is
 *    port ( 
 *       a0: in std_logic;
 *       a1: in std_logic;
 *       a2: in std_logic;
 *       a3: in std_logic;
 *       ce: in std_logic;
 *       clk: in std_logic;
 *       d: in std_logic;
 *       q : out std_logic);
 *  end entity xsrl16e;
 *
 ******************************************************************************/
public class xsrl16e extends Module {

    /**
     * Output net; it is added with mode 1, unlike the inputs, and is driven by the final MUXF7.
     */
    private base_std_logic_1164.std_logic q;
    private base_std_logic_1164.std_logic a0;
    private base_std_logic_1164.std_logic a1;
    private base_std_logic_1164.std_logic a2;
    private base_std_logic_1164.std_logic a3;
    /**
     * Clock-enable input, wired to all 16 flip-flops; there is no internal constant-high net.
     */
    private base_std_logic_1164.std_logic ce;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic d;

    /**
     * Architecture name pairs for findImplementation; a name other than "virtex" makes
     * architectureBody throw.
     */
    private static String [] architectureMaps = {
        "virtex","virtex"
    };

/*******************************************************************************
 * Construct xsrl16e and declare its ports.
 ******************************************************************************/
    public xsrl16e( ) {
        super( );

        addParameters();

        // ports
        addPort( "q", 1, 1);
        addPort( "a0", 0, 1);
        addPort( "a1", 0, 1);
        addPort( "a2", 0, 1);
        addPort( "a3", 0, 1);
        addPort( "ce", 0, 1);
        addPort( "clk", 0, 1);
        addPort( "d", 0, 1);
    }

    protected void addParameters() {
    }

/*******************************************************************************
 * Generate structure for this VHDL structural architecture
 ******************************************************************************/
    public void architectureBody( String architectureName ) {
        String implementationName = findImplementation( architectureName, architectureMaps);
        if ( implementationName == null) {
            throw new com.ellarel.xcc.rt.misc.UnimplementedArchitectureException( this, architectureName);
        } // if

        // retrieve all the nets as variables
        getPortNets();

        if (implementationName.equals("virtex")) {
            // The port fields are bound beforehand, because this implementation reads them through
            // its owner reference.
            xsrl16e.virtex implementationXsrl16e = new xsrl16e.virtex(this); // create an implementation
            // The requested architecture name is what the implementation stores as its device
            // family for the primitives' implement calls.
            implementationXsrl16e.implementStructure(architectureName); // generate the architecture
        } // if
    }

/*******************************************************************************
 * Create a net variable for each port in this module
 ******************************************************************************/
    private void getPortNets() {
        try {
            // fetch the net for each port
            getPortNet( "q", q);
            getPortNet( "a0", a0);
            getPortNet( "a1", a1);
            getPortNet( "a2", a2);
            getPortNet( "a3", a3);
            getPortNet( "ce", ce);
            getPortNet( "clk", clk);
            getPortNet( "d", d);
        } catch ( Exception exception) {
            exception.printStackTrace();
            // The first failing port aborts the remaining bindings; only the cause's message
            // survives in the ElaborationException.
            throw( new com.ellarel.sim.exception.ElaborationException( "Processing ports: " + exception.getMessage()));
        } // try
    }

    private void setParameters() {
    }

    public void setPortWidths() {
        setParameters();
        // The port objects must exist before setPortWidth receives them, so setPorts runs first.
        setPorts();

        // set the widths
        try {
            setPortWidth( "q", q);
            setPortWidth( "a0", a0);
            setPortWidth( "a1", a1);
            setPortWidth( "a2", a2);
            setPortWidth( "a3", a3);
            setPortWidth( "ce", ce);
            setPortWidth( "clk", clk);
            setPortWidth( "d", d);
        } catch ( Exception exception) {
            exception.printStackTrace();
            throw( new com.ellarel.sim.exception.ElaborationException( "Processing ports: " + exception.getMessage()));
        } // try
    }

    private void setPorts() {
        // The port fields are assigned only here; each call swaps in new objects.
        try {
            // nets
            q = new base_std_logic_1164.std_logic();
            a0 = new base_std_logic_1164.std_logic();
            a1 = new base_std_logic_1164.std_logic();
            a2 = new base_std_logic_1164.std_logic();
            a3 = new base_std_logic_1164.std_logic();
            ce = new base_std_logic_1164.std_logic();
            clk = new base_std_logic_1164.std_logic();
            d = new base_std_logic_1164.std_logic();
        } catch ( Exception e) {
            e.printStackTrace();
            throw( new com.ellarel.sim.exception.ElaborationException( "Setting ports/parameters: " + e.getMessage()));
        } // try
    }

    static class virtex extends com.ellarel.xcc.rt.std.Implementation {
        private String targetDeviceFamily;
        private final xsrl16e owner;

        // internal nets
        base_std_logic_1164.std_logic_vector iq;
        /**
         * t1, t2 and t3 are the outputs of the three middle selection levels, sized 8, 4 and 2 as
         * each level merges pairs. iq has one bit per stage.
         */
        base_std_logic_1164.std_logic_vector t1;
        base_std_logic_1164.std_logic_vector t2;
        base_std_logic_1164.std_logic_vector t3;

        virtex( xsrl16e owner ) {
            super( );
            // assigning this objects reference to its owner object
            this.owner = owner;
            // internal nets
            iq = (base_std_logic_1164.std_logic_vector) ( (com.ellarel.xcc.rt.std.Array)(new base_std_logic_1164.std_logic_vector())).setRange( new Range(15, 0, false)).init().resetNdx();
            // The ranges are descending: 15..0 for iq, then 7..0, 3..0 and 1..0, matching the
            // number of outputs at each level.
            t1 = (base_std_logic_1164.std_logic_vector) ( (com.ellarel.xcc.rt.std.Array)(new base_std_logic_1164.std_logic_vector())).setRange( new Range(7, 0, false)).init().resetNdx();
            t2 = (base_std_logic_1164.std_logic_vector) ( (com.ellarel.xcc.rt.std.Array)(new base_std_logic_1164.std_logic_vector())).setRange( new Range(3, 0, false)).init().resetNdx();
            t3 = (base_std_logic_1164.std_logic_vector) ( (com.ellarel.xcc.rt.std.Array)(new base_std_logic_1164.std_logic_vector())).setRange( new Range(1, 0, false)).init().resetNdx();
        }

        /**
         * Registers the internal nets with the owner. This runs first in implementStructure,
         * before the primitives look the nets up.
         */
        private void addNets() {
            // register nets with owner
            owner.addNet("iq",iq);
            owner.addNet("t1",t1);
            owner.addNet("t2",t2);
            owner.addNet("t3",t3);
        }

        protected void implementStructure( String targetDeviceFamily ) {
            this.targetDeviceFamily = targetDeviceFamily;

            addNets();

// The "pldirv" BaseSim, with placement version 1 and its vector template applied, is added to the
// owner ahead of all primitives.
com.ellarel.sim.base.BaseSim sim = new com.ellarel.sim.base.BaseSim();
sim.setName( "pldirv");
sim.setPlacementVersion( 1);
sim.getPlaceInfo().applyVectorTemplate();
owner.addChildBaseSim( sim);

// First stage: d goes into iq(0), clocked by clk and gated by ce.
com.ellarel.ip.unisim.FDE instance0 = new com.ellarel.ip.unisim.FDE(
    owner.getNet( owner.d),
    owner.getNet( owner.clk),
    owner.getNet( owner.ce),
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(iq)).resetNdx().setNdx( 0)));
instance0.setName( "u_dff0");
instance0.implement(this.targetDeviceFamily);
owner.addChildSim( instance0);

// Walks the indexes from 15 to 1, chaining iq(i-1) into iq(i) with the same clk and ce, so data
// advances one stage per enabled clock. For example, i=15 gives the name "g_dff/15/u_dffi".
for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(15);
     com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 15, 1, false);
     i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,false)) {

com.ellarel.ip.unisim.FDE instance1 = new com.ellarel.ip.unisim.FDE(
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(iq)).resetNdx().setNdx( i - 1)),
    owner.getNet( owner.clk),
    owner.getNet( owner.ce),
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(iq)).resetNdx().setNdx( i)));
instance1.setName( "g_dff/" + i + "/" + "u_dffi" );
instance1.implement(this.targetDeviceFamily);
owner.addChildSim( instance1);

} // for
for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
     com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, 7, true);
     i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,true)) {

// For i from 0 to 7, a LUT3 combines iq(i), iq(8+i) and a3 into t1(i) under its fixed init string.
// For example, i=2 joins taps 2 and 10.
com.ellarel.ip.unisim.LUT3 instance2 = new com.ellarel.ip.unisim.LUT3(
    com.ellarel.xcc.rt.std.Services.to_String("11001010"),
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(iq)).resetNdx().setNdx( i)),
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(iq)).resetNdx().setNdx( 8 + i)),
    owner.getNet( owner.a3),
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(t1)).resetNdx().setNdx( i)));
instance2.setName( "fj/" + i + "/" + "u_t" );
instance2.implement(this.targetDeviceFamily);
owner.addChildSim( instance2);

} // for
for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
     com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, 3, true);
     i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,true)) {

// a2 merges t1(i) with t1(4+i) into t2(i); for example, t1(6) = t1(4+2) feeds t2(2).
com.ellarel.ip.unisim.MUXF5 instance3 = new com.ellarel.ip.unisim.MUXF5(
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(t1)).resetNdx().setNdx( i)),
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(t1)).resetNdx().setNdx( 4 + i)),
    owner.getNet( owner.a2),
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(t2)).resetNdx().setNdx( i)));
instance3.setName( "fk/" + i + "/" + "u_muxf5" );
instance3.implement(this.targetDeviceFamily);
owner.addChildSim( instance3);

} // for
for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0);
     com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, 1, true);
     i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,true)) {

// a1 merges t2(i) with t2(2+i) into t3(i); for example, t2(2) = t2(2+0) feeds t3(0).
com.ellarel.ip.unisim.MUXF6 instance4 = new com.ellarel.ip.unisim.MUXF6(
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(t2)).resetNdx().setNdx( i)),
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(t2)).resetNdx().setNdx( 2 + i)),
    owner.getNet( owner.a1),
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(t3)).resetNdx().setNdx( i)));
instance4.setName( "fl/" + i + "/" + "u_muxf6" );
instance4.implement(this.targetDeviceFamily);
owner.addChildSim( instance4);

} // for
// a0 picks between t3(0) and t3(1) for q. Tap 14 therefore follows iq(14), then t1(6), t2(2),
// t3(0) and finally q.
com.ellarel.ip.unisim.MUXF7 instance5 = new com.ellarel.ip.unisim.MUXF7(
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(t3)).resetNdx().setNdx( 0)),
    owner.getNet( ((com.ellarel.xcc.rt.std.ObjectArray)(t3)).resetNdx().setNdx( 1)),
    owner.getNet( owner.a0),
    owner.getNet( owner.q));
instance5.setName( "u_muxf7" );
instance5.implement(this.targetDeviceFamily);
owner.addChildSim( instance5);
        }
    } // xsrl16e.virtex
}
