/*
 * Builds a single-bit register netlist for the virtex architecture from two cells. A two-input LUT
 * combines r and d into lut_out, and an FDP flip-flop clocked by c stores lut_out into q, with pre
 * wired to its PRE input. As in the other modules here, setPortWidths creates the five port
 * objects, and architectureBody then binds them to nets through getPortNets before the cells are
 * instantiated. The module has no parameters, so addParameters and setParameters do nothing.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class fdpr extends Module
{
	private base_std_logic_1164.std_logic c;
	private base_std_logic_1164.std_logic d;
	private base_std_logic_1164.std_logic pre;
	private base_std_logic_1164.std_logic r;
	private base_std_logic_1164.std_logic q;
	private static String[] archNames={"virtex","virtex"};
	public fdpr()
	{
		super();
		addParameters();
		addPort("c",0,1);
		addPort("d",0,1);
		addPort("pre",0,1);
		addPort("r",0,1);
		addPort("q",1,1);
	}
	protected void addParameters()
	{
	}
	public void architectureBody(String chosenArchName)
	{
		String archName=findImplementation(chosenArchName,archNames);
		if (archName == null)
		{
			throw new UnimplementedArchitectureException(this,chosenArchName);
		}
		// Binding happens after the architecture check, so an unknown name fails before any port
		// lookup.
		getPortNets();
		if(archName.equals("virtex"))
		{
			(new virtex(this)).implementStructure(chosenArchName);
		}
	}
	private void getPortNets()
	{
		try
		{
			// Uses the objects made by setPorts; calling architectureBody before setPortWidths
			// would pass null fields here.
			getPortNet("c",c);
			getPortNet("d",d);
			getPortNet("pre",pre);
			getPortNet("r",r);
			getPortNet("q",q);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		throw new ElaborationException("Processing ports: "+e.getMessage());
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
			setPortWidth("c",c);
			setPortWidth("d",d);
			setPortWidth("pre",pre);
			setPortWidth("r",r);
			setPortWidth("q",q);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}
	private void setPorts()
	{
		try
		{
			c=new base_std_logic_1164.std_logic();
			d=new base_std_logic_1164.std_logic();
			pre=new base_std_logic_1164.std_logic();
			r=new base_std_logic_1164.std_logic();
			q=new base_std_logic_1164.std_logic();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "+
				e.getMessage());
		}
	}
	static class virtex extends Implementation
	{
		private final fdpr owner;
		private String targetDeviceFamily;
		/**
		 * Internal net that carries the LUT output into the flip-flop's D input, so q stores the
		 * combined value of r and d rather than d alone.
		 */
		base_std_logic_1164.std_logic lut_out;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic logic_1;
		virtex(fdpr std_owner)
		{
			owner=std_owner;
			lut_out=new base_std_logic_1164.std_logic();
			logic_0=new base_std_logic_1164.std_logic();
			logic_1=new base_std_logic_1164.std_logic();
		}
		private void addNets()
		{
			owner.addNet("lut_out",lut_out);
			owner.addNet("logic_0",logic_0);
			owner.addNet("logic_1",logic_1);
		}
		protected void implementStructure(String targetFamily)
		{
			targetDeviceFamily=targetFamily;
			addNets();
					BaseSim pldirv=new BaseSim();
					pldirv.setName("pldirv");
					pldirv.setPlacementVersion(1);
					pldirv.getPlaceInfo().applyVectorTemplate();
					owner.addChildBaseSim(pldirv);
			// Constant nets driven from the '0' and '1' literal nets.
			owner.assign(owner.getNet(logic_0),owner.getNet('0'));
			owner.assign(owner.getNet(logic_1),owner.getNet('1'));
					// I0 is r and I1 is d; the INIT string decides which of the four input
					// combinations drive lut_out high.
					LUT2 u_and=new LUT2(
					Services.to_String("0100"),	//INIT
					owner.getNet(owner.r),		//I0
					owner.getNet(owner.d),		//I1
					owner.getNet(lut_out));	//O
					u_and.setName("u_and");
				u_and.implement(targetDeviceFamily);
				owner.addChildSim(u_and);
					// q takes lut_out on clock c, while pre goes straight to the PRE pin without
					// passing through the LUT.
					FDP u_fdp=new FDP(
					owner.getNet(lut_out),		//D
					owner.getNet(owner.c),		//C
					owner.getNet(owner.pre),		//PRE
					owner.getNet(owner.q));	//Q
					u_fdp.setName("u_fdp");
				u_fdp.implement(targetDeviceFamily);
				owner.addChildSim(u_fdp);
		}
	}
}
