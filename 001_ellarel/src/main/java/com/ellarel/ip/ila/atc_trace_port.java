/*
 * Builds a structural simulation model of a trace output port. Write-side data, trigger, clock and
 * reset come in as ports, and the model wires primitives and child modules that drive a data pad
 * bus, a clock pad and a ready flag. The constructor registers parameters and ports with their
 * defaults. setPortWidths reads the final parameter values and creates port objects sized from
 * them. architectureBody then binds those objects to nets and hands off to the nested virtex
 * class, whose mode, chosen by c_atc_m, decides how the clock and data reach the pads.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.INV;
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
 * Methods such as addParam, addPort, getPortNet, addNet, assign and addChild are not declared
 * here, so they come from Module or its ancestors.
 */
public class atc_trace_port extends Module {
    /**
     * Device-family code, default 0. Its only use is as the argument to the cs_pro_package family
     * tests, which choose between the DLL and DCM clock children when c_atc_m is 1 or 2.
     */
    private int c_device_family;
    /**
     * Width of wr_data and of the internal wr_data_flipped bus, default 19. In mode 0 it also sets
     * the top of the atc_d slice that the flipped data fills, so with the default that slice is
     * bits 1 to 19.
     */
    private int c_data_width;
    /**
     * Passed unchanged as the c_atc_flop parameter of every data-pad child in all three modes. The
     * clock-pad child is given 0 instead.
     */
    private int c_atc_flop;
    /**
     * Width of atc_d_pad and of the internal atc_d bus, default 20. The doubled and quadrupled
     * input buses are sized from c_atc_w - 1, which is 19 with the default.
     */
    private int c_atc_w;
    /**
     * Mode selector, default 0. Mode 0 runs the data path on wr_clk, mode 1 adds a clock-doubling
     * child and one data stage, and mode 2 adds a clock-quadrupling child and two stages. Any
     * other value adds only the flip buffers, the placement child and the clock pad.
     */
    private int c_atc_m;
    /**
     * Port objects. Each stays null until setPorts creates it, and the virtex implementation
     * reaches them through its trace_port reference when it looks up nets.
     */
    private base_std_logic_1164.std_logic wr_clk;
    private base_std_logic_1164.std_logic wr_reset;
    /**
     * Spans indices 0 to c_data_width - 1; the g_flip buffers read it one bit at a time.
     */
    private base_std_logic_1164.std_logic_vector wr_data;
    private base_std_logic_1164.std_logic wr_trigger;
    private base_std_logic_1164.std_logic atc_en_l;
    private base_std_logic_1164.std_logic atc_rstdcm;
    private base_std_logic_1164.std_logic atc_clkin;
    private base_std_logic_1164.std_logic atc_rdy;
    private base_std_logic_1164.std_logic atc_c_pad;
    /**
     * Spans indices 0 to c_atc_w - 1. Mode 0 drives it from one child; modes 1 and 2 split it into
     * bit 0 and bits 1 to c_atc_w - 1.
     */
    private base_std_logic_1164.std_logic_vector atc_d_pad;
    /**
     * String pairs handed to findImplementation in architectureBody. The name that comes back is
     * compared with "virtex" to pick the implementation class.
     */
    private static final String[] architectureMaps = new String[] {
        // maps architecture 'virtex' to an arbitrary string.
        "virtex", "virtex"
    };

    /**
     * Defaults are assigned before addParameters because addParameters registers the current field
     * values.
     */
    public atc_trace_port() {
        // fill in property defaults.
        c_device_family = 0;
        // With these defaults, mode 0 fills all 20 pad bits exactly: 19 flipped data bits go to
        // atc_d bits 1 to 19 and the trigger goes to bit 0.
        c_data_width = 19;
        c_atc_flop = 1;
        c_atc_w = 20;
        c_atc_m = 0;
        // add parameters to model.
        addParameters();
        // add ports to model (direction 0 = in, 1 = out).
        addPort("wr_clk", 0, 1);
        addPort("wr_reset", 0, 1);
        addPort("wr_data", 0, 0);
        addPort("wr_trigger", 0, 1);
        addPort("atc_en_l", 0, 1);
        addPort("atc_rstdcm", 0, 1);
        addPort("atc_clkin", 0, 1);
        // atc_rdy is driven by the implementation: tied to '1' in mode 0 and taken from dcm_lock
        // in modes 1 and 2.
        addPort("atc_rdy", 1, 1);
        addPort("atc_c_pad", 1, 1);
        addPort("atc_d_pad", 1, 0);
    }

