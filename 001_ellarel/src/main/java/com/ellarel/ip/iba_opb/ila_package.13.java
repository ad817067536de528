package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;

import java.util.Hashtable;

/**
 * This package registers component descriptions by name in componentDefsH. Each description lists
 * the component's generics with their default values and its ports with their types and direction
 * flags.
 */
public class ila_package extends HdlPackage
{
  /**
   * This maps each component name to its Component description. Every declare method writes into
   * it, so it must be created before any of them runs.
   */
  private static Hashtable componentDefsH;

  /**
   * This caches the std_logic Class after its first lookup. It stays null until a port of that
   * type is declared.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  /**
   * This caches the std_logic_vector Class in the same lazy way. It is used only by the reset
   * port.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  /**
   * Builds the ila_reset_ctrl component description and registers it. It declares two integer
   * generics and eleven ports, ten of type std_logic and one reset vector whose width follows
   * c_reset_width. componentDefsH must already exist when this runs. Calling the method again
   * replaces the stored entry under the same key.
   */
  private static final void
  declare__ila_reset_ctrl()
  {
    // The single field variable is reused for every generic and port. Each field must be added to
    // comp before the variable is reassigned, or that field is lost.
    Component comp;
    ComponentField field;

    // The component name must match the key used in componentDefsH.put at the end of this method.
    // The class looked up by name is what the component is bound to.
    comp = new Component
        ("ila_reset_ctrl",
         HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_reset_ctrl"));

    //'generic' (c_tseq_type, c_reset_width) declarations
    {
      // These are the default generic values registered for the component: 0 for c_tseq_type and 8
      // for c_reset_width. c_reset_width also fixes the default width of the reset port below.
      int c_tseq_type = 0;
      int c_reset_width = 8;

      field = new ComponentField("c_tseq_type",
          PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      // Generics are flagged only as Parameter; ports additionally get Port. The value passed here
      // becomes the generic's default.
      field.initData(c_tseq_type, true);
      comp.add(field);

      field = new ComponentField("c_reset_width",
          PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_reset_width, true);
      comp.add(field);

      {
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic clk =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cap_done =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic extcap_ready =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic endstate =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tstamp_overflow =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic arm =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic halt =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        // The vector is sized from the c_reset_width generic declared above, so with the default
        // of 8 the range runs from 7 to 0, giving 8 bits. The range is set before init() so that
        // init() sees the bounds. Changing c_reset_width here changes this port's default width
        // too.
        com.ellarel.xcc.rt.std.Array _reset_ = (com.ellarel.xcc.rt.std.Array)
          ((com.ellarel.xcc.rt.std.Array)
           (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()))
          .setRange(new Range(c_reset_width - 1, 0, false));
        // resetNdx() runs after init(), on the already-sized vector. The field registered below
        // receives this instance as its initial data.
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector reset =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)
          _reset_
          .init()
          .resetNdx();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_clk =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_arm_en =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_halt_en =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        // The Class for std_logic is resolved by name on first use and cached in the static field.
        // Every later port of the same type, in either method, reuses the cached value instead of
        // looking it up again.
        field = new ComponentField("clk", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        // Ports pass false as the second initData argument, while generics pass true. Keep that
        // split when adding fields.
        field.initData(clk, false);
        comp.add(field);

        field = new ComponentField("cap_done", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(cap_done, false);
        comp.add(field);

        field = new ComponentField("extcap_ready", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(extcap_ready, false);
        comp.add(field);

        field = new ComponentField("endstate", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(endstate, false);
        comp.add(field);

        field = new ComponentField("tstamp_overflow", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(tstamp_overflow, false);
        comp.add(field);

        // Only arm, halt and reset carry the Out flag in this component. The other ports are
        // flagged just Parameter and Port, so changing a port's direction means adding or removing
        // this flag.
        field = new ComponentField("arm", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(arm, false);
        comp.add(field);

        field = new ComponentField("halt", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(halt, false);
        comp.add(field);

        // This is the only vector-typed port, so it uses the separately cached std_logic_vector
        // Class rather than the std_logic one shared by the other ports.
        field = new ComponentField("reset", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(reset, false);
        comp.add(field);

        field = new ComponentField("cfg_clk", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(cfg_clk, false);
        comp.add(field);

        field = new ComponentField("cfg_arm_en", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(cfg_arm_en, false);
        comp.add(field);

        field = new ComponentField("cfg_halt_en", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(cfg_halt_en, false);
        comp.add(field);
      }
    }

    // Hashtable.put replaces any earlier entry stored under this name. It throws if the key or the
    // value is null.
    componentDefsH.put("ila_reset_ctrl", comp);
  }

  /**
   * Builds the ila_srlc16e_break component description: one integer generic and four std_logic
   * ports, where q is the only output. It has the same preconditions and replacement behaviour as
   * the ila_reset_ctrl declaration.
   */
  private static final void
  declare__ila_srlc16e_break()
  {
    Component comp;
    ComponentField field;

    comp = new Component
        ("ila_srlc16e_break",
         HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_srlc16e_break"));

    //'generic' (c_srl16_type) declarations
    {
      // The default value registered for c_srl16_type is 2.
      int c_srl16_type = 2;

      field = new ComponentField("c_srl16_type",
          PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_srl16_type, true);
      comp.add(field);

      {
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic d =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic ce =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic clk =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic q =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())
          .init();

        // Ports are registered in declaration order: d, ce, clk, then q.
        field = new ComponentField("d", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(d, false);
        comp.add(field);

        field = new ComponentField("ce", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(ce, false);
        comp.add(field);

        field = new ComponentField("clk", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(clk, false);
        comp.add(field);

        // q is flagged Out, unlike the three ports before it.
        field = new ComponentField("q", PrecompiledType.get
                                   ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$
                                       ("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(q, false);
        comp.add(field);
      }
    }

    // This key must match the component name given when comp was created.
    componentDefsH.put("ila_srlc16e_break", comp);
  }

}
