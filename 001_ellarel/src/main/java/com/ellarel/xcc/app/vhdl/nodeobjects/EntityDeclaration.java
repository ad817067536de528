/*
 * Entity library unit that keeps its architecture bodies in a name-keyed table and also registers
 * each one as a child through Block.add.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_declaration;

import java.util.Enumeration;
import java.util.Hashtable;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        ENTITY-DECLARATION
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class EntityDeclaration extends LibraryUnitObject {
  
  public EntityDeclaration(String name, entity_declaration node) {
    super(name, node);
  }
  
  public EntityDeclaration(String name) {
    super(name);
  }
  
  /**
   * Hashtable.put keeps only the latest body for a given name, yet add is called on every call; a
   * null name or body makes put throw NullPointerException.
   */
  public void architectureBody(String name, ArchitectureBody architectureBody) {
    architectureBodiesH.put(name, architectureBody);
    add(architectureBody);
  }
  
  /**
   * Yields bodies in Hashtable order, which is not the order they were added.
   */
  public Enumeration enumerateArchitectureBodies() {
    return architectureBodiesH.elements();
  }
  
  public ArchitectureBody architectureBody(String name) {
    return (ArchitectureBody) architectureBodiesH.get(name);
  }
  
  /**
   * The table is dropped without being cleared; afterward both architectureBody methods and
   * enumerateArchitectureBodies throw NullPointerException.
   */
  public void terminate() {
    architectureBodiesH = null;
    super.terminate();
  }
  
  private Hashtable architectureBodiesH = new Hashtable();
}
