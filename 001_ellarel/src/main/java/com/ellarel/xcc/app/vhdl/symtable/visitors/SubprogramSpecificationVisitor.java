/*
 * Builds a Subprogram symbol from a function or procedure specification and adds it to the parent
 * scope. The caller arms the visitor with resetState(parentScope, node, publicAccess) and visits a
 * subprogram_specification, whose base navigation reaches the function or procedure branch. The
 * designator is visited first and creates and registers the Subprogram. Each interface declaration
 * then resolves its type through the shared subtype indication visitor and adds one parameter
 * Field per identifier, and a function also resolves its return type. Last, reference parameters
 * are set and the subprogram is linked to a matching earlier declaration; the caller collects the
 * result with subprogram(), and terminate() checks that nothing was left behind.
 */
package com.ellarel.xcc.app.vhdl.symtable.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.app.vhdl.nodeobjects.SubtypeIndication;
import com.ellarel.xcc.app.vhdl.nodeobjects.TypeMark;
import com.ellarel.xcc.app.vhdl.nodeutils.ModeVisitor;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.function_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_file_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedure_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.Scope;
import com.ellarel.xcc.rt.symtable.Subprogram;
import com.ellarel.xcc.rt.symtable.SubprogramContainer;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.symtable.TypeLocater;

// This visitor can be used as a sub-visitor and re-used by the parent any number of times.
// It must be re-armed with resetState(...) before each use, and subprogram() hands over
// the result and clears the state.

class SubprogramSpecificationVisitor extends SymtableGeneratorVisitor {
  /**
   * Created on the first parameter that has a mode, then reused.
   */
  private ModeVisitor modeVisitor;
  // Volatile state fields
  private Scope parentScope;
  /**
   * The tree node given to each new Subprogram; subprogram() clears it, and terminate() throws if
   * it was never collected.
   */
  private Node node;
  private boolean publicAccess;
  /**
   * Only meaningful while validReferenceParam is true, which is from a signal declaration with a
   * mode until the end of that declaration.
   */
  private boolean referenceParam;
  private boolean validReferenceParam;
  private Subprogram subprogram;
  /**
   * Copied onto each new Subprogram; terminate() requires it to be 0.
   */
  private int flags;
  /**
   * Non-null only while one declaration's identifier list is being walked; visit(identifier) uses
   * it as the gate for adding parameters.
   */
  private Type identifierType;

  SubprogramSpecificationVisitor(SymtableGeneratorVisitor parent) {
    super(parent);
    validReferenceParam = false;
  }

  /**
   * Hands over the built subprogram and clears both it and node, which is what lets terminate()
   * pass; parentScope stays set until the next resetState().
   */
  Subprogram subprogram() {
    Subprogram retval = subprogram;
    subprogram = null;
    node = null;
    return retval;
  }

  /**
   * Each check throws SWinconsistency if a result or per-declaration state is still present, so
   * every use must be finished with subprogram().
   */
  public void terminate() {
    parentScope = null;
    if (null != node)
      throw new SWinconsistency(new StringBuffer().append("Field (node) expected to be null instead of (").append(node).append(")").toString());
    if (validReferenceParam)
      throw new SWinconsistency("Field (validReferenceParam) expected to be false");
    if (null != subprogram)
      throw new SWinconsistency(new StringBuffer().append("Field (subprogram) expected to be null instead of (").append(subprogram).append(")").toString());
    if (0 != flags)
      throw new SWinconsistency(new StringBuffer().append("Field (flags) expected to be 0 instead of (").append(flags).append(")").toString());
    if (null != identifierType)
      throw new SWinconsistency(new StringBuffer().append("Field (identifierType) expected to be null instead of (").append(identifierType).append(")").toString());
    if (null != modeVisitor) {
      modeVisitor.terminate();
      modeVisitor = null;
    }
    super.terminate();
  }

  // For this visitor, the context must be armed before execution of every subprogram since it is re-used.
  protected void resetState(Scope parentScope, Node node, boolean publicAccess) {
    super.resetState();
    // The parent scope is later cast to SubprogramContainer and TypeLocater.
    this.parentScope = parentScope;
    this.node = node;
    this.publicAccess = publicAccess;
  }

  protected void resetState() {
    throw new InvalidUsage("Disallowd method (resetState()) for this class, use ( resetState(Scope parentScope, Node node, boolean publicAccess) ) instead.");
  }

  // After the subprogram is built, links it with a matching declaration in the enclosing scope, if any.
  public void visit(subprogram_specification node) {
    super.visit(node); // This does the proper navigation (to choice) within subprogram_specification
    // Runs only after the base visit has added every parameter.
    subprogram.setReferenceParameters();
    // Linking is only tried when the parent scope has a parent of its own. The lookup uses the
    // name and argument signature in that outer scope's node; on a match the new subprogram gets
    // HasDefinition and IsDefinition and inherits Public, and the earlier declaration gets
    // HasDefinition.
    if (null != parentScope.parentScope()) {
      Subprogram preDeclaredSubprogram = Subprogram.locate(subprogram.name(), subprogram.argsSignature(), parentScope.parentScope().node());
      if (null != preDeclaredSubprogram) {
	if (preDeclaredSubprogram.flagsSet(Subprogram.Public))
	  subprogram.setFlags(Subprogram.Public);
	subprogram.setFlags(Subprogram.HasDefinition);
	subprogram.setFlags(Subprogram.IsDefinition);
	preDeclaredSubprogram.setFlags(Subprogram.HasDefinition);
      }
    }
  }

