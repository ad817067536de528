/*
 * Builds the structural netlist of a six-input lookup element whose table is shifted in through
 * cfg_din, choosing one of three constructions from the hidden c_srl16_type parameter.
 * setPortWidths reads the parameters and creates fresh net objects for every port.
 * architectureBody then resolves the architecture name, binds those objects to the port nets and
 * hands off to the nested virtex implementation, which instantiates primitives and cfglut5
 * children against them. The nested class reads the outer fields through owner, so it uses
 * whatever parameter values and nets setPortWidths left there. Type 2 chains four SRLC16E shift
 * registers and selects among them with MUXF5/MUXF6, optionally grouped for relative placement;
 * types 1 and 0 split the table across two cfglut5 instances joined by a LUT3.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.SRLC16E;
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
 * Ports and parameters are registered in the constructor, but the net fields below stay null until
 * setPorts runs, so setPortWidths must precede architectureBody.
 */
public class cfglut6 extends Module {
    /**
     * Selects the construction in implementStructure: 2, 1 and 0 each build one; any other value
     * leaves only the constant net and an empty pd_rpm group.
     */
    private int c_srl16_type = 2;
    /**
     * Only read under type 2: 1 builds the placed variant, 0 the unplaced one, and any other value
     * builds neither, leaving just the LUT2 and the two assignments.
     */
    private int c_use_rpm = 1;
    /**
     * Port net objects, each replaced by a new instance every time setPorts runs and bound to its
     * port by getPortNets.
     */
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    private base_std_logic_1164.std_logic cfg_din;
    private base_std_logic_1164.std_logic cfg_dout;
    /**
     * Bound to port "i"; six bits 5 downto 0, where bits 0 to 3 address the shift registers and
     * bits 4 and 5 pick among their outputs.
     */
    private base_std_logic_1164.std_logic_vector inputs;
    private base_std_logic_1164.std_logic output;
    /**
     * Passed to findImplementation to resolve the requested architecture name; "virtex" is the
     * only implementation architectureBody can build.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};

    /**
     * Parameters are registered before the seven ports, so both exist when the framework later
     * calls setPortWidths and architectureBody.
     */
    public cfglut6(){
        super();
        addParameters();
        addPort("cfg_clk", 0, 1);
        addPort("cfg_en", 0, 1);
        // cfg_en_vec and i are the only ports registered with third argument 0; their four- and
        // six-bit widths come from the vector objects in setPorts.
        addPort("cfg_en_vec", 0, 0);
        addPort("cfg_din", 0, 1);
        addPort("cfg_dout", 1, 1);
        addPort("i", 0, 0);
        addPort("o", 1, 1);
    }

