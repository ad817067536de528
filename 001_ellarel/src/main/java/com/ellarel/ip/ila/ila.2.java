package com.ellarel.ip.ila;

import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.apxclient.xcc.ccdir$integer_range;
import com.ellarel.xcc.rt.std.Module;

/**
 * Module that declares the configuration parameters of the ila core, each with a default value and
 * an allowed range, for the elaboration framework.
 */
public class ila extends Module {
   
   /**
    * Fields hold the defaults handed to addParam; Java passes the int by value, so changing a
    * field after addParameters runs does not change what was registered.
    */
   private int c_core_type = 2;
   private int c_major_version = 2;
   private int c_minor_version = 0;
   private int c_build_revision = 1;
   private int c_mfg_id = 1;
   /**
    * Default 0 is the lower end of the 0..12 range registered below.
    */
   private int c_device_family = 0;
   private int c_ram_type = 1;
   /**
    * Default 2 lies in the registered 0..3 range.
    */
   private int c_srl16_type = 2;
   
   private int c_use_inv_clk = 0;
   private int c_use_rpm = 0;
   
   private int c_use_trig_out = 1;
   private int c_use_atc_clkin = 0;
   
   //Sample Params
   private int c_use_data = 1;
   /**
    * The use flags are ints limited to 0..1 by their registered ranges, so treat them as on/off
    * values.
    */
   private int c_use_trig0 = 0;
   private int c_use_trig1 = 0;
   private int c_use_trig2 = 0;
   private int c_use_trig3 = 0;
   private int c_use_trig4 = 0;
   private int c_use_trig5 = 0;
   private int c_use_trig6 = 0;
   private int c_use_trig7 = 0;
   private int c_use_trig8 = 0;
   private int c_use_trig9 = 0;
   private int c_use_trig10 = 0;
   private int c_use_trig11 = 0;
   private int c_use_trig12 = 0;
   private int c_use_trig13 = 0;
   private int c_use_trig14 = 0;
   private int c_use_trig15 = 0;
   private int c_use_trigdata0 = 0;
   private int c_use_trigdata1 = 0;
   private int c_use_trigdata2 = 0;
   private int c_use_trigdata3 = 0;
   private int c_use_trigdata4 = 0;
   private int c_use_trigdata5 = 0;
   private int c_use_trigdata6 = 0;
   private int c_use_trigdata7 = 0;
   private int c_use_trigdata8 = 0;
   private int c_use_trigdata9 = 0;
   private int c_use_trigdata10 = 0;
   private int c_use_trigdata11 = 0;
   private int c_use_trigdata12 = 0;
   private int c_use_trigdata13 = 0;
   private int c_use_trigdata14 = 0;
   private int c_use_trigdata15 = 0;
   /**
    * Default 16 lies in the registered width range 1..256.
    */
   private int c_data_width = 16;
   /**
    * Registered range is 128..4194304, that is 2^7 to 2^22, and the default 512 (2^9) lies inside
    * it.
    */
   private int c_data_depth = 512;
   private int c_use_gap = 1;
   
   /**
    * Default 2 is the upper end of the registered 0..2 range.
    */
   private int c_timestamp_type = 2;
   /**
    * Default 32 lies in the registered range 16..48.
    */
   private int c_timestamp_width = 32;
   /**
    * Default 512 lies in the registered range 32..2048. This range differs from the one for
    * c_data_depth.
    */
   private int c_timestamp_depth = 512;
   
   //Sequencer params
   private int c_tseq_type = 0;
   /**
    * Default 2 is the upper end of the registered 0..2 range.
    */
   private int c_num_tseq_cnt = 2;
   private int c_tseq_cnt1_width = 16;
   private int c_tseq_cnt0_width = 16;
   /**
    * Registered range is 1..16, so zero states is rejected.
    */
   private int c_num_tseq_states = 4;
   
   
   private int c_use_tc_mcnt = 0;
   private int c_tc_mcnt_width = 16;
   
   
   
   //Ext params
   private int c_ext_cap_rate_mode = 0;
   private int c_ext_cap_pin_mode = 0;
   /**
    * Default 20 is the upper end of the registered range 4..20.
    */
   private int c_num_ext_cap_pins = 20;
   private int c_ext_cap_use_reg = 1;
   /**
    * Registered range is 1..16, so at least one unit is always required.
    */
   private int c_num_match_units = 1;
   
