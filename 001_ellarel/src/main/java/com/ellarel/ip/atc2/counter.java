/*
 * Builds a width-bit registered carry-chain circuit from unisim primitives. setPortWidths reads
 * width and creates q as width-1 downto 0. architectureBody then binds the ports, and the nested
 * virtex class sizes its internal vectors from q's range. For each bit, a LUT1 derives s[i] from
 * the register output iq[i]. A MUXCY_L carry chain, seeded with '1' at bit 0, links the bits, an
 * XORCY forms the next value d[i], and an FDRE stores it back into iq[i].
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class counter extends com.ellarel.xcc.rt.std.Module {
  /**
   * The default of 8 gives q the range 7 downto 0; setParameters replaces it with the instance's
   * value.
   */
  private int width = 8;
	private base_std_logic_1164.std_logic c;
	private base_std_logic_1164.std_logic ce;
	private base_std_logic_1164.std_logic r;
	private base_std_logic_1164.std_logic_vector q;

  public counter() {
    super();
    addParameters();
    addPort("c", 0, 1);
    addPort("ce", 0, 1);
    addPort("r", 0, 1);
    addPort("q", 1, 0);
  }

  protected void addParameters() {
    try {
      addParam("width", width);
			setParamDisplayable("width", false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: "+e.getMessage());
    }
  }

  private static String[] architectureMaps = { "virtex", "virtex" };
  public void architectureBody(String arch) {
    String architecture = findImplementation(arch, architectureMaps);
    if ( architecture == null ) {
      throw new UnimplementedArchitectureException(this, arch);
    }
    getPortNets();
    if ( architecture.equals("virtex") ) {
      (new virtex(this)).implementStructure( arch );
    }
  }

  /**
   * All four internal vectors copy q's range in the constructor, so owner.q must already exist;
   * setPortWidths has to run before architectureBody.
   */
  static class virtex extends Implementation {
    private final counter owner;
    private String targetDeviceFamily;

	  base_std_logic_1164.std_logic_vector d;
	  base_std_logic_1164.std_logic_vector s;
	  base_std_logic_1164.std_logic_vector ci;
	  base_std_logic_1164.std_logic_vector iq;
	  base_std_logic_1164.std_logic logic_0;

    virtex(counter owner) { 
      this.owner = owner; 
			d = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array)(owner.q)).range()).init().resetNdx();
			s = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array)(owner.q)).range()).init().resetNdx();
			ci = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array)(owner.q)).range()).init().resetNdx();
			iq = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(((Array)(owner.q)).range()).init().resetNdx();
			logic_0 = new base_std_logic_1164.std_logic();
    }

    private void addNets() {
			owner.addNet("d", d);
			owner.addNet("s", s);
			owner.addNet("ci", ci);
			owner.addNet("iq", iq);
			owner.addNet("logic_0", logic_0);
    }

    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;
			addNets();
			BaseSim baseSim = new BaseSim();
			baseSim.setName("pldirv");
			baseSim.setPlacementVersion(1);
			baseSim.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(baseSim);
			// q is driven straight from iq, so the port shows the flip-flop outputs.
			owner.assign(owner.getNet(((ObjectArray)(owner.q)).resetNdx()), owner.getNet(((ObjectArray)(iq)).resetNdx()));
			owner.assign(owner.getNet(logic_0), owner.getNet('0'));
			// Each index in iq's range gets its own slice named with the index, e.g. "g/3/u_lut",
			// "g/3/u_xorcy" and "g/3/u_fdre".
			for ( int i = Services.RangeIterator.init(((Array)(iq)).range()); Services.RangeIterator.more(i, ((Array)(iq)).range()); i = Services.RangeIterator.next(i, ((Array)(iq)).range()) ) {
				// The LUT1 reads iq[i] and drives s[i], configured by the string "10".
				LUT1 u_lut = new LUT1(Services.to_String("10"), owner.getNet(((ObjectArray)(iq)).resetNdx().setNdx(i)), owner.getNet(((ObjectArray)(s)).resetNdx().setNdx(i)));
				u_lut.setName("g/"+i+"/"+"u_lut");
				u_lut.implement(targetDeviceFamily);
				owner.addChildSim(u_lut);
				// The high bit gets no MUXCY_L because ci[i + 1] would lie outside ci's range;
				// with width 8, muxes exist for bits 0 to 6 and the chain ends at ci[7].
				if ( i != ((Array)(owner.q)).high() ) {
					// The mux takes logic_0, the incoming carry ci[i] and s[i], and produces the
					// next carry ci[i + 1].
					MUXCY_L gnh_u_muxcy = new MUXCY_L(owner.getNet(logic_0), owner.getNet(((ObjectArray)(ci)).resetNdx().setNdx(i)), owner.getNet(((ObjectArray)(s)).resetNdx().setNdx(i)), owner.getNet(((ObjectArray)(ci)).resetNdx().setNdx((i + 1))));
					gnh_u_muxcy.setName("g/"+i+"/"+"gnh"+"/"+"u_muxcy");
					gnh_u_muxcy.implement(targetDeviceFamily);
					owner.addChildSim(gnh_u_muxcy);
				}
				// The condition holds only for bit 0, whose carry input has no mux below it and is
				// tied to constant '1'.
				if (  !((i != 0)) ) {
					owner.assign(owner.getNet(((ObjectArray)(ci)).resetNdx().setNdx(i)), owner.getNet('1'));
				}
				// d[i] is s[i] combined with the carry ci[i], which makes it the value loaded into
				// bit i on the next clock.
				XORCY u_xorcy = new XORCY(owner.getNet(((ObjectArray)(s)).resetNdx().setNdx(i)), owner.getNet(((ObjectArray)(ci)).resetNdx().setNdx(i)), owner.getNet(((ObjectArray)(d)).resetNdx().setNdx(i)));
				u_xorcy.setName("g/"+i+"/"+"u_xorcy");
				u_xorcy.implement(targetDeviceFamily);
				owner.addChildSim(u_xorcy);
				// Every bit shares clock c, enable ce and reset r, so all bits load or reset
				// together.
				FDRE u_fdre = new FDRE(owner.getNet(((ObjectArray)(d)).resetNdx().setNdx(i)), owner.getNet(owner.c), owner.getNet(owner.ce), owner.getNet(owner.r), owner.getNet(((ObjectArray)(iq)).resetNdx().setNdx(i)));
				u_fdre.setName("g/"+i+"/"+"u_fdre");
				u_fdre.implement(targetDeviceFamily);
				owner.addChildSim(u_fdre);
			}
    }
  }

	private void getPortNets() {
		try {
			this.getPortNet("c", c);
			this.getPortNet("ce", ce);
			this.getPortNet("r", r);
			this.getPortNet("q", q);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}

  /**
   * getParameter returns the instance's value for width, or the current field value when none is
   * given.
   */
  private void setParameters() {
    try {
      width = getParameter("width", width);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

	/**
	 * Parameters are read before setPorts because q's range is computed from width.
	 */
	public void setPortWidths() {
		setParameters();
		setPorts();
		try {
			setPortWidth("c", c);
			setPortWidth("ce", ce);
			setPortWidth("r", r);
			setPortWidth("q", q);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}

	private void setPorts() {
		try {
			c = new base_std_logic_1164.std_logic();
			ce = new base_std_logic_1164.std_logic();
			r = new base_std_logic_1164.std_logic();
			// With Range(width - 1, 0, false), width 8 gives 7 downto 0, so high() in the virtex
			// loop returns 7.
			q = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((width - 1), 0, false)).init().resetNdx();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
		}
	}



}
