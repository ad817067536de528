/*
 * Builds the netlist for a bank of per-bit mux registers plus a select-tracking output.
 * setPortWidths must run first: it reads the three parameters and then creates the port signals,
 * each vector sized from max_atc_w(c_atc_w, c_atc_m). architectureBody then resolves the
 * architecture, binds the port fields to the parent's nets, and has the nested virtex class
 * instantiate the children. Each bit index gets one prim_atc2_mux2_dff that chooses between u_data
 * and t_data into ut_data under atc_ut_sel. A separate prim_atc2_dff and prim_atc2_cmp1 use
 * atc_ut_sel to drive atc_ut_sel_rdy.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc2_ut_mux extends com.ellarel.xcc.rt.std.Module {
  /**
   * These are only defaults: setParameters replaces each one with the instance's value, falling
   * back to the value held here.
   */
  private int c_device_family = 2;
  private int c_atc_w = 32;
  private int c_atc_m = 0;
	/**
	 * Port signal fields stay null until setPorts assigns them, so getPortNets and the virtex
	 * structure depend on setPortWidths having run first.
	 */
	private base_std_logic_1164.std_logic_vector ut_data;
	private base_std_logic_1164.std_logic atc_ut_sel_rdy;
	private base_std_logic_1164.std_logic atc_clk_1x;
	private base_std_logic_1164.std_logic atc_ut_sel;
	private base_std_logic_1164.std_logic_vector u_data;
	private base_std_logic_1164.std_logic_vector t_data;

  /**
   * Widths are not known at construction, so only names and flags are registered here; the signals
   * themselves are created later in setPorts.
   */
  public atc2_ut_mux() {
    super();
    addParameters();
    addPort("ut_data", 1, 0);
    addPort("atc_ut_sel_rdy", 1, 1);
    addPort("atc_clk_1x", 0, 1);
    addPort("atc_ut_sel", 0, 1);
    addPort("u_data", 0, 0);
    addPort("t_data", 0, 0);
  }

  /**
   * Each parameter is registered and hidden from display; any failure is rethrown as an
   * ElaborationException carrying the cause's message.
   */
  protected void addParameters() {
    try {
      addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family", false);
      addParam("c_atc_w", c_atc_w);
			setParamDisplayable("c_atc_w", false);
      addParam("c_atc_m", c_atc_m);
			setParamDisplayable("c_atc_m", false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: "+e.getMessage());
    }
  }

  private static String[] architectureMaps = { "virtex", "virtex" };
  /**
   * An arch with no entry in architectureMaps makes findImplementation return null, and the
   * exception is thrown before any port nets are touched. Binding port nets comes next so that the
   * children built in virtex connect to the parent's nets.
   */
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

  static class virtex extends Implementation {
    private final atc2_ut_mux owner;
    private String targetDeviceFamily;

	  /**
	   * logic_1 serves as the constant clock enable for every child, and ut_sel0 carries the
	   * output of u_sel0 into u_data_rdy.
	   */
	  base_std_logic_1164.std_logic logic_1;
	  base_std_logic_1164.std_logic logic_0;
	  base_std_logic_1164.std_logic ut_sel0;

    virtex(atc2_ut_mux owner) { 
      this.owner = owner; 
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			ut_sel0 = new base_std_logic_1164.std_logic();
    }

    private void addNets() {
			owner.addNet("logic_1", logic_1);
			owner.addNet("logic_0", logic_0);
			owner.addNet("ut_sel0", ut_sel0);
    }

    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;
			addNets();
			// The "pldirv" BaseSim, with placement version 1 and the vector template, is attached
			// before any child is added.
			BaseSim baseSim = new BaseSim();
			baseSim.setName("pldirv");
			baseSim.setPlacementVersion(1);
			baseSim.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(baseSim);
			owner.assign(owner.getNet(logic_1), owner.getNet('1'));
			owner.assign(owner.getNet(logic_0), owner.getNet('0'));
			// The upper bound max_atc_w(c_atc_w, c_atc_m) - 1 matches the one used in setPorts, so
			// each atc_i indexes an existing element of u_data, t_data and ut_data. Names carry
			// the index to stay unique, e.g. "gi/5/u_muxdff".
			for ( int atc_i = Services.RangeIterator.init(0); Services.RangeIterator.more(atc_i,0,(atc2_pkg.max_atc_w(owner.c_atc_w, owner.c_atc_m) - 1), true); atc_i = Services.RangeIterator.next(atc_i, true) ) {
				prim_atc2_mux2_dff u_muxdff = new prim_atc2_mux2_dff();
				u_muxdff.setName("gi/"+atc_i+"/"+"u_muxdff");
				try {
					owner.setParameter(u_muxdff, "c_device_family", owner.c_device_family);
				} catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: "+e.getMessage());
				}
				owner.addChild(u_muxdff, targetDeviceFamily);
				// Bit i takes u_data[i] on d1 and t_data[i] on d0, and all bits share atc_ut_sel
				// as the select and atc_clk_1x as the clock.
				u_muxdff.connectNet("d1", owner.getNet(((ObjectArray)(owner.u_data)).resetNdx().setNdx(atc_i)));
				u_muxdff.connectNet("sel", owner.getNet(owner.atc_ut_sel));
				u_muxdff.connectNet("q", owner.getNet(((ObjectArray)(owner.ut_data)).resetNdx().setNdx(atc_i)));
				u_muxdff.connectNet("d0", owner.getNet(((ObjectArray)(owner.t_data)).resetNdx().setNdx(atc_i)));
				u_muxdff.connectNet("ce", owner.getNet(logic_1));
				u_muxdff.connectNet("clk", owner.getNet(owner.atc_clk_1x));
				// This call comes after the explicit connections, so defaults reach only the ports
				// left open.
				Module.defaultUnconnectedPorts(u_muxdff);
			}
			// u_sel0 takes atc_ut_sel on atc_clk_1x with enable held high and puts its output on
			// the internal net ut_sel0.
			prim_atc2_dff u_sel0 = new prim_atc2_dff();
			u_sel0.setName("u_sel0");
			try {
				owner.setParameter(u_sel0, "c_device_family", owner.c_device_family);
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: "+e.getMessage());
			}
			owner.addChild(u_sel0, targetDeviceFamily);
			u_sel0.connectNet("q", owner.getNet(ut_sel0));
			u_sel0.connectNet("ce", owner.getNet(logic_1));
			u_sel0.connectNet("d", owner.getNet(owner.atc_ut_sel));
			u_sel0.connectNet("clk", owner.getNet(owner.atc_clk_1x));
			Module.defaultUnconnectedPorts(u_sel0);
			// u_data_rdy receives both ut_sel0 (d1) and the live atc_ut_sel (d0), and its output
			// is what this module drives onto atc_ut_sel_rdy.
			prim_atc2_cmp1 u_data_rdy = new prim_atc2_cmp1();
			u_data_rdy.setName("u_data_rdy");
			try {
				owner.setParameter(u_data_rdy, "c_device_family", owner.c_device_family);
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: "+e.getMessage());
			}
			owner.addChild(u_data_rdy, targetDeviceFamily);
			u_data_rdy.connectNet("d1", owner.getNet(ut_sel0));
			u_data_rdy.connectNet("d0", owner.getNet(owner.atc_ut_sel));
			u_data_rdy.connectNet("o", owner.getNet(owner.atc_ut_sel_rdy));
			Module.defaultUnconnectedPorts(u_data_rdy);
    }
  }

	/**
	 * Each field must already hold the signal built by setPorts, which this binds to the net
	 * attached under the same port name.
	 */
	private void getPortNets() {
		try {
			this.getPortNet("ut_data", ut_data);
			this.getPortNet("atc_ut_sel_rdy", atc_ut_sel_rdy);
			this.getPortNet("atc_clk_1x", atc_clk_1x);
			this.getPortNet("atc_ut_sel", atc_ut_sel);
			this.getPortNet("u_data", u_data);
			this.getPortNet("t_data", t_data);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}

  private void setParameters() {
    try {
      c_device_family = getParameter("c_device_family", c_device_family);
      c_atc_w = getParameter("c_atc_w", c_atc_w);
      c_atc_m = getParameter("c_atc_m", c_atc_m);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

	/**
	 * The order is required: parameters are read first because setPorts sizes the data vectors
	 * from c_atc_w and c_atc_m.
	 */
	public void setPortWidths() {
		setParameters();
		setPorts();
		try {
			setPortWidth("ut_data", ut_data);
			setPortWidth("atc_ut_sel_rdy", atc_ut_sel_rdy);
			setPortWidth("atc_clk_1x", atc_clk_1x);
			setPortWidth("atc_ut_sel", atc_ut_sel);
			setPortWidth("u_data", u_data);
			setPortWidth("t_data", t_data);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}

	private void setPorts() {
		try {
			// All three data vectors use the ascending range 0 to max_atc_w(c_atc_w, c_atc_m) - 1,
			// which is the same range walked by the bit loop in virtex.
			ut_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (atc2_pkg.max_atc_w(c_atc_w, c_atc_m) - 1), true)).init().resetNdx();
			atc_ut_sel_rdy = new base_std_logic_1164.std_logic();
			atc_clk_1x = new base_std_logic_1164.std_logic();
			atc_ut_sel = new base_std_logic_1164.std_logic();
			u_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (atc2_pkg.max_atc_w(c_atc_w, c_atc_m) - 1), true)).init().resetNdx();
			t_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (atc2_pkg.max_atc_w(c_atc_w, c_atc_m) - 1), true)).init().resetNdx();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
		}
	}



}
