/*
 * Builds, during elaboration, the structural netlist of a clock-divider block whose shape is set
 * by the integer parameter c_atc_m. The outer module declares ports and parameters. setPortWidths
 * reads the parameters and creates the port signal objects. architectureBody later binds those
 * objects to port nets and hands them to the nested virtex implementation. That implementation
 * adds internal nets, a placement child, two buffers joining atc_clk to the top bit of each
 * divided-clock vector, and, for c_atc_m of 1 or 2, one state-machine child wired to the low bits.
 * The port fields and c_atc_m are filled only by setPortWidths, so it must run before
 * architectureBody.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.BUF;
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

public class atc_freq_div extends Module {
    private base_std_logic_1164.std_logic wr_clk;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_rst;
    private base_std_logic_1164.std_logic_vector atc_clk_div_0;
    private base_std_logic_1164.std_logic_vector atc_clk_div_1;
    private base_std_logic_1164.std_logic atc_sync;
    /**
     * These are parameter defaults that setParameters overwrites with this instance's values;
     * until then c_atc_m holds the int default of 0.
     */
    private int c_device_family = 0;
    private int c_atc_m;
    private int c_div_0_fanout = 1;
    /**
     * architectureBody passes this to findImplementation; "virtex" is the only name it holds, and
     * a null result ends elaboration with UnimplementedArchitectureException.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};
    /**
     * Structural body for the "virtex" mapping. It reads the outer module's fields directly, so it
     * is created only after the outer ports and parameters are set.
     */
    static class virtex extends Implementation {
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic logic_1;

        base_std_logic_1164.std_logic logic_0;

        base_std_logic_1164.std_logic_vector cnt_filipped;
        base_std_logic_1164.std_logic_vector cnt;
        base_std_logic_1164.std_logic inv_sig_a;
        base_std_logic_1164.std_logic inv_sig_b;
        base_std_logic_1164.std_logic_vector inv_sig_vec_a;
        base_std_logic_1164.std_logic_vector inv_sig_vec_b;
        base_std_logic_1164.std_logic sync_0;
        base_std_logic_1164.std_logic sync_1;
        atc_freq_div outer;

        /**
         * Sizes every internal vector from outer.c_atc_m, one element narrower than the port
         * vectors: with c_atc_m = 2 these range 0..1, while atc_clk_div_0 and atc_clk_div_1 range
         * 0..2.
         */
        virtex(atc_freq_div outer) {
            this.outer = outer;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            cnt_filipped = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange(new Range(0,
                outer.c_atc_m - 1,
                true)).init().resetNdx();

            cnt = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange(new Range(0,
                outer.c_atc_m - 1,
                true)).init().resetNdx();

            inv_sig_a = new base_std_logic_1164.std_logic();
            inv_sig_b = new base_std_logic_1164.std_logic();
            inv_sig_vec_a = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange(new Range(0,
                outer.c_atc_m - 1,
                true)).init().resetNdx();

            inv_sig_vec_b = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange(new Range(0,
                outer.c_atc_m - 1,
                true)).init().resetNdx();

            sync_0 = new base_std_logic_1164.std_logic();
            sync_1 = new base_std_logic_1164.std_logic();

        }

        /**
         * Registers each internal signal with the outer module under its own name;
         * implementStructure calls this first, before any cell is wired.
         */
        private void addNets() {
            outer.addNet("logic_1", logic_1);
            outer.addNet("logic_0", logic_0);

            outer.addNet("cnt_filipped", cnt_filipped);
            outer.addNet("cnt", cnt);
            outer.addNet("inv_sig_a", inv_sig_a);
            outer.addNet("inv_sig_b", inv_sig_b);
            outer.addNet("inv_sig_vec_a", inv_sig_vec_a);
            outer.addNet("inv_sig_vec_b", inv_sig_vec_b);
            outer.addNet("sync_0", sync_0);
            outer.addNet("sync_1", sync_1);

        }

        /**
         * Adds cells in a fixed order: placement child, constant nets, the two top-bit buffers,
         * then at most one state machine chosen by c_atc_m. For any other c_atc_m only the buffers
         * are built.
         */
        protected void implementStructure(String
            targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;

            addNets();

            // placement directive child
            BaseSim placer;
            // A bare BaseSim named "pldirv", with placement version 1 and the vector template
            // applied, is attached before any other child.
            placer = new BaseSim();
            placer.setName("pldirv");
            placer.setPlacementVersion(1);
            placer.getPlaceInfo().applyVectorTemplate();
            (( BaseSim)outer).addChildBaseSim(placer);

            // Ties logic_1 and logic_0 to the constant '1' and '0' nets.
            outer.assign(outer.getNet(logic_1), outer.getNet('1'));
            outer.assign(outer.getNet(logic_0), outer.getNet('0'));

            BUF u_atc_clk_div_m_0;
            // Joins atc_clk to element c_atc_m of atc_clk_div_0, the highest index of that vector
            // (bit 2 when c_atc_m = 2). Each selection on the shared port object starts with
            // resetNdx before setNdx.
            u_atc_clk_div_m_0 = new BUF(outer.getNet(outer.atc_clk),
                outer.getNet(((ObjectArray) outer.atc_clk_div_0).resetNdx().setNdx(outer.c_atc_m)));

            u_atc_clk_div_m_0.setName("u_atc_clk_div_m_0");
            u_atc_clk_div_m_0.implement(targetDeviceFamily);
            ( ( Sim)outer).addChildSim(u_atc_clk_div_m_0);

            BUF u_atc_clk_div_m_1;
            // Same wiring for atc_clk_div_1, so each divided-clock vector gets its top bit through
            // its own buffer.
            u_atc_clk_div_m_1 = new BUF(outer.getNet(outer.atc_clk),
                outer.getNet(((ObjectArray) outer.atc_clk_div_1).resetNdx().setNdx(outer.c_atc_m)));

            u_atc_clk_div_m_1.setName("u_atc_clk_div_m_1");
            u_atc_clk_div_m_1.implement(targetDeviceFamily);
            ( ( Sim)outer).addChildSim(u_atc_clk_div_m_1);
            //-- 2X state machine
            if(outer.c_atc_m == 1) {
                // With c_atc_m = 1 each divided-clock port has elements 0 and 1. Bit 1 goes to the
                // buffers above, and bit 0 of each vector goes to this child's _a and _b ports.
                atc_2x_sm i_meq1_u_atc_2x_sm ;
                i_meq1_u_atc_2x_sm = new atc_2x_sm();
                ((ParametricSim) i_meq1_u_atc_2x_sm).setName("i_meq1/u_atc_2x_sm");
                try {
                    // The child receives only c_device_family. A failure is printed and rethrown
                    // as ElaborationException, which stops elaboration here.
                    outer.setParameter(i_meq1_u_atc_2x_sm, "c_device_family", outer.c_device_family);
                } catch ( Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                // The child is added with the same target family before its ports are connected by
                // name.
                outer.addChild(i_meq1_u_atc_2x_sm, targetDeviceFamily);
                ( ( Sim) i_meq1_u_atc_2x_sm).connectNet("atc_sync", outer.getNet(outer.atc_sync));
                ( ( Sim) i_meq1_u_atc_2x_sm).connectNet("atc_clk_div_0_b", outer.getNet(((ObjectArray) outer.atc_clk_div_1).resetNdx().setNdx(0)));
                ( ( Sim) i_meq1_u_atc_2x_sm).connectNet("atc_clk_div_0_a", outer.getNet(((ObjectArray) outer.atc_clk_div_0).resetNdx().setNdx(0)));
                ( ( Sim) i_meq1_u_atc_2x_sm).connectNet("atc_rst", outer.getNet(outer.atc_rst));
                ( ( Sim) i_meq1_u_atc_2x_sm).connectNet("atc_clk", outer.getNet(outer.atc_clk));
                ( ( Sim) i_meq1_u_atc_2x_sm).connectNet("wr_clk", outer.getNet(outer.wr_clk));
                // Any child port not connected above is left to Module.defaultUnconnectedPorts.
                Module.defaultUnconnectedPorts(i_meq1_u_atc_2x_sm);
            }
            //-- 4X state machine
            if(outer.c_atc_m == 2) {
                // With c_atc_m = 2 the ports span elements 0..2, and bit 2 goes to the buffers.
                // Bits 0 and 1 go to this child's div_0 and div_1 ports, with atc_clk_div_0 on the
                // _a side and atc_clk_div_1 on the _b side.
                atc_4x_sm i_meq2_u_atc_4x_sm ;
                i_meq2_u_atc_4x_sm = new atc_4x_sm();
                ((ParametricSim) i_meq2_u_atc_4x_sm).setName("i_meq2/u_atc_4x_sm");
                try {
                    outer.setParameter(i_meq2_u_atc_4x_sm, "c_device_family", outer.c_device_family);
                } catch ( Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                outer.addChild(i_meq2_u_atc_4x_sm, targetDeviceFamily);
                ( ( Sim) i_meq2_u_atc_4x_sm).connectNet("atc_sync", outer.getNet(outer.atc_sync));
                ( ( Sim) i_meq2_u_atc_4x_sm).connectNet("atc_clk_div_0_b", outer.getNet(((ObjectArray) outer.atc_clk_div_1).resetNdx().setNdx(0)));
                ( ( Sim) i_meq2_u_atc_4x_sm).connectNet("atc_clk_div_0_a", outer.getNet(((ObjectArray) outer.atc_clk_div_0).resetNdx().setNdx(0)));
                ( ( Sim) i_meq2_u_atc_4x_sm).connectNet("atc_rst", outer.getNet(outer.atc_rst));
                ( ( Sim) i_meq2_u_atc_4x_sm).connectNet("atc_clk", outer.getNet(outer.atc_clk));
                ( ( Sim) i_meq2_u_atc_4x_sm).connectNet("wr_clk", outer.getNet(outer.wr_clk));
                ( ( Sim) i_meq2_u_atc_4x_sm).connectNet("atc_clk_div_1_b", outer.getNet(((ObjectArray) outer.atc_clk_div_1).resetNdx().setNdx(1)));
                ( ( Sim) i_meq2_u_atc_4x_sm).connectNet("atc_clk_div_1_a", outer.getNet(((ObjectArray) outer.atc_clk_div_0).resetNdx().setNdx(1)));
                Module.defaultUnconnectedPorts(i_meq2_u_atc_4x_sm);
            }
        }
    }

    /**
     * Declares the parameters first, then the six ports. The port signal objects are created
     * later, in setPorts.
     */
    public atc_freq_div() {
        super();
        addParameters();
        addPort("wr_clk", 0, 1);
        addPort("atc_clk", 0, 1);
        addPort("atc_rst", 0, 1);
        addPort("atc_clk_div_0", 1, 0);
        addPort("atc_clk_div_1", 1, 0);
        addPort("atc_sync", 1, 1);
    }

    /**
     * Registers the three parameters with their field values as defaults and hides them from
     * display. Any failure becomes an ElaborationException prefixed "Adding parameters".
     */
    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_atc_m", c_atc_m);
            setParamDisplayable("c_atc_m", false);
            addParam("c_div_0_fanout", c_div_0_fanout);
            setParamDisplayable("c_div_0_fanout", false);
        } catch ( Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * The requested architecture string is used both to look up the implementation and as the
     * target device family passed to every cell.
     */
    public void architectureBody(String architecture) {
        virtex i;

        String impl = findImplementation(architecture, architectureMaps);
        if(impl == null) throw new UnimplementedArchitectureException(this, architecture);
        // The port fields are handed to getPortNet here, before the virtex body wires cells to
        // them.
        getPortNets();
        if(impl.equals("virtex")) {
            i = new virtex(this);
            i.implementStructure(architecture);
        }
    }

    private void getPortNets() {
        try {
            getPortNet("wr_clk", wr_clk);
            getPortNet("atc_clk", atc_clk);
            getPortNet("atc_rst", atc_rst);
            getPortNet("atc_clk_div_0", atc_clk_div_0);
            getPortNet("atc_clk_div_1", atc_clk_div_1);
            getPortNet("atc_sync", atc_sync);
        } catch ( Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Reads each parameter into its field, with the current field value as the default. The
     * c_atc_m read here sizes every vector built afterwards.
     */
    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_atc_m = getParameter("c_atc_m", c_atc_m);
            c_div_0_fanout = getParameter("c_div_0_fanout", c_div_0_fanout);
        } catch ( Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Parameters are read before setPorts so the vector ports are sized from the current c_atc_m.
     * The port objects must also exist before setPortWidth receives them.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("wr_clk", wr_clk);
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("atc_rst", atc_rst);
            setPortWidth("atc_clk_div_0", atc_clk_div_0);
            setPortWidth("atc_clk_div_1", atc_clk_div_1);
            setPortWidth("atc_sync", atc_sync);
        } catch ( Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts() {
        try {
            wr_clk = new base_std_logic_1164.std_logic();
            atc_clk = new base_std_logic_1164.std_logic();
            atc_rst = new base_std_logic_1164.std_logic();

            // Range 0..c_atc_m gives c_atc_m + 1 elements (three for c_atc_m = 2), so index
            // c_atc_m selected in the virtex body exists.
            atc_clk_div_0 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange(new Range(0,
                c_atc_m,
                true)).init().resetNdx();

            atc_clk_div_1 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange(new Range(0,
                c_atc_m,
                true)).init().resetNdx();

            atc_sync = new base_std_logic_1164.std_logic();
        } catch ( Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
}
