/*
 * Builds a structural netlist for a six-input lookup table: contents are shifted in through
 * cfg_din under cfg_clk and cfg_en, and o is read combinationally from the address on i.
 * setPortWidths must run before architectureBody, because it reads the c_srl16_type and c_use_rpm
 * parameters and allocates the port fields. getPortNets and the nested virtex builder then use
 * those fields. The builder chooses one of three netlists by c_srl16_type. Type 2 is four chained
 * SRLC16E shift registers feeding MUXF5 and MUXF6 selects. Types 0 and 1 use two cfglut5 children
 * joined by a LUT3: in type 0 they are chained through cfg_dout, and in type 1 both are fed from
 * cfg_din while cfg_dout is held low.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Port fields stay null until setPorts allocates them. The parameter fields keep their defaults (2
 * and 1) unless setParameters overwrites them, and the nested builder reads them directly from
 * this object.
 */
public class cfglut6 extends Module {
    /**
     * Selects the netlist: 2 builds the SRLC16E chain, and 1 and 0 build the two-cfglut5 forms.
     * Any other value builds only the placement group and the constant-zero net, leaving o without
     * a driver.
     */
    private int c_srl16_type = 2;
    /**
     * Read only when c_srl16_type is 2. A value of 1 puts the seven primitives into the pd_rpm
     * group with fixed coordinates, and 0 adds them unplaced. Any other value builds just the LUT2
     * gate and the cfg_dout assignment.
     */
    private int c_use_rpm = 1;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    /**
     * Four bits, 3 downto 0, used only by the cfglut5 forms: bits 3:2 go to ug_cfglut5 and bits
     * 1:0 to uf_cfglut5. The SRLC16E form never reads it.
     */
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    private base_std_logic_1164.std_logic cfg_din;
    private base_std_logic_1164.std_logic cfg_dout;
    /**
     * Six address bits, 5 downto 0. In the SRLC16E form, bits 3:0 address every register, bit 4
     * drives both MUXF5 selects and bit 5 the MUXF6 select. The cfglut5 forms pass bits 4:0 to
     * each child and feed bit 5 to the LUT3.
     */
    private base_std_logic_1164.std_logic_vector i;
    private base_std_logic_1164.std_logic o;
    /**
     * Passed to findImplementation by architectureBody; "virtex" is the only implementation name
     * it holds.
     */
    private static String[] architectureMaps =
                {"virtex","virtex"
                        };

    /**
     * This constructs an instance of the model.
     */
    public cfglut6() {
        // Parameters are registered before ports. Ports are declared here by name only, and the
        // objects behind them are created later in setPorts.
        addParameters();
        addPort("cfg_clk",0,1);
        addPort("cfg_en",0,1);
        addPort("cfg_en_vec",0,0);
        addPort("cfg_din",0,1);
        addPort("cfg_dout",1,1);
        addPort("i",0,0);
        addPort("o",1,1);
    }

