/*
 * Builds, during elaboration, a netlist cell whose 1-bit dout output is derived from the
 * opb_xferack input and from a 5-input lookup table over the 5-bit count port. setPortWidths must
 * run before architectureBody. setPortWidths creates the port signal objects, and architectureBody
 * then binds them to the port nets. It then hands them to the nested virtex class, which registers
 * internal nets and adds the lut5 and LUT2 children. A failure while handling ports or generics is
 * rethrown as an ElaborationException.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_ack_activation extends Module
{
	/**
	 * Port signal objects are only created in setPorts, so they stay null until setPortWidths has
	 * run; getPortNets and the virtex structure read them after that.
	 */
	private base_std_logic_1164.std_logic opb_xferack;
	private base_std_logic_1164.std_logic_vector count;
	private base_std_logic_1164.std_logic dout;

	protected void addParameters()
	{
	}

	public iba_opb_pv_ack_activation ()
	{
		addParameters();
		addPort("opb_xferack", 0, 1);
		addPort("count", 0, 0);
		addPort("dout", 1, 1);
	}

	public void architectureBody(String nameArchitecture)
	{
		// architectureMaps holds name pairs. An architecture name with no entry yields null, and
		// elaboration stops with UnimplementedArchitectureException before any net is bound.
		String nameImpl = findImplementation(nameArchitecture, architectureMaps);
		if (nameImpl == null) throw new UnimplementedArchitectureException(this, nameArchitecture);
		// Port nets must be bound before implementStructure, which reads the parent's port fields
		// through getNet.
		getPortNets();
		if (nameImpl.equals("virtex"))
		{
			virtex impl = new virtex(this);
			impl.implementStructure(nameArchitecture);
		}
	}

	private void getPortNets()
	{
		try
		{
			getPortNet("opb_xferack", opb_xferack);
			getPortNet("count", count);
			getPortNet("dout", dout);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	private void setParameters()
	{
	}

	public void setPortWidths()
	{
		// Parameters are resolved before setPorts so that vectors could be sized from them. This
		// module has none, so the two calls only create the port objects.
		setParameters();
		setPorts();
		try
		{
			setPortWidth("opb_xferack", opb_xferack); // 1 bits
			setPortWidth("count", count); // 5 bits
			setPortWidth("dout", dout); // 1 bits
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	private void setPorts()
	{
		try
		{
			opb_xferack = new base_std_logic_1164.std_logic();
			// Range(4, 0, false) spans indices 4 down to 0, which gives the five bits noted for
			// count.
			count = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(4, 0, false)).init().resetNdx();
			dout = new base_std_logic_1164.std_logic();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}
	/**
	 * Pairs an architecture name with its implementation name for findImplementation; only virtex
	 * is listed.
	 */
	private static String[] architectureMaps = new String[] {"virtex", "virtex"};
	/**
	 * Holds the internal signals of the virtex architecture and wires them to the parent's ports;
	 * parent supplies both the port fields and the net registry.
	 */
	static class virtex extends Implementation
	{
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic_vector lut5_in;
		base_std_logic_1164.std_logic_vector zero_bus;
		base_std_logic_1164.std_logic_vector cnt;
		base_std_logic_1164.std_logic cnt_comp;
		private final iba_opb_pv_ack_activation parent;
		private String targetDeviceFamily;
		virtex(iba_opb_pv_ack_activation parent_)
		{
			parent = parent_;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			// lut5_in spans six bits (5 down to 0), while zero_bus and cnt span five, the same as
			// count.
			lut5_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(5, 0, false)).init().resetNdx();
			zero_bus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(4, 0, false)).init().resetNdx();
			cnt = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(4, 0, false)).init().resetNdx();
			cnt_comp = new base_std_logic_1164.std_logic();
		}
		private void addNets()
		{
			parent.addNet("logic_1", logic_1);
			parent.addNet("logic_0", logic_0);
			parent.addNet("lut5_in", lut5_in);
			parent.addNet("zero_bus", zero_bus);
			parent.addNet("cnt", cnt);
			parent.addNet("cnt_comp", cnt_comp);
		}
		protected void implementStructure(String parameter1)
		{
			// The architecture name is also used as the device family for every child added below.
			targetDeviceFamily = parameter1;
			// Nets must be registered with the parent before getNet is called on them in the
			// assignments and connections below.
			addNets();
			BaseSim baseSim;
			baseSim = new BaseSim();
			baseSim.setName("pldirv");
			baseSim.setPlacementVersion(1);
			baseSim.getPlaceInfo().applyVectorTemplate();
			parent.addChildBaseSim(baseSim);
			// Ties logic_1, logic_0 and all five bits of zero_bus to constant nets; resetNdx
			// selects the whole vector rather than one element.
			parent.assign(parent.getNet(logic_1), parent.getNet('1'));
			parent.assign(parent.getNet(logic_0), parent.getNet('0'));
			parent.assign(parent.getNet(((ObjectArray) zero_bus).resetNdx()), parent.getNet("00000"));
			lut5 count_comp;
			count_comp = new lut5();
			((ParametricSim) count_comp).setName("count_comp");
			try
			{
				// The init string has 32 characters, one for each input combination of a 5-input
				// table (2^5 = 32).
				parent.setParameter(count_comp, "init", "00000000000000010000000000000000");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			// The child is added before its ports are connected: dout drives the internal cnt_comp
			// net, and din takes the whole 5-bit count port.
			parent.addChild(count_comp, targetDeviceFamily);
			((Sim) count_comp).connectNet("dout", parent.getNet(cnt_comp));
			((Sim) count_comp).connectNet("din", parent.getNet(((ObjectArray) parent.count).resetNdx()));
			Module.defaultUnconnectedPorts(count_comp);
			LUT2 count_ce;
			// The LUT2 gets its 4-entry table, one entry per combination of two inputs, along with
			// the nets opb_xferack, cnt_comp and dout. The module output therefore depends only on
			// the transfer acknowledge and on the lut5 result.
			count_ce = new LUT2(Services.to_String("0100"), parent.getNet(parent.opb_xferack), parent.getNet(cnt_comp), parent.getNet(parent.dout));
			((BaseSim) count_ce).setName("count_ce");
			// Unlike the lut5, which goes through addChild, the LUT2 is implemented for the device
			// family first and then attached with addChildSim.
			count_ce.implement(targetDeviceFamily);
			parent.addChildSim(count_ce);
		}
	}
}