    /**
     * Registers both parameters with their current field values as defaults and hides them from
     * display; any failure is printed and rethrown as an ElaborationException so elaboration
     * stops.
     */
    protected void addParameters(){
        try {
            addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
            addParam("c_use_rpm", c_use_rpm);
            setParamDisplayable("c_use_rpm", false);
        }
        catch(Exception e){
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * Resolves the architecture name, binds the port nets, then builds the structure; the binding
     * step must come first because the implementation connects primitives through owner.getNet on
     * these fields.
     */
    public void architectureBody(String architectureName) {
        String implementedArchitecture = findImplementation(architectureName, architectureMaps);

        // A null result means the name has no entry in architectureMaps, and elaboration is
        // aborted rather than producing an empty module.
        if (implementedArchitecture == null) {
            throw new UnimplementedArchitectureException(this, architectureName);
        }

        // Uses the objects created by setPorts; if setPortWidths has not run, every field here is
        // still null.
        getPortNets();

        if(implementedArchitecture.equals("virtex")){
            new virtex(this).implementStructure(architectureName);
        }
    }

    /**
     * Port names and field names differ for two ports: "i" binds to inputs and "o" binds to
     * output.
     */
    private void getPortNets(){
        try {
            getPortNet("cfg_clk",cfg_clk);
            getPortNet("cfg_en",cfg_en);
            getPortNet("cfg_en_vec",cfg_en_vec);
            getPortNet("cfg_din",cfg_din);
            getPortNet("cfg_dout",cfg_dout);
            getPortNet("i",inputs);
            getPortNet("o",output);
        }
        catch(Exception e){
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Each getParameter call passes the current field as fallback, so an unset parameter keeps the
     * default 2 or 1; a failure becomes an ElaborationException.
     */
    private void setParameters(){
        try {
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
        }
        catch(Exception e){
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Order matters: parameters are read first, then new net objects are created, and only then
     * are widths taken from them, giving 4 bits for cfg_en_vec, 6 for i and single bits elsewhere.
     */
    public void setPortWidths(){
        setParameters();
        setPorts();
        try {
            setPortWidth("cfg_clk",cfg_clk);
            setPortWidth("cfg_en",cfg_en);
            setPortWidth("cfg_en_vec",cfg_en_vec);
            setPortWidth("cfg_din",cfg_din);
            setPortWidth("cfg_dout",cfg_dout);
            setPortWidth("i",inputs);
            setPortWidth("o",output);
        }
        catch(Exception e){
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Replaces every port field with a new object, so calling it again discards any earlier
     * binding made by getPortNets.
     */
    private void setPorts(){
        try {
            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_en = new base_std_logic_1164.std_logic();
            // Range(3,0,false) spans indices 3 to 0, so cfg_en_vec holds four bits; the same
            // pattern gives inputs six bits below.
            cfg_en_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
            cfg_din = new base_std_logic_1164.std_logic();
            cfg_dout = new base_std_logic_1164.std_logic();
            inputs = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(5,0,false)).init().resetNdx();
            output = new base_std_logic_1164.std_logic();
        }
        catch(Exception e){
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Structural implementation for the "virtex" architecture; it owns three internal nets and
     * adds all primitives and child modules to owner.
     */
    static class virtex extends Implementation {
        private final cfglut6 owner;
        private String targetDeviceFamily;
        // Nets
        base_std_logic_1164.std_logic logic_0;
        /**
         * Four lookup outputs, one per quarter of the table; type 2 drives all four from the shift
         * registers, while types 1 and 0 use only io(1) and io(0).
         */
        base_std_logic_1164.std_logic_vector io;
        /**
         * Outputs of the two MUXF5 stages, used only by type 2 as the data inputs of the final
         * MUXF6.
         */
        base_std_logic_1164.std_logic_vector jo;

        /**
         * Nets are allocated here but registered with owner only in addNets, which
         * implementStructure calls before any primitive refers to them.
         */
        virtex(cfglut6 parent){
            owner = parent;
            logic_0 = new base_std_logic_1164.std_logic();
            io = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
            jo = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
        }

        private void addNets(){
            owner.addNet("logic_0", logic_0);
            owner.addNet("io", io);
            owner.addNet("jo", jo);
        }

        /**
         * Registers the internal nets, creates the placement group and a constant-zero net, then
         * builds exactly one construction for c_srl16_type 2, 1 or 0 through three independent if
         * blocks.
         */
        protected void implementStructure(String architectureName) {
            this.targetDeviceFamily = architectureName;
            addNets();
            // The placement group is created, set to version 1, marked as RPM and added to owner
            // on every call, whichever type is built; only the type 2 placed branch puts children
            // in it.
            BaseSim pd_rpm = new BaseSim();
            pd_rpm.setName("pd_rpm");
            pd_rpm.setPlacementVersion(1);
            pd_rpm.getPlaceInfo().applyRPM();
            owner.addChildBaseSim(pd_rpm);
            
            // Drives logic_0 from the constant '0' net; type 1 uses it as the cfg_en of both
            // cfglut5 children.
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            if (owner.c_srl16_type == 2) {

                // Five-bit configuration chain: bit 4 is the head fed from icfg_din and bit 0 is
                // the tail that drives cfg_dout, with one shift register between each pair of
                // bits.
                ObjectArray icfg_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(4,0,false)).init().resetNdx();
                base_std_logic_1164.std_logic icfg_din = new base_std_logic_1164.std_logic();
                owner.addNet("i_srl_t2/icfg_data", icfg_data);
                owner.addNet("i_srl_t2/icfg_din", icfg_din);

                // The LUT2 takes cfg_din and cfg_en as its two inputs and drives icfg_din, which
                // becomes the head of the chain through icfg_data(4).
                LUT2 u_lut = new LUT2(Services.to_String("1000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(icfg_din));
                u_lut.setName("i_srl_t2/u_lut");
                u_lut.implement(architectureName);
                owner.addChildSim(u_lut);

                // Ties the chain ends to the module: icfg_data(4) receives icfg_din here, and the
                // next line drives cfg_dout from icfg_data(0).
                owner.assign(owner.getNet(icfg_data.resetNdx().setNdx(4)), owner.getNet(icfg_din));
                owner.assign(owner.getNet(owner.cfg_dout), owner.getNet(icfg_data.resetNdx().setNdx(0)));

                // Placed variant: each primitive gets coordinates and is moved under pd_rpm after
                // being implemented and added to owner.
                if (owner.c_use_rpm == 1) {
                    // First shift register: data from icfg_data(4), enable cfg_en, clock cfg_clk,
                    // address inputs(0) to inputs(3); it drives io(3) and icfg_data(3), and the
                    // latter is the data input of uf1, so bits shift through ug1, uf1, ug0 and
                    // uf0.
                    SRLC16E ug1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(4)), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet(owner.inputs.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(1)),
                            owner.getNet(owner.inputs.resetNdx().setNdx(2)), owner.getNet(owner.inputs.resetNdx().setNdx(3)), owner.getNet(io.resetNdx().setNdx(3)),
                            owner.getNet(icfg_data.resetNdx().setNdx(3)));
                    ug1_cfglut4.setName("i_srl_t2/i_yes_rpm/ug1_cfglut4");
                    ug1_cfglut4.implement(architectureName);
                    owner.addChildSim(ug1_cfglut4);
                    // ug1, uf1 and u1_muxf5 take row y=1, while ug0, uf0, u0_muxf5 and u_muxf6
                    // take row y=0; all use column x=0.
                    ug1_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
                    ug1_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
                    // Hands the primitive to pd_rpm: when it already has a parent,
                    // owner.deleteChild is called before pd_rpm.addChildBaseSim; the same step
                    // follows every placed primitive below.
                    if (ug1_cfglut4.getParentBaseSim() != null) {
                        owner.deleteChild(ug1_cfglut4);

                    }
                    pd_rpm.addChildBaseSim(ug1_cfglut4);
                    // End RPM Tag

                    SRLC16E uf1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(3)), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet(owner.inputs.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(1)),
                            owner.getNet(owner.inputs.resetNdx().setNdx(2)), owner.getNet(owner.inputs.resetNdx().setNdx(3)), owner.getNet(io.resetNdx().setNdx(2)),
                            owner.getNet(icfg_data.resetNdx().setNdx(2)));
                    // Second link: takes icfg_data(3) from ug1, drives io(2) and passes its chain
                    // output on through icfg_data(2).
                    uf1_cfglut4.setName("i_srl_t2/i_yes_rpm/uf1_cfglut4");
                    uf1_cfglut4.implement(architectureName);
                    owner.addChildSim(uf1_cfglut4);
                    uf1_cfglut4.getPlaceInfo().getArrangement().yCoord(1);
                    uf1_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
                    if (uf1_cfglut4.getParentBaseSim() != null) {
                        owner.deleteChild(uf1_cfglut4);

                    }
                    pd_rpm.addChildBaseSim(uf1_cfglut4);
                    // End RPM Tag

                    SRLC16E ug0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(2)), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet(owner.inputs.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(1)),
                            owner.getNet(owner.inputs.resetNdx().setNdx(2)), owner.getNet(owner.inputs.resetNdx().setNdx(3)), owner.getNet(io.resetNdx().setNdx(1)),
                            owner.getNet(icfg_data.resetNdx().setNdx(1)));
                    // Third link: takes icfg_data(2), drives io(1) and passes its chain output
                    // through icfg_data(1).
                    ug0_cfglut4.setName("i_srl_t2/i_yes_rpm/ug0_cfglut4");
                    ug0_cfglut4.implement(architectureName);
                    owner.addChildSim(ug0_cfglut4);
                    ug0_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
                    ug0_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
                    if (ug0_cfglut4.getParentBaseSim() != null) {
                        owner.deleteChild(ug0_cfglut4);

                    }
                    pd_rpm.addChildBaseSim(ug0_cfglut4);
                    // End RPM Tag

                    SRLC16E uf0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(1)), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet(owner.inputs.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(1)),
                            owner.getNet(owner.inputs.resetNdx().setNdx(2)), owner.getNet(owner.inputs.resetNdx().setNdx(3)), owner.getNet(io.resetNdx().setNdx(0)),
                            owner.getNet(icfg_data.resetNdx().setNdx(0)));
                    // Last link: its chain output icfg_data(0) is the net assigned to cfg_dout, so
                    // shifted data leaves the module here.
                    uf0_cfglut4.setName("i_srl_t2/i_yes_rpm/uf0_cfglut4");
                    uf0_cfglut4.implement(architectureName);
                    owner.addChildSim(uf0_cfglut4);
                    uf0_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
                    uf0_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
                    if (uf0_cfglut4.getParentBaseSim() != null) {
                        owner.deleteChild(uf0_cfglut4);

                    }
                    pd_rpm.addChildBaseSim(uf0_cfglut4);
                    // End RPM Tag

                    MUXF5 u1_muxf5 = new MUXF5(owner.getNet(io.resetNdx().setNdx(3)), owner.getNet(io.resetNdx().setNdx(2)), owner.getNet(owner.inputs.resetNdx().setNdx(4)),
                            owner.getNet(jo.resetNdx().setNdx(1)));
                    // Chooses between io(3) and io(2) with inputs(4) as select, driving jo(1);
                    // u0_muxf5 does the same for io(1) and io(0) into jo(0).
                    u1_muxf5.setName("i_srl_t2/i_yes_rpm/u1_muxf5");
                    u1_muxf5.implement(architectureName);
                    owner.addChildSim(u1_muxf5);
                    u1_muxf5.getPlaceInfo().getArrangement().yCoord(1);
                    u1_muxf5.getPlaceInfo().getArrangement().xCoord(0);
                    if (u1_muxf5.getParentBaseSim() != null) {
                        owner.deleteChild(u1_muxf5);

                    }
                    pd_rpm.addChildBaseSim(u1_muxf5);
                    // End RPM Tag

                    MUXF5 u0_muxf5 = new MUXF5(owner.getNet(io.resetNdx().setNdx(1)), owner.getNet(io.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(4)),
                            owner.getNet(jo.resetNdx().setNdx(0)));
                    u0_muxf5.setName("i_srl_t2/i_yes_rpm/u0_muxf5");
                    u0_muxf5.implement(architectureName);
                    owner.addChildSim(u0_muxf5);
                    u0_muxf5.getPlaceInfo().getArrangement().yCoord(0);
                    u0_muxf5.getPlaceInfo().getArrangement().xCoord(0);
                    if (u0_muxf5.getParentBaseSim() != null) {
                        owner.deleteChild(u0_muxf5);

                    }
                    pd_rpm.addChildBaseSim(u0_muxf5);
                    // End RPM Tag

                    MUXF6 u_muxf6 = new MUXF6(owner.getNet(jo.resetNdx().setNdx(1)), owner.getNet(jo.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(5)), owner.getNet(owner.output));
                    // Final selection by inputs(5) between jo(1) and jo(0) drives o. For i =
                    // 110101 every shift register presents its entry at address 0101 = 5, and
                    // inputs(4)=1 and inputs(5)=1 decide which of the four reaches o.
                    u_muxf6.setName("i_srl_t2/i_yes_rpm/u_muxf6");
                    u_muxf6.implement(architectureName);
                    owner.addChildSim(u_muxf6);
                    // The final mux shares row y=0 with the lower pair, so the whole group spans
                    // two rows in one column.
                    u_muxf6.getPlaceInfo().getArrangement().yCoord(0);
                    u_muxf6.getPlaceInfo().getArrangement().xCoord(0);
                    if (u_muxf6.getParentBaseSim() != null) {
                        owner.deleteChild(u_muxf6);

                    }
                    pd_rpm.addChildBaseSim(u_muxf6);
                    // End RPM Tag

                }

                // Unplaced variant: identical connections under i_no_rpm names, with no
                // coordinates and nothing moved into pd_rpm.
                if (owner.c_use_rpm == 0) {
                    SRLC16E ug1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(4)), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet(owner.inputs.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(1)),
                            owner.getNet(owner.inputs.resetNdx().setNdx(2)), owner.getNet(owner.inputs.resetNdx().setNdx(3)), owner.getNet(io.resetNdx().setNdx(3)),
                            owner.getNet(icfg_data.resetNdx().setNdx(3)));
                    ug1_cfglut4.setName("i_srl_t2/i_no_rpm/ug1_cfglut4");
                    ug1_cfglut4.implement(architectureName);
                    owner.addChildSim(ug1_cfglut4);

                    SRLC16E uf1_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(3)), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet(owner.inputs.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(1)),
                            owner.getNet(owner.inputs.resetNdx().setNdx(2)), owner.getNet(owner.inputs.resetNdx().setNdx(3)), owner.getNet(io.resetNdx().setNdx(2)),
                            owner.getNet(icfg_data.resetNdx().setNdx(2)));
                    uf1_cfglut4.setName("i_srl_t2/i_no_rpm/uf1_cfglut4");
                    uf1_cfglut4.implement(architectureName);
                    owner.addChildSim(uf1_cfglut4);

                    SRLC16E ug0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(2)), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet(owner.inputs.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(1)),
                            owner.getNet(owner.inputs.resetNdx().setNdx(2)), owner.getNet(owner.inputs.resetNdx().setNdx(3)), owner.getNet(io.resetNdx().setNdx(1)),
                            owner.getNet(icfg_data.resetNdx().setNdx(1)));
                    ug0_cfglut4.setName("i_srl_t2/i_no_rpm/ug0_cfglut4");
                    ug0_cfglut4.implement(architectureName);
                    owner.addChildSim(ug0_cfglut4);

