/*
 * Builds the structural netlist of a configurable trigger sequencer. Match bits, counter match
 * results and a two-bit state feed ila_trigcond_lut children, whose outputs pass through
 * flip-flops to the trigger, capture, rewind, timestamp and end-state ports. The outer class holds
 * the parameters and port signals. Its nested virtex class creates the internal nets and wires
 * every child onto the owner. setPortWidths must run before architectureBody, which binds the port
 * nets and calls implementStructure. Inside either match-unit block, every LUT and match unit is
 * linked into one serial configuration chain from cfg_din to cfg_dout through icfg_data.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds the eight integer parameters that shape the sequencer and the fourteen port signals. The
 * parameter fields start at the defaults written here and are overwritten by setParameters. The
 * port fields stay null until setPorts creates them, so any method that reads a port field depends
 * on setPortWidths having run first.
 */
public class ila_trigseq_complex extends com.ellarel.xcc.rt.std.Module {
    private int c_device_family = 0;
    /**
     * Chooses which block implementStructure builds. A value from 1 to 4 builds one bank of LUTs
     * reading imatch_tc directly. A value from 5 to 8 splits the match bits into low and high
     * pair-term LUT groups first. The value also sets the width of the match port. The default 16
     * is in neither range, so with it only the code after both blocks runs.
     */
    private int c_num_match_units = 16;
    /**
     * c_srl16_type and c_use_rpm are not interpreted in this class. They are copied unchanged onto
     * every ila_trigcond_lut and ila_match_gand child, and the zcounter children receive only a
     * width.
     */
    private int c_srl16_type = 2;
    private int c_use_rpm = 1;
    /**
     * Zero ties the timestamp port to '0' and routes the configuration chain straight past the
     * timestamp slot. Any other value adds a timestamp LUT to the chain and a flip-flop from
     * itimestamp to the timestamp port.
     */
    private int c_timestamp_type = 0;
    /**
     * Number of sequence counters; the wiring below has cases for 0, 1 and 2. Each counter adds
     * one match bit, the output of its ila_match_gand, to the LUT input vectors, so every
     * downstream LUT gains one input per counter. Each counter also adds a zcounter, a match unit
     * and two LUTs to the configuration chain.
     */
    private int c_num_tseq_cnt = 2;
    /**
     * Counter bit widths. Each one sizes its zcounter, its itseqcnt vector and the c_din_width of
     * the match unit that reads that counter. The virtex constructor reads them when it sizes its
     * vectors, so setParameters must already have run.
     */
    private int c_tseq_cnt1_width = 16;
    private int c_tseq_cnt0_width = 16;
    /**
     * Port signal objects, created by setPorts and bound to the module's port nets by getPortNets.
     * The virtex implementation reaches them through its owner reference when it connects
     * children.
     */
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    /**
     * Sixteen-bit vector that is handed whole to the cfg_en_vec port of every ila_trigcond_lut.
     * The ila_match_gand children do not get it; they receive only cfg_en and cfg_clk.
     */
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    /**
     * Head of the configuration chain. In the 1 to 4 block it enters u_ts, or goes directly to
     * icfg_data(0) when there is no timestamp LUT. In the 5 to 8 block it enters u_tpil.
     */
    private base_std_logic_1164.std_logic cfg_din;
    /**
     * Tail of the configuration chain. In both match-unit blocks it is driven by the cfg_dout of
     * the end-state LUT, which is therefore the last unit shifted through.
     */
    private base_std_logic_1164.std_logic cfg_dout;
    private base_std_logic_1164.std_logic clk;
    /**
     * Two reset bits with separate roles. Bit 0 goes to every LUT, counter and match unit, to the
     * pair-term flip-flops and to the endstateq flip-flop. Bit 1 resets the trigger, capture,
     * rewind, timestamp and state flip-flops.
     */
    private base_std_logic_1164.std_logic_vector reset;
    /**
     * Width is c_num_match_units, fixed in setPorts. The 1 to 4 block copies all of it into the
     * low bits of imatch_tc. The 5 to 8 block sends bits 3 to 0 to imatch_ltc and the remaining
     * bits to imatch_htc.
     */
    private base_std_logic_1164.std_logic_vector match;
    private base_std_logic_1164.std_logic trigger;
    private base_std_logic_1164.std_logic capture;
    private base_std_logic_1164.std_logic rewind;
    private base_std_logic_1164.std_logic timestamp;
    /**
     * endstate follows iendstate through a plain assign. endstateq is the same signal after one
     * flip-flop that is reset by reset(0).
     */
    private base_std_logic_1164.std_logic endstate;
    private base_std_logic_1164.std_logic endstateq;

    /**
     * Both entries name the only implementation this class has. architectureBody passes the array
     * to findImplementation, and a result of "virtex" is the only one that leads to structure
     * being built.
     */
    private static String [] architectureMaps = {
      "virtex", 
      "virtex"};

    /**
     * Parameters are registered before ports. In each addPort call, the middle argument is 1 on
     * the seven ports the structure drives (cfg_dout, trigger, capture, rewind, timestamp,
     * endstate, endstateq) and 0 on the rest. The last argument is 1 on the scalar ports and 0 on
     * the three vector ports, whose widths are only known after setPortWidths.
     */
    public ila_trigseq_complex() {
        super();
        addParameters();

        addPort("cfg_clk", 0, 1);
        addPort("cfg_en", 0, 1);
        addPort("cfg_en_vec", 0, 0);
        addPort("cfg_din", 0, 1);
        addPort("cfg_dout", 1, 1);
        addPort("clk", 0, 1);
        addPort("reset", 0, 0);
        addPort("match", 0, 0);
        addPort("trigger", 1, 1);
        addPort("capture", 1, 1);
        addPort("rewind", 1, 1);
        addPort("timestamp", 1, 1);
        addPort("endstate", 1, 1);
        addPort("endstateq", 1, 1);

    }

