/*
 * Builds the structural netlist of a chain of trigger-sequencer states that drives a trigger
 * output from match inputs, with one "virtex" architecture held in the nested virtex class. The
 * outer module registers its four parameters and eight ports, and setPortWidths reads the
 * parameter values and sizes the port vectors. architectureBody then fetches the port nets and has
 * virtex instantiate LUT2, FDE, FDR, fdpr, async_mux and cfglut4 cells and assign nets between
 * them. A configuration chain runs from cfg_din through the sel registers and each state's cfglut4
 * to cfg_dout, and it is clocked by cfg_clk while cfg_en is high. Every exception in these steps
 * is printed and rethrown as an ElaborationException.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT2;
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
 * Port fields start null and are created only in setPorts, so setPortWidths has to run before
 * architectureBody, which reads them through getPortNets.
 */
public class ila_trigseq_simple extends Module {

  // ------- parameters ----------
  private int c_device_family = 0;
  /**
   * Sets the width of the match port, and through sel_width it sets the select width of every mux;
   * a value of 1 skips the muxes and the sel registers entirely.
   */
  private int c_num_match_units = 16;
  /**
   * The value 1 selects the variant that ORs cfg_en into the sequencer inputs and uses fdpr flops
   * preset by cfg_en. Any other value wires those inputs straight through and uses FDR flops.
   */
  private int c_srl16_type = 2;
  /**
   * Sets the number of state stages, each with a mux, a cfglut4 and a flop, and the width of
   * state, cfg, mux_out and and_out.
   */
  private int c_num_tseq_states = 4;

  // ----------- ports ----------
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  private base_std_logic_1164.std_logic cfg_din;
  private base_std_logic_1164.std_logic cfg_dout;
  private base_std_logic_1164.std_logic clk;
  /**
   * Two bits: bit 0 feeds the reset of every state flop and bit 1 feeds the reset of the final
   * trigger flop, each ORed with the trigger.
   */
  private base_std_logic_1164.std_logic_vector reset;
  private base_std_logic_1164.std_logic_vector match;
  private base_std_logic_1164.std_logic trigger;

  // architecture maps
  private static String[] architectureMaps = {
	 "virtex", "virtex"
  };

  /**
   * The second argument of addPort is 1 only for the outputs cfg_dout and trigger. The third
   * argument is 1 for single-bit ports and 0 for the vectors reset and match, whose ranges are set
   * later in setPorts.
   */
  public ila_trigseq_simple() {
	 super();

	 addParameters();

	 addPort("cfg_clk", 0, 1);
	 addPort("cfg_en", 0, 1);
	 addPort("cfg_din", 0, 1);
	 addPort("cfg_dout", 1, 1);
	 addPort("clk", 0, 1);
	 addPort("reset", 0, 0);
	 addPort("match", 0, 0);
	 addPort("trigger", 1, 1);
  }

