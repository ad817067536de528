package com.ellarel.ip.iba_plb;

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
 * Holds the component declarations of this package. Each declare__ method builds one Component and
 * registers it in componentDefsH under its own name.
 */
public class ila_package extends HdlPackage {
  /**
   * Maps a component name to its Component declaration. Only the put at the end of each declare__
   * method writes to it, so it must already exist before that method runs.
   */
  private static Hashtable   componentDefsH;

  /**
   * Cached Class objects, resolved on first use through class$ and then reused by every port field
   * of that type.
   */
  static Class                class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class                class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  /**
   * Builds the declaration of ila_cap_storage: eight integer generics with defaults, then fifteen
   * ports. Fields are added in a fixed order, and the "order no." comments record each field's
   * position in the component, so inserting or reordering calls shifts every later position.
   */
  private static final void declare__ila_cap_storage() {
    Component c = new Component("ila_cap_storage", getComponentClass("com.ellarel.ip.iba_plb.ila_cap_storage"));

    ComponentField f;
    // Generic fields carry only the Parameter flag. Their defaults are plain ints passed to
    // initData with true, while the port defaults below pass false.
    f = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(0, true); // data

    c.add(f); // order no.  0
    f = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(0, true); // data

    c.add(f); // order no.  1
    f = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(0, true); // data

    c.add(f); // order no.  2
    f = new ComponentField("c_timestamp_width", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(32, true); // data

    c.add(f); // order no.  3
    f = new ComponentField("c_timestamp_depth", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(512, true); // data

    c.add(f); // order no.  4
    f = new ComponentField("c_use_gap", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(1, true); // data

    c.add(f); // order no.  5
    f = new ComponentField("c_data_depth", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(256, true); // data

    c.add(f); // order no.  6
    f = new ComponentField("c_data_width", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(16, true); // data

    c.add(f); // order no.  7
    // These repeat the defaults of c_data_width (16) and c_data_depth (256) as local numbers. The
    // port ranges below are built from these locals rather than from the generic fields, so
    // changing a generic default alone leaves the port sizes unchanged.
    int bd5 = 16;
    int bd6 = 256;
    // Each scalar port gets its own freshly built std_logic default. These objects are not shared
    // between ports.
    base_std_logic_1164$std_logic wrClkInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic wrResetInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    // The default value of wr_data is a vector with a descending range of bd5-1 downto 0, which is
    // 15 downto 0 for a width of 16 bits. resetNdx is applied after init, and the result is cast
    // back to a vector.
    base_std_logic_1164$std_logic_vector wrDataInit = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((((base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()))).setRange(new Range(bd5-1,0,false))).init())).resetNdx();
    // wr_addr is sized from the data depth through depth2width. Its range is depth2width(256)-1
    // downto 0, so the address width follows the depth and is never set directly.
    base_std_logic_1164$std_logic_vector wrAddrInit = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((((base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()))).setRange(new Range(cs_pro_package.depth2width(bd6)-1,0,false))).init())).resetNdx();
    base_std_logic_1164$std_logic wrEnInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic wrTriggerInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic wrTstampInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic wrGapInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic wrRewindInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic wrTstampOverflowInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic rdClkInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic rdDataEnInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic rdTstampEnInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic rdResetInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic rdDoutInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    // The ternary caches the Class on the first lookup. Later ports of the same type reuse it
    // without calling class$ again.
    f = new ComponentField("wr_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(wrClkInit, false); // data

    c.add(f); // order no.  8
    f = new ComponentField("wr_reset", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(wrResetInit, false); // data

    c.add(f); // order no.  9
    f = new ComponentField("wr_data", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(wrDataInit, false); // data

    c.add(f); // order no.  10
    f = new ComponentField("wr_addr", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(wrAddrInit, false); // data

    c.add(f); // order no.  11
    f = new ComponentField("wr_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(wrEnInit, false); // data

    c.add(f); // order no.  12
    f = new ComponentField("wr_trigger", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(wrTriggerInit, false); // data

    c.add(f); // order no.  13
    f = new ComponentField("wr_tstamp", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(wrTstampInit, false); // data

    c.add(f); // order no.  14
    f = new ComponentField("wr_gap", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(wrGapInit, false); // data

    c.add(f); // order no.  15
    f = new ComponentField("wr_rewind", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(wrRewindInit, false); // data

    c.add(f); // order no.  16
    // wr_tstamp_overflow is one of only two ports marked Out; rd_dout is the other. Every port
    // without this flag is left at the default direction set by Port alone.
    f = new ComponentField("wr_tstamp_overflow", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    ((BitFlagsUser)f).setFlags(ComponentField.Out);
    f.initData(wrTstampOverflowInit, false); // data

    c.add(f); // order no.  17
    f = new ComponentField("rd_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(rdClkInit, false); // data

    c.add(f); // order no.  18
    f = new ComponentField("rd_data_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(rdDataEnInit, false); // data

    c.add(f); // order no.  19
    f = new ComponentField("rd_tstamp_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(rdTstampEnInit, false); // data

    c.add(f); // order no.  20
    f = new ComponentField("rd_reset", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(rdResetInit, false); // data

    c.add(f); // order no.  21
    // rd_dout is declared as a single std_logic bit, not as a vector of c_data_width bits.
    f = new ComponentField("rd_dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    ((BitFlagsUser)f).setFlags(ComponentField.Out);
    f.initData(rdDoutInit, false); // data

    c.add(f); // order no.  22

    // Registration is the last step, so the name maps only to a fully populated component. Running
    // this method again builds a new Component and replaces the earlier entry under the same key.
    componentDefsH.put("ila_cap_storage", c);
  }
}
