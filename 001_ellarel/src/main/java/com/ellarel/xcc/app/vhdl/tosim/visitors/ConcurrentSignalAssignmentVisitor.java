/*
 * Emits a Java assign(...) line for a VHDL concurrent signal assignment of the simple conditional
 * form "target <= value;". visit(target) analyzes the target and stores its text in targetStr.
 * visit(waveform_element) later combines that text with the value's text through MessageFormat.
 * Labels, modifiers, options and delays are reported as warnings and dropped. Selected
 * assignments, extra conditional parts, multi-element waveforms and aggregate targets are reported
 * as failures. One ExpressionAnalyzerVisitor is created lazily and reused for both target and
 * value.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeListOptional;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeOptional;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.concurrent_signal_assignment_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.conditional_signal_assignment;
import com.ellarel.xcc.parser.vhdl.syntaxtree.conditional_waveforms;
import com.ellarel.xcc.parser.vhdl.syntaxtree.selected_signal_assignment;
import com.ellarel.xcc.parser.vhdl.syntaxtree.target;
import com.ellarel.xcc.parser.vhdl.syntaxtree.value_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.waveform;
import com.ellarel.xcc.parser.vhdl.syntaxtree.waveform_element;

import java.text.MessageFormat;

class ConcurrentSignalAssignmentVisitor extends OutputtingVisitor {

	private ExpressionAnalyzerVisitor expressionAnalyzer;
	private String                    targetStr;     // String from the target of the (single) signal assignment in this statement 
	
	/**
	 * In both patterns {0} is the target text and {1} the value text, so target "q" and value "d"
	 * give "assign(getNet(q), getNet(d));".
	 */
	private static final String simpleAssignFmt    = "assign(getNet({0}), getNet({1}));";
	/**
	 * For an aggregate value, the value text is appended directly after setAsAggregate() on a
	 * wiring-free clone of the target. That clone is added as a fresh net, and the target is
	 * assigned from it, so {0} appears twice.
	 */
	private static final String aggregateAssignFmt = "assign(getNet({0}), getNet(addNet(ModuleNet.newNetName(), " +
	                                                 "{0}.tclone().removeWiring().setAsAggregate(){1})));"; 

	ConcurrentSignalAssignmentVisitor(final OutputtingVisitor parent) {
		super(parent);
	}

	public void terminate() {
		this.targetStr = null;
		
		if (null != this.expressionAnalyzer) {
			this.expressionAnalyzer.terminate();
			this.expressionAnalyzer= null;
		}

		super.terminate();
	}

	public void resetState() {
		super.resetState();
		this.targetStr = null;
	}

	public void visit(final concurrent_signal_assignment_statement node) {
		if (node.f0.present()) {
			// The label and the modifier are only reported; translation goes on with the
			// assignment itself.
			sg.diagnosticGenerator().warning(this, node.f0, "Label {0} ignored", new Object[]{sg.stringRepresentation(node.f0)});
		}
		if (node.f1.present()) {
			sg.diagnosticGenerator().warning(this, node.f1, "Modifier {0} ignored", new Object[]{sg.stringRepresentation(node.f1)});
		}
		// The source reference is written first, so the generated assign line follows it.
		sg.writeSourceReference(node.f2);
		node.f2.accept(this);
	}

	public void visit(final selected_signal_assignment node) {
		sg.diagnosticGenerator().failure(this, node, "Selected signal assignments not handled yet");
	}

	public void visit(final conditional_signal_assignment node) {

//		f2 -> options
		if (node.f2.f0.present() || node.f2.f1.present()) {
			sg.diagnosticGenerator().warning(this, node.f2, "Options on conditional signal assignment ignored"); 
		}
		
		// The analyzer is created here rather than in the constructor and is reused by the target
		// and waveform-element visits, which rely on it existing.
		if (null == this.expressionAnalyzer) {
			this.expressionAnalyzer = new ExpressionAnalyzerVisitor(this);
		}
		
		// The inherited traversal continues into the children. The target must be reached before
		// the waveform element, because visit(waveform_element) reads targetStr.
		super.visit(node);
	}

	public void visit(final target node) {
		// Choice 1 is an aggregate target; it is reported as a failure, but analysis still goes on
		// with it.
		if (1 == node.f0.which) {
			sg.diagnosticGenerator().failure(this, node.f0.choice, "Aggregate signal assignment targets not handled yet");
		}
		
		this.expressionAnalyzer.resetState();
		node.accept(this.expressionAnalyzer);
		// Kept for the waveform element, which writes the assign line.
		this.targetStr = ExpressionNodeObject.stringRepresentation(node);
	}
	
	public void visit(final conditional_waveforms node) {

		// Content in f1 or f2 is reported as unsupported, but the f0 waveform is still translated.
		if (node.f1.present()) {
			sg.diagnosticGenerator().failure(this, node.f1, "Cannot handle complicated conditional waveforms");
		}
		if (node.f2.present()) {
			sg.diagnosticGenerator().failure(this, node.f2, "Cannot handle complicated conditional waveforms");
		}

//		f0 -> waveform
		node.f0.accept(this);
	}

	public void visit(final waveform node) {
		switch (node.f0.which) {
		case 0 : // Sequence
			final NodeSequence      subSequence = (NodeSequence)node.f0.choice;
			
			// Element 1 holds any waveform elements after the first; only element 0 is translated.
			final NodeListOptional nested = (NodeListOptional)subSequence.elementAt(1);
			if (nested.present()) {
				sg.diagnosticGenerator().failure(this, nested, "Cannot handle complicated waveform");
			}
			
			subSequence.elementAt(0).accept(this);
			break;
		case 1 :
			sg.diagnosticGenerator().failure(this, node.f0.choice, "Cannot handle specification in waveform");
			break;
		default :
			throw new SWinconsistency("Invalid choice (" + node.f0.which + ") in waveform node");
		}
	}
	
	public void visit(final waveform_element node) {
		// A NULL waveform is reported, and the switch below then takes its text for choice 0
		// without printing an assignment.
		if (0 == node.f0.which) {
			sg.diagnosticGenerator().error(this, node.f0, "Cannot handle NULL waveform");
		}
		final NodeSequence      waveformSequence    = (NodeSequence)node.f0.choice;
		final NodeOptional delayExpression = (NodeOptional)waveformSequence.elementAt(1);
		// Element 1 is an optional delay expression; it is reported and has no effect on the
		// output.
		if (delayExpression.present()) {
			sg.diagnosticGenerator().warning(this, delayExpression, "Delay expression for waveform element ignored");
		}
		final String signalStr;
		switch (node.f0.which) {
		case 0 :
			signalStr = sg.stringRepresentation(waveformSequence.elementAt(0));
			break;
		case 1 : // value_expression
			final value_expression valueExpressionNode = (value_expression)waveformSequence.elementAt(0);
			this.expressionAnalyzer.resetState();
			valueExpressionNode.f0.accept(this.expressionAnalyzer);
			
			signalStr = ExpressionNodeObject.stringRepresentation(valueExpressionNode.f0);
			// Aggregate values use aggregateAssignFmt, which builds a new net from the target's
			// clone instead of referring to the value directly.
			boolean isAggregate = ExpressionNodeObject.isAggregate(valueExpressionNode.f0);
			sg.writer().println(
					MessageFormat.format(
								(isAggregate ? aggregateAssignFmt : simpleAssignFmt), 
								targetStr, signalStr)
					);
			break;
		default :
			throw new SWinconsistency("Invalid choice (" + node.f0.which + ") in waveform element");
		}
	}
}
