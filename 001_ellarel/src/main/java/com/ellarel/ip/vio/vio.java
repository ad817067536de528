/*
 * Defines a simulation module with a 36-bit control port, a clock and four data ports that can
 * each be switched on or off, and builds its structure around a child vio_core instance. The
 * constructor registers the parameters with their ranges and declares the ports. setPortWidths
 * then reads the parameter values back into fields and creates port vectors sized from them.
 * architectureBody binds those vectors to port nets and hands off to the nested virtex
 * implementation, which reads the outer fields through its owner reference. virtex packs the
 * enabled inputs into one bus, splits one output bus back into the enabled outputs, remaps the
 * control bus and passes derived widths to the child.
 */
package com.ellarel.ip.vio;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.apxclient.xcc.ccdir;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.IntArray;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.awt.Container;

public class vio extends Module {

    /**
     * Each parameter field is used twice: its initial value is the default that addParameters
     * registers, and setParameters later overwrites it with the current value, passing the field
     * itself as the fallback.
     */
    private int c_srl16_type = 2;


    private int c_core_type = 9;


    private int c_major_version = 2;


    private int c_minor_version = 0;


    private int c_build_revision = 1;


    private int c_mfg_id = 0x01;

    /**
     * Registered range is 0 to 12; the value is only forwarded unchanged to the child as its
     * c_device_family parameter.
     */
    private int c_device_family = 0;


    private int c_use_inv_clk = 0;


    /**
     * The four use flags have a registered range of 0 to 1. virtex multiplies each width by its
     * flag, so a flag of 0 turns that side's contribution into 0 bits.
     */
    private int c_use_async_in = 1;

    private int c_use_async_out = 1;

    private int c_use_sync_in = 1;

    private int c_use_sync_out = 1;


    /**
     * The four widths have a registered range of 1 to 256. setPorts sizes each port vector as
     * width-1 down to 0, so the default 8 gives bits 7..0.
     */
    private int c_async_in_width = 8;


    private int c_async_out_width = 8;


    private int c_sync_in_width = 8;


    private int c_sync_out_width = 8;

    /**
     * The port vector fields stay null until setPorts creates them. getPortNets then binds them to
     * the declared ports, and virtex reads them through its owner reference.
     */
    private base_std_logic_1164.std_logic_vector control;


    private base_std_logic_1164.std_logic clk;


    private base_std_logic_1164.std_logic_vector async_in;


    private base_std_logic_1164.std_logic_vector async_out;


    private base_std_logic_1164.std_logic_vector sync_in;


    private base_std_logic_1164.std_logic_vector sync_out;

    /**
     * Table passed to findImplementation in architectureBody; both entries are "virtex", so every
     * name it resolves through this table leads to the virtex branch.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};


    /**
     * Parameters are registered before the ports are declared, and the six ports are declared in
     * the same order that getPortNets and setPortWidths later process them.
     */
    public vio() {
        super();

        addParameters();
        this.addPort("control", 2, 0);
        this.addPort("clk", 0, 1);
        this.addPort("async_in", 0, 0);
        this.addPort("async_out", 1, 0);
        this.addPort("sync_in", 0, 0);
        this.addPort("sync_out", 1, 0);

    }

