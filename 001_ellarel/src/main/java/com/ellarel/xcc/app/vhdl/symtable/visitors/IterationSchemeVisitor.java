/*
 * Declares the loop parameter of an iteration scheme as an integer Iterator field in a scope set
 * by resetState(Scope). visit(iteration_scheme) passes only choice 1 on to
 * visit(parameter_specification), then clears the scope. Each scheme therefore needs a fresh
 * resetState(), and terminate() insists that the scope has been cleared.
 */
package com.ellarel.xcc.app.vhdl.symtable.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.iteration_scheme;
import com.ellarel.xcc.parser.vhdl.syntaxtree.parameter_specification;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.FieldContainer;
import com.ellarel.xcc.rt.symtable.Scope;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.symtable.TypeLocater;

class IterationSchemeVisitor extends SymtableGeneratorVisitor {
  /**
   * Set by resetState() and nulled after every iteration_scheme visit; it is cast to both
   * TypeLocater and FieldContainer.
   */
  private Scope currentScope;

  IterationSchemeVisitor(SymtableGeneratorVisitor parent) {
    super(parent);
  }

  public void terminate() {
    // A non-null scope here means resetState() was called without a following iteration_scheme
    // visit.
    if (null != currentScope)
      throw new SWinconsistency(new StringBuffer().append("Field (currentScope) expected to be null instead of (").append(currentScope).append(")").toString());
    super.terminate();
  }

  protected void resetState(Scope currentScope) {
    super.resetState();
    this.currentScope = currentScope;
  }

  protected void resetState() {
    throw new InvalidUsage("Disallowd method (resetState()) for this class, use ( resetState(Scope currentScope) ) instead.");
  }

  // Only choice 1 (the parameter specification) declares anything.
  public void visit(iteration_scheme node) {
    switch (node.f0.which) {
    // Choice 0 adds no field.
    case 0:
      break;
    case 1:
      node.f0.choice.accept(this);
      break;
    default:
      throw new SWinconsistency(new StringBuffer().append("Unexpected choice (").append(node.f0.which).append(") for iteration_scheme").toString());
    }
    // Cleared even for choice 0, so a second parameter specification cannot be processed without
    // arming the visitor again.
    currentScope = null;
  }

  // Declares the loop identifier (f0) as an integer iterator field.
  public void visit(parameter_specification node) {
    // Guards against reuse without arming, since currentScope is nulled after each scheme.
    if (null == currentScope)
      throw new InvalidUsage("Multiple calls to method without re-initialization");
    String identifierTypeName = "integer";
    Type identifierType = ((TypeLocater) currentScope).locateType(identifierTypeName, true, 0);
    // If "integer" cannot be found, a placeholder type keeps the field typed and a failure
    // diagnostic is reported instead of aborting.
    if (null == identifierType) {
      identifierType = Type.generatePlaceholder(identifierTypeName);
      context.diagnosticGenerator().failure(this, node, "Unknown type ({0})", new Object[] {identifierTypeName});
    }
    // The name comes from Identifier.toString of f0, and the same node is recorded as the field's
    // declaration.
    Field field = new Field(Identifier.toString(node.f0), node.f0, identifierType);
    field.setFlags(Field.Iterator);
    ((FieldContainer) currentScope).add(field);
  }
}
