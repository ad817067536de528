package com.ellarel.ip.ila;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

/**
 * Module with a fixed set of integer generics and std_logic ports. The constructor assigns every
 * generic a default, then registers the parameters and the ports in that order.
 */
public class ila extends Module {
	// parameters
	private int c_core_type;
	private int c_major_version;
	private int c_minor_version;
	private int c_build_revision;
	private int c_mfg_id;
	private int c_device_family;
	private int c_ram_type;
	private int c_srl16_type;
	private int c_use_inv_clk;
	private int c_use_rpm;
	private int c_use_trig_out;
	private int c_use_atc_clkin;
	private int c_use_data;
	private int c_use_trig0;
	private int c_use_trig1;
	private int c_use_trig2;
	private int c_use_trig3;
	private int c_use_trig4;
	private int c_use_trig5;
	private int c_use_trig6;
	private int c_use_trig7;
	private int c_use_trig8;
	private int c_use_trig9;
	private int c_use_trig10;
	private int c_use_trig11;
	private int c_use_trig12;
	private int c_use_trig13;
	private int c_use_trig14;
	private int c_use_trig15;
	private int c_use_trigdata0;
	private int c_use_trigdata1;
	private int c_use_trigdata2;
	private int c_use_trigdata3;
	private int c_use_trigdata4;
	private int c_use_trigdata5;
	private int c_use_trigdata6;
	private int c_use_trigdata7;
	private int c_use_trigdata8;
	private int c_use_trigdata9;
	private int c_use_trigdata10;
	private int c_use_trigdata11;
	private int c_use_trigdata12;
	private int c_use_trigdata13;
	private int c_use_trigdata14;
	private int c_use_trigdata15;
	private int c_data_width;
	private int c_data_depth;
	private int c_use_gap;
	private int c_timestamp_type;
	private int c_timestamp_width;
	private int c_timestamp_depth;
	private int c_tseq_type;
	private int c_num_tseq_cnt;
	private int c_tseq_cnt1_width;
	private int c_tseq_cnt0_width;
	private int c_num_tseq_states;
	private int c_use_tc_mcnt;
	private int c_tc_mcnt_width;
	private int c_ext_cap_rate_mode;
	private int c_ext_cap_pin_mode;
	private int c_num_ext_cap_pins;
	private int c_ext_cap_use_reg;
	private int c_num_match_units;
	private int c_trig0_width;
	private int c_trig1_width;
	private int c_trig2_width;
	private int c_trig3_width;
	private int c_trig4_width;
	private int c_trig5_width;
	private int c_trig6_width;
	private int c_trig7_width;
	private int c_trig8_width;
	private int c_trig9_width;
	private int c_trig10_width;
	private int c_trig11_width;
	private int c_trig12_width;
	private int c_trig13_width;
	private int c_trig14_width;
	private int c_trig15_width;
	private int c_m0_tpid;
	private int c_m1_tpid;
	private int c_m2_tpid;
	private int c_m3_tpid;
	private int c_m4_tpid;
	private int c_m5_tpid;
	private int c_m6_tpid;
	private int c_m7_tpid;
	private int c_m8_tpid;
	private int c_m9_tpid;
	private int c_m10_tpid;
	private int c_m11_tpid;
	private int c_m12_tpid;
	private int c_m13_tpid;
	private int c_m14_tpid;
	private int c_m15_tpid;
	private int c_m0_type;
	private int c_m1_type;
	private int c_m2_type;
	private int c_m3_type;
	private int c_m4_type;
	private int c_m5_type;
	private int c_m6_type;
	private int c_m7_type;
	private int c_m8_type;
	private int c_m9_type;
	private int c_m10_type;
	private int c_m11_type;
	private int c_m12_type;
	private int c_m13_type;
	private int c_m14_type;
	private int c_m15_type;
	private int c_use_mcnt0;
	private int c_use_mcnt1;
	private int c_use_mcnt2;
	private int c_use_mcnt3;
	private int c_use_mcnt4;
	private int c_use_mcnt5;
	private int c_use_mcnt6;
	private int c_use_mcnt7;
	private int c_use_mcnt8;
	private int c_use_mcnt9;
	private int c_use_mcnt10;
	private int c_use_mcnt11;
	private int c_use_mcnt12;
	private int c_use_mcnt13;
	private int c_use_mcnt14;
	private int c_use_mcnt15;
	private int c_mcnt0_width;
	private int c_mcnt1_width;
	private int c_mcnt2_width;
	private int c_mcnt3_width;
	private int c_mcnt4_width;
	private int c_mcnt5_width;
	private int c_mcnt6_width;
	private int c_mcnt7_width;
	private int c_mcnt8_width;
	private int c_mcnt9_width;
	private int c_mcnt10_width;
	private int c_mcnt11_width;
	private int c_mcnt12_width;
	private int c_mcnt13_width;
	private int c_mcnt14_width;
	private int c_mcnt15_width;

