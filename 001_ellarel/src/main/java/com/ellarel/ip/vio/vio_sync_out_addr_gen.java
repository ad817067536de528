/*
 * Builds the step address for the VIO synchronous outputs from a counter child. architectureBody
 * binds the three port signals created by setPortWidths and passes the owner to the virtex
 * implementation. That implementation sets the counter's width to 4 and declares a net tied to '1'
 * for its enable. It connects arm to the counter's reset, user_clk to its clock and addr to its
 * output. The counter's remaining ports get default connections.
 */
package com.ellarel.ip.vio;

import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Step address of the VIO synchronous outputs: a 4-bit counter on user_clk that arm sets back to 0.
 */
public class vio_sync_out_addr_gen extends Module {

    private base_std_logic_1164.std_logic user_clk;
    private base_std_logic_1164.std_logic arm;
    /**
     * Handle for the addr output, null until setPortWidths makes it four bits wide, indices 3 down
     * to 0.
     */
    private base_std_logic_1164.std_logic_vector addr;

    private static String[] architectureMaps = {"virtex", "virtex"};

    public vio_sync_out_addr_gen() {
        super();
        addParameters();
        addPort("user_clk", 0, 1);
        addPort("arm", 0, 1);
        // Declared at width 0 here; setPortWidths resizes it to four bits.
        addPort("addr", 1, 0);
    }

    protected void addParameters() {
        try {
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Adding parameters: " + ex.getMessage());
        }
    }

    /**
     * setPortWidths must have run first, since the signal fields bound here are created there. An
     * architecture with no mapping throws before the ports are read.
     */
    public void architectureBody(String arch) {
        String mappedArch = findImplementation(arch, architectureMaps);
        if (mappedArch == null) throw new UnimplementedArchitectureException(this, arch);
        try {
            getPortNet("user_clk", user_clk);
            getPortNet("arm", arm);
            getPortNet("addr", addr);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + ex.getMessage());
        }
        if (mappedArch.equals("virtex")) new virtex(this).implementStructure(arch);
    }

    public void setPortWidths() {
        try {
            user_clk = new base_std_logic_1164.std_logic();
            arm = new base_std_logic_1164.std_logic();
            addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
            setPortWidth("user_clk", user_clk);
            setPortWidth("arm", arm);
            setPortWidth("addr", addr);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
        }
    }

    static class virtex extends Implementation {
        private final vio_sync_out_addr_gen owner;
        base_std_logic_1164.std_logic logic_1;

        virtex(vio_sync_out_addr_gen owner) {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();
        }

        protected void implementStructure(String arch) {
            owner.addNet("logic_1", logic_1);
            // Constant high, used as the counter's clock enable so that it advances on every
            // user_clk edge.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            counter u_addr = new counter();
            u_addr.setName("u_addr");
            try {
                // A width of 4 matches the four bits of addr. A failure here stops elaboration
                // with an ElaborationException.
                owner.setParameter(u_addr, "width", 4);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
            }
            owner.addChild(u_addr, arch);
            // arm drives the reset, so raising it returns the address to 0.
            u_addr.connectNet("r", owner.getNet(owner.arm));
            // No bit index is set here, unlike the single-bit selections in the output cell, so q
            // connects to addr as a whole.
            u_addr.connectNet("q", owner.getNet(owner.addr.resetNdx()));
            u_addr.connectNet("ce", owner.getNet(logic_1));
            u_addr.connectNet("c", owner.getNet(owner.user_clk));
            // Every counter port not connected above receives its default connection.
            Module.defaultUnconnectedPorts(u_addr);
        }
    }
}
