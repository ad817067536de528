package com.ellarel.ip.vio;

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
 * Holds the component declarations this package registers (lcounter, lpcounter, lut5, lut6), each
 * describing its parameters and ports to the runtime symbol table.
 */
public class cs_pro_package extends HdlPackage {

  /**
   * Keyed by component name; each declare__ method puts exactly one entry. It has to be created
   * before any declare__ method runs, because every one of them ends with a put into it.
   */
  private static Hashtable componentDefsH;

  /**
   * Cached Class objects, filled lazily on first use by the "cached != null ? cached : (cached =
   * class$(...))" expressions below, so each class is looked up by name only once. The cache
   * assignment is unsynchronized, so a race can do the lookup twice, but both stores write the
   * same Class.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

  static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

  /**
   * Builds the lcounter declaration: an int width parameter, four single-bit ports (c, le, ce, r),
   * a width-bit input d and a width-bit output q. Field order follows the add calls and may matter
   * to code that binds by position.
   */
  private static final void declare__lcounter() {
    final Component component = new Component
      ("lcounter",
       HdlPackage.getComponentClass("com.ellarel.ip.vio.lcounter"));
    {
      // Default for the width generic. The d and q ranges below are computed from this same local,
      // so changing it resizes both vectors together.
      final int width = 8;
      
      {
        final ComponentField field = new
          ComponentField
          ("width",
           PrecompiledType.get(int.class));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        // The boolean passed to initData is true only for the generics (width, init) and false for
        // every port, so it appears to separate generic values from port storage.
        field.initData(width,true);
        component.add(field);
      }
      
      // Each port gets its own freshly initialized std_logic object. Sharing one instance between
      // ports would tie their stored values together.
      final base_std_logic_1164$std_logic c =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164$std_logic()).init();
      
      final base_std_logic_1164$std_logic le =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164$std_logic()).init();
      
