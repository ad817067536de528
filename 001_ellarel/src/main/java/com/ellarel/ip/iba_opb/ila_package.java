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

public class ila_package extends HdlPackage
{    
  /**
   * Match type codes run from 0 to 7. Each plain type is even and its "x" variant is the next odd
   * code, so the pairs stay adjacent.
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
  public static base_std_logic_1164$std_logic_vector choose_tseq_option
    (int symmetric, int complex, int simple, int m_num_trig_mu) 
  {
    // Whichever branch is taken, the result is m_num_trig_mu bits wide. Every call builds a new
    // vector, so callers never share one.
    if (symmetric == 1) {
      return (base_std_logic_1164$std_logic_vector) (new
        base_std_logic_1164$std_logic_vector().assign(cs_pro_package.conv_std_logic_vector
          (complex, m_num_trig_mu).resetNdx()));
    } else if (symmetric == 2) {
      return (base_std_logic_1164$std_logic_vector) (new
        base_std_logic_1164$std_logic_vector().assign(cs_pro_package.conv_std_logic_vector
          (simple, m_num_trig_mu).resetNdx()));
    } else {
      return (base_std_logic_1164$std_logic_vector) (new
        base_std_logic_1164$std_logic_vector().assign(cs_pro_package.conv_std_logic_vector
          (0, m_num_trig_mu).resetNdx()));
    }
  }
    
    
    // iba_opb package-wide components and functions
    
  
  public static final int read_static_stat_cmd = 0; // read Core characteristics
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
   * Bits 0 to 2 of control_cmd hold the config clock, the config data in and an unused bit.
   * Command bits therefore begin at this offset.
   */
  public static final int control_cmd_offset = 3; // offset of control commands on control_cmd net
  public static final int cfg_clk_bit = 0; // offset of bit in control_cmd for JTAG config clk, din, dout
  public static final int cfg_din_bit = 1;
  public static final int unused_bit = 2; 
  /**
   * This bit index equals read_static_stat_cmd_bit (0 + 3 = 3).
   */
  public static final int cfg_dout_bit = 3;
                                                                                                                              
  /**
   * Each command bit is its command code plus control_cmd_offset. For example,
   * read_static_stat_cmd is 0 + 3 = 3 and write_m15_setup_cmd is 31 + 3 = 34. Changing the offset
   * moves every bit below.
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
   * This is a package-wide constant. It is not used by any code in this package.
   */
  public static final int  ila_pro_data_delay = 9;
  
  /**
   * This starts as null so that the first call to componentDefsH() fills it.
   */
  private static Hashtable componentDefsH = null;

