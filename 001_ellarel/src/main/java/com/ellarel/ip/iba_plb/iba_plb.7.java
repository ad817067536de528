package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services$RangeIterator;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

/**
 * Wrapper for ILA core with PLB trigger connection logic
 */
public class iba_plb extends Module {

	/**
	 * Structural implementation of iba_plb. It registers each enabled trigger slice of plb_trig on
	 * iclk, packs the results into itrig_in, and adds one ila_core that captures either the data
	 * port or the trigger bits flagged by c_use_trigdataN.
	 */
	class virtex extends Implementation {
		private String targetDeviceFamily;

		// signals
		base_std_logic_1164$std_logic clk;
		base_std_logic_1164$std_logic_vector trig0;
		base_std_logic_1164$std_logic_vector trig1;
		base_std_logic_1164$std_logic_vector trig2;
		base_std_logic_1164$std_logic_vector trig3;
		base_std_logic_1164$std_logic_vector trig4;
		base_std_logic_1164$std_logic_vector trig5;
		base_std_logic_1164$std_logic_vector trig6;
		base_std_logic_1164$std_logic_vector trig7;
		base_std_logic_1164$std_logic_vector trig8;
		base_std_logic_1164$std_logic_vector trig9;
		base_std_logic_1164$std_logic_vector trig10;
		base_std_logic_1164$std_logic_vector trig11;
		base_std_logic_1164$std_logic_vector trig12;
		base_std_logic_1164$std_logic_vector trig13;
		base_std_logic_1164$std_logic_vector trig14;
		base_std_logic_1164$std_logic_vector trig15;
		/**
		 * Sum of all sixteen port widths, whether or not the matching c_use_trigN is set. It
		 * becomes the ILA's c_trig_width, while the pt offsets below count only enabled ports.
		 * Example: widths 8, 4 and 16 on ports 0 to 2, all others 0, give 28 here even when port 1
		 * is disabled and only 24 bits of itrig_in are driven.
		 */
		final int trig_width = c_trig0_width+c_trig1_width+
												c_trig2_width+c_trig3_width+
												c_trig4_width+c_trig5_width+
												c_trig6_width+c_trig7_width+
												c_trig8_width+c_trig9_width+
												c_trig10_width+c_trig11_width+
												c_trig12_width+c_trig13_width+
												c_trig14_width+c_trig15_width;
		/**
		 * Width of itrigdata: the summed widths of the ports whose c_use_trigdataN is set. The
		 * flags are multipliers, so each must be 0 or 1; a flag of 2 would count its port twice.
		 * Example: widths 8 and 4 on ports 0 and 1 with only c_use_trigdata1 set give 4. It is the
		 * ILA's capture width only when c_use_data is 0.
		 */
		final int trigdata_width = c_use_trigdata0*c_trig0_width+c_use_trigdata1*c_trig1_width+
															 c_use_trigdata2*c_trig2_width+c_use_trigdata3*c_trig3_width+
															 c_use_trigdata4*c_trig4_width+c_use_trigdata5*c_trig5_width+
															 c_use_trigdata6*c_trig6_width+c_use_trigdata7*c_trig7_width+
															 c_use_trigdata8*c_trig8_width+c_use_trigdata9*c_trig9_width+
															 c_use_trigdata10*c_trig10_width+c_use_trigdata11*c_trig11_width+
															 c_use_trigdata12*c_trig12_width+c_use_trigdata13*c_trig13_width+
															 c_use_trigdata14*c_trig14_width+c_use_trigdata15*c_trig15_width;
		/**
		 * 17-bit vector handed to whichever ILA is built, as c_trigdata_status.
		 */
		final base_std_logic_1164$std_logic_vector trigdata_status = new base_std_logic_1164$std_logic_vector(17);
		/**
		 * 2-bit vector handed to the ILA as c_extra_status.
		 */
		final base_std_logic_1164$std_logic_vector c_extra_status = new base_std_logic_1164$std_logic_vector(2);
		base_std_logic_1164$std_logic logic_0;
		base_std_logic_1164$std_logic logic_1;

		/**
		 * Capture clock after the optional inversion. Every FDP and the ILA clk port use this net,
		 * never plb_clk directly.
		 */
		base_std_logic_1164$std_logic iclk;
		base_std_logic_1164$std_logic_vector icontrol_in;
		base_std_logic_1164$std_logic_vector icontrol_out;
		base_std_logic_1164$std_logic iatc_clkin;
		/**
		 * Registered data port bits, used only when c_use_data is nonzero.
		 */
		base_std_logic_1164$std_logic_vector idata;
		/**
		 * Registered trigger bits, enabled ports packed back to back from bit 0; itrig_in carries
		 * the same bits after one BUF each.
		 */
		base_std_logic_1164$std_logic_vector pretrig_in;
		base_std_logic_1164$std_logic_vector itrig_in;
		/**
		 * Subset of pretrig_in selected by the c_use_trigdataN flags, packed from bit 0, used only
		 * when c_use_data is 0.
		 */
		base_std_logic_1164$std_logic_vector itrigdata;
		base_std_logic_1164$std_logic itrig_out;
		/**
		 * Output of the trigger connect block; each trigN is a slice of it.
		 */
		base_std_logic_1164$std_logic_vector plb_trig;

