/*
 * Port node of a cell that carries a direction and an EdifNameDef. BusPortList reads its direction
 * as a bus's port type.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

import com.ellarel.edif2java.edif2sim.netlist.NetlistPort;

public class EdifPort extends SimpleNode implements NetlistPort {
  /**
   * -1 marks a direction not yet set.
   */
  int direction = -1;
  EdifNameDef portNameDef;

  public EdifPort(int id) {
    super(id);
    System.out.print("p");
  }

  public EdifPort(EdifParser p, int id) {
    super(p, id);
    System.out.print("p");
  }

  // directions: 0 = input, 1 = output, 2 = bidirectional
  public void setDirection(String dir) {
    // A second call only warns; the new value still replaces the old one.
    if(direction != -1) {
      System.err.println(this + "  Direction set twice");
    }

    if (dir.equalsIgnoreCase("INPUT")) {
      direction = 0;
    } else if (dir.equalsIgnoreCase("OUTPUT")) {
      direction = 1;
    } else if (dir.equalsIgnoreCase("INOUT")) {
      direction = 2;
    } else {
      // An unrecognised string leaves the direction as it was, which is -1 if it was never set.
      System.err.println(this + "  Unknown direction " + dir);
    }
  }

  public String toString() {
    return "EdifPort: " + portNameDef;
  }

  public int getDirection() {
    // An unset direction reads as input, 0, after a warning, so callers never see -1.
    if (direction == -1) {
      System.err.println(this +
                         "  Warning direction not set: Assuming IN");
      return 0;
    }
    return direction;
  }

  /**
   * Returns the id field inherited from SimpleNode.
   */
  public int getId(){
    return id;
    }

    public EdifNameDef getEdifNameDef() {return portNameDef;}
  public String getUnifiedName() {return portNameDef.getUnifiedName();}
    public String getEdifUnifiedName() {return portNameDef.getEdifUnifiedName();}
  public String getJavaName() { return portNameDef.getJavaName(); }
  public String getName() { return portNameDef.original_name; }

}
