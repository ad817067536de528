/*
 * Instance node that names a cell through an EdifCellRef and resolves it lazily against the parse
 * tree. Resolution assumes the instance sits directly under a cell node, which sits directly under
 * a library node. It uses the root of EdifParser's static jjtree as the design root.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

import com.ellarel.edif2java.edif2sim.netlist.NetlistCell;
import com.ellarel.edif2java.edif2sim.netlist.NetlistInstance;

import java.util.Hashtable;

/**
* Represents an EDIF instance (aka. an Instance of a cell)
*/
public class EdifInstance extends SimpleNode implements NetlistInstance{
  EdifNameDef instanceNameDef;
  EdifCellRef cellRef;
  Hashtable properties;

  public EdifInstance(int id) {
    super(id);
    System.out.print("i");
  }

  public EdifInstance(EdifParser p, int id) {
    super(p, id);
    System.out.print("i");
  }

  public String getName() {
    return instanceNameDef.original_name;
  }

  /**
   * Returns the EDIF identifier, where getName returns the original name.
   */
  public String getOtherName() {return instanceNameDef.edif_identifier; }

  private EdifCell reference = null;
  public NetlistCell getReference() {
    // A null result from resolveRef is not cached, so a failed lookup is retried, and its error
    // printed again, on every call.
    if (reference == null) {
      EdifCell cell = (EdifCell) jjtGetParent();
      EdifLibrary lib = (EdifLibrary) cell.jjtGetParent();
      reference = cellRef.resolveRef( (EdifEdif) EdifParser.jjtree.
                                     rootNode(), lib);
    }
    return reference;
  }

/**
*   @return A hashtable consisting of Property values
*/

  public Hashtable getProperties(){
  return properties;
  }

    public boolean isPrimitive() {
    // make sure the referenced cell has been resolved
    getReference();
    // Requires the reference to resolve to a cell, because reference is read directly after the
    // call.
    EdifLibrary library = (EdifLibrary) reference.jjtGetParent();
    String name = library.getName();
    // An instance counts as primitive when its cell lives in one of two named libraries or has one
    // of two view names; all comparisons ignore case.
    if (name.equalsIgnoreCase("xilinxun")) {return true; }
    if (name.equalsIgnoreCase("virtex")) {return true; }

    String view = reference.getViewName();
    if (view.equalsIgnoreCase("vlog_model")) {return true; }
    if (view.equalsIgnoreCase("prim")) {return true; }

    return false;
  }

}