		/**
		 * Builds the whole netlist for one target family, in this order: nets, constants and
		 * clock, then the trigger connect block that drives plb_trig, then the per-port registers
		 * that read plb_trig, and last the ILA that reads the registered nets. Every child is
		 * implemented or added with the same targetDeviceFamily.
		 */
		protected void implementStructure(String targetDeviceFamily) {
			this.targetDeviceFamily = targetDeviceFamily;

			// Runs before any getNet call in this method, so every net the wiring below refers to
			// is already in place.
			addNets();

			// add sim for model string pldirv
			BaseSim child_pldirv = new BaseSim();
			child_pldirv.setName("pldirv");
			child_pldirv.setPlacementVersion(1);
			child_pldirv.getPlaceInfo().applyVectorTemplate();
			addChildBaseSim(child_pldirv);

			// tie logic_1 high
			assign(getNet(logic_1), getNet('1'));

			// tie logic_0 low
			assign(getNet(logic_0), getNet('0'));

			// drive local clk from plb_clk
			assign(getNet(clk), getNet(plb_clk));

			// add sim for assigned clock buf to local iclk
			if (c_use_inv_clk == 0) {
				BUF child_clkbuf = new BUF(getNet(clk), getNet(iclk));
				child_clkbuf.setName("i_clkbuf"+"/u_clkbuf");
				child_clkbuf.implement(targetDeviceFamily);
				addChildSim(child_clkbuf);
			}

			// add sim for assigned clock inverted buf to local iclk
			if (c_use_inv_clk == 1) {
				INV child_clkinv = new INV(getNet(clk), getNet(iclk));
				child_clkinv.setName("i_clkinv"+"/u_clkinv");
				child_clkinv.implement(targetDeviceFamily);
				addChildSim(child_clkinv);
			}

			// Trigger connect block: combines the PLB master and slave signals with trig_in into
			// plb_trig. Its generics are set before addChild.
			iba_plb_trig_connect child_i_tc = new iba_plb_trig_connect(); 
			child_i_tc.setName("u_iba_tc");
			try {
				setParameter(child_i_tc, "c_num_masters", c_num_masters);
				// The same c_trig_in_width is passed to getmaxoffset for every trigger slice, so
				// this block's input width and the slice bounds come from one value.
				setParameter(child_i_tc, "c_trig_in_width", c_trig_in_width);
				setParameter(child_i_tc, "c_num_slaves", c_num_slaves);
			}
			catch(Exception e) {
				 // A failing setParameter is printed and rethrown as ElaborationException, so
				 // elaboration stops before this child is added or connected.
				 e.printStackTrace();
				 throw new ElaborationException(
					 "Setting generic parameters: "+e.getMessage());
			}
			// Connections follow addChild. defaultUnconnectedPorts comes after the last
			// connectNet, so only ports not named in this list get defaults.
			addChild(child_i_tc, targetDeviceFamily);
			child_i_tc.connectNet("sl_ssize", getNet(sl_ssize.resetNdx()));
			child_i_tc.connectNet("plb_rdprim", getNet(plb_rdprim));
			// trig is this block's output. It drives plb_trig, which every trigN block below
			// slices.
			child_i_tc.connectNet("trig", getNet(plb_trig.resetNdx()));
			child_i_tc.connectNet("m_buslock", getNet(m_buslock.resetNdx()));
			child_i_tc.connectNet("sl_rearbitrate", getNet(sl_rearbitrate.resetNdx()));
			child_i_tc.connectNet("plb_mssize", getNet(plb_mssize.resetNdx()));
			child_i_tc.connectNet("sl_wait", getNet(sl_wait.resetNdx()));
			child_i_tc.connectNet("plb_rst", getNet(plb_rst));
			child_i_tc.connectNet("trig_in", getNet(trig_in.resetNdx()));
			child_i_tc.connectNet("plb_merr", getNet(plb_merr.resetNdx()));
			child_i_tc.connectNet("sl_wrdack", getNet(sl_wrdack.resetNdx()));
			child_i_tc.connectNet("plb_mrdwdaddr", getNet(plb_mrdwdaddr.resetNdx()));
			child_i_tc.connectNet("plb_mwrdack", getNet(plb_mwrdack.resetNdx()));
			child_i_tc.connectNet("plb_be", getNet(plb_be.resetNdx()));
			child_i_tc.connectNet("m_size", getNet(m_size.resetNdx()));
			child_i_tc.connectNet("sl_rddbus", getNet(sl_rddbus.resetNdx()));
			child_i_tc.connectNet("m_priority", getNet(m_priority.resetNdx()));
			child_i_tc.connectNet("plb_maddrack", getNet(plb_maddrack.resetNdx()));
			child_i_tc.connectNet("plb_mbusy", getNet(plb_mbusy.resetNdx()));
			child_i_tc.connectNet("sl_rddack", getNet(sl_rddack.resetNdx()));
			child_i_tc.connectNet("plb_savalid", getNet(plb_savalid));
			child_i_tc.connectNet("plb_pavalid", getNet(plb_pavalid));
			child_i_tc.connectNet("m_msize", getNet(m_msize.resetNdx()));
			child_i_tc.connectNet("plb_masterid", getNet(plb_masterid.resetNdx()));
			child_i_tc.connectNet("plb_mrddack", getNet(plb_mrddack.resetNdx()));
			child_i_tc.connectNet("plb_abus", getNet(plb_abus.resetNdx()));
			child_i_tc.connectNet("m_be", getNet(m_be.resetNdx()));
			child_i_tc.connectNet("m_abort", getNet(m_abort.resetNdx()));
			child_i_tc.connectNet("plb_wrdbus", getNet(plb_wrdbus.resetNdx()));
			child_i_tc.connectNet("plb_buslock", getNet(plb_buslock));
			child_i_tc.connectNet("sl_rdwdaddr", getNet(sl_rdwdaddr.resetNdx()));
			child_i_tc.connectNet("plb_wrprim", getNet(plb_wrprim));
			child_i_tc.connectNet("plb_size", getNet(plb_size.resetNdx()));
			child_i_tc.connectNet("plb_msize", getNet(plb_msize.resetNdx()));
			child_i_tc.connectNet("plb_mrearbitrate", getNet(plb_mrearbitrate.resetNdx()));
			child_i_tc.connectNet("m_rnw", getNet(m_rnw.resetNdx()));
			child_i_tc.connectNet("plb_rnw", getNet(plb_rnw));
			child_i_tc.connectNet("plb_abort", getNet(plb_abort));
			child_i_tc.connectNet("sl_wrcomp", getNet(sl_wrcomp.resetNdx()));
			child_i_tc.connectNet("m_request", getNet(m_request.resetNdx()));
			child_i_tc.connectNet("sl_addrack", getNet(sl_addrack.resetNdx()));
			defaultUnconnectedPorts(child_i_tc);

			// Port 0 always starts at bit 0 of pretrig_in, itrig_in and itrigdata, so pt is 0 and
			// nt is c_trig0_width-1.
			if (c_use_trig0 != 0) {
				int pt = 0;
				int nt = c_trig0_width-1;
				// trig0 takes the plb_trig bits chosen by c_trig0_sel. The upper bound comes from
				// getmaxoffset(c_trig0_sel, c_trig_in_width) and the lower from
				// getminoffset(c_trig0_sel), and the slice is expected to span c_trig0_width bits,
				// the width the loop below registers.
				assign(getNet(trig0.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig0_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig0_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig0_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						// One register per bit, ii running from 0 to c_trig0_width-1: trig0(ii) is
						// clocked on iclk into pretrig_in(ii). The FDP's third connection is
						// logic_0, so the register is never preset.
						FDP child_tqf = new FDP(getNet(trig0.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(ii)));
						// The port number and ii are both part of the name, so the per-bit
						// instance names stay distinct across all sixteen ports.
						child_tqf.setName("i_tq0"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						// A BUF copies each registered bit from pretrig_in to itrig_in, the ILA
						// trigger input. itrigdata taps pretrig_in ahead of this buffer.
						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(ii)),
										getNet(itrig_in.resetNdx().setNdx(ii)));
						child_tqb.setName("i_tq0"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				// Trigger bits go into itrigdata only when the ILA has no data port (c_use_data 0)
				// and this port's c_use_trigdata flag is set. Otherwise port 0 contributes nothing
				// to itrigdata.
				if ((c_use_data==0) && (c_use_trigdata0 != 0)) {
						// Port 0 sits at the bottom of itrigdata: bits (c_trig0_width-1 .. 0) come
						// from pretrig_in(nt .. pt), the same bit positions since pt is 0.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_trig0_width-1,
								0,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig1 != 0) {
				// Offset of port 1 in pretrig_in and itrig_in: the width of port 0 if port 0 is
				// enabled, else 0. The flags are used as multipliers, so each c_use_trigN must be
				// 0 or 1. Example: c_trig0_width 8 with port 0 enabled gives pt 8; with
				// c_trig1_width 4, nt is 11.
				int pt = c_use_trig0 * c_trig0_width;
				// nt is the highest bit this port occupies, pt plus its width minus 1.
				int nt = (pt - 1) + c_trig1_width;
				assign(getNet(trig1.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig1_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig1_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig1_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						// Same register and buffer pair as port 0, shifted by pt: trig1(ii) goes
						// to pretrig_in(pt+ii) and on to itrig_in(pt+ii).
						FDP child_tqf = new FDP(getNet(trig1.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq1"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq1"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata1 != 0)) {
						// The itrigdata offset counts earlier ports by their c_use_trigdataN
						// flags, not by c_use_trigN, so itrigdata is packed by its own flags.
						// Example: c_trig0_width 8 with port 0 enabled, c_use_trigdata0 0,
						// c_use_trigdata1 1 and c_trig1_width 4 give pretrig_in(11..8) to
						// itrigdata(3..0).
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width+(c_trig1_width-1),
								c_use_trigdata0*c_trig0_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig2 != 0) {
				// Port 2 starts after the enabled ports 0 and 1. Example: widths 8 and 4 both
				// enabled give pt 12; with port 1 disabled pt is 8.
				int pt = c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig2_width;
				assign(getNet(trig2.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig2_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig2_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig2_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig2.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq2"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq2"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata2 != 0)) {
						// The lower bound is the summed width of ports 0 and 1 whose
						// c_use_trigdata flags are set; the slice is c_trig2_width bits above it.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width+(c_trig2_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig3 != 0) {
				// Port 3 offset: enabled widths of ports 0 to 2. Example: 8, 4 and 16, all
				// enabled, give pt 28.
				int pt = c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig3_width;
				assign(getNet(trig3.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig3_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig3_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig3_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig3.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq3"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq3"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata3 != 0)) {
						// itrigdata offset for port 3: flagged widths of ports 0 to 2.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width+(c_trig3_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig4 != 0) {
				// Port 4 offset: summed widths of the enabled ports 0 to 3.
				int pt = c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig4_width;
				assign(getNet(trig4.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig4_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig4_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig4_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig4.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq4"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq4"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata4 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width+(c_trig4_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig5 != 0) {
				// Port 5 offset: summed widths of the enabled ports 0 to 4.
				int pt = c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig5_width;
				assign(getNet(trig5.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig5_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig5_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig5_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig5.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq5"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq5"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata5 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width+(c_trig5_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig6 != 0) {
				// Port 6 offset: summed widths of the enabled ports 0 to 5.
				int pt = c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig6_width;
				assign(getNet(trig6.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig6_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig6_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig6_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig6.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq6"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq6"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata6 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width+(c_trig6_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig7 != 0) {
				// Port 7 offset: summed widths of the enabled ports 0 to 6.
				int pt = c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig7_width;
				assign(getNet(trig7.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig7_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig7_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig7_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig7.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq7"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq7"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata7 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width+(c_trig7_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig8 != 0) {
				// Port 8 offset: summed widths of the enabled ports 0 to 7.
				int pt = c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig8_width;
				assign(getNet(trig8.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig8_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig8_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig8_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig8.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq8"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq8"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata8 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width+(c_trig8_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig9 != 0) {
				// Port 9 offset: summed widths of the enabled ports 0 to 8.
				int pt = c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig9_width;
				assign(getNet(trig9.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig9_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig9_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig9_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig9.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq9"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq9"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata9 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width+(c_trig9_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig10 != 0) {
				// Port 10 offset: summed widths of the enabled ports 0 to 9.
				int pt = c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig10_width;
				assign(getNet(trig10.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig10_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig10_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig10_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig10.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq10"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq10"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata10 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width+(c_trig10_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig11 != 0) {
				// Port 11 offset: summed widths of the enabled ports 0 to 10.
				int pt = c_use_trig10 * c_trig10_width + c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig11_width;
				assign(getNet(trig11.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig11_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig11_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig11_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig11.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq11"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq11"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata11 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width+(c_trig11_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig12 != 0) {
				// Port 12 offset: summed widths of the enabled ports 0 to 11.
				int pt = c_use_trig11 * c_trig11_width + c_use_trig10 * c_trig10_width + c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig12_width;
				assign(getNet(trig12.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig12_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig12_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig12_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig12.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq12"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq12"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata12 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width+(c_trig12_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig13 != 0) {
				// Port 13 offset: summed widths of the enabled ports 0 to 12.
				int pt = c_use_trig12 * c_trig12_width + c_use_trig11 * c_trig11_width + c_use_trig10 * c_trig10_width + c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig13_width;
				assign(getNet(trig13.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig13_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig13_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig13_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig13.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq13"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq13"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata13 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width+(c_trig13_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig14 != 0) {
				// Port 14 offset: summed widths of the enabled ports 0 to 13.
				int pt = c_use_trig13 * c_trig13_width + c_use_trig12 * c_trig12_width + c_use_trig11 * c_trig11_width + c_use_trig10 * c_trig10_width + c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig14_width;
				assign(getNet(trig14.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig14_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig14_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig14_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig14.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq14"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq14"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata14 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width +c_use_trigdata13*c_trig13_width+(c_trig14_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width +c_use_trigdata13*c_trig13_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig15 != 0) {
				// Last port. Its offset is the summed width of enabled ports 0 to 14, so when it
				// is enabled nt is the total enabled width minus 1, the highest driven bit of
				// pretrig_in.
				int pt = c_use_trig14 * c_trig14_width + c_use_trig13 * c_trig13_width + c_use_trig12 * c_trig12_width + c_use_trig11 * c_trig11_width + c_use_trig10 * c_trig10_width + c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig15_width;
				assign(getNet(trig15.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig15_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig15_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_trig15_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig15.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq15"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq15"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata15 != 0)) {
						// The last flagged slice ends at trigdata_width-1 when this port's flag is
						// set, filling itrigdata completely.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width +c_use_trigdata13*c_trig13_width +c_use_trigdata14*c_trig14_width+(c_trig15_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width +c_use_trigdata13*c_trig13_width +c_use_trigdata14*c_trig14_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			// Data port bits are registered into idata only when the ILA is built with a data port
			// and c_data_width is nonzero; with width 0 the loop is skipped. Data bits pass
			// through one FDP and no BUF, unlike trigger bits.
			if ((c_use_data != 0) && (c_data_width != 0)) {
				// Insert data flip-flops
				for (int ii = Services$RangeIterator.init(0); Services$RangeIterator.more(ii, 0, c_data_width-1, true); ii = Services$RangeIterator.next(ii, true)) {
					// data(ii) goes to idata(ii) on iclk, with logic_0 on the third connection as
					// for the trigger registers.
					FDP child_dq = new FDP(getNet(data.resetNdx().setNdx(ii)),
														getNet(iclk),
														getNet(logic_0),
														getNet(idata.resetNdx().setNdx(ii)));
					child_dq.setName("i_dq"+"/g_dw/"+ii+"/"+"u_dq");
					child_dq.implement(targetDeviceFamily);
					addChildSim(child_dq);
				}
			}
			// trig_out follows the ILA's trig_out only when c_use_trig_out is set; otherwise this
			// method leaves trig_out undriven.
			if (c_use_trig_out != 0) {
				assign(getNet(trig_out), getNet(itrig_out));
			}
			// When c_use_atc_clkin is 0, iatc_clkin gets no driver here but is still connected to
			// the ILA's atc_clkin port.
			if (c_use_atc_clkin != 0) {
				assign(getNet(iatc_clkin), getNet(atc_clkin));
			}

			// Control bus mapping between the external control vector and the ILA. control(3) is
			// driven from icontrol_out(0) and is also read into icontrol_in(2), so that output bit
			// loops straight back into the ILA's control input.
			assign(getNet(control.resetNdx().setNdx(3)), getNet(icontrol_out.resetNdx().setNdx(0)));
			// icontrol_in(0) and (1) take control(0) and (1). From icontrol_in(2) on, each index
			// is one lower than its control bit because control(2) is skipped, e.g.
			// icontrol_in(14) takes control(15).
			assign(getNet(icontrol_in.resetNdx().setNdx(0)), getNet(control.resetNdx().setNdx(0)));
			assign(getNet(icontrol_in.resetNdx().setNdx(1)), getNet(control.resetNdx().setNdx(1)));
			assign(getNet(icontrol_in.resetNdx().setNdx(2)), getNet(control.resetNdx().setNdx(3)));
			assign(getNet(icontrol_in.resetNdx().setNdx(3)), getNet(control.resetNdx().setNdx(4)));
			assign(getNet(icontrol_in.resetNdx().setNdx(4)), getNet(control.resetNdx().setNdx(5)));
			assign(getNet(icontrol_in.resetNdx().setNdx(5)), getNet(control.resetNdx().setNdx(6)));
			assign(getNet(icontrol_in.resetNdx().setNdx(6)), getNet(control.resetNdx().setNdx(7)));
			assign(getNet(icontrol_in.resetNdx().setNdx(7)), getNet(control.resetNdx().setNdx(8)));
			assign(getNet(icontrol_in.resetNdx().setNdx(8)), getNet(control.resetNdx().setNdx(9)));
			assign(getNet(icontrol_in.resetNdx().setNdx(9)), getNet(control.resetNdx().setNdx(10)));
			assign(getNet(icontrol_in.resetNdx().setNdx(10)), getNet(control.resetNdx().setNdx(11)));
			assign(getNet(icontrol_in.resetNdx().setNdx(11)), getNet(control.resetNdx().setNdx(12)));
			assign(getNet(icontrol_in.resetNdx().setNdx(12)), getNet(control.resetNdx().setNdx(13)));
			assign(getNet(icontrol_in.resetNdx().setNdx(13)), getNet(control.resetNdx().setNdx(14)));
			assign(getNet(icontrol_in.resetNdx().setNdx(14)), getNet(control.resetNdx().setNdx(15)));
			// The second run keeps the same one-bit shift: icontrol_in(18) to (34) take
			// control(19) to (35). icontrol_in(15) to (17) and control(16) to (18) are not part of
			// this mapping. Keep every offset exact when editing, since a one-bit slip moves all
			// of the following control lines.
			assign(getNet(icontrol_in.resetNdx().setNdx(18)), getNet(control.resetNdx().setNdx(19)));
			assign(getNet(icontrol_in.resetNdx().setNdx(19)), getNet(control.resetNdx().setNdx(20)));
			assign(getNet(icontrol_in.resetNdx().setNdx(20)), getNet(control.resetNdx().setNdx(21)));
			assign(getNet(icontrol_in.resetNdx().setNdx(21)), getNet(control.resetNdx().setNdx(22)));
			assign(getNet(icontrol_in.resetNdx().setNdx(22)), getNet(control.resetNdx().setNdx(23)));
			assign(getNet(icontrol_in.resetNdx().setNdx(23)), getNet(control.resetNdx().setNdx(24)));
			assign(getNet(icontrol_in.resetNdx().setNdx(24)), getNet(control.resetNdx().setNdx(25)));
			assign(getNet(icontrol_in.resetNdx().setNdx(25)), getNet(control.resetNdx().setNdx(26)));
			assign(getNet(icontrol_in.resetNdx().setNdx(26)), getNet(control.resetNdx().setNdx(27)));
			assign(getNet(icontrol_in.resetNdx().setNdx(27)), getNet(control.resetNdx().setNdx(28)));
			assign(getNet(icontrol_in.resetNdx().setNdx(28)), getNet(control.resetNdx().setNdx(29)));
			assign(getNet(icontrol_in.resetNdx().setNdx(29)), getNet(control.resetNdx().setNdx(30)));
			assign(getNet(icontrol_in.resetNdx().setNdx(30)), getNet(control.resetNdx().setNdx(31)));
			assign(getNet(icontrol_in.resetNdx().setNdx(31)), getNet(control.resetNdx().setNdx(32)));
			assign(getNet(icontrol_in.resetNdx().setNdx(32)), getNet(control.resetNdx().setNdx(33)));
			assign(getNet(icontrol_in.resetNdx().setNdx(33)), getNet(control.resetNdx().setNdx(34)));
			assign(getNet(icontrol_in.resetNdx().setNdx(34)), getNet(control.resetNdx().setNdx(35)));

			// The two ILA blocks test c_use_data != 0 and == 0, so exactly one ila_core is built,
			// either i_yes_d/u_ila or i_no_d/u_ila. Both get the same generics except
			// c_data_width, and the same nets except data.
			if (c_use_data!=0) {
				// add ILA core capturing the data port
				ila_core child_i_yes_d = new ila_core(); 
				child_i_yes_d.setName("i_yes_d"+"/u_ila");
				try {
						setParameter(child_i_yes_d, "c_m1_tpid", c_m1_tpid);
						setParameter(child_i_yes_d, "c_tseq_cnt0_width", c_tseq_cnt0_width);
						setParameter(child_i_yes_d, "c_timestamp_type", c_timestamp_type);
						setParameter(child_i_yes_d, "c_m13_tpid", c_m13_tpid);
						setParameter(child_i_yes_d, "c_mcnt12_width", c_mcnt12_width);
						setParameter(child_i_yes_d, "c_trig6_width", c_trig6_width);
						setParameter(child_i_yes_d, "c_m4_type", c_m4_type);
						setParameter(child_i_yes_d, "c_trig0_width", c_trig0_width);
						setParameter(child_i_yes_d, "c_trig11_width", c_trig11_width);
						setParameter(child_i_yes_d, "c_data_depth", c_data_depth);
						setParameter(child_i_yes_d, "c_mcnt4_width", c_mcnt4_width);
						setParameter(child_i_yes_d, "c_use_mcnt9", c_use_mcnt9);
						setParameter(child_i_yes_d, "c_use_mcnt8", c_use_mcnt8);
						setParameter(child_i_yes_d, "c_use_mcnt7", c_use_mcnt7);
						setParameter(child_i_yes_d, "c_use_mcnt6", c_use_mcnt6);
						setParameter(child_i_yes_d, "c_m8_tpid", c_m8_tpid);
						setParameter(child_i_yes_d, "c_use_mcnt5", c_use_mcnt5);
						setParameter(child_i_yes_d, "c_use_mcnt4", c_use_mcnt4);
						setParameter(child_i_yes_d, "c_use_mcnt3", c_use_mcnt3);
						setParameter(child_i_yes_d, "c_use_mcnt2", c_use_mcnt2);
						setParameter(child_i_yes_d, "c_use_mcnt1", c_use_mcnt1);
						setParameter(child_i_yes_d, "c_mfg_id", c_mfg_id);
						setParameter(child_i_yes_d, "c_use_mcnt0", c_use_mcnt0);
						setParameter(child_i_yes_d, "c_m10_type", c_m10_type);
						setParameter(child_i_yes_d, "c_m2_tpid", c_m2_tpid);
						setParameter(child_i_yes_d, "c_mcnt11_width", c_mcnt11_width);
						setParameter(child_i_yes_d, "c_trig5_width", c_trig5_width);
						// Both ILA variants pass this same fixed c_data_delay rather than a
						// generic of this wrapper, so change both together.
						setParameter(child_i_yes_d, "c_data_delay", 9);
						setParameter(child_i_yes_d, "c_srl16_type", c_srl16_type);
						setParameter(child_i_yes_d, "c_m14_tpid", c_m14_tpid);
						setParameter(child_i_yes_d, "c_minor_version", c_minor_version);
						setParameter(child_i_yes_d, "c_mcnt9_width", c_mcnt9_width);
						setParameter(child_i_yes_d, "c_use_trig_out", c_use_trig_out);
						setParameter(child_i_yes_d, "c_build_revision", c_build_revision);
						setParameter(child_i_yes_d, "c_m5_type", c_m5_type);
						setParameter(child_i_yes_d, "c_num_match_units", c_num_match_units);
						setParameter(child_i_yes_d, "c_m9_tpid", c_m9_tpid);
						// c_trig_width receives the derived trig_width, not a generic passed
						// straight through.
						setParameter(child_i_yes_d, "c_trig_width", trig_width);
						setParameter(child_i_yes_d, "c_tc_mcnt_width", c_tc_mcnt_width);
						setParameter(child_i_yes_d, "c_m11_type", c_m11_type);
						setParameter(child_i_yes_d, "c_trig10_width", c_trig10_width);
						setParameter(child_i_yes_d, "c_m3_tpid", c_m3_tpid);
						setParameter(child_i_yes_d, "c_timestamp_width", c_timestamp_width);
						setParameter(child_i_yes_d, "c_mcnt3_width", c_mcnt3_width);
						setParameter(child_i_yes_d, "c_m15_tpid", c_m15_tpid);
						setParameter(child_i_yes_d, "c_ram_type", c_ram_type);
						setParameter(child_i_yes_d, "c_m6_type", c_m6_type);
						setParameter(child_i_yes_d, "c_mcnt10_width", c_mcnt10_width);
						setParameter(child_i_yes_d, "c_trig4_width", c_trig4_width);
						setParameter(child_i_yes_d, "c_trig15_width", c_trig15_width);
						setParameter(child_i_yes_d, "c_timestamp_depth", c_timestamp_depth);
						setParameter(child_i_yes_d, "c_m0_type", c_m0_type);
						setParameter(child_i_yes_d, "c_num_tseq_cnt", c_num_tseq_cnt);
						setParameter(child_i_yes_d, "c_use_tc_mcnt", c_use_tc_mcnt);
						setParameter(child_i_yes_d, "c_mcnt8_width", c_mcnt8_width);
						setParameter(child_i_yes_d, "c_m12_type", c_m12_type);
						setParameter(child_i_yes_d, "c_mcnt2_width", c_mcnt2_width);
						setParameter(child_i_yes_d, "c_m4_tpid", c_m4_tpid);
						setParameter(child_i_yes_d, "c_use_mcnt15", c_use_mcnt15);
						setParameter(child_i_yes_d, "c_use_mcnt14", c_use_mcnt14);
						setParameter(child_i_yes_d, "c_use_mcnt13", c_use_mcnt13);
						setParameter(child_i_yes_d, "c_m7_type", c_m7_type);
						setParameter(child_i_yes_d, "c_mcnt15_width", c_mcnt15_width);
						setParameter(child_i_yes_d, "c_use_mcnt12", c_use_mcnt12);
						setParameter(child_i_yes_d, "c_use_mcnt11", c_use_mcnt11);
						setParameter(child_i_yes_d, "c_trig9_width", c_trig9_width);
						setParameter(child_i_yes_d, "c_use_mcnt10", c_use_mcnt10);
						setParameter(child_i_yes_d, "c_trig3_width", c_trig3_width);
						setParameter(child_i_yes_d, "c_trig14_width", c_trig14_width);
						setParameter(child_i_yes_d, "c_m10_tpid", c_m10_tpid);
						setParameter(child_i_yes_d, "c_mcnt7_width", c_mcnt7_width);
						setParameter(child_i_yes_d, "c_m1_type", c_m1_type);
						setParameter(child_i_yes_d, "c_tseq_type", c_tseq_type);
						setParameter(child_i_yes_d, "c_mcnt1_width", c_mcnt1_width);
						setParameter(child_i_yes_d, "c_core_type", c_core_type);
						setParameter(child_i_yes_d, "c_m13_type", c_m13_type);
						setParameter(child_i_yes_d, "c_ext_cap_pin_mode", c_ext_cap_pin_mode);
						setParameter(child_i_yes_d, "c_m5_tpid", c_m5_tpid);
						setParameter(child_i_yes_d, "c_ext_cap_rate_mode", c_ext_cap_rate_mode);
						setParameter(child_i_yes_d, "c_mcnt14_width", c_mcnt14_width);
						setParameter(child_i_yes_d, "c_trig8_width", c_trig8_width);
						setParameter(child_i_yes_d, "c_num_tseq_states", c_num_tseq_states);
						setParameter(child_i_yes_d, "c_trig13_width", c_trig13_width);
						setParameter(child_i_yes_d, "c_m8_type", c_m8_type);
						setParameter(child_i_yes_d, "c_major_version", c_major_version);
						// The 17-bit and 2-bit status vectors are passed as they stand; no bit of
						// either is assigned in this method.
						setParameter(child_i_yes_d, "c_trigdata_status", trigdata_status.resetNdx());
						setParameter(child_i_yes_d, "c_use_gap", c_use_gap);
						setParameter(child_i_yes_d, "c_mcnt6_width", c_mcnt6_width);
						setParameter(child_i_yes_d, "c_m11_tpid", c_m11_tpid);
						setParameter(child_i_yes_d, "c_m2_type", c_m2_type);
						setParameter(child_i_yes_d, "c_extra_status", c_extra_status.resetNdx());
						setParameter(child_i_yes_d, "c_m14_type", c_m14_type);
						setParameter(child_i_yes_d, "c_num_ext_cap_pins", c_num_ext_cap_pins);
						setParameter(child_i_yes_d, "c_m6_tpid", c_m6_tpid);
						setParameter(child_i_yes_d, "c_trig2_width", c_trig2_width);
						setParameter(child_i_yes_d, "c_mcnt0_width", c_mcnt0_width);
						setParameter(child_i_yes_d, "c_m9_type", c_m9_type);
						setParameter(child_i_yes_d, "c_m0_tpid", c_m0_tpid);
						setParameter(child_i_yes_d, "c_use_inv_clk", c_use_inv_clk);
						setParameter(child_i_yes_d, "c_m12_tpid", c_m12_tpid);
						setParameter(child_i_yes_d, "c_tseq_cnt1_width", c_tseq_cnt1_width);
						setParameter(child_i_yes_d, "c_m3_type", c_m3_type);
						setParameter(child_i_yes_d, "c_mcnt13_width", c_mcnt13_width);
						setParameter(child_i_yes_d, "c_trig7_width", c_trig7_width);
						setParameter(child_i_yes_d, "c_m15_type", c_m15_type);
						setParameter(child_i_yes_d, "c_trig1_width", c_trig1_width);
						setParameter(child_i_yes_d, "c_trig12_width", c_trig12_width);
						setParameter(child_i_yes_d, "c_use_rpm", c_use_rpm);
						setParameter(child_i_yes_d, "c_m7_tpid", c_m7_tpid);
						setParameter(child_i_yes_d, "c_mcnt5_width", c_mcnt5_width);
						setParameter(child_i_yes_d, "c_ext_cap_use_reg", c_ext_cap_use_reg);
						// The data-port variant captures c_data_width bits from idata.
						setParameter(child_i_yes_d, "c_data_width", c_data_width);
						setParameter(child_i_yes_d, "c_device_family", c_device_family);
				}
				catch(Exception e) {
					 e.printStackTrace();
					 throw new ElaborationException(
						 "Setting generic parameters: "+e.getMessage());
				}
				addChild(child_i_yes_d, targetDeviceFamily);
				// icontrol_out bit 0 reaches control(3) through the mapping above.
				child_i_yes_d.connectNet("control_out", getNet(icontrol_out.resetNdx()));
				// itrig_in holds every registered trigger bit, packed in port order from bit 0.
				child_i_yes_d.connectNet("trig_in", getNet(itrig_in.resetNdx()));
				child_i_yes_d.connectNet("trig_out", getNet(itrig_out));
				child_i_yes_d.connectNet("atc_clkin", getNet(iatc_clkin));
				// data is idata, the registered copy of the data port.
				child_i_yes_d.connectNet("data", getNet(idata.resetNdx()));
				child_i_yes_d.connectNet("clk", getNet(iclk));
				child_i_yes_d.connectNet("control_in", getNet(icontrol_in.resetNdx()));
				defaultUnconnectedPorts(child_i_yes_d);
			}
			if (c_use_data==0) {
				// add ILA core capturing the trigger data instead of the data port
				ila_core child_i_no_d = new ila_core(); 
				child_i_no_d.setName("i_no_d"+"/u_ila");
				try {
						setParameter(child_i_no_d, "c_m1_tpid", c_m1_tpid);
						setParameter(child_i_no_d, "c_tseq_cnt0_width", c_tseq_cnt0_width);
						setParameter(child_i_no_d, "c_timestamp_type", c_timestamp_type);
						setParameter(child_i_no_d, "c_m13_tpid", c_m13_tpid);
						setParameter(child_i_no_d, "c_mcnt12_width", c_mcnt12_width);
						setParameter(child_i_no_d, "c_trig6_width", c_trig6_width);
						setParameter(child_i_no_d, "c_m4_type", c_m4_type);
						setParameter(child_i_no_d, "c_trig0_width", c_trig0_width);
						setParameter(child_i_no_d, "c_trig11_width", c_trig11_width);
						setParameter(child_i_no_d, "c_data_depth", c_data_depth);
						setParameter(child_i_no_d, "c_mcnt4_width", c_mcnt4_width);
						setParameter(child_i_no_d, "c_use_mcnt9", c_use_mcnt9);
						setParameter(child_i_no_d, "c_use_mcnt8", c_use_mcnt8);
						setParameter(child_i_no_d, "c_use_mcnt7", c_use_mcnt7);
						setParameter(child_i_no_d, "c_use_mcnt6", c_use_mcnt6);
						setParameter(child_i_no_d, "c_m8_tpid", c_m8_tpid);
						setParameter(child_i_no_d, "c_use_mcnt5", c_use_mcnt5);
						setParameter(child_i_no_d, "c_use_mcnt4", c_use_mcnt4);
						setParameter(child_i_no_d, "c_use_mcnt3", c_use_mcnt3);
						setParameter(child_i_no_d, "c_use_mcnt2", c_use_mcnt2);
						setParameter(child_i_no_d, "c_use_mcnt1", c_use_mcnt1);
						setParameter(child_i_no_d, "c_mfg_id", c_mfg_id);
						setParameter(child_i_no_d, "c_use_mcnt0", c_use_mcnt0);
						setParameter(child_i_no_d, "c_m10_type", c_m10_type);
						setParameter(child_i_no_d, "c_m2_tpid", c_m2_tpid);
						setParameter(child_i_no_d, "c_mcnt11_width", c_mcnt11_width);
						setParameter(child_i_no_d, "c_trig5_width", c_trig5_width);
						setParameter(child_i_no_d, "c_data_delay", 9);
						setParameter(child_i_no_d, "c_srl16_type", c_srl16_type);
						setParameter(child_i_no_d, "c_m14_tpid", c_m14_tpid);
						setParameter(child_i_no_d, "c_minor_version", c_minor_version);
						setParameter(child_i_no_d, "c_mcnt9_width", c_mcnt9_width);
						setParameter(child_i_no_d, "c_use_trig_out", c_use_trig_out);
						setParameter(child_i_no_d, "c_build_revision", c_build_revision);
						setParameter(child_i_no_d, "c_m5_type", c_m5_type);
						setParameter(child_i_no_d, "c_num_match_units", c_num_match_units);
						setParameter(child_i_no_d, "c_m9_tpid", c_m9_tpid);
						setParameter(child_i_no_d, "c_trig_width", trig_width);
						setParameter(child_i_no_d, "c_tc_mcnt_width", c_tc_mcnt_width);
						setParameter(child_i_no_d, "c_m11_type", c_m11_type);
						setParameter(child_i_no_d, "c_trig10_width", c_trig10_width);
						setParameter(child_i_no_d, "c_m3_tpid", c_m3_tpid);
						setParameter(child_i_no_d, "c_timestamp_width", c_timestamp_width);
						setParameter(child_i_no_d, "c_mcnt3_width", c_mcnt3_width);
						setParameter(child_i_no_d, "c_m15_tpid", c_m15_tpid);
						setParameter(child_i_no_d, "c_ram_type", c_ram_type);
						setParameter(child_i_no_d, "c_m6_type", c_m6_type);
						setParameter(child_i_no_d, "c_mcnt10_width", c_mcnt10_width);
						setParameter(child_i_no_d, "c_trig4_width", c_trig4_width);
						setParameter(child_i_no_d, "c_trig15_width", c_trig15_width);
						setParameter(child_i_no_d, "c_timestamp_depth", c_timestamp_depth);
						setParameter(child_i_no_d, "c_m0_type", c_m0_type);
						setParameter(child_i_no_d, "c_num_tseq_cnt", c_num_tseq_cnt);
						setParameter(child_i_no_d, "c_use_tc_mcnt", c_use_tc_mcnt);
						setParameter(child_i_no_d, "c_mcnt8_width", c_mcnt8_width);
						setParameter(child_i_no_d, "c_m12_type", c_m12_type);
						setParameter(child_i_no_d, "c_mcnt2_width", c_mcnt2_width);
						setParameter(child_i_no_d, "c_m4_tpid", c_m4_tpid);
						setParameter(child_i_no_d, "c_use_mcnt15", c_use_mcnt15);
						setParameter(child_i_no_d, "c_use_mcnt14", c_use_mcnt14);
						setParameter(child_i_no_d, "c_use_mcnt13", c_use_mcnt13);
						setParameter(child_i_no_d, "c_m7_type", c_m7_type);
						setParameter(child_i_no_d, "c_mcnt15_width", c_mcnt15_width);
						setParameter(child_i_no_d, "c_use_mcnt12", c_use_mcnt12);
						setParameter(child_i_no_d, "c_use_mcnt11", c_use_mcnt11);
						setParameter(child_i_no_d, "c_trig9_width", c_trig9_width);
						setParameter(child_i_no_d, "c_use_mcnt10", c_use_mcnt10);
						setParameter(child_i_no_d, "c_trig3_width", c_trig3_width);
						setParameter(child_i_no_d, "c_trig14_width", c_trig14_width);
						setParameter(child_i_no_d, "c_m10_tpid", c_m10_tpid);
						setParameter(child_i_no_d, "c_mcnt7_width", c_mcnt7_width);
						setParameter(child_i_no_d, "c_m1_type", c_m1_type);
						setParameter(child_i_no_d, "c_tseq_type", c_tseq_type);
						setParameter(child_i_no_d, "c_mcnt1_width", c_mcnt1_width);
						setParameter(child_i_no_d, "c_core_type", c_core_type);
						setParameter(child_i_no_d, "c_m13_type", c_m13_type);
						setParameter(child_i_no_d, "c_ext_cap_pin_mode", c_ext_cap_pin_mode);
						setParameter(child_i_no_d, "c_m5_tpid", c_m5_tpid);
						setParameter(child_i_no_d, "c_ext_cap_rate_mode", c_ext_cap_rate_mode);
						setParameter(child_i_no_d, "c_mcnt14_width", c_mcnt14_width);
						setParameter(child_i_no_d, "c_trig8_width", c_trig8_width);
						setParameter(child_i_no_d, "c_num_tseq_states", c_num_tseq_states);
						setParameter(child_i_no_d, "c_trig13_width", c_trig13_width);
						setParameter(child_i_no_d, "c_m8_type", c_m8_type);
						setParameter(child_i_no_d, "c_major_version", c_major_version);
						setParameter(child_i_no_d, "c_trigdata_status", trigdata_status.resetNdx());
						setParameter(child_i_no_d, "c_use_gap", c_use_gap);
						setParameter(child_i_no_d, "c_mcnt6_width", c_mcnt6_width);
						setParameter(child_i_no_d, "c_m11_tpid", c_m11_tpid);
						setParameter(child_i_no_d, "c_m2_type", c_m2_type);
						setParameter(child_i_no_d, "c_extra_status", c_extra_status.resetNdx());
						setParameter(child_i_no_d, "c_m14_type", c_m14_type);
						setParameter(child_i_no_d, "c_num_ext_cap_pins", c_num_ext_cap_pins);
						setParameter(child_i_no_d, "c_m6_tpid", c_m6_tpid);
						setParameter(child_i_no_d, "c_trig2_width", c_trig2_width);
						setParameter(child_i_no_d, "c_mcnt0_width", c_mcnt0_width);
						setParameter(child_i_no_d, "c_m9_type", c_m9_type);
						setParameter(child_i_no_d, "c_m0_tpid", c_m0_tpid);
						setParameter(child_i_no_d, "c_use_inv_clk", c_use_inv_clk);
						setParameter(child_i_no_d, "c_m12_tpid", c_m12_tpid);
						setParameter(child_i_no_d, "c_tseq_cnt1_width", c_tseq_cnt1_width);
						setParameter(child_i_no_d, "c_m3_type", c_m3_type);
						setParameter(child_i_no_d, "c_mcnt13_width", c_mcnt13_width);
						setParameter(child_i_no_d, "c_trig7_width", c_trig7_width);
						setParameter(child_i_no_d, "c_m15_type", c_m15_type);
						setParameter(child_i_no_d, "c_trig1_width", c_trig1_width);
						setParameter(child_i_no_d, "c_trig12_width", c_trig12_width);
						setParameter(child_i_no_d, "c_use_rpm", c_use_rpm);
						setParameter(child_i_no_d, "c_m7_tpid", c_m7_tpid);
						setParameter(child_i_no_d, "c_mcnt5_width", c_mcnt5_width);
						setParameter(child_i_no_d, "c_ext_cap_use_reg", c_ext_cap_use_reg);
						// Here the capture width is trigdata_width, the number of bits the
						// c_use_trigdataN flags pack into itrigdata, not the data port's
						// c_data_width.
						setParameter(child_i_no_d, "c_data_width", trigdata_width);
						setParameter(child_i_no_d, "c_device_family", c_device_family);
				}
				catch(Exception e) {
					 e.printStackTrace();
					 throw new ElaborationException(
						 "Setting generic parameters: "+e.getMessage());
				}
				addChild(child_i_no_d, targetDeviceFamily);
				child_i_no_d.connectNet("control_out", getNet(icontrol_out.resetNdx()));
				child_i_no_d.connectNet("trig_in", getNet(itrig_in.resetNdx()));
				child_i_no_d.connectNet("trig_out", getNet(itrig_out));
				child_i_no_d.connectNet("atc_clkin", getNet(iatc_clkin));
				// data is itrigdata, the pretrigger register outputs of the ports flagged by
				// c_use_trigdataN.
				child_i_no_d.connectNet("data", getNet(itrigdata.resetNdx()));
				child_i_no_d.connectNet("clk", getNet(iclk));
				child_i_no_d.connectNet("control_in", getNet(icontrol_in.resetNdx()));
				defaultUnconnectedPorts(child_i_no_d);
			}
		}
	}

}
