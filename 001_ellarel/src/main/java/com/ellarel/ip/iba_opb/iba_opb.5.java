package com.ellarel.ip.iba_opb;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

public class iba_opb extends Module {

	// generic variable definitions

	private int     c_use_trig0         = 0;
	private int     c_use_trig1         = 0;
	private int     c_use_trig2         = 0;
	private int     c_use_trig3         = 0;
	private int     c_use_trig4         = 0;
	private int     c_use_trig5         = 0;
	private int     c_use_trig6         = 0;
	private int     c_use_trig7         = 0;
	private int     c_use_trig8         = 0;
	private int     c_use_trig9         = 0;
	private int     c_use_trig10        = 0;
	private int     c_use_trig11        = 0;
	private int     c_use_trig12        = 0;
	private int     c_use_trig13        = 0;
	private int     c_use_trig14        = 0;
	private int     c_use_trig15        = 0;
	private int     c_use_trigdata0     = 0;
	private int     c_use_trigdata1     = 0;
	private int     c_use_trigdata2     = 0;
	private int     c_use_trigdata3     = 0;
	private int     c_use_trigdata4     = 0;
	private int     c_use_trigdata5     = 0;
	private int     c_use_trigdata6     = 0;
	private int     c_use_trigdata7     = 0;
	private int     c_use_trigdata8     = 0;
	private int     c_use_trigdata9     = 0;
	private int     c_use_trigdata10    = 0;
	private int     c_use_trigdata11    = 0;
	private int     c_use_trigdata12    = 0;
	private int     c_use_trigdata13    = 0;
	private int     c_use_trigdata14    = 0;
	private int     c_use_trigdata15    = 0;
	private int     c_data_width        = 16;
	private int     c_trig0_width       = 8;
	private int     c_trig1_width       = 8;
	private int     c_trig2_width       = 8;
	private int     c_trig3_width       = 8;
	private int     c_trig4_width       = 8;
	private int     c_trig5_width       = 8;
	private int     c_trig6_width       = 8;
	private int     c_trig7_width       = 8;
	private int     c_trig8_width       = 8;
	private int     c_trig9_width       = 8;
	private int     c_trig10_width      = 8;
	private int     c_trig11_width      = 8;
	private int     c_trig12_width      = 8;
	private int     c_trig13_width      = 8;
	private int     c_trig14_width      = 8;
	private int     c_trig15_width      = 8;
	private int     c_trig_in_width     = 1;
	private int     c_use_pv_module     = 1;
	private int     c_num_masters       = 1;
	private int     c_num_slaves        = 1;

	static class virtex extends Implementation {

		private final iba_opb owner;

		// Cell and Net declarations

		// signal wrappers
		base_std_logic_1164$std_logic                                clk;
		base_std_logic_1164$std_logic_vector                         trig0;
		base_std_logic_1164$std_logic_vector                         trig1;
		base_std_logic_1164$std_logic_vector                         trig2;
		base_std_logic_1164$std_logic_vector                         trig3;
		base_std_logic_1164$std_logic_vector                         trig4;
		base_std_logic_1164$std_logic_vector                         trig5;
		base_std_logic_1164$std_logic_vector                         trig6;
		base_std_logic_1164$std_logic_vector                         trig7;
		base_std_logic_1164$std_logic_vector                         trig8;
		base_std_logic_1164$std_logic_vector                         trig9;
		base_std_logic_1164$std_logic_vector                         trig10;
		base_std_logic_1164$std_logic_vector                         trig11;
		base_std_logic_1164$std_logic_vector                         trig12;
		base_std_logic_1164$std_logic_vector                         trig13;
		base_std_logic_1164$std_logic_vector                         trig14;
		base_std_logic_1164$std_logic_vector                         trig15;
		final int trig_width;
		final int trigdata_width;
		final base_std_logic_1164$std_logic_vector                    trigdata_status;
		final base_std_logic_1164$std_logic_vector                    num_masters_stat;
		final base_std_logic_1164$std_logic_vector                    num_slaves_stat;
		final base_std_logic_1164$std_logic_vector                    use_pv_module_stat;
		final base_std_logic_1164$std_logic_vector                    unused_stat;
		final base_std_logic_1164$std_logic_vector                    c_extra_status;
		final int c_data_delay;
		base_std_logic_1164$std_logic                                logic_0;
		base_std_logic_1164$std_logic                                logic_1;
		base_std_logic_1164$std_logic                                iclk;
		base_std_logic_1164$std_logic_vector                         icontrol_in;
		base_std_logic_1164$std_logic_vector                         icontrol_out;
		base_std_logic_1164$std_logic                                iatc_clkin;
		base_std_logic_1164$std_logic_vector                         idata;
		base_std_logic_1164$std_logic_vector                         pretrig_in;
		base_std_logic_1164$std_logic_vector                         itrig_in;
		base_std_logic_1164$std_logic_vector                         itrigdata;
		base_std_logic_1164$std_logic                                itrig_out;
		base_std_logic_1164$std_logic_vector                         opb_pv_error;
		base_std_logic_1164$std_logic_vector                         opb_trig;


