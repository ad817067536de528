/*
 * Builds a simulation netlist for a capture block that passes write-side data into an
 * atc_trace_port child and out through a row of output pads. The constructor registers five
 * integer parameters and eleven ports. setPortWidths then reads the parameter values and creates
 * sized port objects, and architectureBody binds the port nets before the nested virtex class
 * creates internal nets and instantiates flops, edge detectors, an inverter, the trace port and
 * the pads. cfg_enable, cfg_disable and cfg_rstdcm are all sampled on wr_clk: the first two become
 * pulses that set and clear a held enable flag, and the third is delayed by two flops into the
 * trace port. Vector widths come from c_data_width and c_atc_w, so parameters must be read before
 * either vector is built.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDRS;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/** Structural wrapper for ila_cap_atc.
 * The following parameters are supported and may be modified:
 * <table>
 * <tr><td>c_device_family</td><td>Integer</td><td>0</td></tr>
 * <tr><td>c_data_width</td><td>Integer</td><td>19</td></tr>
 * <tr><td>c_atc_flop</td><td>Integer</td><td>1</td></tr>
 * <tr><td>c_atc_w</td><td>Integer</td><td>20</td></tr>
 * <tr><td>c_atc_m</td><td>Integer</td><td>0</td></tr>
 * </table>
 */
public class ila_cap_atc extends Module {
    // Following are the Parameters of the Module accessible by the SIM
    private int c_device_family = 0;
    /**
     * Sets the width of wr_data: the default of 19 gives bits 18 downto 0.
     */
    private int c_data_width = 19;
    /**
     * c_atc_flop and c_atc_m, like c_device_family, are only forwarded unchanged to the trace port
     * child u1 in virtex.implementStructure.
     */
    private int c_atc_flop = 1;
    /**
     * Sets the width of atc_d_pad and the number of data pads generated: the default of 20 gives
     * 20 pads for bits 19 down to 0.
     */
    private int c_atc_w = 20;
    private int c_atc_m = 0;
    // End of Parameters
    
    // Ports that connect this Module to the SIM
    private base_std_logic_1164.std_logic wr_clk;
    private base_std_logic_1164.std_logic wr_reset;
    /**
     * The only vector port, and the only field whose size depends on a parameter; it stays null
     * until setPorts builds it.
     */
    private base_std_logic_1164.std_logic_vector wr_data;
    private base_std_logic_1164.std_logic wr_trigger;
    private base_std_logic_1164.std_logic atc_clkin;
    private base_std_logic_1164.std_logic atc_rdy;
    private base_std_logic_1164.std_logic atc_enable;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_enable;
    private base_std_logic_1164.std_logic cfg_disable;
    private base_std_logic_1164.std_logic cfg_rstdcm;
    // End of Ports
    
    // Registers all parameters as non-displayable
    protected void  addParameters () {
        // Each parameter is registered under its field name with the field's initial value, then
        // hidden; setParameters later reads it back under the same name.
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
        }
        catch (Exception e) {
            e.printStackTrace();
            
            // A failure is printed, then rethrown as an ElaborationException whose prefix names
            // the stage; every try block in this class follows the same pattern.
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }
    
    // Only the virtex architecture is supported.
    public void  architectureBody (String architecture) {
        // findImplementation matches the requested architecture against architectureMaps; a null
        // result is an error, not a silent empty build.
        final String implementation = findImplementation(architecture, architectureMaps);
        if (implementation == null) {
            
            throw new UnimplementedArchitectureException(this, architecture);
        }
        // Port nets are bound before the virtex body is built, because implementStructure connects
        // every child through owner.getNet on these port fields.
        getPortNets();
        if (implementation.equals("virtex")) {
            new virtex(this).implementStructure(architecture);
        }
    }
    
    /**
     * Both entries are "virtex", so "virtex" is the only implementation name that
     * findImplementation can return from this table.
     */
    private static String[] architectureMaps = {"virtex", "virtex",
    };
    
