/*
 * Builds a netlist model of a five-bit state machine that divides atc_clk and produces delayed
 * copies of a state bit. The owning class holds the port signal objects and two hidden integer
 * parameters. The nested virtex class wires unisim primitives into that owner. Port fields stay
 * null until setPorts assigns them, so setPortWidths must run before architectureBody, which binds
 * the ports to nets and then calls virtex.implementStructure. Inside it, a toggle flop on wr_clk
 * is sampled in the atc_clk domain and steps the state registers, whose bits are decoded into
 * atc_clk_div_0, atc_clk_div_1 and atc_sync. c_div_0_fanout decides whether atc_clk_div_0_b gets
 * its own register.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds the port signal objects and the two parameters; virtex reads these fields directly through
 * its owner reference rather than through accessors.
 */
public class atc_4x_sm extends Module {

    /**
     * Starts at 0. addParameters registers it with that value, and setParameters later overwrites
     * it from the module's parameter set.
     */
    private int c_device_family = 0;
    /**
     * implementStructure compares this with 19. At 19 or less, atc_clk_div_0_b shares the
     * atc_clk_div_0_a register; at 20 or more it gets a duplicate LUT2 and FDR. The starting value
     * 1 takes the shared path.
     */
    private int c_div_0_fanout = 1;

    /**
     * These stay null until setPorts creates them. getPortNets and setPortWidth pass these same
     * objects to the base Module, and virtex reaches them as owner fields.
     */
    private base_std_logic_1164.std_logic wr_clk;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_rst;
    private base_std_logic_1164.std_logic atc_clk_div_0_a;
    private base_std_logic_1164.std_logic atc_clk_div_1_a;
    private base_std_logic_1164.std_logic atc_clk_div_0_b;
    private base_std_logic_1164.std_logic atc_clk_div_1_b;
    private base_std_logic_1164.std_logic atc_sync;
 
    /**
     * All eight ports are one bit wide. The three signals the structure only reads (wr_clk,
     * atc_clk, atc_rst) use 0 as the second addPort argument, and the five it drives use 1.
     */
    public atc_4x_sm() {
	super();
	addParameters();
	super.addPort("wr_clk", 0, 1);
	super.addPort("atc_clk", 0, 1);
	super.addPort("atc_rst", 0, 1);
	super.addPort("atc_clk_div_0_a", 1, 1);
	super.addPort("atc_clk_div_1_a", 1, 1);
	super.addPort("atc_clk_div_0_b", 1, 1);
	super.addPort("atc_clk_div_1_b", 1, 1);
	super.addPort("atc_sync", 1, 1);
    }

