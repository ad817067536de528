/*
 * Builds a two-input multiplexer, with output o, select sel and data inputs d0 and d1, as a
 * framework Module backed by a single LUT3 cell. Construction declares the hidden c_device_family
 * parameter and four width-1 ports. setPortWidths reads the parameter, creates the four port
 * objects and sizes the ports. architectureBody accepts only names that map to "virtex", binds the
 * port nets, then runs the nested virtex helper, which adds a placement record and the LUT3. The
 * helper reads the port fields through its owner reference, so those fields must already hold the
 * objects from setPorts.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.LUT3;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_mux2 extends Module
{
  /**
   * Four width-1 ports are declared: o is given second argument 1, and sel, d0 and d1 are given 0,
   * matching the input/output split used by the other modules here.
   */
  public prim_atc2_mux2 ()
  {
    addParameters();
    addPort("o",1,1);
    addPort("sel",0,1);
    addPort("d0",0,1);
    addPort("d1",0,1);
  }
  /***************************************************************************
   * parameters
   ***************************************************************************/
  private int				c_device_family=2;
  /*************************************************************************
   * addParameters
   *
   * @exception ElaborationException
   *************************************************************************/
  protected void addParameters()
  {
    // A failure while declaring c_device_family or hiding it is printed and rethrown as an
    // ElaborationException prefixed "Adding parameters: ".
    try {
      addParam("c_device_family",c_device_family);
      setParamDisplayable("c_device_family",false);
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
  private base_std_logic_1164.std_logic		sel;
  private base_std_logic_1164.std_logic		d0;
  private base_std_logic_1164.std_logic		d1;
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
    // An architecture name with no entry in architectureMaps yields null and is rejected on the
    // next line before any net is touched.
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
      // Binds each of the four port names to its field object; any failure is rethrown with the
      // prefix "Processing ports: ".
      getPortNet("o",o);
      getPortNet("sel",sel);
      getPortNet("d0",d0);
      getPortNet("d1",d1);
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
      // Reads the instance's c_device_family, falling back to the field's current value; this
      // module does not use the value itself beyond storing it.
      c_device_family=getParameter("c_device_family",c_device_family);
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
    // setPorts must come before the setPortWidth calls because it creates the objects whose widths
    // are set; calling setPortWidths again replaces all four field objects with new ones.
    setParameters();
    setPorts();
    try {
      setPortWidth("o",o);
      setPortWidth("sel",sel);
      setPortWidth("d0",d0);
      setPortWidth("d1",d1);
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
      sel=new base_std_logic_1164.std_logic();
      d0=new base_std_logic_1164.std_logic();
      d1=new base_std_logic_1164.std_logic();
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
     * Enclosing module whose nets and children this helper fills in; the helper has no nets of its
     * own, so its addNets is empty.
     */
    private final prim_atc2_mux2		owner;
    private String				targetDeviceFamily;

    virtex(prim_atc2_mux2 owner)
    { this.owner=owner; }
    /*************************************************************************
     * addNets
     *************************************************************************/
    private void addNets()
    {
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

      // Each module's helper attaches the same kind of placement record, a BaseSim named "pldirv"
      // at placement version 1 with the vector template applied, ahead of its logic.
      ps.setName("pldirv");
      ps.setPlacementVersion(1);
      ps.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(ps);
      /*************************************************************************
       * LUT init selects d0 when sel is '0' and d1 when sel is '1'.
       *************************************************************************/
      LUT3	lut;

      // The init string goes through Services.to_String and becomes the LUT3's first argument; the
      // inputs follow in the order sel, d0, d1, and the net of o is the last argument.
      lut=new LUT3(Services.to_String("11100100"),
	owner.getNet(owner.sel),
	owner.getNet(owner.d0),
	owner.getNet(owner.d1),
	owner.getNet(owner.o));
      // The instance is named "u_lut3", implemented for the incoming architecture name, and only
      // then added to the owner as a simulation child.
      lut.setName("u_lut3");
      lut.implement(targetDeviceFamily);
      owner.addChildSim(lut);
    }
  }
}
