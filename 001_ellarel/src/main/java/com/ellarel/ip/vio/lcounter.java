/*
 * Builds a width-bit register at elaboration time whose next value comes from a carry-chain adder
 * made of device primitives. The Module part declares the ports and the width parameter.
 * setPortWidths reads width and sizes d and q, and architectureBody binds the port nets before
 * handing off to the nested virtex implementation. virtex creates the internal nets and wires, for
 * each bit, a LUT3, an XORCY, an FDRE and, below the top bit, a MUXCY_L. setPortWidths must run
 * before architectureBody, because virtex sizes its vectors from q.
 */
package com.ellarel.ip.vio;

import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

///////////////////////////////////////////////////////////////////////////////
// Entity declaration 
///////////////////////////////////////////////////////////////////////////////
public class lcounter extends Module
{
	/**
	 * Declares the width parameter and the six ports; d and q get their real size later in
	 * setPorts, once width is known.
	 */
	public lcounter ()
	{
		addParameters ();
		// Direction 0 is input, 1 is output; width 0 means sized from parameters
		addPort ("c", 0, 1);
		addPort ("le", 0, 1);
		addPort ("ce", 0, 1);
		addPort ("r", 0, 1);
		addPort ("d", 0, 0);
		addPort ("q", 1, 0);

	}
	private base_std_logic_1164.std_logic c;
	private base_std_logic_1164.std_logic le;
	private base_std_logic_1164.std_logic ce;
	private base_std_logic_1164.std_logic r;
	private base_std_logic_1164.std_logic_vector d;
	private base_std_logic_1164.std_logic_vector q;
	/**
	 * Bit count of d, q and every internal vector; the default 8 is registered by addParameters
	 * and replaced by whatever setParameters reads.
	 */
	private int width = 8;
	protected void addParameters ()
	{
		try
		{
			// Registers the current default and hides it from display; any failure is printed and
			// rethrown as ElaborationException, which stops elaboration.
			addParam ("width", width);
			setParamDisplayable ("width", false);
		}
		catch (Exception e)
		{
			e.printStackTrace ();
			throw new ElaborationException ("Adding parameters: "+e.getMessage ());
		}
	}
	/**
	 * Name pairs searched by findImplementation; only "virtex" maps to anything, and
	 * architectureBody only knows how to build virtex.
	 */
	private static String[] architectureMaps =
	{
		"virtex", "virtex"
	};
	///////////////////////////////////////////////////////////////////////////
	/// Architecture definitions
	///////////////////////////////////////////////////////////////////////////
	static class virtex extends Implementation
	{
		/**
		 * Gives id, s, ci and iq the same range as owner.q, so each internal vector has one
		 * element per output bit; owner.q must already exist here.
		 */
		virtex (lcounter owner)
		{
			this.owner = owner;
			id = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange (((Array)
			this.owner.q).range ()).init ().resetNdx ();
			s = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange (((Array)
			this.owner.q).range ()).init ().resetNdx ();
			ci = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange
			(((Array) this.owner.q).range ()).init ().resetNdx ();
			iq = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange
			(((Array) this.owner.q).range ()).init ().resetNdx ();
			le_n = new base_std_logic_1164.std_logic ();
			ice = new base_std_logic_1164.std_logic ();
			logic_0 = new base_std_logic_1164.std_logic ();
		}
		// Signal declarations
		private final lcounter owner;
		private String targetDeviceFamily;
		/**
		 * Per-bit nets: s is the LUT3 output, ci the carry into each bit, id the XORCY result fed
		 * to the register, and iq the register output.
		 */
		base_std_logic_1164.std_logic_vector id;
		base_std_logic_1164.std_logic_vector s;
		base_std_logic_1164.std_logic_vector ci;
		base_std_logic_1164.std_logic_vector iq;
		base_std_logic_1164.std_logic le_n;
		base_std_logic_1164.std_logic ice;
		base_std_logic_1164.std_logic logic_0;
		/**
		 * Registers each signal with the owner under its name so getNet can resolve it;
		 * implementStructure calls this before any instance refers to these nets.
		 */
		private void addNets ()
		{
			owner.addNet ("id", id);
			owner.addNet ("s", s);
			owner.addNet ("ci", ci);
			owner.addNet ("iq", iq);
			owner.addNet ("le_n", le_n);
			owner.addNet ("ice", ice);
			owner.addNet ("logic_0", logic_0);

		}
		// Body-level component instantiations
		protected void implementStructure (String targetDeviceFamily0)
		{
			targetDeviceFamily = targetDeviceFamily0;
			// Add the required internal nets
			addNets ();
			// Placement directives are assigned to the following instance
			com.ellarel.sim.base.BaseSim _pldirv = new com.ellarel.sim.base.BaseSim ();
			_pldirv.setName ("pldirv");
			_pldirv.setPlacementVersion (1);
			_pldirv.getPlaceInfo ().applyVectorTemplate ();
			owner.addChildBaseSim (_pldirv);
			// Assignments for component instantiations
			owner.assign (owner.getNet (logic_0), owner.getNet ('0'));
			// q is driven from iq rather than straight from the registers, because iq is also read
			// back by each bit's LUT3.
			owner.assign (owner.getNet (owner.q.resetNdx ()), owner.getNet (iq.resetNdx ()));
			// le_n is the inverse of le and is also the carry into bit 0, so the chain adds 1 only
			// while le is low.
			com.ellarel.ip.unisim.INV u_le_n = new com.ellarel.ip.unisim.INV 
			(
				owner.getNet (owner.le), owner.getNet (le_n)
			);
			u_le_n.setName ("u_le_n");
			u_le_n.implement (targetDeviceFamily);
			owner.addChildSim (u_le_n);
			// ice is formed from ce and le by the LUT2 table, and one shared net is passed to
			// every FDRE.
			com.ellarel.ip.unisim.LUT2 u_lut2 = new com.ellarel.ip.unisim.LUT2 
			(
				Services.to_String ("1110"), owner.getNet (owner.ce), owner.getNet (owner.le),
				owner.getNet (ice)
			);
			u_lut2.setName ("u_lut2");
			u_lut2.implement (targetDeviceFamily);
			owner.addChildSim (u_lut2);
			// Builds one slice per index of iq; instance names include the index, e.g. bit 3 gives
			// fi/3/u_lut3, which keeps every name unique.
			for (int i = Services.RangeIterator.init (iq.range ()); Services.RangeIterator.more (i, iq.range ()); i =
			Services.RangeIterator.next (i, iq.range ()))
			{
				com.ellarel.ip.unisim.LUT3 u_lut3 = new com.ellarel.ip.unisim.LUT3 
				(
					Services.to_String ("10101100"), owner.getNet (iq.resetNdx ().setNdx (i)), owner.getNet (owner.d.resetNdx
					().setNdx (i)), owner.getNet (le_n), owner.getNet (s.resetNdx ().setNdx (i))
				);
				u_lut3.setName (new StringBuffer ().append ("fi").append ("/").append (i).append ("/").append ("u_lut3").toString ());
				u_lut3.implement (targetDeviceFamily);
				owner.addChildSim (u_lut3);
				// Only bit 0 takes its carry from outside the chain; each higher ci(i) is driven
				// by the mux of bit i-1.
				if (i == 0)
					owner.assign (owner.getNet (ci.resetNdx ().setNdx (i)), owner.getNet (le_n));
				// The top bit gets no mux because ci(i+1) would fall outside ci's range.
				if (i != owner.q.high ())
				{
					// With logic_0, ci(i) and s(i) as inputs, this drives ci(i+1): the carry moves
					// on while s(i) is high and becomes 0 otherwise.
					com.ellarel.ip.unisim.MUXCY_L u_muxcy = new com.ellarel.ip.unisim.MUXCY_L 
					(
						owner.getNet (logic_0), owner.getNet (ci.resetNdx ().setNdx (i)), owner.getNet (s.resetNdx ().setNdx
						(i)), owner.getNet (ci.resetNdx ().setNdx (i + 1))
					);
					u_muxcy.setName (new StringBuffer ().append ("fi").append ("/").append (i).append ("/").append ("inh").append
					("/").append ("u_muxcy").toString ());
					u_muxcy.implement (targetDeviceFamily);
					owner.addChildSim (u_muxcy);
				}
				// id(i) is s(i) XOR ci(i), so the chain adds ci(0) to s; e.g. width 4, s = 0111
				// and ci(0) = 1 give carries 1,1,1,1 and id = 1000.
				com.ellarel.ip.unisim.XORCY u_xorcy = new com.ellarel.ip.unisim.XORCY 
				(
					owner.getNet (s.resetNdx ().setNdx (i)), owner.getNet (ci.resetNdx ().setNdx (i)),
					owner.getNet (id.resetNdx ().setNdx (i))
				);
				u_xorcy.setName (new StringBuffer ().append ("fi").append ("/").append (i).append ("/").append ("u_xorcy").toString ());
				u_xorcy.implement (targetDeviceFamily);
				owner.addChildSim (u_xorcy);
				// Registers id(i) onto iq(i); c, ice and r are shared by all bits.
				com.ellarel.ip.unisim.FDRE u_fdre = new com.ellarel.ip.unisim.FDRE 
				(
					owner.getNet (id.resetNdx ().setNdx (i)), owner.getNet (owner.c), owner.getNet (ice),
					owner.getNet (owner.r), owner.getNet (iq.resetNdx ().setNdx (i))
				);
				u_fdre.setName (new StringBuffer ().append ("fi").append ("/").append (i).append ("/").append ("u_fdre").toString ());
				u_fdre.implement (targetDeviceFamily);
				owner.addChildSim (u_fdre);
			}
		}
	}
	///////////////////////////////////////////////////////////////////////////
	/// User-defined functions
	///////////////////////////////////////////////////////////////////////////
	public void architectureBody (String architectureName)
	{
		// A requested name with no mapping fails with UnimplementedArchitectureException before
		// any net is touched.
		String definedArchitecture = findImplementation (architectureName, architectureMaps);
		if (definedArchitecture == null)
			throw new UnimplementedArchitectureException (this, architectureName);
		// Port nets are bound first because implementStructure reads them through owner.getNet.
		getPortNets ();
		// The requested name, not the mapped one, is passed on as the target device family.
		if (definedArchitecture.equals ("virtex"))
			new virtex (this).implementStructure (architectureName);
	}
	private void getPortNets ()
	{
		try
		{
			getPortNet ("c", c);
			getPortNet ("le", le);
			getPortNet ("ce", ce);
			getPortNet ("r", r);
			getPortNet ("d", d);
			getPortNet ("q", q);
		}
		catch (Exception e)
		{
			e.printStackTrace ();
			throw new ElaborationException ("Processing ports: "+e.getMessage ());
		}
	}
	private void setParameters ()
	{
		try
		{
			width = getParameter ("width", width);
		}
		catch (Exception e)
		{
			e.printStackTrace ();
			throw new ElaborationException ("Setting ports/parameters: "+e.getMessage ());
		}
	}
	/**
	 * Order matters: setParameters fixes width, setPorts builds the port objects at that width,
	 * and only then is each port registered with its width.
	 */
	public void setPortWidths ()
	{
		setParameters ();
		setPorts ();
		try
		{
			setPortWidth ("c", c);
			setPortWidth ("le", le);
			setPortWidth ("ce", ce);
			setPortWidth ("r", r);
			setPortWidth ("d", d);
			setPortWidth ("q", q);
		}
		catch (Exception e)
		{
			e.printStackTrace ();
			throw new ElaborationException ("Processing ports: "+e.getMessage ());
		}
	}
	private void setPorts ()
	{
		try
		{
			c = new base_std_logic_1164.std_logic ();
			le = new base_std_logic_1164.std_logic ();
			ce = new base_std_logic_1164.std_logic ();
			r = new base_std_logic_1164.std_logic ();
			// Range is width-1 downto 0, e.g. width 8 gives 7 downto 0; q uses the same range, and
			// virtex copies it.
			d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange (new Range
			(width - 1, 0, false)).init ().resetNdx ();
			q = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector ()).setRange (new Range
			(width - 1, 0, false)).init ().resetNdx ();
		}
		catch (Exception e)
		{
			e.printStackTrace ();
			throw new ElaborationException ("Setting ports/parameters: "+e.getMessage ());
		}
	}
}
