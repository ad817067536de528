package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class ila_package extends HdlPackage {

    /**
     * Registry of component declarations keyed by component name; each declare method stores under
     * the same name it gives its Component, so a second call replaces the earlier entry.
     */
    private static Hashtable componentDefsH;
    // Lazily resolved classes of the std_logic types
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the declaration of ila_match_count with its default generics and its ports, then
     * registers it in componentDefsH; componentDefsH must already be created before this runs.
     */
    private static final void declare__ila_match_count() {
        Component c = new Component("ila_match_count", 
                 getComponentClass("com.ellarel.ip.iba_opb.ila_match_count"));
        
        ComponentField cf;
        
        int c_srl16_type = 2;
        cf = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        // The generics are stored in the order they are added, ahead of the ports; the integer
        // values here are the component's defaults.
        cf.initData(c_srl16_type, true);
        c.add(cf);
        
        int c_use_rpm = 1;
        cf = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_use_rpm, true);
        c.add(cf);
        
        int c_mcnt_width = 16;
        cf = new ComponentField("c_mcnt_width", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_mcnt_width, true);
        c.add(cf);
        
        // Each port gets its own freshly initialised value object, so no two ports share a value.
        base_std_logic_1164$std_logic  clk_value  = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic  reset_value  = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic   trig_reset_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic  din_value  = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic   dout_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic   cfg_clk_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic   cfg_en_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        // Unlike the scalar ports, this vector has a fixed range of 15 downto 0 (16 elements) and
        // is not tied to c_mcnt_width, so changing that parameter leaves this port's width
        // unchanged.
        base_std_logic_1164$std_logic_vector  cfg_en_vec_value  = (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false))).init().resetNdx();
        base_std_logic_1164$std_logic   cfg_din_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic   cfg_dout_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        cf = new ComponentField("clk", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        // Ports are initialised with false as the second initData argument, while the integer
        // generics above pass true; keep this split when adding fields.
        cf.initData(clk_value, false);
        c.add(cf);
        cf = new ComponentField("reset", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(reset_value, false);
        c.add(cf);
        cf = new ComponentField("trig_reset", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(trig_reset_value, false);
        c.add(cf);
        cf = new ComponentField("din", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(din_value, false);
        c.add(cf);
        cf = new ComponentField("dout", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        // Only dout and cfg_dout add the Out flag; every other port gets only Parameter and Port,
        // with no separate direction flag set.
        cf.setFlags(ComponentField.Out);
        cf.initData(dout_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_clk", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_clk_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_en", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_en_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_en_vec", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_en_vec_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_din", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_din_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_dout", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.setFlags(ComponentField.Out);
        cf.initData(cfg_dout_value, false);
        c.add(cf);
        
        // Registered only after every field is added, so a lookup never sees a partly built
        // declaration.
        componentDefsH.put("ila_match_count", c);
    }

    /**
     * Builds the declaration of ila_match_gand in the same way as ila_match_count, adding input
     * and output register generics and a din vector whose width follows c_din_width.
     */
    private static final void declare__ila_match_gand() {
        Component c = new Component("ila_match_gand", 
                 getComponentClass("com.ellarel.ip.iba_opb.ila_match_gand"));
        
        ComponentField cf;
        
        int c_srl16_type = 2;
        cf = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_srl16_type, true);
        c.add(cf);
        
        int c_use_rpm = 1;
        cf = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_use_rpm, true);
        c.add(cf);
        
        int c_use_input_reg = 1;
        cf = new ComponentField("c_use_input_reg", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_use_input_reg, true);
        c.add(cf);
        
        int c_use_output_reg = 1;
        cf = new ComponentField("c_use_output_reg", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_use_output_reg, true);
        c.add(cf);
        
        // The din port's range below is derived from this value, so the generic and the port width
        // stay in step.
        int c_din_width = 16;
        cf = new ComponentField("c_din_width", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_din_width, true);
        c.add(cf);
        
        base_std_logic_1164$std_logic   clk_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic   reset_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        // The port width comes from the local c_din_width, so the default 16 gives a range of 15
        // downto 0; this line must stay after c_din_width is assigned, and a width of 0 would give
        // the range -1 downto 0.
        base_std_logic_1164$std_logic_vector   din_value  = (base_std_logic_1164$std_logic_vector)  (new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_din_width-1, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic   dout_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic   cfg_clk_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic   cfg_en_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic   cfg_din_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic   cfg_dout_value  = (base_std_logic_1164$std_logic)  (new base_std_logic_1164$std_logic()).init();
        cf = new ComponentField("clk", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(clk_value, false);
        c.add(cf);
        cf = new ComponentField("reset", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(reset_value, false);
        c.add(cf);
        cf = new ComponentField("din", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(din_value, false);
        c.add(cf);
        cf = new ComponentField("dout", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.setFlags(ComponentField.Out);
        cf.initData(dout_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_clk", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_clk_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_en", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_en_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_din", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_din_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_dout", 
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic= class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.setFlags(ComponentField.Out);
        cf.initData(cfg_dout_value, false);
        c.add(cf);
        
        // Same registry and replacement-on-repeat rule as ila_match_count.
        componentDefsH.put("ila_match_gand", c);
    }

}
