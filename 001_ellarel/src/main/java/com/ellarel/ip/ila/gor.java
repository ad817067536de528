package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * OR-reduces din onto dout using LUTs feeding a MUXCY carry chain.
 **/
public class gor extends Module {
    
    private int c_width = 16;
    
    private base_std_logic_1164.std_logic_vector din;
    private base_std_logic_1164.std_logic dout;
    
    private static String[] architectureMaps = 
        {
        "virtex",      "virtex"
    };
    
    public gor()
    {
        super();
        
        addParameters();
        addPort("din", 0, 0);
        addPort("dout", 1, 1);
    }
    
    protected void addParameters()
    {
        try {
            // c_width is registered with its default of 16 and hidden from display. It is read
            // back later in setParameters.
            addParam("c_width", c_width);
            setParamDisplayable("c_width", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }
    
    /**
     * Creates implementation for requested architecture.
     * @param architecture requested architecture name.
     */
    public void architectureBody(String architecture)
    {
        // Only "virtex" is mapped, so any other architecture name throws before any net is looked
        // up.
        virtex implementation;
        String implName = findImplementation(architecture, architectureMaps);
        if ( implName == null ) {
            throw new UnimplementedArchitectureException(this, architecture);
        }
        
        // The nets come from din and dout, which only setPorts creates. setPortWidths must
        // therefore have run first, or the ports will not have their c_width-dependent sizes.
        getPortNets();
        
        if ( implName.equals("virtex") )
            implementation =  new virtex(this);
        else return;
        
        implementation.implementStructure(architecture);
    }
    
    /**
     * Retrieves port nets
     */
    private void getPortNets()
    {
        try {
            getPortNet("din", this.din);
            getPortNet("dout", this.dout);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    
    /**
     * Sets local variables from parameter values
     */
    private void setParameters()
    {
        try {
            // The parameter value replaces the default of 16. The virtex constructor reads c_width
            // to size s and ci, so this must happen before architectureBody.
            c_width = getParameter("c_width", c_width);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    
    public void setPortWidths()
    {
        //* get values of parameters
        setParameters();
        
        //* create the ports with their sizes
        setPorts();
        
        try {
            setPortWidth("din", this.din);
            setPortWidth("dout", this.dout);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }
    
    /**
     * Create components that are size dependent.
     */
    private void setPorts()
    {
        try {
            // din spans c_width-1 downto 0. Every LUT input index below, from 4*i+3 up to
            // c_width-1, stays inside this range.
            this.din = (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(
                    new Range( c_width - 1, 0, Boolean.FALSE )
                    ).init().resetNdx();
            
            this.dout = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
    
    /**
     * Structural netlist for the OR reduction. Each full group of four din bits gets a LUT4 and a
     * MUXCY, and any one to three leftover bits get one smaller LUT plus a final MUXCY. The carry
     * chain starts at ci(0) = '0' and turns to '1' at the first group holding a set bit. Its last
     * stage is dout.
     */
    static class virtex extends Implementation
    {
        private final gor owner;
        
        private String targetDeviceFamily;
        
        // Local intermediate wires for implementation
        base_std_logic_1164.std_logic_vector s;
        base_std_logic_1164.std_logic_vector ci;
        base_std_logic_1164.std_logic logic_0,logic_1;
        
        
        virtex(gor _owner)
        {
            super();
            this.owner = _owner;
            
            // s and ci both span c_width/4 downto 0, one more than the number of full groups. The
            // extra index holds the select and carry-in of the leftover stage. For c_width = 10
            // there are 2 groups covering bits 0..7, so s and ci run 2 downto 0, and index 2
            // serves bits 8..9. For c_width = 16, ci(4) is the chain output and s(4) stays
            // undriven.
            this.s = (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(
                    new Range( this.owner.c_width / 4 ,
                    0, Boolean.FALSE )
                    ).init().resetNdx();
            this.ci = (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(
                    new Range( this.owner.c_width / 4 ,
                    0, Boolean.FALSE )
                    ).init().resetNdx();
            this.logic_0 = new base_std_logic_1164.std_logic();
            this.logic_1 = new base_std_logic_1164.std_logic();
        }
        /**
         * Add all the nets from special assignment wires.
         */
        private void addNets()
        {
            owner.addNet("s", this.s);
            owner.addNet("ci", this.ci);
            owner.addNet("logic_0", this.logic_0);
            owner.addNet("logic_1", this.logic_1);
        }
        
        protected void implementStructure(String targetDeviceFamily)
        {
            this.targetDeviceFamily = targetDeviceFamily;
                /* Variable Declarations */
                LUT1                 lut1_11;
                LUT2                 lut2_9;
                LUT3                 lut3_10;
                // muxcy components: muxcy_7_  muxcy_8_  muxcy_12_
                MUXCY                muxcy_7_, muxcy_8_, muxcy_12_;
                // lut4 components: lut4_13_
                LUT4                 lut4_13_;
                
                // The nets are registered before any assign or instance refers to them through
                // getNet.
                addNets();
                
                {
                    // This placement child is added once per implementation, before any LUT or
                    // MUXCY instance is created.
                    BaseSim placement_1_ = new BaseSim();
                    placement_1_.setName("pldirv" );
                    placement_1_.setPlacementVersion(1);
                    placement_1_.getPlaceInfo().applyVectorTemplate();
                    owner.addChildBaseSim( placement_1_ );
                }
                
                //**** ASSIGN. ((std_logic,std_ulogic)) <= (std_logic,std_ulogic)
                owner.assign ( owner.getNet(this.logic_0) /* std_logic */, owner.getNet('0') /* (other) std_ulogic */ );
                //**** ASSIGN. ((std_logic,std_ulogic)) <= (std_logic,std_ulogic)
                owner.assign ( owner.getNet(this.logic_1) /* std_logic */, owner.getNet('1') /* (other) std_ulogic */ );
                //**** ASSIGN. ((std_logic_vector,std_ulogic_vector)) <= (std_logic,std_ulogic)
                owner.assign ( owner.getNet(((ObjectArray)this.ci).resetNdx().setNdx(0) /* object */) /* std_logic */, owner.getNet(this.logic_0) /* (other) std_logic */ );
                
        // One LUT4 and one MUXCY per full group of four input bits;
        // s(i) is high when the group is all zero, letting the carry pass through.
               if (owner.c_width / 4 > 0) {
                // The loop runs for i from 0 to c_width/4-1 and consumes din(4*i) through
                // din(4*i+3). Stage i reads ci(i) and drives ci(i+1), so the stages form one
                // ordered chain.
                for (int i = Services.RangeIterator.init(0); Services.RangeIterator
                        .more(i, 0, owner.c_width/4-1, true); i = Services.RangeIterator
                        .next(i, true)) {
                  {
                    // Instance names carry i, so each group gets a unique hierarchical name under
                    // i_div4_gt_0/gi.
                    lut4_13_ = new LUT4 (
                                  /*generic*/Services.to_String("0000000000000001"),
                                  /*port*/owner.getNet( ((ObjectArray)owner.din).resetNdx().setNdx(4*i)/*object*/ ) /* std_logic */,
                                  /*port*/owner.getNet( ((ObjectArray)owner.din).resetNdx().setNdx((4*i)+1)/*object*/ ) /* std_logic */,
                                  /*port*/owner.getNet( ((ObjectArray)owner.din).resetNdx().setNdx((4*i)+2)/*object*/ ) /* std_logic */,
                                  /*port*/owner.getNet( ((ObjectArray)owner.din).resetNdx().setNdx((4*i)+3)/*object*/ ) /* std_logic */,
                                  /*port*/owner.getNet( ((ObjectArray)this.s).resetNdx().setNdx(i)/*object*/ ) /* std_logic */);
                    // end of component instance lut4_13_
                    lut4_13_.setName( "i_div4_gt_0"  + "/" + "gi"+"/"+i + "/" + "u_lut4"  );
                    lut4_13_.implement(targetDeviceFamily);
                    owner.addChildSim (lut4_13_ );
                  }
                  {
                    // Stage i passes ci(i) on while group i is all zero, and otherwise forces '1'
                    // from logic_1. Once any group is nonzero, every later carry and dout stay
                    // '1'.
                    muxcy_7_ = new MUXCY (
                                   /*port*/owner.getNet(this.logic_1 ) /* std_logic */,
                                   /*port*/owner.getNet( ((ObjectArray)this.ci).resetNdx().setNdx(i)/*object*/ ) /* std_logic */,
                                   /*port*/owner.getNet( ((ObjectArray)this.s).resetNdx().setNdx(i)/*object*/ ) /* std_logic */,
                                   /*port*/owner.getNet( ((ObjectArray)this.ci).resetNdx().setNdx(i+1)/*object*/ ) /* std_logic */);
                    // end of component instance muxcy_7_
                    muxcy_7_.setName( "i_div4_gt_0"  + "/" + "gi"+"/"+i + "/" + "u_muxcy"  );
                    muxcy_7_.implement(targetDeviceFamily);
                    owner.addChildSim (muxcy_7_ );
                  }
                }
              }
        
        // Width is a multiple of four: the end of the carry chain drives dout
              if (owner.c_width % 4 == 0) {
                  //**** ASSIGN. ((std_logic,std_ulogic)) <= (std_logic_vector,std_ulogic_vector)
                  owner.assign ( owner.getNet( owner.dout ) /* std_logic */, owner.getNet( ((ObjectArray)this.ci).resetNdx().setNdx(owner.c_width/4)/*object*/ ) /* (other) std_logic */ );
              }
        
        // One leftover bit: LUT1 plus a final MUXCY driving dout
              if (owner.c_width % 4 == 1) {
                {
                  // The leftover bit is din(c_width-1), which lies just past the last full group
                  // because c_width/4*4 = c_width-1. For c_width = 5, it reads din(4) and drives
                  // s(1).
                  lut1_11 = new LUT1 (
                              /*generic*/Services.to_String("01"),
                              /*port*/owner.getNet( ((ObjectArray)owner.din).resetNdx().setNdx(owner.c_width-1)/*object*/ ) /* std_logic */,
                              /*port*/owner.getNet( ((ObjectArray)this.s).resetNdx().setNdx(owner.c_width/4)/*object*/ ) /* std_logic */);
                  // end of component instance lut1_11
                  lut1_11.setName( "i_mod4_eq_1"  + "/" + "u_lut1"  );
                  lut1_11.implement(targetDeviceFamily);
                  owner.addChildSim (lut1_11 );
                }
                {
                  // The final stage reads ci(c_width/4), which is the carry out of the full
                  // groups, or the '0' seed if there are none. Its output drives dout directly
                  // rather than another ci entry.
                  muxcy_12_ = new MUXCY (
                                  /*port*/owner.getNet(this.logic_1 ) /* std_logic */,
                                  /*port*/owner.getNet( ((ObjectArray)this.ci).resetNdx().setNdx(owner.c_width/4)/*object*/ ) /* std_logic */,
                                  /*port*/owner.getNet( ((ObjectArray)this.s).resetNdx().setNdx(owner.c_width/4)/*object*/ ) /* std_logic */,
                                  /*port*/owner.getNet(owner.dout ) /* std_logic */);
                  // end of component instance muxcy_12_
                  muxcy_12_.setName( "i_mod4_eq_1"  + "/" + "u_muxcy"  );
                  muxcy_12_.implement(targetDeviceFamily);
                  owner.addChildSim (muxcy_12_ );
                }
              }
        
        // Two leftover bits: LUT2 plus a final MUXCY driving dout
              if (owner.c_width % 4 == 2) {
                {
                  // The two leftover bits are din(c_width-2) and din(c_width-1). For c_width = 10,
                  // these are din(8) and din(9), feeding s(2).
                  lut2_9 = new LUT2 (
                              /*generic*/Services.to_String("0001"),
                              /*port*/owner.getNet( ((ObjectArray)owner.din).resetNdx().setNdx(owner.c_width-2)/*object*/ ) /* std_logic */,
                              /*port*/owner.getNet( ((ObjectArray)owner.din).resetNdx().setNdx(owner.c_width-1)/*object*/ ) /* std_logic */,
                              /*port*/owner.getNet( ((ObjectArray)this.s).resetNdx().setNdx(owner.c_width/4)/*object*/ ) /* std_logic */);
                  // end of component instance lut2_9
                  lut2_9.setName( "i_mod4_eq_2"  + "/" + "u_lut2"  );
                  lut2_9.implement(targetDeviceFamily);
                  owner.addChildSim (lut2_9 );
                }
                {
                  // Like the one-bit case, this closes the chain on dout, with ci(c_width/4) as
                  // its carry in.
                  muxcy_8_ = new MUXCY (
                                 /*port*/owner.getNet(this.logic_1 ) /* std_logic */,
                                 /*port*/owner.getNet( ((ObjectArray)this.ci).resetNdx().setNdx(owner.c_width/4)/*object*/ ) /* std_logic */,
                                 /*port*/owner.getNet( ((ObjectArray)this.s).resetNdx().setNdx(owner.c_width/4)/*object*/ ) /* std_logic */,
                                 /*port*/owner.getNet(owner.dout ) /* std_logic */);
                  // end of component instance muxcy_8_
                  muxcy_8_.setName( "i_mod4_eq_2"  + "/" + "u_muxcy"  );
                  muxcy_8_.implement(targetDeviceFamily);
                  owner.addChildSim (muxcy_8_ );
                }
              }
        
        // Three leftover bits: LUT3 plus a final MUXCY driving dout
              if (owner.c_width % 4 == 3) {
                {
                  // The three leftover bits are din(c_width-3) through din(c_width-1). For c_width
                  // = 7, these are din(4) to din(6), feeding s(1).
                  lut3_10 = new LUT3 (
                              /*generic*/Services.to_String("00000001"),
                              /*port*/owner.getNet( ((ObjectArray)owner.din).resetNdx().setNdx(owner.c_width-3)/*object*/ ) /* std_logic */,
                              /*port*/owner.getNet( ((ObjectArray)owner.din).resetNdx().setNdx(owner.c_width-2)/*object*/ ) /* std_logic */,
                              /*port*/owner.getNet( ((ObjectArray)owner.din).resetNdx().setNdx(owner.c_width-1)/*object*/ ) /* std_logic */,
                              /*port*/owner.getNet( ((ObjectArray)this.s).resetNdx().setNdx(owner.c_width/4)/*object*/ ) /* std_logic */);
                  // end of component instance lut3_10
                  lut3_10.setName( "i_mod4_eq_3"  + "/" + "u_lut3"  );
                  lut3_10.implement(targetDeviceFamily);
                  owner.addChildSim (lut3_10 );
                }
                {
                  // This reuses the muxcy_8_ variable from the two-bit case. Only one remainder
                  // branch runs, so the two never conflict.
                  muxcy_8_ = new MUXCY (
                                 /*port*/owner.getNet(this.logic_1 ) /* std_logic */,
                                 /*port*/owner.getNet( ((ObjectArray)this.ci).resetNdx().setNdx(owner.c_width/4)/*object*/ ) /* std_logic */,
                                 /*port*/owner.getNet( ((ObjectArray)this.s).resetNdx().setNdx(owner.c_width/4)/*object*/ ) /* std_logic */,
                                 /*port*/owner.getNet(owner.dout ) /* std_logic */);
                  // end of component instance muxcy_8_
                  muxcy_8_.setName( "i_mod4_eq_3"  + "/" + "u_muxcy"  );
                  muxcy_8_.implement(targetDeviceFamily);
                  owner.addChildSim (muxcy_8_ );
                }
              }
        }
    }
}
