/*
 * Builds a simulation module for a 32-bit-default data path with thirteen ports and five integer
 * parameters, then elaborates its internal structure. The constructor registers the parameters and
 * ports. setPortWidths reads the parameter values, creates the signal objects (the vectors sized
 * from c_atc_w and c_atc_m) and sets each port width. architectureBody binds those signals to port
 * nets, then lets the nested virtex implementation wire them up. getPortNets passes the fields
 * that setPorts creates, and those fields are null until setPortWidths has run. c_atc_ts_mode
 * chooses the wiring: 0 instantiates an output-buffer bus and ties three ready outputs high, 1
 * delegates every port to a state child, and any other value adds neither.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc2_d_accel extends Module {

    /**
     * These are the defaults given to addParam. setParameters later overwrites each one with
     * getParameter, passing the current value as its second argument.
     */
    private int c_device_family = 2;
    private int c_atc_ts_mode = 1;
    /**
     * This width sets atc_d_pad and atc_d_padb to the range 0..c_atc_w-1. The default 32 gives
     * indexes 0 to 31.
     */
    private int c_atc_w = 32;
    private int c_atc_m = 0;
    private int c_atc_driver_type = 0;

    /**
     * The signal objects are not created here but in setPorts, so each field stays null until
     * setPortWidths runs.
     */
    private base_std_logic_1164.std_logic atc_en_l_stat;
    private base_std_logic_1164.std_logic atc_t_en_rdy;
    private base_std_logic_1164.std_logic atc_ut_sel_rdy;
    private base_std_logic_1164.std_logic atc_tdm_rdy;
    private base_std_logic_1164.std_logic_vector atc_d_pad;
    private base_std_logic_1164.std_logic_vector atc_d_padb;
    private base_std_logic_1164.std_logic_vector mux_data;
    private base_std_logic_1164.std_logic atc_ut_sel;
    private base_std_logic_1164.std_logic atc_t_en;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_clk_1x;
    private base_std_logic_1164.std_logic atc_rst;
    private base_std_logic_1164.std_logic atc_en_l;

    /**
     * Parameters are registered before ports. The port names must match those later used in
     * getPortNets, setPortWidth and the child connectNet calls.
     */
    public atc2_d_accel() {
        addParameters();
        addPort("atc_en_l_stat", 1, 1);
        addPort("atc_t_en_rdy", 1, 1);
        addPort("atc_ut_sel_rdy", 1, 1);
        addPort("atc_tdm_rdy", 1, 1);
        addPort("atc_d_pad", 1, 0);
        addPort("atc_d_padb", 1, 0);
        addPort("mux_data", 0, 0);
        addPort("atc_ut_sel", 0, 1);
        addPort("atc_t_en", 0, 1);
        addPort("atc_clk", 0, 1);
        addPort("atc_clk_1x", 0, 1);
        addPort("atc_rst", 0, 1);
        addPort("atc_en_l", 0, 1);
    }

    /**
     * Each parameter is registered and then hidden from display. Any failure is printed and
     * rethrown as an ElaborationException carrying the original message.
     */
    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_atc_ts_mode", c_atc_ts_mode);
            setParamDisplayable("c_atc_ts_mode", false);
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

    // Architecture mappings for modules
    private static String[] architectureMaps =
        new String[] { "virtex", "virtex" };

    /**
     * findImplementation resolves the name through architectureMaps, whose only pair maps "virtex"
     * to "virtex". A null result raises UnimplementedArchitectureException before any net is
     * touched. Port nets are bound before the structure is built because virtex connects children
     * to those nets.
     */
    public void architectureBody(String architecture) {
        String implementation = findImplementation(architecture, architectureMaps);
        if (implementation == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }
        getPortNets();
        if (implementation.equals("virtex")) {
            new virtex(this).implementStructure(architecture);
        }
    }

    /**
     * Binds each named port to the signal object held in the matching field, so setPorts must
     * already have replaced the null fields.
     */
    private void getPortNets() {
        try {
            getPortNet("atc_en_l_stat", atc_en_l_stat);
            getPortNet("atc_t_en_rdy", atc_t_en_rdy);
            getPortNet("atc_ut_sel_rdy", atc_ut_sel_rdy);
            getPortNet("atc_tdm_rdy", atc_tdm_rdy);
            getPortNet("atc_d_pad", atc_d_pad);
            getPortNet("atc_d_padb", atc_d_padb);
            getPortNet("mux_data", mux_data);
            getPortNet("atc_ut_sel", atc_ut_sel);
            getPortNet("atc_t_en", atc_t_en);
            getPortNet("atc_clk", atc_clk);
            getPortNet("atc_clk_1x", atc_clk_1x);
            getPortNet("atc_rst", atc_rst);
            getPortNet("atc_en_l", atc_en_l);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * This must run before setPorts, since the vector ranges there are computed from c_atc_w and
     * c_atc_m.
     */
    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_atc_ts_mode = getParameter("c_atc_ts_mode", c_atc_ts_mode);
            c_atc_w = getParameter("c_atc_w", c_atc_w);
            c_atc_m = getParameter("c_atc_m", c_atc_m);
            c_atc_driver_type = getParameter("c_atc_driver_type", c_atc_driver_type);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * The order parameters, then signal objects, then widths is required, because each step reads
     * what the previous one produced.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();

        try {
            setPortWidth("atc_en_l_stat", atc_en_l_stat);
            setPortWidth("atc_t_en_rdy", atc_t_en_rdy);
            setPortWidth("atc_ut_sel_rdy", atc_ut_sel_rdy);
            setPortWidth("atc_tdm_rdy", atc_tdm_rdy);
            setPortWidth("atc_d_pad", atc_d_pad);
            setPortWidth("atc_d_padb", atc_d_padb);
            setPortWidth("mux_data", mux_data);
            setPortWidth("atc_ut_sel", atc_ut_sel);
            setPortWidth("atc_t_en", atc_t_en);
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("atc_clk_1x", atc_clk_1x);
            setPortWidth("atc_rst", atc_rst);
            setPortWidth("atc_en_l", atc_en_l);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts() {
        try {
            atc_en_l_stat = new base_std_logic_1164.std_logic();
            atc_t_en_rdy = new base_std_logic_1164.std_logic();
            atc_ut_sel_rdy = new base_std_logic_1164.std_logic();
            atc_tdm_rdy = new base_std_logic_1164.std_logic();

            // The pad vectors span 0 to c_atc_w-1. For example, c_atc_w = 8 gives an 8-element
            // range 0..7.
            atc_d_pad = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                .setRange( new Range(0, (c_atc_w - 1), true ))
                .init()
                .resetNdx()
                ;
            atc_d_padb = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                .setRange( new Range(0, (c_atc_w - 1), true ))
                .init()
                .resetNdx()
                ;
            // The width of mux_data comes from atc2_pkg.max_atc_w applied to c_atc_w and c_atc_m,
            // minus one for the top index, so it can differ from the pad width.
            mux_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                .setRange( new Range(0, (atc2_pkg.max_atc_w(c_atc_w,c_atc_m) - 1), true ))
                .init()
                .resetNdx()
                ;
            atc_ut_sel = new base_std_logic_1164.std_logic();
            atc_t_en = new base_std_logic_1164.std_logic();
            atc_clk = new base_std_logic_1164.std_logic();
            atc_clk_1x = new base_std_logic_1164.std_logic();
            atc_rst = new base_std_logic_1164.std_logic();
            atc_en_l = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * This implementation holds the parent module and performs all net assignments and child
     * creation through it, reading the parent's parameters and port fields directly.
     */
    static class virtex extends Implementation {
        private final atc2_d_accel accel;
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;

        /**
         * The constant-level signals are created per instance and only become nets in the parent
         * when addNets runs.
         */
        virtex(atc2_d_accel accel) {
            this.accel = accel;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
        }

        private void addNets() {
            accel.addNet("logic_1", logic_1);
            accel.addNet("logic_0", logic_0);
        }

        /**
         * The architecture name is kept so that each child added below is elaborated under the
         * same architecture.
         */
        protected void implementStructure(String architecture) {
            targetDeviceFamily = architecture;
            addNets();

            // A BaseSim named "pldirv" is added as a child in every mode, before the mode
            // branches. The obuft instance name below reuses the "i_time/" prefix.
            BaseSim i_time = new BaseSim();
            i_time.setName("pldirv");
            i_time.setPlacementVersion(1);
            i_time.getPlaceInfo().applyVectorTemplate();
            accel.addChildBaseSim(i_time);

            // The logic_1 net is driven by constant '1' so that mode 0 can tie ready outputs high
            // through it.
            accel.assign(accel.getNet(logic_1), accel.getNet('1'));

            accel.assign(accel.getNet(logic_0), accel.getNet('0'));

            // In mode 0 the three ready outputs are held at logic 1, and the enable status simply
            // echoes atc_en_l with no state logic.
            if (accel.c_atc_ts_mode == 0) {
                accel.assign(accel.getNet(accel.atc_tdm_rdy), accel.getNet(logic_1));
                accel.assign(accel.getNet(accel.atc_en_l_stat), accel.getNet(accel.atc_en_l));
                accel.assign(accel.getNet(accel.atc_ut_sel_rdy), accel.getNet(logic_1));
                accel.assign(accel.getNet(accel.atc_t_en_rdy), accel.getNet(logic_1));

                // Only the driver type, device family and width are forwarded to the buffer bus;
                // c_atc_m is not.
                prim_atc2_obuft_bus obuft = new prim_atc2_obuft_bus();
                obuft.setName("i_time/u_obuft");
                try {
                    accel.setParameter(obuft, "c_atc_driver_type", accel.c_atc_driver_type);
                    accel.setParameter(obuft, "c_device_family", accel.c_device_family);
                    accel.setParameter(obuft, "c_atc_w", accel.c_atc_w);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                accel.addChild(obuft, targetDeviceFamily);

		        // The active-low enable drives the buffer's t_en_l, mux_data feeds d, and both pad
		        // vectors connect to pad and padb.
		        obuft.connectNet("t_en_l", accel.getNet(accel.atc_en_l));
		        obuft.connectNet("padb", accel.getNet(accel.atc_d_padb.resetNdx()));
		        obuft.connectNet("pad", accel.getNet(accel.atc_d_pad.resetNdx()));
		        obuft.connectNet("d", accel.getNet(accel.mux_data.resetNdx()));

                // This runs after every connectNet call, so it applies only to buffer ports left
                // unconnected above.
                Module.defaultUnconnectedPorts(obuft);

            }
            // This is a separate if rather than else, but both branches test the same value, so at
            // most one runs. A mode other than 0 or 1 leaves only pldirv and the constant nets.
            if (accel.c_atc_ts_mode == 1) {

                // In mode 1 all four parameters, including c_atc_m, are forwarded to the state
                // child, which takes over every port of this module.
                atc2_d_accel_state i_state = new atc2_d_accel_state();
                i_state.setName("i_state/u_accel");
                try {
                    accel.setParameter(i_state, "c_atc_driver_type", accel.c_atc_driver_type);
                    accel.setParameter(i_state, "c_device_family", accel.c_device_family);
                    accel.setParameter(i_state, "c_atc_m", accel.c_atc_m);
                    accel.setParameter(i_state, "c_atc_w", accel.c_atc_w);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                accel.addChild(i_state, targetDeviceFamily);

		        // Every one of the thirteen parent ports is connected here by the same name. The
		        // ready and status outputs therefore come from the child rather than from
		        // constants.
		        i_state.connectNet("atc_d_padb", accel.getNet(accel.atc_d_padb.resetNdx()));
		        i_state.connectNet("atc_clk", accel.getNet(accel.atc_clk));
		        i_state.connectNet("atc_tdm_rdy", accel.getNet(accel.atc_tdm_rdy));
		        i_state.connectNet("atc_t_en", accel.getNet(accel.atc_t_en));
		        i_state.connectNet("atc_ut_sel_rdy", accel.getNet(accel.atc_ut_sel_rdy));
		        i_state.connectNet("atc_clk_1x", accel.getNet(accel.atc_clk_1x));
		        i_state.connectNet("atc_t_en_rdy", accel.getNet(accel.atc_t_en_rdy));
		        i_state.connectNet("atc_rst", accel.getNet(accel.atc_rst));
		        i_state.connectNet("atc_en_l", accel.getNet(accel.atc_en_l));
		        i_state.connectNet("atc_en_l_stat", accel.getNet(accel.atc_en_l_stat));
		        i_state.connectNet("atc_d_pad", accel.getNet(accel.atc_d_pad.resetNdx()));
		        i_state.connectNet("mux_data", accel.getNet(accel.mux_data.resetNdx()));
		        i_state.connectNet("atc_ut_sel", accel.getNet(accel.atc_ut_sel));

                // This is called after all connections, so only ports of the state child not named
                // above receive defaults.
                Module.defaultUnconnectedPorts(i_state);

            }

        }
    }
}
