/*
 * Translates a VHDL case statement into a Java if / else-if / else chain written through
 * sg.writer(). The selector expression is analyzed once in visit(case_statement) and kept in
 * expressionNode. Each alternative then visits its choices, and each choice emits a condition
 * comparing the selector with the choice value, with choices joined by "||". caseAlternativeCount,
 * choiceCount and othersCount carry position across these nested visits and decide whether a
 * choice opens with "if (", " else if (", "|| " or " else ". Each alternative's statements go to a
 * SequentialStatementVisitor that is reset with returnType.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.app.vhdl.tosim.JavaMap;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.case_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.case_statement_alternative;
import com.ellarel.xcc.parser.vhdl.syntaxtree.choice;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simple_expression;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.Type;

class CaseStatementVisitor extends OutputtingVisitor {

	/**
	 * Passed on to the SequentialStatementVisitor for each alternative's body; it is set only by
	 * resetState(Type).
	 */
	private Type                         returnType;
	private ExpressionAnalyzerVisitor    expressionAnalyzerVisitor;
	private SequentialStatementVisitor   sequentialStatementVisitor;
	/**
	 * 1-based index of the alternative being emitted. The first alternative opens with "if (" and
	 * later ones with " else if (", and OTHERS is rejected while this is below 2.
	 */
	private int                          caseAlternativeCount;
	/**
	 * Choices seen so far in the current alternative; it is reset per alternative, and once it is
	 * above 1 each further choice is joined with "|| ".
	 */
	private int                          choiceCount;
	private int                          othersCount;           // Count of OTHERS clauses in case statement;  must be 0 or 1.

	/**
	 * Selector of the case statement being processed, which is compared against every choice; it
	 * is non-null only while visit(case_statement) runs.
	 */
	private expression                   expressionNode;

	CaseStatementVisitor(final OutputtingVisitor parent) {
		super(parent);
	}

	public void terminate() {
		this.returnType = null;
		
		// A non-null selector means a case statement was entered and not finished, so terminate
		// refuses to go on.
		if ( null != this.expressionNode) {
			throw new SWinconsistency("Field (expressionNode) expected to be null instead of (" + 
					                  this.expressionNode + ")");
		}
		
		if (null != this.expressionAnalyzerVisitor) {
			this.expressionAnalyzerVisitor.terminate();
			this.expressionAnalyzerVisitor = null;
		}
		if (null != this.sequentialStatementVisitor) {
			this.sequentialStatementVisitor.terminate();
			this.sequentialStatementVisitor = null;
		}

		super.terminate();
	}

	// Reset to start a new case statement, parameterized by 'Type returnType'.
	void resetState(final Type returnType) {
		super.resetState();
		this.returnType = returnType;
	}

	// Protect invoking methods from calling the normal form.
	protected void resetState() {
		throw new InvalidUsage("Disallowd method (resetState()) for this class, use ( resetState(Type returnType) ) instead.");
	}

	public void visit(final case_statement node) {		
//		f0 -> [ label_specification ]
		String caseLabel = null;
		if (node.f0.present()) {
			// The shared string generator must be reset before rendering, or earlier text would be
			// carried over. The label is echoed as a comment before the chain and again after its
			// closing brace.
			sg.stringGenerator().resetState();
			((NodeSequence)node.f0.node).elementAt(0).accept(sg.stringGenerator());
			caseLabel = sg.stringGenerator().toString();
			sg.writer().println("// " + caseLabel);
		}

//		f2 -> expression
		expressionNode = node.f2;
		if (null == expressionAnalyzerVisitor) {
			expressionAnalyzerVisitor = new ExpressionAnalyzerVisitor(this);
		}
		// Analysis annotates the selector node, so that ExpressionNodeObject can later give its
		// text and primitiveness for every choice.
		expressionAnalyzerVisitor.resetState();
		expressionNode.accept(expressionAnalyzerVisitor);

//		f4 -> first case_statement_alternative
		caseAlternativeCount = 0;
		othersCount = 0;
		visit(node.f4);

//		f5 -> remaining case_statement_alternatives
		if (node.f5.present()) {
			for (int i = 0; i < node.f5.size(); i++) {
				final case_statement_alternative alternative = (case_statement_alternative)node.f5.elementAt(i); 
				visit(alternative);
			}
		}
		// Output so far ends with the last alternative's closing brace, so this lands on the same
		// line, e.g. "} // case sel_lbl".
		sg.writer().print(" // case");
		if (null != caseLabel) {
			sg.writer().print(" " + caseLabel);
		}
		sg.writer().println();
		expressionNode = null; // terminate() requires this to be cleared.
	}

	public void visit(final case_statement_alternative node) {
		caseAlternativeCount++;

//		f1 -> choices
		choiceCount = 0;
		visit(node.f1);

		// Without OTHERS, the condition printed by the choices is still open after "if (", so this
		// closes the paren; after " else " only the brace is needed.
		if (0 == othersCount) {
			sg.writer().println(") {");
		} else {
			sg.writer().println("{");
		}
		
//		f3 -> sequence_of_statements
		if (null == sequentialStatementVisitor) { 
			sequentialStatementVisitor = new SequentialStatementVisitor(this);
		}
		sequentialStatementVisitor.resetState(returnType);
		node.f3.accept(sequentialStatementVisitor);

		// Undoes the indent that was added when the first choice of this alternative opened its
		// condition or else.
		sg.writer().changeIndentBy(-1);
		// No newline follows the brace, so the next alternative's " else if (" or " else "
		// continues this line as "} else if (".
		sg.writer().print("}");
	}

	public void visit(final choice node) {

		choiceCount++;
		// Checked before this choice is counted, so it fires on any choice that follows an
		// OTHERS already seen.
		if (othersCount > 0) {
			sg.diagnosticGenerator().error(this, node, "OTHERS must be the last clause in a CASE statement");
		}
		final String            exprStr;     // Composed expression containing "<expression> == <value>"
		switch (node.f0.which) {
		case 0 : // simple_expression
			final simple_expression simpleExpressionNode = (simple_expression)node.f0.choice;
			expressionAnalyzerVisitor.resetState();
			simpleExpressionNode.accept(expressionAnalyzerVisitor);
			// The map picks the Java rendering of VHDL "=" from whether each side is primitive.
			// The returned format is then filled with the selector text and the choice text.
			final JavaMap.ExpressionFormat exprFormat0 = 
					sg.javaMap().getOperatorMap(
							JavaMap.RelationalOp,
							"=",
							ExpressionNodeObject.isPrimitive(expressionNode),
							ExpressionNodeObject.isPrimitive(simpleExpressionNode)
							);
			exprStr = exprFormat0.format(new Object[]{ExpressionNodeObject.stringRepresentation(expressionNode), ExpressionNodeObject.stringRepresentation(simpleExpressionNode)});
			
			// Case choices must compare as primitives; a non-primitive format still yields text,
			// but it is reported as an error.
			if (! exprFormat0.isPrimitive()) {
				sg.diagnosticGenerator().error(this, node, "Primitive expression expected in this context");
			}
			break;
		case 1 : // discrete_range
			// exprStr must be assigned on every path of the switch; a discrete range gets no real
			// condition and is reported as a failure.
			exprStr = "UNKNOWN";
			sg.diagnosticGenerator().failure(this, node, "Cannot handle discrete range in case choice context");
			break;
		case 2 : // element_simple_name
			sg.stringGenerator().resetState();
			node.f0.accept(sg.stringGenerator());
			final String elementSimpleName = sg.stringGenerator().toString();
			// The name is resolved as a field visible from this node, and its type's Primitive
			// flag stands for the right-hand side's primitiveness.
			final Field  field = Field.locate(elementSimpleName, node);
			final JavaMap.ExpressionFormat exprFormat2 = 
					sg.javaMap().getOperatorMap(
							JavaMap.RelationalOp,
							"=",
							ExpressionNodeObject.isPrimitive(expressionNode),
							field.type().flagsSet(Type.Primitive)
							);
			exprStr = exprFormat2.format(new Object[]{ExpressionNodeObject.stringRepresentation(expressionNode),
					elementSimpleName});
			if (! exprFormat2.isPrimitive()) {
				sg.diagnosticGenerator().error(this, node, "Primitive expression expected in this context");
			}
			break;
		case 3 : // others_keyword
			// This text is not printed for the first OTHERS, which becomes a bare else instead.
			exprStr = "true";
			othersCount++;
			break;
		default :
			throw new SWinconsistency("Invalid choice (" + node.f0.which + ") in choice node");
		}
		
		// OTHERS must stand alone in its alternative. A choiceCount above 1 means it was combined
		// with other choices, as in "WHEN 3 | OTHERS".
		if (othersCount > 0 && choiceCount > 1) {
			sg.diagnosticGenerator().error(this, node, "Multiple OTHERS in a case WHEN");
		}
		if (othersCount > 0 && caseAlternativeCount < 2) {
			sg.diagnosticGenerator().error(this, node, "OTHERS not allowed in first case alternative");
		}
		
		// A single OTHERS emits " else " and raises the indent, which matches the decrease after
		// the alternative's statements.
		if (1 == othersCount) {
			sg.writer().print(" else ");
			sg.writer().changeIndentBy(1);
		} else {
			
			// Use an else-if boolean expression.
			if (1 == choiceCount) {
				// For example, "WHEN 1 | 2" as the second alternative emits " else if (", then the
				// comparison with 1, then "|| " and the comparison with 2, and
				// visit(case_statement_alternative) closes it with ") {".
				if (1 == caseAlternativeCount) {
					sg.writer().println("if (");
				} else {
					sg.writer().println(" else if (");
				}
				sg.writer().changeIndentBy(1);
				sg.writer().println(exprStr);
			} else { // > 1
				sg.writer().print("|| ");
				sg.writer().println(exprStr);
			}
		}
		
	}
}
