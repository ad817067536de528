package com.ellarel.ip.icon;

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
 * Package of component declarations for the icon entities. Each declare__ method builds the
 * generics and ports of one entity and records it in componentDefsH.
 */
public class cs_pro_package extends HdlPackage {
   /**
    * Holds one Component per entity name, filled by the declare__ methods.
    */
   private static Hashtable componentDefsH;
   // Port type classes, looked up by name on first use and cached
   static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
   static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
   
   /**
    * Declares the counter entity: an int generic width with default 8, three std_logic ports c, ce
    * and r, and an Out port q that is a std_logic_vector sized by width.
    */
   private static final void declare__counter() {
      String    entityName          = "counter";
      Component component = new Component(entityName,
         HdlPackage.getComponentClass("com.ellarel.ip.icon.counter")
      );
      ComponentField f;
      int  paramwidth = 8;
      {
         // The generic is typed as a Java int, so its value reaches initData unboxed.
         f = new ComponentField("width", PrecompiledType.get(int.class));
         f.setFlags(Field.Parameter); 
         // Generics are given their value with the second argument true, while ports below pass
         // false. Keep that split when adding fields.
         f.initData(paramwidth, true);
         component.add(f);
      }
      
      // Each port gets its own freshly initialised value object, so no two fields share a mutable
      // default.
      base_std_logic_1164$std_logic cinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic ceinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic rinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      // The q bounds come from paramwidth, so the default 8 gives the range 7 down to 0, which is
      // 8 bits. If the width default changes, this range follows it, because both read the same
      // local.
      base_std_logic_1164$std_logic_vector qinit = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange((new Range(paramwidth-1, 0, false))).init().resetNdx();
      {
         // The std_logic type is taken from the cached Class when set, and looked up by name only
         // the first time.
         f = new ComponentField("c",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(cinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("ce",  PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(ceinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("r",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(rinit, false);
         component.add(f);
      }
      {
         // q uses the std_logic_vector class, which is cached separately from the std_logic class
         // used by the scalar ports.
         f = new ComponentField("q",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         // q is the only field here flagged Out. c, ce and r carry just Parameter and Port.
         f.setFlags(ComponentField.Out);
         f.initData(qinit, false);
         component.add(f);
      }
      // The component is stored under its entity name, so a second declaration with the same name
      // replaces the first. componentDefsH must be non-null before this runs, or put throws a
      // NullPointerException. Hashtable also rejects a null key or value.
      componentDefsH.put(entityName, component);
   }
   
   /**
    * Declares edge_detector: a boolean generic c_l2h with default true, std_logic ports clk and
    * din, and the Out port dout.
    */
   private static final void declare__edge_detector() {
      String    entityName          = "edge_detector";
      Component component = new Component(entityName,
         HdlPackage.getComponentClass("com.ellarel.ip.icon.edge_detector")
      );
      ComponentField f;
      {
         // This default is scoped to this block because no port depends on it, unlike the width
         // generics of counter and gor.
         boolean  paramc_l2h = true;
         f = new ComponentField("c_l2h", PrecompiledType.get(boolean.class));
         f.setFlags(Field.Parameter); 
         f.initData(paramc_l2h, true);
         component.add(f);
      }
      
      base_std_logic_1164$std_logic clkinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic dininit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic doutinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      {
         f = new ComponentField("clk",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(clkinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("din",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(dininit, false);
         component.add(f);
      }
      {
         f = new ComponentField("dout",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         // dout is the only output of edge_detector. clk and din stay without the Out flag.
         f.setFlags(ComponentField.Out);
         f.initData(doutinit, false);
         component.add(f);
      }
      componentDefsH.put(entityName, component);
   }
   
   /**
    * Declares fdpr with no generics. Its five ports are all single std_logic values, and only q is
    * flagged Out.
    */
   private static final void declare__fdpr() {
      String    entityName          = "fdpr";
      Component component = new Component(entityName,
         HdlPackage.getComponentClass("com.ellarel.ip.icon.fdpr")
      );
      ComponentField f;
      
      base_std_logic_1164$std_logic cinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic dinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic preinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic rinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic qinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      {
         f = new ComponentField("c",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(cinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("d",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(dinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("pre",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(preinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("r",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(rinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("q",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         // q is the only output of fdpr. c, d, pre and r stay without the Out flag.
         f.setFlags(ComponentField.Out);
         f.initData(qinit, false);
         component.add(f);
      }
      componentDefsH.put(entityName, component);
   }
   
   /**
    * Declares gor: an int generic c_width with default 16, an input vector din of that width, and
    * a single std_logic Out port dout.
    */
   private static final void declare__gor() {
      String    entityName          = "gor";
      Component component = new Component(entityName,
         HdlPackage.getComponentClass("com.ellarel.ip.icon.gor")
      );
      ComponentField f;
      int  paramc_width = 16;
      {
         f = new ComponentField("c_width", PrecompiledType.get(int.class));
         f.setFlags(Field.Parameter); 
         f.initData(paramc_width, true);
         component.add(f);
      }
      
      // The din bounds come from paramc_width, so the default 16 gives the range 15 down to 0. The
      // vector length must stay tied to the c_width generic, so derive it from the same local
      // rather than a literal.
      base_std_logic_1164$std_logic_vector dininit = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange((new Range(paramc_width-1, 0, false))).init().resetNdx();
      base_std_logic_1164$std_logic doutinit = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
      {
         f = new ComponentField("din",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(dininit, false);
         component.add(f);
      }
      {
         f = new ComponentField("dout",   PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         // dout is the single-bit output. din, the vector of width c_width, has no Out flag.
         f.setFlags(ComponentField.Out);
         f.initData(doutinit, false);
         component.add(f);
      }
      componentDefsH.put(entityName, component);
   }
   
}
