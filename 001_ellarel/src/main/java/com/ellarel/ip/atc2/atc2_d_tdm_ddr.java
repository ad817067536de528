/*
 * Builds a netlist for a tri-state output data path that either registers ut_data onto the
 * atc_d_pad/atc_d_padb pads at single data rate or splits it into two halves for a DDR output
 * buffer, as c_atc_m selects. The elaboration calls must come in order: setPortWidths reads the
 * generic values and allocates port signals sized from them, then architectureBody binds those
 * signals to port nets and hands control to the nested virtex implementation. That implementation
 * creates internal signals, ties constants and adds primitive children, reading the owner's
 * generic fields and port signals directly. Every step prints the stack trace and rethrows any
 * exception as an ElaborationException, so one bad parameter or port stops elaboration.
 */
package com.ellarel.ip.atc2;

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
 * The field initialisers are the values registered for each generic and are also passed along as
 * the default when setParameters reads the generics back.
 */
public class atc2_d_tdm_ddr extends Module {

    // generic parameters
    private int c_device_family = 2;
    /**
     * Bit width of each pad bus and of each ddr_data half; with c_atc_m equal to 1, ut_data must
     * hold at least 2 * c_atc_w bits, for example 64 with the default 32, because both halves are
     * sliced out of it.
     */
    private int c_atc_w = 32;
    /**
     * Chooses the structure: 0 builds single-rate registered buffers plus ready logic, 1 builds
     * the DDR split plus ready logic, and a value above 1 builds only the DDR buffer. It also
     * feeds the ut_data width through atc2_pkg.max_atc_w.
     */
    private int c_atc_m = 2;
    /**
     * Passed through to whichever output buffer bus is instantiated and read nowhere else.
     */
    private int c_atc_driver_type = 0;

    // ports
    private base_std_logic_1164.std_logic atc_tdm_rdy;
    private base_std_logic_1164.std_logic atc_en_l_stat;
    private base_std_logic_1164.std_logic_vector atc_d_pad;
    private base_std_logic_1164.std_logic_vector atc_d_padb;
    private base_std_logic_1164.std_logic atc_clk_1x;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_rst;
    private base_std_logic_1164.std_logic atc_en_l;
    private base_std_logic_1164.std_logic_vector ut_data;

    /**
     * Passed to findImplementation to turn the requested architecture name into an implementation
     * name; virtex is the only implementation name architectureBody acts on.
     */
    private static String[] architectureMaps = {
        "virtex", "virtex"
    };

    public atc2_d_tdm_ddr() {
        super();

        addParameters();

        // The first flag is 1 for the four ports driven by child outputs or pads and 0 for the
        // five that are only read; the second is 1 for the single-bit ports and 0 for the three
        // vectors. No widths are given here because they depend on generics read later in
        // setPortWidths.
        addPort("atc_tdm_rdy", 1, 1);
        addPort("atc_en_l_stat", 1, 1);
        addPort("atc_d_pad", 1, 0);
        addPort("atc_d_padb", 1, 0);
        addPort("atc_clk_1x", 0, 1);
        addPort("atc_clk", 0, 1);
        addPort("atc_rst", 0, 1);
        addPort("atc_en_l", 0, 1);
        addPort("ut_data", 0, 0);
    }

    /**
     * Runs from the constructor, before any override is known, so it registers the field defaults;
     * the later getParameter calls in setParameters are what pick up overridden values.
     */
    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_atc_w", c_atc_w);
            setParamDisplayable("c_atc_w", false);
            addParam("c_atc_m", c_atc_m);
            setParamDisplayable("c_atc_m", false);
            addParam("c_atc_driver_type", c_atc_driver_type);
            setParamDisplayable("c_atc_driver_type", false);

        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    public void architectureBody(String arch) {
        // A null result means no implementation matches, and elaboration stops with
        // UnimplementedArchitectureException before any net is touched.
        String impl = findImplementation(arch, architectureMaps);
        if (impl == null) {
            throw new UnimplementedArchitectureException(this, arch);
        }

        // Port nets are bound before the implementation is built because implementStructure
        // connects children through owner.getNet on these same signal objects.
        getPortNets();
        if (impl.equals("virtex")) {
            (new virtex(this)).implementStructure(arch);
        }

    }

