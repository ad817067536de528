/*
 * Builds a wide match detector out of FPGA primitives: input bits address 16-entry shift-register
 * lookup tables, four bits per table, and a carry-mux chain ANDs all table outputs into dout. The
 * chain can end in a register. The table contents are loaded serially on cfg_clk while cfg_en is
 * high. Bits enter at cfg_din, pass through the highest slice first, then every lower slice in
 * turn, and leave at cfg_dout. The constructor declares parameters and ports, and setPortWidths
 * reads the parameters and sizes the ports. architectureBody then resolves the port nets and has
 * the nested virtex implementation create all nets and instances in implementStructure.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Module whose integer parameters choose the structure. c_srl16_type picks the lookup element: 2
 * gives SRLC16E, 1 gives SRL16E, and 0 gives xsrlc16e components. The fields hold defaults until
 * setParameters overwrites them with the configured values.
 */
public class ila_match_gand extends Module
{
    
    //available parameters -- VHDL
    
    private int c_srl16_type = 2; 
    
    /**
     * A value of 1 puts the carry-chain primitives into the relatively placed group pd_rpm, with
     * one row per 8-bit slice. A value of 0 adds them to the module directly, without coordinates.
     */
    private int c_use_rpm = 1; 
    
    /**
     * A value of 1 registers each din bit into din_dly1 on clk through an FDPE. A value of 0 wires
     * din straight to din_dly1, so the lookup addresses follow din in the same cycle.
     */
    private int c_use_input_reg = 1; 
    
    /**
     * A value of 1 ends the chain with an XORCY feeding an FDS clocked by clk. A value of 0 drives
     * dout combinationally from the chain.
     */
    private int c_use_output_reg = 1; 
    
    /**
     * Width of din. Each full group of 8 bits gets one pair of lookup tables. A remainder of 1 to
     * 7 bits gets one more pair, with its unused address lines tied high. For example, 16 gives
     * two full slices, and 13 gives one full slice plus a 5-bit remainder slice.
     */
    private int c_din_width = 16; 
    
    

    //available ports -- local
    
    private base_std_logic_1164.std_logic clk;
    
    /**
     * Wired to the S input of the output FDS, so it forces the registered result high on clk. It
     * is only used when c_use_output_reg is 1.
     */
    private base_std_logic_1164.std_logic reset;
    
    /**
     * Declared with size 0 in the constructor. setPorts later gives it the range c_din_width-1 to
     * 0, once the parameter has been read.
     */
    private base_std_logic_1164.std_logic_vector  /*index*/ din;
    
    /**
     * Single-bit match result. Depending on the width and c_use_output_reg, it comes from comp,
     * from a remainder slice's carry output, or from an FDS.
     */
    private base_std_logic_1164.std_logic dout;
    
    /**
     * Clock for every lookup shift register. It is separate from clk, which only drives the input
     * and output registers.
     */
    private base_std_logic_1164.std_logic cfg_clk;
    
    /**
     * Clock enable of every lookup shift register. It is also the PRE input of each input FDPE, so
     * the registered input bits are forced high while configuration is enabled.
     */
    private base_std_logic_1164.std_logic cfg_en;
    
    /**
     * Serial configuration input. It feeds the remainder slice when the width is not a multiple of
     * 8, and the highest full slice otherwise.
     */
    private base_std_logic_1164.std_logic cfg_din;
    
    /**
     * Serial configuration output, taken from cfg_data[0] after the lowest slice's tables.
     */
    private base_std_logic_1164.std_logic cfg_dout;
    
    

    // Architecture info -- local
    
    private static String[] architectureMaps = new String[] {
    "virtex","virtex"
    };

    /**
     * Parameters are registered before ports. The two outputs use direction 1 and the inputs use
     * 0. din is given size 0 here because its real width depends on c_din_width, which is only
     * read in setPortWidths.
     */
    public ila_match_gand(){

      super();

      addParameters();
      addPort(/*name=*/"clk", /*direction=*/0, /*size=*/1);
      addPort(/*name=*/"reset", /*direction=*/0, /*size=*/1);
      addPort(/*name=*/"din", /*direction=*/0, /*size=*/0);
      addPort(/*name=*/"dout", /*direction=*/1, /*size=*/1);
      addPort(/*name=*/"cfg_clk", /*direction=*/0, /*size=*/1);
      addPort(/*name=*/"cfg_en", /*direction=*/0, /*size=*/1);
      addPort(/*name=*/"cfg_din", /*direction=*/0, /*size=*/1);
      addPort(/*name=*/"cfg_dout", /*direction=*/1, /*size=*/1);

    }//end constructor
    
    
    // Description for parameters
    
    protected void addParameters()
    {
	// Each parameter is registered with its field's default and hidden from display. Any failure
	// is printed and rethrown as an ElaborationException prefixed with "Adding parameters".
	try{
	    
	    addParam("c_srl16_type", c_srl16_type);
	    setParamDisplayable("c_srl16_type", false /*displayable*/);
	    
	    addParam("c_use_rpm", c_use_rpm);
	    setParamDisplayable("c_use_rpm", false /*displayable*/);
	    
	    addParam("c_use_input_reg", c_use_input_reg);
	    setParamDisplayable("c_use_input_reg", false /*displayable*/);
	    
	    addParam("c_use_output_reg", c_use_output_reg);
	    setParamDisplayable("c_use_output_reg", false /*displayable*/);
	    
	    addParam("c_din_width", c_din_width);
	    setParamDisplayable("c_din_width", false /*displayable*/);
	    
	    }
	catch(Exception e){
	    e.printStackTrace();
	    throw new ElaborationException("Adding parameters: " + e.getMessage());
	}
    }
    //architecture body
    
    public void architectureBody(String platformArch)
    {
       
      // architectureMaps holds a single pair, mapping "virtex" to "virtex". When the lookup yields
      // null, no structure exists for the platform and elaboration stops with
      // UnimplementedArchitectureException.
      String archToImplement = findImplementation(platformArch, architectureMaps);
      if (archToImplement == null)
        throw new UnimplementedArchitectureException(this, platformArch);

      // Port nets are resolved before the implementation runs, because virtex wires its primitives
      // to the owner's port fields. Those fields only hold objects after setPorts, which
      // setPortWidths calls.
      getPortNets();
      if (archToImplement.equals("virtex"))
        new virtex(this).implementStructure(platformArch);
    }

    
    /**
     * Passes each port name with the signal object created in setPorts to getPortNet, in the same
     * name-and-object pairs that setPortWidths uses. Failures become an ElaborationException
     * prefixed with "Processing ports".
     */
    private void getPortNets()
    {
	try{
	    
	    getPortNet("clk", clk);
	    getPortNet("reset", reset);
	    getPortNet("din", din);
	    getPortNet("dout", dout);
	    getPortNet("cfg_clk", cfg_clk);
	    getPortNet("cfg_en", cfg_en);
	    getPortNet("cfg_din", cfg_din);
	    getPortNet("cfg_dout", cfg_dout);
	    }
	catch(Exception e){
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: " + e.getMessage());
	}
    }
    
    
    /**
     * Reads each parameter back into its field, passing the current field value as the second
     * argument. This has to happen before setPorts, because din's range is computed from
     * c_din_width.
     */
    private void setParameters()
    {
	try{
	    
	    c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
	    c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
	    c_use_input_reg = getParameter("c_use_input_reg", c_use_input_reg);
	    c_use_output_reg = getParameter("c_use_output_reg", c_use_output_reg);
	    c_din_width = getParameter("c_din_width", c_din_width);
	    }
	catch(Exception e){
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
	}
    }
    
    
    /**
     * The order matters: parameters first, then port objects, then widths. If setPorts ran first,
     * din would be sized from the field's initial value of 16, not the configured width.
     */
    public void setPortWidths()
    {
	
	setParameters();
	setPorts();
	
  	try{
  	    
	    setPortWidth("clk", clk);
	    setPortWidth("reset", reset);
	    setPortWidth("din", din);
	    setPortWidth("dout", dout);
	    setPortWidth("cfg_clk", cfg_clk);
	    setPortWidth("cfg_en", cfg_en);
	    setPortWidth("cfg_din", cfg_din);
	    setPortWidth("cfg_dout", cfg_dout);
	    

  	}
  	catch(Exception e){
  	    e.printStackTrace();
  	    throw new ElaborationException("Processing ports: " + e.getMessage());
  	}
    }
    
    
    /**
     * Replaces every port field with a new signal object. din gets the range c_din_width-1 to 0;
     * with a width of 16 that is 15 to 0, i.e. 16 bits.
     */
    private void setPorts()
    {
	try{
	    
	    clk = new base_std_logic_1164.std_logic();
	    reset = new base_std_logic_1164.std_logic();
	    din = (base_std_logic_1164.std_logic_vector) 
		  (new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_din_width - 1),0, false)).init().resetNdx();
	    
