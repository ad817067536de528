/*
 * Resolves a port reference in a parsed EDIF tree to the port it names. The port is looked up on
 * the enclosing cell, or, when an instance name is set, on the cell that instance refers to. Most
 * name and index queries go through getPort, which finds the cell two levels up the tree, then the
 * instance, then the port by exact name and then by bus name. getIndex and getNames combine the
 * resolved port's names with the bus index parsed from port_name.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

import com.ellarel.edif2java.edif2sim.netlist.NetlistPort;
import com.ellarel.edif2java.edif2sim.netlist.NetlistPortRef;

import java.util.Vector;

public class EdifPortRef extends SimpleNode implements NetlistPortRef {
  public EdifPortRef(int id) {
    super(id);
  }

  public EdifPortRef(EdifParser p, int id) {
    super(p, id);
  }

  /**
   * Name as written in the reference, possibly carrying a bus index; getPort, getIndex and
   * getNames all need it non-null.
   */
  public String port_name;
  /**
   * Null means the port is on the enclosing cell; otherwise it is matched against each instance's
   * EDIF identifier.
   */
  public String instance_name;

  public String toString() {
    if (instance_name != null)
      return "PortRef: " + port_name + " (" + instance_name + ")";
    else
      return "PortRef: " + port_name;
  }

  /**
   * Builds nine candidates, from exact to loose: the raw name at index 0 and as parsed; the port's
   * two unified names with this reference's bus index, then at 0; the stripped name at 0; and the
   * two unified names as parsed.
   */
  public Vector getNames() {
    NetlistPort p = getPort();
    BusIndex b = new BusIndex(port_name);
    Vector v = new Vector();
    v.addElement(new BusIndex(port_name, 0));
    v.addElement(new BusIndex(port_name));
    v.addElement(new BusIndex(p.getUnifiedName(), b.getBusIndex()));
    v.addElement(new BusIndex(p.getEdifUnifiedName(), b.getBusIndex()));
    v.addElement(new BusIndex(p.getUnifiedName(), 0));
    v.addElement(new BusIndex(p.getEdifUnifiedName(), 0));
    v.addElement(new BusIndex(BusIndex.stringParse(port_name), 0));
    v.addElement(new BusIndex(p.getUnifiedName()));
    v.addElement(new BusIndex(p.getEdifUnifiedName()));
    return v;
  }

  public NetlistPort getPort() {
    EdifCell cell = getCell();
    if (instance_name == null)
      return findPortInCell(cell);
    else {
      EdifCell instance = findInstance(cell);
      return findPortInCell(instance);
    }
  }

  public EdifCell getCell() {
    // The grandparent node is taken as the cell; any other tree shape makes the cast throw
    // ClassCastException.
    return (EdifCell)(jjtGetParent().jjtGetParent());
  }

  public String getInstance() {
    return instance_name;
  }


  public String getUnifiedName() {
    NetlistPort port = getPort();
    return port.getUnifiedName();
  }

  private EdifCell findInstance(EdifCell cell) {
    Object[] instances = cell.getInstances();
    for (int i = 0; i < instances.length; i++) {
      EdifInstance instance = (EdifInstance)(instances[i]);
      // The first instance whose identifier matches wins, and its referenced cell is searched
      // instead of the enclosing one.
      if (instance.instanceNameDef.edif_identifier.equals(instance_name))
        return (EdifCell)instance.getReference();
    }
    System.err.println("EdifPortRef: cannot find "+instance_name+" in "+cell);
    return null;
  }

  public String getEdifUnifiedName() {
    NetlistPort port = getPort();
    return port.getEdifUnifiedName();
  }

  public String getName() {
    return BusIndex.stringParse(port_name);
  }

  public String getUnParsedName() {
    return port_name;
  }


// Match the exact port name first, then fall back to comparing bus names
  private NetlistPort findPortInCell(EdifCell cell) {
    Object[] ports = cell.getPorts();
    BusIndex bi = new BusIndex(port_name);
    for (int i = 0; i < ports.length; i++) {
      EdifPort port = (EdifPort)(ports[i]);
      String p_name = port.portNameDef.original_name;
      String alias = port.portNameDef.edif_identifier;
      // First pass accepts only a whole-string match with the original name or the EDIF
      // identifier.
      if (port_name.equals(p_name) || port_name.equals(alias)) {
        return port;
      }
    }

    // Second pass compares only the bus names BusIndex extracts, so an indexed reference can still
    // find its bus port.
    for (int i = 0; i < ports.length; i++) {
      EdifPort port = (EdifPort)(ports[i]);
      BusIndex p_name = new BusIndex(port.portNameDef.original_name);
      BusIndex alias = new BusIndex(port.portNameDef.edif_identifier);
      System.out.println("Comparing "+ bi.getBusName() + " " + p_name.getBusName() + " " + alias.getBusName());
      if (bi.getBusName().equals(p_name.getBusName()) ||
          bi.getBusName().equals(alias.getBusName())) {
        return port;
      }
    }

    // Callers get null when neither pass matches.
    System.out.println("Unknown Port "+port_name+" = "+bi.getBusName()+" in "+instance_name);
    return null;
  }

// Figure out the index of this port
  public int getIndex() {
    // Resolved as in getPort, so the instance's cell is searched when instance_name is set.
    NetlistPort p = getPort();
    // An unresolved port ends the process with status 1.
    if (p == null) {
      System.out.println("null port in getIndex");
      System.exit(1);
    }
// Check if the supplied name matches something without an index
    if (port_name.equals(p.getUnifiedName()) ||
        port_name.equals(p.getEdifUnifiedName()))
      return 0;

    else {
      // Otherwise the index is the one parsed from port_name.
      BusIndex b = new BusIndex(port_name);
      return b.getBusIndex();
    }
  }

  public String getPortName() {
    NetlistPort p = getPort();
    if (p == null) {
      System.out.println("Port null in getPortName");
      System.exit(1);
    }
    // Unlike getName, this uses the resolved port's unified name rather than port_name.
    return BusIndex.stringParse(p.getUnifiedName());
  }
}
