/*
 * Builds the netlist of a capture controller. It has a two-bit state register and a child address
 * generator, and its next state, counter enables and done flag come from cfglut children fed by
 * the cfg_ ports. Short register pipelines produce the write-enable, trigger, gap, timestamp and
 * rewind outputs. The constructor declares ports and parameters, and setPortWidths reads the
 * parameters into fields and builds signal objects sized from c_data_depth. architectureBody then
 * binds those objects to port nets and hands the outer module to the nested virtex class, which
 * reads its fields directly. c_srl16_type selects between feeding every table from cfg_din under
 * decoded enables and chaining each table's cfg_dout into the next table's cfg_din, starting at
 * the address generator.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The parameter and port fields are read directly by the nested virtex class. They must therefore
 * hold their final values, which setPortWidths supplies, before architectureBody builds the
 * structure.
 */
public class ila_cap_ctrl extends Module {

    /**
     * Values 6, 7 and 8 are the only ones tested. They appear in the conditions that decide the
     * write-enable, gap, timestamp and rewind logic, and in the block that ties cap_wr_en and the
     * flag outputs to logic_0. The default 2 matches none of them.
     */
    private int c_core_type = 2;
    /**
     * Only equality with 1 is tested. A value of 1 builds decoded enables, and every table then
     * takes cfg_din directly. Any other value chains the tables through cfg_data and allows the
     * gap and timestamp tables. The value is also passed to the address generator and to every
     * cfglut child.
     */
    private int c_srl16_type = 2;
    /**
     * Forwarded to the address generator and to the cfglut6 and cfglut5 children only. No cfglut4
     * child receives it.
     */
    private int c_use_rpm = 0;
    /**
     * Consulted only on the c_srl16_type-not-1 path. Nonzero adds the gap table and its
     * three-register pipeline. Zero joins cfg_data(7) to cfg_data(6) and ties cap_gap_out to
     * logic_0.
     */
    private int c_use_gap = 0;
    private int c_timestamp_type = 2;
    /**
     * A value of 2 builds the timestamp table, the timestamp pipeline and the rewind pipeline. Any
     * other value ties cap_tstamp_out and cap_rewind_out to logic_0 inside the core-type block. It
     * is also forwarded to the address generator.
     */
    private int c_tseq_type = 0;
    /**
     * Sets the width of cap_wr_addr, cap_num_samples and the internal wcnt through
     * cs_pro_package.depth2width. All three use the same expression, so cap_num_samples can be
     * assigned straight from wcnt.
     */
    private int c_data_depth = 512;

    /**
     * Each of these fields stays null until setPorts creates its signal object. getPortNets and
     * the virtex structure use whatever object is here at that moment.
     */
    private base_std_logic_1164.std_logic clk;
    /**
     * Two bits. Bit 0 resets the state register, the address generator and the first stage of each
     * output pipeline. Bit 1 resets only the second stages.
     */
    private base_std_logic_1164.std_logic_vector reset;
    private base_std_logic_1164.std_logic trigger_in;
    private base_std_logic_1164.std_logic capture_in;
    private base_std_logic_1164.std_logic tstamp_in;
    private base_std_logic_1164.std_logic rewind_in;
    private base_std_logic_1164.std_logic cap_wr_en;
    /**
     * Driven by the address generator's cap_addr port.
     */
    private base_std_logic_1164.std_logic_vector cap_wr_addr;
    private base_std_logic_1164.std_logic cap_trigger_out;
    private base_std_logic_1164.std_logic cap_ext_trigout;
    private base_std_logic_1164.std_logic cap_tstamp_out;
    private base_std_logic_1164.std_logic cap_gap_out;
    private base_std_logic_1164.std_logic cap_rewind_out;
    /**
     * A plain copy of the internal two-bit curstate.
     */
    private base_std_logic_1164.std_logic_vector cap_state;
    private base_std_logic_1164.std_logic_vector cap_num_samples;
    private base_std_logic_1164.std_logic cap_done;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    /**
     * Sixteen bits. With c_srl16_type 1, each bit is combined with cfg_en and the two cfg_en_16
     * inputs in its own LUT4. Otherwise the whole vector is copied into cfg_ctrl_en_vec.
     */
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    /**
     * This and cfg_en_16_1 are read only on the c_srl16_type 1 path, as inputs of the decode LUTs.
     */
    private base_std_logic_1164.std_logic cfg_en_16_0;
    private base_std_logic_1164.std_logic cfg_en_16_1;
    private base_std_logic_1164.std_logic cfg_din;

    /**
     * Passed to findImplementation to translate the requested architecture into a device family.
     * virtex is the only family architectureBody builds.
     */
    private static String[] architectureMaps = { "virtex", "virtex"};

    /**
     * Parameters are registered before any port. In the addPort calls, the second argument is 1
     * for every cap_ port and 0 for the rest. The third is 1 for each port whose field is a
     * std_logic and 0 for each vector; a vector's width is registered later in setPortWidths.
     */
    public ila_cap_ctrl() {
        addParameters();	
        addPort("clk", 0, 1);
        addPort("reset", 0, 0);
        addPort("trigger_in", 0, 1);
        addPort("capture_in", 0, 1);
        addPort("tstamp_in", 0, 1);
        addPort("rewind_in", 0, 1);
    
        // The cap_ ports are the nets the virtex structure drives, through assignments or as
        // primitive outputs.
        addPort("cap_wr_en", 1, 1);
        addPort("cap_wr_addr", 1, 0);
        addPort("cap_trigger_out", 1, 1);
        addPort("cap_ext_trigout", 1, 1);
        addPort("cap_tstamp_out", 1, 1);
        addPort("cap_gap_out", 1, 1);
        addPort("cap_rewind_out", 1, 1);
        addPort("cap_state", 1, 0);
        addPort("cap_num_samples", 1, 0);
        addPort("cap_done", 1, 1); 

        // Configuration inputs. They reach the cfglut children and, through cfg_addr_en and
        // cfg_din, the address generator.
        addPort("cfg_clk", 0, 1);
        addPort("cfg_en", 0, 1);
        addPort("cfg_en_vec", 0, 0);
        addPort("cfg_en_16_0", 0, 1);
        addPort("cfg_en_16_1", 0, 1);
        addPort("cfg_din", 0, 1);
    
    }

    /**
    * User uses this to configure this module using parameters
    */
    protected void addParameters() {
        // Each parameter is registered with its field's initial value and marked not displayable.
        // Any failure becomes an ElaborationException, so the constructor itself fails.
        try {
            addParam("c_core_type", c_core_type);
            setParamDisplayable("c_core_type", false);
            addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
            addParam("c_use_rpm", c_use_rpm);
            setParamDisplayable("c_use_rpm", false);
            addParam("c_use_gap", c_use_gap);
            setParamDisplayable("c_use_gap", false);
            addParam("c_timestamp_type", c_timestamp_type);
            setParamDisplayable("c_timestamp_type", false);
            addParam("c_tseq_type", c_tseq_type);
            setParamDisplayable("c_tseq_type", false);
            addParam("c_data_depth", c_data_depth);
            setParamDisplayable("c_data_depth", false);
        } catch (Exception e) {
            // The ElaborationException carries only the message, so this printed trace is the only
            // record of where the failure arose.
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        } 

    }

