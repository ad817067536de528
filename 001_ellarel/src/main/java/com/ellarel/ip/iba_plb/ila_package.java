/*
 * Defines this package's shared constants and helpers. It holds integer codes for match-unit types
 * and commands, and derives each command's bit position by adding a fixed offset.
 * choose_tseq_option picks one of two integers and converts it to a vector. itostr turns an
 * integer into eight decimal characters. The rest is a lazily built Hashtable of component
 * declarations. componentDefsH() creates the table on first use and then runs every declare__
 * method. Each declare__ method builds one Component from int-valued generics and std_logic or
 * std_logic_vector ports and stores it under its own name. The declare__ methods write to the
 * static field directly, so they can run only after componentDefsH() has created the table.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.util.Hashtable;
import com.ellarel.xcc.rt.std.Enum;
import com.ellarel.xcc.rt.std.CharArray;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.std.Standard;

/**
 * Every member of this class is static, so it is used through the class name and never needs an
 * instance. The HdlPackage superclass supplies getComponentClass. Every declare__ method passes it
 * the fully qualified name of the class that shares the component's simple name in this package.
 * Some calls spell out the HdlPackage prefix and others call the inherited method without it. Both
 * forms reach the same static method.
 */
public class ila_package extends HdlPackage
{

    /**
     * Match-unit type codes run from 0 to 7 in pairs, with each name followed by an x variant one
     * higher. ila_core registers c_m0_type and c_m1_type with 3, the same number as
     * gorx_match_type. Its other fourteen c_mN_type generics get 0, the value of gand_match_type.
     * ila_match and ila_match_combo also default c_match_unit_type to 0. These are compile-time
     * constant expressions, so Java inlines them into any class that reads them. Changing a value
     * here means recompiling those readers as well.
     */
    public static final int gand_match_type = 0; 
    public static final int gandx_match_type = 1; 
    public static final int gor_match_type = 2; 
    public static final int gorx_match_type = 3; 
    /**
     * var_match_type and varx_match_type are 4 and 5. They sit between the grouped gand/gor codes
     * below them and the range codes above. ila_match_var and ila_match_range are the two
     * components declared below that carry the c_enable_transitions and mode names. The code does
     * not connect those components to these numbers, so keep the two independent unless the
     * components' own code says otherwise.
     */
    public static final int var_match_type = 4; 
    public static final int varx_match_type = 5; 
    /**
     * range_match_type (6) and rangex_match_type (7) are the two highest match-type codes. Every
     * code from 0 to 7 is taken, so a new type would need the value 8. The declare__ methods read
     * none of these constants; the only link to them is the literal 3 and 0 defaults noted for
     * ila_core.
     */
    public static final int range_match_type = 6; 
    public static final int rangex_match_type = 7; 

    /**
     * Command codes run from 0x0 to 0x1f with one name per value and none skipped. 0xc, 0xd and
     * 0xe are named reserved. The sixteen write_mN_setup_cmd codes fill 0x10 to 0x1f, so the code
     * for match unit N is 0x10 + N. Each code has a partner *_bit constant further down that adds
     * control_cmd_offset to it. Adding or renumbering a code here therefore also moves its bit
     * position, and that position must stay within the 35-bit control_in port that
     * declare__ila_core registers.
     */
    public static final int read_static_stat_cmd = 0x0; 
    public static final int read_dynamic_stat_cmd = 0x1; 
    public static final int read_data_cmd = 0x2; 
    public static final int read_tstamp_cmd = 0x3; 
    /**
     * The write commands start at 0x4. The four read commands take 0x0 to 0x3, so a code below 4
     * here is one of the read_* names. The order matters for the bit constants:
     * read_static_stat_cmd_bit is the lowest command bit, at 3, and write_trig_setup_cmd_bit is 3
     * + 4 = 7.
     */
    public static final int write_trig_setup_cmd = 0x4; 
    public static final int write_cap_ctrl_setup_cmd = 0x5; 
    public static final int write_enable_extcap_cmd = 0x6; 
    public static final int write_disable_extcap_cmd = 0x7; 
    public static final int write_arm_cmd = 0x8; 
    public static final int write_halt_cmd = 0x9; 
    /**
     * write_reset_cmd is 0xa = 10 and write_reset_dcm_cmd is 0xb = 11. Their bit positions below
     * come to 13 and 14.
     */
    public static final int write_reset_cmd = 0xa; 
    public static final int write_reset_dcm_cmd = 0xb; 
    /**
     * The three reserved codes 0xc, 0xd and 0xe still get bit constants below, at 15, 16 and 17.
     * The command bit range therefore has no holes from bit 3 up to bit 34.
     */
    public static final int reserved_0c_cmd = 0xc; 
    public static final int reserved_0d_cmd = 0xd; 
    public static final int reserved_0e_cmd = 0xe; 
    /**
     * Unlike its neighbours, this name has no _cmd suffix, and its bit constant below is
     * write_tseq_trigout_bit rather than a *_cmd_bit name. Its value, 0xf = 15, is the last code
     * before the match-unit setup block begins at 0x10.
     */
    public static final int write_tseq_trigout = 0xf; 
    /**
     * Worked example for the match-unit block: write_m5_setup_cmd is 0x15, which is 0x10 + 5 = 21.
     * write_m15_setup_cmd is 0x1f = 31, the highest command code in this class.
     */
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
    /**
     * 0x1f = 31 is the last command code. Adding control_cmd_offset gives 34, the top index of the
     * control_in vector registered for ila_core.
     */
    public static final int write_m15_setup_cmd = 0x1f; 

    // Trigger sequencer output: 1 selects simple, 2 selects complex, anything else gives 0.
    public static base_std_logic_1164.std_logic_vector
    choose_tseq_option(final int select, final int simple, final int complex, final int cnt_width)
    {
        // A new std_logic_vector is created on every call. Exactly one of the three branches below
        // assigns into it before it is returned. The method reads and writes no static field, so
        // it can be called before or after componentDefsH() without any effect on the component
        // table.
        final base_std_logic_1164.std_logic_vector
            active_trig_out_tmp__0 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()); 

        // select is compared only with the literals 1 and 2. Zero, negative numbers and anything
        // above 2 all fall through to the zero branch. Example: select 1 with simple 3, complex 5
        // and cnt_width 4 passes 3 and 4 to conv_std_logic_vector and never looks at complex.
        if ((select == 1))
        {
            active_trig_out_tmp__0.assign(cs_pro_package.conv_std_logic_vector(simple, cnt_width).resetNdx());            
        }
        else
        {

            // This test is reached only when select is not 1. Example: select 2 with simple 3,
            // complex 5 and cnt_width 4 passes 5 and 4 to conv_std_logic_vector. The simple
            // argument is ignored on this path.
            if ((select == 2))
            {
                active_trig_out_tmp__0.assign(cs_pro_package.conv_std_logic_vector(complex, cnt_width).resetNdx());                
            }
            else
            {

                // Both simple and complex are ignored here. The literal 0 is still converted with
                // the same cnt_width as on the other two paths, so the caller gets a vector built
                // the same way whichever branch ran.
                active_trig_out_tmp__0.assign(cs_pro_package.conv_std_logic_vector(0, cnt_width).resetNdx());                
            }
        }

