/*
 * Builds the structural netlist for one trigger-condition block, which feeds a group of 1 to 8
 * match-unit inputs through a configurable lookup element and drives a single output bit. The
 * outer module declares hidden integer parameters and named ports. setPortWidths reads the
 * parameters and then sizes the ports, because the width of din depends on c_num_match_units.
 * architectureBody resolves the requested architecture, binds the port nets and hands control to
 * the nested virtex implementation. That implementation picks one cfglutN child from the
 * match-unit count, wires the configuration chain through it, and drives dout from the child's
 * output either through a buffer or through a clocked register, as c_use_output_reg selects.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDR;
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
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Parameter fields hold defaults until setParameters overwrites them, and port fields stay null
 * until setPorts runs, so the nested virtex code reads state that setPortWidths must have filled
 * in first.
 */
public class ila_trigcond_lut extends Module
{
    // Module parameters
    private int c_num_match_units = 8;
    /**
     * Selects the output stage: 0 adds a BUF and 1 adds an FDR. Any other value matches neither
     * branch in implementStructure, so nothing drives dout.
     */
    private int c_use_output_reg = 1;
    /**
     * Copied unchanged onto whichever cfglutN child is created, for every match-unit count from 1
     * to 8.
     */
    private int c_srl16_type = 1;
    /**
     * Passed only to the cfglut5 through cfglut8 children. The cfglut4 used for counts 1 to 4
     * never receives it.
     */
    private int c_use_rpm = 1;
    // Module ports
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    /**
     * Always sized 15 downto 0, whatever the match-unit count. The five-to-eight-unit branches
     * connect only a low slice of it.
     */
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    private base_std_logic_1164.std_logic cfg_din;
    private base_std_logic_1164.std_logic cfg_dout;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic reset;
    /**
     * Sized c_num_match_units-1 downto 0 in setPorts, so its width tracks the parameter that picks
     * the LUT child.
     */
    private base_std_logic_1164.std_logic_vector din;
    /**
     * Driven only by the output stage chosen by c_use_output_reg, which always takes its input
     * from the internal idout net.
     */
    private base_std_logic_1164.std_logic dout;
    // Architectures
    private static String[] architectureMaps = {"virtex", "virtex"};

    /**
     * Registers the parameters and then the port names. No net objects exist yet; setPorts creates
     * them later.
     */
    public ila_trigcond_lut()
    {
        super();

        // Add parameters for synthesis and simulation
        addParameters();

        // Add ports 
        addPort("cfg_clk", 0, 1);
        // In these calls the second argument is 1 only for cfg_dout and dout, and the third
        // argument is 0 only for the two vector ports, cfg_en_vec and din.
        addPort("cfg_en", 0, 1);
        addPort("cfg_en_vec", 0, 0);
        addPort("cfg_din", 0, 1);
        addPort("cfg_dout", 1, 1);
        addPort("clk", 0, 1);
        addPort("reset", 0, 1);
        addPort("din", 0, 0);
        addPort("dout", 1, 1);
    }

    /**
     * Declares each parameter under the same name as its field, using the field's current default
     * value. Every parameter is then marked as not displayable.
     */
    protected void addParameters()
    {
        try
        {
            // add parameter for synthesis
            addParam("c_num_match_units", c_num_match_units);
            // All four parameters are hidden the same way. A new parameter added here would need
            // its own setParamDisplayable call to match.
            setParamDisplayable("c_num_match_units", false);
            addParam("c_use_output_reg", c_use_output_reg);
            setParamDisplayable("c_use_output_reg", false);
            addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
            addParam("c_use_rpm", c_use_rpm);
            setParamDisplayable("c_use_rpm", false);

        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Only the message text is carried into the ElaborationException, so callers see the
            // "Adding parameters" prefix and not the original exception type.
            throw new ElaborationException(
                "Adding parameters: " + e.getMessage());
        }
    }

