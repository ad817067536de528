package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.std.Services$RangeIterator;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

public class ila extends Module {

    class virtex extends Implementation {
        private String targetDeviceFamily;
        final int trig_width;
        final int trigdata_width;
        final base_std_logic_1164$std_logic_vector trigdata_status;
        final base_std_logic_1164$std_logic_vector c_extra_status;
        base_std_logic_1164$std_logic logic_0;
        base_std_logic_1164$std_logic logic_1;
        base_std_logic_1164$std_logic iclk;
        base_std_logic_1164$std_logic_vector icontrol_in;
        base_std_logic_1164$std_logic_vector icontrol_out;
        base_std_logic_1164$std_logic iatc_clkin;
        base_std_logic_1164$std_logic_vector idata;
        base_std_logic_1164$std_logic_vector itrig_in;
        base_std_logic_1164$std_logic_vector itrigdata;
        base_std_logic_1164$std_logic itrig_out;

        /**
         * Builds the netlist for this implementation: clock path, input registers, trigger and
         * data packing, control bus mapping, and one ila_core. Which parts are built depends only
         * on the enclosing module's c_* parameters.
         */
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            // The nets must exist before any getNet call below, so this stays first.
            addNets();
            BaseSim sim = new BaseSim();
            sim.setName("pldirv");
            sim.setPlacementVersion(1);
            // This child sim carries only a name and placement settings; no nets are connected to
            // it here.
            sim.getPlaceInfo().applyVectorTemplate();
            ((BaseSim) ila.this).addChildBaseSim(sim);
            // logic_1 and logic_0 are tied to constant nets. logic_0 ties the third pin of every
            // input register below.
            ila.this.assign(ila.this.getNet(logic_1), ila.this.getNet('1'));
            ila.this.assign(ila.this.getNet(logic_0), ila.this.getNet('0'));
            // Only the values 0 and 1 of c_use_inv_clk drive iclk. Any other value leaves iclk
            // without a driver, and every register and the core clock from iclk.
            if (ila.this.c_use_inv_clk == 0) {
                ila.this.assign(ila.this.getNet(iclk), ila.this.getNet(ila.this.clk));
            }
            if (ila.this.c_use_inv_clk == 1) {
                // With c_use_inv_clk = 1, iclk is clk through an inverter, so every register and
                // the core run on the opposite edge.
                INV inv = new INV(ila.this.getNet(ila.this.clk), ila.this.getNet(iclk));
                ((BaseSim) inv).setName("i_clkinv/u_clkinv");
                ((Sim) inv).implement(targetDeviceFamily);
                ((Sim) ila.this).addChildSim(inv);
            }
            // Each enabled trigger port is registered bit by bit into itrig_in, packed after the enabled ports below it.
            if (ila.this.c_use_trig0 != 0) {
                // Port 0 always starts at bit 0 of itrig_in, whatever the other ports are set to.
                int trigOffset = 0;
                int trigHigh = ila.this.c_trig0_width - 1;
                // One register per bit. A width of 0 builds no registers, but trigHigh is then -1.
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig0_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    // Each bit gets its own register from trigN(bit) to itrig_in(offset + bit),
                    // clocked by iclk.
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig0).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq0/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // Trigger-as-data slices are taken only when the core has no separate data bus.
                // With c_use_data set, itrigdata is never driven here.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata0 != 0)) {
                    int dataOffset = 0;
                    int dataHigh = ila.this.c_trig0_width - 1;
                    // Copies itrig_in(trigHigh downto 0) into itrigdata(dataHigh downto 0). Both
                    // bounds come from c_trig0_width, so the two slices always match in width.
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, 0, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, 0, false))));
                }
            }
            if (ila.this.c_use_trig1 != 0) {
                // The offset is the sum of the widths of the enabled ports below this one. It is
                // correct only if each c_use_trigN is 0 or 1, because the flag multiplies the
                // width. Example: c_trig0_width = 8 with trig0 enabled gives offset 8, so trig1
                // occupies itrig_in(8 + c_trig1_width - 1 downto 8).
                int trigOffset = ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Inclusive top bit. For example, trig1 width 4 at offset 8 gives 11.
                int trigHigh = ila.this.c_trig1_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig1_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig1).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq1/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata1 != 0)) {
                    // The trigdata offset counts only the lower ports whose c_use_trigdataN is
                    // set, not every enabled trigger port. A port can therefore sit at different
                    // positions in itrigdata and itrig_in. Example: trig0 width 8 is enabled but
                    // not used as data. Then trig1 is at itrig_in(11 downto 8) but at itrigdata(3
                    // downto 0).
                    int dataOffset = ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig1_width - 1 + dataOffset;
                    // Source and destination slices both span c_trig1_width bits. Only their start
                    // positions differ.
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig2 != 0) {
                // Same packing rule as before, now summing ports 0 and 1. Example: widths 8 and 4,
                // both enabled, give trig2 an offset of 12.
                int trigOffset = ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig2_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig2_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig2).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq2/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata2 != 0)) {
                    // The data offset counts only the trigdata-enabled lower ports. See the note
                    // for port 1.
                    int dataOffset = ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig2_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig3 != 0) {
                // The offset is the sum of enabled widths for ports 0 to 2. Each later port adds
                // one more term in the same way.
                int trigOffset = ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig3_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig3_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig3).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq3/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata3 != 0)) {
                    // Trigdata offset over ports 0 to 2, counting only those with c_use_trigdataN
                    // set.
                    int dataOffset = ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig3_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig4 != 0) {
                // Enabled widths of ports 0 to 3. The operand order in the sum does not matter.
                int trigOffset = ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig4_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig4_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig4).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq4/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata4 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 3.
                    int dataOffset = ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig4_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig5 != 0) {
                // Enabled widths of ports 0 to 4.
                int trigOffset = ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig5_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig5_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig5).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq5/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata5 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 4.
                    int dataOffset = ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig5_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig6 != 0) {
                // Enabled widths of ports 0 to 5.
                int trigOffset = ila.this.c_use_trig5 * ila.this.c_trig5_width + ila.this.c_use_trig4 * ila.this.c_trig4_width
                        + ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig6_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig6_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig6).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq6/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata6 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 5.
                    int dataOffset = ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig6_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig7 != 0) {
                // Enabled widths of ports 0 to 6.
                int trigOffset = ila.this.c_use_trig6 * ila.this.c_trig6_width + ila.this.c_use_trig5 * ila.this.c_trig5_width
                        + ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig7_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig7_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig7).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq7/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata7 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 6.
                    int dataOffset = ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig7_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig8 != 0) {
                // Enabled widths of ports 0 to 7.
                int trigOffset = ila.this.c_use_trig7 * ila.this.c_trig7_width + ila.this.c_use_trig6 * ila.this.c_trig6_width
                        + ila.this.c_use_trig5 * ila.this.c_trig5_width + ila.this.c_use_trig4 * ila.this.c_trig4_width
                        + ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig8_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig8_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig8).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq8/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata8 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 7.
                    int dataOffset = ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig8_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig9 != 0) {
                // Enabled widths of ports 0 to 8.
                int trigOffset = ila.this.c_use_trig8 * ila.this.c_trig8_width + ila.this.c_use_trig7 * ila.this.c_trig7_width
                        + ila.this.c_use_trig6 * ila.this.c_trig6_width + ila.this.c_use_trig5 * ila.this.c_trig5_width
                        + ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig9_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig9_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig9).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq9/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata9 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 8.
                    int dataOffset = ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig9_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig10 != 0) {
                // Enabled widths of ports 0 to 9.
                int trigOffset = ila.this.c_use_trig9 * ila.this.c_trig9_width + ila.this.c_use_trig8 * ila.this.c_trig8_width
                        + ila.this.c_use_trig7 * ila.this.c_trig7_width + ila.this.c_use_trig6 * ila.this.c_trig6_width
                        + ila.this.c_use_trig5 * ila.this.c_trig5_width + ila.this.c_use_trig4 * ila.this.c_trig4_width
                        + ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig10_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig10_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig10).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq10/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata10 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 9.
                    int dataOffset = ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig10_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig11 != 0) {
                // Enabled widths of ports 0 to 10.
                int trigOffset = ila.this.c_use_trig10 * ila.this.c_trig10_width + ila.this.c_use_trig9 * ila.this.c_trig9_width
                        + ila.this.c_use_trig8 * ila.this.c_trig8_width + ila.this.c_use_trig7 * ila.this.c_trig7_width
                        + ila.this.c_use_trig6 * ila.this.c_trig6_width + ila.this.c_use_trig5 * ila.this.c_trig5_width
                        + ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig11_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig11_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig11).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq11/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata11 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 10.
                    int dataOffset = ila.this.c_use_trigdata10 * ila.this.c_trig10_width
                            + ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig11_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig12 != 0) {
                // Enabled widths of ports 0 to 11.
                int trigOffset = ila.this.c_use_trig11 * ila.this.c_trig11_width + ila.this.c_use_trig10 * ila.this.c_trig10_width
                        + ila.this.c_use_trig9 * ila.this.c_trig9_width + ila.this.c_use_trig8 * ila.this.c_trig8_width
                        + ila.this.c_use_trig7 * ila.this.c_trig7_width + ila.this.c_use_trig6 * ila.this.c_trig6_width
                        + ila.this.c_use_trig5 * ila.this.c_trig5_width + ila.this.c_use_trig4 * ila.this.c_trig4_width
                        + ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig12_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig12_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig12).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq12/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata12 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 11.
                    int dataOffset = ila.this.c_use_trigdata11 * ila.this.c_trig11_width
                            + ila.this.c_use_trigdata10 * ila.this.c_trig10_width
                            + ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig12_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig13 != 0) {
                // Enabled widths of ports 0 to 12.
                int trigOffset = ila.this.c_use_trig12 * ila.this.c_trig12_width + ila.this.c_use_trig11 * ila.this.c_trig11_width
                        + ila.this.c_use_trig10 * ila.this.c_trig10_width + ila.this.c_use_trig9 * ila.this.c_trig9_width
                        + ila.this.c_use_trig8 * ila.this.c_trig8_width + ila.this.c_use_trig7 * ila.this.c_trig7_width
                        + ila.this.c_use_trig6 * ila.this.c_trig6_width + ila.this.c_use_trig5 * ila.this.c_trig5_width
                        + ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig13_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig13_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig13).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq13/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata13 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 12.
                    int dataOffset = ila.this.c_use_trigdata12 * ila.this.c_trig12_width
                            + ila.this.c_use_trigdata11 * ila.this.c_trig11_width
                            + ila.this.c_use_trigdata10 * ila.this.c_trig10_width
                            + ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig13_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig14 != 0) {
                // Enabled widths of ports 0 to 13.
                int trigOffset = ila.this.c_use_trig13 * ila.this.c_trig13_width + ila.this.c_use_trig12 * ila.this.c_trig12_width
                        + ila.this.c_use_trig11 * ila.this.c_trig11_width + ila.this.c_use_trig10 * ila.this.c_trig10_width
                        + ila.this.c_use_trig9 * ila.this.c_trig9_width + ila.this.c_use_trig8 * ila.this.c_trig8_width
                        + ila.this.c_use_trig7 * ila.this.c_trig7_width + ila.this.c_use_trig6 * ila.this.c_trig6_width
                        + ila.this.c_use_trig5 * ila.this.c_trig5_width + ila.this.c_use_trig4 * ila.this.c_trig4_width
                        + ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig14_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig14_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig14).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq14/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata14 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 13.
                    int dataOffset = ila.this.c_use_trigdata13 * ila.this.c_trig13_width
                            + ila.this.c_use_trigdata12 * ila.this.c_trig12_width
                            + ila.this.c_use_trigdata11 * ila.this.c_trig11_width
                            + ila.this.c_use_trigdata10 * ila.this.c_trig10_width
                            + ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig14_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            if (ila.this.c_use_trig15 != 0) {
                // Port 15 is the last. Its offset plus c_trig15_width is the total packed width of
                // itrig_in when the flags are 0 or 1.
                int trigOffset = ila.this.c_use_trig14 * ila.this.c_trig14_width + ila.this.c_use_trig13 * ila.this.c_trig13_width
                        + ila.this.c_use_trig12 * ila.this.c_trig12_width + ila.this.c_use_trig11 * ila.this.c_trig11_width
                        + ila.this.c_use_trig10 * ila.this.c_trig10_width + ila.this.c_use_trig9 * ila.this.c_trig9_width
                        + ila.this.c_use_trig8 * ila.this.c_trig8_width + ila.this.c_use_trig7 * ila.this.c_trig7_width
                        + ila.this.c_use_trig6 * ila.this.c_trig6_width + ila.this.c_use_trig5 * ila.this.c_trig5_width
                        + ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig15_width - 1 + trigOffset;
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_trig15_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig15).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq15/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata15 != 0)) {
                    // Trigdata-enabled widths of ports 0 to 14. This offset plus c_trig15_width is
                    // the filled extent of itrigdata.
                    int dataOffset = ila.this.c_use_trigdata14 * ila.this.c_trig14_width
                            + ila.this.c_use_trigdata13 * ila.this.c_trig13_width
                            + ila.this.c_use_trigdata12 * ila.this.c_trig12_width
                            + ila.this.c_use_trigdata11 * ila.this.c_trig11_width
                            + ila.this.c_use_trigdata10 * ila.this.c_trig10_width
                            + ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig15_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // The data bus is registered only when it is both selected and non-empty. With
            // c_data_width = 0, no registers are built and idata stays undriven.
            if (Services.to_boolean(ila.this.c_use_data != 0) && Services.to_boolean(ila.this.c_data_width != 0)) {
                for (int bit = Services$RangeIterator.init(0); Services$RangeIterator.more(bit, 0,
                        ila.this.c_data_width - 1, true); bit = Services$RangeIterator.next(bit, true)) {
                    // Data bits map one to one, data(bit) to idata(bit), with no offset.
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.data).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) idata).resetNdx().setNdx(bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_dq/g_dw/").append(bit).append("/").append("u_dq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
            }
            // trig_out is driven from the core only when c_use_trig_out is set. Otherwise the
            // module port is left undriven here.
            if (ila.this.c_use_trig_out != 0) {
                ila.this.assign(ila.this.getNet(ila.this.trig_out), ila.this.getNet(itrig_out));
            }
            // Without c_use_atc_clkin, iatc_clkin has no driver, yet it is still connected to the
            // core.
            if (ila.this.c_use_atc_clkin != 0) {
                ila.this
                        .assign(ila.this.getNet(iatc_clkin), ila.this.getNet(ila.this.atc_clkin));
            }
            // control(3) is driven from the core's icontrol_out(0) and also read into
            // icontrol_in(2) below. The control lines are shared between directions.
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(3)),
                    ila.this.getNet(((ObjectArray) icontrol_out).resetNdx().setNdx(0)));
            // control(0) and control(1) map straight to icontrol_in(0) and icontrol_in(1).
            // control(2) is not read at all.
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(0)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(0)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(1)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(1)));
            // From here on, icontrol_in(n) takes control(n + 1): index 2 takes control(3), up to
            // index 14 taking control(15).
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(2)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(3)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(3)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(4)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(4)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(5)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(5)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(6)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(6)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(7)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(7)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(8)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(8)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(9)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(9)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(10)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(10)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(11)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(11)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(12)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(12)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(13)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(13)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(14)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(14)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(15)));
            // The mapping resumes after a gap: icontrol_in(18) to icontrol_in(34) take control(19)
            // to control(35). icontrol_in(15) to icontrol_in(17) and control(16) to control(18)
            // are not assigned here.
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(18)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(19)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(19)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(20)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(20)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(21)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(21)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(22)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(22)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(23)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(23)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(24)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(24)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(25)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(25)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(26)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(26)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(27)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(27)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(28)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(28)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(29)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(29)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(30)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(30)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(31)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(31)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(32)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(32)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(33)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(33)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(34)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(34)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(35)));
            // With a separate data bus, the core samples the registered idata and is named
            // i_yes_d/u_ila. Exactly one of the two core branches runs, because the conditions are
            // complementary.
            if (ila.this.c_use_data != 0) {
                ila_core core = new ila_core();
                ((ParametricSim) core).setName("i_yes_d/u_ila");
                // Any failure while setting parameters is printed and then rethrown as an
                // ElaborationException. The original message is kept, but the exception type is
                // lost.
                try {
                    ila.this.setParameter(core, "c_m1_tpid", ila.this.c_m1_tpid);
                    ila.this.setParameter(core, "c_tseq_cnt0_width", ila.this.c_tseq_cnt0_width);
                    ila.this.setParameter(core, "c_timestamp_type", ila.this.c_timestamp_type);
                    ila.this.setParameter(core, "c_m13_tpid", ila.this.c_m13_tpid);
                    ila.this.setParameter(core, "c_mcnt12_width", ila.this.c_mcnt12_width);
                    ila.this.setParameter(core, "c_trig6_width", ila.this.c_trig6_width);
                    ila.this.setParameter(core, "c_m4_type", ila.this.c_m4_type);
                    ila.this.setParameter(core, "c_trig0_width", ila.this.c_trig0_width);
                    ila.this.setParameter(core, "c_trig11_width", ila.this.c_trig11_width);
                    ila.this.setParameter(core, "c_data_depth", ila.this.c_data_depth);
                    ila.this.setParameter(core, "c_mcnt4_width", ila.this.c_mcnt4_width);
                    ila.this.setParameter(core, "c_use_mcnt9", ila.this.c_use_mcnt9);
                    ila.this.setParameter(core, "c_use_mcnt8", ila.this.c_use_mcnt8);
                    ila.this.setParameter(core, "c_use_mcnt7", ila.this.c_use_mcnt7);
                    ila.this.setParameter(core, "c_use_mcnt6", ila.this.c_use_mcnt6);
                    ila.this.setParameter(core, "c_m8_tpid", ila.this.c_m8_tpid);
                    ila.this.setParameter(core, "c_use_mcnt5", ila.this.c_use_mcnt5);
                    ila.this.setParameter(core, "c_use_mcnt4", ila.this.c_use_mcnt4);
                    ila.this.setParameter(core, "c_use_mcnt3", ila.this.c_use_mcnt3);
                    ila.this.setParameter(core, "c_use_mcnt2", ila.this.c_use_mcnt2);
                    ila.this.setParameter(core, "c_use_mcnt1", ila.this.c_use_mcnt1);
                    ila.this.setParameter(core, "c_mfg_id", ila.this.c_mfg_id);
                    ila.this.setParameter(core, "c_use_mcnt0", ila.this.c_use_mcnt0);
                    ila.this.setParameter(core, "c_m10_type", ila.this.c_m10_type);
                    ila.this.setParameter(core, "c_m2_tpid", ila.this.c_m2_tpid);
                    ila.this.setParameter(core, "c_mcnt11_width", ila.this.c_mcnt11_width);
                    ila.this.setParameter(core, "c_trig5_width", ila.this.c_trig5_width);
                    // c_data_delay is fixed at 9 rather than taken from a module parameter. The
                    // same value is used in the other branch.
                    ila.this.setParameter(core, "c_data_delay", 9);
                    ila.this.setParameter(core, "c_srl16_type", ila.this.c_srl16_type);
                    ila.this.setParameter(core, "c_m14_tpid", ila.this.c_m14_tpid);
                    ila.this.setParameter(core, "c_minor_version", ila.this.c_minor_version);
                    ila.this.setParameter(core, "c_mcnt9_width", ila.this.c_mcnt9_width);
                    ila.this.setParameter(core, "c_use_trig_out", ila.this.c_use_trig_out);
                    ila.this.setParameter(core, "c_build_revision", ila.this.c_build_revision);
                    ila.this.setParameter(core, "c_m5_type", ila.this.c_m5_type);
                    ila.this.setParameter(core, "c_num_match_units", ila.this.c_num_match_units);
                    ila.this.setParameter(core, "c_m9_tpid", ila.this.c_m9_tpid);
                    // trig_width is this implementation's final field, not a module parameter. It
                    // must describe the packed itrig_in width.
                    ila.this.setParameter(core, "c_trig_width", trig_width);
                    ila.this.setParameter(core, "c_tc_mcnt_width", ila.this.c_tc_mcnt_width);
                    ila.this.setParameter(core, "c_m11_type", ila.this.c_m11_type);
                    ila.this.setParameter(core, "c_trig10_width", ila.this.c_trig10_width);
                    ila.this.setParameter(core, "c_m3_tpid", ila.this.c_m3_tpid);
                    ila.this.setParameter(core, "c_timestamp_width", ila.this.c_timestamp_width);
                    ila.this.setParameter(core, "c_mcnt3_width", ila.this.c_mcnt3_width);
                    ila.this.setParameter(core, "c_m15_tpid", ila.this.c_m15_tpid);
                    ila.this.setParameter(core, "c_ram_type", ila.this.c_ram_type);
                    ila.this.setParameter(core, "c_m6_type", ila.this.c_m6_type);
                    ila.this.setParameter(core, "c_mcnt10_width", ila.this.c_mcnt10_width);
                    ila.this.setParameter(core, "c_trig4_width", ila.this.c_trig4_width);
                    ila.this.setParameter(core, "c_trig15_width", ila.this.c_trig15_width);
                    ila.this.setParameter(core, "c_timestamp_depth", ila.this.c_timestamp_depth);
                    ila.this.setParameter(core, "c_m0_type", ila.this.c_m0_type);
                    ila.this.setParameter(core, "c_num_tseq_cnt", ila.this.c_num_tseq_cnt);
                    ila.this.setParameter(core, "c_use_tc_mcnt", ila.this.c_use_tc_mcnt);
                    ila.this.setParameter(core, "c_mcnt8_width", ila.this.c_mcnt8_width);
                    ila.this.setParameter(core, "c_m12_type", ila.this.c_m12_type);
                    ila.this.setParameter(core, "c_mcnt2_width", ila.this.c_mcnt2_width);
                    ila.this.setParameter(core, "c_m4_tpid", ila.this.c_m4_tpid);
                    ila.this.setParameter(core, "c_use_mcnt15", ila.this.c_use_mcnt15);
                    ila.this.setParameter(core, "c_use_mcnt14", ila.this.c_use_mcnt14);
                    ila.this.setParameter(core, "c_use_mcnt13", ila.this.c_use_mcnt13);
                    ila.this.setParameter(core, "c_m7_type", ila.this.c_m7_type);
                    ila.this.setParameter(core, "c_mcnt15_width", ila.this.c_mcnt15_width);
                    ila.this.setParameter(core, "c_use_mcnt12", ila.this.c_use_mcnt12);
                    ila.this.setParameter(core, "c_use_mcnt11", ila.this.c_use_mcnt11);
                    ila.this.setParameter(core, "c_trig9_width", ila.this.c_trig9_width);
                    ila.this.setParameter(core, "c_use_mcnt10", ila.this.c_use_mcnt10);
                    ila.this.setParameter(core, "c_trig3_width", ila.this.c_trig3_width);
                    ila.this.setParameter(core, "c_trig14_width", ila.this.c_trig14_width);
                    ila.this.setParameter(core, "c_m10_tpid", ila.this.c_m10_tpid);
                    ila.this.setParameter(core, "c_mcnt7_width", ila.this.c_mcnt7_width);
                    ila.this.setParameter(core, "c_m1_type", ila.this.c_m1_type);
                    ila.this.setParameter(core, "c_tseq_type", ila.this.c_tseq_type);
                    ila.this.setParameter(core, "c_mcnt1_width", ila.this.c_mcnt1_width);
                    ila.this.setParameter(core, "c_core_type", ila.this.c_core_type);
                    ila.this.setParameter(core, "c_m13_type", ila.this.c_m13_type);
                    ila.this.setParameter(core, "c_ext_cap_pin_mode", ila.this.c_ext_cap_pin_mode);
                    ila.this.setParameter(core, "c_m5_tpid", ila.this.c_m5_tpid);
                    ila.this.setParameter(core, "c_ext_cap_rate_mode", ila.this.c_ext_cap_rate_mode);
                    ila.this.setParameter(core, "c_mcnt14_width", ila.this.c_mcnt14_width);
                    ila.this.setParameter(core, "c_trig8_width", ila.this.c_trig8_width);
                    ila.this.setParameter(core, "c_num_tseq_states", ila.this.c_num_tseq_states);
                    ila.this.setParameter(core, "c_trig13_width", ila.this.c_trig13_width);
                    ila.this.setParameter(core, "c_m8_type", ila.this.c_m8_type);
                    ila.this.setParameter(core, "c_major_version", ila.this.c_major_version);
                    // Status vectors are passed from index reset, so the whole vector is given,
                    // not a single element.
                    ila.this
                            .setParameter(core, "c_trigdata_status", ((ObjectArray) trigdata_status).resetNdx());
                    ila.this.setParameter(core, "c_use_gap", ila.this.c_use_gap);
                    ila.this.setParameter(core, "c_mcnt6_width", ila.this.c_mcnt6_width);
                    ila.this.setParameter(core, "c_m11_tpid", ila.this.c_m11_tpid);
                    ila.this.setParameter(core, "c_m2_type", ila.this.c_m2_type);
                    ila.this
                            .setParameter(core, "c_extra_status", ((ObjectArray) c_extra_status).resetNdx());
                    ila.this.setParameter(core, "c_m14_type", ila.this.c_m14_type);
                    ila.this.setParameter(core, "c_num_ext_cap_pins", ila.this.c_num_ext_cap_pins);
                    ila.this.setParameter(core, "c_m6_tpid", ila.this.c_m6_tpid);
                    ila.this.setParameter(core, "c_trig2_width", ila.this.c_trig2_width);
                    ila.this.setParameter(core, "c_mcnt0_width", ila.this.c_mcnt0_width);
                    ila.this.setParameter(core, "c_m9_type", ila.this.c_m9_type);
                    ila.this.setParameter(core, "c_m0_tpid", ila.this.c_m0_tpid);
                    ila.this.setParameter(core, "c_use_inv_clk", ila.this.c_use_inv_clk);
                    ila.this.setParameter(core, "c_m12_tpid", ila.this.c_m12_tpid);
                    ila.this.setParameter(core, "c_tseq_cnt1_width", ila.this.c_tseq_cnt1_width);
                    ila.this.setParameter(core, "c_m3_type", ila.this.c_m3_type);
                    ila.this.setParameter(core, "c_mcnt13_width", ila.this.c_mcnt13_width);
                    ila.this.setParameter(core, "c_trig7_width", ila.this.c_trig7_width);
                    ila.this.setParameter(core, "c_m15_type", ila.this.c_m15_type);
                    ila.this.setParameter(core, "c_trig1_width", ila.this.c_trig1_width);
                    ila.this.setParameter(core, "c_trig12_width", ila.this.c_trig12_width);
                    ila.this.setParameter(core, "c_use_rpm", ila.this.c_use_rpm);
                    ila.this.setParameter(core, "c_m7_tpid", ila.this.c_m7_tpid);
                    ila.this.setParameter(core, "c_mcnt5_width", ila.this.c_mcnt5_width);
                    ila.this.setParameter(core, "c_ext_cap_use_reg", ila.this.c_ext_cap_use_reg);
                    // In this branch, the core data width is the data port width. The other branch
                    // uses trigdata_width instead.
                    ila.this.setParameter(core, "c_data_width", ila.this.c_data_width);
                    ila.this.setParameter(core, "c_device_family", ila.this.c_device_family);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException(new StringBuffer("Setting generic parameters: ")
                            .append(e.getMessage()).toString());
                }
                // The core is added before its ports are connected. connectNet is called only
                // after addChild.
                ila.this.addChild(core, targetDeviceFamily);
                ((Sim) core)
                        .connectNet("control_out", ila.this.getNet(((ObjectArray) icontrol_out).resetNdx()));
                ((Sim) core).connectNet("trig_in", ila.this.getNet(((ObjectArray) itrig_in).resetNdx()));
                ((Sim) core).connectNet("trig_out", ila.this.getNet(itrig_out));
                ((Sim) core).connectNet("atc_clkin", ila.this.getNet(iatc_clkin));
                ((Sim) core).connectNet("data", ila.this.getNet(((ObjectArray) idata).resetNdx()));
                ((Sim) core).connectNet("clk", ila.this.getNet(iclk));
                ((Sim) core)
                        .connectNet("control_in", ila.this.getNet(((ObjectArray) icontrol_in).resetNdx()));
                // Unconnected core ports get their defaults only after every explicit connection
                // above, so this call stays last.
                Module.defaultUnconnectedPorts(core);
            }
            // Without a data bus, the core samples itrigdata, built from the selected trigger
            // slices, and is named i_no_d/u_ila.
            if (ila.this.c_use_data == 0) {
                ila_core core = new ila_core();
                ((ParametricSim) core).setName("i_no_d/u_ila");
                try {
                    ila.this.setParameter(core, "c_m1_tpid", ila.this.c_m1_tpid);
                    ila.this.setParameter(core, "c_tseq_cnt0_width", ila.this.c_tseq_cnt0_width);
                    ila.this.setParameter(core, "c_timestamp_type", ila.this.c_timestamp_type);
                    ila.this.setParameter(core, "c_m13_tpid", ila.this.c_m13_tpid);
                    ila.this.setParameter(core, "c_mcnt12_width", ila.this.c_mcnt12_width);
                    ila.this.setParameter(core, "c_trig6_width", ila.this.c_trig6_width);
                    ila.this.setParameter(core, "c_m4_type", ila.this.c_m4_type);
                    ila.this.setParameter(core, "c_trig0_width", ila.this.c_trig0_width);
                    ila.this.setParameter(core, "c_trig11_width", ila.this.c_trig11_width);
                    ila.this.setParameter(core, "c_data_depth", ila.this.c_data_depth);
                    ila.this.setParameter(core, "c_mcnt4_width", ila.this.c_mcnt4_width);
                    ila.this.setParameter(core, "c_use_mcnt9", ila.this.c_use_mcnt9);
                    ila.this.setParameter(core, "c_use_mcnt8", ila.this.c_use_mcnt8);
                    ila.this.setParameter(core, "c_use_mcnt7", ila.this.c_use_mcnt7);
                    ila.this.setParameter(core, "c_use_mcnt6", ila.this.c_use_mcnt6);
                    ila.this.setParameter(core, "c_m8_tpid", ila.this.c_m8_tpid);
                    ila.this.setParameter(core, "c_use_mcnt5", ila.this.c_use_mcnt5);
                    ila.this.setParameter(core, "c_use_mcnt4", ila.this.c_use_mcnt4);
                    ila.this.setParameter(core, "c_use_mcnt3", ila.this.c_use_mcnt3);
                    ila.this.setParameter(core, "c_use_mcnt2", ila.this.c_use_mcnt2);
                    ila.this.setParameter(core, "c_use_mcnt1", ila.this.c_use_mcnt1);
                    ila.this.setParameter(core, "c_mfg_id", ila.this.c_mfg_id);
                    ila.this.setParameter(core, "c_use_mcnt0", ila.this.c_use_mcnt0);
                    ila.this.setParameter(core, "c_m10_type", ila.this.c_m10_type);
                    ila.this.setParameter(core, "c_m2_tpid", ila.this.c_m2_tpid);
                    ila.this.setParameter(core, "c_mcnt11_width", ila.this.c_mcnt11_width);
                    ila.this.setParameter(core, "c_trig5_width", ila.this.c_trig5_width);
                    // Same fixed data delay as the data-bus branch.
                    ila.this.setParameter(core, "c_data_delay", 9);
                    ila.this.setParameter(core, "c_srl16_type", ila.this.c_srl16_type);
                    ila.this.setParameter(core, "c_m14_tpid", ila.this.c_m14_tpid);
                    ila.this.setParameter(core, "c_minor_version", ila.this.c_minor_version);
                    ila.this.setParameter(core, "c_mcnt9_width", ila.this.c_mcnt9_width);
                    ila.this.setParameter(core, "c_use_trig_out", ila.this.c_use_trig_out);
                    ila.this.setParameter(core, "c_build_revision", ila.this.c_build_revision);
                    ila.this.setParameter(core, "c_m5_type", ila.this.c_m5_type);
                    ila.this.setParameter(core, "c_num_match_units", ila.this.c_num_match_units);
                    ila.this.setParameter(core, "c_m9_tpid", ila.this.c_m9_tpid);
                    ila.this.setParameter(core, "c_trig_width", trig_width);
                    ila.this.setParameter(core, "c_tc_mcnt_width", ila.this.c_tc_mcnt_width);
                    ila.this.setParameter(core, "c_m11_type", ila.this.c_m11_type);
                    ila.this.setParameter(core, "c_trig10_width", ila.this.c_trig10_width);
                    ila.this.setParameter(core, "c_m3_tpid", ila.this.c_m3_tpid);
                    ila.this.setParameter(core, "c_timestamp_width", ila.this.c_timestamp_width);
                    ila.this.setParameter(core, "c_mcnt3_width", ila.this.c_mcnt3_width);
                    ila.this.setParameter(core, "c_m15_tpid", ila.this.c_m15_tpid);
                    ila.this.setParameter(core, "c_ram_type", ila.this.c_ram_type);
                    ila.this.setParameter(core, "c_m6_type", ila.this.c_m6_type);
                    ila.this.setParameter(core, "c_mcnt10_width", ila.this.c_mcnt10_width);
                    ila.this.setParameter(core, "c_trig4_width", ila.this.c_trig4_width);
                    ila.this.setParameter(core, "c_trig15_width", ila.this.c_trig15_width);
                    ila.this.setParameter(core, "c_timestamp_depth", ila.this.c_timestamp_depth);
                    ila.this.setParameter(core, "c_m0_type", ila.this.c_m0_type);
                    ila.this.setParameter(core, "c_num_tseq_cnt", ila.this.c_num_tseq_cnt);
                    ila.this.setParameter(core, "c_use_tc_mcnt", ila.this.c_use_tc_mcnt);
                    ila.this.setParameter(core, "c_mcnt8_width", ila.this.c_mcnt8_width);
                    ila.this.setParameter(core, "c_m12_type", ila.this.c_m12_type);
                    ila.this.setParameter(core, "c_mcnt2_width", ila.this.c_mcnt2_width);
                    ila.this.setParameter(core, "c_m4_tpid", ila.this.c_m4_tpid);
                    ila.this.setParameter(core, "c_use_mcnt15", ila.this.c_use_mcnt15);
                    ila.this.setParameter(core, "c_use_mcnt14", ila.this.c_use_mcnt14);
                    ila.this.setParameter(core, "c_use_mcnt13", ila.this.c_use_mcnt13);
                    ila.this.setParameter(core, "c_m7_type", ila.this.c_m7_type);
                    ila.this.setParameter(core, "c_mcnt15_width", ila.this.c_mcnt15_width);
                    ila.this.setParameter(core, "c_use_mcnt12", ila.this.c_use_mcnt12);
                    ila.this.setParameter(core, "c_use_mcnt11", ila.this.c_use_mcnt11);
                    ila.this.setParameter(core, "c_trig9_width", ila.this.c_trig9_width);
                    ila.this.setParameter(core, "c_use_mcnt10", ila.this.c_use_mcnt10);
                    ila.this.setParameter(core, "c_trig3_width", ila.this.c_trig3_width);
                    ila.this.setParameter(core, "c_trig14_width", ila.this.c_trig14_width);
                    ila.this.setParameter(core, "c_m10_tpid", ila.this.c_m10_tpid);
                    ila.this.setParameter(core, "c_mcnt7_width", ila.this.c_mcnt7_width);
                    ila.this.setParameter(core, "c_m1_type", ila.this.c_m1_type);
                    ila.this.setParameter(core, "c_tseq_type", ila.this.c_tseq_type);
                    ila.this.setParameter(core, "c_mcnt1_width", ila.this.c_mcnt1_width);
                    ila.this.setParameter(core, "c_core_type", ila.this.c_core_type);
                    ila.this.setParameter(core, "c_m13_type", ila.this.c_m13_type);
                    ila.this.setParameter(core, "c_ext_cap_pin_mode", ila.this.c_ext_cap_pin_mode);
                    ila.this.setParameter(core, "c_m5_tpid", ila.this.c_m5_tpid);
                    ila.this.setParameter(core, "c_ext_cap_rate_mode", ila.this.c_ext_cap_rate_mode);
                    ila.this.setParameter(core, "c_mcnt14_width", ila.this.c_mcnt14_width);
                    ila.this.setParameter(core, "c_trig8_width", ila.this.c_trig8_width);
                    ila.this.setParameter(core, "c_num_tseq_states", ila.this.c_num_tseq_states);
                    ila.this.setParameter(core, "c_trig13_width", ila.this.c_trig13_width);
                    ila.this.setParameter(core, "c_m8_type", ila.this.c_m8_type);
                    ila.this.setParameter(core, "c_major_version", ila.this.c_major_version);
                    ila.this
                            .setParameter(core, "c_trigdata_status", ((ObjectArray) trigdata_status).resetNdx());
                    ila.this.setParameter(core, "c_use_gap", ila.this.c_use_gap);
                    ila.this.setParameter(core, "c_mcnt6_width", ila.this.c_mcnt6_width);
                    ila.this.setParameter(core, "c_m11_tpid", ila.this.c_m11_tpid);
                    ila.this.setParameter(core, "c_m2_type", ila.this.c_m2_type);
                    ila.this
                            .setParameter(core, "c_extra_status", ((ObjectArray) c_extra_status).resetNdx());
                    ila.this.setParameter(core, "c_m14_type", ila.this.c_m14_type);
                    ila.this.setParameter(core, "c_num_ext_cap_pins", ila.this.c_num_ext_cap_pins);
                    ila.this.setParameter(core, "c_m6_tpid", ila.this.c_m6_tpid);
                    ila.this.setParameter(core, "c_trig2_width", ila.this.c_trig2_width);
                    ila.this.setParameter(core, "c_mcnt0_width", ila.this.c_mcnt0_width);
                    ila.this.setParameter(core, "c_m9_type", ila.this.c_m9_type);
                    ila.this.setParameter(core, "c_m0_tpid", ila.this.c_m0_tpid);
                    ila.this.setParameter(core, "c_use_inv_clk", ila.this.c_use_inv_clk);
                    ila.this.setParameter(core, "c_m12_tpid", ila.this.c_m12_tpid);
                    ila.this.setParameter(core, "c_tseq_cnt1_width", ila.this.c_tseq_cnt1_width);
                    ila.this.setParameter(core, "c_m3_type", ila.this.c_m3_type);
                    ila.this.setParameter(core, "c_mcnt13_width", ila.this.c_mcnt13_width);
                    ila.this.setParameter(core, "c_trig7_width", ila.this.c_trig7_width);
                    ila.this.setParameter(core, "c_m15_type", ila.this.c_m15_type);
                    ila.this.setParameter(core, "c_trig1_width", ila.this.c_trig1_width);
                    ila.this.setParameter(core, "c_trig12_width", ila.this.c_trig12_width);
                    ila.this.setParameter(core, "c_use_rpm", ila.this.c_use_rpm);
                    ila.this.setParameter(core, "c_m7_tpid", ila.this.c_m7_tpid);
                    ila.this.setParameter(core, "c_mcnt5_width", ila.this.c_mcnt5_width);
                    ila.this.setParameter(core, "c_ext_cap_use_reg", ila.this.c_ext_cap_use_reg);
                    // Here the core's data width is trigdata_width. It must equal the total of the
                    // trigdata-enabled port widths, or the core's data port and itrigdata will
                    // disagree.
                    ila.this.setParameter(core, "c_data_width", trigdata_width);
                    ila.this.setParameter(core, "c_device_family", ila.this.c_device_family);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException(new StringBuffer("Setting generic parameters: ")
                            .append(e.getMessage()).toString());
                }
                // Same order as the other branch: add the core, connect its nets, then default the
                // rest.
                ila.this.addChild(core, targetDeviceFamily);
                ((Sim) core)
                        .connectNet("control_out", ila.this.getNet(((ObjectArray) icontrol_out).resetNdx()));
                ((Sim) core).connectNet("trig_in", ila.this.getNet(((ObjectArray) itrig_in).resetNdx()));
                ((Sim) core).connectNet("trig_out", ila.this.getNet(itrig_out));
                ((Sim) core).connectNet("atc_clkin", ila.this.getNet(iatc_clkin));
                ((Sim) core).connectNet("data", ila.this.getNet(((ObjectArray) itrigdata).resetNdx()));
                ((Sim) core).connectNet("clk", ila.this.getNet(iclk));
                ((Sim) core)
                        .connectNet("control_in", ila.this.getNet(((ObjectArray) icontrol_in).resetNdx()));
                // Defaults are applied after the explicit connections so they do not override
                // them.
                Module.defaultUnconnectedPorts(core);
            }
        }
    }
}
