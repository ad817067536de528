package com.ellarel.ip.iba_plb;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

/**
 * Module whose generics are the int fields below. The virtex implementation reads them in its
 * constructor, so they must hold their final values before it is built.
 */
public class iba_plb extends Module {


	// constants and generics




	private int c_use_trig0 = 0;
	/**
	 * Each c_use_trigN and c_use_trigdataN flag is used both as a multiplier on a port width and
	 * as one status bit. Values other than 0 or 1 would therefore skew the derived widths.
	 */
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

	private int c_data_width = 16;
	/**
	 * Width of each trigN port. Every trigN vector is sized from it whether or not its use flag is
	 * set. It also sizes the matching data slice when c_use_trigdataN is 1.
	 */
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

	private int c_trig_in_width = 1;

	/**
	 * These counts are packed into 4 and 6 status bits further down, so only up to 15 masters and
	 * 63 slaves fit.
	 */
	private int c_num_masters = 1;
	private int c_num_slaves = 1;

	



	/**
	 * Holds the signals of this module, each sized from the owner's generics when the
	 * implementation is constructed.
	 */
	static class virtex extends Implementation
	{
		private final iba_plb owner;

		base_std_logic_1164$std_logic clk ;
		base_std_logic_1164$std_logic_vector trig0 ;
		base_std_logic_1164$std_logic_vector trig1 ;
		base_std_logic_1164$std_logic_vector trig2 ;
		base_std_logic_1164$std_logic_vector trig3 ;
		base_std_logic_1164$std_logic_vector trig4 ;
		base_std_logic_1164$std_logic_vector trig5 ;
		base_std_logic_1164$std_logic_vector trig6 ;
		base_std_logic_1164$std_logic_vector trig7 ;
		base_std_logic_1164$std_logic_vector trig8 ;
		base_std_logic_1164$std_logic_vector trig9 ;
		base_std_logic_1164$std_logic_vector trig10 ;
		base_std_logic_1164$std_logic_vector trig11 ;
		base_std_logic_1164$std_logic_vector trig12 ;
		base_std_logic_1164$std_logic_vector trig13 ;
		base_std_logic_1164$std_logic_vector trig14 ;
		base_std_logic_1164$std_logic_vector trig15 ;
		final int trig_width;
		final int trigdata_width;
		final base_std_logic_1164$std_logic_vector trigdata_status;
		final base_std_logic_1164$std_logic_vector num_masters_stat;
		final base_std_logic_1164$std_logic_vector num_slaves_stat;
		final base_std_logic_1164$std_logic_vector use_pv_module_stat;
		final base_std_logic_1164$std_logic_vector unused_stat;
		final base_std_logic_1164$std_logic_vector c_extra_status;
		final int c_data_delay;
		base_std_logic_1164$std_logic logic_0 ;
		base_std_logic_1164$std_logic logic_1 ;
		base_std_logic_1164$std_logic iclk ;
		base_std_logic_1164$std_logic_vector icontrol_in ;
		base_std_logic_1164$std_logic_vector icontrol_out ;
		base_std_logic_1164$std_logic iatc_clkin ;
		base_std_logic_1164$std_logic_vector idata ;
		base_std_logic_1164$std_logic_vector pretrig_in ;
		base_std_logic_1164$std_logic_vector itrig_in ;
		base_std_logic_1164$std_logic_vector itrigdata ;
		base_std_logic_1164$std_logic itrig_out ;
		base_std_logic_1164$std_logic_vector plb_trig ;
	
