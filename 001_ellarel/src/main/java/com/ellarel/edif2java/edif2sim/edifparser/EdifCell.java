/*
 * Cell node of the parsed EDIF tree, exposed through NetlistCell. Its ports, instances and nets
 * are its child nodes of the matching tree node type. Each construction prints "c" to standard
 * output.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

import com.ellarel.edif2java.edif2sim.netlist.NetlistCell;

public class EdifCell extends SimpleNode implements NetlistCell {
  EdifNameDef cellNameDef;
  EdifNameDef viewNameDef;

  public EdifCell(int id) {
    super(id);
    System.out.print("c");
  }

  public EdifCell(EdifParser p, int id) {
    super(p, id);
    System.out.print("c");
  }

  public String toString() {
    return "Cell:" + cellNameDef;
  }


  public String getName() {
    return cellNameDef.original_name;
  }

  public String getViewName(){
    return viewNameDef.original_name;
  }

  /**
   * Filled on the first call and then reused, so children added to the node after that call are
   * not seen; instances and nets are cached the same way.
   */
  private Object[] ports = null;
  public Object[] getPorts(){
    if (ports == null) {
      ports = getChildrenOfType(EdifParserTreeConstants.JJTPORT);
    }
    return ports;
  }

  private Object[] instances = null;
  public Object[] getInstances(){
    if(instances == null) {
      instances = getChildrenOfType(EdifParserTreeConstants.JJTINSTANCE);
    }
    return instances;
  }

  private Object[] nets = null;
  public Object[] getNets(){
    if(nets == null){
      nets = getChildrenOfType(EdifParserTreeConstants.JJTNET);
    }
    return nets;
  }
}
