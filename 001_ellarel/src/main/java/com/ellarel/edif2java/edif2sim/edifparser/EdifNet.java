/*
 * Net node whose connections are its PortRef children. Its names come from its EdifNameDef in
 * original, bracketed or Java-safe form.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

import com.ellarel.edif2java.edif2sim.netlist.NetlistNet;

public class EdifNet extends SimpleNode implements NetlistNet{
  EdifNameDef netNameDef;

  public EdifNet(int id) {
    super(id);
    System.out.print("n");
  }

  public EdifNet(EdifParser p, int id) {
    super(p, id);
    System.out.print("n");
  }

  public String toString() {
    return "Net: " + netNameDef;
  }

  public String getName() {
    return netNameDef.original_name;
  }

  public Object[] getJoinedPorts(){
    // Not cached, unlike EdifCell's lists: each call walks the children again.
    return this.getChildrenOfType(EdifParserTreeConstants.JJTPORTREF);
  }

  public String getUnifiedName() {return netNameDef.getUnifiedName(); }
  public String getJavaName() {return netNameDef.getJavaName(); }

}