                    SRLC16E uf0_cfglut4 = new SRLC16E(Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(1)), owner.getNet(owner.cfg_en),
                            owner.getNet(owner.cfg_clk), owner.getNet(owner.inputs.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(1)),
                            owner.getNet(owner.inputs.resetNdx().setNdx(2)), owner.getNet(owner.inputs.resetNdx().setNdx(3)), owner.getNet(io.resetNdx().setNdx(0)),
                            owner.getNet(icfg_data.resetNdx().setNdx(0)));
                    uf0_cfglut4.setName("i_srl_t2/i_no_rpm/uf0_cfglut4");
                    uf0_cfglut4.implement(architectureName);
                    owner.addChildSim(uf0_cfglut4);

                    MUXF5 u1_muxf5 = new MUXF5(owner.getNet(io.resetNdx().setNdx(3)), owner.getNet(io.resetNdx().setNdx(2)), owner.getNet(owner.inputs.resetNdx().setNdx(4)),
                            owner.getNet(jo.resetNdx().setNdx(1)));
                    u1_muxf5.setName("i_srl_t2/i_no_rpm/u1_muxf5");
                    u1_muxf5.implement(architectureName);
                    owner.addChildSim(u1_muxf5);

                    MUXF5 u0_muxf5 = new MUXF5(owner.getNet(io.resetNdx().setNdx(1)), owner.getNet(io.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(4)),
                            owner.getNet(jo.resetNdx().setNdx(0)));
                    u0_muxf5.setName("i_srl_t2/i_no_rpm/u0_muxf5");
                    u0_muxf5.implement(architectureName);
                    owner.addChildSim(u0_muxf5);

                    MUXF6 u_muxf6 = new MUXF6(owner.getNet(jo.resetNdx().setNdx(1)), owner.getNet(jo.resetNdx().setNdx(0)), owner.getNet(owner.inputs.resetNdx().setNdx(5)), owner.getNet(owner.output));
                    u_muxf6.setName("i_srl_t2/i_no_rpm/u_muxf6");
                    u_muxf6.implement(architectureName);
                    owner.addChildSim(u_muxf6);

                }

            }

            // Type 1 splits the table across two cfglut5 children and does not use the chain;
            // cfg_dout of the children is left for defaultUnconnectedPorts.
            if (owner.c_srl16_type == 1) {
                // With no chain, cfg_dout is held at constant '0'.
                owner.assign(owner.getNet(owner.cfg_dout), owner.getNet('0'));

                // Each child gets its parameter before addChild and its ports after it, then
                // defaultUnconnectedPorts fills any port not connected here.
                cfglut5 ug_cfglut5 = new cfglut5();
                ug_cfglut5.setName("i_srl_t1/ug_cfglut5");
                try {
                    // Passes the type down, so each child is elaborated with type 1 as well.
                    owner.setParameter(ug_cfglut5, "c_srl16_type", owner.c_srl16_type);
                }
                catch(Exception e){
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(ug_cfglut5, architectureName);
                ug_cfglut5.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                // Both children share inputs(4..0); the two instances differ only in the
                // cfg_en_vec slice and the io bit they drive.
                ug_cfglut5.connectNet("i", owner.getNet(owner.inputs.resetNdx().setNdx(new Range(4, 0, false))));
                // The upper enable pair cfg_en_vec(3..2) goes to ug_cfglut5; uf_cfglut5 below gets
                // cfg_en_vec(1..0).
                ug_cfglut5.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(3, 2, false))));
                // cfg_en is tied to logic_0 rather than the module's cfg_en, which this type
                // leaves unconnected.
                ug_cfglut5.connectNet("cfg_en", owner.getNet(logic_0));
                ug_cfglut5.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                ug_cfglut5.connectNet("o", owner.getNet(io.resetNdx().setNdx(1)));
                //// Instance port connections need to be intialized to be avoid null net connections. ////
                Module.defaultUnconnectedPorts(ug_cfglut5);

                cfglut5 uf_cfglut5 = new cfglut5();
                uf_cfglut5.setName("i_srl_t1/uf_cfglut5");
                try {
                    owner.setParameter(uf_cfglut5, "c_srl16_type", owner.c_srl16_type);
                }
                catch(Exception e){
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(uf_cfglut5, architectureName);
                uf_cfglut5.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                uf_cfglut5.connectNet("i", owner.getNet(owner.inputs.resetNdx().setNdx(new Range(4, 0, false))));
                uf_cfglut5.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(1, 0, false))));
                uf_cfglut5.connectNet("cfg_en", owner.getNet(logic_0));
                uf_cfglut5.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                uf_cfglut5.connectNet("o", owner.getNet(io.resetNdx().setNdx(0)));
                //// Instance port connections need to be intialized to be avoid null net connections. ////
                Module.defaultUnconnectedPorts(uf_cfglut5);

                // Combines the two halves: io(1), io(0) and inputs(5) are the three inputs and o
                // is the output, so inputs(5) is the sixth address bit; type 0 builds the same
                // LUT3.
                LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), owner.getNet(io.resetNdx().setNdx(1)), owner.getNet(io.resetNdx().setNdx(0)),
                        owner.getNet(owner.inputs.resetNdx().setNdx(5)), owner.getNet(owner.output));
                u_lut3.setName("i_srl_t1/u_lut3");
                u_lut3.implement(architectureName);
                owner.addChildSim(u_lut3);

            }

            // Type 0 also uses two cfglut5 children and a LUT3, but chains their configuration
            // data so cfg_din enters ug_cfglut5 and cfg_dout leaves uf_cfglut5.
            if (owner.c_srl16_type == 0) {
                // Single-bit link carrying ug_cfglut5's cfg_dout to uf_cfglut5's cfg_din.
                base_std_logic_1164.std_logic icfg_data = new base_std_logic_1164.std_logic();
                owner.addNet("i_srl_t0/icfg_data", icfg_data);

                cfglut5 ug_cfglut5 = new cfglut5();
                ug_cfglut5.setName("i_srl_t0/ug_cfglut5");
                try {
                    owner.setParameter(ug_cfglut5, "c_srl16_type", owner.c_srl16_type);
                }
                catch(Exception e){
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(ug_cfglut5, architectureName);
                ug_cfglut5.connectNet("cfg_din", owner.getNet(owner.cfg_din));
                ug_cfglut5.connectNet("i", owner.getNet(owner.inputs.resetNdx().setNdx(new Range(4, 0, false))));
                ug_cfglut5.connectNet("cfg_dout", owner.getNet(icfg_data));
                ug_cfglut5.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(3, 2, false))));
                // Unlike type 1, both children receive the module's cfg_en together with their
                // cfg_en_vec slice.
                ug_cfglut5.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                ug_cfglut5.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                ug_cfglut5.connectNet("o", owner.getNet(io.resetNdx().setNdx(1)));
                //// Instance port connections need to be intialized to be avoid null net connections. ////
                Module.defaultUnconnectedPorts(ug_cfglut5);

                cfglut5 uf_cfglut5 = new cfglut5();
                uf_cfglut5.setName("i_srl_t0/uf_cfglut5");
                try {
                    owner.setParameter(uf_cfglut5, "c_srl16_type", owner.c_srl16_type);
                }
                catch(Exception e){
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(uf_cfglut5, architectureName);
                // Data comes from icfg_data rather than cfg_din, completing the chain cfg_din to
                // ug_cfglut5 to uf_cfglut5 to cfg_dout.
                uf_cfglut5.connectNet("cfg_din", owner.getNet(icfg_data));
                uf_cfglut5.connectNet("i", owner.getNet(owner.inputs.resetNdx().setNdx(new Range(4, 0, false))));
                uf_cfglut5.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
                uf_cfglut5.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(new Range(1, 0, false))));
                uf_cfglut5.connectNet("cfg_en", owner.getNet(owner.cfg_en));
                uf_cfglut5.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
                uf_cfglut5.connectNet("o", owner.getNet(io.resetNdx().setNdx(0)));
                //// Instance port connections need to be intialized to be avoid null net connections. ////
                Module.defaultUnconnectedPorts(uf_cfglut5);

                LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), owner.getNet(io.resetNdx().setNdx(1)), owner.getNet(io.resetNdx().setNdx(0)),
                        owner.getNet(owner.inputs.resetNdx().setNdx(5)), owner.getNet(owner.output));
                u_lut3.setName("i_srl_t0/u_lut3");
                u_lut3.implement(architectureName);
                owner.addChildSim(u_lut3);
            }

        }
    }
}
