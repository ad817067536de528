/*
 * Builds a tree of LUT3, MUXF5, MUXF6, MUXF7 and MUXF8 primitives that narrows the
 * 2^s_width-element input vector i down to the single output o, using the s_width-bit vector s.
 * The module registers two parameters and three ports. setPortWidths then reads the parameters
 * back and sizes s and i from s_width. architectureBody resolves the architecture name, fetches
 * the port nets and hands over to the nested virtex class. That class reads s_width, device_family
 * and the port fields straight from the enclosing instance. For a width from 1 to 8 it builds
 * levels that each halve the candidate vector under one bit of s, from the top bit down to s[0] at
 * the output primitive. From width 4 upward, the type of some levels depends on cs_pro_package
 * tests on device_family.
 */
package com.ellarel.ip.icon;

import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.ip.unisim.MUXF8;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class async_mux extends Module {
    /**
     * Starts at 0 and is replaced by setParameters. The virtex structure passes it to the
     * cs_pro_package family tests, which from width 4 upward decide which primitive fills the
     * upper levels. It is never written during implementStructure, so every test inside a loop
     * returns the same answer on each pass.
     */
    private int device_family = 0;

    /**
     * Number of select bits, 6 by default. setParameters must load it before setPorts runs,
     * because both port sizes derive from it. Only the values 1 through 8 have a branch in
     * implementStructure. A width of 6, for example, gives a 6-element s, a 64-element i and
     * 32+16+8+4+2+1 = 63 primitives.
     */
    private int s_width = 6;

    /**
     * Built by setPorts with s_width elements, from s_width-1 down to 0. The highest element
     * drives the first level, next to the inputs, and element 0 drives the primitive that writes
     * o.
     */
    private base_std_logic_1164.std_logic_vector s;

    /**
     * Holds 2^s_width elements. The first level pairs element j with element j plus half the
     * width, so with s_width 3 the pairs are i[0]/i[4], i[1]/i[5], i[2]/i[6] and i[3]/i[7].
     */
    private base_std_logic_1164.std_logic_vector i;

    /**
     * Single net that only the topmost primitive of the chosen width branch writes. Every lower
     * level writes one of the internal t vectors instead.
     */
    private base_std_logic_1164.std_logic o;

    /**
     * Passed to findImplementation in architectureBody. Both entries read virtex, which is the
     * only result architectureBody builds a structure for.
     */
    private static String architectureMaps[] = { "virtex", "virtex" };

    /**
     * Only registers the parameters and the three port names. s and i are added with the same pair
     * of numbers and o with another. The port fields stay null here and are only built later by
     * setPorts.
     */
    public async_mux() {
        addParameters();
        addPort("s", 0, 0);
        addPort("i", 0, 0);
        addPort("o", 1, 1);
    }

    // Add paramter data items to the intrinsic parameter table.
    protected void addParameters() {
        // Both parameters are entered with the current field values, which at construction time
        // are the defaults 0 and 6. Each is marked as not displayable right after it is added.
        try {
            addParam("device_family", device_family);
            setParamDisplayable("device_family", false);
            addParam("s_width", s_width);
            setParamDisplayable("s_width", false);
        }
        catch (Exception e) {
            // Any failure is printed and rethrown as ElaborationException with a prefix. If the
            // cause carries no message, Java string concatenation appends the text null after the
            // prefix.
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    // Select the matching architecture and build its structure.
    public void architectureBody(String arch) {
        // findImplementation matches the requested name against architectureMaps. A null result
        // ends elaboration with UnimplementedArchitectureException before any port net is fetched
        // or any primitive created.
        String architecture = findImplementation(arch, architectureMaps);
        if (architecture == null)
            throw new UnimplementedArchitectureException(this, arch);

        // Port nets are fetched before the structure is built, because virtex reads s, i and o
        // from this instance. These fields are only assigned in setPorts, so setPortWidths has to
        // run before this method for them to be non-null.
        getPortNets();
        // The mapped name only picks the class. The caller's original arch string is what
        // implementStructure and every primitive's implement call receive.
        if (architecture.equals("virtex"))
            (new virtex(this)).implementStructure(arch);
    }

    // Get references to the port nets.
    private void getPortNets() {
        try {
            // Each field is handed over with the port name it was registered under in the
            // constructor. Failures are wrapped the same way as in the other setup methods.
            getPortNet("s", s);
            getPortNet("i", i);
            getPortNet("o", o);
        }
        catch (Exception e) {
            // Same print-then-wrap handling as addParameters, with a prefix naming the port step.
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    // Set up parameter data items from intrinsic parameter table.
    private void setParameters() {
        try {
            // Each call passes the current field value next to the name, and the result replaces
            // the field. Both must be set here, since setPorts and implementStructure read them
            // directly.
            device_family = getParameter("device_family", device_family);
            s_width = getParameter("s_width", s_width);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    // Set the port widths given parameter values.
    public void setPortWidths() {
        // Order matters here. setParameters must load s_width before setPorts uses it to size s
        // and i, and the setPortWidth calls then read the vectors that setPorts has just built.
        setParameters();
        setPorts();

        // Set the port widths.
        try {
            // The vectors passed here are the ones just created, so the widths are s_width for s
            // and 2^s_width for i, while o is a single std_logic.
            setPortWidth("s", s);
            setPortWidth("i", i);
            setPortWidth("o", o);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    // Use the parameter values to set up port arrays.
    private void setPorts() {
        try {
            // s spans s_width-1 down to 0. With s_width 3 that is elements 2, 1 and 0, one per
            // tree level.
            s = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
                    new Range(s_width - 1, 0, false)).init().resetNdx();
            // Services.pow(2, s_width)-1 down to 0 gives i one element per leaf of the tree. With
            // s_width 6 the range is 63 down to 0, 64 inputs, matching the 32 first-level LUT3
            // instances that take two elements each.
            i = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
                    new Range(Services.pow(2, s_width) - 1, 0, false)).init().resetNdx();
            // The output is a single std_logic, so every width branch ends in exactly one
            // primitive call that names mux.o.
            o = new base_std_logic_1164.std_logic();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    // Create the structural implementation.
    static class virtex extends Implementation {
        /**
         * Enclosing module. Every port net, internal net and child primitive is looked up on it or
         * registered on it, and s_width and device_family are read from its fields rather than
         * copied.
         */
        private final async_mux mux;

        private String targetDeviceFamily;

        // Constructor keeps the reference to the enclosing module,
        // giving access to its parameters and nets.
        virtex(async_mux mux) {
            this.mux = mux;
        }

        private void addNets() {
        }

        // Implement the architecture given the specified map.
        protected void implementStructure(String arch) {
            targetDeviceFamily = arch;
            addNets();

            // Create the parent sim that carries placement information.
            BaseSim placedsim = new BaseSim();
            // The placement container is named pldirv, given placement version 1 and a vector
            // template before it is attached with addChildBaseSim. The primitives below are
            // registered separately with mux.addChildSim.
            placedsim.setName("pldirv");
            placedsim.setPlacementVersion(1);
            // At most one of the eight width branches that follow can match, because each tests a
            // different s_width. A width outside 1 to 8 leaves the module with only this placement
            // container. Every LUT3 in every branch gets the same INIT string, 11001010, together
            // with two data nets, one select bit and an output net, the same argument shape as the
            // MUX primitives.
            placedsim.getPlaceInfo().applyVectorTemplate();
            (mux).addChildBaseSim(placedsim);

            // Instance statements.
            if (mux.s_width == 1) {
                // Instantiate general purpose LUT.
                LUT3 i1 = new LUT3(Services.to_String("11001010"), mux.getNet((mux.i).resetNdx().setNdx(0)), mux.getNet(
                        (mux.i).resetNdx().setNdx(1)), mux.getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                // With one select bit the whole structure is a single LUT3 fed by i[0], i[1] and
                // s[0] that drives o directly, so no internal nets are created.
                i1.setName("i1" + "/" + "u_lut3");
                i1.implement(arch);
                mux.addChildSim((Sim) i1);
            }

            // Two select bits give two levels. Two LUT3 instances reduce the four inputs to t1
            // under s[1], then one MUXF5 joins t1 under s[0] into o, three primitives in all.
            if (mux.s_width == 2) {
                // Internal signal.
                base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 1)) - 1, 0, false)).init().resetNdx();

                // t1 holds 2^(s_width-1) = 2 elements, one per first-level LUT3. It is registered
                // so that each LUT output has a named net.
                mux.addNet("i2/t", t1);

                // Instantiate first-level of general purpose LUTs.
                for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, (mux.s_width - 1)) - 1, true); j = Services.RangeIterator
                        .next(j, true)) {
                    // For j = 0 and 1 the LUT3 takes i[j] and i[j+2] with s[1]. LUT 0 therefore
                    // sees i[0] and i[2], LUT 1 sees i[1] and i[3], and each writes t1[j].
                    LUT3 fj = new LUT3(Services.to_String("11001010"), mux.getNet((mux.i).resetNdx().setNdx(j)), mux
                            .getNet((mux.i).resetNdx().setNdx(Services.pow(2, (mux.s_width - 1)) + j)), mux
                            .getNet((mux.s).resetNdx().setNdx(1)), mux.getNet(t1.resetNdx().setNdx(j)));

                    // The loop index is built into the name, giving i2/fj/0/u_lut3 and
                    // i2/fj/1/u_lut3, so each instance name is distinct.
                    fj.setName("i2/fj/" + j + "/" + "u_lut3");
                    fj.implement(arch);
                    mux.addChildSim((Sim) fj);
                }
                // The last level always uses the lowest select bit, here s[0], and joins the two
                // remaining elements t1[0] and t1[1].
                MUXF5 u_muxf5 = new MUXF5(mux.getNet((t1).resetNdx().setNdx(0)), mux.getNet((t1).resetNdx().setNdx(1)),
                        mux.getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                // Every instance follows the same three steps: it is named, implemented with the
                // same arch string, then added to mux as a child sim.
                u_muxf5.setName("i2" + "/" + "u_muxf5");
                u_muxf5.implement(arch);
                mux.addChildSim((Sim) u_muxf5);

            }

            // Three levels and seven primitives for eight inputs: four LUT3 under s[2], two MUXF5
            // under s[1] and one MUXF6 under s[0].
            if (mux.s_width == 3) {
                // Internal signals.
                base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 1)) - 1, 0, false)).init().resetNdx();

                // Each t vector is half as wide as the one before it. Here t1 has 4 elements and
                // t2 has 2, the outputs of the two MUXF5 instances.
                base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 2)) - 1, 0, false)).init().resetNdx();

                // The i3 prefix on these nets matches the i3 prefix on every instance name in this
                // branch.
                mux.addNet("i3/t1", t1);
                mux.addNet("i3/t2", t2);

                // Instantiate first-level of general purpose LUTs.
                for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, (mux.s_width - 1)) - 1, true); j = Services.RangeIterator
                        .next(j, true)) {
                    // Pairs i[j] with i[j+4] under s[2] for j from 0 to 3. For example, t1[1] is
                    // driven from i[1] and i[5].
                    LUT3 fj = new LUT3(Services.to_String("11001010"), mux.getNet((mux.i).resetNdx().setNdx(j)), mux
                            .getNet((mux.i).resetNdx().setNdx(Services.pow(2, (mux.s_width - 1)) + j)), mux
                            .getNet((mux.s).resetNdx().setNdx(2)), mux.getNet(t1.resetNdx().setNdx(j)));

                    fj.setName("i3/fj/" + j + "/" + "u_lut3");
                    fj.implement(arch);
                    mux.addChildSim((Sim) fj);
                }

                // Instantiate second-level of MUXF5 primitives.
                for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, (mux.s_width - 2)) - 1, true); k = Services.RangeIterator
                        .next(k, true)) {
                    // Pairs t1[k] with t1[k+2] under s[1]. Tracing i[5]: it enters LUT j=1 and
                    // reaches t1[1], which is the first input of MUXF5 k=1 and so reaches t2[1],
                    // the second data input of the MUXF6 below.
                    MUXF5 fk = new MUXF5(mux.getNet((t1).resetNdx().setNdx(k)), mux.getNet((t1).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 2)) + k)), mux.getNet((mux.s).resetNdx().setNdx(1)), mux.getNet((t2)
                            .resetNdx().setNdx(k)));

                    fk.setName("i3/fk/" + k + "/" + "u_muxf5");
                    fk.implement(arch);
                    mux.addChildSim((Sim) fk);
                }

                // At the top, instantiate MUXF6.
                MUXF6 u_muxf6 = new MUXF6(mux.getNet((t2).resetNdx().setNdx(0)), mux.getNet((t2).resetNdx().setNdx(1)),
                        mux.getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                // Only this final MUXF6 writes o. Each lower level writes one of the branch's t
                // vectors.
                u_muxf6.setName("i3" + "/" + "u_muxf6");
                u_muxf6.implement(arch);
                mux.addChildSim((Sim) u_muxf6);

            }

            // Four select bits give fifteen primitives: eight LUT3 under s[3], four MUXF5 under
            // s[2], two MUXF6 under s[1] and one top primitive under s[0]. Only the top
            // primitive's type depends on device_family.
            if (mux.s_width == 4) {
                // Internal signals.
                base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 1)) - 1, 0, false)).init().resetNdx();

                // t2 holds 2^(4-2) = 4 elements, the outputs of the four MUXF5 instances.
                base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 2)) - 1, 0, false)).init().resetNdx();

                // t3 holds 2 elements, the two MUXF6 outputs that the top primitive joins.
                base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 3)) - 1, 0, false)).init().resetNdx();

                // Three internal vectors are registered under the i4 prefix, one per level below
                // the top. The top writes o directly.
                mux.addNet("i4/t1", t1);
                mux.addNet("i4/t2", t2);
                mux.addNet("i4/t3", t3);

                // Instantiate first-level of general purpose LUTs.
                for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, (mux.s_width - 1)) - 1, true); j = Services.RangeIterator
                        .next(j, true)) {
                    // Pairs i[j] with i[j+8] under s[3] for j from 0 to 7, filling all eight t1
                    // elements.
                    LUT3 fj = new LUT3(Services.to_String("11001010"), mux.getNet((mux.i).resetNdx().setNdx(j)), mux
                            .getNet((mux.i).resetNdx().setNdx(Services.pow(2, (mux.s_width - 1)) + j)), mux
                            .getNet((mux.s).resetNdx().setNdx(3)), mux.getNet(t1.resetNdx().setNdx(j)));

                    fj.setName("i4/fj/" + j + "/" + "u_lut3");
                    fj.implement(arch);
                    mux.addChildSim((Sim) fj);
                }

                // Instantiate second-level of MUXF5 primitives.
                for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, (mux.s_width - 2)) - 1, true); k = Services.RangeIterator
                        .next(k, true)) {
                    // Pairs t1[k] with t1[k+4] under s[2] for k from 0 to 3, filling t2.
                    MUXF5 fk = new MUXF5(mux.getNet((t1).resetNdx().setNdx(k)), mux.getNet((t1).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 2)) + k)), mux.getNet((mux.s).resetNdx().setNdx(2)), mux.getNet((t2)
                            .resetNdx().setNdx(k)));

                    fk.setName("i4/fk/" + k + "/" + "u_muxf5");
                    fk.implement(arch);
                    mux.addChildSim((Sim) fk);
                }

                // Instantiate third-level of MUXF6 primitives.
                for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, (mux.s_width - 3)) - 1, true); l = Services.RangeIterator
                        .next(l, true)) {
                    // Pairs t2[l] with t2[l+2] under s[1] for l 0 and 1, producing t3[0] and
                    // t3[1].
                    MUXF6 fl = new MUXF6(mux.getNet((t2).resetNdx().setNdx(l)), mux.getNet((t2).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 3)) + l)), mux.getNet((mux.s).resetNdx().setNdx(1)), mux.getNet((t3)
                            .resetNdx().setNdx(l)));

                    fl.setName("i4/fl/" + l + "/" + "u_muxf6");
                    fl.implement(arch);
                    mux.addChildSim((Sim) fl);
                }

                // At the top, instantiate LUT3 or MUXF7 depending on the device family.
                if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                    // When isvirtexarchitecture holds, the top is a LUT3 over t3[0], t3[1] and
                    // s[0] that drives o. The i_pt0 segment in its name keeps it apart from the
                    // MUXF7 alternative, which carries i_pt1.
                    LUT3 i_pt0 = new LUT3(Services.to_String("11001010"), mux.getNet((t3).resetNdx().setNdx(0)), mux.getNet((t3)
                            .resetNdx().setNdx(1)), mux.getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                    i_pt0.setName("i4" + "/" + "i_pt0" + "/" + "u_lut3");
                    i_pt0.implement(arch);
                    mux.addChildSim((Sim) i_pt0);
                }
                // The virtex2 and virtex4 results go through Services.to_boolean, while the virtex
                // test is used as a boolean directly. The family checks are separate if statements
                // rather than if/else, so the code adds a top primitive only for a device_family
                // that passes at least one of them.
                if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                        || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                    // MUXF7 takes exactly the same nets as the LUT3 alternative: t3[0], t3[1],
                    // s[0] and o. Only the primitive type and the i_pt1 name differ.
                    MUXF7 i_pt1 = new MUXF7(mux.getNet((t3).resetNdx().setNdx(0)), mux.getNet((t3).resetNdx().setNdx(1)), mux
                            .getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                    i_pt1.setName("i4" + "/" + "i_pt1" + "/" + "u_muxf7");
                    i_pt1.implement(arch);
                    mux.addChildSim((Sim) i_pt1);
                }
            }

            // Five select bits give 31 primitives: 16 LUT3, 8 MUXF5, 4 MUXF6, then 2 at the fourth
            // level and 1 at the top, with those last two levels chosen by device family.
            if (mux.s_width == 5) {
                // Internal signals.
                base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 1)) - 1, 0, false)).init().resetNdx();

                // t2 holds 8 elements, the MUXF5 outputs of the second level.
                base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 2)) - 1, 0, false)).init().resetNdx();

                // t3 holds 4 elements, the MUXF6 outputs of the third level.
                base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 3)) - 1, 0, false)).init().resetNdx();

                // t4 holds 2 elements, written by the family-dependent fourth level and joined at
                // the top.
                base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 4)) - 1, 0, false)).init().resetNdx();

                // Four internal vectors are registered under the i5 prefix, one for each level
                // below the top.
                mux.addNet("i5/t1", t1);
                mux.addNet("i5/t2", t2);
                mux.addNet("i5/t3", t3);
                mux.addNet("i5/t4", t4);

                // Instantiate first-level of general purpose LUTs.
                for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, (mux.s_width - 1)) - 1, true); j = Services.RangeIterator
                        .next(j, true)) {
                    // Pairs i[j] with i[j+16] under s[4] for j from 0 to 15.
                    LUT3 fj = new LUT3(Services.to_String("11001010"), mux.getNet((mux.i).resetNdx().setNdx(j)), mux
                            .getNet((mux.i).resetNdx().setNdx(Services.pow(2, (mux.s_width - 1)) + j)), mux
                            .getNet((mux.s).resetNdx().setNdx(4)), mux.getNet(t1.resetNdx().setNdx(j)));

                    fj.setName("i5/fj/" + j + "/" + "u_lut3");
                    fj.implement(arch);
                    mux.addChildSim((Sim) fj);
                }

                // Instantiate second-level of MUXF5 primitives.
                for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, (mux.s_width - 2)) - 1, true); k = Services.RangeIterator
                        .next(k, true)) {
                    // Pairs t1[k] with t1[k+8] under s[3] for k from 0 to 7.
                    MUXF5 fk = new MUXF5(mux.getNet((t1).resetNdx().setNdx(k)), mux.getNet((t1).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 2)) + k)), mux.getNet((mux.s).resetNdx().setNdx(3)), mux.getNet((t2)
                            .resetNdx().setNdx(k)));

                    fk.setName("i5/fk/" + k + "/" + "u_muxf5");
                    fk.implement(arch);
                    mux.addChildSim((Sim) fk);
                }

                // Instantiate third-level of MUXF6 primitives.
                for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, (mux.s_width - 3)) - 1, true); l = Services.RangeIterator
                        .next(l, true)) {
                    // Pairs t2[l] with t2[l+4] under s[2] for l from 0 to 3.
                    MUXF6 fl = new MUXF6(mux.getNet((t2).resetNdx().setNdx(l)), mux.getNet((t2).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 3)) + l)), mux.getNet((mux.s).resetNdx().setNdx(2)), mux.getNet((t3)
                            .resetNdx().setNdx(l)));

                    fl.setName("i5/fl/" + l + "/" + "u_muxf6");
                    fl.implement(arch);
                    mux.addChildSim((Sim) fl);
                }

                // Instantiate fourth-level of LUT3 or MUXF7 depending on the device family.
                for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, (mux.s_width - 4)) - 1, true); m = Services.RangeIterator
                        .next(m, true)) {
                    // The fourth level runs m over 0 and 1, pairing t3[m] with t3[m+2] under s[1]
                    // into t4[m]. The family test sits inside the loop and is re-evaluated for
                    // each m.
                    if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                        LUT3 i_pt0 = new LUT3(Services.to_String("11001010"), mux.getNet((t3).resetNdx().setNdx(m)), mux
                                .getNet((t3).resetNdx().setNdx(Services.pow(2, (mux.s_width - 4)) + m)), mux.getNet((mux.s)
                                .resetNdx().setNdx(1)), mux.getNet((t4).resetNdx().setNdx(m)));

                        // The loop index and the family choice both appear in the name, giving
                        // names such as i5/fm/1/i_pt0/u_lut3.
                        i_pt0.setName("i5/fm/" + m + "/" + "i_pt0" + "/" + "u_lut3");
                        i_pt0.implement(arch);
                        mux.addChildSim((Sim) i_pt0);
                    }
                    // With the virtex2 or virtex4 family the same t3 pair, s[1] and t4[m] go to a
                    // MUXF7 instead.
                    if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                            || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                        MUXF7 i_pt1 = new MUXF7(mux.getNet((t3).resetNdx().setNdx(m)), mux.getNet((t3).resetNdx().setNdx(Services
                                .pow(2, (mux.s_width - 4))
                                + m)), mux.getNet((mux.s).resetNdx().setNdx(1)), mux.getNet((t4).resetNdx().setNdx(m)));

                        i_pt1.setName("i5/fm/" + m + "/" + "i_pt1" + "/" + "u_muxf7");
                        i_pt1.implement(arch);
                        mux.addChildSim((Sim) i_pt1);
                    }
                }

                // At the top, instantiate MUXF5 or MUXF8 depending on the device family.
                if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                    // Under the virtex test the top is a MUXF5 joining t4[0] and t4[1] under s[0]
                    // into o. Together with the levels below, the virtex choice runs LUT3, MUXF5,
                    // MUXF6, LUT3, MUXF5 from the inputs upward.
                    MUXF5 i_pt0 = new MUXF5(mux.getNet((t4).resetNdx().setNdx(0)), mux.getNet((t4).resetNdx().setNdx(1)), mux
                            .getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                    i_pt0.setName("i5" + "/" + "i_pt0" + "/" + "u_muxf5");
                    i_pt0.implement(arch);
                    mux.addChildSim((Sim) i_pt0);
                }
                if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                        || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                    // Under the virtex2 or virtex4 test the top is a MUXF8 with the same nets.
                    // That choice runs LUT3, MUXF5, MUXF6, MUXF7, MUXF8 upward.
                    MUXF8 i_pt1 = new MUXF8(mux.getNet((t4).resetNdx().setNdx(0)), mux.getNet((t4).resetNdx().setNdx(1)), mux
                            .getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                    i_pt1.setName("i5" + "/" + "i_pt1" + "/" + "u_muxf8");
                    i_pt1.implement(arch);
                    mux.addChildSim((Sim) i_pt1);
                }
            }

            // The default width of six gives 63 primitives: 32 LUT3, 16 MUXF5, 8 MUXF6, then 4, 2
            // and 1 at three family-dependent levels. From the inputs upward, the virtex choice
            // repeats LUT3, MUXF5, MUXF6, while the virtex2/virtex4 choice runs LUT3 through MUXF8
            // and restarts with LUT3 at the top.
            if (mux.s_width == 6) {
                // Internal signals.
                base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 1)) - 1, 0, false)).init().resetNdx();

                // t2 holds 16 elements. Each later t vector halves again, down to the two elements
                // of t5.
                base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 2)) - 1, 0, false)).init().resetNdx();

                // t3 holds 8 elements, one per third-level MUXF6.
                base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 3)) - 1, 0, false)).init().resetNdx();

                // t4 holds 4 elements, written by the fourth-level LUT3 or MUXF7 instances.
                base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 4)) - 1, 0, false)).init().resetNdx();

                // t5 holds 2 elements, the pair joined at the top under s[0].
                base_std_logic_1164.std_logic_vector t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 5)) - 1, 0, false)).init().resetNdx();

                // Five internal vectors are registered under the i6 prefix, one per level below
                // the top.
                mux.addNet("i6/t1", t1);
                mux.addNet("i6/t2", t2);
                mux.addNet("i6/t3", t3);
                mux.addNet("i6/t4", t4);
                mux.addNet("i6/t5", t5);

                // Instantiate first-level of general purpose LUTs.
                for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, (mux.s_width - 1)) - 1, true); j = Services.RangeIterator
                        .next(j, true)) {
                    // Pairs i[j] with i[j+32] under s[5] for j from 0 to 31. Tracing i[45]: it is
                    // the second input of LUT 13, then t1[13] is the first input of MUXF5 13,
                    // t2[13] the second input of MUXF6 5, t3[5] the second input of fourth-level
                    // 1, t4[1] the first input of fifth-level 1, and t5[1] the second input at the
                    // top. That sequence of second, first, second, second, first, second matches
                    // the bits of 45, 101101, read from the top bit down.
                    LUT3 fj = new LUT3(Services.to_String("11001010"), mux.getNet((mux.i).resetNdx().setNdx(j)), mux
                            .getNet((mux.i).resetNdx().setNdx(Services.pow(2, (mux.s_width - 1)) + j)), mux
                            .getNet((mux.s).resetNdx().setNdx(5)), mux.getNet(t1.resetNdx().setNdx(j)));

                    fj.setName("i6/fj/" + j + "/" + "u_lut3");
                    fj.implement(arch);
                    mux.addChildSim((Sim) fj);
                }

                // Instantiate second-level of MUXF5 primitives.
                for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, (mux.s_width - 2)) - 1, true); k = Services.RangeIterator
                        .next(k, true)) {
                    // Pairs t1[k] with t1[k+16] under s[4] for k from 0 to 15.
                    MUXF5 fk = new MUXF5(mux.getNet((t1).resetNdx().setNdx(k)), mux.getNet((t1).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 2)) + k)), mux.getNet((mux.s).resetNdx().setNdx(4)), mux.getNet((t2)
                            .resetNdx().setNdx(k)));

                    fk.setName("i6/fk/" + k + "/" + "u_muxf5");
                    fk.implement(arch);
                    mux.addChildSim((Sim) fk);
                }

                // Instantiate third-level of MUXF6 primitives.
                for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, (mux.s_width - 3)) - 1, true); l = Services.RangeIterator
                        .next(l, true)) {
                    // Pairs t2[l] with t2[l+8] under s[3] for l from 0 to 7.
                    MUXF6 fl = new MUXF6(mux.getNet((t2).resetNdx().setNdx(l)), mux.getNet((t2).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 3)) + l)), mux.getNet((mux.s).resetNdx().setNdx(3)), mux.getNet((t3)
                            .resetNdx().setNdx(l)));

                    fl.setName("i6/fl/" + l + "/" + "u_muxf6");
                    fl.implement(arch);
                    mux.addChildSim((Sim) fl);
                }

                // Instantiate fourth-level of LUT3 or MUXF7 depending on the device family.
                for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, (mux.s_width - 4)) - 1, true); m = Services.RangeIterator
                        .next(m, true)) {
                    // The fourth level runs m from 0 to 3, pairing t3[m] with t3[m+4] under s[2]
                    // into t4[m]. The virtex test picks a LUT3 here.
                    if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                        LUT3 i_pt0 = new LUT3(Services.to_String("11001010"), mux.getNet((t3).resetNdx().setNdx(m)), mux
                                .getNet((t3).resetNdx().setNdx(Services.pow(2, (mux.s_width - 4)) + m)), mux.getNet((mux.s)
                                .resetNdx().setNdx(2)), mux.getNet((t4).resetNdx().setNdx(m)));

                        i_pt0.setName("i6/fm/" + m + "/" + "i_pt0" + "/" + "u_lut3");
                        i_pt0.implement(arch);
                        mux.addChildSim((Sim) i_pt0);
                    }
                    if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                            || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                        // The virtex2 or virtex4 test puts a MUXF7 on the same nets.
                        MUXF7 i_pt1 = new MUXF7(mux.getNet((t3).resetNdx().setNdx(m)), mux.getNet((t3).resetNdx().setNdx(Services
                                .pow(2, (mux.s_width - 4))
                                + m)), mux.getNet((mux.s).resetNdx().setNdx(2)), mux.getNet((t4).resetNdx().setNdx(m)));

                        i_pt1.setName("i6/fm/" + m + "/" + "i_pt1" + "/" + "u_muxf7");
                        i_pt1.implement(arch);
                        mux.addChildSim((Sim) i_pt1);
                    }
                }

                // Instantiate fifth-level of MUXF5 or MUXF8 depending on the device family.
                for (int n = Services.RangeIterator.init(0); Services.RangeIterator.more(n, 0, Services.pow(2, (mux.s_width - 5)) - 1, true); n = Services.RangeIterator
                        .next(n, true)) {
                    // The fifth level runs n over 0 and 1, pairing t4[n] with t4[n+2] under s[1]
                    // into t5[n]. The virtex test picks a MUXF5 here.
                    if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                        MUXF5 i_pt0 = new MUXF5(mux.getNet((t4).resetNdx().setNdx(n)), mux.getNet((t4).resetNdx().setNdx(
                                Services.pow(2, (mux.s_width - 5)) + n)), mux.getNet((mux.s).resetNdx().setNdx(1)), mux.getNet(
                                (t5).resetNdx().setNdx(n)));

                        i_pt0.setName("i6/fn/" + n + "/" + "i_pt0" + "/" + "u_muxf5");
                        i_pt0.implement(arch);
                        mux.addChildSim((Sim) i_pt0);
                    }
                    if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                            || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                        // The virtex2 or virtex4 test puts a MUXF8 on the same nets.
                        MUXF8 i_pt1 = new MUXF8(mux.getNet((t4).resetNdx().setNdx(n)), mux.getNet((t4).resetNdx().setNdx(Services
                                .pow(2, (mux.s_width - 5))
                                + n)), mux.getNet((mux.s).resetNdx().setNdx(1)), mux.getNet((t5).resetNdx().setNdx(n)));

                        i_pt1.setName("i6/fn/" + n + "/" + "i_pt1" + "/" + "u_muxf8");
                        i_pt1.implement(arch);
                        mux.addChildSim((Sim) i_pt1);
                    }
                }

                // At the top, instantiate MUXF6 or LUT3 depending on the device family.
                if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                    // Under the virtex test the top is a MUXF6 joining t5[0] and t5[1] under s[0]
                    // into o.
                    MUXF6 i_pt0 = new MUXF6(mux.getNet((t5).resetNdx().setNdx(0)), mux.getNet((t5).resetNdx().setNdx(1)), mux
                            .getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                    i_pt0.setName("i6" + "/" + "i_pt0" + "/" + "u_muxf6");
                    i_pt0.implement(arch);
                    mux.addChildSim((Sim) i_pt0);
                }
                if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                        || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                    // Under the virtex2 or virtex4 test the top is a LUT3 with the same INIT
                    // string as the first level, over t5[0], t5[1] and s[0].
                    LUT3 i_pt1 = new LUT3(Services.to_String("11001010"), mux.getNet((t5).resetNdx().setNdx(0)), mux.getNet((t5)
                            .resetNdx().setNdx(1)), mux.getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                    i_pt1.setName("i6" + "/" + "i_pt1" + "/" + "u_lut3");
                    i_pt1.implement(arch);
                    mux.addChildSim((Sim) i_pt1);
                }
            }

            // Seven select bits give 127 primitives over 128 inputs: 64, 32, 16, 8, 4, 2 and 1 per
            // level, with the upper four levels chosen by device family.
            if (mux.s_width == 7) {
                // Internal signals.
                base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 1)) - 1, 0, false)).init().resetNdx();

                // t2 holds 32 elements. The following vectors hold 16, 8, 4 and 2.
                base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 2)) - 1, 0, false)).init().resetNdx();

                // t3 holds 16 elements, one per third-level MUXF6.
                base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 3)) - 1, 0, false)).init().resetNdx();

                // t4 holds 8 elements, written by the fourth level.
                base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 4)) - 1, 0, false)).init().resetNdx();

                // t5 holds 4 elements, written by the fifth level.
                base_std_logic_1164.std_logic_vector t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 5)) - 1, 0, false)).init().resetNdx();

                // t6 holds 2 elements, 2^(7-6), the pair joined at the top.
                base_std_logic_1164.std_logic_vector t6 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 6)) - 1, 0, false)).init().resetNdx();

                // Six internal vectors are registered under the i7 prefix, one per level below the
                // top.
                mux.addNet("i7/t1", t1);
                mux.addNet("i7/t2", t2);
                mux.addNet("i7/t3", t3);
                mux.addNet("i7/t4", t4);
                mux.addNet("i7/t5", t5);
                mux.addNet("i7/t6", t6);

                // Instantiate first-level of general purpose LUTs.
                for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, (mux.s_width - 1)) - 1, true); j = Services.RangeIterator
                        .next(j, true)) {
                    // Pairs i[j] with i[j+64] under s[6] for j from 0 to 63.
                    LUT3 fj = new LUT3(Services.to_String("11001010"), mux.getNet((mux.i).resetNdx().setNdx(j)), mux
                            .getNet((mux.i).resetNdx().setNdx(Services.pow(2, (mux.s_width - 1)) + j)), mux
                            .getNet((mux.s).resetNdx().setNdx(6)), mux.getNet(t1.resetNdx().setNdx(j)));

                    fj.setName("i7/fj/" + j + "/" + "u_lut3");
                    fj.implement(arch);
                    mux.addChildSim((Sim) fj);
                }

                // Instantiate second-level of MUXF5 primitives.
                for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, (mux.s_width - 2)) - 1, true); k = Services.RangeIterator
                        .next(k, true)) {
                    // Pairs t1[k] with t1[k+32] under s[5] for k from 0 to 31.
                    MUXF5 fk = new MUXF5(mux.getNet((t1).resetNdx().setNdx(k)), mux.getNet((t1).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 2)) + k)), mux.getNet((mux.s).resetNdx().setNdx(5)), mux.getNet((t2)
                            .resetNdx().setNdx(k)));

                    fk.setName("i7/fk/" + k + "/" + "u_muxf5");
                    fk.implement(arch);
                    mux.addChildSim((Sim) fk);
                }

                // Instantiate third-level of MUXF6 primitives.
                for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, (mux.s_width - 3)) - 1, true); l = Services.RangeIterator
                        .next(l, true)) {
                    // Pairs t2[l] with t2[l+16] under s[4] for l from 0 to 15.
                    MUXF6 fl = new MUXF6(mux.getNet((t2).resetNdx().setNdx(l)), mux.getNet((t2).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 3)) + l)), mux.getNet((mux.s).resetNdx().setNdx(4)), mux.getNet((t3)
                            .resetNdx().setNdx(l)));

                    fl.setName("i7/fl/" + l + "/" + "u_muxf6");
                    fl.implement(arch);
                    mux.addChildSim((Sim) fl);
                }

                // Instantiate fourth-level of LUT3 or MUXF7 depending on the device family.
                for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, (mux.s_width - 4)) - 1, true); m = Services.RangeIterator
                        .next(m, true)) {
                    // The fourth level runs m from 0 to 7, pairing t3[m] with t3[m+8] under s[3].
                    // The virtex test picks a LUT3.
                    if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                        LUT3 i_pt0 = new LUT3(Services.to_String("11001010"), mux.getNet((t3).resetNdx().setNdx(m)), mux
                                .getNet((t3).resetNdx().setNdx(Services.pow(2, (mux.s_width - 4)) + m)), mux.getNet((mux.s)
                                .resetNdx().setNdx(3)), mux.getNet((t4).resetNdx().setNdx(m)));

                        i_pt0.setName("i7/fm/" + m + "/" + "i_pt0" + "/" + "u_lut3");
                        i_pt0.implement(arch);
                        mux.addChildSim((Sim) i_pt0);
                    }
                    if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                            || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                        // The virtex2 or virtex4 test uses a MUXF7 on the same nets.
                        MUXF7 i_pt1 = new MUXF7(mux.getNet((t3).resetNdx().setNdx(m)), mux.getNet((t3).resetNdx().setNdx(Services
                                .pow(2, (mux.s_width - 4))
                                + m)), mux.getNet((mux.s).resetNdx().setNdx(3)), mux.getNet((t4).resetNdx().setNdx(m)));

                        i_pt1.setName("i7/fm/" + m + "/" + "i_pt1" + "/" + "u_muxf7");
                        i_pt1.implement(arch);
                        mux.addChildSim((Sim) i_pt1);
                    }
                }

                // Instantiate fifth-level of MUXF5 or MUXF8 depending on the device family.
                for (int n = Services.RangeIterator.init(0); Services.RangeIterator.more(n, 0, Services.pow(2, (mux.s_width - 5)) - 1, true); n = Services.RangeIterator
                        .next(n, true)) {
                    // The fifth level runs n from 0 to 3, pairing t4[n] with t4[n+4] under s[2].
                    // The virtex test picks a MUXF5.
                    if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                        MUXF5 i_pt0 = new MUXF5(mux.getNet((t4).resetNdx().setNdx(n)), mux.getNet((t4).resetNdx().setNdx(
                                Services.pow(2, (mux.s_width - 5)) + n)), mux.getNet((mux.s).resetNdx().setNdx(2)), mux.getNet(
                                (t5).resetNdx().setNdx(n)));

                        i_pt0.setName("i7/fn/" + n + "/" + "i_pt0" + "/" + "u_muxf5");
                        i_pt0.implement(arch);
                        mux.addChildSim((Sim) i_pt0);
                    }
                    if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                            || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                        // The virtex2 or virtex4 test uses a MUXF8 on the same nets.
                        MUXF8 i_pt1 = new MUXF8(mux.getNet((t4).resetNdx().setNdx(n)), mux.getNet((t4).resetNdx().setNdx(Services
                                .pow(2, (mux.s_width - 5))
                                + n)), mux.getNet((mux.s).resetNdx().setNdx(2)), mux.getNet((t5).resetNdx().setNdx(n)));

                        i_pt1.setName("i7/fn/" + n + "/" + "i_pt1" + "/" + "u_muxf8");
                        i_pt1.implement(arch);
                        mux.addChildSim((Sim) i_pt1);
                    }
                }

                // Instantiate sixth-level of MUXF6 or LUT3 depending on the device family.
                for (int p = Services.RangeIterator.init(0); Services.RangeIterator.more(p, 0, Services.pow(2, (mux.s_width - 6)) - 1, true); p = Services.RangeIterator
                        .next(p, true)) {
                    // The sixth level runs p over 0 and 1, pairing t5[p] with t5[p+2] under s[1]
                    // into t6[p]. The virtex test picks a MUXF6; its names use the fp segment.
                    if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                        MUXF6 i_pt0 = new MUXF6(mux.getNet((t5).resetNdx().setNdx(p)), mux.getNet((t5).resetNdx().setNdx(
                                Services.pow(2, (mux.s_width - 6)) + p)), mux.getNet((mux.s).resetNdx().setNdx(1)), mux.getNet(
                                (t6).resetNdx().setNdx(p)));

                        i_pt0.setName("i7/fp/" + p + "/" + "i_pt0" + "/" + "u_muxf6");
                        i_pt0.implement(arch);
                        mux.addChildSim((Sim) i_pt0);
                    }
                    if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                            || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                        // The virtex2 or virtex4 test restarts the cycle here with a LUT3 on the
                        // same nets.
                        LUT3 i_pt1 = new LUT3(Services.to_String("11001010"), mux.getNet((t5).resetNdx().setNdx(p)), mux.getNet((t5)
                                .resetNdx().setNdx(Services.pow(2, (mux.s_width - 6)) + p)), mux.getNet((mux.s).resetNdx().setNdx(1)), mux
                                .getNet((t6).resetNdx().setNdx(p)));

                        i_pt1.setName("i7/fp/" + p + "/" + "i_pt1" + "/" + "u_lut3");
                        i_pt1.implement(arch);
                        mux.addChildSim((Sim) i_pt1);
                    }
                }

                // At the top, instantiate LUT3 or MUXF5 depending on the device family.
                if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                    // Under the virtex test the top is a LUT3 over t6[0], t6[1] and s[0]. That
                    // continues the LUT3, MUXF5, MUXF6 cycle from the inputs upward.
                    LUT3 i_pt0 = new LUT3(Services.to_String("11001010"), mux.getNet((t6).resetNdx().setNdx(0)), mux.getNet((t6)
                            .resetNdx().setNdx(1)), mux.getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                    i_pt0.setName("i7" + "/" + "i_pt0" + "/" + "u_lut3");
                    i_pt0.implement(arch);
                    mux.addChildSim((Sim) i_pt0);
                }
                if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                        || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                    // Under the virtex2 or virtex4 test the top is a MUXF5, the second step after
                    // that choice restarts at LUT3.
                    MUXF5 i_pt1 = new MUXF5(mux.getNet((t6).resetNdx().setNdx(0)), mux.getNet((t6).resetNdx().setNdx(1)), mux
                            .getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                    i_pt1.setName("i7" + "/" + "i_pt1" + "/" + "u_muxf5");
                    i_pt1.implement(arch);
                    mux.addChildSim((Sim) i_pt1);
                }
            }

            // Eight select bits give 255 primitives over the 256 elements of i: 128, 64, 32, 16,
            // 8, 4, 2 and 1 per level, with the upper five levels chosen by device family.
            if (mux.s_width == 8) {
                // Internal signals.
                base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 1)) - 1, 0, false)).init().resetNdx();

                // t2 holds 64 elements. The following vectors hold 32, 16, 8, 4 and 2.
                base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 2)) - 1, 0, false)).init().resetNdx();

                // t3 holds 32 elements, one per third-level MUXF6.
                base_std_logic_1164.std_logic_vector t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 3)) - 1, 0, false)).init().resetNdx();

                // t4 holds 16 elements, written by the fourth level.
                base_std_logic_1164.std_logic_vector t4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 4)) - 1, 0, false)).init().resetNdx();

                // t5 holds 8 elements, written by the fifth level.
                base_std_logic_1164.std_logic_vector t5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 5)) - 1, 0, false)).init().resetNdx();

                // t6 holds 4 elements, written by the sixth level.
                base_std_logic_1164.std_logic_vector t6 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 6)) - 1, 0, false)).init().resetNdx();

                // t7 holds 2 elements, 2^(8-7), the pair joined at the top.
                base_std_logic_1164.std_logic_vector t7 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(new Range(Services.pow(2, (mux.s_width - 7)) - 1, 0, false)).init().resetNdx();

                // Seven internal vectors are registered under the i8 prefix, one per level below
                // the top.
                mux.addNet("i8/t1", t1);
                mux.addNet("i8/t2", t2);
                mux.addNet("i8/t3", t3);
                mux.addNet("i8/t4", t4);
                mux.addNet("i8/t5", t5);
                mux.addNet("i8/t6", t6);
                mux.addNet("i8/t7", t7);

                // Instantiate first-level of general purpose LUTs.
                for (int j = Services.RangeIterator.init(0); Services.RangeIterator.more(j, 0, Services.pow(2, (mux.s_width - 1)) - 1, true); j = Services.RangeIterator
                        .next(j, true)) {
                    // Pairs i[j] with i[j+128] under s[7] for j from 0 to 127. This is the largest
                    // loop in the class.
                    LUT3 fj = new LUT3(Services.to_String("11001010"), mux.getNet((mux.i).resetNdx().setNdx(j)), mux
                            .getNet((mux.i).resetNdx().setNdx(Services.pow(2, (mux.s_width - 1)) + j)), mux
                            .getNet((mux.s).resetNdx().setNdx(7)), mux.getNet(t1.resetNdx().setNdx(j)));

                    fj.setName("i8/fj/" + j + "/" + "u_lut3");
                    fj.implement(arch);
                    mux.addChildSim((Sim) fj);
                }

                // Instantiate second-level of MUXF5 primitives.
                for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, Services.pow(2, (mux.s_width - 2)) - 1, true); k = Services.RangeIterator
                        .next(k, true)) {
                    // Pairs t1[k] with t1[k+64] under s[6] for k from 0 to 63.
                    MUXF5 fk = new MUXF5(mux.getNet((t1).resetNdx().setNdx(k)), mux.getNet((t1).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 2)) + k)), mux.getNet((mux.s).resetNdx().setNdx(6)), mux.getNet((t2)
                            .resetNdx().setNdx(k)));

                    fk.setName("i8/fk/" + k + "/" + "u_muxf5");
                    fk.implement(arch);
                    mux.addChildSim((Sim) fk);
                }

                // Instantiate third-level of MUXF6 primitives.
                for (int l = Services.RangeIterator.init(0); Services.RangeIterator.more(l, 0, Services.pow(2, (mux.s_width - 3)) - 1, true); l = Services.RangeIterator
                        .next(l, true)) {
                    // Pairs t2[l] with t2[l+32] under s[5] for l from 0 to 31.
                    MUXF6 fl = new MUXF6(mux.getNet((t2).resetNdx().setNdx(l)), mux.getNet((t2).resetNdx().setNdx(
                            Services.pow(2, (mux.s_width - 3)) + l)), mux.getNet((mux.s).resetNdx().setNdx(5)), mux.getNet((t3)
                            .resetNdx().setNdx(l)));

                    fl.setName("i8/fl/" + l + "/" + "u_muxf6");
                    fl.implement(arch);
                    mux.addChildSim((Sim) fl);
                }

                // Instantiate fourth-level of LUT3 or MUXF7 depending on the device family.
                for (int m = Services.RangeIterator.init(0); Services.RangeIterator.more(m, 0, Services.pow(2, (mux.s_width - 4)) - 1, true); m = Services.RangeIterator
                        .next(m, true)) {
                    // The fourth level runs m from 0 to 15, pairing t3[m] with t3[m+16] under
                    // s[4]. The virtex test picks a LUT3.
                    if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                        LUT3 i_pt0 = new LUT3(Services.to_String("11001010"), mux.getNet((t3).resetNdx().setNdx(m)), mux
                                .getNet((t3).resetNdx().setNdx(Services.pow(2, (mux.s_width - 4)) + m)), mux.getNet((mux.s)
                                .resetNdx().setNdx(4)), mux.getNet((t4).resetNdx().setNdx(m)));

                        i_pt0.setName("i8/fm/" + m + "/" + "i_pt0" + "/" + "u_lut3");
                        i_pt0.implement(arch);
                        mux.addChildSim((Sim) i_pt0);
                    }
                    if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                            || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                        // The virtex2 or virtex4 test uses a MUXF7 on the same nets.
                        MUXF7 i_pt1 = new MUXF7(mux.getNet((t3).resetNdx().setNdx(m)), mux.getNet((t3).resetNdx().setNdx(Services
                                .pow(2, (mux.s_width - 4))
                                + m)), mux.getNet((mux.s).resetNdx().setNdx(4)), mux.getNet((t4).resetNdx().setNdx(m)));

                        i_pt1.setName("i8/fm/" + m + "/" + "i_pt1" + "/" + "u_muxf7");
                        i_pt1.implement(arch);
                        mux.addChildSim((Sim) i_pt1);
                    }
                }

                // Instantiate fifth-level of MUXF5 or MUXF8 depending on the device family.
                for (int n = Services.RangeIterator.init(0); Services.RangeIterator.more(n, 0, Services.pow(2, (mux.s_width - 5)) - 1, true); n = Services.RangeIterator
                        .next(n, true)) {
                    // The fifth level runs n from 0 to 7, pairing t4[n] with t4[n+8] under s[3].
                    // The virtex test picks a MUXF5.
                    if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                        MUXF5 i_pt0 = new MUXF5(mux.getNet((t4).resetNdx().setNdx(n)), mux.getNet((t4).resetNdx().setNdx(
                                Services.pow(2, (mux.s_width - 5)) + n)), mux.getNet((mux.s).resetNdx().setNdx(3)), mux.getNet(
                                (t5).resetNdx().setNdx(n)));

                        i_pt0.setName("i8/fn/" + n + "/" + "i_pt0" + "/" + "u_muxf5");
                        i_pt0.implement(arch);
                        mux.addChildSim((Sim) i_pt0);
                    }
                    if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                            || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                        // The virtex2 or virtex4 test uses a MUXF8 on the same nets.
                        MUXF8 i_pt1 = new MUXF8(mux.getNet((t4).resetNdx().setNdx(n)), mux.getNet((t4).resetNdx().setNdx(Services
                                .pow(2, (mux.s_width - 5))
                                + n)), mux.getNet((mux.s).resetNdx().setNdx(3)), mux.getNet((t5).resetNdx().setNdx(n)));

                        i_pt1.setName("i8/fn/" + n + "/" + "i_pt1" + "/" + "u_muxf8");
                        i_pt1.implement(arch);
                        mux.addChildSim((Sim) i_pt1);
                    }
                }

                // Instantiate sixth-level of MUXF6 or LUT3 depending on the device family.
                for (int p = Services.RangeIterator.init(0); Services.RangeIterator.more(p, 0, Services.pow(2, (mux.s_width - 6)) - 1, true); p = Services.RangeIterator
                        .next(p, true)) {
                    // The sixth level runs p from 0 to 3, pairing t5[p] with t5[p+4] under s[2].
                    // The virtex test picks a MUXF6.
                    if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                        MUXF6 i_pt0 = new MUXF6(mux.getNet((t5).resetNdx().setNdx(p)), mux.getNet((t5).resetNdx().setNdx(
                                Services.pow(2, (mux.s_width - 6)) + p)), mux.getNet((mux.s).resetNdx().setNdx(2)), mux.getNet(
                                (t6).resetNdx().setNdx(p)));

                        i_pt0.setName("i8/fp/" + p + "/" + "i_pt0" + "/" + "u_muxf6");
                        i_pt0.implement(arch);
                        mux.addChildSim((Sim) i_pt0);
                    }
                    if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                            || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                        // The virtex2 or virtex4 test uses a LUT3 here, restarting its cycle.
                        LUT3 i_pt1 = new LUT3(Services.to_String("11001010"), mux.getNet((t5).resetNdx().setNdx(p)), mux.getNet((t5)
                                .resetNdx().setNdx(Services.pow(2, (mux.s_width - 6)) + p)), mux.getNet((mux.s).resetNdx().setNdx(2)), mux
                                .getNet((t6).resetNdx().setNdx(p)));

                        i_pt1.setName("i8/fp/" + p + "/" + "i_pt1" + "/" + "u_lut3");
                        i_pt1.implement(arch);
                        mux.addChildSim((Sim) i_pt1);
                    }
                }

                // Instantiate seventh-level of LUT3 or MUXF5 depending on the device family.
                for (int q = Services.RangeIterator.init(0); Services.RangeIterator.more(q, 0, Services.pow(2, (mux.s_width - 7)) - 1, true); q = Services.RangeIterator
                        .next(q, true)) {
                    // The seventh level runs q over 0 and 1, pairing t6[q] with t6[q+2] under s[1]
                    // into t7[q]. The virtex test picks a LUT3, and these names use the fq
                    // segment.
                    if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                        LUT3 i_pt0 = new LUT3(Services.to_String("11001010"), mux.getNet((t6).resetNdx().setNdx(q)), mux
                                .getNet((t6).resetNdx().setNdx(Services.pow(2, (mux.s_width - 7)) + q)), mux.getNet((mux.s)
                                .resetNdx().setNdx(1)), mux.getNet((t7).resetNdx().setNdx(q)));

                        i_pt0.setName("i8/fq/" + q + "/" + "i_pt0" + "/" + "u_lut3");
                        i_pt0.implement(arch);
                        mux.addChildSim((Sim) i_pt0);
                    }
                    if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                            || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                        // The virtex2 or virtex4 test uses a MUXF5 on the same nets.
                        MUXF5 i_pt1 = new MUXF5(mux.getNet((t6).resetNdx().setNdx(q)), mux.getNet((t6).resetNdx().setNdx(Services
                                .pow(2, (mux.s_width - 7))
                                + q)), mux.getNet((mux.s).resetNdx().setNdx(1)), mux.getNet((t7).resetNdx().setNdx(q)));

                        i_pt1.setName("i8/fq/" + q + "/" + "i_pt1" + "/" + "u_muxf5");
                        i_pt1.implement(arch);
                        mux.addChildSim((Sim) i_pt1);
                    }
                }

                // At the top, instantiate MUXF5 or MUXF6 depending on the device family.
                if (cs_pro_package.isvirtexarchitecture(mux.device_family)) {
                    // Under the virtex test the top is a MUXF5 joining t7[0] and t7[1] under s[0]
                    // into o.
                    MUXF5 i_pt0 = new MUXF5(mux.getNet((t7).resetNdx().setNdx(0)), mux.getNet((t7).resetNdx().setNdx(1)), mux
                            .getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                    i_pt0.setName("i8" + "/" + "i_pt0" + "/" + "u_muxf5");
                    i_pt0.implement(arch);
                    mux.addChildSim((Sim) i_pt0);
                }
                if (Services.to_boolean(cs_pro_package.isvirtex2architecture(mux.device_family))
                        || Services.to_boolean(cs_pro_package.isvirtex4architecture(mux.device_family))) {
                    // Under the virtex2 or virtex4 test the top is a MUXF6 with the same nets, the
                    // third step after that choice restarts at LUT3.
                    MUXF6 i_pt1 = new MUXF6(mux.getNet((t7).resetNdx().setNdx(0)), mux.getNet((t7).resetNdx().setNdx(1)), mux
                            .getNet((mux.s).resetNdx().setNdx(0)), mux.getNet(mux.o));

                    i_pt1.setName("i8" + "/" + "i_pt1" + "/" + "u_muxf6");
                    i_pt1.implement(arch);
                    mux.addChildSim((Sim) i_pt1);
                }
            }
        }
    }
}
