/*
 * Defines a flat layout of bit indices in which the plb control, address, read-data and write-data
 * groups, sixteen master slices, sixteen slave slices and the trigger inputs sit end to end. Each
 * group has a selector number and min/max offsets, and getminoffset/getmaxoffset turn a selector
 * into that slice's lowest and highest index. On the first call to componentDefsH it also builds a
 * name-to-Component table holding one description, "iba_plb_trig_connect": three integer
 * parameters and its ports, with default values sized from parameter defaults of 1. That
 * component's "trig" port spans 0 up to the top index that getmaxoffset returns for sel_trig_in.
 * All layout values are compile-time constants; the only mutable state is the lazily created
 * table.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.util.Hashtable;

/**
 * Extends HdlPackage, whose static getComponentClass is used during registration to resolve the
 * component's class from a name string.
 */
public class iba_plb_package extends HdlPackage {

	/*
	 * Selector bus definitions.
	 */

	public static final int sel_plb_ctrl	= 0;
	public static final int sel_plb_abus	= 1;
	public static final int sel_plb_rddbus	= 2;
	public static final int sel_plb_wrdbus	= 3;
	public static final int sel_plb_master0	= 4;
	/**
	 * Masters take selectors 4 through 19, so slaves start at 4 + 16 = 20. Reading
	 * max_num_masters, which is declared further down, through the class name compiles and yields
	 * 16 because it is a constant variable and so part of a compile-time constant expression. If a
	 * width or count stopped being a constant, this forward read during class initialisation would
	 * see 0.
	 */
	public static final int sel_plb_slave0	= (sel_plb_master0 + iba_plb_package.max_num_masters);
	/**
	 * Slaves take 20 through 35, leaving 36 as the single trigger-input selector; selectors below
	 * 0 or above 36 match no branch in the lookup functions.
	 */
	public static final int sel_trig_in	= (sel_plb_slave0 + iba_plb_package.max_num_slaves);

	/*
	 * Signal offset definitions.
	 * The master0/slave0 bounds cover the first instance only; further
	 * instances follow at a stride of their width.
	 */

	public static final int min_plb_ctrl	= 0;
	/**
	 * Control bits occupy 0..25. Each later group starts one past the previous group's max, giving
	 * abus 26..57, rddbus 58..121 and wrdbus 122..185.
	 */
	public static final int max_plb_ctrl	= min_plb_ctrl + iba_plb_package.width_plb_ctrl - 1;
	public static final int min_plb_abus	= max_plb_ctrl + 1;
	public static final int max_plb_abus	= min_plb_abus + iba_plb_package.width_plb_abus - 1;
	public static final int min_plb_rddbus	= max_plb_abus + 1;
	public static final int max_plb_rddbus	= min_plb_rddbus + iba_plb_package.width_plb_dbus - 1;
	public static final int min_plb_wrdbus	= max_plb_rddbus + 1;
	public static final int max_plb_wrdbus	= min_plb_wrdbus + iba_plb_package.width_plb_dbus - 1;
	/**
	 * The first master slice is 186..217; slice k is that range shifted up by 32k.
	 */
	public static final int min_plb_master0	= max_plb_wrdbus + 1;
	public static final int max_plb_master0	= min_plb_master0 + iba_plb_package.width_plb_master - 1;
	/**
	 * Slaves begin after all sixteen master slices: 186 + 16*32 = 698. The last master slice ends
	 * at 697, so the ranges touch with no gap or overlap.
	 */
	public static final int min_plb_slave0	= min_plb_master0 + iba_plb_package.max_num_masters*iba_plb_package.width_plb_master;
	public static final int max_plb_slave0	= min_plb_slave0 + iba_plb_package.width_plb_slave - 1;
	/**
	 * Slave slices are 12 wide: 698 + 16*12 = 890. That is the first trigger index and also the
	 * number of bus bits below it.
	 */
	public static final int min_trig_in	= min_plb_slave0 + iba_plb_package.max_num_slaves*iba_plb_package.width_plb_slave;
	/**
	 * Changing either count shifts every later selector and offset, because sel_plb_slave0,
	 * sel_trig_in, min_plb_slave0 and min_trig_in are all derived from them.
	 */
	public static final int max_num_masters	= 16;
	public static final int max_num_slaves	= 16;
	public static final int width_plb_abus	= 32;
	/**
	 * Both data buses use this width, which is why rddbus and wrdbus each span 64 indices.
	 */
	public static final int width_plb_dbus	= 64;
	public static final int width_plb_ctrl	= 26;
	/**
	 * A master slice is 32 wide and a slave slice 12. These are the strides used for slices after
	 * the first in both lookup functions.
	 */
	public static final int width_plb_master	= 32;
	public static final int width_plb_slave	= 12;

