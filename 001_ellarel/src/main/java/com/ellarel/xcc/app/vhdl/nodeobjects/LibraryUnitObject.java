/*
 * Base for library units: a symbol-table Block that can be linked once to its design unit and
 * prints as its name.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.rt.symtable.Block;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        LIBRARY-UNIT
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public abstract class LibraryUnitObject extends Block {
  

  /**
   * Goes straight to Block with the name and syntax node; the design unit is linked later through
   * designUnit.
   */
  public LibraryUnitObject(String name, Node node) {
    super(name, node);
  }
  
  
  public LibraryUnitObject(String name) {
    super(name);
  }
  
  /**
   * A second non-null link throws InvalidUsage; passing null while unset leaves the field
   * settable, and so does terminate, which clears it.
   */
  public void designUnit(DesignUnit designUnit) {
    if (null != this.designUnit) {
      throw new InvalidUsage("Attempt to set field (designUnit) multiple times");
    }
    this.designUnit = designUnit;
  }
  
  public DesignUnit designUnit() {
    return designUnit;
  }
  
  public void terminate() {
    designUnit = null;
    super.terminate();
  }
  
  public String toString() {
    return name();
  }
  
  private DesignUnit designUnit;
}
