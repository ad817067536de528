/*
 * Builds the simulation netlist of a trigger-condition cell: a configurable look-up table reads
 * din and drives dout, either directly or through a register. setPortWidths must run before
 * architectureBody. It reads the four parameters and builds the port objects, with din
 * c_num_match_units bits wide, and getPortNets needs those objects before architectureBody can
 * bind them. architectureBody then hands off to the nested virtex class. virtex adds internal
 * nets, one LUT child chosen by c_num_match_units and one output stage chosen by c_use_output_reg,
 * reading the module's parameter and port fields through its owner reference. Every failing step
 * is rethrown as an ElaborationException.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * <h1>ila_trigcond_lut</h1>
 * Configurable input LUT for trigger condition generation.
 */
public class ila_trigcond_lut extends Module {

    /**
     * Default constructor.
     */
    public ila_trigcond_lut () {
        // Parameters are registered before ports, so all four exist with their field defaults
        // before any port is declared.
        super();
        this.addParameters();
        // The second argument is 1 only for cfg_dout and dout, the two nets that child cells drive
        // in implementStructure. The third argument is 0 only for cfg_en_vec and din, the two
        // vector ports, and 1 for the single-bit ones.
        this.addPort("cfg_clk", 0, 1);
        this.addPort("cfg_en", 0, 1);
        this.addPort("cfg_en_vec", 0, 0);
        this.addPort("cfg_din", 0, 1);
        this.addPort("cfg_dout", 1, 1);
        this.addPort("clk", 0, 1);
        this.addPort("reset", 0, 1);
        this.addPort("din", 0, 0);
        this.addPort("dout", 1, 1);
    } // constructor()


