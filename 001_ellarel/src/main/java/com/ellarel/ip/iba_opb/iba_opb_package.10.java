package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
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
   * Builds the iba_opb_trig_connect component descriptor and registers it in componentDefsH. First
   * come the four integer parameters, then every port with a default value shaped by those
   * parameters, then the output trig. Port vector ranges are sized from the local default_c_*
   * values, so changing a default here resizes each port that uses it.
   */
  private static final void declare__iba_opb_trig_connect(){
    Component iba_opb_trig_connect = new Component("iba_opb_trig_connect",getComponentClass("com.ellarel.ip.iba_opb.iba_opb_trig_connect"));
    {
      // These four defaults feed both the parameter fields and the port ranges below. With all of
      // them at 1, every per-master and per-slave vector has a single element, m_be has 4
      // elements, and trig has 584.
      int default_c_use_pv_module = 1;
      int default_c_trig_in_width = 1;
      int default_c_num_masters = 1;
      int default_c_num_slaves = 1;
      { //decl iba_opb_trig_connect c_use_pv_module :  integer := 1
        ComponentField c_use_pv_module = new ComponentField("c_use_pv_module", PrecompiledType.get(int.class));
        ((BitFlagsUser) c_use_pv_module).setFlags(Field.Parameter);
        // Parameters are initialised with true as the second argument, while every port below
        // passes false. The flag separates the two kinds of field, so it must follow the
        // declaration kind if a field is moved.
        c_use_pv_module.initData(default_c_use_pv_module,true);
        iba_opb_trig_connect.add(c_use_pv_module);
      } //decl
      { //decl iba_opb_trig_connect c_trig_in_width :  integer := 1
        ComponentField c_trig_in_width = new ComponentField("c_trig_in_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) c_trig_in_width).setFlags(Field.Parameter);
        c_trig_in_width.initData(default_c_trig_in_width,true);
        iba_opb_trig_connect.add(c_trig_in_width);
      } //decl
      { //decl iba_opb_trig_connect c_num_masters :  integer := 1
        ComponentField c_num_masters = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
        ((BitFlagsUser) c_num_masters).setFlags(Field.Parameter);
        c_num_masters.initData(default_c_num_masters,true);
        iba_opb_trig_connect.add(c_num_masters);
      } //decl
      { //decl iba_opb_trig_connect c_num_slaves :  integer := 1
        ComponentField c_num_slaves = new ComponentField("c_num_slaves", PrecompiledType.get(int.class));
        ((BitFlagsUser) c_num_slaves).setFlags(Field.Parameter);
        c_num_slaves.initData(default_c_num_slaves,true);
        iba_opb_trig_connect.add(c_num_slaves);
      } //decl
      // The port defaults are built before any port field, so each ComponentField can take an
      // already-initialised value.
      base_std_logic_1164$std_logic default_sys_rst =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic default_debug_sys_rst =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic default_wdt_rst =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic default_opb_clk =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic default_opb_rst =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      // m_be has four bits per master in ascending order (0 to 4*n-1). For example, 1 master gives
      // 0..3 and 2 masters give 0..7.
      base_std_logic_1164$std_logic_vector default_m_be =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,(((4*default_c_num_masters)-1)),true)).init().resetNdx();
      // This and the other per-master vectors below are ascending 0 to n-1, one bit per master.
      // The per-slave vectors follow the same pattern with c_num_slaves.
      base_std_logic_1164$std_logic_vector default_m_buslock =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_m_request =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_m_rnw =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_m_select =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_m_seqaddr =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_sl_errack =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_slaves-1)),true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_sl_retry =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_slaves-1)),true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_sl_toutsup =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_slaves-1)),true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_sl_xferack =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_slaves-1)),true)).init().resetNdx();
      // The OPB address and data buses are fixed at 32 bits (0 to 31) whatever the parameters are.
      // opb_be is fixed at 4 bits.
      base_std_logic_1164$std_logic_vector default_opb_abus =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_opb_be =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,3,true)).init().resetNdx();
      base_std_logic_1164$std_logic default_opb_buslock =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic_vector default_opb_rddbus =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_opb_wrdbus =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_opb_dbus =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
      base_std_logic_1164$std_logic default_opb_errack =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic_vector default_opb_mgrant =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_opb_pendreq =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164$std_logic default_opb_retry =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic default_opb_rnw =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic default_opb_select =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic default_opb_seqaddr =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic default_opb_timeout =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic default_opb_toutsup =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic default_opb_xferack =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic_vector default_pv_error =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(5,0,false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_trig_in =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(((default_c_trig_in_width-1)),0,false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector default_trig =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(((583+default_c_trig_in_width)-1),0,false)).init().resetNdx();
      { //decl iba_opb_trig_connect sys_rst :  std_logic
        // The type's Class object is looked up by name once and cached in the static field. Later
        // ports of the same type reuse the cached value through the != null test.
        ComponentField sys_rst = new ComponentField("sys_rst", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) sys_rst).setFlags(Field.Parameter);
        ((BitFlagsUser) sys_rst).setFlags(Field.Port);
        sys_rst.initData(default_sys_rst,false);
        iba_opb_trig_connect.add(sys_rst);
      } //decl
      { //decl iba_opb_trig_connect debug_sys_rst :  std_logic
        ComponentField debug_sys_rst = new ComponentField("debug_sys_rst", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) debug_sys_rst).setFlags(Field.Parameter);
        ((BitFlagsUser) debug_sys_rst).setFlags(Field.Port);
        debug_sys_rst.initData(default_debug_sys_rst,false);
        iba_opb_trig_connect.add(debug_sys_rst);
      } //decl
      { //decl iba_opb_trig_connect wdt_rst :  std_logic
        ComponentField wdt_rst = new ComponentField("wdt_rst", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) wdt_rst).setFlags(Field.Parameter);
        ((BitFlagsUser) wdt_rst).setFlags(Field.Port);
        wdt_rst.initData(default_wdt_rst,false);
        iba_opb_trig_connect.add(wdt_rst);
      } //decl
      { //decl iba_opb_trig_connect opb_clk :  std_logic
        ComponentField opb_clk = new ComponentField("opb_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_clk).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_clk).setFlags(Field.Port);
        opb_clk.initData(default_opb_clk,false);
        iba_opb_trig_connect.add(opb_clk);
      } //decl
      { //decl iba_opb_trig_connect opb_rst :  std_logic
        ComponentField opb_rst = new ComponentField("opb_rst", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_rst).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_rst).setFlags(Field.Port);
        opb_rst.initData(default_opb_rst,false);
        iba_opb_trig_connect.add(opb_rst);
      } //decl
      { //decl iba_opb_trig_connect m_be :  std_logic_vector(0 to ((4*c_num_masters)-1))
        // The range expression in the decl comment is kept in terms of c_num_masters. The actual
        // default value above was sized with default_c_num_masters.
        ComponentField m_be = new ComponentField("m_be", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) m_be).setFlags(Field.Parameter);
        ((BitFlagsUser) m_be).setFlags(Field.Port);
        m_be.initData(default_m_be,false);
        iba_opb_trig_connect.add(m_be);
      } //decl
      { //decl iba_opb_trig_connect m_buslock :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField m_buslock = new ComponentField("m_buslock", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) m_buslock).setFlags(Field.Parameter);
        ((BitFlagsUser) m_buslock).setFlags(Field.Port);
        m_buslock.initData(default_m_buslock,false);
        iba_opb_trig_connect.add(m_buslock);
      } //decl
      { //decl iba_opb_trig_connect m_request :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField m_request = new ComponentField("m_request", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) m_request).setFlags(Field.Parameter);
        ((BitFlagsUser) m_request).setFlags(Field.Port);
        m_request.initData(default_m_request,false);
        iba_opb_trig_connect.add(m_request);
      } //decl
      { //decl iba_opb_trig_connect m_rnw :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField m_rnw = new ComponentField("m_rnw", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) m_rnw).setFlags(Field.Parameter);
        ((BitFlagsUser) m_rnw).setFlags(Field.Port);
        m_rnw.initData(default_m_rnw,false);
        iba_opb_trig_connect.add(m_rnw);
      } //decl
      { //decl iba_opb_trig_connect m_select :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField m_select = new ComponentField("m_select", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) m_select).setFlags(Field.Parameter);
        ((BitFlagsUser) m_select).setFlags(Field.Port);
        m_select.initData(default_m_select,false);
        iba_opb_trig_connect.add(m_select);
      } //decl
      { //decl iba_opb_trig_connect m_seqaddr :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField m_seqaddr = new ComponentField("m_seqaddr", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) m_seqaddr).setFlags(Field.Parameter);
        ((BitFlagsUser) m_seqaddr).setFlags(Field.Port);
        m_seqaddr.initData(default_m_seqaddr,false);
        iba_opb_trig_connect.add(m_seqaddr);
      } //decl
      { //decl iba_opb_trig_connect sl_errack :  std_logic_vector(0 to (c_num_slaves-1))
        ComponentField sl_errack = new ComponentField("sl_errack", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) sl_errack).setFlags(Field.Parameter);
        ((BitFlagsUser) sl_errack).setFlags(Field.Port);
        sl_errack.initData(default_sl_errack,false);
        iba_opb_trig_connect.add(sl_errack);
      } //decl
      { //decl iba_opb_trig_connect sl_retry :  std_logic_vector(0 to (c_num_slaves-1))
        ComponentField sl_retry = new ComponentField("sl_retry", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) sl_retry).setFlags(Field.Parameter);
        ((BitFlagsUser) sl_retry).setFlags(Field.Port);
        sl_retry.initData(default_sl_retry,false);
        iba_opb_trig_connect.add(sl_retry);
      } //decl
      { //decl iba_opb_trig_connect sl_toutsup :  std_logic_vector(0 to (c_num_slaves-1))
        ComponentField sl_toutsup = new ComponentField("sl_toutsup", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) sl_toutsup).setFlags(Field.Parameter);
        ((BitFlagsUser) sl_toutsup).setFlags(Field.Port);
        sl_toutsup.initData(default_sl_toutsup,false);
        iba_opb_trig_connect.add(sl_toutsup);
      } //decl
      { //decl iba_opb_trig_connect sl_xferack :  std_logic_vector(0 to (c_num_slaves-1))
        ComponentField sl_xferack = new ComponentField("sl_xferack", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) sl_xferack).setFlags(Field.Parameter);
        ((BitFlagsUser) sl_xferack).setFlags(Field.Port);
        sl_xferack.initData(default_sl_xferack,false);
        iba_opb_trig_connect.add(sl_xferack);
      } //decl
      { //decl iba_opb_trig_connect opb_abus :  std_logic_vector(0 to 31)
        ComponentField opb_abus = new ComponentField("opb_abus", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) opb_abus).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_abus).setFlags(Field.Port);
        opb_abus.initData(default_opb_abus,false);
        iba_opb_trig_connect.add(opb_abus);
      } //decl
      { //decl iba_opb_trig_connect opb_be :  std_logic_vector(0 to 3)
        ComponentField opb_be = new ComponentField("opb_be", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) opb_be).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_be).setFlags(Field.Port);
        opb_be.initData(default_opb_be,false);
        iba_opb_trig_connect.add(opb_be);
      } //decl
      { //decl iba_opb_trig_connect opb_buslock :  std_logic
        ComponentField opb_buslock = new ComponentField("opb_buslock", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_buslock).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_buslock).setFlags(Field.Port);
        opb_buslock.initData(default_opb_buslock,false);
        iba_opb_trig_connect.add(opb_buslock);
      } //decl
      { //decl iba_opb_trig_connect opb_rddbus :  std_logic_vector(0 to 31)
        ComponentField opb_rddbus = new ComponentField("opb_rddbus", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) opb_rddbus).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_rddbus).setFlags(Field.Port);
        opb_rddbus.initData(default_opb_rddbus,false);
        iba_opb_trig_connect.add(opb_rddbus);
      } //decl
      { //decl iba_opb_trig_connect opb_wrdbus :  std_logic_vector(0 to 31)
        ComponentField opb_wrdbus = new ComponentField("opb_wrdbus", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) opb_wrdbus).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_wrdbus).setFlags(Field.Port);
        opb_wrdbus.initData(default_opb_wrdbus,false);
        iba_opb_trig_connect.add(opb_wrdbus);
      } //decl
      { //decl iba_opb_trig_connect opb_dbus :  std_logic_vector(0 to 31)
        ComponentField opb_dbus = new ComponentField("opb_dbus", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) opb_dbus).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_dbus).setFlags(Field.Port);
        opb_dbus.initData(default_opb_dbus,false);
        iba_opb_trig_connect.add(opb_dbus);
      } //decl
      { //decl iba_opb_trig_connect opb_errack :  std_logic
        ComponentField opb_errack = new ComponentField("opb_errack", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_errack).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_errack).setFlags(Field.Port);
        opb_errack.initData(default_opb_errack,false);
        iba_opb_trig_connect.add(opb_errack);
      } //decl
      { //decl iba_opb_trig_connect opb_mgrant :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField opb_mgrant = new ComponentField("opb_mgrant", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) opb_mgrant).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_mgrant).setFlags(Field.Port);
        opb_mgrant.initData(default_opb_mgrant,false);
        iba_opb_trig_connect.add(opb_mgrant);
      } //decl
      { //decl iba_opb_trig_connect opb_pendreq :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField opb_pendreq = new ComponentField("opb_pendreq", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) opb_pendreq).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_pendreq).setFlags(Field.Port);
        opb_pendreq.initData(default_opb_pendreq,false);
        iba_opb_trig_connect.add(opb_pendreq);
      } //decl
      { //decl iba_opb_trig_connect opb_retry :  std_logic
        ComponentField opb_retry = new ComponentField("opb_retry", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_retry).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_retry).setFlags(Field.Port);
        opb_retry.initData(default_opb_retry,false);
        iba_opb_trig_connect.add(opb_retry);
      } //decl
      { //decl iba_opb_trig_connect opb_rnw :  std_logic
        ComponentField opb_rnw = new ComponentField("opb_rnw", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_rnw).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_rnw).setFlags(Field.Port);
        opb_rnw.initData(default_opb_rnw,false);
        iba_opb_trig_connect.add(opb_rnw);
      } //decl
      { //decl iba_opb_trig_connect opb_select :  std_logic
        ComponentField opb_select = new ComponentField("opb_select", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_select).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_select).setFlags(Field.Port);
        opb_select.initData(default_opb_select,false);
        iba_opb_trig_connect.add(opb_select);
      } //decl
      { //decl iba_opb_trig_connect opb_seqaddr :  std_logic
        ComponentField opb_seqaddr = new ComponentField("opb_seqaddr", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_seqaddr).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_seqaddr).setFlags(Field.Port);
        opb_seqaddr.initData(default_opb_seqaddr,false);
        iba_opb_trig_connect.add(opb_seqaddr);
      } //decl
      { //decl iba_opb_trig_connect opb_timeout :  std_logic
        ComponentField opb_timeout = new ComponentField("opb_timeout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_timeout).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_timeout).setFlags(Field.Port);
        opb_timeout.initData(default_opb_timeout,false);
        iba_opb_trig_connect.add(opb_timeout);
      } //decl
      { //decl iba_opb_trig_connect opb_toutsup :  std_logic
        ComponentField opb_toutsup = new ComponentField("opb_toutsup", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_toutsup).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_toutsup).setFlags(Field.Port);
        opb_toutsup.initData(default_opb_toutsup,false);
        iba_opb_trig_connect.add(opb_toutsup);
      } //decl
      { //decl iba_opb_trig_connect opb_xferack :  std_logic
        ComponentField opb_xferack = new ComponentField("opb_xferack", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) opb_xferack).setFlags(Field.Parameter);
        ((BitFlagsUser) opb_xferack).setFlags(Field.Port);
        opb_xferack.initData(default_opb_xferack,false);
        iba_opb_trig_connect.add(opb_xferack);
      } //decl
      { //decl iba_opb_trig_connect pv_error :  std_logic_vector(5 downto 0)
        ComponentField pv_error = new ComponentField("pv_error", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) pv_error).setFlags(Field.Parameter);
        ((BitFlagsUser) pv_error).setFlags(Field.Port);
        pv_error.initData(default_pv_error,false);
        iba_opb_trig_connect.add(pv_error);
      } //decl
      { //decl iba_opb_trig_connect trig_in :  std_logic_vector((c_trig_in_width-1) downto 0)
        ComponentField trig_in = new ComponentField("trig_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) trig_in).setFlags(Field.Parameter);
        ((BitFlagsUser) trig_in).setFlags(Field.Port);
        trig_in.initData(default_trig_in,false);
        iba_opb_trig_connect.add(trig_in);
      } //decl
      { //decl iba_opb_trig_connect trig :  out std_logic_vector(((583+c_trig_in_width)-1) downto 0)
        ComponentField trig = new ComponentField("trig", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) trig).setFlags(Field.Parameter);
        ((BitFlagsUser) trig).setFlags(Field.Port);
        ((BitFlagsUser) trig).setFlags(ComponentField.Out);
        trig.initData(default_trig,false);
        iba_opb_trig_connect.add(trig);
      } //decl
      // The descriptor is keyed by its component name. A second put under the same name would
      // replace the earlier entry in the Hashtable.
      componentDefsH.put("iba_opb_trig_connect",iba_opb_trig_connect);
    }
  }
  // Highest bit index of the given slot within the trig vector.
  public static int getmaxoffset(int offsetid, int c_num_slaves) {
    // Stays 0 when offsetid matches no branch, so an unknown id looks the same as the top of slot
    // 0's neighbour range at bit 0.
    int offset = 0;
    if(offsetid == 0) {
    // Slot 0 spans 0..16, which is 17 bits.
    offset = 16;
    }
    else if(offsetid == 1) {
    // Slots 1 to 4 each end 32 bits after the end of the slot before. For example, slot 1 spans
    // 17..48.
    offset = 48;
    }
    else if(offsetid == 2) {
    offset = 80;
    }
    else if(offsetid == 3) {
    offset = 112;
    }
    else if(offsetid == 4) {
    offset = 144;
    }
    else if(Services.to_boolean(offsetid >= 5) && Services.to_boolean(offsetid < 21)) {
    // Each of these 16 slots is 11 bits wide. For example, slot 5 spans 145..155 and slot 20 spans
    // 310..320. The upper bound 21 is exclusive, so slot 21 belongs to the next band.
    offset = 155 + (offsetid - 5) * 11;
    }
    else if(Services.to_boolean(offsetid >= 21) && Services.to_boolean(offsetid < 85)) {
    // Each of these 64 slots is 4 bits wide. For example, slot 21 spans 321..324 and slot 84 spans
    // 573..576, which leaves bit 577 free for slot 85.
    offset = 324 + (offsetid - 21) * 4;
    }
    else if(offsetid == 85) {
    // Slot 85 spans 577..582. That is 6 bits, the same width as the pv_error port (5 downto 0).
    offset = 582;
    }
    else if(offsetid == 86) {
    // Slot 86 is the only slot whose size depends on a parameter: one bit per slave starting at
    // 583. With c_num_slaves = 1 it is just bit 583. With c_num_slaves = 4 it spans 583..586. The
    // 583 base matches the fixed part of the trig width in declare__iba_opb_trig_connect.
    offset = 583 + (c_num_slaves - 1);
    }
    return offset;
  }
  // Lowest bit index of the given slot within the trig vector.
  public static int getminoffset(int offsetid) {
    int offset = 0;
    if(offsetid == 0) {
    offset = 0;
    }
    else if(offsetid == 1) {
    // Each start is one past the previous slot's end in getmaxoffset: 16 + 1 = 17, 48 + 1 = 49,
    // and so on.
    offset = 17;
    }
    else if(offsetid == 2) {
    offset = 49;
    }
    else if(offsetid == 3) {
    offset = 81;
    }
    else if(offsetid == 4) {
    offset = 113;
    }
    else if(Services.to_boolean(offsetid >= 5) && Services.to_boolean(offsetid < 21)) {
    // 145 is one past slot 4's end at 144. The stride of 11 must equal the band width in
    // getmaxoffset (155 - 145 + 1 = 11).
    offset = 145 + (offsetid - 5) * 11;
    }
    else if(Services.to_boolean(offsetid >= 21) && Services.to_boolean(offsetid < 85)) {
    // 321 is one past slot 20's end at 320. The stride of 4 must equal the band width in
    // getmaxoffset (324 - 321 + 1 = 4).
    offset = 321 + (offsetid - 21) * 4;
    }
    else if(offsetid == 85) {
    // 577 is one past slot 84's end at 576.
    offset = 577;
    }
    else if(offsetid == 86) {
    // 583 is one past slot 85's end at 582.
    offset = 583;
    }
    return offset;
  }

}
