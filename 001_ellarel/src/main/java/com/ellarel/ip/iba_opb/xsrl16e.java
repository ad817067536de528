/*
 * Elaborates a 16-bit shift register with a clock enable input and an addressable output into a
 * netlist of device primitives. setPortWidths creates the eight port objects and declares their
 * widths; architectureBody then resolves the architecture id, fetches the port nets and passes the
 * module to the nested virtex implementation. That implementation registers its internal vectors
 * and chains sixteen FDE flip-flops from d through iq(0) to iq(15), all clocked by clk and enabled
 * by the ce port. It then narrows the sixteen taps to q through eight LUT3s on a3, four MUXF5s on
 * a2, two MUXF6s on a1 and one MUXF7 on a0, adding each primitive as a child of the owning module.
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
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class xsrl16e extends Module {

	/**
	 * Null until setPorts runs; getPortNets and the nested virtex structure, through its owner
	 * reference, read these fields to reach the port nets.
	 */
	private base_std_logic_1164.std_logic q;
    private base_std_logic_1164.std_logic a0;
    private base_std_logic_1164.std_logic a1;
    private base_std_logic_1164.std_logic a2;
    private base_std_logic_1164.std_logic a3;
    private base_std_logic_1164.std_logic ce;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic d;

	public xsrl16e () {
        addParameters();

        // Only q is added with 1 as the second argument; the MUXF7 drives it, while a0 to a3, ce,
        // clk and d are only read by the structure.
        addPort("q",1,1);
        addPort("a0",0,1);
        addPort("a1",0,1);
        addPort("a2",0,1);
        addPort("a3",0,1);
        addPort("ce",0,1);
        addPort("clk",0,1);
        addPort("d",0,1);
	}

    /**
     * Both entries name virtex, so every id that findImplementation resolves through this table
     * selects the virtex structure.
     */
    private static String[] architectureMaps = {"virtex","virtex"};
    protected void addParameters() {};

    public void architectureBody(String architectureId) {
        String arch = findImplementation(architectureId,architectureMaps);
        // A null lookup means the id cannot be built here, so elaboration aborts before port nets
        // are fetched or primitives created.
        if(arch==null) throw new UnimplementedArchitectureException(this,architectureId);
        // Must come before implementStructure, which wires every primitive through the nets of
        // these port fields.
        getPortNets();
        if (arch.equals("virtex")) {
            new virtex(this).implementStructure(architectureId);
        }
    }

    private void getPortNets() {
        try {
            getPortNet("q",q);
            getPortNet("a0",a0);
            getPortNet("a1",a1);
            getPortNet("a2",a2);
            getPortNet("a3",a3);
            getPortNet("ce",ce);
            getPortNet("clk",clk);
            getPortNet("d",d);
        } catch (Exception e) {
            // Any exception from the lookups surfaces as an ElaborationException carrying only its
            // message, after the stack trace is printed.
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    private void setParameters() {
    };

    /**
     * architectureBody depends on the port objects made here, so this runs first; calling it again
     * replaces all eight objects through setPorts.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("q",q);
            setPortWidth("a0",a0);
            setPortWidth("a1",a1);
            setPortWidth("a2",a2);
            setPortWidth("a3",a3);
            setPortWidth("ce",ce);
            setPortWidth("clk",clk);
            setPortWidth("d",d);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    /**
     * Assigns a fresh std_logic to every port field, including ce, discarding any earlier objects.
     */
    private void setPorts() {
        try {
            q = new base_std_logic_1164.std_logic();
            a0 = new base_std_logic_1164.std_logic();
            a1 = new base_std_logic_1164.std_logic();
            a2 = new base_std_logic_1164.std_logic();
            a3 = new base_std_logic_1164.std_logic();
            ce = new base_std_logic_1164.std_logic();
            clk = new base_std_logic_1164.std_logic();
            d = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }


    /**
     * Builds the primitive netlist on the owning module; unlike the fixed-enable variant, it needs
     * no constant net because every stage takes its enable from ce.
     */
    static class virtex extends Implementation {

        private final xsrl16e owner;
        private String targetDeviceFamily;
        /**
         * Sixteen taps, iq(15) down to iq(0); t1, t2 and t3 carry 8, 4 and 2 intermediate outputs
         * as each selector level halves the candidates.
         */
        base_std_logic_1164.std_logic_vector iq;
        base_std_logic_1164.std_logic_vector t1;
        base_std_logic_1164.std_logic_vector t2;
        base_std_logic_1164.std_logic_vector t3;

        virtex(xsrl16e owner) {
            this.owner = owner;
            this.iq = (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();
            this.t1 = (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(7,0,false)).init().resetNdx();
            this.t2 = (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
            this.t3 = (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
        }

        private void addNets() {
            // Registers every internal vector by name on the owner before any primitive is
            // attached to it.
            owner.addNet("iq",iq);
            owner.addNet("t1",t1);
            owner.addNet("t2",t2);
            owner.addNet("t3",t3);
        }

        protected void implementStructure(String architectureId) {
            // Primitives receive the unresolved architecture id in their implement calls, not the
            // name found in architectureMaps.
            this.targetDeviceFamily = architectureId;
            addNets();
    //
    //  Attach a BaseSim child block to this implementation
    //
            BaseSim child = new BaseSim();
            // The BaseSim child gets placement version 1 and the vector template on its placement
            // info before any primitive is added.
            child.setName("pldirv");
            child.setPlacementVersion(1);
            child.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(child);

//          CONCURRENT STATEMENTS

    //      UUT: FDE
    //      port map (
    //              D                      => d,                      
    //              CE                     => ce,                      
    //              C                      => clk,                      
    //              Q                      => iq(0)
    //              );
            FDE fde0 = new FDE(owner.getNet(owner.d),owner.getNet(owner.clk),owner.getNet(owner.ce),owner.getNet(iq.resetNdx().setNdx(0)));
            // The first stage loads d; FDE arguments run D, C, CE, Q, which differs from the order
            // of the port map comment above.
            fde0.setName("u_dff0");
            fde0.implement(targetDeviceFamily);
            owner.addChildSim(fde0);

    //    g_dff : for i in 15 downto 1 generate
    //        begin
    //            UUTn: FDE
    //                port map (
    //                    D                      => iq(i-1),
    //                    CE                     => ce,
    //                    C                      => clk,
    //                    Q                      => iq(i)
    //                    );
    //        end generate;

            for(int i=15; i>=1; i--) {
                // Stage i loads iq(i-1) on a clk edge only when ce enables it, so with ce high for
                // sixteen edges a bit entering at d travels from iq(0) to iq(15).
                FDE fdei = new FDE(owner.getNet(iq.resetNdx().setNdx(i-1)),owner.getNet(owner.clk),owner.getNet(owner.ce),owner.getNet(iq.resetNdx().setNdx(i)));
                // Instance names follow label/index/instance, e.g. i=12 yields g_dff/12/u_dffi,
                // keeping all fifteen chained instances distinct.
                fdei.setName("g_dff/"+i+"/"+"u_dffi");
                fdei.implement(targetDeviceFamily);
                owner.addChildSim(fdei);
            }

    //    fj : for j in 0 TO 7 generate
    //        begin
    //            u_t : LUT3
    //                generic map (
    //                    INIT                   => "11001010"
    //                    )
    //                port map (
    //                    O                      => t1(j),
    //                    I0                     => iq(j),
    //                    I1                     => iq(j+8),
    //                    I2                     => a(3)
    //                    );
    //        end generate;

            for(int j=0; j<=7; j++) {
                // Combines tap j with tap j+8 under a3, e.g. j=0 uses iq(0) and iq(8), with the
                // INIT string setting the LUT3 truth table. Every element reference resets and
                // then sets the shared vector's index before getNet reads it.
                LUT3 lut3j = new LUT3(Services.to_String("11001010"),owner.getNet(iq.resetNdx().setNdx(j)),owner.getNet(iq.resetNdx().setNdx(j+8)),owner.getNet(owner.a3),owner.getNet(t1.resetNdx().setNdx(j)));
                lut3j.setName("fj/"+j+"/"+"u_t");
                lut3j.implement(targetDeviceFamily);
                owner.addChildSim(lut3j);
            }

    //    fk : for k in 0 TO 3 generate
    //        begin
    //            u_muxf5 : MUXF5
    //                port map (
    //                    O                      => t2(k),
    //                    I0                     => t1(k),
    //                    I1                     => t1(k+4),
    //                    S                      => a(2)
    //                    );
    //        end generate;
            for(int k=0; k<=3; k++) {
                // Combines t1(k) with t1(k+4) under a2, e.g. k=2 uses t1(2) and t1(6), so four
                // candidates remain in t2.
                MUXF5 muxf5k = new MUXF5(owner.getNet(t1.resetNdx().setNdx(k)),owner.getNet(t1.resetNdx().setNdx(k+4)),owner.getNet(owner.a2),owner.getNet(t2.resetNdx().setNdx(k)));
                muxf5k.setName("fk/"+k+"/"+"u_muxf5");
                muxf5k.implement(targetDeviceFamily);
                owner.addChildSim(muxf5k);
            }

    //    fl : for l in 0 to 1 generate
    //        begin
    //            u_muxf6 : MUXF6
    //                port map (
    //                    O                      => t3(l),
    //                    I0                     => t2(l),
    //                    I1                     => t2(l+2),
    //                    S                      => a(1)
    //                    );
    //        end generate;
            for(int l=0; l<=1; l++) {
                // Combines t2(l) with t2(l+2) under a1, e.g. l=0 uses t2(0) and t2(2), so two
                // candidates remain in t3.
                MUXF6 muxf6l = new MUXF6(owner.getNet(t2.resetNdx().setNdx(l)),owner.getNet(t2.resetNdx().setNdx(l+2)),owner.getNet(owner.a1),owner.getNet(t3.resetNdx().setNdx(l)));
                muxf6l.setName("fl/"+l+"/"+"u_muxf6");
                muxf6l.implement(targetDeviceFamily);
                owner.addChildSim(muxf6l);
            }
    //            u_muxf7 : MUXF7
    //                port map (
    //                    O                      => q,
    //                    I0                     => t3(0),
    //                    I1                     => t3(1),
    //                    S                      => a(0)
    //                    );
            MUXF7 muxf7l = new MUXF7(owner.getNet(t3.resetNdx().setNdx(0)),owner.getNet(t3.resetNdx().setNdx(1)),owner.getNet(owner.a0),owner.getNet(owner.q));
            // The final level selects between t3(0) and t3(1) on a0 and drives the output port q
            // itself.
            muxf7l.setName("u_muxf7");
            muxf7l.implement(targetDeviceFamily);
            owner.addChildSim(muxf7l);
        }

    };

}
