/*
 * Packs a set of bus-monitor input ports into one wide output vector, trig, by wiring each input
 * bit to a fixed trig bit. The caller must run setPortWidths before architectureBody.
 * setPortWidths reads the three parameters and builds port vectors whose widths follow from them.
 * architectureBody then binds those port objects to nets and hands control to the nested virtex
 * class, which makes every assignment. The layout runs as follows: single-bit signals and the
 * address and data buses come first, then 16 master slots of 32 bits and 16 slave slots of 12
 * bits, then trig_in from bit 890. Any slot beyond the configured master or slave count is tied to
 * a constant-1 net.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The scalar fields hold the parameter values, and each port field holds the signal object that
 * setPorts creates and that the virtex structure reads by bit. All port fields stay null until
 * setPorts runs.
 */
public class iba_plb_trig_connect extends Module
{

// parameters and ports
	private int c_trig_in_width = 1; // parameter value: 1

	/**
	 * Per-master vectors are sized from this value: 1, 2, 4 or 8 bits per master. Only indices
	 * below 16 are ever wired into trig.
	 */
	private int c_num_masters = 1; // parameter value: 1

	/**
	 * Per-slave vectors are sized from this value: 1, 2 or 4 bits per slave. As with masters, only
	 * the first 16 slaves reach trig.
	 */
	private int c_num_slaves = 1; // parameter value: 1

	private base_std_logic_1164.std_logic plb_rst;

	private base_std_logic_1164.std_logic plb_abort;

	private base_std_logic_1164.std_logic_vector plb_be;

	private base_std_logic_1164.std_logic plb_buslock;

	private base_std_logic_1164.std_logic_vector plb_masterid;

	private base_std_logic_1164.std_logic_vector plb_msize;

	private base_std_logic_1164.std_logic plb_pavalid;

	private base_std_logic_1164.std_logic plb_savalid;

	private base_std_logic_1164.std_logic plb_rdprim;

	private base_std_logic_1164.std_logic plb_rnw;

	private base_std_logic_1164.std_logic_vector plb_size;

	private base_std_logic_1164.std_logic plb_wrprim;

	/**
	 * Ascending 0..31 vector. Its bits land in trig in reverse order, so abus(0) goes to trig(57)
	 * and abus(31) to trig(26).
	 */
	private base_std_logic_1164.std_logic_vector plb_abus;

	private base_std_logic_1164.std_logic_vector plb_wrdbus;

	private base_std_logic_1164.std_logic_vector sl_rddbus;

	private base_std_logic_1164.std_logic_vector plb_maddrack;

	private base_std_logic_1164.std_logic_vector plb_mbusy;

	private base_std_logic_1164.std_logic_vector plb_merr;

	private base_std_logic_1164.std_logic_vector plb_mrddack;

	private base_std_logic_1164.std_logic_vector plb_mrdwdaddr;

	private base_std_logic_1164.std_logic_vector plb_mrearbitrate;

	private base_std_logic_1164.std_logic_vector plb_mssize;

	private base_std_logic_1164.std_logic_vector plb_mwrdack;

	private base_std_logic_1164.std_logic_vector m_abort;

	private base_std_logic_1164.std_logic_vector m_be;

	private base_std_logic_1164.std_logic_vector m_buslock;

	private base_std_logic_1164.std_logic_vector m_msize;

	private base_std_logic_1164.std_logic_vector m_priority;

	private base_std_logic_1164.std_logic_vector m_request;

	private base_std_logic_1164.std_logic_vector m_rnw;

	private base_std_logic_1164.std_logic_vector m_size;

	private base_std_logic_1164.std_logic_vector sl_addrack;

	private base_std_logic_1164.std_logic_vector sl_rddack;

	private base_std_logic_1164.std_logic_vector sl_rdwdaddr;

	private base_std_logic_1164.std_logic_vector sl_rearbitrate;

	private base_std_logic_1164.std_logic_vector sl_ssize;

	private base_std_logic_1164.std_logic_vector sl_wait;

	private base_std_logic_1164.std_logic_vector sl_wrcomp;

	private base_std_logic_1164.std_logic_vector sl_wrdack;

	/**
	 * Descending (c_trig_in_width-1 downto 0) vector, copied bit for bit onto trig(890) upward.
	 */
	private base_std_logic_1164.std_logic_vector trig_in;

