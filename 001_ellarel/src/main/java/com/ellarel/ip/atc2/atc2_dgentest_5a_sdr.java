/*
 * Describes a test data generator as a structural module built from std_logic signals. It declares
 * three integer parameters and four ports, sizes the ports once parameters are read, and on
 * elaboration builds a netlist of inverter, flip-flop and prim_atc2_tff primitives through the
 * nested virtex implementation. setPortWidths, which reads parameters and creates the port
 * signals, runs ahead of architectureBody, which fetches the port nets and wires the children. The
 * virtex constructor also reads owner.c_atc_w. The enable input is inverted, passed through two
 * flops, then fanned out through two more flop levels into a reset bus. Those bits drive the set
 * or rst inputs of the data cells in groups of four, and bit 0, inverted, drives the ready output.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc2_dgentest_5a_sdr extends Module
{
	/**
	 * These are parameter defaults; setParameters passes each one as the fallback to getParameter
	 * and stores the result back here.
	 */
	private int c_device_family = 2;
	private int c_atc_w = 32;
	private int c_atc_m = 0;
	/**
	 * The port signal objects stay null until setPorts creates them during setPortWidths.
	 */
	private base_std_logic_1164.std_logic_vector t_data;
	private base_std_logic_1164.std_logic atc_t_en_rdy;
	private base_std_logic_1164.std_logic atc_clk_1x;
	private base_std_logic_1164.std_logic atc_t_en;
	/**
	 * This table is passed to findImplementation to turn an architecture name into a target; a
	 * null result means no entry matched.
	 */
	private static String[] architectureMaps = {"virtex", "virtex"};
	/**
	 * The four ports are registered at construction, but the signal objects behind them are only
	 * created later, in setPorts.
	 */
	public atc2_dgentest_5a_sdr()
	{
		addParameters();
		addPort("t_data", 1, 0);
		addPort("atc_t_en_rdy", 1, 1);
		addPort("atc_clk_1x", 0, 1);
		addPort("atc_t_en", 0, 1);
	}
	protected void addParameters()
	{
		// Each parameter is added and then hidden from display; any failure is printed and
		// rethrown as an ElaborationException that carries only the original message text.
		try
		{
			addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family", false);
			addParam("c_atc_w", c_atc_w);
			setParamDisplayable("c_atc_w", false);
			addParam("c_atc_m", c_atc_m);
			setParamDisplayable("c_atc_m", false);
		}
		catch(Exception exc2)
		{
			exc2.printStackTrace();
			throw new ElaborationException("Adding parameters: " + exc2.getMessage());
		}
	}
	public void architectureBody(String architectureName)
	{
		// The architecture name is mapped through architectureMaps first, so an unmatched name
		// stops elaboration before any nets are touched.
		String target = findImplementation(architectureName, architectureMaps);
		if (target == null)
			throw new UnimplementedArchitectureException(this, architectureName);
		// Port nets are fetched before the virtex structure is built, because its connections look
		// up nets for the owner's port signals.
		getPortNets();
		// implementStructure receives the architecture name, not the c_device_family parameter, as
		// targetDeviceFamily and passes it to every addChild call.
		if (target.equals("virtex"))
			(new virtex(this)).implementStructure(architectureName);
	}
	/**
	 * Binds each port signal to its net by name; any failure becomes an ElaborationException.
	 */
	private void getPortNets()
	{
		try
		{
			getPortNet("t_data", t_data);
			getPortNet("atc_t_en_rdy", atc_t_en_rdy);
			getPortNet("atc_clk_1x", atc_clk_1x);
			getPortNet("atc_t_en", atc_t_en);
		}
		catch(Exception exc3)
		{
			exc3.printStackTrace();
			throw new ElaborationException("Processing ports: " + exc3.getMessage());
		}
	}
	private void setParameters()
	{
		try
		{
			// Each call passes the current field as the fallback, so an unset parameter keeps its
			// default; for example, c_atc_w stays 32.
			c_device_family = getParameter("c_device_family", c_device_family);
			c_atc_w = getParameter("c_atc_w", c_atc_w);
			c_atc_m = getParameter("c_atc_m", c_atc_m);
		}
		catch(Exception exc1)
		{
			exc1.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + exc1.getMessage());
		}
	}
	public void setPortWidths()
	{
		// Parameters are read first because setPorts sizes t_data from c_atc_w and c_atc_m, and
		// the ports must exist before their widths are registered.
		setParameters();
		setPorts();
		try
		{
			setPortWidth("t_data", t_data);
			setPortWidth("atc_t_en_rdy", atc_t_en_rdy);
			setPortWidth("atc_clk_1x", atc_clk_1x);
			setPortWidth("atc_t_en", atc_t_en);
		}
		catch(Exception exc4)
		{
			exc4.printStackTrace();
			throw new ElaborationException("Processing ports: " + exc4.getMessage());
		}
	}
	private void setPorts()
	{
		try
		{
			// t_data gets a range starting at 0 and ending at max_atc_w(c_atc_w, c_atc_m) - 1; the
			// three scalar ports need no range.
			t_data = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, atc2_pkg.max_atc_w(c_atc_w, c_atc_m) - 1, true))).init().resetNdx();
			atc_t_en_rdy = new base_std_logic_1164.std_logic();
			atc_clk_1x = new base_std_logic_1164.std_logic();
			atc_t_en = new base_std_logic_1164.std_logic();
		}
		catch(Exception exc8)
		{
			exc8.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + exc8.getMessage());
		}
	}
	/**
	 * Builds the netlist for the virtex target; one instance is created per architectureBody call,
	 * and it reads the owner's parameters and port signals directly.
	 */
	static class virtex extends Implementation
	{
		private final atc2_dgentest_5a_sdr owner;
		private String targetDeviceFamily;
		virtex(atc2_dgentest_5a_sdr owner)
		{
			this.logic_1 = new base_std_logic_1164.std_logic();
			this.logic_0 = new base_std_logic_1164.std_logic();
			this.atc_t_en_inv = new base_std_logic_1164.std_logic();
			this.tst_rst_buf0a = new base_std_logic_1164.std_logic();
			this.tst_rst_buf0b = new base_std_logic_1164.std_logic();
			// The internal buses have fixed widths of 4 and 32 bits whatever c_atc_w is; the flop
			// loops index into them by computed positions.
			this.tst_rst_buf1 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,3,true))).init().resetNdx();
			this.tst_rst = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,31,true))).init().resetNdx();

			this.owner = owner;
			// With the default c_atc_w of 32, level_2_rst_flops is 31 / 32 = 0 and
			// level_3_rst_flops is 31 / 4 = 7; for c_atc_w of 64 they are 1 and 15. Both serve as
			// loop bounds and as indexes into tst_rst_buf1 and tst_rst.
			this.level_2_rst_flops = (this.owner.c_atc_w - 1) / 32;

			this.level_3_rst_flops = (this.owner.c_atc_w - 1) / 4;
		}
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic atc_t_en_inv;
		base_std_logic_1164.std_logic tst_rst_buf0a;
		base_std_logic_1164.std_logic tst_rst_buf0b;
		base_std_logic_1164.std_logic_vector tst_rst_buf1;
		base_std_logic_1164.std_logic_vector tst_rst;
		/**
		 * Registers each internal signal with the owner under its field name so that later getNet
		 * lookups resolve it; implementStructure calls this before making any connection.
		 */
		private void addNets()
		{
			owner.addNet("logic_1", this.logic_1);
			owner.addNet("logic_0", this.logic_0);
			owner.addNet("atc_t_en_inv", this.atc_t_en_inv);
			owner.addNet("tst_rst_buf0a", this.tst_rst_buf0a);
			owner.addNet("tst_rst_buf0b", this.tst_rst_buf0b);
			owner.addNet("tst_rst_buf1", this.tst_rst_buf1);
			owner.addNet("tst_rst", this.tst_rst);
		}
		protected void implementStructure(String targetDeviceFamily)
		{
			this.targetDeviceFamily = targetDeviceFamily;
			addNets();
			BaseSim pldirvSim5441 = new BaseSim();
			pldirvSim5441.setName("pldirv");
			pldirvSim5441.setPlacementVersion(1);
			pldirvSim5441.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(pldirvSim5441);
			// logic_1 and logic_0 are tied to the constant nets; logic_1 is the clock enable of
			// every flop and logic_0 fills the unused set or rst input of each data cell.
			owner.assign(owner.getNet(this.logic_1), owner.getNet('1'));
			owner.assign(owner.getNet(this.logic_0), owner.getNet('0'));
			// The enable input is inverted into atc_t_en_inv, which feeds the first flop of the
			// reset chain.
			prim_atc2_inv u_tdata_en_inv = new prim_atc2_inv();
			u_tdata_en_inv.setName("u_tdata_en_inv");
			// Every primitive gets the owner's c_device_family before it is added as a child; a
			// failure here aborts elaboration.
			try
			{
				owner.setParameter(u_tdata_en_inv, "c_device_family", this.owner.c_device_family);
			}
			catch(Exception exc1)
			{
				exc1.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + exc1.getMessage());
			}
			owner.addChild(u_tdata_en_inv, targetDeviceFamily);
			u_tdata_en_inv.connectNet("i", owner.getNet(this.owner.atc_t_en));
			u_tdata_en_inv.connectNet("o", owner.getNet(this.atc_t_en_inv));
			owner.defaultUnconnectedPorts(u_tdata_en_inv);
			// u_tst_rst_buf0a and u_tst_rst_buf0b form a two-stage chain on atc_clk_1x between the
			// inverted enable and the fan-out levels.
			prim_atc2_dff u_tst_rst_buf0a = new prim_atc2_dff();
			u_tst_rst_buf0a.setName("u_tst_rst_buf0a");
			try
			{
				owner.setParameter(u_tst_rst_buf0a, "c_device_family", this.owner.c_device_family);
			}
			catch(Exception exc2)
			{
				exc2.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + exc2.getMessage());
			}
			owner.addChild(u_tst_rst_buf0a, targetDeviceFamily);
			u_tst_rst_buf0a.connectNet("q", owner.getNet(this.tst_rst_buf0a));
			u_tst_rst_buf0a.connectNet("ce", owner.getNet(this.logic_1));
			u_tst_rst_buf0a.connectNet("d", owner.getNet(this.atc_t_en_inv));
			u_tst_rst_buf0a.connectNet("clk", owner.getNet(this.owner.atc_clk_1x));
			owner.defaultUnconnectedPorts(u_tst_rst_buf0a);
			prim_atc2_dff u_tst_rst_buf0b = new prim_atc2_dff();
			u_tst_rst_buf0b.setName("u_tst_rst_buf0b");
			try
			{
				owner.setParameter(u_tst_rst_buf0b, "c_device_family", this.owner.c_device_family);
			}
			catch(Exception exc3)
			{
				exc3.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + exc3.getMessage());
			}
			owner.addChild(u_tst_rst_buf0b, targetDeviceFamily);
			u_tst_rst_buf0b.connectNet("q", owner.getNet(this.tst_rst_buf0b));
			u_tst_rst_buf0b.connectNet("ce", owner.getNet(this.logic_1));
			u_tst_rst_buf0b.connectNet("d", owner.getNet(this.tst_rst_buf0a));
			u_tst_rst_buf0b.connectNet("clk", owner.getNet(this.owner.atc_clk_1x));
			owner.defaultUnconnectedPorts(u_tst_rst_buf0b);
			// Reset fan-out tree: one level-2 flop per 32 data bits, each driving up to 8 level-3 flops
			for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i,0,this.level_2_rst_flops,true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,true))
			{
				// Level-2 flop i drives tst_rst_buf1(i) from the end of the chain, and every
				// level-3 flop in its group takes that bit as input.
				prim_atc2_dff u_tst_rst_buf1 = new prim_atc2_dff();
				// Instance names embed the loop index, for example g0/0/u_tst_rst_buf1, so each
				// instance name stays distinct.
				u_tst_rst_buf1.setName("g0" + "/" + i + "/" + "u_tst_rst_buf1");
				try
				{
					owner.setParameter(u_tst_rst_buf1, "c_device_family", this.owner.c_device_family);
				}
				catch(Exception exc4)
				{
					exc4.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + exc4.getMessage());
				}
				owner.addChild(u_tst_rst_buf1, targetDeviceFamily);
				u_tst_rst_buf1.connectNet("q", owner.getNet(this.tst_rst_buf1.resetNdx().setNdx(i)));
				u_tst_rst_buf1.connectNet("ce", owner.getNet(this.logic_1));
				u_tst_rst_buf1.connectNet("d", owner.getNet(this.tst_rst_buf0b));
				u_tst_rst_buf1.connectNet("clk", owner.getNet(this.owner.atc_clk_1x));
				owner.defaultUnconnectedPorts(u_tst_rst_buf1);
				// Group i covers tst_rst indexes from 8 * i up to max_level_3_flops(8 * i,
				// level_3_rst_flops). For c_atc_w of 40, group 0 ends at 7, and group 1 starts at
				// 8 and is capped at 39 / 4 = 9.
				for (int j = com.ellarel.xcc.rt.std.Services.RangeIterator.init(8 * i); com.ellarel.xcc.rt.std.Services.RangeIterator.more(j,8 * i,this.max_level_3_flops(8 * i,this.level_3_rst_flops),true); j = com.ellarel.xcc.rt.std.Services.RangeIterator.next(j,true))
				{
					prim_atc2_dff u_tst_rst = new prim_atc2_dff();
					u_tst_rst.setName("g0" + "/" + i + "/" + "g1" + "/" + j + "/" + "u_tst_rst");
					try
					{
						owner.setParameter(u_tst_rst, "c_device_family", this.owner.c_device_family);
					}
					catch(Exception exc5)
					{
						exc5.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + exc5.getMessage());
					}
					owner.addChild(u_tst_rst, targetDeviceFamily);
					u_tst_rst.connectNet("q", owner.getNet(this.tst_rst.resetNdx().setNdx(j)));
					u_tst_rst.connectNet("ce", owner.getNet(this.logic_1));
					u_tst_rst.connectNet("d", owner.getNet(this.tst_rst_buf1.resetNdx().setNdx(i)));
					u_tst_rst.connectNet("clk", owner.getNet(this.owner.atc_clk_1x));
					owner.defaultUnconnectedPorts(u_tst_rst);
				}

			}

			// The ready output is tst_rst(0) inverted, so it follows the last stage of the reset
			// pipeline for the lowest data bits.
			prim_atc2_inv u_t_en_rdy = new prim_atc2_inv();
			u_t_en_rdy.setName("u_t_en_rdy");
			try
			{
				owner.setParameter(u_t_en_rdy, "c_device_family", this.owner.c_device_family);
			}
			catch(Exception exc6)
			{
				exc6.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + exc6.getMessage());
			}
			owner.addChild(u_t_en_rdy, targetDeviceFamily);
			u_t_en_rdy.connectNet("i", owner.getNet(this.tst_rst.resetNdx().setNdx(0)));
			u_t_en_rdy.connectNet("o", owner.getNet(this.owner.atc_t_en_rdy));
			owner.defaultUnconnectedPorts(u_t_en_rdy);
			// The data cells are built only when c_atc_m is 0; otherwise no driver for t_data is
			// created here.
			if (owner.c_atc_m == 0)
			{
				// Odd bits reset to 1 (set), even bits reset to 0, giving an alternating toggle pattern
				for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(1); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i,1,owner.c_atc_w,true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,true))
				{
					// i starts at 1 and drives t_data(i - 1), so odd i covers the even t_data
					// indexes. tst_rst((i - 1) / 4) selects the reset bit: i = 1 and i = 2 share
					// tst_rst(0), and i = 5 uses tst_rst(1).
					if (i % 2 == 1)
					{
						prim_atc2_tff u_tff1 = new prim_atc2_tff();
						u_tff1.setName("i_meq0" + "/" + "g0" + "/" + i + "/" + "i0" + "/" + "u_tff1");
						try
						{
							owner.setParameter(u_tff1, "c_device_family", this.owner.c_device_family);
						}
						catch(Exception exc7)
						{
							exc7.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + exc7.getMessage());
						}
						owner.addChild(u_tff1, targetDeviceFamily);
						u_tff1.connectNet("q", owner.getNet(this.owner.t_data.resetNdx().setNdx(i - 1)));
						u_tff1.connectNet("d", owner.getNet(this.logic_1));
						u_tff1.connectNet("rst", owner.getNet(this.logic_0));
						u_tff1.connectNet("clk", owner.getNet(this.owner.atc_clk_1x));
						// For odd i, rst is tied low and the reset bus bit arrives on set.
						u_tff1.connectNet("set", owner.getNet(this.tst_rst.resetNdx().setNdx((i - 1) / 4)));
						owner.defaultUnconnectedPorts(u_tff1);
					}
					if (i % 2 == 0)
					{
						prim_atc2_tff u_tff0 = new prim_atc2_tff();
						u_tff0.setName("i_meq0" + "/" + "g0" + "/" + i + "/" + "i1" + "/" + "u_tff0");
						try
						{
							owner.setParameter(u_tff0, "c_device_family", this.owner.c_device_family);
						}
						catch(Exception exc8)
						{
							exc8.printStackTrace();
							throw new ElaborationException("Setting generic parameters: " + exc8.getMessage());
						}
						owner.addChild(u_tff0, targetDeviceFamily);
						u_tff0.connectNet("q", owner.getNet(this.owner.t_data.resetNdx().setNdx(i - 1)));
						u_tff0.connectNet("d", owner.getNet(this.logic_1));
						// Even i mirrors the odd case: rst comes from the reset bus and set is
						// tied low.
						u_tff0.connectNet("rst", owner.getNet(this.tst_rst.resetNdx().setNdx((i - 1) / 4)));
						u_tff0.connectNet("clk", owner.getNet(this.owner.atc_clk_1x));
						u_tff0.connectNet("set", owner.getNet(this.logic_0));
						owner.defaultUnconnectedPorts(u_tff0);
					}

				}

			}

		}
		/**
		 * Both values are assigned once in the constructor from owner.c_atc_w.
		 */
		final int level_2_rst_flops;
		final int level_3_rst_flops;
		// Last level-3 flop index for a group of 8 starting at start, capped at maxval
		int max_level_3_flops(int start, int maxval)
		{
			// Returns start + 7, or maxval when that would pass it: start 8 with maxval 9 gives 9,
			// and start 0 with maxval 7 gives 7.
			int t2 = 0;
			if ((start + 8 - 1) > maxval)
				t2 = maxval;
			else
				t2 = start + 8 - 1;
			return t2;
		}
	}

}
