/*
 * Gathers the declarative items of VHDL packages, entities, package bodies and blocks as they are
 * visited, then writes Java source for them in a fixed order. Each visit method either hands its
 * node at once to a lazily created helper visitor (subprograms, type declarations, subtype
 * indications, constants, signals) or queues it (types, subtypes, attributes, components) for
 * outputDeclarations, which writes static registration tables and accessors. Constants and signals
 * also pass identifier nodes back into two lists, which writeNetGenerators drains into
 * attribute-specification output and addNet calls. The calls must follow a cycle: resetState, the
 * visits, one outputDeclarations, then writeNetGenerators before the next resetState or terminate,
 * since both of those reject leftover state.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.alias_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.attribute_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.component_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.full_type_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_body_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_declaration;
import com.ellarel.xcc.rt.hdlif.Hif;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Subprogram;
import com.ellarel.xcc.rt.symtable.Type;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Visits VHDL declarative items and outputs the collected declarations.
 * 
 */
class DeclarativeItemVisitor extends OutputtingVisitor {

    /**
     * Helper visitors are created on first need with this visitor as parent and reused for every
     * later item. The field visitor serves constants, signals and component generics and ports
     * alike, so each use begins with its own resetState.
     */
    private FieldDeclarationVisitor fieldDeclarationVisitor;
    private TypeDeclarationVisitor typeDeclarationVisitor;
    private SubprogramBodyVisitor subprogramBodyVisitor;
    private SubtypeIndicationVisitor subtypeIndicationVisitor;
    private AttributeSpecificationVisitor attributeSpecificationVisitor;
    /**
     * Created only by visit(alias_declaration), where it holds the alias table.
     */
    private ExpressionAnalyzerVisitor expressionAnalyzerVisitor;

    /**
     * The parent is kept by the superclass; writeNetGenerators checks its type to decide how to
     * build net labels.
     */
    DeclarativeItemVisitor( OutputtingVisitor 	parent 	){
	super(parent);
    }

    /**
     * Indication of whether the declarations are in a normal block or in an inner class.
     */
 
    private boolean isInnerClass = false;

    /**
     * Collection of nodes of attribute declarations.
     */
 
    private Vector attributeNodesV    = new Vector(5);

    /**
     * Collection of nodes of subtype declarations.
     */
 
    private Vector subtypeNodesV    = new Vector(5);

    /**
     * Collection of nodes of type declarations.
     */
 
    private Vector typeNodesV    = new Vector(2);

    /**
     * Collection of nodes of component declarations.
     */
 
    private Vector componentNodesV    = new Vector(2);

    /**
     * Indication that the attributes that have been visited have been
     * generated already.
     */
 
    private boolean attributesOutputted = true;

    /**
     * Indication that the subtypes that have been visited have been
     * generated already.
     */
 
    private boolean subtypesOutputted = true;

    /**
     * Indication that the types that have been visited have been
     * generated already.
     */
 
    private boolean typesOutputted = true;

    /**
     * Indication that the components that have been visited have been
     * generated already.
     */
 
    private boolean componentsOutputted = true;


    /**
     * Collection of signal identifyer nodes.
     */
 
    private Vector signalsV	    = new Vector(2);

    /**
     * Collection of initialized field identifyer nodes.
     */
 
    private Vector initializedFieldsV   = new Vector(2);

    /**
     * Access modifier for constant declarations (set to "static" at parent
     * library level declarations , null for the other case ).
     */
 
    private String constantDeclarationAccessModifier;

    /**
     * A StringBuffer for text creation.
     */
 
    private StringBuffer diagnostic = new StringBuffer();

    /**
     * General terminate method.
     */
 
    public void terminate() {

	// Teardown requires a completed cycle: writeNetGenerators must have emptied both identifier
	// lists, and outputDeclarations must have set all four output flags. Any leftover throws
	// SWinconsistency.
	if ( 0 != signalsV.size() ) {
	    throw new SWinconsistency
		( 
		 "Field (signalsV)"
		 + " expected to contain no objects"
		 + " but it contains "
		 + "(" + signalsV.size() + ")"
		 + " objects"
		  );            
	}	

	// Each collection is dropped only after its own check passes, so a failing check leaves the
	// later state untouched.
	signalsV = null; 

	if ( 0 != initializedFieldsV.size() ) {
	    throw new SWinconsistency
		( 
		 "Field (initializedFieldsV)"
		 + " expected to contain no objects"
		 + " but it contains "
		 + "(" + initializedFieldsV.size() + ")"
		 + " objects"
		  );            
	}	

	initializedFieldsV = null; 

	if ( !attributesOutputted ) {
	    throw new SWinconsistency
		( 
		 "Attribute nodes collected but not"
		 +" outputted since last reset"
		  );
	}

	attributeNodesV = null; 

	if ( !subtypesOutputted ) {
	    throw new SWinconsistency
		( 
		 "Subtype nodes collected but not"
		 +" outputted since last reset"
		  );
	}

	subtypeNodesV = null; 

	if ( !typesOutputted ) {
	    throw new SWinconsistency
		( 
		 "Type nodes collected but not"
		 +" outputted since last reset"
		  );
	}

	typeNodesV = null; 

	if ( !componentsOutputted ) {
	    throw new SWinconsistency
		( 
		 "Component nodes collected but not"
		 +" outputted since last reset"
		  );
	}

	componentNodesV = null; 

	// The modifier is set only around a single dispatch in the visit methods and reset right
	// after, so it must be null here.
	if ( null != constantDeclarationAccessModifier ) {
	    throw new SWinconsistency
		( 
		 "Field (constantDeclarationAccessModifier) "
		 + " expected to be null instead of "
		 + "(" + constantDeclarationAccessModifier + ")"
		  );            
	}	

	diagnostic = null;
	    
	// Helper visitors are terminated in turn. Ones never created are still null and are skipped.
	if ( null != fieldDeclarationVisitor ) {
	    fieldDeclarationVisitor.terminate();
	    fieldDeclarationVisitor = null;
	}

	if ( null != typeDeclarationVisitor ) {
	    typeDeclarationVisitor.terminate();
	    typeDeclarationVisitor = null;
	}

	if ( null != subprogramBodyVisitor ) {
	    subprogramBodyVisitor.terminate();
	    subprogramBodyVisitor = null;
	}

	if ( null != subtypeIndicationVisitor ) {
	    subtypeIndicationVisitor.terminate();
	    subtypeIndicationVisitor = null;
	}

	if ( null != attributeSpecificationVisitor ) {
	    attributeSpecificationVisitor.terminate();
	    attributeSpecificationVisitor = null;
	}

	// The superclass is torn down last, after every helper that has this visitor as its parent.
	super.terminate();
    }
  
