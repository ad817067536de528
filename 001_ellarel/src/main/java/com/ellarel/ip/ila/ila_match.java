/*
 * Builds the structural netlist of a one-bit match block for a simulation model. The constructor
 * declares the parameters and ports. setPortWidths reads any parameter overrides and creates the
 * port nets. architectureBody then looks those nets up and hands them to the nested virtex
 * implementation. virtex.implementStructure picks one of eight match-unit children by
 * c_match_unit_type and feeds it din, reset, clk and the serial cfg_clk/cfg_en/cfg_din/cfg_dout
 * chain; for types 4 to 7 it first routes cfg_din through a 16-stage shift register whose output
 * also drives the unit's mode input. The port-net fields are shared state that is assigned only in
 * setPorts, so setPortWidths has to run before architectureBody for the nets to exist.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.SRL16E;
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
 * Module whose six int parameters shape the structure built at elaboration; each field holds a
 * default that setParameters may overwrite with the instance's own parameter value.
 */
public class ila_match extends Module {
	/**
	 * Selects the match child in implementStructure; only 0 through 7 build one, and the default 1
	 * picks ila_match_gandx.
	 */
	private int          c_match_unit_type = 1;         // Integer 
	/**
	 * Width of din; setPorts builds din with Range(c_din_width-1, 0, false), so the default 9
	 * gives bounds 8 and 0, nine elements, and the same value is forwarded to every match child.
	 */
	private int          c_din_width = 9;               // Integer 
	/**
	 * For types 4 to 7, 0 selects the xsrl16e module for the mode path, 1 a SRL16E followed by an
	 * FDP, and any other value a SRL16E with mode_q tied straight to mode_d; the value is also
	 * forwarded to every match child.
	 */
	private int          c_srl16_type = 2;              // Integer 
	/**
	 * Forwarded unchanged to each match child; nothing else in this class reads it.
	 */
	private int          c_use_rpm = 1;                 // Integer 
	/**
	 * Forwarded unchanged to each match child; nothing else in this class reads it.
	 */
	private int          c_use_input_reg = 1;           // Integer 
	/**
	 * For types 0 to 5, chooses the output stage at the end of implementStructure: 0 is a direct
	 * assignment, 1 an FDPE register, and any other value adds neither. It is forwarded only to
	 * the range children of types 6 and 7, because types 0 to 5 always give their child 1.
	 */
	private int          c_use_output_reg = 1;          // Integer 

	// Nets corresponding to ports.
	private base_std_logic_1164.std_logic  clk; // input
	/**
	 * Two-element vector: element 0 goes to the reset of match types 0 to 5, element 1 to the
	 * output FDPE, and types 6 and 7 receive the whole vector.
	 */
	private base_std_logic_1164.std_logic_vector  reset; // input
	/**
	 * Sized from c_din_width in setPorts and passed whole to every match child.
	 */
	private base_std_logic_1164.std_logic_vector  din; // input
	/**
	 * For types 0 to 5 it is driven from dout_tmp, directly or through the FDPE; for types 6 and 7
	 * the range child drives it.
	 */
	private base_std_logic_1164.std_logic  dout; // output
	private base_std_logic_1164.std_logic  cfg_clk; // input
	private base_std_logic_1164.std_logic  cfg_en; // input
	private base_std_logic_1164.std_logic  cfg_din; // input
	/**
	 * Driven by whichever match child is built, so that child's cfg_dout is the end of the serial
	 * configuration chain.
	 */
	private base_std_logic_1164.std_logic  cfg_dout; // output

	/**
	 * architectureBody builds structure only when findImplementation returns "virtex", and this
	 * array lists no other name.
	 */
	private static String[] architectureMaps = { "virtex", "virtex" };


	/**
	 * Registers the parameters first and then the eight ports. The second addPort argument follows
	 * the field comments, 0 for inputs and 1 for outputs, and the third is 0 only for the two
	 * vector ports reset and din. Port nets are not created here; that waits for setPortWidths.
	 */
	public ila_match() {
		addParameters();
		addPort("clk", 0, 1);
		addPort("reset", 0, 0);
		addPort("din", 0, 0);
		addPort("dout", 1, 1);
		addPort("cfg_clk", 0, 1);
		addPort("cfg_en", 0, 1);
		addPort("cfg_din", 0, 1);
		addPort("cfg_dout", 1, 1);
	}  // ila_match()


