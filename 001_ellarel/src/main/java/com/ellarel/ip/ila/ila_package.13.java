package com.ellarel.ip.ila;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Holds the component declarations for this package. Each declare method builds one Component with
 * its generics and ports and stores it in componentDefsH under the component's name.
 */
public class ila_package extends HdlPackage
{
  private static Hashtable componentDefsH;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  /**
   * Declares ila_reset_ctrl with generics c_tseq_type and c_reset_width, followed by its ports.
   * Generics are added first, in declaration order, and ports follow in the order of the add
   * calls.
   */
  private static final void declare__ila_reset_ctrl()
  {
    Component ila_reset_ctrl = new Component("ila_reset_ctrl",
      HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_reset_ctrl"));
    // These are the generic defaults. c_reset_width is also read below to size the reset port, so
    // both uses change together.
    int _generic_c_tseq_type = 0;
    int _generic_c_reset_width = 8;

    {
      ComponentField $_generic_c_tseq_type$
        = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE));
      $_generic_c_tseq_type$.setFlags(ComponentField.Parameter);
      // Generics pass true to initData while every port passes false. Keep that split when adding
      // fields.
      $_generic_c_tseq_type$.initData(_generic_c_tseq_type, true);

      ila_reset_ctrl.add($_generic_c_tseq_type$);
    }

    {
      ComponentField $_generic_c_reset_width$
        = new ComponentField("c_reset_width", PrecompiledType.get(Integer.TYPE));
      $_generic_c_reset_width$.setFlags(ComponentField.Parameter);
      $_generic_c_reset_width$.initData(_generic_c_reset_width, true);

      ila_reset_ctrl.add($_generic_c_reset_width$);
    }

  { // ports
    base_std_logic_1164$std_logic init_clk
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_cap_done
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_extcap_ready
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_endstate
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_tstamp_overflow
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_arm
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_halt
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic_vector init_reset
      = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(_generic_c_reset_width - 1, 0,
    false)).init().resetNdx();
    base_std_logic_1164$std_logic init_cfg_clk
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_cfg_arm_en
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_cfg_halt_en
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

    {
      ComponentField $_port_clk$
        = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      // Ports carry the Parameter flag as well as Port. Both flags are set on every port in this
      // file.
      $_port_clk$.setFlags(ComponentField.Parameter);
      $_port_clk$.setFlags(ComponentField.Port);
      $_port_clk$.initData(init_clk, false);

      ila_reset_ctrl.add($_port_clk$);
    }

