/*
 * Writes the Java method header for a VHDL function or procedure. It adds "public" if the
 * Subprogram has the Public flag, "static" unless the method goes into an inner class, then the
 * return type ("void" for procedures), the Java name and a parenthesised parameter list on
 * indented lines. The caller must call resetState(Subprogram, boolean) before each use; the plain
 * reset throws. Each interface element becomes "type name" pairs separated by commas. The type
 * comes from the subtype indication's appData, or, when that is missing, from its rendered text,
 * which is also reported as an unknown type.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.app.vhdl.nodeobjects.SubtypeIndication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.function_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_file_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedure_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.rt.symtable.Subprogram;
import com.ellarel.xcc.rt.symtable.Type;

class SubprogramSpecificationVisitor extends OutputtingVisitor {
	
	SubprogramSpecificationVisitor(final OutputtingVisitor parent) {
		super(parent);
	}
	
	public void terminate() {
		// Releases the reference to the subprogram so it is not held after the visitor ends.
		this.subprogram = null;
		
		super.terminate();
	}
	
	private boolean isInnerClass = false;
	protected void resetState(final Subprogram subprogram, final boolean isInnerClass) {
		super.resetState();
		
		this.subprogram = subprogram;
		this.isInnerClass = isInnerClass;
	}
	/**
	 * Not allowed for this class; use resetState(Subprogram, boolean) instead.
	 **/
	protected void resetState() {
		// Disallowed because both visit methods dereference subprogram, which only the
		// two-argument reset sets.
		throw new InvalidUsage("Disallowd method (resetState()) for this class, use ( resetState(Subprogram subprogram) ) instead.");
	}
	
	private Type returnType;
	private Subprogram subprogram;
	
	public void visit(final function_specification functionSpecificationNode) {
			// The source reference is written before the modifiers, ahead of the header.
			sg.writeSourceReference(functionSpecificationNode);
			if (this.subprogram.flagsSet(Subprogram.Public)) {
				sg.writer().print("public ");
			}
			if (!this.isInnerClass) {
				sg.writer().print("static ");
			}
			// For example, a public function in a top-level class gives "public static <return
			// type> <name>(" and then its parameters on indented lines.
			sg.writer().println(this.subprogram.returnType().javaName() + " " + this.subprogram.javaName() + "(");
			sg.writer().changeIndentBy(1);
			functionSpecificationNode.f3.accept(this); // interface_list
			sg.writer().println(")");
			// The indent is restored only after ")" so that the parameter lines stay one level
			// deeper.
			sg.writer().changeIndentBy(-1);
	}
	
	public void visit(final procedure_specification procedureSpecificationNode) {
			sg.writeSourceReference(procedureSpecificationNode);
			if (this.subprogram.flagsSet(Subprogram.Public)) {
				sg.writer().print("public ");
			}
			if (!this.isInnerClass) {
				sg.writer().print("static ");
			}
			sg.writer().println("void " + this.subprogram.javaName() + "(");
			sg.writer().changeIndentBy(1);
			procedureSpecificationNode.f2.accept(this); // interface_list
			sg.writer().println(")");
			sg.writer().changeIndentBy(-1);
	}
	
	/**
	 * The first element is printed without a separator, and each further element is preceded by
	 * "," and a line end. With elements a, b, c the output is "a,", "b,", "c", then a final
	 * newline.
	 */
	public void visit(final interface_list interfaceListNode) {
		interfaceListNode.f0.accept(this); // interface_element()
		// A single-element list still ends with a newline before the caller prints ")".
		if (!interfaceListNode.f1.present()) {
			sg.writer().println();
			return;
		}
		
		for (int i = 0; i < interfaceListNode.f1.size(); i ++) {
			sg.writer().println(",");
			interfaceListNode.f1.elementAt(i).accept(this);
		}
		sg.writer().println();
	}
	
	public void visit(final interface_file_declaration interfaceFileDeclarationNode) {
		this.processInterfaceDeclaration(interfaceFileDeclarationNode.f1, interfaceFileDeclarationNode.f3);
	}
	
	public void visit(final interface_constant_declaration interfaceConstantDeclarationNode) {
		this.processInterfaceDeclaration(interfaceConstantDeclarationNode.f1, interfaceConstantDeclarationNode.f4);
	}
	
	public void visit(final interface_signal_declaration interfaceSignalDeclarationNode) {
		this.processInterfaceDeclaration(interfaceSignalDeclarationNode.f1, interfaceSignalDeclarationNode.f4);
	}
	
	/**
	 * Every identifier in one declaration shares varTypeName. For names x and y of type T the
	 * output is "T x," then "T y", with no newline at the end, since interface_list writes it.
	 */
	private void processInterfaceDeclaration(final identifier_list identifierListNode, final subtype_indication subtypeIndicationNode) {
		String varTypeName;
		//  Obtain the type name first
		if (null != subtypeIndicationNode.appData) {
			varTypeName = ((SubtypeIndication) subtypeIndicationNode.appData).type().javaName();
		} else {
			// The shared string generator is reset before reuse. Its text stands in for the type,
			// so a header is still written after the error.
			sg.stringGenerator().resetState();
			subtypeIndicationNode.accept(sg.stringGenerator());
			varTypeName = sg.stringGenerator().toString();
			sg.diagnosticGenerator().error(this, subtypeIndicationNode, "Unknown type ({0})", new Object[] {varTypeName});
		}
		
		// The first name comes from the identifier list's appData. Later names are read from
		// element 1 of each optional NodeSequence.
		sg.writer().print(varTypeName + " " + identifierListNode.f0.appData.toString());
		if (!identifierListNode.f1.present()) {
			return;
		}
		
		for (int i = 0; i < identifierListNode.f1.size(); i ++) {
			sg.writer().println(",");
			sg.writer().print(varTypeName + " " + Identifier.toString((identifier) ((NodeSequence) identifierListNode.f1.elementAt(i)).elementAt(1)));
		}
	}
}
