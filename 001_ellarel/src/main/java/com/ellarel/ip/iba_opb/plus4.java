/*
 * Builds a simulation netlist that adds a 32-bit vector a and a 3-bit vector b into the 32-bit
 * vector s, using LUT4, MUXCY and XORCY cells on one carry chain. Elaboration runs in a fixed
 * order. setPortWidths creates the three port vectors. architectureBody then resolves the
 * requested architecture through architectureMaps, processes the port nets and hands control to
 * the nested virtex class. That class registers its internal nets with the enclosing module, ties
 * the carry-in low and creates cells bit by bit from 0 to 31, each stage reading the carry net
 * written by the stage below. Bit 31 has no carry mux, so no carry out of the top bit leaves the
 * module.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Ports are declared by name in the constructor but have no width until setPortWidths runs. The
 * nested virtex class does the structural build and reaches back into this instance for nets, port
 * vectors and the child cell list.
 */
public class plus4 extends Module {

    /**
     * These stay null until setPorts creates them. After that, s and a span 31 downto 0 and b
     * spans 2 downto 0. The virtex stages index exactly these ranges, so changing a width also
     * means changing the number and wiring of the stages.
     */
    private base_std_logic_1164.std_logic_vector s, a, b;

    /**
     * Registers the three ports by name only; their widths are attached later by setPortWidths.
     * That call has to happen before architectureBody, because the build calls index methods on
     * the vectors that setPorts creates and would hit null otherwise.
     */
    public plus4() {
        addParameters();
        addPort("s", 1, 0);
        addPort("a", 0, 0);
        addPort("b", 0, 0);
    }

    /**
     * Adds nothing, since the module has no parameters; setParameters is empty for the same
     * reason.
     */
    protected void addParameters() {    }

    /**
     * Passed to findImplementation together with the requested architecture. Its single pair maps
     * virtex to the implementation name virtex, and that name is the one architectureBody tests
     * before building. A null lookup result ends elaboration with an exception.
     */
    private static String[] architectureMaps = new String[] {
        "virtex",                  "virtex"
    };

    /**
     * Structural body for the virtex implementation. Each field is one single-bit internal net. n0
     * is the constant-low net, and the other n-nets are either a stage's LUT output or the carry
     * passed between stages, as wired in implementStructure. architectureBody creates one instance
     * and uses it for a single build.
     */
    static class virtex extends Implementation {
        /**
         * Driven to '0' in implementStructure. It serves both as the carry into bit 0 and as the
         * filler for every unused LUT input.
         */
        base_std_logic_1164.std_logic n0 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n2 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n5 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n7 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n10 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n12 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n15 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n17 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n19 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n21 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n23 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n25 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n27 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n29 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n31 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n33 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n35 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n37 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n39 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n41 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n43 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n45 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n47 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n49 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n51 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n53 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n55 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n57 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n59 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n61 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n63 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n65 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n67 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n69 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n71 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n73 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n75 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n77 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n79 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n81 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n83 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n85 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n87 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n89 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n91 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n93 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n95 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n97 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n99 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n101 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n103 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n105 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n107 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n109 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n111 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n113 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n115 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n117 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n119 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n121 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n123 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n125 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n127 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic n129 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic nlw_vcc_o_unconnected = new base_std_logic_1164.std_logic();
        private String targetDeviceFamily;
        /**
         * The enclosing module that owns the nets, port vectors and child cells; every addNet,
         * getNet, assign and addChild call below goes through it.
         */
        private final plus4 outer;

