/*
 * Builds a six-input lookup table as a structural netlist from two five-input lut5 children and a
 * MUXF6 primitive. The constructor fills the 64-bit init parameter and registers it along with the
 * din and dout ports. setPortWidths then reads back any changed init, creates the port objects and
 * sizes them. architectureBody resolves the target, binds the port nets and hands off to the
 * nested virtex class. That class splits init into two 32-bit halves, feeds din bits 4 downto 0 to
 * both children, and merges their outputs using din bit 5.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;


public class lut6 extends Module {

    // field initialization
    private Standard.VhdlBitVector init;

    // data types for ports
    private base_std_logic_1164.std_logic_vector din;
    private base_std_logic_1164.std_logic dout;

    // available architectures
    private static String[] architectureMaps =
    {
	"virtex","virtex",
    };

    public lut6() {
	// The default 64-bit init literal has a 1 in its first character and 0 in the other 63.
	init = (Standard.VhdlBitVector)(
		  (
		   (Array)
		   (new Standard.VhdlBitVector())
		   )
		  .setRange
		  (
		   new Range(63, 0, false)
		   )
		  .init()
		  .resetNdx()
		  .assign
		  ("1000000000000000000000000000000000000000000000000000000000000000")
		  );
	// Parameters are registered before the ports, with the init value built just above as the
	// default.
	addParameters();
	addPort("din",0,0);//component,from componentPort
	addPort("dout",1,1);//component to componentPort
    }

    /**
     * Adds parameters to the top level module.  This method should only
     * be called once during the lifetime of the class
     */
    protected void addParameters()
    {
        try
        {
	    addParam("init",init);
	    setParamDisplayable("init",false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " +
                    e.getMessage());
        }
    }

    /**
     * Throws UnimplementedArchitectureException when findImplementation returns null for the
     * target; virtex is the only structure this method can build.
     */
    public void architectureBody(String targetArchitecture) {
	String implementingArchitecture =
	          findImplementation
	                     (targetArchitecture,
	                      architectureMaps);
	if (implementingArchitecture == null)
	    throw new UnimplementedArchitectureException(this,targetArchitecture);

	// din and dout are still null until setPorts creates them, so setPortWidths has to run before
	// this lookup of the port nets.
	getPortNets();

	//instance of the structure.  one line for every structure
	if (implementingArchitecture.equals ("virtex"))
	  new virtex(this).implementStructure (targetArchitecture);
    }

    private void getPortNets() {
        try
        {
	    getPortNet("din",din);
	    getPortNet("dout",dout);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                    e.getMessage());
        }
    }

    /**
     * Accesses any parameters that may have changed since module
     * creation.
     */
    private void setParameters ()
    {
        try
        {
	    // Replaces the constructor default with the init parameter's current value, so the slicing
	    // in virtex uses the caller's setting.
	    init=(Standard.VhdlBitVector)
                 getParameter("init",init);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                    e.getMessage());
        }
    }
    /**
     * Parameters are re-read first so that setPorts and the width calls work from current values.
     */
    public void setPortWidths()
    {
        // Set parameters that may have changed since module creation.
        setParameters();

        // Create the ports as necessary for the current parameters
        setPorts();

        try
        {
	    setPortWidth("din",din);
	    setPortWidth("dout",dout);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                    e.getMessage());
        }
    }
    private void setPorts()
    {
        try
        {
	    // din is six bits, 5 downto 0: bits 4 downto 0 go to both lut5 children and bit 5 goes to
	    // the MUXF6.
	    din =
	    (base_std_logic_1164.std_logic_vector)
	    (new base_std_logic_1164.std_logic_vector())
	    .setRange
	    (new Range(5,0,false))
	    .init().
	    resetNdx();
	    dout = new base_std_logic_1164.std_logic();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException
                      ("Setting ports/parameters: " +
                       e.getMessage());
        }
    }
    /**
     * Reads the owner's init, din and dout directly and adds every net and child to the owner, so
     * it needs the owner's ports and parameters to be set up already.
     */
    static class virtex
    extends Implementation
    {
        private final lut6 owner;
        private String targetDeviceFamily;
        //extra nets
	base_std_logic_1164.std_logic_vector temp_out;

	virtex(lut6 owner)
	{
	    this.owner=owner;
            // temp_out holds the two child outputs: element 0 from u_lut6_0 and element 1 from
            // u_lut6_1, both of which feed the MUXF6.
            temp_out =
	    (base_std_logic_1164.std_logic_vector)
	    (new base_std_logic_1164.std_logic_vector())
	    .setRange
	    (new Range(1,0,false))
	    .init()
	    .resetNdx();
	}
        private void addNets()
        {
	    owner.addNet("temp_out",temp_out);
        }
	protected void implementStructure (final String targetDeviceFamily)
	{
	    this.targetDeviceFamily=targetDeviceFamily;
	    // temp_out is added to the owner here, ahead of the getNet calls below that connect the
	    // children to it.
	    addNets();

	    //set up placement info for primitives in structure
	      BaseSim u2 =
		new BaseSim();
	      u2.setName("pldirv");
	      u2.setPlacementVersion(1);
	      u2.getPlaceInfo().applyVectorTemplate();
	      owner.addChildBaseSim (u2);

	//define instances, then build the structure

	  lut5 u_lut6_0 =
	  new lut5();
	  u_lut6_0.setName("u_lut6_0");
	  try
	  {
	    // The lower child gets init bits 31 downto 0. That is 32 of the 64 bits, matching a
	    // five-input table of 2^5 = 32 entries.
	    owner.setParameter(u_lut6_0,"init",
	                         ((Array)(owner.init))
				      .resetNdx()
				      .setNdx
				      (new Range(31,0,false))
				   );
	  }
	  catch (Exception e)
	  {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: " +
		e.getMessage());
	  }

	  owner.addChild(u_lut6_0,targetDeviceFamily);
	  u_lut6_0.connectNet ("dout",owner.getNet(
				  ((ObjectArray)temp_out)
			  .resetNdx().setNdx(0)));
	  u_lut6_0.connectNet ("din",owner.getNet(
				  ((ObjectArray)owner.din)
				  .resetNdx().setNdx(new Range(4,0,false))));
	  owner.defaultUnconnectedPorts (u_lut6_0);

	  lut5 u_lut6_1 =
	  new lut5();
	  u_lut6_1.setName("u_lut6_1");
	  try
	  {
	    // The upper child gets bits 63 downto 32, so together the two children cover all 64 init
	    // bits with no overlap.
	    owner.setParameter(u_lut6_1,"init",
	                         ((Array)(owner.init))
				      .resetNdx()
				      .setNdx
				      (new Range(63,32,false))
				   );
	  }
	  catch (Exception e)
	  {
	    e.printStackTrace();
	    throw new ElaborationException("Setting generic parameters: " +
		e.getMessage());
	  }

	  owner.addChild(u_lut6_1,targetDeviceFamily);
	  u_lut6_1.connectNet ("dout",owner.getNet(
				  ((ObjectArray)temp_out)
			  .resetNdx().setNdx(1)));
	  // Both children read the same five din bits, so for any input both evaluate and only the
	  // choice between their outputs depends on din bit 5.
	  u_lut6_1.connectNet ("din",owner.getNet(
				  ((ObjectArray)owner.din)
				  .resetNdx().setNdx(new Range(4,0,false))));
	  owner.defaultUnconnectedPorts (u_lut6_1);

	  // Use MUXF6 primitive to select between the two halves
	  //
	  // Note: in this method, only one architecture is currently 
	  //       supported: virtex.  We don't need to check the 
	  //       target device family since we only generate a 
	  //       structural model for virtex.

	  final boolean use_muxf6 = true;

	  if(use_muxf6) {
	    // Arguments are both temp_out elements, din bit 5 and dout, so dout is driven from
	    // whichever half din bit 5 selects.
	    MUXF6 u_muxf6 =
	    new MUXF6 (owner.getNet(
				  ((ObjectArray)temp_out)
		      .resetNdx().setNdx(0)),
	                     owner.getNet(
				  ((ObjectArray)temp_out)
		      .resetNdx().setNdx(1)),
	                     owner.getNet(
				  ((ObjectArray)owner.din)
		      .resetNdx().setNdx(5)),
	                     owner.getNet(owner.dout));
	    u_muxf6.setName("u_muxf6");
	    u_muxf6.implement (targetDeviceFamily);
	    owner.addChildSim(u_muxf6);
	  }

	}
    }
}
