/*
 * Library unit for one architecture body, holding a link to its entity declaration that is set
 * after construction.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_body;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        ARCHITECTURE-BODY
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class ArchitectureBody extends LibraryUnitObject {
  
  public ArchitectureBody(String name, architecture_body node) {
    super(name, node);
  }
  
  /**
   * Name-only form with no syntax node behind it.
   */
  public ArchitectureBody(String name) {
    super(name);
  }
  
  /**
   * Only stores the back link and may be called again to replace it; the entity side is linked
   * separately through EntityDeclaration.architectureBody.
   */
  public void entityDeclaration(EntityDeclaration entityDeclaration) {
    this.entityDeclaration = entityDeclaration;
  }
  
  /**
   * Clears the link before the Block-level teardown.
   */
  public void terminate() {
    entityDeclaration = null;
    super.terminate();
  }
  
  public EntityDeclaration entityDeclaration() {
    return entityDeclaration;
  }
  
  private EntityDeclaration entityDeclaration;
}
