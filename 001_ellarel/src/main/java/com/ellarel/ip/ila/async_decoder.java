/*
 * Builds the structure of a one-hot decoder out of LUT primitives, with the select width taken
 * from the s_width parameter. Elaboration runs in two stages. setPortWidths reads the parameter,
 * then sizes s to s_width bits and o to 2^s_width bits. architectureBody later binds those vectors
 * to nets and, for the "virtex" implementation, hands off to the nested virtex class. virtex reads
 * s_width and the port vectors straight from the enclosing module, so setPortWidths must have run
 * before architectureBody. Every LUT it creates gets an INIT value with a single set bit, so its
 * output is high for exactly one input address.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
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
import com.ellarel.xcc.rt.vhdl.std.Standard;

/*
 * Decodes the select input s into the one-hot output o:
 *     o(i) <= '1' when s = i else '0';
 *
 * s_width 1 to 4: one LUT per output bit, driven by all bits of s.
 *
 * s_width = 5: four LUT2s decode s(3) and s(4) into t, then one LUT4 per
 * output bit combines s(0), s(1), s(2) with one bit of t.
 *
 * s_width = 6: LUT2s decode s(2), s(3) into t1 and s(4), s(5) into t2, then
 * one LUT4 per output bit combines s(0), s(1) with one bit of t1 and one of t2.
 */
