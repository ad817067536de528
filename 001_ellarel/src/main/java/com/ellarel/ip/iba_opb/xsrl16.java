/*
 * Elaborates a 16-bit shift register with an addressable output into a netlist of device
 * primitives. setPortWidths first creates the port objects and declares their widths;
 * architectureBody then resolves the architecture id, fetches the port nets and hands the module
 * to the nested virtex implementation. That implementation registers its internal vectors and
 * chains sixteen FDE flip-flops from d through iq(0) to iq(15) on clk, with the clock enable tied
 * high. It then narrows the sixteen taps to q through eight LUT3s on a3, four MUXF5s on a2, two
 * MUXF6s on a1 and one MUXF7 on a0. Every primitive is added as a child of the owning module,
 * which also holds the port fields the structure reads.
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

public class xsrl16 extends Module {

	/**
	 * Port objects stay null until setPorts runs; getPortNets and the nested virtex structure both
	 * read them, the latter through its owner reference.
	 */
	private base_std_logic_1164.std_logic q;
    private base_std_logic_1164.std_logic a0;
    private base_std_logic_1164.std_logic a1;
    private base_std_logic_1164.std_logic a2;
    private base_std_logic_1164.std_logic a3;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic d;

	public xsrl16 () {
        addParameters();

        // q is the only port added with 1 as the second argument; it is the one the final MUXF7
        // drives, while the other six ports are only read by the structure.
        addPort("q",1,1);
        addPort("a0",0,1);
        addPort("a1",0,1);
        addPort("a2",0,1);
        addPort("a3",0,1);
        addPort("clk",0,1);
        addPort("d",0,1);
	}

    /**
     * Both entries are virtex, so any id that findImplementation resolves through this table leads
     * to the virtex structure.
     */
    private static String[] architectureMaps = {"virtex","virtex"};
    protected void addParameters() {};

    public void architectureBody(String architectureId) {
        String arch = findImplementation(architectureId,architectureMaps);
        // A null lookup means the requested id has no implementation here, so elaboration stops
        // before any port net is fetched or any primitive is built.
        if(arch==null) throw new UnimplementedArchitectureException(this,architectureId);
        // Runs before implementStructure because the primitives are connected through the nets of
        // these same port fields.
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
            getPortNet("clk",clk);
            getPortNet("d",d);
        } catch (Exception e) {
            // Any lookup failure is reported as an ElaborationException that keeps only the
            // original message, after its stack trace has been printed.
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    private void setParameters() {
    };

    /**
     * architectureBody relies on the port objects created here, so this has to run first; a second
     * call replaces every port object through setPorts.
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
            setPortWidth("clk",clk);
            setPortWidth("d",d);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    private void setPorts() {
        try {
            q = new base_std_logic_1164.std_logic();
            a0 = new base_std_logic_1164.std_logic();
            a1 = new base_std_logic_1164.std_logic();
            a2 = new base_std_logic_1164.std_logic();
            a3 = new base_std_logic_1164.std_logic();
            clk = new base_std_logic_1164.std_logic();
            d = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }


    /**
     * Builds the primitive netlist on the owning module and keeps the internal nets that link the
     * register stages to the selector levels.
     */
    static class virtex extends Implementation {

        private final xsrl16 owner;
        private String targetDeviceFamily;
        /**
         * Sixteen register taps, iq(15) down to iq(0); t1, t2 and t3 hold 8, 4 and 2 intermediate
         * outputs, halving at each selector level until one value reaches q.
         */
        base_std_logic_1164.std_logic_vector iq;
        base_std_logic_1164.std_logic_vector t1;
        base_std_logic_1164.std_logic_vector t2;
        base_std_logic_1164.std_logic_vector t3;
        /**
         * Tied to constant '1' in implementStructure and used as the clock enable of every FDE, so
         * the register shifts on each clk edge.
         */
        base_std_logic_1164.std_logic logic_1;

        virtex(xsrl16 owner) {
            this.owner = owner;
            this.iq = (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();
            this.t1 = (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(7,0,false)).init().resetNdx();
            this.t2 = (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
            this.t3 = (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
            this.logic_1 = new base_std_logic_1164.std_logic();
        }

        private void addNets() {
            // Registers each internal vector by name on the owner before any primitive is
            // connected to it.
            owner.addNet("iq",iq);
            owner.addNet("t1",t1);
            owner.addNet("t2",t2);
            owner.addNet("t3",t3);
            owner.addNet("logic_1",logic_1);
        }

        protected void implementStructure(String architectureId) {
            // The raw architecture id, not the name resolved from architectureMaps, is what each
            // primitive's implement call receives.
            this.targetDeviceFamily = architectureId;
            addNets();
    //
    //  Attach a BaseSim child block to this implementation
    //
            BaseSim child = new BaseSim();
            child.setName("pldirv");
            child.setPlacementVersion(1);
            child.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(child);

//          CONCURRENT STATEMENTS

            // logic_1 is tied to constant '1' and drives the clock enables
            owner.assign(owner.getNet(logic_1),owner.getNet('1'));

    //          UUT: FDE
    //          port map (
    //                  D                      => d,                      
    //                  CE                     => logic_1,                      
    //                  C                      => clk,                      
    //                  Q                      => iq(0)
    //                  );
            FDE fde0 = new FDE(owner.getNet(owner.d),owner.getNet(owner.clk),owner.getNet(logic_1),owner.getNet(iq.resetNdx().setNdx(0)));
            // The first stage takes d; FDE arguments are passed in D, C, CE, Q order, not in the
            // order of the port map comment above.
            fde0.setName("u_dff0");
            fde0.implement(targetDeviceFamily);
            owner.addChildSim(fde0);

    //    g_dff : for i in 15 downto 1 generate
    //        begin
    //            UUTn: FDE
    //                port map (
    //                    D                      => iq(i-1),
    //                    CE                     => logic_1,
    //                    C                      => clk,
    //                    Q                      => iq(i)
    //                    );
    //        end generate;

            for(int i=15; i>=1; i--) {
                // Stage i samples iq(i-1), so each clk edge moves every bit up one place; e.g. a
                // bit entering at d lands in iq(0) on the first edge and reaches iq(15) on the
                // sixteenth.
                FDE fdei = new FDE(owner.getNet(iq.resetNdx().setNdx(i-1)),owner.getNet(owner.clk),owner.getNet(logic_1),owner.getNet(iq.resetNdx().setNdx(i)));
                // Names follow label/index/instance, e.g. i=5 gives g_dff/5/u_dffi, so all fifteen
                // chained instances stay distinct.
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
                // Pairs taps j and j+8 under a3, e.g. j=7 combines iq(7) and iq(15), with the INIT
                // string fixing the LUT3 truth table. Each element reference resets and then sets
                // the index on the shared vector before getNet reads it.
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
                // Pairs t1(k) with t1(k+4) under a2, e.g. k=3 uses t1(3) and t1(7), leaving four
                // candidates in t2.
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
                // Pairs t2(l) with t2(l+2) under a1, e.g. l=1 uses t2(1) and t2(3), leaving two
                // candidates in t3.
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
            // The last level chooses between t3(0) and t3(1) on a0 and drives the module's output
            // port q directly.
            muxf7l.setName("u_muxf7");
            muxf7l.implement(targetDeviceFamily);
            owner.addChildSim(muxf7l);
        }

    };

}