     /**
      * This overrides the base method to set the parameters.
      */
    protected void addParameters() {
        // Registers both parameters with their current field values as defaults and hides them
        // from display.
        try {
            addParam("c_srl16_type",c_srl16_type);
            setParamDisplayable("c_srl16_type",false);
            addParam("c_use_rpm",c_use_rpm);
            setParamDisplayable("c_use_rpm",false);
        }
        catch (Exception e) {
            // Any failure is printed and rethrown as ElaborationException, with a prefix naming
            // the stage so the caller can tell where elaboration stopped.
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * architectureBody for the model. This finds the appropriate
     * implementation for the specified architecture.
     *
     * @param architecture
     *           The type of architecture.
     */
    public void architectureBody(String architecture) {
        // A null result means the requested architecture has no mapping, so
        // UnimplementedArchitectureException is raised before any port net is touched.
        String implName = findImplementation(architecture,architectureMaps);
        if (implName == null) {
            throw new UnimplementedArchitectureException(this,architecture);
        }
        // Binds the port fields to their nets ahead of implementStructure, which reads every one
        // of those fields through outer.getNet. A non-null name other than "virtex" would still
        // reach this call but build nothing afterwards.
        getPortNets();
        if (implName.equals("virtex")) {
            // The builder keeps a back-reference to this module so it can add nets and children to
            // it and read its parameter and port fields.
            virtex impl = new virtex(this);
            impl.implementStructure(architecture);
        }
    }

    /**
     * This accesses all nets that are connected to the ports.
     */
    private void getPortNets() {
        // Each port field is passed along with its name, so setPorts must already have allocated
        // it. A failure on any port aborts with an ElaborationException prefixed "Processing
        // ports".
        try {
            getPortNet("cfg_clk",cfg_clk);
            getPortNet("cfg_en",cfg_en);
            getPortNet("cfg_en_vec",cfg_en_vec);
            getPortNet("cfg_din",cfg_din);
            getPortNet("cfg_dout",cfg_dout);
            getPortNet("i",i);
            getPortNet("o",o);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * This sets the generic parameters.
     */
    private void setParameters() {
        try {
            // Overwrites the default field values with what getParameter returns.
            // implementStructure sees only what these two fields hold when it runs.
            c_srl16_type = getParameter("c_srl16_type",c_srl16_type);
            c_use_rpm = getParameter("c_use_rpm",c_use_rpm);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * This sets the port's dimensional widths.
     */
    public void setPortWidths() {
        // Order matters here. Parameters are read first, then setPorts creates fresh port objects,
        // and only then are their widths registered. Calling getPortNets before this method would
        // pass null fields.
        setParameters();
        setPorts();
        try {
            setPortWidth("cfg_clk",cfg_clk);
            setPortWidth("cfg_en",cfg_en);
            setPortWidth("cfg_en_vec",cfg_en_vec);
            setPortWidth("cfg_din",cfg_din);
            setPortWidth("cfg_dout",cfg_dout);
            setPortWidth("i",i);
            setPortWidth("o",o);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * This creates (allocates) the ports.
     */
    private void setPorts() {
        try {
            // Port declarations
            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_en = new base_std_logic_1164.std_logic();
            // Vector widths are fixed here, so changing a port width means changing this Range and
            // every index or slice taken from the vector in implementStructure.
            cfg_en_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
            cfg_din = new base_std_logic_1164.std_logic();
            cfg_dout = new base_std_logic_1164.std_logic();
            // Six bits, matching indices 0 through 5 selected in implementStructure. The cfglut5
            // forms take the slice 4 downto 0 and use bit 5 separately.
            i = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(5,0,false)).init().resetNdx();
            o = new base_std_logic_1164.std_logic();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Defines a virtex implementation.
     */
    static class virtex
                    extends Implementation {
        /**
         * Module that receives every net and child built here, and whose parameter and port fields
         * determine the wiring.
         */
        private final cfglut6 outer;
        /**
         * Set from the architecture string at the start of implementStructure, then passed to
         * every implement and addChild call.
         */
        private String targetDeviceFamily;

        // Signal declarations
        base_std_logic_1164.std_logic logic_0;
        /**
         * Four data outputs in the type 2 form, one per SRLC16E addressed output. The cfglut5
         * forms use only bits 1 and 0, one per child.
         */
        base_std_logic_1164.std_logic_vector io;
        /**
         * Outputs of the two MUXF5 selects, feeding the MUXF6 in the type 2 form; no other form
         * uses it.
         */
        base_std_logic_1164.std_logic_vector jo;

        /**
         * Creates the signal objects but leaves their registration to addNets, which
         * implementStructure calls before any wiring.
         */
        virtex(cfglut6 module) {
            outer = module;
            // Signals
            logic_0 = new base_std_logic_1164.std_logic();
            io = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
            jo = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
        }

        /**
        * This creates the signals.
        */
        private void addNets() {
            // add signals:
            outer.addNet("logic_0",logic_0);
            // These shared signals are registered under plain names. The nets local to one form
            // carry an i_srl_t prefix instead.
            outer.addNet("io",io);
            outer.addNet("jo",jo);
        }

        /**
         * This adds all the components.
         */
        protected void implementStructure(String architecture) {
            // The pd_rpm group and the constant-zero logic_0 net are set up for every form first.
            // After that, at most one c_srl16_type branch runs, since the three tests compare
            // against distinct values.
            targetDeviceFamily = architecture;

            // This adds all the signals local to this module:
            addNets();

            // add component instances...
            BaseSim pd_rpm = new BaseSim();
            // The placement group is created and attached even when nothing is later placed in it,
            // as in the cfglut5 forms or when c_use_rpm is 0.
            pd_rpm.setName("pd_rpm");
            pd_rpm.setPlacementVersion(1);
            pd_rpm.getPlaceInfo().applyRPM();
            outer.addChildBaseSim(pd_rpm);
            // logic_0 is tied to constant '0'. Only the type 1 form reads it, as the cfg_en of
            // both cfglut5 children.
            outer.assign(outer.getNet(logic_0),outer.getNet('0'));
            // Type 2 builds one 64-stage shift chain from four 16-bit SRLC16E registers, with data
            // entering at ug1 and leaving at uf0.
            if (outer.c_srl16_type==2) {
                // Five taps on the chain. Bit 4 is the gated input, and bits 3 to 1 link one
                // register's Q15 output to the next register's data input. Bit 0 is the end of the
                // chain, which also drives cfg_dout.
                base_std_logic_1164.std_logic_vector icfg_data = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(4,0,false)).init().resetNdx();
                base_std_logic_1164.std_logic icfg_din = new base_std_logic_1164.std_logic();
                outer.addNet("i_srl_t2/icfg_data",icfg_data);
                outer.addNet("i_srl_t2/icfg_din",icfg_din);
                // Read as a standard LUT2 truth table, "1000" is high only when both inputs are
                // high. So icfg_din is cfg_din gated by cfg_en before it enters the chain, and
                // with cfg_en low a 0 is offered instead.
                LUT2 u_lut = new LUT2(Services.to_String("1000"),
                        outer.getNet(outer.cfg_din),
                        outer.getNet(outer.cfg_en),
                        outer.getNet(icfg_din));
                u_lut.setName("i_srl_t2/u_lut");
                // Every primitive in this method follows the same order: name it, implement it for
                // the target family, then add it to outer.
                u_lut.implement(targetDeviceFamily);
                outer.addChildSim(u_lut);
                // icfg_data(4) mirrors icfg_din, so the chain input is indexed the same way as the
                // links between registers.
                outer.assign(outer.getNet(icfg_data.resetNdx().setNdx(4)),
                        outer.getNet(icfg_din));

                // The bit shifted out of the last register, uf0, appears on cfg_dout.
                outer.assign(outer.getNet(outer.cfg_dout),
                        outer.getNet(icfg_data.resetNdx().setNdx(0)));


                // Builds the same seven primitives and wiring as the c_use_rpm == 0 branch below.
                // The only differences are the i_yes_rpm name prefix and the placement steps after
                // each instance.
                if (outer.c_use_rpm == 1) {
                    // Instance declarations for ug1
                    SRLC16E ug1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"),
                            outer.getNet(icfg_data.resetNdx().setNdx(4)),
                            outer.getNet(outer.cfg_en),
                            outer.getNet(outer.cfg_clk),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(2)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(3)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(3)),
                            outer.getNet(icfg_data.resetNdx().setNdx(3)));
                    // Every SRLC16E reads address i(3:0) in parallel, so all four show the same
                    // position of their 16 entries on io. For example, with i(3:0) = 5, io(3)
                    // through io(0) carry entry 5 of ug1, uf1, ug0 and uf0.
                    ug1_cfglut4.setName("i_srl_t2/i_yes_rpm/ug1_cfglut4");
                    // Implement structural model
                    ug1_cfglut4.implement(targetDeviceFamily);
                    outer.addChildSim(ug1_cfglut4);
                    // RPM
                    ug1_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
                    // ug1, uf1 and u1_muxf5 are placed at y = 1, and the other four primitives at
                    // y = 0, all at x = 0.
                    ug1_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
                    // If addChildSim left the primitive with a parent, it is removed from outer
                    // before being moved under pd_rpm, so it is not held in both places.
                    if (ug1_cfglut4.getParentBaseSim()!=null) {
                        outer.deleteChild(ug1_cfglut4);
                    }
                    pd_rpm.addChildBaseSim(ug1_cfglut4);
                    // Instance declarations for uf1
                    SRLC16E uf1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"),
                            outer.getNet(icfg_data.resetNdx().setNdx(3)),
                            outer.getNet(outer.cfg_en),
                            outer.getNet(outer.cfg_clk),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(2)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(3)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(2)),
                            outer.getNet(icfg_data.resetNdx().setNdx(2)));
                    // Second stage: it takes ug1's Q15 on icfg_data(3) and passes its own Q15 on
                    // icfg_data(2). Its addressed output goes to io(2).
                    uf1_cfglut4.setName("i_srl_t2/i_yes_rpm/uf1_cfglut4");
                    // Implement structural model
                    uf1_cfglut4.implement(targetDeviceFamily);
                    outer.addChildSim(uf1_cfglut4);
                    // RPM
                    uf1_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
                    uf1_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
                    if (uf1_cfglut4.getParentBaseSim()!=null) {
                        outer.deleteChild(uf1_cfglut4);
                    }
                    pd_rpm.addChildBaseSim(uf1_cfglut4);
                    // Instance declarations for ug0
                    SRLC16E ug0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"),
                            outer.getNet(icfg_data.resetNdx().setNdx(2)),
                            outer.getNet(outer.cfg_en),
                            outer.getNet(outer.cfg_clk),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(2)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(3)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                            outer.getNet(icfg_data.resetNdx().setNdx(1)));
                    // Third stage, linking icfg_data(2) to icfg_data(1), with its addressed output
                    // on io(1).
                    ug0_cfglut4.setName("i_srl_t2/i_yes_rpm/ug0_cfglut4");
                    // Implement structural model
                    ug0_cfglut4.implement(targetDeviceFamily);
                    outer.addChildSim(ug0_cfglut4);
                    // RPM
                    ug0_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
                    ug0_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
                    if (ug0_cfglut4.getParentBaseSim()!=null) {
                        outer.deleteChild(ug0_cfglut4);
                    }
                    pd_rpm.addChildBaseSim(ug0_cfglut4);
                    // Instance declarations for uf0
                    SRLC16E uf0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"),
                            outer.getNet(icfg_data.resetNdx().setNdx(1)),
                            outer.getNet(outer.cfg_en),
                            outer.getNet(outer.cfg_clk),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(2)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(3)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                            outer.getNet(icfg_data.resetNdx().setNdx(0)));
                    // Last stage: its Q15 on icfg_data(0) is the bit shown on cfg_dout, and its
                    // addressed output goes to io(0).
                    uf0_cfglut4.setName("i_srl_t2/i_yes_rpm/uf0_cfglut4");
                    // Implement structural model
                    uf0_cfglut4.implement(targetDeviceFamily);
                    outer.addChildSim(uf0_cfglut4);
                    // RPM
                    uf0_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
                    uf0_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
                    if (uf0_cfglut4.getParentBaseSim()!=null) {
                        outer.deleteChild(uf0_cfglut4);
                    }
                    pd_rpm.addChildBaseSim(uf0_cfglut4);
                    // Instance declarations for u1
                    MUXF5 u1_muxf5 = new MUXF5(
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(3)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(2)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(4)),
                            outer.getNet(((ObjectArray)jo).resetNdx().setNdx(1)));
                    // u1 chooses between io(3) and io(2) using i(4), and u0 below does the same
                    // for io(1) and io(0). So jo holds one candidate from each pair of registers.
                    u1_muxf5.setName("i_srl_t2/i_yes_rpm/u1_muxf5");
                    // Implement structural model
                    u1_muxf5.implement(targetDeviceFamily);
                    outer.addChildSim(u1_muxf5);
                    // RPM
                    u1_muxf5.getPlaceInfo().getArrangement().yCoord(1);
                    u1_muxf5.getPlaceInfo().getArrangement().xCoord(0);
                    if (u1_muxf5.getParentBaseSim()!=null) {
                        outer.deleteChild(u1_muxf5);
                    }
                    pd_rpm.addChildBaseSim(u1_muxf5);
                    // Instance declarations for u0
                    MUXF5 u0_muxf5 = new MUXF5(
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(4)),
                            outer.getNet(((ObjectArray)jo).resetNdx().setNdx(0)));
                    u0_muxf5.setName("i_srl_t2/i_yes_rpm/u0_muxf5");
                    // Implement structural model
                    u0_muxf5.implement(targetDeviceFamily);
                    outer.addChildSim(u0_muxf5);
                    // RPM
                    u0_muxf5.getPlaceInfo().getArrangement().yCoord(0);
                    u0_muxf5.getPlaceInfo().getArrangement().xCoord(0);
                    if (u0_muxf5.getParentBaseSim()!=null) {
                        outer.deleteChild(u0_muxf5);
                    }
                    pd_rpm.addChildBaseSim(u0_muxf5);
                    // Instance declarations for u
                    MUXF6 u_muxf6 = new MUXF6(
                            outer.getNet(((ObjectArray)jo).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)jo).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(5)),
                            outer.getNet(outer.o));
                    // i(5) picks between jo(1) and jo(0), completing the lookup. Four registers of
                    // 16 entries give 64 entries, which matches the 2^6 addresses on the six bits
                    // of i.
                    u_muxf6.setName("i_srl_t2/i_yes_rpm/u_muxf6");
                    // Implement structural model
                    u_muxf6.implement(targetDeviceFamily);
                    outer.addChildSim(u_muxf6);
                    // RPM
                    u_muxf6.getPlaceInfo().getArrangement().yCoord(0);
                    u_muxf6.getPlaceInfo().getArrangement().xCoord(0);
                    if (u_muxf6.getParentBaseSim()!=null) {
                        outer.deleteChild(u_muxf6);
                    }
                    pd_rpm.addChildBaseSim(u_muxf6);
                }


                // Unplaced copy of the branch above: instances stay direct children of outer under
                // the i_no_rpm prefix. Any wiring change has to be made in both branches.
                if (outer.c_use_rpm == 0) {
                    // Instance declarations for ug1
                    SRLC16E ug1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"),
                            outer.getNet(icfg_data.resetNdx().setNdx(4)),
                            outer.getNet(outer.cfg_en),
                            outer.getNet(outer.cfg_clk),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(2)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(3)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(3)),
                            outer.getNet(icfg_data.resetNdx().setNdx(3)));
                    ug1_cfglut4.setName("i_srl_t2/i_no_rpm/ug1_cfglut4");
                    // Implement structural model
                    ug1_cfglut4.implement(targetDeviceFamily);
                    // No coordinates and no move under pd_rpm here, unlike the matching steps in
                    // the i_yes_rpm branch.
                    outer.addChildSim(ug1_cfglut4);
                    // Instance declarations for uf1
                    SRLC16E uf1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"),
                            outer.getNet(icfg_data.resetNdx().setNdx(3)),
                            outer.getNet(outer.cfg_en),
                            outer.getNet(outer.cfg_clk),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(2)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(3)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(2)),
                            outer.getNet(icfg_data.resetNdx().setNdx(2)));
                    uf1_cfglut4.setName("i_srl_t2/i_no_rpm/uf1_cfglut4");
                    // Implement structural model
                    uf1_cfglut4.implement(targetDeviceFamily);
                    outer.addChildSim(uf1_cfglut4);
                    // Instance declarations for ug0
                    SRLC16E ug0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"),
                            outer.getNet(icfg_data.resetNdx().setNdx(2)),
                            outer.getNet(outer.cfg_en),
                            outer.getNet(outer.cfg_clk),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(2)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(3)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                            outer.getNet(icfg_data.resetNdx().setNdx(1)));
                    ug0_cfglut4.setName("i_srl_t2/i_no_rpm/ug0_cfglut4");
                    // Implement structural model
                    ug0_cfglut4.implement(targetDeviceFamily);
                    outer.addChildSim(ug0_cfglut4);
                    // Instance declarations for uf0
                    SRLC16E uf0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"),
                            outer.getNet(icfg_data.resetNdx().setNdx(1)),
                            outer.getNet(outer.cfg_en),
                            outer.getNet(outer.cfg_clk),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(2)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(3)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                            outer.getNet(icfg_data.resetNdx().setNdx(0)));
                    uf0_cfglut4.setName("i_srl_t2/i_no_rpm/uf0_cfglut4");
                    // Implement structural model
                    uf0_cfglut4.implement(targetDeviceFamily);
                    outer.addChildSim(uf0_cfglut4);
                    // Instance declarations for u1
                    MUXF5 u1_muxf5 = new MUXF5(
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(3)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(2)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(4)),
                            outer.getNet(((ObjectArray)jo).resetNdx().setNdx(1)));
                    u1_muxf5.setName("i_srl_t2/i_no_rpm/u1_muxf5");
                    // Implement structural model
                    u1_muxf5.implement(targetDeviceFamily);
                    outer.addChildSim(u1_muxf5);
                    // Instance declarations for u0
                    MUXF5 u0_muxf5 = new MUXF5(
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(4)),
                            outer.getNet(((ObjectArray)jo).resetNdx().setNdx(0)));
                    u0_muxf5.setName("i_srl_t2/i_no_rpm/u0_muxf5");
                    // Implement structural model
                    u0_muxf5.implement(targetDeviceFamily);
                    outer.addChildSim(u0_muxf5);
                    // Instance declarations for u
                    MUXF6 u_muxf6 = new MUXF6(
                            outer.getNet(((ObjectArray)jo).resetNdx().setNdx(1)),
                            outer.getNet(((ObjectArray)jo).resetNdx().setNdx(0)),
                            outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(5)),
                            outer.getNet(outer.o));
                    u_muxf6.setName("i_srl_t2/i_no_rpm/u_muxf6");
                    // Implement structural model
                    u_muxf6.implement(targetDeviceFamily);
                    outer.addChildSim(u_muxf6);
                }
            }
            // Type 1 uses two cfglut5 children on separate cfg_en_vec pairs. Both are fed straight
            // from cfg_din rather than chained, and this module's cfg_dout is driven to constant
            // '0'.
            if (outer.c_srl16_type==1) {
                outer.assign(outer.getNet(outer.cfg_dout),outer.getNet('0'));
                // Instance declarations for ug_cfglut5
                cfglut5 ug_cfglut5 = new cfglut5();
                ug_cfglut5.setName("i_srl_t1/ug_cfglut5");
                try {
                    // Each child is given this module's c_srl16_type value before it is added with
                    // addChild.
                    outer.setParameter(ug_cfglut5,"c_srl16_type",outer.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                outer.addChild(ug_cfglut5,
                        targetDeviceFamily);
                ug_cfglut5.connectNet("cfg_din",outer.getNet(outer.cfg_din));
                // Both children share address bits 4:0; bit 5 is reserved for the LUT3 below.
                ug_cfglut5.connectNet("i",outer.getNet((((ObjectArray)outer.i).resetNdx().setNdx(new Range(4,0,false)))));
                ug_cfglut5.connectNet("cfg_en_vec",outer.getNet((((ObjectArray)outer.cfg_en_vec).resetNdx().setNdx(new Range(3,2,false)))));
                // Each child's cfg_en is held at logic_0 rather than this module's cfg_en, which
                // the type 1 form never reads.
                ug_cfglut5.connectNet("cfg_en",outer.getNet(logic_0));
                ug_cfglut5.connectNet("cfg_clk",outer.getNet(outer.cfg_clk));
                ug_cfglut5.connectNet("o",outer.getNet((((ObjectArray)io).resetNdx().setNdx(1))));
                // Runs after the explicit connections. In this form, cfg_dout is the child port
                // left out of both children.
                outer.defaultUnconnectedPorts(ug_cfglut5);
                // Instance declarations for uf_cfglut5
                cfglut5 uf_cfglut5 = new cfglut5();
                uf_cfglut5.setName("i_srl_t1/uf_cfglut5");
                try {
                    outer.setParameter(uf_cfglut5,"c_srl16_type",outer.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                outer.addChild(uf_cfglut5,
                        targetDeviceFamily);
                uf_cfglut5.connectNet("cfg_din",outer.getNet(outer.cfg_din));
                uf_cfglut5.connectNet("i",outer.getNet((((ObjectArray)outer.i).resetNdx().setNdx(new Range(4,0,false)))));
                // uf_cfglut5 gets the low pair cfg_en_vec(1:0), while ug_cfglut5 gets the high
                // pair (3:2).
                uf_cfglut5.connectNet("cfg_en_vec",outer.getNet((((ObjectArray)outer.cfg_en_vec).resetNdx().setNdx(new Range(1,0,false)))));
                uf_cfglut5.connectNet("cfg_en",outer.getNet(logic_0));
                uf_cfglut5.connectNet("cfg_clk",outer.getNet(outer.cfg_clk));
                uf_cfglut5.connectNet("o",outer.getNet((((ObjectArray)io).resetNdx().setNdx(0))));
                outer.defaultUnconnectedPorts(uf_cfglut5);
                // Instance declarations for lut3
                LUT3 u_lut3 = new LUT3(Services.to_String("11001010"),
                        outer.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                        outer.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                        outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(5)),
                        outer.getNet(outer.o));
                // Read as a standard LUT3 truth table, "11001010" passes one of its first two
                // inputs according to the third. So i(5) chooses between io(1) and io(0), the role
                // the MUXF6 plays in type 2.
                u_lut3.setName("i_srl_t1/u_lut3");
                // Implement structural model
                u_lut3.implement(targetDeviceFamily);
                outer.addChildSim(u_lut3);
            }
            // Type 0 uses the same two-child layout but chains it: cfg_din enters ug_cfglut5,
            // whose cfg_dout feeds uf_cfglut5 through icfg_data, and uf_cfglut5 drives this
            // module's cfg_dout. Both children use the real cfg_en.
            if (outer.c_srl16_type==0) {

                // A single-bit link between the two children, registered under the i_srl_t0 prefix
                // so it stays distinct from the type 2 icfg_data vector.
                base_std_logic_1164.std_logic icfg_data = new base_std_logic_1164.std_logic();
                outer.addNet("i_srl_t0/icfg_data",icfg_data);
                // Instance declarations for ug_cfglut5
                cfglut5 ug_cfglut5 = new cfglut5();
                ug_cfglut5.setName("i_srl_t0/ug_cfglut5");
                try {
                    outer.setParameter(ug_cfglut5,"c_srl16_type",outer.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                outer.addChild(ug_cfglut5,
                    targetDeviceFamily);
                ug_cfglut5.connectNet("cfg_din",outer.getNet(outer.cfg_din));
                ug_cfglut5.connectNet("i",outer.getNet((((ObjectArray)outer.i).resetNdx().setNdx(new Range(4,0,false)))));
                // The first child's shifted-out bit goes to the internal link, not to this
                // module's cfg_dout.
                ug_cfglut5.connectNet("cfg_dout",outer.getNet(icfg_data));
                ug_cfglut5.connectNet("cfg_en_vec",outer.getNet((((ObjectArray)outer.cfg_en_vec).resetNdx().setNdx(new Range(3,2,false)))));
                ug_cfglut5.connectNet("cfg_en",outer.getNet(outer.cfg_en));
                ug_cfglut5.connectNet("cfg_clk",outer.getNet(outer.cfg_clk));
                ug_cfglut5.connectNet("o",outer.getNet((((ObjectArray)io).resetNdx().setNdx(1))));
                outer.defaultUnconnectedPorts(ug_cfglut5);
                // Instance declarations for uf_cfglut5
                cfglut5 uf_cfglut5 = new cfglut5();
                uf_cfglut5.setName("i_srl_t0/uf_cfglut5");
                try {
                    outer.setParameter(uf_cfglut5,"c_srl16_type",outer.c_srl16_type);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                outer.addChild(uf_cfglut5,
                    targetDeviceFamily);
                // Second in the chain: its data comes from ug_cfglut5 through icfg_data rather
                // than from cfg_din.
                uf_cfglut5.connectNet("cfg_din",outer.getNet(icfg_data));
                uf_cfglut5.connectNet("i",outer.getNet((((ObjectArray)outer.i).resetNdx().setNdx(new Range(4,0,false)))));
                // The end of the two-child chain drives this module's cfg_dout, so the contents of
                // both children can be shifted out in turn.
                uf_cfglut5.connectNet("cfg_dout",outer.getNet(outer.cfg_dout));
                uf_cfglut5.connectNet("cfg_en_vec",outer.getNet((((ObjectArray)outer.cfg_en_vec).resetNdx().setNdx(new Range(1,0,false)))));
                uf_cfglut5.connectNet("cfg_en",outer.getNet(outer.cfg_en));
                uf_cfglut5.connectNet("cfg_clk",outer.getNet(outer.cfg_clk));
                uf_cfglut5.connectNet("o",outer.getNet((((ObjectArray)io).resetNdx().setNdx(0))));
                outer.defaultUnconnectedPorts(uf_cfglut5);
                // Instance declarations for lut3
                LUT3 u_lut3 = new LUT3(Services.to_String("11001010"),
                    outer.getNet(((ObjectArray)io).resetNdx().setNdx(1)),
                    outer.getNet(((ObjectArray)io).resetNdx().setNdx(0)),
                    outer.getNet(((ObjectArray)outer.i).resetNdx().setNdx(5)),
                    outer.getNet(outer.o));
                // The same LUT3 select as in type 1; only the instance name prefix differs.
                u_lut3.setName("i_srl_t0/u_lut3");
                // Implement structural model
                u_lut3.implement(targetDeviceFamily);
                outer.addChildSim(u_lut3);

            }
        }
    }
}
