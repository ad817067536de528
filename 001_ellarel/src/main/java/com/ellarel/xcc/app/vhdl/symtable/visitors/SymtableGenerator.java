/*
 * Walks the parsed VHDL syntax tree of each design unit and fills in the symbol table, one scope
 * at a time. An entity or package declaration opens a root scope. Its architecture bodies or
 * package body are then walked from there, with the root pushed on a stack so that nested scopes
 * can be unwound. Blocks, generate statements, loops and subprograms push further scopes, and
 * popScope restores the enclosing one. Declarations become types, fields, components, labels and
 * attribute entries in whichever scope is current. Helper visitors share this object's current
 * scope and the publicAccess flag, and each one is handed its state through resetState before it
 * is used.
 */
package com.ellarel.xcc.app.vhdl.symtable.visitors;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ArchitectureBody;
import com.ellarel.xcc.app.vhdl.nodeobjects.DesignUnit;
import com.ellarel.xcc.app.vhdl.nodeobjects.EntityDeclaration;
import com.ellarel.xcc.app.vhdl.nodeobjects.LibraryUnitObject;
import com.ellarel.xcc.app.vhdl.nodeobjects.PackageBody;
import com.ellarel.xcc.app.vhdl.nodeobjects.PackageDeclaration;
import com.ellarel.xcc.app.vhdl.nodeutils.DiagnosticGeneratorVisitor;
import com.ellarel.xcc.app.vhdl.nodeutils.StringGeneratorVisitor;
import com.ellarel.xcc.app.vhdl.nodeutils.TypeIdentifierVisitor;
import com.ellarel.xcc.app.vhdl.tosim.VhdlToSimCtrlData;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.alias_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.attribute_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.attribute_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.component_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.composite_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_unit;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_name_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.enumeration_literal;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.full_type_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generate_parameter_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generate_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.loop_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.loop_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.scalar_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.use_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.variable_declaration;
import com.ellarel.xcc.rt.apx.ApxUtils;
import com.ellarel.xcc.rt.misc.Severity;
import com.ellarel.xcc.rt.symtable.AttributeSpecContainer;
import com.ellarel.xcc.rt.symtable.Block;
import com.ellarel.xcc.rt.symtable.BlockContainer;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentContainer;
import com.ellarel.xcc.rt.symtable.Label;
import com.ellarel.xcc.rt.symtable.LabelContainer;
import com.ellarel.xcc.rt.symtable.NameSpace;
import com.ellarel.xcc.rt.symtable.NameSpaceContainer;
import com.ellarel.xcc.rt.symtable.Scope;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.symtable.TypeContainer;
import com.ellarel.xcc.rt.symtable.TypeLocater;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

/**
 * Builds the symbol table scopes for a VHDL design unit.
 *
 * Entity declarations (with their architecture bodies) and package declarations
 * (with their package bodies) are the root scopes. Blocks, generate statements,
 * loops and subprograms each get their own nested scope. Types, subtypes,
 * attributes, components, fields, labels and attribute specifications are added
 * to the current scope. Alias declarations are ignored.
 */
