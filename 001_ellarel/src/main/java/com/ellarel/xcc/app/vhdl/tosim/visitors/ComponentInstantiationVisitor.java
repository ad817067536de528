package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.sim.parameters.HasHdlTypesHelper;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeOptional;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.component_instantiation_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.concurrent_procedure_call_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.label;
import com.ellarel.xcc.rt.hdlif.Hif;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.PrecompiledVpackage;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
   Visitor that generates the Java code instantiating components.
*/
class ComponentInstantiationVisitor
    extends LabelledOutputtingVisitor
{

    private MapAspectVisitor mapAspectVisitor;

    /**
       Constructor.

       @param parent Papa visitor.
    */
    ComponentInstantiationVisitor( OutputtingVisitor parent )
    {
	super( parent );
    }


    //
    // Local variables
    //

    /**
       AttributeSpecificationVisitor instance.
    */
    private AttributeSpecificationVisitor attributeSpecificationVisitor = new AttributeSpecificationVisitor( this );

    /**
       true while a concurrent procedure call statement is being processed, and after one which did not
       turn out to be a component instantiation.
    */
    boolean notComponentInstantiation;

    /**
       Holds the Java expression for the sense reversal flags, as set by 'reversalImplied()'.
    */
    private StringBuffer senseReversalExpr = new StringBuffer();

    /**
       Cumulative list of names absent in the full constructor.
    */
    private StringBuffer notInFullCtorNames = new StringBuffer();

    /**
       Cumulative list of names absent in, or left unset from, the component declaration.
    */
    private StringBuffer notInDeclNames = new StringBuffer();

    /**
       Method name for connecting ports to nets.
    */
    private String portConnectMethodName = null;

    /**
       The black box type, if present, been output and should NOT be output again, set by
       'outputAsHDLSimInstantiation()'.
    */
    private boolean blackBoxWritten;

    
    //
    // Public services
    //

    /**
       Terminate.
    */
    public void terminate()
    {
	// The fields are cleared so that reuse after termination fails early; the map visitor may
	// never have been created.
	notInFullCtorNames = null;
	notInDeclNames = null;
	senseReversalExpr = null;
	portConnectMethodName = null;

	if ( null != mapAspectVisitor ) {
	    mapAspectVisitor.terminate();
	    mapAspectVisitor = null;
	}

	attributeSpecificationVisitor.terminate();
	attributeSpecificationVisitor = null;

	super.terminate();
    }


    /**
       Reset state.
    */
    public void resetState()
    {
	super.resetState();
	// The black box flag must be cleared for each instance, since outputPortMaps and process
	// depend on it.
	notComponentInstantiation = false;
	blackBoxWritten = false;
    }
    

    //
    // Visitor required methods
    //

    /**
       Visitor for component_instantiation_statement.
    */
    public void visit( component_instantiation_statement node )
    {
	String instanceId = sg.stringRepresentation( node.f0 );
	label( instanceId );

	String componentName = sg.stringRepresentation( node.f2 );
	Component component = Component.locate( componentName, node );
	// With an unknown component the VHDL name is kept, and output goes on so that further errors
	// can still be reported.
	if ( null != component )
	    componentName = component.javaName();
	else
	    sg.diagnosticGenerator().error( this, node, "Component item ({0}) not found",
		new Object[] { componentName } );
	sg.writer().println();

	sg.writeSourceReference( node.f0 );
	process( instanceId, componentName, component, node.f3, node.f4, node.f0.f0.f0, node );

    }

    /**
       Visitor for concurrent_procedure_call_statement.
    */
    public void visit( concurrent_procedure_call_statement node )
    {
	// The flag stays true when the call returns early as a non-instantiation, and is cleared only
	// after the instantiation is processed.
	this.notComponentInstantiation = true;

	// Only labelled calls are handled
	if ( ! node.f0.present() )
	    return;

	// A call with f1 present is not treated as an instantiation.
	if ( node.f1.present() )
	    return;

	label labelNode = (label) ((NodeSequence) node.f0.node).elementAt( 0 );
	String instanceId = sg.stringRepresentation( labelNode );
	label( instanceId );

	// The call is only an instantiation if it names a known component.
	String componentName = sg.stringRepresentation( node.f2 );
	Component component = Component.locate( componentName, node );
	// An unknown name means an ordinary procedure call, so it is skipped without a diagnostic,
	// unlike a component instantiation statement.
	if ( null == component )
	    return;
	componentName = component.javaName();
	sg.writer().println();
	sg.writeSourceReference( node.f0 );

	process( instanceId, componentName, component, null, null, labelNode.f0, node );

	this.notComponentInstantiation = false;

    }


    //
    // Private services
    //

    /**
       Main procedure for component_instantiation_statement, and concurrent_procedure_call_statement.
       passed to workers.

       @param xlabel Label being used to identify this instance.
       @param componentName Java name of the component class.
       @param component Component being instantiated, may be null.
       @param genericMapAspect Generic map aspect, may be null.
       @param portMapAspect Port map aspect, may be null.
       @param labelNode Identifier of the instance label.
       @param node Papa syntax tree node.
    */
    private void process( String xlabel, String componentName, Component component,
			  NodeOptional genericMapAspect, NodeOptional portMapAspect,
			  identifier labelNode, Node node )
    {
        // Lazy instantiation
        if ( null == mapAspectVisitor ) {
            mapAspectVisitor = new MapAspectVisitor( this );
        }

	// Process generics map aspect, if any. We defer output until later because we decide to delegate the
	// map to the full constructor or not depending on information we find in the component 
	// declaration.
	Hashtable genericMapsH = new Hashtable();
	// The same map visitor fills a fresh table for each aspect; resetState must come before each
	// accept or entries would go into the previous table.
	mapAspectVisitor.resetState( genericMapsH );
	if ( null != genericMapAspect )
	    genericMapAspect.accept( mapAspectVisitor );

	// Process ports map aspect. Same as generics.
	Hashtable portMapsH = new Hashtable();
	mapAspectVisitor.resetState( portMapsH );
	if ( null != portMapAspect )
	    portMapAspect.accept( mapAspectVisitor );

	// From an APX client package?
	boolean isApxComponent = null != component &&
	    component.parentScope() instanceof PrecompiledVpackage &&
	    component.parentScope().flagsSet( PrecompiledVpackage.ApxClient );

	// Instantiation of the component is handled through APX attributes
	if ( isApxComponent ) {
	    attributeSpecificationVisitor.executeApxClient( component, labelNode, genericMapsH, null );
	}

	// Delegation to full constructor is supported
	else if ( null != component && component.fullConstructorAvailable() ) {
	    outputFullCtorInstantiation( component, componentName, genericMapsH, portMapsH, node );
	}


	// Producing the instantiation in a manner congenial to HDLSim
	else {
	    outputAsHDLSimInstantiation( component, componentName, genericMapsH, portMapsH, labelNode, node );
	}

	// Execute all apx handlers bound to this label.
	if ( !isApxComponent && !blackBoxWritten )
	    attributeSpecificationVisitor.executeApxClients( "label", labelNode, null );

    }


    /**
       When a map entry like 'ws_patch(0 to 4 downto 0)' is encountered, the datapath 'getNet(ws_patch)'
       has to be replaced with 'getSplitPortNet(instGet, "ws_patch")'.
    */
    private boolean splitAspectMap( String mapName, Vector valuesV )
    {
	// If there are multiple entries at the top level this has to be the split form
	if ( valuesV.size() > 1 )
	    return true;

	// Look at single entry; if the names don't match this is the split form too.
	String values[] = (String[]) valuesV.elementAt( 0 );
	// With one entry, a formal text that differs from the key, such as "d(0)" against "d", means
	// an indexed or sliced formal. This assumes valuesV holds at least one element.
	return ! mapName.equals( values[0] );

    }


    /**
       Outputs this generic/port combination in the style comprehended by HDLSim.

       @param component Component being instantiated.
       @param componentName Java name which should be instantiated.
       @param genericMapsH Hashtable, name->Vector of String[] pairs, disassembled generic map aspect.
       @param portMapsH Hashtable, name->Vector of String[] pairs, disassembled port map aspect.
    */
    private void outputAsHDLSimInstantiation( Component component, String componentName, Hashtable genericMapsH,
                                              Hashtable portMapsH, identifier labelNode, Node node )
    {
	// Type is encoded in the component declaration?
	blackBoxWritten = outputBlackBoxDefinition( component, componentName, genericMapsH, portMapsH );

	// When a black box was written, BlackBoxModule has already declared the label variable, so
	// only the plain class is constructed here.
	if ( ! blackBoxWritten ) {

	    // 
	    // Construct component and generate name using Java naming conventions
	    //
	    sg.writer().println( componentName + ' ' + label() + " = new " + componentName + "();" );

	}

	sg.writer().println( label() + ".setName(" + runningLabel() + ");" );

	// Process the generic map, if any..
	outputGenericMaps( component, genericMapsH, node );

	// Process the port map, if any..
	outputPortMaps( component, portMapsH, labelNode, node );

    }


    /**
       Outputs the construction of a black box module.

       @param component Component object being instantiated. May be null!
       @param componentName Name of Java class which is being instantiated.
       @param genericMapsH Hashtable, name->Vector of String[] pairs, disassembled generic map aspect.
       @param portMapsH Hashtable, name->Vector of String[] pairs, disassembled port map aspect.
       @return true iff black box definition actually written.
    */
    private boolean outputBlackBoxDefinition( Component component, String componentName, Hashtable genericMapsH,
					      Hashtable portMapsH )
    {
	if ( null == component )
	    return false;
	if ( null == component.blackBoxType )
	    return false;

	//
	// Construct BlackBoxModule and call all the setters that matter
	//
	sg.writer().println( "BlackBoxModule " + label() + " = new BlackBoxModule();" );
	ComponentField cf;
	String addParamMethodName;
	for ( int i = 0; null != ( cf = component.getParameter( i ) ); i++ ) {
	    Object cfObject = cf.initData();
	    // Parameters whose init data implements HasHdlTypesHelper are added as objects; all others
	    // are added through addParam.
	    addParamMethodName = ( cfObject instanceof HasHdlTypesHelper ) ? "addObjectParam" : "addParam";
	    sg.writer().println( label() + "." + addParamMethodName + "(\"" + cf.javaName() + "\", " +
				component.getParameterDefault( cf.name() ) + ");" );
	}
	for ( int i = 0; null != ( cf = component.getPort( i ) ); i++ ) {
	    sg.writer().print( label() + ".addPort(\"" + cf.javaName() + "\", " );
	    if ( cf.flagsSet( ComponentField.Out ) )
		sg.writer().print( "Port.OUT, " );
	    else if ( cf.flagsSet( ComponentField.InOut ) )
		sg.writer().print( "Port.BI, " );
	    else
		sg.writer().print( "Port.IN, " );
	    // Port direction: Out comes before InOut, and anything else is treated as IN.
	    sg.writer().println( intuitWidthForPortDef( cf ) + ");" );
	}

	sg.writer().println( label() + ".setBlackBoxType(\"" + component.blackBoxType + "\");" );

	if ( null != component.blackBoxName )
	    sg.writer().println( label() + ".setBlackBoxName(\"" + component.blackBoxName + "\");" );
	else
	    sg.writer().println( label() + ".setBlackBoxName(\"" + component.name() + "\");" );
	if ( null != component.blackBoxPrimaryFiles ) {
	    sg.writer().println( label() + ".setBlackBoxPrimaryFiles(" );
	    sg.printArrayConstructionExpr( component.blackBoxPrimaryFiles );
	    sg.writer().println( ");" );
	}
	if ( null != component.blackBoxPrimaryFileLocators ) {
	    sg.writer().println( label() + ".setBlackBoxPrimaryFileLocators(" );
	    sg.printArrayConstructionExpr( component.blackBoxPrimaryFileLocators );
	    sg.writer().println( ");" );
	}
	if ( null != component.blackBoxOtherFiles ) {
	    sg.writer().println( label() + ".setBlackBoxOtherFiles(" );
	    sg.printArrayConstructionExpr( component.blackBoxOtherFiles );
	    sg.writer().println( ");" );
	}
	if ( null != component.blackBoxOtherFileLocators ) {
	    sg.writer().println( label() + ".setBlackBoxOtherFileLocators(" );
	    sg.printArrayConstructionExpr( component.blackBoxOtherFileLocators );
	    sg.writer().println( ");" );
	}
	if ( null != component.blackBoxLogicalLibraries ) {
	    sg.writer().println( label() + ".setBlackBoxLogicalLibraries(" );
	    sg.printArrayConstructionExpr( component.blackBoxLogicalLibraries );
	    sg.writer().println( ");" );
	}
	if ( null != component.blackBoxGeneratorOptions ) {
	    sg.writer().println( label() + ".setBlackBoxGeneratorOptions(" );
	    sg.printArrayConstructionExpr( component.blackBoxGeneratorOptions );
	    sg.writer().println( ");" );
	}
	if ( null != component.blackBoxVhdlPrimaryContextClause ) {
	    sg.writer().println( label() + ".setBlackBoxVhdlPrimaryContextClause(\"" +
				component.blackBoxVhdlPrimaryContextClause + "\");" );
	}
	if ( null != component.blackBoxAssociatedFilesGenerator ) {
	    sg.writer().println( label() + ".setBlackBoxAssociatedFilesGenerator(" );
	    sg.printArrayConstructionExpr( component.blackBoxAssociatedFilesGenerator );
	    sg.writer().println( ");" );
	}
	if ( null != component.blackBoxHandlerClassName ) {
	    sg.writer().println( label() + ".setBlackBoxHandlerClassName(\"" + component.blackBoxHandlerClassName + "\");" );
	}
	// The data handle is the Java class of the package declaring the component.
	sg.writer().println( label() + ".setBlackBoxDataHandle(" + component.vpackage().javaName() + ".class);" );

	return true;
    }


    /**
       Intuits the port width passed to 'addPort()'.

       @param field ComponentField record whose 'initInfo()' may be an array type.
       @return 0 if the port is an array, else 1.
    */
    private int intuitWidthForPortDef( ComponentField field )
    {
	// Any array port is given width 0, meaning its width is not fixed here; a scalar port gets
	// width 1.
	return field.initInfo() instanceof Array ? 0 : 1;
    }


    /**
       Outputs the component declaration defaults of generics or ports missing from the map aspect, and
       warns about those left unset and about those absent in the component declaration.

       @param component Component being instantiated, may be null.
       @param mapsH Hashtable, name->Vector of String[] pairs, disassembled map aspect.
       @param node Papa syntax tree node.
       @param isPort true for ports, false for generics.
    */
    private void outputDefaults( Component component, Hashtable mapsH, Node node, boolean isPort )
    {
	if ( null == component )
	    return;

	boolean oneWritten = false;
	ComponentField field;
	for ( int i = 0; null != ( field = isPort ? component.getPort( i ) : component.getParameter( i ) ); i++ ) {
	    String name = field.name();
	    // A generic is filled from the declaration only when it is not ignored and not associated.
	    // Names with no default are gathered: every generic, but only In ports, since outputs may
	    // stay open.
	    if ( ( isPort || ! sg.ctrlData().ignoreGeneric( name ) ) && null == mapsH.get( name ) ) {
		String initData = field.getInitDataAsString();
		if ( null == initData ) {
		    if ( ! isPort || field.flagsSet( ComponentField.In ) ) {
			if ( notInDeclNames.length() > 0 )
			    notInDeclNames.append( ", " );
			notInDeclNames.append( name );
		    }
		}
		else {
		    // The "From component declaration" marker is written once, before the first default.
		    if ( ! oneWritten ) {
			oneWritten = true;
			sg.writer().println( "// From component declaration" );
		    }
		    if ( ! isPort )
			sg.writer().println( "setParameter(" + label() + ", \"" + name + "\", " + initData + ");" );
		    else
			sg.writer().println( label() + "." + portConnectMethodName + "(\"" + name + "\", getNet(" +
					    initData + "));" );
		}
	    }
	}

	if ( 0 != notInDeclNames.length() )
	    sg.diagnosticGenerator().warning( this, node,
		"Some {0} ({1}) in the component instantiation were not {2}",
		new Object[] { isPort ? "Ports" : "Generics", notInDeclNames.toString(),
			       isPort ? "connected" : "set" } );
	// The shared buffer is cleared after each warning so the next list, and the next instance,
	// start empty.
	notInDeclNames.setLength( 0 );

	Enumeration keysE = mapsH.keys();
	while ( keysE.hasMoreElements() ) {
	    String name = (String) keysE.nextElement();
	    if ( isPort || ! sg.ctrlData().ignoreGeneric( name ) ) {
		// The second pass reports associations with no matching declared field. It reads
		// component, which is known to be non-null from the check above.
		boolean inCd = null != ( isPort ? component.getPort( name ) : component.getParameter( name ) );
		if ( ! inCd ) {
		    if ( notInDeclNames.length() > 0 )
			notInDeclNames.append( ", " );
		    notInDeclNames.append( name );
		}
	    }
	}

	if ( 0 != notInDeclNames.length() )
	    sg.diagnosticGenerator().warning( this, node,
		"Some {0} ({1}) in the component instantiation were absent in the component declaration",
		new Object[] { isPort ? "Ports" : "Generics", notInDeclNames.toString() } );
	notInDeclNames.setLength( 0 );
    }


    /**
       Computes the sense reversal expression into 'senseReversalExpr'.

       @param initInfo component field initialization information at 'field.initInfo()'.
       @param forPortMaps true iff this is for the port map; else for the generics map.
       @return true iff initInfo yielded a sense-reversal expression.
    */
    private boolean reversalImplied( Object initInfo, boolean forPortMaps )
    {
	// The buffer always holds a valid expression on return, {false} when no reversal applies,
	// because castExpression embeds it without checking the result.
	senseReversalExpr.setLength( 0 );
	senseReversalExpr.append( "new boolean[] {false}" );

	// Sanity
	if ( null == initInfo )
	    return false;

	// Sanity
	if ( ! ( initInfo instanceof Array ) )
	    return false;

	// Multi-dimensional generics get one flag per dimension
	if ( initInfo instanceof ObjectArray && !forPortMaps ) {
	    ObjectArray oa = (ObjectArray) initInfo;
	    int dimensions = oa.dimensions();
	    senseReversalExpr.setLength( 0 );
	    senseReversalExpr.append( "new boolean[] {" );

	    // 'ascending( d )' uses 1-relative dimension.
	    senseReversalExpr.append( ! oa.ascending( 1 ) );
	    for ( int i = 1; i < dimensions; i++ ) {
		senseReversalExpr.append( ", " );
		senseReversalExpr.append( ! oa.ascending( i + 1 ) );
	    }

	    senseReversalExpr.append( "}" );
	    return true;
	}

	// A descending single array yields {true}. An ascending one keeps the {false} default but
	// returns false.
	boolean retval = ! ( (Array) initInfo ).ascending();
	if ( retval ) {
	    senseReversalExpr.setLength( 0 );
	    senseReversalExpr.append( "new boolean[] {true}" );
	}
	return retval;

    }


    /**
       Version of 'process()' which delegates to full constructor.
    */
    private void outputFullCtorInstantiation( Component component, String componentName, Hashtable genericMapsH, Hashtable portMapsH, Node node )
    {
	// Split port assignments have to be strung out using 'registerSplitPortNet()'.
	boolean hackOutputted = false;
	Enumeration keysE = portMapsH.keys();
	while ( keysE.hasMoreElements() ) {
	    Object key = keysE.nextElement();
	    Vector valuesV = (Vector) portMapsH.get( key );
	    if ( ! splitAspectMap( (String) key, valuesV ) )
		continue;
	    for ( int i = 0; i < valuesV.size(); i++ ) {
		String values[] = (String[]) valuesV.elementAt( i );
		// Split registrations must be written before the constructor call, because
		// outputFullCtorPortMaps passes getSplitPortNet(label, name), which reads these
		// registrations.
		sg.writer().println( "registerSplitPortNet(" + label() + ", \"" + key + "\", " +
				    values[0].substring( key.toString().length() ) + ", getNet(" + values[1] + "));" );
		hackOutputted = true;
	    }
	}

	// Construct it.
	if ( hackOutputted )
	    sg.writer().println();
	sg.writer().println( componentName + ' ' + label() + " = new " + componentName + "(" );

	// Full ctor invocation parameter listing.
	sg.writer().changeIndentBy( 1 );
	// Generic arguments come first, then port arguments, matching the parameter order of the full
	// constructor.
	int ocount = outputFullCtorGenericMaps( component, genericMapsH, node );
	// The separating comma is written only when generic arguments were written and the full
	// constructor has ports. The ports part can write arguments from defaults when the port map is
	// empty.
	if ( ocount > 0 && null != component.getHifPortName( 0 ) )
	    sg.writer().println( "," );
	ocount = outputFullCtorPortMaps( component, portMapsH, node );
	if ( ocount > 0 )
	    sg.writer().println();
	sg.writer().println( ");" );
	sg.writer().changeIndentBy( -1 );
	sg.writer().println( label() + ".setName(" + runningLabel() + ");" );

	// Implement it.
	sg.writer().println( label() + ".implement(targetDeviceFamily);" );

	// Link it.
	sg.writer().println( "addChildSim(" + label() + ");" );
    }


    /**
       Warns about names in the map aspect which are absent in the full constructor or in the component
       declaration.

       @param component Component being instantiated.
       @param mapsH Hashtable, name->Vector of String[] pairs, disassembled map aspect.
       @param node Papa syntax tree node.
       @param isPort true for ports, false for generics.
    */
    private void flagInconsistencies( Component component, Hashtable mapsH, Node node, boolean isPort )
    {
	// For all names actually set in the map aspect
	Enumeration keysE = mapsH.keys();
	while ( keysE.hasMoreElements() ) {
	    String name = (String) keysE.nextElement();

	    // Ignored generics are skipped.
	    if ( isPort || ! sg.ctrlData().ignoreGeneric( name ) ) {

		// inFc tests the full constructor's HIF interface and inCd tests the component
		// declaration; a name may be missing from either one, both, or neither.
		boolean inFc = isPort ? component.isHifPort( name ) : component.isHifParameter( name );
		boolean inCd = null != ( isPort ? component.getPort( name ) : component.getParameter( name ) );

		if ( ! inFc ) {
		    if ( notInFullCtorNames.length() > 0 )
			notInFullCtorNames.append( ", " );
		    notInFullCtorNames.append( name );
		}

		if ( ! inCd ) {
		    if ( notInDeclNames.length() > 0 )
			notInDeclNames.append( ", " );
		    notInDeclNames.append( name );
		}

	    }
	}

	if ( 0 != notInFullCtorNames.length() )
	    sg.diagnosticGenerator().warning( this, node,
		"Some {0} ({1}) in the component instantiation were absent in the full constructor",
		new Object[] { isPort ? "Ports" : "Generics", notInFullCtorNames.toString() } );
	if ( 0 != notInDeclNames.length() )
	    sg.diagnosticGenerator().warning( this, node,
		"Some {0} ({1}) in the component instantiation were absent in the component declaration",
		new Object[] { isPort ? "Ports" : "Generics", notInDeclNames.toString() } );

	// Both buffers are shared between calls and must be empty when the next instance starts.
	notInFullCtorNames.setLength( 0 );
	notInDeclNames.setLength( 0 );

    }


    /**
       Outputs the generics arguments of the full constructor.

       @param component Component being instantiated.
       @param mapsH Hashtable, name->Vector of String[] pairs, disassembled generic map aspect.
       @param node Papa syntax tree node.
       @return number of arguments written.
    */
    private int outputFullCtorGenericMaps( Component component, Hashtable mapsH, Node node )
    {
	sg.writer().println( "// Generics" );
	int i = 0;
	for ( String name; null != ( name = component.getHifParameterName( i ) ); i++ ) {
	    Vector valuesV = (Vector) mapsH.get( name );
	    Class valueClass = component.getHifParameterType( i );
	    ComponentField field = component.getParameter( name );
	    boolean dontCast = false;
	    boolean isDefault = false;
	    String value;
	    // Only the first association of a generic is used. A generic with no association falls
	    // back to the device family, a null instance name, or the declared default; those first
	    // two are passed uncast.
	    if ( null != valuesV )
		value = ( (String[]) valuesV.elementAt( 0 ) )[1];
	    else if ( Hif.isFamilyDesignator( name ) ) {
		value = "targetDeviceFamily";
		dontCast = true;
	    }
	    else if ( Hif.isInstanceNameDesignator( name ) ) {
		value = "null";
		dontCast = true;
	    }
	    else {
		value = component.getParameterDefault( name );
		// The value is marked "default" only when the declaration has init data; otherwise
		// getParameterDefault() may give a value of another origin.
		isDefault = null != field && null != field.initData();
	    }

	    if ( i > 0 )
		sg.writer().println( "," );
	    String castValue = dontCast ? value
		: castExpression( value, valueClass, null == field ? null : field.initInfo() );
	    sg.writer().print( "/* Parameter: " + name );
	    if ( isDefault )
		sg.writer().print( ", default" );
	    sg.writer().print( " */ " );
	    // A null cast means no conversion was found; an error is reported and the raw value is
	    // written so the argument list keeps its shape.
	    if ( null == castValue ) {
		sg.diagnosticGenerator().error( this, node, "Cannot cast to ({0})",
		    new Object[] { valueClass.getName() } );
		sg.writer().print( value );
	    }
	    else
		sg.writer().print( castValue );
	}
	flagInconsistencies( component, mapsH, node, false );
	return i;
    }


    /**
       Outputs the ports arguments of the full constructor.

       @param component Component being instantiated.
       @param mapsH Hashtable, name->Vector of String[] pairs, disassembled port map aspect.
       @param node Papa syntax tree node.
       @return number of arguments written.
    */
    private int outputFullCtorPortMaps( Component component, Hashtable mapsH, Node node )
    {
	sg.writer().println( "// Ports" );
	int i = 0;
	for ( String name; null != ( name = component.getHifPortName( i ) ); i++ ) {
	    ComponentField port = component.getPort( name );
	    Vector valuesV = (Vector) mapsH.get( name );
	    String value;
	    boolean isDefault;
	    if ( null == valuesV ) {
		value = component.getPortDefault( name );
		isDefault = true;
	    }
	    else {
		value = ( (String[]) valuesV.elementAt( 0 ) )[1];
		isDefault = false;
	    }

	    if ( i > 0 )
		sg.writer().println( "," );
	    sg.writer().print( "/* Port: " + name );
	    if ( isDefault )
		sg.writer().print( ", default" );
	    sg.writer().print( " */ " );

	    String exprStr;
	    // A split port is taken from the nets registered in outputFullCtorInstantiation. An
	    // unconnected port that is neither Out nor InOut is an error, and its argument becomes the
	    // null value, written as the text "null" into the generated call. Out and InOut ports may
	    // be left as null.
	    if ( null != valuesV && splitAspectMap( name, valuesV ) )
		exprStr = "getSplitPortNet(" + label() + ", \"" + name + "\")";
	    else if ( null != value )
		exprStr = "getNet(" + value + ")";
	    else if ( ! port.flagsSet( ComponentField.Out ) && ! port.flagsSet( ComponentField.InOut ) ) {
		sg.diagnosticGenerator().error( this, node, "Port ({0}) in instance of component ({1}) must be connected",
		    new Object[] { name, component.name() } );
		exprStr = value;
	    }
	    else
		exprStr = "null";

	    // A port of descending array range has its net wrapped in reverseSense(). This reads
	    // port.initInfo(), so port must be non-null here.
	    if ( null != port && reversalImplied( port.initInfo(), true ) )
		exprStr = "reverseSense(" + exprStr + ")";
	    sg.writer().print( exprStr );
	}
	flagInconsistencies( component, mapsH, node, true );
	return i;
    }


    /**
       Builds the expression converting 'exprStr' to the parameter type 'toClass'.

       @param exprStr Java expression, may be null.
       @param toClass Type expected by the full constructor.
       @param initInfo component field initialization information, may be null.
       @return the conversion expression.
    */
    private String castExpression( String exprStr, Class toClass, Object initInfo )
    {
	String toClassName = null;
	if ( byte.class == toClass )
	    toClassName = "byte";
	else if ( short.class == toClass )
	    toClassName = "short";
	else if ( int.class == toClass )
	    toClassName = "int";
	else if ( long.class == toClass )
	    toClassName = "long";
	else if ( float.class == toClass )
	    toClassName = "float";
	else if ( double.class == toClass )
	    toClassName = "double";
	else if ( char.class == toClass )
	    toClassName = "char";
	else if ( boolean.class == toClass )
	    toClassName = "boolean";
	else {
	    if ( String.class != toClass ) {
		// For object types the reversal flags go to Services.to_Object; the return value is
		// ignored on purpose, as the buffer is used either way.
		reversalImplied( initInfo, false );
		return MessageFormat.format( "( ({0}) Services.to_Object({0}.class, {1}, {2}, 0) )",
		    Services.javaName( toClass ), exprStr, senseReversalExpr );
	    }
	    // Strings and primitives go through Services.to_<type>(); a null String value stays a
	    // plain null, while primitives receive the literal null argument.
	    if ( null == exprStr )
		return "null";
	    toClassName = "String";
	}
	if ( null == exprStr )
	    exprStr = "null";
	return MessageFormat.format( "Services.to_{0}({1})", toClassName, exprStr );
    }


    /**
       Outputs generic map aspect.

       @param component Component being instantiated.
       @param mapsH Hashtable, name->Vector of String[] pairs, disassembled generic map aspect.
       @param node Papa syntax tree node.
    */
    private void outputGenericMaps( Component component, Hashtable mapsH, Node node )
    {
	sg.writer().println();
	sg.writer().println( "try {" );
	sg.writer().changeIndentBy( 1 );

	// Process the generic map, if any..
	Enumeration keysE = mapsH.keys();
	while ( keysE.hasMoreElements() ) {
	    Object key = keysE.nextElement();
	    Vector valuesV = (Vector) mapsH.get( key );
	    for ( int i = 0; i < valuesV.size(); i++ ) {
		String values[] = (String[]) valuesV.elementAt( i );
		if ( ! sg.ctrlData().ignoreGeneric( values[0] ) ) {
		    sg.writer().println( "setParameter(" + label() + ", \"" + values[0] + "\", " + values[1] + ");" );
		}
	    }
	}

	sg.writer().changeIndentBy( -1 );
	sg.writer().println( "} catch ( Exception e ) {" );
	sg.writer().changeIndentBy( 1 );
	sg.writer().println( "e.printStackTrace();" );
	sg.writer().println( "throw new com.ellarel.sim.exception.ElaborationException(\"Setting generic parameters: \" + e.getMessage());" );
	sg.writer().changeIndentBy( -1 );
	sg.writer().println( "} // try-catch" );

    }


    /**
       Outputs the registration of the instance as a child.
    */
    private void outputChildRegistration()
    {
	sg.writer().println();
	sg.writer().print( "addChild(" + label() + ", targetDeviceFamily" );
	sg.writer().println( ");" );
    }


    /**
       Outputs port map aspect.

       @param component Component being instantiated.
       @param mapsH Hashtable, name->Vector of String[] pairs, disassembled port map aspect.
       @param labelNode Identifier of the instance label.
       @param node Papa syntax tree node.
    */
    private void outputPortMaps( Component component, Hashtable mapsH, identifier labelNode, Node node )
    {
	// Process the port map, if any..
	sg.writer().println();
	// The order matters: a normal instance is registered before connecting and uses connectNet,
	// while a black box uses setWidthAndConnectNet and is registered later. portConnectMethodName
	// is only valid until the end of this method.
	if ( ! blackBoxWritten ) {
	    outputChildRegistration();
	    portConnectMethodName = "connectNet";
	}
	else {
	    portConnectMethodName = "setWidthAndConnectNet";
	}
	Enumeration keysE = mapsH.keys();
	while ( keysE.hasMoreElements() ) {
	    Object key = keysE.nextElement();
	    Vector valuesV = (Vector) mapsH.get( key );
	    
	    // Split signal scheme
	    if ( splitAspectMap( (String) key, valuesV ) ) {
		for ( int i = 0; i < valuesV.size(); i++ ) {
		    String values[] = (String[]) valuesV.elementAt( i );
		    // The slice suffix is the formal text after the port name, so for formal "d(3 downto
		    // 0)" with key "d" it is "(3 downto 0)".
		    sg.writer().println( "registerSplitPortNet(" + label() + ", \"" + key + "\", " + 
					values[0].substring( key.toString().length() ) + ", getNet(" + 
					values[1] + "));" );
		}
		String portName = (String) key;
		if ( null != component )
		    portName = component.getHifPortMap( portName );
		sg.writer().println( label() + "." + portConnectMethodName + "(\"" +
				    portName + "\", getSplitPortNet(" + label() + ", \"" + key + "\"));" );
	    }

	    // Single net portmap aspect
	    else {
		String values[] = (String[]) valuesV.elementAt( 0 );
		// Unconnected ports are skipped.
		if ( null == values[1] )
		    continue;
		String portName = values[0];
		if ( null != component )
		    portName = component.getHifPortMap( portName );
                // If a black box is being written then use the hybrid interface
		sg.writer().println( label() + "." + portConnectMethodName + "(\"" +
				    portName + "\", " + ( blackBoxWritten ? values[1] + ", " : "" ) + 
				    "getNet(" + values[1] + "));" );
	    }
	}
	// Unmapped ports get their defaults.
	sg.writer().println();
	sg.writer().println( "Module.defaultUnconnectedPorts(" + label() + ");" );

        // A black box is registered as a child only after its ports are connected and the label's
        // APX handlers have run; process() skips those handlers when blackBoxWritten is set, so
        // they run exactly once, here.
        if ( blackBoxWritten ) {
            // Post creation processing.
            attributeSpecificationVisitor.executeApxClients( "label", labelNode, null );
            outputChildRegistration(); // After connecting the ports
        }
	portConnectMethodName = null;
    }

}
