/*
 * Builds the structural netlist of a trigger block from three stages. A match stage takes trig_in
 * and drives one match net per match unit. A condition stage turns those match nets into a single
 * trigger condition. An output stage then either registers or counts that condition onto the
 * trigger port. The host must call setPortWidths before architectureBody: it reads the parameters
 * and then sizes the ports from them, and architectureBody later binds those port fields to nets
 * and hands control to the nested virtex class. That class reads the outer instance's parameters
 * and port fields, registers its own internal nets on the outer module, and wires every child into
 * it.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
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
 * Holds the generic parameters and port signals that the nested virtex class reads directly
 * through its outer reference.
 */
public class ila_trigger extends Module
{
    /**
     * Default 0. It is only forwarded to the condition stage u_tc as c_device_family.
     */
    private int c_device_family;
    private int c_ram_type;
    /**
     * Selects how configuration enables are produced. A value of 1 builds LUT decoders; any other
     * value passes cfg_trig_en and cfg_en_vec straight through.
     */
    private int c_srl16_type;
    private int c_use_rpm;
    private int c_timestamp_type;
    private int c_tseq_type;
    /**
     * The c_num_tseq_cnt, c_tseq_cnt0_width, c_tseq_cnt1_width, c_num_tseq_states, c_tseq_type and
     * c_timestamp_type parameters are not used here; they are only forwarded to u_tc.
     */
    private int c_num_tseq_cnt;
    private int c_tseq_cnt1_width;
    private int c_tseq_cnt0_width;
    private int c_num_tseq_states;
    /**
     * A value of 1 puts a match-count stage in front of the trigger output, and 0 puts a single
     * flip-flop there. Any other value adds neither, so nothing drives trigger.
     */
    private int c_use_tc_mcnt;
    /**
     * Forwarded to the match-count stage under the name c_mcnt_width; it matters only when
     * c_use_tc_mcnt is 1.
     */
    private int c_tc_mcnt_width;
    /**
     * Sets the width of cfg_match_en and of the internal trigcondin net; the default of 2 gives
     * bits 1 downto 0.
     */
    private int c_num_match_units;
    /**
     * Sets the width of trig_in; the default of 8 gives bits 7 downto 0.
     */
    private int c_trig_width;
    /**
     * These five vector parameters are packed settings that are only forwarded unchanged to the
     * match stage u_tm.
     */
    private base_std_logic_1164.std_logic_vector c_trig_width_vec;
    private base_std_logic_1164.std_logic_vector c_match_tpid_vec;
    private base_std_logic_1164.std_logic_vector c_match_type_vec;
    private base_std_logic_1164.std_logic_vector c_use_mcnt_vec;
    private base_std_logic_1164.std_logic_vector c_mcnt_width_vec;
    private base_std_logic_1164.std_logic clk;
    /**
     * Six reset bits, split among the children: 2..0 go to u_tm, 4..3 to u_tc, and 5 to the output
     * stage.
     */
    private base_std_logic_1164.std_logic_vector reset;
    private base_std_logic_1164.std_logic_vector trig_in;
    private base_std_logic_1164.std_logic trigger;
    private base_std_logic_1164.std_logic capture;
    private base_std_logic_1164.std_logic rewind;
    private base_std_logic_1164.std_logic timestamp;
    private base_std_logic_1164.std_logic endstate;
    private base_std_logic_1164.std_logic endstateq;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic_vector cfg_match_en;
    private base_std_logic_1164.std_logic cfg_trig_en;
    private base_std_logic_1164.std_logic cfg_tseq_en;
    /**
     * Sixteen enable bits that are fed unchanged to u_tm. In the LUT mode they are also inputs to
     * the enable decoders.
     */
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    private base_std_logic_1164.std_logic cfg_en_16_0;
    private base_std_logic_1164.std_logic cfg_en_16_1;
    private base_std_logic_1164.std_logic cfg_din;
    private base_std_logic_1164.std_logic cfg_tseq_dout;
    /**
     * Filled by the static initialiser and searched by findImplementation in architectureBody.
     */
    private static String[] architectureMaps;
    
