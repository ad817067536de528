package com.ellarel.ip.vio;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.util.Hashtable;

/**
 * Holds the component definitions for the cfglut5 and cfglut6 primitives, each built as a named
 * Component with its generic parameters and ports and registered in componentDefsH under the same
 * name.
 */
public class cs_pro_package extends HdlPackage {

    /**
     * Builds the cfglut5 definition: two integer generics, then the configuration ports, a 5-bit
     * input bus and one output. Fields are added in declaration order, which gives the order of
     * the component's generics and ports.
     */
    private static final void declare__cfglut5() {
        ComponentField field;
        Component c            = new Component("cfglut5",
                                      getComponentClass("com.ellarel.ip.vio.cfglut5"));
        //----- Declaration: parameter c_srl16_type : integer := 2; 
        field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        // The generic defaults are passed with true, unlike the port initial values below, which
        // are passed with false. Keep that pairing if new generics or ports are added.
        int defaultVal = 2;
        field.initData(defaultVal, true);
        c.add(field);
        //----- Declaration: parameter c_use_rpm : integer := 1; 
        field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        // The same defaultVal local is reused. It is reassigned before the second initData, so
        // c_use_rpm gets 1 while c_srl16_type keeps 2.
        defaultVal = 1;
        field.initData(defaultVal, true);
        c.add(field);

        //----- Declaration: port cfg_clk : std_logic; 
        base_std_logic_1164.std_logic cfx2;
        // Every port gets its own freshly initialised value object, so no two ports share state.
        cfx2 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_clk", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        // Port values are handed over with false, in contrast to the generic defaults above.
        field.initData(cfx2, false);
        c.add(field);
        //----- Declaration: port cfg_en : std_logic; 
        base_std_logic_1164.std_logic cfx3;
        cfx3 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_en", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx3, false);
        c.add(field);
        //----- Declaration: port cfg_en_vec : std_logic_vector(1 DOWNTO 0); 
        base_std_logic_1164.std_logic_vector cfx4;
        // Range(1, 0, false) is the (1 DOWNTO 0) bound from the declaration, a 2-bit enable
        // vector. init() runs after setRange so the storage is sized to that range.
        cfx4 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(1, 0, false)).init().resetNdx();
        field = new ComponentField("cfg_en_vec", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx4, false);
        c.add(field);
        //----- Declaration: port cfg_din : std_logic; 
        base_std_logic_1164.std_logic cfx5;
        cfx5 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_din", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx5, false);
        c.add(field);
        //----- Declaration: port cfg_dout : std_logic; 
        base_std_logic_1164.std_logic cfx6;
        cfx6 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_dout", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        // Ports without the Out flag are left as inputs. Only cfg_dout and o are marked Out here.
        field.setFlags(ComponentField.Out);
        field.initData(cfx6, false);
        c.add(field);
        //----- Declaration: port i : std_logic_vector(4 DOWNTO 0); 
        base_std_logic_1164.std_logic_vector cfx7;
        // Range(4, 0, false) gives a 5-bit address, (4 DOWNTO 0), matching the five inputs of this
        // table.
        cfx7 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(4, 0, false)).init().resetNdx();
        field = new ComponentField("i", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx7, false);
        c.add(field);
        //----- Declaration: port o : std_logic; 
        base_std_logic_1164.std_logic cfx8;
        cfx8 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("o", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(cfx8, false);
        c.add(field);
        
        // Registers under the same name passed to the Component constructor, so lookups by that
        // name find this definition.
        componentDefsH.put("cfglut5", c);
    }

    /**
     * Same layout as cfglut5 with wider buses: cfg_en_vec is 4 bits and i is 6 bits. Field order
     * and flags match cfglut5 one for one.
     */
    private static final void declare__cfglut6() {
        ComponentField field;
        Component c            = new Component("cfglut6",
                                      getComponentClass("com.ellarel.ip.vio.cfglut6"));
        //----- Declaration: parameter c_srl16_type : integer := 2; 
        field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        int defaultVal = 2;
        field.initData(defaultVal, true);
        c.add(field);
        //----- Declaration: parameter c_use_rpm : integer := 1; 
        field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        // The defaultVal local is reused here too. c_use_rpm gets 1 and c_srl16_type keeps 2.
        defaultVal = 1;
        field.initData(defaultVal, true);
        c.add(field);

        //----- Declaration: port cfg_clk : std_logic; 
        base_std_logic_1164.std_logic cfx2;
        cfx2 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_clk", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx2, false);
        c.add(field);
        //----- Declaration: port cfg_en : std_logic; 
        base_std_logic_1164.std_logic cfx3;
        cfx3 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_en", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx3, false);
        c.add(field);
        //----- Declaration: port cfg_en_vec : std_logic_vector(3 DOWNTO 0); 
        base_std_logic_1164.std_logic_vector cfx4;
        // Range(3, 0, false) is (3 DOWNTO 0), a 4-bit enable vector, twice the width of the
        // cfglut5 one.
        cfx4 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init().resetNdx();
        field = new ComponentField("cfg_en_vec", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx4, false);
        c.add(field);
        //----- Declaration: port cfg_din : std_logic; 
        base_std_logic_1164.std_logic cfx5;
        cfx5 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_din", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx5, false);
        c.add(field);
        //----- Declaration: port cfg_dout : std_logic; 
        base_std_logic_1164.std_logic cfx6;
        cfx6 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_dout", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        // cfg_dout is the second output of cfglut6, alongside o.
        field.initData(cfx6, false);
        c.add(field);
        //----- Declaration: port i : std_logic_vector(5 DOWNTO 0); 
        base_std_logic_1164.std_logic_vector cfx7;
        // Range(5, 0, false) gives a 6-bit address, (5 DOWNTO 0). This is the only other width
        // that differs from cfglut5.
        cfx7 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(5, 0, false)).init().resetNdx();
        field = new ComponentField("i", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx7, false);
        c.add(field);
        //----- Declaration: port o : std_logic; 
        base_std_logic_1164.std_logic cfx8;
        cfx8 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("o", 
                                    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
                                        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                                       ));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        // Marks o as the table output. Without this flag it would be treated as an input like i.
        field.setFlags(ComponentField.Out);
        field.initData(cfx8, false);
        c.add(field);
        
        // Registered under its own key so it sits beside cfglut5 without replacing it.
        componentDefsH.put("cfglut6", c);
    }

    // Cached type classes, resolved lazily by name on first use
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Cached Class for std_logic. Each port declaration checks it for null and resolves it by name
     * only on first use, so later ports reuse the same Class.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * Maps a component name to its Component definition. Both declare methods put into it, so it
     * must exist before either runs. A second call with the same name replaces the earlier entry.
     */
    private static Hashtable componentDefsH;


}
