/*
 * Wraps a single INV cell as a framework Module with one input port i and one output port o. The
 * constructor declares the hidden c_device_family parameter and both ports. setPortWidths then
 * reads the parameter, creates the port signal objects and sizes the ports. architectureBody maps
 * the requested architecture name through architectureMaps, binds the port nets and hands off to
 * the nested virtex helper, which adds a placement record and an INV from i to o. setPortWidths
 * has to run before architectureBody, because only setPorts fills the i and o fields that the
 * later steps look up.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_inv extends Module
{
  /**
   * The parameter is declared before the ports. Each port is declared with width 1, and the second
   * argument is 0 for the input i and 1 for the output o, the same split these files use for every
   * port.
   */
  public prim_atc2_inv ()
  {
    addParameters();
    addPort("i",0,1);
    addPort("o",1,1);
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
    // Any failure while declaring the parameter is printed and rethrown as an ElaborationException
    // whose message starts with "Adding parameters: ", so elaboration stops here.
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
  private base_std_logic_1164.std_logic		i;
  private base_std_logic_1164.std_logic		o;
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
    // findImplementation looks architectureName up in the name/implementation pairs, which hold
    // only the "virtex" entry; a name it cannot map comes back as null, and the next check turns
    // that into an UnimplementedArchitectureException.
    String	ha=findImplementation(architectureName,architectureMaps);

    if(ha==null)
      throw new UnimplementedArchitectureException(this,architectureName);
    /*************************************************************************
     * Get the port nets.  This needs to be placed before any implement methods
     * are run.
     *************************************************************************/
    getPortNets();
    // Dispatch is on the mapped implementation name, but the raw architectureName is still what
    // gets passed on as the target for implement.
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
      // Each call binds a port name to the std_logic object that setPorts created; the virtex
      // helper later reaches these nets through owner.getNet(owner.i) and owner.getNet(owner.o).
      getPortNet("i",i);
      getPortNet("o",o);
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
      // The field's current value, 2 unless already changed, is passed as the default, and the
      // result overwrites the field.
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
    // The order is fixed: parameters are read, then new std_logic objects are created, and only
    // then are widths applied, because setPortWidth is handed those new objects.
    setParameters();
    setPorts();
    try {
      setPortWidth("i",i);
      setPortWidth("o",o);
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
      i=new base_std_logic_1164.std_logic();
      o=new base_std_logic_1164.std_logic();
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
     * Back-reference to the enclosing module; the helper reads its private port fields and adds
     * every child to it rather than to itself.
     */
    private final prim_atc2_inv		owner;
    private String				targetDeviceFamily;

    virtex(prim_atc2_inv owner)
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

      // The placement record is a bare BaseSim named "pldirv", set to placement version 1 with the
      // vector template applied, and it is attached before the inverter cell.
      ps.setName("pldirv");
      ps.setPlacementVersion(1);
      ps.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(ps);
      INV	inv;

      // The net of i is the first argument and the net of o the second, so o is the inverted i.
      inv=new INV(owner.getNet(owner.i),
	owner.getNet(owner.o));
      inv.setName("u_inv");
      // The cell is implemented for the same architecture name that selected this helper, then
      // registered with the owner as a simulation child.
      inv.implement(targetDeviceFamily);
      owner.addChildSim(inv);
    }
  }
}