  // The return type is the type mark in f5.
  public void visit(function_specification node) {
    super.visit(node); // Visits the designator and the formal parameters first
    // The type identifier visitor is shared through the context, so it is reset before each use.
    context.typeIdentifier().resetState();
    node.f5.accept(context.typeIdentifier());
    String typeName = context.typeIdentifier().name();
    // The return type name is looked up in the parent scope.
    Type returnType = ((TypeLocater) parentScope).locateType(typeName, true, 0);
    // An unknown return type gives an error and a placeholder type, so the subprogram still gets a
    // return type.
    if (null == returnType) {
      context.diagnosticGenerator().error(this, node.f4, "Undefined type ({0})", new Object[] {typeName});
      returnType = Type.generatePlaceholder(typeName);
    }
    subprogram.returnType(returnType);
    // The type mark's appData must be empty, so visiting the same specification twice throws.
    if (null != node.f5.appData) {
      throw new SWinconsistency("Type-mark object has non-null app-data");
    }
    node.f5.appData = new TypeMark(node.f5, returnType);
  }

  public void visit(procedure_specification node) {
    super.visit(node); // Visits the designator and the formal parameters first
    // A procedure gets a null return type.
    subprogram.returnType(null); // Null means void
  }

  public void visit(designator node) {
    if (null == node)
      return;
    // The string generator is shared through the context and is reset before it renders the
    // designator text.
    context.stringGenerator().resetState();
    node.f0.accept(context.stringGenerator());
    // The base visit reaches the designator before the parameters, so the subprogram exists by the
    // time visit(identifier) adds parameters to it.
    subprogram = new Subprogram(context.stringGenerator().toString(), this.node);
    subprogram.setFlags(flags);
    if (publicAccess)
      subprogram.setFlags(Subprogram.Public);
    ((SubprogramContainer) parentScope).add(subprogram);
    // The subprogram is added and registered even for an operator designator; that case only adds
    // an error diagnostic below.
    subprogram.register();

    switch (node.f0.which) {
    case 0:     // f0 == identifier
      break;
    default:    // f0 != identifier, overloaded operators are not supported, so output an error diagnostic
      context.diagnosticGenerator().error(this, node, "Overloaded operators ({0}) not supported", new Object[] {context.stringGenerator().toString()});
      break;
    }
  }

  public void visit(interface_constant_declaration node) {
    // These diagnostics do not stop processing, so the parameter is still added.
    if (node.f0.present())
      context.diagnosticGenerator().error(this, node.f0, "Subprogram parameter cannot be daclared CONSTANT");
    if (node.f5.present())
      context.diagnosticGenerator().error(this, node.f5, "Subprogram parameter cannot be initialized");
    processInterfaceDeclaration(node.f1, node.f4);
  }

  public void visit(interface_signal_declaration node) {
    if (node.f0.present())
      context.diagnosticGenerator().error(this, node.f0, "Subprogram parameter cannot be declared SIGNAL");

    if (node.f3.present()) {
      if (null == modeVisitor)
	modeVisitor = new ModeVisitor();
      modeVisitor.resetState();
      node.f3.accept(modeVisitor);
      // Records whether the written mode means pass-by-reference, for this declaration's
      // identifiers only.
      referenceParam = modeVisitor.referenceParam(); // Identifies formal parameters which are passed by reference
      validReferenceParam = true;
    }

    if (node.f5.present())
      context.diagnosticGenerator().error(this, node.f5, "Subprogram parameter cannot be declared BUS");

    if (node.f6.present())
      context.diagnosticGenerator().error(this, node.f6, "Subprogram parameter cannot be initialized");

    // Signal parameters are entered with the same code path as constant and file parameters.
    processInterfaceDeclaration(node.f1, node.f4);
  }

  public void visit(interface_file_declaration node) {
    processInterfaceDeclaration(node.f1, node.f3);
  }

  private void processInterfaceDeclaration(identifier_list identifierListNode, subtype_indication subtypeIndicationNode) {
    // The subtype indication visitor resolves the type and stores it in the node's appData, which
    // the next line reads.
    context.subtypeIndicationVisitor().resetState(parentScope);
    subtypeIndicationNode.accept(context.subtypeIndicationVisitor());
    identifierType = ((SubtypeIndication) subtypeIndicationNode.appData).type();
    // Every identifier in the list becomes one parameter of this type.
    identifierListNode.accept(this);
    identifierType = null;
    // Clearing this here keeps a mode from one declaration from marking the parameters of the
    // next.
    validReferenceParam = false; // Even though we are going to reset before next use, preserve data integrity.
  }

  public void visit(identifier node) {
    // Identifiers reached outside an interface declaration's list find identifierType null and are
    // ignored.
    if (null == identifierType) {
      return;
    }
    Field field = new Field(Identifier.toString(node), node, identifierType);
    field.setFlags(Field.Parameter);
    // Reference is set only when this declaration had a mode and that mode calls for
    // pass-by-reference.
    if (validReferenceParam && referenceParam) {
      field.setFlags(Field.Reference);
    }
    subprogram.addParameter(field);
  }
}