	// ports
	private base_std_logic_1164$std_logic_vector control;
	private base_std_logic_1164$std_logic clk;
	private base_std_logic_1164$std_logic atc_clkin;
	private base_std_logic_1164$std_logic_vector data;
	private base_std_logic_1164$std_logic_vector trig0;
	private base_std_logic_1164$std_logic_vector trig1;
	private base_std_logic_1164$std_logic_vector trig2;
	private base_std_logic_1164$std_logic_vector trig3;
	private base_std_logic_1164$std_logic_vector trig4;
	private base_std_logic_1164$std_logic_vector trig5;
	private base_std_logic_1164$std_logic_vector trig6;
	private base_std_logic_1164$std_logic_vector trig7;
	private base_std_logic_1164$std_logic_vector trig8;
	private base_std_logic_1164$std_logic_vector trig9;
	private base_std_logic_1164$std_logic_vector trig10;
	private base_std_logic_1164$std_logic_vector trig11;
	private base_std_logic_1164$std_logic_vector trig12;
	private base_std_logic_1164$std_logic_vector trig13;
	private base_std_logic_1164$std_logic_vector trig14;
	private base_std_logic_1164$std_logic_vector trig15;
	private base_std_logic_1164$std_logic trig_out;

	/**
	 * Static and shared by every instance of this class. Both entries hold the same name.
	 */
	private static String[] architectureMaps = {"virtex", "virtex"};

