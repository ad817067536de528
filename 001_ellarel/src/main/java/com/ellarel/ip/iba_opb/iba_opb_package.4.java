package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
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

/**
 * Holds the component declarations for the OPB error checker and encoder. Each declare method
 * builds one Component with its generics and ports and stores it in componentDefsH under the
 * component's own name.
 */
public class iba_opb_package extends HdlPackage {

	/**
	 * Shared by every declare method. The second put for a name replaces the first entry.
	 */
	private static Hashtable componentDefsH;

	/**
	 * Class lookups are cached here on first use by class$ and reused for every later port of the
	 * same type.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	/**
	 * Declares iba_opb_pv_error_check with three integer generics and the OPB, master and error
	 * ports. Fields are added in declaration order, generics first, then ports.
	 */
	private static final void declare__iba_opb_pv_error_check() {
		Component c = new Component("iba_opb_pv_error_check", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_error_check") );

		// default values of the generics
		int deviceFamily = 0;
		// Default for c_srl16_type when an instance does not override it.
		int srl16Type = 2;
		// Default master count. It sets c_num_masters and also the widths of mx_select, mx_grant
		// and mx_request below.
		int numMasters = 8;

		// Generics are flagged Parameter only, while ports below also carry Port. That flag pair
		// is what tells them apart.
		ComponentField p_c_family = new ComponentField("c_device_family", PrecompiledType.get(int.class));
		((BitFlagsUser) p_c_family).setFlags(Field.Parameter);
		// The second argument is true for the integer generics and false for every port.
		p_c_family.initData(deviceFamily, true);
		c.add(p_c_family);

		ComponentField p_c_srl_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		((BitFlagsUser) p_c_srl_type).setFlags(Field.Parameter);
		p_c_srl_type.initData(srl16Type, true);
		c.add(p_c_srl_type);

		ComponentField p_num_masters = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
		((BitFlagsUser) p_num_masters).setFlags(Field.Parameter);
		p_num_masters.initData(numMasters, true);
		c.add(p_num_masters);

		// Each port gets its own freshly built initial value, so no two fields share one object.
		base_std_logic_1164$std_logic opb_clkInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic opb_rstInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		// Both OPB buses are ascending 0 to 31, so element 0 is the leftmost bit, the opposite of
		// the descending errors vector declared below.
		base_std_logic_1164$std_logic_vector opb_abusInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
		base_std_logic_1164$std_logic_vector opb_dbusInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
		// Four byte-enable bits cover the four bytes of the 32-bit data bus.
		base_std_logic_1164$std_logic_vector opb_beInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, 3, true)).init().resetNdx();
		base_std_logic_1164$std_logic opb_rnwInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic opb_selectInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic opb_seqaddrInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic opb_timeoutInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic opb_toutsupInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic opb_xferackInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic opb_buslockInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic opb_retryInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic opb_errackInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		// The three master vectors are sized from numMasters at declaration time. With the default
		// of 8 each spans 0 to 7; changing the default changes their width here and nowhere else.
		base_std_logic_1164$std_logic_vector mx_selectInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, numMasters - 1, true)).init().resetNdx();
		base_std_logic_1164$std_logic_vector mx_grantInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, numMasters - 1, true)).init().resetNdx();
		base_std_logic_1164$std_logic_vector mx_requestInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, numMasters - 1, true)).init().resetNdx();
		// errors is descending 31 down to 0, matching errors_in on the encoder, so the checker's
		// output lines up bit for bit with the encoder's input.
		base_std_logic_1164$std_logic_vector errorsInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(31, 0, false)).init().resetNdx();

		// The ternary fills the cached Class field on first use, so later ports of the same type
		// skip the lookup.
		ComponentField p_opb_clk = new ComponentField("opb_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_clk).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_clk).setFlags(Field.Port);
		// Ports are initialised with false as the second argument, unlike the generics above.
		p_opb_clk.initData(opb_clkInit, false);
		c.add(p_opb_clk);

		ComponentField p_opb_rst = new ComponentField("opb_rst", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_rst).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_rst).setFlags(Field.Port);
		p_opb_rst.initData(opb_rstInit, false);
		c.add(p_opb_rst);

		ComponentField p_opb_abus = new ComponentField("opb_abus", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) p_opb_abus).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_abus).setFlags(Field.Port);
		p_opb_abus.initData(opb_abusInit, false);
		c.add(p_opb_abus);

		ComponentField p_opb_dbus = new ComponentField("opb_dbus", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) p_opb_dbus).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_dbus).setFlags(Field.Port);
		p_opb_dbus.initData(opb_dbusInit, false);
		c.add(p_opb_dbus);

		ComponentField p_opb_be = new ComponentField("opb_be", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) p_opb_be).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_be).setFlags(Field.Port);
		p_opb_be.initData(opb_beInit, false);
		c.add(p_opb_be);

		ComponentField p_opb_rnw = new ComponentField("opb_rnw", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_rnw).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_rnw).setFlags(Field.Port);
		p_opb_rnw.initData(opb_rnwInit, false);
		c.add(p_opb_rnw);

		ComponentField p_opb_select = new ComponentField("opb_select", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_select).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_select).setFlags(Field.Port);
		p_opb_select.initData(opb_selectInit, false);
		c.add(p_opb_select);

		ComponentField p_opb_seqaddr = new ComponentField("opb_seqaddr", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_seqaddr).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_seqaddr).setFlags(Field.Port);
		p_opb_seqaddr.initData(opb_seqaddrInit, false);
		c.add(p_opb_seqaddr);

		ComponentField p_opb_timeout = new ComponentField("opb_timeout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_timeout).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_timeout).setFlags(Field.Port);
		p_opb_timeout.initData(opb_timeoutInit, false);
		c.add(p_opb_timeout);

		ComponentField p_opb_toutsup = new ComponentField("opb_toutsup", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_toutsup).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_toutsup).setFlags(Field.Port);
		p_opb_toutsup.initData(opb_toutsupInit, false);
		c.add(p_opb_toutsup);

		ComponentField p_opb_xferack = new ComponentField("opb_xferack", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_xferack).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_xferack).setFlags(Field.Port);
		p_opb_xferack.initData(opb_xferackInit, false);
		c.add(p_opb_xferack);

		ComponentField p_opb_buslock = new ComponentField("opb_buslock", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_buslock).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_buslock).setFlags(Field.Port);
		p_opb_buslock.initData(opb_buslockInit, false);
		c.add(p_opb_buslock);

		ComponentField p_opb_retry = new ComponentField("opb_retry", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_retry).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_retry).setFlags(Field.Port);
		p_opb_retry.initData(opb_retryInit, false);
		c.add(p_opb_retry);

		ComponentField p_opb_errack = new ComponentField("opb_errack", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_errack).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_errack).setFlags(Field.Port);
		p_opb_errack.initData(opb_errackInit, false);
		c.add(p_opb_errack);

		ComponentField p_mx_select = new ComponentField("mx_select", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) p_mx_select).setFlags(Field.Parameter);
		((BitFlagsUser) p_mx_select).setFlags(Field.Port);
		p_mx_select.initData(mx_selectInit, false);
		c.add(p_mx_select);

		ComponentField p_mx_grant = new ComponentField("mx_grant", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) p_mx_grant).setFlags(Field.Parameter);
		((BitFlagsUser) p_mx_grant).setFlags(Field.Port);
		p_mx_grant.initData(mx_grantInit, false);
		c.add(p_mx_grant);

		ComponentField p_mx_request = new ComponentField("mx_request", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) p_mx_request).setFlags(Field.Parameter);
		((BitFlagsUser) p_mx_request).setFlags(Field.Port);
		p_mx_request.initData(mx_requestInit, false);
		c.add(p_mx_request);

		ComponentField p_errors = new ComponentField("errors", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) p_errors).setFlags(Field.Parameter);
		((BitFlagsUser) p_errors).setFlags(Field.Port);
		((BitFlagsUser) p_errors).setFlags(ComponentField.Out);
		p_errors.initData(errorsInit, false);
		c.add(p_errors);

		// The key must match the name passed to the Component constructor, or lookups by component
		// name will miss this entry.
		componentDefsH.put("iba_opb_pv_error_check", c);
	}

	/**
	 * Declares iba_opb_pv_error_encode. It takes the 32-bit error vector and drives a 6-bit
	 * error_bus. Unlike the checker, it has no generics.
	 */
	private static final void declare__iba_opb_pv_error_encode() {
		Component c = new Component("iba_opb_pv_error_encode", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_error_encode") );

		base_std_logic_1164$std_logic opb_clkInit = ((base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init());
		// Same width and direction as the checker's errors port, 31 down to 0.
		base_std_logic_1164$std_logic_vector errors_inInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(31, 0, false)).init().resetNdx();
		// error_bus is six bits wide, descending from 5 down to 0.
		base_std_logic_1164$std_logic_vector error_busInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();

		ComponentField p_opb_clk = new ComponentField("opb_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) p_opb_clk).setFlags(Field.Parameter);
		((BitFlagsUser) p_opb_clk).setFlags(Field.Port);
		p_opb_clk.initData(opb_clkInit, false);
		c.add(p_opb_clk);

		ComponentField p_errors_in = new ComponentField("errors_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) p_errors_in).setFlags(Field.Parameter);
		((BitFlagsUser) p_errors_in).setFlags(Field.Port);
		p_errors_in.initData(errors_inInit, false);
		c.add(p_errors_in);

		ComponentField p_error_bus = new ComponentField("error_bus", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) p_error_bus).setFlags(Field.Parameter);
		((BitFlagsUser) p_error_bus).setFlags(Field.Port);
		((BitFlagsUser) p_error_bus).setFlags(ComponentField.Out);
		p_error_bus.initData(error_busInit, false);
		c.add(p_error_bus);

		// Registered under the same name as the Component, as the checker is.
		componentDefsH.put("iba_opb_pv_error_encode", c);
	}

}
