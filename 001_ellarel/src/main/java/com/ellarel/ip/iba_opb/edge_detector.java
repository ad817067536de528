/*
 * Builds a one-bit edge detector netlist for the virtex architecture. din passes through two
 * clock-enabled flip-flops in series, and a third flip-flop with a reset input compares the two
 * delayed copies to drive dout. The c_l2h parameter, true by default, decides which copy feeds D
 * and which feeds R, and only one final flip-flop is built. setPortWidths must run before
 * architectureBody, because only setPorts creates the port objects that getPortNets binds to nets.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class edge_detector extends Module
{
	/**
	 * Decides which delayed copy of din goes to the final flip-flop's D input and which goes to
	 * its R input. It is set to true in the constructor and replaced in setParameters by the c_l2h
	 * parameter value.
	 */
	private boolean c_l2h;
	private base_std_logic_1164.std_logic clk;
	private base_std_logic_1164.std_logic din;
	private base_std_logic_1164.std_logic dout;
	/**
	 * findImplementation checks the requested name against these entries; if it finds no match,
	 * architectureBody throws.
	 */
	private static String[] archNames={"virtex","virtex"};
	public edge_detector()
	{
		super();
		c_l2h=true;
		addParameters();
		addPort("clk",0,1);
		addPort("din",0,1);
		addPort("dout",1,1);
	}
	protected void addParameters()
	{
		try
		{
			// Registers c_l2h with its constructor default and hides it from display; any failure
			// is rethrown as an ElaborationException carrying the cause's message.
			addParam("c_l2h",c_l2h);
			setParamDisplayable("c_l2h",false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: "+e.getMessage());
		}
	}
	public void architectureBody(String chosenArchName)
	{
		// A null result means the requested architecture is not in archNames, so elaboration stops
		// before any net or cell is created.
		String archName=findImplementation(chosenArchName,archNames);
		if (archName == null)
		{
			throw new UnimplementedArchitectureException(this,chosenArchName);
		}
		// Ports are bound before building, because the virtex body reads owner.clk, owner.din and
		// owner.dout through getNet.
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
			// Passes the objects created by setPorts; until setPortWidths has run, these fields
			// are still null.
			getPortNet("clk",clk);
			getPortNet("din",din);
			getPortNet("dout",dout);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}
	private void setParameters()
	{
		try
		{
			c_l2h=getParameter("c_l2h",c_l2h);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "
				+e.getMessage());
		}
	}
	public void setPortWidths()
	{
		// Parameters are read before the ports are created, the same order gor relies on to size
		// its vector; here all three ports are single bits.
		setParameters();
		setPorts();
		try
		{
			setPortWidth("clk",clk);
			setPortWidth("din",din);
			setPortWidth("dout",dout);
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
			clk=new base_std_logic_1164.std_logic();
			din=new base_std_logic_1164.std_logic();
			dout=new base_std_logic_1164.std_logic();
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
		private final edge_detector owner;
		private String targetDeviceFamily;
		/**
		 * Tied to constant '1' in implementStructure and used as the clock enable of both delay
		 * flip-flops, so they load on every clock.
		 */
		base_std_logic_1164.std_logic logic_1;
		/**
		 * Two-element delay line: element 0 holds din after one clock and element 1 holds it after
		 * two.
		 */
		base_std_logic_1164.std_logic_vector idout;
		virtex(edge_detector std_owner)
		{
			owner=std_owner;
			logic_1=new base_std_logic_1164.std_logic();
			idout=(base_std_logic_1164.std_logic_vector)((Array)
				new base_std_logic_1164.std_logic_vector()).setRange
				(new Range(1,0,false)).init().resetNdx();
		}
		private void addNets()
		{
			owner.addNet("logic_1",logic_1);
			owner.addNet("idout",idout);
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
			owner.assign(owner.getNet(logic_1),owner.getNet('1'));
					// First stage: D is din and Q is idout(0), so idout(0) follows din one clock
					// later.
					FDE u_dout0=new FDE(
					owner.getNet(owner.din),		//D
					owner.getNet(owner.clk),		//C
					owner.getNet(logic_1),		//CE
					owner.getNet(idout.resetNdx().setNdx(0)));	//Q
					u_dout0.setName("u_dout0");
				u_dout0.implement(targetDeviceFamily);
				owner.addChildSim(u_dout0);
					// Second stage copies idout(0) into idout(1), so idout(1) holds the value din
					// had two clocks earlier.
					FDE u_dout1=new FDE(
					owner.getNet(idout.resetNdx().setNdx(0)),		//D
					owner.getNet(owner.clk),		//C
					owner.getNet(logic_1),		//CE
					owner.getNet(idout.resetNdx().setNdx(1)));	//Q
					u_dout1.setName("u_dout1");
				u_dout1.implement(targetDeviceFamily);
				owner.addChildSim(u_dout1);
			// With c_l2h true, D gets the newer copy and R the older, so with R as the reset, dout
			// becomes 1 only when idout(0) is 1 and idout(1) is 0. For example, din going 0 then 1
			// gives idout(0)=1 and idout(1)=0, and dout is 1 for one clock.
			if ((owner.c_l2h)==true)
			{
					FDR i_l2h_u_dout=new FDR(
					owner.getNet(idout.resetNdx().setNdx(0)),		//D
					owner.getNet(owner.clk),		//C
					owner.getNet(idout.resetNdx().setNdx(1)),		//R
					owner.getNet(owner.dout));	//Q
					i_l2h_u_dout.setName("i_l2h/u_dout");
				i_l2h_u_dout.implement(targetDeviceFamily);
				owner.addChildSim(i_l2h_u_dout);
			}
			// This branch swaps the two copies, so dout is 1 only when idout(1) is high and
			// idout(0) is low, marking a fall of din. The two conditions are negations of each
			// other, so exactly one flip-flop drives dout.
			if ((!(owner.c_l2h))==true)
			{
					FDR i_h2l_u_dout=new FDR(
					owner.getNet(idout.resetNdx().setNdx(1)),		//D
					owner.getNet(owner.clk),		//C
					owner.getNet(idout.resetNdx().setNdx(0)),		//R
					owner.getNet(owner.dout));	//Q
					i_h2l_u_dout.setName("i_h2l/u_dout");
				i_h2l_u_dout.implement(targetDeviceFamily);
				owner.addChildSim(i_h2l_u_dout);
			}
		}
	}
}