	/**
	 * Builds the default configuration. The port fields below are not assigned in this
	 * constructor, so they stay null here.
	 */
	public ila() {
		super();

		c_core_type = 2;
		c_major_version = 2;
		c_minor_version = 0;
		c_build_revision = 1;
		c_mfg_id = 1;
		c_device_family = 0;
		c_ram_type = 1;
		c_srl16_type = 2;
		c_use_inv_clk = 0;
		c_use_rpm = 0;
		c_use_trig_out = 1;
		c_use_atc_clkin = 0;
		c_use_data = 1;
		c_use_trig0 = 0;
		c_use_trig1 = 0;
		c_use_trig2 = 0;
		c_use_trig3 = 0;
		c_use_trig4 = 0;
		c_use_trig5 = 0;
		c_use_trig6 = 0;
		c_use_trig7 = 0;
		c_use_trig8 = 0;
		c_use_trig9 = 0;
		c_use_trig10 = 0;
		c_use_trig11 = 0;
		c_use_trig12 = 0;
		c_use_trig13 = 0;
		c_use_trig14 = 0;
		c_use_trig15 = 0;
		c_use_trigdata0 = 0;
		c_use_trigdata1 = 0;
		c_use_trigdata2 = 0;
		c_use_trigdata3 = 0;
		c_use_trigdata4 = 0;
		c_use_trigdata5 = 0;
		c_use_trigdata6 = 0;
		c_use_trigdata7 = 0;
		c_use_trigdata8 = 0;
		c_use_trigdata9 = 0;
		c_use_trigdata10 = 0;
		c_use_trigdata11 = 0;
		c_use_trigdata12 = 0;
		c_use_trigdata13 = 0;
		c_use_trigdata14 = 0;
		c_use_trigdata15 = 0;
		// With these defaults the data path is 16 bits wide and 512 entries deep, so 16 x 512 =
		// 8192 data bits.
		c_data_width = 16;
		c_data_depth = 512;
		c_use_gap = 1;
		c_timestamp_type = 2;
		// The timestamp depth is set equal to the data depth of 512 entries, at 32 bits each.
		c_timestamp_width = 32;
		c_timestamp_depth = 512;
		c_tseq_type = 0;
		// Two sequencer counters are configured here. Each has its own width field, and both are
		// 16 here.
		c_num_tseq_cnt = 2;
		c_tseq_cnt1_width = 16;
		c_tseq_cnt0_width = 16;
		c_num_tseq_states = 4;
		c_use_tc_mcnt = 0;
		c_tc_mcnt_width = 16;
		c_ext_cap_rate_mode = 0;
		c_ext_cap_pin_mode = 0;
		c_num_ext_cap_pins = 20;
		c_ext_cap_use_reg = 1;
		// One match unit is configured, while m0 and m1 both have type 3 and m2 through m15 have
		// type 0.
		c_num_match_units = 1;
		// All sixteen trigger widths are set to 8 even though every c_use_trig flag above is 0. A
		// width takes effect only through whatever reads it alongside its use flag.
		c_trig0_width = 8;
		c_trig1_width = 8;
		c_trig2_width = 8;
		c_trig3_width = 8;
		c_trig4_width = 8;
		c_trig5_width = 8;
		c_trig6_width = 8;
		c_trig7_width = 8;
		c_trig8_width = 8;
		c_trig9_width = 8;
		c_trig10_width = 8;
		c_trig11_width = 8;
		c_trig12_width = 8;
		c_trig13_width = 8;
		c_trig14_width = 8;
		c_trig15_width = 8;
		c_m0_tpid = 0;
		c_m1_tpid = 0;
		c_m2_tpid = 0;
		c_m3_tpid = 0;
		c_m4_tpid = 0;
		c_m5_tpid = 0;
		c_m6_tpid = 0;
		c_m7_tpid = 0;
		c_m8_tpid = 0;
		c_m9_tpid = 0;
		c_m10_tpid = 0;
		c_m11_tpid = 0;
		c_m12_tpid = 0;
		c_m13_tpid = 0;
		c_m14_tpid = 0;
		c_m15_tpid = 0;
		c_m0_type = 3;
		c_m1_type = 3;
		c_m2_type = 0;
		c_m3_type = 0;
		c_m4_type = 0;
		c_m5_type = 0;
		c_m6_type = 0;
		c_m7_type = 0;
		c_m8_type = 0;
		c_m9_type = 0;
		c_m10_type = 0;
		c_m11_type = 0;
		c_m12_type = 0;
		c_m13_type = 0;
		c_m14_type = 0;
		c_m15_type = 0;
		c_use_mcnt0 = 0;
		c_use_mcnt1 = 0;
		c_use_mcnt2 = 0;
		c_use_mcnt3 = 0;
		c_use_mcnt4 = 0;
		c_use_mcnt5 = 0;
		c_use_mcnt6 = 0;
		c_use_mcnt7 = 0;
		c_use_mcnt8 = 0;
		c_use_mcnt9 = 0;
		c_use_mcnt10 = 0;
		c_use_mcnt11 = 0;
		c_use_mcnt12 = 0;
		c_use_mcnt13 = 0;
		c_use_mcnt14 = 0;
		c_use_mcnt15 = 0;
		// Each match counter width is 16 while every c_use_mcnt flag is 0, so these values only
		// matter once a counter is switched on.
		c_mcnt0_width = 16;
		c_mcnt1_width = 16;
		c_mcnt2_width = 16;
		c_mcnt3_width = 16;
		c_mcnt4_width = 16;
		c_mcnt5_width = 16;
		c_mcnt6_width = 16;
		c_mcnt7_width = 16;
		c_mcnt8_width = 16;
		c_mcnt9_width = 16;
		c_mcnt10_width = 16;
		c_mcnt11_width = 16;
		c_mcnt12_width = 16;
		c_mcnt13_width = 16;
		c_mcnt14_width = 16;
		c_mcnt15_width = 16;

		// Every parameter default is assigned above this call, so anything addParameters reads
		// from these fields sees the values set here and not Java's zero defaults. Keep new
		// parameter assignments above this line.
		addParameters();

		// Port names are given as strings and must match the port field names declared above.
		// Renaming a field without changing its string here leaves the two out of step.
		addPort("control", 2, 0);
		// clk and atc_clkin are the only ports registered with the pair 0, 1, and both are
		// declared as single std_logic fields rather than vectors.
		addPort("clk", 0, 1);
		addPort("atc_clkin", 0, 1);
		addPort("data", 0, 0);
		addPort("trig0", 0, 0);
		addPort("trig1", 0, 0);
		addPort("trig2", 0, 0);
		addPort("trig3", 0, 0);
		addPort("trig4", 0, 0);
		addPort("trig5", 0, 0);
		addPort("trig6", 0, 0);
		addPort("trig7", 0, 0);
		addPort("trig8", 0, 0);
		addPort("trig9", 0, 0);
		addPort("trig10", 0, 0);
		addPort("trig11", 0, 0);
		addPort("trig12", 0, 0);
		addPort("trig13", 0, 0);
		addPort("trig14", 0, 0);
		addPort("trig15", 0, 0);
		// trig_out is the only port registered with 1 as its second argument, and it is declared
		// as a single std_logic.
		addPort("trig_out", 1, 1);
	}

}