	/**
	 * Starts null and is filled by componentDefsH(). declare__iba_plb_trig_connect writes into it
	 * directly, so the table must exist before that method runs.
	 */
	static private Hashtable componentDefsH;
	/**
	 * The first call creates the table and registers the single component. Every later call
	 * returns the same table without declaring again.
	 */
	public static Hashtable componentDefsH() {
		if (componentDefsH == null) {
			componentDefsH = new Hashtable();
			// Called only after the assignment above, because the declarer puts into
			// componentDefsH; running it first would dereference a null table.
			declare__iba_plb_trig_connect();
		}
		return componentDefsH;
	}

	/**
	 * Builds the Component for iba_plb_trig_connect and stores it under that name in the shared
	 * table. It declares three int parameters and then the ports, giving each field a freshly
	 * built default value object sized from the parameter defaults.
	 */
	private static final void declare__iba_plb_trig_connect() {
		// The implementation class is looked up from a fully qualified name string, so moving or
		// renaming that class must be matched in this literal.
		Component cmp = new Component("iba_plb_trig_connect",
		HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.iba_plb_trig_connect"));

		// Constants and dependent constant declarations
		int c_trig_in_width = 1;
		// These defaults size every default port vector below. With one master and one slave, the
		// per-instance vectors come out 1, 2, 4 or 8 elements long.
		int c_num_masters = 1;
		int c_num_slaves = 1;

		// Constant and port fields
		ComponentField field;

		// Cached objects

		base_std_logic_1164.std_logic _plb_rst_init = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
		// Each single-bit default is a new object passed through init(), so no two ports share an
		// instance.
		base_std_logic_1164.std_logic _plb_abort_init = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
		// Vectors are cast to Array to reach setRange, then init() and resetNdx() are chained and
		// the result is cast back. plb_be gets indices 0..7, eight elements.
		base_std_logic_1164.std_logic_vector _plb_be_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 7, true)).init().resetNdx();
		base_std_logic_1164.std_logic _plb_buslock_init = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic_vector _plb_masterid_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 3, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _plb_msize_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic _plb_pavalid_init = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic _plb_savalid_init = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic _plb_rdprim_init = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic _plb_rnw_init = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic_vector _plb_size_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 3, true)).init().resetNdx();
		base_std_logic_1164.std_logic _plb_wrprim_init = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
		// Address and data defaults use fixed bounds that match the layout widths: 0..31 for the
		// address bus and 0..63 for each data bus.
		base_std_logic_1164.std_logic_vector _plb_abus_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 31, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _plb_wrdbus_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 63, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _plb_rddbus_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 63, true)).init().resetNdx();
		// Per-master vectors scale with c_num_masters: one element per master here (0..0), while
		// mrdwdaddr below uses four per master (0..3) and mssize two (0..1).
		base_std_logic_1164.std_logic_vector _plb_maddrack_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _plb_mbusy_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _plb_merr_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _plb_mrddack_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _plb_mrdwdaddr_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 4*c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _plb_mrearbitrate_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _plb_mssize_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 2*c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _plb_mwrdack_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _m_abort_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
		// m_be takes eight elements per master, 0..7 for one master, which matches plb_be. m_msize
		// and m_priority take two per master and m_size four.
		base_std_logic_1164.std_logic_vector _m_be_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 8*c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _m_buslock_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _m_msize_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 2*c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _m_priority_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 2*c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _m_request_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _m_rnw_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _m_size_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 4*c_num_masters - 1, true)).init().resetNdx();
		// Slave vectors follow the same scheme with c_num_slaves: four elements per slave for
		// rdwdaddr, two for ssize and one for the rest.
		base_std_logic_1164.std_logic_vector _sl_addrack_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_slaves - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _sl_rddack_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_slaves - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _sl_rdwdaddr_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 4*c_num_slaves - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _sl_rearbitrate_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_slaves - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _sl_ssize_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 2*c_num_slaves - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _sl_wait_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_slaves - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _sl_wrcomp_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_slaves - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector _sl_wrdack_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_slaves - 1, true)).init().resetNdx();
		// Unlike the other vectors, the trigger vectors pass the high bound first together with
		// false. With width 1, trig_in spans 0..0.
		base_std_logic_1164.std_logic_vector _trig_in_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_trig_in_width - 1, 0, false)).init().resetNdx();
		// trig spans min_trig_in + c_trig_in_width - 1 = 890 down to 0, which is 891 elements
		// covering the whole bus layout plus the trigger inputs. Its top index equals
		// getmaxoffset(sel_trig_in, c_trig_in_width).
		base_std_logic_1164.std_logic_vector _trig_init = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(min_trig_in + c_trig_in_width - 1, 0, false)).init().resetNdx();

		// Declarations for constant/ports
		field = new ComponentField("c_trig_in_width", PrecompiledType.get(int.class));
		// Parameters get only the Parameter flag.
		field.setFlags(Field.Parameter);
		// Parameters pass true as initData's second argument, while every port below passes false.
		field.initData(c_trig_in_width, true);
		cmp.add(field);
		field = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
		field.setFlags(Field.Parameter);
		field.initData(c_num_masters, true);
		cmp.add(field);
		field = new ComponentField("c_num_slaves", PrecompiledType.get(int.class));
		field.setFlags(Field.Parameter);
		field.initData(c_num_slaves, true);
		cmp.add(field);

		// Each port receives the Parameter and Port flags through two separate setFlags calls. It
		// is initialised with the object built above for it, so fields do not share default
		// values.
		field = new ComponentField("plb_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_rst_init, false);
		cmp.add(field);
		field = new ComponentField("plb_abort", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_abort_init, false);
		cmp.add(field);
		field = new ComponentField("plb_be", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_be_init, false);
		cmp.add(field);
		field = new ComponentField("plb_buslock", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_buslock_init, false);
		cmp.add(field);
		field = new ComponentField("plb_masterid", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_masterid_init, false);
		cmp.add(field);
		field = new ComponentField("plb_msize", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_msize_init, false);
		cmp.add(field);
		field = new ComponentField("plb_pavalid", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_pavalid_init, false);
		cmp.add(field);
		field = new ComponentField("plb_savalid", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_savalid_init, false);
		cmp.add(field);
		field = new ComponentField("plb_rdprim", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_rdprim_init, false);
		cmp.add(field);
		field = new ComponentField("plb_rnw", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_rnw_init, false);
		cmp.add(field);
		field = new ComponentField("plb_size", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_size_init, false);
		cmp.add(field);
		field = new ComponentField("plb_wrprim", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_wrprim_init, false);
		cmp.add(field);
		field = new ComponentField("plb_abus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_abus_init, false);
		cmp.add(field);
		field = new ComponentField("plb_wrdbus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_wrdbus_init, false);
		cmp.add(field);
		// The port named sl_rddbus is given the 64-element vector held in _plb_rddbus_init.
		field = new ComponentField("sl_rddbus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_rddbus_init, false);
		cmp.add(field);
		field = new ComponentField("plb_maddrack", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_maddrack_init, false);
		cmp.add(field);
		field = new ComponentField("plb_mbusy", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_mbusy_init, false);
		cmp.add(field);
		field = new ComponentField("plb_merr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_merr_init, false);
		cmp.add(field);
		field = new ComponentField("plb_mrddack", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_mrddack_init, false);
		cmp.add(field);
		field = new ComponentField("plb_mrdwdaddr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_mrdwdaddr_init, false);
		cmp.add(field);
		field = new ComponentField("plb_mrearbitrate", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_mrearbitrate_init, false);
		cmp.add(field);
		field = new ComponentField("plb_mssize", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_mssize_init, false);
		cmp.add(field);
		field = new ComponentField("plb_mwrdack", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_plb_mwrdack_init, false);
		cmp.add(field);
		field = new ComponentField("m_abort", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_m_abort_init, false);
		cmp.add(field);
		field = new ComponentField("m_be", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_m_be_init, false);
		cmp.add(field);
		field = new ComponentField("m_buslock", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_m_buslock_init, false);
		cmp.add(field);
		field = new ComponentField("m_msize", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_m_msize_init, false);
		cmp.add(field);
		field = new ComponentField("m_priority", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_m_priority_init, false);
		cmp.add(field);
		field = new ComponentField("m_request", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_m_request_init, false);
		cmp.add(field);
		field = new ComponentField("m_rnw", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_m_rnw_init, false);
		cmp.add(field);
		field = new ComponentField("m_size", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_m_size_init, false);
		cmp.add(field);
		field = new ComponentField("sl_addrack", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_sl_addrack_init, false);
		cmp.add(field);
		field = new ComponentField("sl_rddack", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_sl_rddack_init, false);
		cmp.add(field);
		field = new ComponentField("sl_rdwdaddr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_sl_rdwdaddr_init, false);
		cmp.add(field);
		field = new ComponentField("sl_rearbitrate", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_sl_rearbitrate_init, false);
		cmp.add(field);
		field = new ComponentField("sl_ssize", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_sl_ssize_init, false);
		cmp.add(field);
		field = new ComponentField("sl_wait", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_sl_wait_init, false);
		cmp.add(field);
		field = new ComponentField("sl_wrcomp", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_sl_wrcomp_init, false);
		cmp.add(field);
		field = new ComponentField("sl_wrdack", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_sl_wrdack_init, false);
		cmp.add(field);
		// trig_in is sized only by c_trig_in_width, independent of the bus layout constants.
		field = new ComponentField("trig_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(_trig_in_init, false);
		cmp.add(field);
		field = new ComponentField("trig", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		// Only trig gets the Out flag on top of Parameter and Port; no other port in this
		// component sets it.
		field.setFlags(ComponentField.Out);
		field.initData(_trig_init, false);
		cmp.add(field);

		//  Put in components hash table.
		componentDefsH.put("iba_plb_trig_connect", cmp);
	}


	/**
	 * Returns the highest index of the slice chosen by instance. Fixed groups return their max
	 * constant, and master or slave selectors add the slice number times the slice width to the
	 * first slice's max. For example, selector 5 (master 1) gives 217 + 32 = 249, and selector 35
	 * (slave 15) gives 709 + 15*12 = 889. A selector outside 0..36 leaves the result at 0.
	 */
	public static int getmaxoffset(int instance, int trig_in_width) {
		int _functionResult_ = 0;
		if (instance == sel_plb_ctrl) {
			_functionResult_= max_plb_ctrl;
		} else if (instance == sel_plb_abus) {
			_functionResult_= max_plb_abus;
		} else if (instance == sel_plb_rddbus) {
			_functionResult_= max_plb_rddbus;
		} else if (instance == sel_plb_wrdbus) {
			_functionResult_= max_plb_wrdbus;
		} else if ((Services.to_boolean((instance >= sel_plb_master0)) && (Services.to_boolean((instance < sel_plb_slave0))))) {
			_functionResult_= (max_plb_master0 + (instance - sel_plb_master0)*width_plb_master);
		} else if ((Services.to_boolean((instance >= sel_plb_slave0)) && (Services.to_boolean((instance < sel_trig_in))))) {
			_functionResult_= (max_plb_slave0 + (instance - sel_plb_slave0)*width_plb_slave);
		} else if (instance == sel_trig_in) {
			// trig_in_width is used only here. A width of 8 gives 890 + 7 = 897, and a width of 0
			// gives 889, one below min_trig_in.
			_functionResult_= (min_trig_in + (trig_in_width - 1));
		}
		return _functionResult_;
	}
	/**
	 * The lowest-index counterpart of getmaxoffset, with the same selector branches. It takes no
	 * trigger width because the trigger slice always starts at 890. Master slice k starts at 186 +
	 * 32k, so selector 19 gives 666, and slave slice k starts at 698 + 12k.
	 */
	public static int getminoffset(int instance) {
		int _functionResult_ = 0;
		if (instance == sel_plb_ctrl) {
			_functionResult_= min_plb_ctrl;
		} else if (instance == sel_plb_abus) {
			_functionResult_= min_plb_abus;
		} else if (instance == sel_plb_rddbus) {
			_functionResult_= min_plb_rddbus;
		} else if (instance == sel_plb_wrdbus) {
			_functionResult_= min_plb_wrdbus;
		} else if ((Services.to_boolean((instance >= sel_plb_master0)) && (Services.to_boolean((instance < sel_plb_slave0))))) {
			_functionResult_= (min_plb_master0 + (instance - sel_plb_master0)*width_plb_master);
		} else if ((Services.to_boolean((instance >= sel_plb_slave0)) && (Services.to_boolean((instance < sel_trig_in))))) {
			// For selector 20 this yields 698 and for selector 35 it yields 878, which is 889 -
			// 11, matching the 12-wide slice that getmaxoffset reports.
			_functionResult_= (min_plb_slave0 + (instance - sel_plb_slave0)*width_plb_slave);
		} else if (instance == sel_trig_in) {
			_functionResult_= min_trig_in;
		}
		// A selector outside 0..36 returns 0, the same value sel_plb_ctrl yields, so the result
		// alone does not show whether the selector was in range.
		return _functionResult_;
	}

}
