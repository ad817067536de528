/*
 * Root node of the parsed design. getCell resolves the root cell reference with no current
 * library, so only a library-qualified reference resolves; otherwise resolveRef prints an error
 * and returns null.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

import com.ellarel.edif2java.edif2sim.netlist.NetlistCell;
import com.ellarel.edif2java.edif2sim.netlist.NetlistRoot;

public class EdifEdif extends SimpleNode implements NetlistRoot {
  EdifNameDef designName;
  EdifCellRef rootCellRef;

  public EdifEdif(int id) {
    super(id);
  }

  public EdifEdif(EdifParser p, int id) {
    super(p, id);
  }

  public String getName() {
    return designName.original_name;
  }

  public NetlistCell getCell() {
    return rootCellRef.resolveRef(this, null);
  }

  /**
   * Recomputed on each call, not cached.
   */
  public Object[] getLibraries() {
    return getChildrenOfType(EdifParserTreeConstants.JJTLIBRARY);
  }
}
