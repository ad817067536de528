/*
 * Pulls the parts of a VHDL discrete range into strings that callers read from package-private
 * fields. An explicit "a TO b" or "a DOWNTO b" range fills rangeBgn, rangeEnd and ascending, and a
 * range given by a type or subtype name fills rangeArray. Each expression goes through an
 * ExpressionAnalyzerVisitor, and its text is then taken from ExpressionNodeObject. resetState()
 * seeds the fields with "UNKNOWN" before a visit, so forms that are not handled leave that value
 * behind. Unsupported forms are reported as failures and end the visit early.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeOptional;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.direction;
import com.ellarel.xcc.parser.vhdl.syntaxtree.discrete_subtype_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.range;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simple_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_mark;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_name;

class DiscreteRangeVisitor extends OutputtingVisitor {

	private ExpressionAnalyzerVisitor expressionAnalyzerVisitor;

	String rangeArray; // Set to non-null only in the case where the range text is equivalent to an array
	String rangeBgn;
	String rangeEnd;
	/**
	 * Holds the Java literal text "true" for TO or "false" for DOWNTO.
	 */
	String ascending;

	/**
	 * Name text from the last type_mark visited; visit(discrete_subtype_indication) moves it into
	 * rangeArray and then clears it.
	 */
	private String discreteRangeStrRep;

	DiscreteRangeVisitor(final OutputtingVisitor parent) {
		super(parent);
	}

	public void terminate() {
		if (null != this.expressionAnalyzerVisitor) {
			this.expressionAnalyzerVisitor.terminate();
			this.expressionAnalyzerVisitor = null;
		}
		this.rangeEnd = null;
		this.rangeBgn = null;
		this.ascending   = null;
		this.rangeArray      = null;

		if (null != this.discreteRangeStrRep) {
			new SWinconsistency("Field (discreteRangeStrRep) expected to be null instead of (" + this.discreteRangeStrRep + ")");
		}
		super.terminate();
	}

	protected void resetState() {
		super.resetState();
		this.rangeArray    = null;
		// Fields still holding "UNKNOWN" after a visit show which parts were not reached;
		// rangeArray stays null unless a subtype indication sets it.
		this.rangeEnd      = "UNKNOWN";
		this.rangeBgn      = "UNKNOWN";
		this.ascending     = "UNKNOWN";
		this.discreteRangeStrRep = "UNKNOWN";
	}

	public void visit(final discrete_subtype_indication node) {
		super.visit(node);
		// rangeArray takes whatever discreteRangeStrRep holds after the children are visited: the
		// type-mark name, or the value left by resetState if no type_mark was reached.
		this.rangeArray = this.discreteRangeStrRep;
		this.discreteRangeStrRep = null;
	}

	public void visit(final subtype_indication node) {

		// Only choice 3 is handled; any other form is reported and nothing is recorded.
		if (3 != node.f0.which) {
			sg.diagnosticGenerator().failure(this, node, "Unable to process subtype indication as a discrete range");
			return;
		}
		final NodeSequence      indicationSequence = (NodeSequence)node.f0.choice;
		// Second element holds the optional tolerance.
		final NodeOptional      subIndication      = (NodeOptional)indicationSequence.elementAt(1);
		if (subIndication.present()) {
			sg.diagnosticGenerator().failure(this, node, "Unable to process subtype indication tolerance in the range context");
			return;
		}
		super.visit(node);
	}

	public void visit(final type_mark node) {
		final name     nameNode;	
		
		switch (node.f0.which) {

		case 0 : // type_name
			nameNode = ((type_name)node.f0.choice).f0;
			break;

		case 1 : // subtype_name
			nameNode = ((subtype_name)node.f0.choice).f0;
			break;

		default :
			throw new SWinconsistency("Unexpected choice (" + node.f0.which +") for type_mark");
		}
		if (null == this.expressionAnalyzerVisitor) {
			this.expressionAnalyzerVisitor = new ExpressionAnalyzerVisitor(this);
		}
		this.expressionAnalyzerVisitor.resetState();
		nameNode.accept(this.expressionAnalyzerVisitor);
		this.discreteRangeStrRep = ExpressionNodeObject.stringRepresentation(nameNode);
		// The name must denote a non-primitive type. A primitive one is reported as an error after
		// its text has already been stored.
		if (ExpressionNodeObject.isPrimitive(node)) {
			sg.diagnosticGenerator().error(this, node, "Discrete range expected to be non-primitive");
		}
	}
	
	public void visit(final range node) {
		// Choice 1, a range attribute name, is reported and leaves rangeBgn, rangeEnd and
		// ascending unchanged.
		if (1 == node.f0.which) {
			sg.diagnosticGenerator().failure(this, node, "Choice (range_attribute_name) not handled for range");
			return;
		}
		if (null == expressionAnalyzerVisitor) {
			expressionAnalyzerVisitor = new ExpressionAnalyzerVisitor(this);
		}
		//		  1. simple_expression
		final simple_expression rangeStart          = (simple_expression)((NodeSequence)node.f0.choice).elementAt(0);
		// The analyzer is reset before each bound, so the start and the end are analyzed on their
		// own.
		expressionAnalyzerVisitor.resetState();
		rangeStart.accept(expressionAnalyzerVisitor);
		rangeBgn     = ExpressionNodeObject.stringRepresentation(rangeStart);

		//		  2. direction
		((direction)((NodeSequence)node.f0.choice).elementAt(1)).accept(this);
		
		//		  3. simple_expression
		final simple_expression rangeEnd = (simple_expression)((NodeSequence)node.f0.choice).elementAt(2);
		expressionAnalyzerVisitor.resetState();
		rangeEnd.accept(expressionAnalyzerVisitor);
		this.rangeEnd = ExpressionNodeObject.stringRepresentation(rangeEnd);
		
		// Both bounds must be primitive. They are checked after their text is stored, so an error
		// does not stop the fields from being filled.
		if (! ExpressionNodeObject.isPrimitive(rangeStart)) {
			sg.diagnosticGenerator().error(this, rangeStart, "Primitive (int) expression expected");
		}
		if (! ExpressionNodeObject.isPrimitive(rangeEnd)) {
			sg.diagnosticGenerator().error(this, rangeEnd, "Primitive (int) expression expected");
		}
	}
	  
	public void visit(final direction node) {
		switch (node.f0.which) {
		case 0 : // TO
			this.ascending = "true";
			break;
		case 1 : // DOWNTO
			this.ascending = "false";
			break;
		default :
			throw new SWinconsistency("Unexpected choice (" + node.f0.which + ")");
		}
	}
}
