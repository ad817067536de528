/*
 * Turns VHDL object declarations (elements, constants, variables, files, interface constants and
 * signals, signals and generate parameters) into Field entries of a scope. Each declaration visit
 * records the identifier list, the subtype indication, a label and a set of Field flag bits.
 * execute() then reads the type already attached to the subtype indication, walks the identifier
 * list so that visit(identifier) adds one field per name, and clears that state. The scope and
 * public access must first be armed with resetState(Scope, boolean). In a Component scope the
 * fields become ComponentFields, and generics that are not ports may be dropped according to the
 * control data.
 */
package com.ellarel.xcc.app.vhdl.symtable.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.app.vhdl.nodeobjects.SubtypeIndication;
import com.ellarel.xcc.app.vhdl.nodeutils.ModeVisitor;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generate_parameter_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generic_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.port_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.variable_declaration;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.FieldContainer;
import com.ellarel.xcc.rt.symtable.Scope;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.symtable.TypeLocater;

class FieldDeclarationVisitor extends SymtableGeneratorVisitor {
  /**
   * Debug info messages are only produced when this is above 5, so at 0 none are written.
   */
  private static int debug = 0;
  /**
   * Created on the first interface signal that carries a mode, reused after that, and terminated
   * in terminate().
   */
  private ModeVisitor modeVisitor;
  // Volatile state fields
  private Scope currentScope;
  private boolean publicAccess;
  private identifier_list identifierList;
  private subtype_indication subtypeIndication;
  /**
   * Only used in the debug message, to say which kind of declaration added the field.
   */
  private String what; // For internal use only.
  /**
   * Field flag bits ORed together for the current declaration; for example an interface signal
   * inside a port clause ends up with Parameter, its mode bits and Port.
   */
  private int flags;
  /**
   * Must be set, by execute() or by the generate parameter visit, before any identifier is
   * visited, because visit(identifier) gives every field this type.
   */
  private Type fieldType;

  FieldDeclarationVisitor(SymtableGeneratorVisitor parent) {
    super(parent);
  }

  /**
   * Drops the scope and the per-declaration state, and shuts down the mode visitor if one was
   * created, before the base class clears its links.
   */
  public void terminate() {
    currentScope = null;
    resetOperationalFields();
    if (null != modeVisitor) {
      modeVisitor.terminate();
      modeVisitor = null;
    }
    super.terminate();
  }

  /**
   * The only allowed way to arm this visitor; the scope is later cast to FieldContainer, and to
   * TypeLocater for generate parameters.
   */
  protected void resetState(Scope currentScope, boolean publicAccess) {
    super.resetState();
    this.currentScope = currentScope;
    this.publicAccess = publicAccess;
  }

  protected void resetState() {
    throw new InvalidUsage("Disallowd method (resetState()) for this class, use ( resetState(Scope currentScope) ) instead.");
  }


  private void resetOperationalFields() {
    identifierList = null;
    subtypeIndication = null;
    flags = 0;
    what = null;
    fieldType = null;
  }

  public void visit(element_declaration node) {
    identifierList = node.f0;
    // For an element declaration the subtype indication sits one level down, in f2.f0.
    subtypeIndication = node.f2.f0;
    what = "element";
    flags = Field.Element;
    execute();
  }
  public void visit(constant_declaration node) {
    identifierList = node.f1;
    subtypeIndication = node.f3;
    what = "constant";
    flags = Field.Constant;
    execute();
  }
  public void visit(variable_declaration node) {
    identifierList = node.f2;
    subtypeIndication = node.f4;
    what = "variable";
    // A variable that is not shared keeps flags at 0, the value left by the last reset.
    if (node.f0.present())
      flags = Field.Shared;
    execute();
  }
  public void visit(file_declaration node) {
    identifierList = node.f1;
    subtypeIndication = node.f3;
    what = "file";
    // Note: No flags are set for file declarations (shared, open mode, logical_name).
    execute();
  }
  public void visit(interface_constant_declaration node) {
    identifierList = node.f1;
    subtypeIndication = node.f4;
    what = "interface constant";
    flags = Field.Parameter;
    // This must run before execute(), because ignoreGeneric() reads the Port bit while the
    // identifiers are visited.
    distinguishGenericAndPort(node);
    execute();
  }
  public void visit(interface_signal_declaration node) {
    identifierList = node.f1;
    subtypeIndication = node.f4;
    what = "interface signal";
    flags = Field.Parameter;
    // Mode bits are only ORed in when a mode is written, so the Parameter bit set above is kept.
    if (node.f3.present()) {
      if (null == modeVisitor)
	modeVisitor = new ModeVisitor();
      // The mode visitor is reused across declarations, so it is reset before each one.
      modeVisitor.resetState();
      node.f3.accept(modeVisitor);
      flags |= modeVisitor.mode();
    }
    distinguishGenericAndPort(node);
    execute();
    // Note: Other fields not set at this time.
    // - register
    // - unaffected
    // - bus
  }
  public void visit(signal_declaration node) {
    identifierList = node.f1;
    subtypeIndication = node.f3;
    what = "signal";
    flags = Field.Signal;
    execute();
  }

