package com.ellarel.ip.atc2;

public class prim_atc2_pkg extends com.ellarel.xcc.rt.std.HdlPackage {
  private static java.util.Hashtable componentDefsH;
  /**
   * Builds the symbol-table definition of prim_atc2_cmp1 (parameter c_device_family, output o,
   * inputs d0 and d1) and registers it in componentDefsH. componentDefsH must already exist before
   * this runs, since the method ends by putting into it.
   */
  private static final void declare__prim_atc2_cmp1() {
    // The string passed to getComponentClass has to name the implementing class in this package
    // exactly; it is kept in step with the component name.
    com.ellarel.xcc.rt.symtable.Component _myinstance =
      new com.ellarel.xcc.rt.symtable.Component("prim_atc2_cmp1",
                                               com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_cmp1"));
    // Every component in this package declares c_device_family with the same default of 2, so
    // changing the default here alone makes this component differ from its siblings.
    int _fieldvalueas_c_device_family = 2;
    com.ellarel.xcc.rt.symtable.ComponentField _fc_device_family = 
      new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
                                                    com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
    _fc_device_family.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    // initData gets true for this int parameter and false for every port below; keep that split
    // when adding fields.
    _fc_device_family.initData(_fieldvalueas_c_device_family,true);
    _myinstance.add(_fc_device_family);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _fieldvalueas_o = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fo = 
      new com.ellarel.xcc.rt.symtable.ComponentField("o", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));
    // Ports carry both the Parameter and Port flags. Only fields that also carry
    // ComponentField.Out are outputs; d0 and d1 below omit it and so are inputs.
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fo.initData(_fieldvalueas_o,false);
    _myinstance.add(_fo);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _fieldvalueas_d0 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fd0 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d0", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd0.initData(_fieldvalueas_d0,false);
    _myinstance.add(_fd0);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _fieldvalueas_d1 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fd1 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d1", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd1.initData(_fieldvalueas_d1,false);
    _myinstance.add(_fd1);
    // The key matches the name given to the Component constructor; if they drift apart, lookups by
    // name would miss this entry. Hashtable.put replaces any earlier entry under the same key, so
    // a second registration under this name overwrites the first.
    componentDefsH.put("prim_atc2_cmp1", _myinstance);
  }
  /**
   * Same shape as prim_atc2_cmp1, but d0 and d1 are std_logic_vector rather than single std_logic
   * bits.
   */
  private static final void declare__prim_atc2_cmp2() {
    com.ellarel.xcc.rt.symtable.Component _myinstance =
      new com.ellarel.xcc.rt.symtable.Component("prim_atc2_cmp2",
                                               com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_cmp2"));
    int _fieldvalueas_c_device_family = 2;
    com.ellarel.xcc.rt.symtable.ComponentField _fc_device_family = 
      new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
                                                    com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
    _fc_device_family.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fc_device_family.initData(_fieldvalueas_c_device_family,true);
    _myinstance.add(_fc_device_family);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _fieldvalueas_o = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fo = 
      new com.ellarel.xcc.rt.symtable.ComponentField("o", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fo.initData(_fieldvalueas_o,false);
    _myinstance.add(_fo);
    // The vector is given its range before init() and resetNdx() are chained on. d0 and d1 must
    // use the same Range(0,1,true) bounds so both inputs have matching widths.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _fieldvalueas_d0 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,1,true)).init().resetNdx();
    com.ellarel.xcc.rt.symtable.ComponentField _fd0 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d0", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class));
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd0.initData(_fieldvalueas_d0,false);
    _myinstance.add(_fd0);
    // Must use the same bounds as d0 just above.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _fieldvalueas_d1 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,1,true)).init().resetNdx();
    com.ellarel.xcc.rt.symtable.ComponentField _fd1 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d1", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class));
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd1.initData(_fieldvalueas_d1,false);
    _myinstance.add(_fd1);
    componentDefsH.put("prim_atc2_cmp2", _myinstance);
  }
  /**
   * Same as prim_atc2_cmp2 except the inputs use Range(0,4,true); the 5 in the name and the upper
   * bound of 4 go together.
   */
  private static final void declare__prim_atc2_cmp5() {
    com.ellarel.xcc.rt.symtable.Component _myinstance =
      new com.ellarel.xcc.rt.symtable.Component("prim_atc2_cmp5",
                                               com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_cmp5"));
    int _fieldvalueas_c_device_family = 2;
    com.ellarel.xcc.rt.symtable.ComponentField _fc_device_family = 
      new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
                                                    com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
    _fc_device_family.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fc_device_family.initData(_fieldvalueas_c_device_family,true);
    _myinstance.add(_fc_device_family);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _fieldvalueas_o = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fo = 
      new com.ellarel.xcc.rt.symtable.ComponentField("o", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fo.initData(_fieldvalueas_o,false);
    _myinstance.add(_fo);
    // Range(0,4,true) here must stay identical for d0 and d1 so the two inputs keep the same
    // shape.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _fieldvalueas_d0 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,4,true)).init().resetNdx();
    com.ellarel.xcc.rt.symtable.ComponentField _fd0 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d0", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class));
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd0.initData(_fieldvalueas_d0,false);
    _myinstance.add(_fd0);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _fieldvalueas_d1 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,4,true)).init().resetNdx();
    com.ellarel.xcc.rt.symtable.ComponentField _fd1 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d1", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class));
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd1.initData(_fieldvalueas_d1,false);
    _myinstance.add(_fd1);
    componentDefsH.put("prim_atc2_cmp5", _myinstance);
  }
  /**
   * Declares prim_atc2_dcm1x: three outputs (clk, clk_180, clk_lock) followed by two inputs
   * (clk_in, rstdcm). Fields are added in this order, outputs first.
   */
  private static final void declare__prim_atc2_dcm1x() {
    com.ellarel.xcc.rt.symtable.Component _myinstance =
      new com.ellarel.xcc.rt.symtable.Component("prim_atc2_dcm1x",
                                               com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dcm1x"));
    int _fieldvalueas_c_device_family = 2;
    com.ellarel.xcc.rt.symtable.ComponentField _fc_device_family = 
      new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
                                                    com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
    _fc_device_family.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fc_device_family.initData(_fieldvalueas_c_device_family,true);
    _myinstance.add(_fc_device_family);
    // The clk output is declared with the same flag set as o in the comparator components.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _fieldvalueas_clk = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fclk = 
      new com.ellarel.xcc.rt.symtable.ComponentField("clk", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));
    _fclk.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fclk.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fclk.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fclk.initData(_fieldvalueas_clk,false);
    _myinstance.add(_fclk);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _fieldvalueas_clk_180 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fclk_180 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("clk_180", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));
    _fclk_180.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fclk_180.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fclk_180.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fclk_180.initData(_fieldvalueas_clk_180,false);
    _myinstance.add(_fclk_180);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _fieldvalueas_clk_lock = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fclk_lock = 
      new com.ellarel.xcc.rt.symtable.ComponentField("clk_lock", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));
    _fclk_lock.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fclk_lock.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fclk_lock.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fclk_lock.initData(_fieldvalueas_clk_lock,false);
    _myinstance.add(_fclk_lock);
    // clk_in and rstdcm carry no Out flag, so they are the inputs of this component.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _fieldvalueas_clk_in = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fclk_in = 
      new com.ellarel.xcc.rt.symtable.ComponentField("clk_in", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));
    _fclk_in.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fclk_in.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fclk_in.initData(_fieldvalueas_clk_in,false);
    _myinstance.add(_fclk_in);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _fieldvalueas_rstdcm = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _frstdcm = 
      new com.ellarel.xcc.rt.symtable.ComponentField("rstdcm", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));
    _frstdcm.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _frstdcm.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _frstdcm.initData(_fieldvalueas_rstdcm,false);
    _myinstance.add(_frstdcm);
    // The key must equal the component name, as with the other entries in this table.
    componentDefsH.put("prim_atc2_dcm1x", _myinstance);
  }
}
