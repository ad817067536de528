/*
 * Emits the Java text for a VHDL subprogram body, or for a subprogram declaration that has no
 * body, through the generator's writer. For a body, a child SubprogramSpecificationVisitor writes
 * the signature. Braces then enclose reference-parameter copies, the declarative part and the
 * statements, each handled by its own child visitor. Static fields for reference parameters follow
 * the closing brace. The current Subprogram is read from the node's appData when a visit starts
 * and is cleared when it ends. Child visitors are created on first use, reset before each use and
 * released by terminate().
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sequential_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_specification;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.Subprogram;

class SubprogramBodyVisitor extends OutputtingVisitor {
	/**
	 * Lazily created child visitors, reused across subprograms and terminated and nulled in
	 * terminate().
	 */
	private SubprogramSpecificationVisitor subprogramSpecificationVisitor;
	private SubprogramDeclarativePartVisitor subprogramDeclarativePartVisitor;
	private SequentialStatementVisitor sequentialStatementVisitor;
	
	SubprogramBodyVisitor(final OutputtingVisitor parent) {
		super(parent);
	}
	
	public void terminate() {
		// Both visit methods clear subprogram when they finish, so a non-null value here means
		// terminate() was called in the middle of a visit.
		if (null != this.subprogram) {
			throw new SWinconsistency("Field (subprogram) expected to be null instead of (" + this.subprogram + ")");
		}
		
		if (null != this.subprogramSpecificationVisitor) {
			this.subprogramSpecificationVisitor.terminate();
			this.subprogramSpecificationVisitor = null;
		}
		
		if (null != this.subprogramDeclarativePartVisitor) {
			this.subprogramDeclarativePartVisitor.terminate();
			this.subprogramDeclarativePartVisitor = null;
		}
		
		if (null != this.sequentialStatementVisitor) {
			this.sequentialStatementVisitor.terminate();
			this.sequentialStatementVisitor = null;
		}
		
		super.terminate();
	}
	
	/**
	 * Resets the state of the visitor.
	 * isInnerClass: specifies if the subprogram is emitted as a member of an inner class (no "static" modifier)
	 */
	protected void resetState(final boolean isInnerClass) {
		super.resetState();
		
		// Kept so that visit(subprogram_specification) can pass it on; true makes the signature
		// omit "static".
		this.isInnerClass = isInnerClass;
	}
	protected void resetState() {
		// The plain reset means a top-level member, so the signature gets "static".
		this.resetState(false);
	}
	
	private boolean isInnerClass = false;
	private Subprogram subprogram;
	
	public void visit(final subprogram_body subprogramBodyNode) {
		// The symbol-table Subprogram must already be attached to the node; every helper below
		// reads it through this field.
		this.subprogram = (Subprogram) subprogramBodyNode.appData;
		
		sg.writer().println();
		
		// Dispatches to visit(subprogram_specification) below, which writes the method header.
		subprogramBodyNode.f0.accept(this); // subprogram_specification()
		
		this.sg.writer().println("{");
		this.sg.writer().changeIndentBy(1);
		// Reference-parameter copies come first in the body, before local declarations and
		// statements.
		this.writeReferenceParameters();
		subprogramBodyNode.f2.accept(this); // subprogram_declarative_part()
		subprogramBodyNode.f4.accept(this); // sequence_of_statements()
		this.sg.writer().changeIndentBy(-1);
		this.sg.writer().println();
		this.sg.writer().println("} // " + this.subprogram.javaName() + "()");
		// The static fields are written after the closing brace, at the same level as the method
		// rather than inside it.
		this.writeReferenceParameterDeclarations();
		
		// Cleared so that terminate() can check that no visit is left open.
		this.subprogram = null;
	}
	
	
	private void writeReferenceParameterDeclarations() {
		if (!this.subprogram.referenceParametersPresent()) {
			return;
		}
		
		// Reference parameters
		String access = "public ";
		if (!this.subprogram.flagsSet(Subprogram.Public)) {
			access = "private ";
		}
		
		final int numParams = this.subprogram.numParams();
		for (int i = 0; i < numParams; i++) {
			final Field parameter = this.subprogram.getParameter(i);
			if (parameter.flagsSet(Field.Reference)) {
				sg.writer().print(access);
				sg.writer().print("static ");
				sg.writer().print(parameter.type().javaName());
				sg.writer().print(" ");
				sg.writer().print(parameter.javaName());
				sg.writer().println(";");
			}
		}
		sg.writer().println(); // Method separator
	}
	
	/**
	 * For each reference parameter, writes "<javaName> = <name>;" inside the body, assigning the
	 * argument to the field that writeReferenceParameterDeclarations declares.
	 */
	private void writeReferenceParameters() {
		if (!this.subprogram.referenceParametersPresent()) {
			return;
		}
		
		// Reference parameters
		sg.writer().println("// Reference parameters");
		
		final int numParams = this.subprogram.numParams();
		for (int i = 0; i < numParams; i++) {
			final Field parameter = this.subprogram.getParameter(i);
			if (parameter.flagsSet(Field.Reference)) {
				sg.writer().print(parameter.javaName());
				sg.writer().print(" = ");
				sg.writer().print(parameter.name());
				sg.writer().println(";");
			}
		}
		sg.writer().println(); // Method separator
	}
	
	public void visit(final subprogram_specification subprogramSpecificationNode) {
		if (null == this.subprogramSpecificationVisitor) {
			this.subprogramSpecificationVisitor = new SubprogramSpecificationVisitor(this);
		}
		
		// Visit the subprogram_specification() sub-tree ----------
		this.subprogramSpecificationVisitor.resetState(this.subprogram, this.isInnerClass);
		
		subprogramSpecificationNode.accept(this.subprogramSpecificationVisitor);
	}
	
	/**
	 * Handles a declaration without a body: it writes the header, then a body that throws at run
	 * time.
	 */
	public void visit(final subprogram_declaration subprogramDeclarationNode) {
		this.subprogram = (Subprogram) subprogramDeclarationNode.appData;
		
		sg.writer().println();
		
		// Calls the visit method directly on the specification node, so the same header code
		// serves bodies and declarations.
		visit(subprogramDeclarationNode.f0);
		
		writeUndefinedSubprogramBody();
		
		this.subprogram = null;
	}
	
	private void writeUndefinedSubprogramBody() {
		sg.writer().println("{");
		sg.writer().changeIndentBy(1);
		// The emitted body throws standard_xcc.SeverityException with standard_xcc.failure and a
		// fixed message. The two indent increases are undone before the closing brace.
		sg.writer().println("throw new standard_xcc.SeverityException(");
		sg.writer().changeIndentBy(1);
		sg.writer().println("standard_xcc.failure,");
		sg.writer().println("\"Subprogram body not defined\"");
		sg.writer().println(");");
		sg.writer().changeIndentBy(-1);
		sg.writer().changeIndentBy(-1);
		sg.writer().println();
		sg.writer().println("} // " + this.subprogram.javaName() + "()");
		
		// Reference-parameter fields are still declared, so a declared-only subprogram produces
		// the same class-level fields as a defined one.
		this.writeReferenceParameterDeclarations();
	}
	
	public void visit(final sequential_statement sequentialStatementNode) {
		if (null == this.sequentialStatementVisitor) {
			this.sequentialStatementVisitor = new SequentialStatementVisitor(this);
		}
		
		// Reset with the subprogram's return type before each statement, because the child is
		// shared across statements.
		this.sequentialStatementVisitor.resetState(this.subprogram.returnType());
		
		sequentialStatementNode.accept(this.sequentialStatementVisitor);
	}
	
	public void visit(final subprogram_declarative_part subprogramDeclarativePartNode) {
		if (null == this.subprogramDeclarativePartVisitor) {
			this.subprogramDeclarativePartVisitor = new SubprogramDeclarativePartVisitor(this);
		}
		
		// Reset before each declarative part because the child is reused.
		this.subprogramDeclarativePartVisitor.resetState();
		
		subprogramDeclarativePartNode.accept(this.subprogramDeclarativePartVisitor);
	}
}
