package com.ellarel.ip.unisim;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.symtable.ScopedObject;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.util.Hashtable;

/**
* This code represents the "pad_comps" package. Your VHDL may 
* "use" this package if you use the components described here.
* 
*/
public class pad_comps extends HdlPackage {
    // Private instance initialized in the static constructor
    private static Hashtable attributeDefsH = new Hashtable();

    // Created on first call to componentDefsH(), filled by the component declare methods.
    private static Hashtable componentDefsH;

    // Initializes attribute definitions hash table
    static {
        Type t1 = new Type("box_type");
        t1.setFlags(ScopedObject.Public);
        t1.setFlags(Type.Attribute);
        Class ifc = com.ellarel.xcc.rt.vhdl.std.Standard.VhdlString.class;
        t1.baseType(PrecompiledType.get(ifc));
        attributeDefsH.put("box_type", t1);
    }

    // Getter for Attribute defs hash table
    public static Hashtable attributeDefsH() {
        return attributeDefsH;
    }

    /**
    *  Returns the component hash table.
    */
    public static Hashtable componentDefsH() {
        // Built once on first call; the check is not synchronized, so two threads arriving
        // together could each create and fill a table.
        if (componentDefsH == null) {
            componentDefsH = new Hashtable();
            declare__ipad();   // declare component ipad
            declare__opad();   // declare component opad
        }
        return componentDefsH;
    }

    private static final void declare__ipad() {
        Component c1 = new Component("ipad",HdlPackage.getComponentClass("com.ellarel.ip.unisim.IPAD"));
        base_std_logic_1164.std_ulogic t1 =
            (base_std_logic_1164.std_ulogic)new base_std_logic_1164.std_ulogic().init();

        ComponentField f1 = new ComponentField("pad",PrecompiledType.get(base_std_logic_1164.std_ulogic.class));
        f1.setFlags(Field.Parameter);
        f1.setFlags(Field.Port);
        // Only ipad marks its pad port Out; opad sets Parameter and Port but no direction flag.
        f1.setFlags(ComponentField.Out);
        // The port starts from a freshly initialized std_ulogic value.
        f1.initData(t1,false);
        c1.add(f1);
        componentDefsH.put("ipad",c1);
    }

    private static final void declare__opad() {
        Component c1 = new Component("opad",HdlPackage.getComponentClass("com.ellarel.ip.unisim.OPAD"));
        base_std_logic_1164.std_ulogic t1 =
            (base_std_logic_1164.std_ulogic)new base_std_logic_1164.std_ulogic().init();

        ComponentField f1 = new ComponentField("pad",PrecompiledType.get(base_std_logic_1164.std_ulogic.class));
        f1.setFlags(Field.Parameter);
        f1.setFlags(Field.Port);
        f1.initData(t1,false);
        c1.add(f1);
        componentDefsH.put("opad",c1);
    }
}
