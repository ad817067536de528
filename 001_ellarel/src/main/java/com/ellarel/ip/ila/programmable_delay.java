/*
 * Builds a per-bit delay line: each of the c_width bits of din goes through its own shift-register
 * cell clocked by clk and reaches dout, with every cell's four address inputs tied to the binary
 * value c_delay_cycles minus one. Elaboration has to happen in order. First setPortWidths reads
 * the three parameters and builds the port objects sized by c_width. Then architectureBody
 * resolves those ports' nets and hands control to the nested virtex implementation, which reads
 * the parameters and ports straight from its owner. That implementation ties two internal nets to
 * constant '1' and '0' and wires them to the address pins. c_srl16_type chooses between SRL16
 * primitives and xsrl16 child modules, and both use the same address encoding.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.SRL16;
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

public class programmable_delay extends Module {

	// Declare Parameters...
	private int c_srl16_type = 2;
	/**
	 * Picks which of the sixteen generate blocks in virtex.implementStructure runs; only 1 through
	 * 16 build anything, and the default 2 gives address value 1.
	 */
	private int c_delay_cycles = 2;
	/**
	 * Width of both buses and the number of cells built; the default 32 gives port bounds 31 and 0
	 * and 32 register instances.
	 */
	private int c_width = 32;

	// Declare Ports...
	private base_std_logic_1164.std_logic clk;
	/**
	 * Stays null until setPorts builds it from c_width, so nothing may read it before
	 * setPortWidths has run.
	 */
	private base_std_logic_1164.std_logic_vector din;
	/**
	 * Built right after din with the same bounds, so bit i of din always pairs with bit i of dout
	 * in the generate loops.
	 */
	private base_std_logic_1164.std_logic_vector dout;

	// Declare Constructor
	public programmable_delay() {
		// addParameters publishes the field defaults; setParameters later reads the values back,
		// passing those same fields as fallbacks.
		addParameters();
		// port direction: 0 = in, 1 = out
		addPort("clk",0,1);
		// The second argument follows the direction code above; the third argument is 1 only for
		// the single-bit clk and 0 for both buses.
		addPort("din",0,0);
		addPort("dout",1,0);
	}
	
	// Declare addParameters
	protected void addParameters() {
		// Each parameter is hidden from display right after it is added. Any failure is printed
		// and rethrown as an ElaborationException, so it propagates out of the constructor rather
		// than leaving a partial parameter set.
		try {
			addParam("c_srl16_type",c_srl16_type);
			setParamDisplayable("c_srl16_type",false);
			addParam("c_delay_cycles",c_delay_cycles);
			setParamDisplayable("c_delay_cycles",false);
			addParam("c_width",c_width);
			setParamDisplayable("c_width",false);
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	// Declare architecture mapping...
	private static String[] architectureMaps = {
		"virtex", "virtex",
	};

	// Declare implementation selector...
	public void architectureBody(String architectureName) {
		// architectureMaps holds name pairs, and only "virtex" is listed; when the lookup returns
		// null, no implementation exists and the module refuses to elaborate.
		String implementationName = findImplementation(architectureName,architectureMaps); 
		if(implementationName == null)
			throw new UnimplementedArchitectureException(this,architectureName); 
		// implementStructure reads owner.clk, din and dout, so those fields must already hold the
		// objects built by setPorts before their nets are looked up here.
		getPortNets();
		// The requested architecture name, not the mapped implementation name, is passed on, and
		// it becomes the target family for every cell built.
		if(implementationName.equals("virtex"))
			new virtex(this).implementStructure(architectureName);
	}

	// Declare getPortNets...
	private void getPortNets() {
		// Uses the same catch-print-rethrow pattern as addParameters, so one failing port lookup
		// aborts elaboration with a "Processing ports" message.
		try {
			getPortNet("clk",clk);
			getPortNet("din",din);
			getPortNet("dout",dout);
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	// Declare setParameters...
	private void setParameters() {
		try {
			// Each read falls back to the field's current value, which is the declared default
			// unless an earlier call changed it.
			c_srl16_type = getParameter("c_srl16_type",c_srl16_type);
			c_delay_cycles = getParameter("c_delay_cycles",c_delay_cycles);
			c_width = getParameter("c_width",c_width);
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	// Declare setPortWidths...
	public void setPortWidths() {
		// Order matters: parameters come first because setPorts sizes din and dout from c_width,
		// then the port objects are built, then setPortWidth is called on each of them.
		setParameters();
		setPorts();
		try {
			setPortWidth("clk",clk);
			setPortWidth("din",din);
			setPortWidth("dout",dout);
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	// Declare setPorts...
	private void setPorts() {
		// Builds fresh port objects on each call, replacing any objects made earlier, so nets
		// fetched from older objects no longer match these fields.
		try {
			clk = new base_std_logic_1164.std_logic();
			// Range(c_width-1,0,false) gives bounds c_width-1 and 0, for example 31 and 0 with the
			// default width; with c_width 1 the bus has only index 0.
			din = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_width-1,0,false)).init().resetNdx();
			dout = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_width-1,0,false)).init().resetNdx();
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}
	/**
	 * Structural implementation for the "virtex" architecture. It owns no ports of its own and
	 * adds every net, sim and child instance to the enclosing module.
	 */
	static class virtex extends Implementation {
		private final programmable_delay owner;
		/**
		 * Holds the family passed to implementStructure; inside that method the parameter of the
		 * same name shadows this field and holds the same value.
		 */
		private String targetDeviceFamily;

		// Declare Constructor
		virtex(programmable_delay owner) {
			this.owner = owner;
			// The two constant nets are created here but get names only in addNets and drivers
			// only in the assign calls of implementStructure.
			this.logic_1 = new base_std_logic_1164.std_logic();
			this.logic_0 = new base_std_logic_1164.std_logic();
		}

		// Declare Nets...
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;

		// Declare addNets...
		private void addNets() {
			// The names under which the constant nets are registered on the owner; the cells below
			// reach them by object through owner.getNet, not by these names.
			owner.addNet("logic_1",logic_1);
			owner.addNet("logic_0",logic_0);
		}

		// Declare implementStructure
		// Each delay setting drives the shift register address lines with (delay - 1).
		protected void implementStructure(String targetDeviceFamily) {
			this.targetDeviceFamily = targetDeviceFamily;
			// Registers logic_1 and logic_0 with the owner before any owner.getNet lookup on them
			// in the steps that follow.
			addNets();
			{
				// One BaseSim named pldirv is attached per implementation, ahead of every register
				// cell, with placement version 1 and the vector placement template applied.
				BaseSim sim = new BaseSim();
				sim.setName("pldirv");
				sim.setPlacementVersion(1);
				sim.getPlaceInfo().applyVectorTemplate();
				owner.addChildBaseSim(sim);
				}
			// logic_1 follows constant '1' and logic_0 follows '0'; every address pin in the
			// blocks below connects to one of these two nets.
			owner.assign(owner.getNet(logic_1),owner.getNet('1'));
			owner.assign(owner.getNet(logic_0),owner.getNet('0'));
			// At most one of the sixteen blocks below can match, since each tests a different
			// value; a c_delay_cycles outside 1 to 16 matches none, and then no cell links din to
			// dout.
			if(owner.c_delay_cycles == 1) {
			// Steps i across 0 to c_width-1 and builds one cell per bus bit; the same loop shape
			// repeats in every delay block.
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			// Any nonzero c_srl16_type, including the default 2, builds an SRL16 primitive, and 0
			// builds an xsrl16 child module; the else-if test below is simply the complement.
			if(owner.c_srl16_type != 0) {
				{
					// After clk come four address nets, lowest bit first, and together they encode
					// c_delay_cycles minus one; all logic_0 here gives address 0. din(i) feeds the
					// cell and dout(i) takes its output.
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					// 'i' is a character literal, not the loop index, so bit 5 gets the name
					// dly_1/dly_1_gen/5/i_srlt_ne_0/dly1.
					srl.setName("dly_1/dly_1_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly1");
					// The primitive is implemented for the target family and then attached with
					// addChildSim, while the xsrl16 path goes through addChild instead.
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					// The module is added to the owner before any connectNet call, and its ports
					// are then wired by name; a3 through a0 carry the same binary address as the
					// SRL16 branch.
					xsrl16 xsrl = new xsrl16();
					// Same naming scheme as the primitive, but with the suffix i_srlt_eq_0, so the
					// two cell kinds get distinct names for the same bit and delay.
					xsrl.setName("dly_1/dly_1_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly1");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_0));
					xsrl.connectNet("a1",owner.getNet(logic_0));
					xsrl.connectNet("a0",owner.getNet(logic_0));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_0));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 2 needs address 1, so only the lowest address net is tied to logic_1.
			if(owner.c_delay_cycles == 2) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					// The address nets read 1,0,0,0 from lowest bit up, which is binary 0001, or
					// 1, that is 2 minus 1.
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_2/dly_2_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly2");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_2/dly_2_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly2");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_0));
					xsrl.connectNet("a1",owner.getNet(logic_0));
					// Only a0 is high, which matches the primitive's address 1 for this delay.
					xsrl.connectNet("a0",owner.getNet(logic_1));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_0));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 3 needs address 2 (binary 0010), so only the second address net is high.
			if(owner.c_delay_cycles == 3) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					// The address nets read 0,1,0,0, which gives 2 for bit 1 alone.
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_3/dly_3_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly3");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_3/dly_3_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly3");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_0));
					xsrl.connectNet("a1",owner.getNet(logic_1));
					xsrl.connectNet("a0",owner.getNet(logic_0));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_0));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 4 needs address 3 (binary 0011), so the two lowest address nets are high.
			if(owner.c_delay_cycles == 4) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_4/dly_4_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly4");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_4/dly_4_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly4");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_0));
					xsrl.connectNet("a1",owner.getNet(logic_1));
					// a1 and a0 are both high, so 2 + 1 = 3.
					xsrl.connectNet("a0",owner.getNet(logic_1));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_0));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 5 needs address 4 (binary 0100), so only the third address net is high.
			if(owner.c_delay_cycles == 5) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					// The address nets read 0,0,1,0; bit 2 alone gives 4.
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_5/dly_5_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly5");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_5/dly_5_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly5");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_1));
					xsrl.connectNet("a1",owner.getNet(logic_0));
					xsrl.connectNet("a0",owner.getNet(logic_0));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_0));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 6 needs address 5 (binary 0101): bits 2 and 0.
			if(owner.c_delay_cycles == 6) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_6/dly_6_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly6");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_6/dly_6_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly6");
					owner.addChild(xsrl,targetDeviceFamily);
					// a2 and a0 are high, so 4 + 1 = 5.
					xsrl.connectNet("a2",owner.getNet(logic_1));
					xsrl.connectNet("a1",owner.getNet(logic_0));
					xsrl.connectNet("a0",owner.getNet(logic_1));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_0));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 7 needs address 6 (binary 0110): bits 2 and 1.
			if(owner.c_delay_cycles == 7) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_7/dly_7_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly7");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_7/dly_7_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly7");
					owner.addChild(xsrl,targetDeviceFamily);
					// a2 and a1 are high, so 4 + 2 = 6.
					xsrl.connectNet("a2",owner.getNet(logic_1));
					xsrl.connectNet("a1",owner.getNet(logic_1));
					xsrl.connectNet("a0",owner.getNet(logic_0));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_0));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 8 needs address 7 (binary 0111), so the three low address nets are high and a3
			// stays low.
			if(owner.c_delay_cycles == 8) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					// For delay 8, bit 0 is named dly_8/dly_8_gen/0/i_srlt_ne_0/dly8.
					srl.setName("dly_8/dly_8_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly8");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_8/dly_8_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly8");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_1));
					xsrl.connectNet("a1",owner.getNet(logic_1));
					xsrl.connectNet("a0",owner.getNet(logic_1));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_0));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// From delay 9 upward the top address bit is set; 9 needs address 8 (binary 1000), so
			// only the fourth address net is high.
			if(owner.c_delay_cycles == 9) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					// The address nets read 0,0,0,1, and bit 3 alone gives 8.
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_9/dly_9_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly9");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_9/dly_9_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly9");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_0));
					xsrl.connectNet("a1",owner.getNet(logic_0));
					xsrl.connectNet("a0",owner.getNet(logic_0));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					// a3 is tied high only in the blocks for delays 9 through 16, each of which
					// needs an address of 8 or more.
					xsrl.connectNet("a3",owner.getNet(logic_1));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 10 needs address 9 (binary 1001): bits 3 and 0.
			if(owner.c_delay_cycles == 10) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_10/dly_10_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly10");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_10/dly_10_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly10");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_0));
					xsrl.connectNet("a1",owner.getNet(logic_0));
					// a0 high plus a3 high gives 1 + 8 = 9.
					xsrl.connectNet("a0",owner.getNet(logic_1));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_1));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 11 needs address 10 (binary 1010): bits 3 and 1.
			if(owner.c_delay_cycles == 11) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_11/dly_11_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly11");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_11/dly_11_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly11");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_0));
					// a1 high plus a3 high gives 2 + 8 = 10.
					xsrl.connectNet("a1",owner.getNet(logic_1));
					xsrl.connectNet("a0",owner.getNet(logic_0));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_1));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 12 needs address 11 (binary 1011): bits 3, 1 and 0.
			if(owner.c_delay_cycles == 12) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					// The address nets read 1,1,0,1, so 1 + 2 + 8 = 11.
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_12/dly_12_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly12");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_12/dly_12_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly12");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_0));
					xsrl.connectNet("a1",owner.getNet(logic_1));
					xsrl.connectNet("a0",owner.getNet(logic_1));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_1));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 13 needs address 12 (binary 1100): bits 3 and 2.
			if(owner.c_delay_cycles == 13) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_13/dly_13_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly13");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_13/dly_13_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly13");
					owner.addChild(xsrl,targetDeviceFamily);
					// a2 high plus a3 high gives 4 + 8 = 12.
					xsrl.connectNet("a2",owner.getNet(logic_1));
					xsrl.connectNet("a1",owner.getNet(logic_0));
					xsrl.connectNet("a0",owner.getNet(logic_0));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_1));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 14 needs address 13 (binary 1101): bits 3, 2 and 0.
			if(owner.c_delay_cycles == 14) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					// The address nets read 1,0,1,1, so 1 + 4 + 8 = 13.
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_14/dly_14_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly14");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_14/dly_14_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly14");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_1));
					xsrl.connectNet("a1",owner.getNet(logic_0));
					xsrl.connectNet("a0",owner.getNet(logic_1));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_1));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 15 needs address 14 (binary 1110): bits 3, 2 and 1.
			if(owner.c_delay_cycles == 15) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_15/dly_15_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly15");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					xsrl.setName("dly_15/dly_15_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly15");
					owner.addChild(xsrl,targetDeviceFamily);
					// a2, a1 and a3 are high, so 4 + 2 + 8 = 14.
					xsrl.connectNet("a2",owner.getNet(logic_1));
					xsrl.connectNet("a1",owner.getNet(logic_1));
					xsrl.connectNet("a0",owner.getNet(logic_0));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_1));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
			// Delay 16 needs address 15 (binary 1111), the largest value four address bits can
			// hold, so every address net is tied to logic_1; no block handles a larger delay.
			if(owner.c_delay_cycles == 16) {
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_width - 1,true); i = Services.RangeIterator.next(i,true)) {
			if(owner.c_srl16_type != 0) {
				{
					// All four address nets are logic_1, so 1 + 2 + 4 + 8 = 15.
					SRL16 srl = new SRL16(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					srl.setName("dly_16/dly_16_gen/" + i + "/" + 'i' + "_srlt_ne_0" + "/" + "dly16");
					srl.implement(targetDeviceFamily);
					owner.addChildSim(srl);
					}
				}
			else if(owner.c_srl16_type == 0) {
				{
					xsrl16 xsrl = new xsrl16();
					// For delay 16 on the xsrl16 path, bit 31 of the default 32-bit bus is named
					// dly_16/dly_16_gen/31/i_srlt_eq_0/dly16.
					xsrl.setName("dly_16/dly_16_gen/" + i + "/" + 'i' + "_srlt_eq_0" + "/" + "dly16");
					owner.addChild(xsrl,targetDeviceFamily);
					xsrl.connectNet("a2",owner.getNet(logic_1));
					xsrl.connectNet("a1",owner.getNet(logic_1));
					xsrl.connectNet("a0",owner.getNet(logic_1));
					xsrl.connectNet("q",owner.getNet(((ObjectArray)owner.dout).resetNdx().setNdx(i)));
					xsrl.connectNet("d",owner.getNet(((ObjectArray)owner.din).resetNdx().setNdx(i)));
					xsrl.connectNet("clk",owner.getNet(owner.clk));
					xsrl.connectNet("a3",owner.getNet(logic_1));
					Module.defaultUnconnectedPorts(xsrl);
					}
				}
				}
			}
		}
	}
}
