package com.ellarel.ip.atc2;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;
import com.ellarel.xcc.rt.vhdl.std.Standard$Integer;

import java.util.Hashtable;

/**
 * Registry of component declarations for the prim_atc2 primitives. Each declare__ method builds
 * one Component and stores it in componentDefsH under the same name it was constructed with.
 */
public class prim_atc2_pkg extends HdlPackage
{
  // ===========================================================================
  // Private Class Data

  /*-- Component declarations, keyed by component name. --*/
  private static Hashtable componentDefsH;
  /**
   * Cached Class objects for the port value types. They stay null until the first port of that
   * type is declared, and every later port reuses the cached value.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  /**
   * Holds the vector type used by the bus ports. It is cached separately from the scalar type, so
   * scalar and bus ports never share an entry.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  // ===========================================================================

  private static final void declare__prim_atc2_dff()
  {
    Component      component      = null;
    Class          componentClass = null;
    ComponentField f              = null;

    // The class name string must match the primitive's fully qualified class name. The Component
    // is bound to the class this lookup returns.
    componentClass = HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dff");
    component      = new Component( "prim_atc2_dff", componentClass);

    // ---------------------------------------------------------------------
    // Declare parameter fields.
    // ---------------------------------------------------------------------

    //---- c_device_family - parameter ---- 
    {
      // This default of 2 is given only for prim_atc2_dff and prim_atc2_dffr. The obuft variants
      // declare c_device_family with no initial data.
      int               tempInt = 2;

      f = new ComponentField( "c_device_family", PrecompiledType.get(int.class));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      // Parameters get initData with true, while every port below gets false. Keep that split when
      // adding fields.
      f.initData(tempInt,  true);

      component.add(f);
    }
    // ---------------------------------------------------------------------
    // Declare port clause fields.
    // ---------------------------------------------------------------------

    base_std_logic_1164$std_logic  tempQ   = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    // Every port gets its own freshly initialised std_logic, so no two fields share a value
    // object.
    base_std_logic_1164$std_logic  tempClk = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic  tempCe  = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic  tempD   = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();

    //---- q - port / parameter  ---- 
    {
      // This fills the cached Class on first use and reuses it afterwards. The same expression
      // appears before every std_logic port.
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "q", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);
      ((BitFlagsUser) f).setFlags( ComponentField.Out);

      // q is the only port here flagged Out. clk, ce and d carry only the Parameter and Port
      // flags.
      f.initData( tempQ, false);
      // Fields are added in declaration order: parameters first, then ports in the order q, clk,
      // ce, d.
      component.add(f);
    }
    //---- clk - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "clk", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempClk, false);
      component.add(f);
    }
    //---- ce - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "ce", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempCe, false);
      component.add(f);
    }
    //---- d - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "d", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempD, false);
      component.add(f);
    }

    // The key must equal the name passed to the Component constructor, because lookups go by
    // component name.
    componentDefsH.put("prim_atc2_dff", component);
  }
  private static final void declare__prim_atc2_dff_obuft()
  {
    Component      component      = null;
    Class          componentClass = null;
    ComponentField f              = null;

    // This must name the obuft primitive class, not the plain dff. Each declare__ method resolves
    // its own class.
    componentClass = HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dff_obuft");
    component      = new Component( "prim_atc2_dff_obuft", componentClass);

    // ---------------------------------------------------------------------
    // Declare parameter fields.
    // ---------------------------------------------------------------------

    Standard$Integer.left();
    // The result is discarded here. Only the bus variant keeps a value from left(), which it uses
    // as its width.
    Standard$Integer.left();

    //---- c_device_family - parameter ---- 
    {
      // No default value is set, unlike the dff and dffr declarations. The parameter is declared
      // with its type and flags only.
      f = new ComponentField( "c_device_family", PrecompiledType.get(int.class));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      component.add(f);
    }
    //---- c_atc_driver_type - parameter ---- 
    {
      // c_atc_driver_type appears only on the obuft components. It has no default value.
      f = new ComponentField( "c_atc_driver_type", PrecompiledType.get(int.class));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      component.add(f);
    }
    // ---------------------------------------------------------------------
    // Declare port clause fields.
    // ---------------------------------------------------------------------

    base_std_logic_1164$std_logic  tempPad  = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    // The obuft component has no q port. Both pad and padb are outputs, and each has its own value
    // object.
    base_std_logic_1164$std_logic  tempPadb = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic  tempClk  = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic  tempTEnL = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic  tempD    = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();

    //---- pad - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "pad", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);
      ((BitFlagsUser) f).setFlags( ComponentField.Out);

      // pad and padb are the two ports flagged Out in this component.
      f.initData( tempPad, false);
      component.add(f);
    }
    //---- padb - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "padb", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);
      ((BitFlagsUser) f).setFlags( ComponentField.Out);

      f.initData( tempPadb, false);
      component.add(f);
    }
    //---- clk - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "clk", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempClk, false);
      component.add(f);
    }
    //---- t_en_l - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      // The port name t_en_l is kept exactly as it stands. Only the Parameter and Port flags are
      // set on it.
      f    = new ComponentField( "t_en_l", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempTEnL, false);
      component.add(f);
    }
    //---- d - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "d", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempD, false);
      component.add(f);
    }

    // The entry is stored under "prim_atc2_dff_obuft", separate from the plain dff entry.
    componentDefsH.put("prim_atc2_dff_obuft", component);
  }
  private static final void declare__prim_atc2_dff_obuft_bus()
  {
    Component      component      = null;
    Class          componentClass = null;
    ComponentField f              = null;

    // This binds the bus variant to its own class. Its pad, padb and d ports are vectors, not
    // scalars.
    componentClass = HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dff_obuft_bus");
    component      = new Component( "prim_atc2_dff_obuft_bus", componentClass);

    // ---------------------------------------------------------------------
    // Declare parameter fields.
    // ---------------------------------------------------------------------

    Standard$Integer.left();
    // Width used for the bus ports below.
    int atcWidth = Standard$Integer.left();
    // The value is discarded. The width comes from the earlier call stored in atcWidth.
    Standard$Integer.left();

    //---- c_device_family - parameter ---- 
    {
      f = new ComponentField( "c_device_family", PrecompiledType.get(int.class));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      component.add(f);
    }
    //---- c_atc_w - parameter ---- 
    {
      // c_atc_w is declared with no default value. The port widths below use atcWidth, not this
      // field's value.
      f = new ComponentField( "c_atc_w", PrecompiledType.get(int.class));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      component.add(f);
    }
    //---- c_atc_driver_type - parameter ---- 
    {
      f = new ComponentField( "c_atc_driver_type", PrecompiledType.get(int.class));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      component.add(f);
    }
    // ---------------------------------------------------------------------
    // Declare port clause fields.
    // ---------------------------------------------------------------------

    base_std_logic_1164$std_logic_vector  tempPad  = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,atcWidth - 1,true)).init().resetNdx();
    // pad, padb and d all use Range(0, atcWidth - 1, true), so the three vectors always have the
    // same bounds. With atcWidth = 8 each would span indices 0 to 7. Change all three together.
    base_std_logic_1164$std_logic_vector  tempPadb = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,atcWidth - 1,true)).init().resetNdx();
    base_std_logic_1164$std_logic         tempClk  = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic         tempTEnL = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    // d uses the same width as pad and padb. clk and t_en_l stay single std_logic values.
    base_std_logic_1164$std_logic_vector  tempD    = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,atcWidth - 1,true)).init().resetNdx();

    //---- pad - port / parameter  ---- 
    {
      // The vector Class is cached on first use, just as the scalar Class is.
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector);
      f    = new ComponentField( "pad", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);
      ((BitFlagsUser) f).setFlags( ComponentField.Out);

      f.initData( tempPad, false);
      component.add(f);
    }
    //---- padb - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector);
      f    = new ComponentField( "padb", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);
      ((BitFlagsUser) f).setFlags( ComponentField.Out);

      f.initData( tempPadb, false);
      component.add(f);
    }
    //---- clk - port / parameter  ---- 
    {
      // clk is a scalar even in the bus variant, so it uses the std_logic cache rather than the
      // vector one.
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "clk", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempClk, false);
      component.add(f);
    }
    //---- t_en_l - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "t_en_l", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempTEnL, false);
      component.add(f);
    }
    //---- d - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector);
      f    = new ComponentField( "d", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempD, false);
      component.add(f);
    }

    // The bus variant is registered under its own name next to the scalar obuft.
    componentDefsH.put("prim_atc2_dff_obuft_bus", component);
  }
  private static final void declare__prim_atc2_dffr()
  {
    Component      component      = null;
    Class          componentClass = null;
    ComponentField f              = null;

    componentClass = HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dffr");
    component      = new Component( "prim_atc2_dffr", componentClass);

    // ---------------------------------------------------------------------
    // Declare parameter fields.
    // ---------------------------------------------------------------------

    //---- c_device_family - parameter ---- 
    {
      // As in prim_atc2_dff, c_device_family gets a default of 2, which is passed with true.
      int               tempInt = 2;

      f = new ComponentField( "c_device_family", PrecompiledType.get(int.class));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      f.initData(tempInt,  true);

      component.add(f);
    }
    // ---------------------------------------------------------------------
    // Declare port clause fields.
    // ---------------------------------------------------------------------

    base_std_logic_1164$std_logic  tempQ   = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic  tempClk = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    // rst takes the place of the dff's ce port. Only q is flagged Out.
    base_std_logic_1164$std_logic  tempRst = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic  tempD   = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();

    //---- q - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "q", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);
      ((BitFlagsUser) f).setFlags( ComponentField.Out);

      f.initData( tempQ, false);
      component.add(f);
    }
    //---- clk - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "clk", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempClk, false);
      component.add(f);
    }
    //---- rst - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "rst", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempRst, false);
      component.add(f);
    }
    //---- d - port / parameter  ---- 
    {
      Class objClass = (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
      f    = new ComponentField( "d", PrecompiledType.get( objClass));
      ((BitFlagsUser) f).setFlags( Field.Parameter);
      ((BitFlagsUser) f).setFlags( Field.Port);

      f.initData( tempD, false);
      component.add(f);
    }

    // prim_atc2_dffr is the last entry. It is keyed by the same name given to its Component.
    componentDefsH.put("prim_atc2_dffr", component);
  }
}
