/*
 * Computes the single output dout from address bits 30 and 31 of the 32-bit opb_abus, the four
 * opb_be byte enables and opb_select by wiring those seven signals into one lut7 child.
 * setPortWidths must run first: it reads c_device_family and creates the port objects, which stay
 * null until then. architectureBody then binds the port nets and hands this module to the nested
 * virtex class. That class adds a 7-bit internal net, a placement BaseSim, the bit assignments and
 * the configured child. Each setup step turns a failure into an ElaborationException whose message
 * names the phase.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_be_misaligned extends Module
{
	/**
	 * Defaults to 0 and is overwritten from the instance parameter in setParameters; here it is
	 * only forwarded unchanged to the lut7 child.
	 */
	private int c_device_family = 0;
	private base_std_logic_1164.std_logic_vector opb_abus;
	private base_std_logic_1164.std_logic_vector opb_be;
	private base_std_logic_1164.std_logic opb_select;
	private base_std_logic_1164.std_logic dout;
	/**
	 * Only the architecture name "virtex" is built below; a null lookup result aborts elaboration
	 * before any port net is fetched.
	 */
	private static String[] architectureMaps = new String[] {"virtex" , "virtex" };
	public iba_opb_pv_be_misaligned()
	{
		super();
		addParameters();
		addPort("opb_abus", 0,0);
		addPort("opb_be", 0,0);
		addPort("opb_select", 0,1);
		addPort("dout", 1,1);
	}
	protected void addParameters()
	{
		try
		{
			addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family",false);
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
			getPortNet("opb_abus",opb_abus);
			getPortNet("opb_be",opb_be);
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
			c_device_family = getParameter("c_device_family",c_device_family);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw(new ElaborationException("Setting ports/parameters: " + e.getMessage()));
		}
	}
	/**
	 * setPorts must run before the widths are registered, because the port fields are null until
	 * it creates them.
	 */
	public void setPortWidths()
	{
		setParameters();
		setPorts();
		try
		{
			setPortWidth("opb_abus",opb_abus);
			setPortWidth("opb_be",opb_be);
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
			// opb_abus spans indices 0 to 31 and opb_be spans 0 to 3, which fixes the indices
			// picked out by the virtex wiring.
			opb_abus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
			opb_be = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,3,true)).init().resetNdx();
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
		private final iba_opb_pv_be_misaligned owner;
		virtex(iba_opb_pv_be_misaligned owner)
		{
			this.owner = owner;
			this.lut7_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(6,0,false)).init().resetNdx();
		}
		private String targetDeviceFamily;
		base_std_logic_1164.std_logic_vector lut7_in;
		private void addNets()
		{
			owner.addNet("lut7_in",lut7_in);
		}
		protected void implementStructure(String targetDeviceFamily)
		{
			this.targetDeviceFamily = targetDeviceFamily;
			addNets();
			// The BaseSim named pldirv gets a placement version and a vector template and is added
			// before any logic; no nets are connected to it.
			BaseSim sim0 = new BaseSim();
			sim0.setName("pldirv");
			sim0.setPlacementVersion(1);
			sim0.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(sim0);
			// Worked mapping: lut7_in(6)=opb_select, (5)=opb_abus(30) and (4)=opb_abus(31). The
			// byte enables fill 3..0 in reverse, so opb_be(0) lands on lut7_in(3) and opb_be(3) on
			// lut7_in(0).
			owner.assign(owner.getNet(((ObjectArray) lut7_in).resetNdx().setNdx(6)),owner.getNet(owner.opb_select));
			owner.assign(owner.getNet(((ObjectArray) lut7_in).resetNdx().setNdx(5)),owner.getNet(((ObjectArray)owner.opb_abus).resetNdx().setNdx(30)));
			owner.assign(owner.getNet(((ObjectArray) lut7_in).resetNdx().setNdx(4)),owner.getNet(((ObjectArray)owner.opb_abus).resetNdx().setNdx(31)));
			owner.assign(owner.getNet(((ObjectArray) lut7_in).resetNdx().setNdx(3)),owner.getNet(((ObjectArray)owner.opb_be).resetNdx().setNdx(0)));
			owner.assign(owner.getNet(((ObjectArray) lut7_in).resetNdx().setNdx(2)),owner.getNet(((ObjectArray)owner.opb_be).resetNdx().setNdx(1)));
			owner.assign(owner.getNet(((ObjectArray) lut7_in).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)owner.opb_be).resetNdx().setNdx(2)));
			owner.assign(owner.getNet(((ObjectArray) lut7_in).resetNdx().setNdx(0)),owner.getNet(((ObjectArray)owner.opb_be).resetNdx().setNdx(3)));
			lut7 u_lut = new lut7();
			u_lut.setName("u_lut");
			try 
			{
				owner.setParameter(u_lut,"c_device_family",owner.c_device_family);
				// The init value is passed as given and is read against the lut7_in bit order
				// above, so it has to change together with any change to those assignments.
				owner.setParameter(u_lut,"init","11111111111111011111111111110011111111111110111111111110111111100000000000000000000000000000000000000000000000000000000000000000");
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				throw(new ElaborationException("Setting generic parameters: " + e.getMessage()));
			}
			// Parameters are set before addChild and nets are connected after it;
			// defaultUnconnectedPorts is called last, once din and dout are bound.
			owner.addChild(u_lut,targetDeviceFamily);
			u_lut.connectNet("dout",owner.getNet(owner.dout));
			u_lut.connectNet("din",owner.getNet(((ObjectArray) lut7_in).resetNdx()));
			Module.defaultUnconnectedPorts(u_lut);
		}
	}
}
