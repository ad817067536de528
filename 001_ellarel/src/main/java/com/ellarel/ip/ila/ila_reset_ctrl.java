/*
 * Builds the structural netlist for a reset controller that drives a register-based reset vector
 * and two pulse outputs, arm and halt. The constructor registers parameters and ports.
 * setPortWidths then reads the parameters and creates the port objects. architectureBody binds
 * those objects to nets and hands off to the nested virtex class, which instantiates the
 * components. halt and arm come from cfg_halt_en and cfg_arm_en, moved from cfg_clk into the clk
 * domain. A chain of c_reset_width set-able flip-flops, all set by a signal combined from the
 * capture status inputs, drives the reset vector.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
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

public class ila_reset_ctrl extends Module {
    //Top level generic declarations
    private int c_tseq_type = 0;
    /**
     * Sets the width of the reset port and the number of flip-flops in the reset chain; with the
     * default 8 there are 8 flip-flops and reset spans indices 7 down to 0.
     */
    private int c_reset_width = 8;

    //Ports
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic cap_done;
    private base_std_logic_1164.std_logic extcap_ready;
    private base_std_logic_1164.std_logic endstate;
    private base_std_logic_1164.std_logic tstamp_overflow;
    private base_std_logic_1164.std_logic arm;
    private base_std_logic_1164.std_logic halt;
    /**
     * The only vector port; its element count comes from c_reset_width once setPorts has run.
     */
    private base_std_logic_1164.std_logic_vector reset;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_arm_en;
    private base_std_logic_1164.std_logic cfg_halt_en;

    //Architecture maps
    private static java.lang.String [] architectureMaps = {
        "virtex", "virtex"
    };

    //Constructor
    public ila_reset_ctrl () {
        //Add parameters to our interface
        addParameters();

        //Add Ports (0 = in, 1 = out)
        addPort("clk", 0, 1);
        addPort("cap_done", 0, 1);
        addPort("extcap_ready", 0, 1);
        addPort("endstate", 0, 1);
        addPort("tstamp_overflow", 0, 1);
        // arm and halt are registered with direction 1, so they are outputs like reset; all other
        // ports are inputs.
        addPort("arm", 1, 1);
        addPort("halt", 1, 1);
        // reset is the only port registered with a third argument of 0, matching its being the
        // only vector port.
        addPort("reset", 1, 0);
        addPort("cfg_clk", 0, 1);
        addPort("cfg_arm_en", 0, 1);
        addPort("cfg_halt_en", 0, 1);
    }

    /**
     * Registers each generic under its name with the field's current default and hides it from
     * display; any failure is printed and rethrown as an ElaborationException, which stops
     * elaboration.
     */
    protected void addParameters() {
        try {
            addParam("c_tseq_type", c_tseq_type);
            setParamDisplayable("c_tseq_type", false);
            addParam("c_reset_width", c_reset_width);
            setParamDisplayable("c_reset_width", false);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    //Architecture body
    public void architectureBody(java.lang.String architecture) {
        // findImplementation returns null when the requested architecture has no entry in
        // architectureMaps, and then no structure is built.
        java.lang.String impl = findImplementation(architecture, architectureMaps);
        if(impl == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }

        // The port fields hold the objects created in setPorts, so setPortWidths must have run
        // first or these calls receive null fields.
        getPortNets();
        // Only the virtex implementation exists; the requested architecture string is passed on
        // and later used as the target device family for every child.
        if(impl.equals("virtex")) {
            (new virtex(this)).implementStructure(architecture);
        }    //---------------------------------------------------------------------------
    //-- Get the nets connected to the interface ports
    //---------------------------------------------------------------------------
    }
    /**
     * Binds each port field to the net connected to the port of the same name, so that the virtex
     * structure can reach external signals through ctrl.getNet.
     */
    private void getPortNets() {
        try {
            //Get port nets
            getPortNet("clk", clk);
            getPortNet("cap_done", cap_done);
            getPortNet("extcap_ready", extcap_ready);
            getPortNet("endstate", endstate);
            getPortNet("tstamp_overflow", tstamp_overflow);
            getPortNet("arm", arm);
            getPortNet("halt", halt);
            getPortNet("reset", reset);
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_arm_en", cfg_arm_en);
            getPortNet("cfg_halt_en", cfg_halt_en);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    //---------------------------------------------------------------------------
    //-- Set all parameters/generics
    //---------------------------------------------------------------------------
    private void setParameters() {
        try {
            // Each result overwrites its field, so setPorts and the virtex structure see the
            // configured values rather than the declared defaults.
            c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
            c_reset_width = getParameter("c_reset_width", c_reset_width);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }    //---------------------------------------------------------------------------
    //-- Set port widths and data types
    //---------------------------------------------------------------------------
    }
    /**
     * Parameters are read before the ports are created because setPorts sizes reset from
     * c_reset_width; reversing the order would build reset with the default width.
     */
    public void setPortWidths() {
        setParameters();

        //Set port/parameter signal value ranges and data types
        setPorts();

        //Set the port widths
        try {
            setPortWidth("clk", clk);
            setPortWidth("cap_done", cap_done);
            setPortWidth("extcap_ready", extcap_ready);
            setPortWidth("endstate", endstate);
            setPortWidth("tstamp_overflow", tstamp_overflow);
            setPortWidth("arm", arm);
            setPortWidth("halt", halt);
            setPortWidth("reset", reset);
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_arm_en", cfg_arm_en);
            setPortWidth("cfg_halt_en", cfg_halt_en);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    private void setPorts() {
        try {
            clk = new base_std_logic_1164.std_logic();
            cap_done = new base_std_logic_1164.std_logic();
            extcap_ready = new base_std_logic_1164.std_logic();
            endstate = new base_std_logic_1164.std_logic();
            tstamp_overflow = new base_std_logic_1164.std_logic();
            arm = new base_std_logic_1164.std_logic();
            halt = new base_std_logic_1164.std_logic();

            // The range runs from c_reset_width-1 down to 0; with c_reset_width 8 that is indices
            // 7..0, one element per reset-chain flip-flop.
            reset = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                    .setRange(new Range((c_reset_width-1), 0, false)).init().resetNdx();

            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_arm_en = new base_std_logic_1164.std_logic();
            cfg_halt_en = new base_std_logic_1164.std_logic();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }

        //---------------------------------------------------------------------------
        //-- Declare ILA_RESET_CTRL implementations
        //---------------------------------------------------------------------------
    }static class virtex extends Implementation {
        /**
         * Back-reference to the owning module; nets, child components and assignments are all
         * added to ctrl, and ports and generics are read from it.
         */
        private final ila_reset_ctrl ctrl;
        private java.lang.String targetDeviceFamily;

        //Internal nets
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic por;
        base_std_logic_1164.std_logic arm_dly1;
        base_std_logic_1164.std_logic arm_pulse;
        base_std_logic_1164.std_logic halt_dly1;
        base_std_logic_1164.std_logic halt_pulse;
        base_std_logic_1164.std_logic pre_reset1;
        base_std_logic_1164.std_logic pre_reset0;
        /**
         * Internal chain vector with one more element than reset: element 0 is the input to the
         * first flip-flop, and element i+1 is the output of flip-flop i.
         */
        base_std_logic_1164.std_logic_vector ireset;

        virtex(ila_reset_ctrl ctrl) {
            this.ctrl = ctrl;
            //Internal net declarations
            logic_0 = new base_std_logic_1164.std_logic();
            logic_1 = new base_std_logic_1164.std_logic();
            por = new base_std_logic_1164.std_logic();
            arm_dly1 = new base_std_logic_1164.std_logic();
            arm_pulse = new base_std_logic_1164.std_logic();
            halt_dly1 = new base_std_logic_1164.std_logic();
            halt_pulse = new base_std_logic_1164.std_logic();
            pre_reset1 = new base_std_logic_1164.std_logic();
            pre_reset0 = new base_std_logic_1164.std_logic();
            // The range c_reset_width..0 gives c_reset_width+1 elements; with 8 it covers indices
            // 8..0, so that index+1 in the generate loop stays in range for the last flip-flop.
            ireset = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                    .setRange(new Range(ctrl.c_reset_width,0,false)).init().resetNdx();
        }

        /**
         * Registers every internal net with the owning module before implementStructure connects
         * components to them through ctrl.getNet.
         */
        private void addNets() {
            ctrl.addNet("logic_0", logic_0);
            ctrl.addNet("logic_1", logic_1);
            ctrl.addNet("por", por);
            ctrl.addNet("arm_dly1", arm_dly1);
            ctrl.addNet("arm_pulse", arm_pulse);
            ctrl.addNet("halt_dly1", halt_dly1);
            ctrl.addNet("halt_pulse", halt_pulse);
            ctrl.addNet("pre_reset1", pre_reset1);
            ctrl.addNet("pre_reset0", pre_reset0);
            ctrl.addNet("ireset", ireset);
        }

        //Generate the structure for the virtex architecture
        protected void implementStructure(java.lang.String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;

            // Add all local nets
            addNets();

            //Placement Information
            BaseSim sim = new BaseSim();
            // A placement container added as a child of ctrl, using version 1 and a vector
            // template for placement information.
            sim.setName("pldirv");
            sim.setPlacementVersion(1);
            sim.getPlaceInfo().applyVectorTemplate();
            ctrl.addChildBaseSim(sim);

            //U0: Components
            {
                //Constant assignments
                ctrl.assign(ctrl.getNet(logic_0), ctrl.getNet('0'));
                ctrl.assign(ctrl.getNet(logic_1), ctrl.getNet('1'));

                //UPOR: Power On Reset Component Instantiation
                {
                    // The data and preset inputs are both tied to logic_0, so the preset is never
                    // asserted and por takes the value 0 from the first clk edge onward.
                    FDP instUPOR = new FDP(
                        ctrl.getNet(logic_0), //Port 'd'
                        ctrl.getNet(ctrl.clk), //Port 'clk'
                        ctrl.getNet(logic_0), //Port 'pre'
                        ctrl.getNet(por) //Port 'q'
                    );
                    instUPOR.setName("u_por");
                    instUPOR.implement(targetDeviceFamily);
                    ctrl.addChildSim(instUPOR);
                }

                // -------------------------------------------------------------------
                // -- Static ASYNC_XFER Instantiations
                // ------------------------------------------------------------------
                {
                    // Moves cfg_halt_en, sampled on its tclk side by cfg_clk, to halt_pulse on its
                    // rclk side, clocked by clk, with a c_pulse_length generic of 2.
                    async_transfer instuhalt_xfer = new async_transfer();
                    instuhalt_xfer.setName("u_halt_xfer");
                    try {
                        ctrl.setParameter(instuhalt_xfer, "c_pulse_length", 2);
                    } catch (java.lang.Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    }
                    // The child is added before its nets are connected, and
                    // defaultUnconnectedPorts runs last, so it only affects ports not connected
                    // explicitly.
                    ctrl.addChild(instuhalt_xfer, targetDeviceFamily);
                    
                    instuhalt_xfer.connectNet("dout", ctrl.getNet(halt_pulse));
                    instuhalt_xfer.connectNet("tclk", ctrl.getNet(ctrl.cfg_clk));
                    instuhalt_xfer.connectNet("din", ctrl.getNet(ctrl.cfg_halt_en));
                    instuhalt_xfer.connectNet("rclk", ctrl.getNet(ctrl.clk));
                    Module.defaultUnconnectedPorts(instuhalt_xfer);
                }

                //Static signal assignments
                ctrl.assign(ctrl.getNet(ctrl.halt), ctrl.getNet(halt_pulse));

                // -------------------------------------------------------------------
                // -- Static ASYNC_XFER Instantiations
                // ------------------------------------------------------------------
                {
                    async_transfer instuarm_xfer = new async_transfer();
                    instuarm_xfer.setName("u_arm_xfer");
                    try {
                        // Same transfer wiring as u_halt_xfer, but from cfg_arm_en to arm_pulse,
                        // with c_pulse_length set to 4 instead of 2.
                        ctrl.setParameter(instuarm_xfer, "c_pulse_length", 4);
                    } catch (java.lang.Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    }
                    ctrl.addChild(instuarm_xfer, targetDeviceFamily);
                    
                    instuarm_xfer.connectNet("dout", ctrl.getNet(arm_pulse));
                    instuarm_xfer.connectNet("tclk", ctrl.getNet(ctrl.cfg_clk));
                    instuarm_xfer.connectNet("din", ctrl.getNet(ctrl.cfg_arm_en));
                    instuarm_xfer.connectNet("rclk", ctrl.getNet(ctrl.clk));
                    Module.defaultUnconnectedPorts(instuarm_xfer);
                }

                //Static signal assignments
                ctrl.assign(ctrl.getNet(ctrl.arm), ctrl.getNet(arm_pulse));

                //U0: Components
                {
                    //u_prst1: LUT3 Component Instantiation
                    {
                        // Combines halt_pulse, por and extcap_ready into pre_reset1 according to
                        // the init truth table; pre_reset1 is then one of the inputs of u_prst0.
                        LUT3 instu_prst1 = new LUT3(
                            Services.to_String("11101111"), //Parameter 'init'
                            ctrl.getNet(halt_pulse), //Port 'I0'
                            ctrl.getNet(por), //Port 'I1'
                            ctrl.getNet(ctrl.extcap_ready), //Port 'I2'
                            ctrl.getNet(pre_reset1) //Port 'o'
                        );
                        instu_prst1.setName("u_prst1");
                        instu_prst1.implement(targetDeviceFamily);
                        ctrl.addChildSim(instu_prst1);
                    }

                    //u_prst0: LUT4 Component Instantiation
                    {
                        // Combines endstate, cap_done, tstamp_overflow and pre_reset1 into
                        // pre_reset0, which drives the preset input of every flip-flop in the
                        // reset chain.
                        LUT4 instu_prst0 = new LUT4(
                            Services.to_String("1111111111111110"), //Parameter 'init'
                            ctrl.getNet(ctrl.endstate), //Port 'I0'
                            ctrl.getNet(ctrl.cap_done), //Port 'I1'
                            ctrl.getNet(ctrl.tstamp_overflow), //Port 'I2'
                            ctrl.getNet(pre_reset1), //Port 'I3'
                            ctrl.getNet(pre_reset0) //Port 'o'
                        );
                        instu_prst0.setName("u_prst0");
                        instu_prst0.implement(targetDeviceFamily);
                        ctrl.addChildSim(instu_prst0);
                    }

                    //u_rst0: LUT2 Component Instantiation
                    {
                        // Feeds the head of the chain: ireset(0) is computed from arm_pulse and
                        // ireset(1), the output of the first flip-flop, so the chain's first stage
                        // has a feedback path through this LUT.
                        LUT2 instu_rst0 = new LUT2(
                            Services.to_String("0100"), //Parameter 'init'
                            ctrl.getNet(arm_pulse), //Port 'I0'
                            ctrl.getNet(((ObjectArray)ireset).resetNdx().setNdx(1)), //Port 'I1'
                            ctrl.getNet(((ObjectArray)ireset).resetNdx().setNdx(0)) //Port 'o'
                        );
                        instu_rst0.setName("u_rst0");
                        instu_rst0.implement(targetDeviceFamily);
                        ctrl.addChildSim(instu_rst0);
                    }

                    //u_rst00: FDS Component Generate Instantiation
                    for(int index=Services.RangeIterator.init(0);Services.RangeIterator.more(index, 0, (ctrl.c_reset_width - 1), true);index=Services.RangeIterator.next(index, true)) {
                        {
                            // Each flip-flop shifts ireset(index) into ireset(index+1) on clk, and
                            // all of them share pre_reset0, so one pre_reset0 assertion acts on
                            // every stage at once.
                            FDS instu_rst00 = new FDS(
                                ctrl.getNet(((ObjectArray)ireset).resetNdx().setNdx(index)), //Port 'd'
                                ctrl.getNet(ctrl.clk), //Port 'clk'
                                ctrl.getNet(pre_reset0), //Port 'pre'
                                ctrl.getNet(((ObjectArray)ireset).resetNdx().setNdx((index + 1))) //Port 'q'
                            );
                            // Produces hierarchical instance names such as g_rst/0/u_rst through
                            // g_rst/7/u_rst for the default width, so each stage has a distinct
                            // name.
                            instu_rst00.setName(new StringBuffer().append("g_rst/").append(index).append("/").append("u_rst").toString());
                            instu_rst00.implement(targetDeviceFamily);
                            ctrl.addChildSim(instu_rst00);
                        }
                        // Maps reset(index) to the output of stage index, so reset(0) equals
                        // ireset(1) and, with width 8, reset(7) equals ireset(8); ireset(0) never
                        // reaches a reset port.
                        ctrl.assign(ctrl.getNet(((ObjectArray)ctrl.reset).resetNdx().setNdx(index)), ctrl.getNet(((ObjectArray)ireset).resetNdx().setNdx((index + 1))));
                    }
                }

            }
        }
    }

}
