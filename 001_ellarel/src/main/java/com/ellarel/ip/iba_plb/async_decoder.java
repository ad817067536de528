/*
 * Elaborates a structural one-hot decoder: for a select vector s of s_width bits it creates an
 * output vector o of 2^s_width bits and drives each o(n) from a lookup-table cell whose INIT value
 * has exactly one bit set, at the position matching select value n. The constructor registers the
 * s_width parameter and the two ports. setPortWidths then reads the parameter and sizes s and o,
 * and architectureBody binds their nets and hands control to the nested virtex implementation. For
 * widths 1 to 6, that implementation adds a placement child and builds a netlist on the owning
 * decoder: one LUT per output up to width 4, or a LUT2 predecode stage feeding LUT4 cells for
 * widths 5 and 6.
 */
package com.ellarel.ip.iba_plb;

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
 *  Entity: async_decoder
 */

public class async_decoder extends Module {
    /**
     * Select width; 5 is only the default registered in addParameters, and setParameters replaces
     * it with any value given for the s_width parameter before the ports are sized.
     */
    private int                     s_width     = 5;
    /**
     * Select port vector, built in setPorts with range s_width-1 downto 0; it stays null until
     * setPortWidths has run, so that call has to come before architectureBody passes it to
     * getPortNet.
     */
    private base_std_logic_1164.std_logic_vector    s ;
    /**
     * Output port vector, built in setPorts with range 2^s_width-1 downto 0, one bit per select
     * value; for example, width 3 gives o(7 downto 0).
     */
    private base_std_logic_1164.std_logic_vector    o ;
    /**
     * Name table handed to findImplementation; architectureBody builds a structure only when the
     * lookup returns "virtex".
     */
    private static String[]         architectureMaps    = {"virtex", "virtex"};
    
    public async_decoder() {
        super();
        
        // Parameters are registered before the ports, so s_width exists by the time setParameters
        // asks for it.
        addParameters();
        
        // Both ports are registered by name only here; their vectors and widths are attached later
        // in setPortWidths.
        addPort("s", 0, 0);
        addPort("o", 1, 0);
    }
    
    /**
     * Registers s_width with its current default and marks it not displayable; any failure is
     * printed and rethrown as an ElaborationException prefixed with the stage name, the same
     * pattern every method here uses.
     */
    protected void addParameters() {
        try {
            addParam("s_width", s_width);
            setParamDisplayable("s_width", false);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException
            ("Adding parameters: " + ex.getMessage());
        }
    }
    
    /**
     * Resolves the requested architecture name, binds the port nets, and then runs the virtex
     * structure builder, which reads s_width and the port vectors from this module.
     */
    public void architectureBody(String archName) {
        String assignedArch = findImplementation(archName, architectureMaps);
        
        // A name that findImplementation cannot resolve stops elaboration instead of leaving the
        // module without a structure.
        if (assignedArch == null) {
            throw new UnimplementedArchitectureException(this, archName);
        }
        
        // Nets are bound before the implementation runs, because every LUT built there looks up s
        // and o elements through getNet.
        getPortNets();
        if (assignedArch.equals("virtex"))
            (new virtex(this)).implementStructure(archName);
        
    }
    
    /**
     * Binds the s and o vectors created in setPorts to their port nets; it runs inside
     * architectureBody, after widths are set.
     */
    private void getPortNets() {
        try {
            getPortNet("s", this.s);
            getPortNet("o", this.o);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException
            ("Processing ports: " + ex.getMessage());
        }
    }
    
    private void setParameters() {
        try {
            // The current field value is passed as the fallback, so without an override the width
            // stays 5.
            s_width = getParameter("s_width", s_width);
        } catch(Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException
            ("Setting ports/parameters: " + ex.getMessage());
        }
    }
    
