package com.ellarel.ip.atc2;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Package that describes the components async_mux_set, async_mux_to, async_transfer and cfglut4
 * with their parameters, ports, types and default values, so they can be found by name.
 */
public class cs_pro_package extends HdlPackage
{
  /**
   * Maps each component name to its Component definition; the declare__ methods fill it, and each
   * name is put once, so declaring a name again would replace the earlier entry.
   */
  private static Hashtable componentDefsH;  
  /**
   * Cached Class objects, null until first use and filled in through class$() by the field
   * declarations.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  
  /**
   * Declares the 'async_mux_set' component with parameters device_family and s_width and ports
   * set, s, i and o, and registers it in componentDefsH. componentDefsH must already be created
   * before this runs, or put() fails with a NullPointerException.
   */
  private static final void declare__async_mux_set()
  {
    final int deviceFamily = 0;
    final int sWidth = 6;
    
    // Declaring component 'async_mux_set'
    Component comp = new Component("async_mux_set", HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_mux_set"));
    
    // Fields Declaration (and Initialization)
    ComponentField fie = null;
    // One variable is reused for every vector port and one for every scalar port; each field gets
    // its own new object, so reusing the variable does not make fields share values.
    base_std_logic_1164$std_logic_vector initArr = null;
    base_std_logic_1164$std_logic initVar = null;
    // 1. Field 'device_family'
    fie = new ComponentField("device_family", PrecompiledType.get(int.class));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    // Integer parameters are passed with true as the second initData argument, while every port
    // below passes false; keep that split when adding fields.
    fie.initData(deviceFamily, true);
    comp.add(fie);
    // 2. Field 's_width'
    fie = new ComponentField("s_width", PrecompiledType.get(int.class));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    fie.initData(sWidth, true);
    comp.add(fie);
    // 3. Field 'set'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("set", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    // Ports are flagged both Parameter and Port; only outputs also get ComponentField.Out, so an
    // input is any port without that flag.
    fie.initData(initVar, false);
    comp.add(fie);
    // 4. Field 's'
    initArr = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range((sWidth - 1), 0, false)).init().resetNdx();
    // The class$ field caches the Class object: the first use resolves it by name and stores it,
    // so later fields of the same type reuse it without another lookup.
    fie = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initArr, false);
    comp.add(fie);
    // 5. Field 'i'
    initArr = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range((Services.pow(2, sWidth) - 1), 0, false)).init().resetNdx();
    fie = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initArr, false);
    comp.add(fie);
    // 6. Field 'o'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    ((BitFlagsUser)fie).setFlags(ComponentField.Out);
    fie.initData(initVar, false);
    comp.add(fie);
    // The component is registered under the same name passed to its Component constructor; lookups
    // in componentDefsH depend on the two staying equal.
    componentDefsH.put("async_mux_set", comp);
  }// end declare__async_mux_set
  
  /**
   * Declares 'async_mux_to' with the same parameters as async_mux_set, no 'set' port, and
   * ascending vectors for 's' and 'i'. It needs componentDefsH to exist.
   */
  private static final void declare__async_mux_to()
  {
    final int deviceFamily = 0;
    final int sWidth = 6;
    
    // Declaring component 'async_mux_to'
    Component comp = new Component("async_mux_to", HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_mux_to"));
    
    // Fields Declaration (and Initialization)
    ComponentField fie = null;
    base_std_logic_1164$std_logic_vector initArr = null;
    base_std_logic_1164$std_logic initVar = null;
    // 1. Field 'device_family'
    fie = new ComponentField("device_family", PrecompiledType.get(int.class));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    fie.initData(deviceFamily, true);
    comp.add(fie);
    // 2. Field 's_width'
    fie = new ComponentField("s_width", PrecompiledType.get(int.class));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    fie.initData(sWidth, true);
    comp.add(fie);
    // 3. Field 's'
    initArr = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, (sWidth - 1), true)).init().resetNdx();
    fie = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initArr, false);
    comp.add(fie);
    // 4. Field 'i'
    initArr = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, (Services.pow(2, sWidth) - 1), true)).init().resetNdx();
    fie = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initArr, false);
    comp.add(fie);
    // 5. Field 'o'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    ((BitFlagsUser)fie).setFlags(ComponentField.Out);
    fie.initData(initVar, false);
    comp.add(fie);
    componentDefsH.put("async_mux_to", comp);
  }// end declare__async_mux_to
  
  /**
   * Declares 'async_transfer' with one integer parameter c_pulse_length, inputs tclk, rclk and
   * din, and output dout, then registers it in componentDefsH.
   */
  private static final void declare__async_transfer()
  {
    final int pulseLength = 4;
    
    // Declaring component 'async_transfer'
    Component comp = new Component("async_transfer", HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_transfer"));
    
    // Fields Declaration (and Initialization)
    ComponentField fie = null;
    base_std_logic_1164$std_logic initVar = null;
    // 1. Field 'c_pulse_length'
    fie = new ComponentField("c_pulse_length", PrecompiledType.get(int.class));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    fie.initData(pulseLength, true);
    comp.add(fie);
    // 2. Field 'tclk'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("tclk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 3. Field 'rclk'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("rclk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 4. Field 'din'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 5. Field 'dout'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    ((BitFlagsUser)fie).setFlags(ComponentField.Out);
    fie.initData(initVar, false);
    comp.add(fie);
    componentDefsH.put("async_transfer", comp);
  }// end declare__async_transfer
  
  /**
   * Declares 'cfglut4' with parameter c_srl16_type, inputs cfg_clk, cfg_en, cfg_din and i, and
   * outputs cfg_dout and o, then registers it in componentDefsH.
   */
  private static final void declare__cfglut4()
  {
    final int srl16Type = 2;
    
    // Declaring component 'cfglut4'
    Component comp = new Component("cfglut4", HdlPackage.getComponentClass("com.ellarel.ip.atc2.cfglut4"));
    
    // Fields Declaration (and Initialization)
    ComponentField fie = null;
    base_std_logic_1164$std_logic_vector initArr = null;
    base_std_logic_1164$std_logic initVar = null;
    // 1. Field 'c_srl16_type'
    fie = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    fie.initData(srl16Type, true);
    comp.add(fie);
    // 2. Field 'cfg_clk'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 3. Field 'cfg_en'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 4. Field 'cfg_din'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 5. Field 'cfg_dout'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    ((BitFlagsUser)fie).setFlags(ComponentField.Out);
    fie.initData(initVar, false);
    comp.add(fie);
    // 6. Field 'i'
    initArr = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
    fie = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    fie.initData(initArr, false);
    comp.add(fie);
    // 7. Field 'o'
    initVar = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
    fie = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fie).setFlags(Field.Parameter);
    ((BitFlagsUser)fie).setFlags(Field.Port);
    ((BitFlagsUser)fie).setFlags(ComponentField.Out);
    fie.initData(initVar, false);
    comp.add(fie);
    componentDefsH.put("cfglut4", comp);
  }// end declare__cfglut4
}