    /**
     * Registers each parameter with its current field value and marks it as not displayable. Any
     * failure is printed and rethrown as an ElaborationException, so callers see one exception
     * type that carries the original message.
     */
    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_data_width", c_data_width);
            setParamDisplayable("c_data_width", false);
            addParam("c_atc_flop", c_atc_flop);
            setParamDisplayable("c_atc_flop", false);
            addParam("c_atc_w", c_atc_w);
            setParamDisplayable("c_atc_w", false);
            addParam("c_atc_m", c_atc_m);
            setParamDisplayable("c_atc_m", false);
        } catch (Exception except) {
            except.printStackTrace();
            throw new ElaborationException("Adding parameters: " +
                                           except.getMessage());
        }
    }

    /**
     * Resolves the requested architecture name, binds the port nets, and only then builds the
     * implementation, because the implementation connects its children to the nets of these port
     * objects.
     */
    public void architectureBody(final String architecture) {
        String realizedArch = findImplementation(architecture,
                                                 architectureMaps);

        // An architecture name that findImplementation does not map stops elaboration here, before
        // any nets are bound or children added.
        if (realizedArch == null)
        throw new UnimplementedArchitectureException(this, architecture);

        // Binding comes before implementStructure, which looks up the nets of wr_clk, wr_data and
        // the other ports through getNet.
        this.getPortNets();
        if (realizedArch.equals("virtex")) {
            {
                // The implementation keeps a reference to this object and sizes its internal buses
                // in its constructor from c_atc_w and c_data_width. The widths it uses are
                // therefore whatever setParameters last stored.
                virtex impl = new virtex(this);

                // The architecture string as requested, not the mapped name, is passed on. It
                // becomes the device family given to every child and primitive.
                impl.implementStructure(architecture);
            }
        }
    }

    /**
     * Passes each port name with its field to getPortNet. The fields are assigned only in
     * setPorts, so setPortWidths runs before architectureBody reaches this call.
     */
    private void getPortNets() {
        try {
            getPortNet("wr_clk", wr_clk);
            getPortNet("wr_reset", wr_reset);
            getPortNet("wr_data", wr_data);
            getPortNet("wr_trigger", wr_trigger);
            getPortNet("atc_en_l", atc_en_l);
            getPortNet("atc_rstdcm", atc_rstdcm);
            getPortNet("atc_clkin", atc_clkin);
            getPortNet("atc_rdy", atc_rdy);
            getPortNet("atc_c_pad", atc_c_pad);
            getPortNet("atc_d_pad", atc_d_pad);
        } catch (Exception except) {
            except.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                                           except.getMessage());
        }
    }

    /**
     * Refreshes each parameter field from getParameter, passing the current field value alongside
     * the name. Errors become an ElaborationException with a "Setting ports/parameters" prefix.
     */
    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_data_width = getParameter("c_data_width", c_data_width);
            c_atc_flop = getParameter("c_atc_flop", c_atc_flop);
            c_atc_w = getParameter("c_atc_w", c_atc_w);
            c_atc_m = getParameter("c_atc_m", c_atc_m);
        } catch (Exception except) {
            except.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                                           except.getMessage());
        }
    }

    /**
     * The order matters. Parameters are read first, so setPorts sizes wr_data and atc_d_pad from
     * the final c_data_width and c_atc_w, and only then are the new objects registered with
     * setPortWidth.
     */
    public void setPortWidths() {
        setParameters();
        // Had setPorts run before setParameters, the vectors would keep the widths of the earlier
        // values, for example the 19 and 20 defaults.
        setPorts();
        try {
            setPortWidth("wr_clk", wr_clk);
            setPortWidth("wr_reset", wr_reset);
            setPortWidth("wr_data", wr_data);
            setPortWidth("wr_trigger", wr_trigger);
            setPortWidth("atc_en_l", atc_en_l);
            setPortWidth("atc_rstdcm", atc_rstdcm);
            setPortWidth("atc_clkin", atc_clkin);
            setPortWidth("atc_rdy", atc_rdy);
            setPortWidth("atc_c_pad", atc_c_pad);
            setPortWidth("atc_d_pad", atc_d_pad);
        } catch (Exception except) {
            except.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                                           except.getMessage());
        }
    }

    /**
     * Creates fresh port objects on every call, replacing any from an earlier call. The two
     * vectors get ranges starting at index 0.
     */
    private void setPorts() {
        try {
            wr_clk = new base_std_logic_1164.std_logic();
            wr_reset = new base_std_logic_1164.std_logic();
            // With c_data_width 19, wr_data covers indices 0 through 18.
            wr_data =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().setRange(new Range(0, c_data_width - 1, true)).init
                                                                         ().
                    resetNdx();
            wr_trigger = new base_std_logic_1164.std_logic();
            atc_en_l = new base_std_logic_1164.std_logic();
            atc_rstdcm = new base_std_logic_1164.std_logic();
            atc_clkin = new base_std_logic_1164.std_logic();
            atc_rdy = new base_std_logic_1164.std_logic();
            atc_c_pad = new base_std_logic_1164.std_logic();
            // With the default c_atc_w of 20, atc_d_pad covers indices 0 through 19.
            atc_d_pad =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().setRange(new Range(0, c_atc_w - 1, true)).init().
                    resetNdx();
        } catch (Exception except) {
            except.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                                           except.getMessage());
        }
    }

    /**
     * Builds the 'virtex' structure for an atc_trace_port. It owns the internal nets, registers
     * them on the outer module, and adds primitives and child modules whose ports are joined
     * through those nets.
     */
    static class virtex extends Implementation {
        /**
         * Outer module. All nets, assignments and children are added to it, and its parameter
         * fields and port objects are read directly.
         */
        private final atc_trace_port trace_port;
        /**
         * Architecture string passed to implementStructure. Every implement call and every
         * addChild call in this class receives it.
         */
        private String targetDeviceFamily;
        /**
         * Constant nets, tied to '1' and '0' in implementStructure. They hold clock enables high,
         * tie off unused inputs and pad unused data bits.
         */
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * Data-path clock: wr_clk in mode 0, or the output of the clock-multiplier child in modes
         * 1 and 2.
         */
        base_std_logic_1164.std_logic atc_clk;
        /**
         * Source of the clock pad, produced by an INV fed from wr_clk in mode 0 or from atc_clk in
         * modes 1 and 2.
         */
        base_std_logic_1164.std_logic atc_clk_out;
        /**
         * Set to wr_reset in mode 0; in modes 1 and 2 it comes out of an INV fed by dcm_lock.
         */
        base_std_logic_1164.std_logic atc_rst;
        /**
         * Used only in mode 2, where it replaces atc_rst as the reset input of the frequency
         * divider.
         */
        base_std_logic_1164.std_logic atc_rst_dly;
        /**
         * Lock output of the clock-multiplier child. It also drives atc_rdy and, through an INV,
         * atc_rst in modes 1 and 2.
         */
        base_std_logic_1164.std_logic dcm_lock;
        /**
         * Internal word of c_atc_w bits that the pad children read from.
         */
        base_std_logic_1164.std_logic_vector atc_d;
        /**
         * Sized (c_atc_w - 1) * 2. With c_atc_w 20 that is indices 0 to 37, twice the 19-bit atc_d
         * slice that the mode 1 stage writes.
         */
        base_std_logic_1164.std_logic_vector atc_2x_d_in;
        /**
         * Sized (c_atc_w - 1) * 4, indices 0 to 75 by default. It is the input of the first mode 2
         * stage.
         */
        base_std_logic_1164.std_logic_vector atc_4x_d_in;
        /**
         * Same width as atc_2x_d_in, 38 bits by default. It carries the first mode 2 stage's
         * output into the second stage.
         */
        base_std_logic_1164.std_logic_vector atc_4x_d_in_2;
        /**
         * Two-bit divider outputs for mode 1. Index 0 of each drives a select input of the mode 1
         * data stage.
         */
        base_std_logic_1164.std_logic_vector atc_clk_div_2x_0;
        base_std_logic_1164.std_logic_vector atc_clk_div_2x_1;
        /**
         * Three-bit divider outputs for mode 2. Indices 0 and 1 drive the select and clock-enable
         * inputs of the two mode 2 stages.
         */
        base_std_logic_1164.std_logic_vector atc_clk_div_4x_0;
        base_std_logic_1164.std_logic_vector atc_clk_div_4x_1;
        /**
         * Divider output that feeds pad bit 0 in modes 1 and 2. In those modes the trigger goes
         * into bit 0 of the wide input bus instead.
         */
        base_std_logic_1164.std_logic atc_sync;
        /**
         * wr_data in reverse bit order, produced by the g_flip buffers. Every mode takes its data
         * from here rather than from wr_data.
         */
        base_std_logic_1164.std_logic_vector wr_data_flipped;

        /**
         * Allocates every internal net from the outer object's current parameter values, so
         * creating this object after setParameters has run gives matching widths. The nets are not
         * visible to the outer module until addNets.
         */
        virtex(final atc_trace_port architectural) {
            super();
            this.trace_port = architectural;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            atc_clk = new base_std_logic_1164.std_logic();
            atc_clk_out = new base_std_logic_1164.std_logic();
            atc_rst = new base_std_logic_1164.std_logic();
            atc_rst_dly = new base_std_logic_1164.std_logic();
            dcm_lock = new base_std_logic_1164.std_logic();
            // atc_d matches atc_d_pad in width, so the pad children can map atc_d onto the pads
            // bit for bit.
            atc_d =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().setRange(new Range(0, this.trace_port.c_atc_w - 1,
                                          true)).init().resetNdx();
            atc_2x_d_in =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().
                    setRange(new Range
                                 (0, (this.trace_port.c_atc_w - 1) * 2 - 1,
                                  true)).init().resetNdx();
            atc_4x_d_in =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().
                    setRange(new Range
                                 (0, (this.trace_port.c_atc_w - 1) * 4 - 1,
                                  true)).init().resetNdx();
            atc_4x_d_in_2 =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().
                    setRange(new Range
                                 (0, (this.trace_port.c_atc_w - 1) * 2 - 1,
                                  true)).init().resetNdx();
            // The divider vectors have fixed widths: two bits for the doubling mode and three for
            // the quadrupling mode, whatever the parameters are.
            atc_clk_div_2x_0 =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().setRange(new Range(0, 1,
                                          true)).init().resetNdx();
            atc_clk_div_2x_1 =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().setRange(new Range(0, 1,
                                          true)).init().resetNdx();
            atc_clk_div_4x_0 =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().setRange(new Range(0, 2,
                                          true)).init().resetNdx();
            atc_clk_div_4x_1 =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().setRange(new Range(0, 2,
                                          true)).init().resetNdx();
            atc_sync = new base_std_logic_1164.std_logic();
            wr_data_flipped =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector
                    ().setRange(new Range(0, this.trace_port.c_data_width - 1,
                                          true)).init().resetNdx();
        }

        /**
         * Registers each internal net on the outer module under its field name. It runs first in
         * implementStructure because every getNet lookup that follows refers to these objects.
         */
        private void addNets() {
            trace_port.addNet("logic_1", logic_1);
            trace_port.addNet("logic_0", logic_0);
            trace_port.addNet("atc_clk", atc_clk);
            trace_port.addNet("atc_clk_out", atc_clk_out);
            trace_port.addNet("atc_rst", atc_rst);
            trace_port.addNet("atc_rst_dly", atc_rst_dly);
            trace_port.addNet("dcm_lock", dcm_lock);
            trace_port.addNet("atc_d", atc_d);
            trace_port.addNet("atc_2x_d_in", atc_2x_d_in);
            trace_port.addNet("atc_4x_d_in", atc_4x_d_in);
            trace_port.addNet("atc_4x_d_in_2", atc_4x_d_in_2);
            trace_port.addNet("atc_clk_div_2x_0", atc_clk_div_2x_0);
            trace_port.addNet("atc_clk_div_2x_1", atc_clk_div_2x_1);
            trace_port.addNet("atc_clk_div_4x_0", atc_clk_div_4x_0);
            trace_port.addNet("atc_clk_div_4x_1", atc_clk_div_4x_1);
            trace_port.addNet("atc_sync", atc_sync);
            trace_port.addNet("wr_data_flipped", wr_data_flipped);
        }

        /**
         * Adds, in this order: the placement child, the constant nets, one flip buffer per data
         * bit, the clock wiring for the chosen mode, the data wiring for that mode, and the clock
         * pad. The clock section drives atc_clk, atc_rst and dcm_lock, which the data section then
         * reads.
         */
        protected void implementStructure(final String architecture) {
            targetDeviceFamily = architecture;
            addNets();
            
            // add the 'pldirv' placement child.
            BaseSim pldirv = new BaseSim();
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            this.trace_port.addChildBaseSim(pldirv);

            // The constant nets are driven once here and reused below, for example as tied-high
            // clock enables and as the fill value for unused input bits.
            trace_port.assign(trace_port.getNet(logic_1),
                              trace_port.getNet('1'));
            trace_port.assign(trace_port.getNet(logic_0),
                              trace_port.getNet('0'));
            
            // add instances, 'g_flip/n/u_flip' (bit-reverse wr_data).
            for (int i = Services.RangeIterator.init(0);
                 Services.RangeIterator.more(i, 0,
                                             trace_port.c_data_width - 1,
                                             true);
                 i = Services.RangeIterator.next(i, true)) {
                // Bit i of wr_data drives bit c_data_width - 1 - i of wr_data_flipped. With 19
                // bits, bit 0 goes to bit 18 and bit 18 goes to bit 0.
                BUF u_flip = new BUF(trace_port.getNet
                                         (trace_port.wr_data.resetNdx().
                                              setNdx(i)),
                                     trace_port.getNet
                                         (wr_data_flipped.resetNdx().setNdx
                                                                     (trace_port.c_data_width -
                                                                      1 -
                                                                          i)));
                
                // Names follow the g_flip/<i>/u_flip pattern, for example g_flip/4/u_flip, which
                // keeps each buffer's name distinct.
                u_flip.setName(new StringBuffer().append("g_flip/").append
                                                 (i).append
                                                 ("/").append("u_flip").toString
                                                                         ());
                // Every primitive in this method is implemented for the target family before it is
                // attached with addChildSim.
                u_flip.implement(targetDeviceFamily);
                trace_port.addChildSim(u_flip);
            }
            
            // add "i_c_*" clock wiring.
            if (trace_port.c_atc_m == 0) {
                
                // Mode 0 has no clock child. The data path runs on wr_clk and resets from
                // wr_reset.
                trace_port.assign(trace_port.getNet(atc_clk),
                                  trace_port.getNet(trace_port.wr_clk));
                trace_port.assign(trace_port.getNet(atc_rst),
                                  trace_port.getNet
                                      (trace_port.wr_reset));
                // Ready is tied high at once, since there is no lock signal to wait for.
                trace_port.assign(trace_port.getNet(trace_port.atc_rdy),
                                  trace_port.getNet(logic_1));
                INV u_atc_clk_out = new INV(trace_port.getNet
                                                (trace_port.wr_clk),
                                            trace_port.getNet(atc_clk_out));
                
                u_atc_clk_out.setName("i_c_meq0/u_atc_clk_out");
                u_atc_clk_out.implement(targetDeviceFamily);
                trace_port.addChildSim(u_atc_clk_out);
            }
            if (trace_port.c_atc_m == 1) {
                
                // DLL clock doubler on Virtex devices.
                if (cs_pro_package.isvirtexarchitecture(trace_port.
                                                            c_device_family)) {
                    atc_dll2x i_c_dfeq0 = new atc_dll2x();
                    
                    i_c_dfeq0.setName("i_c_meq1/i_c_dfeq0/u_dll");
                    // Each child module is added to the outer module before its nets are
                    // connected, and defaultUnconnectedPorts is called after its last connectNet.
                    this.trace_port.addChild(i_c_dfeq0,
                                             targetDeviceFamily);
                    i_c_dfeq0.connectNet("dcm_lock", trace_port.getNet
                                                         (dcm_lock));
                    i_c_dfeq0.connectNet("atc_clk", trace_port.getNet
                                                        (atc_clk));
                    i_c_dfeq0.connectNet("dcm_reset", trace_port.getNet
                                                          (trace_port.
                                                               atc_rstdcm));
                    // The DLL child takes atc_clkin as its input clock, whereas the DCM child
                    // below takes wr_clk.
                    i_c_dfeq0.connectNet("atc_clkin", trace_port.getNet
                                                          (trace_port.
                                                               atc_clkin));
                    Module.defaultUnconnectedPorts(i_c_dfeq0);
                }
                // DCM clock doubler on Virtex-II / Virtex-4 devices.
                if (Services.to_boolean(cs_pro_package.
                                            isvirtex2architecture(trace_port.
                                                                      c_device_family)) ||
                        Services.to_boolean(cs_pro_package.
                                                isvirtex4architecture(trace_port.
                                                                          c_device_family))) {
                    atc_dcm2x i_c_dfgt0 = new atc_dcm2x();
                    
                    i_c_dfgt0.setName("i_c_meq1/i_c_dfgt0/u_dcm");
                    this.trace_port.addChild(i_c_dfgt0,
                                             targetDeviceFamily);
                    i_c_dfgt0.connectNet("dcm_lock", trace_port.getNet
                                                         (dcm_lock));
                    i_c_dfgt0.connectNet("atc_clk", trace_port.getNet
                                                        (atc_clk));
                    i_c_dfgt0.connectNet("dcm_reset", trace_port.getNet
                                                          (trace_port.
                                                               atc_rstdcm));
                    i_c_dfgt0.connectNet("wr_clk", trace_port.getNet
                                                       (trace_port.wr_clk));
                    Module.defaultUnconnectedPorts(i_c_dfgt0);
                }
                
                // In modes 1 and 2 atc_clk_out comes from atc_clk, so the clock pad follows the
                // multiplied clock rather than wr_clk.
                INV u_atc_clk_out = new INV(trace_port.getNet(atc_clk),
                                            trace_port.getNet(atc_clk_out));
                
                u_atc_clk_out.setName("i_c_meq1/u_atc_clk_out");
                u_atc_clk_out.implement(targetDeviceFamily);
                trace_port.addChildSim(u_atc_clk_out);
                
                // atc_rst is derived from dcm_lock, so the reset of the data path, including the
                // divider in mode 1, depends on the clock child's lock.
                INV u_atc_rst = new INV(trace_port.getNet(dcm_lock),
                                        trace_port.getNet(atc_rst));
                
                u_atc_rst.setName("i_c_meq1/u_atc_rst");
                u_atc_rst.implement(targetDeviceFamily);
                trace_port.addChildSim(u_atc_rst);
                // atc_rdy reports dcm_lock directly.
                trace_port.assign(trace_port.getNet(trace_port.atc_rdy),
                                  trace_port.getNet(dcm_lock));
            }
            // Mirrors mode 1, but with the 4x children atc_dll4x and atc_dcm4x and the i_c_meq2
            // name prefix. The nets and the INV wiring are the same.
            if (trace_port.c_atc_m == 2) {
                
                // DLL clock quadrupler on Virtex devices.
                if (cs_pro_package.isvirtexarchitecture(trace_port.
                                                            c_device_family)) {
                    atc_dll4x i_c_dfeq0 = new atc_dll4x();
                    
                    i_c_dfeq0.setName("i_c_meq2/i_c_dfeq0/u_dll");
                    this.trace_port.addChild(i_c_dfeq0,
                                             targetDeviceFamily);
                    i_c_dfeq0.connectNet("dcm_lock", trace_port.getNet
                                                         (dcm_lock));
                    i_c_dfeq0.connectNet("atc_clk", trace_port.getNet
                                                        (atc_clk));
                    i_c_dfeq0.connectNet("dcm_reset", trace_port.getNet
                                                          (trace_port.
                                                               atc_rstdcm));
                    i_c_dfeq0.connectNet("atc_clkin", trace_port.getNet
                                                          (trace_port.
                                                               atc_clkin));
                    Module.defaultUnconnectedPorts(i_c_dfeq0);
                }
                // DCM clock quadrupler on Virtex-II / Virtex-4 devices.
                if (Services.to_boolean(cs_pro_package.
                                            isvirtex2architecture(trace_port.
                                                                      c_device_family)) ||
                        Services.to_boolean(cs_pro_package.
                                                isvirtex4architecture(trace_port.
                                                                          c_device_family))) {
                    atc_dcm4x i_c_dfgt0 = new atc_dcm4x();
                    
                    i_c_dfgt0.setName("i_c_meq2/i_c_dfgt0/u_dcm");
                    this.trace_port.addChild(i_c_dfgt0,
                                             targetDeviceFamily);
                    i_c_dfgt0.connectNet("dcm_lock", trace_port.getNet
                                                         (dcm_lock));
                    i_c_dfgt0.connectNet("atc_clk", trace_port.getNet
                                                        (atc_clk));
                    i_c_dfgt0.connectNet("dcm_reset", trace_port.getNet
                                                          (trace_port.
                                                               atc_rstdcm));
                    i_c_dfgt0.connectNet("wr_clk", trace_port.getNet
                                                       (trace_port.wr_clk));
                    Module.defaultUnconnectedPorts(i_c_dfgt0);
                }
                
                INV u_atc_clk_out = new INV(trace_port.getNet(atc_clk),
                                            trace_port.getNet(atc_clk_out));
                
                u_atc_clk_out.setName("i_c_meq2/u_atc_clk_out");
                u_atc_clk_out.implement(targetDeviceFamily);
                trace_port.addChildSim(u_atc_clk_out);
                
                INV u_atc_rst = new INV(trace_port.getNet(dcm_lock),
                                        trace_port.getNet(atc_rst));
                
                u_atc_rst.setName("i_c_meq2/u_atc_rst");
                u_atc_rst.implement(targetDeviceFamily);
                trace_port.addChildSim(u_atc_rst);
                trace_port.assign(trace_port.getNet(trace_port.atc_rdy),
                                  trace_port.getNet(dcm_lock));
            }
            // add "i_d_*" netwiring.
            if (trace_port.c_atc_m == 0) {
                
                // Mode 0 puts the flipped data on atc_d bits 1 to c_data_width and the trigger on
                // bit 0. With the defaults that is bits 1 to 19 plus bit 0, covering all 20 bits.
                trace_port.assign(trace_port.getNet(atc_d.resetNdx().
                                                        setNdx(new Range
                                                                   (1,
                                                                    trace_port.c_data_width,
                                                                    true))),
                                  trace_port.getNet(wr_data_flipped.resetNdx()));
                trace_port.assign(trace_port.getNet(atc_d.resetNdx().setNdx(0)),
                                  trace_port.getNet(trace_port.wr_trigger));
                // add instance, 'u1'.
                atc_d_obuf u1 = new atc_d_obuf();
                
                u1.setName("i_d_meq0/u1");
                try {
                    // The single pad child is sized to the full c_atc_w and gets the module's
                    // c_atc_flop.
                    trace_port.setParameter(u1, "c_atc_w", trace_port.c_atc_w);
                    trace_port.setParameter(u1, "c_atc_flop",
                                            trace_port.c_atc_flop);
                } catch (Exception except) {
                    except.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " +
                                                   except.getMessage());
                }
                this.trace_port.addChild(u1, targetDeviceFamily);
                // In mode 0 this one child drives the whole atc_d_pad bus from the whole atc_d bus
                // on atc_clk, gated by atc_en_l.
                u1.connectNet("atc_d_pad", trace_port.getNet
                                               (trace_port.atc_d_pad.
                                                    resetNdx()));
                u1.connectNet("atc_en_l", trace_port.getNet(trace_port.
                                                                atc_en_l));
                u1.connectNet("atc_clk", trace_port.getNet(atc_clk));
                u1.connectNet("atc_out", trace_port.getNet(atc_d.resetNdx()));
                Module.defaultUnconnectedPorts(u1);
            }
            if (trace_port.c_atc_m == 1) {
                
                // add instance, 'u_atc_sync'.
                atc_freq_div u_atc_sync = new atc_freq_div();
                
                u_atc_sync.setName("i_d_meq1/u_atc_sync");
                try {
                    // The divider is told the mode through c_atc_m. Unlike in mode 2, it gets no
                    // fanout parameter.
                    trace_port.setParameter(u_atc_sync, "c_atc_m",
                                            trace_port.c_atc_m);
                } catch (Exception except) {
                    except.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " +
                                                   except.getMessage());
                }
                this.trace_port.addChild(u_atc_sync, targetDeviceFamily);
                u_atc_sync.connectNet("atc_sync", trace_port.getNet
                                                      (atc_sync));
                // In mode 1 the divider resets from atc_rst directly; mode 2 feeds it the
                // registered atc_rst_dly instead.
                u_atc_sync.connectNet("atc_rst", trace_port.getNet
                                                     (atc_rst));
                u_atc_sync.connectNet("atc_clk", trace_port.getNet
                                                     (atc_clk));
                u_atc_sync.connectNet("wr_clk", trace_port.getNet
                                                    (trace_port.wr_clk));
                u_atc_sync.
                    connectNet("atc_clk_div_1",
                               trace_port.getNet
                                   (atc_clk_div_2x_1.resetNdx()));
                u_atc_sync.
                    connectNet("atc_clk_div_0",
                               trace_port.getNet
                                   (atc_clk_div_2x_0.resetNdx()));
                Module.defaultUnconnectedPorts(u_atc_sync);
                
                // Bit 0 of the doubled input carries the trigger, so the data starts at bit 1.
                trace_port.
                    assign(trace_port.getNet
                               (atc_2x_d_in.resetNdx().setNdx(0)),
                           trace_port.
                               getNet(trace_port.wr_trigger));
                // data fills the input exactly.
                if (trace_port.c_data_width ==
                       atc_2x_d_in.length() - 1) {
                    // Exact fit: with c_atc_w 20 this needs c_data_width 37, so the flipped data
                    // fills bits 1 to 37 of the 38-bit input and no padding is needed.
                    trace_port.
                        assign(trace_port.getNet
                                   (atc_2x_d_in.resetNdx().setNdx
                                        (new Range(1, trace_port.c_data_width,
                                                   true))),
                               trace_port.getNet
                                   (wr_data_flipped.resetNdx()));
                }
                // data is narrower: pad the remaining bits with '0'.
                if (trace_port.c_data_width <
                       atc_2x_d_in.length() - 1) {
                    // Narrower data still starts at bit 1; the loop below zeroes everything above
                    // it.
                    trace_port.
                        assign(trace_port.getNet
                                   (atc_2x_d_in.resetNdx().setNdx
                                        (new Range(1, trace_port.c_data_width,
                                                   true))),
                               trace_port.getNet
                                   (wr_data_flipped.resetNdx()));
                    
                    // Drives bits c_data_width + 1 to length - 1 from logic_0. With 19 data bits
                    // and a 38-bit input that is bits 20 through 37, 18 zero bits.
                    for (int i = Services.RangeIterator.init
                                                   (trace_port.c_data_width +
                                                        1);
                         Services.
                                    RangeIterator.
                                    more(i,
                                         trace_port.c_data_width +
                                             1,
                                         atc_2x_d_in.length() -
                                             1,
                                         true);
                         i = Services.RangeIterator.next(i, true)) {
                        trace_port.
                            assign(trace_port.getNet(atc_2x_d_in.
                                                         resetNdx().
                                                         setNdx(i)),
                                   trace_port.getNet(logic_0));
                    }
                }
                // add instance, 'u_atc_d'.
                atc_accel u_atc_d = new atc_accel();
                
                u_atc_d.setName("i_d_meq1/u_atc_d");
                try {
                    // The stage's width parameter is the full input length, 38 by default.
                    trace_port.setParameter(u_atc_d, "c_data_width",
                                            atc_2x_d_in.length());
                } catch (Exception except) {
                    except.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " +
                                                   except.getMessage());
                }
                this.trace_port.addChild(u_atc_d, targetDeviceFamily);
                u_atc_d.connectNet("atc_clk", trace_port.getNet(atc_clk));
                // Both clock enables are held high in mode 1, so only the two select bits from the
                // divider vary.
                u_atc_d.connectNet("atc_ce_1", trace_port.getNet(logic_1));
                u_atc_d.connectNet("atc_sel_1", trace_port.getNet
                                                    (atc_clk_div_2x_1.
                                                         resetNdx().
                                                         setNdx(0)));
                u_atc_d.connectNet("atc_ce_0", trace_port.getNet(logic_1));
                u_atc_d.connectNet("atc_sel_0", trace_port.getNet
                                                    (atc_clk_div_2x_0.
                                                         resetNdx().
                                                         setNdx(0)));
                u_atc_d.connectNet("atc_d_in", trace_port.getNet
                                                   (atc_2x_d_in.resetNdx()));
                // The output lands on atc_d bits 1 to c_atc_w - 1, half the input width: 19 bits
                // from 38 by default.
                u_atc_d.connectNet("atc_d_out",
                                   trace_port.getNet
                                       (atc_d.resetNdx().
                                            setNdx(new Range(1,
                                                             trace_port.c_atc_w -
                                                                 1,
                                                             true))));
                Module.defaultUnconnectedPorts(u_atc_d);
                // add instance, 'u_atc_d_pad'.
                atc_d_obuf u_atc_d_pad = new atc_d_obuf();
                
                u_atc_d_pad.setName("i_d_meq1/u_atc_d_pad");
                try {
                    // This pad child covers only bits 1 to c_atc_w - 1, so its width parameter is
                    // c_atc_w - 1, 19 by default.
                    trace_port.setParameter(u_atc_d_pad, "c_atc_w",
                                            trace_port.c_atc_w -
                                                1);
                    trace_port.setParameter(u_atc_d_pad, "c_atc_flop",
                                            trace_port.c_atc_flop);
                } catch (Exception except) {
                    except.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " +
                                                   except.getMessage());
                }
                this.trace_port.addChild(u_atc_d_pad, targetDeviceFamily);
                u_atc_d_pad.connectNet("atc_d_pad",
                                       trace_port.getNet
                                           (trace_port.atc_d_pad.
                                                resetNdx().
                                                setNdx(new Range(1,
                                                                 trace_port.c_atc_w -
                                                                     1,
                                                                 true))));
                u_atc_d_pad.connectNet("atc_en_l", trace_port.getNet
                                                       (trace_port.atc_en_l));
                u_atc_d_pad.connectNet("atc_clk", trace_port.getNet(atc_clk));
                u_atc_d_pad.connectNet("atc_out",
                                       trace_port.getNet
                                           (atc_d.resetNdx().
                                                setNdx(new Range(1,
                                                                 trace_port.c_atc_w -
                                                                     1,
                                                                 true))));
                Module.defaultUnconnectedPorts(u_atc_d_pad);
                // add instance, 'u_atc_d_pad0'.
                atc_obuf u_atc_d_pad0 = new atc_obuf();
                
                u_atc_d_pad0.setName("i_d_meq1/u_atc_d_pad0");
                try {
                    trace_port.setParameter(u_atc_d_pad0, "c_atc_flop",
                                            trace_port.c_atc_flop);
                } catch (Exception except) {
                    except.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " +
                                                   except.getMessage());
                }
                this.trace_port.addChild(u_atc_d_pad0, targetDeviceFamily);
                // Pad bit 0 comes from a separate single-bit child fed by atc_sync, rather than
                // from atc_d.
                u_atc_d_pad0.connectNet("atc_pad",
                                        trace_port.getNet
                                            (trace_port.atc_d_pad.
                                                 resetNdx().setNdx(0)));
                u_atc_d_pad0.connectNet("atc_en_l", trace_port.getNet
                                                        (trace_port.atc_en_l));
                u_atc_d_pad0.connectNet("atc_clk", trace_port.getNet(atc_clk));
                u_atc_d_pad0.connectNet("atc_out", trace_port.getNet(atc_sync));
                Module.defaultUnconnectedPorts(u_atc_d_pad0);
            }
            if (trace_port.c_atc_m == 2) {
                
                // add instance, 'u_atc_rst_dly'.
                FDR u_atc_rst_dly = new FDR(trace_port.getNet(atc_rst),
                                            trace_port.getNet(atc_clk),
                                            trace_port.getNet(logic_0),
                                            trace_port.getNet
                                                (atc_rst_dly));
                
                u_atc_rst_dly.setName("i_d_meq2/u_atc_rst_dly");
                u_atc_rst_dly.implement(targetDeviceFamily);
                trace_port.addChildSim(u_atc_rst_dly);
                
                // add instance, 'u_atc_sync'.
                atc_freq_div u_atc_sync = new atc_freq_div();
                
                u_atc_sync.setName("i_d_meq2/u_atc_sync");
                try {
                    trace_port.setParameter(u_atc_sync, "c_atc_m",
                                            trace_port.c_atc_m);
                    // c_div_0_fanout equals the quadrupled input length, 76 with the default
                    // c_atc_w of 20.
                    trace_port.setParameter(u_atc_sync, "c_div_0_fanout",
                                            atc_4x_d_in.length());
                } catch (Exception except) {
                    except.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " +
                                                   except.getMessage());
                }
                this.trace_port.addChild(u_atc_sync, targetDeviceFamily);
                u_atc_sync.connectNet("atc_sync", trace_port.getNet
                                                      (atc_sync));
                u_atc_sync.connectNet("atc_rst", trace_port.getNet
                                                     (atc_rst_dly));
                u_atc_sync.connectNet("atc_clk", trace_port.getNet
                                                     (atc_clk));
                u_atc_sync.connectNet("wr_clk", trace_port.getNet
                                                    (trace_port.wr_clk));
                u_atc_sync.
                    connectNet("atc_clk_div_1",
                               trace_port.getNet
                                   (atc_clk_div_4x_1.resetNdx()));
                u_atc_sync.
                    connectNet("atc_clk_div_0",
                               trace_port.getNet
                                   (atc_clk_div_4x_0.resetNdx()));
                Module.defaultUnconnectedPorts(u_atc_sync);
                
                // As in mode 1, the trigger takes bit 0 and the flipped data starts at bit 1.
                trace_port.
                    assign(trace_port.getNet
                               (atc_4x_d_in.resetNdx().setNdx(0)),
                           trace_port.
                               getNet(trace_port.wr_trigger));
                // data fills the input exactly.
                if (trace_port.c_data_width ==
                       atc_4x_d_in.length() - 1) {
                    trace_port.
                        assign(trace_port.getNet
                                   (atc_4x_d_in.resetNdx().setNdx
                                        (new Range(1, trace_port.c_data_width,
                                                   true))),
                               trace_port.getNet
                                   (wr_data_flipped.resetNdx()));
                }
                // data is narrower: pad the remaining bits with '0'.
                if (trace_port.c_data_width <
                       atc_4x_d_in.length() - 1) {
                    // Example: with c_data_width 19 and a 76-bit input, bits 1 to 19 carry flipped
                    // data and bits 20 through 75, 56 bits, are driven from logic_0.
                    trace_port.
                        assign(trace_port.getNet
                                   (atc_4x_d_in.resetNdx().setNdx
                                        (new Range(1, trace_port.c_data_width,
                                                   true))),
                               trace_port.getNet
                                   (wr_data_flipped.resetNdx()));
                    
                    for (int i = Services.RangeIterator.init
                                                   (trace_port.c_data_width +
                                                        1);
                         Services.
                                    RangeIterator.
                                    more(i,
                                         trace_port.c_data_width +
                                             1,
                                         atc_4x_d_in.length() -
                                             1,
                                         true);
                         i = Services.RangeIterator.next(i, true)) {
                        trace_port.
                            assign(trace_port.getNet(atc_4x_d_in.
                                                         resetNdx().
                                                         setNdx(i)),
                                   trace_port.getNet(logic_0));
                    }
                }
                // add instance, 'u_atc_d_in_2'.
                atc_accel u_atc_d_in_2 = new atc_accel();
                
                u_atc_d_in_2.setName("i_d_meq2/u_atc_d_in_2");
                try {
                    // First stage: it takes all 76 input bits and writes 38 bits into
                    // atc_4x_d_in_2.
                    trace_port.setParameter(u_atc_d_in_2, "c_data_width",
                                            atc_4x_d_in.length());
                } catch (Exception except) {
                    except.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " +
                                                   except.getMessage());
                }
                this.trace_port.addChild(u_atc_d_in_2, targetDeviceFamily);
                u_atc_d_in_2.connectNet("atc_clk", trace_port.getNet
                                                       (atc_clk));
                // Unlike in mode 1, this stage's clock enables come from bit 1 of the divider
                // vectors and its selects from bit 0.
                u_atc_d_in_2.
                    connectNet("atc_ce_1",
                               trace_port.getNet
                                   (atc_clk_div_4x_1.resetNdx().
                                        setNdx(1)));
                u_atc_d_in_2.
                    connectNet("atc_sel_1",
                               trace_port.getNet
                                   (atc_clk_div_4x_1.resetNdx().
                                        setNdx(0)));
                u_atc_d_in_2.
                    connectNet("atc_ce_0",
                               trace_port.getNet
                                   (atc_clk_div_4x_0.resetNdx().
                                        setNdx(1)));
                u_atc_d_in_2.
                    connectNet("atc_sel_0",
                               trace_port.getNet
                                   (atc_clk_div_4x_0.resetNdx().
                                        setNdx(0)));
                u_atc_d_in_2.connectNet("atc_d_in",
                                        trace_port.getNet
                                            (atc_4x_d_in.resetNdx()));
                u_atc_d_in_2.connectNet("atc_d_out",
                                        trace_port.getNet
                                            (atc_4x_d_in_2.resetNdx()));
                Module.defaultUnconnectedPorts(u_atc_d_in_2);
                // add instance, 'u_atc_d'.
                atc_accel u_atc_d = new atc_accel();
                
                u_atc_d.setName("i_d_meq2/u_atc_d");
                try {
                    // Second stage: 38 bits in and 19 bits out onto atc_d bits 1 to 19, by
                    // default.
                    trace_port.setParameter(u_atc_d, "c_data_width",
                                            atc_4x_d_in_2.length());
                } catch (Exception except) {
                    except.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " +
                                                   except.getMessage());
                }
                this.trace_port.addChild(u_atc_d, targetDeviceFamily);
                u_atc_d.connectNet("atc_clk", trace_port.getNet(atc_clk));
                // The second stage's enables are tied high, and its selects take bit 1 of each
                // divider vector, the same bit the first stage uses as its enable.
                u_atc_d.connectNet("atc_ce_1", trace_port.getNet(logic_1));
                u_atc_d.connectNet("atc_sel_1", trace_port.getNet
                                                    (atc_clk_div_4x_1.
                                                         resetNdx().
                                                         setNdx(1)));
                u_atc_d.connectNet("atc_ce_0", trace_port.getNet(logic_1));
                u_atc_d.connectNet("atc_sel_0", trace_port.getNet
                                                    (atc_clk_div_4x_0.
                                                         resetNdx().
                                                         setNdx(1)));
                u_atc_d.connectNet("atc_d_in", trace_port.getNet
                                                   (atc_4x_d_in_2.resetNdx()));
                u_atc_d.connectNet("atc_d_out",
                                   trace_port.getNet
                                       (atc_d.resetNdx().
                                            setNdx(new Range(1,
                                                             trace_port.c_atc_w -
                                                                 1,
                                                             true))));
                Module.defaultUnconnectedPorts(u_atc_d);
                // add instance, 'u_atc_d_pad'.
                atc_d_obuf u_atc_d_pad = new atc_d_obuf();
                
                u_atc_d_pad.setName("i_d_meq2/u_atc_d_pad");
                try {
                    trace_port.setParameter(u_atc_d_pad, "c_atc_w",
                                            trace_port.c_atc_w -
                                                1);
                    trace_port.setParameter(u_atc_d_pad, "c_atc_flop",
                                            trace_port.c_atc_flop);
                } catch (Exception except) {
                    except.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " +
                                                   except.getMessage());
                }
                this.trace_port.addChild(u_atc_d_pad, targetDeviceFamily);
                // From here the pad wiring matches mode 1, under the i_d_meq2 prefix.
                u_atc_d_pad.connectNet("atc_d_pad",
                                       trace_port.getNet
                                           (trace_port.atc_d_pad.
                                                resetNdx().
                                                setNdx(new Range(1,
                                                                 trace_port.c_atc_w -
                                                                     1,
                                                                 true))));
                u_atc_d_pad.connectNet("atc_en_l", trace_port.getNet
                                                       (trace_port.atc_en_l));
                u_atc_d_pad.connectNet("atc_clk", trace_port.getNet(atc_clk));
                u_atc_d_pad.connectNet("atc_out",
                                       trace_port.getNet
                                           (atc_d.resetNdx().
                                                setNdx(new Range(1,
                                                                 trace_port.c_atc_w -
                                                                     1,
                                                                 true))));
                Module.defaultUnconnectedPorts(u_atc_d_pad);
                // add instance, 'u_atc_d_pad0'.
                atc_obuf u_atc_d_pad0 = new atc_obuf();
                
                u_atc_d_pad0.setName("i_d_meq2/u_atc_d_pad0");
                try {
                    trace_port.setParameter(u_atc_d_pad0, "c_atc_flop",
                                            trace_port.c_atc_flop);
                } catch (Exception except) {
                    except.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " +
                                                   except.getMessage());
                }
                this.trace_port.addChild(u_atc_d_pad0, targetDeviceFamily);
                u_atc_d_pad0.connectNet("atc_pad",
                                        trace_port.getNet
                                            (trace_port.atc_d_pad.
                                                 resetNdx().setNdx(0)));
                u_atc_d_pad0.connectNet("atc_en_l", trace_port.getNet
                                                        (trace_port.atc_en_l));
                u_atc_d_pad0.connectNet("atc_clk", trace_port.getNet(atc_clk));
                u_atc_d_pad0.connectNet("atc_out", trace_port.getNet(atc_sync));
                Module.defaultUnconnectedPorts(u_atc_d_pad0);
            }
            // add instance, 'u_atc_c_pad'.
            atc_obuf u_atc_c_pad = new atc_obuf();
            
            // The clock pad is added in every mode, outside the c_atc_m branches.
            u_atc_c_pad.setName("u_atc_c_pad");
            try {
                // The clock pad is always given c_atc_flop 0, whatever the module parameter is.
                trace_port.setParameter(u_atc_c_pad, "c_atc_flop", 0);
            } catch (Exception except) {
                except.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " +
                                               except.getMessage());
            }
            this.trace_port.addChild(u_atc_c_pad, targetDeviceFamily);
            u_atc_c_pad.connectNet("atc_pad", trace_port.getNet
                                                  (trace_port.atc_c_pad));
            u_atc_c_pad.connectNet("atc_en_l", trace_port.getNet(trace_port.
                                                                     atc_en_l));
            // Its atc_clk input is tied to logic_0, and its atc_out input is atc_clk_out, so the
            // pad carries the clock chosen by the mode section above.
            u_atc_c_pad.connectNet("atc_clk", trace_port.getNet(logic_0));
            u_atc_c_pad.connectNet("atc_out", trace_port.getNet
                                                  (atc_clk_out));
            Module.defaultUnconnectedPorts(u_atc_c_pad);
        }
    }
}
