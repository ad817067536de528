/*
 * Builds, for a VHDL subtype indication, the Java expression that allocates or defaults a value of
 * that type, and stores it with its primitiveness and scaling op in the node's ExpressionNodeData.
 * Only syntax choice 1 (type mark, constraint, tolerance) and choice 3 (type mark, tolerance) are
 * handled; any other choice gets a failure diagnostic. visit(type_mark) copies the name's data
 * onto the type mark. The static generateInitializer turns a type, its allocative text and an
 * optional initial expression into initializer text, using JavaMap operator formats.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeData;
import com.ellarel.xcc.app.vhdl.nodeobjects.SubtypeIndication;
import com.ellarel.xcc.app.vhdl.nodeobjects.TypeMark;
import com.ellarel.xcc.app.vhdl.tosim.JavaMap;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeOptional;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.constraint;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.range;
import com.ellarel.xcc.parser.vhdl.syntaxtree.range_constraint;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_mark;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_name;
import com.ellarel.xcc.rt.misc.Severity;
import com.ellarel.xcc.rt.symtable.Type;

class SubtypeIndicationVisitor extends ExpressionAnalyzerVisitor {
	SubtypeIndicationVisitor(final OutputtingVisitor parent) {
		super(parent);
	}
	
	public void terminate() {
		super.terminate();
	}
	
	public void visit(final subtype_indication subtypeIndicationNode) {
		// DoNotAllocate requires the expression data to exist already. It is reset so that nothing
		// from an earlier pass remains.
		final ExpressionNodeData expressionNodeData = this.getAppData(subtypeIndicationNode, DoNotAllocate);
		expressionNodeData.resetState();
		
		// Children, including the type mark, are visited first, so their data is filled in before
		// processType1 or processType3 reads it.
		subtypeIndicationNode.f0.accept(this);
		
		// 1. Process type choice
		if (this.processType1(subtypeIndicationNode)) {
			return;
		}
		
		// 3.
		if (this.processType3(subtypeIndicationNode)) {
			return;
		}
		
		// Report the unsupported choice
		sg.diagnosticGenerator().failure(this, subtypeIndicationNode, "Subtype indication of type ({0}) not implemented yet", new Object[] { new Integer(subtypeIndicationNode.f0.which) });
	}
	
	/**
	 * Returns false unless this is choice 1, so the caller can try the next one.
	 */
	private boolean processType1(final subtype_indication subtypeIndicationNode) {
		if (1 != subtypeIndicationNode.f0.which) {
			return false;
		}
		
		final type_mark typeMarkNode = (type_mark) ((NodeSequence) subtypeIndicationNode.f0.choice).elementAt(0);
		// constraint; see below
		final NodeOptional toleranceAspectNode = (NodeOptional) ((NodeSequence) subtypeIndicationNode.f0.choice).elementAt(2);
		
		final Type type = ((TypeMark) typeMarkNode.appData).type();
		
		// Generate error message in case that the constraint is actually a range
		final constraint constraintNode = (constraint) ((NodeSequence) subtypeIndicationNode.f0.choice).elementAt(1);
		range rangeNode = null;
		// Only a range_constraint (constraint choice 0) yields a range. Any other constraint
		// leaves rangeNode null and is not used further.
		if (0 == constraintNode.f0.which) {
			rangeNode = ((range_constraint) constraintNode.f0.choice).f1;
		}
		
		// Constraints are honoured only for primitive types; for any other type an Error
		// diagnostic is printed and the range is still passed on.
		if (!type.flagsSet(Type.Primitive)) {
			sg.diagnosticGenerator().print(Severity.Error, this, constraintNode, "Constraints not supported (" + getStringRepresentation(rangeNode) + ")");
		}
		
		return this.process(subtypeIndicationNode, typeMarkNode, rangeNode, toleranceAspectNode);
	}
	
	private boolean processType3(final subtype_indication subtypeIndicationNode) {
		if (3 != subtypeIndicationNode.f0.which) {
			return false;
		}
		
		final type_mark typeMarkNode = (type_mark) ((NodeSequence) subtypeIndicationNode.f0.choice).elementAt(0);
		final NodeOptional toleranceAspectNode = (NodeOptional) ((NodeSequence) subtypeIndicationNode.f0.choice).elementAt(1);
		
		// Choice 3 has no constraint, so no range is passed.
		return this.process(subtypeIndicationNode, typeMarkNode, null, toleranceAspectNode);
	}
	
	/**
	 * Returns true every time it runs, which ends the choice tests in visit(subtype_indication).
	 */
	private boolean process(final subtype_indication subtypeIndicationNode, final type_mark typeMarkNode, final range rangeNode, final NodeOptional toleranceAspectNode) {
		final ExpressionNodeData expressionNodeData = this.getAppData(subtypeIndicationNode, DoNotAllocate);
		final Type type = ((TypeMark) typeMarkNode.appData).type();
		// Tolerance aspects are not supported yet
		if (toleranceAspectNode.present()) {
			sg.diagnosticGenerator().failure(this, toleranceAspectNode, "Tolerance aspect not implemented yet");
		}
		
		String strRep;
		// Primitive without a range gives the type's allocative text. Primitive with a range R
		// gives "( R.left() )". Non-primitive gives "(<javaName>) <allocative>", followed by
		// ".<type mark text>" when that text is not null. With javaName T, allocative A and mark
		// text M, the result is "(T) A.M".
		if (this.isPrimitive(typeMarkNode)) {
			if (null == rangeNode) {
				strRep = type.javaAllocativeRepresentation();
			} else {
				// Use the left bound of the range
				strRep = "( " + getStringRepresentation(rangeNode) + ".left() )";
				}
		} else {
			if (null != rangeNode) {
				sg.diagnosticGenerator().failure(this, rangeNode, "Range not recognized in this context");
			}
			
			strRep = "(" + type.javaName() + ") " + type.javaAllocativeRepresentation();
			
			final String typeMarkStrRep = getStringRepresentation(typeMarkNode);
			if (null != typeMarkStrRep) {
				strRep = strRep + "." + typeMarkStrRep;
			}
		}
		// The false argument is stored together with the primitiveness and scaling op of the type
		// mark.
		expressionNodeData.set(strRep, this.isPrimitive(typeMarkNode), false, this.scalingOp(typeMarkNode));
		
		return true;
	}
	
	/**
	 * Process type_mark: type_name | subtype_name
	 **/
	public void visit(final type_mark typeMarkNode) {
		final ExpressionNodeData expressionNodeData = this.getAppData(typeMarkNode, DoNotAllocate);
		expressionNodeData.resetState();
		
		// The superclass visit runs first, so the name's data exists before it is copied onto the
		// type mark.
		super.visit(typeMarkNode); // Will call the super class
		
		final name nameNode;
		
		// A type_mark has exactly two choices. Anything else is treated as an internal
		// inconsistency.
		switch (typeMarkNode.f0.which) {
			case 0:
				nameNode = ((type_name) typeMarkNode.f0.choice).f0;
				break;
				
			case 1:
				nameNode = ((subtype_name) typeMarkNode.f0.choice).f0;
				break;
				
			default:
				throw new SWinconsistency("Unexpected choice (" + typeMarkNode.f0.which + ") for type_mark");
		}
		
		expressionNodeData.set(this.getAppData(nameNode, DoNotAllocate));
	}
	
	// Helper methods
	private Type getType(final subtype_indication subtypeIndicationNode) {
		final type_mark typeMarkNode;
		
		switch (subtypeIndicationNode.f0.which) {
			case 0:
			case 2:
				typeMarkNode = (type_mark) ((NodeSequence) subtypeIndicationNode.f0.choice).elementAt(1);
				break;
				
			case 1:
			case 3:
				typeMarkNode = (type_mark) ((NodeSequence) subtypeIndicationNode.f0.choice).elementAt(0);
				break;
				
			default:
				throw new SWinconsistency("Unexpected choice (" + subtypeIndicationNode.f0.which + ") for subtype_indication");
		}
		
		return ((TypeMark) typeMarkNode.appData).type();
	}
	
	/**
	 * Uses the string representation stored on the subtype indication. No cast is applied and the
	 * plain Initialization operators are used.
	 */
	String generateInitializer(final subtype_indication subtypeIndicationNode, final expression expressionNode, final boolean addDefaultInitializer) {
		final SubtypeIndication subtypeIndicationNodeData = (SubtypeIndication) subtypeIndicationNode.appData;
		final Type type = getType(subtypeIndicationNode);
		
		return generateInitializer(type, subtypeIndicationNodeData.stringRepresentation(), expressionNode, addDefaultInitializer, false, false, this.sg, this);
	}
	
	static String generateInitializer(final Type type, final String typeAllocativeRepresentation, final expression expressionNode, final boolean addDefaultInitializer, final boolean castReturnExpression, final boolean useInitializationExpression, final SimGenerator sg, final Object caller) {
		// With no expression: a primitive type with no default requested returns "". Otherwise the
		// result is "= " plus the allocative text, with ".init()" added when a default is
		// requested for a non-primitive type, then ".resetNdx()" for arrays. For a non-primitive
		// array with text A and a default, the result is "= A.init().resetNdx()". Without the
		// default it is "= A".
		if (null == expressionNode) {
			String strRep = null;
			
			if (addDefaultInitializer || !type.flagsSet(Type.Primitive)) {
				strRep = typeAllocativeRepresentation;
			}
			
			if (addDefaultInitializer && !type.flagsSet(Type.Primitive)) {
				strRep = strRep + ".init()";
				
				if (type.flagsSet(Type.Array)) {
					strRep = strRep + ".resetNdx()";
				}
			}
			
			if (null == strRep) {
				return "";
			}
			
			return "= " + strRep;
		}
		
		final ExpressionNodeData expressionNodeData = (ExpressionNodeData) expressionNode.appData;
		
		// Four operator ids are possible. The aggregate form is chosen by the expression, the
		// "Expr" suffix by useInitializationExpression.
		String opId = expressionNodeData.isAggregate() ? "AggregateInitialization" : "Initialization";
		if (useInitializationExpression) {
			opId = expressionNodeData.isAggregate() ? "AggregateInitializationExpr" : "InitializationExpr";
		}
		
		JavaMap.ExpressionFormat exprFormat;
		
		// The lookup is keyed by whether the target type and the expression are primitive. If
		// nothing matches, the map's diagnostic is reported and a placeholder format is used, so
		// text is still produced.
		exprFormat = sg.javaMap().getOperatorMap(JavaMap.OtherOp, opId, type.flagsSet(Type.Primitive), expressionNodeData.isPrimitive());
		if (null == exprFormat) {
			sg.diagnosticGenerator().error(caller, expressionNode, sg.javaMap().diagnostic());
			
			exprFormat = sg.javaMap().getPlaceholderMap(opId);
		}
		
		// A non-primitive type gets ".init()", plus ".resetNdx()" for arrays. A primitive type
		// gets the literal "UNKNOWN". A null representation stays null.
		String typeRepresentation = typeAllocativeRepresentation;
		if (null != typeRepresentation) {
			if (!type.flagsSet(Type.Primitive)) {
				typeRepresentation = typeRepresentation + ".init()";
				
				if (type.flagsSet(Type.Array)) {
					typeRepresentation = typeRepresentation + ".resetNdx()";
				}
			} else {
				typeRepresentation = "UNKNOWN";
			}
		}
		String expressionRepresentation = expressionNodeData.stringRepresentation();
		if (null == expressionRepresentation) {
			expressionRepresentation = "UNKNOWN";
		}
		
		// The format receives the type text as argument 0 and the expression text as argument 1.
		String retval = exprFormat.format(new Object[] {typeRepresentation, expressionRepresentation});
		
		final String scalingOp = expressionNodeData.scalingOp();
		// The scaling op is appended after the formatted text. It is reported as an error for a
		// primitive format, but it is appended either way.
		if (null != scalingOp) {
			if (exprFormat.isPrimitive()) {
				sg.diagnosticGenerator().error(caller, expressionNode, "Unexpected scaling operation");
			}
			
			retval = retval + scalingOp;
		}
		
		// The cast to the type's Java name is added only when the caller asks for it and the
		// format is not primitive.
		if (castReturnExpression && !exprFormat.isPrimitive()) {
			retval = "(" + type.javaName() + ") " + retval;
		}
		
		return retval;
	}
}