    /**
     * Registers both parameters with their current field values and hides them from display. Any
     * failure is printed and rethrown as ElaborationException carrying only the message, so the
     * original exception type is lost; a null message gives "Adding parameters: null".
     */
    protected void addParameters() {
	try {

	    super.addParam("c_device_family", c_device_family);
	    super.setParamDisplayable("c_device_family", false);
	    super.addParam("c_div_0_fanout", c_div_0_fanout);
	    super.setParamDisplayable("c_div_0_fanout", false);

	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Adding parameters: " +
					  e.getMessage());
	}
    }

    /**
     * An architecture name that findImplementation cannot resolve against architectureMaps gives
     * null and is rejected. Port objects are bound to their nets before any structure is built,
     * because implementStructure wires instances through owner.getNet on those port fields.
     */
    public void architectureBody(java.lang.String architecture) {

	String selected;
	selected = super.findImplementation(architecture, 
					    architectureMaps);
	if (selected == null) {
	    throw new UnimplementedArchitectureException(this,
						    architecture);
	}
        getPortNets();
	
        // Only a "virtex" result builds anything, and any other non-null selection returns with no
        // instances added. The requested architecture string, not the resolved name, is what gets
        // passed on as the target device family.
        if (selected.equals("virtex")) {
            atc_4x_sm.virtex implementation;
            implementation = new atc_4x_sm.virtex(this);
            implementation.implementStructure(architecture);
        }

    }

    /**
     * Binds each port object to the module port of the same name. The objects come from setPorts,
     * so running this before setPortWidths would pass null fields.
     */
    private void getPortNets() {
	try {

	    super.getPortNet("wr_clk", wr_clk);
	    super.getPortNet("atc_clk", atc_clk);
	    super.getPortNet("atc_rst", atc_rst);
	    super.getPortNet("atc_clk_div_0_a", atc_clk_div_0_a);
	    super.getPortNet("atc_clk_div_1_a", atc_clk_div_1_a);
	    super.getPortNet("atc_clk_div_0_b", atc_clk_div_0_b);
	    super.getPortNet("atc_clk_div_1_b", atc_clk_div_1_b);
	    super.getPortNet("atc_sync", atc_sync);

	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: " +
					  e.getMessage());
	}
    }

    /**
     * Replaces each field with what getParameter returns, passing the field's current value as the
     * second argument. The c_div_0_fanout read here is the value implementStructure later tests
     * against 19.
     */
    private void setParameters() {
	try {

	    c_device_family = super.getParameter("c_device_family",
							 c_device_family);
	    c_div_0_fanout = super.getParameter("c_div_0_fanout",
							 c_div_0_fanout);

	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: " +
					  e.getMessage());
	}
    }

    /**
     * The order is fixed: parameters are read first, then fresh port objects are created, and only
     * then are widths set on those new objects. A second call replaces every port object again, so
     * any earlier binding refers to the old objects.
     */
    public void setPortWidths() {
	setParameters();
	setPorts();
	try {

	    super.setPortWidth("wr_clk", wr_clk);
	    super.setPortWidth("atc_clk", atc_clk);
	    super.setPortWidth("atc_rst", atc_rst);
	    super.setPortWidth("atc_clk_div_0_a", atc_clk_div_0_a);
	    super.setPortWidth("atc_clk_div_1_a", atc_clk_div_1_a);
	    super.setPortWidth("atc_clk_div_0_b", atc_clk_div_0_b);
	    super.setPortWidth("atc_clk_div_1_b", atc_clk_div_1_b);
	    super.setPortWidth("atc_sync", atc_sync);

	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: " +
					  e.getMessage());
	}
    }

    private void setPorts() {
	try {

	    wr_clk = new base_std_logic_1164.std_logic();
	    atc_clk = new base_std_logic_1164.std_logic();
	    atc_rst = new base_std_logic_1164.std_logic();
	    atc_clk_div_0_a = new base_std_logic_1164.std_logic();
	    atc_clk_div_1_a = new base_std_logic_1164.std_logic();
	    atc_clk_div_0_b = new base_std_logic_1164.std_logic();
	    atc_clk_div_1_b = new base_std_logic_1164.std_logic();
	    atc_sync = new base_std_logic_1164.std_logic();

	}
	catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: " +
					  e.getMessage());
	}
    }

 
    /**
     * Name pairs searched by findImplementation. The single pair maps "virtex" to itself, which is
     * the only selection architectureBody acts on.
     */
    private static String[] architectureMaps = {
        "virtex", "virtex",
    };

    /**
     * Builds the structural netlist inside its owner. Each internal net is a field created in the
     * constructor and registered under its own name by addNets.
     */
    static class virtex extends Implementation {
        /**
         * Receives every net, assignment and child instance, and also supplies the port fields and
         * c_div_0_fanout.
         */
        private final atc_4x_sm owner;
        /**
         * Set at the start of implementStructure and handed to every primitive's implement call
         * and to addChild for u_edge.
         */
        private String targetDeviceFamily;

        /**
         * The sm0_out to sm4_out nets are the outputs of the five state registers. toggle,
         * toggle_in, ep and f_edge carry the wr_clk toggle into the atc_clk state logic.
         */
        base_std_logic_1164.std_logic logic_1 = null;
        base_std_logic_1164.std_logic logic_0 = null;
        base_std_logic_1164.std_logic toggle = null;
        base_std_logic_1164.std_logic toggle_in = null;
        base_std_logic_1164.std_logic ep = null;
        base_std_logic_1164.std_logic f_edge = null;
        base_std_logic_1164.std_logic sm0_out = null;
        base_std_logic_1164.std_logic sm1_out = null;
        base_std_logic_1164.std_logic sm2_out = null;
        base_std_logic_1164.std_logic sm3_out = null;
        base_std_logic_1164.std_logic sm4_out = null;
        base_std_logic_1164.std_logic sm0_in = null;
        base_std_logic_1164.std_logic sm1_ina = null;
        base_std_logic_1164.std_logic sm1_in = null;
        base_std_logic_1164.std_logic sm2_in = null;
        base_std_logic_1164.std_logic sm3_in = null;
        base_std_logic_1164.std_logic sm4_in = null;
        base_std_logic_1164.std_logic ck_in0a = null;
        base_std_logic_1164.std_logic ck_in0b = null;
        base_std_logic_1164.std_logic ck_in1a = null;
        base_std_logic_1164.std_logic ck_in1b = null;
        base_std_logic_1164.std_logic atc_sync_2 = null;
        base_std_logic_1164.std_logic atc_sync_3 = null;
        base_std_logic_1164.std_logic atc_clk_div_1 = null;
        base_std_logic_1164.std_logic atc_clk_div_0 = null;
 
        /**
         * Creates every internal signal object up front, so none is null when addNets registers it
         * or the wiring code looks it up.
         */
        virtex(atc_4x_sm module) {
            this.owner = module;
            this.logic_1 = new base_std_logic_1164.std_logic();
            this.logic_0 = new base_std_logic_1164.std_logic();
            this.toggle = new base_std_logic_1164.std_logic();
            this.toggle_in = new base_std_logic_1164.std_logic();
            this.ep = new base_std_logic_1164.std_logic();
            this.f_edge = new base_std_logic_1164.std_logic();
            this.sm0_out = new base_std_logic_1164.std_logic();
            this.sm1_out = new base_std_logic_1164.std_logic();
            this.sm2_out = new base_std_logic_1164.std_logic();
            this.sm3_out = new base_std_logic_1164.std_logic();
            this.sm4_out = new base_std_logic_1164.std_logic();
            this.sm0_in = new base_std_logic_1164.std_logic();
            this.sm1_ina = new base_std_logic_1164.std_logic();
            this.sm1_in = new base_std_logic_1164.std_logic();
            this.sm2_in = new base_std_logic_1164.std_logic();
            this.sm3_in = new base_std_logic_1164.std_logic();
            this.sm4_in = new base_std_logic_1164.std_logic();
            this.ck_in0a = new base_std_logic_1164.std_logic();
            this.ck_in0b = new base_std_logic_1164.std_logic();
            this.ck_in1a = new base_std_logic_1164.std_logic();
            this.ck_in1b = new base_std_logic_1164.std_logic();
            this.atc_sync_2 = new base_std_logic_1164.std_logic();
            this.atc_sync_3 = new base_std_logic_1164.std_logic();
            this.atc_clk_div_1 = new base_std_logic_1164.std_logic();
            this.atc_clk_div_0 = new base_std_logic_1164.std_logic();
        }

        /**
         * Registers each internal signal with the owner under a name equal to its field name.
         * implementStructure calls this before any owner.getNet on these fields.
         */
        private void addNets() {
            owner.addNet("logic_1", this.logic_1);
            owner.addNet("logic_0", this.logic_0);
            owner.addNet("toggle", this.toggle);
            owner.addNet("toggle_in", this.toggle_in);
            owner.addNet("ep", this.ep);
            owner.addNet("f_edge", this.f_edge);
            owner.addNet("sm0_out", this.sm0_out);
            owner.addNet("sm1_out", this.sm1_out);
            owner.addNet("sm2_out", this.sm2_out);
            owner.addNet("sm3_out", this.sm3_out);
            owner.addNet("sm4_out", this.sm4_out);
            owner.addNet("sm0_in", this.sm0_in);
            owner.addNet("sm1_ina", this.sm1_ina);
            owner.addNet("sm1_in", this.sm1_in);
            owner.addNet("sm2_in", this.sm2_in);
            owner.addNet("sm3_in", this.sm3_in);
            owner.addNet("sm4_in", this.sm4_in);
            owner.addNet("ck_in0a", this.ck_in0a);
            owner.addNet("ck_in0b", this.ck_in0b);
            owner.addNet("ck_in1a", this.ck_in1a);
            owner.addNet("ck_in1b", this.ck_in1b);
            owner.addNet("atc_sync_2", this.atc_sync_2);
            owner.addNet("atc_sync_3", this.atc_sync_3);
            owner.addNet("atc_clk_div_1", this.atc_clk_div_1);
            owner.addNet("atc_clk_div_0", this.atc_clk_div_0);
        }

        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;

            addNets();

            // Adds a named BaseSim child with placement version 1 and a vector placement template;
            // no nets are connected to it in this structure.
            com.ellarel.sim.base.BaseSim pldirv = new com.ellarel.sim.base.BaseSim();
	pldirv.setName("pldirv");
	pldirv.setPlacementVersion(1);
	pldirv.getPlaceInfo().applyVectorTemplate();

	owner.addChildBaseSim(pldirv);

            // Ties logic_1 and logic_0 to the constant '1' and '0' nets.
            owner.assign(owner.getNet(this.logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(this.logic_0), owner.getNet('0'));

            // Toggle register clocked by wr_clk, with atc_rst on its third pin. u_toginv feeds its
            // inverted output back as D, so its output flips on every wr_clk edge while reset is
            // inactive.
            com.ellarel.ip.unisim.FDC u_togfdr = new com.ellarel.ip.unisim.FDC(
                owner.getNet(this.toggle_in),
                owner.getNet(owner.wr_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.toggle));
            u_togfdr.setName("u_togfdr");
            u_togfdr.implement(targetDeviceFamily);

	    owner.addChildSim(u_togfdr);

            com.ellarel.ip.unisim.INV u_toginv = new com.ellarel.ip.unisim.INV(
                owner.getNet(this.toggle),
                owner.getNet(this.toggle_in));
            u_toginv.setName("u_toginv");
            u_toginv.implement(targetDeviceFamily);

	    owner.addChildSim(u_toginv);

	    // The only child module here; it samples toggle on atc_clk and drives ep. c_rise is set
	    // before addChild and the ports are connected afterwards. A failed set is printed and
	    // rethrown with the message prefixed.
	    atc_edge u_edge = new atc_edge();
	    u_edge.setName("u_edge");
	    try {
		owner.setParameter(u_edge, "c_rise", false);
	    }
	    catch (Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Setting generic parameters: " +
					      e.getMessage());
	    }
	    owner.addChild(u_edge, targetDeviceFamily);

	    u_edge.connectNet("ep", owner.getNet(this.ep));
	    u_edge.connectNet("d", owner.getNet(this.toggle));
	    u_edge.connectNet("clk", owner.getNet(owner.atc_clk));
	    // Ports of u_edge other than ep, d and clk are given default connections here.
	    Module.defaultUnconnectedPorts(u_edge);

            // Delays ep by one atc_clk cycle into f_edge. f_edge is the only wr_clk-derived signal
            // the state LUTs see, feeding u_smlut40 and u_smlut41b.
            com.ellarel.ip.unisim.FDR u_edgedly = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.ep),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.f_edge));
            u_edgedly.setName("u_edgedly");
            u_edgedly.implement(targetDeviceFamily);

	    owner.addChildSim(u_edgedly);

            // The next value of sm0 is a function of sm1, sm2, sm0 itself and f_edge, fixed by the
            // 16-bit INIT string.
            com.ellarel.ip.unisim.LUT4 u_smlut40 = new com.ellarel.ip.unisim.LUT4(
                Services.to_String("0000000000010000"),
                owner.getNet(this.sm1_out),
                owner.getNet(this.sm2_out),
                owner.getNet(this.sm0_out),
                owner.getNet(this.f_edge),
                owner.getNet(this.sm0_in));
            u_smlut40.setName("u_smlut40");
            u_smlut40.implement(targetDeviceFamily);

	    owner.addChildSim(u_smlut40);

            // sm0 uses FDS while sm1 to sm4 use FDR. atc_rst therefore puts sm0 at the opposite
            // level from the other four bits, and the machine restarts from one fixed state.
            com.ellarel.ip.unisim.FDS u_smfds0 = new com.ellarel.ip.unisim.FDS(
                owner.getNet(this.sm0_in),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.sm0_out));
            u_smfds0.setName("u_smfds0");
            u_smfds0.implement(targetDeviceFamily);

	    owner.addChildSim(u_smfds0);

            // sm1's next value depends on five signals (sm2, sm1, sm0, f_edge, sm3), one more than
            // a LUT4 takes. So sm2 and sm1 are first reduced here to sm1_ina, which u_smlut41b
            // uses as a single input.
            com.ellarel.ip.unisim.LUT2 u_smlut41a = new com.ellarel.ip.unisim.LUT2(
                Services.to_String("0001"),
                owner.getNet(this.sm2_out),
                owner.getNet(this.sm1_out),
                owner.getNet(this.sm1_ina));
            u_smlut41a.setName("u_smlut41a");
            u_smlut41a.implement(targetDeviceFamily);

	    owner.addChildSim(u_smlut41a);

            // Combines sm1_ina with sm0, f_edge and sm3 to produce sm1's next value.
            com.ellarel.ip.unisim.LUT4 u_smlut41b = new com.ellarel.ip.unisim.LUT4(
                Services.to_String("1000000010100010"),
                owner.getNet(this.sm1_ina),
                owner.getNet(this.sm0_out),
                owner.getNet(this.f_edge),
                owner.getNet(this.sm3_out),
                owner.getNet(this.sm1_in));
            u_smlut41b.setName("u_smlut41b");
            u_smlut41b.implement(targetDeviceFamily);

	    owner.addChildSim(u_smlut41b);

            com.ellarel.ip.unisim.FDR u_smfdr1 = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.sm1_in),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.sm1_out));
            u_smfdr1.setName("u_smfdr1");
            u_smfdr1.implement(targetDeviceFamily);

	    owner.addChildSim(u_smfdr1);

            // sm2's next value depends only on sm1 and sm2, not on f_edge.
            com.ellarel.ip.unisim.LUT2 u_smlut42 = new com.ellarel.ip.unisim.LUT2(
                Services.to_String("0010"),
                owner.getNet(this.sm1_out),
                owner.getNet(this.sm2_out),
                owner.getNet(this.sm2_in));
            u_smlut42.setName("u_smlut42");
            u_smlut42.implement(targetDeviceFamily);

	    owner.addChildSim(u_smlut42);

            com.ellarel.ip.unisim.FDR u_smfdr2 = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.sm2_in),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.sm2_out));
            u_smfdr2.setName("u_smfdr2");
            u_smfdr2.implement(targetDeviceFamily);

	    owner.addChildSim(u_smfdr2);

            // No LUT sits in front of this register, so sm3 always holds the value sm2 had one
            // atc_clk cycle earlier. If sm2 is high in cycle n, sm3 is high in cycle n+1.
            com.ellarel.ip.unisim.FDR u_smfdr3 = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.sm2_out),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.sm3_out));
            u_smfdr3.setName("u_smfdr3");
            u_smfdr3.implement(targetDeviceFamily);

	    owner.addChildSim(u_smfdr3);

            // sm4's next value is decoded from the other four state bits, and neither its own
            // output nor f_edge feeds it.
            com.ellarel.ip.unisim.LUT4 u_smlut44 = new com.ellarel.ip.unisim.LUT4(
                Services.to_String("0000000000010000"),
                owner.getNet(this.sm2_out),
                owner.getNet(this.sm1_out),
                owner.getNet(this.sm3_out),
                owner.getNet(this.sm0_out),
                owner.getNet(this.sm4_in));
            u_smlut44.setName("u_smlut44");
            u_smlut44.implement(targetDeviceFamily);

	    owner.addChildSim(u_smlut44);

            com.ellarel.ip.unisim.FDR u_smfdr4 = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.sm4_in),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.sm4_out));
            u_smfdr4.setName("u_smfdr4");
            u_smfdr4.implement(targetDeviceFamily);

	    owner.addChildSim(u_smfdr4);

            // atc_clk_div_0 is a registered function of sm3 and sm2, so it changes one atc_clk
            // cycle after those bits do.
            com.ellarel.ip.unisim.LUT2 u_ckout0a = new com.ellarel.ip.unisim.LUT2(
                Services.to_String("1110"),
                owner.getNet(this.sm3_out),
                owner.getNet(this.sm2_out),
                owner.getNet(this.ck_in0a));
            u_ckout0a.setName("u_ckout0a");
            u_ckout0a.implement(targetDeviceFamily);

	    owner.addChildSim(u_ckout0a);

            com.ellarel.ip.unisim.FDR u_ckout0fdra = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.ck_in0a),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.atc_clk_div_0));
            u_ckout0fdra.setName("u_ckout0fdra");
            u_ckout0fdra.implement(targetDeviceFamily);

	    owner.addChildSim(u_ckout0fdra);

            // atc_clk_div_0_a always follows the internal atc_clk_div_0 register, whatever the
            // fanout setting.
            owner.assign(owner.getNet(owner.atc_clk_div_0_a), owner.getNet(this.atc_clk_div_0));

            // The two tests on c_div_0_fanout are exact complements, so atc_clk_div_0_b gets
            // exactly one driver. With the default 1 it is tied to the same register as _a; with
            // 20 it is driven by its own copy below.
            if ( !(owner.c_div_0_fanout > 19)) {
            owner.assign(owner.getNet(owner.atc_clk_div_0_b), owner.getNet(this.atc_clk_div_0));
            }

            if ( owner.c_div_0_fanout > 19) {
            //==========================================================
            //
            //  Second atc_clk divider generated if required
            //
            //==========================================================
                
            com.ellarel.ip.unisim.LUT2 i_dvfanoutgt19_u_ckout0b = new com.ellarel.ip.unisim.LUT2(
                Services.to_String("1110"),
                owner.getNet(this.sm3_out),
                owner.getNet(this.sm2_out),
                owner.getNet(this.ck_in0b));
            // The i_dvfanoutgt19/ prefix keeps these instance names distinct from u_ckout0a and
            // u_ckout0fdra, whose logic they duplicate.
            i_dvfanoutgt19_u_ckout0b.setName("i_dvfanoutgt19/u_ckout0b");
            i_dvfanoutgt19_u_ckout0b.implement(targetDeviceFamily);

	    owner.addChildSim(i_dvfanoutgt19_u_ckout0b);

            // Uses the same INIT, the same inputs, the same clock and the same reset as u_ckout0a
            // and u_ckout0fdra, but writes straight to the atc_clk_div_0_b port net. Both outputs
            // therefore carry the same value from separate flops.
            com.ellarel.ip.unisim.FDR i_dvfanoutgt19_u_ckout0fdrb = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.ck_in0b),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(owner.atc_clk_div_0_b)
                );
            i_dvfanoutgt19_u_ckout0fdrb.setName("i_dvfanoutgt19/u_ckout0fdrb");
            i_dvfanoutgt19_u_ckout0fdrb.implement(targetDeviceFamily);

	    owner.addChildSim(i_dvfanoutgt19_u_ckout0fdrb);

            }

            //==========================================================
            //
            //  Clock enable for atc_clk_div_1
            //
            //==========================================================
            com.ellarel.ip.unisim.LUT2 u_ckout1a = new com.ellarel.ip.unisim.LUT2(
                Services.to_String("1110"),
                owner.getNet(this.sm4_out),
                owner.getNet(this.sm2_out),
                owner.getNet(this.ck_in1a));
            // Same INIT as u_ckout0a with sm4 in place of sm3, so atc_clk_div_1 is decoded from
            // sm4 and sm2 and appears one atc_clk cycle after them.
            u_ckout1a.setName("u_ckout1a");
            u_ckout1a.implement(targetDeviceFamily);

	    owner.addChildSim(u_ckout1a);

            com.ellarel.ip.unisim.FDR u_ckout1fdra = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.ck_in1a),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.atc_clk_div_1));
            u_ckout1fdra.setName("u_ckout1fdra");
            u_ckout1fdra.implement(targetDeviceFamily);

	    owner.addChildSim(u_ckout1fdra);

            // atc_clk_div_1 has no fanout option, so both of its outputs always share this one
            // register.
            owner.assign(owner.getNet(owner.atc_clk_div_1_a), owner.getNet(this.atc_clk_div_1));
            owner.assign(owner.getNet(owner.atc_clk_div_1_b), owner.getNet(this.atc_clk_div_1));

            //==========================================================
            //
            //  Three-stage register chain from sm4_out to atc_sync
            //
            //==========================================================
            com.ellarel.ip.unisim.FDR u_sync_2 = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.sm4_out),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.atc_sync_2));
            // With u_sync_3 and u_sync_4 this forms a chain, so atc_sync is sm4_out delayed by
            // three atc_clk cycles. A high sm4 in cycle n reaches atc_sync in cycle n+3, and
            // atc_rst clears all three stages.
            u_sync_2.setName("u_sync_2");
            u_sync_2.implement(targetDeviceFamily);

	    owner.addChildSim(u_sync_2);

            com.ellarel.ip.unisim.FDR u_sync_3 = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.atc_sync_2),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(this.atc_sync_3));
            u_sync_3.setName("u_sync_3");
            u_sync_3.implement(targetDeviceFamily);

	    owner.addChildSim(u_sync_3);

            com.ellarel.ip.unisim.FDR u_sync_4 = new com.ellarel.ip.unisim.FDR(
                owner.getNet(this.atc_sync_3),
                owner.getNet(owner.atc_clk),
                owner.getNet(owner.atc_rst),
                owner.getNet(owner.atc_sync));
            u_sync_4.setName("u_sync_4");
            u_sync_4.implement(targetDeviceFamily);

	    owner.addChildSim(u_sync_4);

            return;
        }
    }    
}