public class SymtableGenerator extends SymtableGeneratorVisitor
						implements Severity {

  private final boolean rdebug = false;

  /**
   * Child generator that takes its control data from the parent's context. The field initializers
   * run after super(parent), so the helper visitors already exist when this body runs.
   */
  protected SymtableGenerator(SymtableGeneratorVisitor parent)
  {
    super(parent);
    ctrlData = parent.context.ctrlData();
  }

  /**
   * Top-level generator with no parent. The field initializers have run before this body, so
   * diagnosticGenerator is non-null here and can be pointed at the control data's print writer.
   */
  public SymtableGenerator(VhdlToSimCtrlData ctrlData)
  {
    super(null);
    this.ctrlData = ctrlData;
    diagnosticGenerator.set(this.ctrlData.diagnosticGenerator().printWriter());
  }


// Fields
  // General-purpose Vhdl-string-generator
  private StringGeneratorVisitor stringGenerator = new StringGeneratorVisitor();
  // General-purpose Vhdl-diagnostic-generator
  private DiagnosticGeneratorVisitor diagnosticGenerator
						= new DiagnosticGeneratorVisitor();
  // General-purpose Vhdl-type-identifier
  private TypeIdentifierVisitor typeIdentifier = new TypeIdentifierVisitor(stringGenerator);
  // General-purpose Vhdl-subprogram-specification-visitor
  // Initialized on-demand
  private SubprogramSpecificationVisitor subprogramSpecificationVisitor;
  // Member-of-field visitor/parser
  private FieldDeclarationVisitor fieldDeclarationVisitor
					= new FieldDeclarationVisitor(this);
  // Use-clause visitor/parser
  private UseClauseVisitor useClauseVisitor
					= new UseClauseVisitor(this);
  // Iteration-scheme visitor/parser
  private IterationSchemeVisitor iterationSchemeVisitor
					= new IterationSchemeVisitor(this);
  // Subtype-indication visitor/parser
  private SubtypeIndicationVisitor subtypeIndicationVisitor
					= new SubtypeIndicationVisitor(this);
  // Control-data
  private VhdlToSimCtrlData ctrlData;
  // Facilitates traversal of scoping levels as the parser/visitor traverses the AST
  private Scope currentScope;
  // Scope-stack: facilitates traversal of scoping levels as the parser/visitor
  // traverses the AST
  private Stack scopeStack = new Stack();
  // NameSpace-s collected from the use clauses of a design unit's context.
  // They are added to the scope of the library unit and then cleared.
  private Vector unscopedNameSpacesV = new Vector(2);
  // Whether declarations being added to the symbol table are public
  private boolean publicAccess = false;
  // Need this flag to distinguish between the two usages of use-clause-s
  // (one as a design-unit context, the other as a normal use clause)
  private boolean processUseClause = false;
  // Attribute-specification parameters and state
  private attribute_specification attributeSpecificationNode;
  private String attributeName;
  private expression attributeSpecExpressionNode;
  // Used within an entity-specification to identify the entity class
  private Object entityClassId;

  StringGeneratorVisitor stringGenerator()
  { return stringGenerator; }
  DiagnosticGeneratorVisitor diagnosticGenerator()
  { return diagnosticGenerator; }
  TypeIdentifierVisitor typeIdentifier()
  { return typeIdentifier; }
  SubtypeIndicationVisitor subtypeIndicationVisitor()
  { return subtypeIndicationVisitor; }
  VhdlToSimCtrlData ctrlData()
  { return ctrlData; }

  /**
   * Ends the generator once all units are processed. It throws SWinconsistency if any per-unit
   * state is still set, meaning a visit did not unwind its scope, use-clause or attribute state.
   * ctrlData is cleared before the checks, and the helper visitors are terminated only after every
   * check has passed. subprogramSpecificationVisitor is created lazily, so it may still be null
   * here.
   */
  public void terminate()
  {
    ctrlData = null;
    if (!scopeStack.empty())
      { throw new SWinconsistency("Scope stack not empty"); }
    scopeStack = null;
    if (null != currentScope)
      {
        throw new SWinconsistency("Field (currentScope) expected to be null instead of (" + currentScope + ")");
      }
    if (unscopedNameSpacesV.size() > 0)
      {
        throw new SWinconsistency("Field (unscopedNameSpacesV) expected to be size 0 instead of (" + unscopedNameSpacesV.size() + ")");
      }
    if (null != attributeSpecificationNode)
      {
        throw new SWinconsistency("Field (attributeSpecificationNode) expected to be null instead of (" + attributeSpecificationNode + ")");
      }
    if (null != attributeName)
      {
        throw new SWinconsistency("Field (attributeName) expected to be null instead of (" + attributeName + ")");
      }
    if (null != attributeSpecExpressionNode)
      {
        throw new SWinconsistency("Field (attributeSpecExpressionNode) expected to be null instead of (" + attributeSpecExpressionNode + ")");
      }
    if (null != entityClassId)
      {
        throw new SWinconsistency("Field (entityClassId) expected to be null instead of (" + entityClassId + ")");
      }
    if (processUseClause)
      { throw new SWinconsistency("Field (processUseClause) expected to be false"); }
    stringGenerator.terminate();
    stringGenerator = null;
    diagnosticGenerator.terminate();
    diagnosticGenerator = null;
    typeIdentifier.terminate();
    typeIdentifier = null;
    fieldDeclarationVisitor.terminate();
    fieldDeclarationVisitor = null;
    useClauseVisitor.terminate();
    useClauseVisitor = null;
    iterationSchemeVisitor.terminate();
    iterationSchemeVisitor = null;
    subtypeIndicationVisitor.terminate();
    subtypeIndicationVisitor = null;
    if (null != subprogramSpecificationVisitor)
      {
        subprogramSpecificationVisitor.terminate();
        subprogramSpecificationVisitor = null;
      }
    super.terminate();
  }

  // Return the diagnostic counts
  public int[] getCounts()
  { return diagnosticGenerator().getCounts(); }

  // Add the counts caused by this object to the array parameters.
  public void augment(int[] accumulator)
  { diagnosticGenerator().augment(accumulator); }

  // Pop top-scope off the currentScope/scope stacks
  private void popScope()
  {
    // Every push onto scopeStack is paired with one call here. An empty stack yields a null scope,
    // which is the state expected between library units.
    currentScope = scopeStack.empty() ? null : (Scope)(scopeStack.pop());
  }


  /*************************************************************************/
  /* The top-level nodes */
  /*************************************************************************/
  public void visit(design_unit node)
  {
    // Diagnostics are keyed to the file name held by the DesignUnit attached to this node.
    diagnosticGenerator.resetState(((DesignUnit)(node.appData)).fileName(), false);
    super.visit(node);
  }


  public void visit(entity_declaration node)
  {
    // Entity declarations are root scopes, so no scope may be open when one starts. The field is
    // reset to null at the end.
    if (null != currentScope)
      { throw new SWinconsistency("Null-scope expected for entity-declaration"); }
    // The entity-declaration object is both the library-unit object and the scope
    currentScope = (Scope)(node.appData);
    currentScope.setFlags(Scope.Public);
    // Namespaces from the context clause are added before the declarations are visited, so that
    // type lookups in those declarations can see them.
    addUnscopedNameSpaces((LibraryUnitObject)(node.appData));
    super.visit(node);
    // Architectures are handled only after the entity's own declarations, so the entity's ports,
    // generics and types are already in the scope beneath them.
    Enumeration architectureBodiesE = ((EntityDeclaration)(node.appData)).enumerateArchitectureBodies();
    while (architectureBodiesE.hasMoreElements())
      { process((architecture_body)((ArchitectureBody)(architectureBodiesE.nextElement())).node()); }
    currentScope = null;
  }


  private void process(architecture_body node)
  {
    // An architecture must be processed with its own entity as the current scope, which is the
    // case only when it is reached from visit(entity_declaration).
    if (currentScope != ((ArchitectureBody)(node.appData)).entityDeclaration())
      {
        throw new SWinconsistency(
            "Entity declaration scope expected instead of (" + currentScope + ")");
      }

    // The entity scope goes on the stack, so the architecture's lookups can reach it and popScope
    // returns to it afterwards.
    scopeStack.push(currentScope);
    currentScope = (ArchitectureBody)(node.appData);
    if (null == currentScope)
      { throw new SWinconsistency("Architecture-body scope (added during Pass1) expected"); }
    addUnscopedNameSpaces((LibraryUnitObject)(node.appData));
    super.visit(node);
    popScope();
  }


  /**
   * Left empty so that meeting an architecture body as a top-level design unit does not process it
   * a second time.
   */
  public void visit(architecture_body node)
  { /* processed from the entity declaration */ }


  public void visit(package_declaration node)
  {
    if (null != currentScope)
      { throw new SWinconsistency("Null-scope expected for package declaration"); }
    currentScope = (Scope)(node.appData);
    currentScope.setFlags(Scope.Public);
    addUnscopedNameSpaces((LibraryUnitObject)(node.appData));
    // Declarations in a package declaration are public. The flag is cleared before the body is
    // processed, so body declarations stay non-public.
    publicAccess = true;
    super.visit(node);
    publicAccess = false;
    // The package body is processed within the scope of its declaration
    PackageBody packageBody = ((PackageDeclaration)(node.appData)).packageBody();
    if (null != packageBody)
      { process((package_body)(packageBody.node())); }
    currentScope = null;
  }


  /**
   * Mirrors process(architecture_body). The package body must belong to the current package
   * declaration, and it runs as a child scope of that declaration.
   */
  private void process(package_body node)
  {
    if (currentScope != ((PackageBody)(node.appData)).packageDeclaration())
      {
        throw new SWinconsistency(
            "Package declaration scope expected instead of (" + currentScope + ")");
      }
    scopeStack.push(currentScope);
    currentScope = (PackageBody)(node.appData);
    if (null == currentScope)
      { throw new SWinconsistency("Package-body scope (added during Pass1) expected"); }
    addUnscopedNameSpaces((LibraryUnitObject)(node.appData));
    super.visit(node);
    popScope();
  }


  /**
   * Left empty. The body is reached through its package declaration instead.
   */
  public void visit(package_body node)
  { /* processed from the package declaration */ }


  // The subprogram scope is pushed in visit(subprogram_specification)
  public void visit(subprogram_body node)
  {
    // Created lazily on the first subprogram and then reused, with resetState giving it the
    // enclosing scope, the node and the current access flag.
    if (null == subprogramSpecificationVisitor)
      { subprogramSpecificationVisitor = new SubprogramSpecificationVisitor(this); }
    subprogramSpecificationVisitor.resetState(
	currentScope,
	node,
	publicAccess);

    super.visit(node);
    // Balances the push in visit(subprogram_specification). This needs the specification child to
    // be visited exactly once during super.visit.
    popScope();
  }


  // The subprogram scope is pushed in visit(subprogram_specification)
  public void visit(subprogram_declaration node)
  {
    // Same flow as for a subprogram body. The declaration's own specification child opens the
    // scope that is popped below.
    if (null == subprogramSpecificationVisitor)
      { subprogramSpecificationVisitor = new SubprogramSpecificationVisitor(this); }
    subprogramSpecificationVisitor.resetState(
	currentScope,
	node,
	publicAccess);

    super.visit(node);
    popScope();
  }


  public void visit(subprogram_specification node)
  {
    // The specification visitor runs before the push, so subprogram() returns the object built for
    // this specification, and that object becomes the new current scope.
    node.accept(subprogramSpecificationVisitor);
    scopeStack.push(currentScope);
    currentScope = subprogramSpecificationVisitor.subprogram();
  }


  public void visit(block_statement node)
  {
    // f0 holds the block label, whose text becomes the block name. The current scope must be a
    // BlockContainer, or the cast throws ClassCastException.
    stringGenerator.resetState();
    node.f0.accept(stringGenerator);
    Block thisBlock = new Block(stringGenerator.toString(), node);
    thisBlock.register();
    ((BlockContainer)currentScope).add(thisBlock);

    // Children are visited with the block as the current scope, so their declarations land in the
    // block.
    scopeStack.push(currentScope);
    currentScope = thisBlock;
    super.visit(node);
    popScope();
  }


  /**
   * A generate statement is scoped like a block, named from its f0 label, so its parameter and
   * declarations belong to the new block.
   */
  public void visit(generate_statement node)
  {
    stringGenerator.resetState();
    node.f0.accept(stringGenerator);
    Block thisBlock = new Block(stringGenerator.toString(), node);
    thisBlock.register();
    ((BlockContainer)currentScope).add(thisBlock);

    scopeStack.push(currentScope);
    currentScope = thisBlock;
    super.visit(node);
    popScope();
  }


  // just add declarative fields to the current generate block or loop
  public void visit(generate_parameter_specification node)
  {
    // Called while the generate block is current, so the generate parameter becomes a field of
    // that block and not of the enclosing scope.
    fieldDeclarationVisitor.resetState(
	currentScope,
	publicAccess);
    node.accept(fieldDeclarationVisitor);
  }


  public void visit(loop_statement node)
  {
    // Use the loop label as block name, or the node text for unlabelled loops
    String loopLabel;
    // f0 is optional. When it is present, its first sequence element is the loop label. Otherwise
    // the node's toString() text is used as the block name.
    if (node.f0.present())
      {
        stringGenerator.resetState();
        ((loop_label) ((NodeSequence) node.f0.node).elementAt(0)).accept(stringGenerator);
	loopLabel = stringGenerator.toString();
      }
    else
      { loopLabel = node.toString(); }

    Block thisBlock = new Block(loopLabel, node);
    thisBlock.register();
    ((BlockContainer)currentScope).add(thisBlock);

    scopeStack.push(currentScope);
    currentScope = thisBlock;
    super.visit(node);
    // The iteration scheme is handled after the body has been visited, with the loop block still
    // current, so its parameter is added to the loop block.
    if (node.f1.present())
      {
	if (null == iterationSchemeVisitor)
	  { iterationSchemeVisitor = new IterationSchemeVisitor(this); }
	iterationSchemeVisitor.resetState(currentScope);
	node.f1.node.accept(iterationSchemeVisitor);
      }
    // Pops the loop block only after the iteration scheme is done, since resetState above used it
    // as the target scope.
    popScope();
  }


  /*************************************************************************/
  /* Miscellaneous nodes */
  /*************************************************************************/
  public void visit(entity_declarative_item node)
  {
    // Only the listed choice indices are descended into. Any other choice is reported as a
    // failure, and its children are never visited, so nothing from it enters the symbol table.
    switch (node.f0.which)
    { case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 8:
      case 9:
      case 10:
        super.visit(node);
        break;

      default:
        context.diagnosticGenerator().failure(this, node,
	    "Entity declarative item choice ({0}) not supported",
	    new Object[]{new Integer(node.f0.which)});
	break;
    }
  }


  public void visit(package_declarative_item node)
  {
    // Same filter as for entity items, with its own set of accepted choice indices for package
    // declarative items.
    switch (node.f0.which)
    { case 0:
      case 1:
      case 2:
      case 3:
      case 7:
      case 8:
      case 9:
      case 10:
        super.visit(node);
        break;

      default:
        context.diagnosticGenerator().failure(this, node,
	    "Package declarative item choice ({0}) not supported",
	    new Object[]{new Integer(node.f0.which)});
	break;
    }
  }


  public void visit(subprogram_declarative_item node)
  {
    // Three outcomes apply here. Listed choices are visited normally. Choices 2, 3 and 8 are still
    // visited but also reported as an error. Any remaining choice is reported as a failure and
    // skipped.
    switch (node.f0.which)
    { case 0:
      case 4:
      case 5:
      case 6:
      case 7:
      case 9:
        super.visit(node);
        break;

      case 2:
      case 3:
      case 8:
        super.visit(node);
        context.diagnosticGenerator().error(this, node,
	    "Subprogram declarative item choice ({0}) not supported",
	    new Object[]{new Integer(node.f0.which)});
        break;

      default:
        context.diagnosticGenerator().failure(this, node,
	    "Subprogram declarative item choice ({0}) not supported",
	    new Object[]{new Integer(node.f0.which)});
	break;
    }
  }


  public void visit(block_declarative_item node)
  {
    // Block declarative items follow the same filter, with a wider set of accepted choice indices.
    switch (node.f0.which)
    { case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 8:
      case 9:
      case 10:
      case 11:
        super.visit(node);
        break;

      default:
        context.diagnosticGenerator().failure(this, node,
	    "Block declarative item choice ({0}) not supported",
	    new Object[]{new Integer(node.f0.which)});
	break;
    }
  }


  /*************************************************************************/
  /* Fields */
  /*************************************************************************/

  public void visit(constant_declaration node)
  {
    // The subtype indication is resolved against the current scope before the field is added. The
    // same order is used in each field declaration below, and only the child index of the subtype
    // indication differs between node kinds.
    subtypeIndicationVisitor.resetState(currentScope);
    node.f3.accept(subtypeIndicationVisitor);
    fieldDeclarationVisitor.resetState(currentScope, publicAccess);
    node.accept(fieldDeclarationVisitor);
  }


  public void visit(variable_declaration node)
  {
    // Variable declarations carry their subtype indication at f4, one position later than constant
    // declarations.
    subtypeIndicationVisitor.resetState(currentScope);
    node.f4.accept(subtypeIndicationVisitor);
    fieldDeclarationVisitor.resetState(currentScope, publicAccess);
    node.accept(fieldDeclarationVisitor);
  }


  public void visit(file_declaration node)
  {
    // File declarations carry their subtype indication at f3. The fields join the current scope
    // with the current access flag.
    subtypeIndicationVisitor.resetState(currentScope);
    node.f3.accept(subtypeIndicationVisitor);
    fieldDeclarationVisitor.resetState(currentScope, publicAccess);
    node.accept(fieldDeclarationVisitor);
  }


  public void visit(interface_constant_declaration node)
  {
    // Interface constants, such as generics or subprogram parameters, join whichever scope is
    // current when they are met.
    subtypeIndicationVisitor.resetState(currentScope);
    node.f4.accept(subtypeIndicationVisitor);
    fieldDeclarationVisitor.resetState(currentScope, publicAccess);
    node.accept(fieldDeclarationVisitor);
  }


  public void visit(interface_signal_declaration node)
  {
    // Interface signals, such as ports, are handled like interface constants, with the subtype
    // indication at f4.
    subtypeIndicationVisitor.resetState(currentScope);
    node.f4.accept(subtypeIndicationVisitor);
    fieldDeclarationVisitor.resetState(currentScope, publicAccess);
    node.accept(fieldDeclarationVisitor);
  }


  public void visit(signal_declaration node)
  {
    // Signal declarations carry their subtype indication at f3.
    subtypeIndicationVisitor.resetState(currentScope);
    node.f3.accept(subtypeIndicationVisitor);
    fieldDeclarationVisitor.resetState(currentScope, publicAccess);
    node.accept(fieldDeclarationVisitor);
  }


  /*************************************************************************/
  /* Component declaration */
  /*************************************************************************/
  public void visit(component_declaration node)
  {
    // The component name is taken from the text of f1.
    stringGenerator.resetState();
    node.f1.accept(stringGenerator);
    String componentName = stringGenerator.toString();

    // Construct the component
    Class componentClass = ctrlData.locateComponent(componentName);
    Component component = null;
    // When no class is found, the component is built from a candidate class name taken from the
    // control data instead of a Class object.
    if (null == componentClass)
      { component = new Component(
		componentName,
		node,
		ctrlData.possibleComponentClassName(componentName)); }
    else
      { component = new Component(
		componentName,
		node,
		componentClass); }

    // The access flag is set before the component is added to the current scope. register() runs
    // only after the component has been placed in that scope.
    if (publicAccess)
      { component.setFlags(Component.Public); }
    ((ComponentContainer)currentScope).add(component);
    component.register();

    // Resolve the subtype indications of the generics and ports
    subtypeIndicationVisitor.resetState(currentScope);
    node.f3.accept(subtypeIndicationVisitor);

    subtypeIndicationVisitor.resetState(currentScope);
    node.f4.accept(subtypeIndicationVisitor);

    // Add the generics and ports as fields of the component
    fieldDeclarationVisitor.resetState(component, publicAccess);
    node.f3.accept(fieldDeclarationVisitor);
    node.f4.accept(fieldDeclarationVisitor);
  }


  /*************************************************************************/
  /* Type declarations */
  /*************************************************************************/
  public void visit(full_type_declaration node)
  {
    // Check the type definition first
    node.f3.accept(this);

    stringGenerator.resetState();
    node.f1.accept(stringGenerator);
    String typeName = stringGenerator.toString();
    // typeIdentifier classifies the definition, and the processAs methods then read that
    // classification.
    typeIdentifier.resetState();
    node.f3.accept(typeIdentifier);

    // The type is added to its scope before it is classified, so it is already in its scope when
    // the processAs methods run.
    Type type = new Type(typeName, node);
    if (publicAccess)
      { type.setFlags(Type.Public); }
    ((TypeContainer)currentScope).add(type);

    // The first matching kind wins. If none matches, the type stays in the scope without a kind
    // flag.
    if (processAsArrayType(node, type))
      {}
    else if (processAsEnumeratedType(node, type))
      {}
    else if (processAsRecordType(node, type))
      {}
    else if (processAsFileType(node, type))
      {}

    // register() comes last, after the flags, base type, literals and fields have been set.
    type.register();
  } // visit(full_type_declaration node)


  // Process array type declarations/definitions
  private boolean processAsArrayType(full_type_declaration node, Type type)
  {
    // Fails fast so the next processAs method in the chain is tried.
    if (!typeIdentifier.isArrayType())
      { return false; }

    type.setFlags(Type.Array);

    Type baseType = ((TypeLocater)currentScope).locateType(typeIdentifier.baseTypeName(), true, 0);
    int dimensions = typeIdentifier.dimensions();
    // More than one dimension gives an error, but the type is still completed as an array of its
    // base type.
    if (1 != dimensions)
      {
	context.diagnosticGenerator().error(this, node,
	    "Multi-dimensioned arrays of ({0}) dimensions not supported",
	    new Object[]{new Integer(dimensions)});
      }

    // A missing base type is reported and replaced by a placeholder, so the base type is never
    // null after this step.
    if (null == baseType)
      {
	context.diagnosticGenerator().error(this, node,
	    "Base type ({0}) for ({1}) not found",
	    new Object[]{typeIdentifier.baseTypeName(), type.name()});
	baseType = Type.generatePlaceholder(typeIdentifier.baseTypeName());
      }
    type.baseType(baseType);

    // For example, an array whose base type has the Primitive flag ends up with the Array and
    // PrimitiveElements flags.
    if (baseType.flagsSet(Type.Primitive))
      { type.setFlags(Type.PrimitiveElements); }

    return true;
  }


  // process enumerated type declarations/definitions
  private boolean processAsEnumeratedType(full_type_declaration node, Type type)
  {
    if (!typeIdentifier.isEnumeratedType())
      { return false; }

    type.setFlags(Type.Enumerated);
    // Each literal is added in the order typeIdentifier gives. Character literals are also added
    // as fields, and identifiers are not.
    for (Enumeration enumerationLiteralsE = typeIdentifier.enumerationLiterals();
	enumerationLiteralsE.hasMoreElements(); )
      {
	enumeration_literal enumerationLiteralNode = (enumeration_literal)enumerationLiteralsE.nextElement();
	stringGenerator.resetState();
	enumerationLiteralNode.f0.accept(stringGenerator);
	String literalStr = stringGenerator.toString();
	boolean addAsField = false;
	switch (enumerationLiteralNode.f0.which)
	{ case 0:  // identifier
	    addAsField = false;
	    break;
	  case 1:  // character_literal
	    addAsField = true;
	    break;
	  // An unknown choice is reported but still added, with addAsField left false.
	  default:
	    context.diagnosticGenerator().failure(this, node,
		"Enumeration literal item choice ({0}) not supported",
		new Object[]{new Integer(enumerationLiteralNode.f0.which)});
	    break;
	}
	type.addEnumeratedLiteral(literalStr, addAsField);
      }

    return true;
  } // processAsEnumeratedType(full_type_declaration node, Type type)


  // process record type declarations/definitions
  private boolean processAsRecordType(full_type_declaration node, Type type)
  {
    if (!typeIdentifier.isRecordType())
      { return false; }

    type.setFlags(Type.Record);
    for (Enumeration recordElementsE = typeIdentifier.recordElements();
	recordElementsE.hasMoreElements(); )
      {
	// Each record element becomes a field of the record type itself, because resetState gets the
	// type as the target.
	element_declaration elementDeclarationNode = (element_declaration)recordElementsE.nextElement();
	fieldDeclarationVisitor.resetState(type, publicAccess);
	elementDeclarationNode.accept(fieldDeclarationVisitor);
      }
    return true;
  } // processAsRecordType(full_type_declaration node, Type type)


  // process file type declarations/definitions
  private boolean processAsFileType(full_type_declaration node, Type type)
  {
    // Handled like an array without the dimension check. The file's element type is looked up and
    // replaced by a placeholder if it is missing.
    if (!typeIdentifier.isFileType())
      { return false; }

    type.setFlags(Type.File);

    Type baseType = ((TypeLocater)currentScope).locateType(typeIdentifier.baseTypeName(), true, 0);

    if (null == baseType)
      {
	context.diagnosticGenerator().error(this, node,
	    "Base type ({0}) for ({1}) not found",
	    new Object[]{typeIdentifier.baseTypeName(), type.name()});
	baseType = Type.generatePlaceholder(typeIdentifier.baseTypeName());
      }
    type.baseType(baseType);

    // A file of a primitive base type gets the PrimitiveElements flag.
    if (baseType.flagsSet(Type.Primitive))
      { type.setFlags(Type.PrimitiveElements); }

    return true;
  } // processAsFileType(full_type_declaration node, Type type)




  public void visit(type_definition node)
  {
    // Choices 0, 1 and 3 are dispatched to their definition visitors. Every other choice is
    // reported and not descended into.
    switch (node.f0.which)
    { case 0:
	  node.f0.accept(this);
	  break;

      case 1:
      case 3:
	  node.f0.accept(this);
	  break;

      case 2:
      case 4:
      default:
	  context.diagnosticGenerator().error(this, node,
	    "Only scalar and composite type definitions are supported");
	break;
    }
  }



  public void visit(composite_type_definition node)
  {
    // Forwards to the array or record definition with no checks of its own.
    node.f0.accept(this);
  }



  public void visit(scalar_type_definition node)
  {
    // Only choice 1 passes without a diagnostic. Every other scalar form gives an error, but the
    // calling type declaration still goes on.
    switch (node.f0.which)
    {
      case 1:  // enumeration_type_definition
	  break;

      case 0:
      case 2:
      case 3:
      case 4:
      default:
	  context.diagnosticGenerator().error(this, node,
	    "Only enumeration type definitions are supported");
	break;
    }
  }


  /*************************************************************************/
  /* Subtype declarations */
  /*************************************************************************/
  public void visit(subtype_indication node)
  {
    // Redirects every subtype indication met during the walk to the helper, resolved against the
    // current scope. This visitor does not walk the indication's children itself.
    subtypeIndicationVisitor.resetState(currentScope);
    node.accept(subtypeIndicationVisitor);
  }


  public void visit(subtype_declaration node)
  {
    // super.visit runs first, so the subtype indication is resolved through
    // visit(subtype_indication) before the subtype is built.
    super.visit(node);
    typeIdentifier.resetState();
    node.accept(typeIdentifier);

    Type type = new Type(typeIdentifier.name(), node);
    type.setFlags(Type.Subtype);
    String baseTypeName = typeIdentifier.baseTypeName();
    Type baseType = ((TypeLocater)currentScope).locateType(baseTypeName, true, 0);
    if (null == baseType)
      {
	context.diagnosticGenerator().error(this, node.f3,
	  "Undefined type ({0})",
	  new Object[]{baseTypeName});
	baseType = Type.generatePlaceholder(baseTypeName);
      }
    type.baseType(baseType);

    // A subtype takes the Primitive flag directly from its base, whereas an array takes
    // PrimitiveElements.
    if (baseType.flagsSet(Type.Primitive))
      { type.setFlags(Type.Primitive); }

    if (publicAccess)
      { type.setFlags(Type.Public); }
    ((TypeContainer)currentScope).add(type);

    type.register();
  } // visit(subtype_declaration)



  /*************************************************************************/
  /* Attribute declarations/specification */
  /*************************************************************************/

  // Add the attribute declaration to the current scope as an Attribute type
  public void visit(attribute_declaration node)
  {
    // Built like a subtype but flagged Attribute. Its type mark is resolved here and not through
    // super.visit.
    typeIdentifier.resetState();
    node.accept(typeIdentifier);

    Type type = new Type(typeIdentifier.name(), node);
    type.setFlags(Type.Attribute);
    String baseTypeName = typeIdentifier.baseTypeName();
    Type baseType = ((TypeLocater)currentScope).locateType(baseTypeName, true, 0);
    if (null == baseType)
      {
	context.diagnosticGenerator().error(this, node,
	  "Undefined type ({0})",
	  new Object[]{baseTypeName});
	baseType = Type.generatePlaceholder(baseTypeName);
      }
    type.baseType(baseType);

    if (baseType.flagsSet(Type.Primitive))
      { type.setFlags(Type.Primitive); }

    if (publicAccess)
      { type.setFlags(Type.Public); }
    ((TypeContainer)currentScope).add(type);

    type.register();
  } // visit(attribute_declaration)



  public void visit(use_clause node)
  {
    // Use clauses are handled only while addUnscopedNameSpaces walks a context clause. Anywhere
    // else they are skipped.
    if (!processUseClause)
      { return; }

    useClauseVisitor.resetState(currentScope);
    node.accept(useClauseVisitor);

    // A null result adds nothing. Otherwise the namespaces are collected here until the library
    // unit's scope takes them.
    Vector nameSpacesV = useClauseVisitor.unscopedNameSpaces();
    if (null == nameSpacesV)
      { return; }
    for (int i = 0; i < nameSpacesV.size(); ++i)
      {
	unscopedNameSpacesV.addElement(nameSpacesV.elementAt(i));
      }
  }


  public void visit(attribute_specification node)
  {
    // Keep the attribute name and value expression while the entity
    // specification is visited; each designated entity gets the attribute
    attributeSpecificationNode = node;
    stringGenerator.resetState();
    node.f1.accept(stringGenerator);
    attributeName = stringGenerator.toString();
    attributeSpecExpressionNode = node.f5;
    node.f3.accept(this);
    attributeSpecExpressionNode = null;
    attributeName = null;
    attributeSpecificationNode = null;
  }


  public void visit(entity_specification node)
  {
    // The entity class
    entityClassId = ApxUtils.getEntityClassId(node.f2.f0.which);

    // Traverse the entity name list
    node.f0.accept(this);
    entityClassId = null;
  }


  public void visit(entity_name_list node)
  {
    // Only choice 0, a list of designators, is supported. The other choices are reported and
    // skipped.
    switch (node.f0.which)
    { case 0:
        node.f0.accept(this);
        break;
      case 1:
      case 2:
      default:
        context.diagnosticGenerator().error(this, node,
          "Entity designation of this type not supported");
	break;
    }
  }


  public void visit(entity_designator node)
  {
    // We support only simple identifier names, no signatures
    if (0 != node.f0.f0.which)
      {
        context.diagnosticGenerator().error(this, node.f0,
            "Only simple entity names are supported");
        return;
      }
    if (node.f1.f0.present() || node.f1.f1.present())
      {
        context.diagnosticGenerator().error(this, node.f1,
          "Signature not supported in this context");
	return;
      }
    stringGenerator.resetState();
    node.accept(stringGenerator);
    String entityName = stringGenerator.toString();
    // The current scope must be an AttributeSpecContainer. A false result means the same attribute
    // was already recorded for this name and class, and the error is reported against the whole
    // attribute specification.
    boolean retval = ((AttributeSpecContainer)currentScope).add(
      entityClassId, entityName, attributeName, attributeSpecExpressionNode);
    if (!retval)
      {
	context.diagnosticGenerator().error(this, attributeSpecificationNode,
	  "Attribute ({0}) for ({1}) of class ({2}) added multiple times",
	  new Object[] {attributeName, entityName, entityClassId});
      }
  } // visit(entity_designator node)



  /**
   * Walks only the context clause (f0) of the unit's design unit, with processUseClause raised, so
   * the use clauses there feed unscopedNameSpacesV.
   */
  private void addUnscopedNameSpaces(LibraryUnitObject libraryUnitObject)
  {
    // Load up the unscopedNameSpaces from the context clause of the library unit's design unit
    processUseClause = true;
    ((design_unit)(libraryUnitObject.designUnit().node())).f0.accept(this);
    processUseClause = false;

    // The current scope must already be the library unit's scope, so that the collected namespaces
    // attach to it.
    for (int i = 0; i < unscopedNameSpacesV.size(); ++i)
      {
        ((NameSpaceContainer)currentScope).add((NameSpace)(unscopedNameSpacesV.elementAt(i)));
      }
    // Cleared so that the next library unit starts empty, as terminate requires.
    unscopedNameSpacesV.removeAllElements();
  }



  /*************************************************************************/
  /* Stubs */
  /*************************************************************************/

  public void visit(alias_declaration node)
  {
  }


  /**
   * Returns obj itself or its nearest ancestor that is a SymtableGenerator, following parent()
   * links, or null when the chain ends without one.
   */
  static SymtableGenerator findInAncestors(SymtableGeneratorVisitor obj)
  {
    while (null != obj)
      {
	if (obj instanceof SymtableGenerator)
	  { return (SymtableGenerator)obj; }
	obj = obj.parent();
      }
    return null;
  }
  
  /**
   * The label text becomes a Label with a null second argument. It is added only when a scope is
   * open, and that scope must be a LabelContainer.
   */
  public void visit(label node) {
	  stringGenerator.resetState();
	    node.f0.accept(stringGenerator);
	    String labelName = stringGenerator.toString();
	    
	    Label label = new Label(labelName, null);
	    
	    if(currentScope != null) {
	    	((LabelContainer)currentScope).add(label);
	    }
	    
  }

} // class SymtableGenerator