    /**
    *  User uses this to configure the body implementation
    */
    public void architectureBody(String architecture) {
        String targetDeviceFamily;
        // A null result means the architecture name has no mapping. The exception then stops
        // elaboration before any net is touched.
        targetDeviceFamily=findImplementation (architecture, architectureMaps);
        if (targetDeviceFamily == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }
        // Binds the port names to the field objects. It must come before the structure is built,
        // because every connection there goes through these fields. The fields are null unless
        // setPortWidths ran earlier.
        getPortNets();
        // The virtex class receives the outer module and the architecture name, not the family
        // string found above.
        if (targetDeviceFamily.equals("virtex")) {
            (new virtex(this)).implementStructure(architecture);
        }
    }
    /**
    *  This method maps port names to port nets
    */
    private void getPortNets() {
        try {
            // Each port name is paired with the signal object setPorts made for it. The grouping
            // of inputs, cap_ outputs and cfg_ inputs mirrors the constructor.
            getPortNet("clk", clk);
            getPortNet("reset", reset);
            getPortNet("trigger_in", trigger_in);
            getPortNet("capture_in", capture_in);
            getPortNet("tstamp_in", tstamp_in);
            getPortNet("rewind_in", rewind_in);

            getPortNet("cap_wr_en", cap_wr_en);
            getPortNet("cap_wr_addr", cap_wr_addr);
            getPortNet("cap_trigger_out", cap_trigger_out);
            getPortNet("cap_ext_trigout", cap_ext_trigout);
            getPortNet("cap_tstamp_out", cap_tstamp_out);
            getPortNet("cap_gap_out", cap_gap_out);
            getPortNet("cap_rewind_out", cap_rewind_out);
            getPortNet("cap_state", cap_state);
            getPortNet("cap_num_samples", cap_num_samples);
            getPortNet("cap_done", cap_done);

            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_en", cfg_en);
            getPortNet("cfg_en_vec", cfg_en_vec);
            getPortNet("cfg_en_16_0", cfg_en_16_0);
            getPortNet("cfg_en_16_1", cfg_en_16_1);
            getPortNet("cfg_din", cfg_din);

        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        } 
    } 

    /**
    * Gets the values of all parameters into member variables
    */
    private void setParameters() {
        try {
            // Each call passes the field's current value as the second argument and stores the
            // result back into the field. This has to precede setPorts, whose widths depend on
            // c_data_depth, and the virtex constructor, which sizes wcnt from it.
            c_core_type = getParameter("c_core_type", c_core_type);
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
            c_use_gap = getParameter("c_use_gap", c_use_gap);
            c_timestamp_type = getParameter("c_timestamp_type", 
                c_timestamp_type);
            c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
            c_data_depth = getParameter("c_data_depth", c_data_depth);
        } catch (Exception e) {
            e.printStackTrace();
            // This prefix is the same one setPorts uses, so the message alone does not tell which
            // of the two methods failed.
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        } 
    } 

