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
 * Holds the component declarations of this package, keyed by component name. The declare methods
 * only put into it, so it must be assigned before any of them runs, or the put at the end of each
 * method fails.
 */
public class cs_pro_package extends HdlPackage {
   private static Hashtable componentDefsH;

   /**
    * Builds the declaration of cfglut5 (two integer generics, then its ports) and registers it
    * under "cfglut5". A second call replaces the earlier entry under the same key.
    */
   private static final void declare__cfglut5 ()
   {
      // The name given here must match the key used in the put at the end of this method.
      Component comp = new Component("cfglut5", 
          HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.cfglut5"));
      
      /* --  GENERICS -- */

      ComponentField c_srl16_type;
      {
         // Default for the c_srl16_type generic. It is the same in cfglut5 and cfglut6, so keep
         // the two in step if it changes.
         int value = 2;
         c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class)); 
         ((BitFlagsUser)c_srl16_type).setFlags(Field.Parameter);
         // Generics pass true as the second argument of initData, while every port passes false.
         c_srl16_type.initData(value, true);
         comp.add(c_srl16_type);
      }
      ComponentField c_use_rpm;
      {
         int value = 1;
         c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class)); 
         ((BitFlagsUser)c_use_rpm).setFlags(Field.Parameter);
         c_use_rpm.initData(value, true);
         comp.add(c_use_rpm);
      }
    
      /* --  PORTS -- */

      ComponentField cfg_clk;
      {
         // Scalar ports each get a fresh std_logic value, so no two fields share one value object.
         base_std_logic_1164$std_logic value = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
         cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class)); 
         ((BitFlagsUser)cfg_clk).setFlags(Field.Parameter);
         ((BitFlagsUser)cfg_clk).setFlags(Field.Port);
         cfg_clk.initData(value, false);
         comp.add(cfg_clk);
      }
      ComponentField cfg_en;
      {
         base_std_logic_1164$std_logic value = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
         cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164$std_logic.class)); 
         ((BitFlagsUser)cfg_en).setFlags(Field.Parameter);
         ((BitFlagsUser)cfg_en).setFlags(Field.Port);
         cfg_en.initData(value, false);
         comp.add(cfg_en);
      }
      // The enable vector is the only vector port that differs between the two components.
      ComponentField cfg_en_vec;
      {
         // Bounds 1 and 0 give a two-element vector here. cfglut6 uses 3 and 0, giving four
         // elements.
         base_std_logic_1164$std_logic_vector value = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(1,0,false)).init().resetNdx();
         cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class)); 
         ((BitFlagsUser)cfg_en_vec).setFlags(Field.Parameter);
         ((BitFlagsUser)cfg_en_vec).setFlags(Field.Port);
         cfg_en_vec.initData(value, false);
         comp.add(cfg_en_vec);
      }
      ComponentField cfg_din;
      {
         base_std_logic_1164$std_logic value = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
         cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164$std_logic.class)); 
         ((BitFlagsUser)cfg_din).setFlags(Field.Parameter);
         ((BitFlagsUser)cfg_din).setFlags(Field.Port);
         cfg_din.initData(value, false);
         comp.add(cfg_din);
      }
      ComponentField cfg_dout;
      {
         base_std_logic_1164$std_logic value = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
         cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164$std_logic.class)); 
         ((BitFlagsUser)cfg_dout).setFlags(Field.Parameter);
         ((BitFlagsUser)cfg_dout).setFlags(Field.Port);
         ((BitFlagsUser)cfg_dout).setFlags(ComponentField.Out);
         cfg_dout.initData(value, false);
         comp.add(cfg_dout);
      }
      ComponentField i;
      {
         // The i port has bounds 4 and 0, so five elements, one per input of cfglut5. In cfglut6
         // the bounds are 5 and 0, giving six.
         base_std_logic_1164$std_logic_vector value = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(4,0,false)).init().resetNdx();
         i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class)); 
         ((BitFlagsUser)i).setFlags(Field.Parameter);
         ((BitFlagsUser)i).setFlags(Field.Port);
         i.initData(value, false);
         comp.add(i);
      }
      ComponentField o;
      {
         base_std_logic_1164$std_logic value = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
         o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164$std_logic.class)); 
         ((BitFlagsUser)o).setFlags(Field.Parameter);
         ((BitFlagsUser)o).setFlags(Field.Port);
         ((BitFlagsUser)o).setFlags(ComponentField.Out);
         o.initData(value, false);
         comp.add(o);
      }

      // Registered only after all fields are added, so the map never holds a half-built component.
      componentDefsH.put("cfglut5", comp);
      return;
   }
   
   /**
    * Same layout and defaults as cfglut5, except for the cfg_en_vec and i widths. Registered under
    * "cfglut6".
    */
   private static final void declare__cfglut6 ()
   {
      Component comp = new Component("cfglut6", 
          HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.cfglut6"));
      
      /* --  GENERICS -- */

      ComponentField c_srl16_type;
      {
         int value = 2;
         c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class)); 
         ((BitFlagsUser)c_srl16_type).setFlags(Field.Parameter);
         c_srl16_type.initData(value, true);
         comp.add(c_srl16_type);
      }
      ComponentField c_use_rpm;
      {
         int value = 1;
         c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class)); 
         ((BitFlagsUser)c_use_rpm).setFlags(Field.Parameter);
         c_use_rpm.initData(value, true);
         comp.add(c_use_rpm);
      }
    
      /* --  PORTS -- */

      ComponentField cfg_clk;
      {
         base_std_logic_1164$std_logic value = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
         cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class)); 
         ((BitFlagsUser)cfg_clk).setFlags(Field.Parameter);
         ((BitFlagsUser)cfg_clk).setFlags(Field.Port);
         cfg_clk.initData(value, false);
         comp.add(cfg_clk);
      }
      ComponentField cfg_en;
      {
         base_std_logic_1164$std_logic value = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
         cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164$std_logic.class)); 
         ((BitFlagsUser)cfg_en).setFlags(Field.Parameter);
         ((BitFlagsUser)cfg_en).setFlags(Field.Port);
         cfg_en.initData(value, false);
         comp.add(cfg_en);
      }
      ComponentField cfg_en_vec;
      {
         // Bounds 3 and 0 give four elements, against two in cfglut5.
         base_std_logic_1164$std_logic_vector value = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(3,0,false)).init().resetNdx();
         cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class)); 
         ((BitFlagsUser)cfg_en_vec).setFlags(Field.Parameter);
         ((BitFlagsUser)cfg_en_vec).setFlags(Field.Port);
         cfg_en_vec.initData(value, false);
         comp.add(cfg_en_vec);
      }
      ComponentField cfg_din;
      {
         base_std_logic_1164$std_logic value = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
         cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164$std_logic.class)); 
         ((BitFlagsUser)cfg_din).setFlags(Field.Parameter);
         ((BitFlagsUser)cfg_din).setFlags(Field.Port);
         cfg_din.initData(value, false);
         comp.add(cfg_din);
      }
      ComponentField cfg_dout;
      {
         base_std_logic_1164$std_logic value = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
         cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164$std_logic.class)); 
         ((BitFlagsUser)cfg_dout).setFlags(Field.Parameter);
         ((BitFlagsUser)cfg_dout).setFlags(Field.Port);
         ((BitFlagsUser)cfg_dout).setFlags(ComponentField.Out);
         cfg_dout.initData(value, false);
         comp.add(cfg_dout);
      }
      ComponentField i;
      {
         // Bounds 5 and 0 give six elements, one more than cfglut5's i port.
         base_std_logic_1164$std_logic_vector value = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(5,0,false)).init().resetNdx();
         i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class)); 
         ((BitFlagsUser)i).setFlags(Field.Parameter);
         ((BitFlagsUser)i).setFlags(Field.Port);
         i.initData(value, false);
         comp.add(i);
      }
      ComponentField o;
      {
         base_std_logic_1164$std_logic value = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
         o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164$std_logic.class)); 
         ((BitFlagsUser)o).setFlags(Field.Parameter);
         ((BitFlagsUser)o).setFlags(Field.Port);
         ((BitFlagsUser)o).setFlags(ComponentField.Out);
         o.initData(value, false);
         comp.add(o);
      }

      // Uses its own key, so both components can sit in the map together.
      componentDefsH.put("cfglut6", comp);
      return;
   }
   
}