    /**
     * Resets  the visitor state.
     *
     * @param isInnerClass	indication whether the declarations has to be output in an inner class.
     */

    protected void resetState ( boolean isInnerClass ) {
	// Starts a new cycle. It rejects the same leftovers as terminate(), so the previous cycle must
	// have finished with outputDeclarations and writeNetGenerators. A visitor that was never reset
	// passes, because the output flags start true.
	super.resetState();
 
	if ( !attributesOutputted ) {
	    throw new SWinconsistency
		( 
		 "Attribute nodes collected but not"
		 +" outputted since last reset"
		  );
	}

	if ( !subtypesOutputted ) {
	    throw new SWinconsistency
		( 
		 "Subtype nodes collected but not"
		 +" outputted since last reset"
		  );
	}

	if ( !typesOutputted ) {
	    throw new SWinconsistency
		( 
		 "Type nodes collected but not"
		 +" outputted since last reset"
		  );
	}

	if ( !componentsOutputted ) {
	    throw new SWinconsistency
		( 
		 "Component nodes collected but not"
		 +" outputted since last reset"
		  );
	}

	if ( 0 != signalsV.size() ) {
	    throw new SWinconsistency
		( 
		 "Field (signalsV)"
		 + " expected to contain no objects"
		 + " but it contains "
		 + "(" + signalsV.size() + ")"
		 + " objects"
		  );            
	}	

	if ( 0 != initializedFieldsV.size() ) {
	    throw new SWinconsistency
		( 
		 "Field (initializedFieldsV)"
		 + " expected to contain no objects"
		 + " but it contains "
		 + "(" + initializedFieldsV.size() + ")"
		 + " objects"
		  );            
	}	

	// Clearing the flags arms each output method for exactly one call; a second call before the
	// next reset throws InvalidUsage. The stored isInnerClass is used by the output methods and
	// passed on to the helper resets.
	attributesOutputted	= false;
	subtypesOutputted	= false;
	typesOutputted		= false;
	componentsOutputted	= false;
	this.isInnerClass = isInnerClass;
    }

    /**
     * The default reset treats the declarations as belonging to a normal block, so queued types,
     * subtypes, attributes and components are written out rather than discarded.
     */
    protected void resetState ( ) {
	resetState(false);
    }

    /**
     * Dispatches on the choice index of the wrapped item. Listed choices are visited, one choice
     * is visited with the static modifier set, and one is skipped silently. Any other index goes
     * to the diagnostic generator's failure report.
     */
    public void visit(package_declarative_item node) {
	switch (node.f0.which) {
	case 0:
	case 1:
	case 2:
	    node.f0.accept(this);
	    break;
	case 3:
	    // The modifier lasts for this one dispatch only. Constants reached here get "static" and,
	    // because the modifier is non-null, are not collected as initialized fields (see
	    // visit(constant_declaration)).
	    constantDeclarationAccessModifier = "static";
	    node.f0.accept(this);
	    constantDeclarationAccessModifier = null;
	    break;
	case 7:
	case 8:
	case 9:
	    node.f0.accept(this);
	    break;
	case 10:
	    // ignore
	    break;
	default:
	    sg.diagnosticGenerator()
		.failure
		(this,node,
		 "Declarative item choice ({0}) not implemented yet",
		 new Object[] {
		     new Integer(node.f0.which)
		 }
		 );    
	}
    }

    /**
     * Same scheme as for package items, but with a different numbering: here choice 4 carries the
     * static modifier.
     */
    public void visit(entity_declarative_item node) {

	switch (node.f0.which) {
	case 0:
	case 1:
	case 2:
	case 3:
	case 8:
	case 9:
	    node.f0.accept(this);
	    break;
	case 4:
	    constantDeclarationAccessModifier = "static";
	    node.f0.accept(this);
	    constantDeclarationAccessModifier = null;
	    break;
	case 10:
	    // ignore
	    break;
	default:
	    sg.diagnosticGenerator()
		.failure
		(this,node,
		 "Declarative item choice ({0}) not implemented yet",
		 new Object[] {
		     new Integer(node.f0.which)
		 }
		 );    
	}
    }

    /**
     * Package body items have no silently ignored choice; every index outside the listed ones is
     * reported.
     */
    public void visit(package_body_declarative_item node) {

	switch (node.f0.which) {
	case 0:
	case 1:
	case 2:
	case 3:
	case 7:
	    node.f0.accept(this);
	    break;
	case 4:
	    constantDeclarationAccessModifier = "static";
	    node.f0.accept(this);
	    constantDeclarationAccessModifier = null;
	    break;
	default:
	    sg.diagnosticGenerator()
		.failure
		(this,node,
		 "Declarative item choice ({0}) not implemented yet",
		 new Object[] {
		     new Integer(node.f0.which)
		 }
		 );    
	}
    }

    /**
     * Block items never set the static modifier, so any constant declaration reached from here
     * runs with a null modifier and is collected for writeNetGenerators.
     */
    public void visit(block_declarative_item node) {

	switch (node.f0.which) {
	case 0:
	case 1:
	case 2:
	case 3:
	case 4:
	case 5:
	case 8:
	case 10:
	    node.f0.accept(this);
	    break;
	case 11:
	    // ignore
	    break;
	default:
	    sg.diagnosticGenerator()
		.failure
		(this,node,
		 "Block declarative item choice ({0}) not implemented yet",
		 new Object[] {
		     new Integer(node.f0.which)
		 }
		 );    
	}
    }