	    dout = new base_std_logic_1164.std_logic();
	    cfg_clk = new base_std_logic_1164.std_logic();
	    cfg_en = new base_std_logic_1164.std_logic();
	    cfg_din = new base_std_logic_1164.std_logic();
	    cfg_dout = new base_std_logic_1164.std_logic();
	    
  	    }
  	catch(Exception e){
  	    e.printStackTrace();
  	    throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
  	}
    }
    

    // ---------------------------------------------------------------------
    //     Architecture section
    // ---------------------------------------------------------------------

    static class virtex extends Implementation {

	/**
	 * Module whose parameters, ports and child lists this implementation reads and adds to.
	 */
	private final ila_match_gand owner;
	
	/**
	 * Platform architecture string, set at the start of implementStructure. It is passed to every
	 * primitive's implement call and to every addChild call.
	 */
	private String targetDeviceFamily;
	
	//  Signal declarations local
	
	base_std_logic_1164.std_logic logic_1;
	/**
	 * Constant nets. logic_1 seeds the chain, enables the input registers and pads unused address
	 * lines. logic_0 is the DI input of every carry mux and one input of each XORCY.
	 */
	base_std_logic_1164.std_logic logic_0;
	/**
	 * Lookup-table outputs, one per nibble. Full slice f drives only sel[8f] and sel[8f+1], and
	 * the remainder slice drives sel[c_din_width-1] and sel[c_din_width]. For a width of 13 the
	 * driven bits are sel[0], sel[1], sel[12] and sel[13].
	 */
	base_std_logic_1164.std_logic_vector /*index*/ sel;
	/**
	 * Carry values between slices. comp[0] is tied high, and comp[f+1] holds the AND result after
	 * full slice f. comp[c_din_width/8] is the final result when the width is a multiple of 8;
	 * otherwise it feeds the remainder slice.
	 */
	base_std_logic_1164.std_logic_vector /*index*/ comp;
	/**
	 * Serial configuration path between slices. Slice f shifts in from cfg_data[f+1] and shifts
	 * out to cfg_data[f], so data moves toward index 0, which is cfg_dout.
	 */
	base_std_logic_1164.std_logic_vector /*index*/ cfg_data;
	/**
	 * Lookup addresses. Bits 0 to c_din_width-1 follow din, registered or not. For widths that are
	 * not a multiple of 8, the remainder slice's unused positions are tied to logic_1.
	 */
	base_std_logic_1164.std_logic_vector /*index*/ din_dly1;
	

	// Architecture constructor
	virtex(ila_match_gand owner) {
	    // All four vectors span c_din_width+6 to 0, so the highest indices the remainder slice
	    // uses, (c_din_width/8)*8+6 in din_dly1 and c_din_width in sel, stay in range. For a width
	    // of 13, din_dly1[14] is used and the range is 19 to 0.
	    this.owner = owner;
	    
	    logic_1 = new base_std_logic_1164.std_logic();
	    logic_0 = new base_std_logic_1164.std_logic();
	    sel = (base_std_logic_1164.std_logic_vector) 
	      (new base_std_logic_1164.std_logic_vector()).setRange(new Range((owner.c_din_width + 6),0, false)).init().resetNdx();
	    comp = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector())
	      .setRange(new Range((owner.c_din_width + 6),0, false)).init().resetNdx();
	    cfg_data = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector())
	      .setRange(new Range((owner.c_din_width + 6),0, false)).init().resetNdx();
	    din_dly1 = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector())
	      .setRange(new Range((owner.c_din_width + 6),0, false)).init().resetNdx();
	    
	}// end Architecture constructor
	
	/**
	 * Registers the six local signals with the owner under their own names. implementStructure
	 * calls this before any assignment or instance refers to them.
	 */
	private void addNets() {
	    
	    owner.addNet("logic_1",logic_1);
	    owner.addNet("logic_0",logic_0);
	    owner.addNet("sel",sel);
	    owner.addNet("comp",comp);
	    owner.addNet("cfg_data",cfg_data);
	    owner.addNet("din_dly1",din_dly1);
	    
	}// end addNets

	// Structure section implementation
	protected void implementStructure(String platformArch) {

            // Stored before any primitive is created, since every implement and addChild call
            // below reads it.
            this.targetDeviceFamily = platformArch;
   
	    addNets();
	    
	    
	    // relatively placed group collecting the primitives of the RPM variants
	    BaseSim pd_rpm = new BaseSim();
	    // Group marked as a relatively placed macro and attached to the owner on every call. Only
	    // the c_use_rpm == 1 branches move primitives into it.
	    pd_rpm.setName("pd_rpm");
	    pd_rpm.setPlacementVersion(1);
	    pd_rpm.getPlaceInfo().applyRPM();
	    owner.addChildBaseSim(pd_rpm);
	    
	    // LABEL: Signal assignments
	    owner.assign(/*LHS*/owner.getNet(logic_1), /*RHS*/owner.getNet('1') );
	    // Together with the line above, drives the two constant nets from literal '1' and '0'.
	    owner.assign(/*LHS*/owner.getNet(logic_0), /*RHS*/owner.getNet('0') );
	    
	    // LABEL: Generate Statements
	    //Generate
	    
	    if (owner.c_use_input_reg == 1)
	    {
	      // One FDPE per din bit, with f_tw stepping from 0 up to c_din_width-1. D is din[f_tw],
	      // the clock is clk, and CE is tied high so a new value is captured every clk edge. The
	      // instance name embeds the index, for example "i_yes_ireg/f_tw/3/u_ireg".
	      for (int f_tw = Services.RangeIterator.init(0);
           Services.RangeIterator.more(f_tw, 0,owner.c_din_width - 1, true);
           f_tw = Services.RangeIterator.next(f_tw, true))
	      {
        //expand(f_tw)
		
		
		
		FDPE i_yes_ireg = new FDPE(/*D*/owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(f_tw)), 
				/*C*/owner.getNet(owner.clk), 
				/*CE*/owner.getNet(logic_1), 
				/*PRE*/owner.getNet(owner.cfg_en), 
				/*Q*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(f_tw)));
		
		((BaseSim)i_yes_ireg).setName(new StringBuffer("i_yes_ireg/f_tw/")
		  .append(f_tw).append("/").append("u_ireg").toString());
		i_yes_ireg.implement(targetDeviceFamily);
		owner.addChildSim(i_yes_ireg);
	      } // end for
	      
	    } //end if
	    
	    // Unregistered path: each din_dly1 bit is assigned directly from the matching din bit.
	    if (owner.c_use_input_reg == 0)
	    {
	      for (int f_tw = Services.RangeIterator.init(0);
           Services.RangeIterator.more(f_tw, 0,owner.c_din_width - 1, true);
           f_tw = Services.RangeIterator.next(f_tw, true))
	      {
        
        //expand(f_tw)
		owner.assign(/*LHS*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(f_tw)), /*RHS*/owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(f_tw)) );
		
	      } // end for
	      
	    } //end if
	    
	    
	    
	    
	    // LABEL: Signal assignments
	    owner.assign(/*LHS*/owner.getNet(owner.cfg_dout), /*RHS*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(0)) );
	    
	    // Seeds the carry chain high, so the lowest slice's result depends only on its own two
	    // table outputs.
	    owner.assign(/*LHS*/owner.getNet(((ObjectArray) comp).resetNdx().setNdx(0)), /*RHS*/owner.getNet(logic_1) );
	    
	    // LABEL: Generate Statements
	    //Generate
	    
		  if (owner.c_din_width >= 8)
		  {
		    
		    // One iteration per full 8-bit slice, with f_tw from 0 to c_din_width/8-1. A width of
		    // 16 gives f_tw 0 and 1, and 13 gives only 0. Below 8 the surrounding block is skipped
		    // and the remainder slice covers every bit.
		    for (int f_tw = Services.RangeIterator.init(0);
             Services.RangeIterator.more(f_tw, 0,(owner.c_din_width / 8) - 1, true);
             f_tw = Services.RangeIterator.next(f_tw, true))
		    {
		      
		      //Generate
		      if (owner.c_use_rpm == 1)
		      {
			
			//expand(f_tw)
			ObjectArray tmpcompdata = 
				(base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector())
			  .setRange(new Range((2), 0, false)).init().resetNdx();
			// tmpcompdata has three bits: [0] links the two muxes, [1] is the slice result, and
			// [2] is the XORCY output feeding the output register. Embedding f_tw in the name
			// keeps each iteration's net distinct.
			owner.addNet(new StringBuffer("i_tw_gte8/f_tw/")
				.append(f_tw).append("/").append("i_yes_rpm").append("/").append("tmpcompdata").toString(), tmpcompdata);
			
			
			
			//Generate
			if (owner.c_srl16_type == 2)
			{
			  // tmpcfgdata links the pair in the configuration chain: u_srlh's cascade output
			  // shifts into u_srll's data input.
			  base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			  owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(f_tw)
				.append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_2").append("/").append("tmpcfgdata").toString(), tmpcfgdata);
			  
			  
			    // Upper-nibble table, initialised to all zeros. It shifts in configuration from
			    // cfg_data[f+1] on cfg_clk while cfg_en is high. A0..A3 come from
			    // din_dly1[8f+4..8f+7], and the addressed bit drives sel[8f+1]. For f_tw = 1 it
			    // reads bits 12 to 15 and drives sel[9]; Q15 cascades into tmpcfgdata.
			    SRLC16E u_srlh = new SRLC16E(Services.to_String("0000000000000000"),
			      /*D*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw + 1)),
			      /*CE*/owner.getNet(owner.cfg_en),
			      /*CLK*/owner.getNet(owner.cfg_clk),
			      /*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 4)),
			      /*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 5)),
			      /*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 6)),
			      /*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 7)),
			      /*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx((8 * f_tw) + 1)),
			      /*Q15*/owner.getNet(tmpcfgdata));
		  	    				
			((BaseSim)u_srlh).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srlh").toString());
		    	// The instance is implemented for the target family and added under the owner
		    	// first. The coordinates and the move into pd_rpm follow.
		    	u_srlh.implement(targetDeviceFamily);
		    	owner.addChildSim(u_srlh);				    					  
				
			((BaseSim)u_srlh).getPlaceInfo().getArrangement().yCoord(f_tw);
    			((BaseSim)u_srlh).getPlaceInfo().getArrangement().xCoord(0);
    			
    			
 		    
 		    // After placing it at row f_tw, column 0, the instance is removed from the owner if it
 		    // has a parent and re-added under pd_rpm. It therefore ends up inside the placed group
 		    // only.
 		    if(((BaseSim)u_srlh).getParentBaseSim() != null)
  			owner.deleteChild(u_srlh);
  		    pd_rpm.addChildBaseSim(u_srlh);
			
			    // Lower-nibble table. It reads din_dly1[8f..8f+3] and drives sel[8f]. It shifts in
			    // from tmpcfgdata, and its Q15 feeds cfg_data[f] for the next lower slice, so each
			    // slice passes through 32 configuration bits, upper table first.
			    SRLC16E u_srll = new SRLC16E(Services.to_String("0000000000000000"),
			      /*D*/owner.getNet(tmpcfgdata),
			      /*CE*/owner.getNet(owner.cfg_en),
			      /*CLK*/owner.getNet(owner.cfg_clk),
			      /*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(f_tw * 8)),
			      /*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 1)),
			      /*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 2)),
			      /*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 3)),
			      /*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(f_tw * 8)),
			      /*Q15*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw)));
		  	    				
			((BaseSim)u_srll).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srll").toString());
		    	u_srll.implement(targetDeviceFamily);
		    	owner.addChildSim(u_srll);				    					  
				
			((BaseSim)u_srll).getPlaceInfo().getArrangement().yCoord(f_tw);
    			((BaseSim)u_srll).getPlaceInfo().getArrangement().xCoord(0);
    			
    			
 		    
 		    if(((BaseSim)u_srll).getParentBaseSim() != null)
  			owner.deleteChild(u_srll);
  		    pd_rpm.addChildBaseSim(u_srll);
			
				
			} //end if
			
			
			
			
			//Generate
			if (owner.c_srl16_type == 1)
			{
			  // SRL16E has no cascade output, so tmpcfgdata and cfg_data[f] are driven by the two
			  // assignments at the end of this branch.
			  base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			  owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(f_tw)
				.append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_1").append("/").append("tmpcfgdata").toString(), tmpcfgdata);
			  
			  
			    // Same data, address and Q connections as the SRLC16E upper table, without a Q15
			    // port.
			    SRL16E u_srlh = new SRL16E(Services.to_String("0000000000000000"),
			      /*D*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw + 1)),
			      /*CE*/owner.getNet(owner.cfg_en),
			      /*CLK*/owner.getNet(owner.cfg_clk),
			      /*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 4)),
			      /*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 5)),
			      /*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 6)),
			      /*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 7)),
			      /*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx((8 * f_tw) + 1)));
		  	    				
			((BaseSim)u_srlh).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srlh").toString());
		    	u_srlh.implement(targetDeviceFamily);
		    	owner.addChildSim(u_srlh);				    					  
				
			((BaseSim)u_srlh).getPlaceInfo().getArrangement().yCoord(f_tw);
    			((BaseSim)u_srlh).getPlaceInfo().getArrangement().xCoord(0);
    			
    			
 		    
 		    if(((BaseSim)u_srlh).getParentBaseSim() != null)
  			owner.deleteChild(u_srlh);
  		    pd_rpm.addChildBaseSim(u_srlh);
			
			    // Lower table, taking its serial input from tmpcfgdata as in the SRLC16E case.
			    SRL16E u_srll = new SRL16E(Services.to_String("0000000000000000"),
			      /*D*/owner.getNet(tmpcfgdata),
			      /*CE*/owner.getNet(owner.cfg_en),
			      /*CLK*/owner.getNet(owner.cfg_clk),
			      /*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(f_tw * 8)),
			      /*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 1)),
			      /*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 2)),
			      /*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 3)),
			      /*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(f_tw * 8)));
		  	    				
			((BaseSim)u_srll).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srll").toString());
		    	u_srll.implement(targetDeviceFamily);
		    	owner.addChildSim(u_srll);				    					  
				
			((BaseSim)u_srll).getPlaceInfo().getArrangement().yCoord(f_tw);
    			((BaseSim)u_srll).getPlaceInfo().getArrangement().xCoord(0);
    			
    			
 		    
 		    if(((BaseSim)u_srll).getParentBaseSim() != null)
  			owner.deleteChild(u_srll);
  		    pd_rpm.addChildBaseSim(u_srll);
			
			// These two assignments close the configuration chain from the Q outputs: tmpcfgdata
			// is driven from sel[8f+1] and cfg_data[f] from sel[8f], in place of the Q15 taps used
			// by the other element types.
			owner.assign(/*LHS*/owner.getNet(tmpcfgdata), /*RHS*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx((8 * f_tw) + 1)) );
			owner.assign(/*LHS*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw)), /*RHS*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(8 * f_tw)) );
			
			} //end if
			
			
			
			
			//Generate
			if (owner.c_srl16_type == 0)
			{
			  // Here the tables are components connected by port name rather than by constructor
			  // arguments. The wiring mirrors the SRLC16E branch, including the q15 taps. These
			  // instances get no coordinates and are not moved into pd_rpm.
			  base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			  owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(f_tw)
				.append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_0").append("/").append("tmpcfgdata").toString(), tmpcfgdata);
			  
			  
			    //component_instantiation:u_srlh
		    xsrlc16e u_srlh = new xsrlc16e();
		   
		    ((ParametricSim)u_srlh).setName(new StringBuffer("i_tw_gte8/f_tw/")
				  .append(f_tw).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srlh").toString());
		    // Added to the owner with the target family before any of its ports are connected.
		    owner.addChild(u_srlh, targetDeviceFamily);
		  
		    // a3..a0 come from din_dly1[8f+7..8f+4], q drives sel[8f+1], q15 drives tmpcfgdata,
		    // and d comes from cfg_data[f+1], matching the upper SRLC16E.
		    u_srlh.connectNet("a3", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 7)));
		    u_srlh.connectNet("q", owner.getNet(((ObjectArray) sel).resetNdx().setNdx((8 * f_tw) + 1)));
		    u_srlh.connectNet("a2", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 6)));
		    u_srlh.connectNet("a1", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 5)));
		    u_srlh.connectNet("a0", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 4)));
		    u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
		    u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
		    u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
		    u_srlh.connectNet("d", owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw + 1)));
		    
		    // Called after the explicit connections, for any ports this code leaves unconnected.
		    Module.defaultUnconnectedPorts(u_srlh);
		     				
			    //component_instantiation:u_srll
		    xsrlc16e u_srll = new xsrlc16e();
		   
		    ((ParametricSim)u_srll).setName(new StringBuffer("i_tw_gte8/f_tw/")
				  .append(f_tw).append("/").append("i_yes_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srll").toString());
		    // Lower table, named per iteration and added under the owner before its ports are
		    // connected.
		    owner.addChild(u_srll, targetDeviceFamily);
		  
		    // a3..a0 come from din_dly1[8f+3..8f], q drives sel[8f], q15 drives cfg_data[f], and d
		    // comes from tmpcfgdata.
		    u_srll.connectNet("a3", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 3)));
		    u_srll.connectNet("q", owner.getNet(((ObjectArray) sel).resetNdx().setNdx(8 * f_tw)));
		    u_srll.connectNet("a2", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 2)));
		    u_srll.connectNet("a1", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 1)));
		    u_srll.connectNet("a0", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(8 * f_tw)));
		    u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
		    u_srll.connectNet("q15", owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw)));
		    u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
		    u_srll.connectNet("d", owner.getNet(tmpcfgdata));
		    
		    Module.defaultUnconnectedPorts(u_srll);
		     				
				
			} //end if
			
			
			  // Second carry stage. With DI tied low, LO follows CI only while S is high, so
			  // tmpcompdata[1] = tmpcompdata[0] AND sel[8f+1].
			  MUXCY_L u_muxh = new MUXCY_L(/*DI*/owner.getNet(logic_0), 
				/*CI*/owner.getNet(tmpcompdata.resetNdx().setNdx(0)), 
				/*S*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx((8 * f_tw) + 1)), 
				/*LO*/owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
			
			((BaseSim)u_muxh).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_yes_rpm").append("/").append("u_muxh").toString());
		    u_muxh.implement(targetDeviceFamily);
		    owner.addChildSim(u_muxh);				    					  
				
			((BaseSim)u_muxh).getPlaceInfo().getArrangement().yCoord(f_tw);
    			((BaseSim)u_muxh).getPlaceInfo().getArrangement().xCoord(0);
    			
    			
 		    
 		    if(((BaseSim)u_muxh).getParentBaseSim() != null)
  			owner.deleteChild(u_muxh);
  		    pd_rpm.addChildBaseSim(u_muxh);
			  
			  // First carry stage: tmpcompdata[0] = comp[f] AND sel[8f]. For example, with comp[0]
			  // = 1, sel[0] = 1 and sel[1] = 0, the slice result is 0, and every later stage then
			  // passes 0 regardless of its own matches.
			  MUXCY_L u_muxl = new MUXCY_L(/*DI*/owner.getNet(logic_0), 
				/*CI*/owner.getNet(((ObjectArray) comp).resetNdx().setNdx(f_tw)), 
				/*S*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(8 * f_tw)), 
				/*LO*/owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
			
			((BaseSim)u_muxl).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_yes_rpm").append("/").append("u_muxl").toString());
		    u_muxl.implement(targetDeviceFamily);
		    owner.addChildSim(u_muxl);				    					  
				
			((BaseSim)u_muxl).getPlaceInfo().getArrangement().yCoord(f_tw);
    			((BaseSim)u_muxl).getPlaceInfo().getArrangement().xCoord(0);
    			
    			
 		    
 		    if(((BaseSim)u_muxl).getParentBaseSim() != null)
  			owner.deleteChild(u_muxl);
  		    pd_rpm.addChildBaseSim(u_muxl);
			
			//Generate
			if( ((owner.c_use_output_reg == 0)  ) ||  (((owner.c_din_width % 8) != 0) || ((owner.c_din_width / 8) - 1 != f_tw)  ) )
			{
			  
			  // Combinational hand-off to comp[f+1]. It is taken for every slice except the last
			  // full slice when c_use_output_reg is 1 and the width is a multiple of 8. With a
			  // width of 16 and the register enabled, f_tw = 0 uses this path and f_tw = 1 uses
			  // the register.
			  owner.assign(/*LHS*/owner.getNet(((ObjectArray) comp).resetNdx().setNdx(f_tw + 1)), /*RHS*/owner.getNet(tmpcompdata.resetNdx().setNdx(1)) );
			  
			} //end if
			
			
			//Generate
			if((((owner.c_use_output_reg == 1)  ) && ((!((owner.c_din_width % 8) != 0))  ) ) && ((!((owner.c_din_width / 8) - 1 != f_tw))  ) )
			{
			  // XOR with logic_0 copies tmpcompdata[1] into tmpcompdata[2] for the register. It is
			  // placed one row above the slice, at f_tw+1.
			  XORCY u_xorh = new XORCY(owner.getNet(logic_0), 
				owner.getNet(tmpcompdata.resetNdx().setNdx(1)), 
				/*O*/owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
			
			((BaseSim)u_xorh).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_yes_rpm").append("/").append("i_oreg").append("/").append("u_xorh").toString());
		    u_xorh.implement(targetDeviceFamily);
		    owner.addChildSim(u_xorh);				    					  
				
			((BaseSim)u_xorh).getPlaceInfo().getArrangement().yCoord(f_tw + 1);
    			((BaseSim)u_xorh).getPlaceInfo().getArrangement().xCoord(0);
    			
    			
 		    
 		    if(((BaseSim)u_xorh).getParentBaseSim() != null)
  			owner.deleteChild(u_xorh);
  		    pd_rpm.addChildBaseSim(u_xorh);
			  // Registers the final slice result into comp[f+1] on clk, and dout later reads that
			  // net. Its S input is reset, which drives the registered value high on clk.
			  FDS u_oreg = new FDS(/*D*/owner.getNet(tmpcompdata.resetNdx().setNdx(2)), 
				/*C*/owner.getNet(owner.clk), 
				/*S*/owner.getNet(owner.reset), 
				/*Q*/owner.getNet(((ObjectArray) comp).resetNdx().setNdx(f_tw + 1)));
			
			((BaseSim)u_oreg).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_yes_rpm").append("/").append("i_oreg").append("/").append("u_oreg").toString());
		    u_oreg.implement(targetDeviceFamily);
		    owner.addChildSim(u_oreg);				    					  
				
			((BaseSim)u_oreg).getPlaceInfo().getArrangement().yCoord(f_tw + 1);
    			((BaseSim)u_oreg).getPlaceInfo().getArrangement().xCoord(0);
    			
    			
 		    
 		    if(((BaseSim)u_oreg).getParentBaseSim() != null)
  			owner.deleteChild(u_oreg);
  		    pd_rpm.addChildBaseSim(u_oreg);				
			} //end if
			
			
		      } //end if
		      
		      
		      //Generate
		      if (owner.c_use_rpm == 0)
		      {
			
			//expand(f_tw)
			ObjectArray tmpcompdata = 
				(base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector())
			 .setRange(new Range((2), 0, false)).init().resetNdx();
			// Unplaced variant. The nets and connections match the RPM branch, but names use
			// "i_no_rpm", and primitives stay directly under the owner without coordinates.
			owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(f_tw)
				.append("/").append("i_no_rpm").append("/").append("tmpcompdata").toString(), tmpcompdata);
			
			
			
			//Generate
			if (owner.c_srl16_type == 2)
			{
			  // Configuration link between the pair, as in the placed variant.
			  base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			  owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(f_tw)
				.append("/").append("i_no_rpm").append("/").append("i_srlt_eq_2").append("/").append("tmpcfgdata").toString(), tmpcfgdata);
			  
			  
			    // Upper-nibble SRLC16E: addresses din_dly1[8f+4..8f+7], drives sel[8f+1], shifts
			    // in from cfg_data[f+1], and cascades into tmpcfgdata.
			    SRLC16E u_srlh = new SRLC16E(Services.to_String("0000000000000000"),
			      /*D*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw + 1)),
			      /*CE*/owner.getNet(owner.cfg_en),
			      /*CLK*/owner.getNet(owner.cfg_clk),
			      /*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 4)),
			      /*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 5)),
			      /*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 6)),
			      /*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 7)),
			      /*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx((8 * f_tw) + 1)),
			      /*Q15*/owner.getNet(tmpcfgdata));
		  	    				
			((BaseSim)u_srlh).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srlh").toString());
		    	u_srlh.implement(targetDeviceFamily);
		    	owner.addChildSim(u_srlh);				    					  
				
			    // Lower-nibble SRLC16E: addresses din_dly1[8f..8f+3], drives sel[8f], shifts in
			    // from tmpcfgdata, and its Q15 drives cfg_data[f].
			    SRLC16E u_srll = new SRLC16E(Services.to_String("0000000000000000"),
			      /*D*/owner.getNet(tmpcfgdata),
			      /*CE*/owner.getNet(owner.cfg_en),
			      /*CLK*/owner.getNet(owner.cfg_clk),
			      /*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(f_tw * 8)),
			      /*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 1)),
			      /*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 2)),
			      /*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 3)),
			      /*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(f_tw * 8)),
			      /*Q15*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw)));
		  	    				
			((BaseSim)u_srll).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_2").append("/").append("u_srll").toString());
		    	u_srll.implement(targetDeviceFamily);
		    	owner.addChildSim(u_srll);				    					  
				
			} //end if
			
			
			
			
			//Generate
			if (owner.c_srl16_type == 1)
			{
			  // No cascade port on SRL16E, so this net is driven by an assignment at the end of
			  // the branch.
			  base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			  owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(f_tw)
				.append("/").append("i_no_rpm").append("/").append("i_srlt_eq_1").append("/").append("tmpcfgdata").toString(), tmpcfgdata);
			  
			  
			    // Upper-nibble SRL16E with the same address, data and Q wiring as the placed
			    // variant.
			    SRL16E u_srlh = new SRL16E(Services.to_String("0000000000000000"),
			      /*D*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw + 1)),
			      /*CE*/owner.getNet(owner.cfg_en),
			      /*CLK*/owner.getNet(owner.cfg_clk),
			      /*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 4)),
			      /*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 5)),
			      /*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 6)),
			      /*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 7)),
			      /*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx((8 * f_tw) + 1)));
		  	    				
			((BaseSim)u_srlh).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srlh").toString());
		    	u_srlh.implement(targetDeviceFamily);
		    	owner.addChildSim(u_srlh);				    					  
				
			    // Lower-nibble SRL16E fed from tmpcfgdata.
			    SRL16E u_srll = new SRL16E(Services.to_String("0000000000000000"),
			      /*D*/owner.getNet(tmpcfgdata),
			      /*CE*/owner.getNet(owner.cfg_en),
			      /*CLK*/owner.getNet(owner.cfg_clk),
			      /*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(f_tw * 8)),
			      /*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 1)),
			      /*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 2)),
			      /*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((f_tw * 8) + 3)),
			      /*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(f_tw * 8)));
		  	    				
			((BaseSim)u_srll).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_1").append("/").append("u_srll").toString());
		    	u_srll.implement(targetDeviceFamily);
		    	owner.addChildSim(u_srll);				    					  
				
			// As in the placed variant, the chain links come from the Q outputs sel[8f+1] and
			// sel[8f].
			owner.assign(/*LHS*/owner.getNet(tmpcfgdata), /*RHS*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx((8 * f_tw) + 1)) );
			owner.assign(/*LHS*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw)), /*RHS*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(8 * f_tw)) );
			
			} //end if
			
			
			
			
			//Generate
			if (owner.c_srl16_type == 0)
			{
			  // Component-based tables connected by port name, with the same wiring as the placed
			  // xsrlc16e branch.
			  base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			  owner.addNet(new StringBuffer("i_tw_gte8/f_tw/").append(f_tw)
				.append("/").append("i_no_rpm").append("/").append("i_srlt_eq_0").append("/").append("tmpcfgdata").toString(), tmpcfgdata);
			  
			  
			    //component_instantiation:u_srlh
			xsrlc16e u_srlh = new xsrlc16e();
			   
			((ParametricSim)u_srlh).setName(new StringBuffer("i_tw_gte8/f_tw/")
				  .append(f_tw).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srlh").toString());
			// Added with the target family before its ports are connected.
			owner.addChild(u_srlh, targetDeviceFamily);
			  
			u_srlh.connectNet("a3", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 7)));
			u_srlh.connectNet("q", owner.getNet(((ObjectArray) sel).resetNdx().setNdx((8 * f_tw) + 1)));
			u_srlh.connectNet("a2", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 6)));
			u_srlh.connectNet("a1", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 5)));
			u_srlh.connectNet("a0", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 4)));
			u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
			u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
			u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
			u_srlh.connectNet("d", owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw + 1)));
			
			Module.defaultUnconnectedPorts(u_srlh);
			 				
			    //component_instantiation:u_srll
			xsrlc16e u_srll = new xsrlc16e();
			   
			((ParametricSim)u_srll).setName(new StringBuffer("i_tw_gte8/f_tw/")
				  .append(f_tw).append("/").append("i_no_rpm").append("/").append("i_srlt_eq_0").append("/").append("u_srll").toString());
			owner.addChild(u_srll, targetDeviceFamily);
			  
			u_srll.connectNet("a3", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 3)));
			u_srll.connectNet("q", owner.getNet(((ObjectArray) sel).resetNdx().setNdx(8 * f_tw)));
			u_srll.connectNet("a2", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 2)));
			u_srll.connectNet("a1", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((8 * f_tw) + 1)));
			u_srll.connectNet("a0", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(8 * f_tw)));
			u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
			u_srll.connectNet("q15", owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(f_tw)));
			u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
			u_srll.connectNet("d", owner.getNet(tmpcfgdata));
			
			Module.defaultUnconnectedPorts(u_srll);
			 				
			} //end if
			
			
			  // Upper carry stage: tmpcompdata[1] = tmpcompdata[0] AND sel[8f+1].
			  MUXCY_L u_muxh = new MUXCY_L(/*DI*/owner.getNet(logic_0), 
				/*CI*/owner.getNet(tmpcompdata.resetNdx().setNdx(0)), 
				/*S*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx((8 * f_tw) + 1)), 
				/*LO*/owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
			
			((BaseSim)u_muxh).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_no_rpm").append("/").append("u_muxh").toString());
		    u_muxh.implement(targetDeviceFamily);
		    owner.addChildSim(u_muxh);				    					  
				
			  // Lower carry stage: tmpcompdata[0] = comp[f] AND sel[8f].
			  MUXCY_L u_muxl = new MUXCY_L(/*DI*/owner.getNet(logic_0), 
				/*CI*/owner.getNet(((ObjectArray) comp).resetNdx().setNdx(f_tw)), 
				/*S*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(8 * f_tw)), 
				/*LO*/owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
			
			((BaseSim)u_muxl).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_no_rpm").append("/").append("u_muxl").toString());
		    u_muxl.implement(targetDeviceFamily);
		    owner.addChildSim(u_muxl);				    					  
				
			//Generate
			if( ((owner.c_use_output_reg == 0)  ) ||  (((owner.c_din_width % 8) != 0) || ((owner.c_din_width / 8) - 1 != f_tw)  ) )
			{
			  
			  // Same condition as the placed variant: comp[f+1] is combinational except for the
			  // registered last full slice.
			  owner.assign(/*LHS*/owner.getNet(((ObjectArray) comp).resetNdx().setNdx(f_tw + 1)), /*RHS*/owner.getNet(tmpcompdata.resetNdx().setNdx(1)) );
			  
			} //end if
			
			
			//Generate
			if((((owner.c_use_output_reg == 1)  ) && ((!((owner.c_din_width % 8) != 0))  ) ) && ((!((owner.c_din_width / 8) - 1 != f_tw))  ) )
			{
			  // XOR with 0 copies the slice result into tmpcompdata[2] for the register.
			  XORCY u_xorh = new XORCY(owner.getNet(logic_0), 
				owner.getNet(tmpcompdata.resetNdx().setNdx(1)), 
				/*O*/owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
			
			((BaseSim)u_xorh).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_no_rpm").append("/").append("i_oreg").append("/").append("u_xorh").toString());
		    u_xorh.implement(targetDeviceFamily);
		    owner.addChildSim(u_xorh);				    					  
				
			  // FDS on clk with reset as its set input; it drives comp[f+1].
			  FDS u_oreg = new FDS(/*D*/owner.getNet(tmpcompdata.resetNdx().setNdx(2)), 
				/*C*/owner.getNet(owner.clk), 
				/*S*/owner.getNet(owner.reset), 
				/*Q*/owner.getNet(((ObjectArray) comp).resetNdx().setNdx(f_tw + 1)));
			
			((BaseSim)u_oreg).setName(new StringBuffer("i_tw_gte8/f_tw/")
			  .append(f_tw).append("/").append("i_no_rpm").append("/").append("i_oreg").append("/").append("u_oreg").toString());
		    u_oreg.implement(targetDeviceFamily);
		    owner.addChildSim(u_oreg);				    					  
				
			} //end if
			
			
		      } //end if
		      
		      
		    } // end for
		    
		  } //end if
		  
		  
		  //Generate
		  if (owner.c_din_width % 8 == 0)
		  {
		    
		    // For widths that are a multiple of 8, dout reads comp[c_din_width/8]. With a width of
		    // 16 that is comp[2], driven by slice 1's FDS or by its combinational assignment.
		    owner.assign(/*LHS*/owner.getNet(owner.dout), /*RHS*/owner.getNet(((ObjectArray) comp).resetNdx().setNdx(owner.c_din_width / 8)) );
		    
		    // Top of the configuration chain. For a width of 16, cfg_din feeds cfg_data[2], slice
		    // 1 passes it to cfg_data[1], and slice 0 passes it to cfg_data[0], which is cfg_dout.
		    owner.assign(/*LHS*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(owner.c_din_width / 8)), /*RHS*/owner.getNet(owner.cfg_din) );
		    
		  } //end if
		  
		  
		  //Generate
		  if (owner.c_din_width % 8 != 0)
		  {
		    // LABEL: Generate Statements
		    //Generate
		    for (int f_tw = Services.RangeIterator.init(1);
           Services.RangeIterator.more(f_tw, 1,7, true);
           f_tw = Services.RangeIterator.next(f_tw, true))
		    {
		      
		      // expand(f_tw)
		      if (owner.c_din_width % 8 < f_tw)
		      {
			// Pads the remainder slice's unused address lines. With r = c_din_width % 8 and base =
			// (c_din_width/8)*8, every f_tw from r+1 to 7 sets din_dly1[base+f_tw-1] high, which
			// covers indices base+r to base+6. For a width of 13, r is 5 and base is 8, so
			// din_dly1[13] and din_dly1[14] are tied to 1.
			owner.assign(/*LHS*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(((owner.c_din_width / 8) * 8) + f_tw - 1)), /*RHS*/owner.getNet(logic_1) );
			
		      } //end if
		      
		    } // end for
		    
		    
		    //Generate
		    if (owner.c_use_rpm == 1)
		    {
		      
		      // Carry nets of the single remainder slice, with the same three roles as in the full
		      // slices. The name needs no index because only one remainder slice exists.
		      ObjectArray tmpcompdata = 
			  (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector())
			  .setRange(new Range((2), 0, false)).init().resetNdx();
		      owner.addNet("i_twmod8_ne0/i_yes_rpm/tmpcompdata", tmpcompdata);
		      
		      
		      
		      
		      //Generate
		      if (owner.c_srl16_type == 2)
		      {
			// Links the remainder pair in the configuration chain.
			base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			owner.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);
			
			
			// Upper remainder table, shifting directly from cfg_din, so this slice comes first in
			// the chain. A0..A2 come from din_dly1[base+4..base+6] and A3 is tied high; Q drives
			// sel[c_din_width]. For a width of 13, A0..A2 are bits 12 to 14 and Q drives sel[13].
			// When r ≤ 4 all three lines are padding, so the address is fixed at 15.
			SRLC16E u_srlh = new SRLC16E(Services.to_String("0000000000000000"),
				/*D*/owner.getNet(owner.cfg_din),
				/*CE*/owner.getNet(owner.cfg_en),
				/*CLK*/owner.getNet(owner.cfg_clk),
				/*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 4)),
				/*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 5)),
				/*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 6)),
				/*A3*/owner.getNet(logic_1),
				/*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width)),
				/*Q15*/owner.getNet(tmpcfgdata));
	
			((BaseSim)u_srlh).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/u_srlh");
			// The instance is implemented and added under the owner before being placed at row
			// c_din_width/8 and moved into pd_rpm.
			u_srlh.implement(targetDeviceFamily);
			owner.addChildSim(u_srlh);				    					  
			
			((BaseSim)u_srlh).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 8);
			((BaseSim)u_srlh).getPlaceInfo().getArrangement().xCoord(0);
			
			
					    
					    // Detached from the owner if it has a parent, then adopted by pd_rpm.
					    if(((BaseSim)u_srlh).getParentBaseSim() != null)
					     owner.deleteChild(u_srlh);
					    pd_rpm.addChildBaseSim(u_srlh);
			
			// Lower remainder table: addresses din_dly1[base..base+3] and drives
			// sel[c_din_width-1]. Its Q15 feeds cfg_data[c_din_width/8], which is the highest full
			// slice's input. When the width is below 8 that index is 0, so it goes straight to
			// cfg_dout.
			SRLC16E u_srll = new SRLC16E(Services.to_String("0000000000000000"),
				/*D*/owner.getNet(tmpcfgdata),
				/*CE*/owner.getNet(owner.cfg_en),
				/*CLK*/owner.getNet(owner.cfg_clk),
				/*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(owner.c_din_width / 8* 8)),
				/*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 1)),
				/*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 2)),
				/*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 3)),
				/*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width - 1)),
				/*Q15*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(owner.c_din_width / 8)));
	
			((BaseSim)u_srll).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_2/u_srll");
			u_srll.implement(targetDeviceFamily);
			owner.addChildSim(u_srll);				    					  
			
			((BaseSim)u_srll).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 8);
			((BaseSim)u_srll).getPlaceInfo().getArrangement().xCoord(0);
			
			
					    
					    // Moved from the owner into pd_rpm at the same row as its partner.
					    if(((BaseSim)u_srll).getParentBaseSim() != null)
					     owner.deleteChild(u_srll);
					    pd_rpm.addChildBaseSim(u_srll);
			
		      } //end if
		      
		      
		      
		      
		      //Generate
		      if (owner.c_srl16_type == 1)
		      {
			// Linked by assignment below, since SRL16E lacks a cascade output.
			base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			owner.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);
			
			
			// Upper remainder SRL16E: A3 is tied high and Q drives sel[c_din_width]; D comes from
			// cfg_din.
			SRL16E u_srlh = new SRL16E(Services.to_String("0000000000000000"),
				/*D*/owner.getNet(owner.cfg_din),
				/*CE*/owner.getNet(owner.cfg_en),
				/*CLK*/owner.getNet(owner.cfg_clk),
				/*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 4)),
				/*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 5)),
				/*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 6)),
				/*A3*/owner.getNet(logic_1),
				/*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width)));
	
			((BaseSim)u_srlh).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/u_srlh");
			u_srlh.implement(targetDeviceFamily);
			owner.addChildSim(u_srlh);				    					  
			
			((BaseSim)u_srlh).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 8);
			((BaseSim)u_srlh).getPlaceInfo().getArrangement().xCoord(0);
			
			
					    
					    if(((BaseSim)u_srlh).getParentBaseSim() != null)
					     owner.deleteChild(u_srlh);
					    pd_rpm.addChildBaseSim(u_srlh);
			
			// Lower remainder SRL16E: addresses din_dly1[base..base+3] and drives
			// sel[c_din_width-1].
			SRL16E u_srll = new SRL16E(Services.to_String("0000000000000000"),
				/*D*/owner.getNet(tmpcfgdata),
				/*CE*/owner.getNet(owner.cfg_en),
				/*CLK*/owner.getNet(owner.cfg_clk),
				/*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(owner.c_din_width / 8* 8)),
				/*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 1)),
				/*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 2)),
				/*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 3)),
				/*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width - 1)));
	
			((BaseSim)u_srll).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_1/u_srll");
			u_srll.implement(targetDeviceFamily);
			owner.addChildSim(u_srll);				    					  
			
			((BaseSim)u_srll).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 8);
			((BaseSim)u_srll).getPlaceInfo().getArrangement().xCoord(0);
			
			
					    
					    if(((BaseSim)u_srll).getParentBaseSim() != null)
					     owner.deleteChild(u_srll);
					    pd_rpm.addChildBaseSim(u_srll);
			
			// The chain links come from the Q outputs: tmpcfgdata from sel[c_din_width], and
			// cfg_data[c_din_width/8] from sel[c_din_width-1].
			owner.assign(/*LHS*/owner.getNet(tmpcfgdata), /*RHS*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width)) );
			owner.assign(/*LHS*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(owner.c_din_width / 8)), /*RHS*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx( owner.c_din_width -1) ));
			
		      } //end if
		      
		      
		      
		      
		      //Generate
		      if (owner.c_srl16_type == 0)
		      {
			// Component-based remainder tables, connected by port name with the same nets as the
			// SRLC16E remainder branch.
			base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			owner.addNet("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);
			
			
			//component_instantiation:u_srlh
			xsrlc16e u_srlh = new xsrlc16e();
			  
			((ParametricSim)u_srlh).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/u_srlh");
			owner.addChild(u_srlh, targetDeviceFamily);
			
			// a3 is tied high, q drives sel[c_din_width], a2..a0 come from
			// din_dly1[base+6..base+4], and d comes from cfg_din.
			u_srlh.connectNet("a3", owner.getNet(logic_1));
			u_srlh.connectNet("q", owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width)));
			u_srlh.connectNet("a2", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 6)));
			u_srlh.connectNet("a1", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 5)));
			u_srlh.connectNet("a0", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 4)));
			u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
			u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
			u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
			u_srlh.connectNet("d", owner.getNet(owner.cfg_din));
			
			Module.defaultUnconnectedPorts(u_srlh);
			
			//component_instantiation:u_srll
			xsrlc16e u_srll = new xsrlc16e();
			  
			((ParametricSim)u_srll).setName("i_twmod8_ne0/i_yes_rpm/i_srlt_eq_0/u_srll");
			owner.addChild(u_srll, targetDeviceFamily);
			
			// a3..a0 come from din_dly1[base+3..base], q drives sel[c_din_width-1], and q15 drives
			// cfg_data[c_din_width/8].
			u_srll.connectNet("a3", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 3)));
			u_srll.connectNet("q", owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width - 1)));
			u_srll.connectNet("a2", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 2)));
			u_srll.connectNet("a1", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 1)));
			u_srll.connectNet("a0", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(owner.c_din_width / 8* 8)));
			u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
			u_srll.connectNet("q15", owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(owner.c_din_width / 8)));
			u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
			u_srll.connectNet("d", owner.getNet(tmpcfgdata));
			
			Module.defaultUnconnectedPorts(u_srll);
			
		      } //end if
		      
		      
		      // Remainder upper carry stage: tmpcompdata[1] = tmpcompdata[0] AND sel[c_din_width].
		      MUXCY_L u_muxh = new MUXCY_L(/*DI*/owner.getNet(logic_0), 
			  /*CI*/owner.getNet(tmpcompdata.resetNdx().setNdx(0)), 
			  /*S*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width)), 
			  /*LO*/owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
		      
		      ((BaseSim)u_muxh).setName("i_twmod8_ne0/i_yes_rpm/u_muxh");
		      u_muxh.implement(targetDeviceFamily);
		      owner.addChildSim(u_muxh);				    					  
		      
		      ((BaseSim)u_muxh).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 8);
		      ((BaseSim)u_muxh).getPlaceInfo().getArrangement().xCoord(0);
		      
		      
		      
		      
		      if(((BaseSim)u_muxh).getParentBaseSim() != null)
		           owner.deleteChild(u_muxh);
		      pd_rpm.addChildBaseSim(u_muxh);
				  
		      // CI is comp[c_din_width/8], which for widths of 8 or more is the last full slice's
		      // combinational output; the remainder case never registers that slice. Below 8 it is
		      // comp[0], which is tied high.
		      MUXCY_L u_muxl = new MUXCY_L(/*DI*/owner.getNet(logic_0), 
			  /*CI*/owner.getNet(((ObjectArray) comp).resetNdx().setNdx(owner.c_din_width / 8)), 
			  /*S*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width - 1)), 
			  /*LO*/owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
		      
		      ((BaseSim)u_muxl).setName("i_twmod8_ne0/i_yes_rpm/u_muxl");
		      u_muxl.implement(targetDeviceFamily);
		      owner.addChildSim(u_muxl);				    					  
		      
		      ((BaseSim)u_muxl).getPlaceInfo().getArrangement().yCoord(owner.c_din_width / 8);
		      ((BaseSim)u_muxl).getPlaceInfo().getArrangement().xCoord(0);
		      
		      
		      
		      
		      if(((BaseSim)u_muxl).getParentBaseSim() != null)
		           owner.deleteChild(u_muxl);
		      pd_rpm.addChildBaseSim(u_muxl);
		      
		      //Generate
		      if (owner.c_use_output_reg == 0)
		      {
			
			  // Unregistered: dout reads the remainder slice's carry output directly.
			  owner.assign(/*LHS*/owner.getNet(owner.dout), /*RHS*/owner.getNet(tmpcompdata.resetNdx().setNdx(1)) );
			
		      } //end if
		      
		      
		      //Generate
		      if (owner.c_use_output_reg == 1)
		      {
			
			
			// XOR with 0 copies tmpcompdata[1] into tmpcompdata[2]. It is placed one row above the
			// remainder slice, at c_din_width/8+1.
			XORCY u_xorh = new XORCY(owner.getNet(logic_0), 
			    owner.getNet(tmpcompdata.resetNdx().setNdx(1)), 
			    /*O*/owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
			
			((BaseSim)u_xorh).setName("i_twmod8_ne0/i_yes_rpm/i_oreg/u_xorh");
			u_xorh.implement(targetDeviceFamily);
			owner.addChildSim(u_xorh);				    					  
			
			((BaseSim)u_xorh).getPlaceInfo().getArrangement().yCoord((owner.c_din_width / 8) + 1);
			((BaseSim)u_xorh).getPlaceInfo().getArrangement().xCoord(0);
			
			
					    
					    if(((BaseSim)u_xorh).getParentBaseSim() != null)
					     owner.deleteChild(u_xorh);
					    pd_rpm.addChildBaseSim(u_xorh);
			
			
			// Registers the final result straight into dout on clk; reset drives it high.
			FDS u_oreg = new FDS(/*D*/owner.getNet(tmpcompdata.resetNdx().setNdx(2)), 
			    /*C*/owner.getNet(owner.clk), 
			    /*S*/owner.getNet(owner.reset), 
			    /*Q*/owner.getNet(owner.dout));
			
			((BaseSim)u_oreg).setName("i_twmod8_ne0/i_yes_rpm/i_oreg/u_oreg");
			u_oreg.implement(targetDeviceFamily);
			owner.addChildSim(u_oreg);				    					  
			
			((BaseSim)u_oreg).getPlaceInfo().getArrangement().yCoord((owner.c_din_width / 8) + 1);
			((BaseSim)u_oreg).getPlaceInfo().getArrangement().xCoord(0);
			
			
					    
					    if(((BaseSim)u_oreg).getParentBaseSim() != null)
					     owner.deleteChild(u_oreg);
					    pd_rpm.addChildBaseSim(u_oreg);
			
		      } //end if
		      
		      
		    } //end if
		    
		    
		    //Generate
		    if (owner.c_use_rpm == 0)
		    {
		      
		      // Unplaced remainder slice. Its nets and wiring match the placed one, under names
		      // containing "i_no_rpm".
		      ObjectArray tmpcompdata = 
			  (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector())
			  .setRange(new Range((2), 0, false)).init().resetNdx();
		      owner.addNet("i_twmod8_ne0/i_no_rpm/tmpcompdata", tmpcompdata);
		      
		      
		      
		      
		      //Generate
		      if (owner.c_srl16_type == 2)
		      {
			// Configuration link for the unplaced remainder pair.
			base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			owner.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/tmpcfgdata", tmpcfgdata);
			
			
			// Upper remainder SRLC16E: fed by cfg_din, with A3 tied high; it drives
			// sel[c_din_width].
			SRLC16E u_srlh = new SRLC16E(Services.to_String("0000000000000000"),
				/*D*/owner.getNet(owner.cfg_din),
				/*CE*/owner.getNet(owner.cfg_en),
				/*CLK*/owner.getNet(owner.cfg_clk),
				/*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 4)),
				/*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 5)),
				/*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 6)),
				/*A3*/owner.getNet(logic_1),
				/*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width)),
				/*Q15*/owner.getNet(tmpcfgdata));
	
			((BaseSim)u_srlh).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/u_srlh");
			u_srlh.implement(targetDeviceFamily);
			owner.addChildSim(u_srlh);				    					  
			
			
			// Lower remainder SRLC16E: its Q15 drives cfg_data[c_din_width/8] for the next slice
			// down.
			SRLC16E u_srll = new SRLC16E(Services.to_String("0000000000000000"),
				/*D*/owner.getNet(tmpcfgdata),
				/*CE*/owner.getNet(owner.cfg_en),
				/*CLK*/owner.getNet(owner.cfg_clk),
				/*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(owner.c_din_width / 8* 8)),
				/*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 1)),
				/*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 2)),
				/*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 3)),
				/*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width - 1)),
				/*Q15*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(owner.c_din_width / 8)));
	
			((BaseSim)u_srll).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_2/u_srll");
			u_srll.implement(targetDeviceFamily);
			owner.addChildSim(u_srll);				    					  
			
			
		      } //end if
		      
		      
		      
		      
		      //Generate
		      if (owner.c_srl16_type == 1)
		      {
			// Driven by assignment below, as in the other SRL16E branches.
			base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			owner.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/tmpcfgdata", tmpcfgdata);
			
			
			// Upper remainder SRL16E, fed by cfg_din.
			SRL16E u_srlh = new SRL16E(Services.to_String("0000000000000000"),
				/*D*/owner.getNet(owner.cfg_din),
				/*CE*/owner.getNet(owner.cfg_en),
				/*CLK*/owner.getNet(owner.cfg_clk),
				/*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 4)),
				/*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 5)),
				/*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 6)),
				/*A3*/owner.getNet(logic_1),
				/*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width)));
	
			((BaseSim)u_srlh).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/u_srlh");
			u_srlh.implement(targetDeviceFamily);
			owner.addChildSim(u_srlh);				    					  
			
			
			// Lower remainder SRL16E, driving sel[c_din_width-1].
			SRL16E u_srll = new SRL16E(Services.to_String("0000000000000000"),
				/*D*/owner.getNet(tmpcfgdata),
				/*CE*/owner.getNet(owner.cfg_en),
				/*CLK*/owner.getNet(owner.cfg_clk),
				/*A0*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(owner.c_din_width / 8* 8)),
				/*A1*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 1)),
				/*A2*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 2)),
				/*A3*/owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 3)),
				/*Q*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width - 1)));
	
			((BaseSim)u_srll).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_1/u_srll");
			u_srll.implement(targetDeviceFamily);
			owner.addChildSim(u_srll);				    					  
			
			// The chain continues from the Q outputs sel[c_din_width] and sel[c_din_width-1].
			owner.assign(/*LHS*/owner.getNet(tmpcfgdata), /*RHS*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width)) );
			owner.assign(/*LHS*/owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(owner.c_din_width / 8)), /*RHS*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx( owner.c_din_width -1) ));
			
		      } //end if
		      
		      
		      
		      
		      //Generate
		      if (owner.c_srl16_type == 0)
		      {
			// Component-based remainder tables, wired by port name.
			base_std_logic_1164.std_logic tmpcfgdata =  new base_std_logic_1164.std_logic();
			owner.addNet("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/tmpcfgdata", tmpcfgdata);
			
			
			//component_instantiation:u_srlh
			xsrlc16e u_srlh = new xsrlc16e();
			  
			((ParametricSim)u_srlh).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/u_srlh");
			owner.addChild(u_srlh, targetDeviceFamily);
			
			// Same upper-table connections as the placed component branch, with a3 tied high.
			u_srlh.connectNet("a3", owner.getNet(logic_1));
			u_srlh.connectNet("q", owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width)));
			u_srlh.connectNet("a2", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 6)));
			u_srlh.connectNet("a1", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 5)));
			u_srlh.connectNet("a0", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 4)));
			u_srlh.connectNet("ce", owner.getNet(owner.cfg_en));
			u_srlh.connectNet("q15", owner.getNet(tmpcfgdata));
			u_srlh.connectNet("clk", owner.getNet(owner.cfg_clk));
			u_srlh.connectNet("d", owner.getNet(owner.cfg_din));
			
			Module.defaultUnconnectedPorts(u_srlh);
			
			//component_instantiation:u_srll
			xsrlc16e u_srll = new xsrlc16e();
			  
			((ParametricSim)u_srll).setName("i_twmod8_ne0/i_no_rpm/i_srlt_eq_0/u_srll");
			owner.addChild(u_srll, targetDeviceFamily);
			
			// Same lower-table connections as the placed component branch.
			u_srll.connectNet("a3", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 3)));
			u_srll.connectNet("q", owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width - 1)));
			u_srll.connectNet("a2", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 2)));
			u_srll.connectNet("a1", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx((owner.c_din_width / 8* 8) + 1)));
			u_srll.connectNet("a0", owner.getNet(((ObjectArray) din_dly1).resetNdx().setNdx(owner.c_din_width / 8* 8)));
			u_srll.connectNet("ce", owner.getNet(owner.cfg_en));
			u_srll.connectNet("q15", owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx(owner.c_din_width / 8)));
			u_srll.connectNet("clk", owner.getNet(owner.cfg_clk));
			u_srll.connectNet("d", owner.getNet(tmpcfgdata));
			
			Module.defaultUnconnectedPorts(u_srll);
			
		      } //end if
		      
		      
		      // tmpcompdata[1] = tmpcompdata[0] AND sel[c_din_width].
		      MUXCY_L u_muxh = new MUXCY_L(/*DI*/owner.getNet(logic_0), 
			  /*CI*/owner.getNet(tmpcompdata.resetNdx().setNdx(0)), 
			  /*S*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width)), 
			  /*LO*/owner.getNet(tmpcompdata.resetNdx().setNdx(1)));
		      
		      ((BaseSim)u_muxh).setName("i_twmod8_ne0/i_no_rpm/u_muxh");
		      u_muxh.implement(targetDeviceFamily);
		      owner.addChildSim(u_muxh);				    					  
		      
		      
		      // tmpcompdata[0] = comp[c_din_width/8] AND sel[c_din_width-1].
		      MUXCY_L u_muxl = new MUXCY_L(/*DI*/owner.getNet(logic_0), 
			  /*CI*/owner.getNet(((ObjectArray) comp).resetNdx().setNdx(owner.c_din_width / 8)), 
			  /*S*/owner.getNet(((ObjectArray) sel).resetNdx().setNdx(owner.c_din_width - 1)), 
			  /*LO*/owner.getNet(tmpcompdata.resetNdx().setNdx(0)));
		      
		      ((BaseSim)u_muxl).setName("i_twmod8_ne0/i_no_rpm/u_muxl");
		      u_muxl.implement(targetDeviceFamily);
		      owner.addChildSim(u_muxl);				    					  
		      
		      
		      //Generate
		      if (owner.c_use_output_reg == 0)
		      {
			
			  // dout reads the chain output combinationally.
			  owner.assign(/*LHS*/owner.getNet(owner.dout), /*RHS*/owner.getNet(tmpcompdata.resetNdx().setNdx(1)) );
			
		      } //end if
		      
		      
		      //Generate
		      if (owner.c_use_output_reg == 1)
		      {
			
			
			// XOR with 0 passes the chain result to tmpcompdata[2] for the register.
			XORCY u_xorh = new XORCY(owner.getNet(logic_0), 
			    owner.getNet(tmpcompdata.resetNdx().setNdx(1)), 
			    /*O*/owner.getNet(tmpcompdata.resetNdx().setNdx(2)));
			
			((BaseSim)u_xorh).setName("i_twmod8_ne0/i_no_rpm/i_oreg/u_xorh");
			u_xorh.implement(targetDeviceFamily);
			owner.addChildSim(u_xorh);				    					  
			
			
			// Registered dout on clk, with reset as the synchronous set.
			FDS u_oreg = new FDS(/*D*/owner.getNet(tmpcompdata.resetNdx().setNdx(2)), 
			    /*C*/owner.getNet(owner.clk), 
			    /*S*/owner.getNet(owner.reset), 
			    /*Q*/owner.getNet(owner.dout));
			
			((BaseSim)u_oreg).setName("i_twmod8_ne0/i_no_rpm/i_oreg/u_oreg");
			u_oreg.implement(targetDeviceFamily);
			owner.addChildSim(u_oreg);				    					  
			
		      } //end if
		      
		      
		    } //end if
		    
		    
		  } //end if
		  
		  
		}// end implementStructure  
	
	}//end virtex class
    
}