        // The value returned is the local created at the top of the method. A caller that keeps it
        // and later calls the method again receives a different object, not an updated one.
        return active_trig_out_tmp__0;
    }

    /**
     * This offset is added to every command code to give its bit position, so the command bits
     * begin at 3. The bits below it, 0 to 2, are taken by cfg_clk_bit, cfg_din_bit and unused_bit.
     * Raising the offset would shift every *_bit constant up by the same amount. It would also
     * push the top one past 34, the highest index of ila_core's control_in port.
     */
    public
    static final int control_cmd_offset = 0x3;
    /**
     * Configuration signal bit positions are 0 to 3. cfg_dout_bit holds 3, the same number as
     * control_cmd_offset and so the same as read_static_stat_cmd_bit. The three cfg names and
     * unused_bit are plain literals and are not derived from the offset.
     */
    public static final int cfg_clk_bit = 0x0; 
    public static final int cfg_din_bit = 0x1; 
    public static final int unused_bit = 0x2; 
    public static final int cfg_dout_bit = 0x3; 
        /**
         * Each *_bit constant is control_cmd_offset plus the matching command code, so the command
         * bits follow the command order one for one. Example: read_static_stat_cmd_bit = 3 + 0x0 =
         * 3, read_dynamic_stat_cmd_bit = 3 + 0x1 = 4 and read_data_cmd_bit = 3 + 0x2 = 5.
         */
        public static final int read_static_stat_cmd_bit =
            (control_cmd_offset + read_static_stat_cmd);  
        public static final int read_dynamic_stat_cmd_bit =
            (control_cmd_offset + read_dynamic_stat_cmd);  
        public static final int read_data_cmd_bit = (control_cmd_offset + read_data_cmd);  
        /**
         * read_tstamp_cmd_bit = 3 + 3 = 6, the last of the read commands. write_trig_setup_cmd_bit
         * that follows is 3 + 4 = 7.
         */
        public static final int read_tstamp_cmd_bit =
            (control_cmd_offset + read_tstamp_cmd);  
        public static final int write_trig_setup_cmd_bit =
            (control_cmd_offset + write_trig_setup_cmd);  
        public static final int write_cap_ctrl_setup_cmd_bit =
            (control_cmd_offset + write_cap_ctrl_setup_cmd);  
        /**
         * The two external-capture bits come to 3 + 6 = 9 for enable and 3 + 7 = 10 for disable.
         * They are separate positions, not one bit with two states.
         */
        public static final int write_enable_extcap_cmd_bit =
            (control_cmd_offset + write_enable_extcap_cmd);  
        public static final int write_disable_extcap_cmd_bit =
            (control_cmd_offset + write_disable_extcap_cmd);  
        /**
         * write_arm_cmd_bit = 3 + 8 = 11 and write_halt_cmd_bit = 3 + 9 = 12.
         */
        public static final int write_arm_cmd_bit = (control_cmd_offset + write_arm_cmd);  
        public static final int write_halt_cmd_bit = (control_cmd_offset + write_halt_cmd);  
        public static final int write_reset_cmd_bit =
            (control_cmd_offset + write_reset_cmd);  
        /**
         * write_reset_dcm_cmd_bit = 3 + 0xb = 14. The three reserved bits that follow are 15, 16
         * and 17.
         */
        public static final int write_reset_dcm_cmd_bit =
            (control_cmd_offset + write_reset_dcm_cmd);  
        public static final int reserved_0c_cmd_bit =
            (control_cmd_offset + reserved_0c_cmd);  
        public static final int reserved_0d_cmd_bit =
            (control_cmd_offset + reserved_0d_cmd);  
        public static final int reserved_0e_cmd_bit =
            (control_cmd_offset + reserved_0e_cmd);  
        /**
         * write_tseq_trigout_bit = 3 + 0xf = 18, the last bit before the match-unit setup block.
         */
        public static final int write_tseq_trigout_bit =
            (control_cmd_offset + write_tseq_trigout);  
        /**
         * The sixteen match-unit setup bits run from 3 + 0x10 = 19 for unit 0 up to 3 + 0x1f = 34
         * for unit 15, so unit N sits at bit 19 + N. Example: write_m7_setup_cmd_bit = 3 + 0x17 =
         * 26.
         */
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
        /**
         * 34 is the highest bit any constant here names. The control_in port that
         * declare__ila_core registers has bounds 34 and 0, which is 35 positions and exactly
         * covers bits 0 through 34.
         */
        public static final int write_m15_setup_cmd_bit =
            (control_cmd_offset + write_m15_setup_cmd);      
    /**
     * ila_pro_data_delay is 9, but declare__ila_core registers c_data_delay with the local literal
     * 8 and does not read this constant. The two values do not depend on each other in this class.
     */
    public static final int ila_pro_data_delay = 0x9; 


    /**
     * The field stays null until componentDefsH() first runs. After that it maps each of the 26
     * component names to its Component. Every declare__ method ends with componentDefsH.put on
     * this field rather than on the method's result, so none of them may run before the field is
     * assigned. This class never sets the field back to null.
     */
    private static Hashtable componentDefsH;
    /**
     * Builds the table on the first call and returns the same Hashtable on every later call. The
     * null test is what makes the declare__ calls run only the first time, because the field is
     * non-null from then on.
     */
    public static Hashtable componentDefsH()
    {
        // A null field means no component has been declared yet. Once assigned, the field keeps
        // its table for the life of the class, so the body of this if runs only while it is still
        // null.
        if (componentDefsH == null)
        {
            // The table must exist before the declare__ calls. Each of them ends with
            // componentDefsH.put on this field and would throw NullPointerException if the
            // assignment came later.
            componentDefsH = new Hashtable();

            // Each call registers one component under a name distinct from all the others. No
            // entry overwrites another, and the order of these 26 calls does not change the final
            // mapping. A new component added here needs its own declare__ method that builds the
            // Component and puts it under a fresh name.
            declare__ila_bram_flat();
            declare__ila_bram_single();
            declare__ila_cap_atc();
            declare__ila_cap_ctrl();
            declare__ila_cap_ctrl_addrgen();
            declare__ila_cap_storage();
            // declare__ila_core is the largest entry, with 113 generics and 7 ports. Its
            // control_in width of 35 matches the span of the command bit constants above.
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

        // The method returns the field itself, not a copy. An entry that a caller puts or removes
        // is therefore seen by every later caller of componentDefsH().
        return componentDefsH;

    }
    
    /**
     * Registers ila_bram_flat with seven int generics and eight ports. The generic defaults are
     * held in local finals so that wr_addr and wr_data, the ports sized from them, use the same
     * numbers the generics carry. rd_addr is sized the same way.
     */
    private static final void
    declare__ila_bram_flat()
    {
        // The Component is named ila_bram_flat and bound to the class of the same simple name in
        // this package. The identical string is used as the table key at the end of the method,
        // and callers look the component up by that key.
        final Component component
            = new Component("ila_bram_flat",
                            HdlPackage.getComponentClass(
                                "com.ellarel.ip.iba_plb.ila_bram_flat"));
        // One ComponentField reference is reused for all fifteen fields. Each assignment creates a
        // new field object, sets its flags and data, and adds it to the component before the
        // reference moves on. A field therefore has to be added before the next new ComponentField
        // replaces the reference.
        ComponentField field_tmp;

        // Defaults in decimal: C_DEVICE_FAMILY and C_RAM_TYPE 0, C_NUM_BITS_PER_RAM 0x1000 = 4096,
        // C_MIN_ADDR_WIDTH 8, C_MAX_ADDR_WIDTH 0xc = 12, C_DATA_DEPTH 0x100 = 256 and C_DATA_WIDTH
        // 0x10 = 16.
        final int C_DEVICE_FAMILY = 0x0; 
        final int C_RAM_TYPE = 0x0; 
        final int C_NUM_BITS_PER_RAM = 0x1000; 
        final int C_MIN_ADDR_WIDTH = 0x8; 
        final int C_MAX_ADDR_WIDTH = 0xc; 
        final int C_DATA_DEPTH = 0x100; 
        // C_DATA_WIDTH times C_DATA_DEPTH is 16 × 256 = 4096, the same number as
        // C_NUM_BITS_PER_RAM. That product, not C_NUM_BITS_PER_RAM itself, is what sizes rd_addr
        // below.
        final int C_DATA_WIDTH = 0x10; 
        // Generics carry only the Parameter flag and an int value, with true as the second
        // initData argument. The ports further down add the Port flag and pass false.
        field_tmp = new ComponentField
                (
                "c_device_family", 
                (PrecompiledType.get(int.class) ) 
                );
        field_tmp.setFlags(Field.Parameter);
        field_tmp.initData(C_DEVICE_FAMILY, true);
        // Fields are added in declaration order. The seven generics come first, in the order
        // c_device_family, c_ram_type, c_num_bits_per_ram, c_min_addr_width, c_max_addr_width,
        // c_data_depth and c_data_width. The eight ports follow, each added right after its
        // initData call.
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
            
            // The initial port values are all built before any port field is created. Each scalar
            // is a separate new std_logic passed through init(), so no two ports share one value
            // object.
            base_std_logic_1164.std_logic wr_clk_1 = (base_std_logic_1164.std_logic) 
            	((com.ellarel.xcc.rt.std.Enum) 
            	(new base_std_logic_1164.std_logic() )
            	).init(); 
            base_std_logic_1164.std_logic wr_en_1 = (base_std_logic_1164.std_logic) 
            	((com.ellarel.xcc.rt.std.Enum) 
            	(new base_std_logic_1164.std_logic() )
            	).init(); 
            // wr_addr has bounds depth2width(C_DATA_DEPTH) - 1 and 0, with C_DATA_DEPTH 256.
            // Changing the depth default therefore resizes this port, while wr_data is unaffected.
            base_std_logic_1164.std_logic_vector wr_addr_1 = (base_std_logic_1164.std_logic_vector) 
            	((Array) 
            	(new base_std_logic_1164.std_logic_vector() )
            	).setRange(
				new Range 
					(cs_pro_package.depth2width(C_DATA_DEPTH) - 1, 0, false)
				).init().resetNdx(); 
            // wr_data has bounds C_DATA_WIDTH - 1 = 15 and 0, so it is 16 bits wide, one per data
            // bit.
            base_std_logic_1164.std_logic_vector wr_data_1 = (base_std_logic_1164.std_logic_vector) 
            	((Array) 
            	(new base_std_logic_1164.std_logic_vector() )
            	).setRange(
				new Range 
					(C_DATA_WIDTH - 1, 0, false)
				).init().resetNdx(); 
            base_std_logic_1164.std_logic rd_clk_1 = (base_std_logic_1164.std_logic) 
            	((com.ellarel.xcc.rt.std.Enum) 
            	(new base_std_logic_1164.std_logic() )
            	).init(); 
            base_std_logic_1164.std_logic rd_en_1 = (base_std_logic_1164.std_logic) 
            	((com.ellarel.xcc.rt.std.Enum) 
            	(new base_std_logic_1164.std_logic() )
            	).init(); 
            // rd_addr is sized from the product C_DATA_WIDTH * C_DATA_DEPTH = 4096 rather than
            // from the depth alone. Its width therefore follows the total bit count, while wr_addr
            // follows only the depth. Changing either default changes this width.
            base_std_logic_1164.std_logic_vector rd_addr_1 = (base_std_logic_1164.std_logic_vector) 
            	((Array) 
            	(new base_std_logic_1164.std_logic_vector() )
            	).setRange(
				new Range 
					(cs_pro_package.depth2width(C_DATA_WIDTH * C_DATA_DEPTH) - 1, 0, false)
				).init().resetNdx(); 
            // rd_data is a single std_logic while wr_data is a 16-bit vector, so the read side of
            // this declaration is one bit wide.
            base_std_logic_1164.std_logic rd_data_1 = (base_std_logic_1164.std_logic) 
            	((com.ellarel.xcc.rt.std.Enum) 
            	(new base_std_logic_1164.std_logic() )
            	).init(); 

            
    // wr_clk through rd_addr get no Out flag. Seven of the eight ports are therefore inputs, and
    // rd_data alone is an output.
    field_tmp = new ComponentField
            (
            "wr_clk", 
            (PrecompiledType.get(base_std_logic_1164.std_logic.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            // Port values are passed with false as the second initData argument, unlike the int
            // generics above, which pass true. The same split between int values and std_logic or
            // std_logic_vector values holds in every declare__ method below.
            field_tmp.initData(wr_clk_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "wr_en", 
            (PrecompiledType.get(base_std_logic_1164.std_logic.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(wr_en_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "wr_addr", 
            (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(wr_addr_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "wr_data", 
            (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(wr_data_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "rd_clk", 
            (PrecompiledType.get(base_std_logic_1164.std_logic.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(rd_clk_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "rd_en", 
            (PrecompiledType.get(base_std_logic_1164.std_logic.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(rd_en_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "rd_addr", 
            (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);

            field_tmp.initData(rd_addr_1, false);
            component.add(field_tmp);
    field_tmp = new ComponentField
            (
            "rd_data", 
            (PrecompiledType.get(base_std_logic_1164.std_logic.class) ) 
            );
            field_tmp.setFlags(Field.Parameter);
            field_tmp.setFlags(Field.Port);
            // rd_data is the only port of ila_bram_flat that also receives ComponentField.Out.
            field_tmp.setFlags(ComponentField.Out);

            field_tmp.initData(rd_data_1, false);
            component.add(field_tmp);
        // The key matches the Component's own name. componentDefsH() callers find this declaration
        // under that key.
        componentDefsH.put("ila_bram_flat", component);
    }
    /**
     * Registers ila_bram_single with five int generics and fourteen ports. The ports fall into two
     * sides, A and B, each with clock, write enable, enable, reset, address, data in and data out.
     */
    private static final void declare__ila_bram_single() {
      Component component = new Component(
        "ila_bram_single",
        HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_bram_single"));
      {
        // Each generic is built in its own block so that value, field and the generic local can be
        // reused in the next block. Assigning value to a second int local only copies the number.
        int value = 0;
        int c_ram_type = value;
      
        ComponentField field = new ComponentField("c_ram_type",
          PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(c_ram_type, true);
        component.add(field);
      }
      {
        // Address widths default to 9 for both sides and data widths to 8. c_ram_type, in the
        // first block, defaults to 0.
        int value = 9;
        int c_a_addr_width = value;
      
        ComponentField field = new ComponentField("c_a_addr_width",
          PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(c_a_addr_width, true);
        component.add(field);
      }
      {
        int value = 9;
        int c_b_addr_width = value;
      
        ComponentField field = new ComponentField("c_b_addr_width",
          PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(c_b_addr_width, true);
        component.add(field);
      }
      {
        int value = 8;
        int c_a_data_width = value;
      
        ComponentField field = new ComponentField("c_a_data_width",
          PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(c_a_data_width, true);
        component.add(field);
      }
      {
        int value = 8;
        int c_b_data_width = value;
      
        ComponentField field = new ComponentField("c_b_data_width",
          PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(c_b_data_width, true);
        component.add(field);
      }
      // The port values take the names value and value0 to value12. The int locals named value
      // were confined to the blocks above, so this value is a new std_logic variable, not a reuse
      // of the earlier int.
      base_std_logic_1164.std_logic value =
        (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic clka = value;
      base_std_logic_1164.std_logic value0 =
        (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic wea = value0;
      base_std_logic_1164.std_logic value1 =
        (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic ena = value1;
      base_std_logic_1164.std_logic value2 =
        (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic rsta = value2;
      // addra gets its bounds from the literals 9-1 and 0 rather than from c_a_addr_width, whose
      // block has already closed. If a generic default changes, these literals must change with
      // it. The same holds for dia and doa on side A and for addrb, dib and dob on side B.
      base_std_logic_1164.std_logic_vector value3 =
        (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange
          (new Range(9-1,0, false)).init().resetNdx();
      base_std_logic_1164.std_logic_vector addra = value3;
      base_std_logic_1164.std_logic_vector value4 =
        (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange
          (new Range(8-1,0, false)).init().resetNdx();
      base_std_logic_1164.std_logic_vector dia = value4;
      base_std_logic_1164.std_logic_vector value5 =
        (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange
          (new Range(8-1,0, false)).init().resetNdx();
      // doa has the same 8-bit range as dia and is side A's only output.
      base_std_logic_1164.std_logic_vector doa = value5;
      base_std_logic_1164.std_logic value6 =
        (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
      // Side B's values mirror side A's exactly: clkb, web, enb and rstb are single bits, addrb is
      // 9 bits, and dib and dob are 8 bits each.
      base_std_logic_1164.std_logic clkb = value6;
      base_std_logic_1164.std_logic value7 =
        (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic web = value7;
      base_std_logic_1164.std_logic value8 =
        (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic enb = value8;
      base_std_logic_1164.std_logic value9 =
        (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic rstb = value9;
      base_std_logic_1164.std_logic_vector value10 =
        (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange
          (new Range(9-1,0, false)).init().resetNdx();
      base_std_logic_1164.std_logic_vector addrb = value10;
      base_std_logic_1164.std_logic_vector value11 =
        (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange
          (new Range(8-1,0, false)).init().resetNdx();
      base_std_logic_1164.std_logic_vector dib = value11;
      base_std_logic_1164.std_logic_vector value12 =
        (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange
          (new Range(8-1,0, false)).init().resetNdx();
      base_std_logic_1164.std_logic_vector dob = value12;
      {
        // The port blocks follow the order of the values above: clka, wea, ena, rsta, addra, dia
        // and doa for side A, then the same seven for side B.
        base_std_logic_1164.std_logic arg = clka;
      
        ComponentField field = new ComponentField("clka",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic arg = wea;
      
        ComponentField field = new ComponentField("wea",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic arg = ena;
      
        ComponentField field = new ComponentField("ena",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic arg = rsta;
      
        ComponentField field = new ComponentField("rsta",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic_vector arg = addra;
      
        ComponentField field = new ComponentField("addra",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic_vector arg = dia;
      
        ComponentField field = new ComponentField("dia",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic_vector arg = doa;
      
        ComponentField field = new ComponentField("doa",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        // doa receives the Out flag. On side B only dob does, so this component has exactly two
        // outputs.
        field.setFlags(ComponentField.Out);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic arg = clkb;
      
        ComponentField field = new ComponentField("clkb",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic arg = web;
      
        ComponentField field = new ComponentField("web",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic arg = enb;
      
        ComponentField field = new ComponentField("enb",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic arg = rstb;
      
        ComponentField field = new ComponentField("rstb",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic_vector arg = addrb;
      
        ComponentField field = new ComponentField("addrb",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic_vector arg = dib;
      
        ComponentField field = new ComponentField("dib",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164.std_logic_vector arg = dob;
      
        ComponentField field = new ComponentField("dob",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(arg, false);
        component.add(field);
      }
      // The component is stored under ila_bram_single, the same string given to the Component
      // constructor.
      componentDefsH.put("ila_bram_single", component);
    }

    //SymTabEntries Declarations
    private static final void declare__ila_cap_atc()
    {
        // Registers ila_cap_atc with five int generics and eleven ports. A single int variable is
        // reassigned at the start of each generic block and then passed to initData.
        Component theComp = new Component("ila_cap_atc",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_cap_atc"));
        // All five generic blocks share this variable. Each block overwrites it first, so an
        // earlier generic's value never carries into a later one. After the last block it holds
        // c_atc_m's 0.
        int value;
        {
            value = (int)(0);
            ComponentField cf = new ComponentField("c_device_family", PrecompiledType.get(int.class));
            cf.setFlags(Field.Parameter);
            cf.initData(value, true);
            theComp.add(cf);
        }
        {
            // c_data_width defaults to 19 and c_atc_w to 20. Both are plain literals here; neither
            // is computed from the other. c_atc_flop is 1 and c_device_family and c_atc_m are 0.
            value = (int)(19);
            ComponentField cf = new ComponentField("c_data_width", PrecompiledType.get(int.class));
            cf.setFlags(Field.Parameter);
            cf.initData(value, true);
            theComp.add(cf);
        }
        {
            value = (int)(1);
            ComponentField cf = new ComponentField("c_atc_flop", PrecompiledType.get(int.class));
            cf.setFlags(Field.Parameter);
            cf.initData(value, true);
            theComp.add(cf);
        }
        {
            value = (int)(20);
            ComponentField cf = new ComponentField("c_atc_w", PrecompiledType.get(int.class));
            cf.setFlags(Field.Parameter);
            cf.initData(value, true);
            theComp.add(cf);
        }
        {
            value = (int)(0);
            ComponentField cf = new ComponentField("c_atc_m", PrecompiledType.get(int.class));
            cf.setFlags(Field.Parameter);
            cf.initData(value, true);
            theComp.add(cf);
        }
        {
            // Each port gets its own block with a fresh std_logic or vector value, so no two
            // fields share a value object.
            base_std_logic_1164.std_logic sigValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            ComponentField cf = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164.std_logic sigValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            ComponentField cf = new ComponentField("wr_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            // wr_data uses the literal 19 for its bounds, 18 and 0, repeating c_data_width's
            // default. It does not read the value variable, which by this point holds c_atc_m's 0.
            // A change to the c_data_width default must also be made here.
            base_std_logic_1164.std_logic_vector vecValue = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(19-1,0,false)).init().resetNdx();
            ComponentField cf = new ComponentField("wr_data", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.initData(vecValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164.std_logic sigValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            ComponentField cf = new ComponentField("wr_trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164.std_logic sigValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            ComponentField cf = new ComponentField("atc_clkin", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164.std_logic sigValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            // atc_rdy and atc_enable are the only outputs of this component. wr_clk, wr_reset,
            // wr_data, wr_trigger, atc_clkin and all four cfg_* ports are inputs.
            ComponentField cf = new ComponentField("atc_rdy", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.setFlags(ComponentField.Out);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164.std_logic sigValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            ComponentField cf = new ComponentField("atc_enable", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.setFlags(ComponentField.Out);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164.std_logic sigValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            ComponentField cf = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164.std_logic sigValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            ComponentField cf = new ComponentField("cfg_enable", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164.std_logic sigValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            ComponentField cf = new ComponentField("cfg_disable", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            // cfg_rstdcm is the last field added. This component declares no cfg_din or cfg_dout
            // port, only the four cfg_* inputs cfg_clk, cfg_enable, cfg_disable and cfg_rstdcm.
            base_std_logic_1164.std_logic sigValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            ComponentField cf = new ComponentField("cfg_rstdcm", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cf.setFlags(Field.Parameter);
            cf.setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        // The component is stored under ila_cap_atc, matching its Component name.
        componentDefsH.put("ila_cap_atc", theComp);
    }

  // Declare Components
  private static final void declare__ila_cap_ctrl () {
    
    // Create Component: ila_cap_ctrl
    Component c = new Component("ila_cap_ctrl",
       HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_cap_ctrl"));
    
    // Generics/Parameters
    
      // c_core_type : Integer
      int init_c_core_type = 2;
      // ila_cap_ctrl gets seven int generics and twenty-two ports. Only c_data_depth feeds a port
      // width: cap_wr_addr and cap_num_samples are both sized from init_c_data_depth.
      ComponentField c_core_type = new ComponentField("c_core_type", PrecompiledType.get(int.class));
      c_core_type.setFlags(Field.Parameter);
      c_core_type.initData(init_c_core_type,true); 
      c.add(c_core_type);

      // c_srl16_type : Integer
      int init_c_srl16_type = 2;
      // The other generic defaults are c_srl16_type 2, c_use_rpm 0, c_use_gap 0, c_timestamp_type
      // 2 and c_tseq_type 0. c_core_type, above, is also 2. None of them sizes a port.
      ComponentField c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      c_srl16_type.setFlags(Field.Parameter);
      c_srl16_type.initData(init_c_srl16_type,true); 
      c.add(c_srl16_type);

      // c_use_rpm : Integer
      int init_c_use_rpm = 0;
      ComponentField c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
      c_use_rpm.setFlags(Field.Parameter);
      c_use_rpm.initData(init_c_use_rpm,true); 
      c.add(c_use_rpm);

      // c_use_gap : Integer
      int init_c_use_gap = 0;
      ComponentField c_use_gap = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
      c_use_gap.setFlags(Field.Parameter);
      c_use_gap.initData(init_c_use_gap,true); 
      c.add(c_use_gap);

      // c_timestamp_type : Integer
      int init_c_timestamp_type = 2;
      ComponentField c_timestamp_type = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
      c_timestamp_type.setFlags(Field.Parameter);
      c_timestamp_type.initData(init_c_timestamp_type,true); 
      c.add(c_timestamp_type);

      // c_tseq_type : Integer
      int init_c_tseq_type = 0;
      ComponentField c_tseq_type = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
      c_tseq_type.setFlags(Field.Parameter);
      c_tseq_type.initData(init_c_tseq_type,true); 
      c.add(c_tseq_type);

      // c_data_depth : Integer
      int init_c_data_depth = 512 ;
      // c_data_depth's default of 512 is the only generic value read again below. Both cap_wr_addr
      // and cap_num_samples take depth2width(512) - 1 as their upper bound, so the two always have
      // the same width. Change the default here and both follow.
      ComponentField c_data_depth = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
      c_data_depth.setFlags(Field.Parameter);
      c_data_depth.initData(init_c_data_depth,true); 
      c.add(c_data_depth);

    
    
    // Ports
    
      // clk : In Std_Logic
      base_std_logic_1164.std_logic init_clk =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      // The port list starts here. Ports whose comment says In get only Parameter and Port, while
      // the Out ones also get ComponentField.Out.
      ComponentField clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      clk.setFlags(Field.Parameter);
      clk.setFlags(Field.Port);
      clk.initData(init_clk, false);
      c.add(clk);
      
      // reset : In Std_Logic_Vector(1 downto 0)
      base_std_logic_1164.std_logic_vector init_reset =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
          setRange(new Range(1, 0, false)).init().resetNdx();
      
      // reset is a 2-bit vector here, with bounds 1 and 0. ila_cap_ctrl_addrgen and
      // ila_match_count declare reset as a single std_logic instead.
      ComponentField reset = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      reset.setFlags(Field.Parameter);
      reset.setFlags(Field.Port);
      reset.initData(init_reset, false);
      c.add(reset);
      
      // trigger_in : In Std_Logic
      base_std_logic_1164.std_logic init_trigger_in =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField trigger_in = new ComponentField("trigger_in", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      trigger_in.setFlags(Field.Parameter);
      trigger_in.setFlags(Field.Port);
      trigger_in.initData(init_trigger_in, false);
      c.add(trigger_in);
      
      // tstamp_in : In Std_Logic
      base_std_logic_1164.std_logic init_tstamp_in =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField tstamp_in = new ComponentField("tstamp_in", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      tstamp_in.setFlags(Field.Parameter);
      tstamp_in.setFlags(Field.Port);
      tstamp_in.initData(init_tstamp_in, false);
      c.add(tstamp_in);
      
      // capture_in : In Std_Logic
      base_std_logic_1164.std_logic init_capture_in =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField capture_in = new ComponentField("capture_in", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      capture_in.setFlags(Field.Parameter);
      capture_in.setFlags(Field.Port);
      capture_in.initData(init_capture_in, false);
      c.add(capture_in);
      
      // rewind_in : In Std_Logic
      base_std_logic_1164.std_logic init_rewind_in =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField rewind_in = new ComponentField("rewind_in", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      rewind_in.setFlags(Field.Parameter);
      rewind_in.setFlags(Field.Port);
      rewind_in.initData(init_rewind_in, false);
      c.add(rewind_in);
      
      // cap_wr_en : Out Std_Logic
      base_std_logic_1164.std_logic init_cap_wr_en =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      // cap_wr_en through cap_done are ten outputs in a row. Every port before and after that run
      // is an input.
      ComponentField cap_wr_en = new ComponentField("cap_wr_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cap_wr_en.setFlags(Field.Parameter);
      cap_wr_en.setFlags(Field.Port);
      cap_wr_en.setFlags(ComponentField.Out);
      cap_wr_en.initData(init_cap_wr_en, false);
      c.add(cap_wr_en);
      
      // cap_wr_addr : Out Std_Logic_Vector(depth2width(c_data_depth) - 1 downto 0)
      base_std_logic_1164.std_logic_vector init_cap_wr_addr =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
          setRange(new Range((cs_pro_package.depth2width(init_c_data_depth) - 1), 0, false)).init().resetNdx();
      
      ComponentField cap_wr_addr = new ComponentField("cap_wr_addr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      cap_wr_addr.setFlags(Field.Parameter);
      cap_wr_addr.setFlags(Field.Port);
      cap_wr_addr.setFlags(ComponentField.Out);
      cap_wr_addr.initData(init_cap_wr_addr, false);
      c.add(cap_wr_addr);
      
      // cap_trigger_out : Out Std_Logic
      base_std_logic_1164.std_logic init_cap_trigger_out =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField cap_trigger_out = new ComponentField("cap_trigger_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cap_trigger_out.setFlags(Field.Parameter);
      cap_trigger_out.setFlags(Field.Port);
      cap_trigger_out.setFlags(ComponentField.Out);
      cap_trigger_out.initData(init_cap_trigger_out, false);
      c.add(cap_trigger_out);
      
      // cap_ext_trigout : Out Std_Logic
      base_std_logic_1164.std_logic init_cap_ext_trigout =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField cap_ext_trigout = new ComponentField("cap_ext_trigout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cap_ext_trigout.setFlags(Field.Parameter);
      cap_ext_trigout.setFlags(Field.Port);
      cap_ext_trigout.setFlags(ComponentField.Out);
      cap_ext_trigout.initData(init_cap_ext_trigout, false);
      c.add(cap_ext_trigout);
      
      // cap_tstamp_out : Out Std_Logic
      base_std_logic_1164.std_logic init_cap_tstamp_out =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField cap_tstamp_out = new ComponentField("cap_tstamp_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cap_tstamp_out.setFlags(Field.Parameter);
      cap_tstamp_out.setFlags(Field.Port);
      cap_tstamp_out.setFlags(ComponentField.Out);
      cap_tstamp_out.initData(init_cap_tstamp_out, false);
      c.add(cap_tstamp_out);
      
      // cap_gap_out : Out Std_Logic
      base_std_logic_1164.std_logic init_cap_gap_out =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField cap_gap_out = new ComponentField("cap_gap_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cap_gap_out.setFlags(Field.Parameter);
      cap_gap_out.setFlags(Field.Port);
      cap_gap_out.setFlags(ComponentField.Out);
      cap_gap_out.initData(init_cap_gap_out, false);
      c.add(cap_gap_out);
      
      // cap_rewind_out : Out Std_Logic
      base_std_logic_1164.std_logic init_cap_rewind_out =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField cap_rewind_out = new ComponentField("cap_rewind_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cap_rewind_out.setFlags(Field.Parameter);
      cap_rewind_out.setFlags(Field.Port);
      cap_rewind_out.setFlags(ComponentField.Out);
      cap_rewind_out.initData(init_cap_rewind_out, false);
      c.add(cap_rewind_out);
      
      // cap_state : Out Std_Logic_Vector(1 downto 0)
      base_std_logic_1164.std_logic_vector init_cap_state =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
          setRange(new Range(1, 0, false)).init().resetNdx();
      
      // cap_state is a 2-bit output. ila_status declares a 2-bit cap_state of its own, but flags
      // it as an input there.
      ComponentField cap_state = new ComponentField("cap_state", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      cap_state.setFlags(Field.Parameter);
      cap_state.setFlags(Field.Port);
      cap_state.setFlags(ComponentField.Out);
      cap_state.initData(init_cap_state, false);
      c.add(cap_state);
      
      // cap_num_samples : Out Std_Logic_Vector(depth2width(c_data_depth) - 1 downto 0)
      base_std_logic_1164.std_logic_vector init_cap_num_samples =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
          setRange(new Range((cs_pro_package.depth2width(init_c_data_depth) - 1), 0, false)).init().resetNdx();
      
      ComponentField cap_num_samples = new ComponentField("cap_num_samples", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      cap_num_samples.setFlags(Field.Parameter);
      cap_num_samples.setFlags(Field.Port);
      cap_num_samples.setFlags(ComponentField.Out);
      cap_num_samples.initData(init_cap_num_samples, false);
      c.add(cap_num_samples);
      
      // cap_done : Out Std_Logic
      base_std_logic_1164.std_logic init_cap_done =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField cap_done = new ComponentField("cap_done", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cap_done.setFlags(Field.Parameter);
      cap_done.setFlags(Field.Port);
      cap_done.setFlags(ComponentField.Out);
      cap_done.initData(init_cap_done, false);
      c.add(cap_done);
      
      // cfg_clk : In Std_Logic
      base_std_logic_1164.std_logic init_cfg_clk =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cfg_clk.setFlags(Field.Parameter);
      cfg_clk.setFlags(Field.Port);
      cfg_clk.initData(init_cfg_clk, false);
      c.add(cfg_clk);
      
      // cfg_en : In Std_Logic
      base_std_logic_1164.std_logic init_cfg_en =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cfg_en.setFlags(Field.Parameter);
      cfg_en.setFlags(Field.Port);
      cfg_en.initData(init_cfg_en, false);
      c.add(cfg_en);
      
      // cfg_en_vec : In Std_Logic_Vector(15 downto 0)
      base_std_logic_1164.std_logic_vector init_cfg_en_vec =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
          setRange(new Range(15, 0, false)).init().resetNdx();
      
      // cfg_en_vec is 16 bits, with bounds 15 and 0. It sits alongside the two single enables
      // cfg_en_16_0 and cfg_en_16_1.
      ComponentField cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      cfg_en_vec.setFlags(Field.Parameter);
      cfg_en_vec.setFlags(Field.Port);
      cfg_en_vec.initData(init_cfg_en_vec, false);
      c.add(cfg_en_vec);
      
      // cfg_en_16_0 : In Std_Logic
      base_std_logic_1164.std_logic init_cfg_en_16_0 =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField cfg_en_16_0 = new ComponentField("cfg_en_16_0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cfg_en_16_0.setFlags(Field.Parameter);
      cfg_en_16_0.setFlags(Field.Port);
      cfg_en_16_0.initData(init_cfg_en_16_0, false);
      c.add(cfg_en_16_0);
      
      // cfg_en_16_1 : In Std_Logic
      base_std_logic_1164.std_logic init_cfg_en_16_1 =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      ComponentField cfg_en_16_1 = new ComponentField("cfg_en_16_1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cfg_en_16_1.setFlags(Field.Parameter);
      cfg_en_16_1.setFlags(Field.Port);
      cfg_en_16_1.initData(init_cfg_en_16_1, false);
      c.add(cfg_en_16_1);
      
      // cfg_din : In Std_Logic
      base_std_logic_1164.std_logic init_cfg_din =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      
      // cfg_din is the last port added. This component declares no cfg_dout.
      ComponentField cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cfg_din.setFlags(Field.Parameter);
      cfg_din.setFlags(Field.Port);
      cfg_din.initData(init_cfg_din, false);
      c.add(cfg_din);
      
    
    
    // The component is stored under ila_cap_ctrl, matching its Component name.
    componentDefsH.put("ila_cap_ctrl", c);
  }

    /**
     * Registers ila_cap_ctrl_addrgen with five int generics and sixteen ports, six of them
     * outputs. The generic locals are declared outside their blocks and stay in scope, so
     * c_data_depth can be read again when the wcnt and cap_addr widths are computed.
     */
    private static final void declare__ila_cap_ctrl_addrgen() {
        Component comp = new Component("ila_cap_ctrl_addrgen", 
                                     HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_cap_ctrl_addrgen"));
        // add parameter
        int c_core_type = 2;
        {
            ComponentField elem = new ComponentField("c_core_type", 
                            PrecompiledType.get(int.class));
            elem.setFlags(Field.Parameter);
            elem.initData(c_core_type, true);
            comp.add(elem);
        }
        // add parameter
        int c_srl16_type = 2;
        {
            ComponentField elem = new ComponentField("c_srl16_type", 
                            PrecompiledType.get(int.class));
            elem.setFlags(Field.Parameter);
            elem.initData(c_srl16_type, true);
            comp.add(elem);
        }
        // add parameter
        int c_use_rpm = 0;
        {
            ComponentField elem = new ComponentField("c_use_rpm", 
                            PrecompiledType.get(int.class));
            elem.setFlags(Field.Parameter);
            elem.initData(c_use_rpm, true);
            comp.add(elem);
        }
        // add parameter
        int c_tseq_type = 0;
        {
            ComponentField elem = new ComponentField("c_tseq_type", 
                            PrecompiledType.get(int.class));
            elem.setFlags(Field.Parameter);
            elem.initData(c_tseq_type, true);
            comp.add(elem);
        }
        // add parameter
        int c_data_depth = 512;
        {
            ComponentField elem = new ComponentField("c_data_depth", 
                            PrecompiledType.get(int.class));
            elem.setFlags(Field.Parameter);
            elem.initData(c_data_depth, true);
            comp.add(elem);
        }
        // All initial port values are created up front, one per port, in the order the port blocks
        // below use them.
        base_std_logic_1164.std_logic clk_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic reset_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic trigger_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic rewind_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic scnt_ce_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic scnt_reset_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic scnt_cmp_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        // wcnt and cap_addr share the bound depth2width(c_data_depth) - 1, with c_data_depth 512.
        // That is the same default and formula ila_cap_ctrl uses for cap_wr_addr, so the two
        // components' address widths agree.
        base_std_logic_1164.std_logic_vector wcnt_init = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                new Range((cs_pro_package.depth2width(c_data_depth) - 1), 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic wcnt_ce_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic wcnt_hcmp_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic wcnt_lcmp_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic_vector cap_addr_init = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                new Range((cs_pro_package.depth2width(c_data_depth) - 1), 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic cfg_clk_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic cfg_en_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic cfg_din_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic cfg_dout_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
        {
            // Each port is flagged both as Parameter and as Port; ports without the Out flag are
            // inputs.
            ComponentField elem = new ComponentField("clk", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.initData(clk_init, false);
            comp.add(elem);
        }
        {
            // reset here is a single std_logic, while ila_cap_ctrl declares a 2-bit reset.
            ComponentField elem = new ComponentField("reset", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.initData(reset_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("trigger", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.initData(trigger_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("rewind", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.initData(rewind_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("scnt_ce", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.initData(scnt_ce_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("scnt_reset", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.initData(scnt_reset_init, false);
            comp.add(elem);
        }
        {
            // scnt_cmp is the first output. wcnt, wcnt_hcmp, wcnt_lcmp, cap_addr and cfg_dout are
            // the others.
            ComponentField elem = new ComponentField("scnt_cmp", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.setFlags(ComponentField.Out);
            elem.initData(scnt_cmp_init, false);
            comp.add(elem);
        }
        {
            // wcnt is a std_logic_vector output, so it uses the ranged initial value built above
            // instead of a single std_logic.
            ComponentField elem = new ComponentField("wcnt", 
                            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.setFlags(ComponentField.Out);
            elem.initData(wcnt_init, false);
            comp.add(elem);
        }
        {
            // wcnt_ce is an input placed between the wcnt output and the two compare outputs. The
            // field order follows the declaration, not the direction.
            ComponentField elem = new ComponentField("wcnt_ce", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.initData(wcnt_ce_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("wcnt_hcmp", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.setFlags(ComponentField.Out);
            elem.initData(wcnt_hcmp_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("wcnt_lcmp", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.setFlags(ComponentField.Out);
            elem.initData(wcnt_lcmp_init, false);
            comp.add(elem);
        }
        {
            // cap_addr uses its own value object with the same depth-based range as wcnt. The two
            // ports do not share one vector.
            ComponentField elem = new ComponentField("cap_addr", 
                            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.setFlags(ComponentField.Out);
            elem.initData(cap_addr_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("cfg_clk", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.initData(cfg_clk_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("cfg_en", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.initData(cfg_en_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("cfg_din", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.initData(cfg_din_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("cfg_dout", 
                            PrecompiledType.get(base_std_logic_1164.std_logic.class));
            elem.setFlags(Field.Parameter);
            elem.setFlags(Field.Port);
            elem.setFlags(ComponentField.Out);
            elem.initData(cfg_dout_init, false);
            comp.add(elem);
        }
        // The component is stored under ila_cap_ctrl_addrgen, matching its Component name.
        componentDefsH.put("ila_cap_ctrl_addrgen", comp);
    }

  private static final void declare__ila_cap_storage() {
    // Registers ila_cap_storage with eight int generics and fifteen ports. The trailing comments
    // count the adds from 0 to 22, which is 8 + 15 fields. getComponentClass is called without the
    // HdlPackage prefix, which reaches the same inherited static method.
    Component c = new Component("ila_cap_storage", getComponentClass("com.ellarel.ip.iba_plb.ila_cap_storage"));

    ComponentField f;
    // Integer.TYPE is the same Class object as int.class, so these fields are typed exactly like
    // the int.class generics in other declare__ methods.
    f = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
    f.setFlags(Field.Parameter);
    // Values are passed as literals. c_device_family, c_ram_type and c_timestamp_type are 0,
    // c_timestamp_width is 32, c_timestamp_depth 512, c_use_gap 1, c_data_depth 256 and
    // c_data_width 16.
    f.initData(0, true); // data

    c.add(f); // order no.  0
    f = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
    f.setFlags(Field.Parameter);
    f.initData(0, true); // data

    c.add(f); // order no.  1
    f = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
    f.setFlags(Field.Parameter);
    f.initData(0, true); // data

    c.add(f); // order no.  2
    f = new ComponentField("c_timestamp_width", PrecompiledType.get(Integer.TYPE));
    f.setFlags(Field.Parameter);
    f.initData(32, true); // data

    c.add(f); // order no.  3
    f = new ComponentField("c_timestamp_depth", PrecompiledType.get(Integer.TYPE));
    f.setFlags(Field.Parameter);
    f.initData(512, true); // data

    c.add(f); // order no.  4
    f = new ComponentField("c_use_gap", PrecompiledType.get(Integer.TYPE));
    f.setFlags(Field.Parameter);
    f.initData(1, true); // data

    c.add(f); // order no.  5
    f = new ComponentField("c_data_depth", PrecompiledType.get(Integer.TYPE));
    f.setFlags(Field.Parameter);
    f.initData(256, true); // data

    c.add(f); // order no.  6
    f = new ComponentField("c_data_width", PrecompiledType.get(Integer.TYPE));
    f.setFlags(Field.Parameter);
    f.initData(16, true); // data

    c.add(f); // order no.  7
    // bd5 and bd6 repeat the c_data_width (16) and c_data_depth (256) literals given to initData
    // above, and they size wr_data and wr_addr. A changed default must be changed in both places,
    // because the generic fields do not read these locals.
    int bd5 = 16;
    int bd6 = 256;
    base_std_logic_1164.std_logic wrClkInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic wrResetInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    // wr_data has bounds bd5 - 1 = 15 and 0. The nested casts only restate the type and leave the
    // object unchanged.
    base_std_logic_1164.std_logic_vector wrDataInit = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()))).setRange(new Range(bd5-1,0,false))).init())).resetNdx();
    // wr_addr's upper bound is depth2width(bd6) - 1 with bd6 256. That is depth-based, like
    // wr_addr in ila_bram_flat, which has the same 256 default.
    base_std_logic_1164.std_logic_vector wrAddrInit = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()))).setRange(new Range(cs_pro_package.depth2width(bd6)-1,0,false))).init())).resetNdx();
    base_std_logic_1164.std_logic wrEnInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic wrTriggerInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic wrTstampInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic wrGapInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic wrRewindInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic wrTstampOverflowInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic rdClkInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic rdDataEnInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic rdTstampEnInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic rdResetInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic rdDoutInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    // Ports are added write side first, wr_clk to wr_tstamp_overflow, then read side, rd_clk to
    // rd_dout. The order numbers continue from 8.
    f = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(wrClkInit, false); // data

    c.add(f); // order no.  8
    f = new ComponentField("wr_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(wrResetInit, false); // data

    c.add(f); // order no.  9
    f = new ComponentField("wr_data", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(wrDataInit, false); // data

    c.add(f); // order no.  10
    f = new ComponentField("wr_addr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(wrAddrInit, false); // data

    c.add(f); // order no.  11
    f = new ComponentField("wr_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(wrEnInit, false); // data

    c.add(f); // order no.  12
    f = new ComponentField("wr_trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(wrTriggerInit, false); // data

    c.add(f); // order no.  13
    f = new ComponentField("wr_tstamp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(wrTstampInit, false); // data

    c.add(f); // order no.  14
    f = new ComponentField("wr_gap", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(wrGapInit, false); // data

    c.add(f); // order no.  15
    f = new ComponentField("wr_rewind", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(wrRewindInit, false); // data

    c.add(f); // order no.  16
    // wr_tstamp_overflow is the only Out port on the write side.
    f = new ComponentField("wr_tstamp_overflow", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.setFlags(ComponentField.Out);
    f.initData(wrTstampOverflowInit, false); // data

    c.add(f); // order no.  17
    f = new ComponentField("rd_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(rdClkInit, false); // data

    c.add(f); // order no.  18
    f = new ComponentField("rd_data_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(rdDataEnInit, false); // data

    c.add(f); // order no.  19
    f = new ComponentField("rd_tstamp_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(rdTstampEnInit, false); // data

    c.add(f); // order no.  20
    f = new ComponentField("rd_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(rdResetInit, false); // data

    c.add(f); // order no.  21
    // rd_dout is the only output on the read side. Like rd_data in ila_bram_flat, it is a single
    // std_logic.
    f = new ComponentField("rd_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.setFlags(ComponentField.Out);
    f.initData(rdDoutInit, false); // data

    c.add(f); // order no.  22

    // The component is stored under ila_cap_storage, matching its Component name.
    componentDefsH.put("ila_cap_storage", c);
  }

    // Registers the ila_core component with its generics and ports.
    private static final void declare__ila_core() {
        // The component gets 113 generics and 7 ports. All 111 int defaults and both vector
        // defaults are held in locals first and then added in that order. dataWidth and trigWidth
        // are read again for the data and trig_in port widths.
        Component rtcomp = new Component("ila_core", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_core"));
        // coreType is 2 here, while ila_status registers c_core_type as 1. Each component keeps
        // its own default for the same generic name.
        int coreType = 2;
        // Version fields are major 2, minor 0 and build revision 0, with mfgId 1. These match the
        // values ila_status registers for the same generic names, so a change to one set does not
        // reach the other.
        int majorVersion = 2;
        int minorVersion = 0;
        int buildRevision = 0;
        int mfgId = 1;
        int deviceFamily = 0;
        // ramType is 1 here, as in ila_status and ila_trigger. ila_bram_flat, ila_bram_single and
        // ila_cap_storage default c_ram_type to 0.
        int ramType = 1;
        int srl16Type = 2;
        int useInvClk = 0;
        int useRpm = 0;
        int useTrigOut = 0;
        // dataWidth 16 and dataDepth 512 feed c_data_width and c_data_depth. dataWidth also sizes
        // the data port, but no port here is sized from dataDepth.
        int dataWidth = 16;
        int dataDepth = 512;
        int useGap = 1;
        // timestampType is 2 here, while ila_status, ila_trigcond, ila_trigger and
        // ila_trigseq_complex register c_timestamp_type as 0, and ila_cap_storage as 0 too. Width
        // 32 and depth 512 match ila_cap_storage.
        int timestampType = 2;
        int timestampWidth = 32;
        int timestampDepth = 512;
        int tseqType = 0;
        // The defaults give two trigger-sequencer counters, each 16 bits wide, and four sequencer
        // states. ila_trigcond, ila_trigger and ila_status use the same numbers for these generic
        // names.
        int numTseqCnt = 2;
        int tseqCnt1Width = 16;
        int tseqCnt0Width = 16;
        int numTseqStates = 4;
        int useTcMcnt = 0;
        int tcMcntWidth = 16;
        int extCapRateMode = 0;
        int extCapPinMode = 0;
        // numExtCapPins is 20 and extCapUseReg is 1. No port here is sized from the pin count.
        int numExtCapPins = 20;
        int extCapUseReg = 1;
        // Only one match unit is set by default, yet all sixteen per-unit groups below are still
        // declared as generics: trigger width, tpid, type, counter use and counter width.
        int numMatchUnits = 1;
        // Every trigger width defaults to 8. trigWidth, not trig0Width, is the one that sizes
        // trig_in.
        int trigWidth = 8;
        int trig0Width = 8;
        int trig1Width = 8;
        int trig2Width = 8;
        int trig3Width = 8;
        int trig4Width = 8;
        int trig5Width = 8;
        int trig6Width = 8;
        int trig7Width = 8;
        int trig8Width = 8;
        int trig9Width = 8;
        int trig10Width = 8;
        int trig11Width = 8;
        int trig12Width = 8;
        int trig13Width = 8;
        int trig14Width = 8;
        int trig15Width = 8;
        // Every per-unit tpid default is 0.
        int m0Tpid = 0;
        int m1Tpid = 0;
        int m2Tpid = 0;
        int m3Tpid = 0;
        int m4Tpid = 0;
        int m5Tpid = 0;
        int m6Tpid = 0;
        int m7Tpid = 0;
        int m8Tpid = 0;
        int m9Tpid = 0;
        int m10Tpid = 0;
        int m11Tpid = 0;
        int m12Tpid = 0;
        int m13Tpid = 0;
        int m14Tpid = 0;
        int m15Tpid = 0;
        // m0Type and m1Type are 3, the value of gorx_match_type. The other fourteen are 0, the
        // value of gand_match_type.
        int m0Type = 3;
        int m1Type = 3;
        int m2Type = 0;
        int m3Type = 0;
        int m4Type = 0;
        int m5Type = 0;
        int m6Type = 0;
        int m7Type = 0;
        int m8Type = 0;
        int m9Type = 0;
        int m10Type = 0;
        int m11Type = 0;
        int m12Type = 0;
        int m13Type = 0;
        int m14Type = 0;
        int m15Type = 0;
        // No unit uses a match counter by default, yet each counter width is still set to 16.
        int useMcnt0 = 0;
        int useMcnt1 = 0;
        int useMcnt2 = 0;
        int useMcnt3 = 0;
        int useMcnt4 = 0;
        int useMcnt5 = 0;
        int useMcnt6 = 0;
        int useMcnt7 = 0;
        int useMcnt8 = 0;
        int useMcnt9 = 0;
        int useMcnt10 = 0;
        int useMcnt11 = 0;
        int useMcnt12 = 0;
        int useMcnt13 = 0;
        int useMcnt14 = 0;
        int useMcnt15 = 0;
        int mcnt0Width = 16;
        int mcnt1Width = 16;
        int mcnt2Width = 16;
        int mcnt3Width = 16;
        int mcnt4Width = 16;
        int mcnt5Width = 16;
        int mcnt6Width = 16;
        int mcnt7Width = 16;
        int mcnt8Width = 16;
        int mcnt9Width = 16;
        int mcnt10Width = 16;
        int mcnt11Width = 16;
        int mcnt12Width = 16;
        int mcnt13Width = 16;
        int mcnt14Width = 16;
        int mcnt15Width = 16;
        // dataDelay is 8. The class constant ila_pro_data_delay is 9 and is not read here.
        int dataDelay = 8;
        // The two status generics are 16-bit vectors, with bounds 15 and 0, carrying whatever
        // init() gives them. They are passed to initData with false, like the ports.
        base_std_logic_1164.std_logic_vector trigdataStatus = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector extraStatus = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(15, 0, false)).init().resetNdx();
        // Generics are added in the order of the locals above. Core identity and version come
        // first, then device and clocking options, capture sizes, sequencer settings, external
        // capture and the match-unit count. The sixteen-way per-unit groups follow, then
        // c_data_delay and the two status vectors.
        ComponentField coreTypeField = new ComponentField("c_core_type", PrecompiledType.get(int.class));
        coreTypeField.setFlags(Field.Parameter);
        coreTypeField.initData(coreType, true);
        rtcomp.add(coreTypeField);
        ComponentField majorVersionField = new ComponentField("c_major_version", PrecompiledType.get(int.class));
        majorVersionField.setFlags(Field.Parameter);
        majorVersionField.initData(majorVersion, true);
        rtcomp.add(majorVersionField);
        ComponentField minorVersionField = new ComponentField("c_minor_version", PrecompiledType.get(int.class));
        minorVersionField.setFlags(Field.Parameter);
        minorVersionField.initData(minorVersion, true);
        rtcomp.add(minorVersionField);
        ComponentField buildRevisionField = new ComponentField("c_build_revision", PrecompiledType.get(int.class));
        buildRevisionField.setFlags(Field.Parameter);
        buildRevisionField.initData(buildRevision, true);
        rtcomp.add(buildRevisionField);
        ComponentField mfgIdField = new ComponentField("c_mfg_id", PrecompiledType.get(int.class));
        mfgIdField.setFlags(Field.Parameter);
        mfgIdField.initData(mfgId, true);
        rtcomp.add(mfgIdField);
        ComponentField deviceFamilyField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        deviceFamilyField.setFlags(Field.Parameter);
        deviceFamilyField.initData(deviceFamily, true);
        rtcomp.add(deviceFamilyField);
        ComponentField ramTypeField = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
        ramTypeField.setFlags(Field.Parameter);
        ramTypeField.initData(ramType, true);
        rtcomp.add(ramTypeField);
        ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        srl16TypeField.setFlags(Field.Parameter);
        srl16TypeField.initData(srl16Type, true);
        rtcomp.add(srl16TypeField);
        ComponentField useInvClkField = new ComponentField("c_use_inv_clk", PrecompiledType.get(int.class));
        useInvClkField.setFlags(Field.Parameter);
        useInvClkField.initData(useInvClk, true);
        rtcomp.add(useInvClkField);
        ComponentField useRpmField = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        useRpmField.setFlags(Field.Parameter);
        useRpmField.initData(useRpm, true);
        rtcomp.add(useRpmField);
        ComponentField useTrigOutField = new ComponentField("c_use_trig_out", PrecompiledType.get(int.class));
        useTrigOutField.setFlags(Field.Parameter);
        useTrigOutField.initData(useTrigOut, true);
        rtcomp.add(useTrigOutField);
        ComponentField dataWidthField = new ComponentField("c_data_width", PrecompiledType.get(int.class));
        dataWidthField.setFlags(Field.Parameter);
        dataWidthField.initData(dataWidth, true);
        rtcomp.add(dataWidthField);
        ComponentField dataDepthField = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
        dataDepthField.setFlags(Field.Parameter);
        dataDepthField.initData(dataDepth, true);
        rtcomp.add(dataDepthField);
        ComponentField useGapField = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
        useGapField.setFlags(Field.Parameter);
        useGapField.initData(useGap, true);
        rtcomp.add(useGapField);
        ComponentField timestampTypeField = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
        timestampTypeField.setFlags(Field.Parameter);
        timestampTypeField.initData(timestampType, true);
        rtcomp.add(timestampTypeField);
        ComponentField timestampWidthField = new ComponentField("c_timestamp_width", PrecompiledType.get(int.class));
        timestampWidthField.setFlags(Field.Parameter);
        timestampWidthField.initData(timestampWidth, true);
        rtcomp.add(timestampWidthField);
        ComponentField timestampDepthField = new ComponentField("c_timestamp_depth", PrecompiledType.get(int.class));
        timestampDepthField.setFlags(Field.Parameter);
        timestampDepthField.initData(timestampDepth, true);
        rtcomp.add(timestampDepthField);
        ComponentField tseqTypeField = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
        tseqTypeField.setFlags(Field.Parameter);
        tseqTypeField.initData(tseqType, true);
        rtcomp.add(tseqTypeField);
        ComponentField numTseqCntField = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
        numTseqCntField.setFlags(Field.Parameter);
        numTseqCntField.initData(numTseqCnt, true);
        rtcomp.add(numTseqCntField);
        ComponentField tseqCnt1WidthField = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
        tseqCnt1WidthField.setFlags(Field.Parameter);
        tseqCnt1WidthField.initData(tseqCnt1Width, true);
        rtcomp.add(tseqCnt1WidthField);
        ComponentField tseqCnt0WidthField = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
        tseqCnt0WidthField.setFlags(Field.Parameter);
        tseqCnt0WidthField.initData(tseqCnt0Width, true);
        rtcomp.add(tseqCnt0WidthField);
        ComponentField numTseqStatesField = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
        numTseqStatesField.setFlags(Field.Parameter);
        numTseqStatesField.initData(numTseqStates, true);
        rtcomp.add(numTseqStatesField);
        ComponentField useTcMcntField = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(int.class));
        useTcMcntField.setFlags(Field.Parameter);
        useTcMcntField.initData(useTcMcnt, true);
        rtcomp.add(useTcMcntField);
        ComponentField tcMcntWidthField = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(int.class));
        tcMcntWidthField.setFlags(Field.Parameter);
        tcMcntWidthField.initData(tcMcntWidth, true);
        rtcomp.add(tcMcntWidthField);
        ComponentField extCapRateModeField = new ComponentField("c_ext_cap_rate_mode", PrecompiledType.get(int.class));
        extCapRateModeField.setFlags(Field.Parameter);
        extCapRateModeField.initData(extCapRateMode, true);
        rtcomp.add(extCapRateModeField);
        ComponentField extCapPinModeField = new ComponentField("c_ext_cap_pin_mode", PrecompiledType.get(int.class));
        extCapPinModeField.setFlags(Field.Parameter);
        extCapPinModeField.initData(extCapPinMode, true);
        rtcomp.add(extCapPinModeField);
        ComponentField numExtCapPinsField = new ComponentField("c_num_ext_cap_pins", PrecompiledType.get(int.class));
        numExtCapPinsField.setFlags(Field.Parameter);
        numExtCapPinsField.initData(numExtCapPins, true);
        rtcomp.add(numExtCapPinsField);
        ComponentField extCapUseRegField = new ComponentField("c_ext_cap_use_reg", PrecompiledType.get(int.class));
        extCapUseRegField.setFlags(Field.Parameter);
        extCapUseRegField.initData(extCapUseReg, true);
        rtcomp.add(extCapUseRegField);
        ComponentField numMatchUnitsField = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
        numMatchUnitsField.setFlags(Field.Parameter);
        numMatchUnitsField.initData(numMatchUnits, true);
        rtcomp.add(numMatchUnitsField);
        // c_trig_width is added before the sixteen c_trigN_width fields and holds the same default
        // of 8.
        ComponentField trigWidthField = new ComponentField("c_trig_width", PrecompiledType.get(int.class));
        trigWidthField.setFlags(Field.Parameter);
        trigWidthField.initData(trigWidth, true);
        rtcomp.add(trigWidthField);
        ComponentField trig0WidthField = new ComponentField("c_trig0_width", PrecompiledType.get(int.class));
        trig0WidthField.setFlags(Field.Parameter);
        trig0WidthField.initData(trig0Width, true);
        rtcomp.add(trig0WidthField);
        ComponentField trig1WidthField = new ComponentField("c_trig1_width", PrecompiledType.get(int.class));
        trig1WidthField.setFlags(Field.Parameter);
        trig1WidthField.initData(trig1Width, true);
        rtcomp.add(trig1WidthField);
        ComponentField trig2WidthField = new ComponentField("c_trig2_width", PrecompiledType.get(int.class));
        trig2WidthField.setFlags(Field.Parameter);
        trig2WidthField.initData(trig2Width, true);
        rtcomp.add(trig2WidthField);
        ComponentField trig3WidthField = new ComponentField("c_trig3_width", PrecompiledType.get(int.class));
        trig3WidthField.setFlags(Field.Parameter);
        trig3WidthField.initData(trig3Width, true);
        rtcomp.add(trig3WidthField);
        ComponentField trig4WidthField = new ComponentField("c_trig4_width", PrecompiledType.get(int.class));
        trig4WidthField.setFlags(Field.Parameter);
        trig4WidthField.initData(trig4Width, true);
        rtcomp.add(trig4WidthField);
        ComponentField trig5WidthField = new ComponentField("c_trig5_width", PrecompiledType.get(int.class));
        trig5WidthField.setFlags(Field.Parameter);
        trig5WidthField.initData(trig5Width, true);
        rtcomp.add(trig5WidthField);
        ComponentField trig6WidthField = new ComponentField("c_trig6_width", PrecompiledType.get(int.class));
        trig6WidthField.setFlags(Field.Parameter);
        trig6WidthField.initData(trig6Width, true);
        rtcomp.add(trig6WidthField);
        ComponentField trig7WidthField = new ComponentField("c_trig7_width", PrecompiledType.get(int.class));
        trig7WidthField.setFlags(Field.Parameter);
        trig7WidthField.initData(trig7Width, true);
        rtcomp.add(trig7WidthField);
        ComponentField trig8WidthField = new ComponentField("c_trig8_width", PrecompiledType.get(int.class));
        trig8WidthField.setFlags(Field.Parameter);
        trig8WidthField.initData(trig8Width, true);
        rtcomp.add(trig8WidthField);
        ComponentField trig9WidthField = new ComponentField("c_trig9_width", PrecompiledType.get(int.class));
        trig9WidthField.setFlags(Field.Parameter);
        trig9WidthField.initData(trig9Width, true);
        rtcomp.add(trig9WidthField);
        ComponentField trig10WidthField = new ComponentField("c_trig10_width", PrecompiledType.get(int.class));
        trig10WidthField.setFlags(Field.Parameter);
        trig10WidthField.initData(trig10Width, true);
        rtcomp.add(trig10WidthField);
        ComponentField trig11WidthField = new ComponentField("c_trig11_width", PrecompiledType.get(int.class));
        trig11WidthField.setFlags(Field.Parameter);
        trig11WidthField.initData(trig11Width, true);
        rtcomp.add(trig11WidthField);
        ComponentField trig12WidthField = new ComponentField("c_trig12_width", PrecompiledType.get(int.class));
        trig12WidthField.setFlags(Field.Parameter);
        trig12WidthField.initData(trig12Width, true);
        rtcomp.add(trig12WidthField);
        ComponentField trig13WidthField = new ComponentField("c_trig13_width", PrecompiledType.get(int.class));
        trig13WidthField.setFlags(Field.Parameter);
        trig13WidthField.initData(trig13Width, true);
        rtcomp.add(trig13WidthField);
        ComponentField trig14WidthField = new ComponentField("c_trig14_width", PrecompiledType.get(int.class));
        trig14WidthField.setFlags(Field.Parameter);
        trig14WidthField.initData(trig14Width, true);
        rtcomp.add(trig14WidthField);
        ComponentField trig15WidthField = new ComponentField("c_trig15_width", PrecompiledType.get(int.class));
        trig15WidthField.setFlags(Field.Parameter);
        trig15WidthField.initData(trig15Width, true);
        rtcomp.add(trig15WidthField);
        // The per-unit fields repeat in blocks of sixteen, c_mN_tpid, then c_mN_type, c_use_mcntN
        // and c_mcntN_width, with N running from 0 to 15 in each block.
        ComponentField m0TpidField = new ComponentField("c_m0_tpid", PrecompiledType.get(int.class));
        m0TpidField.setFlags(Field.Parameter);
        m0TpidField.initData(m0Tpid, true);
        rtcomp.add(m0TpidField);
        ComponentField m1TpidField = new ComponentField("c_m1_tpid", PrecompiledType.get(int.class));
        m1TpidField.setFlags(Field.Parameter);
        m1TpidField.initData(m1Tpid, true);
        rtcomp.add(m1TpidField);
        ComponentField m2TpidField = new ComponentField("c_m2_tpid", PrecompiledType.get(int.class));
        m2TpidField.setFlags(Field.Parameter);
        m2TpidField.initData(m2Tpid, true);
        rtcomp.add(m2TpidField);
        ComponentField m3TpidField = new ComponentField("c_m3_tpid", PrecompiledType.get(int.class));
        m3TpidField.setFlags(Field.Parameter);
        m3TpidField.initData(m3Tpid, true);
        rtcomp.add(m3TpidField);
        ComponentField m4TpidField = new ComponentField("c_m4_tpid", PrecompiledType.get(int.class));
        m4TpidField.setFlags(Field.Parameter);
        m4TpidField.initData(m4Tpid, true);
        rtcomp.add(m4TpidField);
        ComponentField m5TpidField = new ComponentField("c_m5_tpid", PrecompiledType.get(int.class));
        m5TpidField.setFlags(Field.Parameter);
        m5TpidField.initData(m5Tpid, true);
        rtcomp.add(m5TpidField);
        ComponentField m6TpidField = new ComponentField("c_m6_tpid", PrecompiledType.get(int.class));
        m6TpidField.setFlags(Field.Parameter);
        m6TpidField.initData(m6Tpid, true);
        rtcomp.add(m6TpidField);
        ComponentField m7TpidField = new ComponentField("c_m7_tpid", PrecompiledType.get(int.class));
        m7TpidField.setFlags(Field.Parameter);
        m7TpidField.initData(m7Tpid, true);
        rtcomp.add(m7TpidField);
        ComponentField m8TpidField = new ComponentField("c_m8_tpid", PrecompiledType.get(int.class));
        m8TpidField.setFlags(Field.Parameter);
        m8TpidField.initData(m8Tpid, true);
        rtcomp.add(m8TpidField);
        ComponentField m9TpidField = new ComponentField("c_m9_tpid", PrecompiledType.get(int.class));
        m9TpidField.setFlags(Field.Parameter);
        m9TpidField.initData(m9Tpid, true);
        rtcomp.add(m9TpidField);
        ComponentField m10TpidField = new ComponentField("c_m10_tpid", PrecompiledType.get(int.class));
        m10TpidField.setFlags(Field.Parameter);
        m10TpidField.initData(m10Tpid, true);
        rtcomp.add(m10TpidField);
        ComponentField m11TpidField = new ComponentField("c_m11_tpid", PrecompiledType.get(int.class));
        m11TpidField.setFlags(Field.Parameter);
        m11TpidField.initData(m11Tpid, true);
        rtcomp.add(m11TpidField);
        ComponentField m12TpidField = new ComponentField("c_m12_tpid", PrecompiledType.get(int.class));
        m12TpidField.setFlags(Field.Parameter);
        m12TpidField.initData(m12Tpid, true);
        rtcomp.add(m12TpidField);
        ComponentField m13TpidField = new ComponentField("c_m13_tpid", PrecompiledType.get(int.class));
        m13TpidField.setFlags(Field.Parameter);
        m13TpidField.initData(m13Tpid, true);
        rtcomp.add(m13TpidField);
        ComponentField m14TpidField = new ComponentField("c_m14_tpid", PrecompiledType.get(int.class));
        m14TpidField.setFlags(Field.Parameter);
        m14TpidField.initData(m14Tpid, true);
        rtcomp.add(m14TpidField);
        ComponentField m15TpidField = new ComponentField("c_m15_tpid", PrecompiledType.get(int.class));
        m15TpidField.setFlags(Field.Parameter);
        m15TpidField.initData(m15Tpid, true);
        rtcomp.add(m15TpidField);
        ComponentField m0TypeField = new ComponentField("c_m0_type", PrecompiledType.get(int.class));
        m0TypeField.setFlags(Field.Parameter);
        m0TypeField.initData(m0Type, true);
        rtcomp.add(m0TypeField);
        ComponentField m1TypeField = new ComponentField("c_m1_type", PrecompiledType.get(int.class));
        m1TypeField.setFlags(Field.Parameter);
        m1TypeField.initData(m1Type, true);
        rtcomp.add(m1TypeField);
        ComponentField m2TypeField = new ComponentField("c_m2_type", PrecompiledType.get(int.class));
        m2TypeField.setFlags(Field.Parameter);
        m2TypeField.initData(m2Type, true);
        rtcomp.add(m2TypeField);
        ComponentField m3TypeField = new ComponentField("c_m3_type", PrecompiledType.get(int.class));
        m3TypeField.setFlags(Field.Parameter);
        m3TypeField.initData(m3Type, true);
        rtcomp.add(m3TypeField);
        ComponentField m4TypeField = new ComponentField("c_m4_type", PrecompiledType.get(int.class));
        m4TypeField.setFlags(Field.Parameter);
        m4TypeField.initData(m4Type, true);
        rtcomp.add(m4TypeField);
        ComponentField m5TypeField = new ComponentField("c_m5_type", PrecompiledType.get(int.class));
        m5TypeField.setFlags(Field.Parameter);
        m5TypeField.initData(m5Type, true);
        rtcomp.add(m5TypeField);
        ComponentField m6TypeField = new ComponentField("c_m6_type", PrecompiledType.get(int.class));
        m6TypeField.setFlags(Field.Parameter);
        m6TypeField.initData(m6Type, true);
        rtcomp.add(m6TypeField);
        ComponentField m7TypeField = new ComponentField("c_m7_type", PrecompiledType.get(int.class));
        m7TypeField.setFlags(Field.Parameter);
        m7TypeField.initData(m7Type, true);
        rtcomp.add(m7TypeField);
        ComponentField m8TypeField = new ComponentField("c_m8_type", PrecompiledType.get(int.class));
        m8TypeField.setFlags(Field.Parameter);
        m8TypeField.initData(m8Type, true);
        rtcomp.add(m8TypeField);
        ComponentField m9TypeField = new ComponentField("c_m9_type", PrecompiledType.get(int.class));
        m9TypeField.setFlags(Field.Parameter);
        m9TypeField.initData(m9Type, true);
        rtcomp.add(m9TypeField);
        ComponentField m10TypeField = new ComponentField("c_m10_type", PrecompiledType.get(int.class));
        m10TypeField.setFlags(Field.Parameter);
        m10TypeField.initData(m10Type, true);
        rtcomp.add(m10TypeField);
        ComponentField m11TypeField = new ComponentField("c_m11_type", PrecompiledType.get(int.class));
        m11TypeField.setFlags(Field.Parameter);
        m11TypeField.initData(m11Type, true);
        rtcomp.add(m11TypeField);
        ComponentField m12TypeField = new ComponentField("c_m12_type", PrecompiledType.get(int.class));
        m12TypeField.setFlags(Field.Parameter);
        m12TypeField.initData(m12Type, true);
        rtcomp.add(m12TypeField);
        ComponentField m13TypeField = new ComponentField("c_m13_type", PrecompiledType.get(int.class));
        m13TypeField.setFlags(Field.Parameter);
        m13TypeField.initData(m13Type, true);
        rtcomp.add(m13TypeField);
        ComponentField m14TypeField = new ComponentField("c_m14_type", PrecompiledType.get(int.class));
        m14TypeField.setFlags(Field.Parameter);
        m14TypeField.initData(m14Type, true);
        rtcomp.add(m14TypeField);
        ComponentField m15TypeField = new ComponentField("c_m15_type", PrecompiledType.get(int.class));
        m15TypeField.setFlags(Field.Parameter);
        m15TypeField.initData(m15Type, true);
        rtcomp.add(m15TypeField);
        ComponentField useMcnt0Field = new ComponentField("c_use_mcnt0", PrecompiledType.get(int.class));
        useMcnt0Field.setFlags(Field.Parameter);
        useMcnt0Field.initData(useMcnt0, true);
        rtcomp.add(useMcnt0Field);
        ComponentField useMcnt1Field = new ComponentField("c_use_mcnt1", PrecompiledType.get(int.class));
        useMcnt1Field.setFlags(Field.Parameter);
        useMcnt1Field.initData(useMcnt1, true);
        rtcomp.add(useMcnt1Field);
        ComponentField useMcnt2Field = new ComponentField("c_use_mcnt2", PrecompiledType.get(int.class));
        useMcnt2Field.setFlags(Field.Parameter);
        useMcnt2Field.initData(useMcnt2, true);
        rtcomp.add(useMcnt2Field);
        ComponentField useMcnt3Field = new ComponentField("c_use_mcnt3", PrecompiledType.get(int.class));
        useMcnt3Field.setFlags(Field.Parameter);
        useMcnt3Field.initData(useMcnt3, true);
        rtcomp.add(useMcnt3Field);
        ComponentField useMcnt4Field = new ComponentField("c_use_mcnt4", PrecompiledType.get(int.class));
        useMcnt4Field.setFlags(Field.Parameter);
        useMcnt4Field.initData(useMcnt4, true);
        rtcomp.add(useMcnt4Field);
        ComponentField useMcnt5Field = new ComponentField("c_use_mcnt5", PrecompiledType.get(int.class));
        useMcnt5Field.setFlags(Field.Parameter);
        useMcnt5Field.initData(useMcnt5, true);
        rtcomp.add(useMcnt5Field);
        ComponentField useMcnt6Field = new ComponentField("c_use_mcnt6", PrecompiledType.get(int.class));
        useMcnt6Field.setFlags(Field.Parameter);
        useMcnt6Field.initData(useMcnt6, true);
        rtcomp.add(useMcnt6Field);
        ComponentField useMcnt7Field = new ComponentField("c_use_mcnt7", PrecompiledType.get(int.class));
        useMcnt7Field.setFlags(Field.Parameter);
        useMcnt7Field.initData(useMcnt7, true);
        rtcomp.add(useMcnt7Field);
        ComponentField useMcnt8Field = new ComponentField("c_use_mcnt8", PrecompiledType.get(int.class));
        useMcnt8Field.setFlags(Field.Parameter);
        useMcnt8Field.initData(useMcnt8, true);
        rtcomp.add(useMcnt8Field);
        ComponentField useMcnt9Field = new ComponentField("c_use_mcnt9", PrecompiledType.get(int.class));
        useMcnt9Field.setFlags(Field.Parameter);
        useMcnt9Field.initData(useMcnt9, true);
        rtcomp.add(useMcnt9Field);
        ComponentField useMcnt10Field = new ComponentField("c_use_mcnt10", PrecompiledType.get(int.class));
        useMcnt10Field.setFlags(Field.Parameter);
        useMcnt10Field.initData(useMcnt10, true);
        rtcomp.add(useMcnt10Field);
        ComponentField useMcnt11Field = new ComponentField("c_use_mcnt11", PrecompiledType.get(int.class));
        useMcnt11Field.setFlags(Field.Parameter);
        useMcnt11Field.initData(useMcnt11, true);
        rtcomp.add(useMcnt11Field);
        ComponentField useMcnt12Field = new ComponentField("c_use_mcnt12", PrecompiledType.get(int.class));
        useMcnt12Field.setFlags(Field.Parameter);
        useMcnt12Field.initData(useMcnt12, true);
        rtcomp.add(useMcnt12Field);
        ComponentField useMcnt13Field = new ComponentField("c_use_mcnt13", PrecompiledType.get(int.class));
        useMcnt13Field.setFlags(Field.Parameter);
        useMcnt13Field.initData(useMcnt13, true);
        rtcomp.add(useMcnt13Field);
        ComponentField useMcnt14Field = new ComponentField("c_use_mcnt14", PrecompiledType.get(int.class));
        useMcnt14Field.setFlags(Field.Parameter);
        useMcnt14Field.initData(useMcnt14, true);
        rtcomp.add(useMcnt14Field);
        ComponentField useMcnt15Field = new ComponentField("c_use_mcnt15", PrecompiledType.get(int.class));
        useMcnt15Field.setFlags(Field.Parameter);
        useMcnt15Field.initData(useMcnt15, true);
        rtcomp.add(useMcnt15Field);
        ComponentField mcnt0WidthField = new ComponentField("c_mcnt0_width", PrecompiledType.get(int.class));
        mcnt0WidthField.setFlags(Field.Parameter);
        mcnt0WidthField.initData(mcnt0Width, true);
        rtcomp.add(mcnt0WidthField);
        ComponentField mcnt1WidthField = new ComponentField("c_mcnt1_width", PrecompiledType.get(int.class));
        mcnt1WidthField.setFlags(Field.Parameter);
        mcnt1WidthField.initData(mcnt1Width, true);
        rtcomp.add(mcnt1WidthField);
        ComponentField mcnt2WidthField = new ComponentField("c_mcnt2_width", PrecompiledType.get(int.class));
        mcnt2WidthField.setFlags(Field.Parameter);
        mcnt2WidthField.initData(mcnt2Width, true);
        rtcomp.add(mcnt2WidthField);
        ComponentField mcnt3WidthField = new ComponentField("c_mcnt3_width", PrecompiledType.get(int.class));
        mcnt3WidthField.setFlags(Field.Parameter);
        mcnt3WidthField.initData(mcnt3Width, true);
        rtcomp.add(mcnt3WidthField);
        ComponentField mcnt4WidthField = new ComponentField("c_mcnt4_width", PrecompiledType.get(int.class));
        mcnt4WidthField.setFlags(Field.Parameter);
        mcnt4WidthField.initData(mcnt4Width, true);
        rtcomp.add(mcnt4WidthField);
        ComponentField mcnt5WidthField = new ComponentField("c_mcnt5_width", PrecompiledType.get(int.class));
        mcnt5WidthField.setFlags(Field.Parameter);
        mcnt5WidthField.initData(mcnt5Width, true);
        rtcomp.add(mcnt5WidthField);
        ComponentField mcnt6WidthField = new ComponentField("c_mcnt6_width", PrecompiledType.get(int.class));
        mcnt6WidthField.setFlags(Field.Parameter);
        mcnt6WidthField.initData(mcnt6Width, true);
        rtcomp.add(mcnt6WidthField);
        ComponentField mcnt7WidthField = new ComponentField("c_mcnt7_width", PrecompiledType.get(int.class));
        mcnt7WidthField.setFlags(Field.Parameter);
        mcnt7WidthField.initData(mcnt7Width, true);
        rtcomp.add(mcnt7WidthField);
        ComponentField mcnt8WidthField = new ComponentField("c_mcnt8_width", PrecompiledType.get(int.class));
        mcnt8WidthField.setFlags(Field.Parameter);
        mcnt8WidthField.initData(mcnt8Width, true);
        rtcomp.add(mcnt8WidthField);
        ComponentField mcnt9WidthField = new ComponentField("c_mcnt9_width", PrecompiledType.get(int.class));
        mcnt9WidthField.setFlags(Field.Parameter);
        mcnt9WidthField.initData(mcnt9Width, true);
        rtcomp.add(mcnt9WidthField);
        ComponentField mcnt10WidthField = new ComponentField("c_mcnt10_width", PrecompiledType.get(int.class));
        mcnt10WidthField.setFlags(Field.Parameter);
        mcnt10WidthField.initData(mcnt10Width, true);
        rtcomp.add(mcnt10WidthField);
        ComponentField mcnt11WidthField = new ComponentField("c_mcnt11_width", PrecompiledType.get(int.class));
        mcnt11WidthField.setFlags(Field.Parameter);
        mcnt11WidthField.initData(mcnt11Width, true);
        rtcomp.add(mcnt11WidthField);
        ComponentField mcnt12WidthField = new ComponentField("c_mcnt12_width", PrecompiledType.get(int.class));
        mcnt12WidthField.setFlags(Field.Parameter);
        mcnt12WidthField.initData(mcnt12Width, true);
        rtcomp.add(mcnt12WidthField);
        ComponentField mcnt13WidthField = new ComponentField("c_mcnt13_width", PrecompiledType.get(int.class));
        mcnt13WidthField.setFlags(Field.Parameter);
        mcnt13WidthField.initData(mcnt13Width, true);
        rtcomp.add(mcnt13WidthField);
        ComponentField mcnt14WidthField = new ComponentField("c_mcnt14_width", PrecompiledType.get(int.class));
        mcnt14WidthField.setFlags(Field.Parameter);
        mcnt14WidthField.initData(mcnt14Width, true);
        rtcomp.add(mcnt14WidthField);
        ComponentField mcnt15WidthField = new ComponentField("c_mcnt15_width", PrecompiledType.get(int.class));
        mcnt15WidthField.setFlags(Field.Parameter);
        mcnt15WidthField.initData(mcnt15Width, true);
        rtcomp.add(mcnt15WidthField);
        ComponentField dataDelayField = new ComponentField("c_data_delay", PrecompiledType.get(int.class));
        dataDelayField.setFlags(Field.Parameter);
        dataDelayField.initData(dataDelay, true);
        rtcomp.add(dataDelayField);
        // Vector-typed generic.
        ComponentField trigdataStatusField = new ComponentField("c_trigdata_status",
                PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        trigdataStatusField.setFlags(Field.Parameter);
        trigdataStatusField.initData(trigdataStatus, false);
        rtcomp.add(trigdataStatusField);
        ComponentField extraStatusField = new ComponentField("c_extra_status",
                PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        extraStatusField.setFlags(Field.Parameter);
        extraStatusField.initData(extraStatus, false);
        rtcomp.add(extraStatusField);
        // control_in has bounds 34 and 0, which is 35 bits, and the highest command bit constant,
        // write_m15_setup_cmd_bit, is 34. control_out has bounds 0 and 0, a single bit held in a
        // vector.
        base_std_logic_1164.std_logic_vector controlIn = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(34, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector controlOut = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(0, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
                .init();
        base_std_logic_1164.std_logic atcClkin = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
                .init();
        // data's upper bound passes 0 and dataWidth - 1 = 15 to cs_pro_package.maximum. trig_in
        // does the same with trigWidth - 1 = 7. The other components here put the width minus one
        // straight into the Range.
        base_std_logic_1164.std_logic_vector data = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(cs_pro_package.maximum(0, dataWidth - 1), 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector trigIn = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(cs_pro_package.maximum(0, trigWidth - 1), 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic trigOut = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
                .init();
        // Port order is control_in, control_out, clk, atc_clkin, data, trig_in and trig_out.
        // control_out and trig_out are the two outputs.
        ComponentField controlInField = new ComponentField("control_in",
                PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        controlInField.setFlags(Field.Parameter);
        controlInField.setFlags(Field.Port);
        controlInField.initData(controlIn, false);
        rtcomp.add(controlInField);
        ComponentField controlOutField = new ComponentField("control_out",
                PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        controlOutField.setFlags(Field.Parameter);
        controlOutField.setFlags(Field.Port);
        controlOutField.setFlags(ComponentField.Out);
        controlOutField.initData(controlOut, false);
        rtcomp.add(controlOutField);
        // The clk port is typed with the std_logic Class, not the vector class used by the
        // vector ports.
        ComponentField clkField = new ComponentField("clk",
                PrecompiledType.get(base_std_logic_1164.std_logic.class));
        clkField.setFlags(Field.Parameter);
        clkField.setFlags(Field.Port);
        clkField.initData(clk, false);
        rtcomp.add(clkField);
        ComponentField atcClkinField = new ComponentField("atc_clkin",
                PrecompiledType.get(base_std_logic_1164.std_logic.class));
        atcClkinField.setFlags(Field.Parameter);
        atcClkinField.setFlags(Field.Port);
        atcClkinField.initData(atcClkin, false);
        rtcomp.add(atcClkinField);
        ComponentField dataField = new ComponentField("data",
                PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        dataField.setFlags(Field.Parameter);
        dataField.setFlags(Field.Port);
        dataField.initData(data, false);
        rtcomp.add(dataField);
        ComponentField trigInField = new ComponentField("trig_in",
                PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        trigInField.setFlags(Field.Parameter);
        trigInField.setFlags(Field.Port);
        trigInField.initData(trigIn, false);
        rtcomp.add(trigInField);
        ComponentField trigOutField = new ComponentField("trig_out",
                PrecompiledType.get(base_std_logic_1164.std_logic.class));
        trigOutField.setFlags(Field.Parameter);
        trigOutField.setFlags(Field.Port);
        trigOutField.setFlags(ComponentField.Out);
        trigOutField.initData(trigOut, false);
        rtcomp.add(trigOutField);
        // The component is stored under ila_core, matching its Component name.
        componentDefsH.put("ila_core", rtcomp);
    }

  /**
   * Registers ila_match with six int generics and eight ports. The identifier string is assigned
   * the field name immediately before each ComponentField that takes it, so each name and its
   * value sit next to each other.
   */
  private static final void declare__ila_match() {
	Component component;
	ComponentField componentField;

    String identifier;

	// getComponentClass is called unqualified here and reaches the static method inherited from
	// HdlPackage.
	component = new Component("ila_match", getComponentClass("com.ellarel.ip.iba_plb.ila_match"));
	identifier = "c_match_unit_type";
    // c_match_unit_type defaults to 0, the same number as gand_match_type.
    int c_match_unit_typeO = 0;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_match_unit_typeO, true);
	component.add(componentField);
	identifier = "c_din_width";
    // c_din_widthO, which is 16, is kept in a local because din's range is computed from it below.
    int c_din_widthO = 16;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_din_widthO, true);
	component.add(componentField);
	identifier = "c_srl16_type";
    int c_srl16_typeO = 2;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_srl16_typeO, true);
	component.add(componentField);
	identifier = "c_use_rpm";
    // c_use_rpm, c_use_input_reg and c_use_output_reg all default to 1, and c_srl16_type to 2.
    int c_use_rpmO = 1;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_use_rpmO, true);
	component.add(componentField);
	identifier = "c_use_input_reg";
    int c_use_input_regO = 1;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_use_input_regO, true);
	component.add(componentField);
	identifier = "c_use_output_reg";
    int c_use_output_regO = 1;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_use_output_regO, true);
	component.add(componentField);
	identifier = "clk";
    base_std_logic_1164.std_logic superclkO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(superclkO, false);
	component.add(componentField);
	identifier = "reset";
    // reset is a 2-bit vector with bounds 1 and 0.
    base_std_logic_1164.std_logic_vector superresetO = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(superresetO, false);
	component.add(componentField);
	identifier = "din";
    // din's bounds are c_din_widthO - 1 = 15 and 0, so it is 16 bits wide, and changing the local
    // default resizes it.
    base_std_logic_1164.std_logic_vector superdinO = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_din_widthO - 1, 0, false)).init().resetNdx();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(superdinO, false);
	component.add(componentField);
	identifier = "dout";
    // dout is a single std_logic output, and cfg_dout is the only other output.
    base_std_logic_1164.std_logic superdoutO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.setFlags(ComponentField.Out);
	componentField.initData(superdoutO, false);
	component.add(componentField);
	identifier = "cfg_clk";
    base_std_logic_1164.std_logic cfg_clkO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(cfg_clkO, false);
	component.add(componentField);
	identifier = "cfg_en";
    base_std_logic_1164.std_logic cfg_enO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(cfg_enO, false);
	component.add(componentField);
	identifier = "cfg_din";
    base_std_logic_1164.std_logic cfg_dinO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(cfg_dinO, false);
	component.add(componentField);
	identifier = "cfg_dout";
    base_std_logic_1164.std_logic cfg_doutO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.setFlags(ComponentField.Out);
	componentField.initData(cfg_doutO, false);
	component.add(componentField);
    // The component is stored under ila_match, matching its Component name.
    componentDefsH.put("ila_match", component);
  }

  /**
   * Registers ila_match_combo with six int generics and eleven ports, using the same identifier
   * pattern as declare__ila_match. The generics come in a different order here, starting with
   * c_srl16_type.
   */
  private static final void declare__ila_match_combo() {
	Component component;
	ComponentField componentField;

    String identifier;

	component = new Component("ila_match_combo", getComponentClass("com.ellarel.ip.iba_plb.ila_match_combo"));
	identifier = "c_srl16_type";
    int c_srl16_typeO = 2;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_srl16_typeO, true);
	component.add(componentField);
	identifier = "c_use_rpm";
    int c_use_rpmO = 1;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_use_rpmO, true);
	component.add(componentField);
	identifier = "c_din_width";
    int c_din_widthO = 16;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_din_widthO, true);
	component.add(componentField);
	identifier = "c_match_unit_type";
    int c_match_unit_typeO = 0;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_match_unit_typeO, true);
	component.add(componentField);
	identifier = "c_use_mcnt";
    // c_use_mcnt defaults to 1 and c_mcnt_width to 16, yet no port here is sized from the counter
    // width.
    int c_use_mcntO = 1;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_use_mcntO, true);
	component.add(componentField);
	identifier = "c_mcnt_width";
    int c_mcnt_widthO = 16;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	componentField.setFlags(Field.Parameter);
	componentField.initData(c_mcnt_widthO, true);
	component.add(componentField);
	identifier = "clk";
    base_std_logic_1164.std_logic superclkO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(superclkO, false);
	component.add(componentField);
	identifier = "reset";
    // reset is a 3-bit vector with bounds 2 and 0, one bit wider than ila_match's.
    base_std_logic_1164.std_logic_vector superresetO = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(superresetO, false);
	component.add(componentField);
	identifier = "trig_reset";
    // trig_reset is a separate single-bit input next to the reset vector.
    base_std_logic_1164.std_logic trig_resetO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(trig_resetO, false);
	component.add(componentField);
	identifier = "din";
    // din has bounds c_din_widthO - 1 = 15 and 0.
    base_std_logic_1164.std_logic_vector superdinO = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_din_widthO - 1, 0, false)).init().resetNdx();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(superdinO, false);
	component.add(componentField);
	identifier = "dout";
    // dout is the only output of this component, which declares no cfg_dout.
    base_std_logic_1164.std_logic superdoutO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.setFlags(ComponentField.Out);
	componentField.initData(superdoutO, false);
	component.add(componentField);
	identifier = "cfg_clk";
    base_std_logic_1164.std_logic cfg_clkO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(cfg_clkO, false);
	component.add(componentField);
	identifier = "cfg_en";
    base_std_logic_1164.std_logic cfg_enO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(cfg_enO, false);
	component.add(componentField);
	identifier = "cfg_en_vec";
    // cfg_en_vec is 16 bits, with bounds 15 and 0. It is followed by the single enables
    // cfg_en_16_0 and cfg_en_16_1.
    base_std_logic_1164.std_logic_vector cfg_en_vecO = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(cfg_en_vecO, false);
	component.add(componentField);
	identifier = "cfg_en_16_0";
    base_std_logic_1164.std_logic cfg_en_16_0O = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(cfg_en_16_0O, false);
	component.add(componentField);
	identifier = "cfg_en_16_1";
    base_std_logic_1164.std_logic cfg_en_16_1O = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(cfg_en_16_1O, false);
	component.add(componentField);
	identifier = "cfg_din";
    base_std_logic_1164.std_logic cfg_dinO = (base_std_logic_1164.std_logic)((Enum)new base_std_logic_1164.std_logic()).init();
	componentField = new ComponentField(identifier, PrecompiledType.get(base_std_logic_1164.std_logic.class));
	componentField.setFlags(Field.Parameter);
	componentField.setFlags(Field.Port);
	componentField.initData(cfg_dinO, false);
	component.add(componentField);
    // The component is stored under ila_match_combo, matching its Component name.
    componentDefsH.put("ila_match_combo", component);
  }

  // Registers ila_match_count with its generics and ports
  private static final void declare__ila_match_count()
  {
    // Registers ila_match_count with three int generics, passed to initData as literals, and ten
    // ports, all single bits except cfg_en_vec.
    Component component = new Component("ila_match_count", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_count"));
    ComponentField c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
    c_srl16_type.setFlags(Field.Parameter);
    // Defaults are c_srl16_type 2, c_use_rpm 1 and c_mcnt_width 16. The counter width does not
    // size any port.
    c_srl16_type.initData(2, true);
    component.add(c_srl16_type);
    ComponentField c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
    c_use_rpm.setFlags(Field.Parameter);
    c_use_rpm.initData(1, true);
    component.add(c_use_rpm);
    ComponentField c_mcnt_width = new ComponentField("c_mcnt_width", PrecompiledType.get(Integer.TYPE));
    c_mcnt_width.setFlags(Field.Parameter);
    c_mcnt_width.initData(16, true);
    component.add(c_mcnt_width);

    base_std_logic_1164.std_logic clkInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic resetInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic trigResetInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    // din here is a single std_logic, not the vector the other match components declare.
    base_std_logic_1164.std_logic dinInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic doutInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfgClkInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfgEnInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    // cfg_en_vec is the only vector port, with bounds 15 and 0.
    base_std_logic_1164.std_logic_vector cfgEnVecInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic cfgDinInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfgDoutInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

    ComponentField clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    clk.setFlags(Field.Parameter);
    clk.setFlags(Field.Port);
    clk.initData(clkInit, false);
    component.add(clk);
    ComponentField reset = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    reset.setFlags(Field.Parameter);
    reset.setFlags(Field.Port);
    reset.initData(resetInit, false);
    component.add(reset);
    ComponentField trig_reset = new ComponentField("trig_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    trig_reset.setFlags(Field.Parameter);
    trig_reset.setFlags(Field.Port);
    trig_reset.initData(trigResetInit, false);
    component.add(trig_reset);
    ComponentField din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    din.setFlags(Field.Parameter);
    din.setFlags(Field.Port);
    din.initData(dinInit, false);
    component.add(din);
    // dout and cfg_dout are the two outputs.
    ComponentField dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    dout.setFlags(Field.Parameter);
    dout.setFlags(Field.Port);
    dout.setFlags(ComponentField.Out);
    dout.initData(doutInit, false);
    component.add(dout);
    ComponentField cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_clk.setFlags(Field.Parameter);
    cfg_clk.setFlags(Field.Port);
    cfg_clk.initData(cfgClkInit, false);
    component.add(cfg_clk);
    ComponentField cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_en.setFlags(Field.Parameter);
    cfg_en.setFlags(Field.Port);
    cfg_en.initData(cfgEnInit, false);
    component.add(cfg_en);
    ComponentField cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    cfg_en_vec.setFlags(Field.Parameter);
    cfg_en_vec.setFlags(Field.Port);
    cfg_en_vec.initData(cfgEnVecInit, false);
    component.add(cfg_en_vec);
    ComponentField cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_din.setFlags(Field.Parameter);
    cfg_din.setFlags(Field.Port);
    cfg_din.initData(cfgDinInit, false);
    component.add(cfg_din);
    ComponentField cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_dout.setFlags(Field.Parameter);
    cfg_dout.setFlags(Field.Port);
    cfg_dout.setFlags(ComponentField.Out);
    cfg_dout.initData(cfgDoutInit, false);
    component.add(cfg_dout);
    // The component is stored under ila_match_count, matching its Component name.
    componentDefsH.put("ila_match_count", component);
  }

  // Registers ila_match_gand with its generics and ports
  private static final void declare__ila_match_gand()
  {
    // Registers ila_match_gand with five int generics and eight ports. The defaults are passed to
    // initData as literals.
    Component component = new Component("ila_match_gand", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_gand"));
    ComponentField c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
    c_srl16_type.setFlags(Field.Parameter);
    c_srl16_type.initData(2, true);
    component.add(c_srl16_type);
    ComponentField c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
    c_use_rpm.setFlags(Field.Parameter);
    c_use_rpm.initData(1, true);
    component.add(c_use_rpm);
    ComponentField c_use_input_reg = new ComponentField("c_use_input_reg", PrecompiledType.get(Integer.TYPE));
    c_use_input_reg.setFlags(Field.Parameter);
    c_use_input_reg.initData(1, true);
    component.add(c_use_input_reg);
    ComponentField c_use_output_reg = new ComponentField("c_use_output_reg", PrecompiledType.get(Integer.TYPE));
    c_use_output_reg.setFlags(Field.Parameter);
    c_use_output_reg.initData(1, true);
    component.add(c_use_output_reg);
    ComponentField c_din_width = new ComponentField("c_din_width", PrecompiledType.get(Integer.TYPE));
    c_din_width.setFlags(Field.Parameter);
    c_din_width.initData(16, true);
    component.add(c_din_width);

    base_std_logic_1164.std_logic clkInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    // reset here is a single std_logic, while ila_match declares a 2-bit reset.
    base_std_logic_1164.std_logic resetInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    // din's bounds come from the literal 16 - 1 and 0. That matches the c_din_width default passed
    // to initData above but does not read it, so both must change together.
    base_std_logic_1164.std_logic_vector dinInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(16 - 1, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic doutInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfgClkInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfgEnInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfgDinInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfgDoutInit = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

    ComponentField clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    clk.setFlags(Field.Parameter);
    clk.setFlags(Field.Port);
    clk.initData(clkInit, false);
    component.add(clk);
    ComponentField reset = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    reset.setFlags(Field.Parameter);
    reset.setFlags(Field.Port);
    reset.initData(resetInit, false);
    component.add(reset);
    ComponentField din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    din.setFlags(Field.Parameter);
    din.setFlags(Field.Port);
    din.initData(dinInit, false);
    component.add(din);
    // dout and cfg_dout are the two outputs.
    ComponentField dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    dout.setFlags(Field.Parameter);
    dout.setFlags(Field.Port);
    dout.setFlags(ComponentField.Out);
    dout.initData(doutInit, false);
    component.add(dout);
    ComponentField cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_clk.setFlags(Field.Parameter);
    cfg_clk.setFlags(Field.Port);
    cfg_clk.initData(cfgClkInit, false);
    component.add(cfg_clk);
    ComponentField cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_en.setFlags(Field.Parameter);
    cfg_en.setFlags(Field.Port);
    cfg_en.initData(cfgEnInit, false);
    component.add(cfg_en);
    ComponentField cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_din.setFlags(Field.Parameter);
    cfg_din.setFlags(Field.Port);
    cfg_din.initData(cfgDinInit, false);
    component.add(cfg_din);
    ComponentField cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_dout.setFlags(Field.Parameter);
    cfg_dout.setFlags(Field.Port);
    cfg_dout.setFlags(ComponentField.Out);
    cfg_dout.initData(cfgDoutInit, false);
    component.add(cfg_dout);
    // The component is stored under ila_match_gand, matching its Component name.
    componentDefsH.put("ila_match_gand", component);
  }

    /**
     * Registers ila_match_gandx with the same five generics, defaults and eight ports as
     * ila_match_gand, using numbered field variables field_0 to field_12.
     */
    private static final void declare__ila_match_gandx()
    {
      Component decl__ila_match_gandx = new Component("ila_match_gandx", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_gandx"));
      
      ComponentField field_0;
      field_0 = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      field_0.setFlags(Field.Parameter);
      field_0.initData(2, true );
	  decl__ila_match_gandx.add(field_0);
      
      ComponentField field_1;
      field_1 = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
      field_1.setFlags(Field.Parameter);
      field_1.initData(1, true );
	  decl__ila_match_gandx.add(field_1);
      
      ComponentField field_2;
      field_2 = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
      field_2.setFlags(Field.Parameter);
      field_2.initData(1, true );
	  decl__ila_match_gandx.add(field_2);
      
      ComponentField field_3;
      field_3 = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
      field_3.setFlags(Field.Parameter);
      field_3.initData(1, true );
	  decl__ila_match_gandx.add(field_3);
      
      ComponentField field_4;
      field_4 = new ComponentField("c_din_width", PrecompiledType.get(int.class));
      field_4.setFlags(Field.Parameter);
      field_4.initData(16, true );
	  decl__ila_match_gandx.add(field_4);
      {
      // The port values are created inside a block, so their names can be reused in
      // declare__ila_match_gor. The block closes only after all eight ports have been added.
      base_std_logic_1164.std_logic AttrInit_clk = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      base_std_logic_1164.std_logic AttrInit_reset = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      // din again uses the literal 16-1 for its upper bound, not the value given to field_4.
      base_std_logic_1164.std_logic_vector AttrInit_din = (base_std_logic_1164.std_logic_vector ) new base_std_logic_1164.std_logic_vector().setRange(new Range(16-1, 0, false)).init().resetNdx(); 
      base_std_logic_1164.std_logic AttrInit_dout = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      base_std_logic_1164.std_logic AttrInit_cfg_clk = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      base_std_logic_1164.std_logic AttrInit_cfg_en = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      base_std_logic_1164.std_logic AttrInit_cfg_din = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      // field_5 is declared at the end of this line. It and the later field variables exist only
      // inside the block.
      base_std_logic_1164.std_logic AttrInit_cfg_dout = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); ComponentField field_5;
      field_5 = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_5.setFlags(Field.Parameter);
      field_5.setFlags(Field.Port);
      field_5.initData(AttrInit_clk, false);
      decl__ila_match_gandx.add(field_5);
      
      ComponentField field_6;
      field_6 = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_6.setFlags(Field.Parameter);
      field_6.setFlags(Field.Port);
      field_6.initData(AttrInit_reset, false);
      decl__ila_match_gandx.add(field_6);
      
      ComponentField field_7;
      field_7 = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
      field_7.setFlags(Field.Parameter);
      field_7.setFlags(Field.Port);
      field_7.initData(AttrInit_din, false);
      decl__ila_match_gandx.add(field_7);
      
      ComponentField field_8;
      field_8 = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_8.setFlags(Field.Parameter);
      field_8.setFlags(Field.Port);
      field_8.setFlags(ComponentField.Out);
      field_8.initData(AttrInit_dout, false);
      decl__ila_match_gandx.add(field_8);
      
      ComponentField field_9;
      field_9 = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_9.setFlags(Field.Parameter);
      field_9.setFlags(Field.Port);
      field_9.initData(AttrInit_cfg_clk, false);
      decl__ila_match_gandx.add(field_9);
      
      ComponentField field_10;
      field_10 = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_10.setFlags(Field.Parameter);
      field_10.setFlags(Field.Port);
      field_10.initData(AttrInit_cfg_en, false);
      decl__ila_match_gandx.add(field_10);
      
      ComponentField field_11;
      field_11 = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_11.setFlags(Field.Parameter);
      field_11.setFlags(Field.Port);
      field_11.initData(AttrInit_cfg_din, false);
      decl__ila_match_gandx.add(field_11);
      
      ComponentField field_12;
      field_12 = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_12.setFlags(Field.Parameter);
      field_12.setFlags(Field.Port);
      field_12.setFlags(ComponentField.Out);
      field_12.initData(AttrInit_cfg_dout, false);
      decl__ila_match_gandx.add(field_12);
      }
      
      // The component is stored under ila_match_gandx, matching its Component name.
      componentDefsH.put("ila_match_gandx", decl__ila_match_gandx);
    }
  
    /**
     * Registers ila_match_gor with the same generics, defaults and ports as ila_match_gandx. Its
     * field variables continue the numbering from field_13 to field_25.
     */
    private static final void declare__ila_match_gor()
    {
      Component decl__ila_match_gor = new Component("ila_match_gor", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_gor"));
      
      ComponentField field_13;
      field_13 = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      field_13.setFlags(Field.Parameter);
      field_13.initData(2, true );
	  decl__ila_match_gor.add(field_13);
      
      ComponentField field_14;
      field_14 = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
      field_14.setFlags(Field.Parameter);
      field_14.initData(1, true );
	  decl__ila_match_gor.add(field_14);
      
      ComponentField field_15;
      field_15 = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
      field_15.setFlags(Field.Parameter);
      field_15.initData(1, true );
	  decl__ila_match_gor.add(field_15);
      
      ComponentField field_16;
      field_16 = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
      field_16.setFlags(Field.Parameter);
      field_16.initData(1, true );
	  decl__ila_match_gor.add(field_16);
      
      ComponentField field_17;
      field_17 = new ComponentField("c_din_width", PrecompiledType.get(int.class));
      field_17.setFlags(Field.Parameter);
      field_17.initData(16, true );
	  decl__ila_match_gor.add(field_17);
      {
      base_std_logic_1164.std_logic AttrInit_clk = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      base_std_logic_1164.std_logic AttrInit_reset = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      // din uses the literal 16-1 here too, so changing the c_din_width default also means editing
      // this line.
      base_std_logic_1164.std_logic_vector AttrInit_din = (base_std_logic_1164.std_logic_vector ) new base_std_logic_1164.std_logic_vector().setRange(new Range(16-1, 0, false)).init().resetNdx(); 
      base_std_logic_1164.std_logic AttrInit_dout = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      base_std_logic_1164.std_logic AttrInit_cfg_clk = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      base_std_logic_1164.std_logic AttrInit_cfg_en = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      base_std_logic_1164.std_logic AttrInit_cfg_din = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); 
      base_std_logic_1164.std_logic AttrInit_cfg_dout = (base_std_logic_1164.std_logic ) new base_std_logic_1164.std_logic().init(); ComponentField field_18;
      field_18 = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_18.setFlags(Field.Parameter);
      field_18.setFlags(Field.Port);
      field_18.initData(AttrInit_clk, false);
      decl__ila_match_gor.add(field_18);
      
      ComponentField field_19;
      field_19 = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_19.setFlags(Field.Parameter);
      field_19.setFlags(Field.Port);
      field_19.initData(AttrInit_reset, false);
      decl__ila_match_gor.add(field_19);
      
      ComponentField field_20;
      field_20 = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
      field_20.setFlags(Field.Parameter);
      field_20.setFlags(Field.Port);
      field_20.initData(AttrInit_din, false);
      decl__ila_match_gor.add(field_20);
      
      ComponentField field_21;
      field_21 = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_21.setFlags(Field.Parameter);
      field_21.setFlags(Field.Port);
      field_21.setFlags(ComponentField.Out);
      field_21.initData(AttrInit_dout, false);
      decl__ila_match_gor.add(field_21);
      
      ComponentField field_22;
      field_22 = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_22.setFlags(Field.Parameter);
      field_22.setFlags(Field.Port);
      field_22.initData(AttrInit_cfg_clk, false);
      decl__ila_match_gor.add(field_22);
      
      ComponentField field_23;
      field_23 = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_23.setFlags(Field.Parameter);
      field_23.setFlags(Field.Port);
      field_23.initData(AttrInit_cfg_en, false);
      decl__ila_match_gor.add(field_23);
      
      ComponentField field_24;
      field_24 = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_24.setFlags(Field.Parameter);
      field_24.setFlags(Field.Port);
      field_24.initData(AttrInit_cfg_din, false);
      decl__ila_match_gor.add(field_24);
      
      ComponentField field_25;
      field_25 = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
      field_25.setFlags(Field.Parameter);
      field_25.setFlags(Field.Port);
      field_25.setFlags(ComponentField.Out);
      field_25.initData(AttrInit_cfg_dout, false);
      decl__ila_match_gor.add(field_25);
      }
      
      // The component is stored under ila_match_gor, matching its Component name.
      componentDefsH.put("ila_match_gor", decl__ila_match_gor);
    }
  /**
   * Registers ila_match_gorx with the same generic set and eight ports as ila_match_gor. The
   * defaults are kept in locals, so din's width is read from c_din_width.
   */
  private static final void declare__ila_match_gorx() {
    Component c = new Component("ila_match_gorx", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_gorx"));
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    int c_use_input_reg = 1;
    int c_use_output_reg = 1;
    int c_din_width = 16;
    
    ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    srl16TypeField.setFlags(Field.Parameter);
    srl16TypeField.initData(c_srl16_type, true);
    c.add(srl16TypeField);
    ComponentField useRpmField = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    useRpmField.setFlags(Field.Parameter);
    useRpmField.initData(c_use_rpm, true);
    c.add(useRpmField);
    ComponentField useInputRegField = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
    useInputRegField.setFlags(Field.Parameter);
    useInputRegField.initData(c_use_input_reg, true);
    c.add(useInputRegField);
    ComponentField useOutputRegField = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
    useOutputRegField.setFlags(Field.Parameter);
    useOutputRegField.initData(c_use_output_reg, true);
    c.add(useOutputRegField);
    ComponentField dinWidthField = new ComponentField("c_din_width", PrecompiledType.get(int.class));
    dinWidthField.setFlags(Field.Parameter);
    dinWidthField.initData(c_din_width, true);
    c.add(dinWidthField);
    
  base_std_logic_1164.std_logic clkInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  base_std_logic_1164.std_logic resetInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  // din's upper bound is c_din_width - 1 = 15, so changing the local default resizes din along
  // with the generic.
  base_std_logic_1164.std_logic_vector dinInit = (base_std_logic_1164.std_logic_vector) 
      (new base_std_logic_1164.std_logic_vector())
      .setRange(new Range((c_din_width - 1), 0, false)).init()
      .resetNdx();
  base_std_logic_1164.std_logic doutInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  base_std_logic_1164.std_logic cfgClkInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  base_std_logic_1164.std_logic cfgEnInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  base_std_logic_1164.std_logic cfgDinInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  base_std_logic_1164.std_logic cfgDoutInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  
  ComponentField clkField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    clkField.setFlags(Field.Parameter);
    clkField.setFlags(Field.Port);
    clkField.initData(clkInit, false);
    c.add(clkField);
    ComponentField resetField = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    resetField.setFlags(Field.Parameter);
    resetField.setFlags(Field.Port);
    resetField.initData(resetInit, false);
    c.add(resetField);
    ComponentField dinField = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    dinField.setFlags(Field.Parameter);
    dinField.setFlags(Field.Port);
    dinField.initData(dinInit, false);
    c.add(dinField);
    ComponentField doutField = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    doutField.setFlags(Field.Parameter);
    doutField.setFlags(Field.Port);
    doutField.setFlags(ComponentField.Out);
    doutField.initData(doutInit, false);
    c.add(doutField);
    ComponentField cfgClkField = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfgClkField.setFlags(Field.Parameter);
    cfgClkField.setFlags(Field.Port);
    cfgClkField.initData(cfgClkInit, false);
    c.add(cfgClkField);
    ComponentField cfgEnField = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfgEnField.setFlags(Field.Parameter);
    cfgEnField.setFlags(Field.Port);
    cfgEnField.initData(cfgEnInit, false);
    c.add(cfgEnField);
    ComponentField cfgDinField = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfgDinField.setFlags(Field.Parameter);
    cfgDinField.setFlags(Field.Port);
    cfgDinField.initData(cfgDinInit, false);
    c.add(cfgDinField);
    ComponentField cfgDoutField = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfgDoutField.setFlags(Field.Parameter);
    cfgDoutField.setFlags(Field.Port);
    cfgDoutField.setFlags(ComponentField.Out);
    cfgDoutField.initData(cfgDoutInit, false);
    c.add(cfgDoutField);
    
    // The component is stored under ila_match_gorx, matching its Component name.
    componentDefsH.put("ila_match_gorx", c);
  }
  /**
   * Registers ila_match_range with six int generics and nine ports. The generic set adds
   * c_enable_transitions, default 1, to the five gorx generics, and the ports include a mode
   * input.
   */
  private static final void declare__ila_match_range() {
    Component c = new Component("ila_match_range", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_range"));
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    int c_use_input_reg = 1;
    int c_use_output_reg = 1;
    int c_enable_transitions = 1;
    int c_din_width = 16;
    
    ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    srl16TypeField.setFlags(Field.Parameter);
    srl16TypeField.initData(c_srl16_type, true);
    c.add(srl16TypeField);
    ComponentField useRpmField = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    useRpmField.setFlags(Field.Parameter);
    useRpmField.initData(c_use_rpm, true);
    c.add(useRpmField);
    ComponentField useInputRegField = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
    useInputRegField.setFlags(Field.Parameter);
    useInputRegField.initData(c_use_input_reg, true);
    c.add(useInputRegField);
    ComponentField useOutputRegField = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
    useOutputRegField.setFlags(Field.Parameter);
    useOutputRegField.initData(c_use_output_reg, true);
    c.add(useOutputRegField);
    ComponentField enableTransitionsField = new ComponentField("c_enable_transitions", PrecompiledType.get(int.class));
    enableTransitionsField.setFlags(Field.Parameter);
    enableTransitionsField.initData(c_enable_transitions, true);
    c.add(enableTransitionsField);
    ComponentField dinWidthField = new ComponentField("c_din_width", PrecompiledType.get(int.class));
    dinWidthField.setFlags(Field.Parameter);
    dinWidthField.initData(c_din_width, true);
    c.add(dinWidthField);
    
  base_std_logic_1164.std_logic clkInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  // reset is a 2-bit vector here, unlike the single-bit reset of ila_match_gorx.
  base_std_logic_1164.std_logic_vector resetInit = (base_std_logic_1164.std_logic_vector) 
      (new base_std_logic_1164.std_logic_vector())
      .setRange(new Range(1, 0, false)).init()
      .resetNdx();
  base_std_logic_1164.std_logic_vector dinInit = (base_std_logic_1164.std_logic_vector) 
      (new base_std_logic_1164.std_logic_vector())
      .setRange(new Range((c_din_width - 1), 0, false)).init()
      .resetNdx();
  // mode is a single-bit input placed between din and dout.
  base_std_logic_1164.std_logic modeInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  base_std_logic_1164.std_logic doutInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  base_std_logic_1164.std_logic cfgClkInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  base_std_logic_1164.std_logic cfgEnInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  base_std_logic_1164.std_logic cfgDinInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  base_std_logic_1164.std_logic cfgDoutInit = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic()).init();
  
  ComponentField clkField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    clkField.setFlags(Field.Parameter);
    clkField.setFlags(Field.Port);
    clkField.initData(clkInit, false);
    c.add(clkField);
    ComponentField resetField = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    resetField.setFlags(Field.Parameter);
    resetField.setFlags(Field.Port);
    resetField.initData(resetInit, false);
    c.add(resetField);
    ComponentField dinField = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    dinField.setFlags(Field.Parameter);
    dinField.setFlags(Field.Port);
    dinField.initData(dinInit, false);
    c.add(dinField);
    ComponentField modeField = new ComponentField("mode", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    modeField.setFlags(Field.Parameter);
    modeField.setFlags(Field.Port);
    modeField.initData(modeInit, false);
    c.add(modeField);
    ComponentField doutField = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    doutField.setFlags(Field.Parameter);
    doutField.setFlags(Field.Port);
    doutField.setFlags(ComponentField.Out);
    doutField.initData(doutInit, false);
    c.add(doutField);
    ComponentField cfgClkField = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfgClkField.setFlags(Field.Parameter);
    cfgClkField.setFlags(Field.Port);
    cfgClkField.initData(cfgClkInit, false);
    c.add(cfgClkField);
    ComponentField cfgEnField = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfgEnField.setFlags(Field.Parameter);
    cfgEnField.setFlags(Field.Port);
    cfgEnField.initData(cfgEnInit, false);
    c.add(cfgEnField);
    ComponentField cfgDinField = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfgDinField.setFlags(Field.Parameter);
    cfgDinField.setFlags(Field.Port);
    cfgDinField.initData(cfgDinInit, false);
    c.add(cfgDinField);
    ComponentField cfgDoutField = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfgDoutField.setFlags(Field.Parameter);
    cfgDoutField.setFlags(Field.Port);
    cfgDoutField.setFlags(ComponentField.Out);
    cfgDoutField.initData(cfgDoutInit, false);
    c.add(cfgDoutField);
    
    // The component is stored under ila_match_range, matching its Component name.
    componentDefsH.put("ila_match_range", c);
  }

  /**
   * Registers ila_match_var with the same six generics and defaults as ila_match_range and the
   * same nine port names. The one difference is reset, which is a single std_logic here.
   */
  private static final void declare__ila_match_var() {
    Component t_ila_match_var = new Component("ila_match_var", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_var"));
    int      _c_srl16_type = 2;
    int      _c_use_rpm = 1;
    int      _c_use_input_reg = 1;
    int      _c_use_output_reg = 1;
    int      _c_enable_transitions = 1;
    int      _c_din_width = 16;

    {
      ComponentField p = new ComponentField("c_srl16_type",
        PrecompiledType.get(int.class));
      p.setFlags(Field.Parameter);
      p.initData(_c_srl16_type, true);
      t_ila_match_var.add(p);
    }

    {
      ComponentField p = new ComponentField("c_use_rpm",
        PrecompiledType.get(int.class));
      p.setFlags(Field.Parameter);
      p.initData(_c_use_rpm, true);
      t_ila_match_var.add(p);
    }

    {
      ComponentField p = new ComponentField("c_use_input_reg",
        PrecompiledType.get(int.class));
      p.setFlags(Field.Parameter);
      p.initData(_c_use_input_reg, true);
      t_ila_match_var.add(p);
    }

    {
      ComponentField p = new ComponentField("c_use_output_reg",
        PrecompiledType.get(int.class));
      p.setFlags(Field.Parameter);
      p.initData(_c_use_output_reg, true);
      t_ila_match_var.add(p);
    }

    {
      ComponentField p = new ComponentField("c_enable_transitions",
        PrecompiledType.get(int.class));
      p.setFlags(Field.Parameter);
      p.initData(_c_enable_transitions, true);
      t_ila_match_var.add(p);
    }

    {
      ComponentField p = new ComponentField("c_din_width",
        PrecompiledType.get(int.class));
      p.setFlags(Field.Parameter);
      p.initData(_c_din_width, true);
      t_ila_match_var.add(p);
    }

    // Each local holds a fresh value used by exactly one port block below, in the same order as
    // the blocks.
    base_std_logic_1164.std_logic      _clk_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic      _reset_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    // din has bounds _c_din_width - 1 = 15 and 0, read from the local default.
    base_std_logic_1164.std_logic_vector      _din_base_std_logic_1164$std_logic_vector = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(_c_din_width-1, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic      _mode_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic      _dout_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic      _cfg_clk_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic      _cfg_en_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic      _cfg_din_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic      _cfg_dout_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

    { ComponentField p = new ComponentField("clk",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.initData(_clk_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("reset",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.initData(_reset_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("din",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.initData(_din_base_std_logic_1164$std_logic_vector,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("mode",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.initData(_mode_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("dout",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.setFlags(ComponentField.Out); p.initData(_dout_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("cfg_clk",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.initData(_cfg_clk_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("cfg_en",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.initData(_cfg_en_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("cfg_din",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.initData(_cfg_din_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("cfg_dout",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.setFlags(ComponentField.Out); p.initData(_cfg_dout_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }

    // The component is stored under ila_match_var, matching its Component name.
    componentDefsH.put("ila_match_var", t_ila_match_var);
  }

  /**
   * Registers ila_ram_readaddr with three int generics and four ports, three single-bit inputs and
   * the rd_addr output.
   */
  private static final void declare__ila_ram_readaddr() {
    Component t_ila_ram_readaddr = new Component("ila_ram_readaddr", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_ram_readaddr"));
    int      _c_num_bits_per_ram = 4096;
    int      _c_data_depth = 256;
    // c_data_width defaults to 80 here, not the 16 that ila_bram_flat uses for the generic of the
    // same name. c_data_depth is 256 in both.
    int      _c_data_width = 80;

    {
      ComponentField p = new ComponentField("c_num_bits_per_ram",
        PrecompiledType.get(int.class));
      p.setFlags(Field.Parameter);
      p.initData(_c_num_bits_per_ram, true);
      t_ila_ram_readaddr.add(p);
    }

    {
      ComponentField p = new ComponentField("c_data_depth",
        PrecompiledType.get(int.class));
      p.setFlags(Field.Parameter);
      p.initData(_c_data_depth, true);
      t_ila_ram_readaddr.add(p);
    }

    {
      ComponentField p = new ComponentField("c_data_width",
        PrecompiledType.get(int.class));
      p.setFlags(Field.Parameter);
      p.initData(_c_data_width, true);
      t_ila_ram_readaddr.add(p);
    }

    base_std_logic_1164.std_logic      _rd_clk_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic      _rd_en_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic      _rd_reset_base_std_logic_1164$std_logic = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    // rd_addr is sized from depth2width(256 * 80), that is depth2width(20480). This is the same
    // product form ila_bram_flat uses for its rd_addr. c_num_bits_per_ram (4096) does not enter
    // the width.
    base_std_logic_1164.std_logic_vector      _rd_addr_base_std_logic_1164$std_logic_vector = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(_c_data_depth * _c_data_width)-1, 0, false)).init().resetNdx();

    { ComponentField p = new ComponentField("rd_clk",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.initData(_rd_clk_base_std_logic_1164$std_logic,false); t_ila_ram_readaddr.add(p); }
    { ComponentField p = new ComponentField("rd_en",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.initData(_rd_en_base_std_logic_1164$std_logic,false); t_ila_ram_readaddr.add(p); }
    { ComponentField p = new ComponentField("rd_reset",
          PrecompiledType.get(base_std_logic_1164.std_logic.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.initData(_rd_reset_base_std_logic_1164$std_logic,false); t_ila_ram_readaddr.add(p); }
    { ComponentField p = new ComponentField("rd_addr",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)); p.setFlags(Field.Parameter); p.setFlags(Field.Port); p.setFlags(ComponentField.Out); p.initData(_rd_addr_base_std_logic_1164$std_logic_vector,false); t_ila_ram_readaddr.add(p); }

    // The component is stored under ila_ram_readaddr, matching its Component name.
    componentDefsH.put("ila_ram_readaddr", t_ila_ram_readaddr);
  }

    /**
     * Registers ila_reset_ctrl with two int generics and eleven ports. Each line's trailing
     * comment records the generic or port name with its kind and direction.
     */
    private static final void declare__ila_reset_ctrl() {
        Component component = new Component("ila_reset_ctrl", getComponentClass("com.ellarel.ip.iba_plb.ila_reset_ctrl"));
        int tseqType = 0; // Integer: c_tseq_type
        // resetWidth is 8 and sizes the reset output. c_tseq_type is 0, as in most of the
        // components here.
        int resetWidth = 8; // Integer: c_reset_width

//GENERICS:
        ComponentField tseqTypeField = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE)); // Integer
        tseqTypeField.setFlags(Field.Parameter);
        tseqTypeField.initData(tseqType, true);
        component.add(tseqTypeField);
        ComponentField resetWidthField = new ComponentField("c_reset_width", PrecompiledType.get(Integer.TYPE)); // Integer
        resetWidthField.setFlags(Field.Parameter);
        resetWidthField.initData(resetWidth, true);
        component.add(resetWidthField);
        base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: clk
        base_std_logic_1164.std_logic capDone = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: cap_done
        base_std_logic_1164.std_logic extcapReady = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: extcap_ready
        base_std_logic_1164.std_logic endstate = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: endstate
        base_std_logic_1164.std_logic tstampOverflow = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: tstamp_overflow
        base_std_logic_1164.std_logic arm = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: arm
        base_std_logic_1164.std_logic halt = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: halt
        // reset has bounds resetWidth - 1 = 7 and 0, so it is 8 bits wide. This component drives
        // reset as an output, where the other components take a reset as an input.
        base_std_logic_1164.std_logic_vector reset = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(resetWidth - 1, 0, false)).init().resetNdx(); // Vector: reset
        base_std_logic_1164.std_logic cfgClk = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: cfg_clk
        base_std_logic_1164.std_logic cfgArmEn = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: cfg_arm_en
        base_std_logic_1164.std_logic cfgHaltEn = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: cfg_halt_en
//PORTS:
        ComponentField clkField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        clkField.setFlags(Field.Parameter);
        clkField.setFlags(Field.Port);
        clkField.initData(clk, false);
        component.add(clkField);
        ComponentField capDoneField = new ComponentField("cap_done", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        capDoneField.setFlags(Field.Parameter);
        capDoneField.setFlags(Field.Port);
        capDoneField.initData(capDone, false);
        component.add(capDoneField);
        ComponentField extcapReadyField = new ComponentField("extcap_ready", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        extcapReadyField.setFlags(Field.Parameter);
        extcapReadyField.setFlags(Field.Port);
        extcapReadyField.initData(extcapReady, false);
        component.add(extcapReadyField);
        ComponentField endstateField = new ComponentField("endstate", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        endstateField.setFlags(Field.Parameter);
        endstateField.setFlags(Field.Port);
        endstateField.initData(endstate, false);
        component.add(endstateField);
        ComponentField tstampOverflowField = new ComponentField("tstamp_overflow", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        tstampOverflowField.setFlags(Field.Parameter);
        tstampOverflowField.setFlags(Field.Port);
        tstampOverflowField.initData(tstampOverflow, false);
        component.add(tstampOverflowField);
        // arm, halt and reset are the three outputs. They come after five inputs and before the
        // three cfg inputs.
        ComponentField armField = new ComponentField("arm", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,Out
        armField.setFlags(Field.Parameter);
        armField.setFlags(Field.Port);
        armField.setFlags(ComponentField.Out);
        armField.initData(arm, false);
        component.add(armField);
        ComponentField haltField = new ComponentField("halt", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,Out
        haltField.setFlags(Field.Parameter);
        haltField.setFlags(Field.Port);
        haltField.setFlags(ComponentField.Out);
        haltField.initData(halt, false);
        component.add(haltField);
        ComponentField resetField = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)); // Vector,Out
        resetField.setFlags(Field.Parameter);
        resetField.setFlags(Field.Port);
        resetField.setFlags(ComponentField.Out);
        resetField.initData(reset, false);
        component.add(resetField);
        ComponentField cfgClkField = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        cfgClkField.setFlags(Field.Parameter);
        cfgClkField.setFlags(Field.Port);
        cfgClkField.initData(cfgClk, false);
        component.add(cfgClkField);
        ComponentField cfgArmEnField = new ComponentField("cfg_arm_en", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        cfgArmEnField.setFlags(Field.Parameter);
        cfgArmEnField.setFlags(Field.Port);
        cfgArmEnField.initData(cfgArmEn, false);
        component.add(cfgArmEnField);
        ComponentField cfgHaltEnField = new ComponentField("cfg_halt_en", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        cfgHaltEnField.setFlags(Field.Parameter);
        cfgHaltEnField.setFlags(Field.Port);
        cfgHaltEnField.initData(cfgHaltEn, false);
        component.add(cfgHaltEnField);

        // The component is stored under ila_reset_ctrl, matching its Component name.
        componentDefsH.put("ila_reset_ctrl", component);
    }

    /**
     * Registers ila_srlc16e_break with one int generic and four single-bit ports, d, ce, clk and
     * q, of which q is the only output.
     */
    private static final void declare__ila_srlc16e_break() {
        Component component = new Component("ila_srlc16e_break", getComponentClass("com.ellarel.ip.iba_plb.ila_srlc16e_break"));
        // c_srl16_type defaults to 2, the same value every other declare__ method here gives that
        // generic.
        int srl16Type = 2; // Integer: c_srl16_type

//GENERICS:
        ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE)); // Integer
        srl16TypeField.setFlags(Field.Parameter);
        srl16TypeField.initData(srl16Type, true);
        component.add(srl16TypeField);
        base_std_logic_1164.std_logic d = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: d
        base_std_logic_1164.std_logic ce = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: ce
        base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: clk
        base_std_logic_1164.std_logic q = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init(); // Enum: q
//PORTS:
        ComponentField dField = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        dField.setFlags(Field.Parameter);
        dField.setFlags(Field.Port);
        dField.initData(d, false);
        component.add(dField);
        ComponentField ceField = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        ceField.setFlags(Field.Parameter);
        ceField.setFlags(Field.Port);
        ceField.initData(ce, false);
        component.add(ceField);
        ComponentField clkField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,In
        clkField.setFlags(Field.Parameter);
        clkField.setFlags(Field.Port);
        clkField.initData(clk, false);
        component.add(clkField);
        ComponentField qField = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class)); // Enum,Out
        qField.setFlags(Field.Parameter);
        qField.setFlags(Field.Port);
        qField.setFlags(ComponentField.Out);
        qField.initData(q, false);
        component.add(qField);

        // The component is stored under ila_srlc16e_break, matching its Component name.
        componentDefsH.put("ila_srlc16e_break", component);
    }

    /**
     * Registers ila_status with 28 int generics, seven vector generics and sixteen ports. One
     * field reference is reassigned for every entry.
     */
    private static final void declare__ila_status()
    {
        Component component = new Component( "ila_status", HdlPackage.getComponentClass( "com.ellarel.ip.iba_plb.ila_status" ) );
        // c_core_type is 1 here, while ila_core registers 2. c_timestamp_type is 0 here and 2 in
        // ila_core, and c_num_match_units is 2 here and 1 in ila_core.
        int c_core_type = 1;
        int c_major_version = 2;
        int c_minor_version = 0;
        int c_build_revision = 0;
        int c_mfg_id = 1;
        int c_device_family = 0;
        int c_ram_type = 1;
        int c_srl16_type = 2;
        int c_use_rpm = 0;
        int c_use_trig_out = 0;
        int c_data_width = 16;
        int c_data_depth = 512;
        int c_use_gap = 1;
        int c_timestamp_type = 0;
        int c_timestamp_width = 32;
        int c_timestamp_depth = 512;
        int c_tseq_type = 0;
        int c_num_tseq_cnt = 2;
        int c_tseq_cnt1_width = 16;
        int c_tseq_cnt0_width = 16;
        int c_num_tseq_states = 4;
        int c_use_tc_mcnt = 0;
        int c_tc_mcnt_width = 16;
        int c_ext_cap_rate_mode = 0;
        int c_ext_cap_pin_mode = 0;
        int c_num_ext_cap_pins = 20;
        int c_ext_cap_use_reg = 1;
        int c_num_match_units = 2;
        // The five per-unit vector generics have fixed widths of 128, 64, 64, 16 and 80 bits, set
        // independently of c_num_match_units. ila_trig_match and ila_trigger declare the same five
        // names with the same widths.
        base_std_logic_1164.std_logic_vector c_trig_width_vec = (base_std_logic_1164.std_logic_vector)((Array)((Array)(new base_std_logic_1164.std_logic_vector()).setRange( new Range( 127, 0, false ) )).init()).resetNdx();
        base_std_logic_1164.std_logic_vector c_match_tpid_vec = (base_std_logic_1164.std_logic_vector)((Array)((Array)(new base_std_logic_1164.std_logic_vector()).setRange( new Range( 63, 0, false ) )).init()).resetNdx();
        base_std_logic_1164.std_logic_vector c_match_type_vec = (base_std_logic_1164.std_logic_vector)((Array)((Array)(new base_std_logic_1164.std_logic_vector()).setRange( new Range( 63, 0, false ) )).init()).resetNdx();
        base_std_logic_1164.std_logic_vector c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector)((Array)((Array)(new base_std_logic_1164.std_logic_vector()).setRange( new Range( 15, 0, false ) )).init()).resetNdx();
        base_std_logic_1164.std_logic_vector c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector)((Array)((Array)(new base_std_logic_1164.std_logic_vector()).setRange( new Range( 79, 0, false ) )).init()).resetNdx();
        // The two status vectors are 16 bits each, like ila_core's c_trigdata_status and
        // c_extra_status.
        base_std_logic_1164.std_logic_vector c_trigdata_status = (base_std_logic_1164.std_logic_vector)((Array)((Array)(new base_std_logic_1164.std_logic_vector()).setRange( new Range( 15, 0, false ) )).init()).resetNdx();
        base_std_logic_1164.std_logic_vector c_extra_status = (base_std_logic_1164.std_logic_vector)((Array)((Array)(new base_std_logic_1164.std_logic_vector()).setRange( new Range( 15, 0, false ) )).init()).resetNdx();

        ComponentField field = new ComponentField( "c_core_type", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_core_type, true );
        component.add( field );
        field = new ComponentField( "c_major_version", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_major_version, true );
        component.add( field );
        field = new ComponentField( "c_minor_version", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_minor_version, true );
        component.add( field );
        field = new ComponentField( "c_build_revision", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_build_revision, true );
        component.add( field );
        field = new ComponentField( "c_mfg_id", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_mfg_id, true );
        component.add( field );
        field = new ComponentField( "c_device_family", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_device_family, true );
        component.add( field );
        field = new ComponentField( "c_ram_type", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_ram_type, true );
        component.add( field );
        field = new ComponentField( "c_srl16_type", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_srl16_type, true );
        component.add( field );
        field = new ComponentField( "c_use_rpm", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_use_rpm, true );
        component.add( field );
        field = new ComponentField( "c_use_trig_out", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_use_trig_out, true );
        component.add( field );
        field = new ComponentField( "c_data_width", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_data_width, true );
        component.add( field );
        field = new ComponentField( "c_data_depth", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_data_depth, true );
        component.add( field );
        field = new ComponentField( "c_use_gap", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_use_gap, true );
        component.add( field );
        field = new ComponentField( "c_timestamp_type", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_timestamp_type, true );
        component.add( field );
        field = new ComponentField( "c_timestamp_width", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_timestamp_width, true );
        component.add( field );
        field = new ComponentField( "c_timestamp_depth", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_timestamp_depth, true );
        component.add( field );
        field = new ComponentField( "c_tseq_type", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_tseq_type, true );
        component.add( field );
        field = new ComponentField( "c_num_tseq_cnt", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_num_tseq_cnt, true );
        component.add( field );
        field = new ComponentField( "c_tseq_cnt1_width", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_tseq_cnt1_width, true );
        component.add( field );
        field = new ComponentField( "c_tseq_cnt0_width", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_tseq_cnt0_width, true );
        component.add( field );
        field = new ComponentField( "c_num_tseq_states", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_num_tseq_states, true );
        component.add( field );
        field = new ComponentField( "c_use_tc_mcnt", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_use_tc_mcnt, true );
        component.add( field );
        field = new ComponentField( "c_tc_mcnt_width", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_tc_mcnt_width, true );
        component.add( field );
        field = new ComponentField( "c_ext_cap_rate_mode", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_ext_cap_rate_mode, true );
        component.add( field );
        field = new ComponentField( "c_ext_cap_pin_mode", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_ext_cap_pin_mode, true );
        component.add( field );
        field = new ComponentField( "c_num_ext_cap_pins", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_num_ext_cap_pins, true );
        component.add( field );
        field = new ComponentField( "c_ext_cap_use_reg", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_ext_cap_use_reg, true );
        component.add( field );
        field = new ComponentField( "c_num_match_units", PrecompiledType.get( Integer.TYPE ) );
        field.setFlags( Field.Parameter );
        field.initData( c_num_match_units, true );
        component.add( field );
        field = new ComponentField( "c_trig_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        field.setFlags( Field.Parameter );
        field.initData( c_trig_width_vec, false );
        component.add( field );
        field = new ComponentField( "c_match_tpid_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        field.setFlags( Field.Parameter );
        field.initData( c_match_tpid_vec, false );
        component.add( field );
        field = new ComponentField( "c_match_type_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        field.setFlags( Field.Parameter );
        field.initData( c_match_type_vec, false );
        component.add( field );
        field = new ComponentField( "c_use_mcnt_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        field.setFlags( Field.Parameter );
        field.initData( c_use_mcnt_vec, false );
        component.add( field );
        field = new ComponentField( "c_mcnt_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        field.setFlags( Field.Parameter );
        field.initData( c_mcnt_width_vec, false );
        component.add( field );
        field = new ComponentField( "c_trigdata_status", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        field.setFlags( Field.Parameter );
        field.initData( c_trigdata_status, false );
        component.add( field );
        field = new ComponentField( "c_extra_status", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        field.setFlags( Field.Parameter );
        field.initData( c_extra_status, false );
        component.add( field );
        base_std_logic_1164.std_logic cap_clk = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cap_reset = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cap_arm = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cap_endstate = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cap_trigger = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic_vector cap_state = (base_std_logic_1164.std_logic_vector)((Array)((Array)(new base_std_logic_1164.std_logic_vector()).setRange( new Range( 1, 0, false ) )).init()).resetNdx();
        // cap_num_samples is sized from depth2width(c_data_depth) with c_data_depth 512. That is
        // the same bound ila_cap_ctrl gives its cap_num_samples output.
        base_std_logic_1164.std_logic_vector cap_num_samples = (base_std_logic_1164.std_logic_vector)((Array)((Array)(new base_std_logic_1164.std_logic_vector()).setRange( (new Range( (cs_pro_package.depth2width( c_data_depth )-1), 0, false )) )).init()).resetNdx();
        base_std_logic_1164.std_logic cap_done = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cap_tstamp_overflow = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cap_extcap_ready = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cap_extcap_enable = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cfg_halt_en = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cfg_clk = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cfg_sstat_en = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cfg_dstat_en = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic cfg_dout = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic()).init());
        // Only cfg_dout receives the Out flag. Every other port of ila_status, including cap_state
        // and cap_num_samples, is declared as an input.
        field = new ComponentField( "cap_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_clk, false );
        component.add( field );
        field = new ComponentField( "cap_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_reset, false );
        component.add( field );
        field = new ComponentField( "cap_arm", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_arm, false );
        component.add( field );
        field = new ComponentField( "cap_endstate", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_endstate, false );
        component.add( field );
        field = new ComponentField( "cap_trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_trigger, false );
        component.add( field );
        field = new ComponentField( "cap_state", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_state, false );
        component.add( field );
        field = new ComponentField( "cap_num_samples", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_num_samples, false );
        component.add( field );
        field = new ComponentField( "cap_done", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_done, false );
        component.add( field );
        field = new ComponentField( "cap_tstamp_overflow", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_tstamp_overflow, false );
        component.add( field );
        field = new ComponentField( "cap_extcap_ready", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_extcap_ready, false );
        component.add( field );
        field = new ComponentField( "cap_extcap_enable", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cap_extcap_enable, false );
        component.add( field );
        field = new ComponentField( "cfg_halt_en", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cfg_halt_en, false );
        component.add( field );
        field = new ComponentField( "cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cfg_clk, false );
        component.add( field );
        field = new ComponentField( "cfg_sstat_en", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cfg_sstat_en, false );
        component.add( field );
        field = new ComponentField( "cfg_dstat_en", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.initData( cfg_dstat_en, false );
        component.add( field );
        field = new ComponentField( "cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        field.setFlags( Field.Parameter );
        field.setFlags( Field.Port );
        field.setFlags( ComponentField.Out );
        field.initData( cfg_dout, false );
        component.add( field );
        // The component is stored under ila_status, matching its Component name.
        componentDefsH.put( "ila_status", component );
    }
  // Builds the ila_trig_match component (generics, then ports) and registers it by name.
  private static final void declare__ila_trig_match() {
    // Four int generics and five vector generics are followed by eleven ports. c_trig_width sizes
    // trig_in, and c_num_match_units sizes match and cfg_en.
    Component c = new Component("ila_trig_match", 
				HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_trig_match"));
    final int c_srl16_type = 2;
    final int c_use_rpm = 1;
    // c_num_match_units defaults to 16 here, so match and cfg_en below are 16 bits each.
    final int c_num_match_units = 16;
    final int c_trig_width = 8;
    // The vector generics are fixed at 128, 64, 64, 16 and 80 bits and do not follow
    // c_num_match_units.
    final base_std_logic_1164.std_logic_vector c_trig_width_vec_value = 
      (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(127, 0, false)).init().resetNdx();
    final base_std_logic_1164.std_logic_vector c_match_tpid_vec_value = 
      (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx();
    final base_std_logic_1164.std_logic_vector c_match_type_vec_value = 
      (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx();
    final base_std_logic_1164.std_logic_vector c_use_mcnt_vec_value = 
      (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
    final base_std_logic_1164.std_logic_vector c_mcnt_width_vec_value = 
      (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(79, 0, false)).init().resetNdx();
    ComponentField p_c_srl16_type = new ComponentField("c_srl16_type",
						       PrecompiledType.get(java.lang.Integer.TYPE));
    p_c_srl16_type.setFlags(Field.Parameter);
    p_c_srl16_type.initData(c_srl16_type, true);
    c.add(p_c_srl16_type);
    ComponentField p_c_use_rpm = new ComponentField("c_use_rpm",
						    PrecompiledType.get(java.lang.Integer.TYPE));
    p_c_use_rpm.setFlags(Field.Parameter);
    p_c_use_rpm.initData(c_use_rpm, true);
    c.add(p_c_use_rpm);
    ComponentField p_c_num_match_units = new ComponentField("c_num_match_units",
							    PrecompiledType.get(java.lang.Integer.TYPE));
    p_c_num_match_units.setFlags(Field.Parameter);
    p_c_num_match_units.initData(c_num_match_units, true);
    c.add(p_c_num_match_units);
    ComponentField p_c_trig_width = new ComponentField("c_trig_width",
						       PrecompiledType.get(java.lang.Integer.TYPE));
    p_c_trig_width.setFlags(Field.Parameter);
    p_c_trig_width.initData(c_trig_width, true);
    c.add(p_c_trig_width);
    ComponentField p_c_trig_width_vec = new ComponentField("c_trig_width_vec",
							   PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    p_c_trig_width_vec.setFlags(Field.Parameter);
    p_c_trig_width_vec.initData(c_trig_width_vec_value, false);
    c.add(p_c_trig_width_vec);
    ComponentField p_c_match_tpid_vec = new ComponentField("c_match_tpid_vec",
							   PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    p_c_match_tpid_vec.setFlags(Field.Parameter);
    p_c_match_tpid_vec.initData(c_match_tpid_vec_value, false);
    c.add(p_c_match_tpid_vec);
    ComponentField p_c_match_type_vec = new ComponentField("c_match_type_vec",
							   PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    p_c_match_type_vec.setFlags(Field.Parameter);
    p_c_match_type_vec.initData(c_match_type_vec_value, false);
    c.add(p_c_match_type_vec);
    ComponentField p_c_use_mcnt_vec = new ComponentField("c_use_mcnt_vec",
							   PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    p_c_use_mcnt_vec.setFlags(Field.Parameter);
    p_c_use_mcnt_vec.initData(c_use_mcnt_vec_value, false);
    c.add(p_c_use_mcnt_vec);
    ComponentField p_c_mcnt_width_vec = new ComponentField("c_mcnt_width_vec",
							   PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    p_c_mcnt_width_vec.setFlags(Field.Parameter);
    p_c_mcnt_width_vec.initData(c_mcnt_width_vec_value, false);
    c.add(p_c_mcnt_width_vec);
    final base_std_logic_1164.std_logic clk_value = 
      (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    // reset is 3 bits, with bounds 2 and 0, like ila_match_combo's.
    final base_std_logic_1164.std_logic_vector reset_value = 
      (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
    final base_std_logic_1164.std_logic trig_reset_value = 
      (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    // trig_in's bounds are 7 and 0, from c_trig_width 8.
    final base_std_logic_1164.std_logic_vector trig_in_value = 
      (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_trig_width - 1), 0, false)).init().resetNdx();
    // match has one bit per unit, with bounds c_num_match_units - 1 = 15 and 0. It is the only
    // output here.
    final base_std_logic_1164.std_logic_vector match_value = 
      (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_num_match_units - 1), 0, false)).init().resetNdx();
    final base_std_logic_1164.std_logic cfg_clk_value = 
      (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    // cfg_en is a 16-bit vector here, where most other components declare cfg_en as a single
    // std_logic.
    final base_std_logic_1164.std_logic_vector cfg_en_value = 
      (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_num_match_units - 1), 0, false)).init().resetNdx();
    final base_std_logic_1164.std_logic_vector cfg_en_vec_value = 
      (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
    final base_std_logic_1164.std_logic cfg_en_16_0_value = 
      (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    final base_std_logic_1164.std_logic cfg_en_16_1_value = 
      (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    final base_std_logic_1164.std_logic cfg_din_value = 
      (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    ComponentField p_clk = new ComponentField("clk",
					      PrecompiledType.get(base_std_logic_1164.std_logic.class));
    p_clk.setFlags(Field.Parameter);
    p_clk.setFlags(Field.Port);
    p_clk.initData(clk_value, false);
    c.add(p_clk);
    ComponentField p_reset = new ComponentField("reset",
						PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    p_reset.setFlags(Field.Parameter);
    p_reset.setFlags(Field.Port);
    p_reset.initData(reset_value, false);
    c.add(p_reset);
    ComponentField p_trig_reset = new ComponentField("trig_reset",
						     PrecompiledType.get(base_std_logic_1164.std_logic.class));
    p_trig_reset.setFlags(Field.Parameter);
    p_trig_reset.setFlags(Field.Port);
    p_trig_reset.initData(trig_reset_value, false);
    c.add(p_trig_reset);
    ComponentField p_trig_in = new ComponentField("trig_in",
						  PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    p_trig_in.setFlags(Field.Parameter);
    p_trig_in.setFlags(Field.Port);
    p_trig_in.initData(trig_in_value, false);
    c.add(p_trig_in);
    ComponentField p_match = new ComponentField("match",
						PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    p_match.setFlags(Field.Parameter);
    p_match.setFlags(Field.Port);
    p_match.setFlags(ComponentField.Out);
    p_match.initData(match_value, false);
    c.add(p_match);
    ComponentField p_cfg_clk = new ComponentField("cfg_clk",
						  PrecompiledType.get(base_std_logic_1164.std_logic.class));
    p_cfg_clk.setFlags(Field.Parameter);
    p_cfg_clk.setFlags(Field.Port);
    p_cfg_clk.initData(cfg_clk_value, false);
    c.add(p_cfg_clk);
    ComponentField p_cfg_en = new ComponentField("cfg_en",
						 PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    p_cfg_en.setFlags(Field.Parameter);
    p_cfg_en.setFlags(Field.Port);
    p_cfg_en.initData(cfg_en_value, false);
    c.add(p_cfg_en);
    ComponentField p_cfg_en_vec = new ComponentField("cfg_en_vec",
						     PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    p_cfg_en_vec.setFlags(Field.Parameter);
    p_cfg_en_vec.setFlags(Field.Port);
    p_cfg_en_vec.initData(cfg_en_vec_value, false);
    c.add(p_cfg_en_vec);
    ComponentField p_cfg_en_16_0 = new ComponentField("cfg_en_16_0",
						  PrecompiledType.get(base_std_logic_1164.std_logic.class));
    p_cfg_en_16_0.setFlags(Field.Parameter);
    p_cfg_en_16_0.setFlags(Field.Port);
    p_cfg_en_16_0.initData(cfg_en_16_0_value, false);
    c.add(p_cfg_en_16_0);
    ComponentField p_cfg_en_16_1 = new ComponentField("cfg_en_16_1",
						  PrecompiledType.get(base_std_logic_1164.std_logic.class));
    p_cfg_en_16_1.setFlags(Field.Parameter);
    p_cfg_en_16_1.setFlags(Field.Port);
    p_cfg_en_16_1.initData(cfg_en_16_1_value, false);
    c.add(p_cfg_en_16_1);
    ComponentField p_cfg_din = new ComponentField("cfg_din",
						  PrecompiledType.get(base_std_logic_1164.std_logic.class));
    p_cfg_din.setFlags(Field.Parameter);
    p_cfg_din.setFlags(Field.Port);
    p_cfg_din.initData(cfg_din_value, false);
    c.add(p_cfg_din);
    // The component is stored under ila_trig_match, matching its Component name.
    componentDefsH.put("ila_trig_match", c);
  }


	// ************************** Static Methods **************************
	// Initialization method for available Components
	private static final void declare__ila_trigcond () {
				// Registers ila_trigcond with ten int generics and sixteen ports. One field
				// reference is reassigned throughout, and each generic's local is declared just
				// before its field.
				Component component = new Component("ila_trigcond", 
					HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_trigcond"));
				ComponentField field;
				int c_device_family = 0;
				field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
				field.setFlags(Field.Parameter);
				field.initData(c_device_family, true);
				component.add(field);
				// c_num_match_units, which is 16, is read again to size the match input.
				int c_num_match_units = 16;
				field = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
				field.setFlags(Field.Parameter);
				field.initData(c_num_match_units, true);
				component.add(field);
				int c_srl16_type = 2;
				field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
				field.setFlags(Field.Parameter);
				field.initData(c_srl16_type, true);
				component.add(field);
				int c_use_rpm = 1;
				field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
				field.setFlags(Field.Parameter);
				field.initData(c_use_rpm, true);
				component.add(field);
				int c_timestamp_type = 0;
				field = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
				field.setFlags(Field.Parameter);
				field.initData(c_timestamp_type, true);
				component.add(field);
				int c_tseq_type = 0;
				field = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
				field.setFlags(Field.Parameter);
				field.initData(c_tseq_type, true);
				component.add(field);
				int c_num_tseq_cnt = 2;
				field = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
				field.setFlags(Field.Parameter);
				field.initData(c_num_tseq_cnt, true);
				component.add(field);
				int c_tseq_cnt1_width = 16;
				field = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
				field.setFlags(Field.Parameter);
				field.initData(c_tseq_cnt1_width, true);
				component.add(field);
				int c_tseq_cnt0_width = 16;
				field = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
				field.setFlags(Field.Parameter);
				field.initData(c_tseq_cnt0_width, true);
				component.add(field);
				int c_num_tseq_states = 4;
				field = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
				field.setFlags(Field.Parameter);
				field.initData(c_num_tseq_states, true);
				component.add(field);
				// The ports begin with the configuration group, where cfg_dout and cfg_tseq_dout
				// are the outputs.
				base_std_logic_1164.std_logic cfg_clk = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("cfg_clk", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.initData(cfg_clk,false);
				component.add(field);
				base_std_logic_1164.std_logic cfg_en = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("cfg_en", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.initData(cfg_en,false);
				component.add(field);
				base_std_logic_1164.std_logic cfg_tseq_en = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("cfg_tseq_en", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.initData(cfg_tseq_en,false);
				component.add(field);
				base_std_logic_1164.std_logic_vector cfg_en_vec = 
					(base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(15,0, false)).init().resetNdx();
				// Vector ports use the std_logic_vector type.
				field = new ComponentField("cfg_en_vec", 
					PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.initData(cfg_en_vec,false);
				component.add(field);
				base_std_logic_1164.std_logic cfg_din = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("cfg_din", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.initData(cfg_din,false);
				component.add(field);
				base_std_logic_1164.std_logic cfg_dout = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("cfg_dout", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);
				field.initData(cfg_dout,false);
				component.add(field);
				base_std_logic_1164.std_logic cfg_tseq_dout = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("cfg_tseq_dout", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);
				field.initData(cfg_tseq_dout,false);
				component.add(field);
				base_std_logic_1164.std_logic clk = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("clk", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.initData(clk,false);
				component.add(field);
				// reset is 2 bits, with bounds 1 and 0.
				base_std_logic_1164.std_logic_vector reset = 
					(base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(1,0, false)).init().resetNdx();
				field = new ComponentField("reset", 
					PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.initData(reset,false);
				component.add(field);
				// match has bounds c_num_match_units - 1 = 15 and 0 and is an input here, while
				// ila_trig_match declares match as an output.
				base_std_logic_1164.std_logic_vector match = 
					(base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_num_match_units -1,0, false)).init().resetNdx();
				field = new ComponentField("match", 
					PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.initData(match,false);
				component.add(field);
				// trigger, capture, rewind, timestamp, endstate and endstateq are the six outputs
				// that end the list.
				base_std_logic_1164.std_logic trigger = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("trigger", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);
				field.initData(trigger,false);
				component.add(field);
				base_std_logic_1164.std_logic capture = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("capture", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);
				field.initData(capture,false);
				component.add(field);
				base_std_logic_1164.std_logic rewind = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("rewind", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);
				field.initData(rewind,false);
				component.add(field);
				base_std_logic_1164.std_logic timestamp = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("timestamp", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);
				field.initData(timestamp,false);
				component.add(field);
				base_std_logic_1164.std_logic endstate = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("endstate", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);
				field.initData(endstate,false);
				component.add(field);
				base_std_logic_1164.std_logic endstateq = 
					(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
				field = new ComponentField("endstateq", 
					PrecompiledType.get(base_std_logic_1164.std_logic.class));
				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);
				field.initData(endstateq,false);
				component.add(field);
				// The component is stored under ila_trigcond, matching its Component name.
				componentDefsH.put("ila_trigcond", component);
	} // declare__ila_trigcond()

  /**
   * Registers ila_trigcond_lut with four int generics and nine ports, each field built and added
   * in a one-line block.
   */
  private static final void declare__ila_trigcond_lut () {
    Component component = new Component("ila_trigcond_lut", getComponentClass("com.ellarel.ip.iba_plb.ila_trigcond_lut"));
    // default generic values; the match unit count also sizes the din port
    int c_num_match_units = 8;
    int c_use_output_reg = 1;
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    { ComponentField field = new ComponentField("c_num_match_units", PrecompiledType.get(int.class)); field.setFlags(Field.Parameter); field.initData(c_num_match_units, true); component.add(field); };
    { ComponentField field = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class)); field.setFlags(Field.Parameter); field.initData(c_use_output_reg, true); component.add(field); };
    { ComponentField field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class)); field.setFlags(Field.Parameter); field.initData(c_srl16_type, true); component.add(field); };
    { ComponentField field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class)); field.setFlags(Field.Parameter); field.initData(c_use_rpm, true); component.add(field); };
    base_std_logic_1164.std_logic/*base_std_logic_1164.std_logic*/ cfg_clk_init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic/*base_std_logic_1164.std_logic*/ cfg_en_init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic_vector/*base_std_logic_1164.std_logic_vector*/ cfg_en_vec_init = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range( (int) 15, (int) 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic/*base_std_logic_1164.std_logic*/ cfg_din_init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic/*base_std_logic_1164.std_logic*/ cfg_dout_init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic/*base_std_logic_1164.std_logic*/ clk_init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic/*base_std_logic_1164.std_logic*/ reset_init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    // din's bounds are c_num_match_units - 1 = 7 and 0, so it is 8 bits wide. The default here is
    // 8, not the 16 used by ila_trigcond.
    base_std_logic_1164.std_logic_vector/*base_std_logic_1164.std_logic_vector*/ din_init = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range( (int) c_num_match_units - (int) 1, (int) 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic/*base_std_logic_1164.std_logic*/ dout_init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
    { ComponentField field = new ComponentField("cfg_clk", PrecompiledType.get( (base_std_logic_1164.std_logic.class)));                                          field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.initData(cfg_clk_init, false); component.add(field); };
    { ComponentField field = new ComponentField("cfg_en", PrecompiledType.get( (base_std_logic_1164.std_logic.class)));                                          field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.initData(cfg_en_init, false); component.add(field); };
    { ComponentField field = new ComponentField("cfg_en_vec", PrecompiledType.get( (base_std_logic_1164.std_logic_vector.class)));                                          field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.initData(cfg_en_vec_init, false); component.add(field); };
    { ComponentField field = new ComponentField("cfg_din", PrecompiledType.get( (base_std_logic_1164.std_logic.class)));                                          field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.initData(cfg_din_init, false); component.add(field); };
    { ComponentField field = new ComponentField("cfg_dout", PrecompiledType.get( (base_std_logic_1164.std_logic.class))); field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.setFlags(ComponentField.Out); field.initData(cfg_dout_init, false); component.add(field); };
    { ComponentField field = new ComponentField("clk", PrecompiledType.get( (base_std_logic_1164.std_logic.class)));                                          field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.initData(clk_init, false); component.add(field); };
    { ComponentField field = new ComponentField("reset", PrecompiledType.get( (base_std_logic_1164.std_logic.class)));                                          field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.initData(reset_init, false); component.add(field); };
    { ComponentField field = new ComponentField("din", PrecompiledType.get( (base_std_logic_1164.std_logic_vector.class)));                                          field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.initData(din_init, false); component.add(field); };
    { ComponentField field = new ComponentField("dout", PrecompiledType.get( (base_std_logic_1164.std_logic.class))); field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.setFlags(ComponentField.Out); field.initData(dout_init, false); component.add(field); };
    // The component is stored under ila_trigcond_lut, matching its Component name.
    componentDefsH.put("ila_trigcond_lut", component);
  }

    /**
     * Registers ila_trigger with fourteen int generics, five vector generics and eighteen ports,
     * seven of them outputs. The Component type is written with its fully qualified name, which is
     * the same class imported above.
     */
    private static final void declare__ila_trigger() {
        com.ellarel.xcc.rt.symtable.Component component = new com.ellarel.xcc.rt.symtable.Component("ila_trigger", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_trigger"));
        int c_device_family__val = 0;
        int c_ram_type__val = 1;
        int c_srl16_type__val = 2;
        int c_use_rpm__val = 0;
        int c_timestamp_type__val = 0;
        int c_tseq_type__val = 0;
        int c_num_tseq_cnt__val = 2;
        int c_tseq_cnt1_width__val = 16;
        int c_tseq_cnt0_width__val = 16;
        int c_num_tseq_states__val = 4;
        int c_use_tc_mcnt__val = 0;
        int c_tc_mcnt_width__val = 16;
        // c_num_match_units__val is 16 and c_trig_width__val is 8. These two values size
        // cfg_match_en and trig_in.
        int c_num_match_units__val = 16;
        int c_trig_width__val = 8;
        base_std_logic_1164.std_logic_vector c_trig_width_vec__val = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(127, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector c_match_tpid_vec__val = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(63, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector c_match_type_vec__val = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(63, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector c_use_mcnt_vec__val = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector c_mcnt_width_vec__val = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(79, 0, false)).init().resetNdx();
        ComponentField c_device_family__field = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
        c_device_family__field.setFlags(Field.Parameter);
        c_device_family__field.initData(c_device_family__val, true);
        component.add(c_device_family__field);
        ComponentField c_ram_type__field = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
        c_ram_type__field.setFlags(Field.Parameter);
        c_ram_type__field.initData(c_ram_type__val, true);
        component.add(c_ram_type__field);
        ComponentField c_srl16_type__field = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
        c_srl16_type__field.setFlags(Field.Parameter);
        c_srl16_type__field.initData(c_srl16_type__val, true);
        component.add(c_srl16_type__field);
        ComponentField c_use_rpm__field = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
        c_use_rpm__field.setFlags(Field.Parameter);
        c_use_rpm__field.initData(c_use_rpm__val, true);
        component.add(c_use_rpm__field);
        ComponentField c_timestamp_type__field = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
        c_timestamp_type__field.setFlags(Field.Parameter);
        c_timestamp_type__field.initData(c_timestamp_type__val, true);
        component.add(c_timestamp_type__field);
        ComponentField c_tseq_type__field = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE));
        c_tseq_type__field.setFlags(Field.Parameter);
        c_tseq_type__field.initData(c_tseq_type__val, true);
        component.add(c_tseq_type__field);
        ComponentField c_num_tseq_cnt__field = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(Integer.TYPE));
        c_num_tseq_cnt__field.setFlags(Field.Parameter);
        c_num_tseq_cnt__field.initData(c_num_tseq_cnt__val, true);
        component.add(c_num_tseq_cnt__field);
        ComponentField c_tseq_cnt1_width__field = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(Integer.TYPE));
        c_tseq_cnt1_width__field.setFlags(Field.Parameter);
        c_tseq_cnt1_width__field.initData(c_tseq_cnt1_width__val, true);
        component.add(c_tseq_cnt1_width__field);
        ComponentField c_tseq_cnt0_width__field = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(Integer.TYPE));
        c_tseq_cnt0_width__field.setFlags(Field.Parameter);
        c_tseq_cnt0_width__field.initData(c_tseq_cnt0_width__val, true);
        component.add(c_tseq_cnt0_width__field);
        ComponentField c_num_tseq_states__field = new ComponentField("c_num_tseq_states", PrecompiledType.get(Integer.TYPE));
        c_num_tseq_states__field.setFlags(Field.Parameter);
        c_num_tseq_states__field.initData(c_num_tseq_states__val, true);
        component.add(c_num_tseq_states__field);
        ComponentField c_use_tc_mcnt__field = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(Integer.TYPE));
        c_use_tc_mcnt__field.setFlags(Field.Parameter);
        c_use_tc_mcnt__field.initData(c_use_tc_mcnt__val, true);
        component.add(c_use_tc_mcnt__field);
        ComponentField c_tc_mcnt_width__field = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(Integer.TYPE));
        c_tc_mcnt_width__field.setFlags(Field.Parameter);
        c_tc_mcnt_width__field.initData(c_tc_mcnt_width__val, true);
        component.add(c_tc_mcnt_width__field);
        ComponentField c_num_match_units__field = new ComponentField("c_num_match_units", PrecompiledType.get(Integer.TYPE));
        c_num_match_units__field.setFlags(Field.Parameter);
        c_num_match_units__field.initData(c_num_match_units__val, true);
        component.add(c_num_match_units__field);
        ComponentField c_trig_width__field = new ComponentField("c_trig_width", PrecompiledType.get(Integer.TYPE));
        c_trig_width__field.setFlags(Field.Parameter);
        c_trig_width__field.initData(c_trig_width__val, true);
        component.add(c_trig_width__field);
        ComponentField c_trig_width_vec__field = new ComponentField("c_trig_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        c_trig_width_vec__field.setFlags(Field.Parameter);
        c_trig_width_vec__field.initData(c_trig_width_vec__val, false);
        component.add(c_trig_width_vec__field);
        ComponentField c_match_tpid_vec__field = new ComponentField("c_match_tpid_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        c_match_tpid_vec__field.setFlags(Field.Parameter);
        c_match_tpid_vec__field.initData(c_match_tpid_vec__val, false);
        component.add(c_match_tpid_vec__field);
        ComponentField c_match_type_vec__field = new ComponentField("c_match_type_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        c_match_type_vec__field.setFlags(Field.Parameter);
        c_match_type_vec__field.initData(c_match_type_vec__val, false);
        component.add(c_match_type_vec__field);
        ComponentField c_use_mcnt_vec__field = new ComponentField("c_use_mcnt_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        c_use_mcnt_vec__field.setFlags(Field.Parameter);
        c_use_mcnt_vec__field.initData(c_use_mcnt_vec__val, false);
        component.add(c_use_mcnt_vec__field);
        ComponentField c_mcnt_width_vec__field = new ComponentField("c_mcnt_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        c_mcnt_width_vec__field.setFlags(Field.Parameter);
        c_mcnt_width_vec__field.initData(c_mcnt_width_vec__val, false);
        component.add(c_mcnt_width_vec__field);
        base_std_logic_1164.std_logic clk__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        // reset is 6 bits, with bounds 5 and 0. That is the widest reset input among these
        // components.
        base_std_logic_1164.std_logic_vector reset__val = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(5, 0, false)).init().resetNdx();
        // trig_in's bounds are c_trig_width__val - 1 = 7 and 0.
        base_std_logic_1164.std_logic_vector trig_in__val = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_trig_width__val - 1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic trigger__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic capture__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic rewind__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic timestamp__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic endstate__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic endstateq__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic cfg_clk__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        // cfg_match_en has one bit per match unit, with bounds 15 and 0 taken from
        // c_num_match_units__val.
        base_std_logic_1164.std_logic_vector cfg_match_en__val = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_num_match_units__val - 1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic cfg_trig_en__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic cfg_tseq_en__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic_vector cfg_en_vec__val = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic cfg_en_16_0__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic cfg_en_16_1__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic cfg_din__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        base_std_logic_1164.std_logic cfg_tseq_dout__val = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
        ComponentField clk__field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        clk__field.setFlags(Field.Parameter);
        clk__field.setFlags(Field.Port);
        clk__field.initData(clk__val, false);
        component.add(clk__field);
        ComponentField reset__field = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        reset__field.setFlags(Field.Parameter);
        reset__field.setFlags(Field.Port);
        reset__field.initData(reset__val, false);
        component.add(reset__field);
        ComponentField trig_in__field = new ComponentField("trig_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        trig_in__field.setFlags(Field.Parameter);
        trig_in__field.setFlags(Field.Port);
        trig_in__field.initData(trig_in__val, false);
        component.add(trig_in__field);
        ComponentField trigger__field = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        trigger__field.setFlags(Field.Parameter);
        trigger__field.setFlags(Field.Port);
        // Out is referenced through the fully qualified ComponentField name, and it is the same
        // constant used in the other methods.
        trigger__field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        trigger__field.initData(trigger__val, false);
        component.add(trigger__field);
        ComponentField capture__field = new ComponentField("capture", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        capture__field.setFlags(Field.Parameter);
        capture__field.setFlags(Field.Port);
        capture__field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        capture__field.initData(capture__val, false);
        component.add(capture__field);
        ComponentField rewind__field = new ComponentField("rewind", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        rewind__field.setFlags(Field.Parameter);
        rewind__field.setFlags(Field.Port);
        rewind__field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        rewind__field.initData(rewind__val, false);
        component.add(rewind__field);
        ComponentField timestamp__field = new ComponentField("timestamp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        timestamp__field.setFlags(Field.Parameter);
        timestamp__field.setFlags(Field.Port);
        timestamp__field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        timestamp__field.initData(timestamp__val, false);
        component.add(timestamp__field);
        ComponentField endstate__field = new ComponentField("endstate", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        endstate__field.setFlags(Field.Parameter);
        endstate__field.setFlags(Field.Port);
        endstate__field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        endstate__field.initData(endstate__val, false);
        component.add(endstate__field);
        ComponentField endstateq__field = new ComponentField("endstateq", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        endstateq__field.setFlags(Field.Parameter);
        endstateq__field.setFlags(Field.Port);
        endstateq__field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        endstateq__field.initData(endstateq__val, false);
        component.add(endstateq__field);
        ComponentField cfg_clk__field = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_clk__field.setFlags(Field.Parameter);
        cfg_clk__field.setFlags(Field.Port);
        cfg_clk__field.initData(cfg_clk__val, false);
        component.add(cfg_clk__field);
        ComponentField cfg_match_en__field = new ComponentField("cfg_match_en", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfg_match_en__field.setFlags(Field.Parameter);
        cfg_match_en__field.setFlags(Field.Port);
        cfg_match_en__field.initData(cfg_match_en__val, false);
        component.add(cfg_match_en__field);
        ComponentField cfg_trig_en__field = new ComponentField("cfg_trig_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_trig_en__field.setFlags(Field.Parameter);
        cfg_trig_en__field.setFlags(Field.Port);
        cfg_trig_en__field.initData(cfg_trig_en__val, false);
        component.add(cfg_trig_en__field);
        ComponentField cfg_tseq_en__field = new ComponentField("cfg_tseq_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_tseq_en__field.setFlags(Field.Parameter);
        cfg_tseq_en__field.setFlags(Field.Port);
        cfg_tseq_en__field.initData(cfg_tseq_en__val, false);
        component.add(cfg_tseq_en__field);
        ComponentField cfg_en_vec__field = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfg_en_vec__field.setFlags(Field.Parameter);
        cfg_en_vec__field.setFlags(Field.Port);
        cfg_en_vec__field.initData(cfg_en_vec__val, false);
        component.add(cfg_en_vec__field);
        ComponentField cfg_en_16_0__field = new ComponentField("cfg_en_16_0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_en_16_0__field.setFlags(Field.Parameter);
        cfg_en_16_0__field.setFlags(Field.Port);
        cfg_en_16_0__field.initData(cfg_en_16_0__val, false);
        component.add(cfg_en_16_0__field);
        ComponentField cfg_en_16_1__field = new ComponentField("cfg_en_16_1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_en_16_1__field.setFlags(Field.Parameter);
        cfg_en_16_1__field.setFlags(Field.Port);
        cfg_en_16_1__field.initData(cfg_en_16_1__val, false);
        component.add(cfg_en_16_1__field);
        ComponentField cfg_din__field = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_din__field.setFlags(Field.Parameter);
        cfg_din__field.setFlags(Field.Port);
        cfg_din__field.initData(cfg_din__val, false);
        component.add(cfg_din__field);
        ComponentField cfg_tseq_dout__field = new ComponentField("cfg_tseq_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_tseq_dout__field.setFlags(Field.Parameter);
        cfg_tseq_dout__field.setFlags(Field.Port);
        // cfg_tseq_dout is the only output among the configuration ports.
        cfg_tseq_dout__field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        cfg_tseq_dout__field.initData(cfg_tseq_dout__val, false);
        component.add(cfg_tseq_dout__field);
        // The component is stored under ila_trigger, matching its Component name.
        componentDefsH.put("ila_trigger", component);
    }

  /**
   * Registers ila_trigseq_complex with eight int generics and fourteen ports.
   */
  private static final void declare__ila_trigseq_complex() {
    Component componentDeclaration = new Component("ila_trigseq_complex", 
        HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_trigseq_complex"));
    // One field reference, curField, is reassigned in each block. The braces only mark out each
    // field's steps and hold no variables of their own.
    ComponentField curField;

    // Generic defaults
    int deviceFamily = 0;
    // numMatchUnits, which is 16, is read again to size the match input.
    int numMatchUnits = 16;
    int srl16Type = 2;
    int useRpm = 1;
    int timestampType = 0;
    int numTseqCnt = 2;
    int tseqCnt1Width = 16;
    int tseqCnt0Width = 16;

    {
      curField = new ComponentField("c_device_family", PrecompiledType.get(java.lang.Integer.TYPE));
      curField.setFlags(Field.Parameter);
      curField.initData(deviceFamily, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_num_match_units", PrecompiledType.get(java.lang.Integer.TYPE));
      curField.setFlags(Field.Parameter);
      curField.initData(numMatchUnits, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_srl16_type", PrecompiledType.get(java.lang.Integer.TYPE));
      curField.setFlags(Field.Parameter);
      curField.initData(srl16Type, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_use_rpm", PrecompiledType.get(java.lang.Integer.TYPE));
      curField.setFlags(Field.Parameter);
      curField.initData(useRpm, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_timestamp_type", PrecompiledType.get(java.lang.Integer.TYPE));
      curField.setFlags(Field.Parameter);
      curField.initData(timestampType, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(java.lang.Integer.TYPE));
      curField.setFlags(Field.Parameter);
      curField.initData(numTseqCnt, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(java.lang.Integer.TYPE));
      curField.setFlags(Field.Parameter);
      curField.initData(tseqCnt1Width, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(java.lang.Integer.TYPE));
      curField.setFlags(Field.Parameter);
      curField.initData(tseqCnt0Width, true);
      componentDeclaration.add(curField);
    }

    // Port default values
    base_std_logic_1164.std_logic work_cfgClkI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());
    base_std_logic_1164.std_logic work_cfgEnI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());
    base_std_logic_1164.std_logic_vector work_cfgEnVecI = ((base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx());
    base_std_logic_1164.std_logic work_cfgDinI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());
    base_std_logic_1164.std_logic work_cfgDoutI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());
    base_std_logic_1164.std_logic work_clkI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());
    base_std_logic_1164.std_logic_vector work_resetI = ((base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(1, 0, false)).init().resetNdx());
    // match has bounds numMatchUnits - 1 = 15 and 0 and is an input. trigger through endstateq are
    // outputs.
    base_std_logic_1164.std_logic_vector work_matchI = ((base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(numMatchUnits - 1, 0, false)).init().resetNdx());
    base_std_logic_1164.std_logic work_triggerI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());
    base_std_logic_1164.std_logic work_captureI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());
    base_std_logic_1164.std_logic work_rewindI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());
    base_std_logic_1164.std_logic work_timestampI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());
    base_std_logic_1164.std_logic work_endstateI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());
    base_std_logic_1164.std_logic work_endstateqI = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init());

    {
      curField = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.initData(work_cfgClkI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.initData(work_cfgEnI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.initData(work_cfgEnVecI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.initData(work_cfgDinI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.setFlags(ComponentField.Out);
      curField.initData(work_cfgDoutI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.initData(work_clkI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.initData(work_resetI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("match", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.initData(work_matchI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.setFlags(ComponentField.Out);
      curField.initData(work_triggerI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("capture", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.setFlags(ComponentField.Out);
      curField.initData(work_captureI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("rewind", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.setFlags(ComponentField.Out);
      curField.initData(work_rewindI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("timestamp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.setFlags(ComponentField.Out);
      curField.initData(work_timestampI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("endstate", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.setFlags(ComponentField.Out);
      curField.initData(work_endstateI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("endstateq", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      curField.setFlags(Field.Parameter);
      curField.setFlags(Field.Port);
      curField.setFlags(ComponentField.Out);
      curField.initData(work_endstateqI, false);
      componentDeclaration.add(curField);
    }

    // The component is stored under ila_trigseq_complex, matching its Component name.
    componentDefsH.put("ila_trigseq_complex", componentDeclaration);
  }

    /**
     * Registers ila_trigseq_simple with four int generics and eight ports. Each field is created
     * inside a parenthesised assignment whose result receives the Parameter flag in the same
     * statement.
     */
    private static final void declare__ila_trigseq_simple() {
        Component component = new Component("ila_trigseq_simple", 
          HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_trigseq_simple"));
        int INIT_C_DEVICE_FAMILY = 0;
        int INIT_C_NUM_MATCH_UNITS = 16;
        int INIT_C_SRL16_TYPE = 2;
        int INIT_C_NUM_TSEQ_STATES = 4;
        ComponentField deviceFamilyField;
        (deviceFamilyField = new ComponentField("c_device_family", PrecompiledType.
                                           get(int.class)))
          .setFlags(Field.Parameter);
        // initData and add follow as separate statements, using the variable the parenthesised
        // assignment just set.
        deviceFamilyField.initData(INIT_C_DEVICE_FAMILY, true);
        component.add(deviceFamilyField);
        ComponentField numMatchUnitsField;
        (numMatchUnitsField = new ComponentField("c_num_match_units", PrecompiledType.
                                           get(int.class)))
          .setFlags(Field.Parameter);
        numMatchUnitsField.initData(INIT_C_NUM_MATCH_UNITS, true);
        component.add(numMatchUnitsField);
        ComponentField srl16TypeField;
        (srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.
                                           get(int.class)))
          .setFlags(Field.Parameter);
        srl16TypeField.initData(INIT_C_SRL16_TYPE, true);
        component.add(srl16TypeField);
        ComponentField numTseqStatesField;
        (numTseqStatesField = new ComponentField("c_num_tseq_states", PrecompiledType.
                                           get(int.class)))
          .setFlags(Field.Parameter);
        numTseqStatesField.initData(INIT_C_NUM_TSEQ_STATES, true);
        component.add(numTseqStatesField);
        base_std_logic_1164.std_logic initCfgClk = 
          ((base_std_logic_1164.std_logic)
           (new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic initCfgEn = 
          ((base_std_logic_1164.std_logic)
           (new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic initCfgDin = 
          ((base_std_logic_1164.std_logic)
           (new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic initCfgDout = 
          ((base_std_logic_1164.std_logic)
           (new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic initClk = 
          ((base_std_logic_1164.std_logic)
           (new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic_vector initReset = 
          ((base_std_logic_1164.std_logic_vector)
           (new base_std_logic_1164.std_logic_vector()).setRange(new Range(
                                                                               1, 
                                                                               0, 
                                                                               false)).
            init().resetNdx());
        // match has bounds INIT_C_NUM_MATCH_UNITS - 1 = 15 and 0.
        base_std_logic_1164.std_logic_vector initMatch = 
          ((base_std_logic_1164.std_logic_vector)
           (new base_std_logic_1164.std_logic_vector()).setRange(new Range(
                                                                               INIT_C_NUM_MATCH_UNITS -
                                                                                 1, 
                                                                               0, 
                                                                               false)).
            init().resetNdx());
        base_std_logic_1164.std_logic initTrigger = 
          ((base_std_logic_1164.std_logic)
           (new base_std_logic_1164.std_logic()).init());
        ComponentField cfgClkField;
        (cfgClkField = new ComponentField("cfg_clk", PrecompiledType.
                                           get(base_std_logic_1164.std_logic.class)))
          .setFlags(Field.Parameter);
        cfgClkField.setFlags(Field.Port);
        cfgClkField.initData(initCfgClk, false);
        component.add(cfgClkField);
        ComponentField cfgEnField;
        (cfgEnField = new ComponentField("cfg_en", PrecompiledType.
                                           get(base_std_logic_1164.std_logic.class)))
          .setFlags(Field.Parameter);
        cfgEnField.setFlags(Field.Port);
        cfgEnField.initData(initCfgEn, false);
        component.add(cfgEnField);
        ComponentField cfgDinField;
        (cfgDinField = new ComponentField("cfg_din", PrecompiledType.
                                           get(base_std_logic_1164.std_logic.class)))
          .setFlags(Field.Parameter);
        cfgDinField.setFlags(Field.Port);
        cfgDinField.initData(initCfgDin, false);
        component.add(cfgDinField);
        ComponentField cfgDoutField;
        (cfgDoutField = new ComponentField("cfg_dout", PrecompiledType.
                                           get(base_std_logic_1164.std_logic.class)))
          .setFlags(Field.Parameter);
        cfgDoutField.setFlags(Field.Port);
        cfgDoutField.setFlags(ComponentField.Out);
        cfgDoutField.initData(initCfgDout, false);
        component.add(cfgDoutField);
        ComponentField clkField;
        (clkField = new ComponentField("clk", PrecompiledType.
                                           get(base_std_logic_1164.std_logic.class)))
          .setFlags(Field.Parameter);
        clkField.setFlags(Field.Port);
        clkField.initData(initClk, false);
        component.add(clkField);
        ComponentField resetField;
        (resetField = new ComponentField("reset", PrecompiledType.
                                           get(base_std_logic_1164.std_logic_vector.class)))
          .setFlags(Field.Parameter);
        resetField.setFlags(Field.Port);
        resetField.initData(initReset, false);
        component.add(resetField);
        ComponentField matchField;
        (matchField = new ComponentField("match", PrecompiledType.
                                            get(base_std_logic_1164.std_logic_vector.class)))
          .setFlags(Field.Parameter);
        matchField.setFlags(Field.Port);
        matchField.initData(initMatch, false);
        component.add(matchField);
        // trigger and cfg_dout are the two outputs.
        ComponentField triggerField;
        (triggerField = new ComponentField("trigger", PrecompiledType.
                                            get(base_std_logic_1164.std_logic.class)))
          .setFlags(Field.Parameter);
        triggerField.setFlags(Field.Port);
        triggerField.setFlags(ComponentField.Out);
        triggerField.initData(initTrigger, false);
        component.add(triggerField);
        // The component is stored under ila_trigseq_simple, matching its Component name.
        componentDefsH.put("ila_trigseq_simple", component);
    }
    
    // Converts an integer to an 8-digit decimal string; leading zeros are
    // stripped unless padded is true.
    public static Standard.VhdlString itostr(int value, 
                                             boolean padded) {
        // lresult holds all eight digits with leading zeros. result holds the text that is
        // returned. Both have bounds 1 and 8 with the flag true, whereas every vector range in the
        // declare__ methods passes false.
        Standard.VhdlString lresult = 
          ((Standard.VhdlString)
           ((Array)
              new Standard.VhdlString()).setRange(new Range(1, 8, true)).
           init().resetNdx());
        Standard.VhdlString result = 
          ((Standard.VhdlString)
           ((Array)
              new Standard.VhdlString()).setRange(new Range(1, 8, true)).
           init().resetNdx());
        // digits holds '0' to '9' at indices 1 to 10, so digit d is read at index d + 1. For d = 5
        // the lookup uses index 6.
        Standard.VhdlString digits = 
          ((Standard.VhdlString)
           ((Array)
              new Standard.VhdlString()).setRange(new Range(1, 10, true)).
           init().resetNdx().assign("0123456789"));
        int unused = 1;
        // remaining gives up one decimal digit per pass, and value itself is not changed.
        int remaining = value;
        // The loop index starts at 8 and is tested against bounds 8 and 1 with false, so the
        // lowest digit lands at index 8. Example: 305 gives 00000305.
        int digitIter = 
          Services.RangeIterator.init(8);
        for (; Services.RangeIterator.more(digitIter, 8, 1, false); 
             digitIter = Services.RangeIterator.next(digitIter, 
                                                     false)) {
            // The index is 1 + remaining % 10, which needs remaining to be non-negative. Java's %
            // keeps the dividend's sign, so a negative value would give an index of 0 or less.
            lresult.resetNdx().
              setNdx(digitIter).
              sclone().
              assign(digits.resetNdx().setNdx(1 + remaining % 10).charValue());
            // Only eight passes run, so a value of 100000000 or more keeps just its last eight
            // digits. For example, 123456789 becomes 23456789.
            remaining /= 10;
        }
        // Unpadded output copies lresult without its leading zeros into result. Padded output is
        // lresult unchanged.
        if (!padded) {
            int countIter = 
              Services.RangeIterator.init(1);
            // zeroCount ends as the number of leading '0' characters, at most 8. The range test
            // stands left of && in the loop condition, so no character beyond index 8 is read.
            int zeroCount = 0;
            while (Services.RangeIterator.more(countIter, 1, 8, true) && 
                     lresult.resetNdx().setNdx(countIter).charValue() == 
                     '0') {
                zeroCount++;
                countIter = Services.RangeIterator.next(countIter,
                                                        true);
            }
            // Eight zeros means value was 0. result then gets a single '0' at index 1, and indices
            // 2 to 8 keep what init() gave them.
            if (zeroCount == 8) {
                result.resetNdx().
                  setNdx(1).
                  sclone().
                  assign('0');
            } else if (zeroCount > 0) {
                // Copies the 8 - zeroCount significant digits to the front of result. For
                // 00000305, zeroCount is 5, so indices 1 to 3 receive lresult's 6 to 8, and 4 to 8
                // are not written.
                int copyIter = 
                  Services.RangeIterator.init(1);
                for (; Services.RangeIterator.more(copyIter, 1, 8 - zeroCount, true); 
                     copyIter = Services.RangeIterator.next(copyIter, true)) {
                    result.resetNdx().
                      setNdx(copyIter).
                      sclone().
                      assign(lresult.
                               resetNdx().
                               setNdx(copyIter + zeroCount).
                               charValue());
                }
            } else {
                // No leading zero means all eight characters are significant, as in 12345678, so
                // the whole of lresult is assigned.
                result.resetNdx().assign(lresult.resetNdx());
            }
        } else {
            result.resetNdx().assign(lresult.resetNdx());
        }
        // The result is assigned into a newly created VhdlString, and that new object is returned.
        return (Standard.VhdlString)
                 ((CharArray) new Standard.VhdlString()).
            assign(result.resetNdx());
    }
}