    public void visit(subprogram_declaration node) {
	// The Subprogram symbol attached to the node decides the path. If HasDefinition is set, this
	// visit writes nothing for the declaration.
	Subprogram subprogram = (Subprogram) node.appData;

	if ( subprogram.flagsSet( Subprogram.HasDefinition ) ){
	    return;
	}

	// workaround for processing subprograms which lack a body

	sg.diagnosticGenerator()
	    .error
	    ( this,node ,
	      "Definition not available for subprogram ({0})",
	      new Object[] {
		subprogram.name()
	      }
	      );

	// The error does not stop output. The declaration node itself goes through the subprogram body
	// visitor, reset with the same inner-class setting that real bodies use.
	if ( null == subprogramBodyVisitor ){
	    subprogramBodyVisitor = new SubprogramBodyVisitor( this );
	}

	subprogramBodyVisitor.resetState(isInnerClass); 
	node.accept(this.subprogramBodyVisitor); 

    }

    /**
     * Bodies are written at once rather than queued, using the current inner-class setting.
     */
    public void visit(subprogram_body node) {
	if ( null == subprogramBodyVisitor ){
	    subprogramBodyVisitor = new SubprogramBodyVisitor( this );
	}

	subprogramBodyVisitor.resetState(isInnerClass); 
	node.accept(this.subprogramBodyVisitor); 
    }

    public void visit(full_type_declaration node) {

	// Type declarations are written at once by the type visitor and also queued, so that
	// outputTypeDeclarations can later register them in typeDefsH.
	if ( null == typeDeclarationVisitor ){
	    typeDeclarationVisitor = new TypeDeclarationVisitor( this );
	}

	typeDeclarationVisitor.resetState(isInnerClass); 
	node.accept(this.typeDeclarationVisitor); 
	typeNodesV.addElement(node);
    }

    public void visit(subtype_declaration node) {

	// The subtype indication is visited first. Its string form is then stored on the Type symbol
	// as the allocative representation, which outputSubtypeDeclarations later writes into the
	// generated code.
	if ( null == subtypeIndicationVisitor ){
	    subtypeIndicationVisitor = new SubtypeIndicationVisitor( this );
	}

	subtypeIndicationVisitor.resetState(); 
	node.f3.accept(subtypeIndicationVisitor); 

	( (Type) node.appData ).javaAllocativeRepresentation
	    ( ExpressionNodeObject.stringRepresentation( node.f3 ) );
	subtypeNodesV.addElement(node);
    }

    public void visit(constant_declaration node) {

	// Modifier, type and initializer are always output. Initialized fields are collected only when
	// no access modifier is set, so constants dispatched with "static" never reach
	// writeNetGenerators.
	if ( null == fieldDeclarationVisitor ){
	    fieldDeclarationVisitor = new FieldDeclarationVisitor( this );
	}

	fieldDeclarationVisitor.resetState(
	     FieldDeclarationVisitor.OutputModifier
	    |FieldDeclarationVisitor.OutputType
	    | ( null == constantDeclarationAccessModifier
		? FieldDeclarationVisitor.CollectInitializedFields
		: 0 )
	    |FieldDeclarationVisitor.OutputInitializer
	    ,
	    constantDeclarationAccessModifier
	);
	node.accept( this.fieldDeclarationVisitor ); 

	/*
	 * Initialized fields are collected here and used
	 * by writeNetGenerators().
	 */

	Vector initializedFieldsV
	    = fieldDeclarationVisitor.getInitializedFields();

	// Copies the helper's collected identifiers into this visitor's list, then empties the
	// helper's list so the shared helper starts clean for its next use.
	for( int i=0 ; i<initializedFieldsV.size() ; i++ ){
	    this.initializedFieldsV.addElement
		( initializedFieldsV.elementAt( i ) );
	}
	initializedFieldsV.removeAllElements();
    }

    public void visit(signal_declaration node) {

	if ( null == fieldDeclarationVisitor ){
	    fieldDeclarationVisitor = new FieldDeclarationVisitor( this );
	}
	// Plain reset with no flags or modifier. Signal identifiers come back through
	// getDefinedSignals, not through the initialized-field list.
	fieldDeclarationVisitor.resetState();
	node.accept( this.fieldDeclarationVisitor ); 

	Vector signalsV
	    = fieldDeclarationVisitor.getDefinedSignals();
	// Same copy-then-clear handoff as for constants. writeNetGenerators later writes one addNet
	// call per collected identifier.
	for( int i=0 ; i<signalsV.size() ; i++ ){
	    this.signalsV.addElement( signalsV.elementAt( i ) );
	}
	signalsV.removeAllElements();
    }

    public void visit(attribute_declaration node) {
	// Attributes and components are only queued here; all their output happens in
	// outputDeclarations.
	attributeNodesV.addElement(node);
    }

    public void visit(component_declaration node) {
	componentNodesV.addElement( node );
    }

    public void visit( alias_declaration node ) {
	// The analyzer and its alias table are created at the first alias. The table stays in the
	// analyzer across later calls, and resetState here does not touch it.
	if ( expressionAnalyzerVisitor == null ){
	    expressionAnalyzerVisitor = new ExpressionAnalyzerVisitor( this );
	}

	if ( expressionAnalyzerVisitor.getAliasTable() == null ){
	    Hashtable newAliasHashtable 
		= new Hashtable();

	    expressionAnalyzerVisitor.setAliasTable( newAliasHashtable );
	}

	String aliasName;

	// The alias name is rendered through the shared string generator, which is reset first so no
	// text from an earlier use stays in front of it.
	if ( node.f1 != null && node.f1.f0 != null ){
	    
	    sg.stringGenerator().resetState();
	    node.f1.f0.accept( sg.stringGenerator() );
	    aliasName = sg.stringGenerator().toString();

	} else {
	    throw new SWinconsistency
		("Serious problem parsing alias");
	}

	// If the aliased part is missing, there is nothing to record, so the declaration counts as
	// unparsed.
	if ( node.f4 == null ){
	    throw new SWinconsistency
		( "Alias declaration " + aliasName 
		  + ": could not parse correctly" );
	}

	// Any inner expression is analysed before this alias is added to the table, so that analysis
	// cannot see the alias yet.
	if ( node.f4.f1 != null ){
	    expressionAnalyzerVisitor.visit( node.f4.f1 );
	}


	// An alias name may enter the table only once; a second declaration with the same name in any
	// later call on this instance throws.
	if ( expressionAnalyzerVisitor.getAliasTable()
	     .containsKey( aliasName ) ){
	    throw new SWinconsistency( "Alias " + aliasName 
				       + " found multiple time in same pass" );
	}
	expressionAnalyzerVisitor.getAliasTable()
	    .put( aliasName, node.f4 );
    }