	/**
	 * Registers each parameter with its field's current value as the default and hides it from
	 * display.
	 */
	protected void addParameters() {
		try {
		addParam("c_match_unit_type", c_match_unit_type);
		setParamDisplayable("c_match_unit_type", false);
		addParam("c_din_width", c_din_width);
		setParamDisplayable("c_din_width", false);
		addParam("c_srl16_type", c_srl16_type);
		setParamDisplayable("c_srl16_type", false);
		addParam("c_use_rpm", c_use_rpm);
		setParamDisplayable("c_use_rpm", false);
		addParam("c_use_input_reg", c_use_input_reg);
		setParamDisplayable("c_use_input_reg", false);
		addParam("c_use_output_reg", c_use_output_reg);
		setParamDisplayable("c_use_output_reg", false);
		}
		catch (Exception e) {
			e.printStackTrace();
			// Any failure while registering is printed and rethrown as ElaborationException, which
			// stops elaboration of this module.
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}  // addParameters()


	/**
	 * Maps the target string t through architectureMaps; a null result throws
	 * UnimplementedArchitectureException before any net is looked up. getPortNets runs before the
	 * virtex build, which reads every port field through owner.getNet. t is then used as the
	 * target for every child added.
	 */
	public void architectureBody(String t) {
		String  arch  =  findImplementation(t, architectureMaps);
		if (arch == null) {
			throw new UnimplementedArchitectureException(this, t);
		}  // if
		getPortNets();
		if (arch.equals("virtex")) {
			virtex  impl  =  new virtex(this);
			impl.implementStructure(t);
		}  // if
	}  


	/**
	 * Pairs each port name with its net field. The fields are assigned only in setPorts, so this
	 * depends on setPortWidths having run first; failures become ElaborationException with the
	 * message prefixed by Processing ports.
	 */
	private void getPortNets() {
		try {
			getPortNet("clk", clk);
			getPortNet("reset", reset);
			getPortNet("din", din);
			getPortNet("dout", dout);
			getPortNet("cfg_clk", cfg_clk);
			getPortNet("cfg_en", cfg_en);
			getPortNet("cfg_din", cfg_din);
			getPortNet("cfg_dout", cfg_dout);
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}  // getPortNets()


	/**
	 * Reads each parameter back with the field's value as the fallback, so an instance without an
	 * override keeps the defaults declared above.
	 */
	private void setParameters() {
		try {
			c_match_unit_type = getParameter("c_match_unit_type", c_match_unit_type);
			c_din_width = getParameter("c_din_width", c_din_width);
			c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
			c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
			c_use_input_reg = getParameter("c_use_input_reg", c_use_input_reg);
			c_use_output_reg = getParameter("c_use_output_reg", c_use_output_reg);
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}  // setParameters()


	/**
	 * The order matters: parameters first, then port nets sized from them, then each net's width
	 * recorded under its port name. Calling setPorts before setParameters would size din from the
	 * default width of 9 instead of the instance value.
	 */
	public void setPortWidths() {
		setParameters();
		setPorts();
		try {
			setPortWidth("clk", clk);
			setPortWidth("reset", reset);
			setPortWidth("din", din);
			setPortWidth("dout", dout);
			setPortWidth("cfg_clk", cfg_clk);
			setPortWidth("cfg_en", cfg_en);
			setPortWidth("cfg_din", cfg_din);
			setPortWidth("cfg_dout", cfg_dout);
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}  // setPortWidths()


	private void setPorts() {
		try {
			// Create port nets
			clk = new base_std_logic_1164.std_logic();
			// reset always has two elements, bounds 1 and 0, whatever the parameters are;
			// implementStructure uses index 0 and index 1 separately.
			reset = (base_std_logic_1164.std_logic_vector) ((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(1, 0, false)).init().resetNdx();
			// For c_din_width = 16 the bounds are 15 and 0, giving 16 elements.
			din = (base_std_logic_1164.std_logic_vector) ((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range((c_din_width-1), 0, false)).init().resetNdx();
			dout = new base_std_logic_1164.std_logic();
			cfg_clk = new base_std_logic_1164.std_logic();
			cfg_en = new base_std_logic_1164.std_logic();
			cfg_din = new base_std_logic_1164.std_logic();
			cfg_dout = new base_std_logic_1164.std_logic();
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}  // setPorts()


	/**
	 * Builds the structure for the virtex architecture on behalf of owner by reading owner's
	 * parameter fields and port nets directly; architectureBody creates a new instance for each
	 * call and uses it once.
	 */
	static class virtex extends Implementation {
		private final ila_match  owner;
		private String  targetDeviceFamily;

		// Internal nets of owner.
		base_std_logic_1164.std_logic  logic_1;
		/**
		 * logic_1 and logic_0 receive the constants '1' and '0' in implementStructure; logic_1
		 * feeds every shift-register address input and the enable input of the output FDPE.
		 */
		base_std_logic_1164.std_logic  logic_0;
		/**
		 * Output of match types 0 to 5 ahead of the optional output register; types 6 and 7 bypass
		 * it.
		 */
		base_std_logic_1164.std_logic  dout_tmp;


		/**
		 * Creates the internal net objects only; implementStructure registers them with owner
		 * later through addNets.
		 */
		virtex(ila_match  owner) {
			this.owner = owner;
			// Create internal nets
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			dout_tmp = new base_std_logic_1164.std_logic();
		}


		/**
		 * Registers the three internal nets by name so owner.getNet can resolve them;
		 * implementStructure calls this before any getNet on them.
		 */
		private void addNets() {
			owner.addNet("logic_1", logic_1);
			owner.addNet("logic_0", logic_0);
			owner.addNet("dout_tmp", dout_tmp);
		}


		/**
		 * Each c_match_unit_type test is a separate if, not an else-if, but the values are
		 * distinct, so at most one branch runs. A value outside 0 to 7 builds no match child and
		 * also skips the output stage.
		 */
		protected void implementStructure(String t) {
			this.targetDeviceFamily = t;
			addNets();
			// Adds a child BaseSim named pldirv, with placement version 1 and a vector placement
			// template, for every unit type before any match logic is built.
			BaseSim  __pldirv0  =  new BaseSim();
			__pldirv0.setName("pldirv");
			__pldirv0.setPlacementVersion(1);
			__pldirv0.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(__pldirv0);
			// Drives the constant nets before any child is wired to them.
			owner.assign(owner.getNet(logic_1), owner.getNet('1'));
			owner.assign(owner.getNet(logic_0), owner.getNet('0'));
			// Instantiate the match unit selected by c_match_unit_type
			if (owner.c_match_unit_type == 0) {
				// Types 0 to 3 share one pattern: push the parameters, add the child for target t,
				// then connect its ports. The child's dout goes to dout_tmp and only reset element
				// 0 is connected.
				ila_match_gand  i_mut_gand$u_match  =  new ila_match_gand();
				i_mut_gand$u_match.setName("i_mut_gand/u_match");
				try {
					// A parameter failure is printed and rethrown as ElaborationException before
					// the child is added.
					owner.setParameter(i_mut_gand$u_match, "c_din_width", owner.c_din_width);
					owner.setParameter(i_mut_gand$u_match, "c_use_rpm", owner.c_use_rpm);
					owner.setParameter(i_mut_gand$u_match, "c_srl16_type", owner.c_srl16_type);
					// The child always gets the literal 1 here, whatever owner.c_use_output_reg
					// is; the owner's own setting is applied later, on dout_tmp.
					owner.setParameter(i_mut_gand$u_match, "c_use_output_reg", 1);
					owner.setParameter(i_mut_gand$u_match, "c_use_input_reg", owner.c_use_input_reg);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				// addChild comes after every setParameter call and before any connectNet, the
				// order every module child in this method follows.
				owner.addChild(i_mut_gand$u_match, t);
				i_mut_gand$u_match.connectNet("dout", owner.getNet(dout_tmp));
				i_mut_gand$u_match.connectNet("cfg_din", owner.getNet(owner.cfg_din));
				i_mut_gand$u_match.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
				i_mut_gand$u_match.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				i_mut_gand$u_match.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				// Indexes reset at 0; element 1 is kept for the output FDPE.
				i_mut_gand$u_match.connectNet("reset", (owner.getNet(((ObjectArray) owner.reset).resetNdx().setNdx(0))));
				// The whole din vector is passed, sized by the same c_din_width the child receives
				// as a parameter.
				i_mut_gand$u_match.connectNet("din", (owner.getNet(((ObjectArray) owner.din).resetNdx())));
				i_mut_gand$u_match.connectNet("clk", owner.getNet(owner.clk));
				defaultUnconnectedPorts(i_mut_gand$u_match);
			}  // if
			// Same wiring as type 0, with ila_match_gandx as the child; this is the branch the
			// default parameters take.
			if (owner.c_match_unit_type == 1) {
				ila_match_gandx  i_mut_gandx$u_match  =  new ila_match_gandx();
				i_mut_gandx$u_match.setName("i_mut_gandx/u_match");
				try {
					owner.setParameter(i_mut_gandx$u_match, "c_din_width", owner.c_din_width);
					owner.setParameter(i_mut_gandx$u_match, "c_use_rpm", owner.c_use_rpm);
					owner.setParameter(i_mut_gandx$u_match, "c_srl16_type", owner.c_srl16_type);
					owner.setParameter(i_mut_gandx$u_match, "c_use_output_reg", 1);
					owner.setParameter(i_mut_gandx$u_match, "c_use_input_reg", owner.c_use_input_reg);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_mut_gandx$u_match, t);
				i_mut_gandx$u_match.connectNet("dout", owner.getNet(dout_tmp));
				i_mut_gandx$u_match.connectNet("cfg_din", owner.getNet(owner.cfg_din));
				i_mut_gandx$u_match.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
				i_mut_gandx$u_match.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				i_mut_gandx$u_match.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				i_mut_gandx$u_match.connectNet("reset", (owner.getNet(((ObjectArray) owner.reset).resetNdx().setNdx(0))));
				i_mut_gandx$u_match.connectNet("din", (owner.getNet(((ObjectArray) owner.din).resetNdx())));
				i_mut_gandx$u_match.connectNet("clk", owner.getNet(owner.clk));
				defaultUnconnectedPorts(i_mut_gandx$u_match);
			}  // if
			// Same wiring as type 0, with ila_match_gor as the child.
			if (owner.c_match_unit_type == 2) {
				ila_match_gor  i_mut_gor$u_match  =  new ila_match_gor();
				i_mut_gor$u_match.setName("i_mut_gor/u_match");
				try {
					owner.setParameter(i_mut_gor$u_match, "c_din_width", owner.c_din_width);
					owner.setParameter(i_mut_gor$u_match, "c_use_rpm", owner.c_use_rpm);
					owner.setParameter(i_mut_gor$u_match, "c_srl16_type", owner.c_srl16_type);
					owner.setParameter(i_mut_gor$u_match, "c_use_output_reg", 1);
					owner.setParameter(i_mut_gor$u_match, "c_use_input_reg", owner.c_use_input_reg);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_mut_gor$u_match, t);
				i_mut_gor$u_match.connectNet("dout", owner.getNet(dout_tmp));
				i_mut_gor$u_match.connectNet("cfg_din", owner.getNet(owner.cfg_din));
				i_mut_gor$u_match.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
				i_mut_gor$u_match.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				i_mut_gor$u_match.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				i_mut_gor$u_match.connectNet("reset", (owner.getNet(((ObjectArray) owner.reset).resetNdx().setNdx(0))));
				i_mut_gor$u_match.connectNet("din", (owner.getNet(((ObjectArray) owner.din).resetNdx())));
				i_mut_gor$u_match.connectNet("clk", owner.getNet(owner.clk));
				defaultUnconnectedPorts(i_mut_gor$u_match);
			}  // if
			// Same wiring as type 0, with ila_match_gorx as the child.
			if (owner.c_match_unit_type == 3) {
				ila_match_gorx  i_mut_gorx$u_match  =  new ila_match_gorx();
				i_mut_gorx$u_match.setName("i_mut_gorx/u_match");
				try {
					owner.setParameter(i_mut_gorx$u_match, "c_din_width", owner.c_din_width);
					owner.setParameter(i_mut_gorx$u_match, "c_use_rpm", owner.c_use_rpm);
					owner.setParameter(i_mut_gorx$u_match, "c_srl16_type", owner.c_srl16_type);
					owner.setParameter(i_mut_gorx$u_match, "c_use_output_reg", 1);
					owner.setParameter(i_mut_gorx$u_match, "c_use_input_reg", owner.c_use_input_reg);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_mut_gorx$u_match, t);
				i_mut_gorx$u_match.connectNet("dout", owner.getNet(dout_tmp));
				i_mut_gorx$u_match.connectNet("cfg_din", owner.getNet(owner.cfg_din));
				i_mut_gorx$u_match.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
				i_mut_gorx$u_match.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				i_mut_gorx$u_match.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				i_mut_gorx$u_match.connectNet("reset", (owner.getNet(((ObjectArray) owner.reset).resetNdx().setNdx(0))));
				i_mut_gorx$u_match.connectNet("din", (owner.getNet(((ObjectArray) owner.din).resetNdx())));
				i_mut_gorx$u_match.connectNet("clk", owner.getNet(owner.clk));
				defaultUnconnectedPorts(i_mut_gorx$u_match);
			}  // if
			// Types 4 to 7 add a mode path before the match child. cfg_din shifts into a 16-stage
			// shift register, and its output mode_d becomes the child's cfg_din and, through
			// mode_q, its mode input, so configuration bits reach the child only after passing
			// through the whole register.
			if (owner.c_match_unit_type == 4) {
				base_std_logic_1164.std_logic  i_mut_var$cfg_data  =  new base_std_logic_1164.std_logic();
				base_std_logic_1164.std_logic  i_mut_var$mode_d  =  new base_std_logic_1164.std_logic();
				base_std_logic_1164.std_logic  i_mut_var$mode_q  =  new base_std_logic_1164.std_logic();
				// The nets carry the i_mut_var/ prefix that matches the instance names below;
				// cfg_data is registered along with mode_d and mode_q.
				owner.addNet("i_mut_var/cfg_data", i_mut_var$cfg_data);
				owner.addNet("i_mut_var/mode_d", i_mut_var$mode_d);
				owner.addNet("i_mut_var/mode_q", i_mut_var$mode_q);
				// Any nonzero c_srl16_type uses the SRL16E primitive; 0 falls through to the
				// xsrl16e module below.
				if (owner.c_srl16_type != 0) {
					// The arguments are cfg_din, cfg_en, cfg_clk, four logic_1 nets and mode_d,
					// the same nets the xsrl16e branch connects by name to d, ce, clk, a0 to a3
					// and q. With every address bit at 1 the output is the sixteenth stage, so a
					// bit shifted in reaches mode_d after 16 enabled cfg_clk edges.
					SRL16E  i_mut_var$srl_yes$u_srl  =  new SRL16E(Services.to_String("0000000000000000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(i_mut_var$mode_d));
					i_mut_var$srl_yes$u_srl.setName("i_mut_var/srl_yes/u_srl");
					// Primitives are implemented for target t and added with addChildSim, while
					// module children go through addChild(child, t).
					i_mut_var$srl_yes$u_srl.implement(t);
					owner.addChildSim(i_mut_var$srl_yes$u_srl);
					// Type 1 adds an FDP clocked by clk rather than cfg_clk, which moves mode_d
					// into mode_q on the data clock, with cfg_en on its third input.
					if (owner.c_srl16_type == 1) {
						FDP  i_mut_var$srl_yes$srlt_eq_1$u_fdp  =  new FDP(owner.getNet(i_mut_var$mode_d), owner.getNet(owner.clk), owner.getNet(owner.cfg_en), owner.getNet(i_mut_var$mode_q));
						i_mut_var$srl_yes$srlt_eq_1$u_fdp.setName("i_mut_var/srl_yes/srlt_eq_1/u_fdp");
						i_mut_var$srl_yes$srlt_eq_1$u_fdp.implement(t);
						owner.addChildSim(i_mut_var$srl_yes$srlt_eq_1$u_fdp);
					}  // if
					// For any c_srl16_type other than 0 or 1, mode_q is a plain copy of mode_d
					// with no register between them.
					if (owner.c_srl16_type != 1) {
						owner.assign(owner.getNet(i_mut_var$mode_q), owner.getNet(i_mut_var$mode_d));
					}  // if
				}  // if
				// xsrl16e gets the same connections by port name, and mode_q again follows mode_d
				// directly.
				if (owner.c_srl16_type == 0) {
					xsrl16e  i_mut_var$srl_no$u_srl  =  new xsrl16e();
					i_mut_var$srl_no$u_srl.setName("i_mut_var/srl_no/u_srl");
					owner.addChild(i_mut_var$srl_no$u_srl, t);
					i_mut_var$srl_no$u_srl.connectNet("a2", (owner.getNet(logic_1)));
					i_mut_var$srl_no$u_srl.connectNet("a1", (owner.getNet(logic_1)));
					i_mut_var$srl_no$u_srl.connectNet("a0", (owner.getNet(logic_1)));
					i_mut_var$srl_no$u_srl.connectNet("q", (owner.getNet(i_mut_var$mode_d)));
					i_mut_var$srl_no$u_srl.connectNet("ce", (owner.getNet(owner.cfg_en)));
					i_mut_var$srl_no$u_srl.connectNet("clk", (owner.getNet(owner.cfg_clk)));
					i_mut_var$srl_no$u_srl.connectNet("d", (owner.getNet(owner.cfg_din)));
					i_mut_var$srl_no$u_srl.connectNet("a3", (owner.getNet(logic_1)));
					defaultUnconnectedPorts(i_mut_var$srl_no$u_srl);
					owner.assign(owner.getNet(i_mut_var$mode_q), owner.getNet(i_mut_var$mode_d));
				}  // if
				// c_enable_transitions is 0 here and 1 for type 5; that is the only parameter
				// difference between the two ila_match_var instances.
				ila_match_var  i_mut_var$u_match  =  new ila_match_var();
				i_mut_var$u_match.setName("i_mut_var/u_match");
				try {
					owner.setParameter(i_mut_var$u_match, "c_enable_transitions", 0);
					owner.setParameter(i_mut_var$u_match, "c_din_width", owner.c_din_width);
					owner.setParameter(i_mut_var$u_match, "c_use_rpm", owner.c_use_rpm);
					owner.setParameter(i_mut_var$u_match, "c_srl16_type", owner.c_srl16_type);
					owner.setParameter(i_mut_var$u_match, "c_use_output_reg", 1);
					owner.setParameter(i_mut_var$u_match, "c_use_input_reg", owner.c_use_input_reg);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_mut_var$u_match, t);
				i_mut_var$u_match.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
				i_mut_var$u_match.connectNet("clk", owner.getNet(owner.clk));
				// Like types 0 to 3, the result goes to dout_tmp and only reset element 0 is
				// connected.
				i_mut_var$u_match.connectNet("dout", owner.getNet(dout_tmp));
				i_mut_var$u_match.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				i_mut_var$u_match.connectNet("din", (owner.getNet(((ObjectArray) owner.din).resetNdx())));
				i_mut_var$u_match.connectNet("mode", owner.getNet(i_mut_var$mode_q));
				i_mut_var$u_match.connectNet("reset", (owner.getNet(((ObjectArray) owner.reset).resetNdx().setNdx(0))));
				i_mut_var$u_match.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				// cfg_din comes from mode_d, not owner.cfg_din, so the child's configuration input
				// is the shift-register output; the child's cfg_dout then closes the chain at
				// owner.cfg_dout.
				i_mut_var$u_match.connectNet("cfg_din", owner.getNet(i_mut_var$mode_d));
				defaultUnconnectedPorts(i_mut_var$u_match);
			}  // if
			// Identical to type 4 except for the i_mut_varx names and c_enable_transitions set to
			// 1.
			if (owner.c_match_unit_type == 5) {
				base_std_logic_1164.std_logic  i_mut_varx$cfg_data  =  new base_std_logic_1164.std_logic();
				base_std_logic_1164.std_logic  i_mut_varx$mode_d  =  new base_std_logic_1164.std_logic();
				base_std_logic_1164.std_logic  i_mut_varx$mode_q  =  new base_std_logic_1164.std_logic();
				owner.addNet("i_mut_varx/cfg_data", i_mut_varx$cfg_data);
				owner.addNet("i_mut_varx/mode_d", i_mut_varx$mode_d);
				owner.addNet("i_mut_varx/mode_q", i_mut_varx$mode_q);
				if (owner.c_srl16_type != 0) {
					SRL16E  i_mut_varx$srl_yes$u_srl  =  new SRL16E(Services.to_String("0000000000000000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(i_mut_varx$mode_d));
					i_mut_varx$srl_yes$u_srl.setName("i_mut_varx/srl_yes/u_srl");
					i_mut_varx$srl_yes$u_srl.implement(t);
					owner.addChildSim(i_mut_varx$srl_yes$u_srl);
					if (owner.c_srl16_type == 1) {
						FDP  i_mut_varx$srl_yes$srlt_eq_1$u_fdp  =  new FDP(owner.getNet(i_mut_varx$mode_d), owner.getNet(owner.clk), owner.getNet(owner.cfg_en), owner.getNet(i_mut_varx$mode_q));
						i_mut_varx$srl_yes$srlt_eq_1$u_fdp.setName("i_mut_varx/srl_yes/srlt_eq_1/u_fdp");
						i_mut_varx$srl_yes$srlt_eq_1$u_fdp.implement(t);
						owner.addChildSim(i_mut_varx$srl_yes$srlt_eq_1$u_fdp);
					}  // if
					if (owner.c_srl16_type != 1) {
						owner.assign(owner.getNet(i_mut_varx$mode_q), owner.getNet(i_mut_varx$mode_d));
					}  // if
				}  // if
				if (owner.c_srl16_type == 0) {
					xsrl16e  i_mut_varx$srl_no$u_srl  =  new xsrl16e();
					i_mut_varx$srl_no$u_srl.setName("i_mut_varx/srl_no/u_srl");
					owner.addChild(i_mut_varx$srl_no$u_srl, t);
					i_mut_varx$srl_no$u_srl.connectNet("a2", (owner.getNet(logic_1)));
					i_mut_varx$srl_no$u_srl.connectNet("a1", (owner.getNet(logic_1)));
					i_mut_varx$srl_no$u_srl.connectNet("a0", (owner.getNet(logic_1)));
					i_mut_varx$srl_no$u_srl.connectNet("q", (owner.getNet(i_mut_varx$mode_d)));
					i_mut_varx$srl_no$u_srl.connectNet("ce", (owner.getNet(owner.cfg_en)));
					i_mut_varx$srl_no$u_srl.connectNet("clk", (owner.getNet(owner.cfg_clk)));
					i_mut_varx$srl_no$u_srl.connectNet("d", (owner.getNet(owner.cfg_din)));
					i_mut_varx$srl_no$u_srl.connectNet("a3", (owner.getNet(logic_1)));
					defaultUnconnectedPorts(i_mut_varx$srl_no$u_srl);
					owner.assign(owner.getNet(i_mut_varx$mode_q), owner.getNet(i_mut_varx$mode_d));
				}  // if
				ila_match_var  i_mut_varx$u_match  =  new ila_match_var();
				i_mut_varx$u_match.setName("i_mut_varx/u_match");
				try {
					owner.setParameter(i_mut_varx$u_match, "c_enable_transitions", 1);
					owner.setParameter(i_mut_varx$u_match, "c_din_width", owner.c_din_width);
					owner.setParameter(i_mut_varx$u_match, "c_use_rpm", owner.c_use_rpm);
					owner.setParameter(i_mut_varx$u_match, "c_srl16_type", owner.c_srl16_type);
					owner.setParameter(i_mut_varx$u_match, "c_use_output_reg", 1);
					owner.setParameter(i_mut_varx$u_match, "c_use_input_reg", owner.c_use_input_reg);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_mut_varx$u_match, t);
				i_mut_varx$u_match.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
				i_mut_varx$u_match.connectNet("clk", owner.getNet(owner.clk));
				i_mut_varx$u_match.connectNet("dout", owner.getNet(dout_tmp));
				i_mut_varx$u_match.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				i_mut_varx$u_match.connectNet("din", (owner.getNet(((ObjectArray) owner.din).resetNdx())));
				i_mut_varx$u_match.connectNet("mode", owner.getNet(i_mut_varx$mode_q));
				i_mut_varx$u_match.connectNet("reset", (owner.getNet(((ObjectArray) owner.reset).resetNdx().setNdx(0))));
				i_mut_varx$u_match.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				i_mut_varx$u_match.connectNet("cfg_din", owner.getNet(i_mut_varx$mode_d));
				defaultUnconnectedPorts(i_mut_varx$u_match);
			}  // if
			// Same mode path as type 4, but the child is ila_match_range, and its output, reset
			// and c_use_output_reg handling differ from types 0 to 5.
			if (owner.c_match_unit_type == 6) {
				base_std_logic_1164.std_logic  i_mut_range$cfg_data  =  new base_std_logic_1164.std_logic();
				base_std_logic_1164.std_logic  i_mut_range$mode_d  =  new base_std_logic_1164.std_logic();
				base_std_logic_1164.std_logic  i_mut_range$mode_q  =  new base_std_logic_1164.std_logic();
				owner.addNet("i_mut_range/cfg_data", i_mut_range$cfg_data);
				owner.addNet("i_mut_range/mode_d", i_mut_range$mode_d);
				owner.addNet("i_mut_range/mode_q", i_mut_range$mode_q);
				if (owner.c_srl16_type != 0) {
					SRL16E  i_mut_range$srl_yes$u_srl  =  new SRL16E(Services.to_String("0000000000000000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(i_mut_range$mode_d));
					i_mut_range$srl_yes$u_srl.setName("i_mut_range/srl_yes/u_srl");
					i_mut_range$srl_yes$u_srl.implement(t);
					owner.addChildSim(i_mut_range$srl_yes$u_srl);
					if (owner.c_srl16_type == 1) {
						FDP  i_mut_range$srl_yes$srlt_eq_1$u_fdp  =  new FDP(owner.getNet(i_mut_range$mode_d), owner.getNet(owner.clk), owner.getNet(owner.cfg_en), owner.getNet(i_mut_range$mode_q));
						i_mut_range$srl_yes$srlt_eq_1$u_fdp.setName("i_mut_range/srl_yes/srlt_eq_1/u_fdp");
						i_mut_range$srl_yes$srlt_eq_1$u_fdp.implement(t);
						owner.addChildSim(i_mut_range$srl_yes$srlt_eq_1$u_fdp);
					}  // if
					if (owner.c_srl16_type != 1) {
						owner.assign(owner.getNet(i_mut_range$mode_q), owner.getNet(i_mut_range$mode_d));
					}  // if
				}  // if
				if (owner.c_srl16_type == 0) {
					xsrl16e  i_mut_range$srl_no$u_srl  =  new xsrl16e();
					i_mut_range$srl_no$u_srl.setName("i_mut_range/srl_no/u_srl");
					owner.addChild(i_mut_range$srl_no$u_srl, t);
					i_mut_range$srl_no$u_srl.connectNet("a2", (owner.getNet(logic_1)));
					i_mut_range$srl_no$u_srl.connectNet("a1", (owner.getNet(logic_1)));
					i_mut_range$srl_no$u_srl.connectNet("a0", (owner.getNet(logic_1)));
					i_mut_range$srl_no$u_srl.connectNet("q", (owner.getNet(i_mut_range$mode_d)));
					i_mut_range$srl_no$u_srl.connectNet("ce", (owner.getNet(owner.cfg_en)));
					i_mut_range$srl_no$u_srl.connectNet("clk", (owner.getNet(owner.cfg_clk)));
					i_mut_range$srl_no$u_srl.connectNet("d", (owner.getNet(owner.cfg_din)));
					i_mut_range$srl_no$u_srl.connectNet("a3", (owner.getNet(logic_1)));
					defaultUnconnectedPorts(i_mut_range$srl_no$u_srl);
					owner.assign(owner.getNet(i_mut_range$mode_q), owner.getNet(i_mut_range$mode_d));
				}  // if
				ila_match_range  i_mut_range$u_match  =  new ila_match_range();
				i_mut_range$u_match.setName("i_mut_range/u_match");
				try {
					owner.setParameter(i_mut_range$u_match, "c_enable_transitions", 0);
					owner.setParameter(i_mut_range$u_match, "c_din_width", owner.c_din_width);
					owner.setParameter(i_mut_range$u_match, "c_use_rpm", owner.c_use_rpm);
					owner.setParameter(i_mut_range$u_match, "c_srl16_type", owner.c_srl16_type);
					// Unlike types 0 to 5, this forwards the owner's c_use_output_reg, because no
					// output stage follows a range child.
					owner.setParameter(i_mut_range$u_match, "c_use_output_reg", owner.c_use_output_reg);
					owner.setParameter(i_mut_range$u_match, "c_use_input_reg", owner.c_use_input_reg);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_mut_range$u_match, t);
				i_mut_range$u_match.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
				i_mut_range$u_match.connectNet("clk", owner.getNet(owner.clk));
				// Range children drive owner.dout directly, so dout_tmp stays out of the path.
				i_mut_range$u_match.connectNet("dout", owner.getNet(owner.dout));
				i_mut_range$u_match.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				i_mut_range$u_match.connectNet("din", (owner.getNet(((ObjectArray) owner.din).resetNdx())));
				i_mut_range$u_match.connectNet("mode", owner.getNet(i_mut_range$mode_q));
				// The whole two-element reset vector is passed here, not just element 0.
				i_mut_range$u_match.connectNet("reset", (owner.getNet(((ObjectArray) owner.reset).resetNdx())));
				i_mut_range$u_match.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				i_mut_range$u_match.connectNet("cfg_din", owner.getNet(i_mut_range$mode_d));
				defaultUnconnectedPorts(i_mut_range$u_match);
			}  // if
			// Identical to type 6 except for the i_mut_rangex names and c_enable_transitions set
			// to 1.
			if (owner.c_match_unit_type == 7) {
				base_std_logic_1164.std_logic  i_mut_rangex$cfg_data  =  new base_std_logic_1164.std_logic();
				base_std_logic_1164.std_logic  i_mut_rangex$mode_d  =  new base_std_logic_1164.std_logic();
				base_std_logic_1164.std_logic  i_mut_rangex$mode_q  =  new base_std_logic_1164.std_logic();
				owner.addNet("i_mut_rangex/cfg_data", i_mut_rangex$cfg_data);
				owner.addNet("i_mut_rangex/mode_d", i_mut_rangex$mode_d);
				owner.addNet("i_mut_rangex/mode_q", i_mut_rangex$mode_q);
				if (owner.c_srl16_type != 0) {
					SRL16E  i_mut_rangex$srl_yes$u_srl  =  new SRL16E(Services.to_String("0000000000000000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(i_mut_rangex$mode_d));
					i_mut_rangex$srl_yes$u_srl.setName("i_mut_rangex/srl_yes/u_srl");
					i_mut_rangex$srl_yes$u_srl.implement(t);
					owner.addChildSim(i_mut_rangex$srl_yes$u_srl);
					if (owner.c_srl16_type == 1) {
						FDP  i_mut_rangex$srl_yes$srlt_eq_1$u_fdp  =  new FDP(owner.getNet(i_mut_rangex$mode_d), owner.getNet(owner.clk), owner.getNet(owner.cfg_en), owner.getNet(i_mut_rangex$mode_q));
						i_mut_rangex$srl_yes$srlt_eq_1$u_fdp.setName("i_mut_rangex/srl_yes/srlt_eq_1/u_fdp");
						i_mut_rangex$srl_yes$srlt_eq_1$u_fdp.implement(t);
						owner.addChildSim(i_mut_rangex$srl_yes$srlt_eq_1$u_fdp);
					}  // if
					if (owner.c_srl16_type != 1) {
						owner.assign(owner.getNet(i_mut_rangex$mode_q), owner.getNet(i_mut_rangex$mode_d));
					}  // if
				}  // if
				if (owner.c_srl16_type == 0) {
					xsrl16e  i_mut_rangex$srl_no$u_srl  =  new xsrl16e();
					i_mut_rangex$srl_no$u_srl.setName("i_mut_rangex/srl_no/u_srl");
					owner.addChild(i_mut_rangex$srl_no$u_srl, t);
					i_mut_rangex$srl_no$u_srl.connectNet("a2", (owner.getNet(logic_1)));
					i_mut_rangex$srl_no$u_srl.connectNet("a1", (owner.getNet(logic_1)));
					i_mut_rangex$srl_no$u_srl.connectNet("a0", (owner.getNet(logic_1)));
					i_mut_rangex$srl_no$u_srl.connectNet("q", (owner.getNet(i_mut_rangex$mode_d)));
					i_mut_rangex$srl_no$u_srl.connectNet("ce", (owner.getNet(owner.cfg_en)));
					i_mut_rangex$srl_no$u_srl.connectNet("clk", (owner.getNet(owner.cfg_clk)));
					i_mut_rangex$srl_no$u_srl.connectNet("d", (owner.getNet(owner.cfg_din)));
					i_mut_rangex$srl_no$u_srl.connectNet("a3", (owner.getNet(logic_1)));
					defaultUnconnectedPorts(i_mut_rangex$srl_no$u_srl);
					owner.assign(owner.getNet(i_mut_rangex$mode_q), owner.getNet(i_mut_rangex$mode_d));
				}  // if
				ila_match_range  i_mut_rangex$u_match  =  new ila_match_range();
				i_mut_rangex$u_match.setName("i_mut_rangex/u_match");
				try {
					owner.setParameter(i_mut_rangex$u_match, "c_enable_transitions", 1);
					owner.setParameter(i_mut_rangex$u_match, "c_din_width", owner.c_din_width);
					owner.setParameter(i_mut_rangex$u_match, "c_use_rpm", owner.c_use_rpm);
					owner.setParameter(i_mut_rangex$u_match, "c_srl16_type", owner.c_srl16_type);
					owner.setParameter(i_mut_rangex$u_match, "c_use_output_reg", owner.c_use_output_reg);
					owner.setParameter(i_mut_rangex$u_match, "c_use_input_reg", owner.c_use_input_reg);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_mut_rangex$u_match, t);
				i_mut_rangex$u_match.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
				i_mut_rangex$u_match.connectNet("clk", owner.getNet(owner.clk));
				i_mut_rangex$u_match.connectNet("dout", owner.getNet(owner.dout));
				i_mut_rangex$u_match.connectNet("cfg_en", owner.getNet(owner.cfg_en));
				i_mut_rangex$u_match.connectNet("din", (owner.getNet(((ObjectArray) owner.din).resetNdx())));
				i_mut_rangex$u_match.connectNet("mode", owner.getNet(i_mut_rangex$mode_q));
				i_mut_rangex$u_match.connectNet("reset", (owner.getNet(((ObjectArray) owner.reset).resetNdx())));
				i_mut_rangex$u_match.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
				i_mut_rangex$u_match.connectNet("cfg_din", owner.getNet(i_mut_rangex$mode_d));
				defaultUnconnectedPorts(i_mut_rangex$u_match);
			}  // if
			// Units other than the range types drive dout through dout_tmp
			if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(owner.c_match_unit_type == 0) || Services.to_boolean(owner.c_match_unit_type == 1)) || Services.to_boolean(owner.c_match_unit_type == 2)) || Services.to_boolean(owner.c_match_unit_type == 3)) || Services.to_boolean(owner.c_match_unit_type == 4)) || Services.to_boolean(owner.c_match_unit_type == 5)) {
				// A value of 0 wires dout_tmp straight to dout with no clock delay.
				if (owner.c_use_output_reg == 0) {
					owner.assign(owner.getNet(owner.dout), owner.getNet(dout_tmp));
				}  // if
				if (owner.c_use_output_reg == 1) {
					// The arguments are dout_tmp as data, clk as clock, logic_1 on the enable
					// input, reset element 1 as the fourth input and dout as output, so dout
					// trails dout_tmp by one clk cycle. A c_use_output_reg other than 0 or 1
					// matches neither test, and this method then drives dout from nothing.
					FDPE  i_oreg$i_yes_oreg$u_oreg  =  new FDPE(owner.getNet(dout_tmp), owner.getNet(owner.clk), owner.getNet(logic_1), owner.getNet(((ObjectArray) owner.reset).resetNdx().setNdx(1)), owner.getNet(owner.dout));
					i_oreg$i_yes_oreg$u_oreg.setName("i_oreg/i_yes_oreg/u_oreg");
					i_oreg$i_yes_oreg$u_oreg.implement(t);
					owner.addChildSim(i_oreg$i_yes_oreg$u_oreg);
				}  // if
			}  // if
		}  // implementStructure()
	}  // virtex

}  // ila_match
