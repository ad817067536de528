/*
 * Library node whose cells are its Cell children, found again on every getCells call. Each
 * construction prints "l" to standard output.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

import com.ellarel.edif2java.edif2sim.netlist.NetlistLibrary;

public class EdifLibrary extends SimpleNode implements NetlistLibrary {
  EdifNameDef libraryNameDef;

  public EdifLibrary(int id) {
    super(id);
    System.out.print("l");
  }

  public EdifLibrary(EdifParser p, int id) {
    super(p, id);
    System.out.print("l");
  }

  public String getName() {
    return libraryNameDef.original_name;
  }

  public Object[] getCells() {
    return getChildrenOfType(EdifParserTreeConstants.JJTCELL);
  }

}
