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

public class ila_package extends HdlPackage 
{
  private static Hashtable componentDefsH;

  /**
   * Builds the descriptor for the ila_cap_ctrl component, with its integer generics first and then
   * its ports, and registers it in componentDefsH under the same name. componentDefsH must already
   * hold a Hashtable when this runs, because a null field makes the final put throw a
   * NullPointerException.
   */
  private static final void declare__ila_cap_ctrl()
  {
    // The name given here must match the key used in the final put. Otherwise a lookup by
    // component name finds nothing, or finds a different descriptor.
    Component component2046 = new Component("ila_cap_ctrl", getComponentClass("com.ellarel.ip.ila.ila_cap_ctrl"));
    {
      // These locals are the default generic values. They are copied into the generic fields
      // below, and c_data_depth is also read again for two port widths. Changing a value here
      // changes both the default and any width derived from it.
      int c_core_type;
      c_core_type = 2;
      int c_srl16_type;
      c_srl16_type = 2;
      int c_use_rpm;
      c_use_rpm = 0;
      int c_use_gap;
      c_use_gap = 0;
      int c_timestamp_type;
      c_timestamp_type = 2;
      int c_tseq_type;
      c_tseq_type = 0;
      // The capture depth. It sets the generic default and also the range of cap_wr_addr and
      // cap_num_samples through cs_pro_package.depth2width. Those ports follow any change to it.
      int c_data_depth;
      c_data_depth = 512;
      {
        ComponentField componentField7363;
        // Every generic gets the same treatment: typed as int, flagged only as Parameter, then
        // filled with initData(value, true). Ports below use false instead, so keep the flag
        // pattern when adding a generic.
        componentField7363 = new ComponentField("c_core_type",PrecompiledType.get(int.class));
        ((BitFlagsUser) componentField7363).setFlags(Field.Parameter);
        componentField7363.initData(c_core_type,true);
        component2046.add(componentField7363);
      }
      {
        ComponentField componentField7364;
        componentField7364 = new ComponentField("c_srl16_type",PrecompiledType.get(int.class));
        ((BitFlagsUser) componentField7364).setFlags(Field.Parameter);
        componentField7364.initData(c_srl16_type,true);
        component2046.add(componentField7364);
      }
      {
        ComponentField componentField7365;
        componentField7365 = new ComponentField("c_use_rpm",PrecompiledType.get(int.class));
        ((BitFlagsUser) componentField7365).setFlags(Field.Parameter);
        componentField7365.initData(c_use_rpm,true);
        component2046.add(componentField7365);
      }
      {
        ComponentField componentField7366;
        componentField7366 = new ComponentField("c_use_gap",PrecompiledType.get(int.class));
        ((BitFlagsUser) componentField7366).setFlags(Field.Parameter);
        componentField7366.initData(c_use_gap,true);
        component2046.add(componentField7366);
      }
      {
        ComponentField componentField7367;
        componentField7367 = new ComponentField("c_timestamp_type",PrecompiledType.get(int.class));
        ((BitFlagsUser) componentField7367).setFlags(Field.Parameter);
        componentField7367.initData(c_timestamp_type,true);
        component2046.add(componentField7367);
      }
      {
        ComponentField componentField7368;
        componentField7368 = new ComponentField("c_tseq_type",PrecompiledType.get(int.class));
        ((BitFlagsUser) componentField7368).setFlags(Field.Parameter);
        componentField7368.initData(c_tseq_type,true);
        component2046.add(componentField7368);
      }
      {
        ComponentField componentField7369;
        componentField7369 = new ComponentField("c_data_depth",PrecompiledType.get(int.class));
        ((BitFlagsUser) componentField7369).setFlags(Field.Parameter);
        componentField7369.initData(c_data_depth,true);
        component2046.add(componentField7369);
      }
      // The port values are declared up front and built one at a time, each just before its field.
      // Each field receives its own instance, and no value object is shared between two ports.
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2047;
      Range range2049;
      Array array2050;
      base_std_logic_1164$std_logic_vector base_std_logic_1164$std_logic_vector2051;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2052;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2053;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2054;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2055;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2056;
      Range range2057;
      Array array2058;
      base_std_logic_1164$std_logic_vector base_std_logic_1164$std_logic_vector2059;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2060;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2061;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2062;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2063;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2064;
      Range range2066;
      Array array2067;
      base_std_logic_1164$std_logic_vector base_std_logic_1164$std_logic_vector2068;
      Range range2069;
      Array array2070;
      base_std_logic_1164$std_logic_vector base_std_logic_1164$std_logic_vector2071;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2072;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2073;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2074;
      Range range2075;
      Array array2076;
      base_std_logic_1164$std_logic_vector base_std_logic_1164$std_logic_vector2077;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2078;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2079;
      base_std_logic_1164$std_logic base_std_logic_1164$std_logic2080;
      {
        // A scalar std_logic port value is created and then init() is called on it before it is
        // handed to initData.
        base_std_logic_1164$std_logic2047 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2047.init();
      }
      // Input ports are flagged Parameter and Port but never Out. That missing Out flag is the
      // only thing separating them from the outputs further down.
      ComponentField componentField7370;
      componentField7370 = new ComponentField("clk",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7370).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7370).setFlags(Field.Port);
      componentField7370.initData(base_std_logic_1164$std_logic2047,false);
      component2046.add(componentField7370);
      {
        {
          // The expression 1 + 1 - 1 gives a high bound of 1, so the range is 1 to 0 and reset is
          // two bits wide.
          range2049 = new Range(1 + 1 - 1, 0, false);
        }
        {
          // The range has to be attached before init(), so that init() sees the final bounds of
          // the vector.
          array2050 = new base_std_logic_1164$std_logic_vector();
          array2050.setRange(range2049);
          array2050.init();
        }
        // The cast is always valid because array2050 was created as a std_logic_vector just above.
        // resetNdx() runs only after the range and init are in place.
        base_std_logic_1164$std_logic_vector2051 = (base_std_logic_1164$std_logic_vector) array2050;
        base_std_logic_1164$std_logic_vector2051.resetNdx();
      }
      ComponentField componentField7371;
      componentField7371 = new ComponentField("reset",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
      ((BitFlagsUser) componentField7371).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7371).setFlags(Field.Port);
      // Port data is passed with false, unlike the generics, which pass true.
      componentField7371.initData(base_std_logic_1164$std_logic_vector2051,false);
      component2046.add(componentField7371);
      {
        base_std_logic_1164$std_logic2052 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2052.init();
      }
      ComponentField componentField7372;
      componentField7372 = new ComponentField("trigger_in",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7372).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7372).setFlags(Field.Port);
      componentField7372.initData(base_std_logic_1164$std_logic2052,false);
      component2046.add(componentField7372);
      {
        base_std_logic_1164$std_logic2053 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2053.init();
      }
      ComponentField componentField7373;
      componentField7373 = new ComponentField("tstamp_in",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7373).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7373).setFlags(Field.Port);
      componentField7373.initData(base_std_logic_1164$std_logic2053,false);
      component2046.add(componentField7373);
      {
        base_std_logic_1164$std_logic2054 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2054.init();
      }
      ComponentField componentField7374;
      componentField7374 = new ComponentField("capture_in",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7374).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7374).setFlags(Field.Port);
      componentField7374.initData(base_std_logic_1164$std_logic2054,false);
      component2046.add(componentField7374);
      {
        base_std_logic_1164$std_logic2055 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2055.init();
      }
      ComponentField componentField7375;
      componentField7375 = new ComponentField("rewind_in",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7375).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7375).setFlags(Field.Port);
      componentField7375.initData(base_std_logic_1164$std_logic2055,false);
      component2046.add(componentField7375);
      {
        base_std_logic_1164$std_logic2056 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2056.init();
      }
      ComponentField componentField7376;
      // From here on, ports carry the extra ComponentField.Out flag. Dropping it would register an
      // output as an input.
      componentField7376 = new ComponentField("cap_wr_en",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7376).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7376).setFlags(Field.Port);
      ((BitFlagsUser) componentField7376).setFlags(ComponentField.Out);
      componentField7376.initData(base_std_logic_1164$std_logic2056,false);
      component2046.add(componentField7376);
      {
        {
          // The width is derived from c_data_depth, with a high bound of depth2width(c_data_depth)
          // - 1 and a low bound of 0. cap_num_samples uses the same formula, so the two ports
          // always have equal widths.
          range2057 = new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false);
        }
        {
          array2058 = new base_std_logic_1164$std_logic_vector();
          array2058.setRange(range2057);
          array2058.init();
        }
        base_std_logic_1164$std_logic_vector2059 = (base_std_logic_1164$std_logic_vector) array2058;
        base_std_logic_1164$std_logic_vector2059.resetNdx();
      }
      ComponentField componentField7377;
      componentField7377 = new ComponentField("cap_wr_addr",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
      ((BitFlagsUser) componentField7377).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7377).setFlags(Field.Port);
      ((BitFlagsUser) componentField7377).setFlags(ComponentField.Out);
      componentField7377.initData(base_std_logic_1164$std_logic_vector2059,false);
      component2046.add(componentField7377);
      {
        base_std_logic_1164$std_logic2060 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2060.init();
      }
      ComponentField componentField7378;
      componentField7378 = new ComponentField("cap_trigger_out",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7378).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7378).setFlags(Field.Port);
      ((BitFlagsUser) componentField7378).setFlags(ComponentField.Out);
      componentField7378.initData(base_std_logic_1164$std_logic2060,false);
      component2046.add(componentField7378);
      {
        base_std_logic_1164$std_logic2061 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2061.init();
      }
      ComponentField componentField7379;
      componentField7379 = new ComponentField("cap_ext_trigout",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7379).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7379).setFlags(Field.Port);
      ((BitFlagsUser) componentField7379).setFlags(ComponentField.Out);
      componentField7379.initData(base_std_logic_1164$std_logic2061,false);
      component2046.add(componentField7379);
      {
        base_std_logic_1164$std_logic2062 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2062.init();
      }
      ComponentField componentField7380;
      componentField7380 = new ComponentField("cap_tstamp_out",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7380).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7380).setFlags(Field.Port);
      ((BitFlagsUser) componentField7380).setFlags(ComponentField.Out);
      componentField7380.initData(base_std_logic_1164$std_logic2062,false);
      component2046.add(componentField7380);
      {
        base_std_logic_1164$std_logic2063 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2063.init();
      }
      ComponentField componentField7381;
      componentField7381 = new ComponentField("cap_gap_out",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7381).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7381).setFlags(Field.Port);
      ((BitFlagsUser) componentField7381).setFlags(ComponentField.Out);
      componentField7381.initData(base_std_logic_1164$std_logic2063,false);
      component2046.add(componentField7381);
      {
        base_std_logic_1164$std_logic2064 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2064.init();
      }
      ComponentField componentField7382;
      componentField7382 = new ComponentField("cap_rewind_out",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7382).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7382).setFlags(Field.Port);
      ((BitFlagsUser) componentField7382).setFlags(ComponentField.Out);
      componentField7382.initData(base_std_logic_1164$std_logic2064,false);
      component2046.add(componentField7382);
      {
        {
          // Same bounds as reset: 1 + 1 - 1 gives 1 to 0, which is two bits for cap_state.
          range2066 = new Range(1 + 1 - 1, 0, false);
        }
        {
          array2067 = new base_std_logic_1164$std_logic_vector();
          array2067.setRange(range2066);
          array2067.init();
        }
        base_std_logic_1164$std_logic_vector2068 = (base_std_logic_1164$std_logic_vector) array2067;
        base_std_logic_1164$std_logic_vector2068.resetNdx();
      }
      ComponentField componentField7383;
      componentField7383 = new ComponentField("cap_state",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
      ((BitFlagsUser) componentField7383).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7383).setFlags(Field.Port);
      ((BitFlagsUser) componentField7383).setFlags(ComponentField.Out);
      componentField7383.initData(base_std_logic_1164$std_logic_vector2068,false);
      component2046.add(componentField7383);
      {
        {
          // This must stay identical to the cap_wr_addr range, since both are computed from the
          // same c_data_depth.
          range2069 = new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false);
        }
        {
          array2070 = new base_std_logic_1164$std_logic_vector();
          array2070.setRange(range2069);
          array2070.init();
        }
        base_std_logic_1164$std_logic_vector2071 = (base_std_logic_1164$std_logic_vector) array2070;
        base_std_logic_1164$std_logic_vector2071.resetNdx();
      }
      ComponentField componentField7384;
      componentField7384 = new ComponentField("cap_num_samples",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
      ((BitFlagsUser) componentField7384).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7384).setFlags(Field.Port);
      ((BitFlagsUser) componentField7384).setFlags(ComponentField.Out);
      componentField7384.initData(base_std_logic_1164$std_logic_vector2071,false);
      component2046.add(componentField7384);
      {
        base_std_logic_1164$std_logic2072 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2072.init();
      }
      ComponentField componentField7385;
      componentField7385 = new ComponentField("cap_done",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7385).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7385).setFlags(Field.Port);
      ((BitFlagsUser) componentField7385).setFlags(ComponentField.Out);
      componentField7385.initData(base_std_logic_1164$std_logic2072,false);
      component2046.add(componentField7385);
      {
        base_std_logic_1164$std_logic2073 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2073.init();
      }
      ComponentField componentField7386;
      // From here on, the ports are inputs again, so they carry no Out flag.
      componentField7386 = new ComponentField("cfg_clk",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7386).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7386).setFlags(Field.Port);
      componentField7386.initData(base_std_logic_1164$std_logic2073,false);
      component2046.add(componentField7386);
      {
        base_std_logic_1164$std_logic2074 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2074.init();
      }
      ComponentField componentField7387;
      componentField7387 = new ComponentField("cfg_en",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7387).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7387).setFlags(Field.Port);
      componentField7387.initData(base_std_logic_1164$std_logic2074,false);
      component2046.add(componentField7387);
      {
        {
          // The expression 15 + 1 - 1 gives a range of 15 to 0, so cfg_en_vec is sixteen bits
          // wide.
          range2075 = new Range(15 + 1 - 1, 0, false);
        }
        {
          array2076 = new base_std_logic_1164$std_logic_vector();
          array2076.setRange(range2075);
          array2076.init();
        }
        base_std_logic_1164$std_logic_vector2077 = (base_std_logic_1164$std_logic_vector) array2076;
        base_std_logic_1164$std_logic_vector2077.resetNdx();
      }
      ComponentField componentField7388;
      componentField7388 = new ComponentField("cfg_en_vec",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
      ((BitFlagsUser) componentField7388).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7388).setFlags(Field.Port);
      componentField7388.initData(base_std_logic_1164$std_logic_vector2077,false);
      component2046.add(componentField7388);
      {
        base_std_logic_1164$std_logic2078 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2078.init();
      }
      ComponentField componentField7389;
      componentField7389 = new ComponentField("cfg_en_16_0",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7389).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7389).setFlags(Field.Port);
      componentField7389.initData(base_std_logic_1164$std_logic2078,false);
      component2046.add(componentField7389);
      {
        base_std_logic_1164$std_logic2079 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2079.init();
      }
      ComponentField componentField7390;
      componentField7390 = new ComponentField("cfg_en_16_1",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7390).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7390).setFlags(Field.Port);
      componentField7390.initData(base_std_logic_1164$std_logic2079,false);
      component2046.add(componentField7390);
      {
        base_std_logic_1164$std_logic2080 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic2080.init();
      }
      ComponentField componentField7391;
      componentField7391 = new ComponentField("cfg_din",PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser) componentField7391).setFlags(Field.Parameter);
      ((BitFlagsUser) componentField7391).setFlags(Field.Port);
      componentField7391.initData(base_std_logic_1164$std_logic2080,false);
      component2046.add(componentField7391);
    }
    // The component is registered only after every field has been added, so a reader of
    // componentDefsH never sees a partly filled descriptor. Hashtable.put replaces any earlier
    // entry under the same key, so calling this again swaps in a fresh descriptor.
    componentDefsH.put("ila_cap_ctrl",component2046);
  }

}
