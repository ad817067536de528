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
import com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector;

import java.util.Hashtable;

/**
 * Holds the component declarations of this package, each built by a declare__ method and kept in
 * componentDefsH.
 */
public class cs_pro_package extends HdlPackage {

    // Lazily resolved Class objects of the VHDL types, filled through class$
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * Maps each component name to its Component definition; every declare__ method writes into it,
     * so it must exist before any of them runs.
     */
    private static Hashtable componentDefsH;

    /**
     * Builds the lcounter definition: an integer width generic, the c, le, ce and r single-bit
     * inputs, the d vector input and the q vector output.
     */
    private static final void declare__lcounter() {
        
        Component com=new Component("lcounter",HdlPackage.getComponentClass("com.ellarel.ip.ila.lcounter"));
        // Default for the width generic; the vector ranges below are derived from this local, not
        // from the field.
        int width=8;
        
        ComponentField width_cfld=new ComponentField("width",PrecompiledType.get(Integer.TYPE));
       
        ((BitFlagsUser)width_cfld).setFlags(Field.Parameter);
        // The second argument is true for generics with a fixed default and false for port storage
        // below, in every declaration of this class.
        width_cfld.initData(width,true);
        com.add(width_cfld);

        // Each port gets its own freshly initialised value, so no two ports share storage.
        base_std_logic_1164$std_logic c_res=(base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic le_res=(base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic ce_res=(base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic r_res=(base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        // The d and q vectors take their range from the local width, so with width 8 they run 7
        // downto 0; changing width here resizes both ports together.
        base_std_logic_1164$std_logic_vector d_res=(base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range((width-1),0,false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector q_res=(base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range((width-1),0,false)).init().resetNdx();

         // The Class object is looked up only on first use and cached in the static field, so
         // later ports of the same type reuse it.
         ComponentField c_cfld=new ComponentField("c",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         ((BitFlagsUser)c_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)c_cfld).setFlags(Field.Port);
         c_cfld.initData(c_res,false);
         com.add(c_cfld); 

         ComponentField le_cfld=new ComponentField("le",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         ((BitFlagsUser)le_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)le_cfld).setFlags(Field.Port);
         le_cfld.initData(le_res,false);
         com.add(le_cfld); 

         ComponentField ce_cfld=new ComponentField("ce",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         ((BitFlagsUser)ce_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)ce_cfld).setFlags(Field.Port);
         ce_cfld.initData(ce_res,false);
         com.add(ce_cfld); 

         ComponentField r_cfld=new ComponentField("r",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         ((BitFlagsUser)r_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)r_cfld).setFlags(Field.Port);
         r_cfld.initData(r_res,false);
         com.add(r_cfld); 

         ComponentField d_cfld=new ComponentField("d",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
         ((BitFlagsUser)d_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)d_cfld).setFlags(Field.Port);
         d_cfld.initData(d_res,false);
         com.add(d_cfld); 

         ComponentField q_cfld=new ComponentField("q",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
         ((BitFlagsUser)q_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)q_cfld).setFlags(Field.Port);
         ((BitFlagsUser)q_cfld).setFlags(ComponentField.Out);
         q_cfld.initData(q_res,false);
         com.add(q_cfld); 
        // Registration is by name, so a second put under "lcounter" replaces the earlier
        // definition.
        componentDefsH.put("lcounter",com);
        }

    /**
     * Same layout as lcounter, except pre takes the place of r.
     */
    private static final void declare__lpcounter() {
        
        Component com=new Component("lpcounter",HdlPackage.getComponentClass("com.ellarel.ip.ila.lpcounter"));
        // Default for the width generic; the d and q ranges depend on it.
        int width=8;
        
        ComponentField width_cfld=new ComponentField("width",PrecompiledType.get(Integer.TYPE));
       
        ((BitFlagsUser)width_cfld).setFlags(Field.Parameter);
        width_cfld.initData(width,true);
        com.add(width_cfld);

        base_std_logic_1164$std_logic c_res=(base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic le_res=(base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic ce_res=(base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic pre_res=(base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        // As in lcounter, d and q run width-1 downto 0, which is 7 downto 0 for the default width
        // of 8.
        base_std_logic_1164$std_logic_vector d_res=(base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range((width-1),0,false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector q_res=(base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range((width-1),0,false)).init().resetNdx();

         ComponentField c_cfld=new ComponentField("c",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         ((BitFlagsUser)c_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)c_cfld).setFlags(Field.Port);
         c_cfld.initData(c_res,false);
         com.add(c_cfld); 

         ComponentField le_cfld=new ComponentField("le",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         ((BitFlagsUser)le_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)le_cfld).setFlags(Field.Port);
         le_cfld.initData(le_res,false);
         com.add(le_cfld); 

         ComponentField ce_cfld=new ComponentField("ce",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         ((BitFlagsUser)ce_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)ce_cfld).setFlags(Field.Port);
         ce_cfld.initData(ce_res,false);
         com.add(ce_cfld); 

         ComponentField pre_cfld=new ComponentField("pre",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         ((BitFlagsUser)pre_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)pre_cfld).setFlags(Field.Port);
         pre_cfld.initData(pre_res,false);
         com.add(pre_cfld); 

         ComponentField d_cfld=new ComponentField("d",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
         ((BitFlagsUser)d_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)d_cfld).setFlags(Field.Port);
         d_cfld.initData(d_res,false);
         com.add(d_cfld); 

         ComponentField q_cfld=new ComponentField("q",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
         ((BitFlagsUser)q_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)q_cfld).setFlags(Field.Port);
         ((BitFlagsUser)q_cfld).setFlags(ComponentField.Out);
         q_cfld.initData(q_res,false);
         com.add(q_cfld); 
        // The key must equal the name given to the Component, since lookups go through this table.
        componentDefsH.put("lpcounter",com);
        }

    /**
     * Builds the lut5 definition: a 32-bit init generic, a 5-bit din input and a single-bit dout
     * output.
     */
    private static final void declare__lut5() {
        
        Component com=new Component("lut5",HdlPackage.getComponentClass("com.ellarel.ip.ila.lut5"));
        // The default init is 32 bits, one per lookup entry of the 5-bit din address (2^5 = 32),
        // with only the leftmost character set; the string length must match the 31 downto 0
        // range.
        Standard$VhdlBitVector init_res=(Standard$VhdlBitVector)new Standard$VhdlBitVector().setRange(new Range(31,0,false)).init().resetNdx().assign("10000000000000000000000000000000");

         ComponentField init_cfld=new ComponentField("init",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector!=null)?class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector:(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector=class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
         ((BitFlagsUser)init_cfld).setFlags(Field.Parameter);
         init_cfld.initData(init_res,true);
         com.add(init_cfld); 

        // din is 5 bits wide (4 downto 0), which is what sizes init to 32 entries above.
        base_std_logic_1164$std_logic_vector din_res=(base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(4,0,false)).init().resetNdx();
        base_std_logic_1164$std_logic dout_res=(base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();

         ComponentField din_cfld=new ComponentField("din",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
         ((BitFlagsUser)din_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)din_cfld).setFlags(Field.Port);
         din_cfld.initData(din_res,false);
         com.add(din_cfld); 

         ComponentField dout_cfld=new ComponentField("dout",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         ((BitFlagsUser)dout_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)dout_cfld).setFlags(Field.Port);
         ((BitFlagsUser)dout_cfld).setFlags(ComponentField.Out);
         dout_cfld.initData(dout_res,false);
         com.add(dout_cfld); 
        // Stored under the same name passed to the Component constructor.
        componentDefsH.put("lut5",com);
        }

    /**
     * Builds the lut6 definition: a 64-bit init generic, a 6-bit din input and a single-bit dout
     * output.
     */
    private static final void declare__lut6() {
        
        Component com=new Component("lut6",HdlPackage.getComponentClass("com.ellarel.ip.ila.lut6"));
        // The default init is 64 bits, one per entry of the 6-bit din address (2^6 = 64); the
        // literal must stay exactly 64 characters to fit 63 downto 0.
        Standard$VhdlBitVector init_res=(Standard$VhdlBitVector)new Standard$VhdlBitVector().setRange(new Range(63,0,false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000");

         ComponentField init_cfld=new ComponentField("init",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector!=null)?class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector:(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector=class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
         ((BitFlagsUser)init_cfld).setFlags(Field.Parameter);
         init_cfld.initData(init_res,true);
         com.add(init_cfld); 

        // din is 6 bits wide (5 downto 0), matching the 64-entry init above.
        base_std_logic_1164$std_logic_vector din_res=(base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(5,0,false)).init().resetNdx();
        base_std_logic_1164$std_logic dout_res=(base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();

         ComponentField din_cfld=new ComponentField("din",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
         ((BitFlagsUser)din_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)din_cfld).setFlags(Field.Port);
         din_cfld.initData(din_res,false);
         com.add(din_cfld); 

         ComponentField dout_cfld=new ComponentField("dout",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         ((BitFlagsUser)dout_cfld).setFlags(Field.Parameter);
         ((BitFlagsUser)dout_cfld).setFlags(Field.Port);
         ((BitFlagsUser)dout_cfld).setFlags(ComponentField.Out);
         dout_cfld.initData(dout_res,false);
         com.add(dout_cfld); 
        // Stored under the same name passed to the Component constructor.
        componentDefsH.put("lut6",com);
        }

}
