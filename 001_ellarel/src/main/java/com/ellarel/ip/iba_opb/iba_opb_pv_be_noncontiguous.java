/*
 * Computes dout from the four opb_be byte enables and opb_select by wiring them into a 5-bit
 * internal vector that drives one lut5 child. The module has no parameters, so setPortWidths only
 * creates and registers the three port objects. architectureBody fetches the port nets and, for
 * the "virtex" architecture, lets the nested virtex class add the internal net, a placement
 * BaseSim, the bit assignments and the configured child. Failures in port handling or child setup
 * are rethrown as ElaborationException with the phase in the message.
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

public class iba_opb_pv_be_noncontiguous extends Module
{
	private base_std_logic_1164.std_logic_vector opb_be;
	private base_std_logic_1164.std_logic opb_select;
	private base_std_logic_1164.std_logic dout;
	private static String[] architectureMaps = new String[] {"virtex" , "virtex" };
	public iba_opb_pv_be_noncontiguous()
	{
		super();
		addParameters();
		addPort("opb_be", 0,0);
		addPort("opb_select", 0,1);
		addPort("dout", 1,1);
	}
	/**
	 * Empty because the module defines no parameters, though the constructor and setPortWidths
	 * still call the two parameter hooks.
	 */
	protected void addParameters()
	{
	}
	public void architectureBody(String targetDeviceFamily)
	{
		String architecture = findImplementation(targetDeviceFamily,architectureMaps);
		// A null lookup aborts with UnimplementedArchitectureException before any port net is
		// fetched.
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
	}
	public void setPortWidths()
	{
		setParameters();
		// setPorts must run before the widths are registered, since the port fields are null until
		// it creates them.
		setPorts();
		try
		{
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
			// opb_be spans indices 0 to 3; its four bits are reversed into lut5_in in the virtex
			// wiring.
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
		private final iba_opb_pv_be_noncontiguous owner;
		virtex(iba_opb_pv_be_noncontiguous owner)
		{
			this.owner = owner;
			// lut5_in is indexed 4 down to 0, one bit for each of the five input signals.
			this.lut5_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init().resetNdx();
		}
		private String targetDeviceFamily;
		base_std_logic_1164.std_logic_vector lut5_in;
		private void addNets()
		{
			owner.addNet("lut5_in",lut5_in);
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
			// Worked mapping: lut5_in(4)=opb_select, then opb_be(0..3) land on lut5_in(3..0) in
			// reverse, so opb_be(0) drives lut5_in(3) and opb_be(3) drives lut5_in(0).
			owner.assign(owner.getNet(((ObjectArray) lut5_in).resetNdx().setNdx(4)),owner.getNet(owner.opb_select));
			owner.assign(owner.getNet(((ObjectArray) lut5_in).resetNdx().setNdx(3)),owner.getNet(((ObjectArray)owner.opb_be).resetNdx().setNdx(0)));
			owner.assign(owner.getNet(((ObjectArray) lut5_in).resetNdx().setNdx(2)),owner.getNet(((ObjectArray)owner.opb_be).resetNdx().setNdx(1)));
			owner.assign(owner.getNet(((ObjectArray) lut5_in).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)owner.opb_be).resetNdx().setNdx(2)));
			owner.assign(owner.getNet(((ObjectArray) lut5_in).resetNdx().setNdx(0)),owner.getNet(((ObjectArray)owner.opb_be).resetNdx().setNdx(3)));
			lut5 u_lut = new lut5();
			u_lut.setName("u_lut");
			try 
			{
				// Only init is set on this child; the value is passed unchanged and must be kept
				// in step with the lut5_in bit order above.
				owner.setParameter(u_lut,"init","00101110001000000000000000000000");
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				throw(new ElaborationException("Setting generic parameters: " + e.getMessage()));
			}
			// Added before its nets are connected; defaultUnconnectedPorts is called last, after
			// both din and dout are bound.
			owner.addChild(u_lut,targetDeviceFamily);
			u_lut.connectNet("dout",owner.getNet(owner.dout));
			u_lut.connectNet("din",owner.getNet(((ObjectArray) lut5_in).resetNdx()));
			Module.defaultUnconnectedPorts(u_lut);
		}
	}
}