  /**
   * Outputs the processed attribute declarations.
   *
   */

      private void outputAttributeDeclarations(){

      // Guarded by the flag that resetState clears, which allows exactly one call per cycle. The
      // flag is set before the early returns, so terminate's check passes even when nothing is
      // written.
      if ( attributesOutputted ){
	  throw new InvalidUsage
	      ( "Only one call to this routine can be made"
		+ " after each reset"
		 );
      }
      attributesOutputted	= true;

      // Inner classes get no attribute table; the queued nodes are simply discarded.
      if ( isInnerClass ){
	  attributeNodesV.removeAllElements();
	  return;
      }
          

      if ( 0 == attributeNodesV.size() ){
	  return;
      }

	  String accessModifier = "";
	  int publiclyVisible = 0;


          // The first pass checks that each node carries the Attribute flag and counts the public
          // ones. If any attribute is public, the second loop registers every queued attribute.
          // Example: a public attribute a and a private attribute b give a count of 1, so both are
          // written, and only a gets setFlags(Type.Public).
          for ( int i = 0 ; i < attributeNodesV.size() ; i++ ){

	      attribute_declaration node
		  = (attribute_declaration) attributeNodesV.elementAt( i );

	      Type type = (Type) node.appData;

	      if ( !type.flagsSet( Type.Attribute ) ){
		  throw new SWinconsistency
		      ( "Attribute node(" + type + ")"
		        + " does not have Attribute bit set" 
		       );
	      }

	      if ( type.flagsSet( Type.Public ) ){
		  accessModifier = "public ";
		  publiclyVisible++;
	      }
	  }

	  if ( publiclyVisible <= 0 ){
	      return;
	  }

	  // The emitted Java is a private static Hashtable filled in a static initializer, plus a
	  // public static accessor that returns it.
	  sg.writer().println( );
	  sg.writer().println
	      ( "private static Hashtable attributeDefsH = new Hashtable();"
	       );
	  sg.writer().println( );


	  sg.writer().println( "static {" );
	  sg.writer().println( );
	  sg.writer().changeIndentBy( 1 );

	  // One local variable in the generated block is reused for every entry.
	  sg.writer().println( "Type type;" );

	  for ( int i = 0 ; i < attributeNodesV.size() ; i++ ){

	      attribute_declaration node
		  = (attribute_declaration) attributeNodesV.elementAt( i );

	      Type type = (Type) node.appData;

	      sg.writer().println( );

	      sg.writer().println
		  ( "type = new Type(\""
		    + type.name()
		    + "\");"
		    );
	      if ( type.flagsSet( Type.Public ) ){
		  sg.writer().println
		      ( "type.setFlags(Type.Public);"
			);
	      }

	      // The Primitive flag is taken from the base type, not from the attribute's own Type. The
	      // base type is referenced in the generated code through PrecompiledType by its Java
	      // class.
	      if ( type.baseType().flagsSet( Type.Primitive ) ){
		  sg.writer().println
		      ( "type.setFlags(Type.Primitive);"
			);
	      }
	      sg.writer().println
		  ( "type.setFlags(Type.Attribute);" );
	      sg.writer().println
		  ( "type.baseType"
		    + "(PrecompiledType.get("
		    + type.baseType().javaName() + ".class));"
		    );
	      // Written only when the symbol has a representation set.
	      if ( type.javaAllocativeRepresentationAvailable() ){
		  sg.writer().println
		      ( "type.javaAllocativeRepresentation(\""
			+ type.javaAllocativeRepresentation()
			+ "\");"
			);
	      }

	      sg.writer().println
		  ( "attributeDefsH.put(\"" + type.name()
		    + "\", type);" );
	  }

	  sg.writer().println( );
	  // The indent is stepped back before the closing brace so the brace lines up with the opening
	  // static line.
	  sg.writer().changeIndentBy( -1 );
	  sg.writer().println
	      ( "} // static Attributes storage" );

	  sg.writer().println( );
	  sg.writer().println
	      ( "public static Hashtable attributeDefsH()" );
	  sg.writer().println( "{" );

	  sg.writer().changeIndentBy( 1 );

	  sg.writer().println( "return attributeDefsH;" );

	  sg.writer().changeIndentBy( -1 );
	  sg.writer().println
	      ( "} // attributeDefsH()" );
	  
	attributeNodesV.removeAllElements();
    }


  /**
   * Outputs the processed subtype declarations.
   *
   */