	/**
	 * The only output the structure drives, declared descending. With the default width of 1 it
	 * spans 890 downto 0, which is 891 bits.
	 */
	private base_std_logic_1164.std_logic_vector trig;

	/**
	 * Passed to findImplementation to map the requested architecture name to an implementation
	 * key. "virtex" is the only key that architectureBody acts on.
	 */
	private static String[] architectureMaps =
	{
		"virtex", "virtex"};

	/**
	 * Registers the parameters first and then every port in the same order as the fields. trig is
	 * the only port added with a first flag of 1, and it is the only one assigned as a target in
	 * the structure. Scalar ports pass 1 as the last flag and vectors pass 0.
	 */
	public iba_plb_trig_connect()
	{
		addParameters();
		addPort("plb_rst", 0, 1);
		addPort("plb_abort", 0, 1);
		addPort("plb_be", 0, 0);
		addPort("plb_buslock", 0, 1);
		addPort("plb_masterid", 0, 0);
		addPort("plb_msize", 0, 0);
		addPort("plb_pavalid", 0, 1);
		addPort("plb_savalid", 0, 1);
		addPort("plb_rdprim", 0, 1);
		addPort("plb_rnw", 0, 1);
		addPort("plb_size", 0, 0);
		addPort("plb_wrprim", 0, 1);
		addPort("plb_abus", 0, 0);
		addPort("plb_wrdbus", 0, 0);
		addPort("sl_rddbus", 0, 0);
		addPort("plb_maddrack", 0, 0);
		addPort("plb_mbusy", 0, 0);
		addPort("plb_merr", 0, 0);
		addPort("plb_mrddack", 0, 0);
		addPort("plb_mrdwdaddr", 0, 0);
		addPort("plb_mrearbitrate", 0, 0);
		addPort("plb_mssize", 0, 0);
		addPort("plb_mwrdack", 0, 0);
		addPort("m_abort", 0, 0);
		addPort("m_be", 0, 0);
		addPort("m_buslock", 0, 0);
		addPort("m_msize", 0, 0);
		addPort("m_priority", 0, 0);
		addPort("m_request", 0, 0);
		addPort("m_rnw", 0, 0);
		addPort("m_size", 0, 0);
		addPort("sl_addrack", 0, 0);
		addPort("sl_rddack", 0, 0);
		addPort("sl_rdwdaddr", 0, 0);
		addPort("sl_rearbitrate", 0, 0);
		addPort("sl_ssize", 0, 0);
		addPort("sl_wait", 0, 0);
		addPort("sl_wrcomp", 0, 0);
		addPort("sl_wrdack", 0, 0);
		addPort("trig_in", 0, 0);
		addPort("trig", 1, 0);
	}

