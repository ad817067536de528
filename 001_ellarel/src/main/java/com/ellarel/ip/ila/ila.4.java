package com.ellarel.ip.ila;

import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;

/**
 * Module wrapper whose c_* fields are the elaboration parameters. Each c_use_* flag decides
 * whether a port is required, and each c_*_width fixes a vector port's range.
 */
public class ila extends Module {
	/* Parameters */
	private int c_use_trig_out = 0x00000001;
	private int c_use_atc_clkin = 0x00000000;
	private int c_use_data = 0x00000001;
	private int c_use_trig0 = 0x00000000;
	private int c_use_trig1 = 0x00000000;
	private int c_use_trig2 = 0x00000000;
	private int c_use_trig3 = 0x00000000;
	private int c_use_trig4 = 0x00000000;
	private int c_use_trig5 = 0x00000000;
	private int c_use_trig6 = 0x00000000;
	private int c_use_trig7 = 0x00000000;
	private int c_use_trig8 = 0x00000000;
	private int c_use_trig9 = 0x00000000;
	private int c_use_trig10 = 0x00000000;
	private int c_use_trig11 = 0x00000000;
	private int c_use_trig12 = 0x00000000;
	private int c_use_trig13 = 0x00000000;
	private int c_use_trig14 = 0x00000000;
	private int c_use_trig15 = 0x00000000;
	private int c_use_trigdata0 = 0x00000000;
	private int c_use_trigdata1 = 0x00000000;
	private int c_use_trigdata2 = 0x00000000;
	private int c_use_trigdata3 = 0x00000000;
	private int c_use_trigdata4 = 0x00000000;
	private int c_use_trigdata5 = 0x00000000;
	private int c_use_trigdata6 = 0x00000000;
	private int c_use_trigdata7 = 0x00000000;
	private int c_use_trigdata8 = 0x00000000;
	private int c_use_trigdata9 = 0x00000000;
	private int c_use_trigdata10 = 0x00000000;
	private int c_use_trigdata11 = 0x00000000;
	private int c_use_trigdata12 = 0x00000000;
	private int c_use_trigdata13 = 0x00000000;
	private int c_use_trigdata14 = 0x00000000;
	private int c_use_trigdata15 = 0x00000000;
	private int c_data_width = 0x00000010;
	private int c_trig0_width = 0x00000008;
	private int c_trig1_width = 0x00000008;
	private int c_trig2_width = 0x00000008;
	private int c_trig3_width = 0x00000008;
	private int c_trig4_width = 0x00000008;
	private int c_trig5_width = 0x00000008;
	private int c_trig6_width = 0x00000008;
	private int c_trig7_width = 0x00000008;
	private int c_trig8_width = 0x00000008;
	private int c_trig9_width = 0x00000008;
	private int c_trig10_width = 0x00000008;
	private int c_trig11_width = 0x00000008;
	private int c_trig12_width = 0x00000008;
	private int c_trig13_width = 0x00000008;
	private int c_trig14_width = 0x00000008;
	private int c_trig15_width = 0x00000008;
	
	/* Ports */
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector control;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic clk;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic atc_clkin;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector data;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig0;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig1;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig2;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig3;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig4;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig5;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig6;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig7;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig8;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig9;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig10;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig11;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig12;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig13;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig14;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trig15;
	private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic trig_out;
	
