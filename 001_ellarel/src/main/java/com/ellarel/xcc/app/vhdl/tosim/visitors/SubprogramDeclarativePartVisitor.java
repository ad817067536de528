/*
 * Writes the local declarations of a subprogram body. Constant, variable and file declarations
 * each go to a single FieldDeclarationVisitor, created on first use, and it is reset with the same
 * flags and a null second argument before every declaration. terminate() terminates and releases
 * that child before the base class terminates.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.xcc.parser.vhdl.syntaxtree.constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.variable_declaration;

class SubprogramDeclarativePartVisitor extends OutputtingVisitor {
	/**
	 * Asks for modifier, type and initializer output on every local declaration of all three
	 * kinds.
	 */
	private static final int flags = FieldDeclarationVisitor.OutputModifier | FieldDeclarationVisitor.OutputType | FieldDeclarationVisitor.OutputInitializer;
	private FieldDeclarationVisitor fieldDeclarationVisitor;
	
	SubprogramDeclarativePartVisitor(final OutputtingVisitor parent) {
		super(parent);
	}
	
	public void terminate() {
		if (null != this.fieldDeclarationVisitor) {
			this.fieldDeclarationVisitor.terminate();
			this.fieldDeclarationVisitor = null;
		}
		
		super.terminate();
	}
	
	public void visit(final constant_declaration constantDeclarationNode) {
		if (null == this.fieldDeclarationVisitor) {
			this.fieldDeclarationVisitor = new FieldDeclarationVisitor(this);
		}
		
		// Visit the declaration
		this.fieldDeclarationVisitor.resetState(flags, null);
		
		constantDeclarationNode.accept(this.fieldDeclarationVisitor);
	}
	
	public void visit(final variable_declaration variableDeclarationNode) {
		if (null == this.fieldDeclarationVisitor) {
			this.fieldDeclarationVisitor = new FieldDeclarationVisitor(this);
		}
		
		// Visit the declaration
		this.fieldDeclarationVisitor.resetState(flags, null);
		
		variableDeclarationNode.accept(this.fieldDeclarationVisitor);
	}
	
	public void visit(final file_declaration fileDeclarationNode) {
		if (null == this.fieldDeclarationVisitor) {
			this.fieldDeclarationVisitor = new FieldDeclarationVisitor(this);
		}
		
		// Visit the declaration
		this.fieldDeclarationVisitor.resetState(flags, null);
		
		fileDeclarationNode.accept(this.fieldDeclarationVisitor);
	}
}
