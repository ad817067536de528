/*
 * Wraps a design_unit syntax node together with the name of the source file it was read from.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.xcc.parser.vhdl.syntaxtree.design_unit;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        Design-Unit
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class DesignUnit extends NodeObject {
  
  public DesignUnit(design_unit node, String fileName) {
    super(node);
    this.fileName = fileName;
  }
  
  /**
   * The file name is cleared after the node link, so fileName returns null once terminated.
   */
  public void terminate() {
    super.terminate();
    fileName = null;
  }
  
  public String fileName() {
    return fileName;
  }
  
  private String fileName;
}
