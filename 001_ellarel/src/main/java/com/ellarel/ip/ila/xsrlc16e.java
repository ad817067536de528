/*
 * Builds a 16-stage shift register with clock enable and an addressable tap for a Virtex target.
 * FDE flip-flops, all gated by ce, move d through iq on each enabled clk edge, and q15 follows the
 * last stage. A LUT3, MUXF5, MUXF6 and MUXF7 tree steered by a3 to a0 narrows the 16 stages to one
 * bit on q, and a further net init mirrors iq in reversed order. The module creates ports in
 * setPortWidths, and architectureBody resolves the architecture, binds the ports and lets the
 * nested virtex class build the cells.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

//*****************************************************************************
//**
// Interface
//**
//*****************************************************************************
public class xsrlc16e extends Module {

	/**
	 * These signals are assigned only in setPorts. Until setPortWidths has run they are null when
	 * getPortNets passes them on, so the order of the two calls matters.
	 */
	private base_std_logic_1164.std_logic q15;
	private base_std_logic_1164.std_logic q;
	private base_std_logic_1164.std_logic a0;
	private base_std_logic_1164.std_logic a1;
	private base_std_logic_1164.std_logic a2;
	private base_std_logic_1164.std_logic a3;
	private base_std_logic_1164.std_logic ce;
	private base_std_logic_1164.std_logic clk;
	private base_std_logic_1164.std_logic d;

	/**
	 * Registers nine single-bit ports, ce being the one xsrlc16 lacks. Only q15 and q, which are
	 * driven by cells or assignments inside, take 1 as the middle argument.
	 */
	public xsrlc16e()
	{
		addParameters();
		addPort("q15", 1, 1);
		addPort("q", 1, 1);
		addPort("a0", 0, 1);
		addPort("a1", 0, 1);
		addPort("a2", 0, 1);
		addPort("a3", 0, 1);
		addPort("ce", 0, 1);
		addPort("clk", 0, 1);
		addPort("d", 0, 1);
	}

	protected void addParameters()
	{

	}

	/**
	 * Lookup data for findImplementation. virtex is the only architecture it can yield here,
	 * matching the single branch in architectureBody.
	 */
	private static String[] architectureMaps = {
			"virtex",
			"virtex"
	};


	/**
	 * A null result from findImplementation means the family has no architecture, and
	 * UnimplementedArchitectureException is thrown before any ports are touched.
	 */
	public void architectureBody(String targetDeviceFamily)
	{
		String architectureName;
		if ((architectureName=findImplementation(targetDeviceFamily, architectureMaps)) == null) {
			throw new UnimplementedArchitectureException(this, targetDeviceFamily);
		}
		getPortNets();
		if (architectureName.equals("virtex")) new virtex(this).implementStructure(targetDeviceFamily);
	}

	//***********************************
	// Get the port nets
	//***********************************
	private void getPortNets()
	{
		// Any exception while binding ports is printed, then wrapped in ElaborationException with
		// the message kept, so the first failing port ends elaboration.
		try {
			getPortNet("q15", q15);
			getPortNet("q", q);
			getPortNet("a0", a0);
			getPortNet("a1", a1);
			getPortNet("a2", a2);
			getPortNet("a3", a3);
			getPortNet("ce", ce);
			getPortNet("clk", clk);
			getPortNet("d", d);
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}

	//***********************************************************************
	// Get the parameter values.
	//***********************************************************************
	private void setParameters() {}

	//***********************************************************************
	// Set the port widths.
	//***********************************************************************
	public void setPortWidths()
	{
		// Port objects are created here, immediately before their widths are applied. Each call
		// replaces the previous objects.
		setParameters();
		setPorts();
		try {
			setPortWidth("q15", q15);
			setPortWidth("q", q);
			setPortWidth("a0", a0);
			setPortWidth("a1", a1);
			setPortWidth("a2", a2);
			setPortWidth("a3", a3);
			setPortWidth("ce", ce);
			setPortWidth("clk", clk);
			setPortWidth("d", d);
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}
	//***********************************************************************
	// Set all the dimension dependent entity ports.
	//***********************************************************************
	private void setPorts()
	{
		try {
			q15 = new base_std_logic_1164.std_logic();
			q = new base_std_logic_1164.std_logic();
			a0 = new base_std_logic_1164.std_logic();
			a1 = new base_std_logic_1164.std_logic();
			a2 = new base_std_logic_1164.std_logic();
			a3 = new base_std_logic_1164.std_logic();
			ce = new base_std_logic_1164.std_logic();
			clk = new base_std_logic_1164.std_logic();
			d = new base_std_logic_1164.std_logic();
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
		}
	}

/**
 * Owns the internal nets. iq is the 16-bit register; t1, t2 and t3 hold 8, 4 and 2 bits of the
 * select tree; and init is a second 16-bit vector filled from iq in reverse.
 */
static class virtex extends Implementation {
		private final xsrlc16e module;
		virtex(xsrlc16e module)
		{
			this.module = module;
			// All vectors run downward to index 0, the same indexing that setNdx relies on below.
			iq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
			t1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(7, 0, false)).init().resetNdx();
			t2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
			t3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
			init = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();

		}
		private String targetDeviceFamily;

		base_std_logic_1164.std_logic_vector iq;
		base_std_logic_1164.std_logic_vector t1;
		base_std_logic_1164.std_logic_vector t2;
		base_std_logic_1164.std_logic_vector t3;
		base_std_logic_1164.std_logic_vector init;

		private void addNets()
		{
			module.addNet("iq", iq);
			module.addNet("t1", t1);
			module.addNet("t2", t2);
			module.addNet("t3", t3);
			module.addNet("init", init);
		}

		//***********************************************************************
		// This is the structural architecture body. It instantiates component
		// objects and connects them.
		//***********************************************************************
		protected void implementStructure(String targetDeviceFamily)
		{
			// Registering the nets first makes them known to the module before cells are wired to
			// them through getNet.
			this.targetDeviceFamily = targetDeviceFamily;
			addNets();
			FDE u_dff0;
			// Stage 0 loads d, and its enable is the ce port rather than a constant. The whole
			// register holds its contents while ce is inactive, because every stage shares that
			// enable.
			u_dff0 = new FDE(module.getNet(module.d), module.getNet(module.clk), module.getNet(module.ce), module.getNet(((ObjectArray)iq).resetNdx().setNdx(0)));
			u_dff0.setName("u_dff0");
			u_dff0.implement(targetDeviceFamily);
			module.addChildSim(u_dff0);
			// Counts i from 15 down to 1, wiring iq(i-1) into iq(i) with the same clk and ce.
			// After 16 enabled clocks, a bit taken from d sits in iq(15). For i=7 the instance is
			// named g_dff/7/u_dffi.
			for (int i=Services.RangeIterator.init(15); Services.RangeIterator.more(i,15,1,false); i=Services.RangeIterator.next(i,false)) {
				FDE dffi;
				dffi = new FDE(module.getNet(((ObjectArray)iq).resetNdx().setNdx(i-1)), module.getNet(module.clk), module.getNet(module.ce), module.getNet(((ObjectArray)iq).resetNdx().setNdx(i)));
				dffi.setName("g_dff/"+i+"/"+"u_dffi");
				dffi.implement(targetDeviceFamily);
				module.addChildSim(dffi);
			}
			// q15 is wired straight to the last stage, bypassing the address tree.
			module.assign(module.getNet(module.q15) , module.getNet(((ObjectArray)iq).resetNdx().setNdx(15)));
			// For i from 0 to 7, a LUT3 with the fixed truth table combines iq(i), iq(8+i) and a3
			// into t1(i). For example, t1(2) draws on stages 2 and 10.
			for (int i=Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,7,true); i=Services.RangeIterator.next(i,true)) {
				LUT3 t;
				t = new LUT3(Services.to_String("11001010"), module.getNet(((ObjectArray)iq).resetNdx().setNdx(i)), module.getNet(((ObjectArray)iq).resetNdx().setNdx(8+i)), module.getNet(module.a3), module.getNet(((ObjectArray)t1).resetNdx().setNdx(i)));
				t.setName("fj/"+i+"/"+"u_t");
				t.implement(targetDeviceFamily);
				module.addChildSim(t);
			}
			// t2(i) merges t1(i) with t1(4+i) under a2. For example, t2(3) covers stages 3, 7, 11
			// and 15.
			for (int i=Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,3,true); i=Services.RangeIterator.next(i,true)) {
				MUXF5 muxf5;
				muxf5 = new MUXF5(module.getNet(((ObjectArray)t1).resetNdx().setNdx(i)), module.getNet(((ObjectArray)t1).resetNdx().setNdx(4+i)), module.getNet(module.a2), module.getNet(((ObjectArray)t2).resetNdx().setNdx(i)));
				muxf5.setName("fk/"+i+"/"+"u_muxf5");
				muxf5.implement(targetDeviceFamily);
				module.addChildSim(muxf5);
			}
			// t3(i) merges t2(i) with t2(2+i) under a1. This leaves the even stages on t3(0) and
			// the odd stages on t3(1).
			for (int i=Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,1,true); i=Services.RangeIterator.next(i,true)) {
				MUXF6 muxf6;
				muxf6 = new MUXF6(module.getNet(((ObjectArray)t2).resetNdx().setNdx(i)), module.getNet(((ObjectArray)t2).resetNdx().setNdx(2+i)), module.getNet(module.a1), module.getNet(((ObjectArray)t3).resetNdx().setNdx(i)));
				muxf6.setName("fl/"+i+"/"+"u_muxf6");
				muxf6.implement(targetDeviceFamily);
				module.addChildSim(muxf6);
			}
			MUXF7 muxf7;
			// a0 chooses between the even and odd halves and drives q. Together with a1 to a3,
			// this lets the address reach any of the 16 stages.
			muxf7 = new MUXF7(module.getNet(((ObjectArray)t3).resetNdx().setNdx(0)), module.getNet(((ObjectArray)t3).resetNdx().setNdx(1)), module.getNet(module.a0), module.getNet(module.q));
			muxf7.setName("u_muxf7");
			muxf7.implement(targetDeviceFamily);
			module.addChildSim(muxf7);
			// The init net carries the register contents in reversed bit order
			for (int i=Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,15,true); i=Services.RangeIterator.next(i,true)) {
				module.assign(module.getNet(((ObjectArray)init).resetNdx().setNdx(15-i)) , module.getNet(((ObjectArray)iq).resetNdx().setNdx(i)));
			}
		}
	}
}