    /**
     * Reads the parameter, rebuilds the port vectors at the resulting widths, then registers those
     * widths on the ports; the order matters because setPorts derives both ranges from s_width.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        
        try {
            setPortWidth("s", this.s);
            setPortWidth("o", this.o);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException
            ("Processing ports: " + ex.getMessage());
        }
    }
    
    /**
     * Creates fresh port vectors sized from s_width; each is ranged, initialised and has its index
     * reset before it is stored.
     */
    private void setPorts() {
        try {
            this.s              = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((s_width-1), (0), false)).init().resetNdx();
            // The output is 2^s_width wide: width 5 gives 32 bits, range 31 downto 0.
            this.o              = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((Services.pow(2,s_width)-1), (0), false)).init().resetNdx();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException
            ("Setting ports/parameters: " + ex.getMessage());
        }
    }
    
    /**
     * Structural builder for the decoder; it holds a back-reference to the owning module and adds
     * every net and cell to it.
     */
    static class virtex extends Implementation {
        /**
         * Output count, fixed at construction from the decoder's s_width, so the builder must be
         * created after setParameters has run.
         */
        final int o_width;
        
        private final async_decoder decoder;
        /**
         * Set from the architecture name on each implementStructure call and passed to every LUT's
         * implement call.
         */
        private String               targetDeviceFamily;
        
        virtex(async_decoder decoder) {
            this.decoder = decoder;
            // For example, width 3 gives 8 outputs and so 8 LUT3 cells.
            this.o_width = Services.pow(2, this.decoder.s_width);
        }
        
        /**
         * Nets for the two-stage widths are added inline in their branches instead.
         */
        private void addNets() {
            //.. intentionally empty.
        }
        
        /**
         * Builds the netlist for the current s_width: a placement child first, then exactly one
         * width branch; for any width outside 1 to 6 no branch matches and only the placement
         * child is added.
         */
        protected void implementStructure(String architectureName) {
            this.targetDeviceFamily = architectureName;
            
            addNets();
            {
                // A placement helper named pldirv with version 1 and a vector template is attached
                // as a child before any LUT, whatever the width.
                BaseSim space_pli = new BaseSim();
                space_pli.setName("pldirv");
                space_pli.setPlacementVersion(1);
                space_pli.getPlaceInfo().applyVectorTemplate();
                decoder.addChildBaseSim(space_pli);
                
                {
                    {
                       // Width 1: two LUT1 cells, each reading s(0). INIT 01 drives o(0) and INIT
                       // 10 drives o(1), so each cell's single set INIT bit sits at the select
                       // value it decodes.
                       if((decoder.s_width == 1))
                            for (int fi =0 ; fi <=o_width-1; fi = fi + 1 )
                            {
                                // INIT is o_width bits, which equals the LUT's table size here
                                // because the cell has s_width inputs and 2^s_width table entries.
                                Array INIT = (Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range((o_width-1), (0), false)).init().resetNdx();
                                // The one-hot value 2^fi is converted to an o_width-bit vector and
                                // copied into INIT; for example, fi=1 at width 2 gives 0010.
                                INIT.assign(
                                    ((Array)cs_pro_package.cs_to_bitvector(
                                        (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
                                        .assign(
                                            ((ObjectArray)cs_pro_package.conv_std_logic_vector((Services.pow(2,fi)), o_width)).resetNdx()
                                        )
                                    )).resetNdx()
                                );
                                // (Sim, u_lut)
                                {
                                    // The LUT inputs are the select bits, s(0) as the lowest
                                    // input, and the output is o(fi); the name keeps fi so each
                                    // cell's name is unique.
                                    LUT1 u_lut = new LUT1(Services.to_String(INIT.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((0))), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx(fi)));
                                    u_lut.setName("i1/fi/" + fi + "/" + "u_lut");
                                    u_lut.implement(targetDeviceFamily);
                                    decoder.addChildSim(u_lut);
                                }
                            }
                    }
                    {
                        {
                           // Width 2: four LUT2 cells on s(0) and s(1). For example, fi=2 has INIT
                           // 0100, whose only set bit is at address 2 (s1=1, s0=0).
                           if((decoder.s_width == 2))
                                for (int fi =0 ; fi <=o_width-1; fi = fi + 1 )
                                {
                                    Array INIT = (Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range((o_width-1), (0), false)).init().resetNdx();
                                    INIT.assign(
                                        ((Array)cs_pro_package.cs_to_bitvector(
                                            (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
                                            .assign(
                                                ((ObjectArray)cs_pro_package.conv_std_logic_vector((Services.pow(2,fi)), o_width)).resetNdx()
                                            )
                                        )).resetNdx()
                                    );
                                    // (Sim, u_lut)
                                    {
                                        // s(0) is passed before s(1), so s(0) is the low address
                                        // bit of the table.
                                        LUT2 u_lut = new LUT2(Services.to_String(INIT.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((0))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((1))), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx(fi)));
                                        u_lut.setName("i2/fi/" + fi + "/" + "u_lut");
                                        u_lut.implement(targetDeviceFamily);
                                        decoder.addChildSim(u_lut);
                                    }
                                }
                        }
                        {
                            {
                               // Width 3: eight LUT3 cells on s(0) to s(2), each INIT 8 bits with
                               // only bit fi set; for example, fi=5 has INIT 00100000.
                               if((decoder.s_width == 3))
                                    for (int fi =0 ; fi <=o_width-1; fi = fi + 1 )
                                    {
                                        Array INIT = (Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range((o_width-1), (0), false)).init().resetNdx();
                                        INIT.assign(
                                            ((Array)cs_pro_package.cs_to_bitvector(
                                                (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
                                                .assign(
                                                    ((ObjectArray)cs_pro_package.conv_std_logic_vector((Services.pow(2,fi)), o_width)).resetNdx()
                                                )
                                            )).resetNdx()
                                        );
                                        // (Sim, u_lut)
                                        {
                                            // The input order s(0), s(1), s(2) runs from the low
                                            // to the high address bit, matching the positions of
                                            // the one-hot INIT bit.
                                            LUT3 u_lut = new LUT3(Services.to_String(INIT.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((0))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((1))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((2))), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx(fi)));
                                            u_lut.setName("i3/fi/" + fi + "/" + "u_lut");
                                            u_lut.implement(targetDeviceFamily);
                                            decoder.addChildSim(u_lut);
                                        }
                                    }
                            }
                            {
                                {
                                   // Width 4: sixteen LUT4 cells on s(0) to s(3); the INIT range
                                   // and conversion width are written as the constant 16, which
                                   // equals o_width at this width.
                                   if((decoder.s_width == 4))
                                        for (int fi =0 ; fi <=o_width-1; fi = fi + 1 )
                                        {
                                            Array INIT = (Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range((15), (0), false)).init().resetNdx();
                                            INIT.assign(
                                                ((Array)cs_pro_package.cs_to_bitvector(
                                                    (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
                                                    .assign(
                                                        ((ObjectArray)cs_pro_package.conv_std_logic_vector((Services.pow(2,fi)), 16)).resetNdx()
                                                    )
                                                )).resetNdx()
                                            );
                                            // (Sim, u_lut)
                                            {
                                                // Each cell decodes one of the 16 select values onto
                                                // o(fi).
                                                LUT4 u_lut = new LUT4(Services.to_String(INIT.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((0))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((1))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((2))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((3))), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx(fi)));
                                                u_lut.setName("i4/fi/" + fi + "/" + "u_lut");
                                                u_lut.implement(targetDeviceFamily);
                                                decoder.addChildSim(u_lut);
                                            }
                                        }
                                }
                                {
                                    {
                                       // Width 5 uses two stages, because a 32-entry table would
                                       // need five inputs: LUT2 cells predecode s(4 downto 3) into
                                       // four enable lines t, then each LUT4 decodes s(2 downto 0)
                                       // gated by one t line.
                                       if((decoder.s_width == 5))
                                        {
                                            // Four internal enable lines, one per value of s(4
                                            // downto 3); the net is registered under i5/t so the
                                            // cells below can reach it through getNet.
                                            base_std_logic_1164.std_logic_vector t = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((3), (0), false)).init().resetNdx();
                                            decoder.addNet("i5/t", t);
                                            for (int fk =0 ; fk <=3; fk = fk + 1 )
                                            {
                                                Array INIT = (Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range((3), (0), false)).init().resetNdx();
                                                // INIT for the first stage is the 4-bit one-hot
                                                // 2^fk; for example, fk=2 gives 0100.
                                                INIT.assign(
                                                    ((Array)cs_pro_package.cs_to_bitvector(
                                                        (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
                                                        .assign(
                                                            ((ObjectArray)cs_pro_package.conv_std_logic_vector((Services.pow(2,fk)), 4)).resetNdx()
                                                        )
                                                    )).resetNdx()
                                                );
                                                // (Sim, u_lut)
                                                {
                                                    // s(3) is the low input and s(4) the high one, so
                                                    // t(fk) corresponds to s(4 downto 3) = fk.
                                                    LUT2 u_lut = new LUT2(Services.to_String(INIT.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((3))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((4))), decoder.getNet(((ObjectArray)t).resetNdx().setNdx(fk)));
                                                    u_lut.setName("i5/fk/" + fk + "/" + "u_lut");
                                                    u_lut.implement(targetDeviceFamily);
                                                    decoder.addChildSim(u_lut);
                                                }
                                            }
                                            // Second stage: 4 x 8 = 32 LUT4 cells, one for each
                                            // output.
                                            for (int fk =0 ; fk <=3; fk = fk + 1 )
                                               for (int fj =0 ; fj <=7; fj = fj + 1 )
                                               {
                                                    // INIT has only bit fj+8 set, the address where the
                                                    // fourth input t(fk) is 1 and s(2 downto 0) = fj;
                                                    // for example, fj=3 gives bit 11.
                                                    Array INIT = (Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range((15), (0), false)).init().resetNdx();
                                                    INIT.assign(
                                                        ((Array)cs_pro_package.cs_to_bitvector(
                                                            (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
                                                            .assign(
                                                                ((ObjectArray)cs_pro_package.conv_std_logic_vector((Services.pow(2,fj+8)), (16))).resetNdx()
                                                            )
                                                        )).resetNdx()
                                                    );
                                                    // (Sim, u_lut)
                                                    {
                                                        // Output index fk*8+fj recombines the two stages.
                                                        // Tracing s = 13 (01101): s(4 downto 3) = 1 selects
                                                        // t(1), s(2 downto 0) = 5 gives fj=5, and the cell
                                                        // drives o(1*8+5) = o(13).
                                                        LUT4 u_lut = new LUT4(Services.to_String(INIT.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((0))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((1))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((2))), decoder.getNet(((ObjectArray)t).resetNdx().setNdx(fk)), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx((fk*8+fj))));
                                                        // The name combines fk and fj so each of the 32
                                                        // cells has a unique name.
                                                        u_lut.setName("i5/fj/" + fk + "/" + "fi" + "/" + fj + "/" + "u_lut");
                                                        u_lut.implement(targetDeviceFamily);
                                                        decoder.addChildSim(u_lut);
                                                    }
                                                } // for(int fj
                                        }
                                    }
                                    {
                                        {
                                           // Width 6 uses two predecoders: t2 from s(5 downto 4)
                                           // and t1 from s(3 downto 2). Each LUT4 then combines
                                           // s(1 downto 0) with one line from each.
                                           if((decoder.s_width == 6))
                                            {
                                                // Both enable vectors are 4 bits wide and registered
                                                // under i6/t1 and i6/t2 before the cells that use
                                                // them are created.
                                                base_std_logic_1164.std_logic_vector t1 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((3), (0), false)).init().resetNdx();
                                                base_std_logic_1164.std_logic_vector t2 = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((3), (0), false)).init().resetNdx();
                                                decoder.addNet("i6/t1", t1);
                                                decoder.addNet("i6/t2", t2);
                                                // One loop builds both predecoders, because they use
                                                // the same one-hot INIT 2^fl and differ only in
                                                // which select pair they read.
                                                for (int fl =0 ; fl <=3; fl = fl + 1 )
                                                {
                                                    Array INIT = (Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range((3), (0), false)).init().resetNdx();
                                                    INIT.assign(
                                                        ((Array)cs_pro_package.cs_to_bitvector(
                                                            (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
                                                            .assign(
                                                                ((ObjectArray)cs_pro_package.conv_std_logic_vector((Services.pow(2,fl)), 4)).resetNdx()
                                                            )
                                                        )).resetNdx()
                                                    );
                                                    // (Sim, u_lut_t2)
                                                    {
                                                        // t2(fl) comes from s(4) as the low input and s(5)
                                                        // as the high one, so it matches s(5 downto 4) = fl.
                                                        LUT2 u_lut_t2 = new LUT2(Services.to_String(INIT.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((4))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((5))), decoder.getNet(((ObjectArray)t2).resetNdx().setNdx(fl)));
                                                        u_lut_t2.setName("i6/fl/" + fl + "/" + "u_lut_t2");
                                                        u_lut_t2.implement(targetDeviceFamily);
                                                        decoder.addChildSim(u_lut_t2);
                                                    }
                                                    // (Sim, u_lut_t1)
                                                    {
                                                        // The same INIT object is reused for the second
                                                        // cell; t1(fl) matches s(3 downto 2) = fl.
                                                        LUT2 u_lut_t1 = new LUT2(Services.to_String(INIT.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((2))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((3))), decoder.getNet(((ObjectArray)t1).resetNdx().setNdx(fl)));
                                                        u_lut_t1.setName("i6/fl/" + fl + "/" + "u_lut_t1");
                                                        u_lut_t1.implement(targetDeviceFamily);
                                                        decoder.addChildSim(u_lut_t1);
                                                    }
                                                }
                                                // Final stage: 4 x 4 x 4 = 64 LUT4 cells, indexed by
                                                // the t2 line fl, the t1 line fj and the low select
                                                // value fk.
                                                for (int fl =0 ; fl <=3; fl = fl + 1 )
                                                   for (int fj =0 ; fj <=3; fj = fj + 1 )
                                                      for (int fk =0 ; fk <=3; fk = fk + 1 )
                                                      {
                                                           // INIT has only bit fk+12 set, the address where
                                                           // both the t1 and t2 inputs are 1 and s(1 downto 0)
                                                           // = fk; for example, fk=2 gives bit 14.
                                                           Array INIT = (Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range((15), (0), false)).init().resetNdx();
                                                           INIT.assign(
                                                               ((Array)cs_pro_package.cs_to_bitvector(
                                                                   (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
                                                                   .assign(
                                                                       ((ObjectArray)cs_pro_package.conv_std_logic_vector((Services.pow(2,fk+12)), (16))).resetNdx()
                                                                   )
                                                               )).resetNdx()
                                                           );
                                                           // (Sim, u_lut)
                                                           {
                                                               // Output index fl*16+fj*4+fk rebuilds the select
                                                               // value. Tracing s = 45 (101101): s(5 downto 4) = 2,
                                                               // s(3 downto 2) = 3 and s(1 downto 0) = 1, so the
                                                               // cell drives o(32+12+1) = o(45).
                                                               LUT4 u_lut = new LUT4(Services.to_String(INIT.resetNdx()), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((0))), decoder.getNet(((ObjectArray)decoder.s).resetNdx().setNdx((1))), decoder.getNet(((ObjectArray)t1).resetNdx().setNdx(fj)), decoder.getNet(((ObjectArray)t2).resetNdx().setNdx(fl)), decoder.getNet(((ObjectArray)decoder.o).resetNdx().setNdx((fl*16+fj*4+fk))));
                                                               // The name combines fl, fj and fk so each of the 64
                                                               // cells has a unique name.
                                                               u_lut.setName("i6/fk/" + fl + "/" + "fj" + "/" + fj + "/" + "fi" + "/" + fk + "/" + "u_lut");
                                                               u_lut.implement(targetDeviceFamily);
                                                               decoder.addChildSim(u_lut);
                                                           }
                                                       } // for(int fk
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            
            return;
        }
    }
}
