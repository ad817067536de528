/*
 * Builds a one-hot decoder as a netlist of lookup-table cells. Input s has s_width bits (default
 * 5) and drives output o of 2^s_width bits. Each o bit comes from a LUT whose init vector has a
 * single 1, so it goes high for one value of s. setPortWidths must run first: it reads the s_width
 * parameter and sizes s and o. architectureBody then fetches the port nets and, for the virtex
 * architecture, hands off to the nested virtex class, which picks a structure by s_width: one LUT
 * per output for 1 to 4 bits, and LUT2 predecoders feeding LUT4s for 5 and 6 bits.
 */
package com.ellarel.ip.icon;

import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

/**
 * s_width sets both port sizes; it is overwritten by setParameters, so anything read before
 * setPortWidths sees the default 5.
 */
public class async_decoder extends com.ellarel.xcc.rt.std.Module
{   private int s_width;
    /**
     * Select input; null until setPorts builds it as s_width-1 downto 0.
     */
    private base_std_logic_1164.std_logic_vector s;
    /**
     * Decoded output, 2^s_width-1 downto 0 after setPorts; with the default 5 that is 32 bits.
     */
    private base_std_logic_1164.std_logic_vector o;

    public async_decoder()
    {   s_width = 5;
        addParameters();
        // Ports are registered by name only here; their vectors and widths come later from
        // setPortWidths.
        addPort("s", 0, 0);
        addPort("o", 1, 0);
    }

    protected void addParameters ()
    {   try
        {   addParam( "s_width", s_width );
            // Marked not displayable; setParameters still reads it back by name.
            setParamDisplayable( "s_width", false );
        }
        catch (Exception e)
        {   e.printStackTrace();
            // Any failure while registering is printed and rethrown as an ElaborationException, so
            // elaboration stops instead of going on without the parameter.
            throw new ElaborationException( "Adding parameters: " + e.getMessage() );
        }
    }

    public void architectureBody (String architecture)
    {   String name;
        // Resolves the requested architecture through architectureMaps, whose one pair maps virtex
        // to virtex; a null result means no match and aborts with
        // UnimplementedArchitectureException.
        name = findImplementation( architecture, architectureMaps );
        if (name == null)
            throw new UnimplementedArchitectureException(this, architecture);
        // Binds s and o to their port nets before the structure is built, since the LUTs below
        // look up single bits of these vectors; s and o must already exist, so setPortWidths has
        // to have run first.
        getPortNets ();
        if (name.equals( "virtex" ))
        {   virtex impl;
            // The implementation reads s_width from this module when constructed, so it must be
            // created after the parameter has been applied.
            impl = new virtex(this);
            impl.implementStructure(architecture);
        }
    }

    private void getPortNets ()
    {   try
        {   getPortNet("s", s);
            getPortNet("o", o);
        }
        catch (Exception e)
        {   e.printStackTrace();
            // Failures while binding port nets are rethrown as ElaborationException with this
            // prefix, so a bad port stops elaboration.
            throw new ElaborationException( "Processing ports: " + e.getMessage() );
        }
    }

    private void setParameters ()
    {   try
        {   s_width = getParameter ("s_width", s_width);
        }
        catch (Exception e)
        {   e.printStackTrace();
            throw new ElaborationException( "Setting ports/parameters: " + e.getMessage() );
        }
    }

    public void setPortWidths ()
    {   setParameters ();
        setPorts ();
        try
        {   setPortWidth("s", s);
            setPortWidth("o", o);
        }
        catch (Exception e)
        {   e.printStackTrace();
            throw new ElaborationException( "Processing ports: " + e.getMessage() );
        }
    }

