/*
 * Builds a seven-input lookup table as a structural netlist from two lut6 children, whose 64-entry
 * tables are the lower and upper halves of a 128-bit init parameter. Setup follows the same
 * sequence as lut6. The constructor registers the c_device_family and init parameters and the
 * ports. setPortWidths re-reads the parameters and creates din (7 bits) and dout, and
 * architectureBody binds the port nets before the nested virtex class builds the structure. Both
 * children see din bits 5 downto 0 and write their outputs into temp_out. A MUXF7 combines them
 * under din bit 6 when c_device_family passes a cs_pro_package family check, and a fixed-table
 * LUT3 block is guarded by a separate condition on the same flag.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF7;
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
import com.ellarel.xcc.rt.vhdl.std.Standard;


public class lut7 extends Module {

    // field initialization
    private int c_device_family;
    private Standard.VhdlBitVector init;

    // data types for ports
    private base_std_logic_1164.std_logic_vector din;
    private base_std_logic_1164.std_logic dout;

    // available architectures
    private static String[] architectureMaps =
    {
	"virtex","virtex",
    };

    public lut7() {
	// The structure reads this value only in virtex's constructor, where it decides use_muxf7.
	c_device_family = 2;
	// The default 128-bit init literal has a 1 in its first character and 0 in the other 127.
	init = (Standard.VhdlBitVector)(
		  (
		   (Array)
		   (new Standard.VhdlBitVector())
		   )
		  .setRange
		  (
		   new Range(127, 0, false)
		   )
		  .init()
		  .resetNdx()
		  .assign
		  ("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")
		  );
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
	    // c_device_family is registered alongside init so that setParameters can read back a
	    // changed value under the same name.
	    addParam("c_device_family",c_device_family);
	    setParamDisplayable("c_device_family",false);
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
     * Same flow as lut6: only virtex is mapped, a null resolution throws, and port nets are bound
     * before the structure is built.
     */
    public void architectureBody(String targetArchitecture) {
	String implementingArchitecture =
	          findImplementation
	                     (targetArchitecture,
	                      architectureMaps);
	if (implementingArchitecture == null)
	    throw new UnimplementedArchitectureException(this,targetArchitecture);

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
	    // virtex reads this field when it is constructed, so a value read back here reaches the
	    // use_muxf7 choice only if this runs before architectureBody.
	    c_device_family=
                 getParameter("c_device_family",c_device_family);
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
	    // din is seven bits, 6 downto 0: bits 5 downto 0 feed both lut6 children and bit 6 goes to
	    // the output stage.
	    din =
	    (base_std_logic_1164.std_logic_vector)
	    (new base_std_logic_1164.std_logic_vector())
	    .setRange
	    (new Range(6,0,false))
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
     * Unlike lut6's version, this structure also creates constant-driven logic_1 and logic_0 nets
     * and fixes at construction whether MUXF7 is used.
     */
    static class virtex
    extends Implementation
    {
        private final lut7 owner;
        private String targetDeviceFamily;
        //extra nets
	base_std_logic_1164.std_logic logic_1;
	base_std_logic_1164.std_logic logic_0;
	base_std_logic_1164.std_logic_vector temp_out;
	final boolean use_muxf7;

	virtex(lut7 owner)
	{
	    this.owner=owner;
	    logic_1 = new base_std_logic_1164.std_logic();
	    logic_0 = new base_std_logic_1164.std_logic();
            temp_out =
	    (base_std_logic_1164.std_logic_vector)
	    (new base_std_logic_1164.std_logic_vector())
	    .setRange
	    (new Range(1,0,false))
	    .init()
	    .resetNdx();
	    // True when either the virtex2 or the virtex4 check in cs_pro_package, converted by
	    // Services.to_boolean, is true for the owner's current c_device_family.
	    use_muxf7 =
	    Services.to_boolean (cs_pro_package.isvirtex2architecture (owner.c_device_family))
	    || Services.to_boolean (cs_pro_package.isvirtex4architecture (owner.c_device_family));
	}
        private void addNets()
        {
	    owner.addNet("logic_1",logic_1);
	    owner.addNet("logic_0",logic_0);
	    owner.addNet("temp_out",temp_out);
        }
	protected void implementStructure (final String targetDeviceFamily)
	{
	    this.targetDeviceFamily=targetDeviceFamily;
	    addNets();

	    //set up placement info for primitives in structure
	      BaseSim u2 =
		new BaseSim();
	      u2.setName("pldirv");
	      u2.setPlacementVersion(1);
	      u2.getPlaceInfo().applyVectorTemplate();
	      owner.addChildBaseSim (u2);

	//define instances, then build the structure

	      //continuous assignments
	      owner.assign(owner.getNet(logic_1),owner.getNet('1'));
	      owner.assign(owner.getNet(logic_0),owner.getNet('0'));
	  lut6 u_lut6_0 =
	  new lut6();
	  u_lut6_0.setName("u_lut6_0");
	  try
	  {
	    // The lower child gets init bits 63 downto 0, 64 = 2^6 entries for six inputs. Inside that
	    // lut6 they split again into 31 downto 0 and 63 downto 32 for its lut5 children.
	    owner.setParameter(u_lut6_0,"init",
	                         ((Array)(owner.init))
				      .resetNdx()
				      .setNdx
				      (new Range(63,0,false))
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
				  .resetNdx().setNdx(new Range(5,0,false))));
	  owner.defaultUnconnectedPorts (u_lut6_0);

	  lut6 u_lut6_1 =
	  new lut6();
	  u_lut6_1.setName("u_lut6_1");
	  try
	  {
	    // The upper child gets bits 127 downto 64. Its own upper lut5 then takes that slice's top
	    // 32 positions, which are overall bits 127 downto 96.
	    owner.setParameter(u_lut6_1,"init",
	                         ((Array)(owner.init))
				      .resetNdx()
				      .setNdx
				      (new Range(127,64,false))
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
	  // Both children share din bits 5 downto 0, so only bit 6 decides which half reaches dout.
	  u_lut6_1.connectNet ("din",owner.getNet(
				  ((ObjectArray)owner.din)
				  .resetNdx().setNdx(new Range(5,0,false))));
	  owner.defaultUnconnectedPorts (u_lut6_1);


	  // For Virtex-II/4, use MUXF7 primitive
	  if(use_muxf7) {
	      // MUXF7 receives temp_out 0 and 1, din bit 6 and dout, in the same argument order as the
	      // MUXF6 in lut6.
	      MUXF7 i_muxf7__u_muxf7 =
	      new MUXF7 (owner.getNet(
				    ((ObjectArray)temp_out)
			     .resetNdx()
			     .setNdx(0)),
			 owner.getNet(
				    ((ObjectArray)temp_out)
			     .resetNdx()
			     .setNdx(1)),
			 owner.getNet(
				    ((ObjectArray)owner.din)
			     .resetNdx()
			     .setNdx(6)),
			 owner.getNet(owner.dout));
	      i_muxf7__u_muxf7.setName("i_muxf7/u_muxf7");
	      i_muxf7__u_muxf7.implement (targetDeviceFamily);
	      owner.addChildSim (i_muxf7__u_muxf7);
	  }
	  // Otherwise use the LUT3 primitive instead of MUXF7
	  if(Services.operate(36,use_muxf7))
	  {
	      LUT3 i_lut3__u_lut3 =
	      new LUT3 (Services.to_String("11001010"),owner.getNet(
				    ((ObjectArray)temp_out)
			     .resetNdx()
			     .setNdx(0)),
			 owner.getNet(
				    ((ObjectArray)temp_out)
			     .resetNdx()
			     .setNdx(1)),
			 owner.getNet(
				    ((ObjectArray)owner.din)
			     .resetNdx()
			     .setNdx(6)),
			 owner.getNet(owner.dout));
	      i_lut3__u_lut3.setName("i_lut3/u_lut3");
	      i_lut3__u_lut3.implement(targetDeviceFamily);
	      owner.addChildSim(i_lut3__u_lut3);
	  }

	}
    }
}
