/*
 * Holds a registry of component declarations for the trigger, match, capture, status and storage
 * blocks, together with command codes, control bit positions and two static helpers.
 * componentDefsH() creates the shared static table on its first call and runs every declare__
 * method once. Each declare__ method builds a Component bound to a class looked up by name, adds
 * its generics and then its ports with initial values and direction flags, and puts the Component
 * into the table under that same name. Those methods write straight into componentDefsH, so they
 * only work after the accessor has created it. choose_tseq_option and itostr build fresh values on
 * each call and touch no shared state.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.util.Hashtable;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Enum;
import com.ellarel.xcc.rt.std.CharArray;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.std.Standard;

public class ila_package extends HdlPackage
{    
  /**
   * Eight match-type codes numbered 0 to 7 in pairs: each plain name sits on an even number and
   * its x-suffixed partner one above it, for example range_match_type 6 and rangex_match_type 7.
   * Whatever compares against these values depends on the exact numbers, so renumbering one
   * changes what every such comparison selects.
   */
  public static final int gand_match_type = 0;
  public static final int gandx_match_type = 1;
  public static final int gor_match_type = 2;
  public static final int gorx_match_type = 3;
  public static final int var_match_type = 4;
  public static final int varx_match_type = 5;
  public static final int range_match_type = 6;
  public static final int rangex_match_type = 7;
  
  // Option 1 selects the complex value, option 2 the simple one, anything else zero.
  public static base_std_logic_1164.std_logic_vector choose_tseq_option
    (int symmetric, int complex, int simple, int m_num_trig_mu) 
  {
    // Each branch creates a new std_logic_vector and assigns into it the result of
    // cs_pro_package.conv_std_logic_vector, with m_num_trig_mu passed as the width argument. Every
    // call therefore returns its own object, and only the integer that is converted differs
    // between branches. With symmetric 1, complex 7 and a width of 4, the value 7 is converted at
    // width 4 and simple is never read.
    if (symmetric == 1) {
      return (base_std_logic_1164.std_logic_vector) (new
        base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector
          (complex, m_num_trig_mu).resetNdx()));
    } else if (symmetric == 2) {
      // A symmetric value of exactly 2 picks simple. For example, symmetric 2, complex 7, simple 3
      // and width 4 convert 3 at width 4, and complex is ignored entirely.
      return (base_std_logic_1164.std_logic_vector) (new
        base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector
          (simple, m_num_trig_mu).resetNdx()));
    } else {
      // Every other symmetric value, including 0, 3 and negatives, falls through to a zero of the
      // same width. An unrecognised option therefore never carries either input forward, and the
      // caller still gets a vector of the requested width.
      return (base_std_logic_1164.std_logic_vector) (new
        base_std_logic_1164.std_logic_vector().assign(cs_pro_package.conv_std_logic_vector
          (0, m_num_trig_mu).resetNdx()));
    }
  }
    
    
    // iba_opb package-wide components and functions
    
  
  public static final int read_static_stat_cmd = 0; // read Core characteristics
  /**
   * The command codes run without gaps from 0 to 31, so any code fits in five bits. The sixteen
   * write_mN_setup_cmd codes occupy 16 to 31, which puts match unit N's setup command at 16 + N;
   * for example write_m9_setup_cmd is 25.
   */
  public static final int read_dynamic_stat_cmd = 1; // read Capture Controller int and ext status
  public static final int read_data_cmd = 2; // read data
  public static final int read_tstamp_cmd = 3; // read timestamp
  public static final int write_trig_setup_cmd = 4; // write trigger setup
  public static final int write_cap_ctrl_setup_cmd = 5; // write capture controller setup
  public static final int write_enable_extcap_cmd = 6;
  public static final int write_disable_extcap_cmd = 7;
  public static final int write_arm_cmd = 8; // arm internal trigger
  public static final int write_halt_cmd = 9; // halt capture immediately
  public static final int write_reset_cmd = 10; // reset match/trigger/timestamp units
  public static final int write_reset_dcm_cmd = 11; // reset dcm
  /**
   * Codes 12 to 15 are taken by the three reserved names and write_tseq_trigout. Together they
   * fill the gap after write_reset_dcm_cmd so that write_m0_setup_cmd starts exactly at 16.
   */
  public static final int reserved_0c_cmd = 12; // reserved
  public static final int reserved_0d_cmd = 13;
  public static final int reserved_0e_cmd = 14;
  public static final int write_tseq_trigout = 15;
  public static final int write_m0_setup_cmd = 16; // write match0 setup data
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
   * Every *_cmd_bit constant below adds this offset to its command code, so changing the offset
   * moves all of those bit positions at once. Positions 0 to 3 are the ones named by cfg_clk_bit,
   * cfg_din_bit, unused_bit and cfg_dout_bit.
   */
  public static final int control_cmd_offset = 3; // offset of control commands on control_cmd net
  public static final int cfg_clk_bit = 0; // offset of bit in control_cmd for JTAG config clk, din, dout
  public static final int cfg_din_bit = 1;
  public static final int unused_bit = 2; 
  public static final int cfg_dout_bit = 3;
                                                                                                                              
  /**
   * Each bit position is the command code plus control_cmd_offset. Both are compile-time
   * constants, so the sum is a constant too. For example, read_data_cmd 2 gives read_data_cmd_bit
   * 5, and write_arm_cmd 8 gives write_arm_cmd_bit 11.
   */
  public static final int read_static_stat_cmd_bit = read_static_stat_cmd+control_cmd_offset;  
  public static final int read_dynamic_stat_cmd_bit = read_dynamic_stat_cmd+control_cmd_offset;      
  public static final int read_data_cmd_bit = read_data_cmd+control_cmd_offset;          
  public static final int read_tstamp_cmd_bit = read_tstamp_cmd+control_cmd_offset;    
  public static final int write_trig_setup_cmd_bit = write_trig_setup_cmd+control_cmd_offset;       
  public static final int write_cap_ctrl_setup_cmd_bit = write_cap_ctrl_setup_cmd+control_cmd_offset;    
  public static final int write_enable_extcap_cmd_bit = write_enable_extcap_cmd+control_cmd_offset;     
  public static final int write_disable_extcap_cmd_bit = write_disable_extcap_cmd+control_cmd_offset;    
  public static final int write_arm_cmd_bit = write_arm_cmd+control_cmd_offset;      
  public static final int write_halt_cmd_bit = write_halt_cmd+control_cmd_offset;        
  public static final int write_reset_cmd_bit = write_reset_cmd+control_cmd_offset; 
  public static final int write_reset_dcm_cmd_bit = write_reset_dcm_cmd+control_cmd_offset;      
  public static final int reserved_0c_cmd_bit = reserved_0c_cmd+control_cmd_offset;   
  public static final int reserved_0d_cmd_bit = reserved_0d_cmd+control_cmd_offset; 
  public static final int reserved_0e_cmd_bit = reserved_0e_cmd+control_cmd_offset;                
  public static final int write_tseq_trigout_bit = write_tseq_trigout+control_cmd_offset; 
  /**
   * The match setup bits run from write_m0_setup_cmd_bit at 19 up to write_m15_setup_cmd_bit at
   * 34. That 34 is also the upper bound of the control_in port vector built in declare__ila_core,
   * so that vector reaches the highest command bit defined here.
   */
  public static final int write_m0_setup_cmd_bit = write_m0_setup_cmd+control_cmd_offset; 
  public static final int write_m1_setup_cmd_bit = write_m1_setup_cmd+control_cmd_offset;      
  public static final int write_m2_setup_cmd_bit = write_m2_setup_cmd+control_cmd_offset; 
  public static final int write_m3_setup_cmd_bit = write_m3_setup_cmd+control_cmd_offset;       
  public static final int write_m4_setup_cmd_bit = write_m4_setup_cmd+control_cmd_offset;  
  public static final int write_m5_setup_cmd_bit = write_m5_setup_cmd+control_cmd_offset;                 
  public static final int write_m6_setup_cmd_bit = write_m6_setup_cmd+control_cmd_offset;  
  public static final int write_m7_setup_cmd_bit = write_m7_setup_cmd+control_cmd_offset;          
  public static final int write_m8_setup_cmd_bit = write_m8_setup_cmd+control_cmd_offset;  
  public static final int write_m9_setup_cmd_bit = write_m9_setup_cmd+control_cmd_offset;    
  public static final int write_m10_setup_cmd_bit = write_m10_setup_cmd+control_cmd_offset;  
  public static final int write_m11_setup_cmd_bit = write_m11_setup_cmd+control_cmd_offset; 
  public static final int write_m12_setup_cmd_bit = write_m12_setup_cmd+control_cmd_offset; 
  public static final int write_m13_setup_cmd_bit = write_m13_setup_cmd+control_cmd_offset;  
  public static final int write_m14_setup_cmd_bit = write_m14_setup_cmd+control_cmd_offset;  
  public static final int write_m15_setup_cmd_bit = write_m15_setup_cmd+control_cmd_offset;  
                   
  /**
   * ila_pro_data_delay is 9, one more than the c_data_delay default of 8 in declare__ila_core.
   * Nothing in this class derives one from the other, so each has to be edited on its own.
   */
  public static final int  ila_pro_data_delay = 9;
  
  /**
   * The table is created lazily and maps each component name to its Component. It stays null until
   * componentDefsH() first runs, and every declare__ method puts into it directly rather than
   * returning its Component.
   */
  private static Hashtable componentDefsH = null;

  /**
   * Return a Hashtable mapping names of components to their respective
   * Component definitions, building the table on first use.
   */
  public static Hashtable componentDefsH() {
    // The null check makes construction happen once, so later calls return the same table without
    // redeclaring anything. The table is assigned before any declare__ call because those methods
    // put into componentDefsH and would meet a null reference otherwise. If one of them throws,
    // the field is already non-null, so later calls return whatever entries were added before the
    // exception.
    if (componentDefsH == null) {
      componentDefsH = new Hashtable();
      // Each call below adds exactly one entry, keyed by a name that no other call uses. After the
      // block the table therefore holds 26 Components, one per call. A repeated key would replace
      // an earlier entry, because Hashtable.put overwrites.
      declare__ila_bram_flat();

      // The calls run in alphabetical order of component name. None of the declare__ methods reads
      // the table, so the order only decides the sequence in which entries are inserted, not their
      // content.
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

    // The accessor returns the live table, not a copy, so an entry that a caller puts or removes
    // is seen by every later caller of componentDefsH().
    return componentDefsH;	 
  }

  /**
   * Declares ila_bram_flat with seven integer generics and eight ports. The local defaults are
   * also used to size the vector ports, so editing m_data_depth_val or m_data_width_val changes
   * both a generic value and the width of the ports derived from it.
   */
  private static final void declare__ila_bram_flat() {
    // The Component is named ila_bram_flat, its class is looked up under the package path ending
    // in that name, and the final put uses the same string. All three must stay equal for a lookup
    // by name to find the right entry.
    Component m = new Component(
      "ila_bram_flat",
      HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_bram_flat"));

    // Only m_data_depth_val and m_data_width_val feed the Range bounds below. The other locals,
    // from m_device_family_val to m_max_addr_width_val, are only passed on as generic values.
    int m_device_family_val = 0;
    int m_ram_type_val = 0;
    int m_num_bits_per_ram_val = 4096;
    int m_min_addr_width_val = 8;
    int m_max_addr_width_val = 12;
    int m_data_depth_val = 256;
    int m_data_width_val = 16;

    // Generics
    ComponentField g3 = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
    // Integer generics get only the Parameter flag and are initialised with a plain int and true.
    // Every declare__ method in this class follows this pattern for int generics, while ports add
    // the Port flag and pass false.
    g3.setFlags(Field.Parameter);
    g3.initData(m_device_family_val, true);

    m.add(g3);
    ComponentField g4 = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
    g4.setFlags(Field.Parameter);
    g4.initData(m_ram_type_val, true);

    m.add(g4);
    ComponentField g5 = new ComponentField("c_num_bits_per_ram", PrecompiledType.get(Integer.TYPE));
    g5.setFlags(Field.Parameter);
    g5.initData(m_num_bits_per_ram_val, true);

    m.add(g5);
    ComponentField g6 = new ComponentField("c_min_addr_width", PrecompiledType.get(Integer.TYPE));
    g6.setFlags(Field.Parameter);
    g6.initData(m_min_addr_width_val, true);

    m.add(g6);
    ComponentField g7 = new ComponentField("c_max_addr_width", PrecompiledType.get(Integer.TYPE));
    g7.setFlags(Field.Parameter);
    g7.initData(m_max_addr_width_val, true);

    m.add(g7);
    ComponentField g8 = new ComponentField("c_data_depth", PrecompiledType.get(Integer.TYPE));
    g8.setFlags(Field.Parameter);
    g8.initData(m_data_depth_val, true);

    m.add(g8);
    ComponentField g10 = new ComponentField("c_data_width", PrecompiledType.get(Integer.TYPE));
    g10.setFlags(Field.Parameter);
    g10.initData(m_data_width_val, true);

    m.add(g10);

    // Port Vars & Default Values
    base_std_logic_1164.std_logic p11 = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic().init());
    // Scalar std_logic port values are created with new and then init(). The cast brings the
    // init() result back to the std_logic type that the local is declared with.
    base_std_logic_1164.std_logic p12 = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic().init());
    // wr_addr has bounds depth2width(m_data_depth_val) - 1 and 0, so its width is whatever
    // cs_pro_package.depth2width gives for a depth of 256. Every vector built here has setRange,
    // then init(), then resetNdx() applied in that order, and the last result is the one kept.
    base_std_logic_1164.std_logic_vector p13 = (base_std_logic_1164.std_logic_vector) 
      (new base_std_logic_1164.std_logic_vector().setRange(new
        Range(cs_pro_package.depth2width(m_data_depth_val)
        -1,0,false)).init().resetNdx());
    // wr_data is sized directly from the data width, so the default of 16 gives bounds 15 and 0.
    base_std_logic_1164.std_logic_vector p14 = (base_std_logic_1164.std_logic_vector) 
      (new base_std_logic_1164.std_logic_vector().setRange(new
        Range(m_data_width_val-1,0,false)).init().resetNdx());
    base_std_logic_1164.std_logic p15 = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic().init());
    base_std_logic_1164.std_logic p16 = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic().init());
    // rd_addr passes the product of width and depth, 16 * 256 = 4096, to depth2width. The read
    // address is therefore sized for 4096 entries, while wr_addr is sized for 256; the same 4096
    // also happens to be the m_num_bits_per_ram_val default.
    base_std_logic_1164.std_logic_vector p17 = (base_std_logic_1164.std_logic_vector) 
      (new base_std_logic_1164.std_logic_vector().setRange(new
        Range(cs_pro_package.depth2width(m_data_width_val*m_data_depth_val)
        -1,0,false)).init().resetNdx());
    base_std_logic_1164.std_logic p18 = (base_std_logic_1164.std_logic) 
      (new base_std_logic_1164.std_logic().init());

    //Ports Declaration
    ComponentField f11 = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    // Ports get both Parameter and Port. Only rd_data further down also gets ComponentField.Out,
    // so every other port of this component is declared without an output flag.
    f11.setFlags(Field.Parameter);
    f11.setFlags(Field.Port);    
    // Port fields pass false to initData, where generics pass true, and they hand over the value
    // objects built above rather than fresh ones.
    f11.initData(p11, false);

      m.add(f11); 
      
    ComponentField f12 = new ComponentField("wr_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f12.setFlags(Field.Parameter);
    f12.setFlags(Field.Port);    
    f12.initData(p12, false);

      m.add(f12); 
      
    ComponentField f13 = new ComponentField("wr_addr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f13.setFlags(Field.Parameter);
    f13.setFlags(Field.Port);    
    f13.initData(p13, false);

      m.add(f13); 
      
    ComponentField f14 = new ComponentField("wr_data", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f14.setFlags(Field.Parameter);
    f14.setFlags(Field.Port);    
    f14.initData(p14, false);

      m.add(f14); 
      
    ComponentField f15 = new ComponentField("rd_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f15.setFlags(Field.Parameter);
    f15.setFlags(Field.Port);    
    f15.initData(p15, false);

      m.add(f15); 
      
    ComponentField f16 = new ComponentField("rd_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f16.setFlags(Field.Parameter);
    f16.setFlags(Field.Port);    
    f16.initData(p16, false);

      m.add(f16); 
      
    ComponentField f17 = new ComponentField("rd_addr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f17.setFlags(Field.Parameter);
    f17.setFlags(Field.Port);    
    f17.initData(p17, false);

      m.add(f17); 
      
    // rd_data is declared with the scalar std_logic type, while wr_data is a 16-element vector.
    // rd_data is also the only port of this component given the Out flag.
    ComponentField f18 = new ComponentField("rd_data", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f18.setFlags(Field.Parameter);
    f18.setFlags(Field.Port);    
    f18.setFlags(ComponentField.Out);    
    f18.initData(p18, false);

      m.add(f18); 

    // The entry is stored under the same name given to the Component. componentDefsH must already
    // be non-null at this point, which holds because this method is only called from
    // componentDefsH().
    componentDefsH.put("ila_bram_flat", m);
  }

   /**
    * Declares ila_bram_single as two matching sides, A and B. Each side has a clock, write enable,
    * enable, reset, address, data in and data out. One field variable is reused for every
    * ComponentField, so each field has to be added to the component before the variable is
    * reassigned.
    */
   private static final void declare__ila_bram_single() {
      // getComponentClass is called without qualification here. Inside this static method it
      // resolves to the static method inherited from HdlPackage, the same one other declarations
      // call as HdlPackage.getComponentClass.
      Component component = new Component("ila_bram_single", getComponentClass("com.ellarel.ip.iba_opb.ila_bram_single"));
      // The defaults give both sides a 9-bit address and 8-bit data. The vectors below use each
      // width minus one as the upper bound, so addra spans 8 to 0 and dia spans 7 to 0.
      int ramType = 0;
      int aAddrWidth = 9;
      int bAddrWidth = 9;
      int aDataWidth = 8;
      int bDataWidth = 8;
      // c_a_data_width sizes both dia and doa, and c_b_data_width sizes both dib and dob, so data
      // in and data out on one side always have the same width. c_ram_type sizes no port.
      ComponentField field = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
      field.setFlags(Field.Parameter);
      field.initData(ramType, true);
      component.add(field);
      field = new ComponentField("c_a_addr_width", PrecompiledType.get(Integer.TYPE));
      field.setFlags(Field.Parameter);
      field.initData(aAddrWidth, true);
      component.add(field);
      field = new ComponentField("c_b_addr_width", PrecompiledType.get(Integer.TYPE));
      field.setFlags(Field.Parameter);
      field.initData(bAddrWidth, true);
      component.add(field);
      field = new ComponentField("c_a_data_width", PrecompiledType.get(Integer.TYPE));
      field.setFlags(Field.Parameter);
      field.initData(aDataWidth, true);
      component.add(field);
      field = new ComponentField("c_b_data_width", PrecompiledType.get(Integer.TYPE));
      field.setFlags(Field.Parameter);
      field.initData(bDataWidth, true);
      component.add(field);
      // The cast to Enum before init(), and the cast to Array before setRange() further down, only
      // select the supertype methods. In Java a cast never changes the object it is applied to.
      base_std_logic_1164.std_logic clkaValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
      base_std_logic_1164.std_logic weaValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
      base_std_logic_1164.std_logic enaValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
      base_std_logic_1164.std_logic rstaValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
      // addra and addrb take their widths from the address defaults, while the data ports take
      // theirs from the data defaults. Raising bDataWidth to 16 would give dib and dob bounds 15
      // and 0 and leave every A port as it is.
      base_std_logic_1164.std_logic_vector addraValue = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(aAddrWidth - 1, 0, false)).init().resetNdx();
      base_std_logic_1164.std_logic_vector diaValue = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(aDataWidth - 1, 0, false)).init().resetNdx();
      base_std_logic_1164.std_logic_vector doaValue = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(aDataWidth - 1, 0, false)).init().resetNdx();
      base_std_logic_1164.std_logic clkbValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
      base_std_logic_1164.std_logic webValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
      base_std_logic_1164.std_logic enbValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
      base_std_logic_1164.std_logic rstbValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
      base_std_logic_1164.std_logic_vector addrbValue = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(bAddrWidth - 1, 0, false)).init().resetNdx();
      base_std_logic_1164.std_logic_vector dibValue = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(bDataWidth - 1, 0, false)).init().resetNdx();
      base_std_logic_1164.std_logic_vector dobValue = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(bDataWidth - 1, 0, false)).init().resetNdx();
      // Ports are added A side first and B side second. Within each side the order is clock, write
      // enable, enable, reset, address, data in, data out.
      field = new ComponentField("clka", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(clkaValue, false);
      component.add(field);
      field = new ComponentField("wea", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(weaValue, false);
      component.add(field);
      field = new ComponentField("ena", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(enaValue, false);
      component.add(field);
      field = new ComponentField("rsta", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(rstaValue, false);
      component.add(field);
      field = new ComponentField("addra", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(addraValue, false);
      component.add(field);
      field = new ComponentField("dia", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(diaValue, false);
      component.add(field);
      // doa, and dob further down, are the only ports of this component given ComponentField.Out.
      field = new ComponentField("doa", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(doaValue, false);
      component.add(field);
      field = new ComponentField("clkb", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(clkbValue, false);
      component.add(field);
      field = new ComponentField("web", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(webValue, false);
      component.add(field);
      field = new ComponentField("enb", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(enbValue, false);
      component.add(field);
      field = new ComponentField("rstb", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(rstbValue, false);
      component.add(field);
      field = new ComponentField("addrb", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(addrbValue, false);
      component.add(field);
      field = new ComponentField("dib", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(dibValue, false);
      component.add(field);
      field = new ComponentField("dob", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(dobValue, false);
      component.add(field);
      // The entry goes in under ila_bram_single, the same string passed to the Component
      // constructor.
      componentDefsH.put("ila_bram_single", component);
   }

	/**
	 * Declares ila_cap_atc. It first declares every local as null or a literal, then fills each
	 * one in its own block, so each local is assigned before the port blocks read it.
	 */
	private static final void
	declare__ila_cap_atc() {
		Component	component	= null;
		ComponentField	field	= null;
		// The literals are written with sixteen hex digits but each one fits an int: cDeviceFamily
		// 0, cDataWidth 19, cAtcFlop 1, cAtcW 20 and cAtcM 0.
		int		cDeviceFamily	= 0x0000000000000000;
		int		cDataWidth	= 0x0000000000000013;
		int		cAtcFlop	= 0x0000000000000001;
		int		cAtcW	= 0x0000000000000014;
		int		cAtcM	= 0x0000000000000000;
		base_std_logic_1164.std_logic
				wrClk	= null;
		base_std_logic_1164.std_logic
				wrReset	= null;
		base_std_logic_1164.std_logic_vector
				wrData	= null;
		base_std_logic_1164.std_logic
				wrTrigger	= null;
		base_std_logic_1164.std_logic
				atcClkin	= null;
		base_std_logic_1164.std_logic
				atcRdy	= null;
		base_std_logic_1164.std_logic
				atcEnable	= null;
		base_std_logic_1164.std_logic
				cfgClk	= null;
		base_std_logic_1164.std_logic
				cfgEnable	= null;
		base_std_logic_1164.std_logic
				cfgDisable	= null;
		base_std_logic_1164.std_logic
				cfgRstdcm	= null;

		// dataRange is the only Range held in a local in this method, and it is set once, for
		// wr_data.
		Range		dataRange	= null;

		{
			// The implementing class name is built from this package prefix plus the component
			// name, so the class must live in com.ellarel.ip.iba_opb under exactly that name.
			component = new Component(
		"ila_cap_atc",
		getComponentClass("com.ellarel.ip.iba_opb."+"ila_cap_atc" ));
		}
		{
			// The generics are added in the order c_device_family, c_data_width, c_atc_flop,
			// c_atc_w, c_atc_m. Their type key is int.class, which in Java is the same Class
			// object as the Integer.TYPE used in other declarations.
			field = new ComponentField(
		"c_device_family",
			PrecompiledType.get(int.class));
			field.setFlags(Field.Parameter);
			field.initData(cDeviceFamily, true);
			component.add(field);
		}
		{
			field = new ComponentField(
		"c_data_width",
			PrecompiledType.get(int.class));
			field.setFlags(Field.Parameter);
			field.initData(cDataWidth, true);
			component.add(field);
		}
		{
			field = new ComponentField(
		"c_atc_flop",
			PrecompiledType.get(int.class));
			field.setFlags(Field.Parameter);
			field.initData(cAtcFlop, true);
			component.add(field);
		}
		{
			field = new ComponentField(
		"c_atc_w",
			PrecompiledType.get(int.class));
			field.setFlags(Field.Parameter);
			field.initData(cAtcW, true);
			component.add(field);
		}
		{
			field = new ComponentField(
		"c_atc_m",
			PrecompiledType.get(int.class));
			field.setFlags(Field.Parameter);
			field.initData(cAtcM, true);
			component.add(field);
		}
		{
			// Here the value returned by init() is discarded and the original object is kept.
			// Other declarations keep the object that init() returns instead.
			wrClk = new base_std_logic_1164.std_logic(
					);
			wrClk.init();
		}
		{
			wrReset = new base_std_logic_1164.std_logic(
					);
			wrReset.init();
		}
		{
			wrData = new base_std_logic_1164.std_logic_vector(
					);
			// wr_data has bounds cDataWidth - 1 = 18 and 0, so the port carries 19 elements with
			// the default data width.
			dataRange = new Range( cDataWidth - 1, 
					(0), false);
			wrData.setRange(dataRange);
			wrData.init();
			// Only the result of resetNdx() is assigned back to wrData. setRange and init() have
			// already been applied to the same object before it.
			wrData = (base_std_logic_1164.std_logic_vector) 
			wrData.resetNdx();
		}
		{
			wrTrigger = new base_std_logic_1164.std_logic(
					);
			wrTrigger.init();
		}
		{
			atcClkin = new base_std_logic_1164.std_logic(
					);
			atcClkin.init();
		}
		{
			atcRdy = new base_std_logic_1164.std_logic(
					);
			atcRdy.init();
		}
		{
			atcEnable = new base_std_logic_1164.std_logic(
					);
			atcEnable.init();
		}
		{
			cfgClk = new base_std_logic_1164.std_logic(
					);
			cfgClk.init();
		}
		{
			cfgEnable = new base_std_logic_1164.std_logic(
					);
			cfgEnable.init();
		}
		{
			cfgDisable = new base_std_logic_1164.std_logic(
					);
			cfgDisable.init();
		}
		{
			cfgRstdcm = new base_std_logic_1164.std_logic(
					);
			cfgRstdcm.init();
		}
		{
			field = new ComponentField(
		"wr_clk",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.initData(wrClk, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"wr_reset",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.initData(wrReset, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"wr_data",
			PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.initData(wrData, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"wr_trigger",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.initData(wrTrigger, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"atc_clkin",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.initData(atcClkin, false);
			component.add(field);
		}
		{
			// atc_rdy and atc_enable, declared next, are the only two output ports. Every other
			// port of ila_cap_atc is an input with no direction flag.
			field = new ComponentField(
		"atc_rdy",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.setFlags(ComponentField.Out);
			field.initData(atcRdy, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"atc_enable",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.setFlags(ComponentField.Out);
			field.initData(atcEnable, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"cfg_clk",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.initData(cfgClk, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"cfg_enable",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.initData(cfgEnable, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"cfg_disable",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.initData(cfgDisable, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"cfg_rstdcm",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
			field.setFlags(Field.Parameter);
			field.setFlags(Field.Port);
			field.initData(cfgRstdcm, false);
			component.add(field);
		}
		// The entry is stored under ila_cap_atc, matching the Component name and the class suffix
		// above.
		componentDefsH.put("ila_cap_atc", component);
	}

/**
 * Declares ila_cap_ctrl with seven integer generics and 22 ports. The ten ports from cap_wr_en
 * through cap_done are outputs, and the remaining twelve are inputs.
 */
private static final void declare__ila_cap_ctrl(){


    Component c = new Component("ila_cap_ctrl",
      HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_cap_ctrl"));


    // CONSTANTS

    int c_core_type = 2;
    // These locals are generic defaults. Only c_data_depth, which is 512, is reused below, where
    // it sizes both cap_wr_addr and cap_num_samples.
    int c_srl16_type = 2;
    int c_use_rpm = 0;
    int c_use_gap = 0;
    int c_timestamp_type = 2;
    int c_tseq_type = 0;
    int c_data_depth = 512;



    // -------------


    ComponentField cf;

    // cf is reassigned for every field, and each field is added to c before the next new. That
    // ordering is what keeps every field in the component.
    cf = new ComponentField("c_core_type", PrecompiledType.get(int.class));
    cf.setFlags(Field.Parameter);
    cf.initData(c_core_type, true);
    c.add(cf);

    cf = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    cf.setFlags(Field.Parameter);
    cf.initData(c_srl16_type, true);
    c.add(cf);

    cf = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    cf.setFlags(Field.Parameter);
    cf.initData(c_use_rpm, true);
    c.add(cf);

    cf = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
    cf.setFlags(Field.Parameter);
    cf.initData(c_use_gap, true);
    c.add(cf);

    cf = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
    cf.setFlags(Field.Parameter);
    cf.initData(c_timestamp_type, true);
    c.add(cf);

    cf = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
    cf.setFlags(Field.Parameter);
    cf.initData(c_tseq_type, true);
    c.add(cf);

    cf = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
    cf.setFlags(Field.Parameter);
    cf.initData(c_data_depth, true);
    c.add(cf);

    /* add ports */

 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Clk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic_vector> 
base_std_logic_1164.std_logic_vector io_Reset = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Trigger_In = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_TSTAMP_In = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Capture_In = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Rewind_In = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Cap_Wr_En = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic_vector> 
base_std_logic_1164.std_logic_vector io_Cap_Wr_Addr = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Cap_Trigger_Out = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Cap_EXT_Trigout = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Cap_TSTAMP_Out = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Cap_Gap_Out = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Cap_Rewind_Out = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic_vector> 
base_std_logic_1164.std_logic_vector io_Cap_State = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();




 // instantiate base_std_logic_1164<std_logic_vector> 
base_std_logic_1164.std_logic_vector io_Cap_Num_Samples = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_Cap_Done = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_CFG_Clk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_CFG_En = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic_vector> 
base_std_logic_1164.std_logic_vector io_CFG_En_Vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_CFG_En_16_0 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_CFG_En_16_1 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164.std_logic io_CFG_DIN = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();


    // The port values created above are attached from here on. reset takes the two-element vector
    // with bounds 1 and 0, not a scalar.
    cf = new ComponentField("clk", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_Clk, false);
    c.add(cf);



    cf = new ComponentField("reset", 
      PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_Reset, false);
    c.add(cf);



    cf = new ComponentField("trigger_in", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_Trigger_In, false);
    c.add(cf);



    cf = new ComponentField("tstamp_in", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_TSTAMP_In, false);
    c.add(cf);



    cf = new ComponentField("capture_in", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_Capture_In, false);
    c.add(cf);



    cf = new ComponentField("rewind_in", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_Rewind_In, false);
    c.add(cf);



    // cap_wr_en opens the run of ten output ports, each given ComponentField.Out, that ends with
    // cap_done.
    cf = new ComponentField("cap_wr_en", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.setFlags(ComponentField.Out);
    cf.initData(io_Cap_Wr_En, false);
    c.add(cf);



    // cap_wr_addr and cap_num_samples are both sized by depth2width(c_data_depth) - 1, the same
    // expression on the same local. Changing c_data_depth therefore changes the width of both
    // outputs together.
    cf = new ComponentField("cap_wr_addr", 
      PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.setFlags(ComponentField.Out);
    cf.initData(io_Cap_Wr_Addr, false);
    c.add(cf);



    cf = new ComponentField("cap_trigger_out", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.setFlags(ComponentField.Out);
    cf.initData(io_Cap_Trigger_Out, false);
    c.add(cf);



    cf = new ComponentField("cap_ext_trigout", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.setFlags(ComponentField.Out);
    cf.initData(io_Cap_EXT_Trigout, false);
    c.add(cf);



    cf = new ComponentField("cap_tstamp_out", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.setFlags(ComponentField.Out);
    cf.initData(io_Cap_TSTAMP_Out, false);
    c.add(cf);



    cf = new ComponentField("cap_gap_out", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.setFlags(ComponentField.Out);
    cf.initData(io_Cap_Gap_Out, false);
    c.add(cf);



    cf = new ComponentField("cap_rewind_out", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.setFlags(ComponentField.Out);
    cf.initData(io_Cap_Rewind_Out, false);
    c.add(cf);



    // cap_state is a fixed two-element vector with bounds 1 and 0. No generic affects its size.
    cf = new ComponentField("cap_state", 
      PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.setFlags(ComponentField.Out);
    cf.initData(io_Cap_State, false);
    c.add(cf);



    cf = new ComponentField("cap_num_samples", 
      PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.setFlags(ComponentField.Out);
    cf.initData(io_Cap_Num_Samples, false);
    c.add(cf);



    cf = new ComponentField("cap_done", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.setFlags(ComponentField.Out);
    cf.initData(io_Cap_Done, false);
    c.add(cf);



    cf = new ComponentField("cfg_clk", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_CFG_Clk, false);
    c.add(cf);



    cf = new ComponentField("cfg_en", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_CFG_En, false);
    c.add(cf);



    // cfg_en_vec has fixed bounds 15 and 0. The cfg_en_16_0 and cfg_en_16_1 ports that follow are
    // separate scalar inputs, not slices of this vector.
    cf = new ComponentField("cfg_en_vec", 
      PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_CFG_En_Vec, false);
    c.add(cf);



    cf = new ComponentField("cfg_en_16_0", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_CFG_En_16_0, false);
    c.add(cf);



    cf = new ComponentField("cfg_en_16_1", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_CFG_En_16_1, false);
    c.add(cf);



    cf = new ComponentField("cfg_din", 
      PrecompiledType.get(base_std_logic_1164.std_logic.class) );
    cf.setFlags(Field.Parameter);
    cf.setFlags(Field.Port);
    cf.initData(io_CFG_DIN, false);
    c.add(cf);



    // The entry is registered under ila_cap_ctrl once all 29 fields, seven generics and 22 ports,
    // have been added.
    componentDefsH.put("ila_cap_ctrl", c);

}

	/**
	 * Declares the ila_cap_ctrl_addrgen component: its generics, its ports and their initial values.
	 **/
	private static final void declare__ila_cap_ctrl_addrgen() {
		// Each generic and each port is set up in its own nested block, so names such as
		// fakeParamInitData, type, field and initData can be declared again in every block without
		// clashing.
		Component v = new Component("ila_cap_ctrl_addrgen",
				getComponentClass("com.ellarel.ip.iba_opb.ila_cap_ctrl_addrgen"));

		{
			// The defaults here are c_core_type 2, c_srl16_type 2, c_use_rpm 0, c_tseq_type 0 and
			// c_data_depth 512. They equal the values of the same generics in
			// declare__ila_cap_ctrl, which in addition declares c_use_gap and c_timestamp_type.
			int fakeParamInitData = 2;
			{
				PrecompiledType type = PrecompiledType.get(int.class);
				ComponentField field = new ComponentField("c_core_type", type);

				field.setFlags(Field.Parameter);

				field.initData(fakeParamInitData, true);
				v.add(field);
			}
		}
		{
			int fakeParamInitData = 2;
			{
				PrecompiledType type = PrecompiledType.get(int.class);
				ComponentField field = new ComponentField("c_srl16_type", type);

				field.setFlags(Field.Parameter);

				field.initData(fakeParamInitData, true);
				v.add(field);
			}
		}
		{
			int fakeParamInitData = 0;
			{
				PrecompiledType type = PrecompiledType.get(int.class);
				ComponentField field = new ComponentField("c_use_rpm", type);

				field.setFlags(Field.Parameter);

				field.initData(fakeParamInitData, true);
				v.add(field);
			}
		}
		{
			int fakeParamInitData = 0;
			{
				PrecompiledType type = PrecompiledType.get(int.class);
				ComponentField field = new ComponentField("c_tseq_type", type);

				field.setFlags(Field.Parameter);

				field.initData(fakeParamInitData, true);
				v.add(field);
			}
		}
		{
			// This 512 is only the c_data_depth generic default. The wcnt and cap_addr ports below
			// call depth2width with their own literal 512, so editing this value does not resize
			// those ports.
			int fakeParamInitData = 512;
			{
				PrecompiledType type = PrecompiledType.get(int.class);
				ComponentField field = new ComponentField("c_data_depth", type);

				field.setFlags(Field.Parameter);

				field.initData(fakeParamInitData, true);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("clk", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);

				// Port fields in this method pass false to initData, while the generic blocks
				// above pass true.
				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("reset", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("trigger", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("rewind", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				// scnt_ce and scnt_reset are inputs, and scnt_cmp after them is the first output
				// port of the component.
				ComponentField field = new ComponentField("scnt_ce", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("scnt_reset", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("scnt_cmp", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			// wcnt has bounds depth2width(512) - 1 and 0 and is an output. It has the same shape
			// as cap_addr further down.
			base_std_logic_1164.std_logic_vector initData =
								(base_std_logic_1164.std_logic_vector)
								((Array) new base_std_logic_1164.std_logic_vector()).setRange(
									new Range(cs_pro_package.depth2width(512) - 1, 0, false)).init().
								resetNdx();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic_vector.class);
				ComponentField field = new ComponentField("wcnt", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("wcnt_ce", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				// wcnt_hcmp and wcnt_lcmp are both scalar outputs.
				ComponentField field = new ComponentField("wcnt_hcmp", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("wcnt_lcmp", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic_vector initData =
								(base_std_logic_1164.std_logic_vector)
								((Array) new base_std_logic_1164.std_logic_vector()).setRange(
									new Range(cs_pro_package.depth2width(512) - 1, 0, false)).init().
								resetNdx();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic_vector.class);
				ComponentField field = new ComponentField("cap_addr", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("cfg_clk", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("cfg_en", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				ComponentField field = new ComponentField("cfg_din", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164.std_logic initData = (base_std_logic_1164.std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164.std_logic.class);
				// cfg_dout is the last port and one of six outputs in this component; the others
				// are scnt_cmp, wcnt, wcnt_hcmp, wcnt_lcmp and cap_addr. The cfg_clk, cfg_en and
				// cfg_din ports before it are inputs.
				ComponentField field = new ComponentField("cfg_dout", type);

				field.setFlags(Field.Parameter);
				field.setFlags(Field.Port);
				field.setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		// The entry is stored under ila_cap_ctrl_addrgen, the same string used for the Component
		// name and the class suffix.
		componentDefsH.put("ila_cap_ctrl_addrgen", v);
	}

  
  // Registers the ila_cap_storage component definition
  private static final void declare__ila_cap_storage() {
    // ---- Set up the constants for this function
    String id = "ila_cap_storage";  // Component's id

    // The class name is this package's prefix joined to id, and id is also the Component name. The
    // final put uses a literal, so that literal has to stay equal to id.
    String classname = "com.ellarel.ip.iba_opb."+id;  // Compiled to this class name
    // The raw Class type holds the lookup result, and it is passed straight to the Component
    // constructor, as the other declarations do inline.
    Class clazz = HdlPackage.getComponentClass(classname);

    // Create a component
    Component comp = new Component(id, clazz);

    // ---- Declare the component's parameters
    
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v01 = 0;
    // The generic defaults v01 to v08 map in order to c_device_family 0, c_ram_type 0,
    // c_timestamp_type 0, c_timestamp_width 32, c_timestamp_depth 512, c_use_gap 1, c_data_depth
    // 256 and c_data_width 16.
    ComponentField componentField= new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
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
    ComponentField componentField3= new ComponentField("c_timestamp_width", PrecompiledType.get(int.class));
    componentField3.setFlags(Field.Parameter);
    componentField3.initData(v04,true);
    comp.add(componentField3);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v05 = 512;
    ComponentField componentField4= new ComponentField("c_timestamp_depth", PrecompiledType.get(int.class));
    componentField4.setFlags(Field.Parameter);
    componentField4.initData(v05,true);
    comp.add(componentField4);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v06 = 1;
    ComponentField componentField5= new ComponentField("c_use_gap", PrecompiledType.get(int.class));
    componentField5.setFlags(Field.Parameter);
    componentField5.initData(v06,true);
    comp.add(componentField5);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v07 = 256;
    // v07, 256, is also read below when wr_addr is sized through depth2width, so it serves both as
    // a generic value and as a source for a port width.
    ComponentField componentField6= new ComponentField("c_data_depth", PrecompiledType.get(int.class));
    componentField6.setFlags(Field.Parameter);
    componentField6.initData(v07,true);
    comp.add(componentField6);
  
    // Declare the integer type parameter
    // Initialize the parameter's value
    int v08 = 16;
    // v08, 16, sizes wr_data below, giving it bounds 15 and 0.
    ComponentField componentField7= new ComponentField("c_data_width", PrecompiledType.get(int.class));
    componentField7.setFlags(Field.Parameter);
    componentField7.initData(v08,true);
    comp.add(componentField7);
  
   
    // Declare the port signals for this component

    // Generate the wr_clk port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic0 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    ComponentField componentField8= new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField8.setFlags(Field.Parameter);
    componentField8.setFlags(Field.Port);
    componentField8.initData(baseStd_logic_11641std_logic0,false);
    comp.add(componentField8);
  
    // Generate the wr_reset port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic1 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    ComponentField componentField9= new ComponentField("wr_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField9.setFlags(Field.Parameter);
    componentField9.setFlags(Field.Port);
    componentField9.initData(baseStd_logic_11641std_logic1,false);
    comp.add(componentField9);
  
    // Generate the wr_data port declaration
    base_std_logic_1164.std_logic_vector stdlogicVector0 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range((v08-1), 0, false)).init().resetNdx();
    // wr_data's bounds are (v08 - 1) and 0. The Range class is spelled out in full here, but it is
    // the same Range that is imported at the top.
    ComponentField componentField10= new ComponentField("wr_data", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)); // Array type: stdlogicVector0
    componentField10.setFlags(Field.Parameter);
    componentField10.setFlags(Field.Port);
    componentField10.initData(stdlogicVector0,false);
    comp.add(componentField10);
  
    // Generate the wr_addr port declaration
    base_std_logic_1164.std_logic_vector stdlogicVector1 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range((cs_pro_package.depth2width(v07)-1), 0, false)).init().resetNdx();
    // wr_addr's upper bound is depth2width(v07) - 1. The timestamp width and depth generics
    // declared above size no port of this component.
    ComponentField componentField11= new ComponentField("wr_addr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)); // Array type: stdlogicVector1
    componentField11.setFlags(Field.Parameter);
    componentField11.setFlags(Field.Port);
    componentField11.initData(stdlogicVector1,false);
    comp.add(componentField11);
  
    // Generate the wr_en port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    ComponentField componentField12= new ComponentField("wr_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField12.setFlags(Field.Parameter);
    componentField12.setFlags(Field.Port);
    componentField12.initData(baseStd_logic_11641std_logic2,false);
    comp.add(componentField12);
  
    // Generate the wr_trigger port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // wr_trigger is a single std_logic.
    ComponentField componentField13= new ComponentField("wr_trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField13.setFlags(Field.Parameter);
    componentField13.setFlags(Field.Port);
    componentField13.initData(baseStd_logic_11641std_logic3,false);
    comp.add(componentField13);
  
    // Generate the wr_tstamp port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    ComponentField componentField14= new ComponentField("wr_tstamp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField14.setFlags(Field.Parameter);
    componentField14.setFlags(Field.Port);
    componentField14.initData(baseStd_logic_11641std_logic4,false);
    comp.add(componentField14);
  
    // Generate the wr_gap port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic5 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    ComponentField componentField15= new ComponentField("wr_gap", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField15.setFlags(Field.Parameter);
    componentField15.setFlags(Field.Port);
    componentField15.initData(baseStd_logic_11641std_logic5,false);
    comp.add(componentField15);
  
    // Generate the wr_rewind port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic6 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    ComponentField componentField16= new ComponentField("wr_rewind", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField16.setFlags(Field.Parameter);
    componentField16.setFlags(Field.Port);
    componentField16.initData(baseStd_logic_11641std_logic6,false);
    comp.add(componentField16);
  
    // Generate the wr_tstamp_overflow port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic7 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // wr_tstamp_overflow is the first output port, and rd_dout at the end is the only other one.
    ComponentField componentField17= new ComponentField("wr_tstamp_overflow", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField17.setFlags(Field.Parameter);
    componentField17.setFlags(Field.Port);
    componentField17.setFlags(ComponentField.Out);
    componentField17.initData(baseStd_logic_11641std_logic7,false);
    comp.add(componentField17);
  
    // Generate the rd_clk port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic8 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // The read side has its own clock and reset inputs, rd_clk and rd_reset, separate from wr_clk
    // and wr_reset on the write side.
    ComponentField componentField18= new ComponentField("rd_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField18.setFlags(Field.Parameter);
    componentField18.setFlags(Field.Port);
    componentField18.initData(baseStd_logic_11641std_logic8,false);
    comp.add(componentField18);
  
    // Generate the rd_data_en port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic9 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    ComponentField componentField19= new ComponentField("rd_data_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField19.setFlags(Field.Parameter);
    componentField19.setFlags(Field.Port);
    componentField19.initData(baseStd_logic_11641std_logic9,false);
    comp.add(componentField19);
  
    // Generate the rd_tstamp_en port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic10 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    ComponentField componentField20= new ComponentField("rd_tstamp_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField20.setFlags(Field.Parameter);
    componentField20.setFlags(Field.Port);
    componentField20.initData(baseStd_logic_11641std_logic10,false);
    comp.add(componentField20);
  
    // Generate the rd_reset port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic11 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    ComponentField componentField21= new ComponentField("rd_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField21.setFlags(Field.Parameter);
    componentField21.setFlags(Field.Port);
    componentField21.initData(baseStd_logic_11641std_logic11,false);
    comp.add(componentField21);
  
    // Generate the rd_dout port declaration
    base_std_logic_1164.std_logic baseStd_logic_11641std_logic12 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // rd_dout is declared as a scalar std_logic with the Out flag, while wr_data on the write side
    // is a 16-element vector.
    ComponentField componentField22= new ComponentField("rd_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField22.setFlags(Field.Parameter);
    componentField22.setFlags(Field.Port);
    componentField22.setFlags(ComponentField.Out);
    componentField22.initData(baseStd_logic_11641std_logic12,false);
    comp.add(componentField22);
  
    // The entry is stored under the literal ila_cap_storage, which equals id above.
    componentDefsH.put("ila_cap_storage", comp);
  }

    // Registers the ila_core component with its generics and ports.
    private static final void declare__ila_core() {

        // Declares ila_core with 113 generics and seven ports. Of the generics, 111 are int and
        // two are 16-element vectors.
        Component decl = new Component("ila_core", getComponentClass("com.ellarel.ip.iba_opb.ila_core"));

        // These are the generic defaults. Per-unit settings come in groups of sixteen numbered 0
        // to 15, one group each for trigger width, tpid, type, use_mcnt and mcnt width.
        // cNumMatchUnits is 1.
        int cCoreType = 2;
        int cMajorVersion = 2;
        int cMinorVersion = 0;
        int cBuildRevision = 0;
        int cMfgId = 1;
        int cDeviceFamily = 0;
        int cRamType = 1;
        int cSrl16Type = 2;
        int cUseInvClk = 0;
        int cUseRpm = 0;
        int cUseTrigOut = 0;
        int cDataWidth = 16;
        int cDataDepth = 512;
        int cUseGap = 1;
        int cTimestampType = 2;
        int cTimestampWidth = 32;
        int cTimestampDepth = 512;
        int cTseqType = 0;
        int cNumTseqCnt = 2;
        int cTseqCnt1Width = 16;
        int cTseqCnt0Width = 16;
        int cNumTseqStates = 4;
        int cUseTcMcnt = 0;
        int cTcMcntWidth = 16;
        int cExtCapRateMode = 0;
        int cExtCapPinMode = 0;
        int cNumExtCapPins = 20;
        int cExtCapUseReg = 1;
        int cNumMatchUnits = 1;
        int cTrigWidth = 8;
        int cTrig0Width = 8;
        int cTrig1Width = 8;
        int cTrig2Width = 8;
        int cTrig3Width = 8;
        int cTrig4Width = 8;
        int cTrig5Width = 8;
        int cTrig6Width = 8;
        int cTrig7Width = 8;
        int cTrig8Width = 8;
        int cTrig9Width = 8;
        int cTrig10Width = 8;
        int cTrig11Width = 8;
        int cTrig12Width = 8;
        int cTrig13Width = 8;
        int cTrig14Width = 8;
        int cTrig15Width = 8;
        int cM0Tpid = 0;
        int cM1Tpid = 0;
        int cM2Tpid = 0;
        int cM3Tpid = 0;
        int cM4Tpid = 0;
        int cM5Tpid = 0;
        int cM6Tpid = 0;
        int cM7Tpid = 0;
        int cM8Tpid = 0;
        int cM9Tpid = 0;
        int cM10Tpid = 0;
        int cM11Tpid = 0;
        int cM12Tpid = 0;
        int cM13Tpid = 0;
        int cM14Tpid = 0;
        int cM15Tpid = 0;
        // cM0Type and cM1Type default to 3, and every other cMnType defaults to 0.
        int cM0Type = 3;
        int cM1Type = 3;
        int cM2Type = 0;
        int cM3Type = 0;
        int cM4Type = 0;
        int cM5Type = 0;
        int cM6Type = 0;
        int cM7Type = 0;
        int cM8Type = 0;
        int cM9Type = 0;
        int cM10Type = 0;
        int cM11Type = 0;
        int cM12Type = 0;
        int cM13Type = 0;
        int cM14Type = 0;
        int cM15Type = 0;
        int cUseMcnt0 = 0;
        int cUseMcnt1 = 0;
        int cUseMcnt2 = 0;
        int cUseMcnt3 = 0;
        int cUseMcnt4 = 0;
        int cUseMcnt5 = 0;
        int cUseMcnt6 = 0;
        int cUseMcnt7 = 0;
        int cUseMcnt8 = 0;
        int cUseMcnt9 = 0;
        int cUseMcnt10 = 0;
        int cUseMcnt11 = 0;
        int cUseMcnt12 = 0;
        int cUseMcnt13 = 0;
        int cUseMcnt14 = 0;
        int cUseMcnt15 = 0;
        int cMcnt0Width = 16;
        int cMcnt1Width = 16;
        int cMcnt2Width = 16;
        int cMcnt3Width = 16;
        int cMcnt4Width = 16;
        int cMcnt5Width = 16;
        int cMcnt6Width = 16;
        int cMcnt7Width = 16;
        int cMcnt8Width = 16;
        int cMcnt9Width = 16;
        int cMcnt10Width = 16;
        int cMcnt11Width = 16;
        int cMcnt12Width = 16;
        int cMcnt13Width = 16;
        int cMcnt14Width = 16;
        int cMcnt15Width = 16;
        // cDataDelay is 8. The class-level ila_pro_data_delay is 9 and is not derived from this
        // value.
        int cDataDelay = 8;
        // The two status vector generics have fixed bounds 15 and 0. They are built before any
        // field so they can later be passed to initData with false, the flag this class uses for
        // every non-int value.
        base_std_logic_1164.std_logic_vector trigdataStatusValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector extraStatusValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();

        // tmpField is already declared as ComponentField, so the casts to ComponentField in front
        // of initData below have no effect on behaviour.
        ComponentField tmpField;

        tmpField = new ComponentField("c_core_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cCoreType, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_major_version", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMajorVersion, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_minor_version", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMinorVersion, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_build_revision", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cBuildRevision, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mfg_id", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMfgId, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cDeviceFamily, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cRamType, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cSrl16Type, true);
        decl.add(tmpField);

        // c_use_inv_clk appears only in this declaration. declare__ila_status lists the same
        // leading generics but leaves this one out.
        tmpField = new ComponentField("c_use_inv_clk", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseInvClk, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseRpm, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_trig_out", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseTrigOut, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_data_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cDataWidth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cDataDepth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseGap, true);
        decl.add(tmpField);

        // c_timestamp_type defaults to 2 here and in declare__ila_cap_ctrl. declare__ila_status,
        // declare__ila_trigger, declare__ila_trigcond and declare__ila_cap_storage use 0.
        tmpField = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTimestampType, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_timestamp_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTimestampWidth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_timestamp_depth", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTimestampDepth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTseqType, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cNumTseqCnt, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTseqCnt1Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTseqCnt0Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cNumTseqStates, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseTcMcnt, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTcMcntWidth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_ext_cap_rate_mode", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cExtCapRateMode, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_ext_cap_pin_mode", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cExtCapPinMode, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_num_ext_cap_pins", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cNumExtCapPins, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_ext_cap_use_reg", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cExtCapUseReg, true);
        decl.add(tmpField);

        // c_num_match_units is 1 here. declare__ila_status uses 2, declare__ila_trigcond_lut uses
        // 8, and the trigger, trig_match, trigcond and trigseq declarations use 16.
        tmpField = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cNumMatchUnits, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrigWidth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig0_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig0Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig1_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig1Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig2_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig2Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig3_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig3Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig4_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig4Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig5_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig5Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig6_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig6Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig7_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig7Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig8_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig8Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig9_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig9Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig10_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig10Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig11_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig11Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig12_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig12Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig13_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig13Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig14_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig14Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig15_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig15Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m0_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM0Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m1_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM1Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m2_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM2Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m3_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM3Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m4_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM4Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m5_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM5Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m6_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM6Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m7_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM7Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m8_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM8Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m9_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM9Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m10_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM10Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m11_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM11Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m12_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM12Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m13_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM13Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m14_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM14Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m15_tpid", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM15Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m0_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM0Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m1_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM1Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m2_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM2Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m3_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM3Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m4_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM4Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m5_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM5Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m6_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM6Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m7_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM7Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m8_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM8Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m9_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM9Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m10_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM10Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m11_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM11Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m12_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM12Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m13_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM13Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m14_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM14Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m15_type", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM15Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt0", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt0, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt1", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt1, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt2", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt2, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt3", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt3, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt4", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt4, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt5", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt5, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt6", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt6, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt7", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt7, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt8", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt8, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt9", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt9, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt10", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt10, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt11", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt11, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt12", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt12, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt13", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt13, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt14", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt14, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt15", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt15, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt0_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt0Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt1_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt1Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt2_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt2Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt3_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt3Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt4_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt4Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt5_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt5Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt6_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt6Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt7_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt7Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt8_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt8Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt9_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt9Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt10_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt10Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt11_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt11Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt12_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt12Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt13_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt13Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt14_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt14Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt15_width", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt15Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_data_delay", PrecompiledType.get(int.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cDataDelay, true);
        decl.add(tmpField);

        // c_trigdata_status and c_extra_status are vector generics. They get Parameter only, with
        // no Port flag, and pass false to initData.
        tmpField = new ComponentField("c_trigdata_status", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(trigdataStatusValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("c_extra_status", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmpField.setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(extraStatusValue, false);
        decl.add(tmpField);

        // control_in has bounds 34 and 0, and 34 is write_m15_setup_cmd_bit, the highest command
        // bit position in this class. control_out is a single element with bounds 0 and 0.
        base_std_logic_1164.std_logic_vector controlInValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(34,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector controlOutValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic clkValue = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic atcClkinValue = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        // data takes its upper bound from cs_pro_package.maximum(0, cDataWidth - 1), so the
        // default width of 16 calls maximum(0, 15). trig_in, on the next line, is built the same
        // way from cTrigWidth, which is 8.
        base_std_logic_1164.std_logic_vector dataValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, (cDataWidth - 1)),0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector trigInValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, (cTrigWidth - 1)),0,false)).init().resetNdx();
        base_std_logic_1164.std_logic trigOutValue = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

        tmpField = new ComponentField("control_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmpField.setFlags(Field.Parameter);
        tmpField.setFlags(Field.Port);
        ((ComponentField)tmpField).initData(controlInValue, false);
        decl.add(tmpField);

        // control_out and trig_out are the only outputs. control_in, clk, atc_clkin, data and
        // trig_in are inputs.
        tmpField = new ComponentField("control_out", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmpField.setFlags(Field.Parameter);
        tmpField.setFlags(Field.Port);
        tmpField.setFlags(ComponentField.Out);
        ((ComponentField)tmpField).initData(controlOutValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmpField.setFlags(Field.Parameter);
        tmpField.setFlags(Field.Port);
        ((ComponentField)tmpField).initData(clkValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("atc_clkin", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmpField.setFlags(Field.Parameter);
        tmpField.setFlags(Field.Port);
        ((ComponentField)tmpField).initData(atcClkinValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("data", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmpField.setFlags(Field.Parameter);
        tmpField.setFlags(Field.Port);
        ((ComponentField)tmpField).initData(dataValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("trig_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        tmpField.setFlags(Field.Parameter);
        tmpField.setFlags(Field.Port);
        ((ComponentField)tmpField).initData(trigInValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("trig_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tmpField.setFlags(Field.Parameter);
        tmpField.setFlags(Field.Port);
        tmpField.setFlags(ComponentField.Out);
        ((ComponentField)tmpField).initData(trigOutValue, false);
        decl.add(tmpField);

        // The entry is registered under ila_core once all 120 fields, 113 generics and seven
        // ports, have been added.
        componentDefsH.put("ila_core", decl);
    }

	/**
	 * Declares ila_match in four labelled steps: pick the generic defaults, build the port values,
	 * add the generic fields, then add the port fields. Each value is assigned inside its own
	 * block, so the locals are declared outside those blocks to stay visible in the later steps.
	 */
	private static final void declare__ila_match() {
		Component ila_match = new Component (
				"ila_match",
				getComponentClass("com.ellarel.ip.iba_opb.ila_match")
		);

		// STEP 1: INITIALIZE GENERICS
		int symbol_initial_c_match_unit_type;
		{
			symbol_initial_c_match_unit_type = 0;
		}
		int symbol_initial_c_din_width;
		{
			// c_din_width, 16, is read again in step 2 when din is sized, which gives din bounds
			// 15 and 0. Step 1 therefore has to run before step 2.
			symbol_initial_c_din_width = 16;
		}
		int symbol_initial_c_srl16_type;
		{
			symbol_initial_c_srl16_type = 2;
		}
		int symbol_initial_c_use_rpm;
		{
			symbol_initial_c_use_rpm = 1;
		}
		int symbol_initial_c_use_input_reg;
		{
			symbol_initial_c_use_input_reg = 1;
		}
		int symbol_initial_c_use_output_reg;
		{
			symbol_initial_c_use_output_reg = 1;
		}

		// STEP 2: INITIALIZE PORTS
		base_std_logic_1164.std_logic symbol_initial_clk;
		{
			symbol_initial_clk = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic_vector symbol_initial_reset;
		{
			// Here reset is a two-element vector with bounds 1 and 0. declare__ila_match_gand and
			// similar declarations declare reset as a scalar instead.
			symbol_initial_reset = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range( 1, 0, false)).init().resetNdx();
		}
		base_std_logic_1164.std_logic_vector symbol_initial_din;
		{
			symbol_initial_din = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(symbol_initial_c_din_width - 1, 0, false)).init().resetNdx();
		}
		base_std_logic_1164.std_logic symbol_initial_dout;
		{
			symbol_initial_dout = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic symbol_initial_cfg_clk;
		{
			symbol_initial_cfg_clk = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic symbol_initial_cfg_en;
		{
			symbol_initial_cfg_en = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic symbol_initial_cfg_din;
		{
			symbol_initial_cfg_din = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic symbol_initial_cfg_dout;
		{
			symbol_initial_cfg_dout = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}

		// STEP 3: FORM GENERIC FIELDS
		ComponentField field_c_match_unit_type = new ComponentField(
				"c_match_unit_type",
				PrecompiledType.get(int.class)
		);
		// This method writes ComponentField.Parameter, Port and Out, where most declarations write
		// Field.Parameter and Field.Port. ComponentField is a Field subtype, so these name the
		// inherited constants unless ComponentField redeclares them.
		field_c_match_unit_type.setFlags(ComponentField.Parameter);
		field_c_match_unit_type.initData(symbol_initial_c_match_unit_type, true);
		ila_match.add(field_c_match_unit_type);
		ComponentField field_c_din_width = new ComponentField(
				"c_din_width",
				PrecompiledType.get(int.class)
		);
		field_c_din_width.setFlags(ComponentField.Parameter);
		field_c_din_width.initData(symbol_initial_c_din_width, true);
		ila_match.add(field_c_din_width);
		ComponentField field_c_srl16_type = new ComponentField(
				"c_srl16_type",
				PrecompiledType.get(int.class)
		);
		field_c_srl16_type.setFlags(ComponentField.Parameter);
		field_c_srl16_type.initData(symbol_initial_c_srl16_type, true);
		ila_match.add(field_c_srl16_type);
		ComponentField field_c_use_rpm = new ComponentField(
				"c_use_rpm",
				PrecompiledType.get(int.class)
		);
		field_c_use_rpm.setFlags(ComponentField.Parameter);
		field_c_use_rpm.initData(symbol_initial_c_use_rpm, true);
		ila_match.add(field_c_use_rpm);
		ComponentField field_c_use_input_reg = new ComponentField(
				"c_use_input_reg",
				PrecompiledType.get(int.class)
		);
		field_c_use_input_reg.setFlags(ComponentField.Parameter);
		field_c_use_input_reg.initData(symbol_initial_c_use_input_reg, true);
		ila_match.add(field_c_use_input_reg);
		ComponentField field_c_use_output_reg = new ComponentField(
				"c_use_output_reg",
				PrecompiledType.get(int.class)
		);
		field_c_use_output_reg.setFlags(ComponentField.Parameter);
		field_c_use_output_reg.initData(symbol_initial_c_use_output_reg, true);
		ila_match.add(field_c_use_output_reg);

		// STEP 4: FORM PORT FIELDS
		ComponentField field_clk = new ComponentField(
				"clk",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_clk.setFlags(ComponentField.Parameter);
		field_clk.setFlags(ComponentField.Port);
		field_clk.initData(symbol_initial_clk, false);
		ila_match.add(field_clk);
		ComponentField field_reset = new ComponentField(
				"reset",
				PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)
		);
		field_reset.setFlags(ComponentField.Parameter);
		field_reset.setFlags(ComponentField.Port);
		field_reset.initData(symbol_initial_reset, false);
		ila_match.add(field_reset);
		ComponentField field_din = new ComponentField(
				"din",
				PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)
		);
		field_din.setFlags(ComponentField.Parameter);
		field_din.setFlags(ComponentField.Port);
		field_din.initData(symbol_initial_din, false);
		ila_match.add(field_din);
		ComponentField field_dout = new ComponentField(
				"dout",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		// dout and cfg_dout are the only outputs of ila_match. The other six ports are inputs.
		field_dout.setFlags(ComponentField.Parameter);
		field_dout.setFlags(ComponentField.Port);
		field_dout.setFlags(ComponentField.Out);
		field_dout.initData(symbol_initial_dout, false);
		ila_match.add(field_dout);
		ComponentField field_cfg_clk = new ComponentField(
				"cfg_clk",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_cfg_clk.setFlags(ComponentField.Parameter);
		field_cfg_clk.setFlags(ComponentField.Port);
		field_cfg_clk.initData(symbol_initial_cfg_clk, false);
		ila_match.add(field_cfg_clk);
		ComponentField field_cfg_en = new ComponentField(
				"cfg_en",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_cfg_en.setFlags(ComponentField.Parameter);
		field_cfg_en.setFlags(ComponentField.Port);
		field_cfg_en.initData(symbol_initial_cfg_en, false);
		ila_match.add(field_cfg_en);
		ComponentField field_cfg_din = new ComponentField(
				"cfg_din",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_cfg_din.setFlags(ComponentField.Parameter);
		field_cfg_din.setFlags(ComponentField.Port);
		field_cfg_din.initData(symbol_initial_cfg_din, false);
		ila_match.add(field_cfg_din);
		ComponentField field_cfg_dout = new ComponentField(
				"cfg_dout",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_cfg_dout.setFlags(ComponentField.Parameter);
		field_cfg_dout.setFlags(ComponentField.Port);
		field_cfg_dout.setFlags(ComponentField.Out);
		field_cfg_dout.initData(symbol_initial_cfg_dout, false);
		ila_match.add(field_cfg_dout);

		// REGISTER THE COMPONENT
		componentDefsH.put("ila_match", ila_match);
	}

	/**
	 * Declares ila_match_combo with the same four-step layout as declare__ila_match. It adds
	 * c_use_mcnt and c_mcnt_width, a trig_reset input and the cfg_en_vec, cfg_en_16_0 and
	 * cfg_en_16_1 inputs, and it has no cfg_dout port.
	 */
	private static final void declare__ila_match_combo() {
		Component ila_match_combo = new Component (
				"ila_match_combo",
				getComponentClass("com.ellarel.ip.iba_opb.ila_match_combo")
		);

		// STEP 1: INITIALIZE GENERICS
		int symbol_initial_c_srl16_type;
		{
			symbol_initial_c_srl16_type = 2;
		}
		int symbol_initial_c_use_rpm;
		{
			symbol_initial_c_use_rpm = 1;
		}
		int symbol_initial_c_din_width;
		{
			symbol_initial_c_din_width = 16;
		}
		int symbol_initial_c_match_unit_type;
		{
			symbol_initial_c_match_unit_type = 0;
		}
		// c_mcnt_width, 16, equals the default of the same generic in declare__ila_match_count.
		// c_use_mcnt has no counterpart in that declaration.
		int symbol_initial_c_use_mcnt;
		{
			symbol_initial_c_use_mcnt = 1;
		}
		int symbol_initial_c_mcnt_width;
		{
			symbol_initial_c_mcnt_width = 16;
		}

		// STEP 2: INITIALIZE PORTS
		base_std_logic_1164.std_logic symbol_initial_clk;
		{
			symbol_initial_clk = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic_vector symbol_initial_reset;
		{
			// reset has bounds 2 and 0 here, three elements, which is one more than in
			// declare__ila_match.
			symbol_initial_reset = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range( 2, 0, false)).init().resetNdx();
		}
		base_std_logic_1164.std_logic symbol_initial_trig_reset;
		{
			symbol_initial_trig_reset = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic_vector symbol_initial_din;
		{
			symbol_initial_din = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(symbol_initial_c_din_width - 1, 0, false)).init().resetNdx();
		}
		base_std_logic_1164.std_logic symbol_initial_dout;
		{
			symbol_initial_dout = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic symbol_initial_cfg_clk;
		{
			symbol_initial_cfg_clk = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic symbol_initial_cfg_en;
		{
			symbol_initial_cfg_en = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic_vector symbol_initial_cfg_en_vec;
		{
			// cfg_en_vec has fixed bounds 15 and 0, independent of c_din_width.
			symbol_initial_cfg_en_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range( 15, 0, false)).init().resetNdx();
		}
		base_std_logic_1164.std_logic symbol_initial_cfg_en_16_0;
		{
			symbol_initial_cfg_en_16_0 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic symbol_initial_cfg_en_16_1;
		{
			symbol_initial_cfg_en_16_1 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}
		base_std_logic_1164.std_logic symbol_initial_cfg_din;
		{
			symbol_initial_cfg_din = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		}

		// STEP 3: FORM GENERIC FIELDS
		ComponentField field_c_srl16_type = new ComponentField(
				"c_srl16_type",
				PrecompiledType.get(int.class)
		);
		field_c_srl16_type.setFlags(ComponentField.Parameter);
		field_c_srl16_type.initData(symbol_initial_c_srl16_type, true);
		ila_match_combo.add(field_c_srl16_type);
		ComponentField field_c_use_rpm = new ComponentField(
				"c_use_rpm",
				PrecompiledType.get(int.class)
		);
		field_c_use_rpm.setFlags(ComponentField.Parameter);
		field_c_use_rpm.initData(symbol_initial_c_use_rpm, true);
		ila_match_combo.add(field_c_use_rpm);
		ComponentField field_c_din_width = new ComponentField(
				"c_din_width",
				PrecompiledType.get(int.class)
		);
		field_c_din_width.setFlags(ComponentField.Parameter);
		field_c_din_width.initData(symbol_initial_c_din_width, true);
		ila_match_combo.add(field_c_din_width);
		ComponentField field_c_match_unit_type = new ComponentField(
				"c_match_unit_type",
				PrecompiledType.get(int.class)
		);
		field_c_match_unit_type.setFlags(ComponentField.Parameter);
		field_c_match_unit_type.initData(symbol_initial_c_match_unit_type, true);
		ila_match_combo.add(field_c_match_unit_type);
		ComponentField field_c_use_mcnt = new ComponentField(
				"c_use_mcnt",
				PrecompiledType.get(int.class)
		);
		field_c_use_mcnt.setFlags(ComponentField.Parameter);
		field_c_use_mcnt.initData(symbol_initial_c_use_mcnt, true);
		ila_match_combo.add(field_c_use_mcnt);
		ComponentField field_c_mcnt_width = new ComponentField(
				"c_mcnt_width",
				PrecompiledType.get(int.class)
		);
		field_c_mcnt_width.setFlags(ComponentField.Parameter);
		field_c_mcnt_width.initData(symbol_initial_c_mcnt_width, true);
		ila_match_combo.add(field_c_mcnt_width);

		// STEP 4: FORM PORT FIELDS
		ComponentField field_clk = new ComponentField(
				"clk",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_clk.setFlags(ComponentField.Parameter);
		field_clk.setFlags(ComponentField.Port);
		field_clk.initData(symbol_initial_clk, false);
		ila_match_combo.add(field_clk);
		ComponentField field_reset = new ComponentField(
				"reset",
				PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)
		);
		field_reset.setFlags(ComponentField.Parameter);
		field_reset.setFlags(ComponentField.Port);
		field_reset.initData(symbol_initial_reset, false);
		ila_match_combo.add(field_reset);
		ComponentField field_trig_reset = new ComponentField(
				"trig_reset",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_trig_reset.setFlags(ComponentField.Parameter);
		field_trig_reset.setFlags(ComponentField.Port);
		field_trig_reset.initData(symbol_initial_trig_reset, false);
		ila_match_combo.add(field_trig_reset);
		ComponentField field_din = new ComponentField(
				"din",
				PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)
		);
		field_din.setFlags(ComponentField.Parameter);
		field_din.setFlags(ComponentField.Port);
		field_din.initData(symbol_initial_din, false);
		ila_match_combo.add(field_din);
		ComponentField field_dout = new ComponentField(
				"dout",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		// dout is the single output of this component. No cfg_dout field is declared in this
		// method.
		field_dout.setFlags(ComponentField.Parameter);
		field_dout.setFlags(ComponentField.Port);
		field_dout.setFlags(ComponentField.Out);
		field_dout.initData(symbol_initial_dout, false);
		ila_match_combo.add(field_dout);
		ComponentField field_cfg_clk = new ComponentField(
				"cfg_clk",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_cfg_clk.setFlags(ComponentField.Parameter);
		field_cfg_clk.setFlags(ComponentField.Port);
		field_cfg_clk.initData(symbol_initial_cfg_clk, false);
		ila_match_combo.add(field_cfg_clk);
		ComponentField field_cfg_en = new ComponentField(
				"cfg_en",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_cfg_en.setFlags(ComponentField.Parameter);
		field_cfg_en.setFlags(ComponentField.Port);
		field_cfg_en.initData(symbol_initial_cfg_en, false);
		ila_match_combo.add(field_cfg_en);
		ComponentField field_cfg_en_vec = new ComponentField(
				"cfg_en_vec",
				PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)
		);
		field_cfg_en_vec.setFlags(ComponentField.Parameter);
		field_cfg_en_vec.setFlags(ComponentField.Port);
		field_cfg_en_vec.initData(symbol_initial_cfg_en_vec, false);
		ila_match_combo.add(field_cfg_en_vec);
		ComponentField field_cfg_en_16_0 = new ComponentField(
				"cfg_en_16_0",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_cfg_en_16_0.setFlags(ComponentField.Parameter);
		field_cfg_en_16_0.setFlags(ComponentField.Port);
		field_cfg_en_16_0.initData(symbol_initial_cfg_en_16_0, false);
		ila_match_combo.add(field_cfg_en_16_0);
		ComponentField field_cfg_en_16_1 = new ComponentField(
				"cfg_en_16_1",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_cfg_en_16_1.setFlags(ComponentField.Parameter);
		field_cfg_en_16_1.setFlags(ComponentField.Port);
		field_cfg_en_16_1.initData(symbol_initial_cfg_en_16_1, false);
		ila_match_combo.add(field_cfg_en_16_1);
		ComponentField field_cfg_din = new ComponentField(
				"cfg_din",
				PrecompiledType.get(base_std_logic_1164.std_logic.class)
		);
		field_cfg_din.setFlags(ComponentField.Parameter);
		field_cfg_din.setFlags(ComponentField.Port);
		field_cfg_din.initData(symbol_initial_cfg_din, false);
		ila_match_combo.add(field_cfg_din);

		// REGISTER THE COMPONENT
		componentDefsH.put("ila_match_combo", ila_match_combo);
	}

    /**
     * Declares ila_match_count with three int generics and ten ports. cf is reused for every
     * field, and each generic default is declared right next to the field that takes it.
     */
    private static final void declare__ila_match_count() {
        Component c = new Component("ila_match_count", 
                 getComponentClass("com.ellarel.ip.iba_opb.ila_match_count"));
        
        ComponentField cf;
        
        int c_srl16_type = 2;
        cf = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_srl16_type, true);
        c.add(cf);
        
        int c_use_rpm = 1;
        cf = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_use_rpm, true);
        c.add(cf);
        
        int c_mcnt_width = 16;
        cf = new ComponentField("c_mcnt_width", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_mcnt_width, true);
        c.add(cf);
        
        base_std_logic_1164.std_logic  clk_value  = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic  reset_value  = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic   trig_reset_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        // din is a scalar std_logic here, not a vector, and this component has no c_din_width
        // generic.
        base_std_logic_1164.std_logic  din_value  = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic   dout_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic   cfg_clk_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic   cfg_en_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        // cfg_en_vec's builder has an extra cast to std_logic_vector before init(), where other
        // declarations cast to Array. Its bounds are 15 and 0.
        base_std_logic_1164.std_logic_vector  cfg_en_vec_value  = (base_std_logic_1164.std_logic_vector) ((base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false))).init().resetNdx();
        base_std_logic_1164.std_logic   cfg_din_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic   cfg_dout_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        cf = new ComponentField("clk", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(clk_value, false);
        c.add(cf);
        cf = new ComponentField("reset", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(reset_value, false);
        c.add(cf);
        cf = new ComponentField("trig_reset", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(trig_reset_value, false);
        c.add(cf);
        cf = new ComponentField("din", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(din_value, false);
        c.add(cf);
        cf = new ComponentField("dout", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        // dout and cfg_dout are the two outputs. All eight other ports are inputs.
        cf.setFlags(ComponentField.Out);
        cf.initData(dout_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_clk", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_clk_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_en", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_en_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_en_vec", 
           PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_en_vec_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_din", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_din_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_dout", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.setFlags(ComponentField.Out);
        cf.initData(cfg_dout_value, false);
        c.add(cf);
        
        componentDefsH.put("ila_match_count", c);
    }

    /**
     * Declares ila_match_gand with five int generics and eight ports, in the same cf-reuse style
     * as declare__ila_match_count.
     */
    private static final void declare__ila_match_gand() {
        Component c = new Component("ila_match_gand", 
                 getComponentClass("com.ellarel.ip.iba_opb.ila_match_gand"));
        
        ComponentField cf;
        
        int c_srl16_type = 2;
        cf = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_srl16_type, true);
        c.add(cf);
        
        int c_use_rpm = 1;
        cf = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_use_rpm, true);
        c.add(cf);
        
        int c_use_input_reg = 1;
        cf = new ComponentField("c_use_input_reg", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_use_input_reg, true);
        c.add(cf);
        
        int c_use_output_reg = 1;
        cf = new ComponentField("c_use_output_reg", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_use_output_reg, true);
        c.add(cf);
        
        int c_din_width = 16;
        cf = new ComponentField("c_din_width", PrecompiledType.get(Integer.TYPE));
        cf.setFlags(Field.Parameter);
        cf.initData(c_din_width, true);
        c.add(cf);
        
        base_std_logic_1164.std_logic   clk_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic   reset_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        // din is sized from c_din_width, so the default of 16 gives bounds 15 and 0.
        base_std_logic_1164.std_logic_vector   din_value  = (base_std_logic_1164.std_logic_vector)  (new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_din_width-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic   dout_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic   cfg_clk_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic   cfg_en_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic   cfg_din_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic   cfg_dout_value  = (base_std_logic_1164.std_logic)  (new base_std_logic_1164.std_logic()).init();
        cf = new ComponentField("clk", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(clk_value, false);
        c.add(cf);
        // reset is a scalar here, unlike declare__ila_match and declare__ila_match_range, where it
        // is a two-element vector.
        cf = new ComponentField("reset", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(reset_value, false);
        c.add(cf);
        cf = new ComponentField("din", 
           PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(din_value, false);
        c.add(cf);
        cf = new ComponentField("dout", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.setFlags(ComponentField.Out);
        cf.initData(dout_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_clk", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_clk_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_en", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_en_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_din", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.initData(cfg_din_value, false);
        c.add(cf);
        cf = new ComponentField("cfg_dout", 
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter);
        cf.setFlags(Field.Port);
        cf.setFlags(ComponentField.Out);
        cf.initData(cfg_dout_value, false);
        c.add(cf);
        
        componentDefsH.put("ila_match_gand", c);
    }

    /**
     * Declares ila_match_gandx with the same generics, defaults and ports, in the same order, as
     * declare__ila_match_gand. Each port value is built inline inside its initData call rather
     * than in a named local.
     */
    private static final void declare__ila_match_gandx() {
        Component component = new Component( // component Name && Sclass
            "ila_match_gandx", getComponentClass( 
            "com.ellarel.ip.iba_opb.ila_match_gandx"
            ));  
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        int c_din_width = 16;
 

        // <<< begin: generic parameters:
        ComponentField cf;
        cf = new ComponentField("c_srl16_type", PrecompiledType.get( int.class));
        cf.setFlags(Field.Parameter );
        cf.initData(c_srl16_type, true);
        component.add(cf);
        cf = new ComponentField("c_use_rpm", PrecompiledType.get( int.class));
        cf.setFlags(Field.Parameter );
        cf.initData(c_use_rpm, true);
        component.add(cf);
        cf = new ComponentField("c_use_input_reg", PrecompiledType.get( int.class));
        cf.setFlags(Field.Parameter );
        cf.initData(c_use_input_reg, true);
        component.add(cf);
        cf = new ComponentField("c_use_output_reg", PrecompiledType.get( int.class));
        cf.setFlags(Field.Parameter );
        cf.initData(c_use_output_reg, true);
        component.add(cf);
        cf = new ComponentField("c_din_width", PrecompiledType.get( int.class));
        cf.setFlags(Field.Parameter );
        cf.initData(c_din_width, true);
        component.add(cf);
        // >>> end: generic parameters.
		// <<< begin: ports:
        cf  = new ComponentField( "clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        // The init() result is passed straight to initData, without the cast to std_logic used in
        // other declarations.
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "reset",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "din",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        // din's vector is created, ranged from c_din_width - 1 to 0, initialised and index-reset
        // in a single expression, then handed to initData.
        cf.initData(new base_std_logic_1164.std_logic_vector().setRange(new Range((c_din_width - 1),0,false)).init().resetNdx(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.setFlags(ComponentField.Out);
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.setFlags(ComponentField.Out);
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
		// >>> end: ports.
		componentDefsH.put("ila_match_gandx",component);
    }

    /**
     * Declares ila_match_gor. Its body is the same as declare__ila_match_gandx apart from the
     * component name, the class string and the table key.
     */
    private static final void declare__ila_match_gor() {
        Component component = new Component( // component Name && Sclass
            "ila_match_gor", getComponentClass( 
            "com.ellarel.ip.iba_opb.ila_match_gor"
            ));  
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        int c_din_width = 16;
 

        // <<< begin: generic parameters:
        ComponentField cf;
        cf = new ComponentField("c_srl16_type", PrecompiledType.get( int.class));
        cf.setFlags(Field.Parameter );
        cf.initData(c_srl16_type, true);
        component.add(cf);
        cf = new ComponentField("c_use_rpm", PrecompiledType.get( int.class));
        cf.setFlags(Field.Parameter );
        cf.initData(c_use_rpm, true);
        component.add(cf);
        cf = new ComponentField("c_use_input_reg", PrecompiledType.get( int.class));
        cf.setFlags(Field.Parameter );
        cf.initData(c_use_input_reg, true);
        component.add(cf);
        cf = new ComponentField("c_use_output_reg", PrecompiledType.get( int.class));
        cf.setFlags(Field.Parameter );
        cf.initData(c_use_output_reg, true);
        component.add(cf);
        cf = new ComponentField("c_din_width", PrecompiledType.get( int.class));
        cf.setFlags(Field.Parameter );
        cf.initData(c_din_width, true);
        component.add(cf);
        // >>> end: generic parameters.
		// <<< begin: ports:
        cf  = new ComponentField( "clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "reset",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "din",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.initData(new base_std_logic_1164.std_logic_vector().setRange(new Range((c_din_width - 1),0,false)).init().resetNdx(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.setFlags(ComponentField.Out);
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
        cf  = new ComponentField( "cfg_dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cf.setFlags(Field.Parameter );
        cf.setFlags(Field.Port );
        cf.setFlags(ComponentField.Out);
        cf.initData(new base_std_logic_1164.std_logic().init(),false); // this port is an integer or logic type 
        component.add(cf);
		// >>> end: ports.
		componentDefsH.put("ila_match_gor",component);
    }

    /***********************************************
     * Package body methods/functons declarations. *
     ***********************************************/

    /**
     * Define parameters and ports for component "ila_match_gorx". Store
     * the definition in <CODE>componentDefsH</CODE>.
     */
    private static final void declare__ila_match_gorx() {
        // m holds whichever field is currently being built. Component c is created after m is
        // declared and before any field exists.
        ComponentField m;
        Component c = new Component("ila_match_gorx",
                getComponentClass("com.ellarel.ip.iba_opb.ila_match_gorx"));

        // Generic defaults
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        int c_din_width = 16;

        m = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_srl16_type, true);
        c.add(m);

        m = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_rpm, true);
        c.add(m);

        m = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_input_reg, true);
        c.add(m);

        m = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_output_reg, true);
        c.add(m);

        m = new ComponentField("c_din_width", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_din_width, true);
        c.add(m);

        // Initial port values
        base_std_logic_1164.std_logic $clk_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        // The $name_$init locals use dollar signs, which are legal in Java identifiers. They hold
        // one initial value per port, in port order.
        base_std_logic_1164.std_logic $reset_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        // din spans c_din_width - 1 to 0, which is 15 to 0 with the default width.
        base_std_logic_1164.std_logic_vector $din_$init =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().
                setRange(new Range(c_din_width - 1, 0, false)).init().resetNdx();

        base_std_logic_1164.std_logic $dout_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        base_std_logic_1164.std_logic $cfg_clk_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        base_std_logic_1164.std_logic $cfg_en_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        base_std_logic_1164.std_logic $cfg_din_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        base_std_logic_1164.std_logic $cfg_dout_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        m = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($clk_$init, false);
        c.add(m);

        m = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($reset_$init, false);
        c.add(m);

        m = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($din_$init, false);
        c.add(m);

        m = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        // dout and cfg_dout are the only outputs of ila_match_gorx.
        m.setFlags(ComponentField.Out);
        m.initData($dout_$init, false);
        c.add(m);

        m = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_clk_$init, false);
        c.add(m);

        m = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_en_$init, false);
        c.add(m);

        m = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_din_$init, false);
        c.add(m);

        m = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.setFlags(ComponentField.Out);
        m.initData($cfg_dout_$init, false);
        c.add(m);

        componentDefsH.put("ila_match_gorx", c);
    }

    /**
     * Define parameters and ports for component "ila_match_range". Store
     * the definition in <CODE>componentDefsH</CODE>.
     */
    private static final void declare__ila_match_range() {
        // Declares ila_match_range in the same style as declare__ila_match_gorx. It adds a
        // c_enable_transitions generic and a mode input, and its reset is a two-element vector.
        ComponentField m;
        Component c = new Component("ila_match_range",
                getComponentClass("com.ellarel.ip.iba_opb.ila_match_range"));

        // Generic defaults
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        int c_enable_transitions = 1;
        int c_din_width = 16;

        m = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_srl16_type, true);
        c.add(m);

        m = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_rpm, true);
        c.add(m);

        m = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_input_reg, true);
        c.add(m);

        m = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_output_reg, true);
        c.add(m);

        m = new ComponentField("c_enable_transitions", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_enable_transitions, true);
        c.add(m);

        m = new ComponentField("c_din_width", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_din_width, true);
        c.add(m);

        // Initial port values
        base_std_logic_1164.std_logic $clk_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        // reset has bounds 1 and 0, so it has two elements, not one.
        base_std_logic_1164.std_logic_vector $reset_$init =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().
                setRange(new Range(1, 0, false)).init().resetNdx();

        base_std_logic_1164.std_logic_vector $din_$init =
                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().
                setRange(new Range(c_din_width - 1, 0, false)).init().resetNdx();

        base_std_logic_1164.std_logic $mode_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        base_std_logic_1164.std_logic $dout_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        base_std_logic_1164.std_logic $cfg_clk_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        base_std_logic_1164.std_logic $cfg_en_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        base_std_logic_1164.std_logic $cfg_din_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        base_std_logic_1164.std_logic $cfg_dout_$init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        m = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($clk_$init, false);
        c.add(m);

        m = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($reset_$init, false);
        c.add(m);

        m = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($din_$init, false);
        c.add(m);

        // mode is a scalar input placed between din and dout in field order.
        m = new ComponentField("mode", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($mode_$init, false);
        c.add(m);

        m = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.setFlags(ComponentField.Out);
        m.initData($dout_$init, false);
        c.add(m);

        m = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_clk_$init, false);
        c.add(m);

        m = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_en_$init, false);
        c.add(m);

        m = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_din_$init, false);
        c.add(m);

        m = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.setFlags(ComponentField.Out);
        m.initData($cfg_dout_$init, false);
        c.add(m);

        componentDefsH.put("ila_match_range", c);
    }

    /**
     * Declares ila_match_var with the same generics and ports as declare__ila_match_range, except
     * that reset is a scalar here. Every name string is passed through intern().
     */
    private static final void declare__ila_match_var() {
	// intern() returns the canonical String instance. Java string literals are already interned,
	// so each call gives back the very same object as the literal.
	Component _c = new Component("ila_match_var".intern(), 
				     HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_match_var".intern()));
	int c_srl16_type_val = 2;
	int c_use_rpm_val = 1;
	int c_use_input_reg_val = 1;
	int c_use_output_reg_val = 1;
	int c_enable_transitions_val = 1;
	int c_din_width_val = 16;
	// Each ComponentField local is named after the generic it declares, such as c_srl16_type,
	// while the matching _val locals hold the int defaults.
	ComponentField c_srl16_type = new ComponentField("c_srl16_type".intern(),
							 PrecompiledType.get(int.class));
	c_srl16_type.setFlags(Field.Parameter);
	c_srl16_type.initData(c_srl16_type_val, true);
	_c.add(c_srl16_type);
	ComponentField c_use_rpm = new ComponentField("c_use_rpm".intern(),
						      PrecompiledType.get(int.class));
	c_use_rpm.setFlags(Field.Parameter);
	c_use_rpm.initData(c_use_rpm_val, true);
	_c.add(c_use_rpm);
	ComponentField c_use_input_reg = new ComponentField("c_use_input_reg".intern(),
							    PrecompiledType.get(int.class));
	c_use_input_reg.setFlags(Field.Parameter);
	c_use_input_reg.initData(c_use_input_reg_val, true);
	_c.add(c_use_input_reg);
	ComponentField c_use_output_reg = new ComponentField("c_use_output_reg".intern(),
							     PrecompiledType.get(int.class));
	c_use_output_reg.setFlags(Field.Parameter);
	c_use_output_reg.initData(c_use_output_reg_val, true);
	_c.add(c_use_output_reg);
	ComponentField c_enable_transitions = new ComponentField("c_enable_transitions".intern(),
								 PrecompiledType.get(int.class));
	c_enable_transitions.setFlags(Field.Parameter);
	c_enable_transitions.initData(c_enable_transitions_val, true);
	_c.add(c_enable_transitions);
	ComponentField c_din_width = new ComponentField("c_din_width".intern(),
							PrecompiledType.get(int.class));
	c_din_width.setFlags(Field.Parameter);
	c_din_width.initData(c_din_width_val, true);
	_c.add(c_din_width);
	// The fully qualified std_logic names the same nested class as base_std_logic_1164.std_logic,
	// which is imported at the top.
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic clk_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic reset_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	// din_init has bounds c_din_width_val - 1 and 0, which is 15 and 0 by default.
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector din_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) 
	    ((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
	     setRange(new Range(c_din_width_val - 1, 0, false))).init().resetNdx();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic mode_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic dout_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_en_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_din_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_dout_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	ComponentField clk = new ComponentField("clk".intern(),
						PrecompiledType.get(base_std_logic_1164.std_logic.class));
	clk.setFlags(Field.Parameter);
	clk.setFlags(Field.Port);
	clk.initData(clk_init, false);
	_c.add(clk);
	// reset is declared with the scalar std_logic class, which is where this component differs
	// from declare__ila_match_range.
	ComponentField reset = new ComponentField("reset".intern(),
						  PrecompiledType.get(base_std_logic_1164.std_logic.class));
	reset.setFlags(Field.Parameter);
	reset.setFlags(Field.Port);
	reset.initData(reset_init, false);
	_c.add(reset);
	ComponentField din = new ComponentField("din".intern(),
						PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	din.setFlags(Field.Parameter);
	din.setFlags(Field.Port);
	din.initData(din_init, false);
	_c.add(din);
	ComponentField mode = new ComponentField("mode".intern(),
						 PrecompiledType.get(base_std_logic_1164.std_logic.class));
	mode.setFlags(Field.Parameter);
	mode.setFlags(Field.Port);
	mode.initData(mode_init, false);
	_c.add(mode);
	ComponentField dout = new ComponentField("dout".intern(),
						 PrecompiledType.get(base_std_logic_1164.std_logic.class));
	dout.setFlags(Field.Parameter);
	dout.setFlags(Field.Port);
	dout.setFlags(ComponentField.Out);
	dout.initData(dout_init, false);
	_c.add(dout);
	ComponentField cfg_clk = new ComponentField("cfg_clk".intern(),
						    PrecompiledType.get(base_std_logic_1164.std_logic.class));
	cfg_clk.setFlags(Field.Parameter);
	cfg_clk.setFlags(Field.Port);
	cfg_clk.initData(cfg_clk_init, false);
	_c.add(cfg_clk);
	ComponentField cfg_en = new ComponentField("cfg_en".intern(),
						   PrecompiledType.get(base_std_logic_1164.std_logic.class));
	cfg_en.setFlags(Field.Parameter);
	cfg_en.setFlags(Field.Port);
	cfg_en.initData(cfg_en_init, false);
	_c.add(cfg_en);
	ComponentField cfg_din = new ComponentField("cfg_din".intern(),
						    PrecompiledType.get(base_std_logic_1164.std_logic.class));
	cfg_din.setFlags(Field.Parameter);
	cfg_din.setFlags(Field.Port);
	cfg_din.initData(cfg_din_init, false);
	_c.add(cfg_din);
	ComponentField cfg_dout = new ComponentField("cfg_dout".intern(),
						     PrecompiledType.get(base_std_logic_1164.std_logic.class));
	cfg_dout.setFlags(Field.Parameter);
	cfg_dout.setFlags(Field.Port);
	cfg_dout.setFlags(ComponentField.Out);
	cfg_dout.initData(cfg_dout_init, false);
	_c.add(cfg_dout);
	componentDefsH.put("ila_match_var".intern(), _c);
    }
    /**
     * Declares ila_ram_readaddr with three generics and four ports. rd_addr is the only output.
     */
    private static final void declare__ila_ram_readaddr() {
	Component _c = new Component("ila_ram_readaddr".intern(), 
				     HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_ram_readaddr".intern()));
	int c_num_bits_per_ram_val = 4096;
	int c_data_depth_val = 256;
	// c_data_width defaults to 80 here, while most other declarations in this class use 16.
	int c_data_width_val = 80;
	ComponentField c_num_bits_per_ram = new ComponentField("c_num_bits_per_ram".intern(),
							       PrecompiledType.get(int.class));
	c_num_bits_per_ram.setFlags(Field.Parameter);
	c_num_bits_per_ram.initData(c_num_bits_per_ram_val, true);
	_c.add(c_num_bits_per_ram);
	ComponentField c_data_depth = new ComponentField("c_data_depth".intern(),
							 PrecompiledType.get(int.class));
	c_data_depth.setFlags(Field.Parameter);
	c_data_depth.initData(c_data_depth_val, true);
	_c.add(c_data_depth);
	ComponentField c_data_width = new ComponentField("c_data_width".intern(),
							 PrecompiledType.get(int.class));
	c_data_width.setFlags(Field.Parameter);
	c_data_width.initData(c_data_width_val, true);
	_c.add(c_data_width);
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic rd_clk_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic rd_en_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic rd_reset_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	// rd_addr is sized from the product 256 * 80 = 20480 passed to depth2width. This follows the
	// same width-times-depth pattern as rd_addr in declare__ila_bram_flat. c_num_bits_per_ram
	// sizes no port.
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector rd_addr_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) 
	    ((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
	     setRange(new Range(cs_pro_package.depth2width(c_data_depth_val * c_data_width_val) - 1, 0, false))).init().resetNdx();
	ComponentField rd_clk = new ComponentField("rd_clk".intern(),
						   PrecompiledType.get(base_std_logic_1164.std_logic.class));
	rd_clk.setFlags(Field.Parameter);
	rd_clk.setFlags(Field.Port);
	rd_clk.initData(rd_clk_init, false);
	_c.add(rd_clk);
	ComponentField rd_en = new ComponentField("rd_en".intern(),
						  PrecompiledType.get(base_std_logic_1164.std_logic.class));
	rd_en.setFlags(Field.Parameter);
	rd_en.setFlags(Field.Port);
	rd_en.initData(rd_en_init, false);
	_c.add(rd_en);
	ComponentField rd_reset = new ComponentField("rd_reset".intern(),
						     PrecompiledType.get(base_std_logic_1164.std_logic.class));
	rd_reset.setFlags(Field.Parameter);
	rd_reset.setFlags(Field.Port);
	rd_reset.initData(rd_reset_init, false);
	_c.add(rd_reset);
	ComponentField rd_addr = new ComponentField("rd_addr".intern(),
						    PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	rd_addr.setFlags(Field.Parameter);
	rd_addr.setFlags(Field.Port);
	rd_addr.setFlags(ComponentField.Out);
	rd_addr.initData(rd_addr_init, false);
	_c.add(rd_addr);
	componentDefsH.put("ila_ram_readaddr".intern(), _c);
    }

  /**
   * Declares ila_reset_ctrl with generics and ports inside nested blocks. c_tseq_type and
   * c_reset_width go out of scope before the final put, which only needs comp.
   */
  private static final void
  declare__ila_reset_ctrl()
  {
    Component comp;
    ComponentField field;

    comp = new Component
        ("ila_reset_ctrl",
         HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_reset_ctrl"));

    //'generic' (c_tseq_type, c_reset_width) declarations
    {
      int c_tseq_type = 0;
      // c_reset_width, 8, gives the reset output vector bounds 7 and 0.
      int c_reset_width = 8;

      field = new ComponentField("c_tseq_type",
          PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_tseq_type, true);
      comp.add(field);

      field = new ComponentField("c_reset_width",
          PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_reset_width, true);
      comp.add(field);

      {
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic clk =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cap_done =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic extcap_ready =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic endstate =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tstamp_overflow =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic arm =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic halt =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        // The reset vector is built in two steps. _reset_ holds the ranged Array before init(),
        // and then init() and resetNdx() are applied and the result is cast to std_logic_vector.
        com.ellarel.xcc.rt.std.Array _reset_ = (com.ellarel.xcc.rt.std.Array)
          ((com.ellarel.xcc.rt.std.Array)
           (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()))
          .setRange(new Range(c_reset_width - 1, 0, false));
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector reset =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)
          _reset_
          .init()
          .resetNdx();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_arm_en =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_halt_en =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        field = new ComponentField("clk", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(clk, false);
        comp.add(field);

        field = new ComponentField("cap_done", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cap_done, false);
        comp.add(field);

        field = new ComponentField("extcap_ready", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(extcap_ready, false);
        comp.add(field);

        field = new ComponentField("endstate", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(endstate, false);
        comp.add(field);

        field = new ComponentField("tstamp_overflow", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(tstamp_overflow, false);
        comp.add(field);

        // arm, halt and reset are the three outputs. cap_done, extcap_ready, endstate and
        // tstamp_overflow are inputs, as are clk, cfg_clk, cfg_arm_en and cfg_halt_en.
        field = new ComponentField("arm", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(arm, false);
        comp.add(field);

        field = new ComponentField("halt", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(halt, false);
        comp.add(field);

        // This is the only vector-typed port, so it uses the std_logic_vector
        // Class rather than the std_logic one shared by the other ports.
        field = new ComponentField("reset", PrecompiledType.get
                                   (base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(reset, false);
        comp.add(field);

        field = new ComponentField("cfg_clk", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfg_clk, false);
        comp.add(field);

        field = new ComponentField("cfg_arm_en", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfg_arm_en, false);
        comp.add(field);

        field = new ComponentField("cfg_halt_en", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfg_halt_en, false);
        comp.add(field);
      }
    }

    // comp is put into the table only after both nested blocks have finished, so the entry already
    // holds every field when it is registered.
    componentDefsH.put("ila_reset_ctrl", comp);
  }

  /**
   * Declares ila_srlc16e_break, the smallest declaration in this class: one generic and four
   * scalar ports, d, ce, clk and q, with q the only output.
   */
  private static final void
  declare__ila_srlc16e_break()
  {
    Component comp;
    ComponentField field;

    comp = new Component
        ("ila_srlc16e_break",
         HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_srlc16e_break"));

    //'generic' (c_srl16_type) declarations
    {
      int c_srl16_type = 2;

      field = new ComponentField("c_srl16_type",
          PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_srl16_type, true);
      comp.add(field);

      {
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic d =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic ce =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic clk =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic q =
          (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
          (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())
          .init();

        field = new ComponentField("d", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(d, false);
        comp.add(field);

        field = new ComponentField("ce", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(ce, false);
        comp.add(field);

        field = new ComponentField("clk", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(clk, false);
        comp.add(field);

        field = new ComponentField("q", PrecompiledType.get
                                   (base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(q, false);
        comp.add(field);
      }
    }

    componentDefsH.put("ila_srlc16e_break", comp);
  }

  private final static void declare__ila_status() {
    // The component is tied by name to the class com.ellarel.ip.iba_opb.ila_status through
    // HdlPackage.getComponentClass. Renaming either side breaks that lookup.
    Component c = new Component("ila_status",
                                HdlPackage.getComponentClass(
        "com.ellarel.ip.iba_opb.ila_status"));
    // f is reused for every field. The int defaults mirror the leading generics of
    // declare__ila_core, with these differences: c_core_type is 1 instead of 2, c_timestamp_type
    // is 0 instead of 2, c_num_match_units is 2 instead of 1, and c_use_inv_clk is absent.
    ComponentField f;
    int c_core_type = 1;
    int c_major_version = 2;
    int c_minor_version = 0;
    int c_build_revision = 0;
    int c_mfg_id = 1;
    int c_device_family = 0;
    int c_ram_type = 1;
    int c_srl16_type = 2;
    int c_use_rpm = 0;
    int c_use_trig_out = 0;
    int c_data_width = 16;
    int c_data_depth = 512;
    int c_use_gap = 1;
    int c_timestamp_type = 0;
    int c_timestamp_width = 32;
    int c_timestamp_depth = 512;
    int c_tseq_type = 0;
    int c_num_tseq_cnt = 2;
    int c_tseq_cnt1_width = 16;
    int c_tseq_cnt0_width = 16;
    int c_num_tseq_states = 4;
    int c_use_tc_mcnt = 0;
    int c_tc_mcnt_width = 16;
    int c_ext_cap_rate_mode = 0;
    int c_ext_cap_pin_mode = 0;
    int c_num_ext_cap_pins = 20;
    int c_ext_cap_use_reg = 1;
    int c_num_match_units = 2;
    // The five per-unit vector generics have bounds 127 to 0, 63 to 0, 63 to 0, 15 to 0 and 79 to
    // 0. declare__ila_trig_match and declare__ila_trigger give the generics of the same names the
    // same bounds.
    base_std_logic_1164.std_logic_vector __c_trig_width_vec =
        (base_std_logic_1164.std_logic_vector) ( (Array)
        new base_std_logic_1164.std_logic_vector()).setRange(new Range(127, 0,
        false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector __c_match_tpid_vec =
        (base_std_logic_1164.std_logic_vector) ( (Array)
        new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0,
        false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector __c_match_type_vec =
        (base_std_logic_1164.std_logic_vector) ( (Array)
        new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0,
        false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector __c_use_mcnt_vec =
        (base_std_logic_1164.std_logic_vector) ( (Array)
        new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0,
        false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector __c_mcnt_width_vec =
        (base_std_logic_1164.std_logic_vector) ( (Array)
        new base_std_logic_1164.std_logic_vector()).setRange(new Range(79, 0,
        false)).init().resetNdx();
    // c_trigdata_status and c_extra_status are 16-element vectors, the same size as the generics
    // of the same names in declare__ila_core.
    base_std_logic_1164.std_logic_vector __c_trigdata_status =
        (base_std_logic_1164.std_logic_vector) ( (Array)
        new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0,
        false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector __c_extra_status =
        (base_std_logic_1164.std_logic_vector) ( (Array)
        new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0,
        false)).init().resetNdx();
    f = new ComponentField("c_core_type", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_core_type, true);
    c.add(f);
    f = new ComponentField("c_major_version", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_major_version, true);
    c.add(f);
    f = new ComponentField("c_minor_version", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_minor_version, true);
    c.add(f);
    f = new ComponentField("c_build_revision", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_build_revision, true);
    c.add(f);
    f = new ComponentField("c_mfg_id", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_mfg_id, true);
    c.add(f);
    f = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_device_family, true);
    c.add(f);
    f = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_ram_type, true);
    c.add(f);
    f = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_srl16_type, true);
    c.add(f);
    f = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_use_rpm, true);
    c.add(f);
    f = new ComponentField("c_use_trig_out", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_use_trig_out, true);
    c.add(f);
    f = new ComponentField("c_data_width", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_data_width, true);
    c.add(f);
    f = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_data_depth, true);
    c.add(f);
    f = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_use_gap, true);
    c.add(f);
    f = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_timestamp_type, true);
    c.add(f);
    f = new ComponentField("c_timestamp_width", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_timestamp_width, true);
    c.add(f);
    f = new ComponentField("c_timestamp_depth", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_timestamp_depth, true);
    c.add(f);
    f = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_tseq_type, true);
    c.add(f);
    f = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_num_tseq_cnt, true);
    c.add(f);
    f = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_tseq_cnt1_width, true);
    c.add(f);
    f = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_tseq_cnt0_width, true);
    c.add(f);
    f = new ComponentField("c_num_tseq_states",
                           PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_num_tseq_states, true);
    c.add(f);
    f = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_use_tc_mcnt, true);
    c.add(f);
    f = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_tc_mcnt_width, true);
    c.add(f);
    f = new ComponentField("c_ext_cap_rate_mode",
                           PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_ext_cap_rate_mode, true);
    c.add(f);
    f = new ComponentField("c_ext_cap_pin_mode",
                           PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_ext_cap_pin_mode, true);
    c.add(f);
    f = new ComponentField("c_num_ext_cap_pins",
                           PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_num_ext_cap_pins, true);
    c.add(f);
    f = new ComponentField("c_ext_cap_use_reg", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_ext_cap_use_reg, true);
    c.add(f);
    f = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_num_match_units, true);
    c.add(f);
    f = new ComponentField("c_trig_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.initData(__c_trig_width_vec, false);
    c.add(f);
    f = new ComponentField("c_match_tpid_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.initData(__c_match_tpid_vec, false);
    c.add(f);
    f = new ComponentField("c_match_type_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.initData(__c_match_type_vec, false);
    c.add(f);
    f = new ComponentField("c_use_mcnt_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.initData(__c_use_mcnt_vec, false);
    c.add(f);
    f = new ComponentField("c_mcnt_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.initData(__c_mcnt_width_vec, false);
    c.add(f);
    f = new ComponentField("c_trigdata_status", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.initData(__c_trigdata_status, false);
    c.add(f);
    f = new ComponentField("c_extra_status", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.initData(__c_extra_status, false);
    c.add(f);
    // The port values start here. cap_state, below, is a two-element vector, and cap_num_samples
    // is sized by depth2width(c_data_depth) - 1 with c_data_depth at 512.
    base_std_logic_1164.std_logic __cap_clk = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cap_reset = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cap_arm = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cap_endstate = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cap_trigger = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic_vector __cap_state =
        (base_std_logic_1164.std_logic_vector) ( (Array)
                                              new base_std_logic_1164.std_logic_vector()).
        setRange(new Range(1, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector __cap_num_samples =
        (base_std_logic_1164.std_logic_vector) ( (Array)
        new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.
        depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic __cap_done = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cap_tstamp_overflow = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cap_extcap_ready = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cap_extcap_enable = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cfg_halt_en = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cfg_clk = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cfg_sstat_en = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cfg_dstat_en = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    base_std_logic_1164.std_logic __cfg_dout = (base_std_logic_1164.std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).
        init();
    // Every cap_ port is an input, as are cfg_halt_en, cfg_clk, cfg_sstat_en and cfg_dstat_en.
    // cfg_dout at the end is the only output of the component.
    f = new ComponentField("cap_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_clk, false);
    c.add(f);
    f = new ComponentField("cap_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_reset, false);
    c.add(f);
    f = new ComponentField("cap_arm", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_arm, false);
    c.add(f);
    f = new ComponentField("cap_endstate", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_endstate, false);
    c.add(f);
    f = new ComponentField("cap_trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_trigger, false);
    c.add(f);
    f = new ComponentField("cap_state", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_state, false);
    c.add(f);
    f = new ComponentField("cap_num_samples", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_num_samples, false);
    c.add(f);
    f = new ComponentField("cap_done", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_done, false);
    c.add(f);
    f = new ComponentField("cap_tstamp_overflow", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_tstamp_overflow, false);
    c.add(f);
    f = new ComponentField("cap_extcap_ready", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_extcap_ready, false);
    c.add(f);
    f = new ComponentField("cap_extcap_enable", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cap_extcap_enable, false);
    c.add(f);
    f = new ComponentField("cfg_halt_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cfg_halt_en, false);
    c.add(f);
    f = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cfg_clk, false);
    c.add(f);
    f = new ComponentField("cfg_sstat_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cfg_sstat_en, false);
    c.add(f);
    f = new ComponentField("cfg_dstat_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(__cfg_dstat_en, false);
    c.add(f);
    f = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.setFlags(ComponentField.Out);
    f.initData(__cfg_dout, false);
    c.add(f);
    componentDefsH.put("ila_status", c);
  }

    /**
     * Declares ila_trig_match. Each field sits in its own block with a comment naming it, and the
     * Range locals are all called r16 because each block has its own scope.
     */
    private static final void declare__ila_trig_match() {
        // Component
        Component cmp = new Component("ila_trig_match", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_trig_match"));

        {
            // Parameter c_srl16_type : int
            int c_srl16_type$initData = 2;

            ComponentField c_srl16_type = new ComponentField("c_srl16_type", (PrecompiledType.get(int.class)));
            c_srl16_type.setFlags( Field.Parameter );

            c_srl16_type.initData(c_srl16_type$initData,true);
            cmp.add( c_srl16_type );
        }

        {
            // Parameter c_use_rpm : int
            int c_use_rpm$initData = 1;

            ComponentField c_use_rpm = new ComponentField("c_use_rpm", (PrecompiledType.get(int.class)));
            c_use_rpm.setFlags( Field.Parameter );

            c_use_rpm.initData(c_use_rpm$initData,true);
            cmp.add( c_use_rpm );
        }

        {
            // Parameter c_num_match_units : int
            int c_num_match_units$initData = 16;

            // c_num_match_units 16 and c_trig_width 8 are generic defaults only. The trig_in and
            // match port ranges below are written as the literals 8 - 1 and 16 - 1, so editing
            // these generics does not resize those ports.
            ComponentField c_num_match_units = new ComponentField("c_num_match_units", (PrecompiledType.get(int.class)));
            c_num_match_units.setFlags( Field.Parameter );

            c_num_match_units.initData(c_num_match_units$initData,true);
            cmp.add( c_num_match_units );
        }

        {
            // Parameter c_trig_width : int
            int c_trig_width$initData = 8;

            ComponentField c_trig_width = new ComponentField("c_trig_width", (PrecompiledType.get(int.class)));
            c_trig_width.setFlags( Field.Parameter );

            c_trig_width.initData(c_trig_width$initData,true);
            cmp.add( c_trig_width );
        }

        {
            // Parameter c_trig_width_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(127, 0, false);
            // c_trig_width_vec has bounds 127 and 0 and, like the other vector generics, passes
            // false to initData.
            base_std_logic_1164.std_logic_vector c_trig_width_vec$initData = (base_std_logic_1164.std_logic_vector) ( (Array) new base_std_logic_1164.std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField c_trig_width_vec = new ComponentField("c_trig_width_vec", (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
            c_trig_width_vec.setFlags( Field.Parameter );

            c_trig_width_vec.initData(c_trig_width_vec$initData,false);
            cmp.add( c_trig_width_vec );
        }

        {
            // Parameter c_match_tpid_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(63, 0, false);
            base_std_logic_1164.std_logic_vector c_match_tpid_vec$initData = (base_std_logic_1164.std_logic_vector) ( (Array) new base_std_logic_1164.std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField c_match_tpid_vec = new ComponentField("c_match_tpid_vec", (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
            c_match_tpid_vec.setFlags( Field.Parameter );

            c_match_tpid_vec.initData(c_match_tpid_vec$initData,false);
            cmp.add( c_match_tpid_vec );
        }

        {
            // Parameter c_match_type_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(63, 0, false);
            base_std_logic_1164.std_logic_vector c_match_type_vec$initData = (base_std_logic_1164.std_logic_vector) ( (Array) new base_std_logic_1164.std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField c_match_type_vec = new ComponentField("c_match_type_vec", (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
            c_match_type_vec.setFlags( Field.Parameter );

            c_match_type_vec.initData(c_match_type_vec$initData,false);
            cmp.add( c_match_type_vec );
        }

        {
            // Parameter c_use_mcnt_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(15, 0, false);
            base_std_logic_1164.std_logic_vector c_use_mcnt_vec$initData = (base_std_logic_1164.std_logic_vector) ( (Array) new base_std_logic_1164.std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField c_use_mcnt_vec = new ComponentField("c_use_mcnt_vec", (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
            c_use_mcnt_vec.setFlags( Field.Parameter );

            c_use_mcnt_vec.initData(c_use_mcnt_vec$initData,false);
            cmp.add( c_use_mcnt_vec );
        }

        {
            // Parameter c_mcnt_width_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(79, 0, false);
            base_std_logic_1164.std_logic_vector c_mcnt_width_vec$initData = (base_std_logic_1164.std_logic_vector) ( (Array) new base_std_logic_1164.std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField c_mcnt_width_vec = new ComponentField("c_mcnt_width_vec", (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
            c_mcnt_width_vec.setFlags( Field.Parameter );

            c_mcnt_width_vec.initData(c_mcnt_width_vec$initData,false);
            cmp.add( c_mcnt_width_vec );
        }

        {
            // Port clk : base_std_logic_1164$std_logic
            base_std_logic_1164.std_logic clk$initData = (base_std_logic_1164.std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic() ).init();

            ComponentField clk = new ComponentField("clk", (PrecompiledType.get(base_std_logic_1164.std_logic.class)));
            clk.setFlags( Field.Parameter );
            clk.setFlags( Field.Port );

            clk.initData(clk$initData,false);
            cmp.add( clk );
        }

        {
            // Port reset : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(2, 0, false);
            // reset has bounds 2 and 0, the same as in declare__ila_match_combo.
            base_std_logic_1164.std_logic_vector reset$initData = (base_std_logic_1164.std_logic_vector) ( (Array) new base_std_logic_1164.std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField reset = new ComponentField("reset", (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
            reset.setFlags( Field.Parameter );
            reset.setFlags( Field.Port );

            reset.initData(reset$initData,false);
            cmp.add( reset );
        }

        {
            // Port trig_reset : base_std_logic_1164$std_logic
            base_std_logic_1164.std_logic trig_reset$initData = (base_std_logic_1164.std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic() ).init();

            ComponentField trig_reset = new ComponentField("trig_reset", (PrecompiledType.get(base_std_logic_1164.std_logic.class)));
            trig_reset.setFlags( Field.Parameter );
            trig_reset.setFlags( Field.Port );

            trig_reset.initData(trig_reset$initData,false);
            cmp.add( trig_reset );
        }

        {
            // Port trig_in : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(8 - 1, 0, false);
            base_std_logic_1164.std_logic_vector trig_in$initData = (base_std_logic_1164.std_logic_vector) ( (Array) new base_std_logic_1164.std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField trig_in = new ComponentField("trig_in", (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
            trig_in.setFlags( Field.Parameter );
            trig_in.setFlags( Field.Port );

            trig_in.initData(trig_in$initData,false);
            cmp.add( trig_in );
        }

        {
            // Port match : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(16 - 1, 0, false);
            // match is the only output of the component, a vector with bounds 15 and 0.
            base_std_logic_1164.std_logic_vector match$initData = (base_std_logic_1164.std_logic_vector) ( (Array) new base_std_logic_1164.std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField match = new ComponentField("match", (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
            match.setFlags( Field.Parameter );
            match.setFlags( Field.Port );
            match.setFlags( ComponentField.Out );

            match.initData(match$initData,false);
            cmp.add( match );
        }

        {
            // Port cfg_clk : base_std_logic_1164$std_logic
            base_std_logic_1164.std_logic cfg_clk$initData = (base_std_logic_1164.std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic() ).init();

            ComponentField cfg_clk = new ComponentField("cfg_clk", (PrecompiledType.get(base_std_logic_1164.std_logic.class)));
            cfg_clk.setFlags( Field.Parameter );
            cfg_clk.setFlags( Field.Port );

            cfg_clk.initData(cfg_clk$initData,false);
            cmp.add( cfg_clk );
        }

        {
            // Port cfg_en : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(16 - 1, 0, false);
            // cfg_en is a vector with bounds 15 and 0 here, while most other declarations make
            // cfg_en a scalar. cfg_en_vec, declared next, has the same bounds.
            base_std_logic_1164.std_logic_vector cfg_en$initData = (base_std_logic_1164.std_logic_vector) ( (Array) new base_std_logic_1164.std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField cfg_en = new ComponentField("cfg_en", (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
            cfg_en.setFlags( Field.Parameter );
            cfg_en.setFlags( Field.Port );

            cfg_en.initData(cfg_en$initData,false);
            cmp.add( cfg_en );
        }

        {
            // Port cfg_en_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(15, 0, false);
            base_std_logic_1164.std_logic_vector cfg_en_vec$initData = (base_std_logic_1164.std_logic_vector) ( (Array) new base_std_logic_1164.std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField cfg_en_vec = new ComponentField("cfg_en_vec", (PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
            cfg_en_vec.setFlags( Field.Parameter );
            cfg_en_vec.setFlags( Field.Port );

            cfg_en_vec.initData(cfg_en_vec$initData,false);
            cmp.add( cfg_en_vec );
        }

        {
            // Port cfg_en_16_0 : base_std_logic_1164$std_logic
            base_std_logic_1164.std_logic cfg_en_16_0$initData = (base_std_logic_1164.std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic() ).init();

            ComponentField cfg_en_16_0 = new ComponentField("cfg_en_16_0", (PrecompiledType.get(base_std_logic_1164.std_logic.class)));
            cfg_en_16_0.setFlags( Field.Parameter );
            cfg_en_16_0.setFlags( Field.Port );

            cfg_en_16_0.initData(cfg_en_16_0$initData,false);
            cmp.add( cfg_en_16_0 );
        }

        {
            // Port cfg_en_16_1 : base_std_logic_1164$std_logic
            base_std_logic_1164.std_logic cfg_en_16_1$initData = (base_std_logic_1164.std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic() ).init();

            ComponentField cfg_en_16_1 = new ComponentField("cfg_en_16_1", (PrecompiledType.get(base_std_logic_1164.std_logic.class)));
            cfg_en_16_1.setFlags( Field.Parameter );
            cfg_en_16_1.setFlags( Field.Port );

            cfg_en_16_1.initData(cfg_en_16_1$initData,false);
            cmp.add( cfg_en_16_1 );
        }

        {
            // Port cfg_din : base_std_logic_1164$std_logic
            base_std_logic_1164.std_logic cfg_din$initData = (base_std_logic_1164.std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic() ).init();

            // cfg_din is the last port of this component, and no cfg_dout port is declared.
            ComponentField cfg_din = new ComponentField("cfg_din", (PrecompiledType.get(base_std_logic_1164.std_logic.class)));
            cfg_din.setFlags( Field.Parameter );
            cfg_din.setFlags( Field.Port );

            cfg_din.initData(cfg_din$initData,false);
            cmp.add( cfg_din );
        }

        componentDefsH.put("ila_trig_match", cmp);

    }

    /**
     * Declares ila_trigcond with ten int generics and sixteen ports, eight of which are outputs.
     */
    private static final void declare__ila_trigcond() {
        Component component = new Component("ila_trigcond", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_trigcond"));
        // generic defaults
        int deviceFamily = 0;
        int numMatchUnits = 16;
        int srl16Type = 2;
        int useRpm = 1;
        int timestampType = 0;
        int tseqType = 0;
        int numTseqCnt = 2;
        int tseqCnt1Width = 16;
        int tseqCnt0Width = 16;
        int numTseqStates = 4;
        ComponentField field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(deviceFamily, true);
        component.add(field);
        field = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(numMatchUnits, true);
        component.add(field);
        field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(srl16Type, true);
        component.add(field);
        field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(useRpm, true);
        component.add(field);
        field = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(timestampType, true);
        component.add(field);
        field = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(tseqType, true);
        component.add(field);
        field = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(numTseqCnt, true);
        component.add(field);
        field = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(tseqCnt1Width, true);
        component.add(field);
        field = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(tseqCnt0Width, true);
        component.add(field);
        field = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(numTseqStates, true);
        component.add(field);
        // initial port values
        base_std_logic_1164.std_logic cfgClk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic cfgEn = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic cfgTseqEn = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector cfgEnVec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic cfgDin = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic cfgDout = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic cfgTseqDout = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector reset = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
        // match is sized from numMatchUnits, giving bounds 15 and 0 for 16. Unlike in
        // declare__ila_trig_match, its width follows the generic default.
        base_std_logic_1164.std_logic_vector match = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(numMatchUnits - 1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic trigger = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic capture = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic rewind = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic timestamp = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic endstate = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic endstateq = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField port = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.initData(cfgClk, false);
        component.add(port);
        port = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.initData(cfgEn, false);
        component.add(port);
        port = new ComponentField("cfg_tseq_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.initData(cfgTseqEn, false);
        component.add(port);
        port = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.initData(cfgEnVec, false);
        component.add(port);
        port = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.initData(cfgDin, false);
        component.add(port);
        // cfg_dout and cfg_tseq_dout are the two outputs on the config side.
        port = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.setFlags(ComponentField.Out);
        port.initData(cfgDout, false);
        component.add(port);
        port = new ComponentField("cfg_tseq_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.setFlags(ComponentField.Out);
        port.initData(cfgTseqDout, false);
        component.add(port);
        port = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.initData(clk, false);
        component.add(port);
        // Reset is declared as a vector port, so it uses the std_logic_vector class rather
        // than the scalar one.
        port = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.initData(reset, false);
        component.add(port);
        port = new ComponentField("match", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.initData(match, false);
        component.add(port);
        // The six outputs from trigger through endstateq come after all the inputs in field order.
        port = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.setFlags(ComponentField.Out);
        port.initData(trigger, false);
        component.add(port);
        port = new ComponentField("capture", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.setFlags(ComponentField.Out);
        port.initData(capture, false);
        component.add(port);
        port = new ComponentField("rewind", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.setFlags(ComponentField.Out);
        port.initData(rewind, false);
        component.add(port);
        port = new ComponentField("timestamp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.setFlags(ComponentField.Out);
        port.initData(timestamp, false);
        component.add(port);
        port = new ComponentField("endstate", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.setFlags(ComponentField.Out);
        port.initData(endstate, false);
        component.add(port);
        port = new ComponentField("endstateq", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        port.setFlags(Field.Parameter);
        port.setFlags(Field.Port);
        port.setFlags(ComponentField.Out);
        port.initData(endstateq, false);
        component.add(port);
        componentDefsH.put("ila_trigcond", component);
    }

    /**
     * Declares ila_trigcond_lut using a Field-typed variable for generics and a separate
     * ComponentField variable for ports. Because field is typed as Field, initData is called
     * through a cast to ComponentField.
     */
    private static final void declare__ila_trigcond_lut() {
        Field field;
        String fieldName;

        ComponentField vhfield;
        // The two Class objects are fetched once and reused for every port's PrecompiledType
        // lookup.
        final Class _local_stdLogicClass = base_std_logic_1164.std_logic.class;
        final Class _local_stdLogicVectorClass = base_std_logic_1164.std_logic_vector.class;

        Component comp = new Component("ila_trigcond_lut",
                                       getComponentClass("com.ellarel.ip.iba_opb.ila_trigcond_lut"));

        // The defaults are final ints. c_num_match_units is 8 here, half the 16 used by
        // declare__ila_trigcond and declare__ila_trigger, and it sizes din below.
        final int c_num_match_units = 8;
        final int c_use_output_reg = 1;
        final int c_srl16_type = 2;
        final int c_use_rpm = 1;

        fieldName = "c_num_match_units";
        field = new ComponentField(fieldName, PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        ((ComponentField) field).initData(((int) c_num_match_units), true);
        comp.add(field);

        fieldName = "c_use_output_reg";
        field = new ComponentField(fieldName, PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        ((ComponentField) field).initData(((int) c_use_output_reg), true);
        comp.add(field);


        fieldName = "c_srl16_type";
        field = new ComponentField(fieldName, PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        ((ComponentField) field).initData(((int) c_srl16_type), true);
        comp.add(field);

        fieldName = "c_use_rpm";
        field = new ComponentField(fieldName, PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        ((ComponentField) field).initData(((int) c_use_rpm), true);
        comp.add(field);

        // Each port value is created and then replaced by the result of init(), cast back to its
        // type, so the object kept is the one that init() returns.
        base_std_logic_1164.std_logic std_logic_cfg_clk = new base_std_logic_1164.std_logic();
        std_logic_cfg_clk = (base_std_logic_1164.std_logic) std_logic_cfg_clk.init();
        base_std_logic_1164.std_logic std_logic_cfg_en = new base_std_logic_1164.std_logic();
        std_logic_cfg_en = (base_std_logic_1164.std_logic) std_logic_cfg_en.init();
        base_std_logic_1164.std_logic_vector std_logic_vector_cfg_en_vec =
        new base_std_logic_1164.std_logic_vector();
        std_logic_vector_cfg_en_vec =
        (base_std_logic_1164.std_logic_vector) std_logic_vector_cfg_en_vec.setRange(new Range(15,
                                                                                              0,
                                                                                              false)).init().resetNdx();
        base_std_logic_1164.std_logic std_logic_cfg_din = new base_std_logic_1164.std_logic();
        std_logic_cfg_din = (base_std_logic_1164.std_logic) std_logic_cfg_din.init();
        base_std_logic_1164.std_logic std_logic_cfg_dout = new base_std_logic_1164.std_logic();
        std_logic_cfg_dout = (base_std_logic_1164.std_logic) std_logic_cfg_dout.init();
        base_std_logic_1164.std_logic std_logic_clk = new base_std_logic_1164.std_logic();
        std_logic_clk = (base_std_logic_1164.std_logic) std_logic_clk.init();
        base_std_logic_1164.std_logic std_logic_reset = new base_std_logic_1164.std_logic();
        std_logic_reset = (base_std_logic_1164.std_logic) std_logic_reset.init();
        base_std_logic_1164.std_logic_vector std_logic_vector_din = new base_std_logic_1164.std_logic_vector();
        // din has bounds c_num_match_units - 1 and 0, which is 7 and 0 by default.
        std_logic_vector_din =
        (base_std_logic_1164.std_logic_vector) std_logic_vector_din.setRange(new Range(c_num_match_units - 1,
                                                                                       0,
                                                                                       false)).init().resetNdx();
        base_std_logic_1164.std_logic std_logic_dout = new base_std_logic_1164.std_logic();
        std_logic_dout = (base_std_logic_1164.std_logic) std_logic_dout.init();

        // fieldName is reassigned before each field only to carry the name into the constructor.
        fieldName = "cfg_clk";

        vhfield =
                new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_cfg_clk, false);

        comp.add(vhfield);

        fieldName = "cfg_en";

        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_cfg_en, false);

        comp.add(vhfield);

        fieldName = "cfg_en_vec";
        vhfield =
                new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicVectorClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_vector_cfg_en_vec, false);

        comp.add(vhfield);

        fieldName = "cfg_din";
        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_cfg_din, false);

        comp.add(vhfield);

        fieldName = "cfg_dout";
        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.setFlags(ComponentField.Out);
        vhfield.initData(std_logic_cfg_dout, false);

        comp.add(vhfield);

        fieldName = "clk";
        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_clk, false);

        comp.add(vhfield);

        // reset is a scalar input here.
        fieldName = "reset";
        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_reset, false);

        comp.add(vhfield);

        fieldName = "din";
        vhfield =
                new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicVectorClass));

        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_vector_din, false);

        comp.add(vhfield);

        fieldName = "dout";
        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));

        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.setFlags(ComponentField.Out);
        vhfield.initData(std_logic_dout, false);

        comp.add(vhfield);
        componentDefsH.put("ila_trigcond_lut", comp);
    }
    /**
     * Declares ila_trigger with 14 int generics, five vector generics and 18 ports, seven of which
     * are outputs.
     */
    private static final void declare__ila_trigger() {
      Component cmp = new Component("ila_trigger", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_trigger"));
      int c_device_family = 0;
      int c_ram_type = 1;
      int c_srl16_type = 2;
      int c_use_rpm = 0;
      int c_timestamp_type = 0;
      int c_tseq_type = 0;
      int c_num_tseq_cnt = 2;
      int c_tseq_cnt1_width = 16;
      int c_tseq_cnt0_width = 16;
      int c_num_tseq_states = 4;
      int c_use_tc_mcnt = 0;
      int c_tc_mcnt_width = 16;
      int c_num_match_units = 16;
      int c_trig_width = 8;
      // The vector generic values use the same bounds as in declare__ila_status: 127 to 0, 63 to
      // 0, 63 to 0, 15 to 0 and 79 to 0.
      base_std_logic_1164.std_logic_vector c_trig_width_vec$init = (base_std_logic_1164.std_logic_vector)
            ((Array) new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(127, 0, false))
            .init()
            .resetNdx();
      base_std_logic_1164.std_logic_vector c_match_tpid_vec$init = (base_std_logic_1164.std_logic_vector)
            ((Array) new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(63, 0, false))
            .init()
            .resetNdx();
      base_std_logic_1164.std_logic_vector c_match_type_vec$init = (base_std_logic_1164.std_logic_vector)
            ((Array) new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(63, 0, false))
            .init()
            .resetNdx();
      base_std_logic_1164.std_logic_vector c_use_mcnt_vec$init = (base_std_logic_1164.std_logic_vector)
            ((Array) new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(15, 0, false))
            .init()
            .resetNdx();
      base_std_logic_1164.std_logic_vector c_mcnt_width_vec$init = (base_std_logic_1164.std_logic_vector)
            ((Array) new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(79, 0, false))
            .init()
            .resetNdx();
      {
      // Each generic field gets its own block, so the name field can be declared again every time.
      ComponentField field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_device_family,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_ram_type,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_srl16_type,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_use_rpm,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_timestamp_type,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_tseq_type,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_num_tseq_cnt,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_tseq_cnt1_width,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_tseq_cnt0_width,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_num_tseq_states,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_use_tc_mcnt,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_tc_mcnt_width,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_num_match_units,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_trig_width", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_trig_width,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_trig_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.initData(c_trig_width_vec$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_match_tpid_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.initData(c_match_tpid_vec$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_match_type_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.initData(c_match_type_vec$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_use_mcnt_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.initData(c_use_mcnt_vec$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_mcnt_width_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.initData(c_mcnt_width_vec$init,false);
      cmp.add(field);
      }
      // Enum here is the rt.std Enum imported at the top. In Java a single-type import shadows
      // java.lang.Enum, so this is not the language's Enum.
      base_std_logic_1164.std_logic clk$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      // reset has bounds 5 and 0, six elements. That is wider than reset in
      // declare__ila_trig_match, declare__ila_trigcond and the two trigseq declarations.
      base_std_logic_1164.std_logic_vector reset$init = (base_std_logic_1164.std_logic_vector)
            ((Array) new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(5, 0, false))
            .init()
            .resetNdx();
      // The upper bound is written as c_trig_width + -1, which is 7 for the default of 8. The
      // (int) cast has no effect on an expression that is already int.
      base_std_logic_1164.std_logic_vector trig_in$init = (base_std_logic_1164.std_logic_vector)
            ((Array) new base_std_logic_1164.std_logic_vector())
            .setRange(new Range((int) (c_trig_width + -1),0, false))
            .init()
            .resetNdx();
      base_std_logic_1164.std_logic trigger$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic capture$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic rewind$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic timestamp$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic endstate$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic endstateq$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic cfg_clk$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      // cfg_match_en is sized from c_num_match_units, giving bounds 15 and 0.
      base_std_logic_1164.std_logic_vector cfg_match_en$init = (base_std_logic_1164.std_logic_vector)
            ((Array) new base_std_logic_1164.std_logic_vector())
            .setRange(new Range((int) (c_num_match_units + -1),0, false))
            .init()
            .resetNdx();
      base_std_logic_1164.std_logic cfg_trig_en$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic cfg_tseq_en$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic_vector cfg_en_vec$init = (base_std_logic_1164.std_logic_vector)
            ((Array) new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(15, 0, false))
            .init()
            .resetNdx();
      base_std_logic_1164.std_logic cfg_en_16_0$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic cfg_en_16_1$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic cfg_din$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      base_std_logic_1164.std_logic cfg_tseq_dout$init = (base_std_logic_1164.std_logic)
            ((Enum) new base_std_logic_1164.std_logic())
            .init();
      {
      ComponentField field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(clk$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(reset$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("trig_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(trig_in$init,false);
      cmp.add(field);
      }
      {
      // trigger through endstateq are outputs, and so is cfg_tseq_dout at the end.
      ComponentField field = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(trigger$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("capture", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(capture$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("rewind", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(rewind$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("timestamp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(timestamp$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("endstate", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(endstate$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("endstateq", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(endstateq$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(cfg_clk$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_match_en", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(cfg_match_en$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_trig_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(cfg_trig_en$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_tseq_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(cfg_tseq_en$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(cfg_en_vec$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_en_16_0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(cfg_en_16_0$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_en_16_1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(cfg_en_16_1$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(cfg_din$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_tseq_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(cfg_tseq_dout$init,false);
      cmp.add(field);
      }
      componentDefsH.put("ila_trigger", cmp);
   }

/**
 * Declares ila_trigseq_complex with eight int generics and 14 ports. Its ports are those of
 * declare__ila_trigcond without cfg_tseq_en and cfg_tseq_dout.
 */
private static final void declare__ila_trigseq_complex() {
    Component comp = new Component("ila_trigseq_complex", getComponentClass("com.ellarel.ip.iba_opb.ila_trigseq_complex"));
    ComponentField fld;
    int c_device_family = 0;
    int c_num_match_units = 16;
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    int c_timestamp_type = 0;
    int c_num_tseq_cnt = 2;
    int c_tseq_cnt1_width = 16;
    int c_tseq_cnt0_width = 16;

    fld = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
    fld.setFlags(Field.Parameter);
    fld.initData(c_device_family, true);
    comp.add(fld);

    fld = new ComponentField("c_num_match_units", PrecompiledType.get(Integer.TYPE));
    fld.setFlags(Field.Parameter);
    fld.initData(c_num_match_units, true);
    comp.add(fld);

    fld = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
    fld.setFlags(Field.Parameter);
    fld.initData(c_srl16_type, true);
    comp.add(fld);

    fld = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
    fld.setFlags(Field.Parameter);
    fld.initData(c_use_rpm, true);
    comp.add(fld);

    fld = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
    fld.setFlags(Field.Parameter);
    fld.initData(c_timestamp_type, true);
    comp.add(fld);

    fld = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(Integer.TYPE));
    fld.setFlags(Field.Parameter);
    fld.initData(c_num_tseq_cnt, true);
    comp.add(fld);

    fld = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(Integer.TYPE));
    fld.setFlags(Field.Parameter);
    fld.initData(c_tseq_cnt1_width, true);
    comp.add(fld);

    fld = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(Integer.TYPE));
    fld.setFlags(Field.Parameter);
    fld.initData(c_tseq_cnt0_width, true);
    comp.add(fld);

    base_std_logic_1164.std_logic cfg_clk = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfg_en = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic_vector cfg_en_vec = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();
    base_std_logic_1164.std_logic cfg_din = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfg_dout = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic_vector reset = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
    // match's width follows c_num_match_units, giving bounds 15 and 0.
    base_std_logic_1164.std_logic_vector match = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_num_match_units-1,0,false)).init().resetNdx();
    base_std_logic_1164.std_logic trigger = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic capture = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic rewind = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic timestamp = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic endstate = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic endstateq = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();

    fld = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.initData(cfg_clk, false);
    comp.add(fld);

    fld = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.initData(cfg_en, false);
    comp.add(fld);

    fld = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.initData(cfg_en_vec, false);
    comp.add(fld);

    fld = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.initData(cfg_din, false);
    comp.add(fld);

    fld = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.setFlags(ComponentField.Out);
    fld.initData(cfg_dout, false);
    comp.add(fld);

    fld = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.initData(clk, false);
    comp.add(fld);

    fld = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.initData(reset, false);
    comp.add(fld);

    fld = new ComponentField("match", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.initData(match, false);
    comp.add(fld);

    fld = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.setFlags(ComponentField.Out);
    fld.initData(trigger, false);
    comp.add(fld);

    fld = new ComponentField("capture", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.setFlags(ComponentField.Out);
    fld.initData(capture, false);
    comp.add(fld);

    fld = new ComponentField("rewind", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.setFlags(ComponentField.Out);
    fld.initData(rewind, false);
    comp.add(fld);

    fld = new ComponentField("timestamp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.setFlags(ComponentField.Out);
    fld.initData(timestamp, false);
    comp.add(fld);

    fld = new ComponentField("endstate", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.setFlags(ComponentField.Out);
    fld.initData(endstate, false);
    comp.add(fld);

    fld = new ComponentField("endstateq", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fld.setFlags(Field.Parameter);
    fld.setFlags(Field.Port);
    fld.setFlags(ComponentField.Out);
    fld.initData(endstateq, false);
    comp.add(fld);

    componentDefsH.put("ila_trigseq_complex",comp);
}

  /**
   * Declares ila_trigseq_simple with four generics and eight ports. trigger and cfg_dout are the
   * only outputs.
   */
  private static final void declare__ila_trigseq_simple()
  {
    Component  ila_trigseq_simple = new Component("ila_trigseq_simple", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_trigseq_simple"));
      int c_device_family = 0;
      int c_num_match_units = 16;
      int c_srl16_type = 2;
      int c_num_tseq_states = 4;
      ComponentField c_device_family$field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
      c_device_family$field.setFlags(Field.Parameter);
      c_device_family$field.initData(c_device_family, true);
      ila_trigseq_simple.add(c_device_family$field);
      ComponentField c_num_match_units$field = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
      c_num_match_units$field.setFlags(Field.Parameter);
      c_num_match_units$field.initData(c_num_match_units, true);
      ila_trigseq_simple.add(c_num_match_units$field);
      ComponentField c_srl16_type$field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      c_srl16_type$field.setFlags(Field.Parameter);
      c_srl16_type$field.initData(c_srl16_type, true);
      ila_trigseq_simple.add(c_srl16_type$field);
      ComponentField c_num_tseq_states$field = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
      c_num_tseq_states$field.setFlags(Field.Parameter);
      c_num_tseq_states$field.initData(c_num_tseq_states, true);
      ila_trigseq_simple.add(c_num_tseq_states$field);
      base_std_logic_1164.std_logic cfg_clk = ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
      base_std_logic_1164.std_logic cfg_en = ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
      base_std_logic_1164.std_logic cfg_din = ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
      base_std_logic_1164.std_logic cfg_dout = ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
      base_std_logic_1164.std_logic clk = ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
      // reset and match are built with an Array cast wrapped around the setRange result. match has
      // bounds c_num_match_units - 1 and 0.
      base_std_logic_1164.std_logic_vector reset = ((base_std_logic_1164.std_logic_vector)((((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false))).init()).resetNdx()));
      base_std_logic_1164.std_logic_vector match = ((base_std_logic_1164.std_logic_vector)((((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_num_match_units - 1, 0, false))).init()).resetNdx()));
      base_std_logic_1164.std_logic trigger = ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
      ComponentField cfg_clk$field = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cfg_clk$field.setFlags(Field.Parameter);
      cfg_clk$field.setFlags(Field.Port);
      cfg_clk$field.initData(cfg_clk, false);
      ila_trigseq_simple.add(cfg_clk$field);
      ComponentField cfg_en$field = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cfg_en$field.setFlags(Field.Parameter);
      cfg_en$field.setFlags(Field.Port);
      cfg_en$field.initData(cfg_en, false);
      ila_trigseq_simple.add(cfg_en$field);
      ComponentField cfg_din$field = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cfg_din$field.setFlags(Field.Parameter);
      cfg_din$field.setFlags(Field.Port);
      cfg_din$field.initData(cfg_din, false);
      ila_trigseq_simple.add(cfg_din$field);
      ComponentField cfg_dout$field = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cfg_dout$field.setFlags(Field.Parameter);
      cfg_dout$field.setFlags(Field.Port);
      cfg_dout$field.setFlags(ComponentField.Out);
      cfg_dout$field.initData(cfg_dout, false);
      ila_trigseq_simple.add(cfg_dout$field);
      ComponentField clk$field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      clk$field.setFlags(Field.Parameter);
      clk$field.setFlags(Field.Port);
      clk$field.initData(clk, false);
      ila_trigseq_simple.add(clk$field);
      ComponentField reset$field = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      reset$field.setFlags(Field.Parameter);
      reset$field.setFlags(Field.Port);
      reset$field.initData(reset, false);
      ila_trigseq_simple.add(reset$field);
      ComponentField match$field = new ComponentField("match", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      match$field.setFlags(Field.Parameter);
      match$field.setFlags(Field.Port);
      match$field.initData(match, false);
      ila_trigseq_simple.add(match$field);
      ComponentField trigger$field = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      trigger$field.setFlags(Field.Parameter);
      trigger$field.setFlags(Field.Port);
      trigger$field.setFlags(ComponentField.Out);
      trigger$field.initData(trigger, false);
      ila_trigseq_simple.add(trigger$field);
    componentDefsH.put("ila_trigseq_simple", ila_trigseq_simple);
  }

  /**
   * Formats ip as up to eight decimal digits in an 8-character VhdlString. With leading_zeros true
   * the result is zero-padded; otherwise the significant digits are shifted to the front. Only the
   * low eight decimal digits survive, so 123456789 gives 23456789. The digit lookup relies on pp %
   * 10 being 0 to 9, which holds for non-negative ip.
   */
  public static Standard.VhdlString itostr(int ip, boolean leading_zeros)
    {

      /* Declarations */
      Array    digs                = (Standard.VhdlString)((Array)(new Standard.VhdlString()).setRange(new Range(1, 8, true))).init().resetNdx();
      // nice_digs is the buffer the result is built from, with bounds 1 to 8 like digs. These
      // Ranges pass true, where every port range in this class passes false.
      Array    nice_digs           = (Standard.VhdlString)((Array)(new Standard.VhdlString()).setRange(new Range(1, 8, true))).init().resetNdx();
      // digit holds the ten digit characters at positions 1 to 10, so the character for digit d
      // sits at position d + 1.
      Array    digit               = (Standard.VhdlString)((Array)(new Standard.VhdlString()).setRange(new Range(1, 10, true))).init().resetNdx().assign("0123456789");
      // ii is the fixed offset 1 that turns a 0-based digit value into a 1-based position in
      // digit. pp is the working copy that the loop consumes.
      int      ii                  = 1;
      int      pp                  = ip;
      int      ix;
      int      num_lead_zeros;
      int      i2;

      /* Statements */
      ix = Services.RangeIterator.init(8);

      /* Decimal digits, least significant one at position 8 */
        for (boolean cond_4 = Services.RangeIterator.more(ix, 8, 1, false); cond_4; cond_4 = Services.RangeIterator.more(ix, 8, 1, false))
      {
        // The loop fills digs from position 8 down to 1. Each pass writes the character for pp %
        // 10 and then drops that digit. For ip 42, pass one writes '2' at position 8, pass two
        // writes '4' at position 7, and the remaining six passes write '0'.
        digs.resetNdx().setNdx(ix).sclone().assign(digit.resetNdx().setNdx(ii + (pp % 10)).charValue());
        // Integer division removes the digit just written. After eight passes any higher digits
        // are left in pp and never written.
        pp = pp / 10;
        // next(ix, false) pairs with more(ix, 8, 1, false) to walk ix from 8 toward 1.
        ix = Services.RangeIterator.next(ix, false);
      }

      /* If Statement */
          if (leading_zeros) { 
        // Zero padding was requested, so all eight characters are copied; 42 gives 00000042.
        nice_digs.resetNdx().assign(digs.resetNdx());
      } else

      /* Else */
      {
        // Otherwise '0' characters are counted from position 1 until the first non-zero digit.
        num_lead_zeros = 0;

        /* Count the leading zeros */
        forever_loop_7:
        for (i2 = Services.RangeIterator.init(1); Services.RangeIterator.more(i2, 1, 8, true); )
        {
          /* Exit Section */
          if((digs.resetNdx().setNdx(i2).charValue() != '0'))
            break forever_loop_7;
          // The count only grows while every character so far has been '0', so it ends one below
          // the position of the first significant digit; for 00000042 it is 6.
          num_lead_zeros = num_lead_zeros + 1;
          // The loop header has no update part, so this call is what advances i2. Without it the
          // scan would test position 1 forever.
          i2 = Services.RangeIterator.next(i2, true);
        }

        /* If Statement */
            if (num_lead_zeros == 8) { 
          // All eight characters were '0', so ip was 0 or a multiple of 100000000. A single '0'
          // goes to position 1, and positions 2 to 8 keep whatever init() put there.
          nice_digs.resetNdx().setNdx(1).sclone().assign('0');
        } else

        /* Else If Statement */
        if (num_lead_zeros > 0) { 

          /* For Loop Section */
          for (i2 = Services.RangeIterator.init(1); Services.RangeIterator.more(i2, 1, 8 - num_lead_zeros, true); i2 = Services.RangeIterator.next(i2, true))
          {
            // The significant digits are shifted left: position i2 takes digs at i2 +
            // num_lead_zeros, for i2 from 1 to 8 - num_lead_zeros. For 00000042 this copies '4'
            // and '2' into positions 1 and 2, and positions 3 to 8 keep their init() content.
            nice_digs.resetNdx().setNdx(i2).sclone().assign(digs.resetNdx().setNdx(i2 + num_lead_zeros).charValue());
          }
        } else

        /* Else */
        {
          // There are no leading zeros, so all eight positions are significant and copied as they
          // are; 12345678 stays 12345678.
          nice_digs.resetNdx().assign(digs.resetNdx());
        }
      }
      // A new VhdlString is created and assigned from nice_digs, so the returned object is not one
      // of the local buffers.
      return ((Standard.VhdlString)((CharArray)(new Standard.VhdlString()).assign(nice_digs.resetNdx())));
    }
}
