package com.ellarel.ip.iba_plb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class cs_pro_package extends HdlPackage {
  // Component Declarations
  private static Hashtable componentDefsH;
  /**
   * Registers the "zcounter" component in componentDefsH under its own name, so componentDefsH
   * must already exist when this runs, and a second call replaces the earlier entry.
   */
  private static final void declare__zcounter() {
    Component c = new Component("zcounter", getComponentClass("com.ellarel.ip.iba_plb.zcounter"));
    {
      ComponentField width = new ComponentField("width", PrecompiledType.get(int.class));
      width.setFlags(Field.Parameter);
      // The width generic defaults to 8. This default matches the fixed 7 downto 0 range given to
      // q below, but q's range does not follow width.
      width.initData(8, true);
      c.add(width);
    }
    base_std_logic_1164$std_logic c$base_std_logic_1164$std_logic = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
    base_std_logic_1164$std_logic ce$base_std_logic_1164$std_logic = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
    base_std_logic_1164$std_logic ze$base_std_logic_1164$std_logic = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
    base_std_logic_1164$std_logic r$base_std_logic_1164$std_logic = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
    // The q template always spans 7 downto 0 (8 bits), whatever width is set to.
    base_std_logic_1164$std_logic_vector q$base_std_logic_1164$std_logic_vector = ((base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx());
    {
      // The class literal is looked up once through class$ and then cached in the static field, so
      // later fields reuse the same Class object.
      ComponentField c$field = new ComponentField("c", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      c$field.setFlags(Field.Parameter);
      c$field.setFlags(Field.Port);
      c$field.initData(c$base_std_logic_1164$std_logic, false);
      c.add(c$field);
    }
    {
      ComponentField ce$field = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ce$field.setFlags(Field.Parameter);
      ce$field.setFlags(Field.Port);
      ce$field.initData(ce$base_std_logic_1164$std_logic, false);
      c.add(ce$field);
    }
    {
      ComponentField ze$field = new ComponentField("ze", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ze$field.setFlags(Field.Parameter);
      ze$field.setFlags(Field.Port);
      ze$field.initData(ze$base_std_logic_1164$std_logic, false);
      c.add(ze$field);
    }
    {
      ComponentField r$field = new ComponentField("r", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      r$field.setFlags(Field.Parameter);
      r$field.setFlags(Field.Port);
      r$field.initData(r$base_std_logic_1164$std_logic, false);
      c.add(r$field);
    }
    {
      ComponentField q$field = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
      q$field.setFlags(Field.Parameter);
      q$field.setFlags(Field.Port);
      // q is the only port marked Out. The other ports carry only the Parameter and Port flags.
      q$field.setFlags(ComponentField.Out);
      q$field.initData(q$base_std_logic_1164$std_logic_vector, false);
      c.add(q$field);
    }
    componentDefsH.put("zcounter", c);
    return;
  }
  /**
   * Same layout as zcounter, except that the r port is replaced by pre. The entry is stored under
   * "zpcounter".
   */
  private static final void declare__zpcounter() {
    Component c = new Component("zpcounter", getComponentClass("com.ellarel.ip.iba_plb.zpcounter"));
    {
      ComponentField width = new ComponentField("width", PrecompiledType.get(int.class));
      width.setFlags(Field.Parameter);
      width.initData(8, true);
      c.add(width);
    }
    base_std_logic_1164$std_logic c$base_std_logic_1164$std_logic = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
    base_std_logic_1164$std_logic ce$base_std_logic_1164$std_logic = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
    base_std_logic_1164$std_logic ze$base_std_logic_1164$std_logic = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
    base_std_logic_1164$std_logic pre$base_std_logic_1164$std_logic = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
    // Like zcounter, q is fixed at 8 bits (7 downto 0) and does not follow width.
    base_std_logic_1164$std_logic_vector q$base_std_logic_1164$std_logic_vector = ((base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx());
    {
      ComponentField c$field = new ComponentField("c", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      c$field.setFlags(Field.Parameter);
      c$field.setFlags(Field.Port);
      c$field.initData(c$base_std_logic_1164$std_logic, false);
      c.add(c$field);
    }
    {
      ComponentField ce$field = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ce$field.setFlags(Field.Parameter);
      ce$field.setFlags(Field.Port);
      ce$field.initData(ce$base_std_logic_1164$std_logic, false);
      c.add(ce$field);
    }
    {
      ComponentField ze$field = new ComponentField("ze", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ze$field.setFlags(Field.Parameter);
      ze$field.setFlags(Field.Port);
      ze$field.initData(ze$base_std_logic_1164$std_logic, false);
      c.add(ze$field);
    }
    {
      ComponentField pre$field = new ComponentField("pre", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      pre$field.setFlags(Field.Parameter);
      pre$field.setFlags(Field.Port);
      pre$field.initData(pre$base_std_logic_1164$std_logic, false);
      c.add(pre$field);
    }
    {
      ComponentField q$field = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
      q$field.setFlags(Field.Parameter);
      q$field.setFlags(Field.Port);
      q$field.setFlags(ComponentField.Out);
      q$field.initData(q$base_std_logic_1164$std_logic_vector, false);
      c.add(q$field);
    }
    componentDefsH.put("zpcounter", c);
    return;
  }
  // Number of bits needed to represent depth-1 (position of its highest set bit, 1-based).
  public static int depth2width(int depth) {
    // The loop always runs 32 times, one per bit of an int. accum keeps the last bit position that
    // was 1. Examples: depth 256 gives div 255 and a result of 8. Depth 257 gives div 256 and a
    // result of 9. Depth 1 or 0 gives 0.
    int accum = 0;
    int div = (depth-1);
    for(int n=Services.RangeIterator.init(1);Services.RangeIterator.more(n,1,32,true);n=Services.RangeIterator.next(n,true)) {
      // Bits are tested with % 2 == 1. A negative div gives -1 here in Java, so negative bits
      // never count.
      if ((div % 2) == 1) {
        accum = n;
      }
      div = (div/2);
    }
    return accum;
  }
  /**
   * Maps each supported depth to an 8-bit code. The powers of two from 128 to 4194304 map to the
   * consecutive codes 0 through 15. The three values 524280, 1048560 and 2097120 map to codes 16,
   * 17 and 18. Any other depth gives all ones.
   */
  public static base_std_logic_1164$std_logic_vector encode_depth(int depth) {
    base_std_logic_1164$std_logic_vector tmp$base_std_logic_1164$std_logic_vector = ((base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx());
    if (depth==128) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000000");
    } else if (depth==256) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000001");
    } else if (depth==512) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000010");
    } else if (depth==1024) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000011");
    } else if (depth==2048) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000100");
    } else if (depth==4096) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000101");
    } else if (depth==8192) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000110");
    } else if (depth==16384) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000111");
    } else if (depth==32768) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001000");
    } else if (depth==65536) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001001");
    } else if (depth==131072) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001010");
    } else if (depth==262144) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001011");
    } else if (depth==524288) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001100");
    } else if (depth==1048576) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001101");
    } else if (depth==2097152) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001110");
    } else if (depth==4194304) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001111");
    } else if (depth==524280) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00010000");
    } else if (depth==1048560) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00010001");
    } else if (depth==2097120) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00010010");
    } else {
      // All ones is the result for every depth not listed above, including 0 and negative values.
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("11111111");
    }
    // The result is a new vector assigned from tmp, so the caller never receives the working
    // temporary.
    return ((base_std_logic_1164$std_logic_vector)((ObjectArray)new base_std_logic_1164$std_logic_vector()).assign(tmp$base_std_logic_1164$std_logic_vector.resetNdx()));
  }
  public static boolean isvirtex2architecture(int arch) {
    boolean tmp$boolean = false;
    // True only for arch 2, 3, 6, 10 or 11. This set does not overlap the sets in
    // isvirtex4architecture or isvirtexarchitecture. A code outside 0 to 12 makes all three checks
    // false.
    if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(arch==2)||Services.to_boolean(arch==3))||Services.to_boolean(arch==6))||Services.to_boolean(arch==10))||Services.to_boolean(arch==11)) {
      tmp$boolean = true;
    }
    return tmp$boolean;
  }
  public static boolean isvirtex4architecture(int arch) {
    boolean tmp$boolean = false;
    // Only code 12 is accepted.
    if (arch==12) {
      tmp$boolean = true;
    }
    return tmp$boolean;
  }
  public static boolean isvirtexarchitecture(int arch) {
    boolean tmp$boolean = false;
    // True only for arch 0, 1, 4, 5, 7, 8 or 9.
    if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(arch==0)||Services.to_boolean(arch==1))||Services.to_boolean(arch==4))||Services.to_boolean(arch==5))||Services.to_boolean(arch==7))||Services.to_boolean(arch==8))||Services.to_boolean(arch==9)) {
      tmp$boolean = true;
    }
    return tmp$boolean;
  }
  public static int maximum(int a, int b) {
    int tmp$integer = 0;
    // On a tie, b is returned. The values are equal, so the result is the same either way.
    if (a>b) {
      tmp$integer = a;
    } else {
      tmp$integer = b;
    }
    return tmp$integer;
  }
  public static int minimum(int a, int b) {
    int tmp$integer = 0;
    // On a tie, b is returned.
    if (a<b) {
      tmp$integer = a;
    } else {
      tmp$integer = b;
    }
    return tmp$integer;
  }
  /**
   * Rounds input_width up to a multiple that depends on fifo_depth and sline. When sline is 0, the
   * step halves as the depth doubles: 16 at depth 256, then 8, 4, 2, and no rounding at 4096. For
   * any other sline, the same steps apply at depths 512 through 8192 (starting at 32), with no
   * rounding at 16384. A depth not listed for the chosen sline returns 0.
   */
  public static int roundwidth(int fifo_depth, int input_width, int sline) {
    int dw = 0;
    if (sline==0) {
      if (fifo_depth==256) {
        if ((input_width%16)==0) {
          dw = input_width;
        } else {
          // This adds one full step and then removes the remainder, giving the next multiple. For
          // example, input_width 10 at depth 256 gives 10 + 16 - 10 = 16. Input_width 33 gives 33
          // + 16 - 1 = 48. An exact multiple is kept as is by the branch above.
          dw = ((input_width+16)-(input_width%16));
        }
      } else if (fifo_depth==512) {
        if ((input_width%8)==0) {
          dw = input_width;
        } else {
          // For example, input_width 10 at depth 512 gives 10 + 8 - 2 = 16.
          dw = ((input_width+8)-(input_width%8));
        }
      } else if (fifo_depth==1024) {
        if ((input_width%4)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+4)-(input_width%4));
        }
      } else if (fifo_depth==2048) {
        if ((input_width%2)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+2)-(input_width%2));
        }
      } else if (fifo_depth==4096) {
        dw = input_width;
      }
    } else {
      if (fifo_depth==512) {
        if ((input_width%32)==0) {
          dw = input_width;
        } else {
          // For example, input_width 40 at depth 512 with sline not 0 gives 40 + 32 - 8 = 64.
          dw = ((input_width+32)-(input_width%32));
        }
      } else if (fifo_depth==1024) {
        if ((input_width%16)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+16)-(input_width%16));
        }
      } else if (fifo_depth==2048) {
        if ((input_width%8)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+8)-(input_width%8));
        }
      } else if (fifo_depth==4096) {
        if ((input_width%4)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+4)-(input_width%4));
        }
      } else if (fifo_depth==8192) {
        if ((input_width%2)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+2)-(input_width%2));
        }
      } else if (fifo_depth==16384) {
        dw = input_width;
      }
    }
    return dw;
  }
  /**
   * These are lazily filled caches for the Class objects used by the component declarations above.
   * They start as null and are set on first use.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=null,class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=null;
};
