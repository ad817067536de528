package com.ellarel.ip.iba_opb;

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

public class cs_pro_package extends HdlPackage 
{
    /**
     * This table maps a component name to its Component definition. Each declare method adds
     * exactly one entry.
     */
    private static Hashtable componentDefsH;
    
    // Lazily resolved Class objects for the component field types
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;
    
    /**
     * This builds the lut7 component with two generics (c_device_family and init) and two ports
     * (din in, dout out), then registers it under "lut7".
     */
    private static final void declare__lut7() 
    {
        Component componentLut7 = new Component("lut7", 
            HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lut7"));
        ComponentField field1, field2, field3, field4;
        
        {
            // The literal must have exactly one character per element of the range: 127 down to 0
            // is 128 characters. A longer or shorter string will not line up with the declared
            // width.
            Standard$VhdlBitVector d = (Standard$VhdlBitVector) ((Array) new Standard$VhdlBitVector()).setRange(new Range(127, 0, false)).init().resetNdx()
                .assign("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
            
            {

    // The default of 2 is passed straight through as the c_device_family generic.
    int deviceFamily = (int) 2;
    

                
                field1 = new ComponentField("c_device_family", PrecompiledType.get(int.class));
                ((BitFlagsUser) field1).setFlags(Field.Parameter);
                
                // Generic defaults are passed with true as the second argument, while every port
                // in this file is passed with false.
                field1.initData(deviceFamily, true);
                
                // Fields are added in the order they are declared: generics first, then inputs,
                // then the output.
                componentLut7.add(field1);
                
            }
            
            // Each Class object is resolved once and cached in its static field. Later lookups
            // reuse the cached value instead of calling class$ again.
            field2 = new ComponentField("init", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector")))));
            ((BitFlagsUser) field2).setFlags(Field.Parameter);
            
            field2.initData(d, true);
            
            componentLut7.add(field2);
            
        }
        {
            // din is 7 bits wide (6 down to 0), which gives 2^7 = 128 input combinations. That
            // matches the 128-element init vector above, so resize both together.
            base_std_logic_1164$std_logic_vector d = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(6, 0, false)).init().resetNdx();
            // dout is a single std_logic, so it has no range to set.
            base_std_logic_1164$std_logic d2 = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

            field3 = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
            ((BitFlagsUser) field3).setFlags(Field.Parameter);
            ((BitFlagsUser) field3).setFlags(Field.Port);
            
            // Ports take false here, unlike the generics above, which are initialised with true.
            field3.initData(d, false);
            
            componentLut7.add(field3);
            
            field4 = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
            ((BitFlagsUser) field4).setFlags(Field.Parameter);
            ((BitFlagsUser) field4).setFlags(Field.Port);
            ((BitFlagsUser) field4).setFlags(ComponentField.Out);
            field4.initData(d2, false);
            
            componentLut7.add(field4);
        }
        
        // put replaces any earlier entry with the same key, so declaring "lut7" twice keeps only
        // the last definition. componentDefsH must be non-null before this runs.
        componentDefsH.put("lut7", componentLut7);
        
    }
    /**
     * This is the same layout as lut7 but with an 8-bit din and a 256-element init. It registers
     * under "lut8".
     */
    private static final void declare__lut8() 
    {
        Component componentLut8 = new Component("lut8", 
            HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lut8"));
        ComponentField field1, field2, field3, field4;
        
        {
            // The 255 down to 0 range holds 256 elements, so the assigned literal must be 256
            // characters long. This is twice the lut7 init, and it follows din growing from 7 to 8
            // bits (2^8 = 256).
            Standard$VhdlBitVector d = (Standard$VhdlBitVector) ((Array) new Standard$VhdlBitVector()).setRange(new Range(255, 0, false)).init().resetNdx()
                .assign("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
            
            {

    // The default of 2 is passed straight through as the c_device_family generic, the same as in
    // lut7.
    int deviceFamily = (int) 2;
    

                
                field1 = new ComponentField("c_device_family", PrecompiledType.get(int.class));
                ((BitFlagsUser) field1).setFlags(Field.Parameter);
                
                field1.initData(deviceFamily, true);
                
                componentLut8.add(field1);
                
            }
            
            field2 = new ComponentField("init", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector")))));
            ((BitFlagsUser) field2).setFlags(Field.Parameter);
            
            field2.initData(d, true);
            
            componentLut8.add(field2);
            
        }
        {
            // din is 8 bits wide (7 down to 0), which gives 2^8 = 256 combinations. That matches
            // the 256-element init vector, so the two widths must change together.
            base_std_logic_1164$std_logic_vector d = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();
            base_std_logic_1164$std_logic d2 = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

            field3 = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
            ((BitFlagsUser) field3).setFlags(Field.Parameter);
            ((BitFlagsUser) field3).setFlags(Field.Port);
            
            field3.initData(d, false);
            
            componentLut8.add(field3);
            
            field4 = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
            ((BitFlagsUser) field4).setFlags(Field.Parameter);
            ((BitFlagsUser) field4).setFlags(Field.Port);
            ((BitFlagsUser) field4).setFlags(ComponentField.Out);
            field4.initData(d2, false);
            
            componentLut8.add(field4);
        }
        
        // Registering under "lut8" replaces any existing definition with that key.
        componentDefsH.put("lut8", componentLut8);
        
    }
    /**
     * This builds lzpcounter with a width generic, five single-bit inputs (c, le, ce, ze, pre), a
     * WIDTH-bit input d and a WIDTH-bit output q.
     */
    private static final void declare__lzpcounter() 
    {
        Component componentLzpcounter = new Component("lzpcounter", 
            HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lzpcounter"));
        ComponentField field1, field2, field3, field4, field5, field6, field7, field8;
        // WIDTH holds the default of the width generic so that the d and q port ranges below can
        // be sized from it. It must be assigned before the port block runs.
        int WIDTH;
        
        {

    int d = (int) 8;
    // With the default of 8, the d and q ranges below become 7 down to 0, which is 8 elements
    // each.
    WIDTH = d;

            
            field1 = new ComponentField("width", PrecompiledType.get(int.class));
            ((BitFlagsUser) field1).setFlags(Field.Parameter);
            
            field1.initData(d, true);
            
            componentLzpcounter.add(field1);
            
        }
        {
            // Each single-bit port gets its own initialised std_logic instance. No instance is
            // shared between fields.
            base_std_logic_1164$std_logic d = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
            base_std_logic_1164$std_logic d2 = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
            base_std_logic_1164$std_logic d3 = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
            base_std_logic_1164$std_logic d4 = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
            base_std_logic_1164$std_logic d5 = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
            // The range runs from WIDTH - 1 to 0, so a WIDTH of 0 would give the range -1 to 0.
            // Only the default of 8 is used here.
            base_std_logic_1164$std_logic_vector d6 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(WIDTH - 1, 0, false)).init().resetNdx();
            base_std_logic_1164$std_logic_vector d7 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(WIDTH - 1, 0, false)).init().resetNdx();

            field2 = new ComponentField("c", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
            ((BitFlagsUser) field2).setFlags(Field.Parameter);
            ((BitFlagsUser) field2).setFlags(Field.Port);
            
            field2.initData(d, false);
            
            componentLzpcounter.add(field2);
            
            field3 = new ComponentField("le", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
            ((BitFlagsUser) field3).setFlags(Field.Parameter);
            ((BitFlagsUser) field3).setFlags(Field.Port);
            
            field3.initData(d2, false);
            
            componentLzpcounter.add(field3);
            
            field4 = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
            ((BitFlagsUser) field4).setFlags(Field.Parameter);
            ((BitFlagsUser) field4).setFlags(Field.Port);
            
            field4.initData(d3, false);
            
            componentLzpcounter.add(field4);
            
            field5 = new ComponentField("ze", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
            ((BitFlagsUser) field5).setFlags(Field.Parameter);
            ((BitFlagsUser) field5).setFlags(Field.Port);
            
            field5.initData(d4, false);
            
            componentLzpcounter.add(field5);
            
            field6 = new ComponentField("pre", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
            ((BitFlagsUser) field6).setFlags(Field.Parameter);
            ((BitFlagsUser) field6).setFlags(Field.Port);
            
            field6.initData(d5, false);
            
            componentLzpcounter.add(field6);
            
            field7 = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
            ((BitFlagsUser) field7).setFlags(Field.Parameter);
            ((BitFlagsUser) field7).setFlags(Field.Port);
            
            field7.initData(d6, false);
            
            componentLzpcounter.add(field7);
            
            field8 = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
            ((BitFlagsUser) field8).setFlags(Field.Parameter);
            ((BitFlagsUser) field8).setFlags(Field.Port);
            ((BitFlagsUser) field8).setFlags(ComponentField.Out);
            field8.initData(d7, false);
            
            componentLzpcounter.add(field8);
        }
        
        // Registering under "lzpcounter" replaces any existing definition with that key.
        componentDefsH.put("lzpcounter", componentLzpcounter);
        
    }
    /**
     * This builds plus4 with a 32-bit input a, a 3-bit input b and a 32-bit output s.
     */
    private static final void declare__plus4() 
    {
        Component componentPlus4 = new Component("plus4", 
            HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.plus4"));
        ComponentField field1, field2, field3;
        
        {
            base_std_logic_1164$std_logic_vector d = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(31, 0, false)).init().resetNdx();
            // b is only 3 bits wide (2 down to 0), so it can carry values 0 through 7. a and s are
            // 32 bits wide.
            base_std_logic_1164$std_logic_vector d2 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
            base_std_logic_1164$std_logic_vector d3 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(31, 0, false)).init().resetNdx();

            field1 = new ComponentField("a", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
            ((BitFlagsUser) field1).setFlags(Field.Parameter);
            ((BitFlagsUser) field1).setFlags(Field.Port);
            
            field1.initData(d, false);
            
            componentPlus4.add(field1);
            
            field2 = new ComponentField("b", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
            ((BitFlagsUser) field2).setFlags(Field.Parameter);
            ((BitFlagsUser) field2).setFlags(Field.Port);
            
            field2.initData(d2, false);
            
            componentPlus4.add(field2);
            
            field3 = new ComponentField("s", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
            ((BitFlagsUser) field3).setFlags(Field.Parameter);
            ((BitFlagsUser) field3).setFlags(Field.Port);
            ((BitFlagsUser) field3).setFlags(ComponentField.Out);
            field3.initData(d3, false);
            
            componentPlus4.add(field3);
        }
        
        // Registering under "plus4" replaces any existing definition with that key.
        componentDefsH.put("plus4", componentPlus4);
        
    }
}
