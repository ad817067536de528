/*
 * Builds a width-bit register at elaboration time whose next value comes from a carry-chain adder
 * made of device primitives, with inputs le, ze, ce, pre, clock net c and d. setPortWidths reads
 * width and sizes d and q, and architectureBody binds the port nets before handing off to the
 * nested virtex implementation. virtex creates the internal nets and wires, for each bit, a LUT4,
 * an XORCY, an FDPE and, below the top bit, a MUXCY_L. A single LUT3 forms the shared register
 * input ice, and bit 0's carry comes from a LUT2 of le and ze. setPortWidths must run before
 * architectureBody, because virtex sizes its vectors from q.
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
public class lzpcounter extends Module
{
	/**
	 * Declares the width parameter and the seven ports; d and q get their real size later in
	 * setPorts, once width is known.
	 */
	public lzpcounter ()
	{
		addParameters ();
		// Direction 0 is input, 1 is output; width 0 means sized from parameters
		addPort ("c", 0, 1);
		addPort ("le", 0, 1);
		addPort ("ce", 0, 1);
		addPort ("ze", 0, 1);
		addPort ("pre", 0, 1);
		addPort ("d", 0, 0);
		addPort ("q", 1, 0);

	}
	private base_std_logic_1164.std_logic c;
	private base_std_logic_1164.std_logic le;
	private base_std_logic_1164.std_logic ce;
	private base_std_logic_1164.std_logic ze;
	private base_std_logic_1164.std_logic pre;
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
		virtex (lzpcounter owner)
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
		private final lzpcounter owner;
		private String targetDeviceFamily;
		/**
		 * Per-bit nets: s is the LUT4 output, ci the carry into each bit, id the XORCY result fed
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
			// back by each bit's LUT4.
			owner.assign (owner.getNet (owner.q.resetNdx ()), owner.getNet (iq.resetNdx ()));
			// ice is formed from ce, le and ze by the LUT3 table, and one shared net is passed to
			// every FDPE.
			com.ellarel.ip.unisim.LUT3 u_lut3 = new com.ellarel.ip.unisim.LUT3 
			(
				Services.to_String ("11111110"), owner.getNet (owner.ce), owner.getNet (owner.le),
				owner.getNet (owner.ze), owner.getNet (ice)
			);
			u_lut3.setName ("u_lut3");
			u_lut3.implement (targetDeviceFamily);
			owner.addChildSim (u_lut3);
			// Builds one slice per index of iq; instance names include the index, e.g. bit 3 gives
			// g/3/u_lut, which keeps every name unique.
			for (int i = Services.RangeIterator.init (iq.range ()); Services.RangeIterator.more (i, iq.range ()); i =
			Services.RangeIterator.next (i, iq.range ()))
			{
				// s(i) depends on the current bit iq(i), the load value d(i), le and ze through
				// the LUT4 table.
				com.ellarel.ip.unisim.LUT4 u_lut = new com.ellarel.ip.unisim.LUT4 
				(
					Services.to_String ("0000000011001010"), owner.getNet (iq.resetNdx ().setNdx (i)), owner.getNet (owner.d.resetNdx
					().setNdx (i)), owner.getNet (owner.le), owner.getNet (owner.ze), owner.getNet (s.resetNdx ().setNdx
					(i))
				);
				u_lut.setName (new StringBuffer ().append ("g").append ("/").append (i).append ("/").append ("u_lut").toString ());
				u_lut.implement (targetDeviceFamily);
				owner.addChildSim (u_lut);
				// Only bit 0 takes its carry from outside the chain, here a LUT2 of le and ze;
				// each higher ci(i) is driven by the mux of bit i-1.
				if (i == 0)
				{
					com.ellarel.ip.unisim.LUT2 g0 = new com.ellarel.ip.unisim.LUT2 
					(
						Services.to_String ("0001"), owner.getNet (owner.le), owner.getNet (owner.ze), owner.getNet (ci.resetNdx
						().setNdx (i))
					);
					g0.setName (new StringBuffer ().append ("g").append ("/").append (i).append ("/").append ("g0").append ("/").append
					("u_lut2").toString ());
					g0.implement (targetDeviceFamily);
					owner.addChildSim (g0);
				}
				// The top bit gets no mux because ci(i+1) would fall outside ci's range.
				if (i != owner.q.high ())
				{
					// With logic_0, ci(i) and s(i) as inputs, this drives ci(i+1): the carry moves
					// on while s(i) is high and becomes 0 otherwise.
					com.ellarel.ip.unisim.MUXCY_L gnh = new com.ellarel.ip.unisim.MUXCY_L 
					(
						owner.getNet (logic_0), owner.getNet (ci.resetNdx ().setNdx (i)), owner.getNet (s.resetNdx ().setNdx
						(i)), owner.getNet (ci.resetNdx ().setNdx (i + 1))
					);
					gnh.setName (new StringBuffer ().append ("g").append ("/").append (i).append ("/").append ("gnh").append ("/").append
					("u_muxcy").toString ());
					gnh.implement (targetDeviceFamily);
					owner.addChildSim (gnh);
				}
				// id(i) is s(i) XOR ci(i), so the chain adds ci(0) to s; e.g. width 4, s = 0011
				// and ci(0) = 1 give carries 1,1,1,0 and id = 0100.
				com.ellarel.ip.unisim.XORCY u_xorcy = new com.ellarel.ip.unisim.XORCY 
				(
					owner.getNet (s.resetNdx ().setNdx (i)), owner.getNet (ci.resetNdx ().setNdx (i)),
					owner.getNet (id.resetNdx ().setNdx (i))
				);
				u_xorcy.setName (new StringBuffer ().append ("g").append ("/").append (i).append ("/").append ("u_xorcy").toString ());
				u_xorcy.implement (targetDeviceFamily);
				owner.addChildSim (u_xorcy);
				// Registers id(i) onto iq(i); c, ice and pre are shared by all bits.
				com.ellarel.ip.unisim.FDPE u_fdpe = new com.ellarel.ip.unisim.FDPE 
				(
					owner.getNet (id.resetNdx ().setNdx (i)), owner.getNet (owner.c), owner.getNet (ice),
					owner.getNet (owner.pre), owner.getNet (iq.resetNdx ().setNdx (i))
				);
				u_fdpe.setName (new StringBuffer ().append ("g").append ("/").append (i).append ("/").append ("u_fdpe").toString ());
				u_fdpe.implement (targetDeviceFamily);
				owner.addChildSim (u_fdpe);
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
			getPortNet ("ze", ze);
			getPortNet ("pre", pre);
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
			setPortWidth ("ze", ze);
			setPortWidth ("pre", pre);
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
			ze = new base_std_logic_1164.std_logic ();
			pre = new base_std_logic_1164.std_logic ();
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
