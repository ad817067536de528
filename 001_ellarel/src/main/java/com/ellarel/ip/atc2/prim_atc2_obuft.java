/*
 * Builds an output driver with a low-named enable, t_en_l, that produces o and a second output ob
 * from input i. The cells used depend on two hidden parameters: c_device_family picks a family
 * branch through the cs_pro_package tests, and c_atc_driver_type picks a single-ended build (0) or
 * a paired build (1). The nested virtex helper first creates constant and inverted-input nets,
 * then adds OBUFT, INV or OBUFTDS cells, or ties ob to a constant. As in the other modules,
 * setPortWidths must fill the four port fields before architectureBody binds them and runs the
 * helper.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.OBUFT;
import com.ellarel.ip.unisim.OBUFTDS;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_obuft extends Module
{
  /**
   * Both parameters are declared before the ports; o and ob are given second argument 1, and
   * t_en_l and i are given 0, all at width 1.
   */
  public prim_atc2_obuft ()
  {
    addParameters();
    addPort("o",1,1);
    addPort("ob",1,1);
    addPort("t_en_l",0,1);
    addPort("i",0,1);
  }
  /***************************************************************************
   * parameters
   ***************************************************************************/
  private int				c_device_family=2;
  private int				c_atc_driver_type=0;
  /*************************************************************************
   * addParameters
   *
   * @exception ElaborationException
   *************************************************************************/
  protected void addParameters()
  {
    try {
      addParam("c_device_family",c_device_family);
      setParamDisplayable("c_device_family",false);
      // The driver type is declared and hidden the same way as the family; both are read back
      // together in setParameters.
      addParam("c_atc_driver_type",c_atc_driver_type);
      setParamDisplayable("c_atc_driver_type",false);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: "+e.getMessage());
    }
  }
  /***************************************************************************
   * ports
   ***************************************************************************/
  private base_std_logic_1164.std_logic		o;
  private base_std_logic_1164.std_logic		ob;
  private base_std_logic_1164.std_logic		t_en_l;
  private base_std_logic_1164.std_logic		i;
  /***************************************************************************
   * architecture map
   *   Pairs of device family and the implementation used for it.
   ***************************************************************************/
  private static String[]		architectureMaps={
	"virtex","virtex",
  };
  /*************************************************************************
   * architectureBody
   *************************************************************************/
  public void architectureBody(String architectureName)
  {
    // The family-specific choices are made inside the helper, not here; this lookup only rejects
    // names other than "virtex".
    String	ha=findImplementation(architectureName,architectureMaps);

    if(ha==null)
      throw new UnimplementedArchitectureException(this,architectureName);
    /*************************************************************************
     * Get the port nets.  This needs to be placed before any implement methods
     * are run.
     *************************************************************************/
    getPortNets();
    if(ha.equals("virtex")) {
      virtex	h=new virtex(this);

      h.implementStructure(architectureName);
    }
  }
  /*************************************************************************
   * getPortNets
   *************************************************************************/
  private void getPortNets()
  {
    try {
      // All four nets are bound before the helper runs, including ob, which every driver-type 0
      // and 1 branch either drives with a cell or assigns a constant to.
      getPortNet("o",o);
      getPortNet("ob",ob);
      getPortNet("t_en_l",t_en_l);
      getPortNet("i",i);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }
  /*************************************************************************
   * setParameters
   *************************************************************************/
  private void setParameters()
  {
    try {
      // Both parameters are read in one try block, so a failure on either one is rethrown as
      // "Setting ports/parameters: " and the remaining field keeps its previous value.
      c_device_family=getParameter("c_device_family",c_device_family);
      c_atc_driver_type=getParameter("c_atc_driver_type",c_atc_driver_type);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }
  /*************************************************************************
   * setPortWidths
   *************************************************************************/
  public void setPortWidths()
  {
    // Parameters are read before the port objects are created, so the helper later sees the final
    // c_device_family and c_atc_driver_type values.
    setParameters();
    setPorts();
    try {
      setPortWidth("o",o);
      setPortWidth("ob",ob);
      setPortWidth("t_en_l",t_en_l);
      setPortWidth("i",i);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }
  /*************************************************************************
   * setPorts
   *************************************************************************/
  private void setPorts()
  {
    try {
      o=new base_std_logic_1164.std_logic();
      ob=new base_std_logic_1164.std_logic();
      t_en_l=new base_std_logic_1164.std_logic();
      i=new base_std_logic_1164.std_logic();
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }
  /***************************************************************************
   * Virtex architecture
   ***************************************************************************/
  static class virtex extends Implementation
  {
    /**
     * Enclosing module; the helper reads its private parameter fields as well as its ports to
     * choose which cells to build.
     */
    private final prim_atc2_obuft		owner;
    private String				targetDeviceFamily;

    virtex(prim_atc2_obuft owner)
    {
      this.owner=owner;
      // The three internal signal objects are created here and become owner nets only when addNets
      // runs at the start of implementStructure.
      logic_1=new base_std_logic_1164.std_logic();
      logic_0=new base_std_logic_1164.std_logic();
      ib=new base_std_logic_1164.std_logic();
    }
    /**
     * Net assigned the constant '1' in implementStructure.
     */
    base_std_logic_1164.std_logic	logic_1;
    /**
     * Net assigned the constant '0'; the type 0 branches tie ob to it.
     */
    base_std_logic_1164.std_logic	logic_0;
    /**
     * Net carrying the inverted i; only the paired build in the first family branch drives and
     * reads it.
     */
    base_std_logic_1164.std_logic	ib;
    /*************************************************************************
     * addNets
     *************************************************************************/
    private void addNets()
    {
      // The nets must be registered before the assign calls and cell constructors below look them
      // up through owner.getNet.
      owner.addNet("logic_1",logic_1);
      owner.addNet("logic_0",logic_0);
      owner.addNet("ib",ib);
    }
    /*************************************************************************
     * implementStructure
     *************************************************************************/
    protected void implementStructure(String targetDeviceFamily)
    {
      /*************************************************************************
       * Tell the world what we are implementing.
       *************************************************************************/
      this.targetDeviceFamily=targetDeviceFamily;
      /*************************************************************************
       * Make any of our nets.
       *************************************************************************/
      addNets();
      /*************************************************************************
       * Puts placement information in for this guy.
       *************************************************************************/
      BaseSim	ps=new BaseSim();

      ps.setName("pldirv");
      ps.setPlacementVersion(1);
      ps.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(ps);
      // Ties the two internal nets to the constant '1' and '0' nets, independently of the
      // parameters.
      owner.assign(owner.getNet(logic_1),owner.getNet('1'));
      owner.assign(owner.getNet(logic_0),owner.getNet('0'));
      // First family branch. The two branches are separate if statements rather than an else
      // chain, and a driver type other than 0 or 1 adds no output cell in either branch.
      if(cs_pro_package.isvirtexarchitecture(owner.c_device_family)) {
        if(owner.c_atc_driver_type==0) {
          OBUFT	obuftPad;

          // Driver type 0 uses one OBUFT with the net of o first, then i, then t_en_l.
          obuftPad=new OBUFT(owner.getNet(owner.o),
            owner.getNet(owner.i),
            owner.getNet(owner.t_en_l));
          obuftPad.setName("i_dfeq0/i_dteq0/u_obuft_pad");
          obuftPad.implement(targetDeviceFamily);
          owner.addChildSim(obuftPad);
          // With a single-ended driver, ob is not driven by a cell and is assigned from logic_0
          // instead.
          owner.assign(owner.getNet(owner.ob),owner.getNet(logic_0));
        }
        // Worked case for type 1 in this branch: i feeds an OBUFT onto o, an INV produces ib from
        // i, and a second OBUFT drives ob from ib. So when i is '1', o's buffer carries '1' and
        // ob's carries '0', both under the same t_en_l.
        if(owner.c_atc_driver_type==1) {
          OBUFT	obuftPad;

          obuftPad=new OBUFT(owner.getNet(owner.o),
            owner.getNet(owner.i),
            owner.getNet(owner.t_en_l));
          obuftPad.setName("i_dfeq0/i_dteq1/u_obuft_pad");
          obuftPad.implement(targetDeviceFamily);
          owner.addChildSim(obuftPad);
          INV	inv;

          // The INV writes the internal ib net, which must already be registered by addNets for
          // getNet(ib) to resolve.
          inv=new INV(owner.getNet(owner.i),
            owner.getNet(ib));
          inv.setName("i_dfeq0/i_dteq1/u_inv");
          inv.implement(targetDeviceFamily);
          owner.addChildSim(inv);
          OBUFT	obuftPadB;

          // Shares the t_en_l net with the first buffer, so both outputs use the same enable.
          obuftPadB=new OBUFT(owner.getNet(owner.ob),
            owner.getNet(ib),
            owner.getNet(owner.t_en_l));
          obuftPadB.setName("i_dfeq0/i_dteq1/u_obuft_padb");
          obuftPadB.implement(targetDeviceFamily);
          owner.addChildSim(obuftPadB);
        }
      }
      // Second family branch, entered when either the virtex2 or the virtex4 test converts to true
      // through Services.to_boolean.
      if(Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.c_device_family))||
          Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.c_device_family))) {
        // Same single OBUFT and constant-0 ob as in the first branch; only the instance path
        // prefix differs.
        if(owner.c_atc_driver_type==0) {
          OBUFT	obuftPad;

          obuftPad=new OBUFT(owner.getNet(owner.o),
            owner.getNet(owner.i),
            owner.getNet(owner.t_en_l));
          obuftPad.setName("i_dfgt0/i_dteq0/u_obuft_pad");
          obuftPad.implement(targetDeviceFamily);
          owner.addChildSim(obuftPad);
          owner.assign(owner.getNet(owner.ob),owner.getNet(logic_0));
        }
        // For type 1 this branch replaces the OBUFT/INV/OBUFT trio with one OBUFTDS, which takes o
        // and ob as its first two nets, then i and t_en_l, so no ib net is used.
        if(owner.c_atc_driver_type==1) {
          OBUFTDS	obuftdsPad;

          obuftdsPad=new OBUFTDS(owner.getNet(owner.o),
            owner.getNet(owner.ob),
            owner.getNet(owner.i),
            owner.getNet(owner.t_en_l));
          // Like every instance in this helper, the name carries a path-like prefix that tells the
          // branch and driver type apart, so instances from different branches never share a name.
          obuftdsPad.setName("i_dfgt0/i_dteq1/u_obuftds_pad");
          obuftdsPad.implement(targetDeviceFamily);
          owner.addChildSim(obuftdsPad);
        }
      }
    }
  }
}