	/**
	 * Each parameter is added with its current field value and then marked not displayable. Any
	 * failure is printed and rethrown as an ElaborationException, so elaboration stops here
	 * instead of going on with a partial parameter set.
	 */
	protected void addParameters()
	{
		try
		{
			addParam("c_trig_in_width", c_trig_in_width);
			setParamDisplayable("c_trig_in_width", false);
			addParam("c_num_masters", c_num_masters);
			setParamDisplayable("c_num_masters", false);
			addParam("c_num_slaves", c_num_slaves);
			setParamDisplayable("c_num_slaves", false);
		} catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	/**
	 * Entry point for building the structure. The port fields must already hold objects from
	 * setPortWidths, because getPortNets and virtex read them directly.
	 */
	public void architectureBody(String arch)
	{
		// A null result means the name has no entry in architectureMaps. That case throws
		// UnimplementedArchitectureException before any nets are touched.
		String map = findImplementation(arch, architectureMaps);
		if (map == null)
			throw new UnimplementedArchitectureException(this, arch);

		// Binds every port name to its field object before the structure refers to those objects
		// through owner.getNet.
		getPortNets();

		// Any other non-null key would fall through and build nothing. With the current map, the
		// only non-null key is "virtex".
		if (map.equals("virtex"))
		{
			(new virtex(this)).implementStructure(arch);
		}
	}

	/**
	 * Calls getPortNet once per port, in declaration order. The object passed is whatever setPorts
	 * last stored, so calling this before setPorts passes null for every port.
	 */
	private void getPortNets()
	{
		try
		{
			getPortNet("plb_rst", plb_rst);
			getPortNet("plb_abort", plb_abort);
			getPortNet("plb_be", plb_be);
			getPortNet("plb_buslock", plb_buslock);
			getPortNet("plb_masterid", plb_masterid);
			getPortNet("plb_msize", plb_msize);
			getPortNet("plb_pavalid", plb_pavalid);
			getPortNet("plb_savalid", plb_savalid);
			getPortNet("plb_rdprim", plb_rdprim);
			getPortNet("plb_rnw", plb_rnw);
			getPortNet("plb_size", plb_size);
			getPortNet("plb_wrprim", plb_wrprim);
			getPortNet("plb_abus", plb_abus);
			getPortNet("plb_wrdbus", plb_wrdbus);
			getPortNet("sl_rddbus", sl_rddbus);
			getPortNet("plb_maddrack", plb_maddrack);
			getPortNet("plb_mbusy", plb_mbusy);
			getPortNet("plb_merr", plb_merr);
			getPortNet("plb_mrddack", plb_mrddack);
			getPortNet("plb_mrdwdaddr", plb_mrdwdaddr);
			getPortNet("plb_mrearbitrate", plb_mrearbitrate);
			getPortNet("plb_mssize", plb_mssize);
			getPortNet("plb_mwrdack", plb_mwrdack);
			getPortNet("m_abort", m_abort);
			getPortNet("m_be", m_be);
			getPortNet("m_buslock", m_buslock);
			getPortNet("m_msize", m_msize);
			getPortNet("m_priority", m_priority);
			getPortNet("m_request", m_request);
			getPortNet("m_rnw", m_rnw);
			getPortNet("m_size", m_size);
			getPortNet("sl_addrack", sl_addrack);
			getPortNet("sl_rddack", sl_rddack);
			getPortNet("sl_rdwdaddr", sl_rdwdaddr);
			getPortNet("sl_rearbitrate", sl_rearbitrate);
			getPortNet("sl_ssize", sl_ssize);
			getPortNet("sl_wait", sl_wait);
			getPortNet("sl_wrcomp", sl_wrcomp);
			getPortNet("sl_wrdack", sl_wrdack);
			getPortNet("trig_in", trig_in);
			getPortNet("trig", trig);
		} catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Overwrites the three parameter fields through getParameter, passing each current value as
	 * the second argument. Port sizing in setPorts depends on these values, so this must run
	 * first.
	 */
	private void setParameters()
	{
		try
		{
			c_trig_in_width = getParameter("c_trig_in_width", c_trig_in_width);
			c_num_masters = getParameter("c_num_masters", c_num_masters);
			c_num_slaves = getParameter("c_num_slaves", c_num_slaves);
		} catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Sizing sequence: read parameters, build port objects with widths derived from them, then
	 * register each object's width under its port name.
	 */
	public void setPortWidths()
	{
		// Must come before setPorts. Otherwise the vectors would be sized from the initial field
		// values of 1 and not the configured ones.
		setParameters();
		setPorts();

		try
		{
			setPortWidth("plb_rst", plb_rst);
			setPortWidth("plb_abort", plb_abort);
			setPortWidth("plb_be", plb_be);
			setPortWidth("plb_buslock", plb_buslock);
			setPortWidth("plb_masterid", plb_masterid);
			setPortWidth("plb_msize", plb_msize);
			setPortWidth("plb_pavalid", plb_pavalid);
			setPortWidth("plb_savalid", plb_savalid);
			setPortWidth("plb_rdprim", plb_rdprim);
			setPortWidth("plb_rnw", plb_rnw);
			setPortWidth("plb_size", plb_size);
			setPortWidth("plb_wrprim", plb_wrprim);
			setPortWidth("plb_abus", plb_abus);
			setPortWidth("plb_wrdbus", plb_wrdbus);
			setPortWidth("sl_rddbus", sl_rddbus);
			setPortWidth("plb_maddrack", plb_maddrack);
			setPortWidth("plb_mbusy", plb_mbusy);
			setPortWidth("plb_merr", plb_merr);
			setPortWidth("plb_mrddack", plb_mrddack);
			setPortWidth("plb_mrdwdaddr", plb_mrdwdaddr);
			setPortWidth("plb_mrearbitrate", plb_mrearbitrate);
			setPortWidth("plb_mssize", plb_mssize);
			setPortWidth("plb_mwrdack", plb_mwrdack);
			setPortWidth("m_abort", m_abort);
			setPortWidth("m_be", m_be);
			setPortWidth("m_buslock", m_buslock);
			setPortWidth("m_msize", m_msize);
			setPortWidth("m_priority", m_priority);
			setPortWidth("m_request", m_request);
			setPortWidth("m_rnw", m_rnw);
			setPortWidth("m_size", m_size);
			setPortWidth("sl_addrack", sl_addrack);
			setPortWidth("sl_rddack", sl_rddack);
			setPortWidth("sl_rdwdaddr", sl_rdwdaddr);
			setPortWidth("sl_rearbitrate", sl_rearbitrate);
			setPortWidth("sl_ssize", sl_ssize);
			setPortWidth("sl_wait", sl_wait);
			setPortWidth("sl_wrcomp", sl_wrcomp);
			setPortWidth("sl_wrdack", sl_wrdack);
			setPortWidth("trig_in", trig_in);
			setPortWidth("trig", trig);
		} catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Creates a fresh signal object for every port. Fixed-width buses use constant ranges.
	 * Per-master and per-slave vectors use the count times the bits per instance, such as 0 to
	 * 4*c_num_masters-1. trig_in and trig are the only descending ranges.
	 */
	private void setPorts()
	{
		try
		{
			plb_rst = new base_std_logic_1164.std_logic();
			plb_abort = new base_std_logic_1164.std_logic();
			// The chained calls give an ascending range of 0..7 for 8 bits, initialise the
			// storage, and reset the element index. The cast restores the vector type that
			// setRange/init/resetNdx return as Array.
			plb_be = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 7, true)).init().resetNdx();
			plb_buslock = new base_std_logic_1164.std_logic();
			plb_masterid = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 3, true)).init().resetNdx();
			plb_msize = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 1, true)).init().resetNdx();
			plb_pavalid = new base_std_logic_1164.std_logic();
			plb_savalid = new base_std_logic_1164.std_logic();
			plb_rdprim = new base_std_logic_1164.std_logic();
			plb_rnw = new base_std_logic_1164.std_logic();
			plb_size = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 3, true)).init().resetNdx();
			plb_wrprim = new base_std_logic_1164.std_logic();
			plb_abus = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
			plb_wrdbus = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 63, true)).init().resetNdx();
			sl_rddbus = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 63, true)).init().resetNdx();
			// One bit per master. With c_num_masters = 3 this is 0..2, and only indices below
			// c_num_masters are read in the master loop.
			plb_maddrack = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			plb_mbusy = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			plb_merr = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			plb_mrddack = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			// Four bits per master, packed contiguously. Master i owns bits 4*i..4*i+3, so master
			// 2 uses bits 8..11.
			plb_mrdwdaddr = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 4*c_num_masters-1, true)).init().resetNdx();
			plb_mrearbitrate = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			plb_mssize = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 2*c_num_masters-1, true)).init().resetNdx();
			plb_mwrdack = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			m_abort = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			// Eight bits per master. Master i owns m_be(8*i)..m_be(8*i+7), the order in which they
			// are copied into trig.
			m_be = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 8*c_num_masters-1, true)).init().resetNdx();
			m_buslock = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			m_msize = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 2*c_num_masters-1, true)).init().resetNdx();
			m_priority = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 2*c_num_masters-1, true)).init().resetNdx();
			m_request = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			m_rnw = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			m_size = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 4*c_num_masters-1, true)).init().resetNdx();
			sl_addrack = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_slaves-1, true)).init().resetNdx();
			sl_rddack = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_slaves-1, true)).init().resetNdx();
			sl_rdwdaddr = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 4*c_num_slaves-1, true)).init().resetNdx();
			sl_rearbitrate = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_slaves-1, true)).init().resetNdx();
			sl_ssize = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 2*c_num_slaves-1, true)).init().resetNdx();
			sl_wait = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_slaves-1, true)).init().resetNdx();
			sl_wrcomp = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_slaves-1, true)).init().resetNdx();
			sl_wrdack = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_slaves-1, true)).init().resetNdx();
			// Width follows c_trig_in_width, so with the default of 1 this is the single bit 0
			// downto 0.
			trig_in = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_trig_in_width-1, 0, false)).init().resetNdx();
			// The top index, 890 + c_trig_in_width - 1, is the fixed 890-bit bus and slot area
			// plus one bit per trig_in bit. Changing the layout in implementStructure means
			// changing this bound too.
			trig = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(890+c_trig_in_width-1, 0, false)).init().resetNdx();
		} catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Builds the one structure this module offers. It holds a back reference to the module so it
	 * can read the port fields and add nets, children and assignments there.
	 */
	static class virtex extends Implementation
	{

	// architecture declarations

		private final iba_plb_trig_connect owner;
		/**
		 * Stores the architecture name given to implementStructure. Nothing in the structure reads
		 * it.
		 */
		private String targetDeviceFamily; 
	// internal objects

		base_std_logic_1164.std_logic logic_1;

	// constructor

		virtex(iba_plb_trig_connect owner)
		{
			// Every net, child and assignment below is registered on this owner module, not on the
			// implementation object.
			this.owner = owner;

			// Created here so the same object can be named as a net in addNets and used as the
			// filler source for unused slots.
			logic_1 = new base_std_logic_1164.std_logic();
		}

	// structure definition method

		private void addNets()
		{
			// Registers logic_1 under a net name. This must happen before the net is first looked
			// up in implementStructure.
			owner.addNet("logic_1", logic_1);
		}

		/**
		 * The call order matters. First the internal net is added, then the child element, then
		 * logic_1 is tied to '1'. Only after that are trig bits assigned, and the unused-slot bits
		 * depend on logic_1 already carrying the constant.
		 */
		protected void implementStructure(String targetDeviceFamily)
		{
			this.targetDeviceFamily = targetDeviceFamily;

			addNets();
			// Adds a child element named "pldirv" with placement version 1 and a vector placement
			// template. Nothing else in this method refers to it.
			BaseSim param = new BaseSim();
			param.setName("pldirv");
			param.setPlacementVersion(1);
			param.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(param);
			// Drives the internal net from the constant '1' net. Every unused master or slave bit
			// is then assigned from logic_1.
			owner.assign(owner.getNet(logic_1), owner.getNet('1'));

			// Each trig bit is selected by calling resetNdx and then setNdx on the shared trig
			// object, and source vectors are indexed the same way. Bits 0..25 take the single-bit
			// bus signals plus plb_be, plb_masterid, plb_msize and plb_size in ascending order.
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(0)), owner.getNet(owner.plb_rst));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(1)), owner.getNet(owner.plb_abort));
			// plb_be(0..7) maps to trig(2..9) in the same order, with no reversal, unlike the
			// address and data buses.
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(2)), owner.getNet(owner.plb_be.resetNdx().setNdx(0)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(3)), owner.getNet(owner.plb_be.resetNdx().setNdx(1)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(4)), owner.getNet(owner.plb_be.resetNdx().setNdx(2)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(5)), owner.getNet(owner.plb_be.resetNdx().setNdx(3)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(6)), owner.getNet(owner.plb_be.resetNdx().setNdx(4)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(7)), owner.getNet(owner.plb_be.resetNdx().setNdx(5)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(8)), owner.getNet(owner.plb_be.resetNdx().setNdx(6)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(9)), owner.getNet(owner.plb_be.resetNdx().setNdx(7)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(10)), owner.getNet(owner.plb_buslock));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(11)), owner.getNet(owner.plb_masterid.resetNdx().setNdx(0)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(12)), owner.getNet(owner.plb_masterid.resetNdx().setNdx(1)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(13)), owner.getNet(owner.plb_masterid.resetNdx().setNdx(2)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(14)), owner.getNet(owner.plb_masterid.resetNdx().setNdx(3)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(15)), owner.getNet(owner.plb_msize.resetNdx().setNdx(0)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(16)), owner.getNet(owner.plb_msize.resetNdx().setNdx(1)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(17)), owner.getNet(owner.plb_pavalid));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(18)), owner.getNet(owner.plb_savalid));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(19)), owner.getNet(owner.plb_rdprim));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(20)), owner.getNet(owner.plb_rnw));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(21)), owner.getNet(owner.plb_size.resetNdx().setNdx(0)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(22)), owner.getNet(owner.plb_size.resetNdx().setNdx(1)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(23)), owner.getNet(owner.plb_size.resetNdx().setNdx(2)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(24)), owner.getNet(owner.plb_size.resetNdx().setNdx(3)));
			owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(25)), owner.getNet(owner.plb_wrprim));
			// Fills trig(26..57) from the 32-bit address bus in reverse. i = 0 gives 57 - 0 = 57,
			// and i = 31 gives 57 - 31 = 26.
			for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 31, true); i = Services.RangeIterator.next(i, true))
			{
				owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(57-i)), owner.getNet(owner.plb_abus.resetNdx().setNdx(i)));
			}
			// Fills trig(58..121) from the read data bus, also reversed. i = 0 lands on 121 and i
			// = 63 on 58.
			for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 63, true); i = Services.RangeIterator.next(i, true))
			{
				owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(121-i)), owner.getNet(owner.sl_rddbus.resetNdx().setNdx(i)));
			}
			// Fills trig(122..185) from the write data bus with the same reversal. i = 0 lands on
			// 185 and i = 63 on 122.
			for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 63, true); i = Services.RangeIterator.next(i, true))
			{
				owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(185-i)), owner.getNet(owner.plb_wrdbus.resetNdx().setNdx(i)));
			}
			// Always walks exactly 16 master slots, whatever c_num_masters is. Slot i covers
			// trig(186+32*i) through trig(186+32*i+31), so the area is trig(186..697); slot 15
			// starts at 186 + 480 = 666.
			for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 15, true); i = Services.RangeIterator.next(i, true))
			{
				// Real signals are wired only for configured masters. This keeps every source
				// index inside the vectors setPorts sized from c_num_masters.
				if (i < owner.c_num_masters)
				{
					// Offsets 0..31 within a slot follow a fixed order. Offsets 0..3 take
					// maddrack, mbusy, merr and mrddack. Offsets 4..7 take mrdwdaddr, 8 takes
					// mrearbitrate, and 9..10 take mssize. Offset 11 is mwrdack, 12 is m_abort and
					// 13..20 are m_be. Offset 21 is m_buslock, 22..23 are m_msize, 24..25 are
					// m_priority, 26 is m_request, 27 is m_rnw and 28..31 are m_size.
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i)), owner.getNet(owner.plb_maddrack.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+1)), owner.getNet(owner.plb_mbusy.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+2)), owner.getNet(owner.plb_merr.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+3)), owner.getNet(owner.plb_mrddack.resetNdx().setNdx(i)));
					// Multi-bit fields take this master's sub-slice in order. For i = 2,
					// mrdwdaddr(8..11) lands on trig(254..257), because the slot base is 186 + 64
					// = 250 and the offset is 4.
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+4)), owner.getNet(owner.plb_mrdwdaddr.resetNdx().setNdx(4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+5)), owner.getNet(owner.plb_mrdwdaddr.resetNdx().setNdx(1+4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+6)), owner.getNet(owner.plb_mrdwdaddr.resetNdx().setNdx(2+4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+7)), owner.getNet(owner.plb_mrdwdaddr.resetNdx().setNdx(3+4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+8)), owner.getNet(owner.plb_mrearbitrate.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+9)), owner.getNet(owner.plb_mssize.resetNdx().setNdx(2*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+10)), owner.getNet(owner.plb_mssize.resetNdx().setNdx(1+2*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+11)), owner.getNet(owner.plb_mwrdack.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+12)), owner.getNet(owner.m_abort.resetNdx().setNdx(i)));
					// m_be for master i starts at 8*i. With i = 1, m_be(8..15) goes to
					// trig(231..238).
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+13)), owner.getNet(owner.m_be.resetNdx().setNdx(8*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+14)), owner.getNet(owner.m_be.resetNdx().setNdx(1+8*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+15)), owner.getNet(owner.m_be.resetNdx().setNdx(2+8*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+16)), owner.getNet(owner.m_be.resetNdx().setNdx(3+8*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+17)), owner.getNet(owner.m_be.resetNdx().setNdx(4+8*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+18)), owner.getNet(owner.m_be.resetNdx().setNdx(5+8*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+19)), owner.getNet(owner.m_be.resetNdx().setNdx(6+8*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+20)), owner.getNet(owner.m_be.resetNdx().setNdx(7+8*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+21)), owner.getNet(owner.m_buslock.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+22)), owner.getNet(owner.m_msize.resetNdx().setNdx(2*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+23)), owner.getNet(owner.m_msize.resetNdx().setNdx(1+2*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+24)), owner.getNet(owner.m_priority.resetNdx().setNdx(2*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+25)), owner.getNet(owner.m_priority.resetNdx().setNdx(1+2*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+26)), owner.getNet(owner.m_request.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+27)), owner.getNet(owner.m_rnw.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+28)), owner.getNet(owner.m_size.resetNdx().setNdx(4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+29)), owner.getNet(owner.m_size.resetNdx().setNdx(1+4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+30)), owner.getNet(owner.m_size.resetNdx().setNdx(2+4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+31)), owner.getNet(owner.m_size.resetNdx().setNdx(3+4*i)));
				}
				// The complement of the check above, so each slot is handled by exactly one
				// branch. With c_num_masters = 0, all 16 slots are filled with logic_1.
				if (i >= owner.c_num_masters)
				{
					// All 32 bits of an absent master's slot are driven from logic_1. The trig
					// layout therefore keeps the same positions whatever the master count.
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+1)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+2)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+3)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+4)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+5)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+6)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+7)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+8)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+9)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+10)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+11)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+12)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+13)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+14)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+15)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+16)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+17)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+18)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+19)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+20)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+21)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+22)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+23)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+24)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+25)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+26)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+27)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+28)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+29)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+30)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(186+32*i+31)), owner.getNet(logic_1));
				}
			}
			// Walks exactly 16 slave slots of 12 bits each, starting at 698. This covers
			// trig(698..889); slot 15 starts at 698 + 180 = 878.
			for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 15, true); i = Services.RangeIterator.next(i, true))
			{
				// Only configured slaves read their vectors, which keeps indices within the ranges
				// sized from c_num_slaves.
				if (i < owner.c_num_slaves)
				{
					// Slot offsets: 0 is addrack, 1 is rddack, 2..5 are rdwdaddr(4*i..4*i+3), and
					// 6 is rearbitrate. Offsets 7..8 are ssize(2*i..2*i+1), 9 is wait, 10 is
					// wrcomp and 11 is wrdack. For i = 1, the slot spans trig(710..721).
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i)), owner.getNet(owner.sl_addrack.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+1)), owner.getNet(owner.sl_rddack.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+2)), owner.getNet(owner.sl_rdwdaddr.resetNdx().setNdx(4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+3)), owner.getNet(owner.sl_rdwdaddr.resetNdx().setNdx(1+4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+4)), owner.getNet(owner.sl_rdwdaddr.resetNdx().setNdx(2+4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+5)), owner.getNet(owner.sl_rdwdaddr.resetNdx().setNdx(3+4*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+6)), owner.getNet(owner.sl_rearbitrate.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+7)), owner.getNet(owner.sl_ssize.resetNdx().setNdx(2*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+8)), owner.getNet(owner.sl_ssize.resetNdx().setNdx(1+2*i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+9)), owner.getNet(owner.sl_wait.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+10)), owner.getNet(owner.sl_wrcomp.resetNdx().setNdx(i)));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+11)), owner.getNet(owner.sl_wrdack.resetNdx().setNdx(i)));
				}
				// Slaves at or beyond c_num_slaves have all 12 bits tied to logic_1, the same
				// filler the master slots use.
				if (i >= owner.c_num_slaves)
				{
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+1)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+2)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+3)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+4)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+5)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+6)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+7)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+8)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+9)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+10)), owner.getNet(logic_1));
					owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(698+12*i+11)), owner.getNet(logic_1));
				}
			}
			// Runs c_trig_in_width times, from 0 to c_trig_in_width - 1, and appends trig_in after
			// the fixed slot area.
			for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, owner.c_trig_in_width-1, true); i = Services.RangeIterator.next(i, true))
			{
				// trig_in(i) goes to trig(890+i) with no reversal. With width 4, bits 0..3 land on
				// trig(890..893), which is the top of the range set in setPorts.
				owner.assign(owner.getNet(owner.trig.resetNdx().setNdx(890+i)), owner.getNet(owner.trig_in.resetNdx().setNdx(i)));
			}
		}

	}

}