    private void getPortNets() {
        try {
            getPortNet("atc_tdm_rdy", atc_tdm_rdy);
            getPortNet("atc_en_l_stat", atc_en_l_stat);
            getPortNet("atc_d_pad", atc_d_pad);
            getPortNet("atc_d_padb", atc_d_padb);
            getPortNet("atc_clk_1x", atc_clk_1x);
            getPortNet("atc_clk", atc_clk);
            getPortNet("atc_rst", atc_rst);
            getPortNet("atc_en_l", atc_en_l);
            getPortNet("ut_data", ut_data);

        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Overwrites each field with the value supplied for its generic; the current field value is
     * passed as the second argument.
     */
    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_atc_w = getParameter("c_atc_w", c_atc_w);
            c_atc_m = getParameter("c_atc_m", c_atc_m);
            c_atc_driver_type = getParameter("c_atc_driver_type", c_atc_driver_type);

        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Order matters: setParameters runs first because setPorts sizes the vectors from c_atc_w and
     * c_atc_m, and only then can setPortWidth report each port's size.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();

        try {
            setPortWidth("atc_tdm_rdy", atc_tdm_rdy);
            setPortWidth("atc_en_l_stat", atc_en_l_stat);
            setPortWidth("atc_d_pad", atc_d_pad);
            setPortWidth("atc_d_padb", atc_d_padb);
            setPortWidth("atc_clk_1x", atc_clk_1x);
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("atc_rst", atc_rst);
            setPortWidth("atc_en_l", atc_en_l);
            setPortWidth("ut_data", ut_data);

        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Allocates fresh signal objects on each call, replacing earlier ones. The pad vectors span 0
     * to c_atc_w - 1, which is 32 bits with the default, while ut_data spans 0 to
     * atc2_pkg.max_atc_w(c_atc_w, c_atc_m) - 1.
     */
    private void setPorts() {
        try {
            atc_tdm_rdy = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
            atc_en_l_stat = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
            atc_d_pad = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_atc_w - 1, true)).init().resetNdx();
            atc_d_padb = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_atc_w - 1, true)).init().resetNdx();
            atc_clk_1x = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
            atc_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
            atc_rst = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
            atc_en_l = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
            ut_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, atc2_pkg.max_atc_w(c_atc_w, c_atc_m) - 1, true)).init().resetNdx();

        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }

    }

    /**
     * Created anew on each architectureBody call; its constructor sizes the ddr_data vectors from
     * owner.c_atc_w, so it relies on setParameters having already run.
     */
    static class virtex extends Implementation {

        private final atc2_d_tdm_ddr owner;
        /**
         * Holds the arch string so that every child is added under the same architecture.
         */
        private String targetDeviceFamily;

        // internal signals
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * Halves of ut_data fed to the DDR buffer; in the c_atc_m 1 case ddr_data_n gets bits 0 to
         * c_atc_w - 1 and ddr_data_p the next c_atc_w bits.
         */
        base_std_logic_1164.std_logic_vector ddr_data_p;
        base_std_logic_1164.std_logic_vector ddr_data_n;
        /**
         * Inverse of atc_en_l before registering; both ready-logic branches use this one net, and
         * because they are mutually exclusive only one inverter ever drives it.
         */
        base_std_logic_1164.std_logic tdm_rdy_early;

        virtex(atc2_d_tdm_ddr owner) {
            super();
            this.owner = owner;

            // internal signals
            logic_1 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
            logic_0 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
            ddr_data_p = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, owner.c_atc_w - 1, true)).init().resetNdx();
            ddr_data_n = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, owner.c_atc_w - 1, true)).init().resetNdx();
            tdm_rdy_early = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic();
        }

        /**
         * Registers the internal signals as named nets on the owner; implementStructure calls it
         * before the first owner.getNet on them.
         */
        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("ddr_data_p", ddr_data_p);
            owner.addNet("ddr_data_n", ddr_data_n);
            owner.addNet("tdm_rdy_early", tdm_rdy_early);
        }


        protected void implementStructure(String arch) {
            targetDeviceFamily = arch;
            addNets();

            // module-level placement
            {
                BaseSim sim;
    
                sim = new BaseSim();
                sim.setName("pldirv");
                sim.setPlacementVersion(1);

                // This child is placement-only: a BaseSim named pldirv, placement version 1, with
                // the vector placement template applied.
                sim.getPlaceInfo().applyVectorTemplate();

                owner.addChildBaseSim(sim);
            }

            // logic_1 is held at constant '1', so every flip-flop whose ce is tied to it loads on
            // each clock.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));

            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            // registered copy of atc_en_l
            {
                // Because ce is tied high, atc_en_l_stat is atc_en_l delayed by one atc_clk cycle
                // whatever c_atc_m is.
                prim_atc2_dff sim=new prim_atc2_dff();
                sim.setName("u_atc_en_l_stat");

                try {
                    owner.setParameter(sim, "c_device_family", owner.c_device_family);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }

                owner.addChild(sim, targetDeviceFamily);

                // connect nets to 'u_atc_en_l_stat' children
                sim.connectNet("q", owner.getNet(owner.atc_en_l_stat));
                sim.connectNet("ce", owner.getNet(logic_1));
                sim.connectNet("d", owner.getNet(owner.atc_en_l));
                sim.connectNet("clk", owner.getNet(owner.atc_clk));
                // default unconnected ports
                Module.defaultUnconnectedPorts(sim);
            }

            // atc_m = 0: registered single data rate output buffers
            if (owner.c_atc_m == 0) {
                {
                    // With c_atc_m 0, one registered tri-state buffer bus of c_atc_w bits drives
                    // pad and padb straight from ut_data, with atc_en_l as the tri-state control.
                    prim_atc2_dff_obuft_bus sim=new prim_atc2_dff_obuft_bus();
                    sim.setName("i_meq0/u_dffobuf");

                    try {
                        owner.setParameter(sim, "c_atc_driver_type", owner.c_atc_driver_type);
                        owner.setParameter(sim, "c_device_family", owner.c_device_family);
                        owner.setParameter(sim, "c_atc_w", owner.c_atc_w);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    }

                    owner.addChild(sim, targetDeviceFamily);

                    // connect nets to 'i_meq0/u_dffobuf' children
                    sim.connectNet("t_en_l", owner.getNet(owner.atc_en_l));
                    // resetNdx is applied before getNet so the whole vector is connected rather
                    // than any range selection left on the shared vector object.
                    sim.connectNet("padb", owner.getNet(owner.atc_d_padb.resetNdx()));
                    sim.connectNet("pad", owner.getNet(owner.atc_d_pad.resetNdx()));
                    sim.connectNet("d", owner.getNet(owner.ut_data.resetNdx()));
                    sim.connectNet("clk", owner.getNet(owner.atc_clk));
                    // default unconnected ports
                    Module.defaultUnconnectedPorts(sim);
                }

                {
                    // Ready logic: atc_tdm_rdy follows the inverse of atc_en_l one clock later;
                    // for example when atc_en_l falls to 0, tdm_rdy_early becomes 1 and
                    // atc_tdm_rdy goes to 1 on the next atc_clk edge the flip-flop samples.
                    prim_atc2_inv sim=new prim_atc2_inv();
                    sim.setName("i_meq0/u_tdm_rdy_early");

                    try {
                        owner.setParameter(sim, "c_device_family", owner.c_device_family);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    }

                    owner.addChild(sim, targetDeviceFamily);

                    // connect nets to 'i_meq0/u_tdm_rdy_early' children
                    sim.connectNet("i", owner.getNet(owner.atc_en_l));
                    sim.connectNet("o", owner.getNet(tdm_rdy_early));
                    // default unconnected ports
                    Module.defaultUnconnectedPorts(sim);
                }

                {
                    prim_atc2_dff sim=new prim_atc2_dff();
                    sim.setName("i_meq0/u_tdm_rdy");

                    try {
                        owner.setParameter(sim, "c_device_family", owner.c_device_family);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    }

                    owner.addChild(sim, targetDeviceFamily);

                    // connect nets to 'i_meq0/u_tdm_rdy' children
                    sim.connectNet("q", owner.getNet(owner.atc_tdm_rdy));
                    sim.connectNet("ce", owner.getNet(logic_1));
                    sim.connectNet("d", owner.getNet(tdm_rdy_early));
                    sim.connectNet("clk", owner.getNet(owner.atc_clk));
                    // default unconnected ports
                    Module.defaultUnconnectedPorts(sim);
                }
            }

            // common logic atc_m /= 0
            if (owner.c_atc_m > 0){

                // Only the value 1 gets the ut_data split and ready logic; larger values skip
                // straight to the DDR buffer below.
                if (owner.c_atc_m == 1){

                    // low half of ut_data goes out on one clock edge, high half on the other
                    owner.assign(owner.getNet((ddr_data_n).resetNdx()), owner.getNet((owner.ut_data).resetNdx().setNdx(new Range(0, owner.c_atc_w - 1, true))));
                    // With c_atc_w 32, ddr_data_n takes ut_data bits 0 to 31 and this line gives
                    // ddr_data_p bits 32 to 63.
                    owner.assign(owner.getNet((ddr_data_p).resetNdx()), owner.getNet((owner.ut_data).resetNdx().setNdx(new Range(owner.c_atc_w, owner.c_atc_w * 2 - 1, true))));

                    {
                        // Same inverter and flip-flop pair as the c_atc_m 0 branch, under
                        // different instance names; since only one branch runs, tdm_rdy_early and
                        // atc_tdm_rdy each get a single driver.
                        prim_atc2_inv sim=new prim_atc2_inv();
                        sim.setName("i_mgt0/i_meq1/u_tdm_rdy_early");

                        try {
                            owner.setParameter(sim, "c_device_family", owner.c_device_family);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                        }

                        owner.addChild(sim, targetDeviceFamily);

                        // connect nets to 'i_mgt0/i_meq1/u_tdm_rdy_early' children
                        sim.connectNet("i", owner.getNet(owner.atc_en_l));
                        sim.connectNet("o", owner.getNet(tdm_rdy_early));
                        // default unconnected ports
                        Module.defaultUnconnectedPorts(sim);
                    }

                    {
                        prim_atc2_dff sim=new prim_atc2_dff();
                        sim.setName("i_mgt0/i_meq1/u_tdm_rdy");

                        try {
                            owner.setParameter(sim, "c_device_family", owner.c_device_family);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                        }

                        owner.addChild(sim, targetDeviceFamily);

                        // connect nets to 'i_mgt0/i_meq1/u_tdm_rdy' children
                        sim.connectNet("q", owner.getNet(owner.atc_tdm_rdy));
                        sim.connectNet("ce", owner.getNet(logic_1));
                        sim.connectNet("d", owner.getNet(tdm_rdy_early));
                        sim.connectNet("clk", owner.getNet(owner.atc_clk));
                        // default unconnected ports
                        Module.defaultUnconnectedPorts(sim);
                    }

                }

                // DDR output buffers
                {
                    // Built for every positive c_atc_m, not only 1; on this primitive the width
                    // goes in through the c_width generic rather than c_atc_w.
                    prim_atc2_ddr_obuft_bus sim=new prim_atc2_ddr_obuft_bus();
                    sim.setName("i_mgt0/u_ddr_obuft");

                    try {
                        owner.setParameter(sim, "c_atc_driver_type", owner.c_atc_driver_type);
                        owner.setParameter(sim, "c_device_family", owner.c_device_family);
                        owner.setParameter(sim, "c_width", owner.c_atc_w);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    }

                    owner.addChild(sim, targetDeviceFamily);

                    // connect nets to 'i_mgt0/u_ddr_obuft' children
                    sim.connectNet("t_en_l", owner.getNet(owner.atc_en_l));
                    sim.connectNet("padb", owner.getNet(owner.atc_d_padb.resetNdx()));
                    // d_p and d_n carry the two halves of each output word, sharing atc_clk and
                    // the atc_en_l tri-state control with the rest of the module.
                    sim.connectNet("d_p", owner.getNet(ddr_data_p.resetNdx()));
                    sim.connectNet("pad", owner.getNet(owner.atc_d_pad.resetNdx()));
                    sim.connectNet("d_n", owner.getNet(ddr_data_n.resetNdx()));
                    sim.connectNet("clk", owner.getNet(owner.atc_clk));
                    // default unconnected ports
                    Module.defaultUnconnectedPorts(sim);
                }
            
            }

        }
    }
}
