/*
 * Describes a set of HDL components to the runtime: for each one it records the parameters, the
 * defaults where one is given, and the ports with their direction and a freshly initialised signal
 * value sized from those defaults. The table of descriptions is built lazily: the first call to
 * componentDefsH() creates the shared static Hashtable and runs every declare__ method, each of
 * which builds one Component and stores it under its name, and later calls return that same table.
 * Command codes and bit positions are kept as integer constants. A few static helpers compute
 * values: mux-width encoding, fanout grouping and data width, and max_atc_w is also used inside
 * the declarations to size data ports.
 */
package com.ellarel.ip.atc2;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Enum;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

import java.util.Hashtable;

/**
 * Extends HdlPackage, whose static getComponentClass resolves the class, by fully qualified name,
 * that is handed to each Component built below. Every member of this class is static, so an
 * instance carries no state of its own.
 */
public class atc2_pkg extends HdlPackage  {
 /**
  * Nothing to set up here: the component table and all helpers are static and are reached without
  * creating an instance.
  */
 public atc2_pkg() {
}
 /**
  * Command codes run from 0 to 8 with no gaps. Each *_cmd_bit constant further down is the code of
  * the same name shifted by control_cmd_offset, so the two lists must be kept in step when a
  * command is added or renumbered.
  */
 public static final int read_static_stat_cmd = 0;
public static final int read_dynamic_stat_cmd = 1;
public static final int write_atc_en_cmd = 2;
public static final int write_atc_ut_sel_cmd = 3;
public static final int write_atc_t_en_cmd = 4;
public static final int write_atc_rstdcm_cmd = 5;
public static final int write_core_reset_cmd = 6;
public static final int write_data_in_sel_cmd = 7;
public static final int write_core_cal_cmd = 8;
/**
 * Shift from a command code to its bit index: read_static_stat_cmd 0 becomes
 * read_static_stat_cmd_bit 3, and write_core_cal_cmd 8 becomes write_core_cal_cmd_bit 11. The
 * *_bit values are written out as literals, not computed from this constant, so changing it does
 * not move them.
 */
public static final int control_cmd_offset = 3;
/**
 * Fixed positions for the cfg signals within the same bit numbering that the command bits use: clk
 * at 0, din at 1 and dout at 3, with position 2 named unused_bit.
 */
public static final int cfg_clk_bit = 0;
public static final int cfg_din_bit = 1;
public static final int unused_bit = 2;
public static final int cfg_dout_bit = 3;
/**
 * Each value is its command code plus control_cmd_offset, for example write_atc_t_en_cmd 4 + 3 =
 * 7. The nine values are consecutive from 3 through 11 in the same order as the codes.
 */
public static final int read_static_stat_cmd_bit = 3;
public static final int read_dynamic_stat_cmd_bit = 4;
public static final int write_atc_en_cmd_bit = 5;
public static final int write_atc_ut_sel_cmd_bit = 6;
public static final int write_atc_t_en_cmd_bit = 7;
public static final int write_atc_rstdcm_cmd_bit = 8;
public static final int write_core_reset_cmd_bit = 9;
public static final int write_data_in_sel_cmd_bit = 10;
public static final int write_core_cal_cmd_bit = 11;

/**
 * Lazily filled map from component name to its Component description. It stays null until
 * componentDefsH() first runs, and every declare__ method writes into it directly, so none of them
 * may be called before it is assigned.
 */
private static Hashtable componentDefsH;
 /**
  * Returns the shared name-to-Component table, building it on the first call only. Every caller
  * gets the same Hashtable object, so an entry added or removed through one reference is seen
  * through all others.
  */
 public static Hashtable componentDefsH() {
// The null test is the only thing that prevents a rebuild. Once the table exists, the declare__
// methods are not run again, and the Component objects they created, together with the port values
// inside them, are reused for every later lookup.
if (componentDefsH == null) {
// The table has to be assigned before the declarations run, because each declare__ method ends
// with componentDefsH.put and would throw a NullPointerException on a null field.
componentDefsH = new Hashtable();
// Fifteen declarations follow, each adding one entry under a different key. No call overwrites
// another's entry, although Hashtable.put would silently replace one if two declarations ever used
// the same name.
declare__atc2_core();
declare__atc2_bank_mux();
declare__atc2_clkmult();
declare__atc2_clkmult_state();
declare__atc2_control();
declare__atc2_d_accel();
declare__atc2_d_accel_state();
declare__atc2_d_mux();
declare__atc2_d_tdm();
declare__atc2_d_tdm_ddr();
declare__atc2_dgentest();
declare__atc2_dgentest_5a_ddr();
declare__atc2_dgentest_5a_sdr();
declare__atc2_status();
declare__atc2_ut_mux();
}
// The same table object is returned on the first and on every later call.
return componentDefsH;
}
/**
 * Declares atc2_bank_mux with four parameters that all carry defaults, and five ports: d_out and
 * d_rdy are outputs, while clk, sel and d_in are inputs. The vector widths are computed from the
 * default parameter values held in local variables, not from values an instance might supply.
 */
private static final void declare__atc2_bank_mux()  {
// The Component is built from the name that later serves as its table key, together with the class
// found by full name through HdlPackage.getComponentClass. Every declare__ method opens with this
// same pattern.
Component component = new Component("atc2_bank_mux", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_bank_mux") );
// A single ComponentField variable is reused for every field. This works because each field is
// finished and added to the component before the variable is assigned the next one.
ComponentField tmpField;
// The defaults are held in locals so that they can serve both as parameter defaults and as port
// sizes: fld1def for c_device_family, fld2def for c_use_flop, fld3def for c_width and fld4def for
// c_mux_banks.
int fld1def = 2;
boolean fld2def = true;
int fld3def = 32;
int fld4def = 1;
// A parameter is flagged Field.Parameter only, and it receives its default through initData with
// true as the second argument. The ports further down pass false instead.
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld1def, true);
component.add(tmpField);

// c_use_flop is the only parameter in this class typed boolean. All the others are int.
tmpField = new ComponentField("c_use_flop",PrecompiledType.get(boolean.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld2def, true);
component.add(tmpField);

tmpField = new ComponentField("c_width",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld3def, true);
component.add(tmpField);

tmpField = new ComponentField("c_mux_banks",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld4def, true);
component.add(tmpField);

// Each vector is built in one chain: a new std_logic_vector gets its index range from setRange,
// followed by init() and resetNdx(). The cast to Array reaches those calls, and the outer cast
// returns the concrete type. For d_out the range has c_width elements, so with 32 it spans 0 to
// 31.
base_std_logic_1164.std_logic_vector initData18346;
initData18346 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld3def - 1), true)).init().resetNdx();
// Single-bit values use the same pattern through the Enum base type: a new std_logic is given
// init() and is then cast back.
base_std_logic_1164.std_logic initData18347;
initData18347 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18348;
initData18348 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// sel has a fixed range of five elements, 0 to 4, that depends on no parameter. The same
// five-element shape is used for data_in_sel in atc2_control, atc2_d_mux and atc2_status.
base_std_logic_1164.std_logic_vector initData18349;
initData18349 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 4, true)).init().resetNdx();
// d_in holds c_width times c_mux_banks elements. With the defaults this is 32 * 1 = 32, spanning 0
// to 31. If fld4def were 4, the range would grow to 128 elements, 0 to 127.
base_std_logic_1164.std_logic_vector initData18350;
initData18350 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, ((fld3def * fld4def) - 1), true)).init().resetNdx();
// A port carries Field.Parameter as well as Field.Port, and an output adds ComponentField.Out. In
// this class an input differs from an output only by the missing Out flag.
tmpField = new ComponentField("d_out",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
// Every port receives its own value object created above, so no two ports, and no two components,
// start from a shared initial value.
tmpField.initData(initData18346, false);
component.add(tmpField);

// d_rdy is the single-bit companion output to d_out.
tmpField = new ComponentField("d_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18347, false);
component.add(tmpField);

// clk, sel and d_in are inputs: they receive Parameter and Port but not ComponentField.Out.
tmpField = new ComponentField("clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18348, false);
component.add(tmpField);

tmpField = new ComponentField("sel",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18349, false);
component.add(tmpField);

// The d_in width is the product computed above. It therefore differs from d_out whenever the bank
// count is not 1.
tmpField = new ComponentField("d_in",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18350, false);
component.add(tmpField);

// The entry is stored under the same string given to the Component constructor. componentDefsH()
// relies on these keys being unique across all declarations.
componentDefsH.put("atc2_bank_mux", component);
}
/**
 * Declares atc2_clkmult with six integer parameters, none of which receives a default through
 * initData, and nine single-bit ports: six outputs followed by three inputs. No port width depends
 * on a parameter, so the declaration needs no parameter value at all.
 */
private static final void declare__atc2_clkmult()  {
Component component = new Component("atc2_clkmult", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_clkmult") );
ComponentField tmpField;
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
// Without initData, these parameters are recorded in the Component by name and int type only,
// unlike the defaulted ones of atc2_bank_mux.
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_ts_mode",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_driver_type",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_force_dcm",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_clkext",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

// Nine std_logic values are created for the nine ports, in the same order as the ports are added
// below. Each comes from init() on a fresh object.
base_std_logic_1164.std_logic initData18351;
initData18351 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18352;
initData18352 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18353;
initData18353 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18354;
initData18354 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18355;
initData18355 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18356;
initData18356 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18357;
initData18357 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18358;
initData18358 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18359;
initData18359 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// atc_clk through atc_c_padb, the first six ports, all carry ComponentField.Out.
tmpField = new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18351, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk_1x",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18352, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rst",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18353, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18354, false);
component.add(tmpField);

tmpField = new ComponentField("atc_c_pad",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18355, false);
component.add(tmpField);

tmpField = new ComponentField("atc_c_padb",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18356, false);
component.add(tmpField);

// atc_rstdcm, clk_in and atc_en_l are the three inputs. atc_en_l is also declared as an output of
// atc2_control.
tmpField = new ComponentField("atc_rstdcm",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18357, false);
component.add(tmpField);

tmpField = new ComponentField("clk_in",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18358, false);
component.add(tmpField);

tmpField = new ComponentField("atc_en_l",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18359, false);
component.add(tmpField);

// The entry is registered under atc2_clkmult, the name given to its Component.
componentDefsH.put("atc2_clkmult", component);
}
/**
 * Declares atc2_clkmult_state, whose ports are those of atc2_clkmult without atc_c_pad, atc_c_padb
 * and atc_en_l. That leaves four single-bit outputs and two inputs. It has four integer parameters
 * without defaults; c_atc_ts_mode and c_atc_driver_type are absent.
 */
private static final void declare__atc2_clkmult_state()  {
Component component = new Component("atc2_clkmult_state", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_clkmult_state") );
ComponentField tmpField;
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
// These four parameters appear in the same relative order as in atc2_clkmult.
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_force_dcm",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_clkext",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

// Six single-bit values are created, one for each of the six ports, in the order they are added.
base_std_logic_1164.std_logic initData18362;
initData18362 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18363;
initData18363 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18364;
initData18364 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18365;
initData18365 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18366;
initData18366 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18367;
initData18367 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
tmpField = new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18362, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk_1x",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18363, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rst",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18364, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18365, false);
component.add(tmpField);

// atc_rstdcm and clk_in are the only inputs.
tmpField = new ComponentField("atc_rstdcm",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18366, false);
component.add(tmpField);

tmpField = new ComponentField("clk_in",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18367, false);
component.add(tmpField);

// The entry is registered under its own name, separate from atc2_clkmult.
componentDefsH.put("atc2_clkmult_state", component);
}
/**
 * Declares atc2_control with one parameter, c_atc_ts_mode defaulting to 1, and sixteen ports:
 * seven outputs followed by nine single-bit cfg_ inputs. Only data_in_sel, among the outputs, is a
 * vector.
 */
private static final void declare__atc2_control()  {
Component component = new Component("atc2_control", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_control") );
ComponentField tmpField;
// fld27def is the only default here. No port width below depends on it, so it affects only the
// default recorded for the parameter.
int fld27def = 1;
tmpField = new ComponentField("c_atc_ts_mode",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld27def, true);
component.add(tmpField);

// Sixteen initial values are created for the sixteen ports in port order: six single bits, the
// five-element vector, and then nine single bits for the inputs.
base_std_logic_1164.std_logic initData18368;
initData18368 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18369;
initData18369 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18370;
initData18370 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18371;
initData18371 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18372;
initData18372 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18373;
initData18373 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// data_in_sel is given the fixed five-element range 0 to 4, which matches the data_in_sel inputs
// of atc2_d_mux and atc2_status.
base_std_logic_1164.std_logic_vector initData18374;
initData18374 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 4, true)).init().resetNdx();
base_std_logic_1164.std_logic initData18375;
initData18375 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18376;
initData18376 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18377;
initData18377 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18378;
initData18378 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18379;
initData18379 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18380;
initData18380 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18381;
initData18381 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18382;
initData18382 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18383;
initData18383 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// atc_en_l leads the seven outputs. The same name is an input in the clock, accel, tdm and status
// components.
tmpField = new ComponentField("atc_en_l",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18368, false);
component.add(tmpField);

tmpField = new ComponentField("atc_ut_sel",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18369, false);
component.add(tmpField);

tmpField = new ComponentField("atc_t_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18370, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rstdcm",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18371, false);
component.add(tmpField);

tmpField = new ComponentField("core_reset",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18372, false);
component.add(tmpField);

tmpField = new ComponentField("core_cal",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18373, false);
component.add(tmpField);

// data_in_sel is the only vector port in this component and the only output wider than one
// element.
tmpField = new ComponentField("data_in_sel",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18374, false);
component.add(tmpField);

// cfg_clk and cfg_din open the inputs. Their names match the cfg_clk_bit and cfg_din_bit constants
// at positions 0 and 1.
tmpField = new ComponentField("cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18375, false);
component.add(tmpField);

tmpField = new ComponentField("cfg_din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18376, false);
component.add(tmpField);

// The next seven cfg_ inputs mirror the seven outputs above in both order and naming stem.
tmpField = new ComponentField("cfg_atc_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18377, false);
component.add(tmpField);

tmpField = new ComponentField("cfg_atc_ut_sel",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18378, false);
component.add(tmpField);

tmpField = new ComponentField("cfg_atc_t_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18379, false);
component.add(tmpField);

tmpField = new ComponentField("cfg_atc_rstdcm",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18380, false);
component.add(tmpField);

tmpField = new ComponentField("cfg_core_reset",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18381, false);
component.add(tmpField);

tmpField = new ComponentField("cfg_core_cal",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18382, false);
component.add(tmpField);

// cfg_data_in_sel is a single std_logic, while the data_in_sel output above has five elements.
tmpField = new ComponentField("cfg_data_in_sel",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18383, false);
component.add(tmpField);

componentDefsH.put("atc2_control", component);
}
/**
 * Declares atc2_core with fourteen integer parameters, nine of which carry defaults;
 * c_atc_ts_mode, c_atc_w, c_atc_m, c_atc_mux and c_atc_driver_type do not. It has eight ports:
 * five outputs (control_out and four pad ports) and three inputs (control_in, clk_in and data_in).
 */
private static final void declare__atc2_core()  {
Component component = new Component("atc2_core", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_core") );
ComponentField tmpField;
// fld33def to fld41def are the defaults for the parameters that receive initData below, in order:
// c_core_type 10, c_major_version 1, c_minor_version 0, c_build_revision 0, c_mfg_id 2 and
// c_device_family 2, then c_atc_driver_props, c_atc_clkext and c_atc_force_dcm, each 0.
int fld33def = 10;
int fld34def = 1;
int fld35def = 0;
int fld36def = 0;
int fld37def = 2;
int fld38def = 2;
int fld39def = 0;
int fld40def = 0;
int fld41def = 0;
Standard.Integer.left();
// fld43def, fld44def and fld45def take the value of Standard.Integer.left(), the left bound of the
// standard integer type. They sit in the positions of c_atc_w, c_atc_m and c_atc_mux, and the port
// ranges below are computed from them.
int fld43def = Standard.Integer.left();
int fld44def = Standard.Integer.left();
int fld45def = Standard.Integer.left();
Standard.Integer.left();
tmpField = new ComponentField("c_core_type",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld33def, true);
component.add(tmpField);

tmpField = new ComponentField("c_major_version",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld34def, true);
component.add(tmpField);

tmpField = new ComponentField("c_minor_version",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld35def, true);
component.add(tmpField);

tmpField = new ComponentField("c_build_revision",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld36def, true);
component.add(tmpField);

tmpField = new ComponentField("c_mfg_id",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld37def, true);
component.add(tmpField);

tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld38def, true);
component.add(tmpField);

// c_atc_ts_mode through c_atc_driver_type are added without initData, so the Component lists them
// by name and type only.
tmpField = new ComponentField("c_atc_ts_mode",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_mux",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_driver_type",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_driver_props",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld39def, true);
component.add(tmpField);

tmpField = new ComponentField("c_atc_clkext",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld40def, true);
component.add(tmpField);

tmpField = new ComponentField("c_atc_force_dcm",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld41def, true);
component.add(tmpField);

// control_out is built with bounds 0 and 0 and the false flag, which gives a single element even
// though its type is a vector.
base_std_logic_1164.std_logic_vector initData18386;
initData18386 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 0, false)).init().resetNdx();
base_std_logic_1164.std_logic initData18387;
initData18387 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18388;
initData18388 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// atc_d_pad and atc_d_padb are both sized from fld43def, so the two pad vectors always have equal
// length.
base_std_logic_1164.std_logic_vector initData18389;
initData18389 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld43def - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic_vector initData18390;
initData18390 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld43def - 1), true)).init().resetNdx();
// control_in has fixed bounds 34 and 0 with the false flag, giving 35 elements. This is the widest
// fixed-size port in this class, and it is independent of every parameter.
base_std_logic_1164.std_logic_vector initData18391;
initData18391 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(34, 0, false)).init().resetNdx();
base_std_logic_1164.std_logic initData18392;
initData18392 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// data_in holds max_atc_w(fld43def, fld44def) times fld45def elements. For a width of 8, an
// exponent of 2 and a count of 4, max_atc_w gives 8 * 2^2 = 32, so the port would span 32 * 4 =
// 128 elements, 0 to 127.
base_std_logic_1164.std_logic_vector initData18393;
initData18393 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, ((max_atc_w(fld43def,fld44def) * fld45def) - 1), true)).init().resetNdx();
tmpField = new ComponentField("control_out",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18386, false);
component.add(tmpField);