        /**
         * Registers each net field with the enclosing module under the field's own name. It runs
         * at the start of implementStructure, before any getNet call on these fields, so any net
         * added to the field list needs a matching line here.
         */
        private void addNets() {
            outer.addNet("n0", n0);
            outer.addNet("n2", n2);
            outer.addNet("n5", n5);
            outer.addNet("n7", n7);
            outer.addNet("n10", n10);
            outer.addNet("n12", n12);
            outer.addNet("n15", n15);
            outer.addNet("n17", n17);
            outer.addNet("n19", n19);
            outer.addNet("n21", n21);
            outer.addNet("n23", n23);
            outer.addNet("n25", n25);
            outer.addNet("n27", n27);
            outer.addNet("n29", n29);
            outer.addNet("n31", n31);
            outer.addNet("n33", n33);
            outer.addNet("n35", n35);
            outer.addNet("n37", n37);
            outer.addNet("n39", n39);
            outer.addNet("n41", n41);
            outer.addNet("n43", n43);
            outer.addNet("n45", n45);
            outer.addNet("n47", n47);
            outer.addNet("n49", n49);
            outer.addNet("n51", n51);
            outer.addNet("n53", n53);
            outer.addNet("n55", n55);
            outer.addNet("n57", n57);
            outer.addNet("n59", n59);
            outer.addNet("n61", n61);
            outer.addNet("n63", n63);
            outer.addNet("n65", n65);
            outer.addNet("n67", n67);
            outer.addNet("n69", n69);
            outer.addNet("n71", n71);
            outer.addNet("n73", n73);
            outer.addNet("n75", n75);
            outer.addNet("n77", n77);
            outer.addNet("n79", n79);
            outer.addNet("n81", n81);
            outer.addNet("n83", n83);
            outer.addNet("n85", n85);
            outer.addNet("n87", n87);
            outer.addNet("n89", n89);
            outer.addNet("n91", n91);
            outer.addNet("n93", n93);
            outer.addNet("n95", n95);
            outer.addNet("n97", n97);
            outer.addNet("n99", n99);
            outer.addNet("n101", n101);
            outer.addNet("n103", n103);
            outer.addNet("n105", n105);
            outer.addNet("n107", n107);
            outer.addNet("n109", n109);
            outer.addNet("n111", n111);
            outer.addNet("n113", n113);
            outer.addNet("n115", n115);
            outer.addNet("n117", n117);
            outer.addNet("n119", n119);
            outer.addNet("n121", n121);
            outer.addNet("n123", n123);
            outer.addNet("n125", n125);
            outer.addNet("n127", n127);
            outer.addNet("n129", n129);
            outer.addNet("nlw_vcc_o_unconnected", nlw_vcc_o_unconnected);
            }

        /**
         * Stores only the enclosing module; no net or cell exists until implementStructure is
         * called.
         */
        virtex(plus4 outer) {
            this.outer = outer;
        }

        // Carry-chain adder s = a + b: per bit a LUT4 forms the propagate
        // signal, a MUXCY passes the carry and an XORCY produces the sum bit.
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            // Runs first so that the getNet lookups on this class's fields below find nets already
            // registered with the module.
            addNets();
            // A named BaseSim with its vector placement template applied is attached as a child of
            // the module before any primitive cell is created.
            BaseSim netsBaseSim = new BaseSim();
            netsBaseSim.setName("pldirv");
            netsBaseSim.setPlacementVersion(1);
            netsBaseSim.getPlaceInfo().applyVectorTemplate();
            outer.addChildBaseSim(netsBaseSim);
            outer.assign(outer.getNet(nlw_vcc_o_unconnected),
                    outer.getNet('1'));
            // The constant low used for the chain's carry-in and for the spare LUT inputs. With
            // carry-in 0, bit 0 adds only a(0) and b(0). Driving this net to '1' instead would
            // make every result one larger, s = a + b + 1.
            outer.assign(outer.getNet(n0),
                    outer.getNet('0'));
            // Bit 0 stage, reading a(0) and b(0) with both spare inputs on n0. The LUT output n2
            // drives both the carry mux select and the sum XOR of this bit. Bits 0 to 2 share this
            // init string because they are the only bits where b has a bit to add.
            LUT4 bu0 = new LUT4(
                    Services.to_String("0110011001100110"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(0)),
                    outer.getNet(((ObjectArray) (outer.b)).resetNdx().setNdx(0)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n2));
            // Every cell goes through the same three steps: it gets a name buN numbered in
            // creation order, is implemented for the requested device family, and is registered as
            // a child of the enclosing module.
            bu0.setName("bu0");
            bu0.implement(targetDeviceFamily);
            outer.addChildSim(bu0);

