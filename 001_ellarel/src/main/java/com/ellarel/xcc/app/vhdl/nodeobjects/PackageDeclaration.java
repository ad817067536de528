/*
 * Library unit for a package declaration that holds its package body and registers that body as a
 * child block.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.xcc.parser.vhdl.syntaxtree.package_declaration;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        PACKAGE-DECLARATION
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class PackageDeclaration extends LibraryUnitObject {
  
  public PackageDeclaration(String name, package_declaration node) {
    super(name, node);
  }
  
  public PackageDeclaration(String name) {
    super(name);
  }
  
  /**
   * A later call replaces the field, but add runs on every call, including for a null body.
   */
  public void packageBody(PackageBody packageBody) {
    this.packageBody = packageBody;
    add(packageBody);
  }
  
  public PackageBody packageBody() {
    return packageBody;
  }
  
  /**
   * Clears the body reference before the Block-level teardown.
   */
  public void terminate() {
    packageBody = null;
    super.terminate();
  }
  
  private PackageBody packageBody;
}
