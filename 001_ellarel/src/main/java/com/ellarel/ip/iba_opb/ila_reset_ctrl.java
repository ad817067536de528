/*
 * Builds, during elaboration, the netlist of a reset and arm/halt control block clocked by clk.
 * The setPortWidths method reads the parameters and creates the port signals; architectureBody
 * then binds the port nets and hands off to the virtex implementation. That implementation wires a
 * power-on flip-flop, two async_transfer children that carry cfg_halt_en and cfg_arm_en from
 * cfg_clk into clk, lookup tables that merge the status inputs, and a chain of flip-flops driving
 * the reset vector. The parameters must be read before any vector is sized, because c_reset_width
 * sets the width of both reset and ireset.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Module whose ports and parameters are registered by name, and whose structure is built by a
 * nested implementation class.
 */
public class ila_reset_ctrl extends com.ellarel.xcc.rt.std.Module
{
    // Parameters
    private int c_tseq_type;
    /**
     * Sets the reset port's width and the number of flip-flop stages; defaults to 8 unless the
     * parameter lookup overrides it.
     */
    private int c_reset_width;

    // Ports
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic cap_done;
    private base_std_logic_1164.std_logic extcap_ready;
    private base_std_logic_1164.std_logic endstate;
    private base_std_logic_1164.std_logic tstamp_overflow;
    private base_std_logic_1164.std_logic arm;
    private base_std_logic_1164.std_logic halt;
    /**
     * The only vector port; it stays null until setPorts sizes it from c_reset_width.
     */
    private base_std_logic_1164.std_logic_vector reset;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_arm_en;
    private base_std_logic_1164.std_logic cfg_halt_en;
    public ila_reset_ctrl()
    {
        // Defaults are assigned before addParameters so that they become the registered default
        // values.
        this.c_tseq_type = 0;
        this.c_reset_width = 8;
        this.addParameters();
        this.addPort("clk", 0, 1);
        this.addPort("cap_done", 0, 1);
        this.addPort("extcap_ready", 0, 1);
        this.addPort("endstate", 0, 1);
        this.addPort("tstamp_overflow", 0, 1);
        // arm, halt and reset share the same second argument, and each is later driven by an
        // internal net rather than read.
        this.addPort("arm", 1, 1);
        this.addPort("halt", 1, 1);
        // reset is the only port given 0 as its last argument, matching that it is the only vector
        // port.
        this.addPort("reset", 1, 0);
        this.addPort("cfg_clk", 0, 1);
        this.addPort("cfg_arm_en", 0, 1);
        this.addPort("cfg_halt_en", 0, 1);
    }
    // Add parameters
    protected void addParameters()
    {
        // Each parameter is registered with its current default and hidden from display; any
        // failure is printed and rethrown as an ElaborationException.
        try {
        this.addParam("c_tseq_type", this.c_tseq_type);
        this.setParamDisplayable("c_tseq_type", false);
        this.addParam("c_reset_width", this.c_reset_width);
        this.setParamDisplayable("c_reset_width", false);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }
    // Get top level port nets
    private void getPortNets()
    {
        // Binds each named top-level port net to its field; architectureBody calls this before
        // building so that every getNet(owner.port) resolves.
        try {
            this.getPortNet("clk", this.clk);
            this.getPortNet("cap_done", this.cap_done);
            this.getPortNet("extcap_ready", this.extcap_ready);
            this.getPortNet("endstate", this.endstate);
            this.getPortNet("tstamp_overflow", this.tstamp_overflow);
            this.getPortNet("arm", this.arm);
            this.getPortNet("halt", this.halt);
            this.getPortNet("reset", this.reset);
            this.getPortNet("cfg_clk", this.cfg_clk);
            this.getPortNet("cfg_arm_en", this.cfg_arm_en);
            this.getPortNet("cfg_halt_en", this.cfg_halt_en);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    // Retrieve Parameters
    private void setParameters()
    {
        try
        {
            // Overrides each default with the configured value, keeping the default when none is
            // given.
            this.c_tseq_type = (int)(this.getParameter("c_tseq_type", this.c_tseq_type));
            this.c_reset_width = (int)(this.getParameter("c_reset_width", this.c_reset_width));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    // Set port net lengths
    public void setPortWidths()
    {
        // Parameters must be read first, since setPorts sizes reset from c_reset_width; for a
        // width of 8, reset becomes 7 downto 0.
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
        }
        catch (Exception e)
        {
           e.printStackTrace();
           throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    // Create top level port new vectors
    private void setPorts()
    {
        try
        {
            // Creates fresh signal objects, replacing any earlier ones, so that setPortWidth reads
            // the widths of these objects.
            this.clk = new base_std_logic_1164.std_logic();
            this.cap_done = new base_std_logic_1164.std_logic();
            this.extcap_ready = new base_std_logic_1164.std_logic();
            this.endstate = new base_std_logic_1164.std_logic();
            this.tstamp_overflow = new base_std_logic_1164.std_logic();
            this.arm = new base_std_logic_1164.std_logic();
            this.halt = new base_std_logic_1164.std_logic();
            this.reset = new base_std_logic_1164.std_logic_vector();
            // Gives reset a descending range of c_reset_width - 1 downto 0, then initialises it
            // and resets its index so that later setNdx calls start clean.
            this.reset = (base_std_logic_1164.std_logic_vector)((Array)this.reset).setRange(new Range(this.c_reset_width - 1, 0, false)).init().resetNdx();
            this.cfg_clk = new base_std_logic_1164.std_logic();
            this.cfg_arm_en = new base_std_logic_1164.std_logic();
            this.cfg_halt_en = new base_std_logic_1164.std_logic();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    /**
     * Lists the implementations that findImplementation may pick from; only "virtex" appears here.
     */
    private static String[] architectureMaps = new String[] {"virtex", "virtex"};
    public void architectureBody(final String targetDeviceFamily)
    {
        // An unmatched device family yields null, and the module then refuses to elaborate instead
        // of building nothing.
        String selectedImplementation = this.findImplementation(targetDeviceFamily, architectureMaps);
        if (selectedImplementation==null) {
            throw new UnimplementedArchitectureException(this, targetDeviceFamily);
        }
        this.getPortNets();
        if (selectedImplementation.equals("virtex"))
            (new ila_reset_ctrl.virtex(this)).implementStructure(targetDeviceFamily);
    }
    /**
     * Holds the internal nets and builds the primitive netlist for the owning module, reading its
     * ports and c_reset_width through owner.
     */
    static class virtex extends com.ellarel.xcc.rt.std.Implementation
    {
        private final ila_reset_ctrl owner;
        private String targetDeviceFamily;
        /**
         * logic_0 and logic_1 are tied to the constants '0' and '1' so that primitive inputs can
         * be wired to fixed levels.
         */
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic logic_1;
        /**
         * Output of the power-on flip-flop; feeds the lookup table that forms pre_reset1.
         */
        base_std_logic_1164.std_logic por;
        base_std_logic_1164.std_logic arm_dly1;
        base_std_logic_1164.std_logic arm_pulse;
        base_std_logic_1164.std_logic halt_dly1;
        base_std_logic_1164.std_logic halt_pulse;
        base_std_logic_1164.std_logic pre_reset1;
        base_std_logic_1164.std_logic pre_reset0;
        /**
         * Internal reset chain, one bit wider than reset: bit 0 feeds the first stage and bits 1
         * to c_reset_width copy onto the reset port.
         */
        base_std_logic_1164.std_logic_vector ireset;
        virtex(ila_reset_ctrl owner)
        {
            this.owner = owner;
            this.logic_0 = new base_std_logic_1164.std_logic();
            this.logic_1 = new base_std_logic_1164.std_logic();
            this.por = new base_std_logic_1164.std_logic();
            this.arm_dly1 = new base_std_logic_1164.std_logic();
            this.arm_pulse = new base_std_logic_1164.std_logic();
            this.halt_dly1 = new base_std_logic_1164.std_logic();
            this.halt_pulse = new base_std_logic_1164.std_logic();
            this.pre_reset1 = new base_std_logic_1164.std_logic();
            this.pre_reset0 = new base_std_logic_1164.std_logic();
            // Range is c_reset_width downto 0, so the default width of 8 gives 9 bits, 8 downto 0.
            this.ireset = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.owner.c_reset_width, 0, false)).init().resetNdx();
        }
        private void addNets()
        {
            this.owner.addNet("logic_0", this.logic_0);
            this.owner.addNet("logic_1", this.logic_1);
            this.owner.addNet("por", this.por);
            this.owner.addNet("arm_dly1", this.arm_dly1);
            this.owner.addNet("arm_pulse", this.arm_pulse);
            this.owner.addNet("halt_dly1", this.halt_dly1);
            this.owner.addNet("halt_pulse", this.halt_pulse);
            this.owner.addNet("pre_reset1", this.pre_reset1);
            this.owner.addNet("pre_reset0", this.pre_reset0);
            this.owner.addNet("ireset", this.ireset);
        }
        protected void implementStructure(final String targetDeviceFamily)
        {
            this.targetDeviceFamily = targetDeviceFamily;
            // The nets must be registered before any primitive or assign refers to them through
            // getNet.
            this.addNets();
            // A BaseSim named "pldirv" with placement version 1 is attached as a child before any
            // primitive is added.
            BaseSim sim = new BaseSim();
            sim.setName("pldirv");
            sim.setPlacementVersion(1);
            sim.getPlaceInfo().applyVectorTemplate();
            this.owner.addChildBaseSim(sim);
            this.owner.assign(this.owner.getNet(this.logic_0), this.owner.getNet('0'));
            this.owner.assign(this.owner.getNet(this.logic_1), this.owner.getNet('1'));
            // Flip-flop clocked by clk whose non-clock inputs are both tied to logic_0; its output
            // is por.
            com.ellarel.ip.unisim.FDP fdp1 = new com.ellarel.ip.unisim.FDP(this.owner.getNet(this.logic_0), this.owner.getNet(this.owner.clk), this.owner.getNet(this.logic_0), this.owner.getNet(this.por));
            fdp1.setName("u_por");
            fdp1.implement(this.targetDeviceFamily);
            this.owner.addChildSim(fdp1);
            // Instantiating module htransfer via component instantiation
            async_transfer htransfer = new async_transfer();
            htransfer.setName("u_halt_xfer");
            // The halt transfer uses c_pulse_length 2, the arm transfer 4; a failure to set it
            // aborts elaboration.
            try { this.owner.setParameter(htransfer, "c_pulse_length", 2); } catch (Exception e) { e.printStackTrace(); throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage()); }
            this.owner.addChild(htransfer, this.targetDeviceFamily);
            htransfer.connectNet("dout", this.owner.getNet(this.halt_pulse));
            htransfer.connectNet("tclk", this.owner.getNet(this.owner.cfg_clk));
            htransfer.connectNet("din", this.owner.getNet(this.owner.cfg_halt_en));
            htransfer.connectNet("rclk", this.owner.getNet(this.owner.clk));
            // Ports of the child that were not connected above get their default connections.
            Module.defaultUnconnectedPorts(htransfer);
            // The halt output mirrors halt_pulse, so it follows the pulse produced by the
            // transfer.
            this.owner.assign(this.owner.getNet(this.owner.halt), this.owner.getNet(this.halt_pulse));
            // Instantiating module atransfer via component instantiation
            async_transfer atransfer = new async_transfer();
            atransfer.setName("u_arm_xfer");
            try { this.owner.setParameter(atransfer, "c_pulse_length", 4); } catch (Exception e) { e.printStackTrace(); throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage()); }
            this.owner.addChild(atransfer, this.targetDeviceFamily);
            atransfer.connectNet("dout", this.owner.getNet(this.arm_pulse));
            atransfer.connectNet("tclk", this.owner.getNet(this.owner.cfg_clk));
            atransfer.connectNet("din", this.owner.getNet(this.owner.cfg_arm_en));
            atransfer.connectNet("rclk", this.owner.getNet(this.owner.clk));
            Module.defaultUnconnectedPorts(atransfer);
            this.owner.assign(this.owner.getNet(this.owner.arm), this.owner.getNet(this.arm_pulse));
            // Merges halt_pulse, por and extcap_ready into pre_reset1, using the truth table given
            // by its INIT string.
            com.ellarel.ip.unisim.LUT3 r0_u_prst1 = new com.ellarel.ip.unisim.LUT3(Services.to_String("11101111"), this.owner.getNet(this.halt_pulse), this.owner.getNet(this.por), this.owner.getNet(this.owner.extcap_ready), this.owner.getNet(this.pre_reset1));
            r0_u_prst1.setName("u_prst1");
            r0_u_prst1.implement(this.targetDeviceFamily);
            this.owner.addChildSim(r0_u_prst1);
            // Merges endstate, cap_done, tstamp_overflow and the earlier pre_reset1 into
            // pre_reset0, which drives every stage of the chain.
            com.ellarel.ip.unisim.LUT4 r0_u_prst0 = new com.ellarel.ip.unisim.LUT4(Services.to_String("1111111111111110"), this.owner.getNet(this.owner.endstate), this.owner.getNet(this.owner.cap_done), this.owner.getNet(this.owner.tstamp_overflow), this.owner.getNet(this.pre_reset1), this.owner.getNet(this.pre_reset0));
            r0_u_prst0.setName("u_prst0");
            r0_u_prst0.implement(this.targetDeviceFamily);
            this.owner.addChildSim(r0_u_prst0);
            // Forms the chain's first bit, ireset(0), from arm_pulse and the first stage's output,
            // ireset(1), so the chain's input depends on its own first stage.
            com.ellarel.ip.unisim.LUT2 r0_u_rst0 = new com.ellarel.ip.unisim.LUT2(Services.to_String("0100"), this.owner.getNet(this.arm_pulse), this.owner.getNet(this.ireset.resetNdx().setNdx(1)), this.owner.getNet(this.ireset.resetNdx().setNdx(0)));
            r0_u_rst0.setName("u_rst0");
            r0_u_rst0.implement(this.targetDeviceFamily);
            this.owner.addChildSim(r0_u_rst0);
            // Counts upward from 0 through c_reset_width - 1, one flip-flop per reset bit; a width
            // of 8 gives stages 0 to 7.
            for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, this.owner.c_reset_width - 1, true); i = Services.RangeIterator.next(i, true)) {
            // Stage i links ireset(i) to ireset(i + 1), clocked by clk, with pre_reset0 as its
            // third input; the hierarchical name g_rst/i/u_rst keeps each stage's name distinct.
            com.ellarel.ip.unisim.FDS fds_u_rst = new com.ellarel.ip.unisim.FDS(this.owner.getNet(this.ireset.resetNdx().setNdx(i)), this.owner.getNet(this.owner.clk), this.owner.getNet(this.pre_reset0), this.owner.getNet(this.ireset.resetNdx().setNdx(i + 1)));
            fds_u_rst.setName(new StringBuffer().append("g_rst/").append(i).append("/").append("u_rst").toString());
            fds_u_rst.implement(this.targetDeviceFamily);
            this.owner.addChildSim(fds_u_rst);
            // reset(i) is taken from ireset(i + 1), one bit above, so reset(0) is the first
            // stage's output and reset(7) the last stage's when the width is 8.
            this.owner.assign(this.owner.getNet(this.owner.reset.resetNdx().setNdx(i)), this.owner.getNet(this.ireset.resetNdx().setNdx(i + 1)));
            } // end for Services.RangeIterator.more(i, 0, this.owner.c_reset_width - 1)
        }
    }
}