    /**
     * Resolves the requested architecture against architectureMaps, binds the port fields to nets,
     * and then builds the structure. "virtex" is the only tag listed, so the branch below is the
     * only one that can build anything.
     */
    public void architectureBody(String architecture)
    {
        String tempArch = findImplementation(architecture, architectureMaps);
        // If findImplementation returns no match, the method stops here and no nets are bound.
        if (tempArch == null)
            throw new UnimplementedArchitectureException(this, architecture);

        // Runs before the virtex structure is built, because that code passes these same port
        // fields to getNet and connectNet.
        getPortNets();

        if (tempArch.equals("virtex"))
        {
            // The structure receives the caller's original architecture string, not the resolved
            // tempArch. That string becomes the family handed to every child's addChild or
            // implement call.
            new ila_trigcond_lut.virtex(this).implementStructure(architecture);
        }
    }

    /**
     * Binds each port field to the port of the same name. The fields are created in setPorts, so
     * this relies on setPortWidths having run.
     */
    private void getPortNets()
    {
        try
        {
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_en", cfg_en);
            getPortNet("cfg_en_vec", cfg_en_vec);
            getPortNet("cfg_din", cfg_din);
            getPortNet("cfg_dout", cfg_dout);
            getPortNet("clk", clk);
            getPortNet("reset", reset);
            getPortNet("din", din);
            getPortNet("dout", dout);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException(
                "Processing ports: " + e.getMessage());
        }
    }