		virtex(iba_opb CurrentModule) {
			owner = CurrentModule;

			// signal constructors
			clk = new base_std_logic_1164$std_logic();
			trig0 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig0_width-1), 0, false))).init().resetNdx();
			trig1 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig1_width-1), 0, false))).init().resetNdx();
			trig2 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig2_width-1), 0, false))).init().resetNdx();
			trig3 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig3_width-1), 0, false))).init().resetNdx();
			trig4 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig4_width-1), 0, false))).init().resetNdx();
			trig5 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig5_width-1), 0, false))).init().resetNdx();
			trig6 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig6_width-1), 0, false))).init().resetNdx();
			trig7 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig7_width-1), 0, false))).init().resetNdx();
			trig8 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig8_width-1), 0, false))).init().resetNdx();
			trig9 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig9_width-1), 0, false))).init().resetNdx();
			trig10 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig10_width-1), 0, false))).init().resetNdx();
			trig11 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig11_width-1), 0, false))).init().resetNdx();
			trig12 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig12_width-1), 0, false))).init().resetNdx();
			trig13 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig13_width-1), 0, false))).init().resetNdx();
			trig14 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig14_width-1), 0, false))).init().resetNdx();
			trig15 = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_trig15_width-1), 0, false))).init().resetNdx();
			trig_width = (((owner.c_use_trig0*owner.c_trig0_width)+(owner.c_use_trig1*owner.c_trig1_width))+(owner.c_use_trig2*owner.c_trig2_width))+(owner.c_use_trig3*owner.c_trig3_width) + (owner.c_use_trig4*owner.c_trig4_width)+(owner.c_use_trig5*owner.c_trig5_width)+(owner.c_use_trig6*owner.c_trig6_width)+(owner.c_use_trig7*owner.c_trig7_width)+(owner.c_use_trig8*owner.c_trig8_width)+(owner.c_use_trig9*owner.c_trig9_width)+(owner.c_use_trig10*owner.c_trig10_width)+(owner.c_use_trig11*owner.c_trig11_width)+(owner.c_use_trig12*owner.c_trig12_width)+(owner.c_use_trig13*owner.c_trig13_width)+(owner.c_use_trig14*owner.c_trig14_width)+(owner.c_use_trig15*owner.c_trig15_width);
			trigdata_width = (((owner.c_use_trigdata0*owner.c_trig0_width)+(owner.c_use_trigdata1*owner.c_trig1_width))+(owner.c_use_trigdata2*owner.c_trig2_width))+(owner.c_use_trigdata3*owner.c_trig3_width) + (owner.c_use_trigdata4*owner.c_trig4_width)+(owner.c_use_trigdata5*owner.c_trig5_width)+(owner.c_use_trigdata6*owner.c_trig6_width)+(owner.c_use_trigdata7*owner.c_trig7_width)+(owner.c_use_trigdata8*owner.c_trig8_width)+(owner.c_use_trigdata9*owner.c_trig9_width)+(owner.c_use_trigdata10*owner.c_trig10_width)+(owner.c_use_trigdata11*owner.c_trig11_width)+(owner.c_use_trigdata12*owner.c_trig12_width)+(owner.c_use_trigdata13*owner.c_trig13_width)+(owner.c_use_trigdata14*owner.c_trig14_width)+(owner.c_use_trigdata15*owner.c_trig15_width);
			trigdata_status = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((15), 0, false))).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata15, 1)).resetNdx().tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata14, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata13, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata12, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata11, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata10, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata9, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata8, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata7, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata6, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata5, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata4, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata3, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata2, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata1, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata0, 1)).resetNdx()));
			num_masters_stat = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((3), 0, false))).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_num_masters, 4)).resetNdx());
			num_slaves_stat = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((5), 0, false))).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_num_slaves, 6)).resetNdx());
			use_pv_module_stat = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((0), 0, false))).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_pv_module, 1)).resetNdx());
			unused_stat = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((4), 0, false))).init().resetNdx().assign("11111");
			// status word: unused bits, master count, slave count, PV module flag
			c_extra_status = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((15), 0, false))).init().resetNdx().assign(((ObjectArray)unused_stat).resetNdx().tclone().concat(((ObjectArray)num_masters_stat).resetNdx()).tclone().concat(((ObjectArray)num_slaves_stat).resetNdx()).tclone().concat(((ObjectArray)use_pv_module_stat).resetNdx()));
			c_data_delay = 13;
			logic_0 = new base_std_logic_1164$std_logic();
			logic_1 = new base_std_logic_1164$std_logic();
			iclk = new base_std_logic_1164$std_logic();
			icontrol_in = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((34), 0, false))).init().resetNdx();
			icontrol_out = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((0), 0, false))).init().resetNdx();
			iatc_clkin = new base_std_logic_1164$std_logic();
			idata = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((owner.c_data_width-1), 0, false))).init().resetNdx();
			pretrig_in = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((trig_width-1), 0, false))).init().resetNdx();
			itrig_in = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((trig_width-1), 0, false))).init().resetNdx();
			itrigdata = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((trigdata_width-1), 0, false))).init().resetNdx();
			itrig_out = new base_std_logic_1164$std_logic();
			opb_pv_error = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((5), 0, false))).init().resetNdx();
			opb_trig = (base_std_logic_1164$std_logic_vector)((Array)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((583+owner.c_trig_in_width-1), 0, false))).init().resetNdx();

		}

	private void addNets(){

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
			owner.addNet("opb_pv_error",opb_pv_error);
			owner.addNet("opb_trig",opb_trig);
		}

	}
}
