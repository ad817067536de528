/*
 * Builds one bit of the VIO input scan chain as a netlist. The constructor declares seven one-bit
 * ports, and setPortWidths creates a signal object for each of them. architectureBody binds those
 * objects to the port nets and hands the owner to the virtex implementation. That implementation
 * instantiates a register on user_clk, a three-input select and a resettable register on cfg_clk.
 * user_in thus crosses from the user_clk domain through user_reg into the cfg_clk register that
 * drives shift_out.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FD;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * One synchronous input cell of the VIO core: user_in is registered on user_clk, then sampled on cfg_clk into the input shift chain, which passes shift_in on while shift is high.
 */
public class vio_sync_in extends Module {

    /**
     * Signal handles for the ports, null until setPortWidths creates them.
     */
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic user_clk;
    private base_std_logic_1164.std_logic user_in;
    private base_std_logic_1164.std_logic shift_in;
    private base_std_logic_1164.std_logic shift;
    private base_std_logic_1164.std_logic reset;
    private base_std_logic_1164.std_logic shift_out;

    /**
     * Pairs searched by findImplementation; the only mapped name is virtex.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};

    /**
     * Direction 0 marks the inputs and 1 the single output, shift_out.
     */
    public vio_sync_in() {
        super();
        addParameters();
        addPort("cfg_clk", 0, 1);
        addPort("user_clk", 0, 1);
        addPort("user_in", 0, 1);
        addPort("shift_in", 0, 1);
        addPort("shift", 0, 1);
        addPort("reset", 0, 1);
        addPort("shift_out", 1, 1);
    }

    protected void addParameters() {
        try {
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Adding parameters: " + ex.getMessage());
        }
    }

    /**
     * setPortWidths must have run first, because getPortNet is handed the signal fields created
     * there. An unmapped architecture throws before any port is touched, and a failure while
     * binding ports is rethrown as ElaborationException.
     */
    public void architectureBody(String arch) {
        String mappedArch = findImplementation(arch, architectureMaps);
        if (mappedArch == null) throw new UnimplementedArchitectureException(this, arch);
        try {
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("user_clk", user_clk);
            getPortNet("user_in", user_in);
            getPortNet("shift_in", shift_in);
            getPortNet("shift", shift);
            getPortNet("reset", reset);
            getPortNet("shift_out", shift_out);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + ex.getMessage());
        }
        if (mappedArch.equals("virtex")) new virtex(this).implementStructure(arch);
    }

    /**
     * Each call makes fresh signal objects, so architectureBody has to follow it to bind the
     * objects actually in use.
     */
    public void setPortWidths() {
        try {
            cfg_clk = new base_std_logic_1164.std_logic();
            user_clk = new base_std_logic_1164.std_logic();
            user_in = new base_std_logic_1164.std_logic();
            shift_in = new base_std_logic_1164.std_logic();
            shift = new base_std_logic_1164.std_logic();
            reset = new base_std_logic_1164.std_logic();
            shift_out = new base_std_logic_1164.std_logic();
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("user_clk", user_clk);
            setPortWidth("user_in", user_in);
            setPortWidth("shift_in", shift_in);
            setPortWidth("shift", shift);
            setPortWidth("reset", reset);
            setPortWidth("shift_out", shift_out);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
        }
    }

    /**
     * user_reg and next are nets internal to this cell and are declared on the owner, not as
     * ports.
     */
    static class virtex extends Implementation {
        private final vio_sync_in owner;
        base_std_logic_1164.std_logic user_reg;
        base_std_logic_1164.std_logic next;

        virtex(vio_sync_in owner) {
            this.owner = owner;
            user_reg = new base_std_logic_1164.std_logic();
            next = new base_std_logic_1164.std_logic();
        }

        protected void implementStructure(String arch) {
            owner.addNet("user_reg", user_reg);
            owner.addNet("next", next);
            // First stage: user_in is registered on user_clk into user_reg, so the select below
            // sees a value held in the user clock domain.
            FD u_user = new FD(owner.getNet(user_reg), owner.getNet(owner.user_clk), owner.getNet(owner.user_in));
            u_user.setName("u_user");
            u_user.implement(arch);
            owner.addChildSim(u_user);
            // next = shift ? shift_in : user_reg
            LUT3 u_sel = new LUT3("0xCA", owner.getNet(user_reg), owner.getNet(owner.shift_in), owner.getNet(owner.shift), owner.getNet(next));
            u_sel.setName("u_sel");
            u_sel.implement(arch);
            owner.addChildSim(u_sel);
            // Shift stage on cfg_clk, with reset as its synchronous reset. With shift low it
            // captures user_reg, and with shift high it takes shift_in from the previous cell.
            FDR u_shift = new FDR(owner.getNet(next), owner.getNet(owner.cfg_clk), owner.getNet(owner.reset), owner.getNet(owner.shift_out));
            u_shift.setName("u_shift");
            u_shift.implement(arch);
            owner.addChildSim(u_shift);
        }
    }
}