	/**
	 * Parameters must be set before the ports are built, because setPorts sizes the vectors from
	 * the c_*_width fields. Reordering these two calls would size the ports from the field
	 * initializers.
	 */
	public void setPortWidths() {
		setParameters();
		setPorts();
		
		try {
			((Module)this).setPortWidth("control", control);
			((Module)this).setPortWidth("clk", clk);
			((Module)this).setPortWidth("atc_clkin", atc_clkin);
			((Sim)this).getPortByName("atc_clkin").setRequired((c_use_atc_clkin != 0));
			((Module)this).setPortWidth("data", data);
			((Sim)this).getPortByName("data").setRequired((c_use_data != 0));
			((Module)this).setPortWidth("trig0", trig0);
			((Sim)this).getPortByName("trig0").setRequired((c_use_trig0 != 0));
			((Module)this).setPortWidth("trig1", trig1);
			((Sim)this).getPortByName("trig1").setRequired((c_use_trig1 != 0));
			((Module)this).setPortWidth("trig2", trig2);
			((Sim)this).getPortByName("trig2").setRequired((c_use_trig2 != 0));
			((Module)this).setPortWidth("trig3", trig3);
			((Sim)this).getPortByName("trig3").setRequired((c_use_trig3 != 0));
			((Module)this).setPortWidth("trig4", trig4);
			((Sim)this).getPortByName("trig4").setRequired((c_use_trig4 != 0));
			((Module)this).setPortWidth("trig5", trig5);
			((Sim)this).getPortByName("trig5").setRequired((c_use_trig5 != 0));
			((Module)this).setPortWidth("trig6", trig6);
			((Sim)this).getPortByName("trig6").setRequired((c_use_trig6 != 0));
			((Module)this).setPortWidth("trig7", trig7);
			((Sim)this).getPortByName("trig7").setRequired((c_use_trig7 != 0));
			((Module)this).setPortWidth("trig8", trig8);
			((Sim)this).getPortByName("trig8").setRequired((c_use_trig8 != 0));
			((Module)this).setPortWidth("trig9", trig9);
			((Sim)this).getPortByName("trig9").setRequired((c_use_trig9 != 0));
			((Module)this).setPortWidth("trig10", trig10);
			((Sim)this).getPortByName("trig10").setRequired((c_use_trig10 != 0));
			((Module)this).setPortWidth("trig11", trig11);
			((Sim)this).getPortByName("trig11").setRequired((c_use_trig11 != 0));
			((Module)this).setPortWidth("trig12", trig12);
			((Sim)this).getPortByName("trig12").setRequired((c_use_trig12 != 0));
			((Module)this).setPortWidth("trig13", trig13);
			((Sim)this).getPortByName("trig13").setRequired((c_use_trig13 != 0));
			((Module)this).setPortWidth("trig14", trig14);
			((Sim)this).getPortByName("trig14").setRequired((c_use_trig14 != 0));
			((Module)this).setPortWidth("trig15", trig15);
			((Sim)this).getPortByName("trig15").setRequired((c_use_trig15 != 0));
			((Module)this).setPortWidth("trig_out", trig_out);
			((Sim)this).getPortByName("trig_out").setRequired((c_use_trig_out != 0));
		}
		catch (Exception ex) {
			// Any failure while sizing or flagging ports is printed, then rethrown as an
			// ElaborationException. The original exception type is not kept, only its message.
			ex.printStackTrace();
			throw new ElaborationException("Processing ports: " + ex.getMessage());
		}
	}
	
