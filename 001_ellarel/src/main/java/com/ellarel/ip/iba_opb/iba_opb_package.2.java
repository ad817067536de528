package com.ellarel.ip.iba_opb;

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
 * Describes the components of this package for the HdlPackage runtime. Each private declare method
 * builds one Component from parameter and port fields and stores it in componentDefsH by name.
 */
public class iba_opb_package extends HdlPackage {
    /**
     * Maps each component name to its Component descriptor. Every declare method adds one entry,
     * so the table has to exist before any of them is called. Hashtable rejects null keys and
     * values.
     */
    private static Hashtable componentDefsH;
    /**
     * Cache for the std_logic Class, filled on first use by the lookups in the declare methods.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * Cache for the std_logic_vector Class, filled on first use in the same way as the std_logic
     * cache.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the component descriptor for iba_opb_pv_bus_owner_check: one integer parameter
     * followed by its ports. It registers the descriptor in componentDefsH under the same name
     * given to the Component. componentDefsH must be non-null before this runs, or put throws.
     */
    private static final void declare__iba_opb_pv_bus_owner_check() {
    Component component = new Component("iba_opb_pv_bus_owner_check", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_bus_owner_check"));
    // This value serves both as the default of the c_num_masters parameter and as the width of
    // mx_grant_last. Changing it changes both together.
    final int c_num_masters = 1;

    {
      ComponentField field = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      // Parameters are initialised with the flag true, while every port below passes false. Keep
      // that split when adding fields.
      field.initData(c_num_masters, true);
      component.add(field);
    }
    base_std_logic_1164$std_logic opbClk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic opbBuslock = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    // The range is built from the local c_num_masters, so the vector's width follows the
    // parameter's default value. With the value 1 it spans 0 to 0, one element. A value of 0 would
    // give the range 0 to -1.
    base_std_logic_1164$std_logic_vector mxGrantLast = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
    base_std_logic_1164$std_logic opbSelect = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic dout = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

    {
      // The Class for std_logic is looked up by name once and then cached in the static field, so
      // later fields reuse it. A misspelled name fails at the lookup rather than at compile time.
      ComponentField field = new ComponentField("opb_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbClk, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_buslock", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbBuslock, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("mx_grant_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(mxGrantLast, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_select", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbSelect, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(dout, false);
      component.add(field);
    }
    // Hashtable.put replaces any descriptor already stored under this key, so each component name
    // must be unique within the package. The key has to match the name passed to the Component
    // constructor above.
    componentDefsH.put("iba_opb_pv_bus_owner_check",component);
    }
    /**
     * Builds the descriptor for iba_opb_pv_bus_owner_gen. It follows the same pattern as the bus
     * owner check: the integer parameter comes first, then the ports, and the descriptor is stored
     * under its own name.
     */
    private static final void declare__iba_opb_pv_bus_owner_gen() {
    Component component = new Component("iba_opb_pv_bus_owner_gen", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_bus_owner_gen"));
    // The default of 1 also sizes mx_grant, owner and retried_owner. Each of these spans 0 to
    // c_num_masters-1, so all three stay the same width.
    final int c_num_masters = 1;

    {
      ComponentField field = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_num_masters, true);
      component.add(field);
    }
    base_std_logic_1164$std_logic opbClk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic opbRetry = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic opbXferack = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    // A single element range 0 to 0 at the default of one master.
    base_std_logic_1164$std_logic_vector mxGrant = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
    base_std_logic_1164$std_logic opbSelect = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic_vector owner = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
    base_std_logic_1164$std_logic_vector retriedOwner = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();

    {
      ComponentField field = new ComponentField("opb_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbClk, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_retry", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbRetry, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_xferack", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbXferack, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("mx_grant", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(mxGrant, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_select", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbSelect, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("owner", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(owner, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("retried_owner", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(retriedOwner, false);
      component.add(field);
    }
    // This key must be distinct from the other registrations in componentDefsH. A repeat would
    // silently replace the earlier descriptor.
    componentDefsH.put("iba_opb_pv_bus_owner_gen",component);
    }
    /**
     * Builds the descriptor for iba_opb_pv_change_state_trans. It has one width parameter, a
     * vector input din, several single-bit ports and a single-bit output dout.
     */
    private static final void declare__iba_opb_pv_change_state_trans() {
    Component component = new Component("iba_opb_pv_change_state_trans", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_change_state_trans"));
    // Default width of din. With 32 the range below runs from 0 to 31, giving 32 elements.
    final int c_din_width = 32;

    {
      ComponentField field = new ComponentField("c_din_width", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_din_width, true);
      component.add(field);
    }
    base_std_logic_1164$std_logic opbClk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    // The bounds are derived from c_din_width as 0 to c_din_width-1. Changing the parameter
    // default therefore resizes this vector too.
    base_std_logic_1164$std_logic_vector din = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0,c_din_width-1, true)).init().resetNdx();
    base_std_logic_1164$std_logic opbSelectLast = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic opbXferackLast = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic opbRetryLast = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic opbTimeoutLast = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic dout = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

    {
      ComponentField field = new ComponentField("opb_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbClk, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(din, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_select_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbSelectLast, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_xferack_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbXferackLast, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_retry_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbRetryLast, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_timeout_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(opbTimeoutLast, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(dout, false);
      component.add(field);
    }
    // Registered under the same string as the Component name, matching the other declarations in
    // this package.
    componentDefsH.put("iba_opb_pv_change_state_trans",component);
    }

}