    /**
     * Reads each parameter back into its field, passing the field's current value as the second
     * argument. The hard-coded defaults are therefore what that call receives when nothing else
     * has been set.
     */
    private void setParameters()
    {
        try
        {
            c_num_match_units = getParameter("c_num_match_units", 
                                                c_num_match_units);
            c_use_output_reg = getParameter("c_use_output_reg", 
                                                c_use_output_reg);
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException(
                "Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Entry point that fixes port sizes: first the parameter values, then freshly built port
     * objects, then each port's width registered by name.
     */
    public void setPortWidths()
    {
        // Must come before setPorts, because setPorts sizes din from c_num_match_units. Reversing
        // the two calls would size din from the default of 8.
        setParameters();
        setPorts();

        try
        {
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_en", cfg_en);
            setPortWidth("cfg_en_vec", cfg_en_vec);
            setPortWidth("cfg_din", cfg_din);
            setPortWidth("cfg_dout", cfg_dout);
            setPortWidth("clk", clk);
            setPortWidth("reset", reset);
            setPortWidth("din", din);
            setPortWidth("dout", dout);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException(
                "Processing ports: " + e.getMessage());
        }
    }

    /**
     * Builds new port objects on each call, replacing any earlier ones. It also gives the two
     * vector ports their ranges and initialises them.
     */
    private void setPorts()
    {
        try
        {
            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_en = new base_std_logic_1164.std_logic();
            // cfg_en_vec always gets the fixed range 15 downto 0, independent of any parameter.
            cfg_en_vec= new base_std_logic_1164.std_logic_vector();
            ((Array)cfg_en_vec).setRange(new Range(15, 0, false));
            ((Array)cfg_en_vec).init().resetNdx();
            cfg_din = new base_std_logic_1164.std_logic();
            cfg_dout = new base_std_logic_1164.std_logic();
            clk = new base_std_logic_1164.std_logic();
            reset = new base_std_logic_1164.std_logic();
            // For example, c_num_match_units = 3 gives din the range 2 downto 0, which is three
            // bits.
            din= new base_std_logic_1164.std_logic_vector();
            ((Array)din).setRange(new Range(c_num_match_units-1, 0, false));
            ((Array)din).init().resetNdx();
            dout = new base_std_logic_1164.std_logic();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException(
                "Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Structural body for the virtex architecture. It owns two internal nets, registers them on
     * the outer module, and adds children and assignments through the lut back-reference.
     */
    static class virtex extends Implementation
    {
        /**
         * Every net, child and assignment is created through this outer module, so they all belong
         * to its netlist and not to the implementation object.
         */
        private final ila_trigcond_lut lut;
        /**
         * Stored at the start of implementStructure. The method itself uses its parameter directly
         * when adding children.
         */
        private String targetDeviceFamily;

        // Internal nets
        base_std_logic_1164.std_logic idout;
        /**
         * Assigned the constant '1' net in implementStructure. It pads the unused high inputs of
         * the 4-input LUT when fewer than four match units exist.
         */
        base_std_logic_1164.std_logic logic_1;

        /**
         * Creates the two internal net objects. They are only registered on the outer module
         * later, when implementStructure calls addNets.
         */
        virtex(ila_trigcond_lut lut)
        {
            super();
            this.lut = lut;

            // Nets
            idout = new base_std_logic_1164.std_logic();
            logic_1 = new base_std_logic_1164.std_logic();
        }

        /**
         * Registers both internal nets by name on the outer module so that getNet can resolve them
         * in the wiring below.
         */
        private void addNets()
        {
            lut.addNet("idout", idout);
            lut.addNet("logic_1", logic_1);
        }

        /**
         * Adds placement info, ties logic_1 high, then creates exactly one LUT child for a count
         * from 1 to 8 and one output stage for a c_use_output_reg of 0 or 1. The count branches
         * test equality, so only one of them runs. A count outside 1 to 8 creates no child driving
         * idout.
         */
        protected void implementStructure(String targetDeviceFamily)
        {
            this.targetDeviceFamily = targetDeviceFamily;
            BaseSim baseSim;
     
            // Add signals
            addNets();

            // Add placement info
            baseSim = new BaseSim();
            // Placement settings are attached as a child BaseSim of the outer module before any
            // block instance is added.
            baseSim.setName("pldirv");
            baseSim.setPlacementVersion(1);
            baseSim.getPlaceInfo().applyVectorTemplate();
            lut.addChildBaseSim(baseSim);

            // Create block instances and 
            // Connect to local signals in generated code
            lut.assign(lut.getNet(logic_1), lut.getNet('1'));

            // Counts 1 to 3 build a local 4-bit idin. The low bits take din and the bits above
            // take logic_1, so a cfglut4 always sees four defined inputs.
            if (lut.c_num_match_units == 1)
            {
                // Internal Nets
                ObjectArray idin = new base_std_logic_1164.std_logic_vector();
                ((Array)idin).setRange(new Range(3, 0, false));
                ((Array)idin).init().resetNdx();
                // Each branch uses its own hierarchical net name (i_nmu_eq1, eq2, eq3). The names
                // differ per count, but only one branch ever runs.
                lut.addNet("i_nmu_eq1/idin", idin);
                // With one match unit, idin(3), idin(2) and idin(1) are all '1' and only idin(0)
                // comes from din(0).
                lut.assign(lut.getNet(idin.resetNdx().
                                                        setNdx(3)), 
                            lut.getNet(logic_1));
                lut.assign(lut.getNet(idin.resetNdx().
                                                setNdx(2)), 
                            lut.getNet(logic_1));
                lut.assign(lut.getNet(idin.resetNdx().
                                                setNdx(1)), 
                            lut.getNet(logic_1));
                // The single real input bit, din(0), lands in the lowest position of idin.
                lut.assign(lut.getNet(idin.resetNdx().
                               setNdx(0)), 
                            lut.getNet(((ObjectArray)lut.din).
                                resetNdx().setNdx(0)));
                // Child Instances
                cfglut4 u_idout= new cfglut4();

                u_idout.setName("i_nmu_eq1/u_idout");
                try
                {
                    lut.setParameter(u_idout, 
                        "c_srl16_type", lut.c_srl16_type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + 
                        e.getMessage());
                }
                // In every branch the child is named and given its parameters before addChild, and
                // its ports are connected afterwards.
                lut.addChild(u_idout, targetDeviceFamily);

                u_idout.connectNet("cfg_din", 
                lut.getNet(lut.cfg_din));
                // The LUT input is the whole padded idin vector, not din itself, because din is
                // narrower than four bits here.
                u_idout.connectNet("i", 
                lut.getNet(idin.resetNdx()));
                u_idout.connectNet("cfg_dout", 
                lut.getNet(lut.cfg_dout));
                u_idout.connectNet("cfg_en", 
                lut.getNet(lut.cfg_en));
                u_idout.connectNet("cfg_clk", 
                lut.getNet(lut.cfg_clk));
                u_idout.connectNet("o", 
                lut.getNet(idout));
                // Tie off unconnected ports with defaults
                Module.defaultUnconnectedPorts(u_idout);

            }

            // Two units: idin(3) and idin(2) are '1', while idin(1) and idin(0) carry din(1) and
            // din(0).
            if (lut.c_num_match_units == 2)
            {
                // Internal Nets
                ObjectArray idin = new base_std_logic_1164.std_logic_vector();
                ((Array)idin).setRange(new Range(3, 0, false));
                ((Array)idin).init().resetNdx();
                lut.addNet("i_nmu_eq2/idin", idin);
                lut.assign(lut.getNet(idin.resetNdx().
                                                setNdx(3)), 
                            lut.getNet(logic_1));
                lut.assign(lut.getNet(idin.resetNdx().
                                                setNdx(2)), 
                            lut.getNet(logic_1));
                // din(1) maps to idin(1), keeping the bit order unchanged.
                lut.assign(lut.getNet(idin.resetNdx().
                               setNdx(1)), 
                            lut.getNet(((ObjectArray)lut.din).
                                resetNdx().setNdx(1)));
                lut.assign(lut.getNet(idin.resetNdx().
                               setNdx(0)), 
                            lut.getNet(((ObjectArray)lut.din).
                                resetNdx().setNdx(0)));
                // Child Instances
                cfglut4 u_idout= new cfglut4();

                u_idout.setName("i_nmu_eq2/u_idout");
                try
                {
                    lut.setParameter(u_idout, 
                        "c_srl16_type", lut.c_srl16_type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + 
                        e.getMessage());
                }
                lut.addChild(u_idout, targetDeviceFamily);

                u_idout.connectNet("cfg_din", 
                lut.getNet(lut.cfg_din));
                u_idout.connectNet("i", 
                lut.getNet(idin.resetNdx()));
                u_idout.connectNet("cfg_dout", 
                lut.getNet(lut.cfg_dout));
                u_idout.connectNet("cfg_en", 
                lut.getNet(lut.cfg_en));
                u_idout.connectNet("cfg_clk", 
                lut.getNet(lut.cfg_clk));
                u_idout.connectNet("o", 
                lut.getNet(idout));
                // Tie off unconnected ports with defaults
                Module.defaultUnconnectedPorts(u_idout);

            }

            // Three units: only idin(3) is padded with '1'; idin(2) to idin(0) take din(2) to
            // din(0).
            if (lut.c_num_match_units == 3)
            {
                // Internal Nets
                ObjectArray idin = 
                    new base_std_logic_1164.std_logic_vector();
                ((Array)idin).setRange(new Range(3, 0, false));
                ((Array)idin).init().resetNdx();
                lut.addNet("i_nmu_eq3/idin", idin);
                lut.assign(lut.getNet(idin.resetNdx().
                                                setNdx(3)), 
                            lut.getNet(logic_1));
                // din(2) fills the highest input position still fed from real data.
                lut.assign(lut.getNet(idin.resetNdx().
                                                setNdx(2)), 
                            lut.getNet(((ObjectArray)lut.din).
                                resetNdx().setNdx(2)));
                lut.assign(lut.getNet(idin.resetNdx().
                               setNdx(1)), 
                            lut.getNet(((ObjectArray)lut.din).
                                resetNdx().setNdx(1)));
                lut.assign(lut.getNet(idin.resetNdx().
                               setNdx(0)), 
                            lut.getNet(((ObjectArray)lut.din).
                                resetNdx().setNdx(0)));
                // Child Instances
                cfglut4 u_idout= new cfglut4();

                u_idout.setName("i_nmu_eq3/u_idout");
                try
                {
                    lut.setParameter(u_idout, 
                        "c_srl16_type", lut.c_srl16_type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + 
                        e.getMessage());
                }
                lut.addChild(u_idout, targetDeviceFamily);

                u_idout.connectNet("cfg_din", 
                lut.getNet(lut.cfg_din));
                u_idout.connectNet("i", 
                lut.getNet(idin.resetNdx()));
                u_idout.connectNet("cfg_dout", 
                lut.getNet(lut.cfg_dout));
                u_idout.connectNet("cfg_en", 
                lut.getNet(lut.cfg_en));
                u_idout.connectNet("cfg_clk", 
                lut.getNet(lut.cfg_clk));
                u_idout.connectNet("o", 
                lut.getNet(idout));
                // Tie off unconnected ports with defaults
                Module.defaultUnconnectedPorts(u_idout);

            }

            // With four units din is exactly four bits wide, so no padding net is built and din
            // feeds the cfglut4 input directly.
            if (lut.c_num_match_units == 4)
            {
                // Child Instances
                cfglut4 u_idout= new cfglut4();

                u_idout.setName("i_nmu_eq4/u_idout");
                try
                {
                    lut.setParameter(u_idout, 
                        "c_srl16_type", lut.c_srl16_type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + 
                        e.getMessage());
                }
                lut.addChild(u_idout, targetDeviceFamily);

                u_idout.connectNet("cfg_din", 
                lut.getNet(lut.cfg_din));
                // The whole din vector is connected as the LUT input.
                u_idout.connectNet("i", 
                lut.getNet(((ObjectArray)lut.din).resetNdx()));
                u_idout.connectNet("cfg_dout", 
                lut.getNet(lut.cfg_dout));
                u_idout.connectNet("cfg_en", 
                lut.getNet(lut.cfg_en));
                u_idout.connectNet("cfg_clk", 
                lut.getNet(lut.cfg_clk));
                u_idout.connectNet("o", 
                lut.getNet(idout));
                // Tie off unconnected ports with defaults
                Module.defaultUnconnectedPorts(u_idout);

            }

            // From five units upward a wider cfglutN child is used. It takes din directly and also
            // receives a slice of cfg_en_vec.
            if (lut.c_num_match_units == 5)
            {
                // Child Instances
                cfglut5 u_idout= new cfglut5();

                u_idout.setName("i_nmu_eq5/u_idout");
                try
                {
                    // Sent only to the wider LUT children, in addition to c_srl16_type.
                    lut.setParameter(u_idout, 
                        "c_use_rpm", lut.c_use_rpm);
                    lut.setParameter(u_idout, 
                        "c_srl16_type", lut.c_srl16_type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + 
                        e.getMessage());
                }
                lut.addChild(u_idout, targetDeviceFamily);

                u_idout.connectNet("cfg_din", 
                lut.getNet(lut.cfg_din));
                u_idout.connectNet("i", 
                lut.getNet(((ObjectArray)lut.din).resetNdx()));
                u_idout.connectNet("cfg_dout", 
                lut.getNet(lut.cfg_dout));
                // Five units take cfg_en_vec(1 downto 0), which is 2 bits. The slice width doubles
                // with each extra unit, giving 2, 4, 8 and 16 bits for counts 5 to 8.
                u_idout.connectNet("cfg_en_vec", 
                        lut.getNet(((ObjectArray)lut.cfg_en_vec).
                            resetNdx().setNdx(new Range(1, 0, false))));
                u_idout.connectNet("cfg_en", 
                lut.getNet(lut.cfg_en));
                u_idout.connectNet("cfg_clk", 
                lut.getNet(lut.cfg_clk));
                u_idout.connectNet("o", 
                lut.getNet(idout));
                // Tie off unconnected ports with defaults
                Module.defaultUnconnectedPorts(u_idout);

            }

            // Six units: cfglut6 with the full 6-bit din as input.
            if (lut.c_num_match_units == 6)
            {
                // Child Instances
                cfglut6 u_idout= new cfglut6();

                u_idout.setName("i_nmu_eq6/u_idout");
                try
                {
                    lut.setParameter(u_idout, 
                        "c_use_rpm", lut.c_use_rpm);
                    lut.setParameter(u_idout, 
                        "c_srl16_type", lut.c_srl16_type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + 
                        e.getMessage());
                }
                lut.addChild(u_idout, targetDeviceFamily);

                u_idout.connectNet("cfg_din", 
                lut.getNet(lut.cfg_din));
                u_idout.connectNet("i", 
                lut.getNet(((ObjectArray)lut.din).resetNdx()));
                u_idout.connectNet("cfg_dout", 
                lut.getNet(lut.cfg_dout));
                // Six units take cfg_en_vec(3 downto 0), which is 4 bits.
                u_idout.connectNet("cfg_en_vec", 
                        lut.getNet(((ObjectArray)lut.cfg_en_vec).
                            resetNdx().setNdx(new Range(3, 0, false))));
                u_idout.connectNet("cfg_en", 
                lut.getNet(lut.cfg_en));
                u_idout.connectNet("cfg_clk", 
                lut.getNet(lut.cfg_clk));
                u_idout.connectNet("o", 
                lut.getNet(idout));
                // Tie off unconnected ports with defaults
                Module.defaultUnconnectedPorts(u_idout);

            }

            // Seven units: cfglut7 with the full 7-bit din as input.
            if (lut.c_num_match_units == 7)
            {
                // Child Instances
                cfglut7 u_idout= new cfglut7();

                u_idout.setName("i_nmu_eq7/u_idout");
                try
                {
                    lut.setParameter(u_idout, 
                        "c_use_rpm", lut.c_use_rpm);
                    lut.setParameter(u_idout, 
                        "c_srl16_type", lut.c_srl16_type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + 
                        e.getMessage());
                }
                lut.addChild(u_idout, targetDeviceFamily);

                u_idout.connectNet("cfg_din", 
                lut.getNet(lut.cfg_din));
                u_idout.connectNet("i", 
                lut.getNet(((ObjectArray)lut.din).resetNdx()));
                u_idout.connectNet("cfg_dout", 
                lut.getNet(lut.cfg_dout));
                // Seven units take cfg_en_vec(7 downto 0), which is 8 bits.
                u_idout.connectNet("cfg_en_vec", 
                        lut.getNet(((ObjectArray)lut.cfg_en_vec).
                            resetNdx().setNdx(new Range(7, 0, false))));
                u_idout.connectNet("cfg_en", 
                lut.getNet(lut.cfg_en));
                u_idout.connectNet("cfg_clk", 
                lut.getNet(lut.cfg_clk));
                u_idout.connectNet("o", 
                lut.getNet(idout));
                // Tie off unconnected ports with defaults
                Module.defaultUnconnectedPorts(u_idout);

            }

            // Eight units, the default: cfglut8 with the full 8-bit din as input.
            if (lut.c_num_match_units == 8)
            {
                // Child Instances
                cfglut8 u_idout= new cfglut8();

                u_idout.setName("i_nmu_eq8/u_idout");
                try
                {
                    lut.setParameter(u_idout, 
                        "c_use_rpm", lut.c_use_rpm);
                    lut.setParameter(u_idout, 
                        "c_srl16_type", lut.c_srl16_type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw new ElaborationException(
                        "Setting generic parameters: " + 
                        e.getMessage());
                }
                lut.addChild(u_idout, targetDeviceFamily);

                u_idout.connectNet("cfg_din", 
                lut.getNet(lut.cfg_din));
                u_idout.connectNet("i", 
                lut.getNet(((ObjectArray)lut.din).resetNdx()));
                u_idout.connectNet("cfg_dout", 
                lut.getNet(lut.cfg_dout));
                // Eight units use all of cfg_en_vec, bits 15 downto 0, matching its fixed range.
                u_idout.connectNet("cfg_en_vec", 
                        lut.getNet(((ObjectArray)lut.cfg_en_vec).
                            resetNdx().setNdx(new Range(15, 0, false))));
                u_idout.connectNet("cfg_en", 
                lut.getNet(lut.cfg_en));
                u_idout.connectNet("cfg_clk", 
                lut.getNet(lut.cfg_clk));
                u_idout.connectNet("o", 
                lut.getNet(idout));
                // Tie off unconnected ports with defaults
                Module.defaultUnconnectedPorts(u_idout);

            }

            // Unregistered output: dout follows idout through a BUF, with no clk or reset
            // involved.
            if (lut.c_use_output_reg == 0)
            {
                // Child Instances
                BUF i_outbuf = 
                    new BUF(lut.getNet(idout), 
                        lut.
                            getNet(lut.dout));
                // The BUF is named, implemented for the target family, and then added as a child
                // simulation object of the outer module.
                i_outbuf.setName("i_outbuf/u_dout");
                i_outbuf.implement(targetDeviceFamily);
                lut.addChildSim(i_outbuf);

            }

            // Registered output: idout is captured by an FDR clocked by clk and reset by reset, so
            // dout changes only on clk edges.
            if (lut.c_use_output_reg == 1)
            {
                // Child Instances
                FDR i_outreg = 
                    new FDR(lut.getNet(idout), 
                        lut.
                            getNet(lut.clk), 
                        lut.
                            getNet(lut.reset), 
                        lut.
                            getNet(lut.dout));
                // The register follows the same order as the buffer: set the name, implement it
                // for the family, then add it as a child simulation.
                i_outreg.setName("i_outreg/u_dout");
                i_outreg.implement(targetDeviceFamily);
                lut.addChildSim(i_outreg);

            }

        }

    }

}

// END_MODULE ila_trigcond_lut
