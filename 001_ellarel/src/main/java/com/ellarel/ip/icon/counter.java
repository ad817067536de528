/*
 * Builds the netlist of a width-bit counter out of per-bit primitives, so no counting is modelled
 * here in Java. The caller first runs setPortWidths, which reads the width parameter and sizes
 * port q from it. It then runs architectureBody, which binds the port nets and lets the nested
 * virtex class add the primitives. For each bit, a LUT1 reads the register output iq[i] and drives
 * s[i]. XORCY adds s[i] to the carry ci[i] to give d[i], MUXCY_L passes the carry upward, and FDRE
 * loads d[i] back into iq[i]; iq drives q.
 */
package com.ellarel.ip.icon;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class counter extends Module
{
    /**
     * Structure builder for the only implementation name this module acts on; every net it creates
     * is registered with the owning counter and wired through it.
     */
    static class virtex extends Implementation
    {

        private String targetDeviceFamily;
        /**
         * Next-state vector: bit i is the XORCY result that FDRE i loads on the clock.
         */
        base_std_logic_1164.std_logic_vector d;
        /**
         * Per-bit LUT1 output; it feeds both the XORCY and the MUXCY_L of the same bit.
         */
        base_std_logic_1164.std_logic_vector s;
        /**
         * Carry into each bit: bit 0 is tied to '1' and bit i+1 comes from the MUXCY_L of bit i.
         */
        base_std_logic_1164.std_logic_vector ci;
        /**
         * Register outputs; this vector is the counter state and drives q.
         */
        base_std_logic_1164.std_logic_vector iq;
        /**
         * Constant-0 net, used as an input of every MUXCY_L.
         */
        base_std_logic_1164.std_logic logic_0;

        /**
         * Registers the internal nets by name with the owner; implementStructure calls it before
         * any getNet on these fields.
         */
        private void addNets()
        {
            owner.addNet("d", d);
            owner.addNet("s", s);
            owner.addNet("ci", ci);
            owner.addNet("iq", iq);
            owner.addNet("logic_0", logic_0);
        }

        /**
         * Adds all children in one pass over iq's range, so the number of bits follows q's range
         * fixed at construction.
         */
        protected void implementStructure(String targetDeviceFamily)
        {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();
            // Child BaseSim named "pldirv" with placement version 1 and a vector placement
            // template, added before the per-bit primitives.
            BaseSim basesim = new BaseSim();
            basesim.setName("pldirv");
            basesim.setPlacementVersion(1);
            basesim.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(basesim);
            // Connects the whole register vector iq to the output port q.
            owner.assign(owner.getNet(((ObjectArray)owner.q).resetNdx()), owner.getNet(iq.resetNdx()));
            owner.assign(owner.getNet(logic_0), owner.getNet('0'));
            // Per bit: an inverting LUT, a carry mux (except on the top bit), a carry XOR and a register
            for(int i = Services.RangeIterator.init(iq.range()); Services.RangeIterator.more(i, iq.range()); i = Services.RangeIterator.next(i, iq.range()))
            {
                // Bit i's LUT reads iq[i] and writes s[i]; each child is named from the bit index,
                // so bit 3 gets "g/3/u_lut".
                LUT1 lut1 = new LUT1(Services.to_String("10"), owner.getNet(iq.resetNdx().setNdx(i)), owner.getNet(s.resetNdx().setNdx(i)));
                lut1.setName((new StringBuffer()).append("g/").append(i).append("/u_lut").toString());
                lut1.implement(targetDeviceFamily);
                owner.addChildSim(lut1);
                // The top bit has no carry out, so it gets no mux. With width 8, bits 0 to 6 each
                // get a MUXCY_L driving ci[1] to ci[7], and ci[8] is never referenced.
                if(i != ((Array)owner.q).high())
                {
                    MUXCY_L muxcy_l = new MUXCY_L(owner.getNet(logic_0), owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(s.resetNdx().setNdx(i)), owner.getNet(ci.resetNdx().setNdx(i + 1)));
                    muxcy_l.setName((new StringBuffer()).append("g/").append(i).append("/").append("gnh").append("/").append("u_muxcy").toString());
                    muxcy_l.implement(targetDeviceFamily);
                    owner.addChildSim(muxcy_l);
                }
                // The carry chain starts with a constant '1' so the counter increments
                if(i == 0)
                    owner.assign(owner.getNet(((ObjectArray)ci.resetNdx()).setNdx(i)), owner.getNet('1'));
                // d[i] combines s[i] with the incoming carry ci[i].
                XORCY xorcy = new XORCY(owner.getNet(s.resetNdx().setNdx(i)), owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(d.resetNdx().setNdx(i)));
                xorcy.setName((new StringBuffer()).append("g/").append(i).append("/").append("u_xorcy").toString());
                xorcy.implement(targetDeviceFamily);
                owner.addChildSim(xorcy);
                // All bits share the module's c, ce and r nets, so every register updates and
                // resets together.
                FDRE fdre = new FDRE(owner.getNet(d.resetNdx().setNdx(i)), owner.getNet(owner.c), owner.getNet(owner.ce), owner.getNet(owner.r), owner.getNet(iq.resetNdx().setNdx(i)));
                fdre.setName((new StringBuffer()).append("g/").append(i).append("/").append("u_fdre").toString());
                fdre.implement(targetDeviceFamily);
                owner.addChildSim(fdre);
            }

        }

        /**
         * Counter whose ports and net table this builder wires into.
         */
        private final counter owner;

        /**
         * Sizes d, s, ci and iq to q's range, so q must already have been created by setPorts
         * through setPortWidths.
         */
        virtex(counter parent)
        {
            owner = parent;
            d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(((Array)parent.q).range()).init().resetNdx();
            s = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(((Array)parent.q).range()).init().resetNdx();
            ci = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(((Array)parent.q).range()).init().resetNdx();
            iq = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(((Array)parent.q).range()).init().resetNdx();
            logic_0 = new base_std_logic_1164.std_logic();
        }
    }


    /**
     * Declares the width parameter before the ports c, ce, r and q; the numeric arguments are
     * passed to addPort unchanged.
     */
    public counter()
    {
        addParameters();
        super.addPort("c", 0, 1);
        super.addPort("ce", 0, 1);
        super.addPort("r", 0, 1);
        super.addPort("q", 1, 0);
    }

    /**
     * Registers width with its current value (8 unless changed) and hides it from display. Any
     * failure is printed and rethrown as an ElaborationException.
     */
    protected void addParameters()
    {
        try
        {
            ((ParametricSim)this).addParam("width", width);
            ((ParametricSim)this).setParamDisplayable("width", false);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw new ElaborationException((new StringBuffer("Adding parameters: ")).append(exception.getMessage()).toString());
        }
    }

    /**
     * A null lookup result throws UnimplementedArchitectureException. Port nets are bound before
     * the structure is built because the builder wires into them. A non-null result other than
     * "virtex" builds nothing.
     */
    public void architectureBody(String s)
    {
        String s1 = super.findImplementation(s, architectureMaps);
        if(s1 == null)
            throw new UnimplementedArchitectureException(this, s);
        getPortNets();
        if(s1.equals("virtex"))
            new virtex(this).implementStructure(s);
    }

    /**
     * Binds each port field to its module net; a failure is printed and wrapped in an
     * ElaborationException.
     */
    private void getPortNets()
    {
        try
        {
            super.getPortNet("c", c);
            super.getPortNet("ce", ce);
            super.getPortNet("r", r);
            super.getPortNet("q", q);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw new ElaborationException((new StringBuffer("Processing ports: ")).append(exception.getMessage()).toString());
        }
    }

    /**
     * Reads width, keeping the current value as the default.
     */
    private void setParameters()
    {
        try
        {
            width = super.getParameter("width", width);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw new ElaborationException((new StringBuffer("Setting ports/parameters: ")).append(exception.getMessage()).toString());
        }
    }

    /**
     * Parameters must be read before setPorts, because q's range depends on width.
     */
    public void setPortWidths()
    {
        setParameters();
        setPorts();
        try
        {
            super.setPortWidth("c", c);
            super.setPortWidth("ce", ce);
            super.setPortWidth("r", r);
            super.setPortWidth("q", q);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw new ElaborationException((new StringBuffer("Processing ports: ")).append(exception.getMessage()).toString());
        }
    }

    private void setPorts()
    {
        try
        {
            c = new base_std_logic_1164.std_logic();
            ce = new base_std_logic_1164.std_logic();
            r = new base_std_logic_1164.std_logic();
            // q runs from width-1 down to 0; for example, width 8 gives Range(7, 0, false), which
            // is bits 7 to 0.
            q = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(width - 1, 0, false)).init().resetNdx();
        } catch(Exception exception) {
            exception.printStackTrace();
            throw new ElaborationException((new StringBuffer("Setting ports/parameters: ")).append(exception.getMessage()).toString());
        }
    }

    /**
     * Default bit count, used unless the width parameter overrides it.
     */
    private int width = 8;
    private base_std_logic_1164.std_logic c;
    private base_std_logic_1164.std_logic ce;
    private base_std_logic_1164.std_logic r;
    private base_std_logic_1164.std_logic_vector q;
    /**
     * Table given to findImplementation; both entries are "virtex", the only name architectureBody
     * acts on.
     */
    private static String architectureMaps[] = {"virtex","virtex"};
}