    /**
    * Users use this method to set the widths of all external ports
    */
    public void setPortWidths() { 
        // The order is required. Parameters are read first, then signal objects are built with
        // widths derived from them, then each width is registered from those new objects.
        setParameters(); 
        setPorts();
        try { 
            // Each width is taken from the object setPorts just built. For example, cfg_en_vec's
            // indices 15 to 0 give 16 bits, and each std_logic port gives one.
            setPortWidth("clk", clk);
            setPortWidth("reset", reset);
            setPortWidth("trigger_in", trigger_in);
            setPortWidth("capture_in", capture_in);
            setPortWidth("tstamp_in", tstamp_in);
            setPortWidth("rewind_in", rewind_in);

            setPortWidth("cap_wr_en", cap_wr_en);
            setPortWidth("cap_wr_addr", cap_wr_addr);
            setPortWidth("cap_trigger_out", cap_trigger_out);
            setPortWidth("cap_ext_trigout", cap_ext_trigout);
            setPortWidth("cap_tstamp_out", cap_tstamp_out);
            setPortWidth("cap_gap_out", cap_gap_out);
            setPortWidth("cap_rewind_out", cap_rewind_out);
            setPortWidth("cap_state", cap_state);
            setPortWidth("cap_num_samples", cap_num_samples);
            setPortWidth("cap_done", cap_done); 
         
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_en", cfg_en);
            setPortWidth("cfg_en_vec", cfg_en_vec);
            setPortWidth("cfg_en_16_0", cfg_en_16_0);
            setPortWidth("cfg_en_16_1", cfg_en_16_1);
            setPortWidth("cfg_din", cfg_din);

        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
     } 
    /**
    * This method set the port widths to appropriate values computed from
    * values of the parameters.
    */
    
    private void setPorts() {
        try {
            // Scalars become single std_logic objects. Each vector is a std_logic_vector given a
            // Range, then init and resetNdx, the same pattern used for every vector net in virtex.
            clk = new base_std_logic_1164.std_logic();
            // Indices 1 and 0, two bits, so the pipelines can use bit 0 for first stages and bit 1
            // for second stages.
            reset = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(
                new Range(1, 0, false)).init().resetNdx();
            trigger_in = new base_std_logic_1164.std_logic();
            capture_in = new base_std_logic_1164.std_logic();
            tstamp_in = new base_std_logic_1164.std_logic();
            rewind_in = new base_std_logic_1164.std_logic();

            cap_wr_en = new base_std_logic_1164.std_logic();
            // If depth2width(c_data_depth) returns w, the range runs from w-1 to 0, giving w bits.
            // cap_num_samples here and wcnt in virtex use the same expression, so the three widths
            // always agree.
            cap_wr_addr = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
                        ).setRange(new Range(cs_pro_package.depth2width(c_data_depth)-1, 0, false)).init().resetNdx();
            cap_trigger_out = new base_std_logic_1164.std_logic();
            cap_ext_trigout = new base_std_logic_1164.std_logic();
            cap_tstamp_out = new base_std_logic_1164.std_logic();
            cap_gap_out = new base_std_logic_1164.std_logic();
            cap_rewind_out = new base_std_logic_1164.std_logic();
            // Two bits, matching curstate, which is assigned to it.
            cap_state = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(1, 0, false)).init().resetNdx();
            cap_num_samples = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(cs_pro_package.depth2width(c_data_depth)-1, 0, false)).init().resetNdx();
            cap_done = new base_std_logic_1164.std_logic();

            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_en = new base_std_logic_1164.std_logic();
            // Indices 15 to 0 give sixteen enables, one for each decode LUT on the c_srl16_type 1
            // path.
            cfg_en_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(15, 0, false)).init().resetNdx();
            cfg_en_16_0 = new base_std_logic_1164.std_logic();
            cfg_en_16_1 = new base_std_logic_1164.std_logic();
            cfg_din = new base_std_logic_1164.std_logic();

        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    } 

    /**
    * This class implements the structure of this module using
    * virtex primitives.
    */
    
    static class virtex extends Implementation {
        /**
         * All port nets and parameters, and every addNet, assign and getNet call, go through this
         * reference. The nets created here are registered on the outer module by addNets.
         */
        private final ila_cap_ctrl outer;
        /**
         * Set at the start of implementStructure and passed to every child and primitive that is
         * built.
         */
        private String targetDeviceFamily;

        /**
         * Constant nets tied in implementStructure. logic_1 is the clock enable of every FDE, and
         * logic_0 drives flag outputs that have no logic behind them.
         */
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic logic_1;

        /**
         * Same width as cap_wr_addr. It is connected to the address generator and copied out as
         * cap_num_samples.
         */
        base_std_logic_1164.std_logic_vector wcnt;
        base_std_logic_1164.std_logic wcnt_ce;
        /**
         * Along with wcnt_lcmp and scnt_cmp, connected only to the address generator and to the
         * table input vectors, so these flags reach this module only through that child.
         */
        base_std_logic_1164.std_logic wcnt_hcmp;
        base_std_logic_1164.std_logic wcnt_lcmp;

        /**
         * Driven by the sce table. It goes to the address generator and, two clocks later, becomes
         * cap_wr_en.
         */
        base_std_logic_1164.std_logic scnt_ce;
        /**
         * Driven by the scrst table and read by the address generator.
         */
        base_std_logic_1164.std_logic scnt_reset;
        base_std_logic_1164.std_logic scnt_cmp;

        /**
         * Two-bit state held by u_cs1 and u_cs0. It forms the top bits of every table input vector
         * and of u_trig's inputs.
         */
        base_std_logic_1164.std_logic_vector curstate;
        /**
         * Bit 1 comes from the ns1 table and bit 0 from the ns0 table. The state registers load it
         * into curstate on each clk edge.
         */
        base_std_logic_1164.std_logic_vector nextstate;
        /**
         * Six-bit input of both next-state tables. Bits 5 and 4 are curstate, bit 3 trigger_in,
         * bit 2 scnt_cmp, bit 1 wcnt_hcmp and bit 0 wcnt_lcmp.
         */
        base_std_logic_1164.std_logic_vector nextstate_d;
        /**
         * Timestamp table input. Bits 3 and 2 are curstate, bit 1 trigger_in and bit 0 tstamp_in.
         */
        base_std_logic_1164.std_logic_vector output3_d;
        /**
         * Done table input. Bits 5 and 4 are curstate, then wcnt_hcmp, wcnt_lcmp, trigger_in, and
         * capture_in in bit 0.
         */
        base_std_logic_1164.std_logic_vector output2_d;
        /**
         * Input of the scnt_reset table. Bits 4 and 3 are curstate, then scnt_cmp, wcnt_lcmp, and
         * trigger_in in bit 0.
         */
        base_std_logic_1164.std_logic_vector output1_d;
        /**
         * Shared by the wce, sce and gap tables. Bits 3 and 2 are curstate, bit 1 trigger_in and
         * bit 0 capture_in.
         */
        base_std_logic_1164.std_logic_vector output0_d;
        /**
         * Links of the cfg_dout-to-cfg_din chain used when c_srl16_type is not 1. Bit 0 comes from
         * the address generator, and each table's output feeds the next index.
         */
        base_std_logic_1164.std_logic_vector cfg_data;
        /**
         * Middle stage of the two-register path from scnt_ce to cap_wr_en.
         */
        base_std_logic_1164.std_logic icap_wr_en;
        /**
         * Done table output, registered into cap_done.
         */
        base_std_logic_1164.std_logic icap_done;

        /**
         * The gap table drives igap_out. igap_outq and igap_outqq are the first two register
         * stages, and the third stage drives cap_gap_out.
         */
        base_std_logic_1164.std_logic igap_out;
        base_std_logic_1164.std_logic igap_outq;
        base_std_logic_1164.std_logic igap_outqq;
        /**
         * The timestamp table drives itstamp_out. itstamp_outq is its first register stage before
         * cap_tstamp_out.
         */
        base_std_logic_1164.std_logic itstamp_out;
        base_std_logic_1164.std_logic itstamp_outq;

        /**
         * u_trig drives itrigger_in. itrigger_out is its first register stage, which feeds both
         * cap_trigger_out's register and cap_ext_trigout.
         */
        base_std_logic_1164.std_logic itrigger_in;
        base_std_logic_1164.std_logic itrigger_out;
        base_std_logic_1164.std_logic irewind_out;

        /**
         * Per-table enables. They are decoded from cfg_en_vec by sixteen LUT4s when c_srl16_type
         * is 1, and a straight copy of cfg_en_vec otherwise.
         */
        base_std_logic_1164.std_logic_vector cfg_ctrl_en_vec;
        /**
         * cfg_en input of the address generator. It is a LUT3 of the two cfg_en_16 inputs and
         * cfg_en when c_srl16_type is 1, and cfg_en itself otherwise.
         */
        base_std_logic_1164.std_logic cfg_addr_en;


        /**
         * Only creates net objects; nothing is attached to the module until addNets runs. wcnt
         * reads outer.c_data_depth here, so it gets whatever value setParameters left in that
         * field.
         */
        virtex(ila_cap_ctrl outer) {
            this.outer = outer;
            logic_0 = new base_std_logic_1164.std_logic();
            logic_1 = new base_std_logic_1164.std_logic();

            wcnt = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
                        ).setRange(new Range(cs_pro_package.depth2width(this.outer.c_data_depth)-1, 0, false)).init().resetNdx();
            wcnt_ce = new base_std_logic_1164.std_logic();
            wcnt_hcmp = new base_std_logic_1164.std_logic();
            wcnt_lcmp = new base_std_logic_1164.std_logic();

            scnt_ce = new base_std_logic_1164.std_logic();
            scnt_reset = new base_std_logic_1164.std_logic();
            scnt_cmp = new base_std_logic_1164.std_logic();

            curstate = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(1, 0, false)).init().resetNdx();
            nextstate = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(1, 0, false)).init().resetNdx();
            nextstate_d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(5, 0, false)).init().resetNdx();
            output3_d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(3, 0, false)).init().resetNdx();
            output2_d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(5, 0, false)).init().resetNdx();
            output1_d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(4, 0, false)).init().resetNdx();
            output0_d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(3, 0, false)).init().resetNdx();
            cfg_data = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(7, 0, false)).init().resetNdx();
            icap_wr_en = new base_std_logic_1164.std_logic();
            icap_done = new base_std_logic_1164.std_logic();

            igap_out = new base_std_logic_1164.std_logic();
            igap_outq = new base_std_logic_1164.std_logic();
            igap_outqq = new base_std_logic_1164.std_logic();
            itstamp_out = new base_std_logic_1164.std_logic();
            itstamp_outq = new base_std_logic_1164.std_logic();

            itrigger_in = new base_std_logic_1164.std_logic();
            itrigger_out = new base_std_logic_1164.std_logic();
            irewind_out = new base_std_logic_1164.std_logic();

            cfg_ctrl_en_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()
            ).setRange(new Range(15, 0, false)).init().resetNdx();
            cfg_addr_en = new base_std_logic_1164.std_logic();
        }

        /**
         * Registers every internal net by name on the outer module. implementStructure calls this
         * before any assign or connection that uses these fields.
         */
        private void addNets() {
                  
            outer.addNet("logic_0", logic_0);
            outer.addNet("logic_1", logic_1);
            outer.addNet("wcnt", wcnt);
            outer.addNet("wcnt_ce", wcnt_ce);
            outer.addNet("wcnt_hcmp", wcnt_hcmp);
            outer.addNet("wcnt_lcmp", wcnt_lcmp);
            outer.addNet("scnt_ce", scnt_ce);
            outer.addNet("scnt_reset", scnt_reset);
            outer.addNet("scnt_cmp", scnt_cmp);
            outer.addNet("curstate", curstate);
            outer.addNet("nextstate", nextstate);
            outer.addNet("nextstate_d", nextstate_d);
            outer.addNet("output3_d", output3_d);
            outer.addNet("output2_d", output2_d);
            outer.addNet("output1_d", output1_d);
            outer.addNet("output0_d", output0_d);
            outer.addNet("cfg_data", cfg_data);
            outer.addNet("icap_wr_en", icap_wr_en);
            outer.addNet("icap_done", icap_done);

            outer.addNet("igap_out", igap_out);
            outer.addNet("igap_outq", igap_outq);
            outer.addNet("igap_outqq", igap_outqq);
            outer.addNet("itstamp_out", itstamp_out);
            outer.addNet("itstamp_outq", itstamp_outq);

            outer.addNet("itrigger_in", itrigger_in);
            outer.addNet("itrigger_out", itrigger_out);
            outer.addNet("irewind_out", irewind_out);

            outer.addNet("cfg_ctrl_en_vec", cfg_ctrl_en_vec);
            outer.addNet("cfg_addr_en", cfg_addr_en);
        } 

        /**
         * Builds the netlist in one pass. It ties constants and output copies, adds the address
         * generator, packs the table inputs, and builds one of the two configuration layouts. It
         * then adds the state and done registers, the capture-side pipelines and the trigger path.
         * Each parameter test is evaluated once here, and a branch not taken creates nothing.
         */
        protected void implementStructure(String targetDeviceFamily) {
            // The argument is the architecture name that architectureBody received. It is kept
            // here and handed to every child and primitive below.
            this.targetDeviceFamily = targetDeviceFamily;
            
            addNets();     
            BaseSim dummySim;
                    
            // A BaseSim child named pldirv, with placement version 1 and the vector placement
            // template applied, is added before any other child.
            dummySim = new BaseSim();
            dummySim.setName("pldirv"); 
            dummySim.setPlacementVersion(1);
            dummySim.getPlaceInfo().applyVectorTemplate();		
            outer.addChildBaseSim(dummySim);

            // start of module body
            outer.assign(outer.getNet(logic_0), outer.getNet('0'));
            // logic_1 is the constant clock enable for every FDE built below.
            outer.assign(outer.getNet(logic_1), outer.getNet('1'));
            // cap_state and cap_num_samples are direct copies of curstate and wcnt, so they change
            // on the same clock as the internal values.
            outer.assign(outer.getNet(outer.cap_state.resetNdx()), outer.getNet(curstate.resetNdx()));
            outer.assign(outer.getNet(outer.cap_num_samples.resetNdx()), 
                                    outer.getNet(wcnt.resetNdx()));
            // ila_cap_ctrl_addrgen
            ila_cap_ctrl_addrgen u_cap_addrgen = new ila_cap_ctrl_addrgen();
            // All five parameters passed to the address generator are this module's own values.
            // They are set before addChild is called with the family.
            u_cap_addrgen.setName("u_cap_addrgen");
            try {
                outer.setParameter(u_cap_addrgen, "c_tseq_type", outer.c_tseq_type);
                outer.setParameter(u_cap_addrgen, "c_use_rpm", outer.c_use_rpm);
                outer.setParameter(u_cap_addrgen, "c_data_depth", outer.c_data_depth);
                outer.setParameter(u_cap_addrgen, "c_srl16_type", outer.c_srl16_type);
                outer.setParameter(u_cap_addrgen, "c_core_type", outer.c_core_type);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            } 
            outer.addChild(u_cap_addrgen, targetDeviceFamily);
            // cfg_dout drives cfg_data(0), the head of the chain used when c_srl16_type is not 1.
            // With c_srl16_type 1, no table reads cfg_data.
            u_cap_addrgen.connectNet("cfg_dout", outer.getNet(cfg_data.resetNdx().setNdx(0)));
            u_cap_addrgen.connectNet("wcnt", outer.getNet(wcnt.resetNdx()));
            u_cap_addrgen.connectNet("trigger", outer.getNet(outer.trigger_in));
            u_cap_addrgen.connectNet("clk", outer.getNet(outer.clk));
            u_cap_addrgen.connectNet("wcnt_lcmp", outer.getNet(wcnt_lcmp));
            u_cap_addrgen.connectNet("rewind", outer.getNet(outer.rewind_in));
            // cfg_addr_en is driven later by whichever configuration branch is built.
            u_cap_addrgen.connectNet("cfg_en", outer.getNet(cfg_addr_en));
            u_cap_addrgen.connectNet("wcnt_hcmp", outer.getNet(wcnt_hcmp));
            u_cap_addrgen.connectNet("cap_addr", outer.getNet(outer.cap_wr_addr.resetNdx()));
            // Reset bit 0, the same bit that resets the state register.
            u_cap_addrgen.connectNet("reset", outer.getNet(outer.reset.resetNdx().setNdx(0)));
            u_cap_addrgen.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
            u_cap_addrgen.connectNet("scnt_cmp", outer.getNet(scnt_cmp));
            u_cap_addrgen.connectNet("scnt_ce", outer.getNet(scnt_ce));
            u_cap_addrgen.connectNet("cfg_din", outer.getNet(outer.cfg_din));
            u_cap_addrgen.connectNet("wcnt_ce", outer.getNet(wcnt_ce));
            u_cap_addrgen.connectNet("scnt_reset", outer.getNet(scnt_reset));

            // Each child gets this call after its last connectNet.
            Module.defaultUnconnectedPorts(u_cap_addrgen);

            // The packing order must match how the next-state tables are configured, since
            // swapping two bits changes which condition each entry answers. For example, with
            // curstate bits 1 and 0 equal to 1 and 0, trigger_in 1, scnt_cmp 0, wcnt_hcmp 0 and
            // wcnt_lcmp 1, the vector reads 101001 from bit 5 to bit 0.
            outer.assign(outer.getNet(nextstate_d.resetNdx().setNdx(
					new Range(5, 4, false))),
                                    outer.getNet(curstate.resetNdx()));
            outer.assign(outer.getNet(nextstate_d.resetNdx().setNdx(3)), 
                                    outer.getNet(outer.trigger_in));
            outer.assign(outer.getNet(nextstate_d.resetNdx().setNdx(2)), outer.getNet(scnt_cmp));
            outer.assign(outer.getNet(nextstate_d.resetNdx().setNdx(1)), outer.getNet(wcnt_hcmp));
            outer.assign(outer.getNet(nextstate_d.resetNdx().setNdx(0)), outer.getNet(wcnt_lcmp));
            outer.assign(outer.getNet(output3_d.resetNdx().setNdx(
					new Range(3, 2, false))), 
                                    outer.getNet(curstate.resetNdx()));
            outer.assign(outer.getNet(output3_d.resetNdx().setNdx(1)), 
                                    outer.getNet(outer.trigger_in));
            outer.assign(outer.getNet(output3_d.resetNdx().setNdx(0)), 
                                    outer.getNet(outer.tstamp_in));
            // Unlike nextstate_d, this vector has no scnt_cmp. It carries capture_in, and the
            // compare flags sit in bits 3 and 2.
            outer.assign(outer.getNet(output2_d.resetNdx().setNdx(
					new Range(5, 4, false))),
                                    outer.getNet(curstate.resetNdx()));
            outer.assign(outer.getNet(output2_d.resetNdx().setNdx(3)), 
                                    outer.getNet(wcnt_hcmp));
            outer.assign(outer.getNet(output2_d.resetNdx().setNdx(2)), 
                                    outer.getNet(wcnt_lcmp));
            outer.assign(outer.getNet(output2_d.resetNdx().setNdx(1)), 
                                    outer.getNet(outer.trigger_in));
            outer.assign(outer.getNet(output2_d.resetNdx().setNdx(0)), 
                                    outer.getNet(outer.capture_in));
            // Five bits wide, one fewer than nextstate_d, because the scrst table is a cfglut5.
            outer.assign(outer.getNet(output1_d.resetNdx().setNdx(new Range(4, 
                                    3, false))), outer.getNet(curstate.resetNdx()));
            outer.assign(outer.getNet(output1_d.resetNdx().setNdx(2)), 
                                    outer.getNet(scnt_cmp));
            outer.assign(outer.getNet(output1_d.resetNdx().setNdx(1)), 
                                    outer.getNet(wcnt_lcmp));
            outer.assign(outer.getNet(output1_d.resetNdx().setNdx(0)), 
                                    outer.getNet(outer.trigger_in));
            // Because u_wce, u_sce and the gap table all read this same vector, they differ only
            // in the contents configured into each.
            outer.assign(outer.getNet(output0_d.resetNdx().setNdx(
					new Range(3, 2, false))),
                                    outer.getNet(curstate.resetNdx()));
            outer.assign(outer.getNet(output0_d.resetNdx().setNdx(1)), 
                                    outer.getNet(outer.trigger_in));
            outer.assign(outer.getNet(output0_d.resetNdx().setNdx(0)), 
                                    outer.getNet(outer.capture_in));
            // On the c_srl16_type 1 path, enables are decoded. A LUT3 drives cfg_addr_en, and
            // sixteen LUT4s drive cfg_ctrl_en_vec, so each table is selected separately while
            // every table reads cfg_din directly.
            if (outer.c_srl16_type == 1) {
                    // The truth table is the init string. Inputs in order are cfg_en_16_0,
                    // cfg_en_16_1 and cfg_en, and the output is cfg_addr_en for the address
                    // generator.
                    LUT3 i_srlt_eq_1_u_tce = new LUT3(
                                    Services.to_String("11100000"), 
                                    outer.getNet(outer.cfg_en_16_0), 
                                    outer.getNet(outer.cfg_en_16_1), 
                                    outer.getNet(outer.cfg_en), 
                                    outer.getNet(cfg_addr_en));
                    // Slash-separated instance paths keep these names distinct from the
                    // i_srlt_ne_1 instances built on the other path.
                    i_srlt_eq_1_u_tce.setName("i_srlt_eq_1" + "/" + "u_tce");
                    i_srlt_eq_1_u_tce.implement(targetDeviceFamily);
                    outer.addChildSim(i_srlt_eq_1_u_tce);


                    // Runs for i from 0 to 15. Each LUT4 combines the three shared enables with
                    // cfg_en_vec(i) to drive cfg_ctrl_en_vec(i), and i appears in its name; for
                    // example, bit 3's instance is i_srlt_eq_1/f_cfg_ctrl_en_vec/3/u_lut.
                    for (int f_cfg_ctrl_en_vec = 0; Services.to_boolean(f_cfg_ctrl_en_vec <= 15); f_cfg_ctrl_en_vec += 1) {
                        LUT4 i_srlt_eq_1_f_cfg_ctrl_en_vec_u_lut = new LUT4(
                                        Services.to_String("0001000000000000"), 
                                        outer.getNet(outer.cfg_en_16_0), 
                                        outer.getNet(outer.cfg_en_16_1), 
                                        outer.getNet(outer.cfg_en), 
                                        outer.getNet(outer.cfg_en_vec.resetNdx().setNdx(f_cfg_ctrl_en_vec)), 
                                        outer.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(f_cfg_ctrl_en_vec)));
                        i_srlt_eq_1_f_cfg_ctrl_en_vec_u_lut.setName("i_srlt_eq_1" + "/" + "f_cfg_ctrl_en_vec" + "/" + 
                                        f_cfg_ctrl_en_vec + "/" + "u_lut");
                        i_srlt_eq_1_f_cfg_ctrl_en_vec_u_lut.implement(targetDeviceFamily);
                        outer.addChildSim(i_srlt_eq_1_f_cfg_ctrl_en_vec_u_lut);
                    }

            }


            // Each table here takes cfg_din directly and a separate slice of cfg_ctrl_en_vec.
            // u_ns1 takes bits 15 to 12, u_ns0 11 to 8, u_scrst 7 and 6, u_wce 5, u_sce 4 and
            // u_cdone 3 to 0, so each of the sixteen decoded enables is used exactly once.
            if (outer.c_srl16_type == 1)
                    {
                    // cfglut6
                    cfglut6 i_srlt_eq_1_u_ns1 = new cfglut6();
                    i_srlt_eq_1_u_ns1.setName("i_srlt_eq_1" + "/" + "u_ns1");
                    try {
                        outer.setParameter(i_srlt_eq_1_u_ns1, "c_use_rpm", outer.c_use_rpm);
                        outer.setParameter(i_srlt_eq_1_u_ns1, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_eq_1_u_ns1, targetDeviceFamily);
                    i_srlt_eq_1_u_ns1.connectNet("cfg_din", outer.getNet(outer.cfg_din));
                    i_srlt_eq_1_u_ns1.connectNet("i", outer.getNet(nextstate_d.resetNdx()));
                    i_srlt_eq_1_u_ns1.connectNet("cfg_en_vec", outer.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(
					new Range(15, 12, false))));
                    i_srlt_eq_1_u_ns1.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                    i_srlt_eq_1_u_ns1.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_eq_1_u_ns1.connectNet("o", outer.getNet(nextstate.resetNdx().setNdx(1)));

                    Module.defaultUnconnectedPorts(i_srlt_eq_1_u_ns1);

                    // cfglut6
                    cfglut6 i_srlt_eq_1_u_ns0 = new cfglut6();
                    i_srlt_eq_1_u_ns0.setName("i_srlt_eq_1" + "/" + "u_ns0");
                    try {
                        outer.setParameter(i_srlt_eq_1_u_ns0, "c_use_rpm", outer.c_use_rpm);
                        outer.setParameter(i_srlt_eq_1_u_ns0, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_eq_1_u_ns0, targetDeviceFamily);
                    i_srlt_eq_1_u_ns0.connectNet("cfg_din", outer.getNet(outer.cfg_din));
                    i_srlt_eq_1_u_ns0.connectNet("i", outer.getNet(nextstate_d.resetNdx()));
                    i_srlt_eq_1_u_ns0.connectNet("cfg_en_vec", outer.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(
					new Range(11, 8, false))));
                    i_srlt_eq_1_u_ns0.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                    i_srlt_eq_1_u_ns0.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_eq_1_u_ns0.connectNet("o", outer.getNet(nextstate.resetNdx().setNdx(0)));

                    Module.defaultUnconnectedPorts(i_srlt_eq_1_u_ns0);

                    // cfglut5
                    cfglut5 i_srlt_eq_1_u_scrst = new cfglut5();
                    i_srlt_eq_1_u_scrst.setName("i_srlt_eq_1" + "/" + "u_scrst");
                    try {
                        outer.setParameter(i_srlt_eq_1_u_scrst, "c_use_rpm", outer.c_use_rpm);
                        outer.setParameter(i_srlt_eq_1_u_scrst, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_eq_1_u_scrst, targetDeviceFamily);
                    i_srlt_eq_1_u_scrst.connectNet("cfg_din", outer.getNet(outer.cfg_din));
                    i_srlt_eq_1_u_scrst.connectNet("i", outer.getNet(output1_d.resetNdx()));
                    i_srlt_eq_1_u_scrst.connectNet("cfg_en_vec", outer.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(
					new Range(7, 6, false))));
                    i_srlt_eq_1_u_scrst.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                    i_srlt_eq_1_u_scrst.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_eq_1_u_scrst.connectNet("o", outer.getNet(scnt_reset));

                    Module.defaultUnconnectedPorts(i_srlt_eq_1_u_scrst);

                    // cfglut4
                    cfglut4 i_srlt_eq_1_u_wce = new cfglut4();
                    i_srlt_eq_1_u_wce.setName("i_srlt_eq_1" + "/" + "u_wce");
                    try {
                        outer.setParameter(i_srlt_eq_1_u_wce, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_eq_1_u_wce, targetDeviceFamily);
                    i_srlt_eq_1_u_wce.connectNet("cfg_din", outer.getNet(outer.cfg_din));
                    i_srlt_eq_1_u_wce.connectNet("i", outer.getNet(output0_d.resetNdx()));
                    i_srlt_eq_1_u_wce.connectNet("cfg_en", outer.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(
					5)));
                    i_srlt_eq_1_u_wce.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_eq_1_u_wce.connectNet("o", outer.getNet(wcnt_ce));

                    Module.defaultUnconnectedPorts(i_srlt_eq_1_u_wce);

                    // cfglut4
                    cfglut4 i_srlt_eq_1_u_sce = new cfglut4();
                    i_srlt_eq_1_u_sce.setName("i_srlt_eq_1" + "/" + "u_sce");
                    try {
                        outer.setParameter(i_srlt_eq_1_u_sce, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_eq_1_u_sce, targetDeviceFamily);
                    i_srlt_eq_1_u_sce.connectNet("cfg_din", outer.getNet(outer.cfg_din));
                    i_srlt_eq_1_u_sce.connectNet("i", outer.getNet(output0_d.resetNdx()));
                    i_srlt_eq_1_u_sce.connectNet("cfg_en", outer.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(
					4)));
                    i_srlt_eq_1_u_sce.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_eq_1_u_sce.connectNet("o", outer.getNet(scnt_ce));

                    Module.defaultUnconnectedPorts(i_srlt_eq_1_u_sce);

                    // cfglut6
                    cfglut6 i_srlt_eq_1_u_cdone = new cfglut6();
                    i_srlt_eq_1_u_cdone.setName("i_srlt_eq_1" + "/" + "u_cdone");
                    try {
                        outer.setParameter(i_srlt_eq_1_u_cdone, "c_use_rpm", outer.c_use_rpm);
                        outer.setParameter(i_srlt_eq_1_u_cdone, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_eq_1_u_cdone, targetDeviceFamily);
                    i_srlt_eq_1_u_cdone.connectNet("cfg_din", outer.getNet(outer.cfg_din));
                    i_srlt_eq_1_u_cdone.connectNet("i", outer.getNet(output2_d.resetNdx()));
                    i_srlt_eq_1_u_cdone.connectNet("cfg_en_vec", outer.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(
					new Range(3, 0, false))));
                    i_srlt_eq_1_u_cdone.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                    i_srlt_eq_1_u_cdone.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_eq_1_u_cdone.connectNet("o", outer.getNet(icap_done));

                    Module.defaultUnconnectedPorts(i_srlt_eq_1_u_cdone);
            
            }


            // Without decoding, cfg_addr_en is cfg_en and cfg_ctrl_en_vec copies cfg_en_vec. The
            // tables are chained in the order address generator, u_ns1, u_ns0, u_scrst, u_wce,
            // u_sce, u_cdone, then u_gap and u_ts when present. Inserting or reordering a table
            // changes what reaches every table after it.
            if (outer.c_srl16_type != 1)
                    {
                    outer.assign(outer.getNet(cfg_addr_en), outer.getNet(outer.cfg_en));


                    outer.assign(outer.getNet(cfg_ctrl_en_vec.resetNdx()), 
                                    outer.getNet(outer.cfg_en_vec.resetNdx()));
                    // cfglut6
                    cfglut6 i_srlt_ne_1_u_ns1 = new cfglut6();
                    i_srlt_ne_1_u_ns1.setName("i_srlt_ne_1" + "/" + "u_ns1");
                    try {
                        outer.setParameter(i_srlt_ne_1_u_ns1, "c_use_rpm", outer.c_use_rpm);
                        outer.setParameter(i_srlt_ne_1_u_ns1, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_ne_1_u_ns1, targetDeviceFamily);
                    // First link after the address generator: reads cfg_data(0) and passes the
                    // chain on through cfg_data(1).
                    i_srlt_ne_1_u_ns1.connectNet("cfg_din", outer.getNet(cfg_data.resetNdx().setNdx(0)));
                    i_srlt_ne_1_u_ns1.connectNet("i", outer.getNet(nextstate_d.resetNdx()));
                    i_srlt_ne_1_u_ns1.connectNet("cfg_dout", outer.getNet(
                                    cfg_data.resetNdx().setNdx(1)));
                    // u_ns1, u_ns0 and u_cdone share bits 3 to 0 here, and u_scrst takes 1 to 0.
                    // Unlike the other path, the tables do not get separate enable slices.
                    i_srlt_ne_1_u_ns1.connectNet("cfg_en_vec", outer.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(
					new Range(3, 0, false))));
                    i_srlt_ne_1_u_ns1.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                    i_srlt_ne_1_u_ns1.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_ne_1_u_ns1.connectNet("o", outer.getNet(nextstate.resetNdx().setNdx(1)));

                    Module.defaultUnconnectedPorts(i_srlt_ne_1_u_ns1);

                    // cfglut6
                    cfglut6 i_srlt_ne_1_u_ns0 = new cfglut6();
                    i_srlt_ne_1_u_ns0.setName("i_srlt_ne_1" + "/" + "u_ns0");
                    try {
                        outer.setParameter(i_srlt_ne_1_u_ns0, "c_use_rpm", outer.c_use_rpm);
                        outer.setParameter(i_srlt_ne_1_u_ns0, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_ne_1_u_ns0, targetDeviceFamily);
                    i_srlt_ne_1_u_ns0.connectNet("cfg_din", outer.getNet(cfg_data.resetNdx().setNdx(1)));
                    i_srlt_ne_1_u_ns0.connectNet("i", outer.getNet(nextstate_d.resetNdx()));
                    i_srlt_ne_1_u_ns0.connectNet("cfg_dout", outer.getNet(
                                    cfg_data.resetNdx().setNdx(2)));
                    i_srlt_ne_1_u_ns0.connectNet("cfg_en_vec", outer.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(
					new Range(3, 0, false))));
                    i_srlt_ne_1_u_ns0.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                    i_srlt_ne_1_u_ns0.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_ne_1_u_ns0.connectNet("o", outer.getNet(nextstate.resetNdx().setNdx(0)));

                    Module.defaultUnconnectedPorts(i_srlt_ne_1_u_ns0);

                    // cfglut5
                    cfglut5 i_srlt_ne_1_u_scrst = new cfglut5();
                    i_srlt_ne_1_u_scrst.setName("i_srlt_ne_1" + "/" + "u_scrst");
                    try {
                        outer.setParameter(i_srlt_ne_1_u_scrst, "c_use_rpm", outer.c_use_rpm);
                        outer.setParameter(i_srlt_ne_1_u_scrst, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_ne_1_u_scrst, targetDeviceFamily);
                    // Reads cfg_data(2) and continues the chain on cfg_data(3).
                    i_srlt_ne_1_u_scrst.connectNet("cfg_din", outer.getNet(cfg_data.resetNdx().setNdx(2)));
                    i_srlt_ne_1_u_scrst.connectNet("i", outer.getNet(output1_d.resetNdx()));
                    i_srlt_ne_1_u_scrst.connectNet("cfg_dout", outer.getNet(
                                    cfg_data.resetNdx().setNdx(3)));
                    i_srlt_ne_1_u_scrst.connectNet("cfg_en_vec", outer.getNet(
					cfg_ctrl_en_vec.resetNdx().setNdx(new Range(1, 0, false))));
                    i_srlt_ne_1_u_scrst.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                    i_srlt_ne_1_u_scrst.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_ne_1_u_scrst.connectNet("o", outer.getNet(scnt_reset));

                    Module.defaultUnconnectedPorts(i_srlt_ne_1_u_scrst);

                    // cfglut4
                    cfglut4 i_srlt_ne_1_u_wce = new cfglut4();
                    i_srlt_ne_1_u_wce.setName("i_srlt_ne_1" + "/" + "u_wce");
                    try {
                        outer.setParameter(i_srlt_ne_1_u_wce, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_ne_1_u_wce, targetDeviceFamily);
                    // Reads cfg_data(3) and passes on through cfg_data(4). Its cfg_en is the
                    // shared port, not a vector bit.
                    i_srlt_ne_1_u_wce.connectNet("cfg_din", outer.getNet(cfg_data.resetNdx().setNdx(3)));
                    i_srlt_ne_1_u_wce.connectNet("i", outer.getNet(output0_d.resetNdx()));
                    i_srlt_ne_1_u_wce.connectNet("cfg_dout", outer.getNet(
                                    cfg_data.resetNdx().setNdx(4)));
                    i_srlt_ne_1_u_wce.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                    i_srlt_ne_1_u_wce.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_ne_1_u_wce.connectNet("o", outer.getNet(wcnt_ce));

                    Module.defaultUnconnectedPorts(i_srlt_ne_1_u_wce);

                    // cfglut4
                    cfglut4 i_srlt_ne_1_u_sce = new cfglut4();
                    i_srlt_ne_1_u_sce.setName("i_srlt_ne_1" + "/" + "u_sce");
                    try {
                        outer.setParameter(i_srlt_ne_1_u_sce, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_ne_1_u_sce, targetDeviceFamily);
                    i_srlt_ne_1_u_sce.connectNet("cfg_din", outer.getNet(cfg_data.resetNdx().setNdx(4)));
                    i_srlt_ne_1_u_sce.connectNet("i", outer.getNet(output0_d.resetNdx()));
                    i_srlt_ne_1_u_sce.connectNet("cfg_dout", outer.getNet(
                                    cfg_data.resetNdx().setNdx(5)));
                    i_srlt_ne_1_u_sce.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                    i_srlt_ne_1_u_sce.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_ne_1_u_sce.connectNet("o", outer.getNet(scnt_ce));

                    Module.defaultUnconnectedPorts(i_srlt_ne_1_u_sce);

                    // cfglut6
                    cfglut6 i_srlt_ne_1_u_cdone = new cfglut6();
                    i_srlt_ne_1_u_cdone.setName("i_srlt_ne_1" + "/" + "u_cdone");
                    try {
                        outer.setParameter(i_srlt_ne_1_u_cdone, "c_use_rpm", outer.c_use_rpm);
                        outer.setParameter(i_srlt_ne_1_u_cdone, "c_srl16_type", outer.c_srl16_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    } 
                    outer.addChild(i_srlt_ne_1_u_cdone, targetDeviceFamily);
                    // Its cfg_dout, cfg_data(6), feeds the gap table when one is built, and
                    // otherwise is copied into cfg_data(7).
                    i_srlt_ne_1_u_cdone.connectNet("cfg_din", outer.getNet(cfg_data.resetNdx().setNdx(5)));
                    i_srlt_ne_1_u_cdone.connectNet("i", outer.getNet(output2_d.resetNdx()));
                    i_srlt_ne_1_u_cdone.connectNet("cfg_dout", outer.getNet(
                                    cfg_data.resetNdx().setNdx(6)));
                    i_srlt_ne_1_u_cdone.connectNet("cfg_en_vec", outer.getNet(
					cfg_ctrl_en_vec.resetNdx().setNdx(new Range(3, 0, false))));
                    i_srlt_ne_1_u_cdone.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                    i_srlt_ne_1_u_cdone.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                    i_srlt_ne_1_u_cdone.connectNet("o", outer.getNet(icap_done));

                    Module.defaultUnconnectedPorts(i_srlt_ne_1_u_cdone);

                    // The gap and timestamp tables exist only when Services.operate, given 36 and
                    // the test that c_core_type is 6, 7 or 8, returns true.
                    if (Services.operate(36, Services.to_boolean(Services.to_boolean(outer.c_core_type == 6) || Services.to_boolean(
                                    outer.c_core_type == 7)) || Services.to_boolean(outer.c_core_type == 8))) {
                        // With no gap table, cfg_data(7) is joined to cfg_data(6), so the
                        // timestamp table, if built, still receives what leaves u_cdone.
                        if (outer.c_use_gap == 0) {
                            outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(
                                    7)), outer.getNet(cfg_data.resetNdx().setNdx(
					6)));
                        }

                        if (outer.c_use_gap != 0) {
                                    // cfglut4
                            cfglut4 i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap = new cfglut4();
                            i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.setName("i_srlt_ne_1" 
                                    + "/" + "i_intcap_l" + "/" 
                                    + "i_yes_gap" + "/" + "u_gap");
                            try {
                                outer.setParameter(i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap, "c_srl16_type", 
                                    outer.c_srl16_type);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                            } 
                            outer.addChild(i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap, targetDeviceFamily);
                            i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("cfg_din", outer.getNet(
                                        cfg_data.resetNdx().setNdx(6)));
                            i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("i", 
                                    outer.getNet(output0_d.resetNdx()));
                            i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("cfg_dout", outer.getNet(
                                    cfg_data.resetNdx().setNdx(7)));
                            i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                            i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
                            i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap.connectNet("o", outer.getNet(igap_out));

                            Module.defaultUnconnectedPorts(i_srlt_ne_1_i_intcap_l_i_yes_gap_u_gap);

                        }


                        // Sits at the end of the chain on cfg_data(7), and no cfg_dout is
                        // connected on it.
                        if (outer.c_tseq_type == 2) {
                                    // cfglut4
                            cfglut4 i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts = new cfglut4();
                            i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.setName("i_srlt_ne_1" 
                                    + "/" + "i_intcap_l" + "/" 
                                    + "i_yes_tstamp" + "/" + "u_ts");
                            try {
                                outer.setParameter(i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts, "c_srl16_type", 
                                    outer.c_srl16_type);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                            } 
                            outer.addChild(i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts, targetDeviceFamily);
                            i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.connectNet("cfg_din", outer.getNet(
                                        cfg_data.resetNdx().setNdx(7)));
                            i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.connectNet("i", 
                                    outer.getNet(output3_d.resetNdx()));
                            i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.connectNet("cfg_en", outer.getNet(outer.cfg_en));
                            i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.connectNet("cfg_clk", outer.getNet(outer.cfg_clk)
                            );
                            i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts.connectNet("o", outer.getNet(itstamp_out));

                            Module.defaultUnconnectedPorts(i_srlt_ne_1_i_intcap_l_i_yes_tstamp_u_ts);

                        }


                    }


            }


            // FDR
            FDR u_cs1 = new FDR(
                            outer.getNet(nextstate.resetNdx().setNdx(1)), 
                            outer.getNet(outer.clk), 
                            outer.getNet(outer.reset.resetNdx().setNdx(0)), 
                            outer.getNet(curstate.resetNdx().setNdx(1)));
            // u_cs1 and u_cs0 form the state register, loading the nextstate bits on clk with
            // reset from reset(0). curstate feeds back into every table input and into u_trig, so
            // a new state changes those inputs one clock after nextstate settles.
            u_cs1.setName("u_cs1");
            u_cs1.implement(targetDeviceFamily);
            outer.addChildSim(u_cs1);


            // FDR
            FDR u_cs0 = new FDR(
                            outer.getNet(nextstate.resetNdx().setNdx(0)), 
                            outer.getNet(outer.clk), 
                            outer.getNet(outer.reset.resetNdx().setNdx(0)), 
                            outer.getNet(curstate.resetNdx().setNdx(0)));
            u_cs0.setName("u_cs0");
            u_cs0.implement(targetDeviceFamily);
            outer.addChildSim(u_cs0);


            // FDE
            FDE u_cdoneq = new FDE(
                            outer.getNet(icap_done), 
                            outer.getNet(outer.clk), 
                            outer.getNet(logic_1), 
                            outer.getNet(outer.cap_done));
            // FDE with clock enable tied to logic_1 and no reset input, so cap_done is icap_done
            // delayed by one clk.
            u_cdoneq.setName("u_cdoneq");
            u_cdoneq.implement(targetDeviceFamily);
            outer.addChildSim(u_cdoneq);


            // The write-enable, gap, timestamp and rewind pipelines are built only when
            // Services.operate, given 36 and the core-type 6, 7 or 8 test, returns true.
            if (Services.operate(36, Services.to_boolean(Services.to_boolean(
                        outer.c_core_type == 6) || Services.to_boolean(outer.c_core_type == 7)) || 
                                Services.to_boolean(outer.c_core_type == 8))) {
                FDR i_intcap_f_u_capwe0 = new FDR(
                                outer.getNet(scnt_ce), 
                                outer.getNet(outer.clk), 
                                outer.getNet(outer.reset.resetNdx().setNdx(0)), 
                                outer.getNet(icap_wr_en));
                // scnt_ce reaches cap_wr_en through two registers. For example, a scnt_ce value
                // sampled at edge n appears on icap_wr_en after n and on cap_wr_en after n+1.
                i_intcap_f_u_capwe0.setName("i_intcap_f" + "/" + "u_capwe0");
                i_intcap_f_u_capwe0.implement(targetDeviceFamily);
                outer.addChildSim(i_intcap_f_u_capwe0);


                FDR i_intcap_f_u_capwe1 = new FDR(
                                outer.getNet(icap_wr_en), 
                                outer.getNet(outer.clk), 
                                outer.getNet(outer.reset.resetNdx().setNdx(1)), 
                                outer.getNet(outer.cap_wr_en));
                // The second stage is reset by reset(1), not reset(0), so the two reset bits can
                // clear the stages separately.
                i_intcap_f_u_capwe1.setName("i_intcap_f" + "/" + "u_capwe1");
                i_intcap_f_u_capwe1.implement(targetDeviceFamily);
                outer.addChildSim(i_intcap_f_u_capwe1);


                // With c_srl16_type 1, no gap or timestamp table exists, so both flags are tied to
                // logic_0.
                if (outer.c_srl16_type == 1) {
                        outer.assign(outer.getNet(outer.cap_gap_out), outer.getNet(logic_0));
                        outer.assign(outer.getNet(outer.cap_tstamp_out), outer.getNet(logic_0));
                }


                if (outer.c_srl16_type != 1) {
                    // With no gap table, igap_out is never driven, and the output is tied low
                    // instead.
                    if (outer.c_use_gap == 0) {
                        outer.assign(outer.getNet(outer.cap_gap_out), outer.getNet(logic_0));
                    }

                    if (outer.c_use_gap != 0) {
                                    // FDE
                        FDE i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapq = new FDE(
                                        outer.getNet(igap_out), 
                                        outer.getNet(outer.clk), 
                                        outer.getNet(logic_1), 
                                        outer.getNet(igap_outq));
                        // Three FDE stages with enable logic_1 and no reset. cap_gap_out is
                        // igap_out three clocks late, one clock more than the path from scnt_ce to
                        // cap_wr_en.
                        i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapq.setName("i_intcap_f" + "/" + "i_srlt_ne_1" + "/" 
                                        + "i_yes_gap" + "/" + "u_gapq");
                        i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapq.implement(targetDeviceFamily);
                        outer.addChildSim(i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapq);


                        FDE i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqq = new FDE(
                                        outer.getNet(igap_outq), 
                                        outer.getNet(outer.clk), 
                                        outer.getNet(logic_1), 
                                        outer.getNet(igap_outqq));
                        i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqq.setName("i_intcap_f" + "/" + "i_srlt_ne_1" + "/" 
                                        + "i_yes_gap" + "/" + "u_gapqq");
                        i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqq.implement(targetDeviceFamily);
                        outer.addChildSim(i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqq);


                        FDE i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqqq = new FDE(
                                        outer.getNet(igap_outqq), 
                                        outer.getNet(outer.clk), 
                                        outer.getNet(logic_1), 
                                        outer.getNet(outer.cap_gap_out));
                        i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqqq.setName("i_intcap_f" + "/" + "i_srlt_ne_1" + "/" 
                                        + "i_yes_gap" + "/" + "u_gapqqq");
                        i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqqq.implement(targetDeviceFamily);
                        outer.addChildSim(i_intcap_f_i_srlt_ne_1_i_yes_gap_u_gapqqq);


                    }


                    // Without the timestamp table, the output is tied low.
                    if (outer.c_tseq_type != 2) {
                        outer.assign(outer.getNet(outer.cap_tstamp_out), outer.getNet(logic_0));
                    }

                        // istimestamp
                    if (outer.c_tseq_type == 2) {
                                    // FDR
                        FDR i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp0 = new FDR(
                                        outer.getNet(itstamp_out), 
                                        outer.getNet(outer.clk), 
                                        outer.getNet(outer.reset.resetNdx().setNdx(0)), 
                                        outer.getNet(itstamp_outq));
                        // itstamp_out reaches cap_tstamp_out through two registers reset by
                        // reset(0) and reset(1), the same depth and reset split as the
                        // write-enable path.
                        i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp0.setName("i_intcap_f" + "/" + "i_srlt_ne_1" + "/" 
                                        + "i_yes_tstamp" + "/" + "u_tstamp0");
                        i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp0.implement(targetDeviceFamily);
                        outer.addChildSim(i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp0);


                        FDR i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp1 = new FDR(
                                        outer.getNet(itstamp_outq), 
                                        outer.getNet(outer.clk), 
                                        outer.getNet(outer.reset.resetNdx().setNdx(1)), 
                                        outer.getNet(outer.cap_tstamp_out));
                        i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp1.setName("i_intcap_f" + "/" + "i_srlt_ne_1" + "/" 
                                        + "i_yes_tstamp" + "/" + "u_tstamp1");
                        i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp1.implement(targetDeviceFamily);
                        outer.addChildSim(i_intcap_f_i_srlt_ne_1_i_yes_tstamp_u_tstamp1);


                    }

                }


                // Without c_tseq_type 2, there are no rewind registers and the output is tied low.
                if (outer.c_tseq_type != 2) {
                    outer.assign(outer.getNet(outer.cap_rewind_out), outer.getNet(logic_0));
                }

                if (outer.c_tseq_type == 2) {
                        // isrewind
                    FDR i_intcap_f_i_yes_tseq_u_rewind0 = new FDR(
                                    outer.getNet(outer.rewind_in), 
                                    outer.getNet(outer.clk), 
                                    outer.getNet(outer.reset.resetNdx().setNdx(0)), 
                                    outer.getNet(irewind_out));
                    // rewind_in is registered straight from the port, with no table, through two
                    // stages reset by reset(0) and then reset(1) into cap_rewind_out.
                    i_intcap_f_i_yes_tseq_u_rewind0.setName("i_intcap_f" + "/" + "i_yes_tseq" + "/" + "u_rewind0");
                    i_intcap_f_i_yes_tseq_u_rewind0.implement(targetDeviceFamily);
                    outer.addChildSim(i_intcap_f_i_yes_tseq_u_rewind0);


                    FDR i_intcap_f_i_yes_tseq_u_rewind1 = new FDR(
                                    outer.getNet(irewind_out), 
                                    outer.getNet(outer.clk), 
                                    outer.getNet(outer.reset.resetNdx().setNdx(1)), 
                                    outer.getNet(outer.cap_rewind_out));
                    i_intcap_f_i_yes_tseq_u_rewind1.setName("i_intcap_f" + "/" + "i_yes_tseq" + "/" + "u_rewind1");
                    i_intcap_f_i_yes_tseq_u_rewind1.implement(targetDeviceFamily);
                    outer.addChildSim(i_intcap_f_i_yes_tseq_u_rewind1);


                }

            }


            // When c_core_type is 6, 7 or 8, cap_wr_en and the gap, timestamp and rewind outputs
            // are tied to logic_0 here.
            if (Services.to_boolean(Services.to_boolean(outer.c_core_type == 6) || 
                    Services.to_boolean(outer.c_core_type == 7)) || Services.to_boolean(outer.c_core_type == 8)) {
                outer.assign(outer.getNet(outer.cap_wr_en), outer.getNet(logic_0));
                outer.assign(outer.getNet(outer.cap_gap_out), outer.getNet(logic_0));
                outer.assign(outer.getNet(outer.cap_tstamp_out), outer.getNet(logic_0));
                outer.assign(outer.getNet(outer.cap_rewind_out), outer.getNet(logic_0));
            }



                    // LUT3
            LUT3 u_trig = new LUT3(
                            Services.to_String("00100000"), 
                            outer.getNet(outer.trigger_in), 
                            outer.getNet(curstate.resetNdx().setNdx(0)), 
                            outer.getNet(curstate.resetNdx().setNdx(1)), 
                            outer.getNet(itrigger_in));
            // u_trig is a LUT3 over trigger_in, curstate(0) and curstate(1), with its truth table
            // in the init string. It is built for every parameter setting.
            u_trig.setName("u_trig");
            u_trig.implement(targetDeviceFamily);
            outer.addChildSim(u_trig);


                    // FDR
            FDR u_trig0 = new FDR(
                            outer.getNet(itrigger_in), 
                            outer.getNet(outer.clk), 
                            outer.getNet(outer.reset.resetNdx().setNdx(0)), 
                            outer.getNet(itrigger_out));
            // First trigger stage, reset by reset(0). Its output also drives cap_ext_trigout
            // directly.
            u_trig0.setName("u_trig0");
            u_trig0.implement(targetDeviceFamily);
            outer.addChildSim(u_trig0);


                    // FDR
            FDR u_trig1 = new FDR(
                            outer.getNet(itrigger_out), 
                            outer.getNet(outer.clk), 
                            outer.getNet(outer.reset.resetNdx().setNdx(1)), 
                            outer.getNet(outer.cap_trigger_out));
            // Second stage, reset by reset(1), giving cap_trigger_out two clocks of delay after
            // u_trig.
            u_trig1.setName("u_trig1");
            u_trig1.implement(targetDeviceFamily);
            outer.addChildSim(u_trig1);


            // cap_ext_trigout takes the first stage, so it leads cap_trigger_out by one clk. For
            // example, a u_trig output sampled at edge n appears on cap_ext_trigout after n and on
            // cap_trigger_out after n+1.
            outer.assign(outer.getNet(outer.cap_ext_trigout), outer.getNet(itrigger_out));

            // end of module body
        }
    } // End of architecture class

} // End of entity class
