package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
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
 * This package holds component definitions keyed by component name in componentDefsH. Each
 * declare__ method builds one Component and stores it under its own name.
 */
public class ila_package extends HdlPackage {
    private static Hashtable componentDefsH;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * This registers the ila_match_gandx definition in componentDefsH, keyed by its name, with
     * five integer generics and seven ports. componentDefsH must already exist before this runs,
     * or the final put throws a NullPointerException. A second call replaces the earlier entry
     * under the same key.
     */
    private static final void declare__ila_match_gandx() {
        Component component = new Component( // component Name && Sclass
            "ila_match_gandx", getComponentClass( 
            "com.ellarel.ip.iba_opb.ila_match_gandx"
            ));  
        // These locals hold the default values for the generic parameters declared below.
        // c_din_width also sets the din port width further down.
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        int c_din_width = 16;
 

        // <<< begin: generic parameters:
        ComponentField cf;
        // Each generic is an int field flagged Parameter and initialised with its default through
        // initData(value, true). Fields are added in declaration order: c_srl16_type, c_use_rpm,
        // c_use_input_reg, c_use_output_reg, c_din_width.
        cf = new ComponentField("c_srl16_type", PrecompiledType.get( int.class));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        cf.initData(c_srl16_type, true);
        component.add(cf);
        cf = new ComponentField("c_use_rpm", PrecompiledType.get( int.class));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        cf.initData(c_use_rpm, true);
        component.add(cf);
        cf = new ComponentField("c_use_input_reg", PrecompiledType.get( int.class));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        cf.initData(c_use_input_reg, true);
        component.add(cf);
        cf = new ComponentField("c_use_output_reg", PrecompiledType.get( int.class));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        cf.initData(c_use_output_reg, true);
        component.add(cf);
        cf = new ComponentField("c_din_width", PrecompiledType.get( int.class));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        cf.initData(c_din_width, true);
        component.add(cf);
        // >>> end: generic parameters.
		// <<< begin: ports:
        cf  = new ComponentField( "clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "reset",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "din",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        // The din range runs from c_din_width - 1 down to 0, so with c_din_width = 16 the vector
        // is 16 bits wide, indices 15 downto 0. The width comes from the local variable, not from
        // the c_din_width field added above, so changing one without the other leaves the generic
        // and the port width out of step.
        cf.initData(new base_std_logic_1164$std_logic_vector().setRange(new Range((c_din_width - 1),0,false)).init().resetNdx(),false); // this port is an integer or logic type 
        component.add(cf);
        // dout is the first port that also gets ComponentField.Out. The flags are set one after
        // another, so every port carries Parameter and Port, and only dout and cfg_dout carry Out
        // as well.
        cf  = new ComponentField( "dout",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        ((BitFlagsUser)cf).setFlags(ComponentField.Out);
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_en",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_din",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        // cfg_dout is the only other port flagged Out. The remaining cfg_ ports carry only
        // Parameter and Port.
        cf  = new ComponentField( "cfg_dout",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        ((BitFlagsUser)cf).setFlags(ComponentField.Out);
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
		// >>> end: ports.
		componentDefsH.put("ila_match_gandx",component);
    }

    /**
     * This registers ila_match_gor with the same generics, defaults and ports as ila_match_gandx,
     * differing only in its name and backing class. An edit to one declaration will not reach the
     * other, so change both to keep them aligned.
     */
    private static final void declare__ila_match_gor() {
        Component component = new Component( // component Name && Sclass
            "ila_match_gor", getComponentClass( 
            "com.ellarel.ip.iba_opb.ila_match_gor"
            ));  
        // These are the same defaults as in declare__ila_match_gandx. c_din_width = 16 again sizes
        // din as 15 downto 0.
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        int c_din_width = 16;
 

        // <<< begin: generic parameters:
        ComponentField cf;
        cf = new ComponentField("c_srl16_type", PrecompiledType.get( int.class));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        cf.initData(c_srl16_type, true);
        component.add(cf);
        cf = new ComponentField("c_use_rpm", PrecompiledType.get( int.class));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        cf.initData(c_use_rpm, true);
        component.add(cf);
        cf = new ComponentField("c_use_input_reg", PrecompiledType.get( int.class));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        cf.initData(c_use_input_reg, true);
        component.add(cf);
        cf = new ComponentField("c_use_output_reg", PrecompiledType.get( int.class));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        cf.initData(c_use_output_reg, true);
        component.add(cf);
        cf = new ComponentField("c_din_width", PrecompiledType.get( int.class));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        cf.initData(c_din_width, true);
        component.add(cf);
        // >>> end: generic parameters.
		// <<< begin: ports:
        cf  = new ComponentField( "clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "reset",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "din",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        // The din range is built from the local c_din_width, which is 16 here, giving indices 15
        // downto 0. Keep this value and the c_din_width generic field in step, because the field
        // registered earlier does not drive this width.
        cf.initData(new base_std_logic_1164$std_logic_vector().setRange(new Range((c_din_width - 1),0,false)).init().resetNdx(),false); // this port is an integer or logic type 
        component.add(cf);
        // As in ila_match_gandx, only dout and cfg_dout receive the Out flag on top of Parameter
        // and Port.
        cf  = new ComponentField( "dout",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        ((BitFlagsUser)cf).setFlags(ComponentField.Out);
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_en",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_din",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_dout",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic        = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cf).setFlags(Field.Parameter );
        ((BitFlagsUser)cf).setFlags(Field.Port );
        ((BitFlagsUser)cf).setFlags(ComponentField.Out);
        cf.initData(new base_std_logic_1164$std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
		// >>> end: ports.
		componentDefsH.put("ila_match_gor",component);
    }

}
