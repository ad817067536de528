/*
 * Builds the structural netlist of a configurable pad block for the elaboration framework that
 * Module belongs to. The constructor registers fifteen integer generics and 34 ports.
 * setPortWidths then refreshes the generics, sizes every port vector from them and marks which
 * ports are required. architectureBody binds the port nets and hands off to the inner virtex
 * class, which builds the internal nets, clock cell, per-bit buffers, pads and one atc2_core
 * child. Data flows from the dataN ports into slices of idata, through one BUF per bit into
 * iflipdata, then into the core's data_in. Control bits move between the control port and the core
 * through icontrol_in and icontrol_out.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.apxclient.xcc.ccdir;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.awt.Container;

/**
 * Module whose structure is chosen by c_atc_ts_mode, c_atc_mux, c_atc_w and c_atc_driver_type. Its
 * state is the $-prefixed generic fields plus the port vector fields. The inner virtex class reads
 * both through its owner reference, so they must hold their final values before architectureBody
 * runs.
 */
public class atc2 extends com.ellarel.xcc.rt.std.Module
{
    /**
     * One field per generic registered in addParameters, under the same name without the $ prefix.
     * The initializers are the defaults handed to addParam. setParameters later overwrites each
     * field with what getParameter returns, passing the current value as the fallback. The virtex
     * class reads these fields when it is constructed, so their values at that moment decide every
     * internal vector width.
     */
    private int $c_core_type = 10;
    private int $c_major_version = 1;
    private int $c_minor_version = 0;
    private int $c_build_revision = 0;
    private int $c_mfg_id = 2;
    private int $c_device_family = 2;
    /**
     * Selects between the two structural variants, and each branch tests for exactly 0 or 1 (the
     * registered range is 0 to 1). With 1, iclk is derived from the clk port and the clock pad
     * sits on iatc_c_pad. With 0, iclk is tied low, the clock pad sits on the extra iatc_d_pad
     * entry and the core receives c_atc_w + 1.
     */
    private int $c_atc_ts_mode = 1;
    /**
     * Number of data pads. It sizes iatc_d_pad and iatc_d_padb with one more entry than pads, and
     * it bounds the data-pad loops; with the default 5 the loops create pads 0 to 4. It is also
     * one of the three arguments to atc2_pkg.max_atc_w, which sets the width of every dataN port.
     */
    private int $c_atc_w = 5;
    private int $c_atc_m = 0;
    private int $c_atc_clkext = 0;
    private int $c_atc_force_dcm = 0;
    private int $c_atc_driver_type = 0;
    private int $c_atc_driver_props = 0;
    /**
     * Number of dataN input slices packed into idata. The structure code wires the ports in
     * doubling groups (data0, data1, data2–3, data4–7, data8–15, data16–31). For 1, 2, 4, 8, 16 or
     * 32 exactly that many ports therefore reach idata, and the default 4 wires data0 to data3.
     */
    private int $c_atc_mux = 4;
    /**
     * Used only when c_atc_ts_mode is 1: 0 drives iclk from clk through a BUF and 1 through an
     * INV. The two cases are separate if statements, one per value of the registered 0 to 1 range.
     */
    private int $c_use_inv_clk = 0;
    /**
     * Port vectors. These fields are null until setPorts builds them, and getPortNets, called from
     * architectureBody, binds whatever objects setPorts last built. control is 35 downto 0 and clk
     * is a single std_logic.
     */
    private base_std_logic_1164.std_logic_vector control;
    private base_std_logic_1164.std_logic clk;
    /**
     * Every dataN is created at the full slice width, but only the ports selected by c_atc_mux are
     * copied into idata. setPortWidths marks the others as not required.
     */
    private base_std_logic_1164.std_logic_vector data0;
    private base_std_logic_1164.std_logic_vector data1;
    private base_std_logic_1164.std_logic_vector data2;
    private base_std_logic_1164.std_logic_vector data3;
    private base_std_logic_1164.std_logic_vector data4;
    private base_std_logic_1164.std_logic_vector data5;
    private base_std_logic_1164.std_logic_vector data6;
    private base_std_logic_1164.std_logic_vector data7;
    private base_std_logic_1164.std_logic_vector data8;
    private base_std_logic_1164.std_logic_vector data9;
    private base_std_logic_1164.std_logic_vector data10;
    private base_std_logic_1164.std_logic_vector data11;
    private base_std_logic_1164.std_logic_vector data12;
    private base_std_logic_1164.std_logic_vector data13;
    private base_std_logic_1164.std_logic_vector data14;
    private base_std_logic_1164.std_logic_vector data15;
    private base_std_logic_1164.std_logic_vector data16;
    private base_std_logic_1164.std_logic_vector data17;
    private base_std_logic_1164.std_logic_vector data18;
    private base_std_logic_1164.std_logic_vector data19;
    private base_std_logic_1164.std_logic_vector data20;
    private base_std_logic_1164.std_logic_vector data21;
    private base_std_logic_1164.std_logic_vector data22;
    private base_std_logic_1164.std_logic_vector data23;
    private base_std_logic_1164.std_logic_vector data24;
    private base_std_logic_1164.std_logic_vector data25;
    private base_std_logic_1164.std_logic_vector data26;
    private base_std_logic_1164.std_logic_vector data27;
    private base_std_logic_1164.std_logic_vector data28;
    private base_std_logic_1164.std_logic_vector data29;
    private base_std_logic_1164.std_logic_vector data30;
    private base_std_logic_1164.std_logic_vector data31;
    /**
     * Lookup table passed to findImplementation in architectureBody. Both entries are the string
     * "virtex", which is the one implementation name architectureBody dispatches on.
     */
    private static String[] architectureMaps = new String[] { "virtex" , "virtex" };
    /**
     * Structural body for the "virtex" implementation. It owns the internal nets and registers
     * them on the owning module. implementStructure then instantiates all child cells and the
     * core, reading every generic and port field through owner. architectureBody makes one
     * instance per call, after getPortNets has bound the port fields.
     */
    static class virtex extends com.ellarel.xcc.rt.std.Implementation
    {
        /**
         * Used both for reading generics and port fields and for every net lookup, assignment and
         * child registration. All cells built here are attached to the owner, not to this object.
         */
        private final atc2 owner;
        /**
         * Set at the start of implementStructure to the family string it was given. The child
         * implement and addChild calls use the method parameter of the same name.
         */
        private String targetDeviceFamily;
        /**
         * Constant nets, driven from the literal '1' and '0' nets near the start of
         * implementStructure. logic_0 is also the source for iclk when c_atc_ts_mode is 0.
         */
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic logic_1;
        /**
         * Internal clock handed to the core's clk_in. It is driven from clk through a BUF or INV
         * in mode 1 and tied to logic_0 in mode 0.
         */
        base_std_logic_1164.std_logic iclk;
        /**
         * 35 control bits, 34 downto 0, passed whole to the core's control_in. implementStructure
         * assigns indices 0 to 11 from selected control port bits; no assignment shown here
         * touches indices 12 to 34.
         */
        base_std_logic_1164.std_logic_vector icontrol_in;
        /**
         * One-bit vector that receives the core's control_out. Its single bit drives control port
         * bit 3.
         */
        base_std_logic_1164.std_logic_vector icontrol_out;
        /**
         * Concatenation of the dataN slices, declared downto. Slice n occupies bits n*W to n*W + W
         * - 1, where W is the value max_atc_w returns.
         */
        base_std_logic_1164.std_logic_vector idata;
        /**
         * Same length as idata but declared ascending. Each bit is a buffered copy of the idata
         * bit with the same index, and this vector, not idata, is what goes to the core's data_in.
         */
        base_std_logic_1164.std_logic_vector iflipdata;
        /**
         * Clock pad net and its companion net for driver type 1. They get xopads only in mode 1,
         * but both nets are connected to the core's atc_c_pad and atc_c_padb in either mode.
         */
        base_std_logic_1164.std_logic iatc_c_pad;
        base_std_logic_1164.std_logic iatc_c_padb;
        /**
         * Data pad nets, ascending 0 to c_atc_w, so one entry more than the number of data pads.
         * Entries 0 to c_atc_w - 1 each get an xopad. Entry c_atc_w gets the clock pad in mode 0;
         * in mode 1 it has no pad and only the 0 to c_atc_w - 1 slice reaches the core. The b
         * vector mirrors this when c_atc_driver_type is 1.
         */
        base_std_logic_1164.std_logic_vector iatc_d_pad;
        base_std_logic_1164.std_logic_vector iatc_d_padb;
        /**
         * Builds every internal net at construction, taking widths from the owner's generic fields
         * as they stand now. idata and iflipdata match the dataN port widths only if the generics
         * are unchanged since setPorts, because both compute max_atc_w from the same fields.
         */
        virtex(final atc2 owner) {
            this.owner = owner;
            this.logic_0 = new base_std_logic_1164.std_logic();
            this.logic_1 = new base_std_logic_1164.std_logic();
            this.iclk = new base_std_logic_1164.std_logic();
            // Every vector here is built with the same setRange, init, resetNdx chain. The third
            // Range argument is false for the descending ranges in this file and true for the
            // ascending ones.
            this.icontrol_in = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(34, 0, false)).init().resetNdx();
            this.icontrol_out = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, 0, false)).init().resetNdx();
            // Worked size: if max_atc_w(c_atc_w, c_atc_m, c_atc_ts_mode) returns W and c_atc_mux
            // is 4, the range is 4W-1 downto 0. With W = 5 that is 19 downto 0, which is 20 bits.
            // The call is repeated in every expression rather than stored, so each repetition must
            // keep the same three arguments as setPorts uses.
            this.idata = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) * this.owner.$c_atc_mux - 1, 0, false)).init().resetNdx();
            this.iflipdata = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) * this.owner.$c_atc_mux - 1, true)).init().resetNdx();
            this.iatc_c_pad = new base_std_logic_1164.std_logic();
            this.iatc_c_padb = new base_std_logic_1164.std_logic();
            // With the default c_atc_w of 5 the range is 0 to 5: six entries, pads 0 to 4 plus
            // entry 5.
            this.iatc_d_pad = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, this.owner.$c_atc_w, true)).init().resetNdx();
            this.iatc_d_padb = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, this.owner.$c_atc_w, true)).init().resetNdx();
        }
        /**
         * Registers each internal net on the owner under its field name. implementStructure calls
         * it before any assign or connectNet that uses these nets.
         */
        private void addNets() {
            this.owner.addNet("logic_0", this.logic_0);
            this.owner.addNet("logic_1", this.logic_1);
            this.owner.addNet("iclk", this.iclk);
            this.owner.addNet("icontrol_in", this.icontrol_in);
            this.owner.addNet("icontrol_out", this.icontrol_out);
            this.owner.addNet("idata", this.idata);
            this.owner.addNet("iflipdata", this.iflipdata);
            this.owner.addNet("iatc_c_pad", this.iatc_c_pad);
            this.owner.addNet("iatc_c_padb", this.iatc_c_padb);
            this.owner.addNet("iatc_d_pad", this.iatc_d_pad);
            this.owner.addNet("iatc_d_padb", this.iatc_d_padb);
        }
        /**
         * Elaborates the structure in a fixed order. It registers the nets, adds the pldirv sim
         * object, ties the constant nets and derives iclk. It then packs the dataN ports into
         * idata, buffers idata into iflipdata, and creates the clock and data pads. Finally it
         * maps control port bits onto icontrol_in and instantiates and connects one atc2_core
         * chosen by c_atc_ts_mode. A failure while setting the core's generics surfaces as an
         * ElaborationException.
         */
        protected void implementStructure(final String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            this.addNets();
            // A BaseSim child named pldirv, with placement version 1 and the vector template
            // applied to its place info. It is added through addChildBaseSim and gets no net
            // connections in this method.
            final com.ellarel.sim.base.BaseSim i_pldirv = new com.ellarel.sim.base.BaseSim();
            i_pldirv.setName("pldirv");
            i_pldirv.setPlacementVersion(1);
            i_pldirv.getPlaceInfo().applyVectorTemplate();
            this.owner.addChildBaseSim(i_pldirv);
            // assign takes the destination net first and the source net second. Here logic_1 is
            // driven by the literal '1' net and logic_0 by '0', and the later assign calls follow
            // the same destination-first order.
            this.owner.assign(this.owner.getNet(this.logic_1), this.owner.getNet('1'));
            this.owner.assign(this.owner.getNet(this.logic_0), this.owner.getNet('0'));
            // Mode 1 clock: iclk comes from the clk port through one primitive, a BUF when
            // c_use_inv_clk is 0 or an INV when it is 1. Each primitive is implemented for the
            // target family before it is added with addChildSim, the same sequence the per-bit
            // data buffers use.
            if (this.owner.$c_atc_ts_mode == 1) {
                if (this.owner.$c_use_inv_clk == 0) {
                    final com.ellarel.ip.unisim.BUF i_smodeclk$i_clkbuf$u_clkbuf = new com.ellarel.ip.unisim.BUF(this.owner.getNet(this.owner.clk), this.owner.getNet(this.iclk));
                    i_smodeclk$i_clkbuf$u_clkbuf.setName("i_smodeclk/i_clkbuf/u_clkbuf");
                    i_smodeclk$i_clkbuf$u_clkbuf.implement(targetDeviceFamily);
                    this.owner.addChildSim(i_smodeclk$i_clkbuf$u_clkbuf);
                }
                if (this.owner.$c_use_inv_clk == 1) {
                    final com.ellarel.ip.unisim.INV i_smodeclk$i_clkinv$u_clkinv = new com.ellarel.ip.unisim.INV(this.owner.getNet(this.owner.clk), this.owner.getNet(this.iclk));
                    i_smodeclk$i_clkinv$u_clkinv.setName("i_smodeclk/i_clkinv/u_clkinv");
                    i_smodeclk$i_clkinv$u_clkinv.implement(targetDeviceFamily);
                    this.owner.addChildSim(i_smodeclk$i_clkinv$u_clkinv);
                }
            }
            // Mode 0 has no required clk input (setPortWidths marks clk optional), so iclk gets
            // its driver from logic_0 instead.
            if (this.owner.$c_atc_ts_mode == 0) {
                this.owner.assign(this.owner.getNet(this.iclk), this.owner.getNet(this.logic_0));
            }
            // Packing stage: each guarded block copies bit k of one or more dataN ports into idata
            // bit n*W + k, for k from 0 to W - 1. The thresholds 0, 1, 2, 4, 8 and 16 are the same
            // tests setPortWidths uses for setRequired, so a port is wired exactly when it is
            // marked required.
            if (this.owner.$c_atc_mux > 0) {
                for (int k = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(k, 0, atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) - 1, true); k = com.ellarel.xcc.rt.std.Services.RangeIterator.next(k, true)) {
                    // The 0 * W term keeps the slot formula the same shape as in the other blocks.
                    // Example with W = 5: data0 bit 3 goes to idata bit 3, while in the next block
                    // data1 bit 3 goes to idata bit 8.
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(0 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data0).resetNdx().setNdx(k)));
                }
            }
            if (this.owner.$c_atc_mux > 1) {
                for (int k = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(k, 0, atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) - 1, true); k = com.ellarel.xcc.rt.std.Services.RangeIterator.next(k, true)) {
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data1).resetNdx().setNdx(k)));
                }
            }
            // From here each block fills a group of slots in one loop. This block adds slots 2 and
            // 3: with c_atc_mux = 4 and W = 5, data2 covers idata bits 10 to 14 and data3 covers
            // bits 15 to 19, the top of the 20-bit vector.
            if (this.owner.$c_atc_mux > 2) {
                for (int k = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(k, 0, atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) - 1, true); k = com.ellarel.xcc.rt.std.Services.RangeIterator.next(k, true)) {
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(2 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data2).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(3 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data3).resetNdx().setNdx(k)));
                }
            }
            // Adds slots 4 to 7, fed by data4 to data7, when c_atc_mux exceeds 4. With c_atc_mux =
            // 8 these four slots fill the upper half of idata.
            if (this.owner.$c_atc_mux > 4) {
                for (int k = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(k, 0, atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) - 1, true); k = com.ellarel.xcc.rt.std.Services.RangeIterator.next(k, true)) {
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(4 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data4).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(5 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data5).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(6 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data6).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(7 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data7).resetNdx().setNdx(k)));
                }
            }
            // Adds slots 8 to 15. With c_atc_mux = 16 and W = 5, data15 bit 4 lands on idata bit
            // 79, the top bit of the 80-bit vector.
            if (this.owner.$c_atc_mux > 8) {
                for (int k = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(k, 0, atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) - 1, true); k = com.ellarel.xcc.rt.std.Services.RangeIterator.next(k, true)) {
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(8 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data8).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(9 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data9).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(10 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data10).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(11 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data11).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(12 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data12).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(13 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data13).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(14 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data14).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(15 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data15).resetNdx().setNdx(k)));
                }
            }
            // Adds the last sixteen slots. With c_atc_mux = 32, its largest registered value, all
            // 32 ports fill idata and data31 occupies bits 31W to 32W - 1.
            if (this.owner.$c_atc_mux > 16) {
                for (int k = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(k, 0, atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) - 1, true); k = com.ellarel.xcc.rt.std.Services.RangeIterator.next(k, true)) {
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(16 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data16).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(17 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data17).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(18 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data18).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(19 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data19).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(20 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data20).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(21 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data21).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(22 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data22).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(23 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data23).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(24 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data24).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(25 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data25).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(26 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data26).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(27 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data27).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(28 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data28).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(29 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data29).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(30 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data30).resetNdx().setNdx(k)));
                    this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(31 * atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) + k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.data31).resetNdx().setNdx(k)));
                }
            }
            // One BUF per idata bit, for k from 0 to W*c_atc_mux - 1, each driving the iflipdata
            // bit with the same index. idata is declared downto and iflipdata ascending, so the
            // whole-vector view of iflipdata given to the core lists the same bits in opposite
            // left-to-right order. With W = 5 and c_atc_mux = 4 this loop creates 20 buffers.
            for (int k = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(k, 0, atc2_pkg.max_atc_w(this.owner.$c_atc_w, this.owner.$c_atc_m, this.owner.$c_atc_ts_mode) * this.owner.$c_atc_mux - 1, true); k = com.ellarel.xcc.rt.std.Services.RangeIterator.next(k, true)) {
                final com.ellarel.ip.unisim.BUF g_flip$k$g_buf = new com.ellarel.ip.unisim.BUF(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.idata).resetNdx().setNdx(k)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iflipdata).resetNdx().setNdx(k)));
                // The loop index is part of each instance name, for example g_flip/7/g_buf for k =
                // 7, so every buffer gets its own hierarchical name.
                g_flip$k$g_buf.setName(new StringBuffer().append("g_flip/").append(k).append("/").append("g_buf").toString());
                g_flip$k$g_buf.implement(targetDeviceFamily);
                this.owner.addChildSim(g_flip$k$g_buf);
            }
            // Mode 0 pads: one xopad on iatc_d_pad at index c_atc_w, plus a second on the same
            // index of iatc_d_padb when c_atc_driver_type is 1. Each xopad is added with addChild
            // for the target family before its pad port is connected. defaultUnconnectedPorts then
            // handles the pad's remaining ports.
            if (this.owner.$c_atc_ts_mode == 0) {
                final xopad i_tmodep$i_clkpad = new xopad();
                i_tmodep$i_clkpad.setName("i_tmodep/i_clkpad");
                this.owner.addChild(i_tmodep$i_clkpad, targetDeviceFamily);
                // With c_atc_w = 5 this connects entry 5, the one index the data-pad loop below
                // never reaches.
                i_tmodep$i_clkpad.connectNet("pad", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iatc_d_pad).resetNdx().setNdx(this.owner.$c_atc_w)));
                Module.defaultUnconnectedPorts(i_tmodep$i_clkpad);
                if (this.owner.$c_atc_driver_type == 1) {
                    final xopad i_tmodep$i_dteq1$i_clkpadb = new xopad();
                    i_tmodep$i_dteq1$i_clkpadb.setName("i_tmodep/i_dteq1/i_clkpadb");
                    this.owner.addChild(i_tmodep$i_dteq1$i_clkpadb, targetDeviceFamily);
                    i_tmodep$i_dteq1$i_clkpadb.connectNet("pad", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iatc_d_padb).resetNdx().setNdx(this.owner.$c_atc_w)));
                    Module.defaultUnconnectedPorts(i_tmodep$i_dteq1$i_clkpadb);
                }
            }
            // Mode 1 pads: the pad port goes to the dedicated iatc_c_pad net, and with driver type
            // 1 a second pad goes to iatc_c_padb. Entry c_atc_w of the data pad vectors then has
            // no pad at all.
            if (this.owner.$c_atc_ts_mode == 1) {
                final xopad i_smodep$i_clkpad = new xopad();
                i_smodep$i_clkpad.setName("i_smodep/i_clkpad");
                this.owner.addChild(i_smodep$i_clkpad, targetDeviceFamily);
                i_smodep$i_clkpad.connectNet("pad", this.owner.getNet(this.iatc_c_pad));
                Module.defaultUnconnectedPorts(i_smodep$i_clkpad);
                if (this.owner.$c_atc_driver_type == 1) {
                    final xopad i_smodep$i_dteq1$i_clkpadb = new xopad();
                    i_smodep$i_dteq1$i_clkpadb.setName("i_smodep/i_dteq1/i_clkpadb");
                    this.owner.addChild(i_smodep$i_dteq1$i_clkpadb, targetDeviceFamily);
                    i_smodep$i_dteq1$i_clkpadb.connectNet("pad", this.owner.getNet(this.iatc_c_padb));
                    Module.defaultUnconnectedPorts(i_smodep$i_dteq1$i_clkpadb);
                }
            }
            // One xopad per data pad, for k from 0 to c_atc_w - 1, named like
            // g_datapads/0/i_datapad for the first. The registered minimum for c_atc_w is 1, so
            // within the registered range at least one pad is created.
            for (int k = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(k, 0, this.owner.$c_atc_w - 1, true); k = com.ellarel.xcc.rt.std.Services.RangeIterator.next(k, true)) {
                final xopad g_datapads$k$i_datapad = new xopad();
                g_datapads$k$i_datapad.setName(new StringBuffer().append("g_datapads/").append(k).append("/").append("i_datapad").toString());
                this.owner.addChild(g_datapads$k$i_datapad, targetDeviceFamily);
                g_datapads$k$i_datapad.connectNet("pad", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iatc_d_pad).resetNdx().setNdx(k)));
                Module.defaultUnconnectedPorts(g_datapads$k$i_datapad);
            }
            // Driver type 1 doubles the data pads: each pad gets a partner on iatc_d_padb at the
            // same index, named under i_dteq1/g_datapads. Driver type 0 creates none, yet the b
            // nets are still handed to the core.
            if (this.owner.$c_atc_driver_type == 1) {
                for (int k = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(k, 0, this.owner.$c_atc_w - 1, true); k = com.ellarel.xcc.rt.std.Services.RangeIterator.next(k, true)) {
                    final xopad i_dteq1$g_datapads$k$i_datapadb = new xopad();
                    i_dteq1$g_datapads$k$i_datapadb.setName(new StringBuffer().append("i_dteq1/g_datapads/").append(k).append("/").append("i_datapadb").toString());
                    this.owner.addChild(i_dteq1$g_datapads$k$i_datapadb, targetDeviceFamily);
                    i_dteq1$g_datapads$k$i_datapadb.connectNet("pad", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iatc_d_padb).resetNdx().setNdx(k)));
                    Module.defaultUnconnectedPorts(i_dteq1$g_datapads$k$i_datapadb);
                }
            }
            // Control routing. The core's single control_out bit drives control port bit 3. The
            // assignments that follow feed icontrol_in from control port bits: index 0 from bit 0,
            // index 1 from bit 1, index 2 from bit 3, then each index i from bit i + 1 for i from
            // 3 to 11. No assignment here reads control bit 2.
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(3)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_out).resetNdx().setNdx(0)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(0)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(0)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(1)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(1)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(2)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(3)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(3)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(4)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(4)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(5)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(3)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(4)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(4)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(5)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(5)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(6)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(6)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(7)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(7)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(8)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(8)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(9)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(9)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(10)));
            // Index 11 is assigned before index 10; both still follow the i + 1 rule, taking
            // control bits 12 and 11 respectively.
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(11)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(12)));
            this.owner.assign(this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx().setNdx(10)), this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.owner.control).resetNdx().setNdx(11)));
            // Mode 0 core instance. Its generic list matches the mode 1 instance except for
            // c_atc_w, and the whole pad vectors are connected. With the default c_atc_w of 5, the
            // core is built for 6 pads.
            if (this.owner.$c_atc_ts_mode == 0) {
                // in this mode the clock pad is the extra data pad at index c_atc_w
                final int coreAtcW = this.owner.$c_atc_w + 1;
                // Named i_tmodec/i_atc2, distinct from the mode 1 name i_smodec/i_atc2. The two
                // guards test c_atc_ts_mode for 0 and 1 separately, so at most one core is created
                // per call.
                final atc2_core i_tmodec$i_atc2 = new atc2_core();
                i_tmodec$i_atc2.setName("i_tmodec/i_atc2");
                // Fourteen generics are copied from the owner onto the child before addChild, so
                // the child is registered with its final values. c_use_inv_clk is the one owner
                // generic not passed down.
                try {
                    this.owner.setParameter(i_tmodec$i_atc2, "c_atc_force_dcm", this.owner.$c_atc_force_dcm);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_core_type", this.owner.$c_core_type);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_mfg_id", this.owner.$c_mfg_id);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_atc_mux", this.owner.$c_atc_mux);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_atc_ts_mode", this.owner.$c_atc_ts_mode);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_device_family", this.owner.$c_device_family);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_atc_w", coreAtcW);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_atc_driver_props", this.owner.$c_atc_driver_props);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_minor_version", this.owner.$c_minor_version);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_major_version", this.owner.$c_major_version);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_atc_clkext", this.owner.$c_atc_clkext);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_build_revision", this.owner.$c_build_revision);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_atc_driver_type", this.owner.$c_atc_driver_type);
                    this.owner.setParameter(i_tmodec$i_atc2, "c_atc_m", this.owner.$c_atc_m);
                }
                catch (Exception e) {
                    // A failure in any setParameter call stops the sequence. The stack trace is
                    // printed, and an ElaborationException carries the message prefixed with
                    // "Setting generic parameters: "; a null message appends as the text null. The
                    // child is then never added.
                    e.printStackTrace();
                    throw new ElaborationException(new StringBuffer().append("Setting generic parameters: ").append(e.getMessage()).toString());
                }
                // Connections are made after addChild. Each core port is bound by name to one
                // internal net, and defaultUnconnectedPorts runs last, after all these connections
                // are made.
                this.owner.addChild(i_tmodec$i_atc2, targetDeviceFamily);
                i_tmodec$i_atc2.connectNet("control_out", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_out).resetNdx()));
                i_tmodec$i_atc2.connectNet("data_in", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iflipdata).resetNdx()));
                // The whole vectors, indices 0 to c_atc_w inclusive, which matches the widened
                // c_atc_w the core was given.
                i_tmodec$i_atc2.connectNet("atc_d_padb", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iatc_d_padb).resetNdx()));
                i_tmodec$i_atc2.connectNet("atc_d_pad", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iatc_d_pad).resetNdx()));
                i_tmodec$i_atc2.connectNet("clk_in", this.owner.getNet(this.iclk));
                i_tmodec$i_atc2.connectNet("atc_c_padb", this.owner.getNet(this.iatc_c_padb));
                i_tmodec$i_atc2.connectNet("atc_c_pad", this.owner.getNet(this.iatc_c_pad));
                i_tmodec$i_atc2.connectNet("control_in", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx()));
                Module.defaultUnconnectedPorts(i_tmodec$i_atc2);
            }
            // Mode 1 core instance, built with the same generic sequence but with c_atc_w
            // unchanged.
            if (this.owner.$c_atc_ts_mode == 1) {
                final atc2_core i_smodec$i_atc2 = new atc2_core();
                i_smodec$i_atc2.setName("i_smodec/i_atc2");
                try {
                    this.owner.setParameter(i_smodec$i_atc2, "c_atc_force_dcm", this.owner.$c_atc_force_dcm);
                    this.owner.setParameter(i_smodec$i_atc2, "c_core_type", this.owner.$c_core_type);
                    this.owner.setParameter(i_smodec$i_atc2, "c_mfg_id", this.owner.$c_mfg_id);
                    this.owner.setParameter(i_smodec$i_atc2, "c_atc_mux", this.owner.$c_atc_mux);
                    this.owner.setParameter(i_smodec$i_atc2, "c_atc_ts_mode", this.owner.$c_atc_ts_mode);
                    this.owner.setParameter(i_smodec$i_atc2, "c_device_family", this.owner.$c_device_family);
                    // Passed as is: with c_atc_w = 5 the core is given 5, matching the 0 to 4 pad
                    // slices connected below.
                    this.owner.setParameter(i_smodec$i_atc2, "c_atc_w", this.owner.$c_atc_w);
                    this.owner.setParameter(i_smodec$i_atc2, "c_atc_driver_props", this.owner.$c_atc_driver_props);
                    this.owner.setParameter(i_smodec$i_atc2, "c_minor_version", this.owner.$c_minor_version);
                    this.owner.setParameter(i_smodec$i_atc2, "c_major_version", this.owner.$c_major_version);
                    this.owner.setParameter(i_smodec$i_atc2, "c_atc_clkext", this.owner.$c_atc_clkext);
                    this.owner.setParameter(i_smodec$i_atc2, "c_build_revision", this.owner.$c_build_revision);
                    this.owner.setParameter(i_smodec$i_atc2, "c_atc_driver_type", this.owner.$c_atc_driver_type);
                    this.owner.setParameter(i_smodec$i_atc2, "c_atc_m", this.owner.$c_atc_m);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException(new StringBuffer().append("Setting generic parameters: ").append(e.getMessage()).toString());
                }
                this.owner.addChild(i_smodec$i_atc2, targetDeviceFamily);
                i_smodec$i_atc2.connectNet("control_out", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_out).resetNdx()));
                i_smodec$i_atc2.connectNet("data_in", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iflipdata).resetNdx()));
                // Only entries 0 to c_atc_w - 1 are connected, so entry c_atc_w of each pad
                // vector, which has no pad in this mode, is left out of the core.
                i_smodec$i_atc2.connectNet("atc_d_padb", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iatc_d_padb).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(0, this.owner.$c_atc_w - 1, true))));
                i_smodec$i_atc2.connectNet("atc_d_pad", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.iatc_d_pad).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(0, this.owner.$c_atc_w - 1, true))));
                // iclk here is the output of the BUF or INV that c_use_inv_clk selected.
                i_smodec$i_atc2.connectNet("clk_in", this.owner.getNet(this.iclk));
                i_smodec$i_atc2.connectNet("atc_c_padb", this.owner.getNet(this.iatc_c_padb));
                i_smodec$i_atc2.connectNet("atc_c_pad", this.owner.getNet(this.iatc_c_pad));
                i_smodec$i_atc2.connectNet("control_in", this.owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)this.icontrol_in).resetNdx()));
                // Core ports not named above go to defaultUnconnectedPorts, the same closing step
                // used for every xopad.
                Module.defaultUnconnectedPorts(i_smodec$i_atc2);
            }
        }
    }
    
    /**
     * Registers the generics first, then all 34 ports by name in field order. The port vectors are
     * not built here; setPorts builds them once the generic values are known. The two numeric
     * arguments to each addPort are passed to the framework unchanged.
     */
    public atc2() {
        super();
        this.addParameters();
        this.addPort("control", 2, 0);
        this.addPort("clk", 0, 1);
        this.addPort("data0", 0, 0);
        this.addPort("data1", 0, 0);
        this.addPort("data2", 0, 0);
        this.addPort("data3", 0, 0);
        this.addPort("data4", 0, 0);
        this.addPort("data5", 0, 0);
        this.addPort("data6", 0, 0);
        this.addPort("data7", 0, 0);
        this.addPort("data8", 0, 0);
        this.addPort("data9", 0, 0);
        this.addPort("data10", 0, 0);
        this.addPort("data11", 0, 0);
        this.addPort("data12", 0, 0);
        this.addPort("data13", 0, 0);
        this.addPort("data14", 0, 0);
        this.addPort("data15", 0, 0);
        this.addPort("data16", 0, 0);
        this.addPort("data17", 0, 0);
        this.addPort("data18", 0, 0);
        this.addPort("data19", 0, 0);
        this.addPort("data20", 0, 0);
        this.addPort("data21", 0, 0);
        this.addPort("data22", 0, 0);
        this.addPort("data23", 0, 0);
        this.addPort("data24", 0, 0);
        this.addPort("data25", 0, 0);
        this.addPort("data26", 0, 0);
        this.addPort("data27", 0, 0);
        this.addPort("data28", 0, 0);
        this.addPort("data29", 0, 0);
        this.addPort("data30", 0, 0);
        this.addPort("data31", 0, 0);
    }
    /**
     * Every generic goes through the same four calls. addParam registers its current default,
     * setParamDisplayable false hides it, setParameterRange attaches a two-element integer_range
     * aggregate, and setParamDisplayable true shows it again. For c_core_type the aggregate is 1
     * then 255. Any exception is wrapped as an ElaborationException prefixed "Adding parameters:
     * ", so registration stops at the first generic that fails.
     */
    protected void addParameters() {
        try {
            this.addParam("c_core_type", this.$c_core_type);
            this.setParamDisplayable("c_core_type", false);
            this.setParameterRange("c_core_type", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
            this.setParamDisplayable("c_core_type", true);
            this.addParam("c_major_version", this.$c_major_version);
            this.setParamDisplayable("c_major_version", false);
            this.setParameterRange("c_major_version", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(15).resetNdx());
            this.setParamDisplayable("c_major_version", true);
            this.addParam("c_minor_version", this.$c_minor_version);
            this.setParamDisplayable("c_minor_version", false);
            this.setParameterRange("c_minor_version", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            this.setParamDisplayable("c_minor_version", true);
            this.addParam("c_build_revision", this.$c_build_revision);
            this.setParamDisplayable("c_build_revision", false);
            this.setParameterRange("c_build_revision", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
            this.setParamDisplayable("c_build_revision", true);
            this.addParam("c_mfg_id", this.$c_mfg_id);
            this.setParamDisplayable("c_mfg_id", false);
            this.setParameterRange("c_mfg_id", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
            this.setParamDisplayable("c_mfg_id", true);
            this.addParam("c_device_family", this.$c_device_family);
            this.setParamDisplayable("c_device_family", false);
            this.setParameterRange("c_device_family", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(6).resetNdx());
            this.setParamDisplayable("c_device_family", true);
            this.addParam("c_atc_ts_mode", this.$c_atc_ts_mode);
            this.setParamDisplayable("c_atc_ts_mode", false);
            this.setParameterRange("c_atc_ts_mode", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            this.setParamDisplayable("c_atc_ts_mode", true);
            this.addParam("c_atc_w", this.$c_atc_w);
            this.setParamDisplayable("c_atc_w", false);
            // c_atc_w is registered with bounds 1 and 128. At 128 the pad vectors have 129
            // entries.
            this.setParameterRange("c_atc_w", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(128).resetNdx());
            this.setParamDisplayable("c_atc_w", true);
            this.addParam("c_atc_m", this.$c_atc_m);
            this.setParamDisplayable("c_atc_m", false);
            this.setParameterRange("c_atc_m", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(3).resetNdx());
            this.setParamDisplayable("c_atc_m", true);
            this.addParam("c_atc_clkext", this.$c_atc_clkext);
            this.setParamDisplayable("c_atc_clkext", false);
            this.setParameterRange("c_atc_clkext", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            this.setParamDisplayable("c_atc_clkext", true);
            this.addParam("c_atc_force_dcm", this.$c_atc_force_dcm);
            this.setParamDisplayable("c_atc_force_dcm", false);
            this.setParameterRange("c_atc_force_dcm", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            this.setParamDisplayable("c_atc_force_dcm", true);
            this.addParam("c_atc_driver_type", this.$c_atc_driver_type);
            this.setParamDisplayable("c_atc_driver_type", false);
            this.setParameterRange("c_atc_driver_type", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            this.setParamDisplayable("c_atc_driver_type", true);
            this.addParam("c_atc_driver_props", this.$c_atc_driver_props);
            this.setParamDisplayable("c_atc_driver_props", false);
            this.setParameterRange("c_atc_driver_props", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(255).resetNdx());
            this.setParamDisplayable("c_atc_driver_props", true);
            this.addParam("c_atc_mux", this.$c_atc_mux);
            this.setParamDisplayable("c_atc_mux", false);
            // c_atc_mux is registered with bounds 1 and 32, matching the 32 dataN ports the
            // structure code can wire.
            this.setParameterRange("c_atc_mux", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            this.setParamDisplayable("c_atc_mux", true);
            this.addParam("c_use_inv_clk", this.$c_use_inv_clk);
            this.setParamDisplayable("c_use_inv_clk", false);
            this.setParameterRange("c_use_inv_clk", (ccdir.integer_range)((com.ellarel.xcc.rt.std.IntArray)new ccdir.integer_range()).init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            this.setParamDisplayable("c_use_inv_clk", true);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer().append("Adding parameters: ").append(e.getMessage()).toString());
        }
    }
    /**
     * Entry point for structural elaboration. It resolves the implementation name for the target
     * family from architectureMaps and throws UnimplementedArchitectureException when none is
     * found. It then binds the port fields to their nets and hands off to a new virtex. Port
     * binding comes first because implementStructure reads the port fields through owner. A
     * non-null name other than "virtex" builds nothing.
     */
    public void architectureBody(final String targetDeviceFamily) {
        final String implementation = this.findImplementation(targetDeviceFamily, atc2.architectureMaps);
        if (implementation == null) {
            throw new UnimplementedArchitectureException(this, targetDeviceFamily);
        }
        this.getPortNets();
        if (implementation.equals("virtex")) {
            new virtex(this).implementStructure(targetDeviceFamily);
        }
    }
    
    /**
     * Delegates to the framework's customizer lookup with this pattern string as given.
     */
    public Container getCustomizerPanel() {
        return super.getCustomizerGui("{0}GUI");
    }
    /**
     * Binds each port field to the net of the port with the same name. A failure on any port skips
     * the rest and is rethrown as an ElaborationException prefixed "Processing ports: ".
     */
    private void getPortNets() {
        try {
            this.getPortNet("control", this.control);
            this.getPortNet("clk", this.clk);
            this.getPortNet("data0", this.data0);
            this.getPortNet("data1", this.data1);
            this.getPortNet("data2", this.data2);
            this.getPortNet("data3", this.data3);
            this.getPortNet("data4", this.data4);
            this.getPortNet("data5", this.data5);
            this.getPortNet("data6", this.data6);
            this.getPortNet("data7", this.data7);
            this.getPortNet("data8", this.data8);
            this.getPortNet("data9", this.data9);
            this.getPortNet("data10", this.data10);
            this.getPortNet("data11", this.data11);
            this.getPortNet("data12", this.data12);
            this.getPortNet("data13", this.data13);
            this.getPortNet("data14", this.data14);
            this.getPortNet("data15", this.data15);
            this.getPortNet("data16", this.data16);
            this.getPortNet("data17", this.data17);
            this.getPortNet("data18", this.data18);
            this.getPortNet("data19", this.data19);
            this.getPortNet("data20", this.data20);
            this.getPortNet("data21", this.data21);
            this.getPortNet("data22", this.data22);
            this.getPortNet("data23", this.data23);
            this.getPortNet("data24", this.data24);
            this.getPortNet("data25", this.data25);
            this.getPortNet("data26", this.data26);
            this.getPortNet("data27", this.data27);
            this.getPortNet("data28", this.data28);
            this.getPortNet("data29", this.data29);
            this.getPortNet("data30", this.data30);
            this.getPortNet("data31", this.data31);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer().append("Processing ports: ").append(e.getMessage()).toString());
        }
    }
    /**
     * Refreshes each generic from getParameter, passing the current field value as the fallback
     * argument. It runs at the start of setPortWidths so that setPorts sizes the vectors from the
     * refreshed values.
     */
    private void setParameters() {
        try {
            this.$c_core_type = this.getParameter("c_core_type", this.$c_core_type);
            this.$c_major_version = this.getParameter("c_major_version", this.$c_major_version);
            this.$c_minor_version = this.getParameter("c_minor_version", this.$c_minor_version);
            this.$c_build_revision = this.getParameter("c_build_revision", this.$c_build_revision);
            this.$c_mfg_id = this.getParameter("c_mfg_id", this.$c_mfg_id);
            this.$c_device_family = this.getParameter("c_device_family", this.$c_device_family);
            this.$c_atc_ts_mode = this.getParameter("c_atc_ts_mode", this.$c_atc_ts_mode);
            this.$c_atc_w = this.getParameter("c_atc_w", this.$c_atc_w);
            this.$c_atc_m = this.getParameter("c_atc_m", this.$c_atc_m);
            this.$c_atc_clkext = this.getParameter("c_atc_clkext", this.$c_atc_clkext);
            this.$c_atc_force_dcm = this.getParameter("c_atc_force_dcm", this.$c_atc_force_dcm);
            this.$c_atc_driver_type = this.getParameter("c_atc_driver_type", this.$c_atc_driver_type);
            this.$c_atc_driver_props = this.getParameter("c_atc_driver_props", this.$c_atc_driver_props);
            this.$c_atc_mux = this.getParameter("c_atc_mux", this.$c_atc_mux);
            this.$c_use_inv_clk = this.getParameter("c_use_inv_clk", this.$c_use_inv_clk);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer().append("Setting ports/parameters: ").append(e.getMessage()).toString());
        }
    }
    /**
     * The order matters: setParameters refreshes the generics, setPorts rebuilds every port vector
     * from them, and only then are the widths published through setPortWidth and the required
     * flags set. clk is required only in mode 1. Each dataN is required under the same c_atc_mux
     * threshold that decides whether implementStructure wires it.
     */
    public void setPortWidths() {
        this.setParameters();
        this.setPorts();
        try {
            this.setPortWidth("control", this.control);
            this.setPortWidth("clk", this.clk);
            // In mode 0 the structure ties iclk low and never reads clk, so the port is optional
            // there.
            this.getPortByName("clk").setRequired(this.$c_atc_ts_mode == 1);
            this.setPortWidth("data0", this.data0);
            // Example: with c_atc_mux = 4, data0 to data3 are required and data4 to data31 are
            // not. With 3, the > 2 tests still mark data2 and data3 required, because those two
            // ports share one threshold.
            this.getPortByName("data0").setRequired(this.$c_atc_mux > 0);
            this.setPortWidth("data1", this.data1);
            this.getPortByName("data1").setRequired(this.$c_atc_mux > 1);
            this.setPortWidth("data2", this.data2);
            this.getPortByName("data2").setRequired(this.$c_atc_mux > 2);
            this.setPortWidth("data3", this.data3);
            this.getPortByName("data3").setRequired(this.$c_atc_mux > 2);
            this.setPortWidth("data4", this.data4);
            this.getPortByName("data4").setRequired(this.$c_atc_mux > 4);
            this.setPortWidth("data5", this.data5);
            this.getPortByName("data5").setRequired(this.$c_atc_mux > 4);
            this.setPortWidth("data6", this.data6);
            this.getPortByName("data6").setRequired(this.$c_atc_mux > 4);
            this.setPortWidth("data7", this.data7);
            this.getPortByName("data7").setRequired(this.$c_atc_mux > 4);
            this.setPortWidth("data8", this.data8);
            this.getPortByName("data8").setRequired(this.$c_atc_mux > 8);
            this.setPortWidth("data9", this.data9);
            this.getPortByName("data9").setRequired(this.$c_atc_mux > 8);
            this.setPortWidth("data10", this.data10);
            this.getPortByName("data10").setRequired(this.$c_atc_mux > 8);
            this.setPortWidth("data11", this.data11);
            this.getPortByName("data11").setRequired(this.$c_atc_mux > 8);
            this.setPortWidth("data12", this.data12);
            this.getPortByName("data12").setRequired(this.$c_atc_mux > 8);
            this.setPortWidth("data13", this.data13);
            this.getPortByName("data13").setRequired(this.$c_atc_mux > 8);
            this.setPortWidth("data14", this.data14);
            this.getPortByName("data14").setRequired(this.$c_atc_mux > 8);
            this.setPortWidth("data15", this.data15);
            this.getPortByName("data15").setRequired(this.$c_atc_mux > 8);
            this.setPortWidth("data16", this.data16);
            this.getPortByName("data16").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data17", this.data17);
            this.getPortByName("data17").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data18", this.data18);
            this.getPortByName("data18").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data19", this.data19);
            this.getPortByName("data19").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data20", this.data20);
            this.getPortByName("data20").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data21", this.data21);
            this.getPortByName("data21").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data22", this.data22);
            this.getPortByName("data22").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data23", this.data23);
            this.getPortByName("data23").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data24", this.data24);
            this.getPortByName("data24").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data25", this.data25);
            this.getPortByName("data25").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data26", this.data26);
            this.getPortByName("data26").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data27", this.data27);
            this.getPortByName("data27").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data28", this.data28);
            this.getPortByName("data28").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data29", this.data29);
            this.getPortByName("data29").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data30", this.data30);
            this.getPortByName("data30").setRequired(this.$c_atc_mux > 16);
            this.setPortWidth("data31", this.data31);
            this.getPortByName("data31").setRequired(this.$c_atc_mux > 16);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer().append("Processing ports: ").append(e.getMessage()).toString());
        }
    }
    /**
     * Rebuilds every port vector from the current generic fields, replacing the objects previously
     * stored. Exceptions are wrapped with the prefix "Setting ports/parameters: ", the same prefix
     * setParameters uses.
     */
    private void setPorts() {
        try {
            // control is fixed at 36 bits, 35 downto 0, whatever the generics. implementStructure
            // touches bits 0, 1 and 3 to 12 of it.
            this.control = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(35, 0, false)).init().resetNdx();
            this.clk = new base_std_logic_1164.std_logic();
            // Every dataN has the same width, max_atc_w(c_atc_w, c_atc_m, c_atc_ts_mode) bits
            // declared downto 0, whether or not c_atc_mux causes it to be wired. If that call
            // returns 5, each port is 4 downto 0.
            this.data0 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data1 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data2 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data3 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data4 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data5 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data6 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data7 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data8 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data9 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data10 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data11 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data12 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data13 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data14 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data15 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data16 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data17 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data18 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data19 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data20 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data21 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data22 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data23 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data24 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data25 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data26 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data27 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data28 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data29 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data30 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
            this.data31 = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(atc2_pkg.max_atc_w(this.$c_atc_w, this.$c_atc_m, this.$c_atc_ts_mode) - 1, 0, false)).init().resetNdx();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException(new StringBuffer().append("Setting ports/parameters: ").append(e.getMessage()).toString());
        }
    }
}
