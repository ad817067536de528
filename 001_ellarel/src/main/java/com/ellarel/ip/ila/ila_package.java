package com.ellarel.ip.ila;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class ila_package extends HdlPackage {

	// This class defines the various subcomponents and their associated data
	// structures used to construct the Integrated Logic Analyzer Cores (ILA)

	// Components and Constants Declarations
 public static final int gand_match_type = 0;
 public static final int gandx_match_type = 1;
  public static final int gor_match_type = 2;
 public static final int gorx_match_type = 3;
  public static final int var_match_type = 4;
 public static final int varx_match_type = 5;
 public static final int range_match_type = 6;
 public static final int rangex_match_type = 7;

 /**
  * Codes 0 to 3 are reads and codes from 4 up are writes. Codes 16 to 31 select match unit setup
  * for units m0 to m15.
  */
 public static final int read_static_stat_cmd = 0;
 public static final int read_dynamic_stat_cmd = 1;
 public static final int read_data_cmd = 2;
 public static final int read_tstamp_cmd = 3;

 public static final int write_trig_setup_cmd = 4;
 public static final int write_cap_ctrl_setup_cmd = 5;
 public static final int write_enable_extcap_cmd = 6;
 public static final int write_disable_extcap_cmd = 7;
 public static final int write_arm_cmd = 8;
 public static final int write_halt_cmd = 9;
 public static final int write_reset_cmd = 10;

 public static final int write_reset_dcm_cmd = 11;
 public static final int reserved_0c_cmd = 12;
 public static final int reserved_0d_cmd = 13;
 public static final int reserved_0e_cmd = 14;

 public static final int write_tseq_trigout = 15;
 public static final int write_m0_setup_cmd = 16;
 public static final int write_m1_setup_cmd = 17;
 public static final int write_m2_setup_cmd = 18;
 public static final int write_m3_setup_cmd = 19;
 public static final int write_m4_setup_cmd = 20;
 public static final int write_m5_setup_cmd = 21;
 public static final int write_m6_setup_cmd = 22;
 public static final int write_m7_setup_cmd = 23;
 public static final int write_m8_setup_cmd = 24;
 public static final int write_m9_setup_cmd = 25;
 public static final int write_m10_setup_cmd = 26;
 public static final int write_m11_setup_cmd = 27;
 public static final int write_m12_setup_cmd = 28;
 public static final int write_m13_setup_cmd = 29;
 public static final int write_m14_setup_cmd = 30;
 public static final int write_m15_setup_cmd = 31;

 /**
  * Command codes start at 0 but command bit positions start at 3. This offset is the gap, for
  * example write_arm_cmd is 8 and write_arm_cmd_bit is 8 + 3 = 11.
  */
 public static final int control_cmd_offset = 3;

 /**
  * Bits 0 to 3 are config signals. The command bits start at 3 and so share that position with
  * cfg_dout_bit.
  */
 public static final int cfg_clk_bit = 0;
 public static final int cfg_din_bit = 1;
 public static final int unused_bit = 2;
 public static final int cfg_dout_bit = 3;

 public static final int read_static_stat_cmd_bit = 3;
 public static final int read_dynamic_stat_cmd_bit = 4;
 public static final int read_data_cmd_bit = 5;
 public static final int read_tstamp_cmd_bit = 6;
 public static final int write_trig_setup_cmd_bit = 7;
 public static final int write_cap_ctrl_setup_cmd_bit = 8;
 public static final int write_enable_extcap_cmd_bit = 9;
 public static final int write_disable_extcap_cmd_bit = 10;
 public static final int write_arm_cmd_bit = 11;
 public static final int write_halt_cmd_bit = 12;
 public static final int write_reset_cmd_bit = 13;

 public static final int write_reset_dcm_cmd_bit = 14;
 public static final int reserved_0c_cmd_bit = 15;
 public static final int reserved_0d_cmd_bit = 16;
 public static final int reserved_0e_cmd_bit = 17;

 public static final int write_tseq_trigout_bit = 18;
 public static final int write_m0_setup_cmd_bit = 19;
 public static final int write_m1_setup_cmd_bit = 20;
 public static final int write_m2_setup_cmd_bit = 21;
 public static final int write_m3_setup_cmd_bit = 22;
 public static final int write_m4_setup_cmd_bit = 23;
 public static final int write_m5_setup_cmd_bit = 24;
 public static final int write_m6_setup_cmd_bit = 25;
 public static final int write_m7_setup_cmd_bit = 26;
 public static final int write_m8_setup_cmd_bit = 27;
 public static final int write_m9_setup_cmd_bit = 28;
 public static final int write_m10_setup_cmd_bit = 29;
 public static final int write_m11_setup_cmd_bit = 30;
 public static final int write_m12_setup_cmd_bit = 31;
 public static final int write_m13_setup_cmd_bit = 32;
 public static final int write_m14_setup_cmd_bit = 33;
 /**
  * The highest command bit is 34, so a word holding every command bit needs 35 bits and does not
  * fit in an int bitmask.
  */
 public static final int write_m15_setup_cmd_bit = 34;

 public static final int ila_pro_data_delay = 9;

  private static Hashtable componentDefsH = null;

/**
 * Returns a bit_width-wide vector for the trigger sequencer. Mode 1 encodes match_select and mode
 * 2 encodes cmplx_require. Any other mode gives all zeros.
 */
public static base_std_logic_1164$std_logic_vector choose_tseq_option(
    int mode,
    int match_select,
    int cmplx_require,
    int bit_width)
{
    // Every branch builds a fresh vector and assigns the converted value into it. The caller never
    // shares the vector returned by conv_std_logic_vector.
    if(mode == 1) {
        return(( base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().
		assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(match_select, bit_width)).resetNdx()));
	} else if (mode == 2) {
		return(( base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().
		assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(cmplx_require, bit_width)).resetNdx()));
    } else {
		return(( base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().
		assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(0, bit_width)).resetNdx()));
    }
}

