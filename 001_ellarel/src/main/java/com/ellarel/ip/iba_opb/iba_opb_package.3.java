package com.ellarel.ip.iba_opb;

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

public class iba_opb_package extends HdlPackage {
    private static Hashtable componentDefsH;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Registers the iba_opb_pv_correct_master component with its c_num_masters
     * generic and its ports.
     */
    private static final void declare__iba_opb_pv_correct_master() {
        // The component name given here must equal the key used in the put below.
        Component component = new Component("iba_opb_pv_correct_master",
                HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_correct_master"));
        // The default of c_num_masters is 8, and both vector ports take their width from it, so
        // changing this value resizes mx_select and mx_grant too.
        int i = 8;
        ComponentField numMastersField = new ComponentField("c_num_masters", PrecompiledType.get(Integer.TYPE));
        numMastersField.setFlags(Field.Parameter);
        // The generic is initialised with true, while every port below passes false.
        numMastersField.initData(i, true);
        component.add(numMastersField);
        // The range runs from 0 to i - 1 ascending, so with i = 8 this vector has 8 elements
        // indexed 0 to 7, one per master.
        base_std_logic_1164$std_logic_vector selectVector = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(0, i - 1, true)).init().resetNdx();
        // The grant vector uses the same range as the select vector, so the two ports always have
        // the same width.
        base_std_logic_1164$std_logic_vector grantVector = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(0, i - 1, true)).init().resetNdx();
        base_std_logic_1164$std_logic xferAckValue = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
                .init();
        base_std_logic_1164$std_logic selectValue = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
                .init();
        base_std_logic_1164$std_logic doutValue = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
                .init();
        ComponentField mxSelectField = new ComponentField("mx_select",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        // Each port is flagged as both Parameter and Port, matching the flags on the other ports
        // of this component.
        mxSelectField.setFlags(Field.Parameter);
        mxSelectField.setFlags(Field.Port);
        mxSelectField.initData(selectVector, false);
        component.add(mxSelectField);
        ComponentField mxGrantField = new ComponentField("mx_grant",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        mxGrantField.setFlags(Field.Parameter);
        mxGrantField.setFlags(Field.Port);
        mxGrantField.initData(grantVector, false);
        component.add(mxGrantField);
        ComponentField opbXferAckField = new ComponentField("opb_xferack",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        opbXferAckField.setFlags(Field.Parameter);
        opbXferAckField.setFlags(Field.Port);
        opbXferAckField.initData(xferAckValue, false);
        component.add(opbXferAckField);
        ComponentField opbSelectField = new ComponentField("opb_select",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        opbSelectField.setFlags(Field.Parameter);
        opbSelectField.setFlags(Field.Port);
        opbSelectField.initData(selectValue, false);
        component.add(opbSelectField);
        ComponentField doutField = new ComponentField("dout",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        doutField.setFlags(Field.Parameter);
        doutField.setFlags(Field.Port);
        // Only dout carries the Out flag; the other ports are registered without a direction flag.
        doutField.setFlags(ComponentField.Out);
        doutField.initData(doutValue, false);
        component.add(doutField);
        // The component is stored last, after all of its fields are added. Hashtable.put replaces
        // any earlier entry with the same name, so declaring this twice keeps only the newer
        // definition.
        componentDefsH.put("iba_opb_pv_correct_master", component);
    }
}
