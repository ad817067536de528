/*
 * Builds, on first request, a table of ILA subcomponent descriptions, and offers command and
 * match-type constants plus two public static helpers. componentDefsH() creates the shared
 * Hashtable once and then runs twenty-six private declare__ methods. Each method creates a
 * Component bound to its implementation class, attaches ComponentField entries for its integer or
 * vector generics and its std_logic or std_logic_vector ports, and stores the Component under its
 * own name. The table must exist before any declare__ method runs, because each one writes into it
 * directly. choose_tseq_option encodes one of two integers as a vector, and itostr renders an
 * integer as an eight-character decimal VhdlString.
 */
package com.ellarel.ip.ila;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.util.Hashtable;
import com.ellarel.xcc.rt.std.CharArray;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.std.Standard;

/**
 * All members are static and no instance state is read. The only mutable state is the
 * componentDefsH table. The unqualified getComponentClass calls in several declare__ methods
 * resolve to the static HdlPackage method this class inherits.
 */
public class ila_package extends HdlPackage {

	// This class defines the various subcomponents and their associated data
	// structures used to construct the Integrated Logic Analyzer Cores (ILA)

	// Components and Constants Declarations
 public static final int gand_match_type = 0;
 /**
  * Match-unit type codes come in pairs, with each x variant one above its base kind: gand/gandx
  * are 0/1, gor/gorx 2/3, var/varx 4/5 and range/rangex 6/7, eight codes in all.
  */
 public static final int gandx_match_type = 1;
  public static final int gor_match_type = 2;
 public static final int gorx_match_type = 3;
  public static final int var_match_type = 4;
 public static final int varx_match_type = 5;
 public static final int range_match_type = 6;
 public static final int rangex_match_type = 7;

 /**
  * Command codes form one gap-free sequence from 0 to 31. Codes 0 to 3 are the read_ commands, 4
  * to 10 the first write_ commands, 11 to 14 write_reset_dcm_cmd and three reserved codes, and 15
  * to 31 write_tseq_trigout plus the sixteen write_mN_setup_cmd codes.
  */
 public static final int read_static_stat_cmd = 0;
 public static final int read_dynamic_stat_cmd = 1;
 public static final int read_data_cmd = 2;
 public static final int read_tstamp_cmd = 3;

 /**
  * Codes 4 to 10 run without gaps. Inserting a command here would shift every later code and its
  * matching _bit constant, and those are written as separate literals rather than computed.
  */
 public static final int write_trig_setup_cmd = 4;
 public static final int write_cap_ctrl_setup_cmd = 5;
 public static final int write_enable_extcap_cmd = 6;
 public static final int write_disable_extcap_cmd = 7;
 public static final int write_arm_cmd = 8;
 public static final int write_halt_cmd = 9;
 public static final int write_reset_cmd = 10;

 /**
  * The suffixes 0c, 0d and 0e on the reserved names are the hexadecimal spellings of 12, 13 and
  * 14, the codes they hold.
  */
 public static final int write_reset_dcm_cmd = 11;
 public static final int reserved_0c_cmd = 12;
 public static final int reserved_0d_cmd = 13;
 public static final int reserved_0e_cmd = 14;

 /**
  * Each match-unit setup code is 16 plus the unit number, so write_m0_setup_cmd is 16 and
  * write_m9_setup_cmd is 25. write_tseq_trigout takes 15, the slot just before them.
  */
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
  * Every *_cmd_bit constant below equals its *_cmd code plus this offset: write_arm_cmd 8 becomes
  * write_arm_cmd_bit 11, and write_m15_setup_cmd 31 becomes 34. The relation is kept by hand,
  * because the bit constants are literals and do not move when this value changes.
  */
 public static final int control_cmd_offset = 3;

 /**
  * cfg_clk_bit, cfg_din_bit and unused_bit take positions 0, 1 and 2. The command bits begin at 3,
  * the value of control_cmd_offset.
  */
 public static final int cfg_clk_bit = 0;
 public static final int cfg_din_bit = 1;
 public static final int unused_bit = 2;
 public static final int cfg_dout_bit = 3;

 /**
  * Thirty-two command bits run from 3 through 34 in command-code order, one per code, with no
  * holes. The highest position used is write_m15_setup_cmd_bit at 34.
  */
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
  * Bit 34 is also the upper bound of the control_in port that declare__ila_core builds with
  * Range(0x22, 0). 0x22 is 34, so that port has 35 entries, enough to hold every position named
  * above.
  */
 public static final int write_m15_setup_cmd_bit = 34;

 public static final int ila_pro_data_delay = 9;

  /**
   * Shared table of component descriptions, keyed by component name String with Component values.
   * It stays null until componentDefsH() first runs, and from then on every declare__ method
   * writes into this one object. The raw Hashtable type means keys and values are not type-checked
   * on put or get.
   */
  private static Hashtable componentDefsH = null;

/**
 * Chooses which integer to encode, based on mode: 1 takes match_select, 2 takes cmplx_require, and
 * any other mode, including 0 or a negative number, takes 0. The result is a new vector of
 * bit_width entries filled from cs_pro_package.conv_std_logic_vector. For mode 2, cmplx_require 5
 * and bit_width 4, the result holds conv_std_logic_vector(5, 4), and match_select is never read.
 */
public static base_std_logic_1164.std_logic_vector choose_tseq_option(
    int mode,
    int match_select,
    int cmplx_require,
    int bit_width)
{
    // mode is compared for exact equality, so only the values 1 and 2 select a caller-supplied
    // integer.
    if(mode == 1) {
        // resetNdx() is applied to the converted value before assign copies it into the freshly
        // created vector. Every call therefore returns an object the caller owns; the outer cast
        // only narrows assign's return type.
        return(( base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().
		assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(match_select, bit_width)).resetNdx()));
	} else if (mode == 2) {
		// Same construction as the mode 1 branch, with cmplx_require as the encoded value and
		// bit_width unchanged.
		return(( base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().
		assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(cmplx_require, bit_width)).resetNdx()));
    } else {
		// The fallback encodes the constant 0 at the requested width. An unexpected mode therefore
		// still yields a vector of bit_width entries rather than null or an exception.
		return(( base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().
		assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(0, bit_width)).resetNdx()));
    }
}

/**
 * Returns the table, building it on the first call. The first call pays for constructing all
 * twenty-six descriptions, and later calls go straight to the return. Callers receive the shared
 * table itself, so anything they put or remove is seen by every later caller.
 */
