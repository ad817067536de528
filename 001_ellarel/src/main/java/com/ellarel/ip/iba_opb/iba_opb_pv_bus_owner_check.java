/*
 * Derives dout from opb_select, opb_buslock, a registered copy of opb_buslock and a reduction of
 * the mx_grant_last vector, whose width is set by c_num_masters. In the virtex implementation an
 * FDE built on opb_buslock, opb_clk, a constant-1 net and buslock_last produces the registered
 * copy. An iba_opb_pv_zeros child turns mx_grant_last into temp_out, and a LUT4 combines those two
 * nets with opb_select and opb_buslock to drive dout. setPortWidths must run before
 * architectureBody, because it reads c_num_masters and creates the port objects that
 * architectureBody binds.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_bus_owner_check extends Module
{
	/**
	 * Defaults to 1 and is overwritten in setParameters; it sets both the width of mx_grant_last
	 * and the c_width given to the zeros child, so the two agree.
	 */
	private int c_num_masters = 1;
	private base_std_logic_1164.std_logic opb_clk;
	private base_std_logic_1164.std_logic opb_buslock;
	private base_std_logic_1164.std_logic_vector mx_grant_last;
	private base_std_logic_1164.std_logic opb_select;
	private base_std_logic_1164.std_logic dout;
	private static String[] architectureMaps = new String[] {"virtex" , "virtex" };
	public iba_opb_pv_bus_owner_check()
	{
		super();
		addParameters();
		addPort("opb_clk", 0,1);
		addPort("opb_buslock", 0,1);
		addPort("mx_grant_last", 0,0);
		addPort("opb_select", 0,1);
		addPort("dout", 1,1);
	}
	protected void addParameters()
	{
		try
		{
			addParam("c_num_masters", c_num_masters);
			setParamDisplayable("c_num_masters",false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw(new ElaborationException("Adding parameters: " + e.getMessage()));
		}
	}
	public void architectureBody(String targetDeviceFamily)
	{
		String architecture = findImplementation(targetDeviceFamily,architectureMaps);
		if (architecture == null) throw(new UnimplementedArchitectureException(this, targetDeviceFamily));
		getPortNets();
		if (architecture.equals("virtex"))
		{
			virtex vir = new virtex(this);
			vir.implementStructure(targetDeviceFamily);
		}
	}
	private void getPortNets()
	{
		try
		{
			getPortNet("opb_clk",opb_clk);
			getPortNet("opb_buslock",opb_buslock);
			getPortNet("mx_grant_last",mx_grant_last);
			getPortNet("opb_select",opb_select);
			getPortNet("dout",dout);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw(new ElaborationException("Processing ports: " + e.getMessage()));
		}
	}
	private void setParameters()
	{
		try
		{
			c_num_masters = getParameter("c_num_masters",c_num_masters);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw(new ElaborationException("Setting ports/parameters: " + e.getMessage()));
		}
	}
	public void setPortWidths()
	{
		// setParameters has to run before setPorts, because setPorts sizes mx_grant_last from
		// c_num_masters; reversed, the vector would be built from the default or a stale value.
		setParameters();
		setPorts();
		try
		{
			setPortWidth("opb_clk",opb_clk);
			setPortWidth("opb_buslock",opb_buslock);
			setPortWidth("mx_grant_last",mx_grant_last);
			setPortWidth("opb_select",opb_select);
			setPortWidth("dout",dout);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw(new ElaborationException("Processing ports: " + e.getMessage()));
		}
	}
	private void setPorts()
	{
		try
		{
			opb_clk = new base_std_logic_1164.std_logic();
			opb_buslock = new base_std_logic_1164.std_logic();
			// Width equals c_num_masters: for c_num_masters = 4 the range is 0 to 3, four bits.
			mx_grant_last = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1,true)).init().resetNdx();
			opb_select = new base_std_logic_1164.std_logic();
			dout = new base_std_logic_1164.std_logic();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw(new ElaborationException("Setting ports/parameters: " + e.getMessage()));
		}
	}
	static class virtex extends Implementation
	{
		private final iba_opb_pv_bus_owner_check owner;
		virtex(iba_opb_pv_bus_owner_check owner)
		{
			this.owner = owner;
			// All four internal nets are single bits created here and registered on the owner by
			// addNets.
			this.logic_1 = new base_std_logic_1164.std_logic();
			this.logic_0 = new base_std_logic_1164.std_logic();
			this.temp_out = new base_std_logic_1164.std_logic();
			this.buslock_last = new base_std_logic_1164.std_logic();
		}
		private String targetDeviceFamily;
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic temp_out;
		base_std_logic_1164.std_logic buslock_last;
		private void addNets()
		{
			owner.addNet("logic_1",logic_1);
			owner.addNet("logic_0",logic_0);
			owner.addNet("temp_out",temp_out);
			owner.addNet("buslock_last",buslock_last);
		}
		protected void implementStructure(String targetDeviceFamily)
		{
			this.targetDeviceFamily = targetDeviceFamily;
			addNets();
			BaseSim sim0 = new BaseSim();
			sim0.setName("pldirv");
			sim0.setPlacementVersion(1);
			sim0.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(sim0);
			// logic_1 and logic_0 are tied to the constant '1' and '0' nets; logic_1 is one of the
			// nets passed to u_lockreg below.
			owner.assign(owner.getNet(logic_1),owner.getNet('1'));
			owner.assign(owner.getNet(logic_0),owner.getNet('0'));
			// FDE and LUT4 take their nets in the constructor, are implemented at once and added
			// with addChildSim, unlike the zeros child, which is added with addChild and then
			// wired by port name.
			FDE u_lockreg = new FDE(owner.getNet(owner.opb_buslock),owner.getNet(owner.opb_clk),owner.getNet(logic_1),owner.getNet(buslock_last));
			u_lockreg.setName("u_lockreg");
			u_lockreg.implement(targetDeviceFamily);
			owner.addChildSim(u_lockreg);
			iba_opb_pv_zeros bigor = new iba_opb_pv_zeros();
			bigor.setName("bigor");
			try 
			{
				// c_width is set before addChild and equals the width of mx_grant_last, which is
				// connected whole to din; the child's dout becomes temp_out.
				owner.setParameter(bigor,"c_width",owner.c_num_masters);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				throw(new ElaborationException("Setting generic parameters: " + e.getMessage()));
			}
			owner.addChild(bigor,targetDeviceFamily);
			bigor.connectNet("dout",owner.getNet(temp_out));
			bigor.connectNet("din",owner.getNet(((ObjectArray) owner.mx_grant_last).resetNdx()));
			Module.defaultUnconnectedPorts(bigor);
			// The LUT4 takes temp_out, opb_select, buslock_last and opb_buslock in that argument
			// order, with dout last; the init string is read against that order, so reordering the
			// nets changes the function.
			LUT4 u_prst1 = new LUT4(Services.to_String("0000000100000000"),owner.getNet(temp_out),owner.getNet(owner.opb_select),owner.getNet(buslock_last),owner.getNet(owner.opb_buslock),owner.getNet(owner.dout));
			u_prst1.setName("u_prst1");
			u_prst1.implement(targetDeviceFamily);
			owner.addChildSim(u_prst1);
		}
	}
}
