/*
 * Builds, at elaboration time, the structure of a read-address generator for a bank of num_rams
 * RAMs that together hold c_data_depth * c_data_width bits. setPortWidths must run first: it reads
 * any parameter overrides and then creates the ports sized from them. architectureBody then
 * fetches the nets of those ports and hands off to the nested virtex implementation, which reads
 * the same parameter fields from the outer instance. With more than one RAM, a low counter steps
 * through the RAM index and a small LUT network detects its last value; that event, together with
 * rd_en, advances a high counter, and rd_addr is the high count placed above the low count. With a
 * single RAM, the high counter alone advances on rd_en and forms all of rd_addr.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_ram_readaddr extends Module {

    /**
     * Parameter defaults. addParameters registers these values, and setParameters replaces them
     * with per-instance values, so the virtex implementation sees whichever values were set last.
     * Together they fix the total bit count c_data_depth * c_data_width (20480 with these
     * defaults) and how many RAMs share it.
     */
    private int c_num_bits_per_ram = 4096;
    private int c_data_depth = 256;
    private int c_data_width = 80;
    
    // ports declarations
    private base_std_logic_1164.std_logic  rd_clk;
    private base_std_logic_1164.std_logic  rd_en;
    private base_std_logic_1164.std_logic  rd_reset;
    /**
     * rd_addr is the port this module drives. Its width is depth2width(c_data_depth *
     * c_data_width) bits and is set in setPorts. It stays null until then, as do rd_en and
     * rd_reset.
     */
    private base_std_logic_1164.std_logic_vector  rd_addr;
    /**
     * Pairs of architecture name and implementation key, searched by findImplementation. Only the
     * key "virtex" has a matching branch in architectureBody.
     */
    private static String[] architectureMaps = {
        "virtex", "virtex" // virtex
    };

    /**
     * Parameters are registered before the ports. The port objects themselves are created later in
     * setPorts, once overrides are known. rd_addr is the one port given the flag pair 1,0, and it
     * is the one this module drives; the three single-bit ports are only read here.
     */
    public ila_ram_readaddr() {
        super();
        addParameters();
        addPort("rd_clk",0,1);
        addPort("rd_en",0,1);
        addPort("rd_reset",0,1);
        addPort("rd_addr",1,0);
    }

    /**
     * Adds this module's parameters to the
     * list of parameters set for each instance.
     */
    protected void addParameters() {
        // Each parameter is added with its field's current value and hidden from display. Any
        // failure is printed and rethrown as an ElaborationException, which stops elaboration.
        try {
            addParam("c_num_bits_per_ram",c_num_bits_per_ram);
            setParamDisplayable("c_num_bits_per_ram",false);
            addParam("c_data_depth",c_data_depth);
            setParamDisplayable("c_data_depth",false);
            addParam("c_data_width",c_data_width);
            setParamDisplayable("c_data_width",false);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: "+e.getMessage());
        }
    }

    public void architectureBody(String arch) {
        // findImplementation maps the requested name through architectureMaps. A null result means
        // no entry matched, and the exception is thrown before any net is touched.
        String archMap = findImplementation(arch, architectureMaps);
        if (archMap == null) {
            throw new UnimplementedArchitectureException(this, arch);
        }
        // Port nets are fetched before the implementation is built, because it wires its children
        // to module.rd_clk, rd_en, rd_reset and rd_addr. Those fields must already hold the
        // objects made by setPorts.
        getPortNets();
        if (archMap.equals("virtex")) {
            // instantiate architectureBody
            virtex archBody =
            new virtex(this);
            // The requested architecture name, not the mapped key, is passed on as the target
            // family for every child primitive and counter.
            archBody.implementStructure(arch);
        }
    }

    /**
     * Gets nets to all ports 
     */
    private void getPortNets() {
        // Each port name is paired with its local object. A lookup failure is printed and turned
        // into an ElaborationException.
        try {
            getPortNet("rd_clk",rd_clk);
            getPortNet("rd_en",rd_en);
            getPortNet("rd_reset",rd_reset);
            getPortNet("rd_addr",rd_addr);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    /**
     * This method is private and called only from setPortWidths, so parameter overrides reach the
     * fields, and through them the virtex implementation, only after that method has run.
     */
    private void setParameters() {
        try {
            // Each lookup passes the field's current value as the second argument, so a value is
            // at hand for every parameter even when no override exists.
            c_num_bits_per_ram = getParameter("c_num_bits_per_ram", c_num_bits_per_ram);
            c_data_depth = getParameter("c_data_depth", c_data_depth);
            c_data_width = getParameter("c_data_width", c_data_width);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }

    /**
     * Gets widths for parameterized ports and nets
     */
    public void setPortWidths() {
        // Order matters here. Parameters must be read before setPorts, because the width of
        // rd_addr is computed from c_data_depth and c_data_width.
        setParameters();
        setPorts();
        try {
            // The port objects created by setPorts just above are passed in under their names;
            // calling this before setPorts would pass nulls.
            setPortWidth("rd_clk",rd_clk);
            setPortWidth("rd_en",rd_en);
            setPortWidth("rd_reset",rd_reset);
            setPortWidth("rd_addr",rd_addr);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }
    
    private void setPorts() {   
        try {
            rd_clk = new base_std_logic_1164.std_logic();
            rd_en = new base_std_logic_1164.std_logic();
            rd_reset = new base_std_logic_1164.std_logic();
            // rd_addr is indexed downward to 0 over depth2width of the total bit count. The
            // product is computed in int arithmetic, so very large parameter values wrap around
            // before depth2width sees them.
            rd_addr =(base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range (cs_pro_package.depth2width((c_data_depth * c_data_width))-1,0,false)).init().resetNdx();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }

    /**
     * Structural body for the "virtex" key. Its constructor fixes num_rams and sizes every
     * internal net from the outer module's parameter fields, so it must be built after
     * setParameters. implementStructure then registers the nets and instantiates the counters and
     * LUTs.
     */
    static class virtex extends Implementation {

        private final ila_ram_readaddr module;
        private String targetDeviceFamily;
        /**
         * Number of RAMs the total bit count is split across. It selects which branches of
         * implementStructure are built.
         */
        final int num_rams;
        // net declarations
        
        base_std_logic_1164.std_logic_vector lowaddr;
        base_std_logic_1164.std_logic  lowaddr_inv;
        /**
         * Terminal-count decode outputs. lowaddr_tc is used when a single LUT4 covers the upper
         * low-address bits; lowaddr_tc_0 and lowaddr_tc_1 carry the lower and upper matches when
         * the low address is 7 or 8 bits wide.
         */
        base_std_logic_1164.std_logic  lowaddr_tc;
        base_std_logic_1164.std_logic  lowaddr_tc_0;
        base_std_logic_1164.std_logic  lowaddr_tc_1;
        /**
         * Set when the low counter is at its last RAM index or rd_reset is set. It resets the low
         * count and, gated with rd_en, enables the high counter.
         */
        base_std_logic_1164.std_logic  lowaddr_rst;
        base_std_logic_1164.std_logic  highaddr_ce;
        base_std_logic_1164.std_logic_vector  highaddr_d;
        base_std_logic_1164.std_logic_vector  highaddr;

        virtex(ila_ram_readaddr module) {
            this.module = module;
            // Rounded up, so a product that is not a whole multiple of c_num_bits_per_ram counts the
            // partly used last RAM. With the defaults, 256 * 80 = 20480 bits and 20480 / 4096 = 5.
            num_rams = (module.c_data_depth * module.c_data_width + module.c_num_bits_per_ram - 1) / module.c_num_bits_per_ram;
            // The top index is max(depth2width(num_rams) - 1, 0), so lowaddr is at least one bit
            // wide even when depth2width(num_rams) is 0.
            lowaddr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range (cs_pro_package.maximum(cs_pro_package.depth2width(num_rams)-1,0),0,false)).init().resetNdx();
            lowaddr_inv = new base_std_logic_1164.std_logic();
            lowaddr_tc = new base_std_logic_1164.std_logic();
            lowaddr_tc_0 = new base_std_logic_1164.std_logic();
            lowaddr_tc_1 = new base_std_logic_1164.std_logic();
            lowaddr_rst = new base_std_logic_1164.std_logic();
            highaddr_ce = new base_std_logic_1164.std_logic();
            // Both highaddr nets take the address bits left over after the low part: depth2width
            // of the total bit count minus depth2width(num_rams).
            highaddr_d =(base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range (cs_pro_package.depth2width((module.c_data_depth * module.c_data_width))-cs_pro_package.depth2width(num_rams)-1,0,false)).init().resetNdx();
            highaddr = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range ((cs_pro_package.depth2width((module.c_data_depth * module.c_data_width))-cs_pro_package.depth2width(num_rams) - 1),0,false)).init().resetNdx();
        }

        /**
         * Every internal net is registered with the outer module, whichever branch later uses it.
         * implementStructure calls this before any module.getNet lookup on these nets.
         */
        private void addNets() {
            module.addNet("lowaddr",lowaddr);
            module.addNet("lowaddr_inv",lowaddr_inv);
            module.addNet("lowaddr_tc",lowaddr_tc);
            module.addNet("lowaddr_tc_0",lowaddr_tc_0);
            module.addNet("lowaddr_tc_1",lowaddr_tc_1);
            module.addNet("lowaddr_rst",lowaddr_rst);
            module.addNet("highaddr_ce",highaddr_ce);
            module.addNet("highaddr_d",highaddr_d);
            module.addNet("highaddr",highaddr);
        }

        /**
         * Creates a structural implementation for this module.
         */
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            // The nets must be registered before the getNet calls below, which look them up by
            // object.
            addNets();
            BaseSim baseSim0 = new BaseSim();
            baseSim0.setName("pldirv");
            baseSim0.setPlacementVersion(1);
            baseSim0.getPlaceInfo().applyVectorTemplate();
            module.addChildBaseSim(baseSim0);
            // Counter to keep track of the low address to the RAMs;
            // for each low address, corresponding RAM data is used.
            if (num_rams > 1) {
                // Each depth2width value from 1 to 8 builds its own decode of lowaddr equal to
                // num_rams - 1, combined with rd_reset into lowaddr_rst. Since the conditions test
                // one value for equality, at most one of these branches runs.
                if (cs_pro_package.depth2width(num_rams) == 1) {
                    // The LUT table is built from a one-hot vector of pow(2, num_rams - 1). For
                    // num_rams = 2 that is 2, so of the 2 bits only bit 1 is set, which matches
                    // lowaddr(0) = 1. The all-ones part joined to it supplies the table rows that
                    // take in rd_reset.
                    LUT2 i1_lut = new LUT2(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, (num_rams - 1)),
                                    2).resetNdx()))).resetNdx().tclone().c_concat("11")),
                            module.getNet(lowaddr.resetNdx().setNdx(0)),
                            module.getNet(module.rd_reset),
                            module.getNet(lowaddr_rst));
                    i1_lut.setName("i_ni_gt_1/i1/u_lut");
                    i1_lut.implement(targetDeviceFamily);
                    module.addChildSim(i1_lut);
                }

                // Two address bits give a 4-bit one-hot decode of lowaddr(1:0), joined with four
                // ones for rd_reset into the 8-entry LUT3 table. For num_rams = 3, pow(2, 2) = 4
                // sets bit 2, matching lowaddr = 2.
                if (cs_pro_package.depth2width(num_rams) == 2) {
                    LUT3 i2_lut = new LUT3(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, (num_rams - 1)),
                                    4).resetNdx()))).resetNdx().tclone().c_concat("1111")),
                            module.getNet(lowaddr.resetNdx().setNdx(0)),
                            module.getNet(lowaddr.resetNdx().setNdx(1)),
                            module.getNet(module.rd_reset),
                            module.getNet(lowaddr_rst));
                    i2_lut.setName("i_ni_gt_1/i2/u_lut");
                    i2_lut.implement(targetDeviceFamily);
                    module.addChildSim(i2_lut);
                }

                // Three address bits still fit in one LUT4, with rd_reset as the fourth input. For
                // num_rams = 5, pow(2, 4) = 16 sets bit 4 of the 8-bit decode, so lowaddr = 4 is
                // the last index.
                if (cs_pro_package.depth2width(num_rams) == 3) {
                    LUT4 i3_lut = new LUT4(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, (num_rams - 1)),
                                    8).resetNdx()))).resetNdx().tclone().c_concat("11111111")),
                            module.getNet(lowaddr.resetNdx().setNdx(0)),
                            module.getNet(lowaddr.resetNdx().setNdx(1)),
                            module.getNet(lowaddr.resetNdx().setNdx(2)),
                            module.getNet(module.rd_reset),
                            module.getNet(lowaddr_rst));
                    i3_lut.setName("i_ni_gt_1/i3/u_lut");
                    i3_lut.implement(targetDeviceFamily);
                    module.addChildSim(i3_lut);
                }

                // Four address bits fill a whole LUT4, so the match goes out on lowaddr_tc. A
                // second LUT2 adds rd_reset; its table 1110 is low only when both inputs are low,
                // which makes it an OR.
                if (cs_pro_package.depth2width(num_rams) == 4) {
                    LUT4 i4_lut_1 = new LUT4(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, (num_rams - 1)),
                                    16).resetNdx()))).resetNdx()),
                            module.getNet(lowaddr.resetNdx().setNdx(0)),
                            module.getNet(lowaddr.resetNdx().setNdx(1)),
                            module.getNet(lowaddr.resetNdx().setNdx(2)),
                            module.getNet(lowaddr.resetNdx().setNdx(3)),
                            module.getNet(lowaddr_tc));
                    i4_lut_1.setName("i_ni_gt_1/i4/u_lut_1");
                    i4_lut_1.implement(targetDeviceFamily);
                    module.addChildSim(i4_lut_1);
                    LUT2 i4_lut_2 = new LUT2(
                            Services.to_String("1110"),
                            module.getNet(lowaddr_tc),
                            module.getNet(module.rd_reset),
                            module.getNet(lowaddr_rst));
                    i4_lut_2.setName("i_ni_gt_1/i4/u_lut_2");
                    i4_lut_2.implement(targetDeviceFamily);
                    module.addChildSim(i4_lut_2);
                }

                // Five bits are split across two LUTs. lut_1 compares lowaddr(4:1) with (num_rams
                // - 1) / 2, and lut_2 checks lowaddr(0) against (num_rams - 1) % 2 together with
                // lowaddr_tc and rd_reset. For num_rams = 17 the last index is 16, giving 8 and 0.
                if (cs_pro_package.depth2width(num_rams) == 5) {
                    LUT4 i5_lut_1 = new LUT4(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, ((num_rams - 1) / 2)),
                                    16).resetNdx()))).resetNdx()),
                            module.getNet(lowaddr.resetNdx().setNdx(1)),
                            module.getNet(lowaddr.resetNdx().setNdx(2)),
                            module.getNet(lowaddr.resetNdx().setNdx(3)),
                            module.getNet(lowaddr.resetNdx().setNdx(4)),
                            module.getNet(lowaddr_tc));
                    i5_lut_1.setName("i_ni_gt_1/i5/u_lut_1");
                    i5_lut_1.implement(targetDeviceFamily);
                    module.addChildSim(i5_lut_1);
                    LUT3 i5_lut_2 = new LUT3(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, ((num_rams - 1) % 2)),
                                    2).resetNdx()))).resetNdx().tclone().c_concat("1111").tclone().concat("00")),
                            module.getNet(lowaddr.resetNdx().setNdx(0)),
                            module.getNet(lowaddr_tc),
                            module.getNet(module.rd_reset),
                            module.getNet(lowaddr_rst));
                    i5_lut_2.setName("i_ni_gt_1/i5/u_lut_2");
                    i5_lut_2.implement(targetDeviceFamily);
                    module.addChildSim(i5_lut_2);
                }

                // Six bits are split at bit 2. lut_1 decodes lowaddr(5:2) against (num_rams - 1) /
                // 4, and lut_2 decodes lowaddr(1:0) against (num_rams - 1) % 4 alongside
                // lowaddr_tc and rd_reset. For num_rams = 35 the last index is 34, giving 8 and 2.
                if (cs_pro_package.depth2width(num_rams) == 6) {
                    LUT4 i6_lut_1 = new LUT4(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, ((num_rams - 1) / 4)),
                                    16).resetNdx()))).resetNdx()),
                            module.getNet(lowaddr.resetNdx().setNdx(2)),
                            module.getNet(lowaddr.resetNdx().setNdx(3)),
                            module.getNet(lowaddr.resetNdx().setNdx(4)),
                            module.getNet(lowaddr.resetNdx().setNdx(5)),
                            module.getNet(lowaddr_tc));
                    i6_lut_1.setName("i_ni_gt_1/i6/u_lut_1");
                    i6_lut_1.implement(targetDeviceFamily);
                    module.addChildSim(i6_lut_1);
                    LUT4 i6_lut_2 = new LUT4(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, ((num_rams - 1) % 4)),
                                    4).resetNdx()))).resetNdx().tclone().c_concat("11111111").tclone().concat("0000")),
                            module.getNet(lowaddr.resetNdx().setNdx(0)),
                            module.getNet(lowaddr.resetNdx().setNdx(1)),
                            module.getNet(lowaddr_tc),
                            module.getNet(module.rd_reset),
                            module.getNet(lowaddr_rst));
                    i6_lut_2.setName("i_ni_gt_1/i6/u_lut_2");
                    i6_lut_2.implement(targetDeviceFamily);
                    module.addChildSim(i6_lut_2);
                }

                // Seven bits need three LUTs. lowaddr(6:3) compared with (num_rams - 1) / 8 drives
                // lowaddr_tc_1, lowaddr(2:0) compared with (num_rams - 1) % 8 drives lowaddr_tc_0,
                // and a third LUT joins the two with rd_reset.
                if (cs_pro_package.depth2width(num_rams) == 7) {
                    LUT4 i7_lut_1 = new LUT4(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, ((num_rams - 1) / 8)),
                                    16).resetNdx()))).resetNdx()),
                            module.getNet(lowaddr.resetNdx().setNdx(3)),
                            module.getNet(lowaddr.resetNdx().setNdx(4)),
                            module.getNet(lowaddr.resetNdx().setNdx(5)),
                            module.getNet(lowaddr.resetNdx().setNdx(6)),
                            module.getNet(lowaddr_tc_1));
                    i7_lut_1.setName("i_ni_gt_1/i7/u_lut_1");
                    i7_lut_1.implement(targetDeviceFamily);
                    module.addChildSim(i7_lut_1);
                    LUT3 i7_lut_2 = new LUT3(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, ((num_rams - 1) % 8)),
                                    8).resetNdx()))).resetNdx()),
                            module.getNet(lowaddr.resetNdx().setNdx(0)),
                            module.getNet(lowaddr.resetNdx().setNdx(1)),
                            module.getNet(lowaddr.resetNdx().setNdx(2)),
                            module.getNet(lowaddr_tc_0));
                    i7_lut_2.setName("i_ni_gt_1/i7/u_lut_2");
                    i7_lut_2.implement(targetDeviceFamily);
                    module.addChildSim(i7_lut_2);
                    // The table 11111000 over (lowaddr_tc_0, lowaddr_tc_1, rd_reset) sets rows 3
                    // to 7. So lowaddr_rst is high when both halves match or rd_reset is high.
                    LUT3 i7_lut_3 = new LUT3(
                            Services.to_String("11111000"),
                            module.getNet(lowaddr_tc_0),
                            module.getNet(lowaddr_tc_1),
                            module.getNet(module.rd_reset),
                            module.getNet(lowaddr_rst));
                    i7_lut_3.setName("i_ni_gt_1/i7/u_lut_3");
                    i7_lut_3.implement(targetDeviceFamily);
                    module.addChildSim(i7_lut_3);
                }

                // Eight bits are split evenly: lowaddr(7:4) is compared with (num_rams - 1) / 16
                // and lowaddr(3:0) with (num_rams - 1) % 16, then combined by the same 11111000
                // table. For num_rams = 200 the last index 199 gives 12 and 7.
                if (cs_pro_package.depth2width(num_rams) == 8) {
                    LUT4 i8_lut_1 = new LUT4(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, ((num_rams - 1) / 16)),
                                    16).resetNdx()))).resetNdx()),
                            module.getNet(lowaddr.resetNdx().setNdx(4)),
                            module.getNet(lowaddr.resetNdx().setNdx(5)),
                            module.getNet(lowaddr.resetNdx().setNdx(6)),
                            module.getNet(lowaddr.resetNdx().setNdx(7)),
                            module.getNet(lowaddr_tc_1));
                    i8_lut_1.setName("i_ni_gt_1/i8/u_lut_1");
                    i8_lut_1.implement(targetDeviceFamily);
                    module.addChildSim(i8_lut_1);
                    LUT4 i8_lut_2 = new LUT4(
                            Services.to_String(((Array)cs_pro_package.cs_to_bitvector(
                            (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().assign(
                                cs_pro_package.conv_std_logic_vector(
                                    Services.pow(2, ((num_rams - 1) % 16)),
                                    16).resetNdx()))).resetNdx()),
                            module.getNet(lowaddr.resetNdx().setNdx(0)),
                            module.getNet(lowaddr.resetNdx().setNdx(1)),
                            module.getNet(lowaddr.resetNdx().setNdx(2)),
                            module.getNet(lowaddr.resetNdx().setNdx(3)),
                            module.getNet(lowaddr_tc_0));
                    i8_lut_2.setName("i_ni_gt_1/i8/u_lut_2");
                    i8_lut_2.implement(targetDeviceFamily);
                    module.addChildSim(i8_lut_2);
                    LUT3 i8_lut_3 = new LUT3(
                            Services.to_String("11111000"),
                            module.getNet(lowaddr_tc_0),
                            module.getNet(lowaddr_tc_1),
                            module.getNet(module.rd_reset),
                            module.getNet(lowaddr_rst));
                    i8_lut_3.setName("i_ni_gt_1/i8/u_lut_3");
                    i8_lut_3.implement(targetDeviceFamily);
                    module.addChildSim(i8_lut_3);
                }

                // A one-bit low address needs no counter instance. The inverted bit is fed back
                // into an FDRE clocked by rd_clk and enabled by rd_en, so it alternates 0, 1, 0 on
                // enabled edges, and lowaddr_rst clears it.
                if (cs_pro_package.depth2width(num_rams) == 1) {
                    INV u_lowaddr_inv = new INV(
                            module.getNet(lowaddr.resetNdx().setNdx(0)),
                            module.getNet(lowaddr_inv));
                    u_lowaddr_inv.setName("i_ni_gt_1/ieq1/u_lowaddr_inv");
                    u_lowaddr_inv.implement(targetDeviceFamily);
                    module.addChildSim(u_lowaddr_inv);
                    FDRE u_lowaddr_0 = new FDRE(
                            module.getNet(lowaddr_inv),
                            module.getNet(module.rd_clk),
                            module.getNet(module.rd_en),
                            module.getNet(lowaddr_rst),
                            module.getNet(lowaddr.resetNdx().setNdx(0)));
                    u_lowaddr_0.setName("i_ni_gt_1/ieq1/u_lowaddr_0");
                    u_lowaddr_0.implement(targetDeviceFamily);
                    module.addChildSim(u_lowaddr_0);
                }

                // Every other width uses a counter instance of depth2width(num_rams) bits that
                // advances only while rd_en is high. Its r input takes lowaddr_rst, so the count
                // goes back after num_rams - 1 rather than running through every value of its
                // width.
                if (cs_pro_package.depth2width(num_rams) != 1) {
                    counter u_low_count = new counter();
                    u_low_count.setName("i_ni_gt_1/ine1/u_low_count");
                    try {
                        module.setParameter(u_low_count,"width",cs_pro_package.depth2width(num_rams));
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
                    }
                    module.addChild(u_low_count,targetDeviceFamily);
                    u_low_count.connectNet("r",module.getNet(lowaddr_rst));
                    u_low_count.connectNet("q",module.getNet(lowaddr.resetNdx()));
                    u_low_count.connectNet("ce",module.getNet(module.rd_en));
                    u_low_count.connectNet("c",module.getNet(module.rd_clk));
                    // Counter ports not connected above are given their default connections.
                    Module.defaultUnconnectedPorts(u_low_count);
                }

                // The table 1000 is high only when both inputs are high, so highaddr_ce is
                // lowaddr_rst gated by rd_en. The high counter therefore steps once per full pass
                // of the low counter; for num_rams = 5, that is once every five enabled reads.
                LUT2 i1_lut = new LUT2(
                        Services.to_String("1000"),
                        module.getNet(lowaddr_rst),
                        module.getNet(module.rd_en),
                        module.getNet(highaddr_ce));
                i1_lut.setName("i_ni_gt_1/u_highaddr_ce");
                i1_lut.implement(targetDeviceFamily);
                module.addChildSim(i1_lut);
                // Connect RD_ADDR to the lowaddr and highaddr counter values
                module.assign(module.getNet(module.rd_addr.resetNdx().setNdx(new Range (((Array)module.rd_addr).length() - 1,((Array)module.rd_addr).length() - ((Array)highaddr).length(),false))),module.getNet(highaddr.resetNdx()));
                // The low part is taken as a slice of lowaddr starting at bit 0, with exactly as
                // many bits as remain below highaddr in rd_addr.
                module.assign(module.getNet(module.rd_addr.resetNdx().setNdx(new Range (((Array)module.rd_addr).length() - ((Array)highaddr).length() - 1,0,false))),module.getNet(lowaddr.resetNdx().setNdx(new Range (((Array)module.rd_addr).length() - ((Array)highaddr).length() - 1,0,false))));
            }

            // A single RAM leaves no low address, so every enabled read advances the high counter
            // and rd_addr is its whole output. The lowaddr nets are still registered, but nothing
            // in this case drives them.
            if (num_rams == 1) {
                module.assign(module.getNet(highaddr_ce),module.getNet(module.rd_en));
                module.assign(module.getNet(module.rd_addr.resetNdx()),module.getNet(highaddr.resetNdx()));
            }

            // The high counter is built in every case and sized to highaddr. rd_reset clears it
            // directly, separately from the low counter's lowaddr_rst, and it steps only while
            // highaddr_ce is high.
            counter u_hc = new counter();
            u_hc.setName("u_hc");
            try {
                module.setParameter(u_hc,"width",((Array)highaddr).length());
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: "+e.getMessage());
            }
            module.addChild(u_hc,targetDeviceFamily);
            u_hc.connectNet("r",module.getNet(module.rd_reset));
            u_hc.connectNet("q",module.getNet(highaddr.resetNdx()));
            u_hc.connectNet("ce",module.getNet(highaddr_ce));
            u_hc.connectNet("c",module.getNet(module.rd_clk));
            Module.defaultUnconnectedPorts(u_hc);
        }
    }
}
