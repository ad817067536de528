/*
 * Builds, at elaboration time, a structural netlist that drives an arm pulse, a halt pulse and a
 * multi-bit reset bus from configuration enables and status inputs. The host first calls
 * setPortWidths, which reads the two generics and creates the port objects, sizing reset from
 * c_reset_width. It then calls architectureBody, which binds those objects to nets and runs the
 * virtex implementation. That implementation carries cfg_arm_en and cfg_halt_en from cfg_clk into
 * clk through two async_transfer children, combines the pulses with status inputs in lookup
 * tables, and drives reset from a chain of flip-flops clocked by clk.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_reset_ctrl extends Module
{
    // Generics...
    private int c_tseq_type = 0;
    /**
     * Width of the reset port, 8 unless the instance overrides it; the internal ireset chain is
     * one bit wider, so for 8 it spans 8 downto 0.
     */
    private int c_reset_width = 8;

    // Port types...
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic cap_done;
    private base_std_logic_1164.std_logic extcap_ready;
    private base_std_logic_1164.std_logic endstate;
    private base_std_logic_1164.std_logic tstamp_overflow;
    private base_std_logic_1164.std_logic arm;
    private base_std_logic_1164.std_logic halt;
    /**
     * The only vector port; it stays null until setPorts gives it the range c_reset_width-1 downto
     * 0.
     */
    private base_std_logic_1164.std_logic_vector reset;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_arm_en;
    private base_std_logic_1164.std_logic cfg_halt_en;

    /**
     * Passed to findImplementation to resolve an architecture name, and virtex is the only name it
     * contains.
     */
    private static String[] architectureMaps = { "virtex", "virtex" };

    public ila_reset_ctrl() 
    {
        // Generics are registered first with their field defaults, before any port is added.
        this.addParameters();
        this.addPort("clk", 0, (int)1);
        this.addPort("cap_done", 0, (int)1);
        this.addPort("extcap_ready", 0, (int)1);
        this.addPort("endstate", 0, (int)1);
        this.addPort("tstamp_overflow", 0, (int)1);
        this.addPort("arm", 1, (int)1);
        this.addPort("halt", 1, (int)1);
        // reset is the one port registered with 0 as the last argument, and the only vector among
        // the ports.
        this.addPort("reset", 1, (int)0);
        this.addPort("cfg_clk", 0, (int)1);
        this.addPort("cfg_arm_en", 0, (int)1);
        this.addPort("cfg_halt_en", 0, (int)1);
    }

    protected void addParameters()
    {
        try {
            this.addParam("c_tseq_type", c_tseq_type);
            this.setParamDisplayable("c_tseq_type", false);
            this.addParam("c_reset_width", c_reset_width);
            this.setParamDisplayable("c_reset_width", false);
        } catch (Exception x) {
            x.printStackTrace();
            // Any failure is rethrown as an ElaborationException so that elaboration stops instead
            // of going on with an unregistered generic.
            throw new ElaborationException("Adding parameters: "+x.getMessage());
    
        }
    }

    public void architectureBody(String architectureName)
    {
        // A null result means the requested architecture has no binding in architectureMaps, and
        // elaboration aborts.
        String implementationName = findImplementation(architectureName, architectureMaps);

        // stop if the architecture was not bound to an implementation
        if (implementationName == null) {
            throw new UnimplementedArchitectureException(this, architectureName);
        }

        // The port fields are only created by setPorts, so setPortWidths must have run before this
        // call or every field passed here is null.
        getPortNets();

        //---------------------------------------------------------------------------
        // Implementation: virtex
        //---------------------------------------------------------------------------
        if (implementationName.equals("virtex"))
        (new ila_reset_ctrl.virtex(this)).implementStructure(architectureName);
    }

    private void getPortNets() {
        try {
            this.getPortNet("clk", clk);
            this.getPortNet("cap_done", cap_done);
            this.getPortNet("extcap_ready", extcap_ready);
            this.getPortNet("endstate", endstate);
            this.getPortNet("tstamp_overflow", tstamp_overflow);
            this.getPortNet("arm", arm);
            this.getPortNet("halt", halt);
            this.getPortNet("reset", reset);
            this.getPortNet("cfg_clk", cfg_clk);
            this.getPortNet("cfg_arm_en", cfg_arm_en);
            this.getPortNet("cfg_halt_en", cfg_halt_en);
        } catch (Exception x) {
            x.printStackTrace();
            throw new ElaborationException("Processing ports: "+x.getMessage());
    
        }
    }

    // read the generic values set for this instance

    private void setParameters()
    {
        try 
        {
            // The current field value is passed as the fallback, so an instance with no override
            // keeps 0 and 8.
            c_tseq_type = this.getParameter("c_tseq_type", c_tseq_type);
            c_reset_width = this.getParameter("c_reset_width", c_reset_width);
        } catch (Exception x) {
            x.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+x.getMessage());
        }    
    }

    public void setPortWidths()
    {
        // Parameters must be read before ports are built, because the width of reset depends on
        // c_reset_width.
        setParameters();
        setPorts();
        
        try 
        {
            this.setPortWidth("clk", clk);
            this.setPortWidth("cap_done", cap_done);
            this.setPortWidth("extcap_ready", extcap_ready);
            this.setPortWidth("endstate", endstate);
            this.setPortWidth("tstamp_overflow", tstamp_overflow);
            this.setPortWidth("arm", arm);
            this.setPortWidth("halt", halt);
            this.setPortWidth("reset", reset);
            this.setPortWidth("cfg_clk", cfg_clk);
            this.setPortWidth("cfg_arm_en", cfg_arm_en);
            this.setPortWidth("cfg_halt_en", cfg_halt_en);
        } catch (Exception x) 
        {
            x.printStackTrace();
            throw new ElaborationException("Processing ports: "+x.getMessage());
        }
    }

    private void setPorts()
    {
        try 
        {
            clk = new base_std_logic_1164.std_logic();
            cap_done = new base_std_logic_1164.std_logic();
            extcap_ready = new base_std_logic_1164.std_logic();
            endstate = new base_std_logic_1164.std_logic();
            tstamp_overflow = new base_std_logic_1164.std_logic();
            arm = new base_std_logic_1164.std_logic();
            halt = new base_std_logic_1164.std_logic();
            // For c_reset_width = 8 this gives the range 7 downto 0, eight bits, and resetNdx
            // clears any index left on the vector.
            reset = (base_std_logic_1164.std_logic_vector) ((ObjectArray) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(this.c_reset_width-1,0,false)).init().resetNdx();
            cfg_clk = new base_std_logic_1164.std_logic();
            cfg_arm_en = new base_std_logic_1164.std_logic();
            cfg_halt_en = new base_std_logic_1164.std_logic();
        } catch (Exception x) 
        {
            x.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+x.getMessage());
        }
    }


    //---------------------------------------------------------------------------
    // Implementation: virtex
    //---------------------------------------------------------------------------
    static class virtex extends Implementation
    {
        private final ila_reset_ctrl parent;
        /**
         * Holds the architecture name passed to implementStructure and is forwarded to each
         * primitive's implement call and to addChild.
         */
        private String targetDeviceFamily;

        // Nets...
        base_std_logic_1164.std_logic logic_0 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic logic_1 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic por = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic arm_dly1 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic arm_pulse = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic halt_dly1 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic halt_pulse = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic pre_reset1 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic pre_reset0 = new base_std_logic_1164.std_logic();
        /**
         * One bit wider than reset: bit 0 is the head of the chain, driven by u_rst0, and bits 1
         * through c_reset_width are the flip-flop stages that reset mirrors.
         */
        base_std_logic_1164.std_logic_vector ireset;


        private void addNets() {
            parent.addNet("logic_0", logic_0);
            parent.addNet("logic_1", logic_1);
            parent.addNet("por", por);
            parent.addNet("arm_dly1", arm_dly1);
            parent.addNet("arm_pulse", arm_pulse);
            parent.addNet("halt_dly1", halt_dly1);
            parent.addNet("halt_pulse", halt_pulse);
            parent.addNet("pre_reset1", pre_reset1);
            parent.addNet("pre_reset0", pre_reset0);
            // ireset must already exist here, which is why the constructor builds it rather than
            // implementStructure.
            parent.addNet("ireset", ireset);
        }

        virtex(ila_reset_ctrl parent) {
            this.parent = parent;
            // sized from the parent's generic, so it needs the parent set first
            ireset = (base_std_logic_1164.std_logic_vector) ((ObjectArray) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(this.parent.c_reset_width,0,false)).init().resetNdx();
        }

        protected void implementStructure(String targetDeviceFamily)
        {
            this.targetDeviceFamily = targetDeviceFamily;
            // Nets are registered before any child is created, so every later getNet call refers
            // to a net that exists.
            addNets();

            // A bare placement child with a vector template applied; it is connected to no net in
            // this method.
            BaseSim pldirv = new BaseSim();
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            parent.addChildBaseSim(pldirv);

            // Assign values to nets...
            parent.assign(parent.getNet(logic_0), parent.getNet('0'));
            parent.assign(parent.getNet(logic_1), parent.getNet('1'));

            // instantiate FDP
            FDP u_por = new FDP(parent.getNet(logic_0),parent.getNet(parent.clk),parent.getNet(logic_0),parent.getNet(por));
            u_por.setName("u_por");
            u_por.implement(targetDeviceFamily);
            parent.addChildSim(u_por);

            // instantiate async_transfer
            async_transfer u_halt_xfer = new async_transfer();
            u_halt_xfer.setName("u_halt_xfer");

            // apply parameter values to async_transfer instance u_halt_xfer
            try {
                // The halt crossing uses a pulse length of 2, and the arm crossing below uses 4.
                parent.setParameter(u_halt_xfer, "c_pulse_length", 2);
            } catch (Exception x) {
                x.printStackTrace();
                throw new ElaborationException("Setting generic parameters: "+x.getMessage());
            }
            // The parameter is set before addChild, so the child is added with its pulse length
            // already in place, and its ports are connected afterwards.
            parent.addChild(u_halt_xfer, targetDeviceFamily);
            u_halt_xfer.connectNet("dout", parent.getNet(halt_pulse));
            u_halt_xfer.connectNet("tclk", parent.getNet(parent.cfg_clk));
            u_halt_xfer.connectNet("din", parent.getNet(parent.cfg_halt_en));
            // din is sampled on cfg_clk (tclk), and the pulse on dout belongs to the clk domain
            // (rclk).
            u_halt_xfer.connectNet("rclk", parent.getNet(parent.clk));

            // Map any unconnected ports to their default values
            Module.defaultUnconnectedPorts(u_halt_xfer);

            // Assign values to nets...
            parent.assign(parent.getNet(parent.halt), parent.getNet(halt_pulse));

            // instantiate async_transfer
            async_transfer u_arm_xfer = new async_transfer();
            u_arm_xfer.setName("u_arm_xfer");

            // apply parameter values to async_transfer instance u_arm_xfer
            try {
                // Same crossing as u_halt_xfer, but it carries cfg_arm_en and asks for a pulse
                // length of 4.
                parent.setParameter(u_arm_xfer, "c_pulse_length", 4);
            } catch (Exception x) {
                x.printStackTrace();
                throw new ElaborationException("Setting generic parameters: "+x.getMessage());
            }
            parent.addChild(u_arm_xfer, targetDeviceFamily);
            u_arm_xfer.connectNet("dout", parent.getNet(arm_pulse));
            u_arm_xfer.connectNet("tclk", parent.getNet(parent.cfg_clk));
            u_arm_xfer.connectNet("din", parent.getNet(parent.cfg_arm_en));
            u_arm_xfer.connectNet("rclk", parent.getNet(parent.clk));

            // Map any unconnected ports to their default values
            Module.defaultUnconnectedPorts(u_arm_xfer);

            // Assign values to nets...
            parent.assign(parent.getNet(parent.arm), parent.getNet(arm_pulse));

            // instantiate LUT3
            LUT3 u_prst1 = new LUT3(Services.to_String("11101111"),parent.getNet(halt_pulse),parent.getNet(por),parent.getNet(parent.extcap_ready),parent.getNet(pre_reset1));
            // Three-input table over halt_pulse, por and extcap_ready producing pre_reset1, which
            // is consumed only by u_prst0.
            u_prst1.setName("u_prst1");
            u_prst1.implement(targetDeviceFamily);
            parent.addChildSim(u_prst1);

            // instantiate LUT4
            LUT4 u_prst0 = new LUT4(Services.to_String("1111111111111110"),parent.getNet(parent.endstate),parent.getNet(parent.cap_done),parent.getNet(parent.tstamp_overflow),parent.getNet(pre_reset1),parent.getNet(pre_reset0));
            // Four-input table folding endstate, cap_done, tstamp_overflow and pre_reset1 into
            // pre_reset0, the net shared by the set input of every chain stage.
            u_prst0.setName("u_prst0");
            u_prst0.implement(targetDeviceFamily);
            parent.addChildSim(u_prst0);

            // instantiate LUT2
            LUT2 u_rst0 = new LUT2(Services.to_String("0100"),parent.getNet(arm_pulse),parent.getNet(ireset.resetNdx().setNdx(1)),parent.getNet(ireset.resetNdx().setNdx(0)));
            // Two-input table driving ireset(0) from arm_pulse and ireset(1), so the first stage's
            // output is fed back into the head of the chain.
            u_rst0.setName("u_rst0");
            u_rst0.implement(targetDeviceFamily);
            parent.addChildSim(u_rst0);

            // Generate loop definition(s)
            for (int g_rst = Services.RangeIterator.init(0); Services.RangeIterator.more(g_rst, 0, parent.c_reset_width-1, true); g_rst = Services.RangeIterator.next(g_rst, true)) {
                // instantiate FDS
                FDS u_gif = new FDS(parent.getNet(ireset.resetNdx().setNdx(g_rst)),parent.getNet(parent.clk),parent.getNet(pre_reset0),parent.getNet(ireset.resetNdx().setNdx(g_rst+1)));
                // Hierarchical instance name such as g_rst/3/u_rst, matching the generate label
                // and index.
                u_gif.setName("g_rst/"+g_rst+"/"+"u_rst");
                u_gif.implement(targetDeviceFamily);
                parent.addChildSim(u_gif);
                // reset(i) is taken from ireset(i+1), so reset(0) follows the first stage and, for
                // width 8, reset(7) follows ireset(8), the last stage.
                parent.assign(parent.getNet(parent.reset.resetNdx().setNdx(g_rst)), parent.getNet(ireset.resetNdx().setNdx(g_rst+1)));
            }
        }
    }
}
