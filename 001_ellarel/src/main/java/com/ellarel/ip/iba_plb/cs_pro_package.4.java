package com.ellarel.ip.iba_plb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

public class cs_pro_package extends com.ellarel.xcc.rt.std.HdlPackage
{
  private static java.util.Hashtable componentDefsH = null;

    private static final void declare__cfglut7()
  {
    // Builds the component description for cfglut7: two integer generics, then five single-bit
    // ports and two vector ports, each added to t in declaration order.
    Component	t = new Component("cfglut7", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.cfglut7"));

    //  Generic Types initialization
    
    int	c_srl16_type = 2 ;

    int	c_use_rpm = 1 ;

    
    //  Generics field initialization
    
    ComponentField c_srl16_type_f =
      new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    
    (( BitFlagsUser ) c_srl16_type_f).setFlags(Field.Parameter) ;
    
    // Generics are initialised with true as the second argument and ports with false, so the two
    // kinds are told apart here as well as by their flags.
    c_srl16_type_f.initData((int) c_srl16_type, true);
    t.add(c_srl16_type_f) ;

    ComponentField c_use_rpm_f =
      new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    
    (( BitFlagsUser ) c_use_rpm_f).setFlags(Field.Parameter) ;
    
    c_use_rpm_f.initData((int) c_use_rpm, true);
    t.add(c_use_rpm_f) ;
    
    //  Ports Types initialization
    
      base_std_logic_1164$std_logic	cfg_clk = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

        base_std_logic_1164$std_logic	cfg_en = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

  // cfg_en_vec spans 7 down to 0, which gives 8 bits for cfglut7.
  base_std_logic_1164$std_logic_vector	cfg_en_vec = (( base_std_logic_1164$std_logic_vector )( new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx()) ;
  
        base_std_logic_1164$std_logic	cfg_din = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

        base_std_logic_1164$std_logic	cfg_dout = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

  // Input i spans 6 down to 0, which gives 7 bits, one fewer than cfg_en_vec.
  base_std_logic_1164$std_logic_vector	i = (( base_std_logic_1164$std_logic_vector )( new base_std_logic_1164$std_logic_vector()).setRange(new Range(6, 0, false)).init().resetNdx()) ;
  
        base_std_logic_1164$std_logic	o = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

 
    //  Ports field initialization      
    
    ComponentField cfg_clk_f =
      new ComponentField("cfg_clk",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) cfg_clk_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) cfg_clk_f).setFlags(Field.Port) ;
    
    // Ports carry both the Parameter and Port flags. Ports without the Out flag, like this one,
    // are left at the default direction.
    cfg_clk_f.initData((base_std_logic_1164$std_logic) cfg_clk, false);
    t.add(cfg_clk_f) ;

    ComponentField cfg_en_f =
      new ComponentField("cfg_en",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) cfg_en_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) cfg_en_f).setFlags(Field.Port) ;
    
    cfg_en_f.initData((base_std_logic_1164$std_logic) cfg_en, false);
    t.add(cfg_en_f) ;

    ComponentField cfg_en_vec_f =
      new ComponentField("cfg_en_vec",
			 PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    
    (( BitFlagsUser ) cfg_en_vec_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) cfg_en_vec_f).setFlags(Field.Port) ;
    
    cfg_en_vec_f.initData((base_std_logic_1164$std_logic_vector) cfg_en_vec, false);
    t.add(cfg_en_vec_f) ;

    ComponentField cfg_din_f =
      new ComponentField("cfg_din",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) cfg_din_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) cfg_din_f).setFlags(Field.Port) ;
    
    cfg_din_f.initData((base_std_logic_1164$std_logic) cfg_din, false);
    t.add(cfg_din_f) ;

    ComponentField cfg_dout_f =
      new ComponentField("cfg_dout",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) cfg_dout_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) cfg_dout_f).setFlags(Field.Port) ;
    (( BitFlagsUser ) cfg_dout_f).setFlags(ComponentField.Out) ;
    
    // cfg_dout and o are the only ports of cfglut7 that get the Out flag.
    cfg_dout_f.initData((base_std_logic_1164$std_logic) cfg_dout, false);
    t.add(cfg_dout_f) ;

    ComponentField i_f =
      new ComponentField("i",
			 PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    
    (( BitFlagsUser ) i_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) i_f).setFlags(Field.Port) ;
    
    i_f.initData((base_std_logic_1164$std_logic_vector) i, false);
    t.add(i_f) ;

    ComponentField o_f =
      new ComponentField("o",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) o_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) o_f).setFlags(Field.Port) ;
    (( BitFlagsUser ) o_f).setFlags(ComponentField.Out) ;
    
    o_f.initData((base_std_logic_1164$std_logic) o, false);
    t.add(o_f) ;

    // componentDefsH must already hold a table before this method runs, since put is called on it
    // directly. Storing under "cfglut7" replaces any earlier definition with that key.
    componentDefsH.put("cfglut7", t) ; 
  }

  private static final void declare__cfglut8()
  {
    // Same layout as cfglut7, with the same generic values, but with wider vector ports.
    Component	t = new Component("cfglut8", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.cfglut8"));

    //  Generic Types initialization
    
    int	c_srl16_type = 2 ;

    int	c_use_rpm = 1 ;

    
    //  Generics field initialization
    
    ComponentField c_srl16_type_f =
      new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    
    (( BitFlagsUser ) c_srl16_type_f).setFlags(Field.Parameter) ;
    
    c_srl16_type_f.initData((int) c_srl16_type, true);
    t.add(c_srl16_type_f) ;

    ComponentField c_use_rpm_f =
      new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    
    (( BitFlagsUser ) c_use_rpm_f).setFlags(Field.Parameter) ;
    
    c_use_rpm_f.initData((int) c_use_rpm, true);
    t.add(c_use_rpm_f) ;
    
    //  Ports Types initialization
    
      base_std_logic_1164$std_logic	cfg_clk = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

        base_std_logic_1164$std_logic	cfg_en = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

  // cfg_en_vec spans 15 down to 0, which gives 16 bits, twice the cfglut7 width.
  base_std_logic_1164$std_logic_vector	cfg_en_vec = (( base_std_logic_1164$std_logic_vector )( new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx()) ;
  
        base_std_logic_1164$std_logic	cfg_din = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

        base_std_logic_1164$std_logic	cfg_dout = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

  // Input i spans 7 down to 0, which gives 8 bits, compared with 7 in cfglut7.
  base_std_logic_1164$std_logic_vector	i = (( base_std_logic_1164$std_logic_vector )( new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx()) ;
  
        base_std_logic_1164$std_logic	o = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

 
    //  Ports field initialization      
    
    ComponentField cfg_clk_f =
      new ComponentField("cfg_clk",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) cfg_clk_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) cfg_clk_f).setFlags(Field.Port) ;
    
    cfg_clk_f.initData((base_std_logic_1164$std_logic) cfg_clk, false);
    t.add(cfg_clk_f) ;

    ComponentField cfg_en_f =
      new ComponentField("cfg_en",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) cfg_en_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) cfg_en_f).setFlags(Field.Port) ;
    
    cfg_en_f.initData((base_std_logic_1164$std_logic) cfg_en, false);
    t.add(cfg_en_f) ;

    ComponentField cfg_en_vec_f =
      new ComponentField("cfg_en_vec",
			 PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    
    (( BitFlagsUser ) cfg_en_vec_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) cfg_en_vec_f).setFlags(Field.Port) ;
    
    cfg_en_vec_f.initData((base_std_logic_1164$std_logic_vector) cfg_en_vec, false);
    t.add(cfg_en_vec_f) ;

    ComponentField cfg_din_f =
      new ComponentField("cfg_din",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) cfg_din_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) cfg_din_f).setFlags(Field.Port) ;
    
    cfg_din_f.initData((base_std_logic_1164$std_logic) cfg_din, false);
    t.add(cfg_din_f) ;

    ComponentField cfg_dout_f =
      new ComponentField("cfg_dout",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) cfg_dout_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) cfg_dout_f).setFlags(Field.Port) ;
    (( BitFlagsUser ) cfg_dout_f).setFlags(ComponentField.Out) ;
    
    cfg_dout_f.initData((base_std_logic_1164$std_logic) cfg_dout, false);
    t.add(cfg_dout_f) ;

    ComponentField i_f =
      new ComponentField("i",
			 PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    
    (( BitFlagsUser ) i_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) i_f).setFlags(Field.Port) ;
    
    i_f.initData((base_std_logic_1164$std_logic_vector) i, false);
    t.add(i_f) ;

    ComponentField o_f =
      new ComponentField("o",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) o_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) o_f).setFlags(Field.Port) ;
    (( BitFlagsUser ) o_f).setFlags(ComponentField.Out) ;
    
    o_f.initData((base_std_logic_1164$std_logic) o, false);
    t.add(o_f) ;

    // Stored under its own key "cfglut8", so it sits beside the cfglut7 entry rather than
    // replacing it.
    componentDefsH.put("cfglut8", t) ; 
  }

  private static final void declare__compare()
  {
    // Builds the compare component from one integer generic, width, and three ports.
    Component	t = new Component("compare", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.compare"));

    //  Generic Types initialization
    
    int	width = 8 ;

    
    //  Generics field initialization
    
    ComponentField width_f =
      new ComponentField("width", PrecompiledType.get(int.class));
    
    (( BitFlagsUser ) width_f).setFlags(Field.Parameter) ;
    
    // width must be set before the port ranges are built, because a and b take their bounds from
    // it.
    width_f.initData((int) width, true);
    t.add(width_f) ;
    
    //  Ports Types initialization
    
      base_std_logic_1164$std_logic_vector	a = (( base_std_logic_1164$std_logic_vector )( new base_std_logic_1164$std_logic_vector()).setRange(new Range(width-1, 0, false)).init().resetNdx()) ;
  
      // b must keep the same range as a so the two vectors line up bit for bit.
      base_std_logic_1164$std_logic_vector	b = (( base_std_logic_1164$std_logic_vector )( new base_std_logic_1164$std_logic_vector()).setRange(new Range(width-1, 0, false)).init().resetNdx()) ;
  
            base_std_logic_1164$std_logic	eq = (( base_std_logic_1164$std_logic )( new base_std_logic_1164$std_logic()).init()) ;

 
    //  Ports field initialization      
    
    ComponentField a_f =
      new ComponentField("a",
			 PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    
    (( BitFlagsUser ) a_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) a_f).setFlags(Field.Port) ;
    
    a_f.initData((base_std_logic_1164$std_logic_vector) a, false);
    t.add(a_f) ;

    ComponentField b_f =
      new ComponentField("b",
			 PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    
    (( BitFlagsUser ) b_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) b_f).setFlags(Field.Port) ;
    
    b_f.initData((base_std_logic_1164$std_logic_vector) b, false);
    t.add(b_f) ;

    ComponentField eq_f =
      new ComponentField("eq",
			 PrecompiledType.get(base_std_logic_1164$std_logic.class));
    
    (( BitFlagsUser ) eq_f).setFlags(Field.Parameter) ;
    (( BitFlagsUser ) eq_f).setFlags(Field.Port) ;
    (( BitFlagsUser ) eq_f).setFlags(ComponentField.Out) ;
    
    // eq is the only output of compare, marked by the Out flag set just above.
    eq_f.initData((base_std_logic_1164$std_logic) eq, false);
    t.add(eq_f) ;

    // Registered under "compare", which matches the name passed to the Component constructor.
    componentDefsH.put("compare", t) ; 
  }

}
