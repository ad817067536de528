/*
 * Builds the structural netlist of a virtual I/O core for a simulator. vio_core holds fourteen
 * integer generics and five ports, and its nested virtex implementation creates the child cells
 * and wires them together. setPortWidths must run before architectureBody: it reads the generics
 * and then sizes the ports from them, and architectureBody then resolves the implementation, looks
 * up the port nets and hands the core to virtex. virtex reads the core's fields directly and
 * threads two shift chains through per-bit cells: output_shift starts at control_in(1) and runs
 * through the output and update cells, and input_shift runs through the input cells into a
 * flip-flop whose output reaches control_out(0) through a LUT3.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class vio_core extends Module {

	// Generic Parameter List
	private int c_core_type = 9;

	private int c_major_version = 2;

	private int c_minor_version = 0;

	private int c_build_revision = 1;

	private int c_mfg_id = 1;

	private int c_device_family = 0;

	/**
	 * 0 wires clk straight onto iclk and 1 puts an INV between them; other values add neither, so
	 * nothing here drives iclk.
	 */
	private int c_use_inv_clk = 0;

	/**
	 * Handed unchanged to every synchronous output cell as its own c_srl16_type generic.
	 */
	private int c_srl16_type = 2;

	/**
	 * Input bits 0 to c_async_in_width-1 get asynchronous cells and the rest up to c_input_width-1
	 * get synchronous cells, so the synchronous input count comes from this width minus
	 * c_async_in_width; outputs are split the same way using c_output_width.
	 */
	private int c_input_width = 16;

	private int c_output_width = 16;

	private int c_async_in_width = 8;

	private int c_async_out_width = 8;

	private int c_sync_in_width = 8;

	/**
	 * Beyond being reported to the status cell, this only decides whether the arm-pulse transfer
	 * and the address generator are built (when it is above zero).
	 */
	private int c_sync_out_width = 8;

	// Port List
	private base_std_logic_1164.std_logic_vector control_in;
	/**
	 * Sized to a single bit by setPorts; virtex drives only bit 0.
	 */
	private base_std_logic_1164.std_logic_vector control_out;
	private base_std_logic_1164.std_logic clk;
	private base_std_logic_1164.std_logic_vector data_in;
	private base_std_logic_1164.std_logic_vector data_out;

	/**
	 * Passed to findImplementation, and architectureBody can only build the "virtex" choice.
	 */
	private static String[] architectureMaps = { "virtex", "virtex" };

	/**
	 * Parameters are registered before the ports, so their defaults are already in place when the
	 * host later asks for port widths.
	 */
	public vio_core() {
		super();
		addParameters();
		addPort("control_in", 0, 0);
		addPort("control_out", 1, 0);
		addPort("clk", 0, 1);
		addPort("data_in", 0, 0);
		addPort("data_out", 1, 0);
	}

	/**
	 * Registers each generic under its field name with the field's initial value as the default
	 * and hides it from display. Any failure is printed and rethrown as an ElaborationException,
	 * which stops elaboration.
	 */
	protected void addParameters() {
		try {
			addParam("c_core_type", c_core_type);
			setParamDisplayable("c_core_type", false);
			addParam("c_major_version", c_major_version);
			setParamDisplayable("c_major_version", false);
			addParam("c_minor_version", c_minor_version);
			setParamDisplayable("c_minor_version", false);
			addParam("c_build_revision", c_build_revision);
			setParamDisplayable("c_build_revision", false);
			addParam("c_mfg_id", c_mfg_id);
			setParamDisplayable("c_mfg_id", false);
			addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family", false);
			addParam("c_use_inv_clk", c_use_inv_clk);
			setParamDisplayable("c_use_inv_clk", false);
			addParam("c_srl16_type", c_srl16_type);
			setParamDisplayable("c_srl16_type", false);
			addParam("c_input_width", c_input_width);
			setParamDisplayable("c_input_width", false);
			addParam("c_output_width", c_output_width);
			setParamDisplayable("c_output_width", false);
			addParam("c_async_in_width", c_async_in_width);
			setParamDisplayable("c_async_in_width", false);
			addParam("c_async_out_width", c_async_out_width);
			setParamDisplayable("c_async_out_width", false);
			addParam("c_sync_in_width", c_sync_in_width);
			setParamDisplayable("c_sync_in_width", false);
			addParam("c_sync_out_width", c_sync_out_width);
			setParamDisplayable("c_sync_out_width", false);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Adding parameters: " + e.getMessage());
		}
	}

	/**
	 * A null from findImplementation means the target family has no mapping, and the method throws
	 * instead of leaving the core empty.
	 */
	public void architectureBody(String targetDeviceFamily) {

		String sel = findImplementation(targetDeviceFamily, architectureMaps);
		if (sel == null) {
			throw new UnimplementedArchitectureException(this,
					targetDeviceFamily);
		}
		// Passes the objects built by setPorts, so setPortWidths must already have run or these
		// fields are still unset.
		getPortNets();
		if (sel.equals("virtex")) {
			new virtex(this).implementStructure(targetDeviceFamily);
		}

	}

	private void getPortNets() {
		try {
			getPortNet("control_in", control_in);
			getPortNet("control_out", control_out);
			getPortNet("clk", clk);
			getPortNet("data_in", data_in);
			getPortNet("data_out", data_out);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Each getParameter call receives the current field value as its fallback, so a generic the
	 * instance does not override keeps its default.
	 */
	private void setParameters() {
		try {
			c_core_type = getParameter("c_core_type", c_core_type);
			c_major_version = getParameter("c_major_version", c_major_version);
			c_minor_version = getParameter("c_minor_version", c_minor_version);
			c_build_revision = getParameter("c_build_revision", c_build_revision);
			c_mfg_id = getParameter("c_mfg_id", c_mfg_id);
			c_device_family = getParameter("c_device_family", c_device_family);
			c_use_inv_clk = getParameter("c_use_inv_clk", c_use_inv_clk);
			c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
			c_input_width = getParameter("c_input_width", c_input_width);
			c_output_width = getParameter("c_output_width", c_output_width);
			c_async_in_width = getParameter("c_async_in_width",
					c_async_in_width);
			c_async_out_width = getParameter("c_async_out_width",
					c_async_out_width);
			c_sync_in_width = getParameter("c_sync_in_width", c_sync_in_width);
			c_sync_out_width = getParameter("c_sync_out_width",
					c_sync_out_width);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * The order is required: setPorts reads c_input_width and c_output_width, so those values must
	 * be loaded by setParameters first.
	 */
	public void setPortWidths() {
		setParameters();
		setPorts();
		try {
			setPortWidth("control_in", control_in);
			setPortWidth("control_out", control_out);
			setPortWidth("clk", clk);
			setPortWidth("data_in", data_in);
			setPortWidth("data_out", data_out);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Processing ports: " + e.getMessage());
		}
	}

	private void setPorts() {
		try {
			// control_in is fixed at 35 bits (34 downto 0), whatever the generics say.
			control_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(34, 0, false)).init().resetNdx();
			control_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(0, 0, false)).init().resetNdx();
			clk = new base_std_logic_1164.std_logic();
			// The width is clamped with maximum(0, width-1): c_input_width 16 gives 15 downto 0,
			// and a width of 0 still gives a one-bit port (0 downto 0) instead of a negative
			// range.
			data_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(
							new Range(cs_pro_package.maximum(0,
									c_input_width - 1), 0, false)).init()
					.resetNdx();
			data_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(
							new Range(cs_pro_package.maximum(0,
									c_output_width - 1), 0, false)).init()
					.resetNdx();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException(
					"Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Builds the netlist for the "virtex" choice. It needs the core's generics to be loaded
	 * already, because the constructor sizes the internal vectors from them.
	 */
	static class virtex extends Implementation {

		private final vio_core core;
		private String targetDeviceFamily;

		/**
		 * These constants are bit positions in control_in. The loops also use the literals 4 and 6
		 * directly, which equal setup_outputs and capture_inputs, and bit 1 (cfg_din) feeds
		 * output_shift(0).
		 */
		final int cfg_clk = 0;

		final int cfg_din = 1;

		final int status = 3;

		final int setup_outputs = 4;

		final int arm_outputs = 5;

		final int capture_inputs = 6;

		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic iclk;
		base_std_logic_1164.std_logic_vector input_shift;
		base_std_logic_1164.std_logic_vector output_shift;
		base_std_logic_1164.std_logic_vector update;
		base_std_logic_1164.std_logic stat_dout;
		base_std_logic_1164.std_logic data_dout;
		base_std_logic_1164.std_logic reset;
		base_std_logic_1164.std_logic control_out_temp;
		base_std_logic_1164.std_logic reset_clear;
		base_std_logic_1164.std_logic_vector addr;
		base_std_logic_1164.std_logic arm_pulse;

		virtex(vio_core core) {
			super();
			this.core = core;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			iclk = new base_std_logic_1164.std_logic();
			// This is one bit longer than the input count (c_input_width downto 0): bit 0 is tied
			// low and the cell for bit i writes bit i+1, so bit c_input_width is the chain's end.
			input_shift = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(this.core.c_input_width, 0, false))
					.init().resetNdx();
			// This holds 2*c_output_width+1 bits because the chain passes through the output cells
			// (positions 0 to c_output_width-1) and then the update cells (c_output_width to
			// 2*c_output_width-1). With 16 outputs that is 33 bits, ending at bit 32.
			output_shift = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(2 * this.core.c_output_width, 0, false))
					.init().resetNdx();
			// Only bits 0 to c_output_width-1 are connected: update cell i drives bit
			// i-c_output_width, and output cell i reads bit i.
			update = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(this.core.c_output_width, 0, false))
					.init().resetNdx();
			stat_dout = new base_std_logic_1164.std_logic();
			data_dout = new base_std_logic_1164.std_logic();
			reset = new base_std_logic_1164.std_logic();
			control_out_temp = new base_std_logic_1164.std_logic();
			reset_clear = new base_std_logic_1164.std_logic();
			// A 4-bit bus that the address generator drives and that every synchronous output cell
			// reads as a whole.
			addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(3, 0, false)).init().resetNdx();
			arm_pulse = new base_std_logic_1164.std_logic();
		}

		/**
		 * Registers every internal signal with the core under its field name. implementStructure
		 * calls this before any child uses these nets.
		 */
		private void addNets() {
			core.addNet("logic_1", logic_1);
			core.addNet("logic_0", logic_0);
			core.addNet("iclk", iclk);
			core.addNet("input_shift", input_shift);
			core.addNet("output_shift", output_shift);
			core.addNet("update", update);
			core.addNet("stat_dout", stat_dout);
			core.addNet("data_dout", data_dout);
			core.addNet("reset", reset);
			core.addNet("control_out_temp", control_out_temp);
			core.addNet("reset_clear", reset_clear);
			core.addNet("addr", addr);
			core.addNet("arm_pulse", arm_pulse);
		}

		/**
		 * Builds the netlist in dependency-free order, because every connection goes through named
		 * nets: clock and constants first, then the output chain, the reset edge detector, the
		 * input chain, the capture flip-flop, the status cell and the output LUT.
		 */
		protected void implementStructure(String targetDeviceFamily) {
			this.targetDeviceFamily = targetDeviceFamily;
			addNets();

			// Adds a bare BaseSim child named "pldirv" with placement version 1 and the vector
			// template applied; none of the other children connect to it.
			BaseSim vio_1 = new BaseSim();
			vio_1.setName("pldirv");
			vio_1.setPlacementVersion(1);
			vio_1.getPlaceInfo().applyVectorTemplate();
			core.addChildBaseSim(vio_1);

			// Ties the constant nets to '1' and '0'; logic_0 feeds the start of input_shift and
			// logic_1 the flip-flop enable.
			core.assign(core.getNet(logic_1), core.getNet('1'));
			core.assign(core.getNet(logic_0), core.getNet('0'));
			if (core.c_use_inv_clk == 0) {
				core.assign(core.getNet(iclk), core.getNet(core.clk));
			}
			if (core.c_use_inv_clk == 1) {
				INV i_clkinv = new INV(core.getNet(core.clk), core
						.getNet(iclk));
				i_clkinv.setName("i_clkinv/u_clk_inv");
				i_clkinv.implement(targetDeviceFamily);
				core.addChildSim(i_clkinv);
			}
			// arm_pulse is driven only inside this block, and the address generator and every
			// update cell read it. It takes din from control_in(5) with tclk on control_in(0), and
			// produces it on the iclk side with a one-cycle pulse length.
			if (core.c_sync_out_width > 0) {
				async_transfer gen_arm = new async_transfer();
				gen_arm.setName("gen_trans/u_arm");
				{
					try {
						core.setParameter(gen_arm, "c_pulse_length", 1);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException(
								"Setting generic parameters: "
										+ e.getMessage());
					}
				}
				core.addChild(gen_arm, targetDeviceFamily);
				gen_arm.connectNet("dout", core.getNet(arm_pulse));
				gen_arm.connectNet("tclk", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(0)));
				gen_arm.connectNet("din", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(5)));
				gen_arm.connectNet("rclk", core.getNet(iclk));
				core.defaultUnconnectedPorts(gen_arm);
			}
			// This sets the head of the output chain: bit 0 of output_shift comes from
			// control_in(1), and each later cell shifts from bit i to bit i+1.
			core.assign(core.getNet(((ObjectArray) output_shift).resetNdx()
					.setNdx(0)), core.getNet(((ObjectArray) core.control_in)
					.resetNdx().setNdx(1)));
			// Builds the asynchronous output cells for data_out bits 0 to c_async_out_width-1.
			// Each shifts on control_in(4), is clocked by control_in(0) and reads update(i), but
			// takes no user clock.
			for (int i = Services.RangeIterator.init(0); Services.RangeIterator
					.more(i, 0, core.c_async_out_width - 1, true); i = Services.RangeIterator
					.next(i, true)) {
				vio_async_out async_out_cell = new vio_async_out();
				async_out_cell.setName("gen_async_out/" + i + "/"
						+ "async_out_cell");
				core.addChild(async_out_cell, targetDeviceFamily);
				async_out_cell.connectNet("user_out", core
						.getNet(((ObjectArray) core.data_out).resetNdx()
								.setNdx(i)));
				async_out_cell.connectNet("shift", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(4)));
				async_out_cell.connectNet("cfg_clk", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(cfg_clk)));
				async_out_cell.connectNet("shift_out", core
						.getNet(((ObjectArray) output_shift).resetNdx().setNdx(
								i + 1)));
				async_out_cell.connectNet("shift_in", core
						.getNet(((ObjectArray) output_shift).resetNdx()
								.setNdx(i)));
				async_out_cell.connectNet("update", core
						.getNet(((ObjectArray) update).resetNdx().setNdx(i)));
				core.defaultUnconnectedPorts(async_out_cell);
			}
			// The address generator is built only when synchronous outputs exist; it updates addr
			// on iclk from arm_pulse.
			if (core.c_sync_out_width > 0) {
				vio_sync_out_addr_gen sync_out_addr = new vio_sync_out_addr_gen();
				sync_out_addr.setName("gen_sync_out_addr/sync_out_addr");
				core.addChild(sync_out_addr, targetDeviceFamily);
				sync_out_addr.connectNet("arm", core.getNet(arm_pulse));
				sync_out_addr.connectNet("user_clk", core.getNet(iclk));
				sync_out_addr.connectNet("addr", core
						.getNet(((ObjectArray) addr).resetNdx()));
				core.defaultUnconnectedPorts(sync_out_addr);
			}
			// Builds the synchronous output cells for the remaining data_out bits, from
			// c_async_out_width to c_output_width-1. Unlike the async cells, they also take iclk
			// and the shared addr bus, and their chain position i matches their data_out index.
			for (int i = Services.RangeIterator.init(core.c_async_out_width); Services.RangeIterator
					.more(i, core.c_async_out_width, core.c_output_width - 1,
							true); i = Services.RangeIterator.next(i, true)) {
				vio_sync_out sync_out_cell = new vio_sync_out();
				sync_out_cell.setName("gen_sync_out/" + i + "/"
						+ "sync_out_cell");
				{
					try {
						core
								.setParameter(sync_out_cell, "c_srl16_type",
										core.c_srl16_type);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException(
								"Setting generic parameters: "
										+ e.getMessage());
					}
				}
				core.addChild(sync_out_cell, targetDeviceFamily);
				sync_out_cell.connectNet("user_out", core
						.getNet(((ObjectArray) core.data_out).resetNdx()
								.setNdx(i)));
				sync_out_cell.connectNet("shift", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(4)));
				sync_out_cell.connectNet("cfg_clk", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(cfg_clk)));
				sync_out_cell.connectNet("user_clk", core.getNet(iclk));
				sync_out_cell.connectNet("shift_out", core
						.getNet(((ObjectArray) output_shift).resetNdx().setNdx(
								i + 1)));
				sync_out_cell.connectNet("shift_in", core
						.getNet(((ObjectArray) output_shift).resetNdx()
								.setNdx(i)));
				sync_out_cell.connectNet("addr", core
						.getNet(((ObjectArray) addr).resetNdx()));
				sync_out_cell.connectNet("update", core
						.getNet(((ObjectArray) update).resetNdx().setNdx(i)));
				core.defaultUnconnectedPorts(sync_out_cell);
			}
			// Builds the update cells, which extend the output chain from position c_output_width
			// to 2*c_output_width-1. The cell at chain position i drives update(i-c_output_width),
			// the signal read by the output cell of the same index.
			for (int i = Services.RangeIterator.init(core.c_output_width); Services.RangeIterator
					.more(i, core.c_output_width, 2 * core.c_output_width - 1,
							true); i = Services.RangeIterator.next(i, true)) {
				vio_output_update_cell update_cell = new vio_output_update_cell();
				update_cell.setName("gen_update_out/" + i + "/"
						+ "update_cell");
				{
					// This is true exactly when the update index belongs to a synchronous output.
					// With 16 outputs and 8 async outputs, i=24 gives 8>7 (true) and i=23 gives
					// 7>7 (false).
					try {
						core
								.setParameter(
								update_cell,
								"c_use_user_clk",
								i - core.c_output_width > core.c_async_out_width - 1);
					} catch (Exception e) {
						e.printStackTrace();
						throw new ElaborationException(
								"Setting generic parameters: "
										+ e.getMessage());
					}
				}
				core.addChild(update_cell, targetDeviceFamily);
				update_cell.connectNet("cfg_arm", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(arm_outputs)));
				update_cell.connectNet("shift", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(4)));
				update_cell.connectNet("arm", core.getNet(arm_pulse));
				update_cell.connectNet("cfg_clk", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(cfg_clk)));
				update_cell.connectNet("user_clk", core.getNet(iclk));
				update_cell.connectNet("shift_out", core
						.getNet(((ObjectArray) output_shift).resetNdx().setNdx(
								i + 1)));
				update_cell.connectNet("shift_in", core
						.getNet(((ObjectArray) output_shift).resetNdx()
								.setNdx(i)));
				update_cell.connectNet("update", core
						.getNet(((ObjectArray) update).resetNdx().setNdx(
								i - core.c_output_width)));
				core.defaultUnconnectedPorts(update_cell);
			}
			// The edge detector is set with c_l2h false and watches control_in(6) on clock
			// control_in(0). Its reset output goes to every input cell.
			edge_detector reset_f_edge = new edge_detector();
			reset_f_edge.setName("reset_f_edge");
			{
				try {
					core.setParameter(reset_f_edge, "c_l2h", false);
				} catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException(
							"Setting generic parameters: " + e.getMessage());
				}
			}
			core.addChild(reset_f_edge, targetDeviceFamily);
			reset_f_edge.connectNet("dout", core.getNet(reset));
			reset_f_edge.connectNet("din", core
					.getNet(((ObjectArray) core.control_in).resetNdx().setNdx(
							capture_inputs)));
			reset_f_edge.connectNet("clk", core
					.getNet(((ObjectArray) core.control_in).resetNdx().setNdx(
							cfg_clk)));
			core.defaultUnconnectedPorts(reset_f_edge);
			// The input chain starts from a constant 0, so the first input cell shifts in a known
			// value.
			core.assign(core.getNet(((ObjectArray) input_shift).resetNdx()
					.setNdx(0)), core.getNet(logic_0));
			// Builds the asynchronous input cells for data_in bits 0 to c_async_in_width-1. They
			// shift on control_in(6) and use no user clock.
			for (int i = Services.RangeIterator.init(0); Services.RangeIterator
					.more(i, 0, core.c_async_in_width - 1, true); i = Services.RangeIterator
					.next(i, true)) {
				vio_async_in async_in_cell = new vio_async_in();
				async_in_cell.setName("gen_async_in/" + i + "/"
						+ "async_in_cell");
				core.addChild(async_in_cell, targetDeviceFamily);
				async_in_cell.connectNet("shift", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(6)));
				async_in_cell.connectNet("user_in", core
						.getNet(((ObjectArray) core.data_in).resetNdx().setNdx(
								i)));
				async_in_cell.connectNet("cfg_clk", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(cfg_clk)));
				async_in_cell.connectNet("reset", core.getNet(reset));
				async_in_cell.connectNet("shift_out", core
						.getNet(((ObjectArray) input_shift).resetNdx().setNdx(
								i + 1)));
				async_in_cell.connectNet("shift_in", core
						.getNet(((ObjectArray) input_shift).resetNdx()
								.setNdx(i)));
				core.defaultUnconnectedPorts(async_in_cell);
			}
			// Builds the synchronous input cells for data_in bits c_async_in_width to
			// c_input_width-1. They also sample on iclk, and they continue the same chain.
			for (int i = Services.RangeIterator.init(core.c_async_in_width); Services.RangeIterator
					.more(i, core.c_async_in_width, core.c_input_width - 1,
							true); i = Services.RangeIterator.next(i, true)) {
				vio_sync_in sync_in_cell = new vio_sync_in();
				sync_in_cell.setName("gen_sync_in/" + i + "/" + "sync_in_cell");
				core.addChild(sync_in_cell, targetDeviceFamily);
				sync_in_cell.connectNet("shift", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(6)));
				sync_in_cell.connectNet("user_in", core
						.getNet(((ObjectArray) core.data_in).resetNdx().setNdx(
								i)));
				sync_in_cell.connectNet("cfg_clk", core
						.getNet(((ObjectArray) core.control_in).resetNdx()
								.setNdx(cfg_clk)));
				sync_in_cell.connectNet("reset", core.getNet(reset));
				sync_in_cell.connectNet("user_clk", core.getNet(iclk));
				sync_in_cell.connectNet("shift_out", core
						.getNet(((ObjectArray) input_shift).resetNdx().setNdx(
								i + 1)));
				sync_in_cell.connectNet("shift_in", core
						.getNet(((ObjectArray) input_shift).resetNdx()
								.setNdx(i)));
				core.defaultUnconnectedPorts(sync_in_cell);
			}
			// Registers the chain's last bit, input_shift(c_input_width), on control_in(0) with
			// the enable held at logic_1, and drives data_dout.
			FDE f_data_out = new FDE(core.getNet(((ObjectArray) input_shift)
					.resetNdx().setNdx(core.c_input_width)), core
					.getNet(((ObjectArray) core.control_in).resetNdx().setNdx(
							cfg_clk)), core.getNet(logic_1),
					core.getNet(data_dout));
			f_data_out.setName("u_data_out");
			f_data_out.implement(targetDeviceFamily);
			core.addChildSim(f_data_out);
			// The status cell receives the version, ID, family and four width generics, but not
			// c_input_width or c_output_width. It is enabled by control_in(3) and drives
			// stat_dout.
			vio_status u_status = new vio_status();
			u_status.setName("u_status");
			{
				try {
					core.setParameter(u_status, "c_core_type", core.c_core_type);
					core.setParameter(u_status, "c_mfg_id", core.c_mfg_id);
					core.setParameter(u_status, "c_async_out_width",
							core.c_async_out_width);
					core.setParameter(u_status, "c_device_family",
							core.c_device_family);
					core.setParameter(u_status, "c_minor_version",
							core.c_minor_version);
					core.setParameter(u_status, "c_major_version",
							core.c_major_version);
					core
							.setParameter(u_status, "c_async_in_width",
									core.c_async_in_width);
					core.setParameter(u_status, "c_build_revision",
							core.c_build_revision);
					core.setParameter(u_status, "c_sync_out_width",
							core.c_sync_out_width);
					core.setParameter(u_status, "c_sync_in_width",
							core.c_sync_in_width);
				} catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException(
							"Setting generic parameters: " + e.getMessage());
				}
			}
			core.addChild(u_status, targetDeviceFamily);
			u_status.connectNet("cfg_dout", core.getNet(stat_dout));
			u_status.connectNet("cfg_en", core.getNet(((ObjectArray) core.control_in)
					.resetNdx().setNdx(status)));
			u_status.connectNet("cfg_clk", core
					.getNet(((ObjectArray) core.control_in).resetNdx().setNdx(
							cfg_clk)));
			core.defaultUnconnectedPorts(u_status);
			// Combines stat_dout, data_dout and control_in(6), in that input order, through the
			// given truth table, and the result goes to control_out_temp.
			LUT3 u_dout = new LUT3(Services.to_String("11001010"), core.getNet(stat_dout),
					core.getNet(data_dout), core.getNet(((ObjectArray) core.control_in)
							.resetNdx().setNdx(capture_inputs)), core
							.getNet(control_out_temp));
			u_dout.setName("u_dout");
			u_dout.implement(targetDeviceFamily);
			core.addChildSim(u_dout);
			// This is the only driver of the single control_out bit, so every readback from the
			// core leaves through this assignment.
			core.assign(core.getNet(((ObjectArray) core.control_out).resetNdx()
					.setNdx(0)), core.getNet(control_out_temp));
		}
	}
}
