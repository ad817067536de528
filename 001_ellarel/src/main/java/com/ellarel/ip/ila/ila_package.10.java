package com.ellarel.ip.ila;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/***************************************************************************
	Implementation of the ila package.
 **************************************************************************/

public class ila_package extends HdlPackage {


  /** Table of component definitions, looked up by name. */

  private static Hashtable componentDefsH;

  /** Cached class objects of the std_logic types, loaded on first use. */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  /**
   * These Class fields start out null. At each use the field is checked, filled by class$ with the
   * named type if it is still null, and reused after that.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  

  /** Declare the component <code>ila_match_gandx</code> and register it
      in the table of component definitions. */

  final private static void declare__ila_match_gandx () {


    // The name string passed to getComponentClass must be the fully qualified name of the
    // implementing class. The first argument is the name under which the component is later
    // registered.
    Component ila_match_gandx = new Component ("ila_match_gandx",
      com.ellarel.xcc.rt.std.HdlPackage.getComponentClass(
        "com.ellarel.ip.ila.ila_match_gandx"));


    int c_srl16_type;

    // The generic defaults in this method are c_srl16_type 2, c_use_rpm 1, c_use_input_reg 1,
    // c_use_output_reg 1 and c_din_width 16. ila_match_gor declares the same values.
    c_srl16_type = (int) 2;
    ComponentField ila_match_gandx_c_srl16_type = new ComponentField (
        "c_srl16_type", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gandx_c_srl16_type.setFlags(Field.Parameter);

      // Fields are added in the order they are declared: the integer generics first, then the
      // ports.
      ila_match_gandx_c_srl16_type.initData(c_srl16_type, true);
      ila_match_gandx.add(ila_match_gandx_c_srl16_type);







    int c_use_rpm;

    c_use_rpm = (int) 1;
    ComponentField ila_match_gandx_c_use_rpm = new ComponentField (
        "c_use_rpm", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gandx_c_use_rpm.setFlags(Field.Parameter);

      ila_match_gandx_c_use_rpm.initData(c_use_rpm, true);
      ila_match_gandx.add(ila_match_gandx_c_use_rpm);







    int c_use_input_reg;

    c_use_input_reg = (int) 1;
    ComponentField ila_match_gandx_c_use_input_reg = new ComponentField (
        "c_use_input_reg", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gandx_c_use_input_reg.setFlags(Field.Parameter);

      ila_match_gandx_c_use_input_reg.initData(c_use_input_reg, true);
      ila_match_gandx.add(ila_match_gandx_c_use_input_reg);







    int c_use_output_reg;

    c_use_output_reg = (int) 1;
    ComponentField ila_match_gandx_c_use_output_reg = new ComponentField (
        "c_use_output_reg", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gandx_c_use_output_reg.setFlags(Field.Parameter);

      ila_match_gandx_c_use_output_reg.initData(c_use_output_reg, true);
      ila_match_gandx.add(ila_match_gandx_c_use_output_reg);







    int c_din_width;

    c_din_width = (int) 16;
    ComponentField ila_match_gandx_c_din_width = new ComponentField (
        "c_din_width", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gandx_c_din_width.setFlags(Field.Parameter);

      ila_match_gandx_c_din_width.initData(c_din_width, true);
      ila_match_gandx.add(ila_match_gandx_c_din_width);







    base_std_logic_1164$std_logic clk;

    // Each port value is a fresh std_logic that is initialised before it is wrapped in a
    // ComponentField. Ports therefore never share a value object.
    clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    // The field's type comes from the cached std_logic Class, which is filled on its first use in
    // this class.
    ComponentField ila_match_gandx_clk = new ComponentField (
        "clk", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    // Ports receive two setFlags calls, Field.Parameter then Field.Port, while the integer
    // generics receive only Field.Parameter. Keep both calls when adding a port.
    ila_match_gandx_clk.setFlags(Field.Parameter);

    ila_match_gandx_clk.setFlags(Field.Port);

      // initData is passed false for every port value and true for every integer generic in this
      // method. A new field should follow the same split.
      ila_match_gandx_clk.initData(clk, false);
      ila_match_gandx.add(ila_match_gandx_clk);






    base_std_logic_1164$std_logic reset;

    reset = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gandx_reset = new ComponentField (
        "reset", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gandx_reset.setFlags(Field.Parameter);

    ila_match_gandx_reset.setFlags(Field.Port);

      ila_match_gandx_reset.initData(reset, false);
      ila_match_gandx.add(ila_match_gandx_reset);






    base_std_logic_1164$std_logic_vector din;

    // The din range runs from c_din_width - 1 down to 0, so this line needs c_din_width to be
    // assigned first. With c_din_width = 16 that gives 15 down to 0, which is 16 elements. If the
    // width changes, the port width follows, but only if the generic is still set above this line.
    din = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range((int) (c_din_width) - 1, 0, false)).init().resetNdx();
    // The vector field's type comes from the separately cached std_logic_vector Class, not the
    // std_logic one.
    ComponentField ila_match_gandx_din = new ComponentField (
        "din", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));

    ila_match_gandx_din.setFlags(Field.Parameter);

    ila_match_gandx_din.setFlags(Field.Port);

      ila_match_gandx_din.initData(din, false);
      ila_match_gandx.add(ila_match_gandx_din);






    base_std_logic_1164$std_logic dout;

    // dout is created the same way as the input ports. The only difference is the Out flag it
    // receives further down.
    dout = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gandx_dout = new ComponentField (
        "dout", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gandx_dout.setFlags(Field.Parameter);

    ila_match_gandx_dout.setFlags(Field.Port);

    // Only dout and cfg_dout get the ComponentField.Out flag. The other ports in this component
    // get Parameter and Port and no direction flag in this method.
    ila_match_gandx_dout.setFlags(ComponentField.Out);

      ila_match_gandx_dout.initData(dout, false);
      ila_match_gandx.add(ila_match_gandx_dout);






    base_std_logic_1164$std_logic cfg_clk;

    cfg_clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gandx_cfg_clk = new ComponentField (
        "cfg_clk", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gandx_cfg_clk.setFlags(Field.Parameter);

    ila_match_gandx_cfg_clk.setFlags(Field.Port);

      ila_match_gandx_cfg_clk.initData(cfg_clk, false);
      ila_match_gandx.add(ila_match_gandx_cfg_clk);






    base_std_logic_1164$std_logic cfg_en;

    cfg_en = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gandx_cfg_en = new ComponentField (
        "cfg_en", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gandx_cfg_en.setFlags(Field.Parameter);

    ila_match_gandx_cfg_en.setFlags(Field.Port);

      ila_match_gandx_cfg_en.initData(cfg_en, false);
      ila_match_gandx.add(ila_match_gandx_cfg_en);






    base_std_logic_1164$std_logic cfg_din;

    cfg_din = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gandx_cfg_din = new ComponentField (
        "cfg_din", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gandx_cfg_din.setFlags(Field.Parameter);

    ila_match_gandx_cfg_din.setFlags(Field.Port);

      ila_match_gandx_cfg_din.initData(cfg_din, false);
      ila_match_gandx.add(ila_match_gandx_cfg_din);






    base_std_logic_1164$std_logic cfg_dout;

    cfg_dout = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    // cfg_dout is the second output of this component. It is built like cfg_din, and the extra
    // flag comes later.
    ComponentField ila_match_gandx_cfg_dout = new ComponentField (
        "cfg_dout", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gandx_cfg_dout.setFlags(Field.Parameter);

    ila_match_gandx_cfg_dout.setFlags(Field.Port);

    ila_match_gandx_cfg_dout.setFlags(ComponentField.Out);

      ila_match_gandx_cfg_dout.initData(cfg_dout, false);
      ila_match_gandx.add(ila_match_gandx_cfg_dout);






      // The key is the same string as the component name given to the Component constructor. A
      // second put under this key replaces the earlier entry in the Hashtable.
      componentDefsH.put("ila_match_gandx", ila_match_gandx);
    }
  

  /** Declare the component <code>ila_match_gor</code> and register it
      in the table of component definitions. */

  final private static void declare__ila_match_gor () {


    // The class name string must stay in step with the implementing class, and the component name
    // with the key used in componentDefsH.put at the end of this method.
    Component ila_match_gor = new Component ("ila_match_gor",
      com.ellarel.xcc.rt.std.HdlPackage.getComponentClass(
        "com.ellarel.ip.ila.ila_match_gor"));


    int c_srl16_type;

    // These defaults are the same as those in declare__ila_match_gandx. A change to one component
    // does not carry over to the other.
    c_srl16_type = (int) 2;
    ComponentField ila_match_gor_c_srl16_type = new ComponentField (
        "c_srl16_type", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gor_c_srl16_type.setFlags(Field.Parameter);

      ila_match_gor_c_srl16_type.initData(c_srl16_type, true);
      ila_match_gor.add(ila_match_gor_c_srl16_type);







    int c_use_rpm;

    c_use_rpm = (int) 1;
    ComponentField ila_match_gor_c_use_rpm = new ComponentField (
        "c_use_rpm", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gor_c_use_rpm.setFlags(Field.Parameter);

      ila_match_gor_c_use_rpm.initData(c_use_rpm, true);
      ila_match_gor.add(ila_match_gor_c_use_rpm);







    int c_use_input_reg;

    c_use_input_reg = (int) 1;
    ComponentField ila_match_gor_c_use_input_reg = new ComponentField (
        "c_use_input_reg", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gor_c_use_input_reg.setFlags(Field.Parameter);

      ila_match_gor_c_use_input_reg.initData(c_use_input_reg, true);
      ila_match_gor.add(ila_match_gor_c_use_input_reg);







    int c_use_output_reg;

    c_use_output_reg = (int) 1;
    ComponentField ila_match_gor_c_use_output_reg = new ComponentField (
        "c_use_output_reg", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gor_c_use_output_reg.setFlags(Field.Parameter);

      ila_match_gor_c_use_output_reg.initData(c_use_output_reg, true);
      ila_match_gor.add(ila_match_gor_c_use_output_reg);







    int c_din_width;

    c_din_width = (int) 16;
    ComponentField ila_match_gor_c_din_width = new ComponentField (
        "c_din_width", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gor_c_din_width.setFlags(Field.Parameter);

      ila_match_gor_c_din_width.initData(c_din_width, true);
      ila_match_gor.add(ila_match_gor_c_din_width);







    base_std_logic_1164$std_logic clk;

    clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gor_clk = new ComponentField (
        "clk", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gor_clk.setFlags(Field.Parameter);

    ila_match_gor_clk.setFlags(Field.Port);

      ila_match_gor_clk.initData(clk, false);
      ila_match_gor.add(ila_match_gor_clk);






    base_std_logic_1164$std_logic reset;

    reset = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gor_reset = new ComponentField (
        "reset", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gor_reset.setFlags(Field.Parameter);

    ila_match_gor_reset.setFlags(Field.Port);

      ila_match_gor_reset.initData(reset, false);
      ila_match_gor.add(ila_match_gor_reset);






    base_std_logic_1164$std_logic_vector din;

    // The din range runs from c_din_width - 1 down to 0, built from the local c_din_width assigned
    // above. The value 16 gives 15 down to 0, which is 16 elements. Keep the generic assignment
    // ahead of this line.
    din = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range((int) (c_din_width) - 1, 0, false)).init().resetNdx();
    ComponentField ila_match_gor_din = new ComponentField (
        "din", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));

    ila_match_gor_din.setFlags(Field.Parameter);

    ila_match_gor_din.setFlags(Field.Port);

      ila_match_gor_din.initData(din, false);
      ila_match_gor.add(ila_match_gor_din);






    base_std_logic_1164$std_logic dout;

    dout = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gor_dout = new ComponentField (
        "dout", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gor_dout.setFlags(Field.Parameter);

    ila_match_gor_dout.setFlags(Field.Port);

    // As in ila_match_gandx, only dout and cfg_dout receive ComponentField.Out here. Every other
    // port is left with Parameter and Port only.
    ila_match_gor_dout.setFlags(ComponentField.Out);

      ila_match_gor_dout.initData(dout, false);
      ila_match_gor.add(ila_match_gor_dout);






    base_std_logic_1164$std_logic cfg_clk;

    cfg_clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gor_cfg_clk = new ComponentField (
        "cfg_clk", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gor_cfg_clk.setFlags(Field.Parameter);

    ila_match_gor_cfg_clk.setFlags(Field.Port);

      ila_match_gor_cfg_clk.initData(cfg_clk, false);
      ila_match_gor.add(ila_match_gor_cfg_clk);






    base_std_logic_1164$std_logic cfg_en;

    cfg_en = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gor_cfg_en = new ComponentField (
        "cfg_en", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gor_cfg_en.setFlags(Field.Parameter);

    ila_match_gor_cfg_en.setFlags(Field.Port);

      ila_match_gor_cfg_en.initData(cfg_en, false);
      ila_match_gor.add(ila_match_gor_cfg_en);






    base_std_logic_1164$std_logic cfg_din;

    cfg_din = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gor_cfg_din = new ComponentField (
        "cfg_din", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gor_cfg_din.setFlags(Field.Parameter);

    ila_match_gor_cfg_din.setFlags(Field.Port);

      ila_match_gor_cfg_din.initData(cfg_din, false);
      ila_match_gor.add(ila_match_gor_cfg_din);






    base_std_logic_1164$std_logic cfg_dout;

    cfg_dout = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField ila_match_gor_cfg_dout = new ComponentField (
        "cfg_dout", 
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

    ila_match_gor_cfg_dout.setFlags(Field.Parameter);

    ila_match_gor_cfg_dout.setFlags(Field.Port);

    ila_match_gor_cfg_dout.setFlags(ComponentField.Out);

      ila_match_gor_cfg_dout.initData(cfg_dout, false);
      ila_match_gor.add(ila_match_gor_cfg_dout);






      // The key matches the Component name "ila_match_gor". Another put under the same key
      // replaces this entry.
      componentDefsH.put("ila_match_gor", ila_match_gor);
    }

}
