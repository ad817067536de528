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

public
class ila_package extends com.ellarel.xcc.rt.std.HdlPackage {

  /**
   * Maps a component name to its Component description. It must already be assigned before either
   * declare method runs, because both methods put into it without checking for null. A second call
   * for the same name replaces the earlier entry.
   */
  private static Hashtable componentDefsH;
  /**
   * Cached Class objects for the std_logic port types. Each port declaration fills its cache on
   * first use through class$ and reuses it after that, so the class is looked up by name at most
   * once while the cache stays set.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  /**
   * Builds the description of ila_match_var: six integer generics followed by nine single-bit or
   * vector ports. Only dout and cfg_dout carry the Out flag; the other ports have no direction
   * flag set here.
   */
  private static final void declare__ila_match_var() {
    Component t_ila_match_var = new Component("ila_match_var", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_var"));
    // These locals hold the generic defaults. Each one is registered below as a Parameter field,
    // and _c_din_width is also used to size the din port.
    int      _c_srl16_type = 2;
    int      _c_use_rpm = 1;
    int      _c_use_input_reg = 1;
    int      _c_use_output_reg = 1;
    int      _c_enable_transitions = 1;
    int      _c_din_width = 16;

    {
      // Generics are int-typed Parameter fields. They are initialized with the second initData
      // argument set to true, whereas ports pass false.
      ComponentField p = new ComponentField("c_srl16_type",
        PrecompiledType.get(int.class));
      ((BitFlagsUser) p).setFlags(Field.Parameter);
      p.initData(_c_srl16_type, true);
      t_ila_match_var.add(p);
    }

    {
      ComponentField p = new ComponentField("c_use_rpm",
        PrecompiledType.get(int.class));
      ((BitFlagsUser) p).setFlags(Field.Parameter);
      p.initData(_c_use_rpm, true);
      t_ila_match_var.add(p);
    }

    {
      ComponentField p = new ComponentField("c_use_input_reg",
        PrecompiledType.get(int.class));
      ((BitFlagsUser) p).setFlags(Field.Parameter);
      p.initData(_c_use_input_reg, true);
      t_ila_match_var.add(p);
    }

    {
      ComponentField p = new ComponentField("c_use_output_reg",
        PrecompiledType.get(int.class));
      ((BitFlagsUser) p).setFlags(Field.Parameter);
      p.initData(_c_use_output_reg, true);
      t_ila_match_var.add(p);
    }

    {
      ComponentField p = new ComponentField("c_enable_transitions",
        PrecompiledType.get(int.class));
      ((BitFlagsUser) p).setFlags(Field.Parameter);
      p.initData(_c_enable_transitions, true);
      t_ila_match_var.add(p);
    }

    {
      ComponentField p = new ComponentField("c_din_width",
        PrecompiledType.get(int.class));
      ((BitFlagsUser) p).setFlags(Field.Parameter);
      p.initData(_c_din_width, true);
      t_ila_match_var.add(p);
    }

    // Each port gets its own freshly initialized std_logic instance, so no two ports share a value
    // object.
    base_std_logic_1164$std_logic      _clk_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic      _reset_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    // The din width is taken from the local _c_din_width, not from the registered c_din_width
    // field. With the default of 16, din spans 15 down to 0. Changing the default width therefore
    // changes both the generic and this port. A width of 0 would give a range from -1 down to 0.
    base_std_logic_1164$std_logic_vector      _din_base_std_logic_1164$std_logic_vector = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(_c_din_width-1, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic      _mode_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic      _dout_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic      _cfg_clk_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic      _cfg_en_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic      _cfg_din_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic      _cfg_dout_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

    { ComponentField p = new ComponentField("clk",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); p.initData(_clk_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("reset",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); p.initData(_reset_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("din",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); p.initData(_din_base_std_logic_1164$std_logic_vector,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("mode",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); p.initData(_mode_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("dout",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); ((BitFlagsUser) p).setFlags(ComponentField.Out); p.initData(_dout_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("cfg_clk",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); p.initData(_cfg_clk_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("cfg_en",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); p.initData(_cfg_en_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("cfg_din",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); p.initData(_cfg_din_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }
    { ComponentField p = new ComponentField("cfg_dout",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); ((BitFlagsUser) p).setFlags(ComponentField.Out); p.initData(_cfg_dout_base_std_logic_1164$std_logic,false); t_ila_match_var.add(p); }

    // Registered under the same name that is passed to the Component constructor above, so a
    // lookup by that name finds this description.
    componentDefsH.put("ila_match_var", t_ila_match_var);
  }

  /**
   * Builds the description of ila_ram_readaddr: three integer generics and four ports. Only
   * rd_addr is flagged as an output.
   */
  private static final void declare__ila_ram_readaddr() {
    Component t_ila_ram_readaddr = new Component("ila_ram_readaddr", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_ram_readaddr"));
    // c_num_bits_per_ram is registered as a generic but is not used to size any port here. Only
    // the depth and the width feed the address range.
    int      _c_num_bits_per_ram = 4096;
    int      _c_data_depth = 256;
    int      _c_data_width = 80;

    {
      ComponentField p = new ComponentField("c_num_bits_per_ram",
        PrecompiledType.get(int.class));
      ((BitFlagsUser) p).setFlags(Field.Parameter);
      p.initData(_c_num_bits_per_ram, true);
      t_ila_ram_readaddr.add(p);
    }

    {
      ComponentField p = new ComponentField("c_data_depth",
        PrecompiledType.get(int.class));
      ((BitFlagsUser) p).setFlags(Field.Parameter);
      p.initData(_c_data_depth, true);
      t_ila_ram_readaddr.add(p);
    }

    {
      ComponentField p = new ComponentField("c_data_width",
        PrecompiledType.get(int.class));
      ((BitFlagsUser) p).setFlags(Field.Parameter);
      p.initData(_c_data_width, true);
      t_ila_ram_readaddr.add(p);
    }

    base_std_logic_1164$std_logic      _rd_clk_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic      _rd_en_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic      _rd_reset_base_std_logic_1164$std_logic = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    // The address width is derived from the total bit count, not from the depth alone. With the
    // defaults, 256 * 80 = 20480 is passed to cs_pro_package.depth2width, and the port spans that
    // result minus one down to 0. Changing either c_data_depth or c_data_width changes this port's
    // width, so both must stay consistent with the generics declared above. The product is an int
    // multiplication and would overflow for very large depth and width values.
    base_std_logic_1164$std_logic_vector      _rd_addr_base_std_logic_1164$std_logic_vector = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(_c_data_depth * _c_data_width)-1, 0, false)).init().resetNdx();

    { ComponentField p = new ComponentField("rd_clk",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); p.initData(_rd_clk_base_std_logic_1164$std_logic,false); t_ila_ram_readaddr.add(p); }
    { ComponentField p = new ComponentField("rd_en",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); p.initData(_rd_en_base_std_logic_1164$std_logic,false); t_ila_ram_readaddr.add(p); }
    { ComponentField p = new ComponentField("rd_reset",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); p.initData(_rd_reset_base_std_logic_1164$std_logic,false); t_ila_ram_readaddr.add(p); }
    { ComponentField p = new ComponentField("rd_addr",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))); ((BitFlagsUser) p).setFlags(Field.Parameter); ((BitFlagsUser) p).setFlags(Field.Port); ((BitFlagsUser) p).setFlags(ComponentField.Out); p.initData(_rd_addr_base_std_logic_1164$std_logic_vector,false); t_ila_ram_readaddr.add(p); }

    // Registered under the component's own name, replacing any earlier entry with that key.
    componentDefsH.put("ila_ram_readaddr", t_ila_ram_readaddr);
  }

}