	private void setPorts() {
		try {
			// control is a fixed 36-bit vector (35 downto 0), independent of any parameter.
			control = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(35, 0, false)).init().resetNdx();
			clk = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic());
			atc_clkin = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic());
			// Port ranges are width-1 downto 0 with no clamp, unlike the internal nets. Example:
			// c_data_width 0x10 gives 15 downto 0.
			data = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_data_width - 1), 0, false)).init().resetNdx();
			trig0 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig0_width - 1), 0, false)).init().resetNdx();
			trig1 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig1_width - 1), 0, false)).init().resetNdx();
			trig2 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig2_width - 1), 0, false)).init().resetNdx();
			trig3 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig3_width - 1), 0, false)).init().resetNdx();
			trig4 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig4_width - 1), 0, false)).init().resetNdx();
			trig5 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig5_width - 1), 0, false)).init().resetNdx();
			trig6 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig6_width - 1), 0, false)).init().resetNdx();
			trig7 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig7_width - 1), 0, false)).init().resetNdx();
			trig8 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig8_width - 1), 0, false)).init().resetNdx();
			trig9 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig9_width - 1), 0, false)).init().resetNdx();
			trig10 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig10_width - 1), 0, false)).init().resetNdx();
			trig11 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig11_width - 1), 0, false)).init().resetNdx();
			trig12 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig12_width - 1), 0, false)).init().resetNdx();
			trig13 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig13_width - 1), 0, false)).init().resetNdx();
			trig14 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig14_width - 1), 0, false)).init().resetNdx();
			trig15 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range((c_trig15_width - 1), 0, false)).init().resetNdx();
			trig_out = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic());
		}
		catch (Exception ex) {
			// Same wrapping as in setPortWidths, with a different message prefix so the two stages
			// can be told apart.
			ex.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
		}
	}
	
	// **************************************************************************
	// 
	// Virtex elaboration code
	// 
	// **************************************************************************
	static class virtex extends Implementation {
		/**
		 * The ila whose parameters size every local and net below, and on which addNets registers
		 * them.
		 */
		private final ila owner;
		
		/* Parameters */
		private String targetDeviceFamily;
		
		/* Locals */
		final int trig_width;
		/**
		 * Total width of the trigger ports whose trigdata flag is set.
		 */
		final int trigdata_width;
		/**
		 * Bit N holds c_use_trigdataN, 16 bits for ports 0 to 15.
		 */
		final com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector trigdata_status;
		final com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector c_extra_status;
		
		/* Nets */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic logic_0;
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic logic_1;
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic iclk;
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector icontrol_in;
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector icontrol_out;
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic iatc_clkin;
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector idata;
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector itrig_in;
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector itrigdata;
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic itrig_out;
		
		virtex(ila owner) {
			super();
			this.owner = owner;
			// Each c_use_trigN acts as a multiplier here, so it must be 0 or 1; any other value
			// scales that port's width into the sum. Example: only trig0 and trig3 enabled at
			// width 8 gives 8 + 8 = 16. With the defaults every flag is 0, so trig_width is 0.
			this.trig_width = ((((((((((((((((owner.c_use_trig0 * owner.c_trig0_width) + (owner.c_use_trig1 * owner.c_trig1_width)) + (owner.c_use_trig2 * owner.c_trig2_width)) + (owner.c_use_trig3 * owner.c_trig3_width)) + (owner.c_use_trig4 * owner.c_trig4_width)) + (owner.c_use_trig5 * owner.c_trig5_width)) + (owner.c_use_trig6 * owner.c_trig6_width)) + (owner.c_use_trig7 * owner.c_trig7_width)) + (owner.c_use_trig8 * owner.c_trig8_width)) + (owner.c_use_trig9 * owner.c_trig9_width)) + (owner.c_use_trig10 * owner.c_trig10_width)) + (owner.c_use_trig11 * owner.c_trig11_width)) + (owner.c_use_trig12 * owner.c_trig12_width)) + (owner.c_use_trig13 * owner.c_trig13_width)) + (owner.c_use_trig14 * owner.c_trig14_width)) + (owner.c_use_trig15 * owner.c_trig15_width));
			// Trigger-data ports reuse the trigger widths (c_trigN_width), so enabling trigdataN
			// for a port adds that port's trigger width. All defaults are 0, giving trigdata_width
			// 0.
			this.trigdata_width = ((((((((((((((((owner.c_use_trigdata0 * owner.c_trig0_width) + (owner.c_use_trigdata1 * owner.c_trig1_width)) + (owner.c_use_trigdata2 * owner.c_trig2_width)) + (owner.c_use_trigdata3 * owner.c_trig3_width)) + (owner.c_use_trigdata4 * owner.c_trig4_width)) + (owner.c_use_trigdata5 * owner.c_trig5_width)) + (owner.c_use_trigdata6 * owner.c_trig6_width)) + (owner.c_use_trigdata7 * owner.c_trig7_width)) + (owner.c_use_trigdata8 * owner.c_trig8_width)) + (owner.c_use_trigdata9 * owner.c_trig9_width)) + (owner.c_use_trigdata10 * owner.c_trig10_width)) + (owner.c_use_trigdata11 * owner.c_trig11_width)) + (owner.c_use_trigdata12 * owner.c_trig12_width)) + (owner.c_use_trigdata13 * owner.c_trig13_width)) + (owner.c_use_trigdata14 * owner.c_trig14_width)) + (owner.c_use_trigdata15 * owner.c_trig15_width));
			// Packs one bit per trigdata flag into a 16-bit vector, with flag 15 as the leftmost
			// (bit 15) and flag 0 as bit 0. Example: trigdata0 and trigdata2 set gives
			// "0000000000000101". conv_std_logic_vector(x, 1) keeps one bit, so the flags should
			// be 0 or 1.
			this.trigdata_status = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata15, 1)).resetNdx().tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata14, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata13, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata12, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata11, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata10, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata9, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata8, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata7, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata6, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata5, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata4, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata3, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata2, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata1, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata0, 1)).resetNdx()));
			// A fixed 16-bit all-ones value, independent of every parameter.
			this.c_extra_status = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx().assign("1111111111111111");
			
			logic_0 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic());
			logic_1 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic());
			iclk = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic());
			// icontrol_in is 35 bits (34 downto 0), one bit narrower than the 36-bit control port,
			// and icontrol_out is a single bit.
			icontrol_in = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(34, 0, false)).init().resetNdx();
			icontrol_out = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(0, 0, false)).init().resetNdx();
			iatc_clkin = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic());
			// Clamped like itrig_in. With the default data width of 16 this is 15 downto 0.
			idata = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(cs_pro_package.maximum(0, (owner.c_data_width - 1)), 0, false)).init().resetNdx();
			// The maximum(0, ...) clamp keeps the range at 0 downto 0 when no trigger port is
			// enabled (trig_width 0), so the net still has one bit instead of a -1 downto 0 range.
			itrig_in = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(cs_pro_package.maximum(0, (trig_width - 1)), 0, false)).init().resetNdx();
			// Clamped so a zero trigdata_width, the default, still yields a one-bit net.
			itrigdata = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(cs_pro_package.maximum(0, (trigdata_width - 1)), 0, false)).init().resetNdx();
			itrig_out = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic());
			
		}
		
		/**
		 * Registers each internal net on the owning module under a string name. These names must
		 * stay in step with the field names used elsewhere when nets are looked up.
		 */
		private void addNets() {
			((Module)this.owner).addNet("logic_0", logic_0);
			((Module)this.owner).addNet("logic_1", logic_1);
			((Module)this.owner).addNet("iclk", iclk);
			((Module)this.owner).addNet("icontrol_in", icontrol_in);
			((Module)this.owner).addNet("icontrol_out", icontrol_out);
			((Module)this.owner).addNet("iatc_clkin", iatc_clkin);
			((Module)this.owner).addNet("idata", idata);
			((Module)this.owner).addNet("itrig_in", itrig_in);
			((Module)this.owner).addNet("itrigdata", itrigdata);
			((Module)this.owner).addNet("itrig_out", itrig_out);
		}
		
	}
}