public static Hashtable componentDefsH() 
{
  // If a declare__ method throws partway through, componentDefsH is already non-null. Later calls
  // then return the partly filled table without retrying the remaining declare__ methods.
  if (componentDefsH == null) {
    // The table is stored in the field before any declare__ call, because each declare__ method
    // calls componentDefsH.put on the field itself. Building into a local variable first would
    // make every put hit null.
    componentDefsH = new Hashtable();
    // Each of the twenty-six calls below adds one entry under a distinct name, so their order does
    // not change the final contents. A repeated name would make the later put replace the earlier
    // Component.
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
 * Describes ila_bram_flat: seven integer generics and eight ports. The port widths are computed
 * from the same local integers that become the generic initial values, so the address ranges
 * follow c_data_depth and c_data_width as set here.
 */
private static final void declare__ila_bram_flat() {
  final Component component = new Component("ila_bram_flat", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_bram_flat"));
	// These locals serve twice: as the values passed to initData for the generics, and as inputs
	// to the port ranges below. One edit therefore keeps both in step. For example, c_data_width
	// 16 gives wr_data a range of 15 downto 0.
	int c_device_family = 0;
	int c_ram_type = 0;
	int c_num_bits_per_ram = 4096;
	int c_min_addr_width = 8;
	int c_max_addr_width = 12;
	int c_data_depth = 256;
  int c_data_width = 16;

  {
    // Every generic follows the same four steps. The field is created with the int
    // PrecompiledType, marked Field.Parameter, given its initial value through initData, and added
    // to the component. The braces only scope the reused final name field.
    final ComponentField field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    // Integer generics pass true as initData's second argument. Every port value and every
    // vector-valued generic in this class passes false.
    field.initData(c_device_family, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    field.initData(c_ram_type, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_num_bits_per_ram", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    field.initData(c_num_bits_per_ram, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_min_addr_width", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    field.initData(c_min_addr_width, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_max_addr_width", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    field.initData(c_max_addr_width, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    field.initData(c_data_depth, true);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("c_data_width", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    field.initData(c_data_width, true);
    component.add(field);
  }
	// Each port value is a new std_logic or std_logic_vector whose init() runs before the value is
	// handed to initData. The casts narrow init()'s result back to the port's own type.
	base_std_logic_1164.std_logic wr_clk = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
  base_std_logic_1164.std_logic wr_en = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
  // wr_addr spans depth2width(c_data_depth) - 1 downto 0, so its width is whatever
  // cs_pro_package.depth2width returns for 256. setRange fixes the bounds before init() runs, and
  // resetNdx() is the last call in the chain.
  base_std_logic_1164.std_logic_vector wr_addr = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();
  base_std_logic_1164.std_logic_vector wr_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_data_width - 1, 0, false)).init().resetNdx();
  base_std_logic_1164.std_logic rd_clk = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
  base_std_logic_1164.std_logic rd_en = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
  // The read address is sized from the product c_data_depth * c_data_width, here 256 * 16 = 4096,
  // not from the depth alone. This matches the one-entry rd_data declared next.
  base_std_logic_1164.std_logic_vector rd_addr = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(c_data_depth * c_data_width) - 1, 0, false)).init().resetNdx();
  base_std_logic_1164.std_logic rd_data = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();

  {
    // Ports get Field.Port in addition to the Field.Parameter flag that every generic also
    // carries, through two separate setFlags calls.
    final ComponentField field = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(wr_clk, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("wr_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(wr_en, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("wr_addr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(wr_addr, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("wr_data", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(wr_data, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("rd_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(rd_clk, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("rd_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(rd_en, false);
    component.add(field);
  }
  {
    final ComponentField field = new ComponentField("rd_addr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(rd_addr, false);
    component.add(field);
  }
  {
    // rd_data is the only field of ila_bram_flat that receives ComponentField.Out. The other seven
    // ports are declared without it.
    final ComponentField field = new ComponentField("rd_data", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.setFlags(ComponentField.Out);
    field.initData(rd_data, false);
    component.add(field);
  }

  // Storing the finished Component is the last step, so the table never holds a description that
  // this method is still filling in.
  componentDefsH.put("ila_bram_flat", component);
}
	
	/* component specific instances */
	private static final void declare__ila_bram_single() {
		// Describes ila_bram_single, a two-sided layout in which side a and side b each get their
		// own clock, write enable, enable, reset, address, data-in and data-out port: five
		// generics and fourteen ports. Fully qualified symtable and vhdl names are spelled out
		// even though the imports allow the short forms; both forms resolve to the same classes.
		Component theComponent = new Component("ila_bram_single", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_bram_single"));

		/* parameters declaration */
	    com.ellarel.xcc.rt.symtable.ComponentField c_ram_type = new com.ellarel.xcc.rt.symtable.ComponentField("c_ram_type", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
	    c_ram_type.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
		// Each generic's initial value is held in a *_init local right after its field is created.
		// The port ranges further down reuse these locals rather than reading the values back from
		// the fields.
		int c_ram_type_init = (int)0;
		c_ram_type.initData(c_ram_type_init, true);
		theComponent.add(c_ram_type);
	    com.ellarel.xcc.rt.symtable.ComponentField c_a_addr_width = new com.ellarel.xcc.rt.symtable.ComponentField("c_a_addr_width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
	    c_a_addr_width.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
		// Address widths of 9 give addra and addrb the range 8 downto 0, nine entries each. Data
		// widths of 8 give dia, doa, dib and dob the range 7 downto 0.
		int c_a_addr_width_init = (int)9;
		c_a_addr_width.initData(c_a_addr_width_init, true);
		theComponent.add(c_a_addr_width);
	    com.ellarel.xcc.rt.symtable.ComponentField c_b_addr_width = new com.ellarel.xcc.rt.symtable.ComponentField("c_b_addr_width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
	    c_b_addr_width.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
		int c_b_addr_width_init = (int)9;
		c_b_addr_width.initData(c_b_addr_width_init, true);
		theComponent.add(c_b_addr_width);
	    com.ellarel.xcc.rt.symtable.ComponentField c_a_data_width = new com.ellarel.xcc.rt.symtable.ComponentField("c_a_data_width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
	    c_a_data_width.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
		int c_a_data_width_init = (int)8;
		c_a_data_width.initData(c_a_data_width_init, true);
		theComponent.add(c_a_data_width);
	    com.ellarel.xcc.rt.symtable.ComponentField c_b_data_width = new com.ellarel.xcc.rt.symtable.ComponentField("c_b_data_width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
	    c_b_data_width.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
		int c_b_data_width_init = (int)8;
		c_b_data_width.initData(c_b_data_width_init, true);
		theComponent.add(c_b_data_width);

		/* port fields */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic clka_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic wea_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic ena_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic rsta_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
		// addra uses c_a_addr_width_init - 1 as its top index. Changing the generic's initial
		// value above therefore moves this bound as well.
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector addra_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_a_addr_width_init - 1, 0, false)).init().resetNdx();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector dia_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_a_data_width_init - 1, 0, false)).init().resetNdx();
		// doa reuses the a-side data width, as dia does, so the a-side input and output are always
		// the same width. The b side does the same with c_b_data_width_init.
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector doa_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_a_data_width_init - 1, 0, false)).init().resetNdx();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic clkb_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic web_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic enb_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic rstb_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
		// addrb, dib and dob take their bounds from the c_b_ locals, so the two sides can be given
		// different shapes by editing only the b-side values. At 9 and 8, both sides start out
		// identical.
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector addrb_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_b_addr_width_init - 1, 0, false)).init().resetNdx();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector dib_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_b_data_width_init - 1, 0, false)).init().resetNdx();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector dob_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_b_data_width_init - 1, 0, false)).init().resetNdx();

	    com.ellarel.xcc.rt.symtable.ComponentField clka = new com.ellarel.xcc.rt.symtable.ComponentField("clka", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    clka.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    clka.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		clka.initData(clka_init, false);
		theComponent.add(clka);
	    com.ellarel.xcc.rt.symtable.ComponentField wea = new com.ellarel.xcc.rt.symtable.ComponentField("wea", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    wea.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    wea.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		wea.initData(wea_init, false);
		theComponent.add(wea);
	    com.ellarel.xcc.rt.symtable.ComponentField ena = new com.ellarel.xcc.rt.symtable.ComponentField("ena", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    ena.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ena.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		ena.initData(ena_init, false);
		theComponent.add(ena);
	    com.ellarel.xcc.rt.symtable.ComponentField rsta = new com.ellarel.xcc.rt.symtable.ComponentField("rsta", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    rsta.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    rsta.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		rsta.initData(rsta_init, false);
		theComponent.add(rsta);
	    // Vector ports use the std_logic_vector Class, so they resolve to a
	    // different PrecompiledType from the scalar ports.
	    com.ellarel.xcc.rt.symtable.ComponentField addra = new com.ellarel.xcc.rt.symtable.ComponentField("addra", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    addra.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    addra.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		addra.initData(addra_init, false);
		theComponent.add(addra);
	    com.ellarel.xcc.rt.symtable.ComponentField dia = new com.ellarel.xcc.rt.symtable.ComponentField("dia", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    dia.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    dia.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		dia.initData(dia_init, false);
		theComponent.add(dia);
	    com.ellarel.xcc.rt.symtable.ComponentField doa = new com.ellarel.xcc.rt.symtable.ComponentField("doa", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    doa.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    doa.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
	    // doa, and dob further down, are the only fields here flagged ComponentField.Out. All the
	    // clock, enable, reset, address and data-in ports lack the flag.
	    doa.setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
		doa.initData(doa_init, false);
		theComponent.add(doa);
	    com.ellarel.xcc.rt.symtable.ComponentField clkb = new com.ellarel.xcc.rt.symtable.ComponentField("clkb", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    clkb.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    clkb.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		clkb.initData(clkb_init, false);
		theComponent.add(clkb);
	    com.ellarel.xcc.rt.symtable.ComponentField web = new com.ellarel.xcc.rt.symtable.ComponentField("web", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    web.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    web.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		web.initData(web_init, false);
		theComponent.add(web);
	    com.ellarel.xcc.rt.symtable.ComponentField enb = new com.ellarel.xcc.rt.symtable.ComponentField("enb", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    enb.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    enb.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		enb.initData(enb_init, false);
		theComponent.add(enb);
	    com.ellarel.xcc.rt.symtable.ComponentField rstb = new com.ellarel.xcc.rt.symtable.ComponentField("rstb", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    rstb.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    rstb.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		rstb.initData(rstb_init, false);
		theComponent.add(rstb);
	    com.ellarel.xcc.rt.symtable.ComponentField addrb = new com.ellarel.xcc.rt.symtable.ComponentField("addrb", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    addrb.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    addrb.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		addrb.initData(addrb_init, false);
		theComponent.add(addrb);
	    com.ellarel.xcc.rt.symtable.ComponentField dib = new com.ellarel.xcc.rt.symtable.ComponentField("dib", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    dib.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    dib.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		dib.initData(dib_init, false);
		theComponent.add(dib);
	    com.ellarel.xcc.rt.symtable.ComponentField dob = new com.ellarel.xcc.rt.symtable.ComponentField("dob", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    dob.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    dob.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
	    dob.setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
		dob.initData(dob_init, false);
		theComponent.add(dob);

		componentDefsH.put("ila_bram_single", theComponent);
	}

	/**
	 * Describes ila_cap_atc: five integer generics and eleven ports, two of which, atc_rdy and
	 * atc_enable, are outputs. One ComponentField variable, field, and one int, i, are reused for
	 * every generic, so each value must be assigned before the initData call that consumes it.
	 */
	private static final void declare__ila_cap_atc() {
		Component component = new Component("ila_cap_atc", HdlPackage
				.getComponentClass("com.ellarel.ip.ila.ila_cap_atc"));
		ComponentField field;
		// i takes the generic values in declaration order: 0 for c_device_family, 19 for
		// c_data_width, 1 for c_atc_flop, 20 for c_atc_w, and 0 again for c_atc_m. Moving an
		// assignment to i below its initData call would give that generic the previous value
		// instead.
		int i = 0;

		field = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));

		field.setFlags(Field.Parameter);
		field.initData(i, true);
		component.add(field);
		// This 19 is the value of c_data_width. The wr_data range further down repeats 19 as a
		// literal, so both places must be edited together to change the width.
		i = 19;

		field = new ComponentField("c_data_width", PrecompiledType.get(Integer.TYPE));

		field.setFlags(Field.Parameter);
		field.initData(i, true);
		component.add(field);
		i = 1;

		field = new ComponentField("c_atc_flop", PrecompiledType.get(Integer.TYPE));

		field.setFlags(Field.Parameter);
		field.initData(i, true);
		component.add(field);
		i = 20;

		field = new ComponentField("c_atc_w", PrecompiledType.get(Integer.TYPE));

		field.setFlags(Field.Parameter);
		field.initData(i, true);
		component.add(field);
		i = 0;

		field = new ComponentField("c_atc_m", PrecompiledType.get(Integer.TYPE));

		field.setFlags(Field.Parameter);
		field.initData(i, true);
		component.add(field);
		// The cast to Enum changes only the static type of the new object. init() dispatches to
		// the same std_logic object either way, and the outer cast restores the std_logic type.
		base_std_logic_1164.std_logic wrClk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

		base_std_logic_1164.std_logic wrReset = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

		// wr_data spans c_data_width bits, (19 - 1) downto 0
		base_std_logic_1164.std_logic_vector wrData = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
				.setRange(new Range(19 - 1, 0, false)).init().resetNdx();

		base_std_logic_1164.std_logic wrTrigger = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

		base_std_logic_1164.std_logic atcClkin = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

		base_std_logic_1164.std_logic atcRdy = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

		base_std_logic_1164.std_logic atcEnable = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

		base_std_logic_1164.std_logic cfgClk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

		base_std_logic_1164.std_logic cfgEnable = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

		base_std_logic_1164.std_logic cfgDisable = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

		base_std_logic_1164.std_logic cfgRstdcm = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

		// field is reassigned to a fresh ComponentField for each port, after the previous one has
		// been added. The variable therefore only ever holds the port currently being configured.
		field = new ComponentField("wr_clk", PrecompiledType
				.get(base_std_logic_1164.std_logic.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(wrClk, false);
		component.add(field);
		field = new ComponentField("wr_reset", PrecompiledType
				.get(base_std_logic_1164.std_logic.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(wrReset, false);
		component.add(field);
		field = new ComponentField("wr_data", PrecompiledType
				.get(base_std_logic_1164.std_logic_vector.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(wrData, false);
		component.add(field);
		field = new ComponentField("wr_trigger", PrecompiledType
				.get(base_std_logic_1164.std_logic.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(wrTrigger, false);
		component.add(field);
		field = new ComponentField("atc_clkin", PrecompiledType
				.get(base_std_logic_1164.std_logic.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(atcClkin, false);
		component.add(field);
		field = new ComponentField("atc_rdy", PrecompiledType
				.get(base_std_logic_1164.std_logic.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		// atc_rdy, and atc_enable after it, carry ComponentField.Out. The four cfg_ ports that
		// follow are declared without it.
		field.setFlags(ComponentField.Out);
		field.initData(atcRdy, false);
		component.add(field);
		field = new ComponentField("atc_enable", PrecompiledType
				.get(base_std_logic_1164.std_logic.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.setFlags(ComponentField.Out);
		field.initData(atcEnable, false);
		component.add(field);
		field = new ComponentField("cfg_clk", PrecompiledType
				.get(base_std_logic_1164.std_logic.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(cfgClk, false);
		component.add(field);
		field = new ComponentField("cfg_enable", PrecompiledType
				.get(base_std_logic_1164.std_logic.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(cfgEnable, false);
		component.add(field);
		field = new ComponentField("cfg_disable", PrecompiledType
				.get(base_std_logic_1164.std_logic.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(cfgDisable, false);
		component.add(field);
		field = new ComponentField("cfg_rstdcm", PrecompiledType
				.get(base_std_logic_1164.std_logic.class));

		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.initData(cfgRstdcm, false);
		component.add(field);
		componentDefsH.put("ila_cap_atc", component);
	}

  /**
   * Describes ila_cap_ctrl: seven integer generics and twenty-two ports. Every local is declared
   * at the top of the inner block and assigned in its own nested block just before the field that
   * uses it.
   */
  private static final void declare__ila_cap_ctrl()
  {
    // getComponentClass is called without the HdlPackage qualifier here; it resolves through the
    // superclass to the same static lookup.
    Component component2046 = new Component("ila_cap_ctrl", getComponentClass("com.ellarel.ip.ila.ila_cap_ctrl"));
    {
      // The seven generic locals are plain ints assigned right after they are declared. Only
      // c_data_depth is read again, by the depth2width calls for the cap_wr_addr and
      // cap_num_samples vectors.
      int c_core_type;
      c_core_type = 2;
      int c_srl16_type;
      c_srl16_type = 2;
      int c_use_rpm;
      c_use_rpm = 0;
      int c_use_gap;
      c_use_gap = 0;
      int c_timestamp_type;
      c_timestamp_type = 2;
      int c_tseq_type;
      c_tseq_type = 0;
      int c_data_depth;
      c_data_depth = 512;
      {
        ComponentField componentField7363;
        componentField7363 = new ComponentField("c_core_type",PrecompiledType.get(int.class));
        componentField7363.setFlags(Field.Parameter);
        componentField7363.initData(c_core_type,true);
        component2046.add(componentField7363);
      }
      {
        ComponentField componentField7364;
        componentField7364 = new ComponentField("c_srl16_type",PrecompiledType.get(int.class));
        componentField7364.setFlags(Field.Parameter);
        componentField7364.initData(c_srl16_type,true);
        component2046.add(componentField7364);
      }
      {
        ComponentField componentField7365;
        componentField7365 = new ComponentField("c_use_rpm",PrecompiledType.get(int.class));
        componentField7365.setFlags(Field.Parameter);
        componentField7365.initData(c_use_rpm,true);
        component2046.add(componentField7365);
      }
      {
        ComponentField componentField7366;
        componentField7366 = new ComponentField("c_use_gap",PrecompiledType.get(int.class));
        componentField7366.setFlags(Field.Parameter);
        componentField7366.initData(c_use_gap,true);
        component2046.add(componentField7366);
      }
      {
        ComponentField componentField7367;
        componentField7367 = new ComponentField("c_timestamp_type",PrecompiledType.get(int.class));
        componentField7367.setFlags(Field.Parameter);
        componentField7367.initData(c_timestamp_type,true);
        component2046.add(componentField7367);
      }
      {
        ComponentField componentField7368;
        componentField7368 = new ComponentField("c_tseq_type",PrecompiledType.get(int.class));
        componentField7368.setFlags(Field.Parameter);
        componentField7368.initData(c_tseq_type,true);
        component2046.add(componentField7368);
      }
      {
        ComponentField componentField7369;
        componentField7369 = new ComponentField("c_data_depth",PrecompiledType.get(int.class));
        componentField7369.setFlags(Field.Parameter);
        componentField7369.initData(c_data_depth,true);
        component2046.add(componentField7369);
      }
      // These variables are declared ahead of use and assigned inside the nested blocks below.
      // Java's definite-assignment rules guarantee at compile time that none is read before its
      // block has run.
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2047;
      Range range2049;
      Array array2050;
      base_std_logic_1164.std_logic_vector base_std_logic_1164$std_logic_vector2051;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2052;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2053;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2054;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2055;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2056;
      Range range2057;
      Array array2058;
      base_std_logic_1164.std_logic_vector base_std_logic_1164$std_logic_vector2059;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2060;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2061;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2062;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2063;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2064;
      Range range2066;
      Array array2067;
      base_std_logic_1164.std_logic_vector base_std_logic_1164$std_logic_vector2068;
      Range range2069;
      Array array2070;
      base_std_logic_1164.std_logic_vector base_std_logic_1164$std_logic_vector2071;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2072;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2073;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2074;
      Range range2075;
      Array array2076;
      base_std_logic_1164.std_logic_vector base_std_logic_1164$std_logic_vector2077;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2078;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2079;
      base_std_logic_1164.std_logic base_std_logic_1164$std_logic2080;
      {
        // clk's value is created and initialised in its own block. The same two-line pattern
        // repeats for every scalar port below.
        base_std_logic_1164$std_logic2047 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2047.init();
      }
      ComponentField componentField7370;
      componentField7370 = new ComponentField("clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7370.setFlags(Field.Parameter);
      componentField7370.setFlags(Field.Port);
      componentField7370.initData(base_std_logic_1164$std_logic2047,false);
      component2046.add(componentField7370);
      {
        {
          // Range(1 + 1 - 1, 0) evaluates to Range(1, 0), so reset is a two-entry vector. The same
          // expression later sizes cap_state.
          range2049 = new Range(1 + 1 - 1, 0, false);
        }
        {
          // The vector is created through the Array variable array2050, given its range, then
          // initialised. setRange comes before init(), the order every vector in this class
          // follows.
          array2050 = new base_std_logic_1164.std_logic_vector();
          array2050.setRange(range2049);
          array2050.init();
        }
        // Casting back to std_logic_vector succeeds because array2050 was created as a
        // std_logic_vector. resetNdx() then runs on the cast reference before it is stored as the
        // port value.
        base_std_logic_1164$std_logic_vector2051 = (base_std_logic_1164.std_logic_vector) array2050;
        base_std_logic_1164$std_logic_vector2051.resetNdx();
      }
      ComponentField componentField7371;
      componentField7371 = new ComponentField("reset",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      componentField7371.setFlags(Field.Parameter);
      componentField7371.setFlags(Field.Port);
      componentField7371.initData(base_std_logic_1164$std_logic_vector2051,false);
      component2046.add(componentField7371);
      {
        base_std_logic_1164$std_logic2052 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2052.init();
      }
      ComponentField componentField7372;
      componentField7372 = new ComponentField("trigger_in",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7372.setFlags(Field.Parameter);
      componentField7372.setFlags(Field.Port);
      componentField7372.initData(base_std_logic_1164$std_logic2052,false);
      component2046.add(componentField7372);
      {
        base_std_logic_1164$std_logic2053 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2053.init();
      }
      ComponentField componentField7373;
      componentField7373 = new ComponentField("tstamp_in",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7373.setFlags(Field.Parameter);
      componentField7373.setFlags(Field.Port);
      componentField7373.initData(base_std_logic_1164$std_logic2053,false);
      component2046.add(componentField7373);
      {
        base_std_logic_1164$std_logic2054 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2054.init();
      }
      ComponentField componentField7374;
      componentField7374 = new ComponentField("capture_in",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7374.setFlags(Field.Parameter);
      componentField7374.setFlags(Field.Port);
      componentField7374.initData(base_std_logic_1164$std_logic2054,false);
      component2046.add(componentField7374);
      {
        base_std_logic_1164$std_logic2055 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2055.init();
      }
      ComponentField componentField7375;
      componentField7375 = new ComponentField("rewind_in",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7375.setFlags(Field.Parameter);
      componentField7375.setFlags(Field.Port);
      componentField7375.initData(base_std_logic_1164$std_logic2055,false);
      component2046.add(componentField7375);
      {
        base_std_logic_1164$std_logic2056 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2056.init();
      }
      ComponentField componentField7376;
      // The ten ports from cap_wr_en through cap_done carry ComponentField.Out. The six ports
      // before them and the cfg_ ports after them do not.
      componentField7376 = new ComponentField("cap_wr_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7376.setFlags(Field.Parameter);
      componentField7376.setFlags(Field.Port);
      componentField7376.setFlags(ComponentField.Out);
      componentField7376.initData(base_std_logic_1164$std_logic2056,false);
      component2046.add(componentField7376);
      {
        {
          // cap_wr_addr and cap_num_samples share the bound depth2width(c_data_depth) - 1 but each
          // gets its own Range and vector object. The two ports never share one value instance.
          range2057 = new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false);
        }
        {
          array2058 = new base_std_logic_1164.std_logic_vector();
          array2058.setRange(range2057);
          array2058.init();
        }
        base_std_logic_1164$std_logic_vector2059 = (base_std_logic_1164.std_logic_vector) array2058;
        base_std_logic_1164$std_logic_vector2059.resetNdx();
      }
      ComponentField componentField7377;
      componentField7377 = new ComponentField("cap_wr_addr",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      componentField7377.setFlags(Field.Parameter);
      componentField7377.setFlags(Field.Port);
      componentField7377.setFlags(ComponentField.Out);
      componentField7377.initData(base_std_logic_1164$std_logic_vector2059,false);
      component2046.add(componentField7377);
      {
        base_std_logic_1164$std_logic2060 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2060.init();
      }
      ComponentField componentField7378;
      componentField7378 = new ComponentField("cap_trigger_out",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7378.setFlags(Field.Parameter);
      componentField7378.setFlags(Field.Port);
      componentField7378.setFlags(ComponentField.Out);
      componentField7378.initData(base_std_logic_1164$std_logic2060,false);
      component2046.add(componentField7378);
      {
        base_std_logic_1164$std_logic2061 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2061.init();
      }
      ComponentField componentField7379;
      componentField7379 = new ComponentField("cap_ext_trigout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7379.setFlags(Field.Parameter);
      componentField7379.setFlags(Field.Port);
      componentField7379.setFlags(ComponentField.Out);
      componentField7379.initData(base_std_logic_1164$std_logic2061,false);
      component2046.add(componentField7379);
      {
        base_std_logic_1164$std_logic2062 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2062.init();
      }
      ComponentField componentField7380;
      componentField7380 = new ComponentField("cap_tstamp_out",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7380.setFlags(Field.Parameter);
      componentField7380.setFlags(Field.Port);
      componentField7380.setFlags(ComponentField.Out);
      componentField7380.initData(base_std_logic_1164$std_logic2062,false);
      component2046.add(componentField7380);
      {
        base_std_logic_1164$std_logic2063 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2063.init();
      }
      ComponentField componentField7381;
      componentField7381 = new ComponentField("cap_gap_out",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7381.setFlags(Field.Parameter);
      componentField7381.setFlags(Field.Port);
      componentField7381.setFlags(ComponentField.Out);
      componentField7381.initData(base_std_logic_1164$std_logic2063,false);
      component2046.add(componentField7381);
      {
        base_std_logic_1164$std_logic2064 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2064.init();
      }
      ComponentField componentField7382;
      componentField7382 = new ComponentField("cap_rewind_out",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7382.setFlags(Field.Parameter);
      componentField7382.setFlags(Field.Port);
      componentField7382.setFlags(ComponentField.Out);
      componentField7382.initData(base_std_logic_1164$std_logic2064,false);
      component2046.add(componentField7382);
      {
        {
          range2066 = new Range(1 + 1 - 1, 0, false);
        }
        {
          array2067 = new base_std_logic_1164.std_logic_vector();
          array2067.setRange(range2066);
          array2067.init();
        }
        base_std_logic_1164$std_logic_vector2068 = (base_std_logic_1164.std_logic_vector) array2067;
        base_std_logic_1164$std_logic_vector2068.resetNdx();
      }
      ComponentField componentField7383;
      componentField7383 = new ComponentField("cap_state",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      componentField7383.setFlags(Field.Parameter);
      componentField7383.setFlags(Field.Port);
      componentField7383.setFlags(ComponentField.Out);
      componentField7383.initData(base_std_logic_1164$std_logic_vector2068,false);
      component2046.add(componentField7383);
      {
        {
          range2069 = new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false);
        }
        {
          array2070 = new base_std_logic_1164.std_logic_vector();
          array2070.setRange(range2069);
          array2070.init();
        }
        base_std_logic_1164$std_logic_vector2071 = (base_std_logic_1164.std_logic_vector) array2070;
        base_std_logic_1164$std_logic_vector2071.resetNdx();
      }
      ComponentField componentField7384;
      componentField7384 = new ComponentField("cap_num_samples",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      componentField7384.setFlags(Field.Parameter);
      componentField7384.setFlags(Field.Port);
      componentField7384.setFlags(ComponentField.Out);
      componentField7384.initData(base_std_logic_1164$std_logic_vector2071,false);
      component2046.add(componentField7384);
      {
        base_std_logic_1164$std_logic2072 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2072.init();
      }
      ComponentField componentField7385;
      componentField7385 = new ComponentField("cap_done",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7385.setFlags(Field.Parameter);
      componentField7385.setFlags(Field.Port);
      componentField7385.setFlags(ComponentField.Out);
      componentField7385.initData(base_std_logic_1164$std_logic2072,false);
      component2046.add(componentField7385);
      {
        base_std_logic_1164$std_logic2073 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2073.init();
      }
      ComponentField componentField7386;
      componentField7386 = new ComponentField("cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7386.setFlags(Field.Parameter);
      componentField7386.setFlags(Field.Port);
      componentField7386.initData(base_std_logic_1164$std_logic2073,false);
      component2046.add(componentField7386);
      {
        base_std_logic_1164$std_logic2074 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2074.init();
      }
      ComponentField componentField7387;
      componentField7387 = new ComponentField("cfg_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7387.setFlags(Field.Parameter);
      componentField7387.setFlags(Field.Port);
      componentField7387.initData(base_std_logic_1164$std_logic2074,false);
      component2046.add(componentField7387);
      {
        {
          // Range(15 + 1 - 1, 0) is Range(15, 0), so cfg_en_vec has sixteen entries. Many other
          // components in this class give cfg_en_vec the same 15 downto 0 range.
          range2075 = new Range(15 + 1 - 1, 0, false);
        }
        {
          array2076 = new base_std_logic_1164.std_logic_vector();
          array2076.setRange(range2075);
          array2076.init();
        }
        base_std_logic_1164$std_logic_vector2077 = (base_std_logic_1164.std_logic_vector) array2076;
        base_std_logic_1164$std_logic_vector2077.resetNdx();
      }
      ComponentField componentField7388;
      componentField7388 = new ComponentField("cfg_en_vec",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      componentField7388.setFlags(Field.Parameter);
      componentField7388.setFlags(Field.Port);
      componentField7388.initData(base_std_logic_1164$std_logic_vector2077,false);
      component2046.add(componentField7388);
      {
        base_std_logic_1164$std_logic2078 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2078.init();
      }
      ComponentField componentField7389;
      // cfg_en_16_0 and cfg_en_16_1 are separate single std_logic ports declared alongside the
      // sixteen-entry cfg_en_vec, each with its own value object.
      componentField7389 = new ComponentField("cfg_en_16_0",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7389.setFlags(Field.Parameter);
      componentField7389.setFlags(Field.Port);
      componentField7389.initData(base_std_logic_1164$std_logic2078,false);
      component2046.add(componentField7389);
      {
        base_std_logic_1164$std_logic2079 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2079.init();
      }
      ComponentField componentField7390;
      componentField7390 = new ComponentField("cfg_en_16_1",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7390.setFlags(Field.Parameter);
      componentField7390.setFlags(Field.Port);
      componentField7390.initData(base_std_logic_1164$std_logic2079,false);
      component2046.add(componentField7390);
      {
        base_std_logic_1164$std_logic2080 = new base_std_logic_1164.std_logic();
        base_std_logic_1164$std_logic2080.init();
      }
      ComponentField componentField7391;
      componentField7391 = new ComponentField("cfg_din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField7391.setFlags(Field.Parameter);
      componentField7391.setFlags(Field.Port);
      componentField7391.initData(base_std_logic_1164$std_logic2080,false);
      component2046.add(componentField7391);
    }
    // The put runs after the inner block closes, so all twenty-two port fields and seven generics
    // are already on component2046 when it is registered.
    componentDefsH.put("ila_cap_ctrl",component2046);
  }
  /**
   * Describes ila_cap_ctrl_addrgen: five integer generics and sixteen ports, six of them outputs.
   * Unlike every other declare__ method, it hands the generic values to initData as Integer
   * objects made with new Integer, where the rest pass plain int.
   */
  private static final void declare__ila_cap_ctrl_addrgen()
  {
  Component component0 = new Component("ila_cap_ctrl_addrgen", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_cap_ctrl_addrgen"));
  // field0 to field4 hold c_core_type 2, c_srl16_type 2, c_use_rpm 0, c_tseq_type 0 and
  // c_data_depth 512, in that order. field4 is read again for the two vector widths.
  int field0 = 2;
  int field1 = 2;
  int field2 = 0;
  int field3 = 0;
  int field4 = 512;
  ComponentField componentField0 = new ComponentField("c_core_type", PrecompiledType.get(Integer.TYPE));
  componentField0.setFlags(Field.Parameter);
  componentField0.initData(new Integer(field0), true);
  component0.add(componentField0);
  ComponentField componentField1 = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
  componentField1.setFlags(Field.Parameter);
  componentField1.initData(new Integer(field1), true);
  component0.add(componentField1);
  ComponentField componentField2 = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
  componentField2.setFlags(Field.Parameter);
  componentField2.initData(new Integer(field2), true);
  component0.add(componentField2);
  ComponentField componentField3 = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE));
  componentField3.setFlags(Field.Parameter);
  componentField3.initData(new Integer(field3), true);
  component0.add(componentField3);
  ComponentField componentField4 = new ComponentField("c_data_depth", PrecompiledType.get(Integer.TYPE));
  componentField4.setFlags(Field.Parameter);
  componentField4.initData(new Integer(field4), true);
  component0.add(componentField4);
  // field5 through field20 are the port values, numbered to match the componentField variables
  // that receive them. For example, field12 pairs with componentField12 (wcnt) and field16 with
  // componentField16 (cap_addr).
  base_std_logic_1164.std_logic field5 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field6 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field7 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field8 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field9 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field10 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field11 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  // wcnt's range depends on field4, the c_data_depth value, through depth2width. For a given
  // depth, the wcnt output and the cap_addr output below therefore always have equal width.
  base_std_logic_1164.std_logic_vector field12 = ((base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(((cs_pro_package.depth2width(field4) -  1)), (0),false)).init().resetNdx());
  base_std_logic_1164.std_logic field13 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field14 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field15 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic_vector field16 = ((base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(((cs_pro_package.depth2width(field4) -  1)), (0),false)).init().resetNdx());
  base_std_logic_1164.std_logic field17 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field18 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field19 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  base_std_logic_1164.std_logic field20 = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
  ComponentField componentField5 = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField5.setFlags(Field.Parameter);
  componentField5.setFlags(Field.Port);
  componentField5.initData(field5, false);
  component0.add(componentField5);
  // reset is a single std_logic here, whereas ila_cap_ctrl declares its reset as a two-entry
  // vector.
  ComponentField componentField6 = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField6.setFlags(Field.Parameter);
  componentField6.setFlags(Field.Port);
  componentField6.initData(field6, false);
  component0.add(componentField6);
  ComponentField componentField7 = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField7.setFlags(Field.Parameter);
  componentField7.setFlags(Field.Port);
  componentField7.initData(field7, false);
  component0.add(componentField7);
  ComponentField componentField8 = new ComponentField("rewind", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField8.setFlags(Field.Parameter);
  componentField8.setFlags(Field.Port);
  componentField8.initData(field8, false);
  component0.add(componentField8);
  ComponentField componentField9 = new ComponentField("scnt_ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField9.setFlags(Field.Parameter);
  componentField9.setFlags(Field.Port);
  componentField9.initData(field9, false);
  component0.add(componentField9);
  ComponentField componentField10 = new ComponentField("scnt_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField10.setFlags(Field.Parameter);
  componentField10.setFlags(Field.Port);
  componentField10.initData(field10, false);
  component0.add(componentField10);
  // The outputs are scnt_cmp, wcnt, wcnt_hcmp, wcnt_lcmp, cap_addr and cfg_dout. The remaining ten
  // ports, starting with clk, have no Out flag.
  ComponentField componentField11 = new ComponentField("scnt_cmp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField11.setFlags(Field.Parameter);
  componentField11.setFlags(Field.Port);
  componentField11.setFlags(ComponentField.Out);
  componentField11.initData(field11, false);
  component0.add(componentField11);
  ComponentField componentField12 = new ComponentField("wcnt", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
  componentField12.setFlags(Field.Parameter);
  componentField12.setFlags(Field.Port);
  componentField12.setFlags(ComponentField.Out);
  componentField12.initData(field12, false);
  component0.add(componentField12);
  ComponentField componentField13 = new ComponentField("wcnt_ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField13.setFlags(Field.Parameter);
  componentField13.setFlags(Field.Port);
  componentField13.initData(field13, false);
  component0.add(componentField13);
  ComponentField componentField14 = new ComponentField("wcnt_hcmp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField14.setFlags(Field.Parameter);
  componentField14.setFlags(Field.Port);
  componentField14.setFlags(ComponentField.Out);
  componentField14.initData(field14, false);
  component0.add(componentField14);
  ComponentField componentField15 = new ComponentField("wcnt_lcmp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField15.setFlags(Field.Parameter);
  componentField15.setFlags(Field.Port);
  componentField15.setFlags(ComponentField.Out);
  componentField15.initData(field15, false);
  component0.add(componentField15);
  ComponentField componentField16 = new ComponentField("cap_addr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
  componentField16.setFlags(Field.Parameter);
  componentField16.setFlags(Field.Port);
  componentField16.setFlags(ComponentField.Out);
  componentField16.initData(field16, false);
  component0.add(componentField16);
  ComponentField componentField17 = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField17.setFlags(Field.Parameter);
  componentField17.setFlags(Field.Port);
  componentField17.initData(field17, false);
  component0.add(componentField17);
  ComponentField componentField18 = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField18.setFlags(Field.Parameter);
  componentField18.setFlags(Field.Port);
  componentField18.initData(field18, false);
  component0.add(componentField18);
  ComponentField componentField19 = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField19.setFlags(Field.Parameter);
  componentField19.setFlags(Field.Port);
  componentField19.initData(field19, false);
  component0.add(componentField19);
  ComponentField componentField20 = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
  componentField20.setFlags(Field.Parameter);
  componentField20.setFlags(Field.Port);
  componentField20.setFlags(ComponentField.Out);
  componentField20.initData(field20, false);
  component0.add(componentField20);
  // The explicit ila_package qualifier names the same static field that the other declare__
  // methods reach unqualified.
  ila_package.componentDefsH.put("ila_cap_ctrl_addrgen", component0);
  }
  
    /**
     * Describes ila_cap_storage: eight integer generics and fifteen ports, split between
     * wr_-prefixed and rd_-prefixed names, with wr_tstamp_overflow and rd_dout as the only
     * outputs. One generic variable, fld, and one port variable, portFld, are reused throughout.
     */
    private static final void declare__ila_cap_storage() {
        Component cObj = new Component("ila_cap_storage", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_cap_storage"));
        ComponentField fld;
        ComponentField portFld;

        // Declare generics

	int c_device_family = 0;
	int c_ram_type = 0;
	// c_timestamp_width 32 and c_timestamp_depth 512 are registered as generics but size no port
	// here. Only c_data_width and c_data_depth feed port ranges.
	int c_timestamp_type = 0;
	int c_timestamp_width = 32;
	int c_timestamp_depth = 512;
	int c_use_gap = 1;
	int c_data_depth = 256;
	int c_data_width = 16;

	fld = new ComponentField("c_device_family", PrecompiledType.get(int.class));
	fld.setFlags(Field.Parameter);
	fld.initData(c_device_family, true);
	cObj.add(fld);

	fld = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
	fld.setFlags(Field.Parameter);
	fld.initData(c_ram_type, true);
	cObj.add(fld);

	fld = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
	fld.setFlags(Field.Parameter);
	fld.initData(c_timestamp_type, true);
	cObj.add(fld);

	fld = new ComponentField("c_timestamp_width", PrecompiledType.get(int.class));
	fld.setFlags(Field.Parameter);
	fld.initData(c_timestamp_width, true);
	cObj.add(fld);

	fld = new ComponentField("c_timestamp_depth", PrecompiledType.get(int.class));
	fld.setFlags(Field.Parameter);
	fld.initData(c_timestamp_depth, true);
	cObj.add(fld);

	fld = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
	fld.setFlags(Field.Parameter);
	fld.initData(c_use_gap, true);
	cObj.add(fld);

	fld = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
	fld.setFlags(Field.Parameter);
	fld.initData(c_data_depth, true);
	cObj.add(fld);

	fld = new ComponentField("c_data_width", PrecompiledType.get(int.class));
	fld.setFlags(Field.Parameter);
	fld.initData(c_data_width, true);
	cObj.add(fld);

        // Declare ports
	base_std_logic_1164.std_logic wr_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic wr_reset = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    	// wr_data spans c_data_width - 1 downto 0, sixteen entries for the value 16. setRange is
    	// called directly on the new std_logic_vector, without the Array cast that several other
    	// methods use.
    	base_std_logic_1164.std_logic_vector wr_data = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(c_data_width - 1, 0, false)).init().resetNdx();
    	// wr_addr is sized from c_data_depth 256 through depth2width. The rd_ side declares no
    	// address port at all.
    	base_std_logic_1164.std_logic_vector wr_addr = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();
	base_std_logic_1164.std_logic wr_en = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic wr_trigger = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic wr_tstamp = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic wr_gap = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic wr_rewind = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic wr_tstamp_overflow = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic rd_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic rd_data_en = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic rd_tstamp_en = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic rd_reset = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
	// rd_dout is a single std_logic regardless of c_data_width, unlike the sixteen-entry wr_data
	// on the write side.
	base_std_logic_1164.std_logic rd_dout = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

	portFld = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(wr_clk, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(wr_reset, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_data", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(wr_data, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_addr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(wr_addr, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(wr_en, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(wr_trigger, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_tstamp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(wr_tstamp, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_gap", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(wr_gap, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_rewind", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(wr_rewind, false);
	cObj.add(portFld);

	// wr_tstamp_overflow sits among the wr_ ports but carries ComponentField.Out, making it one of
	// the two outputs alongside rd_dout.
	portFld = new ComponentField("wr_tstamp_overflow", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.setFlags(ComponentField.Out);
	portFld.initData(wr_tstamp_overflow, false);
	cObj.add(portFld);

	portFld = new ComponentField("rd_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(rd_clk, false);
	cObj.add(portFld);

	portFld = new ComponentField("rd_data_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(rd_data_en, false);
	cObj.add(portFld);

	portFld = new ComponentField("rd_tstamp_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(rd_tstamp_en, false);
	cObj.add(portFld);

	portFld = new ComponentField("rd_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.initData(rd_reset, false);
	cObj.add(portFld);

	portFld = new ComponentField("rd_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	portFld.setFlags(Field.Parameter);
	portFld.setFlags(Field.Port);
	portFld.setFlags(ComponentField.Out);
	portFld.initData(rd_dout, false);
	cObj.add(portFld);

        // Add object to global hashtable
        componentDefsH.put("ila_cap_storage", cObj);

    }

    /**
     * Describes the top-level ila_core: 111 integer generics, two sixteen-entry vector generics
     * and seven ports. The per-match-unit integers come in five groups of sixteen, covering unit
     * numbers 0 through 15.
     */
    private static final void declare__ila_core()
    {
        Component component = new Component("ila_core",
                                            HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_core"));
        int coreType = 2;
        int majorVersion = 2;
        int minorVersion = 0;
        int buildRevision = 0;
        int mfgId = 1;
        int deviceFamily = 0;
        int ramType = 1;
        int srl16Type = 2;
        int useInvClk = 0;
        int useRpm = 0;
        int useTrigOut = 0;
        // dataWidth and trigWidth are the only integer locals that shape a port: dataWidth sizes
        // data and trigWidth sizes trig_in. dataDepth sizes nothing in this component.
        int dataWidth = 16;
        int dataDepth = 512;
        int useGap = 1;
        int timestampType = 2;
        int timestampWidth = 32;
        int timestampDepth = 512;
        int tseqType = 0;
        int numTseqCnt = 2;
        int tseqCnt1Width = 16;
        int tseqCnt0Width = 16;
        int numTseqStates = 4;
        int useTcMcnt = 0;
        int tcMcntWidth = 16;
        int extCapRateMode = 0;
        int extCapPinMode = 0;
        int numExtCapPins = 20;
        int extCapUseReg = 1;
        // numMatchUnits starts at 1, yet all sixteen trigN widths, tpids, types and counter
        // settings are still registered. The number of generics does not shrink with the unit
        // count.
        int numMatchUnits = 1;
        int trigWidth = 8;
        int trig0Width = 8;
        int trig1Width = 8;
        int trig2Width = 8;
        int trig3Width = 8;
        int trig4Width = 8;
        int trig5Width = 8;
        int trig6Width = 8;
        int trig7Width = 8;
        int trig8Width = 8;
        int trig9Width = 8;
        int trig10Width = 8;
        int trig11Width = 8;
        int trig12Width = 8;
        int trig13Width = 8;
        int trig14Width = 8;
        int trig15Width = 8;
        int m0Tpid = 0;
        int m1Tpid = 0;
        int m2Tpid = 0;
        int m3Tpid = 0;
        int m4Tpid = 0;
        int m5Tpid = 0;
        int m6Tpid = 0;
        int m7Tpid = 0;
        int m8Tpid = 0;
        int m9Tpid = 0;
        int m10Tpid = 0;
        int m11Tpid = 0;
        int m12Tpid = 0;
        int m13Tpid = 0;
        int m14Tpid = 0;
        int m15Tpid = 0;
        // m0Type and m1Type start at 3, the same number as gorx_match_type. m2Type to m15Type
        // start at 0, the same number as gand_match_type.
        int m0Type = 3;
        int m1Type = 3;
        int m2Type = 0;
        int m3Type = 0;
        int m4Type = 0;
        int m5Type = 0;
        int m6Type = 0;
        int m7Type = 0;
        int m8Type = 0;
        int m9Type = 0;
        int m10Type = 0;
        int m11Type = 0;
        int m12Type = 0;
        int m13Type = 0;
        int m14Type = 0;
        int m15Type = 0;
        // Every useMcntN starts at 0, while the sixteen mcntNWidth values below all start at 16.
        int useMcnt0 = 0;
        int useMcnt1 = 0;
        int useMcnt2 = 0;
        int useMcnt3 = 0;
        int useMcnt4 = 0;
        int useMcnt5 = 0;
        int useMcnt6 = 0;
        int useMcnt7 = 0;
        int useMcnt8 = 0;
        int useMcnt9 = 0;
        int useMcnt10 = 0;
        int useMcnt11 = 0;
        int useMcnt12 = 0;
        int useMcnt13 = 0;
        int useMcnt14 = 0;
        int useMcnt15 = 0;
        int mcnt0Width = 16;
        int mcnt1Width = 16;
        int mcnt2Width = 16;
        int mcnt3Width = 16;
        int mcnt4Width = 16;
        int mcnt5Width = 16;
        int mcnt6Width = 16;
        int mcnt7Width = 16;
        int mcnt8Width = 16;
        int mcnt9Width = 16;
        int mcnt10Width = 16;
        int mcnt11Width = 16;
        int mcnt12Width = 16;
        int mcnt13Width = 16;
        int mcnt14Width = 16;
        int mcnt15Width = 16;
        int dataDelay = 8;

        // Range(0x0000000F, 0x00000000) is 15 downto 0, so c_trigdata_status and c_extra_status
        // each hold sixteen entries. They are built here but are added only after all integer
        // generics.
        base_std_logic_1164.std_logic_vector trigDataStatusInit = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range((0x0000000F), (0x00000000), false)).init()).resetNdx());

        base_std_logic_1164.std_logic_vector extraStatusInit = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range((0x0000000F), (0x00000000), false)).init()).resetNdx());

        // From here the integer generics are added one field per local, in the order the locals
        // were declared: c_core_type first and c_data_delay last, before the two vector generics.
        ComponentField coreTypeField = new ComponentField("c_core_type", PrecompiledType.get(Integer.TYPE));
        coreTypeField.setFlags(Field.Parameter);
        coreTypeField.initData(coreType,true);
        component.add(coreTypeField);

        ComponentField majorVersionField = new ComponentField("c_major_version", PrecompiledType.get(Integer.TYPE));
        majorVersionField.setFlags(Field.Parameter);
        majorVersionField.initData(majorVersion,true);
        component.add(majorVersionField);

        ComponentField minorVersionField = new ComponentField("c_minor_version", PrecompiledType.get(Integer.TYPE));
        minorVersionField.setFlags(Field.Parameter);
        minorVersionField.initData(minorVersion,true);
        component.add(minorVersionField);

        ComponentField buildRevisionField = new ComponentField("c_build_revision", PrecompiledType.get(Integer.TYPE));
        buildRevisionField.setFlags(Field.Parameter);
        buildRevisionField.initData(buildRevision,true);
        component.add(buildRevisionField);

        ComponentField mfgIdField = new ComponentField("c_mfg_id", PrecompiledType.get(Integer.TYPE));
        mfgIdField.setFlags(Field.Parameter);
        mfgIdField.initData(mfgId,true);
        component.add(mfgIdField);

        ComponentField deviceFamilyField = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
        deviceFamilyField.setFlags(Field.Parameter);
        deviceFamilyField.initData(deviceFamily,true);
        component.add(deviceFamilyField);

        ComponentField ramTypeField = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
        ramTypeField.setFlags(Field.Parameter);
        ramTypeField.initData(ramType,true);
        component.add(ramTypeField);

        ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
        srl16TypeField.setFlags(Field.Parameter);
        srl16TypeField.initData(srl16Type,true);
        component.add(srl16TypeField);

        ComponentField useInvClkField = new ComponentField("c_use_inv_clk", PrecompiledType.get(Integer.TYPE));
        useInvClkField.setFlags(Field.Parameter);
        useInvClkField.initData(useInvClk,true);
        component.add(useInvClkField);

        ComponentField useRpmField = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
        useRpmField.setFlags(Field.Parameter);
        useRpmField.initData(useRpm,true);
        component.add(useRpmField);

        ComponentField useTrigOutField = new ComponentField("c_use_trig_out", PrecompiledType.get(Integer.TYPE));
        useTrigOutField.setFlags(Field.Parameter);
        useTrigOutField.initData(useTrigOut,true);
        component.add(useTrigOutField);

        ComponentField dataWidthField = new ComponentField("c_data_width", PrecompiledType.get(Integer.TYPE));
        dataWidthField.setFlags(Field.Parameter);
        dataWidthField.initData(dataWidth,true);
        component.add(dataWidthField);

        ComponentField dataDepthField = new ComponentField("c_data_depth", PrecompiledType.get(Integer.TYPE));
        dataDepthField.setFlags(Field.Parameter);
        dataDepthField.initData(dataDepth,true);
        component.add(dataDepthField);

        ComponentField useGapField = new ComponentField("c_use_gap", PrecompiledType.get(Integer.TYPE));
        useGapField.setFlags(Field.Parameter);
        useGapField.initData(useGap,true);
        component.add(useGapField);

        ComponentField timestampTypeField = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
        timestampTypeField.setFlags(Field.Parameter);
        timestampTypeField.initData(timestampType,true);
        component.add(timestampTypeField);

        ComponentField timestampWidthField = new ComponentField("c_timestamp_width", PrecompiledType.get(Integer.TYPE));
        timestampWidthField.setFlags(Field.Parameter);
        timestampWidthField.initData(timestampWidth,true);
        component.add(timestampWidthField);

        ComponentField timestampDepthField = new ComponentField("c_timestamp_depth", PrecompiledType.get(Integer.TYPE));
        timestampDepthField.setFlags(Field.Parameter);
        timestampDepthField.initData(timestampDepth,true);
        component.add(timestampDepthField);

        ComponentField tseqTypeField = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE));
        tseqTypeField.setFlags(Field.Parameter);
        tseqTypeField.initData(tseqType,true);
        component.add(tseqTypeField);

        ComponentField numTseqCntField = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(Integer.TYPE));
        numTseqCntField.setFlags(Field.Parameter);
        numTseqCntField.initData(numTseqCnt,true);
        component.add(numTseqCntField);

        ComponentField tseqCnt1WidthField = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(Integer.TYPE));
        tseqCnt1WidthField.setFlags(Field.Parameter);
        tseqCnt1WidthField.initData(tseqCnt1Width,true);
        component.add(tseqCnt1WidthField);

        ComponentField tseqCnt0WidthField = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(Integer.TYPE));
        tseqCnt0WidthField.setFlags(Field.Parameter);
        tseqCnt0WidthField.initData(tseqCnt0Width,true);
        component.add(tseqCnt0WidthField);

        ComponentField numTseqStatesField = new ComponentField("c_num_tseq_states", PrecompiledType.get(Integer.TYPE));
        numTseqStatesField.setFlags(Field.Parameter);
        numTseqStatesField.initData(numTseqStates,true);
        component.add(numTseqStatesField);

        ComponentField useTcMcntField = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(Integer.TYPE));
        useTcMcntField.setFlags(Field.Parameter);
        useTcMcntField.initData(useTcMcnt,true);
        component.add(useTcMcntField);

        ComponentField tcMcntWidthField = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(Integer.TYPE));
        tcMcntWidthField.setFlags(Field.Parameter);
        tcMcntWidthField.initData(tcMcntWidth,true);
        component.add(tcMcntWidthField);

        ComponentField extCapRateModeField = new ComponentField("c_ext_cap_rate_mode", PrecompiledType.get(Integer.TYPE));
        extCapRateModeField.setFlags(Field.Parameter);
        extCapRateModeField.initData(extCapRateMode,true);
        component.add(extCapRateModeField);

        ComponentField extCapPinModeField = new ComponentField("c_ext_cap_pin_mode", PrecompiledType.get(Integer.TYPE));
        extCapPinModeField.setFlags(Field.Parameter);
        extCapPinModeField.initData(extCapPinMode,true);
        component.add(extCapPinModeField);

        ComponentField numExtCapPinsField = new ComponentField("c_num_ext_cap_pins", PrecompiledType.get(Integer.TYPE));
        numExtCapPinsField.setFlags(Field.Parameter);
        numExtCapPinsField.initData(numExtCapPins,true);
        component.add(numExtCapPinsField);

        ComponentField extCapUseRegField = new ComponentField("c_ext_cap_use_reg", PrecompiledType.get(Integer.TYPE));
        extCapUseRegField.setFlags(Field.Parameter);
        extCapUseRegField.initData(extCapUseReg,true);
        component.add(extCapUseRegField);

        ComponentField numMatchUnitsField = new ComponentField("c_num_match_units", PrecompiledType.get(Integer.TYPE));
        numMatchUnitsField.setFlags(Field.Parameter);
        numMatchUnitsField.initData(numMatchUnits,true);
        component.add(numMatchUnitsField);

        ComponentField trigWidthField = new ComponentField("c_trig_width", PrecompiledType.get(Integer.TYPE));
        trigWidthField.setFlags(Field.Parameter);
        trigWidthField.initData(trigWidth,true);
        component.add(trigWidthField);

        ComponentField trig0WidthField = new ComponentField("c_trig0_width", PrecompiledType.get(Integer.TYPE));
        trig0WidthField.setFlags(Field.Parameter);
        trig0WidthField.initData(trig0Width,true);
        component.add(trig0WidthField);

        ComponentField trig1WidthField = new ComponentField("c_trig1_width", PrecompiledType.get(Integer.TYPE));
        trig1WidthField.setFlags(Field.Parameter);
        trig1WidthField.initData(trig1Width,true);
        component.add(trig1WidthField);

        ComponentField trig2WidthField = new ComponentField("c_trig2_width", PrecompiledType.get(Integer.TYPE));
        trig2WidthField.setFlags(Field.Parameter);
        trig2WidthField.initData(trig2Width,true);
        component.add(trig2WidthField);

        ComponentField trig3WidthField = new ComponentField("c_trig3_width", PrecompiledType.get(Integer.TYPE));
        trig3WidthField.setFlags(Field.Parameter);
        trig3WidthField.initData(trig3Width,true);
        component.add(trig3WidthField);

        ComponentField trig4WidthField = new ComponentField("c_trig4_width", PrecompiledType.get(Integer.TYPE));
        trig4WidthField.setFlags(Field.Parameter);
        trig4WidthField.initData(trig4Width,true);
        component.add(trig4WidthField);

        ComponentField trig5WidthField = new ComponentField("c_trig5_width", PrecompiledType.get(Integer.TYPE));
        trig5WidthField.setFlags(Field.Parameter);
        trig5WidthField.initData(trig5Width,true);
        component.add(trig5WidthField);

        ComponentField trig6WidthField = new ComponentField("c_trig6_width", PrecompiledType.get(Integer.TYPE));
        trig6WidthField.setFlags(Field.Parameter);
        trig6WidthField.initData(trig6Width,true);
        component.add(trig6WidthField);

        ComponentField trig7WidthField = new ComponentField("c_trig7_width", PrecompiledType.get(Integer.TYPE));
        trig7WidthField.setFlags(Field.Parameter);
        trig7WidthField.initData(trig7Width,true);
        component.add(trig7WidthField);

        ComponentField trig8WidthField = new ComponentField("c_trig8_width", PrecompiledType.get(Integer.TYPE));
        trig8WidthField.setFlags(Field.Parameter);
        trig8WidthField.initData(trig8Width,true);
        component.add(trig8WidthField);

        ComponentField trig9WidthField = new ComponentField("c_trig9_width", PrecompiledType.get(Integer.TYPE));
        trig9WidthField.setFlags(Field.Parameter);
        trig9WidthField.initData(trig9Width,true);
        component.add(trig9WidthField);

        ComponentField trig10WidthField = new ComponentField("c_trig10_width", PrecompiledType.get(Integer.TYPE));
        trig10WidthField.setFlags(Field.Parameter);
        trig10WidthField.initData(trig10Width,true);
        component.add(trig10WidthField);

        ComponentField trig11WidthField = new ComponentField("c_trig11_width", PrecompiledType.get(Integer.TYPE));
        trig11WidthField.setFlags(Field.Parameter);
        trig11WidthField.initData(trig11Width,true);
        component.add(trig11WidthField);

        ComponentField trig12WidthField = new ComponentField("c_trig12_width", PrecompiledType.get(Integer.TYPE));
        trig12WidthField.setFlags(Field.Parameter);
        trig12WidthField.initData(trig12Width,true);
        component.add(trig12WidthField);

        ComponentField trig13WidthField = new ComponentField("c_trig13_width", PrecompiledType.get(Integer.TYPE));
        trig13WidthField.setFlags(Field.Parameter);
        trig13WidthField.initData(trig13Width,true);
        component.add(trig13WidthField);

        ComponentField trig14WidthField = new ComponentField("c_trig14_width", PrecompiledType.get(Integer.TYPE));
        trig14WidthField.setFlags(Field.Parameter);
        trig14WidthField.initData(trig14Width,true);
        component.add(trig14WidthField);

        ComponentField trig15WidthField = new ComponentField("c_trig15_width", PrecompiledType.get(Integer.TYPE));
        trig15WidthField.setFlags(Field.Parameter);
        trig15WidthField.initData(trig15Width,true);
        component.add(trig15WidthField);

        ComponentField m0TpidField = new ComponentField("c_m0_tpid", PrecompiledType.get(Integer.TYPE));
        m0TpidField.setFlags(Field.Parameter);
        m0TpidField.initData(m0Tpid,true);
        component.add(m0TpidField);

        ComponentField m1TpidField = new ComponentField("c_m1_tpid", PrecompiledType.get(Integer.TYPE));
        m1TpidField.setFlags(Field.Parameter);
        m1TpidField.initData(m1Tpid,true);
        component.add(m1TpidField);

        ComponentField m2TpidField = new ComponentField("c_m2_tpid", PrecompiledType.get(Integer.TYPE));
        m2TpidField.setFlags(Field.Parameter);
        m2TpidField.initData(m2Tpid,true);
        component.add(m2TpidField);

        ComponentField m3TpidField = new ComponentField("c_m3_tpid", PrecompiledType.get(Integer.TYPE));
        m3TpidField.setFlags(Field.Parameter);
        m3TpidField.initData(m3Tpid,true);
        component.add(m3TpidField);

        ComponentField m4TpidField = new ComponentField("c_m4_tpid", PrecompiledType.get(Integer.TYPE));
        m4TpidField.setFlags(Field.Parameter);
        m4TpidField.initData(m4Tpid,true);
        component.add(m4TpidField);

        ComponentField m5TpidField = new ComponentField("c_m5_tpid", PrecompiledType.get(Integer.TYPE));
        m5TpidField.setFlags(Field.Parameter);
        m5TpidField.initData(m5Tpid,true);
        component.add(m5TpidField);

        ComponentField m6TpidField = new ComponentField("c_m6_tpid", PrecompiledType.get(Integer.TYPE));
        m6TpidField.setFlags(Field.Parameter);
        m6TpidField.initData(m6Tpid,true);
        component.add(m6TpidField);

        ComponentField m7TpidField = new ComponentField("c_m7_tpid", PrecompiledType.get(Integer.TYPE));
        m7TpidField.setFlags(Field.Parameter);
        m7TpidField.initData(m7Tpid,true);
        component.add(m7TpidField);

        ComponentField m8TpidField = new ComponentField("c_m8_tpid", PrecompiledType.get(Integer.TYPE));
        m8TpidField.setFlags(Field.Parameter);
        m8TpidField.initData(m8Tpid,true);
        component.add(m8TpidField);

        ComponentField m9TpidField = new ComponentField("c_m9_tpid", PrecompiledType.get(Integer.TYPE));
        m9TpidField.setFlags(Field.Parameter);
        m9TpidField.initData(m9Tpid,true);
        component.add(m9TpidField);

        ComponentField m10TpidField = new ComponentField("c_m10_tpid", PrecompiledType.get(Integer.TYPE));
        m10TpidField.setFlags(Field.Parameter);
        m10TpidField.initData(m10Tpid,true);
        component.add(m10TpidField);

        ComponentField m11TpidField = new ComponentField("c_m11_tpid", PrecompiledType.get(Integer.TYPE));
        m11TpidField.setFlags(Field.Parameter);
        m11TpidField.initData(m11Tpid,true);
        component.add(m11TpidField);

        ComponentField m12TpidField = new ComponentField("c_m12_tpid", PrecompiledType.get(Integer.TYPE));
        m12TpidField.setFlags(Field.Parameter);
        m12TpidField.initData(m12Tpid,true);
        component.add(m12TpidField);

        ComponentField m13TpidField = new ComponentField("c_m13_tpid", PrecompiledType.get(Integer.TYPE));
        m13TpidField.setFlags(Field.Parameter);
        m13TpidField.initData(m13Tpid,true);
        component.add(m13TpidField);

        ComponentField m14TpidField = new ComponentField("c_m14_tpid", PrecompiledType.get(Integer.TYPE));
        m14TpidField.setFlags(Field.Parameter);
        m14TpidField.initData(m14Tpid,true);
        component.add(m14TpidField);

        ComponentField m15TpidField = new ComponentField("c_m15_tpid", PrecompiledType.get(Integer.TYPE));
        m15TpidField.setFlags(Field.Parameter);
        m15TpidField.initData(m15Tpid,true);
        component.add(m15TpidField);

        ComponentField m0TypeField = new ComponentField("c_m0_type", PrecompiledType.get(Integer.TYPE));
        m0TypeField.setFlags(Field.Parameter);
        m0TypeField.initData(m0Type,true);
        component.add(m0TypeField);

        ComponentField m1TypeField = new ComponentField("c_m1_type", PrecompiledType.get(Integer.TYPE));
        m1TypeField.setFlags(Field.Parameter);
        m1TypeField.initData(m1Type,true);
        component.add(m1TypeField);

        ComponentField m2TypeField = new ComponentField("c_m2_type", PrecompiledType.get(Integer.TYPE));
        m2TypeField.setFlags(Field.Parameter);
        m2TypeField.initData(m2Type,true);
        component.add(m2TypeField);

        ComponentField m3TypeField = new ComponentField("c_m3_type", PrecompiledType.get(Integer.TYPE));
        m3TypeField.setFlags(Field.Parameter);
        m3TypeField.initData(m3Type,true);
        component.add(m3TypeField);

        ComponentField m4TypeField = new ComponentField("c_m4_type", PrecompiledType.get(Integer.TYPE));
        m4TypeField.setFlags(Field.Parameter);
        m4TypeField.initData(m4Type,true);
        component.add(m4TypeField);

        ComponentField m5TypeField = new ComponentField("c_m5_type", PrecompiledType.get(Integer.TYPE));
        m5TypeField.setFlags(Field.Parameter);
        m5TypeField.initData(m5Type,true);
        component.add(m5TypeField);

        ComponentField m6TypeField = new ComponentField("c_m6_type", PrecompiledType.get(Integer.TYPE));
        m6TypeField.setFlags(Field.Parameter);
        m6TypeField.initData(m6Type,true);
        component.add(m6TypeField);

        ComponentField m7TypeField = new ComponentField("c_m7_type", PrecompiledType.get(Integer.TYPE));
        m7TypeField.setFlags(Field.Parameter);
        m7TypeField.initData(m7Type,true);
        component.add(m7TypeField);

        ComponentField m8TypeField = new ComponentField("c_m8_type", PrecompiledType.get(Integer.TYPE));
        m8TypeField.setFlags(Field.Parameter);
        m8TypeField.initData(m8Type,true);
        component.add(m8TypeField);

        ComponentField m9TypeField = new ComponentField("c_m9_type", PrecompiledType.get(Integer.TYPE));
        m9TypeField.setFlags(Field.Parameter);
        m9TypeField.initData(m9Type,true);
        component.add(m9TypeField);

        ComponentField m10TypeField = new ComponentField("c_m10_type", PrecompiledType.get(Integer.TYPE));
        m10TypeField.setFlags(Field.Parameter);
        m10TypeField.initData(m10Type,true);
        component.add(m10TypeField);

        ComponentField m11TypeField = new ComponentField("c_m11_type", PrecompiledType.get(Integer.TYPE));
        m11TypeField.setFlags(Field.Parameter);
        m11TypeField.initData(m11Type,true);
        component.add(m11TypeField);

        ComponentField m12TypeField = new ComponentField("c_m12_type", PrecompiledType.get(Integer.TYPE));
        m12TypeField.setFlags(Field.Parameter);
        m12TypeField.initData(m12Type,true);
        component.add(m12TypeField);

        ComponentField m13TypeField = new ComponentField("c_m13_type", PrecompiledType.get(Integer.TYPE));
        m13TypeField.setFlags(Field.Parameter);
        m13TypeField.initData(m13Type,true);
        component.add(m13TypeField);

        ComponentField m14TypeField = new ComponentField("c_m14_type", PrecompiledType.get(Integer.TYPE));
        m14TypeField.setFlags(Field.Parameter);
        m14TypeField.initData(m14Type,true);
        component.add(m14TypeField);

        ComponentField m15TypeField = new ComponentField("c_m15_type", PrecompiledType.get(Integer.TYPE));
        m15TypeField.setFlags(Field.Parameter);
        m15TypeField.initData(m15Type,true);
        component.add(m15TypeField);

        ComponentField useMcnt0Field = new ComponentField("c_use_mcnt0", PrecompiledType.get(Integer.TYPE));
        useMcnt0Field.setFlags(Field.Parameter);
        useMcnt0Field.initData(useMcnt0,true);
        component.add(useMcnt0Field);

        ComponentField useMcnt1Field = new ComponentField("c_use_mcnt1", PrecompiledType.get(Integer.TYPE));
        useMcnt1Field.setFlags(Field.Parameter);
        useMcnt1Field.initData(useMcnt1,true);
        component.add(useMcnt1Field);

        ComponentField useMcnt2Field = new ComponentField("c_use_mcnt2", PrecompiledType.get(Integer.TYPE));
        useMcnt2Field.setFlags(Field.Parameter);
        useMcnt2Field.initData(useMcnt2,true);
        component.add(useMcnt2Field);

        ComponentField useMcnt3Field = new ComponentField("c_use_mcnt3", PrecompiledType.get(Integer.TYPE));
        useMcnt3Field.setFlags(Field.Parameter);
        useMcnt3Field.initData(useMcnt3,true);
        component.add(useMcnt3Field);

        ComponentField useMcnt4Field = new ComponentField("c_use_mcnt4", PrecompiledType.get(Integer.TYPE));
        useMcnt4Field.setFlags(Field.Parameter);
        useMcnt4Field.initData(useMcnt4,true);
        component.add(useMcnt4Field);

        ComponentField useMcnt5Field = new ComponentField("c_use_mcnt5", PrecompiledType.get(Integer.TYPE));
        useMcnt5Field.setFlags(Field.Parameter);
        useMcnt5Field.initData(useMcnt5,true);
        component.add(useMcnt5Field);

        ComponentField useMcnt6Field = new ComponentField("c_use_mcnt6", PrecompiledType.get(Integer.TYPE));
        useMcnt6Field.setFlags(Field.Parameter);
        useMcnt6Field.initData(useMcnt6,true);
        component.add(useMcnt6Field);

        ComponentField useMcnt7Field = new ComponentField("c_use_mcnt7", PrecompiledType.get(Integer.TYPE));
        useMcnt7Field.setFlags(Field.Parameter);
        useMcnt7Field.initData(useMcnt7,true);
        component.add(useMcnt7Field);

        ComponentField useMcnt8Field = new ComponentField("c_use_mcnt8", PrecompiledType.get(Integer.TYPE));
        useMcnt8Field.setFlags(Field.Parameter);
        useMcnt8Field.initData(useMcnt8,true);
        component.add(useMcnt8Field);

        ComponentField useMcnt9Field = new ComponentField("c_use_mcnt9", PrecompiledType.get(Integer.TYPE));
        useMcnt9Field.setFlags(Field.Parameter);
        useMcnt9Field.initData(useMcnt9,true);
        component.add(useMcnt9Field);

        ComponentField useMcnt10Field = new ComponentField("c_use_mcnt10", PrecompiledType.get(Integer.TYPE));
        useMcnt10Field.setFlags(Field.Parameter);
        useMcnt10Field.initData(useMcnt10,true);
        component.add(useMcnt10Field);

        ComponentField useMcnt11Field = new ComponentField("c_use_mcnt11", PrecompiledType.get(Integer.TYPE));
        useMcnt11Field.setFlags(Field.Parameter);
        useMcnt11Field.initData(useMcnt11,true);
        component.add(useMcnt11Field);

        ComponentField useMcnt12Field = new ComponentField("c_use_mcnt12", PrecompiledType.get(Integer.TYPE));
        useMcnt12Field.setFlags(Field.Parameter);
        useMcnt12Field.initData(useMcnt12,true);
        component.add(useMcnt12Field);

        ComponentField useMcnt13Field = new ComponentField("c_use_mcnt13", PrecompiledType.get(Integer.TYPE));
        useMcnt13Field.setFlags(Field.Parameter);
        useMcnt13Field.initData(useMcnt13,true);
        component.add(useMcnt13Field);

        ComponentField useMcnt14Field = new ComponentField("c_use_mcnt14", PrecompiledType.get(Integer.TYPE));
        useMcnt14Field.setFlags(Field.Parameter);
        useMcnt14Field.initData(useMcnt14,true);
        component.add(useMcnt14Field);

        ComponentField useMcnt15Field = new ComponentField("c_use_mcnt15", PrecompiledType.get(Integer.TYPE));
        useMcnt15Field.setFlags(Field.Parameter);
        useMcnt15Field.initData(useMcnt15,true);
        component.add(useMcnt15Field);

        ComponentField mcnt0WidthField = new ComponentField("c_mcnt0_width", PrecompiledType.get(Integer.TYPE));
        mcnt0WidthField.setFlags(Field.Parameter);
        mcnt0WidthField.initData(mcnt0Width,true);
        component.add(mcnt0WidthField);

        ComponentField mcnt1WidthField = new ComponentField("c_mcnt1_width", PrecompiledType.get(Integer.TYPE));
        mcnt1WidthField.setFlags(Field.Parameter);
        mcnt1WidthField.initData(mcnt1Width,true);
        component.add(mcnt1WidthField);

        ComponentField mcnt2WidthField = new ComponentField("c_mcnt2_width", PrecompiledType.get(Integer.TYPE));
        mcnt2WidthField.setFlags(Field.Parameter);
        mcnt2WidthField.initData(mcnt2Width,true);
        component.add(mcnt2WidthField);

        ComponentField mcnt3WidthField = new ComponentField("c_mcnt3_width", PrecompiledType.get(Integer.TYPE));
        mcnt3WidthField.setFlags(Field.Parameter);
        mcnt3WidthField.initData(mcnt3Width,true);
        component.add(mcnt3WidthField);

        ComponentField mcnt4WidthField = new ComponentField("c_mcnt4_width", PrecompiledType.get(Integer.TYPE));
        mcnt4WidthField.setFlags(Field.Parameter);
        mcnt4WidthField.initData(mcnt4Width,true);
        component.add(mcnt4WidthField);

        ComponentField mcnt5WidthField = new ComponentField("c_mcnt5_width", PrecompiledType.get(Integer.TYPE));
        mcnt5WidthField.setFlags(Field.Parameter);
        mcnt5WidthField.initData(mcnt5Width,true);
        component.add(mcnt5WidthField);

        ComponentField mcnt6WidthField = new ComponentField("c_mcnt6_width", PrecompiledType.get(Integer.TYPE));
        mcnt6WidthField.setFlags(Field.Parameter);
        mcnt6WidthField.initData(mcnt6Width,true);
        component.add(mcnt6WidthField);

        ComponentField mcnt7WidthField = new ComponentField("c_mcnt7_width", PrecompiledType.get(Integer.TYPE));
        mcnt7WidthField.setFlags(Field.Parameter);
        mcnt7WidthField.initData(mcnt7Width,true);
        component.add(mcnt7WidthField);

        ComponentField mcnt8WidthField = new ComponentField("c_mcnt8_width", PrecompiledType.get(Integer.TYPE));
        mcnt8WidthField.setFlags(Field.Parameter);
        mcnt8WidthField.initData(mcnt8Width,true);
        component.add(mcnt8WidthField);

        ComponentField mcnt9WidthField = new ComponentField("c_mcnt9_width", PrecompiledType.get(Integer.TYPE));
        mcnt9WidthField.setFlags(Field.Parameter);
        mcnt9WidthField.initData(mcnt9Width,true);
        component.add(mcnt9WidthField);

        ComponentField mcnt10WidthField = new ComponentField("c_mcnt10_width", PrecompiledType.get(Integer.TYPE));
        mcnt10WidthField.setFlags(Field.Parameter);
        mcnt10WidthField.initData(mcnt10Width,true);
        component.add(mcnt10WidthField);

        ComponentField mcnt11WidthField = new ComponentField("c_mcnt11_width", PrecompiledType.get(Integer.TYPE));
        mcnt11WidthField.setFlags(Field.Parameter);
        mcnt11WidthField.initData(mcnt11Width,true);
        component.add(mcnt11WidthField);

        ComponentField mcnt12WidthField = new ComponentField("c_mcnt12_width", PrecompiledType.get(Integer.TYPE));
        mcnt12WidthField.setFlags(Field.Parameter);
        mcnt12WidthField.initData(mcnt12Width,true);
        component.add(mcnt12WidthField);

        ComponentField mcnt13WidthField = new ComponentField("c_mcnt13_width", PrecompiledType.get(Integer.TYPE));
        mcnt13WidthField.setFlags(Field.Parameter);
        mcnt13WidthField.initData(mcnt13Width,true);
        component.add(mcnt13WidthField);

        ComponentField mcnt14WidthField = new ComponentField("c_mcnt14_width", PrecompiledType.get(Integer.TYPE));
        mcnt14WidthField.setFlags(Field.Parameter);
        mcnt14WidthField.initData(mcnt14Width,true);
        component.add(mcnt14WidthField);

        ComponentField mcnt15WidthField = new ComponentField("c_mcnt15_width", PrecompiledType.get(Integer.TYPE));
        mcnt15WidthField.setFlags(Field.Parameter);
        mcnt15WidthField.initData(mcnt15Width,true);
        component.add(mcnt15WidthField);

        ComponentField dataDelayField = new ComponentField("c_data_delay", PrecompiledType.get(Integer.TYPE));
        dataDelayField.setFlags(Field.Parameter);
        dataDelayField.initData(dataDelay,true);
        component.add(dataDelayField);

        // c_trigdata_status and c_extra_status are vector-valued generics. They carry
        // Field.Parameter but not Field.Port, and they pass false to initData, as the ports do.
        ComponentField trigDataStatusField = new ComponentField("c_trigdata_status", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        trigDataStatusField.setFlags(Field.Parameter);
        trigDataStatusField.initData(trigDataStatusInit,false);
        component.add(trigDataStatusField);

        ComponentField extraStatusField = new ComponentField("c_extra_status", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        extraStatusField.setFlags(Field.Parameter);
        extraStatusField.initData(extraStatusInit,false);
        component.add(extraStatusField);

        // control_in's upper bound is the hexadecimal literal 0x22, not a named constant, so it
        // does not follow if the command-bit constants are renumbered.
        base_std_logic_1164.std_logic_vector controlInInit = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range((0x00000022), (0x00000000), false)).init()).resetNdx());

        // Range(0, 0) gives control_out exactly one entry. Because it is still a std_logic_vector,
        // it is declared below with the vector PrecompiledType.
        base_std_logic_1164.std_logic_vector controlOutInit = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range((0x00000000), (0x00000000), false)).init()).resetNdx());

        base_std_logic_1164.std_logic clkInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());

        base_std_logic_1164.std_logic atcClkinInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());

        // data's upper bound is cs_pro_package.maximum(0, dataWidth - 1), which with dataWidth 16
        // receives the arguments 0 and 15. The lower bound is the hex literal 0.
        base_std_logic_1164.std_logic_vector dataInit = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum((0), (dataWidth - 1)), (0x00000000), false)).init()).resetNdx());

        // trig_in is bounded the same way using trigWidth, so maximum receives 0 and 7 for the
        // initial width of 8. Only trigWidth, not the sixteen per-unit trigN widths, sizes this
        // port.
        base_std_logic_1164.std_logic_vector trigInInit = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum((0), (trigWidth - 1)), (0x00000000), false)).init()).resetNdx());

        base_std_logic_1164.std_logic trigOutInit = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());

        ComponentField controlInField = new ComponentField("control_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        controlInField.setFlags(Field.Parameter);
        controlInField.setFlags(Field.Port);
        controlInField.initData(controlInInit,false);
        component.add(controlInField);

        // control_out, and trig_out further down, are the two outputs. The other five ports lack
        // ComponentField.Out.
        ComponentField controlOutField = new ComponentField("control_out", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        controlOutField.setFlags(Field.Parameter);
        controlOutField.setFlags(Field.Port);
        controlOutField.setFlags(ComponentField.Out);
        controlOutField.initData(controlOutInit,false);
        component.add(controlOutField);

        ComponentField clkField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        clkField.setFlags(Field.Parameter);
        clkField.setFlags(Field.Port);
        clkField.initData(clkInit,false);
        component.add(clkField);

        ComponentField atcClkinField = new ComponentField("atc_clkin", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        atcClkinField.setFlags(Field.Parameter);
        atcClkinField.setFlags(Field.Port);
        atcClkinField.initData(atcClkinInit,false);
        component.add(atcClkinField);

        ComponentField dataField = new ComponentField("data", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        dataField.setFlags(Field.Parameter);
        dataField.setFlags(Field.Port);
        dataField.initData(dataInit,false);
        component.add(dataField);

        ComponentField trigInField = new ComponentField("trig_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        trigInField.setFlags(Field.Parameter);
        trigInField.setFlags(Field.Port);
        trigInField.initData(trigInInit,false);
        component.add(trigInField);

        ComponentField trigOutField = new ComponentField("trig_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        trigOutField.setFlags(Field.Parameter);
        trigOutField.setFlags(Field.Port);
        trigOutField.setFlags(ComponentField.Out);
        trigOutField.initData(trigOutInit,false);
        component.add(trigOutField);

        componentDefsH.put("ila_core", component);
    }

    /**
     * Describes ila_match: six integer generics and eight ports, with dout and cfg_dout as the
     * outputs. reset is a two-entry vector, Range(1, 0), and din has c_din_width entries, sixteen
     * for the value 16.
     */
    private static final void declare__ila_match() {
        Component _component = new Component("ila_match",  
            HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_match") );
        // c_match_unit_type starts at 0, the same number as gand_match_type. c_use_rpm,
        // c_use_input_reg and c_use_output_reg all start at 1.
        int c_match_unit_type = 0;
        int c_din_width = 16;
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        ComponentField cf_c_match_unit_type = new ComponentField( "c_match_unit_type", PrecompiledType.get( int.class ) );
        cf_c_match_unit_type.setFlags(Field.Parameter);
        cf_c_match_unit_type.initData(c_match_unit_type, true);
        _component.add(cf_c_match_unit_type);
        ComponentField cf_c_din_width = new ComponentField( "c_din_width", PrecompiledType.get( int.class ) );
        cf_c_din_width.setFlags(Field.Parameter);
        cf_c_din_width.initData(c_din_width, true);
        _component.add(cf_c_din_width);
        ComponentField cf_c_srl16_type = new ComponentField( "c_srl16_type", PrecompiledType.get( int.class ) );
        cf_c_srl16_type.setFlags(Field.Parameter);
        cf_c_srl16_type.initData(c_srl16_type, true);
        _component.add(cf_c_srl16_type);
        ComponentField cf_c_use_rpm = new ComponentField( "c_use_rpm", PrecompiledType.get( int.class ) );
        cf_c_use_rpm.setFlags(Field.Parameter);
        cf_c_use_rpm.initData(c_use_rpm, true);
        _component.add(cf_c_use_rpm);
        ComponentField cf_c_use_input_reg = new ComponentField( "c_use_input_reg", PrecompiledType.get( int.class ) );
        cf_c_use_input_reg.setFlags(Field.Parameter);
        cf_c_use_input_reg.initData(c_use_input_reg, true);
        _component.add(cf_c_use_input_reg);
        ComponentField cf_c_use_output_reg = new ComponentField( "c_use_output_reg", PrecompiledType.get( int.class ) );
        cf_c_use_output_reg.setFlags(Field.Parameter);
        cf_c_use_output_reg.initData(c_use_output_reg, true);
        _component.add(cf_c_use_output_reg);
        // Port values are named ff_<type>__N, with N counting all ports in order, while the
        // ComponentField variables count scalars and vectors separately. So ff_std_logic_vector__2
        // goes into cf_base_std_logic_1164$std_logic_vector__1, which is din.
        base_std_logic_1164.std_logic ff_std_logic__0 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector ff_std_logic_vector__1 = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).
            setRange(new Range(1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector ff_std_logic_vector__2 = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).
            setRange(new Range((c_din_width - 1), 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic ff_std_logic__3 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ff_std_logic__4 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ff_std_logic__5 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ff_std_logic__6 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ff_std_logic__7 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        ComponentField cf_base_std_logic_1164$std_logic__0 = new ComponentField( "clk", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__0.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__0.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__0.initData(ff_std_logic__0, false);
        _component.add(cf_base_std_logic_1164$std_logic__0);
        // reset uses the vector PrecompiledType because its value, ff_std_logic_vector__1, spans 1
        // downto 0.
        ComponentField cf_base_std_logic_1164$std_logic_vector__0 = new ComponentField( "reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        cf_base_std_logic_1164$std_logic_vector__0.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic_vector__0.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic_vector__0.initData(ff_std_logic_vector__1, false);
        _component.add(cf_base_std_logic_1164$std_logic_vector__0);
        ComponentField cf_base_std_logic_1164$std_logic_vector__1 = new ComponentField( "din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        cf_base_std_logic_1164$std_logic_vector__1.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic_vector__1.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic_vector__1.initData(ff_std_logic_vector__2, false);
        _component.add(cf_base_std_logic_1164$std_logic_vector__1);
        ComponentField cf_base_std_logic_1164$std_logic__1 = new ComponentField( "dout", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__1.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__1.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__1.setFlags(ComponentField.Out);
        cf_base_std_logic_1164$std_logic__1.initData(ff_std_logic__3, false);
        _component.add(cf_base_std_logic_1164$std_logic__1);
        ComponentField cf_base_std_logic_1164$std_logic__2 = new ComponentField( "cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__2.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__2.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__2.initData(ff_std_logic__4, false);
        _component.add(cf_base_std_logic_1164$std_logic__2);
        ComponentField cf_base_std_logic_1164$std_logic__3 = new ComponentField( "cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__3.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__3.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__3.initData(ff_std_logic__5, false);
        _component.add(cf_base_std_logic_1164$std_logic__3);
        ComponentField cf_base_std_logic_1164$std_logic__4 = new ComponentField( "cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__4.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__4.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__4.initData(ff_std_logic__6, false);
        _component.add(cf_base_std_logic_1164$std_logic__4);
        ComponentField cf_base_std_logic_1164$std_logic__5 = new ComponentField( "cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__5.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__5.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__5.setFlags(ComponentField.Out);
        cf_base_std_logic_1164$std_logic__5.initData(ff_std_logic__7, false);
        _component.add(cf_base_std_logic_1164$std_logic__5);
        componentDefsH.put("ila_match", _component);
    }

    /**
     * Describes ila_match_combo: six integer generics and eleven ports, with dout the only output.
     * Its reset is a three-entry vector, Range(2, 0), and it adds trig_reset and the cfg_en_vec,
     * cfg_en_16_0 and cfg_en_16_1 inputs; it has no cfg_dout port.
     */
    private static final void declare__ila_match_combo() {
        Component _component = new Component("ila_match_combo",  
            HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_match_combo") );
        // The generic order differs from ila_match: c_srl16_type and c_use_rpm come first.
        // c_use_mcnt 1 and c_mcnt_width 16 appear where ila_match has its input and output
        // register flags.
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_din_width = 16;
        int c_match_unit_type = 0;
        int c_use_mcnt = 1;
        int c_mcnt_width = 16;
        ComponentField cf_c_srl16_type = new ComponentField( "c_srl16_type", PrecompiledType.get( int.class ) );
        cf_c_srl16_type.setFlags(Field.Parameter);
        cf_c_srl16_type.initData(c_srl16_type, true);
        _component.add(cf_c_srl16_type);
        ComponentField cf_c_use_rpm = new ComponentField( "c_use_rpm", PrecompiledType.get( int.class ) );
        cf_c_use_rpm.setFlags(Field.Parameter);
        cf_c_use_rpm.initData(c_use_rpm, true);
        _component.add(cf_c_use_rpm);
        ComponentField cf_c_din_width = new ComponentField( "c_din_width", PrecompiledType.get( int.class ) );
        cf_c_din_width.setFlags(Field.Parameter);
        cf_c_din_width.initData(c_din_width, true);
        _component.add(cf_c_din_width);
        ComponentField cf_c_match_unit_type = new ComponentField( "c_match_unit_type", PrecompiledType.get( int.class ) );
        cf_c_match_unit_type.setFlags(Field.Parameter);
        cf_c_match_unit_type.initData(c_match_unit_type, true);
        _component.add(cf_c_match_unit_type);
        ComponentField cf_c_use_mcnt = new ComponentField( "c_use_mcnt", PrecompiledType.get( int.class ) );
        cf_c_use_mcnt.setFlags(Field.Parameter);
        cf_c_use_mcnt.initData(c_use_mcnt, true);
        _component.add(cf_c_use_mcnt);
        ComponentField cf_c_mcnt_width = new ComponentField( "c_mcnt_width", PrecompiledType.get( int.class ) );
        cf_c_mcnt_width.setFlags(Field.Parameter);
        cf_c_mcnt_width.initData(c_mcnt_width, true);
        _component.add(cf_c_mcnt_width);
        base_std_logic_1164.std_logic ff_std_logic__0 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        // reset spans 2 downto 0, three entries. ff_std_logic__2 that follows is the separate
        // single-bit trig_reset value.
        base_std_logic_1164.std_logic_vector ff_std_logic_vector__1 = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).
            setRange(new Range(2, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic ff_std_logic__2 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector ff_std_logic_vector__3 = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).
            setRange(new Range((c_din_width - 1), 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic ff_std_logic__4 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ff_std_logic__5 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ff_std_logic__6 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        // cfg_en_vec is fixed at 15 downto 0 and follows neither c_din_width nor c_mcnt_width,
        // although both of those also start at 16.
        base_std_logic_1164.std_logic_vector ff_std_logic_vector__7 = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector()).
            setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic ff_std_logic__8 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ff_std_logic__9 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ff_std_logic__10 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic()).init();
        ComponentField cf_base_std_logic_1164$std_logic__0 = new ComponentField( "clk", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__0.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__0.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__0.initData(ff_std_logic__0, false);
        _component.add(cf_base_std_logic_1164$std_logic__0);
        ComponentField cf_base_std_logic_1164$std_logic_vector__0 = new ComponentField( "reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        cf_base_std_logic_1164$std_logic_vector__0.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic_vector__0.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic_vector__0.initData(ff_std_logic_vector__1, false);
        _component.add(cf_base_std_logic_1164$std_logic_vector__0);
        ComponentField cf_base_std_logic_1164$std_logic__1 = new ComponentField( "trig_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__1.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__1.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__1.initData(ff_std_logic__2, false);
        _component.add(cf_base_std_logic_1164$std_logic__1);
        ComponentField cf_base_std_logic_1164$std_logic_vector__1 = new ComponentField( "din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        cf_base_std_logic_1164$std_logic_vector__1.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic_vector__1.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic_vector__1.initData(ff_std_logic_vector__3, false);
        _component.add(cf_base_std_logic_1164$std_logic_vector__1);
        ComponentField cf_base_std_logic_1164$std_logic__2 = new ComponentField( "dout", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__2.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__2.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__2.setFlags(ComponentField.Out);
        cf_base_std_logic_1164$std_logic__2.initData(ff_std_logic__4, false);
        _component.add(cf_base_std_logic_1164$std_logic__2);
        ComponentField cf_base_std_logic_1164$std_logic__3 = new ComponentField( "cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__3.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__3.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__3.initData(ff_std_logic__5, false);
        _component.add(cf_base_std_logic_1164$std_logic__3);
        ComponentField cf_base_std_logic_1164$std_logic__4 = new ComponentField( "cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__4.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__4.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__4.initData(ff_std_logic__6, false);
        _component.add(cf_base_std_logic_1164$std_logic__4);
        ComponentField cf_base_std_logic_1164$std_logic_vector__2 = new ComponentField( "cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        cf_base_std_logic_1164$std_logic_vector__2.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic_vector__2.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic_vector__2.initData(ff_std_logic_vector__7, false);
        _component.add(cf_base_std_logic_1164$std_logic_vector__2);
        ComponentField cf_base_std_logic_1164$std_logic__5 = new ComponentField( "cfg_en_16_0", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__5.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__5.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__5.initData(ff_std_logic__8, false);
        _component.add(cf_base_std_logic_1164$std_logic__5);
        ComponentField cf_base_std_logic_1164$std_logic__6 = new ComponentField( "cfg_en_16_1", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__6.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__6.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__6.initData(ff_std_logic__9, false);
        _component.add(cf_base_std_logic_1164$std_logic__6);
        ComponentField cf_base_std_logic_1164$std_logic__7 = new ComponentField( "cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        cf_base_std_logic_1164$std_logic__7.setFlags(Field.Parameter);
        cf_base_std_logic_1164$std_logic__7.setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__7.initData(ff_std_logic__10, false);
        _component.add(cf_base_std_logic_1164$std_logic__7);
        componentDefsH.put("ila_match_combo", _component);
    }

    /**
     * Describes ila_match_count: three integer generics and ten ports, with dout and cfg_dout as
     * outputs. Here reset and din are both single std_logic values, unlike the vector reset and
     * din of ila_match.
     */
    private static final void declare__ila_match_count() {
        Component component = new Component("ila_match_count", getComponentClass("com.ellarel.ip.ila.ila_match_count"));
        // value, value_1 and value_2 hold c_srl16_type 2, c_use_rpm 1 and c_mcnt_width 16. Each is
        // declared just before the block that consumes it.
        int value = 2;
        {
            ComponentField field = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
            field.setFlags(Field.Parameter);
            field.initData(value, true);
            component.add(field);
        }
        int value_1 = 1;
        {
            ComponentField field = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
            field.setFlags(Field.Parameter);
            field.initData(value_1, true);
            component.add(field);
        }
        int value_2 = 16;
        {
            ComponentField field = new ComponentField("c_mcnt_width", PrecompiledType.get(Integer.TYPE));
            field.setFlags(Field.Parameter);
            field.initData(value_2, true);
            component.add(field);
        }
        base_std_logic_1164.std_logic initial_0 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_1 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_2 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_3 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_4 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_5 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_6 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        // initial_7 is the sixteen-entry value for cfg_en_vec. Its width is a literal and does not
        // follow value_2, the c_mcnt_width, even though both are 16.
        base_std_logic_1164.std_logic_vector initial_7 = ((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange((new Range(15, 0, false))).init().resetNdx());
        base_std_logic_1164.std_logic initial_8 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_9 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        {
            ComponentField field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_0, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_1, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("trig_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_2, false);
            component.add(field);
        }
        {
            // din is one std_logic rather than a vector, and no generic sizes it.
            ComponentField field = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_3, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.setFlags(ComponentField.Out);
            field.initData(initial_4, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_5, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_6, false);
            component.add(field);
        }
        {
            // cfg_en_vec is the only vector-typed port of ila_match_count, so it uses the
            // std_logic_vector class instead of the std_logic one.
            ComponentField field = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_7, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_8, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.setFlags(ComponentField.Out);
            field.initData(initial_9, false);
            component.add(field);
        }
        componentDefsH.put("ila_match_count", component);
    }

    /**
     * Describes ila_match_gand: five integer generics and eight ports. These are clk, a scalar
     * reset, a vector din, dout, and cfg_clk, cfg_en, cfg_din and cfg_dout, with dout and cfg_dout
     * as the outputs.
     */
    private static final void declare__ila_match_gand() {
        Component component = new Component("ila_match_gand", getComponentClass("com.ellarel.ip.ila.ila_match_gand"));
        int value = 2;
        {
            ComponentField field = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
            field.setFlags(Field.Parameter);
            field.initData(value, true);
            component.add(field);
        }
        int value_1 = 1;
        {
            ComponentField field = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
            field.setFlags(Field.Parameter);
            field.initData(value_1, true);
            component.add(field);
        }
        int value_2 = 1;
        {
            ComponentField field = new ComponentField("c_use_input_reg", PrecompiledType.get(Integer.TYPE));
            field.setFlags(Field.Parameter);
            field.initData(value_2, true);
            component.add(field);
        }
        int value_3 = 1;
        {
            ComponentField field = new ComponentField("c_use_output_reg", PrecompiledType.get(Integer.TYPE));
            field.setFlags(Field.Parameter);
            field.initData(value_3, true);
            component.add(field);
        }
        // value_4 is c_din_width and is also the width source for initial_2. The din vector is
        // therefore value_4 - 1 downto 0, which is 15 downto 0 for 16.
        int value_4 = 16;
        {
            ComponentField field = new ComponentField("c_din_width", PrecompiledType.get(Integer.TYPE));
            field.setFlags(Field.Parameter);
            field.initData(value_4, true);
            component.add(field);
        }
        base_std_logic_1164.std_logic initial_0 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_1 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic_vector initial_2 = ((base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange((new Range(value_4-1, 0, false))).init().resetNdx());
        base_std_logic_1164.std_logic initial_3 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_4 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_5 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_6 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        base_std_logic_1164.std_logic initial_7 = ((base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init());
        {
            ComponentField field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_0, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_1, false);
            component.add(field);
        }
        {
            // Unlike ila_match_count, din here is a vector port, so its type comes from the
            // std_logic_vector class and its initial value is initial_2.
            ComponentField field = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_2, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.setFlags(ComponentField.Out);
            field.initData(initial_3, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_4, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_5, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData(initial_6, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.setFlags(ComponentField.Out);
            field.initData(initial_7, false);
            component.add(field);
        }
        componentDefsH.put("ila_match_gand", component);
    }

  

  /** Declare the component <code>ila_match_gandx</code> and register it
      in the table of component definitions. */

  final private static void declare__ila_match_gandx () {


    // Describes ila_match_gandx. Its generics and ports have the same names, initial values,
    // widths and flags as ila_match_gand, but each field gets its own ila_match_gandx_-prefixed
    // variable instead of a reused one.
    Component ila_match_gandx = new Component ("ila_match_gandx",
      com.ellarel.xcc.rt.std.HdlPackage.getComponentClass(
        "com.ellarel.ip.ila.ila_match_gandx"));


    int c_srl16_type;

    // Each generic is declared, then assigned through an (int) cast of its literal, then passed to
    // initData. The cast leaves an int literal unchanged.
    c_srl16_type = (int) 2;
    ComponentField ila_match_gandx_c_srl16_type = new ComponentField (
        "c_srl16_type", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gandx_c_srl16_type.setFlags(Field.Parameter);

      ila_match_gandx_c_srl16_type.initData(c_srl16_type, true);
      ila_match_gandx.add(ila_match_gandx_c_srl16_type);







    int c_use_rpm;

    c_use_rpm = (int) 1;
    ComponentField ila_match_gandx_c_use_rpm = new ComponentField (
        "c_use_rpm", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gandx_c_use_rpm.setFlags(Field.Parameter);

      ila_match_gandx_c_use_rpm.initData(c_use_rpm, true);
      ila_match_gandx.add(ila_match_gandx_c_use_rpm);







    int c_use_input_reg;

    c_use_input_reg = (int) 1;
    ComponentField ila_match_gandx_c_use_input_reg = new ComponentField (
        "c_use_input_reg", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gandx_c_use_input_reg.setFlags(Field.Parameter);

      ila_match_gandx_c_use_input_reg.initData(c_use_input_reg, true);
      ila_match_gandx.add(ila_match_gandx_c_use_input_reg);







    int c_use_output_reg;

    c_use_output_reg = (int) 1;
    ComponentField ila_match_gandx_c_use_output_reg = new ComponentField (
        "c_use_output_reg", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gandx_c_use_output_reg.setFlags(Field.Parameter);

      ila_match_gandx_c_use_output_reg.initData(c_use_output_reg, true);
      ila_match_gandx.add(ila_match_gandx_c_use_output_reg);







    int c_din_width;

    c_din_width = (int) 16;
    ComponentField ila_match_gandx_c_din_width = new ComponentField (
        "c_din_width", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gandx_c_din_width.setFlags(Field.Parameter);

      ila_match_gandx_c_din_width.initData(c_din_width, true);
      ila_match_gandx.add(ila_match_gandx_c_din_width);







    // Port values follow the same rhythm as the generics: declare the local, assign a freshly
    // initialised value, wrap it in a ComponentField, flag it, then initData and add.
    base_std_logic_1164.std_logic clk;

    clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gandx_clk = new ComponentField (
        "clk", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gandx_clk.setFlags(Field.Parameter);

    ila_match_gandx_clk.setFlags(Field.Port);

      ila_match_gandx_clk.initData(clk, false);
      ila_match_gandx.add(ila_match_gandx_clk);






    base_std_logic_1164.std_logic reset;

    reset = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gandx_reset = new ComponentField (
        "reset", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gandx_reset.setFlags(Field.Parameter);

    ila_match_gandx_reset.setFlags(Field.Port);

      ila_match_gandx_reset.initData(reset, false);
      ila_match_gandx.add(ila_match_gandx_reset);






    base_std_logic_1164.std_logic_vector din;

    // din's upper bound casts c_din_width to int before subtracting 1. With 16, the range is 15
    // downto 0.
    din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((int) (c_din_width) - 1, 0, false)).init().resetNdx();
    // The vector field's type comes from the std_logic_vector Class, not the
    // std_logic one.
    ComponentField ila_match_gandx_din = new ComponentField (
        "din", 
        PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));

    ila_match_gandx_din.setFlags(Field.Parameter);

    ila_match_gandx_din.setFlags(Field.Port);

      ila_match_gandx_din.initData(din, false);
      ila_match_gandx.add(ila_match_gandx_din);






    base_std_logic_1164.std_logic dout;

    dout = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gandx_dout = new ComponentField (
        "dout", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gandx_dout.setFlags(Field.Parameter);

    ila_match_gandx_dout.setFlags(Field.Port);

    // dout is flagged Out with a third setFlags call after Parameter and Port. cfg_dout later gets
    // the same three calls, and no other port here does.
    ila_match_gandx_dout.setFlags(ComponentField.Out);

      ila_match_gandx_dout.initData(dout, false);
      ila_match_gandx.add(ila_match_gandx_dout);






    base_std_logic_1164.std_logic cfg_clk;

    cfg_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gandx_cfg_clk = new ComponentField (
        "cfg_clk", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gandx_cfg_clk.setFlags(Field.Parameter);

    ila_match_gandx_cfg_clk.setFlags(Field.Port);

      ila_match_gandx_cfg_clk.initData(cfg_clk, false);
      ila_match_gandx.add(ila_match_gandx_cfg_clk);






    base_std_logic_1164.std_logic cfg_en;

    cfg_en = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gandx_cfg_en = new ComponentField (
        "cfg_en", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gandx_cfg_en.setFlags(Field.Parameter);

    ila_match_gandx_cfg_en.setFlags(Field.Port);

      ila_match_gandx_cfg_en.initData(cfg_en, false);
      ila_match_gandx.add(ila_match_gandx_cfg_en);






    base_std_logic_1164.std_logic cfg_din;

    cfg_din = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gandx_cfg_din = new ComponentField (
        "cfg_din", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gandx_cfg_din.setFlags(Field.Parameter);

    ila_match_gandx_cfg_din.setFlags(Field.Port);

      ila_match_gandx_cfg_din.initData(cfg_din, false);
      ila_match_gandx.add(ila_match_gandx_cfg_din);






    base_std_logic_1164.std_logic cfg_dout;

    cfg_dout = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gandx_cfg_dout = new ComponentField (
        "cfg_dout", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gandx_cfg_dout.setFlags(Field.Parameter);

    ila_match_gandx_cfg_dout.setFlags(Field.Port);

    ila_match_gandx_cfg_dout.setFlags(ComponentField.Out);

      ila_match_gandx_cfg_dout.initData(cfg_dout, false);
      ila_match_gandx.add(ila_match_gandx_cfg_dout);






      componentDefsH.put("ila_match_gandx", ila_match_gandx);
    }
  

  /** Declare the component <code>ila_match_gor</code> and register it
      in the table of component definitions. */

  final private static void declare__ila_match_gor () {


    // Describes ila_match_gor, laid out exactly like ila_match_gandx down to the variable naming,
    // but with the ila_match_gor_ prefix. Only the component name and the implementation class
    // string differ.
    Component ila_match_gor = new Component ("ila_match_gor",
      com.ellarel.xcc.rt.std.HdlPackage.getComponentClass(
        "com.ellarel.ip.ila.ila_match_gor"));


    int c_srl16_type;

    c_srl16_type = (int) 2;
    ComponentField ila_match_gor_c_srl16_type = new ComponentField (
        "c_srl16_type", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gor_c_srl16_type.setFlags(Field.Parameter);

      ila_match_gor_c_srl16_type.initData(c_srl16_type, true);
      ila_match_gor.add(ila_match_gor_c_srl16_type);







    int c_use_rpm;

    c_use_rpm = (int) 1;
    ComponentField ila_match_gor_c_use_rpm = new ComponentField (
        "c_use_rpm", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gor_c_use_rpm.setFlags(Field.Parameter);

      ila_match_gor_c_use_rpm.initData(c_use_rpm, true);
      ila_match_gor.add(ila_match_gor_c_use_rpm);







    int c_use_input_reg;

    c_use_input_reg = (int) 1;
    ComponentField ila_match_gor_c_use_input_reg = new ComponentField (
        "c_use_input_reg", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gor_c_use_input_reg.setFlags(Field.Parameter);

      ila_match_gor_c_use_input_reg.initData(c_use_input_reg, true);
      ila_match_gor.add(ila_match_gor_c_use_input_reg);







    int c_use_output_reg;

    c_use_output_reg = (int) 1;
    ComponentField ila_match_gor_c_use_output_reg = new ComponentField (
        "c_use_output_reg", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gor_c_use_output_reg.setFlags(Field.Parameter);

      ila_match_gor_c_use_output_reg.initData(c_use_output_reg, true);
      ila_match_gor.add(ila_match_gor_c_use_output_reg);







    int c_din_width;

    c_din_width = (int) 16;
    ComponentField ila_match_gor_c_din_width = new ComponentField (
        "c_din_width", 
        PrecompiledType.get(Integer.TYPE));

    ila_match_gor_c_din_width.setFlags(Field.Parameter);

      ila_match_gor_c_din_width.initData(c_din_width, true);
      ila_match_gor.add(ila_match_gor_c_din_width);







    base_std_logic_1164.std_logic clk;

    clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gor_clk = new ComponentField (
        "clk", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gor_clk.setFlags(Field.Parameter);

    ila_match_gor_clk.setFlags(Field.Port);

      ila_match_gor_clk.initData(clk, false);
      ila_match_gor.add(ila_match_gor_clk);






    base_std_logic_1164.std_logic reset;

    reset = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gor_reset = new ComponentField (
        "reset", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gor_reset.setFlags(Field.Parameter);

    ila_match_gor_reset.setFlags(Field.Port);

      ila_match_gor_reset.initData(reset, false);
      ila_match_gor.add(ila_match_gor_reset);






    base_std_logic_1164.std_logic_vector din;

    // din is the only vector port, with sixteen entries from c_din_width, while reset stays a
    // single std_logic.
    din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((int) (c_din_width) - 1, 0, false)).init().resetNdx();
    ComponentField ila_match_gor_din = new ComponentField (
        "din", 
        PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));

    ila_match_gor_din.setFlags(Field.Parameter);

    ila_match_gor_din.setFlags(Field.Port);

      ila_match_gor_din.initData(din, false);
      ila_match_gor.add(ila_match_gor_din);






    base_std_logic_1164.std_logic dout;

    dout = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gor_dout = new ComponentField (
        "dout", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gor_dout.setFlags(Field.Parameter);

    ila_match_gor_dout.setFlags(Field.Port);

    // dout and cfg_dout are the only fields of ila_match_gor given ComponentField.Out.
    ila_match_gor_dout.setFlags(ComponentField.Out);

      ila_match_gor_dout.initData(dout, false);
      ila_match_gor.add(ila_match_gor_dout);






    base_std_logic_1164.std_logic cfg_clk;

    cfg_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gor_cfg_clk = new ComponentField (
        "cfg_clk", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gor_cfg_clk.setFlags(Field.Parameter);

    ila_match_gor_cfg_clk.setFlags(Field.Port);

      ila_match_gor_cfg_clk.initData(cfg_clk, false);
      ila_match_gor.add(ila_match_gor_cfg_clk);






    base_std_logic_1164.std_logic cfg_en;

    cfg_en = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gor_cfg_en = new ComponentField (
        "cfg_en", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gor_cfg_en.setFlags(Field.Parameter);

    ila_match_gor_cfg_en.setFlags(Field.Port);

      ila_match_gor_cfg_en.initData(cfg_en, false);
      ila_match_gor.add(ila_match_gor_cfg_en);






    base_std_logic_1164.std_logic cfg_din;

    cfg_din = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gor_cfg_din = new ComponentField (
        "cfg_din", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gor_cfg_din.setFlags(Field.Parameter);

    ila_match_gor_cfg_din.setFlags(Field.Port);

      ila_match_gor_cfg_din.initData(cfg_din, false);
      ila_match_gor.add(ila_match_gor_cfg_din);






    base_std_logic_1164.std_logic cfg_dout;

    cfg_dout = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField ila_match_gor_cfg_dout = new ComponentField (
        "cfg_dout", 
        PrecompiledType.get(base_std_logic_1164.std_logic.class));

    ila_match_gor_cfg_dout.setFlags(Field.Parameter);

    ila_match_gor_cfg_dout.setFlags(Field.Port);

    ila_match_gor_cfg_dout.setFlags(ComponentField.Out);

      ila_match_gor_cfg_dout.initData(cfg_dout, false);
      ila_match_gor.add(ila_match_gor_cfg_dout);






      componentDefsH.put("ila_match_gor", ila_match_gor);
    }

	/**
	 * Declares the component ila_match_gorx with its parameters and ports.
	 */
	private final static void declare__ila_match_gorx() {

		// Builds ila_match_gorx with the same five generics and eight ports as ila_match_gor. It
		// uses one reused ComponentField, mfield, and param__-prefixed locals for every value.
		Component comp = 
		    new Component("ila_match_gorx", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_match_gorx"));

		//Parameters with Init values

		int param__c_srl16_type = 2;
		int param__c_use_rpm = 1;
		int param__c_use_input_reg = 1;
		int param__c_use_output_reg = 1;
		int param__c_din_width = 16;

		// mfield starts as null and is reassigned before each use, so setFlags and initData always
		// act on the field just created.
		ComponentField mfield = null;
		mfield = 
			new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_srl16_type, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_use_rpm, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_use_input_reg, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_use_output_reg, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_din_width", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_din_width, true);
		comp.add(mfield);

		base_std_logic_1164.std_logic param__clk = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic param__reset = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		// param__din spans c_din_width - 1 downto 0, sixteen entries. param__dout and
		// param__cfg_dout feed the two fields that later receive ComponentField.Out.
		base_std_logic_1164.std_logic_vector param__din = 
		    (base_std_logic_1164.std_logic_vector)
		(new base_std_logic_1164.std_logic_vector()).setRange(new Range(param__c_din_width -1,0,false)).init().resetNdx();
		base_std_logic_1164.std_logic param__dout = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic param__cfg_clk = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic param__cfg_en = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic param__cfg_din = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic param__cfg_dout = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();

		// Ports are attached in the order clk, reset, din, dout, cfg_clk, cfg_en, cfg_din,
		// cfg_dout, the same order in which the param__ locals were built.
		mfield = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__clk, false);
		comp.add(mfield);

		mfield = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__reset, false);
		comp.add(mfield);

		mfield = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__din, false);
		comp.add(mfield);

		mfield = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.setFlags(ComponentField.Out);
		mfield.initData(param__dout, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__cfg_clk, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__cfg_en, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__cfg_din, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.setFlags(ComponentField.Out);
		mfield.initData(param__cfg_dout, false);
		comp.add(mfield);

		componentDefsH.put("ila_match_gorx", comp);

	}

	/**
	 * Declares the component ila_match_range with its parameters and ports.
	 */
	private final static void declare__ila_match_range() {

		// Builds ila_match_range: six integer generics and nine ports. Compared with
		// ila_match_gorx it adds c_enable_transitions and a mode input, and its reset is a
		// two-entry vector instead of a single bit.
		Component comp = 
		    new Component("ila_match_range", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_match_range"));

		//Parameters with Init values

		int param__c_srl16_type = 2;
		int param__c_use_rpm = 1;
		int param__c_use_input_reg = 1;
		int param__c_use_output_reg = 1;
		// c_enable_transitions starts at 1 and is placed between the register flags and
		// c_din_width.
		int param__c_enable_transitions = 1;
		int param__c_din_width = 16;

		ComponentField mfield = null;
		mfield = 
			new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_srl16_type, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_use_rpm, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_use_input_reg, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_use_output_reg, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_enable_transitions", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_enable_transitions, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_din_width", PrecompiledType.get(int.class));
		mfield.setFlags(Field.Parameter);
		mfield.initData(param__c_din_width, true);
		comp.add(mfield);

		base_std_logic_1164.std_logic param__clk = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		// param__reset spans 1 downto 0, two entries, the same reset shape that ila_match and
		// ila_trigcond use.
		base_std_logic_1164.std_logic_vector param__reset = 
		    (base_std_logic_1164.std_logic_vector)
		(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
		base_std_logic_1164.std_logic_vector param__din = 
		    (base_std_logic_1164.std_logic_vector)
		(new base_std_logic_1164.std_logic_vector()).setRange(new Range(param__c_din_width -1,0,false)).init().resetNdx();
		// mode is a single std_logic declared between din and dout, and it carries no Out flag.
		base_std_logic_1164.std_logic param__mode = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic param__dout = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic param__cfg_clk = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic param__cfg_en = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic param__cfg_din = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic param__cfg_dout = 
		    (base_std_logic_1164.std_logic)
		(new base_std_logic_1164.std_logic()).init();

		mfield = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__clk, false);
		comp.add(mfield);

		// The type here must be std_logic_vector to match the reset value built above; using the
		// std_logic type, as ila_match_gorx does, would mismatch the vector value.
		mfield = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__reset, false);
		comp.add(mfield);

		mfield = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__din, false);
		comp.add(mfield);

		mfield = new ComponentField("mode", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__mode, false);
		comp.add(mfield);

		mfield = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.setFlags(ComponentField.Out);
		mfield.initData(param__dout, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__cfg_clk, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__cfg_en, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.initData(param__cfg_din, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		mfield.setFlags(Field.Parameter);
		mfield.setFlags(Field.Port);
		mfield.setFlags(ComponentField.Out);
		mfield.initData(param__cfg_dout, false);
		comp.add(mfield);

		componentDefsH.put("ila_match_range", comp);

	}

    /**
     * Describes ila_match_var with the same six generic names and initial values as
     * ila_match_range. Its reset is a single std_logic rather than a two-entry vector; the other
     * eight ports match ila_match_range's in name, type and direction.
     */
    private static final void declare__ila_match_var()
    {
        final Component component = new Component("ila_match_var", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_match_var"));

        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        int c_enable_transitions = 1;
        int c_din_width = 16;
    
        ComponentField fieldc_srl16_type= new ComponentField("c_srl16_type",PrecompiledType.get(int.class));
        fieldc_srl16_type.setFlags(Field.Parameter);
        fieldc_srl16_type.initData(c_srl16_type, true);
        component.add(fieldc_srl16_type);

        ComponentField fieldc_use_rpm= new ComponentField("c_use_rpm",PrecompiledType.get(int.class));
        fieldc_use_rpm.setFlags(Field.Parameter);
        fieldc_use_rpm.initData(c_use_rpm, true);
        component.add(fieldc_use_rpm);

        ComponentField fieldc_use_input_reg= new ComponentField("c_use_input_reg",PrecompiledType.get(int.class));
        fieldc_use_input_reg.setFlags(Field.Parameter);
        fieldc_use_input_reg.initData(c_use_input_reg, true);
        component.add(fieldc_use_input_reg);

        ComponentField fieldc_use_output_reg= new ComponentField("c_use_output_reg",PrecompiledType.get(int.class));
        fieldc_use_output_reg.setFlags(Field.Parameter);
        fieldc_use_output_reg.initData(c_use_output_reg, true);
        component.add(fieldc_use_output_reg);

        ComponentField fieldc_enable_transitions= new ComponentField("c_enable_transitions",PrecompiledType.get(int.class));
        fieldc_enable_transitions.setFlags(Field.Parameter);
        fieldc_enable_transitions.initData(c_enable_transitions, true);
        component.add(fieldc_enable_transitions);

        ComponentField fieldc_din_width= new ComponentField("c_din_width",PrecompiledType.get(int.class));
        fieldc_din_width.setFlags(Field.Parameter);
        fieldc_din_width.initData(c_din_width, true);
        component.add(fieldc_din_width);
    
        // data through data_8 are the port values in port order: data is clk, data_1 reset, data_2
        // din, data_3 mode, data_4 dout, and so on. Each is paired with the field variable of the
        // same suffix.
        base_std_logic_1164.std_logic data = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                    init();
        base_std_logic_1164.std_logic data_1 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                    init();
        // data_2 spans c_din_width - 1 downto 0, built by chaining setRange, init and resetNdx
        // directly on the new std_logic_vector.
        base_std_logic_1164.std_logic_vector data_2 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
                                setRange(new Range(c_din_width-1,0,false)).
                    init().
                    resetNdx();
        base_std_logic_1164.std_logic data_3 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                    init();
        base_std_logic_1164.std_logic data_4 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                    init();
        base_std_logic_1164.std_logic data_5 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                    init();
        base_std_logic_1164.std_logic data_6 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                    init();
        base_std_logic_1164.std_logic data_7 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                    init();
        base_std_logic_1164.std_logic data_8 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                    init();

        // field through field_8 are separate variables rather than one reused variable. Each is
        // created, flagged, initialised and added before the next is made.
        ComponentField field= new ComponentField("clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(data, false);
        component.add(field);
        
        ComponentField field_1= new ComponentField("reset",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field_1.setFlags(Field.Parameter);
        field_1.setFlags(Field.Port);
        field_1.initData(data_1, false);
        component.add(field_1);
        
        ComponentField field_2= new ComponentField("din",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field_2.setFlags(Field.Parameter);
        field_2.setFlags(Field.Port);
        field_2.initData(data_2, false);
        component.add(field_2);
        
        ComponentField field_3= new ComponentField("mode",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field_3.setFlags(Field.Parameter);
        field_3.setFlags(Field.Port);
        field_3.initData(data_3, false);
        component.add(field_3);
        
        ComponentField field_4= new ComponentField("dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field_4.setFlags(Field.Parameter);
        field_4.setFlags(Field.Port);
        field_4.setFlags(ComponentField.Out);
        field_4.initData(data_4, false);
        component.add(field_4);
        
        ComponentField field_5= new ComponentField("cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field_5.setFlags(Field.Parameter);
        field_5.setFlags(Field.Port);
        field_5.initData(data_5, false);
        component.add(field_5);
        
        ComponentField field_6= new ComponentField("cfg_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field_6.setFlags(Field.Parameter);
        field_6.setFlags(Field.Port);
        field_6.initData(data_6, false);
        component.add(field_6);
        
        ComponentField field_7= new ComponentField("cfg_din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field_7.setFlags(Field.Parameter);
        field_7.setFlags(Field.Port);
        field_7.initData(data_7, false);
        component.add(field_7);
        
        ComponentField field_8= new ComponentField("cfg_dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field_8.setFlags(Field.Parameter);
        field_8.setFlags(Field.Port);
        field_8.setFlags(ComponentField.Out);
        field_8.initData(data_8, false);
        component.add(field_8);
        
        componentDefsH.put("ila_match_var", component);
    }

    /**
     * Describes ila_ram_readaddr: three integer generics and four ports, with only the rd_addr
     * vector as an output. That vector's width comes from depth2width applied to the product of
     * depth and width, 256 * 80 = 20480.
     */
    private static final void declare__ila_ram_readaddr()
    {
        final Component component = new Component("ila_ram_readaddr", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_ram_readaddr"));
        
        int c_num_bits_per_ram = 4096;
        int c_data_depth = 256;
        // c_data_width starts at 80 here, larger than the 16 used by ila_bram_flat and
        // ila_cap_storage. The values are independent locals.
        int c_data_width = 80;
    
        ComponentField fieldc_num_bits_per_ram= new ComponentField("c_num_bits_per_ram",PrecompiledType.get(int.class));
        fieldc_num_bits_per_ram.setFlags(Field.Parameter);
        fieldc_num_bits_per_ram.initData(c_num_bits_per_ram, true);
        component.add(fieldc_num_bits_per_ram);

        ComponentField fieldc_data_depth= new ComponentField("c_data_depth",PrecompiledType.get(int.class));
        fieldc_data_depth.setFlags(Field.Parameter);
        fieldc_data_depth.initData(c_data_depth, true);
        component.add(fieldc_data_depth);

        ComponentField fieldc_data_width= new ComponentField("c_data_width",PrecompiledType.get(int.class));
        fieldc_data_width.setFlags(Field.Parameter);
        fieldc_data_width.initData(c_data_width, true);
        component.add(fieldc_data_width);
    
        base_std_logic_1164.std_logic data = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                                                       init();
        base_std_logic_1164.std_logic data_1 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                                                     init();
        base_std_logic_1164.std_logic data_2 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().
                                                     init();
        // The bound is depth2width(c_data_depth * c_data_width) - 1, the same product form that
        // ila_bram_flat uses for its rd_addr input, but here the vector is an output.
        base_std_logic_1164.std_logic_vector data_3 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
                                setRange(new Range(cs_pro_package.depth2width((c_data_depth*c_data_width))-1,0,false)).
                                                      init().
                                                      resetNdx();
    
        ComponentField field= new ComponentField("rd_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(data, false);
        component.add(field);
        
        ComponentField field_1= new ComponentField("rd_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field_1.setFlags(Field.Parameter);
        field_1.setFlags(Field.Port);
        field_1.initData(data_1, false);
        component.add(field_1);
        
        ComponentField field_2= new ComponentField("rd_reset",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field_2.setFlags(Field.Parameter);
        field_2.setFlags(Field.Port);
        field_2.initData(data_2, false);
        component.add(field_2);
        
        // rd_addr carries ComponentField.Out; rd_clk, rd_en and rd_reset do not.
        ComponentField field_3= new ComponentField("rd_addr",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field_3.setFlags(Field.Parameter);
        field_3.setFlags(Field.Port);
        field_3.setFlags(ComponentField.Out);
        field_3.initData(data_3, false);
        component.add(field_3);
        
        componentDefsH.put("ila_ram_readaddr", component);
}

  /**
   * Describes ila_reset_ctrl: two integer generics and eleven ports. These are clk, four
   * single-bit status inputs, the arm, halt and reset outputs, and three cfg_ inputs. Port values
   * are built inside a bare block, so their init_ names are not visible after it.
   */
  private static final void declare__ila_reset_ctrl()
  {
    Component ila_reset_ctrl = new Component("ila_reset_ctrl",
      HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_reset_ctrl"));
    int _generic_c_tseq_type = 0;
    int _generic_c_reset_width = 8;

    {
      ComponentField $_generic_c_tseq_type$
        = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE));
      $_generic_c_tseq_type$.setFlags(ComponentField.Parameter);
      $_generic_c_tseq_type$.initData(_generic_c_tseq_type, true);

      ila_reset_ctrl.add($_generic_c_tseq_type$);
    }

    {
      ComponentField $_generic_c_reset_width$
        = new ComponentField("c_reset_width", PrecompiledType.get(Integer.TYPE));
      $_generic_c_reset_width$.setFlags(ComponentField.Parameter);
      $_generic_c_reset_width$.initData(_generic_c_reset_width, true);

      ila_reset_ctrl.add($_generic_c_reset_width$);
    }

  { // ports
    // All port values are created before the first port field, inside the same bare block that
    // holds the field blocks.
    base_std_logic_1164.std_logic init_clk
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_cap_done
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_extcap_ready
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_endstate
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_tstamp_overflow
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_arm
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_halt
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    // init_reset is the only vector value. Its upper bound, _generic_c_reset_width - 1, comes from
    // the generic local, so the initial 8 gives eight entries, 7 downto 0.
    base_std_logic_1164.std_logic_vector init_reset
      = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(_generic_c_reset_width - 1, 0,
    false)).init().resetNdx();
    base_std_logic_1164.std_logic init_cfg_clk
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_cfg_arm_en
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_cfg_halt_en
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

    {
      ComponentField $_port_clk$
        = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_clk$.setFlags(ComponentField.Parameter);
      $_port_clk$.setFlags(ComponentField.Port);
      $_port_clk$.initData(init_clk, false);

      ila_reset_ctrl.add($_port_clk$);
    }

    {
      ComponentField $_port_cap_done$
        = new ComponentField("cap_done", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_cap_done$.setFlags(ComponentField.Parameter);
      $_port_cap_done$.setFlags(ComponentField.Port);
      $_port_cap_done$.initData(init_cap_done, false);

      ila_reset_ctrl.add($_port_cap_done$);
    }

    {
      ComponentField $_port_extcap_ready$
        = new ComponentField("extcap_ready", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_extcap_ready$.setFlags(ComponentField.Parameter);
      $_port_extcap_ready$.setFlags(ComponentField.Port);
      $_port_extcap_ready$.initData(init_extcap_ready, false);

      ila_reset_ctrl.add($_port_extcap_ready$);
    }

    {
      ComponentField $_port_endstate$
        = new ComponentField("endstate", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_endstate$.setFlags(ComponentField.Parameter);
      $_port_endstate$.setFlags(ComponentField.Port);
      $_port_endstate$.initData(init_endstate, false);

      ila_reset_ctrl.add($_port_endstate$);
    }

    {
      ComponentField $_port_tstamp_overflow$
        = new ComponentField("tstamp_overflow", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_tstamp_overflow$.setFlags(ComponentField.Parameter);
      $_port_tstamp_overflow$.setFlags(ComponentField.Port);
      $_port_tstamp_overflow$.initData(init_tstamp_overflow, false);

      ila_reset_ctrl.add($_port_tstamp_overflow$);
    }

    {
      // arm is the first port with ComponentField.Out. halt and reset follow with the same flag,
      // and the three cfg_ ports after them carry only Parameter and Port.
      ComponentField $_port_arm$
        = new ComponentField("arm", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_arm$.setFlags(ComponentField.Parameter);
      $_port_arm$.setFlags(ComponentField.Port);
      $_port_arm$.setFlags(ComponentField.Out);
      $_port_arm$.initData(init_arm, false);

      ila_reset_ctrl.add($_port_arm$);
    }

    {
      ComponentField $_port_halt$
        = new ComponentField("halt", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_halt$.setFlags(ComponentField.Parameter);
      $_port_halt$.setFlags(ComponentField.Port);
      $_port_halt$.setFlags(ComponentField.Out);
      $_port_halt$.initData(init_halt, false);

      ila_reset_ctrl.add($_port_halt$);
    }

    {
      ComponentField $_port_reset$
        = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      $_port_reset$.setFlags(ComponentField.Parameter);
      $_port_reset$.setFlags(ComponentField.Port);
      $_port_reset$.setFlags(ComponentField.Out);
      $_port_reset$.initData(init_reset, false);

      ila_reset_ctrl.add($_port_reset$);
    }

    {
      ComponentField $_port_cfg_clk$
        = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_cfg_clk$.setFlags(ComponentField.Parameter);
      $_port_cfg_clk$.setFlags(ComponentField.Port);
      $_port_cfg_clk$.initData(init_cfg_clk, false);

      ila_reset_ctrl.add($_port_cfg_clk$);
    }

    {
      ComponentField $_port_cfg_arm_en$
        = new ComponentField("cfg_arm_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_cfg_arm_en$.setFlags(ComponentField.Parameter);
      $_port_cfg_arm_en$.setFlags(ComponentField.Port);
      $_port_cfg_arm_en$.initData(init_cfg_arm_en, false);

      ila_reset_ctrl.add($_port_cfg_arm_en$);
    }

    {
      ComponentField $_port_cfg_halt_en$
        = new ComponentField("cfg_halt_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_cfg_halt_en$.setFlags(ComponentField.Parameter);
      $_port_cfg_halt_en$.setFlags(ComponentField.Port);
      $_port_cfg_halt_en$.initData(init_cfg_halt_en, false);

      ila_reset_ctrl.add($_port_cfg_halt_en$);
    }


  }

    // The put sits outside the ports block, after all eleven fields have been added, so
    // registration happens once per call.
    componentDefsH.put("ila_reset_ctrl", ila_reset_ctrl);
  }

  /**
   * Describes ila_srlc16e_break: one integer generic, c_srl16_type 2, and four single-bit ports,
   * with d, ce and clk having no Out flag and q as the output. It uses the same bare-block and
   * $-named-field style as ila_reset_ctrl.
   */
  private static final void declare__ila_srlc16e_break()
  {
    Component ila_srlc16e_break = new Component("ila_srlc16e_break",
      HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_srlc16e_break"));
    int _generic_c_srl16_type = 2;

    {
      ComponentField $_generic_c_srl16_type$
        = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
      $_generic_c_srl16_type$.setFlags(ComponentField.Parameter);
      $_generic_c_srl16_type$.initData(_generic_c_srl16_type, true);

      ila_srlc16e_break.add($_generic_c_srl16_type$);
    }

  { // ports
    base_std_logic_1164.std_logic init_d
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_ce
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_clk
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic init_q
      = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

    {
      ComponentField $_port_d$
        = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_d$.setFlags(ComponentField.Parameter);
      $_port_d$.setFlags(ComponentField.Port);
      $_port_d$.initData(init_d, false);

      ila_srlc16e_break.add($_port_d$);
    }

    {
      ComponentField $_port_ce$
        = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_ce$.setFlags(ComponentField.Parameter);
      $_port_ce$.setFlags(ComponentField.Port);
      $_port_ce$.initData(init_ce, false);

      ila_srlc16e_break.add($_port_ce$);
    }

    {
      ComponentField $_port_clk$
        = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_clk$.setFlags(ComponentField.Parameter);
      $_port_clk$.setFlags(ComponentField.Port);
      $_port_clk$.initData(init_clk, false);

      ila_srlc16e_break.add($_port_clk$);
    }

    {
      // All four ports are single std_logic values, and no generic sizes any of them.
      ComponentField $_port_q$
        = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      $_port_q$.setFlags(ComponentField.Parameter);
      $_port_q$.setFlags(ComponentField.Port);
      $_port_q$.setFlags(ComponentField.Out);
      $_port_q$.initData(init_q, false);

      ila_srlc16e_break.add($_port_q$);
    }


  }

    componentDefsH.put("ila_srlc16e_break", ila_srlc16e_break);
  }

    /**
     * Describes ila_status: twenty-eight integer generics, seven vector generics and sixteen
     * ports, with only cfg_dout flagged Out. Several integers reuse ila_core's names with
     * different starting values: c_core_type 1 instead of 2, c_timestamp_type 0 instead of 2, and
     * c_num_match_units 2 instead of 1.
     */
    private static final void declare__ila_status() {
        // The component is linked to its implementation class by a fully qualified name string.
        // Renaming or moving com.ellarel.ip.ila.ila_status therefore breaks this lookup without any
        // compile error.
        Component component = new Component("ila_status",
            HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_status"));

        // The integers follow ila_core's first block in the same order, except that c_use_inv_clk
        // and c_trig_width are absent. Where ila_core has eighty per-unit integers, ila_status has
        // five *_vec vector generics.
        int coreType = 1;
        int majorVersion = 2;
        int minorVersion = 0;
        int buildRevision = 0;
        int mfgId = 1;
        int deviceFamily = 0;
        int ramType = 1;
        int srl16Type = 2;
        int useRpm = 0;
        int useTrigOut = 0;
        int dataWidth = 16;
        int dataDepth = 512;
        int useGap = 1;
        int timestampType = 0;
        int timestampWidth = 32;
        int timestampDepth = 512;
        int tseqType = 0;
        int numTseqCnt = 2;
        int tseqCnt1Width = 16;
        int tseqCnt0Width = 16;
        int numTseqStates = 4;
        int useTcMcnt = 0;
        int tcMcntWidth = 16;
        int extCapRateMode = 0;
        int extCapPinMode = 0;
        int numExtCapPins = 20;
        int extCapUseReg = 1;
        int numMatchUnits = 2;
        base_std_logic_1164.std_logic_vector trigWidthVec;
        // The five *_vec generics have fixed widths: 128 entries for c_trig_width_vec, 64 each for
        // c_match_tpid_vec and c_match_type_vec, 16 for c_use_mcnt_vec and 80 for
        // c_mcnt_width_vec. The same five ranges reappear in ila_trig_match and ila_trigger.
        trigWidthVec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(127, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector matchTpidVec;
        matchTpidVec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(63, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector matchTypeVec;
        matchTypeVec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(63, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector useMcntVec;
        useMcntVec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector mcntWidthVec;
        mcntWidthVec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(79, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector trigdataStatus;
        // c_trigdata_status and c_extra_status have sixteen entries each, the same size as the
        // 0x0F-bounded vectors of the same names in ila_core.
        trigdataStatus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector extraStatus;
        extraStatus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(15, 0, false)).init().resetNdx();
        ComponentField tmp_c_core_type = new ComponentField("c_core_type",
            PrecompiledType.get(int.class));
        tmp_c_core_type.setFlags(Field.Parameter);
        tmp_c_core_type.initData(coreType, true);
        component.add(tmp_c_core_type);
        ComponentField tmp_c_major_version = new ComponentField("c_major_version",
            PrecompiledType.get(int.class));
        tmp_c_major_version.setFlags(Field.Parameter);
        tmp_c_major_version.initData(majorVersion, true);
        component.add(tmp_c_major_version);
        ComponentField tmp_c_minor_version = new ComponentField("c_minor_version",
            PrecompiledType.get(int.class));
        tmp_c_minor_version.setFlags(Field.Parameter);
        tmp_c_minor_version.initData(minorVersion, true);
        component.add(tmp_c_minor_version);
        ComponentField tmp_c_build_revision = new ComponentField("c_build_revision",
            PrecompiledType.get(int.class));
        tmp_c_build_revision.setFlags(Field.Parameter);
        tmp_c_build_revision.initData(buildRevision, true);
        component.add(tmp_c_build_revision);
        ComponentField tmp_c_mfg_id = new ComponentField("c_mfg_id",
            PrecompiledType.get(int.class));
        tmp_c_mfg_id.setFlags(Field.Parameter);
        tmp_c_mfg_id.initData(mfgId, true);
        component.add(tmp_c_mfg_id);
        ComponentField tmp_c_device_family = new ComponentField("c_device_family",
            PrecompiledType.get(int.class));
        tmp_c_device_family.setFlags(Field.Parameter);
        tmp_c_device_family.initData(deviceFamily, true);
        component.add(tmp_c_device_family);
        ComponentField tmp_c_ram_type = new ComponentField("c_ram_type",
            PrecompiledType.get(int.class));
        tmp_c_ram_type.setFlags(Field.Parameter);
        tmp_c_ram_type.initData(ramType, true);
        component.add(tmp_c_ram_type);
        ComponentField tmp_c_srl16_type = new ComponentField("c_srl16_type",
            PrecompiledType.get(int.class));
        tmp_c_srl16_type.setFlags(Field.Parameter);
        tmp_c_srl16_type.initData(srl16Type, true);
        component.add(tmp_c_srl16_type);
        ComponentField tmp_c_use_rpm = new ComponentField("c_use_rpm",
            PrecompiledType.get(int.class));
        tmp_c_use_rpm.setFlags(Field.Parameter);
        tmp_c_use_rpm.initData(useRpm, true);
        component.add(tmp_c_use_rpm);
        ComponentField tmp_c_use_trig_out = new ComponentField("c_use_trig_out",
            PrecompiledType.get(int.class));
        tmp_c_use_trig_out.setFlags(Field.Parameter);
        tmp_c_use_trig_out.initData(useTrigOut, true);
        component.add(tmp_c_use_trig_out);
        ComponentField tmp_c_data_width = new ComponentField("c_data_width",
            PrecompiledType.get(int.class));
        tmp_c_data_width.setFlags(Field.Parameter);
        tmp_c_data_width.initData(dataWidth, true);
        component.add(tmp_c_data_width);
        ComponentField tmp_c_data_depth = new ComponentField("c_data_depth",
            PrecompiledType.get(int.class));
        tmp_c_data_depth.setFlags(Field.Parameter);
        tmp_c_data_depth.initData(dataDepth, true);
        component.add(tmp_c_data_depth);
        ComponentField tmp_c_use_gap = new ComponentField("c_use_gap",
            PrecompiledType.get(int.class));
        tmp_c_use_gap.setFlags(Field.Parameter);
        tmp_c_use_gap.initData(useGap, true);
        component.add(tmp_c_use_gap);
        ComponentField tmp_c_timestamp_type = new ComponentField("c_timestamp_type",
            PrecompiledType.get(int.class));
        tmp_c_timestamp_type.setFlags(Field.Parameter);
        tmp_c_timestamp_type.initData(timestampType, true);
        component.add(tmp_c_timestamp_type);
        ComponentField tmp_c_timestamp_width = new ComponentField("c_timestamp_width",
            PrecompiledType.get(int.class));
        tmp_c_timestamp_width.setFlags(Field.Parameter);
        tmp_c_timestamp_width.initData(timestampWidth, true);
        component.add(tmp_c_timestamp_width);
        ComponentField tmp_c_timestamp_depth = new ComponentField("c_timestamp_depth",
            PrecompiledType.get(int.class));
        tmp_c_timestamp_depth.setFlags(Field.Parameter);
        tmp_c_timestamp_depth.initData(timestampDepth, true);
        component.add(tmp_c_timestamp_depth);
        ComponentField tmp_c_tseq_type = new ComponentField("c_tseq_type",
            PrecompiledType.get(int.class));
        tmp_c_tseq_type.setFlags(Field.Parameter);
        tmp_c_tseq_type.initData(tseqType, true);
        component.add(tmp_c_tseq_type);
        ComponentField tmp_c_num_tseq_cnt = new ComponentField("c_num_tseq_cnt",
            PrecompiledType.get(int.class));
        tmp_c_num_tseq_cnt.setFlags(Field.Parameter);
        tmp_c_num_tseq_cnt.initData(numTseqCnt, true);
        component.add(tmp_c_num_tseq_cnt);
        ComponentField tmp_c_tseq_cnt1_width = new ComponentField("c_tseq_cnt1_width",
            PrecompiledType.get(int.class));
        tmp_c_tseq_cnt1_width.setFlags(Field.Parameter);
        tmp_c_tseq_cnt1_width.initData(tseqCnt1Width, true);
        component.add(tmp_c_tseq_cnt1_width);
        ComponentField tmp_c_tseq_cnt0_width = new ComponentField("c_tseq_cnt0_width",
            PrecompiledType.get(int.class));
        tmp_c_tseq_cnt0_width.setFlags(Field.Parameter);
        tmp_c_tseq_cnt0_width.initData(tseqCnt0Width, true);
        component.add(tmp_c_tseq_cnt0_width);
        ComponentField tmp_c_num_tseq_states = new ComponentField("c_num_tseq_states",
            PrecompiledType.get(int.class));
        tmp_c_num_tseq_states.setFlags(Field.Parameter);
        tmp_c_num_tseq_states.initData(numTseqStates, true);
        component.add(tmp_c_num_tseq_states);
        ComponentField tmp_c_use_tc_mcnt = new ComponentField("c_use_tc_mcnt",
            PrecompiledType.get(int.class));
        tmp_c_use_tc_mcnt.setFlags(Field.Parameter);
        tmp_c_use_tc_mcnt.initData(useTcMcnt, true);
        component.add(tmp_c_use_tc_mcnt);
        ComponentField tmp_c_tc_mcnt_width = new ComponentField("c_tc_mcnt_width",
            PrecompiledType.get(int.class));
        tmp_c_tc_mcnt_width.setFlags(Field.Parameter);
        tmp_c_tc_mcnt_width.initData(tcMcntWidth, true);
        component.add(tmp_c_tc_mcnt_width);
        ComponentField tmp_c_ext_cap_rate_mode = new ComponentField("c_ext_cap_rate_mode",
            PrecompiledType.get(int.class));
        tmp_c_ext_cap_rate_mode.setFlags(Field.Parameter);
        tmp_c_ext_cap_rate_mode.initData(extCapRateMode, true);
        component.add(tmp_c_ext_cap_rate_mode);
        ComponentField tmp_c_ext_cap_pin_mode = new ComponentField("c_ext_cap_pin_mode",
            PrecompiledType.get(int.class));
        tmp_c_ext_cap_pin_mode.setFlags(Field.Parameter);
        tmp_c_ext_cap_pin_mode.initData(extCapPinMode, true);
        component.add(tmp_c_ext_cap_pin_mode);
        ComponentField tmp_c_num_ext_cap_pins = new ComponentField("c_num_ext_cap_pins",
            PrecompiledType.get(int.class));
        tmp_c_num_ext_cap_pins.setFlags(Field.Parameter);
        tmp_c_num_ext_cap_pins.initData(numExtCapPins, true);
        component.add(tmp_c_num_ext_cap_pins);
        ComponentField tmp_c_ext_cap_use_reg = new ComponentField("c_ext_cap_use_reg",
            PrecompiledType.get(int.class));
        tmp_c_ext_cap_use_reg.setFlags(Field.Parameter);
        tmp_c_ext_cap_use_reg.initData(extCapUseReg, true);
        component.add(tmp_c_ext_cap_use_reg);
        ComponentField tmp_c_num_match_units = new ComponentField("c_num_match_units",
            PrecompiledType.get(int.class));
        tmp_c_num_match_units.setFlags(Field.Parameter);
        tmp_c_num_match_units.initData(numMatchUnits, true);
        component.add(tmp_c_num_match_units);
        ComponentField tmp_c_trig_width_vec = new ComponentField("c_trig_width_vec",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmp_c_trig_width_vec.setFlags(Field.Parameter);
        tmp_c_trig_width_vec.initData(trigWidthVec, false);
        component.add(tmp_c_trig_width_vec);
        ComponentField tmp_c_match_tpid_vec = new ComponentField("c_match_tpid_vec",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmp_c_match_tpid_vec.setFlags(Field.Parameter);
        tmp_c_match_tpid_vec.initData(matchTpidVec, false);
        component.add(tmp_c_match_tpid_vec);
        ComponentField tmp_c_match_type_vec = new ComponentField("c_match_type_vec",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmp_c_match_type_vec.setFlags(Field.Parameter);
        tmp_c_match_type_vec.initData(matchTypeVec, false);
        component.add(tmp_c_match_type_vec);
        ComponentField tmp_c_use_mcnt_vec = new ComponentField("c_use_mcnt_vec",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmp_c_use_mcnt_vec.setFlags(Field.Parameter);
        tmp_c_use_mcnt_vec.initData(useMcntVec, false);
        component.add(tmp_c_use_mcnt_vec);
        ComponentField tmp_c_mcnt_width_vec = new ComponentField("c_mcnt_width_vec",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmp_c_mcnt_width_vec.setFlags(Field.Parameter);
        tmp_c_mcnt_width_vec.initData(mcntWidthVec, false);
        component.add(tmp_c_mcnt_width_vec);
        ComponentField tmp_c_trigdata_status = new ComponentField("c_trigdata_status",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmp_c_trigdata_status.setFlags(Field.Parameter);
        tmp_c_trigdata_status.initData(trigdataStatus, false);
        component.add(tmp_c_trigdata_status);
        ComponentField tmp_c_extra_status = new ComponentField("c_extra_status",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmp_c_extra_status.setFlags(Field.Parameter);
        tmp_c_extra_status.initData(extraStatus, false);
        component.add(tmp_c_extra_status);
        // Scalar port values are declared and assigned on separate lines. cap_state and
        // cap_num_samples are the two vector values among them.
        base_std_logic_1164.std_logic capClkValue;
        capClkValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic capResetValue;
        capResetValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic capArmValue;
        capArmValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic capEndstateValue;
        capEndstateValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic capTriggerValue;
        capTriggerValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic_vector capStateValue;
        // cap_state spans 1 downto 0, two entries, the shape ila_cap_ctrl gives its cap_state
        // output. Here it is declared without Out.
        capStateValue = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector capNumSamplesValue;
        // cap_num_samples is sized from dataDepth 512 through depth2width, the same expression
        // ila_cap_ctrl uses with its own c_data_depth of 512. The two widths agree as long as both
        // depths stay equal.
        capNumSamplesValue = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
            .setRange(new Range(((cs_pro_package.depth2width(dataDepth)) - 1), 0, false))
                .init().resetNdx();
        base_std_logic_1164.std_logic capDoneValue;
        capDoneValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic capTstampOverflowValue;
        capTstampOverflowValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic capExtcapReadyValue;
        capExtcapReadyValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic capExtcapEnableValue;
        capExtcapEnableValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic cfgHaltEnValue;
        cfgHaltEnValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic cfgClkValue;
        cfgClkValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic cfgSstatEnValue;
        cfgSstatEnValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic cfgDstatEnValue;
        cfgDstatEnValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic cfgDoutValue;
        cfgDoutValue = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        ComponentField tmp_cap_clk = new ComponentField("cap_clk",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cap_clk.setFlags(Field.Parameter);
        tmp_cap_clk.setFlags(Field.Port);
        tmp_cap_clk.initData(capClkValue, false);
        component.add(tmp_cap_clk);
        ComponentField tmp_cap_reset = new ComponentField("cap_reset",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cap_reset.setFlags(Field.Parameter);
        tmp_cap_reset.setFlags(Field.Port);
        tmp_cap_reset.initData(capResetValue, false);
        component.add(tmp_cap_reset);
        ComponentField tmp_cap_arm = new ComponentField("cap_arm",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cap_arm.setFlags(Field.Parameter);
        tmp_cap_arm.setFlags(Field.Port);
        tmp_cap_arm.initData(capArmValue, false);
        component.add(tmp_cap_arm);
        ComponentField tmp_cap_endstate = new ComponentField("cap_endstate",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cap_endstate.setFlags(Field.Parameter);
        tmp_cap_endstate.setFlags(Field.Port);
        tmp_cap_endstate.initData(capEndstateValue, false);
        component.add(tmp_cap_endstate);
        ComponentField tmp_cap_trigger = new ComponentField("cap_trigger",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cap_trigger.setFlags(Field.Parameter);
        tmp_cap_trigger.setFlags(Field.Port);
        tmp_cap_trigger.initData(capTriggerValue, false);
        component.add(tmp_cap_trigger);
        ComponentField tmp_cap_state = new ComponentField("cap_state",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmp_cap_state.setFlags(Field.Parameter);
        tmp_cap_state.setFlags(Field.Port);
        tmp_cap_state.initData(capStateValue, false);
        component.add(tmp_cap_state);
        ComponentField tmp_cap_num_samples = new ComponentField("cap_num_samples",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmp_cap_num_samples.setFlags(Field.Parameter);
        tmp_cap_num_samples.setFlags(Field.Port);
        tmp_cap_num_samples.initData(capNumSamplesValue, false);
        component.add(tmp_cap_num_samples);
        ComponentField tmp_cap_done = new ComponentField("cap_done",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cap_done.setFlags(Field.Parameter);
        tmp_cap_done.setFlags(Field.Port);
        tmp_cap_done.initData(capDoneValue, false);
        component.add(tmp_cap_done);
        ComponentField tmp_cap_tstamp_overflow = new ComponentField("cap_tstamp_overflow",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cap_tstamp_overflow.setFlags(Field.Parameter);
        tmp_cap_tstamp_overflow.setFlags(Field.Port);
        tmp_cap_tstamp_overflow.initData(capTstampOverflowValue, false);
        component.add(tmp_cap_tstamp_overflow);
        ComponentField tmp_cap_extcap_ready = new ComponentField("cap_extcap_ready",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cap_extcap_ready.setFlags(Field.Parameter);
        tmp_cap_extcap_ready.setFlags(Field.Port);
        tmp_cap_extcap_ready.initData(capExtcapReadyValue, false);
        component.add(tmp_cap_extcap_ready);
        ComponentField tmp_cap_extcap_enable = new ComponentField("cap_extcap_enable",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cap_extcap_enable.setFlags(Field.Parameter);
        tmp_cap_extcap_enable.setFlags(Field.Port);
        tmp_cap_extcap_enable.initData(capExtcapEnableValue, false);
        component.add(tmp_cap_extcap_enable);
        ComponentField tmp_cfg_halt_en = new ComponentField("cfg_halt_en",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cfg_halt_en.setFlags(Field.Parameter);
        tmp_cfg_halt_en.setFlags(Field.Port);
        tmp_cfg_halt_en.initData(cfgHaltEnValue, false);
        component.add(tmp_cfg_halt_en);
        ComponentField tmp_cfg_clk = new ComponentField("cfg_clk",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cfg_clk.setFlags(Field.Parameter);
        tmp_cfg_clk.setFlags(Field.Port);
        tmp_cfg_clk.initData(cfgClkValue, false);
        component.add(tmp_cfg_clk);
        ComponentField tmp_cfg_sstat_en = new ComponentField("cfg_sstat_en",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cfg_sstat_en.setFlags(Field.Parameter);
        tmp_cfg_sstat_en.setFlags(Field.Port);
        tmp_cfg_sstat_en.initData(cfgSstatEnValue, false);
        component.add(tmp_cfg_sstat_en);
        ComponentField tmp_cfg_dstat_en = new ComponentField("cfg_dstat_en",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cfg_dstat_en.setFlags(Field.Parameter);
        tmp_cfg_dstat_en.setFlags(Field.Port);
        tmp_cfg_dstat_en.initData(cfgDstatEnValue, false);
        component.add(tmp_cfg_dstat_en);
        // cfg_dout is the only port with ComponentField.Out. Every cap_ port, including cap_state
        // and cap_num_samples, is declared without it.
        ComponentField tmp_cfg_dout = new ComponentField("cfg_dout",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmp_cfg_dout.setFlags(Field.Parameter);
        tmp_cfg_dout.setFlags(Field.Port);
        tmp_cfg_dout.setFlags(ComponentField.Out);
        tmp_cfg_dout.initData(cfgDoutValue, false);
        component.add(tmp_cfg_dout);
        componentDefsH.put("ila_status", component);
    }

	/**
	  Declare an instance of type Component for ila_trig_match
	 */

	private static final void declare__ila_trig_match() {

		// Describes ila_trig_match: four integer generics, five vector generics and eleven ports,
		// with match as the only output. c_num_match_units sizes both match and cfg_en, and
		// c_trig_width sizes trig_in.
		Component ila_trig_match_comp = new Component("ila_trig_match", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_trig_match"));


		// Table of public constant  'default' values with a discrete number of possible values or just one value.

		int c_srl16_type$init = 2;
		int c_use_rpm$init = 1;
		// c_num_match_units starts at 16 here, whereas ila_core's starts at 1. Changing it resizes
		// the match output and the cfg_en input together.
		int c_num_match_units$init = 16;
		// c_trig_width 8 sets trig_in to 7 downto 0. It is independent of the 128-entry
		// c_trig_width_vec built below.
		int c_trig_width$init = 8;

		// ---------------------------------------------------------------------------------------
		// Table of public constant  'default' values with a discrete number of possible values   
		// or just one value (constant) for subtypes residing in the local VHDL library.         
		// ---------------------------------------------------------------------------------------

		base_std_logic_1164.std_logic_vector c_trig_width_vec$init = (base_std_logic_1164.std_logic_vector) (((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(127, 0, false))).init().resetNdx();
		base_std_logic_1164.std_logic_vector c_match_tpid_vec$init = (base_std_logic_1164.std_logic_vector) (((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false))).init().resetNdx();
		base_std_logic_1164.std_logic_vector c_match_type_vec$init = (base_std_logic_1164.std_logic_vector) (((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false))).init().resetNdx();
		base_std_logic_1164.std_logic_vector c_use_mcnt_vec$init = (base_std_logic_1164.std_logic_vector) (((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false))).init().resetNdx();
		base_std_logic_1164.std_logic_vector c_mcnt_width_vec$init = (base_std_logic_1164.std_logic_vector) (((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(79, 0, false))).init().resetNdx();


		// ----------------------------------------
		// Declare and initialize the generic parameter fields
		// ----------------------------------------

		ComponentField c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		c_srl16_type.setFlags(Field.Parameter);
		c_srl16_type.initData(c_srl16_type$init, true);
		ila_trig_match_comp.add(c_srl16_type);
		ComponentField c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
		c_use_rpm.setFlags(Field.Parameter);
		c_use_rpm.initData(c_use_rpm$init, true);
		ila_trig_match_comp.add(c_use_rpm);
		ComponentField c_num_match_units = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
		c_num_match_units.setFlags(Field.Parameter);
		c_num_match_units.initData(c_num_match_units$init, true);
		ila_trig_match_comp.add(c_num_match_units);
		ComponentField c_trig_width = new ComponentField("c_trig_width", PrecompiledType.get(int.class));
		c_trig_width.setFlags(Field.Parameter);
		c_trig_width.initData(c_trig_width$init, true);
		ila_trig_match_comp.add(c_trig_width);
		ComponentField c_trig_width_vec = new ComponentField("c_trig_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		c_trig_width_vec.setFlags(Field.Parameter);
		c_trig_width_vec.initData(c_trig_width_vec$init, false);
		ila_trig_match_comp.add(c_trig_width_vec);
		ComponentField c_match_tpid_vec = new ComponentField("c_match_tpid_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		c_match_tpid_vec.setFlags(Field.Parameter);
		c_match_tpid_vec.initData(c_match_tpid_vec$init, false);
		ila_trig_match_comp.add(c_match_tpid_vec);
		ComponentField c_match_type_vec = new ComponentField("c_match_type_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		c_match_type_vec.setFlags(Field.Parameter);
		c_match_type_vec.initData(c_match_type_vec$init, false);
		ila_trig_match_comp.add(c_match_type_vec);
		ComponentField c_use_mcnt_vec = new ComponentField("c_use_mcnt_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		c_use_mcnt_vec.setFlags(Field.Parameter);
		c_use_mcnt_vec.initData(c_use_mcnt_vec$init, false);
		ila_trig_match_comp.add(c_use_mcnt_vec);
		ComponentField c_mcnt_width_vec = new ComponentField("c_mcnt_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		c_mcnt_width_vec.setFlags(Field.Parameter);
		c_mcnt_width_vec.initData(c_mcnt_width_vec$init, false);
		ila_trig_match_comp.add(c_mcnt_width_vec);

			// ---------------------------------------------------------------------------------------------
			// Enumerate all of the ports. Precompiled class type instances are used with std_logic and     
			// std_logic_vector ports.                                                                       
			// ---------------------------------------------------------------------------------------------
			// Declare and initialize the ports one at a time.


		base_std_logic_1164.std_logic clk$init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
		// reset spans 2 downto 0, three entries, one more than the two-entry reset of ila_trigcond
		// and ila_trigseq_complex.
		base_std_logic_1164.std_logic_vector reset$init = (base_std_logic_1164.std_logic_vector) (((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(2, 0, false))).init().resetNdx();
		base_std_logic_1164.std_logic trig_reset$init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic_vector trig_in$init = (base_std_logic_1164.std_logic_vector) (((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_trig_width$init - 1, 0, false))).init().resetNdx();
		// match$init and cfg_en$init both span c_num_match_units$init - 1 downto 0, so with 16
		// each has sixteen entries. They are distinct objects despite sharing a range.
		base_std_logic_1164.std_logic_vector match$init = (base_std_logic_1164.std_logic_vector) (((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_num_match_units$init - 1, 0, false))).init().resetNdx();
		base_std_logic_1164.std_logic cfg_clk$init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
		// cfg_en is a vector here, with as many entries as c_num_match_units, whereas most other
		// components in this class declare cfg_en as a single std_logic.
		base_std_logic_1164.std_logic_vector cfg_en$init = (base_std_logic_1164.std_logic_vector) (((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_num_match_units$init - 1, 0, false))).init().resetNdx();
		base_std_logic_1164.std_logic_vector cfg_en_vec$init = (base_std_logic_1164.std_logic_vector) (((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false))).init().resetNdx();
		base_std_logic_1164.std_logic cfg_en_16_0$init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic cfg_en_16_1$init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic cfg_din$init = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();


		// ----------------------------------------
		// Declare and initialize the port fields
		// ----------------------------------------

		ComponentField clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		clk.setFlags(Field.Parameter);
		clk.setFlags(Field.Port);
		clk.initData(clk$init, false);
		ila_trig_match_comp.add(clk);
		ComponentField reset = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		reset.setFlags(Field.Parameter);
		reset.setFlags(Field.Port);
		reset.initData(reset$init, false);
		ila_trig_match_comp.add(reset);
		ComponentField trig_reset = new ComponentField("trig_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		trig_reset.setFlags(Field.Parameter);
		trig_reset.setFlags(Field.Port);
		trig_reset.initData(trig_reset$init, false);
		ila_trig_match_comp.add(trig_reset);
		ComponentField trig_in = new ComponentField("trig_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		trig_in.setFlags(Field.Parameter);
		trig_in.setFlags(Field.Port);
		trig_in.initData(trig_in$init, false);
		ila_trig_match_comp.add(trig_in);
		// match is flagged Out and is the only output of this component; there is no cfg_dout port
		// here.
		ComponentField match = new ComponentField("match", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		match.setFlags(Field.Parameter);
		match.setFlags(Field.Port);
		match.setFlags(ComponentField.Out);
		match.initData(match$init, false);
		ila_trig_match_comp.add(match);
		ComponentField cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		cfg_clk.setFlags(Field.Parameter);
		cfg_clk.setFlags(Field.Port);
		cfg_clk.initData(cfg_clk$init, false);
		ila_trig_match_comp.add(cfg_clk);
		ComponentField cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		cfg_en.setFlags(Field.Parameter);
		cfg_en.setFlags(Field.Port);
		cfg_en.initData(cfg_en$init, false);
		ila_trig_match_comp.add(cfg_en);
		ComponentField cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		cfg_en_vec.setFlags(Field.Parameter);
		cfg_en_vec.setFlags(Field.Port);
		cfg_en_vec.initData(cfg_en_vec$init, false);
		ila_trig_match_comp.add(cfg_en_vec);
		ComponentField cfg_en_16_0 = new ComponentField("cfg_en_16_0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		cfg_en_16_0.setFlags(Field.Parameter);
		cfg_en_16_0.setFlags(Field.Port);
		cfg_en_16_0.initData(cfg_en_16_0$init, false);
		ila_trig_match_comp.add(cfg_en_16_0);
		ComponentField cfg_en_16_1 = new ComponentField("cfg_en_16_1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		cfg_en_16_1.setFlags(Field.Parameter);
		cfg_en_16_1.setFlags(Field.Port);
		cfg_en_16_1.initData(cfg_en_16_1$init, false);
		ila_trig_match_comp.add(cfg_en_16_1);
		ComponentField cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		cfg_din.setFlags(Field.Parameter);
		cfg_din.setFlags(Field.Port);
		cfg_din.initData(cfg_din$init, false);
		ila_trig_match_comp.add(cfg_din);

		componentDefsH.put("ila_trig_match", ila_trig_match_comp);
	}

    /**
     * Describes ila_trigcond: ten integer generics and sixteen ports, eight of them outputs
     * (cfg_dout, cfg_tseq_dout, trigger, capture, rewind, timestamp, endstate and endstateq).
     * Locals are declared first and assigned in separate blocks, and one ComponentField variable
     * and one PrecompiledType variable are reused for every field.
     */
    private static final void declare__ila_trigcond() {
      Component defn = new Component("ila_trigcond", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_trigcond"));
      int _c_device_family;
      int _c_num_match_units;
      int _c_srl16_type;
      int _c_use_rpm;
      int _c_timestamp_type;
      int _c_tseq_type;
      int _c_num_tseq_cnt;
      int _c_tseq_cnt1_width;
      int _c_tseq_cnt0_width;
      int _c_num_tseq_states;
      PrecompiledType localPrecompType;
      ComponentField field;
      {
        // All generic values are assigned in one block before any field is built, so every
        // initData call and the _match range see the final numbers.
        _c_device_family = (int)0;
        _c_num_match_units = (int)16;
        _c_srl16_type = (int)2;
        _c_use_rpm = (int)1;
        _c_timestamp_type = (int)0;
        _c_tseq_type = (int)0;
        _c_num_tseq_cnt = (int)2;
        _c_tseq_cnt1_width = (int)16;
        _c_tseq_cnt0_width = (int)16;
        _c_num_tseq_states = (int)4;
      }
      // PrecompiledType.get is called once per field and stored in localPrecompType just before
      // the ComponentField that uses it. The variable carries nothing from one field to the next.
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_device_family", localPrecompType);
      field.setFlags(Field.Parameter);
      field.initData(_c_device_family,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_num_match_units", localPrecompType);
      field.setFlags(Field.Parameter);
      field.initData(_c_num_match_units,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_srl16_type", localPrecompType);
      field.setFlags(Field.Parameter);
      field.initData(_c_srl16_type,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_use_rpm", localPrecompType);
      field.setFlags(Field.Parameter);
      field.initData(_c_use_rpm,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_timestamp_type", localPrecompType);
      field.setFlags(Field.Parameter);
      field.initData(_c_timestamp_type,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_tseq_type", localPrecompType);
      field.setFlags(Field.Parameter);
      field.initData(_c_tseq_type,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_num_tseq_cnt", localPrecompType);
      field.setFlags(Field.Parameter);
      field.initData(_c_num_tseq_cnt,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_tseq_cnt1_width", localPrecompType);
      field.setFlags(Field.Parameter);
      field.initData(_c_tseq_cnt1_width,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_tseq_cnt0_width", localPrecompType);
      field.setFlags(Field.Parameter);
      field.initData(_c_tseq_cnt0_width,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_num_tseq_states", localPrecompType);
      field.setFlags(Field.Parameter);
      field.initData(_c_num_tseq_states,true);
      defn.add(field);
      base_std_logic_1164.std_logic _cfg_clk;
      base_std_logic_1164.std_logic _cfg_en;
      base_std_logic_1164.std_logic _cfg_tseq_en;
      base_std_logic_1164.std_logic_vector _cfg_en_vec;
      base_std_logic_1164.std_logic _cfg_din;
      base_std_logic_1164.std_logic _cfg_dout;
      base_std_logic_1164.std_logic _cfg_tseq_dout;
      base_std_logic_1164.std_logic _clk;
      base_std_logic_1164.std_logic_vector _reset;
      base_std_logic_1164.std_logic_vector _match;
      base_std_logic_1164.std_logic _trigger;
      base_std_logic_1164.std_logic _capture;
      base_std_logic_1164.std_logic _rewind;
      base_std_logic_1164.std_logic _timestamp;
      base_std_logic_1164.std_logic _endstate;
      base_std_logic_1164.std_logic _endstateq;
      {
        _cfg_clk = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        _cfg_en = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        _cfg_tseq_en = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        // cfg_en_vec spans 15 downto 0. The Range is created with its fully qualified name and
        // cast to the imported Range, which names the same class.
        _cfg_en_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange((Range)new com.ellarel.xcc.rt.std.Range(15,0,false)).init().resetNdx() ;
        _cfg_din = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        _cfg_dout = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        _cfg_tseq_dout = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        _clk = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        // _reset spans 1 downto 0, and _match spans _c_num_match_units - 1 downto 0, so with 16
        // match units the match input has sixteen entries.
        _reset = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange((Range)new com.ellarel.xcc.rt.std.Range(1,0,false)).init().resetNdx() ;
        _match = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange((Range)new com.ellarel.xcc.rt.std.Range(_c_num_match_units - 1,0,false)).init().resetNdx() ;
        _trigger = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        _capture = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        _rewind = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        _timestamp = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        _endstate = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
        _endstateq = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init() ;
      }
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("cfg_clk", localPrecompType);
      // Each port's Parameter and Port flags share one line, and outputs add ComponentField.Out on
      // the same line. Only the layout differs from the other declare__ methods.
      field.setFlags(Field.Parameter); field.setFlags(Field.Port);
      field.initData((_cfg_clk),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("cfg_en", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port);
      field.initData((_cfg_en),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("cfg_tseq_en", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port);
      field.initData((_cfg_tseq_en),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic_vector.class);
      field = new ComponentField("cfg_en_vec", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port);
      field.initData((_cfg_en_vec),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("cfg_din", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port);
      field.initData((_cfg_din),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("cfg_dout", localPrecompType);
      // cfg_dout and cfg_tseq_dout are the two cfg_ ports given Out; cfg_clk, cfg_en, cfg_tseq_en,
      // cfg_en_vec and cfg_din are not.
      field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.setFlags(ComponentField.Out);
      field.initData((_cfg_dout),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("cfg_tseq_dout", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.setFlags(ComponentField.Out);
      field.initData((_cfg_tseq_dout),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("clk", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port);
      field.initData((_clk),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic_vector.class);
      field = new ComponentField("reset", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port);
      field.initData((_reset),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic_vector.class);
      field = new ComponentField("match", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port);
      field.initData((_match),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("trigger", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.setFlags(ComponentField.Out);
      field.initData((_trigger),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("capture", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.setFlags(ComponentField.Out);
      field.initData((_capture),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("rewind", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.setFlags(ComponentField.Out);
      field.initData((_rewind),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("timestamp", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.setFlags(ComponentField.Out);
      field.initData((_timestamp),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("endstate", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.setFlags(ComponentField.Out);
      field.initData((_endstate),false); defn.add(field);
      localPrecompType = PrecompiledType.get(base_std_logic_1164.std_logic.class);
      field = new ComponentField("endstateq", localPrecompType);
      field.setFlags(Field.Parameter); field.setFlags(Field.Port); field.setFlags(ComponentField.Out);
      field.initData((_endstateq),false); defn.add(field);
      componentDefsH.put("ila_trigcond", defn);
    }

  // Declares the ILA trigger condition lookup component, its generics and ports, and registers it.
  private static final void declare__ila_trigcond_lut() {
    // Describes ila_trigcond_lut: four integer generics and nine ports, with cfg_dout and dout as
    // outputs. f is a single reused variable that each generic and port is created into,
    // configured and added before the next replaces it.
    ComponentField f;
    Component c = new Component("ila_trigcond_lut",
                                HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_trigcond_lut"));
    {
      // Parameters
      int c_num_match_units = 8;

      int c_use_output_reg = 1;

      int c_srl16_type = 2;

      int c_use_rpm = 1;


      f = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
      f.setFlags(Field.Parameter);
      f.initData(c_num_match_units, true);
      c.add(f);

      f = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
      f.setFlags(Field.Parameter);
      f.initData(c_use_output_reg, true);
      c.add(f);

      f = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      f.setFlags(Field.Parameter);
      f.initData(c_srl16_type, true);
      c.add(f);

      f = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
      f.setFlags(Field.Parameter);
      f.initData(c_use_rpm, true);
      c.add(f);

      // Ports
      base_std_logic_1164.std_logic      cfg_clkV             = (base_std_logic_1164.std_logic)
                                               (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic      cfg_enV              = (base_std_logic_1164.std_logic)
                                               (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic_vector cfg_en_vecV         = (base_std_logic_1164.std_logic_vector)
                                               (new base_std_logic_1164.std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();
      base_std_logic_1164.std_logic      cfg_dinV             = (base_std_logic_1164.std_logic)
                                               (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic      cfg_doutV            = (base_std_logic_1164.std_logic)
                                               (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic      clkV                 = (base_std_logic_1164.std_logic)
                                               (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic      resetV               = (base_std_logic_1164.std_logic)
                                               (new base_std_logic_1164.std_logic()).init();
      // dinV spans c_num_match_units - 1 downto 0. With the initial 8 it has eight entries, half
      // the sixteen-entry match vectors of ila_trigcond and ila_trig_match.
      base_std_logic_1164.std_logic_vector dinV               = (base_std_logic_1164.std_logic_vector)
                                               (new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_num_match_units-1,0,false)).init().resetNdx();
      base_std_logic_1164.std_logic      doutV                = (base_std_logic_1164.std_logic)
                                               (new base_std_logic_1164.std_logic()).init();

      f = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(cfg_clkV, false);
      c.add(f);

      f = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(cfg_enV, false);
      c.add(f);

      f = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(cfg_en_vecV, false);
      c.add(f);

      f = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(cfg_dinV, false);
      c.add(f);

      f = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.setFlags(ComponentField.Out);
      f.initData(cfg_doutV, false);
      c.add(f);

      f = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(clkV, false);
      c.add(f);

      // reset is a single std_logic here, while ila_trigcond's reset is a two-entry vector.
      f = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(resetV, false);
      c.add(f);

      f = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(dinV, false);
      c.add(f);

      f = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.setFlags(ComponentField.Out);
      f.initData(doutV, false);
      c.add(f);

    }
    componentDefsH.put("ila_trigcond_lut", c);
  }

    /**
     * Describes ila_trigger: fourteen integer generics, five vector generics and eighteen ports,
     * seven of them outputs. Every value is a final local, and a single ComponentField, fi, is
     * reused for every field.
     */
    private static final void declare__ila_trigger() {
        // component ila_trigger
        final Component cmp = new Component("ila_trigger", getComponentClass("com.ellarel.ip.ila.ila_trigger"));
        // integer parameter defaults
        final int c_device_family = 0;
        final int c_ram_type = 1;
        final int c_srl16_type = 2;
        final int c_use_rpm = 0;
        final int c_timestamp_type = 0;
        final int c_tseq_type = 0;
        final int c_num_tseq_cnt = 2;
        final int c_tseq_cnt1_width = 16;
        final int c_tseq_cnt0_width = 16;
        final int c_num_tseq_states = 4;
        final int c_use_tc_mcnt = 0;
        final int c_tc_mcnt_width = 16;
        // c_num_match_units 16 and c_trig_width 8 are the two integers that size ports,
        // cfg_match_en and trig_in respectively.
        final int c_num_match_units = 16;
        final int c_trig_width = 8;
        // vector parameter defaults
        final base_std_logic_1164.std_logic_vector c_trig_width_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(127, 0, false)).init().resetNdx();
        // The vector generics are built before any integer field is added, but are registered only
        // after all fourteen integers.
        final base_std_logic_1164.std_logic_vector c_match_tpid_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(63, 0, false)).init().resetNdx();
        final base_std_logic_1164.std_logic_vector c_match_type_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(63, 0, false)).init().resetNdx();
        final base_std_logic_1164.std_logic_vector c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(15, 0, false)).init().resetNdx();
        final base_std_logic_1164.std_logic_vector c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(79, 0, false)).init().resetNdx();
        // fi is reused for every generic and port. Each step creates a new field into it, sets
        // flags, initialises it and adds it before the next assignment.
        ComponentField fi;
        // parameter c_device_family
        fi = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_device_family, true);
        cmp.add(fi);
        // parameter c_ram_type
        fi = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_ram_type, true);
        cmp.add(fi);
        // parameter c_srl16_type
        fi = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_srl16_type, true);
        cmp.add(fi);
        // parameter c_use_rpm
        fi = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_use_rpm, true);
        cmp.add(fi);
        // parameter c_timestamp_type
        fi = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_timestamp_type, true);
        cmp.add(fi);
        // parameter c_tseq_type
        fi = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_tseq_type, true);
        cmp.add(fi);
        // parameter c_num_tseq_cnt
        fi = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_num_tseq_cnt, true);
        cmp.add(fi);
        // parameter c_tseq_cnt1_width
        fi = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_tseq_cnt1_width, true);
        cmp.add(fi);
        // parameter c_tseq_cnt0_width
        fi = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_tseq_cnt0_width, true);
        cmp.add(fi);
        // parameter c_num_tseq_states
        fi = new ComponentField("c_num_tseq_states", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_num_tseq_states, true);
        cmp.add(fi);
        // parameter c_use_tc_mcnt
        fi = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_use_tc_mcnt, true);
        cmp.add(fi);
        // parameter c_tc_mcnt_width
        fi = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_tc_mcnt_width, true);
        cmp.add(fi);
        // parameter c_num_match_units
        fi = new ComponentField("c_num_match_units", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_num_match_units, true);
        cmp.add(fi);
        // parameter c_trig_width
        fi = new ComponentField("c_trig_width", PrecompiledType.get(Integer.TYPE));
        fi.setFlags(Field.Parameter);
        fi.initData(c_trig_width, true);
        cmp.add(fi);
        // parameter c_trig_width_vec
        fi = new ComponentField("c_trig_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        fi.setFlags(Field.Parameter);
        fi.initData(c_trig_width_vec, false);
        cmp.add(fi);
        // parameter c_match_tpid_vec
        fi = new ComponentField("c_match_tpid_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        fi.setFlags(Field.Parameter);
        fi.initData(c_match_tpid_vec, false);
        cmp.add(fi);
        // parameter c_match_type_vec
        fi = new ComponentField("c_match_type_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        fi.setFlags(Field.Parameter);
        fi.initData(c_match_type_vec, false);
        cmp.add(fi);
        // parameter c_use_mcnt_vec
        fi = new ComponentField("c_use_mcnt_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        fi.setFlags(Field.Parameter);
        fi.initData(c_use_mcnt_vec, false);
        cmp.add(fi);
        // parameter c_mcnt_width_vec
        fi = new ComponentField("c_mcnt_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        fi.setFlags(Field.Parameter);
        fi.initData(c_mcnt_width_vec, false);
        cmp.add(fi);
        // port values
        final base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        // reset spans 5 downto 0, six entries, twice the three-entry reset of ila_trig_match.
        final base_std_logic_1164.std_logic_vector reset = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(5, 0, false)).init().resetNdx();
        final base_std_logic_1164.std_logic_vector trig_in = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(c_trig_width - 1, 0, false)).init().resetNdx();
        // trigger through endstateq are single-bit values for six of the fields flagged Out
        // further down.
        final base_std_logic_1164.std_logic trigger = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        final base_std_logic_1164.std_logic capture = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        final base_std_logic_1164.std_logic rewind = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        final base_std_logic_1164.std_logic timestamp = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        final base_std_logic_1164.std_logic endstate = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        final base_std_logic_1164.std_logic endstateq = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        final base_std_logic_1164.std_logic cfg_clk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        // cfg_match_en spans c_num_match_units - 1 downto 0, sixteen entries, the same range that
        // ila_trig_match gives its cfg_en port.
        final base_std_logic_1164.std_logic_vector cfg_match_en = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(c_num_match_units - 1, 0, false)).init().resetNdx();
        final base_std_logic_1164.std_logic cfg_trig_en = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        final base_std_logic_1164.std_logic cfg_tseq_en = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        final base_std_logic_1164.std_logic_vector cfg_en_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(15, 0, false)).init().resetNdx();
        final base_std_logic_1164.std_logic cfg_en_16_0 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        final base_std_logic_1164.std_logic cfg_en_16_1 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        final base_std_logic_1164.std_logic cfg_din = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        // cfg_tseq_dout is the only cfg_ port flagged Out here; this component declares no plain
        // cfg_dout.
        final base_std_logic_1164.std_logic cfg_tseq_dout = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        // port clk
        fi = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(clk, false);
        cmp.add(fi);
        // port reset
        fi = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(reset, false);
        cmp.add(fi);
        // port trig_in
        fi = new ComponentField("trig_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(trig_in, false);
        cmp.add(fi);
        // port trigger
        fi = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.setFlags(ComponentField.Out);
        fi.initData(trigger, false);
        cmp.add(fi);
        // port capture
        fi = new ComponentField("capture", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.setFlags(ComponentField.Out);
        fi.initData(capture, false);
        cmp.add(fi);
        // port rewind
        fi = new ComponentField("rewind", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.setFlags(ComponentField.Out);
        fi.initData(rewind, false);
        cmp.add(fi);
        // port timestamp
        fi = new ComponentField("timestamp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.setFlags(ComponentField.Out);
        fi.initData(timestamp, false);
        cmp.add(fi);
        // port endstate
        fi = new ComponentField("endstate", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.setFlags(ComponentField.Out);
        fi.initData(endstate, false);
        cmp.add(fi);
        // port endstateq
        fi = new ComponentField("endstateq", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.setFlags(ComponentField.Out);
        fi.initData(endstateq, false);
        cmp.add(fi);
        // port cfg_clk
        fi = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(cfg_clk, false);
        cmp.add(fi);
        // port cfg_match_en
        fi = new ComponentField("cfg_match_en", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(cfg_match_en, false);
        cmp.add(fi);
        // port cfg_trig_en
        fi = new ComponentField("cfg_trig_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(cfg_trig_en, false);
        cmp.add(fi);
        // port cfg_tseq_en
        fi = new ComponentField("cfg_tseq_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(cfg_tseq_en, false);
        cmp.add(fi);
        // port cfg_en_vec
        fi = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(cfg_en_vec, false);
        cmp.add(fi);
        // port cfg_en_16_0
        fi = new ComponentField("cfg_en_16_0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(cfg_en_16_0, false);
        cmp.add(fi);
        // port cfg_en_16_1
        fi = new ComponentField("cfg_en_16_1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(cfg_en_16_1, false);
        cmp.add(fi);
        // port cfg_din
        fi = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.initData(cfg_din, false);
        cmp.add(fi);
        // port cfg_tseq_dout
        fi = new ComponentField("cfg_tseq_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        fi.setFlags(Field.Parameter);
        fi.setFlags(Field.Port);
        fi.setFlags(ComponentField.Out);
        fi.initData(cfg_tseq_dout, false);
        cmp.add(fi);
        componentDefsH.put("ila_trigger", cmp);
    }

   /**
    * Describes ila_trigseq_complex: eight integer generics and fourteen ports, with cfg_dout plus
    * trigger, capture, rewind, timestamp, endstate and endstateq as outputs. Everything sits
    * inside an extra brace block, and the put shares a line with the last add.
    */
   private static final void declare__ila_trigseq_complex() {
      { 
        Component component = new Component("ila_trigseq_complex", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_trigseq_complex"));

         int c_device_family_PARAM_VALUE = 0;
         // c_num_match_units 16 sizes the match input. No other generic here affects a port width.
         int c_num_match_units_PARAM_VALUE = 16;
         int c_srl16_type_PARAM_VALUE = 2;
         int c_use_rpm_PARAM_VALUE = 1;
         int c_timestamp_type_PARAM_VALUE = 0;
         int c_num_tseq_cnt_PARAM_VALUE = 2;
         int c_tseq_cnt1_width_PARAM_VALUE = 16;
         int c_tseq_cnt0_width_PARAM_VALUE = 16;

         // fd is reused for each field, and all generics are added before any port value is built.
         ComponentField fd;

         fd = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
         fd.setFlags(Field.Parameter);
         fd.initData(c_device_family_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_num_match_units", PrecompiledType.get(Integer.TYPE));
         fd.setFlags(Field.Parameter);
         fd.initData(c_num_match_units_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
         fd.setFlags(Field.Parameter);
         fd.initData(c_srl16_type_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
         fd.setFlags(Field.Parameter);
         fd.initData(c_use_rpm_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
         fd.setFlags(Field.Parameter);
         fd.initData(c_timestamp_type_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(Integer.TYPE));
         fd.setFlags(Field.Parameter);
         fd.initData(c_num_tseq_cnt_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(Integer.TYPE));
         fd.setFlags(Field.Parameter);
         fd.initData(c_tseq_cnt1_width_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(Integer.TYPE));
         fd.setFlags(Field.Parameter);
         fd.initData(c_tseq_cnt0_width_PARAM_VALUE, true);
         component.add(fd);


         base_std_logic_1164.std_logic cfg_clk_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
         base_std_logic_1164.std_logic cfg_en_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
         // Vector values here are cast to std_logic_vector right after setRange, not to Array, and
         // cast again after resetNdx().
         base_std_logic_1164.std_logic_vector cfg_en_vec_DATA_VALUE = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false))).init().resetNdx();
         base_std_logic_1164.std_logic cfg_din_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
         base_std_logic_1164.std_logic cfg_dout_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
         base_std_logic_1164.std_logic clk_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
         // reset spans 1 downto 0, two entries, and match spans c_num_match_units_PARAM_VALUE - 1
         // downto 0, sixteen entries.
         base_std_logic_1164.std_logic_vector reset_DATA_VALUE = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false))).init().resetNdx();
         base_std_logic_1164.std_logic_vector match_DATA_VALUE = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_num_match_units_PARAM_VALUE - 1), 0, false))).init().resetNdx();
         base_std_logic_1164.std_logic trigger_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
         base_std_logic_1164.std_logic capture_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
         base_std_logic_1164.std_logic rewind_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
         base_std_logic_1164.std_logic timestamp_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
         base_std_logic_1164.std_logic endstate_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
         base_std_logic_1164.std_logic endstateq_DATA_VALUE = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();

         fd = new ComponentField("cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.initData(cfg_clk_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("cfg_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.initData(cfg_en_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("cfg_en_vec",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.initData(cfg_en_vec_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("cfg_din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.initData(cfg_din_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("cfg_dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.setFlags(ComponentField.Out);
         fd.initData(cfg_dout_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.initData(clk_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("reset",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.initData(reset_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("match",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.initData(match_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("trigger",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.setFlags(ComponentField.Out);
         fd.initData(trigger_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("capture",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.setFlags(ComponentField.Out);
         fd.initData(capture_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("rewind",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.setFlags(ComponentField.Out);
         fd.initData(rewind_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("timestamp",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.setFlags(ComponentField.Out);
         fd.initData(timestamp_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("endstate",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.setFlags(ComponentField.Out);
         fd.initData(endstate_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("endstateq",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         fd.setFlags(Field.Parameter);
         fd.setFlags(Field.Port);
         fd.setFlags(ComponentField.Out);
         fd.initData(endstateq_DATA_VALUE, false);
         // The put follows the final add on the same line, so endstateq is attached before the
         // component enters the table.
         component.add(fd);ila_package.componentDefsH.put("ila_trigseq_complex", component);

      }

   }

   /**
    * Describes ila_trigseq_simple: four integer generics and eight ports, with cfg_dout and
    * trigger as outputs. Each field is created inside the setFlags call expression, and port
    * values are built inline in initData rather than held in named locals.
    */
   private static final void declare__ila_trigseq_simple(){
// Declare ila_trigseq_simple.
      Component comp = new Component("ila_trigseq_simple", getComponentClass("com.ellarel.ip.ila.ila_trigseq_simple"));
      // cNumMatchUnits is the only generic that sizes a port, the match vector. cNumTseqStates 4
      // is registered but sizes nothing here.
      int cDeviceFamily = 0;
      int cNumMatchUnits = 16;
      int cSrl16Type = 2;
      int cNumTseqStates = 4;
      // The parenthesised assignment stores the new field in f, and setFlags is then called on it.
      // The following initData and add calls act on that same field.
      ComponentField f;
      (f = new ComponentField("c_device_family", PrecompiledType.get(int.class))).setFlags(Field.Parameter);
      f.initData(cDeviceFamily, true);
      comp.add(f);
      (f = new ComponentField("c_num_match_units", PrecompiledType.get(int.class))).setFlags(Field.Parameter);
      f.initData(cNumMatchUnits, true);
      comp.add(f);
      (f = new ComponentField("c_srl16_type", PrecompiledType.get(int.class))).setFlags(Field.Parameter);
      f.initData(cSrl16Type, true);
      comp.add(f);
      (f = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class))).setFlags(Field.Parameter);
      f.initData(cNumTseqStates, true);
      comp.add(f);
      (f = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class))).setFlags(Field.Parameter);
      (f).setFlags(Field.Port);
      // Each scalar port gets a new std_logic whose init() result is passed straight to initData;
      // this method keeps no other reference to it.
      f.initData(new base_std_logic_1164.std_logic().init(), false);
      comp.add(f);
      (f = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class))).setFlags(Field.Parameter);
      (f).setFlags(Field.Port);
      f.initData(new base_std_logic_1164.std_logic().init(), false);
      comp.add(f);
      (f = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class))).setFlags(Field.Parameter);
      (f).setFlags(Field.Port);
      f.initData(new base_std_logic_1164.std_logic().init(), false);
      comp.add(f);
      (f = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class))).setFlags(Field.Parameter);
      (f).setFlags(Field.Port);
      (f).setFlags(ComponentField.Out);
      f.initData(new base_std_logic_1164.std_logic().init(), false);
      comp.add(f);
      (f = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class))).setFlags(Field.Parameter);
      (f).setFlags(Field.Port);
      f.initData(new base_std_logic_1164.std_logic().init(), false);
      comp.add(f);
      (f = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class))).setFlags(Field.Parameter);
      (f).setFlags(Field.Port);
      // The reset value spans 1 downto 0, two entries, and is built and handed over in a single
      // expression.
      f.initData(((Array)(new base_std_logic_1164.std_logic_vector()).<base_std_logic_1164.std_logic_vector>setRange(new Range(1, 0, false))).init().<base_std_logic_1164.std_logic_vector>resetNdx(), false);
      comp.add(f);
      (f = new ComponentField("match", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class))).setFlags(Field.Parameter);
      (f).setFlags(Field.Port);
      // match spans cNumMatchUnits - 1 downto 0, sixteen entries, the same as
      // ila_trigseq_complex's match input.
      f.initData(((Array)(new base_std_logic_1164.std_logic_vector()).<base_std_logic_1164.std_logic_vector>setRange(new Range(cNumMatchUnits - 1, 0, false))).init().<base_std_logic_1164.std_logic_vector>resetNdx(), false);
      comp.add(f);
      (f = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class))).setFlags(Field.Parameter);
      (f).setFlags(Field.Port);
      (f).setFlags(ComponentField.Out);
      f.initData(new base_std_logic_1164.std_logic().init(), false);
      comp.add(f);
      componentDefsH.put("ila_trigseq_simple", comp);
   }

  /**
   * Integer to string conversion function
   * @return string version of integer
   */
   public static Standard.VhdlString itostr(int val, boolean noZeroSuppress){
      // Renders val as decimal digits in a VhdlString whose positions run from 1 to 8. outstr is
      // first filled from the low-order digits, then, unless noZeroSuppress is true, leading '0'
      // characters are dropped by copying the significant digits to the front of holdstr. For val
      // 407 the filled form is 00000407, and suppression starts the result with 407. The lookup
      // expects val to be zero or positive, since Java's % gives a negative remainder for a
      // negative val.
      Array outstr = ((Array)(new Standard.VhdlString()).<Standard.VhdlString>setRange(new Range(1, 8, true))).<Standard.VhdlString>init().<Standard.VhdlString>resetNdx();
      // holdstr receives the final text. Positions that the copy loops below do not write keep
      // whatever init() left there, and all eight positions go into the returned string.
      Array holdstr = ((Array)(new Standard.VhdlString()).<Standard.VhdlString>setRange(new Range(1, 8, true))).<Standard.VhdlString>init().<Standard.VhdlString>resetNdx();
      // lookup holds the ten digit characters at indices 1 to 10, so digit d is at index d + 1.
      // For d = 7 the index is 8, which holds '7'.
      Array lookup = ((Array)(new Standard.VhdlString()).<Standard.VhdlString>setRange(new Range(1, 10, true))).<Standard.VhdlString>init().<Standard.VhdlString>resetNdx().<Standard.VhdlString>assign("0123456789");
      int square = 1;
      // remaining is consumed one digit per iteration, so val itself is never changed.
      int remaining = val;
      // Fill the eight digit positions from the rightmost one leftwards
      int digitIndex = Services.RangeIterator.init(8);
      // The loop always runs exactly eight times, so a value with more than eight digits keeps
      // only its low eight. For example, 1234567890 fills the positions with 34567890.
      for(;Services.RangeIterator.more(digitIndex, 8, 1, false);digitIndex = Services.RangeIterator.next(digitIndex, false)){
         // remaining % 10 yields the lowest decimal digit, and the character at lookup index 1 +
         // digit is written to position digitIndex of outstr.
         outstr.<Standard.VhdlString>resetNdx().<Standard.VhdlString>setNdx(digitIndex).sclone().assign(lookup.<Standard.VhdlString>resetNdx().<Standard.VhdlString>setNdx(1 + remaining % 10).charValue());
         // Integer division drops the digit just written. Once remaining reaches 0, every later
         // position gets lookup index 1, the character '0'.
         remaining = remaining / 10;
      }
      // Suppression runs only when noZeroSuppress is false. The other branch copies outstr
      // unchanged, so 407 gives 00000407.
      if (!noZeroSuppress) {
         int leadingZeros = 0;
         int scanIndex = Services.RangeIterator.init(1);
         // The scan stops at the first character that is not '0', so zeros inside the number are
         // kept. For 00000407 it counts five and stops at the '4' in position 6.
         for(;Services.RangeIterator.more(scanIndex, 1, 8, true) && (outstr.<Standard.VhdlString>resetNdx().<Standard.VhdlString>setNdx(scanIndex).charValue() == '0');scanIndex = Services.RangeIterator.next(scanIndex, true)){
            ++leadingZeros;
         }
         // Eight zeros occur for val 0, and also for any multiple of 100,000,000, whose low eight
         // digits are all zero. In that case only position 1 of holdstr is set to '0'.
         if (leadingZeros == 8) {   // Value is 0
            holdstr.<Standard.VhdlString>resetNdx().<Standard.VhdlString>setNdx(1).sclone().assign('0');
         }
         else if (leadingZeros > 0) {
            // copyIndex runs from 1 to 8 - leadingZeros and reads outstr at copyIndex +
            // leadingZeros, shifting the significant digits left. With five leading zeros, holdstr
            // positions 1 to 3 get outstr positions 6 to 8.
            int copyIndex = Services.RangeIterator.init(1);
            for(;Services.RangeIterator.more(copyIndex, 1, 8 - leadingZeros, true);copyIndex = Services.RangeIterator.next(copyIndex, true)){
               holdstr.<Standard.VhdlString>resetNdx().<Standard.VhdlString>setNdx(copyIndex).sclone().assign(outstr.<Standard.VhdlString>resetNdx().<Standard.VhdlString>setNdx(copyIndex + leadingZeros).charValue());
            }
         }
         else {
            // With no leading zero, all eight positions already hold significant digits, so the
            // whole of outstr is copied, just as in the noZeroSuppress branch.
            holdstr.<Standard.VhdlString>resetNdx().<Standard.VhdlString>assign(outstr.<Standard.VhdlString>resetNdx());
         }
      }
      else {
         holdstr.<Standard.VhdlString>resetNdx().<Standard.VhdlString>assign(outstr.<Standard.VhdlString>resetNdx());
      }
      // A new VhdlString is assigned from all of holdstr and returned, so the caller gets its own
      // object whichever branch filled holdstr.
      return (Standard.VhdlString)((CharArray)(new Standard.VhdlString())).<CharArray>assign(holdstr.<Standard.VhdlString>resetNdx());
   }
}
