/*
 * Resolves the type named by a subtype indication and records the result on the syntax tree. The
 * type_mark node gets a TypeMark and the subtype_indication node gets a SubtypeIndication; other
 * visitors read these through appData. The visitor is reusable but must be armed with
 * resetState(Scope) before each use. A name that resolves to a field in the scope gets neither
 * object.
 */
package com.ellarel.xcc.app.vhdl.symtable.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.SubtypeIndication;
import com.ellarel.xcc.app.vhdl.nodeobjects.TypeMark;
import com.ellarel.xcc.app.vhdl.nodeutils.TypeIdentifierVisitor;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_mark;
import com.ellarel.xcc.rt.symtable.FieldLocater;
import com.ellarel.xcc.rt.symtable.Scope;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.symtable.TypeLocater;

// Should be used as a sub-visitor.  Can be reused.

class SubtypeIndicationVisitor extends SymtableGeneratorVisitor {

  SubtypeIndicationVisitor(SymtableGeneratorVisitor current) {
    super(current);
  }

  // Volatile state for the reusable visitor
  private TypeIdentifierVisitor typeIdentifier;
  /**
   * Cast to FieldLocater and TypeLocater in visit(subtype_indication).
   */
  private Scope currentScope;

  {
    // Instance initializers run after the super constructor has returned, so context is already
    // set when the string generator is fetched.
    typeIdentifier = new TypeIdentifierVisitor(context.stringGenerator());
  }

  public void terminate() {
    currentScope = null;
    typeIdentifier.terminate();
    typeIdentifier = null;
    super.terminate();
  }

  protected void resetState(Scope currentScope) {
    super.resetState();
    this.currentScope = currentScope;
  }

  protected void resetState() {
    throw new InvalidUsage("Disallowd method (resetState()) for this class, use ( resetState(Scope currentScope) instead.");
  }

  public void visit(subtype_indication node) {
    // The type identifier is reused across indications, so its state is reset before each one.
    typeIdentifier.resetState();
    node.accept(typeIdentifier);

    // First check if this is a field
    if (null != ((FieldLocater) currentScope).locateField(typeIdentifier.name(), true))
      return;
    // Otherwise treat this as a type.
    Type type = ((TypeLocater) currentScope).locateType(typeIdentifier.name(), true, 0);
    if (null == type) {
      context.diagnosticGenerator().error(this, node, "Type ({0}) not found", new Object[] {typeIdentifier.name()});
      type = Type.generatePlaceholder(typeIdentifier.name());     // Note: For symtable-gen, type can never be null
    }
    type_mark typeMarkNode = typeIdentifier.typeMarkNode();
    // Each node may be annotated only once; a second visit of the same tree reports two
    // diagnostics and throws.
    if (null != typeMarkNode.appData) {
      context.diagnosticGenerator().error(this, node, "Problem here");
      context.diagnosticGenerator().error(this, typeMarkNode, "about this node");
      throw new SWinconsistency("Type-mark object has non-null app-data");
    }
    typeMarkNode.appData = new TypeMark(typeMarkNode, type);
    if (null != node.appData) {
      throw new SWinconsistency("Sub-type indication object has non-null app-data");
    }
    // Even an unknown name gets a SubtypeIndication, carrying the placeholder type.
    node.appData = new SubtypeIndication(node, type);
  }
}
