/*
 * Builds a configurable match unit as part of a simulation netlist. The constructor declares eight
 * ports and registers six integer parameters with defaults. setPortWidths then reads the resolved
 * parameters and creates and sizes the port objects. architectureBody binds those objects to nets
 * and hands off to the nested virtex builder, which creates the match child chosen by
 * c_match_unit_type and wires it to the shared clock, reset, data and configuration-chain nets.
 * setPortWidths must run before architectureBody, because getPortNets and the builder use the port
 * fields that only setPorts fills in.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_match extends Module { // ellarel module

        // program variables

        private int c_match_unit_type = 1; //Integer
        /**
         * Sets the range of din to c_din_width-1 down to 0, so the default 9 gives a nine-element
         * vector spanning bits 8..0; it is also forwarded unchanged to whichever match child is
         * built.
         */
        private int c_din_width = 9; //Integer
        /**
         * Selects how the mode bit for types 4 to 7 is built: 0 uses an xsrl16e child and passes
         * mode_d straight to mode_q; 1 uses the SRL16E primitive and registers its output through
         * an FDP; any other value, such as the default 2, uses SRL16E with a straight pass.
         */
        private int c_srl16_type = 2; //Integer
        /**
         * Not read by this module's own logic; it is only forwarded to the match child.
         */
        private int c_use_rpm = 1; //Integer
        /**
         * Not read by this module's own logic; it is forwarded unchanged to every match child.
         */
        private int c_use_input_reg = 1; //Integer
        /**
         * For types 0 to 5, chooses between a direct assignment (0) and an FDPE register (1) on
         * dout, while those children always receive 1; types 6 and 7 receive this value instead
         * and drive dout themselves.
         */
        private int c_use_output_reg = 1; //Integer

        // attrs

        private base_std_logic_1164.std_logic clk;
        /**
         * Always two elements wide (1 down to 0): bit 0 goes to the match child for types 0 to 5,
         * bit 1 goes to the output register, and types 6 and 7 receive the whole vector.
         */
        private base_std_logic_1164.std_logic_vector reset; // array range N<M
        /**
         * Passed whole to the match child; its width follows c_din_width as resolved in setPorts.
         */
        private base_std_logic_1164.std_logic_vector din; // array range N<M
        /**
         * Driven in exactly one of three ways, depending on the type and c_use_output_reg:
         * assigned from dout_tmp, fed by the FDPE, or connected straight to a range child.
         */
        private base_std_logic_1164.std_logic dout;
        /**
         * The configuration chain: cfg_din enters it, cfg_en and cfg_clk enable and clock it, and
         * cfg_dout is driven from the match child in all eight types.
         */
        private base_std_logic_1164.std_logic cfg_clk;
        private base_std_logic_1164.std_logic cfg_en;
        private base_std_logic_1164.std_logic cfg_din;
        private base_std_logic_1164.std_logic cfg_dout;

	/**
	 * The single entry pair handed to findImplementation in architectureBody; a null lookup aborts
	 * with UnimplementedArchitectureException, and only the result "virtex" leads to a build.
	 */
	private static String[] architectureMaps = {
							       "virtex", "virtex"
							       };

        /**
         * Parameters are registered before the ports. In the addPort calls, the second argument is
         * 0 for inputs and 1 for outputs, and the third is 1 for the scalar ports and 0 for the
         * vector ports reset and din.
         */
        public ila_match() { // constructor for ila_match

                addParameters(); // convert generics to parameters
                addPort("clk", 0, 1); // in
                addPort("reset", 0, 0); // in ^v
                addPort("din", 0, 0); // in ^v
                addPort("dout", 1, 1); // out
                addPort("cfg_clk", 0, 1); // in
                addPort("cfg_en", 0, 1); // in
                addPort("cfg_din", 0, 1); // in
                addPort("cfg_dout", 1, 1); // out

        }

        /**
         * Registers each parameter with its field's current default and hides it from display. Any
         * failure prints the stack trace and is rethrown as an ElaborationException whose message
         * starts with "Adding parameters: ".
         */
        protected void addParameters() {
                try {

                        addParam("c_match_unit_type", c_match_unit_type);
                        setParamDisplayable("c_match_unit_type", false); // invisible
                        addParam("c_din_width", c_din_width);
                        setParamDisplayable("c_din_width", false); // invisible
                        addParam("c_srl16_type", c_srl16_type);
                        setParamDisplayable("c_srl16_type", false); // invisible
                        addParam("c_use_rpm", c_use_rpm);
                        setParamDisplayable("c_use_rpm", false); // invisible
                        addParam("c_use_input_reg", c_use_input_reg);
                        setParamDisplayable("c_use_input_reg", false); // invisible
                        addParam("c_use_output_reg", c_use_output_reg);
                        setParamDisplayable("c_use_output_reg", false); // invisible
                } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Adding parameters: "
                                + e.getMessage());
                }
        }

        /**
         * Resolves the target family first, so an unsupported architecture fails before any port
         * net is bound. It then binds the port nets and builds the structure.
         */
        public void architectureBody(String arch) {
		String targetFamily = findImplementation(arch, architectureMaps);
		if (targetFamily == null)
			throw new UnimplementedArchitectureException(this,
					arch);
		// Must precede implementStructure, because the builder looks up the owner's port fields
		// through owner.getNet.
		getPortNets();
		if (targetFamily.equals("virtex"))
				(new virtex(this))
					.implementStructure(arch);
	}

        /**
         * Binds each port field under its port name. The fields are only non-null after setPorts
         * has run through setPortWidths, so this depends on that call happening earlier.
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
                } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Processing ports: "
                                + e.getMessage());
                }
        }

        /**
         * Replaces each field with the parameter value resolved under the same name, passing the
         * current field value as the second argument. The new c_din_width is what setPorts then
         * uses to size din.
         */
        private void setParameters() {
                try {

                        c_match_unit_type = getParameter("c_match_unit_type",
                                c_match_unit_type); // Integer
                        c_din_width = getParameter("c_din_width", c_din_width); // Integer
                        c_srl16_type = getParameter("c_srl16_type", c_srl16_type); // Integer
                        c_use_rpm = getParameter("c_use_rpm", c_use_rpm); // Integer
                        c_use_input_reg = getParameter("c_use_input_reg",
                                c_use_input_reg); // Integer
                        c_use_output_reg = getParameter("c_use_output_reg",
                                c_use_output_reg); // Integer
                } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException(
                                "Setting ports/parameters: " + e.getMessage());
                }
        }

        /**
         * The order matters: parameters are resolved first, because setPorts sizes din from
         * c_din_width; the port objects must then exist before their widths are reported. For
         * example, c_din_width 16 yields a din of 15 down to 0.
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

                } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Processing ports: "
                                + e.getMessage());
                }
        }

        /**
         * Creates new port objects on every call, replacing any earlier ones, so nets bound before
         * a repeated call would refer to the old objects.
         */
        private void setPorts() {
                try {

                        clk = new base_std_logic_1164.std_logic();
                        // Fixed at two bits whatever the parameters are, because the builder
                        // addresses only index 0 and index 1 of this vector.
                        reset = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector())
                                .setRange(new Range(1, 0, false))
                                .init().resetNdx();
                        // With the default width 9, the range is 8 down to 0; resetNdx leaves the
                        // vector's index at its start, in the same way the builder resets it
                        // before use.
                        din = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector())
                                .setRange(new Range(c_din_width-1, 0, false))
                                .init().resetNdx();
                        dout = new base_std_logic_1164.std_logic();
                        cfg_clk = new base_std_logic_1164.std_logic();
                        cfg_en = new base_std_logic_1164.std_logic();
                        cfg_din = new base_std_logic_1164.std_logic();
                        cfg_dout = new base_std_logic_1164.std_logic();
                } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException(
                                "Setting ports/parameters: " + e.getMessage());
                }
        }

	/**
	 * Builds the structure for the virtex family. Exactly one match unit is chosen by
	 * c_match_unit_type, and only the values 0 to 7 create one, because each case is a separate if
	 * rather than an else chain. Types 0 to 5 drive dout_tmp and get their output stage
	 * here. Types 6 and 7 drive dout directly.
	 */
	static class virtex extends Implementation {
		/**
		 * The enclosing module: every net and child is added to it, and its resolved parameters
		 * and port fields are read directly during the build.
		 */
		private final ila_match owner;
		/**
		 * Set at the start of implementStructure and passed to every addChild and implement call,
		 * so all children are built for the same family.
		 */
		private String targetDeviceFamily;
		/**
		 * Constant nets, tied to '1' and '0' in implementStructure; logic_1 feeds all four
		 * shift-register address inputs and the FDPE enable.
		 */
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		/**
		 * Carries the match result of types 0 to 5 to the output stage; types 6 and 7 leave it
		 * undriven.
		 */
		base_std_logic_1164.std_logic dout_tmp;
		
		/**
		 * Creates the signal objects only; they become named nets when addNets runs at the start
		 * of implementStructure.
		 */
		virtex(ila_match owner) {
			this.owner = owner;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			dout_tmp = new base_std_logic_1164.std_logic();
		}
		
		/**
		 * Registers the three internal signals under fixed names, so that owner.getNet can resolve
		 * them in the assignments and connections that follow.
		 */
		private void addNets() {
			owner.addNet("logic_1", logic_1);
			owner.addNet("logic_0", logic_0);
			owner.addNet("dout_tmp", dout_tmp);
		}
		
		/**
		 * Runs in this order: internal nets, then the placement BaseSim, then the constant
		 * drivers, then the single match unit for the selected type, then the output stage for
		 * types 0 to 5.
		 */
		protected void implementStructure(String targetDeviceFamily) {
			this.targetDeviceFamily = targetDeviceFamily;
			// Must come before the assignments below, which look up logic_1, logic_0 and dout_tmp
			// as nets.
			addNets();
			// Adds a BaseSim child named pldirv with placement version 1 and a vector placement
			// template; it is added for every type.
			BaseSim bsim0 = new BaseSim();
			bsim0.setName("pldirv");
			bsim0.setPlacementVersion(1);
			bsim0.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(bsim0);
			// Ties the constant nets to fixed logic levels; all later uses of logic_1 depend on
			// this assignment.
			owner.assign(owner.getNet(logic_1), owner.getNet('1'));
			owner.assign(owner.getNet(logic_0), owner.getNet('0'));
			// Types 0 to 3 share identical wiring and differ only in the child class and instance
			// name. The child's own output register is forced on (1), while the stage at the end
			// of this method still follows c_use_output_reg.
			if (owner.c_match_unit_type == 0) {
				{
					ila_match_gand u_match = new ila_match_gand();
					u_match.setName("i_mut_gand/u_match");
					try {
						// Parameters are set before addChild, and ports are connected only after
						// it. Each case follows this order, with defaultUnconnectedPorts called
						// last, after all explicit connections.
						owner.setParameter(u_match,"c_din_width", owner.c_din_width);
						owner.setParameter(u_match,"c_use_rpm", owner.c_use_rpm);
						owner.setParameter(u_match,"c_srl16_type", owner.c_srl16_type);
						owner.setParameter(u_match,"c_use_output_reg", 1);
						owner.setParameter(u_match,"c_use_input_reg", owner.c_use_input_reg);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException(
								"Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_match, targetDeviceFamily);
					u_match.connectNet("dout",owner.getNet(dout_tmp));
					u_match.connectNet("cfg_din",owner.getNet(owner.cfg_din));
					u_match.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
					u_match.connectNet("cfg_en",owner.getNet(owner.cfg_en));
					u_match.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
					// resetNdx().setNdx(0) selects element 0 of the two-bit reset vector; element
					// 1 is reserved for the output register.
					u_match.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
					// resetNdx() passes the whole din vector starting from its first index, so the
					// child sees all c_din_width bits.
					u_match.connectNet("din",owner.getNet(((ObjectArray)owner.din).resetNdx()));
					u_match.connectNet("clk",owner.getNet(owner.clk));
					Module.defaultUnconnectedPorts(u_match);
				}
			}
			// Same wiring as type 0, but builds an ila_match_gandx child under the instance name
			// i_mut_gandx.
			if (owner.c_match_unit_type == 1) {
				{
					ila_match_gandx u_match = new ila_match_gandx();
					u_match.setName("i_mut_gandx/u_match");
					try {
						owner.setParameter(u_match,"c_din_width", owner.c_din_width);
						owner.setParameter(u_match,"c_use_rpm", owner.c_use_rpm);
						owner.setParameter(u_match,"c_srl16_type", owner.c_srl16_type);
						owner.setParameter(u_match,"c_use_output_reg", 1);
						owner.setParameter(u_match,"c_use_input_reg", owner.c_use_input_reg);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException(
								"Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_match, targetDeviceFamily);
					u_match.connectNet("dout",owner.getNet(dout_tmp));
					u_match.connectNet("cfg_din",owner.getNet(owner.cfg_din));
					u_match.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
					u_match.connectNet("cfg_en",owner.getNet(owner.cfg_en));
					u_match.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
					u_match.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
					u_match.connectNet("din",owner.getNet(((ObjectArray)owner.din).resetNdx()));
					u_match.connectNet("clk",owner.getNet(owner.clk));
					Module.defaultUnconnectedPorts(u_match);
				}
			}
			// Same wiring as type 0, but builds an ila_match_gor child under the instance name
			// i_mut_gor.
			if (owner.c_match_unit_type == 2) {
				{
					ila_match_gor u_match = new ila_match_gor();
					u_match.setName("i_mut_gor/u_match");
					try {
						owner.setParameter(u_match,"c_din_width", owner.c_din_width);
						owner.setParameter(u_match,"c_use_rpm", owner.c_use_rpm);
						owner.setParameter(u_match,"c_srl16_type", owner.c_srl16_type);
						owner.setParameter(u_match,"c_use_output_reg", 1);
						owner.setParameter(u_match,"c_use_input_reg", owner.c_use_input_reg);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException(
								"Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_match, targetDeviceFamily);
					u_match.connectNet("dout",owner.getNet(dout_tmp));
					u_match.connectNet("cfg_din",owner.getNet(owner.cfg_din));
					u_match.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
					u_match.connectNet("cfg_en",owner.getNet(owner.cfg_en));
					u_match.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
					u_match.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
					u_match.connectNet("din",owner.getNet(((ObjectArray)owner.din).resetNdx()));
					u_match.connectNet("clk",owner.getNet(owner.clk));
					Module.defaultUnconnectedPorts(u_match);
				}
			}
			// Same wiring as type 0, but builds an ila_match_gorx child under the instance name
			// i_mut_gorx.
			if (owner.c_match_unit_type == 3) {
				{
					ila_match_gorx u_match = new ila_match_gorx();
					u_match.setName("i_mut_gorx/u_match");
					try {
						owner.setParameter(u_match,"c_din_width", owner.c_din_width);
						owner.setParameter(u_match,"c_use_rpm", owner.c_use_rpm);
						owner.setParameter(u_match,"c_srl16_type", owner.c_srl16_type);
						owner.setParameter(u_match,"c_use_output_reg", 1);
						owner.setParameter(u_match,"c_use_input_reg", owner.c_use_input_reg);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException(
								"Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(u_match, targetDeviceFamily);
					u_match.connectNet("dout",owner.getNet(dout_tmp));
					u_match.connectNet("cfg_din",owner.getNet(owner.cfg_din));
					u_match.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
					u_match.connectNet("cfg_en",owner.getNet(owner.cfg_en));
					u_match.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
					u_match.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
					u_match.connectNet("din",owner.getNet(((ObjectArray)owner.din).resetNdx()));
					u_match.connectNet("clk",owner.getNet(owner.clk));
					Module.defaultUnconnectedPorts(u_match);
				}
			}
			// Type 4 adds a mode bit in front of an ila_match_var child. Nets in this case carry
			// the i_mut_var prefix, so they do not collide with the same-named nets of other
			// types.
			if (owner.c_match_unit_type == 4) {
				{
					base_std_logic_1164.std_logic cfg_data = new base_std_logic_1164.std_logic();
					base_std_logic_1164.std_logic mode_d = new base_std_logic_1164.std_logic();
					base_std_logic_1164.std_logic mode_q = new base_std_logic_1164.std_logic();
					owner.addNet("i_mut_var/cfg_data", cfg_data);
					owner.addNet("i_mut_var/mode_d", mode_d);
					owner.addNet("i_mut_var/mode_q", mode_q);
					// A nonzero c_srl16_type uses the SRL16E primitive, shifted from cfg_din under
					// cfg_enand cfg_clk. With all four address inputs tied to logic_1, it selects
					// the last of its 16 stages and drives mode_d.
					if (owner.c_srl16_type != 0) {
						{
							final SRL16E srl_yes_u_srl = new SRL16E(
								Services.to_String("0000000000000000"),
								owner.getNet(owner.cfg_din),
								owner.getNet(owner.cfg_en),
								owner.getNet(owner.cfg_clk),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(mode_d));
							srl_yes_u_srl.setName("i_mut_var/srl_yes/u_srl");
							srl_yes_u_srl.implement(targetDeviceFamily);
							owner.addChildSim(srl_yes_u_srl);
						}
						// Only the value 1 registers mode_d into mode_q through an FDP clocked by
						// clk; this adds one clk cycle between the chain and the child's mode
						// input.
						if (owner.c_srl16_type == 1) {
							{
								final FDP srl_yes_srlt_eq_1_u_fdp = 
									new FDP(owner.getNet(mode_d),
									owner.getNet(owner.clk),
									owner.getNet(owner.cfg_en),
									owner.getNet(mode_q));
								srl_yes_srlt_eq_1_u_fdp.setName("i_mut_var/srl_yes/srlt_eq_1/u_fdp");
								srl_yes_srlt_eq_1_u_fdp.implement(targetDeviceFamily);
								owner.addChildSim(srl_yes_srlt_eq_1_u_fdp);
							}
						}
						// Any other nonzero value, for example the default 2, passes mode_d
						// straight to mode_q, so the FDP and this assignment never both drive
						// mode_q.
						if (owner.c_srl16_type != 1) {
							owner.assign(owner.getNet(mode_q), owner.getNet(mode_d));
						}
					}
					// Value 0 builds the equivalent from the xsrl16e module instead, connected by
					// port name with the same constant addresses; mode_q then always equals mode_d
					// without a register.
					if (owner.c_srl16_type == 0) {
						{
							xsrl16e u_srl = new xsrl16e();
							u_srl.setName("i_mut_var/srl_no/u_srl");
							owner.addChild(u_srl, targetDeviceFamily);
							u_srl.connectNet("a2",owner.getNet(logic_1));
							u_srl.connectNet("a1",owner.getNet(logic_1));
							u_srl.connectNet("a0",owner.getNet(logic_1));
							u_srl.connectNet("q",owner.getNet(mode_d));
							u_srl.connectNet("ce",owner.getNet(owner.cfg_en));
							u_srl.connectNet("clk",owner.getNet(owner.cfg_clk));
							u_srl.connectNet("d",owner.getNet(owner.cfg_din));
							u_srl.connectNet("a3",owner.getNet(logic_1));
							Module.defaultUnconnectedPorts(u_srl);
						}
						owner.assign(owner.getNet(mode_q), owner.getNet(mode_d));
					}
					{
						// Uses c_enable_transitions 0. The child's cfg_din is taken from mode_d
						// rather than the module's cfg_din, so the configuration chain runs from
						// cfg_din through the shift register and then through the child to
						// cfg_dout.
						ila_match_var u_match = new ila_match_var();
						u_match.setName("i_mut_var/u_match");
						try {
							owner.setParameter(u_match,"c_enable_transitions", 0);
							owner.setParameter(u_match,"c_din_width", owner.c_din_width);
							owner.setParameter(u_match,"c_use_rpm", owner.c_use_rpm);
							owner.setParameter(u_match,"c_srl16_type", owner.c_srl16_type);
							owner.setParameter(u_match,"c_use_output_reg", 1);
							owner.setParameter(u_match,"c_use_input_reg", owner.c_use_input_reg);
						} catch (Exception e) {
							e.printStackTrace();
							throw new ElaborationException(
									"Setting generic parameters: " + e.getMessage());
						}
						owner.addChild(u_match, targetDeviceFamily);
						u_match.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						u_match.connectNet("clk",owner.getNet(owner.clk));
						u_match.connectNet("dout",owner.getNet(dout_tmp));
						u_match.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						u_match.connectNet("din",owner.getNet(((ObjectArray)owner.din).resetNdx()));
						u_match.connectNet("mode",owner.getNet(mode_q));
						// Like types 0 to 3, only reset bit 0 goes to the child, leaving bit 1 for
						// the output register.
						u_match.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
						u_match.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						u_match.connectNet("cfg_din",owner.getNet(mode_d));
						Module.defaultUnconnectedPorts(u_match);
					}
				}
			}
			// Same structure as type 4, with i_mut_varx names; the only difference in the child is
			// that c_enable_transitions is set to 1.
			if (owner.c_match_unit_type == 5) {
				{
					base_std_logic_1164.std_logic cfg_data = new base_std_logic_1164.std_logic();
					base_std_logic_1164.std_logic mode_d = new base_std_logic_1164.std_logic();
					base_std_logic_1164.std_logic mode_q = new base_std_logic_1164.std_logic();
					owner.addNet("i_mut_varx/cfg_data", cfg_data);
					owner.addNet("i_mut_varx/mode_d", mode_d);
					owner.addNet("i_mut_varx/mode_q", mode_q);
					if (owner.c_srl16_type != 0) {
						{
							final SRL16E srl_yes_u_srl = new SRL16E(
								Services.to_String("0000000000000000"),
								owner.getNet(owner.cfg_din),
								owner.getNet(owner.cfg_en),
								owner.getNet(owner.cfg_clk),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(mode_d));
							srl_yes_u_srl.setName("i_mut_varx/srl_yes/u_srl");
							srl_yes_u_srl.implement(targetDeviceFamily);
							owner.addChildSim(srl_yes_u_srl);
						}
						if (owner.c_srl16_type == 1) {
							{
								final FDP srl_yes_srlt_eq_1_u_fdp = 
									new FDP(owner.getNet(mode_d),
									owner.getNet(owner.clk),
									owner.getNet(owner.cfg_en),
									owner.getNet(mode_q));
								srl_yes_srlt_eq_1_u_fdp.setName("i_mut_varx/srl_yes/srlt_eq_1/u_fdp");
								srl_yes_srlt_eq_1_u_fdp.implement(targetDeviceFamily);
								owner.addChildSim(srl_yes_srlt_eq_1_u_fdp);
							}
						}
						if (owner.c_srl16_type != 1) {
							owner.assign(owner.getNet(mode_q), owner.getNet(mode_d));
						}
					}
					if (owner.c_srl16_type == 0) {
						{
							xsrl16e u_srl = new xsrl16e();
							u_srl.setName("i_mut_varx/srl_no/u_srl");
							owner.addChild(u_srl, targetDeviceFamily);
							u_srl.connectNet("a2",owner.getNet(logic_1));
							u_srl.connectNet("a1",owner.getNet(logic_1));
							u_srl.connectNet("a0",owner.getNet(logic_1));
							u_srl.connectNet("q",owner.getNet(mode_d));
							u_srl.connectNet("ce",owner.getNet(owner.cfg_en));
							u_srl.connectNet("clk",owner.getNet(owner.cfg_clk));
							u_srl.connectNet("d",owner.getNet(owner.cfg_din));
							u_srl.connectNet("a3",owner.getNet(logic_1));
							Module.defaultUnconnectedPorts(u_srl);
						}
						owner.assign(owner.getNet(mode_q), owner.getNet(mode_d));
					}
					{
						ila_match_var u_match = new ila_match_var();
						u_match.setName("i_mut_varx/u_match");
						try {
							// The only parameter that differs from type 4; the mode-bit wiring
							// above is identical.
							owner.setParameter(u_match,"c_enable_transitions", 1);
							owner.setParameter(u_match,"c_din_width", owner.c_din_width);
							owner.setParameter(u_match,"c_use_rpm", owner.c_use_rpm);
							owner.setParameter(u_match,"c_srl16_type", owner.c_srl16_type);
							owner.setParameter(u_match,"c_use_output_reg", 1);
							owner.setParameter(u_match,"c_use_input_reg", owner.c_use_input_reg);
						} catch (Exception e) {
							e.printStackTrace();
							throw new ElaborationException(
									"Setting generic parameters: " + e.getMessage());
						}
						owner.addChild(u_match, targetDeviceFamily);
						u_match.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						u_match.connectNet("clk",owner.getNet(owner.clk));
						u_match.connectNet("dout",owner.getNet(dout_tmp));
						u_match.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						u_match.connectNet("din",owner.getNet(((ObjectArray)owner.din).resetNdx()));
						u_match.connectNet("mode",owner.getNet(mode_q));
						u_match.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
						u_match.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						u_match.connectNet("cfg_din",owner.getNet(mode_d));
						Module.defaultUnconnectedPorts(u_match);
					}
				}
			}
			// Type 6 builds the same mode bit in front of an ila_match_range child, with
			// i_mut_range names. Unlike types 0 to 5, its child drives dout itself.
			if (owner.c_match_unit_type == 6) {
				{
					base_std_logic_1164.std_logic cfg_data = new base_std_logic_1164.std_logic();
					base_std_logic_1164.std_logic mode_d = new base_std_logic_1164.std_logic();
					base_std_logic_1164.std_logic mode_q = new base_std_logic_1164.std_logic();
					owner.addNet("i_mut_range/cfg_data", cfg_data);
					owner.addNet("i_mut_range/mode_d", mode_d);
					owner.addNet("i_mut_range/mode_q", mode_q);
					if (owner.c_srl16_type != 0) {
						{
							final SRL16E srl_yes_u_srl = new SRL16E(
								Services.to_String("0000000000000000"),
								owner.getNet(owner.cfg_din),
								owner.getNet(owner.cfg_en),
								owner.getNet(owner.cfg_clk),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(mode_d));
							srl_yes_u_srl.setName("i_mut_range/srl_yes/u_srl");
							srl_yes_u_srl.implement(targetDeviceFamily);
							owner.addChildSim(srl_yes_u_srl);
						}
						if (owner.c_srl16_type == 1) {
							{
								final FDP srl_yes_srlt_eq_1_u_fdp = 
									new FDP(owner.getNet(mode_d),
									owner.getNet(owner.clk),
									owner.getNet(owner.cfg_en),
									owner.getNet(mode_q));
								srl_yes_srlt_eq_1_u_fdp.setName("i_mut_range/srl_yes/srlt_eq_1/u_fdp");
								srl_yes_srlt_eq_1_u_fdp.implement(targetDeviceFamily);
								owner.addChildSim(srl_yes_srlt_eq_1_u_fdp);
							}
						}
						if (owner.c_srl16_type != 1) {
							owner.assign(owner.getNet(mode_q), owner.getNet(mode_d));
						}
					}
					if (owner.c_srl16_type == 0) {
						{
							xsrl16e u_srl = new xsrl16e();
							u_srl.setName("i_mut_range/srl_no/u_srl");
							owner.addChild(u_srl, targetDeviceFamily);
							u_srl.connectNet("a2",owner.getNet(logic_1));
							u_srl.connectNet("a1",owner.getNet(logic_1));
							u_srl.connectNet("a0",owner.getNet(logic_1));
							u_srl.connectNet("q",owner.getNet(mode_d));
							u_srl.connectNet("ce",owner.getNet(owner.cfg_en));
							u_srl.connectNet("clk",owner.getNet(owner.cfg_clk));
							u_srl.connectNet("d",owner.getNet(owner.cfg_din));
							u_srl.connectNet("a3",owner.getNet(logic_1));
							Module.defaultUnconnectedPorts(u_srl);
						}
						owner.assign(owner.getNet(mode_q), owner.getNet(mode_d));
					}
					{
						ila_match_range u_match = new ila_match_range();
						u_match.setName("i_mut_range/u_match");
						try {
							owner.setParameter(u_match,"c_enable_transitions", 0);
							owner.setParameter(u_match,"c_din_width", owner.c_din_width);
							owner.setParameter(u_match,"c_use_rpm", owner.c_use_rpm);
							owner.setParameter(u_match,"c_srl16_type", owner.c_srl16_type);
							// Forwards the module's own c_use_output_reg instead of forcing 1,
							// because no output stage is added after this child.
							owner.setParameter(u_match,"c_use_output_reg", owner.c_use_output_reg);
							owner.setParameter(u_match,"c_use_input_reg", owner.c_use_input_reg);
						} catch (Exception e) {
							e.printStackTrace();
							throw new ElaborationException(
									"Setting generic parameters: " + e.getMessage());
						}
						owner.addChild(u_match, targetDeviceFamily);
						u_match.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						u_match.connectNet("clk",owner.getNet(owner.clk));
						// Connects straight to the module output, which is why types 6 and 7 are
						// absent from the output-stage condition below.
						u_match.connectNet("dout",owner.getNet(owner.dout));
						u_match.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						u_match.connectNet("din",owner.getNet(((ObjectArray)owner.din).resetNdx()));
						u_match.connectNet("mode",owner.getNet(mode_q));
						// Passes the whole two-bit reset vector rather than element 0, since the
						// output register that would use bit 1 is not built for this type.
						u_match.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx()));
						u_match.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						u_match.connectNet("cfg_din",owner.getNet(mode_d));
						Module.defaultUnconnectedPorts(u_match);
					}
				}
			}
			// Same structure as type 6, with i_mut_rangex names; the only difference in the child
			// is that c_enable_transitions is set to 1.
			if (owner.c_match_unit_type == 7) {
				{
					base_std_logic_1164.std_logic cfg_data = new base_std_logic_1164.std_logic();
					base_std_logic_1164.std_logic mode_d = new base_std_logic_1164.std_logic();
					base_std_logic_1164.std_logic mode_q = new base_std_logic_1164.std_logic();
					owner.addNet("i_mut_rangex/cfg_data", cfg_data);
					owner.addNet("i_mut_rangex/mode_d", mode_d);
					owner.addNet("i_mut_rangex/mode_q", mode_q);
					if (owner.c_srl16_type != 0) {
						{
							final SRL16E srl_yes_u_srl = new SRL16E(
								Services.to_String("0000000000000000"),
								owner.getNet(owner.cfg_din),
								owner.getNet(owner.cfg_en),
								owner.getNet(owner.cfg_clk),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(logic_1),
								owner.getNet(mode_d));
							srl_yes_u_srl.setName("i_mut_rangex/srl_yes/u_srl");
							srl_yes_u_srl.implement(targetDeviceFamily);
							owner.addChildSim(srl_yes_u_srl);
						}
						if (owner.c_srl16_type == 1) {
							{
								final FDP srl_yes_srlt_eq_1_u_fdp = 
									new FDP(owner.getNet(mode_d),
									owner.getNet(owner.clk),
									owner.getNet(owner.cfg_en),
									owner.getNet(mode_q));
								srl_yes_srlt_eq_1_u_fdp.setName("i_mut_rangex/srl_yes/srlt_eq_1/u_fdp");
								srl_yes_srlt_eq_1_u_fdp.implement(targetDeviceFamily);
								owner.addChildSim(srl_yes_srlt_eq_1_u_fdp);
							}
						}
						if (owner.c_srl16_type != 1) {
							owner.assign(owner.getNet(mode_q), owner.getNet(mode_d));
						}
					}
					if (owner.c_srl16_type == 0) {
						{
							xsrl16e u_srl = new xsrl16e();
							u_srl.setName("i_mut_rangex/srl_no/u_srl");
							owner.addChild(u_srl, targetDeviceFamily);
							u_srl.connectNet("a2",owner.getNet(logic_1));
							u_srl.connectNet("a1",owner.getNet(logic_1));
							u_srl.connectNet("a0",owner.getNet(logic_1));
							u_srl.connectNet("q",owner.getNet(mode_d));
							u_srl.connectNet("ce",owner.getNet(owner.cfg_en));
							u_srl.connectNet("clk",owner.getNet(owner.cfg_clk));
							u_srl.connectNet("d",owner.getNet(owner.cfg_din));
							u_srl.connectNet("a3",owner.getNet(logic_1));
							Module.defaultUnconnectedPorts(u_srl);
						}
						owner.assign(owner.getNet(mode_q), owner.getNet(mode_d));
					}
					{
						ila_match_range u_match = new ila_match_range();
						u_match.setName("i_mut_rangex/u_match");
						try {
							owner.setParameter(u_match,"c_enable_transitions", 1);
							owner.setParameter(u_match,"c_din_width", owner.c_din_width);
							owner.setParameter(u_match,"c_use_rpm", owner.c_use_rpm);
							owner.setParameter(u_match,"c_srl16_type", owner.c_srl16_type);
							owner.setParameter(u_match,"c_use_output_reg", owner.c_use_output_reg);
							owner.setParameter(u_match,"c_use_input_reg", owner.c_use_input_reg);
						} catch (Exception e) {
							e.printStackTrace();
							throw new ElaborationException(
									"Setting generic parameters: " + e.getMessage());
						}
						owner.addChild(u_match, targetDeviceFamily);
						u_match.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
						u_match.connectNet("clk",owner.getNet(owner.clk));
						u_match.connectNet("dout",owner.getNet(owner.dout));
						u_match.connectNet("cfg_en",owner.getNet(owner.cfg_en));
						u_match.connectNet("din",owner.getNet(((ObjectArray)owner.din).resetNdx()));
						u_match.connectNet("mode",owner.getNet(mode_q));
						u_match.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx()));
						u_match.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
						u_match.connectNet("cfg_din",owner.getNet(mode_d));
						Module.defaultUnconnectedPorts(u_match);
					}
				}
			}
			// Only the types that drive dout_tmp (0 to 5) get the output stage here. Adding
			// a new type that drives dout_tmp requires listing it in this condition, or dout stays
			// unconnected.
			if (Services.to_boolean(Services.to_boolean(Services.to_boolean(owner.c_match_unit_type == 0) || Services.to_boolean(owner.c_match_unit_type == 1)) || Services.to_boolean(owner.c_match_unit_type == 4)) || Services.to_boolean(owner.c_match_unit_type == 5) || Services.to_boolean(owner.c_match_unit_type == 2) || Services.to_boolean(owner.c_match_unit_type == 3)) {
				{
					// A value of 0 makes dout a combinational copy of dout_tmp, with no added
					// clock cycle.
					if (owner.c_use_output_reg == 0) {
						{
							owner.assign(owner.getNet(owner.dout), owner.getNet(dout_tmp));
						}
					}
					// A value of 1 registers dout_tmp into dout on clk. Any other value builds
					// neither branch, so nothing drives dout.
					if (owner.c_use_output_reg == 1) {
						{
							// The FDPE's enable is tied to logic_1, so it loads on every clk edge,
							// and reset element 1 is its fourth connection. This adds one cycle of
							// latency on top of the child's own forced output register.
							final FDPE i_oreg_i_yes_oreg_u_oreg = 
								new FDPE(owner.getNet(dout_tmp),
								owner.getNet(owner.clk),
								owner.getNet(logic_1),
								owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),
								owner.getNet(owner.dout));
							i_oreg_i_yes_oreg_u_oreg.setName("i_oreg/i_yes_oreg/u_oreg");
							i_oreg_i_yes_oreg_u_oreg.implement(targetDeviceFamily);
							owner.addChildSim(i_oreg_i_yes_oreg_u_oreg);
						}
					}
				}
			}
		}
	}

}