    // Port-parameter interface
    private void  getPortNets () {
        // The port fields are assigned only in setPorts, so this relies on setPortWidths having
        // run first.
        try {
            getPortNet("wr_clk", wr_clk);
            getPortNet("wr_reset", wr_reset);
            getPortNet("wr_data", wr_data);
            getPortNet("wr_trigger", wr_trigger);
            getPortNet("atc_clkin", atc_clkin);
            getPortNet("atc_rdy", atc_rdy);
            getPortNet("atc_enable", atc_enable);
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_enable", cfg_enable);
            getPortNet("cfg_disable", cfg_disable);
            getPortNet("cfg_rstdcm", cfg_rstdcm);
        }
        catch (Exception e) {
            e.printStackTrace();
            
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    
    /**
     * This must run before setPorts and before a virtex instance is built, because wr_data and
     * atc_d_pad take their ranges from c_data_width and c_atc_w.
     */
    private void  setParameters () {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_data_width = getParameter("c_data_width", c_data_width);
            c_atc_flop = getParameter("c_atc_flop", c_atc_flop);
            c_atc_w = getParameter("c_atc_w", c_atc_w);
            c_atc_m = getParameter("c_atc_m", c_atc_m);
        }
        catch (Exception e) {
            e.printStackTrace();
            
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    
    public void  setPortWidths () {
        // Order matters: setPorts sizes wr_data from c_data_width. If these two calls were
        // swapped, wr_data would be built from the field value before the parameter is read, which
        // is the default 19.
        setParameters();
        setPorts();
        try {
            // Widths are registered only after setPorts has created every port object, so each
            // call sees a sized net.
            setPortWidth("wr_clk", wr_clk);
            setPortWidth("wr_reset", wr_reset);
            setPortWidth("wr_data", wr_data);
            setPortWidth("wr_trigger", wr_trigger);
            setPortWidth("atc_clkin", atc_clkin);
            setPortWidth("atc_rdy", atc_rdy);
            setPortWidth("atc_enable", atc_enable);
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_enable", cfg_enable);
            setPortWidth("cfg_disable", cfg_disable);
            setPortWidth("cfg_rstdcm", cfg_rstdcm);
        }
        catch (Exception e) {
            e.printStackTrace();
            
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    
    private void  setPorts () {
        try {
            wr_clk = new base_std_logic_1164.std_logic();
            wr_reset = new base_std_logic_1164.std_logic();
            // Vector spanning c_data_width - 1 downto 0
            wr_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_data_width - 1, 0, false)).init().resetNdx();
            wr_trigger = new base_std_logic_1164.std_logic();
            atc_clkin = new base_std_logic_1164.std_logic();
            atc_rdy = new base_std_logic_1164.std_logic();
            atc_enable = new base_std_logic_1164.std_logic();
            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_enable = new base_std_logic_1164.std_logic();
            cfg_disable = new base_std_logic_1164.std_logic();
            cfg_rstdcm = new base_std_logic_1164.std_logic();
        }
        catch (Exception e) {
            e.printStackTrace();
            
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    
    /**
     * Parameters are registered before ports; the port fields get their objects only later, in
     * setPorts.
     */
    public ila_cap_atc () {
        addParameters();
        // Across these calls the second argument is 1 only for atc_rdy and atc_enable, and the
        // third is 0 only for wr_data, the sole vector port.
        addPort("wr_clk", 0, 1);
        addPort("wr_reset", 0, 1);
        addPort("wr_data", 0, 0);
        addPort("wr_trigger", 0, 1);
        addPort("atc_clkin", 0, 1);
        addPort("atc_rdy", 1, 1);
        addPort("atc_enable", 1, 1);
        addPort("cfg_clk", 0, 1);
        addPort("cfg_enable", 0, 1);
        addPort("cfg_disable", 0, 1);
        addPort("cfg_rstdcm", 0, 1);
    }
    
    /**
     * Holds the internal nets of the structure and builds every child into owner, reading the
     * owner's parameters and port fields directly.
     */
    static class virtex extends Implementation {
        private final ila_cap_atc owner;
        
        /**
         * Set by implementStructure to the architecture name and passed to each child's implement
         * or addChild call.
         */
        private String targetDeviceFamily; // Target device family of this wrapper
        /**
         * Driven to '1' and passed as the third argument of every FDE here.
         */
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        /**
         * Output of u_en, wired back into u_en's own first argument; it drives the atc_enable port
         * directly and atc_en_l through the inverter.
         */
        base_std_logic_1164.std_logic enable;
        base_std_logic_1164.std_logic enable_dly1;
        base_std_logic_1164.std_logic enable_pulse;
        base_std_logic_1164.std_logic disable_dly1;
        base_std_logic_1164.std_logic disable_pulse;
        /**
         * rstdcm_dly1 and rstdcm_dly2 form a two-flop chain on wr_clk between cfg_rstdcm and the
         * trace port's atc_rstdcm input.
         */
        base_std_logic_1164.std_logic rstdcm_dly1;
        base_std_logic_1164.std_logic rstdcm_dly2;
        /**
         * The inverted copy of enable, which is what the trace port receives.
         */
        base_std_logic_1164.std_logic atc_en_l;
        base_std_logic_1164.std_logic atc_c_pad;
        // Spans c_atc_w - 1 downto 0
        base_std_logic_1164.std_logic_vector atc_d_pad;
        
        /**
         * Nets are created here, but atc_d_pad is sized from owner.c_atc_w, so the owner's
         * parameters must already be set; the default of 20 gives 19 downto 0.
         */
        virtex (ila_cap_atc  owner) {
            this.owner = owner;
            // Instantiate all nets
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            enable = new base_std_logic_1164.std_logic();
            enable_dly1 = new base_std_logic_1164.std_logic();
            enable_pulse = new base_std_logic_1164.std_logic();
            disable_dly1 = new base_std_logic_1164.std_logic();
            disable_pulse = new base_std_logic_1164.std_logic();
            rstdcm_dly1 = new base_std_logic_1164.std_logic();
            rstdcm_dly2 = new base_std_logic_1164.std_logic();
            atc_en_l = new base_std_logic_1164.std_logic();
            atc_c_pad = new base_std_logic_1164.std_logic();
            atc_d_pad = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.owner.c_atc_w - 1, 0, false)).init().resetNdx();
        }
        
        /**
         * Registers each internal net on owner by name; implementStructure calls this first, so
         * every net is known before any child connects to it.
         */
        private void  addNets () {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("enable", enable);
            owner.addNet("enable_dly1", enable_dly1);
            owner.addNet("enable_pulse", enable_pulse);
            owner.addNet("disable_dly1", disable_dly1);
            owner.addNet("disable_pulse", disable_pulse);
            owner.addNet("rstdcm_dly1", rstdcm_dly1);
            owner.addNet("rstdcm_dly2", rstdcm_dly2);
            owner.addNet("atc_en_l", atc_en_l);
            owner.addNet("atc_c_pad", atc_c_pad);
            owner.addNet("atc_d_pad", atc_d_pad);
        }
        
        protected void  implementStructure (String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            final BaseSim pldirvSim;
            final INV u_en_l;
            final edge_detector u_en_p;
            final edge_detector u_dis_p;
            final FDE u_rstdcm_d1;
            final FDE u_rstdcm_d2;
            final xopad u2;
            final FDE u_dis_d1;
            final FDRS u_en;
            final atc_trace_port u1;
            final FDE u_en_d1;
            addNets();
            // A child BaseSim named pldirv is attached to the owner before any primitive is
            // created.
            pldirvSim = new BaseSim();
            pldirvSim.setName("pldirv");
            pldirvSim.setPlacementVersion(1);
            pldirvSim.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirvSim);
            // Constant drivers
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));
            // First stage of the enable path: cfg_enable is registered on wr_clk into enable_dly1.
            u_en_d1 = new FDE(owner.getNet(owner.cfg_enable),
                owner.getNet(owner.wr_clk),
                owner.getNet(logic_1),
                owner.getNet(enable_dly1));
            u_en_d1.setName("u_en_d1");
            u_en_d1.implement(targetDeviceFamily);
            owner.addChildSim(u_en_d1);
            u_en_p = new edge_detector();
            u_en_p.setName("u_en_p");
            try {
                // c_l2h is set before addChild, and u_dis_p and u1 keep the same order, so each
                // child elaborates with its parameters already in place.
                owner.setParameter(u_en_p, "c_l2h", false);
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            
            owner.addChild(u_en_p, targetDeviceFamily);
            // enable_pulse is produced from the registered enable_dly1, not from cfg_enable
            // directly, with both stages clocked by wr_clk.
            u_en_p.connectNet("dout", owner.getNet(enable_pulse));
            u_en_p.connectNet("din", owner.getNet(enable_dly1));
            u_en_p.connectNet("clk", owner.getNet(owner.wr_clk));
            // Default the remaining unconnected ports
            Module.defaultUnconnectedPorts(u_en_p);
            
            // The disable path mirrors the enable path: cfg_disable goes through one flop into
            // disable_dly1, then an edge detector with c_l2h false produces disable_pulse.
            u_dis_d1 = new FDE(owner.getNet(owner.cfg_disable),
                owner.getNet(owner.wr_clk),
                owner.getNet(logic_1),
                owner.getNet(disable_dly1));
            u_dis_d1.setName("u_dis_d1");
            u_dis_d1.implement(targetDeviceFamily);
            owner.addChildSim(u_dis_d1);
            u_dis_p = new edge_detector();
            u_dis_p.setName("u_dis_p");
            try {
                owner.setParameter(u_dis_p, "c_l2h", false);
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            
            owner.addChild(u_dis_p, targetDeviceFamily);
            u_dis_p.connectNet("dout", owner.getNet(disable_pulse));
            u_dis_p.connectNet("din", owner.getNet(disable_dly1));
            u_dis_p.connectNet("clk", owner.getNet(owner.wr_clk));
            // Default the remaining unconnected ports
            Module.defaultUnconnectedPorts(u_dis_p);
            
            // enable is passed as both the first and the last argument, so the flop feeds back on
            // itself, with disable_pulse and enable_pulse as its other two inputs.
            u_en = new FDRS(owner.getNet(enable),
                owner.getNet(owner.wr_clk),
                owner.getNet(disable_pulse),
                owner.getNet(enable_pulse),
                owner.getNet(enable));
            u_en.setName("u_en");
            u_en.implement(targetDeviceFamily);
            owner.addChildSim(u_en);
            // The inverted enable becomes atc_en_l, the enable input of the trace port.
            u_en_l = new INV(owner.getNet(enable), owner.getNet(atc_en_l));
            u_en_l.setName("u_en_l");
            u_en_l.implement(targetDeviceFamily);
            owner.addChildSim(u_en_l);
            // The atc_enable output port follows the internal enable net directly.
            owner.assign(owner.getNet(owner.atc_enable), owner.getNet(enable));
            // cfg_rstdcm passes through two FDE stages on wr_clk before reaching atc_rstdcm on u1.
            u_rstdcm_d1 = new FDE(owner.getNet(owner.cfg_rstdcm),
                owner.getNet(owner.wr_clk),
                owner.getNet(logic_1),
                owner.getNet(rstdcm_dly1));
            u_rstdcm_d1.setName("u_rstdcm_d1");
            u_rstdcm_d1.implement(targetDeviceFamily);
            owner.addChildSim(u_rstdcm_d1);
            u_rstdcm_d2 = new FDE(owner.getNet(rstdcm_dly1),
                owner.getNet(owner.wr_clk),
                owner.getNet(logic_1),
                owner.getNet(rstdcm_dly2));
            u_rstdcm_d2.setName("u_rstdcm_d2");
            u_rstdcm_d2.implement(targetDeviceFamily);
            owner.addChildSim(u_rstdcm_d2);
            u1 = new atc_trace_port();
            u1.setName("u1");
            try {
                // All five owner parameters are forwarded, so the child's widths match wr_data
                // (c_data_width) and atc_d_pad (c_atc_w).
                owner.setParameter(u1, "c_data_width", owner.c_data_width);
                owner.setParameter(u1, "c_device_family", owner.c_device_family);
                owner.setParameter(u1, "c_atc_m", owner.c_atc_m);
                owner.setParameter(u1, "c_atc_w", owner.c_atc_w);
                owner.setParameter(u1, "c_atc_flop", owner.c_atc_flop);
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            
            owner.addChild(u1, targetDeviceFamily);
            u1.connectNet("atc_rstdcm", owner.getNet(rstdcm_dly2));
            u1.connectNet("atc_clkin", owner.getNet(owner.atc_clkin));
            u1.connectNet("wr_clk", owner.getNet(owner.wr_clk));
            u1.connectNet("wr_trigger", owner.getNet(owner.wr_trigger));
            u1.connectNet("wr_reset", owner.getNet(owner.wr_reset));
            u1.connectNet("atc_rdy", owner.getNet(owner.atc_rdy));
            u1.connectNet("atc_en_l", owner.getNet(atc_en_l));
            // Whole vectors are connected after resetNdx, while the generate loop below instead
            // selects single bits of atc_d_pad.
            u1.connectNet("wr_data", owner.getNet(((ObjectArray)owner.wr_data).resetNdx()));
            u1.connectNet("atc_d_pad", owner.getNet(((ObjectArray)atc_d_pad).resetNdx()));
            u1.connectNet("atc_c_pad", owner.getNet(atc_c_pad));
            // Default the remaining unconnected ports
            Module.defaultUnconnectedPorts(u1);
            
            // A single pad instance, u2, is connected only to atc_c_pad, which u1 drives through
            // its atc_c_pad port.
            u2 = new xopad();
            u2.setName("u2");
            owner.addChild(u2, targetDeviceFamily);
            u2.connectNet("pad", owner.getNet(atc_c_pad));
            // Default the remaining unconnected ports
            Module.defaultUnconnectedPorts(u2);
            
            // Generate statement u3: one output pad per atc_d_pad bit
            for (int u3Element = Services.RangeIterator.init(owner.c_atc_w - 1);
                Services.RangeIterator.more(u3Element, owner.c_atc_w - 1, 0, false);
                u3Element = Services.RangeIterator.next(u3Element, false)) {
                // The loop runs from c_atc_w - 1 down to 0, creating one pad per bit; the default
                // of 20 yields pads named u3/19/dpad through u3/0/dpad.
                final xopad u3 = new xopad();
                u3.setName("u3/" + u3Element + "/" + "dpad");
                owner.addChild(u3, targetDeviceFamily);
                // resetNdx followed by setNdx(u3Element) picks one bit of atc_d_pad, so each pad
                // connects to exactly its own bit.
                u3.connectNet("pad", owner.getNet(((ObjectArray)atc_d_pad).resetNdx().setNdx(u3Element)));
                // Default the remaining unconnected ports
                Module.defaultUnconnectedPorts(u3);
                
            }
        }
        
    }
    
}
