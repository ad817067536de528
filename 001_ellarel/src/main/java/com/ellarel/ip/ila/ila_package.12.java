package com.ellarel.ip.ila;

import com.ellarel.coreutil.misc.BitFlagsUser;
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

/**
 * Holds component declarations for the ila package, each keyed by its component name in
 * componentDefsH and built from a fixed set of generic parameters and ports.
 */
public class ila_package extends HdlPackage {

    /**
     * Maps a component name to its Component; each declare__ method puts exactly one entry, and a
     * second put under the same name replaces the earlier one.
     */
    private static Hashtable componentDefsH;
    /**
     * Cached Class for std_logic, filled on first use by the port declarations below so later
     * lookups skip class$.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Declares ila_match_var with six integer generics and nine ports; din is the only vector port
     * and its width follows c_din_width.
     */
    private static final void declare__ila_match_var()
    {
        final Component component = new Component("ila_match_var", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_match_var"));

        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        int c_enable_transitions = 1;
        // Sets the din width; din's range is built from this value, so changing it changes the
        // port width too.
        int c_din_width = 16;
    
        // Generics are stored as int fields flagged only as Parameter, which keeps them apart from
        // the ports declared later.
        ComponentField fieldc_srl16_type= new ComponentField("c_srl16_type",PrecompiledType.get(int.class));
        ((BitFlagsUser)fieldc_srl16_type).setFlags(Field.Parameter);
        // The second argument is true for every generic and false for every port in this file.
        fieldc_srl16_type.initData(c_srl16_type, true);
        component.add(fieldc_srl16_type);

        ComponentField fieldc_use_rpm= new ComponentField("c_use_rpm",PrecompiledType.get(int.class));
        ((BitFlagsUser)fieldc_use_rpm).setFlags(Field.Parameter);
        fieldc_use_rpm.initData(c_use_rpm, true);
        component.add(fieldc_use_rpm);

        ComponentField fieldc_use_input_reg= new ComponentField("c_use_input_reg",PrecompiledType.get(int.class));
        ((BitFlagsUser)fieldc_use_input_reg).setFlags(Field.Parameter);
        fieldc_use_input_reg.initData(c_use_input_reg, true);
        component.add(fieldc_use_input_reg);

        ComponentField fieldc_use_output_reg= new ComponentField("c_use_output_reg",PrecompiledType.get(int.class));
        ((BitFlagsUser)fieldc_use_output_reg).setFlags(Field.Parameter);
        fieldc_use_output_reg.initData(c_use_output_reg, true);
        component.add(fieldc_use_output_reg);

        ComponentField fieldc_enable_transitions= new ComponentField("c_enable_transitions",PrecompiledType.get(int.class));
        ((BitFlagsUser)fieldc_enable_transitions).setFlags(Field.Parameter);
        fieldc_enable_transitions.initData(c_enable_transitions, true);
        component.add(fieldc_enable_transitions);

        ComponentField fieldc_din_width= new ComponentField("c_din_width",PrecompiledType.get(int.class));
        ((BitFlagsUser)fieldc_din_width).setFlags(Field.Parameter);
        fieldc_din_width.initData(c_din_width, true);
        component.add(fieldc_din_width);
    
        // Port default values are made first so each ComponentField below can receive its own
        // instance in initData.
        base_std_logic_1164$std_logic data = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                    init();
        base_std_logic_1164$std_logic data_1 = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                    init();
        // The range is descending from c_din_width-1 down to 0; with c_din_width = 16 this gives
        // din(15 downto 0), 16 bits.
        base_std_logic_1164$std_logic_vector data_2 = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().
                                setRange(new Range(c_din_width-1,0,false)).
                    init().
                    resetNdx();
        base_std_logic_1164$std_logic data_3 = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                    init();
        base_std_logic_1164$std_logic data_4 = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                    init();
        base_std_logic_1164$std_logic data_5 = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                    init();
        base_std_logic_1164$std_logic data_6 = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                    init();
        base_std_logic_1164$std_logic data_7 = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                    init();
        base_std_logic_1164$std_logic data_8 = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                    init();

        // The type's Class is fetched through the cached static field and loaded by name only when
        // that field is still null.
        ComponentField field= new ComponentField("clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field).setFlags(Field.Parameter);
        ((BitFlagsUser)field).setFlags(Field.Port);
        field.initData(data, false);
        component.add(field);
        
        ComponentField field_1= new ComponentField("reset",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field_1).setFlags(Field.Parameter);
        ((BitFlagsUser)field_1).setFlags(Field.Port);
        field_1.initData(data_1, false);
        component.add(field_1);
        
        ComponentField field_2= new ComponentField("din",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)field_2).setFlags(Field.Parameter);
        ((BitFlagsUser)field_2).setFlags(Field.Port);
        field_2.initData(data_2, false);
        component.add(field_2);
        
        ComponentField field_3= new ComponentField("mode",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field_3).setFlags(Field.Parameter);
        ((BitFlagsUser)field_3).setFlags(Field.Port);
        field_3.initData(data_3, false);
        component.add(field_3);
        
        // dout is the first port here marked Out; ports without the Out flag are left as inputs.
        ComponentField field_4= new ComponentField("dout",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field_4).setFlags(Field.Parameter);
        ((BitFlagsUser)field_4).setFlags(Field.Port);
        ((BitFlagsUser)field_4).setFlags(ComponentField.Out);
        field_4.initData(data_4, false);
        component.add(field_4);
        
        ComponentField field_5= new ComponentField("cfg_clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field_5).setFlags(Field.Parameter);
        ((BitFlagsUser)field_5).setFlags(Field.Port);
        field_5.initData(data_5, false);
        component.add(field_5);
        
        ComponentField field_6= new ComponentField("cfg_en",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field_6).setFlags(Field.Parameter);
        ((BitFlagsUser)field_6).setFlags(Field.Port);
        field_6.initData(data_6, false);
        component.add(field_6);
        
        ComponentField field_7= new ComponentField("cfg_din",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field_7).setFlags(Field.Parameter);
        ((BitFlagsUser)field_7).setFlags(Field.Port);
        field_7.initData(data_7, false);
        component.add(field_7);
        
        // cfg_dout is the second output, alongside dout.
        ComponentField field_8= new ComponentField("cfg_dout",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field_8).setFlags(Field.Parameter);
        ((BitFlagsUser)field_8).setFlags(Field.Port);
        ((BitFlagsUser)field_8).setFlags(ComponentField.Out);
        field_8.initData(data_8, false);
        component.add(field_8);
        
        // Registration comes last, after every generic and port has been added.
        componentDefsH.put("ila_match_var", component);
    }

    /**
     * Declares ila_ram_readaddr with three integer generics and four ports; rd_addr is the only
     * output and its width depends on the data depth and width.
     */
    private static final void declare__ila_ram_readaddr()
    {
        final Component component = new Component("ila_ram_readaddr", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_ram_readaddr"));
        
        int c_num_bits_per_ram = 4096;
        int c_data_depth = 256;
        // c_data_depth times c_data_width gives the total bit count used for the rd_addr width,
        // 256 * 80 = 20480 with these values.
        int c_data_width = 80;
    
        ComponentField fieldc_num_bits_per_ram= new ComponentField("c_num_bits_per_ram",PrecompiledType.get(int.class));
        ((BitFlagsUser)fieldc_num_bits_per_ram).setFlags(Field.Parameter);
        fieldc_num_bits_per_ram.initData(c_num_bits_per_ram, true);
        component.add(fieldc_num_bits_per_ram);

        ComponentField fieldc_data_depth= new ComponentField("c_data_depth",PrecompiledType.get(int.class));
        ((BitFlagsUser)fieldc_data_depth).setFlags(Field.Parameter);
        fieldc_data_depth.initData(c_data_depth, true);
        component.add(fieldc_data_depth);

        ComponentField fieldc_data_width= new ComponentField("c_data_width",PrecompiledType.get(int.class));
        ((BitFlagsUser)fieldc_data_width).setFlags(Field.Parameter);
        fieldc_data_width.initData(c_data_width, true);
        component.add(fieldc_data_width);
    
        base_std_logic_1164$std_logic data = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                                                       init();
        base_std_logic_1164$std_logic data_1 = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                                                     init();
        base_std_logic_1164$std_logic data_2 = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().
                                                     init();
        // rd_addr is sized as cs_pro_package.depth2width(c_data_depth*c_data_width) bits,
        // descending down to 0; that product is computed in int arithmetic.
        base_std_logic_1164$std_logic_vector data_3 = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().
                                setRange(new Range(cs_pro_package.depth2width((c_data_depth*c_data_width))-1,0,false)).
                                                      init().
                                                      resetNdx();
    
        ComponentField field= new ComponentField("rd_clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field).setFlags(Field.Parameter);
        ((BitFlagsUser)field).setFlags(Field.Port);
        field.initData(data, false);
        component.add(field);
        
        ComponentField field_1= new ComponentField("rd_en",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field_1).setFlags(Field.Parameter);
        ((BitFlagsUser)field_1).setFlags(Field.Port);
        field_1.initData(data_1, false);
        component.add(field_1);
        
        ComponentField field_2= new ComponentField("rd_reset",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)field_2).setFlags(Field.Parameter);
        ((BitFlagsUser)field_2).setFlags(Field.Port);
        field_2.initData(data_2, false);
        component.add(field_2);
        
        // rd_addr is flagged Out, so it is this component's only output; rd_clk, rd_en and
        // rd_reset stay inputs.
        ComponentField field_3= new ComponentField("rd_addr",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)field_3).setFlags(Field.Parameter);
        ((BitFlagsUser)field_3).setFlags(Field.Port);
        ((BitFlagsUser)field_3).setFlags(ComponentField.Out);
        field_3.initData(data_3, false);
        component.add(field_3);
        
        // Stored under the same string passed to the Component constructor, so the map key and the
        // component name match.
        componentDefsH.put("ila_ram_readaddr", component);
}

}