public class async_decoder
    extends Module
{

    /**
     * Number of select bits. It stays 5 until setParameters replaces it with the instance's
     * parameter value, and only values 1 to 6 produce any LUTs in virtex.
     */
    private int s_width = 5;
    /**
     * Port vectors. Both are null until setPorts creates them, so getPortNets and virtex depend on
     * setPortWidths having run first.
     */
    private base_std_logic_1164.std_logic_vector s;
    private base_std_logic_1164.std_logic_vector o;

    /**
     * Registers s_width and the two ports by name only; the vectors behind the ports are created
     * later, in setPortWidths.
     */
    public async_decoder()
    {
        addParameters();
        addPort("s", 0, 0);
        addPort("o", 1, 0);
    }

    /**
     * Publishes s_width with its current default and hides it from display. Any failure is printed
     * and rethrown as an ElaborationException prefixed "Adding parameters: ".
     */
    protected void addParameters()
    {
        try
        {
            addParam("s_width", s_width);
            setParamDisplayable("s_width", false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException((new StringBuffer("Adding parameters: ")).append(e.getMessage()).toString());
        }
    }

    /**
     * Binds the port vectors to their nets and builds the structure for the requested
     * architecture. A name with no entry in architectureMaps throws
     * UnimplementedArchitectureException before any net is touched.
     */
    public void architectureBody(String archName)
    {
        String impl = findImplementation(archName, architectureMaps);
        if(impl == null)
            throw new UnimplementedArchitectureException(this, archName);
        // getPortNets must come before implementStructure, because virtex looks up every LUT
        // connection through decoder.s and decoder.o.
        getPortNets();
        // virtex receives archName, not impl, as its target device family and passes it on to each
        // LUT's implement call.
        if(impl.equals("virtex"))
            (new virtex(this)).implementStructure(archName);
    }

    /**
     * setParameters runs first because setPorts sizes both vectors from s_width; with s_width = 3,
     * s becomes 2 downto 0 and o becomes 7 downto 0.
     */
    public void setPortWidths()
    {
        setParameters();
        setPorts();
        try
        {
            setPortWidth("s", s);
            setPortWidth("o", o);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException((new StringBuffer("Processing ports: ")).append(e.getMessage()).toString());
        }
    }

    /**
     * Attaches nets to s and o; it needs the vectors that setPorts creates, and a failure is
     * rethrown as an ElaborationException.
     */
    private void getPortNets()
    {
        try
        {
            getPortNet("s", s);
            getPortNet("o", o);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException((new StringBuffer("Processing ports: ")).append(e.getMessage()).toString());
        }
    }

    private void setParameters()
    {
        try
        {
            // Passes the current value as the second argument, so the field holds whatever
            // getParameter returns for this instance.
            s_width = getParameter("s_width", s_width);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException((new StringBuffer("Setting ports/parameters: ")).append(e.getMessage()).toString());
        }
    }

    private void setPorts()
    {
        try
        {
            // s is descending, s_width-1 downto 0, so s(0) is the low select bit that virtex feeds
            // to each LUT's first input.
            s = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(s_width - 1, 0, false)).init().resetNdx());
            // o has one bit per select value, Services.pow(2, s_width) bits in all; for example,
            // s_width = 6 gives 63 downto 0.
            o = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(Services.pow(2, s_width) - 1, 0, false)).init().resetNdx());
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException((new StringBuffer("Setting ports/parameters: ")).append(e.getMessage()).toString());
        }
    }

    /**
     * Pairs of architecture name and implementation name searched by findImplementation; the
     * single pair maps "virtex" to itself.
     */
    private static String architectureMaps[] = {
        "virtex", "virtex"
    };

    /**
     * Generates the LUT network for one decoder instance. It keeps no copy of s or o and reads
     * them through the enclosing module each time it wires a LUT.
     */
    static class virtex extends Implementation
    {

        private final async_decoder decoder;
        /**
         * Set at the start of implementStructure and handed to every LUT's implement call.
         */
        private String targetDeviceFamily;
        private void addNets()
        {
        }

        protected void implementStructure(String targetDeviceFamily)
        {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();
            // A placement child named "pldirv" is attached before any LUT, whatever s_width is.
            // For an s_width outside 1 to 6 it is the only child added, because no branch below
            // matches.
            BaseSim simulator = new BaseSim();
            simulator.setName("pldirv");
            simulator.setPlacementVersion(1);
            simulator.getPlaceInfo().applyVectorTemplate();
            decoder.addChildBaseSim(simulator);
            // Each width from 1 to 4 builds one LUT per output bit, with all select bits as
            // inputs; the four branches differ only in LUT size and input count.
            if(decoder.s_width == 1)
            {
                int fi = Services.RangeIterator.init(0);
                for(boolean $itr1 = true; Services.RangeIterator.more(fi, 0, o_width - 1, $itr1); fi = Services.RangeIterator.next(fi, $itr1))
                {
                    // The INIT vector is o_width bits wide and holds 2^fi, so only bit fi is set
                    // and the LUT drives o(fi) high only when its address, s(0) here, equals fi;
                    // for fi = 1 the vector is 10.
                    Standard.VhdlBitVector tbv = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(o_width - 1, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector(((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), o_width).resetNdx()))).resetNdx());
                    LUT1 ilut = new LUT1(Services.to_String(tbv.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(0)), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx(fi)));
                    // Instance names embed the loop index, giving i1/fi/0/u_lut and i1/fi/1/u_lut
                    // for the two outputs.
                    ilut.setName((new StringBuffer("i1/fi/")).append(fi).append("/").append("u_lut").toString());
                    ilut.implement(targetDeviceFamily);
                    decoder.addChildSim(ilut);
                }

            }
            if(decoder.s_width == 2)
            {
                int fi = Services.RangeIterator.init(0);
                for(boolean $itr1 = true; Services.RangeIterator.more(fi, 0, o_width - 1, $itr1); fi = Services.RangeIterator.next(fi, $itr1))
                {
                    // Same single-bit INIT scheme with four bits. For fi = 2 the value 4 is 0100,
                    // so o(2) rises only when s(1) = 1 and s(0) = 0.
                    Standard.VhdlBitVector tbv = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(o_width - 1, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector(((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), o_width).resetNdx()))).resetNdx());
                    LUT2 ilut = new LUT2(Services.to_String(tbv.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(0)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(1)), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx(fi)));
                    ilut.setName((new StringBuffer("i2/fi/")).append(fi).append("/").append("u_lut").toString());
                    ilut.implement(targetDeviceFamily);
                    decoder.addChildSim(ilut);
                }

            }
            if(decoder.s_width == 3)
            {
                int fi = Services.RangeIterator.init(0);
                for(boolean $itr2 = true; Services.RangeIterator.more(fi, 0, o_width - 1, $itr2); fi = Services.RangeIterator.next(fi, $itr2))
                {
                    // Eight-bit INIT with bit fi set. For fi = 5 (value 32), o(5) is high only
                    // when s = 101.
                    Standard.VhdlBitVector tbv = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(o_width - 1, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector(((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), o_width).resetNdx()))).resetNdx());
                    LUT3 ilut = new LUT3(Services.to_String(tbv.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(0)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(1)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(2)), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx(fi)));
                    ilut.setName((new StringBuffer("i3/fi/")).append(fi).append("/").append("u_lut").toString());
                    ilut.implement(targetDeviceFamily);
                    decoder.addChildSim(ilut);
                }

            }
            if(decoder.s_width == 4)
            {
                int fi = Services.RangeIterator.init(0);
                for(boolean $itr3 = true; Services.RangeIterator.more(fi, 0, o_width - 1, $itr3); fi = Services.RangeIterator.next(fi, $itr3))
                {
                    // Here the range 15 downto 0 and the width 16 are written as constants; they
                    // equal o_width because s_width is 4.
                    Standard.VhdlBitVector tbv = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(15, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector(((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), 16).resetNdx()))).resetNdx());
                    LUT4 ilut = new LUT4(Services.to_String(tbv.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(0)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(1)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(2)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(3)), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx(fi)));
                    ilut.setName((new StringBuffer("i4/fi/")).append(fi).append("/").append("u_lut").toString());
                    ilut.implement(targetDeviceFamily);
                    decoder.addChildSim(ilut);
                }

            }
            if(decoder.s_width == 5)
            {
                // t holds the one-hot decode of s(3) and s(4)
                base_std_logic_1164.std_logic_vector t = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
                // Registering t as a net lets the LUT2 outputs below and the LUT4 inputs after
                // them connect through the same signal.
                decoder.addNet("i5/t", t);
                int fi = Services.RangeIterator.init(0);
                for(boolean $itr4 = true; Services.RangeIterator.more(fi, 0, 3, $itr4); fi = Services.RangeIterator.next(fi, $itr4))
                {
                    // Four-bit INIT with bit fi set, so t(fi) is high only when s(4) & s(3) equals
                    // fi.
                    Standard.VhdlBitVector tbv = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(3, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector(((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), 4).resetNdx()))).resetNdx());
                    LUT2 ilut = new LUT2(Services.to_String(tbv.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(3)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(4)), decoder.getNet(t.resetNdx().setNdx(fi)));
                    ilut.setName((new StringBuffer("i5/fk/")).append(fi).append("/").append("u_lut").toString());
                    ilut.implement(targetDeviceFamily);
                    decoder.addChildSim(ilut);
                }

                // Second stage: 32 LUT4s, one for each pair of t bit fi and low select value fj.
                fi = Services.RangeIterator.init(0);
                for(boolean $itr5 = true; Services.RangeIterator.more(fi, 0, 3, $itr5); fi = Services.RangeIterator.next(fi, $itr5))
                {
                    int fj = Services.RangeIterator.init(0);
                    for(boolean $itr6 = true; Services.RangeIterator.more(fj, 0, 7, $itr6); fj = Services.RangeIterator.next(fj, $itr6))
                    {
                        // INIT holds 2^(fj + 8). With s(0), s(1) and s(2) as the low three address
                        // bits and t(fi) as the top bit, only address 8 + fj is high, which needs
                        // t(fi) = 1 and s(2 downto 0) = fj.
                        Standard.VhdlBitVector tbv = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(15, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector(((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fj + 8), 16).resetNdx()))).resetNdx());
                        // Output index is 8*fi + fj. For s = 10110 (22), s(4 downto 3) = 10 sets
                        // t(2), and s(2 downto 0) = 110 is 6, so o(8*2 + 6) = o(22) goes high.
                        LUT4 ilut = new LUT4(Services.to_String(tbv.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(0)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(1)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(2)), decoder.getNet(t.resetNdx().setNdx(fi)), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx(8 * fi + fj)));
                        ilut.setName((new StringBuffer("i5/fj/")).append(fi).append("/").append("fi").append("/").append(fj).append("/").append("u_lut").toString());
                        ilut.implement(targetDeviceFamily);
                        decoder.addChildSim(ilut);
                    }

                }

            }
            if(decoder.s_width == 6)
            {
                // t1 holds the one-hot decode of s(2) and s(3), t2 that of s(4) and s(5)
                base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
                base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
                // Both decode vectors are registered as nets before the LUT2s that drive them are
                // built.
                decoder.addNet("i6/t1", t1);
                decoder.addNet("i6/t2", t2);
                int fi = Services.RangeIterator.init(0);
                for(boolean $itr7 = true; Services.RangeIterator.more(fi, 0, 3, $itr7); fi = Services.RangeIterator.next(fi, $itr7))
                {
                    // One INIT serves both LUT2s in an iteration, since each decodes a two-bit
                    // pair into bit fi of its own vector: t2 from s(5) & s(4), t1 from s(3) &
                    // s(2).
                    Standard.VhdlBitVector tbv = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(3, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector(((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fi), 4).resetNdx()))).resetNdx());
                    LUT2 ilut = new LUT2(Services.to_String(tbv.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(4)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(5)), decoder.getNet(t2.resetNdx().setNdx(fi)));
                    ilut.setName((new StringBuffer("i6/fl/")).append(fi).append("/").append("u_lut_t2").toString());
                    ilut.implement(targetDeviceFamily);
                    decoder.addChildSim(ilut);
                    LUT2 jlut = new LUT2(Services.to_String(tbv.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(2)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(3)), decoder.getNet(t1.resetNdx().setNdx(fi)));
                    jlut.setName((new StringBuffer("i6/fl/")).append(fi).append("/").append("u_lut_t1").toString());
                    jlut.implement(targetDeviceFamily);
                    decoder.addChildSim(jlut);
                }

                // Second stage: 64 LUT4s, indexed by t2 bit fi, t1 bit fj and low select value fk.
                fi = Services.RangeIterator.init(0);
                for(boolean $itr8 = true; Services.RangeIterator.more(fi, 0, 3, $itr8); fi = Services.RangeIterator.next(fi, $itr8))
                {
                    int fj = Services.RangeIterator.init(0);
                    for(boolean $itr9 = true; Services.RangeIterator.more(fj, 0, 3, $itr9); fj = Services.RangeIterator.next(fj, $itr9))
                    {
                        int fk = Services.RangeIterator.init(0);
                        for(boolean $itr10 = true; Services.RangeIterator.more(fk, 0, 3, $itr10); fk = Services.RangeIterator.next(fk, $itr10))
                        {
                            // INIT holds 2^(fk + 12). The address bits are s(0), s(1), t1(fj) and
                            // t2(fi) from low to high, so only address 12 + fk is high, which
                            // needs both decode bits set and s(1 downto 0) = fk.
                            Standard.VhdlBitVector tbv = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(15, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector(((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, fk + 12), 16).resetNdx()))).resetNdx());
                            // Output index is 16*fi + 4*fj + fk. For s = 100111 (39), s(5 downto
                            // 4) = 10 gives fi = 2, s(3 downto 2) = 01 gives fj = 1 and s(1 downto
                            // 0) = 11 gives fk = 3, and 32 + 4 + 3 = 39.
                            LUT4 ilut = new LUT4(Services.to_String(tbv.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(0)), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx(1)), decoder.getNet(t1.resetNdx().setNdx(fj)), decoder.getNet(t2.resetNdx().setNdx(fi)), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx(16 * fi + 4 * fj + fk)));
                            ilut.setName((new StringBuffer("i6/fk/")).append(fi).append("/").append("fj").append("/").append(fj).append("/").append("fi").append("/").append(fk).append("/").append("u_lut").toString());
                            ilut.implement(targetDeviceFamily);
                            decoder.addChildSim(ilut);
                        }

                    }

                }

            }
        }

        /**
         * Equals 2^s_width and is fixed when the implementation is constructed. It bounds the
         * output loops for widths 1 to 4 and sizes their INIT vectors for widths 1 to 3.
         */
        final int o_width;

        virtex(async_decoder decoder)
        {
            this.decoder = decoder;
            // s_width is read here, so the decoder's parameters must already be set when virtex is
            // created.
            o_width = Services.pow(2, decoder.s_width);
        }
    }

}