  /**
   * Return a Hashtable mapping names of components to their respective
   * Component definitions, building the table on first use.
   */
  public static Hashtable componentDefsH() {
    // The table is built only once. Later calls return the same Hashtable instance without
    // declaring anything again.
    if (componentDefsH == null) {
      // The table must exist before the declare calls run, because each of them puts its Component
      // into it.
      componentDefsH = new Hashtable();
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
   * This declares the ila_bram_flat component: seven integer generics with default values and
   * eight ports. The Component is registered under its own name in componentDefsH.
   */
  private static final void declare__ila_bram_flat() {
    Component m = new Component(
      "ila_bram_flat",
      HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_bram_flat"));

    // These locals are the generic defaults. The port ranges below are also sized from them, so
    // changing one here resizes those ports as well.
    int m_device_family_val = 0;
    int m_ram_type_val = 0;
    // 4096 bits per RAM equals data width times data depth, 16 * 256.
    int m_num_bits_per_ram_val = 4096;
    int m_min_addr_width_val = 8;
    int m_max_addr_width_val = 12;
    int m_data_depth_val = 256;
    int m_data_width_val = 16;

    // Generics
    ComponentField g3 = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
    g3.setFlags(Field.Parameter);
    // Each generic is flagged only as a Parameter. Its default comes from the matching local
    // above.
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
    // The generic is named c_data_width even though its variable is g10 and no g9 exists.
    ComponentField g10 = new ComponentField("c_data_width", PrecompiledType.get(Integer.TYPE));
    g10.setFlags(Field.Parameter);
    g10.initData(m_data_width_val, true);

    m.add(g10);

    // Port Vars & Default Values
    base_std_logic_1164$std_logic p11 = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic().init());
    base_std_logic_1164$std_logic p12 = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic().init());
    // wr_addr is sized from the data depth (256 entries) through cs_pro_package.depth2width, minus
    // one for the descending range.
    base_std_logic_1164$std_logic_vector p13 = (base_std_logic_1164$std_logic_vector) 
      (new base_std_logic_1164$std_logic_vector().setRange(new
        Range(cs_pro_package.depth2width(m_data_depth_val)
        -1,0,false)).init().resetNdx());
    // wr_data is one full word, m_data_width_val - 1 down to 0, which gives 15 down to 0.
    base_std_logic_1164$std_logic_vector p14 = (base_std_logic_1164$std_logic_vector) 
      (new base_std_logic_1164$std_logic_vector().setRange(new
        Range(m_data_width_val-1,0,false)).init().resetNdx());
    base_std_logic_1164$std_logic p15 = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic().init());
    base_std_logic_1164$std_logic p16 = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic().init());
    // rd_addr is sized from width times depth, 16 * 256 = 4096. That count addresses single bits,
    // which matches the one-bit rd_data port.
    base_std_logic_1164$std_logic_vector p17 = (base_std_logic_1164$std_logic_vector) 
      (new base_std_logic_1164$std_logic_vector().setRange(new
        Range(cs_pro_package.depth2width(m_data_width_val*m_data_depth_val)
        -1,0,false)).init().resetNdx());
    base_std_logic_1164$std_logic p18 = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic().init());

    //Ports Declaration
    ComponentField f11 = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    // Ports carry both the Parameter flag and the Port flag.
    f11.setFlags(Field.Parameter);
    f11.setFlags(Field.Port);    
    f11.initData(p11, false);

      m.add(f11); 
      
    ComponentField f12 = new ComponentField("wr_en", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    f12.setFlags(Field.Parameter);
    f12.setFlags(Field.Port);    
    f12.initData(p12, false);

      m.add(f12); 
      
    ComponentField f13 = new ComponentField("wr_addr", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    f13.setFlags(Field.Parameter);
    f13.setFlags(Field.Port);    
    f13.initData(p13, false);

      m.add(f13); 
      
    ComponentField f14 = new ComponentField("wr_data", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    f14.setFlags(Field.Parameter);
    f14.setFlags(Field.Port);    
    f14.initData(p14, false);

      m.add(f14); 
      
    ComponentField f15 = new ComponentField("rd_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    f15.setFlags(Field.Parameter);
    f15.setFlags(Field.Port);    
    f15.initData(p15, false);

      m.add(f15); 
      
    ComponentField f16 = new ComponentField("rd_en", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    f16.setFlags(Field.Parameter);
    f16.setFlags(Field.Port);    
    f16.initData(p16, false);

      m.add(f16); 
      
    ComponentField f17 = new ComponentField("rd_addr", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    f17.setFlags(Field.Parameter);
    f17.setFlags(Field.Port);    
    f17.initData(p17, false);

      m.add(f17); 
      
    // rd_data is a single std_logic rather than a vector. A read returns one bit, while a write
    // stores a 16-bit word.
    ComponentField f18 = new ComponentField("rd_data", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    f18.setFlags(Field.Parameter);
    f18.setFlags(Field.Port);    
    // Only rd_data is flagged Out in this declaration.
    f18.setFlags(ComponentField.Out);    
    f18.initData(p18, false);

      m.add(f18); 

    // The key must match the name given to the Component above.
    componentDefsH.put("ila_bram_flat", m);
  }
}