            // Carry mux for bit 0, with inputs a(0), the incoming carry n0 and the select n2, and
            // the outgoing carry on n5. When the select is high the incoming carry passes. When it
            // is low, a(0) is passed, which works because a(0) then equals b(0) and either bit is
            // the carry. Example: a(0)=1 and b(0)=1 give a carry of 1 into bit 1.
            MUXCY bu1 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(0)),
                outer.getNet(n0),
                outer.getNet(n2),
                outer.getNet(n5));
            bu1.setName("bu1");
            bu1.implement(targetDeviceFamily);
            outer.addChildSim(bu1);

            // Sum bit 0 is the LUT output XORed with the incoming carry. With a(0)=1 and b(0)=1
            // the LUT output is low and the carry-in is 0, so s(0)=0, while the carry of 1 moves
            // on through n5.
            XORCY bu2 = new XORCY(
                outer.getNet(n2),
                outer.getNet(n0),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(0)));
            bu2.setName("bu2");
            bu2.implement(targetDeviceFamily);
            outer.addChildSim(bu2);

            // Bit 1 stage, the same triple of cells as bit 0. It reads a(1) and b(1), takes its
            // carry from n5, and produces LUT output n7 and carry n10.
            LUT4 bu3 = new LUT4(
                    Services.to_String("0110011001100110"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(1)),
                    outer.getNet(((ObjectArray) (outer.b)).resetNdx().setNdx(1)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n7));
            bu3.setName("bu3");
            bu3.implement(targetDeviceFamily);
            outer.addChildSim(bu3);

            // The carry-in must be n5, the output of bit 0's mux. Wiring any other net here would
            // cut the ripple between the two stages.
            MUXCY bu4 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(1)),
                outer.getNet(n5),
                outer.getNet(n7),
                outer.getNet(n10));
            bu4.setName("bu4");
            bu4.implement(targetDeviceFamily);
            outer.addChildSim(bu4);

            // The XORCY uses the same carry net n5 as the mux, so the sum and the carry out of
            // this bit both see the carry from the bit below.
            XORCY bu5 = new XORCY(
                outer.getNet(n7),
                outer.getNet(n5),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(1)));
            bu5.setName("bu5");
            bu5.implement(targetDeviceFamily);
            outer.addChildSim(bu5);

            // Bit 2 stage, the last one that reads b: it uses a(2) and b(2), carry-in n10, LUT
            // output n12 and carry out n15. Example with b = 7 and a = 1: bit 0 generates a carry.
            // Bits 1 and 2 have a(i)=0 and b(i)=1, so each passes the carry on to bit 3 through
            // n15, and the result is s = 8.
            LUT4 bu6 = new LUT4(
                    Services.to_String("0110011001100110"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(2)),
                    outer.getNet(((ObjectArray) (outer.b)).resetNdx().setNdx(2)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n12));
            bu6.setName("bu6");
            bu6.implement(targetDeviceFamily);
            outer.addChildSim(bu6);

            // The carry into bit 3 leaves on n15. From here on the chain only ripples carries
            // through a, because b has no higher bits.
            MUXCY bu7 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(2)),
                outer.getNet(n10),
                outer.getNet(n12),
                outer.getNet(n15));
            bu7.setName("bu7");
            bu7.implement(targetDeviceFamily);
            outer.addChildSim(bu7);

            // Sum bit 2, from LUT output n12 and carry-in n10.
            XORCY bu8 = new XORCY(
                outer.getNet(n12),
                outer.getNet(n10),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(2)));
            bu8.setName("bu8");
            bu8.implement(targetDeviceFamily);
            outer.addChildSim(bu8);

            // From bit 3 upward b has no bit, so the LUT reads only a(i), with its other three
            // inputs on n0, and uses a different init string. In effect b is zero-extended to 32
            // bits, and the propagate value depends on a(i) alone.
            LUT4 bu9 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(3)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n17));
            bu9.setName("bu9");
            bu9.implement(targetDeviceFamily);
            outer.addChildSim(bu9);

            // With no b bit, the mux passes the incoming carry n15 when a(3) is 1 and passes
            // a(3)=0 otherwise. The carry out n19 is therefore a(3) AND the carry-in.
            MUXCY bu10 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(3)),
                outer.getNet(n15),
                outer.getNet(n17),
                outer.getNet(n19));
            bu10.setName("bu10");
            bu10.implement(targetDeviceFamily);
            outer.addChildSim(bu10);

            // Sum bit 3 is LUT output n17 XOR carry-in n15. In the b = 7, a = 1 example, a(3)=0
            // with carry-in 1 gives s(3)=1, and the carry stops here because the mux passes
            // a(3)=0.
            XORCY bu11 = new XORCY(
                outer.getNet(n17),
                outer.getNet(n15),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(3)));
            bu11.setName("bu11");
            bu11.implement(targetDeviceFamily);
            outer.addChildSim(bu11);

            // Bit 4 stage, with carry in n19, LUT output n21 and carry out n23. This is the same
            // a-only pattern as bit 3, and it repeats through bit 30; only the a index and the net
            // names change from stage to stage.
            LUT4 bu12 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(4)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n21));
            bu12.setName("bu12");
            bu12.implement(targetDeviceFamily);
            outer.addChildSim(bu12);

            // The carry from bit 3 enters on n19. A run of ones in a carries it upward: for a =
            // 0x1F and b = 1 the carry ripples through bits 0 to 4, those sum bits are 0, and s(5)
            // becomes 1, giving 0x20.
            MUXCY bu13 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(4)),
                outer.getNet(n19),
                outer.getNet(n21),
                outer.getNet(n23));
            bu13.setName("bu13");
            bu13.implement(targetDeviceFamily);
            outer.addChildSim(bu13);

            // Sum bit 4, from LUT output n21 and carry-in n19.
            XORCY bu14 = new XORCY(
                outer.getNet(n21),
                outer.getNet(n19),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(4)));
            bu14.setName("bu14");
            bu14.implement(targetDeviceFamily);
            outer.addChildSim(bu14);

            // Bit 5 stage, with carry in n23, LUT output n25 and carry out n27.
            LUT4 bu15 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(5)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n25));
            bu15.setName("bu15");
            bu15.implement(targetDeviceFamily);
            outer.addChildSim(bu15);

            // The carry from bit 4 arrives on n23 and leaves on n27 toward bit 6.
            MUXCY bu16 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(5)),
                outer.getNet(n23),
                outer.getNet(n25),
                outer.getNet(n27));
            bu16.setName("bu16");
            bu16.implement(targetDeviceFamily);
            outer.addChildSim(bu16);

            XORCY bu17 = new XORCY(
                outer.getNet(n25),
                outer.getNet(n23),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(5)));
            bu17.setName("bu17");
            bu17.implement(targetDeviceFamily);
            outer.addChildSim(bu17);

            // Bit 6 stage, with carry in n27, LUT output n29 and carry out n31.
            LUT4 bu18 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(6)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n29));
            bu18.setName("bu18");
            bu18.implement(targetDeviceFamily);
            outer.addChildSim(bu18);

            MUXCY bu19 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(6)),
                outer.getNet(n27),
                outer.getNet(n29),
                outer.getNet(n31));
            bu19.setName("bu19");
            bu19.implement(targetDeviceFamily);
            outer.addChildSim(bu19);

            XORCY bu20 = new XORCY(
                outer.getNet(n29),
                outer.getNet(n27),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(6)));
            bu20.setName("bu20");
            bu20.implement(targetDeviceFamily);
            outer.addChildSim(bu20);

            // Bit 7 stage, with carry in n31, LUT output n33 and carry out n35. For a = 0xFF and b
            // = 1, every stage up to here passes the carry, so s(0) through s(7) are 0 and s(8)
            // becomes 1.
            LUT4 bu21 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(7)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n33));
            bu21.setName("bu21");
            bu21.implement(targetDeviceFamily);
            outer.addChildSim(bu21);

            // Carry n35 is the carry out of the low eight bits and feeds bit 8.
            MUXCY bu22 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(7)),
                outer.getNet(n31),
                outer.getNet(n33),
                outer.getNet(n35));
            bu22.setName("bu22");
            bu22.implement(targetDeviceFamily);
            outer.addChildSim(bu22);

            XORCY bu23 = new XORCY(
                outer.getNet(n33),
                outer.getNet(n31),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(7)));
            bu23.setName("bu23");
            bu23.implement(targetDeviceFamily);
            outer.addChildSim(bu23);

            // Bit 8 stage, with carry in n35, LUT output n37 and carry out n39.
            LUT4 bu24 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(8)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n37));
            bu24.setName("bu24");
            bu24.implement(targetDeviceFamily);
            outer.addChildSim(bu24);

            MUXCY bu25 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(8)),
                outer.getNet(n35),
                outer.getNet(n37),
                outer.getNet(n39));
            bu25.setName("bu25");
            bu25.implement(targetDeviceFamily);
            outer.addChildSim(bu25);

            XORCY bu26 = new XORCY(
                outer.getNet(n37),
                outer.getNet(n35),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(8)));
            bu26.setName("bu26");
            bu26.implement(targetDeviceFamily);
            outer.addChildSim(bu26);

            // Bit 9 stage, with carry in n39, LUT output n41 and carry out n43.
            LUT4 bu27 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(9)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n41));
            bu27.setName("bu27");
            bu27.implement(targetDeviceFamily);
            outer.addChildSim(bu27);

            MUXCY bu28 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(9)),
                outer.getNet(n39),
                outer.getNet(n41),
                outer.getNet(n43));
            bu28.setName("bu28");
            bu28.implement(targetDeviceFamily);
            outer.addChildSim(bu28);

            XORCY bu29 = new XORCY(
                outer.getNet(n41),
                outer.getNet(n39),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(9)));
            bu29.setName("bu29");
            bu29.implement(targetDeviceFamily);
            outer.addChildSim(bu29);

            // Bit 10 stage, with carry in n43, LUT output n45 and carry out n47.
            LUT4 bu30 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(10)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n45));
            bu30.setName("bu30");
            bu30.implement(targetDeviceFamily);
            outer.addChildSim(bu30);

            MUXCY bu31 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(10)),
                outer.getNet(n43),
                outer.getNet(n45),
                outer.getNet(n47));
            bu31.setName("bu31");
            bu31.implement(targetDeviceFamily);
            outer.addChildSim(bu31);

            XORCY bu32 = new XORCY(
                outer.getNet(n45),
                outer.getNet(n43),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(10)));
            bu32.setName("bu32");
            bu32.implement(targetDeviceFamily);
            outer.addChildSim(bu32);

            // Bit 11 stage, with carry in n47, LUT output n49 and carry out n51.
            LUT4 bu33 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(11)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n49));
            bu33.setName("bu33");
            bu33.implement(targetDeviceFamily);
            outer.addChildSim(bu33);

            MUXCY bu34 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(11)),
                outer.getNet(n47),
                outer.getNet(n49),
                outer.getNet(n51));
            bu34.setName("bu34");
            bu34.implement(targetDeviceFamily);
            outer.addChildSim(bu34);

            XORCY bu35 = new XORCY(
                outer.getNet(n49),
                outer.getNet(n47),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(11)));
            bu35.setName("bu35");
            bu35.implement(targetDeviceFamily);
            outer.addChildSim(bu35);

            // Bit 12 stage, with carry in n51, LUT output n53 and carry out n55.
            LUT4 bu36 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(12)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n53));
            bu36.setName("bu36");
            bu36.implement(targetDeviceFamily);
            outer.addChildSim(bu36);

            MUXCY bu37 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(12)),
                outer.getNet(n51),
                outer.getNet(n53),
                outer.getNet(n55));
            bu37.setName("bu37");
            bu37.implement(targetDeviceFamily);
            outer.addChildSim(bu37);

            XORCY bu38 = new XORCY(
                outer.getNet(n53),
                outer.getNet(n51),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(12)));
            bu38.setName("bu38");
            bu38.implement(targetDeviceFamily);
            outer.addChildSim(bu38);

            // Bit 13 stage, with carry in n55, LUT output n57 and carry out n59.
            LUT4 bu39 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(13)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n57));
            bu39.setName("bu39");
            bu39.implement(targetDeviceFamily);
            outer.addChildSim(bu39);

            MUXCY bu40 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(13)),
                outer.getNet(n55),
                outer.getNet(n57),
                outer.getNet(n59));
            bu40.setName("bu40");
            bu40.implement(targetDeviceFamily);
            outer.addChildSim(bu40);

            XORCY bu41 = new XORCY(
                outer.getNet(n57),
                outer.getNet(n55),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(13)));
            bu41.setName("bu41");
            bu41.implement(targetDeviceFamily);
            outer.addChildSim(bu41);

            // Bit 14 stage, with carry in n59, LUT output n61 and carry out n63.
            LUT4 bu42 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(14)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n61));
            bu42.setName("bu42");
            bu42.implement(targetDeviceFamily);
            outer.addChildSim(bu42);

            MUXCY bu43 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(14)),
                outer.getNet(n59),
                outer.getNet(n61),
                outer.getNet(n63));
            bu43.setName("bu43");
            bu43.implement(targetDeviceFamily);
            outer.addChildSim(bu43);

            XORCY bu44 = new XORCY(
                outer.getNet(n61),
                outer.getNet(n59),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(14)));
            bu44.setName("bu44");
            bu44.implement(targetDeviceFamily);
            outer.addChildSim(bu44);

            // Bit 15 stage, with carry in n63, LUT output n65 and carry out n67. For a =
            // 0x0000FFFF and b = 1, all sixteen low stages pass the carry and the result is s =
            // 0x00010000.
            LUT4 bu45 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(15)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n65));
            bu45.setName("bu45");
            bu45.implement(targetDeviceFamily);
            outer.addChildSim(bu45);

            // Carry n67 leaves the low half-word and enters bit 16.
            MUXCY bu46 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(15)),
                outer.getNet(n63),
                outer.getNet(n65),
                outer.getNet(n67));
            bu46.setName("bu46");
            bu46.implement(targetDeviceFamily);
            outer.addChildSim(bu46);

            XORCY bu47 = new XORCY(
                outer.getNet(n65),
                outer.getNet(n63),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(15)));
            bu47.setName("bu47");
            bu47.implement(targetDeviceFamily);
            outer.addChildSim(bu47);

            // Bit 16 stage, with carry in n67, LUT output n69 and carry out n71.
            LUT4 bu48 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(16)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n69));
            bu48.setName("bu48");
            bu48.implement(targetDeviceFamily);
            outer.addChildSim(bu48);

            MUXCY bu49 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(16)),
                outer.getNet(n67),
                outer.getNet(n69),
                outer.getNet(n71));
            bu49.setName("bu49");
            bu49.implement(targetDeviceFamily);
            outer.addChildSim(bu49);

            XORCY bu50 = new XORCY(
                outer.getNet(n69),
                outer.getNet(n67),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(16)));
            bu50.setName("bu50");
            bu50.implement(targetDeviceFamily);
            outer.addChildSim(bu50);

            // Bit 17 stage, with carry in n71, LUT output n73 and carry out n75.
            LUT4 bu51 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(17)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n73));
            bu51.setName("bu51");
            bu51.implement(targetDeviceFamily);
            outer.addChildSim(bu51);

            MUXCY bu52 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(17)),
                outer.getNet(n71),
                outer.getNet(n73),
                outer.getNet(n75));
            bu52.setName("bu52");
            bu52.implement(targetDeviceFamily);
            outer.addChildSim(bu52);

            XORCY bu53 = new XORCY(
                outer.getNet(n73),
                outer.getNet(n71),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(17)));
            bu53.setName("bu53");
            bu53.implement(targetDeviceFamily);
            outer.addChildSim(bu53);

            // Bit 18 stage, with carry in n75, LUT output n77 and carry out n79.
            LUT4 bu54 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(18)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n77));
            bu54.setName("bu54");
            bu54.implement(targetDeviceFamily);
            outer.addChildSim(bu54);

            MUXCY bu55 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(18)),
                outer.getNet(n75),
                outer.getNet(n77),
                outer.getNet(n79));
            bu55.setName("bu55");
            bu55.implement(targetDeviceFamily);
            outer.addChildSim(bu55);

            XORCY bu56 = new XORCY(
                outer.getNet(n77),
                outer.getNet(n75),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(18)));
            bu56.setName("bu56");
            bu56.implement(targetDeviceFamily);
            outer.addChildSim(bu56);

            // Bit 19 stage, with carry in n79, LUT output n81 and carry out n83.
            LUT4 bu57 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(19)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n81));
            bu57.setName("bu57");
            bu57.implement(targetDeviceFamily);
            outer.addChildSim(bu57);

            MUXCY bu58 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(19)),
                outer.getNet(n79),
                outer.getNet(n81),
                outer.getNet(n83));
            bu58.setName("bu58");
            bu58.implement(targetDeviceFamily);
            outer.addChildSim(bu58);

            XORCY bu59 = new XORCY(
                outer.getNet(n81),
                outer.getNet(n79),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(19)));
            bu59.setName("bu59");
            bu59.implement(targetDeviceFamily);
            outer.addChildSim(bu59);

            // Bit 20 stage, with carry in n83, LUT output n85 and carry out n87.
            LUT4 bu60 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(20)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n85));
            bu60.setName("bu60");
            bu60.implement(targetDeviceFamily);
            outer.addChildSim(bu60);

            MUXCY bu61 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(20)),
                outer.getNet(n83),
                outer.getNet(n85),
                outer.getNet(n87));
            bu61.setName("bu61");
            bu61.implement(targetDeviceFamily);
            outer.addChildSim(bu61);

            XORCY bu62 = new XORCY(
                outer.getNet(n85),
                outer.getNet(n83),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(20)));
            bu62.setName("bu62");
            bu62.implement(targetDeviceFamily);
            outer.addChildSim(bu62);

            // Bit 21 stage, with carry in n87, LUT output n89 and carry out n91.
            LUT4 bu63 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(21)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n89));
            bu63.setName("bu63");
            bu63.implement(targetDeviceFamily);
            outer.addChildSim(bu63);

            MUXCY bu64 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(21)),
                outer.getNet(n87),
                outer.getNet(n89),
                outer.getNet(n91));
            bu64.setName("bu64");
            bu64.implement(targetDeviceFamily);
            outer.addChildSim(bu64);

            XORCY bu65 = new XORCY(
                outer.getNet(n89),
                outer.getNet(n87),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(21)));
            bu65.setName("bu65");
            bu65.implement(targetDeviceFamily);
            outer.addChildSim(bu65);

            // Bit 22 stage, with carry in n91, LUT output n93 and carry out n95.
            LUT4 bu66 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(22)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n93));
            bu66.setName("bu66");
            bu66.implement(targetDeviceFamily);
            outer.addChildSim(bu66);

            MUXCY bu67 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(22)),
                outer.getNet(n91),
                outer.getNet(n93),
                outer.getNet(n95));
            bu67.setName("bu67");
            bu67.implement(targetDeviceFamily);
            outer.addChildSim(bu67);

            XORCY bu68 = new XORCY(
                outer.getNet(n93),
                outer.getNet(n91),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(22)));
            bu68.setName("bu68");
            bu68.implement(targetDeviceFamily);
            outer.addChildSim(bu68);

            // Bit 23 stage, with carry in n95, LUT output n97 and carry out n99.
            LUT4 bu69 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(23)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n97));
            bu69.setName("bu69");
            bu69.implement(targetDeviceFamily);
            outer.addChildSim(bu69);

            MUXCY bu70 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(23)),
                outer.getNet(n95),
                outer.getNet(n97),
                outer.getNet(n99));
            bu70.setName("bu70");
            bu70.implement(targetDeviceFamily);
            outer.addChildSim(bu70);

            XORCY bu71 = new XORCY(
                outer.getNet(n97),
                outer.getNet(n95),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(23)));
            bu71.setName("bu71");
            bu71.implement(targetDeviceFamily);
            outer.addChildSim(bu71);

            // Bit 24 stage, with carry in n99, LUT output n101 and carry out n103.
            LUT4 bu72 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(24)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n101));
            bu72.setName("bu72");
            bu72.implement(targetDeviceFamily);
            outer.addChildSim(bu72);

            MUXCY bu73 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(24)),
                outer.getNet(n99),
                outer.getNet(n101),
                outer.getNet(n103));
            bu73.setName("bu73");
            bu73.implement(targetDeviceFamily);
            outer.addChildSim(bu73);

            XORCY bu74 = new XORCY(
                outer.getNet(n101),
                outer.getNet(n99),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(24)));
            bu74.setName("bu74");
            bu74.implement(targetDeviceFamily);
            outer.addChildSim(bu74);

            // Bit 25 stage, with carry in n103, LUT output n105 and carry out n107.
            LUT4 bu75 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(25)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n105));
            bu75.setName("bu75");
            bu75.implement(targetDeviceFamily);
            outer.addChildSim(bu75);

            MUXCY bu76 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(25)),
                outer.getNet(n103),
                outer.getNet(n105),
                outer.getNet(n107));
            bu76.setName("bu76");
            bu76.implement(targetDeviceFamily);
            outer.addChildSim(bu76);

            XORCY bu77 = new XORCY(
                outer.getNet(n105),
                outer.getNet(n103),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(25)));
            bu77.setName("bu77");
            bu77.implement(targetDeviceFamily);
            outer.addChildSim(bu77);

            // Bit 26 stage, with carry in n107, LUT output n109 and carry out n111.
            LUT4 bu78 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(26)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n109));
            bu78.setName("bu78");
            bu78.implement(targetDeviceFamily);
            outer.addChildSim(bu78);

            MUXCY bu79 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(26)),
                outer.getNet(n107),
                outer.getNet(n109),
                outer.getNet(n111));
            bu79.setName("bu79");
            bu79.implement(targetDeviceFamily);
            outer.addChildSim(bu79);

            XORCY bu80 = new XORCY(
                outer.getNet(n109),
                outer.getNet(n107),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(26)));
            bu80.setName("bu80");
            bu80.implement(targetDeviceFamily);
            outer.addChildSim(bu80);

            // Bit 27 stage, with carry in n111, LUT output n113 and carry out n115.
            LUT4 bu81 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(27)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n113));
            bu81.setName("bu81");
            bu81.implement(targetDeviceFamily);
            outer.addChildSim(bu81);

            MUXCY bu82 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(27)),
                outer.getNet(n111),
                outer.getNet(n113),
                outer.getNet(n115));
            bu82.setName("bu82");
            bu82.implement(targetDeviceFamily);
            outer.addChildSim(bu82);

            XORCY bu83 = new XORCY(
                outer.getNet(n113),
                outer.getNet(n111),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(27)));
            bu83.setName("bu83");
            bu83.implement(targetDeviceFamily);
            outer.addChildSim(bu83);

            // Bit 28 stage, with carry in n115, LUT output n117 and carry out n119.
            LUT4 bu84 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(28)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n117));
            bu84.setName("bu84");
            bu84.implement(targetDeviceFamily);
            outer.addChildSim(bu84);

            MUXCY bu85 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(28)),
                outer.getNet(n115),
                outer.getNet(n117),
                outer.getNet(n119));
            bu85.setName("bu85");
            bu85.implement(targetDeviceFamily);
            outer.addChildSim(bu85);

            XORCY bu86 = new XORCY(
                outer.getNet(n117),
                outer.getNet(n115),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(28)));
            bu86.setName("bu86");
            bu86.implement(targetDeviceFamily);
            outer.addChildSim(bu86);

            // Bit 29 stage, with carry in n119, LUT output n121 and carry out n123.
            LUT4 bu87 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(29)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n121));
            bu87.setName("bu87");
            bu87.implement(targetDeviceFamily);
            outer.addChildSim(bu87);

            MUXCY bu88 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(29)),
                outer.getNet(n119),
                outer.getNet(n121),
                outer.getNet(n123));
            bu88.setName("bu88");
            bu88.implement(targetDeviceFamily);
            outer.addChildSim(bu88);

            XORCY bu89 = new XORCY(
                outer.getNet(n121),
                outer.getNet(n119),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(29)));
            bu89.setName("bu89");
            bu89.implement(targetDeviceFamily);
            outer.addChildSim(bu89);

            // Bit 30 stage, with carry in n123, LUT output n125 and carry out n127, which is the
            // last carry the chain forms.
            LUT4 bu90 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(30)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n125));
            bu90.setName("bu90");
            bu90.implement(targetDeviceFamily);
            outer.addChildSim(bu90);

            // n127 feeds only the XORCY of bit 31, because no mux follows it.
            MUXCY bu91 = new MUXCY(
                outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(30)),
                outer.getNet(n123),
                outer.getNet(n125),
                outer.getNet(n127));
            bu91.setName("bu91");
            bu91.implement(targetDeviceFamily);
            outer.addChildSim(bu91);

            XORCY bu92 = new XORCY(
                outer.getNet(n125),
                outer.getNet(n123),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(30)));
            bu92.setName("bu92");
            bu92.implement(targetDeviceFamily);
            outer.addChildSim(bu92);

            // Top stage, bit 31, which has only a LUT and an XORCY and no MUXCY. The carry out of
            // bit 31 is never formed, so the sum wraps modulo 2^32. Example: a = 0xFFFFFFFF and b
            // = 1 give s = 0, and the final carry is lost.
            LUT4 bu93 = new LUT4(
                    Services.to_String("1010101010101010"),
                    outer.getNet(((ObjectArray) (outer.a)).resetNdx().setNdx(31)),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n0),
                    outer.getNet(n129));
            bu93.setName("bu93");
            bu93.implement(targetDeviceFamily);
            outer.addChildSim(bu93);

            // Sum bit 31, from LUT output n129 and the carry n127 coming out of bit 30.
            XORCY bu94 = new XORCY(
                outer.getNet(n129),
                outer.getNet(n127),
                outer.getNet(((ObjectArray) (outer.s)).resetNdx().setNdx(31)));
            bu94.setName("bu94");
            bu94.implement(targetDeviceFamily);
            outer.addChildSim(bu94);

        }
    }

    /**
     * Called with the requested architecture name. It resolves the name through architectureMaps,
     * processes the port nets, then builds the virtex netlist. The port vectors must already exist
     * from setPortWidths, or the build's index calls on a, b and s hit null.
     */
    public void architectureBody(String arch) {
        String implName = findImplementation(arch,
            architectureMaps);
        // Without a match no structure can be built, so elaboration stops with an
        // UnimplementedArchitectureException that names this module and the requested
        // architecture.
        if (implName == null) {
            throw (new UnimplementedArchitectureException(this, arch));
        }

        // Runs before the build, so getPortNet has processed s, a and b before any stage reads
        // their bits.
        getPortNets();

        if (implName.equals("virtex")) {
            // The requested name arch, not implName, is passed on, and it becomes the device
            // family each cell is implemented for.
            new virtex(this).implementStructure(arch);
        }
    }

    /**
     * Calls getPortNet for s, a and b in that order. Any exception is printed and rethrown as an
     * ElaborationException carrying only the message text, so a failure on one port skips the
     * ports after it.
     */
    private void getPortNets() {
        try {
            getPortNet("s", s);
            getPortNet("a", a);
            getPortNet("b", b);
        } catch (Exception e) {
            e.printStackTrace();
            throw (new ElaborationException("Processing ports: " +
                e.getMessage()));
        }
    }

    /**
     * Empty because the module declares no parameters; setPortWidths still calls it first.
     */
    private void setParameters() {
    }

    /**
     * The first elaboration step for this module: it creates the port vectors and records their
     * widths. Calling it again replaces s, a and b with new vectors.
     */
    public void setPortWidths() {
        setParameters();
        // setPorts must come before the setPortWidth calls, because they read the vectors it
        // creates.
        setPorts();
        // A failure on any port is printed and rethrown as an ElaborationException with the
        // message text; the ports after the failing one get no width.
        try {
            setPortWidth("s", s);
            setPortWidth("a", a);
            setPortWidth("b", b);
        } catch (Exception e) {
            e.printStackTrace();
            throw (new ElaborationException("Processing ports: " +
                e.getMessage()));
        }
    }

    /**
     * Creates each port vector with a descending range, initialises it and resets its index. These
     * widths, 32 bits for s and a and 3 for b, are the ones the virtex stages assume when they
     * read a(0..31), b(0..2) and s(0..31).
     */
    private void setPorts() {
        try {
            s = (base_std_logic_1164.std_logic_vector)(((Array) (new base_std_logic_1164.std_logic_vector())).setRange(
                    new Range(31, 0, false)).init().resetNdx());
            a = (base_std_logic_1164.std_logic_vector)(((Array) (new base_std_logic_1164.std_logic_vector())).setRange(
                    new Range(31, 0, false)).init().resetNdx());
            // b is only three bits wide. The build reads b(0) to b(2) in bits 0 to 2 and uses n0
            // in place of higher b bits, so widening b here alone would not add those extra bits.
            b = (base_std_logic_1164.std_logic_vector)(((Array) (new base_std_logic_1164.std_logic_vector())).setRange(
                    new Range(2, 0, false)).init().resetNdx());
        } catch (Exception e) {
            // The message prefix differs from the one in getPortNets and setPortWidths, which
            // tells whether creating the vectors or processing the ports failed.
            e.printStackTrace();
            throw (new ElaborationException("Setting ports/parameters: " +
                e.getMessage()));
        }
    }
}