      private void outputSubtypeDeclarations(){

      // Same one-call-per-cycle guard, inner-class discard and empty shortcut as
      // outputAttributeDeclarations.
      if ( subtypesOutputted ){
	  throw new InvalidUsage
	      ( "Only one call to this routine can be made"
		+ " after each reset"
		 );
      }
      subtypesOutputted	= true;

      if ( isInnerClass ){
	  subtypeNodesV.removeAllElements();
	  return;
      }
          

      if ( 0 == subtypeNodesV.size() ){
	  return;
      }

	  String accessModifier = "";
	  int publiclyVisible = 0;


          // Each queued node must carry the Subtype flag. As with attributes, one public subtype
          // is enough to make every queued subtype get registered.
          for ( int i = 0 ; i < subtypeNodesV.size() ; i++ ){

	      subtype_declaration node
		  = (subtype_declaration) subtypeNodesV.elementAt( i );

	      Type type = (Type) node.appData;

	      if ( !type.flagsSet( Type.Subtype ) ){
		  throw new SWinconsistency
		      ( "Subtype node(" + type + ")"
		        + " does not have Subtype bit set" 
		       );
	      }

	      if ( type.flagsSet( Type.Public ) ){
		  accessModifier = "public ";
		  publiclyVisible++;
	      }
	  }

	  if ( publiclyVisible <= 0 ){
	      return;
	  }

	  sg.writer().println( );
	  sg.writer().println
	      ( "private static Hashtable subtypeDefsH = new Hashtable();"
	       );
	  sg.writer().println( );


	  sg.writer().println( "static {" );
	  sg.writer().println( );
	  sg.writer().changeIndentBy( 1 );

	  sg.writer().println( "Type type;" );

	  for ( int i = 0 ; i < subtypeNodesV.size() ; i++ ){

	      subtype_declaration node
		  = (subtype_declaration) subtypeNodesV.elementAt( i );

	      Type type = (Type) node.appData;

	      sg.writer().println( );

	      sg.writer().println
		  ( "type = new Type(\""
		    + type.name()
		    + "\");"
		    );
	      if ( type.flagsSet( Type.Public ) ){
		  sg.writer().println
		      ( "type.setFlags(Type.Public);"
			);
	      }

	      if ( type.baseType().flagsSet( Type.Primitive ) ){
		  sg.writer().println
		      ( "type.setFlags(Type.Primitive);"
			);
	      }

	      // Like Primitive, the Array flag comes from the base type. Example: a subtype of an
	      // array base type gets both setFlags(Type.Array) and setFlags(Type.Subtype).
	      if ( type.baseType().flagsSet( Type.Array ) ){
		  sg.writer().println
		      ( "type.setFlags(Type.Array);"
			);
	      }
	      sg.writer().println
		  ( "type.setFlags(Type.Subtype);" );
	      sg.writer().println
		  ( "type.baseType"
		    + "(PrecompiledType.get("
		    + type.baseType().javaName() + ".class));"
		    );
	      if ( type.javaAllocativeRepresentationAvailable() ){
		  sg.writer().println
		      ( "type.javaAllocativeRepresentation(\""
			+ type.javaAllocativeRepresentation()
			+ "\");"
			);
	      }

	      sg.writer().println
		  ( "subtypeDefsH.put(\"" + type.name()
		    + "\", type);" );
	  }

	  sg.writer().println( );
	  sg.writer().changeIndentBy( -1 );
	  sg.writer().println
	      ( "} // static Subtypes storage" );

	  sg.writer().println( );
	  sg.writer().println
	      ( "public static Hashtable subtypeDefsH()" );
	  sg.writer().println( "{" );

	  sg.writer().changeIndentBy( 1 );

	  sg.writer().println( "return subtypeDefsH;" );

	  sg.writer().changeIndentBy( -1 );
	  sg.writer().println
	      ( "} // subtypeDefsH()" );

	subtypeNodesV.removeAllElements();
    }


  /**
   * Outputs the processed type declarations.
   *
   */

      private void outputTypeDeclarations(){

      if ( typesOutputted ){
	  throw new InvalidUsage
	      ( "Only one call to this routine can be made"
		+ " after each reset"
		 );
      }
      typesOutputted	= true;

      if ( isInnerClass ){
	  typeNodesV.removeAllElements();
	  return;
      }
          

      if ( 0 == typeNodesV.size() ){
	  return;
      }

	  String accessModifier = "";
	  int publiclyVisible = 0;


          // Unlike attributes and subtypes, types get no flag check; this pass only counts the
          // public ones.
          for ( int i = 0 ; i < typeNodesV.size() ; i++ ){

	      full_type_declaration node
		  = (full_type_declaration) typeNodesV.elementAt( i );

	      Type type = (Type) node.appData;

	      if ( type.flagsSet( Type.Public ) ){
		  accessModifier = "public ";
		  publiclyVisible++;
	      }
	  }

	  if ( publiclyVisible <= 0 ){
	      return;
	  }

	  sg.writer().println( );
	  sg.writer().println
	      ( "private static Hashtable typeDefsH = new Hashtable();"
	       );
	  sg.writer().println( );

	  sg.writer().println( "static {" );
	  sg.writer().println( );
	  sg.writer().changeIndentBy( 1 );

	  for ( int i = 0 ; i < typeNodesV.size() ; i++ ){

	      full_type_declaration node
		  = (full_type_declaration) typeNodesV.elementAt( i );

	      Type type = (Type) node.appData;

	      // Each entry maps the type's name to the class literal of its Java name. The generated
	      // code therefore refers to that class directly and compiles only where the class exists.
	      sg.writer().println
		  ( "typeDefsH.put(\"" + type.name()
		    + "\", "
		    + type.javaName() + ".class);" );
	  }

	  sg.writer().println( );
	  sg.writer().changeIndentBy( -1 );
	  sg.writer().println
	      ( "} // static Types storage" );

	  sg.writer().println( );
	  sg.writer().println
	      ( "public static Hashtable typeDefsH()" );
	  sg.writer().println( "{" );

	  sg.writer().changeIndentBy( 1 );

	  sg.writer().println( "return typeDefsH;" );

	  sg.writer().changeIndentBy( -1 );
	  sg.writer().println
	      ( "} // typeDefsH()" );

	typeNodesV.removeAllElements();
    }


    /**
     * Outputs the component field declaration.
     *
     * @param	field	the parameter or the port.
     * @param	isInitialized	indication of whether the field is initialized.
     */
 
