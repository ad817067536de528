/*
 * Builds a netlist cell that drives its 1-bit dout from one 6-input lookup table. The table is fed
 * by the last two bits of the 32-bit opb_abus and all four bits of opb_be. setPortWidths must run
 * before architectureBody, because setPorts is the only place the port objects are created.
 * architectureBody binds those objects to nets, and the virtex class then gathers lut6_in and adds
 * the lut6 child.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_bad_bebus extends Module
{
	/**
	 * Both vectors use ascending ranges (0 to 31 and 0 to 3), so index 0 is the leftmost bit and
	 * 31 or 3 is the rightmost.
	 */
	private base_std_logic_1164.std_logic_vector opb_abus;
	private base_std_logic_1164.std_logic_vector opb_be;
	private base_std_logic_1164.std_logic dout;

	protected void addParameters()
	{
	}

	public iba_opb_pv_bad_bebus ()
	{
		addParameters();
		addPort("opb_abus", 0, 0);
		addPort("opb_be", 0, 0);
		addPort("dout", 1, 1);
	}

	public void architectureBody(String nameArchitecture)
	{
		// An architecture name not found in architectureMaps yields null and ends elaboration with
		// UnimplementedArchitectureException.
		String nameImpl = findImplementation(nameArchitecture, architectureMaps);
		if (nameImpl == null) throw new UnimplementedArchitectureException(this, nameArchitecture);
		// Nets must be bound here before implementStructure reads parent.opb_abus, parent.opb_be
		// and parent.dout.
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
			getPortNet("opb_abus", opb_abus);
			getPortNet("opb_be", opb_be);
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
		setParameters();
		setPorts();
		try
		{
			// These widths come from the fixed ranges in setPorts, because this module reads no
			// parameters.
			setPortWidth("opb_abus", opb_abus); // 32 bits
			setPortWidth("opb_be", opb_be); // 4 bits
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
			opb_abus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
			opb_be = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 3, true)).init().resetNdx();
			dout = new base_std_logic_1164.std_logic();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}
	private static String[] architectureMaps = new String[] {"virtex", "virtex"};
	static class virtex extends Implementation
	{
		base_std_logic_1164.std_logic_vector lut6_in;
		private final iba_opb_pv_bad_bebus parent;
		private String targetDeviceFamily;
		virtex(iba_opb_pv_bad_bebus parent_)
		{
			parent = parent_;
			// lut6_in is six bits, 5 down to 0: exactly the two address bits plus the four byte
			// enables gathered into it below.
			lut6_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(5, 0, false)).init().resetNdx();
		}
		private void addNets()
		{
			parent.addNet("lut6_in", lut6_in);
		}
		protected void implementStructure(String parameter1)
		{
			targetDeviceFamily = parameter1;
			// lut6_in must be registered with the parent before the assignments below call getNet
			// on it.
			addNets();
			BaseSim baseSim;
			baseSim = new BaseSim();
			baseSim.setName("pldirv");
			baseSim.setPlacementVersion(1);
			baseSim.getPlaceInfo().applyVectorTemplate();
			parent.addChildBaseSim(baseSim);
			// lut6_in(5..4) = opb_abus(30..31), lut6_in(3..0) = opb_be(0..3)
			parent.assign(parent.getNet(((ObjectArray) lut6_in).resetNdx().setNdx(5)), parent.getNet(((ObjectArray) parent.opb_abus).resetNdx().setNdx(30)));
			parent.assign(parent.getNet(((ObjectArray) lut6_in).resetNdx().setNdx(4)), parent.getNet(((ObjectArray) parent.opb_abus).resetNdx().setNdx(31)));
			parent.assign(parent.getNet(((ObjectArray) lut6_in).resetNdx().setNdx(3)), parent.getNet(((ObjectArray) parent.opb_be).resetNdx().setNdx(0)));
			parent.assign(parent.getNet(((ObjectArray) lut6_in).resetNdx().setNdx(2)), parent.getNet(((ObjectArray) parent.opb_be).resetNdx().setNdx(1)));
			parent.assign(parent.getNet(((ObjectArray) lut6_in).resetNdx().setNdx(1)), parent.getNet(((ObjectArray) parent.opb_be).resetNdx().setNdx(2)));
			parent.assign(parent.getNet(((ObjectArray) lut6_in).resetNdx().setNdx(0)), parent.getNet(((ObjectArray) parent.opb_be).resetNdx().setNdx(3)));
			lut6 u_lut;
			u_lut = new lut6();
			((ParametricSim) u_lut).setName("u_lut");
			try
			{
				// The init string has 64 characters, one for each combination of six inputs (2^6 =
				// 64).
				parent.setParameter(u_lut, "init", "0000000000000001000000000000110000000000000100000000000000010000");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			// The table output goes straight to the module's dout port, and din takes the whole
			// lut6_in vector in the order built above.
			parent.addChild(u_lut, targetDeviceFamily);
			((Sim) u_lut).connectNet("dout", parent.getNet(parent.dout));
			((Sim) u_lut).connectNet("din", parent.getNet(((ObjectArray) lut6_in).resetNdx()));
			Module.defaultUnconnectedPorts(u_lut);
		}
	}
}