  /**
   * Registers each parameter with its field default and hides it from display; setParameters later
   * reads back any overriding value.
   */
  protected void addParameters() {
	 try {
		addParam("c_device_family", c_device_family);
		setParamDisplayable("c_device_family", false);
		addParam("c_num_match_units", c_num_match_units);
		setParamDisplayable("c_num_match_units", false);
		addParam("c_srl16_type", c_srl16_type);
		setParamDisplayable("c_srl16_type", false);
		addParam("c_num_tseq_states", c_num_tseq_states);
		setParamDisplayable("c_num_tseq_states", false);
	 } catch (Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Adding parameters: " +
												 e.getMessage());
	 }
  }

  /**
   * findImplementation maps the requested architecture through architectureMaps, and a null result
   * raises UnimplementedArchitectureException. Only the id "virtex" builds a structure.
   */
  public void architectureBody(String arch) {
	 String id = findImplementation(arch, architectureMaps);

	 if (id != null) {
		getPortNets();
		if (id.equals("virtex")) {
		  // declare implementation class
		  new virtex(this).implementStructure(arch);
		}
	 } else {
		// raise error
		throw new UnimplementedArchitectureException(this, arch);
	 }
  }

  /**
   * Binds each port field to its net, so the fields must already have been created by setPorts.
   */
  private void getPortNets() {

	 try {
		getPortNet("cfg_clk", cfg_clk);
		getPortNet("cfg_en", cfg_en);
		getPortNet("cfg_din", cfg_din);
		getPortNet("cfg_dout", cfg_dout);
		getPortNet("clk", clk);
		getPortNet("reset", reset);
		getPortNet("match", match);
		getPortNet("trigger", trigger);
	 } catch (Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Processing ports: " +
												 e.getMessage());
	 }
  }

  /**
   * Each getParameter call returns the set value, with the current field value as its fallback, so
   * unset parameters keep their defaults of 0, 16, 2 and 4.
   */
  private void setParameters() {

	 try {
		c_device_family = getParameter("c_device_family", c_device_family);
		c_num_match_units = getParameter("c_num_match_units", 
													c_num_match_units);
		c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
		c_num_tseq_states = getParameter("c_num_tseq_states", 
													c_num_tseq_states);
	 } catch (Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Setting ports/parameters: " +
												 e.getMessage());
	 }
  }

  /**
   * Parameters must be read before setPorts, because the width of match depends on
   * c_num_match_units.
   */
  public void setPortWidths() {

	 /* Set parameters */
	 setParameters();

	 /* Set ports */
	 setPorts();

	 try {
		setPortWidth("cfg_clk", cfg_clk);
		setPortWidth("cfg_en", cfg_en);
		setPortWidth("cfg_din", cfg_din);
		setPortWidth("cfg_dout", cfg_dout);
		setPortWidth("clk", clk);
		setPortWidth("reset", reset);
		setPortWidth("match", match);
		setPortWidth("trigger", trigger);
	 } catch (Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Processing ports: " +
												 e.getMessage());
	 }
  }

  private void setPorts() {
	 try {
		cfg_clk = new base_std_logic_1164.std_logic();
		cfg_en = new base_std_logic_1164.std_logic();
		cfg_din = new base_std_logic_1164.std_logic();
		cfg_dout = new base_std_logic_1164.std_logic();
		clk = new base_std_logic_1164.std_logic();
		// The reset width is fixed at 1 downto 0 whatever the parameters.
		reset = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
		// Descending range c_num_match_units-1 downto 0, so the default of 16 gives 15 downto 0.
		match = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_num_match_units-1, 0, false)).init().resetNdx();
		trigger = new base_std_logic_1164.std_logic();
	 } catch (Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Setting ports/parameters: " +
												 e.getMessage());
	 }
  }


  /**
   * Reads the owner's parameter fields in its constructor, so it must be created after
   * setPortWidths. implementStructure then builds all cells and assignments in one pass.
   */
  static class virtex extends Implementation {

	 private final ila_trigseq_simple owner;
	 private String targetDeviceFamily;

	 // nets
	 final int sel_width;

	 /**
	  * One sel_width-bit select field per state plus one extra top bit. With 4 states and a
	  * sel_width of 4, the range is 16 downto 0: bit 16 is tied to cfg_din, and bits 15..0 are the
	  * registers whose slices drive the muxes.
	  */
	 base_std_logic_1164.std_logic_vector
		sel;  // (c_num_tseq_states * sel_width) downto 0
	 /**
	  * Sized to 2**sel_width so that every mux input exists. Bits at or above c_num_match_units
	  * are tied to '0'.
	  */
	 base_std_logic_1164.std_logic_vector buffered_match;
	 base_std_logic_1164.std_logic_vector state;
	 base_std_logic_1164.std_logic_vector state_set;
	 base_std_logic_1164.std_logic_vector mux_out;
	 base_std_logic_1164.std_logic_vector mux_out_set;
	 base_std_logic_1164.std_logic match0_set;
	 base_std_logic_1164.std_logic_vector and_out;
	 base_std_logic_1164.std_logic final_out;
	 base_std_logic_1164.std_logic_vector s0_din;
	 /**
	  * Taps of the configuration chain: cfg(n) is the cfg_dout of state n's cfglut4 and feeds the
	  * cfg_din of state n+1, and the last bit drives the cfg_dout port.
	  */
	 base_std_logic_1164.std_logic_vector cfg;
	 base_std_logic_1164.std_logic logic_1;
	 base_std_logic_1164.std_logic itrigger;
	 /**
	  * ireset(i) is reset(i) ORed with itrigger by the u_reset LUT2s, so a fired trigger also
	  * clears the flops.
	  */
	 base_std_logic_1164.std_logic_vector ireset;

	 virtex(ila_trigseq_simple owner) {
		super();

		this.owner = owner;

		// Every net width below that depends on the select size derives from this value, so it is
		// computed before those nets are created.
		sel_width = cs_pro_package.depth2width(owner.c_num_match_units);

		sel = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_num_tseq_states * sel_width, 0, false)).init().resetNdx();
		buffered_match = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(Services.pow(2, sel_width) - 1, 0, false)).init().resetNdx();
		state = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_num_tseq_states-1, 0, false)).init().resetNdx();
		state_set = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_num_tseq_states-1, 0, false)).init().resetNdx();
		mux_out = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_num_tseq_states-1, 0, false)).init().resetNdx();
		mux_out_set = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_num_tseq_states-1, 0, false)).init().resetNdx();
		match0_set = new base_std_logic_1164.std_logic();
		and_out = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_num_tseq_states-1, 0, false)).init().resetNdx();
		final_out = new base_std_logic_1164.std_logic();
		// The four cfglut4 inputs of state 0; bit 1 is tied high because state 0 has no previous
		// state.
		s0_din = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
		cfg = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_num_tseq_states-1, 0, false)).init().resetNdx();
		logic_1 = new base_std_logic_1164.std_logic();
		itrigger = new base_std_logic_1164.std_logic();
		ireset = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
	 }

	 /**
	  * Called first in implementStructure, before any assign or connectNet refers to these nets.
	  */
	 private void addNets() {
		owner.addNet("sel", sel);
		owner.addNet("buffered_match", buffered_match);
		owner.addNet("state", state);
		owner.addNet("state_set", state_set);
		owner.addNet("mux_out", mux_out);
		owner.addNet("mux_out_set", mux_out_set);
		owner.addNet("match0_set", match0_set);
		owner.addNet("and_out", and_out);
		owner.addNet("final_out", final_out);
		owner.addNet("s0_din", s0_din);
		owner.addNet("cfg", cfg);
		owner.addNet("logic_1", logic_1);
		owner.addNet("itrigger", itrigger);
		owner.addNet("ireset", ireset);
	 }

	 protected void implementStructure(String arch) {

		targetDeviceFamily = arch;

		// constants, connecting nets...
  
		// declare nets
		addNets();

		// global assignments
		{
		  {
			 // A named placement child is added to the owner before any logic cell.
			 BaseSim childSim = new BaseSim();
			 childSim.setName("pldirv");
			 childSim.setPlacementVersion(1);
			 childSim.getPlaceInfo().applyVectorTemplate();
			 owner.addChildBaseSim(childSim);
		  }

		  // constant assignments
		  owner.assign(owner.getNet(logic_1), owner.getNet('1'));

		  // alias ports cfg_din, cfg_dout, trigger
		  owner.assign(owner.getNet(sel.resetNdx().
											 setNdx(owner.c_num_tseq_states * sel_width)),
							owner.getNet(owner.cfg_din));
		  // The last cfg bit ends the configuration chain, so whatever leaves the final state's
		  // cfglut4 is shifted out on cfg_dout.
		  owner.assign(owner.getNet(owner.cfg_dout),
							owner.getNet(cfg.resetNdx().
											 setNdx(owner.c_num_tseq_states - 1)));

		  // trigger is driven only by itrigger, which is the output of final_fdr at the end of
		  // this method.
		  owner.assign(owner.getNet(owner.trigger), owner.getNet(itrigger));

		  // reset buffers
		  {
			 // if-generate not necessary
			 LUT2 tmpLUT2 = new LUT2(Services.to_String("1110"), owner.getNet(itrigger),
											 owner.getNet(owner.reset.resetNdx().setNdx(0)),
											 owner.getNet(ireset.resetNdx().setNdx(0)));
			 // INIT "1110" makes the LUT2 an OR: ireset(0) is high when itrigger or reset(0) is
			 // high. All state flops share this reset, so a fired trigger clears every state.
			 tmpLUT2.setName("u_reset0");
			 tmpLUT2.implement(targetDeviceFamily);
			 owner.addChildSim(tmpLUT2);
		  }  // end generate u_reset0

		  {
			 // if-generate not necessary
			 LUT2 tmpLUT2 = new LUT2(Services.to_String("1110"), owner.getNet(itrigger),
											 owner.getNet(owner.reset.resetNdx().setNdx(1)),
											 owner.getNet(ireset.resetNdx().setNdx(1)));
			 // ireset(1) resets only final_fdr, so once itrigger goes high the synchronous reset
			 // drops it on the next clk edge, making trigger at most one clock wide.
			 tmpLUT2.setName("u_reset1");
			 tmpLUT2.implement(targetDeviceFamily);
			 owner.addChildSim(tmpLUT2);
		  }  // end generate u_reset1

		  // buffer match bits based on c_num_match_units
		  for (int i = Services.RangeIterator.init(0);
				Services.RangeIterator.more(i, 0, Services.pow(2, sel_width) - 1, true);
				i = Services.RangeIterator.next(i, true)) {

			 // Indexes below c_num_match_units copy match straight through; for example, with 5
			 // units and a sel_width of 3, bits 0-4 follow match.
			 if (i < owner.c_num_match_units) {

				// pass through assignment
				owner.assign(owner.getNet(buffered_match.resetNdx().
												  setNdx(i)),
								 owner.getNet(owner.match.resetNdx().
												  setNdx(i)));
			 }

			 // The rest of the padded range, bits 5-7 in that example, reads '0', so a select
			 // value past the last unit yields a constant low.
			 if (i >= owner.c_num_match_units) {

				owner.assign(owner.getNet(buffered_match.resetNdx().
												  setNdx(i)),
								 owner.getNet('0'));
			 }
		  }

		  // During configuration (cfg_en high) both OR gates force match0_set and mux_out_set(0)
		  // high, so the lookup inputs of state 0 do not follow live match data.
		  if (owner.c_srl16_type == 1) {  // SRL16E
			 // set cfg_en mux outputs to '1' when cfg_en = 1, else
			 // to main inputs

			 {  // match0_set = match(0) or cfg_en
				LUT2 tmpLUT2 = new LUT2(Services.to_String("1110"),
												owner.getNet(owner.match.resetNdx().
																 setNdx(0)),
												owner.getNet(owner.cfg_en),
												owner.getNet(match0_set));
				tmpLUT2.setName("u_set1/m0_set");
				tmpLUT2.implement(targetDeviceFamily);
				owner.addChildSim(tmpLUT2);
			 }  // end generate m0_set
			 {  // mux_out_set(0) = mux_out(0) or cfg_en
				LUT2 tmpLUT2 = new LUT2(Services.to_String("1110"),
												owner.getNet(mux_out.resetNdx().setNdx(0)),
												owner.getNet(owner.cfg_en),
												owner.getNet(mux_out_set.resetNdx().
																 setNdx(0)));
				tmpLUT2.setName("u_set1/mux_out0_set");
				tmpLUT2.implement(targetDeviceFamily);
				owner.addChildSim(tmpLUT2);
			 }  // end generate mux_out0_set
		  }  // end generate set1

		  // Without the SRL16E variant, the "set" nets are plain copies, so both branches drive
		  // match0_set and mux_out_set(0) exactly once.
		  if (owner.c_srl16_type != 1) {  // not SR16E
			 // set "sets" = regular inputs
			 owner.assign(owner.getNet(match0_set), owner.getNet(owner.match.resetNdx().setNdx(0)));
			 owner.assign(owner.getNet(mux_out_set.resetNdx().setNdx(0)),
							  owner.getNet(mux_out.resetNdx().setNdx(0)));
		  }

		  // Builds a register per bit of sel below the top bit, iterating w downward from
		  // c_num_tseq_states*sel_width-1 to 0.
		  if (owner.c_num_match_units > 1) {
			 // if-generate not necessary

			 // *******************************************
			 // cs_reg_select (sel) programming registers
			 // *******************************************
			 for (int w = Services.RangeIterator.init(owner.c_num_tseq_states * sel_width - 1);
				  Services.RangeIterator.more(w, owner.c_num_tseq_states * sel_width - 1, 0, false);
				  w = Services.RangeIterator.next(w, false)) {

				// The last argument is the output, as in the LUT2 and FDR calls, so each FDE loads
				// sel(w) from sel(w+1) on cfg_clk while cfg_en is high. cfg_din enters at the top
				// bit and moves toward sel(0).
				FDE tmpFDE = new FDE(owner.getNet(sel.resetNdx().
															 setNdx(w + 1)),
											owner.getNet(owner.cfg_clk),
											owner.getNet(owner.cfg_en),
											owner.getNet(sel.resetNdx().
															 setNdx(w)));
				tmpFDE.setName("u_cfg/u_cfg_fds/" + w + "/" + "u_reg");
				tmpFDE.implement(targetDeviceFamily);
				owner.addChildSim(tmpFDE);

			 }
		  }  // end generate cfg

		  if (owner.c_num_match_units > 1) {
			 // if-generate not necessary
			 // *******************************************
			 // c_num_match_units > 1 instantiate mux
			 // *******************************************
			 {
				// The mux for state 0 picks one bit of buffered_match into mux_out(0), using the
				// lowest select field.
				async_mux tmpMux = new async_mux();

				tmpMux.setName("u_mus/u_mux0");

				try {
				  owner.setParameter(tmpMux, "s_width", sel_width);
				  owner.setParameter(tmpMux, "device_family", owner.c_device_family);
				} catch (Exception e) {
				  e.printStackTrace();
				  throw new ElaborationException("Setting generic parameters: " +
															e.getMessage());
				}
				owner.addChild(tmpMux, targetDeviceFamily);
				tmpMux.connectNet("i", owner.getNet(buffered_match.resetNdx()));
				// State 0 uses sel(sel_width-1 downto 0), for example sel(3 downto 0) when
				// sel_width is 4.
				tmpMux.connectNet("s", owner.getNet(sel.resetNdx().
															 setNdx(new Range(sel_width-1, 0, false))));
				tmpMux.connectNet("o", owner.getNet(mux_out.resetNdx().
																setNdx(0)));
				owner.defaultUnconnectedPorts(tmpMux);
			 }
		  }  // end generate mus (mux instantiation)

		  // With one match unit there are no muxes or sel registers, so mux_out(0) is tied high
		  // and input 0 of the lookup is always true.
		  if (owner.c_num_match_units == 1) {
			 // if-generate not necessary
			 owner.assign(owner.getNet(mux_out.resetNdx().setNdx(0)),
								  owner.getNet(logic_1));
		  }

		  // *******************************************
		  // connect inputs to trigger sequencer
		  // *******************************************

		  // d(0) = mux_out
		  // d(1) = '1'
		  // d(2) = match_0
		  // d(3) = state(0)
		  owner.assign(owner.getNet(s0_din.resetNdx().setNdx(3)),
							owner.getNet(state.resetNdx().setNdx(0)));
		  // Per the mapping above, bit 3 feeds back state 0's own flop output and bit 2 carries
		  // match unit 0 for every state.
		  owner.assign(owner.getNet(s0_din.resetNdx().setNdx(2)),
							owner.getNet(match0_set));
		  owner.assign(owner.getNet(s0_din.resetNdx().setNdx(1)),
							owner.getNet(logic_1));
		  owner.assign(owner.getNet(s0_din.resetNdx().setNdx(0)),
							owner.getNet(mux_out_set.resetNdx().setNdx(0)));

		  {
			 // The configurable 4-input lookup for state 0 combines s0_din into and_out(0). Its
			 // contents are loaded serially through cfg_din and cfg_dout under cfg_clk and cfg_en.
			 cfglut4 tmpCFGLUT4 = new cfglut4();

			 tmpCFGLUT4.setName("s0_cfg");
			 try {
				owner.setParameter(tmpCFGLUT4, "c_srl16_type", owner.c_srl16_type);
			 } catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " +
														 e.getMessage());
			 }
			 owner.addChild(tmpCFGLUT4, targetDeviceFamily);
			 // Continues the configuration chain from the bottom of the sel registers into the
			 // lookup of state 0.
			 tmpCFGLUT4.connectNet("cfg_din",
										  owner.getNet(sel.resetNdx().setNdx(0)));
			 tmpCFGLUT4.connectNet("i", owner.getNet(s0_din.resetNdx()));
			 tmpCFGLUT4.connectNet("cfg_dout", owner.getNet(cfg.resetNdx().
																			 setNdx(0)));
			 tmpCFGLUT4.connectNet("cfg_en", owner.getNet(owner.cfg_en));
			 tmpCFGLUT4.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
			 tmpCFGLUT4.connectNet("o", owner.getNet(and_out.resetNdx().
																setNdx(0)));
			 owner.defaultUnconnectedPorts(tmpCFGLUT4);
		  }  // end generate s0_cfg (cfg_lut_4i instantiation)
  
		  // The state flop preset is tied to cfg_en, so state(0) is forced high while configuring
		  // and reset through ireset(0).
		  if (owner.c_srl16_type == 1) {
			 // if-generate not necessary
			 // *******************************************
			 // c_srl16_type = 1 connect State 0   =====  SRL16E
			 // *******************************************
			 {
				fdpr tmpFDPR = new fdpr();

				tmpFDPR.setName("u_srl1/u_fdr0");
				owner.addChild(tmpFDPR, targetDeviceFamily);
				tmpFDPR.connectNet("r",
										 owner.getNet(ireset.resetNdx().
														  setNdx(0)));
				tmpFDPR.connectNet("q", owner.getNet(state.resetNdx().
																 setNdx(0)));
				tmpFDPR.connectNet("pre", owner.getNet(owner.cfg_en));
				tmpFDPR.connectNet("d", owner.getNet(and_out.resetNdx().
																 setNdx(0)));
				tmpFDPR.connectNet("c", owner.getNet(owner.clk));
				owner.defaultUnconnectedPorts(tmpFDPR);
			 }
		  }  // end generate srl1 (SRL16E)

		  // FDR variant: the state flop has only the synchronous reset ireset(0), with no preset
		  // during configuration.
		  if (owner.c_srl16_type != 1) {

			 FDR tmpFDR = new FDR(owner.getNet(and_out.resetNdx().
														  setNdx(0)),
										 owner.getNet(owner.clk),
										 owner.getNet(ireset.resetNdx().
														  setNdx(0)),
										 owner.getNet(state.resetNdx().
														  setNdx(0)));
			 tmpFDR.setName("u_srl/u_fdr0");
			 tmpFDR.implement(targetDeviceFamily);
			 owner.addChildSim(tmpFDR);
		  }  // end generate srl                                  => SRL16

		}  // end global assignments

		// Builds states 1 through c_num_tseq_states-1 in ascending order, each stage chaining on
		// the state before it.
		for (int n = Services.RangeIterator.init(1);
			  Services.RangeIterator.more(n, 1, owner.c_num_tseq_states - 1, true);
			  n = Services.RangeIterator.next(n, true)) {

		  // A fresh 4-bit input net per state, registered under a name that includes n so that the
		  // stages do not collide.
		  base_std_logic_1164.std_logic_vector s_din = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
		  owner.addNet("u_states/" + n + "/" +
							"s_din", s_din);
		  {

			 if (owner.c_num_match_units > 1) {
				// if-generate not necessary
				{
				  async_mux tmpMux = new async_mux();

				  tmpMux.setName("u_states/" + n + "/" +
									  "u_mus" + "/" + "u_mux");

				  try {
					 owner.setParameter(tmpMux, "s_width", sel_width);
					 owner.setParameter(tmpMux, "device_family", owner.c_device_family);
				  } catch (Exception e) {
					 e.printStackTrace();
					 throw new ElaborationException("Setting generic parameters: " +
															  e.getMessage());
				  }
				  owner.addChild(tmpMux, targetDeviceFamily);
				  tmpMux.connectNet("i", owner.getNet(buffered_match.resetNdx()));
				  tmpMux.connectNet("s", owner.getNet(sel.resetNdx().
																  setNdx(new Range(((n + 1) * sel_width) - 1, (n * sel_width), false))));
				  tmpMux.connectNet("o", owner.getNet(mux_out.resetNdx().
																	 setNdx(n)));
				  owner.defaultUnconnectedPorts(tmpMux);
				}
			 }  // end generate mus (mux instantiation)

			 // Same cfg_en OR as in state 0, forcing mux_out_set(n) high during configuration.
			 if (owner.c_srl16_type == 1) {  // SRL16E
				{
				  LUT2 tmpLUT2 = new LUT2(Services.to_String("1110"),
												  owner.getNet(mux_out.resetNdx().
																	setNdx(n)),
												  owner.getNet(owner.cfg_en),
												  owner.getNet(mux_out_set.resetNdx().
																	setNdx(n)));
				  tmpLUT2.setName("u_states/" + n + "/" +
										"u_mos" + "/" + "u_lut_mux");
				  tmpLUT2.implement(targetDeviceFamily);
				  owner.addChildSim(tmpLUT2);
				}  // end generate lut_mux
			 }  // end generate set1

			 if (owner.c_srl16_type != 1) {  // not SR16E
				owner.assign(owner.getNet(mux_out_set.resetNdx().
												  setNdx(n)),
								 owner.getNet(mux_out.resetNdx().
													setNdx(n)));
			 }

			 // With one match unit, input 0 of every state's lookup is tied high, as in state 0.
			 if (owner.c_num_match_units == 1) {
				// if-generate not necessary
				owner.assign(owner.getNet(mux_out.resetNdx().
												  setNdx(n)),
								 owner.getNet(logic_1));
			 }

			 // *******************************************
			 // connect inputs to trigger sequencer
			 // *******************************************
			 owner.assign(owner.getNet(s_din.resetNdx().setNdx(3)),
							  owner.getNet(state.resetNdx().
												setNdx(n)));
			 owner.assign(owner.getNet(s_din.resetNdx().setNdx(2)),
							  owner.getNet(match0_set));
			 // Bit 1 carries the output of the previous state, where state 0 has a constant '1'
			 // instead, which is how the states form a sequence.
			 owner.assign(owner.getNet(s_din.resetNdx().setNdx(1)),
							  owner.getNet(state.resetNdx().
												setNdx(n - 1)));
			 owner.assign(owner.getNet(s_din.resetNdx().setNdx(0)),
							  owner.getNet(mux_out_set.resetNdx().
												setNdx(n)));

			 {
				cfglut4 tmpCFGLUT4 = new cfglut4();

				tmpCFGLUT4.setName("u_states/" + n + "/" +
										 "si_cfg");
				try {
				  owner.setParameter(tmpCFGLUT4, "c_srl16_type", owner.c_srl16_type);
				} catch (Exception e) {
				  e.printStackTrace();
				  throw new ElaborationException("Setting generic parameters: " +
														   e.getMessage());
				}
				owner.addChild(tmpCFGLUT4, targetDeviceFamily);
				// Takes configuration data from the previous stage's cfg_dout, so bits pass
				// through the states in index order before reaching the cfg_dout port.
				tmpCFGLUT4.connectNet("cfg_din",
											 owner.getNet(cfg.resetNdx().
																 setNdx(n - 1)));
				tmpCFGLUT4.connectNet("i", owner.getNet(s_din.resetNdx()));
				tmpCFGLUT4.connectNet("cfg_dout", owner.getNet(cfg.resetNdx().
																			  setNdx(n)));
				tmpCFGLUT4.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				tmpCFGLUT4.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				tmpCFGLUT4.connectNet("o", owner.getNet(and_out.resetNdx().
																	 setNdx(n)));
				owner.defaultUnconnectedPorts(tmpCFGLUT4);
			 }

			 if (owner.c_srl16_type == 1) {
				// if-generate not necessary
				{
				  fdpr tmpFDPR = new fdpr();

				  tmpFDPR.setName("u_states/" + n + "/" +
										  "u_srl1" + "/" + "u_fdr0");
				  owner.addChild(tmpFDPR, targetDeviceFamily);
				  // Every state flop uses ireset(0); only final_fdr uses ireset(1).
				  tmpFDPR.connectNet("r", owner.getNet(ireset.resetNdx().
																	setNdx(0)));
				  tmpFDPR.connectNet("q", owner.getNet(state.resetNdx().
																	 setNdx(n)));
				  tmpFDPR.connectNet("pre", owner.getNet(owner.cfg_en));
				  tmpFDPR.connectNet("d", owner.getNet(and_out.resetNdx().
																	setNdx(n)));
				  tmpFDPR.connectNet("c", owner.getNet(owner.clk));
				  owner.defaultUnconnectedPorts(tmpFDPR);
				}
			 }  // end generate srl1

			 if (owner.c_srl16_type != 1) {
				// if-generate not necessary
				{
				  FDR tmpFDR = new FDR(owner.getNet(and_out.resetNdx().
																setNdx(n)),
											  owner.getNet(owner.clk),
											  owner.getNet(ireset.resetNdx().
																setNdx(0)),
											  owner.getNet(state.resetNdx().
																setNdx(n)));
				  tmpFDR.setName("u_states/" + n + "/" +
										"u_srl" + "/" + "u_fdr0");
				  tmpFDR.implement(targetDeviceFamily);
				  owner.addChildSim(tmpFDR);
				}
			 }

		  }  // end instantiate SRL
		}  // end generate u_states

		// end_trig_gen FDR
		{
		  // Registers the last state into itrigger on clk, so trigger rises one clock after the
		  // final state is set and is then cleared through ireset(1).
		  FDR tmpFDR = new FDR(owner.getNet(state.resetNdx().
													 setNdx(owner.c_num_tseq_states - 1)),
									owner.getNet(owner.clk),
									owner.getNet(ireset.resetNdx().setNdx(1)),
									owner.getNet(itrigger));
		  tmpFDR.setName("final_fdr");
		  tmpFDR.implement(targetDeviceFamily);
		  owner.addChildSim(tmpFDR);
		}
	 }
  }
}
