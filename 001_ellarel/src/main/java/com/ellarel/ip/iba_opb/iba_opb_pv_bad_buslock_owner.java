/*
 * Builds a netlist cell whose 1-bit dout combines opb_buslock with an equality test between the
 * owner and mx_grant vectors, each c_num_masters bits wide. The c_num_masters generic starts at 8.
 * setPortWidths reads it before setPorts sizes the two vectors. The virtex class later passes the
 * same value as the width of the compare child. setPortWidths must run before architectureBody,
 * because the port objects exist only after setPorts.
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

public class iba_opb_pv_bad_buslock_owner extends Module
{
	/**
	 * This value starts at 8 and is updated by setParameters. It sets the width of both the
	 * mx_grant and owner vectors and the width of the comparator.
	 */
	private int c_num_masters = 8;
	private base_std_logic_1164.std_logic_vector mx_grant;
	private base_std_logic_1164.std_logic_vector owner;
	private base_std_logic_1164.std_logic opb_buslock;
	private base_std_logic_1164.std_logic dout;

	protected void addParameters()
	{
		try
		{
			addParam("c_num_masters", c_num_masters);
			// The generic is registered with the module but marked as not displayable.
			setParamDisplayable("c_num_masters", false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	public iba_opb_pv_bad_buslock_owner ()
	{
		addParameters();
		addPort("mx_grant", 0, 0);
		addPort("owner", 0, 0);
		addPort("opb_buslock", 0, 1);
		addPort("dout", 1, 1);
	}

	public void architectureBody(String nameArchitecture)
	{
		String nameImpl = findImplementation(nameArchitecture, architectureMaps);
		if (nameImpl == null) throw new UnimplementedArchitectureException(this, nameArchitecture);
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
			getPortNet("mx_grant", mx_grant);
			getPortNet("owner", owner);
			getPortNet("opb_buslock", opb_buslock);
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
		try
		{
			// The current value is passed along with the name, and the result replaces
			// c_num_masters before any port is sized.
			c_num_masters = getParameter("c_num_masters", c_num_masters);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	public void setPortWidths()
	{
		// Order matters: setParameters updates c_num_masters before setPorts builds ranges from
		// it, and setPortWidth then records the resulting widths.
		setParameters();
		setPorts();
		try
		{
			setPortWidth("mx_grant", mx_grant); // c_num_masters bits
			setPortWidth("owner", owner); // c_num_masters bits
			setPortWidth("opb_buslock", opb_buslock); // 1 bits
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
			// Range(0, c_num_masters-1, true) holds c_num_masters elements; with the default of 8
			// these are indices 0 to 7.
			mx_grant = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			owner = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
			opb_buslock = new base_std_logic_1164.std_logic();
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
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		/**
		 * comp carries the comparator's eq result into the LUT2 that produces dout.
		 */
		base_std_logic_1164.std_logic comp;
		private final iba_opb_pv_bad_buslock_owner parent;
		private String targetDeviceFamily;
		virtex(iba_opb_pv_bad_buslock_owner parent_)
		{
			parent = parent_;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			comp = new base_std_logic_1164.std_logic();
		}
		private void addNets()
		{
			parent.addNet("logic_1", logic_1);
			parent.addNet("logic_0", logic_0);
			parent.addNet("comp", comp);
		}
		protected void implementStructure(String parameter1)
		{
			targetDeviceFamily = parameter1;
			addNets();
			BaseSim baseSim;
			baseSim = new BaseSim();
			baseSim.setName("pldirv");
			baseSim.setPlacementVersion(1);
			baseSim.getPlaceInfo().applyVectorTemplate();
			parent.addChildBaseSim(baseSim);
			// Ties logic_1 and logic_0 to the constant '1' and '0' nets.
			parent.assign(parent.getNet(logic_1), parent.getNet('1'));
			parent.assign(parent.getNet(logic_0), parent.getNet('0'));
			compare compareowners;
			compareowners = new compare();
			((ParametricSim) compareowners).setName("compareowners");
			try
			{
				// The comparator width follows c_num_masters, so it matches the owner and mx_grant
				// vectors connected to a and b; with the default, both inputs are 8 bits.
				parent.setParameter(compareowners, "width", parent.c_num_masters);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			// The child is added to the parent before its ports are connected: eq drives comp, a
			// takes owner and b takes mx_grant.
			parent.addChild(compareowners, targetDeviceFamily);
			((Sim) compareowners).connectNet("eq", parent.getNet(comp));
			((Sim) compareowners).connectNet("b", parent.getNet(((ObjectArray) parent.mx_grant).resetNdx()));
			((Sim) compareowners).connectNet("a", parent.getNet(((ObjectArray) parent.owner).resetNdx()));
			Module.defaultUnconnectedPorts(compareowners);
			LUT2 check_buslock;
			// The LUT2 table "0100" has one entry for each combination of its two inputs, comp and
			// opb_buslock, and its output drives the module's dout directly.
			check_buslock = new LUT2(Services.to_String("0100"), parent.getNet(comp), parent.getNet(parent.opb_buslock), parent.getNet(parent.dout));
			((BaseSim) check_buslock).setName("check_buslock");
			// The LUT2 is implemented for the device family before addChildSim places it under the
			// parent.
			check_buslock.implement(targetDeviceFamily);
			parent.addChildSim(check_buslock);
		}
	}
}