    /**
     * Assigns the default of every parameter. These defaults become the fallback values that
     * setParameters receives whenever a parameter is not overridden.
     */
    public ila_trigger() {
        this.c_device_family = 0;
        this.c_ram_type = 1;
        this.c_srl16_type = 2;
        this.c_use_rpm = 0;
        this.c_timestamp_type = 0;
        this.c_tseq_type = 0;
        this.c_num_tseq_cnt = 2;
        this.c_tseq_cnt1_width = 16;
        this.c_tseq_cnt0_width = 16;
        this.c_num_tseq_states = 4;
        this.c_use_tc_mcnt = 0;
        this.c_tc_mcnt_width = 16;
        this.c_num_match_units = 2;
        this.c_trig_width = 8;
        // The vector parameters get fixed widths of 128, 64, 64, 16 and 80 bits respectively, and
        // are initialised and index-reset before they are registered.
        this.c_trig_width_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(127, 0, false)).init().resetNdx();
        this.c_match_tpid_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx();
        this.c_match_type_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx();
        this.c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
        this.c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(79, 0, false)).init().resetNdx();
        // Must run after the assignments above, because addParam registers each field's current
        // value; moving it earlier would register null vectors.
        this.addParameters();
        // The third argument is 1 for ports that setPorts builds as a single std_logic and 0 for
        // its vectors (reset, trig_in, cfg_match_en, cfg_en_vec). The second argument is 1 only
        // for trigger, capture, rewind, timestamp, endstate, endstateq and cfg_tseq_dout, which
        // virtex wires to child instances rather than reading as inputs.
        this.addPort("clk", 0, 1);
        this.addPort("reset", 0, 0);
        this.addPort("trig_in", 0, 0);
        this.addPort("trigger", 1, 1);
        this.addPort("capture", 1, 1);
        this.addPort("rewind", 1, 1);
        this.addPort("timestamp", 1, 1);
        this.addPort("endstate", 1, 1);
        this.addPort("endstateq", 1, 1);
        this.addPort("cfg_clk", 0, 1);
        this.addPort("cfg_match_en", 0, 0);
        this.addPort("cfg_trig_en", 0, 1);
        this.addPort("cfg_tseq_en", 0, 1);
        this.addPort("cfg_en_vec", 0, 0);
        this.addPort("cfg_en_16_0", 0, 1);
        this.addPort("cfg_en_16_1", 0, 1);
        this.addPort("cfg_din", 0, 1);
        this.addPort("cfg_tseq_dout", 1, 1);
    }
    
    /**
     * Registers each parameter under its field name with the field's current value, and hides it
     * from display. Any failure is printed and rethrown as an ElaborationException, which stops
     * elaboration.
     */
    protected void addParameters() {
        try {
            this.addParam("c_device_family", this.c_device_family);
            this.setParamDisplayable("c_device_family", false);
            this.addParam("c_ram_type", this.c_ram_type);
            this.setParamDisplayable("c_ram_type", false);
            this.addParam("c_srl16_type", this.c_srl16_type);
            this.setParamDisplayable("c_srl16_type", false);
            this.addParam("c_use_rpm", this.c_use_rpm);
            this.setParamDisplayable("c_use_rpm", false);
            this.addParam("c_timestamp_type", this.c_timestamp_type);
            this.setParamDisplayable("c_timestamp_type", false);
            this.addParam("c_tseq_type", this.c_tseq_type);
            this.setParamDisplayable("c_tseq_type", false);
            this.addParam("c_num_tseq_cnt", this.c_num_tseq_cnt);
            this.setParamDisplayable("c_num_tseq_cnt", false);
            this.addParam("c_tseq_cnt1_width", this.c_tseq_cnt1_width);
            this.setParamDisplayable("c_tseq_cnt1_width", false);
            this.addParam("c_tseq_cnt0_width", this.c_tseq_cnt0_width);
            this.setParamDisplayable("c_tseq_cnt0_width", false);
            this.addParam("c_num_tseq_states", this.c_num_tseq_states);
            this.setParamDisplayable("c_num_tseq_states", false);
            this.addParam("c_use_tc_mcnt", this.c_use_tc_mcnt);
            this.setParamDisplayable("c_use_tc_mcnt", false);
            this.addParam("c_tc_mcnt_width", this.c_tc_mcnt_width);
            this.setParamDisplayable("c_tc_mcnt_width", false);
            this.addParam("c_num_match_units", this.c_num_match_units);
            this.setParamDisplayable("c_num_match_units", false);
            this.addParam("c_trig_width", this.c_trig_width);
            this.setParamDisplayable("c_trig_width", false);
            this.addParam("c_trig_width_vec", this.c_trig_width_vec);
            this.setParamDisplayable("c_trig_width_vec", false);
            this.addParam("c_match_tpid_vec", this.c_match_tpid_vec);
            this.setParamDisplayable("c_match_tpid_vec", false);
            this.addParam("c_match_type_vec", this.c_match_type_vec);
            this.setParamDisplayable("c_match_type_vec", false);
            this.addParam("c_use_mcnt_vec", this.c_use_mcnt_vec);
            this.setParamDisplayable("c_use_mcnt_vec", false);
            this.addParam("c_mcnt_width_vec", this.c_mcnt_width_vec);
            this.setParamDisplayable("c_mcnt_width_vec", false);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }
    
    /**
     * Resolves the requested architecture against architectureMaps, binds the port nets, and
     * builds the structure.
     */
    public void architectureBody(final String architectureName) {
        final String targetDeviceFamily = this.findImplementation(architectureName, ila_trigger.architectureMaps);
        // A null lookup means the name is not in the map, so elaboration stops here before any net
        // is touched.
        if (targetDeviceFamily == null) {
            throw new UnimplementedArchitectureException(this, architectureName);
        }
        // The port fields are only created in setPorts, so setPortWidths must already have run;
        // otherwise the fields passed here are still null.
        this.getPortNets();
        // Only a "virtex" lookup builds anything. Note that architectureName, not the looked-up
        // family, is passed to implementStructure, which then uses it as the target for every
        // child it implements.
        if (targetDeviceFamily.equals("virtex")) {
            new virtex(this).implementStructure(architectureName);
        }
    }
    
    /**
     * Attaches each port field to the module's net of the same name, so that later outer.getNet
     * calls on these fields resolve to the external connections.
     */
    private void getPortNets() {
        try {
            this.getPortNet("clk", this.clk);
            this.getPortNet("reset", this.reset);
            this.getPortNet("trig_in", this.trig_in);
            this.getPortNet("trigger", this.trigger);
            this.getPortNet("capture", this.capture);
            this.getPortNet("rewind", this.rewind);
            this.getPortNet("timestamp", this.timestamp);
            this.getPortNet("endstate", this.endstate);
            this.getPortNet("endstateq", this.endstateq);
            this.getPortNet("cfg_clk", this.cfg_clk);
            this.getPortNet("cfg_match_en", this.cfg_match_en);
            this.getPortNet("cfg_trig_en", this.cfg_trig_en);
            this.getPortNet("cfg_tseq_en", this.cfg_tseq_en);
            this.getPortNet("cfg_en_vec", this.cfg_en_vec);
            this.getPortNet("cfg_en_16_0", this.cfg_en_16_0);
            this.getPortNet("cfg_en_16_1", this.cfg_en_16_1);
            this.getPortNet("cfg_din", this.cfg_din);
            this.getPortNet("cfg_tseq_dout", this.cfg_tseq_dout);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    
    /**
     * Each getParameter call falls back to the field's current value, so constructor defaults
     * survive for any parameter that is not overridden. Vector results are cast back to
     * std_logic_vector.
     */
    private void setParameters() {
        try {
            this.c_device_family = this.getParameter("c_device_family", this.c_device_family);
            this.c_ram_type = this.getParameter("c_ram_type", this.c_ram_type);
            this.c_srl16_type = this.getParameter("c_srl16_type", this.c_srl16_type);
            this.c_use_rpm = this.getParameter("c_use_rpm", this.c_use_rpm);
            this.c_timestamp_type = this.getParameter("c_timestamp_type", this.c_timestamp_type);
            this.c_tseq_type = this.getParameter("c_tseq_type", this.c_tseq_type);
            this.c_num_tseq_cnt = this.getParameter("c_num_tseq_cnt", this.c_num_tseq_cnt);
            this.c_tseq_cnt1_width = this.getParameter("c_tseq_cnt1_width", this.c_tseq_cnt1_width);
            this.c_tseq_cnt0_width = this.getParameter("c_tseq_cnt0_width", this.c_tseq_cnt0_width);
            this.c_num_tseq_states = this.getParameter("c_num_tseq_states", this.c_num_tseq_states);
            this.c_use_tc_mcnt = this.getParameter("c_use_tc_mcnt", this.c_use_tc_mcnt);
            this.c_tc_mcnt_width = this.getParameter("c_tc_mcnt_width", this.c_tc_mcnt_width);
            this.c_num_match_units = this.getParameter("c_num_match_units", this.c_num_match_units);
            this.c_trig_width = this.getParameter("c_trig_width", this.c_trig_width);
            this.c_trig_width_vec = (base_std_logic_1164.std_logic_vector)this.getParameter("c_trig_width_vec", this.c_trig_width_vec);
            this.c_match_tpid_vec = (base_std_logic_1164.std_logic_vector)this.getParameter("c_match_tpid_vec", this.c_match_tpid_vec);
            this.c_match_type_vec = (base_std_logic_1164.std_logic_vector)this.getParameter("c_match_type_vec", this.c_match_type_vec);
            this.c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector)this.getParameter("c_use_mcnt_vec", this.c_use_mcnt_vec);
            this.c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector)this.getParameter("c_mcnt_width_vec", this.c_mcnt_width_vec);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    
    /**
     * The order matters: setParameters runs first because setPorts sizes trig_in and cfg_match_en
     * from c_trig_width and c_num_match_units. Only after that are the resulting widths published
     * for each port.
     */
    public void setPortWidths() {
        this.setParameters();
        this.setPorts();
        try {
            this.setPortWidth("clk", this.clk);
            this.setPortWidth("reset", this.reset);
            this.setPortWidth("trig_in", this.trig_in);
            this.setPortWidth("trigger", this.trigger);
            this.setPortWidth("capture", this.capture);
            this.setPortWidth("rewind", this.rewind);
            this.setPortWidth("timestamp", this.timestamp);
            this.setPortWidth("endstate", this.endstate);
            this.setPortWidth("endstateq", this.endstateq);
            this.setPortWidth("cfg_clk", this.cfg_clk);
            this.setPortWidth("cfg_match_en", this.cfg_match_en);
            this.setPortWidth("cfg_trig_en", this.cfg_trig_en);
            this.setPortWidth("cfg_tseq_en", this.cfg_tseq_en);
            this.setPortWidth("cfg_en_vec", this.cfg_en_vec);
            this.setPortWidth("cfg_en_16_0", this.cfg_en_16_0);
            this.setPortWidth("cfg_en_16_1", this.cfg_en_16_1);
            this.setPortWidth("cfg_din", this.cfg_din);
            this.setPortWidth("cfg_tseq_dout", this.cfg_tseq_dout);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    
    /**
     * Replaces every port field with a fresh signal. Scalars are plain std_logic; vectors get
     * descending ranges. For example, c_trig_width 12 makes trig_in bits 11 downto 0.
     */
    private void setPorts() {
        try {
            this.clk = new base_std_logic_1164.std_logic();
            // Fixed at six bits regardless of parameters, because implementStructure slices bits
            // 2..0, 4..3 and 5 out of it.
            this.reset = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();
            this.trig_in = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.c_trig_width - 1, 0, false)).init().resetNdx();
            this.trigger = new base_std_logic_1164.std_logic();
            this.capture = new base_std_logic_1164.std_logic();
            this.rewind = new base_std_logic_1164.std_logic();
            this.timestamp = new base_std_logic_1164.std_logic();
            this.endstate = new base_std_logic_1164.std_logic();
            this.endstateq = new base_std_logic_1164.std_logic();
            this.cfg_clk = new base_std_logic_1164.std_logic();
            // Sized like trigcondin, one enable bit per match unit; it feeds u_tm's cfg_en.
            this.cfg_match_en = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.c_num_match_units - 1, 0, false)).init().resetNdx();
            this.cfg_trig_en = new base_std_logic_1164.std_logic();
            this.cfg_tseq_en = new base_std_logic_1164.std_logic();
            // Fixed at 16 bits, the same width as the two internal enable vectors that are either
            // copied from it or decoded from it.
            this.cfg_en_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
            this.cfg_en_16_0 = new base_std_logic_1164.std_logic();
            this.cfg_en_16_1 = new base_std_logic_1164.std_logic();
            this.cfg_din = new base_std_logic_1164.std_logic();
            this.cfg_tseq_dout = new base_std_logic_1164.std_logic();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    
    static {
        // The only entries are two "virtex" strings, so findImplementation can return at most this
        // family, or null.
        ila_trigger.architectureMaps = new String[] { "virtex", "virtex" };
    }
    
    /**
     * Builds the virtex structure. It creates internal nets on the outer module, produces
     * configuration enables in one of two ways selected by c_srl16_type, instantiates the match
     * and condition stages, and adds an output stage selected by c_use_tc_mcnt.
     */
    static class virtex extends Implementation
    {
        /**
         * Gives access to the outer instance's parameters, port fields and netlist methods; every
         * net and child is added through it.
         */
        private final ila_trigger outer;
        private String targetDeviceFamily;
        /**
         * Tied to the constant '1'. It is used to fill undecoded enable bits and as the match
         * counter's trig_reset.
         */
        base_std_logic_1164.std_logic logic_1;
        /**
         * Bit 0 carries u_tc's cfg_dout.
         */
        base_std_logic_1164.std_logic_vector cfg_data;
        /**
         * One bit per match unit. It carries u_tm's match outputs into u_tc's match input.
         */
        base_std_logic_1164.std_logic_vector trigcondin;
        /**
         * The condition stage's trigger result. It feeds back into u_tm as trig_reset and forward
         * into the output stage.
         */
        base_std_logic_1164.std_logic trigcondout;
        /**
         * Enable for u_tc's configuration, copied from cfg_trig_en or decoded by a LUT3, depending
         * on c_srl16_type.
         */
        base_std_logic_1164.std_logic cfg_trigcond_en;
        base_std_logic_1164.std_logic cfg_trigmcnt_en;
        base_std_logic_1164.std_logic_vector cfg_trigcond_en_vec;
        base_std_logic_1164.std_logic_vector cfg_trigmcnt_en_vec;
        /**
         * Configuration data input of the match counter; its source depends on c_srl16_type.
         */
        base_std_logic_1164.std_logic countcfgin;
        
        /**
         * Reads c_num_match_units to size trigcondin, so the outer parameters must already have
         * been read by setParameters.
         */
        virtex(final ila_trigger owner) {
            this.outer = owner;
            this.logic_1 = new base_std_logic_1164.std_logic();
            this.cfg_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
            this.trigcondin = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.outer.c_num_match_units - 1, 0, false)).init().resetNdx();
            this.trigcondout = new base_std_logic_1164.std_logic();
            this.cfg_trigcond_en = new base_std_logic_1164.std_logic();
            this.cfg_trigmcnt_en = new base_std_logic_1164.std_logic();
            this.cfg_trigcond_en_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
            this.cfg_trigmcnt_en_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
            this.countcfgin = new base_std_logic_1164.std_logic();
        }
        
        /**
         * Registers every internal net with the outer module; implementStructure calls this first,
         * before any getNet lookup on these fields.
         */
        private void addNets() {
            this.outer.addNet("logic_1", this.logic_1);
            this.outer.addNet("cfg_data", this.cfg_data);
            this.outer.addNet("trigcondin", this.trigcondin);
            this.outer.addNet("trigcondout", this.trigcondout);
            this.outer.addNet("cfg_trigcond_en", this.cfg_trigcond_en);
            this.outer.addNet("cfg_trigmcnt_en", this.cfg_trigmcnt_en);
            this.outer.addNet("cfg_trigcond_en_vec", this.cfg_trigcond_en_vec);
            this.outer.addNet("cfg_trigmcnt_en_vec", this.cfg_trigmcnt_en_vec);
            this.outer.addNet("countcfgin", this.countcfgin);
        }
        
        @Override
        protected void implementStructure(final String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            this.addNets();
            // An unnamed placement child, "pldirv", with placement version 1 and a vector
            // template, attached as a BaseSim child of the outer module.
            final BaseSim i_pldirv = new BaseSim();
            i_pldirv.setName("pldirv");
            i_pldirv.setPlacementVersion(1);
            i_pldirv.getPlaceInfo().applyVectorTemplate();
            ((BaseSim)this.outer).addChildBaseSim(i_pldirv);
            this.outer.assign(this.outer.getNet(this.logic_1), this.outer.getNet('1'));
            // For any mode other than 1, the configuration enables are plain copies: both scalar
            // enables follow cfg_trig_en and both 16-bit vectors follow cfg_en_vec.
            if (this.outer.c_srl16_type != 1) {
                this.outer.assign(this.outer.getNet(this.cfg_trigcond_en), this.outer.getNet(this.outer.cfg_trig_en));
                this.outer.assign(this.outer.getNet(this.cfg_trigmcnt_en), this.outer.getNet(this.outer.cfg_trig_en));
                this.outer.assign(this.outer.getNet(((ObjectArray)this.cfg_trigcond_en_vec).resetNdx()), this.outer.getNet(((ObjectArray)this.outer.cfg_en_vec).resetNdx()));
                this.outer.assign(this.outer.getNet(((ObjectArray)this.cfg_trigmcnt_en_vec).resetNdx()), this.outer.getNet(((ObjectArray)this.outer.cfg_en_vec).resetNdx()));
                // The match counter takes its configuration data from u_tc's cfg_dout, so
                // configuration bits are chained from the condition stage into the counter.
                this.outer.assign(this.outer.getNet(this.countcfgin), this.outer.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(0)));
            }
            // With SRL16 type 1 the configuration enables are decoded through LUTs
            if (this.outer.c_srl16_type == 1) {
                // Decodes cfg_en_16_0, cfg_en_16_1 and cfg_trig_en into cfg_trigcond_en. The next
                // LUT3 decodes the same three inputs with a different truth table into
                // cfg_trigmcnt_en.
                final LUT3 i_srlt_eq_1_u_tce = new LUT3(Services.to_String("11100000"), this.outer.getNet(this.outer.cfg_en_16_0), this.outer.getNet(this.outer.cfg_en_16_1), this.outer.getNet(this.outer.cfg_trig_en), this.outer.getNet(this.cfg_trigcond_en));
                ((BaseSim)i_srlt_eq_1_u_tce).setName("i_srlt_eq_1/u_tce");
                ((Sim)i_srlt_eq_1_u_tce).implement(targetDeviceFamily);
                ((Sim)this.outer).addChildSim(i_srlt_eq_1_u_tce);
                final LUT3 i_srlt_eq_1_u_tme = new LUT3(Services.to_String("00010000"), this.outer.getNet(this.outer.cfg_en_16_0), this.outer.getNet(this.outer.cfg_en_16_1), this.outer.getNet(this.outer.cfg_trig_en), this.outer.getNet(this.cfg_trigmcnt_en));
                ((BaseSim)i_srlt_eq_1_u_tme).setName("i_srlt_eq_1/u_tme");
                ((Sim)i_srlt_eq_1_u_tme).implement(targetDeviceFamily);
                ((Sim)this.outer).addChildSim(i_srlt_eq_1_u_tme);
                // Each iteration builds one LUT4 from the three shared selects plus cfg_en_vec(i),
                // driving cfg_trigcond_en_vec(i). Names are built from the index, so i = 3 gives
                // "i_srlt_eq_1/gi/3/u_tcev".
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 4, true); i = Services.RangeIterator.next(i, true)) {
                    final LUT4 i_srlt_eq_1_gi_1_u_tcev = new LUT4(Services.to_String("1110000000000000"), this.outer.getNet(this.outer.cfg_en_16_0), this.outer.getNet(this.outer.cfg_en_16_1), this.outer.getNet(this.outer.cfg_trig_en), this.outer.getNet(((ObjectArray)this.outer.cfg_en_vec).resetNdx().setNdx(i)), this.outer.getNet(((ObjectArray)this.cfg_trigcond_en_vec).resetNdx().setNdx(i)));
                    ((BaseSim)i_srlt_eq_1_gi_1_u_tcev).setName("i_srlt_eq_1/gi/" + i + "/" + "u_tcev");
                    ((Sim)i_srlt_eq_1_gi_1_u_tcev).implement(targetDeviceFamily);
                    ((Sim)this.outer).addChildSim(i_srlt_eq_1_gi_1_u_tcev);
                }
                // The remaining condition-enable bits, starting right after the last decoded one,
                // are tied high. Together with the loop above, each of the 16 bits is driven
                // exactly once.
                for (int i = Services.RangeIterator.init(5); Services.RangeIterator.more(i, 5, 15, true); i = Services.RangeIterator.next(i, true)) {
                    this.outer.assign(this.outer.getNet(((ObjectArray)this.cfg_trigcond_en_vec).resetNdx().setNdx(i)), this.outer.getNet(this.logic_1));
                }
                // The same decoding for the counter-enable vector, over a shorter low range; the
                // loop below ties the rest high.
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 2, true); i = Services.RangeIterator.next(i, true)) {
                    final LUT4 i_srlt_eq_1_gk_2_u_tmev = new LUT4(Services.to_String("0001000000000000"), this.outer.getNet(this.outer.cfg_en_16_0), this.outer.getNet(this.outer.cfg_en_16_1), this.outer.getNet(this.outer.cfg_trig_en), this.outer.getNet(((ObjectArray)this.outer.cfg_en_vec).resetNdx().setNdx(i)), this.outer.getNet(((ObjectArray)this.cfg_trigmcnt_en_vec).resetNdx().setNdx(i)));
                    ((BaseSim)i_srlt_eq_1_gk_2_u_tmev).setName("i_srlt_eq_1/gk/" + i + "/" + "u_tmev");
                    ((Sim)i_srlt_eq_1_gk_2_u_tmev).implement(targetDeviceFamily);
                    ((Sim)this.outer).addChildSim(i_srlt_eq_1_gk_2_u_tmev);
                }
                // This starts right after the last index decoded above, so the counter-enable
                // vector is also fully driven.
                for (int i = Services.RangeIterator.init(3); Services.RangeIterator.more(i, 3, 15, true); i = Services.RangeIterator.next(i, true)) {
                    this.outer.assign(this.outer.getNet(((ObjectArray)this.cfg_trigmcnt_en_vec).resetNdx().setNdx(i)), this.outer.getNet(this.logic_1));
                }
                // In this mode the match counter reads the shared cfg_din directly instead of
                // u_tc's cfg_dout.
                this.outer.assign(this.outer.getNet(this.countcfgin), this.outer.getNet(this.outer.cfg_din));
            }
            // Match stage. As with every child here, parameters are set first, then addChild, then
            // the nets are connected, and finally any leftover ports are defaulted.
            final ila_trig_match u_tm = new ila_trig_match();
            u_tm.setName("u_tm");
            try {
                this.outer.setParameter(u_tm, "c_num_match_units", this.outer.c_num_match_units);
                this.outer.setParameter(u_tm, "c_srl16_type", this.outer.c_srl16_type);
                this.outer.setParameter(u_tm, "c_match_tpid_vec", ((ObjectArray)this.outer.c_match_tpid_vec).resetNdx());
                this.outer.setParameter(u_tm, "c_trig_width_vec", ((ObjectArray)this.outer.c_trig_width_vec).resetNdx());
                this.outer.setParameter(u_tm, "c_match_type_vec", ((ObjectArray)this.outer.c_match_type_vec).resetNdx());
                this.outer.setParameter(u_tm, "c_use_mcnt_vec", ((ObjectArray)this.outer.c_use_mcnt_vec).resetNdx());
                this.outer.setParameter(u_tm, "c_trig_width", this.outer.c_trig_width);
                this.outer.setParameter(u_tm, "c_mcnt_width_vec", ((ObjectArray)this.outer.c_mcnt_width_vec).resetNdx());
                this.outer.setParameter(u_tm, "c_use_rpm", this.outer.c_use_rpm);
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            this.outer.addChild(u_tm, targetDeviceFamily);
            u_tm.connectNet("trig_in", this.outer.getNet(((ObjectArray)this.outer.trig_in).resetNdx()));
            u_tm.connectNet("clk", this.outer.getNet(this.outer.clk));
            // cfg_en has c_num_match_units bits, one per match unit.
            u_tm.connectNet("cfg_en", this.outer.getNet(((ObjectArray)this.outer.cfg_match_en).resetNdx()));
            // The match outputs land on trigcondin, which u_tc reads further down.
            u_tm.connectNet("match", this.outer.getNet(((ObjectArray)this.trigcondin).resetNdx()));
            u_tm.connectNet("cfg_en_16_1", this.outer.getNet(this.outer.cfg_en_16_1));
            // Takes bits 2 downto 0 of the six-bit reset.
            u_tm.connectNet("reset", this.outer.getNet(((ObjectArray)this.outer.reset).resetNdx().setNdx(new Range(2, 0, false))));
            u_tm.connectNet("cfg_en_16_0", this.outer.getNet(this.outer.cfg_en_16_0));
            u_tm.connectNet("cfg_clk", this.outer.getNet(this.outer.cfg_clk));
            // Feeds u_tc's trigger result back into the match stage.
            u_tm.connectNet("trig_reset", this.outer.getNet(this.trigcondout));
            u_tm.connectNet("cfg_din", this.outer.getNet(this.outer.cfg_din));
            // Uses the raw cfg_en_vec in both modes, whereas u_tc and the counter receive the
            // copied or decoded vectors.
            u_tm.connectNet("cfg_en_vec", this.outer.getNet(((ObjectArray)this.outer.cfg_en_vec).resetNdx()));
            // Any u_tm port not connected above is given its default connection.
            Module.defaultUnconnectedPorts(u_tm);
            // Condition stage, configured with the sequencer parameters that the outer module only
            // forwards.
            final ila_trigcond u_tc = new ila_trigcond();
            u_tc.setName("u_tc");
            try {
                this.outer.setParameter(u_tc, "c_num_tseq_cnt", this.outer.c_num_tseq_cnt);
                this.outer.setParameter(u_tc, "c_num_tseq_states", this.outer.c_num_tseq_states);
                this.outer.setParameter(u_tc, "c_num_match_units", this.outer.c_num_match_units);
                this.outer.setParameter(u_tc, "c_srl16_type", this.outer.c_srl16_type);
                this.outer.setParameter(u_tc, "c_device_family", this.outer.c_device_family);
                this.outer.setParameter(u_tc, "c_tseq_cnt0_width", this.outer.c_tseq_cnt0_width);
                this.outer.setParameter(u_tc, "c_tseq_type", this.outer.c_tseq_type);
                this.outer.setParameter(u_tc, "c_timestamp_type", this.outer.c_timestamp_type);
                this.outer.setParameter(u_tc, "c_tseq_cnt1_width", this.outer.c_tseq_cnt1_width);
                this.outer.setParameter(u_tc, "c_use_rpm", this.outer.c_use_rpm);
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            this.outer.addChild(u_tc, targetDeviceFamily);
            // Its configuration output lands on cfg_data(0), which becomes countcfgin when
            // c_srl16_type is not 1.
            u_tc.connectNet("cfg_dout", this.outer.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(0)));
            u_tc.connectNet("cfg_tseq_en", this.outer.getNet(this.outer.cfg_tseq_en));
            u_tc.connectNet("cfg_tseq_dout", this.outer.getNet(this.outer.cfg_tseq_dout));
            u_tc.connectNet("endstate", this.outer.getNet(this.outer.endstate));
            // Its trigger output drives trigcondout. That net closes the loop back to u_tm and
            // feeds the output stage.
            u_tc.connectNet("trigger", this.outer.getNet(this.trigcondout));
            u_tc.connectNet("clk", this.outer.getNet(this.outer.clk));
            u_tc.connectNet("endstateq", this.outer.getNet(this.outer.endstateq));
            u_tc.connectNet("rewind", this.outer.getNet(this.outer.rewind));
            // Its enables come from the copied-or-decoded condition nets, not from cfg_trig_en
            // directly.
            u_tc.connectNet("cfg_en", this.outer.getNet(this.cfg_trigcond_en));
            u_tc.connectNet("match", this.outer.getNet(((ObjectArray)this.trigcondin).resetNdx()));
            // Takes bits 4 downto 3 of the reset.
            u_tc.connectNet("reset", this.outer.getNet(((ObjectArray)this.outer.reset).resetNdx().setNdx(new Range(4, 3, false))));
            u_tc.connectNet("timestamp", this.outer.getNet(this.outer.timestamp));
            u_tc.connectNet("cfg_clk", this.outer.getNet(this.outer.cfg_clk));
            u_tc.connectNet("cfg_en_vec", this.outer.getNet(((ObjectArray)this.cfg_trigcond_en_vec).resetNdx()));
            u_tc.connectNet("cfg_din", this.outer.getNet(this.outer.cfg_din));
            u_tc.connectNet("capture", this.outer.getNet(this.outer.capture));
            Module.defaultUnconnectedPorts(u_tc);
            // A counting output stage. It takes trigcondout, drives trigger, and is reset by
            // reset(5).
            if (this.outer.c_use_tc_mcnt == 1) {
                final ila_match_count f_yes_tcmc_u_mc = new ila_match_count();
                f_yes_tcmc_u_mc.setName("f_yes_tcmc/u_mc");
                try {
                    this.outer.setParameter(f_yes_tcmc_u_mc, "c_use_rpm", this.outer.c_use_rpm);
                    this.outer.setParameter(f_yes_tcmc_u_mc, "c_srl16_type", this.outer.c_srl16_type);
                    // The outer c_tc_mcnt_width is passed to the counter under its own name,
                    // c_mcnt_width.
                    this.outer.setParameter(f_yes_tcmc_u_mc, "c_mcnt_width", this.outer.c_tc_mcnt_width);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                this.outer.addChild(f_yes_tcmc_u_mc, targetDeviceFamily);
                f_yes_tcmc_u_mc.connectNet("clk", this.outer.getNet(this.outer.clk));
                f_yes_tcmc_u_mc.connectNet("dout", this.outer.getNet(this.outer.trigger));
                f_yes_tcmc_u_mc.connectNet("cfg_en", this.outer.getNet(this.cfg_trigmcnt_en));
                f_yes_tcmc_u_mc.connectNet("din", this.outer.getNet(this.trigcondout));
                f_yes_tcmc_u_mc.connectNet("reset", this.outer.getNet(((ObjectArray)this.outer.reset).resetNdx().setNdx(5)));
                f_yes_tcmc_u_mc.connectNet("cfg_clk", this.outer.getNet(this.outer.cfg_clk));
                // Its trig_reset is held at constant '1' through logic_1, unlike u_tm, whose
                // trig_reset follows trigcondout.
                f_yes_tcmc_u_mc.connectNet("trig_reset", this.outer.getNet(this.logic_1));
                // Its configuration data source depends on c_srl16_type: u_tc's cfg_dout in
                // pass-through mode, or cfg_din in LUT mode.
                f_yes_tcmc_u_mc.connectNet("cfg_din", this.outer.getNet(this.countcfgin));
                f_yes_tcmc_u_mc.connectNet("cfg_en_vec", this.outer.getNet(((ObjectArray)this.cfg_trigmcnt_en_vec).resetNdx()));
                Module.defaultUnconnectedPorts(f_yes_tcmc_u_mc);
            }
            // Without the counter, a single FDR flip-flop moves trigcondout onto trigger on clk,
            // reset by reset(5). This branch and the one above are mutually exclusive, so the
            // trigger port has only one driver.
            if (this.outer.c_use_tc_mcnt == 0) {
                final FDR f_no_tcmc_u_fdr = new FDR(this.outer.getNet(this.trigcondout), this.outer.getNet(this.outer.clk), this.outer.getNet(((ObjectArray)this.outer.reset).resetNdx().setNdx(5)), this.outer.getNet(this.outer.trigger));
                ((BaseSim)f_no_tcmc_u_fdr).setName("f_no_tcmc/u_fdr");
                ((Sim)f_no_tcmc_u_fdr).implement(targetDeviceFamily);
                ((Sim)this.outer).addChildSim(f_no_tcmc_u_fdr);
            }
        }
    }
}
