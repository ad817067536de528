package com.ellarel.ip.iba_plb;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class ila_package extends HdlPackage
{

    /**
     * The match type codes run from 0 to 7 in pairs, each plain form followed by its x variant.
     */
    public static final int gand_match_type = 0; 
    public static final int gandx_match_type = 1; 
    public static final int gor_match_type = 2; 
    public static final int gorx_match_type = 3; 
    public static final int var_match_type = 4; 
    public static final int varx_match_type = 5; 
    public static final int range_match_type = 6; 
    public static final int rangex_match_type = 7; 

    /**
     * The command codes run contiguously from 0x0 to 0x1f, and the m setup commands take 0x10
     * through 0x1f in order.
     */
    public static final int read_static_stat_cmd = 0x0; 
    public static final int read_dynamic_stat_cmd = 0x1; 
    public static final int read_data_cmd = 0x2; 
    public static final int read_tstamp_cmd = 0x3; 
    public static final int write_trig_setup_cmd = 0x4; 
    public static final int write_cap_ctrl_setup_cmd = 0x5; 
    public static final int write_enable_extcap_cmd = 0x6; 
    public static final int write_disable_extcap_cmd = 0x7; 
    public static final int write_arm_cmd = 0x8; 
    public static final int write_halt_cmd = 0x9; 
    public static final int write_reset_cmd = 0xa; 
    public static final int write_reset_dcm_cmd = 0xb; 
    public static final int reserved_0c_cmd = 0xc; 
    public static final int reserved_0d_cmd = 0xd; 
    public static final int reserved_0e_cmd = 0xe; 
    public static final int write_tseq_trigout = 0xf; 
    public static final int write_m0_setup_cmd = 0x10; 
    public static final int write_m1_setup_cmd = 0x11; 
    public static final int write_m2_setup_cmd = 0x12; 
    public static final int write_m3_setup_cmd = 0x13; 
    public static final int write_m4_setup_cmd = 0x14; 
    public static final int write_m5_setup_cmd = 0x15; 
    public static final int write_m6_setup_cmd = 0x16; 
    public static final int write_m7_setup_cmd = 0x17; 
    public static final int write_m8_setup_cmd = 0x18; 
    public static final int write_m9_setup_cmd = 0x19; 
    public static final int write_m10_setup_cmd = 0x1a; 
    public static final int write_m11_setup_cmd = 0x1b; 
    public static final int write_m12_setup_cmd = 0x1c; 
    public static final int write_m13_setup_cmd = 0x1d; 
    public static final int write_m14_setup_cmd = 0x1e; 
    public static final int write_m15_setup_cmd = 0x1f; 

    // Trigger sequencer output: 1 selects simple, 2 selects complex, anything else gives 0.
    public static base_std_logic_1164$std_logic_vector
    choose_tseq_option(final int select, final int simple, final int complex, final int cnt_width)
    {
        // The result starts as an unranged vector. Every branch below assigns into it, so the
        // returned value always holds cnt_width bits.
        final base_std_logic_1164$std_logic_vector
            active_trig_out_tmp__0 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()); 

        if ((select == 1))
        {
            // resetNdx is applied to the converted value before it is assigned, as it is in every
            // branch.
            active_trig_out_tmp__0.assign(cs_pro_package.conv_std_logic_vector(simple, cnt_width).resetNdx());            
        }
        else
        {

            if ((select == 2))
            {
                active_trig_out_tmp__0.assign(cs_pro_package.conv_std_logic_vector(complex, cnt_width).resetNdx());                
            }
            else
            {

                // Any select value other than 1 or 2, including 0 and negatives, yields an
                // all-zero vector of cnt_width bits.
                active_trig_out_tmp__0.assign(cs_pro_package.conv_std_logic_vector(0, cnt_width).resetNdx());                
            }
        }

        return active_trig_out_tmp__0;
    }

    /**
     * The offset must stay past the highest config bit used for commands. cfg_dout_bit is also
     * 0x3, so it shares its value with read_static_stat_cmd_bit.
     */
    public
    static final int control_cmd_offset = 0x3;
    public static final int cfg_clk_bit = 0x0; 
    public static final int cfg_din_bit = 0x1; 
    public static final int unused_bit = 0x2; 
    public static final int cfg_dout_bit = 0x3; 
        /**
         * Each command code is shifted up by control_cmd_offset so that it becomes a bit position
         * above the three config bits. For example, write_arm_cmd 0x8 becomes bit 0xb, and
         * write_m15_setup_cmd 0x1f becomes bit 0x22. Changing the offset or any command code moves
         * every derived bit.
         */
        public static final int read_static_stat_cmd_bit =
            (control_cmd_offset + read_static_stat_cmd);  
        public static final int read_dynamic_stat_cmd_bit =
            (control_cmd_offset + read_dynamic_stat_cmd);  
        public static final int read_data_cmd_bit = (control_cmd_offset + read_data_cmd);  
        public static final int read_tstamp_cmd_bit =
            (control_cmd_offset + read_tstamp_cmd);  
        public static final int write_trig_setup_cmd_bit =
            (control_cmd_offset + write_trig_setup_cmd);  
        public static final int write_cap_ctrl_setup_cmd_bit =
            (control_cmd_offset + write_cap_ctrl_setup_cmd);  
        public static final int write_enable_extcap_cmd_bit =
            (control_cmd_offset + write_enable_extcap_cmd);  
        public static final int write_disable_extcap_cmd_bit =
            (control_cmd_offset + write_disable_extcap_cmd);  
        public static final int write_arm_cmd_bit = (control_cmd_offset + write_arm_cmd);  
        public static final int write_halt_cmd_bit = (control_cmd_offset + write_halt_cmd);  
        public static final int write_reset_cmd_bit =
            (control_cmd_offset + write_reset_cmd);  
        public static final int write_reset_dcm_cmd_bit =
            (control_cmd_offset + write_reset_dcm_cmd);  
        public static final int reserved_0c_cmd_bit =
            (control_cmd_offset + reserved_0c_cmd);  
        public static final int reserved_0d_cmd_bit =
            (control_cmd_offset + reserved_0d_cmd);  
        public static final int reserved_0e_cmd_bit =
            (control_cmd_offset + reserved_0e_cmd);  
        public static final int write_tseq_trigout_bit =
            (control_cmd_offset + write_tseq_trigout);  
        public static final int write_m0_setup_cmd_bit =
            (control_cmd_offset + write_m0_setup_cmd);  
        public static final int write_m1_setup_cmd_bit =
            (control_cmd_offset + write_m1_setup_cmd);  
        public static final int write_m2_setup_cmd_bit =
            (control_cmd_offset + write_m2_setup_cmd);  
        public static final int write_m3_setup_cmd_bit =
            (control_cmd_offset + write_m3_setup_cmd);  
        public static final int write_m4_setup_cmd_bit =
            (control_cmd_offset + write_m4_setup_cmd);  
        public static final int write_m5_setup_cmd_bit =
            (control_cmd_offset + write_m5_setup_cmd);  
        public static final int write_m6_setup_cmd_bit =
            (control_cmd_offset + write_m6_setup_cmd);  
        public static final int write_m7_setup_cmd_bit =
            (control_cmd_offset + write_m7_setup_cmd);  
        public static final int write_m8_setup_cmd_bit =
            (control_cmd_offset + write_m8_setup_cmd);  
        public static final int write_m9_setup_cmd_bit =
            (control_cmd_offset + write_m9_setup_cmd);  
        public static final int write_m10_setup_cmd_bit =
            (control_cmd_offset + write_m10_setup_cmd);  
        public static final int write_m11_setup_cmd_bit =
            (control_cmd_offset + write_m11_setup_cmd);  
        public static final int write_m12_setup_cmd_bit =
            (control_cmd_offset + write_m12_setup_cmd);  
        public static final int write_m13_setup_cmd_bit =
            (control_cmd_offset + write_m13_setup_cmd);  
        public static final int write_m14_setup_cmd_bit =
            (control_cmd_offset + write_m14_setup_cmd);  
        public static final int write_m15_setup_cmd_bit =
            (control_cmd_offset + write_m15_setup_cmd);      
    /**
     * This constant is not referenced anywhere in this file.
     */
    public static final int ila_pro_data_delay = 0x9; 


    /**
     * This resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so
     * callers see an unchecked error.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Hashtable componentDefsH;
    /**
     * This builds the component table lazily on the first call and returns the same table
     * afterwards. The null check is not synchronized, so concurrent first calls can each build and
     * assign a table.
     */
    public static Hashtable componentDefsH()
    {
        if (componentDefsH == null)
        {
            // The table is assigned before the declare calls run, because each declare method
            // writes into componentDefsH directly. Without this the first put would throw a
            // NullPointerException.
            componentDefsH = new Hashtable();

            declare__ila_bram_flat();
            declare__ila_bram_single();
            declare__ila_cap_atc();
            declare__ila_cap_ctrl();
            declare__ila_cap_ctrl_addrgen();
            declare__ila_cap_storage();
            declare__ila_core();
            declare__ila_match();
            declare__ila_match_combo();
            declare__ila_match_count();
            declare__ila_match_gand();
            declare__ila_match_gandx();
            declare__ila_match_gor();
            declare__ila_match_gorx();
            declare__ila_match_range();
            declare__ila_match_var();
            declare__ila_ram_readaddr();
            declare__ila_reset_ctrl();
            declare__ila_srlc16e_break();
            declare__ila_status();
            declare__ila_trig_match();
            declare__ila_trigcond();
            declare__ila_trigcond_lut();
            declare__ila_trigger();
            declare__ila_trigseq_complex();
            declare__ila_trigseq_simple();
        }

        return componentDefsH;

    }
    /**
     * These cache the class objects used by PrecompiledType.get in the port fields below. Each one
     * is filled on first use through class$ when still null.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector; 
    
    private static final void
    declare__ila_bram_flat()
    {
        final Component component
            = new Component("ila_bram_flat",
                            HdlPackage.getComponentClass(
                                "com.ellarel.ip.iba_plb.ila_bram_flat"));
        // One ComponentField variable is reused for every field. Each field is added to the
        // component before the variable is reassigned, so the fields keep their declaration order.
        ComponentField field_tmp;

        // These defaults are the generic values recorded for this component. C_DATA_DEPTH and
        // C_DATA_WIDTH also size the port vectors further down, so they must be declared before
        // those ports are built.
        final int C_DEVICE_FAMILY = 0x0; 
        final int C_RAM_TYPE = 0x0; 
        final int C_NUM_BITS_PER_RAM = 0x1000; 
        final int C_MIN_ADDR_WIDTH = 0x8; 
        final int C_MAX_ADDR_WIDTH = 0xc; 
        final int C_DATA_DEPTH = 0x100; 
        final int C_DATA_WIDTH = 0x10; 
        field_tmp = new ComponentField
                (
                "c_device_family", 
                (PrecompiledType.get(int.class) ) 
                );
        field_tmp.setFlags(Field.Parameter);
        // Passing true to initData is used only for the integer generics here. The port fields
        // pass false.
        field_tmp.initData(C_DEVICE_FAMILY, true);
        component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "c_ram_type", 
            (PrecompiledType.get(int.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.initData(C_RAM_TYPE, true);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "c_num_bits_per_ram", 
            (PrecompiledType.get(int.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.initData(C_NUM_BITS_PER_RAM, true);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "c_min_addr_width", 
            (PrecompiledType.get(int.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.initData(C_MIN_ADDR_WIDTH, true);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "c_max_addr_width", 
            (PrecompiledType.get(int.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.initData(C_MAX_ADDR_WIDTH, true);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "c_data_depth", 
            (PrecompiledType.get(int.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.initData(C_DATA_DEPTH, true);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "c_data_width", 
            (PrecompiledType.get(int.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.initData(C_DATA_WIDTH, true);
            component.add(field_tmp);
            
            base_std_logic_1164$std_logic wr_clk_1 = (base_std_logic_1164$std_logic) 
            	((com.ellarel.xcc.rt.std.Enum) 
            	(new base_std_logic_1164$std_logic() )
            	).init(); 
            base_std_logic_1164$std_logic wr_en_1 = (base_std_logic_1164$std_logic) 
            	((com.ellarel.xcc.rt.std.Enum) 
            	(new base_std_logic_1164$std_logic() )
            	).init(); 
            // Write address is sized from depth only, one full word per address. This must agree
            // with the depth2width call used for rd_addr, or the two sides address different
            // spans.
            base_std_logic_1164$std_logic_vector wr_addr_1 = (base_std_logic_1164$std_logic_vector) 
            	((Array) 
            	(new base_std_logic_1164$std_logic_vector() )
            	).setRange(
				new Range 
					(cs_pro_package.depth2width(C_DATA_DEPTH) - 1, 0, false)
				).init().resetNdx(); 
            base_std_logic_1164$std_logic_vector wr_data_1 = (base_std_logic_1164$std_logic_vector) 
            	((Array) 
            	(new base_std_logic_1164$std_logic_vector() )
            	).setRange(
				new Range 
					(C_DATA_WIDTH - 1, 0, false)
				).init().resetNdx(); 
            base_std_logic_1164$std_logic rd_clk_1 = (base_std_logic_1164$std_logic) 
            	((com.ellarel.xcc.rt.std.Enum) 
            	(new base_std_logic_1164$std_logic() )
            	).init(); 
            base_std_logic_1164$std_logic rd_en_1 = (base_std_logic_1164$std_logic) 
            	((com.ellarel.xcc.rt.std.Enum) 
            	(new base_std_logic_1164$std_logic() )
            	).init(); 
            // Read address width comes from data width times depth, not depth alone, because reads
            // are one bit at a time. With C_DATA_WIDTH 0x10 and C_DATA_DEPTH 0x100 there are 4096
            // bits, so rd_addr is wider than wr_addr. Changing either constant moves both widths.
            base_std_logic_1164$std_logic_vector rd_addr_1 = (base_std_logic_1164$std_logic_vector) 
            	((Array) 
            	(new base_std_logic_1164$std_logic_vector() )
            	).setRange(
				new Range 
					(cs_pro_package.depth2width(C_DATA_WIDTH * C_DATA_DEPTH) - 1, 0, false)
				).init().resetNdx(); 
            // rd_data is a single std_logic and not a vector, matching the bit-wide read
            // addressing above.
            base_std_logic_1164$std_logic rd_data_1 = (base_std_logic_1164$std_logic) 
            	((com.ellarel.xcc.rt.std.Enum) 
            	(new base_std_logic_1164$std_logic() )
            	).init(); 

            
    field_tmp = new ComponentField
            (
            "wr_clk", 
            (PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) ) 
            );
            // Ports carry both the Parameter flag and the Port flag. setFlags is called once for
            // each flag.
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(wr_clk_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "wr_en", 
            (PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(wr_en_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "wr_addr", 
            (PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(wr_addr_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "wr_data", 
            (PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(wr_data_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "rd_clk", 
            (PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(rd_clk_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "rd_en", 
            (PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(rd_en_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "rd_addr", 
            (PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(rd_addr_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "rd_data", 
            (PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);
            // rd_data is the only field in this component marked Out. Every other port takes the
            // Parameter and Port flags alone.
            field_tmp.setFlags(ComponentField.Out);

            field_tmp.initData(rd_data_1, false);
            component.add(field_tmp);
        // The component is registered under the same name it was constructed with. Lookups by that
        // name depend on the two strings matching.
        componentDefsH.put("ila_bram_flat", component);
    }
}
