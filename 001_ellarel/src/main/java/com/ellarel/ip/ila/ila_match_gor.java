package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_match_gor extends Module {
	// constructor for constant parameters
	public ila_match_gor() {
		// Parameters are registered before the ports, using the field defaults declared below.
		// Each one is hidden from display.
		addParameters();
		addPort("clk", 0, 1);
		addPort("reset", 0, 1);
		addPort("din", 0, 0);
		addPort("dout", 1, 1);
		addPort("cfg_clk", 0, 1);
		addPort("cfg_en", 0, 1);
		addPort("cfg_din", 0, 1);
		addPort("cfg_dout", 1, 1);
	}

	// add parameters to sim
	protected void addParameters() {
		try {
			addParam("c_srl16_type", c_srl16_type);
			setParamDisplayable("c_srl16_type", false);
			addParam("c_use_rpm", c_use_rpm);
			setParamDisplayable("c_use_rpm", false);
			addParam("c_use_input_reg", c_use_input_reg);
			setParamDisplayable("c_use_input_reg", false);
			addParam("c_use_output_reg", c_use_output_reg);
			setParamDisplayable("c_use_output_reg", false);
			addParam("c_din_width", c_din_width);
			setParamDisplayable("c_din_width", false);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	// call the architecture...
	public void architectureBody(String architectureName) {
		// Only names listed in architectureMaps resolve. Anything else raises
		// UnimplementedArchitectureException before any nets are fetched.
		String implementation = findImplementation(architectureName, architectureMaps);
		if (implementation == null) {
			throw new UnimplementedArchitectureException(this, architectureName);
		}
		// The port nets are bound before the structure is built, because every instance below
		// connects to them through outer.
		getPortNets();
		if (implementation.equals("virtex")) {
			new virtex(this).implementStructure(architectureName);
		}
	}

	// get the port nets
	private void getPortNets() {
		try {
			getPortNet("clk", clk);
			getPortNet("reset", reset);
			getPortNet("din", din);
			getPortNet("dout", dout);
			getPortNet("cfg_clk", cfg_clk);
			getPortNet("cfg_en", cfg_en);
			getPortNet("cfg_din", cfg_din);
			getPortNet("cfg_dout", cfg_dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	// read the parameter values
	private void setParameters() {
		try {
			c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
			c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
			c_use_input_reg = getParameter("c_use_input_reg", c_use_input_reg);
			c_use_output_reg = getParameter("c_use_output_reg", c_use_output_reg);
			c_din_width = getParameter("c_din_width", c_din_width);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	// set each of the port widths
	public void setPortWidths() {
		// The parameters must be read before setPorts, because din's width is taken from
		// c_din_width. The virtex constructor sizes its internal nets from the same value.
		setParameters();
		setPorts();
		try {
			setPortWidth("clk", clk);
			setPortWidth("reset", reset);
			setPortWidth("din", din);
			setPortWidth("dout", dout);
			setPortWidth("cfg_clk", cfg_clk);
			setPortWidth("cfg_en", cfg_en);
			setPortWidth("cfg_din", cfg_din);
			setPortWidth("cfg_dout", cfg_dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	// create the port nets
	private void setPorts() {
		try {
			clk = new base_std_logic_1164.std_logic();
			reset = new base_std_logic_1164.std_logic();
			// din spans c_din_width-1 downto 0, so c_din_width=16 gives 16 bits.
			din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(c_din_width - 1, 0, false)).init().resetNdx();
			dout = new base_std_logic_1164.std_logic();
			cfg_clk = new base_std_logic_1164.std_logic();
			cfg_en = new base_std_logic_1164.std_logic();
			cfg_din = new base_std_logic_1164.std_logic();
			cfg_dout = new base_std_logic_1164.std_logic();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	// parameters

	private int c_srl16_type = 2;

	private int c_use_rpm = 1;

	private int c_use_input_reg = 1;

	private int c_use_output_reg = 1;

	/**
	 * c_din_width decides how many 8-bit slices are built and whether a partial tail slice is
	 * added. For example, 16 gives two full slices and no tail.
	 */
	private int c_din_width = 16;

	// port nets
	private base_std_logic_1164.std_logic clk;
	private base_std_logic_1164.std_logic reset;
	private base_std_logic_1164.std_logic_vector din;
	private base_std_logic_1164.std_logic dout;
	private base_std_logic_1164.std_logic cfg_clk;
	private base_std_logic_1164.std_logic cfg_en;
	private base_std_logic_1164.std_logic cfg_din;
	private base_std_logic_1164.std_logic cfg_dout;

	// specifies that within this package, architecture names
	// virtex maps onto virtex ...
	private static String[] architectureMaps = new String[] {
		"virtex", "virtex", 
	};

	/**
	 * Builds the match logic for the "virtex" architecture. Each group of 8 din bits is handled by
	 * one slice made of two 16-bit shift registers and two carry muxes. The slices are chained
	 * through comp, and the configuration bits are chained through cfg_data.
	 */
	static class virtex extends Implementation {
		// port nets / contants
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic_vector sel;
		base_std_logic_1164.std_logic_vector comp;
		base_std_logic_1164.std_logic_vector cfg_data;
		base_std_logic_1164.std_logic_vector din_dly1;
		private String targetDeviceFamily;

		// to make everything work, this synthetic module just nets
		// its parent's (outer class) variables to a sim...
		private final ila_match_gor outer;

		// net the parent's outer class variables...
		virtex(ila_match_gor outer) {
			this.outer = outer;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			// sel, comp, cfg_data and din_dly1 all span c_din_width+6 downto 0, which is 7 bits
			// more than din. The extra bits let the last partial slice index up to
			// (c_din_width/8)*8+6 and sel(c_din_width) without going out of range. For example,
			// with c_din_width=13 the range is 19 downto 0 and the highest index used is 14.
			sel = (base_std_logic_1164.std_logic_vector) 
					new base_std_logic_1164.std_logic_vector().setRange(new Range(outer.c_din_width + 6, 0, false)).init().resetNdx();
			comp = (base_std_logic_1164.std_logic_vector) 
					new base_std_logic_1164.std_logic_vector().setRange(new Range(outer.c_din_width + 6, 0, false)).init().resetNdx();
			cfg_data = (base_std_logic_1164.std_logic_vector) 
					new base_std_logic_1164.std_logic_vector().setRange(new Range(outer.c_din_width + 6, 0, false)).init().resetNdx();
			din_dly1 = (base_std_logic_1164.std_logic_vector) 
					new base_std_logic_1164.std_logic_vector().setRange(new Range(outer.c_din_width + 6, 0, false)).init().resetNdx();
		}

		// add all nets
		private void addNets() {
			outer.addNet("logic_1", logic_1);
			outer.addNet("logic_0", logic_0);
			outer.addNet("sel", sel);
			outer.addNet("comp", comp);
			outer.addNet("cfg_data", cfg_data);
			outer.addNet("din_dly1", din_dly1);
		}

		/**
		 * The build order matters. The nets are registered first, then the constants, the input
		 * stage, the per-byte slices and finally the tail and the outputs. targetDeviceFamily is
		 * stored first because every primitive's implement call uses it.
		 */
		protected void implementStructure(String arch) {
			targetDeviceFamily = arch;

			addNets();

			// --------------------------- 
			// Create virtual_pack BaseSim
			// and add it to top level
			// --------------------------- 
			BaseSim virtual_pack = new BaseSim();
			// Every placed primitive below is moved into this group, so the whole chain is laid
			// out relative to one origin. Slice tw goes to row tw and the tail slice to row
			// c_din_width/8, all in column 0.
			virtual_pack.setName("pd_rpm");
			virtual_pack.setPlacementVersion(1);
			virtual_pack.getPlaceInfo().applyRPM(); 
			outer.addChildBaseSim(virtual_pack);


			//assign logic_1 = '1';
			outer.assign(outer.getNet(logic_1), outer.getNet('1'));

			//assign logic_0 = '0';
			outer.assign(outer.getNet(logic_0), outer.getNet('0'));

			//i_yes_ireg: if (c_use_input_reg=1) generate
			if(outer.c_use_input_reg==1){

				//f_tw: for twi in 0 to (c_din_width-1) generate
				for(int twi=Services.RangeIterator.init(0);Services.RangeIterator.more(twi,0,outer.c_din_width-1,true);twi=Services.RangeIterator.next(twi,true)){

					//u_ireg: FDPE
					//port map (
					// Q	=>din_dly1(twi),
					// D	=>din(twi),
					// C	=>clk,
					// PRE	=>logic_1,
					// CE	=>cfg_en,

					// -----------------------------
					// New netlist to create FDPE 
					// -----------------------------
					{
						FDPE i_yes_ireg = new FDPE(
							outer.getNet(outer.din.resetNdx().setNdx(twi)), 
							outer.getNet(outer.clk), 
							outer.getNet(logic_1), 
							outer.getNet(outer.cfg_en), 
							outer.getNet(din_dly1.resetNdx().setNdx(twi))
						);
						i_yes_ireg.setName("i_yes_ireg"+ "/" + "f_tw"+ "/" + (twi)+ "/" + "u_ireg");
						i_yes_ireg.implement(targetDeviceFamily);
						outer.addChildSim(i_yes_ireg);
					}
					// ----------------------------
					// End of newly generated netlist
					// ----------------------------
				}
			}
			//input_inp: if (c_use_input_reg = 0) generate
			if(outer.c_use_input_reg==0){

				//f_tc: for tcomp in 0 to (c_din_width-1) generate
				for(int tcomp=Services.RangeIterator.init(0);Services.RangeIterator.more(tcomp,0,outer.c_din_width-1,true);tcomp=Services.RangeIterator.next(tcomp,true)){

					//assign din_dly1(tcomp) = din(tcomp);
					outer.assign(outer.getNet(din_dly1.resetNdx().setNdx(tcomp)), outer.getNet(outer.din.resetNdx().setNdx(tcomp)));
				}
			}

			//--deserializer
			// of the configuration bitstream

			//cfg_dout<=cfg_data(0);
			outer.assign(outer.getNet(outer.cfg_dout), outer.getNet(cfg_data.resetNdx().setNdx(0)));

			//assign comp(0) = logic_0;
			outer.assign(outer.getNet(comp.resetNdx().setNdx(0)), outer.getNet(logic_0));

			//i_tw_gte8: if (c_din_width>=8) generate
			if(outer.c_din_width>=8){

				//f_tw: for tw in 0 to c_din_width/8-1 generate
				for(int tw=0;(outer.c_din_width/8-1>=0) ? tw<=outer.c_din_width/8-1 : tw>=outer.c_din_width/8-1;tw=(outer.c_din_width/8-1>=0) ? tw+1 : tw-1){

					//i_yes_rpm: if c_use_rpm=1 generate
					if(outer.c_use_rpm==1){

						//signal tmpcompdata : std_logic_vector(2 downto 0);
						base_std_logic_1164.std_logic_vector tmpcompdata;
						tmpcompdata = (base_std_logic_1164.std_logic_vector) 
								new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
						// Net names carry the generate path and tw, so each slice's local nets
						// stay distinct.
						outer.addNet("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/"  + "i_yes_rpm"+ "/"  + "tmpcompdata", tmpcompdata);
						//i_srlt_eq_2: if c_srl16_type=2 generate
						if(outer.c_srl16_type==2){

							//signal tmpcfgdata :std_logic;
							base_std_logic_1164.std_logic tmpcfgdata;
							tmpcfgdata = new base_std_logic_1164.std_logic();
							outer.addNet("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/"  + "i_yes_rpm"+ "/"  + "i_srlt_eq_2"+ "/"  + "tmpcfgdata", tmpcfgdata);

							//u_srlh : SRLC16E

							// initial value of shift registor
							String p_init = "0000000000000000";

							//port map ( Q15=>tmpcfgdata,
							// Q=>sel(8*tw+1),
							// A3 => din_dly1(8*tw +7),
							// A2 => din_dly1(8*tw +6),
							// A1 => din_dly1(8*tw +5),
							// A0 => din_dly1(8*tw +4),
							// D => cfg_data(tw+1),
							// CE => cfg_en,
							// CLK => cfg_clk
							//);

							// -----------------------------
							// New netlist to create SRLC16E 
							// -----------------------------
							{
								// The high register of the slice decodes din_dly1(8tw+4..8tw+7) as
								// its 4-bit address to drive sel(8tw+1). It receives config data
								// from cfg_data(tw+1), the slice above, and passes it on through
								// Q15 into tmpcfgdata.
								SRLC16E srlcH = new SRLC16E(
									Services.to_String(p_init), 
									outer.getNet(cfg_data.resetNdx().setNdx(tw+1)), 
									outer.getNet(outer.cfg_en), 
									outer.getNet(outer.cfg_clk), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +4)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +5)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +6)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +7)), 
									outer.getNet(sel.resetNdx().setNdx(8*tw +1)), 
									outer.getNet(tmpcfgdata)
								);
								srlcH.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_2"+ "/" + "u_srlh");
								srlcH.implement(targetDeviceFamily);
								outer.addChildSim(srlcH);
								// Block Relative Location
								srlcH.getPlaceInfo().getArrangement().yCoord(tw);
								srlcH.getPlaceInfo().getArrangement().xCoord(0);
								// The primitive was added as a child of outer above. It is
								// detached first when it already has a parent, so that after the
								// move into virtual_pack it has only one.
								if (srlcH.getParentBaseSim() != null)
									outer.deleteChild(srlcH);
								virtual_pack.addChildBaseSim(srlcH);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------

							//u_srll : SRLC16E

							// initial value of shift registor
							String p_init1 = "0000000000000000";

							//port map ( Q15=>cfg_data(tw),
							// Q=>sel(8*tw),
							// A3 => din_dly1(8*tw +3),
							// A2 => din_dly1(8*tw +2),
							// A1 => din_dly1(8*tw +1),
							// A0 => din_dly1(8*tw +0),
							// D => tmpcfgdata,
							// CE => cfg_en,
							// CLK => cfg_clk
							//);

							// -----------------------------
							// New netlist to create SRLC16E 
							// -----------------------------
							{
								// The low register decodes din_dly1(8tw..8tw+3) to drive sel(8tw).
								// It takes config data from tmpcfgdata and hands it down to
								// cfg_data(tw), so within a slice the data goes high register
								// first, then low.
								SRLC16E srlcL = new SRLC16E(
									Services.to_String(p_init1), 
									outer.getNet(tmpcfgdata), 
									outer.getNet(outer.cfg_en), 
									outer.getNet(outer.cfg_clk), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +0)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +1)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +2)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +3)), 
									outer.getNet(sel.resetNdx().setNdx(8*tw)), 
									outer.getNet(cfg_data.resetNdx().setNdx(tw))
								);
								srlcL.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_2"+ "/" + "u_srll");
								srlcL.implement(targetDeviceFamily);
								outer.addChildSim(srlcL);
								// Block Relative Location
								srlcL.getPlaceInfo().getArrangement().yCoord(tw);
								srlcL.getPlaceInfo().getArrangement().xCoord(0);
								if (srlcL.getParentBaseSim() != null)
									outer.deleteChild(srlcL);
								virtual_pack.addChildBaseSim(srlcL);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------
						}
						//i_srlt_eq_1: if c_srl16_type=1 generate
						if(outer.c_srl16_type==1){

							//signal tmpcfgdata :std_logic;
							base_std_logic_1164.std_logic tmpcfgdata;
							tmpcfgdata = new base_std_logic_1164.std_logic();
							outer.addNet("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/"  + "i_yes_rpm"+ "/"  + "i_srlt_eq_1"+ "/"  + "tmpcfgdata", tmpcfgdata);

							//u_srlh : SRL16E

							// initial value of shift registor
							String p_init2 = "0000000000000000";

							//port map ( Q=>sel(8*tw+1),
							// A3 => din_dly1(8*tw +7),
							// A2 => din_dly1(8*tw +6),
							// A1 => din_dly1(8*tw +5),
							// A0 => din_dly1(8*tw +4),
							// D => cfg_data(tw+1),
							// CE => cfg_en,
							// CLK => cfg_clk
							//);

							// -----------------------------
							// New netlist to create SRL16E 
							// -----------------------------
							{
								// SRL16E has no Q15 output, so the cascade to the next register is
								// made by the assignments after the low register. This means the
								// config chain passes through the addressed output Q.
								SRL16E srlH = new SRL16E(
									Services.to_String(p_init2), 
									outer.getNet(cfg_data.resetNdx().setNdx(tw+1)), 
									outer.getNet(outer.cfg_en), 
									outer.getNet(outer.cfg_clk), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +4)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +5)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +6)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +7)), 
									outer.getNet(sel.resetNdx().setNdx(8*tw +1))
								);
								srlH.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_1"+ "/" + "u_srlh");
								srlH.implement(targetDeviceFamily);
								outer.addChildSim(srlH);
								// Block Relative Location
								srlH.getPlaceInfo().getArrangement().yCoord(tw);
								srlH.getPlaceInfo().getArrangement().xCoord(0);
								if (srlH.getParentBaseSim() != null)
									outer.deleteChild(srlH);
								virtual_pack.addChildBaseSim(srlH);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------

							//u_srll : SRL16E

							// initial value of shift registor
							String p_init3 = "0000000000000000";

							//port map ( Q=>sel(8*tw),
							// A3 => din_dly1(8*tw +3),
							// A2 => din_dly1(8*tw +2),
							// A1 => din_dly1(8*tw +1),
							// A0 => din_dly1(8*tw +0),
							// D => tmpcfgdata,
							// CE => cfg_en,
							// CLK => cfg_clk
							//);

							// -----------------------------
							// New netlist to create SRL16E 
							// -----------------------------
							{
								SRL16E srlL = new SRL16E(
									Services.to_String(p_init3), 
									outer.getNet(tmpcfgdata), 
									outer.getNet(outer.cfg_en), 
									outer.getNet(outer.cfg_clk), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +0)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +1)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +2)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +3)), 
									outer.getNet(sel.resetNdx().setNdx(8*tw))
								);
								srlL.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_1"+ "/" + "u_srll");
								srlL.implement(targetDeviceFamily);
								outer.addChildSim(srlL);
								// Block Relative Location
								srlL.getPlaceInfo().getArrangement().yCoord(tw);
								srlL.getPlaceInfo().getArrangement().xCoord(0);
								if (srlL.getParentBaseSim() != null)
									outer.deleteChild(srlL);
								virtual_pack.addChildBaseSim(srlL);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------

							//assign tmpcfgdata<=sel(8*tw+1);
							outer.assign(outer.getNet(tmpcfgdata), outer.getNet(sel.resetNdx().setNdx(8*tw +1)));

							//assign cfg_data(tw)<=sel(8*tw);
							outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(tw)), outer.getNet(sel.resetNdx().setNdx(8*tw)));
						}
						//i_srlt_eq_0: if c_srl16_type=0 generate
						if(outer.c_srl16_type==0){

							//signal tmpcfgdata :std_logic;
							base_std_logic_1164.std_logic tmpcfgdata;
							tmpcfgdata = new base_std_logic_1164.std_logic();
							outer.addNet("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/"  + "i_yes_rpm"+ "/"  + "i_srlt_eq_0"+ "/"  + "tmpcfgdata", tmpcfgdata);

							//u_srlh : xsrlc16e
							xsrlc16e u_srlh;

							//port map ( Q15=>tmpcfgdata,
							// Q=>sel(8*tw+1),
							// A3 => din_dly1(8*tw +7),
							// A2 => din_dly1(8*tw +6),
							// A1 => din_dly1(8*tw +5),
							// A0 => din_dly1(8*tw +4),
							// D => cfg_data(tw+1),
							// CE => cfg_en,
							// CLK => cfg_clk
							//);
							u_srlh = new xsrlc16e();
							u_srlh.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_0"+ "/" + "u_srlh");

							outer.addChild(u_srlh, targetDeviceFamily);
							u_srlh.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +7)));
							u_srlh.connectNet("q", outer.getNet(sel.resetNdx().setNdx(8*tw +1)));
							u_srlh.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +6)));
							u_srlh.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +5)));
							u_srlh.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +4)));
							u_srlh.connectNet("ce", outer.getNet(outer.cfg_en));
							u_srlh.connectNet("q15", outer.getNet(tmpcfgdata));
							u_srlh.connectNet("clk", outer.getNet(outer.cfg_clk));
							u_srlh.connectNet("d", outer.getNet(cfg_data.resetNdx().setNdx(tw+1)));
							// default values in net stabs (set width first)
							Module.defaultUnconnectedPorts(u_srlh);

							//u_srll : xsrlc16e
							xsrlc16e u_srll;

							//port map ( Q15=>cfg_data(tw),
							// Q=>sel(8*tw),
							// A3 => din_dly1(8*tw +3),
							// A2 => din_dly1(8*tw +2),
							// A1 => din_dly1(8*tw +1),
							// A0 => din_dly1(8*tw +0),
							// D => tmpcfgdata,
							// CE => cfg_en,
							// CLK => cfg_clk
							//);
							u_srll = new xsrlc16e();
							u_srll.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_0"+ "/" + "u_srll");

							outer.addChild(u_srll, targetDeviceFamily);
							u_srll.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +3)));
							u_srll.connectNet("q", outer.getNet(sel.resetNdx().setNdx(8*tw)));
							u_srll.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +2)));
							u_srll.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +1)));
							u_srll.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +0)));
							u_srll.connectNet("ce", outer.getNet(outer.cfg_en));
							u_srll.connectNet("q15", outer.getNet(cfg_data.resetNdx().setNdx(tw)));
							u_srll.connectNet("clk", outer.getNet(outer.cfg_clk));
							u_srll.connectNet("d", outer.getNet(tmpcfgdata));
							// default values in net stabs (set width first)
							Module.defaultUnconnectedPorts(u_srll);
						}

						//u_muxh : MUXCY_L

						//port map (
						//S => sel(8*tw +1),
						//DI => tmpcompdata(0),
						//CI => logic_1,
						//LO => tmpcompdata(1)
						//);

						// -----------------------------
						// New netlist to create MUXCY_L 
						// -----------------------------
						{
							// The per-port order is listed in the port map comment above. For
							// reference, the constructor's argument order is logic_1,
							// tmpcompdata(0), sel(8tw+1), tmpcompdata(1).
							MUXCY_L muxH = new MUXCY_L(
								outer.getNet(logic_1), 
								outer.getNet(tmpcompdata.resetNdx().setNdx(0)), 
								outer.getNet(sel.resetNdx().setNdx(8*tw +1)), 
								outer.getNet(tmpcompdata.resetNdx().setNdx(1))
							);
							muxH.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_yes_rpm"+ "/" + "u_muxh");
							muxH.implement(targetDeviceFamily);
							outer.addChildSim(muxH);
							// Block Relative Location
							muxH.getPlaceInfo().getArrangement().yCoord(tw);
							muxH.getPlaceInfo().getArrangement().xCoord(0);
							if (muxH.getParentBaseSim() != null)
								outer.deleteChild(muxH);
							virtual_pack.addChildBaseSim(muxH);
						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------

						//u_muxl : MUXCY_L

						//port map (
						//S => sel(8*tw),
						//DI => comp(tw),
						//CI => logic_1,
						//LO => tmpcompdata(0)
						//);

						// -----------------------------
						// New netlist to create MUXCY_L 
						// -----------------------------
						{
							// The low mux starts the slice: it takes comp(tw), selected by
							// sel(8tw), and produces tmpcompdata(0) for the high mux. Together the
							// two muxes form this slice's step of the carry chain from comp(tw) to
							// comp(tw+1).
							MUXCY_L muxL = new MUXCY_L(
								outer.getNet(logic_1), 
								outer.getNet(comp.resetNdx().setNdx(tw)), 
								outer.getNet(sel.resetNdx().setNdx(8*tw)), 
								outer.getNet(tmpcompdata.resetNdx().setNdx(0))
							);
							muxL.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_yes_rpm"+ "/" + "u_muxl");
							muxL.implement(targetDeviceFamily);
							outer.addChildSim(muxL);
							// Block Relative Location
							muxL.getPlaceInfo().getArrangement().yCoord(tw);
							muxL.getPlaceInfo().getArrangement().xCoord(0);
							if (muxL.getParentBaseSim() != null)
								outer.deleteChild(muxL);
							virtual_pack.addChildBaseSim(muxL);
						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------

						
						//if ((c_use_output_reg=0) or (not (c_din_width%8=0) or not (c_din_width/8-1=tw))) generate
						if(Services.to_boolean(outer.c_use_output_reg==0) || Services.to_boolean(Services.to_boolean(!(Services.to_boolean(outer.c_din_width%8==0))) || Services.to_boolean(!(Services.to_boolean(outer.c_din_width/8-1==tw))))){

							//assign comp(tw+1) = tmpcompdata(1);
							outer.assign(outer.getNet(comp.resetNdx().setNdx(tw+1)), outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
						}

						//out_reg: if ((c_use_output_reg=1) and (c_din_width%8=0) and (c_din_width/8-1=tw)) generate
						if(Services.to_boolean(Services.to_boolean(outer.c_use_output_reg==1) && Services.to_boolean(outer.c_din_width%8==0)) && Services.to_boolean(outer.c_din_width/8-1==tw)){

							//u_xorh : XORCY

							//port map ( O => tmpcompdata(2),
							// CI => tmpcompdata(1),
							// LI => logic0
							//);

							// -----------------------------
							// New netlist to create XORCY 
							// -----------------------------
							{
								XORCY xorcy = new XORCY(
									outer.getNet(logic_0), 
									outer.getNet(tmpcompdata.resetNdx().setNdx(1)), 
									outer.getNet(tmpcompdata.resetNdx().setNdx(2))
								);
								xorcy.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_yes_rpm"+ "/" + "i_oreg"+ "/" + "u_xorh");
								xorcy.implement(targetDeviceFamily);
								outer.addChildSim(xorcy);
								// Block Relative Location
								xorcy.getPlaceInfo().getArrangement().yCoord(tw+1);
								xorcy.getPlaceInfo().getArrangement().xCoord(0);
								if (xorcy.getParentBaseSim() != null)
									outer.deleteChild(xorcy);
								virtual_pack.addChildBaseSim(xorcy);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------

							//u_oreg : FDS

							//port map ( Q => comp(tw+1),
							// D => tmpcompdata(2),
							// C => clk,
							// S => reset
							//);

							// -----------------------------
							// New netlist to create FDS 
							// -----------------------------
							{
								// Per the port map, FDS is clocked by clk and set by reset, so
								// reset forces comp(tw+1) high.
								FDS fds = new FDS(
									outer.getNet(tmpcompdata.resetNdx().setNdx(2)), 
									outer.getNet(outer.clk), 
									outer.getNet(outer.reset), 
									outer.getNet(comp.resetNdx().setNdx(tw+1))
								);
								fds.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_yes_rpm"+ "/" + "i_oreg"+ "/" + "u_oreg");
								fds.implement(targetDeviceFamily);
								outer.addChildSim(fds);
								// Block Relative Location
								fds.getPlaceInfo().getArrangement().yCoord(tw+1);
								fds.getPlaceInfo().getArrangement().xCoord(0);
								if (fds.getParentBaseSim() != null)
									outer.deleteChild(fds);
								virtual_pack.addChildBaseSim(fds);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------
						}
					}
					//i_no_rpm: I_YES_RPM=0... if c_use_rpm=0 generate
					if(outer.c_use_rpm==0){

						//signal tmpcompdata : std_logic_vector(2 downto 0);
						base_std_logic_1164.std_logic_vector tmpcompdata;
						tmpcompdata = (base_std_logic_1164.std_logic_vector) 
								new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
						outer.addNet("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/"  + "i_no_rpm"+ "/"  + "tmpcompdata", tmpcompdata);
						//i_srlt_eq_2: if c_srl16_type=2 generate
						if(outer.c_srl16_type==2){

							//signal tmpcfgdata :std_logic;
							base_std_logic_1164.std_logic tmpcfgdata;
							tmpcfgdata = new base_std_logic_1164.std_logic();
							outer.addNet("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/"  + "i_no_rpm"+ "/"  + "i_srlt_eq_2"+ "/"  + "tmpcfgdata", tmpcfgdata);

							//u_srlh : SRLC16E

							// initial value of shift registor
							String p_init4 = "0000000000000000";

							//port map ( Q15=>tmpcfgdata,
							// Q=>sel(8*tw+1),
							// A3 => din_dly1(8*tw +7),
							// A2 => din_dly1(8*tw +6),
							// A1 => din_dly1(8*tw +5),
							// A0 => din_dly1(8*tw +4),
							// D => cfg_data(tw+1),
							// CE => cfg_en,
							// CLK => cfg_clk
							//);

							// -----------------------------
							// New netlist to create SRLC16E 
							// -----------------------------
							{
								SRLC16E srlcH = new SRLC16E(
									Services.to_String(p_init4), 
									outer.getNet(cfg_data.resetNdx().setNdx(tw+1)), 
									outer.getNet(outer.cfg_en), 
									outer.getNet(outer.cfg_clk), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +4)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +5)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +6)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +7)), 
									outer.getNet(sel.resetNdx().setNdx(8*tw +1)), 
									outer.getNet(tmpcfgdata)
								);
								srlcH.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_2"+ "/" + "u_srlh");
								srlcH.implement(targetDeviceFamily);
								outer.addChildSim(srlcH);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------

							//u_srll : SRLC16E

							// initial value of shift registor
							String p_init5 = "0000000000000000";

							//port map ( Q15=>cfg_data(tw),
							// Q=>sel(8*tw),
							// A3 => din_dly1(8*tw +3),
							// A2 => din_dly1(8*tw +2),
							// A1 => din_dly1(8*tw +1),
							// A0 => din_dly1(8*tw +0),
							// D => tmpcfgdata,
							// CE => cfg_en,
							// CLK => cfg_clk
							//);

							// -----------------------------
							// New netlist to create SRLC16E 
							// -----------------------------
							{
								SRLC16E srlcL = new SRLC16E(
									Services.to_String(p_init5), 
									outer.getNet(tmpcfgdata), 
									outer.getNet(outer.cfg_en), 
									outer.getNet(outer.cfg_clk), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +0)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +1)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +2)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +3)), 
									outer.getNet(sel.resetNdx().setNdx(8*tw)), 
									outer.getNet(cfg_data.resetNdx().setNdx(tw))
								);
								srlcL.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_2"+ "/" + "u_srll");
								srlcL.implement(targetDeviceFamily);
								outer.addChildSim(srlcL);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------
						}
						//i_srlt_eq_1: if c_srl16_type=1 generate
						if(outer.c_srl16_type==1){

							//signal tmpcfgdata :std_logic;
							base_std_logic_1164.std_logic tmpcfgdata;
							tmpcfgdata = new base_std_logic_1164.std_logic();
							outer.addNet("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/"  + "i_no_rpm"+ "/"  + "i_srlt_eq_1"+ "/"  + "tmpcfgdata", tmpcfgdata);

							//u_srlh : SRL16E

							// initial value of shift registor
							String p_init6 = "0000000000000000";

							//port map ( Q=>sel(8*tw+1),
							// A3 => din_dly1(8*tw +7),
							// A2 => din_dly1(8*tw +6),
							// A1 => din_dly1(8*tw +5),
							// A0 => din_dly1(8*tw +4),
							// D => cfg_data(tw+1),
							// CE => cfg_en,
							// CLK => cfg_clk
							//);

							// -----------------------------
							// New netlist to create SRL16E 
							// -----------------------------
							{
								SRL16E srlH = new SRL16E(
									Services.to_String(p_init6), 
									outer.getNet(cfg_data.resetNdx().setNdx(tw+1)), 
									outer.getNet(outer.cfg_en), 
									outer.getNet(outer.cfg_clk), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +4)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +5)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +6)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +7)), 
									outer.getNet(sel.resetNdx().setNdx(8*tw +1))
								);
								srlH.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_1"+ "/" + "u_srlh");
								srlH.implement(targetDeviceFamily);
								outer.addChildSim(srlH);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------

							//u_srll : SRL16E

							// initial value of shift registor
							String p_init7 = "0000000000000000";

							//port map ( Q=>sel(8*tw),
							// A3 => din_dly1(8*tw +3),
							// A2 => din_dly1(8*tw +2),
							// A1 => din_dly1(8*tw +1),
							// A0 => din_dly1(8*tw +0),
							// D => tmpcfgdata,
							// CE => cfg_en,
							// CLK => cfg_clk
							//);

							// -----------------------------
							// New netlist to create SRL16E 
							// -----------------------------
							{
								SRL16E srlL = new SRL16E(
									Services.to_String(p_init7), 
									outer.getNet(tmpcfgdata), 
									outer.getNet(outer.cfg_en), 
									outer.getNet(outer.cfg_clk), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +0)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +1)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +2)), 
									outer.getNet(din_dly1.resetNdx().setNdx(8*tw +3)), 
									outer.getNet(sel.resetNdx().setNdx(8*tw))
								);
								srlL.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_1"+ "/" + "u_srll");
								srlL.implement(targetDeviceFamily);
								outer.addChildSim(srlL);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------

							//assign tmpcfgdata<=sel(8*tw+1);
							outer.assign(outer.getNet(tmpcfgdata), outer.getNet(sel.resetNdx().setNdx(8*tw +1)));

							//assign cfg_data(tw)<=sel(8*tw);
							outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(tw)), outer.getNet(sel.resetNdx().setNdx(8*tw)));
						}
						//i_srlt_eq_0: if c_srl16_type=0 generate
						if(outer.c_srl16_type==0){

							//signal tmpcfgdata :std_logic;
							base_std_logic_1164.std_logic tmpcfgdata;
							tmpcfgdata = new base_std_logic_1164.std_logic();
							outer.addNet("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/"  + "i_no_rpm"+ "/"  + "i_srlt_eq_0"+ "/"  + "tmpcfgdata", tmpcfgdata);

							//u_srlh : xsrlc16e
							xsrlc16e u_srlh;

							//port map ( Q15=>tmpcfgdata,
							// Q=>sel(8*tw+1),
							// A3 => din_dly1(8*tw +7),
							// A2 => din_dly1(8*tw +6),
							// A1 => din_dly1(8*tw +5),
							// A0 => din_dly1(8*tw +4),
							// D => cfg_data(tw+1),
							// CE => cfg_en,
							// CLK => cfg_clk
							//);
							u_srlh = new xsrlc16e();
							u_srlh.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_0"+ "/" + "u_srlh");

							outer.addChild(u_srlh, targetDeviceFamily);
							u_srlh.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +7)));
							u_srlh.connectNet("q", outer.getNet(sel.resetNdx().setNdx(8*tw +1)));
							u_srlh.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +6)));
							u_srlh.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +5)));
							u_srlh.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +4)));
							u_srlh.connectNet("ce", outer.getNet(outer.cfg_en));
							u_srlh.connectNet("q15", outer.getNet(tmpcfgdata));
							u_srlh.connectNet("clk", outer.getNet(outer.cfg_clk));
							u_srlh.connectNet("d", outer.getNet(cfg_data.resetNdx().setNdx(tw+1)));
							// default values in net stabs (set width first)
							Module.defaultUnconnectedPorts(u_srlh);

							//u_srll : xsrlc16e
							xsrlc16e u_srll;

							//port map ( Q15=>cfg_data(tw),
							// Q=>sel(8*tw),
							// A3 => din_dly1(8*tw +3),
							// A2 => din_dly1(8*tw +2),
							// A1 => din_dly1(8*tw +1),
							// A0 => din_dly1(8*tw +0),
							// D => tmpcfgdata,
							// CE => cfg_en,
							// CLK => cfg_clk
							//);
							u_srll = new xsrlc16e();
							u_srll.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_0"+ "/" + "u_srll");

							outer.addChild(u_srll, targetDeviceFamily);
							u_srll.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +3)));
							u_srll.connectNet("q", outer.getNet(sel.resetNdx().setNdx(8*tw)));
							u_srll.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +2)));
							u_srll.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +1)));
							u_srll.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx(8*tw +0)));
							u_srll.connectNet("ce", outer.getNet(outer.cfg_en));
							u_srll.connectNet("q15", outer.getNet(cfg_data.resetNdx().setNdx(tw)));
							u_srll.connectNet("clk", outer.getNet(outer.cfg_clk));
							u_srll.connectNet("d", outer.getNet(tmpcfgdata));
							// default values in net stabs (set width first)
							Module.defaultUnconnectedPorts(u_srll);
						}

						//u_muxh : MUXCY_L

						//port map (
						//S => sel(8*tw +1),
						//DI => tmpcompdata(0),
						//CI => logic_1,
						//LO => tmpcompdata(1)
						//);

						// -----------------------------
						// New netlist to create MUXCY_L 
						// -----------------------------
						{
							MUXCY_L muxH = new MUXCY_L(
								outer.getNet(logic_1), 
								outer.getNet(tmpcompdata.resetNdx().setNdx(0)), 
								outer.getNet(sel.resetNdx().setNdx(8*tw +1)), 
								outer.getNet(tmpcompdata.resetNdx().setNdx(1))
							);
							muxH.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_no_rpm"+ "/" + "u_muxh");
							muxH.implement(targetDeviceFamily);
							outer.addChildSim(muxH);
						}
						// ----------------------------
						// end of new new list
						// ----------------------------

						//u_muxl : MUXCY_L

						//port map (
						//S => sel(8*tw),
						//DI => comp(tw),
						//CI => logic_1,
						//LO => tmpcompdata(0)
						//);

						// -----------------------------
						// New netlist to create MUXCY_L 
						// -----------------------------
						{
							MUXCY_L muxL = new MUXCY_L(
								outer.getNet(logic_1), 
								outer.getNet(comp.resetNdx().setNdx(tw)), 
								outer.getNet(sel.resetNdx().setNdx(8*tw)), 
								outer.getNet(tmpcompdata.resetNdx().setNdx(0))
							);
							muxL.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_no_rpm"+ "/" + "u_muxl");
							muxL.implement(targetDeviceFamily);
							outer.addChildSim(muxL);
						}
						// ----------------------------
						// end of new new list
						// ----------------------------

						
						//if ((c_use_output_reg=0) or (not (c_din_width%8=0) or not (c_din_width/8-1=tw))) generate
						if(Services.to_boolean(outer.c_use_output_reg==0) || Services.to_boolean(Services.to_boolean(!(Services.to_boolean(outer.c_din_width%8==0))) || Services.to_boolean(!(Services.to_boolean(outer.c_din_width/8-1==tw))))){

							//assign comp(tw+1) = tmpcompdata(1);
							outer.assign(outer.getNet(comp.resetNdx().setNdx(tw+1)), outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
						}

						//out_noreg: if ((c_use_output_reg=1) and (c_din_width%8=0) and (c_din_width/8-1=tw)) generate
						if(Services.to_boolean(Services.to_boolean(outer.c_use_output_reg==1) && Services.to_boolean(outer.c_din_width%8==0)) && Services.to_boolean(outer.c_din_width/8-1==tw)){

							//u_xorh : XORCY

							//port map ( O => tmpcompdata(2),
							// CI => tmpcompdata(1),
							// LI => logic0
							//);

							// -----------------------------
							// New netlist to create XORCY 
							// -----------------------------
							{
								XORCY xorcy = new XORCY(
									outer.getNet(logic_0), 
									outer.getNet(tmpcompdata.resetNdx().setNdx(1)), 
									outer.getNet(tmpcompdata.resetNdx().setNdx(2))
								);
								xorcy.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_no_rpm"+ "/" + "i_oreg"+ "/" + "u_xorh");
								xorcy.implement(targetDeviceFamily);
								outer.addChildSim(xorcy);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------

							//u_oreg : FDS

							//port map ( Q => comp(tw+1),
							// D => tmpcompdata(2),
							// C => clk,
							// S => reset
							//);

							// -----------------------------
							// New netlist to create FDS 
							// -----------------------------
							{
								FDS fds = new FDS(
									outer.getNet(tmpcompdata.resetNdx().setNdx(2)), 
									outer.getNet(outer.clk), 
									outer.getNet(outer.reset), 
									outer.getNet(comp.resetNdx().setNdx(tw+1))
								);
								fds.setName("i_tw_gte8"+ "/" + "f_tw"+ "/" + (tw)+ "/" + "i_no_rpm"+ "/" + "i_oreg"+ "/" + "u_oreg");
								fds.implement(targetDeviceFamily);
								outer.addChildSim(fds);
							}
							// ----------------------------
							// End of newly generated netlist
							// ----------------------------
						}
					}
				}
			}
			// the case c_din_width is a multiple of 8
			
			//if (c_din_width%8=0) generate
			if(outer.c_din_width%8==0){

				//assign dout<=comp(c_din_width/8);
				outer.assign(outer.getNet(outer.dout), outer.getNet(comp.resetNdx().setNdx(outer.c_din_width/8)));

				//assign cfg_data(c_din_width/8)<=cfg_din;
				outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/8)), outer.getNet(outer.cfg_din));
			}

			//i_twmod8_ne0: if (c_din_width%8!=0) generate
			if(outer.c_din_width%8!=0){

				//pad: for pi in 1 to 7 generate
				for(int pi=1;(7>=1) ? pi<=7 : pi>=7;pi=(7>=1) ? pi+1 : pi-1){

					//assign din_dly1(c_din_width/8*8+pi-1)<=logic1 when (c_din_width%8<pi);
					if(outer.c_din_width%8<pi){
						outer.assign(outer.getNet(din_dly1.resetNdx().setNdx(outer.c_din_width/8*8+pi-1)), outer.getNet(logic_1));
					}
				}
				//i_yes_rpm: if (c_use_rpm=1) generate
				if(outer.c_use_rpm==1){

					//signal tmpcompdata :std_logic_vector(2 downto 0);
					base_std_logic_1164.std_logic_vector tmpcompdata;
					// The tail slice's tmpcompdata is separate from the per-tw ones; its name has
					// no tw in its path.
					tmpcompdata = (base_std_logic_1164.std_logic_vector) 
							new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
					outer.addNet("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/"  + "tmpcompdata", tmpcompdata);
					//i_srlt_eq_2: if (c_srl16_type=2) generate
					if(outer.c_srl16_type==2){

						//signal tmpcfgdata :std_logic;
						base_std_logic_1164.std_logic tmpcfgdata;
						tmpcfgdata = new base_std_logic_1164.std_logic();
						outer.addNet("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/"  + "i_srlt_eq_2"+ "/"  + "tmpcfgdata", tmpcfgdata);

						//u_srlh : SRLC16E

						// initial value of shift registor
						String p_init8 = "0000000000000000";

						//port map ( Q15=>tmpcfgdata,
						// Q=>sel(c_din_width),
						// A3 => logic_1,
						// A2 => din_dly1((c_din_width/8)*8 +6),
						// A1 => din_dly1((c_din_width/8)*8 +5),
						// A0 => din_dly1((c_din_width/8)*8 +4),
						// D => cfg_din,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);

						// -----------------------------
						// New netlist to create SRLC16E 
						// -----------------------------
						{
							// The high register of the tail slice takes cfg_din directly, because
							// no slice sits above it. Its A3 is logic_1 and its output is
							// sel(c_din_width). For example, with c_din_width=13 this is sel(13),
							// inside the 7 extra bits of sel.
							SRLC16E srlcH = new SRLC16E(
								Services.to_String(p_init8), 
								outer.getNet(outer.cfg_din), 
								outer.getNet(outer.cfg_en), 
								outer.getNet(outer.cfg_clk), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +4)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +5)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +6)), 
								outer.getNet(logic_1), 
								outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)), 
								outer.getNet(tmpcfgdata)
							);
							srlcH.setName("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_2"+ "/" + "u_srlh");
							srlcH.implement(targetDeviceFamily);
							outer.addChildSim(srlcH);
							// Block Relative Location
							srlcH.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/8);
							srlcH.getPlaceInfo().getArrangement().xCoord(0);
							if (srlcH.getParentBaseSim() != null)
								outer.deleteChild(srlcH);
							virtual_pack.addChildBaseSim(srlcH);

						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------

						//u_srll : SRLC16E

						// initial value of shift registor
						String p_init9 = "0000000000000000";

						//port map ( Q15=>cfg_data(c_din_width/8),
						// Q=>sel(c_din_width-1),
						// A3 => din_dly1((c_din_width/8)*8 +3),
						// A2 => din_dly1((c_din_width/8)*8 +2),
						// A1 => din_dly1((c_din_width/8)*8 +1),
						// A0 => din_dly1((c_din_width/8)*8 +0),
						// D => tmpcfgdata,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);

						// -----------------------------
						// New netlist to create SRLC16E 
						// -----------------------------
						{
							// The low register of the tail slice drives sel(c_din_width-1). It
							// shifts config data into cfg_data(c_din_width/8), the input of the
							// top full slice (or cfg_dout when c_din_width is below 8).
							SRLC16E srlcL = new SRLC16E(
								Services.to_String(p_init9), 
								outer.getNet(tmpcfgdata), 
								outer.getNet(outer.cfg_en), 
								outer.getNet(outer.cfg_clk), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +0)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +1)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +2)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +3)), 
								outer.getNet(sel.resetNdx().setNdx(outer.c_din_width -1)), 
								outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/8))
							);
							srlcL.setName("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_2"+ "/" + "u_srll");
							srlcL.implement(targetDeviceFamily);
							outer.addChildSim(srlcL);
							// Block Relative Location
							srlcL.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/8);
							srlcL.getPlaceInfo().getArrangement().xCoord(0);
							if (srlcL.getParentBaseSim() != null)
								outer.deleteChild(srlcL);
							virtual_pack.addChildBaseSim(srlcL);

						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------
					}
					//i_srlt_eq_1: if (c_srl16_type=1) generate
					if(outer.c_srl16_type==1){

						//signal tmpcfgdata :std_logic;
						base_std_logic_1164.std_logic tmpcfgdata;
						tmpcfgdata = new base_std_logic_1164.std_logic();
						outer.addNet("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/"  + "i_srlt_eq_1"+ "/"  + "tmpcfgdata", tmpcfgdata);

						//u_srlh : SRL16E

						// initial value of shift registor
						String p_init10 = "0000000000000000";

						//port map ( Q=>sel(c_din_width),
						// A3 => logic_1,
						// A2 => din_dly1((c_din_width/8)*8 +6),
						// A1 => din_dly1((c_din_width/8)*8 +5),
						// A0 => din_dly1((c_din_width/8)*8 +4),
						// D => cfg_din,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);

						// -----------------------------
						// New netlist to create SRL16E 
						// -----------------------------
						{
							SRL16E srlH = new SRL16E(
								Services.to_String(p_init10), 
								outer.getNet(outer.cfg_din), 
								outer.getNet(outer.cfg_en), 
								outer.getNet(outer.cfg_clk), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +4)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +5)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +6)), 
								outer.getNet(logic_1), 
								outer.getNet(sel.resetNdx().setNdx(outer.c_din_width))
							);
							srlH.setName("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_1"+ "/" + "u_srlh");
							srlH.implement(targetDeviceFamily);
							outer.addChildSim(srlH);
							// Block Relative Location
							srlH.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/8);
							srlH.getPlaceInfo().getArrangement().xCoord(0);
							if (srlH.getParentBaseSim() != null)
								outer.deleteChild(srlH);
							virtual_pack.addChildBaseSim(srlH);

						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------

						//u_srll : SRL16E

						// initial value of shift registor
						String p_init11 = "0000000000000000";

						//port map ( Q=>sel(c_din_width-1),
						// A3 => din_dly1((c_din_width/8)*8 +3),
						// A2 => din_dly1((c_din_width/8)*8 +2),
						// A1 => din_dly1((c_din_width/8)*8 +1),
						// A0 => din_dly1((c_din_width/8)*8 +0),
						// D => tmpcfgdata,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);

						// -----------------------------
						// New netlist to create SRL16E 
						// -----------------------------
						{
							SRL16E srlL = new SRL16E(
								Services.to_String(p_init11), 
								outer.getNet(tmpcfgdata), 
								outer.getNet(outer.cfg_en), 
								outer.getNet(outer.cfg_clk), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +0)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +1)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +2)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +3)), 
								outer.getNet(sel.resetNdx().setNdx(outer.c_din_width -1))
							);
							srlL.setName("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_1"+ "/" + "u_srll");
							srlL.implement(targetDeviceFamily);
							outer.addChildSim(srlL);
							// Block Relative Location
							srlL.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/8);
							srlL.getPlaceInfo().getArrangement().xCoord(0);
							if (srlL.getParentBaseSim() != null)
								outer.deleteChild(srlL);
							virtual_pack.addChildBaseSim(srlL);

						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------

						//assign tmpcfgdata<=sel(c_din_width);
						outer.assign(outer.getNet(tmpcfgdata), outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));

						//assign cfg_data(c_din_width/8)<=sel(c_din_width-1);
						outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/8)), outer.getNet(sel.resetNdx().setNdx(outer.c_din_width -1)));
					}
					//i_srlt_eq_0: if (c_srl16_type=0) generate
					if(outer.c_srl16_type==0){

						//signal tmpcfgdata :std_logic;
						base_std_logic_1164.std_logic tmpcfgdata;
						tmpcfgdata = new base_std_logic_1164.std_logic();
						outer.addNet("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/"  + "i_srlt_eq_0"+ "/"  + "tmpcfgdata", tmpcfgdata);

						//u_srlh : xsrlc16e
						xsrlc16e u_srlh;

						//port map ( Q15=>tmpcfgdata,
						// Q=>sel(c_din_width),
						// A3 => logic_1,
						// A2 => din_dly1((c_din_width/8)*8 +6),
						// A1 => din_dly1((c_din_width/8)*8 +5),
						// A0 => din_dly1((c_din_width/8)*8 +4),
						// D => cfg_din,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);
						u_srlh = new xsrlc16e();
						u_srlh.setName("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_0"+ "/" + "u_srlh");

						outer.addChild(u_srlh, targetDeviceFamily);
						u_srlh.connectNet("a3", outer.getNet(logic_1));
						u_srlh.connectNet("q", outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
						u_srlh.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +6)));
						u_srlh.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +5)));
						u_srlh.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +4)));
						u_srlh.connectNet("ce", outer.getNet(outer.cfg_en));
						u_srlh.connectNet("q15", outer.getNet(tmpcfgdata));
						u_srlh.connectNet("clk", outer.getNet(outer.cfg_clk));
						u_srlh.connectNet("d", outer.getNet(outer.cfg_din));
						// default values in net stabs (set width first)
						Module.defaultUnconnectedPorts(u_srlh);

						//u_srll : xsrlc16e
						xsrlc16e u_srll;

						//port map ( Q15=>cfg_data(c_din_width/8),
						// Q=>sel(c_din_width-1),
						// A3 => din_dly1((c_din_width/8)*8 +3),
						// A2 => din_dly1((c_din_width/8)*8 +2),
						// A1 => din_dly1((c_din_width/8)*8 +1),
						// A0 => din_dly1((c_din_width/8)*8 +0),
						// D => tmpcfgdata,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);
						u_srll = new xsrlc16e();
						u_srll.setName("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/" + "i_srlt_eq_0"+ "/" + "u_srll");

						outer.addChild(u_srll, targetDeviceFamily);
						u_srll.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +3)));
						u_srll.connectNet("q", outer.getNet(sel.resetNdx().setNdx(outer.c_din_width -1)));
						u_srll.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +2)));
						u_srll.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +1)));
						u_srll.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +0)));
						u_srll.connectNet("ce", outer.getNet(outer.cfg_en));
						u_srll.connectNet("q15", outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/8)));
						u_srll.connectNet("clk", outer.getNet(outer.cfg_clk));
						u_srll.connectNet("d", outer.getNet(tmpcfgdata));
						// default values in net stabs (set width first)
						Module.defaultUnconnectedPorts(u_srll);
					}

					//u_muxh : MUXCY_L

					//port map (
					//S => sel(c_din_width),
					//DI => tmpcompdata(0),
					//CI => logic_1,
					//LO => tmpcompdata(1)
					//);

					// -----------------------------
					// New netlist to create MUXCY_L 
					// -----------------------------
					{
						MUXCY_L muxH = new MUXCY_L(
							outer.getNet(logic_1), 
							outer.getNet(tmpcompdata.resetNdx().setNdx(0)), 
							outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)), 
							outer.getNet(tmpcompdata.resetNdx().setNdx(1))
						);
						muxH.setName("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/" + "u_muxh");
						muxH.implement(targetDeviceFamily);
						outer.addChildSim(muxH);
						// Block Relative Location
						muxH.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/8);
						muxH.getPlaceInfo().getArrangement().xCoord(0);
						if (muxH.getParentBaseSim() != null)
							outer.deleteChild(muxH);
						virtual_pack.addChildBaseSim(muxH);

					}
					// ----------------------------
					// End of newly generated netlist
					// ----------------------------

					//u_muxl : MUXCY_L

					//port map (
					//S => sel(c_din_width-1),
					//DI => comp(c_din_width/8),
					//CI => logic_1,
					//LO => tmpcompdata(0)
					//);

					// -----------------------------
					// New netlist to create MUXCY_L 
					// -----------------------------
					{
						// The tail slice's carry input is the carry out of the last full slice,
						// comp(c_din_width/8).
						MUXCY_L muxL = new MUXCY_L(
							outer.getNet(logic_1), 
							outer.getNet(comp.resetNdx().setNdx(outer.c_din_width/8)), 
							outer.getNet(sel.resetNdx().setNdx(outer.c_din_width -1)), 
							outer.getNet(tmpcompdata.resetNdx().setNdx(0))
						);
						muxL.setName("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/" + "u_muxl");
						muxL.implement(targetDeviceFamily);
						outer.addChildSim(muxL);
						// Block Relative Location
						muxL.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/8);
						muxL.getPlaceInfo().getArrangement().xCoord(0);
						if (muxL.getParentBaseSim() != null)
							outer.deleteChild(muxL);
						virtual_pack.addChildBaseSim(muxL);

					}
					// ----------------------------
					// End of newly generated netlist
					// ----------------------------

					//out_data: if (c_use_output_reg=0) generate
					if(outer.c_use_output_reg==0){

						//assign dout <= tmpcompdata(1);
						outer.assign(outer.getNet(outer.dout), outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
					}
					//out_flop: if (c_use_output_reg=1) generate
					if(outer.c_use_output_reg==1){

						//u_xorh : XORCY

						//port map ( O => tmpcompdata(2),
						// CI => tmpcompdata(1),
						// LI => logic0
						//);

						// -----------------------------
						// New netlist to create XORCY 
						// -----------------------------
						{
							XORCY xorcy = new XORCY(
								outer.getNet(logic_0), 
								outer.getNet(tmpcompdata.resetNdx().setNdx(1)), 
								outer.getNet(tmpcompdata.resetNdx().setNdx(2))
							);
							xorcy.setName("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/" + "i_oreg"+ "/" + "u_xorh");
							xorcy.implement(targetDeviceFamily);
							outer.addChildSim(xorcy);
							// Block Relative Location
							xorcy.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/8 +1);
							xorcy.getPlaceInfo().getArrangement().xCoord(0);
							if (xorcy.getParentBaseSim() != null)
								outer.deleteChild(xorcy);
							virtual_pack.addChildBaseSim(xorcy);

						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------

						//u_oreg : FDS

						//port map ( Q => dout,
						// D => tmpcompdata(2),
						// C => clk,
						// S => reset
						//);

						// -----------------------------
						// New netlist to create FDS 
						// -----------------------------
						{
							FDS fds = new FDS(
								outer.getNet(tmpcompdata.resetNdx().setNdx(2)), 
								outer.getNet(outer.clk), 
								outer.getNet(outer.reset), 
								outer.getNet(outer.dout)
							);
							fds.setName("i_twmod8_ne0"+ "/" + "i_yes_rpm"+ "/" + "i_oreg"+ "/" + "u_oreg");
							fds.implement(targetDeviceFamily);
							outer.addChildSim(fds);
							// Block Relative Location
							fds.getPlaceInfo().getArrangement().yCoord(outer.c_din_width/8 +1);
							fds.getPlaceInfo().getArrangement().xCoord(0);
							if (fds.getParentBaseSim() != null)
								outer.deleteChild(fds);
							virtual_pack.addChildBaseSim(fds);

						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------
					}
				}
				//i_no_rpm: I_YES_RPM=0...if (c_use_rpm=0) generate
				if(outer.c_use_rpm==0){

					//signal tmpcompdata :std_logic_vector(2 downto 0);
					base_std_logic_1164.std_logic_vector tmpcompdata;
					tmpcompdata = (base_std_logic_1164.std_logic_vector) 
							new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
					outer.addNet("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/"  + "tmpcompdata", tmpcompdata);
					//i_srlt_eq_2: if (c_srl16_type=2) generate
					if(outer.c_srl16_type==2){

						//signal tmpcfgdata :std_logic;
						base_std_logic_1164.std_logic tmpcfgdata;
						tmpcfgdata = new base_std_logic_1164.std_logic();
						outer.addNet("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/"  + "i_srlt_eq_2"+ "/"  + "tmpcfgdata", tmpcfgdata);

						//u_srlh : SRLC16E

						// initial value of shift registor
						String p_init12 = "0000000000000000";

						//port map ( Q15=>tmpcfgdata,
						// Q=>sel(c_din_width),
						// A3 => logic_1,
						// A2 => din_dly1((c_din_width/8)*8 +6),
						// A1 => din_dly1((c_din_width/8)*8 +5),
						// A0 => din_dly1((c_din_width/8)*8 +4),
						// D => cfg_din,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);

						// -----------------------------
						// New netlist to create SRLC16E 
						// -----------------------------
						{
							SRLC16E srlcH = new SRLC16E(
								Services.to_String(p_init12), 
								outer.getNet(outer.cfg_din), 
								outer.getNet(outer.cfg_en), 
								outer.getNet(outer.cfg_clk), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +4)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +5)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +6)), 
								outer.getNet(logic_1), 
								outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)), 
								outer.getNet(tmpcfgdata)
							);
							srlcH.setName("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_2"+ "/" + "u_srlh");
							srlcH.implement(targetDeviceFamily);
							outer.addChildSim(srlcH);
						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------

						//u_srll : SRLC16E

						// initial value of shift registor
						String p_init13 = "0000000000000000";

						//port map ( Q15=>cfg_data(c_din_width/8),
						// Q=>sel(c_din_width-1),
						// A3 => din_dly1((c_din_width/8)*8 +3),
						// A2 => din_dly1((c_din_width/8)*8 +2),
						// A1 => din_dly1((c_din_width/8)*8 +1),
						// A0 => din_dly1((c_din_width/8)*8 +0),
						// D => tmpcfgdata,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);

						// -----------------------------
						// New netlist to create SRLC16E 
						// -----------------------------
						{
							SRLC16E srlcL = new SRLC16E(
								Services.to_String(p_init13), 
								outer.getNet(tmpcfgdata), 
								outer.getNet(outer.cfg_en), 
								outer.getNet(outer.cfg_clk), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +0)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +1)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +2)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +3)), 
								outer.getNet(sel.resetNdx().setNdx(outer.c_din_width -1)), 
								outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/8))
							);
							srlcL.setName("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_2"+ "/" + "u_srll");
							srlcL.implement(targetDeviceFamily);
							outer.addChildSim(srlcL);
						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------
					}
					//i_srlt_eq_1: if (c_srl16_type=1) generate
					if(outer.c_srl16_type==1){

						//signal tmpcfgdata :std_logic;
						base_std_logic_1164.std_logic tmpcfgdata;
						tmpcfgdata = new base_std_logic_1164.std_logic();
						outer.addNet("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/"  + "i_srlt_eq_1"+ "/"  + "tmpcfgdata", tmpcfgdata);

						//u_srlh : SRL16E

						// initial value of shift registor
						String p_init14 = "0000000000000000";

						//port map ( Q=>sel(c_din_width),
						// A3 => logic_1,
						// A2 => din_dly1((c_din_width/8)*8 +6),
						// A1 => din_dly1((c_din_width/8)*8 +5),
						// A0 => din_dly1((c_din_width/8)*8 +4),
						// D => cfg_din,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);

						// -----------------------------
						// New netlist to create SRL16E 
						// -----------------------------
						{
							SRL16E srlH = new SRL16E(
								Services.to_String(p_init14), 
								outer.getNet(outer.cfg_din), 
								outer.getNet(outer.cfg_en), 
								outer.getNet(outer.cfg_clk), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +4)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +5)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +6)), 
								outer.getNet(logic_1), 
								outer.getNet(sel.resetNdx().setNdx(outer.c_din_width))
							);
							srlH.setName("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_1"+ "/" + "u_srlh");
							srlH.implement(targetDeviceFamily);
							outer.addChildSim(srlH);
						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------

						//u_srll : SRL16E

						// initial value of shift registor
						String p_init15 = "0000000000000000";

						//port map ( Q=>sel(c_din_width-1),
						// A3 => din_dly1((c_din_width/8)*8 +3),
						// A2 => din_dly1((c_din_width/8)*8 +2),
						// A1 => din_dly1((c_din_width/8)*8 +1),
						// A0 => din_dly1((c_din_width/8)*8 +0),
						// D => tmpcfgdata,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);

						// -----------------------------
						// New netlist to create SRL16E 
						// -----------------------------
						{
							SRL16E srlL = new SRL16E(
								Services.to_String(p_init15), 
								outer.getNet(tmpcfgdata), 
								outer.getNet(outer.cfg_en), 
								outer.getNet(outer.cfg_clk), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +0)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +1)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +2)), 
								outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +3)), 
								outer.getNet(sel.resetNdx().setNdx(outer.c_din_width -1))
							);
							srlL.setName("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_1"+ "/" + "u_srll");
							srlL.implement(targetDeviceFamily);
							outer.addChildSim(srlL);
						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------

						//assign tmpcfgdata<=sel(c_din_width);
						outer.assign(outer.getNet(tmpcfgdata), outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));

						//assign cfg_data(c_din_width/8)<=sel(c_din_width-1);
						outer.assign(outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/8)), outer.getNet(sel.resetNdx().setNdx(outer.c_din_width -1)));
					}
					//i_srlt_eq_0: if (c_srl16_type=0) generate
					if(outer.c_srl16_type==0){

						//signal tmpcfgdata :std_logic;
						base_std_logic_1164.std_logic tmpcfgdata;
						tmpcfgdata = new base_std_logic_1164.std_logic();
						outer.addNet("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/"  + "i_srlt_eq_0"+ "/"  + "tmpcfgdata", tmpcfgdata);

						//u_srlh : xsrlc16e
						xsrlc16e u_srlh;

						//port map ( Q15=>tmpcfgdata,
						// Q=>sel(c_din_width),
						// A3 => logic_1,
						// A2 => din_dly1((c_din_width/8)*8 +6),
						// A1 => din_dly1((c_din_width/8)*8 +5),
						// A0 => din_dly1((c_din_width/8)*8 +4),
						// D => cfg_din,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);
						u_srlh = new xsrlc16e();
						u_srlh.setName("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_0"+ "/" + "u_srlh");

						outer.addChild(u_srlh, targetDeviceFamily);
						u_srlh.connectNet("a3", outer.getNet(logic_1));
						u_srlh.connectNet("q", outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)));
						u_srlh.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +6)));
						u_srlh.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +5)));
						u_srlh.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +4)));
						u_srlh.connectNet("ce", outer.getNet(outer.cfg_en));
						u_srlh.connectNet("q15", outer.getNet(tmpcfgdata));
						u_srlh.connectNet("clk", outer.getNet(outer.cfg_clk));
						u_srlh.connectNet("d", outer.getNet(outer.cfg_din));
						// default values in net stabs (set width first)
						Module.defaultUnconnectedPorts(u_srlh);

						//u_srll : xsrlc16e
						xsrlc16e u_srll;

						//port map ( Q15=>cfg_data(c_din_width/8),
						// Q=>sel(c_din_width-1),
						// A3 => din_dly1((c_din_width/8)*8 +3),
						// A2 => din_dly1((c_din_width/8)*8 +2),
						// A1 => din_dly1((c_din_width/8)*8 +1),
						// A0 => din_dly1((c_din_width/8)*8 +0),
						// D => tmpcfgdata,
						// CE => cfg_en,
						// CLK => cfg_clk
						//);
						u_srll = new xsrlc16e();
						u_srll.setName("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/" + "i_srlt_eq_0"+ "/" + "u_srll");

						outer.addChild(u_srll, targetDeviceFamily);
						u_srll.connectNet("a3", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +3)));
						u_srll.connectNet("q", outer.getNet(sel.resetNdx().setNdx(outer.c_din_width -1)));
						u_srll.connectNet("a2", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +2)));
						u_srll.connectNet("a1", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +1)));
						u_srll.connectNet("a0", outer.getNet(din_dly1.resetNdx().setNdx((outer.c_din_width/8)*8 +0)));
						u_srll.connectNet("ce", outer.getNet(outer.cfg_en));
						u_srll.connectNet("q15", outer.getNet(cfg_data.resetNdx().setNdx(outer.c_din_width/8)));
						u_srll.connectNet("clk", outer.getNet(outer.cfg_clk));
						u_srll.connectNet("d", outer.getNet(tmpcfgdata));
						// default values in net stabs (set width first)
						Module.defaultUnconnectedPorts(u_srll);
					}

					//u_muxh : MUXCY_L

					//port map (
					//S => sel(c_din_width),
					//DI => tmpcompdata(0),
					//CI => logic_1,
					//LO => tmpcompdata(1)
					//);

					// -----------------------------
					// New netlist to create MUXCY_L 
					// -----------------------------
					{
						MUXCY_L muxH = new MUXCY_L(
							outer.getNet(logic_1), 
							outer.getNet(tmpcompdata.resetNdx().setNdx(0)), 
							outer.getNet(sel.resetNdx().setNdx(outer.c_din_width)), 
							outer.getNet(tmpcompdata.resetNdx().setNdx(1))
						);
						muxH.setName("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/" + "u_muxh");
						muxH.implement(targetDeviceFamily);
						outer.addChildSim(muxH);
					}
					// ----------------------------
					// End of newly generated netlist
					// ----------------------------

					//u_muxl : MUXCY_L

					//port map (
					//S => sel(c_din_width-1),
					//DI => comp(c_din_width/8),
					//CI => logic_1,
					//LO => tmpcompdata(0)
					//);

					// -----------------------------
					// New netlist to create MUXCY_L 
					// -----------------------------
					{
						MUXCY_L muxL = new MUXCY_L(
							outer.getNet(logic_1), 
							outer.getNet(comp.resetNdx().setNdx(outer.c_din_width/8)), 
							outer.getNet(sel.resetNdx().setNdx(outer.c_din_width -1)), 
							outer.getNet(tmpcompdata.resetNdx().setNdx(0))
						);
						muxL.setName("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/" + "u_muxl");
						muxL.implement(targetDeviceFamily);
						outer.addChildSim(muxL);
					}
					// ----------------------------
					// End of newly generated netlist
					// ----------------------------

					//out_data: if (c_use_output_reg=0) generate
					if(outer.c_use_output_reg==0){

						//assign dout <= tmpcompdata(1);
						outer.assign(outer.getNet(outer.dout), outer.getNet(tmpcompdata.resetNdx().setNdx(1)));
					}
					//out_flop: if (c_use_output_reg=1) generate
					if(outer.c_use_output_reg==1){

						//u_xorh : XORCY

						//port map ( O => tmpcompdata(2),
						// CI => tmpcompdata(1),
						// LI => logic0
						//);

						// -----------------------------
						// New netlist to create XORCY 
						// -----------------------------
						{
							XORCY xorcy = new XORCY(
								outer.getNet(logic_0), 
								outer.getNet(tmpcompdata.resetNdx().setNdx(1)), 
								outer.getNet(tmpcompdata.resetNdx().setNdx(2))
							);
							xorcy.setName("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/" + "i_oreg"+ "/" + "u_xorh");
							xorcy.implement(targetDeviceFamily);
							outer.addChildSim(xorcy);
						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------

						//u_oreg : FDS

						//port map ( Q => dout,
						// D => tmpcompdata(2),
						// C => clk,
						// S => reset
						//);

						// -----------------------------
						// New netlist to create FDS 
						// -----------------------------
						{
							FDS fds = new FDS(
								outer.getNet(tmpcompdata.resetNdx().setNdx(2)), 
								outer.getNet(outer.clk), 
								outer.getNet(outer.reset), 
								outer.getNet(outer.dout)
							);
							fds.setName("i_twmod8_ne0"+ "/" + "i_no_rpm"+ "/" + "i_oreg"+ "/" + "u_oreg");
							fds.implement(targetDeviceFamily);
							outer.addChildSim(fds);
						}
						// ----------------------------
						// End of newly generated netlist
						// ----------------------------
					}
				}
			}
		}

	}

}
