/*
 * Builds one bit of the VIO output scan chain. While shift is high, each cfg_clk edge moves
 * shift_in into two 16-stage shift registers fed alike, so both hold the same pattern. One is read
 * at the 4-bit addr, and the other always at its last stage, which drives shift_out to the next
 * cell. The value read at addr is registered on user_clk into user_out. setPortWidths creates the
 * signal objects that architectureBody then binds and wires, so it must run first.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FD;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * One synchronous output cell of the VIO core: a 16-step pattern shifted in on cfg_clk while shift is high, played on user_out at the step addr, on user_clk; shift_out passes the oldest step on down the chain.
 */
public class vio_sync_out extends Module {
    /**
     * Generic of this cell, registered by addParameters and read back from the instance in
     * setPortWidths.
     */
    private int c_srl16_type = 0;

    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic user_clk;
    private base_std_logic_1164.std_logic shift_in;
    private base_std_logic_1164.std_logic shift;
    private base_std_logic_1164.std_logic update;
    private base_std_logic_1164.std_logic_vector addr;
    private base_std_logic_1164.std_logic user_out;
    private base_std_logic_1164.std_logic shift_out;

    private static String[] architectureMaps = {"virtex", "virtex"};

    public vio_sync_out() {
        super();
        addParameters();
        addPort("cfg_clk", 0, 1);
        addPort("user_clk", 0, 1);
        addPort("shift_in", 0, 1);
        addPort("shift", 0, 1);
        addPort("update", 0, 1);
        // Declared at width 0 here; setPortWidths resizes it to the four bits 3..0.
        addPort("addr", 0, 0);
        addPort("user_out", 1, 1);
        addPort("shift_out", 1, 1);
    }

    protected void addParameters() {
        try {
            addParam("c_srl16_type", c_srl16_type);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Adding parameters: " + ex.getMessage());
        }
    }

    public void architectureBody(String arch) {
        String mappedArch = findImplementation(arch, architectureMaps);
        if (mappedArch == null) throw new UnimplementedArchitectureException(this, arch);
        try {
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("user_clk", user_clk);
            getPortNet("shift_in", shift_in);
            getPortNet("shift", shift);
            getPortNet("update", update);
            getPortNet("addr", addr);
            getPortNet("user_out", user_out);
            getPortNet("shift_out", shift_out);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + ex.getMessage());
        }
        if (mappedArch.equals("virtex")) new virtex(this).implementStructure(arch);
    }

    public void setPortWidths() {
        try {
            // The generic is read into the field before the port signals are rebuilt.
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            cfg_clk = new base_std_logic_1164.std_logic();
            user_clk = new base_std_logic_1164.std_logic();
            shift_in = new base_std_logic_1164.std_logic();
            shift = new base_std_logic_1164.std_logic();
            update = new base_std_logic_1164.std_logic();
            // addr is the only bus: four bits with indices 3 down to 0, one for each address input
            // of u_pattern.
            addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
            user_out = new base_std_logic_1164.std_logic();
            shift_out = new base_std_logic_1164.std_logic();
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("user_clk", user_clk);
            setPortWidth("shift_in", shift_in);
            setPortWidth("shift", shift);
            setPortWidth("update", update);
            setPortWidth("addr", addr);
            setPortWidth("user_out", user_out);
            setPortWidth("shift_out", shift_out);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
        }
    }

    static class virtex extends Implementation {
        private final vio_sync_out owner;
        /**
         * step carries the pattern bit chosen by addr, and logic_1 is a net tied high.
         */
        base_std_logic_1164.std_logic step;
        base_std_logic_1164.std_logic logic_1;

        virtex(vio_sync_out owner) {
            this.owner = owner;
            step = new base_std_logic_1164.std_logic();
            logic_1 = new base_std_logic_1164.std_logic();
        }

        protected void implementStructure(String arch) {
            owner.addNet("step", step);
            owner.addNet("logic_1", logic_1);
            // Driven by the constant '1' so that u_chain's address inputs can all be held high.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            // Pattern store: shift_in is shifted in on cfg_clk while shift is high, and the stage
            // picked by addr bits 0 to 3 appears on step.
            SRL16E u_pattern = new SRL16E("0000", owner.getNet(owner.shift_in), owner.getNet(owner.shift), owner.getNet(owner.cfg_clk),
                    owner.getNet(owner.addr.resetNdx().setNdx(0)), owner.getNet(owner.addr.resetNdx().setNdx(1)),
                    owner.getNet(owner.addr.resetNdx().setNdx(2)), owner.getNet(owner.addr.resetNdx().setNdx(3)), owner.getNet(step));
            u_pattern.setName("u_pattern");
            u_pattern.implement(arch);
            owner.addChildSim(u_pattern);
            // Same data, enable and clock as u_pattern, so it holds the same 16 bits. Its address
            // is fixed at all ones, the last stage, so shift_out gives the oldest bit whatever
            // addr is.
            SRL16E u_chain = new SRL16E("0000", owner.getNet(owner.shift_in), owner.getNet(owner.shift), owner.getNet(owner.cfg_clk),
                    owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(owner.shift_out));
            u_chain.setName("u_chain");
            u_chain.implement(arch);
            owner.addChildSim(u_chain);
            // Registers the selected step on user_clk, so user_out changes only on user_clk edges
            // even though the pattern is loaded on cfg_clk.
            FD u_out = new FD(owner.getNet(owner.user_out), owner.getNet(owner.user_clk), owner.getNet(step));
            u_out.setName("u_out");
            u_out.implement(arch);
            owner.addChildSim(u_out);
        }
    }
}