		/**
		 * Order matters here. trig_width and trigdata_width must be set before pretrig_in,
		 * itrig_in and itrigdata are sized from them. The four *_stat vectors must exist before
		 * c_extra_status concatenates them.
		 */
		virtex(iba_plb owner) {
			this.owner = owner;
			clk = new base_std_logic_1164$std_logic();
			// Ranges are written high index first and run down to 0, so a width of 8 gives 7 down
			// to 0.
			trig0 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig0_width-1,0,false)).init().resetNdx();
			trig1 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig1_width-1,0,false)).init().resetNdx();
			trig2 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig2_width-1,0,false)).init().resetNdx();
			trig3 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig3_width-1,0,false)).init().resetNdx();
			trig4 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig4_width-1,0,false)).init().resetNdx();
			trig5 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig5_width-1,0,false)).init().resetNdx();
			trig6 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig6_width-1,0,false)).init().resetNdx();
			trig7 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig7_width-1,0,false)).init().resetNdx();
			trig8 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig8_width-1,0,false)).init().resetNdx();
			trig9 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig9_width-1,0,false)).init().resetNdx();
			trig10 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig10_width-1,0,false)).init().resetNdx();
			trig11 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig11_width-1,0,false)).init().resetNdx();
			trig12 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig12_width-1,0,false)).init().resetNdx();
			trig13 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig13_width-1,0,false)).init().resetNdx();
			trig14 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig14_width-1,0,false)).init().resetNdx();
			trig15 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_trig15_width-1,0,false)).init().resetNdx();
			// Sum of the widths of the enabled trigger ports. For example, c_use_trig0 = 1 and
			// c_use_trig3 = 1 with default widths give 8 + 8 = 16. With every flag at 0, as by
			// default, the sum is 0 and the ranges sized from it run from -1 down to 0.
			trig_width = (owner.c_use_trig0*owner.c_trig0_width + owner.c_use_trig1*owner.c_trig1_width + owner.c_use_trig2*owner.c_trig2_width + 
                                       owner.c_use_trig3*owner.c_trig3_width + owner.c_use_trig4*owner.c_trig4_width + owner.c_use_trig5*owner.c_trig5_width + 
                                       owner.c_use_trig6*owner.c_trig6_width + owner.c_use_trig7*owner.c_trig7_width + owner.c_use_trig8*owner.c_trig8_width + 
                                       owner.c_use_trig9*owner.c_trig9_width + owner.c_use_trig10*owner.c_trig10_width + owner.c_use_trig11*owner.c_trig11_width + 
                                       owner.c_use_trig12*owner.c_trig12_width + owner.c_use_trig13*owner.c_trig13_width + owner.c_use_trig14*owner.c_trig14_width + 
                                       owner.c_use_trig15*owner.c_trig15_width);
			// Same sum taken over the c_use_trigdataN flags, but still weighted by the trigN
			// widths.
			trigdata_width = (owner.c_use_trigdata0*owner.c_trig0_width + owner.c_use_trigdata1*owner.c_trig1_width + owner.c_use_trigdata2*owner.c_trig2_width + 
                                       owner.c_use_trigdata3*owner.c_trig3_width + owner.c_use_trigdata4*owner.c_trig4_width + owner.c_use_trigdata5*owner.c_trig5_width + 
                                       owner.c_use_trigdata6*owner.c_trig6_width + owner.c_use_trigdata7*owner.c_trig7_width + owner.c_use_trigdata8*owner.c_trig8_width + 
                                       owner.c_use_trigdata9*owner.c_trig9_width + owner.c_use_trigdata10*owner.c_trig10_width + owner.c_use_trigdata11*owner.c_trig11_width + 
                                       owner.c_use_trigdata12*owner.c_trig12_width + owner.c_use_trigdata13*owner.c_trig13_width + owner.c_use_trigdata14*owner.c_trig14_width + 
                                       owner.c_use_trigdata15*owner.c_trig15_width);

			// One bit per trigger port, with the first operand placed highest. Bit 15 is
			// c_use_trigdata15 and bit 0 is c_use_trigdata0. Sixteen 1-bit fields fill the 16-bit
			// range exactly.
			trigdata_status = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata15,1)).resetNdx().tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata14,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata13,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata12,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata11,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata10,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata9,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata8,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata7,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata6,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata5,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata4,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata3,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata2,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata1,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata0,1)).resetNdx()));
			num_masters_stat = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_num_masters,4)).resetNdx());
			num_slaves_stat = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(5,0,false)).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_num_slaves,6)).resetNdx());
			use_pv_module_stat = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0,0,false)).init().resetNdx().assign("0");
			unused_stat = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(4,0,false)).init().resetNdx().assign("11111");



			// 5 + 4 + 6 + 1 = 16 bits, highest first. Bits 15..11 are unused_stat, 10..7
			// num_masters_stat, 6..1 num_slaves_stat, and bit 0 use_pv_module_stat. With one
			// master and one slave this is 11111 0001 000001 0, i.e. 0xF882. Changing any field
			// width breaks this 16-bit total.
			c_extra_status = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx().assign(((ObjectArray)unused_stat).resetNdx().tclone().concat(((ObjectArray)num_masters_stat).resetNdx()).tclone().concat(((ObjectArray)num_slaves_stat).resetNdx()).tclone().concat(((ObjectArray)use_pv_module_stat).resetNdx()));
		
			c_data_delay = 9;
logic_0 = new base_std_logic_1164$std_logic();
logic_1 = new base_std_logic_1164$std_logic();
			iclk = new base_std_logic_1164$std_logic();
			icontrol_in = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(34,0,false)).init().resetNdx();
			icontrol_out = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0,0,false)).init().resetNdx();
			iatc_clkin = new base_std_logic_1164$std_logic();
			idata = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(owner.c_data_width-1,0,false)).init().resetNdx();
			pretrig_in = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(trig_width-1,0,false)).init().resetNdx();
			itrig_in = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(trig_width-1,0,false)).init().resetNdx();
			itrigdata = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(trigdata_width-1,0,false)).init().resetNdx();
			itrig_out = new base_std_logic_1164$std_logic();
			// 890 fixed bits plus c_trig_in_width. With the default width of 1 the range is 890
			// down to 0, i.e. 891 bits.
			plb_trig = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0+890+owner.c_trig_in_width-1,0,false)).init().resetNdx();
		}
		
		/**
		 * Registers each signal with the owner under its own field name. Only these signals are
		 * registered; the derived widths and the constant status vectors are not.
		 */
		private void addNets() {
			owner.addNet("clk",clk);
			owner.addNet("trig0",trig0);
			owner.addNet("trig1",trig1);
			owner.addNet("trig2",trig2);
			owner.addNet("trig3",trig3);
			owner.addNet("trig4",trig4);
			owner.addNet("trig5",trig5);
			owner.addNet("trig6",trig6);
			owner.addNet("trig7",trig7);
			owner.addNet("trig8",trig8);
			owner.addNet("trig9",trig9);
			owner.addNet("trig10",trig10);
			owner.addNet("trig11",trig11);
			owner.addNet("trig12",trig12);
			owner.addNet("trig13",trig13);
			owner.addNet("trig14",trig14);
			owner.addNet("trig15",trig15);
			owner.addNet("logic_0",logic_0);
			owner.addNet("logic_1",logic_1);
			owner.addNet("iclk",iclk);
			owner.addNet("icontrol_in",icontrol_in);
			owner.addNet("icontrol_out",icontrol_out);
			owner.addNet("iatc_clkin",iatc_clkin);
			owner.addNet("idata",idata);
			owner.addNet("pretrig_in",pretrig_in);
			owner.addNet("itrig_in",itrig_in);
			owner.addNet("itrigdata",itrigdata);
			owner.addNet("itrig_out",itrig_out);
			owner.addNet("plb_trig",plb_trig);
		}
	}
	
	
}