    /**
     * Adds the parameters.
     */
    protected void addParameters () {
        try {
            // Each parameter is registered with its field default (8, 1, 1 and 1) and hidden from
            // display; setParameters later reads the configured values back into the same fields.
            this.addParam("c_num_match_units", this.c_num_match_units);
            this.setParamDisplayable("c_num_match_units", false);
            this.addParam("c_use_output_reg", this.c_use_output_reg);
            this.setParamDisplayable("c_use_output_reg", false);
            this.addParam("c_srl16_type", this.c_srl16_type);
            this.setParamDisplayable("c_srl16_type", false);
            this.addParam("c_use_rpm", this.c_use_rpm);
            this.setParamDisplayable("c_use_rpm", false);
        }
        catch (Exception e) {
            // Any registration failure is printed and rethrown as an ElaborationException, so
            // callers see one exception type whose message starts with the stage name.
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    } // addParameters()


    /**
     * Implement the behavioural architecture. Test the name of the architecture,
     * and implement the ones that you know. If no implementation is found, throw.
     */
    public void architectureBody (String architectureName) {
        // architectureMaps is used to resolve the requested name to an implementation name; a null
        // result means no match, and elaboration stops with UnimplementedArchitectureException.
        String implName = this.findImplementation(architectureName, architectureMaps);

        if (implName == null) {
            throw new UnimplementedArchitectureException(this, architectureName);
        }
        // Port nets are bound before virtex is built because implementStructure reads the owner's
        // port fields through getNet, and those fields exist only after setPortWidths has run
        // setPorts.
        this.getPortNets();
        // Only the virtex implementation is built. The requested architectureName, not implName,
        // is passed on and becomes the device family given to every child.
        if (implName.equals("virtex")) {
            new virtex(this).implementStructure(architectureName);
        }
    } // architectureBody ()


    /**
     * Holds the structural description and keeps the owning module so it can read its parameters
     * and port fields and register nets and children on it. idout carries the LUT result to the
     * output stage, and logic_1 is a constant-high net used to pad unused LUT inputs.
     */
    static class virtex extends Implementation {
        private final ila_trigcond_lut owner;
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic idout;
        base_std_logic_1164.std_logic logic_1;

        virtex (ila_trigcond_lut owner) {
            super();
            this.owner = owner;
            this.idout = new base_std_logic_1164.std_logic();
            this.logic_1 = new base_std_logic_1164.std_logic();
        }

        /**
         * Both internal nets must be registered on the owner before any getNet lookup or assign in
         * implementStructure uses them.
         */
        private void addNets () {
            owner.addNet("idout", this.idout);
            owner.addNet("logic_1", this.logic_1);
        } // addNets()


        protected void implementStructure (final String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            this.addNets();
            // A helper named pldirv is added as a child before any logic; its placement version
            // and vector template are set here and nowhere else in this class.
            com.ellarel.sim.base.BaseSim pldirv = new com.ellarel.sim.base.BaseSim();
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirv);
            // logic_1 is tied to the constant '1' net once, and every padded LUT input below is
            // assigned from it.
            owner.assign(owner.getNet(this.logic_1), owner.getNet('1'));
            // Each branch tests for equality, so exactly one matches for values 1 to 8; for any
            // other value no LUT is built and nothing here drives idout. Counts 1 to 3 still use a
            // four-input cfglut4, so a 4-bit idin vector is made with din in the low bits and
            // logic_1 in the rest.
            if (owner.c_num_match_units == 1) {
                base_std_logic_1164.std_logic_vector idin = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();

                owner.addNet("i_nmu_eq1/idin", idin);
                // For one match unit the result is idin(3..1) = 1 and idin(0) = din(0), so only
                // din(0) changes the LUT address.
                owner.assign(owner.getNet(idin.resetNdx().setNdx(3)), owner.getNet(this.logic_1));
                owner.assign(owner.getNet(idin.resetNdx().setNdx(2)), owner.getNet(this.logic_1));
                owner.assign(owner.getNet(idin.resetNdx().setNdx(1)), owner.getNet(this.logic_1));
                // setNdx picks a single bit of din, while passing din after only resetNdx, as the
                // later branches do, connects the whole vector.
                owner.assign(owner.getNet(idin.resetNdx().setNdx(0)), owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(0)));
                cfglut4 i_nmu_eq1$u_idout = new cfglut4();
                i_nmu_eq1$u_idout.setName("i_nmu_eq1/u_idout");
                try {
                    // cfglut4 children receive only c_srl16_type; c_use_rpm is forwarded only to
                    // the cfglut5 to cfglut8 children.
                    owner.setParameter(i_nmu_eq1$u_idout, "c_srl16_type", owner.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                // The child is attached with the device family before its ports are connected.
                // defaultUnconnectedPorts runs last and covers ports not named here, such as
                // cfg_en_vec, which no cfglut4 branch connects.
                owner.addChild((Module) i_nmu_eq1$u_idout, targetDeviceFamily);
                // Every LUT variant takes the configuration chain from cfg_din to cfg_dout plus
                // the cfg_en and cfg_clk nets, and writes its result o onto idout.
                i_nmu_eq1$u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                i_nmu_eq1$u_idout.connectNet("i", owner.getNet(idin.resetNdx()));
                i_nmu_eq1$u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                i_nmu_eq1$u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                i_nmu_eq1$u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                i_nmu_eq1$u_idout.connectNet("o", owner.getNet(this.idout));
                Module.defaultUnconnectedPorts(i_nmu_eq1$u_idout);
            }
            if (owner.c_num_match_units == 2) {
                base_std_logic_1164.std_logic_vector idin = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();

                // The net name carries the branch prefix, so each count gets its own padding
                // vector name, here i_nmu_eq2/idin.
                owner.addNet("i_nmu_eq2/idin", idin);
                // For two match units, idin from bit 3 down to 0 is 1, 1, din(1), din(0).
                owner.assign(owner.getNet(idin.resetNdx().setNdx(3)), owner.getNet(this.logic_1));
                owner.assign(owner.getNet(idin.resetNdx().setNdx(2)), owner.getNet(this.logic_1));
                owner.assign(owner.getNet(idin.resetNdx().setNdx(1)), owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(1)));
                owner.assign(owner.getNet(idin.resetNdx().setNdx(0)), owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(0)));
                cfglut4 i_nmu_eq2$u_idout = new cfglut4();
                i_nmu_eq2$u_idout.setName("i_nmu_eq2/u_idout");
                try {
                    owner.setParameter(i_nmu_eq2$u_idout, "c_srl16_type", owner.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild((Module) i_nmu_eq2$u_idout, targetDeviceFamily);
                i_nmu_eq2$u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                i_nmu_eq2$u_idout.connectNet("i", owner.getNet(idin.resetNdx()));
                i_nmu_eq2$u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                i_nmu_eq2$u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                i_nmu_eq2$u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                i_nmu_eq2$u_idout.connectNet("o", owner.getNet(this.idout));
                Module.defaultUnconnectedPorts(i_nmu_eq2$u_idout);
            }
            if (owner.c_num_match_units == 3) {
                base_std_logic_1164.std_logic_vector idin = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();

                owner.addNet("i_nmu_eq3/idin", idin);
                // For three match units only bit 3 is padded, so idin is 1, din(2), din(1),
                // din(0).
                owner.assign(owner.getNet(idin.resetNdx().setNdx(3)), owner.getNet(this.logic_1));
                owner.assign(owner.getNet(idin.resetNdx().setNdx(2)), owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(2)));
                owner.assign(owner.getNet(idin.resetNdx().setNdx(1)), owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(1)));
                owner.assign(owner.getNet(idin.resetNdx().setNdx(0)), owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(0)));
                cfglut4 i_nmu_eq3$u_idout = new cfglut4();
                i_nmu_eq3$u_idout.setName("i_nmu_eq3/u_idout");
                try {
                    owner.setParameter(i_nmu_eq3$u_idout, "c_srl16_type", owner.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild((Module) i_nmu_eq3$u_idout, targetDeviceFamily);
                i_nmu_eq3$u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                i_nmu_eq3$u_idout.connectNet("i", owner.getNet(idin.resetNdx()));
                i_nmu_eq3$u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                i_nmu_eq3$u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                i_nmu_eq3$u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                i_nmu_eq3$u_idout.connectNet("o", owner.getNet(this.idout));
                Module.defaultUnconnectedPorts(i_nmu_eq3$u_idout);
            }
            if (owner.c_num_match_units == 4) {
                // With four match units din already spans 3 downto 0, so it connects straight to
                // the LUT input with no padding vector.
                cfglut4 i_nmu_eq4$u_idout = new cfglut4();
                i_nmu_eq4$u_idout.setName("i_nmu_eq4/u_idout");
                try {
                    owner.setParameter(i_nmu_eq4$u_idout, "c_srl16_type", owner.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild((Module) i_nmu_eq4$u_idout, targetDeviceFamily);
                i_nmu_eq4$u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                i_nmu_eq4$u_idout.connectNet("i", owner.getNet(((ObjectArray) owner.din).resetNdx()));
                i_nmu_eq4$u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                i_nmu_eq4$u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                i_nmu_eq4$u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                i_nmu_eq4$u_idout.connectNet("o", owner.getNet(this.idout));
                Module.defaultUnconnectedPorts(i_nmu_eq4$u_idout);
            }
            if (owner.c_num_match_units == 5) {
                // From five units on, each count uses its own wider LUT cell, which receives both
                // c_use_rpm and c_srl16_type.
                cfglut5 i_nmu_eq5$u_idout = new cfglut5();
                i_nmu_eq5$u_idout.setName("i_nmu_eq5/u_idout");
                try {
                    owner.setParameter(i_nmu_eq5$u_idout, "c_use_rpm", owner.c_use_rpm);
                    owner.setParameter(i_nmu_eq5$u_idout, "c_srl16_type", owner.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild((Module) i_nmu_eq5$u_idout, targetDeviceFamily);
                i_nmu_eq5$u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                i_nmu_eq5$u_idout.connectNet("i", owner.getNet(((ObjectArray) owner.din).resetNdx()));
                i_nmu_eq5$u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                // The cfg_en_vec slice doubles with each extra unit: bits 1..0 for five units,
                // 3..0 for six, 7..0 for seven and all of 15..0 for eight. setPorts always builds
                // cfg_en_vec with 16 bits, so every slice fits.
                i_nmu_eq5$u_idout.connectNet("cfg_en_vec", owner.getNet(((ObjectArray) owner.cfg_en_vec).resetNdx().setNdx(new Range(1, 0, false))));
                i_nmu_eq5$u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                i_nmu_eq5$u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                i_nmu_eq5$u_idout.connectNet("o", owner.getNet(this.idout));
                Module.defaultUnconnectedPorts(i_nmu_eq5$u_idout);
            }
            if (owner.c_num_match_units == 6) {
                cfglut6 i_nmu_eq6$u_idout = new cfglut6();
                i_nmu_eq6$u_idout.setName("i_nmu_eq6/u_idout");
                try {
                    owner.setParameter(i_nmu_eq6$u_idout, "c_use_rpm", owner.c_use_rpm);
                    owner.setParameter(i_nmu_eq6$u_idout, "c_srl16_type", owner.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild((Module) i_nmu_eq6$u_idout, targetDeviceFamily);
                i_nmu_eq6$u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                i_nmu_eq6$u_idout.connectNet("i", owner.getNet(((ObjectArray) owner.din).resetNdx()));
                i_nmu_eq6$u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                i_nmu_eq6$u_idout.connectNet("cfg_en_vec", owner.getNet(((ObjectArray) owner.cfg_en_vec).resetNdx().setNdx(new Range(3, 0, false))));
                i_nmu_eq6$u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                i_nmu_eq6$u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                i_nmu_eq6$u_idout.connectNet("o", owner.getNet(this.idout));
                Module.defaultUnconnectedPorts(i_nmu_eq6$u_idout);
            }
            if (owner.c_num_match_units == 7) {
                cfglut7 i_nmu_eq7$u_idout = new cfglut7();
                i_nmu_eq7$u_idout.setName("i_nmu_eq7/u_idout");
                try {
                    owner.setParameter(i_nmu_eq7$u_idout, "c_use_rpm", owner.c_use_rpm);
                    owner.setParameter(i_nmu_eq7$u_idout, "c_srl16_type", owner.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild((Module) i_nmu_eq7$u_idout, targetDeviceFamily);
                i_nmu_eq7$u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                i_nmu_eq7$u_idout.connectNet("i", owner.getNet(((ObjectArray) owner.din).resetNdx()));
                i_nmu_eq7$u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                i_nmu_eq7$u_idout.connectNet("cfg_en_vec", owner.getNet(((ObjectArray) owner.cfg_en_vec).resetNdx().setNdx(new Range(7, 0, false))));
                i_nmu_eq7$u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                i_nmu_eq7$u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                i_nmu_eq7$u_idout.connectNet("o", owner.getNet(this.idout));
                Module.defaultUnconnectedPorts(i_nmu_eq7$u_idout);
            }
            if (owner.c_num_match_units == 8) {
                cfglut8 i_nmu_eq8$u_idout = new cfglut8();
                i_nmu_eq8$u_idout.setName("i_nmu_eq8/u_idout");
                try {
                    owner.setParameter(i_nmu_eq8$u_idout, "c_use_rpm", owner.c_use_rpm);
                    owner.setParameter(i_nmu_eq8$u_idout, "c_srl16_type", owner.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild((Module) i_nmu_eq8$u_idout, targetDeviceFamily);
                i_nmu_eq8$u_idout.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                i_nmu_eq8$u_idout.connectNet("i", owner.getNet(((ObjectArray) owner.din).resetNdx()));
                i_nmu_eq8$u_idout.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                i_nmu_eq8$u_idout.connectNet("cfg_en_vec", owner.getNet(((ObjectArray) owner.cfg_en_vec).resetNdx().setNdx(new Range(15, 0, false))));
                i_nmu_eq8$u_idout.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                i_nmu_eq8$u_idout.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                i_nmu_eq8$u_idout.connectNet("o", owner.getNet(this.idout));
                Module.defaultUnconnectedPorts(i_nmu_eq8$u_idout);
            }
            // The output stage reads idout. A value of 0 copies it to dout through a BUF, and 1
            // registers it in an FDR clocked by clk with reset. Any other value adds neither, and
            // nothing here drives dout.
            if (owner.c_use_output_reg == 0) {
                BUF i_outbuf$u_dout = new BUF(owner.getNet(this.idout), owner.getNet(owner.dout));
                i_outbuf$u_dout.setName("i_outbuf/u_dout");
                // Unlike the LUT cells, these primitives get their nets in the constructor, are
                // implemented for the device family themselves and are added with addChildSim
                // rather than addChild.
                i_outbuf$u_dout.implement(targetDeviceFamily);
                owner.addChildSim(i_outbuf$u_dout);
            }
            if (owner.c_use_output_reg == 1) {
                FDR i_outreg$u_dout = new FDR(owner.getNet(this.idout), owner.getNet(owner.clk), owner.getNet(owner.reset), owner.getNet(owner.dout));
                i_outreg$u_dout.setName("i_outreg/u_dout");
                i_outreg$u_dout.implement(targetDeviceFamily);
                owner.addChildSim(i_outreg$u_dout);
            }
        } // implementStructure()

    } // virtex


    /**
     * Binds each port field to its net on the module. The fields are built by setPorts, so this is
     * only valid after setPortWidths has run.
     */
    private void getPortNets () {
        try {
            this.getPortNet("cfg_clk", this.cfg_clk);
            this.getPortNet("cfg_en", this.cfg_en);
            this.getPortNet("cfg_en_vec", this.cfg_en_vec);
            this.getPortNet("cfg_din", this.cfg_din);
            this.getPortNet("cfg_dout", this.cfg_dout);
            this.getPortNet("clk", this.clk);
            this.getPortNet("reset", this.reset);
            this.getPortNet("din", this.din);
            this.getPortNet("dout", this.dout);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    } // getPortNets ()


    /**
     * Grab the values of the parameters.
     */
    private void setParameters () {
        try {
            // Loads the configured values into the fields that setPorts and implementStructure
            // later test. c_num_match_units must be final here because setPorts sizes din from it.
            this.c_num_match_units = this.getParameter("c_num_match_units", this.c_num_match_units);
            this.c_use_output_reg = this.getParameter("c_use_output_reg", this.c_use_output_reg);
            this.c_srl16_type = this.getParameter("c_srl16_type", this.c_srl16_type);
            this.c_use_rpm = this.getParameter("c_use_rpm", this.c_use_rpm);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    } // setParameters()


    /**
     * Set up the port widths.
     */
    public void setPortWidths () {
        // The order matters. setParameters runs first so the widths are known, setPorts then
        // builds the port objects with those widths, and setPortWidth publishes each width on the
        // module.
        this.setParameters();
        this.setPorts();

        try {
            this.setPortWidth("cfg_clk", this.cfg_clk);
            this.setPortWidth("cfg_en", this.cfg_en);
            this.setPortWidth("cfg_en_vec", this.cfg_en_vec);
            this.setPortWidth("cfg_din", this.cfg_din);
            this.setPortWidth("cfg_dout", this.cfg_dout);
            this.setPortWidth("clk", this.clk);
            this.setPortWidth("reset", this.reset);
            this.setPortWidth("din", this.din);
            this.setPortWidth("dout", this.dout);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    } // setPortWidths ()


    private void setPorts () {
        try {
            this.cfg_clk = new base_std_logic_1164.std_logic();
            this.cfg_en = new base_std_logic_1164.std_logic();
            // cfg_en_vec always has 16 bits (15 downto 0), the widest slice any LUT branch takes,
            // regardless of c_num_match_units.
            this.cfg_en_vec = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
            this.cfg_din = new base_std_logic_1164.std_logic();
            this.cfg_dout = new base_std_logic_1164.std_logic();
            this.clk = new base_std_logic_1164.std_logic();
            this.reset = new base_std_logic_1164.std_logic();
            // din spans c_num_match_units - 1 downto 0. For example, 3 units give bits 2..0,
            // exactly the bits the three-unit branch reads.
            this.din = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.c_num_match_units - 1, 0, false)).init().resetNdx();
            this.dout = new base_std_logic_1164.std_logic();
        }
        catch (Exception e) {
            // Failures while building the port objects surface as an ElaborationException whose
            // message starts with Setting ports/parameters.
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    } // setPorts()


    /** Parameter <i>c_num_match_units</i> */
    private int c_num_match_units = 8;

    /** Parameter <i>c_use_output_reg</i> */
    private int c_use_output_reg = 1;

    /** Parameter <i>c_srl16_type</i> */
    private int c_srl16_type = 1;

    /** Parameter <i>c_use_rpm</i> */
    private int c_use_rpm = 1;

    /** Port <i>cfg_clk</i> */
    private base_std_logic_1164.std_logic cfg_clk;

    /** Port <i>cfg_en</i> */
    private base_std_logic_1164.std_logic cfg_en;

    /** Port <i>cfg_en_vec</i> */
    private base_std_logic_1164.std_logic_vector cfg_en_vec;

    /** Port <i>cfg_din</i> */
    private base_std_logic_1164.std_logic cfg_din;

    /** Port <i>cfg_dout</i> */
    private base_std_logic_1164.std_logic cfg_dout;

    /** Port <i>clk</i> */
    private base_std_logic_1164.std_logic clk;

    /** Port <i>reset</i> */
    private base_std_logic_1164.std_logic reset;

    /** Port <i>din</i> */
    private base_std_logic_1164.std_logic_vector din;

    /** Port <i>dout</i> */
    private base_std_logic_1164.std_logic dout;

    /**
     * Passed to findImplementation in architectureBody. The only name it holds is virtex, which is
     * also the only implName that architectureBody builds.
     */
    private static String[] architectureMaps = new String[] {"virtex", "virtex"};

}
