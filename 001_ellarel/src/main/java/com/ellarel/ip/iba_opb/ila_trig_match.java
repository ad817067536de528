/*
 * Elaborates a trigger-match block that registers nine parameters and eleven ports and, for the
 * "virtex" implementation, builds one ila_match_combo child per match unit, feeding each unit a
 * slice of trig_in. The code needs setPortWidths to run before architectureBody: setPortWidths
 * reads the parameter values and creates the port objects, while architectureBody binds those
 * objects to nets and runs the nested virtex implementation. The packed vector parameters hold
 * fixed-width fields, per match unit or per trigger port, which virtex unpacks by bit ranges. All
 * shared state lives in the outer instance's fields, and virtex reads them through its owner
 * reference.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_trig_match extends Module
{
    // Generics
    private int c_srl16_type = 2;
    private int c_use_rpm = 1;
    /**
     * Number of match units. It sets the width of match and cfg_en and how many ila_match_combo
     * children implementStructure creates.
     */
    private int c_num_match_units = 16;
    /**
     * Total width of trig_in. Every slice that a unit takes from trig_in (its port offset plus its
     * width) has to fall inside this width.
     */
    private int c_trig_width = 8;
    /**
     * Packed 8-bit fields, one per trigger port. Field k holds that port's width minus one, so a
     * field value of 7 means an 8-bit port. virtex sums fields 0 to 14 to find offsets, and reads
     * field match_type to get a unit's input width.
     */
    private base_std_logic_1164.std_logic_vector c_trig_width_vec = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(127, 0, false)).init().resetNdx());
    /**
     * Packed 4-bit fields, one per match unit. Unit i's field (bits 4i+3 down to 4i) selects which
     * trigger port feeds that unit. In virtex this value is named match_type.
     */
    private base_std_logic_1164.std_logic_vector c_match_tpid_vec = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx());
    /**
     * Packed 4-bit fields, one per match unit, at the same bit positions as c_match_tpid_vec. Each
     * value is passed unchanged to the child as c_match_unit_type.
     */
    private base_std_logic_1164.std_logic_vector c_match_type_vec = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx());
    /**
     * One bit per match unit. Bit i becomes the child's c_use_mcnt.
     */
    private base_std_logic_1164.std_logic_vector c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx());
    /**
     * Packed 5-bit fields, one per match unit. Unit i uses bits 5i+4 down to 5i, plus one. For
     * example, a field value of 15 gives a c_mcnt_width of 16.
     */
    private base_std_logic_1164.std_logic_vector c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(79, 0, false)).init().resetNdx());
    // Ports
    private base_std_logic_1164.std_logic clk;
    /**
     * The port fields have no initializer and stay null until setPorts creates them. Any code that
     * touches them earlier, such as getPortNets, would pass null objects.
     */
    private base_std_logic_1164.std_logic_vector reset;
    private base_std_logic_1164.std_logic trig_reset;
    private base_std_logic_1164.std_logic_vector trig_in;
    private base_std_logic_1164.std_logic_vector match;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic_vector cfg_en;
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    private base_std_logic_1164.std_logic cfg_en_16_0;
    private base_std_logic_1164.std_logic cfg_en_16_1;
    private base_std_logic_1164.std_logic cfg_din;

    /**
     * The architecture map passed to findImplementation. A null result from that lookup makes
     * architectureBody throw.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};

    /**
     * Registers the parameters before the ports. Port widths are not set here; setPortWidths sizes
     * the ports later from the parameter values.
     */
    public ila_trig_match () {
        addParameters();
        addPort("clk", 0, 1);
        addPort("reset", 0, 0);
        addPort("trig_reset", 0, 1);
        addPort("trig_in", 0, 0);
        addPort("match", 1, 0);
        addPort("cfg_clk", 0, 1);
        addPort("cfg_en", 0, 0);
        addPort("cfg_en_vec", 0, 0);
        addPort("cfg_en_16_0", 0, 1);
        addPort("cfg_en_16_1", 0, 1);
        addPort("cfg_din", 0, 1);
    }

    /**
     * Registers each parameter under its field's default value and hides it from display. Any
     * failure is printed and rethrown as an ElaborationException with an "Adding parameters"
     * prefix.
     */
    protected void addParameters() {
        try {
            addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
            addParam("c_use_rpm", c_use_rpm);
            setParamDisplayable("c_use_rpm", false);
            addParam("c_num_match_units", c_num_match_units);
            setParamDisplayable("c_num_match_units", false);
            addParam("c_trig_width", c_trig_width);
            setParamDisplayable("c_trig_width", false);
            addParam("c_trig_width_vec", c_trig_width_vec);
            setParamDisplayable("c_trig_width_vec", false);
            addParam("c_match_tpid_vec", c_match_tpid_vec);
            setParamDisplayable("c_match_tpid_vec", false);
            addParam("c_match_type_vec", c_match_type_vec);
            setParamDisplayable("c_match_type_vec", false);
            addParam("c_use_mcnt_vec", c_use_mcnt_vec);
            setParamDisplayable("c_use_mcnt_vec", false);
            addParam("c_mcnt_width_vec", c_mcnt_width_vec);
            setParamDisplayable("c_mcnt_width_vec", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: "+e.getMessage());
        }
    }

    /**
     * Runs after setPortWidths. It resolves the implementation name, binds the port objects to
     * nets, then hands structure building to a new virtex instance.
     */
    public void architectureBody (String architecture) {
        String implementation = findImplementation(architecture, architectureMaps);
        // An unmatched architecture stops elaboration here, before any nets are bound or children
        // are added.
        if (implementation == null) throw new UnimplementedArchitectureException(this, architecture);
        // Must come before the virtex structure is built, because implementStructure calls
        // owner.getNet on these same port objects to wire every child.
        getPortNets();
        if (implementation.equals("virtex")) {
            (new virtex(this)).implementStructure(architecture);
        }
    }

    /**
     * Binds each port object created by setPorts to its named port net. If setPorts has not run,
     * the fields passed here are still null.
     */
    private void getPortNets() {
        try {
           getPortNet("clk", clk);
           getPortNet("reset", reset);
           getPortNet("trig_reset", trig_reset);
           getPortNet("trig_in", trig_in);
           getPortNet("match", match);
           getPortNet("cfg_clk", cfg_clk);
           getPortNet("cfg_en", cfg_en);
           getPortNet("cfg_en_vec", cfg_en_vec);
           getPortNet("cfg_en_16_0", cfg_en_16_0);
           getPortNet("cfg_en_16_1", cfg_en_16_1);
           getPortNet("cfg_din", cfg_din);
       } catch (Exception e) {
           e.printStackTrace();
           throw new ElaborationException("Processing ports: "+e.getMessage());
       }
    }

   // Get parameter values
    private void setParameters() {
        try {
           // Each call passes the field's current default as the fallback. The five vector
           // parameters are cast back to std_logic_vector before being stored, replacing the
           // default objects.
           c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
           c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
           c_num_match_units = getParameter("c_num_match_units", c_num_match_units);
           c_trig_width = getParameter("c_trig_width", c_trig_width);
           c_trig_width_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_trig_width_vec", c_trig_width_vec);
           c_match_tpid_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_match_tpid_vec", c_match_tpid_vec);
           c_match_type_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_match_type_vec", c_match_type_vec);
           c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_use_mcnt_vec", c_use_mcnt_vec);
           c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_mcnt_width_vec", c_mcnt_width_vec);
       } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
       }
    }

    /**
     * Entry point for sizing: it loads the parameter values, builds the port objects from them,
     * then reports each object's width under its port name.
     */
    public void setPortWidths () {
        // Has to run before setPorts, because the widths of trig_in, match and cfg_en come from
        // c_trig_width and c_num_match_units.
        setParameters();
        setPorts();
        try {
           setPortWidth("clk", clk);
           setPortWidth("reset", reset);
           setPortWidth("trig_reset", trig_reset);
           setPortWidth("trig_in", trig_in);
           setPortWidth("match", match);
           setPortWidth("cfg_clk", cfg_clk);
           setPortWidth("cfg_en", cfg_en);
           setPortWidth("cfg_en_vec", cfg_en_vec);
           setPortWidth("cfg_en_16_0", cfg_en_16_0);
           setPortWidth("cfg_en_16_1", cfg_en_16_1);
           setPortWidth("cfg_din", cfg_din);
       } catch (Exception e) {
           e.printStackTrace();
           throw new ElaborationException("Processing ports: "+e.getMessage());
       }
    }

    private void setPorts () {
       try {
          clk = new base_std_logic_1164.std_logic();
          // A 3-bit reset vector. implementStructure connects the whole vector to every match
          // unit, not one bit per unit.
          reset = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx());
          trig_reset = new base_std_logic_1164.std_logic();
          // Sized from c_trig_width. With the default of 8, the range is 7 down to 0.
          trig_in = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_trig_width-1, 0, false)).init().resetNdx());
          // One output bit per match unit. Unit i drives bit i through its dout port.
          match = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_num_match_units-1, 0, false)).init().resetNdx());
          cfg_clk = new base_std_logic_1164.std_logic();
          // One enable bit per match unit. Bit i connects to the cfg_en of child i.
          cfg_en = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_num_match_units-1, 0, false)).init().resetNdx());
          // Fixed at 16 bits whatever the number of units. The whole vector goes to each child.
          cfg_en_vec = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx());
          cfg_en_16_0 = new base_std_logic_1164.std_logic();
          cfg_en_16_1 = new base_std_logic_1164.std_logic();
          cfg_din = new base_std_logic_1164.std_logic();
       } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
       }

    }
    /**
     * Builds the structure for the "virtex" implementation. It works on the owner's fields, so it
     * must be constructed after setParameters has replaced the defaults.
     */
    static class virtex extends Implementation {
        // Other declarations
        private final ila_trig_match owner;
        private String targetDeviceFamily;
        /**
         * Widths of trigger ports 0 to 14, each computed as its 8-bit field in c_trig_width_vec
         * plus one. They are added up to find where each port starts inside trig_in.
         */
        final int trig0_width;
        final int trig1_width;
        final int trig2_width;
        final int trig3_width;
        final int trig4_width;
        final int trig5_width;
        final int trig6_width;
        final int trig7_width;
        final int trig8_width;
        final int trig9_width;
        final int trig10_width;
        final int trig11_width;
        final int trig12_width;
        final int trig13_width;
        final int trig14_width;

        /**
         * Decodes the widths once, when the object is built, from the c_trig_width_vec that the
         * owner holds at that time. Port 15's width is never needed for an offset, because nothing
         * comes after it.
         */
        virtex(ila_trig_match m) {
            this.owner = m;
            // For example, if bits 7 down to 0 hold 7, trig0_width is 8, and trigger port 1 then
            // starts at bit 8 of trig_in.
            this.trig0_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(7, 0, false)))))+1;
            this.trig1_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(15, 8, false)))))+1;
            this.trig2_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(23, 16, false)))))+1;
            this.trig3_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(31, 24, false)))))+1;
            this.trig4_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(39, 32, false)))))+1;
            this.trig5_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(47, 40, false)))))+1;
            this.trig6_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(55, 48, false)))))+1;
            this.trig7_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(63, 56, false)))))+1;
            this.trig8_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(71, 64, false)))))+1;
            this.trig9_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(79, 72, false)))))+1;
            this.trig10_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(87, 80, false)))))+1;
            this.trig11_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(95, 88, false)))))+1;
            this.trig12_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(103, 96, false)))))+1;
            this.trig13_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(111, 104, false)))))+1;
            this.trig14_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(119, 112, false)))))+1;
        }

        private void addNets() {

        }

        /**
         * Records the target family, adds a placement helper as a child of the owner, then creates
         * and wires one match unit per index. Each unit gets its own din net.
         */
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();
            // The placement helper is named and configured, then attached to the owner before any
            // match unit is added.
            BaseSim g_pltool_1 = new BaseSim();
            g_pltool_1.setName("pldirv");
            g_pltool_1.setPlacementVersion(1);
            g_pltool_1.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(g_pltool_1);

            // One match unit per index, fed from the trigger port selected by c_match_tpid_vec
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, owner.c_num_match_units-1, true); i = Services.RangeIterator.next(i, true)) {
                // Unit i's 4-bit trigger-port selector. For i equal to 2 it reads bits 11 down to
                // 8, and the result can only be 0 to 15.
                final int match_type = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_match_tpid_vec).resetNdx().setNdx(new Range(4*i+3, 4*i, false)))));
                final int match_type_1 = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_match_type_vec).resetNdx().setNdx(new Range(4*i+3, 4*i, false)))));
                // A single-bit range (i down to i), so the value is 0 or 1.
                final int use_mcnt = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_use_mcnt_vec).resetNdx().setNdx(new Range(i, i, false)))));
                // For i equal to 2 it reads bits 14 down to 10. A field value of 9 gives a counter
                // width of 10.
                final int mcnt_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_mcnt_width_vec).resetNdx().setNdx(new Range(5*i+4, 5*i, false)))))+1;
                // The input width is the selected port's 8-bit field plus one. For example,
                // match_type 2 reads bits 23 down to 16, and a value of 5 there gives a 6-bit din.
                final int trig_width = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).assign(((ObjectArray) owner.c_trig_width_vec).resetNdx().setNdx(new Range(8*match_type+7, 8*match_type, false)))))+1;
                // A local vector sized to the selected port's width. It becomes the named net that
                // carries the port's slice into the child.
                final base_std_logic_1164.std_logic_vector din = (base_std_logic_1164.std_logic_vector) (( new base_std_logic_1164.std_logic_vector()).setRange(new Range(trig_width-1, 0, false)).init().resetNdx());
                // Including i in the net name keeps each unit's din net distinct.
                owner.addNet("g_nmu/" + i + "/" + "trig", din);
                // Exactly one of the sixteen match_type branches runs, because the selector is
                // four bits wide. Port 0 starts at bit 0, so its slice is trig_width-1 down to 0.
                if (match_type == 0) {
                    final int trig0_offset = 0;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1, 0, false))));
                }
                if (match_type == 1) {
                    // Port 1 starts right after port 0. With trig0_width equal to 8 and trig_width
                    // equal to 4, din takes trig_in bits 11 down to 8.
                    final int trig0_offset = trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 2) {
                    // The offset is the sum of the widths of all lower-numbered ports. With widths
                    // 8 and 4 and a 6-bit port 2, the slice is bits 17 down to 12.
                    final int trig0_offset = trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 3) {
                    final int trig0_offset = trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 4) {
                    final int trig0_offset = trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 5) {
                    final int trig0_offset = trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 6) {
                    final int trig0_offset = trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 7) {
                    final int trig0_offset = trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 8) {
                    final int trig0_offset = trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 9) {
                    final int trig0_offset = trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 10) {
                    final int trig0_offset = trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 11) {
                    final int trig0_offset = trig10_width+trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 12) {
                    final int trig0_offset = trig11_width+trig10_width+trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 13) {
                    final int trig0_offset = trig12_width+trig11_width+trig10_width+trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 14) {
                    final int trig0_offset = trig13_width+trig12_width+trig11_width+trig10_width+trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                if (match_type == 15) {
                    // The last port's offset adds up all fifteen decoded widths. This offset plus
                    // trig_width has to stay within c_trig_width, or the slice runs past trig_in.
                    final int trig0_offset = trig14_width+trig13_width+trig12_width+trig11_width+trig10_width+trig9_width+trig8_width+trig7_width+trig6_width+trig5_width+trig4_width+trig3_width+trig2_width+trig1_width+trig0_width;
                    owner.assign(owner.getNet(din.resetNdx()), owner.getNet(((ObjectArray) owner.trig_in).resetNdx().setNdx(new Range(trig_width-1+trig0_offset, trig0_offset, false))));
                }
                // One child per index, named after i so that its instance name matches the din net
                // created above.
                final ila_match_combo g_nmu = new ila_match_combo();
                g_nmu.setName("g_nmu/" + i + "/" + "u_m");
                try {
                    // Parameters are set before addChild, so the child elaborates with these
                    // values. Any failure is printed and rethrown as an ElaborationException.
                    owner.setParameter(g_nmu, "c_match_unit_type", match_type_1);
                    owner.setParameter(g_nmu, "c_use_mcnt", use_mcnt);
                    owner.setParameter(g_nmu, "c_din_width", trig_width);
                    owner.setParameter(g_nmu, "c_use_rpm", owner.c_use_rpm);
                    owner.setParameter(g_nmu, "c_srl16_type", owner.c_srl16_type);
                    owner.setParameter(g_nmu, "c_mcnt_width", mcnt_width);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
                }
                // Adds the child under the same target family that was passed to
                // implementStructure.
                owner.addChild(g_nmu, targetDeviceFamily);
                g_nmu.connectNet("clk", owner.getNet(owner.clk));
                // Each unit drives only its own bit of match.
                g_nmu.connectNet("dout", owner.getNet(((ObjectArray) owner.match).resetNdx().setNdx(i)));
                // Each unit gets only its own bit of cfg_en. The cfg_en_16 signals, cfg_clk,
                // cfg_din, trig_reset and cfg_en_vec are shared by every unit.
                g_nmu.connectNet("cfg_en", owner.getNet(((ObjectArray) owner.cfg_en).resetNdx().setNdx(i)));
                g_nmu.connectNet("din", owner.getNet(din.resetNdx()));
                g_nmu.connectNet("cfg_en_16_1", owner.getNet(owner.cfg_en_16_1));
                // The whole 3-bit reset vector, not a slice, goes to every unit.
                g_nmu.connectNet("reset", owner.getNet(((ObjectArray) owner.reset).resetNdx()));
                g_nmu.connectNet("cfg_en_16_0", owner.getNet(owner.cfg_en_16_0));
                g_nmu.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                g_nmu.connectNet("trig_reset", owner.getNet(owner.trig_reset));
                g_nmu.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                g_nmu.connectNet("cfg_en_vec", owner.getNet(((ObjectArray) owner.cfg_en_vec).resetNdx()));
                // Applies the framework's default handling to any child port left unconnected by
                // the calls above.
                Module.defaultUnconnectedPorts(g_nmu);
            }
        }
    }

}
