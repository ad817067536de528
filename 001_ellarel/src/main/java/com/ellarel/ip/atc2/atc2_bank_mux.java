/*
 * Builds, during elaboration, the netlist of a multiplexer that picks one c_width-bit word out of
 * c_mux_banks words packed side by side in d_in, steered by the 5-bit sel port, with optional
 * flip-flops on data and select. setPortWidths must run first: it reads the parameters and creates
 * port vectors sized from them. architectureBody then resolves the architecture name, binds the
 * port nets and passes the module to the nested virtex builder. That builder reads the owner's
 * parameters and ports and adds child primitives, internal nets and assignments back onto the
 * owner. One bank gives a straight or flopped bit copy with d_rdy high; more banks give one mux
 * per output bit.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc2_bank_mux extends Module {

    /**
     * Defaults that addParameters registers and that setParameters falls back to when no value is
     * supplied.
     */
    private int c_device_family = 2;
    private boolean c_use_flop = true;
    private int c_width = 32;
    private int c_mux_banks = 1;

    /**
     * Port fields stay null until setPorts creates them, so getPortNets and the virtex builder
     * depend on setPortWidths having run.
     */
    private base_std_logic_1164.std_logic_vector d_out;
    private base_std_logic_1164.std_logic d_rdy;
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic_vector sel;
    private base_std_logic_1164.std_logic_vector d_in;


    /**
     * Registers parameters before ports. In the addPort calls, the second argument is 1 only for
     * the two ports this module drives (d_out, d_rdy), and the third is 1 only for the two
     * single-bit ports (d_rdy, clk).
     */
    public atc2_bank_mux()
    {
        this.addParameters();
        this.addPort("d_out", 1, 0);
        this.addPort("d_rdy", 1, 1);
        this.addPort("clk", 0, 1);
        this.addPort("sel", 0, 0);
        this.addPort("d_in", 0, 0);
    }

    /**
     * Each parameter is registered with its current field value and marked not displayable. Any
     * failure is printed and rethrown as an ElaborationException that carries only the original
     * message.
     */
    protected void addParameters()
    {
        try
        {
            this.addParam("c_device_family", c_device_family);
            this.setParamDisplayable("c_device_family", false);
            this.addParam("c_use_flop", c_use_flop);
            this.setParamDisplayable("c_use_flop", false);
            this.addParam("c_width", c_width);
            this.setParamDisplayable("c_width", false);
            this.addParam("c_mux_banks", c_mux_banks);
            this.setParamDisplayable("c_mux_banks", false);
        }
        catch(Exception exc)
        {
            exc.printStackTrace();
            throw new ElaborationException("Adding parameters: " + exc.getMessage());
        }
    }

    /**
     * Passed to findImplementation to turn the requested architecture into an implementation name;
     * "virtex" is the only name the body below acts on.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};

    /**
     * A null lookup result aborts with UnimplementedArchitectureException; a non-null name other
     * than "virtex" builds nothing.
     */
    public void architectureBody(String arch)
    {
        String impl = (String)this.findImplementation(arch, architectureMaps);

        if(impl == null)
            throw new UnimplementedArchitectureException(this, arch);

        // Binds the port fields to their nets before the builder connects children to them.
        getPortNets();

        if(impl.equals("virtex"))
            new virtex(this).implementStructure(arch);
    }

    /**
     * Builds the structure for one elaboration; it keeps no state of its own beyond its internal
     * nets and reads every parameter and port from owner.
     */
    static class virtex extends Implementation {

        /**
         * Fixed at construction from c_mux_banks; it sets the mux s_width and how many top bits of
         * sel feed the mux.
         */
        final int mux_sel_width;

        base_std_logic_1164.std_logic logic_1;
        /**
         * Holds d_in reordered so that the bank words for one output bit sit next to each other:
         * bank j's bit b lands at b*c_mux_banks + j.
         */
        base_std_logic_1164.std_logic_vector d_mux_in;
        base_std_logic_1164.std_logic_vector d_mux_out;
        /**
         * Two 5-bit stages of the select pipeline: sel_dff0 holds sel delayed one clock and
         * sel_dff1 holds it delayed two clocks.
         */
        base_std_logic_1164.std_logic_vector sel_dff0;
        base_std_logic_1164.std_logic_vector sel_dff1;

        private final atc2_bank_mux owner;

        virtex(atc2_bank_mux owner)
        {
            this.owner = owner;

            // Uses the owner's parameter values at construction time, so setParameters must
            // already have run or the field defaults apply.
            this.mux_sel_width = cs_pro_package.depth2width(owner.c_mux_banks);

            this.logic_1 = new base_std_logic_1164.std_logic();
            this.d_mux_in = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector().setRange(new Range(0,(owner.c_width * owner.c_mux_banks)-1,true)).init().resetNdx();
            this.d_mux_out = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector().setRange(new Range(0,owner.c_width-1,true)).init().resetNdx();
            this.sel_dff0 = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector().setRange(new Range(0,4,true)).init().resetNdx();
            this.sel_dff1 = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector().setRange(new Range(0,4,true)).init().resetNdx();

        }

        /**
         * Registers the internal nets on the owner under fixed names; this must happen before any
         * getNet call on them.
         */
        private void addNets()
        {
            owner.addNet("logic_1", this.logic_1);
            owner.addNet("d_mux_in", this.d_mux_in);
            owner.addNet("d_mux_out", this.d_mux_out);
            owner.addNet("sel_dff0", this.sel_dff0);
            owner.addNet("sel_dff1", this.sel_dff1);
        }

        /**
         * The architecture string handed to addChild for every child; it is set at the start of
         * implementStructure, before any child is added.
         */
        private String targetDeviceFamily;

        protected void implementStructure(String arch)
        {
            this.targetDeviceFamily = arch;

            // Internal nets have to exist before the first owner.getNet(logic_1) below.
            addNets();

            // Ties logic_1 to constant '1'; it feeds every flip-flop clock enable, and it drives
            // d_rdy whenever d_rdy is not computed.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            // A c_mux_banks value below 1 matches neither branch, so only the logic_1 assignment
            // is made.
            if(owner.c_mux_banks == 1)
            {
                for(int index_k = Services.RangeIterator.init(0);
                    Services.RangeIterator.more(index_k, 0,
                         (owner.c_width - 1), true);
                    index_k = Services.RangeIterator.next(index_k, true))
                {
                    if(owner.c_use_flop)
                    {
                        prim_atc2_dff i_iff = new prim_atc2_dff();
                        // The hierarchical name includes the bit index, so each of the c_width
                        // flip-flops gets a distinct instance name.
                        i_iff.setName(new StringBuffer().append("geq1").append("/").append("gi").append("/").append(index_k).append("/").append("i_flopyes").append("/").append("i_iff").toString());
                        try
                        {
                            this.owner.setParameter(i_iff, "c_device_family", owner.c_device_family);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                            throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                        }
                        this.owner.addChild(i_iff, targetDeviceFamily);
                        // With flops on, d_out bit k follows d_in bit k one clock later.
                        i_iff.connectNet("q", owner.getNet(this.owner.d_out.resetNdx().setNdx(index_k)));
                        i_iff.connectNet("ce", owner.getNet(logic_1));
                        i_iff.connectNet("d", owner.getNet(this.owner.d_in.resetNdx().setNdx(index_k)));
                        i_iff.connectNet("clk", owner.getNet(this.owner.clk));
                        // Called after the explicit connections, so only the ports left open get
                        // default handling.
                        Module.defaultUnconnectedPorts(i_iff);

                    }
                    if(!(owner.c_use_flop))
                    {
                        owner.assign(owner.getNet(this.owner.d_out.resetNdx().setNdx(index_k)), owner.getNet(this.owner.d_in.resetNdx().setNdx(index_k)));
                    }
                    // Repeated on every iteration. If c_width is 0 the loop body never runs and
                    // d_rdy is left unassigned.
                    owner.assign(owner.getNet(this.owner.d_rdy), owner.getNet(logic_1));

                }

            }
            if((owner.c_mux_banks > 1))
            {
                for(int index_i = Services.RangeIterator.init(0);
                    Services.RangeIterator.more(index_i, 0,
                         ((owner.c_width * owner.c_mux_banks) - 1), true);
                    index_i = Services.RangeIterator.next(index_i, true))
                {
                    // Acts once per output bit b, at index_i = b*c_mux_banks. For example, with
                    // c_width 32 and 4 banks, index_i runs 0..127 and the body runs for 0, 4, 8 …
                    // 124.
                    if((index_i % owner.c_mux_banks == 0))
                    {
                        // gather the same bit position from every bank into consecutive mux inputs
                        for(int index_j = Services.RangeIterator.init(0);
                            Services.RangeIterator.more(index_j, 0,
                                 (owner.c_mux_banks - 1), true);
                            index_j = Services.RangeIterator.next(index_j, true))
                        {
                            if(owner.c_use_flop)
                            {
                                prim_atc2_dff i_iff = new prim_atc2_dff();
                                i_iff.setName(new StringBuffer().append("ggt1").append("/").append("gi").append("/").append(index_i).append("/").append("g_mux").append("/").append("gj").append("/").append(index_j).append("/").append("i_flopyes").append("/").append("i_iff").toString());
                                try
                                {
                                    this.owner.setParameter(i_iff, "c_device_family", owner.c_device_family);
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                                }
                                this.owner.addChild(i_iff, targetDeviceFamily);
                                // Mux input slot index_i + j is d_mux_in position b*c_mux_banks +
                                // j.
                                i_iff.connectNet("q", owner.getNet(this.d_mux_in.resetNdx().setNdx((index_i + index_j))));
                                i_iff.connectNet("ce", owner.getNet(logic_1));
                                // The d_in index simplifies to c_width*j + b, which is bit b of
                                // bank j. Example: c_width 32, 4 banks, index_i 4 (b = 1), j 2
                                // gives (128*2+4)/4 = 65 = 2*32+1.
                                i_iff.connectNet("d", owner.getNet(this.owner.d_in.resetNdx().setNdx(((((owner.c_width * owner.c_mux_banks) * index_j) + index_i) / owner.c_mux_banks))));
                                i_iff.connectNet("clk", owner.getNet(this.owner.clk));
                                Module.defaultUnconnectedPorts(i_iff);

                            }
                            if(!(owner.c_use_flop))
                            {
                                owner.assign(owner.getNet(this.d_mux_in.resetNdx().setNdx((index_i + index_j))), owner.getNet(this.owner.d_in.resetNdx().setNdx(((((owner.c_width * owner.c_mux_banks) * index_j) + index_i) / owner.c_mux_banks))));
                            }

                        }
                        // One mux per output bit, fed by the c_mux_banks adjacent slots of
                        // d_mux_in that hold bit b from every bank.
                        async_mux_to i_mux = new async_mux_to();
                        i_mux.setName(new StringBuffer().append("ggt1").append("/").append("gi").append("/").append(index_i).append("/").append("g_mux").append("/").append("i_mux").toString());
                        try
                        {
                            owner.setParameter(i_mux, "s_width", mux_sel_width);
                            owner.setParameter(i_mux, "device_family", this.owner.c_device_family);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                            throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                        }
                        owner.addChild(i_mux, targetDeviceFamily);
                        // Takes d_mux_in from index_i to index_i + c_mux_banks - 1, so mux input j
                        // is bank j's bit b.
                        i_mux.connectNet("i", owner.getNet(this.d_mux_in.resetNdx().setNdx(new Range(index_i, ((index_i + owner.c_mux_banks) - 1), true))));
                        // Uses the top mux_sel_width bits of sel. For example, a width of 2
                        // selects sel(3..4).
                        i_mux.connectNet("s", owner.getNet(this.owner.sel.resetNdx().setNdx(new Range((5 - mux_sel_width), 4, true))));
                        // index_i / c_mux_banks recovers the output bit b, so each mux drives
                        // exactly one bit of d_mux_out.
                        i_mux.connectNet("o", owner.getNet(this.d_mux_out.resetNdx().setNdx((index_i / owner.c_mux_banks))));
                        Module.defaultUnconnectedPorts(i_mux);

                        if(owner.c_use_flop)
                        {
                            // With flops on, data crosses two register stages, the input flop and
                            // this output flop, before reaching d_out.
                            prim_atc2_dff i_off = new prim_atc2_dff();
                            i_off.setName(new StringBuffer().append("ggt1").append("/").append("gi").append("/").append(index_i).append("/").append("g_mux").append("/").append("i_flopyes").append("/").append("i_off").toString());
                            try
                            {
                                this.owner.setParameter(i_off, "c_device_family", owner.c_device_family);
                            }
                            catch(Exception e)
                            {
                                e.printStackTrace();
                                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                            }
                            this.owner.addChild(i_off, targetDeviceFamily);
                            i_off.connectNet("q", owner.getNet(this.owner.d_out.resetNdx().setNdx((index_i / owner.c_mux_banks))));
                            i_off.connectNet("ce", owner.getNet(logic_1));
                            i_off.connectNet("d", owner.getNet(this.d_mux_out.resetNdx().setNdx((index_i / owner.c_mux_banks))));
                            i_off.connectNet("clk", owner.getNet(this.owner.clk));
                            Module.defaultUnconnectedPorts(i_off);

                        }
                        if(!(owner.c_use_flop))
                        {
                            owner.assign(owner.getNet((this.owner.d_out.resetNdx().setNdx((index_i / owner.c_mux_banks)))), owner.getNet((this.d_mux_out.resetNdx().setNdx((index_i / owner.c_mux_banks)))));
                        }

                    }

                }
                // The select pipeline always covers all five sel bits, whatever the bank count;
                // with flops off this loop adds nothing.
                for(int index_k = Services.RangeIterator.init(0);
                    Services.RangeIterator.more(index_k, 0,
                         4, true);
                    index_k = Services.RangeIterator.next(index_k, true))
                {
                    if(owner.c_use_flop)
                    {
                        prim_atc2_dff u_sel_dff0 = new prim_atc2_dff();
                        u_sel_dff0.setName(new StringBuffer().append("ggt1").append("/").append("gk").append("/").append(index_k).append("/").append("i_flopyes").append("/").append("u_sel_dff0").toString());
                        try
                        {
                            this.owner.setParameter(u_sel_dff0, "c_device_family", owner.c_device_family);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                            throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                        }
                        this.owner.addChild(u_sel_dff0, targetDeviceFamily);
                        u_sel_dff0.connectNet("q", owner.getNet(this.sel_dff0.resetNdx().setNdx(index_k)));
                        u_sel_dff0.connectNet("ce", owner.getNet(logic_1));
                        u_sel_dff0.connectNet("d", owner.getNet(this.owner.sel.resetNdx().setNdx(index_k)));
                        u_sel_dff0.connectNet("clk", owner.getNet(this.owner.clk));
                        Module.defaultUnconnectedPorts(u_sel_dff0);

                        prim_atc2_dff u_sel_dff1 = new prim_atc2_dff();
                        u_sel_dff1.setName(new StringBuffer().append("ggt1").append("/").append("gk").append("/").append(index_k).append("/").append("i_flopyes").append("/").append("u_sel_dff1").toString());
                        try
                        {
                            this.owner.setParameter(u_sel_dff1, "c_device_family", owner.c_device_family);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                            throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                        }
                        this.owner.addChild(u_sel_dff1, targetDeviceFamily);
                        u_sel_dff1.connectNet("q", owner.getNet(this.sel_dff1.resetNdx().setNdx(index_k)));
                        u_sel_dff1.connectNet("ce", owner.getNet(logic_1));
                        // Chains the stages: sel_dff1 takes sel_dff0, so it lags sel by two
                        // clocks, the same number of stages as the data path.
                        u_sel_dff1.connectNet("d", owner.getNet(this.sel_dff0.resetNdx().setNdx(index_k)));
                        u_sel_dff1.connectNet("clk", owner.getNet(this.owner.clk));
                        Module.defaultUnconnectedPorts(u_sel_dff1);

                    }

                }
                if(owner.c_use_flop)
                {
                    // d_rdy is produced by a 5-bit compare primitive that takes the
                    // two-clock-delayed select (d1) and the current select (d0).
                    prim_atc2_cmp5 u_sel_cmp = new prim_atc2_cmp5();
                    u_sel_cmp.setName("ggt1/i_flopyes/u_sel_cmp");
                    try
                    {
                        this.owner.setParameter(u_sel_cmp, "c_device_family", owner.c_device_family);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                    }
                    this.owner.addChild(u_sel_cmp, targetDeviceFamily);
                    u_sel_cmp.connectNet("d1", owner.getNet(this.sel_dff1.resetNdx()));
                    u_sel_cmp.connectNet("d0", owner.getNet(this.owner.sel.resetNdx()));
                    u_sel_cmp.connectNet("o", owner.getNet(this.owner.d_rdy));
                    Module.defaultUnconnectedPorts(u_sel_cmp);

                }
                if(!(owner.c_use_flop))
                {
                    // Without flops the output follows the select combinationally, and d_rdy is
                    // simply held high.
                    owner.assign(owner.getNet(this.owner.d_rdy), owner.getNet(logic_1));
                }

            }

        }
    }

    /**
     * Binds each port field to its net by port name; a failure becomes an ElaborationException
     * tagged "Processing ports".
     */
    private void getPortNets()
    {
        try
        {
            this.getPortNet("d_out", d_out);
            this.getPortNet("d_rdy", d_rdy);
            this.getPortNet("clk", clk);
            this.getPortNet("sel", sel);
            this.getPortNet("d_in", d_in);
        }
        catch(Exception exc)
        {
            exc.printStackTrace();
            throw new ElaborationException("Processing ports: " + exc.getMessage());
        }
    }

    /**
     * Each field value serves as the default, so any parameter that is not supplied keeps its
     * declared value.
     */
    private void setParameters()
    {
        try
        {
            c_device_family = this.getParameter("c_device_family", c_device_family);
            c_use_flop = this.getParameter("c_use_flop", c_use_flop);
            c_width = this.getParameter("c_width", c_width);
            c_mux_banks = this.getParameter("c_mux_banks", c_mux_banks);
        }
        catch(Exception exc)
        {
            exc.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + exc.getMessage());
        }
    }

    /**
     * Parameters must be read before the ports are created, because setPorts sizes d_out and d_in
     * from c_width and c_mux_banks.
     */
    public void setPortWidths()
    {
        this.setParameters();
        this.setPorts();

        try
        {
            this.setPortWidth("d_out", d_out);
            this.setPortWidth("d_rdy", d_rdy);
            this.setPortWidth("clk", clk);
            this.setPortWidth("sel", sel);
            this.setPortWidth("d_in", d_in);
        }
        catch(Exception exc)
        {
            exc.printStackTrace();
            throw new ElaborationException("Processing ports: " + exc.getMessage());
        }
    }

    private void setPorts()
    {
        try
        {

            // Example: c_width 32 and 4 banks give a d_out of 0..31 and a d_in of 0..127. sel is
            // always 0..4, whatever the bank count.
            d_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_width-1,true)).init().resetNdx();
            d_rdy = new base_std_logic_1164.std_logic();
            clk = new base_std_logic_1164.std_logic();
            sel = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,4,true)).init().resetNdx();
            d_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,(c_width * c_mux_banks)-1,true)).init().resetNdx();

        }
        catch(Exception exc)
        {
            exc.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + exc.getMessage());
        }

    }
}
