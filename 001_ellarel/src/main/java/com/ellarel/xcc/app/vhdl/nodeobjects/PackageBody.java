/*
 * Library unit for a package body, linked after construction to its package declaration.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.xcc.parser.vhdl.syntaxtree.package_body;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        PACKAGE-BODY
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class PackageBody extends LibraryUnitObject {
  
  public PackageBody(String name, package_body node) {
    super(name, node);
  }
  
  public PackageBody(String name) {
    super(name);
  }
  
  /**
   * Only stores the back link; PackageDeclaration.packageBody sets the other direction and adds
   * the child, so both calls are needed for a full pairing.
   */
  public void packageDeclaration(PackageDeclaration packageDeclaration) {
    this.packageDeclaration = packageDeclaration;
  }
  
  /**
   * Clears the link before the Block-level teardown.
   */
  public void terminate() {
    packageDeclaration = null;
    super.terminate();
  }
  
  public PackageDeclaration packageDeclaration() {
    return packageDeclaration;
  }
  
  private PackageDeclaration packageDeclaration;
}