    /**
     * Follows the same pattern for every parameter: register it with the field's current value as
     * default, hide it, attach a two-entry integer_range aggregate, then show it again. Any
     * exception is turned into an ElaborationException.
     */
    protected void addParameters() {
        try {
            // Add params and their default values.
            this.addParam("c_srl16_type", c_srl16_type);
            this.setParamDisplayable("c_srl16_type", false);
            // The aggregate's first entry is assigned the lower value and its second entry the
            // upper value, here 0 and 3. resetNdx is called again at the end so the index is back
            // at its start when the range is stored.
            this.setParameterRange("c_srl16_type",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(0)
                            .nextNdx()
                            .assign(3)
                            .resetNdx());

            this.addParam("c_core_type", c_core_type);
            this.setParamDisplayable("c_core_type", false);
            this.setParameterRange("c_core_type",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(1)
                            .nextNdx()
                            .assign(255)
                            .resetNdx());
            // Shown again only after its range is attached. c_srl16_type is the one parameter that
            // is never switched back to displayable.
            this.setParamDisplayable("c_core_type", true);

            this.addParam("c_major_version", c_major_version);
            this.setParamDisplayable("c_major_version", false);
            this.setParameterRange("c_major_version",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(1)
                            .nextNdx()
                            .assign(15)
                            .resetNdx());
            this.setParamDisplayable("c_major_version", true);

            this.addParam("c_minor_version", c_minor_version);
            this.setParamDisplayable("c_minor_version", false);
            this.setParameterRange("c_minor_version",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(0)
                            .nextNdx()
                            .assign(15)
                            .resetNdx());
            this.setParamDisplayable("c_minor_version", true);

            this.addParam("c_build_revision", c_build_revision);
            this.setParamDisplayable("c_build_revision", false);
            this.setParameterRange("c_build_revision",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(1)
                            .nextNdx()
                            .assign(255)
                            .resetNdx());
            this.setParamDisplayable("c_build_revision", true);

            this.addParam("c_mfg_id", c_mfg_id);
            this.setParamDisplayable("c_mfg_id", false);
            this.setParameterRange("c_mfg_id",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(1)
                            .nextNdx()
                            .assign(255)
                            .resetNdx());
            this.setParamDisplayable("c_mfg_id", true);

            this.addParam("c_device_family", c_device_family);
            this.setParamDisplayable("c_device_family", false);
            this.setParameterRange("c_device_family",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(0)
                            .nextNdx()
                            .assign(12)
                            .resetNdx());
            this.setParamDisplayable("c_device_family", true);

            this.addParam("c_use_inv_clk", c_use_inv_clk);
            this.setParamDisplayable("c_use_inv_clk", false);
            this.setParameterRange("c_use_inv_clk",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(0)
                            .nextNdx()
                            .assign(1)
                            .resetNdx());
            this.setParamDisplayable("c_use_inv_clk", true);

            this.addParam("c_use_async_in", c_use_async_in);
            this.setParamDisplayable("c_use_async_in", false);
            this.setParameterRange("c_use_async_in",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(0)
                            .nextNdx()
                            .assign(1)
                            .resetNdx());
            this.setParamDisplayable("c_use_async_in", true);

            this.addParam("c_use_async_out", c_use_async_out);
            this.setParamDisplayable("c_use_async_out", false);
            this.setParameterRange("c_use_async_out",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(0)
                            .nextNdx()
                            .assign(1)
                            .resetNdx());
            this.setParamDisplayable("c_use_async_out", true);

            this.addParam("c_use_sync_in", c_use_sync_in);
            this.setParamDisplayable("c_use_sync_in", false);
            this.setParameterRange("c_use_sync_in",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(0)
                            .nextNdx()
                            .assign(1)
                            .resetNdx());
            this.setParamDisplayable("c_use_sync_in", true);

            this.addParam("c_use_sync_out", c_use_sync_out);
            this.setParamDisplayable("c_use_sync_out", false);
            this.setParameterRange("c_use_sync_out",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(0)
                            .nextNdx()
                            .assign(1)
                            .resetNdx());
            this.setParamDisplayable("c_use_sync_out", true);

            this.addParam("c_async_in_width", c_async_in_width);
            this.setParamDisplayable("c_async_in_width", false);
            this.setParameterRange("c_async_in_width",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(1)
                            .nextNdx()
                            .assign(256)
                            .resetNdx());
            this.setParamDisplayable("c_async_in_width", true);

            this.addParam("c_async_out_width", c_async_out_width);
            this.setParamDisplayable("c_async_out_width", false);
            this.setParameterRange("c_async_out_width",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(1)
                            .nextNdx()
                            .assign(256)
                            .resetNdx());
            this.setParamDisplayable("c_async_out_width", true);

            this.addParam("c_sync_in_width", c_sync_in_width);
            this.setParamDisplayable("c_sync_in_width", false);
            this.setParameterRange("c_sync_in_width",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(1)
                            .nextNdx()
                            .assign(256)
                            .resetNdx());
            this.setParamDisplayable("c_sync_in_width", true);

            this.addParam("c_sync_out_width", c_sync_out_width);
            this.setParamDisplayable("c_sync_out_width", false);
            this.setParameterRange("c_sync_out_width",
                    (ccdir.integer_range) ((IntArray) new ccdir.integer_range())
                            .init()
                            .resetNdx()
                            .setAsAggregate()
                            .firstNdx()
                            .assign(1)
                            .nextNdx()
                            .assign(256)
                            .resetNdx());
            this.setParamDisplayable("c_sync_out_width", true);

        } catch (Exception e) {
            // The stack trace is printed before the exception is rethrown, and only the message
            // text is carried into the ElaborationException with a "Adding parameters: " prefix.
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }


    /**
     * Builds the structure for the given architecture name. This relies on setPortWidths having
     * run first, since only setPorts creates the port vectors that getPortNets binds and that
     * virtex uses in its assignments.
     */
    public void architectureBody(String architectureName) {
        String arch = this.findImplementation(architectureName, architectureMaps);
        if (arch == null)
            throw new UnimplementedArchitectureException(this, architectureName);

        // Bind the port nets before building the structure.
        getPortNets();

        // Compares against the resolved arch, but it is architectureName that virtex receives as
        // its family.
        if (arch.equals("virtex")) {
            virtex impl = new virtex(this);
            impl.implementStructure(architectureName);
        }
    }

    /**
     * Passes the "{0}GUI" pattern to the base class unchanged; this class does no further
     * formatting of it.
     */
    public Container getCustomizerPanel() {
        return super.getCustomizerGui("{0}GUI");
    }


    /**
     * Binds each port field to its declared port by name. The fields must already hold the vectors
     * built in setPorts. A failure is rethrown as an ElaborationException prefixed "Processing
     * ports: ".
     */
    private void getPortNets() {
        try {
            this.getPortNet("control", control);
            this.getPortNet("clk", clk);
            this.getPortNet("async_in", async_in);
            this.getPortNet("async_out", async_out);
            this.getPortNet("sync_in", sync_in);
            this.getPortNet("sync_out", sync_out);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }


    /**
     * Refreshes every parameter field from the module's current parameter values. Each call passes
     * the field itself as the default, so a parameter that cannot be read keeps its previous value
     * instead of becoming zero.
     */
    private void setParameters() {
        try {
            c_srl16_type = this.getParameter("c_srl16_type", c_srl16_type);
            c_core_type = this.getParameter("c_core_type", c_core_type);
            c_major_version = this.getParameter("c_major_version", c_major_version);
            c_minor_version = this.getParameter("c_minor_version", c_minor_version);
            c_build_revision = this.getParameter("c_build_revision", c_build_revision);
            c_mfg_id = this.getParameter("c_mfg_id", c_mfg_id);
            c_device_family = this.getParameter("c_device_family", c_device_family);
            c_use_inv_clk = this.getParameter("c_use_inv_clk", c_use_inv_clk);
            c_use_async_in = this.getParameter("c_use_async_in", c_use_async_in);
            c_use_async_out = this.getParameter("c_use_async_out", c_use_async_out);
            c_use_sync_in = this.getParameter("c_use_sync_in", c_use_sync_in);
            c_use_sync_out = this.getParameter("c_use_sync_out", c_use_sync_out);
            c_async_in_width = this.getParameter("c_async_in_width", c_async_in_width);
            c_async_out_width = this.getParameter("c_async_out_width", c_async_out_width);
            c_sync_in_width = this.getParameter("c_sync_in_width", c_sync_in_width);
            c_sync_out_width = this.getParameter("c_sync_out_width", c_sync_out_width);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Parameters are read before setPorts runs, because setPorts sizes the data vectors from the
     * width fields. Swapping the two calls would size the ports from the values the fields held
     * before this call.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();

        try {
            this.setPortWidth("control", control);

            this.setPortWidth("clk", clk);
            // The clock is needed only when a synchronous side is used. This matches
            // implementStructure, which ties user_clk to logic_1 when both sync flags are 0.
            this.getPortByName("clk").setRequired((c_use_sync_in != 0) || (c_use_sync_out != 0));

            this.setPortWidth("async_in", async_in);
            // Each data port is marked required only while its use flag is nonzero, yet it is
            // still given a width. For example, with c_use_async_in 0 the port is still 8 bits
            // wide by default, only optional.
            this.getPortByName("async_in").setRequired(c_use_async_in != 0);

            this.setPortWidth("async_out", async_out);
            this.getPortByName("async_out").setRequired(c_use_async_out != 0);

            this.setPortWidth("sync_in", sync_in);
            this.getPortByName("sync_in").setRequired(c_use_sync_in != 0);

            this.setPortWidth("sync_out", sync_out);
            this.getPortByName("sync_out").setRequired(c_use_sync_out != 0);


        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }

    }

    private void setPorts() {
        try {

            // The control vector is always 36 bits (35..0) whatever the parameters are. The data
            // vectors follow their width fields, e.g. c_async_in_width 8 gives 7..0.
            control = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((36 - 1), 0, false)).init().resetNdx();
            clk = new base_std_logic_1164.std_logic();
            async_in = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_async_in_width - 1), 0, false)).init().resetNdx();
            async_out = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_async_out_width - 1), 0, false)).init().resetNdx();
            sync_in = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_sync_in_width - 1), 0, false)).init().resetNdx();
            sync_out = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_sync_out_width - 1), 0, false)).init().resetNdx();

        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Builds the structure for the "virtex" architecture. The constructor reads the owner's
     * parameter fields once to size the internal nets, so any parameter change after construction
     * is not reflected in those sizes.
     */
    static class virtex extends Implementation {
        private final vio owner;
        /**
         * Set from the family argument of implementStructure and otherwise not read within this
         * class.
         */
        private String targetDeviceFamily;


        /**
         * Total width of the enabled inputs. The output width below is formed the same way from
         * the output flags and widths. Both are fixed at construction.
         */
        final int c_input_width;


        final int c_output_width;


        /**
         * Constant nets: logic_1 is driven with '1' and logic_0 with '0' in implementStructure.
         * logic_1 also serves as filler for an empty input bus and as the clock when no sync side
         * is used.
         */
        base_std_logic_1164.std_logic logic_1;


        base_std_logic_1164.std_logic logic_0;


        base_std_logic_1164.std_logic_vector data_in;


        base_std_logic_1164.std_logic_vector data_out;


        base_std_logic_1164.std_logic user_clk;


        /**
         * icontrol_in is 35 bits wide, one fewer than the 36-bit control port, because bit 3 of
         * control is driven from the single bit of icontrol_out instead of being passed through.
         */
        base_std_logic_1164.std_logic_vector icontrol_in;


        base_std_logic_1164.std_logic_vector icontrol_out;

        virtex(vio outer) {
            owner = outer;

            // With the defaults (all flags 1, all widths 8) this gives 8 + 8 = 16. If only sync_in
            // is used, it gives 0 * 8 + 1 * 8 = 8. If both flags are 0, it gives 0.
            c_input_width = (owner.c_use_async_in * owner.c_async_in_width)
                    +
                    (owner.c_use_sync_in * owner.c_sync_in_width);

            c_output_width = (owner.c_use_async_out * owner.c_async_out_width)
                    +
                    (owner.c_use_sync_out * owner.c_sync_out_width);
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();

            // The upper bound of data_in is the result of cs_pro_package.maximum(0, c_input_width
            // - 1), e.g. 15 for the default width of 16. data_out is bounded the same way from
            // c_output_width.
            data_in = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, (c_input_width - 1)), 0, false)).init().resetNdx();
            data_out = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, (c_output_width - 1)), 0, false)).init().resetNdx();
            user_clk = new base_std_logic_1164.std_logic();

            // Fixed 34..0 regardless of parameters; filled from control in implementStructure.
            icontrol_in = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(34, 0, false)).init().resetNdx();

            // Written as 1 - 1, giving the single-bit range 0..0.
            icontrol_out = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((1 - 1), 0, false)).init().resetNdx();
        }


        /**
         * Registers every internal net with the owner under its field name. This must happen
         * before implementStructure asks the owner for nets of these vectors in its assignments.
         */
        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("data_in", data_in);
            owner.addNet("data_out", data_out);
            owner.addNet("user_clk", user_clk);
            owner.addNet("icontrol_in", icontrol_in);
            owner.addNet("icontrol_out", icontrol_out);
        }

        /**
         * Wires the internal nets in a fixed order: constants, the data_in packing, the data_out
         * split, the clock and the control remap. It then creates, parameterizes and connects the
         * child. Every vector reference starts with resetNdx, and setNdx then picks a bit or a
         * slice for that single assignment.
         */
        protected void implementStructure(String family) {
            targetDeviceFamily = family;
            addNets();

            // A separate BaseSim child named "pldirv" is added with placement version 1 and the
            // vector template applied; nothing in this class connects nets to it.
            BaseSim pldirv = new BaseSim();
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirv);
            // Set up "assign logic_1 = '1';".
            owner.assign(owner.getNet(logic_1),
                    owner.getNet('1'));

            // Set up "assign logic_0 = '0';".
            owner.assign(owner.getNet(logic_0),
                    owner.getNet('0'));

            // Set up "if ( (c_use_async_in /= 0) AND (c_use_sync_in /= 0) ) then".
            if ((owner.c_use_async_in != 0) && (owner.c_use_sync_in != 0)) {

                // Set up "assign data_in(   (c_async_in_width -1) : 0) = async_in;".
                owner.assign(owner.getNet(data_in.resetNdx().setNdx(new Range((owner.c_async_in_width - 1), 0, false))),
                        owner.getNet(owner.async_in.resetNdx()));

                // Set up "assign data_in( 
                // ((c_async_in_width + c_sync_in_width)-1) : c_async_in_width ) = sync_in;".
                owner.assign(owner.getNet(data_in.resetNdx().setNdx(new Range(((owner.c_async_in_width + owner.c_sync_in_width) - 1), owner.c_async_in_width, false))),
                        owner.getNet(owner.sync_in.resetNdx()));
            }


            // Set up "if ( (c_use_async_in = 0) AND (c_use_sync_in /= 0) ) then".
            if ((owner.c_use_async_in == 0) && (owner.c_use_sync_in != 0)) {
                // Only one input kind is enabled here, so its width equals c_input_width and it
                // fills the whole bus. In the both-enabled case above, widths 8 and 8 put async_in
                // in bits 7..0 and sync_in in bits 15..8.
                owner.assign(owner.getNet(data_in.resetNdx()),
                        owner.getNet(owner.sync_in.resetNdx()));
            }


            // Set up "if ( (c_use_async_in /= 0) AND (c_use_sync_in = 0) ) then".
            if ((owner.c_use_async_in != 0) && (owner.c_use_sync_in == 0)) {
                owner.assign(owner.getNet(data_in.resetNdx()),
                        owner.getNet(owner.async_in.resetNdx()));
            }


            // Set up "if ( c_input_width = 0) then".
            if (c_input_width == 0) {
                // When both input flags are 0, c_input_width is 0, and bit 0 of data_in is driven
                // by logic_1 so that the bus passed to the child is not left undriven.
                owner.assign(owner.getNet(data_in.resetNdx().setNdx(0)),
                        owner.getNet(logic_1));
            }

            // Set up "if ( (c_use_async_out /= 0) AND (c_use_sync_out /= 0) ) then".
            if ((owner.c_use_async_out != 0) && (owner.c_use_sync_out != 0)) {

                // Set up "assign sync_out = data_out(
                // (c_output_width-1) : c_async_out_width );".
                owner.assign(owner.getNet(owner.sync_out.resetNdx()),
                        owner.getNet(data_out.resetNdx().setNdx(new Range((c_output_width - 1), owner.c_async_out_width, false))));

                // Set up "assign async_out = data_out(
                // (c_async_out_width-1) : 0);".
                owner.assign(owner.getNet(owner.async_out.resetNdx()),
                        owner.getNet(data_out.resetNdx().setNdx(new Range((owner.c_async_out_width - 1), 0, false))));
            }


            // Set up "if ( (c_use_async_out = 0) AND (c_use_sync_out /= 0) ) then".
            if ((owner.c_use_async_out == 0) && (owner.c_use_sync_out != 0)) {
                // With only sync_out enabled, data_out is exactly c_sync_out_width bits wide and
                // maps straight onto sync_out. In the both-enabled case above, defaults give
                // async_out bits 7..0 and sync_out bits 15..8.
                owner.assign(owner.getNet(owner.sync_out.resetNdx()),
                        owner.getNet(data_out.resetNdx()));
            }


            // Set up "if ( (c_use_async_out /= 0) AND (c_use_sync_out = 0) ) then".
            if ((owner.c_use_async_out != 0) && (owner.c_use_sync_out == 0)) {
                // Mirror of the previous case for async_out alone. When both output flags are 0,
                // no branch reads data_out, and the output ports stay unassigned here.
                owner.assign(owner.getNet(owner.async_out.resetNdx()),
                        owner.getNet(data_out.resetNdx()));
            }


            // Set up "if ( (c_use_sync_in /= 0 ) OR (c_use_sync_out /= 0 ) ) then".
            if ((owner.c_use_sync_in != 0) || (owner.c_use_sync_out != 0)) {

                // Set up "assign user_clk = clk;".
                owner.assign(owner.getNet(user_clk),
                        owner.getNet(owner.clk));
            } else {


                // Set up "assign user_clk = logic_1;".
                owner.assign(owner.getNet(user_clk),
                        owner.getNet(logic_1));
            }


            // Set up "assign control(3) = icontrol_out(0);".
            owner.assign(owner.getNet(owner.control.resetNdx().setNdx(3)),
                    owner.getNet(icontrol_out.resetNdx().setNdx(0)));

            // Set up "assign icontrol_in((2) : 0) = control((2) : 0);".
            owner.assign(owner.getNet(icontrol_in.resetNdx().setNdx(new Range(2, 0, false))),
                    owner.getNet(owner.control.resetNdx().setNdx(new Range(2, 0, false))));

            // Set up "assign icontrol_in((34) : 3) = control((35) : 4);".
            owner.assign(owner.getNet(icontrol_in.resetNdx().setNdx(new Range(34, 3, false))),
                    owner.getNet(owner.control.resetNdx().setNdx(new Range(35, 4, false))));

            // The child is created and named before its parameters are set, because setParameter
            // addresses it by instance.
            vio_core i_vio = new vio_core();
            i_vio.setName("i_vio");

            try {
                // The derived totals c_input_width and c_output_width are passed as well as the
                // per-side widths, so the child sees both the packed bus sizes and how they split.
                owner.setParameter(i_vio, "c_use_inv_clk", owner.c_use_inv_clk);
                owner.setParameter(i_vio, "c_core_type", owner.c_core_type);
                owner.setParameter(i_vio, "c_output_width", c_output_width);
                owner.setParameter(i_vio, "c_input_width", c_input_width);
                owner.setParameter(i_vio, "c_mfg_id", owner.c_mfg_id);
                // Each per-side width is multiplied by its use flag, so a disabled side reaches
                // the child as width 0 even though the outer port keeps its configured width, e.g.
                // 8 * 0 = 0.
                owner.setParameter(i_vio, "c_async_out_width", owner.c_async_out_width * owner.c_use_async_out);
                owner.setParameter(i_vio, "c_srl16_type", owner.c_srl16_type);
                owner.setParameter(i_vio, "c_device_family", owner.c_device_family);
                owner.setParameter(i_vio, "c_minor_version", owner.c_minor_version);
                owner.setParameter(i_vio, "c_major_version", owner.c_major_version);
                owner.setParameter(i_vio, "c_async_in_width", owner.c_async_in_width * owner.c_use_async_in);
                owner.setParameter(i_vio, "c_build_revision", owner.c_build_revision);
                owner.setParameter(i_vio, "c_sync_out_width", owner.c_sync_out_width * owner.c_use_sync_out);
                owner.setParameter(i_vio, "c_sync_in_width", owner.c_sync_in_width * owner.c_use_sync_in);
            } catch (Exception e) {
                // A failure while setting any child parameter is reported as an
                // ElaborationException prefixed "Setting generic parameters: " after the stack
                // trace is printed.
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }

            // The child is added under the family string before its ports are connected. family is
            // the architecture name passed into implementStructure.
            owner.addChild(i_vio, family);
            // icontrol_out carries the child's single control output, which earlier in this method
            // drives bit 3 of the outer control port.
            i_vio.connectNet("control_out", owner.getNet(icontrol_out.resetNdx()));

            i_vio.connectNet("data_in", owner.getNet(data_in.resetNdx()));

            i_vio.connectNet("data_out", owner.getNet(data_out.resetNdx()));

            // user_clk is the outer clk when either sync flag is nonzero, and logic_1 otherwise,
            // so the child's clock input is driven in every configuration.
            i_vio.connectNet("clk", owner.getNet(user_clk));

            // icontrol_in holds control bits 2..0 in its bits 2..0 and control bits 35..4 in its
            // bits 34..3. For example, control(4) lands in icontrol_in(3), skipping the control
            // bit that the child drives.
            i_vio.connectNet("control_in", owner.getNet(icontrol_in.resetNdx()));
            // Runs after all five connectNet calls, so it applies only to the child's ports that
            // none of those calls reached.
            Module.defaultUnconnectedPorts(i_vio);

        }

    }
}
