package com.ellarel.ip.atc2;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.util.Hashtable;

public class cs_pro_package extends HdlPackage {
  private static Hashtable componentDefsH;
  
  /**
   * Builds the symbol-table entry for zcounter and stores it under its name. The integer parameter
   * width defaults to 8, and the ports are c, ce, ze, r and q.
   */
  private static final void declare__zcounter()
  {
    com.ellarel.xcc.rt.symtable.Component localComponent = new com.ellarel.xcc.rt.symtable.Component("zcounter", getComponentClass("com.ellarel.ip.atc2.zcounter"));
    
    int constant__width$ = 8;
    
    ComponentField localComponentField_width = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
    
    ((BitFlagsUser)localComponentField_width).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    
    localComponentField_width.initData(constant__width$, true);
    
    localComponent.add(localComponentField_width);
    
    base_std_logic_1164.std_logic constant__c$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__ce$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__ze$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__r$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    // The default q has range width-1 downto 0. With width 8 that gives 7 downto 0, so the default
    // q stays in step with the default width.
    base_std_logic_1164.std_logic_vector constant__q$ = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector().setRange(new Range(constant__width$ - 1, 0, false))).init().resetNdx());
    
    ComponentField localComponentField_c = new ComponentField("c", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    
    ((BitFlagsUser)localComponentField_c).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser)localComponentField_c).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_c.initData(constant__c$, false);
    
    localComponent.add(localComponentField_c);
    
    ComponentField localComponentField_ce = new ComponentField("ce", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    
    ((BitFlagsUser)localComponentField_ce).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser)localComponentField_ce).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_ce.initData(constant__ce$, false);
    
    localComponent.add(localComponentField_ce);
    
    ComponentField localComponentField_ze = new ComponentField("ze", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    
    ((BitFlagsUser)localComponentField_ze).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser)localComponentField_ze).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_ze.initData(constant__ze$, false);
    
    localComponent.add(localComponentField_ze);
    
    ComponentField localComponentField_r = new ComponentField("r", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    
    ((BitFlagsUser)localComponentField_r).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser)localComponentField_r).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_r.initData(constant__r$, false);
    
    localComponent.add(localComponentField_r);
    
    ComponentField localComponentField_q = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    
    ((BitFlagsUser)localComponentField_q).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser)localComponentField_q).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    ((BitFlagsUser)localComponentField_q).setFlags(ComponentField.Out);
    
    localComponentField_q.initData(constant__q$, false);
    
    localComponent.add(localComponentField_q);
    
    // Hashtable.put replaces any earlier entry with the same key. Declaring zcounter twice
    // therefore keeps only the last definition.
    componentDefsH.put("zcounter", localComponent);
    
    return;
  }
  
  /**
   * Builds the zpcounter entry the same way as zcounter. The one difference is that its fourth
   * single-bit port is pre instead of r.
   */
  private static final void declare__zpcounter()
  {
    com.ellarel.xcc.rt.symtable.Component localComponent = new com.ellarel.xcc.rt.symtable.Component("zpcounter", getComponentClass("com.ellarel.ip.atc2.zpcounter"));
    
    int constant__width$ = 8;
    
    ComponentField localComponentField_width = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
    
    ((BitFlagsUser)localComponentField_width).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    
    localComponentField_width.initData(constant__width$, true);
    
    localComponent.add(localComponentField_width);
    
    base_std_logic_1164.std_logic constant__c$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__ce$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__ze$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__pre$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    // As in zcounter, the default q spans width-1 downto 0. It must be changed together with the
    // width default above.
    base_std_logic_1164.std_logic_vector constant__q$ = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector().setRange(new Range(constant__width$ - 1, 0, false))).init().resetNdx());
    
    ComponentField localComponentField_c = new ComponentField("c", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    
    ((BitFlagsUser)localComponentField_c).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser)localComponentField_c).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_c.initData(constant__c$, false);
    
    localComponent.add(localComponentField_c);
    
    ComponentField localComponentField_ce = new ComponentField("ce", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    
    ((BitFlagsUser)localComponentField_ce).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser)localComponentField_ce).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_ce.initData(constant__ce$, false);
    
    localComponent.add(localComponentField_ce);
    
    ComponentField localComponentField_ze = new ComponentField("ze", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    
    ((BitFlagsUser)localComponentField_ze).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser)localComponentField_ze).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_ze.initData(constant__ze$, false);
    
    localComponent.add(localComponentField_ze);
    
    ComponentField localComponentField_pre = new ComponentField("pre", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    
    ((BitFlagsUser)localComponentField_pre).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser)localComponentField_pre).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_pre.initData(constant__pre$, false);
    
    localComponent.add(localComponentField_pre);
    
    ComponentField localComponentField_q = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    
    ((BitFlagsUser)localComponentField_q).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser)localComponentField_q).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    ((BitFlagsUser)localComponentField_q).setFlags(ComponentField.Out);
    
    localComponentField_q.initData(constant__q$, false);
    
    localComponent.add(localComponentField_q);
    
    // Stored under its own key, so it does not overwrite the zcounter entry.
    componentDefsH.put("zpcounter", localComponent);
    
    return;
  }
  
  /**
   * Returns the number of address bits needed to index depth entries, that is, the bit length of
   * depth - 1.
   */
  public static int depth2width(int depth)
  {
    // Subtracting one first means an exact power of two needs no extra bit: depth 256 gives width
    // 8, not 9. A depth of 0 or 1 yields 0. A negative depth also yields 0, because Java's
    // remainder on a negative number is never 1.
    int temp_depth = depth - 1;
    int width = 0;
    // Walks bit positions 1 to 32 and keeps the last one where temp_depth has a 1, so width is the
    // bit count of depth - 1. For depth 1024, 1023 needs 10 bits and the result is 10; for depth
    // 1025, 1024 gives 11.
    for (int bit_num = Services.RangeIterator.init(1); Services.RangeIterator.more(bit_num, 1, 32, true); bit_num = Services.RangeIterator.next(bit_num, true))
    {
      if (temp_depth % 2 == 1) width = bit_num;
      temp_depth /= 2;
    }
    return width;
  }
  
  /**
   * Maps a depth to an 8-bit code. Only the depths listed below get a distinct code. Any other
   * value, including 0 or a negative depth, falls through to all ones.
   */
  public static base_std_logic_1164.std_logic_vector encode_depth(int depth)
  {
    // The working vector is declared 7 downto 0, so every code string assigned below must be
    // exactly eight characters.
    base_std_logic_1164.std_logic_vector D$ = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector().setRange(new Range(7, 0, false))).init().resetNdx());
    if (depth == 128) {
      D$.resetNdx().assign("00000000");
    } else if (depth == 256) {
      D$.resetNdx().assign("00000001");
    } else if (depth == 512) {
      D$.resetNdx().assign("00000010");
    } else if (depth == 1024) {
      D$.resetNdx().assign("00000011");
    } else if (depth == 2048) {
      D$.resetNdx().assign("00000100");
    } else if (depth == 4096) {
      D$.resetNdx().assign("00000101");
    } else if (depth == 8192) {
      D$.resetNdx().assign("00000110");
    } else if (depth == 16384) {
      D$.resetNdx().assign("00000111");
    } else if (depth == 32768) {
      D$.resetNdx().assign("00001000");
    } else if (depth == 65536) {
      D$.resetNdx().assign("00001001");
    } else if (depth == 131072) {
      D$.resetNdx().assign("00001010");
    } else if (depth == 262144) {
      D$.resetNdx().assign("00001011");
    } else if (depth == 524288) {
      D$.resetNdx().assign("00001100");
    } else if (depth == 1048576) {
      D$.resetNdx().assign("00001101");
    } else if (depth == 2097152) {
      D$.resetNdx().assign("00001110");
    } else if (depth == 4194304) {
      D$.resetNdx().assign("00001111");
    } else if (depth == 524280) {
      D$.resetNdx().assign("00010000");
    } else if (depth == 1048560) {
      D$.resetNdx().assign("00010001");
    } else if (depth == 2097120) {
      D$.resetNdx().assign("00010010");
    } else D$.resetNdx().assign("11111111");
    // The result is returned through a freshly constructed vector assigned from D$.
    return ((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(D$.resetNdx()));
  }
  
  /**
   * Returns true only for the architecture codes 2, 3, 6, 10 and 11. Any other value, including a
   * negative one, gives false.
   */
  public static boolean isvirtex2architecture(int architecture)
  {
    boolean D$ = false;
    if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(architecture == 2) || Services.to_boolean(architecture == 3)) || Services.to_boolean(architecture == 6)) || Services.to_boolean(architecture == 10)) || Services.to_boolean(architecture == 11)) D$ = true;
    return D$;
  }
  
  /**
   * Only code 12 qualifies.
   */
  public static boolean isvirtex4architecture(int architecture)
  {
    boolean D$ = false;
    if (architecture == 12) D$ = true;
    return D$;
  }
  
  /**
   * Returns true only for codes 0, 1, 4, 5, 7, 8 and 9. These codes do not overlap the sets in the
   * two neighbouring predicates.
   */
  public static boolean isvirtexarchitecture(int architecture)
  {
    boolean D$ = false;
    if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(architecture == 0) || Services.to_boolean(architecture == 1)) || Services.to_boolean(architecture == 4)) || Services.to_boolean(architecture == 5)) || Services.to_boolean(architecture == 7)) || Services.to_boolean(architecture == 8)) || Services.to_boolean(architecture == 9)) D$ = true;
    return D$;
  }
  
  /**
   * When a equals b, b is returned.
   */
  public static int maximum(int a, int b)
  {
    if (a > b) return a;return b;
  }
  
  /**
   * When a equals b, b is returned.
   */
  public static int minimum(int a, int b)
  {
    if (a < b) return a;return b;
  }
  
  /**
   * Rounds width up to the next multiple of a step that depends on family and variant. A family
   * not listed for the chosen variant returns 0, so callers get 0 rather than an exception.
   */
  public static int roundwidth(int family, int width, int variant)
  {
    // With variant 0 the step halves as family doubles: 16 for 256, down to 1 for 4096.
    if (variant == 0)
    {
      if (family == 256)
      {
        // For example, width 20 becomes 20 + 16 - 4 = 32, and width 32 is returned unchanged.
        if (width % 16 == 0) return width;return width + 16 - width % 16;
      }
      if (family == 512)
      {
        if (width % 8 == 0) return width;return width + 8 - width % 8;
      }
      if (family == 1024)
      {
        if (width % 4 == 0) return width;return width + 4 - width % 4;
      }
      if (family == 2048)
      {
        if (width % 2 == 0) return width;return width + 2 - width % 2;
      }
      // A step of 1 leaves any width unchanged.
      if (family == 4096) return width;
      return 0;
    }
    // Any non-zero variant uses steps twice as large and shifts the family range up one notch: 32
    // for 512, down to 1 for 16384. Family 256 is not accepted here and returns 0.
    if (family == 512)
    {
      if (width % 32 == 0) return width;return width + 32 - width % 32;
    }
    if (family == 1024)
    {
      if (width % 16 == 0) return width;return width + 16 - width % 16;
    }
    if (family == 2048)
    {
      if (width % 8 == 0) return width;return width + 8 - width % 8;
    }
    if (family == 4096)
    {
      if (width % 4 == 0) return width;return width + 4 - width % 4;
    }
    if (family == 8192)
    {
      if (width % 2 == 0) return width;return width + 2 - width % 2;
    }
    if (family == 16384) return width;
    return 0;
  }
  
  /**
   * These hold the cached Class objects for the two std_logic types. Each field is filled on first
   * use by the null-checking expressions in the declare methods and reused after that.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
}
