/*
 * Builds a multiplexer whose output feeds a clocked element: sel chooses between d0 and d1, and
 * the chosen value reaches q through a prim_atc2_dff child driven by clk and ce. Unlike the leaf
 * modules, the nested virtex helper instantiates two framework Modules rather than simulation
 * cells. It creates an internal net mux_out, adds a prim_atc2_mux2 child writing to it and a
 * prim_atc2_dff child reading from it. Both children are given the owner's c_device_family. The
 * usual sequence still applies: the constructor declares the parameter and six ports,
 * setPortWidths creates and sizes them, and architectureBody binds nets before the helper runs.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_mux2_dff extends Module
{
  /**
   * Six width-1 ports are declared; only q gets second argument 1, and the clock, enable, select
   * and both data inputs get 0.
   */
  public prim_atc2_mux2_dff ()
  {
    addParameters();
    addPort("q",1,1);
    addPort("clk",0,1);
    addPort("ce",0,1);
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
  private base_std_logic_1164.std_logic		q;
  private base_std_logic_1164.std_logic		clk;
  private base_std_logic_1164.std_logic		ce;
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
    // Only "virtex" is mapped, so any other architecture name fails here with
    // UnimplementedArchitectureException, before any child module is created.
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
      // All six port fields are bound here, because the helper connects the children to the
      // owner's clk, ce, sel, d0, d1 and q nets.
      getPortNet("q",q);
      getPortNet("clk",clk);
      getPortNet("ce",ce);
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
      // The value read here is the one the helper later forwards to both children, so it must be
      // set before architectureBody runs.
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
    // Creating the six port objects in setPorts before sizing them is what gives getPortNets and
    // the helper non-null fields to work with.
    setParameters();
    setPorts();
    try {
      setPortWidth("q",q);
      setPortWidth("clk",clk);
      setPortWidth("ce",ce);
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
      q=new base_std_logic_1164.std_logic();
      clk=new base_std_logic_1164.std_logic();
      ce=new base_std_logic_1164.std_logic();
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
    private final prim_atc2_mux2_dff		owner;
    private String				targetDeviceFamily;

    /**
     * The internal signal object is created with the helper but only becomes a net of the owner
     * when addNets runs inside implementStructure.
     */
    virtex(prim_atc2_mux2_dff owner)
    {
      this.owner=owner;
      mux_out=new base_std_logic_1164.std_logic();
    }
    /**
     * Internal net joining the multiplexer output to the data input of the clocked child; it is
     * not one of the module's ports.
     */
    base_std_logic_1164.std_logic	mux_out;
    /*************************************************************************
     * addNets
     *************************************************************************/
    private void addNets()
    {
      // The net is registered on the owner under the name "mux_out" before either child connects
      // to it, since both children are later wired through owner.getNet(mux_out).
      owner.addNet("mux_out",mux_out);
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
      prim_atc2_mux2	mux;

      // The multiplexer child is a full prim_atc2_mux2 Module, so it goes through its own
      // parameter, port and architecture steps when added, rather than being a leaf cell.
      mux=new prim_atc2_mux2();
      mux.setName("u_mux");
      try {
        // Forwards the owner's c_device_family onto the child, so the child's own setParameters
        // reads the same family as this module; a failure is rethrown with the prefix "Setting
        // generic parameters: ".
        owner.setParameter(mux,"c_device_family",owner.c_device_family);
      }
      catch(Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
      }
      // The child is added with the incoming architecture name, and only afterwards are its ports
      // connected by name.
      owner.addChild(mux,targetDeviceFamily);
      mux.connectNet("d1",owner.getNet(owner.d1));
      mux.connectNet("sel",owner.getNet(owner.sel));
      mux.connectNet("d0",owner.getNet(owner.d0));
      // The multiplexer's output o drives the internal mux_out net instead of any owner port.
      mux.connectNet("o",owner.getNet(mux_out));
      // Called after the explicit connections, so only ports left unwired by the four connectNet
      // calls get default handling.
      Module.defaultUnconnectedPorts(mux);
      prim_atc2_dff	dff;

      dff=new prim_atc2_dff();
      // The clocked child gets the same family forwarding, add-then-connect order and default
      // handling as the multiplexer child.
      dff.setName("u_mux_dff");
      try {
        owner.setParameter(dff,"c_device_family",owner.c_device_family);
      }
      catch(Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: "+e.getMessage());
      }
      owner.addChild(dff,targetDeviceFamily);
      dff.connectNet("q",owner.getNet(owner.q));
      dff.connectNet("ce",owner.getNet(owner.ce));
      // Its d input reads mux_out, which closes the path from sel, d0 and d1 through the
      // multiplexer to q.
      dff.connectNet("d",owner.getNet(mux_out));
      dff.connectNet("clk",owner.getNet(owner.clk));
      Module.defaultUnconnectedPorts(dff);
    }
  }
}
