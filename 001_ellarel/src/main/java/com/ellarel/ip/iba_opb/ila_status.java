/*
 * Builds, at elaboration time, a status readout block. The virtex implementation packs the
 * module's configuration parameters into a 512-bit static status word, which it stores as LUT
 * contents. It also wires flip-flops that capture live capture-side flags and the sample count
 * into a 64-bit dynamic status word. A 9-bit counter on cfg_clk addresses both words, cfg_sstat_en
 * drives the select of the final mux, and a register on cfg_clk turns the chosen bit into the
 * single-bit cfg_dout. architectureBody relies on setPortWidths having run first, because the port
 * fields stay null until setPorts allocates them, and the nested virtex class reads the owner's
 * parameter and port fields directly.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.FDCP;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.FDRS;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

/**
 * Module whose parameters end up as bits of the static status word. The defaults below are the
 * values addParameters registers, because Java runs these field initialisers before the
 * constructor body calls addParameters. setParameters later replaces each field with what
 * getParameter returns, and the virtex constructor reads the fields after that, so it sees the
 * final values.
 */
public  class ila_status extends Module {
   
   //------------------------------------
   // Parameter Declarations
   //------------------------------------
   private int c_core_type     = 2; 
   /**
    * Major and minor version are each converted into a 4-bit field of the static word, at bits
    * 31..28 and 27..24, so only values 0 to 15 have room there.
    */
   private int c_major_version = 2; 
   private int c_minor_version = 0; 
   /**
    * Converted into the 8-bit field at static bits 39..32.
    */
   private int c_build_revision= 0; 
   /**
    * Converted into the 8-bit field at static bits 15..8, directly below core type at bits 23..16.
    */
   private int c_mfg_id        = 1; 
   /**
    * Never written into the status word; every async_mux instance in implementStructure receives
    * it as its device_family parameter.
    */
   private int c_device_family = 0; 
   /**
    * Converted into the 2-bit field at static bits 43..42.
    */
   private int c_ram_type      = 1; 
   /**
    * Converted into the 2-bit field at static bits 78..77.
    */
   private int c_srl16_type    = 2; 
   /**
    * One-bit flag at static bit 79. Like the other flags it is converted into a 1-bit vector, so
    * only 0 and 1 have room.
    */
   private int c_use_rpm       = 0; 
   /**
    * One-bit flag at static bit 95.
    */
   private int c_use_trig_out       = 0; 
   /**
    * Stored minus one in the 8-bit field at static bits 55..48, so the default 16 is passed as 15
    * and the field spans widths 1 to 256.
    */
   private int c_data_width        = 16; 
   /**
    * Used in two places. setPorts sizes cap_num_samples with depth2width of this value, and
    * encode_depth turns it into the 8-bit field at static bits 63..56. Because the sample-count
    * width follows from it, this value also decides whether dynamic bytes 6 and 7 get a mux or a
    * constant.
    */
   private int c_data_depth        = 512; 
   /**
    * One-bit flag at static bit 94.
    */
   private int c_use_gap           = 1; 
   /**
    * Converted into the 2-bit field at static bits 85..84.
    */
   private int c_timestamp_type    = 0; 
   /**
    * Passed minus one into the 2-bit field at static bits 81..80.
    */
   private int c_timestamp_width   = 32; 
   /**
    * Passed minus one into the 2-bit field at static bits 83..82.
    */
   private int c_timestamp_depth   = 512; 
   /**
    * Appears twice: as the 2-bit field at static bits 41..40, and as the first argument of
    * choose_tseq_option, whose 5-bit result fills bits 68..64.
    */
   private int c_tseq_type         = 0; 
   /**
    * Converted as is into the 2-bit field at static bits 70..69.
    */
   private int c_num_tseq_cnt      = 2; 
   /**
    * Stored minus one in the 5-bit field at static bits 76..72; the default 16 is passed as 15.
    */
   private int c_tseq_cnt1_width   = 16; 
   /**
    * Has no field of its own in the static word. Its value minus one is the third argument of
    * choose_tseq_option.
    */
   private int c_tseq_cnt0_width   = 16; 
   /**
    * Reaches the static word only as the second argument of choose_tseq_option.
    */
   private int c_num_tseq_states   = 4; 
   /**
    * One-bit flag at static bit 93.
    */
   private int c_use_tc_mcnt       = 0; 
   /**
    * Stored minus one in the 5-bit field at static bits 92..88; the default 16 is passed as 15.
    */
   private int c_tc_mcnt_width     = 16; 
   /**
    * Converted into the 3-bit field at static bits 110..108.
    */
   private int c_ext_cap_rate_mode = 0; 
   /**
    * Converted into the 4-bit field at static bits 107..104.
    */
   private int c_ext_cap_pin_mode  = 0; 
   /**
    * Converted as is into the 8-bit field at static bits 103..96, so the default is passed as 20.
    */
   private int c_num_ext_cap_pins  = 20; 
   /**
    * One-bit flag at static bit 111.
    */
   private int c_ext_cap_use_reg   = 1; 
   /**
    * Stored minus one in the 4-bit field at static bits 47..44, so only 1 to 16 have room; the
    * default 16 is passed as 15. It also decides how many 16-bit static words get a LUT. All
    * sixteen match-unit records are packed whatever its value.
    */
   private int c_num_match_units   = 16; 
   /**
    * Sixteen 8-bit entries: entry t sits at bits 8t+7..8t. Each match unit picks its entry by its
    * tpid value, not by its unit number, so tpid 3 selects bits 31..24 and tpid 15 selects bits
    * 127..120.
    */
   private base_std_logic_1164.std_logic_vector c_trig_width_vec
     = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
     .setRange(new Range(127,0,false)).init().resetNdx();
   /**
    * Sixteen 4-bit fields, with unit k at bits 4k+3..4k, so unit 15 is at bits 63..60. Each field
    * is copied into its unit's record and is also converted to an integer that indexes
    * c_trigdata_status and c_trig_width_vec, so every field has to decode to 0..15.
    */
   private base_std_logic_1164.std_logic_vector c_match_tpid_vec
     = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
     .setRange(new Range(63,0,false)).init().resetNdx();
   /**
    * Sixteen 4-bit fields laid out like c_match_tpid_vec. Unit k's field is copied unchanged into
    * bits of that unit's status record.
    */
   private base_std_logic_1164.std_logic_vector c_match_type_vec
     = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
     .setRange(new Range(63,0,false)).init().resetNdx();
   /**
    * One bit per match unit, with unit k at bit k.
    */
   private base_std_logic_1164.std_logic_vector c_use_mcnt_vec
     = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
     .setRange(new Range(15,0,false)).init().resetNdx();
   /**
    * Sixteen 5-bit fields, with unit k at bits 5k+4..5k, so unit 14 reads bits 74..70.
    */
   private base_std_logic_1164.std_logic_vector c_mcnt_width_vec
     = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
     .setRange(new Range(79,0,false)).init().resetNdx();
   /**
    * Sixteen single bits indexed by a unit's tpid value rather than by its unit number. Two units
    * with the same tpid therefore report the same bit.
    */
   private base_std_logic_1164.std_logic_vector c_trigdata_status
     = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
     .setRange(new Range(15,0,false)).init().resetNdx();
   /**
    * Copied bit for bit into static bits 127..112, directly below the records of the match units.
    */
   private base_std_logic_1164.std_logic_vector c_extra_status
     = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector())
     .setRange(new Range(15,0,false)).init().resetNdx();

   //------------------------------------
   // Port Declarations
   //------------------------------------
   private base_std_logic_1164.std_logic cap_clk;
   /**
    * Drives the reset of the sticky arm and trigger flags. Its first high cycle, found by
    * comparing it with cap_reset_dly1, also loads the sample-count snapshot through ns_load.
    */
   private base_std_logic_1164.std_logic cap_reset;
   /**
    * Sets the arm flag and resets the sticky full, timestamp-overflow and external-capture flags
    * and the sample-count snapshot, all on cap_clk. It also asynchronously clears the dirty flag,
    * which is clocked by cfg_clk.
    */
   private base_std_logic_1164.std_logic cap_arm;
   private base_std_logic_1164.std_logic cap_endstate;
   /**
    * Sets the sticky trigger flag that reads out as dynamic byte 0, bit 3.
    */
   private base_std_logic_1164.std_logic cap_trigger;
   /**
    * Two-bit state, latched into state_dstat on the rising edge of the delayed cfg_dstat_en and
    * cleared on its falling edge.
    */
   private base_std_logic_1164.std_logic_vector cap_state;
   /**
    * Sample count, captured into the snapshot by one FDRE per bit. Its width is
    * depth2width(c_data_depth). That width has to stay at or below 32, because the loops index the
    * 32-bit ns_dstat with the same bit numbers.
    */
   private base_std_logic_1164.std_logic_vector cap_num_samples;
   /**
    * Sets the sticky full flag, dynamic byte 0, bit 4.
    */
   private base_std_logic_1164.std_logic cap_done;
   /**
    * Sets the sticky timestamp-overflow flag, dynamic byte 0, bit 5.
    */
   private base_std_logic_1164.std_logic cap_tstamp_overflow;
   /**
    * Sets the sticky flag read out as dynamic byte 1, bit 1.
    */
   private base_std_logic_1164.std_logic cap_extcap_ready;
   /**
    * Sets the sticky flag read out as dynamic byte 1, bit 0.
    */
   private base_std_logic_1164.std_logic cap_extcap_enable;
   /**
    * Asynchronous preset of the dirty flag; cap_arm is its asynchronous clear.
    */
   private base_std_logic_1164.std_logic cfg_halt_en;
   /**
    * Clocks the status counter, the edge detector, the dirty flag and the output register. The
    * capture-side flags, the snapshots and the enable delay chain run on cap_clk instead.
    */
   private base_std_logic_1164.std_logic cfg_clk;
   /**
    * Drives the select of the final mux between dynamic and static bits. ORed with cfg_dstat_en,
    * it also forms istatcmd_ce for the status counter.
    */
   private base_std_logic_1164.std_logic cfg_sstat_en;
   /**
    * Crosses into the cap_clk domain through async_transfer and two more registers, where its
    * edges load and clear the state snapshot and its delayed fall can load the sample-count
    * snapshot. In the cfg_clk domain, the edge detector derives actreset_pulse from it.
    */
   private base_std_logic_1164.std_logic cfg_dstat_en;
   /**
    * The one port this module drives: u_tdo registers the selected status bit into it on cfg_clk.
    */
   private base_std_logic_1164.std_logic cfg_dout;

   //------------------------------------
   // Architecture Map
   //------------------------------------
   private static String []architectureMaps = {
      "virtex", "virtex",
      };
   
   //------------------------------------
   // Constructor
   //------------------------------------
   public ila_status(){
      // declare and perform parameter setup
      addParameters();
      
      // Declare ports
      this.addPort        ("cap_clk",          0, 1);
      this.addPort        ("cap_reset",        0, 1);
      this.addPort        ("cap_arm",          0, 1);
      this.addPort        ("cap_endstate",     0, 1);
      this.addPort        ("cap_trigger",      0, 1);
      // cap_state and cap_num_samples, the two vector ports, are the only ones declared with 0 as
      // the third argument. setPorts sets their ranges later.
      this.addPort        ("cap_state",        0, 0);
      this.addPort        ("cap_num_samples",  0, 0);
      this.addPort        ("cap_done",         0, 1);
      this.addPort        ("cap_tstamp_overflow",       0, 1);
      this.addPort        ("cap_extcap_ready",      0, 1);
      this.addPort        ("cap_extcap_enable",    0, 1);
      this.addPort        ("cfg_halt_en",        0, 1);
      this.addPort        ("cfg_clk",          0, 1);
      this.addPort        ("cfg_sstat_en",        0, 1);
      this.addPort        ("cfg_dstat_en",        0, 1);
      // cfg_dout is the only port declared with 1 as the second argument, and it is also the only
      // port that an instance in virtex drives.
      this.addPort        ("cfg_dout",         1, 1);
      
   }
   //------------------------------------
   // add parameters
   //------------------------------------
   protected void addParameters(){
      // Each parameter is registered with its field's current value and then hidden from display.
      // Every name string here has to match the one setParameters reads back into the same field.
      try{
         super.addParam("c_core_type", this.c_core_type);
         super.setParamDisplayable("c_core_type",false);
         super.addParam("c_major_version", this.c_major_version);
         super.setParamDisplayable("c_major_version",false);
         super.addParam("c_minor_version", this.c_minor_version);
         super.setParamDisplayable("c_minor_version",false);
         super.addParam("c_build_revision", this.c_build_revision);
         super.setParamDisplayable("c_build_revision",false);
         super.addParam("c_mfg_id", this.c_mfg_id);
         super.setParamDisplayable("c_mfg_id",false);
         super.addParam("c_device_family", this.c_device_family);
         super.setParamDisplayable("c_device_family",false);
         super.addParam("c_ram_type", this.c_ram_type);
         super.setParamDisplayable("c_ram_type",false);
         super.addParam("c_srl16_type", this.c_srl16_type);
         super.setParamDisplayable("c_srl16_type",false);
         super.addParam("c_use_rpm", this.c_use_rpm);
         super.setParamDisplayable("c_use_rpm",false);
         super.addParam("c_use_trig_out", this.c_use_trig_out);
         super.setParamDisplayable("c_use_trig_out",false);
         super.addParam("c_data_width", this.c_data_width);
         super.setParamDisplayable("c_data_width",false);
         super.addParam("c_data_depth", this.c_data_depth);
         super.setParamDisplayable("c_data_depth",false);
         super.addParam("c_use_gap", this.c_use_gap);
         super.setParamDisplayable("c_use_gap",false);
         super.addParam("c_timestamp_type", this.c_timestamp_type);
         super.setParamDisplayable("c_timestamp_type",false);
         super.addParam("c_timestamp_width", this.c_timestamp_width);
         super.setParamDisplayable("c_timestamp_width",false);
         super.addParam("c_timestamp_depth", this.c_timestamp_depth);
         super.setParamDisplayable("c_timestamp_depth",false);
         super.addParam("c_tseq_type", this.c_tseq_type);
         super.setParamDisplayable("c_tseq_type",false);
         super.addParam("c_num_tseq_cnt", this.c_num_tseq_cnt);
         super.setParamDisplayable("c_num_tseq_cnt",false);
         super.addParam("c_tseq_cnt1_width", this.c_tseq_cnt1_width);
         super.setParamDisplayable("c_tseq_cnt1_width",false);
         super.addParam("c_tseq_cnt0_width", this.c_tseq_cnt0_width);
         super.setParamDisplayable("c_tseq_cnt0_width",false);
         super.addParam("c_num_tseq_states", this.c_num_tseq_states);
         super.setParamDisplayable("c_num_tseq_states",false);
         super.addParam("c_use_tc_mcnt", this.c_use_tc_mcnt);
         super.setParamDisplayable("c_use_tc_mcnt",false);
         super.addParam("c_tc_mcnt_width", this.c_tc_mcnt_width);
         super.setParamDisplayable("c_tc_mcnt_width",false);
         super.addParam("c_ext_cap_rate_mode", this.c_ext_cap_rate_mode);
         super.setParamDisplayable("c_ext_cap_rate_mode",false);
         super.addParam("c_ext_cap_pin_mode", this.c_ext_cap_pin_mode);
         super.setParamDisplayable("c_ext_cap_pin_mode",false);
         super.addParam("c_num_ext_cap_pins", this.c_num_ext_cap_pins);
         super.setParamDisplayable("c_num_ext_cap_pins",false);
         super.addParam("c_ext_cap_use_reg", this.c_ext_cap_use_reg);
         super.setParamDisplayable("c_ext_cap_use_reg",false);
         super.addParam("c_num_match_units", this.c_num_match_units);
         super.setParamDisplayable("c_num_match_units",false);
         // The vector parameters are registered as the vector objects the field initialisers
         // created. Their ranges (127..0, 63..0, 15..0, 79..0) fix the bit positions that the
         // virtex constructor slices.
         super.addParam("c_trig_width_vec", this.c_trig_width_vec);
         super.setParamDisplayable("c_trig_width_vec",false);
         super.addParam("c_match_tpid_vec", this.c_match_tpid_vec);
         super.setParamDisplayable("c_match_tpid_vec",false);
         super.addParam("c_match_type_vec", this.c_match_type_vec);
         super.setParamDisplayable("c_match_type_vec",false);
         super.addParam("c_use_mcnt_vec", this.c_use_mcnt_vec);
         super.setParamDisplayable("c_use_mcnt_vec",false);
         super.addParam("c_mcnt_width_vec", this.c_mcnt_width_vec);
         super.setParamDisplayable("c_mcnt_width_vec",false);
         super.addParam("c_trigdata_status", this.c_trigdata_status);
         super.setParamDisplayable("c_trigdata_status",false);
         super.addParam("c_extra_status", this.c_extra_status);
         super.setParamDisplayable("c_extra_status",false);
      } catch (Exception e){
         e.printStackTrace();
         // Any failure is printed and rethrown as an ElaborationException. Its message starts with
         // the step name, so failures in parameter, port and generic setup can be told apart.
         throw new ElaborationException("Adding parameters: " + e.getMessage());
      }
   }
   //------------------------------------
   // elaborate the architecture
   //------------------------------------
   public void architectureBody(String param_arch){
      
      // find binding
      String chosenArch = findImplementation(param_arch, architectureMaps);
      // A null binding from findImplementation aborts elaboration before any port net is read or
      // any instance is created.
      if(chosenArch == null){
         throw new UnimplementedArchitectureException (this, param_arch);
      }

      //prepare port nets for child instances
      getPortNets();
      
      // choose structure, implement it
      if(chosenArch.equals("virtex")){
         // The virtex binding is the only one built here. Its constructor reads this module's
         // parameter and port fields, so those must already hold their final values and objects.
         virtex imp = new virtex (this);
         imp.implementStructure (param_arch);
      }
   }
   //----------------------------------
   // Read module ports, store in local instance variable
   //----------------------------------
   private void getPortNets() {
      try{
         // Each port object is handed to getPortNet under its declared name. The fields are null
         // until setPorts runs, so this step depends on setPortWidths having been called before
         // architectureBody.
         getPortNet("cap_clk", cap_clk);
         getPortNet("cap_reset", cap_reset);
         getPortNet("cap_arm", cap_arm);
         getPortNet("cap_endstate", cap_endstate);
         getPortNet("cap_trigger", cap_trigger);
         getPortNet("cap_state", cap_state);
         getPortNet("cap_num_samples", cap_num_samples);
         getPortNet("cap_done", cap_done);
         getPortNet("cap_tstamp_overflow", cap_tstamp_overflow);
         getPortNet("cap_extcap_ready", cap_extcap_ready);
         getPortNet("cap_extcap_enable", cap_extcap_enable);
         getPortNet("cfg_halt_en", cfg_halt_en);
         getPortNet("cfg_clk", cfg_clk);
         getPortNet("cfg_sstat_en", cfg_sstat_en);
         getPortNet("cfg_dstat_en", cfg_dstat_en);
         getPortNet("cfg_dout", cfg_dout);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Processing ports: " + e.getMessage());
      }
   }
   //----------------------------------
   // populate local variables from parameters
   //----------------------------------
   private void setParameters() {
      try {
         // Each call receives the field's current value as its second argument, and its result
         // replaces that field. setPorts depends on this running first, because it reads
         // c_data_depth.
         c_core_type      = super.getParameter("c_core_type"         ,c_core_type     );
         c_major_version  = super.getParameter("c_major_version"     ,c_major_version );
         c_minor_version  = super.getParameter("c_minor_version"     ,c_minor_version );
         c_build_revision = super.getParameter("c_build_revision"    ,c_build_revision);
         c_mfg_id         = super.getParameter("c_mfg_id"            ,c_mfg_id        );
         c_device_family  = super.getParameter("c_device_family"     ,c_device_family );
         c_ram_type       = super.getParameter("c_ram_type"          ,c_ram_type      );
         c_srl16_type     = super.getParameter("c_srl16_type"        ,c_srl16_type    );
         c_use_rpm        = super.getParameter("c_use_rpm"           ,c_use_rpm       );
         c_use_trig_out       = super.getParameter("c_use_trig_out"              ,c_use_trig_out      );
         c_data_width         = super.getParameter("c_data_width"                ,c_data_width        );
         c_data_depth         = super.getParameter("c_data_depth"                ,c_data_depth        );
         c_use_gap            = super.getParameter("c_use_gap"                   ,c_use_gap           );
         c_timestamp_type     = super.getParameter("c_timestamp_type"            ,c_timestamp_type    );
         c_timestamp_width    = super.getParameter("c_timestamp_width"           ,c_timestamp_width   );
         c_timestamp_depth    = super.getParameter("c_timestamp_depth"           ,c_timestamp_depth   );
         c_tseq_type          = super.getParameter("c_tseq_type"                 ,c_tseq_type         );
         c_num_tseq_cnt       = super.getParameter("c_num_tseq_cnt"              ,c_num_tseq_cnt      );
         c_tseq_cnt1_width    = super.getParameter("c_tseq_cnt1_width"           ,c_tseq_cnt1_width   );
         c_tseq_cnt0_width    = super.getParameter("c_tseq_cnt0_width"           ,c_tseq_cnt0_width   );
         c_num_tseq_states    = super.getParameter("c_num_tseq_states"           ,c_num_tseq_states   );
         c_use_tc_mcnt        = super.getParameter("c_use_tc_mcnt"               ,c_use_tc_mcnt       );
         c_tc_mcnt_width      = super.getParameter("c_tc_mcnt_width"             ,c_tc_mcnt_width     );
         c_ext_cap_rate_mode  = super.getParameter("c_ext_cap_rate_mode"         ,c_ext_cap_rate_mode );
         c_ext_cap_pin_mode   = super.getParameter("c_ext_cap_pin_mode"          ,c_ext_cap_pin_mode  );
         c_num_ext_cap_pins   = super.getParameter("c_num_ext_cap_pins"          ,c_num_ext_cap_pins  );
         c_ext_cap_use_reg    = super.getParameter("c_ext_cap_use_reg"           ,c_ext_cap_use_reg   );
         c_num_match_units    = super.getParameter("c_num_match_units"           ,c_num_match_units   );
         // The vector results are cast to std_logic_vector. A value of another type throws here,
         // and the catch below turns that into an ElaborationException.
         c_trig_width_vec     = (base_std_logic_1164.std_logic_vector)(super.getParameter("c_trig_width_vec"           ,c_trig_width_vec   ));
         c_match_tpid_vec     = (base_std_logic_1164.std_logic_vector)(super.getParameter("c_match_tpid_vec"           ,c_match_tpid_vec   ));
         c_match_type_vec     = (base_std_logic_1164.std_logic_vector)(super.getParameter("c_match_type_vec"           ,c_match_type_vec   ));
         c_use_mcnt_vec       = (base_std_logic_1164.std_logic_vector)(super.getParameter("c_use_mcnt_vec"             ,c_use_mcnt_vec     ));
         c_mcnt_width_vec     = (base_std_logic_1164.std_logic_vector)(super.getParameter("c_mcnt_width_vec"           ,c_mcnt_width_vec   ));
         c_trigdata_status    = (base_std_logic_1164.std_logic_vector)(super.getParameter("c_trigdata_status"          ,c_trigdata_status  ));
         c_extra_status       = (base_std_logic_1164.std_logic_vector)(super.getParameter("c_extra_status"             ,c_extra_status     ));
      } catch (Exception e){
         e.printStackTrace();
   	  throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
      }
   }
	/**
	 * Refreshes the parameter fields, allocates the port objects at their final widths, and
	 * reports each one to the framework. The order is fixed: setPorts sizes cap_num_samples from
	 * c_data_depth, which setParameters has to update first, and setPortWidth can only be given
	 * objects that setPorts has created.
	 */
	public void setPortWidths(){
      setParameters();
      setPorts();
      try {
         // Each call hands over the object setPorts just made: a scalar std_logic, or one of the
         // two vectors with the range set there.
         super.setPortWidth("cap_clk",          cap_clk);
         super.setPortWidth("cap_reset",        cap_reset);
         super.setPortWidth("cap_arm",          cap_arm);
         super.setPortWidth("cap_endstate",     cap_endstate);
         super.setPortWidth("cap_trigger",      cap_trigger);
         super.setPortWidth("cap_state",        cap_state);
         super.setPortWidth("cap_num_samples",  cap_num_samples);
         super.setPortWidth("cap_done",         cap_done);
         super.setPortWidth("cap_tstamp_overflow",       cap_tstamp_overflow);
         super.setPortWidth("cap_extcap_ready",      cap_extcap_ready);
         super.setPortWidth("cap_extcap_enable",      cap_extcap_enable);
         super.setPortWidth("cfg_halt_en",        cfg_halt_en);
         super.setPortWidth("cfg_clk",          cfg_clk);
         super.setPortWidth("cfg_sstat_en",          cfg_sstat_en);
         super.setPortWidth("cfg_dstat_en",          cfg_dstat_en);
         super.setPortWidth("cfg_dout",         cfg_dout);
      }catch (Exception e){
         e.printStackTrace();
   	  throw new ElaborationException("Processing ports: " + e.getMessage());
      }
    }
   //------------------------------------
   // Allocate memory and initialize port vectors
   //------------------------------------
   private void setPorts(){
      // Creates new port objects on every call, replacing earlier ones. The scalars need no range,
      // and each vector is given a descending range ending at 0.
      try {
         cap_clk = new base_std_logic_1164.std_logic();
         cap_reset = new base_std_logic_1164.std_logic();
         cap_arm = new base_std_logic_1164.std_logic();
         cap_endstate = new base_std_logic_1164.std_logic();
         cap_trigger = new base_std_logic_1164.std_logic();
         // Fixed at two bits, matching the two state_dstat flip-flops and dynamic byte 0, bits
         // 7..6.
         cap_state = (base_std_logic_1164.std_logic_vector)
           ((Array)new base_std_logic_1164.std_logic_vector())
           .setRange(new Range(1,0,false)).init().resetNdx();
         // The length of this vector drives three later choices: how many ns_dstat bits get an
         // FDRE and how many are tied to zero, and whether dynamic bytes 6 and 7 get a mux. With
         // depth2width returning w, the range is w-1 downto 0.
         cap_num_samples = (base_std_logic_1164.std_logic_vector)
           ((Array)new base_std_logic_1164.std_logic_vector())
           .setRange(new Range(cs_pro_package.depth2width(c_data_depth)-1,0,false)).init().resetNdx();
         cap_done = new base_std_logic_1164.std_logic();
         cap_tstamp_overflow = new base_std_logic_1164.std_logic();
         cap_extcap_ready = new base_std_logic_1164.std_logic();
         cap_extcap_enable = new base_std_logic_1164.std_logic();
         cfg_halt_en = new base_std_logic_1164.std_logic();
         cfg_clk = new base_std_logic_1164.std_logic();
         cfg_sstat_en = new base_std_logic_1164.std_logic();
         cfg_dstat_en = new base_std_logic_1164.std_logic();
         cfg_dout = new base_std_logic_1164.std_logic();
      } catch (Exception e){
         e.printStackTrace();
   	  throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
      }
   }
   
   //***********************************************************************
   // virtex is an Implementation of the 
   // architecture of the ila_status which 
   // uses structural hdl 
   //***********************************************************************
   static class virtex extends Implementation{
       //declare reference to parent
       private final ila_status owner;
       /**
        * Set from the implementStructure argument. That method passes its parameter of the same
        * name directly to every implement and addChild call.
        */
       private String targetDeviceFamily;

       //-----------------------------------
       // hdl signal declarations
       //-----------------------------------
       final base_std_logic_1164.std_logic_vector mcnt15_width_stat;
       /**
        * Five-bit fields cut from c_mcnt_width_vec, one per match unit. Each is packed into its
        * unit's record just below the use_mcnt bit.
        */
       final base_std_logic_1164.std_logic_vector mcnt14_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt13_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt12_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt11_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt10_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt9_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt8_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt7_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt6_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt5_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt4_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt3_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt2_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt1_width_stat;
       final base_std_logic_1164.std_logic_vector mcnt0_width_stat;
       /**
        * One-bit vectors copied from c_use_mcnt_vec, with unit k taken from bit k.
        */
       final base_std_logic_1164.std_logic_vector use_mcnt15_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt14_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt13_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt12_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt11_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt10_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt9_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt8_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt7_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt6_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt5_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt4_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt3_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt2_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt1_stat;
       final base_std_logic_1164.std_logic_vector use_mcnt0_stat;
       /**
        * Four-bit tpid fields as vectors, copied into the status records. The integer forms below
        * are derived from the same slices.
        */
       final base_std_logic_1164.std_logic_vector m15_tpid_stat;
       final base_std_logic_1164.std_logic_vector m14_tpid_stat;
       final base_std_logic_1164.std_logic_vector m13_tpid_stat;
       final base_std_logic_1164.std_logic_vector m12_tpid_stat;
       final base_std_logic_1164.std_logic_vector m11_tpid_stat;
       final base_std_logic_1164.std_logic_vector m10_tpid_stat;
       final base_std_logic_1164.std_logic_vector m9_tpid_stat;
       final base_std_logic_1164.std_logic_vector m8_tpid_stat;
       final base_std_logic_1164.std_logic_vector m7_tpid_stat;
       final base_std_logic_1164.std_logic_vector m6_tpid_stat;
       final base_std_logic_1164.std_logic_vector m5_tpid_stat;
       final base_std_logic_1164.std_logic_vector m4_tpid_stat;
       final base_std_logic_1164.std_logic_vector m3_tpid_stat;
       final base_std_logic_1164.std_logic_vector m2_tpid_stat;
       final base_std_logic_1164.std_logic_vector m1_tpid_stat;
       final base_std_logic_1164.std_logic_vector m0_tpid_stat;
       /**
        * Four-bit type fields copied from c_match_type_vec into the status records.
        */
       final base_std_logic_1164.std_logic_vector m15_type_stat;
       final base_std_logic_1164.std_logic_vector m14_type_stat;
       final base_std_logic_1164.std_logic_vector m13_type_stat;
       final base_std_logic_1164.std_logic_vector m12_type_stat;
       final base_std_logic_1164.std_logic_vector m11_type_stat;
       final base_std_logic_1164.std_logic_vector m10_type_stat;
       final base_std_logic_1164.std_logic_vector m9_type_stat;
       final base_std_logic_1164.std_logic_vector m8_type_stat;
       final base_std_logic_1164.std_logic_vector m7_type_stat;
       final base_std_logic_1164.std_logic_vector m6_type_stat;
       final base_std_logic_1164.std_logic_vector m5_type_stat;
       final base_std_logic_1164.std_logic_vector m4_type_stat;
       final base_std_logic_1164.std_logic_vector m3_type_stat;
       final base_std_logic_1164.std_logic_vector m2_type_stat;
       final base_std_logic_1164.std_logic_vector m1_type_stat;
       final base_std_logic_1164.std_logic_vector m0_type_stat;
       /**
        * Integer tpid values for each unit. They are final, so the constructor fixes them once,
        * and they index c_trigdata_status and the bytes of c_trig_width_vec.
        */
       final int m15_tpid_int;
       final int m14_tpid_int;
       final int m13_tpid_int;
       final int m12_tpid_int;
       final int m11_tpid_int;
       final int m10_tpid_int;
       final int m9_tpid_int;
       final int m8_tpid_int;
       final int m7_tpid_int;
       final int m6_tpid_int;
       final int m5_tpid_int;
       final int m4_tpid_int;
       final int m3_tpid_int;
       final int m2_tpid_int;
       final int m1_tpid_int;
       final int m0_tpid_int;
       /**
        * The c_trigdata_status bit chosen by each unit's tpid value.
        */
       final base_std_logic_1164.std_logic_vector m15_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m14_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m13_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m12_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m11_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m10_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m9_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m8_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m7_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m6_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m5_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m4_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m3_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m2_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m1_trigdata_stat;
       final base_std_logic_1164.std_logic_vector m0_trigdata_stat;
       /**
        * The 8-bit entry of c_trig_width_vec chosen by each unit's tpid value.
        */
       final base_std_logic_1164.std_logic_vector m15_width_stat;
       final base_std_logic_1164.std_logic_vector m14_width_stat;
       final base_std_logic_1164.std_logic_vector m13_width_stat;
       final base_std_logic_1164.std_logic_vector m12_width_stat;
       final base_std_logic_1164.std_logic_vector m11_width_stat;
       final base_std_logic_1164.std_logic_vector m10_width_stat;
       final base_std_logic_1164.std_logic_vector m9_width_stat;
       final base_std_logic_1164.std_logic_vector m8_width_stat;
       final base_std_logic_1164.std_logic_vector m7_width_stat;
       final base_std_logic_1164.std_logic_vector m6_width_stat;
       final base_std_logic_1164.std_logic_vector m5_width_stat;
       final base_std_logic_1164.std_logic_vector m4_width_stat;
       final base_std_logic_1164.std_logic_vector m3_width_stat;
       final base_std_logic_1164.std_logic_vector m2_width_stat;
       final base_std_logic_1164.std_logic_vector m1_width_stat;
       final base_std_logic_1164.std_logic_vector m0_width_stat;
       /**
        * Match-unit count minus one, in four bits.
        */
       final base_std_logic_1164.std_logic_vector num_match_units_stat;
       /**
        * Zero-filled pad bits: one at the top of each match-unit record, and the unused_b vectors
        * between the trailing configuration fields.
        */
       final base_std_logic_1164.std_logic_vector unused_m15_stat;
       final base_std_logic_1164.std_logic_vector unused_m14_stat;
       final base_std_logic_1164.std_logic_vector unused_m13_stat;
       final base_std_logic_1164.std_logic_vector unused_m12_stat;
       final base_std_logic_1164.std_logic_vector unused_m11_stat;
       final base_std_logic_1164.std_logic_vector unused_m10_stat;
       final base_std_logic_1164.std_logic_vector unused_m9_stat;
       final base_std_logic_1164.std_logic_vector unused_m8_stat;
       final base_std_logic_1164.std_logic_vector unused_m7_stat;
       final base_std_logic_1164.std_logic_vector unused_m6_stat;
       final base_std_logic_1164.std_logic_vector unused_m5_stat;
       final base_std_logic_1164.std_logic_vector unused_m4_stat;
       final base_std_logic_1164.std_logic_vector unused_m3_stat;
       final base_std_logic_1164.std_logic_vector unused_m2_stat;
       final base_std_logic_1164.std_logic_vector unused_m1_stat;
       final base_std_logic_1164.std_logic_vector unused_m0_stat;
       final base_std_logic_1164.std_logic_vector unused_b3_stat;
       final base_std_logic_1164.std_logic_vector unused_b2_stat;
       final base_std_logic_1164.std_logic_vector unused_b1_stat;
       final base_std_logic_1164.std_logic_vector unused_b0_stat;
       /**
        * Configuration fields packed into the 128 bits below the match-unit records. The comments
        * on each parameter give the bit positions.
        */
       final base_std_logic_1164.std_logic_vector ext_cap_use_reg_stat;
       final base_std_logic_1164.std_logic_vector ext_cap_rate_mode_stat;
       final base_std_logic_1164.std_logic_vector ext_cap_pin_mode_stat;
       final base_std_logic_1164.std_logic_vector num_ext_cap_pins_stat;
       /**
        * Five-bit result of choose_tseq_option, packed at static bits 68..64.
        */
       final base_std_logic_1164.std_logic_vector tseq_option1_stat;
       final base_std_logic_1164.std_logic_vector tseq_cnt1_width_stat;
       final base_std_logic_1164.std_logic_vector num_tseq_cnt_stat;
       final base_std_logic_1164.std_logic_vector tseq_type_stat;
       final base_std_logic_1164.std_logic_vector num_tseq_states_stat;
       final base_std_logic_1164.std_logic_vector timestamp_depth_stat;
       final base_std_logic_1164.std_logic_vector timestamp_width_stat;
       final base_std_logic_1164.std_logic_vector timestamp_type_stat;
       final base_std_logic_1164.std_logic_vector use_tc_mcnt_stat;
       final base_std_logic_1164.std_logic_vector tc_mcnt_width_stat;
       final base_std_logic_1164.std_logic_vector data_depth_stat;
       final base_std_logic_1164.std_logic_vector data_width_stat;
       final base_std_logic_1164.std_logic_vector use_gap_stat;
       final base_std_logic_1164.std_logic_vector use_rpm_stat;
       final base_std_logic_1164.std_logic_vector use_trigout_stat;
       final base_std_logic_1164.std_logic_vector srl16_type_stat;
       final base_std_logic_1164.std_logic_vector ram_type_stat;
       final base_std_logic_1164.std_logic_vector build_revision_stat;
       final base_std_logic_1164.std_logic_vector major_version_stat;
       final base_std_logic_1164.std_logic_vector minor_version_stat;
       final base_std_logic_1164.std_logic_vector core_type_stat;
       final base_std_logic_1164.std_logic_vector mfg_id_stat;
       final base_std_logic_1164.std_logic_vector rsvd_stat;
       /**
        * The full 512-bit static image in std_logic form. It is built once in the constructor and
        * converted into stat_init.
        */
       final base_std_logic_1164.std_logic_vector stat_init_slv;
       /**
        * The same image as a bit vector. implementStructure slices it into 32 sixteen-bit LUT4
        * initial values.
        */
       final Standard.VhdlBitVector stat_init;
       /**
        * Constant nets, driven with '1' and '0' at the start of implementStructure. They tie
        * enables, data inputs and fixed status bits.
        */
       base_std_logic_1164.std_logic logic_1;
       base_std_logic_1164.std_logic logic_0;
       /**
        * OR of cfg_sstat_en and cfg_dstat_en, computed by u_statcmd. Its inverse drives the status
        * counter's r input.
        */
       base_std_logic_1164.std_logic istatcmd_ce;
       base_std_logic_1164.std_logic istatcmd_ce_n;
       /**
        * Nine-bit read address on cfg_clk, so 2^9 = 512 values cover the static word. Bits 3..0
        * address inside a static word's LUT and bits 8..4 choose the word. Bits 5..0 address the
        * 64 dynamic bits.
        */
       base_std_logic_1164.std_logic_vector istat_cnt;
       /**
        * One bit per 16-bit static word: the output of that word's LUT4 or a constant, depending
        * on the match-unit count.
        */
       base_std_logic_1164.std_logic_vector istat;
       /**
        * cap_reset one cap_clk later, so u_nsl can tell the first cycle in which cap_reset is
        * high.
        */
       base_std_logic_1164.std_logic cap_reset_dly1;
       /**
        * cfg_dstat_en after async_transfer (dly1), then one and two further cap_clk registers
        * (dly2, dly3). Comparing dly2 with the older dly3 gives edge pulses one cap_clk long.
        */
       base_std_logic_1164.std_logic dstat_en_dly3;
       base_std_logic_1164.std_logic dstat_en_dly2;
       base_std_logic_1164.std_logic dstat_en_dly1;
       /**
        * High when dly2 is 1 and dly3 is 0, which is the rising edge of the delayed enable; it
        * loads the state snapshot.
        */
       base_std_logic_1164.std_logic dstat_load;
       /**
        * High when dly3 is 1 and dly2 is 0, which is the falling edge; it resets the state
        * snapshot.
        */
       base_std_logic_1164.std_logic dstat_reset;
       /**
        * Dynamic bytes 7..4 are the four bytes of ns_dstat, with dstat7 holding bits 31..24.
        */
       base_std_logic_1164.std_logic_vector dstat7;
       base_std_logic_1164.std_logic_vector dstat6;
       base_std_logic_1164.std_logic_vector dstat5;
       base_std_logic_1164.std_logic_vector dstat4;
       base_std_logic_1164.std_logic_vector dstat3;
       base_std_logic_1164.std_logic_vector dstat2;
       base_std_logic_1164.std_logic_vector dstat1;
       /**
        * Byte 0 holds the state, overflow, full, trigger and arm flags and the reserved pair. Byte
        * 1 holds four ones, the activity, dirty and two external-capture flags.
        */
       base_std_logic_1164.std_logic_vector dstat0;
       /**
        * One bit per dynamic byte: each is the output of that byte's mux or a constant, and u_dmux
        * selects among the eight.
        */
       base_std_logic_1164.std_logic_vector dstat;
       base_std_logic_1164.std_logic extcap_ready_dstat;
       base_std_logic_1164.std_logic extcap_enable_dstat;
       /**
        * Sticky capture-side flags. Each flip-flop feeds its own output back as data, so it holds
        * its value until its set or reset input fires.
        */
       base_std_logic_1164.std_logic arm_dstat;
       base_std_logic_1164.std_logic endstate_dstat;
       base_std_logic_1164.std_logic trigger_dstat;
       base_std_logic_1164.std_logic full_dstat;
       base_std_logic_1164.std_logic tstamp_overflow_dstat ;
       base_std_logic_1164.std_logic_vector state_dstat;
       /**
        * Preset asynchronously by cfg_halt_en and cleared asynchronously by cap_arm, while clocked
        * by cfg_clk.
        */
       base_std_logic_1164.std_logic dirty_dstat;
       /**
        * Goes high at the first cap_clk edge after actreset_pulse releases its clear. A 0 here
        * therefore means no cap_clk edge has arrived since the last pulse.
        */
       base_std_logic_1164.std_logic act_dstat;
       base_std_logic_1164.std_logic actreset_pulse;
       /**
        * Load enable for the sample-count snapshot, computed by u_nsl.
        */
       base_std_logic_1164.std_logic ns_load;
       /**
        * 32-bit snapshot of cap_num_samples; bits at and above the sample-count width are tied to
        * 0.
        */
       base_std_logic_1164.std_logic_vector ns_dstat;
       /**
        * Index 0 carries the chosen dynamic bit and index 1 the chosen static bit.
        */
       base_std_logic_1164.std_logic_vector tdo_mux_in;
       /**
        * Output of u_mux, registered into cfg_dout by u_tdo on cfg_clk.
        */
       base_std_logic_1164.std_logic tdo_next;
       /**
        * One-bit select vector for u_mux, driven by cfg_sstat_en.
        */
       base_std_logic_1164.std_logic_vector stat_mux_sel;

      //------------------------------------
      // Constructor
      //------------------------------------
      virtex(ila_status p){
         super();
         // owner has to be assigned before any field below, because every initialiser reads the
         // owner's parameter fields. Java also requires each final field to be assigned exactly
         // once in this constructor.
         owner = p;
         //---------------------
         // Set derived parameters
         //---------------------
        mcnt15_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(79,75,false)));
        // Unit k's count width is taken from bits 5k+4 downto 5k of c_mcnt_width_vec. For unit 14
        // that is 74 downto 70, and for unit 0 it is 4 downto 0.
        mcnt14_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(74,70,false)));
        mcnt13_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(69,65,false)));
        mcnt12_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(64,60,false)));
        mcnt11_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(59,55,false)));
        mcnt10_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(54,50,false)));
        mcnt9_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(49,45,false)));
        mcnt8_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(44,40,false)));
        mcnt7_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(39,35,false)));
        mcnt6_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(34,30,false)));
        mcnt5_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(29,25,false)));
        mcnt4_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(24,20,false)));
        mcnt3_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(19,15,false)));
        mcnt2_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(14,10,false)));
        mcnt1_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(9,5,false)));
        mcnt0_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(owner.c_mcnt_width_vec.resetNdx().setNdx(new Range(4,0,false)));
        // Each one-bit vector takes bit k of c_use_mcnt_vec for unit k, so use_mcnt15_stat reads
        // bit 15.
        use_mcnt15_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(15,15,false)));
        use_mcnt14_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(14,14,false)));
        use_mcnt13_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(13,13,false)));
        use_mcnt12_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(12,12,false)));
        use_mcnt11_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(11,11,false)));
        use_mcnt10_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(10,10,false)));
        use_mcnt9_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(9,9,false)));
        use_mcnt8_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(8,8,false)));
        use_mcnt7_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(7,7,false)));
        use_mcnt6_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(6,6,false)));
        use_mcnt5_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(5,5,false)));
        use_mcnt4_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(4,4,false)));
        use_mcnt3_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(3,3,false)));
        use_mcnt2_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(2,2,false)));
        use_mcnt1_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(1,1,false)));
        use_mcnt0_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_use_mcnt_vec.resetNdx().setNdx(new Range(0,0,false)));
        // Unit k's tpid is bits 4k+3 downto 4k of c_match_tpid_vec; for unit 15 that is 63 downto
        // 60.
        m15_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(63,60,false)));
        m14_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(59,56,false)));
        m13_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(55,52,false)));
        m12_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(51,48,false)));
        m11_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(47,44,false)));
        m10_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(43,40,false)));
        m9_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(39,36,false)));
        m8_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(35,32,false)));
        m7_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(31,28,false)));
        m6_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(27,24,false)));
        m5_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(23,20,false)));
        m4_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(19,16,false)));
        m3_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(15,12,false)));
        m2_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(11,8,false)));
        m1_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(7,4,false)));
        m0_tpid_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(3,0,false)));
        // Same slicing as the tpid fields, applied to c_match_type_vec; unit 12 reads bits 51
        // downto 48.
        m15_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(63,60,false)));
        m14_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(59,56,false)));
        m13_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(55,52,false)));
        m12_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(51,48,false)));
        m11_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(47,44,false)));
        m10_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(43,40,false)));
        m9_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(39,36,false)));
        m8_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(35,32,false)));
        m7_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(31,28,false)));
        m6_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(27,24,false)));
        m5_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(23,20,false)));
        m4_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(19,16,false)));
        m3_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(15,12,false)));
        m2_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(11,8,false)));
        m1_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(7,4,false)));
        m0_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(owner.c_match_type_vec.resetNdx().setNdx(new Range(3,0,false)));
        // These repeat the tpid slices, converted with conv_integer. They must be set before the
        // trigdata and width fields, which use them as indexes.
        m15_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(63,60,false))));
        m14_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(59,56,false))));
        m13_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(55,52,false))));
        m12_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(51,48,false))));
        m11_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(47,44,false))));
        m10_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(43,40,false))));
        m9_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(39,36,false))));
        m8_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(35,32,false))));
        m7_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(31,28,false))));
        m6_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(27,24,false))));
        m5_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(23,20,false))));
        m4_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(19,16,false))));
        m3_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(15,12,false))));
        m2_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(11,8,false))));
        m1_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(7,4,false))));
        m0_tpid_int = cs_pro_package.conv_integer(
          (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
          .assign(owner.c_match_tpid_vec.resetNdx().setNdx(new Range(3,0,false))));
        // Each unit takes the c_trigdata_status bit at its own tpid index. A unit whose tpid field
        // holds 5 reads bit 5, whichever unit number it has.
        m15_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m15_tpid_int,m15_tpid_int,false)));
        m14_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m14_tpid_int,m14_tpid_int,false)));
        m13_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m13_tpid_int,m13_tpid_int,false)));
        m12_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m12_tpid_int,m12_tpid_int,false)));
        m11_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m11_tpid_int,m11_tpid_int,false)));
        m10_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m10_tpid_int,m10_tpid_int,false)));
        m9_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m9_tpid_int,m9_tpid_int,false)));
        m8_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m8_tpid_int,m8_tpid_int,false)));
        m7_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m7_tpid_int,m7_tpid_int,false)));
        m6_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m6_tpid_int,m6_tpid_int,false)));
        m5_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m5_tpid_int,m5_tpid_int,false)));
        m4_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m4_tpid_int,m4_tpid_int,false)));
        m3_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m3_tpid_int,m3_tpid_int,false)));
        m2_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m2_tpid_int,m2_tpid_int,false)));
        m1_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m1_tpid_int,m1_tpid_int,false)));
        m0_trigdata_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(owner.c_trigdata_status.resetNdx().setNdx(new Range(m0_tpid_int,m0_tpid_int,false)));
        // For tpid t the slice is 8t+7 downto 8t. So t = 2 reads bits 23..16, and t = 15 reaches
        // the top of the 128-bit vector at 127..120.
        m15_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m15_tpid_int*8+7,m15_tpid_int*8,false)));
        m14_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m14_tpid_int*8+7,m14_tpid_int*8,false)));
        m13_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m13_tpid_int*8+7,m13_tpid_int*8,false)));
        m12_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m12_tpid_int*8+7,m12_tpid_int*8,false)));
        m11_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m11_tpid_int*8+7,m11_tpid_int*8,false)));
        m10_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m10_tpid_int*8+7,m10_tpid_int*8,false)));
        m9_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m9_tpid_int*8+7,m9_tpid_int*8,false)));
        m8_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m8_tpid_int*8+7,m8_tpid_int*8,false)));
        m7_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m7_tpid_int*8+7,m7_tpid_int*8,false)));
        m6_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m6_tpid_int*8+7,m6_tpid_int*8,false)));
        m5_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m5_tpid_int*8+7,m5_tpid_int*8,false)));
        m4_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m4_tpid_int*8+7,m4_tpid_int*8,false)));
        m3_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m3_tpid_int*8+7,m3_tpid_int*8,false)));
        m2_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m2_tpid_int*8+7,m2_tpid_int*8,false)));
        m1_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m1_tpid_int*8+7,m1_tpid_int*8,false)));
        m0_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(owner.c_trig_width_vec.resetNdx().setNdx(new Range(m0_tpid_int*8+7,m0_tpid_int*8,false)));
        // Stores the unit count minus one in four bits, so the default 16 is passed as 15 and 1 is
        // passed as 0.
        num_match_units_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_num_match_units-1,4)).resetNdx());
        // A single pad bit filled with '0' through an Others aggregate, which sets every bit of
        // the range regardless of its length.
        unused_m15_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m14_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m13_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m12_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m11_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m10_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m9_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m8_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m7_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m6_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m5_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m4_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m3_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m2_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m1_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_m0_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        // One-bit zero pad at static bit 71, between tseq_cnt1_width and num_tseq_cnt.
        unused_b3_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        // Two-bit zero pad at static bits 87..86.
        unused_b2_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        unused_b1_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        // Six-bit zero pad at static bits 7..2, between mfg_id and the reserved pair.
        unused_b0_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(5,0,false))
          .init().resetNdx()
          .setAsAggregate().setNdx("Others").assign('0')
          .resetNdx().resetNdx();
        // The four external-capture fields are converted as they are into 1, 3, 4 and 8 bits.
        // Together they fill static bits 111..96.
        ext_cap_use_reg_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_ext_cap_use_reg,1)).resetNdx());
        ext_cap_rate_mode_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(2,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_ext_cap_rate_mode,3)).resetNdx());
        ext_cap_pin_mode_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_ext_cap_pin_mode,4)).resetNdx());
        num_ext_cap_pins_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_num_ext_cap_pins,8)).resetNdx());
        // Five-bit field computed by choose_tseq_option from the sequencer type, the state count,
        // and counter 0's width minus one.
        tseq_option1_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) ila_package.choose_tseq_option(owner.c_tseq_type,owner.c_num_tseq_states,owner.c_tseq_cnt0_width-1,5)).resetNdx());
        // Counter 1's width minus one in five bits, so the default 16 is passed as 15.
        tseq_cnt1_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_tseq_cnt1_width-1,5)).resetNdx());
        // Counter count in two bits as is, so the default 2 is passed unchanged.
        num_tseq_cnt_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_num_tseq_cnt,2)).resetNdx());
        // Sequencer type in two bits. The same field is packed again at static bits 41..40.
        tseq_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_tseq_type,2)).resetNdx());
        num_tseq_states_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_num_tseq_states-1,5)).resetNdx());
        // Depth and width are each passed minus one into a 2-bit field, and the type is passed as
        // is.
        timestamp_depth_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_timestamp_depth-1,2)).resetNdx());
        timestamp_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_timestamp_width-1,2)).resetNdx());
        timestamp_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_timestamp_type,2)).resetNdx());
        // Each flag parameter is converted into a single bit.
        use_tc_mcnt_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_use_tc_mcnt,1)).resetNdx());
        // Match-counter width minus one in five bits, at static bits 92..88.
        tc_mcnt_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(4,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_tc_mcnt_width-1,5)).resetNdx());
        // encode_depth produces the 8-bit depth code directly, without the minus-one step used for
        // the widths.
        data_depth_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.encode_depth(owner.c_data_depth)).resetNdx());
        // Sample width minus one in eight bits, so the default 16 is passed as 15.
        data_width_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_data_width-1,8)).resetNdx());
        use_gap_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_use_gap,1)).resetNdx());
        use_rpm_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_use_rpm,1)).resetNdx());
        use_trigout_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_use_trig_out,1)).resetNdx());
        // Both type parameters are converted into two bits each.
        srl16_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_srl16_type,2)).resetNdx());
        ram_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_ram_type,2)).resetNdx());
        // Build revision in eight bits as is.
        build_revision_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_build_revision,8)).resetNdx());
        // Major version in four bits as is, so the default 2 is passed unchanged.
        major_version_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_major_version,4)).resetNdx());
        minor_version_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(3,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_minor_version,4)).resetNdx());
        // Core type and manufacturer id each get eight bits as is.
        core_type_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_core_type,8)).resetNdx());
        mfg_id_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx()
          .assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(owner.c_mfg_id,8)).resetNdx());
        // Fixed reserved pair "01", so bit 1 is '0' and bit 0 is '1'. It sits at bits 1..0 of both
        // the static word and dynamic byte 0.
        rsvd_stat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx()
          .assign("01");
        // The concatenation follows VHDL order, so the first operand lands in bit 511. Each
        // match-unit record is 24 bits: pad, trigdata, use_mcnt, 5-bit count width, tpid, type,
        // 8-bit width. Unit 15 takes bits 511..488 and unit k takes 24k+151..24k+128. That puts
        // unit 0 at 151..128 and c_extra_status at 127..112. The configuration fields fill the
        // rest down to the reserved pair at 1..0, totalling 384+128 = 512 bits.
        stat_init_slv = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(511,0,false))
          .init().resetNdx()
          .assign(
            ((ObjectArray)unused_m15_stat).resetNdx().setNdx(new Range(0,0,false)).tclone()
            .concat(
            ((ObjectArray)m15_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt15_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt15_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m15_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m15_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m15_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m14_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m14_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt14_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt14_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m14_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m14_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m14_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m13_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m13_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt13_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt13_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m13_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m13_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m13_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m12_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m12_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt12_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt12_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m12_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m12_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m12_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m11_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m11_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt11_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt11_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m11_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m11_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m11_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m10_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m10_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt10_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt10_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m10_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m10_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m10_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m9_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m9_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt9_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt9_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m9_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m9_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m9_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m8_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m8_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt8_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt8_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m8_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m8_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m8_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m7_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m7_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt7_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt7_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m7_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m7_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m7_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m6_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m6_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt6_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt6_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m6_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m6_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m6_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m5_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m5_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt5_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt5_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m5_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m5_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m5_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m4_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m4_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt4_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt4_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m4_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m4_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m4_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m3_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m3_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt3_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt3_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m3_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m3_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m3_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m2_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m2_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt2_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt2_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m2_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m2_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m2_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m1_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m1_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt1_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt1_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m1_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m1_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m1_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_m0_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)m0_trigdata_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_mcnt0_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)mcnt0_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)m0_tpid_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m0_type_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)m0_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)owner.c_extra_status).resetNdx().setNdx(new Range(15,0,false))).tclone()
            .concat(
            ((ObjectArray)ext_cap_use_reg_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)ext_cap_rate_mode_stat).resetNdx().setNdx(new Range(2,0,false))).tclone()
            .concat(
            ((ObjectArray)ext_cap_pin_mode_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)num_ext_cap_pins_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)use_trigout_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_gap_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)use_tc_mcnt_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)tc_mcnt_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_b2_stat).resetNdx().setNdx(new Range(1,0,false))).tclone()
            .concat(
            ((ObjectArray)timestamp_type_stat).resetNdx().setNdx(new Range(1,0,false))).tclone()
            .concat(
            ((ObjectArray)timestamp_depth_stat).resetNdx().setNdx(new Range(1,0,false))).tclone()
            .concat(
            ((ObjectArray)timestamp_width_stat).resetNdx().setNdx(new Range(1,0,false))).tclone()
            .concat(
            ((ObjectArray)use_rpm_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)srl16_type_stat).resetNdx().setNdx(new Range(1,0,false))).tclone()
            .concat(
            ((ObjectArray)tseq_cnt1_width_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_b3_stat).resetNdx().setNdx(new Range(0,0,false))).tclone()
            .concat(
            ((ObjectArray)num_tseq_cnt_stat).resetNdx().setNdx(new Range(1,0,false))).tclone()
            .concat(
            ((ObjectArray)tseq_option1_stat).resetNdx().setNdx(new Range(4,0,false))).tclone()
            .concat(
            ((ObjectArray)data_depth_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)data_width_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)num_match_units_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)ram_type_stat).resetNdx().setNdx(new Range(1,0,false))).tclone()
            .concat(
            ((ObjectArray)tseq_type_stat).resetNdx().setNdx(new Range(1,0,false))).tclone()
            .concat(
            ((ObjectArray)build_revision_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)major_version_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)minor_version_stat).resetNdx().setNdx(new Range(3,0,false))).tclone()
            .concat(
            ((ObjectArray)core_type_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)mfg_id_stat).resetNdx().setNdx(new Range(7,0,false))).tclone()
            .concat(
            ((ObjectArray)unused_b0_stat).resetNdx().setNdx(new Range(5,0,false))).tclone()
            .concat(
            ((ObjectArray)rsvd_stat).resetNdx().setNdx(new Range(1,0,false))));
        // cs_to_bitvector converts a fresh copy of stat_init_slv into bit form over the same
        // 511..0 range. LUT INIT strings are then cut from it.
        stat_init = (Standard.VhdlBitVector)
          ((Array)new Standard.VhdlBitVector())
          .setRange(new Range(511,0,false))
          .init().resetNdx()
          .assign(((Array)cs_pro_package.cs_to_bitvector(
            ((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector())
            .assign(((ObjectArray) stat_init_slv).resetNdx()))))
            .resetNdx());
        // Internal nets are created here with their widths and registered with the owner in
        // addNets.
        logic_1 = new base_std_logic_1164.std_logic();
        logic_0 = new base_std_logic_1164.std_logic();
        istatcmd_ce = new base_std_logic_1164.std_logic();
        istatcmd_ce_n = new base_std_logic_1164.std_logic();
        // Nine bits, matching the width parameter given to u_stat_cnt, so one pass through its
        // values can address all 512 static bits.
        istat_cnt = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(8,0,false))
          .init().resetNdx();
        // Thirty-two bits, one per 16-bit static word, which u_smux selects among.
        istat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(31,0,false))
          .init().resetNdx();
        cap_reset_dly1 = new base_std_logic_1164.std_logic();
        dstat_en_dly3 = new base_std_logic_1164.std_logic();
        dstat_en_dly2 = new base_std_logic_1164.std_logic();
        dstat_en_dly1 = new base_std_logic_1164.std_logic();
        dstat_load = new base_std_logic_1164.std_logic();
        dstat_reset = new base_std_logic_1164.std_logic();
        dstat7 = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx();
        dstat6 = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx();
        dstat5 = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx();
        dstat4 = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx();
        dstat3 = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx();
        dstat2 = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx();
        dstat1 = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx();
        dstat0 = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx();
        dstat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(7,0,false))
          .init().resetNdx();
        extcap_ready_dstat = new base_std_logic_1164.std_logic();
        extcap_enable_dstat = new base_std_logic_1164.std_logic();
        arm_dstat = new base_std_logic_1164.std_logic();
        endstate_dstat = new base_std_logic_1164.std_logic();
        trigger_dstat = new base_std_logic_1164.std_logic();
        full_dstat = new base_std_logic_1164.std_logic();
        tstamp_overflow_dstat = new base_std_logic_1164.std_logic();
        state_dstat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx();
        dirty_dstat = new base_std_logic_1164.std_logic();
        act_dstat = new base_std_logic_1164.std_logic();
        actreset_pulse = new base_std_logic_1164.std_logic();
        ns_load = new base_std_logic_1164.std_logic();
        // Always 32 bits, independent of the sample-count width, so it splits cleanly into the
        // four bytes dstat7..dstat4.
        ns_dstat = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(31,0,false))
          .init().resetNdx();
        // Two inputs for u_mux: the dynamic bit from u_dmux and the static bit from u_smux.
        tdo_mux_in = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(1,0,false))
          .init().resetNdx();
        tdo_next = new base_std_logic_1164.std_logic();
        // A one-bit vector, so it can be connected to u_mux's s port, which is built with s_width
        // 1.
        stat_mux_sel = (base_std_logic_1164.std_logic_vector)
          ((Array)new base_std_logic_1164.std_logic_vector())
          .setRange(new Range(0,0,false))
          .init().resetNdx();
      }
      //------------------------------------
      // add nets
      //------------------------------------
      private void addNets () {
         // Registers each internal signal with the owner under its own name. implementStructure
         // calls this before creating any instance that looks these nets up through getNet.
         owner.addNet("logic_1",logic_1);
         owner.addNet("logic_0",logic_0);
         owner.addNet("istatcmd_ce",istatcmd_ce);
         owner.addNet("istatcmd_ce_n",istatcmd_ce_n);
         owner.addNet("istat_cnt",istat_cnt);
         owner.addNet("istat",istat);
         owner.addNet("cap_reset_dly1",cap_reset_dly1);
         owner.addNet("dstat_en_dly3",dstat_en_dly3);
         owner.addNet("dstat_en_dly2",dstat_en_dly2);
         owner.addNet("dstat_en_dly1",dstat_en_dly1);
         owner.addNet("dstat_load",dstat_load);
         owner.addNet("dstat_reset",dstat_reset);
         owner.addNet("dstat7",dstat7);
         owner.addNet("dstat6",dstat6);
         owner.addNet("dstat5",dstat5);
         owner.addNet("dstat4",dstat4);
         owner.addNet("dstat3",dstat3);
         owner.addNet("dstat2",dstat2);
         owner.addNet("dstat1",dstat1);
         owner.addNet("dstat0",dstat0);
         owner.addNet("dstat",dstat);
         owner.addNet("extcap_ready_dstat",extcap_ready_dstat);
         owner.addNet("extcap_enable_dstat",extcap_enable_dstat);
         owner.addNet("arm_dstat",arm_dstat);
         owner.addNet("endstate_dstat",endstate_dstat);
         owner.addNet("trigger_dstat",trigger_dstat);
         owner.addNet("full_dstat",full_dstat);
         owner.addNet("tstamp_overflow_dstat" ,tstamp_overflow_dstat);
         owner.addNet("state_dstat",state_dstat);
         owner.addNet("dirty_dstat",dirty_dstat);
         owner.addNet("act_dstat",act_dstat);
         owner.addNet("actreset_pulse",actreset_pulse);
         owner.addNet("ns_load",ns_load);
         owner.addNet("ns_dstat",ns_dstat);
         owner.addNet("tdo_mux_in",tdo_mux_in);
         owner.addNet("tdo_next",tdo_next);
         owner.addNet("stat_mux_sel",stat_mux_sel);
      }
      //------------------------------------
      // Process the declared structure
      //------------------------------------
      protected void implementStructure (String targetDeviceFamily){
         // The parameter shadows the field of the same name, and every implement and addChild call
         // below uses the parameter.
         this.targetDeviceFamily = targetDeviceFamily;
         // Nets are registered before any instance refers to them.
         addNets ();
         //-----------------------------------
         // Statement Processing
         //-----------------------------------
         BaseSim sim = new BaseSim();
         // A BaseSim named pldirv is configured and attached to the owner before any primitive or
         // child module is added.
         sim.setName ("pldirv");
         sim.setPlacementVersion(1);
         sim.getPlaceInfo().applyVectorTemplate();
         owner.addChildBaseSim(sim);
         // Drives the constant nets that tie off enables and fixed status bits below.
         owner.assign(
            owner.getNet(logic_1),
            owner.getNet('1')
            );
         owner.assign(
            owner.getNet(logic_0),
            owner.getNet('0')
            );
         {//u_statcmd
            // With the INIT string read first character as address 3 and cfg_sstat_en as address
            // bit 0, only address 0 gives 0. The output is therefore the OR of the two enables: 1
            // whenever either read is enabled.
            LUT2 lut = new LUT2(
               Services.to_String("1110"),
               owner.getNet(owner.cfg_sstat_en),
               owner.getNet(owner.cfg_dstat_en),
               owner.getNet(istatcmd_ce)
            );
            lut.setName ("u_statcmd");
            lut.implement(targetDeviceFamily);
            owner.addChildSim (lut);
         }
         {//u_statcmd_n
            // Inverts the combined enable; the result is the signal the counter receives on r.
            INV inv = new INV(
               owner.getNet(istatcmd_ce),
               owner.getNet(istatcmd_ce_n)
            );
            inv.setName ("u_statcmd_n");
            inv.implement(targetDeviceFamily);
            owner.addChildSim (inv);
         }
         {//u_stat_cnt
            // Nine-bit counter on cfg_clk whose output istat_cnt addresses both status words.
            counter lcopy = new counter();
            lcopy.setName ("u_stat_cnt");
            try {
               // Width 9 matches istat_cnt and the 512-bit static word.
               owner.setParameter (lcopy, "width" , 9);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            // Every child module block keeps the same order: set parameters, add the child,
            // connect its nets by port name, then default whatever is left unconnected.
            owner.addChild(lcopy, targetDeviceFamily);
            // r gets the inverted enable and ce is tied high, so r is the only control this module
            // gives the counter.
            lcopy.connectNet("r", owner.getNet(istatcmd_ce_n));
            lcopy.connectNet("q", owner.getNet(istat_cnt.resetNdx()));
            lcopy.connectNet("ce", owner.getNet(logic_1));
            lcopy.connectNet("c", owner.getNet(owner.cfg_clk));
            // Applies defaults to any counter port not named above; connectNet calls must come
            // before this.
            Module.defaultUnconnectedPorts(lcopy);
         }
         {//u_dsl1
            // Moves cfg_dstat_en from cfg_clk (tclk) into the cap_clk domain (rclk) as
            // dstat_en_dly1.
            async_transfer lcopy = new async_transfer();
            lcopy.setName ("u_dsl1");
            try {
               // The generic c_pulse_length is set to 1.
               owner.setParameter (lcopy, "c_pulse_length" , 1);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("dout", owner.getNet(dstat_en_dly1));
            lcopy.connectNet("tclk", owner.getNet(owner.cfg_clk));
            lcopy.connectNet("din", owner.getNet(owner.cfg_dstat_en));
            lcopy.connectNet("rclk", owner.getNet(owner.cap_clk));
            Module.defaultUnconnectedPorts(lcopy);
         }
         {//u_dsl2
            // Registers dly1 into dly2 on cap_clk, with the enable tied high, so it updates every
            // cycle.
            FDE fde = new FDE(
               owner.getNet(dstat_en_dly1),
               owner.getNet(owner.cap_clk),
               owner.getNet(logic_1),
               owner.getNet(dstat_en_dly2)
            );
            fde.setName ("u_dsl2");
            fde.implement(targetDeviceFamily);
            owner.addChildSim (fde);
         }
         {//u_dsl3
            // Registers dly2 into dly3, the older copy that u_dsl and u_dsr compare against.
            FDE fde = new FDE(
               owner.getNet(dstat_en_dly2),
               owner.getNet(owner.cap_clk),
               owner.getNet(logic_1),
               owner.getNet(dstat_en_dly3)
            );
            fde.setName ("u_dsl3");
            fde.implement(targetDeviceFamily);
            owner.addChildSim (fde);
         }
         {//u_dsl
            // INIT "0100" has only address 2 set, meaning input 1 (dly2) high and input 0 (dly3)
            // low. That is the rising-edge cycle of the delayed enable.
            LUT2 lut = new LUT2(
               Services.to_String("0100"),
               owner.getNet(dstat_en_dly3),
               owner.getNet(dstat_en_dly2),
               owner.getNet(dstat_load)
            );
            lut.setName ("u_dsl");
            lut.implement(targetDeviceFamily);
            owner.addChildSim (lut);
         }
         {//u_dsr
            // INIT "0010" has only address 1 set, meaning dly3 high and dly2 low. That is the
            // falling-edge cycle.
            LUT2 lut = new LUT2(
               Services.to_String("0010"),
               owner.getNet(dstat_en_dly3),
               owner.getNet(dstat_en_dly2),
               owner.getNet(dstat_reset)
            );
            lut.setName ("u_dsr");
            lut.implement(targetDeviceFamily);
            owner.addChildSim (lut);
         }
         {//u_cr
            // One-cycle copy of cap_reset for the rising-edge test in u_nsl.
            FDE fde = new FDE(
               owner.getNet(owner.cap_reset),
               owner.getNet(owner.cap_clk),
               owner.getNet(logic_1),
               owner.getNet(cap_reset_dly1)
            );
            fde.setName ("u_cr");
            fde.implement(targetDeviceFamily);
            owner.addChildSim (fde);
         }
         {//u_nsl
            // The address is cap_reset*8 + cap_reset_dly1*4 + dly2*2 + dly3. Addresses 8..11 are
            // all 1, so the first cycle of cap_reset loads the snapshot. Addresses 1 and 5 are 1,
            // so with cap_reset low the falling edge of the delayed enable (dly3 high, dly2 low)
            // also loads it. Every other case gives 0.
            LUT4 lut = new LUT4(
               Services.to_String("0000111100100010"),
               owner.getNet(dstat_en_dly3),
               owner.getNet(dstat_en_dly2),
               owner.getNet(cap_reset_dly1),
               owner.getNet(owner.cap_reset),
               owner.getNet(ns_load)
            );
            lut.setName ("u_nsl");
            lut.implement(targetDeviceFamily);
            owner.addChildSim (lut);
         }
         // tie off the unused upper bits of the sample count
         if(((Array)owner.cap_num_samples).length()<32){
            // With a 9-bit sample count, bits 31 down to 9 of ns_dstat are tied to logic_0 here,
            // and bits 8..0 get flip-flops below.
            for (int i=Services.RangeIterator.init(31);
                 Services.RangeIterator.more(i,31,((Array)owner.cap_num_samples).length(),false);
                 i=Services.RangeIterator.next(i,false) ){
            owner.assign(
               owner.getNet(ns_dstat.resetNdx().setNdx(i)),
               owner.getNet(logic_0)
            );
            }
         }
         // One FDRE per sample-count bit on cap_clk. ns_load enables the capture and cap_arm
         // resets the bit; in an FDRE the reset wins if both are high in the same cycle.
         for (int i=Services.RangeIterator.init(((Array)owner.cap_num_samples).range());
              Services.RangeIterator.more(i,((Array)owner.cap_num_samples).range());
              i=Services.RangeIterator.next(i,((Array)owner.cap_num_samples).range()) ){
            FDRE fdre = new FDRE(
               owner.getNet(owner.cap_num_samples.resetNdx().setNdx(i)),
               owner.getNet(owner.cap_clk),
               owner.getNet(ns_load),
               owner.getNet(owner.cap_arm),
               owner.getNet(ns_dstat.resetNdx().setNdx(i))
            );
            // Instance names follow the generate-loop path g_ns/<bit>/u_nsq, so each bit gets a
            // distinct name.
            fdre.setName ("g_ns/"+i+"/"+"u_nsq");
            fdre.implement(targetDeviceFamily);
            owner.addChildSim (fdre);
         }
         {//u_state1
            // Both state bits load on dstat_load and reset on dstat_reset. The snapshot is
            // therefore held while the delayed enable is high and returns to 00 after it falls.
            FDRE fdre = new FDRE(
               owner.getNet(owner.cap_state.resetNdx().setNdx(1)),
               owner.getNet(owner.cap_clk),
               owner.getNet(dstat_load),
               owner.getNet(dstat_reset),
               owner.getNet(state_dstat.resetNdx().setNdx(1))
            );
            fdre.setName ("u_state1");
            fdre.implement(targetDeviceFamily);
            owner.addChildSim (fdre);
         }
         {//u_state0
            FDRE fdre = new FDRE(
               owner.getNet(owner.cap_state.resetNdx().setNdx(0)),
               owner.getNet(owner.cap_clk),
               owner.getNet(dstat_load),
               owner.getNet(dstat_reset),
               owner.getNet(state_dstat.resetNdx().setNdx(0))
            );
            fdre.setName ("u_state0");
            fdre.implement(targetDeviceFamily);
            owner.addChildSim (fdre);
         }
         {//u_arm
            // Output fed back as data: cap_arm sets the flag and cap_reset clears it, with reset
            // taking priority in an FDRS.
            FDRS fdrs = new FDRS(
               owner.getNet(arm_dstat),
               owner.getNet(owner.cap_clk),
               owner.getNet(owner.cap_reset),
               owner.getNet(owner.cap_arm),
               owner.getNet(arm_dstat)
            );
            fdrs.setName ("u_arm");
            fdrs.implement(targetDeviceFamily);
            owner.addChildSim (fdrs);
         }
         {//u_trigger
            // Set by cap_trigger and cleared by cap_reset, in the same sticky form as the arm
            // flag.
            FDRS fdrs = new FDRS(
               owner.getNet(trigger_dstat),
               owner.getNet(owner.cap_clk),
               owner.getNet(owner.cap_reset),
               owner.getNet(owner.cap_trigger),
               owner.getNet(trigger_dstat)
            );
            fdrs.setName ("u_trigger");
            fdrs.implement(targetDeviceFamily);
            owner.addChildSim (fdrs);
         }
         {//u_full
            // Set by cap_done and cleared by cap_arm. Arming a new capture therefore clears a
            // previous full flag, even in a cycle where cap_done is also high.
            FDRS fdrs = new FDRS(
               owner.getNet(full_dstat),
               owner.getNet(owner.cap_clk),
               owner.getNet(owner.cap_arm),
               owner.getNet(owner.cap_done),
               owner.getNet(full_dstat)
            );
            fdrs.setName ("u_full");
            fdrs.implement(targetDeviceFamily);
            owner.addChildSim (fdrs);
         }
         {//u_tsof
            // Set by cap_tstamp_overflow and cleared by cap_arm.
            FDRS fdrs = new FDRS(
               owner.getNet(tstamp_overflow_dstat),
               owner.getNet(owner.cap_clk),
               owner.getNet(owner.cap_arm),
               owner.getNet(owner.cap_tstamp_overflow),
               owner.getNet(tstamp_overflow_dstat)
            );
            fdrs.setName ("u_tsof");
            fdrs.implement(targetDeviceFamily);
            owner.addChildSim (fdrs);
         }
         {//u_ecr
            // Set by cap_extcap_ready and cleared by cap_arm.
            FDRS fdrs = new FDRS(
               owner.getNet(extcap_ready_dstat),
               owner.getNet(owner.cap_clk),
               owner.getNet(owner.cap_arm),
               owner.getNet(owner.cap_extcap_ready),
               owner.getNet(extcap_ready_dstat)
            );
            fdrs.setName ("u_ecr");
            fdrs.implement(targetDeviceFamily);
            owner.addChildSim (fdrs);
         }
         {//u_ece
            // Set by cap_extcap_enable and cleared by cap_arm.
            FDRS fdrs = new FDRS(
               owner.getNet(extcap_enable_dstat),
               owner.getNet(owner.cap_clk),
               owner.getNet(owner.cap_arm),
               owner.getNet(owner.cap_extcap_enable),
               owner.getNet(extcap_enable_dstat)
            );
            fdrs.setName ("u_ece");
            fdrs.implement(targetDeviceFamily);
            owner.addChildSim (fdrs);
         }
         {//u_dirty
            // Clocked by cfg_clk with its output fed back, so only the asynchronous inputs change
            // it: cfg_halt_en presets it and cap_arm clears it, with clear taking priority in an
            // FDCP.
            FDCP fdcp = new FDCP(
               owner.getNet(dirty_dstat),
               owner.getNet(owner.cfg_clk),
               owner.getNet(owner.cap_arm),
               owner.getNet(owner.cfg_halt_en),
               owner.getNet(dirty_dstat)
            );
            fdcp.setName ("u_dirty");
            fdcp.implement(targetDeviceFamily);
            owner.addChildSim (fdcp);
         }
         {//u_reset_edge
            // Runs on cfg_clk and watches cfg_dstat_en, with the generic c_l2h set to false. Its
            // output pulse clears the activity flag.
            edge_detector lcopy = new edge_detector();
            lcopy.setName ("u_reset_edge");
            try {
               // The generic c_l2h is set to false for this edge detector.
               owner.setParameter (lcopy, "c_l2h" , false);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("dout", owner.getNet(actreset_pulse));
            lcopy.connectNet("din", owner.getNet(owner.cfg_dstat_en));
            lcopy.connectNet("clk", owner.getNet(owner.cfg_clk));
            Module.defaultUnconnectedPorts(lcopy);
         }
         {//u_rising
            // Data and enable are tied high, so the flip-flop returns to 1 at the first cap_clk
            // edge after actreset_pulse stops clearing it.
            FDCE fdce = new FDCE(
               owner.getNet(logic_1),
               owner.getNet(owner.cap_clk),
               owner.getNet(logic_1),
               owner.getNet(actreset_pulse),
               owner.getNet(act_dstat)
            );
            fdce.setName ("u_rising");
            fdce.implement(targetDeviceFamily);
            owner.addChildSim (fdce);
         }
         // Splits the 32-bit snapshot into bytes 7..4 of the dynamic word, with the highest byte
         // first.
         owner.assign(
            owner.getNet(dstat7.resetNdx()),
            owner.getNet(ns_dstat.resetNdx().setNdx(new Range(31,24,false)))
            );
         owner.assign(
            owner.getNet(dstat6.resetNdx()),
            owner.getNet(ns_dstat.resetNdx().setNdx(new Range(23,16,false)))
            );
         owner.assign(
            owner.getNet(dstat5.resetNdx()),
            owner.getNet(ns_dstat.resetNdx().setNdx(new Range(15,8,false)))
            );
         owner.assign(
            owner.getNet(dstat4.resetNdx()),
            owner.getNet(ns_dstat.resetNdx().setNdx(new Range(7,0,false)))
            );
         // The upper four bits of byte 1 are fixed at 1.
         owner.assign(
            owner.getNet(dstat1.resetNdx().setNdx(7)),
            owner.getNet(logic_1)
            );
         owner.assign(
            owner.getNet(dstat1.resetNdx().setNdx(6)),
            owner.getNet(logic_1)
            );
         owner.assign(
            owner.getNet(dstat1.resetNdx().setNdx(5)),
            owner.getNet(logic_1)
            );
         owner.assign(
            owner.getNet(dstat1.resetNdx().setNdx(4)),
            owner.getNet(logic_1)
            );
         // The lower four bits of byte 1: activity, dirty, external-capture ready and enable.
         owner.assign(
            owner.getNet(dstat1.resetNdx().setNdx(3)),
            owner.getNet(act_dstat)
            );
         owner.assign(
            owner.getNet(dstat1.resetNdx().setNdx(2)),
            owner.getNet(dirty_dstat)
            );
         owner.assign(
            owner.getNet(dstat1.resetNdx().setNdx(1)),
            owner.getNet(extcap_ready_dstat)
            );
         owner.assign(
            owner.getNet(dstat1.resetNdx().setNdx(0)),
            owner.getNet(extcap_enable_dstat)
            );
         // Byte 0 carries state in bits 7..6, then overflow, full, trigger and arm.
         owner.assign(
            owner.getNet(dstat0.resetNdx().setNdx(new Range(7,6,false))),
            owner.getNet(state_dstat.resetNdx())
            );
         owner.assign(
            owner.getNet(dstat0.resetNdx().setNdx(5)),
            owner.getNet(tstamp_overflow_dstat)
            );
         owner.assign(
            owner.getNet(dstat0.resetNdx().setNdx(4)),
            owner.getNet(full_dstat)
            );
         owner.assign(
            owner.getNet(dstat0.resetNdx().setNdx(3)),
            owner.getNet(trigger_dstat)
            );
         owner.assign(
            owner.getNet(dstat0.resetNdx().setNdx(2)),
            owner.getNet(arm_dstat)
            );
         // Bits 1..0 of byte 0 take the reserved "01" pair, the same value that ends the static
         // word.
         owner.assign(
            owner.getNet(dstat0.resetNdx().setNdx(new Range(1,0,false))),
            owner.getNet(rsvd_stat.resetNdx())
            );
         // When the sample count has 24 bits or fewer, every bit of dstat7 is already tied to 0. A
         // constant replaces the mux, and the complementary test below builds the mux otherwise,
         // so exactly one source drives dstat(7).
         if(((Array)owner.cap_num_samples).length()<=24){
         owner.assign(
            owner.getNet(dstat.resetNdx().setNdx(7)),
            owner.getNet(logic_0)
            );
         }
         // Built only when the sample count exceeds 24 bits; its hierarchical name marks that
         // case.
         if(((Array)owner.cap_num_samples).length()>24){
            async_mux lcopy = new async_mux();
            lcopy.setName ("i_csn_gt_24/u_dmux7");
            try {
               owner.setParameter (lcopy, "s_width" , 3);
               owner.setParameter (lcopy, "device_family" , owner.c_device_family);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("i", owner.getNet(dstat7.resetNdx()));
            // Every byte mux shares istat_cnt bits 2..0 as its select.
            lcopy.connectNet("s", owner.getNet(istat_cnt.resetNdx().setNdx(new Range(2,0,false))));
            lcopy.connectNet("o", owner.getNet(dstat.resetNdx().setNdx(7)));
            Module.defaultUnconnectedPorts(lcopy);
         }
         // Same choice as for byte 7, with the threshold at 16 bits, because bits 23..16 of
         // ns_dstat are tied to 0 at or below that width.
         if(((Array)owner.cap_num_samples).length()<=16){
         owner.assign(
            owner.getNet(dstat.resetNdx().setNdx(6)),
            owner.getNet(logic_0)
            );
         }
         if(((Array)owner.cap_num_samples).length()>16){
            async_mux lcopy = new async_mux();
            lcopy.setName ("i_csn_gt_16/u_dmux6");
            try {
               owner.setParameter (lcopy, "s_width" , 3);
               owner.setParameter (lcopy, "device_family" , owner.c_device_family);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("i", owner.getNet(dstat6.resetNdx()));
            lcopy.connectNet("s", owner.getNet(istat_cnt.resetNdx().setNdx(new Range(2,0,false))));
            lcopy.connectNet("o", owner.getNet(dstat.resetNdx().setNdx(6)));
            Module.defaultUnconnectedPorts(lcopy);
         }
         {//u_dmux5
            // Bytes 5 and 4 always get a mux, even when a small sample count leaves some of their
            // bits tied to 0.
            async_mux lcopy = new async_mux();
            lcopy.setName ("u_dmux5");
            try {
               owner.setParameter (lcopy, "s_width" , 3);
               owner.setParameter (lcopy, "device_family" , owner.c_device_family);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("i", owner.getNet(dstat5.resetNdx()));
            lcopy.connectNet("s", owner.getNet(istat_cnt.resetNdx().setNdx(new Range(2,0,false))));
            lcopy.connectNet("o", owner.getNet(dstat.resetNdx().setNdx(5)));
            Module.defaultUnconnectedPorts(lcopy);
         }
         {//u_dmux4
            async_mux lcopy = new async_mux();
            lcopy.setName ("u_dmux4");
            try {
               owner.setParameter (lcopy, "s_width" , 3);
               owner.setParameter (lcopy, "device_family" , owner.c_device_family);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("i", owner.getNet(dstat4.resetNdx()));
            lcopy.connectNet("s", owner.getNet(istat_cnt.resetNdx().setNdx(new Range(2,0,false))));
            lcopy.connectNet("o", owner.getNet(dstat.resetNdx().setNdx(4)));
            Module.defaultUnconnectedPorts(lcopy);
         }
         // Bytes 3 and 2 of the dynamic word have no mux and always read as 1.
         owner.assign(
            owner.getNet(dstat.resetNdx().setNdx(3)),
            owner.getNet(logic_1)
            );
         owner.assign(
            owner.getNet(dstat.resetNdx().setNdx(2)),
            owner.getNet(logic_1)
            );
         {//u_dmux1
            // Byte muxes for the flag bytes 1 and 0, selected by the same istat_cnt bits 2..0.
            async_mux lcopy = new async_mux();
            lcopy.setName ("u_dmux1");
            try {
               owner.setParameter (lcopy, "s_width" , 3);
               owner.setParameter (lcopy, "device_family" , owner.c_device_family);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("i", owner.getNet(dstat1.resetNdx()));
            lcopy.connectNet("s", owner.getNet(istat_cnt.resetNdx().setNdx(new Range(2,0,false))));
            lcopy.connectNet("o", owner.getNet(dstat.resetNdx().setNdx(1)));
            Module.defaultUnconnectedPorts(lcopy);
         }
         {//u_dmux0
            async_mux lcopy = new async_mux();
            lcopy.setName ("u_dmux0");
            try {
               owner.setParameter (lcopy, "s_width" , 3);
               owner.setParameter (lcopy, "device_family" , owner.c_device_family);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("i", owner.getNet(dstat0.resetNdx()));
            lcopy.connectNet("s", owner.getNet(istat_cnt.resetNdx().setNdx(new Range(2,0,false))));
            lcopy.connectNet("o", owner.getNet(dstat.resetNdx().setNdx(0)));
            Module.defaultUnconnectedPorts(lcopy);
         }
         {//u_dmux
            // Chooses among the eight byte outputs. It is the only dynamic mux driven from bits
            // 5..3 of the counter.
            async_mux lcopy = new async_mux();
            lcopy.setName ("u_dmux");
            try {
               owner.setParameter (lcopy, "s_width" , 3);
               owner.setParameter (lcopy, "device_family" , owner.c_device_family);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("i", owner.getNet(dstat.resetNdx()));
            // For count 11 (binary 001011), this select receives 001 and the byte muxes receive
            // 011; the input at that position of u_dmux1 is act_dstat.
            lcopy.connectNet("s", owner.getNet(istat_cnt.resetNdx().setNdx(new Range(5,3,false))));
            lcopy.connectNet("o", owner.getNet(tdo_mux_in.resetNdx().setNdx(0)));
            Module.defaultUnconnectedPorts(lcopy);
         }
         // static status words: a LUT per used word, unused words tied high
         for (int i=Services.RangeIterator.init(31);
              Services.RangeIterator.more(i,31,0,false);
              i=Services.RangeIterator.next(i,false) ){
         // With n match units, the records cover static bits 128 to 128+24n-1, so words 8 onward
         // hold match data. For odd n, 24n leaves remainder 8 after division by 16, so adding 8
         // rounds up. n = 1 gives the limit 9, n = 2 gives 10, and n = 16 gives 31, which builds
         // LUTs for every word.
         if(
               ((owner.c_num_match_units %2==1)&&(i<=7+((owner.c_num_match_units*24+8)/16)))||
               ((owner.c_num_match_units %2==0)&&(i<=7+((owner.c_num_match_units*24)/16)))
               ){
            {//f_sstat/i/i_stat/u_stat
               // Word i's LUT4 is initialised with stat_init bits 16i+15..16i and addressed by
               // istat_cnt bits 3..0, with bit 0 as its lowest input. Word 8 therefore holds bits
               // 143..128: unit 0's tpid, type and width fields.
               LUT4 lut = new LUT4(
                  Services.to_String(stat_init.resetNdx().setNdx(new Range(16*i+15,16*i,false))),
                  owner.getNet(istat_cnt.resetNdx().setNdx(0)),
                  owner.getNet(istat_cnt.resetNdx().setNdx(1)),
                  owner.getNet(istat_cnt.resetNdx().setNdx(2)),
                  owner.getNet(istat_cnt.resetNdx().setNdx(3)),
                  owner.getNet(istat.resetNdx().setNdx(i))
               );
               // Names follow the generate path f_sstat/<word>/i_stat/u_stat.
               lut.setName ("f_sstat/"+i+"/"+"i_stat"+"/"+"u_stat");
               lut.implement(targetDeviceFamily);
               owner.addChildSim (lut);
            }
         }
         // Uses the same condition as the LUT branch above, wrapped in Services.operate with code
         // 36, to decide which words are assigned logic_1.
         if(Services.operate(36,
               ((owner.c_num_match_units %2==1)&&(i<=7+((owner.c_num_match_units*24+8)/16)))||
               ((owner.c_num_match_units %2==0)&&(i<=7+((owner.c_num_match_units*24)/16)))
               )){
         owner.assign(
            owner.getNet(istat.resetNdx().setNdx(i)),
            owner.getNet(logic_1)
            );
         }
         }
         {//u_smux
            // Chooses among the 32 word outputs using istat_cnt bits 8..4.
            async_mux lcopy = new async_mux();
            lcopy.setName ("u_smux");
            try {
               owner.setParameter (lcopy, "s_width" , 5);
               owner.setParameter (lcopy, "device_family" , owner.c_device_family);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("i", owner.getNet(istat.resetNdx()));
            // For count 37 (binary 000100101), every word LUT gets address 0101 = 5, so word 2's
            // LUT outputs stat_init bit 32+5 = 37, and this select receives 00010.
            lcopy.connectNet("s", owner.getNet(istat_cnt.resetNdx().setNdx(new Range(8,4,false))));
            lcopy.connectNet("o", owner.getNet(tdo_mux_in.resetNdx().setNdx(1)));
            Module.defaultUnconnectedPorts(lcopy);
         }
         // cfg_sstat_en becomes the single select bit of u_mux.
         owner.assign(
            owner.getNet(stat_mux_sel.resetNdx().setNdx(0)),
            owner.getNet(owner.cfg_sstat_en)
            );
         {//u_mux
            // Chooses between tdo_mux_in(0), the dynamic bit, and tdo_mux_in(1), the static bit.
            async_mux lcopy = new async_mux();
            lcopy.setName ("u_mux");
            try {
               owner.setParameter (lcopy, "s_width" , 1);
               owner.setParameter (lcopy, "device_family" , owner.c_device_family);
            } catch (Exception e) {
               e.printStackTrace();
   	   	   throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(lcopy, targetDeviceFamily);
            lcopy.connectNet("i", owner.getNet(tdo_mux_in.resetNdx()));
            lcopy.connectNet("s", owner.getNet(stat_mux_sel.resetNdx()));
            lcopy.connectNet("o", owner.getNet(tdo_next));
            Module.defaultUnconnectedPorts(lcopy);
         }
         {//u_tdo
            // Registers the chosen bit into cfg_dout on cfg_clk with the enable tied high, so
            // cfg_dout follows the mux output one cfg_clk later.
            FDE fde = new FDE(
               owner.getNet(tdo_next),
               owner.getNet(owner.cfg_clk),
               owner.getNet(logic_1),
               owner.getNet(owner.cfg_dout)
            );
            fde.setName ("u_tdo");
            fde.implement(targetDeviceFamily);
            owner.addChildSim (fde);
         }
      }

   }
}