tmpField = new ComponentField("atc_c_pad",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18387, false);
component.add(tmpField);

tmpField = new ComponentField("atc_c_padb",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18388, false);
component.add(tmpField);

tmpField = new ComponentField("atc_d_pad",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18389, false);
component.add(tmpField);

tmpField = new ComponentField("atc_d_padb",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18390, false);
component.add(tmpField);

// control_in, clk_in and data_in are the three inputs, declared after all five outputs.
tmpField = new ComponentField("control_in",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18391, false);
component.add(tmpField);

tmpField = new ComponentField("clk_in",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18392, false);
component.add(tmpField);

tmpField = new ComponentField("data_in",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18393, false);
component.add(tmpField);

// The entry is stored under atc2_core. Because of the call order in componentDefsH(), it is the
// first entry added to the table.
componentDefsH.put("atc2_core", component);
}
/**
 * Declares atc2_d_accel with five integer parameters, none defaulted, and thirteen ports: four
 * single-bit outputs, the two pad vectors as outputs, then mux_data and six single-bit inputs.
 */
private static final void declare__atc2_d_accel()  {
Component component = new Component("atc2_d_accel", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_d_accel") );
ComponentField tmpField;
Standard.Integer.left();
Standard.Integer.left();
// fld97def and fld98def, both taken from Standard.Integer.left(), occupy the c_atc_w and c_atc_m
// positions of the parameter order and size the three vectors below.
int fld97def = Standard.Integer.left();
int fld98def = Standard.Integer.left();
Standard.Integer.left();
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_ts_mode",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_driver_type",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

base_std_logic_1164.std_logic initData18394;
initData18394 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18395;
initData18395 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18396;
initData18396 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18397;
initData18397 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// Both pad vectors span fld97def elements, while mux_data spans max_atc_w(fld97def, fld98def).
// When fld98def is 0 or negative the three widths are equal. Otherwise mux_data is 2^fld98def
// times wider: for example, 16 and 1 give 16-element pads and a 32-element mux_data.
base_std_logic_1164.std_logic_vector initData18398;
initData18398 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld97def - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic_vector initData18399;
initData18399 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld97def - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic_vector initData18400;
initData18400 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld97def,fld98def) - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic initData18401;
initData18401 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18402;
initData18402 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18403;
initData18403 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18404;
initData18404 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18405;
initData18405 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18406;
initData18406 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// The four single-bit outputs come first, each with ComponentField.Out.
tmpField = new ComponentField("atc_en_l_stat",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18394, false);
component.add(tmpField);

tmpField = new ComponentField("atc_t_en_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18395, false);
component.add(tmpField);

tmpField = new ComponentField("atc_ut_sel_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18396, false);
component.add(tmpField);

tmpField = new ComponentField("atc_tdm_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18397, false);
component.add(tmpField);

tmpField = new ComponentField("atc_d_pad",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18398, false);
component.add(tmpField);

tmpField = new ComponentField("atc_d_padb",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18399, false);
component.add(tmpField);

// mux_data is the only vector input. Its width uses the same two-argument max_atc_w formula as the
// mux_data output of atc2_d_mux.
tmpField = new ComponentField("mux_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18400, false);
component.add(tmpField);

// The six single-bit inputs follow, none of them carrying the Out flag.
tmpField = new ComponentField("atc_ut_sel",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18401, false);
component.add(tmpField);

tmpField = new ComponentField("atc_t_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18402, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18403, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk_1x",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18404, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rst",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18405, false);
component.add(tmpField);

tmpField = new ComponentField("atc_en_l",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18406, false);
component.add(tmpField);

// The entry is registered under atc2_d_accel.
componentDefsH.put("atc2_d_accel", component);
}
/**
 * Declares atc2_d_accel_state with the same thirteen ports as atc2_d_accel, in the same order and
 * with the same directions. It differs only in leaving out the c_atc_ts_mode parameter, which
 * leaves four parameters without defaults.
 */
private static final void declare__atc2_d_accel_state()  {
Component component = new Component("atc2_d_accel_state", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_d_accel_state") );
ComponentField tmpField;
Standard.Integer.left();
// fld100def and fld101def occupy the c_atc_w and c_atc_m positions and size the pads and mux_data
// exactly as in atc2_d_accel.
int fld100def = Standard.Integer.left();
int fld101def = Standard.Integer.left();
Standard.Integer.left();
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_driver_type",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

base_std_logic_1164.std_logic initData18407;
initData18407 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18408;
initData18408 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18409;
initData18409 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18410;
initData18410 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// The pad vectors are fld100def elements wide, equal to each other.
base_std_logic_1164.std_logic_vector initData18411;
initData18411 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld100def - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic_vector initData18412;
initData18412 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld100def - 1), true)).init().resetNdx();
// mux_data spans max_atc_w(fld100def, fld101def) elements, which matches the pads whenever
// fld101def is not above zero.
base_std_logic_1164.std_logic_vector initData18413;
initData18413 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld100def,fld101def) - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic initData18414;
initData18414 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18415;
initData18415 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18416;
initData18416 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18417;
initData18417 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18418;
initData18418 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18419;
initData18419 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
tmpField = new ComponentField("atc_en_l_stat",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18407, false);
component.add(tmpField);

tmpField = new ComponentField("atc_t_en_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18408, false);
component.add(tmpField);

tmpField = new ComponentField("atc_ut_sel_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18409, false);
component.add(tmpField);

tmpField = new ComponentField("atc_tdm_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18410, false);
component.add(tmpField);

tmpField = new ComponentField("atc_d_pad",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18411, false);
component.add(tmpField);

tmpField = new ComponentField("atc_d_padb",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18412, false);
component.add(tmpField);

tmpField = new ComponentField("mux_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18413, false);
component.add(tmpField);

tmpField = new ComponentField("atc_ut_sel",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18414, false);
component.add(tmpField);

tmpField = new ComponentField("atc_t_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18415, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18416, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk_1x",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18417, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rst",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18418, false);
component.add(tmpField);

tmpField = new ComponentField("atc_en_l",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18419, false);
component.add(tmpField);

componentDefsH.put("atc2_d_accel_state", component);
}
/**
 * Declares atc2_d_mux with five parameters without defaults and five ports: mux_data and
 * mux_data_rdy as outputs, and atc_clk_1x, data_in and data_in_sel as inputs.
 */
private static final void declare__atc2_d_mux()  {
Component component = new Component("atc2_d_mux", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_d_mux") );
ComponentField tmpField;
Standard.Integer.left();
Standard.Integer.left();
// fld111def, fld112def and fld113def occupy the c_atc_w, c_atc_m and c_atc_mux positions. They are
// the three values the widths below depend on.
int fld111def = Standard.Integer.left();
int fld112def = Standard.Integer.left();
int fld113def = Standard.Integer.left();
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_ts_mode",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_mux",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

// The mux_data output spans max_atc_w(fld111def, fld112def) elements.
base_std_logic_1164.std_logic_vector initData18420;
initData18420 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld111def,fld112def) - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic initData18421;
initData18421 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18422;
initData18422 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// data_in is fld113def times the mux_data width. For example, a width of 4, an exponent of 1 and a
// count of 8 give 4 * 2 = 8 per unit and 8 * 8 = 64 elements, 0 to 63.
base_std_logic_1164.std_logic_vector initData18423;
initData18423 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, ((max_atc_w(fld111def,fld112def) * fld113def) - 1), true)).init().resetNdx();
// data_in_sel uses the fixed five-element range 0 to 4, matching the data_in_sel output of
// atc2_control.
base_std_logic_1164.std_logic_vector initData18424;
initData18424 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 4, true)).init().resetNdx();
tmpField = new ComponentField("mux_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18420, false);
component.add(tmpField);

tmpField = new ComponentField("mux_data_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18421, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk_1x",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18422, false);
component.add(tmpField);

tmpField = new ComponentField("data_in",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18423, false);
component.add(tmpField);

tmpField = new ComponentField("data_in_sel",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18424, false);
component.add(tmpField);

// The entry is registered under atc2_d_mux.
componentDefsH.put("atc2_d_mux", component);
}
/**
 * Declares atc2_d_tdm, whose five parameters all carry defaults, and ten ports: four outputs
 * followed by six inputs. Because the defaults are literal values, the port widths are concrete:
 * 32-element pad vectors and a 32-element ut_data.
 */
private static final void declare__atc2_d_tdm()  {
Component component = new Component("atc2_d_tdm", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_d_tdm") );
ComponentField tmpField;
// The defaults are c_device_family 2, c_atc_w 32, c_atc_m 0, c_atc_driver_type 0 and c_atc_ts_mode
// 1. Here c_atc_ts_mode is the last parameter, whereas in the other components that have it, it
// comes second.
int fld116def = 2;
int fld117def = 32;
int fld118def = 0;
int fld119def = 0;
int fld120def = 1;
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld116def, true);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld117def, true);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld118def, true);
component.add(tmpField);

tmpField = new ComponentField("c_atc_driver_type",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld119def, true);
component.add(tmpField);

tmpField = new ComponentField("c_atc_ts_mode",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
tmpField.initData(fld120def, true);
component.add(tmpField);

base_std_logic_1164.std_logic initData18425;
initData18425 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18426;
initData18426 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// The pad vectors take the c_atc_w default directly: 32 elements, 0 to 31.
base_std_logic_1164.std_logic_vector initData18427;
initData18427 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld117def - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic_vector initData18428;
initData18428 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld117def - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic initData18429;
initData18429 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18430;
initData18430 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18431;
initData18431 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18432;
initData18432 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// ut_data is sized max_atc_w(32, 0). The c_atc_m default of 0 fails the greater-than-zero test, so
// the result is simply 32, and ut_data matches the pads at 0 to 31. If fld118def were 2, the width
// would be 32 * 4 = 128.
base_std_logic_1164.std_logic_vector initData18434;
initData18434 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld117def,fld118def) - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic initData18435;
initData18435 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// atc_mux_udata_rdy and atc_tdm_rdy are the two single-bit outputs, and both are read as inputs by
// atc2_status.
tmpField = new ComponentField("atc_mux_udata_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18425, false);
component.add(tmpField);

tmpField = new ComponentField("atc_tdm_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18426, false);
component.add(tmpField);

tmpField = new ComponentField("atc_d_pad",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18427, false);
component.add(tmpField);

tmpField = new ComponentField("atc_d_padb",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18428, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18429, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk_1x",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18430, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rst",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18431, false);
component.add(tmpField);

tmpField = new ComponentField("atc_en_l",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18432, false);
component.add(tmpField);

tmpField = new ComponentField("ut_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18434, false);
component.add(tmpField);

// mux_udata_sel is the last port and a single-bit input.
tmpField = new ComponentField("mux_udata_sel",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18435, false);
component.add(tmpField);

// The entry is registered under atc2_d_tdm.
componentDefsH.put("atc2_d_tdm", component);
}
/**
 * Declares atc2_d_tdm_ddr with four parameters and no defaults. Compared with atc2_d_tdm, it drops
 * atc_mux_udata_rdy and mux_udata_sel, adds an atc_en_l_stat output, and lists atc_clk_1x before
 * atc_clk.
 */
private static final void declare__atc2_d_tdm_ddr()  {
Component component = new Component("atc2_d_tdm_ddr", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_d_tdm_ddr") );
ComponentField tmpField;
Standard.Integer.left();
// fld123def and fld124def occupy the c_atc_w and c_atc_m positions.
int fld123def = Standard.Integer.left();
int fld124def = Standard.Integer.left();
Standard.Integer.left();
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_driver_type",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

base_std_logic_1164.std_logic initData18436;
initData18436 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18437;
initData18437 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// The pad vectors span fld123def elements each.
base_std_logic_1164.std_logic_vector initData18438;
initData18438 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld123def - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic_vector initData18439;
initData18439 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (fld123def - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic initData18440;
initData18440 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18441;
initData18441 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18442;
initData18442 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18443;
initData18443 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// The ut_data input spans max_atc_w(fld123def, fld124def) elements, the same formula that sizes
// the ut_data output of atc2_ut_mux.
base_std_logic_1164.std_logic_vector initData18444;
initData18444 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld123def,fld124def) - 1), true)).init().resetNdx();
tmpField = new ComponentField("atc_tdm_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18436, false);
component.add(tmpField);

tmpField = new ComponentField("atc_en_l_stat",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18437, false);
component.add(tmpField);

tmpField = new ComponentField("atc_d_pad",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18438, false);
component.add(tmpField);

tmpField = new ComponentField("atc_d_padb",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18439, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk_1x",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18440, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18441, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rst",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18442, false);
component.add(tmpField);

tmpField = new ComponentField("atc_en_l",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18443, false);
component.add(tmpField);

tmpField = new ComponentField("ut_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18444, false);
component.add(tmpField);

// The entry is registered under atc2_d_tdm_ddr.
componentDefsH.put("atc2_d_tdm_ddr", component);
}
/**
 * Declares atc2_dgentest with three parameters without defaults, a t_data vector output, an
 * atc_t_en_rdy output, and the single-bit inputs atc_t_en and atc_clk_1x.
 */
private static final void declare__atc2_dgentest()  {
Component component = new Component("atc2_dgentest", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_dgentest") );
ComponentField tmpField;
Standard.Integer.left();
// fld129def and fld130def occupy the c_atc_w and c_atc_m positions, and only the t_data width
// depends on them.
int fld129def = Standard.Integer.left();
int fld130def = Standard.Integer.left();
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

// t_data spans max_atc_w(fld129def, fld130def) elements. For example, 8 and 2 give 32 elements, 0
// to 31.
base_std_logic_1164.std_logic_vector initData18445;
initData18445 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld129def,fld130def) - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic initData18446;
initData18446 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18447;
initData18447 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18448;
initData18448 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
tmpField = new ComponentField("t_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18445, false);
component.add(tmpField);

tmpField = new ComponentField("atc_t_en_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18446, false);
component.add(tmpField);

tmpField = new ComponentField("atc_t_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18447, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk_1x",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18448, false);
component.add(tmpField);

// The entry is registered under atc2_dgentest.
componentDefsH.put("atc2_dgentest", component);
}
/**
 * Declares atc2_dgentest_5a_ddr with the same three parameters as atc2_dgentest but a single port,
 * the t_data output. No ready flag, enable or clock input is declared.
 */
private static final void declare__atc2_dgentest_5a_ddr()  {
Component component = new Component("atc2_dgentest_5a_ddr", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_dgentest_5a_ddr") );
ComponentField tmpField;
Standard.Integer.left();
// fld134def and fld135def size t_data through max_atc_w.
int fld134def = Standard.Integer.left();
int fld135def = Standard.Integer.left();
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

// The width of t_data follows the same formula as in atc2_dgentest.
base_std_logic_1164.std_logic_vector initData18449;
initData18449 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld134def,fld135def) - 1), true)).init().resetNdx();
tmpField = new ComponentField("t_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18449, false);
component.add(tmpField);

componentDefsH.put("atc2_dgentest_5a_ddr", component);
}
/**
 * Declares atc2_dgentest_5a_sdr with the same parameters and ports as atc2_dgentest, except that
 * the two inputs are added in the order atc_clk_1x, then atc_t_en.
 */
private static final void declare__atc2_dgentest_5a_sdr()  {
Component component = new Component("atc2_dgentest_5a_sdr", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_dgentest_5a_sdr") );
ComponentField tmpField;
Standard.Integer.left();
// fld140def and fld141def size t_data through max_atc_w.
int fld140def = Standard.Integer.left();
int fld141def = Standard.Integer.left();
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

// t_data is max_atc_w(fld140def, fld141def) elements wide, followed by three single-bit values for
// the remaining ports.
base_std_logic_1164.std_logic_vector initData18450;
initData18450 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld140def,fld141def) - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic initData18451;
initData18451 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18452;
initData18452 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18453;
initData18453 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
tmpField = new ComponentField("t_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18450, false);
component.add(tmpField);

tmpField = new ComponentField("atc_t_en_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18451, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk_1x",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18452, false);
component.add(tmpField);

tmpField = new ComponentField("atc_t_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18453, false);
component.add(tmpField);

// The entry is registered under atc2_dgentest_5a_sdr.
componentDefsH.put("atc2_dgentest_5a_sdr", component);
}
/**
 * Declares atc2_status with thirteen integer parameters, none defaulted, and fifteen ports. Only
 * cfg_dout is an output; every other port, including the five-element data_in_sel, is an input. No
 * port width depends on a parameter.
 */
private static final void declare__atc2_status()  {
Component component = new Component("atc2_status", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_status") );
ComponentField tmpField;
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
Standard.Integer.left();
// The parameter list repeats the first six parameters of atc2_core, from c_core_type to
// c_device_family, but without the defaults that atc2_core gives them. It leaves out
// c_atc_driver_type and orders the later parameters differently.
tmpField = new ComponentField("c_core_type",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_major_version",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_minor_version",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_build_revision",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_mfg_id",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_ts_mode",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_clkext",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_force_dcm",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_driver_props",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_mux",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

// Fifteen initial values are created for fifteen ports: eleven single bits, the five-element
// data_in_sel, and three more single bits.
base_std_logic_1164.std_logic initData18454;
initData18454 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18455;
initData18455 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18456;
initData18456 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18457;
initData18457 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18458;
initData18458 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18459;
initData18459 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18460;
initData18460 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18461;
initData18461 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18462;
initData18462 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18463;
initData18463 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18464;
initData18464 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// data_in_sel has the fixed five-element range 0 to 4, the same shape as the atc2_control output
// of that name.
base_std_logic_1164.std_logic_vector initData18471;
initData18471 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 4, true)).init().resetNdx();
base_std_logic_1164.std_logic initData18472;
initData18472 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18473;
initData18473 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18474;
initData18474 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// cfg_dout is the only port in this declaration with ComponentField.Out. Its name matches
// cfg_dout_bit among the constants.
tmpField = new ComponentField("cfg_dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18454, false);
component.add(tmpField);

// The inputs from atc_clk to atc_rdy take the single-bit outputs of the clock, accel and tdm
// components by the same names.
tmpField = new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18455, false);
component.add(tmpField);

tmpField = new ComponentField("atc_en_l",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18456, false);
component.add(tmpField);

tmpField = new ComponentField("atc_ut_sel",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18457, false);
component.add(tmpField);

tmpField = new ComponentField("atc_t_en_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18458, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rstdcm",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18459, false);
component.add(tmpField);

tmpField = new ComponentField("atc_tdm_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18460, false);
component.add(tmpField);

tmpField = new ComponentField("atc_mux_udata_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18461, false);
component.add(tmpField);

tmpField = new ComponentField("atc_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18462, false);
component.add(tmpField);

// core_reset, core_cal and data_in_sel are inputs here and outputs of atc2_control under the same
// names.
tmpField = new ComponentField("core_reset",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18463, false);
component.add(tmpField);

tmpField = new ComponentField("core_cal",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18464, false);
component.add(tmpField);

tmpField = new ComponentField("data_in_sel",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18471, false);
component.add(tmpField);

// The last three inputs are single-bit cfg_ signals. cfg_clk is shared by name with atc2_control.
tmpField = new ComponentField("cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18472, false);
component.add(tmpField);

tmpField = new ComponentField("cfg_sstat_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18473, false);
component.add(tmpField);

tmpField = new ComponentField("cfg_dstat_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18474, false);
component.add(tmpField);

// The entry is registered under atc2_status.
componentDefsH.put("atc2_status", component);
}
/**
 * Declares atc2_ut_mux with three parameters without defaults. Its outputs are ut_data and
 * atc_ut_sel_rdy, and its inputs are atc_clk_1x, atc_ut_sel, u_data and t_data. All three vector
 * ports share one width, so the ut_data output is exactly as wide as each data input.
 */
private static final void declare__atc2_ut_mux()  {
Component component = new Component("atc2_ut_mux", HdlPackage.getComponentClass("com.ellarel.ip.atc2.atc2_ut_mux") );
ComponentField tmpField;
Standard.Integer.left();
// fld147def and fld148def occupy the c_atc_w and c_atc_m positions and feed every vector width
// below.
int fld147def = Standard.Integer.left();
int fld148def = Standard.Integer.left();
tmpField = new ComponentField("c_device_family",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

tmpField = new ComponentField("c_atc_m",PrecompiledType.get(int.class));
tmpField.setFlags(Field.Parameter);
component.add(tmpField);

// ut_data spans max_atc_w(fld147def, fld148def) elements, matching the ut_data inputs of
// atc2_d_tdm_ddr and atc2_d_tdm, which are sized by the same formula.
base_std_logic_1164.std_logic_vector initData18474;
initData18474 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld147def,fld148def) - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic initData18475;
initData18475 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18476;
initData18476 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
base_std_logic_1164.std_logic initData18477;
initData18477 =  (base_std_logic_1164.std_logic) ((Enum)  new base_std_logic_1164.std_logic()).init();
// u_data and t_data use the same width as ut_data. t_data also matches the t_data outputs of the
// dgentest components.
base_std_logic_1164.std_logic_vector initData18478;
initData18478 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld147def,fld148def) - 1), true)).init().resetNdx();
base_std_logic_1164.std_logic_vector initData18479;
initData18479 =  (base_std_logic_1164.std_logic_vector)((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (max_atc_w(fld147def,fld148def) - 1), true)).init().resetNdx();
tmpField = new ComponentField("ut_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18474, false);
component.add(tmpField);

tmpField = new ComponentField("atc_ut_sel_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.setFlags(ComponentField.Out);
tmpField.initData(initData18475, false);
component.add(tmpField);

tmpField = new ComponentField("atc_clk_1x",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18476, false);
component.add(tmpField);

tmpField = new ComponentField("atc_ut_sel",PrecompiledType.get(base_std_logic_1164.std_logic.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18477, false);
component.add(tmpField);

tmpField = new ComponentField("u_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18478, false);
component.add(tmpField);

tmpField = new ComponentField("t_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
tmpField.setFlags(Field.Parameter);
tmpField.setFlags(Field.Port);
tmpField.initData(initData18479, false);
component.add(tmpField);

// The entry is registered under atc2_ut_mux. It is the last of the fifteen entries added by
// componentDefsH().
componentDefsH.put("atc2_ut_mux", component);
}
 /**
  * Turns a power-of-two width from 1 to 256 into a four-element code that holds its base-2
  * exponent written in binary: 1 gives 0000, 16 gives 0100 (exponent 4), and 256 gives 1000
  * (exponent 8). Any other value, such as 0, 3, -4 or 512, falls through to 1111. The result is
  * returned in a new std_logic_vector, not in the working vector itself.
  */
 public static base_std_logic_1164.std_logic_vector encode_mux_width(int mux_width)  {
// The working vector has bounds 3 and 0 with the false flag, so it holds four elements, exactly
// enough for each four-character string assigned below.
ObjectArray tmpVar = ((base_std_logic_1164.std_logic_vector) ((Array)  new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx());
// The chain tests exact equality from the smallest width upward, so only the nine listed powers of
// two receive their exponent. The first match ends the search.
if ((mux_width == 1)) {
b590177304: {
tmpVar.resetNdx().assign("0000");
}  // end of block : b590177304
}
else {
if ((mux_width == 2)) {
b724805111: {
tmpVar.resetNdx().assign("0001");
}  // end of block : b724805111
}
else {
if ((mux_width == 4)) {
b731631499: {
tmpVar.resetNdx().assign("0010");
}  // end of block : b731631499
}
else {
if ((mux_width == 8)) {
b1263421988: {
tmpVar.resetNdx().assign("0011");
}  // end of block : b1263421988
}
else {
if ((mux_width == 16)) {
b1208509352: {
tmpVar.resetNdx().assign("0100");
}  // end of block : b1208509352
}
else {
// For example, 32 matches here and gets 0101, the binary form of its exponent 5.
if ((mux_width == 32)) {
b983575645: {
tmpVar.resetNdx().assign("0101");
}  // end of block : b983575645
}
else {
if ((mux_width == 64)) {
b90167524: {
tmpVar.resetNdx().assign("0110");
}  // end of block : b90167524
}
else {
if ((mux_width == 128)) {
b1548675637: {
tmpVar.resetNdx().assign("0111");
}  // end of block : b1548675637
}
else {
// 256 is the largest accepted width. Its exponent 8 needs the top element, giving 1000.
if ((mux_width == 256)) {
b253400764: {
tmpVar.resetNdx().assign("1000");
}  // end of block : b253400764
}
else {
// This is the fallback for every value not matched above, including zero, negatives and non-powers
// of two. 1111 lies outside the range 0000 to 1000 used for accepted widths, so it cannot be
// confused with one of them.
b160160016: {
tmpVar.resetNdx().assign("1111");
}  // end of block : b160160016
}
}
}
}
}
}
}
}
}
// A new std_logic_vector is created and assign is called on it with the working vector, so the
// caller receives a different object from tmpVar.
return (base_std_logic_1164.std_logic_vector) ((ObjectArray)  new base_std_logic_1164.std_logic_vector()).assign(tmpVar.resetNdx());
}
 /**
  * Maps a fanout count to 1 or 2: 16 or less gives 1, and anything larger gives 2, for example 16
  * gives 1 and 17 gives 2. Zero and negative counts take the first branch and also give 1. There
  * is no upper cap, so 1000 still gives 2.
  */
 public static int fanout_2x(int fanout)  {
int result;
if ((fanout <= 16)) {
b96518218: {
result = 1;
}  // end of block : b96518218
}
else {
b1644843294: {
result = 2;
}  // end of block : b1644843294
}
return result;
}
 /**
  * Maps a fanout count to 1 through 4 in steps of 8: up to 8 gives 1, 9 to 16 gives 2, 17 to 24
  * gives 3, and above 24 gives 4. For counts from 1 to 32 this equals the count divided by 8 and
  * rounded up (20 gives 3). Anything past 32 stays at 4, and zero or negative values give 1.
  */
 public static int fanout_4x(int fanout)  {
int result;
// The thresholds are checked from the smallest upward, so each later test only sees counts already
// known to be above the previous limit.
if ((fanout <= 8)) {
b558945418: {
result = 1;
}  // end of block : b558945418
}
else {
if ((fanout <= 16)) {
b1075822403: {
result = 2;
}  // end of block : b1075822403
}
else {
if ((fanout <= 24)) {
b97010073: {
result = 3;
}  // end of block : b97010073
}
else {
// Every count above 24 ends here, so the result never exceeds 4.
b137367527: {
result = 4;
}  // end of block : b137367527
}
}
}
return result;
}
 /**
  * Scales a width by a power of two. With atcM above zero, the result is atcW * 2^atcM computed
  * through Services.pow, so (8, 3) gives 64. With atcM zero or negative, atcW is returned
  * unchanged, so (32, 0) gives 32. Every declared port width in this class that involves a c_atc_m
  * value goes through this form.
  */
 public static int max_atc_w(int atcW, int atcM)  {
int result;
// The guard keeps a negative atcM from reaching Services.pow; such a value yields atcW as it
// stands. A zero exponent takes the same branch and gives the same result that multiplying by 2^0
// would.
if ((atcM > 0)) {
b538166361: {
result = (atcW * Services.pow(2, atcM));
}  // end of block : b538166361
}
else {
b1686075200: {
result = atcW;
}  // end of block : b1686075200
}
return result;
}
 /**
  * Variant that checks atcTsMode first. A mode of 0 gives atcW + 1 whatever atcM is, so (8, 3, 0)
  * gives 9. Any other mode falls back to the two-argument rule: (8, 3, 1) gives 64 and (8, 0, 1)
  * gives 8. The declarations above call only the two-argument form, so c_atc_ts_mode changes no
  * declared port width.
  */
 public static int max_atc_w(int atcW, int atcM, int atcTsMode)  {
int result;
// Only exactly 0 selects the plus-one width. Negative or other nonzero modes all take the scaling
// path.
if ((atcTsMode == 0)) {
b25298081: {
result = (atcW + 1);
}  // end of block : b25298081
}
else {
// This branch repeats the two-argument rule, including returning atcW when atcM is zero or
// negative.
if ((atcM > 0)) {
b1666827656: {
result = (atcW * Services.pow(2, atcM));
}  // end of block : b1666827656
}
else {
b325605731: {
result = atcW;
}  // end of block : b325605731
}
}
return result;
}
} // end of class : atc2_pkg