    private void outputFieldDeclaration( 
	    ComponentField 		field,
	    boolean			isInitialized
            ){

	// Writes the statements for one field into the enclosing generated declare__ method, which
	// must already declare the locals componentField and component.
	sg.writer().println
	    ( "componentField = new ComponentField(\""
	      + field.name()
	      + "\", PrecompiledType.get("
	      + field.type().javaName()
	      + ".class));" 
	      );

	// Every field gets the Parameter flag, ports included; ports add Port on top of it.
	sg.writer().println
	    ( "componentField.setFlags"
	      +"(ComponentField.Parameter);" );

	if ( field.flagsSet( ComponentField.Port ) ){
	    sg.writer().println
		( "componentField.setFlags(ComponentField.Port);" );
	}

	// Port mode flags are written only when this control switch is on; otherwise no mode line is
	// written for any field.
	if ( sg.ctrlData().getHacksController().considerComponentPortMode ){

	    if ( field.flagsSet( ComponentField.In ) ){
		sg.writer().println
		    ( "componentField.setFlags(ComponentField.In);" );
	    }

	    if ( field.flagsSet( ComponentField.Out ) ){
		sg.writer().println
		    ( "componentField.setFlags(ComponentField.Out);" );
	    }

	    if ( field.flagsSet( ComponentField.InOut ) ){
		sg.writer().println
		    ( "componentField.setFlags(ComponentField.InOut);" );
	    }

	    if ( field.flagsSet( ComponentField.Buffer ) ){
		sg.writer().println
		    ( "componentField.setFlags(ComponentField.Buffer);" );
	    }

	    if ( field.flagsSet( ComponentField.Linkage ) ){
		sg.writer().println
		    ( "componentField.setFlags(ComponentField.Linkage);" );
	    }
	}

	// Example: an uninitialized field whose effective type is primitive gets no initData line; the
	// same field with a non-primitive type gets initData(javaName, false).
	if ( isInitialized
	     || !field.type().effectiveType()
	     .flagsSet( Type.Primitive ) ){

	    // Record data for initialized and for all non-primitive fields

	    sg.writer().println
		( "componentField.initData("
		  + field.javaName()
		  + ", " + isInitialized + ");"
		  );
	}

	sg.writer().println
	    ( "component.add(componentField);" );
    }



    /**
     * Checks that a component passes the tests for full constructor.
     *
     * @param	component	the component.
     */
 
    private void validate(
	    Component 			component
            ){

	// The labelled block lets a component without a full constructor skip all four checks with one
	// break. Every check only warns; nothing is thrown.
	componentTests:{

	    if ( !component.fullConstructorAvailable() ){
		break componentTests;
	    }

	    /*
	     * Check that all full constructor parameters are declared
	     */

	    {
		int parameterIndex ;
		ComponentField parameter;
		// The shared buffer is cleared before each check and collects a comma-separated list of
		// the names that fail it.
		diagnostic.setLength( 0 );

		String hifParameterName 
		    = component.getHifParameterName( 0 );

		// Names are fetched by increasing index until the first null. Example: full constructor
		// parameters a and b, with only a declared, give the warning list "b".
		for ( parameterIndex = 0
		      ; null != hifParameterName
		      ; parameterIndex++
		      , hifParameterName 
		      = component.getHifParameterName( parameterIndex )
		      ){

		    parameter 
			= component.getParameter( hifParameterName );

		    // Family and instance-name designators count as present even when no parameter is
		    // declared for them.
		    if ( null == parameter
			 && !Hif.isFamilyDesignator( hifParameterName )
			 && !Hif.isInstanceNameDesignator( hifParameterName )
			 ){
			if ( 0 != diagnostic.length() ){
			    diagnostic.append( ", " );
			}
			
			diagnostic.append( hifParameterName );
		    }
		}

		if ( 0 != diagnostic.length() ){
		    sg.diagnosticGenerator()
			.warning
			( this,(Node)component.node(),
			  "Some full constructor parameters"
			  + " ({0})"
			  + " are not present in the component declaration",
			  new Object[] {
			      diagnostic.toString()
			  }
			  );
		}
	    }

	    /*
	     * Check that all full constructor ports are declared
	     */

	    {
		int portIndex ;
		ComponentField port;
		diagnostic.setLength( 0 );

		String hifPortName 
		    = component.getHifPortName( 0 );

		for ( portIndex = 0
		      ; null != hifPortName
		      ; portIndex++
		      , hifPortName 
		      = component.getHifPortName( portIndex )
		      ){

		    // Ports have no designator exemption; every missing port name is listed.
		    port = component.getPort( hifPortName );

		    if ( null == port 
			 ){
			if ( 0 != diagnostic.length() ){
			    diagnostic.append( ", " );
			}
			diagnostic.append( hifPortName );
		    }
		}

		if ( 0 != diagnostic.length() ){
		    sg.diagnosticGenerator()
			.warning
			( this,(Node)component.node(),
			  "Some full constructor ports"
			  + " ({0})"
			  + " are not present in the component declaration",
			  new Object[] {
			      diagnostic.toString()
			  }
			  );
		}
	    }

	    /*
	     * Inverse test for parameters
	     */

	    {
		int parameterIndex ;
		ComponentField parameter;
		diagnostic.setLength( 0 );

		// The inverse checks walk the declared fields by index until null and list those the full
		// constructor does not name.
		parameter = component.getParameter( 0 );

		for ( parameterIndex = 0
		      ; null != parameter
		      ; parameterIndex++
		      , parameter 
		      = component.getParameter( parameterIndex )
		      ){

		    if (  !component.isHifParameter( parameter.name() )
			 ){
			if ( 0 != diagnostic.length() ){
			    diagnostic.append( ", " );
			}
			
			diagnostic.append( parameter.name() );
		    }
		}

		if ( 0 != diagnostic.length() ){
		    sg.diagnosticGenerator()
			.warning
			( this,(Node)component.node(),
			  "Some component declaration generic maps"
			  + 	" ({0}) "
			  + " are not present in the full constructor",
			  new Object[] {
			      diagnostic.toString()
			  }
			  );
		}
	    }

	    /*
	     * Inverse test for ports
	     */

	    {
		int portIndex ;
		ComponentField port;
		diagnostic.setLength( 0 );

		port = component.getPort( 0 );

		for ( portIndex = 0
		      ; null != port
		      ; portIndex++
		      , port 
		      = component.getPort( portIndex )
		      ){

		    if (  !component.isHifPort( port.name() )
			 ){
			if ( 0 != diagnostic.length() ){
			    diagnostic.append( ", " );
			}
			
			diagnostic.append( port.name() );
		    }
		}

		if ( 0 != diagnostic.length() ){
		    sg.diagnosticGenerator()
			.warning
			( this,(Node)component.node(),
			  "Some component declaration port maps"
			  + " ({0}) "
			  + " are not present in the full constructor",
			  new Object[] {
			      diagnostic.toString()
			  }
			  );
		}
	    }

	    // Left empty so that no stale text is carried into the checks for the next component.
	    diagnostic.setLength( 0 );
	}
    }