   //Trig-input parameters
   private int c_trig0_width = 8;
   private int c_trig1_width = 8;
   private int c_trig2_width = 8;
   private int c_trig3_width = 8;
   private int c_trig4_width = 8;
   private int c_trig5_width = 8;
   private int c_trig6_width = 8;
   private int c_trig7_width = 8;
   private int c_trig8_width = 8;
   private int c_trig9_width = 8;
   private int c_trig10_width = 8;
   private int c_trig11_width = 8;
   private int c_trig12_width = 8;
   private int c_trig13_width = 8;
   private int c_trig14_width = 8;
   private int c_trig15_width = 8;
   
   //Match unit params
   private int c_m0_tpid = 0;
   private int c_m1_tpid = 0;
   private int c_m2_tpid = 0;
   private int c_m3_tpid = 0;
   private int c_m4_tpid = 0;
   private int c_m5_tpid = 0;
   private int c_m6_tpid = 0;
   private int c_m7_tpid = 0;
   private int c_m8_tpid = 0;
   private int c_m9_tpid = 0;
   private int c_m10_tpid = 0;
   private int c_m11_tpid = 0;
   private int c_m12_tpid = 0;
   private int c_m13_tpid = 0;
   private int c_m14_tpid = 0;
   private int c_m15_tpid = 0;
   
   /**
    * Only m0 and m1 default to 3. The rest default to 0, and all are limited to 0..15.
    */
   private int c_m0_type = 3;
   private int c_m1_type = 3;
   private int c_m2_type = 0;
   private int c_m3_type = 0;
   private int c_m4_type = 0;
   private int c_m5_type = 0;
   private int c_m6_type = 0;
   private int c_m7_type = 0;
   private int c_m8_type = 0;
   private int c_m9_type = 0;
   private int c_m10_type = 0;
   private int c_m11_type = 0;
   private int c_m12_type = 0;
   private int c_m13_type = 0;
   private int c_m14_type = 0;
   private int c_m15_type = 0;
   
