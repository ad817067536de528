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

public class iba_opb_package extends HdlPackage {

    /**
     * Maps component name to its Component definition; must be created before any declare__ method
     * runs, or put throws.
     */
    private static Hashtable componentDefsH;

    /**
     * Cached Class objects filled on first use by class$(...) so each lookup by name runs only
     * once; a null value means not yet loaded.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * declares the iba_opb_pv_zeros component
     */
    private static final void declare__iba_opb_pv_zeros() {
        Component comp = new Component("iba_opb_pv_zeros",
                getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_zeros"));// $NON-NLS-1$
        int c_width = 32;

        // Field: c_width
        ComponentField c_widthF = new ComponentField("c_width", // $NON-NLS-1$
                PrecompiledType.get(int.class));
        ((BitFlagsUser) c_widthF).setFlags(Field.Parameter);
        // The default value for c_width is recorded here; din's range below is built from this
        // same local, so the two stay consistent.
        c_widthF.initData(c_width, true);
        comp.add(c_widthF);

        // Range(0, c_width - 1, true) makes din exactly c_width bits wide, 32 bits indexed 0 to
        // 31; changing c_width above resizes the port too.
        base_std_logic_1164$std_logic_vector dinF_init =
                (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector())
                        .setRange(new Range(0, c_width - 1, true))
                        .init().resetNdx();
        base_std_logic_1164$std_logic doutF_init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        // Field: din
        ComponentField dinF = new ComponentField("din", // $NON-NLS-1$
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));// $NON-NLS-1$
        ((BitFlagsUser) dinF).setFlags(Field.Parameter);
        ((BitFlagsUser) dinF).setFlags(Field.Port);
        dinF.initData(dinF_init, false);
        comp.add(dinF);

        // Field: dout
        ComponentField doutF = new ComponentField("dout", // $NON-NLS-1$
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));// $NON-NLS-1$
        ((BitFlagsUser) doutF).setFlags(Field.Parameter);
        ((BitFlagsUser) doutF).setFlags(Field.Port);
        ((BitFlagsUser) doutF).setFlags(ComponentField.Out);
        doutF.initData(doutF_init, false);
        comp.add(doutF);

        // Registered under the same name passed to the Component constructor; a second call would
        // replace the earlier entry in the table.
        componentDefsH.put("iba_opb_pv_zeros", comp);// $NON-NLS-1$
    }

}