    private void setPorts ()
    {   try
        {   s = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(s_width-1, 0, false)).init().resetNdx();
            // o has one bit per value of s: 2^s_width bits, e.g. 2^5 = 32 gives 31 downto 0.
            // Nothing here bounds s_width, but virtex builds LUTs only for widths 1 to 6.
            o = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((Services.pow(2, s_width)-1), 0, false)).init().resetNdx();
        }
        catch (Exception e)
        {   e.printStackTrace();
            throw new ElaborationException( "Setting ports/parameters: " + e.getMessage() );
        }
    }

    /**
     * Architecture name and implementation name, searched as a pair by findImplementation.
     */
    private static String [] architectureMaps =
    {   "virtex", "virtex" };

    /**
     * Builds the virtex structure into its owner: every LUT cell is created with an init string
     * and its input and output nets, named by its generate path, implemented for the target family
     * and added as a child of owner.
     */
    static class virtex extends Implementation
    {   private final async_decoder owner;

        virtex (async_decoder owner)
        {   this.owner = owner;
            // Output count is fixed here from owner.s_width, e.g. 2^6 = 64; the width 1 to 3 loops
            // and init vectors use it as their size.
            o_width = Services.pow(2, this.owner.s_width);
        }

        final int o_width;

        private String targetDeviceFamily;
        /**
         * Adds nothing; the internal nets needed by widths 5 and 6 are created inside
         * implementStructure.
         */
        private void addNets ()
        {
        }

        protected void implementStructure (String targetDeviceFamily)
        {   this.targetDeviceFamily = targetDeviceFamily;
            BaseSim baseSim;
            addNets ();
            // The pldirv BaseSim, with placement version 1 and the vector placement template, is
            // added before any LUT and for every width, including widths that match no branch
            // below.
            baseSim = new BaseSim(); // pldirv
            baseSim.setName("pldirv");
            baseSim.setPlacementVersion(1);
            baseSim.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(baseSim);
            // fi: for i in 0 to o_width-1 generate 
            if ((owner.s_width == 1))
            {   for (int iIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(iIndex, 0, o_width-1, true); iIndex = Services.RangeIterator.next(iIndex, true))
                {   LUT1 u_lut;
                    {   Standard.VhdlBitVector iValueBI;
                        // Init vector: 2^i converted to an o_width-bit vector, so exactly bit i is
                        // set; for s_width 1 this gives value 1 for i=0 and value 2 for i=1, one 1
                        // per LUT address.
                        iValueBI = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(o_width-1, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, iIndex), o_width).resetNdx())).resetNdx());
                        // One LUT1 per o bit, reading s(0) and driving o(i).
                        u_lut = new LUT1(Services.to_String(iValueBI.resetNdx()), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(0)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.o).resetNdx().setNdx(iIndex)));
                        {   LUT1 i1_fi_u_lutBI;
                            i1_fi_u_lutBI = u_lut;
                            // Names embed the loop index, e.g. i1/fi/0/u_lut, so each cell gets a
                            // distinct hierarchical name.
                            i1_fi_u_lutBI.setName(new StringBuffer().append("i1/fi/").append(iIndex).append("/").append("u_lut").toString());
                            i1_fi_u_lutBI.implement(targetDeviceFamily);
                            owner.addChildSim(i1_fi_u_lutBI); // fi
                        }
                    }
                }
            }
            // fi: for i in 0 to o_width-1 generate 
            if ((owner.s_width == 2))
            {   for (int iIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(iIndex, 0, o_width-1, true); iIndex = Services.RangeIterator.next(iIndex, true))
                {   LUT2 u_lut;
                    {   Standard.VhdlBitVector iValueBI;
                        // Width 2 follows the same pattern with a 4-bit init; o(i) has only bit i
                        // of 0..3 set, e.g. i=2 gives value 4, so it is high for one combination
                        // of s(1:0).
                        iValueBI = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(o_width-1, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, iIndex), o_width).resetNdx())).resetNdx());
                        // Select bits are passed in ascending order, s(0) first, then s(1).
                        u_lut = new LUT2(Services.to_String(iValueBI.resetNdx()), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(0)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(1)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.o).resetNdx().setNdx(iIndex)));
                        {   LUT2 i2_fi_u_lutBI;
                            i2_fi_u_lutBI = u_lut;
                            i2_fi_u_lutBI.setName(new StringBuffer().append("i2/fi/").append(iIndex).append("/").append("u_lut").toString());
                            i2_fi_u_lutBI.implement(targetDeviceFamily);
                            owner.addChildSim(i2_fi_u_lutBI); // fi
                        }
                    }
                }
            }
            // fi: for i in 0 to o_width-1 generate 
            if ((owner.s_width == 3))
            {   for (int iIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(iIndex, 0, o_width-1, true); iIndex = Services.RangeIterator.next(iIndex, true))
                {   LUT3 u_lut;
                    {   Standard.VhdlBitVector iValueBI;
                        // Width 3: eight LUT3s, each with an 8-bit init of 2^i, one cell for each
                        // value of s(2:0).
                        iValueBI = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(o_width-1, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, iIndex), o_width).resetNdx())).resetNdx());
                        u_lut = new LUT3(Services.to_String(iValueBI.resetNdx()), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(0)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(1)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(2)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.o).resetNdx().setNdx(iIndex)));
                        {   LUT3 i3_fi_u_lutBI;
                            i3_fi_u_lutBI = u_lut;
                            i3_fi_u_lutBI.setName(new StringBuffer().append("i3/fi/").append(iIndex).append("/").append("u_lut").toString());
                            i3_fi_u_lutBI.implement(targetDeviceFamily);
                            owner.addChildSim(i3_fi_u_lutBI); // fi
                        }
                    }
                }
            }
            // fi: for i in 0 to o_width-1 generate 
            if ((owner.s_width == 4))
            {   for (int iIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(iIndex, 0, o_width-1, true); iIndex = Services.RangeIterator.next(iIndex, true))
                {   LUT4 u_lut;
                    {   Standard.VhdlBitVector iValueBI;
                        // This branch hard-codes 16 bits, which equals o_width because 2^4 = 16;
                        // o(15) gets init value 2^15.
                        iValueBI = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(15, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, iIndex), 16).resetNdx())).resetNdx());
                        u_lut = new LUT4(Services.to_String(iValueBI.resetNdx()), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(0)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(1)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(2)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(3)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.o).resetNdx().setNdx(iIndex)));
                        {   LUT4 i4_fi_u_lutBI;
                            i4_fi_u_lutBI = u_lut;
                            i4_fi_u_lutBI.setName(new StringBuffer().append("i4/fi/").append(iIndex).append("/").append("u_lut").toString());
                            i4_fi_u_lutBI.implement(targetDeviceFamily);
                            owner.addChildSim(i4_fi_u_lutBI); // fi
                        }
                    }
                }
            }
            // Width 5 decodes in two levels because one LUT4 cannot take all five select bits:
            // s(4:3) is predecoded into four lines of i5_t, then 32 LUT4s combine s(2:0) with one
            // of those lines.
            if ((owner.s_width == 5))
            {   // i5_t: std_logic_vector(3 downto 0) 
                base_std_logic_1164.std_logic_vector i5_t;
                i5_t = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
                // The internal vector is registered with owner before any LUT below looks up its
                // bits through getNet.
                owner.addNet("i5/t", i5_t);
                // fk: for k in 0 to 3 generate 
                for (int kIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(kIndex, 0, 3, true); kIndex = Services.RangeIterator.next(kIndex, true))
                {   LUT2 u_lut;
                    {   Standard.VhdlBitVector kValueBI;
                        // Predecoder init 2^k in 4 bits, so i5_t(k) has one 1 among the four
                        // combinations of s(3) and s(4).
                        kValueBI = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(3, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, kIndex), 4).resetNdx())).resetNdx());
                        // Each LUT2 reads s(3) and s(4) and drives i5_t(k).
                        u_lut = new LUT2(Services.to_String(kValueBI.resetNdx()), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(3)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(4)), owner.getNet(i5_t.resetNdx().setNdx(kIndex)));
                        {   LUT2 i5_fk_u_lutBI;
                            i5_fk_u_lutBI = u_lut;
                            i5_fk_u_lutBI.setName(new StringBuffer().append("i5/fk/").append(kIndex).append("/").append("u_lut").toString());
                            i5_fk_u_lutBI.implement(targetDeviceFamily);
                            owner.addChildSim(i5_fk_u_lutBI); // fk
                        }
                    }
                }
                // fj: for j in 0 to 3 generate 
                for (int jIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(jIndex, 0, 3, true); jIndex = Services.RangeIterator.next(jIndex, true))
                {   // fi: for i in 0 to 7 generate 
                    // For each predecoded line j, eight LUT4s cover the eight values of s(2:0).
                    for (int iIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(iIndex, 0, 7, true); iIndex = Services.RangeIterator.next(iIndex, true))
                    {   LUT4 u_lut;
                        {   Standard.VhdlBitVector iValueBI;
                            // Init 2^(i+8) puts the single 1 in the upper half of the 16
                            // addresses, the half where the fourth input i5_t(j) is high; within
                            // it, bit i+8 picks one value of the other three inputs, e.g. i=3
                            // gives value 2048.
                            iValueBI = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(15, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, (iIndex+8)), 16).resetNdx())).resetNdx());
                            // Output index 8j+i: j stands for the top two select bits and i for
                            // the bottom three, so s = 19 (binary 10011) maps to j=2 and i=3,
                            // giving o(19).
                            u_lut = new LUT4(Services.to_String(iValueBI.resetNdx()), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(0)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(1)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(2)), owner.getNet(i5_t.resetNdx().setNdx(jIndex)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.o).resetNdx().setNdx(((8*jIndex)+iIndex))));
                            {   LUT4 i5_fj_fi_u_lutBI;
                                i5_fj_fi_u_lutBI = u_lut;
                                // Names nest both loop indices, e.g. i5/fj/2/fi/3/u_lut.
                                i5_fj_fi_u_lutBI.setName(new StringBuffer().append("i5/fj/").append(jIndex).append("/").append("fi").append("/").append(iIndex).append("/").append("u_lut").toString());
                                i5_fj_fi_u_lutBI.implement(targetDeviceFamily);
                                owner.addChildSim(i5_fj_fi_u_lutBI); // fi
                            }
                        }
                    }
                }
            }
            // Width 6 predecodes two bit pairs, s(3:2) into i6_t1 and s(5:4) into i6_t2, then 64
            // LUT4s each combine s(1:0) with one line from each vector.
            if ((owner.s_width == 6))
            {   // i6_t1: std_logic_vector(3 downto 0) 
                base_std_logic_1164.std_logic_vector i6_t1;
                i6_t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
                // i6_t2: std_logic_vector(3 downto 0) 
                base_std_logic_1164.std_logic_vector i6_t2;
                i6_t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
                // Both internal vectors are registered before the LUTs that drive and read them.
                owner.addNet("i6/t1", i6_t1);
                owner.addNet("i6/t2", i6_t2);
                // fl: for l in 0 to 3 generate 
                for (int lIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(lIndex, 0, 3, true); lIndex = Services.RangeIterator.next(lIndex, true))
                {   LUT2 u_lut_t2;
                    {   Standard.VhdlBitVector lValueBI;
                        // Both predecoders use init 2^l in 4 bits, so line l of each vector has a
                        // single 1; they differ only in which pair of s bits they read.
                        lValueBI = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(3, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, lIndex), 4).resetNdx())).resetNdx());
                        // i6_t2(l) reads s(4) and s(5).
                        u_lut_t2 = new LUT2(Services.to_String(lValueBI.resetNdx()), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(4)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(5)), owner.getNet(i6_t2.resetNdx().setNdx(lIndex)));
                        {   LUT2 i6_fl_u_lut_t2BI;
                            i6_fl_u_lut_t2BI = u_lut_t2;
                            i6_fl_u_lut_t2BI.setName(new StringBuffer().append("i6/fl/").append(lIndex).append("/").append("u_lut_t2").toString());
                            i6_fl_u_lut_t2BI.implement(targetDeviceFamily);
                            owner.addChildSim(i6_fl_u_lut_t2BI); // fl
                        }
                    }
                    LUT2 u_lut_t1;
                    {   Standard.VhdlBitVector lValueBI;
                        lValueBI = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(3, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, lIndex), 4).resetNdx())).resetNdx());
                        // i6_t1(l) reads s(2) and s(3) in the same loop pass, so each pass adds
                        // two LUT2s, eight in all.
                        u_lut_t1 = new LUT2(Services.to_String(lValueBI.resetNdx()), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(2)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(3)), owner.getNet(i6_t1.resetNdx().setNdx(lIndex)));
                        {   LUT2 i6_fl_u_lut_t1BI;
                            i6_fl_u_lut_t1BI = u_lut_t1;
                            // The _t1 and _t2 suffixes keep the two cells of one pass apart under
                            // the same i6/fl/l path.
                            i6_fl_u_lut_t1BI.setName(new StringBuffer().append("i6/fl/").append(lIndex).append("/").append("u_lut_t1").toString());
                            i6_fl_u_lut_t1BI.implement(targetDeviceFamily);
                            owner.addChildSim(i6_fl_u_lut_t1BI); // fl
                        }
                    }
                }
                // fk: for k in 0 to 3 generate 
                for (int kIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(kIndex, 0, 3, true); kIndex = Services.RangeIterator.next(kIndex, true))
                {   // fj: for j in 0 to 3 generate 
                    for (int jIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(jIndex, 0, 3, true); jIndex = Services.RangeIterator.next(jIndex, true))
                    {   // fi: for i in 0 to 3 generate 
                        for (int iIndex=Services.RangeIterator.init(0); Services.RangeIterator.more(iIndex, 0, 3, true); iIndex = Services.RangeIterator.next(iIndex, true))
                        {   LUT4 u_lut;
                            {   Standard.VhdlBitVector iValueBI;
                                // Init 2^(i+12) leaves the 1 in the top quarter of the 16
                                // addresses, the quarter where i6_t1(j) and i6_t2(k) are both
                                // high; i then picks one value of s(1:0).
                                iValueBI = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(15, 0, false)).init().resetNdx().assign(cs_pro_package.cs_to_bitvector((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector(Services.pow(2, (iIndex+12)), 16).resetNdx())).resetNdx());
                                // Output index 16k+4j+i; for s = 37 (binary 100101), k=2 from
                                // s(5:4), j=1 from s(3:2) and i=1 from s(1:0), and 32+4+1 = 37.
                                u_lut = new LUT4(Services.to_String(iValueBI.resetNdx()), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(0)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.s).resetNdx().setNdx(1)), owner.getNet(i6_t1.resetNdx().setNdx(jIndex)), owner.getNet(i6_t2.resetNdx().setNdx(kIndex)), owner.getNet(((base_std_logic_1164.std_logic_vector) owner.o).resetNdx().setNdx(((16*kIndex)+(4*jIndex)+iIndex))));
                                {   LUT4 i6_fk_fj_fi_u_lutBI;
                                    i6_fk_fj_fi_u_lutBI = u_lut;
                                    // Names carry all three indices, giving 64 distinct cells.
                                    i6_fk_fj_fi_u_lutBI.setName(new StringBuffer().append("i6/fk/").append(kIndex).append("/").append("fj").append("/").append(jIndex).append("/").append("fi").append("/").append(iIndex).append("/").append("u_lut").toString());
                                    i6_fk_fj_fi_u_lutBI.implement(targetDeviceFamily);
                                    owner.addChildSim(i6_fk_fj_fi_u_lutBI); // fi
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