   //Match Counter parameters
   private int c_use_mcnt0 = 0;
   private int c_use_mcnt1 = 0;
   private int c_use_mcnt2 = 0;
   private int c_use_mcnt3 = 0;
   private int c_use_mcnt4 = 0;
   private int c_use_mcnt5 = 0;
   private int c_use_mcnt6 = 0;
   private int c_use_mcnt7 = 0;
   private int c_use_mcnt8 = 0;
   private int c_use_mcnt9 = 0;
   private int c_use_mcnt10 = 0;
   private int c_use_mcnt11 = 0;
   
   
    // Registers each parameter; display is turned off while its allowed range is set, then turned back on.
    protected void addParameters()
    {
        try
        {	
        addParam("c_core_type", c_core_type); 
	// Every call after addParam names the parameter by string. The string must match the name
	// given to addParam exactly, or the call applies to another name.
	setParamDisplayable("c_core_type", false); 
	// Each range is built the same way. A fresh aggregate is indexed from its first slot, then
	// gets the lower bound, then the upper bound on the next slot. The index is reset at the end
	// so later readers start at the lower bound. Here the bounds are 1 and 255.
	setParameterRange("c_core_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
	setParamDisplayable("c_core_type", true);
        
	addParam("c_major_version", c_major_version); 
	setParamDisplayable("c_major_version", false); 
	// Bounds are 1 and 15, so a major version of 0 falls outside the range.
	setParameterRange("c_major_version", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(15).resetNdx());
	setParamDisplayable("c_major_version", true);

	addParam("c_minor_version", c_minor_version); 
	setParamDisplayable("c_minor_version", false); 
	// Unlike the major version, the minor version may be 0; its bounds are 0 and 15.
	setParameterRange("c_minor_version", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	setParamDisplayable("c_minor_version", true);
        
	addParam("c_build_revision", c_build_revision); 
	setParamDisplayable("c_build_revision", false); 
	// Bounds are 1 and 255; the default 1 is the lower bound.
	setParameterRange("c_build_revision", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
	setParamDisplayable("c_build_revision", true);
        
	addParam("c_mfg_id", c_mfg_id); 
	setParamDisplayable("c_mfg_id", false); 
	setParameterRange("c_mfg_id", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
	setParamDisplayable("c_mfg_id", true);

	addParam("c_device_family", c_device_family); 
	setParamDisplayable("c_device_family", false); 
	setParameterRange("c_device_family", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(12).resetNdx());
	setParamDisplayable("c_device_family", true);

	addParam("c_ram_type", c_ram_type); 
	setParamDisplayable("c_ram_type", false); 
	// Two-value range 0..1, the same pattern used by all the use flags below.
	setParameterRange("c_ram_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	setParamDisplayable("c_ram_type", true);

	addParam("c_srl16_type", c_srl16_type); 
	setParamDisplayable("c_srl16_type", false); 
	setParameterRange("c_srl16_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(3).resetNdx());
	setParamDisplayable("c_srl16_type", true);

	   addParam("c_use_inv_clk", c_use_inv_clk);
	   setParamDisplayable("c_use_inv_clk", false); 
	   setParameterRange("c_use_inv_clk", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_inv_clk", true);

	   addParam("c_use_rpm", c_use_rpm);
	   setParamDisplayable("c_use_rpm", false); 
	   setParameterRange("c_use_rpm", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_rpm", true);

	   addParam("c_use_trig_out", c_use_trig_out);
	   setParamDisplayable("c_use_trig_out", false); 
	   setParameterRange("c_use_trig_out", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig_out", true);

	   addParam("c_use_atc_clkin", c_use_atc_clkin);
	   setParamDisplayable("c_use_atc_clkin", false); 
	   setParameterRange("c_use_atc_clkin", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_atc_clkin", true);
	       
	   addParam("c_use_data", c_use_data);
	   setParamDisplayable("c_use_data", false); 
	   setParameterRange("c_use_data", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_data", true);

	   // The sixteen c_use_trigN blocks differ only in index. Keep the name strings and field
	   // references in step when adding or removing one.
	   addParam("c_use_trig0", c_use_trig0);
	   setParamDisplayable("c_use_trig0", false); 
	   setParameterRange("c_use_trig0", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig0", true);

	   addParam("c_use_trig1", c_use_trig1);
	   setParamDisplayable("c_use_trig1", false); 
	   setParameterRange("c_use_trig1", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig1", true);

	   addParam("c_use_trig2", c_use_trig2);
	   setParamDisplayable("c_use_trig2", false); 
	   setParameterRange("c_use_trig2", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig2", true);

	   addParam("c_use_trig3", c_use_trig3);
	   setParamDisplayable("c_use_trig3", false); 
	   setParameterRange("c_use_trig3", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig3", true);

	   addParam("c_use_trig4", c_use_trig4);
	   setParamDisplayable("c_use_trig4", false); 
	   setParameterRange("c_use_trig4", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig4", true);

	   addParam("c_use_trig5", c_use_trig5);
	   setParamDisplayable("c_use_trig5", false); 
	   setParameterRange("c_use_trig5", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig5", true);

	   addParam("c_use_trig6", c_use_trig6);
	   setParamDisplayable("c_use_trig6", false); 
	   setParameterRange("c_use_trig6", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig6", true);

	   addParam("c_use_trig7", c_use_trig7);
	   setParamDisplayable("c_use_trig7", false); 
	   setParameterRange("c_use_trig7", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig7", true);

	   addParam("c_use_trig8", c_use_trig8);
	   setParamDisplayable("c_use_trig8", false); 
	   setParameterRange("c_use_trig8", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig8", true);

	   addParam("c_use_trig9", c_use_trig9);
	   setParamDisplayable("c_use_trig9", false); 
	   setParameterRange("c_use_trig9", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig9", true);

	   addParam("c_use_trig10", c_use_trig10);
	   setParamDisplayable("c_use_trig10", false); 
	   setParameterRange("c_use_trig10", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig10", true);

	   addParam("c_use_trig11", c_use_trig11);
	   setParamDisplayable("c_use_trig11", false); 
	   setParameterRange("c_use_trig11", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig11", true);

	   addParam("c_use_trig12", c_use_trig12);
	   setParamDisplayable("c_use_trig12", false); 
	   setParameterRange("c_use_trig12", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig12", true);

	   addParam("c_use_trig13", c_use_trig13);
	   setParamDisplayable("c_use_trig13", false); 
	   setParameterRange("c_use_trig13", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig13", true);

	   addParam("c_use_trig14", c_use_trig14);
	   setParamDisplayable("c_use_trig14", false); 
	   setParameterRange("c_use_trig14", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig14", true);

	   addParam("c_use_trig15", c_use_trig15);
	   setParamDisplayable("c_use_trig15", false); 
	   setParameterRange("c_use_trig15", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig15", true);

	   // The trigdata flags follow the same 0..1 pattern as the trigger flags above.
	   addParam("c_use_trigdata0", c_use_trigdata0);
	   setParamDisplayable("c_use_trigdata0", false); 
	   setParameterRange("c_use_trigdata0", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata0", true);

	   addParam("c_use_trigdata1", c_use_trigdata1);
	   setParamDisplayable("c_use_trigdata1", false); 
	   setParameterRange("c_use_trigdata1", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata1", true);

	   addParam("c_use_trigdata2", c_use_trigdata2);
	   setParamDisplayable("c_use_trigdata2", false); 
	   setParameterRange("c_use_trigdata2", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata2", true);

	   addParam("c_use_trigdata3", c_use_trigdata3);
	   setParamDisplayable("c_use_trigdata3", false); 
	   setParameterRange("c_use_trigdata3", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata3", true);

	   addParam("c_use_trigdata4", c_use_trigdata4);
	   setParamDisplayable("c_use_trigdata4", false); 
	   setParameterRange("c_use_trigdata4", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata4", true);

	   addParam("c_use_trigdata5", c_use_trigdata5);
	   setParamDisplayable("c_use_trigdata5", false); 
	   setParameterRange("c_use_trigdata5", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata5", true);

	   addParam("c_use_trigdata6", c_use_trigdata6);
	   setParamDisplayable("c_use_trigdata6", false); 
	   setParameterRange("c_use_trigdata6", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata6", true);

	   addParam("c_use_trigdata7", c_use_trigdata7);
	   setParamDisplayable("c_use_trigdata7", false); 
	   setParameterRange("c_use_trigdata7", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata7", true);

	   addParam("c_use_trigdata8", c_use_trigdata8);
	   setParamDisplayable("c_use_trigdata8", false); 
	   setParameterRange("c_use_trigdata8", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata8", true);

	   addParam("c_use_trigdata9", c_use_trigdata9);
	   setParamDisplayable("c_use_trigdata9", false); 
	   setParameterRange("c_use_trigdata9", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata9", true);

	   addParam("c_use_trigdata10", c_use_trigdata10);
	   setParamDisplayable("c_use_trigdata10", false); 
	   setParameterRange("c_use_trigdata10", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata10", true);

	   addParam("c_use_trigdata11", c_use_trigdata11);
	   setParamDisplayable("c_use_trigdata11", false); 
	   setParameterRange("c_use_trigdata11", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata11", true);

	   addParam("c_use_trigdata12", c_use_trigdata12);
	   setParamDisplayable("c_use_trigdata12", false); 
	   setParameterRange("c_use_trigdata12", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata12", true);

	   addParam("c_use_trigdata13", c_use_trigdata13);
	   setParamDisplayable("c_use_trigdata13", false); 
	   setParameterRange("c_use_trigdata13", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata13", true);

	   addParam("c_use_trigdata14", c_use_trigdata14);
	   setParamDisplayable("c_use_trigdata14", false); 
	   setParameterRange("c_use_trigdata14", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata14", true);

	   addParam("c_use_trigdata15", c_use_trigdata15);
	   setParamDisplayable("c_use_trigdata15", false); 
	   setParameterRange("c_use_trigdata15", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata15", true);

	   addParam("c_data_width", c_data_width);
	   setParamDisplayable("c_data_width", false); 
	   setParameterRange("c_data_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_data_width", true);

	   addParam("c_data_depth", c_data_depth);
	   setParamDisplayable("c_data_depth", false); 
	   // Upper bound 4194304 is 2^22 and lower bound 128 is 2^7. The value must be a plain int
	   // literal within Java int range.
	   setParameterRange("c_data_depth", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(128).nextNdx().assign(4194304).resetNdx());
	   setParamDisplayable("c_data_depth", true);

           addParam("c_use_gap", c_use_gap);
	   setParamDisplayable("c_use_gap", false); 
	   setParameterRange("c_use_gap", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_gap", true);


           addParam("c_timestamp_type", c_timestamp_type);
	   setParamDisplayable("c_timestamp_type", false); 
	   setParameterRange("c_timestamp_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx());
	   setParamDisplayable("c_timestamp_type", true);

	   addParam("c_timestamp_width", c_timestamp_width);
	   setParamDisplayable("c_timestamp_width", false); 
	   // Bounds are 16 and 48, so the default of 32 sits in the middle of the range.
	   setParameterRange("c_timestamp_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(16).nextNdx().assign(48).resetNdx());
	   setParamDisplayable("c_timestamp_width", true);


	   addParam("c_timestamp_depth", c_timestamp_depth);
	   setParamDisplayable("c_timestamp_depth", false); 
	   // Bounds are 32 and 2048.
	   setParameterRange("c_timestamp_depth", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(32).nextNdx().assign(2048).resetNdx());
	   setParamDisplayable("c_timestamp_depth", true);


           addParam("c_tseq_type", c_tseq_type);
	   setParamDisplayable("c_tseq_type", false); 
	   setParameterRange("c_tseq_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_tseq_type", true);

	   addParam("c_num_tseq_cnt", c_num_tseq_cnt);
	   setParamDisplayable("c_num_tseq_cnt", false); 
	   // Upper bound 2 equals the default, so this count can be lowered but never raised.
	   setParameterRange("c_num_tseq_cnt", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx());
	   setParamDisplayable("c_num_tseq_cnt", true);

	   addParam("c_tseq_cnt1_width", c_tseq_cnt1_width);
	   setParamDisplayable("c_tseq_cnt1_width", false); 
	   // The counter widths, here and for cnt0, are 1..32 bits.
	   setParameterRange("c_tseq_cnt1_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_tseq_cnt1_width", true);

	   addParam("c_tseq_cnt0_width", c_tseq_cnt0_width);
	   setParamDisplayable("c_tseq_cnt0_width", false); 
	   setParameterRange("c_tseq_cnt0_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_tseq_cnt0_width", true);

	   addParam("c_num_tseq_states", c_num_tseq_states);
	   setParamDisplayable("c_num_tseq_states", false); 
	   // Bounds are 1 and 16; the default is 4.
	   setParameterRange("c_num_tseq_states", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx());
	   setParamDisplayable("c_num_tseq_states", true);


           addParam("c_use_tc_mcnt", c_use_tc_mcnt);
	   setParamDisplayable("c_use_tc_mcnt", false); 
	   setParameterRange("c_use_tc_mcnt", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_tc_mcnt", true);

           addParam("c_tc_mcnt_width", c_tc_mcnt_width);
	   setParamDisplayable("c_tc_mcnt_width", false); 
	   // Width bounds 1..32 match the sequencer counter widths.
	   setParameterRange("c_tc_mcnt_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_tc_mcnt_width", true);

	   addParam("c_ext_cap_rate_mode", c_ext_cap_rate_mode);
	   setParamDisplayable("c_ext_cap_rate_mode", false); 
	   setParameterRange("c_ext_cap_rate_mode", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx());
	   setParamDisplayable("c_ext_cap_rate_mode", true);

	   addParam("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
	   setParamDisplayable("c_ext_cap_pin_mode", false); 
	   // Bounds are 0 and 10; the default is 0.
	   setParameterRange("c_ext_cap_pin_mode", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(10).resetNdx());
	   setParamDisplayable("c_ext_cap_pin_mode", true);
           

	   addParam("c_num_ext_cap_pins", c_num_ext_cap_pins);
	   setParamDisplayable("c_num_ext_cap_pins", false); 
	   // Bounds are 4 and 20; the default 20 is the maximum.
	   setParameterRange("c_num_ext_cap_pins", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(4).nextNdx().assign(20).resetNdx());
	   setParamDisplayable("c_num_ext_cap_pins", true);

	   addParam("c_ext_cap_use_reg", c_ext_cap_use_reg);
	   setParamDisplayable("c_ext_cap_use_reg", false); 
	   setParameterRange("c_ext_cap_use_reg", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_ext_cap_use_reg", true);
           

	   addParam("c_num_match_units", c_num_match_units);
	   setParamDisplayable("c_num_match_units", false); 
	   // Bounds are 1 and 16.
	   setParameterRange("c_num_match_units", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx());
	   setParamDisplayable("c_num_match_units", true);






	   addParam("c_trig0_width", c_trig0_width);
	   setParamDisplayable("c_trig0_width", false); 
	   // Same 1..256 bounds for every trigger width block that follows.
	   setParameterRange("c_trig0_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig0_width", true);

	   addParam("c_trig1_width", c_trig1_width);
	   setParamDisplayable("c_trig1_width", false); 
	   setParameterRange("c_trig1_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig1_width", true);

	   addParam("c_trig2_width", c_trig2_width);
	   setParamDisplayable("c_trig2_width", false); 
	   setParameterRange("c_trig2_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig2_width", true);

	   addParam("c_trig3_width", c_trig3_width);
	   setParamDisplayable("c_trig3_width", false); 
	   setParameterRange("c_trig3_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig3_width", true);

	   addParam("c_trig4_width", c_trig4_width);
	   setParamDisplayable("c_trig4_width", false); 
	   setParameterRange("c_trig4_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig4_width", true);

	   addParam("c_trig5_width", c_trig5_width);
	   setParamDisplayable("c_trig5_width", false); 
	   setParameterRange("c_trig5_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig5_width", true);

	   addParam("c_trig6_width", c_trig6_width);
	   setParamDisplayable("c_trig6_width", false); 
	   setParameterRange("c_trig6_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig6_width", true);

	   addParam("c_trig7_width", c_trig7_width);
	   setParamDisplayable("c_trig7_width", false); 
	   setParameterRange("c_trig7_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig7_width", true);

	   addParam("c_trig8_width", c_trig8_width);
	   setParamDisplayable("c_trig8_width", false); 
	   setParameterRange("c_trig8_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig8_width", true);

	   addParam("c_trig9_width", c_trig9_width);
	   setParamDisplayable("c_trig9_width", false); 
	   setParameterRange("c_trig9_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig9_width", true);

	   addParam("c_trig10_width", c_trig10_width);
	   setParamDisplayable("c_trig10_width", false); 
	   setParameterRange("c_trig10_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig10_width", true);

	   addParam("c_trig11_width", c_trig11_width);
	   setParamDisplayable("c_trig11_width", false); 
	   setParameterRange("c_trig11_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig11_width", true);

	   addParam("c_trig12_width", c_trig12_width);
	   setParamDisplayable("c_trig12_width", false); 
	   setParameterRange("c_trig12_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig12_width", true);

	   addParam("c_trig13_width", c_trig13_width);
	   setParamDisplayable("c_trig13_width", false); 
	   setParameterRange("c_trig13_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig13_width", true);

	   addParam("c_trig14_width", c_trig14_width);
	   setParamDisplayable("c_trig14_width", false); 
	   setParameterRange("c_trig14_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig14_width", true);

	   addParam("c_trig15_width", c_trig15_width);
	   setParamDisplayable("c_trig15_width", false); 
	   setParameterRange("c_trig15_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig15_width", true);





	   addParam("c_m0_tpid", c_m0_tpid);
	   setParamDisplayable("c_m0_tpid", false); 
	   // Bounds are 0 and 15 for every tpid block that follows.
	   setParameterRange("c_m0_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m0_tpid", true);

	   addParam("c_m1_tpid", c_m1_tpid);
	   setParamDisplayable("c_m1_tpid", false); 
	   setParameterRange("c_m1_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m1_tpid", true);

	   addParam("c_m2_tpid", c_m2_tpid);
	   setParamDisplayable("c_m2_tpid", false); 
	   setParameterRange("c_m2_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m2_tpid", true);

	   addParam("c_m3_tpid", c_m3_tpid);
	   setParamDisplayable("c_m3_tpid", false); 
	   setParameterRange("c_m3_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m3_tpid", true);

	   addParam("c_m4_tpid", c_m4_tpid);
	   setParamDisplayable("c_m4_tpid", false); 
	   setParameterRange("c_m4_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m4_tpid", true);

	   addParam("c_m5_tpid", c_m5_tpid);
	   setParamDisplayable("c_m5_tpid", false); 
	   setParameterRange("c_m5_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m5_tpid", true);

	   addParam("c_m6_tpid", c_m6_tpid);
	   setParamDisplayable("c_m6_tpid", false); 
	   setParameterRange("c_m6_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m6_tpid", true);

	   addParam("c_m7_tpid", c_m7_tpid);
	   setParamDisplayable("c_m7_tpid", false); 
	   setParameterRange("c_m7_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m7_tpid", true);

	   addParam("c_m8_tpid", c_m8_tpid);
	   setParamDisplayable("c_m8_tpid", false); 
	   setParameterRange("c_m8_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m8_tpid", true);

	   addParam("c_m9_tpid", c_m9_tpid);
	   setParamDisplayable("c_m9_tpid", false); 
	   setParameterRange("c_m9_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m9_tpid", true);

	   addParam("c_m10_tpid", c_m10_tpid);
	   setParamDisplayable("c_m10_tpid", false); 
	   setParameterRange("c_m10_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m10_tpid", true);

	   addParam("c_m11_tpid", c_m11_tpid);
	   setParamDisplayable("c_m11_tpid", false); 
	   setParameterRange("c_m11_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m11_tpid", true);

	   addParam("c_m12_tpid", c_m12_tpid);
	   setParamDisplayable("c_m12_tpid", false); 
	   setParameterRange("c_m12_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m12_tpid", true);

	   addParam("c_m13_tpid", c_m13_tpid);
	   setParamDisplayable("c_m13_tpid", false); 
	   setParameterRange("c_m13_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m13_tpid", true);

	   addParam("c_m14_tpid", c_m14_tpid);
	   setParamDisplayable("c_m14_tpid", false); 
	   setParameterRange("c_m14_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m14_tpid", true);

	   addParam("c_m15_tpid", c_m15_tpid);
	   setParamDisplayable("c_m15_tpid", false); 
	   setParameterRange("c_m15_tpid", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m15_tpid", true);


	   addParam("c_m0_type", c_m0_type);
	   setParamDisplayable("c_m0_type", false); 
	   // Type bounds 0..15 apply to all sixteen match units, whatever their default.
	   setParameterRange("c_m0_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m0_type", true);

	   addParam("c_m1_type", c_m1_type);
	   setParamDisplayable("c_m1_type", false); 
	   setParameterRange("c_m1_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m1_type", true);

	   addParam("c_m2_type", c_m2_type);
	   setParamDisplayable("c_m2_type", false); 
	   setParameterRange("c_m2_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m2_type", true);

	   addParam("c_m3_type", c_m3_type);
	   setParamDisplayable("c_m3_type", false); 
	   setParameterRange("c_m3_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m3_type", true);

	   addParam("c_m4_type", c_m4_type);
	   setParamDisplayable("c_m4_type", false); 
	   setParameterRange("c_m4_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m4_type", true);

	   addParam("c_m5_type", c_m5_type);
	   setParamDisplayable("c_m5_type", false); 
	   setParameterRange("c_m5_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m5_type", true);

	   addParam("c_m6_type", c_m6_type);
	   setParamDisplayable("c_m6_type", false); 
	   setParameterRange("c_m6_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m6_type", true);

	   addParam("c_m7_type", c_m7_type);
	   setParamDisplayable("c_m7_type", false); 
	   setParameterRange("c_m7_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m7_type", true);

	   addParam("c_m8_type", c_m8_type);
	   setParamDisplayable("c_m8_type", false); 
	   setParameterRange("c_m8_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m8_type", true);

	   addParam("c_m9_type", c_m9_type);
	   setParamDisplayable("c_m9_type", false); 
	   setParameterRange("c_m9_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m9_type", true);

	   addParam("c_m10_type", c_m10_type);
	   setParamDisplayable("c_m10_type", false); 
	   setParameterRange("c_m10_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m10_type", true);

	   addParam("c_m11_type", c_m11_type);
	   setParamDisplayable("c_m11_type", false); 
	   setParameterRange("c_m11_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m11_type", true);

	   addParam("c_m12_type", c_m12_type);
	   setParamDisplayable("c_m12_type", false); 
	   setParameterRange("c_m12_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m12_type", true);

	   addParam("c_m13_type", c_m13_type);
	   setParamDisplayable("c_m13_type", false); 
	   setParameterRange("c_m13_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m13_type", true);

	   addParam("c_m14_type", c_m14_type);
	   setParamDisplayable("c_m14_type", false); 
	   setParameterRange("c_m14_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m14_type", true);

	   addParam("c_m15_type", c_m15_type);
	   setParamDisplayable("c_m15_type", false); 
	   setParameterRange("c_m15_type", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m15_type", true);



	   // Match counter use flags are 0..1, like the other use flags.
	   addParam("c_use_mcnt0", c_use_mcnt0);
	   setParamDisplayable("c_use_mcnt0", false); 
	   setParameterRange("c_use_mcnt0", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt0", true);


	   addParam("c_use_mcnt1", c_use_mcnt1);
	   setParamDisplayable("c_use_mcnt1", false); 
	   setParameterRange("c_use_mcnt1", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt1", true);


	   addParam("c_use_mcnt2", c_use_mcnt2);
	   setParamDisplayable("c_use_mcnt2", false); 
	   setParameterRange("c_use_mcnt2", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt2", true);


	   addParam("c_use_mcnt3", c_use_mcnt3);
	   setParamDisplayable("c_use_mcnt3", false); 
	   setParameterRange("c_use_mcnt3", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt3", true);


	   addParam("c_use_mcnt4", c_use_mcnt4);
	   setParamDisplayable("c_use_mcnt4", false); 
	   setParameterRange("c_use_mcnt4", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt4", true);


	   addParam("c_use_mcnt5", c_use_mcnt5);
	   setParamDisplayable("c_use_mcnt5", false); 
	   setParameterRange("c_use_mcnt5", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt5", true);


	   addParam("c_use_mcnt6", c_use_mcnt6);
	   setParamDisplayable("c_use_mcnt6", false); 
	   setParameterRange("c_use_mcnt6", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt6", true);


	   addParam("c_use_mcnt7", c_use_mcnt7);
	   setParamDisplayable("c_use_mcnt7", false); 
	   setParameterRange("c_use_mcnt7", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt7", true);


	   addParam("c_use_mcnt8", c_use_mcnt8);
	   setParamDisplayable("c_use_mcnt8", false); 
	   setParameterRange("c_use_mcnt8", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt8", true);


	   addParam("c_use_mcnt9", c_use_mcnt9);
	   setParamDisplayable("c_use_mcnt9", false); 
	   setParameterRange("c_use_mcnt9", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt9", true);


	   addParam("c_use_mcnt10", c_use_mcnt10);
	   setParamDisplayable("c_use_mcnt10", false); 
	   setParameterRange("c_use_mcnt10", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt10", true);


	   addParam("c_use_mcnt11", c_use_mcnt11);
	   setParamDisplayable("c_use_mcnt11", false); 
	   setParameterRange("c_use_mcnt11", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt11", true);


	   addParam("c_use_mcnt12", c_use_mcnt12);
	   setParamDisplayable("c_use_mcnt12", false); 
	   setParameterRange("c_use_mcnt12", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt12", true);


	   addParam("c_use_mcnt13", c_use_mcnt13);
	   setParamDisplayable("c_use_mcnt13", false); 
	   setParameterRange("c_use_mcnt13", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt13", true);


	   addParam("c_use_mcnt14", c_use_mcnt14);
	   setParamDisplayable("c_use_mcnt14", false); 
	   setParameterRange("c_use_mcnt14", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt14", true);


	   addParam("c_use_mcnt15", c_use_mcnt15);
	   setParamDisplayable("c_use_mcnt15", false); 
	   setParameterRange("c_use_mcnt15", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt15", true);



	   addParam("c_mcnt0_width", c_mcnt0_width);
	   setParamDisplayable("c_mcnt0_width", false); 
	   setParameterRange("c_mcnt0_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt0_width", true);


	   addParam("c_mcnt1_width", c_mcnt1_width);
	   setParamDisplayable("c_mcnt1_width", false); 
	   setParameterRange("c_mcnt1_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt1_width", true);


	   addParam("c_mcnt2_width", c_mcnt2_width);
	   setParamDisplayable("c_mcnt2_width", false); 
	   setParameterRange("c_mcnt2_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt2_width", true);


	   addParam("c_mcnt3_width", c_mcnt3_width);
	   setParamDisplayable("c_mcnt3_width", false); 
	   setParameterRange("c_mcnt3_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt3_width", true);


	   addParam("c_mcnt4_width", c_mcnt4_width);
	   setParamDisplayable("c_mcnt4_width", false); 
	   setParameterRange("c_mcnt4_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt4_width", true);


	   addParam("c_mcnt5_width", c_mcnt5_width);
	   setParamDisplayable("c_mcnt5_width", false); 
	   setParameterRange("c_mcnt5_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt5_width", true);


	   addParam("c_mcnt6_width", c_mcnt6_width);
	   setParamDisplayable("c_mcnt6_width", false); 
	   setParameterRange("c_mcnt6_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt6_width", true);


	   addParam("c_mcnt7_width", c_mcnt7_width);
	   setParamDisplayable("c_mcnt7_width", false); 
	   setParameterRange("c_mcnt7_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt7_width", true);


	   addParam("c_mcnt8_width", c_mcnt8_width);
	   setParamDisplayable("c_mcnt8_width", false); 
	   setParameterRange("c_mcnt8_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt8_width", true);


	   addParam("c_mcnt9_width", c_mcnt9_width);
	   setParamDisplayable("c_mcnt9_width", false); 
	   setParameterRange("c_mcnt9_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt9_width", true);


	   addParam("c_mcnt10_width", c_mcnt10_width);
	   setParamDisplayable("c_mcnt10_width", false); 
	   setParameterRange("c_mcnt10_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt10_width", true);


	   addParam("c_mcnt11_width", c_mcnt11_width);
	   setParamDisplayable("c_mcnt11_width", false); 
	   setParameterRange("c_mcnt11_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt11_width", true);


	   addParam("c_mcnt12_width", c_mcnt12_width);
	   setParamDisplayable("c_mcnt12_width", false); 
	   setParameterRange("c_mcnt12_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt12_width", true);


	   addParam("c_mcnt13_width", c_mcnt13_width);
	   setParamDisplayable("c_mcnt13_width", false); 
	   setParameterRange("c_mcnt13_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt13_width", true);


	   addParam("c_mcnt14_width", c_mcnt14_width);
	   setParamDisplayable("c_mcnt14_width", false); 
	   setParameterRange("c_mcnt14_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt14_width", true);


	   addParam("c_mcnt15_width", c_mcnt15_width);
	   setParamDisplayable("c_mcnt15_width", false); 
	   setParameterRange("c_mcnt15_width", (ccdir$integer_range) new ccdir$integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt15_width", true);





        }
        catch (Exception e)
        {
            // The stack trace is printed before rethrowing. Only the message text is carried into
            // the ElaborationException and the original exception is not attached, so the trace
            // here is the only record of where the failure occurred.
            e.printStackTrace();
            // Any failure during registration, from any block, ends here. Parameters registered
            // before the failure stay registered, and later ones are skipped. A null message shows
            // up as the text "null" after the prefix.
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    } 
    
}