    {
      ComponentField $_port_cap_done$
        = new ComponentField("cap_done", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_cap_done$.setFlags(ComponentField.Parameter);
      $_port_cap_done$.setFlags(ComponentField.Port);
      $_port_cap_done$.initData(init_cap_done, false);

      ila_reset_ctrl.add($_port_cap_done$);
    }

    {
      ComponentField $_port_extcap_ready$
        = new ComponentField("extcap_ready", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_extcap_ready$.setFlags(ComponentField.Parameter);
      $_port_extcap_ready$.setFlags(ComponentField.Port);
      $_port_extcap_ready$.initData(init_extcap_ready, false);

      ila_reset_ctrl.add($_port_extcap_ready$);
    }

    {
      ComponentField $_port_endstate$
        = new ComponentField("endstate", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_endstate$.setFlags(ComponentField.Parameter);
      $_port_endstate$.setFlags(ComponentField.Port);
      $_port_endstate$.initData(init_endstate, false);

      ila_reset_ctrl.add($_port_endstate$);
    }

    {
      ComponentField $_port_tstamp_overflow$
        = new ComponentField("tstamp_overflow", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_tstamp_overflow$.setFlags(ComponentField.Parameter);
      $_port_tstamp_overflow$.setFlags(ComponentField.Port);
      $_port_tstamp_overflow$.initData(init_tstamp_overflow, false);

      ila_reset_ctrl.add($_port_tstamp_overflow$);
    }

    {
      ComponentField $_port_arm$
        = new ComponentField("arm", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_arm$.setFlags(ComponentField.Parameter);
      $_port_arm$.setFlags(ComponentField.Port);
      // Only arm, halt and reset in this component get the Out flag. The other ports are flagged
      // only as Parameter and Port.
      $_port_arm$.setFlags(ComponentField.Out);
      $_port_arm$.initData(init_arm, false);

      ila_reset_ctrl.add($_port_arm$);
    }

    {
      ComponentField $_port_halt$
        = new ComponentField("halt", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_halt$.setFlags(ComponentField.Parameter);
      $_port_halt$.setFlags(ComponentField.Port);
      $_port_halt$.setFlags(ComponentField.Out);
      $_port_halt$.initData(init_halt, false);

      ila_reset_ctrl.add($_port_halt$);
    }

    {
      ComponentField $_port_reset$
        = new ComponentField("reset", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
      $_port_reset$.setFlags(ComponentField.Parameter);
      $_port_reset$.setFlags(ComponentField.Port);
      $_port_reset$.setFlags(ComponentField.Out);
      // The vector passed here is the sized, index-reset value from above. Replacing it with an
      // unsized vector would drop the bounds derived from c_reset_width.
      $_port_reset$.initData(init_reset, false);

      ila_reset_ctrl.add($_port_reset$);
    }

    {
      ComponentField $_port_cfg_clk$
        = new ComponentField("cfg_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_cfg_clk$.setFlags(ComponentField.Parameter);
      $_port_cfg_clk$.setFlags(ComponentField.Port);
      $_port_cfg_clk$.initData(init_cfg_clk, false);

      ila_reset_ctrl.add($_port_cfg_clk$);
    }

    {
      ComponentField $_port_cfg_arm_en$
        = new ComponentField("cfg_arm_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_cfg_arm_en$.setFlags(ComponentField.Parameter);
      $_port_cfg_arm_en$.setFlags(ComponentField.Port);
      $_port_cfg_arm_en$.initData(init_cfg_arm_en, false);

      ila_reset_ctrl.add($_port_cfg_arm_en$);
    }

    {
      ComponentField $_port_cfg_halt_en$
        = new ComponentField("cfg_halt_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_cfg_halt_en$.setFlags(ComponentField.Parameter);
      $_port_cfg_halt_en$.setFlags(ComponentField.Port);
      $_port_cfg_halt_en$.initData(init_cfg_halt_en, false);

      ila_reset_ctrl.add($_port_cfg_halt_en$);
    }


  }

    // The map key must match the name passed to the Component constructor. Hashtable.put replaces
    // any earlier entry, so calling this again swaps in a fresh Component rather than adding a
    // duplicate. componentDefsH must already be non-null here, or put throws NullPointerException.
    componentDefsH.put("ila_reset_ctrl", ila_reset_ctrl);
  }

  /**
   * Declares ila_srlc16e_break with a single generic, c_srl16_type, and four single-bit ports. Of
   * these, only q is flagged Out.
   */
  private static final void declare__ila_srlc16e_break()
  {
    Component ila_srlc16e_break = new Component("ila_srlc16e_break",
      HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_srlc16e_break"));
    // This is the default for c_srl16_type, and no port width depends on it.
    int _generic_c_srl16_type = 2;

    {
      ComponentField $_generic_c_srl16_type$
        = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
      $_generic_c_srl16_type$.setFlags(ComponentField.Parameter);
      $_generic_c_srl16_type$.initData(_generic_c_srl16_type, true);

      ila_srlc16e_break.add($_generic_c_srl16_type$);
    }

  { // ports
    base_std_logic_1164$std_logic init_d
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_ce
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_clk
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic init_q
      = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

    {
      ComponentField $_port_d$
        = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_d$.setFlags(ComponentField.Parameter);
      $_port_d$.setFlags(ComponentField.Port);
      $_port_d$.initData(init_d, false);

      ila_srlc16e_break.add($_port_d$);
    }

    {
      ComponentField $_port_ce$
        = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_ce$.setFlags(ComponentField.Parameter);
      $_port_ce$.setFlags(ComponentField.Port);
      $_port_ce$.initData(init_ce, false);

      ila_srlc16e_break.add($_port_ce$);
    }

    {
      ComponentField $_port_clk$
        = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_clk$.setFlags(ComponentField.Parameter);
      $_port_clk$.setFlags(ComponentField.Port);
      $_port_clk$.initData(init_clk, false);

      ila_srlc16e_break.add($_port_clk$);
    }

    {
      ComponentField $_port_q$
        = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      $_port_q$.setFlags(ComponentField.Parameter);
      $_port_q$.setFlags(ComponentField.Port);
      // q is the only port in this component with the Out flag.
      $_port_q$.setFlags(ComponentField.Out);
      $_port_q$.initData(init_q, false);

      ila_srlc16e_break.add($_port_q$);
    }


  }

    // Same rule as ila_reset_ctrl: the key equals the component name, and a repeated call replaces
    // the entry.
    componentDefsH.put("ila_srlc16e_break", ila_srlc16e_break);
  }

}