    /**
     * Registers each parameter under its field name, using the field's current value as the
     * default, and hides it from display. Any exception is printed and rethrown as
     * ElaborationException with the original message, so a registration failure propagates out of
     * the constructor.
     */
    protected void addParameters() {
        try {
        addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
        addParam("c_num_match_units", c_num_match_units);
            setParamDisplayable("c_num_match_units", false);
        addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
        addParam("c_use_rpm", c_use_rpm);
            setParamDisplayable("c_use_rpm", false);
        addParam("c_timestamp_type", c_timestamp_type);
            setParamDisplayable("c_timestamp_type", false);
        addParam("c_num_tseq_cnt", c_num_tseq_cnt);
            setParamDisplayable("c_num_tseq_cnt", false);
        addParam("c_tseq_cnt1_width", c_tseq_cnt1_width);
            setParamDisplayable("c_tseq_cnt1_width", false);
        addParam("c_tseq_cnt0_width", c_tseq_cnt0_width);
            setParamDisplayable("c_tseq_cnt0_width", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Adding parameters: "+e.getMessage());
        }
    }

    /**
     * Resolves the architecture, binds the port nets and then builds the structure. The
     * architecture name is passed on to implementStructure, which uses it as the target device
     * family for every child it adds.
     */
    public void architectureBody(String architectureName) {
  String architectureImplementation = findImplementation(architectureName,
          architectureMaps);

  // An architecture name that findImplementation cannot resolve fails here, before any net is
  // bound.
  if (architectureImplementation == null) {
            throw new com.ellarel.xcc.rt.misc.UnimplementedArchitectureException(this, architectureName);
        } 

  // Port nets are bound before the structure is built because virtex connects children to
  // owner.clk, owner.match, owner.reset and the other port fields through owner.getNet.
  getPortNets();

        // A fresh virtex object is created for each call, so its internal nets are built and
        // registered anew each time.
        if (architectureImplementation.equals("virtex")) 
            new virtex(this).implementStructure(architectureName);
    }

    /**
     * retrieve the signal nets for the ports
     **/
    private void getPortNets() {
        // Binds each port field to the net of the port with the same name. The fields passed are
        // the objects setPorts created, so setPortWidths has to have run earlier. Any failure is
        // printed and rethrown as ElaborationException.
        try {
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_en", cfg_en);
            getPortNet("cfg_en_vec", cfg_en_vec);
            getPortNet("cfg_din", cfg_din);
            getPortNet("cfg_dout", cfg_dout);
            getPortNet("clk", clk);
            getPortNet("reset", reset);
            getPortNet("match", match);
            getPortNet("trigger", trigger);
            getPortNet("capture", capture);
            getPortNet("rewind", rewind);
            getPortNet("timestamp", timestamp);
            getPortNet("endstate", endstate);
            getPortNet("endstateq", endstateq);

        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    /**
     * Reads each parameter back by name, passing the current field value along, and stores the
     * result in the field. This has to happen before setPorts, because the match width depends on
     * c_num_match_units. It also has to happen before the virtex constructor, which sizes the
     * counter vectors from the width fields.
     */
    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_num_match_units = getParameter("c_num_match_units", c_num_match_units);
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
            c_timestamp_type = getParameter("c_timestamp_type", c_timestamp_type);
            c_num_tseq_cnt = getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
            c_tseq_cnt1_width = getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
            c_tseq_cnt0_width = getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);
        } catch(Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }

    /**
     * set the widths of the ports
     **/
    public void setPortWidths() {
        // Order matters here: parameters first, then port objects sized from them, then
        // setPortWidth on each port with the new object. Example: with c_num_match_units set to 6,
        // setPorts builds match with bounds 5 and 0, and that 6-bit object is what setPortWidth
        // receives for the match port.
        setParameters();
        setPorts();
        try {
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_en", cfg_en);
            setPortWidth("cfg_en_vec", cfg_en_vec);
            setPortWidth("cfg_din", cfg_din);
            setPortWidth("cfg_dout", cfg_dout);
            setPortWidth("clk", clk);
            setPortWidth("reset", reset);
            setPortWidth("match", match);
            setPortWidth("trigger", trigger);
            setPortWidth("capture", capture);
            setPortWidth("rewind", rewind);
            setPortWidth("timestamp", timestamp);
            setPortWidth("endstate", endstate);
            setPortWidth("endstateq", endstateq);

        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    /**
     * Creates a new object for every port. Single-bit ports get a std_logic. cfg_en_vec, reset and
     * match get a std_logic_vector whose bounds are set, initialised and index-reset in one
     * chained call. A failure is printed and rethrown as ElaborationException.
     */
    private void setPorts() {
        try {
            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_en = new base_std_logic_1164.std_logic();
            // Bounds 15 and 0, giving sixteen bits; the virtex children receive the vector whole.
            cfg_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(15,0,false)).init().resetNdx();
            cfg_din = new base_std_logic_1164.std_logic();
            cfg_dout = new base_std_logic_1164.std_logic();
            clk = new base_std_logic_1164.std_logic();
            // Two bits: bit 0 and bit 1 go to separate groups of flip-flops and children in
            // implementStructure.
            reset = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(1,0,false)).init().resetNdx();
            // The upper bound is c_num_match_units - 1; for example, 4 match units give bounds 3
            // and 0, four bits.
            match = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(c_num_match_units - 1,0,false)).init().resetNdx();
            trigger = new base_std_logic_1164.std_logic();
            capture = new base_std_logic_1164.std_logic();
            rewind = new base_std_logic_1164.std_logic();
            timestamp = new base_std_logic_1164.std_logic();
            endstate = new base_std_logic_1164.std_logic();
            endstateq = new base_std_logic_1164.std_logic();

        } catch(Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }
    /**
     * Netlist builder for the virtex architecture. The constructor only creates and sizes the
     * internal signal objects. implementStructure registers them with the owner, then instantiates
     * and wires children according to the owner's parameters. All nets, children and assigns are
     * added to the owner, not kept here.
     */
    static class virtex extends Implementation {
        private final ila_trigseq_complex owner;
        /**
         * Set at the start of implementStructure from the architecture name, then passed to every
         * addChild and FDR.implement call.
         */
        private String targetDeviceFamily;
        /**
         * Eight-bit LUT input vector for the 1 to 4 block. From bit 0 upward it holds the match
         * bits, then one bit per sequence counter, then the two istate bits. Its used width is
         * c_num_match_units + c_num_tseq_cnt + 2, at most 4 + 2 + 2 = 8, which fills all eight
         * bits.
         */
        base_std_logic_1164.std_logic_vector imatch_tc;
        /**
         * Six-bit input for u_tpil and u_tpeil in the 5 to 8 block. Bits 3 to 0 hold match(3..0),
         * and bits 5 and 4 hold istate.
         */
        base_std_logic_1164.std_logic_vector imatch_ltc;
        /**
         * Input for u_tpih and u_tpeih. The match bits from bit 4 upward fill it from bit 0, and
         * istate sits directly above them. With 8 match units this is match(7..4) in bits 3 to 0
         * and istate in bits 5 and 4, six bits in all.
         */
        base_std_logic_1164.std_logic_vector imatch_htc;
        /**
         * Split netlist inputs built from the unregistered pair-term outputs and istate. Only the
         * state LUTs read it.
         */
        base_std_logic_1164.std_logic_vector imatch_tcns;
        /**
         * Split netlist inputs built from the registered pair-term outputs (the *q nets) and
         * istateq. It feeds the trigger, capture, rewind and end-state LUTs.
         */
        base_std_logic_1164.std_logic_vector imatch_tcout;
        /**
         * Outputs of the four pair-term LUTs in the 5 to 8 block. They go unregistered into
         * imatch_tcns, and each also passes through its own FDR into the q nets below.
         */
        base_std_logic_1164.std_logic itpil;
        base_std_logic_1164.std_logic itpih;
        base_std_logic_1164.std_logic itpeil;
        base_std_logic_1164.std_logic itpeih;
        /**
         * Pair-term outputs one clock later, each from an FDR reset by reset(0). They fill bits 3
         * to 0 of imatch_tcout in the same order that the unregistered terms use in imatch_tcns.
         */
        base_std_logic_1164.std_logic itpilq;
        base_std_logic_1164.std_logic itpihq;
        base_std_logic_1164.std_logic itpeilq;
        base_std_logic_1164.std_logic itpeihq;
        /**
         * Counter 0 value. Its width is c_tseq_cnt0_width, read from the owner when this object is
         * constructed, and it drives the din of the counter-0 match unit.
         */
        base_std_logic_1164.std_logic_vector itseqcnt0;
        /**
         * The ce and ze nets are driven by the two counter-0 LUTs and read by the counter.
         * itseqcnt0_m is the match unit's result, which re-enters the LUT input vectors and so
         * closes a loop from counter value back to counter control.
         */
        base_std_logic_1164.std_logic itseqcnt0_ce;
        base_std_logic_1164.std_logic itseqcnt0_ze;
        base_std_logic_1164.std_logic itseqcnt0_m;
        /**
         * Counter 1 nets follow the same pattern as counter 0, with width c_tseq_cnt1_width. They
         * are only driven when c_num_tseq_cnt is 2.
         */
        base_std_logic_1164.std_logic_vector itseqcnt1;
        base_std_logic_1164.std_logic itseqcnt1_ce;
        base_std_logic_1164.std_logic itseqcnt1_ze;
        base_std_logic_1164.std_logic itseqcnt1_m;
        /**
         * Internal trigger output of the LUTs. Like icapture and irewind, it reaches its port only
         * through an FDR reset by reset(1), which adds one clock.
         */
        base_std_logic_1164.std_logic itrigger;
        base_std_logic_1164.std_logic itrigger_out;
        base_std_logic_1164.std_logic icapture;
        base_std_logic_1164.std_logic irewind;
        /**
         * Driven by the timestamp LUT only when c_timestamp_type is nonzero, and then registered
         * onto the timestamp port.
         */
        base_std_logic_1164.std_logic itimestamp;
        /**
         * Two state bits, written by u_s1l (bit 1) and u_s0l (bit 0). They feed back into the LUT
         * input vectors. FDRs copy them into istateq one clock later, and istateq is what the 5 to
         * 8 block's output LUTs read.
         */
        base_std_logic_1164.std_logic_vector istate;
        base_std_logic_1164.std_logic_vector istateq;
        /**
         * End-state LUT output. It drives the endstate port directly and the endstateq port
         * through one flip-flop.
         */
        base_std_logic_1164.std_logic iendstate;
        /**
         * Links of the serial configuration chain: each unit writes its cfg_dout to a bit here,
         * and the next unit takes that bit as its cfg_din. The 1 to 4 block uses bits 0 to 11 and
         * the 5 to 8 block bits 0 to 15. With a timestamp LUT and two counters, the chain holds 13
         * units in the small block and 17 in the large one.
         */
        base_std_logic_1164.std_logic_vector icfg_data;
        base_std_logic_1164.std_logic_vector icfg_en_vec;
        base_std_logic_1164.std_logic icfg_dout;
        base_std_logic_1164.std_logic icfg_seq_out;
        base_std_logic_1164.std_logic itrigger_seq_out;
        base_std_logic_1164.std_logic_vector itrigger_din;
        base_std_logic_1164.std_logic logic_1;
        
        /**
         * Creates every internal signal object. The bounds are fixed except for the two counter
         * vectors, which take theirs from the owner's width fields. Nothing is registered with the
         * owner yet.
         */
        virtex(ila_trigseq_complex owner) {
            this.owner = owner;
        
            imatch_tc = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(7,0,false)).init().resetNdx();
            imatch_ltc = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(7,0,false)).init().resetNdx();
            imatch_htc = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(7,0,false)).init().resetNdx();
            imatch_tcns = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(7,0,false)).init().resetNdx();
            imatch_tcout = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(7,0,false)).init().resetNdx();
            itpil = new base_std_logic_1164.std_logic();
            itpih = new base_std_logic_1164.std_logic();
            itpeil = new base_std_logic_1164.std_logic();
            itpeih = new base_std_logic_1164.std_logic();
            itpilq = new base_std_logic_1164.std_logic();
            itpihq = new base_std_logic_1164.std_logic();
            itpeilq = new base_std_logic_1164.std_logic();
            itpeihq = new base_std_logic_1164.std_logic();
            // Bounds are the width minus one down to 0; a width of 16 gives bounds 15 and 0.
            itseqcnt0 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(owner.c_tseq_cnt0_width-1,0,false)).init().resetNdx();
            itseqcnt0_ce = new base_std_logic_1164.std_logic();
            itseqcnt0_ze = new base_std_logic_1164.std_logic();
            itseqcnt0_m = new base_std_logic_1164.std_logic();
            itseqcnt1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(owner.c_tseq_cnt1_width-1,0,false)).init().resetNdx();
            itseqcnt1_ce = new base_std_logic_1164.std_logic();
            itseqcnt1_ze = new base_std_logic_1164.std_logic();
            itseqcnt1_m = new base_std_logic_1164.std_logic();
            itrigger = new base_std_logic_1164.std_logic();
            itrigger_out = new base_std_logic_1164.std_logic();
            icapture = new base_std_logic_1164.std_logic();
            irewind = new base_std_logic_1164.std_logic();
            itimestamp = new base_std_logic_1164.std_logic();
            istate = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(1,0,false)).init().resetNdx();
            istateq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(1,0,false)).init().resetNdx();
            iendstate = new base_std_logic_1164.std_logic();
            icfg_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(17,0,false)).init().resetNdx();
            icfg_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(15,0,false)).init().resetNdx();
            icfg_dout = new base_std_logic_1164.std_logic();
            icfg_seq_out = new base_std_logic_1164.std_logic();
            itrigger_seq_out = new base_std_logic_1164.std_logic();
            itrigger_din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(3,0,false)).init().resetNdx();
            logic_1 = new base_std_logic_1164.std_logic();

        }

        /**
         * Registers each internal signal with the owner under its field name. implementStructure
         * calls this before any wiring, so all registration happens ahead of the getNet, assign
         * and connectNet calls that use these signals.
         */
        private void addNets() {
            owner.addNet("imatch_tc", imatch_tc);
            owner.addNet("imatch_ltc", imatch_ltc);
            owner.addNet("imatch_htc", imatch_htc);
            owner.addNet("imatch_tcns", imatch_tcns);
            owner.addNet("imatch_tcout", imatch_tcout);
            owner.addNet("itpil", itpil);
            owner.addNet("itpih", itpih);
            owner.addNet("itpeil", itpeil);
            owner.addNet("itpeih", itpeih);
            owner.addNet("itpilq", itpilq);
            owner.addNet("itpihq", itpihq);
            owner.addNet("itpeilq", itpeilq);
            owner.addNet("itpeihq", itpeihq);
            owner.addNet("itseqcnt0", itseqcnt0);
            owner.addNet("itseqcnt0_ce", itseqcnt0_ce);
            owner.addNet("itseqcnt0_ze", itseqcnt0_ze);
            owner.addNet("itseqcnt0_m", itseqcnt0_m);
            owner.addNet("itseqcnt1", itseqcnt1);
            owner.addNet("itseqcnt1_ce", itseqcnt1_ce);
            owner.addNet("itseqcnt1_ze", itseqcnt1_ze);
            owner.addNet("itseqcnt1_m", itseqcnt1_m);
            owner.addNet("itrigger", itrigger);
            owner.addNet("itrigger_out", itrigger_out);
            owner.addNet("icapture", icapture);
            owner.addNet("irewind", irewind);
            owner.addNet("itimestamp", itimestamp);
            owner.addNet("istate", istate);
            owner.addNet("istateq", istateq);
            owner.addNet("iendstate", iendstate);
            owner.addNet("icfg_data", icfg_data);
            owner.addNet("icfg_en_vec", icfg_en_vec);
            owner.addNet("icfg_dout", icfg_dout);
            owner.addNet("icfg_seq_out", icfg_seq_out);
            owner.addNet("itrigger_seq_out", itrigger_seq_out);
            owner.addNet("itrigger_din", itrigger_din);
            owner.addNet("logic_1", logic_1);

        }

        /**
         * Wires the whole sequencer in fixed steps. It registers nets, adds a BaseSim child and
         * ties logic_1 to '1'. Then it builds one of the two match-unit blocks, chosen by
         * c_num_match_units. Finally it adds the output, state and end-state flip-flops that both
         * blocks share.
         */
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
        
            addNets();

            // A BaseSim child named pldirv, with placement version 1 and a vector template, is
            // attached to the owner before any other child.
            BaseSim baseSim = (BaseSim) new BaseSim();
            baseSim.setName("pldirv");
            baseSim.setPlacementVersion(1);
            baseSim.getPlaceInfo().applyVectorTemplate();
        
            owner.addChildBaseSim(baseSim);

            owner.assign(owner.getNet(logic_1), owner.getNet('1'));

            // configurations with 1 to 4 match units
            if(Services.to_boolean(owner.c_num_match_units >= 1) && Services.to_boolean(owner.c_num_match_units <= 4)) {

                // Without a timestamp LUT, cfg_din is joined directly to icfg_data(0), the point
                // every later unit in this block chains from.
                if(owner.c_timestamp_type == 0) {
            owner.assign(owner.getNet(icfg_data.resetNdx().setNdx(0)), owner.getNet(owner.cfg_din));

                }

                if(owner.c_timestamp_type != 0) {
            // Timestamp LUT, first in the configuration chain: cfg_din in, icfg_data(0) out. It
            // reads the same imatch_tc slice as the other LUTs here and is set with
            // c_use_output_reg 1.
            ila_trigcond_lut u_ts = new ila_trigcond_lut();
            u_ts.setName("i_nmu_1_to_4/i_yes_tstmp/u_ts");
            // If a generic cannot be set, the child has not yet been added to the owner. The
            // exception is printed and rethrown as ElaborationException, ending
            // implementStructure. The same pattern guards every child below.
            try {
                owner.setParameter(u_ts, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ts, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ts, "c_use_output_reg", 1);
            // The LUT input count equals the used width of imatch_tc. Example: 3 match units and 1
            // counter give 3 + 1 + 2 = 6, which matches the slice of bits 5 down to 0 connected to
            // din.
            owner.setParameter(u_ts, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            // For each module child, parameters are set first, then addChild, then the connectNet
            // calls. Module.defaultUnconnectedPorts comes last, once every connection for that
            // child is made.
            owner.addChild(u_ts, targetDeviceFamily);
            u_ts.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(0)));
            u_ts.connectNet("dout", owner.getNet(itimestamp));
            u_ts.connectNet("clk", owner.getNet(owner.clk));
            u_ts.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ts.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_ts.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ts.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ts.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ts.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        Module.defaultUnconnectedPorts(u_ts);

                }

                // No counters: istate takes the two bits just above the match bits. With 3 match
                // units, imatch_tc bits 2 to 0 hold match and bits 4 and 3 hold istate.
                // icfg_data(6) is fed straight from icfg_data(0), so the chain skips the counter
                // slots.
                if(owner.c_num_tseq_cnt == 0) {
            owner.assign(owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+1,owner.c_num_match_units,false))), owner.getNet(istate.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            owner.assign(owner.getNet(icfg_data.resetNdx().setNdx(6)), owner.getNet(icfg_data.resetNdx().setNdx(0)));
            owner.assign(owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))), owner.getNet(owner.match.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))));

                }

                // One counter: its match output takes bit c_num_match_units, and istate moves up
                // by one. With 4 match units, bits 3 to 0 hold match, bit 4 holds itseqcnt0_m and
                // bits 6 and 5 hold istate. The three counter units chain icfg_data(0) to (4), (4)
                // to (5) and (5) to (6).
                if(owner.c_num_tseq_cnt == 1) {
            owner.assign(owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+2,owner.c_num_match_units+1,false))), owner.getNet(istate.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            owner.assign(owner.getNet(imatch_tc.resetNdx().setNdx(owner.c_num_match_units)), owner.getNet(itseqcnt0_m));
            owner.assign(owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))), owner.getNet(owner.match.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))));
            // Counter loop: the counter value goes to u_m0, whose output re-enters imatch_tc.
            // u_ze0 and u_ce0 read imatch_tc, including that bit and istate, and drive the
            // counter's ze and ce inputs.
            zcounter u_cnt0 = new zcounter();
            u_cnt0.setName("i_nmu_1_to_4/i_ntsc1/u_cnt0");
            try {
                
            owner.setParameter(u_cnt0, "width", owner.c_tseq_cnt0_width);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_cnt0, targetDeviceFamily);
            // The counter is reset by reset(0) and clocked by clk, like the LUTs around it.
            u_cnt0.connectNet("r", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_cnt0.connectNet("q", owner.getNet(itseqcnt0.resetNdx()));
            u_cnt0.connectNet("ce", owner.getNet(itseqcnt0_ce));
            u_cnt0.connectNet("ze", owner.getNet(itseqcnt0_ze));
            u_cnt0.connectNet("c", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_cnt0);

            // Match unit over the counter value. c_din_width equals the counter width, so it reads
            // every counter bit, and both its input and output registers are set off by parameter.
            // It is the first counter unit in the chain.
            ila_match_gand u_m0 = new ila_match_gand();
            u_m0.setName("i_nmu_1_to_4/i_ntsc1/u_m0");
            try {
                
            owner.setParameter(u_m0, "c_din_width", owner.c_tseq_cnt0_width);
            
            
            
            owner.setParameter(u_m0, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_m0, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_m0, "c_use_output_reg", 0);
            owner.setParameter(u_m0, "c_use_input_reg", 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_m0, targetDeviceFamily);
            // This result becomes imatch_tc bit c_num_match_units through the assign above.
            u_m0.connectNet("dout", owner.getNet(itseqcnt0_m));
            u_m0.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(0)));
            // Chains to icfg_data(4). Bits 1 to 3 of icfg_data are used only by the two-counter
            // variant, which needs three more slots.
            u_m0.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(4)));
            u_m0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_m0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_m0.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_m0.connectNet("din", owner.getNet(itseqcnt0.resetNdx()));
            u_m0.connectNet("clk", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_m0);

            // LUT driving itseqcnt0_ze. It is set without an output register and reads the full
            // imatch_tc slice, including the counter's own match bit. It sits in chain slot (4) to
            // (5).
            ila_trigcond_lut u_ze0 = new ila_trigcond_lut();
            u_ze0.setName("i_nmu_1_to_4/i_ntsc1/u_ze0");
            try {
                
            owner.setParameter(u_ze0, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ze0, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ze0, "c_use_output_reg", 0);
            owner.setParameter(u_ze0, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ze0, targetDeviceFamily);
            u_ze0.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(5)));
            u_ze0.connectNet("dout", owner.getNet(itseqcnt0_ze));
            u_ze0.connectNet("clk", owner.getNet(owner.clk));
            u_ze0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ze0.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_ze0.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ze0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ze0.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ze0.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(4)));
        Module.defaultUnconnectedPorts(u_ze0);

            // LUT driving itseqcnt0_ce. Its cfg_dout reaches icfg_data(6), where every counter
            // variant of this block rejoins the chain ahead of the output LUTs.
            ila_trigcond_lut u_ce0 = new ila_trigcond_lut();
            u_ce0.setName("i_nmu_1_to_4/i_ntsc1/u_ce0");
            try {
                
            owner.setParameter(u_ce0, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ce0, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ce0, "c_use_output_reg", 0);
            owner.setParameter(u_ce0, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ce0, targetDeviceFamily);
            u_ce0.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(6)));
            u_ce0.connectNet("dout", owner.getNet(itseqcnt0_ce));
            u_ce0.connectNet("clk", owner.getNet(owner.clk));
            u_ce0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ce0.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_ce0.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ce0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ce0.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ce0.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(5)));
        Module.defaultUnconnectedPorts(u_ce0);

                }

                // Two counters: the match bits are at the bottom, itseqcnt0_m at bit
                // c_num_match_units, itseqcnt1_m one above it, and istate on top. With 4 match
                // units this fills imatch_tc exactly: bits 3 to 0 hold match, bit 4 counter 0, bit
                // 5 counter 1, and bits 7 and 6 istate.
                if(owner.c_num_tseq_cnt == 2) {
            owner.assign(owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+3,owner.c_num_match_units+2,false))), owner.getNet(istate.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            owner.assign(owner.getNet(imatch_tc.resetNdx().setNdx(owner.c_num_match_units+1)), owner.getNet(itseqcnt1_m));
            owner.assign(owner.getNet(imatch_tc.resetNdx().setNdx(owner.c_num_match_units)), owner.getNet(itseqcnt0_m));
            owner.assign(owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))), owner.getNet(owner.match.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))));
            // Counter-0 wiring matches the one-counter variant. Only the instance names and the
            // configuration slots differ: m0, ze0 and ce0 take icfg_data(0) to (1), (1) to (2) and
            // (2) to (3).
            zcounter u_cnt0_1 = new zcounter();
            u_cnt0_1.setName("i_nmu_1_to_4/i_ntsc2/u_cnt0");
            try {
                
            owner.setParameter(u_cnt0_1, "width", owner.c_tseq_cnt0_width);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_cnt0_1, targetDeviceFamily);
            u_cnt0_1.connectNet("r", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_cnt0_1.connectNet("q", owner.getNet(itseqcnt0.resetNdx()));
            u_cnt0_1.connectNet("ce", owner.getNet(itseqcnt0_ce));
            u_cnt0_1.connectNet("ze", owner.getNet(itseqcnt0_ze));
            u_cnt0_1.connectNet("c", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_cnt0_1);

            ila_match_gand u_m0_1 = new ila_match_gand();
            u_m0_1.setName("i_nmu_1_to_4/i_ntsc2/u_m0");
            try {
                
            owner.setParameter(u_m0_1, "c_din_width", owner.c_tseq_cnt0_width);
            
            
            
            owner.setParameter(u_m0_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_m0_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_m0_1, "c_use_output_reg", 0);
            owner.setParameter(u_m0_1, "c_use_input_reg", 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_m0_1, targetDeviceFamily);
            u_m0_1.connectNet("dout", owner.getNet(itseqcnt0_m));
            u_m0_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(0)));
            // Chains to icfg_data(1), the first of the consecutive slots used by the six counter
            // units.
            u_m0_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(1)));
            u_m0_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_m0_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_m0_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_m0_1.connectNet("din", owner.getNet(itseqcnt0.resetNdx()));
            u_m0_1.connectNet("clk", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_m0_1);

            ila_trigcond_lut u_ze0_1 = new ila_trigcond_lut();
            u_ze0_1.setName("i_nmu_1_to_4/i_ntsc2/u_ze0");
            try {
                
            owner.setParameter(u_ze0_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ze0_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ze0_1, "c_use_output_reg", 0);
            owner.setParameter(u_ze0_1, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ze0_1, targetDeviceFamily);
            u_ze0_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(2)));
            u_ze0_1.connectNet("dout", owner.getNet(itseqcnt0_ze));
            u_ze0_1.connectNet("clk", owner.getNet(owner.clk));
            u_ze0_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ze0_1.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_ze0_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ze0_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ze0_1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ze0_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(1)));
        Module.defaultUnconnectedPorts(u_ze0_1);

            ila_trigcond_lut u_ce0_1 = new ila_trigcond_lut();
            u_ce0_1.setName("i_nmu_1_to_4/i_ntsc2/u_ce0");
            try {
                
            owner.setParameter(u_ce0_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ce0_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ce0_1, "c_use_output_reg", 0);
            owner.setParameter(u_ce0_1, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ce0_1, targetDeviceFamily);
            u_ce0_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(3)));
            u_ce0_1.connectNet("dout", owner.getNet(itseqcnt0_ce));
            u_ce0_1.connectNet("clk", owner.getNet(owner.clk));
            u_ce0_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ce0_1.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_ce0_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ce0_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ce0_1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ce0_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(2)));
        Module.defaultUnconnectedPorts(u_ce0_1);

            // Counter 1 mirrors counter 0, with its own width, nets and LUTs. Its match output
            // sits at imatch_tc bit c_num_match_units + 1.
            zcounter u_cnt1 = new zcounter();
            u_cnt1.setName("i_nmu_1_to_4/i_ntsc2/u_cnt1");
            try {
                
            owner.setParameter(u_cnt1, "width", owner.c_tseq_cnt1_width);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_cnt1, targetDeviceFamily);
            u_cnt1.connectNet("r", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_cnt1.connectNet("q", owner.getNet(itseqcnt1.resetNdx()));
            u_cnt1.connectNet("ce", owner.getNet(itseqcnt1_ce));
            u_cnt1.connectNet("ze", owner.getNet(itseqcnt1_ze));
            u_cnt1.connectNet("c", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_cnt1);

            ila_match_gand u_m1 = new ila_match_gand();
            u_m1.setName("i_nmu_1_to_4/i_ntsc2/u_m1");
            try {
                
            // c_din_width follows the counter-1 width, so the two match units can differ in size.
            owner.setParameter(u_m1, "c_din_width", owner.c_tseq_cnt1_width);
            
            
            
            owner.setParameter(u_m1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_m1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_m1, "c_use_output_reg", 0);
            owner.setParameter(u_m1, "c_use_input_reg", 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_m1, targetDeviceFamily);
            u_m1.connectNet("dout", owner.getNet(itseqcnt1_m));
            // Continues the chain from u_ce0_1 at icfg_data(3) and passes it on at icfg_data(4).
            u_m1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(3)));
            u_m1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(4)));
            u_m1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_m1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_m1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_m1.connectNet("din", owner.getNet(itseqcnt1.resetNdx()));
            u_m1.connectNet("clk", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_m1);

            ila_trigcond_lut u_ze1 = new ila_trigcond_lut();
            u_ze1.setName("i_nmu_1_to_4/i_ntsc2/u_ze1");
            try {
                
            owner.setParameter(u_ze1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ze1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ze1, "c_use_output_reg", 0);
            owner.setParameter(u_ze1, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ze1, targetDeviceFamily);
            u_ze1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(5)));
            u_ze1.connectNet("dout", owner.getNet(itseqcnt1_ze));
            u_ze1.connectNet("clk", owner.getNet(owner.clk));
            u_ze1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ze1.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_ze1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ze1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ze1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ze1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(4)));
        Module.defaultUnconnectedPorts(u_ze1);

            ila_trigcond_lut u_ce1 = new ila_trigcond_lut();
            u_ce1.setName("i_nmu_1_to_4/i_ntsc2/u_ce1");
            try {
                
            owner.setParameter(u_ce1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ce1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ce1, "c_use_output_reg", 0);
            owner.setParameter(u_ce1, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ce1, targetDeviceFamily);
            // u_ce1 ends the counter section at icfg_data(6), the same slot the zero- and
            // one-counter variants reach.
            u_ce1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(6)));
            u_ce1.connectNet("dout", owner.getNet(itseqcnt1_ce));
            u_ce1.connectNet("clk", owner.getNet(owner.clk));
            u_ce1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ce1.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_ce1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ce1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ce1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ce1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(5)));
        Module.defaultUnconnectedPorts(u_ce1);

                }

            // The output LUTs follow the counter units in the chain from icfg_data(6): trigger,
            // capture, rewind, state 1, state 0, end state. The first five are set with
            // c_use_output_reg 1, and u_esl with 0.
            ila_trigcond_lut u_trigl = new ila_trigcond_lut();
            u_trigl.setName("i_nmu_1_to_4/u_trigl");
            try {
                owner.setParameter(u_trigl, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_trigl, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_trigl, "c_use_output_reg", 1);
            owner.setParameter(u_trigl, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_trigl, targetDeviceFamily);
            u_trigl.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(7)));
            // itrigger reaches the trigger port only through u_trigq, reset by reset(1).
            u_trigl.connectNet("dout", owner.getNet(itrigger));
            u_trigl.connectNet("clk", owner.getNet(owner.clk));
            u_trigl.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_trigl.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_trigl.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_trigl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_trigl.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_trigl.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(6)));
        Module.defaultUnconnectedPorts(u_trigl);

            ila_trigcond_lut u_capl = new ila_trigcond_lut();
            u_capl.setName("i_nmu_1_to_4/u_capl");
            try {
                owner.setParameter(u_capl, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_capl, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_capl, "c_use_output_reg", 1);
            owner.setParameter(u_capl, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_capl, targetDeviceFamily);
            // Chain slot (7) to (8); capture follows trigger in the configuration order.
            u_capl.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(8)));
            u_capl.connectNet("dout", owner.getNet(icapture));
            u_capl.connectNet("clk", owner.getNet(owner.clk));
            u_capl.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_capl.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_capl.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_capl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_capl.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_capl.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(7)));
        Module.defaultUnconnectedPorts(u_capl);

            // Rewind LUT, chain slot (8) to (9). Its output irewind is registered onto the rewind
            // port by u_rewq.
            ila_trigcond_lut u_rew = new ila_trigcond_lut();
            u_rew.setName("i_nmu_1_to_4/u_rew");
            try {
                owner.setParameter(u_rew, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_rew, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_rew, "c_use_output_reg", 1);
            owner.setParameter(u_rew, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_rew, targetDeviceFamily);
            u_rew.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(9)));
            u_rew.connectNet("dout", owner.getNet(irewind));
            u_rew.connectNet("clk", owner.getNet(owner.clk));
            u_rew.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_rew.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_rew.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_rew.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_rew.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_rew.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(8)));
        Module.defaultUnconnectedPorts(u_rew);

            // State LUT: its output istate(1) is wired back into the top of imatch_tc. Every LUT
            // in this block, this one included, therefore reads the state produced by the two
            // state LUTs.
            ila_trigcond_lut u_s1l = new ila_trigcond_lut();
            u_s1l.setName("i_nmu_1_to_4/u_s1l");
            try {
                owner.setParameter(u_s1l, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_s1l, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_s1l, "c_use_output_reg", 1);
            owner.setParameter(u_s1l, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_s1l, targetDeviceFamily);
            u_s1l.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(10)));
            u_s1l.connectNet("dout", owner.getNet(istate.resetNdx().setNdx(1)));
            u_s1l.connectNet("clk", owner.getNet(owner.clk));
            u_s1l.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_s1l.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_s1l.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_s1l.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_s1l.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_s1l.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(9)));
        Module.defaultUnconnectedPorts(u_s1l);

            // Bit-0 partner of u_s1l, next in the chain from icfg_data(10) to (11). It reads the
            // same input slice, so both state bits are derived from identical inputs.
            ila_trigcond_lut u_s0l = new ila_trigcond_lut();
            u_s0l.setName("i_nmu_1_to_4/u_s0l");
            try {
                owner.setParameter(u_s0l, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_s0l, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_s0l, "c_use_output_reg", 1);
            owner.setParameter(u_s0l, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_s0l, targetDeviceFamily);
            u_s0l.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(11)));
            u_s0l.connectNet("dout", owner.getNet(istate.resetNdx().setNdx(0)));
            u_s0l.connectNet("clk", owner.getNet(owner.clk));
            u_s0l.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_s0l.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_s0l.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_s0l.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_s0l.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_s0l.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(10)));
        Module.defaultUnconnectedPorts(u_s0l);

            // End-state LUT: last in the chain, so its cfg_dout is the module's cfg_dout port. It
            // is the only output LUT here set with c_use_output_reg 0.
            ila_trigcond_lut u_esl = new ila_trigcond_lut();
            u_esl.setName("i_nmu_1_to_4/u_esl");
            try {
                owner.setParameter(u_esl, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_esl, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_esl, "c_use_output_reg", 0);
            owner.setParameter(u_esl, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_esl, targetDeviceFamily);
            u_esl.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            u_esl.connectNet("dout", owner.getNet(iendstate));
            u_esl.connectNet("clk", owner.getNet(owner.clk));
            u_esl.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_esl.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1,0,false))));
            u_esl.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_esl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_esl.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_esl.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(11)));
        Module.defaultUnconnectedPorts(u_esl);

            }

            // configurations with 5 to 8 match units
            if(Services.to_boolean(owner.c_num_match_units >= 5) && Services.to_boolean(owner.c_num_match_units <= 8)) {
            // The match bits are split into a low group of four in imatch_ltc and the remaining
            // high bits in imatch_htc, with istate added to each. A pair-term LUT therefore sees
            // at most six inputs instead of c_num_match_units + 2.
            owner.assign(owner.getNet(imatch_ltc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(5,4,false))), owner.getNet(istate.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            owner.assign(owner.getNet(imatch_ltc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(3,0,false))), owner.getNet(owner.match.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(3,0,false))));
            // The high group starts at match bit 4, so it holds c_num_match_units - 4 bits, with
            // istate directly above. With 6 match units: imatch_htc(1..0) is match(5..4) and
            // imatch_htc(3..2) is istate.
            owner.assign(owner.getNet(imatch_htc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-3,owner.c_num_match_units-4,false))), owner.getNet(istate.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            owner.assign(owner.getNet(imatch_htc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-5,0,false))), owner.getNet(owner.match.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,4,false))));
            // First pair-term LUT: six inputs from imatch_ltc, head of this block's chain (cfg_din
            // to icfg_data(0)), and no output register. Its result is registered separately by
            // u_itpilq.
            ila_trigcond_lut u_tpil = new ila_trigcond_lut();
            u_tpil.setName("i_nmu_5_to_8/u_tpil");
            try {
                
            owner.setParameter(u_tpil, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_tpil, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_tpil, "c_use_output_reg", 0);
            owner.setParameter(u_tpil, "c_num_match_units", 6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_tpil, targetDeviceFamily);
            u_tpil.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(0)));
            u_tpil.connectNet("dout", owner.getNet(itpil));
            u_tpil.connectNet("clk", owner.getNet(owner.clk));
            u_tpil.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tpil.connectNet("din", owner.getNet(imatch_ltc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(5,0,false))));
            u_tpil.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_tpil.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tpil.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_tpil.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        Module.defaultUnconnectedPorts(u_tpil);

            // FDR arguments run data net, clock, reset, output net. itpil is clocked into itpilq
            // with reset(0); the three FDRs that follow have the same form.
            FDR u_itpilq = new FDR(owner.getNet(itpil), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(itpilq));
            u_itpilq.setName("i_nmu_5_to_8/u_itpilq");
            u_itpilq.implement(targetDeviceFamily);
            owner.addChildSim(u_itpilq);
            ila_trigcond_lut u_tpih = new ila_trigcond_lut();
            u_tpih.setName("i_nmu_5_to_8/u_tpih");
            try {
                
            owner.setParameter(u_tpih, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_tpih, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_tpih, "c_use_output_reg", 0);
            // Input count is (c_num_match_units - 4) high match bits plus 2 state bits, which is
            // c_num_match_units - 2. Five match units give 3 inputs (match(4) and istate); eight
            // give 6.
            owner.setParameter(u_tpih, "c_num_match_units", owner.c_num_match_units-2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_tpih, targetDeviceFamily);
            u_tpih.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(1)));
            u_tpih.connectNet("dout", owner.getNet(itpih));
            u_tpih.connectNet("clk", owner.getNet(owner.clk));
            u_tpih.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tpih.connectNet("din", owner.getNet(imatch_htc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-3,0,false))));
            u_tpih.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_tpih.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tpih.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            // Chain slot (0) to (1). The two low and two high pair-term LUTs occupy slots 0 to 3
            // in the order tpil, tpih, tpeil, tpeih.
            u_tpih.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(0)));
        Module.defaultUnconnectedPorts(u_tpih);

            FDR u_itpihq = new FDR(owner.getNet(itpih), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(itpihq));
            u_itpihq.setName("i_nmu_5_to_8/u_itpihq");
            u_itpihq.implement(targetDeviceFamily);
            owner.addChildSim(u_itpihq);
            // Second LUT on the same six low inputs as u_tpil. It is a separate unit in the chain,
            // slot (1) to (2), and feeds itpeil.
            ila_trigcond_lut u_tpeil = new ila_trigcond_lut();
            u_tpeil.setName("i_nmu_5_to_8/u_tpeil");
            try {
                
            owner.setParameter(u_tpeil, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_tpeil, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_tpeil, "c_use_output_reg", 0);
            owner.setParameter(u_tpeil, "c_num_match_units", 6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_tpeil, targetDeviceFamily);
            u_tpeil.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(2)));
            u_tpeil.connectNet("dout", owner.getNet(itpeil));
            u_tpeil.connectNet("clk", owner.getNet(owner.clk));
            u_tpeil.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tpeil.connectNet("din", owner.getNet(imatch_ltc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(5,0,false))));
            u_tpeil.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_tpeil.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tpeil.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_tpeil.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(1)));
        Module.defaultUnconnectedPorts(u_tpeil);

            FDR u_itpeilq = new FDR(owner.getNet(itpeil), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(itpeilq));
            u_itpeilq.setName("i_nmu_5_to_8/u_itpeilq");
            u_itpeilq.implement(targetDeviceFamily);
            owner.addChildSim(u_itpeilq);
            // Second LUT on the high inputs, paired with u_tpih. It is the last pair-term unit in
            // the chain, ending at icfg_data(3).
            ila_trigcond_lut u_tpeih = new ila_trigcond_lut();
            u_tpeih.setName("i_nmu_5_to_8/u_tpeih");
            try {
                
            owner.setParameter(u_tpeih, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_tpeih, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_tpeih, "c_use_output_reg", 0);
            owner.setParameter(u_tpeih, "c_num_match_units", owner.c_num_match_units-2);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_tpeih, targetDeviceFamily);
            u_tpeih.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(3)));
            u_tpeih.connectNet("dout", owner.getNet(itpeih));
            u_tpeih.connectNet("clk", owner.getNet(owner.clk));
            u_tpeih.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tpeih.connectNet("din", owner.getNet(imatch_htc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-3,0,false))));
            u_tpeih.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_tpeih.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tpeih.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_tpeih.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(2)));
        Module.defaultUnconnectedPorts(u_tpeih);

            FDR u_itpeihq = new FDR(owner.getNet(itpeih), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(itpeihq));
            u_itpeihq.setName("i_nmu_5_to_8/u_itpeihq");
            u_itpeihq.implement(targetDeviceFamily);
            owner.addChildSim(u_itpeihq);
                // Without a timestamp LUT, icfg_data(4) is fed from icfg_data(3). The chain then
                // runs from the pair-term LUTs straight to the counter or output units.
                if(owner.c_timestamp_type == 0) {
            owner.assign(owner.getNet(icfg_data.resetNdx().setNdx(4)), owner.getNet(icfg_data.resetNdx().setNdx(3)));

                }

                if(owner.c_timestamp_type != 0) {
            // Timestamp LUT, in chain slot (3) to (4). It takes c_num_tseq_cnt + 6 as its input
            // count, like the later LUTs of this block.
            ila_trigcond_lut u_tstmp = new ila_trigcond_lut();
            u_tstmp.setName("i_nmu_5_to_8/i_yes_tstmp/u_tstmp");
            try {
                
            owner.setParameter(u_tstmp, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_tstmp, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_tstmp, "c_use_output_reg", 0);
            owner.setParameter(u_tstmp, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_tstmp, targetDeviceFamily);
            u_tstmp.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(4)));
            u_tstmp.connectNet("dout", owner.getNet(itimestamp));
            u_tstmp.connectNet("clk", owner.getNet(owner.clk));
            u_tstmp.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tstmp.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_tstmp.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_tstmp.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tstmp.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_tstmp.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(3)));
        Module.defaultUnconnectedPorts(u_tstmp);

                }

                // No counters: imatch_tcout and imatch_tcns each use six bits, with the four pair
                // terms below and the state pair in bits 5 and 4. icfg_data(10) is fed from
                // icfg_data(4), skipping the counter slots.
                if(owner.c_num_tseq_cnt == 0) {
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(5,4,false))), owner.getNet(istateq.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            owner.assign(owner.getNet(icfg_data.resetNdx().setNdx(10)), owner.getNet(icfg_data.resetNdx().setNdx(4)));
            // Pair-term bit order is the same in both vectors: bit 0 holds itpil, bit 1 itpih, bit
            // 2 itpeil and bit 3 itpeih. imatch_tcout uses the registered copies.
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(3)), owner.getNet(itpeihq));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(2)), owner.getNet(itpeilq));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(1)), owner.getNet(itpihq));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(0)), owner.getNet(itpilq));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(5,4,false))), owner.getNet(istate.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(3)), owner.getNet(itpeih));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(2)), owner.getNet(itpeil));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(1)), owner.getNet(itpih));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(0)), owner.getNet(itpil));

                }

                // One counter: itseqcnt0_m takes bit 4 in both vectors, and the state pair moves
                // to bits 6 and 5. The counter units chain icfg_data(4) to (8), (8) to (9) and (9)
                // to (10).
                if(owner.c_num_tseq_cnt == 1) {
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(6,5,false))), owner.getNet(istateq.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            // The counter match bit enters imatch_tcout unregistered, the same net as in
            // imatch_tcns. The two vectors differ in timing only for the pair-term and state bits,
            // which in imatch_tcout lag by one clock.
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(4)), owner.getNet(itseqcnt0_m));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(3)), owner.getNet(itpeihq));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(2)), owner.getNet(itpeilq));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(1)), owner.getNet(itpihq));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(0)), owner.getNet(itpilq));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(6,5,false))), owner.getNet(istate.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(4)), owner.getNet(itseqcnt0_m));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(3)), owner.getNet(itpeih));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(2)), owner.getNet(itpeil));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(1)), owner.getNet(itpih));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(0)), owner.getNet(itpil));
            zcounter u_cnt0_2 = new zcounter();
            u_cnt0_2.setName("i_nmu_5_to_8/i_ntsc1/u_cnt0");
            try {
                
            owner.setParameter(u_cnt0_2, "width", owner.c_tseq_cnt0_width);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_cnt0_2, targetDeviceFamily);
            u_cnt0_2.connectNet("r", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_cnt0_2.connectNet("q", owner.getNet(itseqcnt0.resetNdx()));
            u_cnt0_2.connectNet("ce", owner.getNet(itseqcnt0_ce));
            u_cnt0_2.connectNet("ze", owner.getNet(itseqcnt0_ze));
            u_cnt0_2.connectNet("c", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_cnt0_2);

            ila_match_gand u_m0_2 = new ila_match_gand();
            u_m0_2.setName("i_nmu_5_to_8/i_ntsc1/u_m0");
            try {
                
            owner.setParameter(u_m0_2, "c_din_width", owner.c_tseq_cnt0_width);
            
            
            
            owner.setParameter(u_m0_2, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_m0_2, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_m0_2, "c_use_output_reg", 0);
            owner.setParameter(u_m0_2, "c_use_input_reg", 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_m0_2, targetDeviceFamily);
            u_m0_2.connectNet("dout", owner.getNet(itseqcnt0_m));
            u_m0_2.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(4)));
            // Jumps from icfg_data(4) to (8). Slots 5 to 7 are used only by the two-counter
            // variant.
            u_m0_2.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(8)));
            u_m0_2.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_m0_2.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_m0_2.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_m0_2.connectNet("din", owner.getNet(itseqcnt0.resetNdx()));
            u_m0_2.connectNet("clk", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_m0_2);

            ila_trigcond_lut u_ze0_2 = new ila_trigcond_lut();
            u_ze0_2.setName("i_nmu_5_to_8/i_ntsc1/u_ze0");
            try {
                
            owner.setParameter(u_ze0_2, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ze0_2, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ze0_2, "c_use_output_reg", 0);
            // These counter LUTs take c_num_tseq_cnt + 6 as their input count, the same as the
            // output LUTs of this block.
            owner.setParameter(u_ze0_2, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ze0_2, targetDeviceFamily);
            u_ze0_2.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(9)));
            u_ze0_2.connectNet("dout", owner.getNet(itseqcnt0_ze));
            u_ze0_2.connectNet("clk", owner.getNet(owner.clk));
            u_ze0_2.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ze0_2.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_ze0_2.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ze0_2.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ze0_2.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ze0_2.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(8)));
        Module.defaultUnconnectedPorts(u_ze0_2);

            ila_trigcond_lut u_ce0_2 = new ila_trigcond_lut();
            u_ce0_2.setName("i_nmu_5_to_8/i_ntsc1/u_ce0");
            try {
                
            owner.setParameter(u_ce0_2, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ce0_2, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ce0_2, "c_use_output_reg", 0);
            owner.setParameter(u_ce0_2, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ce0_2, targetDeviceFamily);
            u_ce0_2.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(10)));
            u_ce0_2.connectNet("dout", owner.getNet(itseqcnt0_ce));
            u_ce0_2.connectNet("clk", owner.getNet(owner.clk));
            u_ce0_2.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ce0_2.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_ce0_2.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ce0_2.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ce0_2.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ce0_2.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(9)));
        Module.defaultUnconnectedPorts(u_ce0_2);

                }

                // Two counters: bits 4 and 5 carry the counter match outputs and bits 7 and 6
                // carry the state, filling all eight bits of both vectors. The counter units chain
                // icfg_data(4) through (10) one slot at a time: m0, ze0, ce0, m1, ze1, ce1.
                if(owner.c_num_tseq_cnt == 2) {
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(7,6,false))), owner.getNet(istateq.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(5)), owner.getNet(itseqcnt1_m));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(4)), owner.getNet(itseqcnt0_m));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(3)), owner.getNet(itpeihq));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(2)), owner.getNet(itpeilq));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(1)), owner.getNet(itpihq));
            owner.assign(owner.getNet(imatch_tcout.resetNdx().setNdx(0)), owner.getNet(itpilq));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(7,6,false))), owner.getNet(istate.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(5)), owner.getNet(itseqcnt1_m));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(4)), owner.getNet(itseqcnt0_m));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(3)), owner.getNet(itpeih));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(2)), owner.getNet(itpeil));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(1)), owner.getNet(itpih));
            owner.assign(owner.getNet(imatch_tcns.resetNdx().setNdx(0)), owner.getNet(itpil));
            zcounter u_cnt0_3 = new zcounter();
            u_cnt0_3.setName("i_nmu_5_to_8/i_ntsc2/u_cnt0");
            try {
                
            // Counter-0 wiring matches the one-counter variant of this block; only the
            // configuration slots differ.
            owner.setParameter(u_cnt0_3, "width", owner.c_tseq_cnt0_width);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_cnt0_3, targetDeviceFamily);
            u_cnt0_3.connectNet("r", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_cnt0_3.connectNet("q", owner.getNet(itseqcnt0.resetNdx()));
            u_cnt0_3.connectNet("ce", owner.getNet(itseqcnt0_ce));
            u_cnt0_3.connectNet("ze", owner.getNet(itseqcnt0_ze));
            u_cnt0_3.connectNet("c", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_cnt0_3);

            ila_match_gand u_m0_3 = new ila_match_gand();
            u_m0_3.setName("i_nmu_5_to_8/i_ntsc2/u_m0");
            try {
                
            owner.setParameter(u_m0_3, "c_din_width", owner.c_tseq_cnt0_width);
            
            
            
            owner.setParameter(u_m0_3, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_m0_3, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_m0_3, "c_use_output_reg", 0);
            owner.setParameter(u_m0_3, "c_use_input_reg", 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_m0_3, targetDeviceFamily);
            u_m0_3.connectNet("dout", owner.getNet(itseqcnt0_m));
            u_m0_3.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(4)));
            u_m0_3.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(5)));
            u_m0_3.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_m0_3.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_m0_3.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_m0_3.connectNet("din", owner.getNet(itseqcnt0.resetNdx()));
            u_m0_3.connectNet("clk", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_m0_3);

            ila_trigcond_lut u_ze0_3 = new ila_trigcond_lut();
            u_ze0_3.setName("i_nmu_5_to_8/i_ntsc2/u_ze0");
            try {
                
            owner.setParameter(u_ze0_3, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ze0_3, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ze0_3, "c_use_output_reg", 0);
            owner.setParameter(u_ze0_3, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ze0_3, targetDeviceFamily);
            u_ze0_3.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(6)));
            u_ze0_3.connectNet("dout", owner.getNet(itseqcnt0_ze));
            u_ze0_3.connectNet("clk", owner.getNet(owner.clk));
            u_ze0_3.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ze0_3.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_ze0_3.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ze0_3.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ze0_3.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ze0_3.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(5)));
        Module.defaultUnconnectedPorts(u_ze0_3);

            ila_trigcond_lut u_ce0_3 = new ila_trigcond_lut();
            u_ce0_3.setName("i_nmu_5_to_8/i_ntsc2/u_ce0");
            try {
                
            owner.setParameter(u_ce0_3, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ce0_3, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ce0_3, "c_use_output_reg", 0);
            owner.setParameter(u_ce0_3, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ce0_3, targetDeviceFamily);
            u_ce0_3.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(7)));
            u_ce0_3.connectNet("dout", owner.getNet(itseqcnt0_ce));
            u_ce0_3.connectNet("clk", owner.getNet(owner.clk));
            u_ce0_3.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ce0_3.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_ce0_3.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ce0_3.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ce0_3.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ce0_3.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(6)));
        Module.defaultUnconnectedPorts(u_ce0_3);

            zcounter u_cnt1_1 = new zcounter();
            u_cnt1_1.setName("i_nmu_5_to_8/i_ntsc2/u_cnt1");
            try {
                
            // Counter 1 takes its own width. Its match output lands in bit 5 of both imatch_tcout
            // and imatch_tcns.
            owner.setParameter(u_cnt1_1, "width", owner.c_tseq_cnt1_width);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_cnt1_1, targetDeviceFamily);
            u_cnt1_1.connectNet("r", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_cnt1_1.connectNet("q", owner.getNet(itseqcnt1.resetNdx()));
            u_cnt1_1.connectNet("ce", owner.getNet(itseqcnt1_ce));
            u_cnt1_1.connectNet("ze", owner.getNet(itseqcnt1_ze));
            u_cnt1_1.connectNet("c", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_cnt1_1);

            ila_match_gand u_m1_1 = new ila_match_gand();
            u_m1_1.setName("i_nmu_5_to_8/i_ntsc2/u_m1");
            try {
                
            owner.setParameter(u_m1_1, "c_din_width", owner.c_tseq_cnt1_width);
            
            
            
            owner.setParameter(u_m1_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_m1_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_m1_1, "c_use_output_reg", 0);
            owner.setParameter(u_m1_1, "c_use_input_reg", 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_m1_1, targetDeviceFamily);
            u_m1_1.connectNet("dout", owner.getNet(itseqcnt1_m));
            // Continues from u_ce0_3 at icfg_data(7) to (8).
            u_m1_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(7)));
            u_m1_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(8)));
            u_m1_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_m1_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_m1_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_m1_1.connectNet("din", owner.getNet(itseqcnt1.resetNdx()));
            u_m1_1.connectNet("clk", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(u_m1_1);

            ila_trigcond_lut u_ze1_1 = new ila_trigcond_lut();
            u_ze1_1.setName("i_nmu_5_to_8/i_ntsc2/u_ze1");
            try {
                
            owner.setParameter(u_ze1_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ze1_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ze1_1, "c_use_output_reg", 0);
            owner.setParameter(u_ze1_1, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ze1_1, targetDeviceFamily);
            u_ze1_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(9)));
            u_ze1_1.connectNet("dout", owner.getNet(itseqcnt1_ze));
            u_ze1_1.connectNet("clk", owner.getNet(owner.clk));
            u_ze1_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ze1_1.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_ze1_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ze1_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ze1_1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ze1_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(8)));
        Module.defaultUnconnectedPorts(u_ze1_1);

            ila_trigcond_lut u_ce1_1 = new ila_trigcond_lut();
            u_ce1_1.setName("i_nmu_5_to_8/i_ntsc2/u_ce1");
            try {
                
            owner.setParameter(u_ce1_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_ce1_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_ce1_1, "c_use_output_reg", 0);
            owner.setParameter(u_ce1_1, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_ce1_1, targetDeviceFamily);
            // u_ce1_1 ends the counter section at icfg_data(10), the slot every counter variant of
            // this block reaches.
            u_ce1_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(10)));
            u_ce1_1.connectNet("dout", owner.getNet(itseqcnt1_ce));
            u_ce1_1.connectNet("clk", owner.getNet(owner.clk));
            u_ce1_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_ce1_1.connectNet("din", owner.getNet(imatch_tc.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_ce1_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_ce1_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_ce1_1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_ce1_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(9)));
        Module.defaultUnconnectedPorts(u_ce1_1);

                }

            // Output LUTs of this block start at icfg_data(10) and read imatch_tcout, that is, the
            // registered pair terms and istateq.
            ila_trigcond_lut u_trigl_1 = new ila_trigcond_lut();
            u_trigl_1.setName("i_nmu_5_to_8/u_trigl");
            try {
                owner.setParameter(u_trigl_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_trigl_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_trigl_1, "c_use_output_reg", 1);
            // With two counters the count is 8, and din receives bits 7 to 0 of imatch_tcout; with
            // no counters it is 6, bits 5 to 0.
            owner.setParameter(u_trigl_1, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_trigl_1, targetDeviceFamily);
            u_trigl_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(11)));
            // Same as the small block from here on: itrigger reaches the trigger port only through
            // u_trigq.
            u_trigl_1.connectNet("dout", owner.getNet(itrigger));
            u_trigl_1.connectNet("clk", owner.getNet(owner.clk));
            u_trigl_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_trigl_1.connectNet("din", owner.getNet(imatch_tcout.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_trigl_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_trigl_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_trigl_1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_trigl_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(10)));
        Module.defaultUnconnectedPorts(u_trigl_1);

            ila_trigcond_lut u_capl_1 = new ila_trigcond_lut();
            u_capl_1.setName("i_nmu_5_to_8/u_capl");
            try {
                owner.setParameter(u_capl_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_capl_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_capl_1, "c_use_output_reg", 1);
            owner.setParameter(u_capl_1, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_capl_1, targetDeviceFamily);
            // Chain slot (11) to (12), then rewind (12) to (13); the output order matches the 1 to
            // 4 block.
            u_capl_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(12)));
            u_capl_1.connectNet("dout", owner.getNet(icapture));
            u_capl_1.connectNet("clk", owner.getNet(owner.clk));
            u_capl_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_capl_1.connectNet("din", owner.getNet(imatch_tcout.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_capl_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_capl_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_capl_1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_capl_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(11)));
        Module.defaultUnconnectedPorts(u_capl_1);

            ila_trigcond_lut u_rew_1 = new ila_trigcond_lut();
            u_rew_1.setName("i_nmu_5_to_8/u_rew");
            try {
                owner.setParameter(u_rew_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_rew_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_rew_1, "c_use_output_reg", 1);
            owner.setParameter(u_rew_1, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_rew_1, targetDeviceFamily);
            u_rew_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(13)));
            u_rew_1.connectNet("dout", owner.getNet(irewind));
            u_rew_1.connectNet("clk", owner.getNet(owner.clk));
            u_rew_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_rew_1.connectNet("din", owner.getNet(imatch_tcout.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_rew_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_rew_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_rew_1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_rew_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(12)));
        Module.defaultUnconnectedPorts(u_rew_1);

            // Writes istate(1). istate reaches imatch_tcns directly and imatch_tcout through
            // u_s1q, one clock later.
            ila_trigcond_lut u_s1l_1 = new ila_trigcond_lut();
            u_s1l_1.setName("i_nmu_5_to_8/u_s1l");
            try {
                owner.setParameter(u_s1l_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_s1l_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_s1l_1, "c_use_output_reg", 1);
            owner.setParameter(u_s1l_1, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_s1l_1, targetDeviceFamily);
            u_s1l_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(14)));
            u_s1l_1.connectNet("dout", owner.getNet(istate.resetNdx().setNdx(1)));
            u_s1l_1.connectNet("clk", owner.getNet(owner.clk));
            u_s1l_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            // Unlike the other final LUTs, the state LUTs read imatch_tcns, which holds the
            // unregistered pair terms and istate.
            u_s1l_1.connectNet("din", owner.getNet(imatch_tcns.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_s1l_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_s1l_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_s1l_1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_s1l_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(13)));
        Module.defaultUnconnectedPorts(u_s1l_1);

            ila_trigcond_lut u_s0l_1 = new ila_trigcond_lut();
            u_s0l_1.setName("i_nmu_5_to_8/u_s0l");
            try {
                owner.setParameter(u_s0l_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_s0l_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_s0l_1, "c_use_output_reg", 1);
            owner.setParameter(u_s0l_1, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_s0l_1, targetDeviceFamily);
            u_s0l_1.connectNet("cfg_dout", owner.getNet(icfg_data.resetNdx().setNdx(15)));
            u_s0l_1.connectNet("dout", owner.getNet(istate.resetNdx().setNdx(0)));
            u_s0l_1.connectNet("clk", owner.getNet(owner.clk));
            u_s0l_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            // The state-0 LUT reads imatch_tcns too, so both state bits are computed from the same
            // inputs.
            u_s0l_1.connectNet("din", owner.getNet(imatch_tcns.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_s0l_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_s0l_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_s0l_1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_s0l_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(14)));
        Module.defaultUnconnectedPorts(u_s0l_1);

            // End-state LUT: last in the chain, so it drives the module's cfg_dout. It reads
            // imatch_tcout like the trigger, capture and rewind LUTs, and is the only output LUT
            // here with c_use_output_reg 0.
            ila_trigcond_lut u_esl_1 = new ila_trigcond_lut();
            u_esl_1.setName("i_nmu_5_to_8/u_esl");
            try {
                owner.setParameter(u_esl_1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(u_esl_1, "c_srl16_type", owner.c_srl16_type);
            owner.setParameter(u_esl_1, "c_use_output_reg", 0);
            owner.setParameter(u_esl_1, "c_num_match_units", owner.c_num_tseq_cnt+6);
            } catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            owner.addChild(u_esl_1, targetDeviceFamily);
            u_esl_1.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            u_esl_1.connectNet("dout", owner.getNet(iendstate));
            u_esl_1.connectNet("clk", owner.getNet(owner.clk));
            u_esl_1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_esl_1.connectNet("din", owner.getNet(imatch_tcout.resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_tseq_cnt+5,0,false))));
            u_esl_1.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
            u_esl_1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_esl_1.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
            u_esl_1.connectNet("cfg_din", owner.getNet(icfg_data.resetNdx().setNdx(15)));
        Module.defaultUnconnectedPorts(u_esl_1);

            }

            // Common to both blocks: the trigger, capture and rewind ports are flip-flop copies of
            // the LUT outputs, reset by reset(1) rather than reset(0).
            FDR u_trigq = new FDR(owner.getNet(itrigger), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(1)), owner.getNet(owner.trigger));
            u_trigq.setName("u_trigq");
            u_trigq.implement(targetDeviceFamily);
            owner.addChildSim(u_trigq);
            FDR u_capq = new FDR(owner.getNet(icapture), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(1)), owner.getNet(owner.capture));
            u_capq.setName("u_capq");
            u_capq.implement(targetDeviceFamily);
            owner.addChildSim(u_capq);
            FDR u_rewq = new FDR(owner.getNet(irewind), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(1)), owner.getNet(owner.rewind));
            u_rewq.setName("u_rewq");
            u_rewq.implement(targetDeviceFamily);
            owner.addChildSim(u_rewq);
                // A zero timestamp type ties the port to constant 0, and no itimestamp driver is
                // built. A nonzero type registers itimestamp onto the port with reset(1).
                if(owner.c_timestamp_type == 0) {
            owner.assign(owner.getNet(owner.timestamp), owner.getNet('0'));

                }

                if(owner.c_timestamp_type != 0) {
            FDR u_tstmp = new FDR(owner.getNet(itimestamp), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(1)), owner.getNet(owner.timestamp));
            u_tstmp.setName("i_yes_tstmp/u_tstmp");
            u_tstmp.implement(targetDeviceFamily);
            owner.addChildSim(u_tstmp);
                }

            // State flip-flops keep istateq one clock behind istate, with both bits reset by
            // reset(1). The pair-term flip-flops use reset(0), so the two halves of imatch_tcout
            // are cleared by different reset bits.
            FDR u_s1q = new FDR(owner.getNet(istate.resetNdx().setNdx(1)), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(1)), owner.getNet(istateq.resetNdx().setNdx(1)));
            u_s1q.setName("u_s1q");
            u_s1q.implement(targetDeviceFamily);
            owner.addChildSim(u_s1q);
            FDR u_s0q = new FDR(owner.getNet(istate.resetNdx().setNdx(0)), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(1)), owner.getNet(istateq.resetNdx().setNdx(0)));
            u_s0q.setName("u_s0q");
            u_s0q.implement(targetDeviceFamily);
            owner.addChildSim(u_s0q);
            // endstate is iendstate with no flip-flop in this module.
            owner.assign(owner.getNet(owner.endstate), owner.getNet(iendstate));
            // endstateq is iendstate delayed one clock. Unlike the trigger, capture, rewind,
            // timestamp and state flip-flops, it is reset by reset(0).
            FDR u_esq = new FDR(owner.getNet(iendstate), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(owner.endstateq));
            u_esq.setName("u_esq");
            u_esq.implement(targetDeviceFamily);
            owner.addChildSim(u_esq);
        }
    }
}