/**
 * Builds the component table lazily on first call, then returns the same table afterwards. The
 * check and assignment are not synchronized, so two first callers at the same time can each build
 * a table and one replaces the other.
 */
public static Hashtable componentDefsH() 
{
  if (componentDefsH == null) {
    componentDefsH = new Hashtable();
    // Each declare call puts its entry into componentDefsH. The table must be assigned before
    // these calls, or the put inside each declare would hit a null table.
    declare__ila_bram_flat();
    declare__ila_bram_single();
    declare__ila_cap_atc();
    declare__ila_cap_ctrl();
    declare__ila_cap_ctrl_addrgen();
    declare__ila_cap_storage();
    declare__ila_core();
    declare__ila_match();
    declare__ila_match_combo();
    declare__ila_match_count();
    declare__ila_match_gand();
    declare__ila_match_gandx();
    declare__ila_match_gor();
    declare__ila_match_gorx();
    declare__ila_match_range();
    declare__ila_match_var();
    declare__ila_ram_readaddr();
    declare__ila_reset_ctrl();
    declare__ila_srlc16e_break();
    declare__ila_status();
    declare__ila_trig_match();
    declare__ila_trigcond();
    declare__ila_trigcond_lut();
    declare__ila_trigger();
    declare__ila_trigseq_complex();
    declare__ila_trigseq_simple();
  }
  return componentDefsH;
}

/**
 * Registers the ila_bram_flat component with its generic defaults and its port templates. The
 * local values below are only the defaults stored in the fields, and the port widths are computed
 * from them once at declaration time.
 */
private static final void declare__ila_bram_flat() {
  final Component component = new Component("ila_bram_flat", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_bram_flat"));
	int c_device_family = 0;
	int c_ram_type = 0;
	// The defaults hold together: a depth of 256 times a width of 16 is 4096, which equals
	// c_num_bits_per_ram, so the flat memory fills exactly one RAM.
	int c_num_bits_per_ram = 4096;
	int c_min_addr_width = 8;
	int c_max_addr_width = 12;
	int c_data_depth = 256;
  int c_data_width = 16;

  {
    final ComponentField field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    // The true flag here, against false on the ports, separates generic defaults from signal
    // initial values.
    field.initData(c_device_family, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    field.initData(c_ram_type, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_num_bits_per_ram", PrecompiledType.get(int.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    field.initData(c_num_bits_per_ram, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_min_addr_width", PrecompiledType.get(int.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    field.initData(c_min_addr_width, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_max_addr_width", PrecompiledType.get(int.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    field.initData(c_max_addr_width, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    field.initData(c_data_depth, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_data_width", PrecompiledType.get(int.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    field.initData(c_data_width, true);
    component.add(field);
  }
	base_std_logic_1164$std_logic wr_clk = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
  base_std_logic_1164$std_logic wr_en = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
  // Write address covers c_data_depth words of c_data_width bits each. The range runs from the top
  // index down to 0 with the false flag, matching a descending vector.
  base_std_logic_1164$std_logic_vector wr_addr = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();
  base_std_logic_1164$std_logic_vector wr_data = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_data_width - 1, 0, false)).init().resetNdx();
  base_std_logic_1164$std_logic rd_clk = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
  base_std_logic_1164$std_logic rd_en = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
  // Read address width is sized from depth times width, so each single-bit rd_data word is
  // addressed on its own. With the defaults, 256 * 16 = 4096 bits needs depth2width(4096) address
  // bits, while the write side only needs depth2width(256) for 16-bit words.
  base_std_logic_1164$std_logic_vector rd_addr = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(c_data_depth * c_data_width) - 1, 0, false)).init().resetNdx();
  // rd_data is a single std_logic and not a vector, which pairs with the bit-wide read addressing
  // above. It is the only port given the Out flag here.
  base_std_logic_1164$std_logic rd_data = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();

  {
    final ComponentField field = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    ((BitFlagsUser) field).setFlags(Field.Port);
    field.initData(wr_clk, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("wr_en", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    ((BitFlagsUser) field).setFlags(Field.Port);
    field.initData(wr_en, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("wr_addr", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    ((BitFlagsUser) field).setFlags(Field.Port);
    field.initData(wr_addr, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("wr_data", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    ((BitFlagsUser) field).setFlags(Field.Port);
    field.initData(wr_data, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("rd_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    ((BitFlagsUser) field).setFlags(Field.Port);
    field.initData(rd_clk, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("rd_en", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    ((BitFlagsUser) field).setFlags(Field.Port);
    field.initData(rd_en, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("rd_addr", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    ((BitFlagsUser) field).setFlags(Field.Port);
    field.initData(rd_addr, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("rd_data", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) field).setFlags(Field.Parameter);
    ((BitFlagsUser) field).setFlags(Field.Port);
    ((BitFlagsUser) field).setFlags(ComponentField.Out);
    field.initData(rd_data, false);
    component.add(field);
  }

  // The component is keyed by the same name passed to its constructor. A second put under this
  // name would replace the earlier definition.
  componentDefsH.put("ila_bram_flat", component);
}

}
