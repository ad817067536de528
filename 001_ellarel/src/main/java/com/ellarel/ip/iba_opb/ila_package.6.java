package com.ellarel.ip.iba_opb;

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
 * Holds the component definitions for this package, keyed by component name, together with cached
 * Class objects for the port types.
 */
public class ila_package extends HdlPackage
{

  // Component definitions by name
  private static Hashtable componentDefsH;


  // Cached class objects of the port types
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  /**
   * Filled lazily the first time a std_logic_vector port is declared. Until then it is null.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  
  // Registers the ila_cap_storage component definition
  private static final void declare__ila_cap_storage() {
    // ---- Set up the constants for this function
    String id = "ila_cap_storage";  // Component's id

    // The generated component class must live in this package under exactly the id. Otherwise the
    // lookup below cannot find it.
    String classname = "com.ellarel.ip.iba_opb."+id;  // Compiled to this class name
    // The class is resolved before any fields are added, because the Component is built around it.
    Class clazz = HdlPackage.getComponentClass(classname);

    // Create a component
    Component comp = new Component(id, clazz);

    // ---- Declare the component's parameters
    
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v01 = 0;
    // Parameters are added before ports, and each one is initialised from its local default with
    // the second initData argument true. Ports pass false instead.
    ComponentField componentField= new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    // c_device_family defaults to 0.
    componentField.initData(v01,true);
    comp.add(componentField);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v02 = 0;
    ComponentField componentField1= new ComponentField("c_ram_type", PrecompiledType.get(int.class));
    componentField1.setFlags(Field.Parameter);
    componentField1.initData(v02,true);
    comp.add(componentField1);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v03 = 0;
    ComponentField componentField2= new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
    componentField2.setFlags(Field.Parameter);
    componentField2.initData(v03,true);
    comp.add(componentField2);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v04 = 32;
    // c_timestamp_width defaults to 32.
    ComponentField componentField3= new ComponentField("c_timestamp_width", PrecompiledType.get(int.class));
    componentField3.setFlags(Field.Parameter);
    componentField3.initData(v04,true);
    comp.add(componentField3);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v05 = 512;
    // c_timestamp_depth defaults to 512.
    ComponentField componentField4= new ComponentField("c_timestamp_depth", PrecompiledType.get(int.class));
    componentField4.setFlags(Field.Parameter);
    componentField4.initData(v05,true);
    comp.add(componentField4);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v06 = 1;
    // c_use_gap defaults to 1.
    ComponentField componentField5= new ComponentField("c_use_gap", PrecompiledType.get(int.class));
    componentField5.setFlags(Field.Parameter);
    componentField5.initData(v06,true);
    comp.add(componentField5);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v07 = 256;
    // c_data_depth defaults to 256. v07 is also read by the wr_addr port below, so it must be set
    // before that port is built.
    ComponentField componentField6= new ComponentField("c_data_depth", PrecompiledType.get(int.class));
    componentField6.setFlags(Field.Parameter);
    componentField6.initData(v07,true);
    comp.add(componentField6);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v08 = 16;
    // c_data_width defaults to 16. v08 is also read by the wr_data port below, so it must be set
    // before that port is built.
    ComponentField componentField7= new ComponentField("c_data_width", PrecompiledType.get(int.class));
    componentField7.setFlags(Field.Parameter);
    componentField7.initData(v08,true);
    comp.add(componentField7);
  
   
    // Declare the port signals for this component

    // Generate the wr_clk port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic0 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // The Class object for std_logic is looked up by name only on first use and then kept in the
    // static field. Later ports reuse it, so the name string here must match the one used on every
    // other std_logic port.
    ComponentField componentField8= new ComponentField("wr_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    // Each port gets both the Parameter and the Port flag, set through separate setFlags calls.
    componentField8.setFlags(Field.Parameter);
    componentField8.setFlags(Field.Port);
    // Every port value is a freshly initialised std_logic or std_logic_vector object, so no two
    // fields share the same value.
    componentField8.initData(baseStd_logic_11641std_logic0,false);
    comp.add(componentField8);
  
    // Generate the wr_reset port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic1 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // wr_reset reuses the cached std_logic Class that wr_clk filled.
    ComponentField componentField9= new ComponentField("wr_reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField9.setFlags(Field.Parameter);
    componentField9.setFlags(Field.Port);
    componentField9.initData(baseStd_logic_11641std_logic1,false);
    comp.add(componentField9);
  
    // Generate the wr_data port declaration
    base_std_logic_1164$std_logic_vector stdlogicVector0 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range((v08-1), 0, false)).init().resetNdx();
    // The wr_data width comes from the local default v08, not from the c_data_width field, so
    // changing v08 above resizes this port as well. With v08 = 16 the range runs from 15 to 0,
    // which is 16 bits.
    ComponentField componentField10= new ComponentField("wr_data", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector)); // Array type: stdlogicVector0
    componentField10.setFlags(Field.Parameter);
    componentField10.setFlags(Field.Port);
    componentField10.initData(stdlogicVector0,false);
    comp.add(componentField10);
  
    // Generate the wr_addr port declaration
    base_std_logic_1164$std_logic_vector stdlogicVector1 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range((cs_pro_package.depth2width(v07)-1), 0, false)).init().resetNdx();
    // The wr_addr width is derived from the local default v07 (c_data_depth, 256) through
    // cs_pro_package.depth2width, minus one for the top index. Changing v07 changes this port's
    // width too.
    ComponentField componentField11= new ComponentField("wr_addr", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector)); // Array type: stdlogicVector1
    componentField11.setFlags(Field.Parameter);
    componentField11.setFlags(Field.Port);
    componentField11.initData(stdlogicVector1,false);
    comp.add(componentField11);
  
    // Generate the wr_en port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic2 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // wr_en reuses the same cached std_logic Class.
    ComponentField componentField12= new ComponentField("wr_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField12.setFlags(Field.Parameter);
    componentField12.setFlags(Field.Port);
    componentField12.initData(baseStd_logic_11641std_logic2,false);
    comp.add(componentField12);
  
    // Generate the wr_trigger port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic3 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // wr_trigger is a single std_logic and uses the same cached Class.
    ComponentField componentField13= new ComponentField("wr_trigger", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField13.setFlags(Field.Parameter);
    componentField13.setFlags(Field.Port);
    componentField13.initData(baseStd_logic_11641std_logic3,false);
    comp.add(componentField13);
  
    // Generate the wr_tstamp port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic4 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // wr_tstamp is declared as a single std_logic, even though c_timestamp_width defaults to 32.
    ComponentField componentField14= new ComponentField("wr_tstamp", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField14.setFlags(Field.Parameter);
    componentField14.setFlags(Field.Port);
    componentField14.initData(baseStd_logic_11641std_logic4,false);
    comp.add(componentField14);
  
    // Generate the wr_gap port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic5 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // wr_gap is declared whatever the c_use_gap default is.
    ComponentField componentField15= new ComponentField("wr_gap", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField15.setFlags(Field.Parameter);
    componentField15.setFlags(Field.Port);
    componentField15.initData(baseStd_logic_11641std_logic5,false);
    comp.add(componentField15);
  
    // Generate the wr_rewind port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic6 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // wr_rewind uses the same single-bit std_logic form as the other write-side controls.
    ComponentField componentField16= new ComponentField("wr_rewind", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField16.setFlags(Field.Parameter);
    componentField16.setFlags(Field.Port);
    componentField16.initData(baseStd_logic_11641std_logic6,false);
    comp.add(componentField16);
  
    // Generate the wr_tstamp_overflow port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic7 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // wr_tstamp_overflow is the first port in this component flagged Out.
    ComponentField componentField17= new ComponentField("wr_tstamp_overflow", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField17.setFlags(Field.Parameter);
    componentField17.setFlags(Field.Port);
    // Only wr_tstamp_overflow and rd_dout carry the Out flag in this component. Every other port
    // is added without it.
    componentField17.setFlags(ComponentField.Out);
    componentField17.initData(baseStd_logic_11641std_logic7,false);
    comp.add(componentField17);
  
    // Generate the rd_clk port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic8 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // The read-side ports start here and come after all write-side ports. The order fields are
    // added in is the order they appear in the component.
    ComponentField componentField18= new ComponentField("rd_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField18.setFlags(Field.Parameter);
    componentField18.setFlags(Field.Port);
    componentField18.initData(baseStd_logic_11641std_logic8,false);
    comp.add(componentField18);
  
    // Generate the rd_data_en port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic9 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // rd_data_en is a single std_logic with no Out flag.
    ComponentField componentField19= new ComponentField("rd_data_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField19.setFlags(Field.Parameter);
    componentField19.setFlags(Field.Port);
    componentField19.initData(baseStd_logic_11641std_logic9,false);
    comp.add(componentField19);
  
    // Generate the rd_tstamp_en port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic10 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // rd_tstamp_en follows the same single-bit pattern as rd_data_en.
    ComponentField componentField20= new ComponentField("rd_tstamp_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField20.setFlags(Field.Parameter);
    componentField20.setFlags(Field.Port);
    componentField20.initData(baseStd_logic_11641std_logic10,false);
    comp.add(componentField20);
  
    // Generate the rd_reset port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic11 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // rd_reset is declared separately from wr_reset.
    ComponentField componentField21= new ComponentField("rd_reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField21.setFlags(Field.Parameter);
    componentField21.setFlags(Field.Port);
    componentField21.initData(baseStd_logic_11641std_logic11,false);
    comp.add(componentField21);
  
    // Generate the rd_dout port declaration
    base_std_logic_1164$std_logic baseStd_logic_11641std_logic12 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // rd_dout is declared as a single std_logic, not a vector as wide as the c_data_width default.
    ComponentField componentField22= new ComponentField("rd_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
    componentField22.setFlags(Field.Parameter);
    componentField22.setFlags(Field.Port);
    // rd_dout is the second of the two ports flagged Out. Dropping this call would make it look
    // like the input ports.
    componentField22.setFlags(ComponentField.Out);
    componentField22.initData(baseStd_logic_11641std_logic12,false);
    comp.add(componentField22);
  
    // The definition is stored under the same text as id. A later put with this key replaces the
    // earlier component.
    componentDefsH.put("ila_cap_storage", comp);
  }

}