  // This visitor must be armed with a reasonable Scope before invocation.  The identifier declared
  // goes into the same Scope, and its type is always "integer".
  public void visit(generate_parameter_specification node) {
    what = "generate_parameter_specification";

    // There is no subtype indication here, so execute() is bypassed and the type is looked up
    // directly by the name "integer" in the current scope.
    fieldType = ((TypeLocater) currentScope).locateType("integer", true, 0);

    // Only the single identifier at f0.f0 is visited, so exactly one field is added, with whatever
    // flags are current (0 after a reset).
    node.f0.f0.accept(this);

    // Clears fieldType and the label so that the next declaration starts clean.
    resetOperationalFields();
  }


  public void visit(identifier node) {
    // An ignored generic adds no field at all.
    if (ignoreGeneric(node)) {
      return;
    }
    Field field;
    // The kind of field depends on the scope: inside a Component it is a ComponentField,
    // everywhere else a plain Field.
    if (currentScope instanceof Component) {
      field = new ComponentField(Identifier.preUnclashedName(node), node, fieldType);
    }
    else {
      field = new Field(Identifier.preUnclashedName(node), node, fieldType);
    }
    // The field is keyed by the pre-unclashed name, while its Java name comes from
    // Identifier.toString.
    field.javaName(Identifier.toString(node));
    field.setFlags(flags);
    // Public is added on top of the declaration's flags rather than replacing them.
    if (publicAccess)
      field.setFlags(Field.Public);
    ((FieldContainer) currentScope).add(field);
    if (debug > 5) {
      context.diagnosticGenerator().info(this, node, new StringBuffer().append("Added ").append(what).append(" declaration: ").append(field.toString()).append(" of type ").append(null == fieldType ? "null" : fieldType.toString()).toString());
    }
  }

  private void execute() {
    // Relies on the subtype indication's appData already holding a SubtypeIndication object, and
    // reads the resolved type from it.
    fieldType = ((SubtypeIndication) subtypeIndication.appData).type();
    // Every identifier in the list reaches visit(identifier) with the same fieldType and flags, so
    // a list such as "a, b : bit" gives two fields of one type.
    identifierList.accept(this);
    // Clearing the state here means the next declaration starts from flags 0.
    resetOperationalFields();
  }

  private void distinguishGenericAndPort(Node node) {
    // Walks up the parents and stops at the nearest port_clause or generic_clause. A port_clause
    // adds the Port bit, a generic_clause leaves the flags as they are, and reaching the root
    // without finding either throws InvalidUsage.
    for (Node atNode = node; null != atNode; atNode = (Node) atNode.parent()) {
      if (atNode instanceof port_clause) {
	flags |= Field.Port;
	return;
      }
      else if (atNode instanceof generic_clause) {
	return;
      }
    }
    throw new InvalidUsage("Trying to operate on a node which is not an interface declaration");
  }

  // Filters out generics of components which the control data marks as ignorable.
  private boolean ignoreGeneric(identifier node) {
    // Outside a Component scope nothing is ever filtered.
    if (! (currentScope instanceof Component)) {
      return false;
    }
    // A port is never filtered; for example flags of Parameter|Port return false at this point.
    if (Field.Port == (Field.Port & flags)) {
      return false;
    }
    // The control data decides, by the pre-unclashed name.
    return context.ctrlData().ignoreGeneric(Identifier.preUnclashedName(node));
  }
}