      final base_std_logic_1164$std_logic ce =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164$std_logic()).init();
      
      final base_std_logic_1164$std_logic r =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164$std_logic()).init();
      
      // The range is descending, "width - 1 downto 0": with width 8 that gives indices 7..0, so 8
      // bits. With width 0 the range would be -1..0, which is a null range.
      final base_std_logic_1164$std_logic_vector d =
        (base_std_logic_1164$std_logic_vector)
        ((Array)
         new base_std_logic_1164$std_logic_vector()).setRange
        (new Range(width - 1,0,false)).init().resetNdx();
      
      // Same shape as d, so the counter output is always exactly as wide as its load input.
      final base_std_logic_1164$std_logic_vector q =
        (base_std_logic_1164$std_logic_vector)
        ((Array)
         new base_std_logic_1164$std_logic_vector()).setRange
        (new Range(width - 1,0,false)).init().resetNdx();
      
      {
        // A port is flagged both Parameter and Port. Only the output fields also get
        // ComponentField.Out, so a field without Out is treated as an input.
        final ComponentField field = new
          ComponentField
          ("c",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(c,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("le",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(le,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("ce",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(ce,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("r",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(r,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("d",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(d,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("q",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(q,false);
        component.add(field);
      }
    }
    // Registering under the literal name "lcounter" replaces any earlier entry with that key,
    // since Hashtable.put overwrites duplicates.
    componentDefsH.put("lcounter",component);
  }

  /**
   * Builds the lpcounter declaration. It matches lcounter, except that the single-bit port "r" is
   * replaced by "pre"; the other fields and their order stay the same.
   */
  private static final void declare__lpcounter() {
    final Component component = new Component
      ("lpcounter",
       HdlPackage.getComponentClass("com.ellarel.ip.vio.lpcounter"));
    {
      // Default width, shared by d and q. With 8 both ranges are 7..0.
      final int width = 8;
      
      {
        final ComponentField field = new
          ComponentField
          ("width",
           PrecompiledType.get(int.class));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(width,true);
        component.add(field);
      }
      
      final base_std_logic_1164$std_logic c =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164$std_logic()).init();
      
      final base_std_logic_1164$std_logic le =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164$std_logic()).init();
      
      final base_std_logic_1164$std_logic ce =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164$std_logic()).init();
      
      // pre occupies the slot that r has in lcounter, so it comes after ce and before d.
      final base_std_logic_1164$std_logic pre =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164$std_logic()).init();
      
      final base_std_logic_1164$std_logic_vector d =
        (base_std_logic_1164$std_logic_vector)
        ((Array)
         new base_std_logic_1164$std_logic_vector()).setRange
        (new Range(width - 1,0,false)).init().resetNdx();
      
      final base_std_logic_1164$std_logic_vector q =
        (base_std_logic_1164$std_logic_vector)
        ((Array)
         new base_std_logic_1164$std_logic_vector()).setRange
        (new Range(width - 1,0,false)).init().resetNdx();
      
      {
        final ComponentField field = new
          ComponentField
          ("c",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(c,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("le",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(le,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("ce",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(ce,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("pre",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(pre,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("d",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(d,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("q",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(q,false);
        component.add(field);
      }
    }
    // The key must equal the name passed to the Component constructor so lookups by name find it.
    componentDefsH.put("lpcounter",component);
  }

  /**
   * Builds lut5: a 32-bit init generic, a 5-bit input din and a 1-bit output dout. A table of 2^5
   * = 32 entries matches the 5 input bits.
   */
  private static final void declare__lut5() {
    final Component component = new Component
      ("lut5",
       HdlPackage.getComponentClass("com.ellarel.ip.vio.lut5"));
    {
      // The init range is 31 downto 0, so the assigned string must hold exactly 32 characters,
      // which the literal does. The leftmost character maps to index 31, so only bit 31 is '1'.
      final Standard$VhdlBitVector init =
        (Standard$VhdlBitVector)
        ((Array)
         new Standard$VhdlBitVector()).setRange
        (new Range(31,0,false)).init().resetNdx().assign("10000000000000000000000000000000");
      
      {
        final ComponentField field = new
          ComponentField
          ("init",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector!=null)?class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector:
                               (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector=class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        // init is a generic, so it is passed with the true flag, like width in the counters.
        field.initData(init,true);
        component.add(field);
      }
      
      // din spans 4 downto 0, so 5 bits. This has to stay consistent with the 32-bit init: 2^5 =
      // 32.
      final base_std_logic_1164$std_logic_vector din =
        (base_std_logic_1164$std_logic_vector)
        ((Array)
         new base_std_logic_1164$std_logic_vector()).setRange
        (new Range(4,0,false)).init().resetNdx();
      
      // dout is a single std_logic, not a vector. The component returns one bit.
      final base_std_logic_1164$std_logic dout =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164$std_logic()).init();
      
      {
        final ComponentField field = new
          ComponentField
          ("din",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(din,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("dout",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(dout,false);
        component.add(field);
      }
    }
    componentDefsH.put("lut5",component);
  }

  /**
   * Builds lut6: a 64-bit init generic, a 6-bit input din and a 1-bit output dout. Here 2^6 = 64
   * table entries.
   */
  private static final void declare__lut6() {
    final Component component = new Component
      ("lut6",
       HdlPackage.getComponentClass("com.ellarel.ip.vio.lut6"));
    {
      // The init range is 63 downto 0 and the literal is 64 characters long. Only the leftmost
      // character, index 63, is '1'. If the string length differs from the range size, the
      // assignment would not match the vector.
      final Standard$VhdlBitVector init =
        (Standard$VhdlBitVector)
        ((Array)
         new Standard$VhdlBitVector()).setRange
        (new Range(63,0,false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000");
      
      {
        final ComponentField field = new
          ComponentField
          ("init",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector!=null)?class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector:
                               (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector=class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(init,true);
        component.add(field);
      }
      
      // din spans 5 downto 0, so 6 bits. This pairs with the 64-entry init: 2^6 = 64.
      final base_std_logic_1164$std_logic_vector din =
        (base_std_logic_1164$std_logic_vector)
        ((Array)
         new base_std_logic_1164$std_logic_vector()).setRange
        (new Range(5,0,false)).init().resetNdx();
      
      final base_std_logic_1164$std_logic dout =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164$std_logic()).init();
      
      {
        final ComponentField field = new
          ComponentField
          ("din",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(din,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("dout",
           PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:
                               (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(dout,false);
        component.add(field);
      }
    }
    // Registered under "lut6", the same name given to its Component.
    componentDefsH.put("lut6",component);
  }

}