  /**
   * Outputs the processed component declarations.
   *
   */

    private void outputComponentDeclarations(){

	// Same one-call-per-cycle guard as the other output methods.
	if ( componentsOutputted ){
	    throw new InvalidUsage
		( "Only one call to this routine can be made"
		  + " after each reset"
		  );
	}
	componentsOutputted	= true;

	// Inside an inner class, each queued component is reported as an error and dropped, and no
	// code is written for it.
	if ( isInnerClass ){

           // generate error - illegal inner class component/process

            for( int i=0 ; i < componentNodesV.size() ; i++ ){
		component_declaration node
		    = (component_declaration)
		    componentNodesV.elementAt( i );

		    sg.diagnosticGenerator()
			.error
			(this,node,
			 "Component declaration ignored",
			 new Object[] { }
			 );
            }

	    componentNodesV.removeAllElements();
	    return;
	}

          
	if ( 0 == componentNodesV.size() ){
	    return;
	}

	int publiclyVisible = 0;

        // As with the other tables, one public component is enough to write declarations for all
        // queued components.
        for ( int i = 0 ; i < componentNodesV.size() ; i++ ){

	    component_declaration node
		= (component_declaration) componentNodesV.elementAt( i );

	    Component component = (Component) node.appData;

	    if ( component.flagsSet( Component.Public ) ){
		publiclyVisible++;
	    }
	}

	if ( publiclyVisible <= 0 ){
	    return;
	}

	// Created here too, because components can be output before any constant or signal has created
	// the shared field visitor.
	if ( null == fieldDeclarationVisitor ){
	    fieldDeclarationVisitor = new FieldDeclarationVisitor( this );
	}

	sg.writer().println( );
	// The generated table starts null. The generated componentDefsH() accessor creates it before
	// calling the declare__ methods, which put into it.
	sg.writer().println
	    ( "private static Hashtable componentDefsH;" 
	      );
	sg.writer().println( );

        for ( int i = 0 ; i < componentNodesV.size() ; i++ ){

	    component_declaration node
		= (component_declaration) componentNodesV.elementAt( i );

	    sg.writer().println( );

	    Component component = (Component) node.appData;

	    // An undefined component becomes a comment only when the control data says to ignore such
	    // declarations. The accessor below uses the opposite of this test, so it never calls a
	    // declare__ method that was not written.
	    if ( sg.ctrlData().ignoreUndefinedComponentDeclarations() 
		 && null == component.componentClass() ){
		sg.writer().println
		    ( "// Undefined component ("
		      + component.name()
		      + ") ignored"
		      );
	    } else {
		sg.writer().println
		    ( "private final static void declare__"
		      + component.name()
		      + "()" );
		sg.writer().println
		    ( "{" );
		sg.writeSourceReference( node );
		sg.writer().changeIndentBy( 1 );

		sg.writer().println
		    ( "final Component component = new Component(\""
		      + component.name()
		      + "\", getComponentClass"
		      + "(\"" 
		      + component.javaName() + "\"));"
		      );

		sg.writer().println( );

		// Run the APX clients for the component

		if ( null ==  attributeSpecificationVisitor ){
		    attributeSpecificationVisitor 
			= new AttributeSpecificationVisitor( this );
		}

		// Their output lands inside the generated method, after the local component is created and
		// before any fields are added.
		attributeSpecificationVisitor.executeApxClients
		    ( "component", node.f1, null );

		sg.writer().println( );

		sg.writer().println
		    ( "ComponentField componentField;" );
		sg.writer().println( );
		sg.writer().println
		    ( "{ // Generics & Ports" );
		sg.writer().changeIndentBy( 1 );

		// Flag set shared by both field parts; the first part adds IgnoreGenerics to it.
		int fieldDeclarationVisitorFlags 
		    =  FieldDeclarationVisitor.OutputType
		    |  FieldDeclarationVisitor.OutputInitializer
		    |  FieldDeclarationVisitor.CollectInitializedFields
		    |  FieldDeclarationVisitor.ForceInitialization
		    ;

        // Fields are written in symbol-table order through getParameter. The nodes collected by
        // the visitor only decide each field's isInitialized argument.
        if ( node.f3.present() ) {
	    sg.writer().println
		( "// Generics" );
	    fieldDeclarationVisitor.resetState
		( 
		 fieldDeclarationVisitorFlags |
		 FieldDeclarationVisitor.IgnoreGenerics,
		 null
		 );
	    node.f3.accept( this.fieldDeclarationVisitor ); 
	    Vector initializedFieldsV
	       = fieldDeclarationVisitor.getInitializedFields();

	    // Generics may or may not have initializers

	    int fieldIndex ;
	    ComponentField field;

	    for ( fieldIndex = 0
		 ; null != ( field = component.getParameter(fieldIndex) )
		 ; fieldIndex++
		 ){
		outputFieldDeclaration
		    ( 
		     field
		     ,
		     initializedFieldsV.contains( field.node() )
		     );
	    }
	    // Emptied so the next part starts from an empty collection in the shared helper.
	    initializedFieldsV.removeAllElements();
	}	    
        // This part gets its own braced block, with an indent step that is undone at its closing
        // brace.
        if ( node.f4.present() ) {
	    sg.writer().println( );
	    sg.writer().println
		( "{ // Ports" );
	    sg.writer().changeIndentBy( 1 );
	    fieldDeclarationVisitor.resetState
		( fieldDeclarationVisitorFlags, null );
	    node.f4.accept( this.fieldDeclarationVisitor ); 
	    Vector initializedFieldsV
	       = fieldDeclarationVisitor.getInitializedFields();

	    // Ports may or may not have initializers

	    int fieldIndex ;
	    ComponentField field;

	    for ( fieldIndex = 0
		 ; null != ( field = component.getPort(fieldIndex) )
		 ; fieldIndex++
		 ){
		outputFieldDeclaration
		    ( 
		     field
		     ,
		     initializedFieldsV.contains( field.node() )
		     );
	    }
	    sg.writer().changeIndentBy( -1 );
	    sg.writer().println
		( "} // Ports" );
	    initializedFieldsV.removeAllElements();
	}	    
		// A blank line is written only if at least one of the two parts was written.
		if (  node.f3.present() 
		      || node.f4.present() ){
		    sg.writer().println( );
		}

		// The indent steps back twice: once for the Generics & Ports block and once for the method
		// body opened above.
		sg.writer().changeIndentBy( -1 );
		sg.writer().println
		    ( "} // Generics & Ports" );
		sg.writer().println( );

		sg.writer().println
		    ( "componentDefsH.put("
		      + "\"" + component.name() + "\""
		      + ", component);" );

		sg.writer().println( );

		sg.writer().changeIndentBy( -1 );

		sg.writer().println
		    ( "} // void declare__" 
		      + component.name() + "()" 
		      );
		
		// Checked after the component's code is written; mismatches only produce warnings and do
		// not change the output.
		validate(component);
	    }
	}

	sg.writer().println( );
	sg.writer().println
	    ( "public static Hashtable componentDefsH()" );
	sg.writer().println( "{" );
	sg.writer().changeIndentBy( 1 );

	// The generated accessor fills the table on its first call only; later calls return the same
	// table without running the declare__ methods again.
	sg.writer().println( "if ( null == componentDefsH ) {" );
	sg.writer().changeIndentBy( 1 );

	sg.writer().println
	    ( "componentDefsH = new Hashtable();" );

	sg.writer().println( );

        for ( int i = 0 ; i < componentNodesV.size() ; i++ ){

	    component_declaration node
		= (component_declaration) componentNodesV.elementAt( i );

	    Component component = (Component) node.appData;

	    // only create components that have been defined
	    if ( ( !sg.ctrlData().ignoreUndefinedComponentDeclarations() 
		   || null != component.componentClass() ) ){
		sg.writer().println
		    ( "declare__" 		      + component.name() + "();" 
		      );
	    }
	}

	sg.writer().changeIndentBy( -1 );
	sg.writer().println
	    ( "} // if " );

	sg.writer().println( );

	sg.writer().println
	    ( "return componentDefsH;" );
	sg.writer().println( );


	sg.writer().changeIndentBy( -1 );
	sg.writer().println
	    ( "} // componentDefsH()" );

	// Emptied only after the accessor is written, because that loop walks the same queue.
	componentNodesV.removeAllElements();
    }

