/*
 * Builds the netlist of a configurable trigger sequencer during elaboration. The module registers
 * its generics and ports, creates and sizes the port objects once the generics are read, and on
 * architectureBody hands itself to the nested virtex implementation, which creates and wires the
 * child units. architectureBody uses the port objects and parameter values that setPortWidths
 * fills in, so setPortWidths has to run first. The virtex class reads the owner's fields directly
 * and picks one of two structures by c_num_match_units (1 to 4, or 5 to 8). It threads a serial
 * configuration chain from cfg_din through the ila_trigcond_lut and ila_match_gand children to
 * cfg_dout, and ends with shared output registers.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_trigseq_complex extends Module
{
    /* arch generic parameters */ 
    private int c_device_family = 0;
    /**
     * Number of match inputs. It sets the width of the match port in setPorts and selects the
     * structure in implementStructure: 1 to 4 builds the single-level block and 5 to 8 builds the
     * two-level block. With this default of 16 and no override, neither block runs, and only the
     * output registers at the end of implementStructure are added.
     */
    private int c_num_match_units = 16;
    /**
     * Passed unchanged as c_srl16_type to every ila_trigcond_lut and ila_match_gand child. This
     * class never reads the value itself.
     */
    private int c_srl16_type = 2;
    /**
     * Passed unchanged as c_use_rpm to every ila_trigcond_lut and ila_match_gand child, like
     * c_srl16_type. This class does not interpret it.
     */
    private int c_use_rpm = 1;
    /**
     * Zero ties the timestamp port to '0' and bridges the configuration link the timestamp LUT
     * would take. Any non-zero value adds a timestamp LUT (u_ts or u_tstmp) plus the
     * i_yes_tstmp/u_tstmp output register.
     */
    private int c_timestamp_type = 0;
    /**
     * Number of sequencer counters. implementStructure has a block only for 0, 1 and 2. The value
     * also widens the condition inputs, because it enters every LUT's c_num_match_units (n+k+2 in
     * the small structure, k+6 in the large one) and the bit position of the state pair.
     */
    private int c_num_tseq_cnt = 2;
    /**
     * Width of the second counter. The virtex constructor uses it to size itseqcnt1, and it
     * becomes the zcounter width and the ila_match_gand c_din_width for u_cnt1 and u_m1. Only the
     * two-counter blocks use it.
     */
    private int c_tseq_cnt1_width = 16;
    /**
     * Width of the first counter. The virtex constructor uses it to size itseqcnt0, and it becomes
     * the width of u_cnt0 and the c_din_width of u_m0 in both the one- and two-counter blocks.
     */
    private int c_tseq_cnt0_width = 16;

    /* architecture ports */

    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    /**
     * Sixteen-bit vector (setPorts gives Range(15, 0)). It is handed whole, never sliced, to the
     * cfg_en_vec input of every ila_trigcond_lut.
     */
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    private base_std_logic_1164.std_logic cfg_din;
    /**
     * Driven only by the cfg_dout of u_esl, the last link of the configuration chain in either
     * structure. Every bit shifted in on cfg_din passes through the chain before it appears here.
     */
    private base_std_logic_1164.std_logic cfg_dout;
    private base_std_logic_1164.std_logic clk;
    /**
     * Two reset bits. Bit 0 goes to every zcounter, LUT and match child, to the pre-stage
     * flip-flops and to u_esq. Bit 1 goes only to the trigger, capture, rewind, timestamp and
     * state output registers.
     */
    private base_std_logic_1164.std_logic_vector reset;
    /**
     * Its width follows c_num_match_units. The 1-to-4 structure copies it into the low bits of
     * imatch_tc. The 5-to-8 structure splits it: bits 3..0 go to imatch_ltc and the rest go to
     * imatch_htc.
     */
    private base_std_logic_1164.std_logic_vector match;
    private base_std_logic_1164.std_logic trigger;
    private base_std_logic_1164.std_logic capture;
    private base_std_logic_1164.std_logic rewind;
    private base_std_logic_1164.std_logic timestamp;
    /**
     * Driven combinationally from iendstate by the final assign in implementStructure. endstateq
     * carries the same signal one clk later through u_esq.
     */
    private base_std_logic_1164.std_logic endstate;
    private base_std_logic_1164.std_logic endstateq;


    /*arch type for implement structure*/
    private static String[] architectureMaps = {"virtex", "virtex" };

    /*architecture declaration*/
    public ila_trigseq_complex()
    {
	super();


	/*adding the parameter to module */
	addParameters();

	/* adding initial ports to module (direction 0 = in, 1 = out) */
        this.addPort("cfg_clk", 0, 1);
        // The second argument is the direction (0 in, 1 out). The third argument is 1 for every
        // single-bit std_logic port and 0 for the three vector ports cfg_en_vec, reset and match,
        // whose widths are applied later by setPortWidths.
        this.addPort("cfg_en", 0, 1);
        this.addPort("cfg_en_vec", 0, 0);
        this.addPort("cfg_din", 0, 1);
        this.addPort("cfg_dout", 1, 1);
        this.addPort("clk", 0, 1);
        this.addPort("reset", 0, 0);
        this.addPort("match", 0, 0);
        this.addPort("trigger", 1, 1);
        this.addPort("capture", 1, 1);
        this.addPort("rewind", 1, 1);
        this.addPort("timestamp", 1, 1);
        this.addPort("endstate", 1, 1);
        this.addPort("endstateq", 1, 1);
    }
          
    /**
     * Registers each generic under its own name, using the field's current value, so the field
     * initializers act as defaults until setParameters reads back overrides. Each generic is
     * marked not displayable. Because the constructor calls this method, any exception here is
     * printed and rethrown as ElaborationException with the prefix "Adding parameters: ", which
     * aborts construction of the module.
     */
    protected void addParameters()
    {
        try
	    {

		addParam("c_device_family",c_device_family);
		setParamDisplayable("c_device_family",false);

		addParam("c_num_match_units",c_num_match_units);
		setParamDisplayable("c_num_match_units",false);

		addParam("c_srl16_type",c_srl16_type);
		setParamDisplayable("c_srl16_type",false);

		addParam("c_use_rpm",c_use_rpm);
		setParamDisplayable("c_use_rpm",false);

		addParam("c_timestamp_type",c_timestamp_type);
		setParamDisplayable("c_timestamp_type",false);

		addParam("c_num_tseq_cnt",c_num_tseq_cnt);
		setParamDisplayable("c_num_tseq_cnt",false);

		addParam("c_tseq_cnt1_width",c_tseq_cnt1_width);
		setParamDisplayable("c_tseq_cnt1_width",false);

		addParam("c_tseq_cnt0_width",c_tseq_cnt0_width);
		setParamDisplayable("c_tseq_cnt0_width",false);
	       
	    }
        catch (Exception e)
	    {
		e.printStackTrace();
		throw new ElaborationException("Adding parameters: "+e.getMessage());
	    }
    }

    
    /* overriding the architecture body and adding different architectures */
    public void architectureBody(String impl)
    {
	// implType is compared only against "virtex", the sole string in architectureMaps. A non-null
	// result other than that string builds no structure at all. A null result is reported as
	// UnimplementedArchitectureException naming this module and the requested implementation.
	String implType = super.findImplementation(impl, architectureMaps);
	if (implType != null)
	    {

		
		// Must come before the virtex instance is built, because implementStructure connects
		// children to owner.clk, owner.reset, owner.match and the other port objects, and those
		// need to be bound to this module's port nets first.
		getPortNets(); 
		/*choose the appropriate arch */
		if (implType.equals("virtex")) 
		    {
			(new virtex(this)).implementStructure(impl);
		    }
	    }
	else
	    {
		// Reached only when findImplementation returns null. No nets or children have been added
		// by this point, so the module is left unchanged.
		throw new UnimplementedArchitectureException(this, impl);
	    }
    }
    
    /* providing the object linking the module and architecture */	
    /* Setting the signals to be processed inside architectures*/
    private void getPortNets()
    {
        try
	    {
                // Passes the objects that setPorts created. Until setPortWidths has run, every one
                // of these fields is still null. Any exception is printed and rethrown as
                // ElaborationException with the prefix "Processing ports: ".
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
	    }
	catch (Exception e)
	    {
		e.printStackTrace();
		throw new ElaborationException("Processing ports: "+e.getMessage());
	    }
    }

    private void setParameters()
    {
	try
	    {

		// Overwrites each generic field with the value getParameter returns for its name, passing
		// the current field value as the second argument. setPortWidths calls this before
		// setPorts, so the match width and the counter widths read later in the virtex constructor
		// use these values.
		c_device_family = getParameter("c_device_family",c_device_family);

		c_num_match_units = getParameter("c_num_match_units",c_num_match_units);

		c_srl16_type = getParameter("c_srl16_type",c_srl16_type);

		c_use_rpm = getParameter("c_use_rpm",c_use_rpm);

		c_timestamp_type = getParameter("c_timestamp_type",c_timestamp_type);

		c_num_tseq_cnt = getParameter("c_num_tseq_cnt",c_num_tseq_cnt);

		c_tseq_cnt1_width = getParameter("c_tseq_cnt1_width",c_tseq_cnt1_width);

		c_tseq_cnt0_width = getParameter("c_tseq_cnt0_width",c_tseq_cnt0_width);
	    }
        catch (Exception e)
	    {
		e.printStackTrace();
		throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
	    }
       
    }

    /* processing the signal with width and datatype on ports inside module */
    public void setPortWidths()
    {
        // look for all generics
        setParameters();

        // look for all ports
        setPorts();

        // set the width of every port from the port objects created above
        try
	    {

                // The order inside setPortWidths is required: setParameters, then setPorts, then
                // these calls, so each width comes from an object built with the final generics.
                // For example, a c_num_match_units read as 6 gives match Range(5, 0), a six-bit
                // port.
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
	    }
	catch (Exception e)
	    {
		e.printStackTrace();
		throw new ElaborationException("Processing ports: "+e.getMessage());
	    }
    } 

    /*Creating the instances of ports  */
    private void setPorts()
    {
	try
	    {

                // instantiations of ports
	        // here all the base data type objects creating instance of ports 
                cfg_clk = new base_std_logic_1164.std_logic();
                cfg_en = new base_std_logic_1164.std_logic();
                // Range(15, 0, false) gives sixteen bits, indexed high to low. Every Range in this
                // file passes false as its third argument.
                cfg_en_vec = (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
                cfg_din = new base_std_logic_1164.std_logic();
                cfg_dout = new base_std_logic_1164.std_logic();
                clk = new base_std_logic_1164.std_logic();
                // Two bits, 1 down to 0. Bit 0 and bit 1 feed different groups of children and
                // flip-flops inside virtex.
                reset = (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
                // High index c_num_match_units-1, so 4 match units give Range(3, 0). A value of 0
                // would request Range(-1, 0).
                match = (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_num_match_units-1), 0, false)).init().resetNdx();
                trigger = new base_std_logic_1164.std_logic();
                capture = new base_std_logic_1164.std_logic();
                rewind = new base_std_logic_1164.std_logic();
                timestamp = new base_std_logic_1164.std_logic();
                endstate = new base_std_logic_1164.std_logic();
                endstateq = new base_std_logic_1164.std_logic();
	    }
	catch (Exception e)
	    {
		e.printStackTrace();
		throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
	    }
    }
    /*Architecture*/
    static class virtex extends Implementation
    { 
	/**
	 * Every parameter value and port object is read through owner, and every net and child is
	 * added to owner. This implementation holds signal objects but no netlist of its own.
	 */
	private final ila_trigseq_complex owner;

	/* architecture member signals */
        base_std_logic_1164.std_logic_vector imatch_tc;
        /**
         * Filled only in the 5-to-8 structure. Bits 3..0 take match(3..0) and bits 5..4 take
         * istate, giving the six inputs of u_tpil and u_tpeil.
         */
        base_std_logic_1164.std_logic_vector imatch_ltc;
        /**
         * Filled only in the 5-to-8 structure with the upper match bits and istate. For n=7: bits
         * 2..0 take match(6..4) and bits 4..3 take istate, five inputs for u_tpih and u_tpeih,
         * which matches their c_num_match_units of n-2.
         */
        base_std_logic_1164.std_logic_vector imatch_htc;
        /**
         * Second-stage input built from the unregistered pre-stage outputs itpil..itpeih, the
         * counter match bits and istate. Only u_s1l and u_s0l read it.
         */
        base_std_logic_1164.std_logic_vector imatch_tcns;
        /**
         * Same layout as imatch_tcns, but built from the registered pre-stage outputs and istateq.
         * The trigger, capture, rewind and end-state LUTs of the 5-to-8 structure read it.
         */
        base_std_logic_1164.std_logic_vector imatch_tcout;
        /**
         * itpil, itpih, itpeil and itpeih are the dout nets of the four first-stage LUTs in the
         * 5-to-8 structure. The matching *q fields are their copies through FDR flip-flops on clk,
         * reset by reset(0).
         */
        base_std_logic_1164.std_logic itpil;
        base_std_logic_1164.std_logic itpih;
        base_std_logic_1164.std_logic itpeil;
        base_std_logic_1164.std_logic itpeih;
        base_std_logic_1164.std_logic itpilq;
        base_std_logic_1164.std_logic itpihq;
        base_std_logic_1164.std_logic itpeilq;
        base_std_logic_1164.std_logic itpeihq;
        /**
         * Counter value from u_cnt0's q output. It is compared by u_m0, whose result is
         * itseqcnt0_m.
         */
        base_std_logic_1164.std_logic_vector itseqcnt0;
        /**
         * itseqcnt0_ce and itseqcnt0_ze come from the dout of u_ce0 and u_ze0 and drive the
         * counter's ce and ze inputs. itseqcnt0_m is u_m0's output and is fed back into the
         * condition vectors, so the counter's own match bit is one of the inputs of the LUTs that
         * control it.
         */
        base_std_logic_1164.std_logic itseqcnt0_ce;
        base_std_logic_1164.std_logic itseqcnt0_ze;
        base_std_logic_1164.std_logic itseqcnt0_m;
        /**
         * Second counter value, used only when c_num_tseq_cnt is 2. Its width comes from
         * c_tseq_cnt1_width, and u_m1 reads it as din.
         */
        base_std_logic_1164.std_logic_vector itseqcnt1;
        base_std_logic_1164.std_logic itseqcnt1_ce;
        base_std_logic_1164.std_logic itseqcnt1_ze;
        base_std_logic_1164.std_logic itseqcnt1_m;
        /**
         * dout of u_trigl in either structure. u_trigq copies it into the trigger port on clk with
         * reset(1).
         */
        base_std_logic_1164.std_logic itrigger;
        base_std_logic_1164.std_logic itrigger_out;
        /**
         * icapture and irewind are the dout nets of u_capl and u_rew. u_capq and u_rewq copy them
         * into the capture and rewind ports.
         */
        base_std_logic_1164.std_logic icapture;
        base_std_logic_1164.std_logic irewind;
        /**
         * Driven by u_ts or u_tstmp only when c_timestamp_type is non-zero. Otherwise nothing
         * drives it and the timestamp port is tied to '0'.
         */
        base_std_logic_1164.std_logic itimestamp;
        /**
         * Two state bits: bit 1 from u_s1l and bit 0 from u_s0l. Both are fed back into the
         * condition vectors, so each state LUT sees the current state among its own inputs.
         */
        base_std_logic_1164.std_logic_vector istate;
        /**
         * istate delayed by one clk through u_s1q and u_s0q with reset(1). In the 5-to-8 structure
         * it forms the top two bits of imatch_tcout, beside the other registered pre-stage
         * outputs.
         */
        base_std_logic_1164.std_logic_vector istateq;
        /**
         * dout of u_esl. It drives the endstate port directly and endstateq through u_esq.
         */
        base_std_logic_1164.std_logic iendstate;
        /**
         * Links of the serial configuration chain. Each configurable child reads one index as
         * cfg_din and writes a higher one as cfg_dout. In the 1-to-4 structure the counter section
         * always ends at index 6; in the 5-to-8 structure it ends at 10, and the last LUT writes
         * cfg_dout.
         */
        base_std_logic_1164.std_logic_vector icfg_data;
        base_std_logic_1164.std_logic_vector icfg_en_vec;
        base_std_logic_1164.std_logic icfg_dout;
        base_std_logic_1164.std_logic icfg_seq_out;
        base_std_logic_1164.std_logic itrigger_seq_out;
        base_std_logic_1164.std_logic_vector itrigger_din;
        /**
         * Driven to constant '1' by the first assign in implementStructure.
         */
        base_std_logic_1164.std_logic logic_1;

	/* target device for architecture */
	private String targetDeviceFamily;

        /*architecture body construction*/
	virtex(ila_trigseq_complex owner)
	{
	    // Every vector here has a fixed width except itseqcnt0 and itseqcnt1, whose widths are
	    // read from owner when this object is built. architectureBody creates the object only
	    // after setPortWidths has read the generics, so those widths are final.
	    super();
	    this.owner = owner;

	    /* assigning  all the ports, signal values to members */
            imatch_tc = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();
            // Like imatch_tc above, the four other condition vectors are eight bits (7..0), enough
            // for the widest layout: 4 match bits, 2 counter bits and 2 state bits, or 4 pre-stage
            // bits, 2 counter bits and 2 state bits.
            imatch_ltc = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();
            imatch_htc = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();
            imatch_tcns = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();
            imatch_tcout = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();
            itpil = new base_std_logic_1164.std_logic();
            itpih = new base_std_logic_1164.std_logic();
            itpeil = new base_std_logic_1164.std_logic();
            itpeih = new base_std_logic_1164.std_logic();
            itpilq = new base_std_logic_1164.std_logic();
            itpihq = new base_std_logic_1164.std_logic();
            itpeilq = new base_std_logic_1164.std_logic();
            itpeihq = new base_std_logic_1164.std_logic();
            // High index c_tseq_cnt0_width-1, so the default width 16 gives 15..0. This slice is
            // handed whole to u_cnt0's q and to u_m0's din.
            itseqcnt0 = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.c_tseq_cnt0_width-1), 0, false)).init().resetNdx();
            itseqcnt0_ce = new base_std_logic_1164.std_logic();
            itseqcnt0_ze = new base_std_logic_1164.std_logic();
            itseqcnt0_m = new base_std_logic_1164.std_logic();
            itseqcnt1 = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.c_tseq_cnt1_width-1), 0, false)).init().resetNdx();
            itseqcnt1_ce = new base_std_logic_1164.std_logic();
            itseqcnt1_ze = new base_std_logic_1164.std_logic();
            itseqcnt1_m = new base_std_logic_1164.std_logic();
            itrigger = new base_std_logic_1164.std_logic();
            itrigger_out = new base_std_logic_1164.std_logic();
            icapture = new base_std_logic_1164.std_logic();
            irewind = new base_std_logic_1164.std_logic();
            itimestamp = new base_std_logic_1164.std_logic();
            // Two bits, 1..0, matching the two state LUTs and the two state flip-flops.
            istate = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
            istateq = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
            iendstate = new base_std_logic_1164.std_logic();
            // Eighteen entries, 17..0. The highest index any child writes is 15, in the 5-to-8
            // structure (u_s0l).
            icfg_data = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range(17, 0, false)).init().resetNdx();
            icfg_en_vec = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
            icfg_dout = new base_std_logic_1164.std_logic();
            icfg_seq_out = new base_std_logic_1164.std_logic();
            itrigger_seq_out = new base_std_logic_1164.std_logic();
            itrigger_din = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
            logic_1 = new base_std_logic_1164.std_logic();
	}

	/* add nets to architecture */
	private void addNets()
	{

            // Adds each internal signal to owner under its field name. implementStructure calls
            // this before any assign or connectNet that uses these signals, so the wiring below
            // refers to nets that the owner already holds.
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

	/*constructing the component */
	protected void implementStructure(String archName)
	{


	    /*  here we are passing the implementation name
		for which the architecture is getting constructed i.e virtex */
	    
	    targetDeviceFamily = archName;

	    /* adding all the internal signals as nets */
	    addNets();

            // A BaseSim child named "pldirv" with placement version 1 and the vector placement
            // template. It gets no connections in this method.
            BaseSim X_PLDIRV = new BaseSim();

            X_PLDIRV.setName("pldirv");

            // setting the placement info parameters
            X_PLDIRV.setPlacementVersion(1);


		X_PLDIRV.getPlaceInfo().applyVectorTemplate();

             // add the instance to the list
            owner.addChildBaseSim(X_PLDIRV);
          
            // The only use of logic_1 in this method: it is assigned the constant '1' net.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));

            // The 1-to-4 structure has one level. imatch_tc holds match bits at n-1..0, the k
            // counter match bits at n..n+k-1 and the state pair at n+k+1..n+k. Every LUT reads the
            // slice n+k+1..0. For example, n=4 and k=2 put match at 3..0, cnt0 at 4, cnt1 at 5 and
            // state at 7..6, all eight bits of imatch_tc.
            if(Services.to_boolean(owner.c_num_match_units >= 1) && Services.to_boolean(owner.c_num_match_units <= 4)){
	        {if(owner.c_timestamp_type == 0){owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)), owner.getNet(owner.cfg_din));}}

                // Without a timestamp, the chain's first link icfg_data(0) is cfg_din itself,
                // assigned just above. With a timestamp, u_ts sits between cfg_din and
                // icfg_data(0). Either way the counter section below starts from icfg_data(0).
                if(owner.c_timestamp_type != 0) {// Yes_Timestamp
                    // Trigger Condition 
                    ila_trigcond_lut u_ts = new ila_trigcond_lut();
                    // The path-style names encode the block and sub-block (i_nmu_1_to_4,
                    // i_yes_tstmp). They keep same-named local variables in different branches
                    // distinct in the child hierarchy.
                    u_ts.setName("i_nmu_1_to_4/i_yes_tstmp/u_ts");
                    try{
		        owner.setParameter(u_ts, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ts, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ts, "c_use_output_reg", 1);
		        // n+k+2 is the bit count of the din slice n+k+1..0. For example, n=3 and k=1 give
		        // 6, the slice 5..0. Every LUT in this structure receives this same value.
		        owner.setParameter(u_ts, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            // targetDeviceFamily is the implementation name passed to implementStructure.
	            // Every addChild and implement call in this class uses it.
	            owner.addChild(u_ts, targetDeviceFamily);
                    // u_ts is the first chain link: it reads cfg_din and writes icfg_data(0). When
                    // there is no timestamp, that link is the plain assign made before this block.
                    u_ts.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
                    u_ts.connectNet("dout", owner.getNet(itimestamp));
                    u_ts.connectNet("clk", owner.getNet(owner.clk));
                    u_ts.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    // Same condition slice as every other LUT in this structure. u_ts sees the
                    // match bits, counter match bits and current state together.
                    u_ts.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                    u_ts.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ts.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ts.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ts.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                    // Called after the last connectNet of each generated child in this class, so
                    // it sees the full set of connected ports.
                    Module.defaultUnconnectedPorts(u_ts);
                } // Yes_Timestamp
                
                // With no counters, the state pair moves down to n+1..n. icfg_data(6) is tied to
                // icfg_data(0), bridging the six chain links the counter children would occupy, so
                // u_trigl can always read cfg_din from icfg_data(6).
                if(owner.c_num_tseq_cnt == 0) { // NoTSeqCount
                    // For n=2 the state pair lands on imatch_tc bits 3..2, and the LUT slice
                    // n+0+1..0 is 3..0.
                    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range((owner.c_num_match_units+1), owner.c_num_match_units, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
                    owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)), owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
                    // Copies all n match bits unchanged into the bottom of imatch_tc. The same
                    // copy appears in the one- and two-counter blocks.
                    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range((owner.c_num_match_units-1), 0, false))), owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range((owner.c_num_match_units-1), 0, false))));
                } // NoTSeqCount 
                // One counter: its match bit sits at n and the state pair moves up to n+2..n+1.
                // The counter's three chain links run 0→4, 4→5 and 5→6, so the section again ends
                // at icfg_data(6).
                if(owner.c_num_tseq_cnt == 1) { // 1TSeqCount
                    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range((owner.c_num_match_units+2), (owner.c_num_match_units+1), false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
                    // itseqcnt0_m becomes condition bit n, so u_ze0 and u_ce0, which drive this
                    // same counter, see its match result among their inputs.
                    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(owner.c_num_match_units)), owner.getNet(itseqcnt0_m));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range((owner.c_num_match_units-1), 0, false))), owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range((owner.c_num_match_units-1), 0, false))));
                    // i_ntsc1 
                    zcounter u_cnt0 = new zcounter();
                    // u_cnt0 is clocked by clk and reset by reset(0). Its q drives itseqcnt0, and
                    // its ce and ze come from u_ce0 and u_ze0, which are created below and
                    // connected to the same nets.
                    u_cnt0.setName("i_nmu_1_to_4/i_ntsc1/u_cnt0");
                    try{
		        // The counter width equals the width of itseqcnt0, since both come from
		        // c_tseq_cnt0_width.
		        owner.setParameter(u_cnt0, "width", owner.c_tseq_cnt0_width);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_cnt0, targetDeviceFamily);
                    u_cnt0.connectNet("r", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_cnt0.connectNet("q", owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
                    u_cnt0.connectNet("ce", owner.getNet(itseqcnt0_ce));
                    u_cnt0.connectNet("ze", owner.getNet(itseqcnt0_ze));
                    u_cnt0.connectNet("c", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_cnt0);
                    ila_match_gand u_m0 = new ila_match_gand();
                    u_m0.setName("i_nmu_1_to_4/i_ntsc1/u_m0");
                    try{
		        // c_din_width matches the whole itseqcnt0 vector connected to din below. Both
		        // register parameters are 0 for every ila_match_gand in this file.
		        owner.setParameter(u_m0, "c_din_width", owner.c_tseq_cnt0_width);
		        owner.setParameter(u_m0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_m0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_m0, "c_use_output_reg", 0);
		        owner.setParameter(u_m0, "c_use_input_reg", 0);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_m0, targetDeviceFamily);
                    u_m0.connectNet("dout", owner.getNet(itseqcnt0_m));
                    // u_m0 reads icfg_data(0) and writes icfg_data(4). Indexes 1 to 3 stay out of
                    // the chain in the one-counter case, and u_ze0 continues from 4.
                    u_m0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
                    u_m0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
                    u_m0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_m0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_m0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    // The whole counter value is compared. The single-bit result leaves on dout as
                    // itseqcnt0_m.
                    u_m0.connectNet("din", owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
                    u_m0.connectNet("clk", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_m0);
                    ila_trigcond_lut u_ze0 = new ila_trigcond_lut();
                    u_ze0.setName("i_nmu_1_to_4/i_ntsc1/u_ze0");
                    try{
		        owner.setParameter(u_ze0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ze0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ze0, "c_use_output_reg", 0);
		        // Same n+k+2 as every LUT in this structure. With k=1 this is n+3, the bit count
		        // of the slice n+2..0.
		        owner.setParameter(u_ze0, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ze0, targetDeviceFamily);
                    // u_ze0 takes the chain link 4→5. Its dout itseqcnt0_ze drives u_cnt0's ze
                    // input.
                    u_ze0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
                    u_ze0.connectNet("dout", owner.getNet(itseqcnt0_ze));
                    u_ze0.connectNet("clk", owner.getNet(owner.clk));
                    u_ze0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ze0.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                    u_ze0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ze0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ze0.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ze0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
                    Module.defaultUnconnectedPorts(u_ze0);
                    ila_trigcond_lut u_ce0 = new ila_trigcond_lut();
                    u_ce0.setName("i_nmu_1_to_4/i_ntsc1/u_ce0");
                    try{
		        owner.setParameter(u_ce0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ce0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ce0, "c_use_output_reg", 0);
		        owner.setParameter(u_ce0, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ce0, targetDeviceFamily);
                    // u_ce0 takes the link 5→6, the end of the counter section. Its dout
                    // itseqcnt0_ce drives u_cnt0's ce input.
                    u_ce0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)));
                    u_ce0.connectNet("dout", owner.getNet(itseqcnt0_ce));
                    u_ce0.connectNet("clk", owner.getNet(owner.clk));
                    u_ce0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ce0.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                    u_ce0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ce0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ce0.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ce0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
                    Module.defaultUnconnectedPorts(u_ce0);
                } // 1TSeqCount
                // Two counters: cnt0 match at n, cnt1 match at n+1, state at n+3..n+2. The chain
                // runs u_m0 0→1, u_ze0 1→2, u_ce0 2→3, u_m1 3→4, u_ze1 4→5, u_ce1 5→6, ending at
                // icfg_data(6) like the other counter blocks.
                if(owner.c_num_tseq_cnt == 2) { // 2TSeqCount
                    // For n=4 the state pair takes bits 7..6, the top of imatch_tc's eight bits.
                    // That is the largest layout this structure can hold.
                    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range((owner.c_num_match_units+3), (owner.c_num_match_units+2), false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx((owner.c_num_match_units+1))), owner.getNet(itseqcnt1_m));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(owner.c_num_match_units)), owner.getNet(itseqcnt0_m));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range((owner.c_num_match_units-1), 0, false))), owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range((owner.c_num_match_units-1), 0, false))));
                    // i_ntsc2 
                    zcounter u_cnt0 = new zcounter();
                    // Same counter, match and LUT trio as in the one-counter block. Only the chain
                    // indices and the i_ntsc2 path in the names differ.
                    u_cnt0.setName("i_nmu_1_to_4/i_ntsc2/u_cnt0");
                    try{
		        owner.setParameter(u_cnt0, "width", owner.c_tseq_cnt0_width);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_cnt0, targetDeviceFamily);
                    u_cnt0.connectNet("r", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_cnt0.connectNet("q", owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
                    u_cnt0.connectNet("ce", owner.getNet(itseqcnt0_ce));
                    u_cnt0.connectNet("ze", owner.getNet(itseqcnt0_ze));
                    u_cnt0.connectNet("c", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_cnt0);
                    ila_match_gand u_m0 = new ila_match_gand();
                    u_m0.setName("i_nmu_1_to_4/i_ntsc2/u_m0");
                    try{
		        owner.setParameter(u_m0, "c_din_width", owner.c_tseq_cnt0_width);
		        owner.setParameter(u_m0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_m0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_m0, "c_use_output_reg", 0);
		        owner.setParameter(u_m0, "c_use_input_reg", 0);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_m0, targetDeviceFamily);
                    u_m0.connectNet("dout", owner.getNet(itseqcnt0_m));
                    // u_m0 takes the first link 0→1 here, rather than 0→4 as in the one-counter
                    // block.
                    u_m0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
                    u_m0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(1)));
                    u_m0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_m0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_m0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_m0.connectNet("din", owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
                    u_m0.connectNet("clk", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_m0);
                    ila_trigcond_lut u_ze0 = new ila_trigcond_lut();
                    u_ze0.setName("i_nmu_1_to_4/i_ntsc2/u_ze0");
                    try{
		        owner.setParameter(u_ze0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ze0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ze0, "c_use_output_reg", 0);
		        owner.setParameter(u_ze0, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ze0, targetDeviceFamily);
                    // u_ze0 takes the link 2→... see below; here it reads icfg_data(1) and writes
                    // icfg_data(2), and its dout drives u_cnt0's ze.
                    u_ze0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
                    u_ze0.connectNet("dout", owner.getNet(itseqcnt0_ze));
                    u_ze0.connectNet("clk", owner.getNet(owner.clk));
                    u_ze0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ze0.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                    u_ze0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ze0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ze0.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ze0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(1)));
                    Module.defaultUnconnectedPorts(u_ze0);
                    ila_trigcond_lut u_ce0 = new ila_trigcond_lut();
                    u_ce0.setName("i_nmu_1_to_4/i_ntsc2/u_ce0");
                    try{
		        owner.setParameter(u_ce0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ce0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ce0, "c_use_output_reg", 0);
		        owner.setParameter(u_ce0, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ce0, targetDeviceFamily);
                    // u_ce0 writes icfg_data(3), which is where the second counter's part of the
                    // chain begins.
                    u_ce0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
                    u_ce0.connectNet("dout", owner.getNet(itseqcnt0_ce));
                    u_ce0.connectNet("clk", owner.getNet(owner.clk));
                    u_ce0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ce0.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                    u_ce0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ce0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ce0.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ce0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
                    Module.defaultUnconnectedPorts(u_ce0);
                    // The second counter uses the same reset(0) and clk. Its ce and ze come from
                    // u_ce1 and u_ze1.
                    zcounter u_cnt1 = new zcounter();
                    u_cnt1.setName("i_nmu_1_to_4/i_ntsc2/u_cnt1");
                    try{
		        // Taken from c_tseq_cnt1_width, the same value that sized itseqcnt1 in the
		        // constructor.
		        owner.setParameter(u_cnt1, "width", owner.c_tseq_cnt1_width);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_cnt1, targetDeviceFamily);
                    u_cnt1.connectNet("r", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_cnt1.connectNet("q", owner.getNet(((ObjectArray)itseqcnt1).resetNdx()));
                    u_cnt1.connectNet("ce", owner.getNet(itseqcnt1_ce));
                    u_cnt1.connectNet("ze", owner.getNet(itseqcnt1_ze));
                    u_cnt1.connectNet("c", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_cnt1);
                    ila_match_gand u_m1 = new ila_match_gand();
                    u_m1.setName("i_nmu_1_to_4/i_ntsc2/u_m1");
                    try{
		        owner.setParameter(u_m1, "c_din_width", owner.c_tseq_cnt1_width);
		        owner.setParameter(u_m1, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_m1, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_m1, "c_use_output_reg", 0);
		        owner.setParameter(u_m1, "c_use_input_reg", 0);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_m1, targetDeviceFamily);
                    u_m1.connectNet("dout", owner.getNet(itseqcnt1_m));
                    // u_m1 takes the link 3→4. Its output itseqcnt1_m is condition bit n+1.
                    u_m1.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
                    u_m1.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
                    u_m1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_m1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_m1.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_m1.connectNet("din", owner.getNet(((ObjectArray)itseqcnt1).resetNdx()));
                    u_m1.connectNet("clk", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_m1);
                    ila_trigcond_lut u_ze1 = new ila_trigcond_lut();
                    u_ze1.setName("i_nmu_1_to_4/i_ntsc2/u_ze1");
                    try{
		        owner.setParameter(u_ze1, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ze1, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ze1, "c_use_output_reg", 0);
		        owner.setParameter(u_ze1, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ze1, targetDeviceFamily);
                    // u_ze1 takes the link 4→5, driving the second counter's ze.
                    u_ze1.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
                    u_ze1.connectNet("dout", owner.getNet(itseqcnt1_ze));
                    u_ze1.connectNet("clk", owner.getNet(owner.clk));
                    u_ze1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ze1.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                    u_ze1.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ze1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ze1.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ze1.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
                    Module.defaultUnconnectedPorts(u_ze1);
                    ila_trigcond_lut u_ce1 = new ila_trigcond_lut();
                    u_ce1.setName("i_nmu_1_to_4/i_ntsc2/u_ce1");
                    try{
		        owner.setParameter(u_ce1, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ce1, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ce1, "c_use_output_reg", 0);
		        owner.setParameter(u_ce1, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ce1, targetDeviceFamily);
                    // u_ce1 takes the link 5→6, ending the counter section at the index u_trigl
                    // reads.
                    u_ce1.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)));
                    u_ce1.connectNet("dout", owner.getNet(itseqcnt1_ce));
                    u_ce1.connectNet("clk", owner.getNet(owner.clk));
                    u_ce1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ce1.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                    u_ce1.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ce1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ce1.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ce1.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
                    Module.defaultUnconnectedPorts(u_ce1);
                } // 2TSeqCount
                // From here on, every counter setting in this structure shares the same five
                // registered-output LUTs (trigger, capture, rewind, two state bits) and the
                // end-state LUT. Their chain runs 6→7→8→9→10→11→cfg_dout.
                ila_trigcond_lut u_trigl = new ila_trigcond_lut();
                u_trigl.setName("i_nmu_1_to_4/u_trigl");
                try{
		    owner.setParameter(u_trigl, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_trigl, "c_srl16_type", owner.c_srl16_type);
		    // c_use_output_reg is 1 for u_ts, u_trigl, u_capl, u_rew, u_s1l and u_s0l. It is 0 for
		    // the counter ze/ce LUTs and for u_esl.
		    owner.setParameter(u_trigl, "c_use_output_reg", 1);
		    owner.setParameter(u_trigl, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_trigl, targetDeviceFamily);
                // u_trigl takes the link 6→7. Its dout itrigger reaches the trigger port only
                // through u_trigq.
                u_trigl.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(7)));
                u_trigl.connectNet("dout", owner.getNet(itrigger));
                u_trigl.connectNet("clk", owner.getNet(owner.clk));
                u_trigl.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                // Reads the same n+k+1..0 slice as every LUT here, so the trigger can depend on
                // match bits, counter matches and state together.
                u_trigl.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                u_trigl.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_trigl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_trigl.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_trigl.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)));
                Module.defaultUnconnectedPorts(u_trigl);
                ila_trigcond_lut u_capl = new ila_trigcond_lut();
                u_capl.setName("i_nmu_1_to_4/u_capl");
                try{
		    owner.setParameter(u_capl, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_capl, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_capl, "c_use_output_reg", 1);
		    owner.setParameter(u_capl, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_capl, targetDeviceFamily);
                // u_capl takes the link 7→8 and drives icapture.
                u_capl.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
                u_capl.connectNet("dout", owner.getNet(icapture));
                u_capl.connectNet("clk", owner.getNet(owner.clk));
                u_capl.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_capl.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                u_capl.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_capl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_capl.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_capl.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(7)));
                Module.defaultUnconnectedPorts(u_capl);
                ila_trigcond_lut u_rew = new ila_trigcond_lut();
                u_rew.setName("i_nmu_1_to_4/u_rew");
                try{
		    owner.setParameter(u_rew, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_rew, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_rew, "c_use_output_reg", 1);
		    owner.setParameter(u_rew, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_rew, targetDeviceFamily);
                // u_rew takes the link 8→9 and drives irewind.
                u_rew.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
                u_rew.connectNet("dout", owner.getNet(irewind));
                u_rew.connectNet("clk", owner.getNet(owner.clk));
                u_rew.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_rew.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                u_rew.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_rew.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_rew.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_rew.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
                Module.defaultUnconnectedPorts(u_rew);
                ila_trigcond_lut u_s1l = new ila_trigcond_lut();
                u_s1l.setName("i_nmu_1_to_4/u_s1l");
                try{
		    owner.setParameter(u_s1l, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_s1l, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_s1l, "c_use_output_reg", 1);
		    owner.setParameter(u_s1l, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_s1l, targetDeviceFamily);
                u_s1l.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)));
                // u_s1l drives state bit 1 and takes the link 9→10. Its output feeds back into
                // imatch_tc at the state position set by whichever counter block ran.
                u_s1l.connectNet("dout", owner.getNet(((ObjectArray)istate).resetNdx().setNdx(1)));
                u_s1l.connectNet("clk", owner.getNet(owner.clk));
                u_s1l.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_s1l.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                u_s1l.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_s1l.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_s1l.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_s1l.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
                Module.defaultUnconnectedPorts(u_s1l);
                ila_trigcond_lut u_s0l = new ila_trigcond_lut();
                u_s0l.setName("i_nmu_1_to_4/u_s0l");
                try{
		    owner.setParameter(u_s0l, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_s0l, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_s0l, "c_use_output_reg", 1);
		    owner.setParameter(u_s0l, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_s0l, targetDeviceFamily);
                u_s0l.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(11)));
                // u_s0l drives state bit 0 and takes the link 10→11.
                u_s0l.connectNet("dout", owner.getNet(((ObjectArray)istate).resetNdx().setNdx(0)));
                u_s0l.connectNet("clk", owner.getNet(owner.clk));
                u_s0l.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_s0l.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                u_s0l.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_s0l.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_s0l.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_s0l.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)));
                Module.defaultUnconnectedPorts(u_s0l);
                // u_esl is the last link of this structure's chain, 11→cfg_dout. It drives
                // iendstate, which reaches the endstate port without a register.
                ila_trigcond_lut u_esl = new ila_trigcond_lut();
                u_esl.setName("i_nmu_1_to_4/u_esl");
                try{
		    owner.setParameter(u_esl, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_esl, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_esl, "c_use_output_reg", 0);
		    owner.setParameter(u_esl, "c_num_match_units", owner.c_num_match_units+owner.c_num_tseq_cnt+2);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_esl, targetDeviceFamily);
                // Connects the module's cfg_dout port, closing the chain that began at cfg_din.
                u_esl.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                u_esl.connectNet("dout", owner.getNet(iendstate));
                u_esl.connectNet("clk", owner.getNet(owner.clk));
                u_esl.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_esl.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_match_units+owner.c_num_tseq_cnt+1, 0, false))));
                u_esl.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_esl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_esl.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_esl.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(11)));
                Module.defaultUnconnectedPorts(u_esl);
            }

            // The 5-to-8 structure has two levels. Four first-stage LUTs each see either the low
            // four match bits with state (imatch_ltc) or the remaining match bits with state
            // (imatch_htc). Their outputs and flip-flopped copies, with counter match bits and
            // state, form imatch_tcns and imatch_tcout for the second stage.
            if(Services.to_boolean(owner.c_num_match_units >= 5) && Services.to_boolean(owner.c_num_match_units <= 8)){
                // The low half always holds exactly four match bits plus the state pair, so its
                // width is a constant 6.
                owner.assign(owner.getNet(((ObjectArray)imatch_ltc).resetNdx().setNdx(new Range(5, 4, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
                owner.assign(owner.getNet(((ObjectArray)imatch_ltc).resetNdx().setNdx(new Range(3, 0, false))), owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(3, 0, false))));
                // The high half holds n-4 match bits with the state pair above them. For n=6 the
                // state pair goes to bits 3..2 and match(5..4) to bits 1..0.
                owner.assign(owner.getNet(((ObjectArray)imatch_htc).resetNdx().setNdx(new Range((owner.c_num_match_units-3), (owner.c_num_match_units-4), false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
                // match(n-1..4) lands at htc(n-5..0). For n=5 this is a single bit: match(4) goes
                // to htc(0).
                owner.assign(owner.getNet(((ObjectArray)imatch_htc).resetNdx().setNdx(new Range((owner.c_num_match_units-5), 0, false))), owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range((owner.c_num_match_units-1), 4, false))));
                ila_trigcond_lut u_tpil = new ila_trigcond_lut();
                u_tpil.setName("i_nmu_5_to_8/u_tpil");
                try{
		    owner.setParameter(u_tpil, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_tpil, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_tpil, "c_use_output_reg", 0);
		    // A fixed 6 because the din slice is imatch_ltc(5..0) for every n from 5 to 8.
		    owner.setParameter(u_tpil, "c_num_match_units", 6);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_tpil, targetDeviceFamily);
                // u_tpil is the first chain link here: cfg_din in, icfg_data(0) out.
                u_tpil.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
                u_tpil.connectNet("dout", owner.getNet(itpil));
                u_tpil.connectNet("clk", owner.getNet(owner.clk));
                u_tpil.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_tpil.connectNet("din", owner.getNet(((ObjectArray)imatch_ltc).resetNdx().setNdx(new Range(5, 0, false))));
                u_tpil.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_tpil.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_tpil.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_tpil.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                Module.defaultUnconnectedPorts(u_tpil);
                // FDR is given itpil, clk and reset(0) and drives itpilq, the registered copy that
                // goes into imatch_tcout. The unregistered itpil goes into imatch_tcns.
                FDR u_itpilq = new FDR(owner.getNet(itpil), owner.getNet(owner.clk), owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)), owner.getNet(itpilq));
                u_itpilq.setName("i_nmu_5_to_8/u_itpilq");
                u_itpilq.implement(targetDeviceFamily);
                // Each FDR is implemented for targetDeviceFamily and then added with addChildSim,
                // unlike the generated units, which go through addChild.
                owner.addChildSim(u_itpilq);
                ila_trigcond_lut u_tpih = new ila_trigcond_lut();
                u_tpih.setName("i_nmu_5_to_8/u_tpih");
                try{
		    owner.setParameter(u_tpih, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_tpih, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_tpih, "c_use_output_reg", 0);
		    // n-2 is the htc input count: n-4 high match bits plus 2 state bits. For n=8 this is
		    // 6, the slice 5..0 connected below.
		    owner.setParameter(u_tpih, "c_num_match_units", owner.c_num_match_units-2);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_tpih, targetDeviceFamily);
                u_tpih.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(1)));
                u_tpih.connectNet("dout", owner.getNet(itpih));
                u_tpih.connectNet("clk", owner.getNet(owner.clk));
                u_tpih.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                // Slice n-3..0. For n=5 this is 2..0: match(4) and both state bits.
                u_tpih.connectNet("din", owner.getNet(((ObjectArray)imatch_htc).resetNdx().setNdx(new Range((owner.c_num_match_units-3), 0, false))));
                u_tpih.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_tpih.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_tpih.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                // u_tpih takes the link 0→1.
                u_tpih.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
                Module.defaultUnconnectedPorts(u_tpih);
                FDR u_itpihq = new FDR(owner.getNet(itpih), owner.getNet(owner.clk), owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)), owner.getNet(itpihq));
                u_itpihq.setName("i_nmu_5_to_8/u_itpihq");
                u_itpihq.implement(targetDeviceFamily);
                owner.addChildSim(u_itpihq);
                // u_tpeil has the same inputs and width as u_tpil but is a separate configurable
                // unit. It takes the link 1→2 and drives itpeil.
                ila_trigcond_lut u_tpeil = new ila_trigcond_lut();
                u_tpeil.setName("i_nmu_5_to_8/u_tpeil");
                try{
		    owner.setParameter(u_tpeil, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_tpeil, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_tpeil, "c_use_output_reg", 0);
		    owner.setParameter(u_tpeil, "c_num_match_units", 6);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_tpeil, targetDeviceFamily);
                u_tpeil.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
                u_tpeil.connectNet("dout", owner.getNet(itpeil));
                u_tpeil.connectNet("clk", owner.getNet(owner.clk));
                u_tpeil.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_tpeil.connectNet("din", owner.getNet(((ObjectArray)imatch_ltc).resetNdx().setNdx(new Range(5, 0, false))));
                u_tpeil.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_tpeil.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_tpeil.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_tpeil.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(1)));
                Module.defaultUnconnectedPorts(u_tpeil);
                FDR u_itpeilq = new FDR(owner.getNet(itpeil), owner.getNet(owner.clk), owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)), owner.getNet(itpeilq));
                u_itpeilq.setName("i_nmu_5_to_8/u_itpeilq");
                u_itpeilq.implement(targetDeviceFamily);
                owner.addChildSim(u_itpeilq);
                // u_tpeih mirrors u_tpih on imatch_htc. It takes the link 2→3 and drives itpeih.
                ila_trigcond_lut u_tpeih = new ila_trigcond_lut();
                u_tpeih.setName("i_nmu_5_to_8/u_tpeih");
                try{
		    owner.setParameter(u_tpeih, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_tpeih, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_tpeih, "c_use_output_reg", 0);
		    owner.setParameter(u_tpeih, "c_num_match_units", owner.c_num_match_units-2);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_tpeih, targetDeviceFamily);
                u_tpeih.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
                u_tpeih.connectNet("dout", owner.getNet(itpeih));
                u_tpeih.connectNet("clk", owner.getNet(owner.clk));
                u_tpeih.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_tpeih.connectNet("din", owner.getNet(((ObjectArray)imatch_htc).resetNdx().setNdx(new Range((owner.c_num_match_units-3), 0, false))));
                u_tpeih.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_tpeih.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_tpeih.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_tpeih.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
                Module.defaultUnconnectedPorts(u_tpeih);
                // itpeihq becomes bit 3 of imatch_tcout in every counter block below, and itpeih
                // becomes bit 3 of imatch_tcns.
                FDR u_itpeihq = new FDR(owner.getNet(itpeih), owner.getNet(owner.clk), owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)), owner.getNet(itpeihq));
                u_itpeihq.setName("i_nmu_5_to_8/u_itpeihq");
                u_itpeihq.implement(targetDeviceFamily);
                owner.addChildSim(u_itpeihq);
                {if(owner.c_timestamp_type == 0){owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)), owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));}}

                // With no timestamp, icfg_data(4) is tied to icfg_data(3) just above. With a
                // timestamp, u_tstmp is the link 3→4. The counter blocks below start from
                // icfg_data(4) in both cases.
                if(owner.c_timestamp_type != 0) {// Yes Timestamp
                    // timestamp trigger condition
                    ila_trigcond_lut u_tstmp = new ila_trigcond_lut();
                    u_tstmp.setName("i_nmu_5_to_8/i_yes_tstmp/u_tstmp");
                    try{
		        owner.setParameter(u_tstmp, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_tstmp, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_tstmp, "c_use_output_reg", 0);
		        // k+6 matches the second-stage width: 4 pre-stage bits, k counter bits and 2 state
		        // bits.
		        owner.setParameter(u_tstmp, "c_num_match_units", owner.c_num_tseq_cnt+6);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_tstmp, targetDeviceFamily);
                    u_tstmp.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
                    u_tstmp.connectNet("dout", owner.getNet(itimestamp));
                    u_tstmp.connectNet("clk", owner.getNet(owner.clk));
                    u_tstmp.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_tstmp.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                    u_tstmp.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_tstmp.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_tstmp.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_tstmp.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
                    Module.defaultUnconnectedPorts(u_tstmp);
                } // Yes Timestamp
                // No counters: pre-stage bits at 3..0 and state at 5..4 in both second-stage
                // vectors. icfg_data(10) is tied to icfg_data(4), bridging the counter links so
                // u_trigl always reads cfg_din from icfg_data(10).
                if(owner.c_num_tseq_cnt == 0) { // NoTSeqCount
                    // imatch_tcout takes the flip-flopped state istateq, while imatch_tcns below
                    // takes istate. This keeps the registered and unregistered vectors on the same
                    // timing.
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(5, 4, false))), owner.getNet(((ObjectArray)istateq).resetNdx().setNdx(new Range(1, 0, false))));
                    owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)), owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
                    // Bits 3..0 of imatch_tcout are itpeihq, itpeilq, itpihq and itpilq, in that
                    // order from the top. The same order is used in imatch_tcns without the q
                    // suffix.
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(3)), owner.getNet(itpeihq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(2)), owner.getNet(itpeilq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(1)), owner.getNet(itpihq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0)), owner.getNet(itpilq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(new Range(5, 4, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(3)), owner.getNet(itpeih));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(2)), owner.getNet(itpeil));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(1)), owner.getNet(itpih));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0)), owner.getNet(itpil));
                } // NoTSeqCount 
                // One counter: its match bit at 4 and the state pair at 6..5. The counter links
                // run 4→8, 8→9 and 9→10, ending at icfg_data(10).
                if(owner.c_num_tseq_cnt == 1) { // 1TSeqCount
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(6, 5, false))), owner.getNet(((ObjectArray)istateq).resetNdx().setNdx(new Range(1, 0, false))));
                    // itseqcnt0_m has no flip-flop of its own. The same net goes into bit 4 of
                    // both imatch_tcout and imatch_tcns.
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(4)), owner.getNet(itseqcnt0_m));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(3)), owner.getNet(itpeihq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(2)), owner.getNet(itpeilq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(1)), owner.getNet(itpihq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0)), owner.getNet(itpilq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(new Range(6, 5, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(4)), owner.getNet(itseqcnt0_m));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(3)), owner.getNet(itpeih));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(2)), owner.getNet(itpeil));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(1)), owner.getNet(itpih));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0)), owner.getNet(itpil));
                    // i_ntsc1 
                    zcounter u_cnt0 = new zcounter();
                    u_cnt0.setName("i_nmu_5_to_8/i_ntsc1/u_cnt0");
                    try{
		        owner.setParameter(u_cnt0, "width", owner.c_tseq_cnt0_width);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_cnt0, targetDeviceFamily);
                    u_cnt0.connectNet("r", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_cnt0.connectNet("q", owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
                    u_cnt0.connectNet("ce", owner.getNet(itseqcnt0_ce));
                    u_cnt0.connectNet("ze", owner.getNet(itseqcnt0_ze));
                    u_cnt0.connectNet("c", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_cnt0);
                    ila_match_gand u_m0 = new ila_match_gand();
                    u_m0.setName("i_nmu_5_to_8/i_ntsc1/u_m0");
                    try{
		        owner.setParameter(u_m0, "c_din_width", owner.c_tseq_cnt0_width);
		        owner.setParameter(u_m0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_m0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_m0, "c_use_output_reg", 0);
		        owner.setParameter(u_m0, "c_use_input_reg", 0);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_m0, targetDeviceFamily);
                    u_m0.connectNet("dout", owner.getNet(itseqcnt0_m));
                    // u_m0 reads icfg_data(4) and writes icfg_data(8), skipping indexes 5 to 7 in
                    // the one-counter case.
                    u_m0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
                    u_m0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
                    u_m0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_m0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_m0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_m0.connectNet("din", owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
                    u_m0.connectNet("clk", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_m0);
                    ila_trigcond_lut u_ze0 = new ila_trigcond_lut();
                    u_ze0.setName("i_nmu_5_to_8/i_ntsc1/u_ze0");
                    try{
		        owner.setParameter(u_ze0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ze0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ze0, "c_use_output_reg", 0);
		        // k+6 is 7 here, the bit count of the slice k+5..0.
		        owner.setParameter(u_ze0, "c_num_match_units", owner.c_num_tseq_cnt+6);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ze0, targetDeviceFamily);
                    // u_ze0 takes the link 8→9 and drives u_cnt0's ze.
                    u_ze0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
                    u_ze0.connectNet("dout", owner.getNet(itseqcnt0_ze));
                    u_ze0.connectNet("clk", owner.getNet(owner.clk));
                    u_ze0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ze0.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                    u_ze0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ze0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ze0.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ze0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
                    Module.defaultUnconnectedPorts(u_ze0);
                    ila_trigcond_lut u_ce0 = new ila_trigcond_lut();
                    u_ce0.setName("i_nmu_5_to_8/i_ntsc1/u_ce0");
                    try{
		        owner.setParameter(u_ce0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ce0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ce0, "c_use_output_reg", 0);
		        owner.setParameter(u_ce0, "c_num_match_units", owner.c_num_tseq_cnt+6);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ce0, targetDeviceFamily);
                    // u_ce0 takes the link 9→10 and drives u_cnt0's ce, ending the counter
                    // section.
                    u_ce0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)));
                    u_ce0.connectNet("dout", owner.getNet(itseqcnt0_ce));
                    u_ce0.connectNet("clk", owner.getNet(owner.clk));
                    u_ce0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ce0.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                    u_ce0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ce0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ce0.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ce0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
                    Module.defaultUnconnectedPorts(u_ce0);
                } // 1TSeqCount
                // Two counters: cnt0 match at 4, cnt1 match at 5, state at 7..6, all eight bits.
                // The chain runs u_m0 4→5, u_ze0 5→6, u_ce0 6→7, u_m1 7→8, u_ze1 8→9, u_ce1 9→10.
                if(owner.c_num_tseq_cnt == 2) { // 2TSeqCount
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(7, 6, false))), owner.getNet(((ObjectArray)istateq).resetNdx().setNdx(new Range(1, 0, false))));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(5)), owner.getNet(itseqcnt1_m));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(4)), owner.getNet(itseqcnt0_m));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(3)), owner.getNet(itpeihq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(2)), owner.getNet(itpeilq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(1)), owner.getNet(itpihq));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0)), owner.getNet(itpilq));
                    // The unregistered copy of the same layout, with istate in place of istateq.
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(new Range(7, 6, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(5)), owner.getNet(itseqcnt1_m));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(4)), owner.getNet(itseqcnt0_m));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(3)), owner.getNet(itpeih));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(2)), owner.getNet(itpeil));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(1)), owner.getNet(itpih));
                    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0)), owner.getNet(itpil));
                    // i_ntsc2 
                    zcounter u_cnt0 = new zcounter();
                    u_cnt0.setName("i_nmu_5_to_8/i_ntsc2/u_cnt0");
                    try{
		        owner.setParameter(u_cnt0, "width", owner.c_tseq_cnt0_width);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_cnt0, targetDeviceFamily);
                    u_cnt0.connectNet("r", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_cnt0.connectNet("q", owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
                    u_cnt0.connectNet("ce", owner.getNet(itseqcnt0_ce));
                    u_cnt0.connectNet("ze", owner.getNet(itseqcnt0_ze));
                    u_cnt0.connectNet("c", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_cnt0);
                    ila_match_gand u_m0 = new ila_match_gand();
                    u_m0.setName("i_nmu_5_to_8/i_ntsc2/u_m0");
                    try{
		        owner.setParameter(u_m0, "c_din_width", owner.c_tseq_cnt0_width);
		        owner.setParameter(u_m0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_m0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_m0, "c_use_output_reg", 0);
		        owner.setParameter(u_m0, "c_use_input_reg", 0);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_m0, targetDeviceFamily);
                    u_m0.connectNet("dout", owner.getNet(itseqcnt0_m));
                    // u_m0 takes the link 4→5.
                    u_m0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
                    u_m0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
                    u_m0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_m0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_m0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_m0.connectNet("din", owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
                    u_m0.connectNet("clk", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_m0);
                    ila_trigcond_lut u_ze0 = new ila_trigcond_lut();
                    u_ze0.setName("i_nmu_5_to_8/i_ntsc2/u_ze0");
                    try{
		        owner.setParameter(u_ze0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ze0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ze0, "c_use_output_reg", 0);
		        owner.setParameter(u_ze0, "c_num_match_units", owner.c_num_tseq_cnt+6);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ze0, targetDeviceFamily);
                    // u_ze0 takes the link 5→6.
                    u_ze0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)));
                    u_ze0.connectNet("dout", owner.getNet(itseqcnt0_ze));
                    u_ze0.connectNet("clk", owner.getNet(owner.clk));
                    u_ze0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ze0.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                    u_ze0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ze0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ze0.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ze0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
                    Module.defaultUnconnectedPorts(u_ze0);
                    ila_trigcond_lut u_ce0 = new ila_trigcond_lut();
                    u_ce0.setName("i_nmu_5_to_8/i_ntsc2/u_ce0");
                    try{
		        owner.setParameter(u_ce0, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ce0, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ce0, "c_use_output_reg", 0);
		        owner.setParameter(u_ce0, "c_num_match_units", owner.c_num_tseq_cnt+6);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ce0, targetDeviceFamily);
                    // u_ce0 takes the link 6→7, where the second counter's part of the chain
                    // begins.
                    u_ce0.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(7)));
                    u_ce0.connectNet("dout", owner.getNet(itseqcnt0_ce));
                    u_ce0.connectNet("clk", owner.getNet(owner.clk));
                    u_ce0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ce0.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                    u_ce0.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ce0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ce0.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ce0.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)));
                    Module.defaultUnconnectedPorts(u_ce0);
                    zcounter u_cnt1 = new zcounter();
                    u_cnt1.setName("i_nmu_5_to_8/i_ntsc2/u_cnt1");
                    try{
		        // Second counter width from c_tseq_cnt1_width, equal to the width of itseqcnt1
		        // connected to q.
		        owner.setParameter(u_cnt1, "width", owner.c_tseq_cnt1_width);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_cnt1, targetDeviceFamily);
                    u_cnt1.connectNet("r", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_cnt1.connectNet("q", owner.getNet(((ObjectArray)itseqcnt1).resetNdx()));
                    u_cnt1.connectNet("ce", owner.getNet(itseqcnt1_ce));
                    u_cnt1.connectNet("ze", owner.getNet(itseqcnt1_ze));
                    u_cnt1.connectNet("c", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_cnt1);
                    ila_match_gand u_m1 = new ila_match_gand();
                    u_m1.setName("i_nmu_5_to_8/i_ntsc2/u_m1");
                    try{
		        owner.setParameter(u_m1, "c_din_width", owner.c_tseq_cnt1_width);
		        owner.setParameter(u_m1, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_m1, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_m1, "c_use_output_reg", 0);
		        owner.setParameter(u_m1, "c_use_input_reg", 0);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_m1, targetDeviceFamily);
                    u_m1.connectNet("dout", owner.getNet(itseqcnt1_m));
                    // u_m1 takes the link 7→8. Its output itseqcnt1_m is bit 5 of both
                    // second-stage vectors.
                    u_m1.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(7)));
                    u_m1.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
                    u_m1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_m1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_m1.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_m1.connectNet("din", owner.getNet(((ObjectArray)itseqcnt1).resetNdx()));
                    u_m1.connectNet("clk", owner.getNet(owner.clk));
                    Module.defaultUnconnectedPorts(u_m1);
                    ila_trigcond_lut u_ze1 = new ila_trigcond_lut();
                    u_ze1.setName("i_nmu_5_to_8/i_ntsc2/u_ze1");
                    try{
		        owner.setParameter(u_ze1, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ze1, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ze1, "c_use_output_reg", 0);
		        owner.setParameter(u_ze1, "c_num_match_units", owner.c_num_tseq_cnt+6);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ze1, targetDeviceFamily);
                    // u_ze1 takes the link 8→9.
                    u_ze1.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
                    u_ze1.connectNet("dout", owner.getNet(itseqcnt1_ze));
                    u_ze1.connectNet("clk", owner.getNet(owner.clk));
                    u_ze1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ze1.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                    u_ze1.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ze1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ze1.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ze1.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
                    Module.defaultUnconnectedPorts(u_ze1);
                    ila_trigcond_lut u_ce1 = new ila_trigcond_lut();
                    u_ce1.setName("i_nmu_5_to_8/i_ntsc2/u_ce1");
                    try{
		        owner.setParameter(u_ce1, "c_use_rpm", owner.c_use_rpm);
		        owner.setParameter(u_ce1, "c_srl16_type", owner.c_srl16_type);
		        owner.setParameter(u_ce1, "c_use_output_reg", 0);
		        owner.setParameter(u_ce1, "c_num_match_units", owner.c_num_tseq_cnt+6);
		        }
	            catch (Exception e)
	              {
		        e.printStackTrace();
		        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	               }
	            owner.addChild(u_ce1, targetDeviceFamily);
                    // u_ce1 takes the link 9→10, ending the counter section at the index u_trigl
                    // reads.
                    u_ce1.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)));
                    u_ce1.connectNet("dout", owner.getNet(itseqcnt1_ce));
                    u_ce1.connectNet("clk", owner.getNet(owner.clk));
                    u_ce1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                    u_ce1.connectNet("din", owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                    u_ce1.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                    u_ce1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                    u_ce1.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                    u_ce1.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
                    Module.defaultUnconnectedPorts(u_ce1);
                } // 2TSeqCount
                // The second-stage LUTs, shared by all counter settings, run the chain
                // 10→11→12→13→14→15→cfg_dout.
                ila_trigcond_lut u_trigl = new ila_trigcond_lut();
                u_trigl.setName("i_nmu_5_to_8/u_trigl");
                try{
		    owner.setParameter(u_trigl, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_trigl, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_trigl, "c_use_output_reg", 1);
		    // k+6 is the bit count of the din slice k+5..0. For example, k=2 gives 8, all of
		    // imatch_tcout.
		    owner.setParameter(u_trigl, "c_num_match_units", owner.c_num_tseq_cnt+6);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_trigl, targetDeviceFamily);
                // u_trigl takes the link 10→11 and drives itrigger, which u_trigq then copies into
                // the trigger port.
                u_trigl.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(11)));
                u_trigl.connectNet("dout", owner.getNet(itrigger));
                u_trigl.connectNet("clk", owner.getNet(owner.clk));
                u_trigl.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                // u_trigl reads the registered imatch_tcout, so its inputs come from the pre-stage
                // flip-flops and istateq.
                u_trigl.connectNet("din", owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                u_trigl.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_trigl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_trigl.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_trigl.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)));
                Module.defaultUnconnectedPorts(u_trigl);
                ila_trigcond_lut u_capl = new ila_trigcond_lut();
                u_capl.setName("i_nmu_5_to_8/u_capl");
                try{
		    owner.setParameter(u_capl, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_capl, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_capl, "c_use_output_reg", 1);
		    owner.setParameter(u_capl, "c_num_match_units", owner.c_num_tseq_cnt+6);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_capl, targetDeviceFamily);
                // u_capl takes the link 11→12 and drives icapture.
                u_capl.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(12)));
                u_capl.connectNet("dout", owner.getNet(icapture));
                u_capl.connectNet("clk", owner.getNet(owner.clk));
                u_capl.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_capl.connectNet("din", owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                u_capl.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_capl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_capl.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_capl.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(11)));
                Module.defaultUnconnectedPorts(u_capl);
                ila_trigcond_lut u_rew = new ila_trigcond_lut();
                u_rew.setName("i_nmu_5_to_8/u_rew");
                try{
		    owner.setParameter(u_rew, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_rew, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_rew, "c_use_output_reg", 1);
		    owner.setParameter(u_rew, "c_num_match_units", owner.c_num_tseq_cnt+6);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_rew, targetDeviceFamily);
                // u_rew takes the link 12→13 and drives irewind.
                u_rew.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(13)));
                u_rew.connectNet("dout", owner.getNet(irewind));
                u_rew.connectNet("clk", owner.getNet(owner.clk));
                u_rew.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_rew.connectNet("din", owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                u_rew.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_rew.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_rew.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_rew.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(12)));
                Module.defaultUnconnectedPorts(u_rew);
                ila_trigcond_lut u_s1l = new ila_trigcond_lut();
                u_s1l.setName("i_nmu_5_to_8/u_s1l");
                try{
		    owner.setParameter(u_s1l, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_s1l, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_s1l, "c_use_output_reg", 1);
		    owner.setParameter(u_s1l, "c_num_match_units", owner.c_num_tseq_cnt+6);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_s1l, targetDeviceFamily);
                // u_s1l takes the link 13→14 and drives state bit 1.
                u_s1l.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(14)));
                u_s1l.connectNet("dout", owner.getNet(((ObjectArray)istate).resetNdx().setNdx(1)));
                u_s1l.connectNet("clk", owner.getNet(owner.clk));
                u_s1l.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                // Only the state LUTs (u_s1l, u_s0l) read imatch_tcns, the unregistered pre-stage
                // outputs with istate. The other second-stage units read imatch_tcout.
                u_s1l.connectNet("din", owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                u_s1l.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_s1l.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_s1l.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_s1l.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(13)));
                Module.defaultUnconnectedPorts(u_s1l);
                ila_trigcond_lut u_s0l = new ila_trigcond_lut();
                u_s0l.setName("i_nmu_5_to_8/u_s0l");
                try{
		    owner.setParameter(u_s0l, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_s0l, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_s0l, "c_use_output_reg", 1);
		    owner.setParameter(u_s0l, "c_num_match_units", owner.c_num_tseq_cnt+6);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_s0l, targetDeviceFamily);
                // u_s0l takes the link 14→15 and drives state bit 0. Index 15 is the highest chain
                // index written anywhere in the file.
                u_s0l.connectNet("cfg_dout", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(15)));
                u_s0l.connectNet("dout", owner.getNet(((ObjectArray)istate).resetNdx().setNdx(0)));
                u_s0l.connectNet("clk", owner.getNet(owner.clk));
                u_s0l.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                u_s0l.connectNet("din", owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                u_s0l.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_s0l.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_s0l.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_s0l.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(14)));
                Module.defaultUnconnectedPorts(u_s0l);
                ila_trigcond_lut u_esl = new ila_trigcond_lut();
                u_esl.setName("i_nmu_5_to_8/u_esl");
                try{
		    owner.setParameter(u_esl, "c_use_rpm", owner.c_use_rpm);
		    owner.setParameter(u_esl, "c_srl16_type", owner.c_srl16_type);
		    owner.setParameter(u_esl, "c_use_output_reg", 0);
		    owner.setParameter(u_esl, "c_num_match_units", owner.c_num_tseq_cnt+6);
		    }
	        catch (Exception e)
	          {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	           }
	        owner.addChild(u_esl, targetDeviceFamily);
                // u_esl closes the chain, writing the module's cfg_dout from icfg_data(15).
                u_esl.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                u_esl.connectNet("dout", owner.getNet(iendstate));
                u_esl.connectNet("clk", owner.getNet(owner.clk));
                u_esl.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                // Like u_trigl, u_esl reads imatch_tcout. Its output iendstate drives endstate
                // directly and endstateq through u_esq.
                u_esl.connectNet("din", owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(owner.c_num_tseq_cnt+5, 0, false))));
                u_esl.connectNet("reset", owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
                u_esl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                u_esl.connectNet("cfg_en_vec", owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
                u_esl.connectNet("cfg_din", owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(15)));
                Module.defaultUnconnectedPorts(u_esl);
            }

            // The output flip-flops below are built after either structure. They copy itrigger,
            // icapture and irewind into the trigger, capture and rewind ports on clk and use
            // reset(1), unlike the pre-stage flip-flops, which use reset(0).
            FDR u_trigq = new FDR(owner.getNet(itrigger), owner.getNet(owner.clk),
            owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)), owner.getNet(owner.trigger));
            u_trigq.setName("u_trigq");
            u_trigq.implement(targetDeviceFamily);
            owner.addChildSim(u_trigq);
            // u_capq copies icapture into the capture port with the same clock and reset(1) as
            // u_trigq.
            FDR u_capq = new FDR(owner.getNet(icapture), owner.getNet(owner.clk),
            owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)), owner.getNet(owner.capture));
            u_capq.setName("u_capq");
            u_capq.implement(targetDeviceFamily);
            owner.addChildSim(u_capq);
            // u_rewq copies irewind into the rewind port, again on reset(1).
            FDR u_rewq = new FDR(owner.getNet(irewind), owner.getNet(owner.clk),
            owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)), owner.getNet(owner.rewind));
            u_rewq.setName("u_rewq");
            u_rewq.implement(targetDeviceFamily);
            owner.addChildSim(u_rewq);
            {if(owner.c_timestamp_type == 0){owner.assign(owner.getNet(owner.timestamp), owner.getNet('0'));}}

            // When c_timestamp_type is 0, the timestamp port is tied to '0' just above and this
            // flip-flop is not built. Otherwise itimestamp, from u_ts or u_tstmp, is copied into
            // the timestamp port with reset(1).
            if(owner.c_timestamp_type != 0) {// Yes Timestamp
                FDR u_tstmp = new FDR(owner.getNet(itimestamp), owner.getNet(owner.clk),
                owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)), owner.getNet(owner.timestamp));
                u_tstmp.setName("i_yes_tstmp/u_tstmp");
                u_tstmp.implement(targetDeviceFamily);
                owner.addChildSim(u_tstmp);
            } // Yes Timestamp 
            // The two state flip-flops produce istateq from istate on reset(1). istateq feeds
            // imatch_tcout in the 5-to-8 structure.
            FDR u_s1q = new FDR(owner.getNet(((ObjectArray)istate).resetNdx().setNdx(1)), owner.getNet(owner.clk),
            owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)istateq).resetNdx().setNdx(1)));
            u_s1q.setName("u_s1q");
            u_s1q.implement(targetDeviceFamily);
            owner.addChildSim(u_s1q);
            FDR u_s0q = new FDR(owner.getNet(((ObjectArray)istate).resetNdx().setNdx(0)), owner.getNet(owner.clk),
            owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)), owner.getNet(((ObjectArray)istateq).resetNdx().setNdx(0)));
            u_s0q.setName("u_s0q");
            u_s0q.implement(targetDeviceFamily);
            owner.addChildSim(u_s0q);
            // endstate has no flip-flop: it follows iendstate directly.
            owner.assign(owner.getNet(owner.endstate), owner.getNet(iendstate));
            // u_esq is the only output flip-flop on reset(0) rather than reset(1). endstateq is
            // iendstate delayed by one clk.
            FDR u_esq = new FDR(owner.getNet(iendstate), owner.getNet(owner.clk),
            owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)), owner.getNet(owner.endstateq));
            u_esq.setName("u_esq");
            u_esq.implement(targetDeviceFamily);
            owner.addChildSim(u_esq);

	}	    
    }
}
