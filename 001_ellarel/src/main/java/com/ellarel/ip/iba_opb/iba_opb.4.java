package com.ellarel.ip.iba_opb;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

public class iba_opb extends Module 
{
	// Ports
	private base_std_logic_1164$std_logic_vector
			control,
			m_be,
			m_buslock,
			m_request,
			m_rnw,
			m_select,
			m_seqaddr,
			sl_errack,
			sl_retry,
			sl_toutsup,
			sl_xferack,
			opb_abus,
			opb_be,
			opb_rddbus,
			opb_wrdbus,
			opb_dbus,
			opb_mgrant,
			opb_pendreq,
			data,
			trig_in;

	private base_std_logic_1164$std_logic
			sys_rst,
			// Debug Sys Reset
			debug_sys_rst,
			wdt_rst,
			opb_clk,
			opb_rst,
			opb_buslock,
			opb_errack,
			opb_retry,
			opb_rnw,
			opb_select,
			opb_seqaddr,
			opb_timeout,
			opb_toutsup,
			opb_xferack,
			// Optional ATC
			atc_clkin,
			// Optional Trigger
			trig_out;

	// Parameters
	private int
			c_use_trig_out = 1,
			c_use_atc_clkin = 0,
			c_use_data = 1,
			c_data_width = 16,
			c_use_trig_in = 1,
			c_trig_in_width = 1,
			c_num_masters = 1,
			c_num_slaves = 1;

	/**
	 * Set Port Widths
	 */
	public void setPortWidths()
	{
		setParameters();
		setPorts();

		try {
			setPortWidth("control", control);
			setPortWidth("sys_rst", sys_rst);
			// Debug Sys Reset
			setPortWidth("debug_sys_rst", debug_sys_rst);
			setPortWidth("wdt_rst", wdt_rst);
			setPortWidth("opb_clk", opb_clk);
			setPortWidth("opb_rst", opb_rst);
			setPortWidth("m_be", m_be);
			setPortWidth("m_buslock", m_buslock);
			setPortWidth("m_request", m_request);
			setPortWidth("m_rnw", m_rnw);
			setPortWidth("m_select", m_select);
			setPortWidth("m_seqaddr", m_seqaddr);
			setPortWidth("sl_errack", sl_errack);
			setPortWidth("sl_retry", sl_retry);
			setPortWidth("sl_toutsup", sl_toutsup);
			setPortWidth("sl_xferack", sl_xferack);
			setPortWidth("opb_abus", opb_abus);
			setPortWidth("opb_be", opb_be);
			setPortWidth("opb_buslock", opb_buslock);
			setPortWidth("opb_rddbus", opb_rddbus);
			setPortWidth("opb_wrdbus", opb_wrdbus);
			setPortWidth("opb_dbus", opb_dbus);
			setPortWidth("opb_errack", opb_errack);
			setPortWidth("opb_mgrant", opb_mgrant);
			setPortWidth("opb_pendreq", opb_pendreq);
			setPortWidth("opb_retry", opb_retry);
			setPortWidth("opb_rnw", opb_rnw);
			setPortWidth("opb_select", opb_select);
			setPortWidth("opb_seqaddr", opb_seqaddr);
			setPortWidth("opb_timeout", opb_timeout);
			setPortWidth("opb_toutsup", opb_toutsup);
			setPortWidth("opb_xferack", opb_xferack);
			setPortWidth("data", data);
			getPortByName("data").setRequired(c_use_data != 0);
			setPortWidth("atc_clkin", atc_clkin);
			getPortByName("atc_clkin").setRequired(c_use_atc_clkin != 0);
			setPortWidth("trig_in", trig_in);
			getPortByName("trig_in").setRequired(c_use_trig_in != 0);
			setPortWidth("trig_out", trig_out);
			getPortByName("trig_out").setRequired(c_use_trig_out != 0);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException
					("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Create the port signals
	 *
	 */
	private void setPorts()
	{
		try 
		{
			control = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(35, 0, false)).init().resetNdx();
			sys_rst = new base_std_logic_1164$std_logic();
			// Debug Sys Reset
			debug_sys_rst = new base_std_logic_1164$std_logic();
			wdt_rst = new base_std_logic_1164$std_logic();
			opb_clk = new base_std_logic_1164$std_logic();
			opb_rst = new base_std_logic_1164$std_logic();
			m_be = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (4*c_num_masters)-1, true)).init().resetNdx();
			m_buslock = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			m_request = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			m_rnw = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			m_select = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			m_seqaddr = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			sl_errack = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_slaves)-1, true)).init().resetNdx();
			sl_retry = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_slaves)-1, true)).init().resetNdx();
			sl_toutsup = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_slaves)-1, true)).init().resetNdx();
			sl_xferack = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_slaves)-1, true)).init().resetNdx();
			opb_abus = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
			opb_be = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, 3, true)).init().resetNdx();
			opb_buslock = new base_std_logic_1164$std_logic();
			opb_rddbus = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
			opb_wrdbus = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
			opb_dbus = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
			opb_errack = new base_std_logic_1164$std_logic();
			opb_mgrant = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			opb_pendreq = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			opb_retry = new base_std_logic_1164$std_logic();
			opb_rnw = new base_std_logic_1164$std_logic();
			opb_select = new base_std_logic_1164$std_logic();
			opb_seqaddr = new base_std_logic_1164$std_logic();
			opb_timeout = new base_std_logic_1164$std_logic();
			opb_toutsup = new base_std_logic_1164$std_logic();
			opb_xferack = new base_std_logic_1164$std_logic();
			data = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(c_data_width-1, 0 , false)).init().resetNdx();
			atc_clkin = new base_std_logic_1164$std_logic();
			trig_in = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(c_trig_in_width-1, 0 , false)).init().resetNdx();
			trig_out = new base_std_logic_1164$std_logic();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			throw new ElaborationException
					("Setting ports/parameters: " + e.getMessage());
      }
    }
    
	static class virtex extends Implementation
	{
		private final iba_opb owner;
		private java.lang.String targetDeviceFamily;
		base_std_logic_1164$std_logic
			clk;

		base_std_logic_1164$std_logic_vector
			trig0,
			trig1,
			trig2,
			trig3,
			trig4,
			trig5,
			trig6,
			trig7,
			trig8,
			trig9,
			trig10,
			trig11,
			trig12,
			trig13,
			trig14,
			trig15;

		final int
			trig_width,
			trigdata_width;

		final base_std_logic_1164$std_logic_vector
			trigdata_status,
			num_masters_stat,
			num_slaves_stat,
			use_pv_module_stat,
			unused_stat,
			c_extra_status;

		final int
			c_data_delay;

		base_std_logic_1164$std_logic
			logic_0,
			logic_1,
			iclk;

		base_std_logic_1164$std_logic_vector
			icontrol_in,
			icontrol_out;

		base_std_logic_1164$std_logic
			iatc_clkin;

		base_std_logic_1164$std_logic_vector
			idata,
			pretrig_in,
			itrig_in,
			itrigdata;

		base_std_logic_1164$std_logic
			itrig_out;

		base_std_logic_1164$std_logic_vector 
			opb_pv_error,
			opb_trig;

    }

}