  /**
   * Outputs the processed declarations.
   *
   */

      void outputDeclarations(){
	  // The order is fixed: types, subtypes, attributes, then components. Each call throws
	  // InvalidUsage unless resetState came first, and together they set the four flags that
	  // terminate and the next resetState require.
	  outputTypeDeclarations();
	  outputSubtypeDeclarations();
	  outputAttributeDeclarations();
	  outputComponentDeclarations();
      }

  /**
   * Writes the net generators for the accessible package fields.
   *
   * @param	asMethod	the indication of whether this has
   *				to be generated as a method, as
   *				opposed to inline code.
   */


    void writeNetGenerators(boolean asMethod ){

        // With asMethod the output is wrapped in a private addNets() method; otherwise the same
        // statements are written inline at the current indentation.
        if ( asMethod ){
            sg.writer().println( );
	    sg.writer().println
		( "private void addNets()"    );
	    sg.writer().println
		( "{" );
	    sg.writer().changeIndentBy( 1 );
        }

        sg.writer().println
	    ( "// Bgn AttributeSpecifications" );

        // For each collected initialized identifier, attribute specification clients run for the
        // constant, variable and signal kinds in turn.
        for ( int i = 0 ; i < initializedFieldsV.size() ; i++ ){
	    identifier identifierNode
		= (identifier) initializedFieldsV.elementAt( i );

	    // Output any attribute specifications affecting the field

	    if ( null ==  attributeSpecificationVisitor ){
		attributeSpecificationVisitor 
		    = new AttributeSpecificationVisitor( this );
	    }
			
	    attributeSpecificationVisitor.executeApxClients
		( "constant", identifierNode, null );

	    attributeSpecificationVisitor.executeApxClients
		( "variable", identifierNode, null );

	    attributeSpecificationVisitor.executeApxClients
		( "signal", identifierNode, null );
	}

       sg.writer().println( "// End AttributeSpecifications" );
       sg.writer().println( );

        initializedFieldsV.removeAllElements();


        for ( int i = 0 ; i < signalsV.size() ; i++ ){
	    identifier identifierNode
		= (identifier) signalsV.elementAt( i );

	    // The label is wrapped in quotes so it appears as a Java string literal in the generated
	    // addNet call; the second argument is the identifier's Java form.
	    String netLabel = "\"" 
		+ Identifier.preUnclashedName( identifierNode ) 
		+ "\""
		;

	    // Prefix the label with the running label of a labelled parent

	    if ( parent() instanceof LabelledOutputtingVisitor ){
		// Inside a labelled parent, the quoted label is combined with the parent's running label
		// through makeLabel.
		netLabel = sg.makeLabel
		    ( (( LabelledOutputtingVisitor ) parent())
		      .runningLabel()
		      ,
		      netLabel
		      );
	    }
	    sg.writer().println
		( "addNet("
		  + netLabel
		  + ", "
		  + Identifier.toString(identifierNode)
		  + ");"
		  );
	}

        if ( asMethod ){
	    sg.writer().changeIndentBy( -1 );
	    sg.writer().println
		( "} // addNets()" );
        }

        // Emptying both lists is what lets the next resetState and terminate pass their checks.
        signalsV.removeAllElements();
	initializedFieldsV.removeAllElements();
    }

};
